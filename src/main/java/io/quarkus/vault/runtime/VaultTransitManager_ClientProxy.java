/*
 * Client proxy for VaultTransitManager. Each public operation, including the map conversion and
 * every overload of encrypt, decrypt, rewrap, sign and verifySignature, is forwarded to the
 * instance that the active application context holds for the bean. The bean and context are
 * captured once in the constructor from the identifier passed in by VaultTransitManager_Bean. The
 * delegate is then looked up again on each call. The proxy adds no logic of its own: arguments go
 * through as given and the delegate's Uni is returned unchanged.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.vault.runtime.client.dto.transit.VaultTransitReadKeyData;
import io.quarkus.vault.transit.ClearData;
import io.quarkus.vault.transit.DecryptionRequest;
import io.quarkus.vault.transit.EncryptionRequest;
import io.quarkus.vault.transit.KeyConfigRequestDetail;
import io.quarkus.vault.transit.KeyCreationRequestDetail;
import io.quarkus.vault.transit.RewrappingRequest;
import io.quarkus.vault.transit.SignVerifyOptions;
import io.quarkus.vault.transit.SigningInput;
import io.quarkus.vault.transit.SigningRequest;
import io.quarkus.vault.transit.TransitContext;
import io.quarkus.vault.transit.VaultTransitExportKeyType;
import io.quarkus.vault.transit.VaultTransitKeyDetail;
import io.quarkus.vault.transit.VaultTransitKeyExportDetail;
import io.quarkus.vault.transit.VerificationRequest;
import io.smallrye.mutiny.Uni;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public class VaultTransitManager_ClientProxy
        extends VaultTransitManager
        implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public VaultTransitManager_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // getScope is called on the bean just looked up, so the assignment order matters; if bean
        // were null, construction would fail here, so a finished proxy always has a bean.
        this.context = container.getActiveContext(this.bean.getScope());
    }

    /**
     * No caching: every forwarded call asks the context for the current instance.
     */
    private VaultTransitManager arc$delegate() {
        return (VaultTransitManager) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Exposes the resolved instance itself, for callers that need the target rather than the
     * proxy.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Even this conversion from key data to key detail runs on the contextual instance, so it sees
     * that instance's state.
     */
    public VaultTransitKeyDetail<?> map(VaultTransitReadKeyData data) {
        // A null bean means the VaultTransitManager constructor is still running, since subclass
        // fields are set only after super() returns; the superclass code handles that call.
        if (bean != null) {
            return arc$delegate().map(data);
        }
        return super.map(data);
    }

    /**
     * Forwarded like the operations, so the printed text describes the contextual instance.
     */
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    /**
     * Every overload is overridden on its own; whichever form a caller picks reaches the delegate
     * with the same argument list, and overload choice is made at the call site.
     */
    public Uni<String> encrypt(String keyName, String clearData) {
        if (bean != null) {
            return arc$delegate().encrypt(keyName, clearData);
        }
        return super.encrypt(keyName, clearData);
    }

    public Uni<Void> deleteKey(String keyName) {
        if (bean != null) {
            return arc$delegate().deleteKey(keyName);
        }
        return super.deleteKey(keyName);
    }

    /**
     * The verifySignature overloads differ only in which of the options, the transit context and a
     * batch list are supplied; each is passed through without filling defaults here.
     */
    public Uni<Void> verifySignature(String keyName, List<VerificationRequest> requests) {
        if (bean != null) {
            return arc$delegate().verifySignature(keyName, requests);
        }
        return super.verifySignature(keyName, requests);
    }

    public Uni<Void> verifySignature(String keyName, String signature, SigningInput input, SignVerifyOptions options,
            TransitContext transitContext) {
        if (bean != null) {
            return arc$delegate().verifySignature(keyName, signature, input, options, transitContext);
        }
        return super.verifySignature(keyName, signature, input, options, transitContext);
    }

    /**
     * Signing overloads follow the same pattern: the proxy forwards options and transit context,
     * whether null or not, exactly as received.
     */
    public Uni<String> sign(String keyName, SigningInput input, SignVerifyOptions options, TransitContext transitContext) {
        if (bean != null) {
            return arc$delegate().sign(keyName, input, options, transitContext);
        }
        return super.sign(keyName, input, options, transitContext);
    }

    public Uni<Void> verifySignature(String keyName, List<VerificationRequest> requests, SignVerifyOptions options) {
        if (bean != null) {
            return arc$delegate().verifySignature(keyName, requests, options);
        }
        return super.verifySignature(keyName, requests, options);
    }

    public Uni<Void> verifySignature(String keyName, String signature, SigningInput input, TransitContext transitContext) {
        if (bean != null) {
            return arc$delegate().verifySignature(keyName, signature, input, transitContext);
        }
        return super.verifySignature(keyName, signature, input, transitContext);
    }

    public Uni<Void> verifySignature(String keyName, String signature, String input) {
        if (bean != null) {
            return arc$delegate().verifySignature(keyName, signature, input);
        }
        return super.verifySignature(keyName, signature, input);
    }

    public Uni<String> sign(String keyName, SigningInput input, TransitContext transitContext) {
        if (bean != null) {
            return arc$delegate().sign(keyName, input, transitContext);
        }
        return super.sign(keyName, input, transitContext);
    }

    /**
     * Decryption with a transit context is forwarded as is; the ClearData in the result comes from
     * the delegate.
     */
    public Uni<ClearData> decrypt(String keyName, String ciphertext, TransitContext transitContext) {
        if (bean != null) {
            return arc$delegate().decrypt(keyName, ciphertext, transitContext);
        }
        return super.decrypt(keyName, ciphertext, transitContext);
    }

    public Uni<List<String>> listKeys() {
        if (bean != null) {
            return arc$delegate().listKeys();
        }
        return super.listKeys();
    }

    /**
     * The batch form returns a map keyed by the caller's request objects, as built by the
     * delegate.
     */
    public Uni<Map<DecryptionRequest, ClearData>> decrypt(String keyName, List<DecryptionRequest> requests) {
        if (bean != null) {
            return arc$delegate().decrypt(keyName, requests);
        }
        return super.decrypt(keyName, requests);
    }

    public Uni<String> sign(String keyName, String input) {
        if (bean != null) {
            return arc$delegate().sign(keyName, input);
        }
        return super.sign(keyName, input);
    }

    /**
     * Rewrapping forwards the ciphertext and context unchanged; the proxy does not inspect or
     * validate them.
     */
    public Uni<String> rewrap(String keyName, String ciphertext, TransitContext transitContext) {
        if (bean != null) {
            return arc$delegate().rewrap(keyName, ciphertext, transitContext);
        }
        return super.rewrap(keyName, ciphertext, transitContext);
    }

    /**
     * Key management calls such as create, read, update, export and delete go through the same
     * null-bean check and delegation as the data operations.
     */
    public Uni<Void> createKey(String keyName, KeyCreationRequestDetail detail) {
        if (bean != null) {
            return arc$delegate().createKey(keyName, detail);
        }
        return super.createKey(keyName, detail);
    }

    public Uni<Map<SigningRequest, String>> sign(String keyName, List<SigningRequest> requests) {
        if (bean != null) {
            return arc$delegate().sign(keyName, requests);
        }
        return super.sign(keyName, requests);
    }

    public Uni<ClearData> decrypt(String keyName, String ciphertext) {
        if (bean != null) {
            return arc$delegate().decrypt(keyName, ciphertext);
        }
        return super.decrypt(keyName, ciphertext);
    }

    /**
     * The batch encrypt result maps each EncryptionRequest to its ciphertext string, as returned
     * by the delegate.
     */
    public Uni<Map<EncryptionRequest, String>> encrypt(String keyName, List<EncryptionRequest> requests) {
        if (bean != null) {
            return arc$delegate().encrypt(keyName, requests);
        }
        return super.encrypt(keyName, requests);
    }

    public Uni<String> encrypt(String keyName, ClearData clearData, TransitContext transitContext) {
        if (bean != null) {
            return arc$delegate().encrypt(keyName, clearData, transitContext);
        }
        return super.encrypt(keyName, clearData, transitContext);
    }

    public Uni<Map<SigningRequest, String>> sign(String keyName, List<SigningRequest> requests, SignVerifyOptions options) {
        if (bean != null) {
            return arc$delegate().sign(keyName, requests, options);
        }
        return super.sign(keyName, requests, options);
    }

    public Uni<Map<RewrappingRequest, String>> rewrap(String keyName, List<RewrappingRequest> requests) {
        if (bean != null) {
            return arc$delegate().rewrap(keyName, requests);
        }
        return super.rewrap(keyName, requests);
    }

    /**
     * The Optional comes from the delegate; the proxy adds no lookup or caching of key details.
     */
    public Uni<Optional<VaultTransitKeyDetail<?>>> readKey(String keyName) {
        if (bean != null) {
            return arc$delegate().readKey(keyName);
        }
        return super.readKey(keyName);
    }

    public Uni<Void> updateKeyConfiguration(String keyName, KeyConfigRequestDetail detail) {
        if (bean != null) {
            return arc$delegate().updateKeyConfiguration(keyName, detail);
        }
        return super.updateKeyConfiguration(keyName, detail);
    }

    /**
     * All three export arguments are forwarded in the same order; the proxy applies no default for
     * keyVersion.
     */
    public Uni<VaultTransitKeyExportDetail> exportKey(String keyName, VaultTransitExportKeyType exportKeyType, String keyVersion) {
        if (bean != null) {
            return arc$delegate().exportKey(keyName, exportKeyType, keyVersion);
        }
        return super.exportKey(keyName, exportKeyType, keyVersion);
    }

    public Uni<String> rewrap(String keyName, String ciphertext) {
        if (bean != null) {
            return arc$delegate().rewrap(keyName, ciphertext);
        }
        return super.rewrap(keyName, ciphertext);
    }
}
