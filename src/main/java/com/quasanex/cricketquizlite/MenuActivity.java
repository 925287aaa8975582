/*
 * Shows the main menu: it lays out its buttons relative to the play button, loads the saved
 * settings and shows the best streak. The sound, test-type and navigation buttons change static
 * Param state that InGameActivity reads. Previous and next move Param.testTypeIndex within 0 to 3
 * and redraw the test-type button to match. Play and help start their activities, exit closes the
 * menu, and onResume refreshes the best streak because a game may have saved a new one.
 */
package com.quasanex.cricketquizlite;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasanex.param.Param;
import com.quasanex.settting.Setting;
import com.zaldenia.playads.PlayAds;
import com.devsoft.core.PositionPx;
import com.devsoft.core.SizePx;

public class MenuActivity extends BaseActivity {
	
	Button btnSound;
	Button btnExit;
	Button btnPlay;
	Button btnTestType;
	Button btnPrevious;
	Button btnNext;
	Button btnHelp;
	TextView topTreak;
	TextView scoreView;
	
	/**
	 * Layout values per view, passed to SettingLayout in the same order as the rule rows below.
	 */
	private PositionPx paramSound = new PositionPx(new SizePx(120, 120),150,0,200,0);
    private PositionPx paramExit = new PositionPx(new SizePx(120, 120),150,0,0,200);
    private PositionPx paramPlay = new PositionPx(new SizePx(380, 130),310,0,0,0);
    private PositionPx paramTesType = new PositionPx(new SizePx(380, 130),115,0,0,0);
    private PositionPx paramPrevious = new PositionPx(new SizePx(130, 130),115,0,70,0);
    private PositionPx paramNext = new PositionPx(new SizePx(130, 130),115,0,0,70);
    private PositionPx paramHelp = new PositionPx(new SizePx(380, 130),115,0,0,0);
    private PositionPx paramTopTreak = new PositionPx(new SizePx(776, 289),0,0,0,0);
    private PositionPx paramScoreView = new PositionPx(new SizePx(376, 206),0,30,0,0);
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		initControl();		
		
