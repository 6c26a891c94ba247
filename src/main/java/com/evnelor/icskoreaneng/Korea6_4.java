/*
 * Shows a lesson screen of 26 English train-travel phrases in a list, and tapping a row fills two
 * text views from string resources and plays a matching raw audio clip. One MediaPlayer field is
 * shared by the row listener, the Pre button, the Back key and onDestroy. Each tap releases the
 * current player before creating the next, so a new clip cuts off the previous one. Two on-screen
 * buttons step the music stream volume by one, the hardware volume keys adjust the same stream
 * with the system panel shown, and a banner ad is loaded once at creation.
 */
package com.evnelor.icskoreaneng;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Screen for one lesson whose row listener, click listeners and key handler all act on the same
 * player field, so the order of release and reassignment in each of them matters.
 */
public class Korea6_4 extends Activity {
	
	/**
	 * Starts null and is fetched again from the audio system service on every volume-button tap,
	 * so nothing depends on its earlier value.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	/**
	 * Always points at the latest player. A row tap swaps it for a new one, and Pre, Back and
	 * onDestroy each call release on whatever it holds at that moment.
	 */
	private MediaPlayer mMediaPlayer;
	boolean isPlay = false;
	/**
	 * Stream changed by the on-screen volume buttons only. The hardware key handler names
	 * STREAM_MUSIC directly, so changing this field would move the two controls onto different
	 * streams.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The sub layout must contain every id looked up below, because findViewById returns null
		// for a missing id and the following setText, loadAd or setOnClickListener call would then
		// throw a NullPointerException.
		setContentView(R.layout.sub);

		TextView title = (TextView) findViewById(R.id.text1);
		title.setText("On a train");

		// A default AdRequest with no targeting is built and sent once here; it is not reloaded on
		// later row taps.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		ImageButton btnPre = (ImageButton) findViewById(R.id.btn_pre);
		btnPre.setOnClickListener(Pre);

		ImageButton btnVolumeDown = (ImageButton) findViewById(R.id.btn_volumedown);
		btnVolumeDown.setOnClickListener(VolumeDown);

		ImageButton btnVolumeUp = (ImageButton) findViewById(R.id.btn_volumeup);
		btnVolumeUp.setOnClickListener(VolumeUP);

		// Created here so the first tap's release(), and release() from Pre or Back, act on a real
		// player even before any row was played.
		mMediaPlayer = new MediaPlayer();

		// Declared final so the anonymous row listener below can capture them. By the string
		// resource names, tv1 gets the korea6_4_N text and tv2 the koreas6_4_N text of the tapped
		// phrase.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);

		// Row order is the contract with the listener: position p is wired to resources with
		// suffix p+1. For example, "One-way, please." is added third, so it sits at position 2 and
		// plays korea6_4_3. Inserting or reordering a phrase here shifts every later row onto the
		// wrong text and audio unless the branches change too.
		ArrayList<String> list = new ArrayList<String>();

		list.add("I'd like one ticket to Busan.");
		list.add("One-way or round trip?");
		list.add("One-way, please.");
		list.add("Round-trip, please.");
		list.add("Two tickets to City Hall, please.");
		list.add("The tickets are sold out.");
		list.add("When does the first train leave for Busan?");
		list.add("What time does the next train leave for Busan?");
		list.add("When does the train leave for Busan?");
		list.add("The train for Busan has just left.");
		list.add("I\u00a0missed\u00a0my train.");
		list.add("Which platform do I need to board for the train to Busan?");
		list.add("It leaves on the first platform.");
		list.add("Is this the train for Busan?");
		list.add("May I see your ticket, please?");
		list.add("I seem to have misplaced it.");
		list.add("Where's the rest room on this train?");
		list.add("Is there a dining car?");
		list.add("Where\u00a0is\u00a0the\u00a0dining car?");
		list.add("It's\u00a0the\u00a0next car.");
		list.add("Excuse me.\u00a0I think\u00a0this\u00a0is\u00a0my seat.");
		list.add("Somebody\u00a0is\u00a0sitting in\u00a0my\u00a0seat.");
		list.add("What station\u00a0is\u00a0this?");
		list.add("This\u00a0is Daejeon Station.");
		list.add("I\u00a0missed\u00a0my\u00a0stop.");
		list.add("What station did the announcement say it was?");
		
		
		// With this constructor ArrayAdapter needs item_list to have a TextView as its root, since
		// it sets each row's text on that view.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(Korea6_4.this,
				R.layout.item_list, list);

		final ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Only positions 0 to 25 are handled, which covers all 26 rows. Any other position
				// would match no branch and leave the texts and player unchanged.
				if (position == 0) {
					tv1.setText(R.string.korea6_4_1);
					tv2.setText(R.string.koreas6_4_1);
					// Release frees the previous player and stops its clip before the new one
					// starts. A released MediaPlayer cannot be used again, so the field is
					// reassigned on the very next statement.
					mMediaPlayer.release();
					// MediaPlayer.create returns a player that is already prepared, which is why
					// start() can follow directly with no prepare() call.
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_1);
					// The clip plays once, since no looping or completion listener is set. The
					// player then stays in its completed state until the next tap or exit releases
					// it.
					mMediaPlayer.start();
				}

				else if (position == 1) {
					tv1.setText(R.string.korea6_4_2);
					tv2.setText(R.string.koreas6_4_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_2);
					mMediaPlayer.start();
				}

				else if (position == 2) {
					tv1.setText(R.string.korea6_4_3);
					tv2.setText(R.string.koreas6_4_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_3);
					mMediaPlayer.start();
				}

				else if (position == 3) {
					tv1.setText(R.string.korea6_4_4);
					tv2.setText(R.string.koreas6_4_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_4);
					mMediaPlayer.start();
				}

				else if (position == 4) {
					tv1.setText(R.string.korea6_4_5);
					tv2.setText(R.string.koreas6_4_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_5);
					mMediaPlayer.start();
				}

				else if (position == 5) {
					tv1.setText(R.string.korea6_4_6);
					tv2.setText(R.string.koreas6_4_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_6);
					mMediaPlayer.start();
				}

				else if (position == 6) {
					tv1.setText(R.string.korea6_4_7);
					tv2.setText(R.string.koreas6_4_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_7);
					mMediaPlayer.start();
				}

				else if (position == 7) {
					tv1.setText(R.string.korea6_4_8);
					tv2.setText(R.string.koreas6_4_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_8);
					mMediaPlayer.start();
				}

				else if (position == 8) {
					tv1.setText(R.string.korea6_4_9);
					tv2.setText(R.string.koreas6_4_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_9);
					mMediaPlayer.start();
				}

				else if (position == 9) {
					tv1.setText(R.string.korea6_4_10);
					tv2.setText(R.string.koreas6_4_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_10);
					mMediaPlayer.start();
				}

				else if (position == 10) {
					tv1.setText(R.string.korea6_4_11);
					tv2.setText(R.string.koreas6_4_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_11);
					mMediaPlayer.start();
				}

				else if (position == 11) {
					tv1.setText(R.string.korea6_4_12);
					tv2.setText(R.string.koreas6_4_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_12);
					mMediaPlayer.start();
				}

				else if (position == 12) {
					tv1.setText(R.string.korea6_4_13);
					tv2.setText(R.string.koreas6_4_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_13);
					mMediaPlayer.start();
				}

				else if (position == 13) {
					tv1.setText(R.string.korea6_4_14);
					tv2.setText(R.string.koreas6_4_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_14);
					mMediaPlayer.start();
				}

				else if (position == 14) {
					tv1.setText(R.string.korea6_4_15);
					tv2.setText(R.string.koreas6_4_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_15);
					mMediaPlayer.start();
				}

				else if (position == 15) {
					tv1.setText(R.string.korea6_4_16);
					tv2.setText(R.string.koreas6_4_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_16);
					mMediaPlayer.start();
				}

				else if (position == 16) {
					tv1.setText(R.string.korea6_4_17);
					tv2.setText(R.string.koreas6_4_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_17);
					mMediaPlayer.start();
				}

				else if (position == 17) {
					tv1.setText(R.string.korea6_4_18);
					tv2.setText(R.string.koreas6_4_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_18);
					mMediaPlayer.start();
				}

				else if (position == 18) {
					tv1.setText(R.string.korea6_4_19);
					tv2.setText(R.string.koreas6_4_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_19);
					mMediaPlayer.start();
				}

				else if (position == 19) {
					tv1.setText(R.string.korea6_4_20);
					tv2.setText(R.string.koreas6_4_20);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_20);
					mMediaPlayer.start();
				}

				else if (position == 20) {
					tv1.setText(R.string.korea6_4_21);
					tv2.setText(R.string.koreas6_4_21);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_21);
					mMediaPlayer.start();
				}

				else if (position == 21) {
					tv1.setText(R.string.korea6_4_22);
					tv2.setText(R.string.koreas6_4_22);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_22);
					mMediaPlayer.start();
				}

				else if (position == 22) {
					tv1.setText(R.string.korea6_4_23);
					tv2.setText(R.string.koreas6_4_23);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_23);
					mMediaPlayer.start();
				}

				else if (position == 23) {
					tv1.setText(R.string.korea6_4_24);
					tv2.setText(R.string.koreas6_4_24);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_24);
					mMediaPlayer.start();
				}

				else if (position == 24) {
					tv1.setText(R.string.korea6_4_25);
					tv2.setText(R.string.koreas6_4_25);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_25);
					mMediaPlayer.start();
				}

				else if (position == 25) {
					tv1.setText(R.string.korea6_4_26);
					tv2.setText(R.string.koreas6_4_26);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea6_4_26);
					mMediaPlayer.start();
				}

			}
		});
	}

	/**
	 * On-screen back control. It releases the player first so the clip stops and its resources are
	 * freed before the activity finishes.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mMediaPlayer.release();
			Korea6_4.this.finish();
		}
	};

	/**
	 * Reads the current and maximum volume on each tap and raises by one only while below the
	 * maximum. For example, at 14 of 15 a tap sets 15, and the next tap does nothing.
	 * FLAG_PLAY_SOUND makes the system play its feedback tone on each change.
	 */
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			am = (AudioManager) getSystemService(AUDIO_SERVICE);

			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);

			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);

			if (currVol < maxVol) {
				am.setStreamVolume(StreamType, ++currVol,
						AudioManager.FLAG_PLAY_SOUND);
			}

		}
	};

	/**
	 * Lowers by one step with 0 as the floor. For example, at 1 a tap sets 0, and further taps are
	 * ignored because currVol > 0 fails.
	 */
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			am = (AudioManager) getSystemService(AUDIO_SERVICE);

			int currVol = am.getStreamVolume(StreamType);

			Log.d("VOL", "CURRENT VOL = " + currVol);

			if (currVol > 0) {
				am.setStreamVolume(StreamType, --currVol,
						AudioManager.FLAG_PLAY_SOUND);
			}

		}
	};

	/**
	 * Returns true for the volume keys and Back so the system does not also handle them. Every
	 * other key goes to the default Activity handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			// adjustStreamVolume lets the system choose the step size and clamp to the stream's
			// limits. FLAG_SHOW_UI shows the standard volume panel, unlike the on-screen buttons,
			// which show none.
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			break;
		// Back is handled here instead of in super, so the player is released before finish(),
		// just as the Pre button does.
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			Korea6_4.this.finish();
			break;
		default:
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mMediaPlayer.release();
	}
}
