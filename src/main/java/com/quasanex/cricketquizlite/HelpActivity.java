/*
 * Shows the help layout with one exit button, positioned and scaled through BaseActivity and
 * aligned to the bottom center. Tapping the button plays a short sound when sound is enabled, then
 * closes the screen.
 */
package com.quasanex.cricketquizlite;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.quasanex.param.Param;
import com.devsoft.core.PositionPx;
import com.devsoft.core.SizePx;

public class HelpActivity extends BaseActivity {

	Button btnExit;
	private PositionPx paramExit = new PositionPx(new SizePx(120f, 120f), 0, 90, 0, 0);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		initControl();
	}

	@Override
	protected void initControl() {
		super.initControl();
		btnExit = findViewById(R.id.btnexit);

		// Row 0 holds the alignment rules for the exit button.
		propertiesButton = new int[][] { 
				{ RelativeLayout.ALIGN_PARENT_BOTTOM,
						RelativeLayout.CENTER_HORIZONTAL } };

		SettingLayout(btnExit, paramExit, dpi, propertiesButton[0]);

		btnExit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Played without looping, so onCompletion releases the player when the sound ends.
				if(Param.isSoundOn) startMediaPlayer(R.raw.icon_sound, false);
				finish();
			}
		});
	}

}
