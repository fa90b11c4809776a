/*
 * Robolectric tests of the grid screen; each test gets a fresh controller, activity and grid from
 * the setup method. The grid must list 26 cards, and each tap must play exactly one MediaPlayer,
 * show a toast and open the detail screen. Destroying the screen must bring every player to its
 * end state.
 */
package com.lorlador.grid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private GridView grid;

    /** Robolectric's MediaPlayer plays only sounds it knows: it is told of each raw resource. */
    @Before
    public void startGrid() throws Exception {
        // R.raw fields are static ints, so getInt(null) reads each resource id; MediaInfo(500, 0)
        // gives a 500 ms duration and no preparation delay.
        for (Field sound : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(soundOf(sound.getInt(null)), new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        // Registration runs before setup(), so players the activity makes while being created
        // already have a known source.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        grid = activity.findViewById(R.id.gridview);
    }

    /**
     * Must build the same resource URI the shadow player reports as its data source, or the
     * comparison in the tap test fails.
     */
    private static DataSource soundOf(int rawId) {
        return DataSource.toDataSource("android.resource://com.lorlador.grid/" + rawId);
    }

    @Test
    public void gridShowsTwentySixCardsInAlphabeticalOrder() {
        assertEquals(26, grid.getCount());
        for (int k = 0; k < 26; k++) {
            View card = grid.getAdapter().getView(k, null, grid);
            String name = ((TextView) card.findViewById(R.id.alphabet)).getText().toString();
            assertEquals(activity.alphabetNames[k], name);
            // 'A' + k is an int, and charAt widens to match, so k = 2 expects 67, the code for
            // 'C'.
            assertEquals('A' + k, name.charAt(0));
            ImageView image = card.findViewById(R.id.images);
            // getCreatedFromResId gives the drawable resource the image was loaded from, so it can
            // be compared with the id array.
            assertEquals(activity.alphabetImages[k], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    private List<MediaPlayer> players() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // Only fields whose type is exactly MediaPlayer are collected, in whatever order
        // reflection returns them.
        for (Field field : MainActivity.class.getDeclaredFields()) {
            if (field.getType() == MediaPlayer.class) {
                players.add((MediaPlayer) field.get(activity));
            }
        }
        return players;
    }

    @Test
    public void tappingCardPlaysItsOwnSoundAndToasts() throws Exception {
        List<MediaPlayer> players = players();
        for (int k = 0; k < 26; k++) {
            grid.performItemClick(null, k, 0);
            // The sound shares its resource name with the card's image.
            String sound = activity.getResources().getResourceEntryName(activity.alphabetImages[k]);
            int rawId = activity.getResources().getIdentifier(sound, "raw", activity.getPackageName());
            List<MediaPlayer> playing = new ArrayList<>();
            for (MediaPlayer player : players) {
                if (player.isPlaying()) {
                    playing.add(player);
                }
            }
            // Exactly one player may be playing after each tap, so earlier cards' sounds must not
            // still count.
            assertEquals(1, playing.size());
            assertEquals(soundOf(rawId), shadowOf(playing.get(0)).getDataSource());
            // Pausing keeps this card's player out of the playing list on the next tap.
            playing.get(0).pause();
            // The expected toast text ends with a space.
            assertEquals(activity.alphabetNames[k] + " sound playing ", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void leavingGridReleasesEveryPlayer() throws Exception {
        List<MediaPlayer> players = players();
        controller.destroy();
        for (MediaPlayer player : players) {
            // END is the state a shadow player reaches once released.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void tappingCardOpensItsDetailScreen() {
        for (int k = 0; k < 26; k++) {
            grid.performItemClick(null, k, 0);
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // tap's intent.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(GridItemActivity.class.getName(), intent.getComponent().getClassName());
            GridItemActivity detail = Robolectric.buildActivity(GridItemActivity.class, intent).setup().get();
            assertEquals(activity.alphabetNames[k], ((TextView) detail.findViewById(R.id.name)).getText().toString());
            ImageView image = detail.findViewById(R.id.image);
            assertEquals(activity.alphabetImages[k], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }
}
