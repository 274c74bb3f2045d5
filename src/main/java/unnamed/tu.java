/*
 * The configuration a ConfigHolder delegates to (shrunk name of the copied runtime code).
 */
package unnamed;

public interface tu {
}
