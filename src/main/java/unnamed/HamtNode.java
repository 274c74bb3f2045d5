/*
 * A node of the hash trie behind the copied PersistentLinkedSet's map (kotlinx.collections.
 * immutable's TrieNode, in compose-runtime's bundled copy): remove gives the node without key, this
 * same node when key is not there, or null when nothing is left.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

public final class HamtNode {
    public final TrieNode node;

    public HamtNode(TrieNode node) {
        this.node = node;
    }

    public HamtNode remove(int hash, int shift, Object key) {
        TrieNode result = node.remove(hash, key, shift);
        return result == null ? null : result == node ? this : new HamtNode(result);
    }
}
