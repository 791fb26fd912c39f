// Stand-in for the ad SDK's boolean flag (off by default)
package s4;

public final class ts {
    public static final ts d = new ts();
    public boolean on;

    public Object d() {
        return on;
    }
}
