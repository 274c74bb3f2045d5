/*
 * The inputs and result of one layout pass of the copied Compose text-layout code in DispatchTask
 * kind 21: source lays itself out under the constraints, density and direction.
 */
package unnamed;

public final class LayoutSnapshot {
    public Source source;
    public boolean singleLine;
    public ViewLayout result;
    public Object constraints;
    public Object density;
    public Object direction;

    public interface Source {
        ViewLayout layout(Object constraints, Object density, Object direction);
    }
}
