// Stand-in for the ad SDK's splitting iterator: the parts of a sequence between the splitter's separators.
package s4;

import java.util.Iterator;

public final class jx1 implements Iterator<String> {
    private final char separator;
    private final CharSequence sequence;
    private int start;

    public jx1(mx1 strategy, j80 splitter, CharSequence sequence) {
        this.separator = splitter.a;
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return start <= sequence.length();
    }

    @Override
    public String next() {
        int end = start;
        while (end < sequence.length() && sequence.charAt(end) != separator) {
            end++;
        }
        String part = sequence.subSequence(start, end).toString();
        start = end + 1;
        return part;
    }
}
