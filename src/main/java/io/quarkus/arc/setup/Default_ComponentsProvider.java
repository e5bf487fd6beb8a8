package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration_60089d3f6a93dbf0908268a89d9ffe4d51e97e57_Synthetic_Bean;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig_66229d6c2e25c4818b3ef00069aed3a5861e7464_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean;
import io.quarkus.narayana.jta.runtime.CDIDelegatingTransactionManager_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_accdf94fa60fc1dffbabd6096b2a65b69ad4ec66_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean;
import io.quarkus.agroal.runtime.DataSources_Bean;
import io.agroal.api.AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfig_Bean;
import io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder_Bean;
import io.quarkus.hibernate.orm.runtime.TransactionSessions_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfig_Observer_destroy_b8200764d6ca5f0908a962ee9c3337f12042c096;
import io.quarkus.narayana.jta.runtime.context.TransactionContext;

import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.smallrye.metrics.MetricsRequestHandler_Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.hibernate.SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean;
import org.hibernate.Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean;
import org.keycloak.quarkus.runtime.KeycloakMain_Bean;
import org.keycloak.quarkus.runtime.integration.QuarkusLifecycleObserver_Bean;
import org.keycloak.quarkus.runtime.integration.QuarkusLifecycleObserver_Observer_onShutdownEvent_c69fcf4002d181285065f30a8ef3b00ff4060900;
import org.keycloak.quarkus.runtime.integration.QuarkusLifecycleObserver_Observer_onStartupEvent_b0e82415b143738dc1f986a5fa4668e83d0a5dea;
import org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusKeycloakApplication_Bean;
import org.keycloak.quarkus.runtime.services.resources.QuarkusWelcomeResource_Bean;
import org.keycloak.quarkus.runtime.storage.legacy.infinispan.CacheManagerFactory_3e2e78b5a5eee8303325d41faca0a80d7da888f7_Synthetic_Bean;
import org.keycloak.services.resources.WelcomeResource_Bean;
import org.keycloak.services.resources.RobotsResource_Bean;
import org.keycloak.services.resources.RealmsResource_Bean;
import org.keycloak.services.resources.admin.AdminRoot_Bean;
import org.keycloak.services.resources.JsResource_Bean;
import org.keycloak.services.resources.ThemeResource_Bean;

public class Default_ComponentsProvider implements ComponentsProvider {

  public Components getComponents() {
    Map map = new HashMap();
    addBeans1(map);
    List observers = new ArrayList();
    addObservers1(map, observers);
    List contexts = new ArrayList();
    contexts.add(new TransactionContext());
    return new Components(map.values(), observers, contexts, new HashMap(), new ArrayList(), new HashMap());
  }

