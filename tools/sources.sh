#!/bin/bash
# Copies src/main/java into target/src-built, leaving out the files named in not-yet-built.txt
# (first-commit files that don't compile yet; README.md says why). The compilers read target/src-built.
set -euo pipefail
T=target/src-built
rm -rf "$T"; mkdir -p "$T"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') |
  grep -vxF -f <(sed -n 's#^src/main/java/##p' not-yet-built.txt) |
  (cd src/main/java && xargs -r cp --parents -t "../../../$T")
