/*
 * A serial descriptor as MultiTypeIterator kind 2 reads it (kotlinx SerialDescriptor's
 * elementsCount and getElementDescriptor): the number of elements and each element's descriptor.
 */
package unnamed;

public interface Descriptor {
    int elementsCount();

    Object elementDescriptor(int index);
}
