/*
 * Stands in for VaultTOTPManager wherever it is injected. Each TOTP operation is forwarded to the
 * instance that the active application context holds for the bean, and that instance is looked up
 * on every call. The bean and context are fixed in the constructor from the identifier that
 * VaultTOTPManager_Bean passes in.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.vault.secrets.totp.CreateKeyParameters;
import io.quarkus.vault.secrets.totp.KeyConfiguration;
import io.quarkus.vault.secrets.totp.KeyDefinition;
import io.smallrye.mutiny.Uni;

import java.util.List;
import java.util.Optional;

public class VaultTOTPManager_ClientProxy
        extends VaultTOTPManager
        implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public VaultTOTPManager_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // This reads the bean's scope, so bean has to be assigned first. A constructed proxy
        // therefore has a non-null bean, because a null bean would throw here.
        this.context = container.getActiveContext(this.bean.getScope());
    }

    /**
     * Resolves the instance anew on each call instead of caching it, so the context decides which
     * instance is current.
     */
    private VaultTOTPManager arc$delegate() {
        return (VaultTOTPManager) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Uni<List<String>> listKeys() {
        // bean is still null while the VaultTOTPManager constructor runs, because subclass fields
        // are assigned after super() returns; calls made during that time run the superclass code
        // instead of reaching the context.
        if (bean != null) {
            return arc$delegate().listKeys();
        }
        return super.listKeys();
    }

    public Uni<Void> deleteKey(String name) {
        if (bean != null) {
            return arc$delegate().deleteKey(name);
        }
        return super.deleteKey(name);
    }

    /**
     * Also delegated, so printing the proxy shows the contextual instance rather than the proxy.
     */
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    public Uni<String> generateCode(String name) {
        if (bean != null) {
            return arc$delegate().generateCode(name);
        }
        return super.generateCode(name);
    }

    public Uni<Optional<KeyDefinition>> createKey(String name, CreateKeyParameters parameters) {
        if (bean != null) {
            return arc$delegate().createKey(name, parameters);
        }
        return super.createKey(name, parameters);
    }

    public Uni<KeyConfiguration> readKey(String name) {
        if (bean != null) {
            return arc$delegate().readKey(name);
        }
        return super.readKey(name);
    }

    public Uni<Boolean> validateCode(String name, String code) {
        if (bean != null) {
            return arc$delegate().validateCode(name, code);
        }
        return super.validateCode(name, code);
    }
}
