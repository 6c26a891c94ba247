/*
 * Runs one phrase-study screen: a list of 28 English taxi phrases where tapping a row fills two
 * text views from string resources and plays a matching raw audio clip. One MediaPlayer field is
 * shared by the row listener, the Pre button, the Back key and onDestroy. Each tap releases the
 * current player before creating the next one, so only one clip exists at a time. Two on-screen
 * buttons and the hardware volume keys step the music stream volume. An ad banner is also loaded
 * when the screen is created.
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
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Korea6_5 extends Activity{
	/**
	 * Fetched again on every volume button tap, so it stays null until the first tap and then
	 * holds the last AudioManager obtained.
	 */
	AudioManager am = null; 
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The on-screen buttons adjust this stream, STREAM_MUSIC, which is also the stream the
	 * hardware keys adjust in onKeyDown, so both controls move the same volume.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	/**
	 * The only player this screen owns. Each list tap replaces it, and Pre, Back and onDestroy
	 * release it.
	 */
	private MediaPlayer mMediaPlayer;
	
	/**
	 * Releases the player before finishing, so the clip that is playing stops and its resources
	 * are freed as the screen closes.
	 */
	private OnClickListener Pre = new OnClickListener() {

		@Override
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}
		
	};
	
/**
 * Raises the volume by exactly one step and never goes above the maximum. For example, current 14
 * and max 15 gives 15; at 15 no call is made. FLAG_PLAY_SOUND plays a feedback tone at the new
 * level.
 */
private OnClickListener VolumeUP = new OnClickListener() {

		@Override
		public void onClick(View v) {
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
	    	
	    	int currVol = am.getStreamVolume(StreamType);	//현재볼륨    	
	    	int maxVol = am.getStreamMaxVolume(StreamType); 	//최대볼륨
	    	
	    	Log.d("VOL", "CURRENT VOL = "+ currVol +", MAX VOL = "+ maxVol);	    	

	    	if(currVol < maxVol){
	    		am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_PLAY_SOUND);
	    	}
		}
		
	};
	
/**
 * Lowers the volume by one step and stops at 0. No maximum is read, because only the fixed floor
 * of 0 can be crossed.
 */
