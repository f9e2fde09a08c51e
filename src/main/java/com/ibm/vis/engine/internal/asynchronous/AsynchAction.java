package com.ibm.vis.engine.internal.asynchronous;

/**
 * A step of the engine's work that may have to wait (for data, for images) and so runs when it
 * can; it reports its outcome with {@link #done()} or {@link #failed(String)}, which the one
 * running it may watch through a completion callback.
 */
public abstract class AsynchAction {

    /** Called with the action once it has finished, successfully or not. */
    public interface Completion {
        void finished(AsynchAction action);
    }

    /**
     * Volatile, so another thread reading isFinished sees the outcome.
     */
    private volatile boolean finished;
    private volatile String failureMessage;
    private Completion completion;
    private final java.util.List<AsynchAction> actions = new java.util.ArrayList<AsynchAction>();

    public abstract void run();

    /** Queues a follow-on action, to be run in order once this one has finished. */
    public void addAction(AsynchAction action) {
        // The list is returned live; adding after the action has finished has no effect on a queue
        // that already took its follow-ons.
        actions.add(action);
    }

    /** The follow-on actions, in the order they were added. */
    public java.util.List<AsynchAction> getActions() {
        return actions;
    }

    public void setCompletion(Completion completion) {
        this.completion = completion;
    }

    protected void done() {
        finish(null);
    }

    protected void failed(String message) {
        // A null message becomes "failed", because a null message means success.
        finish(message == null ? "failed" : message);
    }

    private void finish(String message) {
        // The message is written before the flag, so a reader seeing finished also sees the
        // message.
        failureMessage = message;
        finished = true;
        // The callback runs on the thread that finishes, possibly inside run.
        if (completion != null)
            completion.finished(this);
    }

    public boolean isFinished() {
        return finished;
    }

    /** Why the action failed, or null when it succeeded (or has not finished). */
    public String getFailureMessage() {
        return failureMessage;
    }
}
