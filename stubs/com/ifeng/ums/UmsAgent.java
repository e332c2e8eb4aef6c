// Stand-in for the UMS analytics client. Its server can't be had, so each report is logged under
// "UmsAgent" in place of being sent.
package com.ifeng.ums;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.ifeng.ums.common.CommonUtil;

public class UmsAgent {
	private static final String TAG = "UmsAgent";
	private static int reportPolicy;

	/** 1: each report is sent at once. */
	public static void setDefaultReportPolicy(Context context, int policy) {
		reportPolicy = policy;
	}

	public static void postClientData(Context context) {
		Log.i(TAG, "client data (report policy " + reportPolicy + "): appkey=" + CommonUtil.UMS_APPKEY
				+ " os_version=" + Build.VERSION.RELEASE + " device=" + Build.MODEL);
	}

	/** Reports a crash, then hands it on to the handler that was there before. */
	public static void onError(Context context) {
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
			Log.e(TAG, "crash report: appkey=" + CommonUtil.UMS_APPKEY + " " + Log.getStackTraceString(e));
			if (previous != null) {
				previous.uncaughtException(thread, e);
			}
		});
		Log.i(TAG, "crash reporting on");
	}
}
