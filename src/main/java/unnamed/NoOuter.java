/*
 * The marker of a key without a qualifier (Firebase components' Qualified.Unqualified): TypeKey
 * shows only the inner class name for it.
 */
package unnamed;

public @interface NoOuter {
}
