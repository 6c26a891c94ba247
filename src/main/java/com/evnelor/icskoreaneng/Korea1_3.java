/*
 * Lists nineteen English phrases of thanks, congratulation and praise; tapping a row fills the two
 * text views from string resources and plays that row's raw audio clip. The mMediaPlayer field is
 * the one player every path works on: a tap frees the old player and puts a newly created one in
 * its place, while Pre, the Back key and onDestroy free it as the screen goes away. The minus and
 * plus buttons read the music stream's current level through AudioManager and move it by one
 * within its range. Hardware volume keys are handled in onKeyDown on that same stream.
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
import java.util.List;

public class Korea1_3 extends Activity {
	/**
	 * Shared by the click handler, the leaving paths and onDestroy; it starts as an empty player
	 * and is swapped for a clip player on each tap.
	 */
	private MediaPlayer mMediaPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);

		TextView textview=(TextView)findViewById(R.id.text1);
		// Only the header text and the phrase list differ from Korea1_2; the rest of the screen
		// setup is the same.
		textview.setText("Thanks/Congratulation/Compliment");
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	      
	    ImageButton b1=(ImageButton)findViewById(R.id.btn_pre); 
	    b1.setOnClickListener(Pre);
	    
	    ImageButton b2=(ImageButton)findViewById(R.id.btn_volumedown); 
	    b2.setOnClickListener(VolumeDown);
	    
	    ImageButton b3=(ImageButton)findViewById(R.id.btn_volumeup); 
	    b3.setOnClickListener(VolumeUP);
		
		// Empty placeholder so release() on the first tap and release() on leaving always act on an
		// existing player.
		mMediaPlayer = new MediaPlayer(); 
		
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);

		// The list index decides which resources a tap loads, with resource suffix equal to index
		// plus one, e.g. "Fantastic." at index 18 loads korea1_3_19; inserting or reordering
		// phrases here means renumbering the branches below to match.
		List<String> MyList = new ArrayList<String>();
		MyList.add("Thank you.");
		MyList.add("Thanks.");
		MyList.add("Thank you so much.");
		MyList.add("I appreciate it.");
		MyList.add("I appreciate your kindness.");
		MyList.add("Thank you for your help.");
		MyList.add("Thank you for coming.");
		MyList.add("It's kind of you to say so.");
		MyList.add("Thank you for inviting me.");
		MyList.add("I owe you so much.");
		MyList.add("I don't know how to thank you.");
		MyList.add("You're welcome.");
		MyList.add("It's my pleasure.");
		MyList.add("Congratulations.");
		MyList.add("Happy birthday to you.");
		MyList.add("I wish you all the best.");
		MyList.add("You're amazing.");
		MyList.add("That's cool.");
		MyList.add("Fantastic.");
		
		// Wraps the phrases so each appears as one item_list row in the ListView.
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,R.layout.item_list,MyList);
		
		ListView list=(ListView)findViewById(R.id.list); 
		
		list.setAdapter(adapter);
		
		list.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Nineteen branches for positions 0 to 18, one per phrase; a position outside that
				// range matches none and leaves text and audio unchanged.
				if (position == 0){
					// tv1 takes the korea1_3_* text and tv2 the koreas1_3_* text for this phrase.
					tv1.setText(R.string.korea1_3_1);
					tv2.setText(R.string.koreas1_3_1);
					// Freeing the previous player first stops a clip that is still sounding, so
					// tapping rows quickly never stacks clips.
					mMediaPlayer.release();
					// Uses the base context to build and prepare a player for this row's clip in
					// one call.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_1);
					mMediaPlayer.start();
				}
				else if (position == 1){
					tv1.setText(R.string.korea1_3_2);
					tv2.setText(R.string.koreas1_3_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_2);
					mMediaPlayer.start();
				}
				else if (position == 2){
					tv1.setText(R.string.korea1_3_3);
					tv2.setText(R.string.koreas1_3_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_3);
					mMediaPlayer.start();
				}
				else if (position == 3){
					tv1.setText(R.string.korea1_3_4);
					tv2.setText(R.string.koreas1_3_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_4);
					mMediaPlayer.start();
				}
				else if (position == 4){
					tv1.setText(R.string.korea1_3_5);
					tv2.setText(R.string.koreas1_3_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_5);
					mMediaPlayer.start();
				}
				else if (position == 5){
					tv1.setText(R.string.korea1_3_6);
					tv2.setText(R.string.koreas1_3_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_6);
					mMediaPlayer.start();
				}
				else if (position == 6){
					tv1.setText(R.string.korea1_3_7);
					tv2.setText(R.string.koreas1_3_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_7);
					mMediaPlayer.start();
				}
				else if (position == 7){
					tv1.setText(R.string.korea1_3_8);
					tv2.setText(R.string.koreas1_3_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_8);
					mMediaPlayer.start();
				}
				else if (position == 8){
					tv1.setText(R.string.korea1_3_9);
					tv2.setText(R.string.koreas1_3_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_9);
					mMediaPlayer.start();
				}
				else if (position == 9){
					tv1.setText(R.string.korea1_3_10);
					tv2.setText(R.string.koreas1_3_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_10);
					mMediaPlayer.start();
				}
				else if (position == 10){
					tv1.setText(R.string.korea1_3_11);
					tv2.setText(R.string.koreas1_3_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_11);
					mMediaPlayer.start();
				}
				else if (position == 11){
					tv1.setText(R.string.korea1_3_12);
					tv2.setText(R.string.koreas1_3_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_12);
					mMediaPlayer.start();
				}
				else if (position == 12){
					tv1.setText(R.string.korea1_3_13);
					tv2.setText(R.string.koreas1_3_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_13);
					mMediaPlayer.start();
				}
				else if (position == 13){
					tv1.setText(R.string.korea1_3_14);
					tv2.setText(R.string.koreas1_3_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_14);
					mMediaPlayer.start();
				}
				else if (position == 14){
					tv1.setText(R.string.korea1_3_15);
					tv2.setText(R.string.koreas1_3_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_15);
					mMediaPlayer.start();
				}
				else if (position == 15){
					tv1.setText(R.string.korea1_3_16);
					tv2.setText(R.string.koreas1_3_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_16);
					mMediaPlayer.start();
				}
				else if (position == 16){
					tv1.setText(R.string.korea1_3_17);
					tv2.setText(R.string.koreas1_3_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_17);
					mMediaPlayer.start();
				}
				else if (position == 17){
					tv1.setText(R.string.korea1_3_18);
					tv2.setText(R.string.koreas1_3_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_18);
					mMediaPlayer.start();
				}
				else if (position == 18){
					tv1.setText(R.string.korea1_3_19);
					tv2.setText(R.string.koreas1_3_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_3_19);
					mMediaPlayer.start();
				}
			}
		});
	}
	
	AudioManager am = null;
	MediaPlayer mAudio = null; 
	boolean isPlay = false;
	/**
	 * Stream read and set by the on-screen buttons; onKeyDown names STREAM_MUSIC directly, so both
	 * controls move the same level.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	/**
	 * Back arrow on screen: frees the player first, then closes the activity, matching the Back
	 * key branch in onKeyDown.
	 */
	private OnClickListener Pre = new OnClickListener() {
		public void onClick(View v) {
			mMediaPlayer.release(); 
			finish();
		}
	};
	
	/**
	 * Fetches current and maximum levels on every tap and raises only below the top, e.g. 14 of 15
	 * becomes 15 and a further tap does nothing.
	 */
	private OnClickListener VolumeUP = new OnClickListener() {
		public void onClick(View v) {
			 am = (AudioManager)getSystemService(Context.AUDIO_SERVICE); 
			 int currVol = am.getStreamVolume(StreamType); 
			 int maxVol = am.getStreamMaxVolume(StreamType); 
			 // Logs both levels under the VOL tag for debugging.
			 Log.d("VOL", "CURRENT VOL = "+currVol+", MAX VOL = "+maxVol); 
			 if(currVol < maxVol) { 
			  am.setStreamVolume(StreamType, ++currVol, AudioManager.FLAG_PLAY_SOUND); 
			 }
		}
	};
	
	/**
	 * Reads the current level and lowers it by one unless it is already 0, e.g. 1 becomes 0 and
	 * the next tap leaves it there.
	 */
	private OnClickListener VolumeDown = new OnClickListener() {
		public void onClick(View v) {
			 am = (AudioManager)getSystemService(Context.AUDIO_SERVICE); 
			 int currVol = am.getStreamVolume(StreamType); 
			 Log.d("VOL", "CURRENT VOL = "+currVol); 
			 if(currVol > 0) { 
			  am.setStreamVolume(StreamType, --currVol, AudioManager.FLAG_PLAY_SOUND); 
			 } 
		}
	};
	
	/**
	 * Handles volume and Back keys itself and returns true for them; any other key is passed to
	 * the superclass and its answer returned.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        Boolean Result = true;

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Moves the music stream down one step and shows the system volume panel; the up
                // key below mirrors this with ADJUST_RAISE.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
                break;

            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);
                break;

            case KeyEvent.KEYCODE_BACK:
				// Back frees the clip player before finish, the same path as the Pre button.
				mMediaPlayer.release(); 
				finish();
            break;
            
            default:
                Result = super.onKeyDown(keyCode, event);
                break;
        }

        return Result;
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
