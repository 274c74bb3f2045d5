/*
 * Interaction handler node whose attach accepts a sink and does nothing.
 */
package unnamed;

public final class ListenerStub extends NodeBase implements InteractionHandler {
   @Override
   public final void attach(ActionSink sink) {
   }
}