		// Loads the saved top streak before initControl's displayed value is refreshed in
		// onResume.
		Setting.load(this);
		// Sound is switched on each time the menu is created, whatever it was before.
		Param.isSoundOn= true;		
		PlayAds.init(this,0,"YOUR_PLAYADS_APP_HASH");		
		PlayAds.show(this);
		
	}
	
	@Override
	protected void initControl(){
		super.initControl();
		
		btnSound = findViewById(R.id.btnsound);
		btnExit = findViewById(R.id.btnexit);
		btnPlay = findViewById(R.id.btnplay);
		btnTestType = findViewById(R.id.btntest);
		btnPrevious = findViewById(R.id.btnprevious);
		btnNext = findViewById(R.id.btnnext);
		btnHelp = findViewById(R.id.btnhelp);
		
		topTreak = findViewById(R.id.toptreak);
		scoreView = findViewById(R.id.scoreView);
        
        // Row n pairs with the n-th SettingLayout call; test type, previous and next sit below the
        // play button and help below test type.
        propertiesButton = new int [][]{
                {RelativeLayout.ALIGN_PARENT_TOP	,RelativeLayout.ALIGN_PARENT_LEFT},
                {RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.ALIGN_PARENT_RIGHT},
                {RelativeLayout.ALIGN_PARENT_TOP	,RelativeLayout.CENTER_HORIZONTAL},
                {   RelativeLayout.BELOW				,RelativeLayout.CENTER_HORIZONTAL},
                {RelativeLayout.BELOW	,RelativeLayout.ALIGN_PARENT_LEFT},
                {RelativeLayout.BELOW	,RelativeLayout.ALIGN_PARENT_RIGHT},
                {RelativeLayout.BELOW	,RelativeLayout.CENTER_HORIZONTAL},
                {RelativeLayout.ALIGN_PARENT_BOTTOM	,RelativeLayout.CENTER_HORIZONTAL},
                {RelativeLayout.ALIGN_PARENT_BOTTOM	,RelativeLayout.ALIGN_PARENT_RIGHT}
        };
        
        // Anchor ids for the BELOW rows; the other rows hold -1.
        propertiesValue = new int [][]{
                {-1,-1},  
                {-1,-1},
                {-1,-1},
                {R.id.btnplay , -1},
                {R.id.btnplay , -1},
                {R.id.btnplay , -1},
                {R.id.btntest , -1},
                {-1,-1}
        };
        
        SettingLayout(btnSound, paramSound, dpi,propertiesButton[0],propertiesValue[0]);
        SettingLayout(btnExit, paramExit, dpi, propertiesButton[1],propertiesValue[1]);
        SettingLayout(btnPlay, paramPlay, dpi, propertiesButton[2],propertiesValue[2]);
        SettingLayout(btnTestType, paramTesType, dpi, propertiesButton[3],propertiesValue[3]);
        
        SettingLayout(btnPrevious, paramPrevious, dpi, propertiesButton[4],propertiesValue[4]);
        SettingLayout(btnNext, paramNext, dpi, propertiesButton[5],propertiesValue[5]);
        
        SettingLayout(btnHelp, paramHelp, dpi, propertiesButton[6],propertiesValue[6]);
        SettingLayout(topTreak, paramTopTreak, dpi, propertiesButton[7],propertiesValue[7]);
        
        // The score view uses the overload without an anchor row and sits at the bottom right.
        SettingLayout(scoreView, paramScoreView, dpi, propertiesButton[8]);
        
        //End initial        
		
		btnSound.setOnClickListener(this);
		btnExit.setOnClickListener(this);
		btnPlay.setOnClickListener(this);
		btnTestType.setOnClickListener(this);
		btnPrevious.setOnClickListener(this);
		btnNext.setOnClickListener(this);
		btnHelp.setOnClickListener(this);
		
		Typeface font1 = Typeface.createFromAsset(getAssets(), "VLITHOS.TTF");
		scoreView.setTypeface(font1,Typeface.BOLD);
		
		settingTextSize(scoreView);
		scoreView.setGravity(Gravity.RIGHT);
		scoreView.setText(String.valueOf(Setting.getTopTreak()) +" ");
		updateBackground();
	}
	
	/**
	 * Runs again when the menu comes back to the front, so a top streak saved during a game is
	 * shown.
	 */
	@Override
	protected void onResume(){		
		super.onResume();
		scoreView.setText(String.valueOf(Setting.getTopTreak()) +" ");
		
	}
	
	/**
	 * Same height thresholds as the game screen but smaller sizes: above 820 gives 80, below 330
	 * gives 25, otherwise 48.
	 */
	public void settingTextSize(TextView view){
		if(screenPx.getHeight() > 820){
			view.setTextSize(80);
		}
		else {
			if(screenPx.getHeight() < 330){
				view.setTextSize(25);	
			}
			else view.setTextSize(48);
		}
	}
	
	@Override
	public void onClick(View v){
		super.onClick(v);
		switch (v.getId()) {			
			case R.id.btnexit:
				if(Param.isSoundOn){
					startMediaPlayer(R.raw.icon_sound, false);
				}
				finish();
				break;
			case R.id.btnsound :
				// Checks the state before flipping it: when sound was off, the "on" image is shown
				// and the click sound plays; when it was on, only the "off" image is set.
				if(!Param.isSoundOn){
					btnSound.setBackgroundResource(R.drawable.btnsoundon);
					startMediaPlayer(R.raw.icon_sound, false);
				}
				else btnSound.setBackgroundResource(R.drawable.btnsoundoff);
				Param.isSoundOn = !Param.isSoundOn;
				break;
			case R.id.btnplay :
				if(Param.isSoundOn){
					startMediaPlayer(R.raw.play, false);
				}
				// The game reads Param.testTypeIndex and Param.isSoundOn as they are at this
				// moment.
				Intent inGame = new Intent(this, InGameActivity.class);
				this.startActivity(inGame);
								
				break;
			case R.id.btntest:
				if(Param.isSoundOn){
					startMediaPlayer(R.raw.icon_sound, false);
				}
				
				break;
			case R.id.btnprevious:
				// Stays at 0 on the first type; the click sound still plays at the bound.
				if(Param.testTypeIndex > 0) {
					Param.testTypeIndex--;
					updateBackground();
				}
	
				if(Param.isSoundOn){
					startMediaPlayer(R.raw.icon_sound, false);
				}
				break;
			case R.id.btnnext:
				// Upper bound 3 matches the four cases in updateBackground.
				if(Param.testTypeIndex <3 ){
					Param.testTypeIndex++;
					updateBackground();
				}
				if(Param.isSoundOn){
					startMediaPlayer(R.raw.icon_sound, false);
				}
				break;
			case R.id.btnhelp:
				Intent help = new Intent(this,HelpActivity.class);
				this.startActivity(help);
				if(Param.isSoundOn){
					startMediaPlayer(R.raw.icon_sound, false);
				}
				
				break;
			default:
		}
	}
	
	/**
	 * Maps test type 0 to 3 to its button image; any other value leaves the image unchanged.
	 */
	public void updateBackground(){
		switch(Param.testTypeIndex){
		case 0:btnTestType.setBackgroundResource(R.drawable.btntest);
				break;
		case 1:btnTestType.setBackgroundResource(R.drawable.btnodi);
				break;
		case 2:btnTestType.setBackgroundResource(R.drawable.btnt20);
				break;
		case 3:btnTestType.setBackgroundResource(R.drawable.btnall);
				break;
			}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            
    }
	

}
