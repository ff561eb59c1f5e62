#!/bin/bash
# Unpacks the AARs (classes onto the class path, res for aapt) and runs Debian's aapt to make R and the
# resources apk that Robolectric reads. Called by Maven in generate-sources: build/prepare.sh <basedir> <target>
set -euo pipefail
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/src"  # the copy of the sources is made anew after this step
aar=$target/aar; mkdir -p "$aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for d in "$aar"/*/; do  # drop AARs that are no longer dependencies
  n=$(basename "$d"); [ -f "$target/aars/$n.aar" ] || [ -f "$target/test-aars/$n.aar" ] || rm -rf "$d"
done
for kind in aars test-aars; do
    [ -d "$target/$kind" ] || continue
    dest=$target/classes; [ $kind = test-aars ] && dest=$target/test-classes
    for f in "$target/$kind"/*.aar; do
      d=$aar/$(basename "$f" .aar); [ -d "$d" ] && continue
      mkdir -p "$d"; unzip -qo "$f" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
      if [ -d "$d/res" ]; then
        # aapt v1 does not read some aapt2 syntax
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        find "$d/res" -name '*.xml' -path '*values*' -exec perl -0pi -e 's#(<declare-styleable.*?</declare-styleable>)#my $s=$1; $s=~s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g; $s=~s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $s#gse' {} +
        find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      fi
    done
done
rm -rf "$target/aars" "$target/test-aars"  # copied anew by each build, so the set above is always current
if [ -n "${FAKE_R:-}" ]; then cp -r "$FAKE_R"/. "$target/generated-sources/r/"; exit 0; fi  # compile-only runs before res exist
pkgs=()
# aapt v1 has no navigation type: graphs go in as xml, R.navigation is added below
app=$target/res-app; rm -rf "$app"; cp -r "$base/src/main/res" "$app"
if [ -d "$app/navigation" ]; then
  mkdir -p "$app/xml"; mv "$app/navigation"/*.xml "$app/xml/"; rmdir "$app/navigation"
  grep -rl '@navigation/' "$app" | xargs -r sed -i 's#@navigation/#@xml/#g' || true
fi
res=(-S "$app")
for d in "$aar"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$fw" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
if [ -d "$base/src/main/res/navigation" ]; then
  r=$target/generated-sources/r/cn/selsalia/cargoownerclient/R.java
  nav=$(for f in "$base/src/main/res/navigation"/*.xml; do n=$(basename "$f" .xml); echo "        public static final int $n = R.xml.$n;"; done)
  python3 - "$r" "$nav" <<'PY'
import sys
p, nav = sys.argv[1], sys.argv[2]
s = open(p).read().rstrip()
open(p, 'w').write(s[:-1] + "    public static final class navigation {\n" + nav + "\n    }\n}\n")
PY
fi
cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=cn.selsalia.cargoownerclient
P
