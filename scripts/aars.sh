#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied: their classes go on the class path; for
# "main", their resources and the app's go through Debian's aapt, which writes every R class and
# target/resources.ap_ (the resource table Robolectric loads).
set -euo pipefail
cd "$(dirname "$0")/.."
kind=$1
out=target/classes
[ "$kind" = test ] && out=target/test-classes
mkdir -p "$out"
packages=() res=()
for aar in target/aars/"$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$kind" = main ] && [ -d "$dir/res" ]; then
        # aapt v1 wants <item type="id"> where AARs write <id>.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
rm -rf target/aars/"$kind"
if [ "$kind" = main ]; then
    mkdir -p target/generated-sources/r
    aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
        -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
        --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
fi
