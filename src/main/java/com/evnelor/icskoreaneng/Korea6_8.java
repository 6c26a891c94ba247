/*
 * Runs one lesson screen: a list of fifteen English dialogue lines where tapping a line fills two
 * text views from string resources and plays the matching raw audio clip. One MediaPlayer field is
 * shared by the list listener, the Pre button, the Back key and onDestroy, and each tap releases
 * the old player before creating the next one. On-screen volume buttons step the music stream up
 * or down by one, and the hardware volume keys raise or lower it with the system volume panel. Pre
 * and Back both release the player and then finish the activity.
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
 * Activity that owns the audio player for this dialogue and handles both on-screen and hardware
 * volume control.
 */
public class Korea6_8 extends Activity {

	/**
	 * Reassigned on every on-screen volume tap rather than being set once in onCreate.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Read only by the two on-screen volume buttons; the hardware-key handler names STREAM_MUSIC
	 * directly, so changing this value leaves the keys unchanged.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	/**
	 * Holds at most one live player, which is replaced on each list tap and released on exit.
	 */
	private MediaPlayer mMediaPlayer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		TextView title = (TextView)findViewById(R.id.text1);
		title.setText("When you missed your stop");
		
		// Loads the banner in the sub layout with a default request.
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		// The listener fields below are set by field initializers, which run before onCreate, so
		// they are already non-null when attached here.
		ImageButton btnPre = (ImageButton) findViewById(R.id.btn_pre);
		btnPre.setOnClickListener(Pre);
		ImageButton btnVolumeDown = (ImageButton) findViewById(R.id.btn_volumedown);
		btnVolumeDown.setOnClickListener(VolumeDown);
		ImageButton btnVolumeUP = (ImageButton) findViewById(R.id.btn_volumeup);
		btnVolumeUP.setOnClickListener(VolumeUP);
		
		// A player exists before the first tap, so the first release() and a back press or Pre tap
		// before any tap have an object to act on.
		mMediaPlayer = new MediaPlayer();
		
		// Declared final so the anonymous item listener can use them; tv1 receives the korea6_8_N
		// string and tv2 the koreas6_8_N string.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		
		// 1. 리스트 만들기
		// 리스트를 생성하고 아이템을 추가한다.
        
