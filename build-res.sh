#!/usr/bin/env bash
# Android resources and AAR classes for a plain-JVM (Robolectric) Maven build.
# Run by Maven (exec-maven-plugin) in generate-sources, after maven-dependency-plugin
# has copied the AARs into target/aar-main (compile/runtime scope) and target/aar-test (test scope).
#  - unzips each AAR; its classes.jar (and libs/*.jar) go into target/classes or target/test-classes
#  - compiles src/main/res + every AAR's res/ with aapt (v1) into target/resources.ap_
#    and writes R.java for the app and every AAR package into target/generated-sources/r
set -euo pipefail
cd "${1:-.}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1
fi

res=(-S src/main/res)
pkgs=()
for kind in main test; do
  dest=target/classes
  if [ "$kind" = test ]; then dest=target/test-classes; fi
  mkdir -p "$dest"
  for aar in target/aar-$kind/*.aar; do
    if [ ! -f "$aar" ]; then continue; fi
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
    pkgs+=("$(sed -n 's/.*\(^\|[[:space:]]\)package="\([^"]*\)".*/\2/p' "$dir/AndroidManifest.xml" | head -1)")
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sed '/^$/d' | sort -u | paste -sd: -)

mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -A src/main/assets -I "$FRAMEWORK" "${res[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J target/generated-sources/r -F target/resources.ap_
