// Stand-in for the ad SDK's ad size parcel
package p3;

public class e4 {
    public static e4 q() {
        return new e4();
    }
}
