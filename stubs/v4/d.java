// Stand-in for Play services' client telemetry features.
package v4;

public final class d {
    public static final g4.d a = new g4.d("CLIENT_TELEMETRY", 1L);
    public static final g4.d[] b = {a};
}
