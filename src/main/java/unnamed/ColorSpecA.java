/*
 * A colour space as the copied colour code (LessonComposeUtils) sees it: its name, its colour
 * model (packed as compose's ColorModel; 12884901888 = RGB) and its id.
 */
package unnamed;

public abstract class ColorSpecA {
    public final String name;
    public final long model;
    public final int id;

    protected ColorSpecA(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }
}
