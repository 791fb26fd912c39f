/*
 * Terms acceptance screen, opened by MainActivity whenever "alreadyAcceptedTermsAndPolicies" is
 * not true. It loads a fixed terms page into a WebView with JavaScript and file-URL access
 * enabled. It wires a checkbox whose TermsCheckListener receives the accept button, and an accept
 * button whose TermsAcceptListener receives this activity. There are no ad calls or menu handling
 * on this screen.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;

import br.auxiliobrasil.bolsafamilia2023.R;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.TermsAcceptListener;
import app.callbacks.TermsCheckListener;

public class PolicytermsActivity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_terms);
        WebView myWebView = findViewById(R.id.webview);
        WebSettings webSettings = myWebView.getSettings();
        // These settings are applied before loadUrl, so they already hold for the first page load.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setBuiltInZoomControls(true);
        // Only a WebChromeClient is set and no WebViewClient, so links the user follows are handed
        // to another app instead of loading inside this WebView.
        myWebView.setWebChromeClient(new WebChromeClient());

        myWebView.loadUrl("https://terms.example/privacy/terms_and_policy.html");
        CheckBox checkBox=findViewById(R.id.checkbox);
        MaterialButton buttonAccept=findViewById(R.id.button);
        // The check listener gets the accept button, not the activity, so checkbox changes act on
        // the button.
        checkBox.setOnCheckedChangeListener(new TermsCheckListener(buttonAccept));



        buttonAccept.setOnClickListener(new TermsAcceptListener(this));
    }



}
