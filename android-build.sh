#!/usr/bin/env bash
# Android glue for the Maven build (no Android SDK, no Gradle). Maven runs it in generate-sources,
# after maven-dependency-plugin copied the AARs to target/aar/{main,test}/<groupId>.<artifactId>-<version>.aar
# Needs: unzip, aapt and android-framework-res (apt-get install aapt android-framework-res).
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
# AARs whose res stay out of aapt (the old Support Library re-declares the AndroidX and Material attrs with other
# formats); their R classes still come from --extra-packages.
RES_SKIP='^com\.android\.support\.'

# R classes of the project's library modules: one aapt run writes them all, with the app's ids
R_PACKAGES=$(sed 's/#.*//' r-packages.txt | xargs | tr ' ' ':')

# 0. the source set: src/main/java less the files named in left-out.txt (a path a line)
rm -rf $T/src; mkdir -p $T/src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > $T/all-sources.txt
sed -n 's|^src/main/java/||p' left-out.txt | sort | comm -23 $T/all-sources.txt - > $T/sources.txt
tar -C src/main/java -cf - -T $T/sources.txt | tar -C $T/src -xf -

# AAR res is written for aapt2 and newer APIs; make it readable for aapt1 + framework-res (API 29):
# aapt2's <id name=../> shorthand, android: attrs re-declared with a format, android: attrs that the
# API 29 framework does not know (e.g. lStar, API 31) are dropped.
[ -s $T/framework-attrs.txt ] || { mkdir -p $T; aapt dump resources "$FRAMEWORK" |
  sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > $T/framework-attrs.txt; }
aapt1_fixups() {
  local files unknown
  # folders for APIs past the framework's 29 (e.g. color-v31) are dropped, but for layouts: Glance's widget
  # layouts for API 31+ name only API 29 resources, and the widget reads them by name on Android 12+
  find "$1" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' ! -name 'layout-*' -exec rm -rf {} +
  files=$(find "$1" -name '*.xml')
  [ -n "$files" ] || return 0
  # aapt2's <macro>: each @macro/<name> is replaced by its value, then the macros are dropped
  local macros; macros=$(sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' $files)
  [ -z "$macros" ] || sed -i -e "$macros" -e '/<macro name=/d' $files
  # aapt2 takes forward references to ids that aapt1 wants declared: @id/ -> @+id/ in layouts
  find "$1" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' $files
  unknown=$(grep -ohE '(name="android:|[[:space:]]android:)[A-Za-z0-9_]+' $files | sed -E 's/.*android://' |
    sort -u | comm -23 - $T/framework-attrs.txt || true)
  for a in $unknown; do
    sed -i -E -e "/<attr name=\"android:$a\"[[:space:]]*\/>/d" -e "s#<item name=\"android:$a\">[^<]*</item>##g" \
      -e "s#[[:space:]]android:$a=\"[^\"]*\"##g" $files
  done
}

# compiled classes of sources no longer in the set must not linger: drop the classes of every source folder
# (the AARs' classes in shared packages are unzipped again below)
for src in src/main/java:classes stubs:classes src/test/java:test-classes; do
  [ -d "${src%%:*}" ] && [ -d "$T/${src##*:}" ] || continue
  (cd "${src%%:*}" && find . -type d) | while read -r d; do rm -f "$T/${src##*:}/$d"/*.class; done
done

# 1. unzip each AAR; its classes go to target/classes (main) or target/test-classes (test),
#    which kotlinc, javac and surefire all have on their class paths
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  mkdir -p "$out"
  for aar in $T/aar/$scope/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ] || [ "$0" -nt "$d" ]; then
      rm -rf "$d"; unzip -qo "$aar" classes.jar 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
      [ ! -d "$d/res" ] || aapt1_fixups "$d/res"
    fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ ! -f "$jar" ] || unzip -qo "$jar" -d "$out"
    done
  done
done

# 2. aapt: R.java for the app and (--extra-packages) for every AAR with res, plus the resources apk
res=(); pkgs=()
for d in $T/aar/main/*/; do
  [ -d "$d/res" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [[ $(basename "$d") =~ $RES_SKIP ]] || res+=(-S "$d/res")
done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):$R_PACKAGES" -J $T/generated-sources/r -F $T/resources.ap_
# android:lStar (API 31) went from the AARs' styleables above, but their classes still read <styleable>_android_lStar
# (e.g. androidx.core's ColorStateListInflaterCompat): it reads the styleable's own lStar, as an android:lStar went with it
find $T/generated-sources/r -name R.java -exec sed -i -E 's#^( *public static final int )([A-Za-z0-9_]+)_lStar( = [0-9]+;)$#&\n\1\2_android_lStar\3#' {} +

# 3. Robolectric (binary resources mode) reads this from the test class path
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
PROPS
