/*
 * Bundles the main screen's root layout, ad container and bottom navigation bar in final fields;
 * the constructor takes views that were already found and stores them as given.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The views of activity_main that MainActivity looks up by hand.
 */
public final class ActivityMainBinding {
    public final RelativeLayout rootView;
    public final FrameLayout adViewContainer;
    public final BottomNavigationView navView;

    public ActivityMainBinding(RelativeLayout rootView, FrameLayout adViewContainer, BottomNavigationView navView) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.navView = navView;
    }
}
