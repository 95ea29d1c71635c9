/*
 * Robolectric tests that start MainActivity through the package's launch intent and check the
 * WebView it shows: title, settings, first page and client, then how the back key walks WebView
 * history before closing the activity.
 */
package com.belvomex.beracaradio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Fails early if the manifest's launcher entry stops resolving to MainActivity; setup() drives
     * create, start and resume so the views are ready.
     */
    private MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.belvomex.beracaradio");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void launchShowsRadioPage() {
        MainActivity activity = launch();
        assertEquals("Beraca Radio", activity.getSupportActionBar().getTitle().toString());
        WebView web = activity.findViewById(R.id.web1);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        // The shadow records the last loadUrl call, so no network fetch happens.
        assertEquals("https://station.example/radio/", shadowOf(web).getLastLoadedUrl());
        assertNotNull(web.getWebViewClient());
    }

    @Test
    public void backStepsThroughHistoryThenFinishes() {
        MainActivity activity = launch();
        WebView web = activity.findViewById(R.id.web1);
        // Two entries allow exactly one step back: the first press returns to the earlier page,
        // the second has no history left and finishes.
        shadowOf(web).pushEntryToHistory("https://station.example/radio/");
        shadowOf(web).pushEntryToHistory("https://station.example/radio/news");
        activity.onBackPressed();
        assertEquals("https://station.example/radio/", web.getUrl());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
