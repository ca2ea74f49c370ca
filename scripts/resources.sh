#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): puts the classes of the unpacked AARs on the
# class path (target/classes) and makes R for the app and for each library with Debian's aapt2,
# together with the resource package that Robolectric reads (test_config.properties).
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
t="$top/target"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-config/com/android/tools" "$t/aar-res"

for file in "$t"/aar-files/*.aar; do
  aar="$t/aar/$(basename "$file" .aar)"
  if [ ! -d "$aar" ] || [ "$file" -nt "$aar" ]; then rm -rf "$aar"; unzip -qo "$file" -d "$aar"; fi
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$t/classes"
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"; done
done

# Library res, less what the API 29 framework that aapt2 knows can't read: android:lStar,
# <macro> and the folders for API 31 and up.
res_dirs=()
packages=()
for aar in "$t"/aar/*/; do
  name=$(basename "$aar")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$aar/res" ] || continue
  out="$t/aar-res/$name"
  if [ ! -d "$out" ] || [ "$aar/res" -nt "$out" ]; then
    rm -rf "$out"; cp -r "$aar/res" "$out"
    find "$out" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    python3 "$top/scripts/aapt_compat.py" "$out"
  fi
  res_dirs+=("$out")
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'tv.evrodor.kartinatv' | paste -sd:)
# aapt2 (of Debian's aapt package): compiled library res first, the app's last, so that it overrides
rm -rf "$t/aapt2" && mkdir -p "$t/aapt2"
overlays=()
for dir in "${res_dirs[@]}"; do
  out="$t/aapt2/$(basename "$dir").zip"
  aapt2 compile --dir "$dir" -o "$out"
  overlays+=(-R "$out")
done
aapt2 compile --dir "$top/src/main/res" -o "$t/aapt2/app.zip"
aapt2 link --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$top/src/main/AndroidManifest.xml" "${overlays[@]}" -R "$t/aapt2/app.zip" \
  --java "$t/generated-sources/r" -o "$t/resources.ap_" --extra-packages "$extra"
python3 "$top/scripts/r_lstar.py" "$t/generated-sources/r"

cat > "$t/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=tv.evrodor.kartinatv
PROPS
