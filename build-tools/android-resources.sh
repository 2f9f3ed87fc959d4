#!/usr/bin/env bash
# generate-sources step of the Maven build (run by exec-maven-plugin), in three parts:
#  1. unpack each AAR listed by dependency:build-classpath (target/aars/{main,test}.list: ':'-separated,
#     in Maven's resolution order, direct dependencies first) into target/aars/{main,test}/NNN-name/
#  2. extract each AAR's classes.jar (and libs/*.jar) into target/classes (main) or target/test-classes
#     (test-only AARs): javac, kotlinc and surefire all have those directories on their class paths
#  3. Debian's aapt (v1): app res + every AAR's res/ -> target/app-resources.ap_ (resources.arsc, binary
#     manifest, compiled files, assets) and R.java for the app package plus, via --extra-packages, for
#     every AAR package that has resources (so androidx.appcompat.R etc. exist at run time)
# Arguments: BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail

basedir=$1
target=$2
framework=$3

aars="$target/aars"
rdir="$target/generated-sources/r"
apk="$target/app-resources.ap_"
manifest="$basedir/src/main/AndroidManifest.xml"

for tool in aapt unzip; do
  command -v "$tool" >/dev/null ||
    { echo "android-resources.sh: no $tool: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] ||
  { echo "android-resources.sh: no $framework: apt-get install -y android-framework-res" >&2; exit 1; }

# AAR resources are written for aapt2, which accepts things that aapt (v1) rejects:
#  - a <declare-styleable> may redeclare a framework attr with a format (constraintlayout 2.x has
#    <attr format="float" name="android:alpha"/>): aapt v1 takes it for a second definition;
#  - <id name="x"/> is aapt2's short form of <item type="id" name="x"/> (lifecycle 2.3+, savedstate 1.1+);
#  - a layout may name "@id/x" before the "@+id/x" that defines it (material 1.4): "@+id/x" always works.
aapt1_compat() {
  find "$1" -path '*/values*' -name '*.xml' -print0 |
    xargs -0 -r sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g'
  find "$1" -name '*.xml' -not -path '*/values*' -print0 |
    xargs -0 -r sed -i -e 's/="@id\//="@+id\//g'
}

# unpack LIST CLASSDIR: unpacks the AARs of LIST (once), prints their directories in list order
unpack() {
  local list=$1 classdir=$2 n=0 f dir jar files=()
  [ -s "$list" ] || return 0
  IFS=':' read -r -a files < "$list" || true   # the list has no final newline
  mkdir -p "$classdir"
  for f in "${files[@]}"; do
    [ -n "$f" ] || continue
    n=$((n + 1))
    dir="$aars/$(basename "$list" .list)/$(printf '%03d' "$n")-$(basename "$f" .aar)"
    if [ ! -f "$dir/.unpacked" ] || [ "$f" -nt "$dir/.unpacked" ] || [ "${BASH_SOURCE[0]}" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$f" -d "$dir"
      [ -d "$dir/res" ] && aapt1_compat "$dir/res"
      touch "$dir/.unpacked"
    fi
    # -u: only files missing or older in CLASSDIR, so an up-to-date build rewrites nothing
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -u -o "$jar" -d "$classdir"
    done
    echo "$dir"
  done
  # merged class directories are plain class path entries: drop what only makes sense in a jar
  rm -rf "$classdir/module-info.class" "$classdir/META-INF/versions" "$classdir/META-INF/MANIFEST.MF"
}

mapfile -t main_dirs < <(unpack "$aars/main.list" "$target/classes")
unpack "$aars/test.list" "$target/test-classes" >/dev/null

# Up to date? (aapt rewrites R.java, which makes javac and kotlinc recompile everything.)
if [ -f "$apk" ] && [ -d "$rdir" ] && [ -z "$(find "$basedir/src/main/res" "$manifest" "$aars/main.list" \
      "$basedir/pom.xml" "${BASH_SOURCE[0]}" $( [ -d "$basedir/src/main/assets" ] && echo "$basedir/src/main/assets") \
      -newer "$apk" 2>/dev/null | head -n 1)" ]; then
  echo "aapt: $apk is up to date"
  exit 0
fi

# The app's res first: with aapt v1 the first -S (and -A) wins, so the app overrides its libraries.
res_args=(-S "$basedir/src/main/res")
asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args=(-A "$basedir/src/main/assets")
extra=(com.alvavio.base)
for d in "${main_dirs[@]}"; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ] && asset_args+=(-A "$d/assets")
  # a library whose R.txt lists symbols has classes that read <its package>.R at run time
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && extra+=("$pkg")
  fi
done
extra_joined=$(IFS=':'; echo "${extra[*]}")

rm -rf "$rdir" && mkdir -p "$rdir"
rm -f "$apk"
echo "aapt: ${#main_dirs[@]} AARs, $(( ${#res_args[@]} / 2 )) res dirs, $(( ${#asset_args[@]} / 2 )) asset dirs, ${#extra[@]} extra R packages"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" \
  -I "$framework" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$rdir" \
  ${extra_joined:+--extra-packages "$extra_joined"} \
  --output-text-symbols "$target" \
  -F "$apk"
