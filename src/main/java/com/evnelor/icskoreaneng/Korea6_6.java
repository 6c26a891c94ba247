/*
 * Shows a list of 22 English car-rental sentences; tapping one fills two text views from string
 * resources and plays the matching raw audio clip. A single MediaPlayer field holds the current
 * clip, and every path that replaces it or leaves the screen releases it first. Those paths are a
 * list tap, the previous button, the Back key and onDestroy. Two image buttons step the music
 * stream volume by one unit each. The hardware volume keys are routed to the same stream through
 * onKeyDown.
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

/**
 * One screen of the lesson; it keeps no state besides the player and the audio manager, so each
 * visit starts with an empty player and blank texts.
 */
public class Korea6_6 extends Activity{

	/**
	 * Reassigned on every volume-button click rather than fetched once in onCreate.
	 */
	AudioManager am = null;
	MediaPlayer  mAudio = null;
	boolean isPlay =false;
	/**
	 * Stream moved by the on-screen volume buttons; onKeyDown names STREAM_MUSIC directly, so both
	 * routes move the same stream.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	/**
	 * The only player that list taps, Pre, Back and onDestroy act on; at most one clip exists at a
	 * time because each tap releases it before assigning a new one.
	 */
	private MediaPlayer mMediaPlayer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		
		TextView topic = (TextView)findViewById(R.id.text1);
		topic.setText("Rent a car");
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
		ImageButton btn_pre = (ImageButton)findViewById(R.id.btn_pre);
		btn_pre.setOnClickListener(Pre);
		ImageButton volumedown = (ImageButton)findViewById(R.id.btn_volumedown);
		volumedown.setOnClickListener(VolumeDown);
		ImageButton volumeup = (ImageButton)findViewById(R.id.btn_volumeup);
		volumeup.setOnClickListener(VolumeUP);
		
		// An empty player exists from the start, so the first release() has an object to act on. So
		// does a release() from back or the previous button before any item is tapped.
		mMediaPlayer = new MediaPlayer();
		// Declared final because the anonymous item-click listener below reads them.
		final TextView tv1 = (TextView)findViewById(R.id.text);
		final TextView tv2 = (TextView)findViewById(R.id.text2);
		
		ArrayList<String> listItem = new ArrayList<String>();

		// The list order is the contract with onItemClick: the item at index p plays clip p+1.
		// Inserting or reordering sentences here without shifting the branches pairs text with the
		// wrong audio. The non-breaking spaces keep word groups on one line when a row wraps.
		listItem.add("I'd\u00a0like to\u00a0rent\u00a0a\u00a0car.");//0
		listItem.add("Which model\u00a0do\u00a0you\u00a0want?");
		listItem.add("I\u00a0want\u00a0a\u00a0compact car.");
		listItem.add("Automatic\u00a0or\u00a0manual?");
		listItem.add("Automatic,\u00a0please.");
		listItem.add("Manual, please.");//5
		listItem.add("How long\u00a0will\u00a0you\u00a0be\u00a0renting\u00a0it?");
		listItem.add("For\u00a0three days.");
		listItem.add("How much\u00a0does it\u00a0cost\u00a0a day?");
		listItem.add("It's\u00a0100\u00a0dollars\u00a0for\u00a0a\u00a0compact car\u00a0and\u00a0150\u00a0dollars\u00a0for\u00a0a\u00a0medium sized\u00a0car.");
		listItem.add("Would you like\u00a0to\u00a0take out\u00a0any\u00a0insurance?");//10
		listItem.add("Can\u00a0I\u00a0take\u00a0a\u00a0look at\u00a0your\u00a0insurance products?");
		listItem.add("Sign\u00a0me\u00a0up for\u00a0everything.");
		listItem.add("I'd\u00a0like to\u00a0rent\u00a0a\u00a0GPS,\u00a0too.");
		listItem.add("Can\u00a0I\u00a0borrow\u00a0a\u00a0baby seat?");
		listItem.add("Who\u00a0do\u00a0I\u00a0contact\u00a0in an emergency?");//15
		listItem.add("I'll fill up the tank myself.");
		listItem.add("Please give\u00a0me\u00a0your\u00a0driver's license\u00a0and\u00a0passport.");
		listItem.add("Where\u00a0should\u00a0I\u00a0return\u00a0the car?");
		listItem.add("Come back\u00a0here\u00a0when\u00a0you're\u00a0done.");
		listItem.add("What time\u00a0do\u00a0I\u00a0have to\u00a0return\u00a0the car?");//20
		listItem.add("You should return it by 10 a.m.");

