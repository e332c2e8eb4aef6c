// Stand-in for the Baidu game SDK's activity analytics: no server, each call is logged under "BDGameSDK".
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

public class ActivityAnalytics {
	public ActivityAnalytics(Activity activity) {
	}

	public void onResume() {
		Log.i(BDGameSDK.TAG, "analytics onResume");
	}

	public void onPause() {
		Log.i(BDGameSDK.TAG, "analytics onPause");
	}
}
