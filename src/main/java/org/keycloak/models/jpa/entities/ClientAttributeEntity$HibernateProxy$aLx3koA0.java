/*
 * Lazy-loading proxy for ClientAttributeEntity: it subclasses the entity and routes calls through
 * one dispatcher to the interceptor held in $$_hibernate_interceptor. The routed calls are the
 * client, name and value getters and setters, their $$_hibernate read and write accessors, and
 * equals, hashCode, toString, clone, writeReplace and getHibernateLazyInitializer. The static
 * block resolves each target Method once. Each call passes that Method, its arguments and a
 * default result to the nested InterceptorDispatcher, which forwards to Hibernate's
 * ProxyConfiguration.InterceptorDispatcher. Interceptor-routed calls read the field as it stands,
 * so $$_hibernate_set_interceptor must run before them; the enhancement methods are not routed and
 * run inherited code on the proxy.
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
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class ClientAttributeEntity$HibernateProxy$aLx3koA0 extends ClientAttributeEntity implements HibernateProxy, ProxyConfiguration {

  /**
   * Per-proxy interceptor; not final because it is assigned after construction through
   * $$_hibernate_set_interceptor.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  /**
   * Each static Method tells the interceptor which call it is handling; all are resolved in the
   * static block and shared by every proxy instance.
   */
  private static final java.lang.reflect.Method objectCloneMethod;
  private static final java.lang.reflect.Method objectToStringMethod;
  private static final java.lang.reflect.Method hibernateProxyGetHibernateLazyInitializerMethod;
  private static final java.lang.reflect.Method jpaAttributeEntityEqualsMethod;
  private static final java.lang.reflect.Method jpaAttributeEntityGetClientMethod;
  private static final java.lang.reflect.Method hibernateProxyWriteReplaceMethod;
  private static final java.lang.reflect.Method jpaAttributeEntityWriteValueMethod;
  private static final java.lang.reflect.Method objectHashCodeMethod;
  private static final java.lang.reflect.Method jpaAttributeEntityGetNameMethod;
  private static final java.lang.reflect.Method jpaAttributeEntityWriteClientMethod;
  private static final java.lang.reflect.Method jpaAttributeEntityGetValueMethod;
  private static final java.lang.reflect.Method jpaAttributeEntityReadValueMethod;
  private static final java.lang.reflect.Method jpaAttributeEntityReadNameMethod;
  private static final java.lang.reflect.Method jpaAttributeEntityReadClientMethod;
  private static final java.lang.reflect.Method jpaAttributeEntityWriteNameMethod;
  private static final java.lang.reflect.Method jpaAttributeEntitySetClientMethod;
  private static final java.lang.reflect.Method jpaAttributeEntitySetNameMethod;
  private static final java.lang.reflect.Method jpaAttributeEntitySetValueMethod;

  @Override
  protected Object clone() throws CloneNotSupportedException {
    // No-argument calls pass an empty array rather than null, so the interceptor always receives
    // an arguments array.
    return InterceptorDispatcher
      .intercept(this, objectCloneMethod, new Object[0], null,
        $$_hibernate_interceptor);
  }

  @Override
  public String toString() {
    return (String) InterceptorDispatcher
      .intercept(this, objectToStringMethod, new Object[0], null,
        $$_hibernate_interceptor);
  }

  public ClientEntity getClient() {
    // The interceptor's result is cast to the declared return type; a result of another type fails
    // with ClassCastException.
    return (ClientEntity) InterceptorDispatcher
      .intercept(this, jpaAttributeEntityGetClientMethod, new Object[0],
        null, $$_hibernate_interceptor);
  }

  public void setClient(ClientEntity client) {
    // Setters wrap their single argument in a one-element array and discard the result.
    InterceptorDispatcher
      .intercept(this, jpaAttributeEntitySetClientMethod, new Object[]{client},
        null, $$_hibernate_interceptor);
  }

  public String getName() {
    return (String) InterceptorDispatcher
      .intercept(this, jpaAttributeEntityGetNameMethod, new Object[0], null,
        $$_hibernate_interceptor);
  }

  public void setName(String name) {
    InterceptorDispatcher
      .intercept(this, jpaAttributeEntitySetNameMethod, new Object[]{name},
        null, $$_hibernate_interceptor);
  }

  public String getValue() {
    return (String) InterceptorDispatcher
      .intercept(this, jpaAttributeEntityGetValueMethod, new Object[0],
        null, $$_hibernate_interceptor);
  }

  public void setValue(String value) {
    InterceptorDispatcher
      .intercept(this, jpaAttributeEntitySetValueMethod, new Object[]{value},
        null, $$_hibernate_interceptor);
  }

  @Override
  public boolean equals(Object other) {
    // false rather than null is the default passed here because the result is unboxed to boolean,
    // and unboxing null would throw NullPointerException.
    return (Boolean) InterceptorDispatcher
      .intercept(this, jpaAttributeEntityEqualsMethod, new Object[]{other},
        false, $$_hibernate_interceptor);
  }

  @Override
  public int hashCode() {
    // 0 is passed as the default for the same reason: the result is unboxed to int.
    return (Integer) InterceptorDispatcher
      .intercept(this, objectHashCodeMethod, new Object[0], 0,
        $$_hibernate_interceptor);
  }

  /**
   * Not intercepted: this and the following enhancement methods run the entity's inherited code
   * against the proxy object's own state.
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
  public void $$_hibernate_trackChange(String attributeName) {
    // Dirty tracking also stays on the proxy object itself; none of these calls reach the
    // interceptor.
    super.$$_hibernate_trackChange(attributeName);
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
   * The $$_hibernate read and write accessors are intercepted like the public getters and setters,
   * each with its own Method.
   */
  public ClientEntity $$_hibernate_read_client() {
    return (ClientEntity) InterceptorDispatcher
      .intercept(this, jpaAttributeEntityReadClientMethod, new Object[0],
        null, $$_hibernate_interceptor);
  }

  public void $$_hibernate_write_client(ClientEntity client) {
    InterceptorDispatcher
      .intercept(this, jpaAttributeEntityWriteClientMethod, new Object[]{
        client}, null, $$_hibernate_interceptor);
  }

  public String $$_hibernate_read_name() {
    return (String) InterceptorDispatcher
      .intercept(this, jpaAttributeEntityReadNameMethod, new Object[0],
        null, $$_hibernate_interceptor);
  }

  public void $$_hibernate_write_name(String name) {
    InterceptorDispatcher
      .intercept(this, jpaAttributeEntityWriteNameMethod, new Object[]{
        name}, null, $$_hibernate_interceptor);
  }

  public String $$_hibernate_read_value() {
    return (String) InterceptorDispatcher
      .intercept(this, jpaAttributeEntityReadValueMethod, new Object[0],
        null, $$_hibernate_interceptor);
  }

  public void $$_hibernate_write_value(String value) {
    InterceptorDispatcher
      .intercept(this, jpaAttributeEntityWriteValueMethod, new Object[]{
        value}, null, $$_hibernate_interceptor);
  }

  public Object writeReplace() {
    // writeReplace is the serialization hook, so what is written when the proxy is serialized is
    // decided by the interceptor.
    return InterceptorDispatcher
      .intercept(this, hibernateProxyWriteReplaceMethod, new Object[0],
        null, $$_hibernate_interceptor);
  }

  public LazyInitializer getHibernateLazyInitializer() {
    return (LazyInitializer) InterceptorDispatcher
      .intercept(this, hibernateProxyGetHibernateLazyInitializerMethod,
        new Object[0], null, $$_hibernate_interceptor);
  }

  public void $$_hibernate_set_interceptor(Interceptor interceptor) {
    // Plain assignment, without synchronization; intercepted calls read whatever value is in the
    // field at call time.
    this.$$_hibernate_interceptor = interceptor;
  }

  /**
   * Throws any Throwable unwrapped: the unchecked cast to T lets a checked exception leave a
   * method that does not declare it.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Resolves the intercepted methods once so every call can be dispatched to the interceptor.
  static {
    // A failed lookup, such as NoSuchMethodException, is rethrown from class initialization, so
    // loading the proxy class fails with ExceptionInInitializerError.
    try {
      hibernateProxyGetHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      jpaAttributeEntityEqualsMethod = ClientAttributeEntity.class.getMethod("equals", Object.class);
      jpaAttributeEntityGetClientMethod = ClientAttributeEntity.class.getMethod("getClient");
      jpaAttributeEntitySetClientMethod = ClientAttributeEntity.class.getMethod("setClient", ClientEntity.class);
      // Object.clone is protected, so getMethod cannot see it and getDeclaredMethod on Object is
      // used instead.
      objectCloneMethod = Object.class.getDeclaredMethod("clone");
      jpaAttributeEntitySetNameMethod = ClientAttributeEntity.class.getMethod("setName", String.class);
      jpaAttributeEntityWriteNameMethod = ClientAttributeEntity.class
        .getMethod("$$_hibernate_write_name", String.class);
      jpaAttributeEntityReadValueMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_read_value");
      jpaAttributeEntityGetNameMethod = ClientAttributeEntity.class.getMethod("getName");
      objectToStringMethod = Object.class.getMethod("toString");
      jpaAttributeEntitySetValueMethod = ClientAttributeEntity.class.getMethod("setValue", String.class);
      jpaAttributeEntityWriteClientMethod = ClientAttributeEntity.class
        .getMethod("$$_hibernate_write_client", ClientEntity.class);
      // Looked up on the entity class, so the Method is whichever public hashCode that class
      // exposes.
      objectHashCodeMethod = ClientAttributeEntity.class.getMethod("hashCode");
      jpaAttributeEntityReadNameMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_read_name");
      jpaAttributeEntityReadClientMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_read_client");
      jpaAttributeEntityGetValueMethod = ClientAttributeEntity.class.getMethod("getValue");
      jpaAttributeEntityWriteValueMethod = ClientAttributeEntity.class
        .getMethod("$$_hibernate_write_value", String.class);
      hibernateProxyWriteReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

    // Hibernate's dispatcher, called as the bytecode called it: its declared Throwable is rethrown unchecked.
    static class InterceptorDispatcher {
        static Object intercept(Object proxy, java.lang.reflect.Method method, Object[] arguments, Object defaultValue,
                ProxyConfiguration.Interceptor interceptor) {
            try {
                // All five arguments are forwarded unchanged; catching Throwable lets the proxy
                // methods call this without declaring checked exceptions.
                return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
            } catch (Throwable t) {
                throw rethrow$(t);
            }
        }
    }
}
