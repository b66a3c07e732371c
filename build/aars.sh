#!/usr/bin/env bash
# Unzips each AAR that Maven copied to target/aar into target/aar/<name>/ (classes.jar, res/, AndroidManifest.xml).
set -euo pipefail
cd "$(dirname "$0")/../target/aar"
for f in *.aar; do
  d=${f%.aar}
  [ -f "$d/.unzipped" ] && [ "$d/.unzipped" -nt "$f" ] && continue
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && unzip -q -o "../$f") && touch "$d/.unzipped"
  [ -f "$d/classes.jar" ] || (cd "$d" && zip -q classes.jar AndroidManifest.xml)
  # aapt1 reads no <id> tag (an aapt2 form): write those ids as <item type="id">
  if [ -d "$d/res/values" ]; then sed -i 's/<id name=/<item type="id" name=/g' "$d"/res/values/*.xml; fi
done
