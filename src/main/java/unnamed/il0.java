/*
 * Measures and places one child, optionally animating its size, an offset and a further offset,
 * driven by the transition held in u. When scope.v() is true, e measures the child and records its
 * size in E. On the other pass, e reads that size back as the target for the animations in v, w
 * and x, while the spec in B builds a separate layer block, and hl0 does the final placement. E is
 * shared between the two passes, so N0 resets it to the no-size sentinel. F caches the value
 * resolved by X0 until u.a.i() equals u.c.getValue() again.
 */
package unnamed;

public final class il0 extends j41 implements t81, em1 {
    /**
     * Cached result of X0, or ax0.g when X0 found nothing; it is cleared in e whenever u.a.i()
     * equals u.c.getValue().
     */
    public w3 F;
    public w03 u;
    public r03 v;
    public r03 w;
    public r03 x;
    public kl0 y;
    public jm0 z;
    public xs0 A;
    public cl0 B;
    public nl2 C;
    public final jm2 D;
    /**
     * Width in the high 32 bits and height in the low 32 bits, packed as in e; the sentinel makes
     * e fall back to the freshly measured size.
     */
    public long E;
    public final fl0 G;
    public final fl0 H;

    public il0(w03 transition, r03 enterAnim, r03 scaleAnim, r03 exitAnim, kl0 enterData, jm0 exitData,
            nl2 measuredState, xs0 shouldAnimate, cl0 animationSpec) {
        super((byte) 1);
        this.u = transition;
        this.v = enterAnim;
        this.w = scaleAnim;
        this.x = exitAnim;
        this.y = enterData;
        this.z = exitData;
        A = shouldAnimate;
        B = animationSpec;
        C = measuredState;
        jm2 stateHolder = new jm2();
        stateHolder.f.setValue(measuredState);
        D = stateHolder;
        // Both packed halves Integer.MIN_VALUE: no size recorded yet.
        E = -9223372034707292160L;
        a60.b(0, 0, 0, 0, 15);
        G = new fl0(this, (byte) 0);
        H = new fl0(this, (byte) 1);
    }

    @Override
    public final void N0() {
        // After a reset, the check in e fails to find a recorded size and uses the size just
        // measured, so no stale value from an earlier lookahead survives.
        E = -9223372034707292160L;
    }

    /**
     * Enter content is preferred when u.f().b matches PreEnter and Visible, and exit content
     * otherwise; each side falls back to the other, and the result is null only when both are
     * missing.
     */
    public final w3 X0() {
        if (u.f().b(xk0.PreEnter, xk0.Visible)) {
            ru enterContent = y.a.c;
            if (enterContent != null) {
                return enterContent.a;
            }
            ru exitContent = z.a.c;
            if (exitContent != null) {
                return exitContent.a;
            }
        } else {
            ru exitContent = z.a.c;
            if (exitContent != null) {
                return exitContent.a;
            }
            ru enterContent = y.a.c;
            if (enterContent != null) {
                return enterContent.a;
            }
        }
        return null;
    }

