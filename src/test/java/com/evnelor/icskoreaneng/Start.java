/*
 * Gives the tests and a manual run three helpers: launcher resolves and starts the app's entry
 * activity, tap clicks a list row and starts the activity that click requested, and text reads a
 * TextView. run chains them, moving to each newly opened screen and, when a tap opens nothing,
 * printing the phrase text and clip where the screen has them.
 */
package com.evnelor.icskoreaneng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app from its launcher activity under Robolectric, the phone's stand-in, taps the
 * rows given as -Dtaps=0,2,1 one screen after another, and prints what each screen shows.
 * Run: mvn -q test -Dtest=Start -Dtaps=0,2,1
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	static Activity start(Intent intent) throws Exception {
		// The class named in the intent is loaded and must extend Activity; setup() takes it
		// through create, start and resume so its views and listeners are ready.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The activity that the manifest's MAIN/LAUNCHER intent resolves to, started. */
	static Activity launcher() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
		if (info == null) {
			throw new AssertionError("no launcher activity in the manifest");
		}
		// Setting the resolved class explicitly gives start a component to load.
		return start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
	}

	/** Taps a row; returns the screen it opens, or null where it opens none. */
	static Activity tap(Activity activity, int row) throws Exception {
		shadowOf((ListView) activity.findViewById(R.id.list)).performItemClick(row);
		// getNextStartedActivity removes the intent it returns, so each started screen is taken
		// once; a row that starts nothing yields null when none is pending.
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : start(next);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void run() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(500, 0));
		Activity activity = launcher();
		print(activity);
		// With no taps property the split gives one empty entry, which is skipped, so only the
		// launcher is printed; an entry that is not a number throws.
		for (String taps : System.getProperty("taps", "").split(",")) {
			if (taps.isBlank()) {
				continue;
			}
			int row = Integer.parseInt(taps.trim());
			System.out.println("> tap row " + row);
			Activity next = tap(activity, row);
			if (next != null) {
				activity = next;
				print(activity);
			} else if (activity.findViewById(R.id.text2) != null) {
				MediaPlayer player = ReflectionHelpers.getField(activity, "mMediaPlayer");
				System.out.println("  text:  " + text(activity, R.id.text));
				System.out.println("  text2: " + text(activity, R.id.text2));
				System.out.println("  clip:  " + activity.getResources().getResourceEntryName(shadowOf(player).getSourceResId())
						+ " (" + shadowOf(player).getState() + ")");
			}
		}
	}

	private static void print(Activity activity) {
		System.out.println("[" + activity.getClass().getSimpleName() + "] " + text(activity, R.id.text1));
		ListAdapter rows = ((ListView) activity.findViewById(R.id.list)).getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			System.out.println("  " + i + ": " + rows.getItem(i));
		}
	}
}
