/*
 * Captures the arguments of one AppUtils.renderCard call so that the card can be rendered again
 * with whatever Composer the caller supplies. invoke reads the stored fields and passes them
 * through unchanged, together with adjusted change flags and the stored defaults value.
 */
package unnamed;

public final class ContentInvoker implements SuspendFunction2 {
   public final AppUtils target;
   public final boolean primaryEnabled;
   public final boolean secondaryEnabled;
   public final SharedEventBus eventBus;
    public final Placeable placeable;
    public final ItemKey itemKey;
    public final ColorStyle colorStyle;
   public final float primarySize;
   public final float secondarySize;
   /**
    * Change flags for renderCard; bit 0 is forced on before they pass through
    * Preconditions.updateChangedFlags.
    */
   public final int changed;
   /**
    * Stored as a short, so only the low 16 bits of the constructor's last argument survive; for
    * example, 0x10003 becomes 3.
    */
   public final short defaults;

   public ContentInvoker(final AppUtils appUtils, final boolean primaryEnabled, final boolean secondaryEnabled, final SharedEventBus eventBus, final Placeable placeable, final ItemKey itemKey, final ColorStyle colorStyle, final float primarySize, final float secondarySize, final int changed, final int n) {
      this.target = appUtils;
      this.primaryEnabled = primaryEnabled;
      this.secondaryEnabled = secondaryEnabled;
      this.eventBus = eventBus;
      this.placeable = placeable;
      this.itemKey = itemKey;
      this.colorStyle = colorStyle;
      this.primarySize = primarySize;
      this.secondarySize = secondarySize;
      this.changed = changed;
      this.defaults = (short)n;
   }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (int)o2;
        final AppUtils target = this.target;
        final boolean primaryEnabled = this.primaryEnabled;
        final boolean secondaryEnabled = this.secondaryEnabled;
        final SharedEventBus eventBus = this.eventBus;
        final Placeable placeable = this.placeable;
        final ItemKey itemKey = this.itemKey;
        final ColorStyle colorStyle = this.colorStyle;
        final float primarySize = this.primarySize;
        final float secondarySize = this.secondarySize;
        final int n = Preconditions.updateChangedFlags(this.changed | 0x1);
        // The Composer comes from the call, while every other argument was fixed when this object
        // was built.
        target.renderCard(primaryEnabled, secondaryEnabled, eventBus, placeable, itemKey, colorStyle, primarySize, secondarySize, composer, n, this.defaults);
        return Unit.INSTANCE;
    }
}
