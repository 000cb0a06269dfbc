// Stand-in management server: takes the agent's data and command connections on 127.0.0.1, prints every frame decoded, sends the commands read from stdin and prints the replies.
import com.quavilix.common.entity.CommonConstants;
import com.quavilix.common.io.CommonByteArrayInput;
import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.sysmon.agent.util.ConvUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.StandInPassword;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.InflaterInputStream;

public class StandInServer {

	/** Command connections, in the order they registered (CommandReceiver). */
	static final List<Socket> commandConns = new CopyOnWriteArrayList<Socket>();

	/** The header fields SYSMON_OS_METRIC and SYSMON_STOP share (SysMonProcessor). */
	static final String HEAD = "t:hostName t:agentIp t:mac f:version t:versionText t:homeDir t:licenseKey d:licenseStatus t:licenseMsg"
			+ " t:liteKey d:liteStatus t:liteMsg t:userName t:osName t:osVersion t:osArch t:cpuVendor t:cpuModel t:cpuClock d:cpuCnt d:bootTime";
	static final String PROCESS = "d:procNum d:pid d:ppid d:uid d:gid d:priority d:nice d:threads d:startTime t:user t:group t:state"
			+ " d:userSec d:sysSec f:cpu d:rssKb d:sharedKb f:mem d:ioKbPerSec d:openFiles t:comm t:cmdLine";
	static final String PROCESS_GROUP = "t:type t:id b:regExp t:pattern d:live d:eventLive f:cpu f:eventCpu f:mem f:eventMem"
			+ " d:threads d:eventThreads d:openFiles d:eventOpenFiles";
	static final String NIC = "t:name d:mtu d:speed f:busyEvent d:rxKb d:rxPackets d:rxErrors d:rxDrops d:rxFifo d:rxFrame d:rxCompressed"
			+ " d:rxMulti d:txKb d:txPackets d:txErrors d:txDrops d:txFifo d:txColls d:txCarrier";
	static final String DEVICE = "t:path t:driver t:device f:busy f:busyEvent f:avWaitMs f:avServ f:rwPerSec d:ioKbPerSec";
	static final String NETSTAT = "t:address t:port t:service t:direction d:SYN_SENT d:SYN_RECV d:ESTABLISHED d:FIN_WAIT1 d:FIN_WAIT2"
			+ " d:TIME_WAIT d:CLOSE d:CLOSE_WAIT d:other d:establishedEvent d:timeWaitEvent d:closeWaitEvent d:foreignIpEvent"
			+ " d:foreignIpTotal L:foreignIps";
	static final String FILESYSTEM = "t:fileSystem t:device t:type d:clusterNodes d:totalMb d:usedMb d:freeMb d:eventFreeMb d:nodes d:freeNodes";
	static final String USER_DEFINED = "t:id d:pos f:value";
	static final String EVENT = "d:time t:uniqueHashKey t:hashKey t:type t:id t:level t:msg";

