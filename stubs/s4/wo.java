// Stand-in for the ad SDK's info part of a message; k() gives an editable copy.
package s4;

public final class wo {
    public eq a;

    public Object k() {
        wo copy = new wo();
        copy.a = a;
        return copy;
    }

    public void m(eq info) {
        this.a = info;
    }
}
