/*
 * Stands in for a ResourceAttributeEntity: the class subclasses the entity and implements
 * HibernateProxy, so code typed to the entity can hold an instance of it. A static initializer
 * resolves the reflective Method handles once. Each overridden accessor, field read/write hook,
 * equals, hashCode, toString, clone, writeReplace and getHibernateLazyInitializer then hands its
 * Method, its arguments and a default result to InterceptorDispatcher, together with the
 * per-instance interceptor. That interceptor arrives through $$_hibernate_set_interceptor, and
 * every dispatching call reads the field at call time. The managed-entity and dirty-tracking
 * methods instead run the superclass code on the proxy itself and never consult the interceptor.
 */
package org.keycloak.authorization.jpa.entities;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ResourceAttributeEntity$HibernateProxy$kxhHUIpj extends ResourceAttributeEntity implements HibernateProxy, ProxyConfiguration {
   /**
    * Holds the handler that each dispatching method forwards to. It is per instance and not final,
    * so it stays null until $$_hibernate_set_interceptor runs, and calls made before then pass
    * null on to the dispatcher.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * The handles are static and final, so all proxy instances share them and they are resolved
    * exactly once, when the class initializes; each is passed to the dispatcher as the identity of
    * the member that was called.
    */
   private static final Method setNameMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method getValueMethod;
   private static final Method equalsMethod;
   private static final Method writeResourceMethod;
   private static final Method readNameMethod;
   private static final Method setValueMethod;
   private static final Method cloneMethod;
   private static final Method getResourceMethod;
   private static final Method getIdMethod;
   private static final Method readValueMethod;
   private static final Method toStringMethod;
   private static final Method setResourceMethod;
   private static final Method writeIdMethod;
   private static final Method setIdMethod;
   private static final Method writeNameMethod;
   private static final Method getNameMethod;
   private static final Method readIdMethod;
   private static final Method writeReplaceMethod;
   private static final Method hashCodeMethod;
   private static final Method readResourceMethod;
   private static final Method writeValueMethod;

   // Resolve the intercepted methods once; every call is dispatched to the proxy interceptor.
   static {
      // Each lookup names the superclass method with its exact parameter types, and getMethod also
      // finds inherited public methods. A renamed or retyped entity member therefore makes the
      // lookup throw NoSuchMethodException here, not when the method is later called.
      try {
         setNameMethod = ResourceAttributeEntity.class.getMethod("setName", String.class);
         // Taken from HibernateProxy rather than from the entity, so the handle is the interface's
         // declaration; writeReplace below is resolved the same way.
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         getValueMethod = ResourceAttributeEntity.class.getMethod("getValue");
         equalsMethod = ResourceAttributeEntity.class.getMethod("equals", Object.class);
         writeResourceMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_write_resource", ResourceEntity.class);
         readNameMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_read_name");
         setValueMethod = ResourceAttributeEntity.class.getMethod("setValue", String.class);
         // clone is protected on Object and getMethod returns only public methods, so
         // getDeclaredMethod is needed to find it.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         getResourceMethod = ResourceAttributeEntity.class.getMethod("getResource");
         getIdMethod = ResourceAttributeEntity.class.getMethod("getId");
         readValueMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_read_value");
         // Resolved on Object rather than on the entity, so this handle is Object's declaration
         // whatever the entity overrides.
         toStringMethod = Object.class.getMethod("toString");
         setResourceMethod = ResourceAttributeEntity.class.getMethod("setResource", ResourceEntity.class);
         writeIdMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_write_id", String.class);
         setIdMethod = ResourceAttributeEntity.class.getMethod("setId", String.class);
         writeNameMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_write_name", String.class);
         getNameMethod = ResourceAttributeEntity.class.getMethod("getName");
         readIdMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_read_id");
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         hashCodeMethod = ResourceAttributeEntity.class.getMethod("hashCode");
         readResourceMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_read_resource");
         writeValueMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_write_value", String.class);
      } catch (Throwable thrown) {
         // A failed lookup is rethrown unchanged. When a throwable other than an Error escapes a
         // static initializer, Java wraps it in ExceptionInInitializerError, so the class fails to
         // initialize and any later use of it throws NoClassDefFoundError.
         throw rethrow(thrown);
      }
   }

   /**
    * Even clone goes through the interceptor, using the empty argument array and null default
    * shared by every no-argument call that returns an object.
    */
   protected Object clone() throws CloneNotSupportedException {
      return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public String toString() {
      return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * Getters pass an empty argument array and a null default, then cast whatever the dispatcher
    * returns; a result of the wrong type fails here with ClassCastException.
    */
   public String getId() {
      return (String)InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * Setters wrap their single parameter in a one-element array and ignore the dispatcher's
    * result, because the method is void.
    */
   public void setId(String id) {
      InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
   }

   public String getName() {
      return (String)InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setName(String name) {
      InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
   }

   public String getValue() {
      return (String)InterceptorDispatcher.intercept(this, getValueMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setValue(String value) {
      InterceptorDispatcher.intercept(this, setValueMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
   }

   public ResourceEntity getResource() {
      return (ResourceEntity)InterceptorDispatcher.intercept(this, getResourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setResource(ResourceEntity resource) {
      InterceptorDispatcher.intercept(this, setResourceMethod, new Object[]{resource}, null, this.$$_hibernate_interceptor);
   }

   /**
    * The default is false rather than null because the result is unboxed to boolean, and unboxing
    * a null would throw NullPointerException.
    */
   public boolean equals(Object obj) {
      return (Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor);
   }

   /**
    * For the same reason the default is 0: a null result unboxed to int would throw
    * NullPointerException.
    */
   public int hashCode() {
      return (Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
   }

   /**
    * This method and the ManagedEntity and dirty-tracking members after it call straight into the
    * superclass. They read and write the state this proxy instance inherits and bypass the
    * interceptor.
    */
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
      super.$$_hibernate_setEntityEntry(entityEntry);
   }

   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previousManagedEntity) {
      super.$$_hibernate_setPreviousManagedEntity(previousManagedEntity);
   }

   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   public void $$_hibernate_setNextManagedEntity(ManagedEntity nextManagedEntity) {
      super.$$_hibernate_setNextManagedEntity(nextManagedEntity);
   }

   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   /**
    * A tracked change is recorded on this instance's own inherited state; the property name is not
    * forwarded to the interceptor.
    */
   public void $$_hibernate_trackChange(String propertyName) {
      super.$$_hibernate_trackChange(propertyName);
   }

   public String[] $$_hibernate_getDirtyAttributes() {
      return super.$$_hibernate_getDirtyAttributes();
   }

   public boolean $$_hibernate_hasDirtyAttributes() {
      return super.$$_hibernate_hasDirtyAttributes();
   }

   public void $$_hibernate_clearDirtyAttributes() {
      super.$$_hibernate_clearDirtyAttributes();
   }

   public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   /**
    * The field-level read and write hooks dispatch like the public accessors, so field access
    * through them also goes to the interceptor and not to the fields this proxy inherits.
    */
   public String $$_hibernate_read_id() {
      return (String)InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_id(String id) {
      InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
   }

   public ResourceEntity $$_hibernate_read_resource() {
      return (ResourceEntity)InterceptorDispatcher.intercept(this, readResourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_resource(ResourceEntity resource) {
      InterceptorDispatcher.intercept(this, writeResourceMethod, new Object[]{resource}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_name() {
      return (String)InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_name(String name) {
      InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_value() {
      return (String)InterceptorDispatcher.intercept(this, readValueMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_value(String value) {
      InterceptorDispatcher.intercept(this, writeValueMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
   }

   /**
    * Java serialization calls writeReplace to substitute another object for this one, so the
    * object written in its place is whatever the interceptor returns.
    */
   public Object writeReplace() {
      return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * The cast requires the interceptor to return a LazyInitializer or null; any other type fails
    * with ClassCastException.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * This is the only writer of the interceptor field. It must run before the dispatching methods
    * can reach a handler, and calling it again replaces the previous handler.
    */
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable unchecked, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at each call site, so this unchecked cast lets a
      // checked exception pass without being declared. The RuntimeException return type exists
      // only so callers can write throw rethrow(...), which ends the branch for the
      // definite-assignment rule; nothing is ever returned.
      throw (T) thrown;
   }

    // Hibernate's dispatcher, called as the bytecode called it: its declared Throwable is rethrown unchecked.
    static class InterceptorDispatcher {
        /**
         * Its signature declares no checked exceptions, so each proxy method can call it without a
         * throws clause of its own.
         */
        static Object intercept(Object proxy, java.lang.reflect.Method method, Object[] arguments, Object defaultValue,
                ProxyConfiguration.Interceptor interceptor) {
            try {
                // Any throwable from the handler, checked or not, leaves through rethrow
                // unchanged, so callers of the proxy see the original exception type rather than a
                // wrapper.
                return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }
}