    @Override
    public final ek1 e(hk1 scope, yj1 measurable, long constraints) {
        // F is resolved at most once while the transition values differ, so repeated measures
        // reuse the same value.
        if (u.a.i() == u.c.getValue()) {
            F = null;
        } else if (F == null) {
            w3 resolved = X0();
            F = resolved == null ? ax0.g : resolved;
        }
        boolean lookingAhead = scope.v();
        nk0 lines = nk0.f;
        // Lookahead pass: the measured size is stored in E for the next main pass, and the child
        // is placed unchanged.
        if (lookingAhead) {
            q02 placeable = measurable.e(constraints);
            // For a 100 by 50 child this yields (100 << 32) | 50; masking the height keeps a
            // negative low half from sign-extending over the width.
            long size = (long) placeable.f << 32 | placeable.g & 0xffffffffL;
            E = size;
            return scope.o0((int) (size >> 32), (int) (size & 0xffffffffL), lines, new e5(placeable, (byte) 2));
        }
        // The animated path runs only when A returns true; otherwise the child is measured and
        // placed as is, further down.
        if ((Boolean) A.a()) {
            cl0 spec = B;
            r03 firstAnimation = spec.a;
            nl2 state = spec.b;
            r03 secondAnimation = spec.c;
            v03 stateTransition = spec.d;
            kl0 enter = spec.e;
            jm0 exit = spec.f;
            yk0 exitValues = exit.a;
            r03 thirdAnimation = spec.g;
            // Each animation starts from the matching field of state only when state.b() is true,
            // and from null otherwise.
            q03 firstValue = firstAnimation != null
                    ? firstAnimation.a(new dl0(enter, exit, (byte) 0), state.b() ? Float.valueOf(state.f) : null, null,
                            new dl0(enter, exit, (byte) 1))
                    : null;
            q03 secondValue = secondAnimation != null
                    ? secondAnimation.a(new dl0(enter, exit, (byte) 2), state.b() ? Float.valueOf(state.g) : null,
                            state.y, new dl0(enter, exit, (byte) 3))
                    : null;
            m03 origin;
            // Same preference as X0: when the transition is at PreEnter the enter origin comes
            // first, otherwise the exit origin, each falling back to the other and finally to
            // null.
            if (stateTransition.a.i() == xk0.PreEnter) {
                xe2 enterOrigin = enter.a.d;
                if (enterOrigin != null) {
                    long packed = enterOrigin.b;
                    origin = new m03(packed);
                } else {
                    xe2 exitOrigin = exitValues.d;
                    if (exitOrigin != null) {
                        long packed = exitOrigin.b;
                        origin = new m03(packed);
                    } else {
                        origin = null;
                    }
                }
            } else {
                xe2 exitOrigin = exitValues.d;
                if (exitOrigin != null) {
                    long packed = exitOrigin.b;
                    origin = new m03(packed);
                } else {
                    xe2 enterOrigin = enter.a.d;
                    if (enterOrigin != null) {
                        long packed = enterOrigin.b;
                        origin = new m03(packed);
                    } else {
                        origin = null;
                    }
                }
            }
            q03 thirdValue;
            if (thirdAnimation != null) {
                al0 keyLambda = new al0((byte) 1);
                m03 initialOrigin;
                if (state.b()) {
                    long packed = state.h;
                    initialOrigin = new m03(packed);
                } else {
                    initialOrigin = null;
                }
                thirdValue = thirdAnimation.a(keyLambda, initialOrigin, null, new ka(origin, enter, exit, (byte) 11));
            } else {
                thirdValue = null;
            }
            ya layerBlock = new ya(state, firstValue, secondValue, thirdValue, (byte) 3);
            q02 placeable = measurable.e(constraints);
            long measuredSize = (long) placeable.f << 32 | placeable.g & 0xffffffffL;
            long targetSize;
            // The target is the size recorded by the lookahead pass; if E still holds the sentinel
            // (nothing recorded, or reset by N0), the current measurement is used instead.
            if (!s31.a(E, -9223372034707292160L)) {
                targetSize = E;
            } else {
                targetSize = measuredSize;
            }
            r03 sizeAnimation = this.v;
            q03 animatedSize;
            if (sizeAnimation != null) {
                gl0 target = new gl0(this, targetSize, (byte) 0);
                animatedSize = sizeAnimation.a(G, null, null, target);
            } else {
                animatedSize = null;
            }
            // The animated size, or the measured size when v is null, is passed with the
            // constraints to a60.d, and the result fixes the reported width and height.
            long constrained = a60.d(constraints, animatedSize != null ? ((s31) animatedSize.getValue()).a : measuredSize);
            r03 offsetAnimation = this.w;
            long lookaheadSize;
            k31 initialOffset;
            long offset;
            // The offset from w is read immediately as a packed k31 value; with no w it is 0.
            if (offsetAnimation != null) {
                al0 keyLambda = new al0((byte) 2);
                gl0 target = new gl0(this, lookaheadSize = targetSize, (byte) 1);
                initialOffset = null;
                offset = ((k31) offsetAnimation.a(keyLambda, null, null, target).getValue()).a;
            } else {
                lookaheadSize = targetSize;
                initialOffset = null;
                offset = 0L;
            }
            r03 slideAnimation = this.x;
            q03 slide;
            if (slideAnimation != null) {
                nl2 current = C;
                // The x animation starts from C.i only when C.b() is true; otherwise its initial
                // value stays null.
                if (current.b()) {
                    long packed = current.i;
                    initialOffset = new k31(packed);
                }
                hc curve = C.z;
                gl0 target = new gl0(this, lookaheadSize, (byte) 2);
                slide = slideAnimation.a(H, initialOffset, curve, target);
            } else {
                slide = null;
            }
            // The low 32 bits give the height and the high 32 bits the width, the reverse of the
            // packing above.
            int height = (int) (constrained & 0xffffffffL);
            return scope.o0((int) (constrained >> 32), height, lines,
                    new hl0(this, slide, measuredSize, lookaheadSize, constrained, placeable, offset, layerBlock));
        }
        q02 placeable = measurable.e(constraints);
        return scope.o0(placeable.f, placeable.g, lines, new e5(placeable, (byte) 3));
    }

    @Override
    public final y70 l() {
        return D;
    }

    /**
     * Intentionally empty.
     */
    @Override
    public final void r(v81 node) {
    }
}
