package com.qualara.output.vis.charting.nativeImpl.event.mouse;

import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;

/**
 * This is a specification for a VisControl to react to mouse events.
 *
 */
@Copyright
public interface VisControlMouseListener
{
    // ENUMS
    public enum ButtonCode
    {
        /**
         * No valid button.
         */
        BUTTON_NONE, /**
         * The left-most button.
         */
        BUTTON_LEFT, /**
         * The middle button.
         */
        BUTTON_MIDDLE, /**
         * The right-most button.
         */
        BUTTON_RIGHT
    };

    // turn on/off interactivity
    void setEnabled(boolean enabled);

    /**
     * Receives single clicks
     *
     * @param mx
     *            x-coordinate of click
     * @param my
     *            y-coordinate of click
     * @param button
     *            the button with focus in the mouse event
     * @param shift
     *            true if the shift key is pressed
     * @param control
     *            true if the control key is pressed
     */
    void receiveMouseClicked(int mx, int my, ButtonCode button, boolean shift, boolean control);

    /**
     * Receives double clicks
     *
     * @param mx
     *            x-coordinate of click
     * @param my
     *            y-coordinate of click
     * @param button
     *            the button with focus in the mouse event
     * @param shift
     *            true if the shift key is pressed
     * @param control
     *            true if the control key is pressed
     */
    void receiveMouseDoubleClicked(int mx, int my, ButtonCode button, boolean shift, boolean control);

    /**
     * Receives multi selection clicks
     *
     * @param mx
     *            x-coordinate of click
     * @param my
     *            y-coordinate of click
     * @param button
     *            the button with focus in the mouse event
     * @param shift
     *            true if the shift key is pressed
     * @param control
     *            true if the control key is pressed
     */
    void MouseControlClicked(int mx, int my, ButtonCode button, boolean shift, boolean control);

    /**
     * Receives mouse hovering events
     *
     * @param mx
     *            x-coordinate of click
     * @param my
     *            y-coordinate of click
     * @param button
     *            the button with focus in the mouse event
     * @param shift
     *            true if the shift key is pressed
     * @param control
     *            true if the control key is pressed
     */
    void receiveMouseMoved(int mx, int my, ButtonCode button, boolean shift, boolean control);

    /**
     * Receives mouse drag events.
     *
     * @param mx
     *            x-coordinate of click.
     * @param my
     *            y-coordinate of click.
     * @param button
     *            the button with focus in the mouse event.
     * @param shift
     *            true if the shift key is pressed.
     * @param control
     *            true if the control key is pressed.
     */
    void receiveMouseDragged(int mx, int my, ButtonCode button, boolean shift, boolean control);

}
