// Stand-in for the event transport's uploader, holding the client health metrics store.
package e3;

import java.util.HashMap;
import java.util.Map;

public final class p_2 {
    public final a_2 i = new a_2();

    /** Metrics store: dropped-event counts by reason and log source. */
    public static final class a_2 {
        public final Map<String, Integer> a = new HashMap<>();

        public void i(int count, b3.c_2.a_2 reason, String source) {
            a.merge(reason + ":" + source, count, Integer::sum);
        }
    }
}
