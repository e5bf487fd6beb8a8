/*
 * Runtime Shared qualifier instance placed in the shared client bean's qualifiers.
 */
package io.quarkus.vault.runtime.client;

import javax.enterprise.util.AnnotationLiteral;

public class Shared_Shared_AnnotationLiteral extends AnnotationLiteral<Shared> implements Shared {
}
