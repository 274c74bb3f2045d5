/*
 * Collects helpers: trace-section naming and a trace-enabled check, a punctuation category test, a
 * routine that runs a suspending block directly on a coroutine, and range-checked reads of numeric
 * system properties. It also holds several render methods plus float packing and line-height
 * arithmetic. The render methods share one pattern: fold per-parameter change bits into a dirty
 * mask, then run the body or skip it. Afterwards they give the restart scope a block capturing the
 * same arguments. The trace check caches a reflected method and tag in static fields, so only its
 * first call on older releases does the lookup.
 * renderChart and renderPanel (the text style overlay) now stand in TextStyleOverlay.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.compose.ui.Modifier;
import kotlin.text.StringsKt;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ComposeTraceUtils {
    public static zz0 firstIcon;
    public static zz0 secondIcon;
    public static zz0 thirdIcon;
    public static long traceTagApp;
    public static Method isTagEnabledMethod;
    public static zz0 fourthIcon;

    public static void beginTraceSection(String name) {
        // Android limits trace section names to 127 characters, so longer names are cut to their
        // first 127.
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    public static boolean isTraceEnabled() {
        // From API 29 the answer comes from d03.a(); earlier releases reach the hidden
        // Trace.isTagEnabled by reflection.
        if (Build.VERSION.SDK_INT >= 29) {
            return d03.a();
        }
        try {
            Method method = isTagEnabledMethod;
            // The tag is read before the method is stored, so once isTagEnabledMethod is non-null,
            // later calls reuse both without any lookup.
            if (method == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                method = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                isTagEnabledMethod = method;
            }
            return (Boolean) method.invoke(null, Long.valueOf(traceTagApp));
        } catch (Exception e) {
            // A failure thrown inside isTagEnabled is unwrapped and rethrown: runtime exceptions
            // as they are, others wrapped. Only lookup or access failures are logged and reported
            // as tracing disabled.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    public static boolean isBreakingCategory(int codePoint) {
        int type = Character.getType(codePoint);
        // Character.getType codes 20 to 24, 29 and 30 are the dash, start, end, connector, other,
        // initial-quote and final-quote punctuation categories, so this is true exactly for
        // punctuation.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final Object runCoroutine(hf2 coroutine, boolean rethrowTimeout, hf2 receiver, mt0 block) {
        try {
            Object result;
            try {
                // keeps the we0 catch clause acceptable to the compiler
                if (false) {
                    throw (we0) null;
                }
                // A null block goes through g70.E; otherwise v13.K is given 2 and the block before
                // it is invoked with receiver and coroutine.
                if (block == null) {
                    result = g70.E(block, receiver, coroutine);
                } else {
                    v13.K(2, block);
                    result = block.f(receiver, coroutine);
                }
            } catch (we0 e) {
                Throwable cause = e.f;
                coroutine.R(new o10(cause, false));
                throw cause;
            } catch (Throwable e) {
                result = new o10(e, false);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Both the block's own suspension and an S outcome of tz.x end in returning
            // COROUTINE_SUSPENDED.
            if (result != suspended) {
                Object state = coroutine.S(result);
                if (state != tz.x) {
                    coroutine.h0();
                    // A failed state is thrown unless rethrowTimeout is false and its failure is
                    // an iz2 whose f is this coroutine. In that case the block's own result is
                    // used: thrown if it was a failure, returned otherwise.
                    if (state instanceof o10) {
                        if (!rethrowTimeout) {
                            Throwable failure = ((o10) state).a;
                            if (failure instanceof iz2 && ((iz2) failure).f == coroutine) {
                                if (result instanceof o10) {
                                    throw ((o10) result).a;
                                }
                                return result;
                            }
                        }
                        throw ((o10) state).a;
                    }
                    // Any other state is unwrapped by tz.J and returned.
                    result = tz.J(state);
                    return result;
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int readIntProperty$default(int defaultValue, int mask, String name) {
        // Bit 8 of mask picks Integer.MAX_VALUE as the upper bound, otherwise 2097150; the lower
        // bound is always 1, and the result is narrowed to int.
        return (int) readLongProperty(name, defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    public static final long readLongProperty(String name, long defaultValue, long min, long max) {
        int ignored = jt2.a;
        String value = null;
        try {
            // A SecurityException is treated like a missing property.
            value = System.getProperty(name);
        } catch (SecurityException unused) {
        }
        if (value == null) {
            // The default is returned as given, without the range check.
            return defaultValue;
        }
        Long parsed = StringsKt.toLongOrNull(value, 10);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + '\'').toString());
        }
        long longValue = parsed.longValue();
        // Both bounds are inclusive: with min 1 and max 2097150, "0" and "2097151" throw while "1"
        // passes. Text that doesn't parse as a base-10 long has already thrown above.
        if (min <= longValue && longValue <= max) {
            return longValue;
        }
        throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + longValue + '\'').toString());
    }

    public static final void renderLabel(int changed, xs0 onClick, ComposerCore composer, String label, boolean checked) {
        boolean labelChanged;
        onClick.getClass();
        composer.a0(-1251810020);
        int dirty = (composer.h(checked) ? 4 : 2) | changed | (composer.g(label) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
            // dirty & 112 equals 32 only when the composer reported label changed, so the
            // semantics block is rebuilt just for a new label.
            if ((dirty & 112) != 32) {
                labelChanged = false;
            } else {
                labelChanged = true;
            }
            Object objRememberedValue = composer.N();
            if (labelChanged || objRememberedValue == ComposerDefaults.empty) {
                objRememberedValue = new Filter(label, (byte) 9);
                composer.i0(objRememberedValue);
            }
            it0 semantics = (it0) objRememberedValue;
            // (dirty >> 6) & 14 moves onClick's bits from 256/128 down to 4/2, the slot of the
            // callee's first parameter.
            l2.g(onClick, li2.a(Modifier.Companion, false, semantics), false, null, null, null, v13.l0(776978137, new SwitchLabel((byte) 1, checked), composer), composer, ((dirty >> 6) & 14) | 805306368, 508);
        } else {
            composer.T();
        }
        p82 scope = composer.t();
        if (scope != null) {
            scope.d = new FormulaItemBlock(checked, label, onClick, changed);
        }
    }

    public static final to1 rememberValueState(a82 flow, ComposerCore composer) {
        ov0 policy = ov0.O;
        Object objRememberedValue = composer.N();
        y93 empty = ComposerDefaults.empty;
        if (objRememberedValue == empty) {
            // The first value is read synchronously from flow.f, so the first frame already shows
            // the flow's current value.
            Object value = flow.f.getValue();
            jy1 state = new jy1(value, policy);
            composer.i0(state);
            objRememberedValue = state;
        }
        to1 valueState = (to1) objRememberedValue;
        kk0 context = kk0.f;
        // The collecting block n7 is rebuilt when flow or context changes, and t90.h is keyed on
        // the same two values.
        boolean inputsChanged = composer.i(context) | composer.i(flow);
        Object objRememberedValue2 = composer.N();
        if (inputsChanged || objRememberedValue2 == empty) {
            objRememberedValue2 = new n7(flow, valueState, null, (byte) 5);
            composer.i0(objRememberedValue2);
        }
        t90.h(flow, context, (mt0) objRememberedValue2, composer);
        return valueState;
    }

    public static final long packFloats(float first, float second) {
        // first fills the upper 32 bits and second the lower 32. The mask stops a negative
        // second's sign bits from overwriting the upper half, so packFloats(1f, -1f) keeps 1f's
        // bits intact.
        return (Float.floatToRawIntBits(second) & 4294967295L) | ((long) Float.floatToRawIntBits(first) << 32);
    }

    public static final int computeHeight(float first, float middle, float last, int lines) {
        if (lines == 1) {
            return ri2.d(first + last - middle);
        }
        if (lines == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        // Otherwise the sum is first, plus middle for each line beyond two, plus last once when
        // there is more than one line: 4 lines give first + 2*middle + last, and 2 lines give
        // first + last.
        int middleLines = lines - 2;
        int lastLines = lines - 1;
        if (middleLines < 0) {
            middleLines = 0;
        }
        if (lastLines > 1) {
            lastLines = 1;
        }
        return ri2.d(last * lastLines + (middle * middleLines + first));
    }

    /**
     * The cast to T is erased, so any throwable leaves without a checked-exception declaration. It
     * never returns; callers write throw sneakyThrow(...) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
