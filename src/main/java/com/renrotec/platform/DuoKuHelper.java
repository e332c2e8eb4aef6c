/*
 * Bridges the Unity game and the BDGameSDK login and payment services through one shared helper
 * object. getInstance must create the helper and init must run with the game activity before the
 * static dkLogin, dkLogout and dkPay entry points are used, since they dereference the static
 * instance and its mActivity. A successful login, an account switch and the closing of the ad page
 * each read the SDK's access token and uid into mToken and mUid, show the floating button, and
 * send "uid|token" to Unity's Root object as OnLogin. Payment results go to Unity's Store object.
 */
package com.renrotec.platform;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;
import com.renrotec.cardcore.BuildSetting;
import com.renrotec.cardcore.CoreActivity;
import com.renrotec.yqcsgDK.CardActivity;
import com.unity3d.player.UnityPlayer;

public final class DuoKuHelper {

  private static DuoKuHelper instance;
	public static ActivityAnalytics mActivityAnalytics;
	public static ActivityAdPage mActivityAdPage;

  /**
   * Calls through the static instance with no null check, so getInstance must have run first or
   * this throws NullPointerException.
   */
  public static void dkLogin() {
    	Log.i("login111","login111");
    	instance.login();
    	Log.i("login222","login222");
  }

  public static void dkLogout() {
      instance.logd("send message to logout");
      // Only posts UI_LOGOUT (2) to the card activity; the SDK logout call itself is in
      // doDKUserLogout.
      instance.mActivity.sendMessage(Constant.UI_LOGOUT);
  }

  public static void dkPay(String orderId, int price) {
    	Log.i("dkPay","dkPay");
    	instance.pay(orderId, price);
  }

  private CardActivity mActivity;
  private String mToken = "";
  private String mUid = "";

 

  // UI异步注册辅助类
  private static void run(Runnable r) {
    // Posts to the UI thread of CoreActivity.instance, not of mActivity, so that static must be
    // set before any float-button or announcement call.
    CoreActivity.instance.runOnUiThread(r);
  }

  /***********************************************************
   例行的单体对象实现
   ***********************************************************/
  public static DuoKuHelper getInstance() {
    if (instance == null) {
      instance = new DuoKuHelper();
    }
    return instance;
  }

  private DuoKuHelper() {
  }

