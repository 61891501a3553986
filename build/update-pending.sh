#!/usr/bin/env bash
# Recomputes pending.txt: compiles, puts every source file that has a compiler error on the list, and
# repeats until the rest compiles. With --all it starts from every file (so files that compile now come
# off the list); without it, from the current list. Test files on the list stay there.
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
# Test files on the list stay: this compiles the main sources only.
[ "${1:-}" = "--all" ] && { grep '^src/test/' pending.txt > pending.tmp || true; mv pending.tmp pending.txt; }
touch pending.txt
log=app/target/update-pending.log
for i in $(seq 1 60); do
  # No classes from an earlier round may stand in for a file that is now pending.
  rm -rf app/target/classes
  mvn -B -q compile > "$log" 2>&1; rc=$?
  cp "$log" "${log%.log}-$i.log"
  if [ $rc -eq 0 ]; then echo "compiles; $(grep -c . pending.txt) files pending"; exit 0; fi
  new=$(grep -o 'generated-sources/\(main\|stubs\)/[^: ]*\.\(kt\|java\)' "$log" \
    | sed -e 's#^generated-sources/main/#src/main/java/#' -e 's#^generated-sources/stubs/#stubs/#' | sort -u)
  before=$(grep -c . pending.txt)
  { cat pending.txt; [ -n "$new" ] && echo "$new"; } | grep . | sort -u > pending.tmp && mv pending.tmp pending.txt
  after=$(grep -c . pending.txt)
  echo "round $i: $after files pending"
  if [ "$after" = "$before" ]; then echo "errors outside the sources:"; grep ERROR "$log" | head -20; exit 1; fi
done
