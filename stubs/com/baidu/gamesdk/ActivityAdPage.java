// Stand-in for the Baidu game SDK's ad page: no ad is shown. Back from the background (onStop, then
// onResume) the page shows and the player closes it at once. Each call is logged under "BDGameSDK".
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

public class ActivityAdPage {
	public interface Listener {
		void onClose();
	}

	private final Listener listener;
	private boolean stopped;

	public ActivityAdPage(Activity activity, Listener listener) {
		this.listener = listener;
	}

	public void onResume() {
		Log.i(BDGameSDK.TAG, "ad page onResume");
		if (stopped) {
			stopped = false;
			Log.i(BDGameSDK.TAG, "ad page closed");
			listener.onClose();
		}
	}

	public void onPause() {
		Log.i(BDGameSDK.TAG, "ad page onPause");
	}

	public void onStop() {
		stopped = true;
		Log.i(BDGameSDK.TAG, "ad page onStop");
	}

	public void onDestroy() {
		Log.i(BDGameSDK.TAG, "ad page onDestroy");
	}
}
