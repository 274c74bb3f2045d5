/*
 * Opens one named data store for an Android context and exposes it through dataStore. runMigration
 * and transact pass their work to t90.a0 along with kk0.f.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class PreferenceStore {
    /**
     * Descriptor for the dataStore delegate property, created once when the class loads.
     */
    public static final m71[] PROPERTIES = {new l52(ut.f, PreferenceStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    public final x90 dataStore;
    public final String storeName;
    public final ThreadLocal threadLocal;

    public PreferenceStore(Context context, String str) {
        // A null context fails here with NullPointerException before anything is built.
        context.getClass();
        this.storeName = str;
        this.threadLocal = new ThreadLocal();
        PreferenceStoreFunction producer = new PreferenceStoreFunction(this, (byte) 0);
        fi1 handler = new fi1(producer, (byte) 15);
        it0 function = new PreferenceStoreFunction(this, (byte) 1);
        zb0 dispatcher = bf0.a;
        f70 coroutineScope = y60.a(i60.I(sb0.h, ri2.a()));
        l32 delegate = new l32(str, handler, function, coroutineScope);
        Object obj = delegate.c;
        // Builds the store only while delegate.c is null, checking again under delegate.b's lock
        // so two threads cannot both build it.
        if (obj == null) {
            synchronized (delegate.b) {
                if (delegate.c == null) {
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    // The list for the initializers comes from function applied to the application
                    // context, not to the context that was passed in.
                    List list = (List) function.h(applicationContext);
                    k32 fileProducer = new k32(applicationContext, delegate, (byte) 0);
                    list.getClass();
                    on0 storage = new on0(new nn0(fileProducer, (byte) 1));
                    List initializers = tz.w(new g(list, null, (byte) 13));
                    ta0 store = new ta0(storage, initializers, handler, coroutineScope);
                    wu0 inner = new wu0(store, (byte) 14);
                    // Wrapped twice in wu0 with the same tag 14; dataStore ends up holding the
                    // outer wrapper.
                    delegate.c = new wu0(inner, (byte) 14);
                }
                wu0 current = delegate.c;
                current.getClass();
                obj = current;
            }
        }
        this.dataStore = (x90) obj;
    }

    public final void runMigration(it0 function) {
        g block = new g(this, function, null, (byte) 18);
        t90.a0(kk0.f, block);
    }

    /**
     * Builds the operation from key and l and returns whatever t90.a0 yields for it.
     */
    public final Object transact(m32 key, Long l) {
        PreferenceStoreOperation operation = new PreferenceStoreOperation(this, key, l, null, (byte) 0);
        return t90.a0(kk0.f, operation);
    }
}
