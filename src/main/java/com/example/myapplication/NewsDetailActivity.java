/*
 * Shows a single news item from intent extras: the "msg" and "date" texts go into two TextViews,
 * and the "src" string goes to AdManager.ImageLoadTask along with the image view. onCreate also
 * starts a config fetch through MyApplication.fetchConfig, with a NewsDetailCallback that receives
 * this activity. Ad handling on pause and resume matches the other screens.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import br.auxiliobrasil.bolsafamilia2023.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.callbacks.NewsDetailCallback;

import remoteconfig.RemoteConfig;

import ads.AdManager;

public class NewsDetailActivity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);

        // The returned instance is not kept; fetchConfig obtains the instance itself.
        RemoteConfig.getInstance();
        // The fetch completes asynchronously; the rest of onCreate goes ahead without waiting for
        // the callback.
        MyApplication.fetchConfig(new NewsDetailCallback(this));

        // Unlike the other screens, a null getSupportActionBar() throws NullPointerException here instead of being
        // skipped.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The action bar is already known to be non-null from the requireNonNull check on the line
        // before.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        String message = getIntent().getStringExtra("msg");
        String date = getIntent().getStringExtra("date");
        // "src" is never shown as text; it is only handed to the image loader below.
        String source = getIntent().getStringExtra("src");
        ((TextView) findViewById(R.id.textView)).setText(message);
        ((TextView) findViewById(R.id.textViewDate)).setText(date);

        // The loader task receives the image view found by id and is executed with the "src"
        // string as its argument.
        new AdManager.ImageLoadTask(findViewById(R.id.imageView)).execute(source);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final void onPause() {
        super.onPause();
        AdManager.cancelPendingCallbacks();
        if (isFinishing()) {
            AdManager.showInterstitialAd(null, this, true);

        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        AdManager.showAppOpenAd(this);
    }
}