private OnClickListener VolumeDown = new OnClickListener() {

	@Override
	public void onClick(View v) {
		am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		
		int currVol = am.getStreamVolume(StreamType);
		Log.d("VOL", "CURRENT VOL = "+ currVol);

		if(currVol > 0){
			am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_PLAY_SOUND);	
		}
	}
	
};
	
	/**
	 * setContentView must run before any findViewById, and the player must exist before the list
	 * listener is attached, since that listener releases it on the first tap.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		
		TextView hTextView1 = (TextView)findViewById(R.id.text1);
		hTextView1.setText("Take a taxi");
		
		// Loads the banner with a request built from default settings.
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    ImageButton btn_pre = (ImageButton)findViewById(R.id.btn_pre);
	    btn_pre.setOnClickListener(Pre);
	    
	    ImageButton btn_vd = (ImageButton)findViewById(R.id.btn_volumedown);
	    btn_vd.setOnClickListener(VolumeDown);
	    
	    ImageButton btn_vu = (ImageButton)findViewById(R.id.btn_volumeup);
	    btn_vu.setOnClickListener(VolumeUP);
	    
	    // An empty player exists from the start, so release() on the first tap and release() on
	    // leave have an object to work on.
	    mMediaPlayer = new MediaPlayer();		
			// Declared final so the anonymous row listener can capture them. tv1 gets the
			// korea6_5_N strings and tv2 gets the koreas6_5_N strings.
			final TextView tv1 = (TextView)findViewById(R.id.text);
			final TextView tv2 = (TextView)findViewById(R.id.text2);
		    // List order defines the row position the listener receives. Row n shows strings with
		    // suffix n+1 and plays raw clip n+1. A new row needs a matching branch below, or
		    // tapping it does nothing.
		    ArrayList<String>list=new ArrayList<String>();
		    list.add("Could you call a taxi for me, please?");
		    list.add("I called a taxi 30 minutes ago, but it hasn't arrived yet.");
		    list.add("Is there a taxi stand around here?");
		    list.add("Where can I take a taxi?");
		    list.add("Where is the taxi stop?");
		    list.add("It's 10 minutes from here.");
		    list.add("It's\u00a0across the street.");
		    list.add("Where are you going?");
		    list.add("Where is your destination?");
		    list.add("Insa-dong, please");
		    list.add("Please take me to this address.");
		    list.add("Go straight two blocks, please.");
		    list.add("Go straight two blocks and make a left turn at the corner.");
		    list.add("Follow that blue car, please.");
		    list.add("Is it far from here?");
		    list.add("About how much longer is it?");
		    list.add("Please step on it.");
		    list.add("Hurry up, please.");
		    list.add("Take the shortest route, please.");
		    list.add("There is a traffic jam.");
		    list.add("Where can I drop you off?");
		    list.add("I'll get off at the next crossing.");
		    list.add("Please stop here.");
		    list.add("Drop me off anywhere around here.");
		    list.add("Stop at the third intersection.");
		    list.add("What's the fare?");
		    list.add("Keep the change.");
		    list.add("How much does it cost to get to the airport?");
			

		    // With only a resource id, ArrayAdapter needs item_list to be a layout whose root is a
		    // TextView. It shows each string's toString() in one row.
		    ArrayAdapter<String> adapter=
		          new ArrayAdapter<String>(this,
		                                   R.layout.item_list,
		                                   list);
		
		  ListView listview=(ListView)findViewById(R.id.list); 
		  listview.setAdapter(adapter);
		    
		  // Every branch follows the same steps: set both texts, release the old player, create a
		  // new one for the clip, then start it.
		  listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        	@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
				                        long id) {
							
					// Release comes before create, so the previous clip stops and frees its
					// resources before the next one loads. MediaPlayer.create returns a player
					// that is already prepared, so start() can follow at once. For example,
					// position 0 shows korea6_5_1 and koreas6_5_1 and plays raw korea6_5_1.
					if(position == 0){
						tv1.setText(R.string.korea6_5_1);
						tv2.setText(R.string.koreas6_5_1);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_1);
				        mMediaPlayer.start();	
					}
					else if(position == 1){
						tv1.setText(R.string.korea6_5_2);
						tv2.setText(R.string.koreas6_5_2);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_2);
				        mMediaPlayer.start();
					}
					else if(position == 2){
						tv1.setText(R.string.korea6_5_3);
						tv2.setText(R.string.koreas6_5_3);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_3);
				        mMediaPlayer.start();
					}
					else if(position == 3){
						tv1.setText(R.string.korea6_5_4);
						tv2.setText(R.string.koreas6_5_4);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_4);
				        mMediaPlayer.start();
					}
					else if(position == 4){
						tv1.setText(R.string.korea6_5_5);
						tv2.setText(R.string.koreas6_5_5);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_5);
				        mMediaPlayer.start();
					}
					else if(position == 5){
						tv1.setText(R.string.korea6_5_6);
						tv2.setText(R.string.koreas6_5_6);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_6);
				        mMediaPlayer.start();
					}
					else if(position == 6){
						tv1.setText(R.string.korea6_5_7);
						tv2.setText(R.string.koreas6_5_7);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_7);
				        mMediaPlayer.start();
					}
					else if(position == 7){
						tv1.setText(R.string.korea6_5_8);
						tv2.setText(R.string.koreas6_5_8);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_8);
				        mMediaPlayer.start();
					}
					else if(position == 8){
						tv1.setText(R.string.korea6_5_9);
						tv2.setText(R.string.koreas6_5_9);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_9);
				        mMediaPlayer.start();
					}else if(position == 9){
						tv1.setText(R.string.korea6_5_10);
						tv2.setText(R.string.koreas6_5_10);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_10);
				        mMediaPlayer.start();
					}
					else if(position == 10){
						tv1.setText(R.string.korea6_5_11);
						tv2.setText(R.string.koreas6_5_11);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_11);
				        mMediaPlayer.start();
					}
					else if(position == 11){
						tv1.setText(R.string.korea6_5_12);
						tv2.setText(R.string.koreas6_5_12);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_12);
				        mMediaPlayer.start();
					}
					else if(position == 12){
						tv1.setText(R.string.korea6_5_13);
						tv2.setText(R.string.koreas6_5_13);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_13);
				        mMediaPlayer.start();
					}
					else if(position == 13){
						tv1.setText(R.string.korea6_5_14);
						tv2.setText(R.string.koreas6_5_14);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_14);
				        mMediaPlayer.start();
					}
					else if(position == 14){
						tv1.setText(R.string.korea6_5_15);
						tv2.setText(R.string.koreas6_5_15);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_15);
				        mMediaPlayer.start();
					}
					else if(position == 15){
						tv1.setText(R.string.korea6_5_16);
						tv2.setText(R.string.koreas6_5_16);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_16);
				        mMediaPlayer.start();
					}
					else if(position == 16){
						tv1.setText(R.string.korea6_5_17);
						tv2.setText(R.string.koreas6_5_17);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_17);
				        mMediaPlayer.start();
					}
					else if(position == 17){
						tv1.setText(R.string.korea6_5_18);
						tv2.setText(R.string.koreas6_5_18);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_18);
				        mMediaPlayer.start();
					}
					else if(position == 18){
						tv1.setText(R.string.korea6_5_19);
						tv2.setText(R.string.koreas6_5_19);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_19);
				        mMediaPlayer.start();
					}
					else if(position == 19){
						tv1.setText(R.string.korea6_5_20);
						tv2.setText(R.string.koreas6_5_20);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_20);
				        mMediaPlayer.start();
					}
					else if(position == 20){
						tv1.setText(R.string.korea6_5_21);
						tv2.setText(R.string.koreas6_5_21);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_21);
				        mMediaPlayer.start();
					}
					else if(position == 21){
						tv1.setText(R.string.korea6_5_22);
						tv2.setText(R.string.koreas6_5_22);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_22);
				        mMediaPlayer.start();
					}
					else if(position == 22){
						tv1.setText(R.string.korea6_5_23);
						tv2.setText(R.string.koreas6_5_23);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_23);
				        mMediaPlayer.start();
					}
					else if(position == 23){
						tv1.setText(R.string.korea6_5_24);
						tv2.setText(R.string.koreas6_5_24);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_24);
				        mMediaPlayer.start();
					}
					else if(position == 24){
						tv1.setText(R.string.korea6_5_25);
						tv2.setText(R.string.koreas6_5_25);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_25);
				        mMediaPlayer.start();
					}
					else if(position == 25){
						tv1.setText(R.string.korea6_5_26);
						tv2.setText(R.string.koreas6_5_26);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_26);
				        mMediaPlayer.start();
					}
					else if(position == 26){
						tv1.setText(R.string.korea6_5_27);
						tv2.setText(R.string.koreas6_5_27);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_27);
				        mMediaPlayer.start();
					}
					else if(position == 27){
						// Position 27 is the last row, the airport fare question. With 28 rows, no
						// higher position can reach this listener.
						tv1.setText(R.string.korea6_5_28);
						tv2.setText(R.string.koreas6_5_28);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_5_28);
				        mMediaPlayer.start();
					}
			}});	    
	}
	
	/**
	 * Hardware volume keys move the music stream one step and show the system volume UI. Returning
	 * true keeps the default handler from running as well. Back releases the player and finishes.
	 * Every other key goes to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		//get a handler on the audio service
		boolean handled;
		
		AudioManager audio = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
		
		switch(keyCode) {		
			case KeyEvent.KEYCODE_VOLUME_UP:
				// adjustStreamVolume keeps the level within range itself, so no explicit bounds
				// check is needed here, unlike the on-screen buttons.
				audio.adjustStreamVolume(
				      AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				handled = true;
				break;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				audio.adjustStreamVolume(
					AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				handled = true;
				break;
			// Back is consumed here instead of by the default handler, so the player is released
			// before finish() closes the screen.
			case KeyEvent.KEYCODE_BACK:
				handled = true;
				mMediaPlayer.release();
				finish();
				break;
			default:
	            // The superclass result is passed back unchanged, so other keys keep their normal
	            // behavior.
	            handled = super.onKeyDown(keyCode, msg);
	            break;
			}
		return handled;	
	}


	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Also runs after Pre or Back, since both end with finish(), so the player they released
		// receives release() again here.
		mMediaPlayer.release();
	}
}
