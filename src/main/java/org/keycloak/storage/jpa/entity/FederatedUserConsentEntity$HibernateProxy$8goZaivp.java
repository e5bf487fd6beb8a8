package org.keycloak.storage.jpa.entity;

import java.lang.reflect.Method;
import java.util.Collection;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Implementing ProxyConfiguration is what supplies $$_hibernate_set_interceptor, and implementing
 * HibernateProxy adds writeReplace and getHibernateLazyInitializer. Subclassing the entity lets
 * this object be used wherever a FederatedUserConsentEntity is expected.
 */
public class FederatedUserConsentEntity$HibernateProxy$8goZaivp extends FederatedUserConsentEntity implements HibernateProxy, ProxyConfiguration {
   /**
    * The per-instance interceptor that every intercepted method reads at call time. It stays null
    * until $$_hibernate_set_interceptor runs. Because it is read on each call rather than
    * captured, replacing it redirects all later calls.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Reflected targets, one per intercepted method, assigned exactly once in the static
    * initializer and passed as the method argument so the interceptor can tell which call it is
    * handling. Declaration order does not matter; each field only has to match the name and
    * parameter types of its lookup.
    */
   private static final Method hibernateReadLastUpdatedDateMethod;
   private static final Method setClientIdMethod;
   private static final Method hibernateReadExternalClientIdMethod;
   private static final Method getLastUpdatedDateMethod;
   private static final Method hibernateWriteUserIdMethod;
   private static final Method hibernateWriteClientIdMethod;
   private static final Method hibernateReadUserIdMethod;
   private static final Method hibernateReadStorageProviderIdMethod;
   private static final Method getStorageProviderIdMethod;
   private static final Method getIdMethod;
   private static final Method hibernateWriteIdMethod;
   private static final Method hibernateReadGrantedClientScopesMethod;
   private static final Method getClientIdMethod;
   private static final Method getClientStorageProviderMethod;
   private static final Method toStringMethod;
   private static final Method getGrantedClientScopesMethod;
   private static final Method hibernateWriteExternalClientIdMethod;
   private static final Method hibernateReadIdMethod;
   private static final Method hibernateReadClientIdMethod;
   private static final Method writeReplaceMethod;
   private static final Method setLastUpdatedDateMethod;
   private static final Method hibernateReadRealmIdMethod;
   private static final Method setGrantedClientScopesMethod;
   private static final Method setClientStorageProviderMethod;
   private static final Method setCreatedDateMethod;
   private static final Method hibernateWriteLastUpdatedDateMethod;
   private static final Method setStorageProviderIdMethod;
   private static final Method getExternalClientIdMethod;
   private static final Method hibernateWriteCreatedDateMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method getUserIdMethod;
   private static final Method setExternalClientIdMethod;
   private static final Method equalsMethod;
   private static final Method setUserIdMethod;
   private static final Method setRealmIdMethod;
   private static final Method hibernateWriteRealmIdMethod;
   private static final Method cloneMethod;
   private static final Method getRealmIdMethod;
   private static final Method hibernateWriteClientStorageProviderMethod;
   private static final Method setIdMethod;
   private static final Method hibernateWriteStorageProviderIdMethod;
   private static final Method hibernateReadCreatedDateMethod;
   private static final Method hibernateWriteGrantedClientScopesMethod;
   private static final Method hashCodeMethod;
   private static final Method hibernateReadClientStorageProviderMethod;
   private static final Method getCreatedDateMethod;

