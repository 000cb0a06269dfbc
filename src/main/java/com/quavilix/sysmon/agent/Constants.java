/*
 * Shared constants for the monitoring agent, grouped by the area that reads them: wire-header
 * names and field widths, record delimiters, CPU and TCP slot indexes, per-OS process-state codes,
 * license key states, server command codes, config key prefixes, and shared number and date
 * formatters. Every member is static, so any class reads these values directly without creating an
 * instance. A few members are not final (UDP_MAX_PACKET and the formatter objects), so code
 * anywhere in the agent can reassign them, and every reader then sees the new value.
 */
package com.quavilix.sysmon.agent;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * <pre>
 * SYSTEM MONITOR 시스템 전체에서 사용되는 상수 정의 Temp
 * </pre>
 */
public class  Constants {

	
	/**
	 * 65507 is the largest UDP payload over IPv4: 65535 minus the 20-byte IP header and the 8-byte
	 * UDP header. The field is not final, so it can be changed at run time.
	 */
	public static int UDP_MAX_PACKET		= 65507;
	
	// 보내는 메시지 헤더 값
	public static final String HEADER_PROTOCOL_NAME_V1 = "SYSMON00_3.1";
	/**
	 * The byte form is built once from the string with the platform default charset; the name is
	 * plain ASCII, so its 12 bytes fit inside the 20-byte field width declared below.
	 */
	public static final byte[] HEADER_PROTOCOL_NAME_V1_BYTES = HEADER_PROTOCOL_NAME_V1.getBytes();
	/**
	 * The fixed width of the protocol-name header field, which is wider than the name itself.
	 */
	public static final int HEADER_PROTOCOL_NAME_V1_LENGTH = 20;
	/**
	 * Each message type has a string form and a byte form built from it; every type name here is
	 * at most 17 ASCII characters, so each fits in the 20-byte type field.
	 */
	public static final String HEADER_PROTOCOL_TYPE_SYSMON_COMMON    = "SYSMON_OS_METRIC";
	public static final byte[] HEADER_PROTOCOL_TYPE_SYSMON_COMMON_BYTES    = HEADER_PROTOCOL_TYPE_SYSMON_COMMON.getBytes();
	public static final String HEADER_PROTOCOL_TYPE_SYSMON_STOP      = "SYSMON_STOP";
	public static final byte[] HEADER_PROTOCOL_TYPE_SYSMON_STOP_BYTES      = HEADER_PROTOCOL_TYPE_SYSMON_STOP.getBytes();
	public static final String HEADER_PROTOCOL_TYPE_SYSMON_LOG_EVENT = "SYSMON_LOG_EVENT";
	public static final byte[] HEADER_PROTOCOL_TYPE_SYSMON_LOG_EVENT_BYTES = HEADER_PROTOCOL_TYPE_SYSMON_LOG_EVENT.getBytes();
	public static final String HEADER_PROTOCOL_TYPE_SYSMON_PING_EVENT = "SYSMON_PING_EVENT";
	public static final byte[] HEADER_PROTOCOL_TYPE_SYSMON_PING_EVENT_BYTES = HEADER_PROTOCOL_TYPE_SYSMON_PING_EVENT.getBytes();
	/**
	 * The type used for commands sent from the server to the agent. SysMonMain passes it, together
	 * with its 20-byte length, to the TCP command receiver.
	 */
	public static final String HEADER_PROTOCOL_TYPE_AGENT_COMMAND    = "CommandReceiver";
	public static final byte[] HEADER_PROTOCOL_TYPE_AGENT_COMMAND_BYTES    = HEADER_PROTOCOL_TYPE_AGENT_COMMAND.getBytes();
	public static final int HEADER_PROTOCOL_TYPE_AGENT_COMMAND_LENGTH    = 20;	
	public static final int HEADER_PROTOCOL_TYPE_LENGTH    = 20;
	/**
	 * A fixed 13-byte width for the agent name field in the header.
	 */
	public static final int HEADER_AGENT_NAME_LENGTH       = 13;

	
	// 기타 등등 메타 데이터 얻기 위한 객체 
	public static final String DELIMITER_FIELD	     = "^^";
	/**
	 * Delimiters in order of scope: "^^" separates fields, a newline separates records, and "$$"
	 * separates process entries.
	 */
	public static final String DELIMITER_RECORD	     = "\n";
	public static final String DELIMITER_PROCESS     = "$$";

