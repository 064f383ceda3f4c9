#!/usr/bin/env bash
# Starts MultiTreeApplet in its host, IcedTea-Web's javaws, against the server stand-in.
# Usage: bash stubs/start.sh [-param Name=value ...]; PORT (default 8765) is the server's port.
# It builds the jars, starts the server, runs javaws on the JNLP with the jar just built, and
# stops the server when the applet's window closes.
set -eu
cd "$(dirname "$0")/.."
PORT=${PORT:-8765}
mvn -q -B package -DskipTests
sed "s/localhost:8765/localhost:$PORT/g" stubs/www/multitree.jnlp > target/multitree.jnlp
java stubs/server/standin/ServerStandIn.java "$PORT" target stubs/www &
SERVER=$!
trap 'kill $SERVER' EXIT
until (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; do sleep 0.2; done
javaws -Xclearcache >/dev/null 2>&1 || true
javaws -headless -Xnofork "$@" -jnlp "http://localhost:$PORT/multitree.jnlp"
