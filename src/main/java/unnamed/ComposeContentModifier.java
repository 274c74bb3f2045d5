/*
 * Emits the text content layout node for a text input, then decides whether to compose selection
 * handles and a cursor handle. invoke takes the composer and an Integer change mask; when the
 * composer allows skipping, it jumps to the group end and emits nothing. Otherwise it builds a
 * ContentLayer from the captured fields and creates or reuses one node. It sets the node's layer,
 * measure, key hash and modifier, then closes it. Handles are chosen last, from the input state's
 * interaction mode and canInstall.
 */
package unnamed;

public final class ComposeContentModifier implements Callback2 {
    public final TextScope scope;
    public final TextInputState target;
    public final boolean canInstall;
    public final TextColors colors;
    public final TaskScope shape;
    public final Callback onClick;
    public final Route interaction;
    public final IndicationSpec indication;
    public final FontFamilyResolver scrollHost;
    public final DensityProvider density;
    public final int flags;

    public ComposeContentModifier(
            TextScope scope,
            TextInputState state,
            boolean canInstall,
            TextColors colors,
            TaskScope shape,
            Callback onClick,
            Route interaction,
            IndicationSpec indication,
            FontFamilyResolver scrollHost,
            DensityProvider density,
            int flags) {
        this.scope = scope;
        this.target = state;
        this.canInstall = canInstall;
        this.colors = colors;
        this.shape = shape;
        this.onClick = onClick;
        this.interaction = interaction;
        this.indication = indication;
        this.scrollHost = scrollHost;
        this.density = density;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changeFlag) {
        UiComposer composer = (UiComposer) value;
        // The second argument must be an Integer. Its low two bits feed shouldExecute.
        int mask = (Integer) changeFlag;
        boolean handlesEnabled = true;

        // Bit 0 is the first argument, and the second is true unless the low two bits equal 2.
        // Mask 2 gives (0, false); mask 3 gives (1, true).
        if (composer.shouldExecute(mask & 0x1, (mask & 0x3) != 0x2)) {
            ContentLayer textLayer =
                    new ContentLayer(
                            this.target,
                            this.scope,
                            this.colors,
                            this.shape,
                            this.onClick,
                            this.interaction,
                            this.indication,
                            this.scrollHost,
                            this.density,
                            this.flags);

            // Long.hashCode folds the 64-bit key into an int by XORing its upper and lower halves.
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            Measure measure = composer.currentMeasure();
            UiModifier modifier = RuntimeHelper.materializeModifier(composer, EmptyContent.INSTANCE);

            // emit the layout node holding the text content
            composer.startReusableNode();
            // A new node is created only while inserting. During recomposition the existing node
            // is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(UiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeProperties.CONTENT_LAYER, composer, textLayer);
            NodeUpdater.set(NodeProperties.MEASURE, composer, measure);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(NodeProperties.KEY_HASH, composer, keyHash);
            NodeUpdater.syncNode(composer);
            NodeUpdater.set(NodeProperties.MODIFIER, composer, modifier);
            // Closes the node group opened by startReusableNode, so the two calls must stay
            // paired.
            composer.endGroup(true);

            InteractionMode interactionMode = this.target.getInteractionMode();
            boolean canInstall = this.canInstall;

            // Selection handles are enabled only when the mode is not None, a node exists, it is
            // attached and canInstall is true. Every other case turns them off.
            if (interactionMode != InteractionMode.None && this.target.getNode() != null) {
                NodeHandle handleSelectionHandles = this.target.getNode();
                if (!handleSelectionHandles.isAttached() || !canInstall) {
                    handlesEnabled = false;
                }
            } else {
                handlesEnabled = false;
            }

            AppParcelUtils.selectionHandles(this.scope, handlesEnabled, composer, 8);

            // The cursor handle needs Cursor mode and canInstall. Unlike the selection handles, it
            // does not check for an attached node.
            if (this.target.getInteractionMode() == InteractionMode.Cursor && canInstall) {
                composer.startReplaceableGroup(-713478774);
                AppParcelUtils.textFieldHandle(this.scope, composer, 8);
                composer.endGroup(false);
            } else {
                // An empty group with its own key is still emitted when no cursor handle is shown.
                composer.startReplaceableGroup(-713401894);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
