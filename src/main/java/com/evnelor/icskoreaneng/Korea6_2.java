/*
 * Shows one phrase-practice screen: a list of English phrases that, when tapped, puts two resource
 * strings into the text views and plays the matching audio clip. The single field mMediaPlayer is
 * shared by the list listener, the Pre button, the Back key and onDestroy; each of these releases
 * it before it is replaced or before the screen closes. Two on-screen buttons step the music
 * stream volume by one unit, and the hardware volume keys are handled in onKeyDown so they also
 * act on the music stream. An ad banner is requested once in onCreate.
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
 * Plain Activity with no saved state; the listeners are created once per instance and read the
 * fields at click time.
 */
public class Korea6_2 extends Activity{
	/**
	 * Holds the clip playing now; onCreate creates it before any listener can run, and each list
	 * tap replaces it with a new player.
	 */
	private MediaPlayer mMediaPlayer;
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Stream adjusted by the on-screen volume buttons; onKeyDown names STREAM_MUSIC directly, so
	 * both paths change the same stream only while this stays STREAM_MUSIC.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must supply text1, text, text2, list, adView and the three image buttons,
		// because each lookup below is used without a null check.
		setContentView(R.layout.sub);
		
		TextView TitleText = (TextView) findViewById(R.id.text1);
		
		TitleText.setText("On a bus");
		
		//admob
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    // The ad request is built with default settings and loads in the background, so the rest
	    // of setup does not wait for it.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
	    // The three click listeners are field initializers, so they already exist by the time
	    // onCreate attaches them here.
	    ImageButton btn_pre = (ImageButton)findViewById(R.id.btn_pre);
		btn_pre.setOnClickListener(Pre);
		ImageButton btn_volumedown = (ImageButton)findViewById(R.id.btn_volumedown);
		btn_volumedown.setOnClickListener(VolumeDown);
		ImageButton btn_volumeup = (ImageButton)findViewById(R.id.btn_volumeup);
		btn_volumeup.setOnClickListener(VolumeUP);
		// Created up front so the first list tap, the back key and the Pre button all find a
		// non-null player to release.
		mMediaPlayer = new MediaPlayer();
		
		// Declared final so the anonymous item listener can capture them; tv1 and tv2 receive the
		// two strings for the tapped phrase.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		
		 // The order of this list defines the positions used by the click listener below, so
		 // adding, removing or moving a phrase shifts which strings and clip each row plays.
		 ArrayList<String> list = new ArrayList<String>();
		 
		 list.add("Is there a bus stop around here?");
		 list.add("Where is the nearest bus stop?");
		 list.add("Which bus goes to City Hall?");
		 list.add("Where\u00a0can\u00a0I\u00a0take a bus\u00a0to\u00a0City Hall?");
		 list.add("It's across the street.");
		 list.add("Take bus number 100.");
		 list.add("Does this go to City Hall?");
		 list.add("Is this the bus for Busan?");
		 list.add("How often does the bus come?");
		 list.add("When will the next bus come?");
		 list.add("The buses run every 10 minutes.");
		 list.add("Is this the airport bus?");
		 list.add("What time does the first bus leave for Busan?");
		 list.add("When does the last bus for Busan leave?");
		 list.add("How many stops from here is it?");
		 list.add("How many stops\u00a0are\u00a0there\u00a0until\u00a0Gwanghwamun Gate?");
		 list.add("Here's your stop.");
		 list.add("Where\u00a0should\u00a0I\u00a0get off for\u00a0the\u00a0Insa-dong?");
		 list.add("Get off\u00a0at\u00a0the\u00a0next stop.");
		 list.add("It's the third stop from here.");
		 list.add("I missed my stop. Let me get off here.");
		 list.add("Where do I get a ticket?");
		 list.add("How much is a bus ticket to Gyeongju?");
		 list.add("How much\u00a0is\u00a0the\u00a0fare\u00a0to\u00a0Gyeongju?");
		 list.add("It's\u00a030,000 won.");
		 list.add("What time\u00a0will\u00a0we\u00a0arrive\u00a0in Busan?");
		 list.add("How\u00a0long\u00a0will\u00a0it\u00a0take to\u00a0Busan?");
		 list.add("We\u00a0will\u00a0arrive at\u00a07\u00a0p.m.");	 
		 
