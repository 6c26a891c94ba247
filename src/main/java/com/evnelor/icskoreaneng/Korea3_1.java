/*
 * Shows a list of English hotel-reservation phrases. Tapping a row puts a matching pair of string
 * resources into two text views and plays a matching raw audio clip. One MediaPlayer field is
 * shared by the list handler, the Pre button, the back key and onDestroy: each tap releases the
 * current player before replacing it, and leaving the activity releases it. Two on-screen buttons
 * step the music stream volume one level at a time, and onKeyDown takes over the hardware volume
 * keys to adjust the same stream. A banner ad is requested once, in onCreate.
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

/**
 * Expects R.layout.sub to contain text1, text, text2, list, adView, btn_pre, btn_volumedown and
 * btn_volumeup, because onCreate uses every findViewById result directly.
 */
public class Korea3_1 extends Activity {

	/**
	 * Assigned only inside the two volume listeners, which fetch the service again on every click,
	 * so it stays null until the first volume button tap.
	 */
	AudioManager am = null;
	/**
	 * Holds the player for the phrase tapped most recently; a new player is created for every tap
	 * rather than reusing this one.
	 */
	private MediaPlayer mMediaPlayer;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The stream the on-screen volume buttons read and set. onKeyDown names STREAM_MUSIC directly,
	 * so changing this field would put the buttons and the hardware keys on different streams.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	/**
	 * Releasing before finish stops the current phrase at once instead of letting it play on while
	 * the activity closes.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			mMediaPlayer.release();
			finish(); //이벤트 종료 , 이전화면으로 돌아감
		}
	};

	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		    int currVol = am.getStreamVolume(StreamType); 
		    int maxVol = am.getStreamMaxVolume(StreamType); 
		    Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
		    // Steps up one level only while below the maximum. For example, with a maximum of 15,
		    // a current level of 14 becomes 15, and at 15 nothing is set, so the level never
		    // passes the maximum. FLAG_PLAY_SOUND plays a short tone as feedback.
		    if(currVol<maxVol) { 
		          am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_PLAY_SOUND); 
		    } 
		}
	}; 

	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		    int currVol = am.getStreamVolume(StreamType);
		    Log.d("VOL", "CURRENT VOL = " + currVol); 
		    // The lower bound mirrors the up button: a level of 1 becomes 0, which silences the
		    // stream, and at 0 no call is made, so the level never goes negative.
		    if(currVol>0) { 
		          am.setStreamVolume(StreamType, currVol -1, AudioManager.FLAG_PLAY_SOUND); 
		    }  
		}
	};
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups find
		// nothing.
		setContentView(R.layout.sub);
		
		TextView title = (TextView) findViewById(R.id.text1);
		title.setText("Reservation");

		  // The banner is loaded once with a default request and no listener attached.
		  AdView mAdView = (AdView) findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder().build();
		  mAdView.loadAd(adRequest);

		final ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
		button1.setOnClickListener(Pre);
		
		final ImageButton button2 = (ImageButton) findViewById(R.id.btn_volumedown);
		button2.setOnClickListener(VolumeDown);
		
		final ImageButton button3 = (ImageButton) findViewById(R.id.btn_volumeup);
		button3.setOnClickListener(VolumeUP);
		
	    // An empty player is created here so the field is never null before the first tap. release
	    // in the list handler and release in Pre and the back key depend on that.
	    mMediaPlayer = new MediaPlayer();

	    // tv1 receives the korea3_1_N strings and tv2 the koreas3_1_N strings. Both are final so
	    // the anonymous list listener can capture them.
	    final TextView tv1 = (TextView) findViewById(R.id.text);
	    final TextView tv2 = (TextView) findViewById(R.id.text2);

		 // Text and audio are matched to a row by its position, not by its text: row index p uses
		 // resource number p+1. Inserting a phrase anywhere but the end shifts every later row
		 // onto the wrong strings and clip unless the branches below are renumbered too.
		 ArrayList<String> list = new ArrayList<String>();
		 list.add("I'd like to make a reservation.");
		 list.add("I'd like to book a room.");
		 list.add("How many days will you be staying?");
		 list.add("I'll be staying for two days.");
		 list.add("Do you have a room for tonight?");
		 list.add("Do you have any rooms available?");
		 list.add("What kind of room do you want?");
		 list.add("Would you like a single or a double room?");
		 list.add("I'd like a double, please.");
		 list.add("I'd like a twin room, please.");
		 list.add("I'd like a room with a view.");
		 list.add("I'd like a room with a seaside view, please.");
		 list.add("I'd like a quiet room, please.");
		 list.add("I'm afraid we have no open rooms.");
		 list.add("How much is the room?");
		 list.add("How much is it a night?");
		 list.add("What's the charge for an ocean view?");
		 list.add("Do you have anything cheaper?");
		 list.add("Does this include breakfast? ");
		 list.add("Does this include tax and service charge?");
		 list.add("I'm calling to confirm my reservation.");
		 list.add("I'm calling to change my reservation.");
		 list.add("I need to change my reservation from the 10th to the 9th.");
		 list.add("I'm sorry, I'd like to cancel my reservation.");
		 list.add("I'd like to change from one double room to two single rooms.");
		 list.add("When's the last day I can cancel?");
		 // Each phrase is shown through R.layout.item_list. With this ArrayAdapter constructor,
		 // that layout's root must be a TextView.
		 ArrayAdapter<String> adapter = new ArrayAdapter<String>(
		 this, R.layout.item_list, list
		 );
		 ListView listView = (ListView) findViewById(R.id.list);
		 listView.setAdapter(adapter);
		 listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		 @Override
	 	 public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
			 if(position == 0) {
				 tv1.setText(R.string.korea3_1_1);
				 tv2.setText(R.string.koreas3_1_1);
				 // release stops whatever is playing before the field is pointed at the newly
				 // created player, so a new tap cuts off the previous phrase instead of
				 // overlapping it.
				 mMediaPlayer.release();
				 // MediaPlayer.create returns a player that is already prepared, which is why
				 // start can follow it directly with no prepare call.
				 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_1);
				 mMediaPlayer.start();
		    	} else if(position == 1) {
		    		 tv1.setText(R.string.korea3_1_2);
					 tv2.setText(R.string.koreas3_1_2);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_2);
					 mMediaPlayer.start();
		    	} else if(position == 2) {
		    		 tv1.setText(R.string.korea3_1_3);
					 tv2.setText(R.string.koreas3_1_3);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_3);
					 mMediaPlayer.start();
		    	} else if(position == 3) {
		    		 tv1.setText(R.string.korea3_1_4);
					 tv2.setText(R.string.koreas3_1_4);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_4);
					 mMediaPlayer.start();
		    	} else if(position == 4) {
		    		 tv1.setText(R.string.korea3_1_5);
					 tv2.setText(R.string.koreas3_1_5);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_5);
					 mMediaPlayer.start();
		    	} else if(position == 5) {
		    		 tv1.setText(R.string.korea3_1_6);
					 tv2.setText(R.string.koreas3_1_6);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_6);
					 mMediaPlayer.start();
		    	} else if(position == 6) {
		    		 tv1.setText(R.string.korea3_1_7);
					 tv2.setText(R.string.koreas3_1_7);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_7);
					 mMediaPlayer.start();
		    	} else if(position == 7) {
		    		 tv1.setText(R.string.korea3_1_8);
					 tv2.setText(R.string.koreas3_1_8);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_8);
					 mMediaPlayer.start();
		    	} else if(position == 8) {
		    		 tv1.setText(R.string.korea3_1_9);
					 tv2.setText(R.string.koreas3_1_9);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_9);
					 mMediaPlayer.start();
		    	} else if(position == 9) {
		    		 tv1.setText(R.string.korea3_1_10);
					 tv2.setText(R.string.koreas3_1_10);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_10);
					 mMediaPlayer.start();
		    	} else if(position == 10) {
		    		 tv1.setText(R.string.korea3_1_11);
					 tv2.setText(R.string.koreas3_1_11);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_11);
					 mMediaPlayer.start();
		    	} else if(position == 11) {
		    		 tv1.setText(R.string.korea3_1_12);
					 tv2.setText(R.string.koreas3_1_12);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_12);
					 mMediaPlayer.start();
		    	} else if(position == 12) {
		    		 tv1.setText(R.string.korea3_1_13);
					 tv2.setText(R.string.koreas3_1_13);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_13);
					 mMediaPlayer.start();
		    	} else if(position == 13) {
		    		 tv1.setText(R.string.korea3_1_14);
					 tv2.setText(R.string.koreas3_1_14);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_14);
					 mMediaPlayer.start();
		    	} else if(position == 14) {
		    		 tv1.setText(R.string.korea3_1_15);
					 tv2.setText(R.string.koreas3_1_15);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_15);
					 mMediaPlayer.start();
		    	} else if(position == 15) {
		    		 tv1.setText(R.string.korea3_1_16);
					 tv2.setText(R.string.koreas3_1_16);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_16);
					 mMediaPlayer.start();
		    	} else if(position == 16) {
		    		 tv1.setText(R.string.korea3_1_17);
					 tv2.setText(R.string.koreas3_1_17);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_17);
					 mMediaPlayer.start();
		    	} else if(position == 17) {
		    		 tv1.setText(R.string.korea3_1_18);
					 tv2.setText(R.string.koreas3_1_18);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_18);
					 mMediaPlayer.start();
		    	} else if(position == 18) {
		    		 tv1.setText(R.string.korea3_1_19);
					 tv2.setText(R.string.koreas3_1_19);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_19);
					 mMediaPlayer.start();
		    	} else if(position == 19) {
		    		 tv1.setText(R.string.korea3_1_20);
					 tv2.setText(R.string.koreas3_1_20);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_20);
					 mMediaPlayer.start();
		    	} else if(position == 20) {
		    		 tv1.setText(R.string.korea3_1_21);
					 tv2.setText(R.string.koreas3_1_21);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_21);
					 mMediaPlayer.start();
		    	} else if(position == 21) {
		    		 tv1.setText(R.string.korea3_1_22);
					 tv2.setText(R.string.koreas3_1_22);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_22);
					 mMediaPlayer.start();
		    	} else if(position == 22) {
		    		 tv1.setText(R.string.korea3_1_23);
					 tv2.setText(R.string.koreas3_1_23);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_23);
					 mMediaPlayer.start();
		    	} else if(position == 23) {
		    		 tv1.setText(R.string.korea3_1_24);
					 tv2.setText(R.string.koreas3_1_24);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_24);
					 mMediaPlayer.start();
		    	} else if(position == 24) {
		    		 tv1.setText(R.string.korea3_1_25);
					 tv2.setText(R.string.koreas3_1_25);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_25);
					 mMediaPlayer.start();
		    	} else if(position == 25) {
		    		 tv1.setText(R.string.korea3_1_26);
					 tv2.setText(R.string.koreas3_1_26);
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea3_1_26);
					 mMediaPlayer.start();
		    	}
		}
	});
}

	/*****************************************************************************
    Purpose:	볼륨 조절을 위한 코드 (하드 버튼 이용)
	******************************************************************************/
	@Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
    	 // The service is looked up again on every key press rather than kept in the am field.
    	 AudioManager audio = (AudioManager)getSystemService(AUDIO_SERVICE);
         switch(keyCode) {
         // The back key is handled here instead of by the default Activity behavior. This releases
         // the player before finishing, so the phrase stops at once, and the true returned below
         // keeps the default back handling from also running.
         case KeyEvent.KEYCODE_BACK:
             //Back키 눌렀을 경우
         	mMediaPlayer.release();
         	finish();
             break;
         case KeyEvent.KEYCODE_VOLUME_UP:
                 // Raises STREAM_MUSIC by one step, which the system caps at the maximum. This
                 // happens even when nothing is playing, so the keys always change media volume.
                 // FLAG_SHOW_UI shows the system volume slider, unlike the on-screen buttons,
                 // which play a tone instead.
                 audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                 break;
         case KeyEvent.KEYCODE_VOLUME_DOWN:
                 // Lowers STREAM_MUSIC by one step, which the system keeps at zero or above, again
                 // showing the system slider.
                 audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                 break;
         default:
                 // Any other key, such as menu or search, is passed on unchanged to the default
                 // handling.
                 return super.onKeyDown(keyCode, event);
         }
         // Returning true marks the key as consumed, so the system does not also apply its own
         // volume change on top of the one made above.
         return true;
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
