/*
 * A mutable holder with no logic, in which each field stays null until its setter runs. The quiz
 * tests compare typeOfTest with TEST, ODI or T20. They also expect the right answer and the three
 * wrong answers to be exactly the four answers on screen, in any order.
 */
package com.quasanex.param;

/**
 * One question of the question file: its test type, the question, the right answer and three
 * wrong answers.
 */
public class QuestionAnswer {
	/**
	 * Kept as text and compared by name, not as an index.
	 */
	private String typeOfTest;
	private String question;
	private String rightAnswer;
	private String wrongAnswer1;
	private String wrongAnswer2;
	private String wrongAnswer3;

	public String getTypeOfTest() {
		return typeOfTest;
	}

	public void setTypeOfTest(String typeOfTest) {
		this.typeOfTest = typeOfTest;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getRightAnswer() {
		return rightAnswer;
	}

	public void setRightAnswer(String rightAnswer) {
		this.rightAnswer = rightAnswer;
	}

	public String getWrongAnswer1() {
		return wrongAnswer1;
	}

	public void setWrongAnswer1(String wrongAnswer1) {
		this.wrongAnswer1 = wrongAnswer1;
	}

	public String getWrongAnswer2() {
		return wrongAnswer2;
	}

	public void setWrongAnswer2(String wrongAnswer2) {
		this.wrongAnswer2 = wrongAnswer2;
	}

	public String getWrongAnswer3() {
		return wrongAnswer3;
	}

	public void setWrongAnswer3(String wrongAnswer3) {
		this.wrongAnswer3 = wrongAnswer3;
	}
}
