// Stand-in for androidx.navigation's NavigationUI: ties the action bar and the bottom bar to a NavController
package androidx.navigation.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;

public final class NavigationUI {
    /** The title follows the destination's label; Up shows only below the top-level destinations. */
    public static void setupActionBarWithNavController(AppCompatActivity activity, NavController navController,
            AppBarConfiguration configuration) {
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setTitle(destination.getLabel());
            actionBar.setDisplayHomeAsUpEnabled(!configuration.topLevelDestinations.contains(destination.getId()));
        });
    }

    /** Selecting an item navigates to the destination of its id; a destination change checks its item. */
    public static void setupWithNavController(NavigationBarView navigationBarView, NavController navController) {
        navigationBarView.setOnItemSelectedListener(item -> {
            navController.navigate(item.getItemId());
            return true;
        });
        navController.addOnDestinationChangedListener((controller, destination, arguments) ->
                navigationBarView.getMenu().findItem(destination.getId()).setChecked(true));
    }
}
