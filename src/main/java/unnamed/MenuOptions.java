/*
 * The option ids of an element's menu (MultiLambda case 0: one row per id, labelled by
 * OptionLabelContent and run by OptionClickAction). No file of the build opens that menu and the
 * ids are not known, so the list is empty.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MenuOptions {
    public static final List ids = Collections.emptyList();

    private MenuOptions() {
    }
}
