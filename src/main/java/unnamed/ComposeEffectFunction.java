/*
 * Composable two-argument lambda with two forms. Type 0 skips when the composer allows it.
 * Otherwise it remembers a ComposableBlock built from the screen state and content, and runs it
 * through withResolver with the resolver. Type 1 always calls screenContent with the three
 * captured values.
 */
package unnamed;

public final class ComposeEffectFunction implements Function2 {
   public final byte type;
   public final ScreenState screenState;
   public final Resolver resolver;
   public final ComposableLambda content;

   public ComposeEffectFunction(Resolver resolver, ScreenState screenState, ComposableLambda content) {
      this.type = (byte)0;
      this.resolver = resolver;
      this.screenState = screenState;
      this.content = content;
   }

   public ComposeEffectFunction(ScreenState screenState, Resolver resolver, ComposableLambda content, int flags) {
      this.type = (byte)1;
      this.screenState = screenState;
      this.resolver = resolver;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.type) {
         case 0: {
            Resolver resolver = this.resolver;
            ScreenState screenState = this.screenState;
            ComposableLambda content = this.content;
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            // Two in the low two bits of changed marks unchanged inputs that the composer may
            // skip. Any other value forces the group to run.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ComposableBlock block = new ComposableBlock(screenState, content, (byte)22);
               ComposableLambda lambda = ComposeUtilsKt.rememberComposableLambda(65670941, block, composer);
               ResourceStrings.withResolver(resolver, lambda, composer, 48);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Resolver resolver = this.resolver;
            ScreenState screenState = this.screenState;
            ComposableLambda content = this.content;
            Composer composer = (Composer)composerArg;
            Integer changed = (Integer)changedArg;
            changed.getClass();
            // The caller's changed value is not forwarded, and screenContent always receives flags
            // derived from the constant 385.
            ResourceStrings.screenContent(screenState, resolver, content, composer, Preconditions.updateChangedFlags(385));
            return Unit.INSTANCE;
         }
      }
   }
}
