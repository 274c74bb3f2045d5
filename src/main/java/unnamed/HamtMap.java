/*
 * The persistent hash map behind the copied PersistentLinkedSet (kotlinx.collections.immutable's
 * PersistentHashMap, in compose-runtime's bundled copy), with its trie root and entry count as the
 * set reads them. put gives a new map; this one stays unchanged.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

public final class HamtMap {
    public static final HamtMap EMPTY = new HamtMap(PersistentHashMap.Companion.emptyOf$runtime());

    public final PersistentHashMap map;
    public final HamtNode root;
    public final int entryCount;

    public HamtMap(HamtNode root, int entryCount) {
        this.map = new PersistentHashMap(root.node, entryCount);
        this.root = root;
        this.entryCount = entryCount;
    }

    private HamtMap(PersistentHashMap map) {
        this.map = map;
        this.root = new HamtNode(map.getNode$runtime());
        this.entryCount = map.size();
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public HamtMap put(Object key, Object value) {
        return new HamtMap(map.put(key, value));
    }
}
