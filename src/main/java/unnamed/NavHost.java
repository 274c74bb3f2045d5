/*
 * The app's navigation controller: a real NavHostController with the navigators of
 * rememberNavController (the compose graph, composable and dialog navigators), so the real
 * NavHost composable runs it with the graph of DispatchFunction kind 23, and the screens navigate
 * with it (navigate("board/" + id), popBackStack()). The root content creates one per activity and
 * remembers it. registry is the controller state as the copied navigation code (DispatchFunction
 * kind 26) reads it; the real controller keeps its own state, which that code never sees.
 */
package unnamed;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

public class NavHost extends NavHostController {
    public final NavRegistry registry;

    public NavHost(Context context) {
        super(context);
        NavigatorProvider provider = getNavigatorProvider();
        provider.addNavigator(new ComposeNavGraphNavigator(provider));
        provider.addNavigator(new ComposeNavigator());
        provider.addNavigator(new DialogNavigator());
        this.registry = new NavRegistry();
    }
}
