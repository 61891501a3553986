#!/usr/bin/env bash
# Unpacks each copied AAR: its classes.jar and libs/*.jar into this module's classes, its res folder and
# package name (for aapt and the per-library R classes) into aar-res/<name>/.
set -euo pipefail
target=$1
classes=$target/classes
out=$target/aar-res
stamp=$target/aars.unpacked
[ -f "$stamp" ] && [ -z "$(find "$target/aars" -newer "$stamp" -name '*.aar')" ] && exit 0
rm -rf "$out"; mkdir -p "$classes/META-INF" "$out"
tmp=$(mktemp -d)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "$tmp"/*; unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$classes" -x 'META-INF/*.kotlin_module' 'META-INF/versions/*' 'module-info.class' 2>/dev/null || true
    # Kotlin finds top-level functions through these; two AARs may use one file name, so each gets its own.
    rm -rf "$tmp/km"; unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$tmp/km" 2>/dev/null || true
    for km in "$tmp"/km/META-INF/*.kotlin_module; do
      [ -f "$km" ] && cp "$km" "$classes/META-INF/${name}_$(basename "$jar" .jar)_$(basename "$km")"
    done
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp"/AndroidManifest.xml | head -1)
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mkdir -p "$out/$name"; cp -r "$tmp/res" "$out/$name/res"; echo "$pkg" > "$out/$name/package"
    [ -f "$tmp/R.txt" ] && cp "$tmp/R.txt" "$out/$name/R.txt"
  fi
  [ -d "$tmp/assets" ] && mkdir -p "$out/$name" && cp -r "$tmp/assets" "$out/$name/assets"
  [ -f "$tmp/AndroidManifest.xml" ] && mkdir -p "$out/$name" && cp "$tmp/AndroidManifest.xml" "$out/$name/"
done
rm -rf "$tmp"
touch "$stamp"
