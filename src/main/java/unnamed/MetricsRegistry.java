/*
 * Field names of the copied Firebase transport encoders: register names one field
 * (com.google.firebase.encoders.FieldDescriptor.of).
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

public final class MetricsRegistry {
    private MetricsRegistry() {
    }

    public static FieldDescriptor register(String name) {
        return FieldDescriptor.of(name);
    }
}
