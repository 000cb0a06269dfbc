package com.quavilix.cubrid.agent.log;

/**
 * Log levels of the CUBRID agent's Console, from TRACE (most output) to OFF.
 */
public class Level {
	/**
	 * OFF uses Integer.MAX_VALUE, so no other level is greater than or equal to it.
	 */
	public static final Level OFF = new Level(Integer.MAX_VALUE, "OFF");
	public static final Level ERROR = new Level(40000, "ERROR");
	public static final Level WARN = new Level(30000, "WARN");
	public static final Level INFO = new Level(20000, "INFO");
	public static final Level DEBUG = new Level(10000, "DEBUG");
	public static final Level TRACE = new Level(5000, "TRACE");

	/**
	 * The order here is only the order of the name lookup in toLevel.
	 */
	private static final Level[] LEVELS = { OFF, ERROR, WARN, INFO, DEBUG, TRACE };

	public int levelInt;
	private String levelStr;

	private Level(int levelInt, String levelStr) {
		this.levelInt = levelInt;
		this.levelStr = levelStr;
	}

	/**
	 * Returns the level named sArg, ignoring case, or defaultLevel for null or an unknown name.
	 */
	public static Level toLevel(String sArg, Level defaultLevel) {
		if (sArg != null) {
			for (Level level : LEVELS) {
				// The name is trimmed, so " info " matches INFO.
				if (level.levelStr.equalsIgnoreCase(sArg.trim())) {
					return level;
				}
			}
		}
		return defaultLevel;
	}

	/**
	 * A higher number means more severe. For example, ERROR (40000) is greater than or equal to
	 * WARN (30000).
	 */
	public boolean isGreaterOrEqual(Level r) {
		return levelInt >= r.levelInt;
	}

	public int toInt() {
		return levelInt;
	}

	@Override
	public String toString() {
		return levelStr;
	}
}
