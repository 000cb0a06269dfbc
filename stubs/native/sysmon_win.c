/* Stand-in for the Windows WMI library (libsysmon_win64): SysMonWmiGateWay's natives answer in the JSON WindowsProcessor reads, from this Linux machine's /proc, /sys, utmp and statvfs. */
#define _GNU_SOURCE
#include <jni.h>
#include <arpa/inet.h>
#include <ctype.h>
#include <dirent.h>
#include <mntent.h>
#include <pwd.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/statvfs.h>
#include <sys/utsname.h>
#include <time.h>
#include <unistd.h>
#include <utmpx.h>

/* ---- JSON text in a growing buffer ---- */
typedef struct { char *p; size_t n, cap; } sb;

static void sb_add(sb *b, const char *fmt, ...) {
	va_list ap;
	va_start(ap, fmt);
	int len = vsnprintf(NULL, 0, fmt, ap);
	va_end(ap);
	if (b->n + len + 1 > b->cap) {
		b->cap = (b->n + len + 1) * 2;
		b->p = realloc(b->p, b->cap);
	}
	va_start(ap, fmt);
	vsnprintf(b->p + b->n, len + 1, fmt, ap);
	va_end(ap);
	b->n += len;
}

/* a comma unless the value opens an object or array or follows a name */
static void sep(sb *b) {
	if (b->n > 0 && !strchr("{[:", b->p[b->n - 1])) sb_add(b, ",");
}

/* a JSON string in plain ASCII: UTF-8 becomes \u escapes, a stray byte stands for itself */
static void jstr(sb *b, const char *s) {
	const unsigned char *p = (const unsigned char *) s;
	sb_add(b, "\"");
	while (*p) {
		unsigned c = *p, n = 0, i;
		if (c >= 0x80) {
			if ((c & 0xE0) == 0xC0) { n = 1; c &= 0x1F; }
			else if ((c & 0xF0) == 0xE0) { n = 2; c &= 0x0F; }
			else if ((c & 0xF8) == 0xF0) { n = 3; c &= 0x07; }
			for (i = 1; i <= n && (p[i] & 0xC0) == 0x80; i++) c = (c << 6) | (p[i] & 0x3F);
			if (i <= n) { c = *p; n = 0; }
			if (c >= 0x10000) { c -= 0x10000; sb_add(b, "\\u%04x\\u%04x", 0xD800 + (c >> 10), 0xDC00 + (c & 0x3FF)); }
			else sb_add(b, "\\u%04x", c);
		} else if (c == '"' || c == '\\') sb_add(b, "\\%c", c);
		else if (c < 0x20) sb_add(b, "\\u%04x", c);
		else sb_add(b, "%c", c);
		p += n + 1;
	}
	sb_add(b, "\"");
}

/* "key":"value", WMI gives every property as a string */
static void kv(sb *b, const char *key, const char *fmt, ...) {
	char *v;
	va_list ap;
	va_start(ap, fmt);
	if (vasprintf(&v, fmt, ap) < 0) v = NULL;
	va_end(ap);
	sep(b);
	sb_add(b, "\"%s\":", key);
	jstr(b, v ? v : "");
	free(v);
}

/* opens an object or array, named when key is given */
static void open_(sb *b, const char *key, const char *brace) {
	sep(b);
	if (key) sb_add(b, "\"%s\":", key);
	sb_add(b, "%s", brace);
}

static jstring done(JNIEnv *env, sb *b) {
	jstring s = (*env)->NewStringUTF(env, b->p ? b->p : "{}");
	free(b->p);
	return s;
}

/* ---- reading this machine ---- */
static int readfile(const char *path, char *buf, size_t size) {
	FILE *f = fopen(path, "r");
	size_t n = 0;
	if (f) { n = fread(buf, 1, size - 1, f); fclose(f); }
	buf[n] = 0;
	return f ? (int) n : -1;
}

/* value of key in a file of "key: value" (meminfo, cpuinfo, status), "key value" (vmstat, stat) or key="value" lines */
static int procval(const char *path, const char *key, char *out, size_t size) {
	char line[512];
	size_t klen = strlen(key);
	FILE *f = fopen(path, "r");
	int found = 0;
	out[0] = 0;
	while (f && !found && fgets(line, sizeof line, f)) {
		char *p = line + klen;
		if (strncmp(line, key, klen)) continue;
		p += strspn(p, " \t");
		if (*p == ':' || *p == '=') p++;
		else if (p == line + klen || isalpha((unsigned char) *p)) continue;	/* a longer key */
		p += strspn(p, " \t\"");
		p[strcspn(p, "\"\n")] = 0;
		snprintf(out, size, "%s", p);
		found = 1;
	}
	if (f) fclose(f);
	return found;
}

