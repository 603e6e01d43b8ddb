/*
 * Builds a trie whose edges are ints drawn from a KeySelector. insert takes the key at position
 * start, creates the child if missing, and recurses up to and including prefixEnd. The selector is
 * then stored as route on the deepest node, so insert(p, 0, 2) follows keys at 0, 1 and 2 and
 * overwrites any earlier route there.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrieNode {
    public KeySelector route;
    public final SparseArray children;

    public SparseTrieNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    public final void insert(KeySelector prefix, int start, int prefixEnd) {
        int key = prefix.select(start);
        SparseArray children = this.children;
        SparseTrieNode node = (SparseTrieNode) children.get(key);
        if (node == null) {
            node = new SparseTrieNode(1);
            children.put(prefix.select(start), node);
        }

        if (prefixEnd > start) {
            node.insert(prefix, start + 1, prefixEnd);
            return;
        }
        node.route = prefix;
    }
}
