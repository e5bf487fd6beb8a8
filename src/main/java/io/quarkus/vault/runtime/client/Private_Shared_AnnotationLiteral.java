/*
 * Runtime Private qualifier instance placed in the private client bean's qualifiers.
 */
package io.quarkus.vault.runtime.client;

import javax.enterprise.util.AnnotationLiteral;

public class Private_Shared_AnnotationLiteral extends AnnotationLiteral<Private> implements Private {
}