static long long procnum(const char *path, const char *key) {
	char v[128];
	return procval(path, key, v, sizeof v) ? atoll(v) : 0;
}

static long long boot_time(void) {
	return procnum("/proc/stat", "btime");
}

/* WMI's CIM datetime, "yyyyMMddHHmmss.ffffff+ZZZ" with the offset in minutes */
static void cimtime(char *out, size_t size, double t) {
	time_t s = (time_t) t;
	struct tm tm;
	char d[32];
	localtime_r(&s, &tm);
	strftime(d, sizeof d, "%Y%m%d%H%M%S", &tm);
	snprintf(out, size, "%s.%06d%c%03ld", d, (int) ((t - s) * 1e6), tm.tm_gmtoff < 0 ? '-' : '+', labs(tm.tm_gmtoff) / 60);
}

static char *sysprop(JNIEnv *env, const char *name) {
	jclass sys = (*env)->FindClass(env, "java/lang/System");
	jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
	jstring v = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, name));
	char *r = NULL;
	if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
	else if (v) {
		const char *c = (*env)->GetStringUTFChars(env, v, NULL);
		r = strdup(c);
		(*env)->ReleaseStringUTFChars(env, v, c);
	}
	return r;
}

/* ---- Win32_OperatingSystem, Win32_Processor, Win32_Account ---- */
JNIEXPORT jstring JNICALL Java_com_quavilix_sysmon_agent_jni_SysMonWmiGateWay_getOSInfo(JNIEnv *env, jclass cls) {
	sb b = {0};
	struct utsname u;
	char caption[256], boot[64], host[256] = "", v[256], model[256], desc[512] = "";
	char *sysdir = sysprop(env, "wmi.SystemDirectory");
	long long memKb = procnum("/proc/meminfo", "MemTotal"), swapKb = procnum("/proc/meminfo", "SwapTotal");
	uname(&u);
	gethostname(host, sizeof host - 1);
	if (!procval("/etc/os-release", "PRETTY_NAME", caption, sizeof caption)) snprintf(caption, sizeof caption, "%s", u.sysname);
	cimtime(boot, sizeof boot, (double) boot_time());
	sb_add(&b, "{\"hasError\":0");
	open_(&b, "os", "[{");
	kv(&b, "Version", "%s", u.release);
	kv(&b, "Caption", "%s", caption);
	kv(&b, "OSArchitecture", "%d-bit", (int) sizeof(void *) * 8);
	kv(&b, "LastBootUpTime", "%s", boot);
	kv(&b, "TotalVisibleMemorySize", "%lld", memKb);
	kv(&b, "TotalVirtualMemorySize", "%lld", memKb + swapKb);
	kv(&b, "SystemDirectory", "%s", sysdir ? sysdir : "C:\\Windows\\system32");
	sb_add(&b, "}]");
	free(sysdir);

	/* the model, and a description from the identification fields the CPU gives */
	if (!procval("/proc/cpuinfo", "model name", model, sizeof model)) snprintf(model, sizeof model, "%s processor", u.machine);
	const char *ids[] = {"vendor_id", "cpu family", "model", "stepping", "CPU implementer", "CPU architecture", "CPU variant", "CPU part", "CPU revision"};
	for (size_t i = 0; i < sizeof ids / sizeof ids[0]; i++)
		if (procval("/proc/cpuinfo", ids[i], v, sizeof v))
			snprintf(desc + strlen(desc), sizeof desc - strlen(desc), "%s%s %s", *desc ? " " : "", ids[i], v);
	long logical = sysconf(_SC_NPROCESSORS_ONLN);
	long long cores = procnum("/proc/cpuinfo", "cpu cores");
	procval("/proc/cpuinfo", "cpu MHz", v, sizeof v);
	open_(&b, "processor", "[{");
	kv(&b, "Name", "%s", model);
	kv(&b, "NumberOfLogicalProcessors", "%ld", logical);
	kv(&b, "NumberOfCores", "%lld", cores > 0 ? cores : logical);
	kv(&b, "CurrentClockSpeed", "%.*s", (int) strcspn(v, "."), v);
	kv(&b, "Description", "%s", desc);
	sb_add(&b, "}]");

	/* local accounts: the users of /etc/passwd in this host's domain */
	open_(&b, "account", "[");
	struct passwd *pw;
	setpwent();
	while ((pw = getpwent())) {
		open_(&b, NULL, "{");
		kv(&b, "Name", "%s", pw->pw_name);
		kv(&b, "Domain", "%s", host);
		sb_add(&b, "}");
	}
	endpwent();
	sb_add(&b, "]}");
	return done(env, &b);
}

