/* Stand-in for the AIX, HP-UX and Solaris native library (libsysmon_aix64 / libsysmon_hp_ia64 / libsysmon_sun64, one build under each name): SysMonJniGateWay's natives answer in the layout of the system the agent takes itself for (OsChecker), from this Linux machine's /proc, /sys, utmp and statvfs, per-interval figures taken between calls. */
#define _GNU_SOURCE
#include <jni.h>
#include <dirent.h>
#include <limits.h>
#include <linux/ethtool.h>
#include <linux/sockios.h>
#include <mntent.h>
#include <net/if.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/ioctl.h>
#include <sys/socket.h>
#include <sys/statvfs.h>
#include <sys/utsname.h>
#include <time.h>
#include <unistd.h>
#include <utmpx.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* the system whose layout the answers take: the agent's OsChecker.isAix / isHpUx, else Solaris */
enum { AIX, HPUX, SUN };

static int system_of(JNIEnv *env) {
	jclass c = (*env)->FindClass(env, "com/quavilix/common/util/OsChecker");
	if (c == NULL) { (*env)->ExceptionClear(env); return SUN; }
	if ((*env)->GetStaticBooleanField(env, c, (*env)->GetStaticFieldID(env, c, "isAix", "Z"))) return AIX;
	if ((*env)->GetStaticBooleanField(env, c, (*env)->GetStaticFieldID(env, c, "isHpUx", "Z"))) return HPUX;
	return SUN;
}

/* ---- the lines handed back as String[] ---- */
typedef struct { char **v; int n, cap; } lines;

static void add(lines *l, const char *fmt, ...) {
	va_list ap;
	char *s = NULL;
	va_start(ap, fmt);
	if (vasprintf(&s, fmt, ap) < 0) s = NULL;
	va_end(ap);
	if (s == NULL) return;
	if (l->n == l->cap) {
		l->cap = l->cap ? l->cap * 2 : 64;
		l->v = realloc(l->v, l->cap * sizeof(char *));
	}
	l->v[l->n++] = s;
}

static jobjectArray to_java(JNIEnv *env, lines *l) {
	jobjectArray arr = (*env)->NewObjectArray(env, l->n, (*env)->FindClass(env, "java/lang/String"), NULL);
	for (int i = 0; i < l->n; i++) {
		jstring s = (*env)->NewStringUTF(env, l->v[i]);
		(*env)->SetObjectArrayElement(env, arr, i, s);
		(*env)->DeleteLocalRef(env, s);
		free(l->v[i]);
	}
	free(l->v);
	return arr;
}

/* a text field: no commas (the field separator), control bytes or non-ASCII bytes */
static void clean(char *s) {
	for (; *s; s++) {
		if (*s == ',' || (unsigned char) *s < 0x20) *s = ' ';
		else if ((unsigned char) *s >= 0x80) *s = '?';
	}
}

/* ---- reading ---- */
static int read_file(const char *path, char *buf, size_t size) {
	FILE *f = fopen(path, "r");
	size_t n = 0;
	if (f == NULL) { buf[0] = 0; return -1; }
	n = fread(buf, 1, size - 1, f);
	buf[n] = 0;
	fclose(f);
	return (int) n;
}

/* the number after "key" in a "key value" file such as /proc/meminfo, /proc/stat, /proc/vmstat */
static unsigned long long keyval(const char *path, const char *key) {
	char line[512];
	size_t kl = strlen(key);
	unsigned long long v = 0;
	FILE *f = fopen(path, "r");
	if (f == NULL) return 0;
	while (fgets(line, sizeof line, f))
		if (strncmp(line, key, kl) == 0 && (line[kl] == ' ' || line[kl] == ':' || line[kl] == '\t')) {
			v = strtoull(line + kl + 1 + strspn(line + kl + 1, " :\t"), NULL, 10);
			break;
		}
	fclose(f);
	return v;
}

