/*
 * Serves the stub feed from a local web server and checks that the four more-apps buttons get
 * icons and open their store links, and that without the feed they keep their default text and
 * open nothing.
 */
package com.belvoza.hrt.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import fi.iki.elonen.SimpleWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
	private static final int[] buttons = { R.id.app1, R.id.app2, R.id.app3, R.id.app4 };
	/**
	 * names[i] is the package suffix expected behind buttons[i].
	 */
	private static final String[] names = { "first", "second", "third", "fourth" };

	@Before
	public void loadOnTheCallingThread() {
		MainActivity.appList = null;
		// Clearing appList keeps an earlier test's apps out, and running AsyncTasks on the calling
		// thread makes the feed load finish within setup().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@Test
	public void eachButtonShowsItsFeedAppAndOpensItsLink() throws Exception {
		SimpleWebServer feed = new SimpleWebServer("127.0.0.1", 8765, new File("stubs/feed"), true);
		feed.start();
		MainActivity main;
		try {
			main = Robolectric.buildActivity(MainActivity.class).setup().get();
		} finally {
			// The server can stop right after setup, since loading ran inline during it.
			feed.stop();
		}
		for (int i = 0; i < buttons.length; i++) {
			Button button = (Button) main.findViewById(buttons[i]);
			// Index 1 of getCompoundDrawables is the top drawable, where showApps puts the icon.
			assertNotNull(button.getCompoundDrawables()[1]);
			button.performClick();
			Intent open = shadowOf(main).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, open.getAction());
			assertEquals(Uri.parse("market://details?id=com.example." + names[i]), open.getData());
		}
	}

	@Test
	public void withTheFeedDownTheButtonsOpenNothing() {
		// Nothing is serving the feed here.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int button : buttons) {
			assertEquals("More apps", ((Button) main.findViewById(button)).getText().toString());
			main.findViewById(button).performClick();
			assertNull(shadowOf(main).getNextStartedActivity());
		}
	}
}
