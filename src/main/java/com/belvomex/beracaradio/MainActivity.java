package com.belvomex.beracaradio;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Single screen that hosts the radio page in a WebView.
 */
public class MainActivity extends AppCompatActivity {

    //Declare WebView
    private WebView myWebView;
    //Decalre settings for WebView
    private WebSettings myWebSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below; otherwise the WebView lookup returns
        // null and the settings calls throw.
        setContentView(R.layout.activity_main);

        //Initialize WebView
        myWebView = findViewById(R.id.web1);
        //Initialize WebView Settings
        myWebSettings = myWebView.getSettings();
        //Enable JavaScript in settings
        myWebSettings.setJavaScriptEnabled(true);
        //Enable DOM Storage in settings
        myWebSettings.setDomStorageEnabled(true);
        //load URL for WebView
        myWebView.loadUrl("https://station.example/radio/");
        //Keep page navigation inside the WebView
        myWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onBackPressed() {
        //Check if WebView contain pages in history , else close the current activity
        if(myWebView.canGoBack()){
            // Back steps through the WebView's own page history first, so the user returns to
            // earlier pages instead of leaving the app.
            myWebView.goBack();
        }else{
            // With no history left, fall back to the default behavior, which finishes the
            // activity.
            super.onBackPressed();
        }
    }
}
