/*
 * Robolectric tests that drive the quiz through clicks, looper time and its dialogs, reading the
 * activity's package-visible fields to find the right answer. setUp resets the static settings the
 * activity reads, and each test builds a fresh activity. idleOneSecond advances the main looper
 * clock so the delayed step after an answer runs. The helpers derive right and wrong answers from
 * rightAnswerPos, so no test depends on the shuffled order.
 */
package com.quasanex.cricketquizlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.quasanex.param.Param;
import com.quasanex.param.QuestionAnswer;
import com.quasanex.settting.Setting;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class InGameTest {

	@Before
	public void setUp() {
		// Gives every media source a 100 ms duration and no preparation delay, so the shadow
		// player can prepare the sounds without a registered file.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// These static fields outlive a single activity, so each test starts from the first test
		// type with sound off and a zero best streak.
		Param.testTypeIndex = 0;
		Param.isSoundOn = false;
		Param.resultIndex = 0;
		Setting.setTopTreak(0);
	}

	static InGameActivity start() {
		return Robolectric.buildActivity(InGameActivity.class).setup().get();
	}

	/**
	 * In on-screen order, so index rightAnswerPos - 1 is the right answer.
	 */
	static TextView[] answers(InGameActivity game) {
		return new TextView[] { game.answer1, game.answer2, game.answer3, game.answer4 };
	}

	/**
	 * questionOrderArray maps the position index to a question in data, giving the question on
	 * screen.
	 */
	static QuestionAnswer shown(InGameActivity game) {
		return game.data.get(game.questionOrderArray.get(game.index));
	}

	/**
	 * rightAnswerPos runs 1 to 4, so pos % 4 never equals pos - 1: pos 1 gives index 1, pos 4
	 * gives index 0.
	 */
	static TextView wrongAnswer(InGameActivity game) {
		return answers(game)[game.rightAnswerPos % 4];
	}

	/**
	 * Runs every task the activity posted with a delay of up to one second.
	 */
	static void idleOneSecond() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void playStartsTheQuiz() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.btnPlay.performClick();
		assertEquals(InGameActivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void quizShowsQuestionsOfTheChosenTypeWithShuffledAnswers() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// Moves the type index from 0 to 1, shown as ODI; the quiz is built from the intent the
		// menu started.
		menu.btnNext.performClick();
		InGameActivity game = Robolectric.buildActivity(InGameActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		assertTrue(game.data.size() >= 5);
		for (QuestionAnswer q : game.data)
			assertEquals("ODI", q.getTypeOfTest());

		QuestionAnswer q = shown(game);
		assertEquals(q.getQuestion(), game.questionText.getText().toString());
		List<String> shownAnswers = new ArrayList<String>();
		for (TextView answer : answers(game))
			shownAnswers.add(answer.getText().toString());
		assertEquals(q.getRightAnswer(), shownAnswers.get(game.rightAnswerPos - 1));
		assertEquals(new HashSet<String>(Arrays.asList(q.getRightAnswer(), q.getWrongAnswer1(),
				q.getWrongAnswer2(), q.getWrongAnswer3())), new HashSet<String>(shownAnswers));
	}

	@Test
	public void allTypesPlayTogetherAndUnderscoresBecomeCommas() {
		// Index 3 plays every type together, and questions are expected to show ", " where the
		// file has underscores.
		Param.testTypeIndex = 3;
		InGameActivity game = start();
		HashSet<String> types = new HashSet<String>();
		boolean comma = false;
		for (QuestionAnswer q : game.data) {
			types.add(q.getTypeOfTest());
			comma |= q.getQuestion().contains(", ");
		}
		assertEquals(new HashSet<String>(Arrays.asList("TEST", "ODI", "T20")), types);
		assertTrue(comma);

		// Must be a permutation of 0..size-1: every index present and, with the size check, none
		// repeated.
		List<Integer> order = game.randomArray(game.data.size());
		for (int i = 0; i < game.data.size(); i++)
			assertTrue(order.contains(i));
		assertEquals(game.data.size(), order.size());
	}

	@Test
	public void rightAnswerRaisesStreakAndMovesOnAfterOneSecond() {
		InGameActivity game = start();
		// The first right answer shows result_correct1, sets the score to 1 and stores 1 as
		// topTreak.
		answers(game)[game.rightAnswerPos - 1].performClick();
		assertEquals(View.VISIBLE, game.result.getVisibility());
		assertEquals(R.drawable.result_correct1, MenuTest.background(game.result));
		assertEquals("1", game.scoreView.getText().toString());
		assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
				.getInt("topTreak", 0));

		// Clicked while the result still shows, a wrong answer changes nothing.
		wrongAnswer(game).performClick();
		assertEquals("1", game.scoreView.getText().toString());
		// After the wait the result hides, index moves to 1 and no dialog opens.
		idleOneSecond();
		assertEquals(View.INVISIBLE, game.result.getVisibility());
		assertEquals(1, game.index);
		assertEquals(shown(game).getQuestion(), game.questionText.getText().toString());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		answers(game)[game.rightAnswerPos - 1].performClick();
		// The art follows the streak, so a second right answer in a row shows result_correct2.
		assertEquals(R.drawable.result_correct2, MenuTest.background(game.result));
		assertEquals("2", game.scoreView.getText().toString());
	}

	@Test
	public void rightAnswerOnTheLastQuestionStartsTheListAgain() {
		InGameActivity game = start();
		// Answering every question right wraps index to 0, with the score equal to the number of
		// questions.
		for (int i = 0; i < game.data.size(); i++) {
			answers(game)[game.rightAnswerPos - 1].performClick();
			idleOneSecond();
		}
		assertEquals(0, game.index);
		assertEquals(shown(game).getQuestion(), game.questionText.getText().toString());
		assertEquals(String.valueOf(game.data.size()), game.scoreView.getText().toString());
	}

	@Test
	public void wrongAnswerAsksToTryAgain() {
		InGameActivity game = start();
		answers(game)[game.rightAnswerPos - 1].performClick();
		idleOneSecond();
		// A wrong answer shows result_out, and a try-again dialog follows one second later.
		wrongAnswer(game).performClick();
		assertEquals(R.drawable.result_out, MenuTest.background(game.result));
		idleOneSecond();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Back must not dismiss the dialog.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());

		// Positive moves on to index 2 and resets the score to 0, while the stored best streak
		// stays 1.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, game.index);
		assertEquals(shown(game).getQuestion(), game.questionText.getText().toString());
		assertEquals("0", game.scoreView.getText().toString());
		assertEquals(1, Setting.getTopTreak());

		wrongAnswer(game).performClick();
		idleOneSecond();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
	}

	@Test
	public void homeClosesTheQuiz() {
		ActivityController<InGameActivity> controller = Robolectric.buildActivity(InGameActivity.class).setup();
		InGameActivity game = controller.get();
		// Closing and destroying before the delayed dialog's second passes must leave no dialog
		// shown.
		wrongAnswer(game).performClick();
		game.btnMenu.performClick();
		assertTrue(game.isFinishing());
		controller.pause().stop().destroy();
		idleOneSecond();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void backKeyStopsTheSoundAndClosesTheQuiz() {
		Param.isSoundOn = true;
		InGameActivity game = start();
		answers(game)[game.rightAnswerPos - 1].performClick();
		MediaPlayer sound = game.mp3;
		assertTrue(sound.isPlaying());
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// END is the shadow state after release, so back releases the sound before finishing.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
		assertTrue(game.isFinishing());
	}
}
