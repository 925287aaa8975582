/*
 * Holds one integer in a static field, shared process-wide, and persists it in the private
 * "setting" preferences file under key "topTreak"; save writes it, load reads it back.
 */
package com.quasanex.settting;

import android.content.Context;
import android.content.SharedPreferences;

public class Setting {
	public static final String SETTING = "setting";
	
	static private int topTreak = 0;

	/**
	 * @return the topTreak
	 */
	public static int getTopTreak() {
		return topTreak;
	}

	/**
	 * @param topTreak the topTreak to set
	 */
	public static void setTopTreak(int topTreak) {
		Setting.topTreak = topTreak;
	}
	
	
	static public void load(Context context)
	{
		SharedPreferences share = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
		// If the key is missing, the current field value stays, so loading before any save leaves
		// 0.
		topTreak =  share.getInt("topTreak", topTreak);
	}
	
	static public void save(Context context)
	{
		SharedPreferences share = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = share.edit();
		editor.putInt("topTreak", topTreak);
	
		// commit writes synchronously; its success flag is ignored.
		editor.commit();  
	}

}
