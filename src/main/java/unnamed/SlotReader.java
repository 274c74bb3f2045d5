/*
 * Stand-in for the Compose runtime's slot-table reader, swapped only by the copied runtime code in
 * DispatchTask kind 15 (ComposerImpl.reader). The running app never makes one.
 */
package unnamed;

public class SlotReader {
}
