#!/usr/bin/env bash
# Runs the library's example (example/ExampleApp.java) against the stand-in ad server of stubs/,
# both on this machine. The port is a setting: ADSERVER_PORT, 8089 by default.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${ADSERVER_PORT:-8089}
mvn -B -q test-compile
java -cp target/classes stubs/adserver/AdServer.java "$port" &
server=$!
trap 'kill $server' EXIT
for _ in $(seq 60); do
  (exec 3<>"/dev/tcp/localhost/$port") 2>/dev/null && break
  sleep 0.5
done
mvn -B -q surefire:test -Dtest=ExampleApp -Dadserver.host="localhost:$port"
