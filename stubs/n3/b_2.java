// Stand-in for the ad SDK's OnInitializationCompleteListener
package n3;

public interface b_2 {
    void onInitializationComplete();
}
