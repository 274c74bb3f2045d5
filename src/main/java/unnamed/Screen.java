/*
 * The composable for one route of the app's navigation graph (DispatchFunction kind 23): kind 0
 * "home", 1 "classes", 2 "class/{id}", 3 "assignment/{id}", 4 "settings", 5 "board/{id}". It is
 * the destination's content, called as (scope, entry, composer, changed); the entry carries the
 * route's {id} argument. Kind 0 shows the home screen (HomeScreen.kt), kinds 1-3 the classes,
 * one class and one assignment (ClassesScreen.kt, ClassScreen.kt, AssignmentScreen.kt) and kind 4
 * the settings (SettingsScreen.kt); for now the other kinds show only their screen title: those
 * screens come with their own issues.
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

    /** The title shown for this kind. */
    public String title() {
        switch (this.kind) {
            case 0:
                return "\u0414\u043e\u0441\u043a\u0438";
            case 1:
                return "\u041a\u043b\u0430\u0441\u0441\u044b";
            case 2:
                return "\u041a\u043b\u0430\u0441\u0441";
            case 3:
                return "\u0417\u0430\u0434\u0430\u043d\u0438\u0435";
            case 4:
                return "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438";
            default:
                return "\u0414\u043e\u0441\u043a\u0430";
        }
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
        if (this.kind == 2 || this.kind == 3) {
            // The route's {id}: the class (kind 2) or the assignment (kind 3), from the entry (the
            // real one, or ScreenState around it).
            android.os.Bundle arguments = entry instanceof ScreenState ? ((ScreenState) entry).getArguments()
                    : ((androidx.navigation.NavBackStackEntry) entry).getArguments();
            String id = arguments == null ? "" : arguments.getString("id", "");
            if (this.kind == 2) {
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
        // Only the title for now (mask 262142: every Text parameter but the text is default).
        Snackbars.b(Res.c(title()), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
