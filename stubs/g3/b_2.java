// Stand-in for the event transport's synchronization guard with its critical-section interface.
package g3;

public interface b_2 {
    interface a_2 {
        Object a();
    }
}
