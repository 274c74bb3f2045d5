/*
 * Compares an old autofill snapshot of a layout node with the node's current snapshot and reports
 * each difference to every pending entry. Each entry supplies a handler, an autofill id and a
 * committer. The handler gets flag flips or new AutofillValues, and the committer gets commit or
 * cancel calls. createRequest is separate: it only packages the configuration and root node with a
 * fresh snapshot. pendingChanges is read in place and never changed here, so every call walks the
 * same entries.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillTreeUpdater {

    public final LayoutNode rootNode;
    public final ListenerStub configuration;
    public final ViewRoot semanticsOwner;

    /**
     * Entries read by applyChanges through their raw items array and size. Each entry holds the
     * handler, autofill id and committer that are notified for the node.
     */
    public final NodeList pendingChanges;

    public AutofillTreeUpdater(LayoutNode rootNode, ListenerStub configuration, ViewRoot semanticsOwner) {
        this.rootNode = rootNode;
        this.configuration = configuration;
        this.semanticsOwner = semanticsOwner;
        this.pendingChanges = new NodeList(2);
    }

    /**
     * Builds a request from the configuration, a false flag, the root node and a new empty
     * AutofillSnapshot. Nothing from pendingChanges is involved.
     */
    public final AutofillRequest createRequest() {
        AutofillSnapshot snapshot = new AutofillSnapshot();
        return new AutofillRequest(this.configuration, false, this.rootNode, snapshot);
    }

    /**
     * Diffs autofillSnapshot (the earlier state, may be null) against layoutNode's current
     * snapshot. A null snapshot on either side counts as having none of the properties, so null to
     * something reads as an appearance. The same node and the same old snapshot are used for every
     * pending entry.
     */
    public final void applyChanges(LayoutNode layoutNode, AutofillSnapshot autofillSnapshot) {
        NodeList pendingChanges = this.pendingChanges;
        Object[] items = pendingChanges.items;
        int size = pendingChanges.size;
        for (int i = 0; i < size; i++) {
            NodeEntry usageInfo = (NodeEntry) items[i];
            // The current snapshot is fetched again on each pass, but always from the same
            // layoutNode. Every entry therefore sees identical old and new states.
            AutofillSnapshot newSnapshot = layoutNode.getSnapshot();
            int semanticsId = layoutNode.semanticsId;
            AutofillHandler autofillHandler = usageInfo.handler;
            AutofillIdHolder autofillId = usageInfo.autofillId;
            DataType oldType = autofillSnapshot == null ? null : (DataType) autofillSnapshot.properties.get(AutofillKeys.boolKey);
            DataType newType = newSnapshot == null ? null : (DataType) newSnapshot.properties.get(AutofillKeys.boolKey);
            // Entering the primaryKey type sets the flag false, and the text, toggle and value
            // comparisons are skipped for it. Only the flagKey check after this block still runs.
            // If both sides are already primaryKey, nothing but that check happens.
            if (BoolUtils.areEqual(newType, AppUtils.primaryKey)) {
                if (!BoolUtils.areEqual(oldType, AppUtils.primaryKey)) {
                    autofillHandler.setAutofillFlag(autofillId, semanticsId, false);
                }
            } else {
                // Leaving primaryKey sets the flag true first. The property comparisons below can
                // then set it again or send values.
                if (BoolUtils.areEqual(oldType, AppUtils.primaryKey)) {
                    if (!BoolUtils.areEqual(newType, AppUtils.primaryKey)) {
                        autofillHandler.setAutofillFlag(autofillId, semanticsId, true);
                    }
                }
                String oldValue;
                if (autofillSnapshot == null) {
                    oldValue = null;
                } else {
                    Object obj = autofillSnapshot.properties.get(AutofillKeys.textKey);
                    Address address = (Address) obj;
                    oldValue = address != null ? address.text : null;
                }
                String newValue;
                if (newSnapshot == null) {
                    newValue = null;
                } else {
                    Object obj = newSnapshot.properties.get(AutofillKeys.textKey);
                    Address address2 = (Address) obj;
                    newValue = address2 != null ? address2.text : null;
                }
                // When the texts differ, an appearing text sets the flag true and a vanishing one
                // sets it false. Changed text is sent as a text AutofillValue only when the new
                // type is secondaryKey. Otherwise the change is not reported.
                if (!BoolUtils.areEqual(oldValue, newValue)) {
                    if (oldValue == null) {
                        autofillHandler.setAutofillFlag(autofillId, semanticsId, true);
                    } else if (newValue == null) {
                        autofillHandler.setAutofillFlag(autofillId, semanticsId, false);
                    } else {
                        if (BoolUtils.areEqual(newType, AppUtils.secondaryKey)) {
                            AutofillValue textValue = AutofillValue.forText(BoolUtils.toCharSequence(newValue));
                            autofillHandler.manager().notifyValueChanged(autofillId, semanticsId, textValue);
                        }
                    }
                }
                ToggleState oldToggleState = autofillSnapshot == null ? null : (ToggleState) autofillSnapshot.properties.get(AutofillKeys.toggleKey);
                ToggleState newToggleState = newSnapshot == null ? null : (ToggleState) newSnapshot.properties.get(AutofillKeys.toggleKey);
                // Toggle states follow the same pattern as text. A changed state is only sent when
                // the new type is tertiaryKey.
                if (oldToggleState != newToggleState) {
                    if (oldToggleState == null) {
                        autofillHandler.setAutofillFlag(autofillId, semanticsId, true);
                    } else if (newToggleState == null) {
                        autofillHandler.setAutofillFlag(autofillId, semanticsId, false);
                    } else {
                        if (BoolUtils.areEqual(newType, AppUtils.tertiaryKey)) {
                            int ordinal = newToggleState.ordinal();
                            // First state maps to true, second to false, any other has no toggle value
                            Boolean valueHolder = ordinal != 0 ? ordinal != 1 ? null : Boolean.FALSE : Boolean.TRUE;
                            // For example, ordinal 1 sends forToggle(false), while ordinal 2
                            // leaves valueHolder null and nothing is sent.
                            if (valueHolder != null) {
                                AutofillValue toggleValue = AutofillValue.forToggle(valueHolder.booleanValue());
                                autofillHandler.manager().notifyValueChanged(autofillId, semanticsId, toggleValue);
                            }
                        }
                    }
                }
                ValueHolder oldFieldValue = autofillSnapshot == null ? null : (ValueHolder) autofillSnapshot.properties.get(AutofillKeys.valueKey);
                ValueHolder newFieldValue = newSnapshot == null ? null : (ValueHolder) newSnapshot.properties.get(AutofillKeys.valueKey);
                // Unlike the text and toggle branches, a changed value is sent as the stored
                // AutofillValue with no type check.
                if (!BoolUtils.areEqual(oldFieldValue, newFieldValue)) {
                    if (oldFieldValue == null) {
                        autofillHandler.setAutofillFlag(autofillId, semanticsId, true);
                    } else if (newFieldValue == null) {
                        autofillHandler.setAutofillFlag(autofillId, semanticsId, false);
                    } else {
                        AutofillValue fieldValue = newFieldValue.value;
                        autofillHandler.manager().notifyValueChanged(autofillId, semanticsId, fieldValue);
                    }
                }
            }
            // Presence of flagKey is checked for every entry, including the primaryKey branch.
            // Gaining the key commits the node's id and losing it cancels. If presence is
            // unchanged, no committer call is made.
            boolean lastFlag = autofillSnapshot != null && autofillSnapshot.properties.containsKey(AutofillKeys.flagKey);
            boolean newContains = newSnapshot != null && newSnapshot.properties.containsKey(AutofillKeys.flagKey);
            if (newContains != lastFlag) {
                SessionCommitter committer = usageInfo.committer;
                if (newContains) {
                    committer.commit(semanticsId);
                } else {
                    committer.cancel(semanticsId);
                }
            }
        }
    }
}
