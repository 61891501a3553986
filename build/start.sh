#!/usr/bin/env bash
# The start command: runs the program from its manifest in Robolectric with the stand-in server
# (stubs/server) up, follows the activities it opens, and writes what the screen then shows:
# app/target/start/screen.png, screen.txt (activity and visible texts), requests.txt (server log).
# It is the runner class com.nordavex.app.StartProgram (src/test), which the plain test run leaves
# out. Extra arguments go to mvn.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
mvn -B -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false "$@"
echo "screenshot: $root/app/target/start/screen.png"
cat app/target/start/screen.txt
