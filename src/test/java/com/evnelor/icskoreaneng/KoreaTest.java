/*
 * Drives the app under Robolectric from the launcher through the category menus to every phrase
 * screen, using the helpers in Start to tap rows and start activities. SCREENS is the map all
 * tests walk: its outer index is the launcher row and its entries are screen names, so any screen
 * is two taps away. The tests check titles against the tapped row text, the ad views, the strings
 * and raw clip each phrase row picks, the volume controls, and that back and Pre release the
 * player and finish the screen.
 */
package com.evnelor.icskoreaneng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** What the app offers, run from the launcher as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class KoreaTest {

	/** The categories: launcher row n opens Korea(n+1), whose rows open these screens. */
	private static final String[][] SCREENS = {
		{"1_1", "1_2", "1_3", "1_4", "1_5"},
		{"2_1", "2_2", "2_3", "2_4", "2_5", "2_6", "2_7", "2_8"},
		{"3_1", "3_2", "3_3", "3_4", "3_5", "3_6"},
		{"4_1", "4_2", "4_4", "4_5", "4_6", "4_7"},
		{"5_1", "5_2", "5_3", "5_4"},
		{"6_1", "6_2", "6_3", "6_4", "6_5", "6_6", "6_7", "6_8"},
		{"7_1", "7_2", "7_3"},
		{"8_1", "8_3", "8_4"},
		{"9_2", "9_3", "9_6"},
	};

	private final Context context = RuntimeEnvironment.getApplication();
	private AudioManager audio;

	@Before
	public void setUp() {
		// Every data source gets a 500 ms duration and no preparation delay, so the players that
		// phrase screens build from raw clips can be prepared and started without real media.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(500, 0));
		audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	private Activity launcher() throws Exception {
		return Start.launcher();
	}

	private ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.list);
	}

	private String title(Activity activity) {
		return Start.text(activity, R.id.text1);
	}

	/**
	 * Fails the test, naming the activity and row, when the row starts nothing, so callers can
	 * rely on a non-null screen.
	 */
	private Activity tap(Activity activity, int row) throws Exception {
		Activity next = Start.tap(activity, row);
		assertNotNull(activity.getClass().getSimpleName() + " row " + row + " opens nothing", next);
		return next;
	}

	/**
	 * Two taps reach a named screen: for "8_3" the category is '8' - '1' = 7, the launcher row for
	 * Korea8, and its index in {"8_1", "8_3", "8_4"} is 1, the menu row for Korea8_3. The name
	 * must be listed in SCREENS and begin with one digit from 1 to 9.
	 */
	private Activity screen(String name) throws Exception {
		int category = name.charAt(0) - '1';
		int row = Arrays.asList(SCREENS[category]).indexOf(name);
		return tap(tap(launcher(), category), row);
	}

	private String string(String name) {
		return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
	}

	private void press(Activity activity, int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	/**
	 * Reads the private mMediaPlayer field by reflection, so phrase screens must keep their player
	 * under exactly that name.
	 */
	private MediaPlayer player(Activity activity) {
		return ReflectionHelpers.getField(activity, "mMediaPlayer");
	}

	@Test
	public void launcherOpensEachCategoryAndCloses() throws Exception {
		Activity home = launcher();
		assertEquals(Korea.class, home.getClass());
		assertEquals("Korean English", title(home));
		assertEquals(SCREENS.length, list(home).getAdapter().getCount());
		for (int n = 0; n < SCREENS.length; n++) {
			Activity menu = tap(home, n);
			assertEquals("Korea" + (n + 1), menu.getClass().getSimpleName());
			// A menu's title must equal the launcher row text that opened it, since each menu sets
			// its own title in onCreate.
			assertEquals(list(home).getAdapter().getItem(n), title(menu));
		}
		home.findViewById(R.id.btn_pre).performClick();
		assertTrue(home.isFinishing());
		Activity again = launcher();
		press(again, KeyEvent.KEYCODE_BACK);
		assertTrue(again.isFinishing());
	}

	@Test
	public void menusOpenTheirScreensAndLeaveThroughTheInterstitial() throws Exception {
		for (int n = 0; n < SCREENS.length; n++) {
			Activity menu = tap(launcher(), n);
			assertEquals(SCREENS[n].length, list(menu).getAdapter().getCount());
			for (int row = 0; row < SCREENS[n].length; row++) {
				Activity screen = tap(menu, row);
				assertEquals("Korea" + SCREENS[n][row], screen.getClass().getSimpleName());
				assertEquals(list(menu).getAdapter().getItem(row), title(screen));
			}
			// Clearing old toasts lets the next check see only this press; the "Ad" toast shows
			// because onCreate called loadAd before show.
			ShadowToast.reset();
			menu.findViewById(R.id.btn_pre).performClick();
			assertEquals("Ad", ShadowToast.getTextOfLatestToast());
			assertTrue(menu.isFinishing());
			menu = tap(launcher(), n);
			ShadowToast.reset();
			press(menu, KeyEvent.KEYCODE_BACK);
			assertEquals("Ad", ShadowToast.getTextOfLatestToast());
			assertTrue(menu.isFinishing());
		}
	}

	@Test
	public void everyPhraseRowShowsItsStringsAndPlaysItsClip() throws Exception {
		for (String[] category : SCREENS) {
			for (String name : category) {
				Activity screen = screen(name);
				// AdView.loadAd sets the banner's text to "Ad", so this shows the screen loaded
				// its banner.
				assertEquals("Ad", ((TextView) screen.findViewById(R.id.adView)).getText().toString());
				TextView text = (TextView) screen.findViewById(R.id.text);
				TextView text2 = (TextView) screen.findViewById(R.id.text2);
				int rows = list(screen).getAdapter().getCount();
				for (int row = 0; row < rows; row++) {
					// before is read even on the first click, so each screen must hold a player
					// from creation; every click must end that player and start a new one.
					MediaPlayer before = player(screen);
					shadowOf(list(screen)).performItemClick(row);
					// Resource names count rows from one: row 0 of "8_3" expects strings
					// korea8_3_1 and koreas8_3_1 and the raw clip korea8_3_1.
					String suffix = name + "_" + (row + 1);
					assertEquals(suffix, string("korea" + suffix), text.getText().toString());
					assertEquals(suffix, string("koreas" + suffix), text2.getText().toString());
					MediaPlayer now = player(screen);
					assertNotSame(suffix, before, now);
					assertEquals(suffix, State.END, shadowOf(before).getState());
					assertEquals(suffix, State.STARTED, shadowOf(now).getState());
					assertEquals(suffix, context.getResources().getIdentifier("korea" + suffix, "raw", context.getPackageName()),
							shadowOf(now).getSourceResId());
				}
			}
		}
	}

	@Test
	public void volumeButtonsStepWithinBounds() throws Exception {
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		for (String[] category : SCREENS) {
			for (String name : category) {
				Activity screen = screen(name);
				// From one below the maximum, one press must reach max and a second must stay
				// there; likewise from 1, down reaches 0 and no lower.
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0);
				screen.findViewById(R.id.btn_volumeup).performClick();
				assertEquals(name, max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
				screen.findViewById(R.id.btn_volumeup).performClick();
				assertEquals(name, max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
				screen.findViewById(R.id.btn_volumedown).performClick();
				assertEquals(name, 0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
				screen.findViewById(R.id.btn_volumedown).performClick();
				assertEquals(name, 0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			}
		}
	}

	@Test
	public void volumeKeysAdjustTheMusicStream() throws Exception {
		for (String[] category : SCREENS) {
			for (String name : category) {
				Activity screen = screen(name);
				// From 5, one up and two down presses must land on 6 and then 4, one step per key,
				// without closing the screen.
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
				press(screen, KeyEvent.KEYCODE_VOLUME_UP);
				assertEquals(name, 6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
				press(screen, KeyEvent.KEYCODE_VOLUME_DOWN);
				press(screen, KeyEvent.KEYCODE_VOLUME_DOWN);
				assertEquals(name, 4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
				assertFalse(name, screen.isFinishing());
			}
		}
	}

	@Test
	public void backAndPreReleaseThePlayerAndClose() throws Exception {
		for (String[] category : SCREENS) {
			for (String name : category) {
				Activity screen = screen(name);
				shadowOf(list(screen)).performItemClick(0);
				MediaPlayer playing = player(screen);
				press(screen, KeyEvent.KEYCODE_BACK);
				assertEquals(name, State.END, shadowOf(playing).getState());
				assertTrue(name, screen.isFinishing());

				screen = screen(name);
				shadowOf(list(screen)).performItemClick(0);
				playing = player(screen);
				screen.findViewById(R.id.btn_pre).performClick();
				assertEquals(name, State.END, shadowOf(playing).getState());
				assertTrue(name, screen.isFinishing());
			}
		}
	}
}
