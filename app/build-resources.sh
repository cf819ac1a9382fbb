#!/usr/bin/env bash
# Compiles the app's and the AARs' resources with aapt2 against Debian's framework-res.apk, keeping
# every id of the checked-in R.java, makes an R class for each library, and tells Robolectric where
# the linked resources are. Arguments: <src/main> <folder of unpacked AARs> <target>.
set -euo pipefail
main=$1 aars=$2 target=$3
out=$target/res-build gen=$target/generated-sources/r
mkdir -p "$out/libs" "$gen" "$target/assets" "$target/test-classes/com/android/tools"

# Each library's resources, compiled once.
links=() packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  zip=$out/libs/$name.zip
  [ -f "$zip" ] || aapt2 compile --dir "$dir/res" -o "$zip"
  links+=(-R "$zip")
done
rm -f "$out/app.zip"
aapt2 compile --dir "$main/res" -o "$out/app.zip"

# The checked-in R.java pins the app's ids (a style's dots are underscores in R.java).
awk '/static final class/ {type=$5}
     /public static int/ {split($4, kv, "[=;]"); name=kv[1]; if (type == "style") gsub("_", ".", name);
       printf "com.zenvirex.ontime:%s/%s = 0x%08x\n", type, name, kv[2]}' \
  "$main/java/com/zenvirex/ontime/R.java" > "$out/ids.txt"

aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest "$main/AndroidManifest.xml" \
  --auto-add-overlay "${links[@]}" -R "$out/app.zip" --stable-ids "$out/ids.txt" \
  --min-sdk-version 21 --target-sdk-version 34 --no-version-vectors \
  --output-text-symbols "$out/R.txt" -o "$out/resources.ap_"

# Every id of R.java must have kept its value.
awk 'NR == FNR {ids[$1] = $3; next} {split($1, a, "[:/]"); key = a[2] "/" a[3]; gsub("\\.", "_", key)
     if (key in ids && ids[key] != $3) {print "id changed: " key " " ids[key] " -> " $3; bad = 1}}
     END {exit bad}' \
  <(awk '{print $2 "/" $3, "=", $4}' "$out/R.txt") "$out/ids.txt"

# An R class for each library package, with the final values of the symbols its R.txt names.
for dir in "$aars"/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  echo "$pkg"
done | sort -u | while read -r pkg; do
  file=$gen/${pkg//.//}/R.java
  mkdir -p "$(dirname "$file")"
  awk -v pkg="$pkg" 'NR == FNR {final[$2 " " $3] = $0; next}
    {want[$2 " " $3] = 1}
    END {
      print "package " pkg ";\n\npublic final class R {"
      n = split("anim animator array attr bool color dimen drawable font fraction id integer interpolator layout menu mipmap plurals raw string style styleable transition xml", types, " ")
      for (t = 1; t <= n; t++) {
        body = ""
        for (k in want) { split(k, p, " "); if (p[1] != types[t] || !(k in final)) continue
          line = final[k]; sub(/^int\[\] [a-z]+ [^ ]+ /, "", line); sub(/^int [a-z]+ [^ ]+ /, "", line)
          body = body "    public static " (final[k] ~ /^int\[\]/ ? "int[]" : "int") " " p[2] " = " line ";\n" }
        if (body != "") printf "  public static final class %s {\n%s  }\n", types[t], body
      }
      print "}"
    }' "$out/R.txt" <(for other in "$aars"/*/R.txt; do
        grep -q "package=\"$pkg\"" "$(dirname "$other")/AndroidManifest.xml" && cat "$other"; done) > "$file"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.zenvirex.ontime
PROPS