		// The three-argument ArrayAdapter constructor puts each string into item_list, so that
		// layout must be a single TextView.
		ArrayAdapter<String> adt = new ArrayAdapter<String>
		(this,R.layout.item_list, listItem);

		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adt);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			// Maps list index p to resources with suffix p+1, for example position 9, the price
			// sentence, shows korea6_6_10 and koreas6_6_10 and plays raw korea6_6_10. A position
			// outside 0..21 matches no branch, and the current clip keeps playing.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				
				//*****************************************************CLICK START//

				if (position==0){
					// tv1 always takes a korea6_6_ string and tv2 the koreas6_6_ string with the
					// same number.
					tv1.setText(R.string.korea6_6_1);
					tv2.setText(R.string.koreas6_6_1);

					// Release stops the clip that is playing. The field is then pointed at a new
					// player built for the chosen clip.
					mMediaPlayer.release();
					// create() returns a player that is already prepared, so start() can follow
					// with no prepare() call. getBaseContext() supplies the context for loading
					// the raw resource.
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_1);
					// Because the player is new, tapping the same row again restarts the clip from
					// the beginning.
					mMediaPlayer.start();//재생



				}else if(position==1){
					tv1.setText(R.string.korea6_6_2);
					tv2.setText(R.string.koreas6_6_2);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_2);
					mMediaPlayer.start();//재생

				}else if(position==2){
					tv1.setText(R.string.korea6_6_3);
					tv2.setText(R.string.koreas6_6_3);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_3);
					mMediaPlayer.start();//재생

				}else if(position==3){
					tv1.setText(R.string.korea6_6_4);
					tv2.setText(R.string.koreas6_6_4);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_4);
					mMediaPlayer.start();//재생


				}else if(position==4){
					tv1.setText(R.string.korea6_6_5);
					tv2.setText(R.string.koreas6_6_5);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_5);
					mMediaPlayer.start();//재생


				}else if(position==5){
					tv1.setText(R.string.korea6_6_6);
					tv2.setText(R.string.koreas6_6_6);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_6);
					mMediaPlayer.start();//재생


				}else if(position==6){
					tv1.setText(R.string.korea6_6_7);
					tv2.setText(R.string.koreas6_6_7);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_7);
					mMediaPlayer.start();//재생


				}else if(position==7){
					tv1.setText(R.string.korea6_6_8);
					tv2.setText(R.string.koreas6_6_8);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_8);
					mMediaPlayer.start();//재생


				}else if(position==8){
					tv1.setText(R.string.korea6_6_9);
					tv2.setText(R.string.koreas6_6_9);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_9);
					mMediaPlayer.start();//재생


				}else if(position==9){
					tv1.setText(R.string.korea6_6_10);
					tv2.setText(R.string.koreas6_6_10);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_10);
					mMediaPlayer.start();//재생

				}else if(position==10){
					tv1.setText(R.string.korea6_6_11);
					tv2.setText(R.string.koreas6_6_11);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_11);
					mMediaPlayer.start();//재생

				}else if(position==11){
					tv1.setText(R.string.korea6_6_12);
					tv2.setText(R.string.koreas6_6_12);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_12);
					mMediaPlayer.start();//재생


				}else if(position==12){
					tv1.setText(R.string.korea6_6_13);
					tv2.setText(R.string.koreas6_6_13);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_13);
					mMediaPlayer.start();//재생


				}else if(position==13){
					tv1.setText(R.string.korea6_6_14);
					tv2.setText(R.string.koreas6_6_14);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_14);
					mMediaPlayer.start();//재생


				}else if(position==14){
					tv1.setText(R.string.korea6_6_15);
					tv2.setText(R.string.koreas6_6_15);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_15);
					mMediaPlayer.start();//재생


				}else if(position==15){
					tv1.setText(R.string.korea6_6_16);
					tv2.setText(R.string.koreas6_6_16);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_16);
					mMediaPlayer.start();//재생


				}else if(position==16){
					tv1.setText(R.string.korea6_6_17);
					tv2.setText(R.string.koreas6_6_17);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_17);
					mMediaPlayer.start();//재생


				}else if(position==17){
					tv1.setText(R.string.korea6_6_18);
					tv2.setText(R.string.koreas6_6_18);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_18);
					mMediaPlayer.start();//재생


				}else if(position==18){
					tv1.setText(R.string.korea6_6_19);
					tv2.setText(R.string.koreas6_6_19);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_19);
					mMediaPlayer.start();//재생


				}else if(position==19){
					tv1.setText(R.string.korea6_6_20);
					tv2.setText(R.string.koreas6_6_20);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_20);
					mMediaPlayer.start();//재생


				}else if(position==20){
					tv1.setText(R.string.korea6_6_21);
					tv2.setText(R.string.koreas6_6_21);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_21);
					mMediaPlayer.start();//재생


				}else if(position==21){
					tv1.setText(R.string.korea6_6_22);
					tv2.setText(R.string.koreas6_6_22);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_6_22);
					mMediaPlayer.start();//재생

				}

			}
		});//onItemClick

	}//onCreate

	//*****************************************************CLICK END//



	private OnClickListener Pre= new OnClickListener() {

		// Releases before finish() so the clip stops at once instead of waiting for the activity
		// to be destroyed.
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}
	};//button click
	
	private OnClickListener VolumeUP= new OnClickListener() {
		public void onClick(View v) {
			
			// Current and maximum levels are read fresh on each click, so changes from the
			// hardware keys are seen.
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			
			Log.d("VOL","CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			
			
			// Caps the step at the maximum: with current 14 and max 15 the level becomes 15, and
			// at 15 the click changes nothing.
			if(currVol < maxVol)
			{
				// FLAG_PLAY_SOUND makes the system play its feedback tone at the new level.
				am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};//button click
	
	private OnClickListener VolumeDown= new OnClickListener() {
		public void onClick(View v) {
			
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);

			Log.d("VOL","CURRENT VOL = " + currVol);

			// Floors the step at zero: a level of 1 becomes 0, and at 0 the click does nothing.
			if(currVol > 0)
			{
				am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_PLAY_SOUND);
			}

		}
	};//button click
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Stays true for Back and both volume keys, so those events count as handled and the
		// default handling does not run for them.
		boolean ret = true;
		final AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		
		switch(keyCode) {
	    case KeyEvent.KEYCODE_BACK: // Back 버튼 눌렀을때
	    	// Back is handled here instead of by the default path so the player is released before
	    	// the activity closes.
	    	mMediaPlayer.release();
	    	finish();
	    	break; 
	    case KeyEvent.KEYCODE_VOLUME_UP: // +key 눌렀을 때
	    	// FLAG_SHOW_UI shows the system volume panel. The music stream changes even when no
	    	// clip is playing, unlike the default key behaviour, which picks a stream by context.
	    	audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
	    	break;
	    case KeyEvent.KEYCODE_VOLUME_DOWN: // -key 눌렀을 때
	    	audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
	    	break;
	    default:
	        // Every other key falls through to the default handling, and its result is returned
	        // unchanged.
	        ret = super.onKeyDown(keyCode, event);
	        break;
	    }      
	    return ret;
	}//키다운


	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		// Runs on every destruction path; after Back or Pre the player has already been released
		// once by then.
		super.onDestroy();
		mMediaPlayer.release();
	}
}//Activity
