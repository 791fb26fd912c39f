// Stand-in for the ad SDK's message builder (holds the message being built).
package s4;

public final class bp {
    public Object d = new cp();

    public void n(wo part) {
        ((cp) d).a = part;
    }
}
