package com.ibm.vis.engine.internal.image;

/**
 * Records, for the scene being built on this thread, whether an image could not be drawn yet
 * because its resource was not loaded.
 */
public final class ImageLoadState {

    /**
     * The flag is per thread, so scenes built on other threads at the same time do not see this
     * failure. An unset value reads as not failed.
     */
    private static final ThreadLocal<Boolean> FAILED = new ThreadLocal<Boolean>();

    private ImageLoadState() {
    }

    public static void fail() {
        FAILED.set(Boolean.TRUE);
    }

    public static boolean hasFailed() {
        return Boolean.TRUE.equals(FAILED.get());
    }

    public static void reset() {
        // This removes the value, so the thread keeps none between scenes.
        FAILED.remove();
    }
}
