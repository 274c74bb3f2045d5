/*
 * Writer whose setters return a writer for chaining. Either setter may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ChainableWriter {
    ChainableWriter withEnabled(boolean enabled)
            throws IOException;

    ChainableWriter withName(String name)
            throws IOException;
}
