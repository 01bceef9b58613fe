#!/bin/bash
# Android build steps Maven has no plugin for (called by pom.xml in generate-sources):
# each unpacked AAR's classes.jar goes onto the class path (target/classes), and Debian's aapt
# links src/main/res with the AARs' res/, writes R for the app and for every library package,
# and the resource package (target/resources.ap_) that Robolectric loads.
set -euo pipefail
target=$1; framework=$2
aars=$target/aars
rm -rf "$aars"; mkdir -p "$aars"
tr ':' '\n' < "$target/classpath.txt" | grep '\.aar$' | while read -r aar; do
  # the older android.support AARs bring classes only: their resources stand in AndroidX under the same names
  case $aar in */com/android/support/*) parts=(classes.jar AndroidManifest.xml) ;; *) parts=(classes.jar AndroidManifest.xml 'res/*' 'libs/*.jar') ;; esac
  unzip -qo "$aar" "${parts[@]}" -d "$aars/$(basename "$aar" .aar)" 2>/dev/null || true
done
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
resdirs=(-S src/main/res); packages=()
for aar in "$aars"/*/; do
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ] && resdirs+=(-S "$aar"res)
  if [ -f "$aar"AndroidManifest.xml ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" -A src/main/assets \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.zalvivex.android.zalvivex
PROPS
