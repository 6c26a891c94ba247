// Stand-in for the ads library's AdRequest, which no registry reached here serves.
// It carries no targeting: Builder().build() gives a plain request.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
