#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR to target/aar/main/<groupId>.<artifactId>-<version>.aar (compile+runtime
# scope) and target/aar/test/*.aar (test scope only).
#
#  0. unzip each AAR to target/aar/{main,test}/<name>/, fixing what aapt v1 cannot read
#  1. AAR classes.jar (+ libs/*.jar)  -> target/classes (main) or target/test-classes (test)
#  2. jetify: android.support.* references in those classes -> androidx.* (build/jetify.map)
#  3. aapt: R.java for the app, its extra packages and each AAR package whose classes use its R,
#     plus target/resources.ap_ (binary resources + manifest) for Robolectric
#  4. target/test-classes/com/android/tools/test_config.properties (what AGP gives Robolectric)
set -euo pipefail

BASE=${1:?basedir}
TARGET=${2:?build directory}
APP_PACKAGE=com.zenleno.iwriter
# com.shuyu.waveview: the decompiled code reaches some app ids through that library's R
APP_EXTRA_PACKAGES=(com.zenleno.libbasic com.zenleno.libservice com.shuyu.waveview)
# com.bigkoo.pickerview: the option picker stand-in (stubs/) and app/picker read that library's R
APP_EXTRA_PACKAGES+=(com.bigkoo.pickerview)
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
AAR=$TARGET/aar
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
R_DIR=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_

if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-prep: needs aapt and $FRAMEWORK_RES (apt-get install aapt android-framework-res)" >&2
  exit 1
fi

mkdir -p "$CLASSES" "$TEST_CLASSES" "$R_DIR"

# ---- 0. unzip the AARs (the pom empties target/aar in 'initialize', so no stale versions) ----
shopt -s nullglob
# another set of AARs than last time (a version changed): drop the old classes with the app's
STAMP=$TARGET/android-prep.aars
AAR_SET=$(cd "$AAR" && ls main/*.aar test/*.aar 2>/dev/null || true)
if [ -f "$STAMP" ] && [ "$AAR_SET" != "$(cat "$STAMP")" ]; then
  echo "android-prep: the AAR set changed, emptying target/classes and target/test-classes"
  rm -rf "$CLASSES" "$TEST_CLASSES"
fi
mkdir -p "$CLASSES" "$TEST_CLASSES"
printf '%s\n' "$AAR_SET" > "$STAMP"
for f in "$AAR"/main/*.aar "$AAR"/test/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for v in "$d"/res/values*/*.xml; do
    # framework-res 29 has no android:lStar (API 31): androidx.core 1.9.0 names it in a styleable
    if grep -q 'name="android:lStar"' "$v"; then sed -i '/<attr name="android:lStar"\/>/d' "$v"; fi
    # aapt v1 knows no <id name=".."/> shorthand (seen in lifecycle 2.3.1, savedstate 1.1.0)
    if grep -q '<id ' "$v"; then sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' "$v"; fi
  done
done

# ---- 1. classes ---------------------------------------------------------------------------
unpack_classes() { # <aar dir> <dest>
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    # keep META-INF (services, *.kotlin_module)
    unzip -qo "$j" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"
}
MAIN_AARS=("$AAR"/main/*/)
TEST_AARS=("$AAR"/test/*/)
for d in "${MAIN_AARS[@]}"; do unpack_classes "$d" "$CLASSES"; done
for d in "${TEST_AARS[@]}"; do unpack_classes "$d" "$TEST_CLASSES"; done

# ---- 2. jetify ----------------------------------------------------------------------------
# Old support-library references (e.g. arouter-api 1.5.2 calls android.support.v4.app.ActivityCompat)
# are rewritten with ASM's ClassRemapper, as AGP's Jetifier would.
mapfile -t SUPPORT_USERS < <(grep -rlF --include='*.class' 'android/support/' "$CLASSES" "$TEST_CLASSES" || true)
if [ ${#SUPPORT_USERS[@]} -gt 0 ]; then
  java -cp "$TARGET/tools/*" "$BASE/build/Jetify.java" "$BASE/build/jetify.map" "$CLASSES" "${SUPPORT_USERS[@]}"
fi

# ---- 3. aapt ------------------------------------------------------------------------------
RES_ARGS=(-S "$APP_RES")          # first -S wins: the app's own resources override the libraries'
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS+=(-A "$APP_ASSETS")
PACKAGES=("${APP_EXTRA_PACKAGES[@]}")
for d in "${MAIN_AARS[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d%/}/res"); fi
  # an R class for each library package whose code uses its R (pkg/R$... in classes.jar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -f "$d/classes.jar" ] \
     && { unzip -p "$d/classes.jar" '*.class' || true; } | grep -qaF "${pkg//.//}/R\$"; then
    PACKAGES+=("$pkg")
  fi
done
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")

rm -rf "$R_DIR" && mkdir -p "$R_DIR"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$EXTRA" \
  -J "$R_DIR" -F "$APK"

# the stripped android:lStar keeps its R field (androidx.core reads it), pointing at app:lStar
for r in $(grep -rlE 'int ColorStateListItem_lStar ?=' "$R_DIR" || true); do
  sed -i -E 's#^(\s*)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' "$r"
done

# R2 for the two in-app library modules: what butterknife's Gradle plugin gives a library module,
# final copies of its R (their @BindView/@OnClick annotations name R2 fields)
for pkg in com.zenleno.libbasic com.zenleno.libservice; do
  dir=$R_DIR/${pkg//.//}
  sed -e 's/^public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
done

# ---- 4. Robolectric's build-system properties (binary resources mode) ----------------------
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
echo "android-prep: ${#MAIN_AARS[@]} main AARs, ${#TEST_AARS[@]} test AARs, ${#SUPPORT_USERS[@]} classes checked for android.support names, R for ${#PACKAGES[@]}+1 packages"
