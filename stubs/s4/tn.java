// Stand-in for the ad SDK's engine callback.
package s4;

public interface tn {
    void a_6(Object value);
}
