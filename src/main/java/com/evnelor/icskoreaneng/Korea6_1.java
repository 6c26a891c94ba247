/*
 * Plays recorded phrases for the "Asking the way" topic: tapping one of 27 list rows shows two
 * text resources for that phrase and plays its matching audio clip. One MediaPlayer field is
 * shared by the row listener, the on-screen back button, the Back key and onDestroy. Each tap
 * releases the current player before creating the next one, so only one clip sounds at a time. Two
 * image buttons and the hardware volume keys step the music stream volume by one, and a banner ad
 * is loaded when the screen is created.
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

public class Korea6_1 extends Activity{
    /**
     * Starts as an empty player made in onCreate and is then replaced by each tap's new player;
     * Pre, Back and onDestroy release whichever player is current.
     */
    private MediaPlayer mMediaPlayer;
    
    /**
     * Reassigned from the system service on every volume-button tap rather than once in onCreate.
     */
    AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume buttons act on this stream, the same music stream that the hardware volume keys
	 * adjust in onKeyDown.
	 */
	int StreamType	= AudioManager.STREAM_MUSIC;	
    
	private View.OnClickListener Pre = new View.OnClickListener(){
		public void onClick(View v) {
			
			 // Release comes before finish so the playing clip stops when the user leaves through
			 // this button.
			 mMediaPlayer.release();
			 Korea6_1.this.finish();					
		}		
	};
	 private View.OnClickListener VolumeUP = new View.OnClickListener(){
		  public void onClick(View v) {
			  am = (AudioManager)getSystemService(AUDIO_SERVICE); //AudioManager 생성.
				int curr_vol = am.getStreamVolume ( StreamType ); // 현재 볼륨.
				int max_vol = am.getStreamMaxVolume ( StreamType ); //최대 볼륨
				
				Log.d("VOL","CURRENT VOL = "+curr_vol +", MAX VOL = "+max_vol);
				
				// The check keeps the volume at or below the stream's maximum: with current 14 and
				// maximum 15, one tap sets 15 and further taps change nothing. FLAG_PLAY_SOUND
				// makes the system play a short tone at the new level.
				if(curr_vol < max_vol) { //최대 볼륨보다 작으면.
					am.setStreamVolume ( StreamType , curr_vol + 1 , AudioManager.FLAG_PLAY_SOUND); //볼륨을 1증가 한다.
				}
		  }
	  };
	  private View.OnClickListener VolumeDown = new View.OnClickListener(){
		  public void onClick(View v) {
			  am = (AudioManager)getSystemService(AUDIO_SERVICE);
			  int curr_vol = am.getStreamVolume ( StreamType );
				Log.d("VOL","CURRENT VOL = "+curr_vol);
				// Mirror of the raise: at 1 a tap sets 0, and at 0 taps are ignored, so the volume
				// never goes below zero.
				if(curr_vol > 0) { //0보다 크면.
					am.setStreamVolume ( StreamType , curr_vol - 1 , AudioManager.FLAG_PLAY_SOUND); //볼륨을 1감소.
				}
		  }
	  };
	
	  
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sub layout has to provide text1, adView, btn_pre, btn_volumedown, btn_volumeup,
        // text, text2 and list, because each is looked up below and used directly.
        setContentView(R.layout.sub);
        
         TextView tv = (TextView)findViewById(R.id.text1);
         tv.setText("Asking the way");
         
         
         AdView mAdView = (AdView) this.findViewById(R.id.adView);
         AdRequest adRequest = new AdRequest.Builder()
           .build();
           mAdView.loadAd(adRequest);
    
         final ImageButton buttonPre = (ImageButton) findViewById(R.id.btn_pre);
         buttonPre.setOnClickListener(Pre);
         
         final ImageButton buttonVolumeDown = (ImageButton) findViewById(R.id.btn_volumedown);
         buttonVolumeDown.setOnClickListener(VolumeDown);
         
         final ImageButton buttonVolumeUP = (ImageButton) findViewById(R.id.btn_volumeup);
         buttonVolumeUP.setOnClickListener(VolumeUP);
       
  		 // An empty player so mMediaPlayer is non-null before any tap: the first tap can release it,
  		 // and Pre or back can release it even if nothing was played.
  		 mMediaPlayer = new MediaPlayer();
    	              
         // tv1 and tv2 are final so the row listener can write the two texts of the tapped phrase
         // into them.
         final TextView tv1 = (TextView)findViewById(R.id.text);         
         final TextView tv2 = (TextView)findViewById(R.id.text2);
 		
 		// These 27 labels are only what the list shows. The texts and audio come from resources
 		// chosen by position in the listener, so the label at index n must stay paired with the
 		// resources numbered n+1.
 		final ArrayList<String> items = new ArrayList<String>();
 		items.add("Excuse me. Where am I?");
 		items.add("Where am I on the map?");
 		items.add("Where\u00a0am\u00a0I\u00a0now?");
 		items.add("This is Gyeongbokgung Palace.");
 		items.add("I guess I am a little lost.");
 		items.add("Where are you trying to go?");
 		items.add("I want to go the Gyeongbokgung Palace.");
 		items.add("That is not too far from here. You can take the subway.");
 		items.add("There is a station on the corner. You should take line 3.");
 		items.add("Would you show me the way to the Hilton Hotel?");
 		items.add("It's across the street.");
 		items.add("Follow this street for 200 meters.");
 		items.add("Go straight all the way on this street.");
 		items.add("It's in the opposite direction.");
 		items.add("You took the wrong way.");
 		items.add("Turn right at the second corner.");
 		items.add("How long does it take by car?");
 		items.add("It takes about 10 minutes by car.");
 		items.add("Make a U-turn over there.");
 		items.add("Would you mind taking me there?");
 		items.add("I'm going in the same direction. Let's go together.");
 		items.add("How long will it take to get there?");
 		items.add("Can I get there on foot?");
 		items.add("How long does it take by foot?");
 		items.add("It takes about 10 minutes.");
 		items.add("What street is this?");
 		items.add("This is Sejong-daero.");
 		
 		final ArrayAdapter<String> adapter; 
        adapter = new ArrayAdapter<String>(this,R.layout.item_list, items );    		
 		    		
 		final ListView listview;
 		listview = (ListView) findViewById(R.id.list);
 		listview.setAdapter(adapter);
 		
		AdapterView.OnItemClickListener itemListener; 
		itemListener = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				// Every branch follows the same pattern with suffix position+1. Position 3, the
				// row "This is Gyeongbokgung Palace.", sets korea6_1_4 and koreas6_1_4 and plays
				// raw korea6_1_4. A position above 26 matches no branch, so nothing changes.
				if(position==0){
				
					tv1.setText(R.string.korea6_1_1);
					tv2.setText(R.string.koreas6_1_1);
					// Release stops the clip that is still playing, so a new tap cuts it off instead
					// of overlapping it.
					mMediaPlayer.release();
				    // MediaPlayer.create returns a player that is already prepared, so start can
				    // follow at once without a separate prepare call.
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_1) ;							
				    mMediaPlayer.start();
				}else if(position==1){
					tv1.setText(R.string.korea6_1_2);
					tv2.setText(R.string.koreas6_1_2);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_2) ;							
				    mMediaPlayer.start();
				}else if(position==2){
					tv1.setText(R.string.korea6_1_3);
					tv2.setText(R.string.koreas6_1_3);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_3) ;							
				    mMediaPlayer.start();
				}else if(position==3){
					tv1.setText(R.string.korea6_1_4);
					tv2.setText(R.string.koreas6_1_4);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_4) ;							
				    mMediaPlayer.start();
				}
				else if(position==4){
					tv1.setText(R.string.korea6_1_5);
					tv2.setText(R.string.koreas6_1_5);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_5) ;							
				    mMediaPlayer.start();
				}
				else if(position==5){
					tv1.setText(R.string.korea6_1_6);
					tv2.setText(R.string.koreas6_1_6);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_6) ;							
				    mMediaPlayer.start();
				}
				
				else if(position==6){
					tv1.setText(R.string.korea6_1_7);
					tv2.setText(R.string.koreas6_1_7);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_7) ;							
				    mMediaPlayer.start();
				}
				else if(position==7){
					tv1.setText(R.string.korea6_1_8);
					tv2.setText(R.string.koreas6_1_8);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_8) ;							
				    mMediaPlayer.start();
				}
				
				else if(position==8){
					tv1.setText(R.string.korea6_1_9);
					tv2.setText(R.string.koreas6_1_9);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_9) ;							
				    mMediaPlayer.start();
				}
				else if(position==9){
					tv1.setText(R.string.korea6_1_10);
					tv2.setText(R.string.koreas6_1_10);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_10) ;							
				    mMediaPlayer.start();
				}
				
				else if(position==10){
					tv1.setText(R.string.korea6_1_11);
					tv2.setText(R.string.koreas6_1_11);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_11) ;							
				    mMediaPlayer.start();
				}else if(position==11){
					tv1.setText(R.string.korea6_1_12);
					tv2.setText(R.string.koreas6_1_12);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_12) ;							
				    mMediaPlayer.start();
				}
				else if(position==12){
					tv1.setText(R.string.korea6_1_13);
					tv2.setText(R.string.koreas6_1_13);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_13) ;							
				    mMediaPlayer.start();
				}
				else if(position==13){
					tv1.setText(R.string.korea6_1_14);
					tv2.setText(R.string.koreas6_1_14);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_14) ;							
				    mMediaPlayer.start();
				}
				
				else if(position==14){
					tv1.setText(R.string.korea6_1_15);
					tv2.setText(R.string.koreas6_1_15);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_15) ;							
				    mMediaPlayer.start();
				}
				else if(position==15){
					tv1.setText(R.string.korea6_1_16);
					tv2.setText(R.string.koreas6_1_16);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_16) ;							
				    mMediaPlayer.start();
				}
				
				
				else if(position==16){
					tv1.setText(R.string.korea6_1_17);
					tv2.setText(R.string.koreas6_1_17);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_17) ;							
				    mMediaPlayer.start();
				}
				else if(position==17){
					tv1.setText(R.string.korea6_1_18);
					tv2.setText(R.string.koreas6_1_18);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_18) ;							
				    mMediaPlayer.start();
				}
				
				else if(position==18){
					tv1.setText(R.string.korea6_1_19);
					tv2.setText(R.string.koreas6_1_19);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_19) ;							
				    mMediaPlayer.start();
				}
				else if(position==19){
					tv1.setText(R.string.korea6_1_20);
					tv2.setText(R.string.koreas6_1_20);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_20) ;							
				    mMediaPlayer.start();
				}
				else if(position==20){
					tv1.setText(R.string.korea6_1_21);
					tv2.setText(R.string.koreas6_1_21);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_21) ;							
				    mMediaPlayer.start();
				}
				
				else if(position==21){
					tv1.setText(R.string.korea6_1_22);
					tv2.setText(R.string.koreas6_1_22);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_22) ;							
				    mMediaPlayer.start();
				}
				else if(position==22){
					tv1.setText(R.string.korea6_1_23);
					tv2.setText(R.string.koreas6_1_23);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_23) ;							
				    mMediaPlayer.start();
				}
				
				else if(position==23){
					tv1.setText(R.string.korea6_1_24);
					tv2.setText(R.string.koreas6_1_24);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_24) ;							
				    mMediaPlayer.start();
				}
				else if(position==24){
					tv1.setText(R.string.korea6_1_25);
					tv2.setText(R.string.koreas6_1_25);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_25) ;							
				    mMediaPlayer.start();
				}
				else if(position==25){
					tv1.setText(R.string.korea6_1_26);
					tv2.setText(R.string.koreas6_1_26);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_26) ;							
				    mMediaPlayer.start();
				}
				else if(position==26){
					tv1.setText(R.string.korea6_1_27);
					tv2.setText(R.string.koreas6_1_27);
					mMediaPlayer.release();
				    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_1_27) ;							
				    mMediaPlayer.start();
				}
			}
				
		};		
		listview.setOnItemClickListener(itemListener);
   }
    
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Starts as true so the keys handled here are reported as consumed, and the system does not
      // handle them a second time.
      boolean ret = true;
      
   	AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
	 	
	 	switch (keyCode) {
	 	    // The hardware volume keys adjust the music stream by one system step and show the
	 	    // volume panel.
	 	    case KeyEvent.KEYCODE_VOLUME_UP:
	 	    	audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, 
					    		AudioManager.ADJUST_RAISE ,     
	                            AudioManager.FLAG_SHOW_UI);
	            break;
	 	    case KeyEvent.KEYCODE_VOLUME_DOWN:
	 	    	audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					    		AudioManager.ADJUST_LOWER ,     
	                            AudioManager.FLAG_SHOW_UI);
	            break;
	 	    case KeyEvent.KEYCODE_BACK:
	 	    	
	 	    	// Back releases the player and finishes, the same as the on-screen Pre button.
	 	    	mMediaPlayer.release();
	 	    	Korea6_1.this.finish();
	             break;
	            
	            default:
	                // Any other key goes to the default Activity handling, and its result is
	                // returned.
	                ret = super.onKeyDown(keyCode, event);
	            break;
	            
	        }
	    
	        return ret;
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