static double now(void) {
	struct timespec ts;
	clock_gettime(CLOCK_MONOTONIC, &ts);
	return ts.tv_sec + ts.tv_nsec / 1e9;
}

static double uptime(void) {
	char buf[128];
	read_file("/proc/uptime", buf, sizeof buf);
	return atof(buf);
}

static int ncpus(void) {
	long n = sysconf(_SC_NPROCESSORS_ONLN);
	return n > 0 ? (int) n : 1;
}

/* ---- CPU times per processor (/proc/stat) ---- */
#define MAXCPU 512
typedef struct { unsigned long long user, nice, sys, idle, wait; } cputimes;
static cputimes prevcpu[MAXCPU];

static int read_cpus(cputimes *t) {
	char line[512];
	int n = 0;
	FILE *f = fopen("/proc/stat", "r");
	if (f == NULL) return 0;
	while (fgets(line, sizeof line, f) && n < MAXCPU) {
		unsigned long long u = 0, ni = 0, s = 0, id = 0, w = 0, irq = 0, sirq = 0, st = 0;
		if (strncmp(line, "cpu", 3) != 0 || line[3] < '0' || line[3] > '9') continue;
		sscanf(line + 3, "%*d %llu %llu %llu %llu %llu %llu %llu %llu", &u, &ni, &s, &id, &w, &irq, &sirq, &st);
		t[n].user = u; t[n].nice = ni; t[n].sys = s + irq + sirq + st; t[n].idle = id; t[n].wait = w;
		n++;
	}
	fclose(f);
	return n;
}

/* ---- counters taken between calls ---- */
static unsigned long long prevpage[6];

static void read_page(unsigned long long *p) {
	p[0] = keyval("/proc/stat", "ctxt");
	p[1] = keyval("/proc/stat", "processes");
	p[2] = keyval("/proc/vmstat", "pgpgin");
	p[3] = keyval("/proc/vmstat", "pgpgout");
	p[4] = keyval("/proc/vmstat", "pswpin");
	p[5] = keyval("/proc/vmstat", "pswpout");
}

typedef struct { char name[64]; unsigned long long rio, rsect, rticks, wio, wsect, wticks, ioticks; } diskstat;
#define MAXDISK 256
static diskstat prevdisk[MAXDISK];
static int nprevdisk;
static double prevdisktime;

static int read_disks(diskstat *d) {
	char line[512];
	int n = 0;
	FILE *f = fopen("/proc/diskstats", "r");
	if (f == NULL) return 0;
	while (fgets(line, sizeof line, f) && n < MAXDISK) {
		char path[128];
		unsigned long long rmerge, wmerge, inflight;
		if (sscanf(line, "%*u %*u %63s %llu %llu %llu %llu %llu %llu %llu %llu %llu %llu", d[n].name, &d[n].rio, &rmerge, &d[n].rsect,
				&d[n].rticks, &d[n].wio, &wmerge, &d[n].wsect, &d[n].wticks, &inflight, &d[n].ioticks) != 11) continue;
		/* whole disks only (/sys/block), without loop and RAM devices */
		snprintf(path, sizeof path, "/sys/block/%s", d[n].name);
		if (access(path, F_OK) != 0 || strncmp(d[n].name, "loop", 4) == 0 || strncmp(d[n].name, "ram", 3) == 0) continue;
		n++;
	}
	fclose(f);
	return n;
}

/* CPU seconds of each process at the previous call, to give its CPU share over the interval */
typedef struct { int pid; unsigned long long start, ticks; } proctick;
static proctick *prevproc;
static int nprevproc;
static double prevproctime;

static int cmp_pid(const void *a, const void *b) {
	return ((const proctick *) a)->pid - ((const proctick *) b)->pid;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
	read_cpus(prevcpu);
	read_page(prevpage);
	nprevdisk = read_disks(prevdisk);
	prevdisktime = now();
	return JNI_VERSION_1_6;
}

