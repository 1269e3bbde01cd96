/*
 * Opens a URI with ACTION_VIEW when a view is clicked. The URI comes from address(), which
 * subclasses override; by default it points at this app's own market details page.
 */
package com.ixsafen.studio.englishtobanglaonline;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {
   final MainActivity activity;

   RateClickListener(MainActivity mainactivity) {
      activity = mainactivity;
   }

   String address() {
      return "market://details?id=" + activity.getPackageName();
   }

   public void onClick (View v)
   {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address())));
   }

}
