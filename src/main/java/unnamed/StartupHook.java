/*
 * Initializing the interface reads Holder.INSTANCE, forcing Holder to initialize; begin$ is always
 * true.
 */
package unnamed;

public interface StartupHook {

	boolean begin$ = begin$();

	static boolean begin$() {
		Holder instance = Holder.INSTANCE;
		return true;
	}
}
