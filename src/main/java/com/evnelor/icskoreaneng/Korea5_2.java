/*
 * Shows a list of 28 English shopping phrases; tapping one fills two text views from string
 * resources and plays a matching audio clip. onCreate inflates the layout, loads a banner ad,
 * wires the back and volume buttons, then attaches the list adapter and the item click handler. A
 * single MediaPlayer field is shared by the item handler, the back button, the Back key and
 * onDestroy, and each of these releases it. The item handler then replaces it with a new player
 * for the chosen clip. Volume changes go to the music stream, either one step per on-screen button
 * tap or through the system volume adjustment for the hardware keys.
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

public class Korea5_2 extends Activity {

    /**
     * Filled with the AudioManager again on every volume button tap, so it holds nothing until the
     * first tap.
     */
    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    /**
     * The one player currently in use; each list tap swaps it for a new instance, so other
     * handlers must always read the field rather than keep a copy.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Stream the two on-screen volume buttons act on; onKeyDown names STREAM_MUSIC directly, so
     * changing this field does not change what the hardware keys adjust.
     */
    int StreamType = AudioManager.STREAM_MUSIC;


    /**
     * Back button handler; the player is released before finish() so the clip stops at once
     * instead of playing while the screen closes.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            mMediaPlayer.release();

            finish();
        }
    };

    /**
     * Raises the stream by exactly one step, reading both the current and the maximum level first
     * so it can stop at the top.
     */
    private View.OnClickListener VolumeUP = new View.OnClickListener() {
        public void onClick(View v) {
            am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            int currVol = am.getStreamVolume(StreamType);
            int maxVol = am.getStreamMaxVolume(StreamType);

            Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);

            // Keeps the level inside the stream's range: with current 14 and max 15 a tap sets 15,
            // and the next tap finds 15 not below 15 and changes nothing. FLAG_PLAY_SOUND plays a
            // short feedback tone after the change.
            if (currVol < maxVol) {
                am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_PLAY_SOUND);
            }
        }
    };

    /**
     * Mirror of VolumeUP that lowers the stream by one step; it needs no maximum because the floor
     * is zero.
     */
    private View.OnClickListener VolumeDown = new View.OnClickListener() {
        public void onClick(View v) {
            am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            int currVol = am.getStreamVolume(StreamType);
            Log.d("VOL", "CURRENT VOL = " + currVol);

            // At 0 the tap is ignored, so the level never goes negative; from 1 a tap sets 0.
            if (currVol > 0) {
                am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_PLAY_SOUND);
            }
        }

    };

    /**
     * Order matters here: setContentView must run first because every findViewById below looks up
     * views in the inflated sub layout and would return null before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sub);

        // 타이틀 설정
        TextView textView = (TextView) findViewById(R.id.text1);
        // Fixed title for this phrase set, written into the shared layout's header view.
        textView.setText("When finding goods");


        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting; the banner loads asynchronously and does not
        // block the rest of setup.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // 이전 버튼 이벤트 연결
        ImageButton btnPre = (ImageButton)findViewById(R.id.btn_pre);
        // The same Pre listener instance is reused, so the button shares its release-then-finish
        // behaviour.
        btnPre.setOnClickListener(Pre);


        ImageButton btnVolumeDown = (ImageButton)findViewById(R.id.btn_volumedown);

        btnVolumeDown.setOnClickListener(VolumeDown);

        ImageButton btnVolumeUp = (ImageButton)findViewById(R.id.btn_volumeup);

        btnVolumeUp.setOnClickListener(VolumeUP);

        // An idle placeholder player, so the first release() in the item handler, the back button
        // or onDestroy has an object to act on instead of a null field.
        mMediaPlayer = new MediaPlayer();

        // Declared final so the anonymous click listener below can capture both views.
        final TextView tv1 = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);

        // list 사용
        ArrayList<String> list  = new ArrayList<String>();
        // Insertion order sets each phrase's list position, and the click handler maps positions
        // to resources by number, so reordering, inserting or removing an entry here also needs
        // the same change in the branches below or text and audio will mismatch.
        list.add("Welcome.");
        list.add("What are you looking for?");
        list.add("Can I look around?");
        list.add("I'm just looking around.");
        list.add("I would like to buy an iPhone.");
        list.add("I'm looking for some blue jackets.");
        list.add("These are new arrivals.");
        list.add("Do you have it in blue?");
        list.add("My size is a bit hard to find.");
        list.add("Can you show me that?");
        list.add("What\u00a0is\u00a0the\u00a0most popular?");
        list.add("Can I try this on?");
        list.add("You can try it on in the fitting room.");
        list.add("Do you have my size?");
        list.add("It's\u00a0a little\u00a0tight.");
        list.add("Do you have this in one size larger?");
        list.add("Do\u00a0you\u00a0have\u00a0this\u00a0item\u00a0in\u00a0other sizes?");
        list.add("I\u00a0want\u00a0a\u00a0smaller\u00a0size.");
        list.add("It doesn't fit\u00a0my body.");
        list.add("What kind of shoes are you looking for?");
        list.add("I'm looking for comfortable shoes.");
        list.add("It hurts when I walk around in these shoes.");
        list.add("They put too much pressure on my toes.");
        list.add("Do you have something a little cheaper?");
        list.add("Can I get this gift-wrapped, please?");
        list.add("Could you show me some other items?");
        list.add("I'll look around and come back.");
        list.add("I'll come back another time.");




        // With this three-argument constructor, ArrayAdapter requires item_list to be a layout
        // whose root is a TextView; it puts each string's toString() into that view.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, // 현재 화면의 제어권자
                R.layout.item_list, // 하나의 테이터를 보여줄 레이아웃 ID
                list
                );

        // 연결하기
        ListView listView = (ListView) findViewById(R.id.list);
        // From here the list view draws one item_list row per phrase, 28 rows in all.
        listView.setAdapter(adapter);

        // Runs on every row tap, including repeat taps on the same row, which restart that clip
        // from the beginning on a fresh player.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){

                if(position == 0 ){

                    tv1.setText(R.string.korea5_2_1);
                    tv2.setText(R.string.koreas5_2_1);
                    // Every branch releases the current player before replacing it, so a clip that
                    // is still playing stops before the next one starts.
                    mMediaPlayer.release();
                    // MediaPlayer.create returns a player that is already prepared, so start() can
                    // follow immediately without a prepare call or a listener.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_1);
                    mMediaPlayer.start();

                }else if(position == 1 ){

                    tv1.setText(R.string.korea5_2_2);
                    tv2.setText(R.string.koreas5_2_2);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_2);
                    mMediaPlayer.start();

                }else if(position == 2 ){

                    tv1.setText(R.string.korea5_2_3);
                    tv2.setText(R.string.koreas5_2_3);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_3);
                    mMediaPlayer.start();
                }else if(position ==3){
                    tv1.setText(R.string.korea5_2_4);
                    tv2.setText(R.string.koreas5_2_4);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_4);
                    mMediaPlayer.start();

                }else if(position ==4){
                    tv1.setText(R.string.korea5_2_5);
                    tv2.setText(R.string.koreas5_2_5);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_5);
                    mMediaPlayer.start();
                }else if(position ==5){
                    tv1.setText(R.string.korea5_2_6);
                    tv2.setText(R.string.koreas5_2_6);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_6);
                    mMediaPlayer.start();
                }else if(position ==6){
                    tv1.setText(R.string.korea5_2_7);
                    tv2.setText(R.string.koreas5_2_7);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_7);
                    mMediaPlayer.start();
                }else if(position ==7){
                    tv1.setText(R.string.korea5_2_8);
                    tv2.setText(R.string.koreas5_2_8);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_8);
                    mMediaPlayer.start();
                }else if(position ==8){
                    tv1.setText(R.string.korea5_2_9);
                    tv2.setText(R.string.koreas5_2_9);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_9);
                    mMediaPlayer.start();
                }else if(position ==9){
                    tv1.setText(R.string.korea5_2_10);
                    tv2.setText(R.string.koreas5_2_10);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_10);
                    mMediaPlayer.start();
                }else if(position == 10){
                    tv1.setText(R.string.korea5_2_11);
                    tv2.setText(R.string.koreas5_2_11);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_11);
                    mMediaPlayer.start();
                }else if(position ==11){
                    tv1.setText(R.string.korea5_2_12);
                    tv2.setText(R.string.koreas5_2_12);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_12);
                    mMediaPlayer.start();
                }else if(position ==12){
                    tv1.setText(R.string.korea5_2_13);
                    tv2.setText(R.string.koreas5_2_13);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_13);
                    mMediaPlayer.start();
                }else if(position ==13){
                    tv1.setText(R.string.korea5_2_14);
                    tv2.setText(R.string.koreas5_2_14);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_14);
                    mMediaPlayer.start();
                }else if(position ==14){
                    tv1.setText(R.string.korea5_2_15);
                    tv2.setText(R.string.koreas5_2_15);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_15);
                    mMediaPlayer.start();
                }else if(position ==15){
                    tv1.setText(R.string.korea5_2_16);
                    tv2.setText(R.string.koreas5_2_16);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_16);
                    mMediaPlayer.start();
                }else if(position == 16){
                    tv1.setText(R.string.korea5_2_17);
                    tv2.setText(R.string.koreas5_2_17);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_17);
                    mMediaPlayer.start();
                }else if(position == 17){
                    tv1.setText(R.string.korea5_2_18);
                    tv2.setText(R.string.koreas5_2_18);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_18);
                    mMediaPlayer.start();
                }else if(position ==18){
                    tv1.setText(R.string.korea5_2_19);
                    tv2.setText(R.string.koreas5_2_19);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_19);
                    mMediaPlayer.start();
                }else if(position == 19){
                    tv1.setText(R.string.korea5_2_20);
                    tv2.setText(R.string.koreas5_2_20);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_20);
                    mMediaPlayer.start();
                }else if(position == 20){
                    tv1.setText(R.string.korea5_2_21);
                    tv2.setText(R.string.koreas5_2_21);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_21);
                    mMediaPlayer.start();
                }else if(position == 21){
                    tv1.setText(R.string.korea5_2_22);
                    tv2.setText(R.string.koreas5_2_22);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_22);
                    mMediaPlayer.start();
                }else if(position == 22){
                    tv1.setText(R.string.korea5_2_23);
                    tv2.setText(R.string.koreas5_2_23);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_23);
                    mMediaPlayer.start();
                }else if(position ==23){
                    tv1.setText(R.string.korea5_2_24);
                    tv2.setText(R.string.koreas5_2_24);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_24);
                    mMediaPlayer.start();
                }else if(position ==24){
                    tv1.setText(R.string.korea5_2_25);
                    tv2.setText(R.string.koreas5_2_25);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_25);
                    mMediaPlayer.start();
                }else if(position ==25){
                    tv1.setText(R.string.korea5_2_26);
                    tv2.setText(R.string.koreas5_2_26);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_26);
                    mMediaPlayer.start();
                }else if(position ==26){
                    tv1.setText(R.string.korea5_2_27);
                    tv2.setText(R.string.koreas5_2_27);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_27);
                    mMediaPlayer.start();
                }else if(position ==27){
                    tv1.setText(R.string.korea5_2_28);
                    tv2.setText(R.string.koreas5_2_28);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.korea5_2_28);
                    // Position 27 is the last of the 28 phrases; a position with no branch would
                    // leave the text and the current player untouched.
                    mMediaPlayer.start();
                }

            }
        });



    }

    /**
     * Handles the hardware keys while this screen has focus: the volume keys and Back get their
     * own handling, and every other key goes to the default Activity handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event){

        AudioManager audio = (AudioManager)getSystemService( Context.AUDIO_SERVICE);

        // Starts as true so the keys handled below are reported as consumed, which keeps the
        // system from also running its default action for them.
        boolean bMore = true;

        switch (keyCode) {

            case KeyEvent.KEYCODE_VOLUME_UP:
                // ADJUST_RAISE moves the music stream up one step and the system keeps it within
                // range; FLAG_SHOW_UI shows the system volume panel so the user sees the new
                // level.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);
                break;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Same as the raise case but one step down; the system keeps the level from going
                // below zero.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                break;

            // Media Stop
            case KeyEvent.KEYCODE_BACK:
                // Same release-then-finish order as the Pre button, so Back also stops the clip
                // before the screen closes.
                mMediaPlayer.release();
                finish();
                break;

            default:
                // Only this branch can return false, when the default handling does not use the
                // key.
                bMore = super.onKeyDown(keyCode, event);
        }

        return bMore;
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
