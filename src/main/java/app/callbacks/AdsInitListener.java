/*
 * Implements n3.b_2 with an onInitializationComplete that does nothing.
 */
package app.callbacks;

public final class AdsInitListener implements n3.b_2
{
    @Override
    public void onInitializationComplete()
    {
    }
}
