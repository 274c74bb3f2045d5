/*
 * The input side of a text field in the copied text field code: getSession is the running input
 * session, or null.
 */
package unnamed;

public interface TextViewModel {
    Object getSession();
}
