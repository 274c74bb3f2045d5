/*
 * Groups a single class whose instances differ only in the byte kind, so one type serves as
 * several equality policies, executor-backed factories and window-bounds readers, each switching
 * on kind, alongside static helpers. resolveColors builds or refreshes a color set cached in a
 * host object's k0 field. toRoundedValue and createTextboxObject turn numbers and measured text
 * into a property tree. isTrustedPackage and findMatchingSignature compare a package's signing
 * certificates with fixed lists. borderContainer and decorationBox pack per-parameter change flags
 * into ints, compute their state, and store a copy of their arguments in the restart holder the
 * composer returns, when it returns one.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlinx.serialization.json.JsonElementKt;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Every interface method is answered by one switch on kind, and each falls back to a default
 * branch, so adding a kind means checking a, c, f and toString together.
 */
public final class AppUtils implements bu2, wq, n20, g80, ro2, wb2, ac2, tq {
    /**
     * Behavior follows the byte passed, not the field name: policyTwentyEight is built with kind
     * 29, and no AppUtils preset uses kinds 6, 11, 14, 15 or 28.
     */
    public static final AppUtils policyOne = new AppUtils((byte) 1);
    public static final AppUtils policyTwo = new AppUtils((byte) 2);
    public static final AppUtils policyThree = new AppUtils((byte) 3);
    public static final AppUtils policyFour = new AppUtils((byte) 4);
    public static final AppUtils policyFive = new AppUtils((byte) 5);
    public static final q2 stateRecord = new q2((byte) 25);
    public static final ArithmeticPredicate animationSpecA = new ArithmeticPredicate((byte) 1);
    public static final ArithmeticPredicate animationSpecB = new ArithmeticPredicate((byte) 2);
    public static final ArithmeticPredicate animationSpecC = new ArithmeticPredicate((byte) 3);
    public static final ArithmeticPredicate animationSpecD = new ArithmeticPredicate((byte) 4);
    public static final os transitionSpec = new os((byte) 12);
    public static final BoolKey offsetZero = new BoolKey(0);
    public static final BoolKey offsetOne = new BoolKey(1);
    public static final BoolKey offsetTwo = new BoolKey(2);
    public static final AppUtils policySeven = new AppUtils((byte) 7);
    public static final AppUtils policyEight = new AppUtils((byte) 8);
    public static final AppUtils policyNine = new AppUtils((byte) 9);
    public static final AppUtils policyTen = new AppUtils((byte) 10);
    public static final AppUtils policyTwelve = new AppUtils((byte) 12);
    public static final AppUtils policyThirteen = new AppUtils((byte) 13);
    /**
     * All four components are NaN, so every ordered comparison and every == test against them is
     * false.
     */
    public static final d92 emptyRect = new d92(
            Float.NaN,
            Float.NaN,
            Float.NaN,
            Float.NaN
    );
    public static final KeyLambda emptyMap = new KeyLambda((byte) 10);
    public static final AppUtils policySixteen = new AppUtils((byte) 16);
    public static final AppUtils policySeventeen = new AppUtils((byte) 17);
    public static final AppUtils policyEighteen = new AppUtils((byte) 18);
    public static final AppUtils policyNineteen = new AppUtils((byte) 19);
    public static final AppUtils policyTwenty = new AppUtils((byte) 20);
    public static final AppUtils policyTwentyOne = new AppUtils((byte) 21);
    public static final AppUtils policyTwentyTwo = new AppUtils((byte) 22);
    public static final AppUtils policyTwentyThree = new AppUtils((byte) 23);
    public static final AppUtils policyTwentyFour = new AppUtils((byte) 24);
    public static final AppUtils policyTwentyFive = new AppUtils((byte) 25);
    public static final AppUtils policyTwentySix = new AppUtils((byte) 26);
    public static final AppUtils policyTwentySeven = new AppUtils((byte) 27);
    public static final ErrorReporter dispatcherFactoryA = new ErrorReporter((byte) 28);
    public static final ErrorReporter dispatcherFactoryB = new ErrorReporter((byte) 29);
    public static final AppUtils policyTwentyEight = new AppUtils((byte) 29);
    public static AppUtils cachedInstance;
    /**
     * Read by a, c, f and toString. Kind 19 gives the never-equal answer in a, and kind 12 picks
     * the yd1 executor in c. Kind 3 picks the display-based bounds in f, and kinds 10, 19 and 27
     * have their own strings.
     */
    public final byte kind;

