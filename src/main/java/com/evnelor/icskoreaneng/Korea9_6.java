/*
 * Shows one lesson screen of English sentences about reissuing a passport and, when a sentence is
 * tapped, shows two text resources for it and plays its audio clip. One MediaPlayer field is
 * shared by the list handler, the Pre button, the Back key and onDestroy; each tap releases the
 * previous player before creating the next, so only one clip exists at a time. Two image buttons
 * step the music stream volume one level at a time, and the hardware volume keys adjust the same
 * stream with the system volume panel shown. Leaving the screen by Pre, Back or destruction
 * releases the current player.
 */
package com.evnelor.icskoreaneng;

import android.app.Activity;
import android.content.Context;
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

public class Korea9_6 extends Activity {

	/**
	 * Current clip player, replaced on every list tap and released on each exit path; it must
	 * never be null, because the handlers call release on it without checking.
	 */
	private MediaPlayer mMediaPlayer;
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Stream that the on-screen volume buttons read and change; the hardware key handler names
	 * STREAM_MUSIC directly instead, so changing this field affects only the buttons.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);

		TextView tt = (TextView) findViewById(R.id.text1);
		tt.setText("When reissuing passport");

		// Builds a default ad request and loads it into the banner declared in the layout.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
		pre.setOnClickListener(Pre);

		ImageButton vdown = (ImageButton) findViewById(R.id.btn_volumedown);
		vdown.setOnClickListener(VolumeDown);

		ImageButton vup = (ImageButton) findViewById(R.id.btn_volumeup);
		vup.setOnClickListener(VolumeUP);

		// This is a blank placeholder, so the first tap's release and an early Pre or back press
		// have an object to act on.
		mMediaPlayer = new MediaPlayer();

		final TextView tv1 = (TextView) this.findViewById(R.id.text);
		final TextView tv2 = (TextView) this.findViewById(R.id.text2);

		// Order matters: item at position p is paired with resources whose suffix is p + 1, so
		// inserting or reordering entries here shifts every sentence onto the wrong audio and
		// text.
		final ArrayList<String> list = new ArrayList<String>();
		list.add("Hello. I need a new passport.");
		list.add("I lost my passport while traveling.");
		list.add("Do you live here or are you a tourist?");
		list.add("I'm just visiting.");
		list.add("When are you leaving the country?");
		list.add("I'm leaving next week.");
		list.add("Do you have any kind of identification?");
		list.add("Here is a photocopy of my passport.");
		list.add("I also need your travel itinerary or a receipt for your flight ticket.");
		list.add("I need a passport photo.");
		list.add("I just need you to fill out these two forms.");
		list.add("How long will it take to get my passport?");
		list.add("It will be ready at the end of this week.");
		list.add("What a relief.");

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this, R.layout.item_list, list);
		ListView listView = (ListView) this.findViewById(R.id.list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (position == 0) {
					tv1.setText(R.string.korea9_6_1);
					tv2.setText(R.string.koreas9_6_1);
					// Release stops the clip that is playing, so two lines never sound at once. On
					// the first tap it acts on the blank player created in onCreate.
					mMediaPlayer.release();
					// MediaPlayer.create already prepares the clip, so start can follow at once
					// without calling prepare.
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_1);
					mMediaPlayer.start();
				} else if (position == 1) {
					tv1.setText(R.string.korea9_6_2);
					tv2.setText(R.string.koreas9_6_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_2);
					mMediaPlayer.start();
				} else if (position == 2) {
					tv1.setText(R.string.korea9_6_3);
					tv2.setText(R.string.koreas9_6_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_3);
					mMediaPlayer.start();
				} else if (position == 3) {
					tv1.setText(R.string.korea9_6_4);
					tv2.setText(R.string.koreas9_6_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_4);
					mMediaPlayer.start();
				} else if (position == 4) {
					tv1.setText(R.string.korea9_6_5);
					tv2.setText(R.string.koreas9_6_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_5);
					mMediaPlayer.start();
				} else if (position == 5) {
					tv1.setText(R.string.korea9_6_6);
					tv2.setText(R.string.koreas9_6_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_6);
					mMediaPlayer.start();
				} else if (position == 6) {
					tv1.setText(R.string.korea9_6_7);
					tv2.setText(R.string.koreas9_6_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_7);
					mMediaPlayer.start();
				} else if (position == 7) {
					tv1.setText(R.string.korea9_6_8);
					tv2.setText(R.string.koreas9_6_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_8);
					mMediaPlayer.start();
				} else if (position == 8) {
					tv1.setText(R.string.korea9_6_9);
					tv2.setText(R.string.koreas9_6_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_9);
					mMediaPlayer.start();
				} else if (position == 9) {
					tv1.setText(R.string.korea9_6_10);
					tv2.setText(R.string.koreas9_6_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_10);
					mMediaPlayer.start();
				} else if (position == 10) {
					tv1.setText(R.string.korea9_6_11);
					tv2.setText(R.string.koreas9_6_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_11);
					mMediaPlayer.start();
				} else if (position == 11) {
					tv1.setText(R.string.korea9_6_12);
					tv2.setText(R.string.koreas9_6_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_12);
					mMediaPlayer.start();
				} else if (position == 12) {
					tv1.setText(R.string.korea9_6_13);
					tv2.setText(R.string.koreas9_6_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_13);
					mMediaPlayer.start();
				} else if (position == 13) {
					tv1.setText(R.string.korea9_6_14);
					tv2.setText(R.string.koreas9_6_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea9_6_14);
					mMediaPlayer.start();
				}

			}
		});

	}

	private View.OnClickListener Pre = new View.OnClickListener() {

		// Releases the player before finishing so playback stops immediately rather than waiting
		// for the activity to be torn down.
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}
	};

	private View.OnClickListener VolumeUP = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Fetches the AudioManager on each click and stores it in the shared field,
			// overwriting any earlier value.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

			int curVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);

			Log.d("VOL", "CURRENT VOL = " + curVol + ", MAX VOL = " + maxVol);

			// Raises by exactly one step and never past the maximum; with a current volume of 7
			// and a maximum of 15 this sets 8, and at 15 the click does nothing. FLAG_PLAY_SOUND
			// plays a feedback tone at the new level.
			if (curVol < maxVol) {
				am.setStreamVolume(StreamType, curVol + 1,
						AudioManager.FLAG_PLAY_SOUND);
			}

		}
	};

	private View.OnClickListener VolumeDown = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

			int curVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + curVol);

			// Lowers by one step and stops at zero; with a current volume of 1 the click sets 0,
			// and further clicks leave it there.
			if (curVol > 0) {
				am.setStreamVolume(StreamType, curVol - 1,
						AudioManager.FLAG_PLAY_SOUND);
			}

		}
	};

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Starts true so that the Back and volume cases report the key as consumed; only the
		// default case asks the superclass for its answer.
		boolean result = true;

		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;
		// Handles the volume keys here instead of through the default handling, always targeting
		// the music stream so the keys change the level the clips play at, with the system volume
		// panel shown.
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			break;
		default:
			// Any other key gets the normal Activity behaviour.
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy; after Back or Pre it meets a player that those handlers
		// already released.
		mMediaPlayer.release();
	}
}
