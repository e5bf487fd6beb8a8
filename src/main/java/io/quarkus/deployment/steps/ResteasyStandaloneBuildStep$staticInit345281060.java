/*
 * Describes the REST deployment in a QuarkusResteasyDeployment: its application class, its
 * injector factory, six resource classes and one property. It then hands the deployment, with root
 * path "/", to ResteasyStandaloneRecorder.staticInit. Every class is given by name as a string, so
 * nothing here loads those classes.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        // A fresh deployment object is filled step by step. The recorder receives it only once it
        // is fully configured, together with a new, empty RuntimeValue.
        QuarkusResteasyDeployment deployment = new QuarkusResteasyDeployment();
        deployment.setApplicationClass("org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusKeycloakApplication");
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        // The capacity of 6 matches the six resource classes added below, and adding another
        // simply grows the list.
        List resourceClasses = new ArrayList(6);
        resourceClasses.add("org.keycloak.quarkus.runtime.services.resources.QuarkusWelcomeResource");
        resourceClasses.add("org.keycloak.services.resources.RobotsResource");
        resourceClasses.add("org.keycloak.services.resources.RealmsResource");
        resourceClasses.add("org.keycloak.services.resources.admin.AdminRoot");
        resourceClasses.add("org.keycloak.services.resources.JsResource");
        resourceClasses.add("org.keycloak.services.resources.ThemeResource");
        deployment.setResourceClasses(resourceClasses);
        Map properties = new HashMap();
        // The value is the string "true", not a Boolean, and this is the map's only entry.
        properties.put("resteasy.disable.html.sanitizer", "true");
        deployment.setProperties(properties);
        /* ResteasyStandaloneBuildStep.staticInit */ new ResteasyStandaloneRecorder(new RuntimeValue()).staticInit(deployment, "/");
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
