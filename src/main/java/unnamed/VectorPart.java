/*
 * One part of a vector picture (ScaledSamples.samples): a filled path (PathPart) or a run of text
 * (TextPart).
 */
package unnamed;

public interface VectorPart {
}
