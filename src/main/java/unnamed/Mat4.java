/*
 * Static helpers treat a 16-float array as a 4×4 matrix stored row by row (index 4·row + col) and
 * map 2D points as the row vector [x, y, 0, 1] times the matrix, with the translation in indices
 * 12 and 13 and the perspective term in 3, 7 and 15. Each helper changes its array in place, or
 * returns a packed result, and does nothing when an array is shorter than 16. The instance form
 * only wraps such an array for equality, hashing and printing.
 */
package unnamed;

import java.util.Arrays;

public final class Mat4 {
    /**
     * The reference is final but the contents are not: the static helpers can change them in
     * place, and equals, hashCode and toString always read the current contents.
     */
    public final float[] values;

    public Mat4(float[] values) {
        // Stores the caller's array itself, so later changes to that array show up in this Mat4.
        this.values = values;
    }

    // Maps a point packed as float bits (x in the high word, y in the low word) with perspective divide.
    public static final long projectPoint(long packedPoint, float[] matrix) {
        // An array that cannot hold a full matrix leaves the point unchanged rather than indexing
        // out of bounds.
        if (matrix.length < 16) {
            return packedPoint;
        }
        // Only the entries that reach x, y and w for a point with z = 0 are read: x' uses indices
        // 0, 4 and 12, y' uses 1, 5 and 13, and w uses 3, 7 and 15.
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        float x = Float.intBitsToFloat((int) (packedPoint >> 32));
        float y = Float.intBitsToFloat((int) (packedPoint & 4294967295L));
        // With the identity, w = 1 and (3, 4) maps to (3, 4); with matrix[12] = 10 it maps to (13,
        // 4). With matrix[3] = 1 and matrix[15] = -3, at x = 3 w is 0 and the reciprocal is
        // infinite.
        float inverseW = 1.0f / (((m03 * x) + (m13 * y)) + m33);
        // A non-finite reciprocal (infinity or NaN) counts as zero
        if ((Float.floatToRawIntBits(inverseW) & Integer.MAX_VALUE) >= 2139095040) {
            // A zero factor sends such a point to (0, 0), so infinity or NaN never reaches the
            // packed result.
            inverseW = 0.0f;
        }
        float mappedY = ((m11 * y) + (m01 * x) + m31) * inverseW;
        // The low word is masked with 0xFFFFFFFF because the int bits of a negative y would
        // otherwise sign-extend and overwrite x's high word in the OR.
        return (((long) Float.floatToRawIntBits(((m10 * y) + (m00 * x) + m30) * inverseW)) << 32) | (Float.floatToRawIntBits(mappedY) & 4294967295L);
    }

