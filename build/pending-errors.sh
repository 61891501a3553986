#!/usr/bin/env bash
# Compiles every source file, the pending ones too (PENDING_FILE=/dev/null empties the list for
# link-sources.sh), and writes the compiler errors, paths as src/main/java/..., to
# app/target/pending-errors.txt. Always exits 0. Kotlin compiles first, so while Kotlin has errors
# javac does not run and only Kotlin errors are listed. Afterwards the next build links the
# sources anew without the pending files.
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
mkdir -p app/target
log=app/target/pending-errors.log
out=app/target/pending-errors.txt
rm -rf app/target/classes
PENDING_FILE=/dev/null mvn -B compile > "$log" 2>&1
rc=$?
grep 'generated-sources/\(main\|stubs\)/[^: ]*\.\(kt\|java\)' "$log" \
  | sed -e 's#^\[ERROR\] *##' -e 's#^e: *##' -e 's#file://##' -e 's#[^ ]*/generated-sources/main/#src/main/java/#' \
        -e 's#[^ ]*/generated-sources/stubs/#stubs/#' > "$out"
files=$(grep -o '^\(src/main/java\|stubs\)/[^: ]*\.\(kt\|java\)' "$out" | sort -u | wc -l)
echo "$(wc -l < "$out") errors in $files files (mvn exit $rc; full log: $log)" | tee -a "$out"
exit 0
