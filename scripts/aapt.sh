#!/usr/bin/env bash
# Build step (generate-sources): puts each unpacked AAR's classes on the class path,
# runs Debian's aapt over the app's and the AARs' resources to make R for every package
# and the resources APK, and points Robolectric at them.
set -euo pipefail
target=target
aars=$target/aar
shopt -s nullglob
mkdir -p $aars $target/classes $target/generated-sources/r $target/test-classes/com/android/tools
for aar in $target/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$aars/$name" ] || unzip -qo "$aar" -d "$aars/$name"
done
res_args=()
packages=()
for dir in "$aars"/*/; do
  dir=${dir%/}
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $target/classes -x 'META-INF/*'
  for jar in "$dir"/libs/*.jar; do unzip -qo "$jar" -d $target/classes -x 'META-INF/*'; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    python3 scripts/fixres.py "$dir/res"
    res_args+=(-S "$dir/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$package" ] && packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -J $target/generated-sources/r \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F $target/resources.ap_
cat > $target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.teltator.security.antivirus.milatro
PROPS
