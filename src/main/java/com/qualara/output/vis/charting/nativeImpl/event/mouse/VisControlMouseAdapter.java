package com.qualara.output.vis.charting.nativeImpl.event.mouse;

import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Default implementation with no behavior. Subclasses provide extra
 * functionality by overriding the VisControlMouseListener methods, e.g.
 * receiveMouseMoved().
 *
 */
@Copyright
public class VisControlMouseAdapter implements VisControlMouseListener
{
    // timer used to delay events by 700ms
    // logic: until the mouse stops for 700ms do nothing, then perform your action
    private TimerTask oldTask;

    /**
     * Boxed Boolean starts as null; subclasses unbox it, so setEnabled must be called before the
     * first event or the check throws.
     */
    protected Boolean enabled;

    /**
     * One background timer thread per adapter; tasks run off the Swing event thread.
     */
    private Timer autoUpdate = new Timer();

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * No behavior by default
     *
     */
    public void receiveMouseMoved(int mx, int my, ButtonCode button, boolean shift, boolean control)
    {
    }

    /**
     * No behavior by default
     *
     */
    public void receiveMouseClicked(int mx, int my, ButtonCode button, boolean shift, boolean control)
    {
    }

    /**
     * No behavior by default
     *
     */
    public void receiveMouseDragged(int mx, int my, ButtonCode button, boolean shift, boolean control)
    {
    }

    /**
     * No behavior by default
     *
     */
    public void receiveMouseDoubleClicked(int mx, int my, ButtonCode button, boolean shift, boolean control)
    {
    }

    /**
     * No behavior by default
     *
     */
    public void MouseControlClicked(int mx, int my, ButtonCode button, boolean shift, boolean control)
    {
    }

    /**
     * Cancels the previously scheduled task and schedules the given one.
     *
     * @param task
     *            the task to run after the delay
     */
    void scheduleTimeTask(TimerTask task)
    {
        // Cancelling the pending task means only the last event in a burst runs, once the mouse
        // has been still for 700 ms.
        if (oldTask != null)
        {
            oldTask.cancel();
        }
        // Throws if the timer has been cancelled or the task was already scheduled.
        autoUpdate.schedule(task, 700);
        oldTask = task;
    }

}
