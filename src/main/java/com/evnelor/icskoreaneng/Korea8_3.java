/*
 * Shows ten English phrases under the title "Internet/Computer"; tapping a row fills the two text
 * views from string resources and plays the matching raw audio clip. One MediaPlayer field is
 * shared by the row listener, the Back key, the Pre button and onDestroy: a tap releases the old
 * player before creating the next one, and leaving the screen releases the current one. Volume can
 * be changed with the hardware keys in onKeyDown or with two image buttons that step the music
 * stream.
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

public class Korea8_3 extends Activity { 
	
	/**
	 * Kept in a field rather than a local so the anonymous row listener can replace it; it points
	 * at the player most recently created.
	 */
	private MediaPlayer mMediaPlayer;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.sub); 
		TextView tv1= (TextView)findViewById(R.id.text1);
		tv1.setText("Internet/Computer");
		
		//구글 광고 설정
		AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();        
        mAdView.loadAd(adRequest);   
        
        //이전으로 돌아가는 버튼
        ImageButton button1 = (ImageButton)findViewById(R.id.btn_pre);
		button1.setOnClickListener(Pre);
		
		//볼륨 다운 버튼
		ImageButton button2 = (ImageButton)findViewById(R.id.btn_volumedown);
		button2.setOnClickListener(VolumeDown);
		
		//볼륨 업 버튼
		ImageButton button3 = (ImageButton)findViewById(R.id.btn_volumeup);
		button3.setOnClickListener(VolumeUP);
		
		
		// An empty player is created first so the first row tap has something to release, and
		// leaving before any tap has something to release.
		mMediaPlayer = new MediaPlayer(); 
		
		// Both views are final so the anonymous listener can capture them; tv gets the korea8_3_N
		// string and tvs the koreas8_3_N string.
		final TextView tv= (TextView)findViewById(R.id.text);
		final TextView tvs= (TextView)findViewById(R.id.text2);
		
		//리스트 설정
		final ArrayList<String> values = new ArrayList<String>();
		// The order of entries must match the position branches below, since position 0 plays clip
		// korea8_3_1.
		values.add("I'd\u00a0like to\u00a0use\u00a0the\u00a0internet.");
		values.add("Here's\u00a0your\u00a0ID\u00a0and\u00a0password.");
		values.add("Your\u00a0internet connection\u00a0is down.");
		values.add("The\u00a0internet\u00a0is\u00a0too\u00a0slow."); 
		values.add("Are\u00a0there\u00a0any\u00a0computers\u00a0I\u00a0can\u00a0use?");
		values.add("Sure,\u00a0use\u00a0that\u00a0one\u00a0over there.");
		values.add("My computer\u00a0is\u00a0down.");
		values.add("The\u00a0keyboard\u00a0isn't\u00a0working.");
		values.add("Nothing comes out\u00a0on\u00a0the\u00a0monitor.");
		values.add("Do\u00a0you\u00a0have\u00a0a\u00a0printer?");
		//리스트 설정 - 끝
		
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list,values);
		//listview 선언
		final ListView listview=(ListView)findViewById(R.id.list);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				// Position p maps to resources with suffix p+1, so the tenth row (position 9)
				// shows korea8_3_10 and plays raw korea8_3_10. A position with no branch changes
				// nothing and the current clip keeps playing, so a phrase added to values needs
				// its own branch here.
				if (position == 0) { 
					tv.setText(R.string.korea8_3_1);
					tvs.setText(R.string.koreas8_3_1);
					// Releasing stops the previous clip before the field points at a new player.
					mMediaPlayer.release(); 
					 // getBaseContext() gives a Context from inside the anonymous listener, where
					 // this is the listener itself; create returns a prepared player, so start can
					 // follow at once.
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_3_1); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 1) { 
					tv.setText(R.string.korea8_3_2);
					tvs.setText(R.string.koreas8_3_2);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_3_2); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 2) { 
					tv.setText(R.string.korea8_3_3);
					tvs.setText(R.string.koreas8_3_3);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_3_3); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 3) { 
					tv.setText(R.string.korea8_3_4);
					tvs.setText(R.string.koreas8_3_4);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_3_4); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 4) { 
					tv.setText(R.string.korea8_3_5);
					tvs.setText(R.string.koreas8_3_5);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_3_5); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 5) { 
					tv.setText(R.string.korea8_3_6);
					tvs.setText(R.string.koreas8_3_6);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_3_6); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 6) { 
					tv.setText(R.string.korea8_3_7);
					tvs.setText(R.string.koreas8_3_7);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_3_7); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 7) { 
					tv.setText(R.string.korea8_3_8);
					tvs.setText(R.string.koreas8_3_8);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_3_8); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 8) { 
					tv.setText(R.string.korea8_3_9);
					tvs.setText(R.string.koreas8_3_9);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_3_9); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 9) { 
					tv.setText(R.string.korea8_3_10);
					tvs.setText(R.string.koreas8_3_10);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_3_10); 
					 mMediaPlayer.start(); 
					 
				}
				
			}
		});	
		
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){ 
		
		// Starts true so the volume and Back cases report the key as handled and the system does
		// not act on it too; only the default case lets the superclass decide.
		boolean result = true; 
		
		AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE); 
		
		switch (keyCode) { 
		case KeyEvent.KEYCODE_VOLUME_UP : //볼륨 업키 눌렀을 경우... 
			// Raises the music stream one step and shows the system volume panel.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, 
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI); 
			break; 
			
		case KeyEvent.KEYCODE_VOLUME_DOWN : //볼륨 다운키 눌렀을 경우... 
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, 
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI); 
			break; 


		case KeyEvent.KEYCODE_BACK : //뒤로가기 눌렀을 경우
			// The player is freed before finishing; result stays true, so the default Back
			// handling does not also run.
			mMediaPlayer.release();
			finish(); 
			break;
		default : 
			result = super.onKeyDown(keyCode, event); 
		} 
		return result; 
	}
	
	/**
	 * am is reassigned on every volume-button click; StreamType selects the music stream those
	 * buttons change.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	int StreamType = AudioManager.STREAM_MUSIC;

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
				am = (AudioManager)getSystemService(AUDIO_SERVICE);
				// With current 7 and max 15 a click sets 8; at 15 nothing changes.
				int currVol = am.getStreamVolume(StreamType);
				int maxVol = am.getStreamMaxVolume(StreamType);
				Log.d("VOL", "CURRENT VOL = " + currVol +", MAX VOL = " + maxVol);
			
				if(currVol < maxVol){
					// FLAG_PLAY_SOUND plays a short tone at the new level; unlike the hardware
					// keys, no panel is shown.
					am.setStreamVolume(StreamType,currVol+1,AudioManager.FLAG_PLAY_SOUND);
				}
			}
		};
	private View.OnClickListener VolumeDown = 
			new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					am = (AudioManager)getSystemService(AUDIO_SERVICE);
					int currVol = am.getStreamVolume(StreamType);
					Log.d("VOL", "CURRENT VOL = " + currVol);
					// From 1 a click sets 0; at 0 it does nothing.
					if(currVol > 0){
					am.setStreamVolume(StreamType,currVol-1,AudioManager.FLAG_PLAY_SOUND);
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
