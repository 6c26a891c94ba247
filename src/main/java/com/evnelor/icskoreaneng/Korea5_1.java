package com.evnelor.icskoreaneng;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Phrase screen for finding a store. Tapping one of the 18 English lines shows its two text
 * resources and plays its recorded clip.
 */
public class Korea5_1 extends Activity {
	private MediaPlayer mMediaPlayer;

	/**
	 * Sets up the header, ad banner, buttons and phrase list. Every id looked up here must exist
	 * in the sub layout, or the cast view is null and the next call on it throws.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);

		TextView tv = (TextView)findViewById(R.id.text1);
		tv.setText("When finding a store");

		// Sends a default ad request to the banner that the layout provides.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// 이전 버튼
		ImageButton preButton = (ImageButton) findViewById(R.id.btn_pre);
		preButton.setOnClickListener(Pre);
		ImageButton downButton = (ImageButton) findViewById(R.id.btn_volumedown);
		downButton.setOnClickListener(VolumeDown);
		ImageButton upButton = (ImageButton) findViewById(R.id.btn_volumeup);
		upButton.setOnClickListener(VolumeUP);

		// Creates a player up front so the field is never null. The first release() in the list
		// handler and the release() in Pre or on back depend on that.
		mMediaPlayer = new MediaPlayer();
		// Must be final to be used inside the anonymous listener below.
		final TextView tv1 = (TextView)findViewById(R.id.text);
		final TextView tv2 = (TextView)findViewById(R.id.text2);
		// The index of each entry picks its resources with suffix index+1, e.g. index 17 maps to
		// korea5_1_18. Changing the order or inserting an entry shifts every later row onto
		// another text and clip.
		ArrayList<String> list = new ArrayList<String>();
		list.add("I'm looking for the shopping center.");
		list.add("Which way is the shopping center?");
		list.add("Go straight ahead this way.");
		list.add("I'm looking for the sports shop.");
		list.add("Which floor is the cosmetics section?");
		list.add("Which floor is the duty-free shop?");
		list.add("It's on the third floor.");
		list.add("Where can I buy souvenirs?");
		list.add("Take the escalator to the fifth floor.");
		list.add("You can't park on the street. There's a parking lot around back.");
		list.add("Is there a department store around here?");
		list.add("Is there an Apple Store around here?");
		list.add("Is there an electronics store around here?");
		list.add("Where is the nearest supermarket?");
		list.add("When is the store open?");
		list.add("How late are you open?");
		list.add("Where is the nearest parking lot around here?");
		list.add("It's just around the corner.");

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);

		ListView listView = (ListView)findViewById(R.id.list);
		listView.setAdapter(adapter);

		// There is one branch per position from 0 to 17. A row added beyond 17 would be listed but
		// silent when tapped.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {

				if (position == 0) {
					tv1.setText(R.string.korea5_1_1);
					tv2.setText(R.string.koreas5_1_1);
					// Halts whatever clip is playing before a new player replaces the field, so
					// each tap interrupts the previous clip.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_1);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 1) {
					tv1.setText(R.string.korea5_1_2);
					tv2.setText(R.string.koreas5_1_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_2);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 2) {
					tv1.setText(R.string.korea5_1_3);
					tv2.setText(R.string.koreas5_1_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_3);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 3) {
					tv1.setText(R.string.korea5_1_4);
					tv2.setText(R.string.koreas5_1_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_4);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 4) {
					tv1.setText(R.string.korea5_1_5);
					tv2.setText(R.string.koreas5_1_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_5);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 5) {
					tv1.setText(R.string.korea5_1_6);
					tv2.setText(R.string.koreas5_1_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_6);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 6) {
					tv1.setText(R.string.korea5_1_7);
					tv2.setText(R.string.koreas5_1_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_7);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 7) {
					tv1.setText(R.string.korea5_1_8);
					tv2.setText(R.string.koreas5_1_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_8);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 8) {
					tv1.setText(R.string.korea5_1_9);
					tv2.setText(R.string.koreas5_1_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_9);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 9) {
					tv1.setText(R.string.korea5_1_10);
					tv2.setText(R.string.koreas5_1_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_10);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 10) {
					tv1.setText(R.string.korea5_1_11);
					tv2.setText(R.string.koreas5_1_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_11);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 11) {
					tv1.setText(R.string.korea5_1_12);
					tv2.setText(R.string.koreas5_1_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_12);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 12) {
					tv1.setText(R.string.korea5_1_13);
					tv2.setText(R.string.koreas5_1_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_13);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 13) {
					tv1.setText(R.string.korea5_1_14);
					tv2.setText(R.string.koreas5_1_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_14);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 14) {
					tv1.setText(R.string.korea5_1_15);
					tv2.setText(R.string.koreas5_1_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_15);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 15) {
					tv1.setText(R.string.korea5_1_16);
					tv2.setText(R.string.koreas5_1_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_16);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 16) {
					tv1.setText(R.string.korea5_1_17);
					tv2.setText(R.string.koreas5_1_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_17);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 17) {
					tv1.setText(R.string.korea5_1_18);
					tv2.setText(R.string.koreas5_1_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_1_18);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				}
			}
		});

	}

	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both on-screen volume buttons act on this stream, the same one the hardware volume keys
	 * adjust in onKeyDown.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	/**
	 * Frees the player and then closes the screen. The player must not be used after release(),
	 * which holds only because finish() comes right after.
	 */
	private OnClickListener Pre = new OnClickListener() {
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}
	};

	private OnClickListener VolumeUP = new OnClickListener() {
		public void onClick(View v) {
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			int nCurrVol = am.getStreamVolume(StreamType);
			int nMaxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + nCurrVol + ", MAX VOL = " + nMaxVol);
			// Raises one step per tap and never goes past the maximum. For example, 14 of 15
			// becomes 15, and 15 of 15 stays put. FLAG_PLAY_SOUND plays a feedback tone.
			if (nCurrVol <nMaxVol)
				am.setStreamVolume(StreamType, nCurrVol+1, AudioManager.FLAG_PLAY_SOUND);
		}
	};

	private OnClickListener VolumeDown = new OnClickListener() {
		public void onClick(View v) {
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			int nCurrVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + nCurrVol);
			// Volume never goes below 0, so a tap at silence changes nothing.
			if (nCurrVol > 0)
				am.setStreamVolume(StreamType, nCurrVol - 1,
						AudioManager.FLAG_PLAY_SOUND);
		}
	};


	/**
	 * Back and the two volume keys are handled here; all other keys go to the default handling at
	 * the end.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		switch (keyCode) {
			// Back matches the Pre button: release the player, then finish. Returning true stops
			// the default back handling from also running.
			case KeyEvent.KEYCODE_BACK: {
				mMediaPlayer.release();
				finish();
				return true;
			}
			// The volume keys always adjust the music stream and show the system volume panel.
			// Returning true consumes the key so the system does not also handle it.
			case KeyEvent.KEYCODE_VOLUME_UP: {
				mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);

				return true;
			}
			case KeyEvent.KEYCODE_VOLUME_DOWN: {
				mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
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
