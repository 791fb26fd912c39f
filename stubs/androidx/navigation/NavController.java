// Stand-in for androidx.navigation's NavController: reads a res/xml graph, swaps its fragments and tells the listeners
package androidx.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.auxiliobrasil.bolsafamilia2023.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Keeps the graph's destinations by id, replaces the container's fragment on each navigate and
 * tells its listeners.
 */
public class NavController {
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    /** Sorted as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.label, android.R.attr.name, android.R.attr.id, R.attr.startDestination};
    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Map<Integer, NavDestination> destinations = new HashMap<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private NavDestination current;

    public NavController(Context context, FragmentManager fragmentManager, int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** Reads the graph's fragment destinations and goes to its start destination. */
    public void setGraph(int graphResId) {
        int start = 0;
        XmlResourceParser parser = context.getResources().getXml(graphResId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    TypedArray a = context.obtainStyledAttributes(parser, ATTRS);
                    if (parser.getName().equals("navigation")) {
                        start = a.getResourceId(3, 0);
                    } else {
                        destinations.put(a.getResourceId(2, 0), new NavDestination(a.getResourceId(2, 0), a.getString(0), a.getString(1)));
                    }
                    a.recycle();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException(e);
        }
        navigate(start);
    }

    /** A new listener hears the current destination at once. */
    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (current != null) {
            listener.onDestinationChanged(this, current, null);
        }
    }

    /**
     * Unlike androidx, this keeps no back stack, and an unknown id fails with NullPointerException
     * instead of IllegalArgumentException.
     */
    public void navigate(int destinationId) {
        current = destinations.get(destinationId);
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), current.className);
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, current, null);
        }
    }
}
