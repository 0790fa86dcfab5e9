package app.crop.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * General graphics utility functions mostly used for simple calculations.
 */
public final class GraphicsUtils {
    /**
     * Convenience method for ensuring a non-null reference.
     *
     * @param instance reference, must not be null.
     * @param cls Used for exception message.
     * @param <T> Type of instance.
     */
    public static <T> void requireSet(@Nullable final T instance, final Class<T> cls) {
        // For a class with no canonical name the message starts with "null".
        if (instance == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    /**
     * Convenience method for argument validation.
     *
     * @param test boolean to test for.
     * @param message Message to be used in exception.
     * @param args Additional arguments to message.
     */
    public static void checkState(final boolean test, final String message, final Object... args) {
        if (!test) {
            // message is a format string; a literal % must be written %%, or formatting throws.
            throw new IllegalStateException(String.format(message, args));
        }
    }

    /**
     * Takes a component holder, and until desired type i found searches for the first found type in
     * the graph, so know that if there are several nodes implementing the same type, arbitrary is
     * picked.
     *
     * @param c Component holder to search.
     * @param cls Class representing wanted type.
     * @param <T> Type to get.
     * @return A component of given type from the dependency graph given a component holder.
     * @throws IllegalStateException if component holder does not represent the desired class searched
     *                               for.
     */
    public static <T> T unwrapComponent(final Object c, final Class<T> cls) {
        // cls.cast throws if the holder found is a GeneratedComponent but not cls.
        if (c instanceof GeneratedComponent) {
            return cls.cast(c);
        }

        // A null c also takes this branch, and c.getClass() then throws NullPointerException.
        if (!(c instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(
                    String.format(
                            "Given component holder %s does not implement %s or %s",
                            c.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
        }

        // Recurses down the chain; a cycle ends in StackOverflowError.
        return unwrapComponent(((GeneratedComponentManager<?>) c).generatedComponent(), cls);
    }

    /**
     * Converts a {@link RectF} into a pair of floats representing the center point
     * @param rect       rectangle to extract points from.
     * @return x, y center of given rectangle.
     */
    public static float[] centerPoint(@NonNull final RectF rect) {
        return new float[] {rect.centerX(), rect.centerY()};
    }

    /**
     * Converts a {@link RectF} into a pair of floats representing the corners
     * @param rect rectangle to extract points from.
     * @return x, y for each corner of given rectangle.
     */
    public static float[] cornerPoints(@NonNull final RectF rect) {
        // Order is top-left, top-right, bottom-right, bottom-left: clockwise in screen
        // coordinates.
        final float[] corners = new float[8];

        corners[0] = rect.left;
        corners[1] = rect.top;
        corners[2] = rect.right;
        corners[3] = rect.top;
        corners[4] = rect.right;
        corners[5] = rect.bottom;
        corners[6] = rect.left;
        corners[7] = rect.bottom;

        return corners;
    }

    /**
     * Queries the maximum texture size through a temporary pbuffer EGL context.
     *
     * @return The largest size a texture may be.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int queryMaxTextureSize() {
        final EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        final int[] version = new int[2];

        // Major and minor versions go into indices 0 and 1.
        EGL14.eglInitialize(display, version, 0, version, 1);

        final int[] configAttrs = {
                EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
                EGL14.EGL_LEVEL, 0,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
        };

        final EGLConfig[] cfg = new EGLConfig[1];
        final int[] num = new int[1];

        EGL14.eglChooseConfig(display, configAttrs, 0, cfg, 0, cfg.length, num, 0);

        // 0 means no suitable config was found; callers must treat it as unknown.
        if (num[0] == 0) {
            return 0;
        }

        final EGLConfig config = cfg[0];

        // The surface exists only so a context can be made current; its size does not affect the
        // query.
        final int surfaceAttrs[] = {
                EGL14.EGL_WIDTH, 64,
                EGL14.EGL_HEIGHT, 64,
                EGL14.EGL_NONE
        };

        final EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config, surfaceAttrs, 0);

        final int contextAttrs[] = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };

        final EGLContext context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttrs, 0);

        // glGetIntegerv needs a current context on this thread.
        EGL14.eglMakeCurrent(display, surface, surface, context);

        final int[] maxSize = new int[1];

        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        // Unbind before destroying so the surface and context can actually be released.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);

        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);

        return maxSize[0];
    }

    /**
     * Convenience method for loading {@link Typeface} from assets.
     *
     * @param path Relative path to asset font.
     * @param context Context to load assets from.
     * @return Loaded typeface from given relative path.
     */
    public static Typeface loadTypeface(final String path, final Context context) {
        return Typeface.createFromAsset(context.getAssets(), path);
    }

    /**
     * Rethrows fatal exceptions.
     *
     * @param t To be tested if fatal.
     */
    public static void rethrowFatal(final Throwable t) {
        // Any other throwable returns normally for the caller to handle.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * Method required to calculate the bounds of rotated shape.
     *
     * @param points Interleaved x and y coordinates to contain.
     * @return Bounding box for given points.
     */
    public static RectF boundingRect(final float[] points) {
        // Inverted infinities let the first point set every edge. An empty array ends as left −∞,
        // right +∞ after sort(). With an odd length, the last value is ignored.
        final RectF bounds = new RectF(
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);

        for (int i = 1; i < points.length; i += 2) {
            // Rounds to 0.1 to absorb float noise from rotation; e.g. 12.34 → 12.3, 12.36 → 12.4.
            final float x = Math.round(points[i - 1] * 10) / 10f;
            final float y = Math.round(points[i] * 10) / 10f;

            bounds.left = Math.min(x, bounds.left);
            bounds.top = Math.min(y, bounds.top);
            bounds.right = Math.max(x, bounds.right);
            bounds.bottom = Math.max(y, bounds.bottom);
        }

        // Only changes anything when no point was seen.
        bounds.sort();

        return bounds;
    }

    /**
     * Easing equation function for a cubic (t^3) easing in/out: acceleration until halfway, then
     * decceleration.
     *
     * @param time current time
     * @param start starting value
     * @param change change needed in value
     * @param duration expected easing duration
     * @return The correct value
     */
    public static float easeInOutCubic(final float time, final float start, final float change, final float duration) {
        float t = time;
        float d = duration;
        float s = start;
        float c = change;

        // t is measured in half-durations; at time = duration/2 the result is start + change/2. A
        // zero duration yields Infinity or NaN.
        if ((t /= d / 2) < 1) return c / 2 * t * t * t + s;
        return c / 2 * ((t -= 2) * t * t + 2) + s;
    }

    public static Thread mainThread;
}
