// Stand-in for the ad SDK's info value.
package s4;

public final class eq {
    public final String a;

    public eq(String value) {
        this.a = value;
    }
}
