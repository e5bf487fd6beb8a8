/*
 * Builds the beans, observers and contexts that the ArC container starts from. getComponents fills
 * one HashMap keyed by bean identifier, through addBeans1 and then addBeans2. It then builds
 * observers from beans in that same map and wraps the map's values, the observers and a single
 * TransactionContext into a Components object. A bean that needs other beans gets them as
 * Suppliers read from the map when it is constructed, so each dependency must be put before its
 * dependents. The put order in each fill method keeps that rule.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.runtime.TlsConfig_33128ca1cf48c1b331995e9edfc23e6489477b92_Synthetic_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.quarkus.vault.runtime.config.VaultBuildTimeConfig_81eaeffa7bcccb38118ae0dad108be0300b93af1_Synthetic_Bean;
import io.quarkus.vault.runtime.VaultConfigHolder_Bean;
import io.quarkus.vault.runtime.client.backend.VaultInternalSystemBackend_Bean;
import io.quarkus.vault.runtime.client.authmethod.VaultInternalAppRoleAuthMethod_Bean;
import io.quarkus.vault.runtime.client.authmethod.VaultInternalKubernetesAuthMethod_Bean;
import io.quarkus.vault.runtime.client.authmethod.VaultInternalUserpassAuthMethod_Bean;
import io.quarkus.vault.runtime.client.authmethod.VaultInternalTokenAuthMethod_Bean;
import io.quarkus.vault.runtime.client.secretengine.VaultInternalDynamicCredentialsSecretEngine_Bean;
import io.quarkus.vault.runtime.client.secretengine.VaultInternalKvV1SecretEngine_Bean;
import io.quarkus.vault.runtime.client.secretengine.VaultInternalKvV2SecretEngine_Bean;
import io.quarkus.vault.runtime.client.secretengine.VaultInternalPKISecretEngine_Bean;
import io.quarkus.vault.runtime.client.secretengine.VaultInternalTOTPSecretEngine_Bean;
import io.quarkus.vault.runtime.client.secretengine.VaultInternalTransitSecretEngine_Bean;
import io.quarkus.vault.runtime.VaultAuthManager_Bean;
import io.quarkus.vault.runtime.client.SharedVertxVaultClient_Bean;
import io.quarkus.vault.runtime.client.PrivateVertxVaultClient_Bean;
import io.quarkus.vault.runtime.client.SharedVertxVaultClient_ProducerMethod_createSharedVaultClient_5ecb0fe9a07b0ac40b7d488beafecdf9372c5594_Bean;
import io.quarkus.vault.runtime.VaultKvManager_Bean;
import io.quarkus.vault.runtime.VaultKvManager_ProducerMethod_privateClientManager_915180a0bc767dc5ee6eb7ffa99b3e362afa1ed3_Bean;
import io.quarkus.vault.runtime.VaultPKIManager_Bean;
import io.quarkus.vault.runtime.VaultPKIManagerFactory_Bean;
import io.quarkus.vault.runtime.VaultTransitManager_Bean;
import io.quarkus.vault.runtime.VaultSystemBackendManager_Bean;
import io.quarkus.vault.runtime.VaultTOTPManager_Bean;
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
import io.quarkus.jdbc.h2.runtime.H2AgroalConnectionConfigurer_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfig_Observer_destroy_b8200764d6ca5f0908a962ee9c3337f12042c096;
import io.quarkus.narayana.jta.runtime.context.TransactionContext;

import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.smallrye.metrics.MetricsRequestHandler_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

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
    // For the synthetic beans shown, each key equals the identifier the bean reports from
    // getIdentifier. A repeated key would replace the earlier bean, dropping it from the
    // container.
    Map map = new HashMap();
    addBeans1(map);
    // The two fill methods are independent: each reads only keys it put itself, so swapping their
    // order would not change any lookup.
    addBeans2(map);
    List observers = new ArrayList();
    // Runs after addBeans1 because both beans it reads are put there. Called earlier, the
    // observers would be handed null suppliers.
    addObservers1(map, observers);
    List contexts = new ArrayList();
    // TransactionContext is the only custom context registered, and a new one is made on each
    // getComponents call.
    contexts.add(new TransactionContext());
    // map.values() is a view over the HashMap, so bean order follows hash order, not put order.
    // The last three arguments are passed empty.
    return new Components(map.values(), observers, contexts, new HashMap(), new ArrayList(), new HashMap());
  }

  /**
   * Puts the data source, transaction, Hibernate ORM, lifecycle and resource beans. Constructor
   * arguments come from map.get, so each key read must already be present. For example,
   * DataSources_Bean reads nine entries, all put above it.
   */
  private void addBeans1(Map map) {
    // The config-root synthetic beans come first because several beans below take them as
    // Suppliers. Their constructors read no map entries.
    map.put("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31", new DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean());
    map.put("60ba67f3db9b538c30be3d9ca53989c72ac1bd33", new DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean());
    map.put("729fd9c1810cab5b8ce1b88df0feccb151f3461e", new DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean());
    map.put("6b21d1e30f15f951cdc455b1609f429cd8c58694", new DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean());
    map.put("60089d3f6a93dbf0908268a89d9ffe4d51e97e57", new TransactionManagerConfiguration_60089d3f6a93dbf0908268a89d9ffe4d51e97e57_Synthetic_Bean());
    map.put("66229d6c2e25c4818b3ef00069aed3a5861e7464", new HibernateOrmRuntimeConfig_66229d6c2e25c4818b3ef00069aed3a5861e7464_Synthetic_Bean());
    map.put("3449be42e1180a2e7cb1cb54b5217fa1fb279532", new DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean());
    map.put("c64c2e2293a2faa31865abb05485a44bdc5ff4b8", new CDIDelegatingTransactionManager_Bean());
    map.put("68d651706f20e70a2ef6ab7f91b8b356a2116064", new NarayanaJtaProducers_Bean());
    // Reads NarayanaJtaProducers_Bean, put just above, and the TransactionManagerConfiguration
    // synthetic bean, put earlier. Moving this line above either put would pass null for that
    // argument.
    map.put("a8ccd2175e4202cb71a6d46f21d1c74bf8deb77e", new NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_accdf94fa60fc1dffbabd6096b2a65b69ad4ec66_Bean((Supplier)map.get("68d651706f20e70a2ef6ab7f91b8b356a2116064"), (Supplier)map.get("60089d3f6a93dbf0908268a89d9ffe4d51e97e57")));
    // Needs only NarayanaJtaProducers_Bean, so it may sit anywhere after that bean's put.
    map.put("f3ad143a61b9994404628a4fb3bfb368b61e6dc2", new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean((Supplier)map.get("68d651706f20e70a2ef6ab7f91b8b356a2116064")));
    // Its nine Suppliers are the four datasource config roots, the transaction configuration, the
    // transaction manager, the two Narayana producer-method beans and the DataSourceSupport
    // synthetic bean. That makes this the latest point in the sequence at which it can safely be
    // put.
    map.put("d65868a33e36b4fe7804d415ab1807c8b22893c5", new DataSources_Bean((Supplier)map.get("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31"), (Supplier)map.get("60ba67f3db9b538c30be3d9ca53989c72ac1bd33"), (Supplier)map.get("729fd9c1810cab5b8ce1b88df0feccb151f3461e"), (Supplier)map.get("6b21d1e30f15f951cdc455b1609f429cd8c58694"), (Supplier)map.get("60089d3f6a93dbf0908268a89d9ffe4d51e97e57"), (Supplier)map.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8"), (Supplier)map.get("a8ccd2175e4202cb71a6d46f21d1c74bf8deb77e"), (Supplier)map.get("f3ad143a61b9994404628a4fb3bfb368b61e6dc2"), (Supplier)map.get("3449be42e1180a2e7cb1cb54b5217fa1fb279532")));
    map.put("db7925a5507d02b12c5448c90baf3b6c81445fb6", new H2AgroalConnectionConfigurer_Bean());
    // Takes no constructor arguments: when first created, the AgroalDataSource bean gets its
    // instance from ArcRecorder.supplierMap, not from this map.
    map.put("af92c027c2ee73cb5a9eda77a40bc4f296965f25", new AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean());
    // Reads the HibernateOrmRuntimeConfig synthetic bean put earlier in this method.
    map.put("eb1ff3b719196ee151fecce2ebdcf3fc634e7735", new JPAConfig_Bean((Supplier)map.get("66229d6c2e25c4818b3ef00069aed3a5861e7464")));
    map.put("2e78d4b7bda9238bd6c5d2c7f0174721de4db481", new RequestScopedSessionHolder_Bean());
    // Chain: HibernateOrmRuntimeConfig feeds JPAConfig_Bean, which feeds TransactionSessions_Bean,
    // so these three puts keep this relative order.
    map.put("d2cfd2d1d14d95e1b31bc2e352f8a253413acc62", new TransactionSessions_Bean((Supplier)map.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735")));
    map.put("12eda9c48804599c3f7735587b95a719257e2891", new SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean());
    map.put("5b93bee577ae2f8d76647de04cfab36afbf52958", new Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean());
    map.put("d1072c3f6291fe1a80dbf50349a9708b65501042", new KeycloakMain_Bean());
    map.put("3e2e78b5a5eee8303325d41faca0a80d7da888f7", new CacheManagerFactory_3e2e78b5a5eee8303325d41faca0a80d7da888f7_Synthetic_Bean());
    // This one bean object is later read twice by addObservers1, once for each of its two
    // observers.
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

  /**
   * Puts the TLS and Vert.x beans, then the Vault beans. Dependencies again come from map.get, so
   * each put must follow the puts of the beans it reads.
   */
  private void addBeans2(Map map) {
    map.put("33128ca1cf48c1b331995e9edfc23e6489477b92", new TlsConfig_33128ca1cf48c1b331995e9edfc23e6489477b92_Synthetic_Bean());
    map.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
    map.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new VertxProducer_Bean());
    // The mutiny producer bean needs VertxProducer_Bean and the Vertx synthetic bean, both put
    // directly above.
    map.put("34fb3aad379eaf11b2702022450ef49495a58440", new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean((Supplier)map.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"), (Supplier)map.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
    map.put("81eaeffa7bcccb38118ae0dad108be0300b93af1", new VaultBuildTimeConfig_81eaeffa7bcccb38118ae0dad108be0300b93af1_Synthetic_Bean());
    map.put("dcf8295355bcad93c16b42f8da0f3c25ff2536ca", new VaultConfigHolder_Bean());
    map.put("2cab75ff407ecebd90594e5ec200c97f302f3492", new VaultInternalSystemBackend_Bean());
    map.put("94bc7414e023e5f7b1e7e327cc7c06284c33f547", new VaultInternalAppRoleAuthMethod_Bean());
    // The only auth-method bean here with a constructor argument: VaultConfigHolder_Bean.
    map.put("1d583ec8998ce78051b5d19860266751497ffb48", new VaultInternalKubernetesAuthMethod_Bean((Supplier)map.get("dcf8295355bcad93c16b42f8da0f3c25ff2536ca")));
    map.put("0042517fa00d3630b9a45acad5e097418019a38e", new VaultInternalUserpassAuthMethod_Bean());
    map.put("9d9cddfaab13362d47ceef11b928caf2234e8ac6", new VaultInternalTokenAuthMethod_Bean());
    map.put("b645992d1f5f6c535756cabc81b9e1f8b12211ca", new VaultInternalDynamicCredentialsSecretEngine_Bean());
    map.put("dad95bf81c906c0e7e39eadf8c976a6e16edcaeb", new VaultInternalKvV1SecretEngine_Bean());
    map.put("d19794531c36dd87ba795cd9c146d6561182d96e", new VaultInternalKvV2SecretEngine_Bean());
    map.put("381d06167507e36353952f1490b6a635e08eaed6", new VaultInternalPKISecretEngine_Bean());
    map.put("789a006a2e5f37e8055cb7c90ddec6cc7cd3aab1", new VaultInternalTOTPSecretEngine_Bean());
    map.put("2be56fbc60d4c5f2811f4a972f258727dadd716c", new VaultInternalTransitSecretEngine_Bean());
    // Receives the config holder, the system backend and the four auth-method beans. Every one of
    // them is put above, so none of the six arguments is null.
    map.put("535276535697935e356ab790a2d0fa7a4595701f", new VaultAuthManager_Bean((Supplier)map.get("dcf8295355bcad93c16b42f8da0f3c25ff2536ca"), (Supplier)map.get("2cab75ff407ecebd90594e5ec200c97f302f3492"), (Supplier)map.get("94bc7414e023e5f7b1e7e327cc7c06284c33f547"), (Supplier)map.get("1d583ec8998ce78051b5d19860266751497ffb48"), (Supplier)map.get("0042517fa00d3630b9a45acad5e097418019a38e"), (Supplier)map.get("9d9cddfaab13362d47ceef11b928caf2234e8ac6")));
    // Takes the mutiny producer bean, the config holder and the TlsConfig synthetic bean.
    map.put("49ead2a159451d1a98657a64d18b6515e8b54413", new SharedVertxVaultClient_Bean((Supplier)map.get("34fb3aad379eaf11b2702022450ef49495a58440"), (Supplier)map.get("dcf8295355bcad93c16b42f8da0f3c25ff2536ca"), (Supplier)map.get("33128ca1cf48c1b331995e9edfc23e6489477b92")));
    // Takes the same config holder and TlsConfig beans as the shared client, but not the mutiny
    // producer bean.
    map.put("73c34a1697b864bec0aeeb7fb42aae436b0fbc1f", new PrivateVertxVaultClient_Bean((Supplier)map.get("dcf8295355bcad93c16b42f8da0f3c25ff2536ca"), (Supplier)map.get("33128ca1cf48c1b331995e9edfc23e6489477b92")));
    // Reads SharedVertxVaultClient_Bean. Its own key is then passed to six of the manager beans
    // below, so it must precede them.
    map.put("0fa0912cfb727364981603587020dd40ee1e75aa", new SharedVertxVaultClient_ProducerMethod_createSharedVaultClient_5ecb0fe9a07b0ac40b7d488beafecdf9372c5594_Bean((Supplier)map.get("49ead2a159451d1a98657a64d18b6515e8b54413")));
    map.put("abf813128e7df700734189bc37b96f65cd3abebb", new VaultKvManager_Bean((Supplier)map.get("0fa0912cfb727364981603587020dd40ee1e75aa"), (Supplier)map.get("535276535697935e356ab790a2d0fa7a4595701f"), (Supplier)map.get("dcf8295355bcad93c16b42f8da0f3c25ff2536ca"), (Supplier)map.get("dad95bf81c906c0e7e39eadf8c976a6e16edcaeb"), (Supplier)map.get("d19794531c36dd87ba795cd9c146d6561182d96e")));
    // Unlike the other managers, this producer bean takes PrivateVertxVaultClient_Bean and the
    // VaultKvManager_Bean put just above, not the shared client producer.
    map.put("f6f8502350f2f964b50f70aa8aa5564a8c73a953", new VaultKvManager_ProducerMethod_privateClientManager_915180a0bc767dc5ee6eb7ffa99b3e362afa1ed3_Bean((Supplier)map.get("abf813128e7df700734189bc37b96f65cd3abebb"), (Supplier)map.get("73c34a1697b864bec0aeeb7fb42aae436b0fbc1f"), (Supplier)map.get("535276535697935e356ab790a2d0fa7a4595701f"), (Supplier)map.get("dcf8295355bcad93c16b42f8da0f3c25ff2536ca"), (Supplier)map.get("dad95bf81c906c0e7e39eadf8c976a6e16edcaeb"), (Supplier)map.get("d19794531c36dd87ba795cd9c146d6561182d96e")));
    map.put("945aefd5473f887b0bba8034e5b8425cf71231a2", new VaultPKIManager_Bean((Supplier)map.get("0fa0912cfb727364981603587020dd40ee1e75aa"), (Supplier)map.get("535276535697935e356ab790a2d0fa7a4595701f"), (Supplier)map.get("381d06167507e36353952f1490b6a635e08eaed6")));
    map.put("ffe5b4aff2e42693c6eca074c53dddb7d361ebcf", new VaultPKIManagerFactory_Bean((Supplier)map.get("535276535697935e356ab790a2d0fa7a4595701f"), (Supplier)map.get("0fa0912cfb727364981603587020dd40ee1e75aa"), (Supplier)map.get("381d06167507e36353952f1490b6a635e08eaed6")));
    map.put("814254c6623f2b51cdb82deac607bf3752ed0ad2", new VaultTransitManager_Bean((Supplier)map.get("535276535697935e356ab790a2d0fa7a4595701f"), (Supplier)map.get("0fa0912cfb727364981603587020dd40ee1e75aa"), (Supplier)map.get("dcf8295355bcad93c16b42f8da0f3c25ff2536ca"), (Supplier)map.get("2be56fbc60d4c5f2811f4a972f258727dadd716c")));
    // The only bean in either method that reads the VaultBuildTimeConfig synthetic bean.
    map.put("e6fd8db67c3e2c733daecd9a2dc9986fdef03de2", new VaultSystemBackendManager_Bean((Supplier)map.get("81eaeffa7bcccb38118ae0dad108be0300b93af1"), (Supplier)map.get("535276535697935e356ab790a2d0fa7a4595701f"), (Supplier)map.get("0fa0912cfb727364981603587020dd40ee1e75aa"), (Supplier)map.get("2cab75ff407ecebd90594e5ec200c97f302f3492")));
    map.put("ed69599e5cf8bccddf75f43e8d0bde7d91d18c1f", new VaultTOTPManager_Bean((Supplier)map.get("535276535697935e356ab790a2d0fa7a4595701f"), (Supplier)map.get("0fa0912cfb727364981603587020dd40ee1e75aa"), (Supplier)map.get("789a006a2e5f37e8055cb7c90ddec6cc7cd3aab1")));
  }

  /**
   * Each observer gets a bean from the map, cast to Supplier. A missing key yields a null
   * argument, not an exception here.
   */
  private void addObservers1(Map map, List observers) {
    // Uses JPAConfig_Bean, the same object that TransactionSessions_Bean received.
    observers.add(new JPAConfig_Observer_destroy_b8200764d6ca5f0908a962ee9c3337f12042c096((Supplier)map.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735")));
    // The startup and shutdown observers share one QuarkusLifecycleObserver_Bean object from the
    // map.
    observers.add(new QuarkusLifecycleObserver_Observer_onStartupEvent_b0e82415b143738dc1f986a5fa4668e83d0a5dea((Supplier)map.get("c15f3290b5cbcb1190492d067ad78fc7cf8ff0a2")));
    observers.add(new QuarkusLifecycleObserver_Observer_onShutdownEvent_c69fcf4002d181285065f30a8ef3b00ff4060900((Supplier)map.get("c15f3290b5cbcb1190492d067ad78fc7cf8ff0a2")));
  }
}