/* ---- getStaticInfo ---- */
/* logical processors sharing cpu0's core, from the topology list ("0-1" or "0,4") */
static int threads_per_core(void) {
	char buf[256], *p = buf;
	int n = 0;
	if (read_file("/sys/devices/system/cpu/cpu0/topology/thread_siblings_list", buf, sizeof buf) <= 0) return 1;
	while (*p && *p != '\n') {
		long a = strtol(p, &p, 10), b = a;
		if (*p == '-') b = strtol(p + 1, &p, 10);
		n += (int) (b - a + 1);
		if (*p == ',') p++;
		else if (*p != '\n' && *p) break;
	}
	return n > 0 ? n : 1;
}

/* the clock in MHz from /proc/cpuinfo or cpufreq; 0 when this machine does not tell */
static long cpu_mhz(void) {
	char buf[64], line[512];
	long mhz = 0;
	FILE *f = fopen("/proc/cpuinfo", "r");
	if (f != NULL) {
		while (fgets(line, sizeof line, f))
			if (strncmp(line, "cpu MHz", 7) == 0) { mhz = (long) atof(strchr(line, ':') + 1); break; }
		fclose(f);
	}
	if (mhz == 0 && read_file("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", buf, sizeof buf) > 0) mhz = atol(buf) / 1000;
	return mhz;
}

static void cpu_model(char *out, size_t size) {
	char line[512];
	struct utsname u;
	FILE *f = fopen("/proc/cpuinfo", "r");
	out[0] = 0;
	if (f != NULL) {
		while (fgets(line, sizeof line, f))
			if (strncmp(line, "model name", 10) == 0) {
				snprintf(out, size, "%s", strchr(line, ':') + 2);
				out[strcspn(out, "\n")] = 0;
				break;
			}
		fclose(f);
	}
	if (out[0] == 0 && uname(&u) == 0) snprintf(out, size, "%s", u.machine);
	clean(out);
}

JNIEXPORT jstring JNICALL Java_com_quavilix_sysmon_agent_jni_SysMonJniGateWay_getStaticInfo(JNIEnv *env, jclass cls) {
	char buf[512], tmax[64], model[256];
	unsigned long long memMb = keyval("/proc/meminfo", "MemTotal") / 1024, swapMb = keyval("/proc/meminfo", "SwapTotal") / 1024;
	unsigned long long boot = keyval("/proc/stat", "btime");
	int sys = system_of(env);
	if (sys == AIX) {
		/* cpus,threads per core,MHz,memory MB,boot */
		snprintf(buf, sizeof buf, "%d,%d,%ld,%llu,%llu", ncpus(), threads_per_core(), cpu_mhz(), memMb, boot);
	} else if (sys == HPUX) {
		/* cpus,MHz,memory MB,swap MB,most processes the kernel allows,boot */
		read_file("/proc/sys/kernel/threads-max", tmax, sizeof tmax);
		snprintf(buf, sizeof buf, "%d,%ld,%llu,%llu,%ld,%llu", ncpus(), cpu_mhz(), memMb, swapMb, atol(tmax), boot);
	} else {
		/* cpus,threads per core,MHz,model,memory MB,swap MB,boot */
		cpu_model(model, sizeof model);
		snprintf(buf, sizeof buf, "%d,%d,%ld,%s,%llu,%llu,%llu", ncpus(), threads_per_core(), cpu_mhz(), model, memMb, swapMb, boot);
	}
	return (*env)->NewStringUTF(env, buf);
}

/* ---- getDynamicInfo ---- */
static int logged_in_users(void) {
	struct utmpx *u;
	int n = 0;
	setutxent();
	while ((u = getutxent()) != NULL)
		if (u->ut_type == USER_PROCESS) n++;
	endutxent();
	return n;
}

