/*
 * instance is null until the first onCreate, then holds the newest activity, so a subclass
 * overriding onCreate must call super for it to be set.
 */
package com.renrotec.cardcore;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the game's activity. It keeps the running activity in instance, so the platform
 * helpers can post their SDK view calls to the UI thread.
 */
public class CoreActivity extends Activity {
	public static CoreActivity instance;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}
}
