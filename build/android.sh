#!/usr/bin/env bash
# Android build steps Maven has no plugin for, run by maven-antrun-plugin in generate-sources:
#  1. puts the classes of every AAR dependency on the class path (test-scope AARs on the test one),
#     with material-dialogs and materialprogressbar rewritten from the support library to androidx;
#  2. packages src/main/res with the AARs' resources through aapt2 against Debian's framework-res.apk,
#     pinned to the ids of the committed R classes (src/main/stable-ids.txt), and writes the
#     libraries' R classes. The committed com/cyrano/esigns/docsigns/R.java and androidx/cardview/R.java
#     stay the compiled ones.
# Argument: the class path of jarjar.
set -euo pipefail
jarjar_cp=$1
target=target
aars=$target/aars
x=$aars/x
flat=$target/aapt/flat
java_out=$target/generated-sources/aapt
framework=/usr/share/android-framework-res/framework-res.apk
support_aars="core-0.9.6.0-aar library-1.4.2-aar"

mkdir -p "$x" "$flat" "$java_out" "$target/classes" "$target/test-classes"

# 1. AAR classes
for scope in main test; do
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  for dir in "$aars/$scope"/*/; do
    name=$(basename "$dir")
    out=$x/$name
    [ -f "$out/.done" ] && continue
    rm -rf "$out" && mkdir -p "$out"
    unzip -q -o "$dir"/*.aar -d "$out"
    jars=$(ls "$out"/classes.jar "$out"/libs/*.jar 2>/dev/null || true)
    if [[ " $support_aars " == *" $name "* ]]; then
      java -cp "$jarjar_cp" org.pantsbuild.jarjar.Main process build/support-to-androidx.rules "$out/classes.jar" "$out/androidx.jar"
      jars="$out/androidx.jar"
      { grep -rl "android.support.v7.widget" "$out/res" || true; } | xargs -r sed -i \
        -e 's/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g' \
        -e 's/android\.support\.v7\.widget\./androidx.appcompat.widget./g'
    fi
    for jar in $jars; do
      unzip -qq -o "$jar" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
    done
    touch "$out/.done"
  done
done

# 2. Resources
res_args=()
packages=()
for dir in "$aars"/main/*/; do
  name=$(basename "$dir")
  out=$x/$name
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    [ -f "$flat/$name.zip" ] || aapt2 compile --dir "$out/res" -o "$flat/$name.zip"
    res_args+=(-R "$flat/$name.zip")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && [ "$package" != androidx.cardview ] && packages+=("$package")
done
rm -f "$flat/app.zip"
aapt2 compile --dir src/main/res -o "$flat/app.zip"
aapt2 link -o $target/resources.ap_ --manifest src/main/AndroidManifest.xml -I $framework \
  --auto-add-overlay --stable-ids src/main/stable-ids.txt --java "$java_out" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" "${res_args[@]}" -R "$flat/app.zip"
rm -f "$java_out/com/cyrano/esigns/docsigns/R.java" "$java_out/androidx/cardview/R.java"