/* ---- processor times, memory, logon sessions ---- */
JNIEXPORT jstring JNICALL Java_com_quavilix_sysmon_agent_jni_SysMonWmiGateWay_getDynamicInfo(JNIEnv *env, jclass cls) {
	sb b = {0};
	char line[512], name[32];
	unsigned long long us, ni, sy, id, wa, irq, sirq;
	/* the raw counters of Win32_PerfRawData_PerfOS_Processor run in 100 ns units */
	long long tick = 10000000LL / sysconf(_SC_CLK_TCK);
	FILE *f = fopen("/proc/stat", "r");
	sb_add(&b, "{\"hasError\":0");
	open_(&b, "processor", "[");
	while (f && fgets(line, sizeof line, f)) {
		if (strncmp(line, "cpu", 3) || sscanf(line, "%31s %llu %llu %llu %llu %llu %llu %llu", name, &us, &ni, &sy, &id, &wa, &irq, &sirq) != 8) continue;
		open_(&b, NULL, "{");
		kv(&b, "Name", "%s", name[3] ? name + 3 : "_Total");
		kv(&b, "PercentUserTime", "%llu", (us + ni) * tick);
		kv(&b, "PercentPrivilegedTime", "%llu", sy * tick);
		kv(&b, "PercentInterruptTime", "%llu", (irq + sirq) * tick);
		kv(&b, "PercentIdleTime", "%llu", (id + wa) * tick);
		sb_add(&b, "}");
	}
	if (f) fclose(f);
	sb_add(&b, "]");

	long long total = procnum("/proc/meminfo", "MemTotal"), avail = procnum("/proc/meminfo", "MemAvailable");
	long long swap = procnum("/proc/meminfo", "SwapTotal"), swapFree = procnum("/proc/meminfo", "SwapFree");
	open_(&b, "memory", "[{");
	kv(&b, "TotalVisibleMemorySize", "%lld", total);
	kv(&b, "FreePhysicalMemory", "%lld", avail);
	kv(&b, "TotalVirtualMemorySize", "%lld", total + swap);
	kv(&b, "FreeVirtualMemory", "%lld", avail + swapFree);
	sb_add(&b, "}]");

	/* Win32_LogonSession: 2 interactive at a terminal, 10 from a remote host */
	open_(&b, "login", "[");
	struct utmpx *ut;
	setutxent();
	while ((ut = getutxent())) {
		if (ut->ut_type != USER_PROCESS) continue;
		open_(&b, NULL, "{");
		kv(&b, "LogonType", "%d", ut->ut_host[0] ? 10 : 2);
		sb_add(&b, "}");
	}
	endutxent();
	sb_add(&b, "]}");
	return done(env, &b);
}