	public static void main(String[] args) throws Exception {
		final ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getByName("127.0.0.1"));
		print("listening on 127.0.0.1:" + args[0]);
		start(() -> {
			while (true) {
				Socket s = server.accept();
				print("[" + s.getPort() + "] connected");
				start(() -> readFrames(s));
			}
		});
		if (args.length > 1) {
			DatagramSocket udp = new DatagramSocket(Integer.parseInt(args[1]), InetAddress.getByName("127.0.0.1"));
			print("udp on 127.0.0.1:" + args[1]);
			start(() -> {
				byte[] buf = new byte[65536];
				while (true) {
					DatagramPacket p = new DatagramPacket(buf, buf.length);
					udp.receive(p);
					print("<- udp " + name(buf, 20) + " total=" + ConvUtil.bytesToInt(buf, 20) + " body=" + ConvUtil.bytesToInt(buf, 24)
							+ " (" + p.getLength() + " bytes)");
					if (p.getLength() == 28) udpPacket(udp, Arrays.copyOf(buf, 28));
				}
			});
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				command(line.trim());
			} catch (Exception e) {
				print("command failed: " + line + " : " + e);
			}
		}
		Thread.sleep(Long.MAX_VALUE);
	}

	interface Body { void run() throws Exception; }

	static void start(Body body) {
		Thread t = new Thread(() -> {
			try {
				body.run();
			} catch (Exception e) {
				print("closed: " + e);
			}
		});
		t.setDaemon(true);
		t.start();
	}

	static synchronized void print(String s) {
		System.out.println(s);
		System.out.flush();
	}

	static String name(byte[] b, int len) {
		return new String(b, 0, len, StandardCharsets.ISO_8859_1).trim();
	}

	/**
	 * The body datagram that follows a 28-byte UDP header (CubridUdpSendThread), inflated when the header's name ends in C.
	 * CUBRID: 20-byte type, 4-byte agent name, little-endian JSON length, JSON.
	 */
	static void udpPacket(DatagramSocket udp, byte[] head) throws Exception {
		DatagramPacket p = new DatagramPacket(new byte[65536], 65536);
		udp.receive(p);
		byte[] body = Arrays.copyOf(p.getData(), p.getLength());
		if (name(head, 20).endsWith("C")) body = new InflaterInputStream(new java.io.ByteArrayInputStream(body)).readAllBytes();
		String type = name(body, 20);
		if (type.equals("CUBRID")) {
			print("   CUBRID agent=" + new String(body, 20, 4, StandardCharsets.ISO_8859_1).trim() + "\n   "
					+ new String(body, 28, ConvUtil.bytesToInt(body, 24), StandardCharsets.UTF_8));
		} else {
			print("   " + dump(body));
		}
	}

	/** One frame: 28-byte header (name, total and body length at 20 and 24), deflated body, delimiter. */
	static void readFrames(Socket s) throws Exception {
		DataInputStream in = new DataInputStream(s.getInputStream());
		byte[] head = new byte[28];
		try {
			while (true) {
				in.readFully(head);
				byte[] body = new byte[ConvUtil.bytesToInt(head, 24)];
				in.readFully(body);
				byte[] delimiter = new byte[CommonConstants.PACKET_DELIMETER.length];
				in.readFully(delimiter);
				byte[] data = new InflaterInputStream(new java.io.ByteArrayInputStream(body)).readAllBytes();
				StringBuilder out = new StringBuilder("<- [" + s.getPort() + "] " + name(head, 20) + " total=" + ConvUtil.bytesToInt(head, 20)
						+ " body=" + body.length + (Arrays.equals(delimiter, CommonConstants.PACKET_DELIMETER) ? "" : " BAD DELIMITER"));
				envelope(s, data, out);
				print(out.toString());
			}
		} finally {
			commandConns.remove(s);
			print("[" + s.getPort() + "] disconnected");
		}
	}

	/** The SysMon envelope (APacket.genBody): type, agent id, data length, data; anything else is a raw reply. */
	static void envelope(Socket s, byte[] data, StringBuilder out) {
		// MySQL engine packets: 20-byte type, 4-byte instance name, JSON (MySQLBuild, MySQLPersonalBuilder)
		String mysql = data.length > 24 ? name(data, 20) : "";
		if (mysql.equals("MYSQL_COMMON")) {
			mysqlCommon(data, out);
			return;
		} else if (mysql.equals("MYSQL_PROCESS_LIST") || mysql.equals("MYSQL_TABLE_SAPCE")) {
			mysqlRows(data, out);
			return;
		} else if (mysql.startsWith("SQLSERVER_")) {
			sqlserver(data, out);
			return;
		}
		String type = null;
		try {
			CommonByteArrayInput in = new CommonByteArrayInput(data, 0);
			type = in.readText();
			String agent = in.readText();
			long len = in.readDecimal();
			if (new CommonByteArrayOutput().writeText(type).writeText(agent).writeDecimal(len).size() + len != data.length) type = null;
			else out.append("\n   ").append(type).append(" agent=").append(agent).append(" length=").append(len);
		} catch (Exception e) {
			type = null;
		}
		if (type == null) {
			String raw = dump(data);
			if (raw.startsWith("{\"name\"") && raw.contains("\"columnCount\"")) resultSet(JsonParser.parseString(raw).getAsJsonObject(), out.append("\n   result set"));
			else out.append("\n   raw reply: ").append(raw);
			return;
		}
		CommonByteArrayInput in = new CommonByteArrayInput(data, data.length - dataLength(data));
		try {
			if (type.equals("CommandReceiver")) {
				fields(in, "t:agentIp t:hostName t:mac f:version d:agentType", out.append("\n   "));
				if (!commandConns.contains(s)) commandConns.add(s);
			} else if (type.equals("CommandResponse")) {
				fields(in, "t:cmdKey d:returnType t:protocol d:length t:result", out.append("\n   "));
			} else if (type.equals("SYSMON_OS_METRIC")) {
				osMetric(in, out);
			} else if (type.equals("SYSMON_STOP")) {
				fields(in, HEAD, out.append("\n   "));
			} else if (type.equals("SYSMON_LOG_EVENT") || type.equals("SYSMON_PING_EVENT")) {
				fields(in, EVENT, out.append("\n   "));
			} else {
				out.append("\n   data: ").append(dump(Arrays.copyOfRange(data, data.length - dataLength(data), data.length)));
			}
		} catch (Exception e) {
			out.append("\n   decode error: ").append(e);
		}
	}

	/** MYSQL_COMMON: the instance, then one line per status group: its counters, then its derived figures. */
	static void mysqlCommon(byte[] data, StringBuilder out) {
		JsonObject body = JsonParser.parseString(new String(data, 24, data.length - 24, StandardCharsets.UTF_8)).getAsJsonObject();
		out.append("\n   MYSQL_COMMON [").append(name(data, 24).substring(20).trim()).append("]");
		for (Map.Entry<String, JsonElement> group : body.entrySet()) {
			out.append("\n     ").append(group.getKey()).append(":");
			for (Map.Entry<String, JsonElement> f : group.getValue().getAsJsonObject().entrySet()) {
				if (f.getKey().equals("values")) {
					for (JsonElement v : f.getValue().getAsJsonArray()) {
						out.append(" ").append(v.getAsJsonObject().get("name").getAsString()).append("=").append(v.getAsJsonObject().get("value"));
					}
				} else if (f.getValue().isJsonPrimitive()) {
					out.append(group.getKey().equals("Base") ? " " : " ~").append(f.getKey()).append("=").append(f.getValue().getAsString());
				}
			}
		}
	}

	/** MYSQL_PROCESS_LIST, MYSQL_TABLE_SAPCE: one line per session or schema, its columns joined by " | ". */
	static void mysqlRows(byte[] data, StringBuilder out) {
		JsonObject body = JsonParser.parseString(new String(data, 24, data.length - 24, StandardCharsets.UTF_8)).getAsJsonObject();
		out.append("\n   ").append(name(data, 20)).append(" [").append(name(data, 24).substring(20).trim()).append("] valid=").append(body.get("chekcSum"));
		for (Map.Entry<String, JsonElement> row : body.getAsJsonObject("data").entrySet()) {
			StringBuilder cols = new StringBuilder();
			for (JsonElement c : row.getValue().getAsJsonArray()) cols.append(cols.length() == 0 ? "" : " | ").append(c.getAsString());
			out.append("\n     ").append(cols);
		}
	}

	/** SQL Server packets (SQLServerBuild, SQLResultSetBuild): COMMON's instance and values, or a result set's rows. */
	static void sqlserver(byte[] data, StringBuilder out) {
		JsonObject body = JsonParser.parseString(new String(data, 24, data.length - 24, StandardCharsets.UTF_8)).getAsJsonObject();
		out.append("\n   ").append(name(data, 20)).append(" [").append(name(data, 24).substring(20).trim()).append("]");
		if (body.has("performance")) {
			JsonObject i = body.getAsJsonObject("instance"), p = body.getAsJsonObject("performance");
			out.append(" ").append(i.get("name")).append(" down=").append(i.get("down")).append(" version=").append(i.get("version"))
					.append(" success=").append(p.get("isSuccess")).append(" buildTime=").append(p.get("buildTime")).append("\n     ");
			if (p.has("value")) for (Map.Entry<String, JsonElement> v : p.getAsJsonObject("value").entrySet()) out.append(v.getKey()).append("=").append(v.getValue()).append(" ");
		} else {
			resultSet(body, out);
		}
	}

	/** A QuavilixSQLResultSet's JSON: success, columns, then one line per row, its cells URL-decoded. */
	static void resultSet(JsonObject body, StringBuilder out) {
		out.append(" success=").append(body.get("isSuccess")).append(" ").append(body.get("columnList"));
		if (body.has("exceptionMsg")) out.append("\n     ").append(java.net.URLDecoder.decode(body.get("exceptionMsg").getAsString(), StandardCharsets.UTF_8));
		if (body.has("rows")) for (JsonElement row : body.getAsJsonArray("rows")) {
			StringBuilder cols = new StringBuilder();
			for (Map.Entry<String, JsonElement> c : row.getAsJsonObject().entrySet()) cols.append(cols.length() == 0 ? "" : " | ").append(java.net.URLDecoder.decode(c.getValue().getAsString(), StandardCharsets.UTF_8));
			out.append("\n     ").append(cols);
		}
	}

	static int dataLength(byte[] data) {
		CommonByteArrayInput in = new CommonByteArrayInput(data, 0);
		in.readText();
		in.readText();
		return (int) in.readDecimal();
	}

	/** SysMonProcessor.toPacket: the header, the metrics, then each block (count, [collect time], rows). */
	static void osMetric(CommonByteArrayInput in, StringBuilder out) {
		fields(in, HEAD + " f:load1 f:load5 f:load15 d:lastPid d:users d:runQueue d:diskIoWait d:swappedJobs d:processTotal d:forks"
				+ " d:runningCnt d:blockedCnt d:st.running d:st.sleeping d:st.idle d:st.zombie d:st.stopped d:st.swapping d:st.starting d:st.onCpu", out.append("\n   "));
		long cpuRows = in.readDecimal();
		for (int i = 0; i < cpuRows; i++) {
			fields(in, "f:sys f:user f:nice f:wait f:idle", out.append("\n   cpu[" + (i == 0 ? "total" : String.valueOf(i)) + "] "));
		}
		fields(in, "d:memTotalMb d:memUsedMb d:swapTotalMb d:swapUsedMb d:pgPgIn d:pgPgOut d:pswpIn d:pswpOut d:contextSwitches",
				out.append("\n   "));
		rows(in, "process", PROCESS, false, out);
		rows(in, "processGroup", PROCESS_GROUP, false, out);
		rows(in, "nic", NIC, false, out);
		rows(in, "device", DEVICE, false, out);
		rows(in, "netstat", NETSTAT, true, out);
		rows(in, "filesystem", FILESYSTEM, true, out);
		rows(in, "userDefined", USER_DEFINED, true, out);
	}

	static void rows(CommonByteArrayInput in, String name, String spec, boolean collectTime, StringBuilder out) {
		long n = in.readDecimal();
		out.append("\n   ").append(name).append(" count=").append(n);
		if (collectTime) out.append(" collectTime=").append(in.readDecimal());
		for (int i = 0; i < n; i++) {
			in.readDecimal(); // the row's length (write(bytes, true))
			fields(in, spec, out.append("\n     ").append(name).append("[").append(i).append("] "));
		}
	}

	/** Reads the fields a spec names in order (t text, d decimal, f float, b boolean, L count then texts). */
	static void fields(CommonByteArrayInput in, String spec, StringBuilder out) {
		for (String f : spec.split(" ")) {
			String key = f.substring(2);
			switch (f.charAt(0)) {
				case 't': out.append(key).append("=").append(in.readText()).append(" "); break;
				case 'd': out.append(key).append("=").append(in.readDecimal()).append(" "); break;
				case 'f': out.append(key).append("=").append(in.readFloat()).append(" "); break;
				case 'b': out.append(key).append("=").append(in.readBoolean()).append(" "); break;
				case 'L':
					long n = in.readDecimal();
					out.append(key).append("=[");
					for (int i = 0; i < n; i++) out.append(i == 0 ? "" : ", ").append(in.readText());
					out.append("] ");
					break;
			}
		}
	}

	static String dump(byte[] b) {
		String s = new String(b, StandardCharsets.UTF_8);
		if (s.chars().allMatch(c -> c >= 32 || c == '\n' || c == '\r' || c == '\t')) return s;
		StringBuilder hex = new StringBuilder();
		for (byte x : b) hex.append(String.format("%02x ", x));
		return hex.toString();
	}

	/** send NAME json {...} | send NAME fields ... | client PORT NAME json/fields ... | sleep SEC */
	static void command(String line) throws Exception {
		String[] w = line.split("\\s+", 4);
		if (line.isEmpty() || line.startsWith("#")) return;
		if (w[0].equals("sleep")) {
			Thread.sleep((long) (Double.parseDouble(w[1]) * 1000));
		} else if (w[0].equals("send")) {
			if (commandConns.isEmpty()) {
				print("no command connection yet");
				return;
			}
			byte[] body = body(w[2], passwords(w[1], w[3]));
			// server/command/Packet: 50-byte name, little-endian size at 50, the body from 63
			byte[] frame = new byte[63 + body.length];
			System.arraycopy(w[1].getBytes(), 0, frame, 0, w[1].length());
			System.arraycopy(ConvUtil.intToBytes(body.length), 0, frame, 50, 4);
			System.arraycopy(body, 0, frame, 63, body.length);
			Socket s = commandConns.get(0);
			synchronized (s) {
				OutputStream out = s.getOutputStream();
				out.write(frame);
				out.flush();
			}
			print("-> [" + s.getPort() + "] " + w[1] + " (" + body.length + " bytes)");
		} else if (w[0].equals("client")) {
			String[] c = line.split("\\s+", 5);
			byte[] body = body(c[3], c[4]);
			// client/ClientProcessor: 20-byte name, little-endian size, body; the reply comes back the same way
			try (Socket s = new Socket("127.0.0.1", Integer.parseInt(c[1]))) {
				byte[] head = new byte[24];
				System.arraycopy(c[2].getBytes(), 0, head, 0, c[2].length());
				System.arraycopy(ConvUtil.intToBytes(body.length), 0, head, 20, 4);
				OutputStream out = s.getOutputStream();
				out.write(head);
				out.write(body);
				out.flush();
				print("-> client " + c[1] + " " + c[2] + " (" + body.length + " bytes)");
				DataInputStream in = new DataInputStream(s.getInputStream());
				in.readFully(head);
				byte[] reply = new byte[ConvUtil.bytesToInt(head, 20)];
				in.readFully(reply);
				print("<- client " + name(head, 20) + " size=" + reply.length + "\n   " + dump(reply));
			}
		} else {
			print("unknown: " + line);
		}
	}

	/** Which agent class decrypts the password of each command, for "pw:plain" in its JSON. */
	static final Map<String, String> PASSWORD_READER = Map.of(
			"MySQLAgentConfigControl", "com.quavilix.mysql.agent.util.MySQLDBUtil",
			"SQLServerAgentConfigControl", "com.quavilix.sqlserver.agent.util.SQLServerDBUtil",
			"SysMonAgentSQLDataShuffle", "com.quavilix.common.vo.QuavilixSQLRequest");

	/** Each "pw:plain" JSON string becomes plain encrypted with the key that command's reader decrypts with. */
	static String passwords(String command, String text) throws Exception {
		Matcher m = Pattern.compile("\"pw:([^\"]*)\"").matcher(text);
		StringBuilder out = new StringBuilder();
		while (m.find()) m.appendReplacement(out, "\"" + StandInPassword.encrypt(PASSWORD_READER.get(command), m.group(1)) + "\"");
		return m.appendTail(out).toString();
	}

	/**
	 * json: the 4-byte command int the JSON commands skip, then the JSON. fields: t:text d:number f:path
	 * (CommonByteArrayOutput text, decimal, file as blob), i:number s:text (raw little-endian int, raw text).
	 */
	static byte[] body(String kind, String rest) throws Exception {
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		if (kind.equals("json")) {
			raw.write(ConvUtil.intToBytes(0));
			raw.write(rest.getBytes(StandardCharsets.UTF_8));
			return raw.toByteArray();
		}
		CommonByteArrayOutput cbo = new CommonByteArrayOutput();
		for (String f : rest.trim().split("\\s+(?=[tdfis]:)")) {
			String v = f.substring(2);
			switch (f.charAt(0)) {
				case 't': cbo.writeText(v); break;
				case 'd': cbo.writeDecimal(Long.parseLong(v)); break;
				case 'f': cbo.writeBlob(Files.readAllBytes(Paths.get(v))); break;
				case 'i': cbo.write(ConvUtil.intToBytes(Integer.parseInt(v))); break;
				case 's': cbo.write(v.getBytes(StandardCharsets.UTF_8)); break;
				default: throw new IllegalArgumentException(f);
			}
		}
		return cbo.toByteArray();
	}
}
