#!/usr/bin/env bash
# Links every file under src/main/java that pending.txt does not name into $1, the tree that the
# compilers read. pending.txt: one path a line, relative to the project root; # starts a comment.
# PENDING_FILE names another list (build/pending-errors.sh passes /dev/null to link every file).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
dest=$1
rm -rf "$dest"; mkdir -p "$dest"
cp -rs "$root/src/main/java/." "$dest/"
pending=${PENDING_FILE:-$root/pending.txt}
if [ -r "$pending" ]; then
  { sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$pending" | grep '^src/main/java/' || true; } \
    | sed "s#^src/main/java/#$dest/#" | xargs -r rm -f
fi
