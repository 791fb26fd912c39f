// Stand-in for Play services' TaskApiCall with its builder.
package i4;

public abstract class k_2 implements j_2 {
    public static final class a_2<R> {
        public j_2 a;
        public boolean b = true;
        public g4.d[] c;
        public int d;
    }
}
