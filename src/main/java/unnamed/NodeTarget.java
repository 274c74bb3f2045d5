/*
 * The object a NodeElement binds its node to; NodeElement compares it by identity and hands it to
 * its TargetNode, nothing more is called on it.
 */
package unnamed;

public interface NodeTarget {
}
