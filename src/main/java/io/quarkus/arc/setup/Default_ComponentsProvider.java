package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.keycloak.quarkus.runtime.KeycloakMain_Bean;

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
  }

  private void addObservers1(Map map, List observers) {
  }
}
