package com.quasanex.param;

import com.quasanex.cricketquizlite.R;

public class Param {
	/**
	 * Index into testNameArr, so it must stay within 0 to 3.
	 */
	public static int testTypeIndex = 0;			// for Test, ODI, T20, All
	public static String[] testNameArr = new String[] {				// for Test, ODI, T20, All
		"TEST",
		"ODI",
		"T20",
		"ALL"
	};
	
	public static int resultIndex = 0;
	public static boolean isSoundOn;			// for sound on/off status
	
	/**
	 * Looked up by position, so reordering entries changes which sound plays.
	 */
	public static int[] soundArray = new int[] {	// for sound of app
		R.raw.correct_cheer,
		R.raw.correct_crowd,
		R.raw.wrong_cry,
		R.raw.wrong_sound,
		R.raw.correct_sound
	};
			
	public static int[] backgroundRight = new int[] {	// background for answer result
		R.drawable.result_correct1,
		R.drawable.result_correct2,
		R.drawable.result_out,
		R.drawable.result_game_over
	};
}
