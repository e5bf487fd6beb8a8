package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;
import java.util.Map;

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
 * Subclassing the entity lets this object be passed wherever a UserFederationMapperEntity is
 * expected, while ProxyConfiguration gives a typed entry point for installing the interceptor.
 */
public class UserFederationMapperEntity$HibernateProxy$Kulyga5B extends UserFederationMapperEntity
        implements HibernateProxy, ProxyConfiguration {
    /**
     * Holds the interceptor shared by all intercepted methods; it stays null until
     * $$_hibernate_set_interceptor is called, and each call simply replaces it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each handle names the method the interceptor should perform; most resolve on
     * UserFederationMapperEntity, toString and clone on Object, and writeReplace and
     * getHibernateLazyInitializer on HibernateProxy.
     */
    private static final Method writeFederationMapperTypeMethod;
    private static final Method getNameMethod;
    private static final Method readRealmMethod;
    private static final Method readFederationProviderMethod;
    private static final Method setFederationMapperTypeMethod;
    private static final Method toStringMethod;
    private static final Method setRealmMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method writeNameMethod;
    private static final Method readFederationMapperTypeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getRealmMethod;
    private static final Method writeFederationProviderMethod;
    private static final Method readNameMethod;
    private static final Method setConfigMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method getFederationMapperTypeMethod;
    private static final Method setIdMethod;
    private static final Method getConfigMethod;
    private static final Method setNameMethod;
    private static final Method setFederationProviderMethod;
    private static final Method readConfigMethod;
    private static final Method writeRealmMethod;
    private static final Method writeConfigMethod;
    private static final Method getIdMethod;
    private static final Method getFederationProviderMethod;
    private static final Method writeIdMethod;

    /**
     * Forwarded like the accessors, so cloning goes through the interceptor rather than copying
     * this proxy's own fields.
     */
    protected Object clone() throws CloneNotSupportedException {
        return InterceptorDispatcher.intercept(
                this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String) InterceptorDispatcher.intercept(this, toStringMethod,
                new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Getters return whatever the interceptor yields, cast to the declared type, so a result of
     * another type fails here with ClassCastException; null passes through unchanged.
     */
    public String getId() {
        return (String) InterceptorDispatcher.intercept(this, getIdMethod,
                new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Setters pack their single argument into a one-element array in parameter order and discard
     * the interceptor's return value.
     */
    public void setId(String id) {
        InterceptorDispatcher.intercept(this, setIdMethod,
                new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String) InterceptorDispatcher.intercept(this, getNameMethod,
                new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        InterceptorDispatcher.intercept(this, setNameMethod,
                new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public UserFederationProviderEntity getFederationProvider() {
        return (UserFederationProviderEntity) InterceptorDispatcher.intercept(this,
                getFederationProviderMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setFederationProvider(UserFederationProviderEntity federationProvider) {
        InterceptorDispatcher.intercept(this, setFederationProviderMethod,
                new Object[]{federationProvider}, null, this.$$_hibernate_interceptor);
    }

    public String getFederationMapperType() {
        return (String) InterceptorDispatcher.intercept(this,
                getFederationMapperTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setFederationMapperType(String federationMapperType) {
        InterceptorDispatcher.intercept(this, setFederationMapperTypeMethod,
                new Object[]{federationMapperType}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The cast is to the raw Map, so the String-to-String element types are not checked here; a
     * wrong entry only fails where it is read.
     */
    public Map<String, String> getConfig() {
        return (Map) InterceptorDispatcher.intercept(this, getConfigMethod,
                new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setConfig(Map<String, String> config) {
        InterceptorDispatcher.intercept(this, setConfigMethod,
                new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    public RealmEntity getRealm() {
        return (RealmEntity) InterceptorDispatcher.intercept(this, getRealmMethod,
                new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealm(RealmEntity realm) {
        InterceptorDispatcher.intercept(this, setRealmMethod,
                new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The default is false, not null, because the result is unboxed through the Boolean cast, and
     * a null would throw NullPointerException instead of returning.
     */
    public boolean equals(Object other) {
        return (Boolean) InterceptorDispatcher.intercept(this, equalsMethod,
                new Object[]{other}, false, this.$$_hibernate_interceptor);
    }

    /**
     * The default is 0 for the same reason as in equals: the Integer cast is unboxed to int, and a
     * null there would throw.
     */
    public int hashCode() {
        return (Integer) InterceptorDispatcher.intercept(this, hashCodeMethod,
                new Object[0], 0, this.$$_hibernate_interceptor);
    }

    /**
     * From here to the dirty-tracking methods, calls go straight to the superclass on this proxy
     * object, so they act on the proxy's own inherited state and never trigger loading.
     */
    public Object $$_hibernate_getEntityInstance() {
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

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty tracking is likewise not forwarded; the names recorded here belong to the proxy
     * instance, not to any entity the interceptor may load.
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

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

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
     * Unlike the tracking methods, the per-field read and write hooks are forwarded, so field
     * access by name is handled by the interceptor just like the public accessors.
     */
    public String $$_hibernate_read_id() {
        return (String) InterceptorDispatcher.intercept(this, readIdMethod,
                new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        InterceptorDispatcher.intercept(this, writeIdMethod,
                new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String) InterceptorDispatcher.intercept(this, readNameMethod,
                new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        InterceptorDispatcher.intercept(this, writeNameMethod,
                new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public UserFederationProviderEntity $$_hibernate_read_federationProvider() {
        return (UserFederationProviderEntity) InterceptorDispatcher.intercept(this,
                readFederationProviderMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_federationProvider(UserFederationProviderEntity federationProvider) {
        InterceptorDispatcher.intercept(this, writeFederationProviderMethod,
                new Object[]{federationProvider}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_federationMapperType() {
        return (String) InterceptorDispatcher.intercept(this,
                readFederationMapperTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_federationMapperType(String federationMapperType) {
        InterceptorDispatcher.intercept(this, writeFederationMapperTypeMethod,
                new Object[]{federationMapperType}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Uses the raw Map type both for the parameter and the cast, matching the handle looked up
     * with Map.class.
     */
    public Map $$_hibernate_read_config() {
        return (Map) InterceptorDispatcher.intercept(this, readConfigMethod,
                new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_config(Map config) {
        InterceptorDispatcher.intercept(this, writeConfigMethod,
                new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    public RealmEntity $$_hibernate_read_realm() {
        return (RealmEntity) InterceptorDispatcher.intercept(this, readRealmMethod,
                new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realm(RealmEntity realm) {
        InterceptorDispatcher.intercept(this, writeRealmMethod,
                new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Java serialization calls a public writeReplace to choose the object actually written;
     * forwarding it lets the interceptor supply that replacement instead of this proxy.
     */
    public Object writeReplace() {
        return InterceptorDispatcher.intercept(this, writeReplaceMethod,
                new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Even the accessor for the lazy initializer goes through the interceptor, with a null default
     * like the other reference-returning methods.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) InterceptorDispatcher.intercept(this,
                getHibernateLazyInitializerMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    /**
     * Performs no null check, so passing null puts the proxy back into the state it has before any
     * interceptor is set.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows the given throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the language accepts throwing
        // any Throwable, checked ones included, without a throws clause; the declared return type
        // lets callers write throw rethrow(t) so the branch visibly ends.
        throw (T) thrown;
    }

    static {
        // Every handle is resolved before the class can be used; one failed lookup, such as a
        // NoSuchMethodException, stops class initialization, and the proxy class is then unusable.
        try {
            writeFederationMapperTypeMethod = UserFederationMapperEntity.class
                    .getMethod("$$_hibernate_write_federationMapperType", new Class[] { String.class });
            getNameMethod = UserFederationMapperEntity.class.getMethod("getName", new Class[0]);
            readRealmMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_read_realm", new Class[0]);
            readFederationProviderMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_read_federationProvider",
                    new Class[0]);
            setFederationMapperTypeMethod = UserFederationMapperEntity.class.getMethod("setFederationMapperType",
                    new Class[] { String.class });
            // toString is resolved on Object, so the handle names Object's declaration even when
            // the entity overrides it.
            toStringMethod = Object.class.getMethod("toString", new Class[0]);
            setRealmMethod = UserFederationMapperEntity.class.getMethod("setRealm", new Class[] { RealmEntity.class });
            equalsMethod = UserFederationMapperEntity.class.getMethod("equals", new Class[] { Object.class });
            // These two handles come from the HibernateProxy interface, because those methods are
            // part of the proxy contract rather than the entity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace",
                    new Class[0]);
            writeNameMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_write_name", new Class[] { String.class });
            readFederationMapperTypeMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_read_federationMapperType",
                    new Class[0]);
            getHibernateLazyInitializerMethod = HibernateProxy.class
                    .getMethod("getHibernateLazyInitializer", new Class[0]);
            getRealmMethod = UserFederationMapperEntity.class.getMethod("getRealm", new Class[0]);
            writeFederationProviderMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_write_federationProvider",
                    new Class[] { UserFederationProviderEntity.class });
            readNameMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_read_name", new Class[0]);
            setConfigMethod = UserFederationMapperEntity.class.getMethod("setConfig", new Class[] { Map.class });
            // getDeclaredMethod is needed here because clone is protected on Object, and getMethod
            // only finds public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
            hashCodeMethod = UserFederationMapperEntity.class.getMethod("hashCode", new Class[0]);
            readIdMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_read_id", new Class[0]);
            getFederationMapperTypeMethod = UserFederationMapperEntity.class.getMethod("getFederationMapperType", new Class[0]);
            setIdMethod = UserFederationMapperEntity.class.getMethod("setId", new Class[] { String.class });
            getConfigMethod = UserFederationMapperEntity.class.getMethod("getConfig", new Class[0]);
            setNameMethod = UserFederationMapperEntity.class.getMethod("setName", new Class[] { String.class });
            setFederationProviderMethod = UserFederationMapperEntity.class.getMethod("setFederationProvider",
                    new Class[] { UserFederationProviderEntity.class });
            readConfigMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_read_config", new Class[0]);
            writeRealmMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_write_realm", new Class[] { RealmEntity.class });
            writeConfigMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_write_config", new Class[] { Map.class });
            getIdMethod = UserFederationMapperEntity.class.getMethod("getId", new Class[0]);
            getFederationProviderMethod = UserFederationMapperEntity.class.getMethod("getFederationProvider", new Class[0]);
            writeIdMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_write_id", new Class[] { String.class });
        } catch (Throwable thrown) {
            // The throw keyword makes the catch branch end abruptly, which the language needs in
            // order to treat every static final handle above as definitely assigned.
            throw rethrow(thrown);
        }
    }

    // Hibernate's dispatcher, called as the bytecode called it: its declared Throwable is rethrown unchecked.
    static class InterceptorDispatcher {
        /**
         * Takes the same five arguments as the library dispatcher it wraps, with defaultValue
         * being what each caller supplies for its return type: null, false or 0.
         */
        static Object intercept(Object proxy, java.lang.reflect.Method method, Object[] arguments, Object defaultValue,
                ProxyConfiguration.Interceptor interceptor) {
            try {
                // The library method declares throws Throwable, so the call has to sit inside this
                // try even though most calls throw nothing.
                return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
            } catch (Throwable t) {
                // Rethrows the same object unwrapped, so a RuntimeException or checked exception
                // from the interceptor reaches the entity method's caller with its original type.
                throw rethrow(t);
            }
        }
    }
}