    public AppUtils(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns the wv2 cached in host.k0, creating it on first use. It replaces the cached value
     * whenever the saved scheme g no longer matches the scheme currently read from jy2.a. Later
     * calls with an unchanged scheme return the same object. In every branch a Z call is followed
     * by q(false), and that pairing is kept when branches are edited.
     */
    public static wv2 resolveColors(ComposerCore composer) {
        c00 host = ((xi1) composer.k(AppStateKey.a)).a;
        wv2 k0 = host.k0;
        // With no cached value, k0 stays null here, and that null sends control into the
        // default-building block further down.
        if (k0 == null) {
            composer.Z(390452338);
            composer.q(false);
            k0 = null;
        } else {
            iy2 savedScheme = k0.g;
            composer.Z(-1788520081);
            iy2 scheme = (iy2) composer.k(jy2.a);
            // The same l2.i comparison backs the default branch of a; when it reports a match, the
            // cached object is kept as it is.
            if (!l2.i(savedScheme, scheme)) {
                long slot1 = k0.a;
                long slot2 = k0.b;
                long slot3 = k0.c;
                long slot4 = k0.d;
                long slot5 = k0.e;
                long slot6 = k0.f;
                long slot7 = k0.h;
                long slot8 = k0.i;
                long slot9 = k0.j;
                long slot10 = k0.k;
                long slot11 = k0.l;
                long slot12 = k0.m;
                long slot13 = k0.n;
                long slot14 = k0.o;
                long slot15 = k0.p;
                long slot16 = k0.q;
                long slot17 = k0.r;
                long slot18 = k0.s;
                long slot19 = k0.t;
                long slot20 = k0.u;
                long slot21 = k0.v;
                long slot22 = k0.w;
                long slot23 = k0.x;
                long slot24 = k0.y;
                long slot25 = k0.z;
                long slot26 = k0.A;
                long slot27 = k0.B;
                long slot28 = k0.C;
                long slot29 = k0.D;
                long slot30 = k0.E;
                long slot31 = k0.F;
                long slot32 = k0.G;
                long slot33 = k0.H;
                long slot34 = k0.I;
                long slot35 = k0.J;
                long slot36 = k0.K;
                long slot37 = k0.L;

                long slot38 = k0.M;
                // A null current scheme keeps the saved one, so the rebuilt object never loses a
                // scheme it already had.
                if (scheme == null) {
                    scheme = savedScheme;
                }

                // Only the scheme changes. The 38 long slots are copied in field order, a to f and
                // then h to M, with the scheme as the seventh constructor argument in the place of
                // g. The result is written back to host.k0, so the next call compares against the
                // new scheme.
                k0 = host.k0 = new wv2(slot1, slot2, slot3, slot4,
                        slot5, slot6, scheme,
                        slot7, slot8, slot9, slot10,
                        slot11, slot12, slot13, slot14,
                        slot15, slot16, slot17, slot18,
                        slot19, slot20, slot21, slot22,
                        slot23, slot24, slot25, slot26,
                        slot27, slot28, slot29, slot30,
                        slot31, slot32, slot33, slot34,
                        slot35, slot36, slot37, slot38);
            }

            composer.q(false);
        }

        // k0 is null here only when nothing was cached, so the defaults below are built once per
        // host and reused afterwards.
        if (k0 == null) {
            composer.Z(-1788321191);

            // Each slot is d00.b(host, token) for token 1, 17, 18, 23 or 25, or zz.b applied with
            // 0.38 or 0.12 to token 17 or 18. The seventh argument is the scheme read fresh from
            // jy2.a, matching the layout of the copy branch.
            k0 = host.k0 = new wv2(
                    d00.b(host, 17),
                    d00.b(host, 17),
                    zz.b(0.38f, d00.b(host, 17)),
                    d00.b(host, 17),
                    d00.b(host, 25),
                    d00.b(host, 1),
                    (iy2) composer.k(jy2.a),
                    d00.b(host, 25),
                    d00.b(host, 23),
                    zz.b(0.12f, d00.b(host, 17)),
                    d00.b(host, 1),
                    d00.b(host, 18),
                    d00.b(host, 18),
                    zz.b(0.38f, d00.b(host, 17)),
                    d00.b(host, 18),
                    d00.b(host, 18),
                    d00.b(host, 18),
                    zz.b(0.38f, d00.b(host, 17)),
                    d00.b(host, 1),
                    d00.b(host, 25),
                    d00.b(host, 18),
                    zz.b(0.38f, d00.b(host, 17)),
                    d00.b(host, 1),
                    d00.b(host, 18),
                    d00.b(host, 18),
                    zz.b(0.38f, d00.b(host, 17)),
                    d00.b(host, 18),
                    d00.b(host, 18),
                    d00.b(host, 18),
                    zz.b(0.38f, d00.b(host, 17)),
                    d00.b(host, 1),
                    d00.b(host, 18),
                    d00.b(host, 18),
                    zz.b(0.38f, d00.b(host, 18)),
                    d00.b(host, 18),
                    d00.b(host, 18),
                    d00.b(host, 18),
                    zz.b(0.38f, d00.b(host, 18)),
                    d00.b(host, 18));
            composer.q(false);
        } else {
            composer.Z(-1788515437);
            composer.q(false);
        }

        return k0;
    }

    /**
     * Scales by 1000, passes the product to gb3.E and divides by 1000.0 as a double. For example,
     * 1.23456f becomes 1234.56f before gb3.E, and if gb3.E yields 1235 the result is 1.235.
     */
    public static z61 toRoundedValue(float value) {
        return JsonElementKt.JsonPrimitive(
                gb3.E(value * 1000.0f) / 1000.0
        );
    }

    /**
     * Builds a property tree describing one left-aligned textbox, sized from fontInfo
     * measurements, with its fill color converted by d80.s. The element id and a fixed "text" type
     * are stored both as top-level properties and inside a nested data map. The tree is assembled
     * in p11 with d(value, key), value first, and finished by b().
     */
    public static u61 createTextboxObject(
            String text,
            float left,
            float top,
            float fontSize,
            int fillColor,
            String elementId,
            FontInfo fontInfo
    ) {
        // Both calls throw NullPointerException early when text or fontInfo is null, before any
        // measuring starts.
        text.getClass();
        fontInfo.getClass();
        // Width is the ceiling of the fontInfo.b measurement plus 2, passed to d80.j together with
        // 40 and max(40, fontSize * 24). For example, fontSize 16 passes 40 and 384, and any
        // fontSize up to 40/24 makes both bounds 40.
        float width = d80.j(
                (float) Math.ceil(
                        fontInfo.b(text, fontSize, false, false)
                ) + 2.0f,
                40.0f,
                Math.max(40.0f, fontSize * 24.0f)
        );
        // The 1.16 factor is the same value written as lineHeight below, so the two must change
        // together to keep the stored height consistent with the declared line height.
        float height = fontInfo.a(text, fontSize, width, false, false) * fontSize * 1.16f;
        p11 props = new p11((byte) 1);
        props.d(JsonElementKt.JsonPrimitive("textbox"), "type");
        props.d(JsonElementKt.JsonPrimitive("5.3.0"), "version");
        props.d(JsonElementKt.JsonPrimitive("left"), "originX");
        props.d(JsonElementKt.JsonPrimitive("top"), "originY");
        props.d(JsonElementKt.JsonPrimitive(left), "left");
        props.d(JsonElementKt.JsonPrimitive(top), "top");
        props.d(JsonElementKt.JsonPrimitive(width), "width");
        props.d(JsonElementKt.JsonPrimitive(height), "height");
        props.d(JsonElementKt.JsonPrimitive(d80.s(fillColor)), "fill");
        props.d(r61.INSTANCE, "stroke");
        // One boxed Integer 1 is reused for strokeWidth, scaleX, scaleY and opacity; only angle is
        // 0.
        Integer integer = 1;
        props.d(JsonElementKt.JsonPrimitive(integer), "strokeWidth");
        props.d(JsonElementKt.JsonPrimitive(integer), "scaleX");
        props.d(JsonElementKt.JsonPrimitive(integer), "scaleY");
        props.d(JsonElementKt.JsonPrimitive(0), "angle");
        props.d(JsonElementKt.JsonPrimitive(integer), "opacity");
        props.d(JsonElementKt.JsonPrimitive(fontInfo.f), "fontFamily");
        props.d(JsonElementKt.JsonPrimitive("normal"), "fontWeight");
        props.d(JsonElementKt.JsonPrimitive("normal"), "fontStyle");
        props.d(JsonElementKt.JsonPrimitive(fontSize), "fontSize");
        props.d(JsonElementKt.JsonPrimitive(text), "text");
        props.d(JsonElementKt.JsonPrimitive("left"), "textAlign");
        props.d(JsonElementKt.JsonPrimitive(1.16d), "lineHeight");
        props.d(new u51(mk0.f), "styles");
        props.d(JsonElementKt.JsonPrimitive(20), "minWidth");
        props.d(JsonElementKt.JsonPrimitive(Boolean.FALSE), "splitByGrapheme");
        props.d(JsonElementKt.JsonPrimitive(elementId), "rallaliaId");
        props.d(JsonElementKt.JsonPrimitive("text"), "rallaliaType");
        // The nested data map repeats the element id and the "text" type set just above. Each is
        // written through v32.h before the map is wrapped in u61.
        LinkedHashMap map = new LinkedHashMap();
        h61 previousType = (h61) v32.h("text", map, "rallaliaType");
        h61 previousId = (h61) v32.h(elementId, map, "rallaliaId");
        props.d(new u61(map), "data");
        return props.b();
    }

    /**
     * Returns true when any certificate in the package's signing history equals an entry of de3.c,
     * or of de3.b for the two named packages when they lack the flag bits. Null input gives false.
     * If the history cannot be read, the IllegalArgumentException path compares the single legacy
     * signature with de3.a instead.
     */
    public static final boolean isTrustedPackage(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return false;
        } else {
            // Store packages only get the full list when installed as system apps
            int matchAll;
            // Every other package always uses the full lists; only these two package names depend
            // on their application flags.
            if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                // A missing applicationInfo counts the same as no bit of mask 129 being set, so
                // matchAll becomes 0.
                if (appInfo == null || (appInfo.flags & 129) == 0) {
                    matchAll = 0;
                } else {
                    matchAll = 1;
                }
            } else {
                matchAll = 1;
            }

            try {
                // matchAll selects the primary list here. In the catch block it also decides
                // whether all of de3.a or only its first entry is tried.
                bd3 certList = matchAll != 0 ? de3.c : de3.b;
                int sdkInt = Build.VERSION.SDK_INT;
                dd3 history;
                // Below API 28 only the legacy signatures array is read. A package with zero or
                // several signatures yields the empty dd3.j, which later triggers the fallback.
                if (sdkInt < 28) {
                    Signature[] signatures = packageInfo.signatures;
                    byte[] sig = null;
                    if (signatures != null && signatures.length == 1) {
                        sig = signatures[0].toByteArray();
                    }

                    if (sig != null) {
                        wc3 sharedIterator = bd3.g;
                        Object[] single = new Object[]{sig};
                        uk2.M(1, single);

                        history = new dd3(1, single);
                    } else {
                        wc3 sharedIterator = bd3.g;
                        history = dd3.j;
                    }
                } else {
                    if (sdkInt < 28) {
                        throw new IllegalStateException();
                    }

                    // From API 28 the history comes from signingInfo. Multiple signers or a null
                    // history also give the empty dd3.j.
                    SigningInfo signingInfo = packageInfo.signingInfo;
                    if (signingInfo != null && !signingInfo.hasMultipleSigners() && signingInfo.getSigningCertificateHistory() != null) {
                        wc3 sharedIterator = bd3.g;
                        // certs starts with room for four certificates and grows as needed, so a
                        // history of any length is copied into it in order.
                        Object[] certs = new Object[4];
                        Signature[] certHistory = signingInfo.getSigningCertificateHistory();
                        int length = certHistory.length;

                        int index = 0;
                        int count = 0;
                        while (index < length) {
                            byte[] sig2 = certHistory[index].toByteArray();
                            // Throws NullPointerException if a certificate's bytes are null, and
                            // the IllegalArgumentException handler does not catch that.
                            sig2.getClass();
                            int capacity = certs.length;
                            int newCount = count + 1;
                            // count + 1 turns negative only after Integer.MAX_VALUE elements, so
                            // this check stops the int from overflowing.
                            if (newCount < 0) {
                                throw new IllegalArgumentException(
                                        "cannot store more than Integer.MAX_VALUE elements");
                            }

                            // Grow the backing array by about half when it is full
                            int newCapacity;
                            if (newCount <= capacity) {
                                newCapacity = capacity;
                            } else {
                                // Grows by half plus one. A full array of 4 becomes 7 when the
                                // fifth certificate arrives, then 11, then 17.
                                newCapacity = (capacity >> 1) + capacity + 1;
                                if (newCapacity < newCount) {
                                    // Used only when the half-step growth is still too small; the
                                    // size then becomes twice the highest power of two in count.
                                    // Overflow to a negative size is capped at Integer.MAX_VALUE
                                    // just below.
                                    newCapacity = Integer.highestOneBit(count) << 1;
                                }

                                if (newCapacity < 0) {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                            }

                            if (newCapacity > capacity) {
                                certs = Arrays.copyOf(certs, newCapacity);
                            }

                            certs[count] = sig2;

                            ++index;
                            count = newCount;
                        }

                        // An empty certificate history gives the shared empty dd3.j; otherwise a
                        // dd3 is built from count and certs.
                        history = count == 0 ? dd3.j : new dd3(count, certs);
                    } else {
                        wc3 sharedIterator = bd3.g;
                        history = dd3.j;
                    }
                }

                // Thrown into the catch block below, so an unreadable history falls back to the
                // legacy single-signature comparison rather than returning false.
                if (history.isEmpty()) {
                    throw new IllegalArgumentException("Unable to obtain package certificate history.");
                }

                List certChainList = history.f();
                int size = certChainList.size();
                int position = 0;

                // Walks the history in order and, for each certificate, scans the whole selected
                // list. The first byte-for-byte match by Arrays.equals returns true, and running
                // off the end of the history returns false. The cost is history size times list
                // size.
                outer:
                while (true) {
                    if (position >= size) {
                        return false;
                    }

                    byte[] cert = (byte[]) certChainList.get(position);
                    // A fresh iterator for each certificate restarts the scan at the head of the
                    // list.
                    wc3 iterator = certList.listIterator(0);

                    do {
                        if (!iterator.hasNext()) {
                            ++position;
                            continue outer;
                        }
                    } while (!Arrays.equals(cert, (byte[]) iterator.next()));

                    return true;
                }
            } catch (IllegalArgumentException e) {
                Log.i("GoogleSignatureVerifier", "package info is not set correctly");

                zd3 match;
                // With matchAll set, every candidate in de3.a is tried. Otherwise only de3.a[0] is
                // tried, which applies to the two named packages without the flag bits.
                if (matchAll != 0) {
                    match = findMatchingSignature(packageInfo, de3.a);
                } else {
                    match = findMatchingSignature(packageInfo, de3.a[0]);
                }

                if (match == null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Returns the first candidate equal to a ce3 built from the package's only legacy signature.
     * It returns null when signatures is null, has more than one entry, or matches no candidate;
     * an empty candidates array also gives null.
     */
    public static zd3 findMatchingSignature(PackageInfo packageInfo, zd3... candidates) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures != null) {
            // A length of 0 also lands here and is logged with the same message, since only
            // exactly one signature passes.
            if (signatures.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }

            // The comparison is candidate.equals(signature), so the candidate type's equals
            // decides whether a ce3 counts as a match.
            ce3 signature = new ce3(packageInfo.signatures[0].toByteArray());

            for (int index = 0; index < candidates.length; ++index) {
                zd3 candidate = candidates[index];
                if (candidate.equals(signature)) {
                    return candidates[index];
                }
            }
        }

        return null;
    }

    /**
     * The equality test depends on kind. Kind 19 reports false for every pair, even an object
     * compared with itself, and all other kinds delegate to l2.i.
     */
    @Override
    public final boolean a(Object obj1, Object obj2) {
        switch (kind) {
            case 19 -> {
                return false;
            }
            default -> {
                return l2.i(obj1, obj2);
            }
        }
    }

    /**
     * Packs each argument's change state into slot and fills defaults for modifier and the two
     * border widths. It then derives a target color and width from isSelected, isClickable and the
     * hovered value read from sharedEventBus. Selected boxes animate color and width, while
     * unselected ones use the target values directly. The modifier is extended with an oq border
     * and a vt1 layer and passed to ar.a.
     */
    public final void borderContainer(
            boolean isSelected,
            boolean isClickable,
            un1 sharedEventBus,
            Modifier modifier,
            wv2 colorScheme,
            al2 shape,
            float selectedBorderDp,
            float baseBorderDp,
            ComposerCore composer,
            int changed,
            int defaultSlots
    ) {
        composer.a0(1035477640);
        // Each parameter k owns three bits starting at bit 3k+1 and adds 2<<3k or 4<<3k depending
        // on the composer check. For example, isClickable (k = 1) adds 16 or 32. changed is ORed
        // in whole.
        int slot = (composer.h(isSelected) ? 4 : 2) | changed | (composer.h(isClickable) ? 32 : 16)
                | (composer.g(sharedEventBus) ? 256 : 128);

        // defaultSlots bit 8 marks modifier as defaulted and sets both of its bits, 3072. Bits 64
        // and 128 do the same job for selectedBorderDp and baseBorderDp below.
        if ((defaultSlots & 8) != 0) {
            slot |= 3072;
        } else if ((changed & 3072) == 0) {
            slot |= composer.g(modifier) ? 2048 : 1024;
        }

        slot |= (composer.g(colorScheme) ? 16384 : 8192) | (composer.g(shape) ? 131072 : 65536);

        // These groups are computed only when changed leaves them unset. A defaulted width always
        // takes the 2<<3k value instead of being checked.
        if ((changed & 1572864) == 0) {
            slot |= (defaultSlots & 64) == 0 && composer.d(selectedBorderDp) ? 1048576 : 524288;
        }

        if ((changed & 12582912) == 0) {
            slot |= (defaultSlots & 128) == 0 && composer.d(baseBorderDp) ? 8388608 : 4194304;
        }

        // slot & 38347923 equals 38347922 only when bit 0 is clear and bit 3k+1 is set in all nine
        // groups, that is, when no group holds 4<<3k. In that case control goes to the T call at
        // the bottom instead of drawing.
        if (composer.Q(slot & 1, (38347923 & slot) != 38347922)) {
            composer.V();
            // Defaulted widths clear their groups here too: -3670017 removes bits 19 to 21
            // (selectedBorderDp) and -29360129 removes bits 22 to 24 (baseBorderDp). On this
            // branch the passed widths are kept even when the default bits are set.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
                if ((defaultSlots & 64) != 0) {
                    slot &= -3670017;
                }

                if ((defaultSlots & 128) != 0) {
                    slot &= -29360129;
                }
            } else {
                // The defaults on this branch are Modifier.Companion for modifier, 2.0 for selectedBorderDp and
                // 1.0 for baseBorderDp, each applied only when its defaultSlots bit is set.
                if ((defaultSlots & 8) != 0) {
                    modifier = Modifier.Companion;
                }

                if ((defaultSlots & 64) != 0) {
                    slot &= -3670017;
                    selectedBorderDp = 2.0f;
                }

                if ((defaultSlots & 128) != 0) {
                    slot &= -29360129;
                    baseBorderDp = 1.0f;
                }
            }

            composer.r();
            // slot >> 6 & 14 moves the sharedEventBus group (bits 7 to 9) down to bits 1 to 3 for
            // u60.q. The result is read as a Boolean on each call.
            boolean hovered = (Boolean) u60.q(sharedEventBus, composer, slot >> 6 & 14).getValue();
            long targetColor;
            // Priority order: an unselected box always uses j. A selected box uses k when
            // clickable, otherwise h or i depending on hovered.
            if (!isSelected) {
                targetColor = colorScheme.j;
            } else if (isClickable) {
                targetColor = colorScheme.k;
            } else if (hovered) {
                targetColor = colorScheme.h;
            } else {
                targetColor = colorScheme.i;
            }

            tp2 animationSpec = o60.P(4, composer);
            State colorState;
            // Only the selected state goes through pm2.a with the o60.P(4, ...) spec; the
            // unselected color is passed straight through kj2.k.
            if (isSelected) {
                composer.Z(-1674528831);
                colorState = pm2.a(targetColor, animationSpec, composer, 0);
                composer.q(false);
            } else {
                composer.Z(-1674448076);

                colorState = kj2.k(new zz(targetColor), composer);
                composer.q(false);
            }

            tp2 borderSpec = o60.P(1, composer);
            State widthState;
            // The selected width follows hovered, switching between selectedBorderDp and
            // baseBorderDp through eb.a, while an unselected box always uses baseBorderDp. With
            // the defaults this gives 2.0 when hovered and 1.0 otherwise.
            if (isSelected) {
                composer.Z(-1674266664);

                widthState = eb.a(hovered ? selectedBorderDp : baseBorderDp, borderSpec, composer, 0);
                composer.q(false);
            } else {
                composer.Z(-1674084601);
                widthState = kj2.k(new gg0(baseBorderDp), composer);
                composer.q(false);
            }

            // Combines the current width value f and color value a into one value with tz.c. Its a
            // and b are then read as the width and brush of the oq border.
            State borderState = kj2.k(tz.c(((gg0) widthState.getValue()).f, ((zz) colorState.getValue()).a), composer);

            // Starts from 0L and is handed to vt1 through pb1 and xv2, so vt1 receives the value
            // holder rather than a fixed color.
            db animatedColor = pm2.a(0L, o60.P(4, composer), composer, 0);

            pq border = (pq) borderState.getValue();
            float borderWidth = border.a;
            ip2 brush = border.b;

            Modifier bordered = modifier.d(new oq(borderWidth, brush, shape));
            pb1 valueRef = new pb1(animatedColor, State.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 2);
            xv2 valueHolder = new xv2(valueRef);

            ar.a(rq.z(bordered, new vt1(shape, valueHolder, (byte) 12)), composer, 0);
        } else {
            composer.T();
        }

        // When the composer returns a p82, its d is set to a tw1 holding this, the arguments after
        // defaulting, and the original changed and defaultSlots.
        p82 instance = composer.t();
        if (instance != null) {
            instance.d = new tw1(
                    this,
                    isSelected,
                    isClickable,
                    sharedEventBus,
                    modifier,
                    colorScheme,
                    shape,
                    selectedBorderDp,
                    baseBorderDp,
                    changed,
                    defaultSlots
            );
        }
    }

    /**
     * Both branches look up an Executor under an o72 key and wrap it in im0. Kind 12 uses
     * yd1.class as the key's first class, and every other kind uses g33.class. getClass throws
     * NullPointerException if the container returns null.
     */
    @Override
    public final Object c(ri container) {
        switch (kind) {
            case 12: {
                Object instance = container.f(new o72(yd1.class, Executor.class));
                instance.getClass();
                Executor executor = (Executor) instance;
                return new im0(executor);
            }
            default: {
                Object instance = container.f(new o72(g33.class, Executor.class));
                instance.getClass();
                Executor executor = (Executor) instance;
                return new im0(executor);
            }
        }
    }

    /**
     * Uses the same flag scheme as borderContainer, with ten groups in dirty and six in dirty1. It
     * runs transformation on text and caches the result, wraps label when one is given, then
     * passes everything to sj2.a with the groups repacked into flags and flags1.
     */
    public final void decorationBox(
            String text,
            mt0 innerContent,
            boolean enabled,
            boolean singleLine,
            i73 transformation,
            un1 sharedEventBus,
            boolean isError,
            mt0 label,
            mt0 placeholder,
            t20 leadingContent,
            t20 trailingContent,
            t20 extraContent,
            wv2 colorScheme,
            rx1 padding,
            t20 container,
            ComposerCore composer,
            int changed
    ) {
        composer.a0(-1732281618);
        int dirty;
        // Each group is computed only when changed has neither of its bits set. For example,
        // (changed & 6) == 0 causes composer.g to be asked about text.
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.i(innerContent) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= (composer.h(enabled) ? 256 : 128);
        }

        if ((changed & 3072) == 0) {
            dirty |= (composer.h(singleLine) ? 2048 : 1024);
        }

        if ((changed & 24576) == 0) {
            dirty |= (composer.g(transformation) ? 16384 : 8192);
        }

        if ((changed & 196608) == 0) {
            dirty |= (composer.g(sharedEventBus) ? 131072 : 65536);
        }

        if ((changed & 1572864) == 0) {
            dirty |= (composer.h(isError) ? 1048576 : 524288);
        }

        if ((changed & 12582912) == 0) {
            dirty |= (composer.i(label) ? 8388608 : 4194304);
        }

        if ((changed & 100663296) == 0) {
            dirty |= (composer.i(placeholder) ? 67108864 : 33554432);
        }

        if ((changed & 805306368) == 0) {
            dirty |= (composer.i(leadingContent) ? 536870912 : 268435456);
        }

        // dirty1 is built without consulting changed. trailingContent, two null arguments,
        // extraContent and colorScheme are checked, while 14155776 and 65536 are fixed bits.
        int dirty1 = 14155776 | (composer.i(trailingContent) ? 4 : 2) | (composer.i(null) ? 32 : 16)
                | (composer.i(null) ? 256 : 128) | (composer.i(extraContent) ? 2048 : 1024)
                | (composer.g(colorScheme) ? 16384 : 8192) | 65536;

        // Follows the borderContainer pattern: the T branch skips the work only when bit 0 is
        // clear and both masked values equal their all-unchanged value, 306783378 for the ten
        // dirty groups and 4793490 for the six dirty1 groups.
        if (!composer.Q(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 4793491) != 4793490)) {
            composer.T();
        } else {
            composer.V();
            int dirty2;
            // Both branches clear bits 16 to 18 of dirty1, the group holding the fixed 65536. When
            // the else branch runs, the passed padding is replaced by 16 on all four sides.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
                dirty2 = dirty1 & -458753;
            } else {
                padding = new rx1(16.0f, 16.0f, 16.0f, 16.0f);
                dirty2 = dirty1 & -458753;
            }

