/*
 * Converts between LongBox values and a long written inside the inline descriptor named
 * "kotlin.ULong". serialize and deserialize both go through the same static descriptor, so the two
 * must stay in step.
 */
package unnamed;

/**
 * Serializer for kotlin.ULong values, encoded inline as a long.
 */
public final class UnsignedLongSerializer implements KSerializer2 {
  public static final UnsignedLongSerializer instance = new UnsignedLongSerializer();

  public static final InlineTypeDescriptor descriptor =
      ElementUtils.newNamedSerializer("kotlin.ULong", LongValueSerializer.instance);

  @Override
  public Object deserialize(ValueDecoder decoder) {
    long value = decoder.decodeInline(descriptor).decodeLong();
    return new LongBox(value);
  }

  @Override
  public void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
    // A value that is not a LongBox throws ClassCastException here.
    LongBox longBox = (LongBox) value;
    long v = longBox.value;
    encoder.h(descriptor).k(v);
  }

  @Override
  public ConnectionSpec getDescriptor() {
    return descriptor;
  }
}