		 // ArrayAdapter with only a layout id expects item_list to have a TextView as its root,
		 // and it fills that view with each string in the list.
		 ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
		 ListView listView = (ListView)findViewById(R.id.list);
		 listView.setAdapter(adapter);
		 // Maps the row index to resources numbered one higher; for example, tapping the fourth
		 // row gives position 3, which loads korea6_2_4, koreas6_2_4 and the raw clip korea6_2_4.
		 // Positions outside 0 to 27 match no branch and leave the text and player unchanged.
		 listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			 @Override          
			 public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			 {
				 if(position == 0){
				 tv1.setText(R.string.korea6_2_1);
				 tv2.setText(R.string.koreas6_2_1);
				 // Release stops the clip already playing before the field is pointed at the newly
				 // created player, so two taps in a row do not overlap. On the first tap this
				 // releases the empty player made in onCreate.
				 mMediaPlayer.release();
				 // MediaPlayer.create returns a player that is already prepared, so start can be
				 // called straight away without a prepare step.
				 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_1);
				 mMediaPlayer.start();
				 }
				 else if(position == 1){
					 tv1.setText(R.string.korea6_2_2);
					 tv2.setText(R.string.koreas6_2_2);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_2);
					 mMediaPlayer.start();
				 }
				 else if(position == 2){
					 tv1.setText(R.string.korea6_2_3);
					 tv2.setText(R.string.koreas6_2_3);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_3);
					 mMediaPlayer.start();
				 }
				 else if(position == 3){
					 tv1.setText(R.string.korea6_2_4);
					 tv2.setText(R.string.koreas6_2_4);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_4);
					 mMediaPlayer.start();
				 }
				 else if(position == 4){
					 tv1.setText(R.string.korea6_2_5);
					 tv2.setText(R.string.koreas6_2_5);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_5);
					 mMediaPlayer.start();
				 }
				 else if(position == 5){
					 tv1.setText(R.string.korea6_2_6);
					 tv2.setText(R.string.koreas6_2_6);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_6);
					 mMediaPlayer.start();
				 }
				 else if(position == 6){
					 tv1.setText(R.string.korea6_2_7);
					 tv2.setText(R.string.koreas6_2_7);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_7);
					 mMediaPlayer.start();
				 }
				 else if(position == 7){
					 tv1.setText(R.string.korea6_2_8);
					 tv2.setText(R.string.koreas6_2_8);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_8);
					 mMediaPlayer.start();
				 }
				 else if(position == 8){
					 tv1.setText(R.string.korea6_2_9);
					 tv2.setText(R.string.koreas6_2_9);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_9);
					 mMediaPlayer.start();
				 }
				 else if(position == 9){
					 tv1.setText(R.string.korea6_2_10);
					 tv2.setText(R.string.koreas6_2_10);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_10);
					 mMediaPlayer.start();
				 }
				 else if(position == 10){
					 tv1.setText(R.string.korea6_2_11);
					 tv2.setText(R.string.koreas6_2_11);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_11);
					 mMediaPlayer.start();
				 }
				 else if(position == 11){
					 tv1.setText(R.string.korea6_2_12);
					 tv2.setText(R.string.koreas6_2_12);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_12);
					 mMediaPlayer.start();
				 }
				 else if(position == 12){
					 tv1.setText(R.string.korea6_2_13);
					 tv2.setText(R.string.koreas6_2_13);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_13);
					 mMediaPlayer.start();
				 }
				 else if(position == 13){
					 tv1.setText(R.string.korea6_2_14);
					 tv2.setText(R.string.koreas6_2_14);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_14);
					 mMediaPlayer.start();
				 }
				 else if(position == 14){
					 tv1.setText(R.string.korea6_2_15);
					 tv2.setText(R.string.koreas6_2_15);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_15);
					 mMediaPlayer.start();
				 }
				 else if(position == 15){
					 tv1.setText(R.string.korea6_2_16);
					 tv2.setText(R.string.koreas6_2_16);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_16);
					 mMediaPlayer.start();
				 }
				 else if(position == 16){
					 tv1.setText(R.string.korea6_2_17);
					 tv2.setText(R.string.koreas6_2_17);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_17);
					 mMediaPlayer.start();
				 }
				 else if(position == 17){
					 tv1.setText(R.string.korea6_2_18);
					 tv2.setText(R.string.koreas6_2_18);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_18);
					 mMediaPlayer.start();
				 }
				 else if(position == 18){
					 tv1.setText(R.string.korea6_2_19);
					 tv2.setText(R.string.koreas6_2_19);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_19);
					 mMediaPlayer.start();
				 }
				 else if(position == 19){
					 tv1.setText(R.string.korea6_2_20);
					 tv2.setText(R.string.koreas6_2_20);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_20);
					 mMediaPlayer.start();
				 }
				 else if(position == 20){
					 tv1.setText(R.string.korea6_2_21);
					 tv2.setText(R.string.koreas6_2_21);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_21);
					 mMediaPlayer.start();
				 }
				 else if(position == 21){
					 tv1.setText(R.string.korea6_2_22);
					 tv2.setText(R.string.koreas6_2_22);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_22);
					 mMediaPlayer.start();
				 }
				 else if(position == 22){
					 tv1.setText(R.string.korea6_2_23);
					 tv2.setText(R.string.koreas6_2_23);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_23);
					 mMediaPlayer.start();
				 }
				 else if(position == 23){
					 tv1.setText(R.string.korea6_2_24);
					 tv2.setText(R.string.koreas6_2_24);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_24);
					 mMediaPlayer.start();
				 }
				 else if(position == 24){
					 tv1.setText(R.string.korea6_2_25);
					 tv2.setText(R.string.koreas6_2_25);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_25);
					 mMediaPlayer.start();
				 }
				 else if(position == 25){
					 tv1.setText(R.string.korea6_2_26);
					 tv2.setText(R.string.koreas6_2_26);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_26);
					 mMediaPlayer.start();
				 }
				 else if(position == 26){
					 tv1.setText(R.string.korea6_2_27);
					 tv2.setText(R.string.koreas6_2_27);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_27);
					 mMediaPlayer.start();
				 }
				 else if(position == 27){
					 // Last of the 28 entries; a new phrase needs its own branch here with the
					 // next resource numbers, as well as a new list.add line above.
					 tv1.setText(R.string.korea6_2_28);
					 tv2.setText(R.string.koreas6_2_28);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_2_28);
					 mMediaPlayer.start();
				 }
			 }
		});
	}

	/**
	 * Back button on screen: it releases the player first so the clip stops at once, then closes
	 * the activity.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	mMediaPlayer.release();
        	finish();
        }
	};
	/**
	 * Reads the current and maximum level on each click and raises by one step only below the
	 * maximum. For example, at 15 of 15 nothing changes, and at 7 of 15 the level becomes 8.
	 */
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
		
    		// The AudioManager is fetched again on each click and stored in am, overwriting the
    		// value from any earlier click.
    		am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
    		int currVol = am.getStreamVolume(StreamType);
    		int maxVol = am.getStreamMaxVolume(StreamType);
    		Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
    		if(currVol < maxVol) {
    			// FLAG_PLAY_SOUND makes the system play its feedback tone at the new level, so the
    			// user hears the change.
    			am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_PLAY_SOUND);
    		}        	
		
        }
	};
	
	/**
	 * Lowers the stream by one step, stopping at 0; at level 0 the call is skipped, so the volume
	 * never goes below zero.
	 */
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
		
    		am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
    		int currVol = am.getStreamVolume(StreamType);
    		Log.d("VOL", "CURRENT VOL = " + currVol);
    		if(currVol > 0) {
    			am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_PLAY_SOUND);
    		}
        	
		
        }
	};

	/**
	 * Takes over the Back key and both hardware volume keys; returning true marks the key as
	 * handled, so the framework does not apply its default action as well.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean result = false;
    	AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
    	switch(keyCode){ 
    		// Releases the player before finishing, the same as the Pre button, so a clip does not
    		// keep playing while the screen closes.
    		case KeyEvent.KEYCODE_BACK:
    			mMediaPlayer.release();
				finish();
				result = true;
				break;
				
    		//Volume UP
    		case KeyEvent.KEYCODE_VOLUME_UP:
    			// ADJUST_RAISE moves the music stream up one step, and the system clamps it at the
    			// maximum. FLAG_SHOW_UI shows the system volume panel, unlike the on-screen
    			// buttons, which give only a tone.
    			audio.adjustStreamVolume(
    				AudioManager.STREAM_MUSIC,
    				AudioManager.ADJUST_RAISE,
    				AudioManager.FLAG_SHOW_UI);
    			result = true;
    			break;

    		//Volume Down
    		case KeyEvent.KEYCODE_VOLUME_DOWN:
    			// Same as the raise case but with ADJUST_LOWER, and the system stops the level at
    			// its minimum.
    			audio.adjustStreamVolume(
    				AudioManager.STREAM_MUSIC,
    				AudioManager.ADJUST_LOWER,
    				AudioManager.FLAG_SHOW_UI);
    			result = true;
    			break;
    		
    		// Any other key goes to the Activity's default handling, and its result is returned
    		// unchanged.
    		default:
    			result = super.onKeyDown(keyCode, event);
    			break;
    		}
    	    	
    	// result is set in every branch of the switch, so the false it starts with is never what
    	// gets returned.
    	return result;
	}
	
	
	

	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		// The player is released after super.onDestroy returns; mMediaPlayer is still set at that
		// point because onCreate always assigns it.
		super.onDestroy();
		mMediaPlayer.release();
	}
}
