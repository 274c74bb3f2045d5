/*
 * One Function whose kind byte picks the behaviour. Kinds 0 and 1 update a RouteHolder's state and
 * kind 2 ignores a Long. Kind 3 sets a NavState2 to pop up to "home". Kinds 4 to 28 apply a Math
 * operation to a double array, using only the first element except for min and max, which scan the
 * whole array. Any other kind lays out alignment steps from a Params value. The caller must pass
 * the argument type its kind expects, or the cast throws a ClassCastException.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class MathFunction implements Function {
    public final byte kind;

    public MathFunction(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Function
    public final Object invoke(Object obj) {
        Double min;
        switch (this.kind) {
            case 0:
                RouteHolder routeHolder = (RouteHolder) obj;
                // Nothing changes unless the holder is attached and its state is unlocked.
                if (routeHolder.isAttached()) {
                    RouteState routeState = routeHolder.state;
                    if (!routeState.locked) {
                        Function fallback = routeHolder.host.getFallback();
                        // A primary on the host takes precedence: the state is only cleared and
                        // the fallback is ignored.
                        if (routeHolder.host.getPrimary() != null) {
                            routeState.clearAll();
                        } else if (fallback == null) {
                            routeState.pendingCallback = null;
                            routeState.pendingArgs = null;
                            routeState.cachedResult = null;
                            routeState.clearAll();
                        } else {
                            routeState.pendingCallback = null;
                            routeState.pendingArgs = null;
                            // The fallback branch clears pending work and some flags through a
                            // mask, then caches the fallback as the result.
                            routeState.applyFlags(routeHolder, 9223372034707292159L, 0L);
                            routeState.cachedResult = fallback;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                RouteHolder routeHolder2 = (RouteHolder) obj;
                if (routeHolder2.isAttached()) {
                    PendingAction pendingAction = routeHolder2.pendingAction;
                    if (pendingAction != null) {
                        // A pending action is handed to the state only while the holder is
                        // attached. Otherwise it stays where it is.
                        routeHolder2.state.attach(pendingAction);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Unboxing is the only effect, so a null argument throws a NullPointerException
                // here.
                long longValue = (Long) obj;
                return Unit.INSTANCE;
            case 3:
                NavState2 navState2 = (NavState2) obj;
                Unit result = Unit.INSTANCE;
                // With a non-empty route the state pops up to it by route, so popUpToId is reset
                // to -1 and inclusive to false. Otherwise the call warns and returns null instead
                // of Unit.
                if (!StringUtil.isEmpty("home")) {
                    navState2.startRoute = "home";
                    navState2.popUpToId = -1;
                    navState2.inclusive = false;
                } else {
                    Log2.warn("Cannot pop up to an empty route");
                    result = null;
                }
                return result;
            case 4:
                double[] dArr = (double[]) obj;
                // Kinds 4 to 28 read index 0, so an empty array throws an
                // ArrayIndexOutOfBoundsException.
                return Double.valueOf(Math.sin(dArr[0]));
            case 5:
                double[] dArr2 = (double[]) obj;
                return Double.valueOf(Math.floor(dArr2[0]));
            case 6:
                double[] dArr3 = (double[]) obj;
                return Double.valueOf(Math.cos(dArr3[0]));
            case 7:
                double[] dArr4 = (double[]) obj;
                return Double.valueOf(Math.ceil(dArr4[0]));
            case 8:
                double[] dArr5 = (double[]) obj;
                // Rounds halves upward: 2.5 gives 3.0 and -2.5 gives -2.0.
                return Double.valueOf(Math.floor(dArr5[0] + 0.5d));
            case 9:
                double[] dArr6 = (double[]) obj;
                double d = dArr6[0];
                // Returns 1, -1 or 0. NaN fails both comparisons and also gives 0.0.
                return Double.valueOf(d > 0.0d ? 1.0d : d < 0.0d ? -1.0d : 0.0d);
            case 10:
                double[] dArr7 = (double[]) obj;
                // An empty array leaves this null, and the method then returns NaN. A one-element
                // array is returned unchanged.
                Double valueOf = dArr7.length == 0 ? null : Double.valueOf(dArr7[0]);
                int lastIndex = dArr7.length - 1;
                if (1 <= lastIndex) {
                    double d2 = valueOf.doubleValue();
                    int i = 1;
                    while (true) {
                        // Folds Math.min over indices 1 to lastIndex. For {3, 1, 2}, d2 goes 3,
                        // then 1, then 1. Any NaN element makes the result NaN.
                        d2 = Math.min(d2, dArr7[i]);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                    valueOf = Double.valueOf(d2);
                }
                min = valueOf != null ? valueOf : Double.NaN;
                return min;
            case 11:
                double[] dArr8 = (double[]) obj;
                Double valueOf2 = dArr8.length == 0 ? null : Double.valueOf(dArr8[0]);
                int lastIndex2 = dArr8.length - 1;
                if (1 <= lastIndex2) {
                    double d3 = valueOf2.doubleValue();
                    int i2 = 1;
                    while (true) {
                        // The same fold with Math.max: {3, 1, 2} gives 3.
                        d3 = Math.max(d3, dArr8[i2]);
                        if (i2 == lastIndex2) {
                            break;
                        }
                        i2++;
                    }
                    valueOf2 = Double.valueOf(d3);
                }
                min = valueOf2 != null ? valueOf2 : Double.NaN;
                return min;
            case 12:
                double[] dArr9 = (double[]) obj;
                return Double.valueOf(Math.tan(dArr9[0]));
            case 13:
                double[] dArr10 = (double[]) obj;
                return Double.valueOf(Math.tan(dArr10[0]));
            case 14:
                double[] dArr11 = (double[]) obj;
                return Double.valueOf(Math.atan(dArr11[0]));
            case 15:
                double[] dArr12 = (double[]) obj;
                // Cotangent as 1/tan: an input of 0 gives Infinity.
                return Double.valueOf(1.0d / Math.tan(dArr12[0]));
            case 16:
                double[] dArr13 = (double[]) obj;
                return Double.valueOf(1.0d / Math.tan(dArr13[0]));
            case 17:
                double[] dArr14 = (double[]) obj;
                return Double.valueOf(Math.asin(dArr14[0]));
            case 18:
                double[] dArr15 = (double[]) obj;
                return Double.valueOf(Math.asin(dArr15[0]));
            case 19:
                double[] dArr16 = (double[]) obj;
                return Double.valueOf(Math.acos(dArr16[0]));
            case 20:
                double[] dArr17 = (double[]) obj;
                return Double.valueOf(Math.acos(dArr17[0]));
            case 21:
                double[] dArr18 = (double[]) obj;
                return Double.valueOf(Math.atan(dArr18[0]));
            case 22:
                double[] dArr19 = (double[]) obj;
                return Double.valueOf(Math.atan(dArr19[0]));
            case 23:
                double[] dArr20 = (double[]) obj;
                return Double.valueOf(Math.sqrt(dArr20[0]));
            case 24:
                double[] dArr21 = (double[]) obj;
                return Double.valueOf(Math.abs(dArr21[0]));
            case 25:
                double[] dArr22 = (double[]) obj;
                return Double.valueOf(Math.log(dArr22[0]));
            case 26:
                double[] dArr23 = (double[]) obj;
                return Double.valueOf(Math.log10(dArr23[0]));
            case 27:
                double[] dArr24 = (double[]) obj;
                return Double.valueOf(Math.log10(dArr24[0]));
            case 28:
                double[] dArr25 = (double[]) obj;
                return Double.valueOf(Math.exp(dArr25[0]));
            default:
                Params params = (Params) obj;
                // The x coordinates sit in the high 32 bits of each packed long. With position x
                // 100 and bounds width 400, 100 < 200, so LEFT is chosen.
                boolean z = ((int) (params.surface.position() >> 32)) < ((int) (params.bounds >> 32)) / 2;
                List listOf = Collections2.listOf(new Step[]{Alignments.FIRST, Alignments.SECOND, z ? Alignments.LEFT : Alignments.RIGHT});
                Surface surface = params.surface;
                Accumulator acc = new Accumulator(listOf.size());
                int size = listOf.size();
                for (int i3 = 0; i3 < size; i3++) {
                    // Each step gets the surface, the full bounds, the offset's high 32 bits and
                    // the direction, and the results are added in list order.
                    acc.add(((Step) listOf.get(i3)).apply(surface, params.bounds, (int) (params.offset >> 32), params.direction));
                }
                return acc;
        }
    }
}
