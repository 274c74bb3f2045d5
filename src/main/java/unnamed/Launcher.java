/*
 * The base of MainActivity: a real androidx ComponentActivity (lifecycle, view-model store,
 * saved state, setContentView). registry is its lifecycle as the app's code reads it, with the
 * slot for the activity's lifecycle coroutine scope.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public class Launcher extends ComponentActivity {
    public final StateRegistry registry = new StateRegistry(getLifecycle());
}