/* the state letter of a process: R when any of its threads runs, as the representative thread of a process table does */
static char proc_state(int pid, char main, long threads) {
	char path[64], buf[512];
	DIR *d;
	struct dirent *e;
	if (main == 'R' || threads <= 1) return main;
	snprintf(path, sizeof path, "/proc/%d/task", pid);
	if ((d = opendir(path)) == NULL) return main;
	while ((e = readdir(d)) != NULL) {
		char *p;
		if (e->d_name[0] < '0' || e->d_name[0] > '9') continue;
		snprintf(path, sizeof path, "/proc/%d/task/%s/stat", pid, e->d_name);
		if (read_file(path, buf, sizeof buf) > 0 && (p = strrchr(buf, ')')) != NULL && p[2] == 'R') { main = 'R'; break; }
	}
	closedir(d);
	return main;
}

JNIEXPORT jobjectArray JNICALL Java_com_quavilix_sysmon_agent_jni_SysMonJniGateWay_getDynamicInfo(JNIEnv *env, jclass cls) {
	lines l = {0};
	static cputimes cur[MAXCPU];
	unsigned long long page[6], avail, total;
	double load[3] = {0, 0, 0};
	char buf[256];
	int n, sleeping = 0, procs = 0, sys = system_of(env);
	DIR *d;
	struct dirent *e;

	pthread_mutex_lock(&lock);
	read_file("/proc/loadavg", buf, sizeof buf);
	sscanf(buf, "%lf %lf %lf", &load[0], &load[1], &load[2]);
	if ((d = opendir("/proc")) != NULL) {
		while ((e = readdir(d)) != NULL) {
			char path[64], stat[512], *p;
			if (e->d_name[0] < '1' || e->d_name[0] > '9') continue;
			snprintf(path, sizeof path, "/proc/%s/stat", e->d_name);
			if (read_file(path, stat, sizeof stat) <= 0 || (p = strrchr(stat, ')')) == NULL) continue;
			procs++;
			if (p[2] == 'S' || p[2] == 'I') sleeping++;
		}
		closedir(d);
	}
	/* users,run queue,blocked on I/O,sleeping in memory,swapped out (Linux swaps no whole process)[,HP-UX: processes],load 1/5/15 */
	if (sys == HPUX)
		add(&l, ">LoadInfo %d,%llu,%llu,%d,0,%d,%.2f,%.2f,%.2f", logged_in_users(), keyval("/proc/stat", "procs_running"),
				keyval("/proc/stat", "procs_blocked"), sleeping, procs, load[0], load[1], load[2]);
	else
		add(&l, ">LoadInfo %d,%llu,%llu,%d,0,%.2f,%.2f,%.2f", logged_in_users(), keyval("/proc/stat", "procs_running"),
				keyval("/proc/stat", "procs_blocked"), sleeping, load[0], load[1], load[2]);

	n = read_cpus(cur);
	add(&l, ">CpuInfo %d", n);
	for (int i = 0; i < n; i++) {
		cputimes c = cur[i], p = prevcpu[i];
		double t, user, nice, kern, idle, wait;
		if (c.user + c.nice + c.sys + c.idle + c.wait > p.user + p.nice + p.sys + p.idle + p.wait) {
			c.user -= p.user; c.nice -= p.nice; c.sys -= p.sys; c.idle -= p.idle; c.wait -= p.wait;
		} /* else no tick has passed since the last call: the shares since boot */
		t = (double) (c.user + c.nice + c.sys + c.idle + c.wait);
		if (t == 0) t = 1;
		user = c.user * 100 / t; nice = c.nice * 100 / t; kern = c.sys * 100 / t; idle = c.idle * 100 / t; wait = c.wait * 100 / t;
		prevcpu[i] = cur[i];
		/* each system's column order (the processors' OS_CPU_*_POS) */
		if (sys == HPUX) add(&l, "cpu%d,%.1f,%.1f,%.1f,%.1f,%.1f", i, user, nice, kern, idle, wait);
		else add(&l, "cpu%d,%.1f,%.1f,%.1f,%.1f,%.1f", i, idle, user, kern, wait, nice);
	}

	total = keyval("/proc/meminfo", "MemTotal");
	avail = keyval("/proc/meminfo", "MemAvailable");
	add(&l, ">MemoryInfo %llu,%llu,%llu", total / 1024, (total - avail) / 1024, avail / 1024);
	total = keyval("/proc/meminfo", "SwapTotal");
	avail = keyval("/proc/meminfo", "SwapFree");
	/* total,used,free,reserved (Linux reserves no swap ahead of use) */
	add(&l, ">SwapInfo %llu,%llu,%llu,0", total / 1024, (total - avail) / 1024, avail / 1024);

	read_page(page);
	/* context switches,forks,pages in,pages out,swapped in,swapped out since the last call */
	add(&l, ">PageInfo %d,%d,%d,%d,%d,%d", (int) (page[0] - prevpage[0]), (int) (page[1] - prevpage[1]), (int) (page[2] - prevpage[2]),
			(int) (page[3] - prevpage[3]), (int) (page[4] - prevpage[4]), (int) (page[5] - prevpage[5]));
	memcpy(prevpage, page, sizeof page);
	pthread_mutex_unlock(&lock);
	return to_java(env, &l);
}

