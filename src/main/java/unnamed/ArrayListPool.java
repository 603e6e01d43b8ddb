/*
 * Pooling policy over us0 for ip1 holders of int-array lists: g makes a holder with a new empty
 * list, and d recycles a returned holder by passing each array to eu1.a.J, emptying the list and
 * returning the same holder.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListPool extends us0 {
    @Override
    public Object d(Object single) {
        ip1 loweredChunk = (ip1)single;
        ArrayList chunks = loweredChunk.a;
        int len = chunks.size();
        // Hand every array back before clearing the list
        for(int i = 0; i < len; ++i) {
            eu1 releaser = eu1.a;
            releaser.J(((int[])chunks.get(i)));
        }
        chunks.clear();
        return loweredChunk;
    }

    @Override  // unnamed.us0
    public Object g() {
        ip1 created = new ip1();
        created.a = new ArrayList();
        return created;
    }

    public ArrayListPool(int v) {
        super(v);
    }
}
