#!/bin/sh
set -e
command -v aapt || (apt-get update && apt-get install -y aapt)
v=14-robolectric-10818077
mvn -B -q dependency:get -Dartifact=org.robolectric:android-all:$v
jar=$HOME/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar
javac -d target/classes -cp $jar src/main/java/dalrivio/com/*.java
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"}/class/{t=$5}/int/{n=$4;if(t=="style")gsub("_",".",n);sub(";","",$6);print "<public type=\""t"\" name=\""n"\" id=\""$6"\" />"}END{print "</resources>"}' src/main/java/dalrivio/com/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I $jar -F target/app.ap_
aapt dump badging target/app.ap_ | grep "launchable-activity: name='dalrivio.com.MainActivity'"