            composer.r();
            // textChanged and transformationChanged are true only when their group holds exactly
            // 4<<3k, the value set when composer.g returned true.
            boolean textChanged = (dirty & 14) == 4;

            boolean transformationChanged = (dirty & 57344) == 16384;

            // Re-run the transformation only when the text or the transformation changed
            Object cached = composer.N();
            // When N() returns ComposerDefaults.empty the transformation is also computed, so the first call always
            // fills the slot.
            if ((textChanged | transformationChanged) || cached == ComposerDefaults.empty) {
                cached = transformation.a(new qc(text));
                composer.i0(cached);
            }

            // Only the g field of the result's a goes to sj2.a, while the whole cached object
            // stays in the slot.
            String transformedText = ((n03) cached).a.g;

            lw2 decorationState = new lw2();

            t20 labelContent;
            // A null label keeps labelContent null. Otherwise the label is wrapped in kn with tag
            // 9 and passed through v13.l0 with -1819131923.
            if (label == null) {
                composer.Z(1927010204);
                composer.q(false);
                labelContent = null;
            } else {
                composer.Z(1927010205);
                kn labelLambda = new kn(label, (byte) 9);

                labelContent = v13.l0(-1819131923, labelLambda, composer);
                composer.q(false);
            }

            // Shifting dirty right by 12 moves group k to group k-4, so placeholder (k = 8) lands
            // in group 4 and leadingContent (k = 9) in group 5. Shifting dirty2 left by 18 moves
            // its group k to k+6. flags1 uses other shifts, for example >> 9 & 14 puts singleLine
            // into group 0.
            int shifted = dirty >> 12;
            int shifted1 = dirty2 << 18;

