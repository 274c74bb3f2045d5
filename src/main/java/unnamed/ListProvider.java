/*
 * Supplies one of three serializer or descriptor results for the owner, chosen by kind.
 */
package unnamed;

import java.util.ArrayList;

public final class ListProvider implements Task2 {
    public final DescriptorSource owner;
    public final byte kind;

    public ListProvider(DescriptorSource owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        DescriptorSource owner = this.owner;
        switch (kind) {
            case 0:
                SerializerHolder serializers = owner.holder;
                if (serializers != null) {
                    // A present holder yields a one-element array with its serializer; otherwise
                    // the shared empty array is returned.
                    return new KSerializer[]{(KSerializer) serializers.serializer};
                }
                return BoardRenderUtils.emptyArray;
            case 1:
                SerializerHolder serializers2 = owner.holder;
                ArrayList result;
                if (serializers2 != null) {
                    // A present holder gives an empty list and a missing one gives null; either is
                    // passed to ExtraIcons.fromList.
                    result = new ArrayList<>(0);
                } else {
                    result = null;
                }
                return ExtraIcons.fromList(result);
            default:
                // The owner's descriptors value is read here, at run time, and combined with the
                // owner.
                return DescriptorUtils.combine(owner, (Descriptor[]) owner.descriptors.getValue());
        }
    }
}
