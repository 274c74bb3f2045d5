/*
 * Subclasses report their size through count, and size forwards to it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, MappedSet {

	@Override
	public final int size() {
		return this.count();
	}

	public abstract int count();
}
