// Stand-in for the ad SDK's client builder
package p3;

public class n_2 {
}
