/*
 * Serializes UnsignedShort as a plain short under a primitive descriptor named "kotlin.UShort".
 * `a` decodes, `b` encodes, and `c` exposes the shared descriptor.
 */
package unnamed;

public final class UShortSerializer implements n71 {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final PrimitiveDescriptor descriptor;

    static {
        descriptor = Descriptors.primitive("kotlin.UShort", ShortKind.INSTANCE);
    }

    @Override
    public final Object a(ValueDecoder decoder) {
        // The value is read inline as a raw short and then wrapped, so the encoded form is the
        // same as a signed short.
        short s = decoder.decodeInline(descriptor).decodeShort();
        return new UnsignedShort(s);
    }

    @Override
    public final nj2 c() {
        return descriptor;
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b encoder, Object obj) {
        short s = ((UnsignedShort) obj).value;
        encoder.h(descriptor).n(s);
    }
}
