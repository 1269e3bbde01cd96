package com.ixsafen.studio.englishtobanglaonline;

class ExitFlagResetTask implements Runnable{
    final MainActivity owner;

    ExitFlagResetTask(MainActivity ownerase){
        owner=ownerase;
    }

    @Override
    public void run() {
        owner.backPressedOnce=false;
    }
}
