// Stand-in for the ads library's full-screen ad, which no registry reached here serves.
// show() puts up a short "Ad" toast in place of the served ad, once loadAd has been called.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {

	private final Context context;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public void show() {
		if (loaded) {
			Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
		}
	}
}
