/*
 * Tells whether the device's audio effect of a given type comes from an implementation other than
 * an expected one. The effect descriptors are queried from AudioEffect once and kept in a static
 * field for later calls.
 */
package unnamed;

import android.media.audiofx.AudioEffect;

import java.util.UUID;

public final class AudioEffectUtil {
    public static AudioEffect.Descriptor[] descriptorCache;
    public static final UUID typeUuidFirst = UUID.fromString("bb392ec0-8d4d-11e0-a896-0002a5d5c51b");
    public static final UUID typeUuidSecond = UUID.fromString("c06c8400-8e06-11e0-9cb6-0002a5d5c51b");

    /**
     * Only the first descriptor with a matching type is examined. The method returns true when
     * that descriptor's uuid differs from neededUuid, and false when it matches or when no
     * descriptor has the type.
     */
    public static boolean isNonStandardImpl(UUID typeUuid, UUID neededUuid) {
        AudioEffect.Descriptor[] descriptors = descriptorCache;
        if (descriptors == null) {
            descriptors = AudioEffect.queryEffects();
            descriptorCache = descriptors;
        }

        // A null query result leaves the cache null, so the next call queries again.
        if (descriptors == null) return false;

        int index = 0;

        int count = descriptors.length;

        while (index < count) {

            AudioEffect.Descriptor descriptor = descriptors[index];

            if (descriptor.type.equals(typeUuid)) {
                boolean bEquals = descriptor.uuid.equals(neededUuid);

                return !bEquals;
            }
            index += 1;
        }
        return false;
    }
}
