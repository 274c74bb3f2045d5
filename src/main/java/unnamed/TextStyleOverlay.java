/*
 * The board's text style overlay, moved out of ComposeTraceUtils (R8's merged class, left out for
 * its kotlinx job internals) as it stood: renderChart puts the text style panel
 * (RichTextEditorContent's style body) on a surface, renderPanel is one of its toggle buttons (an
 * icon, highlighted while on). Each sets its restart block (ChartBlockLambda, PanelBlock kind 1).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class TextStyleOverlay {
    public static final void renderChart(String text, Focus metrics, gz bounds, xs0 onClick, it0 onValueChange, it0 onDone, ComposerCore composer, int changed, int defaults) {
        onClick.getClass();
        onDone.getClass();
        composer.a0(1757337202);
        int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.g(metrics) ? 32 : 16);
        int boundsFlag;
        gz resolvedBounds;
        // Bit 4 of defaults means bounds was not supplied, and its slot is then marked 128.
        if ((defaults & 4) == 0) {
            resolvedBounds = bounds;
            boundsFlag = composer.g(bounds) ? 256 : 128;
        } else {
            resolvedBounds = bounds;
            boundsFlag = 128;
        }
        int dirty2 = dirty | boundsFlag | (composer.i(onClick) ? 2048 : 1024);
        int valueChangeDefault = defaults & 16;
        int dirty3;
        it0 resolvedOnValueChange;
        // Bit 16 of defaults means onValueChange was not supplied, and 24576 sets both bits of its
        // slot.
        if (valueChangeDefault != 0) {
            dirty3 = dirty2 | 24576;
            resolvedOnValueChange = onValueChange;
        } else {
            resolvedOnValueChange = onValueChange;
            dirty3 = dirty2 | (composer.i(onValueChange) ? 16384 : 8192);
        }
        int dirty4 = dirty3 | (composer.i(onDone) ? 131072 : 65536);
        // The unchanged values sum to 74898 (2+16+128+1024+8192+65536), so the body is skipped
        // only when bit 0 is clear and all six slots report no change.
        if (composer.Q(dirty4 & 1, (74899 & dirty4) != 74898)) {
            composer.V();
            Object empty = ComposerDefaults.empty;
            // When bit 0 of changed is set and composer.z() is false, defaults are not recomputed,
            // and the passed bounds and onValueChange stay in use.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
            } else {
                if ((defaults & 4) != 0) {
                    // Missing bounds become 12 to 72. A missing onValueChange becomes one
                    // remembered PreferenceWriter that keeps its identity across passes.
                    resolvedBounds = new gz(12.0f, 72.0f);
                }
                if (valueChangeDefault != 0) {
                    Object objRememberedValue = composer.N();
                    if (objRememberedValue == empty) {
                        objRememberedValue = new PreferenceWriter((byte) 28);
                        composer.i0(objRememberedValue);
                    }
                    resolvedOnValueChange = (it0) objRememberedValue;
                }
            }
            composer.r();
            Object objRememberedValue2 = composer.N();
            if (objRememberedValue2 == empty) {
                // metricsState is seeded from the first metrics only; later metrics affect the
                // height below but don't replace the state's value.
                objRememberedValue2 = kj2.h(metrics);
                composer.i0(objRememberedValue2);
            }
            to1 metricsState = (to1) objRememberedValue2;
            float minHeight = resolvedBounds.a;
            // the size range reaches up to the current size, capped at 512
            float maxHeight = Math.max(resolvedBounds.b, Math.min(512.0f, (float) Math.ceil(metrics.fontSize)));
            gz fittedBounds = new gz(minHeight, maxHeight);
            js2.a(null, pc2.b(14.0f), 0L, 0L, 3.0f, 8.0f, v13.l0(-1336156041, new RichTextEditorContent(fittedBounds, resolvedOnValueChange, onDone, text, onClick, metricsState), composer), composer, 12804096, 77);
        } else {
            composer.T();
        }
        ScopeUpdate scope = composer.t();
        if (scope != null) {
            // The block receives the resolved bounds and value-change block rather than the raw
            // arguments.
            scope.block = new ChartBlockLambda(text, metrics, resolvedBounds, onClick, resolvedOnValueChange, onDone, changed, defaults);
        }
    }

    public static final void renderPanel(ImageVector icon, boolean selected, String label, xs0 onClick, ComposerCore composer, int changed) {
        long background;
        boolean selectedChanged;
        composer.a0(216511807);
        int dirty = (composer.g(icon) ? 4 : 2) | changed | (composer.h(selected) ? 32 : 16) | (composer.g(label) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        if (composer.Q(dirty & 1, (dirty & 1171) != 1170)) {
            Modifier sized = tm2.g(Modifier.Companion, 36.0f);
            // Only a selected panel gets a background, from zz.b with 0.18f and the theme colour;
            // otherwise 0L is passed. Each branch opens and closes its own keyed group.
            if (selected) {
                composer.Z(1909424114);
                background = ColorUtils.copyWithAlpha(0.18f, ((AppState) composer.k(AppStateKey.a)).a.a);
                composer.q(false);
            } else {
                composer.Z(1909425098);
                composer.q(false);
                background = 0;
            }
            Modifier withBackground = t90.u(sized, background, pc2.b(8.0f));
            // Here 112 isolates the selected slot, so the CheckboxState is rebuilt only when
            // selected changed.
            if ((dirty & 112) != 32) {
                selectedChanged = false;
            } else {
                selectedChanged = true;
            }
            Object objRememberedValue = composer.N();
            if (selectedChanged || objRememberedValue == ComposerDefaults.empty) {
                objRememberedValue = new CheckboxState(selected);
                composer.i0(objRememberedValue);
            }
            // (dirty >> 9) & 14 brings onClick's 2048/1024 bits down to 4/2.
            k70.a(onClick, li2.a(withBackground, false, (it0) objRememberedValue), false, null, null, v13.l0(-2115315491, new ToggleSlot(icon, label, (byte) 3), composer), composer, ((dirty >> 9) & 14) | 1572864, 60);
        } else {
            composer.T();
        }
        ScopeUpdate scope = composer.t();
        if (scope != null) {
            scope.block = new PanelBlock(icon, selected, label, onClick, changed, (byte) 1);
        }
    }
}
