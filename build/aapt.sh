#!/usr/bin/env bash
# Unpacks the AARs' classes onto the class path, runs Debian's aapt (v1) over the app's and the
# stand-ins' resources plus each AAR's, writes the R sources and Robolectric's build-system config.
# Args: <build dir> <app package:extra packages> <framework-res.apk>
set -euo pipefail
T=$1; APP_PKGS=$2; FRAMEWORK=$3
BASE=$(cd "$(dirname "$0")/.." && pwd)
MANIFEST="$BASE/src/main/AndroidManifest.xml"
SRCS=("$BASE/src/main/java" "$BASE/stubs/java")
cd "$T"; rm -rf aar-x generated-sources/r; mkdir -p aar-x generated-sources/r classes

# each AAR into a folder of its own; its classes into target/classes
for a in aar/*.aar; do
  d=aar-x/$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi; done
done

# aapt v1 (Android 10) against framework-res.apk (API 29): drop API 30+ folders, and rewrite
# the aapt2-only forms the AARs use: <id name=..> and a format on a framework attr
rm -rf aar-x/*/res/*-v3[0-9]
find aar-x -path '*/res/values*/*.xml' -exec sed -i -E -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
# aapt v1 needs @+id on a forward reference in a layout
find aar-x -path '*/res/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +

S=(-S "$BASE/src/main/res"); if [ -d "$BASE/stubs/res" ]; then S+=(-S "$BASE/stubs/res"); fi
P=$(echo "$APP_PKGS" | cut -d: -f2-)
for d in aar-x/*; do
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"; fi
done
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "${S[@]}" \
  --extra-packages "$(echo "$P" | sed 's/^://')" -J generated-sources/r -F resources.ap_

# javac resolves R$id (a binary name, as decompiled code writes it) only as a top-level class.
# So in the app's packages: R_ is aapt's R, R extends R_ (R.id.x stays a constant), R$id extends
# R_.id, unless the sources carry their own R$id. Library packages keep aapt's plain R.
for p in $(echo "$APP_PKGS" | tr : ' '); do
  d=generated-sources/r/$(echo "$p" | tr . /)
  sed -e 's/^public final class R {/public class R_ {/' -e 's/^    public static final class /    public static class /' "$d/R.java" > "$d/R_.java"
  echo "package $p; public final class R extends R_ {}" > "$d/R.java"
  for t in $(sed -n 's/^    public static class \([a-z_]*\) {$/\1/p' "$d/R_.java"); do
    n=R'$'"$t"; own=no
    for s in "${SRCS[@]}"; do if [ -e "$s/$(echo "$p" | tr . /)/$n.java" ]; then own=yes; fi; done
    if [ $own = no ]; then echo "package $p; public final class $n extends R_.$t {}" > "$d/$n.java"; fi
  done
done

# Robolectric's build-system API: the manifest, the binary resources aapt made, the R package
mkdir -p test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$MANIFEST" "$T/resources.ap_" "$(echo "$APP_PKGS" | cut -d: -f1)" > test-classes/com/android/tools/test_config.properties
