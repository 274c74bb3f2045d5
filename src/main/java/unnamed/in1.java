/*
 * A configuration holder of the copied runtime code (shrunk name; ConfigHolder implements it).
 */
package unnamed;

public interface in1 {
}
