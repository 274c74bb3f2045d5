/*
 * Holds a set of fields in a yn2 map, can freeze that map, compares and hashes by it, and writes
 * single values in a tagged binary form. makeImmutable first prepares each nu0 value through its
 * v52 schema. It then either stops early through Trace2.b when entries remain, or wraps the map's
 * inner maps as unmodifiable and marks both the map and this object. clone returns a new object
 * only when the map is empty. writeField is static and does not depend on any instance.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class hn0 {
    public static final int ZERO;
    /**
     * Set only at the end of makeImmutable. The early return leaves it false, so a later call
     * repeats the whole pass.
     */
    public boolean isImmutable;
    public final yn2 fields;

    public hn0() {
        fields = yn2.f();
    }

    public final void makeImmutable() {
        if (!isImmutable) {
            yn2 map = fields;
            // This loop visits only the entries reached by index through map.c, not those returned
            // by map.d.
            int j = map.f.size();
            for (int i = 0; i < j; i += 1) {
                Map.Entry entry = map.c(i);
                // Values that are not nu0 are left untouched. Each nu0 gets d called by the schema
                // that v52.c_2 returns for its class, and then h.
                if (entry.getValue() instanceof nu0) {
                    nu0 value = (nu0) entry.getValue();
                    value.getClass();
                    v52 schemas = v52.c_2;
                    schemas.getClass();
                    schemas.a(value.getClass()).d(value);
                    value.h();
                }
            }
            // If the map is not yet marked, any entry, whether indexed or from map.d, leads to
            // Trace2.b and a return before the locking step.
            if (!map.h) {
                if (map.f.size() > 0) {
                    Map.Entry entry = map.c(0);
                    entry.getKey().getClass();
                    Trace2.b();
                    return;
                } else {
                    Iterator iterator = map.d().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        entry.getKey().getClass();
                        Trace2.b();
                        return;
                    }
                }
            }
            // Reached only with no entries or an already marked map. Empty inner maps become
            // Collections.EMPTY_MAP, others are wrapped as unmodifiable, and h is set so this step
            // runs once.
            if (!map.h) {
                if (map.g.isEmpty()) {
                    map.g = Collections.EMPTY_MAP;
                } else {
                    map.g = Collections.unmodifiableMap(map.g);
                }
                if (map.j.isEmpty()) {
                    map.j = Collections.EMPTY_MAP;
                } else {
                    map.j = Collections.unmodifiableMap(map.j);
                }
                map.h = true;
            }
            isImmutable = true;
        }
    }

    @Override
    public final Object clone() {
        // The copy is returned only when both entry sources are empty. A first entry with a null
        // key throws NullPointerException through throw null; any other first entry goes to
        // Trace2.b and yields null.
        hn0 copy = new hn0();
        yn2 map = fields;
        if (map.f.size() > 0) {
            Map.Entry entry = map.c(0);
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            } else {
                Trace2.b();
                return null;
            }
        } else {
            Iterator iterator = map.d().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getKey() == null) {
                    entry.getValue();
                    throw null;
                } else {
                    Trace2.b();
                    return null;
                }
            } else {
                return copy;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and the hash both come from fields alone, so two instances agree whenever their
        // maps agree, whatever isImmutable holds.
        if (this == other) {
            return true;
        } else if (!(other instanceof hn0)) {
            return false;
        } else {
            hn0 otherSet = (hn0) other;
            return fields.equals(otherSet.fields);
        }
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }

    static {
        ZERO = 0;
        // The instance built here is not stored anywhere.
        new hn0(0);
    }

    public hn0(int unused) {
        fields = yn2.f();
        // The second call returns at once once the first has set isImmutable, which it does for
        // the fresh empty map.
        makeImmutable();
        makeImmutable();
    }

    public static void writeField(pz output, ja3 type, int number, Object value) throws IOException {
        // GROUP values are framed by the field number written with 3 before the body and with 4
        // after it, and d0.b writes the body. Every other type writes the tag once with type.g and
        // then the value.
        if (type == ja3.GROUP) {
            final d0 group = (d0) value;
            output.A(number, 3);
            group.b(output);
            output.A(number, 4);
        } else {
            output.A(number, type.g);
            switch (type.ordinal()) {
                case 0:
                    output.t(Double.doubleToRawLongBits((Double) value));
                    break;
                case 1:
                    output.r(Float.floatToRawIntBits((Float) value));
                    break;
                case 2:
                    output.E((Long) value);
                    break;
                case 3:
                    output.E((Long) value);
                    break;
                case 4:
                    output.v((Integer) value);
                    break;
                case 5:
                    output.t((Long) value);
                    break;
                case 6:
                    output.r((Integer) value);
                    break;
                case 7:
                    // A boolean takes one byte: 1 for true and 0 for false.
                    output.l((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                    break;
                case 8:
                    if (value instanceof ws) {
                        output.p((ws) value);
                    } else {
                        output.z((String) value);
                    }
                    break;
                case 9:
                    ((d0) value).b(output);
                    break;
                case 10:
                    // The size from ((nu0) message).a(null) is written first and the body after
                    // it, so the message is length-prefixed.
                    d0 message = (d0) value;
                    output.C(((nu0) message).a(null));
                    message.b(output);
                    break;
                case 11:
                    if (value instanceof ws) {
                        output.p((ws) value);
                    } else {
                        // Raw byte arrays are length-prefixed the same way; a 3-byte array writes
                        // C(3) followed by its three bytes.
                        byte[] bs = (byte[]) value;
                        int length = bs.length;
                        output.C(length);
                        output.m(bs, 0, length);
                    }
                    break;
                case 12:
                    output.C((Integer) value);
                    break;
                case 13:
                    output.v((Integer) value);
                    break;
                case 14:
                    output.r((Integer) value);
                    break;
                case 15:
                    output.t((Long) value);
                    break;
                case 16:
                    // ZigZag encoding of a signed int
                    int intValue = (Integer) value;
                    // For example, -1 gives -2 ^ -1 = 1 and 1 gives 2 ^ 0 = 2, so small magnitudes
                    // of either sign stay small.
                    output.C(intValue << 1 ^ intValue >> 31);
                    break;
                case 17:
                    // ZigZag encoding of a signed long
                    final long longValue = (Long) value;
                    output.E(longValue << 1 ^ longValue >> 63);
                    break;
                // Ordinals above 17 write only the tag.
                default:
                    break;
            }
        }
    }
}
