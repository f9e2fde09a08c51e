#!/usr/bin/env bash
# Builds the stand-in of the statistics backend's native library (embedded_as_native.c) into
# target/native/libembedded_as_native.so; run java with -Djava.library.path=target/native.
set -euo pipefail
cd "$(dirname "$0")/../.."
JAVA_HOME="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
mkdir -p target/native
gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o target/native/libembedded_as_native.so stubs/native/embedded_as_native.c
