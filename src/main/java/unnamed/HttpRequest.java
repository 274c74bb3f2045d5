/*
 * One class whose kind byte picks among three unrelated roles, sharing its generic fields. Kind 2
 * is an HTTP request (url, method, headers, body, tags): it is built from an AppNav, turned back
 * into one with toBuilder, and printed by toString with sensitive header values masked. Kind 1
 * holds Firebase app, installations, token and lazy provider objects, and populateBundle writes
 * messaging registration parameters from them. Kind 0 loads two suffix lists from an asset and
 * releases a latch when done. A field's type depends on the kind, so each cast is only valid for
 * its own role.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HttpRequest {

    /**
     * 0 is the suffix loader, 1 the messaging parameters, 2 the HTTP request. Only kind 2 has its
     * own toString.
     */
    public final byte kind;
    /**
     * Holds an HttpUrl for kind 2, a FirebaseAppInfo for kind 1 and an AtomicBoolean for kind 0.
     */
    public final Object primary;
    /**
     * Holds Headers for kind 2, an InstallationsInfo for kind 1 and a CountDownLatch for kind 0.
     * loadSuffixList always counts the latch down.
     */
    public final Object context;
    /**
     * Holds the method for kind 2, a TokenHolder for kind 1 and the asset file name for kind 0.
     */
    public final Object source;
    /**
     * Holds the body for kind 2, a DataCollector for kind 1 and the first suffix list for kind 0.
     */
    public Object payload;
    /**
     * Holds the tags for kind 2, the user-agent LazyProvider for kind 1 and the second suffix list
     * for kind 0.
     */
    public Object secondary;
    /**
     * Set only by the kind 1 constructor, where it holds the heartbeat LazyProvider.
     */
    public Object extra;

    public HttpRequest(AppNav appNav) {
        this.kind = (byte) 2;
        HttpUrl url = (HttpUrl) appNav.url;
        // A null url is logged and then `throw null` raises a NullPointerException, so a kind 2
        // request always has a url.
        if (url == null) {
            Log2.error("url == null");
            throw null;
        }
        this.primary = url;
        this.source = (String) appNav.method;
        HeadersBuilder headersBuilder = (HeadersBuilder) appNav.headers;
        // The builder's headers are frozen into a Headers value here, and toBuilder converts them
        // back.
        this.context = ComposeSetter.buildHeaders(headersBuilder);
        this.payload = (RequestBody) appNav.body;
        this.secondary = (AppUtils) appNav.tags;
    }

    public HttpRequest(FirebaseAppInfo firebaseAppInfo, InstallationsInfo installationsInfo, LazyProvider lazyProvider, LazyProvider lazyProvider2, TokenHolder tokenHolder) {
        this.kind = (byte) 1;
        int version = DataCollector.version;
        // The app must still be live before its context is read. The same check repeats before
        // each later use of the app.
        firebaseAppInfo.checkNotDeleted();
        Context appContext = firebaseAppInfo.appContext;
        DataCollector dataCollector = new DataCollector(appContext);
        this.primary = firebaseAppInfo;
        this.context = installationsInfo;
        this.payload = dataCollector;
        this.secondary = lazyProvider;
        this.extra = lazyProvider2;
        this.source = tokenHolder;
    }

    public HttpRequest() {
        this.kind = (byte) 0;
        this.primary = new AtomicBoolean(false);
        // The count of one lets waiters block until a single loadSuffixList call ends, whether it
        // succeeds or fails.
        this.context = new CountDownLatch(1);
        this.source = "PublicSuffixDatabase.list";
    }

    public final StreamSource openSource() throws IOException {
        Logger2 logger = Logger2.instance;
        Logger2 platform = Logger2.instance;
        // The context is reached through Logger2.instance. If any link in the chain is null, the
        // method reports and returns null instead of throwing.
        AppContextHolder appContextHolder = platform != null ? (AppContextHolder) platform : null;
        Context context = appContextHolder != null ? appContextHolder.getContext() : null;
        AssetManager assets = context != null ? context.getAssets() : null;
        if (assets == null) {
            // Build.FINGERPRINT only chooses which message is reported. The second message is for
            // unit tests run without Robolectric.
            if (Build.FINGERPRINT != null) {
                ErrorReporter.report("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
                return null;
            }
            ErrorReporter.report("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
            return null;
        }
        // For kind 0 this opens the "PublicSuffixDatabase.list" asset.
        InputStream open = assets.open((String) this.source);
        return new StreamSource(open, new Timeout());
    }

    public final AppNav toBuilder() {
        AppNav appNav = new AppNav();
        appNav.url = (HttpUrl) this.primary;
        appNav.method = (String) this.source;
        appNav.body = (RequestBody) this.payload;
        appNav.tags = (AppUtils) this.secondary;
        appNav.headers = ComposeSetter.toBuilder((Headers) this.context);
        return appNav;
    }

    public final void loadSuffixList() throws IOException {
        try {
            StreamSource openSource = openSource();
            SuffixReader suffixReader = new SuffixReader(openSource);
            SuffixList readList;
            SuffixList readList2;
            try {
                // The stream holds two lists back to back, each read from a length read just
                // before it. The order of reads matches the file layout.
                readList = suffixReader.readList(suffixReader.readLength());
                readList2 = suffixReader.readList(suffixReader.readLength());
            } catch (Throwable th) {
                // On a read failure the reader is closed with the failure kept as primary, and the
                // failure is then rethrown.
                BoolUtils.closeSuppressed(suffixReader, th);
                throw th;
            }
            suffixReader.close();
            // Both lists are published together under this object's monitor, so code that also
            // locks on this sees both or neither.
            synchronized (this) {
                this.payload = readList;
                this.secondary = readList2;
            }
        } catch (Throwable th2) {
            // Any failure, IOException included, is rethrown as is.
            throw sneakyThrow(th2);
        } finally {
            ((CountDownLatch) this.context).countDown();
        }
    }

    /**
     * str is written as both sender and subtype. z adds the API key. The auth token, app id and
     * heartbeat values need blocking calls or lazy providers.
     */
    public final void populateBundle(String str, Bundle bundle, boolean z) {
        bundle.putString("scope", "*");
        bundle.putString("sender", str);
        bundle.putString("subtype", str);
        ((FirebaseAppInfo) this.primary).checkNotDeleted();
        bundle.putString("gmp_app_id", ((FirebaseAppInfo) this.primary).options.appId);
        bundle.putString("gmsv", Integer.toString(((InstallationsInfo) this.context).getPlayServicesVersion()));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((InstallationsInfo) this.context).getAppVersion());
        InstallationsInfo installationsInfo2 = (InstallationsInfo) this.context;
        String versionName;
        // Locking on the InstallationsInfo makes concurrent callers load the version name once and
        // then reuse it.
        synchronized (installationsInfo2) {
            if (installationsInfo2.versionName == null) {
                installationsInfo2.loadVersionName();
            }
            versionName = installationsInfo2.versionName;
        }
        bundle.putString("app_ver_name", versionName);
        ((FirebaseAppInfo) this.primary).checkNotDeleted();
        String str2 = ((FirebaseAppInfo) this.primary).appName;
        // This placeholder stays when SHA-1 is unavailable, so the hash entry is always present.
        String str3 = "[HASH-ERROR]";
        try {
            // Flag 11 is URL_SAFE, NO_WRAP and NO_PADDING (8+2+1), giving a single-line, URL-safe
            // digest.
            str3 = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(str2.getBytes()), 11);
        } catch (NoSuchAlgorithmException unused) {
        }
        bundle.putString("firebase-app-name-hash", str3);
        if (z) {
            ((FirebaseAppInfo) this.primary).checkNotDeleted();
            bundle.putString("Goog-Api-Key", ((FirebaseAppInfo) this.primary).options.apiKey);
        }
        try {
            // await() declares no checked exceptions; these keep the catch clauses below legal
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            // Blocks until the token task finishes. An interrupt or task failure is only logged,
            // so the bundle goes out without an auth header.
            String token = ((AuthToken) ComposeSetter.await(((TokenFetcher) ((TokenHolder) this.source)).getToken())).token;
            if (!TextUtils.isEmpty(token)) {
                bundle.putString("Goog-Firebase-Installations-Auth", token);
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            }
        } catch (InterruptedException | ExecutionException e) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e);
        }
        // This await is outside the try above, so nothing in this method catches its failures.
        bundle.putString("appid", (String) ComposeSetter.await(((TokenFetcher) ((TokenHolder) this.source)).getId()));
        bundle.putString("cliv", "fcm-26.0.2");
        HeartbeatSource heartbeatSource = (HeartbeatSource) ((LazyProvider) this.extra).get();
        UserAgentProvider userAgentProvider = (UserAgentProvider) ((LazyProvider) this.secondary).get();
        // Heartbeat headers need both lazy providers to return a value. If either is null, both
        // headers are left out.
        if (heartbeatSource != null) {
            if (userAgentProvider != null) {
                HeartbeatImpl heartbeatImpl = (HeartbeatImpl) heartbeatSource;
                // 1 means nothing to report. It becomes 3 only when the store agrees a heartbeat
                // is due at the current time and one has been queued.
                int heartbeatCode = 1;
                synchronized (heartbeatImpl) {
                    long currentTimeMillis = System.currentTimeMillis();
                    HeartbeatStore heartbeatStore = (HeartbeatStore) heartbeatImpl.storeProvider.get();
                    boolean shouldSend;
                    synchronized (heartbeatStore) {
                        shouldSend = heartbeatStore.shouldSend(HeartbeatStore.HEARTBEAT_KEY, currentTimeMillis);
                    }
                    if (shouldSend) {
                        synchronized (heartbeatStore) {
                            heartbeatStore.queue.enqueue(new Filter(heartbeatStore, HeartbeatStore.formatTime(System.currentTimeMillis())));
                        }
                        heartbeatCode = 3;
                    }
                }
                if (heartbeatCode != 1) {
                    // Maps 3 to 3, 2 to 2 and anything else to 1, then subtracts one. A queued
                    // heartbeat (3) therefore writes log type "2".
                    int i = heartbeatCode != 3 ? heartbeatCode != 2 ? 1 : 2 : 3;
                    bundle.putString("Firebase-Client-Log-Type", Integer.toString(i - 1));
                    bundle.putString("Firebase-Client", userAgentProvider.getUserAgent());
                }
            }
        }
    }

    @Override
    public final String toString() {
        // Only kind 2 has a readable form. The other kinds use Object's default.
        switch (this.kind) {
            case 2:
                AppUtils appUtils = (AppUtils) this.secondary;
                StringBuilder sb = new StringBuilder(32);
                sb.append("Request{method=");
                sb.append((String) this.source);
                sb.append(", url=");
                sb.append((HttpUrl) this.primary);
                Headers headers = (Headers) this.context;
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    Iterator it = headers.iterator();
                    int i = 0;
                    while (true) {
                        MultiTypeIterator multiTypeIterator = (MultiTypeIterator) it;
                        if (!multiTypeIterator.hasNext()) {
                            break;
                        }
                        Object next = multiTypeIterator.next();
                        int i2 = i + 1;
                        // The counter can only go negative by int overflow, and that is reported
                        // rather than printing a wrong index.
                        if (i < 0) {
                            Collections2.throwCountOverflow();
                            throw null;
                        }
                        ValuePair pair = (ValuePair) next;
                        String second = (String) pair.first;
                        String third = (String) pair.second;
                        // Puts a separator before every header but the first, e.g. "a:1, b:2".
                        if (i > 0) {
                            sb.append(", ");
                        }
                        sb.append(second);
                        sb.append(':');
                        // A header judged sensitive keeps its name, but its value is replaced with
                        // a mask.
                        if (SensitiveHeaders.isSensitive(second)) {
                            third = "██";
                        }
                        sb.append(third);
                        i = i2;
                    }
                    sb.append(']');
                }
                // Tags are printed only when they differ from AppUtils.policyTen.
                if (!BoolUtils.equal(appUtils, AppUtils.policyTen)) {
                    sb.append(", tags=");
                    sb.append(appUtils);
                }
                return sb.append('}').toString();
            default:
                return super.toString();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