/* ---- physical disks and memory paging ---- */
JNIEXPORT jstring JNICALL Java_com_quavilix_sysmon_agent_jni_SysMonWmiGateWay_getDiskIOInfo(JNIEnv *env, jclass cls) {
	sb b = {0};
	char line[512], name[64];
	unsigned long long rd, rdm, rds, rdt, wr, wrm, wrs, wrt, inflight, iot, queue;
	FILE *f = fopen("/proc/diskstats", "r");
	sb_add(&b, "{\"hasError\":0");
	open_(&b, "diskIO", "[");
	while (f && fgets(line, sizeof line, f)) {
		if (sscanf(line, "%*u %*u %63s %llu %llu %llu %llu %llu %llu %llu %llu %llu %llu %llu", name, &rd, &rdm, &rds, &rdt, &wr, &wrm, &wrs, &wrt, &inflight, &iot, &queue) != 12) continue;
		if (rd + wr == 0) continue;	/* a device that never did any I/O */
		open_(&b, NULL, "{");
		kv(&b, "Name", "%s", name);
		kv(&b, "AvgDiskQueueLength", "%llu", queue);
		kv(&b, "DiskBytesPersec", "%llu", (rds + wrs) * 512);
		kv(&b, "DiskReadBytesPersec", "%llu", rds * 512);
		kv(&b, "DiskWriteBytesPersec", "%llu", wrs * 512);
		kv(&b, "DiskTransfersPersec", "%llu", rd + wr);
		sb_add(&b, "}");
	}
	if (f) fclose(f);
	sb_add(&b, "]");

	long long in = procnum("/proc/vmstat", "pgpgin"), out = procnum("/proc/vmstat", "pgpgout");
	open_(&b, "memoryIO", "[");
	open_(&b, NULL, "{");
	kv(&b, "PageReadsPersec", "%lld", procnum("/proc/vmstat", "pgmajfault"));
	kv(&b, "PageWritesPersec", "%lld", procnum("/proc/vmstat", "pswpout"));
	kv(&b, "PagesInputPersec", "%lld", in);
	kv(&b, "PagesOutputPersec", "%lld", out);
	kv(&b, "PagesPersec", "%lld", in + out);
	sb_add(&b, "}]}");
	return done(env, &b);
}

/* ---- network adapters and their counters ---- */
JNIEXPORT jstring JNICALL Java_com_quavilix_sysmon_agent_jni_SysMonWmiGateWay_getNetworkIOInfo(JNIEnv *env, jclass cls) {
	sb b = {0}, nets = {0};
	char line[512], path[128], v[32];
	unsigned long long c[16];
	FILE *f = fopen("/proc/net/dev", "r");
	sb_add(&b, "{\"hasError\":0");
	open_(&b, "interface", "[");
	while (f && fgets(line, sizeof line, f)) {
		char *colon = strchr(line, ':'), *name = line;
		if (!colon) continue;
		*colon = 0;
		while (*name == ' ') name++;
		if (sscanf(colon + 1, "%llu %llu %llu %llu %llu %llu %llu %llu %llu %llu %llu %llu", &c[0], &c[1], &c[2], &c[3], &c[4], &c[5], &c[6], &c[7], &c[8], &c[9], &c[10], &c[11]) != 12) continue;
		/* link speed in Mbit/s, none known for virtual links */
		snprintf(path, sizeof path, "/sys/class/net/%s/speed", name);
		long long mbit = readfile(path, v, sizeof v) > 0 ? atoll(v) : 0;
		long long bits = mbit > 0 ? mbit * 1000000 : 0;
		open_(&b, NULL, "{");
		kv(&b, "Name", "%s", name);
		kv(&b, "MaxSpeed", "%lld", bits);
		kv(&b, "Speed", "%lld", bits);
		sb_add(&b, "}");
		open_(&nets, NULL, "{");
		kv(&nets, "Name", "%s", name);
		kv(&nets, "CurrentBandwidth", "%lld", bits);
		kv(&nets, "BytesReceivedPersec", "%llu", c[0]);
		kv(&nets, "PacketsReceivedPersec", "%llu", c[1]);
		kv(&nets, "PacketsReceivedErrors", "%llu", c[2]);
		kv(&nets, "PacketsReceivedDiscarded", "%llu", c[3]);
		kv(&nets, "BytesSentPersec", "%llu", c[8]);
		kv(&nets, "PacketsSentPersec", "%llu", c[9]);
		kv(&nets, "PacketsOutboundErrors", "%llu", c[10]);
		kv(&nets, "PacketsOutboundDiscarded", "%llu", c[11]);
		sb_add(&nets, "}");
	}
	if (f) fclose(f);
	sb_add(&b, "]");
	open_(&b, "network", "[");
	sb_add(&b, "%s]}", nets.p ? nets.p : "");
	free(nets.p);
	return done(env, &b);
}

