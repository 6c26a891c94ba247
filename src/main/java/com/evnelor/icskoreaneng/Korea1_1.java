/*
 * Shows a list of 28 English greeting phrases; tapping one fills two text views from string
 * resources and plays a matching raw audio clip. onCreate builds the list, wires the three buttons
 * and attaches the item handler. All playback goes through the single mMediaPlayer field: each tap
 * releases and replaces it, and Back, the previous button and onDestroy release it. The on-screen
 * buttons change the music stream volume one step at a time, and onKeyDown intercepts the hardware
 * volume keys for the same stream.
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

/**
 * Click handlers and onKeyDown all run on the UI thread, so the release-then-replace of
 * mMediaPlayer in one handler is never interleaved with the release in another.
 */
public class Korea1_1 extends Activity {

	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay =false;
	/**
	 * The on-screen volume buttons read and set this stream. It matches the STREAM_MUSIC used in
	 * onKeyDown, so the buttons and the hardware keys move the same volume.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	/**
	 * Holds the most recently created player. The item handler releases it before assigning a new
	 * one.
	 */
	private MediaPlayer mMediaPlayer;
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide text1, adView, btn_pre, btn_volumedown, btn_volumeup, text,
		// text2 and list, because each findViewById result below is cast and used without a null
		// check.
		setContentView(R.layout.sub);
		
		  TextView titleTxt =  (TextView) findViewById( R.id.text1 );
		  titleTxt.setText("Greeting");
		  
		AdView mAdView = (AdView)findViewById(R.id.adView);
		// A default request built with no extra options.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		
		ImageButton mBtnPre = (ImageButton) findViewById(R.id.btn_pre);
		mBtnPre.setOnClickListener(Pre);
		
		ImageButton mBtnVolumeDown = (ImageButton) findViewById(R.id.btn_volumedown);
		mBtnVolumeDown.setOnClickListener(VolumeDown);

		ImageButton mBtnVolumeUP = (ImageButton) findViewById(R.id.btn_volumeup);
		mBtnVolumeUP.setOnClickListener(VolumeUP);

		// Created up front so release() in the item handler and release() on back or the previous
		// button have a player even before any phrase is tapped.
		mMediaPlayer = new MediaPlayer();

	
		// These are final so the anonymous item listener can use them. tv1 receives the korea1_1_*
		// string and tv2 the koreas1_1_* string for the tapped phrase.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);

		ArrayList<String> list = new ArrayList<String>();

		// Order matters because the click handler maps by position, not by text, so inserting or
		// removing an entry shifts every later row onto other resources. "See you later." appears
		// twice, at positions 5 and 21, and those rows play different clips, korea1_1_6 and
		// korea1_1_22.
		list.add("Good morning.");
		list.add("Good afternoon.");
		list.add("Good evening.");
		list.add(" Hello. / Hi.");
		list.add("Good-bye.");
		list.add("See you later.");
		list.add("Nice to meet you. (first meeting)");
		list.add("Nice to meet you.");
		list.add("Long time no see.");
		list.add("How are you?");
		list.add("I'm fine.");
		list.add("So so.");
		list.add("How have you been?");
		list.add("Same old, same old");
		list.add("I got a job.");
		list.add("Congratulations.");
		list.add("How's your family?");
		list.add("They are all very well.");
		list.add("Send my regards to your family.");
		list.add("My name is Jennifer.");
		list.add("Help yourself.");
		list.add("See you later.");
		list.add("Take care.");
		list.add("Have a nice day.");
		list.add("Have a nice trip.");
		list.add("Facebook me.");
		list.add("Take care of yourself.");
		list.add("Let's keep in touch.");

		
		// This constructor takes no separate text view id, so item_list must be a layout whose
		// root is a TextView. Each row shows the string itself.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list, list);