    /**
     * Overwrites the first 16 entries with the identity; shorter arrays are left untouched and
     * entries past 15 are never written.
     */
    public static final void setIdentity(float[] matrix) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = 1.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = 0.0f;
        matrix[5] = 1.0f;
        matrix[6] = 0.0f;
        matrix[7] = 0.0f;
        matrix[8] = 0.0f;
        matrix[9] = 0.0f;
        matrix[10] = 1.0f;
        matrix[11] = 0.0f;
        matrix[12] = 0.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 1.0f;
    }

    // Maps the four corners of the rect and stores their bounding box back into it.
    public static final void transformRect(float[] matrix, MutableRect mutableRect) {
        if (matrix.length < 16) {
            return;
        }
        // Each corner is mapped with the same formula as projectPoint; products such as leftW,
        // topX and bottomY depend on one edge only, so each is computed once and shared by the two
        // corners on that edge.
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        float left = mutableRect.left;
        float top = mutableRect.top;
        float right = mutableRect.right;
        float bottom = mutableRect.bottom;
        float leftW = m03 * left;
        float topW = m13 * top;
        // Corners in order: (left, top) gives x0/y0, (left, bottom) x1/y1, (right, top) x2/y2 and
        // (right, bottom) x3/y3. A corner whose reciprocal is not finite lands at (0, 0), which
        // can stretch the bounds toward the origin.
        float inverseW0 = 1.0f / ((leftW + topW) + m33);
        if ((Float.floatToRawIntBits(inverseW0) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW0 = 0.0f;
        }
        float leftX = m00 * left;
        float topX = m10 * top;
        float x0 = (leftX + topX + m30) * inverseW0;
        float leftY = left * m01;
        float topY = top * m11;
        float y0 = (leftY + topY + m31) * inverseW0;
        float bottomW = bottom * m13;
        float inverseW1 = 1.0f / ((leftW + bottomW) + m33);
        if ((Float.floatToRawIntBits(inverseW1) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW1 = 0.0f;
        }
        float bottomX = m10 * bottom;
        float x1 = (leftX + bottomX + m30) * inverseW1;
        float bottomY = m11 * bottom;
        float y1 = (leftY + bottomY + m31) * inverseW1;
        float rightW = right * m03;
        float inverseW2 = 1.0f / ((rightW + topW) + m33);
        if ((Float.floatToRawIntBits(inverseW2) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW2 = 0.0f;
        }
        float rightX = m00 * right;
        float x2 = (rightX + topX + m30) * inverseW2;
        float rightY = m01 * right;
        float y2 = (topY + rightY + m31) * inverseW2;
        float reciprocal = 1.0f / ((bottomW + rightW) + m33);
        float inverseW3 = (Float.floatToRawIntBits(reciprocal) & Integer.MAX_VALUE) < 2139095040 ? reciprocal : 0.0f;
        float x3 = ((rightX + bottomX) + m30) * inverseW3;
        float y3 = ((rightY + bottomY) + m31) * inverseW3;
        // Min and max over all four corners keep left <= right and top <= bottom even when the
        // matrix flips or rotates: scaling x by -1 turns left 0, right 10 into left -10, right 0.
        // With a plain scale of 2, (0, 0, 10, 20) becomes (0, 0, 20, 40).
        mutableRect.left = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
        mutableRect.top = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
        mutableRect.right = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
        mutableRect.bottom = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
    }

    /**
     * Replaces matrix with matrix × other. For a row vector this means the old matrix is applied
     * first and then other. Every entry of both arrays is copied into locals first, because matrix
     * is overwritten while later rows still need its old values. This also makes multiply(m, m)
     * square m correctly. Nothing changes if either array is shorter than 16.
     */
    public static final void multiply(float[] matrix, float[] other) {
        if (matrix.length < 16 || other.length < 16) {
            return;
        }
        float a00 = matrix[0];
        float a01 = matrix[1];
        float a02 = matrix[2];
        float a03 = matrix[3];
        float a10 = matrix[4];
        float a11 = matrix[5];
        float a12 = matrix[6];
        float a13 = matrix[7];
        float a20 = matrix[8];
        float a21 = matrix[9];
        float a22 = matrix[10];
        float a23 = matrix[11];
        float a30 = matrix[12];
        float a31 = matrix[13];
        float a32 = matrix[14];
        float a33 = matrix[15];
        float b00 = other[0];
        float b10 = other[4];
        float b20 = other[8];
        float b30 = other[12];
        float b01 = other[1];
        float b11 = other[5];
        float b21 = other[9];
        float b31 = other[13];
        float b02 = other[2];
        float b12 = other[6];
        float b22 = other[10];
        float b32 = other[14];
        float b03 = other[3];
        float b13 = other[7];
        float b23 = other[11];
        float b33 = other[15];
        matrix[0] = (a00 * b00) + (a01 * b10) + (a02 * b20) + (a03 * b30);
        matrix[1] = (a00 * b01) + (a01 * b11) + (a02 * b21) + (a03 * b31);
        matrix[2] = (a00 * b02) + (a01 * b12) + (a02 * b22) + (a03 * b32);
        matrix[3] = (a00 * b03) + (a01 * b13) + (a02 * b23) + (a03 * b33);
        matrix[4] = (a10 * b00) + (a11 * b10) + (a12 * b20) + (a13 * b30);
        matrix[5] = (a10 * b01) + (a11 * b11) + (a12 * b21) + (a13 * b31);
        matrix[6] = (a10 * b02) + (a11 * b12) + (a12 * b22) + (a13 * b32);
        matrix[7] = (a10 * b03) + (a11 * b13) + (a12 * b23) + (a13 * b33);
        matrix[8] = (a20 * b00) + (a21 * b10) + (a22 * b20) + (a23 * b30);
        matrix[9] = (a20 * b01) + (a21 * b11) + (a22 * b21) + (a23 * b31);
        matrix[10] = (a20 * b02) + (a21 * b12) + (a22 * b22) + (a23 * b32);
        matrix[11] = (a20 * b03) + (a21 * b13) + (a22 * b23) + (a23 * b33);
        matrix[12] = (a30 * b00) + (a31 * b10) + (a32 * b20) + (a33 * b30);
        matrix[13] = (a30 * b01) + (a31 * b11) + (a32 * b21) + (a33 * b31);
        matrix[14] = (a30 * b02) + (a31 * b12) + (a32 * b22) + (a33 * b32);
        matrix[15] = (a30 * b03) + (a31 * b13) + (a32 * b23) + (a33 * b33);
    }

    public static final void translate(float[] matrix, float x, float y) {
        if (matrix.length < 16) {
            return;
        }
        // Only the last row changes, to x·row0 + y·row1 + row3. This is the same as multiplying a
        // translation in front, so points shift by (x, y) before the existing transform: on the
        // identity, translate(m, 5, 7) sets indices 12 and 13 to 5 and 7. The row 2 terms are
        // multiplied by 0, which still gives NaN if such an entry is infinite or NaN.
        float m30 = (matrix[8] * 0.0f) + ((matrix[4] * y) + (matrix[0] * x)) + matrix[12];
        float m31 = (matrix[9] * 0.0f) + ((matrix[5] * y) + (matrix[1] * x)) + matrix[13];
        float m32 = (matrix[10] * 0.0f) + ((matrix[6] * y) + (matrix[2] * x)) + matrix[14];
        float m33 = (matrix[11] * 0.0f) + ((matrix[7] * y) + (matrix[3] * x)) + matrix[15];
        matrix[12] = m30;
        matrix[13] = m31;
        matrix[14] = m32;
        matrix[15] = m33;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Mat4) {
            // Only another Mat4 can be equal; the comparison itself is left to
            // BoolUtils.arraysEqual on the two backing arrays.
            return BoolUtils.arraysEqual(this.values, ((Mat4) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed from the current contents on every call, so changing the values after a Mat4 is
        // stored in a hash-based collection changes its hash.
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        // Reads indices 0 to 15 without a length check, so an array shorter than 16 throws
        // ArrayIndexOutOfBoundsException here, unlike the static helpers, which return early.
        float[] values = this.values;
        float m00 = values[0];
        float m01 = values[1];
        float m02 = values[2];
        float m03 = values[3];
        float m10 = values[4];
        float m11 = values[5];
        float m12 = values[6];
        float m13 = values[7];
        float m20 = values[8];
        float m21 = values[9];
        float m22 = values[10];
        float m23 = values[11];
        float m30 = values[12];
        float m31 = values[13];
        float m32 = values[14];
        float m33 = values[15];
        // Builds one line per matrix row with its four entries separated by spaces, each line
        // starting with '|'. The text is then passed to StringIndent.trimMargin.
        StringBuilder builder = StringFormat.startBuilder("\n            |", m00, " ", m01, " ");
        builder.append(m02);
        builder.append(" ");
        builder.append(m03);
        builder.append("|\n            |");
        builder.append(m10);
        builder.append(" ");
        builder.append(m11);
        builder.append(" ");
        builder.append(m12);
        builder.append(" ");
        builder.append(m13);
        builder.append("|\n            |");
        builder.append(m20);
        builder.append(" ");
        builder.append(m21);
        builder.append(" ");
        builder.append(m22);
        builder.append(" ");
        builder.append(m23);
        builder.append("|\n            |");
        builder.append(m30);
        builder.append(" ");
        builder.append(m31);
        builder.append(" ");
        builder.append(m32);
        builder.append(" ");
        builder.append(m33);
        builder.append("|\n        ");
        return StringIndent.trimMargin(builder.toString());
    }

    public static float[] identity() {
        // A new array on every call, so callers may change it in place with translate or multiply
        // without affecting anyone else.
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }
}
