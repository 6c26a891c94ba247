/*
 * Shows a phrase list about security checks and immigration: tapping a row puts two string
 * resources on screen and plays a matching raw audio clip. onCreate inflates the layout, loads a
 * banner ad, wires the back and volume buttons, creates an empty MediaPlayer and fills the list.
 * The item listener then swaps that player for a new one on each tap. The single mMediaPlayer
 * field is shared by the item listener, the Pre button, the Back key and onDestroy, and each of
 * these releases it. The on-screen volume buttons step the stream one unit at a time with their
 * own bounds checks, while the hardware volume keys are handled separately in onKeyDown.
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

/**
 * Holds no state besides the shared player and the volume fields; nothing is written to the
 * saved-instance Bundle, so onCreate rebuilds every view, list entry and player from scratch.
 */
public class Korea2_4 extends Activity {
	// 음량 조절	
	AudioManager am = null;
		// MP3 플레이
		MediaPlayer mAudio = null;
		/**
		 * Set to an empty, unprepared player in onCreate before any listener can fire, so the
		 * first row tap, Pre, Back or onDestroy always has an object to release; each row tap
		 * replaces it with a player from MediaPlayer.create.
		 */
		private MediaPlayer mMediaPlayer;
		boolean isPlay = false;

		
		// 이전 버튼 리스너
		private OnClickListener Pre = new OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	// Releasing before finish stops the current clip so it does not keep playing after
		    	// the screen closes; if no row was tapped yet, this releases the empty player made
		    	// in onCreate.
		    	mMediaPlayer.release();
		    	finish();
		    }
		};
		
		/**
		 * Both on-screen volume buttons read and change this stream, but onKeyDown names
		 * STREAM_MUSIC directly, so changing this field would make the buttons and the hardware
		 * keys act on different streams.
		 */
		int StreamType = AudioManager.STREAM_MUSIC;

		private OnClickListener VolumeUP = new OnClickListener() {
		    @Override
		    public void onClick(View v) {

		    	am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		    	int currVol = am.getStreamVolume(StreamType); 
		    	int maxVol = am.getStreamMaxVolume(StreamType);
		    	Log.d("VOL","CURRENT VOL = "  + currVol + ", MAX VOL = " + maxVol);

		    	// Raises by exactly one step, and only below the maximum: with 14 of 15 a press
		    	// sets 15, and a press at 15 does nothing. FLAG_PLAY_SOUND asks the system to play
		    	// a feedback tone at the new level.
		    	if ( currVol < maxVol ) {
		    		am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);
		    		} 
		    	}
		    
		};    
		    
		private OnClickListener VolumeDown = new OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	am = (AudioManager) getSystemService(Context.AUDIO_SERVICE); 
		    	int currVol = am.getStreamVolume(StreamType); 
		    	Log.d("VOL","CURRENT VOL = "  + currVol);

		    	// Mirror of VolumeUP with a floor of zero: at 1 a press sets 0, and at 0 nothing
		    	// happens, so setStreamVolume is never given a negative value.
		    	if ( currVol > 0 ) { 
		    		am.setStreamVolume(StreamType,currVol-1, AudioManager.FLAG_PLAY_SOUND);
		    		} 
		    	}
		};  	
		
    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // The layout must be set before the findViewById calls below, which all look up views
       // inside R.layout.sub; text1 is then given this screen's title.
       setContentView(R.layout.sub);
       // Admob 통합
       // Ad 객체를 생성
       AdView mAdView = (AdView) findViewById(R.id.adView);
       // Ad 요청을 생성합니다.
       AdRequest adRequest = new AdRequest.Builder().build();
       // Ad 로드
       mAdView.loadAd(adRequest);
       
      
       TextView text1 = (TextView) findViewById(R.id.text1);
       // 이름을 변경
       text1.setText("Security search/Immigration inspection");

       
		// 이전 버튼 객체
		ImageButton btnPre = (ImageButton) findViewById(R.id.btn_pre);
		// 이전 버튼 리스너 등록
		btnPre.setOnClickListener(Pre);
		
		// 음량 감소 버튼 객체
		ImageButton btnVolumeDown = (ImageButton) findViewById(R.id.btn_volumedown);
		// 음량 감소 버튼 리스너 등록
		btnVolumeDown.setOnClickListener(VolumeDown);
		// 음량 증가 버튼 객체
		ImageButton btnVolumeUP = (ImageButton) findViewById(R.id.btn_volumeup);
		// 음량 증가 버튼 리스너 등록
		btnVolumeUP.setOnClickListener(VolumeUP);

		// 미디어플레이어 선언
		mMediaPlayer = new MediaPlayer(); 
		
		// Both views are final so the anonymous item listener can capture them; every tap writes
		// one resource into each, always with the same numeric suffix.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
        // ArrayList<String> 작성
        ArrayList<String> list = new ArrayList<String>();
        // Row order is what the item listener relies on: the entry at index n pairs with the
        // resources whose suffix is n+1, so inserting or reordering a sentence here means shifting
        // the matching branches too. The list has 28 entries, indexes 0 to 27.
        list.add("Please take everything out of your pockets.");
        list.add("Please place your belongings on the belt.");
        list.add("Please take out all your belongings for security inspection.");
        list.add("Please go through security.");
        list.add("Please spread out your arms.");
        list.add("Please put your electronics into the other basket.");
        list.add("Please empty your pockets.");
        list.add("Where is the immigration counter? ");
        list.add("Go that way.");
        list.add("May I have your passport, please?");
        list.add("Here you are.");
        list.add("Please walk through the metal detector.");
        list.add("What's the purpose of your visit?");
        list.add("For sightseeing.");
        list.add("It's a trip.");
        list.add("I'm here on business.");
        list.add("I'm here to study.");
        list.add("I'm here on vacation.");
        list.add("Is this your first time in Korea?");
        list.add("How long will you stay?");
        list.add("I'm staying for 10 days.");
        list.add("I'll be staying here for a month.");
        list.add("Where are you going to stay?");
        list.add("I'm staying at a guesthouse.");
        list.add("I've already booked hotels in several different states.");
        list.add("Do you have a return ticket?");
        list.add("Here it is.");
        list.add("Show me your immigration card.");
        
        // This constructor uses R.layout.item_list as a layout whose root is a TextView, and it
        // fills each row with the String at that index.
        final ArrayAdapter<String> adapter = 
        new ArrayAdapter<String>
        (this, R.layout.item_list, list);
        
        // ListView 작성해 어댑터 지정
        ListView listView = (ListView)findViewById(R.id.list);
        listView.setAdapter(adapter);
        
        // OnItemClickListener 작성
        listView.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
        int position, long id) {

        	// Each branch does the same three steps for position p: set both text views from the
        	// string pair ending in p+1, release the old player, then create and start the raw
        	// clip ending in p+1. For example, tapping "Please go through security." at position 3
        	// shows korea2_4_4 and koreas2_4_4 and plays R.raw.korea2_4_4. A position above 27
        	// matches no branch and leaves the screen and the player unchanged.
        	if (position == 0) {
        	
        	tv1.setText(R.string.korea2_4_1);
        	tv2.setText(R.string.koreas2_4_1);
        			
        	// Releasing the current player stops any clip still playing, so two phrases never
        	// sound at once.
        	mMediaPlayer.release();
        	// MediaPlayer.create returns a player already prepared from the raw resource, so start
        	// can follow at once without a separate prepare call.
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_1);
        	mMediaPlayer.start();
        	}
        	
           	else if (position == 1) {
            	
            	tv1.setText(R.string.korea2_4_2);
            	tv2.setText(R.string.koreas2_4_2);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_2);
            	mMediaPlayer.start();
            	}
           	else if (position == 2) {
            	
            	tv1.setText(R.string.korea2_4_3);
            	tv2.setText(R.string.koreas2_4_3);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_3);
            	mMediaPlayer.start();
            	}
           	else if (position == 3) {
            	
            	tv1.setText(R.string.korea2_4_4);
            	tv2.setText(R.string.koreas2_4_4);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_4);
            	mMediaPlayer.start();
            	}
           	else if (position == 4) {
            	
            	tv1.setText(R.string.korea2_4_5);
            	tv2.setText(R.string.koreas2_4_5);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_5);
            	mMediaPlayer.start();
            	}
           	else if (position == 5) {
            	
            	tv1.setText(R.string.korea2_4_6);
            	tv2.setText(R.string.koreas2_4_6);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_6);
            	mMediaPlayer.start();
            	}
           	else if (position == 6) {
            	
            	tv1.setText(R.string.korea2_4_7);
            	tv2.setText(R.string.koreas2_4_7);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_7);
            	mMediaPlayer.start();
            	}
           	else if (position == 7) {
            	
            	tv1.setText(R.string.korea2_4_8);
            	tv2.setText(R.string.koreas2_4_8);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_8);
            	mMediaPlayer.start();
            	}
           	else if (position == 8) {
            	
            	tv1.setText(R.string.korea2_4_9);
            	tv2.setText(R.string.koreas2_4_9);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_9);
            	mMediaPlayer.start();
            	}
           	else if (position == 9) {
            	
            	tv1.setText(R.string.korea2_4_10);
            	tv2.setText(R.string.koreas2_4_10);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_10);
            	mMediaPlayer.start();
            	}
           	else if (position == 10) {
            	
            	tv1.setText(R.string.korea2_4_11);
            	tv2.setText(R.string.koreas2_4_11);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_11);
            	mMediaPlayer.start();
            	}
           	else if (position == 11) {
            	
            	tv1.setText(R.string.korea2_4_12);
            	tv2.setText(R.string.koreas2_4_12);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_12);
            	mMediaPlayer.start();
            	}
           	else if (position == 12) {
            	
            	tv1.setText(R.string.korea2_4_13);
            	tv2.setText(R.string.koreas2_4_13);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_13);
            	mMediaPlayer.start();
            	}
           	else if (position == 13) {
            	
            	tv1.setText(R.string.korea2_4_14);
            	tv2.setText(R.string.koreas2_4_14);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_14);
            	mMediaPlayer.start();
            	}
           	else if (position == 14) {
            	
            	tv1.setText(R.string.korea2_4_15);
            	tv2.setText(R.string.koreas2_4_15);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_15);
            	mMediaPlayer.start();
            	}
           	else if (position == 15) {
            	
            	tv1.setText(R.string.korea2_4_16);
            	tv2.setText(R.string.koreas2_4_16);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_16);
            	mMediaPlayer.start();
            	}
           	else if (position == 16) {
            	
            	tv1.setText(R.string.korea2_4_17);
            	tv2.setText(R.string.koreas2_4_17);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_17);
            	mMediaPlayer.start();
            	}
           	else if (position == 17) {
            	
            	tv1.setText(R.string.korea2_4_18);
            	tv2.setText(R.string.koreas2_4_18);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_18);
            	mMediaPlayer.start();
            	}
           	else if (position == 18) {
            	
            	tv1.setText(R.string.korea2_4_19);
            	tv2.setText(R.string.koreas2_4_19);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_19);
            	mMediaPlayer.start();
            	}
           	else if (position == 19) {
            	
            	tv1.setText(R.string.korea2_4_20);
            	tv2.setText(R.string.koreas2_4_20);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_20);
            	mMediaPlayer.start();
            	}
           	else if (position == 20) {
            	
            	tv1.setText(R.string.korea2_4_21);
            	tv2.setText(R.string.koreas2_4_21);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_21);
            	mMediaPlayer.start();
            	}
           	else if (position == 21) {
            	
            	tv1.setText(R.string.korea2_4_22);
            	tv2.setText(R.string.koreas2_4_22);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_22);
            	mMediaPlayer.start();
            	}
           	else if (position == 22) {
            	
            	tv1.setText(R.string.korea2_4_23);
            	tv2.setText(R.string.koreas2_4_23);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_23);
            	mMediaPlayer.start();
            	}
           	else if (position == 23) {
            	
            	tv1.setText(R.string.korea2_4_24);
            	tv2.setText(R.string.koreas2_4_24);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_24);
            	mMediaPlayer.start();
            	}
           	else if (position == 24) {
            	
            	tv1.setText(R.string.korea2_4_25);
            	tv2.setText(R.string.koreas2_4_25);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_25);
            	mMediaPlayer.start();
            	}
           	else if (position == 25) {
            	
            	tv1.setText(R.string.korea2_4_26);
            	tv2.setText(R.string.koreas2_4_26);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_26);
            	mMediaPlayer.start();
            	}
           	else if (position == 26) {
            	
            	tv1.setText(R.string.korea2_4_27);
            	tv2.setText(R.string.koreas2_4_27);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_27);
            	mMediaPlayer.start();
            	}
           	else if (position == 27) {
            	
            	tv1.setText(R.string.korea2_4_28);
            	tv2.setText(R.string.koreas2_4_28);
            			
            	mMediaPlayer.release();
            	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_4_28);
            	// Last branch. The clip started here keeps playing until the next tap, Pre, Back
            	// or onDestroy releases it.
            	mMediaPlayer.start();
            	}
        	} 
        
        });
  
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// ret starts true, so the Back key and both volume keys report the event as handled here
    	// instead of passing it to the default handling; every other key takes its result from
    	// super.
    	boolean ret = true;

    	AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
    	switch(keyCode) {
    	case KeyEvent.KEYCODE_BACK:
    		// Releases before finish, as the Pre listener does, so the clip stops when Back closes
    		// the screen; the Back key never reaches super here.
    		mMediaPlayer.release();
    		finish();
    		break;
    	case KeyEvent.KEYCODE_VOLUME_DOWN:
    		// adjustStreamVolume moves one step in the given direction and lets the system clamp
    		// it at 0 and at the maximum, unlike the on-screen buttons, which check the bounds
    		// themselves; FLAG_SHOW_UI shows the system volume panel.
    		audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,  AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    		break;
    	case KeyEvent.KEYCODE_VOLUME_UP:
    		audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,  AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    		break;
    		// All other keys fall back to the Activity default, and its return value becomes the
    		// result.
    		default: ret = super.onKeyDown(keyCode, event);
    		break;
    	}
    	return ret;
    	}
    


	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field is read at destroy time, so this acts on whichever player the last tap, or
		// onCreate, left in it.
		mMediaPlayer.release();
	}
}
