/*
 * Shows a list of 18 English phrases for ordering fast food; a tap on a row fills two text views
 * from string resources and plays the row's raw audio clip. A single MediaPlayer field links the
 * list listener, the Pre button, the Back key and onDestroy: each releases the player the field
 * points to at that moment, and a tap then stores a newly created one. The on-screen buttons set
 * the music stream one step up or down within its range, and the hardware volume keys move that
 * same stream through the system volume panel.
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

public class Korea4_6 extends Activity {
    AudioManager am = null;
	MediaPlayer mAudio=null;//인스턴스 초기화
	boolean isPlay=false;
	/**
	 * Read by both on-screen volume listeners; it is the STREAM_MUSIC stream that onKeyDown also
	 * adjusts, so both paths change one level.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	/**
	 * Assigned in onCreate before the list listener exists and reassigned on every row tap; Pre,
	 * Back and onDestroy release whatever it refers to at that time.
	 */
	private MediaPlayer mMediaPlayer;
	
	
	/**
	 * Frees the current player, then closes the screen; onKeyDown does the same for the Back key.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) { 
           mMediaPlayer.release();
           finish();
        }
	};
	
	/**
	 * Each click fetches AudioManager again and reads both the current and the maximum level of
	 * the stream before deciding.
	 */
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
        public void onClick(View v) { 
	        int currVol;
	        
	        am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
	        currVol = am.getStreamVolume(StreamType);       // 현재 설정된 볼륨을 가져옵니다.
	         int MaxVolume = am.getStreamMaxVolume(StreamType);   // 가질수있는 최대내부 볼륨값을 가져옵니다.
	        Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + MaxVolume);
	        // Guards the top of the range: with a maximum of 15, a click at 14 sets 15, and a
	        // further click sets nothing.
	        if ( currVol < MaxVolume )
	            am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);
	    }
	};

	/**
	 * Steps the stream down one level per click; only the current level is needed because the
	 * floor is zero.
	 */
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
        public void onClick(View v) { 
	        int currVol;
	        
	        am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
	        currVol = am.getStreamVolume(StreamType);       // 현재 설정된 볼륨을 가져옵니다.
	        Log.d("VOL", "CURRENT VOL = " + currVol);
	        // A click at level 0 changes nothing; at level 1 it sets 0 and asks for the system's
	        // volume-change sound.
	        if ( currVol > 0 )
	            am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_PLAY_SOUND);
	    }
	};

	
	/**
	 * setContentView comes first because every findViewById below looks inside the inflated
	 * layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		TextView text1=(TextView)findViewById(R.id.text1);
		// The layout is the same one Korea4_5 uses; this text is what labels the screen as the
		// fast food group.
		text1.setText("Fast food");
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// A default ad request is sent to the banner; no other step here depends on whether it
		// loads.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	
       ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
       pre.setOnClickListener(Pre);   
       ImageButton volumedown = (ImageButton) findViewById(R.id.btn_volumedown);
       volumedown.setOnClickListener(VolumeDown);
       ImageButton volumeup = (ImageButton) findViewById(R.id.btn_volumeup);
       volumeup.setOnClickListener(VolumeUP);
		
		// This initial player exists only so the first tap has something to release. Each tap then
		// swaps in a new player from MediaPlayer.create.
		mMediaPlayer = new MediaPlayer();

		
		// final lets the anonymous item listener read these; tv1 takes the korea4_6 string and tv2
		// the koreas4_6 string for the tapped row.
		final TextView tv1=(TextView)findViewById(R.id.text);
		final TextView tv2=(TextView)findViewById(R.id.text2);
		  // The index of each phrase decides its resources: index n uses the resources numbered n
		  // + 1, so adding, removing or moving a phrase means changing the matching branch below.
		  ArrayList<String> items = new ArrayList<String>();
		    items.add("What will you be having?");
		    items.add("It's my first time here. Where is your menu?");
		    items.add("The menu is on the board behind me.");
		    items.add("I'm not sure what to order. What's good here?");
		    items.add("We're famous for our Cheese Burger.");
		    items.add("A cheeseburger, French fries and coke, please.");
		    items.add("For here or to go?");
		    items.add("To go, please.");
		    items.add("For here, please.");
		    items.add("What kind of set menus do you have?");
		    items.add("I'll have two number ones, please.");
		    items.add("Do you have French fries here?");
		    items.add("Could you give me some extra ketchup?");
		    items.add("Could I get a refill, please?");
		    items.add("Would you like cheese on your burger?");
		    items.add("Yes, please add cheese.");
		    items.add("You can get your own drink.");
		    items.add("The soda fountain is over there.");
		     // Rows are built from R.layout.item_list; with this constructor ArrayAdapter expects
		     // that layout to be a TextView.
		     ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		    	       R.layout.item_list, items);
		    	     final ListView listview = (ListView) findViewById(R.id.list);
		    	     listview.setAdapter(adapter);
		    	     // Only position is used to choose what to show and play; the 18 rows cover
		    	     // positions 0 to 17, each with one branch.
		    	     listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    	       public void onItemClick(AdapterView<?> parent, View view,
		    	           int position, long id) {
		    	    	   
		    	    	   // Example: tapping position 7, "To go, please.", shows korea4_6_8 and
		    	    	   // koreas4_6_8 and plays raw korea4_6_8; position 0 uses the _1
		    	    	   // resources.
		    	    	   if(position == 0){
		    	    		   tv1.setText(R.string.korea4_6_1);
		    	    		   tv2.setText(R.string.koreas4_6_1);
		    	    		   // The current player is released before the field is replaced. create
		    	    		   // hands back a prepared player, so start can be called right away.
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_1);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 1){
		    	    		   tv1.setText(R.string.korea4_6_2);
		    	    		   tv2.setText(R.string.koreas4_6_2);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_2);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 2){
		    	    		   tv1.setText(R.string.korea4_6_3);
		    	    		   tv2.setText(R.string.koreas4_6_3);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_3);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 3){
		    	    		   tv1.setText(R.string.korea4_6_4);
		    	    		   tv2.setText(R.string.koreas4_6_4);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_4);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 4){
		    	    		   tv1.setText(R.string.korea4_6_5);
		    	    		   tv2.setText(R.string.koreas4_6_5);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_5);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 5){
		    	    		   tv1.setText(R.string.korea4_6_6);
		    	    		   tv2.setText(R.string.koreas4_6_6);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_6);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 6){
		    	    		   tv1.setText(R.string.korea4_6_7);
		    	    		   tv2.setText(R.string.koreas4_6_7);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_7);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 7){
		    	    		   tv1.setText(R.string.korea4_6_8);
		    	    		   tv2.setText(R.string.koreas4_6_8);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_8);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 8){
		    	    		   tv1.setText(R.string.korea4_6_9);
		    	    		   tv2.setText(R.string.koreas4_6_9);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_9);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 9){
		    	    		   tv1.setText(R.string.korea4_6_10);
		    	    		   tv2.setText(R.string.koreas4_6_10);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_10);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 10){
		    	    		   tv1.setText(R.string.korea4_6_11);
		    	    		   tv2.setText(R.string.koreas4_6_11);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_11);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 11){
		    	    		   tv1.setText(R.string.korea4_6_12);
		    	    		   tv2.setText(R.string.koreas4_6_12);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_12);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 12){
		    	    		   tv1.setText(R.string.korea4_6_13);
		    	    		   tv2.setText(R.string.koreas4_6_13);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_13);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 13){
		    	    		   tv1.setText(R.string.korea4_6_14);
		    	    		   tv2.setText(R.string.koreas4_6_14);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_14);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 14){
		    	    		   tv1.setText(R.string.korea4_6_15);
		    	    		   tv2.setText(R.string.koreas4_6_15);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_15);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 15){
		    	    		   tv1.setText(R.string.korea4_6_16);
		    	    		   tv2.setText(R.string.koreas4_6_16);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_16);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 16){
		    	    		   tv1.setText(R.string.korea4_6_17);
		    	    		   tv2.setText(R.string.koreas4_6_17);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_17);
		        	    		   mMediaPlayer.start(); 
		    	    	   }
		    	    	   else if(position == 17){
		    	    		   tv1.setText(R.string.korea4_6_18);
		    	    		   tv2.setText(R.string.koreas4_6_18);
		    	    		   mMediaPlayer.release();
		        				mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_6_18);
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
		       // Same release-then-finish as the Pre button; returning true means the default Back
		       // behaviour is not run on top of it.
		       case KeyEvent.KEYCODE_BACK: 
		       mMediaPlayer.release();
		       finish();
		          return true;
		       // Raises STREAM_MUSIC one step and shows the system volume panel; returning true
		       // consumes the key so it is not handled a second time.
		       case KeyEvent.KEYCODE_VOLUME_UP: 
		          audio.adjustStreamVolume
		             (AudioManager.STREAM_MUSIC, 
		             AudioManager.ADJUST_RAISE, 
		             AudioManager.FLAG_SHOW_UI); 
		          return true;

		       // Lowers the same stream with ADJUST_LOWER and the panel shown; there is no
		       // explicit floor check here as there is in the VolumeDown button.
		       case KeyEvent.KEYCODE_VOLUME_DOWN: 
		       audio.adjustStreamVolume
		          (AudioManager.STREAM_MUSIC,
		          AudioManager.ADJUST_LOWER,
		          AudioManager.FLAG_SHOW_UI);
		       return true;

		       } 
		       // Keys other than Back and the two volume keys go on to Activity's default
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
