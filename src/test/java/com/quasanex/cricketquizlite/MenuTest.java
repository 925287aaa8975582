/*
 * Robolectric tests for the splash, menu and help screens. They cover launch timing, layout from
 * design positions, the sound and test-type buttons, the stored best streak, and the dialog and
 * browser helpers. setUp resets the static settings shared with the quiz tests. background reads
 * which drawable resource a view's background came from, so button art is checked by R.drawable
 * id.
 */
package com.quasanex.cricketquizlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.quasanex.param.Param;
import com.quasanex.settting.Setting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Before
	public void setUp() {
		// Lets the click-sound player prepare without a registered file; each source gets a 100 ms
		// duration.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		Param.testTypeIndex = 0;
		Param.isSoundOn = false;
		Setting.setTopTreak(0);
	}

	/**
	 * Also used by InGameTest to check the result art.
	 */
	static int background(android.view.View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/**
	 * Class name of the next activity this one started, taken from Robolectric's started-activity
	 * queue.
	 */
	static String nextStartedName(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launcherSplashStartsMenuAfterItsWait() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The package's launcher intent must point at the splash screen.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

		// The splash waits on a real thread, so real sleeps are used. There is no menu after 1 s,
		// and the menu has started and the splash is finishing after 2.5 s, which puts the wait
		// between the two.
		Thread.sleep(1000);
		// Runs whatever the thread posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(splash).getNextStartedActivity());
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MenuActivity.class.getName(), nextStartedName(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backDuringTheSplashWaitOpensNoMenu() throws Exception {
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		SplashActivity splash = controller.get();
		// Back, then destroying the activity, must stop the thread from starting the menu; join
		// gives it up to 3 s to end.
		splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		controller.pause().stop().destroy();
		splash.t.join(3000);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void menuShowsStoredBestStreakAndRefreshesOnResume() {
		// The menu shows the topTreak value from the setting preferences, followed by a space.
		RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
				.putInt("topTreak", 7).commit();
		ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
		TextView score = controller.get().findViewById(R.id.scoreView);
		assertEquals("7 ", score.getText().toString());

		Setting.setTopTreak(9);
		// A pause and resume is enough for a value set through Setting to show, so onResume
		// rereads it.
		controller.pause().resume();
		assertEquals("9 ", score.getText().toString());
	}

	@Test
	@Config(qualifiers = "w300dp-h640dp-xhdpi")
	public void settingLayoutPlacesViewsByTheirDesignPosition() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// 600x1280 px against the 800x1280 design: width scaled by 0.75, height by 1, and a width
		// of 600 px or more adds 2 to the size and to the vertical margins.
		RelativeLayout.LayoutParams sound = (RelativeLayout.LayoutParams) menu.btnSound.getLayoutParams();
		assertEquals(47, sound.width);
		assertEquals(62, sound.height);
		assertEquals(75, sound.leftMargin);
		assertEquals(77, sound.topMargin);
		// Left-anchored views get ALIGN_PARENT_LEFT and a left margin; right-anchored exit takes
		// its margin on the right and none on the left.
		assertEquals(RelativeLayout.TRUE, sound.getRule(RelativeLayout.ALIGN_PARENT_LEFT));
		RelativeLayout.LayoutParams exit = (RelativeLayout.LayoutParams) menu.btnExit.getLayoutParams();
		assertEquals(75, exit.rightMargin);
		assertEquals(0, exit.leftMargin);
		RelativeLayout.LayoutParams test = (RelativeLayout.LayoutParams) menu.btnTestType.getLayoutParams();
		// The test-type button is placed relative to the play button.
		assertEquals(R.id.btnplay, test.getRule(RelativeLayout.BELOW));
		// scoreView uses the overload without anchors: no 2 added.
		RelativeLayout.LayoutParams score = (RelativeLayout.LayoutParams) menu.scoreView.getLayoutParams();
		assertEquals(141, score.width);
		assertEquals(103, score.height);
		assertEquals(15, score.bottomMargin);
	}

	@Test
	public void soundButtonTurnsClickSoundOffAndOn() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// With sound off, later clicks create no player, so mp3 stays null after next.
		menu.btnSound.performClick();
		assertEquals(R.drawable.btnsoundoff, background(menu.btnSound));
		menu.btnNext.performClick();
		assertNull(menu.mp3);

		// Turning sound back on plays the click at once.
		menu.btnSound.performClick();
		assertEquals(R.drawable.btnsoundon, background(menu.btnSound));
		assertTrue(menu.mp3.isPlaying());
	}

	@Test
	public void previousAndNextStepThroughTestTypesWithinBounds() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		int[] art = { R.drawable.btntest, R.drawable.btnodi, R.drawable.btnt20, R.drawable.btnall };
		// Four next clicks from 0 stop at 3; the previous clicks then stop at 0, and the art
		// follows the index at each step.
		for (int i = 1; i <= 4; i++) {
			menu.btnNext.performClick();
			assertEquals(Math.min(i, 3), Param.testTypeIndex);
			assertEquals(art[Math.min(i, 3)], background(menu.btnTestType));
		}
		for (int i = 2; i >= -1; i--) {
			menu.btnPrevious.performClick();
			assertEquals(Math.max(i, 0), Param.testTypeIndex);
			assertEquals(art[Math.max(i, 0)], background(menu.btnTestType));
		}

		ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
		controller.get().btnNext.performClick();
		// The index is static, so the recreated menu still shows ODI.
		controller.recreate();
		assertEquals(R.drawable.btnodi, background(controller.get().btnTestType));
	}

	@Test
	public void helpOpensAndItsExitClosesIt() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.btnHelp.performClick();
		assertEquals(HelpActivity.class.getName(), nextStartedName(menu));

		HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
		help.btnExit.performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void exitClosesTheMenu() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.btnExit.performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backKeyClosesAScreenWhereNothingPlays() {
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
		// With no player to stop, back just finishes the screen.
		help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(help.isFinishing());
	}

	@Test
	public void showMessageAndStartBrowser() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// Opens a dialog titled with the app name and a single Ok button.
		menu.showMessage("Hello");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Cricket Quiz Lite", shadowOf(dialog).getTitle().toString());
		assertEquals("Hello", shadowOf(dialog).getMessage().toString());
		assertEquals("Ok", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

		// Hands the URL to an ACTION_VIEW intent.
		menu.startBrowser("http://localhost/help");
		Intent view = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://localhost/help", view.getDataString());
	}
}
