#!/usr/bin/env bash
# The Android half of the Maven build, run by pom.xml before compiling: fetches the AARs named in
# tools/aars.txt (one by one, as their POMs break Maven's transitive resolution), puts their
# classes into target/classes, makes R with aapt and writes Robolectric's test config.
set -euo pipefail
T=target A=target/aars FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $A && mkdir -p $A $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
{
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aars</artifactId><version>1</version>'
  echo '<build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version><configuration><artifactItems>'
  while IFS=: read -r g a v t; do
    echo "<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${t:-aar}</type></artifactItem>"
  done < tools/aars.txt
  echo '</artifactItems></configuration></plugin></plugins></build></project>'
} > $A/pom.xml
mvn -B -q -f $A/pom.xml dependency:copy
R=(-S src/main/res)
for f in $A/target/dependency/*; do
  n=$(basename "${f%.*}")
  case $f in
    *.jar) unzip -qo "$f" -d $T/classes ;;
    *) unzip -qo "$f" -d $A/$n
       unzip -qo $A/$n/classes.jar -d $T/classes
       for j in $A/$n/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
       [ -d $A/$n/res ] && R+=(-S $A/$n/res) ;;
  esac
done
rm -rf $T/classes/module-info.class $A/*/res/*-v3[1-9]
# aapt 1 and the API 29 framework refuse parts of the newer libraries' res: rewrite those parts.
perl -0pi -e 's/\s*<attr name="android:lStar"\/>//; s/<id name=/<item type="id" name=/g;
  s/<attr format="\w+" (name="android:)/<attr $1/g; s/<dimen (name="[\w.]+")>(\d+%)<\/dimen>/<item $1 type="dimen">$2<\/item>/g' $A/*/res/values/values.xml
perl -pi -e 's/"\@id\//"\@+id\//g' $(find $A/*/res -name '*.xml' -not -path '*/values*')
# <macro> (material): each @macro/x becomes its value, then the macros go.
perl -ne 'print "s|\@macro/$1\\b|$2|g\n" if /<macro name="(\w+)">([^<]*)</' $A/*/res/values/values.xml > $A/macros.sed
sed -i -f $A/macros.sed -e '/<macro /d' $(grep -rl '@macro/\|<macro ' $A/*/res)
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors -M src/main/AndroidManifest.xml -I $FW "${R[@]}" \
  -J $T/generated-sources/r --output-text-symbols $A -F $T/resources.ap_
# Each library's own R: the names in its R.txt with the merged ids. core's ColorStateListItem_android_lStar
# (dropped above) gets the index of ColorStateListItem_lStar, as ColorStateListInflaterCompat reads it.
for d in $A/*/; do
  [ -s $d/R.txt ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  mkdir -p $T/generated-sources/r/${p//.//}
  awk -v p=$p 'NR == FNR { s = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", s); v[$2 " " $3] = s; next }
    { k = $2 " " $3; if (!(k in v)) sub(/_android_lStar$/, "_lStar", k); if (!(k in v)) next
      if ($2 != t) { print (t ? "}" : "package " p ";\npublic final class R {") "\npublic static final class " $2 " {"; t = $2 }
      print "public static " $1 " " $3 " = " v[k] ";" }
    END { print "}\n}" }' $A/R.txt $d/R.txt > $T/generated-sources/r/${p//.//}/R.java
done
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" "android_resource_apk=$PWD/$T/resources.ap_" \
  "android_merged_assets=$PWD/src/main/assets" android_custom_package=callfilter.app.ru > $T/test-classes/com/android/tools/test_config.properties
