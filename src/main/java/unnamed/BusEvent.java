/*
 * An interaction event as the copied ActionWrapper is one (Compose foundation's Interaction).
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public interface BusEvent extends Interaction {
}
