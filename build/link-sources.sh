#!/usr/bin/env bash
# Links every file under src/main/java that pending.txt does not name into $1, the tree that the
# compilers read. pending.txt: one path a line, relative to the project root; # starts a comment.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
dest=$1
rm -rf "$dest"; mkdir -p "$dest"
cp -rs "$root/src/main/java/." "$dest/"
if [ -f "$root/pending.txt" ]; then
  { sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$root/pending.txt" | grep '^src/main/java/' || true; } \
    | sed "s#^src/main/java/#$dest/#" | xargs -r rm -f
fi
