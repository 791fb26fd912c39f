package app.callbacks;

import android.os.Bundle;

import com.example.myapplication.MainActivity;
import com.example.myapplication.MyApplication;

import ads.AdManager;

import org.json.JSONObject;

/**
 * Counts navigations per tab title. It shows an interstitial when a tab's earlier count is a
 * multiple of the remote threshold.
 */
public final class TabChangeListener
        implements androidx.navigation.NavController.OnDestinationChangedListener
{
    private final MainActivity activity;

    public TabChangeListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(androidx.navigation.NavController navController,
                  androidx.navigation.NavDestination navDestination,
                  Bundle bundle)
    {
        // SEMPRE que trocar de aba, contar mais um
        String tabTitle = (String) navDestination.getLabel();

        int currentTabCount;

        // se for a aba MENU, notifica o menu
        if ("Menu".equalsIgnoreCase(tabTitle))
        {
            activity.getSupportActionBar().invalidateOptionsMenu();
        }

        // Counts are kept per title, and a title seen for the first time starts at 0.
        if (activity.tabVisitCounts.containsKey(tabTitle))
        {
            currentTabCount = activity.tabVisitCounts.get(tabTitle);
        }
        else
        {
            currentTabCount = 0;
        }

        // incrementa o contador desta aba
        int updatedCount = currentTabCount + 1;
        activity.tabVisitCounts.put(tabTitle, updatedCount);

        // busca a config remota sem callback
        MyApplication.fetchConfig(null);

        // pega JSON atual da config remota
        String jsonConfig = activity.remoteConfig.getConfigJson();

        try
        {
            JSONObject jsonObject = new JSONObject(jsonConfig);
            // A missing key or invalid JSON ends in the catch, so no ad is shown.
            int tabChangeThreshold = jsonObject.getInt("tab_change_count");

            // Zero or less disables ads. The test uses the count before this visit: with threshold
            // 3, ads show on a tab's 4th, 7th and 10th visits.
            if (tabChangeThreshold > 0)
            {
                // callback usado apos o interstitial
                AdManager.AdCallback afterCallback = new TabInterstitialCallback();

                // se já atingiu o múltiplo (por exemplo, 3, 6, 9...), exibe interstitial
                if (currentTabCount > 0
                        && currentTabCount % tabChangeThreshold == 0)
                {
                    AdManager.showInterstitialAd(afterCallback,
                            activity,
                            activity.isResumed);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
