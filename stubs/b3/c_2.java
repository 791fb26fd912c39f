// Stand-in for the event transport's dropped-event record with its reasons.
package b3;

public final class c_2 {
    public enum a_2 {
        REASON_UNKNOWN, CACHE_FULL, INVALID_PAYLOD
    }
}
