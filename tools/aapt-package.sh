#!/usr/bin/env bash
# Links the app's resources with those of every unpacked AAR using aapt v1 (Debian package "aapt"):
#  - R.java for the app package and for every AAR package that has resources (--extra-packages)
#  - target/resources.ap_ (compiled resources.arsc + res/ + AndroidManifest.xml) for Robolectric binary mode
#  - target/merged-assets (app assets + AAR assets), packed into the .ap_ with -A
#  - target/test-classes/com/android/tools/test_config.properties, read by Robolectric
#    (Robolectric 4.18.1 reads only android_merged_manifest, android_resource_apk and android_custom_package;
#     in binary mode it reads assets from the .ap_)
# Usage: aapt-package.sh <basedir> <build dir> <framework .apk to link against> <its API level>
set -euo pipefail
trap 'echo "aapt-package.sh: failed at line $LINENO" >&2' ERR
BASE=$1; T=$2; FW=$3; FW_API=${4:-29}
AARS=$T/aars
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
GEN=$T/generated-sources/r
AP=$T/resources.ap_
ASSETS=$T/merged-assets
CFG=$T/test-classes/com/android/tools/test_config.properties

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found" >&2; exit 1; }

write_config() {
  mkdir -p "$(dirname "$CFG")"
  local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
  cat > "$CFG.tmp" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$AP
android_custom_package=$pkg
PROPS
  if ! cmp -s "$CFG.tmp" "$CFG"; then mv "$CFG.tmp" "$CFG"; else rm -f "$CFG.tmp"; fi
}

# AARs are unzipped into target/aars and their classes into target/classes: a dependency that changed
# version leaves the old one behind there, so insist on a clean build then.
for d in "$AARS"/*/; do
  [ -f "$T/aar-files/$(basename "$d").aar" ] || { echo "stale $d (the AAR set changed): run mvn clean" >&2; exit 1; }
done

# Up to date? (same framework, and nothing under the inputs is newer than the .ap_)
STAMP=$T/aapt.stamp
if [ -f "$AP" ] && [ -d "$GEN" ] && [ "$(cat "$STAMP" 2>/dev/null)" = "$FW $FW_API" ] \
   && [ -z "$(find "$MANIFEST" "$APP_RES" "$BASE/src/main/assets" "$AARS" "$FW" "$0" "$BASE/tools/aapt-patch-res.sh" \
              -newer "$AP" -print -quit 2>/dev/null)" ]; then
  write_config
  echo "aapt: resources up to date"
  exit 0
fi

# Library res dirs (copied, then patched) and their packages.
LIBRES=$T/aar-res
rm -rf "$LIBRES" "$GEN" "$ASSETS"
mkdir -p "$LIBRES" "$GEN" "$ASSETS"
# App res, staged: aapt v1 knows no "navigation" resource type ("invalid resource directory name"),
# so res/navigation*/ becomes res/xml*/ and @navigation/ references become @xml/ (R.navigation is
# added back below as an alias of R.xml). NavInflater reads any XML resource, whatever its type.
STAGE=$T/app-res/res
rm -rf "$T/app-res"; mkdir -p "$T/app-res"; cp -r "$APP_RES" "$STAGE"
NAV_NAMES=()
for nd in "$STAGE"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$STAGE/xml${nd#"$STAGE"/navigation}"
  mkdir -p "$xd"
  for f in "$nd"/*.xml; do NAV_NAMES+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  find "$STAGE" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
fi
RES_ARGS=(-S "$STAGE")
PKGS=()
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
for d in "$AARS"/*/; do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$LIBRES/$name"
    RES_ARGS+=(-S "$LIBRES/$name")
  fi
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$ASSETS/"; fi
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"

# Rewrite what aapt v1 rejects (aapt2-only syntax; API 31 names when linking against API 29).
bash "$BASE/tools/aapt-patch-res.sh" "$LIBRES" "$FW_API"
bash "$BASE/tools/aapt-patch-res.sh" "$T/app-res" "$FW_API"

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -f "$AP"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" \
  "${RES_ARGS[@]}" -A "$ASSETS" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$AP"
# API < 31 only: see step 5 of aapt-patch-res.sh
if [ "$FW_API" -lt 31 ]; then
  find "$GEN" -name R.java -exec sed -i 's/_compat_android_lStar\b/_android_lStar/g' {} +
fi

# R.navigation alias for the app package
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  RJ="$GEN/${APP_PKG//.//}/R.java"
  {
    echo "    public static final class navigation {"
    for n in $(printf '%s\n' "${NAV_NAMES[@]}" | sort -u); do echo "        public static final int $n = xml.$n;"; done
    echo "    }"
    echo "}"
  } > "$T/r-nav.tmp"
  # replace the final closing brace of R.java with the alias class
  sed -i '$ d' "$RJ"; cat "$T/r-nav.tmp" >> "$RJ"; rm -f "$T/r-nav.tmp"
fi
# R classes change only with the resources: compile them here once, into the class output
mkdir -p "$T/classes"
javac --release 17 -nowarn -encoding UTF-8 -d "$T/classes" $(find "$GEN" -name R.java)
write_config
echo "$FW $FW_API" > "$STAMP"
echo "aapt: linked $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for $APP_PKG + ${#PKGS[@]} library packages -> $AP"
