/*
 * A growable list of objects as the copied Pools makes it: new Pool(capacity) or new Pool()
 * (androidx.collection's MutableObjectList, which is final, so a plain list here).
 */
package unnamed;

import java.util.ArrayList;

public final class Pool extends ArrayList<Object> {
    public Pool(int initialCapacity) {
        super(initialCapacity);
    }

    public Pool() {
        super(16);
    }
}
