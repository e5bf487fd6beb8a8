/*
 * Boots the server on an in-memory H2 database and stores a realm and an access entity that refers
 * to it in one transaction. In a second transaction it checks that the realm comes back as an
 * uninitialized lazy reference, and that the unit's persister creates proxies of the recorded
 * proxy class. The entity manager factory and the session are looked up with the same unit
 * qualifier, so both belong to "keycloak-default". A second test starts a separate server process
 * with an unreachable JDBC URL and checks that it fails with exit code 1 and prints the driver's
 * error.
 */
package org.keycloak.models.jpa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.persistence.EntityManagerFactory;
import javax.transaction.TransactionManager;

import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.persister.entity.EntityPersister;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.keycloak.models.jpa.entities.ClientInitialAccessEntity;
import org.keycloak.models.jpa.entities.RealmEntity;
import org.keycloak.quarkus.runtime.RunningServer;
import org.keycloak.quarkus.runtime.ServerProcess;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;
import io.quarkus.hibernate.orm.PersistenceUnit;

class PersistenceUnitTest {

    @BeforeAll
    static void start() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive while the JVM runs, not only
        // while a connection is open. Without it, the data committed in the first transaction
        // could be gone before the second.
        RunningServer.start("quarkus.datasource.jdbc.url=jdbc:h2:mem:persistence-test;DB_CLOSE_DELAY=-1");
    }

    @AfterAll
    static void stop() throws Exception {
        assertEquals(0, RunningServer.stop());
    }

    @Test
    void entitiesAreStoredAndALazyReferenceComesBackAsTheRecordedProxy() throws Exception {
        PersistenceUnit.PersistenceUnitLiteral unit = new PersistenceUnit.PersistenceUnitLiteral("keycloak-default");
        EntityManagerFactory factory = Arc.container().instance(EntityManagerFactory.class, unit).get();
        Session session = Arc.container().instance(Session.class, unit).get();
        TransactionManager transactions = Arc.container().instance(TransactionManager.class).get();
        // The runtime URL must reach the Agroal pool's connection factory unchanged.
        assertEquals("jdbc:h2:mem:persistence-test;DB_CLOSE_DELAY=-1", Arc.container().instance(AgroalDataSource.class).get()
                .getConfiguration().connectionPoolConfiguration().connectionFactoryConfiguration().jdbcUrl());

        // The realm is persisted before the access entity that points to it. Commit writes both
        // rows.
        transactions.begin();
        RealmEntity realm = new RealmEntity();
        realm.setId("master");
        session.persist(realm);
        ClientInitialAccessEntity access = new ClientInitialAccessEntity();
        access.setId("access-1");
        access.setCount(3);
        access.setRealm(realm);
        session.persist(access);
        transactions.commit();

        // A new transaction is opened so that the realm is loaded from the database through the
        // relation, not reused from the first unit of work.
        transactions.begin();
        try {
            ClientInitialAccessEntity found = session.find(ClientInitialAccessEntity.class, "access-1");
            assertEquals(3, found.getCount());
            RealmEntity reference = found.getRealm();
            assertFalse(Hibernate.isInitialized(reference), "the realm is a lazy reference");
            // Reading the id is asserted after the initialization check, so the reference counts
            // as lazy whatever getId does to it.
            assertEquals("master", reference.getId());

            // the unit's persister makes its lazy references from the proxy class the build recorded
            EntityPersister persister = factory.unwrap(SessionFactoryImplementor.class).getMetamodel().entityPersister(RealmEntity.class);
            // The persister builds a proxy for id "master" within the open session. Its class name
            // must be exactly the recorded proxy class.
            Object proxy = persister.createProxy("master", session.unwrap(SharedSessionContractImplementor.class));
            assertEquals("org.keycloak.models.jpa.entities.RealmEntity$HibernateProxy$ERV1h2un", proxy.getClass().getName());
            assertFalse(Hibernate.isInitialized(proxy));
            assertEquals("master", ((RealmEntity) proxy).getId());
            // Initialization loads the realm row while the transaction is still open.
            Hibernate.initialize(proxy);
            assertTrue(Hibernate.isInitialized(proxy));
        } finally {
            // Committing in finally ends the transaction even when an assertion fails, so the
            // thread is not left with an active transaction.
            transactions.commit();
        }
    }

    @Test
    void aBadJdbcUrlFailsTheStartWithTheDriversError() throws Exception {
        // A separate process is used, so a failed start cannot disturb the server this class
        // shares. try-with-resources closes the process afterwards.
        try (ServerProcess server = ServerProcess.start("-Dquarkus.datasource.jdbc.url=jdbc:h2:tcp://127.0.0.1:1/nothing")) {
            // Exit code 1 marks the failed start. The driver's error text and the start failure
            // must then both appear in the output.
            assertEquals(1, server.exitCode());
            server.await(line -> line.contains("Connection is broken") && line.contains("90067"));
            server.await(line -> line.contains("Failed to start application"));
        }
    }
}