/* ---- getProcessInfo ---- */
/* this system's native process state for a Linux state letter */
static int native_state(int sys, char s) {
	if (sys == AIX)
		/* SZOMB 5, SSTOP 6, SACTIVE 7: AIX keeps running and sleeping processes alike as active */
		return s == 'Z' ? 5 : (s == 'T' || s == 't') ? 6 : 7;
	if (sys == HPUX)
		/* PS_SLEEP 1, PS_RUN 2, PS_STOP 3, PS_ZOMBIE 4; a state HP-UX has no name for (I idle kernel thread, X, P...) is PS_OTHER 5 */
		return (s == 'S' || s == 'D') ? 1 : s == 'R' ? 2 : (s == 'T' || s == 't') ? 3 : s == 'Z' ? 4 : 5;
	/* SSLEEP 1, SRUN 2, SZOMB 3, SSTOP 4 */
	return s == 'R' ? 2 : s == 'Z' ? 3 : (s == 'T' || s == 't') ? 4 : 1;
}

JNIEXPORT jobjectArray JNICALL Java_com_quavilix_sysmon_agent_jni_SysMonJniGateWay_getProcessInfo(JNIEnv *env, jclass cls) {
	lines l = {0};
	DIR *d, *fd;
	struct dirent *e, *fe;
	long hz = sysconf(_SC_CLK_TCK), pagekb = sysconf(_SC_PAGESIZE) / 1024;
	unsigned long long boot = keyval("/proc/stat", "btime");
	double up = uptime(), t = now();
	proctick *cur = NULL;
	int ncur = 0, capcur = 0, sys = system_of(env);

	pthread_mutex_lock(&lock);
	if ((d = opendir("/proc")) == NULL) {
		pthread_mutex_unlock(&lock);
		return to_java(env, &l);
	}
	while ((e = readdir(d)) != NULL) {
		char path[64], stat[1024], buf[4096], comm[64], cmd[4096], *p;
		int pid, ppid = 0, uid = 0, gid = 0, nfd = 0, n;
		char state;
		long pri = 0, nice = 0, threads = 0, rss = 0, shared = 0;
		unsigned long long utime = 0, stime = 0, start = 0, chario = 0;
		double cpu;
		proctick key, *prev;

		if (e->d_name[0] < '1' || e->d_name[0] > '9') continue;
		pid = atoi(e->d_name);
		snprintf(path, sizeof path, "/proc/%d/stat", pid);
		if (read_file(path, stat, sizeof stat) <= 0 || (p = strrchr(stat, ')')) == NULL) continue;
		*p = 0;
		snprintf(comm, sizeof comm, "%s", strchr(stat, '(') + 1);
		clean(comm);
		sscanf(p + 2, "%c %d %*d %*d %*d %*d %*u %*u %*u %*u %*u %llu %llu %*d %*d %ld %ld %ld %*d %llu %*u %ld",
				&state, &ppid, &utime, &stime, &pri, &nice, &threads, &start, &rss);

		snprintf(path, sizeof path, "/proc/%d/status", pid);
		read_file(path, buf, sizeof buf);
		if ((p = strstr(buf, "\nUid:")) != NULL) uid = atoi(p + 5);
		if ((p = strstr(buf, "\nGid:")) != NULL) gid = atoi(p + 5);
		snprintf(path, sizeof path, "/proc/%d/statm", pid);
		read_file(path, buf, sizeof buf);
		sscanf(buf, "%*u %*u %ld", &shared);
		snprintf(path, sizeof path, "/proc/%d/io", pid);
		read_file(path, buf, sizeof buf);
		if ((p = strstr(buf, "rchar:")) != NULL) chario += strtoull(p + 6, NULL, 10);
		if ((p = strstr(buf, "wchar:")) != NULL) chario += strtoull(p + 6, NULL, 10);
		snprintf(path, sizeof path, "/proc/%d/fd", pid);
		if ((fd = opendir(path)) != NULL) {
			while ((fe = readdir(fd)) != NULL) if (fe->d_name[0] != '.') nfd++;
			closedir(fd);
		}
		snprintf(path, sizeof path, "/proc/%d/cmdline", pid);
		n = read_file(path, cmd, sizeof cmd);
		for (int i = 0; i < n; i++) if (cmd[i] == 0) cmd[i] = ' ';
		while (n > 0 && cmd[n - 1] == ' ') cmd[--n] = 0;
		if (n <= 0) snprintf(cmd, sizeof cmd, "[%s]", comm);
		clean(cmd);
		state = proc_state(pid, state, threads);

		/* %CPU of one processor: over the interval since the last call, or over its life when first seen */
		key.pid = pid;
		prev = nprevproc ? bsearch(&key, prevproc, nprevproc, sizeof key, cmp_pid) : NULL;
		if (prev != NULL && prev->start == start && t > prevproctime)
			cpu = (utime + stime - prev->ticks) * 100.0 / hz / (t - prevproctime);
		else
			cpu = up > start / (double) hz ? (utime + stime) * 100.0 / hz / (up - start / (double) hz) : 0;
		if (ncur == capcur) {
			capcur = capcur ? capcur * 2 : 512;
			cur = realloc(cur, capcur * sizeof *cur);
		}
		cur[ncur].pid = pid; cur[ncur].start = start; cur[ncur].ticks = utime + stime;

		/* AIX and Solaris: ...,state,threads,start,...; HP-UX: ...,state,start,threads,... */
		if (sys == HPUX)
			add(&l, "%d,%d,%d,%d,%d,%ld,%ld,%d,%llu,%ld,%llu,%llu,%d,%.2f,%ld,%ld,%llu,%d,%s,%s", ncur, uid, pid, ppid, gid, pri, nice,
					native_state(sys, state), boot + start / hz, threads, utime / hz, stime / hz, (int) (up - start / (double) hz), cpu,
					rss * pagekb, shared * pagekb, chario, nfd, comm, cmd);
		else
			add(&l, "%d,%d,%d,%d,%d,%ld,%ld,%d,%ld,%llu,%llu,%llu,%d,%.2f,%ld,%ld,%llu,%d,%s,%s", ncur, uid, pid, ppid, gid, pri, nice,
					native_state(sys, state), threads, boot + start / hz, utime / hz, stime / hz, (int) (up - start / (double) hz), cpu,
					rss * pagekb, shared * pagekb, chario, nfd, comm, cmd);
		ncur++;
	}
	closedir(d);
	qsort(cur, ncur, sizeof *cur, cmp_pid);
	free(prevproc);
	prevproc = cur;
	nprevproc = ncur;
	prevproctime = t;
	pthread_mutex_unlock(&lock);
	return to_java(env, &l);
}

