/*
 * A Listener that receives an ActionSink through attach and, by default, reports itself enabled
 * but neither collapsible nor editable.
 */
package unnamed;

public interface InteractionHandler extends Listener {
	void attach(ActionSink actionSink);

	default boolean isCollapsible() {
		return false;
	}

	default boolean isEditable() {
		return false;
	}

	default boolean isEnabled() {
		return true;
	}
}
