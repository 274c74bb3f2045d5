/*
 * What the board's menu hands ExportTask next to its context: the menu's insert action. ExportTask
 * keeps no reference to it.
 */
package unnamed;

public interface InsertAction {
}
