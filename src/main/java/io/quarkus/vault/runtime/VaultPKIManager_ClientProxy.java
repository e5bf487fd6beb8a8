/*
 * Stands in for VaultPKIManager wherever that type is injected. Each PKI operation looks up the
 * current application-scoped instance through the container and calls the same method on it,
 * returning that method's Uni unchanged. The constructor fixes the bean and its active context
 * from the identifier it is given. If bean is null, each method instead runs the superclass
 * implementation on this proxy object, which was built with null dependencies.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.vault.pki.CAChainData;
import io.quarkus.vault.pki.CRLData;
import io.quarkus.vault.pki.CertificateData;
import io.quarkus.vault.pki.ConfigCRLOptions;
import io.quarkus.vault.pki.ConfigURLsOptions;
import io.quarkus.vault.pki.DataFormat;
import io.quarkus.vault.pki.GenerateCertificateOptions;
import io.quarkus.vault.pki.GenerateIntermediateCSROptions;
import io.quarkus.vault.pki.GenerateRootOptions;
import io.quarkus.vault.pki.GeneratedCertificate;
import io.quarkus.vault.pki.GeneratedIntermediateCSRResult;
import io.quarkus.vault.pki.GeneratedRootCertificate;
import io.quarkus.vault.pki.RoleOptions;
import io.quarkus.vault.pki.SignIntermediateCAOptions;
import io.quarkus.vault.pki.SignedCertificate;
import io.quarkus.vault.pki.TidyOptions;
import io.smallrye.mutiny.Uni;

import java.time.OffsetDateTime;
import java.util.List;

/**
 * Subclassing the manager lets the proxy be assigned wherever a VaultPKIManager is expected, while
 * ClientProxy lets the container recognise it and unwrap it.
 */
