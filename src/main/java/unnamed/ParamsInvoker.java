/*
 * Captures the arguments of one render call and replays that call each time the pair callback is
 * invoked with a composer; the second argument is ignored. The enabled and week-number flags
 * arrive as ints, are stored as booleans, and are turned back into 1 or 0 for the render call.
 */
package unnamed;

import java.util.Map;

public final class ParamsInvoker implements PairCallback {
   public final TargetAddress intents;
   public final PlacementSpec navigator;
   public final InputSpec screen;
   public final ArgCallback onEvent;
   public final boolean enabled;
   public final boolean enableWeekends;
   public final int start;
   public final boolean showWeekNumber;
   public final Map locale;
   public final int flags;
   public final int step;

   public ParamsInvoker(TargetAddress intents, PlacementSpec navigator, InputSpec screen, ArgCallback onEvent, int enabled, boolean enableWeekends, int start, int showWeekNumber, Map locale, int flags, int step) {
      this.intents = intents;
      this.navigator = navigator;
      this.screen = screen;
      this.onEvent = onEvent;
      this.enabled = enabled != 0;
      this.enableWeekends = enableWeekends;
      this.start = start;
      this.showWeekNumber = showWeekNumber != 0;
      this.locale = locale;
      this.flags = flags;
      this.step = step;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      ComposerCore composer = (ComposerCore) composerArg;
      // The lowest bit of flags is always set before the update, whatever value was captured,
      // while step is updated as captured.
      int updatedFlags = ChangedFlags.update(this.flags | 1);
      int updatedStep = ChangedFlags.update(this.step);
      Collections2.render(this.intents, this.navigator, this.screen, this.onEvent, this.enabled ? 1 : 0, this.enableWeekends, this.start, this.showWeekNumber ? 1 : 0, this.locale, composer, updatedFlags, updatedStep);
      return VoidResult.INSTANCE;
   }
}
