/*
 * Hotel category menu: it lists six topics, and tapping a row opens the matching activity from
 * Korea3_1 to Korea3_6. An interstitial ad is created and requested in onCreate, then shown when
 * the user leaves through either the Back key or the Pre button, both of which then finish the
 * activity. A banner ad is also loaded into adView.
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
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Korea3 extends Activity {

			private AdView mAdView;
			private InterstitialAd interstitial;

			
			/**
			 * For Back, shows the interstitial and then finishes. Every key, Back included,
			 * returns false, and super is never called here.
			 */
			@Override
			   public boolean onKeyDown(int keyCode, KeyEvent event) {

				    if(keyCode == KeyEvent.KEYCODE_BACK){
				    	
				    	   interstitial.show();
					    	finish();
					    
				    	
				    	
				    }
				 
				 
				 return false;
				    
				}

			
	@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.category1);
	        
			// The interstitial is built and its load requested here. onKeyDown and Pre call show()
			// on this field, so both depend on onCreate having run first.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			AdRequest adRequest = new AdRequest.Builder()
					.build();

			interstitial.loadAd(adRequest);
			
	        
				mAdView = (AdView) findViewById(R.id.adView);
				AdRequest adReque = new AdRequest.Builder().build();
				mAdView.loadAd(adReque);

	        TextView text = (TextView) findViewById(R.id.text1);
	        text.setText("Hotel");
	        
	        
			ImageButton button;
			 button = (ImageButton)findViewById(R.id.btn_pre);
			 button.setOnClickListener(Pre);
			 
			// Position n starts Korea3_(n+1). For example, "Check out" at position 4 opens
			// Korea3_5, so reordering the list means updating the branches below.
			ArrayList<String> list = new ArrayList<String>();
			list.add("Reservation");
			list.add("Check in");
			list.add("Service request");
			list.add("Problematic situation");
			list.add("Check out");
			list.add("Conversation in a Guest House");
			
			
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.item_list, list);
			ListView listView = (ListView) findViewById(R.id.list);
			listView.setAdapter(adapter);

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					if(position == 0)
					{
						// startActivity is used without finish(), so this menu stays on the back
						// stack and comes back when the sub-activity closes.
						Intent intent = new Intent(Korea3.this, Korea3_1.class);
						startActivity(intent);
						Log.d("Intent Call", "Call List" + position);
					}else if(position == 1)
					{
						Intent intent = new Intent(Korea3.this, Korea3_2.class);
						startActivity(intent);
						Log.d("Intent Call", "Call List" + position);
					}else if(position == 2)
					{
						Intent intent = new Intent(Korea3.this, Korea3_3.class);
						startActivity(intent);
						Log.d("Intent Call", "Call List" + position);
					}else if(position == 3)
					{
						Intent intent = new Intent(Korea3.this, Korea3_4.class);
						startActivity(intent);
						Log.d("Intent Call", "Call List" + position);
					}else if(position == 4)
					{
						Intent intent = new Intent(Korea3.this, Korea3_5.class);
						startActivity(intent);
						Log.d("Intent Call", "Call List" + position);
					}else if(position == 5)
					{
						Intent intent = new Intent(Korea3.this, Korea3_6.class);
						startActivity(intent);
						Log.d("Intent Call", "Call List" + position);
					}
					
					
					// This log runs after every tap, whichever branch ran before it.
					Log.d("Item Click Event", "Click" + position);

				}
			
			});
			
			
							 
	    }
		/**
		 * Same exit path as the Back key: show the interstitial, then finish.
		 */
		private View.OnClickListener Pre = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				 
				interstitial.show();
				finish(); 

			}

			
		};
			   
		
		
	}
