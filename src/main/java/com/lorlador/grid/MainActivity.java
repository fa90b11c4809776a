/*
 * Shows the alphabet as a grid of 26 cards, each with a word and a picture, plus a banner ad.
 * Tapping a card plays that word's sound, shows a short toast and opens GridItemActivity with the
 * card's name and image. The adapter and the click listener both read alphabetNames and
 * alphabetImages by grid position, so one index picks the same word, picture and sound everywhere.
 * The 26 players are created in onCreate, started from the click listener and released in
 * onDestroy, so they live exactly as long as the activity.
 */
package com.lorlador.grid;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    /**
     * Filled in onCreate after setContentView, and used only there to attach the adapter and the
     * click listener.
     */
    GridView gridView;

    /**
     * Looked up from activity_main in onCreate and given an ad request twice there.
     */
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Players are numbered from one, and the first has no number: mPlayer plays position 0
     * (apple), and mPlayerN plays position N-1. For example, mPlayer9 plays position 8, icecream.
     */
    MediaPlayer mPlayer,mPlayer2,mPlayer3,mPlayer4,mPlayer5,mPlayer6,mPlayer7,mPlayer8,mPlayer9,mPlayer10,mPlayer11,mPlayer12,mPlayer13;
    MediaPlayer mPlayer14,mPlayer15,mPlayer16,mPlayer17,mPlayer18,mPlayer19,mPlayer20,mPlayer21,mPlayer22,mPlayer23,mPlayer24,mPlayer25,mPlayer26;



    /**
     * Position order is shared by this array, alphabetImages, the switch cases and the toast
     * texts. Inserting or reordering a word means changing all four together, or taps will play
     * one word's sound and open another word's card.
     */
    String [] alphabetNames = {"Apple", "Ball", "Cat", "Dog", "Elephant", "Fish", "Giraffe", "Hen", "Ice Cream", "Joker", "Kite",
                                "Lion", "Monkey", "Nest", "Orange", "Parrot", "Queen", "Rabbit", "Squirrel", "Tiger", "Umbrella",
                                "Van", "Whale", "X Mas Tree", "Yak", "Zebra"};

    //all image should be same as per sequence
    int [] alphabetImages = {R.drawable.apple, R.drawable.ball, R.drawable.cat, R.drawable.dog, R.drawable.elephant, R.drawable.fish, R.drawable.giraffe,
                            R.drawable.hen, R.drawable.icecream, R.drawable.joker, R.drawable.kite, R.drawable.lion, R.drawable.monkey, R.drawable.nest, R.drawable.orange,
                            R.drawable.parrot, R.drawable.queen, R.drawable.rabbit, R.drawable.squirrel, R.drawable.tiger, R.drawable.umbrella, R.drawable.van, R.drawable.whale,
                            R.drawable.christmastree, R.drawable.yak, R.drawable.zebra};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, since adView and gridview are looked up inside
        // this layout.
        setContentView(R.layout.activity_main);

        mAdView=findViewById(R.id.adView);
        // The same request object is passed to both loadAd calls in this method.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        gridView = findViewById(R.id.gridview);
        // Each player is created once, when the activity starts, and the same instance is started
        // again on every tap of its card. onDestroy releases them all.
        mPlayer=MediaPlayer.create(MainActivity.this, R.raw.apple);
        mPlayer2=MediaPlayer.create(MainActivity.this, R.raw.ball);
        mPlayer3=MediaPlayer.create(MainActivity.this, R.raw.cat);
        mPlayer4=MediaPlayer.create(MainActivity.this, R.raw.dog);
        mPlayer5=MediaPlayer.create(MainActivity.this, R.raw.elephant);
        mPlayer6=MediaPlayer.create(MainActivity.this, R.raw.fish);
        mPlayer7=MediaPlayer.create(MainActivity.this, R.raw.giraffe);
        mPlayer8=MediaPlayer.create(MainActivity.this, R.raw.hen);
        mPlayer9=MediaPlayer.create(MainActivity.this, R.raw.icecream);
        mPlayer10=MediaPlayer.create(MainActivity.this, R.raw.joker);
        mPlayer11=MediaPlayer.create(MainActivity.this, R.raw.kite);
        mPlayer12=MediaPlayer.create(MainActivity.this, R.raw.lion);
        mPlayer13=MediaPlayer.create(MainActivity.this, R.raw.monkey);
        mPlayer14=MediaPlayer.create(MainActivity.this, R.raw.nest);
        mPlayer15=MediaPlayer.create(MainActivity.this, R.raw.orange);
        mPlayer16=MediaPlayer.create(MainActivity.this, R.raw.parrot);
        mPlayer17=MediaPlayer.create(MainActivity.this, R.raw.queen);
        mPlayer18=MediaPlayer.create(MainActivity.this, R.raw.rabbit);
        mPlayer19=MediaPlayer.create(MainActivity.this, R.raw.squirrel);
        mPlayer20=MediaPlayer.create(MainActivity.this, R.raw.tiger);
        mPlayer21=MediaPlayer.create(MainActivity.this, R.raw.umbrella);
        mPlayer22=MediaPlayer.create(MainActivity.this, R.raw.van);
        mPlayer23=MediaPlayer.create(MainActivity.this, R.raw.whale);
        mPlayer24=MediaPlayer.create(MainActivity.this, R.raw.christmastree);
        mPlayer25=MediaPlayer.create(MainActivity.this, R.raw.yak);
        mPlayer26=MediaPlayer.create(MainActivity.this, R.raw.zebra);


        // Built after the arrays are set as field initialisers, so getCount already sees all 26
        // entries when the grid first asks.
        CustomAdapter customAdapter = new CustomAdapter();
        gridView.setAdapter(customAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // The position i runs from 0 to 25 because getCount returns alphabetImages.length,
                // which is 26. Tapping the ninth card, for example, gives i = 8: mPlayer9 starts,
                // "Ice Cream" is toasted, and alphabetNames[8] and alphabetImages[8] are sent on.
                switch (i) {
                    // start() reuses the player made in onCreate. A tap while the sound is still
                    // playing leaves it playing, and a tap after it has finished plays it again
                    // from the beginning.
                    case 0: mPlayer.start();
                        Toast.makeText(MainActivity.this,"Apple sound playing ", Toast.LENGTH_SHORT).show();
                        break;
                    case 1: mPlayer2.start();
                        Toast.makeText(MainActivity.this,"Ball sound playing ", Toast.LENGTH_SHORT).show();
                        break;
                    case 2: mPlayer3.start();
                        Toast.makeText(MainActivity.this,"Cat sound playing ", Toast.LENGTH_SHORT).show();
                        break;
                    case 3: mPlayer4.start();
                        Toast.makeText(MainActivity.this,"Dog sound playing ", Toast.LENGTH_SHORT).show();
                        break;
                    case 4: mPlayer5.start();
                        Toast.makeText(MainActivity.this,"Elephant sound playing ", Toast.LENGTH_SHORT).show();
                        break;
                    case 5: mPlayer6.start();
                        Toast.makeText(MainActivity.this,"Fish sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 6: mPlayer7.start();
                        Toast.makeText(MainActivity.this,"Giraffe sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 7: mPlayer8.start();
                        Toast.makeText(MainActivity.this,"Hen sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 8: mPlayer9.start();
                        Toast.makeText(MainActivity.this,"Ice Cream sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 9: mPlayer10.start();
                        Toast.makeText(MainActivity.this,"Joker sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 10: mPlayer11.start();
                        Toast.makeText(MainActivity.this,"Kite sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 11: mPlayer12.start();
                        Toast.makeText(MainActivity.this,"Lion sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 12: mPlayer13.start();
                        Toast.makeText(MainActivity.this,"Monkey sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 13: mPlayer14.start();
                        Toast.makeText(MainActivity.this,"Nest sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 14: mPlayer15.start();
                        Toast.makeText(MainActivity.this,"Orange sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 15: mPlayer16.start();
                        Toast.makeText(MainActivity.this,"Parrot sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 16: mPlayer17.start();
                        Toast.makeText(MainActivity.this,"Queen sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 17: mPlayer18.start();
                        Toast.makeText(MainActivity.this,"Rabbit sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 18: mPlayer19.start();
                        Toast.makeText(MainActivity.this,"Squirrel sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 19: mPlayer20.start();
                        Toast.makeText(MainActivity.this,"Tiger sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 20: mPlayer21.start();
                        Toast.makeText(MainActivity.this,"Umbrella sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 21: mPlayer22.start();
                        Toast.makeText(MainActivity.this,"Van sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 22: mPlayer23.start();
                        Toast.makeText(MainActivity.this,"Whale sound playing ", Toast.LENGTH_SHORT).show();
                        break;case 23: mPlayer24.start();
                        Toast.makeText(MainActivity.this,"X Mas Tree sound playing ", Toast.LENGTH_SHORT).show();
                        break;
                        case 24: mPlayer25.start();
                        Toast.makeText(MainActivity.this,"Yak sound playing ", Toast.LENGTH_SHORT).show();
                        break;
                        case 25: mPlayer26.start();
                        Toast.makeText(MainActivity.this,"Zebra sound playing ", Toast.LENGTH_SHORT).show();
                        break;
                }
                // Runs after the sound has started. MainActivity is only stopped and not destroyed
                // when the next screen opens, so its player keeps playing over GridItemActivity.
                Intent intent = new Intent(getApplicationContext(), GridItemActivity.class);
                // The receiving activity must read these extras under the same keys. "image"
                // carries an int drawable resource id, not a bitmap.
                intent.putExtra("name", alphabetNames[i]);
                intent.putExtra("image", alphabetImages[i]);
                startActivity(intent);
            }
        });

        // The completion listener is empty, so nothing in this activity waits for initialization
        // before requesting ads.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Looks up the same banner view again and sends it the earlier request a second time.
        mAdView=findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

    }

    @Override
    protected void onDestroy() {
        // The players hold native decoder resources, so each one is released with the activity.
        MediaPlayer[] players = {mPlayer,mPlayer2,mPlayer3,mPlayer4,mPlayer5,mPlayer6,mPlayer7,mPlayer8,mPlayer9,mPlayer10,mPlayer11,mPlayer12,mPlayer13,
                                mPlayer14,mPlayer15,mPlayer16,mPlayer17,mPlayer18,mPlayer19,mPlayer20,mPlayer21,mPlayer22,mPlayer23,mPlayer24,mPlayer25,mPlayer26};
        for (MediaPlayer player : players) {
            // MediaPlayer.create returns null when a sound can't be opened.
            if (player != null) {
                player.release();
            }
        }
        // Called after every player has been released, so the activity's own teardown runs last.
        super.onDestroy();
    }

    /**
     * Inner class, so it reads the outer activity's arrays and its getLayoutInflater directly. The
     * click listener works from the position alone, so getItem and getItemId are not used to find
     * the tapped word.
     */
    private class CustomAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The count comes from the image array, but getView also indexes alphabetNames. Both
            // arrays must therefore hold at least this many entries, which is 26 each here.
            return alphabetImages.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, and the view passed in for reuse is ignored.
            // Scrolling therefore builds fresh rows rather than refilling old ones.
            View contentView = getLayoutInflater().inflate(R.layout.row_data, null);
            TextView textView = contentView.findViewById(R.id.alphabet);
            ImageView imageView = contentView.findViewById(R.id.images);
            textView.setText(alphabetNames[i]);
            imageView.setImageResource(alphabetImages[i]);
            return contentView;
        }
    }
}
