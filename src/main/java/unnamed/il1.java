/*
 * Handles messages of type nu0 whose content is their unknownFields (q33) table: hashing,
 * equality, merging and serialized size all go through that table, with merging delegated to gf2.k
 * using the helper in b. The size in e is cached in the table itself. The default instance in a
 * supplies new instances through i.
 */
package unnamed;

public final class il1 implements df2 {
    public final r33 b;
    public final om0 c;
    public final nu0 a;

    public il1(r33 unknownFieldHelper, om0 messageInfo, nu0 defaultInstance) {
        this.b = unknownFieldHelper;
        this.c = messageInfo;
        this.a = defaultInstance;
    }

    @Override
    public final void b(Object message, kc2 writer) {
        this.c.getClass();
        StringFormat.checkNotNull(message);
        throw null;
    }

    @Override
    public final void c(Object message, Object other) {
        gf2.k(this.b, message, other);
    }

    @Override
    public final boolean f(Object message) {
        this.c.getClass();
        StringFormat.checkNotNull(message);
        throw null;
    }

    @Override
    public final void d(Object message) {
        this.b.getClass();
        q33 unknownFields = ((nu0) message).unknownFields;
        if (unknownFields.e) {
            unknownFields.e = false;
        }
        this.c.getClass();
        StringFormat.checkNotNull(message);
        throw null;
    }

    @Override
    public final int a(nu0 message) {
        this.b.getClass();
        // The hash depends only on the unknown-field table, matching the equality used in g.
        return message.unknownFields.hashCode();
    }

    @Override
    public final int e(nu0 message) {
        this.b.getClass();
        q33 unknownFields = message.unknownFields;
        // The size is cached in d; -1 means it has not been computed yet.
        int cached = unknownFields.d;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        for (int index = 0; index < unknownFields.a; index++) {
            // The stored tag is shifted right by three bits, dropping the low bits and leaving the
            // field number.
            int fieldNumber = unknownFields.b[index] >>> 3;
            ws value = (ws) unknownFields.c[index];
            // Each entry counts twice the result of pz.g(1), plus pz.g(2), pz.h of the field
            // number, pz.g(3), pz.h of the value length, and the value bytes themselves.
            int outerTags = pz.g(1) << 1;
            int idTag = pz.g(2);
            int header = pz.h(fieldNumber) + idTag + outerTags;
            int valueTag = pz.g(3);
            int valueSize = value.size();
            total += pz.h(valueSize) + valueSize + valueTag + header;
        }
        // The total is cached, so later calls return it without iterating again.
        unknownFields.d = total;
        return total;
    }

    @Override
    public final boolean g(nu0 message, nu0 other) {
        this.b.getClass();
        // Two messages are equal here exactly when their unknown-field tables are equal.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final void h(Object message, nz reader, nm0 registry) {
        this.b.getClass();
        r33.a(message);
        this.c.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final nu0 i() {
        nu0 instance = this.a;
        if (instance != null) {
            // With a default instance present, i() delegates to that instance.
            return instance.i();
        }
        return ((lu0) instance.c(5)).b();
    }
}
