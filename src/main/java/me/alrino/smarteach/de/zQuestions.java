/*
 * Binds the question-words layout, chart and English hint to score group 6 for the shared topic
 * screen.
 */
package me.alrino.smarteach.de;

/**
 * Question words screen for score group 6.
 */
public class zQuestions extends zTopic {

	public zQuestions() {
		super(R.layout.z_questions, R.drawable.z_questions, 6,
				"WER = who, WAS = what, WANN = when, WO = where, WOHIN = where to, WARUM = why, WIE = how, WIE VIEL = how much, WEM = to whom, WESSEN = whose");
	}
}
