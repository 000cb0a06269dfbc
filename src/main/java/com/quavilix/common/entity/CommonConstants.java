/*
 * Shared static constants: key status codes, limits, a shell script name, an unknown-value label,
 * the six-byte channel packet delimiter and the SQL Server agent name.
 */
package com.quavilix.common.entity;

public class CommonConstants {
	public static final String publicKeyDomain ="SAVTYZDGKFXGUODL";
	public static final int MAX_ACTIVE = 15;
	public static final int MAX_IDLE = 2;
	/**
	 * Evaluates to 15000.
	 */
	public static final int MAX_WAIT = 1000*15;
	/**
	 * Key status codes; the value 5 is not assigned to any of them.
	 */
	public static final int KEY_INVALID = -1;
	public static final int KEY_PERMANENT = 1;
	public static final int KEY_TRIAL = 2;
	public static final int KEY_EXPIRED = 3;
	public static final int KEY_LITE = 4;
	public static final int KEY_PROJECT = 6;

	public static final String DISK_USAGE_SHELL_FILE_NAME = "quavilix_disk_usage.sh";
	public static final String UNKNOWN = "Unknown";

	/**
	 * 채널 패킷 구분자
	 */
	public static final byte[] PACKET_DELIMETER = new byte[] { '$', '^', '|',
			'|', '^', '$' };

	public static final String AGENT_SQL_SERVER_NAME = "SQLServer";
}
