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

public class Korea6_3 extends Activity {

	/**
	 * This is set to an idle player in onCreate, so the first tap's release() and the release() in
	 * the back handlers always have an object to call.
	 */
	private MediaPlayer mMediaPlayer;
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	
	/**
	 * The on-screen buttons change this stream. The hardware keys name STREAM_MUSIC directly, so
	 * both act on the same stream only while this stays STREAM_MUSIC.
	 */
	int StreamType= AudioManager.STREAM_MUSIC; //미디어 컨트롤에 사용되는 상수
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		
		TextView t1 = (TextView)findViewById(R.id.text1);
		t1.setText("On a subway");

		//ADMOB
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad loads with a default request and has no listener, so a failed load changes
		// nothing else on the screen.
		mAdView.loadAd(adRequest);
		
		//이전 버튼을 집어넣음
		ImageButton btn_pre = (ImageButton)findViewById(R.id.btn_pre);
		btn_pre.setOnClickListener(Pre);
		
		//누르면 소리를 작게 함
		ImageButton btn_volumeDown=(ImageButton)findViewById(R.id.btn_volumedown);
		btn_volumeDown.setOnClickListener(VolumeDown);

		//누르면 소리를 키움
		ImageButton btn_volumeUp=(ImageButton)findViewById(R.id.btn_volumeup);
		btn_volumeUp.setOnClickListener(VolumeUP);

		//media
		mMediaPlayer = new MediaPlayer();
		
		// These are final because the anonymous click listener reads them.
		final TextView tv1 = (TextView)findViewById(R.id.text);
		final TextView tv2 = (TextView)findViewById(R.id.text2);
		
		//영어 문자열을 리스트에 넣어줌
		ArrayList<String> data = new ArrayList<String>();

		// The list index is the position passed to onItemClick. The order here must match the
		// branches there, and the //0, //5 markers count those positions.
		data.add("Where's the nearest subway station?");//0
		data.add("Where\u00a0is\u00a0the\u00a0subway station?");
		data.add("Where can I take the subway?");
		data.add("It's\u00a0across the street.");
		data.add("Where\u00a0can\u00a0I\u00a0buy\u00a0a\u00a0subway\u00a0ticket?");
		data.add("You can buy it in the entrance of the station.");//5
		data.add("Can I get two one-way tickets to City Hall?");
		data.add("I'd like to buy a subway pass. I plan to stay for one week.");
		data.add("Please purchase T-money card.");
		data.add("Can I use the pass on buses too?");
		data.add("Yes, you can use the pass in the subway and the bus.");//10
		data.add("Don't lose the card. You can't replace it.");
		data.add("How long is this pass good for?");
		data.add("What line goes to City Hall?");
		data.add("Take line 2.");
		data.add("Which side do I go if I want to go towards City Hall?");//15
		data.add("I'm sorry. I'm having trouble reading this map. Can you help me?");
		data.add("Where do I transfer?");
		data.add("What\u00a0is\u00a0the\u00a0next station?");
		data.add("How many stops\u00a0are\u00a0left to\u00a0City Hall?");
		data.add("What station\u00a0did\u00a0the\u00a0announcement\u00a0say\u00a0it\u00a0was?");//20
		data.add("I forgot my backpack on the rack above the seats on the subway.");
		data.add("Please stay behind the safety line.");
		data.add("Don't lean on the doors.");
		data.add("Which exit will lead me to City Hall?");
		data.add("Go to exit number one.");//25

		//커스텀 리스트를 끼워넣음
		ArrayAdapter<String> Adapter = new ArrayAdapter<String>(this, R.layout.item_list, data);
		ListView lv = (ListView)findViewById(R.id.list);
		lv.setAdapter(Adapter);
		
