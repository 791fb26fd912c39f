// Stand-in for Play services' OnConnectionFailedListener.
package i4;

public interface i_2 {
}
