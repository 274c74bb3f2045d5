/*
 * The AI helper gave no usable answer (BoardRenderUtils: no recognised text, an empty summary or
 * mind map, no check result). It has no message, so runAiAction shows "ИИ не смог ответить —
 * попробуйте ещё раз".
 */
package unnamed;

public final class RecognitionException extends RuntimeException {
}