        ArrayList<String> list = new ArrayList<String>();
        // The insertion order fixes the list positions 0 to 14, and position p maps to resources
        // with suffix p+1; for example, "What's your destination?" is position 3 and loads
        // korea6_8_4.
        list.add("Excuse me. Can you help me?");
        list.add("Sure, what's wrong?");
        list.add("I think I'm on the wrong train. I haven't seen my stop yet.");
        list.add("What's your destination?");
        list.add("I was headed to Insa-dong.");
        list.add("You are on the right train line, but you've already missed your stop.");
        list.add("You just need to get off at the next stop and have to go in the opposite direction.");
        list.add("How do I do that?");
        list.add("At the next stop, walk across the platform and get on a train on the other side.");
        list.add("How far away am I?");
        list.add("You are only 2 stops away.");
        list.add("Do I need to pay extra money?");
        list.add("No. You don't have to transfer, so it's the same price.");
        list.add("Okay. Thank you for your help.");
        list.add("You'd better get off now.");


        
        // 2. 어댑터와 연결
        // 리스트뷰와 리스트를 연결하기 위해 사용되는 중개자 역할
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                        R.layout.item_list, list);
 
        // 3. 리스트 뷰와 어댑터 연결
        ListView listview = (ListView) findViewById(R.id.list);
        // Each row uses the item_list layout to render one string from the list.
        listview.setAdapter(adapter);
        // 아이템 클릭했을 때

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	public void onItemClick(AdapterView<?> parent,
        			View view, int position, long id) {
        		// Every branch repeats the same three steps with a different suffix. All fifteen
        		// positions have a branch, so any tap on a row plays a clip.
        		if (position == 0) {
        			tv1.setText(R.string.korea6_8_1);
        			tv2.setText(R.string.koreas6_8_1);
        			
        			// Releasing the current player stops any clip still playing before the field
        			// is pointed at a fresh player for the tapped line, so two clips never overlap
        			// from one tap.
        			mMediaPlayer.release();
        			// MediaPlayer.create returns a player that is already prepared, so start can
        			// follow directly without a prepare call.
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_1);
        			mMediaPlayer.start();
        			
        		} else if (position == 1) {
        			tv1.setText(R.string.korea6_8_2);
        			tv2.setText(R.string.koreas6_8_2);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_2);
        			mMediaPlayer.start();
        			
        		} else if (position == 2) {
        			tv1.setText(R.string.korea6_8_3);
        			tv2.setText(R.string.koreas6_8_3);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_3);
        			mMediaPlayer.start();
        			
        		} else if (position == 3) {
        			tv1.setText(R.string.korea6_8_4);
        			tv2.setText(R.string.koreas6_8_4);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_4);
        			mMediaPlayer.start();
        			
        		} else if (position == 4) {
        			tv1.setText(R.string.korea6_8_5);
        			tv2.setText(R.string.koreas6_8_5);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_5);
        			mMediaPlayer.start();
        			
        		} else if (position == 5) {
        			tv1.setText(R.string.korea6_8_6);
        			tv2.setText(R.string.koreas6_8_6);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_6);
        			mMediaPlayer.start();
        			
        		} else if (position == 6) {
        			tv1.setText(R.string.korea6_8_7);
        			tv2.setText(R.string.koreas6_8_7);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_7);
        			mMediaPlayer.start();
        			
        		} else if (position == 7) {
        			tv1.setText(R.string.korea6_8_8);
        			tv2.setText(R.string.koreas6_8_8);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_8);
        			mMediaPlayer.start();
        			
        		} else if (position == 8) {
        			tv1.setText(R.string.korea6_8_9);
        			tv2.setText(R.string.koreas6_8_9);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_9);
        			mMediaPlayer.start();
        			
        		} 	else if (position == 9) {
        			tv1.setText(R.string.korea6_8_10);
        			tv2.setText(R.string.koreas6_8_10);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_10);
        			mMediaPlayer.start();
        			
        		} 	else if (position == 10) {
        			tv1.setText(R.string.korea6_8_11);
        			tv2.setText(R.string.koreas6_8_11);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_11);
        			mMediaPlayer.start();
        			
        		} 	else if (position == 11) {
        			tv1.setText(R.string.korea6_8_12);
        			tv2.setText(R.string.koreas6_8_12);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_12);
        			mMediaPlayer.start();
        			
        		} 	else if (position == 12) {
        			tv1.setText(R.string.korea6_8_13);
        			tv2.setText(R.string.koreas6_8_13);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_13);
        			mMediaPlayer.start();
        			
        		} 	else if (position == 13) {
        			tv1.setText(R.string.korea6_8_14);
        			tv2.setText(R.string.koreas6_8_14);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_14);
        			mMediaPlayer.start();
        			
        		} 	else if (position == 14) {
        			tv1.setText(R.string.korea6_8_15);
        			tv2.setText(R.string.koreas6_8_15);
        			
        			mMediaPlayer.release();
        			mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.korea6_8_15);
        			mMediaPlayer.start();
        			
        		}
        		
        	}
        });

	}
	
	/**
	 * Releases the player before finishing so the clip stops as soon as the screen closes;
	 * onDestroy then calls release on the same object again.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}

	};
	
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			// Adds one step at a time up to the stream maximum; for example, at 14 of 15 the
			// volume becomes 15, and at 15 of 15 nothing changes.
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL","CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			
			if(currVol < maxVol) {
				// FLAG_PLAY_SOUND makes the system play a feedback tone at the new level.
				am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_PLAY_SOUND);
			}
		}
 	};
 	
 	private View.OnClickListener VolumeDown = new View.OnClickListener() {
 		@Override
 		public void onClick(View v) {
 			am = (AudioManager) getSystemService(AUDIO_SERVICE); 
 			int currVol = am.getStreamVolume(StreamType);
 			Log.d("VOL","CURRENT VOL = " + currVol);
 			
 			// Lowers the volume by one step and stops at zero; for example, 1 becomes 0, and a tap
 			// at 0 does nothing.
 			if(currVol > 0) {
 				am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_PLAY_SOUND);
 			}
 		}
 	};
 	
 	@Override
 	public boolean onKeyDown(int keyCode, KeyEvent event) {
 		// Returning true for the volume and back keys marks them as handled, so the system does
 		// not apply its own default action as well; all other keys go to super.
 		AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
 		boolean check = true;
 		
 		switch (keyCode) {
 		case KeyEvent.KEYCODE_VOLUME_UP: // 볼륨 업 버튼
 			// FLAG_SHOW_UI shows the system volume panel, unlike the on-screen buttons, which only
 			// play a tone.
 			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                     AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI); 
 			break;
 		case KeyEvent.KEYCODE_VOLUME_DOWN: // 볼륨 다운 버튼
 			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
 					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			break;
 		case KeyEvent.KEYCODE_BACK:	// 백버튼
 			// Back is handled here instead of by the default behaviour, so the player is released
 			// before finish.
 			mMediaPlayer.release();
			finish();
			break;
		default:
			check = super.onKeyDown(keyCode, event);
 		}
 		
 		return check;
 	}


	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This release also covers the case where the player was already released by Pre or Back.
		mMediaPlayer.release();
	}
}
