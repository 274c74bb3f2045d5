/*
 * The enter transitions the copied code builds (ArithmeticPredicate kinds 9 and 10): the real
 * fadeIn and scaleIn. scaleIn has a value-class parameter, so Java reaches it through here.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn as realFadeIn
import androidx.compose.animation.scaleIn as realScaleIn

object EnterTransitions {
    /** fadeIn(spec, initialAlpha); mask bit 1 takes the default spec, bit 2 the default alpha. */
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) {
            realFadeIn(initialAlpha = if (mask and 2 != 0) 0f else initialAlpha)
        } else {
            realFadeIn(spec, if (mask and 2 != 0) 0f else initialAlpha)
        }

    @JvmStatic
    fun scaleIn(initialScale: Float): EnterTransition = realScaleIn(initialScale = initialScale)
}
