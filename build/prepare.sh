#!/usr/bin/env bash
# Run by Maven at generate-sources: bash build/prepare.sh TARGET_DIR
# 1. copies src/main/java and each stubs/<sdk>/ folder into TARGET/app-src, less the paths in build-excludes.txt
#    (or the list that BUILD_EXCLUDES names), which are package paths as they stand in src/main/java;
# 2. unpacks the AARs that Maven copied to TARGET/aars (Jetifier first for the support-library ones):
#    classes.jar and libs/*.jar into TARGET/classes, res/ into TARGET/aar/<name>/res with aapt v1's fixes;
# 3. links the app's and the AARs' resources with Debian's aapt into R classes
#    (TARGET/generated-sources/r) and TARGET/resources.ap_ for Robolectric.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
T=$1
cd "$root"
framework=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$T/app-src"; mkdir -p "$T/app-src"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's|^/*|./|' -e 's|/$||' "${BUILD_EXCLUDES:-build-excludes.txt}" > "$T/excludes.lst"
tar -C src/main/java --anchored --exclude-from="$T/excludes.lst" -cf - . | tar -C "$T/app-src" -xf -
for stub in stubs/*/; do
  [ -d "$stub" ] || continue
  (cd "$stub" && find . -name '*.java' -o -name '*.kt' | tar -cf - -T -) | tar -C "$T/app-src" --anchored --exclude-from="$T/excludes.lst" -xf -
done

# 2. AARs
jetify="arouter-api rxlifecycle-components library"
mkdir -p "$T/aar" "$T/classes"
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  src=$aar
  for j in $jetify; do
    case "$name" in "$j"-[0-9]*)
      if [ ! -s "$T/jetifier.cp" ]; then
        mvn -B -q -o -f build/jetifier/pom.xml dependency:build-classpath -Dmdep.outputFile="$T/jetifier.cp" ||
          mvn -B -q -f build/jetifier/pom.xml dependency:build-classpath -Dmdep.outputFile="$T/jetifier.cp"
      fi
      java -cp "$(cat "$T/jetifier.cp")" build/Jetify.java 2>/dev/null "$aar" "$T/aar/$name.jetified.aar"
      [ -f "$T/aar/$name.jetified.aar" ] && src="$T/aar/$name.jetified.aar";;
    esac
  done
  unzip -q -o "$src" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")|<attr \1|g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
  fi
  touch "$dir/.done"
done

# 3. resources
packages="com.lorvato.fsyuncai.logic:com.lorvato.fsyuncai.main:com.lorvato.fsyuncai.user:com.lorvato.fsyuncai.order"
packages="$packages:com.lorvato.fsyuncai.goods:com.lorvato.fsyuncai.redeem:com.lorvato.fsyuncai.paysdk"
packages="$packages:com.lorvato.fsyuncai.bridge:com.lorvato.fsyuncai.camera:com.lorvato.fsyuncai.gallery"
packages="$packages:com.lorvato.fsyuncai.attachmentfile:com.lorvato.fsyuncai.shoppingcart:com.dalnevio.repo.base"
resargs=()
for dir in "$T"/aar/*/; do
  [ -d "$dir/res" ] || continue
  resargs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
stamp="$T/resources.ap_"
if [ ! -f "$stamp" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer "$stamp" | head -1)" ]; then
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
    -I "$framework" -J "$T/generated-sources/r" -F "$stamp" --extra-packages "$packages"
fi
