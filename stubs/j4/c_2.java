// Stand-in for Play services' ClientSettings.
package j4;

public final class c_2 {
}
