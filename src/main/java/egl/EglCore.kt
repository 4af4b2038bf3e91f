/*
 * Sets up EGL10 so that OpenGL ES 2.0 can render into a SurfaceTexture. init must run first: it
 * takes the default display, initializes it, picks an RGBA 8-bit config with no depth or stencil,
 * wraps the texture in a Surface, creates a window surface and an ES 2 context, and makes both
 * current on the calling thread. swapBuffers then presents frames, and release unbinds and
 * destroys them and terminates the display. All three methods share their state through the public
 * mutable fields.
 */
package egl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.view.Surface
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface

class EglCore {

    /**
     * Stays null until init runs; while it is null, release and swapBuffers do nothing.
     */
    var egl: EGL10? = null
    var config: EGLConfig? = null
    var surface: Surface? = null
    var display: EGLDisplay? = EGL10.EGL_NO_DISPLAY
    var eglSurface: EGLSurface? = EGL10.EGL_NO_SURFACE
    var eglContext: EGLContext? = EGL10.EGL_NO_CONTEXT

    fun release() {
        egl?.run {
            // The surface and context are unbound from this thread first, and only then destroyed.
            eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
            eglDestroySurface(display, eglSurface)
            eglDestroyContext(display, eglContext)
            eglTerminate(display)
            // Only surface is reset to null here; display, eglSurface and eglContext keep their
            // previous handle values.
            surface?.release()
            surface = null
        }
    }

    fun init(surfaceTexture: SurfaceTexture) {
        try {
            egl = EGLContext.getEGL() as EGL10
            display = egl?.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
            // eglInitialize writes the major and minor version into this two-element array.
            val version = IntArray(2)
            egl?.eglInitialize(display, version)
            val numConfigs = IntArray(1)
            val configsArray = arrayOfNulls<EGLConfig>(1)
            // Key/value pairs ending in EGL_NONE: renderable as ES 2, 8 bits for each colour
            // channel, 0 depth and 0 stencil bits.
            val configSpec = intArrayOf(
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_NONE
            )
            // Only one config is asked for and the first match is kept; if the call returns false,
            // config is null.
            config = if (egl?.eglChooseConfig(display, configSpec, configsArray, 1, numConfigs) == true) {
                configsArray[0]
            } else {
                null
            }
            surface = Surface(surfaceTexture)
            eglSurface = egl?.eglCreateWindowSurface(display, config, surface, null)
            val contextSpec = intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
            )
            eglContext = egl?.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextSpec)
            // Only the window surface result is checked; the eglGetError code is shown in hex in
            // the message.
            if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
                throw RuntimeException("error:" + Integer.toHexString(egl?.eglGetError() ?: 0))
            } else {
                val isMakeCurrent = egl?.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)
                if (isMakeCurrent == false) {
                    throw RuntimeException("make current error:" + Integer.toHexString(egl?.eglGetError() ?: 0))
                }
            }
        } catch (e: Throwable) {
            // Every failure, including both exceptions thrown above, is wrapped again in a
            // RuntimeException that keeps the original as its cause.
            throw RuntimeException("error:$e", e)
        }
    }

    fun swapBuffers() {
        // Only null is checked here; the EGL_NO_* values that the fields start with still reach
        // eglSwapBuffers.
        if (display != null && eglSurface != null) {
            egl?.eglSwapBuffers(display, eglSurface)
        }
    }

}
