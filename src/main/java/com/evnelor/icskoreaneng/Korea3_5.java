/*
 * Shows a list of English phrases under the heading "Check out", with a Korean text pair and an
 * audio clip behind each row. A tap writes the row's two string resources into two text views,
 * releases the shared MediaPlayer and replaces it with one built from that row's raw clip. The
 * same player field is released by the Pre button, the Back key and onDestroy. The on-screen
 * buttons change the music volume one step within its bounds, and the hardware volume keys leave
 * the stepping to AudioManager.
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

public class Korea3_5 extends Activity {
	
    /**
     * Shared by the row handler and every exit path, so it must be non-null whenever any of them
     * runs; onCreate assigns it before the list becomes clickable.
     */
    private MediaPlayer mMediaPlayer;
    AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Read only by the on-screen volume buttons.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);
        
        TextView t = (TextView) findViewById(R.id.text1);
        // Heading text shown above the phrase list.
        t.setText("Check out");
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
		pre.setOnClickListener(Pre);
		
		ImageButton vd = (ImageButton) findViewById(R.id.btn_volumedown);
		vd.setOnClickListener(VolumeDown);
		
		ImageButton vu = (ImageButton) findViewById(R.id.btn_volumeup);
		vu.setOnClickListener(VolumeUP);

	 	// An empty player exists from the start so that release() on the first tap, or release() on
	 	// an early Back, has an object to call on.
	 	mMediaPlayer = new MediaPlayer();
	 	
	 	// Captured by the anonymous listener, which is why they are final. tv1 shows korea3_5_N
	 	// and tv2 shows koreas3_5_N.
	 	final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
        
        // The index of each entry decides its resources: position N uses number N+1. For example,
        // "Could you keep my luggage until this evening?" at position 7 uses korea3_5_8 for text
        // and audio. Reordering these lines therefore changes which clip each phrase plays.
        ArrayList<String> list = new ArrayList<String>();
		list.add("I'd like to check out.");
		list.add("What time do I check out?");
		list.add("May I have your key?");
		list.add("How would you like to pay?");
		list.add("Do you accept credit cards?");
		list.add("I think there is a mistake on this bill.");
		list.add("Does it include tax?");
		list.add("Could you keep my luggage until this evening?");
		list.add("Can I stay another night?");
		list.add("I'd like to leave a day early.");
		list.add("Thank you, I had a wonderful stay.");
		list.add("Could you call me a taxi?");
		list.add("Where do I board the bus going to the airport?");
	    
	    // List를 보여줄 Adapter 생성
	    ArrayAdapter<String> adapter = 
	        new ArrayAdapter<String>(this,R.layout.item_list, list);
	    
	    // 리스트뷰 참조 및 Adapter달기
	    ListView listView = (ListView) findViewById(R.id.list);
	    listView.setAdapter(adapter);
	
	  // Positions 0 through 12 match the 13 rows; a position outside that range changes nothing.
	  listView.setOnItemClickListener(new OnItemClickListener(){
	      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	      	
	      	if(position==0){
	      		tv1.setText(R.string.korea3_5_1);
	      		tv2.setText(R.string.koreas3_5_1);
	      		
	      		// The old player must be released before the field is overwritten; otherwise it
	      		// would keep playing with no reference left to stop it.
	      		mMediaPlayer.release();
	      		// create() prepares the player from the raw resource, so start() can be called at
	      		// once. The base context stands in for the Activity because "this" here refers to
	      		// the listener.
	      		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_5_1);
	      		mMediaPlayer.start();
	      	}else if(position==1){
	      		tv1.setText(R.string.korea3_5_2);
	      		tv2.setText(R.string.koreas3_5_2);
	      		
	      		mMediaPlayer.release();
	      		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_5_2);
	      		mMediaPlayer.start();
	      	}else if(position==2){
	      		tv1.setText(R.string.korea3_5_3);
	      		tv2.setText(R.string.koreas3_5_3);
	      		
	      		mMediaPlayer.release();
	      		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_5_3);
	      		mMediaPlayer.start();
	      	}else if(position==3){
	      		tv1.setText(R.string.korea3_5_4);
	      		tv2.setText(R.string.koreas3_5_4);
	      		
	      		mMediaPlayer.release();
	      		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_5_4);
	      		mMediaPlayer.start();
	      	}else if(position==4){
	      		tv1.setText(R.string.korea3_5_5);
	      		tv2.setText(R.string.koreas3_5_5);
	      		
	      		mMediaPlayer.release();
	      		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_5_5);
	      		mMediaPlayer.start();
	      	}else if(position==5){
	      		tv1.setText(R.string.korea3_5_6);
	      		tv2.setText(R.string.koreas3_5_6);
	      		
	      		mMediaPlayer.release();
	      		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_5_6);
	      		mMediaPlayer.start();
	      	}else if(position==6){
	      		tv1.setText(R.string.korea3_5_7);
	      		tv2.setText(R.string.koreas3_5_7);
	      		
	      		mMediaPlayer.release();
	      		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_5_7);
	      		mMediaPlayer.start();
	      	}else if(position==7){
	      		tv1.setText(R.string.korea3_5_8);
	      		tv2.setText(R.string.koreas3_5_8);
	      		
	      		mMediaPlayer.release();
	      		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_5_8);
	      		mMediaPlayer.start();
	      	}else if(position==8){
	      		tv1.setText(R.string.korea3_5_9);
	      		tv2.setText(R.string.koreas3_5_9);
	      		
	      		mMediaPlayer.release();
	      		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_5_9);
	      		mMediaPlayer.start();
	      	}else if(position==9){
	      		tv1.setText(R.string.korea3_5_10);
	      		tv2.setText(R.string.koreas3_5_10);
	      		
	      		mMediaPlayer.release();
	      		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_5_10);
	      		mMediaPlayer.start();
	      	}else if(position==10){
	      		tv1.setText(R.string.korea3_5_11);
	      		tv2.setText(R.string.koreas3_5_11);
	      		
	      		mMediaPlayer.release();
	      		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_5_11);
	      		mMediaPlayer.start();
	      	}else if(position==11){
	      		tv1.setText(R.string.korea3_5_12);
	      		tv2.setText(R.string.koreas3_5_12);
	      		
	      		mMediaPlayer.release();
	      		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_5_12);
	      		mMediaPlayer.start();
	      	}else if(position==12){
	      		tv1.setText(R.string.korea3_5_13);
	      		tv2.setText(R.string.koreas3_5_13);
	      		
	      		mMediaPlayer.release();
	      		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_5_13);
	      		mMediaPlayer.start();
	      	}
	      }
	  });
      
    }

	/**
	 * Stops and frees the current clip before closing the screen.
	 */
	private OnClickListener Pre = new OnClickListener() {
		public void onClick(View v) {
					mMediaPlayer.release();
					finish();
				}
		};
		
	/**
	 * Raises StreamType by one step only while the current volume is below the maximum. For
	 * example, 7 of 15 becomes 8, and 15 of 15 stays 15. The change plays the system feedback
	 * sound.
	 */
	private OnClickListener VolumeUP = new OnClickListener() {
		public void onClick(View v) {
			
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);		
			
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			
			if (currVol < maxVol){
				am.setStreamVolume(StreamType, ++currVol,
						AudioManager.FLAG_PLAY_SOUND);
			}
			}
		};
		
	/**
	 * Drops StreamType by one step while it is above zero; at zero the click has no effect, so the
	 * value never goes negative.
	 */
	private OnClickListener VolumeDown = new OnClickListener() {
		public void onClick(View v) {

			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);

			Log.d("VOL", "CURRENT VOL = " + currVol);

			if (currVol > 0) {
				am.setStreamVolume(StreamType, --currVol,
						AudioManager.FLAG_PLAY_SOUND);
			}
						}
		};
		
    /////물리 버튼 제어//////
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {   
        AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

        // The three listed keys return true and are consumed here; anything else is passed to the
        // superclass. Back mirrors Pre by releasing the player and then finishing.
        switch(keyCode)
        {
        case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
            break;

        case KeyEvent.KEYCODE_VOLUME_UP:
            // The system steps STREAM_MUSIC within its own bounds and shows its volume panel, so
            // no range check is needed here.
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, 
                    AudioManager.ADJUST_RAISE, 
                    AudioManager.FLAG_SHOW_UI);

            break;

        case KeyEvent.KEYCODE_VOLUME_DOWN:
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, 
                    AudioManager.ADJUST_LOWER, 
                    AudioManager.FLAG_SHOW_UI);
            break;

        default:
            // Keys not handled above keep their default Activity behavior.
            return super.onKeyDown(keyCode, event);
        }
        return true;

    }

	/**
	 * Releases the player when the screen is destroyed without Back or Pre, such as on rotation.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The released player is either the last tapped clip or, if nothing was tapped, the empty
		// one made in onCreate.
		mMediaPlayer.release();
	}
}
