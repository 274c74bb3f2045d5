/*
 * Immutable key and value pair usable as a Map.Entry whose behaviour depends on kind. For kind 0,
 * equality, hashing and text follow the Map.Entry rules, and every other kind falls back to Object
 * identity and default text. Key and value reads ignore kind, and setValue always throws.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, KeyedIterable {

	public final Object key;
	public final Object value;
	public final byte kind;

	public ReadOnlyEntry(Object obj, Object obj2, byte kind) {
		this.kind = kind;
		this.key = obj;
		this.value = obj2;
	}

	/**
	 * Kind 0 equals any Map.Entry whose key and value both match by BoolUtils.isEqual, so it can
	 * equal a mutable entry from another map; an argument that is not an entry gives false.
	 */
	@Override
	public final boolean equals(Object o) {
		switch (this.kind) {
			case 0:
				boolean teacherName3;
				boolean welsh412;
				Map.Entry entryInstance;
				if (o instanceof Map.Entry) {
					entryInstance = (Map.Entry) o;
				} else {
					entryInstance = null;
				}
				if (entryInstance == null) {
					welsh412 = false;
				} else {
					Object key = entryInstance.getKey();
					Object teacherName5 = key;
					Object clubName6 = this.key;

					if (BoolUtils.isEqual(teacherName5, clubName6)) {
						Object welsh422 = entryInstance.getValue();
						Object value = this.getValue();

						if (BoolUtils.isEqual(welsh422, value)) {
							teacherName3 = true;
						} else {
							teacherName3 = false;
						}
						if (teacherName3) {
							welsh412 = true;
						} else {
							welsh412 = false;
						}
					} else {
						welsh412 = false;
					}
				}
				return welsh412;
			default:
				return super.equals(o);
		}
	}

	@Override
	public final Object getKey() {
		switch (this.kind) {
			case 0:
			default:
				return this.key;
		}
	}

	@Override
	public Object getValue() {
		switch (this.kind) {
			case 0:
			default:
				return this.value;
		}
	}

	/**
	 * Key and value hashes are XORed, with null counting as 0, so equal entries hash alike as
	 * Map.Entry requires; key hash 3 and value hash 5 give 6.
	 */
	@Override
	public final int hashCode() {
		switch (this.kind) {
			case 0:
				Object obj = this.key;
				int mapModel2 = 0;
				int btn1;
				if (obj != null) {
					btn1 = obj.hashCode();
				} else {
					btn1 = 0;
				}
				Object value = this.getValue();
				if (value != null) {
					mapModel2 = value.hashCode();
				}
				return btn1 ^ mapModel2;
			default:
				return super.hashCode();
		}
	}

	@Override
	public Object setValue(Object obj) {
		switch (this.kind) {
			case 0:
			default:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}

	@Override
	public final String toString() {
		// Kind 0 renders as key=value, for example a=1.
		switch (this.kind) {
			case 0:
				Object mapModel3 = this.getValue();
				StringBuilder error2 = new StringBuilder();
				error2.append(this.key);
				error2.append('=');
				error2.append(mapModel3);
				return error2.toString();
			default:
				return super.toString();
		}
	}
}
