/*
 * Keeps one ConfigCache in the static store. The first call that finds none stores an empty one,
 * and later calls return the stored cache.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final NavState2 store = new NavState2((byte) 27);

    public static final ConfigCache getOrCreate() {
        NavState2 store = ThreadLocalHolder.store;
        ConfigCache cache = (ConfigCache) store.get();
        if (cache == null) {
            cache = new ConfigCache(new Holder2[0]);
            store.set(cache);
        }
        return cache;
    }
}