  /***********************************************************
   SDK的初始化，登录，退出，支付
   ***********************************************************/
  public void init(CardActivity context) {
  	logd("init");
    // mActivity must be set before the SDK callbacks below fire, because the float-button and
    // announcement runnables pass it to BDGameSDK.
    mActivity = context;
	Log.i("init111","init111");
    BDGameSDK.oldDKSdkSetting(Constant.APP_ID, Constant.APP_KEY);
    
    BDGameSDKSetting bdGameSDKSetting = new BDGameSDKSetting();
    bdGameSDKSetting.setAppID(0); // 百度平台应用ID
    bdGameSDKSetting.setAppKey("YOUR_BD_APP_KEY");
    bdGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE); 
    bdGameSDKSetting.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);

    // Initialization reports asynchronously: only result code 0 triggers the announcement fetch,
    // any other code is dropped without a log, and no login is started from here.
    BDGameSDK.init(context, bdGameSDKSetting, new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                switch (resultCode) {
                    case 0:
						Log.i("init222","init222");
                        instance.BDSdkGetAnnouncementInfo();
                        break;
                    default:
                        break;
                }

            }
        });


        mActivityAnalytics = new ActivityAnalytics(context);
		// When the ad page closes, the current login is read back and reported just as a
		// successful login() would be, so Unity can receive OnLogin from this path as well.
		mActivityAdPage = new ActivityAdPage(context, new ActivityAdPage.Listener(){
			@Override
			public void onClose() {
   			 	mToken = BDGameSDK.getLoginAccessToken();
   			 	mUid = BDGameSDK.getLoginUid();
    			 instance.BDSdkShowFloatButton();
       		 	UnityPlayer.UnitySendMessage("Root", "OnLogin", instance.mUid + "|" + instance.mToken);
			}
		 });

	    // These listeners are registered right after SDK init is requested, not inside its
	    // callback, so they are set even when init reports a failure code.
	    setSuspendWindowChangeAccountListener();
    	setSessionInvalidListener();
    
  }
  private void setSuspendWindowChangeAccountListener() {
        BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                switch (resultCode) {
                    case 0:
                        // Each account switch overwrites mUid and mToken, and Unity receives
                        // OnLogin again with the new pair.
                        instance.BDSdkShowFloatButton();   
                        mToken = BDGameSDK.getLoginAccessToken();

                         mUid = BDGameSDK.getLoginUid();
        				UnityPlayer.UnitySendMessage("Root", "OnLogin", instance.mUid + "|" + instance.mToken);
        				Log.i("ChangeAccountListener","ChangeAccountListener");
								
                        break;
                    default:
                        break;
                }
            }
        });

}

		private void setSessionInvalidListener(){
	    BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
            	switch(resultCode){
                	case 0:
						Log.i("setSessionInvalidListener","setSessionInvalidListener");
                		// An invalidated session starts a fresh login() flow, whose success path
                		// sends OnLogin to Unity again with the new credentials.
                		login();

                    	break;
                	default:
                    	break;
            	}

        	}
    	});

	}

	 public void login() {
        	BDGameSDK.login(new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                // 登录结果码回调
                Log.i("logininterface","this resultCode is " + resultCode);

                // Code 0 stores the new token and uid and sends "uid|token", for example
                // "12345|abc" for uid 12345 and token abc; code -20 and every other code only log,
                // and Unity is not told.
                switch (resultCode) {
                	case 0:
						Log.i("login333","login333");
                        instance.BDSdkShowFloatButton();
                        
                        mToken = BDGameSDK.getLoginAccessToken();  
                        mUid = BDGameSDK.getLoginUid();
						Log.i("mUid",mUid);
                        UnityPlayer.UnitySendMessage("Root", "OnLogin", instance.mUid + "|" + instance.mToken);
                        Log.i("login444","login444");
                        break;
                    case -20:
						Log.i("login555","login555");
                                              
                        break;
                    default:
                        logd("用户登录状态失效");
                    break;
                }
            }
        });
	}
	

	//通知SDK打开浮动按钮
	private void BDSdkShowFloatButton() {
		run(new Runnable(){
			@Override
			public void run() {
        		// DuoKuHelper.this reaches the helper's mActivity from inside the anonymous
        		// Runnable, which runs on the UI thread.
        		BDGameSDK.showFloatView(DuoKuHelper.this.mActivity);
			}
		});
	
	
	}


	//通知SDK关闭浮动按钮
	private void BDSdkCloseFloatButton() {
   		run(new Runnable() {
      		@Override
   			public void run() {			
             	BDGameSDK.closeFloatView(DuoKuHelper.this.mActivity);
        	}
   		 });

   		
	}
	//获取公告信息
	private void BDSdkGetAnnouncementInfo() {
   		run(new Runnable() {
      		@Override
   			public void run() {			
             	BDGameSDK.getAnnouncementInfo(DuoKuHelper.this.mActivity);
        	}
   		});

   		
	}

	//执行用户注销
	public void doDKUserLogout(){
		logd("doDKUserLogout");
		// The float-button close is queued to the UI thread, while BDGameSDK.logout runs at once
		// on the calling thread.
		instance.BDSdkCloseFloatButton();
		BDGameSDK.logout();
	}

	//通知SDK销毁
	public void destroy() {
		BDGameSDK.destroy();
	}


	/**
	 * Only the order id and price vary; product name, ratio 1 and the extra-info text are fixed
	 * for every order.
	 */
	private PayOrderInfo buildOrderInfo(String orderId, int price) {
        String goodsName = "元宝";  
        // Price is converted to cents as a decimal string: a price of 6 becomes "600" and is
        // parsed back to 600 by Long.parseLong below.
        String totalAmount = "" + price*100;  //单位为分
        int ratio = 1;

        String extInfo = "第X号服务器，Y游戏分区充值";

		Log.i("orderId111",orderId);
		Log.i("price111",""+ price);

        // 校验金额
        if (TextUtils.isEmpty(totalAmount)) {
            totalAmount = "0";
        }

        PayOrderInfo payOrderInfo = new PayOrderInfo();
        payOrderInfo.setCooperatorOrderSerial(orderId);
        payOrderInfo.setProductName(goodsName);
        payOrderInfo.setTotalPriceCent(Long.parseLong(totalAmount));
        payOrderInfo.setRatio(ratio);
        payOrderInfo.setExtInfo(extInfo);
		Log.i("buildOrderInfo","buildOrderInfo");
        return payOrderInfo;
    }


	public void pay(String orderId, int price) {
		PayOrderInfo paymentInfo = buildOrderInfo(orderId, price);

        if (paymentInfo == null) {
			Log.i("pay000","pay000");
            return;
        }

		Log.i("pay111","pay111");
        // Only codes 0, -31 and -30 reach Unity, as OnSucceed, OnFailed and OnCanceled with empty
        // payloads; -32 is only logged and other codes are ignored, so the Store object gets no
        // reply for them.
        BDGameSDK.pay(paymentInfo, null, new IResponse<PayOrderInfo>() {
            @Override
            public void onResponse(int resultCode, String resultDesc,
                                   PayOrderInfo response) {
                switch (resultCode) {
                    case 0:
						Log.i("pay222","pay222");
						UnityPlayer.UnitySendMessage("Store", "OnSucceed", "");
                        break;
                    case -31:
                        Log.i("pay333","pay333");
						UnityPlayer.UnitySendMessage("Store", "OnFailed", "");
                        break;
					case -30:
						logd("取消支付");
						UnityPlayer.UnitySendMessage("Store", "OnCanceled", "");
						break;
					case -32:
                        Log.i("pay444","pay444");
						break;
                    default:
                        break;
                }
            }
        });

    
	}



  /***********************************************************
   辅助函数
   ***********************************************************/
  public void logd(String s) {
    // Writes only when BuildSetting.IsDebugMode returns true; that method returns false, so no
    // logd message in this class is written.
    if (BuildSetting.IsDebugMode())
      Log.d(Constant.LOG_TAG, s);
  }

}
