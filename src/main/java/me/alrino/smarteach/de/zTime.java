package me.alrino.smarteach.de;

/**
 * Prepositions of time screen for score group 3.
 */
public class zTime extends zTopic {

	public zTime() {
		super(R.layout.z_time, R.drawable.z_time, 3,
				"AM = on (days, dates, parts of the day), UM = at (clock time), IM = in (months, seasons, years), VOR = before / ago, NACH = after, MORGEN = tomorrow, GESTERN = yesterday");
	}
}