/* ---- getNetworkInfo ---- */
JNIEXPORT jobjectArray JNICALL Java_com_quavilix_sysmon_agent_jni_SysMonJniGateWay_getNetworkInfo(JNIEnv *env, jclass cls) {
	lines l = {0};
	char line[512];
	int sock = socket(AF_INET, SOCK_DGRAM, 0), sys = system_of(env);
	FILE *f = fopen("/proc/net/dev", "r");

	while (f != NULL && fgets(line, sizeof line, f)) {
		char *colon = strchr(line, ':'), *name = line;
		unsigned long long v[16] = {0};
		struct ifreq ifr;
		struct ethtool_cmd ec;
		unsigned long long mbit = 0;
		int mtu = 0;
		if (colon == NULL) continue;
		*colon = 0;
		while (*name == ' ') name++;
		sscanf(colon + 1, "%llu %llu %llu %llu %llu %llu %llu %llu %llu %llu %llu %llu %llu %llu %llu %llu",
				&v[0], &v[1], &v[2], &v[3], &v[4], &v[5], &v[6], &v[7], &v[8], &v[9], &v[10], &v[11], &v[12], &v[13], &v[14], &v[15]);
		memset(&ifr, 0, sizeof ifr);
		snprintf(ifr.ifr_name, IFNAMSIZ, "%s", name);
		if (sock >= 0 && ioctl(sock, SIOCGIFMTU, &ifr) == 0) mtu = ifr.ifr_mtu;
		/* the link speed in Mbit/s from the driver; 0 when it does not know */
		memset(&ec, 0, sizeof ec);
		ec.cmd = ETHTOOL_GSET;
		ifr.ifr_data = (char *) &ec;
		if (sock >= 0 && ioctl(sock, SIOCETHTOOL, &ifr) == 0) {
			mbit = ethtool_cmd_speed(&ec);
			if (mbit == (__u32) SPEED_UNKNOWN) mbit = 0;
		}
		if (sys == AIX) mbit *= 1024 * 1024;   /* AIX: Mbit/s times 2^20 */
		else if (sys == SUN) mbit *= 1000000;  /* Solaris: bit/s */
		/* name,mtu,speed,rx bytes,packets,errors,drops,tx bytes,packets,errors,drops,collisions */
		add(&l, "%s,%d,%llu,%llu,%llu,%llu,%llu,%llu,%llu,%llu,%llu,%llu", name, mtu, mbit, v[0], v[1], v[2], v[3], v[8], v[9], v[10], v[11], v[13]);
	}
	if (f != NULL) fclose(f);
	if (sock >= 0) close(sock);
	return to_java(env, &l);
}

