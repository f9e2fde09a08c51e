/*
 * Stand-in for the client's native licence library "spssstat" (outside code that can't be had here),
 * which com.qualara.java_client.licensing.SPSSLic loads (System.loadLibrary("spssstat")). It holds no
 * licence and grants none: it REFUSES. Every native SPSSLic declares answers "no licence":
 *   M (base, release), O (licence file folder), P (daemon name), H (auto update), K (shut down):
 *       taken, nothing kept;
 *   N (feature) and L (feature): 0, not permitted; R (feature, option, challenge): 0, not permitted,
 *       and no token is made;
 *   Q (error code of the last test): 1, SC_ERR_NOKEYFILE ("can't find license key");
 *   G (its subcode): 0; S (the test's response buffer): empty;
 *   J (expiration type): 0, none;
 *   I (information id): 0 for every id - no licence type (LicenseManager.isBaseLicensed wants 1..4),
 *       no location, feature, expiry or grace day, not imminent, not expired (SPSSLic.isExpired,
 *       isInGrace), no limits.
 * So the client's licence check stays in force: LicenseManager.locateDaemon finds no licence, the
 * base is not licensed and the client's own code refuses. No key or code is read or accepted.
 * Built by stubs/native/build.sh into target/native/libspssstat.so.
 */
#include <jni.h>

#define SC_ERR_NOKEYFILE 1

JNIEXPORT void JNICALL Java_com_qualara_java_1client_licensing_SPSSLic_M(JNIEnv *env, jclass c, jint base,
        jdouble release) {
}

JNIEXPORT void JNICALL Java_com_qualara_java_1client_licensing_SPSSLic_O(JNIEnv *env, jclass c, jstring path) {
}

JNIEXPORT void JNICALL Java_com_qualara_java_1client_licensing_SPSSLic_P(JNIEnv *env, jclass c, jstring daemon) {
}

JNIEXPORT jint JNICALL Java_com_qualara_java_1client_licensing_SPSSLic_N(JNIEnv *env, jclass c, jint feature) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_qualara_java_1client_licensing_SPSSLic_R(JNIEnv *env, jclass c, jint feature,
        jint option, jbyteArray challenge) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_qualara_java_1client_licensing_SPSSLic_Q(JNIEnv *env, jclass c) {
    return SC_ERR_NOKEYFILE;
}

JNIEXPORT jint JNICALL Java_com_qualara_java_1client_licensing_SPSSLic_G(JNIEnv *env, jclass c) {
    return 0;
}

JNIEXPORT jbyteArray JNICALL Java_com_qualara_java_1client_licensing_SPSSLic_S(JNIEnv *env, jclass c) {
    return (*env)->NewByteArray(env, 0);
}

JNIEXPORT void JNICALL Java_com_qualara_java_1client_licensing_SPSSLic_K(JNIEnv *env, jclass c) {
}

JNIEXPORT jint JNICALL Java_com_qualara_java_1client_licensing_SPSSLic_L(JNIEnv *env, jclass c, jint feature) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_qualara_java_1client_licensing_SPSSLic_J(JNIEnv *env, jclass c) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_qualara_java_1client_licensing_SPSSLic_I(JNIEnv *env, jclass c, jint info) {
    return 0;
}

JNIEXPORT void JNICALL Java_com_qualara_java_1client_licensing_SPSSLic_H(JNIEnv *env, jclass c, jint autoUpdate) {
}
