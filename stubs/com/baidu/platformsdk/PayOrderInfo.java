// Stand-in for the Baidu game SDK: the order that BDGameSDK.pay takes.
package com.baidu.platformsdk;

public class PayOrderInfo {
	private String serial, productName, extInfo;
	private long totalPriceCent;
	private int ratio;

	public void setCooperatorOrderSerial(String serial) {
		this.serial = serial;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setTotalPriceCent(long totalPriceCent) {
		this.totalPriceCent = totalPriceCent;
	}

	public void setRatio(int ratio) {
		this.ratio = ratio;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String toString() {
		return "serial=" + serial + " product=" + productName + " cents=" + totalPriceCent
				+ " ratio=" + ratio + " ext=" + extInfo;
	}
}
