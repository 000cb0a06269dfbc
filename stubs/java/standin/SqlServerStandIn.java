// Stand-in SQL Server engine: a process on 127.0.0.1:<port> whose state (sessions, counters, databases, msdb job history) moves on its own, plus the JDBC driver that answers jdbc:sqlserver://127.0.0.1 URLs from it, ahead of the real driver; it answers only the agent's own statements.
package standin;

import com.microsoft.sqlserver.jdbc.SQLServerDriver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Engine: java -cp ... standin.SqlServerStandIn PORT LOGIN PASSWORD. Driver: loaded by -Djdbc.drivers=standin.SqlServerStandIn (or
 * Class.forName), it puts itself ahead of the real driver, which stays registered for every other URL. Each statement
 * travels as String[] {sql, parameters...}; the reply is an error text or the result sets, each a String[][] of the
 * column names, the type names, then the rows.
 */
public class SqlServerStandIn implements Driver {

	static {
		try {
			SQLServerDriver.deregister();
			DriverManager.registerDriver(new SqlServerStandIn());
			SQLServerDriver.register();
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), args[1], args[2]);
		System.out.println("SQL Server stand-in listening on 127.0.0.1:" + args[0] + ", login " + args[1]);
		Thread.currentThread().join();
	}

	/** Starts the engine on 127.0.0.1:port; closing the returned socket stops taking connections. */
	public static ServerSocket start(int port, String login, String password) throws IOException {
		Engine engine = new Engine(login, password);
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		daemon(() -> {
			while (!server.isClosed()) {
				try {
					Socket s = server.accept();
					daemon(() -> engine.serve(s));
				} catch (IOException e) {
					// closed
				}
			}
		});
		return server;
	}

	static void daemon(Runnable r) {
		Thread t = new Thread(r, "sqlserver-standin");
		t.setDaemon(true);
		t.start();
	}

	// ---------------------------------------------------------------- driver

	public boolean acceptsURL(String url) {
		return url != null && (url.startsWith("jdbc:sqlserver://127.0.0.1") || url.startsWith("jdbc:sqlserver://localhost"));
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) return null;
		Properties p = new Properties();
		if (info != null) p.putAll(info);
		String[] parts = url.substring("jdbc:sqlserver://".length()).split(";");
		for (int i = 1; i < parts.length; i++) {
			int eq = parts[i].indexOf('=');
			if (eq > 0) p.setProperty(parts[i].substring(0, eq).trim().toLowerCase(), parts[i].substring(eq + 1));
		}
		String[] hostPort = parts[0].split(":");
		return new Link(hostPort[0], hostPort.length > 1 ? Integer.parseInt(hostPort[1]) : 1433, p.getProperty("user"),
				p.getProperty("password")).connection;
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		// This stub reports no connection properties at all, where the real driver describes the
		// ones it understands.
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		// The version is fixed at 1.0, unlike the real driver, which reports its own release
		// numbers.
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		// This stub declares itself not JDBC compliant, while the real driver answers true.
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		// This stub throws here, where the real driver returns its parent logger.
		throw new SQLFeatureNotSupportedException();
	}

	@SuppressWarnings("unchecked")
	static <T> T proxy(Class<T> type, InvocationHandler h) {
		return (T) Proxy.newProxyInstance(SqlServerStandIn.class.getClassLoader(), new Class<?>[] { type }, h);
	}

	/** Object methods and anything the agent never calls. */
	static Object common(Object proxy, Method m, Object[] a) throws SQLException {
		switch (m.getName()) {
			case "equals": return proxy == a[0];
			case "hashCode": return System.identityHashCode(proxy);
			case "toString": return "SqlServerStandIn " + m.getDeclaringClass().getSimpleName();
			case "isWrapperFor": return false;
			// Any method not answered by a handler ends here and throws, and isWrapperFor is
			// always false. The real driver implements these methods, including unwrap.
			default: throw new SQLFeatureNotSupportedException(m.getName() + " is not answered by the SQL Server stand-in");
		}
	}

	/** One connection to the engine: the socket, and the Connection proxy over it. */
	static class Link implements InvocationHandler {
		final Socket socket = new Socket();
		ObjectOutputStream out;
		ObjectInputStream in;
		boolean closed;
		final Connection connection = proxy(Connection.class, this);

		Link(String host, int port, String user, String password) throws SQLException {
			String workstation;
			try {
				socket.connect(new InetSocketAddress(host, port), Math.max(DriverManager.getLoginTimeout(), 1) * 1000);
				out = new ObjectOutputStream(socket.getOutputStream());
				out.flush();
				in = new ObjectInputStream(socket.getInputStream());
				workstation = InetAddress.getLocalHost().getHostName();
			} catch (IOException e) {
				close();
				throw new SQLException("The TCP/IP connection to the host " + host + ", port " + port + " has failed. Error: \""
						+ e.getMessage() + "\".", "08S01", e);
			}
			try {
				call(new String[] { "LOGIN", user, password, workstation, String.valueOf(ProcessHandle.current().pid()) });
			} catch (SQLException e) {
				close();
				throw e;
			}
		}

		synchronized Object[] call(String[] request) throws SQLException {
			if (closed) throw new SQLException("The connection is closed.", "08S01");
			Object reply;
			try {
				out.writeObject(request);
				out.reset();
				out.flush();
				reply = in.readObject();
			} catch (IOException | ClassNotFoundException e) {
				close();
				throw new SQLException("Connection reset", "08S01", e);
			}
			// Every engine error arrives with SQLState S0001 and vendor code 0, whereas the real
			// driver carries the server's own error number, state and severity.
			if (reply instanceof String) throw new SQLException((String) reply, "S0001");
			return (Object[]) reply;
		}

		void close() {
			closed = true;
			try {
				socket.close();
			} catch (IOException e) {
				// already gone
			}
		}

		public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
			switch (m.getName()) {
				case "createStatement": return new Statement(this, null).proxy;
				case "prepareStatement": case "prepareCall": return new Statement(this, (String) a[0]).proxy;
				case "close": close(); return null;
				case "isClosed": return closed;
				// This stub only reads the local closed flag and never contacts the engine, unlike
				// the real driver, which runs a query against the server.
				case "isValid": return !closed;
				case "getAutoCommit": return true;
				case "isReadOnly": return false;
				case "getWarnings": return null;
				// Auto-commit is always reported as on, and setAutoCommit, setReadOnly, commit and
				// rollback do nothing here. No transaction can be held open or undone as with the
				// real driver.
				case "setAutoCommit": case "setReadOnly": case "clearWarnings": case "commit": case "rollback": return null;
				default: return common(proxy, m, a);
			}
		}
	}

	/** Statement, PreparedStatement and CallableStatement: sends its text and parameters, walks the result sets. */
	static class Statement implements InvocationHandler {
		final Link link;
		final String sql;
		final Map<Integer, String> params = new TreeMap<Integer, String>();
		Object[] results = new Object[0];
		int current;
		boolean closed;
		final java.sql.CallableStatement proxy = proxy(java.sql.CallableStatement.class, this);

		Statement(Link link, String sql) {
			this.link = link;
			this.sql = sql;
		}

		void run(Object[] a) throws SQLException {
			List<String> request = new ArrayList<String>();
			request.add(a != null && a.length > 0 ? (String) a[0] : sql);
			request.addAll(params.values());
			results = link.call(request.toArray(new String[0]));
			current = 0;
		}

		public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
			switch (m.getName()) {
				// Only setString, setInt and setLong are kept; any other setter throws. Each value
				// becomes text and is sent in parameter-index order, so a skipped index shifts the
				// later values down instead of leaving a gap.
				case "setString": case "setInt": case "setLong": params.put((Integer) a[0], String.valueOf(a[1])); return null;
				case "executeQuery":
					run(a);
					if (results.length == 0) throw new SQLException("The statement did not return a result set.");
					return rows((String[][]) results[0]);
				case "execute": run(a); return results.length > 0;
				case "getResultSet": return current < results.length ? rows((String[][]) results[current]) : null;
				case "getMoreResults": return ++current < results.length;
				// This is always -1, even after INSERT or UPDATE, where the real driver reports
				// the rows affected. executeUpdate itself is not answered and throws.
				case "getUpdateCount": return -1;
				case "getConnection": return link.connection;
				// Closing only sets the flag; later execute calls still run, unlike the real
				// driver, which throws once a statement is closed.
				case "close": closed = true; return null;
				case "isClosed": return closed;
				case "getWarnings": return null;
				case "setQueryTimeout": case "clearWarnings": return null;
				default: return common(proxy, m, a);
			}
		}
	}

	/** A result set over the rows of one String[][] (names, types, rows). */
	static ResultSet rows(String[][] t) {
		ResultSetMetaData meta = proxy(ResultSetMetaData.class, (p, m, a) -> {
			switch (m.getName()) {
				case "getColumnCount": return t[0].length;
				case "getColumnName": case "getColumnLabel": return t[0][(Integer) a[0] - 1];
				case "getColumnTypeName": return t[1][(Integer) a[0] - 1];
				default: return common(p, m, a);
			}
		});
		int[] row = { 1 };
		boolean[] wasNull = { false };
		return proxy(ResultSet.class, (p, m, a) -> {
			String name = m.getName();
			if (name.startsWith("get") && a != null && a.length == 1 && !name.equals("getMetaData")) {
				int col = -1;
				if (a[0] instanceof Integer) col = (Integer) a[0] - 1;
				else for (int c = 0; c < t[0].length; c++) if (t[0][c].equalsIgnoreCase((String) a[0])) col = c;
				if (col < 0 || col >= t[0].length) throw new SQLException("The column name " + a[0] + " is not valid.");
				String v = t[row[0]][col];
				wasNull[0] = v == null;
				switch (name) {
					case "getString": case "getObject": return v;
					case "getBigDecimal": return v == null ? null : new BigDecimal(v);
					case "getInt": return v == null ? 0 : new BigDecimal(v).intValue();
					case "getLong": return v == null ? 0L : new BigDecimal(v).longValue();
					case "getTimestamp": return v == null ? null : Timestamp.valueOf(v);
					default: return common(p, m, a);
				}
			}
			switch (name) {
				case "next": return ++row[0] < t.length;
				case "getMetaData": return meta;
				case "wasNull": return wasNull[0];
				// Closing does nothing here, so reads after close still succeed, unlike the real
				// driver, which throws on a closed result set.
				case "close": return null;
				default: return common(p, m, a);
			}
		});
	}

	// ---------------------------------------------------------------- engine

	/** A session: a system task, a simulated user, or one of the engine's own connections. */
	static class Session {
		int spid, hostPid, blockedBy, openTran, memory = 2;
		boolean user, simulated, running;
		String login, host, program, netAddress = "", cmd, sql;
		Db db;
		Table table;
		long loginTime, lastStart, lastEnd, endsAt, cpu, reads, writes, logicalReads, reqCpu, reqReads, reqWrites, reqLogical;
	}

	static class Db {
		final String name, recovery;
		final int id;
		final List<DbFile> files = new ArrayList<DbFile>();
		final List<Table> tables = new ArrayList<Table>();
		long transactions;

		Db(String name, int id, String recovery) {
			this.name = name;
			this.id = id;
			this.recovery = recovery;
		}

		/** Data file pages in use: the system objects, then every table's reserved pages. */
		long usedDataPages() {
			long used = 300;
			for (Table t : tables) used += t.reserved();
			return used;
		}
	}

	static class DbFile {
		final String name;
		final boolean log;
		long size, used;

		DbFile(String name, boolean log, long size) {
			this.name = name;
			this.log = log;
			this.size = size;
		}
	}

	static class Table {
		final String name;
		long rows;

		Table(String name, long rows) {
			this.name = name;
			this.rows = rows;
		}

		long data() {
			return rows / 40 + 1;
		}

		long used() {
			return data() + data() / 10 + 1;
		}

		long reserved() {
			return (used() + 7) / 8 * 8;
		}
	}

	/** Performance counter objects; instances "" unless listed ("Databases" has one per database, and _Total). */
	static final String[][] COUNTERS = {
		{ "Access Methods", "", "full scans/sec,range scans/sec,page splits/sec,pages allocated/sec,page deallocations/sec,"
				+ "freespace scans/sec,forwarded records/sec,skipped ghosted records/sec,table lock escalations/sec" },
		{ "Buffer Manager", "", "buffer cache hit ratio,buffer cache hit ratio base,page life expectancy,checkpoint pages/sec,"
				+ "lazy writes/sec,readahead pages/sec,page reads/sec,page writes/sec,page lookups/sec,total pages,free pages,"
				+ "database pages,reserved pages,stolen pages,target pages" },
		{ "Plan Cache", "SQL Plans,Object Plans,_Total", "cache hit ratio,cache hit ratio base,cache object counts,cache pages,cache objects in use" },
		{ "Memory Manager", "", "total server memory (kb),target server memory (kb),connection memory (kb),lock memory (kb),"
				+ "optimizer memory (kb),granted workspace memory (kb),memory grants pending" },
		{ "General Statistics", "", "logins/sec,user connections,transactions,processes blocked" },
		{ "SQL Statistics", "", "batch requests/sec,sql compilations/sec,sql re-compilations/sec" },
		{ "Locks", "Object,Page,Key,_Total", "lock requests/sec,lock timeouts/sec,lock wait time (ms),lock waits/sec,"
				+ "number of deadlocks/sec,average wait time (ms)" },
		{ "Databases", null, "data file(s) size (kb),log file(s) size (kb),log file(s) used size (kb),active transactions,"
				+ "transactions/sec,log cache reads/sec,bulk copy rows/sec,bulk copy throughput/sec,log flushes/sec,"
				+ "log flush waits/sec,log flush wait time" },
		{ "Latches", "", "average latch wait time (ms),latch waits/sec,total latch wait time (ms)" },
	};

	/** What the simulated users run: {database, table it writes or null, command, text}. */
	static final String[][] WORKLOAD = {
		{ "sales", "orders", "INSERT", "INSERT INTO dbo.orders (customer_id, placed_at) VALUES (@P0, @P1)" },
		{ "sales", "order_items", "INSERT", "INSERT INTO dbo.order_items (order_id, product_id, amount) VALUES (@P0, @P1, @P2)" },
		{ "sales", "products", "UPDATE", "UPDATE dbo.products SET stock = stock - @P0 WHERE product_id = @P1" },
		{ "sales", null, "SELECT", "SELECT o.order_id, SUM(i.amount) FROM dbo.orders o JOIN dbo.order_items i ON i.order_id = o.order_id GROUP BY o.order_id" },
		{ "msdb", null, "WAITFOR", "WAITFOR DELAY '00:00:05'" },
	};

	static final String[][] CLIENTS = { { "app01", "OrderService", "app_user" }, { "app02", "OrderService", "app_user" },
			{ "report01", "ReportBuilder", "report_user" } };

	/** msdb jobs: name, seconds between runs. */
	static final String[][] JOBS = { { "PurgeHistory", "45" }, { "DailyBackup", "90" }, { "IndexMaintenance", "150" } };

	static class Engine {
		final String login, password, host;
		final long started = System.currentTimeMillis();
		final Random random = new Random();
		final List<Session> sessions = new ArrayList<Session>();
		final List<Db> dbs = new ArrayList<Db>();
		final Map<String, Long> totals = new HashMap<String, Long>();
		final Set<String> plans = new HashSet<String>();
		final List<Object[]> jobHistory = new ArrayList<Object[]>();
		final long[] nextJobRun = new long[JOBS.length];
		/** @@cpu_busy, @@io_busy, @@idle (ticks), @@pack_received, @@pack_sent, @@connections, @@packet_errors, @@total_read, @@total_write, @@total_errors */
		final long[] globals = new long[10];
		Object[] sptMonitor;
		long last = started, batches, executions, logins, physicalReads, logicalReads;
		int nextSpid = 51, instanceId;

		Engine(String login, String password) throws IOException {
			this.login = login;
			this.password = password;
			this.host = InetAddress.getLocalHost().getHostName();
			db("master", "SIMPLE", "master", "mastlog", 512, "spt_fallback_db:0,spt_fallback_dev:0,spt_fallback_usg:0,spt_monitor:1,MSreplication_options:3");
			db("tempdb", "SIMPLE", "tempdev", "templog", 1024, "");
			db("model", "FULL", "modeldev", "modellog", 1024, "");
			db("msdb", "SIMPLE", "MSDBData", "MSDBLog", 2400, "sysjobs:3,sysjobhistory:0,backupset:120,sysmail_log:40");
			db("sales", "FULL", "sales", "sales_log", 12800, "customers:2400,products:380,orders:15000,order_items:52000");
			String[] tasks = { "RESOURCE MONITOR", "LAZY WRITER", "LOG WRITER", "LOCK MONITOR", "SIGNAL HANDLER", "CHECKPOINT", "TASK MANAGER",
					"TASK MANAGER", "BRKR TASK", "XE DISPATCHER" };
			for (int i = 0; i < tasks.length; i++) {
				Session s = session(i + 1, false, "sa", "", "");
				s.cmd = tasks[i];
			}
			session(nextSpid++, true, "NT SERVICE\\SQLSERVERAGENT", host, "SQLAgent - Job invocation engine").netAddress = "127.0.0.1";
			sptMonitor = spMonitorRow(new Timestamp(started));
			Arrays.fill(nextJobRun, started);
		}

		void db(String name, String recovery, String dataFile, String logFile, long pages, String tables) {
			Db db = new Db(name, dbs.size() + 1, recovery);
			for (String t : tables.split(",")) if (!t.isEmpty()) db.tables.add(new Table(t.split(":")[0], Long.parseLong(t.split(":")[1])));
			db.files.add(new DbFile(dataFile, false, Math.max(pages, db.usedDataPages() + 128)));
			db.files.add(new DbFile(logFile, true, pages / 4));
			db.files.get(0).used = db.usedDataPages();
			db.files.get(1).used = pages / 40;
			dbs.add(db);
		}

		Db db(String name) {
			for (Db d : dbs) if (d.name.equalsIgnoreCase(name)) return d;
			throw new IllegalStateException("Database '" + name + "' does not exist. Make sure that the name is entered correctly.");
		}

		Session session(int spid, boolean user, String login, String host, String program) {
			Session s = new Session();
			s.spid = spid;
			s.user = user;
			s.login = login;
			s.host = host;
			s.program = program;
			s.loginTime = s.lastStart = s.lastEnd = System.currentTimeMillis();
			s.db = dbs.get(0);
			sessions.add(s);
			if (user) {
				logins++;
				globals[5]++;
			}
			return s;
		}

		/** One connection: its login first, then one statement per request, each answered under the engine's lock. */
		void serve(Socket socket) {
			Session me = null;
			try (Socket s = socket; ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream())) {
				out.flush();
				ObjectInputStream in = new ObjectInputStream(s.getInputStream());
				while (true) {
					String[] request = (String[]) in.readObject();
					Object reply;
					synchronized (this) {
						try {
							if (me == null) {
								me = login(request, s);
								reply = new Object[0];
							} else {
								reply = execute(me, request[0], Arrays.asList(request).subList(1, request.length));
							}
						} catch (RuntimeException e) {
							reply = e.getMessage();
						}
					}
					out.writeObject(reply);
					out.reset();
					out.flush();
					if (me == null) return;
				}
			} catch (Exception e) {
				// the client went away
			} finally {
				if (me != null) {
					synchronized (this) {
						sessions.remove(me);
					}
					System.out.println("logout spid " + me.spid);
				}
			}
		}

		Session login(String[] r, Socket s) {
			if (!r[0].equals("LOGIN") || r[1] == null || !r[1].equalsIgnoreCase(login) || !password.equals(r[2])) {
				System.out.println("login failed for user '" + r[1] + "'");
				throw new IllegalStateException("Login failed for user '" + r[1] + "'.");
			}
			Session me = session(nextSpid++, true, r[1], r[3], "Microsoft JDBC Driver for SQL Server");
			me.hostPid = Integer.parseInt(r[4]);
			me.netAddress = s.getInetAddress().getHostAddress();
			System.out.println("login spid " + me.spid + " " + r[1] + " from " + r[3] + " pid " + r[4]);
			return me;
		}

		/** Runs one statement as the session's request, so the session is running while it is answered. */
		Object[] execute(Session me, String sql, List<String> params) {
			advance();
			me.running = true;
			me.sql = sql;
			me.cmd = sql.trim().split("\\s+")[0].toUpperCase();
			me.lastStart = System.currentTimeMillis();
			try {
				return answer(me, sql, params);
			} finally {
				me.running = false;
				me.lastEnd = System.currentTimeMillis();
				me.logicalReads += 12;
				logicalReads += 12;
				batches++;
				executions++;
				plans.add(sql);
				globals[3]++;
				globals[4]++;
			}
		}

		Object[] answer(Session me, String sql, List<String> params) {
			String u = sql.toUpperCase();
			if (u.contains("SP_MONITOR")) {
				sptMonitor = spMonitorRow(new Timestamp(System.currentTimeMillis()));
				// Here sp_monitor only refreshes the stored spt_monitor row and returns no result
				// set, whereas SQL Server's sp_monitor returns its figures as result sets.
				return new Object[0];
			} else if (u.contains("SP_EXECUTESQL")) {
				return answer(me, params.get(0), params.subList(1, params.size()));
			} else if (u.contains("SP_MSFOREACHDB")) {
				return fileSpace(sql);
			} else if (u.contains("DM_OS_PERFORMANCE_COUNTERS")) {
				return monitor(sql);
			} else if (u.contains("SERVERPROPERTY(")) {
				return select(sql, Arrays.asList(new Object[1]), (r, alias, expr) -> serverProperty(expr));
			} else if (u.contains("DM_OS_SYS_INFO")) {
				return select(sql, Arrays.asList(new Object[1]), (r, alias, expr) -> alias.equals("CPU_COUNT") ? Runtime.getRuntime().availableProcessors()
						: alias.equals("MS_TICKS") ? System.currentTimeMillis() - started : 1);
			} else if (u.contains("SYSJOBHISTORY")) {
				return jobStatus(sql);
			} else if (u.contains("DM_EXEC_SESSIONS")) {
				return sessions(me, sql);
			} else if (u.contains("DM_EXEC_CONNECTIONS")) {
				List<Object> found = new ArrayList<Object>();
				for (Session s : sessions) if (s.user && String.valueOf(s.spid).equals(params.get(0))) found.add(s);
				return select(sql, found, (r, alias, expr) -> ((Session) r).sql);
			} else if (u.contains("SYS.CONFIGURATIONS")) {
				return configurations(sql);
			} else if (u.contains("SYSOBJECTS")) {
				Db db = db(use(sql));
				if (u.contains("COUNT(ID)")) return select(sql, Arrays.asList(new Object[1]), (r, alias, expr) -> db.tables.size());
				return tableList(sql, db);
			} else if (u.contains("SYSDATABASES")) {
				return select(sql, new ArrayList<Object>(dbs), (r, alias, expr) -> ((Db) r).name);
			} else if (u.trim().equals("SELECT 1")) {
				return select(sql, Arrays.asList(new Object[1]), (r, alias, expr) -> 1);
			}
			// Statements are recognised by a substring of the upper-cased text, tried in this
			// order. A statement mentioning, say, SERVERPROPERTY( gets that answer whatever else
			// it asks, and any text matching none of these fails, where SQL Server would run it.
			throw new IllegalStateException("The SQL Server stand-in does not answer: " + sql.trim().replaceAll("\\s+", " "));
		}

		// ------------------------------------------------ the state moves on

		void advance() {
			long now = System.currentTimeMillis();
			double dt = (now - last) / 1000.0;
			last = now;
			List<Session> users = new ArrayList<Session>();
			for (Session s : sessions) if (s.simulated) users.add(s);
			if (users.size() < 3 || (users.size() < 8 && random.nextDouble() < 0.2 * dt)) {
				String[] c = CLIENTS[random.nextInt(CLIENTS.length)];
				Session s = session(nextSpid++, true, c[2], c[0], c[1]);
				s.simulated = true;
				s.hostPid = 1000 + random.nextInt(30000);
				s.netAddress = "10.0.0." + (10 + Arrays.asList(CLIENTS).indexOf(c));
			} else if (users.size() > 3 && random.nextDouble() < 0.1 * dt) {
				Session s = users.get(random.nextInt(users.size()));
				if (!s.running) sessions.remove(s);
			}
			long blocked = 0, running = 0;
			for (Session s : new ArrayList<Session>(sessions)) {
				if (!users.contains(s)) continue;
				if (s.running && s.blockedBy == 0 && now >= s.endsAt) {
					finish(s, now);
				} else if (s.running) {
					long ms = (long) (dt * 1000);
					if (s.blockedBy == 0) {
						s.reqCpu += ms / 3;
						s.reqLogical += 40 * ms / 100;
						s.reqReads += ms / 200;
					} else {
						blocked++;
					}
					running++;
				} else if (random.nextDouble() < 0.35 * dt) {
					String[] w = WORKLOAD[random.nextInt(WORKLOAD.length)];
					s.running = true;
					s.db = db(w[0]);
					s.table = null;
					for (Table t : s.db.tables) if (t.name.equals(w[1])) s.table = t;
					s.cmd = w[2];
					s.sql = w[3];
					s.lastStart = now;
					s.endsAt = now + 1000 + random.nextInt(7000);
					s.reqCpu = s.reqReads = s.reqWrites = s.reqLogical = 0;
					s.openTran = s.table == null ? 0 : 1;
					for (Session o : sessions) if (o != s && o.running && o.table != null && o.table == s.table && o.blockedBy == 0) s.blockedBy = o.spid;
				}
			}
			for (Session s : users) {
				if (s.running && s.blockedBy != 0 && !holds(s.blockedBy, s.table)) {
					s.blockedBy = 0;
					s.endsAt = now + 1000 + random.nextInt(3000);
				}
			}
			for (String[] c : COUNTERS) {
				for (String instance : instances(c)) {
					if (instance.equals("_Total")) continue;
					for (String name : c[2].split(",")) {
						if (!runningTotal(name)) continue;
						boolean rare = name.contains("deadlock") || name.contains("timeout") || name.contains("escalation")
								|| name.contains("bulk copy") || name.contains("re-compil") || name.contains("lock wait");
						totals.merge(c[0] + "|" + name + "|" + instance, rare ? blocked : (long) (dt * 3) + running * (1 + name.length() % 4),
								Long::sum);
					}
				}
			}
			long busy = (long) (dt * 32 * Math.min(1.0, 0.05 + running * 0.1));
			globals[0] += busy;
			globals[1] += busy / 4;
			globals[2] += (long) (dt * 32) - busy;
			for (int j = 0; j < JOBS.length; j++) {
				if (now >= nextJobRun[j]) {
					runJob(j, now);
					nextJobRun[j] = now + Long.parseLong(JOBS[j][1]) * 1000;
				}
			}
			for (Db d : dbs) {
				DbFile data = d.files.get(0), log = d.files.get(1);
				data.used = d.usedDataPages();
				if (data.used > data.size) data.size += Math.max(128, data.size / 10);
				if (d.recovery.equals("SIMPLE") && log.used > log.size * 7 / 10) log.used = log.size / 10;
				if (log.used > log.size) log.size += Math.max(64, log.size / 10);
			}
		}

		boolean holds(int spid, Table table) {
			for (Session s : sessions) if (s.spid == spid && s.running && s.table == table) return true;
			return false;
		}

		/** A request ends: its rows land in its table, its transaction in the log, its work in the session's totals. */
		void finish(Session s, long now) {
			if (s.table != null) {
				long rows = s.cmd.equals("INSERT") ? 1 + random.nextInt(40) : 0;
				s.table.rows += rows;
				s.reqWrites += 1 + rows / 10;
				s.db.transactions++;
				s.db.files.get(1).used += 2 + rows / 20;
			}
			s.running = false;
			s.openTran = 0;
			s.lastEnd = now;
			s.cpu += s.reqCpu;
			s.reads += s.reqReads;
			s.writes += s.reqWrites;
			s.logicalReads += s.reqLogical;
			s.memory = 2 + random.nextInt(6);
			logicalReads += s.reqLogical;
			physicalReads += s.reqReads;
			globals[7] += s.reqReads;
			globals[8] += s.reqWrites;
			batches++;
			executions++;
			plans.add(s.sql);
			globals[3]++;
			globals[4]++;
		}

		/** One run of a job: its step row and its outcome row (step 0); a backup also empties the sales log. */
		void runJob(int j, long now) {
			String name = JOBS[j][0], jobId = UUID.nameUUIDFromBytes(name.getBytes()).toString().toUpperCase();
			int status = random.nextInt(6) == 0 ? 0 : 1;
			int date = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(now));
			int time = Integer.parseInt(new SimpleDateFormat("HHmmss").format(now));
			int duration = 1 + random.nextInt(40);
			String outcome = "The job " + (status == 1 ? "succeeded" : "failed") + ".  The Job was invoked by Schedule " + (j + 1) + " (" + name
					+ ").  The last step to run was step 1 (" + name + " step).";
			jobHistory.add(new Object[] { ++instanceId, 0, outcome.replace("The job", "Executed as user: dbo. The step"), 1, name + " step",
					0, jobId, name, status, date, time, duration, host });
			jobHistory.add(new Object[] { ++instanceId, 0, outcome, 0, "(Job outcome)", 0, jobId, name, status, date, time, duration, host });
			db("msdb").tables.get(1).rows += 2;
			if (name.equals("DailyBackup") && status == 1) {
				db("sales").files.get(1).used = db("sales").files.get(1).size / 20;
				db("msdb").tables.get(2).rows++;
			}
		}

		/** What sp_monitor writes to spt_monitor: the @@ globals now. */
		Object[] spMonitorRow(Timestamp lastRun) {
			Object[] row = new Object[11];
			row[0] = lastRun;
			for (int i = 0; i < 10; i++) row[i + 1] = globals[i];
			return row;
		}

		// ------------------------------------------------ statements

		interface Column {
			Object value(Object row, String alias, String expr);
		}

		/** The statement's select list over the given rows, each column's value from col. */
		static Object[] select(String sql, List<Object> rows, Column col) {
			// Only the select list is read. WHERE, TOP, ORDER BY, GROUP BY and joins are ignored,
			// so every row the caller passes in comes back, unlike SQL Server, which filters and
			// orders them.
			List<String[]> items = selectList(sql);
			List<String> names = new ArrayList<String>();
			for (String[] item : items) names.add(item[0]);
			List<Object[]> out = new ArrayList<Object[]>();
			for (Object r : rows) {
				Object[] values = new Object[items.size()];
				for (int i = 0; i < values.length; i++) values[i] = col.value(r, items.get(i)[0].toUpperCase(), items.get(i)[1]);
				out.add(values);
			}
			return new Object[] { table(names, out) };
		}

		/** {alias, expression} of each item of the first SELECT's list: depth-0 commas, up to its depth-0 FROM. */
		static List<String[]> selectList(String sql) {
			String u = sql.toUpperCase();
			int start = u.indexOf("SELECT") + 6, end = u.length(), depth = 0;
			boolean quoted = false;
			List<String> items = new ArrayList<String>();
			for (int j = start; j < u.length(); j++) {
				char c = u.charAt(j);
				if (c == '\'') quoted = !quoted;
				if (quoted) continue;
				if (c == '(') depth++;
				else if (c == ')') depth--;
				else if (depth == 0 && c == ',') {
					items.add(sql.substring(start, j));
					start = j + 1;
				} else if (depth == 0 && u.startsWith("FROM", j) && !Character.isLetterOrDigit(u.charAt(j - 1))
						&& !Character.isLetterOrDigit(u.charAt(j + 4))) {
					end = j;
					break;
				}
			}
			items.add(sql.substring(start, end));
			List<String[]> result = new ArrayList<String[]>();
			for (String item : items) {
				String[] tokens = item.trim().split("\\s+");
				String alias = tokens[tokens.length - 1];
				alias = alias.substring(alias.lastIndexOf('.') + 1).replace("[", "").replace("]", "");
				result.add(new String[] { alias, item });
			}
			return result;
		}

		/** The result set as sent: names, type names (from the first value), rows as text. */
		static String[][] table(List<String> names, List<Object[]> rows) {
			String[][] t = new String[rows.size() + 2][];
			t[0] = names.toArray(new String[0]);
			t[1] = new String[names.size()];
			for (int c = 0; c < names.size(); c++) {
				t[1][c] = "nvarchar";
				for (Object[] r : rows) {
					if (r[c] != null) {
						t[1][c] = r[c] instanceof Integer ? "int" : r[c] instanceof Long ? "bigint" : r[c] instanceof BigDecimal ? "numeric"
								: r[c] instanceof Double ? "float" : r[c] instanceof Timestamp ? "datetime" : "nvarchar";
						break;
					}
				}
			}
			for (int i = 0; i < rows.size(); i++) {
				t[i + 2] = new String[names.size()];
				for (int c = 0; c < names.size(); c++) t[i + 2][c] = rows.get(i)[c] == null ? null : rows.get(i)[c].toString();
			}
			return t;
		}

		static String use(String sql) {
			Matcher m = Pattern.compile("(?i)USE \\[((?:[^\\]]|\\]\\])*)\\]").matcher(sql);
			return m.find() ? m.group(1).replace("]]", "]") : "master";
		}

		Object serverProperty(String expr) {
			Matcher m = Pattern.compile("(?i)Serverproperty\\('(\\w+)'\\)").matcher(expr);
			String p = m.find() ? m.group(1).toLowerCase() : "";
			switch (p) {
				// Version, level and edition are fixed texts in this stub, where SQL Server
				// reports its own build. ProcessID is the pid of this Java process.
				case "productversion": return "15.0.4375.4";
				case "productlevel": return "RTM";
				case "edition": return "Developer Edition (64-bit)";
				case "machinename": case "servername": return host;
				case "processid": return String.valueOf(ProcessHandle.current().pid());
				case "isclustered": return "0";
				default: return null;
			}
		}

		/** The counter rows: {object_name, counter_name, instance_name, cntr_value}, _Total rows summing their object's others. */
		List<Object[]> performanceCounters() {
			List<Object[]> rows = new ArrayList<Object[]>();
			for (String[] c : COUNTERS) {
				for (String name : c[2].split(",")) {
					long total = 0;
					for (String instance : instances(c)) {
						long v = instance.equals("_Total") ? total : counter(c[0], name, instance);
						total += v;
						rows.add(new Object[] { "SQLServer:" + c[0], name, instance, v });
					}
				}
			}
			return rows;
		}

		List<String> instances(String[] c) {
			List<String> result = new ArrayList<String>();
			if (c[1] == null) {
				for (Db d : dbs) result.add(d.name);
				result.add("_Total");
			} else {
				result.addAll(Arrays.asList(c[1].split(",", -1)));
			}
			return result;
		}

		static boolean runningTotal(String counter) {
			return counter.endsWith("/sec") || counter.endsWith("(ms)") || counter.endsWith("wait time");
		}

		long counter(String object, String name, String instance) {
			long target = 65536, database = 0, stolen = 2000 + 64L * sessions.size(), running = 0, tran = 0, blocked = 0, users = 0;
			for (Db d : dbs) database += d.files.get(0).used;
			database = Math.min(database, 50000);
			for (Session s : sessions) {
				running += s.running ? 1 : 0;
				tran += s.openTran;
				blocked += s.blockedBy != 0 ? 1 : 0;
				users += s.user ? 1 : 0;
			}
			Db db = object.equals("Databases") ? db(instance) : null;
			switch (name) {
				case "logins/sec": return logins;
				case "user connections": return users;
				case "transactions": return tran;
				case "processes blocked": return blocked;
				case "batch requests/sec": return batches;
				case "sql compilations/sec": return plans.size();
				case "page life expectancy": return (System.currentTimeMillis() - started) / 1000;
				case "page lookups/sec": return logicalReads;
				case "page reads/sec": return physicalReads;
				case "buffer cache hit ratio": return logicalReads == 0 ? 100 : 100 * (logicalReads - physicalReads) / logicalReads;
				case "buffer cache hit ratio base": case "cache hit ratio base": return 100;
				case "target pages": case "total pages": return target;
				case "database pages": return database;
				case "stolen pages": return stolen;
				case "free pages": return target - database - stolen;
				case "reserved pages": return 128 * running;
				case "total server memory (kb)": return 8 * (database + stolen);
				case "target server memory (kb)": return 8 * target;
				case "connection memory (kb)": return 40 * users;
				case "lock memory (kb)": return 600 + 12 * tran;
				case "optimizer memory (kb)": return 900 + 16 * running;
				case "granted workspace memory (kb)": return 1024 * running;
				case "memory grants pending": return 0;
				case "cache object counts": return instance.equals("SQL Plans") ? plans.size() : 12;
				case "cache pages": return instance.equals("SQL Plans") ? 2L * plans.size() : 40;
				case "cache objects in use": return instance.equals("SQL Plans") ? running : 0;
				case "cache hit ratio": return executions == 0 ? 0 : 100 * (executions - plans.size()) / executions;
				case "data file(s) size (kb)": return 8 * db.files.get(0).size;
				case "log file(s) size (kb)": return 8 * db.files.get(1).size;
				case "log file(s) used size (kb)": return 8 * db.files.get(1).used;
				case "active transactions": {
					long n = 0;
					for (Session s : sessions) if (s.openTran > 0 && s.db == db) n++;
					return n;
				}
				case "transactions/sec": return db.transactions;
				default: return totals.getOrDefault(object + "|" + name + "|" + instance, 0L);
			}
		}

		/**
		 * The performance query: each SUM(CASE counter_name ...) AS alias over the counters of the objects it lists, but
		 * the _Total instances (case-insensitive, as the server's collation); then spt_monitor, sysprocesses, the files.
		 */
		Object[] monitor(String sql) {
			Set<String> objects = new HashSet<String>();
			Matcher in = Pattern.compile("N'([^']*:[^']*)'").matcher(sql);
			while (in.find()) objects.add(in.group(1).toLowerCase());
			Map<String, String> sums = new HashMap<String, String>();
			Matcher c = Pattern.compile("(?i)LOWER\\(counter_name\\)\\s*=\\s*N'([^']*)'[^\\n]*?AS\\s+(\\w+)").matcher(sql);
			while (c.find()) sums.put(c.group(2), c.group(1));
			List<Object[]> counters = performanceCounters();
			Map<String, Object> other = new HashMap<String, Object>();
			String[] spt = { "LASTRUN", "CPU_BUSY", "IO_BUSY", "IDLE", "PACK_RECEIVED", "PACK_SENT", "CONNECTIONS", "PACK_ERRORS", "TOTAL_READ",
					"TOTAL_WRITE", "TOTAL_ERRORS" };
			Matcher b = Pattern.compile("(?i)(\\w+)\\s+AS\\s+(SP_\\w+)").matcher(sql);
			while (b.find()) other.put(b.group(2), sptMonitor[Arrays.asList(spt).indexOf(b.group(1).toUpperCase())]);
			processCounts(other);
			long used = 0;
			for (DbFile f : dbs.get(0).files) for (Db d : dbs) if (d.name.equals(f.name)) used += f.used / 128;
			other.put("DB_UseSizeMB", used);
			other.put("DB_TotalCount", dbs.size());
			List<String> names = new ArrayList<String>();
			List<Object> row = new ArrayList<Object>();
			Matcher a = Pattern.compile("(?i)\\bAS\\s+(\\w+)").matcher(sql);
			while (a.find()) {
				String alias = a.group(1);
				if (sums.containsKey(alias)) {
					boolean any = false;
					long sum = 0;
					for (Object[] r : counters) {
						if (!objects.contains(((String) r[0]).toLowerCase()) || r[2].equals("_Total")) continue;
						any = true;
						if (((String) r[1]).equalsIgnoreCase(sums.get(alias))) sum += (Long) r[3];
					}
					names.add(alias);
					row.add(any ? BigDecimal.valueOf(sum) : null);
				} else if (other.containsKey(alias)) {
					names.add(alias);
					row.add(other.get(alias));
				}
			}
			return new Object[] { table(names, List.<Object[]>of(row.toArray())) };
		}

		/** The PS_ figures as sysprocesses gives them: system tasks have no net address; SQLAgent programs are not users. */
		void processCounts(Map<String, Object> out) {
			long total = sessions.size(), users = 0, active = 0, blocking = 0, block = 0;
			Set<String> hosts = new HashSet<String>();
			for (Session s : sessions) {
				boolean user = !s.netAddress.isEmpty() && !s.program.startsWith("SQLAgent - ");
				users += user ? 1 : 0;
				active += s.running ? 1 : 0; // runnable, blocked, or in a WAITFOR
				block += s.blockedBy != 0 ? 1 : 0;
				hosts.add(!s.host.isEmpty() && !s.program.startsWith("SQLAgent - ") ? s.host : " ");
				boolean blocks = false;
				for (Session o : sessions) blocks |= o.blockedBy == s.spid;
				blocking += s.blockedBy == 0 && blocks ? 1 : 0;
			}
			out.put("PS_Total", total);
			out.put("PS_SystemLogin", total - users);
			out.put("PS_UserLogin", users);
			out.put("PS_Active", active);
			out.put("PS_Blocking", blocking);
			out.put("PS_Block", block);
			out.put("PS_Hosts", hosts.size() - 1L);
		}

		/** sp_MSForEachDB over the file query: one result set per database, the columns its AS names give. */
		Object[] fileSpace(String sql) {
			List<String> names = new ArrayList<String>();
			Matcher m = Pattern.compile("(?i)\\bas (\\w+)(?=\\s*,|\\s+from)").matcher(sql);
			while (m.find()) names.add(m.group(1));
			List<Object> results = new ArrayList<Object>();
			for (Db d : dbs) {
				List<Object[]> rows = new ArrayList<Object[]>();
				for (DbFile f : d.files) {
					rows.add(new Object[] { host, d.name, f.name, "/var/opt/mssql/data/" + f.name + (f.log ? ".ldf" : ".mdf"), "ONLINE", "READ_WRITE",
							d.recovery, Math.round(f.size / 1.28) / 100.0, Math.round(f.used / 1.28) / 100.0, new Timestamp(System.currentTimeMillis()) });
				}
				results.add(table(names, rows));
			}
			return results.toArray();
		}

		Object[] sessions(Session me, String sql) {
			Matcher m = Pattern.compile("(?i)status\\s*(!?=)\\s*'running'").matcher(sql);
			String filter = m.find() ? m.group(1) : "";
			List<Object> rows = new ArrayList<Object>();
			for (Session s : sessions) {
				if (filter.equals("=") && !s.running || filter.equals("!=") && s.running) continue;
				if (sql.contains("@@SPID") && s == me) continue;
				rows.add(s);
			}
			long now = System.currentTimeMillis();
			return select(sql, rows, (r, alias, expr) -> {
				Session s = (Session) r;
				boolean req = s.running, wait = s.blockedBy != 0;
				switch (alias) {
					case "SESSIONKEY": return s.spid + "." + 0;
					case "R_COMPLETION_MS": return req ? 0 : null;
					case "R_ELAPSED_MS": return req ? (int) (now - s.lastStart) : null;
					case "SPID": return s.spid;
					case "REQUESTID": return req ? 0 : null;
					case "SQLUSER": return s.login;
					case "NTUSER": case "NTDOMAIN": return "";
					case "STATUS": return req ? "running" : "sleeping";
					case "BLOCKEDBYSPID": return s.blockedBy;
					case "CURRENTCOMMAND": return req ? s.cmd : "";
					case "DBNAME": return req ? s.db.name : "";
					case "PROGRAMNAME": return s.program;
					case "CURRENTWAITTYPE": return wait ? "LCK_M_X" : null;
					case "CURRENTWAITTIME": return wait ? (int) (now - s.lastStart) : 0;
					case "LASTWAITTYPE": return req ? (wait ? "LCK_M_X" : "SOS_SCHEDULER_YIELD") : null;
					case "LASTWAITRESOURCE": return wait ? "OBJECT: " + s.db.id + ":" + s.table.name.hashCode() + ":0" : null;
					case "OPENTRANSACTIONCNT": return req ? s.openTran : null;
					case "CPUTIME": return s.cpu;
					case "REQUESTCPUTIME": return req ? s.reqCpu : null;
					case "READS": return s.reads;
					case "REQUESTREADS": return req ? s.reqReads : null;
					case "WRITES": return s.writes;
					case "REQUESTWRITES": return req ? s.reqWrites : null;
					case "LOGICALREADS": return s.logicalReads;
					case "REQUESTLOGICALREADS": return req ? s.reqLogical : null;
					case "PHYSICALIO": return s.reads + s.writes;
					case "MEMORYUSAGE": return s.memory;
					case "HOSTPROCESS": return s.user ? s.hostPid : null;
					case "HOSTNAME": return s.host;
					case "LOGINTIME": return time(s.loginTime, expr);
					case "LAST_BATCH_START_TIME": case "LASTBATCHTIME": return time(s.lastStart, expr);
					case "LAST_BATCH_END_TIME": return time(s.lastEnd, expr);
					case "LAST_BATCH_DURATION_MS": return (int) (s.lastEnd - s.lastStart);
					case "NETADDRESS": return s.user ? s.netAddress : null;
					case "NETLIBRARY": return s.user ? "TCP" : null;
					case "KPID": return 0;
					case "ACTIVE": return req ? "Y" : "N";
					case "SYSTEMPROCESS": return s.user ? "N" : "Y";
					case "LAST_CAPTURE_TIME": return time(now, ",112)");
					case "CURRENTSERVERTIME": return new Timestamp(now);
					case "PLANHANDLE": return req ? String.format("0x0600%04X%08X", s.db.id, s.sql.hashCode()) : null;
					case "SQLTEXT": return req ? s.sql : null;
					default: throw new IllegalStateException("Invalid column name '" + alias + "'.");
				}
			});
		}

		/** CONVERT(varchar, t, 112) + the 114 time without colons, or the datetime itself. */
		static Object time(long t, String expr) {
			return expr.contains(",112)") ? new SimpleDateFormat("yyyyMMddHHmmss").format(t) : new Timestamp(t);
		}

		Object[] jobStatus(String sql) {
			List<Object> rows = new ArrayList<Object>();
			for (Object[] h : jobHistory) if ((Integer) h[3] == 0) rows.add(h);
			String now = new SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis());
			String[] labels = { "FAILURE", "SUCCESS", "RETRY", "CANCELLED", "RUNNING" };
			Object[] result = select(sql, rows, (r, alias, expr) -> {
				Object[] h = (Object[]) r;
				switch (alias) {
					case "INSTANCEID": return h[0];
					case "SQLMESSAGEID": return h[1];
					case "MESSAGE": return h[2];
					case "STEPID": return h[3];
					case "STEPNAME": return h[4];
					case "SQLSEVERITY": return h[5];
					case "JOBID": return h[6];
					case "JOB_NAME": return h[7];
					case "RUN_STATUS": return labels[(Integer) h[8]];
					case "RUNDATE": return (Integer) h[9] == 0 ? null : h[9] + String.format("%06d", h[10]);
					case "DURATION": return h[11];
					case "SERVER": return h[12];
					case "CURRENTDATE": return now;
					default: throw new IllegalStateException("Invalid column name '" + alias + "'.");
				}
			});
			String[][] t = (String[][]) result[0];
			int col = Arrays.asList(t[0]).indexOf("RUNDATE");
			// Rows are put newest first by comparing RUNDATE as text, whatever ORDER BY the query
			// gives.
			Arrays.sort(t, 2, t.length, (x, y) -> String.valueOf(y[col]).compareTo(String.valueOf(x[col])));
			return result;
		}

		Object[] configurations(String sql) {
			Object[][] rows = { { "backup compression default", 0, 1, 0, 0, 1, "Enable compression of backups by default" },
					{ "cost threshold for parallelism", 0, 32767, 5, 5, 1, "cost threshold for parallelism" },
					{ "max degree of parallelism", 0, 32767, 0, 0, 1, "maximum degree of parallelism" },
					{ "max server memory (MB)", 128, 2147483647, 2147483647, 2147483647, 1, "Maximum size of server memory (MB)" },
					{ "min server memory (MB)", 0, 2147483647, 0, 16, 1, "Minimum size of server memory (MB)" },
					{ "remote access", 0, 1, 1, 1, 0, "Allow remote access" },
					{ "show advanced options", 0, 1, 0, 0, 1, "show advanced options" },
					{ "user connections", 0, 32767, 0, 0, 0, "Number of user connections allowed" } };
			return select(sql, Arrays.asList((Object[]) rows), (r, alias, expr) -> {
				Object[] c = (Object[]) r;
				switch (alias) {
					case "NAME": return c[0];
					case "MINVALUE": return c[1];
					case "MAXVALUE": return c[2];
					case "CONFIGVALUE": return c[3];
					case "RUNVALUE": return c[4];
					case "MODIFIABLE": return (Integer) c[5] == 1 ? "Immediate" : "Restart";
					case "DESCRIPTION": return c[6];
					default: throw new IllegalStateException("Invalid column name '" + alias + "'.");
				}
			});
		}

		/** The 50 largest user tables of the database, by used space. */
		Object[] tableList(String sql, Db db) {
			List<Object> rows = new ArrayList<Object>(db.tables);
			rows.sort((x, y) -> Long.compare(((Table) y).used(), ((Table) x).used()));
			long fileSize = db.files.get(0).size;
			// The 50-row cap and the used-space order are fixed here, whatever TOP or ORDER BY the
			// query names.
			return select(sql, rows.subList(0, Math.min(50, rows.size())), (r, alias, expr) -> {
				Table t = (Table) r;
				switch (alias) {
					case "QUALIFIEDNAME": return db.name + ".dbo." + t.name;
					case "DBNAME": return db.name;
					case "OWNERNAME": return "dbo";
					case "TABLENAME": return t.name;
					case "DBSPACE": return "PRIMARY";
					case "TABLEKB": return 8 * t.data();
					case "RESERVEDKB": return 8 * t.reserved();
					case "USEDKB": return 8 * t.used();
					case "FREEKB": return 8 * (t.reserved() - t.used());
					case "PERCENTOFDB": return BigDecimal.valueOf(10000 * t.reserved() / fileSize, 2);
					case "ROWS": return t.rows;
					default: throw new IllegalStateException("Invalid column name '" + alias + "'.");
				}
			});
		}
	}
}
