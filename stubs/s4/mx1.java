// Stand-in for the ad SDK's splitter strategy: makes the iterator over a sequence's parts.
package s4;

import java.util.Iterator;

public interface mx1 {
    Iterator b(j80 splitter, CharSequence sequence);
}
