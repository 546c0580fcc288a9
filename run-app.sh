#!/usr/bin/env bash
# Starts the server stand-in (stubs/server, its data folder stubs/server/data) on this machine and
# runs the app under Robolectric from its launcher activity, printing each screen it opens (its
# activity, texts and screenshot under target/screens/).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest.only='**/AppWalkthrough.java' -Dtest=AppWalkthrough -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true \
  -Dsurefire.useFile=false | grep -E '^(==|screen |  texts: |  screenshot: |next screen: |HTTP |WS |left the room)' || true