   /**
    * The Method comes from Object's protected clone. Although this method declares
    * CloneNotSupportedException, whatever the dispatcher throws, checked or not, passes through
    * rethrow as it is.
    */
   protected Object clone() throws CloneNotSupportedException {
      return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * The Method handed over is Object.toString, because it is looked up on Object rather than on
    * the entity class.
    */
   public String toString() {
      return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * Each getter passes a fresh empty argument array and a null default, then casts the result. A
    * result of another type makes the cast throw ClassCastException.
    */
   public String getId() {
      return (String)InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * Each setter wraps its single argument in a one-element array. The value is not stored on this
    * object by this code; it is only handed to the interceptor.
    */
   public void setId(String id) {
      InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
   }

   public String getUserId() {
      return (String)InterceptorDispatcher.intercept(this, getUserIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setUserId(String userId) {
      InterceptorDispatcher.intercept(this, setUserIdMethod, new Object[]{userId}, null, this.$$_hibernate_interceptor);
   }

   public String getRealmId() {
      return (String)InterceptorDispatcher.intercept(this, getRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setRealmId(String realmId) {
      InterceptorDispatcher.intercept(this, setRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
   }

   public String getStorageProviderId() {
      return (String)InterceptorDispatcher.intercept(this, getStorageProviderIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setStorageProviderId(String storageProviderId) {
      InterceptorDispatcher.intercept(this, setStorageProviderIdMethod, new Object[]{storageProviderId}, null, this.$$_hibernate_interceptor);
   }

   public String getClientId() {
      return (String)InterceptorDispatcher.intercept(this, getClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setClientId(String clientId) {
      InterceptorDispatcher.intercept(this, setClientIdMethod, new Object[]{clientId}, null, this.$$_hibernate_interceptor);
   }

   public String getClientStorageProvider() {
      return (String)InterceptorDispatcher.intercept(this, getClientStorageProviderMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setClientStorageProvider(String clientStorageProvider) {
      InterceptorDispatcher.intercept(this, setClientStorageProviderMethod, new Object[]{clientStorageProvider}, null, this.$$_hibernate_interceptor);
   }

   public String getExternalClientId() {
      return (String)InterceptorDispatcher.intercept(this, getExternalClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setExternalClientId(String externalClientId) {
      InterceptorDispatcher.intercept(this, setExternalClientIdMethod, new Object[]{externalClientId}, null, this.$$_hibernate_interceptor);
   }

   /**
    * The cast is to raw Collection, so element types are not checked here. A collection holding
    * other element types would fail only when its elements are used as
    * FederatedUserConsentClientScopeEntity.
    */
   public Collection<FederatedUserConsentClientScopeEntity> getGrantedClientScopes() {
      return (Collection)InterceptorDispatcher.intercept(this, getGrantedClientScopesMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setGrantedClientScopes(Collection<FederatedUserConsentClientScopeEntity> grantedClientScopes) {
      InterceptorDispatcher.intercept(this, setGrantedClientScopesMethod, new Object[]{grantedClientScopes}, null, this.$$_hibernate_interceptor);
   }

   /**
    * The boxed Long is returned without unboxing, so a null result from the dispatcher comes back
    * as null rather than throwing.
    */
   public Long getCreatedDate() {
      return (Long)InterceptorDispatcher.intercept(this, getCreatedDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setCreatedDate(Long createdDate) {
      InterceptorDispatcher.intercept(this, setCreatedDateMethod, new Object[]{createdDate}, null, this.$$_hibernate_interceptor);
   }

   public Long getLastUpdatedDate() {
      return (Long)InterceptorDispatcher.intercept(this, getLastUpdatedDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setLastUpdatedDate(Long lastUpdatedDate) {
      InterceptorDispatcher.intercept(this, setLastUpdatedDateMethod, new Object[]{lastUpdatedDate}, null, this.$$_hibernate_interceptor);
   }

   /**
    * Unlike the object-returning methods, this passes false rather than null as the default. The
    * boxed result is then unboxed with booleanValue(), and a null there would throw
    * NullPointerException.
    */
   public boolean equals(Object other) {
      return ((Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor)).booleanValue();
   }

   /**
    * As with equals, a non-null default of 0 is passed because the Integer result is unboxed with
    * intValue().
    */
   public int hashCode() {
      return ((Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
   }

   /**
    * From here through $$_hibernate_removeDirtyFields, each method calls the inherited
    * implementation directly instead of the dispatcher. They therefore run on this proxy object
    * itself and never consult $$_hibernate_interceptor.
    */
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   /**
    * The entry passed in goes to the inherited setter on this object and is not forwarded to the
    * interceptor.
    */
   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   /**
    * This and the next three methods are get/set pairs for the previous and next managed-entity
    * references, all passed straight to super.
    */
   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setPreviousManagedEntity(entity);
   }

   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setNextManagedEntity(entity);
   }

   /**
    * This PersistentAttributeInterceptor is separate from the ProxyConfiguration.Interceptor kept
    * in $$_hibernate_interceptor. Setting one here does not change the other.
    */
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   /**
    * The dirty-attribute methods below all delegate to super, so the names they record, report or
    * clear belong to this proxy object's inherited tracking state.
    */
   public void $$_hibernate_trackChange(String attributeName) {
      super.$$_hibernate_trackChange(attributeName);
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

   /**
    * Passes the flag straight to the inherited implementation; nothing here checks or stores it.
    */
   public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   /**
    * The collection-tracker methods, down to $$_hibernate_removeDirtyFields, are plain
    * pass-throughs like the dirty-attribute ones.
    */
   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   public boolean $$_hibernate_areCollectionFieldsDirty() {
      return super.$$_hibernate_areCollectionFieldsDirty();
   }

   public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
      super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
   }

   public void $$_hibernate_clearDirtyCollectionNames() {
      super.$$_hibernate_clearDirtyCollectionNames();
   }

   public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
      super.$$_hibernate_removeDirtyFields(interceptor);
   }

   /**
    * The field-level read and write hooks are intercepted just like the public accessors. Code
    * that reaches a field through these hooks therefore also goes to the interceptor.
    */
   public String $$_hibernate_read_id() {
      return (String)InterceptorDispatcher.intercept(this, hibernateReadIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * Same one-element argument wrapping as the public setters, with a null default.
    */
   public void $$_hibernate_write_id(String id) {
      InterceptorDispatcher.intercept(this, hibernateWriteIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_userId() {
      return (String)InterceptorDispatcher.intercept(this, hibernateReadUserIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_userId(String userId) {
      InterceptorDispatcher.intercept(this, hibernateWriteUserIdMethod, new Object[]{userId}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_realmId() {
      return (String)InterceptorDispatcher.intercept(this, hibernateReadRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_realmId(String realmId) {
      InterceptorDispatcher.intercept(this, hibernateWriteRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_storageProviderId() {
      return (String)InterceptorDispatcher.intercept(this, hibernateReadStorageProviderIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_storageProviderId(String storageProviderId) {
      InterceptorDispatcher.intercept(this, hibernateWriteStorageProviderIdMethod, new Object[]{storageProviderId}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_clientId() {
      return (String)InterceptorDispatcher.intercept(this, hibernateReadClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_clientId(String clientId) {
      InterceptorDispatcher.intercept(this, hibernateWriteClientIdMethod, new Object[]{clientId}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_clientStorageProvider() {
      return (String)InterceptorDispatcher.intercept(this, hibernateReadClientStorageProviderMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_clientStorageProvider(String clientStorageProvider) {
      InterceptorDispatcher.intercept(this, hibernateWriteClientStorageProviderMethod, new Object[]{clientStorageProvider}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_externalClientId() {
      return (String)InterceptorDispatcher.intercept(this, hibernateReadExternalClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_externalClientId(String externalClientId) {
      InterceptorDispatcher.intercept(this, hibernateWriteExternalClientIdMethod, new Object[]{externalClientId}, null, this.$$_hibernate_interceptor);
   }

   /**
    * The date hooks return and take a boxed Long, so null passes through in both directions
    * without unboxing.
    */
   public Long $$_hibernate_read_createdDate() {
      return (Long)InterceptorDispatcher.intercept(this, hibernateReadCreatedDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_createdDate(Long createdDate) {
      InterceptorDispatcher.intercept(this, hibernateWriteCreatedDateMethod, new Object[]{createdDate}, null, this.$$_hibernate_interceptor);
   }

   public Long $$_hibernate_read_lastUpdatedDate() {
      return (Long)InterceptorDispatcher.intercept(this, hibernateReadLastUpdatedDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_lastUpdatedDate(Long lastUpdatedDate) {
      InterceptorDispatcher.intercept(this, hibernateWriteLastUpdatedDateMethod, new Object[]{lastUpdatedDate}, null, this.$$_hibernate_interceptor);
   }

   /**
    * Raw Collection in and out, matching the Collection.class parameter type used for its write
    * counterpart's lookup.
    */
   public Collection $$_hibernate_read_grantedClientScopes() {
      return (Collection)InterceptorDispatcher.intercept(this, hibernateReadGrantedClientScopesMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_grantedClientScopes(Collection grantedClientScopes) {
      InterceptorDispatcher.intercept(this, hibernateWriteGrantedClientScopesMethod, new Object[]{grantedClientScopes}, null, this.$$_hibernate_interceptor);
   }

   /**
    * The Method comes from HibernateProxy. Because a HibernateProxy is Serializable, Java
    * serialization calls this method, and the interceptor's result is written in place of this
    * proxy.
    */
   public Object writeReplace() {
      return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * The returned object is whatever the dispatcher supplies, cast to LazyInitializer; the default
    * passed is null.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * The only writer of $$_hibernate_interceptor. It accepts null and replaces any earlier
    * interceptor, and each later intercepted call uses the value current at that moment.
    */
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   // Throws the given throwable unchanged, bypassing checked-exception rules.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // It is declared to return RuntimeException so callers can write throw rethrow(x), which
      // ends the path for the compiler. In the static initializer this lets the final Method
      // fields count as definitely assigned. At such call sites T is inferred as RuntimeException,
      // so no throws clause is needed, and the method itself never returns normally.
      throw (T)thrown;
   }

   static {
      // getMethod finds only public methods, including inherited ones, so every name looked up
      // here must be public on the entity or on Object or HibernateProxy. The parameter types must
      // also match exactly, for example String.class, Long.class or Collection.class.
      try {
         hibernateReadLastUpdatedDateMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_lastUpdatedDate");
         setClientIdMethod = FederatedUserConsentEntity.class.getMethod("setClientId", String.class);
         hibernateReadExternalClientIdMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_externalClientId");
         getLastUpdatedDateMethod = FederatedUserConsentEntity.class.getMethod("getLastUpdatedDate");
         hibernateWriteUserIdMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_userId", String.class);
         hibernateWriteClientIdMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_clientId", String.class);
         hibernateReadUserIdMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_userId");
         hibernateReadStorageProviderIdMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_storageProviderId");
         getStorageProviderIdMethod = FederatedUserConsentEntity.class.getMethod("getStorageProviderId");
         getIdMethod = FederatedUserConsentEntity.class.getMethod("getId");
         hibernateWriteIdMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_id", String.class);
         hibernateReadGrantedClientScopesMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_grantedClientScopes");
         getClientIdMethod = FederatedUserConsentEntity.class.getMethod("getClientId");
         getClientStorageProviderMethod = FederatedUserConsentEntity.class.getMethod("getClientStorageProvider");
         // Looked up on Object, not the entity, so the Method passed for toString is always
         // Object's.
         toStringMethod = Object.class.getMethod("toString");
         getGrantedClientScopesMethod = FederatedUserConsentEntity.class.getMethod("getGrantedClientScopes");
         hibernateWriteExternalClientIdMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_externalClientId", String.class);
         hibernateReadIdMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_id");
         hibernateReadClientIdMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_clientId");
         // writeReplace and getHibernateLazyInitializer are resolved on the HibernateProxy
         // interface, since the entity class need not declare them.
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         setLastUpdatedDateMethod = FederatedUserConsentEntity.class.getMethod("setLastUpdatedDate", Long.class);
         hibernateReadRealmIdMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_realmId");
         setGrantedClientScopesMethod = FederatedUserConsentEntity.class.getMethod("setGrantedClientScopes", Collection.class);
         setClientStorageProviderMethod = FederatedUserConsentEntity.class.getMethod("setClientStorageProvider", String.class);
         setCreatedDateMethod = FederatedUserConsentEntity.class.getMethod("setCreatedDate", Long.class);
         hibernateWriteLastUpdatedDateMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_lastUpdatedDate", Long.class);
         setStorageProviderIdMethod = FederatedUserConsentEntity.class.getMethod("setStorageProviderId", String.class);
         getExternalClientIdMethod = FederatedUserConsentEntity.class.getMethod("getExternalClientId");
         hibernateWriteCreatedDateMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_createdDate", Long.class);
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         getUserIdMethod = FederatedUserConsentEntity.class.getMethod("getUserId");
         setExternalClientIdMethod = FederatedUserConsentEntity.class.getMethod("setExternalClientId", String.class);
         // equals and hashCode are looked up on the entity class. If the entity declares a public
         // override, that Method is used; otherwise getMethod returns the one inherited from
         // Object.
         equalsMethod = FederatedUserConsentEntity.class.getMethod("equals", Object.class);
         setUserIdMethod = FederatedUserConsentEntity.class.getMethod("setUserId", String.class);
         setRealmIdMethod = FederatedUserConsentEntity.class.getMethod("setRealmId", String.class);
         hibernateWriteRealmIdMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_realmId", String.class);
         // getDeclaredMethod is needed here because Object.clone is protected, which getMethod
         // would not find.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         getRealmIdMethod = FederatedUserConsentEntity.class.getMethod("getRealmId");
         hibernateWriteClientStorageProviderMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_clientStorageProvider", String.class);
         setIdMethod = FederatedUserConsentEntity.class.getMethod("setId", String.class);
         hibernateWriteStorageProviderIdMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_storageProviderId", String.class);
         hibernateReadCreatedDateMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_createdDate");
         hibernateWriteGrantedClientScopesMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_grantedClientScopes", Collection.class);
         hashCodeMethod = FederatedUserConsentEntity.class.getMethod("hashCode");
         hibernateReadClientStorageProviderMethod = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_clientStorageProvider");
         getCreatedDateMethod = FederatedUserConsentEntity.class.getMethod("getCreatedDate");
      } catch (Throwable thrown) {
         // A failed lookup escapes the static initializer. A non-Error exception such as
         // NoSuchMethodException surfaces as ExceptionInInitializerError, and later uses of the
         // class then fail with NoClassDefFoundError.
         throw rethrow(thrown);
      }
   }

    // Hibernate's dispatcher, called as the bytecode called it: its declared Throwable is rethrown unchecked.
    static class InterceptorDispatcher {
        /**
         * Forwards all five values unchanged. The default value is only handed over here; how it
         * is used is decided by the Hibernate dispatcher.
         */
        static Object intercept(Object proxy, java.lang.reflect.Method method, Object[] arguments, Object defaultValue,
                ProxyConfiguration.Interceptor interceptor) {
            try {
                // The Hibernate method declares throws Throwable, which this method cannot
                // declare, hence the catch.
                return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
            } catch (Throwable t) {
                // The caught throwable is not wrapped, so callers such as clone or equals see
                // exactly the exception the interceptor raised.
                throw rethrow(t);
            }
        }
    }
}
