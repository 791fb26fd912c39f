// Stand-in for androidx.navigation's NavDestination: a fragment destination of the graph
package androidx.navigation;

public class NavDestination {
    private final int id;
    private final CharSequence label;
    final String className;

    public NavDestination(int id, CharSequence label, String className) {
        this.id = id;
        this.label = label;
        this.className = className;
    }

    public int getId() {
        return id;
    }

    public CharSequence getLabel() {
        return label;
    }
}
