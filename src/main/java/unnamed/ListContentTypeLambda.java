/*
 * The content-type function that LazyListScope.items gets for a list of items (the inlined
 * items(list) with the default content type): every index of the list gives null, one type for all
 * rows (MultiStepAction type 2, kind 3).
 */
package unnamed;

import java.util.List;

public final class ListContentTypeLambda implements Function {
    public final List list;
    public final byte kind;

    public ListContentTypeLambda(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        list.get((Integer) index);
        return null;
    }
}