		//리스트를 클릭했을때 동작함
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			// The tapped position selects the clip and both texts, using resource suffix position
			// + 1 (position 0 uses korea6_3_1 and koreas6_3_1, position 25 uses korea6_3_26).
			// Positions above 25 match no branch and change nothing.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				//음원 소스 파일을 가져와서 재생함, 스트링을 바꿔줌
				if(position == 0){//가장 가까운 지하철역이 어디입니까? 
					tv1.setText(R.string.korea6_3_1);
					tv2.setText(R.string.koreas6_3_1);
					// release() stops the current clip and frees that player. The field is
					// then pointed at a new player, so tapping another row cuts off the clip that
					// is playing.
					mMediaPlayer.release();
					// MediaPlayer.create returns a player that is already prepared, so start() can
					// follow directly with no prepare() call.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_1);
					mMediaPlayer.start();
				}else if(position == 1){//지하철역이 어디 있나요? 
					tv1.setText(R.string.korea6_3_2);
					tv2.setText(R.string.koreas6_3_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_2);
					mMediaPlayer.start();
				}else if(position == 2){//어디서 지하철을 탈 수 있나요? 
					tv1.setText(R.string.korea6_3_3);
					tv2.setText(R.string.koreas6_3_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_3);
					mMediaPlayer.start();
				}else if(position == 3){//길 건너편에 있습니다. 
					tv1.setText(R.string.korea6_3_4);
					tv2.setText(R.string.koreas6_3_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_4);
					mMediaPlayer.start();
				}else if(position == 4){//지하철 승차권은 어디서 살 수 있나요? 
					tv1.setText(R.string.korea6_3_5);
					tv2.setText(R.string.koreas6_3_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_5);
					mMediaPlayer.start();
				}else if(position == 5){//역입구에서 구입할 수 있습니다. 
					tv1.setText(R.string.korea6_3_6);
					tv2.setText(R.string.koreas6_3_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_6);
					mMediaPlayer.start();
				}else if(position == 6){//시청까지 가는 1회권 두장을 구입하고자 합니다. 
					tv1.setText(R.string.korea6_3_7);
					tv2.setText(R.string.koreas6_3_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_7);
					mMediaPlayer.start();
				}else if(position == 7){//지하철 정기권을 사고 싶습니다. 1 주일간 사용할 것입니다. 
					tv1.setText(R.string.korea6_3_8);
					tv2.setText(R.string.koreas6_3_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_8);
					mMediaPlayer.start();
				}else if(position == 8){//티머니카드를 구입하십시오. 
					tv1.setText(R.string.korea6_3_9);
					tv2.setText(R.string.koreas6_3_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_9);
					mMediaPlayer.start();
				}else if(position == 9){//버스도 이 교통카드를 사용할 수 있습니까? 
					tv1.setText(R.string.korea6_3_10);
					tv2.setText(R.string.koreas6_3_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_10);
					mMediaPlayer.start();
				}else if(position == 10){//사용가능합니다, 지하철 그리고 버스에 사용 가능합니다. 
					tv1.setText(R.string.korea6_3_11);
					tv2.setText(R.string.koreas6_3_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_11);
					mMediaPlayer.start();
				}else if(position == 11){//카드를 잃어버리지 마십시오, 다시 발권될  수 없습니다. 
					tv1.setText(R.string.korea6_3_12);
					tv2.setText(R.string.koreas6_3_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_12);
					mMediaPlayer.start();
				}else if(position == 12){//이 교통카드의 유효기간은 어떻게 됩니까? 
					tv1.setText(R.string.korea6_3_13);
					tv2.setText(R.string.koreas6_3_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_13);
					mMediaPlayer.start();
				}else if(position == 13){//시청에 가려면 어떤 지하철 노선을 타야합니까? 
					tv1.setText(R.string.korea6_3_14);
					tv2.setText(R.string.koreas6_3_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_14);
					mMediaPlayer.start();
				}else if(position == 14){//2호선을 타십시오. 
					tv1.setText(R.string.korea6_3_15);
					tv2.setText(R.string.koreas6_3_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_15);
					mMediaPlayer.start();
				}else if(position == 15){//시청 쪽으로 가려면 어디로 가야 합니까? 
					tv1.setText(R.string.korea6_3_16);
					tv2.setText(R.string.koreas6_3_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_16);
					mMediaPlayer.start();
				}else if(position == 16){//죄송합니다. 이 약도를 읽을 수 없습니다. 도와 주시겠습니까? 
					tv1.setText(R.string.korea6_3_17);
					tv2.setText(R.string.koreas6_3_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_17);
					mMediaPlayer.start();
				}else if(position == 17){//어디서 갈아탑니까? 
					tv1.setText(R.string.korea6_3_18);
					tv2.setText(R.string.koreas6_3_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_18);
					mMediaPlayer.start();
				}else if(position == 18){//다음은 어떤 역입니까? 
					tv1.setText(R.string.korea6_3_19);
					tv2.setText(R.string.koreas6_3_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_19);
					mMediaPlayer.start();
				}else if(position == 19){//시청역까지 얼마나 남았습니까? 
					tv1.setText(R.string.korea6_3_20);
					tv2.setText(R.string.koreas6_3_20);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_20);
					mMediaPlayer.start();
				}else if(position == 20){//지금 안내방송에서 어떤 역이라고 했습니까? 
					tv1.setText(R.string.korea6_3_21);
					tv2.setText(R.string.koreas6_3_21);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_21);
					mMediaPlayer.start();
				}else if(position == 21){//지하철 자리 위에 있는 가방선반에 배낭을 둔 채 내렸습니다. 
					tv1.setText(R.string.korea6_3_22);
					tv2.setText(R.string.koreas6_3_22);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_22);
					mMediaPlayer.start();
				}else if(position == 22){//안전선 안쪽에서 기다려 주십시오. 
					tv1.setText(R.string.korea6_3_23);
					tv2.setText(R.string.koreas6_3_23);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_23);
					mMediaPlayer.start();
				}else if(position == 23){//문에 기대지 마십시오. 
					tv1.setText(R.string.korea6_3_24);
					tv2.setText(R.string.koreas6_3_24);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_24);
					mMediaPlayer.start();
				}else if(position == 24){//시청 쪽으로 가는 출구는 어느 출구입니까? 
					tv1.setText(R.string.korea6_3_25);
					tv2.setText(R.string.koreas6_3_25);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_25);
					mMediaPlayer.start();
				}else if(position == 25){//1번 출구로 나가십시오. 
					tv1.setText(R.string.korea6_3_26);
					tv2.setText(R.string.koreas6_3_26);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea6_3_26);
					mMediaPlayer.start();
				}
			}
		});
	}
	
	//이전 버튼
	private View.OnClickListener Pre=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The player is released before finish(), so its native resources are freed as the
			// screen closes.
			mMediaPlayer.release();
			Korea6_3.this.finish();
		}
	};
	
	//볼륨 키움
	private View.OnClickListener VolumeUP=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The service is looked up again on every press and stored in the field.
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);//현재 볼륨을 가져옴
			int maxVol = am.getStreamMaxVolume(StreamType); //최대 볼륨값 가져옴
			
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = "+ maxVol);
			
			// This keeps the volume within 0..max. For example, with currVol 15 and maxVol 15
			// nothing changes, while 7 becomes 8. FLAG_PLAY_SOUND plays a short tone at the new
			// level.
			if(currVol < maxVol){
				am.setStreamVolume(StreamType,
						
							(currVol + 1),
							AudioManager.FLAG_PLAY_SOUND);
			}

		}
	};
	
	//볼륨키 작게
	private View.OnClickListener VolumeDown=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);//현재 볼륨을 가져옴
			
			Log.d("VOL", "CURRENT VOL = " + currVol);
			
			// The lower bound is 0, so pressing at 0 does nothing. Otherwise the volume drops one
			// step, for example 3 to 2.
			if(currVol > 0){
				am.setStreamVolume(StreamType,
							
							(currVol - 1),
							AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
    	
        boolean result = true;

        // Returning true for the three handled keys consumes the event, so the system does not
        // also act on it. The volume keys therefore change only STREAM_MUSIC, and FLAG_SHOW_UI
        // shows the system volume panel. adjustStreamVolume keeps the value inside the stream's
        // range itself.
        switch (keyCode) {
            // Back releases the player before closing, the same as the on-screen back button.
            case KeyEvent.KEYCODE_BACK:{
        		mMediaPlayer.release();
            	Korea6_3.this.finish();
                break;
            }
            case KeyEvent.KEYCODE_VOLUME_UP: {
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                break;
            }
            
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                break;
            }
            // All other keys fall through to the default Activity handling, and its result is
            // returned as is.
            default: {
                result = super.onKeyDown(keyCode, event);
                break;
            }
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
