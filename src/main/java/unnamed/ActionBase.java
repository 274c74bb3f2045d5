/*
 * Abstract subclass of ExtraIcons that adds no members.
 */
package unnamed;

public abstract class ActionBase extends ExtraIcons {
}
