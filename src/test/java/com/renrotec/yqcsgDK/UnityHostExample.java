/*
 * Runs sign-in, pay and sign-out once with no assertions, so it fails only on an exception. It
 * idles the main looper after each step so that posted calls run before the next one.
 */
package com.renrotec.yqcsgDK;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renrotec.platform.DuoKuHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Android launches the game's activity, then this does what the Unity game's scripts do.
 * What Unity and the SDK get shows in the stand-ins' log lines (-Drobolectric.logging=stdout).
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void play() {
		CardActivity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
		DuoKuHelper.dkLogin();
		idle();
		// Integer.getInteger gives 6 when price is unset or not a number.
		DuoKuHelper.dkPay(System.getProperty("order", "A1"), Integer.getInteger("price", 6));
		idle();
		DuoKuHelper.dkLogout();
		idle();
		activity.finish();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
