/*
 * Hosts the translator screen: it loads an interstitial ad, gives the search, rate, more and
 * facebook buttons listener objects that keep a reference back to this activity, and exits only on
 * a second back press within two seconds. SearchClickListener and WordFetchTask read the view
 * fields and interstitialAd directly, and pass results through the static strings, so onCreate
 * must set these fields before any click can use them.
 */
package com.ixsafen.studio.englishtobanglaonline;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends android.support.v7.app.AppCompatActivity {

    /* One Call Back Click to Exit*/
    boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        // A second press while the flag is still true finishes the activity; the flag stays true
        // only until ExitFlagResetTask runs.
        if( backPressedOnce ) {
            super.onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this,"Click again to exit",Toast.LENGTH_SHORT).show();

        // Example: presses at 0 ms and 1500 ms exit, but presses at 0 ms and 2500 ms only show the
        // toast again, because the reset ran at 2000 ms.
        new Handler().postDelayed(new ExitFlagResetTask(this), 2000);
    }
    /* End One Call Back Click to Exit*/


    AutoCompleteTextView searchInput;
    ImageButton searchButton;
    EditText outputView;
    /**
     * These are shared by the search listener and the fetch thread: rawPage holds the downloaded
     * page, scanBuffer the skipped prefix, and htmlResult the cut-out HTML shown in outputView.
     */
    public static String rawPage,htmlResult,scanBuffer;
    InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Advertisements

        /*****Start Advertisements****************/

        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
        interstitialAd.loadAd(adRequestBuilder.build());


        /*****End Advertisements****************/



        searchInput=findViewById(R.id.input);
        searchButton=findViewById(R.id.search);
        outputView=findViewById(R.id.output);

        searchInput.setHint("Type here");
        // Disabling the output field keeps the results read-only.
        outputView.setEnabled(false);
        outputView.setTextColor(Color.BLUE);
        searchButton.setOnClickListener(new SearchClickListener(this));


        Button rate = findViewById(R.id.rate);
        rate.setOnClickListener(new RateClickListener(this));

        Button more = findViewById(R.id.more);
        more.setOnClickListener(new MoreClickListener(this));

        Button facebook = findViewById(R.id.facebook);
        facebook.setOnClickListener(new FacebookClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

}
