/*
 * Shows one phrase-list screen with a title, a banner ad, three image buttons and a list of 26
 * English phrases. Tapping the row at position n fills two text views with the string resources
 * numbered n+1 and replaces the shared mMediaPlayer with a new player for the matching raw clip.
 * That player is released before each replacement and again on the Back key, the Pre button and
 * onDestroy. Two on-screen buttons step the StreamType volume by one using FLAG_PLAY_SOUND. The
 * hardware volume keys instead move the music stream through adjustStreamVolume with FLAG_SHOW_UI.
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

public class Korea2_7 extends Activity {

  /**
   * The one player shared by the row listener, Pre, the Back key and onDestroy; each row click
   * swaps in a new instance, so only the latest clip holds a native player.
   */
  private MediaPlayer mMediaPlayer;
  /**
   * Reassigned on every volume button click and null until the first one.
   */
  AudioManager am = null;
  MediaPlayer mAudio = null;
  boolean isPlay = false;
  /**
   * Read and written by both on-screen volume buttons; onKeyDown names STREAM_MUSIC directly, so
   * changing this field does not change which stream the hardware keys move.
   */
  int StreamType = AudioManager.STREAM_MUSIC;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.sub);
    
    final TextView tv1 = (TextView) findViewById(R.id.text1);
    tv1.setText("Baggage claim / Custom inspection");
    
    AdView mAdView = (AdView) findViewById(R.id.adView);
    // Built with default options and no extra targeting.
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
    
    ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
	// Pre is an instance field whose initializer runs when the activity is constructed, before
	// onCreate, so it is already non-null here.
	pre.setOnClickListener(Pre);
	
	ImageButton VolumeDown = (ImageButton) findViewById(R.id.btn_volumedown);
	// The local ImageButton named VolumeDown hides the field of the same name, so "this." is
	// needed to reach the listener.
	VolumeDown.setOnClickListener(this.VolumeDown);
	
	ImageButton VolumeUP = (ImageButton) findViewById(R.id.btn_volumeup);
	VolumeUP.setOnClickListener(this.VolumeUP);
	
	// Starts with an empty player so the first row click can call release() and the back paths can
	// call release() before any clip has been chosen.
	mMediaPlayer = new MediaPlayer();
	
    // Both are final so the anonymous row listener can capture them; tv takes the korea2_7_n
    // strings and tv2 the koreas2_7_n strings.
    final TextView tv = (TextView) findViewById(R.id.text);
    final TextView tv2 = (TextView) findViewById(R.id.text2);
    
    // The order of these adds fixes each row's position and therefore which resources it loads, so
    // inserting or reordering a phrase without renumbering the branches below pairs it with the
    // wrong text and clip.
    ArrayList<String> items = new ArrayList<String>();
	items.add("Where can I pick up my baggage?");
	items.add("Where is the baggage claim area?");
	items.add("Go to the first floor.");
	items.add("Is this the exit for KN123?");
	items.add("Yes, it is. Wait here.");
	items.add("I can't find my baggage.");
	items.add("There's a hole in my suitcase.");
	items.add("I think the airline lost my luggage.");
	items.add("My baggage didn't come out.");
	items.add("This is not my baggage.");
	items.add("My luggage is missing.");
	items.add("Where is the lost and found?");
	items.add("My luggage is broken.");
	items.add("Do you have anything to declare?");
	items.add("What do you have in your bag?");
	items.add("Souvenirs.");
	items.add("Is this all of your luggage?");
	items.add("Please open your suitcase.");
	items.add("How much did this cost you?");
	items.add("Where did you buy these?");
	items.add("Do you have the receipts?");
	items.add("This is taxable.");
	items.add("How much is the tax amount?");
	items.add("You have to pay a 10% duty.");
	items.add("The duty is 10%.");
	items.add("Please fill out the customs declaration form.");
	
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
	R.layout.item_list, items);
	ListView list = (ListView) findViewById(R.id.list);
	list.setAdapter(adapter);
	
	list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	@Override
	public void onItemClick(AdapterView<?> parent, View row, int position,
	long id) {
	// Every branch runs the same four steps, with the resource suffix one above the position; for
	// example, position 9 ("This is not my baggage.") loads korea2_7_10, koreas2_7_10 and raw
	// korea2_7_10. The 26 items cover positions 0 to 25, and any other position matches no branch.
	if (position == 0)
	{
	tv.setText(R.string.korea2_7_1);
	tv2.setText(R.string.koreas2_7_1);
	// Releasing first stops the clip that is still playing and frees its native resources before
	// the field is overwritten; skipping this would leave the old player running with no reference
	// to it.
	mMediaPlayer.release();
	// create returns an already prepared player for the raw resource, so start can be called at
	// once without a prepare step.
	mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
	           R.raw.korea2_7_1);
	mMediaPlayer.start();
	}
	else if (position == 1)
	{
		tv.setText(R.string.korea2_7_2);
		tv2.setText(R.string.koreas2_7_2);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_2);
		mMediaPlayer.start();
	}
	else if (position == 2)
	{
		tv.setText(R.string.korea2_7_3);
		tv2.setText(R.string.koreas2_7_3);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_3);
		mMediaPlayer.start();
	}
	else if (position == 3)
	{
		tv.setText(R.string.korea2_7_4);
		tv2.setText(R.string.koreas2_7_4);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_4);
		mMediaPlayer.start();
	}
	else if (position == 4)
	{
		tv.setText(R.string.korea2_7_5);
		tv2.setText(R.string.koreas2_7_5);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_5);
		mMediaPlayer.start();
	}
	else if (position == 5)
	{
		tv.setText(R.string.korea2_7_6);
		tv2.setText(R.string.koreas2_7_6);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_6);
		mMediaPlayer.start();
	}
	else if (position == 6)
	{
		tv.setText(R.string.korea2_7_7);
		tv2.setText(R.string.koreas2_7_7);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_7);
		mMediaPlayer.start();
	}
	else if (position == 7)
	{
		tv.setText(R.string.korea2_7_8);
		tv2.setText(R.string.koreas2_7_8);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_8);
		mMediaPlayer.start();
	}
	else if (position == 8)
	{
		tv.setText(R.string.korea2_7_9);
		tv2.setText(R.string.koreas2_7_9);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_9);
		mMediaPlayer.start();
	}
	else if (position == 9)
	{
		tv.setText(R.string.korea2_7_10);
		tv2.setText(R.string.koreas2_7_10);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_10);
		mMediaPlayer.start();
	}
	else if (position == 10)
	{
		tv.setText(R.string.korea2_7_11);
		tv2.setText(R.string.koreas2_7_11);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_11);
		mMediaPlayer.start();
	}
	else if (position == 11)
	{
		tv.setText(R.string.korea2_7_12);
		tv2.setText(R.string.koreas2_7_12);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_12);
		mMediaPlayer.start();
	}
	else if (position == 12)
	{
		tv.setText(R.string.korea2_7_13);
		tv2.setText(R.string.koreas2_7_13);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_13);
		mMediaPlayer.start();
	}
	else if (position == 13)
	{
		tv.setText(R.string.korea2_7_14);
		tv2.setText(R.string.koreas2_7_14);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_14);
		mMediaPlayer.start();
	}
	else if (position == 14)
	{
		tv.setText(R.string.korea2_7_15);
		tv2.setText(R.string.koreas2_7_15);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_15);
		mMediaPlayer.start();
	}
	else if (position == 15)
	{
		tv.setText(R.string.korea2_7_16);
		tv2.setText(R.string.koreas2_7_16);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_16);
		mMediaPlayer.start();
	}
	else if (position == 16)
	{
		tv.setText(R.string.korea2_7_17);
		tv2.setText(R.string.koreas2_7_17);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_17);
		mMediaPlayer.start();
	}
	else if (position == 17)
	{
		tv.setText(R.string.korea2_7_18);
		tv2.setText(R.string.koreas2_7_18);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_18);
		mMediaPlayer.start();
	}
	else if (position == 18)
	{
		tv.setText(R.string.korea2_7_19);
		tv2.setText(R.string.koreas2_7_19);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_19);
		mMediaPlayer.start();
	}
	else if (position == 19)
	{
		tv.setText(R.string.korea2_7_20);
		tv2.setText(R.string.koreas2_7_20);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_20);
		mMediaPlayer.start();
	}
	else if (position == 20)
	{
		tv.setText(R.string.korea2_7_21);
		tv2.setText(R.string.koreas2_7_21);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_21);
		mMediaPlayer.start();
	}
	else if (position == 21)
	{
		tv.setText(R.string.korea2_7_22);
		tv2.setText(R.string.koreas2_7_22);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_22);
		mMediaPlayer.start();
	}
	else if (position == 22)
	{
		tv.setText(R.string.korea2_7_23);
		tv2.setText(R.string.koreas2_7_23);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_23);
		mMediaPlayer.start();
	}
	else if (position == 23)
	{
		tv.setText(R.string.korea2_7_24);
		tv2.setText(R.string.koreas2_7_24);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_24);
		mMediaPlayer.start();
	}
	else if (position == 24)
	{
		tv.setText(R.string.korea2_7_25);
		tv2.setText(R.string.koreas2_7_25);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_25);
		mMediaPlayer.start();
	}
	else if (position == 25)
	{
		tv.setText(R.string.korea2_7_26);
		tv2.setText(R.string.koreas2_7_26);
		mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(Korea2_7.this.getBaseContext(),
		           R.raw.korea2_7_26);
		mMediaPlayer.start();
	}
	}
	});
	
  }
  
  /**
   * Releases the current player before closing, so a clip does not keep playing after the screen
   * is gone.
   */
  private View.OnClickListener Pre = new View.OnClickListener(){
		
	  @Override
	  public void onClick(View v)
		{
		  	mMediaPlayer.release();
			finish();
		}
  };
  
  private View.OnClickListener VolumeUP = new View.OnClickListener(){
		
	  @Override
	  public void onClick(View v)
	  {
		  // The audio service is looked up on each click instead of being cached once in onCreate.
		  am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		  int curVol = am.getStreamVolume(StreamType);
		  int maxVol = am.getStreamMaxVolume(StreamType);
		  
		  // Logs the current and maximum levels under the tag "VOL".
		  Log.d("VOL","CURRENT VOL = " + curVol+", MAX VOL = " + maxVol);
		  
		  // Caps the level at the stream maximum; for example, with a maximum of 15, a level of 14
		  // becomes 15 and a level of 15 stays as it is.
		  if(curVol < maxVol)
		  {
			  am.setStreamVolume(StreamType, (curVol+1), AudioManager.FLAG_PLAY_SOUND);
		  }
	  }	
  };
  
  private View.OnClickListener VolumeDown = new View.OnClickListener(){
		
	  @Override
	  public void onClick(View v)
	  {
		  // Mirrors VolumeUP but needs no maximum, since the only bound is zero.
		  am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		  int curVol = am.getStreamVolume(StreamType);
		  
		  Log.d("VOL","CURRENT VOL = " + curVol);
		 
		  // Stops at zero; for example, a level of 1 becomes 0 and a level of 0 is left unchanged.
		  if(curVol > 0)
		  {
			  am.setStreamVolume(StreamType, (curVol-1), AudioManager.FLAG_PLAY_SOUND);
		  }
	  }	
  };
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) 
  {
      // Set on every branch; true marks the key as handled here so Activity's default handling
      // does not also run.
      boolean returnValue;
      AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
      
      switch(keyCode) 
      {
      
	      // Handling the volume keys here makes them move STREAM_MUSIC instead of whichever stream
	      // the system would pick by default.
	      case KeyEvent.KEYCODE_VOLUME_UP:
	          audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
	          returnValue = true;
	          break;
	          
	      case KeyEvent.KEYCODE_VOLUME_DOWN:
	          audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
	          returnValue = true;
	          break;
	          
	      // Releases and finishes directly and reports the key as handled, so super.onKeyDown is
	      // not called for Back.
	      case KeyEvent.KEYCODE_BACK:
	      	  mMediaPlayer.release();
	      	  finish();
	      	  returnValue = true;
	      	  break;
	      	  
	      default:
	          // Any other key goes to Activity's own handling, and its result is returned
	          // unchanged.
	          returnValue = super.onKeyDown(keyCode, event);
	          break;
       }
  
       return returnValue;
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
