#!/usr/bin/env bash
# Builds the native stand-ins into target/native (run java with -Djava.library.path=target/native):
# the statistics backend's library (embedded_as_native.c -> libembedded_as_native.so), the
# light tables' table engine (jniviewer.c -> libjniviewer.so), the client's CPU count helper
# (cpuinfo.c -> libcpuinfo.so) and its licence library, which refuses (spssstat.c -> libspssstat.so).
set -euo pipefail
cd "$(dirname "$0")/../.."
JAVA_HOME="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
mkdir -p target/native
gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o target/native/libembedded_as_native.so stubs/native/embedded_as_native.c
gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o target/native/libjniviewer.so stubs/native/jniviewer.c
gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o target/native/libcpuinfo.so stubs/native/cpuinfo.c
gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o target/native/libspssstat.so stubs/native/spssstat.c
