/*
 * A snapshot whose state writes can be applied, in the copied snapshot system (the runtime's
 * MutableSnapshot under its shrunk name); x03 is the transparent kind ProfileInstallHelper reuses.
 */
package unnamed;

public abstract class so1 extends Snapshot {
    public so1(long id, Input invalid) {
        super(id, invalid);
    }
}