		ListView listView=(ListView)findViewById(R.id.list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Position n uses resources with suffix n + 1. For example, tapping "How are you?"
				// at position 9 shows korea1_1_10 and koreas1_1_10 and plays raw korea1_1_10.
				// Positions 0 to 27 cover all 28 entries added above.
				if (position == 0) {
					tv1.setText(R.string.korea1_1_1);				
					tv2.setText(R.string.koreas1_1_1);
					// Releasing before creating the next player stops any clip still playing and
					// frees its resources, so rapid taps do not leave several players sounding at
					// once.
					mMediaPlayer.release();
					// create returns an already prepared player, so start() can be called straight
					// away without a separate prepare step.
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_1);
					mMediaPlayer.start();
				} else if (position == 1) {
					tv1.setText(R.string.korea1_1_2);
					tv2.setText(R.string.koreas1_1_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_2);
					mMediaPlayer.start();
				} else if (position == 2) {
					tv1.setText(R.string.korea1_1_3);
					tv2.setText(R.string.koreas1_1_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_3);
					mMediaPlayer.start();
				} else if (position == 3) {
					tv1.setText(R.string.korea1_1_4);
					tv2.setText(R.string.koreas1_1_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_4);
					mMediaPlayer.start();
				} else if (position == 4) {
					tv1.setText(R.string.korea1_1_5);
					tv2.setText(R.string.koreas1_1_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_5);
					mMediaPlayer.start();
				} else if (position == 5) {
					tv1.setText(R.string.korea1_1_6);
					tv2.setText(R.string.koreas1_1_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_6);
					mMediaPlayer.start();
				} else if (position == 6) {
					tv1.setText(R.string.korea1_1_7);
					tv2.setText(R.string.koreas1_1_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_7);
					mMediaPlayer.start();
				} else if (position == 7) {
					tv1.setText(R.string.korea1_1_8);
					tv2.setText(R.string.koreas1_1_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_8);
					mMediaPlayer.start();
				} else if (position == 8) {
					tv1.setText(R.string.korea1_1_9);
					tv2.setText(R.string.koreas1_1_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_9);
					mMediaPlayer.start();
				} else if (position == 9) {
					tv1.setText(R.string.korea1_1_10);
					tv2.setText(R.string.koreas1_1_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_10);
					mMediaPlayer.start();
				} else if (position == 10) {
					tv1.setText(R.string.korea1_1_11);
					tv2.setText(R.string.koreas1_1_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_11);
					mMediaPlayer.start();
				} else if (position == 11) {
					tv1.setText(R.string.korea1_1_12);
					tv2.setText(R.string.koreas1_1_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_12);
					mMediaPlayer.start();
				} else if (position == 12) {
					tv1.setText(R.string.korea1_1_13);
					tv2.setText(R.string.koreas1_1_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_13);
					mMediaPlayer.start();
				} else if (position == 13) {
					tv1.setText(R.string.korea1_1_14);
					tv2.setText(R.string.koreas1_1_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_14);
					mMediaPlayer.start();
				} else if (position == 14) {
					tv1.setText(R.string.korea1_1_15);
					tv2.setText(R.string.koreas1_1_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_15);
					mMediaPlayer.start();
				} else if (position == 15) {
					tv1.setText(R.string.korea1_1_16);
					tv2.setText(R.string.koreas1_1_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_16);
					mMediaPlayer.start();
				} else if (position == 16) {
					tv1.setText(R.string.korea1_1_17);
					tv2.setText(R.string.koreas1_1_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_17);
					mMediaPlayer.start();
				} else if (position == 17) {
					tv1.setText(R.string.korea1_1_18);
					tv2.setText(R.string.koreas1_1_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_18);
					mMediaPlayer.start();
				} else if (position == 18) {
					tv1.setText(R.string.korea1_1_19);
					tv2.setText(R.string.koreas1_1_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_19);
					mMediaPlayer.start();
				} else if (position == 19) {
					tv1.setText(R.string.korea1_1_20);
					tv2.setText(R.string.koreas1_1_20);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_20);
					mMediaPlayer.start();
				} else if (position == 20) {
					tv1.setText(R.string.korea1_1_21);
					tv2.setText(R.string.koreas1_1_21);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_21);
					mMediaPlayer.start();
				} else if (position == 21) {
					tv1.setText(R.string.korea1_1_22);
					tv2.setText(R.string.koreas1_1_22);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_22);
					mMediaPlayer.start();
				} else if (position == 22) {
					tv1.setText(R.string.korea1_1_23);
					tv2.setText(R.string.koreas1_1_23);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_23);
					mMediaPlayer.start();
				} else if (position == 23) {
					tv1.setText(R.string.korea1_1_24);
					tv2.setText(R.string.koreas1_1_24);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_24);
					mMediaPlayer.start();
				} else if (position == 24) {
					tv1.setText(R.string.korea1_1_25);
					tv2.setText(R.string.koreas1_1_25);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_25);
					mMediaPlayer.start();
				} else if (position == 25) {
					tv1.setText(R.string.korea1_1_26);
					tv2.setText(R.string.koreas1_1_26);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_26);
					mMediaPlayer.start();
				} else if (position == 26) {
					tv1.setText(R.string.korea1_1_27);
					tv2.setText(R.string.koreas1_1_27);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_27);
					mMediaPlayer.start();
				} else if (position == 27) {
					tv1.setText(R.string.korea1_1_28);
					tv2.setText(R.string.koreas1_1_28);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea1_1_28);
					mMediaPlayer.start();

				}

			}
		});

	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The system service is looked up on each key event. The volume cases return true, so the
		// key is consumed and the default handling for it does not also run.
		AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		switch (keyCode) {

			case KeyEvent.KEYCODE_VOLUME_UP:
				// ADJUST_RAISE and ADJUST_LOWER move the stream by one step, and FLAG_SHOW_UI
				// shows the system volume panel, unlike the on-screen buttons.
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				return true;

			case KeyEvent.KEYCODE_VOLUME_DOWN:
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				return true;

			case KeyEvent.KEYCODE_BACK:
				// Releasing before finish() stops a clip that is still playing when the screen
				// closes. Returning true replaces the default Back handling with this
				// release-and-finish.
				mMediaPlayer.release();
				finish();
				return true;

		}

		// Keys other than volume up, volume down and Back get the normal Activity handling.
		return super.onKeyDown(keyCode, event);

	}




	/**
	 * Handler for the previous button. It does the same as Back: it releases the player, then
	 * finishes this screen.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View v) {
			mMediaPlayer.release();
		finish();
		}
	};

	
	
	/**
	 * Raises the stream by one step. For example, a current volume of 7 with a maximum of 15
	 * becomes 8. At 15 of 15 the guard skips the call, so the requested value never exceeds the
	 * maximum. FLAG_PLAY_SOUND plays a feedback tone and, without FLAG_SHOW_UI, no volume panel
	 * appears.
	 */
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		public void onClick(View v) {
			// The service is fetched again on every click and stored in the am field, which
			// VolumeDown also writes.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			// Logs the values the guard below compares.
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);

			if (currVol < maxVol) {
				am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_PLAY_SOUND);
			}

		}
	};



	/**
	 * Lowers the stream by one step with the mirror-image guard. At 0 nothing is set, so the
	 * requested value never goes below zero. At 1 it drops to 0, which silences the stream.
	 */
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		public void onClick(View v) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol);

			if (currVol > 0) {
				am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};



	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases whichever player the item handler created most recently, since every tap
		// replaces the same field.
		mMediaPlayer.release();
	}
}
