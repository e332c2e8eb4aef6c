/*
 * Returns BuildSetting.GetChannelId() on each call, adding nothing to it.
 */
package com.renrotec.utils;

import com.renrotec.cardcore.BuildSetting;

public class Utility {
	/** The build's channel id, as BuildSetting holds it. */
	public static int getChannelId() {
		return BuildSetting.GetChannelId();
	}
}
