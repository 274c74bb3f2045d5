/*
 * Holds the WebRTC peer-connection factory once it is made (PeerFactory.holder). WebRTC's native
 * engine does not run on the JVM, so in this build no factory is ever made and factory stays null.
 */
package unnamed;

public final class FactoryHolder {
    public Object factory;
}
