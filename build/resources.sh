#!/usr/bin/env bash
# Puts the AARs' classes on the class path and runs Debian's aapt once over the app's and the
# AARs' resources: R for the app and every library package, and the resource table Robolectric
# reads. Called by Maven (exec-maven-plugin) in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=() pkgs=()
for a in $T/aars/*.aar; do
  d=${a%.aar}/; [ -d "$d" ] || unzip -qo "$a" -d "$d"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  out=$T/classes; [[ $pkg == androidx.test* ]] && out=$T/test-classes
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -x 'META-INF/*' 'module-info.class' -d $out 2>/dev/null || [ $? = 11 ]  # 11: nothing to exclude
  done
  [[ $pkg == androidx.test* ]] && continue
  [[ $pkg != android.support.* && $pkg != android.arch.* && -d "$d"res ]] && res+=(-S "$d"res)
  [[ $pkg != androidx.cardview ]] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=ir.norvera.driver
P
