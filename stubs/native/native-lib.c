/*
 * Stand-in for the app's native-lib. The real library's strings stay hidden; this one returns a
 * setting instead: the system property naming the local config server (fingerchooser.config.url)
 * or its icon folder (fingerchooser.icon.url), Base64-encoded with one filler character before each
 * character, the form that AdsConstantClass.decodeBase64Url reads. An unset property gives "".
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

static jstring encodedProperty(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get,
                                                             (*env)->NewStringUTF(env, name),
                                                             (*env)->NewStringUTF(env, ""));
    const char *in = (*env)->GetStringUTFChars(env, value, NULL);
    size_t n = strlen(in), k = 0;
    char *out = malloc(((n + 2) / 3) * 8 + 1);
    for (size_t i = 0; i < n; i += 3) {
        unsigned v = (unsigned char) in[i] << 16;
        if (i + 1 < n) v |= (unsigned char) in[i + 1] << 8;
        if (i + 2 < n) v |= (unsigned char) in[i + 2];
        char quad[4] = {B64[(v >> 18) & 63], B64[(v >> 12) & 63],
                        i + 1 < n ? B64[(v >> 6) & 63] : '=', i + 2 < n ? B64[v & 63] : '='};
        for (int j = 0; j < 4; j++) {
            out[k++] = '~';
            out[k++] = quad[j];
        }
    }
    out[k] = 0;
    (*env)->ReleaseStringUTFChars(env, value, in);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_obdero_Ads_AdsOther_AdsConstantClass_BaseUrl(JNIEnv *env, jclass cls) {
    return encodedProperty(env, "fingerchooser.config.url");
}

JNIEXPORT jstring JNICALL Java_com_obdero_Ads_AdsOther_AdsConstantClass_AdsIconBaseUrl(JNIEnv *env, jclass cls) {
    return encodedProperty(env, "fingerchooser.icon.url");
}
