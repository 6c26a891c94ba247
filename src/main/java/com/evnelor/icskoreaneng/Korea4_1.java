/*
 * Runs one phrase screen on suggesting a meal: a list of English sentences where tapping a row
 * fills two text views from string resources and plays the matching raw audio clip. onCreate sets
 * the heading, loads the banner, wires three image buttons and builds the list. The row handler,
 * the Pre button, the Back key and onDestroy all act on the one mMediaPlayer field. Each of them
 * releases the current player before replacing it or leaving. Music volume changes by single steps
 * from the on-screen buttons, or through the system adjust call from the hardware keys.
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

public class Korea4_1 extends Activity {
	
	AudioManager am = null;
	/**
	 * Shared by the row handler, Pre, Back and onDestroy; each tap releases the old player before
	 * storing the new one, so this screen never keeps two players alive at once.
	 */
	private MediaPlayer mMediaPlayer;
	MediaPlayer mAudio = null;
	boolean isPlay = false;

	/**
	 * The on-screen buttons read and set this stream, which is the same STREAM_MUSIC the hardware
	 * keys adjust and the stream a MediaPlayer plays on by default, so both controls change the
	 * clip's loudness.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same sub layout serves other phrase screens; only the heading text and list rows set
        // below make this one about meals.
        setContentView(R.layout.sub);
        
    	TextView textView1 = (TextView) findViewById(R.id.text1);
        textView1.setText("When suggesting meal");
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // An AdRequest with no extra settings; loadAd fetches asynchronously, so setup continues
        // without waiting for the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
    	// Pre stops the clip and closes this screen, returning to the activity that started it.
    	ImageButton btnPre = (ImageButton) findViewById(R.id.btn_pre);
    	btnPre.setOnClickListener(Pre);
    	
    	// These buttons move the volume one step at a time within the stream's range, unlike the
    	// hardware keys handled in onKeyDown.
    	ImageButton bDown = (ImageButton) findViewById(R.id.btn_volumedown);
    	bDown.setOnClickListener(VolumeDown);
    	
    	ImageButton bUp = (ImageButton) findViewById(R.id.btn_volumeup);
    	bUp.setOnClickListener(VolumeUP);
    	
    	// The player is created empty so the first tap's release() has a player to act on. It also
    	// covers Pre or Back being pressed before any row is tapped.
    	mMediaPlayer = new MediaPlayer();
    	
    	 // Final so the anonymous row listener can capture them; tv1 gets the korea4_1_ string and
    	 // tv2 the koreas4_1_ string for the tapped row.
    	 final TextView tv1 = (TextView) findViewById(R.id.text);
    	 final TextView tv2 = (TextView) findViewById(R.id.text2);

         // Row order here fixes the position passed to onItemClick, and the branches match on
         // position alone, so inserting or moving a phrase shifts which text and clip every later
         // row gets; the seventeen rows use positions 0 to 16.
         ArrayList<String> popList = new ArrayList<String>();

         popList.add("Do you want to have lunch together? ");
         popList.add("Do you want to have lunch with me today");
         popList.add("Let me treat you to lunch.");
         popList.add("Would you like Korean or Western food?");
         popList.add("I would like Korean food.");
         popList.add("Do you have any restaurant in mind?");
         popList.add("Could you recommend a good restaurant?");
         popList.add("Are there any good restaurants around here?");
         popList.add("I'd like to eat something simple.");
         popList.add("I'd like to try Bulgogi.");
         popList.add("I've already eaten.");
         popList.add("Are there any Korean restaurants around here?");
         popList.add("Could you tell me how to get there?");
         popList.add("Could you show me on this map?");
         popList.add("What time does it open?");
         popList.add("Do I need a reservation?");
         popList.add("I'm hungry. Let's get something to eat. ");
        

         // リストビューに表示するアイテムの ArrayAdapterを生成
         ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, popList);
         // Each string in popList becomes one row drawn with the item_list layout.
         ListView listView = (ListView) findViewById(R.id.list);
         listView.setAdapter(adapter);

         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                 // Each branch first releases the current player, which stops a clip still playing.
                 // It then points the field at a new player built for this row's clip and starts
                 // it.
                 if(position==0){
                     // Example: tapping the first row gives position 0, so the texts come from
                     // korea4_1_1 and koreas4_1_1 and the clip from raw korea4_1_1; each later
                     // branch adds one to the position the same way.
                     tv1.setText(R.string.korea4_1_1);
                     tv2.setText(R.string.koreas4_1_1);
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					// create() both opens the raw clip through the base context and prepares the
 					// player, which is why start() can follow at once without a prepare call.
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_1);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==1){
                     tv1.setText(R.string.korea4_1_2);
                     tv2.setText(R.string.koreas4_1_2);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_2);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==2){
                     tv1.setText(R.string.korea4_1_3);
                     tv2.setText(R.string.koreas4_1_3);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_3);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==3){
                     tv1.setText(R.string.korea4_1_4);
                     tv2.setText(R.string.koreas4_1_4);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_4);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==4){
                     tv1.setText(R.string.korea4_1_5);
                     tv2.setText(R.string.koreas4_1_5);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_5);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==5){
                     tv1.setText(R.string.korea4_1_6);
                     tv2.setText(R.string.koreas4_1_6);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_6);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==6){
                     tv1.setText(R.string.korea4_1_7);
                     tv2.setText(R.string.koreas4_1_7);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_7);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==7){
                     tv1.setText(R.string.korea4_1_8);
                     tv2.setText(R.string.koreas4_1_8);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_8);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==8){
                     tv1.setText(R.string.korea4_1_9);
                     tv2.setText(R.string.koreas4_1_9);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_9);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==9){
                     tv1.setText(R.string.korea4_1_10);
                     tv2.setText(R.string.koreas4_1_10);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_10);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==10){
                     tv1.setText(R.string.korea4_1_11);
                     tv2.setText(R.string.koreas4_1_11);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_11);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==11){
                     tv1.setText(R.string.korea4_1_12);
                     tv2.setText(R.string.koreas4_1_12);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_12);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==12){
                     tv1.setText(R.string.korea4_1_13);
                     tv2.setText(R.string.koreas4_1_13);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_13);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==13){
                     tv1.setText(R.string.korea4_1_14);
                     tv2.setText(R.string.koreas4_1_14);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_14);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==14){
                     tv1.setText(R.string.korea4_1_15);
                     tv2.setText(R.string.koreas4_1_15);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_15);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==15){
                     tv1.setText(R.string.korea4_1_16);
                     tv2.setText(R.string.koreas4_1_16);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_16);
 					mMediaPlayer.start(); //音楽の再生
                 }else if(position==16){
                     tv1.setText(R.string.korea4_1_17);
                     tv2.setText(R.string.koreas4_1_17);
                     
                    //音楽を停止した後の処理
 					mMediaPlayer.release();
 					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea4_1_17);
 					mMediaPlayer.start(); //音楽の再生
                 }
         
               
             }
         });
         
         
         

        }// end of onCreate()
	
	
	 /**
	  * Releasing before finish() stops the clip at once instead of letting it play on while the
	  * activity is torn down.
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
		// Back mirrors Pre, releasing the player and then finishing, and returns true so the
		// default back handling is skipped.
		case KeyEvent.KEYCODE_BACK:
			
        	mMediaPlayer.release();
            finish();
            return true;
           
		default:
			// Every other key gets the normal Activity behaviour.
			return super.onKeyDown(keyCode, kevent);
		}

	}
	
	  
      /**
       * Reads the current and maximum music volume and sets one step higher only while below the
       * maximum; with a maximum of 15, a tap at 14 gives 15 and a tap at 15 sets nothing.
       * FLAG_PLAY_SOUND asks the system to play its change sound.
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
         * Lowers the music volume by one step and stops at zero: a tap at 1 gives 0 and a tap at 0
         * sets nothing, so the value never goes below the bottom of the range. Only the lower
         * bound matters here, so the maximum is not read.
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
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mMediaPlayer.release();
	}
}
