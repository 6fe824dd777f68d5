#!/usr/bin/env bash
# Called by the build with every AAR: puts their classes on target/classes, then compiles the
# app's res/ and assets with theirs into target/res.apk and each package's R into target/r.
set -e
t=target
rm -rf $t/aar $t/r
mkdir -p $t/aar $t/classes $t/r
res=() pkgs=()
for a in "$@"; do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*'
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    # aapt 10 knows no <id> tag
    grep -rlZ '<id ' "$d/res" | xargs -0r sed -i 's/<id /<item type="id" /g; s#</id>#</item>#g'
    res+=(-S "$d/res")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/r -F $t/res.apk
