/*
 * Proxy subclass of FederatedUserRoleMappingEntity that Hibernate can hand out in place of a
 * loaded entity. The accessors for userId, realmId, storageProviderId and roleId, the matching
 * $$_hibernate_read_ and $$_hibernate_write_ methods, and equals, hashCode, toString, clone,
 * writeReplace and getHibernateLazyInitializer pack their arguments and forward them to this
 * instance's interceptor. Each call also passes a reflective Method that is resolved once in the
 * static initializer. The ManagedEntity, attribute-interceptor and dirty-tracking methods instead
 * run the inherited implementations on the proxy object itself. Hibernate must install the
 * interceptor through $$_hibernate_set_interceptor before forwarded calls can reach it.
 */
package org.keycloak.storage.jpa.entity;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class FederatedUserRoleMappingEntity$HibernateProxy$GdrYboTj extends FederatedUserRoleMappingEntity
		implements HibernateProxy, ProxyConfiguration {
	/**
	 * Per-proxy handler for every forwarded call. Only $$_hibernate_set_interceptor writes it, and
	 * it is null until then, in which case the null is passed straight to the dispatcher.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	/**
	 * Method handles shared by all proxy instances; each tells the interceptor which member was
	 * invoked. They are assigned only in the static block, and every forwarding method below
	 * relies on its handle being non-null.
	 */
	private static final Method setRoleIdMethod;
	private static final Method writeStorageProviderIdMethod;
	private static final Method getHibernateLazyInitializerMethod;
	private static final Method readStorageProviderIdMethod;
	private static final Method getRoleIdMethod;
	private static final Method readRoleIdMethod;
	private static final Method hashCodeMethod;
	private static final Method cloneMethod;
	private static final Method setStorageProviderIdMethod;
	private static final Method readRealmIdMethod;
	private static final Method getUserIdMethod;
	private static final Method toStringMethod;
	private static final Method equalsMethod;
	private static final Method readUserIdMethod;
	private static final Method setUserIdMethod;
	private static final Method setRealmIdMethod;
	private static final Method writeRealmIdMethod;
	private static final Method getStorageProviderIdMethod;
	private static final Method writeUserIdMethod;
	private static final Method getRealmIdMethod;
	private static final Method writeReplaceMethod;
	private static final Method writeRoleIdMethod;

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// The result is returned without a cast, so callers get whatever object the interceptor
		// produces.
		return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null,
				this.$$_hibernate_interceptor);
	}

	@Override
	public String toString() {
		return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0],
				null, this.$$_hibernate_interceptor);
	}

	public String getUserId() {
		// Getters pass an empty argument array and null as the default value, then cast the
		// interceptor's result to String.
		return (String) InterceptorDispatcher.intercept(this, getUserIdMethod, new Object[0],
				null, this.$$_hibernate_interceptor);
	}

	public void setUserId(String userId) {
		// Setters wrap their single argument in a one-element array and discard the interceptor's
		// return value.
		InterceptorDispatcher.intercept(this, setUserIdMethod, new Object[] { userId }, null,
				this.$$_hibernate_interceptor);
	}

	public String getRealmId() {
		return (String) InterceptorDispatcher.intercept(this, getRealmIdMethod, new Object[0],
				null, this.$$_hibernate_interceptor);
	}

	public void setRealmId(String realmId) {
		InterceptorDispatcher.intercept(this, setRealmIdMethod, new Object[] { realmId }, null,
				this.$$_hibernate_interceptor);
	}

	public String getStorageProviderId() {
		return (String) InterceptorDispatcher.intercept(this, getStorageProviderIdMethod,
				new Object[0], null, this.$$_hibernate_interceptor);
	}

	public void setStorageProviderId(String storageProviderId) {
		InterceptorDispatcher.intercept(this, setStorageProviderIdMethod,
				new Object[] { storageProviderId }, null, this.$$_hibernate_interceptor);
	}

	public String getRoleId() {
		return (String) InterceptorDispatcher.intercept(this, getRoleIdMethod, new Object[0],
				null, this.$$_hibernate_interceptor);
	}

	public void setRoleId(String roleId) {
		InterceptorDispatcher.intercept(this, setRoleIdMethod, new Object[] { roleId }, null,
				this.$$_hibernate_interceptor);
	}

	@Override
	public boolean equals(Object other) {
		// The default is false rather than null because the result is cast to Boolean and unboxed;
		// a null coming back here would throw NullPointerException.
		return (Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { other },
				false, this.$$_hibernate_interceptor);
	}

	@Override
	public int hashCode() {
		// As with equals, 0 is the default so that unboxing the Integer into an int has a value.
		return (Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0,
				this.$$_hibernate_interceptor);
	}

	/**
	 * Unlike the accessors, the members from here through $$_hibernate_getCollectionTracker are
	 * not forwarded. They call the superclass code, which acts on the state this proxy object
	 * inherits, not on anything reached through the interceptor.
	 */
	@Override
	public Object $$_hibernate_getEntityInstance() {
		return super.$$_hibernate_getEntityInstance();
	}

	@Override
	public EntityEntry $$_hibernate_getEntityEntry() {
		return super.$$_hibernate_getEntityEntry();
	}

	@Override
	public void $$_hibernate_setEntityEntry(EntityEntry entry) {
		super.$$_hibernate_setEntityEntry(entry);
	}

	@Override
	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return super.$$_hibernate_getPreviousManagedEntity();
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
		super.$$_hibernate_setPreviousManagedEntity(entity);
	}

	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return super.$$_hibernate_getNextManagedEntity();
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
		super.$$_hibernate_setNextManagedEntity(entity);
	}

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return super.$$_hibernate_getInterceptor();
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor(interceptor);
	}

	@Override
	public void $$_hibernate_trackChange(String attribute) {
		super.$$_hibernate_trackChange(attribute);
	}

	@Override
	public String[] $$_hibernate_getDirtyAttributes() {
		return super.$$_hibernate_getDirtyAttributes();
	}

	@Override
	public boolean $$_hibernate_hasDirtyAttributes() {
		return super.$$_hibernate_hasDirtyAttributes();
	}

	@Override
	public void $$_hibernate_clearDirtyAttributes() {
		super.$$_hibernate_clearDirtyAttributes();
	}

	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		super.$$_hibernate_suspendDirtyTracking(suspend);
	}

	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return super.$$_hibernate_getCollectionTracker();
	}

	/**
	 * The field readers and writers are forwarded like the public accessors, each with its own
	 * handle. A read or write of userId, roleId, realmId or storageProviderId on the proxy
	 * therefore goes to the interceptor instead of running the inherited implementation.
	 */
	public String $$_hibernate_read_userId() {
		return (String) InterceptorDispatcher.intercept(this, readUserIdMethod, new Object[0],
				null, this.$$_hibernate_interceptor);
	}

	public void $$_hibernate_write_userId(String userId) {
		InterceptorDispatcher.intercept(this, writeUserIdMethod, new Object[] { userId },
				null, this.$$_hibernate_interceptor);
	}

	public String $$_hibernate_read_roleId() {
		return (String) InterceptorDispatcher.intercept(this, readRoleIdMethod, new Object[0],
				null, this.$$_hibernate_interceptor);
	}

	public void $$_hibernate_write_roleId(String roleId) {
		InterceptorDispatcher.intercept(this, writeRoleIdMethod, new Object[] { roleId },
				null, this.$$_hibernate_interceptor);
	}

	public String $$_hibernate_read_realmId() {
		return (String) InterceptorDispatcher.intercept(this, readRealmIdMethod, new Object[0],
				null, this.$$_hibernate_interceptor);
	}

	public void $$_hibernate_write_realmId(String realmId) {
		InterceptorDispatcher.intercept(this, writeRealmIdMethod, new Object[] { realmId },
				null, this.$$_hibernate_interceptor);
	}

	public String $$_hibernate_read_storageProviderId() {
		return (String) InterceptorDispatcher.intercept(this, readStorageProviderIdMethod,
				new Object[0], null, this.$$_hibernate_interceptor);
	}

	public void $$_hibernate_write_storageProviderId(String storageProviderId) {
		InterceptorDispatcher.intercept(this, writeStorageProviderIdMethod,
				new Object[] { storageProviderId }, null, this.$$_hibernate_interceptor);
	}

	public Object writeReplace() {
		// Its handle is resolved on HibernateProxy rather than the entity class, so Java
		// serialization of the proxy goes through the interceptor.
		return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null,
				this.$$_hibernate_interceptor);
	}

	public LazyInitializer getHibernateLazyInitializer() {
		// Also resolved on HibernateProxy; the interceptor supplies the LazyInitializer for this
		// proxy.
		return (LazyInitializer) InterceptorDispatcher.intercept(this,
				getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
	}

	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		// Replaces any earlier interceptor without checks; calls made before this receive a null
		// interceptor.
		this.$$_hibernate_interceptor = interceptor;
	}

	// Rethrows any throwable unchecked, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so nothing is checked or wrapped at run time. The
		// RuntimeException return type is never produced, but it lets callers write throw
		// rethrow(...), which tells the compiler that path ends.
		throw (T) thrown;
	}

	static {
		// Handles are resolved once, at class initialization. getMethod finds only public members,
		// including inherited ones, so each name and parameter list must match a public method of
		// FederatedUserRoleMappingEntity or one of its supertypes.
		try {
			setRoleIdMethod = FederatedUserRoleMappingEntity.class.getMethod("setRoleId", String.class);
			writeStorageProviderIdMethod = FederatedUserRoleMappingEntity.class
					.getMethod("$$_hibernate_write_storageProviderId", String.class);
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
			readStorageProviderIdMethod = FederatedUserRoleMappingEntity.class
					.getMethod("$$_hibernate_read_storageProviderId");
			getRoleIdMethod = FederatedUserRoleMappingEntity.class.getMethod("getRoleId");
			readRoleIdMethod = FederatedUserRoleMappingEntity.class.getMethod("$$_hibernate_read_roleId");
			hashCodeMethod = FederatedUserRoleMappingEntity.class.getMethod("hashCode");
			// getDeclaredMethod is needed here because clone is protected on Object and getMethod
			// would not find it.
			cloneMethod = Object.class.getDeclaredMethod("clone");
			setStorageProviderIdMethod = FederatedUserRoleMappingEntity.class
					.getMethod("setStorageProviderId", String.class);
			readRealmIdMethod = FederatedUserRoleMappingEntity.class.getMethod("$$_hibernate_read_realmId");
			getUserIdMethod = FederatedUserRoleMappingEntity.class.getMethod("getUserId");
			// toString is resolved on Object itself, whereas equals and hashCode are resolved
			// through the entity class.
			toStringMethod = Object.class.getMethod("toString");
			equalsMethod = FederatedUserRoleMappingEntity.class.getMethod("equals", Object.class);
			readUserIdMethod = FederatedUserRoleMappingEntity.class.getMethod("$$_hibernate_read_userId");
			setUserIdMethod = FederatedUserRoleMappingEntity.class.getMethod("setUserId", String.class);
			setRealmIdMethod = FederatedUserRoleMappingEntity.class.getMethod("setRealmId", String.class);
			writeRealmIdMethod = FederatedUserRoleMappingEntity.class
					.getMethod("$$_hibernate_write_realmId", String.class);
			getStorageProviderIdMethod = FederatedUserRoleMappingEntity.class.getMethod("getStorageProviderId");
			writeUserIdMethod = FederatedUserRoleMappingEntity.class
					.getMethod("$$_hibernate_write_userId", String.class);
			getRealmIdMethod = FederatedUserRoleMappingEntity.class.getMethod("getRealmId");
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			writeRoleIdMethod = FederatedUserRoleMappingEntity.class
					.getMethod("$$_hibernate_write_roleId", String.class);
		} catch (Throwable thrown) {
			// A NoSuchMethodException or any other failure leaves the initializer unchecked. Class
			// initialization then fails, so no proxy of this type can be created.
			throw rethrow(thrown);
		}
	}

    // Hibernate's dispatcher, called as the bytecode called it: its declared Throwable is rethrown unchecked.
    static class InterceptorDispatcher {
        static Object intercept(Object proxy, java.lang.reflect.Method method, Object[] arguments, Object defaultValue,
                ProxyConfiguration.Interceptor interceptor) {
            try {
                // The library dispatcher declares throws Throwable. Catching it and passing it
                // through rethrow keeps every proxy method's plain signature, while the
                // interceptor's exception, checked or not, reaches the caller unchanged.
                return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }
}
