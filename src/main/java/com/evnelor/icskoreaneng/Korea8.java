package com.evnelor.icskoreaneng;

import android.app.Activity;
import android.content.Intent;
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
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Category menu. Each row opens its own phrase screen. Leaving the menu shows an
 * interstitial ad first.
 */
public class Korea8 extends Activity {

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back shows the interstitial and then closes the screen. onKeyDown always returns false
		// and never calls super.onKeyDown, so no key is marked as handled here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 처리할 키에 대한 코드 입력
			interstitial.show();

			finish();
		}

		// true 일경우 이벤트를 소비한다
		// false 일경우 키 이벤트를 소비하지 않습니다.
		return false;
	}

	private InterstitialAd interstitial;
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) { // 최초 실행 시

		super.onCreate(savedInstanceState);
		setContentView(R.layout.category1);
		
		// Loading starts at creation, which gives the ad time to load before back or Pre calls
		// show.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest1);

		// 광고
		mAdView = (AdView) findViewById(R.id.adView);
		
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);

		// 타이틀 텍스트 변경
		TextView homeTitle = (TextView) findViewById(R.id.text1);
		homeTitle.setText("Public facilities");

		// 전 화면으로 이동하는 버튼
		ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
		button1.setOnClickListener(Pre);

		// 리스트에 표기할 텍스트 설정
		ArrayList<String> list = new ArrayList<String>();

		// Row order is the lookup key. Position n opens the nth screen below, so this list must
		// stay in step with the branches.
		list.add("Telephone");
		list.add("Internet/Computer");
		list.add("Gas station");

		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list); // 각 항목 개별 설정 인터페이스

		ListView listView = (ListView) findViewById(R.id.list);

		listView.setAdapter(adapter);

		// 아이템 클릭 이벤트
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {

				if (position == 0) {
					Intent intent = new Intent(Korea8.this, Korea8_1.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 1) {
					Intent intent = new Intent(Korea8.this, Korea8_3.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 2) {
					Intent intent = new Intent(Korea8.this, Korea8_4.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}

				// Runs for every click, including positions that matched no branch.
				Log.d("Item Click Event", "Click" + position);
			}
		});
	}

	private View.OnClickListener Pre = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Same show-then-finish order as the back key in onKeyDown.
			interstitial.show();

			finish();
		}

	};

}
