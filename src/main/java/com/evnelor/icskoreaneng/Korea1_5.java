/*
 * Presents 22 English question-and-answer lines in a list; tapping one shows two matching string
 * resources in the two text views and plays the matching raw audio clip. One player field is
 * shared by the item listener, the Pre button, the Back key and onDestroy. Each tap releases the
 * current player before creating and starting the next, so at most one clip from this screen plays
 * at a time. Two image buttons step the music stream volume by one within its range, while the
 * hardware volume keys adjust the same stream through the system with its volume panel shown.
 * Leaving by Pre or Back releases the player and finishes the screen.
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

public class Korea1_5 extends Activity {

	/**
	 * Holds the clip player this screen uses; it is replaced on every list tap, so a reference to
	 * it taken before a tap points at a released player afterwards.
	 */
	private MediaPlayer mMediaPlayer;
	AudioManager am = null;
	MediaPlayer mAudio = null; // MediaPlayer 변수 설정
	boolean isPlay = false; // 음악이 플레이 중인지 판단하는 변수
	/**
	 * Stream that the on-screen volume buttons read and change; onKeyDown names STREAM_MUSIC
	 * directly, so changing only this field makes the buttons and the hardware keys control
	 * different streams.
	 */
	int StreamType = AudioManager.STREAM_MUSIC; // 음악 스트림

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) { // 최초 실행 시

		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);

		// 타이틀 텍스트 변경
		TextView homeTitle = (TextView) findViewById(R.id.text1);
		homeTitle.setText("Simple Q&A");

		// 광고
		// 페이지가 뜨면 로드하고 Ads Enable시킴
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);

		// 전 화면으로 이동하는 버튼
		ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
		button1.setOnClickListener(Pre);

		// 스피커 볼륨 다운
		ImageButton button2 = (ImageButton) findViewById(R.id.btn_volumedown);
		button2.setOnClickListener(VolumeDown);

		// 스피커 볼륨 업
		ImageButton button3 = (ImageButton) findViewById(R.id.btn_volumeup);
		button3.setOnClickListener(VolumeUP);

		// Gives the first click a non-null player to call release on. Without it, the first tap
		// would throw before any clip is created.
		mMediaPlayer = new MediaPlayer();

		// 텍스트 설정
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);

		// 리스트에 표기할 텍스트 설정
		ArrayList<String> list = new ArrayList<String>();

		// List order fixes the position passed to the click listener, and position n shows strings
		// and plays the clip numbered n + 1, so inserting or reordering an entry here needs the
		// same change in the if-chain below.
		list.add("What's your name?");
		list.add("My name is Jennifer Kim.");
		list.add("Where are you from?");
		list.add("I'm Swiss.");
		list.add("May I help you?");
		list.add("What's this?");
		list.add("This is a gift for you.");
		list.add("What time is it now?");
		list.add("It's 12:30 p.m.");
		list.add("How old are you?");
		list.add("I'm 25 years old.");
		list.add("We are the same age.");
		list.add("You are 2 years younger than I am.");
		list.add("What do you do ?");
		list.add("I'm a student.");
		list.add("I'm an office worker.");
		list.add("What kind of music do you like?");
		list.add("I like pop music.");
		list.add("Who's your favorite singer? ");
		list.add("I like the Beatles.");
		list.add("Why don't we go see a movie tonight?");
		list.add("I'm sorry. I'll take a rain check on that.");

		// Each row is drawn with the item_list layout, and the row at index n reports position n
		// to the listener.
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list); // 각 항목 개별 설정 인터페이스

		ListView listView = (ListView) findViewById(R.id.list);

		listView.setAdapter(adapter);

		// 아이템 클릭 이벤트
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Maps the tapped row to resources by adding one to its zero-based position: position
			// 0 uses korea1_5_1, koreas1_5_1 and clip korea1_5_1, and position 21, the last row,
			// uses the _22 set. Every branch writes both text views first, then swaps the player.
			// A position outside 0 to 21 matches no branch and changes nothing.
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (position == 0) {
					tv1.setText(R.string.korea1_5_1);
					tv2.setText(R.string.koreas1_5_1);

					// Release must come before the field is reassigned, because once the reference
					// is overwritten the old player can no longer be released and a clip still
					// sounding would keep playing.
					mMediaPlayer.release();
					// create returns a player that is already prepared, so start can be called on
					// the next line without waiting for a prepared callback.
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_1);
					mMediaPlayer.start();
				}

				else if (position == 1) {
					tv1.setText(R.string.korea1_5_2);
					tv2.setText(R.string.koreas1_5_2);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_2);
					mMediaPlayer.start();
				}

				else if (position == 2) {
					tv1.setText(R.string.korea1_5_3);
					tv2.setText(R.string.koreas1_5_3);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_3);
					mMediaPlayer.start();
				}

				else if (position == 3) {
					tv1.setText(R.string.korea1_5_4);
					tv2.setText(R.string.koreas1_5_4);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_4);
					mMediaPlayer.start();

				}

				else if (position == 4) {
					tv1.setText(R.string.korea1_5_5);
					tv2.setText(R.string.koreas1_5_5);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_5);
					mMediaPlayer.start();
				}

				else if (position == 5) {
					tv1.setText(R.string.korea1_5_6);
					tv2.setText(R.string.koreas1_5_6);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_6);
					mMediaPlayer.start();
				}

				else if (position == 6) {
					tv1.setText(R.string.korea1_5_7);
					tv2.setText(R.string.koreas1_5_7);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_7);
					mMediaPlayer.start();
				}

				else if (position == 7) {
					tv1.setText(R.string.korea1_5_8);
					tv2.setText(R.string.koreas1_5_8);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_8);
					mMediaPlayer.start();
				}

				else if (position == 8) {
					tv1.setText(R.string.korea1_5_9);
					tv2.setText(R.string.koreas1_5_9);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_9);
					mMediaPlayer.start();
				}

				else if (position == 9) {
					tv1.setText(R.string.korea1_5_10);
					tv2.setText(R.string.koreas1_5_10);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_10);
					mMediaPlayer.start();
				}

				else if (position == 10) {
					tv1.setText(R.string.korea1_5_11);
					tv2.setText(R.string.koreas1_5_11);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_11);
					mMediaPlayer.start();
				}

				else if (position == 11) {
					tv1.setText(R.string.korea1_5_12);
					tv2.setText(R.string.koreas1_5_12);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_12);
					mMediaPlayer.start();
				}

				else if (position == 12) {
					tv1.setText(R.string.korea1_5_13);
					tv2.setText(R.string.koreas1_5_13);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_13);
					mMediaPlayer.start();
				}

				else if (position == 13) {
					tv1.setText(R.string.korea1_5_14);
					tv2.setText(R.string.koreas1_5_14);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_14);
					mMediaPlayer.start();
				}

				else if (position == 14) {
					tv1.setText(R.string.korea1_5_15);
					tv2.setText(R.string.koreas1_5_15);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_15);
					mMediaPlayer.start();
				}

				else if (position == 15) {
					tv1.setText(R.string.korea1_5_16);
					tv2.setText(R.string.koreas1_5_16);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_16);
					mMediaPlayer.start();
				}

				else if (position == 16) {
					tv1.setText(R.string.korea1_5_17);
					tv2.setText(R.string.koreas1_5_17);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_17);
					mMediaPlayer.start();
				}

				else if (position == 17) {
					tv1.setText(R.string.korea1_5_18);
					tv2.setText(R.string.koreas1_5_18);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_18);
					mMediaPlayer.start();
				}

				else if (position == 18) {
					tv1.setText(R.string.korea1_5_19);
					tv2.setText(R.string.koreas1_5_19);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_19);
					mMediaPlayer.start();
				}

				else if (position == 19) {
					tv1.setText(R.string.korea1_5_20);
					tv2.setText(R.string.koreas1_5_20);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_20);
					mMediaPlayer.start();
				}

				else if (position == 20) {
					tv1.setText(R.string.korea1_5_21);
					tv2.setText(R.string.koreas1_5_21);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_21);
					mMediaPlayer.start();
				}

				else if (position == 21) {
					// Last branch, for position 21, the 22nd and final list entry; a new list
					// entry needs a new branch after this one.
					tv1.setText(R.string.korea1_5_22);
					tv2.setText(R.string.koreas1_5_22);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.korea1_5_22);
					mMediaPlayer.start();
				}
			}
		});
	}

	/**
	 * On-screen back button: releasing first stops any clip still sounding, then finish closes the
	 * screen, which leads to onDestroy.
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
			// Looks up the audio service on every click and stores it in the shared am field,
			// which the down button overwrites the same way.
			am = (AudioManager) getSystemService(AUDIO_SERVICE);

			// volume 스트림 타입을 STREAM_MUSIC으로 함
			int currVolume = am.getStreamVolume(StreamType);
			int maxVolume = am.getStreamMaxVolume(StreamType);

			Log.d("VOL", "CURRENT VOL = " + currVolume + ", MAX VOL = "
					+ maxVolume);
			// Raises by one step only while below the maximum, so at current 15 of max 15 nothing
			// changes; FLAG_PLAY_SOUND asks the system to play its feedback tone at the new level.
			if (currVolume < maxVolume) {
				am.setStreamVolume(StreamType, currVolume + 1,
						AudioManager.FLAG_PLAY_SOUND);
			}

		}
	};

	private View.OnClickListener VolumeDown = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			am = (AudioManager) getSystemService(AUDIO_SERVICE);

			// volume 스트림 타입을 STREAM_MUSIC으로 함(여기 부분을 이전과 다르게 하면 다른 볼륨을 컨트롤 할
			// 수 있음
			int currVolume = am.getStreamVolume(StreamType);

			Log.d("VOL", "CURRENT VOL = " + currVolume);
			// Lowers by one step only above zero, so the volume stops at 0 instead of being set to
			// -1; from 1 it becomes 0 and the next click does nothing.
			if (currVolume > 0) {

				// STREAM_MUSIC 스트림의 볼륨을 currVolume - 1로 셋팅
				am.setStreamVolume(StreamType, currVolume - 1,
						AudioManager.FLAG_PLAY_SOUND);
			}

		}
	};

	// 하단 Android Key를 이용한 볼륨컨트롤
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Starts true so the volume and Back branches report the key as consumed; only the default
		// branch takes the superclass's answer.
		boolean result = true;

		AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);

		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			// ADJUST_RAISE and ADJUST_LOWER let the system choose the step and keep the volume in
			// range, and FLAG_SHOW_UI shows the system volume panel, which the on-screen buttons
			// do not.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_BACK:
			// Back is handled here instead of by the default behaviour so the player is released
			// before the screen finishes.
			mMediaPlayer.release();
			finish();
			break;
		default:
			result = super.onKeyDown(keyCode, event);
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
		// Runs on every destroy, including after Pre or Back has already released the same player.
		mMediaPlayer.release();
	}
}
