/*
 * Identifies a callable by owner, type, name, label, kind and flags, with field-wise equality and
 * hashing so equal keys match in collections.
 */
package unnamed;

import java.io.Serializable;

public abstract class TypedKey implements CallableRef, Serializable {
	
	public final Object owner;
	public final Class type;
	public final String name;
	public final String label;
	public final boolean nullable;
	public final byte kind;
	public final int flags;

	public TypedKey(int callableCode, Object owner, Class type, String scope, String label, int scopeCode) {
		this.owner = owner;
		this.type = type;
		this.name = scope;
		this.label = label;
		// Every instance built here is non-nullable.
		this.nullable = false;
		// The callable code is truncated to a byte.
		this.kind = (byte) callableCode;
		// The lowest bit of scopeCode is dropped: a code of 5 gives flags 2, as does 4.
		this.flags = scopeCode >> 1;
	}

	@Override
	public final int getKind() {
		return kind;
	}

	@Override
	public final boolean equals(Object other) {
		TypedKey argument;
		if (this == other) {
			return true;
		}
		if (!(other instanceof TypedKey)) {
			return false;
		}
		argument = (TypedKey) other;
		// Owner, type, name and label must be non-null, or the comparison throws
		// NullPointerException.
		if (nullable != argument.nullable ||
				kind != argument.kind ||
				flags != argument.flags ||
				!owner.equals(argument.owner) ||
				!type.equals(argument.type) ||
				!name.equals(argument.name) ||
				!label.equals(argument.label)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = owner.hashCode() * 31;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false, keeping the mix
		// in line with equals.
		return ((StringFormat.mixHash(StringFormat.mixHash((type.hashCode() + result) * 31, 31, name), 31, label) + (nullable ? 1231 : 1237)) * 31 + kind) * 31 + flags;
	}

	@Override
	public final String toString() {
		// Throws NullPointerException if ReflectionHolder.FACTORY is null, before rendering.
		ReflectionHolder.FACTORY.getClass();
		return LambdaRenderer.render(this);
	}
}
