cd target;mkdir -p gen;cp -r ../stubs/java/* gen
for a in dependency/*.aar;do d=${a%.aar};unzip -qo $a -d $d;unzip -qo $d/classes.jar -d classes;done
aapt p -mf -M ../src/main/AndroidManifest.xml -S ../src/main/res `printf " -S %s" dependency/*/res` --auto-add-overlay --extra-packages `grep -ho ' package="[^"]*' dependency/*/AndroidManifest.xml|cut -c11-|tr '\n' :` -I /usr/share/android-framework-res/framework-res.apk -J gen -F r.apk
