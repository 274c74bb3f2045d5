/*
 * The unused fourth argument of DispatchTask's kind-15 constructor (copied Compose runtime code).
 */
package unnamed;

public class ExtraArg {
}
