// Stand-in for the ad SDK's splitter (the separator a sequence is split on).
package s4;

public final class j80 {
    public final char a;

    public j80(char separator) {
        this.a = separator;
    }
}
