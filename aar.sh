#!/bin/bash
# Run by Maven (pom.xml, generate-sources). Maven puts no AAR on a class path, so this unpacks the
# AARs that maven-dependency-plugin copied: the classes of target/aar's go to target/classes, those
# of target/test-aar's to target/test-classes, and Debian's aapt makes every R.java and
# target/res.apk from src/main/res and target/aar's res.
set -e
cd target

# unpack AAR FOLDER: unzips the AAR beside itself and its classes into FOLDER.
unpack() {
    unzip -qo "$1" -d "${1%.aar}"
    [ ! -f "${1%.aar}/classes.jar" ] || unzip -qo "${1%.aar}/classes.jar" -d "$2"
}

for aar in test-aar/*.aar; do
    unpack "$aar" test-classes
done
res=() packages=
for aar in aar/*.aar; do
    unpack "$aar" classes
    dir=${aar%.aar}
    if [ -d "$dir/res" ]; then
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
