/*
 * Drives the GameZop list and play screens against BackendServer, which is started once for the
 * class. The list shows GameStoreLoader's dialog while it waits, fills its RecyclerView from the
 * backend's answer, and starts the play screen when a card is tapped; the play screen's web view
 * then loads that game's url. It also checks that GameListCallback's failure and error paths drop
 * the dialog and leave the list without an adapter, and how DataBinderMapperImpl treats a view
 * whose tag does not match the layout it is asked for.
 */
package com.game.turning3d.woodcutting;

import static android.os.Looper.getMainLooper;
import static com.game.turning3d.woodcutting.TestSupport.row;
import static com.game.turning3d.woodcutting.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import app.home.callback.GameListCallback;

import com.game.turning3d.woodcutting.GameActivity.GameZopList;
import com.game.turning3d.woodcutting.GameActivity.GameZopPlay;
import com.game.turning3d.woodcutting.GameModel.Game;
import com.game.turning3d.woodcutting.GameModel.GameApi;
import com.game.turning3d.woodcutting.ad.AdHelper;
import com.games.app.home.helper.GameStoreLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class GameZopTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestSupport.startBackend();
    }

    @Test
    public void listsTheBackendsGamesAndATapPlaysThatGame() throws Exception {
        ActivityController<GameZopList> controller = Robolectric.buildActivity(GameZopList.class).create();
        // After create() the dialog is already showing, but the backend's answer arrives later, so
        // the list is only read after waitFor.
        assertTrue(GameStoreLoader.getInstance().dialog.isShowing());
        GameZopList list = controller.start().resume().visible().get();
        waitFor(() -> list.binding.gameList.getAdapter() != null);
        // Once the games are in, the dialog field is null rather than a hidden dialog.
        assertNull(GameStoreLoader.getInstance().dialog);
        // Adapter position 1, which the backend data makes Snake; row() lays the list out first so
        // that the row's view holder exists.
        View snake = row(list.binding.gameList, 1);
        assertEquals("Snake", ((TextView) snake.findViewById(R.id.gameName)).getText().toString());
        snake.findViewById(R.id.gameCard).performClick();
        // Runs whatever the click posted to the main looper, so that the started intent has been
        // recorded before it is read.
        shadowOf(getMainLooper()).idle();

        // The play screen is built from the very intent the list started, so that intent alone
        // must carry what it needs to load Snake's url.
        GameZopPlay play = Robolectric.buildActivity(GameZopPlay.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("https://games.example/zop/snake", shadowOf(play.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void aFailedLoadDismissesTheLoaderAndListsNothing() {
        GameZopList list = Robolectric.buildActivity(GameZopList.class).create().get();
        // GameApi.create().games() only supplies the call argument that onFailure takes.
        new GameListCallback(list).onFailure(GameApi.create().games(), new IOException("down"));
        assertNull(GameStoreLoader.getInstance().dialog);
        assertNull(list.binding.gameList.getAdapter());

        // An error status keeps the games already in the shared list.
        Game game = new Game();
        AdHelper.getInstance().games.add(game);
        // A null call and a 500 response with an empty body: Response.error gives a response that
        // is not successful, so no new list is bound.
        new GameListCallback(list).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        // remove returning true shows that the shared AdHelper list still held the game, and
        // taking it out keeps later tests from seeing it.
        assertTrue(AdHelper.getInstance().games.remove(game));
        assertNull(list.binding.gameList.getAdapter());
    }

    @Test
    public void mapperBindsOnlyALayoutRootWithItsTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(Robolectric.buildActivity(GameZopList.class).get());
        // For activity_home this mapper gives null, meaning it binds no such layout.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_home));
        // A view without a tag makes the mapper throw for a layout that it does bind.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_game_list));
        view.setTag("layout/activity_game_play_0");
        // A tag naming another layout gives IllegalArgumentException instead.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_game_list));
    }
}
