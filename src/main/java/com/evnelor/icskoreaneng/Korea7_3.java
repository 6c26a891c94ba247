/*
 * Shows a list of 22 English sightseeing phrases. Tapping a phrase fills two text views with
 * matching string resources and plays a matching audio clip through the single mMediaPlayer field.
 * onCreate wires the ad banner, the back and volume buttons, the initial player and the list
 * listener. The player field is the state these parts share: each tap releases it and replaces it,
 * and the back button, the back key and onDestroy release it when the screen goes away. Volume on
 * the music stream changes one step at a time, either from the on-screen buttons or from the
 * hardware keys through onKeyDown.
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
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Korea7_3 extends Activity{
	
	/**
	 * Created in onCreate before any tap, so the back button, the back key and the first release()
	 * always have a player to act on.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Each volume button tap reassigns this field, so it stays null until the first tap.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Only the two volume buttons read this stream. onKeyDown names STREAM_MUSIC directly, so
	 * changing this field does not change what the hardware keys adjust.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	/**
	 * Handler for the on-screen back button. It releases the player before finish() so the clip
	 * does not outlive the screen.
	 */
	private OnClickListener Pre = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
			
		}
	};
	
	private OnClickListener VolumeUP = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = "
					+ maxVol);

			// Raises the volume by exactly one step, and only below the maximum. With a current
			// value of 15 and a maximum of 15, nothing is set, so the volume never goes past the
			// top. FLAG_PLAY_SOUND plays a feedback tone at the new level.
			if (currVol < maxVol) {
				am.setStreamVolume(StreamType, currVol + 1,
						AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	
	private OnClickListener VolumeDown = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol);

			// At 0 the down button does nothing, so the value passed to setStreamVolume never goes
			// below zero.
			if (currVol > 0) {
				am.setStreamVolume(StreamType, currVol - 1,
						AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The sub layout supplies every view id looked up in the rest of this method.
		setContentView(R.layout.sub);
		TextView t = (TextView)findViewById(R.id.text1);
	       t.setText("Sightseeing");
	       final AdView mAdView = (AdView)findViewById(R.id.adView);
			// A default request built with no extra options, loaded straight into the banner from
			// the layout.
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			
			
			ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
			pre.setOnClickListener(Pre);
			
			ImageButton vdown = (ImageButton) findViewById(R.id.btn_volumedown);
			vdown.setOnClickListener(VolumeDown);

			ImageButton vup = (ImageButton) findViewById(R.id.btn_volumeup);
			vup.setOnClickListener(VolumeUP);
			
			
			// An idle player with no data source, so the first list tap has something to release
			// before it creates the real one.
			mMediaPlayer = new MediaPlayer();
			
			// Declared final so the anonymous click listener can capture them. tv1 receives the
			// korea7_3_N strings and tv2 the koreas7_3_N strings.
			final TextView tv1 = (TextView)findViewById(R.id.text);
			final TextView tv2 = (TextView)findViewById(R.id.text2);
			
			// The order of this list is the contract with the listener. The phrase at index n is
			// paired with the string and raw resources whose suffix is n+1.
			ArrayList<String> items = new ArrayList<String>();
			
			items.add("It was really fun.");
			items.add("It's really magnificent.");
			items.add("There, you can see excellent views of the city.");
			items.add("Don't get too close to it.");
			items.add("Please don't touch it.");
			items.add("Please be quiet.");
			items.add("Please\u00a0don't\u00a0run.");
			items.add("This area is off limits!");
			items.add("This area is 'Closed to All Vehicles'.");
			items.add("Where can I get on the sightseeing boat?");
			items.add("What is this building famous for?");
			items.add("Where is the entrance to this building?");
			items.add("It was a wonderful sight.");
			items.add("Is there a map of the museum?");
			items.add("Can I take a picture here?");
			items.add("No, you can't. You're not allowed to take pictures here.");
			items.add("Can I use flash?");
			items.add("Would you mind taking our picture?");
			items.add("Could you take my picture in front of the monument?");
			items.add("Just press this button.");
			items.add("It will focus automatically.");
			items.add("Let's\u00a0take\u00a0a picture\u00a0together.");
			
				// Each string is shown in a row built from the item_list layout, in the same order
				// as the items list.
				ArrayAdapter<String> i = new ArrayAdapter<String>(this, R.layout.item_list, items);
				ListView lv = (ListView)findViewById(R.id.list);
				lv.setAdapter(i);
				lv.setOnItemClickListener(new OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							// Every branch from position 0 to 21 does the same three steps with
							// suffix position+1. For example, tapping "Please be quiet." at
							// position 5 sets korea7_3_6 and koreas7_3_6 and plays raw korea7_3_6.
							// A phrase added to items also needs its own branch here; otherwise
							// tapping it changes nothing.
							if(position == 0) {
								tv1.setText(R.string.korea7_3_1);
								tv2.setText(R.string.koreas7_3_1);
								// release() stops the clip that is playing before the field is
								// pointed at a new player, so two clips do not sound at once.
								mMediaPlayer.release();
								// MediaPlayer.create returns a player that is already prepared, so
								// start() can follow directly with no prepare call.
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_1);
								mMediaPlayer.start();
								
							}	else if(position == 1) {
								tv1.setText(R.string.korea7_3_2);
								tv2.setText(R.string.koreas7_3_2);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_2);
								mMediaPlayer.start();
								
							}	else if(position == 2) {
								tv1.setText(R.string.korea7_3_3);
								tv2.setText(R.string.koreas7_3_3);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_3);
								mMediaPlayer.start();
								
							}	else if(position == 3) {
								tv1.setText(R.string.korea7_3_4);
								tv2.setText(R.string.koreas7_3_4);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_4);
								mMediaPlayer.start();
								
							}	else if(position == 4) {
								tv1.setText(R.string.korea7_3_5);
								tv2.setText(R.string.koreas7_3_5);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_5);
								mMediaPlayer.start();
								
							}	else if(position == 5) {
								tv1.setText(R.string.korea7_3_6);
								tv2.setText(R.string.koreas7_3_6);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_6);
								mMediaPlayer.start();
								
							}	else if(position == 6) {
								tv1.setText(R.string.korea7_3_7);
								tv2.setText(R.string.koreas7_3_7);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_7);
								mMediaPlayer.start();
								
							}	else if(position == 7) {
								tv1.setText(R.string.korea7_3_8);
								tv2.setText(R.string.koreas7_3_8);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_8);
								mMediaPlayer.start();
								
							}	else if(position == 8) {
								tv1.setText(R.string.korea7_3_9);
								tv2.setText(R.string.koreas7_3_9);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_9);
								mMediaPlayer.start();
								
							}	else if(position == 9) {
								tv1.setText(R.string.korea7_3_10);
								tv2.setText(R.string.koreas7_3_10);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_10);
								mMediaPlayer.start();
								
							}	else if(position == 10) {
								tv1.setText(R.string.korea7_3_11);
								tv2.setText(R.string.koreas7_3_11);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_11);
								mMediaPlayer.start();
								
							}	else if(position == 11) {
								tv1.setText(R.string.korea7_3_12);
								tv2.setText(R.string.koreas7_3_12);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_12);
								mMediaPlayer.start();
								
							}
							else if(position == 12) {
								tv1.setText(R.string.korea7_3_13);
								tv2.setText(R.string.koreas7_3_13);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_13);
								mMediaPlayer.start();
								
							}
							else if(position == 13) {
								tv1.setText(R.string.korea7_3_14);
								tv2.setText(R.string.koreas7_3_14);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_14);
								mMediaPlayer.start();
								
							}
							else if(position == 14) {
								tv1.setText(R.string.korea7_3_15);
								tv2.setText(R.string.koreas7_3_15);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_15);
								mMediaPlayer.start();
								
							}
							else if(position == 15) {
								tv1.setText(R.string.korea7_3_16);
								tv2.setText(R.string.koreas7_3_16);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_16);
								mMediaPlayer.start();
								
							}
							else if(position == 16) {
								tv1.setText(R.string.korea7_3_17);
								tv2.setText(R.string.koreas7_3_17);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_17);
								mMediaPlayer.start();
								
							}	else if(position == 17) {
								tv1.setText(R.string.korea7_3_18);
								tv2.setText(R.string.koreas7_3_18);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_18);
								mMediaPlayer.start();
								
							}
							else if(position == 18) {
								tv1.setText(R.string.korea7_3_19);
								tv2.setText(R.string.koreas7_3_19);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_19);
								mMediaPlayer.start();
								
							}
							
							else if(position == 19) {
								tv1.setText(R.string.korea7_3_20);
								tv2.setText(R.string.koreas7_3_20);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_20);
								mMediaPlayer.start();
								
							}
							
							else if(position == 20) {
								tv1.setText(R.string.korea7_3_21);
								tv2.setText(R.string.koreas7_3_21);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_21);
								mMediaPlayer.start();
								
							}
							
							else if(position == 21) {
								tv1.setText(R.string.korea7_3_22);
								tv2.setText(R.string.koreas7_3_22);
								mMediaPlayer.release();
								mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_3_22);
								mMediaPlayer.start();
								
							}
						}
				});
	}
	@Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {

	        // Returning true marks the key as consumed. For the volume keys and Back, this means
	        // Activity's default handling does not also run.
	        boolean bResult = true;

	         

	        AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

	        switch(keyCode) {

	        //Volume Up

	        case KeyEvent.KEYCODE_VOLUME_UP:

	            // adjustStreamVolume moves the music stream one step and stays within the stream's
	            // limits by itself. FLAG_SHOW_UI shows the system volume panel.
	            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);

	            break;

	        //Volume Down

	        case KeyEvent.KEYCODE_VOLUME_DOWN:

	            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);

	            break;
	            
	        case KeyEvent.KEYCODE_BACK:
	        	// The hardware Back key mirrors the on-screen back button: it releases the player,
	        	// then finishes. Because bResult stays true, the default back handling is skipped.
	        	mMediaPlayer.release();
	        	finish();
	        	break;

	        default:

	            // Any other key goes to Activity's default handling, and that result is returned
	            // as is.
	            bResult = super.onKeyDown(keyCode, event); 

	            break;

	        }

	         

	        return bResult; 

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
