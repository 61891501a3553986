#!/usr/bin/env bash
# Links every file under a source folder (default src/main/java) that pending.txt does not name into
# $1, the tree that the compilers read. pending.txt: one path a line, relative to the project root;
# # starts a comment. PENDING_FILE names another list (build/pending-errors.sh passes /dev/null to link
# every file).
# usage: link-sources.sh DEST [SOURCE_FOLDER]
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
dest=$1
src=${2:-src/main/java}
rm -rf "$dest"; mkdir -p "$dest"
[ -d "$root/$src" ] || exit 0
cp -rs "$root/$src/." "$dest/"
pending=${PENDING_FILE:-$root/pending.txt}
if [ -r "$pending" ]; then
  { sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$pending" | grep "^$src/" || true; } \
    | sed "s#^$src/#$dest/#" | xargs -r rm -f
fi
