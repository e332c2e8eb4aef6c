// Stand-in for the UMS analytics client: its settings.
package com.ifeng.ums.common;

public class CommonUtil {
	public static String UMS_APPKEY;
}
