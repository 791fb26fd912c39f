// Stand-in for the ad SDK's request type parcel
package p3;

public class k4_2 {
    public k4_2(int type) {
    }
}
