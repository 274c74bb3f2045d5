/*
 * The key function that LazyListScope.items gets for a list of items (the inlined items(list, key)):
 * index -> the key selector's key of list[index] (MultiStepAction type 2, kind 7).
 */
package unnamed;

import java.util.List;

public final class ListKeyLambda implements Function {
    public final Function keySelector;
    public final List list;
    public final byte kind;

    public ListKeyLambda(Function keySelector, List list, byte kind) {
        this.keySelector = keySelector;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return keySelector.invoke(list.get((Integer) index));
    }
}
