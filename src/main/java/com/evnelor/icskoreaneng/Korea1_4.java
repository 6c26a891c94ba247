/*
 * Shows a list of 26 English phrases for apologising, asking for help and offering help, and plays
 * an audio clip from res/raw for whichever row is tapped. onCreate binds the layout, loads a
 * banner ad, wires three image buttons and fills the ListView from an in-memory list. One
 * MediaPlayer field is shared by several paths: the row handler releases it and replaces it with a
 * fresh player on each tap, while the Pre button, the Back key and onDestroy release it. The
 * on-screen buttons step the music stream volume one unit at a time, while the hardware volume
 * keys adjust the same stream with the system volume panel shown.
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

public class Korea1_4 extends Activity{
	
	/**
	 * Holds the player for the most recently tapped row; each tap releases this instance before
	 * the field is reassigned, so at most one clip plays at a time.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Fetched again from the system on every volume button click rather than cached in onCreate,
	 * so it stays null until the first click.
	 */
	AudioManager am = null;
	
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Stream that the on-screen volume buttons read and set; onKeyDown names STREAM_MUSIC
	 * directly, so changing this value would make the two controls act on different streams.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	

	
	/**
	 * The player is released first so its clip stops and its resources are freed before finish()
	 * tears the activity down.
	 */
	private OnClickListener Pre = new OnClickListener(){
		@Override
		public void onClick(View v){
			mMediaPlayer.release();
			finish();
		}
	};
	
	private OnClickListener VolumeUP = new OnClickListener(){
		@Override
		public void onClick(View v){
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = "+currVol+", MAX VOL = "+maxVol);
			// Raises the volume by exactly one step and stops at the stream maximum; with currVol
			// 7 and maxVol 15 the new level is 8, while at 15 of 15 this branch is skipped and
			// nothing changes.
			if (currVol < maxVol){
				// FLAG_PLAY_SOUND asks the system to play a short tone at the new level, so the
				// change is audible even when no clip is playing.
				am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);

			}
		}
	};

	private OnClickListener VolumeDown = new OnClickListener(){
		@Override
		public void onClick(View v){
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = "+currVol);
			// Lowers the volume by one step with a floor of zero, so at 0 the call is skipped; no
			// maximum check is needed because the value only decreases.
			if (currVol > 0){
				am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_PLAY_SOUND);

			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.sub); //activity 와 xml 을 연결해주는 연결고리이다.
		
		// This heading stays fixed, while text and text2 below change with each tapped row.
		TextView tv = (TextView)findViewById(R.id.text1);

		tv.setText("Apology / Request");  //textView 의 text 값을 셋팅하는 함수
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	       AdRequest adRequest = new AdRequest.Builder().build();
	       mAdView.loadAd(adRequest);
		
		final ImageButton btnpre = (ImageButton)findViewById(R.id.btn_pre);   //버튼을 이미지로 해서 버튼을 등록시켜주는 부분
		// Pre releases the player and closes the screen, the same steps the Back key takes in
		// onKeyDown.
		btnpre.setOnClickListener(Pre);
		final ImageButton btnvolumedown = (ImageButton)findViewById(R.id.btn_volumedown);
		btnvolumedown.setOnClickListener(VolumeDown);
		final ImageButton btnvolumeup = (ImageButton)findViewById(R.id.btn_volumeup);
		btnvolumeup.setOnClickListener(VolumeUP);


		// Created here so that the first release() in a row click, and release() from the back
		// button or key, always have an object to act on.
		mMediaPlayer = new MediaPlayer();

		// Both views are captured as finals by the anonymous row listener below, which fills them
		// from string resources on each tap.
		final TextView tv1 = (TextView)findViewById(R.id.text);
		final TextView tv2 = (TextView)findViewById(R.id.text2);

		// Order matters: a row's index here selects the branch, the string pair and the raw clip
		// in the click handler, so inserting or removing a phrase shifts every mapping after it.
		ArrayList<String> list = new ArrayList<String>();
		list.add("Excuse me.");
		list.add("Please wait a moment.");
		list.add("Pardon?");
		list.add("Hurry up.");
		list.add("Watch out.");
		list.add("I'm sorry.");
		list.add("Please help me.");
		list.add("Could you give me a hand with this?");
		list.add("Let me know if you need help.");
		list.add("I'd love to help.");
		list.add("I'll do my best.");
		list.add("I'm sorry I'm late.");
		list.add("I apologize.");
		list.add("I apologize for my mistake.");
		list.add("It's my fault.");
		list.add("I didn't mean it.");
		list.add("I'm sorry to bother you.");
		list.add("That's all right.");
		list.add("It doesn't matter.");
		list.add("It's not a big deal.");
		list.add("Don't worry about that.");
		list.add("You go first.");
		list.add("I have a question.");
		list.add("Please.");
		list.add(" May I help you?");
		list.add("I'd love to help. ");




//물어보기전 필러 단어 V
//도와달라고 말하기 V
// 도와달라고 했을 때 대답 V
// 사과하기 V
// 사과를 받아주기 V
// 필요할 때마다 물어보기 V

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list);
		
		// The adapter inflates R.layout.item_list for each row and writes the phrase into it,
		// which requires that layout to be a TextView.
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		
		
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id)
			{
				// Each of the 26 positions maps to resources numbered one higher: position 0 uses
				// korea1_4_1, koreas1_4_1 and raw korea1_4_1, and position 25 uses the _26 set. A
				// position outside 0 to 25 matches no branch and leaves the text and audio as they
				// were.
				if (position == 0)
				{
					tv1.setText(R.string.korea1_4_1);
					tv2.setText(R.string.koreas1_4_1);
					// release() stops the current clip before the field is pointed at a newly
					// created player for this row.
					mMediaPlayer.release();
					// 실행을 시키는 문장이다.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_1);   // res 라는 폴더에 raw 폴더를 만들고 거기에 음원파일등이 들어간다.
					// create() has already prepared the player, so start() can begin playback at
					// once without a separate prepare() call.
					mMediaPlayer.start();
				}
				else if (position == 1)
				{
					// Same steps as position 0, with every resource number one higher than the
					// position.
					tv1.setText(R.string.korea1_4_2);
					tv2.setText(R.string.koreas1_4_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_2);
					mMediaPlayer.start();
				}

				else if (position == 2)
				{
					tv1.setText(R.string.korea1_4_3);
					tv2.setText(R.string.koreas1_4_3);
					mMediaPlayer.release();
					// 실행을 시키는 문장이다.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_3);   // res 라는 폴더에 raw 폴더를 만들고 거기에 음원파일등이 들어간다.
					mMediaPlayer.start();
				}

				else if (position == 3)
				{
					tv1.setText(R.string.korea1_4_4);
					tv2.setText(R.string.koreas1_4_4);
					mMediaPlayer.release();
					// 실행을 시키는 문장이다.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_4);   // res 라는 폴더에 raw 폴더를 만들고 거기에 음원파일등이 들어간다.
					mMediaPlayer.start();
				}

				else if (position == 4)
				{
					tv1.setText(R.string.korea1_4_5);
					tv2.setText(R.string.koreas1_4_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_5);
					mMediaPlayer.start();
				}
				else if (position == 5)
				{
					tv1.setText(R.string.korea1_4_6);
					tv2.setText(R.string.koreas1_4_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_6);
					mMediaPlayer.start();
				}
				else if (position == 6)
				{
					tv1.setText(R.string.korea1_4_7);
					tv2.setText(R.string.koreas1_4_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_7);
					mMediaPlayer.start();
				}
				else if (position == 7)
				{
					tv1.setText(R.string.korea1_4_8);
					tv2.setText(R.string.koreas1_4_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_8);
					mMediaPlayer.start();
				}
				else if (position == 8)
				{
					tv1.setText(R.string.korea1_4_9);
					tv2.setText(R.string.koreas1_4_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_9);
					mMediaPlayer.start();
				}
				else if (position == 9)
				{
					tv1.setText(R.string.korea1_4_10);
					tv2.setText(R.string.koreas1_4_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_10);
					mMediaPlayer.start();
				}
				else if (position == 10)
				{
					tv1.setText(R.string.korea1_4_11);
					tv2.setText(R.string.koreas1_4_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_11);
					mMediaPlayer.start();
				}

				else if (position == 11)
				{
					tv1.setText(R.string.korea1_4_12);
					tv2.setText(R.string.koreas1_4_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_12);
					mMediaPlayer.start();
				}

				else if (position == 12)
				{
					tv1.setText(R.string.korea1_4_13);
					tv2.setText(R.string.koreas1_4_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_13);
					mMediaPlayer.start();
				}

				else if (position == 13)
				{
					tv1.setText(R.string.korea1_4_14);
					tv2.setText(R.string.koreas1_4_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_14);
					mMediaPlayer.start();
				}
				else if (position == 14)
				{
					tv1.setText(R.string.korea1_4_15);
					tv2.setText(R.string.koreas1_4_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_15);
					mMediaPlayer.start();
				}

				else if (position == 15)
				{
					tv1.setText(R.string.korea1_4_16);
					tv2.setText(R.string.koreas1_4_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_16);
					mMediaPlayer.start();
				}

				else if (position == 16)
				{
					tv1.setText(R.string.korea1_4_17);
					tv2.setText(R.string.koreas1_4_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_17);
					mMediaPlayer.start();
				}

				else if (position == 17)
				{
					tv1.setText(R.string.korea1_4_18);
					tv2.setText(R.string.koreas1_4_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_18);
					mMediaPlayer.start();
				}

				else if (position == 18)
				{
					tv1.setText(R.string.korea1_4_19);
					tv2.setText(R.string.koreas1_4_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_19);
					mMediaPlayer.start();
				}
				else if (position == 19)
				{
					tv1.setText(R.string.korea1_4_20);
					tv2.setText(R.string.koreas1_4_20);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_20);
					mMediaPlayer.start();
				}

				else if (position == 20)
				{
					tv1.setText(R.string.korea1_4_21);
					tv2.setText(R.string.koreas1_4_21);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_21);
					mMediaPlayer.start();
				}

				else if (position == 21)
				{
					tv1.setText(R.string.korea1_4_22);
					tv2.setText(R.string.koreas1_4_22);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_22);
					mMediaPlayer.start();
				}
				else if (position == 22)
				{
					tv1.setText(R.string.korea1_4_23);
					tv2.setText(R.string.koreas1_4_23);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_23);
					mMediaPlayer.start();
				}
				else if (position == 23)
				{
					tv1.setText(R.string.korea1_4_24);
					tv2.setText(R.string.koreas1_4_24);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_24);
					mMediaPlayer.start();
				}
				else if (position == 24)
				{
					tv1.setText(R.string.korea1_4_25);
					tv2.setText(R.string.koreas1_4_25);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_25);
					mMediaPlayer.start();
				}
				else if (position == 25)
				{
					// Last branch: position 25 is the highest index the 26-item list produces.
					tv1.setText(R.string.korea1_4_26);
					tv2.setText(R.string.koreas1_4_26);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea1_4_26);
					mMediaPlayer.start();
				}
			}
		});
}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent evt)
	{
		// True marks the key as handled so the framework does no further processing; only the
		// default branch defers to the superclass and returns its answer.
		boolean result = true;
		AudioManager audio = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
		switch(keyCode)
		{
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				// ADJUST_LOWER and ADJUST_RAISE let the system choose the step and stop at the
				// limits, and FLAG_SHOW_UI shows the volume panel, unlike the on-screen buttons,
				// which compute and set the level themselves.
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				break;
			case KeyEvent.KEYCODE_VOLUME_UP:
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				break;
			case KeyEvent.KEYCODE_BACK:
				// Back is handled here instead of by the superclass so the clip is released before
				// the activity finishes; returning true keeps the default Back handling from also
				// running.
				mMediaPlayer.release();
				finish();
				break;
			default:
				// Every other key keeps its default behaviour and result.
				result = super.onKeyDown(keyCode, evt);
				break;
		}
		return result;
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
