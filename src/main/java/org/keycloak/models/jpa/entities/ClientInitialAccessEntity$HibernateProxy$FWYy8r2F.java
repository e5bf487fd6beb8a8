/*
 * Subclass of ClientInitialAccessEntity that Hibernate can use as a lazy proxy. Each entity
 * accessor, each field read/write hook, and equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer are forwarded to one dispatcher. Every forwarded call passes a
 * reflective Method handle, its arguments boxed into an array and a default return value. The
 * Method handles are resolved once in the static initializer and shared by all instances, while
 * each instance holds its own interceptor, installed through $$_hibernate_set_interceptor. The
 * entity-entry, managed-entity linking and dirty-tracking methods do not forward; they run the
 * superclass code on this object.
 */
package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extending the entity lets instances be used wherever a ClientInitialAccessEntity is expected,
 * and the two interfaces let Hibernate reach the lazy initializer and install the interceptor.
 */
public class ClientInitialAccessEntity$HibernateProxy$FWYy8r2F
   extends ClientInitialAccessEntity
   implements HibernateProxy, ProxyConfiguration
{

   @Override
   protected Object clone()
         throws CloneNotSupportedException
   {
      // The handle here is Object's protected clone, so the forwarded call carries no arguments
      // and a null default.
      return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
   }

   @Override
   public String toString()
   {
      return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
   }

   public String getId()
   {
      // Object-typed results get a null default and are cast back; the cast accepts null, so a
      // null from the dispatcher comes back as a null id rather than an exception.
      return (String)InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, $$_hibernate_interceptor);
   }

   public void setId(String id)
   {
      // Setters pass the new value as the only array element and discard the dispatcher's result,
      // which is why their default is null.
      InterceptorDispatcher.intercept(this, setIdMethod, new Object[] { id }, null, $$_hibernate_interceptor);
   }

   public int getTimestamp()
   {
      // The default is 0 rather than null so that, if the dispatcher returns it, the Integer cast
      // and intValue() have a value to unbox; a null here would throw NullPointerException.
      return ((Integer)InterceptorDispatcher.intercept(this, getTimestampMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
   }

   public void setTimestamp(int timestamp)
   {
      // The int argument is autoboxed into the Object array; the matching handle was looked up
      // with Integer.TYPE, the primitive int.
      InterceptorDispatcher.intercept(this, setTimestampMethod, new Object[] { timestamp }, null, $$_hibernate_interceptor);
   }

   public int getExpiration()
   {
      return ((Integer)InterceptorDispatcher.intercept(this, getExpirationMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
   }

   public void setExpiration(int expiration)
   {
      InterceptorDispatcher.intercept(this, setExpirationMethod, new Object[] { expiration }, null, $$_hibernate_interceptor);
   }

   public int getCount()
   {
      return ((Integer)InterceptorDispatcher.intercept(this, getCountMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
   }

   public void setCount(int count)
   {
      InterceptorDispatcher.intercept(this, setCountMethod, new Object[] { count }, null, $$_hibernate_interceptor);
   }

   public int getRemainingCount()
   {
      return ((Integer)InterceptorDispatcher.intercept(this, getRemainingCountMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
   }

   public void setRemainingCount(int remainingCount)
   {
      InterceptorDispatcher.intercept(this, setRemainingCountMethod, new Object[] { remainingCount }, null, $$_hibernate_interceptor);
   }

   public RealmEntity getRealm()
   {
      return (RealmEntity)InterceptorDispatcher.intercept(this, getRealmMethod, new Object[0], null, $$_hibernate_interceptor);
   }

   public void setRealm(RealmEntity realm)
   {
      InterceptorDispatcher.intercept(this, setRealmMethod, new Object[] { realm }, null, $$_hibernate_interceptor);
   }

   @Override
   public boolean equals(Object obj)
   {
      // Routed like the accessors, so the result comes from the interceptor, not from this proxy's
      // fields; the false default keeps the Boolean unboxing from failing, as 0 does for the int
      // getters.
      return ((Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { obj }, false, $$_hibernate_interceptor)).booleanValue();
   }

   @Override
   public int hashCode()
   {
      return ((Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
   }

   @Override
   public Object $$_hibernate_getEntityInstance()
   {
      // These ManagedEntity and dirty-tracking overrides skip the interceptor entirely and call
      // the superclass implementation on this proxy instance itself.
      return super.$$_hibernate_getEntityInstance();
   }

   @Override
   public EntityEntry $$_hibernate_getEntityEntry()
   {
      return super.$$_hibernate_getEntityEntry();
   }

   @Override
   public void $$_hibernate_setEntityEntry(EntityEntry entityEntry)
   {
      super.$$_hibernate_setEntityEntry(entityEntry);
   }

   @Override
   public ManagedEntity $$_hibernate_getPreviousManagedEntity()
   {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   @Override
   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous)
   {
      super.$$_hibernate_setPreviousManagedEntity(previous);
   }

   @Override
   public ManagedEntity $$_hibernate_getNextManagedEntity()
   {
      return super.$$_hibernate_getNextManagedEntity();
   }

   @Override
   public void $$_hibernate_setNextManagedEntity(ManagedEntity next)
   {
      super.$$_hibernate_setNextManagedEntity(next);
   }

   @Override
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor()
   {
      return super.$$_hibernate_getInterceptor();
   }

   @Override
   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor)
   {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   @Override
   public void $$_hibernate_trackChange(String attributeName)
   {
      // The change is recorded through the superclass on this proxy object, not passed to the
      // interceptor like the setters are.
      super.$$_hibernate_trackChange(attributeName);
   }

   @Override
   public String[] $$_hibernate_getDirtyAttributes()
   {
      return super.$$_hibernate_getDirtyAttributes();
   }

   @Override
   public boolean $$_hibernate_hasDirtyAttributes()
   {
      return super.$$_hibernate_hasDirtyAttributes();
   }

   @Override
   public void $$_hibernate_clearDirtyAttributes()
   {
      super.$$_hibernate_clearDirtyAttributes();
   }

   @Override
   public void $$_hibernate_suspendDirtyTracking(boolean suspend)
   {
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   @Override
   public CollectionTracker $$_hibernate_getCollectionTracker()
   {
      return super.$$_hibernate_getCollectionTracker();
   }

   public String $$_hibernate_read_id()
   {
      // The per-field read and write hooks are forwarded with the same default rules as the plain
      // getters and setters, so access through these hooks also reaches the interceptor.
      return (String)InterceptorDispatcher.intercept(this, hibernateReadIdMethod, new Object[0], null, $$_hibernate_interceptor);
   }

   public void $$_hibernate_write_id(String id)
   {
      InterceptorDispatcher.intercept(this, hibernateWriteIdMethod, new Object[] { id }, null, $$_hibernate_interceptor);
   }

   public int $$_hibernate_read_timestamp()
   {
      return ((Integer)InterceptorDispatcher.intercept(this, hibernateReadTimestampMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
   }

   public void $$_hibernate_write_timestamp(int timestamp)
   {
      InterceptorDispatcher.intercept(this, hibernateWriteTimestampMethod, new Object[] { timestamp }, null, $$_hibernate_interceptor);
   }

   public int $$_hibernate_read_expiration()
   {
      return ((Integer)InterceptorDispatcher.intercept(this, hibernateReadExpirationMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
   }

   public void $$_hibernate_write_expiration(int expiration)
   {
      InterceptorDispatcher.intercept(this, hibernateWriteExpirationMethod, new Object[] { expiration }, null, $$_hibernate_interceptor);
   }

   public int $$_hibernate_read_count()
   {
      return ((Integer)InterceptorDispatcher.intercept(this, hibernateReadCountMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
   }

   public void $$_hibernate_write_count(int count)
   {
      InterceptorDispatcher.intercept(this, hibernateWriteCountMethod, new Object[] { count }, null, $$_hibernate_interceptor);
   }

   public int $$_hibernate_read_remainingCount()
   {
      return ((Integer)InterceptorDispatcher.intercept(this, hibernateReadRemainingCountMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
   }

   public void $$_hibernate_write_remainingCount(int remainingCount)
   {
      InterceptorDispatcher.intercept(this, hibernateWriteRemainingCountMethod, new Object[] { remainingCount }, null, $$_hibernate_interceptor);
   }

   public RealmEntity $$_hibernate_read_realm()
   {
      return (RealmEntity)InterceptorDispatcher.intercept(this, hibernateReadRealmMethod, new Object[0], null, $$_hibernate_interceptor);
   }

   public void $$_hibernate_write_realm(RealmEntity realm)
   {
      InterceptorDispatcher.intercept(this, hibernateWriteRealmMethod, new Object[] { realm }, null, $$_hibernate_interceptor);
   }

   public Object writeReplace()
   {
      // Its handle is taken from HibernateProxy, not the entity; under Java serialization the
      // object returned here is written in place of this proxy.
      return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
   }

   public LazyInitializer getHibernateLazyInitializer()
   {
      // Looked up on HibernateProxy like writeReplace; the result is cast to LazyInitializer with
      // a null default.
      return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
   {
      // Plain, unsynchronized field write that every forwarding method reads; until it runs, each
      // of them passes a null interceptor to the dispatcher.
      $$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
   private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable t)
      throws T
   {
      // The cast to T is unchecked and erased at run time, so t is thrown unchanged whatever its
      // type. The declared RuntimeException return is never produced; it only lets callers write
      // throw rethrow(ex).
      throw (T) t;
   }

   /**
    * Held per instance and not final, so it can be replaced after construction.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Handles shared by every instance. Each one is passed to the dispatcher to identify which call
    * is being forwarded.
    */
   private static final Method cloneMethod;
   private static final Method toStringMethod;
   private static final Method getIdMethod;
   private static final Method setIdMethod;
   private static final Method getTimestampMethod;
   private static final Method setTimestampMethod;
   private static final Method getExpirationMethod;
   private static final Method setExpirationMethod;
   private static final Method getCountMethod;
   private static final Method setCountMethod;
   private static final Method getRemainingCountMethod;
   private static final Method setRemainingCountMethod;
   private static final Method getRealmMethod;
   private static final Method setRealmMethod;
   private static final Method equalsMethod;
   private static final Method hashCodeMethod;
   private static final Method hibernateReadIdMethod;
   private static final Method hibernateWriteIdMethod;
   private static final Method hibernateReadTimestampMethod;
   private static final Method hibernateWriteTimestampMethod;
   private static final Method hibernateReadExpirationMethod;
   private static final Method hibernateWriteExpirationMethod;
   private static final Method hibernateReadCountMethod;
   private static final Method hibernateWriteCountMethod;
   private static final Method hibernateReadRemainingCountMethod;
   private static final Method hibernateWriteRemainingCountMethod;
   private static final Method hibernateReadRealmMethod;
   private static final Method hibernateWriteRealmMethod;
   private static final Method writeReplaceMethod;
   private static final Method getHibernateLazyInitializerMethod;

   static
   {
      try
      {
         // getDeclaredMethod is needed because clone is protected and getMethod only finds public
         // methods.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         toStringMethod = Object.class.getMethod("toString");
         getIdMethod = ClientInitialAccessEntity.class.getMethod("getId");
         setIdMethod = ClientInitialAccessEntity.class.getMethod("setId", String.class);
         getTimestampMethod = ClientInitialAccessEntity.class.getMethod("getTimestamp");
         // Integer.TYPE is int.class, so this finds setTimestamp(int) and not an overload taking
         // Integer.
         setTimestampMethod = ClientInitialAccessEntity.class.getMethod("setTimestamp", Integer.TYPE);
         getExpirationMethod = ClientInitialAccessEntity.class.getMethod("getExpiration");
         setExpirationMethod = ClientInitialAccessEntity.class.getMethod("setExpiration", Integer.TYPE);
         getCountMethod = ClientInitialAccessEntity.class.getMethod("getCount");
         setCountMethod = ClientInitialAccessEntity.class.getMethod("setCount", Integer.TYPE);
         getRemainingCountMethod = ClientInitialAccessEntity.class.getMethod("getRemainingCount");
         setRemainingCountMethod = ClientInitialAccessEntity.class.getMethod("setRemainingCount", Integer.TYPE);
         getRealmMethod = ClientInitialAccessEntity.class.getMethod("getRealm");
         setRealmMethod = ClientInitialAccessEntity.class.getMethod("setRealm", RealmEntity.class);
         // getMethod returns the most specific public equals, which is Object's own if the entity
         // does not declare one.
         equalsMethod = ClientInitialAccessEntity.class.getMethod("equals", Object.class);
         hashCodeMethod = ClientInitialAccessEntity.class.getMethod("hashCode");
         hibernateReadIdMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_read_id");
         hibernateWriteIdMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_write_id", String.class);
         hibernateReadTimestampMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_read_timestamp");
         hibernateWriteTimestampMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_write_timestamp", Integer.TYPE);
         hibernateReadExpirationMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_read_expiration");
         hibernateWriteExpirationMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_write_expiration", Integer.TYPE);
         hibernateReadCountMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_read_count");
         hibernateWriteCountMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_write_count", Integer.TYPE);
         hibernateReadRemainingCountMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_read_remainingCount");
         hibernateWriteRemainingCountMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_write_remainingCount", Integer.TYPE);
         hibernateReadRealmMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_read_realm");
         hibernateWriteRealmMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_write_realm", RealmEntity.class);
         // These two handles come from the proxy interface, because they are proxy operations
         // rather than entity accessors.
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      }
      catch (Throwable ex)
      {
         // Any lookup failure, such as NoSuchMethodException, escapes the initializer unchanged; a
         // non-Error throwable there surfaces as ExceptionInInitializerError, and the class is
         // then unusable. The throw form lets the compiler see that every final field is assigned
         // on each path that completes normally.
         throw rethrow(ex);
      }
   }

    // Hibernate's dispatcher, called as the bytecode called it: its declared Throwable is rethrown unchecked.
    static class InterceptorDispatcher {
        /**
         * Same parameters as Hibernate's method, so each call site above only swaps the class it
         * calls.
         */
        static Object intercept(Object proxy, java.lang.reflect.Method method, Object[] arguments, Object defaultValue,
                ProxyConfiguration.Interceptor interceptor) {
            try {
                // The result is passed back unchanged; unboxing and casting are left to each
                // caller.
                return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
            } catch (Throwable t) {
                // Errors and runtime exceptions from the interceptor reach the caller unwrapped,
                // and so do checked exceptions, despite the missing throws clause.
                throw rethrow(t);
            }
        }
    }
}
