#!/usr/bin/env bash
# Run by Maven in process-sources: puts each AAR's classes into target/classes and has aapt build
# R (the app's and every AAR package's) and the resources apk that Robolectric loads.
set -e
cd target
rm -rf aar-x && mkdir -p aar-x classes r
res=() pkgs=()
for a in aar/*.aar; do
  d=aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  # This aapt wants <item type="id"> where newer AARs write <id>.
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} + && res+=(-S "$d/res")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J r -F res.apk
javac -nowarn -d classes $(find r -name R.java)
