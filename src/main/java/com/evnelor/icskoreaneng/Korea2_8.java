/*
 * Shows eighteen English phrases about money exchange, roaming and transport. Tapping a row puts a
 * pair of string resources into two text views and plays the matching raw audio clip. All playback
 * goes through the single mMediaPlayer field, which is shared by the tap handler, the Pre button,
 * the Back key and onDestroy: each tap releases the old player before creating the next. Two
 * on-screen buttons step the music stream volume by one unit within its limits, while the hardware
 * volume keys adjust the same stream and show the system volume panel.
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

public class Korea2_8 extends Activity {

	/**
	 * The one player in use. A tap replaces it, and Pre, Back and onDestroy release it.
	 */
	private MediaPlayer mMediaPlayer;

	AudioManager am = null;

	MediaPlayer mAudio = null;
	boolean isPlay = false;
	


	 /**
	  * The stream that both on-screen volume buttons read and set. It is the same STREAM_MUSIC
	  * that onKeyDown adjusts, so the buttons and the hardware keys move one shared level.
	  */
	 int StreamType = AudioManager.STREAM_MUSIC;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The sub layout must contain every id looked up below (text1, adView, btn_pre,
		// btn_volumedown, btn_volumeup, text, text2, list). If one is missing, findViewById
		// returns null and the call that follows throws a NullPointerException.
		setContentView(R.layout.sub);

		ImageButton button;

		TextView text = (TextView) findViewById(R.id.text1);
		text.setText("Exchange / Roaming / Transportation");

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// One local variable is reused for the three buttons, because only the listener binding
		// matters once each lookup is done.
		button = (ImageButton) findViewById(R.id.btn_pre);
		button.setOnClickListener(Pre);
		button = (ImageButton) findViewById(R.id.btn_volumedown);
		button.setOnClickListener(VolumeDown);
		button = (ImageButton) findViewById(R.id.btn_volumeup);
		button.setOnClickListener(VolumeUP);

		// Starts as an empty player so the first tap's release() and the release() in Pre or on back
		// have an object to act on before any clip was chosen.
		mMediaPlayer = new MediaPlayer();

		// Declared final so the anonymous item listener below can capture them and write the two
		// texts for the tapped row.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);

		// List order defines the positions handled in onItemClick, and each resource suffix is the
		// position plus one. For example, "Go to exit 5." sits at position 9 and shows korea2_8_10
		// / koreas2_8_10 with raw korea2_8_10. Inserting or reordering entries means shifting
		// every branch to match.
		ArrayList<String> list = new ArrayList<String>();
		list.add("I'd like to exchange this, please.");
		list.add("How do you want it exchanged?");
		list.add("I'd like to exchange U.S dollars to Korean won.");
		list.add("How much do you want to exchange?");
		list.add("Exchange 500 dollars, please.");
		list.add("How much is the fee?");
		
		list.add("I'd like to sign up for roaming service.");
		list.add("I'd like to buy a USIM chip.");
		
		list.add("Where can I take an airport bus to Hilton Hotel?");
		list.add("Go to exit 5.");
		list.add("How much is the shuttle bus to the Hilton Hotel?");
		list.add("Is there a hotel bus around here?");
		list.add("How often does it come?");
		list.add("It comes every 15minutes.");
		list.add("Where's the taxi stand?");
		list.add("Is there a limousine service available?");
		list.add("Where can I take the subway?");
		list.add("Where can I rent a car?");

		// This ArrayAdapter constructor needs item_list to have a TextView as its root, because it
		// writes each string straight into the row view.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list);
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Every branch runs the same four steps in order: set both texts, release the old
				// player, create the new one, start it. MediaPlayer.create returns null when the
				// clip cannot be opened, and the start() that follows would then throw.
				if (position == 0) {
					tv1.setText(R.string.korea2_8_1);
					tv2.setText(R.string.koreas2_8_1);
					// The current player is released before the field is replaced, which stops a clip
					// still playing so the previous recording does not keep sounding under the new
					// one.
					mMediaPlayer.release();
					// MediaPlayer.create returns an already-prepared player, so start() can follow
					// at once with no prepare() call.
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea2_8_1);
					mMediaPlayer.start();
				} else if (position == 1) {
					tv1.setText(R.string.korea2_8_2);
					tv2.setText(R.string.koreas2_8_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea2_8_2);
					mMediaPlayer.start();
				} else if (position == 2) {
					tv1.setText(R.string.korea2_8_3);
					tv2.setText(R.string.koreas2_8_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea2_8_3);
					mMediaPlayer.start();
				} else if (position == 3) {
					tv1.setText(R.string.korea2_8_4);
					tv2.setText(R.string.koreas2_8_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea2_8_4);
					mMediaPlayer.start();
				} else if (position == 4) {
					tv1.setText(R.string.korea2_8_5);
					tv2.setText(R.string.koreas2_8_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea2_8_5);
					mMediaPlayer.start();
				} else if (position == 5) {
					tv1.setText(R.string.korea2_8_6);
					tv2.setText(R.string.koreas2_8_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea2_8_6);
					mMediaPlayer.start();

				}
					else if (position == 6) {
						// Positions 6 and 7 are the two roaming phrases; positions 8 through 17
						// are the transport phrases.
						tv1.setText(R.string.korea2_8_7);
						tv2.setText(R.string.koreas2_8_7);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(),
								R.raw.korea2_8_7);
						mMediaPlayer.start();
					} else if (position == 7) {
						tv1.setText(R.string.korea2_8_8);
						tv2.setText(R.string.koreas2_8_8);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(),
								R.raw.korea2_8_8);
						mMediaPlayer.start();
					}
						else if (position == 8)
						{
							tv1.setText(R.string.korea2_8_9);
							tv2.setText(R.string.koreas2_8_9);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea2_8_9);
							mMediaPlayer.start();
						} else if (position == 9) {
							tv1.setText(R.string.korea2_8_10);
							tv2.setText(R.string.koreas2_8_10);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea2_8_10);
							mMediaPlayer.start();
						} else if (position == 10) {
							tv1.setText(R.string.korea2_8_11);
							tv2.setText(R.string.koreas2_8_11);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea2_8_11);
							mMediaPlayer.start();
						} else if (position == 11) {
							tv1.setText(R.string.korea2_8_12);
							tv2.setText(R.string.koreas2_8_12);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea2_8_12);
							mMediaPlayer.start();
						}
						else if (position == 12) {
							tv1.setText(R.string.korea2_8_13);
							tv2.setText(R.string.koreas2_8_13);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea2_8_13);
							mMediaPlayer.start();
						} else if (position == 13) {
							tv1.setText(R.string.korea2_8_14);
							tv2.setText(R.string.koreas2_8_14);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea2_8_14);
							mMediaPlayer.start();
						} else if (position == 14) {
							tv1.setText(R.string.korea2_8_15);
							tv2.setText(R.string.koreas2_8_15);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea2_8_15);
							mMediaPlayer.start();
						}

						else if (position == 15) {
							tv1.setText(R.string.korea2_8_16);
							tv2.setText(R.string.koreas2_8_16);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea2_8_16);

							mMediaPlayer.start();
						} else if (position == 16) {
							tv1.setText(R.string.korea2_8_17);
							tv2.setText(R.string.koreas2_8_17);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea2_8_17);
							mMediaPlayer.start();
						} else if (position == 17) {
							// This is the last row. With eighteen entries the position is always 0
							// to 17, so there is no closing else and nothing else can be reached.
							tv1.setText(R.string.korea2_8_18);
							tv2.setText(R.string.koreas2_8_18);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(),
									R.raw.korea2_8_18);
							mMediaPlayer.start();
						}
					}

				});
	};


	/**
	 * Releases the player before finish() so the clip stops at once, rather than sounding until
	 * onDestroy runs.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();

		}
	};

	/**
	 * Returns true for the three keys handled here, so the system skips its default handling for
	 * them; any other key goes to super. Each volume key moves STREAM_MUSIC by one step, and
	 * FLAG_SHOW_UI shows the system volume panel.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			break;
		// Back is handled here instead of by super, so the player is released before the activity
		// finishes.
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;

		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
		
		
	}

	/**
	 * Raises the volume by one step only while it is below the maximum. For example, 7 of 15
	 * becomes 8, and 15 of 15 stays 15. FLAG_PLAY_SOUND plays the system feedback tone on each
	 * change.
	 */
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
				// The am field is fetched again on every click, so it does not depend on any
				// earlier setup.
				am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				int currVol = am.getStreamVolume(StreamType);
				int maxVol = am.getStreamMaxVolume(StreamType);

				Log.d("VOL", "CURRENT VOL = " + currVol
						+ ", MAX VOL = " + maxVol);

				if (currVol < maxVol) {
					am.setStreamVolume(StreamType, currVol + 1,
							AudioManager.FLAG_PLAY_SOUND);
				}
			}
	};

	/**
	 * Lowers the volume by one step with 0 as the floor: 3 becomes 2, and 0 stays 0 with no call
	 * made.
	 */
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

				am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				int currVol = am.getStreamVolume(StreamType);
				Log.d("VOL", "CURRENT VOL = " + currVol);

				if (currVol > 0)
				{
					am.setStreamVolume(StreamType, currVol - 1,
							AudioManager.FLAG_PLAY_SOUND);
				}
			}
	
	};

	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mMediaPlayer.release();
	}
}
