// Stand-in for Play services' TelemetryLoggingOptions (the API name sent with the service request).
package j4;

public final class q_2 implements h4.a_2.c_2 {
    public static final q_2 c = new q_2(null);
    public final String b;

    public q_2(String api) {
        this.b = api;
    }
}
