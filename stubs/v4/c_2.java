// Stand-in for Play services' internal class marker whose field callers read and drop.
package v4;

public final class c_2 {
    public static int a;
}
