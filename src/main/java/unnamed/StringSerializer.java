/*
 * Singleton serializer for plain strings. deserialize returns decoder.decodeString(), serialize
 * passes the String on to the encoder, and the descriptor is a primitive STRING kind shared by all
 * callers.
 */
package unnamed;

public final class StringSerializer implements KSerializer {
	public static final StringSerializer INSTANCE = new StringSerializer();
	public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

	@Override
	public final Object deserialize(Decoder decoder) {
		return decoder.decodeString();
	}

	@Override
	public final void serialize(kotlinx.serialization.json.internal.b encoder, Object obj) {
        String value = (String) obj;

        // Throws NullPointerException for a null value before anything reaches the encoder; a
        // non-String value already fails at the cast.
        value.getClass();
        encoder.o(value);
    }

	@Override
	public final TypeDescriptor getDescriptor() {
		return descriptor;
	}
}
