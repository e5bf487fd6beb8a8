/*
 * Lazy-loading proxy that Hibernate can hand out in place of a CredentialEntity. The id accessors,
 * equals, hashCode, toString, clone, writeReplace and getHibernateLazyInitializer each pass a
 * reflected Method, their arguments and a default value to the interceptor in
 * $$_hibernate_interceptor. Hibernate sets that interceptor through $$_hibernate_set_interceptor;
 * until that call the field is null, and null is what gets passed. The enhancement accessors are
 * not routed: they run the superclass code on the proxy object itself. The Method handles are
 * looked up once, when the class initializes, and every instance shares them.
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

public class CredentialEntity$HibernateProxy$v3uoqLJq
        extends CredentialEntity
        implements HibernateProxy, ProxyConfiguration {
    /**
     * Passed to the dispatcher on every routed call; written only by $$_hibernate_set_interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each handle names the called method to the interceptor; all are final and assigned only in
     * the static block below.
     */
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method equalsMethod;
    private static final Method cloneMethod;
    private static final Method toStringMethod;
    private static final Method hashCodeMethod;
    private static final Method writeReplaceMethod;

    static {
        // getMethod and getDeclaredMethod throw the checked NoSuchMethodException when a name is
        // missing. rethrow lets that exception leave the static block undeclared, and the JVM then
        // wraps it in ExceptionInInitializerError, so the class fails to initialize.
        try {
            // getMethod finds only public methods, so CredentialEntity must expose public
            // $$_hibernate_read_id() and $$_hibernate_write_id(String), the methods overridden
            // below.
            readIdMethod = CredentialEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = CredentialEntity.class.getMethod("$$_hibernate_write_id", String.class);
            getIdMethod = CredentialEntity.class.getMethod("getId");
            setIdMethod = CredentialEntity.class.getMethod("setId", String.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            equalsMethod = CredentialEntity.class.getMethod("equals", Object.class);
            // Object.clone is protected, so getMethod would not find it; getDeclaredMethod on
            // Object does.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            // Looked up on Object rather than CredentialEntity; invoking it reflectively still
            // dispatches to the most specific override of the object it is called on.
            toStringMethod = Object.class.getMethod("toString");
            hashCodeMethod = CredentialEntity.class.getMethod("hashCode");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
        } catch (final Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public String $$_hibernate_read_id() {
        return (String)InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_id(String id) {
        InterceptorDispatcher.intercept(this, writeIdMethod, new Object[] { id }, null, $$_hibernate_interceptor);
    }

    @Override
    public String getId() {
        return (String)InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void setId(String id) {
        InterceptorDispatcher.intercept(this, setIdMethod, new Object[] { id }, null, $$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object obj) {
        // false here and 0 in hashCode are the defaults handed to the dispatcher for the primitive
        // results. The casts unbox the returned object, which would throw NullPointerException if
        // it were null.
        return (java.lang.Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { obj }, false, $$_hibernate_interceptor);
    }

    @Override
    public int hashCode() {
        return (Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // Not intercepted: CredentialEntity's implementation runs on this proxy instance, so any
        // state it touches is the proxy's own inherited state, not the loaded entity's.
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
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
    public void $$_hibernate_trackChange(String fieldName) {
        super.$$_hibernate_trackChange(fieldName);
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

    @Override
    public Object writeReplace() {
        // Routed like the others, so what Java serialization writes in place of the proxy is
        // whatever the interceptor returns.
        return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // A plain field write that must happen before any routed method is called; otherwise those
        // calls hand a null interceptor to the dispatcher.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Hibernate's dispatcher, called as the bytecode called it: its declared Throwable is rethrown unchecked.
    static class InterceptorDispatcher {
        static Object intercept(Object proxy, java.lang.reflect.Method method, Object[] arguments, Object defaultValue,
                ProxyConfiguration.Interceptor interceptor) {
            try {
                return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
