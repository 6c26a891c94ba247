/*
 * Shows a scrollable list of 27 English phrases. Tapping a row fills two text views from string
 * resources and plays a matching raw audio clip. One MediaPlayer field is shared by every code
 * path: each tap releases the player held so far before creating and starting the next one. The
 * Pre button, the Back key and onDestroy release it. The on-screen volume buttons move the music
 * stream up or down by one step, while the hardware volume keys adjust the same stream through the
 * system. A banner ad is also requested when the screen opens.
 */
package com.evnelor.icskoreaneng;

import android.app.Activity;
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

/**
 * Activity for one phrase screen, with all of its behavior wired up in onCreate.
 */
public class Korea2_3 extends Activity {
	/**
	 * Holds the player for the phrase chosen last. The tap handler, Pre, Back and onDestroy all
	 * call release on it with no null check, so it is expected to hold a player from onCreate
	 * onward.
	 */
	private MediaPlayer mMediaPlayer;

	/**
	 * Looked up again on every volume-button click and stored here, so it stays null until the
	 * first click.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Stream read and set by both volume buttons; the hardware-key path names STREAM_MUSIC
	 * directly, which is the value this field starts with.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, otherwise those lookups find no
		// views and return null.
		setContentView(R.layout.sub);
		
		TextView sub = (TextView) findViewById(R.id.text1);
		// Screen heading is fixed text, separate from the two text views that show the chosen
		// phrase.
		sub.setText("Ticketing/Baggage receipt");
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		// Ad loading runs asynchronously and does not block the rest of setup.
		mAdView.loadAd(adRequest);
		
		ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
		pre.setOnClickListener(Pre);
		
		ImageButton vodown = (ImageButton) findViewById(R.id.btn_volumedown);
		vodown.setOnClickListener(VolumeDown);
		
		ImageButton voup = (ImageButton) findViewById(R.id.btn_volumeup);
		voup.setOnClickListener(VolumeUP);
		
		// An empty player is made up front so that the first row tap's release, and the release on
		// Back or Pre, always have an object even if no phrase was ever chosen.
		mMediaPlayer = new MediaPlayer();
		
		// Both views are final because the anonymous row listener below captures them.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);		

		// The order of this list sets each row's position, and position n is wired to resources
		// with suffix n+1. For example, "Which seat would you prefer?" is added fifth, so it sits
		// at position 4 and shows korea2_3_5 / koreas2_3_5 and plays raw korea2_3_5.
		ArrayList<String> list = new ArrayList<String>();
		list.add("Your passport, please.");
		list.add("What's your reservation number?");
		list.add("My reservation number is ABC123.");
		list.add("Here is my reservation information.");
		list.add("Which seat would you prefer?");
		list.add("Would you like a window or aisle seat?");
		list.add("I'd like a window seat, please.");
		list.add("I'd like an aisle seat, please.");
		list.add("Please add it to my mileage points.");
		list.add("Do you have any baggage to check?");
		list.add("Yes, I have one bag.");
		list.add("Will you be carrying or checking your bags?");
		list.add("I want to check this piece of luggage.");
		list.add("Please put your baggage on the scale.");
		list.add("You have to pay additional charges.");
		list.add("How much must I pay for the extra weight?");
		list.add("What's the weight limit?");
		list.add("Can I take this on the plane?");
		list.add("Should I have liquids checked?");
		list.add("You can't bring a bottle of liquid on the plane.");
		list.add("If you can find a bottle that carries less than 100ml, you can take it on board.");
		list.add("When does the boarding start?");
		list.add("You have to go to the gate 30 minutes before the departure time.");
		list.add("What's the gate number?");
		list.add("Your flight leaves from Gate 3.");
		list.add("Is this the boarding gate 115?");
		// The last entry is at position 26 and matches the final branch below. A row added past it
		// would match no branch, and tapping it would change nothing.
		list.add("Where is the boarding gate? ");		

		// With only a layout resource given, ArrayAdapter puts each string's toString into that
		// layout, so R.layout.item_list must be a TextView.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);  
		ListView listView = (ListView) findViewById(R.id.list);  
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {  
		    // position is the row's index in list; id is not used.
		    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		    		// Every branch runs the same steps: set both text views, release the old
		    		// player, then create and start the new one. The release must come before the
		    		// assignment, because once the field is overwritten the old player can no
		    		// longer be reached to free it.
		    		if(position == 0) {
		    			tv1.setText(R.string.korea2_3_1);
		    			tv2.setText(R.string.koreas2_3_1);
		    			
		    			mMediaPlayer.release();
		    			// The field is replaced with the player made for this row, so the next
		    			// tap's release and the release on Back or Pre act on the player for the
		    			// most recently chosen phrase.
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_1);
		    			// MediaPlayer.create returns a player that is already prepared, so start
		    			// can be called right away with no prepare call.
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 1) {
		    			tv1.setText(R.string.korea2_3_2);
		    			tv2.setText(R.string.koreas2_3_2);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_2);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 2) {
		    			tv1.setText(R.string.korea2_3_3);
		    			tv2.setText(R.string.koreas2_3_3);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_3);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 3) {
		    			tv1.setText(R.string.korea2_3_4);
		    			tv2.setText(R.string.koreas2_3_4);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_4);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 4) {
		    			tv1.setText(R.string.korea2_3_5);
		    			tv2.setText(R.string.koreas2_3_5);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_5);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 5) {
		    			tv1.setText(R.string.korea2_3_6);
		    			tv2.setText(R.string.koreas2_3_6);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_6);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 6) {
		    			tv1.setText(R.string.korea2_3_7);
		    			tv2.setText(R.string.koreas2_3_7);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_7);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 7) {
		    			tv1.setText(R.string.korea2_3_8);
		    			tv2.setText(R.string.koreas2_3_8);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_8);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 8) {
		    			tv1.setText(R.string.korea2_3_9);
		    			tv2.setText(R.string.koreas2_3_9);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_9);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 9) {
		    			tv1.setText(R.string.korea2_3_10);
		    			tv2.setText(R.string.koreas2_3_10);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_10);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 10) {
		    			tv1.setText(R.string.korea2_3_11);
		    			tv2.setText(R.string.koreas2_3_11);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_11);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 11) {
		    			tv1.setText(R.string.korea2_3_12);
		    			tv2.setText(R.string.koreas2_3_12);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_12);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 12) {
		    			tv1.setText(R.string.korea2_3_13);
		    			tv2.setText(R.string.koreas2_3_13);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_13);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 13) {
		    			tv1.setText(R.string.korea2_3_14);
		    			tv2.setText(R.string.koreas2_3_14);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_14);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 14) {
		    			tv1.setText(R.string.korea2_3_15);
		    			tv2.setText(R.string.koreas2_3_15);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_15);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 15) {
		    			tv1.setText(R.string.korea2_3_16);
		    			tv2.setText(R.string.koreas2_3_16);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_16);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 16) {
		    			tv1.setText(R.string.korea2_3_17);
		    			tv2.setText(R.string.koreas2_3_17);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_17);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 17) {
		    			tv1.setText(R.string.korea2_3_18);
		    			tv2.setText(R.string.koreas2_3_18);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_18);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 18) {
		    			tv1.setText(R.string.korea2_3_19);
		    			tv2.setText(R.string.koreas2_3_19);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_19);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 19) {
		    			tv1.setText(R.string.korea2_3_20);
		    			tv2.setText(R.string.koreas2_3_20);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_20);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 20) {
		    			tv1.setText(R.string.korea2_3_21);
		    			tv2.setText(R.string.koreas2_3_21);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_21);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 21) {
		    			tv1.setText(R.string.korea2_3_22);
		    			tv2.setText(R.string.koreas2_3_22);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_22);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 22) {
		    			tv1.setText(R.string.korea2_3_23);
		    			tv2.setText(R.string.koreas2_3_23);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_23);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 23) {
		    			tv1.setText(R.string.korea2_3_24);
		    			tv2.setText(R.string.koreas2_3_24);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_24);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 24) {
		    			tv1.setText(R.string.korea2_3_25);
		    			tv2.setText(R.string.koreas2_3_25);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_25);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 25) {
		    			tv1.setText(R.string.korea2_3_26);
		    			tv2.setText(R.string.koreas2_3_26);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_26);
		    			mMediaPlayer.start();
		    		}
		    		else if(position == 26) {
		    			tv1.setText(R.string.korea2_3_27);
		    			tv2.setText(R.string.koreas2_3_27);
		    			
		    			mMediaPlayer.release();
		    			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea2_3_27);
		    			mMediaPlayer.start();
		    		}
		    }  
		}); 
	}
	
	private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View v) {
			// Frees the player before finish so the clip does not keep playing after the screen
			// closes. onDestroy then also runs as part of finishing.
			mMediaPlayer.release();

			finish();
		}
	};
	
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		public void onClick(View v) {
			// Reads the live level and the maximum each click instead of caching them, so changes
			// made through the hardware keys or the system are respected.
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			
			Log.d("VOL", "CURRENT VOL = "+currVol+", MAX VOL = "+maxVol);
			
			// Raises the level by exactly one step and stops at the maximum. For example, with max
			// 15, a current level of 14 goes to 15, and a current level of 15 stays unchanged.
			if(currVol<maxVol) {
				// FLAG_PLAY_SOUND only plays a feedback tone. Unlike the hardware-key path, it
				// shows no system volume panel.
				am.setStreamVolume(StreamType, (currVol+1), AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		public void onClick(View v) {
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);

			Log.d("VOL","CURRENT VOL = "+currVol);
			
			// Lowers the level by one step and stops at 0. A current level of 1 goes to 0, and a
			// current level of 0 is left as it is.
			if(currVol>0) {
				am.setStreamVolume(StreamType, (currVol-1), AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	
	/**
	 * Intercepts Back and both volume keys and returns true for them, so the framework does not
	 * handle them again. Every other key is passed to the superclass so its default behavior is
	 * kept.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bool = false;
		
		AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back goes through the same release-then-finish path as the Pre button rather than
			// the default back handling.
			mMediaPlayer.release();
			
			finish();
			
			bool = true;
			break;
		case KeyEvent.KEYCODE_VOLUME_UP:
			// adjustStreamVolume lets the system decide the step size and keep the level within
			// range. FLAG_SHOW_UI shows the volume panel, so the hardware keys look different from
			// the on-screen buttons.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			
			bool = true;
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			
			bool = true;
			break;
		default:
			// Whatever the superclass returns tells the framework whether the key was consumed.
			bool = super.onKeyDown(keyCode, event);
			break;
		}
		
		return bool;
	}

	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		// The superclass is called first and the player is released afterward. This runs after a
		// Back or Pre release as well as on its own.
		super.onDestroy();
		mMediaPlayer.release();
	}
}