	/**
	 * Selects which block of a parsed output to read; each value is distinct so callers can switch
	 * on it.
	 */
	public static final int PARSE_TYPE_CPU	= 1;
	public static final int PARSE_TYPE_MEM	= 2;
	public static final int PARSE_TYPE_SWAP	= 3;

	/**
	 * The tens digit marks the OS family (1x Linux, 2x HP, 3x Sun) and the units digit marks one
	 * of two layouts within that family.
	 */
	public static final int TOP_TYPE_LINUX1 = 11;
	public static final int TOP_TYPE_LINUX2 = 12;

	public static final int TOP_TYPE_HP1    = 21;
	public static final int TOP_TYPE_HP2    = 22;

	public static final int TOP_TYPE_SUN1   = 31;
	public static final int TOP_TYPE_SUN2   = 32;

	public static final String UNKNOWN      = "UNKNOWN";
	
	// Cpu Usage Status Information
	public static final int CPU_USAGE_STATUS_LENGTH    = 5;
	/**
	 * These indexes into an array of CPU_USAGE_STATUS_LENGTH (5) slots run from 0 (sys) to 4
	 * (idle) with no gaps.
	 */
	public static final int CPU_SYS_POS	  = 0;
	public static final int CPU_USER_POS  = 1;
	public static final int CPU_NICE_POS  = 2;
	public static final int CPU_WAIT_POS  = 3;
	public static final int CPU_IDLE_POS  = 4;
	
	// Process Status 
	public static final int PROCESS_STATUS_SIZE 		= 8;
	
	/**
	 * -1 has no entry in PROCESS_STATUS_NAMES, so a caller must check for it before using a status
	 * as an index.
	 */
	public static final int PROCESS_STATUS_UNKWON		= -1;
	/**
	 * The codes 0 to 7 match the positions in PROCESS_STATUS_NAMES, so
	 * PROCESS_STATUS_NAMES[PROCESS_STATUS_ZOMBIE] gives "zombie".
	 */
	public static final int PROCESS_STATUS_RUNNING		= 0;    //       0 : run
	public static final int PROCESS_STATUS_SLEEPING		= 1;    //       1 : sleep
	public static final int PROCESS_STATUS_IDLE			= 2;    // 1(4) : idle
	public static final int PROCESS_STATUS_ZOMBIE		= 3;    // 2(5) : zombie
	public static final int PROCESS_STATUS_STOPPED		= 4;    // 3(6) : stop
	public static final int PROCESS_STATUS_SWAPPING		= 5;    // 4(8) : swap
	public static final int PROCESS_STATUS_STARTING		= 6;    //       2 : start
	public static final int PROCESS_STATUS_ONCPU		= 7;    //       4 : on cpu

	/**
	 * These native HP-UX codes are not ordered like the agent's own codes (here RUN is 2 but
	 * PROCESS_STATUS_RUNNING is 0), so each value must be mapped explicitly.
	 */
	public static final int HPUX_PROCESS_STATUS_SLEEP	= 1;    //  1 : sleep  
	public static final int HPUX_PROCESS_STATUS_RUN		= 2;    //  2 : run    
	public static final int HPUX_PROCESS_STATUS_STOP	= 3;    //  3 : stop<=>continue
	public static final int HPUX_PROCESS_STATUS_ZOMBIE	= 4;    //  4 : zombie 
	public static final int HPUX_PROCESS_STATUS_IDLE	= 6;    //  6 : idle   
	public static final int HPUX_PROCESS_STATUS_OTHER	= 5;    //  5 : other  

	/**
	 * The AIX codes leave 1 to 3 unused, and their values differ from the agent's own codes.
	 */
	public static final int AIX_PROCESS_STATUS_NONE	= 0;    // 0x0000 : none
	public static final int AIX_PROCESS_STATUS_IDLE	= 4;    // 0x0004 : idl
	public static final int AIX_PROCESS_STATUS_ZOMBIE	= 5;    // 0x0005 : zombie
	public static final int AIX_PROCESS_STATUS_STOP	= 6;    // 0x0006 : stop
	public static final int AIX_PROCESS_STATUS_ACTIVE	= 7;    // 0x0007 : active
	public static final int AIX_PROCESS_STATUS_SWAP	= 8;    // 0x0008 : swap

