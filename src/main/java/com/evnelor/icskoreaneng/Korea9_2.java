/*
 * Shows one phrase screen: a titled list of English sentences about lost belongings. Tapping a row
 * puts two matching texts into the upper text views and plays a matching audio clip. A single
 * MediaPlayer field is shared by the row handler, the Pre button, the Back key and onDestroy. Each
 * tap releases the current player and replaces it with a new one for the chosen clip. Two
 * on-screen buttons and the hardware volume keys move the music stream volume one step at a time,
 * and a banner ad is requested when the screen is built.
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

public class Korea9_2 extends Activity {
	/**
	 * Holds the player for the latest tapped clip, or the idle one made in onCreate until the
	 * first tap; every row branch releases the old player before assigning a new one, so only one
	 * clip plays at a time.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Set by both volume buttons, on each click, to the system audio service before they read the
	 * levels.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The stream both on-screen volume buttons read and change; it is the same music stream that
	 * onKeyDown adjusts for the hardware keys.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	/**
	 * Builds the screen in this order: layout, title, ad, button listeners, the idle player, then
	 * the phrase list and its tap handler, so the player exists before any click or tap can reach
	 * it.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		
		TextView tv = (TextView) findViewById(R.id.text1);
		tv.setText("Lost article");
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// A default request with no extra options; the ad view loads it in the background while
		// the rest of the screen is set up.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
		pre.setOnClickListener(Pre);
		ImageButton vdown = (ImageButton) findViewById(R.id.btn_volumedown);
		vdown.setOnClickListener(VolumeDown);
		ImageButton vup = (ImageButton) findViewById(R.id.btn_volumeup);
		vup.setOnClickListener(VolumeUP);
		// An idle player exists before any tap, so the first release() and the release() on leaving
		// always have an object to act on.
		mMediaPlayer = new MediaPlayer();
		final TextView tvText = (TextView)findViewById(R.id.text);
		final TextView tvTexts = (TextView)findViewById(R.id.text2);
		// Row order sets the position passed to the tap handler: the sentence at index n pairs
		// with the text and clip IDs suffixed n+1.
		ArrayList<String> list = new ArrayList<String>();
		list.add("I\u00a0lost\u00a0my\u00a0bag.");
		list.add("When\u00a0and\u00a0where\u00a0did\u00a0you\u00a0lose it?\u00a0");
		list.add("I\u00a0left\u00a0my\u00a0bag\u00a0in the\u00a0bus.");
		list.add("I don't remember\u00a0where\u00a0I\u00a0lost it.");
		list.add("My\u00a0wallet\u00a0was\u00a0stolen.");
		list.add("Have\u00a0you seen\u00a0my\u00a0bag?");
		list.add("Try\u00a0looking for\u00a0it\u00a0again.");
		list.add("I\u00a0forgot\u00a0where\u00a0I\u00a0put\u00a0it.");
		list.add("Where\u00a0is\u00a0the\u00a0lost and found?");
		list.add("Oh,\u00a0I found it!\u00a0Here it is!");
		list.add("I\u00a0lost\u00a0my\u00a0credit card.\u00a0I'd\u00a0like to\u00a0cancel\u00a0it,\u00a0please.");
		list.add("Have you seen my passport?");
		list.add("I can't find my passport.");
		list.add("Try looking for it again.");
		list.add("When did you last see it?");
		list.add("How much does it cost to replace a passport?");
		list.add("My passport was stolen.");
		list.add("Let's check the lost and found.");
	      
    		// Each sentence is drawn with the item_list row layout, in the order the list was
    		// filled above.
    		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		R.layout.item_list, list);
    
    		ListView listView = (ListView) findViewById(R.id.list);
    		listView.setAdapter(adapter);
    		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Example: tapping the first row gives position 0, which loads korea9_2_1 into tvText,
			// koreas9_2_1 into tvTexts and plays clip korea9_2_1; the eighteen rows map to
			// positions 0 to 17, and each has its own branch.
			if(position==0){
				tvText.setText(R.string.korea9_2_1);
				tvTexts.setText(R.string.koreas9_2_1);
				// release() stops any clip still playing from an earlier tap before the field points
				// at the new player.
				mMediaPlayer.release();
				// MediaPlayer.create returns a player already prepared for the raw clip, so
				// start() may be called straight after it with no prepare step.
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_1);
				mMediaPlayer.start();
			}
			else if(position==1){
				tvText.setText(R.string.korea9_2_2);
				tvTexts.setText(R.string.koreas9_2_2);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_2);
				mMediaPlayer.start();
			}
			else if(position==2){
				tvText.setText(R.string.korea9_2_3);
				tvTexts.setText(R.string.koreas9_2_3);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_3);
				mMediaPlayer.start();
			}
			else if(position==3){
				tvText.setText(R.string.korea9_2_4);
				tvTexts.setText(R.string.koreas9_2_4);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_4);
				mMediaPlayer.start();
			}
			else if(position==4){
				tvText.setText(R.string.korea9_2_5);
				tvTexts.setText(R.string.koreas9_2_5);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_5);
				mMediaPlayer.start();
			}
			else if(position==5){
				tvText.setText(R.string.korea9_2_6);
				tvTexts.setText(R.string.koreas9_2_6);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_6);
				mMediaPlayer.start();
			}
			else if(position==6){
				tvText.setText(R.string.korea9_2_7);
				tvTexts.setText(R.string.koreas9_2_7);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_7);
				mMediaPlayer.start();
			}
			else if(position==7){
				tvText.setText(R.string.korea9_2_8);
				tvTexts.setText(R.string.koreas9_2_8);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_8);
				mMediaPlayer.start();
			}
			else if(position==8){
				tvText.setText(R.string.korea9_2_9);
				tvTexts.setText(R.string.koreas9_2_9);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_9);
				mMediaPlayer.start();
			}
			else if(position==9){
				tvText.setText(R.string.korea9_2_10);
				tvTexts.setText(R.string.koreas9_2_10);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_10);
				mMediaPlayer.start();
			}
			else if(position==10){
				tvText.setText(R.string.korea9_2_11);
				tvTexts.setText(R.string.koreas9_2_11);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_11);
				mMediaPlayer.start();
			}
			else if(position==11){
				tvText.setText(R.string.korea9_2_12);
				tvTexts.setText(R.string.koreas9_2_12);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_12);
				mMediaPlayer.start();
			}
			else if(position==12){
				tvText.setText(R.string.korea9_2_13);
				tvTexts.setText(R.string.koreas9_2_13);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_13);
				mMediaPlayer.start();
			}
			else if(position==13){
				tvText.setText(R.string.korea9_2_14);
				tvTexts.setText(R.string.koreas9_2_14);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_14);
				mMediaPlayer.start();
			}
			else if(position==14){
				tvText.setText(R.string.korea9_2_15);
				tvTexts.setText(R.string.koreas9_2_15);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_15);
				mMediaPlayer.start();
			}
			else if(position==15){
				tvText.setText(R.string.korea9_2_16);
				tvTexts.setText(R.string.koreas9_2_16);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_16);
				mMediaPlayer.start();
			}
			else if(position==16){
				tvText.setText(R.string.korea9_2_17);
				tvTexts.setText(R.string.koreas9_2_17);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_17);
				mMediaPlayer.start();
			}
			else if(position==17){
				tvText.setText(R.string.korea9_2_18);
				tvTexts.setText(R.string.koreas9_2_18);
				mMediaPlayer.release();
				mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea9_2_18);
				mMediaPlayer.start();
			}
			    				
			}
		});
	}
    
    
    /**
     * Back-arrow button: releases the player so any clip stops, then finishes this screen.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}
	};
	/**
	 * Raises the music stream by one step only while it is below the maximum; e.g. at 7 of 15 it
	 * sets 8, and at 15 of 15 it does nothing. FLAG_PLAY_SOUND makes the system play a short tone
	 * at the new level.
	 */
	private View.OnClickListener VolumeUP = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			
			if(currVol < maxVol)
				am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);
		}
	};
	/**
	 * Lowers the music stream by one step and stops at zero; e.g. at 1 it sets 0, and at 0 it does
	 * nothing, so the level never goes negative.
	 */
	private View.OnClickListener VolumeDown = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			
			int currVol = am.getStreamVolume(StreamType);
			
			Log.d("VOL", "CURRENT VOL = " + currVol);
			
			if(currVol > 0)
				am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_PLAY_SOUND);
		}
	};
	
	/**
	 * Handles Back and both volume keys itself and returns true for them, so the default handling
	 * does not also run; any other key goes to the Activity's default handler, and that handler's
	 * result is returned.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
         
        boolean bRet = true;
        AudioManager audio = (AudioManager)getSystemService(AUDIO_SERVICE); 
     
        switch (keyCode)
         {
        case KeyEvent.KEYCODE_BACK:
            // Back releases the player before finishing, so audio stops together with the screen,
            // the same order the Pre button uses.
            mMediaPlayer.release();
            finish();
            break;
         
        case KeyEvent.KEYCODE_VOLUME_UP:
            // Adjusts by the system's own step size; the last argument 1 is FLAG_SHOW_UI, so the
            // system volume panel is shown.
            audio.adjustStreamVolume(audio.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 1);
            break;
         
        case KeyEvent.KEYCODE_VOLUME_DOWN:
            audio.adjustStreamVolume(audio.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 1);
            break;
         
        default:
            bRet = super.onKeyDown(keyCode, event);
            break;
         }
         
        return bRet;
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
