/*
 * Clears MainActivity's back-press flag when run, so the next back press only warns again.
 */
package com.ixsafen.studio.englishtobanglaonline;

class ExitFlagResetTask implements Runnable{
    final MainActivity owner;

    ExitFlagResetTask(MainActivity mainactivity){
        owner=mainactivity;
    }

    @Override
    public void run() {
        owner.backPressedOnce=false;
    }
}
