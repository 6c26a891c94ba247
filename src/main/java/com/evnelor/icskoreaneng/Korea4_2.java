/*
 * Runs one phrase screen on making a restaurant reservation: tapping a listed English sentence
 * shows two string resources and plays the matching raw clip. onCreate sets the heading, loads the
 * banner, wires the Pre and volume buttons and fills a list of twelve rows. The row listener, the
 * Pre button, the Back key and onDestroy all work on the single mMediaPlayer field, releasing it
 * before replacing it or leaving. Volume is changed on the music stream either one step per
 * on-screen tap or through the system adjust call from the hardware keys.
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

public class Korea4_2 extends Activity {
	
	AudioManager am = null;
	/**
	 * Holds at most one player at a time; each tap releases it and stores a freshly created one,
	 * and leaving the screen releases whatever it holds.
	 */
	private MediaPlayer mMediaPlayer;
	MediaPlayer mAudio = null;
	boolean isPlay = false;

	/**
	 * The stream the on-screen buttons read and set, matching the STREAM_MUSIC used in onKeyDown
	 * and the stream MediaPlayer plays on by default.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sub layout supplies the heading, list, text views and buttons looked up below by id.
        setContentView(R.layout.sub);
        
    	TextView textView1 = (TextView) findViewById(R.id.text1);
        textView1.setText("Reservation");
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A request with default settings; loading runs asynchronously and does not delay the rest
        // of setup.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
    	// Pre releases the player and finishes, so no clip keeps playing after the screen closes.
    	ImageButton btnPre = (ImageButton) findViewById(R.id.btn_pre);
    	btnPre.setOnClickListener(Pre);
    	
    	// The volume buttons change the level by one step each tap and hold it inside the stream's
    	// range.
    	ImageButton bDown = (ImageButton) findViewById(R.id.btn_volumedown);
    	bDown.setOnClickListener(VolumeDown);
    	
    	ImageButton bUp = (ImageButton) findViewById(R.id.btn_volumeup);
    	bUp.setOnClickListener(VolumeUP);
    	
    	 // The player is created empty so the first tap's release() has a player to act on. It also
    	 // covers Pre or Back being pressed before any row is tapped.
    	 mMediaPlayer = new MediaPlayer();
       	 // Final so the anonymous listener can capture them; tv1 shows the korea4_2_ string and
       	 // tv2 the koreas4_2_ string for the tapped row.
       	 final TextView tv1 = (TextView) findViewById(R.id.text);
      	 final TextView tv2 = (TextView) findViewById(R.id.text2);
           


         
         
         // The twelve rows here take positions 0 to 11, and each branch below picks its resources
         // by position alone, so reordering or inserting phrases changes which text and clip each
         // row gets.
         ArrayList<String> popList = new ArrayList<String>();

         popList.add("I'd like to make a reservation.");
         popList.add("I'd like to make a reservation for two at 7 tonight.");
         popList.add("I'm sorry. We're fully booked then.");
         popList.add("We have a table at 6p.m.");
         popList.add("Do you have a reservation?");
         popList.add("No, we don't. Do you have room for two?");
         popList.add("I'm sorry. Do you mind waiting for about 20 minutes.");
         popList.add("Would you like the smoking or nonsmoking section?");
         popList.add("Non-smoking, please.");
         popList.add("I'd like a quiet table.");
         popList.add("Do you have a high chair?");
         popList.add("Could we move to that table?");
        

         // リストビューに表示するアイテムの ArrayAdapterを生成
         ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, popList);
         // Each phrase becomes one row drawn with item_list.
         ListView listView = (ListView) findViewById(R.id.list);
         listView.setAdapter(adapter);

         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                 // Each branch releases the current player to stop any clip still playing. It then
                 // replaces the player with one built for this row's clip and starts it.
                 if(position==0){
                     // Example: the third row gives position 2, which selects korea4_2_3 and
                     // koreas4_2_3 for the texts and raw korea4_2_3 for the clip; every resource
                     // suffix is the position plus one.
                     tv1.setText(R.string.korea4_2_1);
                     tv2.setText(R.string.koreas4_2_1);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					// create() opens the clip and returns it prepared, so start() can be called
 					// straight away.
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_2_1);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==1){
                     tv1.setText(R.string.korea4_2_2);
                     tv2.setText(R.string.koreas4_2_2);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_2_2);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==2){
                     tv1.setText(R.string.korea4_2_3);
                     tv2.setText(R.string.koreas4_2_3);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_2_3);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==3){
                     tv1.setText(R.string.korea4_2_4);
                     tv2.setText(R.string.koreas4_2_4);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_2_4);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==4){
                     tv1.setText(R.string.korea4_2_5);
                     tv2.setText(R.string.koreas4_2_5);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_2_5);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==5){
                     tv1.setText(R.string.korea4_2_6);
                     tv2.setText(R.string.koreas4_2_6);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_2_6);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==6){
                     tv1.setText(R.string.korea4_2_7);
                     tv2.setText(R.string.koreas4_2_7);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_2_7);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==7){
                     tv1.setText(R.string.korea4_2_8);
                     tv2.setText(R.string.koreas4_2_8);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_2_8);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==8){
                     tv1.setText(R.string.korea4_2_9);
                     tv2.setText(R.string.koreas4_2_9);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_2_9);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==9){
                     tv1.setText(R.string.korea4_2_10);
                     tv2.setText(R.string.koreas4_2_10);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_2_10);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==10){
                     tv1.setText(R.string.korea4_2_11);
                     tv2.setText(R.string.koreas4_2_11);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_2_11);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==11){
                     // The last row, position 11, with resources ending in 12; a position without
                     // a branch would change nothing.
                     tv1.setText(R.string.korea4_2_12);
                     tv2.setText(R.string.koreas4_2_12);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_2_12);
 					mMediaPlayer.start(); //音楽の再生
                 }
         
               
             }
         });
         
         

        }// end of onCreate()
	
	
	
	
	
	  
      /**
       * Raises the music volume by one step only while below the maximum, so a tap at the top
       * leaves it unchanged; FLAG_PLAY_SOUND asks for the change sound.
       */
      private View.OnClickListener VolumeUP = new View.OnClickListener(){
    	  public void onClick(View v){
    		  	   am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    		       int currVol = am.getStreamVolume(StreamType);
    		       int maxVol = am.getStreamMaxVolume(StreamType);
    		       Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
    		       if(currVol < maxVol) {
    		           am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);
    		       }
    	  }
        };
        
        
        /**
         * Lowers the music volume by one step only while above zero, so a tap at 1 gives 0 and a
         * tap at 0 sets nothing.
         */
        private View.OnClickListener VolumeDown = new View.OnClickListener(){
      	  public void onClick(View v){
      		  		am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
      		  		int currVol = am.getStreamVolume(StreamType);
      		  		Log.d("VOL", "CURRENT VOL = " + currVol);
      		  		if(currVol > 0) {
      		  			am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_PLAY_SOUND);
      		  		}
      	  }
          };
	 /**
	  * Releasing before finish() cuts off a clip still playing rather than leaving it to run until
	  * the activity is destroyed.
	  */
	 private View.OnClickListener Pre = new View.OnClickListener(){
	    	  public void onClick(View v){
	    		  	mMediaPlayer.release();
	                finish();
	    	  }
	      };
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent kevent){

		AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

		switch(keyCode){
		case KeyEvent.KEYCODE_VOLUME_UP:
			audio.adjustStreamVolume(
					AudioManager.STREAM_MUSIC, 
					AudioManager.ADJUST_RAISE, 
					AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(
					AudioManager.STREAM_MUSIC, 
					AudioManager.ADJUST_LOWER, 
					AudioManager.FLAG_SHOW_UI);
			return true;
		// Back does what Pre does, releasing and finishing, and returns true so the default back
		// handling does not also run.
		case KeyEvent.KEYCODE_BACK:
			
        	mMediaPlayer.release();
            finish();
            return true;
           
		default:
			// Keys not listed keep the normal Activity handling.
			return super.onKeyDown(keyCode, kevent);
		}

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
