/*
 * Builds a phrase-list screen for meal situations: a list of 23 English sentences where tapping a
 * row fills the two text views from string resources and plays that row's raw audio clip. The
 * mMediaPlayer field is shared by the row listener, the Pre button, the Back key and onDestroy.
 * Each tap releases the current player and replaces it with a new one created for the tapped row.
 * Two on-screen buttons step the music stream volume up or down by one level, the hardware volume
 * keys adjust the same stream through the system, and a banner ad is requested when the screen is
 * built.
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

public class Korea4_4 extends Activity {
	
	/**
	 * Reassigned on each volume button click, so it holds the AudioManager fetched by the latest
	 * click and stays null until one happens.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The on-screen buttons read and set this stream, which is the same music stream the hardware
	 * keys adjust in onKeyDown.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	/**
	 * Holds the player for the most recently tapped row, or the empty player made in onCreate
	 * before any tap.
	 */
	private MediaPlayer mMediaPlayer;
	
	/**
	 * Releasing before finish stops the current clip when the user leaves through this button.
	 */
	private OnClickListener Pre = new OnClickListener() {
		@Override
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}
	};
	
	private OnClickListener VolumeUP = new OnClickListener() {
	
		@Override
		public void onClick(View v) {
			// Reads the current and maximum levels of StreamType so the step can be bounded by the
			// stream's own range.
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			
			int CurrVol = am.getStreamVolume(StreamType);
			final int MaxVol = am.getStreamMaxVolume(StreamType);
			
			Log.d("VOL", "CURRENT VOL = " + CurrVol + ", MAX VOL = " + MaxVol);
			
			// Raises by one only while below the maximum: at level 14 of 15 it sets 15, and at 15
			// of 15 it changes nothing.
			if (CurrVol < MaxVol) {
				// FLAG_PLAY_SOUND plays a short feedback sound at the new level instead of showing
				// the system volume panel.
				am.setStreamVolume(StreamType, CurrVol+1, AudioManager.FLAG_PLAY_SOUND);
			}
		}
		
	};
	
	private OnClickListener VolumeDown = new OnClickListener() {
		@Override
		public void onClick(View v) {
			
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			
			int CurrVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + CurrVol);
			
			// Lowers by one only while above zero, so a level of 1 becomes 0 and a level of 0 is
			// left unchanged.
			if (CurrVol > 0) {
				am.setStreamVolume(StreamType, CurrVol-1, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, because those lookups search
		// this content view.
		setContentView(R.layout.sub);
		
		TextView title = (TextView) findViewById(R.id.text1);
		title.setText("When having a meal");
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad request carries no extra options, so the banner is loaded with the builder's
		// defaults.
		mAdView.loadAd(adRequest);

		// The local variable shadows the listener field of the same name, so this.Pre is needed to
		// pass the listener rather than the button.
		ImageButton Pre = (ImageButton) findViewById(R.id.btn_pre);
		Pre.setOnClickListener(this.Pre);

		
		ImageButton VolumeDown = (ImageButton) findViewById(R.id.btn_volumedown);
		VolumeDown.setOnClickListener(this.VolumeDown);
		
		ImageButton VolumeUP = (ImageButton) findViewById(R.id.btn_volumeup);
		VolumeUP.setOnClickListener(this.VolumeUP);
		
		// Starts as an empty player so that the first release in the item listener and the release
		// on back or Pre always have an object to act on, even before any row is tapped.
		mMediaPlayer = new MediaPlayer();
		
		  // Declared final so the anonymous row listener below can read these two views.
		  final TextView tv1=(TextView) findViewById(R.id.text);
		  final TextView tv2=(TextView) findViewById(R.id.text2);
		  
		  // The insertion order here fixes each row's position, and onItemClick matches those
		  // positions by number, so inserting or removing a sentence shifts every later row onto
		  // the wrong texts and clip.
		  ArrayList<String> list = new ArrayList<String>();

	      list.add("How is it? "); //0
	      list.add("Isn't it good?"); //1
	      list.add("It's even better than I expected."); //2
	      list.add("The meat is tender.");
	      list.add("It's very good. I love the flavor.");
	      list.add("It's not as good as it looks.");
	      list.add("Oh, you're a gourmet.");
	      list.add("Could we have some more bread, please?");
	      list.add("Do you have any grated cheese?");
	      list.add("Please pass the salt when you're done with it.");
	      list.add("Could I have a refill on my coke, please?");
	      list.add("Would you take the dishes away?");
	      list.add("Could you wipe down the table?");
	      list.add("Order some more if you're still hungry.");
	      list.add("I'm full.");
	      list.add("I've eaten too much.");
	      list.add("Take your time.");
	      list.add("I'm on a diet.");
	      list.add("Did you enjoy your meal?");
	      list.add("Thanks, I certainly did.");
	      list.add("My order is incorrect.");
	      list.add("I'm so sorry. I must have misunderstood.");
	      list.add("I'll have the chef make a new one.");

	      // Each row is inflated from item_list and shows the string at that index of the list.
	      ArrayAdapter<String> adapter =
	          new ArrayAdapter<String>(this,R.layout.item_list, list);
	      
	   ListView listView = (ListView)findViewById(R.id.list);
	   listView.setAdapter(adapter);
	   
	   // One listener serves all rows and branches on the tapped position.
	   listView.setOnItemClickListener(new OnItemClickListener() {


		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
			 // Row position p uses resources with suffix p+1: row 0 loads korea4_4_1, koreas4_4_1
			 // and clip korea4_4_1, and row 22 loads the suffix 23 set. The first text view gets
			 // the korea4_4 string and the second the koreas4_4 string.
			 if(position==0){
					tv1.setText(R.string.korea4_4_1);    
					tv2.setText(R.string.koreas4_4_1);
					// Release stops the clip that is playing before the field is pointed at a new
					// player, so two taps never play over each other through this field.
					mMediaPlayer.release();
					// MediaPlayer.create returns a player that is already prepared, so start can
					// be called right after it without a separate prepare step.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_1);
					mMediaPlayer.start();
				}
			 else if(position==1){
					tv1.setText(R.string.korea4_4_2);    
					tv2.setText(R.string.koreas4_4_2);
					// Same release, create and start order as row 0, so only the newest clip is
					// held by the field.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_2);
					mMediaPlayer.start();
				}
			 
			 else if(position==2){
					tv1.setText(R.string.korea4_4_3);    
					tv2.setText(R.string.koreas4_4_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_3);
					mMediaPlayer.start();
				}
			 else if(position==3){
					tv1.setText(R.string.korea4_4_4);    
					tv2.setText(R.string.koreas4_4_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_4);
					mMediaPlayer.start();
				}
			 else if(position==4){
					tv1.setText(R.string.korea4_4_5);    
					tv2.setText(R.string.koreas4_4_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_5);
					mMediaPlayer.start();
				}
			 else if(position==5){
					tv1.setText(R.string.korea4_4_6);    
					tv2.setText(R.string.koreas4_4_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_6);
					mMediaPlayer.start();
				}
			 else if(position==6){
					tv1.setText(R.string.korea4_4_7);    
					tv2.setText(R.string.koreas4_4_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_7);
					mMediaPlayer.start();
				}
			 else if(position==7){
					tv1.setText(R.string.korea4_4_8);    
					tv2.setText(R.string.koreas4_4_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_8);
					mMediaPlayer.start();
				}
			 else if(position==8){
					tv1.setText(R.string.korea4_4_9);    
					tv2.setText(R.string.koreas4_4_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_9);
					mMediaPlayer.start();
				}
			 else if(position==9){
					tv1.setText(R.string.korea4_4_10);    
					tv2.setText(R.string.koreas4_4_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_10);
					mMediaPlayer.start();
				}
			 else if(position==10){
					tv1.setText(R.string.korea4_4_11);    
					tv2.setText(R.string.koreas4_4_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_11);
					mMediaPlayer.start();
				}
			 else if(position==11){
					tv1.setText(R.string.korea4_4_12);    
					tv2.setText(R.string.koreas4_4_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_12);
					mMediaPlayer.start();
				}
			 else if(position==12){
					tv1.setText(R.string.korea4_4_13);    
					tv2.setText(R.string.koreas4_4_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_13);
					mMediaPlayer.start();
				}
			 else if(position==13){
					tv1.setText(R.string.korea4_4_14);    
					tv2.setText(R.string.koreas4_4_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_14);
					mMediaPlayer.start();
				}
			 else if(position==14){
					tv1.setText(R.string.korea4_4_15);    
					tv2.setText(R.string.koreas4_4_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_15);
					mMediaPlayer.start();
				}
			 else if(position==15){
					tv1.setText(R.string.korea4_4_16);    
					tv2.setText(R.string.koreas4_4_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_16);
					mMediaPlayer.start();
				}
			 else if(position==16){
					tv1.setText(R.string.korea4_4_17);    
					tv2.setText(R.string.koreas4_4_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_17);
					mMediaPlayer.start();
				}
			 else if(position==17){
					tv1.setText(R.string.korea4_4_18);    
					tv2.setText(R.string.koreas4_4_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_18);
					mMediaPlayer.start();
				}
			 else if(position==18){
					tv1.setText(R.string.korea4_4_19);    
					tv2.setText(R.string.koreas4_4_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_19);
					mMediaPlayer.start();
				}
			 else if(position==19){
					tv1.setText(R.string.korea4_4_20);    
					tv2.setText(R.string.koreas4_4_20);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_20);
					mMediaPlayer.start();
				}
			 else if(position==20){
					tv1.setText(R.string.korea4_4_21);    
					tv2.setText(R.string.koreas4_4_21);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_21);
					mMediaPlayer.start();
				}
			 else if(position==21){
					tv1.setText(R.string.korea4_4_22);    
					tv2.setText(R.string.koreas4_4_22);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_22);
					mMediaPlayer.start();
				}
			 else if(position==22){
					tv1.setText(R.string.korea4_4_23);    
					tv2.setText(R.string.koreas4_4_23);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea4_4_23);
					// Positions with no branch leave the texts and the current clip unchanged, but
					// the branches cover all 23 rows of the list.
					mMediaPlayer.start();
				}
			 
			
		}});
	
	}
		

	
	/**
	 * Returns true for Back and both volume keys to mark them handled, and passes any other key to
	 * the default handling for its result.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bResult = true;
		 AudioManager audio = (AudioManager) getSystemService( Context.AUDIO_SERVICE);
		
		 
		 switch (keyCode) {
		 	case KeyEvent.KEYCODE_BACK:
		 		// Back releases the player and finishes here instead of taking the default Back
		 		// handling, so the clip stops on leaving.
		 		mMediaPlayer.release();
		 		finish();
		 		break;
		    case KeyEvent.KEYCODE_VOLUME_UP:
		        // Unlike the on-screen buttons, the system steps the level itself and shows its
		        // volume panel because of FLAG_SHOW_UI.
		        audio.adjustStreamVolume( AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
		        break;
		    case KeyEvent.KEYCODE_VOLUME_DOWN:
		    
		        // Lowers the music stream by one system step, with the same panel shown as for
		        // raising.
		        audio.adjustStreamVolume( AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
		        break;
		    default:
		        // Keys other than Back and volume get the Activity's normal handling and its own
		        // return value.
		        bResult = super.onKeyDown(keyCode, event);
		        break;
		}
		 return bResult;
        
		 		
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