/* ---- TCP connections (MIB_TCP_STATE numbers) ---- */
static void tcp_rows(sb *b, const char *path, int v6) {
	/* Linux TCP_ESTABLISHED(1) .. TCP_CLOSING(11) as MIB_TCP_STATE */
	static const int mib[] = {0, 5, 3, 4, 6, 7, 11, 1, 8, 10, 2, 9};
	char line[512], la[40], ra[40], ip[INET6_ADDRSTRLEN];
	unsigned lp, rp, st;
	FILE *f = fopen(path, "r");
	while (f && fgets(line, sizeof line, f)) {
		if (sscanf(line, " %*u: %39[0-9A-Fa-f]:%x %39[0-9A-Fa-f]:%x %x", la, &lp, ra, &rp, &st) != 5 || st > 11) continue;
		open_(b, NULL, "{");
		for (int side = 0; side < 2; side++) {
			/* the address is printed as 32-bit words in host order */
			unsigned char a[16];
			const char *hex = side ? ra : la;
			for (int w = 0; w < (v6 ? 4 : 1); w++) {
				unsigned word;
				sscanf(hex + w * 8, "%8x", &word);
				memcpy(a + w * 4, &word, 4);
			}
			if (v6 && IN6_IS_ADDR_V4MAPPED((struct in6_addr *) a)) inet_ntop(AF_INET, a + 12, ip, sizeof ip);
			else inet_ntop(v6 ? AF_INET6 : AF_INET, a, ip, sizeof ip);
			kv(b, side ? "RemoteIp" : "LocalIp", "%s", ip);
			kv(b, side ? "RemotePort" : "LocalPort", "%u", side ? rp : lp);
		}
		kv(b, "State", "%d", mib[st]);
		sb_add(b, "}");
	}
	if (f) fclose(f);
}

JNIEXPORT jstring JNICALL Java_com_quavilix_sysmon_agent_jni_SysMonWmiGateWay_getNetworkStatInfo(JNIEnv *env, jclass cls) {
	sb b = {0};
	sb_add(&b, "{\"hasError\":0");
	open_(&b, "netstat", "[");
	tcp_rows(&b, "/proc/net/tcp", 0);
	tcp_rows(&b, "/proc/net/tcp6", 1);
	sb_add(&b, "]}");
	return done(env, &b);
}

/* ---- Win32_LogicalDisk: each mount; one with no blocks is a drive with no media ---- */
JNIEXPORT jstring JNICALL Java_com_quavilix_sysmon_agent_jni_SysMonWmiGateWay_getFileSystemInfo(JNIEnv *env, jclass cls) {
	sb b = {0}, seen = {0};
	struct mntent *m;
	struct statvfs vfs;
	FILE *f = setmntent("/proc/mounts", "r");
	sb_add(&b, "{\"hasError\":0");
	open_(&b, "disk", "[");
	sb_add(&seen, "\n");
	while (f && (m = getmntent(f))) {
		char key[4200];
		snprintf(key, sizeof key, "\n%s\n", m->mnt_dir);
		if (strstr(seen.p, key)) continue;	/* a mount point listed twice */
		sb_add(&seen, "%s\n", m->mnt_dir);
		int media = statvfs(m->mnt_dir, &vfs) == 0 && vfs.f_blocks > 0;
		open_(&b, NULL, "{");
		kv(&b, "Name", "%s", m->mnt_dir);
		kv(&b, "FileSystem", "%s", m->mnt_type);
		kv(&b, "VolumeName", "%s", m->mnt_fsname);
		if (media) {
			kv(&b, "Size", "%llu", (unsigned long long) vfs.f_blocks * vfs.f_frsize);
			kv(&b, "FreeSpace", "%llu", (unsigned long long) vfs.f_bavail * vfs.f_frsize);
		} else {
			kv(&b, "Size", "");
			kv(&b, "FreeSpace", "");
		}
		sb_add(&b, "}");
	}
	if (f) endmntent(f);
	free(seen.p);
	sb_add(&b, "]}");
	return done(env, &b);
}

