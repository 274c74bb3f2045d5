/*
 * The merge policy of LessonComposeUtils' semantics keys (TestTagsAsResourceId,
 * AccessibilityClassName, CredentialRequest): the parent's value wins, the child's is used when
 * the parent has none.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemanticsMergePolicy implements Function2<Object, Object, Object> {
    public final byte kind;

    public SemanticsMergePolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
