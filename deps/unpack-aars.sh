#!/usr/bin/env bash
# Unpacks each copied AAR: its classes.jar and libs/*.jar into target/classes (test AARs into
# target/test-classes), its res, R.txt and AndroidManifest.xml into target/aar/<name>/.
set -euo pipefail
target=$1
unpack() { # $1 = folder of AARs, $2 = classes folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    out="$target/aar/$name"
    rm -rf "$out" && mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-classes"
