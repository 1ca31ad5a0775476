#!/usr/bin/env bash
# The start command: builds the app, starts the backend stand-in (stubs/backend) on loopback at the
# port of base_url (src/main/res/values/config.xml), then launches the app under Robolectric as
# Android's launcher does (src/test/java/.../LaunchApp.java). The screen shown is saved as
# target/start/screen.png. The stand-in is stopped when this script exits.
set -eo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -DincludeArtifactIds=gson -Dmdep.outputFile=target/backend.classpath
port=$(sed -n 's|.*name="base_url"[^>]*>http://127\.0\.0\.1:\([0-9]*\)/.*|\1|p' src/main/res/values/config.xml)
java -cp "target/classes:$(cat target/backend.classpath)" backend.BackendServer "$port" &
backend=$!
trap 'kill "$backend" 2>/dev/null' EXIT
for _ in $(seq 50); do
    (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break
    sleep 0.2
done
mvn -q -B surefire:test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true \
    -Dsurefire.useFile=false 2>&1 | grep -E "^(START|LEAVES|SCREEN|TEXT) |^java\.lang\.[A-Za-z]*(Error|Exception)"
