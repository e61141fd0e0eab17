/*
 * Stand-in for the ge-jni renderer library (OpenGL drawing and texture upload), which is not
 * part of this project. Nothing is drawn: every drawing call returns at once, and a texture
 * load hands out a new texture id.
 */
#include <jni.h>

static jint nextTextureId = 0;

#define NDK(cls, name) JNICALL Java_com_elneria_unityplatform_ndk_##cls##_##name

JNIEXPORT void NDK(NDKGLSurfaceView, initApplication)(JNIEnv *env, jobject self, jstring apk,
        jfloat realWidth, jfloat realHeight, jfloat width, jfloat height) {}

JNIEXPORT jint NDK(NDKImage, loadTextureFromPNG)(JNIEnv *env, jobject self, jstring file) { return ++nextTextureId; }
JNIEXPORT jint NDK(NDKImage, loadTextureFromRLE)(JNIEnv *env, jobject self, jstring file) { return ++nextTextureId; }
JNIEXPORT void NDK(NDKImage, free)(JNIEnv *env, jobject self, jint textureId) {}
JNIEXPORT void NDK(NDKImage, setJNIEnv)(JNIEnv *env, jclass cls) {}

JNIEXPORT jint NDK(Font2, loadTextureFromString)(JNIEnv *env, jobject self, jbyteArray pixels,
        jint width, jint height) { return ++nextTextureId; }
JNIEXPORT void NDK(Font2, free)(JNIEnv *env, jobject self, jint textureId) {}

JNIEXPORT void NDK(NDKGraphics, drawImage)(JNIEnv *env, jobject self, jint textureId, jfloat x, jfloat y,
        jfloatArray coordinates, jfloatArray vertices, jint width, jint height, jfloat scaleX, jfloat scaleY,
        jfloat alpha, jint anchor) {}
JNIEXPORT void NDK(NDKGraphics, drawImageByRotatePoint)(JNIEnv *env, jobject self, jint textureId,
        jint srcX, jint srcY, jint width, jint height, jboolean flipX, jboolean flipY, jfloat angle,
        jfloatArray coordinates, jfloatArray vertices, jfloat x, jfloat y, jfloat rotateX, jfloat rotateY,
        jfloat scaleX, jfloat scaleY, jfloat alpha, jfloat anchorX) {}
JNIEXPORT void NDK(NDKGraphics, drawImageByRotatePointTwice)(JNIEnv *env, jobject self, jint textureId,
        jint srcX, jint srcY, jint width, jint height, jfloatArray coordinates, jfloatArray vertices,
        jfloat firstAngle, jfloat screenX, jfloat screenY, jboolean flipXByScreen, jboolean flipYByScreen,
        jfloat angle, jfloat clipCenterX, jfloat clipCenterY, jboolean flipX, jboolean flipY,
        jfloat scaleX, jfloat scaleY, jfloat alpha, jfloat red, jfloat green, jfloat blue) {}
JNIEXPORT void NDK(NDKGraphics, drawRegion)(JNIEnv *env, jobject self, jint textureId, jint imageWidth,
        jint imageHeight, jint srcX, jint srcY, jint width, jint height, jint transform, jint destX, jint destY,
        jfloat scaleX, jfloat scaleY, jfloat alpha, jint anchor) {}
JNIEXPORT void NDK(NDKGraphics, translateNDK2D)(JNIEnv *env, jobject self, jfloat x, jfloat y) {}
JNIEXPORT void NDK(NDKGraphics, drawLine)(JNIEnv *env, jobject self, jfloat r, jfloat g, jfloat b, jfloat a,
        jfloat scaleX, jfloat scaleY, jfloat x1, jfloat y1, jfloat x2, jfloat y2) {}
JNIEXPORT void NDK(NDKGraphics, fillRect)(JNIEnv *env, jobject self, jfloat r, jfloat g, jfloat b, jfloat a,
        jfloat scaleX, jfloat scaleY, jfloat x, jfloat y, jfloat w, jfloat h) {}
JNIEXPORT void NDK(NDKGraphics, drawRect)(JNIEnv *env, jobject self, jfloat r, jfloat g, jfloat b, jfloat a,
        jfloat scaleX, jfloat scaleY, jfloat x, jfloat y, jfloat w, jfloat h) {}
JNIEXPORT void NDK(NDKGraphics, fillCirlce)(JNIEnv *env, jobject self, jfloat r, jfloat g, jfloat b, jfloat a,
        jfloat scaleX, jfloat scaleY, jfloat x, jfloat y, jfloat radius) {}
JNIEXPORT void NDK(NDKGraphics, drawCircle)(JNIEnv *env, jobject self, jfloat r, jfloat g, jfloat b, jfloat a,
        jfloat scaleX, jfloat scaleY, jfloat x, jfloat y, jfloat radius) {}
JNIEXPORT void NDK(NDKGraphics, drawString)(JNIEnv *env, jobject self, jint textureId, jfloat r, jfloat g,
        jfloat b, jint bmpWidth, jint bmpHeight, jfloat x, jfloat y, jfloatArray coordinates,
        jfloatArray vertices, jint anchor) {}
JNIEXPORT void NDK(NDKGraphics, setNDKClip)(JNIEnv *env, jobject self, jfloat x, jfloat y, jfloat w, jfloat h) {}
JNIEXPORT void NDK(NDKGraphics, drawRoundRect)(JNIEnv *env, jobject self, jint color, jfloat x, jfloat y,
        jfloat w, jfloat h, jfloat arcWidth, jfloat arcHeight) {}
JNIEXPORT void NDK(NDKGraphics, init)(JNIEnv *env, jobject self) {}
JNIEXPORT void NDK(NDKGraphics, pushNDK)(JNIEnv *env, jobject self) {}
JNIEXPORT void NDK(NDKGraphics, popNDK)(JNIEnv *env, jobject self) {}
JNIEXPORT void NDK(NDKGraphics, resize)(JNIEnv *env, jobject self, jint width, jint height) {}
JNIEXPORT void NDK(NDKGraphics, render)(JNIEnv *env, jobject self) {}
