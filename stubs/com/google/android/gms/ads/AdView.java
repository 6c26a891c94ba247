// Stand-in for the ads library's banner view, which no registry reached here serves.
// The layouts inflate it; loadAd shows a plain "Ad" placeholder in place of a served banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
