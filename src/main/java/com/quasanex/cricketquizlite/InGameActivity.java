/*
 * Runs one quiz game: it reads questions from a raw comma-separated resource, keeps those matching
 * the test type chosen on the menu (or every one when that type is "ALL"), shuffles their order
 * and shows one at a time with the right answer in a random one of four slots. A tap on a slot is
 * compared with the right slot. A right answer shows an image, raises the streak score, stores a
 * new top streak and moves on after one second. A wrong answer shows an image and, after one
 * second, opens a dialog that either restarts the streak or quits. The delays run through Handler
 * and Runnable pairs, and isAnswer ignores further taps until the next question is shown.
 */
package com.quasanex.cricketquizlite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasanex.param.Param;
import com.quasanex.param.QuestionAnswer;
import com.quasanex.settting.Setting;
import com.zaldenia.playads.PlayAds;
import com.devsoft.core.PositionPx;
import com.devsoft.core.SizePx;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

public class InGameActivity extends BaseActivity {
	Button btnMenu;
	
	/**
	 * Layout values per view; each is handed to SettingLayout in initControl together with the
	 * matching rule row.
	 */
	private PositionPx paramMenu = new PositionPx(new SizePx(120,120),20,0,0,20);
	private PositionPx paramQuestion = new PositionPx(new SizePx(778, 440),-20,0,0,0);
	private PositionPx paramAnswer1 = new PositionPx(new SizePx(700, 100),15,0,0,0);
	private PositionPx paramAnswer2 = new PositionPx(new SizePx(700, 100),15,0,0,0);
	private PositionPx paramAnswer3 = new PositionPx(new SizePx(700, 100),15,0,0,0);
	private PositionPx paramAnswer4 = new PositionPx(new SizePx(700, 100),15,0,0,0);
	private PositionPx paramTopTreak = new PositionPx(new SizePx(776, 226),0,150,0,0);
	private PositionPx paramQuestionText = new PositionPx(new SizePx(750, 280),120,0,0,0);
	private PositionPx paramResult = new PositionPx(new SizePx(800, 763),0,0,0,0);
	private PositionPx paramScoreView = new PositionPx(new SizePx(376, 226),0,150,0,0);
	/**
	 * Set after any answer tap and cleared only by viewQuestion, so taps during the one-second
	 * delay or while the dialog is open are ignored.
	 */
	boolean isAnswer =false;
	
	TextView question,answer1,answer2,answer3,answer4;
	TextView topTreak,result,questionText,scoreView;
	
	// handle result
	int rightAnswerPos;
	/**
	 * Built once in onCreate before any answer can be checked, since the wrong-answer handler only
	 * shows it.
	 */
	Dialog dialogResult ;
	/**
	 * Shuffled indexes into data; index is a position in this list, not in data.
	 */
	ArrayList<Integer> questionOrderArray;
	ArrayList<Integer> answerRandomArray;
	
