/*
 * Stands for the options CoroutineBody's kind 1 hands to MessageBus.publish; only that kind
 * reads it, and it reads no members.
 */
package unnamed;

public class PublishOptions {
}
