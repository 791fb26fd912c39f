// Stand-in for the ad SDK's AdRequest
package adbase;

public class AdRequest {
    public final p3.l2_2 a = new p3.l2_2();

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
