/*
 * Makes each screen full screen, measures the display, and sizes views inside RelativeLayouts
 * relative to an 800x1280 reference design. It also runs one shared background player and short
 * one-shot sounds. initControl must run before SettingTextSize, the SettingLayout overloads that
 * check screen width, and the SizePx overload, because they read dpi, screenPx, screenDp and the
 * scale factors it fills in; until then screenDp and screenPx are null. The field mp3 is shared by
 * startMediaPlayer, stopMedia and onCompletion, and each new start replaces the previous player.
 */
package com.quasanex.cricketquizlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.devsoft.core.PositionDp;
import com.devsoft.core.PositionPx;
import com.devsoft.core.SizeDp;
import com.devsoft.core.SizePx;

public class BaseActivity extends Activity implements OnClickListener,
		OnCompletionListener {
	protected PositionPx[] buttonParams;
	protected Button[] buttons;
	protected int[][] propertiesButton;
	protected int[][] propertiesValue;
	protected MediaPlayer mp3;
	protected MediaPlayer mp3Sound;
	protected SizePx screenPx;
	protected SizeDp screenDp, backgoundDp;
	/**
	 * Reference design size; each scale factor is the screen size in dp divided by this size in
	 * dp.
	 */
	protected SizePx backgoundPx = new SizePx(800, 1280);
	/**
	 * Start at 1 so that a layout call made before initControl leaves sizes unscaled.
	 */
	protected float scaleWidth = 1f;
	protected float scaleHeight = 1f;
	protected boolean isPlayMusic = true;
	protected int dpi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before content is added, so subclasses call
		// super.onCreate before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// set full screen
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Picks a fixed size from the smaller dp dimension: up to 240 gives 10, 600 or more gives 20,
	 * anything between gives 15. For example, a 360x640 dp screen compares 360 and gets 15.
	 */
	protected void SettingTextSize(TextView obj, int dpi) {
		float compareSize;
		if (screenDp.getWidth() < screenDp.getHeight())
			compareSize = screenDp.getWidth();
		else
			compareSize = screenDp.getHeight();

		if (compareSize <= 240)
			obj.setTextSize(10);
		else if (compareSize >= 600)
			obj.setTextSize(20);
		else
			obj.setTextSize(15);

	}

	/**
	 * Same thresholds as the two-argument version but with its own sizes, and it also sets
	 * gravity: a 600x1024 dp screen gets 35, and a 320x480 dp screen gets 12.
	 */
	protected void SettingTextSize(TextView obj, int dpi, int gravity) {
		float compareSize;
		if (screenDp.getWidth() < screenDp.getHeight())
			compareSize = screenDp.getWidth();
		else
			compareSize = screenDp.getHeight();
		obj.setGravity(gravity);
		if (compareSize <= 240)
			obj.setTextSize(10);
		else if (compareSize >= 600)
			obj.setTextSize(35);
		else
			obj.setTextSize(12);

	}

	/**
	 * Converts the pixel position to dp with the given dpi and scales width and height separately,
	 * so proportions can stretch. Sizes and margins are truncated to int, and a null rule list
	 * adds no rules. The new params replace any the view already had.
	 */
	protected void SettingLayout(View parent, PositionPx lp, int dpi,
			int[] listRuleAlign) {
		PositionDp dp = lp.convertToDp(dpi);
		dp = dp.scale(scaleWidth, scaleHeight);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
				(int) dp.getSize().getWidth(), (int) dp.getSize().getHeight());
		param.setMargins((int) dp.getLeft(), (int) dp.getTop(),
				(int) dp.getRight(), (int) dp.getBottom());
		if (listRuleAlign != null)
			for (int i = 0; i < listRuleAlign.length; i++)
				param.addRule(listRuleAlign[i]);
		parent.setLayoutParams(param);
	}

	/**
	 * A param of 1 scales both axes by scaleWidth, and any other value scales both by scaleHeight,
	 * which keeps the aspect ratio. For example, with scaleWidth 0.5 and scaleHeight 0.6, a
	 * 120x120 dp size becomes 60x60 for 1 and 72x72 otherwise.
	 */
	protected void SettingLayout(View parent, PositionPx lp, int dpi,
			int[] listRuleAlign, int param) {
		PositionDp dp = lp.convertToDp(dpi);
		if (param == 1)
			dp = dp.scale(scaleWidth, scaleWidth);
		else
			dp = dp.scale(scaleHeight, scaleHeight);
		RelativeLayout.LayoutParams pr = new RelativeLayout.LayoutParams(
				(int) dp.getSize().getWidth(), (int) dp.getSize().getHeight());
		pr.setMargins((int) dp.getLeft(), (int) dp.getTop(),
				(int) dp.getRight(), (int) dp.getBottom());
		if (listRuleAlign != null)
			for (int i = 0; i < listRuleAlign.length; i++)
				pr.addRule(listRuleAlign[i]);
		parent.setLayoutParams(pr);

	}

	protected void SettingLayout(View parent, PositionPx lp, int dpi,
			int[] listRuleAlign, int[] anchorIds) {
		PositionDp dp = lp.convertToDp(dpi);
		dp = dp.scale(scaleWidth, scaleHeight);
		RelativeLayout.LayoutParams pr;
		// Adjusts by screen width in pixels, not dp. Up to 240 px, width, height and the top and
		// bottom margins shrink by 2; from 600 px they grow by 2; between those they stay as
		// computed.
		if (screenPx.getWidth() <= 240) {
			pr = new RelativeLayout.LayoutParams(
					(int) dp.getSize().getWidth() - 2, (int) dp.getSize()
							.getHeight() - 2);
			pr.setMargins((int) dp.getLeft(), (int) dp.getTop() - 2,
					(int) dp.getRight(), (int) dp.getBottom() - 2);
		} else if (screenPx.getWidth() >= 600) {
			pr = new RelativeLayout.LayoutParams(
					(int) dp.getSize().getWidth() + 2, (int) dp.getSize()
							.getHeight() + 2);
			pr.setMargins((int) dp.getLeft(), (int) dp.getTop() + 2,
					(int) dp.getRight(), (int) dp.getBottom() + 2);
		} else {
			pr = new RelativeLayout.LayoutParams(
					(int) dp.getSize().getWidth(), (int) dp.getSize()
							.getHeight());
			pr.setMargins((int) dp.getLeft(), (int) dp.getTop(),
					(int) dp.getRight(), (int) dp.getBottom());
		}

		// anchorIds runs in step with listRuleAlign and must be at least as long. An entry of -1
		// adds the rule with no anchor view; any other value is passed as the anchor id.
		if (listRuleAlign != null)
			for (int i = 0; i < listRuleAlign.length; i++) {
				if (anchorIds[i] != -1)
					pr.addRule(listRuleAlign[i], anchorIds[i]);
				else
					pr.addRule(listRuleAlign[i]);
			}
		parent.setLayoutParams(pr);
	}

	/**
	 * Same as the anchored overload above, except that index chooses uniform scaling the way param
	 * does in the five-argument overload.
	 */
	protected void SettingLayout(View parent, PositionPx lp, int dpi,
			int[] listRuleAlign, int[] anchorIds, int index) {

		PositionDp dp = lp.convertToDp(dpi);

		if (index == 1)
			dp = dp.scale(scaleWidth, scaleWidth);
		else
			dp = dp.scale(scaleHeight, scaleHeight);

		RelativeLayout.LayoutParams pr;
		if (screenPx.getWidth() <= 240) {
			pr = new RelativeLayout.LayoutParams(
					(int) dp.getSize().getWidth() - 2, (int) dp.getSize()
							.getHeight() - 2);
			pr.setMargins((int) dp.getLeft(), (int) dp.getTop() - 2,
					(int) dp.getRight(), (int) dp.getBottom() - 2);
		} else if (screenPx.getWidth() >= 600) {
			pr = new RelativeLayout.LayoutParams(
					(int) dp.getSize().getWidth() + 2, (int) dp.getSize()
							.getHeight() + 2);
			pr.setMargins((int) dp.getLeft(), (int) dp.getTop() + 2,
					(int) dp.getRight(), (int) dp.getBottom() + 2);
		} else {
			pr = new RelativeLayout.LayoutParams(
					(int) dp.getSize().getWidth(), (int) dp.getSize()
							.getHeight());
			pr.setMargins((int) dp.getLeft(), (int) dp.getTop(),
					(int) dp.getRight(), (int) dp.getBottom());
		}

		if (listRuleAlign != null)
			for (int i = 0; i < listRuleAlign.length; i++) {
				if (anchorIds[i] != -1)
					pr.addRule(listRuleAlign[i], anchorIds[i]);
				else
					pr.addRule(listRuleAlign[i]);
			}
		parent.setLayoutParams(pr);
	}

	/**
	 * Sets size only, with no margins or rules, and uses the dpi field, so it depends on
	 * initControl.
	 */
	protected void SettingLayout(View parent, SizePx v) {
		SizeDp sizeDp = v.convertToDP(dpi);
		sizeDp = sizeDp.scale(scaleWidth, scaleHeight);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
				(int) sizeDp.getWidth(), (int) sizeDp.getHeight());
		parent.setLayoutParams(param);
	}

	protected int getDPI() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// The density bucket the system reports for the default display, such as 160 or 320.
		return metrics.densityDpi;

	}

	protected void initControl() {
		// dpi must be set first, because every conversion below uses it.
		dpi = getDPI();
		backgoundDp = backgoundPx.convertToDP(dpi);
		Display display = getWindowManager().getDefaultDisplay();
		screenPx = new SizePx(display.getWidth(),
				display.getHeight());
		screenDp = screenPx.convertToDP(dpi);
		// For example, if screenDp is 400 wide and backgoundDp is 800 wide, scaleWidth is 0.5.
		scaleWidth = screenDp.getWidth() / backgoundDp.getWidth();
		scaleHeight = screenDp.getHeight() / backgoundDp.getHeight();
	}

	protected void initData() {
	}

	protected void initResource() {
	}

	protected void startMediaPlayer(int idResource) {
		try {
			// The old player is stopped and released only while it is still playing. The catch
			// block lets a player that was already released by onCompletion fall through to
			// creating a new one.
			if (mp3 != null && mp3.isPlaying()) {
				mp3.stop();
				mp3.release();
			}
		} catch (Exception ex) {
		}
		mp3 = MediaPlayer.create(this, idResource);
		// While looping, the player never reaches completion, so the release in onCompletion only
		// applies to the non-looping overload.
		mp3.setOnCompletionListener(this);
		mp3.setLooping(true);
		mp3.start();
	}

	protected void startMediaPlayer(int idResource, boolean looping) {
		try {
			if (mp3 != null && mp3.isPlaying()) {
				mp3.stop();
				mp3.release();
			}
		} catch (Exception ex) {
		}
		mp3 = MediaPlayer.create(this, idResource);
		mp3.setOnCompletionListener(this);
		// With looping off, onCompletion releases the player when playback ends. mp3 still points
		// to it afterwards, so a later stopMedia call ends up in its catch block.
		mp3.setLooping(looping);
		mp3.start();
	}

	/**
	 * Each call creates a separate player that releases itself when it finishes; mp3Sound holds
	 * only the latest one.
	 */
	protected void startSound(int idResourece) {

		mp3Sound = MediaPlayer.create(this, idResourece);
		mp3Sound.setOnCompletionListener(new OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		mp3Sound.setLooping(false);
		mp3Sound.start();
	}

	protected void stopMedia() {
		// A null or already released mp3 raises an exception here, and that exception is caught
		// and printed.
		try {
			mp3.stop();
			mp3.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		try {
			// Runs for the background players registered in startMediaPlayer.
			mp.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {

	}

	protected void showMessage(String message) {
		AlertDialog.Builder al = new AlertDialog.Builder(this);
		al.setTitle(getString(R.string.app_name));
		al.setMessage(message);
		// A null listener means Ok just dismisses the dialog.
		al.setPositiveButton("Ok", null);
		al.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopMedia();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Stops the music and finishes before the key is still passed on to the default
			// handling.
			stopMedia();
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	public void startBrowser(String url) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(url));
		// Throws ActivityNotFoundException if no installed app can open the URI.
		startActivity(browserIntent);
	}

}
