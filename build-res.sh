#!/usr/bin/env bash
# Builds the app's resources without the Android Gradle plugin, for pom.xml: links src/main/res
# with the resources of every AAR in target/aar through Debian's aapt into target/resources.ap_,
# writes R.java for the app and for each AAR's package, and unpacks the AARs' classes into
# target/classes, since Maven puts no AAR on a class path.
set -eu
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x $t/generated-sources/r $t/classes
res=() packages=()
for aar in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/classes; fi
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  if [ -d "$d/res" ]; then
    # aapt reads <item type="id"> but not <id>, and API 29's framework-res has no android:lStar:
    # a local attr android_lStar keeps the R field that androidx.core reads.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
      -e 's/<attr name="android:lStar"\/>/<attr format="float" name="android_lStar"\/>/' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $t/generated-sources/r -F $t/resources.ap_
