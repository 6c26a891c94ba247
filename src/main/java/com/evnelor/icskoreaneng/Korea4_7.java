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
 * Phrase screen for the cafe topic. Tapping one of the 16 English lines shows its two text
 * resources and plays its recorded clip.
 */
public class Korea4_7 extends Activity {
	private MediaPlayer mMediaPlayer;

	/**
	 * Builds the header, ad banner, buttons and phrase list. The sub layout must contain every id
	 * looked up here, or the cast view is null and the next call on it throws.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);

		TextView tv = (TextView)findViewById(R.id.text1);
		tv.setText("Cafe");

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

		// Gives the field a player before any tap, so the first release() in the list handler and
		// the release() in Pre or on back never see null.
		mMediaPlayer = new MediaPlayer();
		// Declared final so the anonymous click listener below can capture them.
		final TextView tv1 = (TextView)findViewById(R.id.text);
		final TextView tv2 = (TextView)findViewById(R.id.text2);
		// Order matters here: the entry at index n is matched to the text and raw resources with
		// suffix n+1, e.g. index 0 to korea4_7_1. Inserting or reordering entries shifts which
		// text and clip a row gets.
		ArrayList<String> list = new ArrayList<String>();
		list.add("What can I get you?");
		list.add("Can I get one Americano?");
		list.add("Hot or iced?");
		list.add("With ice, please.");
		list.add("Can I get it in a mug?");
		list.add("To go, please.");
		list.add("What size would you like?");
		list.add("I would like a Venti size, please.");
		list.add("With an extra shot, please.");
		list.add("Do you have decaf?");
		list.add("Would you like whipped cream?");
		list.add("No whipped cream, please.");
		list.add("I'm on a diet. Is it full of sugar?");
		list.add("You can order it with sugar-free syrup and fat-free milk.");
		list.add("Could I get a refill, please?");
		list.add("Could we get some napkins, please?");

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);

		ListView listView = (ListView)findViewById(R.id.list);
		listView.setAdapter(adapter);

		// Only positions 0 to 15 have a branch. A row added past index 15 would appear in the list
		// but do nothing when tapped.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				if (position == 0) {
					tv1.setText(R.string.korea4_7_1);
					tv2.setText(R.string.koreas4_7_1);
					// Stops the clip that is playing before the field is pointed at a new player,
					// so a new tap cuts off the previous clip.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_1);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 1) {
					tv1.setText(R.string.korea4_7_2);
					tv2.setText(R.string.koreas4_7_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_2);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 2) {
					tv1.setText(R.string.korea4_7_3);
					tv2.setText(R.string.koreas4_7_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_3);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 3) {
					tv1.setText(R.string.korea4_7_4);
					tv2.setText(R.string.koreas4_7_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_4);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 4) {
					tv1.setText(R.string.korea4_7_5);
					tv2.setText(R.string.koreas4_7_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_5);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 5) {
					tv1.setText(R.string.korea4_7_6);
					tv2.setText(R.string.koreas4_7_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_6);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 6) {
					tv1.setText(R.string.korea4_7_7);
					tv2.setText(R.string.koreas4_7_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_7);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 7) {
					tv1.setText(R.string.korea4_7_8);
					tv2.setText(R.string.koreas4_7_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_8);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 8) {
					tv1.setText(R.string.korea4_7_9);
					tv2.setText(R.string.koreas4_7_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_9);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 9) {
					tv1.setText(R.string.korea4_7_10);
					tv2.setText(R.string.koreas4_7_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_10);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 10) {
					tv1.setText(R.string.korea4_7_11);
					tv2.setText(R.string.koreas4_7_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_11);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 11) {
					tv1.setText(R.string.korea4_7_12);
					tv2.setText(R.string.koreas4_7_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_12);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 12) {
					tv1.setText(R.string.korea4_7_13);
					tv2.setText(R.string.koreas4_7_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_13);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 13) {
					tv1.setText(R.string.korea4_7_14);
					tv2.setText(R.string.koreas4_7_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_14);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 14) {
					tv1.setText(R.string.korea4_7_15);
					tv2.setText(R.string.koreas4_7_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_15);
					mMediaPlayer.start(); // no need to call prepare(); create()
					// does that for you
				} else if (position == 15) {
					tv1.setText(R.string.korea4_7_16);
					tv2.setText(R.string.koreas4_7_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_7_16);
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
	 * Both on-screen volume buttons change this stream, the same one the hardware keys adjust in
	 * onKeyDown.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	/**
	 * Releases the player and then closes the screen. After release() the player must not be
	 * touched again, which holds only because finish() follows.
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
			// Raises one level per tap and stops at the top. For example, 7 of 15 becomes 8, while
			// 15 of 15 is left alone. FLAG_PLAY_SOUND plays a feedback tone.
			if (nCurrVol <nMaxVol)
				am.setStreamVolume(StreamType, nCurrVol+1, AudioManager.FLAG_PLAY_SOUND);
		}
	};

	private OnClickListener VolumeDown = new OnClickListener() {
		public void onClick(View v) {
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			int nCurrVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + nCurrVol);
			// The lower bound is 0, so a tap at silence does nothing.
			if (nCurrVol > 0)
				am.setStreamVolume(StreamType, nCurrVol - 1,
						AudioManager.FLAG_PLAY_SOUND);
		}
	};


	/**
	 * Handles back and the volume keys here; every other key falls through to the default handling
	 * at the end.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		switch (keyCode) {
			// Back does the same as the Pre button: release the player, then finish. Returning
			// true keeps the default back handling from also running.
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
