package com.belvoza.hrt.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import fi.iki.elonen.SimpleWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its launcher does, with the feed stand-in serving, and keeps a screenshot of
 * the main screen in target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void splashHandsOverToTheMainScreenAfterTwoSeconds() throws Exception {
		// The feed is served from stubs/feed on port 8765 of this machine.
		SimpleWebServer feed = new SimpleWebServer("127.0.0.1", 8765, new File("stubs/feed"), true);
		feed.start();
		try {
			// The feed loads on the calling thread, so its result is in when the screen is drawn.
			ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
			SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
			// After one second the splash has started nothing; after the second it finishes and
			// opens MainActivity.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			assertNull(shadowOf(splash).peekNextStartedActivity());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			assertTrue(splash.isFinishing());
			MainActivity main = Screens.next(splash, MainActivity.class);

			View screen = main.getWindow().getDecorView();
			// The screenshot is written before the text check, so it is kept even when that check
			// fails.
			Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(shot));
			try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// The feed's first app name shows on the first button.
			assertEquals("First app", ((Button) main.findViewById(R.id.app1)).getText().toString());
		} finally {
			feed.stop();
		}
	}
}
