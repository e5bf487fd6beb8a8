/*
 * Starts the server once inside the test JVM for the whole class and expects exit code 0
 * afterwards, so the tests see the state its startup left in this JVM. One test checks that
 * Liquibase's service lookup and factories yield the Keycloak services and that an update against
 * an in-memory H2 database runs with them; the other checks that exactly one provider named BC is
 * registered and that it signs and verifies.
 */
package org.keycloak.quarkus.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.Signature;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.keycloak.connections.jpa.updater.liquibase.conn.CustomChangeLogHistoryService;
import org.keycloak.connections.jpa.updater.liquibase.custom.CustomCreateIndexChange;
import org.keycloak.connections.jpa.updater.liquibase.lock.DummyLockService;

import liquibase.Contexts;
import liquibase.Liquibase;
import liquibase.Scope;
import liquibase.change.Change;
import liquibase.changelog.ChangeLogHistoryServiceFactory;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;
import liquibase.database.jvm.JdbcConnection;
import liquibase.lockservice.LockService;
import liquibase.lockservice.LockServiceFactory;
import liquibase.resource.ClassLoaderResourceAccessor;

class StaticSetupTest {

    @BeforeAll
    static void start() throws Exception {
        RunningServer.start();
    }

    @AfterAll
    static void stop() throws Exception {
        assertEquals(0, RunningServer.stop());
    }

    @Test
    void liquibaseUsesTheRecordedServices() throws Exception {
        // The service locator of Liquibase's current scope lists every Change implementation it
        // knows; the custom index change must be among them, and exactly one lock service, the
        // dummy one, must be found.
        List<Change> changes = Scope.getCurrentScope().getServiceLocator().findInstances(Change.class);
        assertTrue(changes.stream().anyMatch(CustomCreateIndexChange.class::isInstance));
        List<LockService> lockServices = Scope.getCurrentScope().getServiceLocator().findInstances(LockService.class);
        assertEquals(1, lockServices.size());
        assertTrue(lockServices.get(0) instanceof DummyLockService);

        // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive until the JVM ends rather than
        // dropping it when its last connection closes.
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:liquibase;DB_CLOSE_DELAY=-1")) {
            Database database = DatabaseFactory.getInstance().findCorrectDatabaseImplementation(new JdbcConnection(connection));
            new Liquibase("liquibase-test-changelog.xml", new ClassLoaderResourceAccessor(), database).update(new Contexts());

            assertTrue(ChangeLogHistoryServiceFactory.getInstance().getChangeLogService(database) instanceof CustomChangeLogHistoryService);
            assertTrue(LockServiceFactory.getInstance().getLockService(database) instanceof DummyLockService);
            // The update must have recorded its changeset, the first row having ID 1.
            try (ResultSet history = connection.createStatement().executeQuery("SELECT ID FROM DATABASECHANGELOG")) {
                assertTrue(history.next());
                assertEquals("1", history.getString(1));
            }
            try (ResultSet tables = connection.getMetaData().getTables(null, null, "DATABASECHANGELOGLOCK", null);
                    ResultSet indexes = connection.getMetaData().getIndexInfo(null, null, "REALM", false, false)) {
                // No DATABASECHANGELOGLOCK table means no lock table was created during the
                // update.
                assertFalse(tables.next(), "no lock was taken");
                boolean found = false;
                // getIndexInfo returns one row per indexed column, so every row is scanned and
                // found stays true once the expected index has been seen.
                while (indexes.next()) {
                    found |= "IDX_REALM_NAME".equals(indexes.getString("INDEX_NAME"));
                }
                assertTrue(found);
            }
        }
    }

    @Test
    void bouncyCastleIsTheRegisteredProviderOnce() throws Exception {
        // Counting by name makes a second registration of BC fail the test, not only a missing
        // one.
        assertEquals(1, Arrays.stream(Security.getProviders()).filter(provider -> provider.getName().equals("BC")).count());
        // Naming the provider on each call makes key generation, signing and verification all run
        // through BC rather than whichever provider ranks first.
        KeyPair keys = KeyPairGenerator.getInstance("EC", "BC").generateKeyPair();
        Signature signer = Signature.getInstance("SHA256withECDSA", "BC");
        signer.initSign(keys.getPrivate());
        // Both sides encode the text with the platform charset, so the signed and verified bytes
        // match.
        signer.update("keycloak".getBytes());
        byte[] signature = signer.sign();
        Signature verifier = Signature.getInstance("SHA256withECDSA", "BC");
        verifier.initVerify(keys.getPublic());
        verifier.update("keycloak".getBytes());
        assertTrue(verifier.verify(signature));
    }
}
