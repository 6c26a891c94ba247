/*
 * Shows a list of phrases about exchanges and refunds; tapping a row fills the two text views from
 * string resources and plays the matching raw clip. All handlers share mMediaPlayer: a tap
 * releases it and creates a new one, while Pre, the Back key and onDestroy release the current
 * one. The on-screen buttons step the StreamType volume by one within its range, and the hardware
 * volume keys adjust the music stream.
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

public class Korea5_4 extends Activity {
	/**
	 * The only player this screen uses; each tap swaps it for a new one, so every exit path must
	 * release whatever it currently holds.
	 */
	private MediaPlayer mMediaPlayer;

	/**
	 * Reassigned from the audio service at the start of each volume click.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Used only by the two on-screen volume buttons; the hardware keys in onKeyDown always use
	 * STREAM_MUSIC.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every id looked up below must exist in the sub layout, or the call on the null view that
		// follows throws.
		setContentView(R.layout.sub);
		TextView tv = (TextView) findViewById(R.id.text1);
		tv.setText("Exchange / Refund");

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
		pre.setOnClickListener(Pre);
		ImageButton dn = (ImageButton) findViewById(R.id.btn_volumedown);
		dn.setOnClickListener(VolumeDown);
		ImageButton up = (ImageButton) findViewById(R.id.btn_volumeup);
		up.setOnClickListener(VolumeUP);

		// Created up front so the first tap can call release, and back can call release before any
		// row is tapped.
		mMediaPlayer = new MediaPlayer();
		// Final so the row listener can capture them; both are replaced on each tap.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);

		// The handler maps rows to resources by index, so this order must match the numbering of
		// the korea5_4 resources.
		ArrayList<String> items = new ArrayList<String>();

		items.add("I'd\u00a0like to\u00a0exchange\u00a0this,\u00a0please.");
		items.add("I want to exchange it for another product.");
		items.add("When\u00a0did\u00a0you\u00a0buy it?");
		items.add("I bought it here\u00a0three days\u00a0ago.");
		items.add("Do\u00a0you\u00a0have\u00a0the\u00a0receipt?");
		items.add("I want to exchange\u00a0it\u00a0for\u00a0a\u00a0larger size.");
		items.add("This is torn. Can I exchange it for another one?");
		items.add("Can I get a refund?");
		items.add("If you paid by cash, we can give you your money back.");
		items.add("If you paid by credit card, we'll just cancel the transaction.");

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, items);
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		listView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View v,
							int position, long id) {
						// Position n loads the resources with suffix n + 1: position 0 loads
						// korea5_4_1, and position 9, the tenth and last row, loads korea5_4_10.
						// Any other position falls through every branch.
						if (position == 0) {
							tv1.setText(R.string.korea5_4_1);
							tv2.setText(R.string.koreas5_4_1);
							// Freeing the old player first stops its clip, so the new one does not
							// play over it.
							mMediaPlayer.release();
							// create returns a player that is already prepared, so start needs no
							// prepare call before it.
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_4_1);
							mMediaPlayer.start();
						} else if (position == 1) {
							tv1.setText(R.string.korea5_4_2);
							tv2.setText(R.string.koreas5_4_2);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_4_2);
							mMediaPlayer.start();
						} else if (position == 2) {
							tv1.setText(R.string.korea5_4_3);
							tv2.setText(R.string.koreas5_4_3);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_4_3);
							mMediaPlayer.start();
						} else if (position == 3) {
							tv1.setText(R.string.korea5_4_4);
							tv2.setText(R.string.koreas5_4_4);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_4_4);
							mMediaPlayer.start();
						} else if (position == 4) {
							tv1.setText(R.string.korea5_4_5);
							tv2.setText(R.string.koreas5_4_5);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_4_5);
							mMediaPlayer.start();
						} else if (position == 5) {
							tv1.setText(R.string.korea5_4_6);
							tv2.setText(R.string.koreas5_4_6);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_4_6);
							mMediaPlayer.start();
						} else if (position == 6) {
							tv1.setText(R.string.korea5_4_7);
							tv2.setText(R.string.koreas5_4_7);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_4_7);
							mMediaPlayer.start();
						} else if (position == 7) {
							tv1.setText(R.string.korea5_4_8);
							tv2.setText(R.string.koreas5_4_8);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_4_8);
							mMediaPlayer.start();
						} else if (position == 8) {
							tv1.setText(R.string.korea5_4_9);
							tv2.setText(R.string.koreas5_4_9);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_4_9);
							mMediaPlayer.start();
						} else if (position == 9) {
							// Last of the 10 branches; a new phrase in items needs a branch here
							// and resources with suffix 11, or its row stays silent.
							tv1.setText(R.string.korea5_4_10);
							tv2.setText(R.string.koreas5_4_10);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_4_10);
							mMediaPlayer.start();
						}
					}
				});
	}

	// 볼륨 하
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVolume = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVolume);
			// Never requests a level below zero: at 3 a tap gives 2, and at 0 it gives nothing.
			if (currVolume > 0) {
				am.setStreamVolume(StreamType, currVolume - 1,
						AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};

	// 볼륨 상
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVolume = am.getStreamVolume(StreamType);
			int maxVolume = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVolume + ", MAX VOL = "
					+ maxVolume);
			// Raises by one only below the stream maximum; at the maximum the tap is ignored.
			if (currVolume < maxVolume) {
				am.setStreamVolume(StreamType, currVolume + 1,
						AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};

	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Stops and frees the clip, then closes the screen.
			mMediaPlayer.release();
			finish();
		}
	};

	/* 볼륨 버튼 눌러 미디어 어플리케이션만 제어 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		switch (keyCode) {
		// Consuming the key with true stops the system from adjusting the volume a second time.
		case KeyEvent.KEYCODE_VOLUME_UP:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		// Handled here so the player is released before finish; returning true skips the default
		// back handling.
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases whichever player is current when the screen is destroyed.
		mMediaPlayer.release();
	}
}
