package app.callbacks;

import com.example.myapplication.MyApplication;
import com.example.myapplication.NewsDetailActivity;

import ads.AdManager;

public final class NewsDetailCallback implements MyApplication.FetchCallback
{
    private final Object activity;

    public NewsDetailCallback(Object activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFetched()
    {
        // The stored object must be a NewsDetailActivity, or this cast throws. The ads load only
        // after the config fetch reports back.
        NewsDetailActivity activity = (NewsDetailActivity) this.activity;

        // mostra o banner passando null para o callback interno
        AdManager.showBannerAd(null, activity);

        // mostra o nativo passando null também
        AdManager.showNativeAd(null, activity);
    }
}
