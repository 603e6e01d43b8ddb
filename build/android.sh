#!/bin/bash
# Run by Maven in the initialize phase. Puts the classes of each AAR on the class path, makes R
# and the resources APK with Debian's aapt, and copies the app's sources less those named in
# build/excluded.txt, the one list that both compilers honour.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar

unpack() { # aar dir, class output
  for aar in "$1"/*.aar; do
    local d=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      # aapt v1 knows neither the <id> tag nor android:lStar (API 31).
      if [ -d "$d/res" ]; then
        { grep -rlE '<id name=|android:lStar' "$d/res" || true; } | xargs -r sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e 's#\s*android:lStar="[^"]*"##g' -e '/<attr name="android:lStar"/d'
      fi
    fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
unpack $T/aars/main $T/classes
unpack $T/aars/test $T/test-classes

res=(-S src/main/res)
packages=()
for d in $T/aar/*/; do
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
# aapt v1 knows no microphone foreground service type (API 30).
sed 's/|microphone"/"/' src/main/AndroidManifest.xml > $T/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --non-constant-id -M $T/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dorratix.music
EOF

rsync -a --delete --delete-excluded --exclude-from=build/excluded.txt src/main/java/ $T/app-sources/
