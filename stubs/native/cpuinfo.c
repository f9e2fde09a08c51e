/*
 * Stand-in for the client's native helper library "cpuinfo" (outside code that can't be had here),
 * which com.qualara.java_client.core.common.CPUInfo loads (System.loadLibrary("cpuinfo")). It answers
 * the class's one native, getLogicalCPUCount(), with this machine's count of logical CPUs online
 * (the Edit > Options General tab offers it as the number of threads and warns above it).
 * Built by stubs/native/build.sh into target/native/libcpuinfo.so.
 */
#include <jni.h>
#include <unistd.h>

JNIEXPORT jint JNICALL Java_com_qualara_java_1client_core_common_CPUInfo_getLogicalCPUCount(JNIEnv *env, jclass c) {
    long n = sysconf(_SC_NPROCESSORS_ONLN);
    return (jint) (n > 0 ? n : 1);
}
