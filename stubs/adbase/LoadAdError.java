// Stand-in for the ad SDK's LoadAdError
package adbase;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
