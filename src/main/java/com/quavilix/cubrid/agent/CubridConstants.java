/*
 * Holds the agent's shared constants. These are the fixed-width header fields of the wire
 * protocol, the text delimiters, the parse and top-output type codes, and the CPU and
 * process-status indexes. It also holds the number and date formatters, the key type codes and the
 * numeric command codes exchanged with the manager. Every member is static. The formatters and
 * UDP_MAX_PACKET are not final, so they are shared, changeable instances.
 */
package com.quavilix.cubrid.agent;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class CubridConstants {

	/**
	 * 65507 is the largest UDP payload over IPv4: 65535 minus the 8-byte UDP header and the
	 * 20-byte IP header.
	 */
	public static int UDP_MAX_PACKET = 65507;

	public static final String HEADER_PROTOCOL_NAME_V1	 = "Elevizer_1.0";
	public static final byte[] HEADER_PROTOCOL_NAME_V1_BYTES	 = HEADER_PROTOCOL_NAME_V1.getBytes();
	/**
	 * The header name field is 20 bytes wide, while HEADER_PROTOCOL_NAME_V1_BYTES holds only 12
	 * bytes in the platform default charset.
	 */
	public static final int HEADER_PROTOCOL_NAME_V1_LENGTH	 = 20;
	public static final String HEADER_PROTOCOL_TYPE_CUBRID = "CUBRID";
	public static final byte[] HEADER_PROTOCOL_TYPE_CUBRID_BYTES = HEADER_PROTOCOL_TYPE_CUBRID.getBytes();
	/**
	 * The type field is also 20 bytes wide, holding the 6 bytes of the type name.
	 */
	public static final int HEADER_PROTOCOL_TYPE_LENGTH = 20;
	/**
	 * CubridStatDumpList uses this 4-byte width to step over each int in a request body: the
	 * command, then the JSON length.
	 */
	public static final int HEADER_AGENT_NAME_LENGTH = 4;

	/**
	 * Fields, records and process entries in text payloads are split by these three distinct
	 * separators.
	 */
	public static final String DELIMITER_FIELD		= "^^";
	public static final String DELIMITER_RECORD		= "\n";
	public static final String DELIMITER_PROCESS	= "$$";

	public static final int PARSE_TYPE_CPU = 1;
	public static final int PARSE_TYPE_MEM = 2;
	public static final int PARSE_TYPE_SWAP = 3;

	public static final int TOP_TYPE_LINUX1 = 11;
	public static final int TOP_TYPE_LINUX2 = 12;
	public static final int TOP_TYPE_HP1 = 21;
	public static final int TOP_TYPE_HP2 = 22;
	public static final int TOP_TYPE_SUN1 = 31;
	public static final int TOP_TYPE_SUN2 = 32;

	public static final String UNKNOWN			 = "UNKNOWN";

	// CPU Usage Status
	public static final int CPU_USAGE_STATUS_LENGTH = 5;
	/**
	 * These are indexes into an array of CUBRID usage values of length CPU_USAGE_STATUS_LENGTH,
	 * from sys at 0 to idle at 4.
	 */
	public static final int CPU_SYS_POS = 0;
	public static final int CPU_USER_POS	= 1;
	public static final int CPU_NICE_POS	= 2;
	public static final int CPU_WAIT_POS	= 3;
	public static final int CPU_IDLE_POS	= 4;

	/**
	 * The six codes from running (0) to swapping (5) index PROCESS_STATUS_NAMES directly. The
	 * unknown code -1 has no entry there.
	 */
	public static final int PROCESS_STATUS_SIZE				 = 6;
	public static final int PROCESS_STATUS_UNKWON			 = -1;
	public static final int PROCESS_STATUS_RUNNING			 = 0;
	public static final int PROCESS_STATUS_SLEEPING			 = 1;
	public static final int PROCESS_STATUS_IDLE				 = 2;
	public static final int PROCESS_STATUS_ZOMBIE			 = 3;
	public static final int PROCESS_STATUS_STOPPED			 = 4;
	public static final int PROCESS_STATUS_SWAPPING			 = 5;
	public static final int PROCESS_STATUS_LENGTN			 = 6;

	public static final String[] PROCESS_STATUS_NAMES = new String[] {
		"running", 
		"sleeping", 
		"idle", 
		"zombie", 
		"stopped", 
		"swapping",
	};

	/**
	 * This formatter groups by thousands and keeps up to two decimals, so 1234567.891 formats as
	 * "1,234,567.89".
	 */
	public static DecimalFormat numFloatFormat1 = new DecimalFormat("###,###,###.##");
	/**
	 * This one keeps a single decimal, so 1234.56 formats as "1,234.6".
	 */
	public static DecimalFormat numFloatFormat2 = new DecimalFormat("###,###,###.#");

	public static SimpleDateFormat dateFormat	 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
	public static SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
	public static SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyyMMdd_hhmmss");


	// Key Type
	public static final int KEY_INVALID		 = -1;
	/**
	 * Valid key types run from 1 to 4, and KEY_INVALID is -1.
	 */
	public static final int KEY_PERMANENT	 = 1;
	public static final int KEY_TRIAL		 	 = 2;
	public static final int KEY_EXPIRED		 = 3;
	public static final int KEY_LITE         = 4;

	// 매니저와 에이전트 통신시 사용하는 프로토콜
	public final static int AGENT_CALL_CMD_COMMON_CONFIG_READ 				= 11;
	/**
	 * Command codes group by their tens digit: 1x common, 2x process, 3x process group, 4x
	 * filesystem, 5x log. A units digit of 1 reads, 2 writes, and 23 lists processes.
	 */
	public final static int AGENT_CALL_CMD_COMMON_CONFIG_WRITE 				= 12;

	public final static int AGENT_CALL_CMD_PROCESS_CONFIG_READ 				= 21;
	public final static int AGENT_CALL_CMD_PROCESS_CONFIG_WRITE 				= 22;
	public final static int AGENT_CALL_CMD_PROCESS_LIST_READ 					= 23;


	public final static int AGENT_CALL_CMD_PROCESS_GROUP_CONFIG_READ 	= 31;
	public final static int AGENT_CALL_CMD_PROCESS_GROUP_CONFIG_WRITE = 32;

	public final static int AGENT_CALL_CMD_FILESYSTEM_CONFIG_READ 		= 41;
	public final static int AGENT_CALL_CMD_FILESYSTEM_CONFIG_WRITE 		= 42;

	public final static int AGENT_CALL_CMD_LOG_CONFIG_READ 						= 51;
	public final static int AGENT_CALL_CMD_LOG_CONFIG_WRITE 					= 52;

	public final static String EVENT_PROCESS_CONFIG_NAME_PREFIX  			= "process.group.patten.";
	
	/**
	 * CubridStatDumpList.process acts only on this command code and registers the PIDs that follow
	 * it.
	 */
	public final static int CUBRID_STAT_DUMP_PID_LIST = 60;
	
	
	
}
