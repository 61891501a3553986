#!/usr/bin/env bash
# Resources: Debian's aapt links src/main/res with every library's res into the resource package that
# Robolectric loads, writes R for com.nordavex.app, and R for each library package from its R.txt.
# Args: <libs/target/aar-res> <app target dir> <R source dir>
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
aarres=$1; target=$2; rdir=$3
work=$target/aapt
stamp=$work/stamp
if [ -f "$stamp" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/assets" "$root/src/main/AndroidManifest.xml" "$aarres" "$0" "$root/build/lib-r.py" "$root/build/fix-aar-res.py" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$work" "$rdir"; mkdir -p "$work/gen" "$rdir"
aapt package -f -x -M "$root/build/framework-stub/AndroidManifest.xml" -S "$root/build/framework-stub/res" \
  -F "$work/framework-stub.apk" >/dev/null 2>&1
python3 "$root/build/fix-aar-res.py" "$aarres" "$work/aar-res"
args=()
for d in "$work"/aar-res/*/res; do args+=(-S "$d"); done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$work/framework-stub.apk" "${assets[@]}" \
  -J "$work/gen" --output-text-symbols "$work" -F "$work/resources.ap_" 2> "$work/aapt.log" \
  || { grep -v -e 'beyond type entryCount' -e 'Package not found for resource' "$work/aapt.log" | head -50 >&2; exit 1; }
cp -r "$work/gen/." "$rdir/"
python3 "$root/build/lib-r.py" "$work/R.txt" "$work/aar-res" "$rdir"
conf=$target/test-classes/com/android/tools
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$work/resources.ap_
android_custom_package=com.nordavex.app
PROPS
touch "$stamp"
