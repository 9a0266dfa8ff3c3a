# Unpacks the AARs: classes to target/classes, res/ with the app's to aapt.
set -e
mkdir -p target/aar target/gen target/classes
S= P= n=0
IFS=:
for a in $1; do
    n=$((n + 1)) d=target/aar/$n
    unzip -qo "$a" -d $d
    [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d target/classes
    [ ! -d $d/res ] || S="$S-S:$d/res:"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
    -I /usr/share/android-framework-res/framework-res.apk -J target/gen --extra-packages "${P#:}" -F target/res.apk
