/*
 * Shows the app's launcher menu: a titled list of nine travel categories under a banner ad. A tap
 * on a row starts the matching category screen, Korea1 through Korea9, while this activity stays
 * underneath. Both the Pre button and the back key finish this activity. The row order in the list
 * and the branch order in the click handler must stay in step.
 */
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

import java.util.ArrayList;

/**
 * Launcher menu. Each row opens its category menu; Pre and back close the app.
 */
public class Korea extends Activity {

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes the activity here. The method returns false for every key and never calls
		// super.onKeyDown, so no key is reported as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		return false;
	}

	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The category1 layout must supply the adView, text1, btn_pre and list ids that are looked
		// up below.
		setContentView(R.layout.category1);

		// 광고
		mAdView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);

		// 타이틀 텍스트 변경
		TextView homeTitle = (TextView) findViewById(R.id.text1);
		homeTitle.setText(R.string.app_name);

		// 전 화면으로 이동하는 버튼
		ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
		// Pre is a field initializer, so it already exists when onCreate runs.
		button1.setOnClickListener(Pre);

		// Row order is the lookup key. Position n opens Korea(n+1).
		ArrayList<String> list = new ArrayList<String>();
		list.add("Basic conversation");
		list.add("Airplane / Airport");
		list.add("Hotel");
		list.add("Restaurant");
		list.add("Shopping");
		list.add("Transportation");
		list.add("Tour");
		list.add("Public facilities");
		list.add("Emergency");

		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list);

		ListView listView = (ListView) findViewById(R.id.list);

		listView.setAdapter(adapter);

		// 아이템 클릭 이벤트
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {

				// Positions 0 to 8 cover the nine rows, and position n starts Korea(n+1). For
				// example, tapping "Shopping" gives position 4, which starts Korea5. A position
				// with no branch starts nothing.
				if (position == 0) {
					Intent intent = new Intent(Korea.this, Korea1.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 1) {
					Intent intent = new Intent(Korea.this, Korea2.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 2) {
					Intent intent = new Intent(Korea.this, Korea3.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 3) {
					Intent intent = new Intent(Korea.this, Korea4.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 4) {
					Intent intent = new Intent(Korea.this, Korea5.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 5) {
					Intent intent = new Intent(Korea.this, Korea6.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 6) {
					Intent intent = new Intent(Korea.this, Korea7.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 7) {
					Intent intent = new Intent(Korea.this, Korea8.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 8) {
					Intent intent = new Intent(Korea.this, Korea9.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}

				// This line logs every tap, including a position that matched no branch.
				Log.d("Item Click Event", "Click" + position);
			}
		});
	}

	/**
	 * Pre only finishes this activity, the same result the back key gives in onKeyDown.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}

	};

}
