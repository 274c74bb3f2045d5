/*
 * kotlin's AbstractMutableList as the copied ArrayListAdapter extends it (super(0)).
 */
package unnamed;

import kotlin.collections.AbstractMutableList;

public abstract class BaseMutableList extends AbstractMutableList<Object> {
    public BaseMutableList(int unused) {
        super();
    }
}
