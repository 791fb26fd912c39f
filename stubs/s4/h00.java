// Stand-in for the ad SDK's engine holder with its engine reference.
package s4;

public final class h00 {
    public final a_2 e;

    public h00(Object engine) {
        this.e = new a_2(engine);
    }

    public static final class a_2 {
        public Object a;

        a_2(Object engine) {
            this.a = engine;
        }

        public void g() {
            a = null;
        }
    }
}
