/*
 * Robolectric tests that walk the category flow. They cover GameCategory's list, GameList for one
 * category, GameDetails with its ad, back and play buttons, and GamePlay loading the chosen game's
 * URL.
 */
package com.game.turning3d.woodcutting;

import static android.os.Looper.getMainLooper;
import static com.game.turning3d.woodcutting.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.turning3d.woodcutting.GameActivity.GameCategory;
import com.game.turning3d.woodcutting.GameActivity.GameDetails;
import com.game.turning3d.woodcutting.GameActivity.GameList;
import com.game.turning3d.woodcutting.GameActivity.GamePlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * Returns the text of the TextView with the given id inside a row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds a GameList for one category index, with a placeholder title.
     */
    private static GameList list(int type) {
        return Robolectric.buildActivity(GameList.class, new Intent().putExtra("type", type).putExtra("title", "T")).setup().get();
    }

    @Test
    public void walksFromACategoryToTheGameBeingPlayed() {
        GameCategory category = Robolectric.buildActivity(GameCategory.class).setup().get();
        // There are eleven categories, one for each row of GameList's tables.
        assertEquals(11, category.gamelist.getAdapter().getItemCount());
        // Row 3 is racing, so the list it opens carries type 3 and shows that row of GameList's
        // tables.
        View racing = row(category.gamelist, 3);
        assertEquals("Racing Games", text(racing, R.id.tvtitle));
        assertEquals(R.mipmap.btn_racing, shadowOf(((ImageView) racing.findViewById(R.id.ivGame)).getDrawable()).getCreatedFromResId());
        racing.performClick();
        Intent listIntent = shadowOf(category).getNextStartedActivity();
        assertEquals(3, listIntent.getIntExtra("type", 0));

        GameList list = Robolectric.buildActivity(GameList.class, listIntent).setup().get();
        assertEquals("Racing Games", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        // Each category has two games; index 1 of the racing row is Moto Rush.
        assertEquals(2, list.gamelist.getAdapter().getItemCount());
        View moto = row(list.gamelist, 1);
        assertEquals("Moto Rush", text(moto, R.id.txtGame));
        moto.performClick();

        GameDetails details = Robolectric.buildActivity(GameDetails.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Moto Rush", ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        details.findViewById(R.id.imgadview).performClick();
        // The ad image opens AdHelper's fixed page.
        assertEquals("https://ads.example/", shadowOf(details).getNextStartedActivity().getDataString());
        details.findViewById(R.id.btnPlay).performClick();
        // The play button's activity starts only after the main looper runs, so the looper is
        // drained before the check.
        shadowOf(getMainLooper()).idle();
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(GamePlay.class.getName(), play.getComponent().getClassName());

        GamePlay game = Robolectric.buildActivity(GamePlay.class, play).setup().get();
        // The played URL is game_url[3][1], traced from category row 3 and game 1.
        assertEquals("https://games.example/racing/moto-rush", shadowOf((WebView) game.findViewById(R.id.webView)).getLastLoadedUrl());
        // Back finishes the details screen.
        details.findViewById(R.id.rlBack).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void differentCategoriesListDifferentGames() {
        // Categories 0 and 5 start with Wood Cutter and Jewel Match, so their first titles differ.
        assertNotEquals(text(row(list(0).gamelist, 0), R.id.txtGame), text(row(list(5).gamelist, 0), R.id.txtGame));
    }
}