	ArrayList<QuestionAnswer> data;
	int index;
	/**
	 * Current streak of right answers; the "Yes" choice in the dialog resets it to zero.
	 */
	int score;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ingame);
		initControl();
		
		initDialog();
               
           // Starts the ad library and shows an ad once the game screen and dialog are ready.
           PlayAds.init(this,0,"YOUR_PLAYADS_APP_HASH");    
		PlayAds.show(this);
		
	}
	
	@Override
	protected void initControl(){
		super.initControl();
		
		btnMenu = findViewById(R.id.btnhome);		
		question = findViewById(R.id.question);
		questionText = findViewById(R.id.questionText);
		
		answer1 = findViewById(R.id.answer1);
		answer2 = findViewById(R.id.answer2);
		answer3 = findViewById(R.id.answer3);
		answer4 = findViewById(R.id.answer4);		
				
		topTreak = findViewById(R.id.toptreak);
		result = findViewById(R.id.result);
		scoreView = findViewById(R.id.scoreView);
		
		// Tall screens get tighter spacing: the answer slots go from 15 to 10 and the streak and
		// score views from 150 to 100 in the same argument position.
		if(screenPx.getHeight() > 820){
			paramAnswer1 = new PositionPx(new SizePx(700, 100),10,0,0,0);
			paramAnswer2 = new PositionPx(new SizePx(700, 100),10,0,0,0);
			paramAnswer3 = new PositionPx(new SizePx(700, 100),10,0,0,0);
			paramAnswer4 = new PositionPx(new SizePx(700, 100),10,0,0,0);
			paramTopTreak = new PositionPx(new SizePx(776, 226),0,100,0,0);
			paramScoreView = new PositionPx(new SizePx(376, 226),0,100,0,0);
		}
					
        // Row n pairs with the n-th SettingLayout call below; the answers stack under one another
        // with BELOW.
        propertiesButton = new int [][]{
                {   RelativeLayout.ALIGN_PARENT_TOP	,RelativeLayout.ALIGN_PARENT_RIGHT},
                {   RelativeLayout.ALIGN_PARENT_TOP	,RelativeLayout.CENTER_HORIZONTAL},
                {   RelativeLayout.BELOW				,RelativeLayout.CENTER_HORIZONTAL},
                {   RelativeLayout.BELOW				,RelativeLayout.CENTER_HORIZONTAL},
                {   RelativeLayout.BELOW				,RelativeLayout.CENTER_HORIZONTAL},
                {   RelativeLayout.BELOW				,RelativeLayout.CENTER_HORIZONTAL},
                {   RelativeLayout.ALIGN_PARENT_BOTTOM	,RelativeLayout.CENTER_HORIZONTAL},
                {RelativeLayout.ALIGN_PARENT_TOP	,RelativeLayout.CENTER_HORIZONTAL},
                {RelativeLayout.CENTER_VERTICAL	,RelativeLayout.CENTER_HORIZONTAL},
                {   RelativeLayout.ALIGN_PARENT_BOTTOM	,RelativeLayout.ALIGN_PARENT_RIGHT}
        };
        
        // Rows marked BELOW above give the id of the view to sit under here: answer1 under the
        // question, answer2 under answer1, and so on; the other rows hold -1.
        propertiesValue = new int [][]{
                {-1,-1},
                {-1,-1},
                {R.id.question , -1},	// below question
                {R.id.answer1 , -1},	// below answer
                {R.id.answer2 , -1},	// below answer
                {R.id.answer3 , -1},	// below answer
                {-1,-1},
                {-1,-1}
        };
        
        SettingLayout(btnMenu, paramMenu, dpi,propertiesButton[0],propertiesValue[0]);
        SettingLayout(question, paramQuestion, dpi, propertiesButton[1],propertiesValue[1]);
        SettingLayout(answer1, paramAnswer1, dpi, propertiesButton[2],propertiesValue[2]);
        SettingLayout(answer2, paramAnswer2, dpi, propertiesButton[3],propertiesValue[3]);
        SettingLayout(answer3, paramAnswer3, dpi, propertiesButton[4],propertiesValue[4]);
        SettingLayout(answer4, paramAnswer4, dpi, propertiesButton[5],propertiesValue[5]);
        
        SettingLayout(topTreak, paramTopTreak, dpi, propertiesButton[6],propertiesValue[6]);
        SettingLayout(questionText, paramQuestionText, dpi, propertiesButton[7],propertiesValue[7]);
        
        // The result image uses the overload without an anchor row and is centered both ways over
        // the question.
        SettingLayout(result, paramResult, dpi, propertiesButton[8]);  
        SettingLayout(scoreView, paramScoreView, dpi, propertiesButton[9],propertiesValue[6]);
        //End initial
             
		result.setVisibility(View.INVISIBLE);	
		btnMenu.setOnClickListener(this);
		
		question.setOnClickListener(this);
		answer1.setOnClickListener(this);
		answer2.setOnClickListener(this);
		answer3.setOnClickListener(this);
		answer4.setOnClickListener(this);
		
		// Starts each game with the first right-answer image and sound, since checkingAnswer
		// alternates between 0 and 1.
		Param.resultIndex=0;
		
		configTextView();
		
		// data must be loaded before the order list is built from its size, and both must exist
		// before viewQuestion runs.
		loadingData(Param.testTypeIndex);
		
		questionOrderArray = new ArrayList<Integer>(randomArray(data.size()));
				
		index	= 0;
		score	= 0;
				
		settingTextSize( scoreView);
		scoreView.setGravity(Gravity.CENTER);
		scoreView.setText(String.valueOf(score));
		
		viewQuestion(index);
	}
	
	public void configTextView(){
		
		Typeface font1 = Typeface.createFromAsset(getAssets(), "VLITHOS.TTF");
		questionText.setTypeface(font1,Typeface.BOLD);
		
		answer1.setTypeface(font1);
		answer2.setTypeface(font1);
		answer3.setTypeface(font1);
		answer4.setTypeface(font1);
		
		scoreView.setTypeface(font1,Typeface.BOLD);
		SettingTextSize(scoreView,dpi,Gravity.NO_GRAVITY);
	}
	
	@Override
	public void onClick(View v){
		super.onClick(v);
		switch (v.getId()) {
			// Plays the click sound when sound is on, then closes the game.
			case R.id.btnhome:	
				if(Param.isSoundOn){
					startMediaPlayer(R.raw.icon_sound, false);
				}			
				finish();
				break;
			case R.id.answer1:
				// isAnswer is set even when the check is skipped, so only the first tap per
				// question counts.
				if(!isAnswer)
					checkingAnswer(1);
				isAnswer = true;
				break;
			case R.id.answer2:
				if(!isAnswer)
					checkingAnswer(2);
				isAnswer = true;
				break;
			case R.id.answer3:
				if(!isAnswer)
					checkingAnswer(3);
				isAnswer = true;
				break;
			case R.id.answer4:
				if(!isAnswer)
					checkingAnswer(4);
				isAnswer = true;
				break;
			default:
		}
	}
	
	public void initDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Wrong anwer!...");
        builder.setMessage("Do you want to try again?");
        // Not cancelable, so the back key cannot close the dialog and the user must pick Yes or
        // No.
        builder.setCancelable(false);
        builder.setPositiveButton(
	            "Yes",
	            new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                   
	                	result.setVisibility(View.INVISIBLE);
	    				// Moves on instead of repeating the missed question, wrapping at the end;
	    				// with 5 questions and index 4 it shows position 0. The streak restarts at
	    				// zero.
	    				index = (index + 1) % questionOrderArray.size();
	    				score = 0;
	    				scoreView.setText(String.valueOf(score));
	    				viewQuestion(index);
	                }
	            });
        
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {                                             
            	result.setBackgroundResource(R.drawable.result_game_over);
            	InGameActivity.this.finish();
            }
        });
        
        dialogResult = builder.create();
	}
	public void loadingData(int testTypeIndex){
		
		InputStream inputStream;
		InputStreamReader inputreader;
	    BufferedReader buffreader;
	    String lineData = "";
	    String subString_data [];
	    
	    // Reads the static menu choice directly; the type in each line's first field is compared
	    // with this name.
	    String testName = Param.testNameArr[Param.testTypeIndex];
	    
		inputStream = getResources().openRawResource(R.raw.data_20140724);
	
		inputreader = new InputStreamReader(inputStream);
		
		buffreader = new BufferedReader(inputreader);
		
		data = new ArrayList<QuestionAnswer>();
		
		int i =0;
		try {
			while(( lineData=buffreader.readLine()) != null)
			{
				// Blank lines are skipped.
				if (lineData.length()!=0){
					
					Log.d("question error line", String.valueOf(i++));
					
					// Commas separate fields, so text that needs a comma stores "_" and is turned
					// back below. Lines with fewer than six fields are dropped and fields past the
					// sixth are ignored.
					subString_data = lineData.split(",") ;
					if ( subString_data.length >= 6){
						QuestionAnswer temp = new QuestionAnswer();
						
						// replace "_" by ","
						
						temp.setTypeOfTest(subString_data[0].replace("_", ","));
						temp.setQuestion(subString_data[1].replace("_", ","));
						temp.setRightAnswer(subString_data[2].replace("_", ","));
						temp.setWrongAnswer1(subString_data[3].replace("_", ","));
						temp.setWrongAnswer2(subString_data[4].replace("_", ","));
						temp.setWrongAnswer3(subString_data[5].replace("_", ","));
						
						
						
						// "ALL" keeps every parsed line; any other name keeps only lines whose
						// type field matches it exactly.
						if(testName.equals("ALL")){
							data.add(temp);
						}
						else if(temp.getTypeOfTest().equals(testName)){
							data.add(temp);
						}			
					}
					
				}
							
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			try {
				buffreader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	public void viewQuestion(int position){
		
		// Re-enables answer taps for the new question.
		isAnswer = false;
		QuestionAnswer temp = data.get(questionOrderArray.get(position)); 
		
		questionText.setText(temp.getQuestion());
		
		
		// Picks slot 1 to 4 for the right answer; the three wrong answers fill the other slots in
		// order. With 3, answer3 shows the right text and answer1, answer2, answer4 show wrong
		// answers 1, 2, 3.
		rightAnswerPos = new Random().nextInt(4) + 1;
		// set the answers.
			
		switch(rightAnswerPos) {
			case 1:
					answer1.setText(temp.getRightAnswer());
					answer2.setText(temp.getWrongAnswer1());
					answer3.setText(temp.getWrongAnswer2());
					answer4.setText(temp.getWrongAnswer3());
						break;
			case 2:
					answer2.setText(temp.getRightAnswer());
					answer1.setText(temp.getWrongAnswer1());
					answer3.setText(temp.getWrongAnswer2());
					answer4.setText(temp.getWrongAnswer3());
					
						break;
			case 3:
					answer3.setText(temp.getRightAnswer());
					answer1.setText(temp.getWrongAnswer1());
					answer2.setText(temp.getWrongAnswer2());
					answer4.setText(temp.getWrongAnswer3());
						break;
			case 4:
					answer4.setText(temp.getRightAnswer());
					answer1.setText(temp.getWrongAnswer1());
					answer2.setText(temp.getWrongAnswer2());
					answer3.setText(temp.getWrongAnswer3());
						break;
		}	
		
	}
	
	/**
	 * Returns 0..range-1 in random order by drawing and removing a random element from the pool
	 * until it is empty; range 0 gives an empty list. For range 3: pool [0,1,2], draw position 1
	 * gives [1] and pool [0,2], draw position 0 gives [1,0], then the last one left gives [1,0,2].
	 */
	public ArrayList<Integer> randomArray(int range){
		ArrayList<Integer> result = new ArrayList<Integer>();
		ArrayList<Integer> middle = new ArrayList<Integer>();
		
		for (int i= 0; i<range;i++){
			middle.add(i);
		}
		
		int length = middle.size();
		
		Random rand = new Random();
		int position =0;
		
		for (int i= 0; i< length;i++){
			if(middle.size()>1){
				position = rand.nextInt(middle.size());
				result.add(middle.get(position));
				middle.remove(position);
			}
			else { 
				if (middle.size() == 1) {
					result.add(middle.get(0));
				}
			}
			
		}
		
		return result;
	}
	
	/**
	 * Runs on the main thread after a right answer: it hides the result image and shows the next
	 * question, going back to the first one after the last.
	 */
	Handler handleResultRight = new Handler() {

   	 @Override
        public void handleMessage(Message msg) {
   		 result.setVisibility(View.INVISIBLE);
			index = (index + 1) % questionOrderArray.size();
			viewQuestion(index);
        }
	
	};
	
	/**
	 * Posted with a delay by checkingAnswer; it only sends a message, so handleMessage does the
	 * view work on the handler's thread.
	 */
	Runnable runResultRight = new Runnable() {
		
		@Override
		public void run() {
			handleResultRight.sendEmptyMessage(0);
		}
	};
	
	/**
	 * Shows the retry dialog once the wrong-answer image has been on screen for the delay.
	 */
	Handler handleResultWrong = new Handler() {
	
		 @Override
		 public void handleMessage(Message msg) {
			 dialogResult.show();
		 }
	};
	
	Runnable runResultWrong = new Runnable() {
		
		@Override
		public void run() {
			handleResultWrong.sendEmptyMessage(0);
		}
	};
	
	// check answer
	public void checkingAnswer(int positionChose){
		
		// Slot numbers are 1-based, matching the values passed from onClick and the range of
		// rightAnswerPos.
		if (positionChose == rightAnswerPos) {
			
			// Alternates between two right-answer images and sounds (entries 0 and 1) on each
			// right answer.
			result.setBackgroundResource(Param.backgroundRight[Param.resultIndex]);
			
			if(Param.isSoundOn){
				startMediaPlayer(Param.soundArray[Param.resultIndex],false);
			}
			
			
			// 0 -> 1 or 1 -> 0
			if(Param.resultIndex == 0){
				Param.resultIndex =1; 
			}
			else Param.resultIndex = 0;
			
			result.setVisibility(View.VISIBLE);
			score++;
			scoreView.setText(String.valueOf(score));
			
			// A new best streak is written to the settings at once, so the menu shows it on
			// return.
			if(score > Setting.getTopTreak()){
				Setting.setTopTreak(score);
				Setting.save(this);
			}			
			
			// Keeps the result image visible for one second before the next question.
			handleResultRight.postDelayed(runResultRight, 1000);
		}
		else {		
			// turn wrong
			result.setBackgroundResource(Param.backgroundRight[2]);
			
			if(Param.isSoundOn){
				startMediaPlayer(Param.soundArray[Param.resultIndex+2],false);
			}		
			
			result.setVisibility(View.VISIBLE);
			handleResultWrong.postDelayed(runResultWrong, 1000);
			
		}
		
		
	}
	
	/**
	 * Picks a text size from the screen height: above 820 gives 100, below 330 gives 40, otherwise
	 * 60 (a height of 600 gives 60).
	 */
	public void settingTextSize(TextView view){
		if(screenPx.getHeight() > 820){
			view.setTextSize(100);
		}
		else {
			if(screenPx.getHeight() < 330){
				view.setTextSize(40);	
			}
			else view.setTextSize(60);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops delayed callbacks that are still pending, so none run after the activity is gone.
		handleResultRight.removeCallbacks(runResultRight);
		handleResultWrong.removeCallbacks(runResultWrong);
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            
    }	
}
