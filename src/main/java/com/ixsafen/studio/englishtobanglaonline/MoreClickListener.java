/*
 * Overrides the address so a click opens a market search by publisher instead.
 */
package com.ixsafen.studio.englishtobanglaonline;

class MoreClickListener extends RateClickListener {

   MoreClickListener(MainActivity mainactivity) {
      super(mainactivity);
   }

   String address() {
      return "market://search?q=pub:Ixsafen+Studio";
   }

}
