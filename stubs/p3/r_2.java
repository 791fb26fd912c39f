// Stand-in for the ad SDK's flag reader
package p3;

import s4.ts;

public class r_2 {
    public static final r_2 d = new r_2();
    public final r_2 c = this;

    public Object a(ts flag) {
        return flag.d();
    }
}
