/*
 * Declares one operation that maps a start, an end and a Shader2 to a long.
 */
package unnamed;

public interface RangeCombiner {
  public long combine(long start, long end, Shader2 animationSpec);
}
