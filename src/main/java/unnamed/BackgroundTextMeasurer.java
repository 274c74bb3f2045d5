/*
 * Runs one text layout pass off the main path, inside an Android trace section. The work happens
 * in a child mutable snapshot of the caller's current snapshot, which is made current while a
 * TextLayoutBuilder is built and its machine started. The process-wide line BreakIterator is also
 * warmed once. After the previous snapshot is restored, the child is applied and disposed, so its
 * state changes reach the parent only if the whole pass succeeds.
 */
package unnamed;

import android.os.Trace;

import java.text.BreakIterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTextMeasurer implements Runnable {
    public final String text;
    public final TextInput textInput;
    public final Shader2 textMeasurer;
    public final FontFamilyResolver fontFamilyResolver;
    public final TextStyle2 textStyle;
    public final boolean softWrap;
    public final TextConstraints constraints;

    public BackgroundTextMeasurer(TextInput textInput, Shader2 textMeasurer, String text, FontFamilyResolver
            fontFamilyResolver, TextStyle2 textStyle, boolean softWrap, TextConstraints constraints) {
        this.textInput = textInput;
        this.textMeasurer = textMeasurer;
        this.text = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyle = textStyle;
        this.softWrap = softWrap;
        this.constraints = constraints;
    }

    @Override
    public final void run() {
        TextInput textInput = this.textInput;
        Shader2 textMeasurer = this.textMeasurer;
        String text = this.text;
        FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
        TextStyle2 textStyle = this.textStyle;
        boolean softWrap = this.softWrap;
        TextConstraints constraints = this.constraints;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot snapshot = SnapshotKt.currentSnapshot();
            MutableSnapshot mutableSnapshot;
            if (snapshot instanceof MutableSnapshot) {
                mutableSnapshot = (MutableSnapshot) snapshot;
            } else {
                mutableSnapshot = null;
            }
            MutableSnapshot newSnapshot;
            // The caller must be inside a mutable snapshot; a read-only or missing one throws
            // here. The outer finally still closes the trace section.
            if (mutableSnapshot == null || (newSnapshot = mutableSnapshot.takeMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of a read-only snapshot");
            }
            try {
                // makeCurrent returns the snapshot it replaced. The finally below puts it back
                // even when layout throws, so the thread is not left pointing at the child.
                Snapshot previous = newSnapshot.makeCurrent();
                try {
                    TextInput resolvedInput = BaseObject.resolve(textInput, textMeasurer);
                    Defaults2 defaults = Defaults2.defaults;
                    new TextLayoutBuilder(text, resolvedInput, defaults, defaults, textStyle, constraints, fontFamilyResolver,
                            softWrap).machine.start();
                    // Load the line break iterator only once
                    AtomicBoolean atomicBoolean = LineBreakCache.initialized;
                    boolean initialized = atomicBoolean.get();
                    if (!initialized) {
                        // Several threads may read false at once. Only the one whose compareAndSet
                        // wins loads the iterator, and its result is dropped because the loading
                        // itself is the point.
                        if (atomicBoolean.compareAndSet(false, true)) {
                            BreakIterator.getLineInstance();
                        }
                    }
                } finally {
                    Snapshot.restore(previous);
                }
            } catch (Throwable th) {
                // On failure the child is disposed without being applied, so any changes made
                // during layout are discarded before the error propagates.
                newSnapshot.dispose();
                throw th;
            }
            // Reached only after a clean pass. The child's changes are applied and the result
            // checked, and the child is disposed whether or not that succeeds.
            try {
                newSnapshot.apply().check();
            } finally {
                newSnapshot.dispose();
            }
        } finally {
            Trace.endSection();
        }
    }
}
