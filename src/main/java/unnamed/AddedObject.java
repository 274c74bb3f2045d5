/*
 * An undo record: the edit added the object objectId, so undoing it removes that object again.
 * WhiteboardState.recordHistory takes a list of these and ReplacedObject records as one undo step.
 */
package unnamed;

public final class AddedObject {
    public final String objectId;

    public AddedObject(String objectId) {
        this.objectId = objectId;
    }
}
