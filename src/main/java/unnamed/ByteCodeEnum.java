/*
 * Base for enum-like values identified by a small code. The code is stored as a byte, exposed as
 * an int, and toString delegates to LambdaNames.nameOf.
 */
package unnamed;

import java.io.Serializable;

public abstract class ByteCodeEnum implements ByteCodeHolder, Serializable {

    public final byte code;

    public ByteCodeEnum(int code) {
        // The int is narrowed to a byte, so codes outside -128 to 127 wrap: 200 is stored and
        // returned as -56.
        this.code = (byte) code;
    }

    @Override
    public final int getCode() {
        return code;
    }

    @Override
    public final String toString() {
        return LambdaNames.nameOf(this);
    }

}
