package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;

import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.smallrye.metrics.MetricsRequestHandler_Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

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
    return new Components(map.values(), observers, contexts, new HashMap(), new ArrayList(), new HashMap());
  }

  private void addBeans1(Map map) {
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
    observers.add(new QuarkusLifecycleObserver_Observer_onStartupEvent_b0e82415b143738dc1f986a5fa4668e83d0a5dea((Supplier)map.get("c15f3290b5cbcb1190492d067ad78fc7cf8ff0a2")));
    observers.add(new QuarkusLifecycleObserver_Observer_onShutdownEvent_c69fcf4002d181285065f30a8ef3b00ff4060900((Supplier)map.get("c15f3290b5cbcb1190492d067ad78fc7cf8ff0a2")));
  }
}