/* ---- getDeviceInfo ---- */
static void block_major_name(unsigned major, char *out, size_t size) {
	char line[128];
	int block = 0;
	FILE *f = fopen("/proc/devices", "r");
	snprintf(out, size, "%u", major);
	while (f != NULL && fgets(line, sizeof line, f)) {
		unsigned m;
		char name[64];
		if (strncmp(line, "Block", 5) == 0) block = 1;
		else if (block && sscanf(line, "%u %63s", &m, name) == 2 && m == major) { snprintf(out, size, "%s", name); break; }
	}
	if (f != NULL) fclose(f);
}

JNIEXPORT jobjectArray JNICALL Java_com_quavilix_sysmon_agent_jni_SysMonJniGateWay_getDeviceInfo(JNIEnv *env, jclass cls) {
	lines l = {0};
	static diskstat cur[MAXDISK];
	int n;
	double t, dt;

	pthread_mutex_lock(&lock);
	n = read_disks(cur);
	t = now();
	dt = t - prevdisktime > 0 ? t - prevdisktime : 1;
	for (int i = 0; i < n; i++) {
		diskstat c = cur[i], p = {0};
		char path[PATH_MAX], link[128], devno[32], driver[64], *hw;
		double ios, busy, serv = 0, wait = 0;
		unsigned major = 0;
		for (int j = 0; j < nprevdisk; j++) if (strcmp(prevdisk[j].name, c.name) == 0) p = prevdisk[j];
		ios = (double) (c.rio - p.rio + c.wio - p.wio);
		busy = (c.ioticks - p.ioticks) / (dt * 10);
		if (busy > 100) busy = 100;
		if (ios > 0) {
			serv = (c.ioticks - p.ioticks) / ios;
			wait = (c.rticks - p.rticks + c.wticks - p.wticks) / ios - serv;
			if (wait < 0) wait = 0;
		}
		/* the hardware path is the disk's place under /sys/devices, the driver the name of its block major */
		snprintf(link, sizeof link, "/sys/block/%s", c.name);
		hw = realpath(link, path) != NULL ? path : link;
		if (strncmp(hw, "/sys/devices/", 13) == 0) hw += 13;
		clean(hw);
		snprintf(link, sizeof link, "/sys/block/%s/dev", c.name);
		read_file(link, devno, sizeof devno);
		major = (unsigned) atoi(devno);
		block_major_name(major, driver, sizeof driver);
		/* path,driver,%busy,wait ms,service ms,I/Os per second,KB per second,name */
		add(&l, "%s,%s,%.1f,%.1f,%.1f,%.1f,%d,%s", hw, driver, busy, wait, serv, ios / dt,
				(int) ((c.rsect - p.rsect + c.wsect - p.wsect) / 2 / dt), c.name);
	}
	memcpy(prevdisk, cur, n * sizeof *cur);
	nprevdisk = n;
	prevdisktime = t;
	pthread_mutex_unlock(&lock);
	return to_java(env, &l);
}

