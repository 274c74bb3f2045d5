/*
 * The prefetch controller a NestedPrefetchController is built with (Compose foundation's lazy
 * layout prefetch, copied code only).
 */
package unnamed;

public interface y32 {
}
