/*
 * Drives MainActivity under Robolectric: the start screen, exiting with a double back press, the
 * view intents of the three link buttons, and searches with and without the local dictionary
 * server. search and answer type a word, click, then wait for the result; LookUp reuses answer.
 */
package com.ixsafen.studio.englishtobanglaonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.PopupMenu;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import site.DictionarySite;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test starts from a freshly created
     * activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void startOpensTheScreen() {
        assertEquals("Type here", activity.searchInput.getHint().toString());
        assertFalse(activity.outputView.isEnabled());
        assertEquals(Color.BLUE, activity.outputView.getCurrentTextColor());
        // The PopupMenu only supplies an empty Menu to pass to onCreateOptionsMenu.
        assertTrue(activity.onCreateOptionsMenu(new PopupMenu(activity, activity.outputView).getMenu()));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        activity.onBackPressed();
        assertEquals("Click again to exit", ShadowToast.getTextOfLatestToast());
        // Two idle seconds let the first press expire, so the press at 122 only shows the toast
        // again and the press at 124, inside the window, exits.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateMoreAndFacebookOpenTheirPages() {
        String[] expected = {"market://details?id=com.ixsafen.studio.englishtobanglaonline",
                "market://search?q=pub:Ixsafen+Studio", "https://www.facebook.com/ixsafenstudio"};
        int[] buttons = {R.id.rate, R.id.more, R.id.facebook};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(expected[i], started.getDataString());
        }
    }

    private String search(String word) throws Exception {
        activity.searchInput.setText(word);
        activity.searchButton.performClick();
        return answer(activity);
    }

    /**
     * Waits until the search button is enabled again, taken as the end of a search. Sleeping gives
     * the background work time to run, and idling the main looper runs whatever it posted back to
     * the UI.
     */
    static String answer(MainActivity activity) throws Exception {
        while (!activity.searchButton.isEnabled()) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return activity.outputView.getText().toString();
    }

    @Test
    public void searchShowsTheMeaning() throws Exception {
        DictionarySite site = new DictionarySite();
        try {
            assertTrue(search("Water").contains("জল; পানি"));
            assertTrue(search("qwzx").contains("Sorry!!!\nNo result found: - 'qwzx'"));
            // An empty input yields exactly this message rather than a page lookup.
            assertEquals("Type word, then search!!", search(""));
        } finally {
            site.stop();
        }
    }

    @Test
    public void searchWithoutTheSiteSaysNoInternet() throws Exception {
        activity.searchInput.setText("water");
        activity.searchButton.performClick();
        // The output is still empty right after the click, so the search is not done on the click
        // itself. With no server on port 80, the request fails and the answer is the no-connection
        // message.
        assertEquals("", activity.outputView.getText().toString());
        assertEquals("No internet connection!!", answer(activity));
    }
}
