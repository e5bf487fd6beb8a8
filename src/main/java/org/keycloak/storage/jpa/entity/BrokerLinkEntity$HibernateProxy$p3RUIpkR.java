/*
 * Lazy proxy for BrokerLinkEntity: a subclass that overrides the entity's accessors, equals,
 * hashCode, toString, clone, the $$_hibernate_read_/write_ field hooks and the two HibernateProxy
 * methods, and forwards each call to one interceptor field. The static block resolves one
 * reflective Method per forwarded call before any instance exists. Each override passes this
 * proxy, its Method, the arguments and a default value to InterceptorDispatcher, which hands them
 * to Hibernate's dispatcher together with the interceptor. The ManagedEntity and dirty-tracking
 * methods are not forwarded; they call the superclass on the proxy object itself. The interceptor
 * must be installed through $$_hibernate_set_interceptor before forwarded calls carry one.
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

/**
 * @Extends org.keycloak.storage.jpa.entity.BrokerLinkEntity
 */

@SuppressWarnings({"WeakerAccess", "unchecked", "RedundantCast"})
public class BrokerLinkEntity$HibernateProxy$p3RUIpkR extends BrokerLinkEntity implements HibernateProxy, ProxyConfiguration {

    // Starts as null and is set only by $$_hibernate_set_interceptor. Each forwarded call reads it
    // at call time, so calls made before it is set hand the dispatcher a null interceptor.
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    // Each field holds the Method that identifies one forwarded call to the interceptor. They are
    // shared by all proxy instances and are resolved once, when the class initializes.
    private static final Method readRealmIdMethod;
    private static final Method writeUserIdMethod;
    private static final Method readStorageProviderIdMethod;
    private static final Method writeTokenMethod;
    private static final Method readTokenMethod;
    private static final Method setIdentityProviderMethod;
    private static final Method toStringMethod;
    private static final Method setStorageProviderIdMethod;
    private static final Method writeBrokerUserIdMethod;
    private static final Method getStorageProviderIdMethod;
    private static final Method readBrokerUserIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method setTokenMethod;
    private static final Method setUserIdMethod;
    private static final Method setRealmIdMethod;
    private static final Method readBrokerUserNameMethod;
    private static final Method getRealmIdMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getTokenMethod;
    private static final Method getBrokerUserIdMethod;
    private static final Method getUserIdMethod;
    private static final Method hashCodeMethod;
    private static final Method setBrokerUserIdMethod;
    private static final Method writeBrokerUserNameMethod;
    private static final Method writeStorageProviderIdMethod;
    private static final Method cloneMethod;
    private static final Method getBrokerUserNameMethod;
    private static final Method writeIdentityProviderMethod;
    private static final Method setBrokerUserNameMethod;
    private static final Method writeRealmIdMethod;
    private static final Method readUserIdMethod;
    private static final Method getIdentityProviderMethod;
    private static final Method equalsMethod;
    private static final Method readIdentityProviderMethod;

