/*
 * The composable for one route of the app's navigation graph (DispatchFunction kind 23): kind 0
 * "home", 1 "classes", 2 "class/{id}", 3 "assignment/{id}", 4 "settings", 5 "board/{id}". It is
 * the destination's content, called as (scope, entry, composer, changed); the entry carries the
 * route's {id} argument. Kind 0 shows the home screen (HomeScreen.kt), kinds 1-3 the classes,
 * one class and one assignment (ClassesScreen.kt, ClassScreen.kt, AssignmentScreen.kt), kind 4
 * the settings (SettingsScreen.kt) and kind 5 the board (BoardScreen.kt).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class Screen implements Function4<Object, Object, Object, Object, Object> {
    /** The session. */
    public final AppNav nav;
    /** The controller the screen navigates with. */
    public final NavHost host;
    public final byte kind;

    public Screen(AppNav nav, NavHost host, byte kind) {
        this.nav = nav;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (this.kind == 0) {
            HomeScreenKt.HomeScreen(nav, host, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
        if (this.kind == 1) {
            ClassesScreenKt.ClassesScreen(nav, host, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
        if (this.kind == 2 || this.kind == 3 || this.kind == 5) {
            // The route's {id}: the class (kind 2), the assignment (kind 3) or the board (kind 5),
            // from the entry (the real one, or ScreenState around it).
            android.os.Bundle arguments = entry instanceof ScreenState ? ((ScreenState) entry).getArguments()
                    : ((androidx.navigation.NavBackStackEntry) entry).getArguments();
            String id = arguments == null ? "" : arguments.getString("id", "");
            if (this.kind == 5) {
                BoardScreenKt.BoardScreen(nav, host, id, (Composer) composer, 0);
            } else if (this.kind == 2) {
                ClassScreenKt.ClassScreen(nav, host, id, (Composer) composer, 0);
            } else {
                AssignmentScreenKt.AssignmentScreen(nav, host, id, (Composer) composer, 0);
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 4) {
            SettingsScreenKt.SettingsScreen(nav, host, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
