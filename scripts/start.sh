#!/usr/bin/env bash
# The start command: builds the app and launches it under Robolectric as Android's launcher does
# (src/test/java/.../LaunchApp.java). The screen shown is saved as target/start/screen.png.
set -eo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true \
    -Dsurefire.useFile=false 2>&1 | grep -E "^(START|LEAVES|SCREEN|TEXT) |^java\.lang\.[A-Za-z]*(Error|Exception)"
