// Stand-in for the Baidu game SDK, a sign-in, payment and ad service: no server and no UI. Accounts are
// local ("guest" until the player switches), each call is logged under "BDGameSDK", and pay answers unpaid.
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {
	static final String TAG = "BDGameSDK";

	/** The answers to pay and login; only tests set them. */
	public static int payAnswer = -31;
	public static int loginAnswer = 0;

	private static String account = "guest";
	private static String uid, token;
	private static IResponse<Void> changeAccountListener, sessionInvalidListener;

	public static void oldDKSdkSetting(String appId, String appKey) {
		Log.i(TAG, "oldDKSdkSetting " + appId + " " + appKey);
	}

	public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> callback) {
		Log.i(TAG, "init appId=" + setting.appId + " appKey=" + setting.appKey + " " + setting.domain
				+ " " + setting.orientation);
		callback.onResponse(0, "init", null);
	}

	public static void login(IResponse<Void> callback) {
		Log.i(TAG, "login answers " + loginAnswer);
		if (loginAnswer == 0) {
			signIn();
		}
		callback.onResponse(loginAnswer, "login", null);
	}

	private static void signIn() {
		uid = account;
		token = UUID.randomUUID().toString().replace("-", "");
	}

	public static String getLoginUid() {
		return uid;
	}

	public static String getLoginAccessToken() {
		return token;
	}

	public static void logout() {
		Log.i(TAG, "logout " + uid);
		uid = token = null;
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
		changeAccountListener = listener;
	}

	public static void setSessionInvalidListener(IResponse<Void> listener) {
		sessionInvalidListener = listener;
	}

	/** The player picks another account in the float window. */
	public static void switchAccount(String newUid) {
		Log.i(TAG, "switchAccount " + newUid);
		account = newUid;
		signIn();
		changeAccountListener.onResponse(0, "change account", null);
	}

	/** The platform ends the session. */
	public static void expireSession() {
		Log.i(TAG, "session expired");
		uid = token = null;
		sessionInvalidListener.onResponse(0, "session invalid", null);
	}

	public static void pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> callback) {
		Log.i(TAG, "pay " + order + " answers " + payAnswer);
		callback.onResponse(payAnswer, "pay", order);
	}

	public static void showFloatView(Activity activity) {
		Log.i(TAG, "showFloatView");
	}

	public static void closeFloatView(Activity activity) {
		Log.i(TAG, "closeFloatView");
	}

	public static void getAnnouncementInfo(Activity activity) {
		Log.i(TAG, "getAnnouncementInfo");
	}

	public static void destroy() {
		Log.i(TAG, "destroy");
	}
}