  private void addBeans1(Map map) {
    map.put("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31", new DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean());
    map.put("60ba67f3db9b538c30be3d9ca53989c72ac1bd33", new DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean());
    map.put("729fd9c1810cab5b8ce1b88df0feccb151f3461e", new DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean());
    map.put("6b21d1e30f15f951cdc455b1609f429cd8c58694", new DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean());
    map.put("60089d3f6a93dbf0908268a89d9ffe4d51e97e57", new TransactionManagerConfiguration_60089d3f6a93dbf0908268a89d9ffe4d51e97e57_Synthetic_Bean());
    map.put("66229d6c2e25c4818b3ef00069aed3a5861e7464", new HibernateOrmRuntimeConfig_66229d6c2e25c4818b3ef00069aed3a5861e7464_Synthetic_Bean());
    map.put("3449be42e1180a2e7cb1cb54b5217fa1fb279532", new DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean());
    map.put("c64c2e2293a2faa31865abb05485a44bdc5ff4b8", new CDIDelegatingTransactionManager_Bean());
    map.put("68d651706f20e70a2ef6ab7f91b8b356a2116064", new NarayanaJtaProducers_Bean());
    map.put("a8ccd2175e4202cb71a6d46f21d1c74bf8deb77e", new NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_accdf94fa60fc1dffbabd6096b2a65b69ad4ec66_Bean((Supplier)map.get("68d651706f20e70a2ef6ab7f91b8b356a2116064"), (Supplier)map.get("60089d3f6a93dbf0908268a89d9ffe4d51e97e57")));
    map.put("f3ad143a61b9994404628a4fb3bfb368b61e6dc2", new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean((Supplier)map.get("68d651706f20e70a2ef6ab7f91b8b356a2116064")));
    map.put("d65868a33e36b4fe7804d415ab1807c8b22893c5", new DataSources_Bean((Supplier)map.get("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31"), (Supplier)map.get("60ba67f3db9b538c30be3d9ca53989c72ac1bd33"), (Supplier)map.get("729fd9c1810cab5b8ce1b88df0feccb151f3461e"), (Supplier)map.get("6b21d1e30f15f951cdc455b1609f429cd8c58694"), (Supplier)map.get("60089d3f6a93dbf0908268a89d9ffe4d51e97e57"), (Supplier)map.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8"), (Supplier)map.get("a8ccd2175e4202cb71a6d46f21d1c74bf8deb77e"), (Supplier)map.get("f3ad143a61b9994404628a4fb3bfb368b61e6dc2"), (Supplier)map.get("3449be42e1180a2e7cb1cb54b5217fa1fb279532")));
    map.put("af92c027c2ee73cb5a9eda77a40bc4f296965f25", new AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean());
    map.put("eb1ff3b719196ee151fecce2ebdcf3fc634e7735", new JPAConfig_Bean((Supplier)map.get("66229d6c2e25c4818b3ef00069aed3a5861e7464")));
    map.put("2e78d4b7bda9238bd6c5d2c7f0174721de4db481", new RequestScopedSessionHolder_Bean());
    map.put("d2cfd2d1d14d95e1b31bc2e352f8a253413acc62", new TransactionSessions_Bean((Supplier)map.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735")));
    map.put("12eda9c48804599c3f7735587b95a719257e2891", new SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean());
    map.put("5b93bee577ae2f8d76647de04cfab36afbf52958", new Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean());
    map.put("d1072c3f6291fe1a80dbf50349a9708b65501042", new KeycloakMain_Bean());
    map.put("3e2e78b5a5eee8303325d41faca0a80d7da888f7", new CacheManagerFactory_3e2e78b5a5eee8303325d41faca0a80d7da888f7_Synthetic_Bean());
    map.put("c15f3290b5cbcb1190492d067ad78fc7cf8ff0a2", new QuarkusLifecycleObserver_Bean());
    map.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
    map.put("c4545b33a630ce40454cc84d695377d06116d6b1", new MetricsRequestHandler_Bean());
    map.put("56859373c2d60ab179f158aa4f83609e74331f1b", new QuarkusKeycloakApplication_Bean());
    map.put("f9f9852108ba081c139a96332d292e2ca10f284a", new QuarkusWelcomeResource_Bean());
    map.put("f25f608982d0f41bd6774f3843ab8da09f2a7d77", new WelcomeResource_Bean());
    map.put("78cb7582d74d9ca31066e2e201ff72cdf0b2d318", new RobotsResource_Bean());
    map.put("a568bc3a7e030cab66251c964feca4501c966d99", new RealmsResource_Bean());
    map.put("84d6f2002d2151f546fb639eedcdb456af3f7248", new AdminRoot_Bean());
    map.put("5efb775c0ad908553344c514d5113583bd8763c9", new JsResource_Bean());
    map.put("7aeb4414deaebeea5cbc2933f30ac848715ef533", new ThemeResource_Bean());
  }

  private void addObservers1(Map map, List observers) {
    observers.add(new JPAConfig_Observer_destroy_b8200764d6ca5f0908a962ee9c3337f12042c096((Supplier)map.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735")));
    observers.add(new QuarkusLifecycleObserver_Observer_onStartupEvent_b0e82415b143738dc1f986a5fa4668e83d0a5dea((Supplier)map.get("c15f3290b5cbcb1190492d067ad78fc7cf8ff0a2")));
    observers.add(new QuarkusLifecycleObserver_Observer_onShutdownEvent_c69fcf4002d181285065f30a8ef3b00ff4060900((Supplier)map.get("c15f3290b5cbcb1190492d067ad78fc7cf8ff0a2")));
  }
}
