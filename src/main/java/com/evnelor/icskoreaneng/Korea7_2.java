/*
 * Shows a tour-phrase lesson screen: a list of 21 English sentences where tapping one puts two
 * matching string resources into two text views and plays the matching raw audio clip. One
 * MediaPlayer field is shared by the item handler, the Pre button, the Back key and onDestroy. The
 * item handler releases and replaces it, and the other three release it. Two on-screen buttons
 * step the volume of the stream in StreamType by one. The hardware volume keys are taken over to
 * change the music stream with the system volume panel. An ad banner is also loaded when the
 * screen is created.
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

public class Korea7_2 extends Activity{
	/**
	 * The only player for the lesson clips. It holds at most one clip at a time, because each tap
	 * releases the old player before assigning the new one.
	 */
	private MediaPlayer mMediaPlayer;

	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;

	/**
	 * The stream that the on-screen volume buttons read and set. onKeyDown names STREAM_MUSIC
	 * directly, so changing only this field would make the buttons and the hardware keys act on
	 * different streams.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The layout must supply text1, adView, btn_pre, btn_volumedown, btn_volumeup, text, text2
		// and list. findViewById returns null for a missing id, and the call made on that view
		// would then throw.
		setContentView(R.layout.sub);


		TextView txtTitle = (TextView)findViewById(R.id.text1);	
		txtTitle.setText("Tour program");

		AdView mAdView = (AdView) findViewById(R.id.adView);
		// A request with no extra options. loadAd fetches the banner in the background, so
		// onCreate does not wait for it.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//Button
		ImageButton btnPre = (ImageButton)findViewById(R.id.btn_pre);
		btnPre.setOnClickListener(Pre);
		ImageButton btnVolumeDown = (ImageButton)findViewById(R.id.btn_volumedown);
		btnVolumeDown.setOnClickListener(VolumeDown);		
		ImageButton btnVolumeUp = (ImageButton)findViewById(R.id.btn_volumeup);
		btnVolumeUp.setOnClickListener(VolumeUP);

		// Gives the field a player before any tap, so the first release and the back handlers always
		// have an object to act on.
		mMediaPlayer = new MediaPlayer();
		// These are final so the anonymous item listener can use them. tv1 receives the korea7_2_N
		// string and tv2 receives the koreas7_2_N string.
		final TextView tv1,tv2;
		tv1 = (TextView) findViewById(R.id.text);
		tv2 = (TextView) findViewById(R.id.text2);

		// Items for list view
		ArrayList<String> items = new ArrayList<String>();
		items.add("Would you tell me what this tour covers?");
		items.add("How long does the tour program last?");
		items.add("It will take 2 hours.");
		items.add("When\u00a0do\u00a0we\u00a0leave?");
		items.add("At 10 a.m.");
		items.add("What should I bring?");
		items.add("You should bring sun block and hat.");
		items.add("When and where do we meet?");
		items.add("Can you come to meet me at the hotel?");
		items.add("When\u00a0do\u00a0we\u00a0come back?");
		items.add("What\u00a0are opening\u00a0hours?");
		items.add("Do you run the program every day?");
		items.add("Is\u00a0it\u00a0open\u00a0at\u00a0night?");
		items.add("Do you have night tours of Seoul?");
		items.add("Do they have any special events for tourists tonight?");
		items.add("Do we get free time?");
		items.add("Please listen to the guide.");
		items.add("Does\u00a0the\u00a0price\u00a0include meals?");
		items.add("What's\u00a0the\u00a0rate per person?");
		items.add("You\u00a0can\u00a0follow\u00a0me.");
		items.add("The next course is Gyeongbokgung Palace.");

		ArrayAdapter<String> adapter;
		// With only a layout id given, ArrayAdapter needs item_list to be a single TextView, into
		// which it writes each string.
		adapter = new ArrayAdapter<String>(this, R.layout.item_list,items);

		ListView listView = (ListView) findViewById(R.id.list);				
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new OnItemClickListener()
		{

			// ListItem click
			public void onItemClick(AdapterView<?> av, View v, int pos, long id){
				//1  
				if(pos == 0){

					tv1.setText(R.string.korea7_2_1); 
					tv2.setText(R.string.koreas7_2_1); 
					// Release stops the clip that is playing before the field is pointed at a new
					// player from create, so two clips don't play over each other.
					mMediaPlayer.release();
					// MediaPlayer.create returns a player that is already prepared, which is why
					// start can be called straight after it with no prepare step.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_1);
					// No looping is set, so the clip plays once. The player stays held until the
					// next tap, Pre, Back or onDestroy releases it.
					mMediaPlayer.start();	


				} 
				//2 
				else if(pos == 1){
					tv1.setText(R.string.korea7_2_2); 
					tv2.setText(R.string.koreas7_2_2); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_2);
					mMediaPlayer.start();	




				} 
				//3
				else if(pos == 2){
					tv1.setText(R.string.korea7_2_3);
					tv2.setText(R.string.koreas7_2_3); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_3);
					mMediaPlayer.start();


				}
				//4
				else if(pos == 3){
					tv1.setText(R.string.korea7_2_4); 
					tv2.setText(R.string.koreas7_2_4); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_4);
					mMediaPlayer.start();	


				}
				//5
				else if(pos == 4){
					tv1.setText(R.string.korea7_2_5); 
					tv2.setText(R.string.koreas7_2_5); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_5);
					mMediaPlayer.start();
				}
				//6
				else if(pos == 5){
					tv1.setText(R.string.korea7_2_6); 
					tv2.setText(R.string.koreas7_2_6); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_6);
					mMediaPlayer.start();
				}
				//7
				else if(pos == 6){
					tv1.setText(R.string.korea7_2_7);
					tv2.setText(R.string.koreas7_2_7); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_7);
					mMediaPlayer.start();


				}
				//8
				else if(pos == 7){
					tv1.setText(R.string.korea7_2_8); 
					tv2.setText(R.string.koreas7_2_8); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_8);
					mMediaPlayer.start();	


				}
				//9
				else if(pos == 8){
					tv1.setText(R.string.korea7_2_9); 
					tv2.setText(R.string.koreas7_2_9); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_9);
					mMediaPlayer.start();
				}
				//10
				else if(pos == 9){
					tv1.setText(R.string.korea7_2_10); 
					tv2.setText(R.string.koreas7_2_10); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_10);
					mMediaPlayer.start();	
				}
				//11
				else if(pos == 10){
					tv1.setText(R.string.korea7_2_11); 
					tv2.setText(R.string.koreas7_2_11); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_11);
					mMediaPlayer.start();
				}
				//12
				else if(pos == 11){
					tv1.setText(R.string.korea7_2_12);
					tv2.setText(R.string.koreas7_2_12); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_12);
					mMediaPlayer.start();	
				}
				//13
				else if(pos == 12){
					tv1.setText(R.string.korea7_2_13); 
					tv2.setText(R.string.koreas7_2_13); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_13);
					mMediaPlayer.start();
				}
				//14
				else if(pos == 13){
					tv1.setText(R.string.korea7_2_14); 
					tv2.setText(R.string.koreas7_2_14); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_14);
					mMediaPlayer.start();
				}
				//15
				else if(pos == 14){
					tv1.setText(R.string.korea7_2_15); 
					tv2.setText(R.string.koreas7_2_15); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_15);
					mMediaPlayer.start();
				}
				//16
				else if(pos == 15){
					tv1.setText(R.string.korea7_2_16); 
					tv2.setText(R.string.koreas7_2_16); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_16);
					mMediaPlayer.start();
				}
				//17
				else if(pos == 16){
					tv1.setText(R.string.korea7_2_17);
					tv2.setText(R.string.koreas7_2_17); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_17);
					mMediaPlayer.start();	
				}
				//18
				else if(pos == 17){
					tv1.setText(R.string.korea7_2_18); 
					tv2.setText(R.string.koreas7_2_18); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_18);
					mMediaPlayer.start();	
				}
				//19
				else if(pos == 18){
					tv1.setText(R.string.korea7_2_19); 
					tv2.setText(R.string.koreas7_2_19); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_19);
					mMediaPlayer.start();
				}
				//20
				else if(pos == 19){
					tv1.setText(R.string.korea7_2_20); 
					tv2.setText(R.string.koreas7_2_20); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_20);
					mMediaPlayer.start();
				}
				//21
				else if(pos == 20){
					tv1.setText(R.string.korea7_2_21); 
					tv2.setText(R.string.koreas7_2_21); 
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea7_2_21);
					mMediaPlayer.start();
				}


			}});
	}


	// Back: release the player and close
	private OnClickListener Pre = new OnClickListener(){
		// Releasing before finish stops any clip at once, rather than leaving it playing while the
		// screen closes.
		public void onClick(View v){
			mMediaPlayer.release();
			finish();
		}
	};

	private OnClickListener VolumeUP = new OnClickListener(){
		@Override
		public void onClick(View v){
			// The service is fetched again on each click and stored in the am field. The local
			// calls below use the value just fetched.
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

			int curVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);

			Log.d("VOL","CURRENT VOL = "+curVol+", MAX VOL = "+maxVol);

			// This guard keeps the new index within 0 to max. For example, with curVol 15 and
			// maxVol 15 no call is made, and with curVol 7 the volume becomes 8. FLAG_PLAY_SOUND
			// plays the system tone for the change.
			if(curVol < maxVol)
				am.setStreamVolume(StreamType, curVol+1, AudioManager.FLAG_PLAY_SOUND);
		}
	};

	private OnClickListener VolumeDown = new OnClickListener(){
		@Override
		public void onClick(View v){
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

			int curVol = am.getStreamVolume(StreamType);

			Log.d("VOL","CURRENT VOL = "+curVol);

			// At 0 nothing is set, so the index never goes negative. For example, curVol 3 becomes
			// 2.
			if(curVol > 0)
				am.setStreamVolume(StreamType, curVol-1, AudioManager.FLAG_PLAY_SOUND);
		}
	};


	// Hard Key Control

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{ 
		// The value returned to the framework tells it whether the key was consumed. true for the
		// three keys below stops the system's own volume and back handling for them.
		boolean handle = false; 
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_VOLUME_DOWN: 
			// This moves the music stream down by one step and shows the system volume panel,
			// whichever stream would otherwise be adjusted.
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			handle = true;
			break;

		case KeyEvent.KEYCODE_VOLUME_UP: 
			// This raises the music stream by one step. Like the lowering case, it is limited by
			// the stream's own maximum rather than by a check here.
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			handle = true;
			break;

		case KeyEvent.KEYCODE_BACK: 
			// This follows the same release-then-finish order as the Pre button, so both ways of
			// leaving stop the clip.
			mMediaPlayer.release();
			finish();
			handle = true;
			break;

		default: 
			// Every other key falls through to the Activity's default handling, and its result is
			// returned unchanged.
			handle = super.onKeyDown(keyCode, event);
			break;
		}
		return handle;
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
