/*
 * Shows a lesson screen of 28 telephone phrases in a list; tapping a phrase fills two text views
 * from string resources and plays the matching raw audio clip through the one shared MediaPlayer
 * field. Each tap releases the previous player before creating the next, so at most one clip plays
 * at a time. The Pre button, the Back key and onDestroy release that same field, and the first two
 * also finish the screen. On-screen buttons step the music stream volume by one within its range.
 * Hardware volume keys adjust the same stream and show the system volume panel.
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
import java.util.List;

public class Korea8_1 extends Activity  { 
	
	/**
	 * Reassigned from the system service on every volume button click and read only inside those
	 * listeners.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	
	/**
	 * Shared by the list click handler, Pre, the Back key and onDestroy, so it must be non-null
	 * before any of them runs, which onCreate ensures.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * The stream that the on-screen volume buttons read and change; the hardware keys in onKeyDown
	 * name STREAM_MUSIC directly, so both paths move the same volume.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
    /**
     * The button listeners are field initializers, so they already exist when this method attaches
     * them.
     */
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);
        
        // The header view gets a fixed title; the two lower text views stay unset until a phrase
        // is tapped.
        TextView tv = (TextView)findViewById(R.id.text1);
        tv.setText("Telephone");
        
     	// Admob 
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting; loadAd fetches the ad in the background and
        // does not block the rest of setup.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest); 
         
        // Only the previous, volume-down and volume-up buttons are wired here; each listener is a
        // field defined further down.
        ImageButton btnPre = (ImageButton)findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);
        ImageButton btnVolumeDown = (ImageButton)findViewById(R.id.btn_volumedown);
        btnVolumeDown.setOnClickListener(VolumeDown);
        ImageButton btnVolumeUp = (ImageButton)findViewById(R.id.btn_volumeup);
        btnVolumeUp.setOnClickListener(VolumeUP);
        
        // This player has no data source. It exists so that the first release in the click handler,
        // and the release in Pre or on the back key, have a non-null object to act on.
        mMediaPlayer = new MediaPlayer();
        
        // These are final because the anonymous click listener below reads them after onCreate
        // returns.
        final TextView tv2 = (TextView)findViewById(R.id.text);
        final TextView tv3 = (TextView)findViewById(R.id.text2);
        
        // Insertion order fixes each phrase's list position, and the click handler maps position n
        // to resources with suffix n + 1. For example, "Speaking." is added fifth, has position 4,
        // and loads korea8_1_5.
        List<String> Chapter1 = new ArrayList<String>();
        
        Chapter1.add("Hello?");
        Chapter1.add("Who are you trying to reach?");
        Chapter1.add("May I speak to David?");
        Chapter1.add("Wait a minute, please.");
        Chapter1.add("Speaking.");
        Chapter1.add("Who is calling?");
        Chapter1.add("This is Jennifer Kim speaking.");
        Chapter1.add("Please put me through to So-young.");
        Chapter1.add("Hold on a second, please.");
        Chapter1.add("There is a phone call for you.");
        Chapter1.add("The line is busy.");
        
        // The list continues without a break in numbering: this entry is position 11.
        Chapter1.add("The line is dead.");    
        Chapter1.add("What number did you call? ");
        Chapter1.add("I\u2019m sorry, but you\u2019ve got the wrong number.");
        Chapter1.add("I'll put you through. Hold the line, please.");
        Chapter1.add("He's on another line.");
        Chapter1.add("He is out at the moment."); 
        Chapter1.add("When do you expect him back?"); 
        Chapter1.add("He said he should be back around 3p.m.");
        Chapter1.add("Would you like to leave a message?");
        Chapter1.add("I'll leave a message.");
        Chapter1.add("Should I tell him you called?");
        Chapter1.add("Please tell him to call me as soon as he gets back.");
        
        Chapter1.add("Please\u00a0tell\u00a0him\u00a0that\u00a0I'll\u00a0call back.");
        Chapter1.add("Please\u00a0tell\u00a0him\u00a0that\u00a0I\u00a0called.");
        Chapter1.add("Please\u00a0tell\u00a0him\u00a0to\u00a0call\u00a0me.");
        Chapter1.add("Thank you for your call.");
        Chapter1.add("I'll call back later.");
         
        // ArrayAdapter with a layout id expects that layout to be a single TextView, and it fills
        // it with each string's toString value.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, Chapter1);
    	
        final ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {	
        	// position runs from 0 to 27, matching the 28 added phrases, so every row reaches one
        	// branch below. tv2 and tv3 take the korea8_1_n and koreas8_1_n strings for the same
        	// n.
        	public void onItemClick(AdapterView<?> parent, View view, int position, long id) { 
            	if(position == 0){tv2.setText(R.string.korea8_1_1); tv3.setText(R.string.koreas8_1_1);
            	// release is called on the current player before the field is replaced by a freshly
            	// created one. MediaPlayer.create returns an already prepared player, so start can
            	// follow directly, but it returns null when the clip cannot be prepared, and start
            	// would then throw.
            	mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_1); mMediaPlayer.start();}
        		else if(position == 1) {tv2.setText(R.string.korea8_1_2); tv3.setText(R.string.koreas8_1_2);
        		// Same release, create and start sequence as the first branch, with suffix 2 for
        		// position 1.
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_2); mMediaPlayer.start(); }
        		else if(position == 2) {tv2.setText(R.string.korea8_1_3); tv3.setText(R.string.koreas8_1_3);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_3); mMediaPlayer.start(); }
        		else if(position == 3) {tv2.setText(R.string.korea8_1_4); tv3.setText(R.string.koreas8_1_4);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_4); mMediaPlayer.start(); }
        		else if(position == 4) {tv2.setText(R.string.korea8_1_5); tv3.setText(R.string.koreas8_1_5);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_5); mMediaPlayer.start(); }
        		else if(position == 5) {tv2.setText(R.string.korea8_1_6); tv3.setText(R.string.koreas8_1_6);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_6); mMediaPlayer.start(); }
        		else if(position == 6) {tv2.setText(R.string.korea8_1_7); tv3.setText(R.string.koreas8_1_7);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_7); mMediaPlayer.start(); }
        		else if(position == 7) {tv2.setText(R.string.korea8_1_8); tv3.setText(R.string.koreas8_1_8);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_8); mMediaPlayer.start(); }
        		else if(position == 8) {tv2.setText(R.string.korea8_1_9); tv3.setText(R.string.koreas8_1_9);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_9); mMediaPlayer.start(); }
        		else if(position == 9) {tv2.setText(R.string.korea8_1_10); tv3.setText(R.string.koreas8_1_10);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_10); mMediaPlayer.start(); }
        		else if(position == 10) {tv2.setText(R.string.korea8_1_11); tv3.setText(R.string.koreas8_1_11);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_11); mMediaPlayer.start(); }
        		else if(position == 11) {tv2.setText(R.string.korea8_1_12); tv3.setText(R.string.koreas8_1_12);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_12); mMediaPlayer.start(); }
        		else if(position == 12) {tv2.setText(R.string.korea8_1_13); tv3.setText(R.string.koreas8_1_13);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_13); mMediaPlayer.start(); }
        		else if(position == 13) {tv2.setText(R.string.korea8_1_14); tv3.setText(R.string.koreas8_1_14);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_14); mMediaPlayer.start(); }
        		else if(position == 14) {tv2.setText(R.string.korea8_1_15); tv3.setText(R.string.koreas8_1_15);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_15); mMediaPlayer.start(); }
        		
        		else if(position == 15) {tv2.setText(R.string.korea8_1_16); tv3.setText(R.string.koreas8_1_16);
        		// Position 15 uses suffix 16; the numbering stays one ahead of the position in
        		// every branch.
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_16); mMediaPlayer.start(); }
        		else if(position == 16) {tv2.setText(R.string.korea8_1_17); tv3.setText(R.string.koreas8_1_17);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_17); mMediaPlayer.start(); }
        		else if(position == 17) {tv2.setText(R.string.korea8_1_18); tv3.setText(R.string.koreas8_1_18);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_18); mMediaPlayer.start(); }
        		else if(position == 18) {tv2.setText(R.string.korea8_1_19); tv3.setText(R.string.koreas8_1_19);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_19); mMediaPlayer.start(); }
        		else if(position == 19) {tv2.setText(R.string.korea8_1_20); tv3.setText(R.string.koreas8_1_20);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_20); mMediaPlayer.start(); }
        		else if(position == 20) {tv2.setText(R.string.korea8_1_21); tv3.setText(R.string.koreas8_1_21);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_21); mMediaPlayer.start(); }
        		else if(position == 21) {tv2.setText(R.string.korea8_1_22); tv3.setText(R.string.koreas8_1_22);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_22); mMediaPlayer.start(); }
        		else if(position == 22) {tv2.setText(R.string.korea8_1_23); tv3.setText(R.string.koreas8_1_23);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_23); mMediaPlayer.start(); }
        		else if(position == 23) {tv2.setText(R.string.korea8_1_24); tv3.setText(R.string.koreas8_1_24);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_24); mMediaPlayer.start(); }
        		else if(position == 24) {tv2.setText(R.string.korea8_1_25); tv3.setText(R.string.koreas8_1_25);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_25); mMediaPlayer.start(); }
        		else if(position == 25) {tv2.setText(R.string.korea8_1_26); tv3.setText(R.string.koreas8_1_26);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_26); mMediaPlayer.start(); }
        		else if(position == 26) {tv2.setText(R.string.korea8_1_27); tv3.setText(R.string.koreas8_1_27);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_27); mMediaPlayer.start(); }
        		else if(position == 27) {tv2.setText(R.string.korea8_1_28); tv3.setText(R.string.koreas8_1_28);
        		mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_1_28); mMediaPlayer.start(); }
        	}
        });
     }
        
    private View.OnClickListener Pre = new View.OnClickListener(){
		public void onClick(View v) {
			// Releasing first stops any clip still playing and frees the player before the screen
			// closes.
			mMediaPlayer.release();
			finish(); 
		}
    };
    
    private View.OnClickListener VolumeUP = new View.OnClickListener(){
        public void onClick(View v) {
     	    // The service is looked up again on each click instead of being cached in onCreate.
     	    am = (AudioManager) getSystemService(AUDIO_SERVICE);
     	    int currVol = am.getStreamVolume(StreamType);
    	    int maxVol = am.getStreamMaxVolume(StreamType);
    	    // Logs both values so the clamp below can be checked. For example, CURRENT VOL = 14,
    	    // MAX VOL = 15 steps to 15, and a further click at 15 changes nothing.
    	    Log.d("VOL", "CURRENT VOL = " + currVol +", MAX VOL = " + maxVol);
    	    if(currVol < maxVol) {
    	    	// FLAG_PLAY_SOUND plays the system volume tone, so each step is audible even when
    	    	// no clip is playing.
    	    	am.setStreamVolume(
             	    		StreamType,
             	    		currVol + 1, //볼륨 값
             	    		AudioManager.FLAG_PLAY_SOUND);
         	}
        }
    };
    
    private View.OnClickListener VolumeDown = new View.OnClickListener(){
        public void onClick(View v) {
         	// The lower bound is zero, so no maximum is fetched here.
         	am = (AudioManager) getSystemService(AUDIO_SERVICE);
         	int currVol = am.getStreamVolume(StreamType);
    	    Log.d("VOL", "CURRENT VOL = " + currVol);
    	    // At 0 nothing happens. At 3 the volume becomes 2.
    	    if(currVol > 0) {    	    	
    	    	am.setStreamVolume(
             	    		StreamType,
             	    		currVol - 1, //볼륨 값
             	    		AudioManager.FLAG_PLAY_SOUND);
    	    }
        }
    };
    
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts as true so the three handled keys are reported as consumed; only the default
        // branch takes the superclass result.
        boolean result = true;
        AudioManager audio = (AudioManager)this.getSystemService(AUDIO_SERVICE);

        switch(keyCode){
        case KeyEvent.KEYCODE_BACK:
       	 	// Same release-then-finish order as Pre. Returning true means the superclass never
       	 	// handles Back.
       	 	mMediaPlayer.release(); 
            finish();
            break;
        case KeyEvent.KEYCODE_VOLUME_UP:
            // ADJUST_RAISE moves one step and stops at the stream maximum. FLAG_SHOW_UI brings up
            // the system volume panel, which the on-screen buttons do not.
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            break;
        case KeyEvent.KEYCODE_VOLUME_DOWN:
            // ADJUST_LOWER moves one step down and stops at zero.
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            break;
        // Every other key keeps its normal handling.
        default: result = super.onKeyDown(keyCode, event);
            break;
        }

        // true for Back and both volume keys; for the rest, whatever the superclass returned.
        return result;
    }

	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		// The superclass call comes first, and the release follows on the player last assigned to
		// the field.
		super.onDestroy();
		// After Back or Pre this is a second release of the same player object.
		mMediaPlayer.release();
	}
}
