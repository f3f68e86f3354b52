/*
 * Binds the articles layout, chart and English hint to score group 2 for the shared topic screen.
 */
package me.alrino.smarteach.de;

/**
 * Articles screen for score group 2.
 */
public class zArticles extends zTopic {

	public zArticles() {
		super(R.layout.z_articles, R.drawable.z_articles, 2,
				"DER = masculine, DIE = feminine / plural, DAS = neuter, EIN / EINE = a / an, DEN / DEM = the (accusative / dative)");
	}
}
