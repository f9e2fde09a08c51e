package com.qualara.ae.dboutput;

/**
 * Represents a function that can be called in order to update the progress
 * of an action.
 *
 */
public interface ProgressCallback {

    /**
     * The method to call to update the progress.
     *
     * @param progress the current progress
     */
    void onProgress(float progress);
}
