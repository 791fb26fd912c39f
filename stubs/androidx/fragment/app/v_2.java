// Stand-in for the ad SDK's FullScreenContentCallback
package androidx.fragment.app;

import adbase.AdError;

public abstract class v_2 {
    /** Dismissed. */
    public void w() {
    }

    public void y(AdError error) {
    }

    /** Shown. */
    public void B() {
    }
}
