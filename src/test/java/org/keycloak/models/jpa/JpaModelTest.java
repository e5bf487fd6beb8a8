/*
 * Runs the recorded Hibernate ORM build step directly, without starting the server. It then checks
 * the persistence unit state that step records: the number of entity bindings, exactly one
 * integrator of the named class, and, for each bound entity, a proxy subclass and the bytecode
 * enhancement interfaces. deploy must run before the listener is called, because the listener is
 * read from the StartupContext that deploy fills. The recorded state is taken only after the
 * listener's created call.
 */
package org.keycloak.models.jpa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.hibernate.mapping.PersistentClass;
import org.hibernate.proxy.HibernateProxy;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.deployment.steps.HibernateOrmProcessor$build241564111;
import io.quarkus.hibernate.orm.runtime.PersistenceUnitsHolder;
import io.quarkus.hibernate.orm.runtime.recording.RecordedState;
import io.quarkus.runtime.StartupContext;

class JpaModelTest {

    @Test
    void recordedListenerBuildsTheMetadataAndLoadsEveryRecordedProxy() throws Exception {
        StartupContext context = new StartupContext();
        // deploy stores its recorded objects in the context, including the bean container listener
        // read on the next line.
        new HibernateOrmProcessor$build241564111().deploy(context);
        // ArC's start hands its bean container to the recorded listener; the listener does not read it.
        ((BeanContainerListener) context.getValue("proxykey88")).created(null);

        // Takes the state recorded for the "keycloak-default" unit, which holds the metadata,
        // integrators and proxy definitions checked below.
        RecordedState state = PersistenceUnitsHolder.popRecordedState("keycloak-default");
        List<PersistentClass> bindings = StreamSupport.stream(state.getMetadata().getEntityBindings().spliterator(), false)
                .collect(Collectors.toList());
        // The unit must bind exactly 57 entities. Adding or removing an entity changes this count.
        assertEquals(57, bindings.size());
        assertEquals(1, state.getIntegrators().stream()
                .filter(i -> i.getClass().getName().equals("org.keycloak.models.map.storage.jpa.EventListenerIntegrator")).count());

        for (PersistentClass binding : bindings) {
            Class<?> entity = binding.getMappedClass();
            // The proxy definition gives a constructor, and its declaring class is the generated
            // proxy class itself.
            Class<?> proxy = state.getProxyClassDefinitions().getProxyForClass(entity).getConstructor().getDeclaringClass();
            assertTrue(proxy.getName().startsWith(entity.getName() + "$HibernateProxy$"), proxy.getName());
            assertEquals(entity, proxy.getSuperclass());
            assertTrue(HibernateProxy.class.isAssignableFrom(proxy));
            assertTrue(ManagedEntity.class.isAssignableFrom(entity) && SelfDirtinessTracker.class.isAssignableFrom(entity), entity.getName());
            // Each enhanced field accessor on the proxy must also be declared on the entity.
            // getDeclaredMethod throws NoSuchMethodException otherwise, which fails the test.
            for (Method method : proxy.getDeclaredMethods()) {
                if (method.getName().startsWith("$$_hibernate_read_") || method.getName().startsWith("$$_hibernate_write_")) {
                    entity.getDeclaredMethod(method.getName(), method.getParameterTypes());
                }
            }
        }
    }
}