	/**
	 * The SunOS codes run from 0 to 7 with no gaps, but their order differs from the agent's own
	 * codes (here RUNNING is 2).
	 */
	public static final int SUNOS_PROCESS_STATUS_NONE	= 0;    // 0 : none
	public static final int SUNOS_PROCESS_STATUS_IDLE	= 1;    // 1 : idle
	public static final int SUNOS_PROCESS_STATUS_RUNNING	= 2;    // 2 : running
	public static final int SUNOS_PROCESS_STATUS_ZOMBIE	= 3;    // 3 : zombie
	public static final int SUNOS_PROCESS_STATUS_STOP	= 4;    // 4 : stop
	public static final int SUNOS_PROCESS_STATUS_STARTING	= 5;    // 5 : starting
	public static final int SUNOS_PROCESS_STATUS_ONCPU	= 6;    // 6 : on cpu
	public static final int SUNOS_PROCESS_STATUS_SWAP	= 7;    // 7 : swap

	/**
	 * The Windows codes run from 0 to 6 and have no zombie or swapping state.
	 */
	public static final int WIN_PROCESS_STATUS_UNKNOWN			= 0;    // 0 : unknown
	public static final int WIN_PROCESS_STATUS_OTHER			= 1;    // 1 : other
	public static final int WIN_PROCESS_STATUS_READY			= 2;    // 2 : ready
	public static final int WIN_PROCESS_STATUS_RUNNING			= 3;    // 3 : running
	public static final int WIN_PROCESS_STATUS_BLOCKED			= 4;    // 4 : blocked
	public static final int WIN_PROCESS_STATUS_SUSPENDED_BLOCK	= 5;    // 5 : suspended blocked
	public static final int WIN_PROCESS_STATUS_SUSPENDED_READY	= 6;    // 6 : suspended ready
	
	/**
	 * Equal to PROCESS_STATUS_SIZE and to the array length below; all three must stay 8 if a
	 * status is added.
	 */
	public static final int PROCESS_STATUS_LENGTN = 8;
	public final static String PROCESS_STATUS_NAMES[] = {
							"running",   // 0    
							"sleeping",  // 1    
							"idle",      // 2
							"zombie",    // 3
							"stopped",   // 4
							"swapping",  // 5
							"starting",  // 6
							"on cpu"     // 7
	};	
	
	// 공용 포멧 객체 정의
	public static DecimalFormat numFloatFormat1   = new DecimalFormat("###,###,###.##");
	/**
	 * "###,###,###.##" groups thousands and keeps up to two fraction digits, so 1234567.891 gives
	 * "1,234,567.89"; the .# version gives "1,234,567.9".
	 */
	public static DecimalFormat numFloatFormat2   = new DecimalFormat("###,###,###.#");
	/**
	 * The formatters are shared mutable static objects and are not final.
	 */
	public static SimpleDateFormat dateFormat     = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
	public static SimpleDateFormat dateFormat1     = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static SimpleDateFormat dateFormat2    = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Unlike the patterns above, "hh" is the 12-hour clock (01-12), so 13:05:09 formats as
	 * "010509".
	 */
	public static SimpleDateFormat dateFormat3    = new SimpleDateFormat("yyyyMMdd_hhmmss");

	/**
	 * The license key states; -1 marks a key that is not valid, and 1 to 4 are distinct valid
	 * outcomes.
	 */
	public static final int KEY_INVALID    = -1;
	public static final int KEY_PERMANENT  = 1;
	public static final int KEY_TRIAL      = 2;
	public static final int KEY_EXPIRED    = 3;
	public static final int KEY_LITE       = 4; 

	// SysMon Call Command
	public static final int AGENT_CALL_CMD_COMMON_CONFIG_READ         = 11;
	/**
	 * The tens digit selects the config area (1 common, 2 process, 3 filesystem, 4 log, 5 netstat,
	 * 6 ping, 7 device, 8 network, 9 user-defined), and the units digit selects read (1) or write
	 * (2).
	 */
	public static final int AGENT_CALL_CMD_COMMON_CONFIG_WRITE        = 12;

	public static final int AGENT_CALL_CMD_PROCESS_CONFIG_READ        = 21;
	public static final int AGENT_CALL_CMD_PROCESS_CONFIG_WRITE       = 22;
	/**
	 * 23 is the only code in the set that is neither a read nor a write; it lists processes.
	 */
	public static final int AGENT_CALL_CMD_PROCESS_LIST_READ          = 23;
	
	public static final int AGENT_CALL_CMD_FILESYSTEM_CONFIG_READ     = 31;
	public static final int AGENT_CALL_CMD_FILESYSTEM_CONFIG_WRITE    = 32;
	
