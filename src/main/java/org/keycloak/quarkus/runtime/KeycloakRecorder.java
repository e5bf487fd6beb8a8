package org.keycloak.quarkus.runtime;

import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.eclipse.microprofile.config.ConfigProvider;
import org.hibernate.cfg.AvailableSettings;
import org.keycloak.common.crypto.FipsMode;
import org.keycloak.quarkus.runtime.storage.legacy.infinispan.CacheManagerFactory;

import io.quarkus.hibernate.orm.runtime.integration.HibernateOrmIntegrationRuntimeInitListener;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.annotations.Recorder;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;
import liquibase.Scope;
import liquibase.exception.ServiceNotFoundException;
import liquibase.servicelocator.ServiceLocator;

@Recorder
public class KeycloakRecorder {

    /**
     * The filter that moves the rest of each request's handling off the event loop, onto a worker thread of the given
     * executor. Requests whose path starts with one of the ignored paths go on where they are.
     */
    public Handler<RoutingContext> createRequestFilter(List<String> ignoredPaths, ExecutorService executor) {
        return context -> {
            String path = context.normalizedPath();
            // This is a prefix match on the normalized path, so an ignored "/health" also covers
            // "/healthz". With an empty list, every request moves to the executor.
            if (ignoredPaths.stream().anyMatch(path::startsWith)) {
                context.next();
                return;
            }
            // The handler returns at once, and next() runs later on an executor thread, so the
            // event loop is not held for the rest of the chain.
            executor.execute(context::next);
        };
    }

    /**
     * Makes Liquibase find its services through the implementations the build recorded, instead of scanning the
     * class path; services the build did not record are still looked up the standard way.
     */
    public void configureLiquibase(Map<String, List<String>> services) {
        // This is captured before the new scope is entered, so fallback lookups reach the previous
        // locator rather than the recorded one, which would call itself.
        ServiceLocator standard = Scope.getCurrentScope().getServiceLocator();
        ServiceLocator recorded = new ServiceLocator() {
            @Override
            public int getPriority() {
                return PRIORITY_SPECIALIZED;
            }

            @Override
            public <T> List<T> findInstances(Class<T> type) throws ServiceNotFoundException {
                List<String> names = services.get(type.getName());
                // A type with no recorded entry falls back to the standard lookup. A recorded
                // empty list returns no instances and does not fall back.
                if (names == null) {
                    return standard.findInstances(type);
                }
                List<T> instances = new ArrayList<>();
                for (String name : names) {
                    try {
                        // Every call builds new instances through the no-argument constructor,
                        // loaded with static initialisation from the context class loader. A class
                        // that is not a T fails with an unwrapped ClassCastException.
                        instances.add(type.cast(Class.forName(name, true, Thread.currentThread().getContextClassLoader())
                                .getDeclaredConstructor().newInstance()));
                    } catch (ReflectiveOperationException | LinkageError e) {
                        // One failing name fails the whole lookup, and no partial list is
                        // returned.
                        throw new ServiceNotFoundException(e);
                    }
                }
                return instances;
            }
        };
        try {
            // The scope is entered and not exited here, so the recorded locator stays current for
            // the Liquibase calls that follow. Scope.enter declares Exception, hence the wrapping.
            Scope.enter(Map.of(Scope.Attr.serviceLocator.name(), recorded));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Installs the crypto provider for the FIPS mode the build recorded, which is always {@code disabled} (the only
     * mode {@link FipsMode} holds): the non-FIPS BouncyCastle provider, once.
     */
    public void setCryptoProvider(FipsMode fipsMode) {
        // The check by name keeps repeated calls from registering a second provider. addProvider
        // puts it last in preference order.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    /**
     * The supplier the cache manager factory's synthetic bean reads: it makes the factory for the recorded Infinispan
     * configuration when the bean is first used, and registers the stop of its cache manager with the shutdown context.
     */
    public Supplier<CacheManagerFactory> createCacheInitializer(String config, ShutdownContext shutdownContext) {
        return () -> {
            // Each call of the supplier makes a new factory and registers one more shutdown task.
            CacheManagerFactory cacheManagerFactory = new CacheManagerFactory(config);
            // The task runs at shutdown and stops the manager that getOrCreate() returns at that
            // time.
            shutdownContext.addShutdownTask(() -> cacheManagerFactory.getOrCreate().stop());
            return cacheManagerFactory;
        };
    }

    /**
     * The Hibernate ORM integration listener of Keycloak's default persistence unit. The unit comes from a
     * persistence.xml, so Quarkus hands it no run-time settings: the listener contributes the schema generation
     * that {@code quarkus.hibernate-orm.database.generation} sets.
     */
    public HibernateOrmIntegrationRuntimeInitListener createDefaultUnitListener() {
        // If the property is unset, nothing is contributed and Hibernate keeps its own default
        // database action. A value such as "drop-and-create" is passed through unchanged.
        return propertyCollector -> ConfigProvider.getConfig().getOptionalValue("quarkus.hibernate-orm.database.generation", String.class)
                .ifPresent(generation -> propertyCollector.accept(AvailableSettings.HBM2DDL_DATABASE_ACTION, generation));
    }
}
