// Stand-in for androidx.navigation's Navigation: finds the NavController the nav host keeps on its view
package androidx.navigation;

import android.app.Activity;

public final class Navigation {
    public static NavController findNavController(Activity activity, int viewId) {
        return (NavController) activity.findViewById(viewId).getTag();
    }
}