	public static final int AGENT_CALL_CMD_LOG_CONFIG_READ            = 41;   
	public static final int AGENT_CALL_CMD_LOG_CONFIG_WRITE           = 42;

	public static final int AGENT_CALL_CMD_NETSTAT_CONFIG_READ        = 51;
	public static final int AGENT_CALL_CMD_NETSTAT_CONFIG_WRITE       = 52;

	public static final int AGENT_CALL_CMD_PING_CONFIG_READ           = 61;
	public static final int AGENT_CALL_CMD_PING_CONFIG_WRITE          = 62;

	public static final int AGENT_CALL_CMD_DEVICE_CONFIG_READ         = 71;
	public static final int AGENT_CALL_CMD_DEVICE_CONFIG_WRITE        = 72;
	
	public static final int AGENT_CALL_CMD_NETWORK_CONFIG_READ 	      = 81;
	public static final int AGENT_CALL_CMD_NETWORK_CONFIG_WRITE       = 82;
	
	public static final int AGENT_CALL_CMD_UDMON_CONFIG_READ 	      = 91;
	public static final int AGENT_CALL_CMD_UDMON_CONFIG_WRITE         = 92;

	// SysMon setting Key정보
	public static final String EVENT_PROCESS_CONFIG_NAME_PREFIX    = "process.group.pattern.";
	/**
	 * These prefixes end in a dot, so each full key is the prefix followed by a suffix.
	 */
	public static final String EVENT_FILESYSTEM_CONFIG_NAME_PREFIX = "filesystem.event.";
	public static final String EVENT_NETSTAT_CONFIG_NAME_PREFIX    = "netstat.event.";
	public static final String EVENT_LOG_EVENT_CONFIG_NAME_PREFIX  = "logfile.event.";
	public static final String EVENT_PING_EVENT_CONFIG_NAME_PREFIX = "ping.event.";
	public static final String EVENT_DEVICE_CONFIG_NAME_PREFIX     = "device.event.";
	public static final String EVENT_NETWORK_CONFIG_NAME_PREFIX    = "network.event.";
	public static final String UDMON_CONFIG_NAME_PREFIX    		   = "user.defined.monitoring.";	

	// Netstat status
	public static final int TCP_STATUS_COUNT		 = 9;
	
	/**
	 * Indexes 0 to 8 into an array of TCP_STATUS_COUNT (9) slots; there is no slot for CLOSED or
	 * LISTEN.
	 */
	public static final int TCP_STATUS_POS_SYN_SENT		 = 0;
	public static final int TCP_STATUS_POS_SYN_RECV		 = 1;
	public static final int TCP_STATUS_POS_ESTABLISHED   = 2;
	public static final int TCP_STATUS_POS_FIN_WAIT1	 = 3;
	public static final int TCP_STATUS_POS_FIN_WAIT2	 = 4;
	public static final int TCP_STATUS_POS_FIN_CLOSING	 = 5;
	public static final int TCP_STATUS_POS_TIME_WAIT	 = 6;
	public static final int TCP_STATUS_POS_CLOSE_WAIT	 = 7;
	public static final int TCP_STATUS_POS_LAST_ACK		 = 8;
	
	// Windows tcp status 
	public static final int WIN_TCP_STATE_CLOSED	 = 1;
	/**
	 * The Windows TCP states are numbered from 1 to 12, not from 0, and they include LISTEN,
	 * CLOSED and DELETE_TCB, which have no TCP_STATUS_POS slot.
	 */
	public static final int WIN_TCP_STATE_LISTEN	 = 2;
	public static final int WIN_TCP_STATE_SYN_SENT	 = 3;
	public static final int WIN_TCP_STATE_SYN_RCVD	 = 4;
	public static final int WIN_TCP_STATE_ESTAB		 = 5;
	public static final int WIN_TCP_STATE_FIN_WAIT1	 = 6;
	public static final int WIN_TCP_STATE_FIN_WAIT2	 = 7;
	public static final int WIN_TCP_STATE_CLOSE_WAIT = 8;
	public static final int WIN_TCP_STATE_CLOSING	 = 9;
	public static final int WIN_TCP_STATE_LAST_ACK	 = 10;
	public static final int WIN_TCP_STATE_TIME_WAIT	 = 11;
	public static final int WIN_TCP_STATE_DELETE_TCB = 12;

}
