/*
 * Shared constants for the platform helper: codes for UI actions, the log tag, app credentials
 * passed to SDK setup, an exchange ratio and order-message keys.
 */
package com.renrotec.platform;

public class Constant {
  public final static int UI_LOGIN = 1;
  public static final int UI_LOGOUT = 2;
  public static final int UI_PAY = 3;

  // Debug用
  public final static String LOG_TAG = "DuoKu sdk";

  // DuoKu平台参数
  public final static String APP_ID = "YOUR_APP_ID";
  public final static String APP_KEY = "YOUR_APP_KEY";

  // 本游戏币一块钱兑换几个
  public final static int EXCHANGE_RATIO = 10;

  // 订单参数定义
  public final static String MSG_ORDER_ID = "order_id";
  public final static String MSG_AMOUNT = "amount";
}
