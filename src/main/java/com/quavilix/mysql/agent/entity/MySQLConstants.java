/*
 * Fixed values for the agent's MySQL packets: header type names and field widths, the JDBC URL
 * template and the module version.
 */
package com.quavilix.mysql.agent.entity;

public class MySQLConstants {
	
	public static final String HEADER_PROTOCOL_NAME = "MYSQL000_3.1";
	
	/**
	 * The __IP__, __PORT__, __SCHEMA__, __ID__ and __PASSWORD__ tokens are placeholders to be
	 * replaced with connection values.
	 */
	public static final String JDBC_CONNECT_BASE = "jdbc:mysql://__IP__:__PORT__/__SCHEMA__?user=__ID__&password=__PASSWORD__&useUnicode=false&characterEncoding=utf8&useOldUTF8Behavior=false";

	public final static byte [] HEADER_PROTOCOL_TYPE_MYSQL_COMMON_BYTES = "MYSQL_COMMON".getBytes();
	public final static byte [] HEADER_PROTOCOL_TYPE_MYSQL_TABLE_BYTES = "MYSQL_TABLE_SAPCE".getBytes();
	public final static byte [] HEADER_PROTOCOL_TYPE_MYSQL_PROCESS_BYTES = "MYSQL_PROCESS_LIST".getBytes();
	public final static String HEADER_PROTOCOL_TYPE_AGENT_COMMAND = "CommandReceiver";
	
	
	public final static int HEADER_PROTOCOL_TYPE_AGENT_COMMAND_LENGTH = 20;
	
	/**
	 * Header field widths used by MySQLBuild.toPacket: 20 bytes for the type, which holds the 12
	 * bytes of "MYSQL_COMMON", and 4 bytes for the instance name.
	 */
	public final static int HEADER_PROTOCOL_TYPE_LENGTH = 20;
	
	public final static int HEADER_AGENT_NAME_LENGTH = 4;
	
	
	public final static String MODULE_VERSION = "1.0";
	
}