/* ---- Win32_Process, one {"process":{...}} per process ---- */
static char *process_json(int pid, const char *host, long long boot, long tck) {
	char path[64], stat[1024], cmd[4096], v[128];
	sb b = {0};
	snprintf(path, sizeof path, "/proc/%d/stat", pid);
	if (readfile(path, stat, sizeof stat) <= 0) return NULL;
	char *open = strchr(stat, '('), *close = strrchr(stat, ')');
	if (!open || !close) return NULL;
	*close = 0;
	char state;
	int ppid;
	long prio, threads;
	unsigned long long ut, st, start, vsize;
	long long rss;
	if (sscanf(close + 2, "%c %d %*d %*d %*d %*d %*u %*u %*u %*u %*u %llu %llu %*d %*d %ld %*d %ld %*d %llu %llu %lld",
			&state, &ppid, &ut, &st, &prio, &threads, &start, &vsize, &rss) != 9) return NULL;
	long page = sysconf(_SC_PAGESIZE);
	long long tick = 10000000LL / tck;

	/* Win32 ExecutionState: 2 ready (sleeping), 3 running, 4 blocked (disk wait), 5 suspended blocked, 0 unknown (zombie) */
	int exec = state == 'R' ? 3 : state == 'S' || state == 'I' ? 2 : state == 'D' ? 4 : state == 'T' || state == 't' ? 5 : 0;

	snprintf(path, sizeof path, "/proc/%d/cmdline", pid);
	int n = readfile(path, cmd, sizeof cmd);
	for (int i = 0; i < n; i++) if (!cmd[i]) cmd[i] = ' ';
	while (n > 0 && cmd[n - 1] == ' ') cmd[--n] = 0;

	snprintf(path, sizeof path, "/proc/%d/status", pid);
	procval(path, "Uid", v, sizeof v);
	struct passwd pwd, *pw = NULL;
	char user[128], pwbuf[1024];
	getpwuid_r((uid_t) atol(v), &pwd, pwbuf, sizeof pwbuf, &pw);
	snprintf(user, sizeof user, "%s", pw ? pw->pw_name : v);

	snprintf(path, sizeof path, "/proc/%d/statm", pid);
	long long resident = 0, shared = 0;
	if (readfile(path, v, sizeof v) > 0) sscanf(v, "%*d %lld %lld", &resident, &shared);

	int handles = 0;
	snprintf(path, sizeof path, "/proc/%d/fd", pid);
	DIR *d = opendir(path);
	struct dirent *e;
	while (d && (e = readdir(d))) if (e->d_name[0] != '.') handles++;
	if (d) closedir(d);

	snprintf(path, sizeof path, "/proc/%d/io", pid);
	long long chars = procnum(path, "rchar") + procnum(path, "wchar");

	char created[64];
	cimtime(created, sizeof created, boot + (double) start / tck);

	sb_add(&b, "{");
	open_(&b, "process", "{");
	kv(&b, "Name", "%s", open + 1);
	kv(&b, "ProcessId", "%d", pid);
	kv(&b, "ParentProcessId", "%d", ppid);
	kv(&b, "Priority", "%ld", prio);
	kv(&b, "PageFileUsage", "%lld", (resident - shared) * page / 1024);
	kv(&b, "WorkingSetSize", "%lld", rss * page);
	kv(&b, "VirtualSize", "%llu", vsize);
	kv(&b, "UserModeTime", "%llu", ut * tick);
	kv(&b, "KernelModeTime", "%llu", st * tick);
	kv(&b, "ExecutionState", "%d", exec);
	kv(&b, "HandleCount", "%d", handles);
	kv(&b, "ThreadCount", "%ld", threads);
	kv(&b, "OtherOperationCount", "%lld", chars);
	kv(&b, "CreationDate", "%s", created);
	kv(&b, "CSName", "%s", host);
	kv(&b, "CommandLine", "%s", cmd);
	kv(&b, "User", "%s", user);
	sb_add(&b, "}}");
	return b.p;
}

JNIEXPORT jobjectArray JNICALL Java_com_quavilix_sysmon_agent_jni_SysMonWmiGateWay_getProcessList(JNIEnv *env, jclass cls) {
	char host[256] = "";
	char **rows = NULL;
	size_t count = 0;
	long long boot = boot_time();
	long tck = sysconf(_SC_CLK_TCK);
	gethostname(host, sizeof host - 1);
	DIR *d = opendir("/proc");
	struct dirent *e;
	while (d && (e = readdir(d))) {
		if (!isdigit((unsigned char) e->d_name[0])) continue;
		char *row = process_json(atoi(e->d_name), host, boot, tck);
		if (!row) continue;	/* the process ended meanwhile */
		rows = realloc(rows, (count + 1) * sizeof *rows);
		rows[count++] = row;
	}
	if (d) closedir(d);
	jobjectArray arr = (*env)->NewObjectArray(env, (jsize) count, (*env)->FindClass(env, "java/lang/String"), NULL);
	for (size_t i = 0; i < count; i++) {
		jstring s = (*env)->NewStringUTF(env, rows[i]);
		(*env)->SetObjectArrayElement(env, arr, (jsize) i, s);
		(*env)->DeleteLocalRef(env, s);
		free(rows[i]);
	}
	free(rows);
	return arr;
}
