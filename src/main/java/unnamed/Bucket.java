/*
 * The values one scope read, each with the token of the read (the copied snapshot state observer's
 * scope reads, SlotRecord).
 */
package unnamed;

import java.util.HashMap;

public class Bucket extends HashMap<Object, Integer> {
}
