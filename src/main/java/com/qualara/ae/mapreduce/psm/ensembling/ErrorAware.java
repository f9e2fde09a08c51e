package com.qualara.ae.mapreduce.psm.ensembling;

/**
 * Told of a failure that happened away from its own thread (for example by the listener of a
 * stream it runs), so it can fail its own work with it.
 */
public interface ErrorAware {

    /**
     * May be called from a listener's thread, not the owner's, so the owner must carry the error
     * over to its own work.
     */
    void notifyError(Throwable thr);
}
