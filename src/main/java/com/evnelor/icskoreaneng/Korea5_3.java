/*
 * Shows a list of phrases about payment and packing; tapping a row puts two string resources into
 * the text views and plays a matching raw audio clip. The single mMediaPlayer field is shared by
 * every handler: each tap releases the current player and replaces it with a new one, and Pre, the
 * Back key and onDestroy release whichever player is current. The on-screen buttons step the
 * stream in StreamType up or down by one. The hardware volume keys adjust the music stream with
 * the system panel shown.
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

public class Korea5_3 extends Activity {
	/**
	 * The one player for this screen; every path that changes or leaves the screen must release it
	 * first, so clips never overlap and none keeps playing after the screen closes.
	 */
	private MediaPlayer mMediaPlayer;

	/**
	 * Fetched again from the system service inside each volume button click before it is used, so
	 * the null start value is never read here.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Stream read and written by the on-screen buttons only; onKeyDown names STREAM_MUSIC
	 * directly, so changing this field leaves the hardware keys unchanged.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The sub layout must hold every id looked up below (text1, adView, btn_pre,
		// btn_volumedown, btn_volumeup, text, text2, list); findViewById returns null for a
		// missing id and the next call on it throws.
		setContentView(R.layout.sub);
		TextView tv = (TextView) findViewById(R.id.text1);
		tv.setText("Payment / Packing");

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
		pre.setOnClickListener(Pre);
		ImageButton dn = (ImageButton) findViewById(R.id.btn_volumedown);
		dn.setOnClickListener(VolumeDown);
		ImageButton up = (ImageButton) findViewById(R.id.btn_volumeup);
		up.setOnClickListener(VolumeUP);

		// Created up front so the first tap has a player to release, and the back button or key has
		// one to release even if no row was ever tapped.
		mMediaPlayer = new MediaPlayer();
		// Declared final so the anonymous row listener can read them; each tap overwrites both
		// views.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);

		// Row order carries meaning: the click handler picks resources by position alone, so
		// inserting, removing or reordering a phrase here shifts the text and audio of every later
		// row.
		ArrayList<String> items = new ArrayList<String>();

		items.add("How much\u00a0is it?\u00a0");
		items.add("If I buy in bulk, are they cheaper?");
		items.add("Do you offer a discount?");
		items.add("We are offering 30% off.");
		items.add("We're having a flash sale.");
		items.add("They're doing a 'buy one, get one free' promotion.");
		items.add("It's too expensive.");
		items.add("Throw in a few more, please.");
		items.add("Could you give me a discount?");
		items.add("I'll\u00a0buy\u00a0one\u00a0if\u00a0you\u00a0give me\u00a0a\u00a0discount.");
		items.add("It's\u00a0the\u00a0best price\u00a0I\u00a0can\u00a0offer\u00a0you.");

		items.add("Would you like to pay in cash or card?");
		items.add("Can I pay by credit card?");
		items.add("I'm sorry. We don't take cards. We only take cash.");
		items.add("Would you like to pay in installments or in full?");
		items.add("I'd like to pay in full.");
		items.add("We give discounts for cash.");

		items.add("Please\u00a0wrap\u00a0this.");
		items.add("Please\u00a0gift-wrap\u00a0it.");
		items.add("Please\u00a0wrap\u00a0these\u00a0separately.");
		items.add("I'd like you to deliver it to this address.");
		items.add("Can\u00a0I\u00a0get\u00a0a\u00a0receipt?");
		items.add("The\u00a0amount\u00a0is\u00a0wrong.");
		items.add("I\u00a0don't\u00a0think\u00a0I\u00a0got\u00a0the\u00a0right\u00a0change.");

		// ArrayAdapter shows each string as one row using item_list, which must be a TextView
		// layout for this constructor.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, items);
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		listView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View v,
							int position, long id) {
						// Positions start at 0 while resource suffixes start at 1. For example,
						// the first row (position 0) loads korea5_3_1 and koreas5_3_1, and the
						// last row, position 23 of 24, loads the _24 set. A position outside 0 to
						// 23 matches no branch and changes nothing.
						if (position == 0) {
							tv1.setText(R.string.korea5_3_1);
							tv2.setText(R.string.koreas5_3_1);
							// Release comes before create so the previous clip stops and its
							// player is freed before the new one starts.
							mMediaPlayer.release();
							// create returns an already prepared player, so start can follow at
							// once without a prepare call.
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_1);
							mMediaPlayer.start();
						} else if (position == 1) {
							tv1.setText(R.string.korea5_3_2);
							tv2.setText(R.string.koreas5_3_2);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_2);
							mMediaPlayer.start();
						} else if (position == 2) {
							tv1.setText(R.string.korea5_3_3);
							tv2.setText(R.string.koreas5_3_3);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_3);
							mMediaPlayer.start();
						} else if (position == 3) {
							tv1.setText(R.string.korea5_3_4);
							tv2.setText(R.string.koreas5_3_4);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_4);
							mMediaPlayer.start();
						} else if (position == 4) {
							tv1.setText(R.string.korea5_3_5);
							tv2.setText(R.string.koreas5_3_5);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_5);
							mMediaPlayer.start();
						} else if (position == 5) {
							tv1.setText(R.string.korea5_3_6);
							tv2.setText(R.string.koreas5_3_6);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_6);
							mMediaPlayer.start();
						} else if (position == 6) {
							tv1.setText(R.string.korea5_3_7);
							tv2.setText(R.string.koreas5_3_7);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_7);
							mMediaPlayer.start();
						} else if (position == 7) {
							tv1.setText(R.string.korea5_3_8);
							tv2.setText(R.string.koreas5_3_8);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_8);
							mMediaPlayer.start();
						} else if (position == 8) {
							tv1.setText(R.string.korea5_3_9);
							tv2.setText(R.string.koreas5_3_9);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_9);
							mMediaPlayer.start();
						} else if (position == 9) {
							tv1.setText(R.string.korea5_3_10);
							tv2.setText(R.string.koreas5_3_10);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_10);
							mMediaPlayer.start();
						} else if (position == 10) {
							tv1.setText(R.string.korea5_3_11);
							tv2.setText(R.string.koreas5_3_11);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_11);
							mMediaPlayer.start();
						} else if (position == 11) {
							tv1.setText(R.string.korea5_3_12);
							tv2.setText(R.string.koreas5_3_12);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_12);
							mMediaPlayer.start();
						} else if (position == 12) {
							tv1.setText(R.string.korea5_3_13);
							tv2.setText(R.string.koreas5_3_13);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_13);
							mMediaPlayer.start();
						} else if (position == 13) {
							tv1.setText(R.string.korea5_3_14);
							tv2.setText(R.string.koreas5_3_14);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_14);
							mMediaPlayer.start();
						} else if (position == 14) {
							tv1.setText(R.string.korea5_3_15);
							tv2.setText(R.string.koreas5_3_15);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_15);
							mMediaPlayer.start();
						} else if (position == 15) {
							tv1.setText(R.string.korea5_3_16);
							tv2.setText(R.string.koreas5_3_16);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_16);
							mMediaPlayer.start();
						} else if (position == 16) {
							tv1.setText(R.string.korea5_3_17);
							tv2.setText(R.string.koreas5_3_17);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_17);
							mMediaPlayer.start();
						} else if (position == 17) {
							tv1.setText(R.string.korea5_3_18);
							tv2.setText(R.string.koreas5_3_18);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_18);
							mMediaPlayer.start();
						} else if (position == 18) {
							tv1.setText(R.string.korea5_3_19);
							tv2.setText(R.string.koreas5_3_19);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_19);
							mMediaPlayer.start();
						} else if (position == 19) {
							tv1.setText(R.string.korea5_3_20);
							tv2.setText(R.string.koreas5_3_20);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_20);
							mMediaPlayer.start();
						} else if (position == 20) {
							tv1.setText(R.string.korea5_3_21);
							tv2.setText(R.string.koreas5_3_21);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_21);
							mMediaPlayer.start();
						} else if (position == 21) {
							tv1.setText(R.string.korea5_3_22);
							tv2.setText(R.string.koreas5_3_22);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_22);
							mMediaPlayer.start();
						} else if (position == 22) {
							tv1.setText(R.string.korea5_3_23);
							tv2.setText(R.string.koreas5_3_23);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_23);
							mMediaPlayer.start();
						} else if (position == 23) {
							// Final branch for the 24th row; a phrase appended to items needs its
							// own branch here plus matching string and raw resources, or tapping
							// it does nothing.
							tv1.setText(R.string.korea5_3_24);
							tv2.setText(R.string.koreas5_3_24);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea5_3_24);
							mMediaPlayer.start();
						}
					}
				});
	}

	// 볼륨 하
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The service is looked up on every click and kept in am.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVolume = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVolume);
			// The guard keeps the level from going below zero: at 5 a tap sets 4, and at 0 a tap
			// does nothing. FLAG_PLAY_SOUND plays a tone at the new level.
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
			// Stops at the stream's own maximum: if that is 15, a tap at 14 sets 15, and further
			// taps change nothing.
			if (currVolume < maxVolume) {
				am.setStreamVolume(StreamType, currVolume + 1,
						AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};

	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The current clip is stopped and freed before the screen closes.
			mMediaPlayer.release();
			finish();
		}
	};

	/* 볼륨 버튼 눌러 미디어 어플리케이션만 제어 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		switch (keyCode) {
		// Returning true consumes the key, so the system does not apply a second change of its
		// own. ADJUST_RAISE moves the music stream one step, and FLAG_SHOW_UI shows the system
		// volume panel.
		case KeyEvent.KEYCODE_VOLUME_UP:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		// Back releases the player and closes the screen itself; returning true keeps the default
		// back handling from also running.
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			return true;
		// All other keys go to the default Activity handling.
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
		// Releases whichever player the last tap or onCreate left in the field.
		mMediaPlayer.release();
	}
}