    static {
        try {
            // A name or parameter list that does not match a public method on the entity makes
            // getMethod throw NoSuchMethodException, which aborts the whole block.
            readRealmIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_realmId");
            writeUserIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_write_userId", String.class);
            readStorageProviderIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_storageProviderId");
            writeTokenMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_write_token", String.class);
            readTokenMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_token");
            setIdentityProviderMethod = BrokerLinkEntity.class.getMethod("setIdentityProvider", String.class);
            // toString is taken from Object, while equals and hashCode further down are looked up
            // on BrokerLinkEntity. getMethod on the entity class still returns an inherited public
            // method if the entity does not declare one.
            toStringMethod = Object.class.getMethod("toString");
            setStorageProviderIdMethod = BrokerLinkEntity.class.getMethod("setStorageProviderId", String.class);
            writeBrokerUserIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_write_brokerUserId", String.class);
            getStorageProviderIdMethod = BrokerLinkEntity.class.getMethod("getStorageProviderId");
            readBrokerUserIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_brokerUserId");
            // writeReplace and getHibernateLazyInitializer are looked up on the HibernateProxy
            // interface rather than the entity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            setTokenMethod = BrokerLinkEntity.class.getMethod("setToken", String.class);
            setUserIdMethod = BrokerLinkEntity.class.getMethod("setUserId", String.class);
            setRealmIdMethod = BrokerLinkEntity.class.getMethod("setRealmId", String.class);
            readBrokerUserNameMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_brokerUserName");
            getRealmIdMethod = BrokerLinkEntity.class.getMethod("getRealmId");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getTokenMethod = BrokerLinkEntity.class.getMethod("getToken");
            getBrokerUserIdMethod = BrokerLinkEntity.class.getMethod("getBrokerUserId");
            getUserIdMethod = BrokerLinkEntity.class.getMethod("getUserId");
            hashCodeMethod = BrokerLinkEntity.class.getMethod("hashCode");
            setBrokerUserIdMethod = BrokerLinkEntity.class.getMethod("setBrokerUserId", String.class);
            writeBrokerUserNameMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_write_brokerUserName", String.class);
            writeStorageProviderIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_write_storageProviderId", String.class);
            // getDeclaredMethod is needed because clone is protected on Object, and getMethod
            // finds only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getBrokerUserNameMethod = BrokerLinkEntity.class.getMethod("getBrokerUserName");
            writeIdentityProviderMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_write_identityProvider", String.class);
            setBrokerUserNameMethod = BrokerLinkEntity.class.getMethod("setBrokerUserName", String.class);
            writeRealmIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_write_realmId", String.class);
            readUserIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_userId");
            getIdentityProviderMethod = BrokerLinkEntity.class.getMethod("getIdentityProvider");
            equalsMethod = BrokerLinkEntity.class.getMethod("equals", Object.class);
            readIdentityProviderMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_identityProvider");
        } catch (Throwable thrown) {
            // The block stops at the first lookup that fails. Because such an exception is not an
            // Error, the JVM wraps it in ExceptionInInitializerError and the proxy class becomes
            // unusable.
            throw rethrow(thrown);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        // The declared CloneNotSupportedException is never thrown here directly; whatever the
        // interceptor throws reaches the caller through the dispatcher's rethrow.
        return InterceptorDispatcher.intercept(this, cloneMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public String toString() {
        // The result is cast to String, so an interceptor returning another type surfaces as a
        // ClassCastException at this point.
        return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public String getUserId() {
        // The getters all follow this shape: no arguments, null as the default value, and the
        // returned Object cast to the declared type.
        return (String) InterceptorDispatcher.intercept(this, getUserIdMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void setUserId(String value) {
        // The setters pass the single new value as the only argument and discard the dispatcher's
        // result.
        InterceptorDispatcher.intercept(this, setUserIdMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public String getIdentityProvider() {
        return (String) InterceptorDispatcher.intercept(this, getIdentityProviderMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void setIdentityProvider(String value) {
        InterceptorDispatcher.intercept(this, setIdentityProviderMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public String getBrokerUserId() {
        return (String) InterceptorDispatcher.intercept(this, getBrokerUserIdMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void setBrokerUserId(String value) {
        InterceptorDispatcher.intercept(this, setBrokerUserIdMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public String getBrokerUserName() {
        return (String) InterceptorDispatcher.intercept(this, getBrokerUserNameMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void setBrokerUserName(String value) {
        InterceptorDispatcher.intercept(this, setBrokerUserNameMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public String getStorageProviderId() {
        return (String) InterceptorDispatcher.intercept(this, getStorageProviderIdMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void setStorageProviderId(String value) {
        InterceptorDispatcher.intercept(this, setStorageProviderIdMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public String getRealmId() {
        return (String) InterceptorDispatcher.intercept(this, getRealmIdMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void setRealmId(String value) {
        InterceptorDispatcher.intercept(this, setRealmIdMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public void setToken(String value) {
        InterceptorDispatcher.intercept(this, setTokenMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public String getToken() {
        return (String) InterceptorDispatcher.intercept(this, getTokenMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public boolean equals(Object other) {
        // The default given is a Boolean, unlike the null used by the reference-returning methods.
        // The result is unboxed to a primitive, and unboxing null would throw
        // NullPointerException.
        return (Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, Boolean.valueOf(false), $$_hibernate_interceptor);
    }

    public int hashCode() {
        // As with equals, a non-null Integer default is supplied because the result is unboxed to
        // int.
        return (Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[]{}, Integer.valueOf(0), $$_hibernate_interceptor);
    }

    public Object $$_hibernate_getEntityInstance() {
        // From here to $$_hibernate_getCollectionTracker, each method calls the entity's own
        // implementation on this proxy object instead of forwarding. These calls therefore never
        // consult $$_hibernate_interceptor and work even while it is null.
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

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

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    public void $$_hibernate_trackChange(String attributeName) {
        // Dirty tracking also stays on the proxy object, so attributes marked here are recorded on
        // it rather than on any object the interceptor forwards to.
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

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public String $$_hibernate_read_userId() {
        // The field hooks are forwarded like the public accessors, each passing the Method
        // resolved for that hook in the static block.
        return (String) InterceptorDispatcher.intercept(this, readUserIdMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userId(String value) {
        InterceptorDispatcher.intercept(this, writeUserIdMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_identityProvider() {
        return (String) InterceptorDispatcher.intercept(this, readIdentityProviderMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_identityProvider(String value) {
        InterceptorDispatcher.intercept(this, writeIdentityProviderMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realmId() {
        return (String) InterceptorDispatcher.intercept(this, readRealmIdMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmId(String value) {
        InterceptorDispatcher.intercept(this, writeRealmIdMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_storageProviderId() {
        return (String) InterceptorDispatcher.intercept(this, readStorageProviderIdMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_storageProviderId(String value) {
        InterceptorDispatcher.intercept(this, writeStorageProviderIdMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_brokerUserId() {
        return (String) InterceptorDispatcher.intercept(this, readBrokerUserIdMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_brokerUserId(String value) {
        InterceptorDispatcher.intercept(this, writeBrokerUserIdMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_brokerUserName() {
        return (String) InterceptorDispatcher.intercept(this, readBrokerUserNameMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_brokerUserName(String value) {
        InterceptorDispatcher.intercept(this, writeBrokerUserNameMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_token() {
        return (String) InterceptorDispatcher.intercept(this, readTokenMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_token(String value) {
        InterceptorDispatcher.intercept(this, writeTokenMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Serialization reaches this method through the HibernateProxy contract, and the
        // interceptor decides what object is written in the proxy's place.
        return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Even the proxy's own lazy initializer is obtained from the interceptor rather than
        // stored on this object.
        return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[]{}, null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain assignment with no synchronization or null check; a later call replaces the
        // earlier interceptor.
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without it having to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic T is inferred as an unchecked type at each call site, so a checked throwable
        // leaves without a throws clause. The object thrown is the same one passed in, with no
        // wrapping.
        throw (T) thrown;
    }

    // Hibernate's dispatcher, called as the bytecode called it: its declared Throwable is rethrown unchecked.
    static class InterceptorDispatcher {
        static Object intercept(Object proxy, java.lang.reflect.Method method, Object[] arguments, Object defaultValue,
                ProxyConfiguration.Interceptor interceptor) {
            try {
                // Every forwarded proxy method funnels through this single call, so any throwable
                // the interceptor raises reaches that method's caller as the same exception
                // object.
                return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }
}
