/*
 * Runs under Robolectric with the local dictionary server up and drives the real search box and
 * button for each word, so the printed answer is what a user would see, folded onto one line.
 */
package com.ixsafen.studio.englishtobanglaonline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.DictionarySite;

/** The start (see README): looks each word of -Dwords up and prints the output box. */
@RunWith(RobolectricTestRunner.class)
public class LookUp {

    @Test
    public void lookUpWords() throws Exception {
        DictionarySite site = new DictionarySite();
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            // With no words property, splitting the empty default gives one empty word, so a
            // single empty search is printed.
            for (String word : System.getProperty("words", "").split(" ")) {
                activity.searchInput.setText(word);
                activity.searchButton.performClick();
                System.out.println(word + " -> " + MainActivityTest.answer(activity).replaceAll("[\\s\u00a0]+", " ").trim());
            }
        } finally {
            // Stopping in finally releases port 80 even when a search throws.
            site.stop();
        }
    }
}
