/*
 * Runs the app's start as a user would see it, under native graphics mode so that drawing yields
 * real pixels. The launcher intent from the package manager decides which activity starts, four
 * seconds of main-looper time let the intro move on, and home is built from the intent the intro
 * started. It asserts nothing: results go only to standard output and the PNG file.
 */
package com.game.turning3d.woodcutting;

import static android.os.Looper.getMainLooper;
import static com.game.turning3d.woodcutting.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.game.turning3d.woodcutting.GameModel.MoreAppModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: with the backend stand-in up, launches the manifest's launcher
 * activity, lets the intro pass, prints what the home screen shows and saves it as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        TestSupport.startBackend();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.game.turning3d.woodcutting");
        // The activity class is read from the manifest at run time, hence Class.forName and the
        // unchecked cast.
        Activity intro = Robolectric.buildActivity((Class<Activity>) Class.forName(launcher.getComponent().getClassName()), launcher).setup().get();
        // Four seconds is the intro's delay; with less, getNextStartedActivity gives null and the
        // next line fails.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));

        GameHomeScreen home = Robolectric.buildActivity(GameHomeScreen.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        // Waits for the backend's answer before the static lists are printed.
        waitFor(() -> home.moreAppsList.getAdapter() != null);
        for (MoreAppModel app : GameHomeScreen.moreApps) {
            System.out.println("More app: " + app.getName());
        }
        System.out.println("Banners: " + GameHomeScreen.bannerAds.size());

        // Lets Glide put the logos and banners in.
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of idling and 50 ms sleeps give background image loads about a second
            // to post their results.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the decor view's whole hierarchy into the ARGB_8888 bitmap.
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            // The quality value of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home-screen.png");
    }
}
