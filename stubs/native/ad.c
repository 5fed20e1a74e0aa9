/*
 * Stand-in for the app's native "ad" library. Every value is a setting read from a Java system
 * property, with a default that points at this machine; nothing is derived from the arguments
 * except the content id that SGN5 puts into the stream address.
 */
#include <jni.h>
#include <stdio.h>

static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get,
                                                             (*env)->NewStringUTF(env, name));
    return value != NULL ? value : (*env)->NewStringUTF(env, fallback);
}

#define API_BASE "http://localhost:8089"
#define PIN "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="

JNIEXPORT jstring JNICALL Java_com_zalrovan_filmstreamingvfog_interfaces_Htr_apiKey(JNIEnv *env, jclass c, jstring key) {
    return setting(env, "ad.apiKey", "local-api-key");
}

JNIEXPORT jstring JNICALL Java_com_zalrovan_filmstreamingvfog_interfaces_Htr_dk(JNIEnv *env, jclass c) {
    return setting(env, "ad.dk", "local-dk");
}

JNIEXPORT jstring JNICALL Java_com_zalrovan_filmstreamingvfog_interfaces_Htr_PID(JNIEnv *env, jclass c) {
    return setting(env, "ad.pid", "local-pid");
}

JNIEXPORT jstring JNICALL Java_com_zalrovan_filmstreamingvfog_models_Utm_t(JNIEnv *env, jclass c) {
    return setting(env, "ad.token", "local-token");
}

JNIEXPORT jstring JNICALL Java_com_zalrovan_filmstreamingvfog_interfaces_TestClient_bu(JNIEnv *env, jclass c) {
    return setting(env, "ad.streamBase", API_BASE "/");
}

JNIEXPORT jstring JNICALL Java_com_zalrovan_filmstreamingvfog_clients_RetrofitClient_bu(JNIEnv *env, jclass c) {
    return setting(env, "ad.apiBase", API_BASE);
}

JNIEXPORT jstring JNICALL Java_com_zalrovan_filmstreamingvfog_clients_RetrofitClient_p1(JNIEnv *env, jclass c) {
    return setting(env, "ad.pin1", PIN);
}

JNIEXPORT jstring JNICALL Java_com_zalrovan_filmstreamingvfog_clients_RetrofitClient_p2(JNIEnv *env, jclass c) {
    return setting(env, "ad.pin2", PIN);
}

JNIEXPORT jstring JNICALL Java_com_zalrovan_filmstreamingvfog_clients_RetrofitClient_p3(JNIEnv *env, jclass c) {
    return setting(env, "ad.pin3", PIN);
}

/* The stream address of a content id: the stream base, "stream/", then the id. */
JNIEXPORT jstring JNICALL Java_com_zalrovan_filmstreamingvfog_activities_PlaybackActivity_SGN5(JNIEnv *env, jclass c, jobject context, jstring id) {
    jstring base = setting(env, "ad.streamBase", API_BASE "/");
    const char *b = (*env)->GetStringUTFChars(env, base, NULL);
    const char *i = id != NULL ? (*env)->GetStringUTFChars(env, id, NULL) : "";
    char url[1024];
    snprintf(url, sizeof url, "%sstream/%s", b, i);
    (*env)->ReleaseStringUTFChars(env, base, b);
    if (id != NULL) (*env)->ReleaseStringUTFChars(env, id, i);
    return (*env)->NewStringUTF(env, url);
}
