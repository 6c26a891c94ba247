/*
 * Shows a fixed list of 22 English travel phrases, and tapping one writes a pair of string
 * resources into two text views and plays the matching raw audio clip. onCreate builds the title,
 * the banner ad request, the button listeners and the list, and the item listener maps each list
 * position to its resources. One MediaPlayer field is shared by every path: each tap releases it
 * and assigns a new player, and the Pre button, the back key and onDestroy release whatever player
 * it holds at that moment. Two on-screen buttons step a stream's volume by one, and the hardware
 * volume and back keys are handled here instead of by the default key handling.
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

public class Korea7_1 extends Activity  {
	AudioManager am= null;
    MediaPlayer mAudio = null;
    /**
     * Holds only the most recently created player, so the Pre, back and onDestroy paths act on the
     * clip from the last tap, or on the initial empty player if nothing was tapped.
     */
    private MediaPlayer mMediaPlayer;
    boolean isPlay=false;
    /**
     * Only the two on-screen volume buttons read this field; onKeyDown names STREAM_MUSIC
     * directly, so changing this value would make the buttons and the hardware keys control
     * different streams.
     */
    int StreamType = AudioManager.STREAM_MUSIC;
    
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.sub);  
			 
		 TextView title = (TextView)findViewById(R.id.text1);
		 title.setText("Travel Information");
		 
		 AdView mAdView = (AdView) findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder()
		             .build();
		 // loadAd returns without waiting for the ad, so the list below is set up while the banner
		 // loads in the background.
		 mAdView.loadAd(adRequest);
		 
		 ImageButton btnpre=(ImageButton)findViewById( R.id.btn_pre);
		 btnpre.setOnClickListener(Pre);
		 
		 ImageButton volumedown=(ImageButton)findViewById( R.id.btn_volumedown);
		 volumedown.setOnClickListener(VolumeDown);
		 ImageButton volumeup=(ImageButton)findViewById( R.id.btn_volumeup);
		 volumeup.setOnClickListener(VolumeUP);
		 
		 // A player exists from the start so the first click, the back key and the back button all
		 // have an object to release.
		 mMediaPlayer = new MediaPlayer();
		 // Both views are final so the anonymous item listener can capture them; for a chosen
		 // phrase N, tv1 gets korea7_1_N and tv2 gets koreas7_1_N.
		 final TextView tv1 = (TextView) findViewById(R.id.text);
		 final TextView tv2 = (TextView) findViewById(R.id.text2);
       
       // Order here is the contract with the item listener: the entry at position k pairs with
       // resources numbered k+1, e.g. the fifth phrase sits at position 4 and plays korea7_1_5.
       // Inserting or removing an entry shifts every later phrase onto the wrong text and audio.
       final ArrayList<String> list = new ArrayList<String>();
       list.add("Where is the tourist information center?");
       list.add("Do you have a tourist map?");
       list.add("Do you have a free map?");
       list.add("Do you have any hotel guides?");
       list.add("Do\u00a0you\u00a0have\u00a0guided tours?");
       list.add("Do you have English guides?");
       list.add("I'd like to have a English-speaking guide along.");
       list.add("Do you know where the National Museum is?");
       list.add("Is it too far to walk?");
       list.add("Can I walk there from here?");
       list.add("What\u00a0are\u00a0the\u00a0tourist attractions\u00a0in\u00a0this\u00a0city?");
       list.add("What is there to see around here?");
       list.add("What's the most famous thing in Seoul?");
       list.add("What are the most famous tourist attractions?");
       list.add("Is there anything of interest there?");
       list.add("How do I get there?");
       list.add("How much is the admission fee?");
       list.add("It's\u00a010,000 won for adults\u00a0and\u00a05,000\u00a0won\u00a0for\u00a0children.");
       list.add("How much is it for each person?");
       list.add("How much does this tour cost?");
       list.add("Do you offer student discounts?");
       list.add("What's the best way to get there from here?");

 // With this constructor the item_list layout must itself be a TextView, because the adapter
 // writes each string straight into the inflated row.
 ArrayAdapter<String> adapter = new ArrayAdapter<String>(
		this, R.layout.item_list,list);
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Positions 0 to 21 each have a branch, one per list entry; a position outside
				// that range would pass every test and leave the text and the player unchanged.
				if (position ==0) {
					tv1.setText(R.string.korea7_1_1);
					tv2.setText(R.string.koreas7_1_1);
					// Releasing the current player first stops the clip that is still playing,
					// before the field points at a newly created player for the chosen clip.
					mMediaPlayer.release();
					// create() returns a player already prepared from the raw resource, so start()
					// can follow at once without a separate prepare() call.
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_1);
					mMediaPlayer.start();
				} 	
				else if (position ==1) {
					tv1.setText(R.string.korea7_1_2);
					tv2.setText(R.string.koreas7_1_2);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_2);
					mMediaPlayer.start();
					
				} 	
				else if (position ==2) {
					tv1.setText(R.string.korea7_1_3);
					tv2.setText(R.string.koreas7_1_3);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_3);
					mMediaPlayer.start();
					
				} 	
				else if (position ==3) {
					tv1.setText(R.string.korea7_1_4);
					tv2.setText(R.string.koreas7_1_4);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_4);
					mMediaPlayer.start();
				} 	
				else if (position ==4) {
					tv1.setText(R.string.korea7_1_5);
					tv2.setText(R.string.koreas7_1_5);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_5);
					mMediaPlayer.start();
				} 	
				else if (position ==5) {
					tv1.setText(R.string.korea7_1_6);
					tv2.setText(R.string.koreas7_1_6);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_6);
					mMediaPlayer.start();
				} 	
				else if (position ==6) {
					tv1.setText(R.string.korea7_1_7);
					tv2.setText(R.string.koreas7_1_7);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_7);
					mMediaPlayer.start();
				} 	
				else if (position ==7) {
					tv1.setText(R.string.korea7_1_8);
					tv2.setText(R.string.koreas7_1_8);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_8);
					mMediaPlayer.start();
				} 	
				else if (position ==8) {
					tv1.setText(R.string.korea7_1_9);
					tv2.setText(R.string.koreas7_1_9);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_9);
					mMediaPlayer.start();
				} 	
				else if (position ==9) {
					tv1.setText(R.string.korea7_1_10);
					tv2.setText(R.string.koreas7_1_10);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_10);
					mMediaPlayer.start();
				} 	
				else if (position ==10) {
					tv1.setText(R.string.korea7_1_11);
					tv2.setText(R.string.koreas7_1_11);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_11);
					mMediaPlayer.start();
				} 	
				else if (position ==11) {
					tv1.setText(R.string.korea7_1_12);
					tv2.setText(R.string.koreas7_1_12);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_12);
					mMediaPlayer.start();
				} 
				else if (position ==12) {
					tv1.setText(R.string.korea7_1_13);
					tv2.setText(R.string.koreas7_1_13);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_13);
					mMediaPlayer.start();
				} 	
				else if (position ==13) {
					tv1.setText(R.string.korea7_1_14);
					tv2.setText(R.string.koreas7_1_14);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_14);
					mMediaPlayer.start();
				} 	
				else if (position ==14) {
					tv1.setText(R.string.korea7_1_15);
					tv2.setText(R.string.koreas7_1_15);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_15);
					mMediaPlayer.start();
				} 	
				else if (position ==15) {
					tv1.setText(R.string.korea7_1_16);
					tv2.setText(R.string.koreas7_1_16);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_16);
					mMediaPlayer.start();
				} 	
				else if (position ==16) {
					tv1.setText(R.string.korea7_1_17);
					tv2.setText(R.string.koreas7_1_17);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_17);
					mMediaPlayer.start();
				} 	
				else if (position ==17) {
					tv1.setText(R.string.korea7_1_18);
					tv2.setText(R.string.koreas7_1_18);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_18);
					mMediaPlayer.start();
				} 	
				else if (position ==18) {
					tv1.setText(R.string.korea7_1_19);
					tv2.setText(R.string.koreas7_1_19);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_19);
					mMediaPlayer.start();
				} 	
				else if (position ==19) {
					tv1.setText(R.string.korea7_1_20);
					tv2.setText(R.string.koreas7_1_20);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_20);
					mMediaPlayer.start();
				}
				else if (position ==20) {
					tv1.setText(R.string.korea7_1_21);
					tv2.setText(R.string.koreas7_1_21);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_21);
					mMediaPlayer.start();
				}
				else if (position ==21) {
					tv1.setText(R.string.korea7_1_22);
					tv2.setText(R.string.koreas7_1_22);
					mMediaPlayer.release();
					mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.korea7_1_22);
					mMediaPlayer.start();
				}
				}
		 });
		
}
	 /**
	  * Handles the on-screen previous button: the player is released before finish() so the
	  * current clip stops when the screen closes.
	  */
	 private View.OnClickListener Pre = new View.OnClickListener() {
		 
	     public void onClick(View v) {
	    	
	  mMediaPlayer.release();
	    	    finish();
	     }
	 };
	 
	 private View.OnClickListener VolumeUP = new View.OnClickListener() {
	        
	        public void onClick(View v) {

	         // The audio service is fetched again on every click and stored in the am field, so
	         // the field is only set once a volume button has been pressed.
	         am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

	         // Get the current volume (AudioManager)
	         int currVol = am.getStreamVolume( StreamType );
	         // Get the max volume (AudioManager)
	         int maxVol = am.getStreamMaxVolume( StreamType );

	         Log.d("VOL", "CURRENT VOL = "+currVol+", MAX VOL = "+ maxVol);

	         // Check if higher volume is possible
	         if (currVol < maxVol)
	         {
	          // FLAG_PLAY_SOUND plays a short tone at the new level; this flag set does not
	          // include FLAG_SHOW_UI, so no volume panel is requested, unlike the hardware key
	          // path.
	          am.setStreamVolume( StreamType, (currVol+1), AudioManager.FLAG_PLAY_SOUND);
	         }
	        }
	      };

	      private View.OnClickListener VolumeDown = new View.OnClickListener() {
	              
	        public void onClick(View v) {

         am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

         // Get the current volume (AudioManager)
         int currVol = am.getStreamVolume( StreamType );

         Log.d("VOL", "CURRENT VOL = "+currVol);

         // Check if lower volume is possible
         if (currVol > 0)
         {
          am.setStreamVolume( StreamType, (currVol-1), AudioManager.FLAG_PLAY_SOUND);
         } 
                 
        }
        };
	/**
	 * Returns true for the volume up, volume down and back keys, so the system does not also
	 * handle them; any other key goes to the default handler and its result is returned.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// VolumeUp, Down Key Control
		AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		boolean bRet = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			// adjustStreamVolume moves one step and keeps the level within the stream's bounds
			// itself, so no range check is needed here as it is in the on-screen buttons;
			// FLAG_SHOW_UI shows the system volume panel.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			bRet = true;
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			bRet = true;
			break;
		// Back follows the same steps as the Pre button: release the player, then finish.
		case KeyEvent.KEYCODE_BACK:
		
			mMediaPlayer.release();
    	    finish();
			bRet = true;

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
		// On the Back and Pre paths, finish() leads here, so this call reaches a player those
		// handlers have already released.
		mMediaPlayer.release();
	}
}
