// Stand-in for the ad SDK's AdError
package adbase;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
