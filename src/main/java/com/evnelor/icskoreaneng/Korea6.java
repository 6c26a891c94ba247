/*
 * Shows a "Transportation" topic menu with a banner ad and an interstitial ad, and opens one of
 * eight phrase screens when a row is tapped. onCreate builds the list, wires the listeners and
 * starts loading the interstitial. Both the on-screen back button and the hardware Back key show
 * that interstitial and then finish the screen, so onCreate must have run before either of them.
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

public class Korea6 extends Activity{
 
	/**
	 * Created and loaded once in onCreate; the Pre listener and onKeyDown both call show on it.
	 */
	private InterstitialAd interstitial;

    
	private AdView mAdView;
	  
	private View.OnClickListener Pre = new View.OnClickListener(){
		public void onClick(View v) {
			// Show is called first so the ad appears as this screen closes; finish then removes
			// this menu.
			interstitial.show();
			Korea6.this.finish();					
		}		
	};
	
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			
			interstitial.show();
			Korea6.this.finish();
			break;
		}
		// False is returned for every key code; only Back causes any action in this method.
		return false;
    }	
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category1);
        
        
        interstitial = new InterstitialAd(Korea6.this);
       
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

       AdRequest adRequest2 = new AdRequest.Builder()
         .build();

       // Loading begins at creation, because show is only called later, when the user leaves the
       // screen.
       interstitial.loadAd(adRequest2);


       // Look up the AdView as a resource and load a request.
       mAdView = (AdView) this.findViewById(R.id.adView);
       AdRequest adRequest = new AdRequest.Builder()
          .build();
       mAdView.loadAd(adRequest);

         TextView tv = (TextView)findViewById(R.id.text1);
         tv.setText("Transportation");
    
         final ImageButton buttonPre = (ImageButton) findViewById(R.id.btn_pre);
         buttonPre.setOnClickListener(Pre);
    
 		// Row order is the routing key: the label at index n opens the screen picked for position
 		// n in the listener below. Asking the way (0) opens Korea6_1 and When you missed your stop
 		// (7) opens Korea6_8, so reordering labels needs the same change in the listener.
 		final ArrayList<String> items = new ArrayList<String>();
 		items.add("Asking the way");
 		items.add("On a bus");
 		items.add("On a subway");
 		
 		items.add("On a train");
 		items.add("Take a taxi");
 		items.add("Rent a car");
 		
 		items.add("When driving");
 		items.add("When you missed your stop");
 		
 		
 		
 		final ArrayAdapter<String> adapter; 
        adapter = new ArrayAdapter<String>(this,R.layout.item_list, items );    		
 		    		
 		final ListView listview;
 		listview = (ListView) findViewById(R.id.list);
 		listview.setAdapter(adapter);
 		
		AdapterView.OnItemClickListener itemListener; 
		itemListener = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				// Positions 0 to 7 each start one activity, Korea6_(position+1); any other
				// position starts nothing and only reaches the click log below.
				if(position==0){
					Intent intent = new Intent(Korea6.this, Korea6_1.class);
					 Korea6.this.startActivity(intent);
				 
					Log.d("Intent Call", "Call List"+position);
				}else if(position==1){
					
					Intent intent = new Intent(Korea6.this, Korea6_2.class);
					 Korea6.this.startActivity(intent);
					 
					Log.d("Intent Call", "Call List"+position);
				}else if(position==2){
					
					Intent intent = new Intent(Korea6.this, Korea6_3.class);
					 Korea6.this.startActivity(intent);
					 
					Log.d("Intent Call", "Call List"+position);
				}else if(position==3){
					
					Intent intent = new Intent(Korea6.this, Korea6_4.class);
					 Korea6.this.startActivity(intent);
					 
					Log.d("Intent Call", "Call List"+position);
				}
				else if(position==4){
					
					Intent intent = new Intent(Korea6.this, Korea6_5.class);
					 Korea6.this.startActivity(intent);
					 
					Log.d("Intent Call", "Call List"+position);
				}
				else if(position==5){
					
					Intent intent = new Intent(Korea6.this, Korea6_6.class);
					 Korea6.this.startActivity(intent);
					 
					Log.d("Intent Call", "Call List"+position);
				}
				
				else if(position==6){
					
					Intent intent = new Intent(Korea6.this, Korea6_7.class);
					 Korea6.this.startActivity(intent);
					 
					Log.d("Intent Call", "Call List"+position);
				}
				else if(position==7){
					
					Intent intent = new Intent(Korea6.this, Korea6_8.class);
					 Korea6.this.startActivity(intent);
					 
					Log.d("Intent Call", "Call List"+position);
				}
				
				
				// Logged for every click, after whichever branch ran.
				Log.d("Item Click Event", "Click"+position);
			}
		};
		
		listview.setOnItemClickListener(itemListener);
				
   }

}
