#!/usr/bin/env bash
# Starts a MariaDB of its own (not a stand-in) for the MySQL agent: data in $MARIADB_DIR, 127.0.0.1:$MARIADB_PORT, user sysmon/sysmon.
set -euo pipefail
dir=${MARIADB_DIR:-/tmp/sysmon-mariadb}
port=${MARIADB_PORT:-3306}
sock=$dir/mysqld.sock
if ! dpkg -s mariadb-server >/dev/null 2>&1; then
	export DEBIAN_FRONTEND=noninteractive
	apt-get update -qq
	apt-get install -y -qq mariadb-server
fi
mariadb-admin --socket="$sock" ping >/dev/null 2>&1 && exit 0
mkdir -p "$dir"
[ -d "$dir/data/mysql" ] || mariadb-install-db --no-defaults --user="$(id -un)" --datadir="$dir/data" >"$dir/install.log"
# MySQL's default SQL mode (5.7 and later), so MySQL's grouping rule holds here too.
setsid mariadbd --no-defaults --user="$(id -un)" --datadir="$dir/data" --bind-address=127.0.0.1 --port="$port" \
	--sql-mode=ONLY_FULL_GROUP_BY,STRICT_TRANS_TABLES,NO_ZERO_IN_DATE,NO_ZERO_DATE,ERROR_FOR_DIVISION_BY_ZERO,NO_ENGINE_SUBSTITUTION \
	--skip-name-resolve --socket="$sock" --pid-file="$dir/mysqld.pid" --log-error="$dir/error.log" </dev/null >/dev/null 2>&1 &
for i in $(seq 60); do mariadb-admin --socket="$sock" ping >/dev/null 2>&1 && break; sleep 0.5; done
# What the agent's statements need: PROCESS (process list), SELECT (status, schemas), CONNECTION ADMIN (kill a session);
# the tests also make their own tables in sysmon_test.
mariadb --socket="$sock" -uroot <<'SQL'
CREATE USER IF NOT EXISTS 'sysmon'@'127.0.0.1' IDENTIFIED BY 'sysmon';
GRANT PROCESS, SELECT, CONNECTION ADMIN ON *.* TO 'sysmon'@'127.0.0.1';
CREATE DATABASE IF NOT EXISTS sysmon_test;
GRANT ALL ON sysmon_test.* TO 'sysmon'@'127.0.0.1';
SQL
echo "MariaDB up on 127.0.0.1:$port (data $dir/data)"
