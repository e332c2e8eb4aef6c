/*
 * Activity that starts the DuoKu helper and the UMS analytics agent when it is created, and passes
 * lifecycle events to the helper's ad page and analytics objects. Callers post logout and pay
 * requests through sendMessage, and uiHandler turns them into helper calls. Teardown calls the
 * helper's destroy from both finish and onDestroy.
 */
package com.renrotec.yqcsgDK;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ifeng.ums.UmsAgent;
import com.ifeng.ums.common.CommonUtil;
import com.renrotec.cardcore.CoreActivity;
import com.renrotec.platform.Constant;
import com.renrotec.platform.DuoKuHelper;
import com.renrotec.utils.Utility;

public class CardActivity extends CoreActivity {
	/**
	 * This Handler binds to the thread that creates the activity, so messages are handled there.
	 * Codes other than UI_LOGOUT and UI_PAY are ignored.
	 */
	private Handler uiHandler = new Handler() {
		public void handleMessage(Message msg) {
			logd("receive message " + msg.what);
			switch (msg.what) {
			case Constant.UI_LOGOUT:
				// user logout
				DuoKuHelper.getInstance().doDKUserLogout();
				break;
			case Constant.UI_PAY:
				// purchase request; the order goes on to the SDK
				Bundle bundle = msg.getData();
				// If a key is missing, the Bundle gives null for orderId and 0 for amount.
				String orderId = bundle.getString(Constant.MSG_ORDER_ID);
				int amount = bundle.getInt(Constant.MSG_AMOUNT);
				DuoKuHelper.getInstance().pay(orderId, amount);
				break;
			}
		}
	};

	/**
	 * The message carries no Bundle, so use the other overload for UI_PAY.
	 */
	public void sendMessage(int what) {
		Message msg = new Message();
		msg.what = what;
		uiHandler.sendMessage(msg);
	}

	public void sendMessage(int what, Bundle data) {
		Message msg = new Message();
		msg.what = what;
		msg.setData(data);
		uiHandler.sendMessage(msg);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 初始化多酷，并且传递Activity
		DuoKuHelper.getInstance().init(this);

		// The app key joins sId and the channel id with an underscore; channel 5 gives "100603_5".
		// It is set before any UmsAgent call reads it.
		String sId = "100603";
		int cId = Utility.getChannelId();
		CommonUtil.UMS_APPKEY = sId + "_" + cId;
		UmsAgent.setDefaultReportPolicy(getApplicationContext(), 1);
		UmsAgent.postClientData(getApplicationContext());
		UmsAgent.onError(getApplicationContext());
	}

	protected void onResume() {
		super.onResume();
		DuoKuHelper.mActivityAdPage.onResume();
		DuoKuHelper.mActivityAnalytics.onResume();
	}

	protected void onStop() {
		super.onStop();
		DuoKuHelper.mActivityAdPage.onStop();
	}

	protected void onPause() {
		super.onPause();
		DuoKuHelper.mActivityAdPage.onPause();
		DuoKuHelper.mActivityAnalytics.onPause();
	}

	protected void onDestroy() {
		super.onDestroy();
		// 退出时调用
		DuoKuHelper.getInstance().destroy();
		DuoKuHelper.mActivityAdPage.onDestroy();
	}

	/**
	 * destroy runs here before the activity is finished.
	 */
	@Override
	public void finish() {
		// 退出时调用
		DuoKuHelper.getInstance().destroy();

		super.finish();
	}

	private void logd(String msg) {
		DuoKuHelper.getInstance().logd(msg);
	}

}
