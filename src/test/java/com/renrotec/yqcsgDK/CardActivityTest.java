/*
 * Drives CardActivity under Robolectric and checks what reaches the SDK, UmsAgent and Unity
 * through the lines those classes log under their own tags. start gives each test a fresh, resumed
 * activity and resets the static pay and login answers. Sign-in state in BDGameSDK is static too,
 * so it carries over between tests. Posted work runs only when idle() drains the main looper.
 */
package com.renrotec.yqcsgDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.baidu.gamesdk.BDGameSDK;
import com.renrotec.cardcore.CoreActivity;
import com.renrotec.platform.Constant;
import com.renrotec.platform.DuoKuHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CardActivityTest {
	private ActivityController<CardActivity> game;

	@Before
	public void start() {
		// -31 makes pay answer unpaid, which reaches Unity as Store.OnFailed;
		// payAnswersReachTheStore changes it, so it is reset here.
		BDGameSDK.payAnswer = -31;
		// 0 signs the account in; other values leave uid and token as they were.
		BDGameSDK.loginAnswer = 0;
		// setup() runs create, start and resume, so onCreate has set CoreActivity.instance and the
		// SDK init is logged before the test body runs.
		game = Robolectric.buildActivity(CardActivity.class).setup();
	}

	/** The messages logged under tag since the last clear. */
	private static List<String> log(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static String lastSdkLine() {
		List<String> sdk = log("BDGameSDK");
		return sdk.get(sdk.size() - 1);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reads uid and token at call time, so call it only after the sign-in it must match.
	 */
	private static String signedIn() {
		return "Root.OnLogin: " + BDGameSDK.getLoginUid() + "|" + BDGameSDK.getLoginAccessToken();
	}

	@Test
	public void startInitsTheSdkAndAnalytics() {
		assertSame(game.get(), CoreActivity.instance);
		List<String> sdk = log("BDGameSDK");
		assertTrue(sdk.contains("init appId=0 appKey=YOUR_BD_APP_KEY RELEASE PORTRAIT"));
		assertTrue(sdk.contains("getAnnouncementInfo"));
		List<String> ums = log("UmsAgent");
		assertTrue(ums.get(0), ums.get(0).startsWith("client data (report policy 1): appkey=100603_1 "));
		assertTrue(ums.contains("crash reporting on"));
	}

	@Test
	public void signInSendsUidAndTokenToUnity() {
		ShadowLog.clear();
		DuoKuHelper.dkLogin();
		idle();
		assertEquals("guest", BDGameSDK.getLoginUid());
		assertEquals(List.of(signedIn()), log("Unity"));
		assertTrue(log("BDGameSDK").contains("showFloatView"));
	}

	@Test
	public void payHandsTheOrderInCentsToTheSdk() {
		DuoKuHelper.dkPay("A1", 6);
		// No idle() here, so dkPay reaches the SDK and Unity at once; 6 becomes cents=600 at ratio
		// 1.
		assertEquals("pay serial=A1 product=元宝 cents=600 ratio=1 ext=第X号服务器，Y游戏分区充值 answers -31",
				lastSdkLine());
		assertEquals(List.of("Store.OnFailed: "), log("Unity"));
	}

	@Test
	public void payMessageReachesTheSdk() {
		Bundle order = new Bundle();
		order.putString(Constant.MSG_ORDER_ID, "A7");
		order.putInt(Constant.MSG_AMOUNT, 3);
		// Carries the same order id and amount that dkPay takes, so 3 ends up as 300 cents.
		game.get().sendMessage(Constant.UI_PAY, order);
		idle();
		assertTrue(lastSdkLine().startsWith("pay serial=A7 product=元宝 cents=300 "));
		assertEquals(List.of("Store.OnFailed: "), log("Unity"));
	}

	@Test
	public void signOutClosesTheFloatViewAndLogsOut() {
		DuoKuHelper.dkLogin();
		ShadowLog.clear();
		DuoKuHelper.dkLogout();
		idle();
		// Comparing whole lists also fixes the order: the float view closes before logout, and
		// logout logs the uid it then clears.
		assertEquals(List.of("closeFloatView", "logout guest"), log("BDGameSDK"));
		assertNull(BDGameSDK.getLoginUid());
	}

	@Test
	public void accountSwitchSendsTheNewAccountToUnity() {
		DuoKuHelper.dkLogin();
		ShadowLog.clear();
		BDGameSDK.switchAccount("player2");
		idle();
		assertEquals("player2", BDGameSDK.getLoginUid());
		assertEquals(List.of(signedIn()), log("Unity"));
		assertTrue(log("BDGameSDK").contains("showFloatView"));
		// Puts the static account back, or later tests would sign in as player2.
		BDGameSDK.switchAccount("guest");
	}

	@Test
	public void expiredSessionSignsInAgain() {
		DuoKuHelper.dkLogin();
		String before = signedIn();
		ShadowLog.clear();
		// expireSession clears uid and token before calling the listener, so a non-null token here
		// shows a fresh sign-in.
		BDGameSDK.expireSession();
		idle();
		assertNotNull(BDGameSDK.getLoginAccessToken());
		assertEquals(List.of(signedIn()), log("Unity"));
		assertNotEquals(before, signedIn());
	}

	@Test
	public void backFromTheBackgroundClosesTheAdPageAndSignsIn() {
		DuoKuHelper.dkLogin();
		// Stopping marks the ad page, so the resume after restart reports it closed, and the test
		// expects a sign-in to follow.
		game.pause().stop();
		ShadowLog.clear();
		game.restart().resume();
		idle();
		assertTrue(log("BDGameSDK").contains("ad page closed"));
		assertTrue(log("BDGameSDK").contains("showFloatView"));
		assertEquals(List.of(signedIn()), log("Unity"));
	}

	@Test
	public void lifecycleReachesAdPageAnalyticsAndSdk() {
		assertTrue(log("BDGameSDK").containsAll(List.of("ad page onResume", "analytics onResume")));
		ShadowLog.clear();
		game.pause().stop();
		assertEquals(List.of("ad page onPause", "analytics onPause", "ad page onStop"), log("BDGameSDK"));
		ShadowLog.clear();
		game.get().finish();
		game.destroy();
		assertEquals(List.of("destroy", "destroy", "ad page onDestroy"), log("BDGameSDK"));
	}

	@Test
	public void failedOrCancelledSignInSendsNothingToUnity() {
		// Any nonzero answer skips the SDK's sign-in, and Unity must get no line for either one.
		for (int answer : new int[] {-20, -5}) {
			BDGameSDK.loginAnswer = answer;
			DuoKuHelper.dkLogin();
			idle();
			assertEquals(List.of(), log("Unity"));
		}
	}

	@Test
	public void payAnswersReachTheStore() {
		int[] answers = {0, -31, -30, -32};
		// null marks that -32 must send Unity nothing.
		String[] store = {"Store.OnSucceed: ", "Store.OnFailed: ", "Store.OnCanceled: ", null};
		for (int i = 0; i < answers.length; i++) {
			ShadowLog.clear();
			BDGameSDK.payAnswer = answers[i];
			DuoKuHelper.dkPay("B" + i, 1);
			assertEquals(store[i] == null ? List.of() : List.of(store[i]), log("Unity"));
		}
	}
}
