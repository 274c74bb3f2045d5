/*
 * The interaction an ActionWrapper carries (Compose foundation's copied interaction events).
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public interface ActionSource extends Interaction {
}
