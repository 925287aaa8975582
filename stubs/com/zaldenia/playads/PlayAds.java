/*
 * Stand-in for the PlayAds ad SDK, which is an outside ad service and is not rebuilt here. It
 * keeps the two calls that the menu and the quiz make and shows no ad.
 */
package com.zaldenia.playads;

import android.app.Activity;
import android.content.Context;

public class PlayAds {

	public static void init(Context context, int appId, String appHash) {
	}

	public static void show(Activity activity) {
	}
}
