/*
 * Runs one of twelve short tasks chosen by variant: a region lookup, a one-time notification
 * permission request, delivery of pending text, loading and filtering picked files, chaining a
 * job, stage and key-set checks, lifecycle registration, thumbnailing an image and launching
 * startup tasks. invoke builds a fresh instance through create and runs its invokeSuspend at once.
 * create copies variant and captured, and either keeps subject or takes the invoke argument as the
 * subject. invokeSuspend has no suspension points, so each run completes in that one call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Each instance holds the state for a single run: invoke never executes on the receiver itself but
 * on the copy returned by create.
 */
public final class UriImporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the task in invoke, create and invokeSuspend; any value above 10 behaves as the
     * default branch, and create turns it into 11.
     */
    public final byte variant;
    /**
     * Fixed input chosen at construction, such as a rectangle, launcher, callback, context, uri,
     * runner or key set, depending on variant.
     */
    public final Object captured;
    /**
     * Per-run input, mutable so that create can fill it from the invoke argument for the variants
     * that take it there.
     */
    public Object subject;

    /**
     * Used where the subject is known up front, so create can copy it across unchanged.
     */
    public UriImporter(Object subject, Object captured, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.subject = subject;
        this.captured = captured;
    }

    public UriImporter(Object captured, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.captured = captured;
    }

    /**
     * Variants 1, 2, 7, 8 and 10 drop whatever invokeSuspend returns and yield Unit; all others
     * hand back its result, such as a list, boolean, region or thumbnail bytes.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                return ((UriImporter) create((Continuation) continuation, value)).invokeSuspend(unit);
            case 1:
                ((UriImporter) create((Continuation) continuation, value)).invokeSuspend(unit);
                return unit;
            case 2:
                ((UriImporter) create((Continuation) continuation, value)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((UriImporter) create((Continuation) continuation, value)).invokeSuspend(unit);
            case 4:
                return ((UriImporter) create((Continuation) continuation, value)).invokeSuspend(unit);
            case 5:
                return ((UriImporter) create((Continuation) continuation, value)).invokeSuspend(unit);
            case 6:
                return ((UriImporter) create((Continuation) continuation, value)).invokeSuspend(unit);
            case 7:
                ((UriImporter) create((Continuation) continuation, value)).invokeSuspend(unit);
                return unit;
            case 8:
                ((UriImporter) create((Continuation) continuation, value)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((UriImporter) create((Continuation) continuation, value)).invokeSuspend(unit);
            case 10:
                ((UriImporter) create((Continuation) continuation, value)).invokeSuspend(unit);
                return unit;
            default:
                return ((UriImporter) create((Continuation) continuation, value)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return create(continuation, value);
    }

    public final Continuation create(Continuation continuation, Object value) {
        byte variant = this.variant;
        Object captured = this.captured;
        // Variants 0 to 4 and 9 keep this.subject and ignore value; the rest store value as the
        // new subject, so variant 5, for example, receives its CoroutineScope here.
        switch (variant) {
            case 0:
                return new UriImporter(this.subject, captured, continuation, (byte) 0);
            case 1:
                return new UriImporter(this.subject, captured, continuation, (byte) 1);
            case 2:
                return new UriImporter(this.subject, captured, continuation, (byte) 2);
            case 3:
                return new UriImporter(this.subject, captured, continuation, (byte) 3);
            case 4:
                return new UriImporter(this.subject, captured, continuation, (byte) 4);
            case 5: {
                UriImporter lambda = new UriImporter(captured, continuation, (byte) 5);
                lambda.subject = value;
                return lambda;
            }
            case 6: {
                UriImporter lambda = new UriImporter(captured, continuation, (byte) 6);
                lambda.subject = value;
                return lambda;
            }
            case 7: {
                UriImporter lambda = new UriImporter(captured, continuation, (byte) 7);
                lambda.subject = value;
                return lambda;
            }
            case 8: {
                UriImporter lambda = new UriImporter(captured, continuation, (byte) 8);
                lambda.subject = value;
                return lambda;
            }
            case 9:
                return new UriImporter(this.subject, captured, continuation, (byte) 9);
            case 10: {
                UriImporter lambda = new UriImporter(captured, continuation, (byte) 10);
                lambda.subject = value;
                return lambda;
            }
            default: {
                UriImporter lambda = new UriImporter(captured, continuation, (byte) 11);
                lambda.subject = value;
                return lambda;
            }
        }
    }

    /**
     * Each branch first checks the resume value with throwOnFailure, then casts subject and
     * captured to the types its task expects; a wrong pairing fails with ClassCastException.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte variant = this.variant;
            Unit unit = Unit.INSTANCE;
            byte[] thumbnail = null;
            boolean outcome = false;
            Object captured = this.captured;
            switch (variant) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    return RegionSupport.forRect((ClassroomState) this.subject, (RectF) captured);
                case 1: {
                    ResultKt.throwOnFailure(result);
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 33) {
                        // The outer API check keeps POST_NOTIFICATIONS, which exists only from API
                        // 33, away from older devices.
                        Context context = (Context) this.subject;
                        // Ask for the notification permission only once
                        if (NotificationPermission.initialized && sdk >= 33 && !NotificationPermission.canNotify(context)) {
                            SharedPreferences preferences = context.getSharedPreferences("push", 0);
                            if (!preferences.getBoolean("asked", false)) {
                                // The asked flag is written before launching, so the prompt is
                                // shown at most once from here even if the user dismisses it;
                                // apply saves asynchronously.
                                preferences.edit().putBoolean("asked", true).apply();
                                ((ActivityResultLauncher) captured).launch("android.permission.POST_NOTIFICATIONS");
                            }
                        }
                    }
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    MutableState pending = ((ClassroomState) this.subject).pendingText;
                    String value = (String) pending.getValue();
                    if (value != null) {
                        Function1 callback = (Function1) captured;
                        // Clearing before the callback means the value is delivered once and the
                        // callback already sees no pending text; null means nothing is waiting.
                        pending.setValue(null);
                        callback.invoke(value);
                    }
                    return unit;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    ArrayList uris = (ArrayList) this.subject;
                    Context context = (Context) captured;
                    // Uris that loadCandidate cannot read come back null and are dropped; the
                    // remaining ones keep their input order.
                    ArrayList candidates = new ArrayList<>();
                    int size = uris.size();
                    int i = 0;
                    while (i < size) {
                        Object item = uris.get(i);
                        i++;
                        PdfCandidate candidate = PdfCandidate.loadCandidate(context, (Uri) item);
                        if (candidate != null) {
                            candidates.add(candidate);
                        }
                    }
                    // Keep PDFs (by type, name or header) and images
                    ArrayList accepted = new ArrayList<>();
                    int count = candidates.size();
                    int index = 0;
                    while (index < count) {
                        Object item = candidates.get(index);
                        index++;
                        PdfCandidate pdfCandidate = (PdfCandidate) item;
                        String mimeType = pdfCandidate.mimeType;
                        // An item is kept when any test passes: a PDF mime type, a .pdf name in
                        // any case, a %PDF header, a null mime type, or an image mime type.
                        if (!LangUtils.areEqual(mimeType, "application/pdf")) {
                            // Locale.ROOT keeps lowercasing independent of the device locale, so a
                            // name such as REPORT.PDF always matches.
                            String name = pdfCandidate.fileName.toLowerCase(Locale.ROOT);
                            if (!name.endsWith(".pdf")) {
                                byte[] header = pdfCandidate.header;
                                // Example: mime text/plain, name notes.txt and a header starting
                                // with %PDF is kept; the same file without that header is skipped.
                                if ((header.length <= 4 || !new String(header, 0, 4, TextCharsets.headerCharset).equals("%PDF"))
                                        && mimeType != null
                                        && !StringUtils.startsWith(mimeType, "image/", false)) {
                                    continue;
                                }
                            }
                        }
                        accepted.add(item);
                    }
                    return accepted;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    // Same loading as variant 3 but without the type filter, so every readable uri
                    // is returned.
                    Iterable uris = (List) this.subject;
                    Context context = (Context) captured;
                    ArrayList candidates = new ArrayList<>();
                    for (Uri uri : (Iterable<Uri>) uris) {
                        PdfCandidate candidate = PdfCandidate.loadCandidate(context, uri);
                        if (candidate != null) {
                            candidates.add(candidate);
                        }
                    }
                    return candidates;
                }
                case 5: {
                    CoroutineScope scope = (CoroutineScope) this.subject;
                    ResultKt.throwOnFailure(result);
                    SerialJobRunner runner = (SerialJobRunner) captured;
                    // currentJob holds the most recent job; taking it out with getAndSet means
                    // only one caller can obtain a given previous job.
                    AtomicReference current = runner.currentJob;
                    Job previous = (Job) current.getAndSet(null);
                    // The previous job, possibly null, is passed into the new job's body together
                    // with the runner.
                    Job launched = CoroutineBuilders.launch(scope, null, new ChainedJobLambda(previous, runner, null, (byte) 1), 3);
                    while (true) {
                        // Publishes the new job only into an empty slot, and success returns true.
                        // If another job was stored meanwhile, the loop returns false without
                        // replacing it; it retries only while the slot reads empty again.
                        if (current.compareAndSet(null, launched)) {
                            outcome = true;
                        } else if (current.get() == null) {
                            continue;
                        }
                        return outcome;
                    }
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    Stage stage = (Stage) this.subject;
                    // True only when subject is a StageMarker whose level is at or below the
                    // captured stage's level; otherwise false.
                    return stage instanceof StageMarker && stage.level <= ((Stage) captured).level ? true : outcome;
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    KeyedState state = (KeyedState) this.subject;
                    ((Function1) captured).invoke(state);
                    return unit;
                }
                case 8: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.subject;
                    LifecycleScope lifecycleScope = (LifecycleScope) captured;
                    Lifecycle lifecycle = lifecycleScope.lifecycle;
                    // Any state ordered at or after INITIALIZED registers the scope as an
                    // observer; earlier states cancel the scope's coroutine context instead.
                    if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        CoroutineCancellation.cancel(scope.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.subject;
                    Uri uri = (Uri) captured;
                    // A null stream from the resolver skips decoding and yields null.
                    InputStream stream = context.getContentResolver().openInputStream(uri);
                    if (stream != null) {
                        byte[] bytes;
                        try {
                            bytes = StreamUtils.readBytes(stream);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                // On a read failure the stream is closed with the error attached
                                // and the original throwable is rethrown; on success it is closed
                                // just below.
                                LangUtils.closeFinally(stream, e);
                            }
                        }
                        stream.close();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        // Smallest power-of-two sample size that keeps the short side at most 1024px
                        int sampleSize;
                        // Example: a 4000x3000 image has a short side of 3000; 3000 and 1500
                        // exceed 1024 but 750 does not, so sampleSize becomes 4. If the bounds
                        // were not read, the loop stops at 1.
                        for (sampleSize = 1; Math.min(options.outWidth, options.outHeight) / sampleSize > 1024; sampleSize <<= 1) {}
                        int length = bytes.length;
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        decodeOptions.inSampleSize = sampleSize;
                        // A second decode applies the sample size; it returns null for data it
                        // cannot decode, and then thumbnail stays null.
                        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, length, decodeOptions);
                        if (decoded != null) {
                            // Center-crop to a square and encode a 512x512 JPEG
                            int min = Math.min(decoded.getWidth(), decoded.getHeight());
                            // For the 4000x3000 example the decoded 1000x750 bitmap gives min 750
                            // and offsets 125 and 0, taking the middle 750x750 square.
                            Bitmap square = Bitmap.createBitmap(decoded, (decoded.getWidth() - min) / 2,
                                    (decoded.getHeight() - min) / 2, min, min);
                            // Filtered scaling to the fixed size also enlarges squares smaller
                            // than 512, and quality 85 sets the JPEG compression.
                            Bitmap scaled = Bitmap.createScaledBitmap(square, 512, 512, true);
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            scaled.compress(Bitmap.CompressFormat.JPEG, 85, output);
                            thumbnail = output.toByteArray();
                        }
                    }
                    return thumbnail;
                }
                case 10: {
                    CoroutineScope scope = (CoroutineScope) this.subject;
                    ResultKt.throwOnFailure(result);
                    StartupTasks tasks = (StartupTasks) captured;
                    TaskSwitches switches = tasks.switches;
                    // Each enabled switch launches the StartupTask with the matching index 0 to 3;
                    // the launches are not awaited, so the tasks may run concurrently.
                    if (switches.firstEnabled()) {
                        CoroutineBuilders.launch(scope, null, new StartupTask(tasks, null, (byte) 0), 3);
                    }
                    if (switches.secondEnabled()) {
                        CoroutineBuilders.launch(scope, null, new StartupTask(tasks, null, (byte) 1), 3);
                    }
                    if (switches.thirdEnabled()) {
                        CoroutineBuilders.launch(scope, null, new StartupTask(tasks, null, (byte) 2), 3);
                    }
                    if ((Boolean) ((MutableState) switches.fourthEnabled).getValue()) {
                        CoroutineBuilders.launch(scope, null, new StartupTask(tasks, null, (byte) 3), 3);
                    }
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    // Collects the names of all keys currently in the state's map for the
                    // membership tests below.
                    Iterable keys = (Iterable) ((KeyedState) this.subject).asMap().keySet();
                    ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(keys, 10));
                    for (StateKey key : (Iterable<StateKey>) keys) {
                        names.add(key.name);
                    }
                    Set watched = (Set) captured;
                    // This is an identity test: only the shared EmptyKeySet instance yields true
                    // outright, while an ordinary empty collection yields false.
                    if (watched != EmptyKeySet.INSTANCE) {
                        Iterable watchedNames = watched;
                        if (!(watchedNames instanceof Collection) || !((Collection) watchedNames).isEmpty()) {
                            Iterator iterator = watchedNames.iterator();
                            // Returns false once every watched name is present and true at the
                            // first one missing. Example: keys a and b with watched {a, c} gives
                            // true; watched {a} gives false.
                            do {
                                if (!iterator.hasNext()) {
                                    return outcome;
                                }
                            } while (names.contains((String) iterator.next()));
                            outcome = true;
                        }
                    } else {
                        outcome = true;
                    }
                    return outcome;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including a checked IOException from the resolver, propagates
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so any Throwable passes through; the
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
