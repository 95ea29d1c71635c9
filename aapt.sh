#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AndroidX aars into target/classes,
# compiles all resources with Debian's aapt into target/app.ap_ and the libraries' R.
set -e
cd target/aar
for a in *.aar; do
  unzip -qo "$a" -d "${a%.aar}"
  unzip -qo "${a%.aar}/classes.jar" -d ../classes
done
libs=$(ls -d */res | sed 's/^/-S /')
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' */AndroidManifest.xml | paste -sd:)
mkdir -p ../r
aapt package -f -m --auto-add-overlay -M ../../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../../src/main/res $libs \
  --extra-packages "$pkgs" --custom-package androidx.appcompat -J ../r -F ../app.ap_
javac -nowarn -d ../classes $(find ../r -name R.java)
