/*
 * A part of the copied text code's text delegate that BoardActionRunner case 3 passes to yv2.a
 * with the style, the density and the font family resolver; nothing of it is read.
 */
package unnamed;

public interface vf1 {
}
