#!/usr/bin/env bash
# Run by Maven at generate-sources: puts the classes of the AARs that Maven copied to target/aar on
# the class path (target/classes), and links their resources with the app's through Debian's aapt2
# into target/resources.ap_, keeping every id that the committed R classes give.
set -euo pipefail
cd "$(dirname "$0")/.."
work=target/aapt
rm -rf "$work" target/generated-sources/r
mkdir -p "$work/compiled" target/classes target/generated-sources/r
libraries=() packages=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$work/$name"
  if [ -f "$work/$name/classes.jar" ]; then
    unzip -qo "$work/$name/classes.jar" -d target/classes
  fi
  if [ -d "$work/$name/res" ]; then
    aapt2 compile --dir "$work/$name/res" -o "$work/compiled/$name.zip"
    libraries+=(-R "$work/compiled/$name.zip")
    package=$(grep -o 'package="[^"]*"' "$work/$name/AndroidManifest.xml" | cut -d'"' -f2)
    # The committed androidx.coordinatorlayout.R stands for that library.
    [ "$package" = androidx.coordinatorlayout ] || packages+=("$package")
  fi
done
aapt2 compile --dir src/main/res -o "$work/compiled/app.zip"
# One line per id of the committed R classes, such as com.velmeza.nextbrowser:anim/fade_in = 0x7f01001c.
# All resources are linked into the app's package; style names stand with dots where R has underscores.
awk '/ static final class / {t = $5} / static int [A-Za-z0-9_]+ = 0x/ {n = $4; v = $6; sub(/;/, "", v)
  if (t == "style") gsub(/_/, ".", n); print "com.velmeza.nextbrowser:" t "/" n " = " v}' \
  src/main/java/com/velmeza/nextbrowser/R.java src/main/java/androidx/coordinatorlayout/R.java \
  > "$work/stable-ids.txt"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${libraries[@]}" -R "$work/compiled/app.zip" --stable-ids "$work/stable-ids.txt" \
  --java target/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -o target/resources.ap_
# The committed com.velmeza.nextbrowser.R stands.
rm target/generated-sources/r/com/velmeza/nextbrowser/R.java
