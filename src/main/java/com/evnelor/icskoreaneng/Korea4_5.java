/*
 * Shows a list of 18 English phrases about paying the bill; tapping a row puts two string
 * resources into the text views and plays the matching raw audio clip. One MediaPlayer field is
 * shared by the list listener, the Pre button, the Back key and onDestroy, and each of them
 * releases whatever player the field holds at that moment. Each tap swaps the field for a newly
 * created player, so only the latest clip's player stays referenced. Two on-screen buttons step
 * the music stream by one, while the hardware volume keys adjust the same stream through the
 * system volume panel.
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

public class Korea4_5 extends Activity {
    AudioManager am = null;
	MediaPlayer mAudio=null;//인스턴스 초기화
	boolean isPlay=false;
	/**
	 * The stream both on-screen volume buttons read and write; it is the same STREAM_MUSIC that
	 * onKeyDown adjusts, so buttons and hardware keys move one shared level.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	/**
	 * Set in onCreate before any listener is attached, then replaced on each row tap; whichever
	 * player it points to when Pre, Back or onDestroy runs is the one released.
	 */
	private MediaPlayer mMediaPlayer;
	
	
	/**
	 * Releases the current player before finish so its audio resources are freed as the screen
	 * closes; the Back key in onKeyDown runs the same two steps.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) { 
           mMediaPlayer.release();
           finish();
        }
	};
	
	/**
	 * Raises the music stream by one step per click, reading the current and maximum levels from
	 * AudioManager on every click.
	 */
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
        public void onClick(View v) { 
	        int currVol;
	        
	        am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
	        currVol = am.getStreamVolume(StreamType);       // 현재 설정된 볼륨을 가져옵니다.
	         int MaxVolume = am.getStreamMaxVolume(StreamType);   // 가질수있는 최대내부 볼륨값을 가져옵니다.
	        Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + MaxVolume);
	        // Keeps the level inside the stream's range: if the maximum were 15, a click at 7 sets
	        // 8, and a click at 15 changes nothing.
	        if ( currVol < MaxVolume )
	            am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);
	    }
	};

	/**
	 * Lowers the music stream by one step per click; unlike VolumeUP it reads no maximum, since
	 * the only limit downward is zero.
	 */
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
        public void onClick(View v) { 
	        int currVol;
	        
	        am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
	        currVol = am.getStreamVolume(StreamType);       // 현재 설정된 볼륨을 가져옵니다.
	        Log.d("VOL", "CURRENT VOL = " + currVol);
	        // At 0 the click does nothing, so the level never goes below zero; at 3 it sets 2, and
	        // FLAG_PLAY_SOUND asks the system to play its volume-change sound.
	        if ( currVol > 0 )
	            am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_PLAY_SOUND);
	    }
	};

	
	/**
	 * The layout must be set before any findViewById call below, since each lookup searches that
	 * layout's views.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		TextView text1=(TextView)findViewById(R.id.text1);
		// R.layout.sub is also used by Korea4_6, so this title text is what tells the two phrase
		// groups apart on screen.
		text1.setText("Payment");
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// Builds a request with no extra options and hands it to the banner view; nothing else on
		// this screen waits on its result.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	
       ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
       pre.setOnClickListener(Pre);   
       ImageButton volumedown = (ImageButton) findViewById(R.id.btn_volumedown);
       volumedown.setOnClickListener(VolumeDown);
       ImageButton volumeup = (ImageButton) findViewById(R.id.btn_volumeup);
       volumeup.setOnClickListener(VolumeUP);
		
		// This first player is only ever the target of the first release. After that, every tap
		// replaces the field with a player from MediaPlayer.create.
		mMediaPlayer = new MediaPlayer();


		// Declared final so the anonymous item listener below can capture them; tv1 gets the
		// korea4_5 string and tv2 the koreas4_5 string of the tapped row.
		final TextView tv1=(TextView)findViewById(R.id.text);
		final TextView tv2=(TextView)findViewById(R.id.text2);
		  // Row order is the contract with the click listener: the phrase at index n is paired
		  // with resources numbered n + 1, so inserting or reordering rows needs the branches
		  // below changed to match.
		  ArrayList<String> items = new ArrayList<String>();
		    items.add("Check, please.");
		    items.add("Can I have the bill, please?");
		    items.add("How much is it?");
		    items.add("Do you take credit cards?");
		    items.add("We're paying together.");
		    items.add("Can we pay separately?");
		    items.add("How much do I owe you?");
		    items.add("It's my turn to treat.");
		    items.add("Why don't I get this, and you can take me out next time.");
		    items.add("I'll pay for my share.");
		    items.add("I think there's a mistake on this bill.");
		    items.add("It's my treat.");
		    items.add("Let's go Dutch.");
		    items.add("How much is my share?");
		    // Same text as index 9, but this row at index 14 plays korea4_5_15 while index 9 plays
		    // korea4_5_10.
		    items.add("I'll pay for my share.");
		    items.add("Let's split it.");
		    items.add("I don't have enough money. Can you cover for me?");
		    items.add("How much should we tip?");
		     // Each row is inflated from R.layout.item_list; ArrayAdapter with this constructor
		     // expects that layout to be a TextView.
		     ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		    	       R.layout.item_list, items);
		    	     final ListView listview = (ListView) findViewById(R.id.list);
		    	     listview.setAdapter(adapter);
		    	     // Chooses resources by position alone; parent, view and id are not read. The
		    	     // 18 rows have positions 0 to 17, and each has its own branch.
		    	     listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    	       public void onItemClick(AdapterView<?> parent, View view,
		    	           int position, long id) {
		    	    	   
		    	    	   // Example: tapping position 0, "Check, please.", shows korea4_5_1 and
		    	    	   // koreas4_5_1 and plays raw korea4_5_1; position 17 likewise maps to
		    	    	   // the _18 resources.
		    	    	   if(position == 0){
		    	    		   tv1.setText(R.string.korea4_5_1);
		    	    		   tv2.setText(R.string.koreas4_5_1);
		    	    		   // The player currently held is released, and then the field points to
		    	    		   // a new one. MediaPlayer.create returns an already prepared player,
		    	    		   // which is why start follows with no prepare call.
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_1);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 1){
		    	    		   tv1.setText(R.string.korea4_5_2);
		    	    		   tv2.setText(R.string.koreas4_5_2);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_2);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 2){
		    	    		   tv1.setText(R.string.korea4_5_3);
		    	    		   tv2.setText(R.string.koreas4_5_3);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_3);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 3){
		    	    		   tv1.setText(R.string.korea4_5_4);
		    	    		   tv2.setText(R.string.koreas4_5_4);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_4);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 4){
		    	    		   tv1.setText(R.string.korea4_5_5);
		    	    		   tv2.setText(R.string.koreas4_5_5);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_5);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 5){
		    	    		   tv1.setText(R.string.korea4_5_6);
		    	    		   tv2.setText(R.string.koreas4_5_6);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_6);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 6){
		    	    		   tv1.setText(R.string.korea4_5_7);
		    	    		   tv2.setText(R.string.koreas4_5_7);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_7);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 7){
		    	    		   tv1.setText(R.string.korea4_5_8);
		    	    		   tv2.setText(R.string.koreas4_5_8);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_8);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 8){
		    	    		   tv1.setText(R.string.korea4_5_9);
		    	    		   tv2.setText(R.string.koreas4_5_9);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_9);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 9){
		    	    		   tv1.setText(R.string.korea4_5_10);
		    	    		   tv2.setText(R.string.koreas4_5_10);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_10);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 10){
		    	    		   tv1.setText(R.string.korea4_5_11);
		    	    		   tv2.setText(R.string.koreas4_5_11);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_11);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 11){
		    	    		   tv1.setText(R.string.korea4_5_12);
		    	    		   tv2.setText(R.string.koreas4_5_12);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_12);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 12){
		    	    		   tv1.setText(R.string.korea4_5_13);
		    	    		   tv2.setText(R.string.koreas4_5_13);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_13);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 13){
		    	    		   tv1.setText(R.string.korea4_5_14);
		    	    		   tv2.setText(R.string.koreas4_5_14);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_14);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 14){
		    	    		   tv1.setText(R.string.korea4_5_15);
		    	    		   tv2.setText(R.string.koreas4_5_15);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_15);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 15){
		    	    		   tv1.setText(R.string.korea4_5_16);
		    	    		   tv2.setText(R.string.koreas4_5_16);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_16);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 16){
		    	    		   tv1.setText(R.string.korea4_5_17);
		    	    		   tv2.setText(R.string.koreas4_5_17);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_17);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 17){
		    	    		   tv1.setText(R.string.korea4_5_18);
		    	    		   tv2.setText(R.string.koreas4_5_18);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_5_18);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   
		    	    	   
		    	    }
		    	  });
		
	}
	
	
	    @Override
		   public boolean onKeyDown(int keyCode, KeyEvent event) {
		       AudioManager audio = (AudioManager)getSystemService(AUDIO_SERVICE);
		       
		       switch(keyCode)
		       { 
		       // Back frees the player before closing, matching the Pre button; returning true
		       // keeps the default Back handling from also running.
		       case KeyEvent.KEYCODE_BACK: 
		       mMediaPlayer.release();
		       finish();
		          return true;
		       // Moves STREAM_MUSIC one step with the system volume panel shown; returning true
		       // consumes the key so the default handler does not adjust the volume again.
		       case KeyEvent.KEYCODE_VOLUME_UP: 
		          audio.adjustStreamVolume
		             (AudioManager.STREAM_MUSIC, 
		             AudioManager.ADJUST_RAISE, 
		             AudioManager.FLAG_SHOW_UI); 
		          return true;

		       // Mirrors the up key with ADJUST_LOWER; no explicit range check is made here,
		       // unlike the VolumeDown button.
		       case KeyEvent.KEYCODE_VOLUME_DOWN: 
		       audio.adjustStreamVolume
		          (AudioManager.STREAM_MUSIC,
		          AudioManager.ADJUST_LOWER,
		          AudioManager.FLAG_SHOW_UI);
		       return true;

		       } 
		       // Every key other than Back and the two volume keys reaches Activity's default
		       // handling.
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
