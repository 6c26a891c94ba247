/*
 * Shows a list of fifteen English sentences about confirming, changing or cancelling a
 * reservation, and a tap on a row puts that row's pair of string resources into two text views and
 * plays its raw audio clip. One MediaPlayer field is shared by the list listener, the Pre button,
 * the Back key and onDestroy, and each tap releases the current player before replacing it. Two
 * image buttons step the music stream volume by one, while the hardware volume keys adjust the
 * same stream and show the system volume panel. A banner ad is also requested when the screen is
 * created.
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

public class Korea2_2 extends Activity {
	AudioManager am=null;
	MediaPlayer mAudio=null;
	
	private MediaPlayer mMediaPlayer;
	boolean isPlay=false;
	
	/**
	 * Stream read and set by the on-screen volume buttons; the hardware keys name STREAM_MUSIC
	 * directly, so both act on the same stream as long as this value stays unchanged.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		TextView t1=(TextView) findViewById(R.id.text1);
		t1.setText("Confirm or change reservation");
		
		
		AdView mAdView = (AdView) findViewById(R.id.adView); // 광고설정
		AdRequest adRequest = new AdRequest.Builder().build(); //광고설정
		mAdView.loadAd(adRequest); //광고설정
		
		ImageButton pre = (ImageButton) findViewById(R.id.btn_pre); // 이전버튼
		pre.setOnClickListener(Pre);
		
		ImageButton btnVolDown=(ImageButton) findViewById(R.id.btn_volumedown);
		btnVolDown.setOnClickListener(VolumeDown);
		
		ImageButton btnVolUp=(ImageButton) findViewById(R.id.btn_volumeup);
		btnVolUp.setOnClickListener(VolumeUP);
		
		
		// An empty player is made up front so that the first tap, Pre, Back or onDestroy always
		// has an instance to call release on; without it the first release would hit null.
		mMediaPlayer = new MediaPlayer();
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		
		// Row order is part of the mapping below: position n uses resources numbered n+1, so the
		// row at position 3 shows korea2_2_4 and koreas2_2_4 and plays raw korea2_2_4. Inserting
		// or moving a row here shifts which text and clip it gets.
		ArrayList<String> menuname = new ArrayList<String>();
		menuname.add("I'd like to confirm my reservation.");// 0
		menuname.add("Please check my reservation.");// 1
		menuname.add("May I have your reservation number, please?");// 2 
		menuname.add("My reservation number is ABC101.");// 3
		menuname.add("Your reservation is confirmed."); // 4
		menuname.add("I have you confirmed for flight, from New York to Seoul, on May 30th at 10a.m.");// 5
		menuname.add("I'd like to change my reservation.");// 6
		menuname.add("Is there any penalty fee for changing my reservation?");//7 
		menuname.add("What would you like to change?");// 8
		menuname.add("I'd like to leave one day later."); // 9
		menuname.add("Please change the departure date to May first."); // 10
		menuname.add("I'd like to change my flight."); //11
		menuname.add("I'd like to change my flight time."); // 12
		menuname.add("I'd like to change my morning flight to afternoon."); //13
		menuname.add("I'd like to cancel my reservation.");// 14
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>
			(this, R.layout.item_list, menuname); // menuname 목록을 item_list 레이아웃에 연결
		
		ListView list = (ListView)findViewById(R.id.list);   // 리스트뷰에 데이터 삽입
		list.setAdapter(adapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener(){ // 여기서부터 리스트 체크유무
			public void onItemClick(AdapterView<?> parent, View v, int position, long id){
				// Every branch runs the same three steps: set both texts, release the old player,
				// create and start the new clip. A position above 14 matches no branch and changes
				// nothing.
				if(position==0){ // 첫번째줄 선택했을경우
					tv1.setText(R.string.korea2_2_1);
					tv2.setText(R.string.koreas2_2_1);
					
					mMediaPlayer.release();
					// create is static, so the call ignores the old instance and returns a new
					// player already loaded with the clip. The release just before it stops whatever
					// the previous player was playing.
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_1);
					mMediaPlayer.start();
			
				}else if(position==1){ // 두번째줄 선택했을 경우
					tv1.setText(R.string.korea2_2_2);
					tv2.setText(R.string.koreas2_2_2);
					
					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_2);
					mMediaPlayer.start();
					
				}else if(position==2){
					tv1.setText(R.string.korea2_2_3);
					tv2.setText(R.string.koreas2_2_3);	
					
					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_3);
					mMediaPlayer.start();
				}else if(position==3){
					tv1.setText(R.string.korea2_2_4);
					tv2.setText(R.string.koreas2_2_4);	
					
					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_4);
					mMediaPlayer.start();
				}else if(position==4){
					tv1.setText(R.string.korea2_2_5);
					tv2.setText(R.string.koreas2_2_5);
					
					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_5);
					mMediaPlayer.start();
				}else if(position==5){
					tv1.setText(R.string.korea2_2_6);
					tv2.setText(R.string.koreas2_2_6);
					
					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_6);
					mMediaPlayer.start();
				}else if(position==6){ 
					
					// Position 6 is the first row about changing rather than confirming, and it
					// maps to the seventh resource set, korea2_2_7.
					tv1.setText(R.string.korea2_2_7);
					tv2.setText(R.string.koreas2_2_7);
					
					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_7);
					mMediaPlayer.start();

					
				}else if(position==7){
					tv1.setText(R.string.korea2_2_8);
					tv2.setText(R.string.koreas2_2_8);
					
					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_8);
					mMediaPlayer.start();

				}else if(position==8){ 
					tv1.setText(R.string.korea2_2_9);
					tv2.setText(R.string.koreas2_2_9);
					
					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_9);
					mMediaPlayer.start();
					
				}else if(position==9){ 
					tv1.setText(R.string.korea2_2_10);
					tv2.setText(R.string.koreas2_2_10);
					
					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_10);
					mMediaPlayer.start();
					
				}else if(position==10){ 
					tv1.setText(R.string.korea2_2_11);
					tv2.setText(R.string.koreas2_2_11);
					
					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_11);
					mMediaPlayer.start();

					
				}else if(position==11){ 
					tv1.setText(R.string.korea2_2_12);
					tv2.setText(R.string.koreas2_2_12);

					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_12);
					mMediaPlayer.start();
					
				}else if(position==12){ 
					tv1.setText(R.string.korea2_2_13);
					tv2.setText(R.string.koreas2_2_13);

					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_13);
					mMediaPlayer.start();

					
				}else if(position==13){ 
					tv1.setText(R.string.korea2_2_14);
					tv2.setText(R.string.koreas2_2_14);

					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_14);
					mMediaPlayer.start();

				}else if(position==14){ 
					tv1.setText(R.string.korea2_2_15);
					tv2.setText(R.string.koreas2_2_15);
					
					mMediaPlayer.release();
					mMediaPlayer = mMediaPlayer.create(getBaseContext(), R.raw.korea2_2_15);
					mMediaPlayer.start();
					
				}
			}
		});
		}

	
	/**
	 * Back button on the screen: it releases the shared player before finishing, so a clip that is
	 * playing stops when the screen closes.
	 */
	private View.OnClickListener Pre= new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
			
			}
		};

	
	
	
	private View.OnClickListener VolumeUP = new View.OnClickListener(){ // 볼륨 업버튼
		public void onClick(View v){
			// The AudioManager is fetched again on each tap and stored in the am field, which both
			// volume buttons overwrite.
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int CurrVol =  am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			
			Log.d ("VOL" , "CURRENT VOL = " + CurrVol+ ", MAX VOL = " + maxVol);
			// The guard keeps the new volume within range: with a current value of 7 and a maximum
			// of 15, the stream goes to 8, and at 15 nothing is set. FLAG_PLAY_SOUND asks the
			// system to play its feedback tone on change.
			if(CurrVol < maxVol) 
			{
				am.setStreamVolume(StreamType, CurrVol + 1, AudioManager.FLAG_PLAY_SOUND);
			}
			}};
	
	private View.OnClickListener VolumeDown = new View.OnClickListener(){ // 볼륨 다운버튼 
		public void onClick(View v){

			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			
			int CurrVol =  am.getStreamVolume(StreamType);
			
			Log.d ("VOL" , "CURRENT VOL = " + CurrVol);
			
			// The lower bound is 0, so at 1 the stream drops to 0, and at 0 a tap does nothing.
			// Unlike VolumeUP, no maximum is read because only the floor matters.
			if(CurrVol > 0) 
			{
				am.setStreamVolume(StreamType, CurrVol - 1, AudioManager.FLAG_PLAY_SOUND);
			}
			}};
		
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		AudioManager audio = (AudioManager)getSystemService(AUDIO_SERVICE);
		// Starts as true so that the three handled keys are reported as consumed; the superclass
		// is called only for other keys, and its result is returned for them.
		boolean rslt = true; 
		switch(keyCode) {
	
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			// adjustStreamVolume moves one step and clamps at the stream's limits by itself, so no
			// range check is needed here, unlike the on-screen buttons.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
				AudioManager.FLAG_SHOW_UI);
		break;
	
		case KeyEvent.KEYCODE_VOLUME_UP:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
				AudioManager.FLAG_SHOW_UI);
		break;
		case KeyEvent.KEYCODE_BACK: // 뒤로가기 버튼이 눌렸을때
			// Because this key is consumed and super is not called, the superclass's own Back
			// handling does not run, and the explicit finish is what closes the screen after the
			// player is released.
			mMediaPlayer.release();
			finish(); // 그 액티비티를 빠져나간다
		break;
	
		default:
			rslt = super.onKeyDown(keyCode, event);
		}
		return rslt;
	}

	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is released after the superclass has finished its own teardown, and this also
		// covers closing paths that neither Pre nor Back handles.
		mMediaPlayer.release();
	}
}
