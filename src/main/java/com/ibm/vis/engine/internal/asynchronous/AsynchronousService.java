package com.ibm.vis.engine.internal.asynchronous;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a queue of actions one after another. An action that has not finished when its run
 * returns (it waits for data or images) holds the queue until it reports; the queue stops at the
 * first action that fails. The follow-on actions of an action run right after it.
 */
public class AsynchronousService implements AsynchAction.Completion {
    private final List<AsynchAction> actions = new ArrayList<AsynchAction>();
    private int next;
    private String failureMessage;

    public synchronized void clear() {
        actions.clear();
        next = 0;
        failureMessage = null;
    }

    public synchronized void addAction(AsynchAction action) {
        actions.add(action);
    }

    /** Runs the queued actions from the first one not yet run. */
    public synchronized void run() {
        while (next < actions.size() && failureMessage == null) {
            int at = next;
            AsynchAction action = actions.get(at);
            // Set before run, so an action finishing inside run reports to this queue.
            action.setCompletion(this);
            action.run();
            // Not finished: the callback resumes the queue. next moved: the callback already
            // advanced the queue and went on running it.
            if (!action.isFinished() || next != at)
                return;
            next++;
        }
    }

    @Override
    public synchronized void finished(AsynchAction action) {
        // A failure stops the queue; run's loop checks failureMessage.
        if (action.getFailureMessage() != null) {
            failureMessage = action.getFailureMessage();
            return;
        }
        int at = actions.indexOf(action);
        if (at >= 0)
            actions.addAll(at + 1, action.getActions());
        // Only the action being waited for advances the queue.
        if (at == next) {
            next++;
            run();
        }
    }

    /** Why the queue stopped, or null while no action failed. */
    public synchronized String getFailureMessage() {
        return failureMessage;
    }

    public synchronized boolean isComplete() {
        // An empty queue counts as complete.
        return failureMessage == null && next >= actions.size();
    }
}
