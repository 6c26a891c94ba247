/*
 * Shows ten flight-booking phrases and, on a tap, fills two text views with that row's string
 * resources and plays the matching raw audio clip. onCreate builds the screen and attaches the
 * listeners. The row listener, Pre, the Back key and onDestroy all share the mMediaPlayer field,
 * and each tap releases the old player before creating the next. The on-screen buttons step the
 * music stream one level within its range, and the hardware volume keys adjust that same stream.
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

/**
 * Phrase screen for booking a flight. Tapping a row shows that phrase's two strings and plays its
 * audio clip, with volume controls for the music stream.
 */
public class Korea2_1 extends Activity {
	/**
	 * The single player for this screen: each row tap replaces it, and Pre, Back and onDestroy
	 * release it.
	 */
	private MediaPlayer mMediaPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, because those lookups search
		// this content view.
		setContentView(R.layout.sub);
		
		TextView textview=(TextView)findViewById(R.id.text1);
		// Replaces the title of the shared sub layout, so each phrase screen can show its own
		// heading.
		textview.setText("Reservation");
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	      
	    ImageButton b1=(ImageButton)findViewById(R.id.btn_pre); 
	    // Pre, VolumeDown and VolumeUP are field initializers, so they already exist when onCreate
	    // runs and can be attached here even though they are declared further down.
	    b1.setOnClickListener(Pre);
	    
	    ImageButton b2=(ImageButton)findViewById(R.id.btn_volumedown); 
	    b2.setOnClickListener(VolumeDown);
	    
	    ImageButton b3=(ImageButton)findViewById(R.id.btn_volumeup); 
	    b3.setOnClickListener(VolumeUP);
		
		// Created empty so the first tap's release() and the release() in Pre or Back always have a
		// non-null player, even before any clip has played.
		mMediaPlayer = new MediaPlayer(); 
		
		// These are final so the anonymous row listener can capture them; tv1 gets the row's korea
		// string and tv2 its koreas string.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);

		// Row order is the lookup key. Row N maps to korea2_1_(N+1), koreas2_1_(N+1) and raw
		// korea2_1_(N+1), so inserting or reordering a phrase means renumbering those resources.
		List<String> MyList = new ArrayList<String>();
		MyList.add("I'd like to book a flight to Seoul.");
		MyList.add("When would you like to leave?");
		MyList.add("I'd like to leave on June 10th.");
		MyList.add("One way or round trip?");
		MyList.add("A round trip, please.");
		MyList.add("Economy class or business class?");
		MyList.add("Economy class, please.");
		MyList.add("Is there a direct flight?");
		MyList.add("How much is the fare?");
		MyList.add("Please book me on the morning flight.");
		
		// With this constructor, ArrayAdapter inflates item_list for each row and puts the string
		// into it, so that layout has to be a TextView.
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,R.layout.item_list,MyList);
		
		ListView list=(ListView)findViewById(R.id.list); 
		
		list.setAdapter(adapter);
		
		list.setOnItemClickListener(new OnItemClickListener() {
			// There is one branch for each of the 10 rows (positions 0 to 9). A row added without
			// a branch does nothing when tapped. For example, position 0 uses the _1 resources and
			// position 9 uses the _10 resources.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position == 0){
					tv1.setText(R.string.korea2_1_1);
					tv2.setText(R.string.koreas2_1_1);
					// Releasing before reassigning stops the previous clip and frees its
					// resources. Tapping the same row twice therefore restarts the clip with a
					// fresh player.
					mMediaPlayer.release();
					// create returns a player already prepared from the raw resource, so start can
					// follow directly.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_1_1);
					mMediaPlayer.start();
				}
				else if (position == 1){
					tv1.setText(R.string.korea2_1_2);
					tv2.setText(R.string.koreas2_1_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_1_2);
					mMediaPlayer.start();
				}
				else if (position == 2){
					tv1.setText(R.string.korea2_1_3);
					tv2.setText(R.string.koreas2_1_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_1_3);
					mMediaPlayer.start();
				}
				else if (position == 3){
					tv1.setText(R.string.korea2_1_4);
					tv2.setText(R.string.koreas2_1_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_1_4);
					mMediaPlayer.start();
				}
				else if (position == 4){
					tv1.setText(R.string.korea2_1_5);
					tv2.setText(R.string.koreas2_1_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_1_5);
					mMediaPlayer.start();
				}
				else if (position == 5){
					tv1.setText(R.string.korea2_1_6);
					tv2.setText(R.string.koreas2_1_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_1_6);
					mMediaPlayer.start();
				}
				else if (position == 6){
					tv1.setText(R.string.korea2_1_7);
					tv2.setText(R.string.koreas2_1_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_1_7);
					mMediaPlayer.start();
				}
				else if (position == 7){
					tv1.setText(R.string.korea2_1_8);
					tv2.setText(R.string.koreas2_1_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_1_8);
					mMediaPlayer.start();
				}
				else if (position == 8){
					tv1.setText(R.string.korea2_1_9);
					tv2.setText(R.string.koreas2_1_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_1_9);
					mMediaPlayer.start();
				}
				else if (position == 9){
					tv1.setText(R.string.korea2_1_10);
					tv2.setText(R.string.koreas2_1_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_1_10);
					mMediaPlayer.start();
				}
			}
		});
	}
	
	/**
	 * am is fetched again on every volume-button click and stored here; StreamType ties both
	 * buttons to the music stream.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null; 
	boolean isPlay = false;
	int StreamType = AudioManager.STREAM_MUSIC;
	
	/**
	 * Frees the player before finishing, so a clip stops when the screen is left this way.
	 */
	private OnClickListener Pre = new OnClickListener() {
		public void onClick(View v) {
			mMediaPlayer.release(); 
			finish();
		}
	};
	
	/**
	 * Raises the music stream by one level and never past its maximum. For example, with current
	 * 14 and max 15 it sets 15, and a further click at 15 changes nothing.
	 */
	private OnClickListener VolumeUP = new OnClickListener() {
		public void onClick(View v) {
			 am = (AudioManager)getSystemService(Context.AUDIO_SERVICE); 
			 int currVol = am.getStreamVolume(StreamType); 
			 int maxVol = am.getStreamMaxVolume(StreamType); 
			 Log.d("VOL", "CURRENT VOL = "+currVol+", MAX VOL = "+maxVol); 
			 if(currVol < maxVol) { 
			  am.setStreamVolume(StreamType, ++currVol, AudioManager.FLAG_PLAY_SOUND); 
			 }
		}
	};
	
	/**
	 * Lowers the music stream by one level with zero as the floor: current 1 becomes 0, and a
	 * click at 0 leaves the volume unchanged.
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
	 * Returning true for the volume keys and Back marks them as consumed. Any other key goes to
	 * the default Activity handling, and that result is returned.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        Boolean Result = true;

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Targets the music stream explicitly, whatever is playing; FLAG_SHOW_UI shows the
                // system volume panel.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
                break;

            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);
                break;

            case KeyEvent.KEYCODE_BACK:
				// Back releases and finishes here instead of using the default handling, and
				// Result stays true.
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
		// Runs after super.onDestroy and releases whichever player is current at that point.
		mMediaPlayer.release();
	}
}
