/*
 * Handles the search button: it clears the shared strings and runs WordFetchTask on one thread,
 * while a second thread waits for it and then, on the UI thread, re-enables the button and shows
 * the parsed HTML or a no-connection message. Every click also shows the interstitial if it has
 * loaded, or requests a new one.
 */
package com.ixsafen.studio.englishtobanglaonline;

import android.text.Html;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class SearchClickListener implements View.OnClickListener {
   final MainActivity activity;

   SearchClickListener(MainActivity mainactivity) {
      activity = mainactivity;
   }

   public void onClick (View v)
   {
      // The strings are reset before each search so the fetch's appends start from empty text, and
      // an empty rawPage after the join means nothing was downloaded.
      MainActivity.rawPage="";
      MainActivity.htmlResult="";
      MainActivity.scanBuffer="";
      String word = activity.searchInput.getText().toString().toLowerCase();
      if (word.length() > 0)
      {
         // The button stays disabled until the join finishes, so the user cannot start a second
         // search meanwhile.
         v.setEnabled(false);
         Thread t=new Thread(new WordFetchTask(this,word));
         t.start(); // Start the thread
         // Wait for it off the UI thread
         new Thread(() -> {
            try
            {
               // The join blocks this helper thread, not the UI thread, until the fetch ends.
               t.join();
            }
            catch (InterruptedException e)
            {
               e.printStackTrace();
            }
            activity.runOnUiThread(() -> {
               v.setEnabled(true);
               if (MainActivity.rawPage.isEmpty())
               {
                  activity.outputView.setText("No internet connection!!");
               }
               else
               {
                  activity.outputView.setText(Html.fromHtml(MainActivity.htmlResult));

               }
            });
         }).start();

      }
      else
      {
         activity.outputView.setText("Type word, then search!!");
      }


      if(activity.interstitialAd.isLoaded()){
          activity.interstitialAd.show();
      }else{
          AdRequest interstitialAdRequest=new AdRequest.Builder().build();
          activity.interstitialAd.loadAd(interstitialAdRequest);
      }

   }

}
