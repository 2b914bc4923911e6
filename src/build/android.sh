#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) that Maven copied to <target>/aar-files: their classes go to
# <target>/classes, or <target>/test-classes for the test-scope ones. Then links the app's resources with
# the libraries' using Debian's aapt. Writes the R classes to <target>/generated-sources/r, the resource
# package to <target>/resources.ap_, and the file through which Robolectric finds both.
set -euo pipefail
target="$1"
project="$(cd "$(dirname "$0")/../.." && pwd)"
gen="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk

# React Native is not served on Maven at the version the code calls; its npm package carries the AAR.
rn="$HOME/.cache/ledene/react-native-0.63.4.aar"
if [ ! -f "$rn" ]; then
  tmp="$(mktemp -d)"
  (cd "$tmp" && npm pack --silent react-native@0.63.4 >/dev/null && tar -xzf react-native-0.63.4.tgz \
    package/android/com/facebook/react/react-native/0.63.4/react-native-0.63.4.aar)
  mkdir -p "$(dirname "$rn")" && mv "$tmp"/package/android/com/facebook/react/react-native/0.63.4/react-native-0.63.4.aar "$rn"
  rm -rf "$tmp"
fi
cp -p "$rn" "$target/aar-files/react-native.aar"

test_only="monitor espresso-idling-resource"
mkdir -p "$target/classes" "$target/test-classes"
for file in "$target"/aar-files/*.aar; do
  name="$(basename "$file" .aar)"
  dir="$target/aar/$name"
  [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$file" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  classes="$target/classes"
  case " $test_only " in *" $name "*) classes="$target/test-classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
done

args=()
packages=()
for aar in "$target"/aar/*/; do
  if [ -d "$aar/res" ]; then
    # aapt reads <item type="id"> but not the newer <id> tag.
    find "$aar/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # nor a format given again to a framework attribute,
    find "$aar/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # nor an id used in a layout before the view that declares it.
    find "$aar/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    args+=(-S "$aar/res")
  fi
  if [ -f "$aar/AndroidManifest.xml" ]; then
    package="$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)"
    # androidx.lifecycle.runtime keeps the project's own R$id (src/main/java/androidx/lifecycle/runtime).
    if [ -n "$package" ] && [ "$package" != "androidx.lifecycle.runtime" ]; then
      packages+=("$package")
    fi
  fi
done

rm -rf "$gen" && mkdir -p "$gen"
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay \
  -M "$project/src/main/AndroidManifest.xml" \
  -S "$project/src/main/res" "${args[@]}" \
  --extra-packages "$extra" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_"

config="$target/generated-test-resources/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$project/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.telterel.ledene
EOF
