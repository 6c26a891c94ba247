/*
 * Shows a list of English phrases under the heading "Problematic situation". Tapping a row puts
 * that row's pair of string resources into two text views and plays its raw audio clip. One
 * MediaPlayer field is shared by the list handler, the Pre button, the Back key and onDestroy.
 * Each tap releases the current player before replacing it with a new one built from the chosen
 * clip, so only one clip plays at a time. The on-screen volume buttons step the music stream one
 * unit within its range, while the hardware volume keys adjust the same stream through the system.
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

public class Korea3_4 extends Activity {
	
    /**
     * Held across callbacks: each row tap replaces it, and Pre, Back and onDestroy call release()
     * on it. Every one of those calls needs the field to be non-null, which onCreate ensures
     * before any listener can fire.
     */
    private MediaPlayer mMediaPlayer;
    AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The stream that the on-screen volume buttons read and set; the hardware key handler names
	 * STREAM_MUSIC directly rather than reading this field.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sub layout supplies every view looked up below, and each findViewById cast assumes
        // that ID exists there with that type.
        setContentView(R.layout.sub);
        
        TextView t = (TextView) findViewById(R.id.text1);
        t.setText("Problematic situation");
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request uses default settings and loads on its own; the rest of setup does not
        // wait for it.
        mAdView.loadAd(adRequest);
        
        ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
		pre.setOnClickListener(Pre);
		
		ImageButton vd = (ImageButton) findViewById(R.id.btn_volumedown);
		vd.setOnClickListener(VolumeDown);
		
		ImageButton vu = (ImageButton) findViewById(R.id.btn_volumeup);
		vu.setOnClickListener(VolumeUP);

	 	// An unprepared player is created here so that the first tap's release(), or a release()
	 	// from Back before any tap, has an object to call on.
	 	mMediaPlayer = new MediaPlayer();
	 	
	 	// Declared final so the anonymous list listener can capture them. tv1 receives the
	 	// korea3_4_N string and tv2 the koreas3_4_N string for the tapped row.
	 	final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
        
        // Row order fixes the mapping: list index N selects the resources numbered N+1. For
        // example, "There's no hot water." sits at position 4, so it shows korea3_4_5 and plays
        // raw korea3_4_5. Inserting or removing a row shifts every later row's text and clip, so
        // the branches below must change with it.
        ArrayList<String> list = new ArrayList<String>();
		list.add("Front desk, how may I help you?");
		list.add("Hello, I'm calling from room 1250. I'm afraid I have a problem.");
		list.add("I'm sorry to hear that. What is it?");
		list.add("The toilet is out of order.");
		list.add("There's no hot water.");
		list.add("The air conditioner doesn't seem to be working.");
		list.add("My television set is not working.");
		list.add("Did you make sure it is plugged in?");
		list.add("How do I control the room temperature?");
		list.add("There's a problem with my room.");
		list.add("Could I have more towels?");
		list.add("My room is too hot.");
		list.add("My room is too cold.");
		list.add("Please fix it.");
		list.add("I've locked myself out and my key is in the room.");
		list.add("We will send someone to your room to check on it.");
		list.add("If they cannot fix it, can I change my room?");
		list.add("I'll check to see if there are any other room available.");
		list.add("The room next to mine is making too much noise.");
		list.add("I'd like to change rooms, please. ");
	    
	    // List를 보여줄 Adapter 생성
	    ArrayAdapter<String> adapter = 
	        new ArrayAdapter<String>(this,R.layout.item_list, list);
	    
	    // 리스트뷰 참조 및 Adapter달기
	    ListView listView = (ListView) findViewById(R.id.list);
	    listView.setAdapter(adapter);
	
	    // position is the 0-based row index. Rows 0 through 19 each have a branch, so any other
	    // position does nothing.
	    listView.setOnItemClickListener(new OnItemClickListener(){
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	        	
	        	if(position==0){
	        		tv1.setText(R.string.korea3_4_1);
	        		tv2.setText(R.string.koreas3_4_1);
	        		
	        		// Releasing before reassigning stops the previous clip and frees its
	        		// resources. The field then points at the new player, which Pre, Back and
	        		// onDestroy will release.
	        		mMediaPlayer.release();
	        		// getBaseContext() supplies a Context because "this" inside the anonymous
	        		// class is the listener, not the Activity. create() returns a player that is
	        		// already prepared, so start() can follow directly.
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_1);
	        		mMediaPlayer.start();
	        	}else if(position==1){
	        		tv1.setText(R.string.korea3_4_2);
	        		tv2.setText(R.string.koreas3_4_2);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_2);
	        		mMediaPlayer.start();
	        	}else if(position==2){
	        		tv1.setText(R.string.korea3_4_3);
	        		tv2.setText(R.string.koreas3_4_3);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_3);
	        		mMediaPlayer.start();
	        	}else if(position==3){
	        		tv1.setText(R.string.korea3_4_4);
	        		tv2.setText(R.string.koreas3_4_4);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_4);
	        		mMediaPlayer.start();
	        	}else if(position==4){
	        		tv1.setText(R.string.korea3_4_5);
	        		tv2.setText(R.string.koreas3_4_5);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_5);
	        		mMediaPlayer.start();
	        	}else if(position==5){
	        		tv1.setText(R.string.korea3_4_6);
	        		tv2.setText(R.string.koreas3_4_6);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_6);
	        		mMediaPlayer.start();
	        	}else if(position==6){
	        		tv1.setText(R.string.korea3_4_7);
	        		tv2.setText(R.string.koreas3_4_7);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_7);
	        		mMediaPlayer.start();
	        	}else if(position==7){
	        		tv1.setText(R.string.korea3_4_8);
	        		tv2.setText(R.string.koreas3_4_8);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_8);
	        		mMediaPlayer.start();
	        	}else if(position==8){
	        		tv1.setText(R.string.korea3_4_9);
	        		tv2.setText(R.string.koreas3_4_9);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_9);
	        		mMediaPlayer.start();
	        	}else if(position==9){
	        		tv1.setText(R.string.korea3_4_10);
	        		tv2.setText(R.string.koreas3_4_10);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_10);
	        		mMediaPlayer.start();
	        	}else if(position==10){
	        		tv1.setText(R.string.korea3_4_11);
	        		tv2.setText(R.string.koreas3_4_11);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_11);
	        		mMediaPlayer.start();
	        	}else if(position==11){
	        		tv1.setText(R.string.korea3_4_12);
	        		tv2.setText(R.string.koreas3_4_12);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_12);
	        		mMediaPlayer.start();
	        	}else if(position==12){
	        		tv1.setText(R.string.korea3_4_13);
	        		tv2.setText(R.string.koreas3_4_13);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_13);
	        		mMediaPlayer.start();
	        	}else if(position==13){
	        		tv1.setText(R.string.korea3_4_14);
	        		tv2.setText(R.string.koreas3_4_14);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_14);
	        		mMediaPlayer.start();
	        	}else if(position==14){
	        		tv1.setText(R.string.korea3_4_15);
	        		tv2.setText(R.string.koreas3_4_15);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_15);
	        		mMediaPlayer.start();
	        	}else if(position==15){
	        		tv1.setText(R.string.korea3_4_16);
	        		tv2.setText(R.string.koreas3_4_16);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_16);
	        		mMediaPlayer.start();
	        	}else if(position==16){
	        		tv1.setText(R.string.korea3_4_17);
	        		tv2.setText(R.string.koreas3_4_17);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_17);
	        		mMediaPlayer.start();
	        	}else if(position==17){
	        		tv1.setText(R.string.korea3_4_18);
	        		tv2.setText(R.string.koreas3_4_18);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_18);
	        		mMediaPlayer.start();
	        	}else if(position==18){
	        		tv1.setText(R.string.korea3_4_19);
	        		tv2.setText(R.string.koreas3_4_19);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_19);
	        		mMediaPlayer.start();
	        	}else if(position==19){
	        		tv1.setText(R.string.korea3_4_20);
	        		tv2.setText(R.string.koreas3_4_20);
	        		
	        		mMediaPlayer.release();
	        		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_4_20);
	        		mMediaPlayer.start();
	        	}
	        }
	    });
      
    }

	/**
	 * Releases the current player before finishing, so the clip stops when this screen closes.
	 */
	private OnClickListener Pre = new OnClickListener() {
		public void onClick(View v) {
					mMediaPlayer.release();
					finish();
				}
		};
		
	/**
	 * Reads the current and maximum volume of StreamType and raises it by one step only while
	 * below the maximum. For example, 14 of 15 becomes 15, while 15 of 15 is left unchanged.
	 * FLAG_PLAY_SOUND plays the system feedback sound on a change.
	 */
	private OnClickListener VolumeUP = new OnClickListener() {
		public void onClick(View v) {
			
			// The AudioManager is fetched again on every click and stored in the am field.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);		
			
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			
			if (currVol < maxVol){
				am.setStreamVolume(StreamType, ++currVol,
						AudioManager.FLAG_PLAY_SOUND);
			}
			}
		};
		
	/**
	 * Lowers the volume by one step only while it is above zero, so 1 becomes 0 and 0 stays 0;
	 * this direction needs no maximum.
	 */
	private OnClickListener VolumeDown = new OnClickListener() {
		public void onClick(View v) {

			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);

			Log.d("VOL", "CURRENT VOL = " + currVol);

			if (currVol > 0) {
				am.setStreamVolume(StreamType, --currVol,
						AudioManager.FLAG_PLAY_SOUND);
			}
						}
		};
		
    /////물리 버튼 제어//////
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {   
        AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

        // Back, volume up and volume down are consumed here; every other key goes to the
        // Activity's default handling. Back releases the player before finishing, so playback
        // stops with the screen.
        switch(keyCode)
        {
        case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
            break;

        case KeyEvent.KEYCODE_VOLUME_UP:
            // Unlike the on-screen buttons, the hardware keys let AudioManager step STREAM_MUSIC
            // itself and show the system volume panel.
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, 
                    AudioManager.ADJUST_RAISE, 
                    AudioManager.FLAG_SHOW_UI);

            break;

        case KeyEvent.KEYCODE_VOLUME_DOWN:
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, 
                    AudioManager.ADJUST_LOWER, 
                    AudioManager.FLAG_SHOW_UI);
            break;

        default:
            return super.onKeyDown(keyCode, event);
        }
        // Returning true marks the three handled keys as consumed, so the default handling does
        // not also run for them.
        return true;

    }

	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Whichever player the last tap created, or the initial unprepared one if no row was
		// tapped, is the one released here.
		mMediaPlayer.release();
	}
}
