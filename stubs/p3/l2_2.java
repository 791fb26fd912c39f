// Stand-in for the ad SDK's request data
package p3;

public class l2_2 {
}
