/*
 * Splits elapsed times into clock fields: the seconds within the current minute since the epoch,
 * the hour and minute parts of the time since CubridConfig.bootTime, and the day, hour and minute
 * parts of the time since updateTime, which setTimeUpdate resets.
 */
package com.quavilix.cubrid.agent.util;

import com.quavilix.cubrid.agent.config.CubridConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

	/**
	 * Set when the class loads, until setTimeUpdate replaces it.
	 */
	protected static long updateTime = System.currentTimeMillis();

	/**
	 * The modulo steps reduce to epoch seconds mod 60; for example, 3725 s gives 5.
	 */
	public static long getSystemSec() {

		long uts = System.currentTimeMillis()/1000;
		long days = uts / 86400;
		if (days > 0) uts %= 86400;
		uts %= 3600;
		uts %= 60;
		return uts;
	}

	/**
	 * Returns the hour within the day, not total hours; 90061 s after boot (one day, 1 h 1 min 1
	 * s) gives 1.
	 */
	public static long getBootSystemHour() {

		long uts = (System.currentTimeMillis() - CubridConfig.bootTime)/1000;
		long Days = uts / 86400;
		if(Days>0)uts%=86400;
		long Hours = uts / 3600;
		uts %= 3600;
		long Min = uts / 60;
		uts%=60;

		return 	Hours;
	  }

	/**
	 * Returns only the minute part; the same 90061 s gives 1, not 1501.
	 */
	public static long getBootSystemMinute() {

		long uts = (System.currentTimeMillis() - CubridConfig.bootTime)/1000;
		long Days = uts / 86400;
		if(Days>0)uts%=86400;
		long Hours = uts / 3600;
		uts %= 3600;
		long Min = uts / 60;
		uts%=60;

		return 	Min;
	  }

	/**
	 * 3 h 20 min after updateTime gives 20, not 200.
	 */
	public static long getUpdateMinute() {

		long uts = (System.currentTimeMillis() - updateTime)/1000;
		long Days = uts / 86400;
		if(Days>0)uts%=86400;
		long Hours = uts / 3600;
		uts %= 3600;
		long Min = uts / 60;
		uts%=60;

		return 	Min;
	  }

	public static long getUpdateHour() {

		long uts = (System.currentTimeMillis() - updateTime)/1000;
		long Days = uts / 86400;
		if(Days>0)uts%=86400;
		long Hours = uts / 3600;

		return 	Hours;
	  }

	public static void setTimeUpdate(long inTime) {
	    updateTime = inTime;
	}

	/**
	 * A new formatter is built on each call because SimpleDateFormat instances are not
	 * thread-safe.
	 */
	public static String getDateTime(String inFormat) {

		SimpleDateFormat simpleDate = new SimpleDateFormat(inFormat);

		return  simpleDate.format(new Date());
	}

	/**
	 * Whole days since updateTime; this is the one part the hour and minute methods drop.
	 */
	public static long getUpdateDay() {

		long uts = (System.currentTimeMillis() - updateTime)/1000;
		long Days = uts / 86400;

		return 	Days;
	  }
}
