/*
 * One UnaryAction that holds three behaviours, chosen by the kind each constructor fixes. Kind 0
 * applies scale, alpha and transform origin to a graphics layer. Kind 1 sets two flags and applies
 * a screen state through a registry. Kind 2 handles a tap inside a text editor. The four Object
 * fields hold different types per kind, so invoke casts them, and its argument, according to kind.
 */
package unnamed;

public final class MultiStateAction implements UnaryAction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    /**
     * first through fourth hold different types for each kind, so every cast in invoke must match
     * the constructor that set kind.
     */
    public final Object fourth;

    public MultiStateAction(FlagHolder firstFlag, FlagHolder secondFlag, NavRegistry registry, boolean flag, Config config) {
        this.kind = 1;
        this.first = firstFlag;
        this.second = secondFlag;
        this.third = registry;
        this.flag = flag;
        this.fourth = config;
    }

    public MultiStateAction(boolean flag, MutableValueHolder holder, Task2 originSource, TransitionHolder scaleTransition, TransitionHolder alphaTransition) {
        this.kind = 0;
        this.flag = flag;
        this.first = holder;
        this.second = originSource;
        this.third = scaleTransition;
        this.fourth = alphaTransition;
    }

    public MultiStateAction(EditorState editor, SelectionHelper helper, boolean flag, SelectionHandler handler, OffsetMapper mapper) {
        this.kind = 2;
        this.first = editor;
        this.second = helper;
        this.flag = flag;
        this.third = handler;
        this.fourth = mapper;
    }

    @Override
    public final Object invoke(Object object) {
        UnitValue unit = UnitValue.INSTANCE;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                // When flag is false, the layer follows the two running transitions. When flag is
                // true, it snaps to end values from secondaryState. Example: flag true and
                // secondaryState false give scale 0.8 on both axes and alpha 0; secondaryState
                // true gives scale 1 and alpha 1.
                StateHolder secondaryState = ((MutableValueHolder) this.first).secondaryState;
                Task2 originSource = (Task2) this.second;
                TransitionHolder scaleTransition = (TransitionHolder) this.third;
                TransitionHolder alphaTransition = (TransitionHolder) this.fourth;
                LayerScope layer = (LayerScope) object;
                float scaleY = 0.8F;
                float alpha = 1.0F;
                layer.setScaleX(!flag ? ((Number) scaleTransition.animatedValue.getValue()).floatValue()
                        : ((Boolean) secondaryState.getValue()).booleanValue() ? 1.0F : 0.8F);
                if (!flag) {
                    scaleY = ((Number) scaleTransition.animatedValue.getValue()).floatValue();
                } else if ((Boolean) secondaryState.getValue()) {
                    scaleY = 1.0F;
                }
                layer.setScaleY(scaleY);
                if (!flag) {
                    alpha = ((Number) alphaTransition.animatedValue.getValue()).floatValue();
                } else if (!(Boolean) secondaryState.getValue()) {
                    alpha = 0.0F;
                }
                layer.setAlpha(alpha);
                // The transform origin is read from originSource on every call, so it tracks the
                // latest value.
                layer.setTransformOrigin(((TransformValue) originSource.get()).value);
                return unit;
            }
            case 1: {
                FlagHolder firstFlag = (FlagHolder) this.first;
                FlagHolder secondFlag = (FlagHolder) this.second;
                NavRegistry registry = (NavRegistry) this.third;
                Config config = (Config) this.fourth;
                ScreenState screenState = (ScreenState) object;
                // Both flags are set before registry.apply runs.
                firstFlag.value = true;
                secondFlag.value = true;
                registry.apply(screenState, flag, config);
                return unit;
            }
            default: {
                EditorState editor = (EditorState) this.first;
                SelectionHelper helper = (SelectionHelper) this.second;
                SelectionHandler handler = (SelectionHandler) this.third;
                OffsetMapper mapper = (OffsetMapper) this.fourth;
                PackedOffset packedOffset = (PackedOffset) object;
                // An inactive editor resets the selection helper. An active one notifies its
                // change listener, if one is set.
                if (!editor.isActive()) {
                    SelectionHelper.reset(helper);
                } else {
                    Notifier listener = editor.listener;
                    if (listener != null) {
                        ((ChangeNotifier) listener).notifyChanged();
                    }
                }
                // A tap acts only when the editor is active and flag is true. Outside Selection
                // mode the tap needs a layout; without one, nothing happens.
                if (editor.isActive() && flag) {
                    if (editor.getMode() != EditMode.Selection) {
                        TextLayoutInfo layout = editor.getLayout();
                        if (layout != null) {
                            long packedValue = packedOffset.packedValue;
                            ValueHolder valueHolder = editor.valueHolder;
                            TextChangeHandler onValueChange = editor.onValueChange;
                            // offsetAt turns the packed tap point into a layout offset, and
                            // mapOffset then translates that offset through the mapper before the
                            // selection is built.
                            int position = mapper.mapOffset(layout.offsetAt(packedValue, true));
                            // Collapse the selection to the tapped position
                            onValueChange.handle(EditValue.copy((EditValue) valueHolder.value, null, RangeUtil.pack(position, position), 5));
                            // Cursor mode is set only when the text is non-empty. With empty text
                            // the mode is left as it was.
                            if (((TextContent) editor.textState.content).text.length() > 0) {
                                EditMode cursor = EditMode.Cursor;
                                editor.modeState.setValue(cursor);
                            }
                        }
                    } else {
                        // In Selection mode, the raw packed offset goes straight to the selection
                        // handler without any mapping.
                        handler.select(packedOffset);
                    }
                }
                return unit;
            }
        }
    }
}
