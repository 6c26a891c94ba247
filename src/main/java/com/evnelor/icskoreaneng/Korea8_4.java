/*
 * Shows seventeen English phrases about a gas station; tapping a row shows two matching string
 * resources and plays the raw clip for that row. A single MediaPlayer field carries the current
 * clip: the row listener releases it and creates the next one, while Back, the Pre button and
 * onDestroy release it when the screen goes away. Music-stream volume is handled both by the
 * hardware keys in onKeyDown and by two image buttons that move it one step within its range.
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

public class Korea8_4 extends Activity { 
	
	/**
	 * A field rather than a local, because the anonymous row listener assigns a new player to it
	 * on every handled tap.
	 */
	private MediaPlayer mMediaPlayer;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.sub); 
		TextView tv1= (TextView)findViewById(R.id.text1);
		tv1.setText("Gas station");
		
		//구글 광고 설정
		AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();        
        // The banner request is sent once, while the screen is built.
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
		
		// Declared final so the anonymous listener can use them; tv shows korea8_4_N and tvs shows
		// koreas8_4_N for the tapped row.
		final TextView tv= (TextView)findViewById(R.id.text);
		final TextView tvs= (TextView)findViewById(R.id.text2);
		
		//리스트 설정
		final ArrayList<String> values = new ArrayList<String>();
		// List order fixes which clip a row plays: entry k (from 0) uses suffix k+1, so "Do you
		// have washer fluid?" at position 16 plays korea8_4_17.
		values.add("\u00a0Is\u00a0there\u00a0a\u00a0gas station\u00a0around\u00a0here?");
		values.add("We'd better stop at the next gas station.");
		values.add("We need gas."); 
		values.add("We should get some gas.");
		values.add("We're running out of gas.");
		values.add("How much gas do we have left?");
		values.add("I've got a quarter tank.");
		values.add("It's\u00a0almost\u00a0empty.");
		values.add("\u00a0How much\u00a0do\u00a0you\u00a0want?");
		values.add("Give me a full tank of gas.");
		values.add("Fill\u00a0her\u00a0up.");
		values.add("Give me 50,000 won of gas.");
		values.add("Check the oil, please.");
		values.add("Park in front of the meter.");
		values.add("Can I get a car wash?");
		values.add("Do you want an upholstery cleaning?");
		values.add("Do you have washer fluid?");
		//리스트 설정 - 끝
		
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list,values);
		//listview 선언
		final ListView listview=(ListView)findViewById(R.id.list);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				// The branches cover positions 0 to 16, one per entry in values; a tap on any
				// other position would leave the text and the playing clip unchanged.
				if (position == 0) { 
					tv.setText(R.string.korea8_4_1);
					tvs.setText(R.string.koreas8_4_1);
					// Releasing stops the previous clip before the field points at a new player.
					mMediaPlayer.release(); 
					 // create returns a player already prepared with the clip, so start needs no
					 // separate prepare step; getBaseContext() is used because this inside the
					 // listener is the listener.
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_1); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 1) { 
					tv.setText(R.string.korea8_4_2);
					tvs.setText(R.string.koreas8_4_2);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_2); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 2) { 
					tv.setText(R.string.korea8_4_3);
					tvs.setText(R.string.koreas8_4_3);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_3); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 3) { 
					tv.setText(R.string.korea8_4_4);
					tvs.setText(R.string.koreas8_4_4);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_4); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 4) { 
					tv.setText(R.string.korea8_4_5);
					tvs.setText(R.string.koreas8_4_5);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_5); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 5) { 
					tv.setText(R.string.korea8_4_6);
					tvs.setText(R.string.koreas8_4_6);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_6); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 6) { 
					tv.setText(R.string.korea8_4_7);
					tvs.setText(R.string.koreas8_4_7);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_7); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 7) { 
					tv.setText(R.string.korea8_4_8);
					tvs.setText(R.string.koreas8_4_8);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_8); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 8) { 
					tv.setText(R.string.korea8_4_9);
					tvs.setText(R.string.koreas8_4_9);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_9); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 9) { 
					tv.setText(R.string.korea8_4_10);
					tvs.setText(R.string.koreas8_4_10);
					mMediaPlayer.release(); 
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_10); 
					 mMediaPlayer.start(); 
					
				}
				else if (position == 10) { 
					tv.setText(R.string.korea8_4_11);
					tvs.setText(R.string.koreas8_4_11);
					mMediaPlayer.release(); 
					// From position 10 on, the steps are the same: set both texts, release the old
					// player, create the new one, start it.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_11); 
					mMediaPlayer.start(); 
					
				}
				else if (position == 11) { 
					tv.setText(R.string.korea8_4_12);
					tvs.setText(R.string.koreas8_4_12);
					mMediaPlayer.release(); 
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_12); 
					mMediaPlayer.start(); 
					
				}
				else if (position == 12) { 
					tv.setText(R.string.korea8_4_13);
					tvs.setText(R.string.koreas8_4_13);
					mMediaPlayer.release(); 
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_13); 
					mMediaPlayer.start(); 
					
				}
				else if (position == 13) { 
					tv.setText(R.string.korea8_4_14);
					tvs.setText(R.string.koreas8_4_14);
					mMediaPlayer.release(); 
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_14); 
					mMediaPlayer.start(); 
					
				}
				else if (position == 14) { 
					tv.setText(R.string.korea8_4_15);
					tvs.setText(R.string.koreas8_4_15);
					mMediaPlayer.release(); 
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_15); 
					mMediaPlayer.start(); 
					
				}
				else if (position == 15) { 
					tv.setText(R.string.korea8_4_16);
					tvs.setText(R.string.koreas8_4_16);
					mMediaPlayer.release(); 
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_16); 
					mMediaPlayer.start(); 
					
				}
				else if (position == 16) { 
					tv.setText(R.string.korea8_4_17);
					tvs.setText(R.string.koreas8_4_17);
					mMediaPlayer.release(); 
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea8_4_17); 
					mMediaPlayer.start(); 
					
				}
				
				
			}
		});	
		
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){ 
		
		// true marks the volume and Back keys as consumed; the default branch is the only one that
		// asks the superclass instead.
		boolean result = true; 
		
		AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE); 
		
		switch (keyCode) { 
		case KeyEvent.KEYCODE_VOLUME_UP : //볼륨 업키 눌렀을 경우... 
			// One raise step on the music stream, with FLAG_SHOW_UI showing the system volume
			// panel.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, 
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI); 
			break; 
			
		case KeyEvent.KEYCODE_VOLUME_DOWN : //볼륨 다운키 눌렀을 경우... 
			// One lower step on the same stream.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, 
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI); 
			break; 


		case KeyEvent.KEYCODE_BACK : //뒤로가기 눌렀을 경우
			// Releases the player before finish() so no clip keeps playing after the screen
			// closes.
			mMediaPlayer.release();
			finish(); 
			break;
		default : 
			result = super.onKeyDown(keyCode, event); 
		} 
		return result; 
	}
	
	/**
	 * am is replaced on each button click; StreamType fixes the stream both buttons read and set.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	int StreamType = AudioManager.STREAM_MUSIC;

	private View.OnClickListener Pre = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) { 
			// Same exit path as the Back key in onKeyDown.
			mMediaPlayer.release();
			finish(); 
		} 
		}; 
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				am = (AudioManager)getSystemService(AUDIO_SERVICE);
				// The level is an index from 0 up to getStreamMaxVolume; with current 3 and max 15
				// a click sets 4.
				int currVol = am.getStreamVolume(StreamType);
				int maxVol = am.getStreamMaxVolume(StreamType);
				Log.d("VOL", "CURRENT VOL = " + currVol +", MAX VOL = " + maxVol);
			
				if(currVol < maxVol){
					// The guard above keeps the index from passing the maximum; at max a click
					// does nothing.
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
					// The lower limit is 0: from 2 a click sets 1, and at 0 nothing happens.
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
		// The release runs after super.onDestroy() and stops any clip still playing.
		mMediaPlayer.release();
	}
}
