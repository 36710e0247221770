#!/bin/bash
# Run by Maven (pom.xml, generate-sources). Maven puts no AAR on a class path, so this unpacks the
# AARs that maven-dependency-plugin copied: their classes go to target/classes (target/test-aar's to
# target/test-classes), and Debian's aapt makes every R.java and target/res.apk from their res and
# src/main/res.
set -e
cd target
res=() packages=
for aar in aar/*.aar test-aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    classes=classes
    [ "${aar%%/*}" = aar ] || classes=test-classes
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$classes"
    if [ "${aar%%/*}" = aar ] && [ -d "$dir/res" ]; then
        # aapt1 rejects the <id name="..."/> form of some AARs' values.
        sed -i 's/<id name=/<item type="id" name=/g' "$dir"/res/values*/*.xml
        res+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
    -J generated-sources/r -F res.apk
