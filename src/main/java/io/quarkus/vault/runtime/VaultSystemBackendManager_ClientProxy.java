/*
 * Stands in for VaultSystemBackendManager wherever it is injected. Every overridden call — health,
 * seal status, init, policies, engine mounting and tuning — resolves the current
 * application-scoped instance from the context captured at construction and forwards its arguments
 * unchanged. The constructor resolves the bean and its context from the identifier it is given. If
 * bean is null, the superclass method runs on the proxy itself.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.vault.sys.EnableEngineOptions;
import io.quarkus.vault.sys.VaultHealth;
import io.quarkus.vault.sys.VaultHealthStatus;
import io.quarkus.vault.sys.VaultInit;
import io.quarkus.vault.sys.VaultSealStatus;
import io.quarkus.vault.sys.VaultSecretEngine;
import io.quarkus.vault.sys.VaultSecretEngineInfo;
import io.quarkus.vault.sys.VaultTuneInfo;
import io.smallrye.mutiny.Uni;

import java.util.List;

public class VaultSystemBackendManager_ClientProxy extends VaultSystemBackendManager implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public VaultSystemBackendManager_ClientProxy(String beanId) {
        // The superclass's no-argument constructor runs implicitly, so unlike the PKI proxy this
        // one needs no placeholder arguments.
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // getScope is called on the looked-up bean, so an unknown identifier fails here with a
        // NullPointerException.
        this.context = container.getActiveContext(bean.getScope());
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the real instance, looked up again on each call.
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    private VaultSystemBackendManager arc$delegate() {
        // Nothing is cached; each call asks ClientProxies for the instance that the captured
        // context currently holds.
        return (VaultSystemBackendManager) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Uni<VaultSealStatus> sealStatus() {
        if (bean != null) {
            // The delegate's Uni is returned without subscribing, so the Vault call happens only
            // when the caller subscribes.
            return arc$delegate().sealStatus();
        }
        return super.sealStatus();
    }

    @Override
    public Uni<String> getPolicyRules(String name) {
        if (bean != null) {
            return arc$delegate().getPolicyRules(name);
        }
        return super.getPolicyRules(name);
    }

    @Override
    public Uni<VaultTuneInfo> getTuneInfo(String mount) {
        if (bean != null) {
            return arc$delegate().getTuneInfo(mount);
        }
        return super.getTuneInfo(mount);
    }

    @Override
    public Uni<List<String>> getPolicies() {
        if (bean != null) {
            return arc$delegate().getPolicies();
        }
        return super.getPolicies();
    }

    @Override
    public String toString() {
        if (bean != null) {
            // Forwarding toString makes the proxy print as the real manager.
            return arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public Uni<Void> enable(VaultSecretEngine engine, String mount, String description, EnableEngineOptions options) {
        if (bean != null) {
            // There are two enable overloads, one taking a VaultSecretEngine and one taking a
            // plain engine type string. Each forwards to the overload with the same signature on
            // the delegate.
            return arc$delegate().enable(engine, mount, description, options);
        }
        return super.enable(engine, mount, description, options);
    }

    @Override
    public Uni<VaultHealth> health() {
        if (bean != null) {
            return arc$delegate().health();
        }
        return super.health();
    }

    @Override
    public Uni<Void> deletePolicy(String name) {
        if (bean != null) {
            return arc$delegate().deletePolicy(name);
        }
        return super.deletePolicy(name);
    }

    @Override
    public Uni<Boolean> isEngineMounted(String mount) {
        if (bean != null) {
            return arc$delegate().isEngineMounted(mount);
        }
        return super.isEngineMounted(mount);
    }

    @Override
    public Uni<VaultHealthStatus> healthStatus() {
        if (bean != null) {
            return arc$delegate().healthStatus();
        }
        return super.healthStatus();
    }

    @Override
    public Uni<Void> enable(String engineType, String mount, String description, EnableEngineOptions options) {
        if (bean != null) {
            return arc$delegate().enable(engineType, mount, description, options);
        }
        return super.enable(engineType, mount, description, options);
    }

    @Override
    public Uni<Void> updateTuneInfo(String mount, VaultTuneInfo tuneInfo) {
        if (bean != null) {
            return arc$delegate().updateTuneInfo(mount, tuneInfo);
        }
        return super.updateTuneInfo(mount, tuneInfo);
    }

    @Override
    public Uni<VaultInit> init(int secretShares, int secretThreshold) {
        if (bean != null) {
            // The share count and threshold are passed through as given; this class checks no
            // ranges.
            return arc$delegate().init(secretShares, secretThreshold);
        }
        return super.init(secretShares, secretThreshold);
    }

    @Override
    public Uni<VaultSecretEngineInfo> getSecretEngineInfo(String mount) {
        if (bean != null) {
            return arc$delegate().getSecretEngineInfo(mount);
        }
        return super.getSecretEngineInfo(mount);
    }

    @Override
    public Uni<Void> disable(String mount) {
        if (bean != null) {
            return arc$delegate().disable(mount);
        }
        return super.disable(mount);
    }

    @Override
    public Uni<Void> createUpdatePolicy(String name, String rules) {
        if (bean != null) {
            // Name and rules are forwarded as given; whether a policy is created or updated is
            // left to the delegate.
            return arc$delegate().createUpdatePolicy(name, rules);
        }
        return super.createUpdatePolicy(name, rules);
    }
}