public class VaultPKIManager_ClientProxy extends VaultPKIManager implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public VaultPKIManager_ClientProxy(String beanId) {
        // The superclass constructor needs three dependencies, so nulls are passed. While bean is
        // set, the proxy forwards every overridden call and never uses these superclass fields.
        super(null, null, null);
        ArcContainer container = Arc.container();
        // The next line calls bean.getScope(), so an identifier the container does not know fails
        // construction with a NullPointerException.
        this.bean = container.bean(beanId);
        // The context is captured once here and reused by every forwarded call.
        this.context = container.getActiveContext(bean.getScope());
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the underlying instance rather than the proxy. It is resolved again on each
        // call.
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    private VaultPKIManager arc$delegate() {
        // Asks ClientProxies for this bean's instance in the captured context. Nothing is cached
        // on the proxy, so each call sees whatever instance the context currently holds.
        return (VaultPKIManager) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Uni<CertificateData.PEM> getCertificate(String serial) {
        // Each method below follows the same pattern. It resolves the delegate, passes the
        // arguments through untouched and returns the delegate's Uni without subscribing to it, so
        // no work starts here.
        if (bean != null) {
            return arc$delegate().getCertificate(serial);
        }
        return super.getCertificate(serial);
    }

    @Override
    public Uni<CAChainData.PEM> getCertificateAuthorityChain() {
        if (bean != null) {
            return arc$delegate().getCertificateAuthorityChain();
        }
        return super.getCertificateAuthorityChain();
    }

    @Override
    public Uni<Void> tidy(TidyOptions options) {
        if (bean != null) {
            return arc$delegate().tidy(options);
        }
        return super.tidy(options);
    }

    @Override
    public String toString() {
        if (bean != null) {
            // toString is forwarded too, so logging the proxy prints the real instance's text.
            return arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public Uni<Void> deleteRoot() {
        if (bean != null) {
            return arc$delegate().deleteRoot();
        }
        return super.deleteRoot();
    }

    @Override
    public Uni<List<String>> getCertificates() {
        if (bean != null) {
            return arc$delegate().getCertificates();
        }
        return super.getCertificates();
    }

    @Override
    public Uni<SignedCertificate> signIntermediateCA(String pemSigningRequest, SignIntermediateCAOptions options) {
        if (bean != null) {
            // The PEM request and the options object reach the delegate exactly as the caller gave
            // them; this class does no checking.
            return arc$delegate().signIntermediateCA(pemSigningRequest, options);
        }
        return super.signIntermediateCA(pemSigningRequest, options);
    }

    @Override
    public Uni<GeneratedRootCertificate> generateRoot(GenerateRootOptions options) {
        if (bean != null) {
            return arc$delegate().generateRoot(options);
        }
        return super.generateRoot(options);
    }

    @Override
    public Uni<GeneratedIntermediateCSRResult> generateIntermediateCSR(GenerateIntermediateCSROptions options) {
        if (bean != null) {
            return arc$delegate().generateIntermediateCSR(options);
        }
        return super.generateIntermediateCSR(options);
    }

    @Override
    public Uni<SignedCertificate> signRequest(String role, String pemSigningRequest, GenerateCertificateOptions options) {
        if (bean != null) {
            // Argument order is kept: role, then the PEM request, then the options.
            return arc$delegate().signRequest(role, pemSigningRequest, options);
        }
        return super.signRequest(role, pemSigningRequest, options);
    }

    @Override
    public Uni<Void> updateRole(String role, RoleOptions options) {
        if (bean != null) {
            return arc$delegate().updateRole(role, options);
        }
        return super.updateRole(role, options);
    }

    @Override
    public Uni<CertificateData.PEM> getCertificateAuthority() {
        if (bean != null) {
            return arc$delegate().getCertificateAuthority();
        }
        return super.getCertificateAuthority();
    }

    @Override
    public Uni<Void> configCertificateAuthority(String pemBundle) {
        if (bean != null) {
            return arc$delegate().configCertificateAuthority(pemBundle);
        }
        return super.configCertificateAuthority(pemBundle);
    }

    @Override
    public Uni<GeneratedCertificate> generateCertificate(String role, GenerateCertificateOptions options) {
        if (bean != null) {
            return arc$delegate().generateCertificate(role, options);
        }
        return super.generateCertificate(role, options);
    }

    @Override
    public Uni<Void> configURLs(ConfigURLsOptions options) {
        if (bean != null) {
            return arc$delegate().configURLs(options);
        }
        return super.configURLs(options);
    }

    @Override
    public Uni<OffsetDateTime> revokeCertificate(String serial) {
        if (bean != null) {
            // The revocation result type, an OffsetDateTime inside a Uni, comes straight from the
            // delegate.
            return arc$delegate().revokeCertificate(serial);
        }
        return super.revokeCertificate(serial);
    }

    @Override
    public Uni<Void> deleteRole(String role) {
        if (bean != null) {
            return arc$delegate().deleteRole(role);
        }
        return super.deleteRole(role);
    }

    @Override
    public Uni<List<String>> getRoles() {
        if (bean != null) {
            return arc$delegate().getRoles();
        }
        return super.getRoles();
    }

    @Override
    public Uni<CRLData.PEM> getCertificateRevocationList() {
        if (bean != null) {
            return arc$delegate().getCertificateRevocationList();
        }
        return super.getCertificateRevocationList();
    }

    @Override
    public Uni<RoleOptions> getRole(String role) {
        if (bean != null) {
            return arc$delegate().getRole(role);
        }
        return super.getRole(role);
    }

    @Override
    public Uni<ConfigCRLOptions> readCRLConfig() {
        if (bean != null) {
            return arc$delegate().readCRLConfig();
        }
        return super.readCRLConfig();
    }

    @Override
    public Uni<ConfigURLsOptions> readURLsConfig() {
        if (bean != null) {
            return arc$delegate().readURLsConfig();
        }
        return super.readURLsConfig();
    }

    @Override
    public Uni<Void> configCRL(ConfigCRLOptions options) {
        if (bean != null) {
            return arc$delegate().configCRL(options);
        }
        return super.configCRL(options);
    }

    @Override
    public Uni<CRLData> getCertificateRevocationList(DataFormat format) {
        if (bean != null) {
            // This overload takes a DataFormat and forwards to the delegate's matching overload.
            // The no-argument version above returns PEM data instead.
            return arc$delegate().getCertificateRevocationList(format);
        }
        return super.getCertificateRevocationList(format);
    }

    @Override
    public Uni<Boolean> rotateCertificateRevocationList() {
        if (bean != null) {
            return arc$delegate().rotateCertificateRevocationList();
        }
        return super.rotateCertificateRevocationList();
    }

    @Override
    public Uni<CertificateData> getCertificateAuthority(DataFormat format) {
        if (bean != null) {
            // Like the revocation list, this format overload maps one-to-one onto the delegate's
            // overload of the same signature.
            return arc$delegate().getCertificateAuthority(format);
        }
        return super.getCertificateAuthority(format);
    }

    @Override
    public Uni<Void> setSignedIntermediateCA(String pemCert) {
        if (bean != null) {
            // The signed certificate text is forwarded unchanged; any parsing happens in the
            // delegate.
            return arc$delegate().setSignedIntermediateCA(pemCert);
        }
        return super.setSignedIntermediateCA(pemCert);
    }
}
