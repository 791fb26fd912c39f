// Stand-in for the ad SDK's request-builder updater.
package s4;

public interface ya0 {
    void e(bp builder);
}
