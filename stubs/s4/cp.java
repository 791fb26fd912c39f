// Stand-in for the ad SDK's message with its info part.
package s4;

public final class cp {
    public wo a = new wo();

    public wo w() {
        return a;
    }
}
