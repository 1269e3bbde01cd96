/*
 * Overrides the address so a click opens the Facebook page instead of the store listing.
 */
package com.ixsafen.studio.englishtobanglaonline;

class FacebookClickListener extends RateClickListener {

   FacebookClickListener(MainActivity mainactivity) {
      super(mainactivity);
   }

   String address() {
      return "https://www.facebook.com/ixsafenstudio";
   }

}
