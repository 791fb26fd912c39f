// Stand-in for Play services' ConnectionCallbacks.
package i4;

public interface c_2 {
}