            int flags = dirty & 112 | shifted & 57344 | shifted & 458752 | shifted1 & 3670016
                    | shifted1 & 29360128 | shifted1 & 234881024 | shifted1 & 1879048192;

            int flags1 = dirty >> 9 & 14 | dirty >> 3 & 112 | shifted & 896 | dirty >> 6 & 7168
                    | dirty2 << 3 & 458752 | 1572864;

            sj2.a(
                    transformedText,
                    innerContent,
                    decorationState,
                    labelContent,
                    placeholder,
                    leadingContent,
                    trailingContent,
                    extraContent,
                    singleLine,
                    enabled,
                    isError,
                    sharedEventBus,
                    padding,
                    colorScheme,
                    container,
                    composer,
                    flags,
                    flags1
            );
        }

        // Follows the same restart registration as borderContainer. uw1 receives padding after any
        // replacement, so later runs see the 16-unit padding, along with the original changed.
        p82 instance = composer.t();
        if (instance != null) {
            instance.d = new uw1(
                    this,
                    text,
                    innerContent,
                    enabled,
                    singleLine,
                    transformation,
                    sharedEventBus,
                    isError,
                    label,
                    placeholder,
                    leadingContent,
                    trailingContent,
                    extraContent,
                    colorScheme,
                    padding,
                    container,
                    changed
            );
        }
    }

    /**
     * Returns the activity's window bounds. Kind 3 measures the default display, and every other
     * kind reads the bounds from the configuration by reflection. Any throwable escaping either
     * branch is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final Rect f(Activity activity) {
        try {
            switch (kind) {
                case 3 -> {
                    Rect result = new Rect();
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    display.getRectSize(result);

                    // In multi-window mode the display rectangle is returned untouched, with no
                    // navigation bar added.
                    if (activity.isInMultiWindowMode()) {
                        return result;
                    }

                    Point realSize = new Point();
                    display.getRealSize(realSize);

                    Resources resources = activity.getResources();
                    int navBarResId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    // A missing resource id gives a height of 0, so the edge tests below then
                    // compare the rectangle against the real size directly.
                    int navBarHeight = (navBarResId > 0) ? resources.getDimensionPixelSize(navBarResId) : 0;

                    // Adds the bar to whichever edge would then reach the real size, trying the
                    // bottom first. For example, real height 2400, bottom 2274 and bar 126 give
                    // bottom 2400. If neither edge matches, the rectangle is returned as measured.
                    if (result.bottom + navBarHeight == realSize.y)
                        result.bottom += navBarHeight;
                    else if (result.right + navBarHeight == realSize.x) // navigation bar on the right side
                        result.right += navBarHeight;

                    return result;
                }
                default -> {
                    Configuration configuration = activity.getResources().getConfiguration();
                    Rect rect;
                    try {
                        // setAccessible lets the declared field be read regardless of its access
                        // modifier; getBounds is then found on the runtime class of the value.
                        Field field = Configuration.class.getDeclaredField("windowConfiguration");
                        field.setAccessible(true);
                        Object windowConfiguration = field.get(configuration);
                        Method method = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                        rect = (Rect) Objects.requireNonNull(method.invoke(windowConfiguration));
                        // Copies the bounds so the returned Rect can be changed without touching
                        // the object held by the configuration.
                        rect = new Rect(rect);
                    } catch (Exception e) {
                        // Only the four reflection failures are logged and fall back to ax0.w.f. A
                        // NullPointerException from requireNonNull, or any other exception, is
                        // rethrown.
                        if (e instanceof NoSuchFieldException ||
                                e instanceof NoSuchMethodException ||
                                e instanceof IllegalAccessException ||
                                e instanceof InvocationTargetException) {
                            wq.a.getClass();
                            Log.w(vq.b, e);
                            rect = ax0.w.f(activity);
                        } else {
                            throw e;
                        }
                    }

                    return rect;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; putting throw in front of it tells the compiler that this
            // path ends.
            throw sneakyThrow(th);
        }
    }

    /**
     * Casts holder.e to xx2 and returns its i(index); a holder whose e is another type throws
     * ClassCastException.
     */
    @Override
    public final long i(nz holder, int index) {
        xx2 delegate = (xx2) holder.e;
        return delegate.i(index);
    }

    /**
     * Kind 19 names the never-equal behavior of a, and kinds 10 and 27 return fixed text; all
     * other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 10 -> {
                return "{}";
            }
            case 19 -> {
                return "NeverEqualPolicy";
            }
            case 27 -> {
                return "StructuralEqualityPolicy";
            }
            default -> {
                return super.toString();
            }
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable leaves unchanged and
        // unwrapped, and callers need no throws clause.
        throw (T) thrown;
    }

}
