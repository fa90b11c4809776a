/*
 * Shows the entry screen, whose button opens MainActivity. When the screen is created it loads a
 * banner ad and requests an interstitial ad, then shows the interstitial five seconds later if it
 * has loaded by then. The state shared between these steps is mInterstitialAd: the load callback
 * sets it, and both the delayed runnable and showAds read it.
 */
package com.lorlador.grid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class WelcomeActivity extends AppCompatActivity {
    private Button Welcome;
    private AdView mAdView;
    /**
     * Stays null until onAdLoaded fires, and is set back to null if loading fails. Every show path
     * checks it for null first.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        Welcome = findViewById(R.id.welcome);
        Welcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        mAdView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loading is asynchronous and returns at once. Its result reaches the field only later,
        // through one of the two callbacks.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Toast.makeText(WelcomeActivity.this, " ", Toast.LENGTH_SHORT).show();
                        mInterstitialAd = null;
                    }
                });
        // Handler() with no argument posts to the current thread's looper, which is the main
        // thread here. The 5000 ms delay races the interstitial load: if the load has not finished
        // within five seconds, the else branch runs and this timer never shows the ad.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(WelcomeActivity.this);
                } else {
                    Toast.makeText(WelcomeActivity.this, " ", Toast.LENGTH_SHORT).show();
                }

            }
        },5000);
    }
    /**
     * Uses the same null check as the delayed runnable, so it can be called at any time and shows
     * the ad only once one has loaded.
     */
    public void  showAds(){
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Toast.makeText(this, " ", Toast.LENGTH_SHORT).show();
        }
    }
}
