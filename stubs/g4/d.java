// Stand-in for Play services' Feature (a named, versioned service feature).
package g4;

public final class d {
    public final String a;
    public final long b;

    public d(String name, long version) {
        this.a = name;
        this.b = version;
    }
}
