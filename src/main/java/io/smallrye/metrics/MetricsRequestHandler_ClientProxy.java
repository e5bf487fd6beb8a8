/*
 * Passes metrics HTTP handling calls (CORS header setting and both handleRequest overloads) to the
 * bean instance held by the active context of the bean's scope, fetched afresh on each call. The
 * constructor caches the bean and that context. Each method calls the superclass only while bean
 * is still unset, as it is during the superclass constructor.
 */
package io.smallrye.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.IOException;
import java.util.stream.Stream;

public class MetricsRequestHandler_ClientProxy extends MetricsRequestHandler implements ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  public MetricsRequestHandler_ClientProxy(String identifier) {
    ArcContainer container = Arc.container();
    this.bean = (InjectableBean)container.bean(identifier);
    this.context = container.getActiveContext(this.bean.getScope());
  }

  private MetricsRequestHandler delegate() {
    return (MetricsRequestHandler)ClientProxies.getApplicationScopedDelegate(this.context, bean);
  }

  public Object arc_contextualInstance() {
    return this.delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  public void appendCorsHeaders(boolean appendCorsHeaders) {
    // The return after forwarding keeps this void method from also running the superclass version.
    if (this.bean != null) {
      this.delegate().appendCorsHeaders(appendCorsHeaders);
      return;
    }
    super.appendCorsHeaders(appendCorsHeaders);
  }

  public void handleRequest(String requestPath, String method, Stream<String> acceptHeaders, MetricsRequestHandler.Responder responder) throws IOException {
    if (this.bean != null) {
      // Any IOException from the delegate propagates unchanged, since the method declares it.
      this.delegate().handleRequest(requestPath, method, acceptHeaders, responder);
      return;
    }
    super.handleRequest(requestPath, method, acceptHeaders, responder);
  }

  public void handleRequest(String requestPath, String contextRoot, String method, Stream<String> acceptHeaders, MetricsRequestHandler.Responder responder) throws IOException {
    // This overload also carries a context root and forwards all five arguments in the same order.
    if (this.bean != null) {
      this.delegate().handleRequest(requestPath, contextRoot, method, acceptHeaders, responder);
      return;
    }
    super.handleRequest(requestPath, contextRoot, method, acceptHeaders, responder);
  }

  public String toString() {
    if (this.bean != null) {
      return this.delegate().toString();
    }
    return super.toString();
  }
}
