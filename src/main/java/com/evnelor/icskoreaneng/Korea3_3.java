/*
 * Screen for one set of 24 English phrases: tapping a list row shows that phrase's two text
 * resources and plays its matching audio clip, while on-screen and hardware buttons change the
 * music stream volume. One MediaPlayer field is shared by the item-click handler, the previous
 * button, the Back key and onDestroy. Each of these calls release() on it. A click swaps in a
 * freshly created player for the chosen clip, so at most one clip plays at a time. The player must
 * exist before any of these paths run, which is why onCreate builds an empty one before wiring the
 * list.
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

public class Korea3_3 extends Activity {

	/**
	 * Current clip player; replaced on every item click and released by the previous button, the
	 * Back key and onDestroy.
	 */
	private MediaPlayer mMediaPlayer;
	
	// 볼륨 설정 시 사용하는 변수들
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Stream shared by both on-screen volume listeners; it is also the stream that onKeyDown
	 * adjusts for the hardware keys, so both controls move the same level.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	// 이전 페이지로 이동
	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The player is released before finish() so the clip stops as soon as the user leaves,
			// rather than only when onDestroy runs later.
			mMediaPlayer.release();
			finish();
		}
	};
	
	// 볼륨 UP
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The AudioManager is fetched again on every tap and stored in the field, so am holds
			// a value only after a volume button has been pressed.
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol  = am.getStreamMaxVolume(StreamType);
			Log.d("VOL","CURRENT VOL = "+currVol+", MAX VOL = "+maxVol);
			// Steps by exactly one unit and stops at the ceiling: with current 15 and max 15
			// nothing changes, with 14 it becomes 15. FLAG_PLAY_SOUND plays a short feedback tone
			// at the new level.
			if(currVol<maxVol){
				am.setStreamVolume(StreamType,currVol+1,AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	
	// 볼륨 DOWN
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL","CURRENT VOL = "+currVol);
			// Floors at zero: at 1 a tap sets 0, and at 0 further taps do nothing.
			if(currVol>0){
				am.setStreamVolume(StreamType,currVol-1,AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The title, ad banner, buttons, two text views and the list are all looked up by id in
		// this layout, so each id below must exist in it.
		setContentView(R.layout.sub);

		// 상단 제목 TextView 설정
		TextView tvLogo = (TextView) findViewById(R.id.text1);
		tvLogo.setText("Service request");

		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // Starts an asynchronous banner ad load; the result does not affect the list or the audio.
	    mAdView.loadAd(adRequest);
	    
	    // 이전, 볼륨 버튼 등록
		ImageButton btnPre = (ImageButton) findViewById(R.id.btn_pre);
		btnPre.setOnClickListener(Pre);
		
		ImageButton btnVolumeDown = (ImageButton) findViewById(R.id.btn_volumedown);
		btnVolumeDown.setOnClickListener(VolumeDown);
		
		ImageButton btnVolumeUp = (ImageButton) findViewById(R.id.btn_volumeup);
		btnVolumeUp.setOnClickListener(VolumeUP);
		
		// Created here so that release() on the first tap, and release() from the back key or the
		// previous button, have a player to act on even before any item is chosen.
		mMediaPlayer = new MediaPlayer();
		
		// 텍스트뷰2개 띄우기
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);

		// 리스트 띄우기
		ArrayList<String> arItem = new ArrayList<String>();
		// Insertion order is the contract with the click handler: the row at index n is served by
		// the branch for position n, which uses resources with suffix n+1.
		arItem.add("What time is room service available?");
		arItem.add("Room service, please.");
		arItem.add("Here's room number 1250.");
		arItem.add("Could you bring that by around 8p.m?");
		arItem.add("I'd like a wake-up call for tomorrow at 7 a.m.");
		arItem.add("When do you serve breakfast?");
		arItem.add("From 6 to 10 in the morning.");
		arItem.add("Where is breakfast served?");
		arItem.add("What floor is the swimming pool?");
		arItem.add("The swimming pool is on the second floor.");
		arItem.add("What time is the swimming pool open?");
		arItem.add("The swimming pool is opened from 5 a.m. to 10 p.m.");
		arItem.add("Could I have these washed, please?");
		arItem.add("My room needs to be cleaned, please.");
		arItem.add("What do I do if I have laundry?");
		arItem.add("I'd like to put my passport and some cash in the safety deposit box.");
		arItem.add("Could you keep my key for me?");
		arItem.add("Is breakfast being served yet?");
		arItem.add("We will be serving breakfast in about 10 minutes.");
		arItem.add("We've already prepared the coffee. You can have some while you wait.");
		arItem.add("What's on the breakfast menu?");
		arItem.add("It includes toast, eggs, bacon, and fried potatoes.");
		arItem.add("Our breakfast is served buffet style.");
		arItem.add("You can eat as much as you want, but you have to get it yourself.");

		// Each phrase is rendered with the item_list row layout; the adapter only displays the
		// strings and plays no part in choosing audio.
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this, R.layout.item_list, arItem);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Positions 0 to 23 each map to suffix position+1 for both text views and
						// the raw clip. For example, tapping "Where is breakfast served?" at index
						// 7 loads korea3_3_8, koreas3_3_8 and raw korea3_3_8. Adding a phrase
						// means adding both string resources, the raw file and a branch here, or
						// the new row does nothing.
						if (position == 0) {
							tv1.setText(R.string.korea3_3_1);
							tv2.setText(R.string.koreas3_3_1);
							// release() stops the clip still playing before the field points to a
							// new player. create() returns a player that is already prepared, so
							// start() can follow at once.
							mMediaPlayer.release();
							// The base context is passed to create() instead of the activity. Each
							// branch repeats this release, create and start order.
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_1);
				
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 1) {
							tv1.setText(R.string.korea3_3_2);
							tv2.setText(R.string.koreas3_3_2);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_2);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 2) {
							tv1.setText(R.string.korea3_3_3);
							tv2.setText(R.string.koreas3_3_3);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_3);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 3) {
							tv1.setText(R.string.korea3_3_4);
							tv2.setText(R.string.koreas3_3_4);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_4);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 4) {
							tv1.setText(R.string.korea3_3_5);
							tv2.setText(R.string.koreas3_3_5);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_5);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 5) {
							tv1.setText(R.string.korea3_3_6);
							tv2.setText(R.string.koreas3_3_6);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_6);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 6) {
							tv1.setText(R.string.korea3_3_7);
							tv2.setText(R.string.koreas3_3_7);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_7);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 7) {
							tv1.setText(R.string.korea3_3_8);
							tv2.setText(R.string.koreas3_3_8);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_8);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 8) {
							tv1.setText(R.string.korea3_3_9);
							tv2.setText(R.string.koreas3_3_9);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_9);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 9) {
							tv1.setText(R.string.korea3_3_10);
							tv2.setText(R.string.koreas3_3_10);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_10);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 10) {
							tv1.setText(R.string.korea3_3_11);
							tv2.setText(R.string.koreas3_3_11);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_11);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 11) {
							tv1.setText(R.string.korea3_3_12);
							tv2.setText(R.string.koreas3_3_12);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_12);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 12) {
							tv1.setText(R.string.korea3_3_13);
							tv2.setText(R.string.koreas3_3_13);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_13);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 13) {
							tv1.setText(R.string.korea3_3_14);
							tv2.setText(R.string.koreas3_3_14);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_3_14);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 14) {
							tv1.setText(R.string.korea3_3_15);
							tv2.setText(R.string.koreas3_3_15);
							mMediaPlayer.release();
							// From here on the create() calls have extra spaces before the dot,
							// which Java ignores, so these branches behave exactly like the
							// earlier ones.
							mMediaPlayer = MediaPlayer .create(getBaseContext(), R.raw.korea3_3_15);
							
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 15) {
							tv1.setText(R.string.korea3_3_16);
							tv2.setText(R.string.koreas3_3_16);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer .create(getBaseContext(), R.raw.korea3_3_16);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 16) {
							tv1.setText(R.string.korea3_3_17);
							tv2.setText(R.string.koreas3_3_17);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer .create(getBaseContext(), R.raw.korea3_3_17);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 17) {
							tv1.setText(R.string.korea3_3_18);
							tv2.setText(R.string.koreas3_3_18);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer .create(getBaseContext(), R.raw.korea3_3_18);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 18) {
							tv1.setText(R.string.korea3_3_19);
							tv2.setText(R.string.koreas3_3_19);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer .create(getBaseContext(), R.raw.korea3_3_19);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 19) {
							tv1.setText(R.string.korea3_3_20);
							tv2.setText(R.string.koreas3_3_20);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer .create(getBaseContext(), R.raw.korea3_3_20);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 20) {
							tv1.setText(R.string.korea3_3_21);
							tv2.setText(R.string.koreas3_3_21);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer .create(getBaseContext(), R.raw.korea3_3_21);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 21) {
							tv1.setText(R.string.korea3_3_22);
							tv2.setText(R.string.koreas3_3_22);
							mMediaPlayer.release();
							// Same release, create and start sequence for index 21, suffix 22.
							mMediaPlayer = MediaPlayer  .create(getBaseContext(), R.raw.korea3_3_22);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 22) {
							tv1.setText(R.string.korea3_3_23);
							tv2.setText(R.string.koreas3_3_23);
							mMediaPlayer.release();
							mMediaPlayer = MediaPlayer .create(getBaseContext(), R.raw.korea3_3_23);
					
							// 재생 시작
							mMediaPlayer.start();
						} else if (position == 23) {
							tv1.setText(R.string.korea3_3_24);
							tv2.setText(R.string.koreas3_3_24);
							mMediaPlayer.release();
							// Last branch, for index 23 with suffix 24; it matches the 24 phrases
							// added above, so any higher position would fall through and change
							// nothing.
							mMediaPlayer = MediaPlayer .create(getBaseContext(), R.raw.korea3_3_24);
							
							// 재생 시작
							mMediaPlayer.start();
						} 

					}
				});
	}
	@Override
	public boolean onKeyDown(int KeyCode, KeyEvent event) {
		// Starts as true so the volume and Back cases report the key as consumed; only the default
		// case takes its result from the superclass.
		boolean bRet = true;
		AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		switch (KeyCode) {
		case KeyEvent.KEYCODE_VOLUME_DOWN: // 볼륨 다운 버튼
			// adjustStreamVolume moves one step and FLAG_SHOW_UI brings up the system volume
			// panel, unlike the on-screen buttons, which set an explicit level with a tone.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_VOLUME_UP: // 볼륨 업 버튼
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			break;
		// Back is handled here rather than by the default path: the player is released, the
		// activity finishes, and returning true keeps the superclass from acting on the key as
		// well.
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;
		default:
			// Keys other than volume and Back keep the platform behavior and its consumed result.
			bRet = super.onKeyDown(KeyCode, event);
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
		// Runs after super.onDestroy(); this is the release path when the activity ends without
		// the Back key or the previous button.
		mMediaPlayer.release();
	}
}
