/*
 * The messaging client a registration callback (RegisterCallbackStub) is made for; the stub keeps no
 * reference to it.
 */
package unnamed;

public final class MessengerHost {
}