/* ---- getFileSystemInfo ---- */
JNIEXPORT jobjectArray JNICALL Java_com_quavilix_sysmon_agent_jni_SysMonJniGateWay_getFileSystemInfo(JNIEnv *env, jclass cls) {
	lines l = {0};
	struct mntent *m;
	FILE *f = setmntent("/proc/self/mounts", "r");

	while (f != NULL && (m = getmntent(f)) != NULL) {
		struct statvfs s;
		char dir[PATH_MAX], type[64], dev[PATH_MAX];
		/* file systems with blocks only, each mount point once (the last mount over it is the one seen) */
		if (statvfs(m->mnt_dir, &s) != 0 || s.f_blocks == 0) continue;
		snprintf(dir, sizeof dir, "%s", m->mnt_dir);
		snprintf(type, sizeof type, "%s", m->mnt_type);
		snprintf(dev, sizeof dev, "%s", m->mnt_fsname);
		clean(dir); clean(type); clean(dev);
		for (int i = 0; i < l.n; i++)
			if (strncmp(l.v[i], dir, strlen(dir)) == 0 && l.v[i][strlen(dir)] == ',') { free(l.v[i]); l.v[i] = l.v[--l.n]; break; }
		/* mount point,type,device,cluster nodes (none here),total MB,free MB,inodes,free inodes (the parser's int at most) */
		add(&l, "%s,%s,%s,0,%llu,%llu,%llu,%llu", dir, type, dev, (unsigned long long) s.f_blocks * s.f_frsize / 1048576,
				(unsigned long long) s.f_bfree * s.f_frsize / 1048576, s.f_files > INT_MAX ? INT_MAX : (unsigned long long) s.f_files,
				s.f_ffree > INT_MAX ? INT_MAX : (unsigned long long) s.f_ffree);
	}
	if (f != NULL) endmntent(f);
	return to_java(env, &l);
}
