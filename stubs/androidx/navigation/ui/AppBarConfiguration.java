// Stand-in for androidx.navigation's AppBarConfiguration: the top-level destinations
package androidx.navigation.ui;

import java.util.Set;

public final class AppBarConfiguration {
    final Set<Integer> topLevelDestinations;

    public AppBarConfiguration(Set<Integer> topLevelDestinations) {
        this.topLevelDestinations = topLevelDestinations;
    }
}
