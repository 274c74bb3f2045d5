/*
 * Holds a value's text, captured once with toString at construction, plus a flag that says whether
 * it is written quoted. toString and appendTo produce the same output, and both quote through
 * StringQuoter only when the flag is set.
 */
package unnamed;

public final class QuotableValue extends FabricValue {
    public final boolean quoted;
    public final String value;

    /**
     * res must not be null, since toString is called on it directly.
     */
    public QuotableValue(Object res, boolean quotable) {
        this.quoted = quotable;
        this.value = res.toString();
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean isQuoted() {
        return this.quoted;
    }

    @Override
    public final String toString() {
        if (!this.quoted) {
            return this.value;
        }
        // The builder is presized to the length plus two. Longer quoted output only makes the
        // builder grow.
        StringBuilder builder = new StringBuilder(this.value.length() + 2);

        StringQuoter.appendQuoted(builder, this.value);

        String processed = builder.toString();

        return processed;
    }

    @Override
    public final int hashCode() {
        int code = Boolean.hashCode(this.quoted);

        int hashCode2 = this.value.hashCode();

        return code * 31 + hashCode2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Uses exact class comparison. Both the flag and the text must match, which agrees with
        // hashCode.
        if ((other == null) || (QuotableValue.class != other.getClass())) {
            return false;
        }

        QuotableValue otherValue = (QuotableValue) other;

        if (this.quoted != otherValue.quoted)
            return false;

        if (!BoolUtils.equal(this.value, otherValue.value))
            return false;

        return true;
    }

    @Override
    public final void appendTo(StringBuilder builder) {
        boolean quoted = this.quoted;

        String seq = this.value;

        if (quoted) {
            StringQuoter.appendQuoted(builder, seq);
            return;
        }

        builder.append(seq);
    }
}
