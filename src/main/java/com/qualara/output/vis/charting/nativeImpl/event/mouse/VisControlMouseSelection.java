package com.qualara.output.vis.charting.nativeImpl.event.mouse;

import com.ibm.vis.interaction.HighlightRepresentation;
import com.ibm.vis.interaction.HighlightState;
import com.ibm.vis.interaction.SceneItem;
import com.ibm.vis.interaction.internal.InteractivityImpl;
import com.ibm.vis.interaction.internal.InteractivityWrapper;
import com.ibm.vis.spec.internal.StrokeSpec;
import com.ibm.vis.spec.internal.StyleSpec;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.output.vis.charting.ViewInteractivity;
import com.qualara.output.vis.charting.ViewInteractivityListener;
import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * VisControlMouseAdapter subclass. This implements mouse events by using the
 * interactivity API of the IBM vis chart. Mainly used for handling mouse events
 * on vis chart interior plane.
 *
 */
@Copyright
public class VisControlMouseSelection extends VisControlMouseAdapter
{
    // underlying vis element instance
    private final InteractivityImpl interactivity;

    /**
     * Not read or updated anywhere in this class beyond its initial value.
     */
    private SceneItem[] selectedItems;
    private SceneItem hoverItem;

    // view that processes the interactive events
    private ViewInteractivity viewInteractivity;

    private Timer autoUpdate = new Timer();

    private TimerTask oldTask;

    /**
     * Points collected by successive Ctrl+clicks; null means no multi-selection is in progress.
     */
    private List<PointBasic> ptList=null;
    /**
     * Constructor
     *
     * @param vis
     *            the vis control
     * @param viewInteractivity
     *            the view that processes the interactive events
     */
    public VisControlMouseSelection(VisControl vis, ViewInteractivity viewInteractivity)
    {
        this.viewInteractivity = viewInteractivity;
        // The double cast forces the interactivity object to the implementation type; a different
        // implementation would fail here with ClassCastException.
        this.interactivity = (InteractivityImpl) (Object) vis.getInteractivity();
        this.selectedItems = new SceneItem[] {};
        this.hoverItem = null;
    }

    /**
     * Separates mouse hover event logic from handling and sends it to the
     * view interactivity
     *
     * @param mx
     *            x-coordinate of move
     * @param my
     *            y-coordinate of move
     * @param button
     *            the button with focus in the mouse event
     * @param shift
     *            true if the shift key is pressed
     * @param control
     *            true if the control key is pressed
     */
    @Override
    public void receiveMouseMoved(int mx, int my, ButtonCode button, boolean shift, boolean control)
    {
        super.receiveMouseMoved(mx, my, button, shift, control);
        if(!this.enabled)
        {
            return;
        }

        // Hover handling is debounced through scheduleTimeTask, so items are looked up only after
        // 700 ms without movement.
        TimerTask task = new MouseOverHighlightTask(mx, my, interactivity);
        scheduleTimeTask(task);
    }

    /**
     * Separates mouse click event logic from handling and sends it to the view
     * interactivity
     *
     * @param mx
     *            x-coordinate of move
     * @param my
     *            y-coordinate of move
     * @param button
     *            the button with focus in the mouse event
     * @param shift
     *            true if the shift key is pressed
     * @param control
     *            true if the control key is pressed
     */
    public void receiveMouseClicked(final int mx, final int my, final ButtonCode button, final boolean shift, final boolean control)
    {
        super.receiveMouseClicked(mx, my, button, shift, control);

        if(!this.enabled)
        {
            return;
        }

        // control clicks are handled by MouseControlClicked
        if(control)
        {
            // MouseAdapterListener already routes Ctrl clicks to MouseControlClicked, so this only
            // guards other callers.
            return;
        }
        // create a wrapper to wrap the logic
        InteractivityWrapper wrapper = new InteractivityWrapper()
        {
            public void run()
            {
                // obtain affected items by point
                SceneItem[] items = interactivity.getItemsAtPoint(mx, my);

                // trigger especially designed highlight function
                SceneItem[] highlightItems = viewInteractivity.processInteractiveEvent(ViewInteractivityListener.InteractivityEvent.MouseClicked, items);

                // empty old ptList data
                ptList = null;
                // A plain click clears the Ctrl+click point list, so the next Ctrl+click starts a
                // fresh selection.
                renderHighlight(highlightItems);
            }
        };

        // Item lookup and highlight run through executeInteractivity rather than directly here.
        interactivity.executeInteractivity(wrapper);
    }

    /**
     * Receives Ctrl+Click events. Clicks with the right button are ignored.
     */
    public void MouseControlClicked(final int mx, final int my, final ButtonCode button, final boolean shift, final boolean control)
    {
        // Calls the single-click hook of the parent, not a Ctrl-click one; the parent's version
        // does nothing.
        super.receiveMouseClicked(mx, my, button, shift, control);

        if(!this.enabled)
        {
            return;
        }

        // verify whether it is control click.
        if(!control)
        {
            // A call without Ctrl ends any multi-selection in progress.
            ptList = null;
            return;
        }

        // Ignore triggering right button
        if(button.equals(ButtonCode.BUTTON_RIGHT))
        {
            return;
        }

        if(this.ptList == null)
        {
            this.ptList = new ArrayList<>();
        }
        PointBasic pt = new PointBasic();
        pt.setPoint(mx, my);
        // Points accumulate with no limit or duplicate check until a plain click, a double click
        // or a non-Ctrl call resets the list.
        this.ptList.add(pt);

        // create a wrapper to wrap the logic
        InteractivityWrapper wrapper = new InteractivityWrapper()
        {
            public void run()
            {
                // collect the scene items at all control-clicked points
                ArrayList<SceneItem> sceneArr = new ArrayList<>();
                for(PointBasic pt : ptList)
                {
                    // The point is converted back to int by the call; an item found at several
                    // clicked points is added once per point.
                    SceneItem[] items = interactivity.getItemsAtPoint(pt.getX(), pt.getY());
                    for(SceneItem it : items)
                    {
                        sceneArr.add(it);
                    }
                }
                // All collected items go in as one MouseClicked event, so the view sees the whole
                // selection at once.
                SceneItem[] highlightItems = viewInteractivity.processInteractiveEvent(ViewInteractivityListener.InteractivityEvent.MouseClicked, sceneArr.toArray(new SceneItem[0]));
                renderHighlight(highlightItems);
            }
        };

        interactivity.executeInteractivity(wrapper);
    }

    /**
     * Separates mouse double click event logic from handling and sends it to
     * the view interactivity.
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
    public void receiveMouseDoubleClicked(final int mx, final int my, final ButtonCode button, final boolean shift, final boolean control)
    {
        super.receiveMouseDoubleClicked(mx, my, button, shift, control);
        if (!this.enabled)
        {
            return;
        }
        // create a wrapper to wrap the logic
        InteractivityWrapper wrapper = new InteractivityWrapper()
        {
            public void run()
            {
                // obtain affected items by point
                SceneItem[] items = interactivity.getItemsAtPoint(mx, my);
                // execute the user-defined mouse double click event
                viewInteractivity.processInteractiveEvent(ViewInteractivityListener.InteractivityEvent.MouseDoubleClicked, items);

                // A double click also ends a Ctrl+click multi-selection.
                ptList = null;
            }
        };
        interactivity.executeInteractivity(wrapper);
    }

    // the timer task
    class MouseOverHighlightTask extends TimerTask
    {

        private final int mx;
        private final int my;
        private final InteractivityImpl interactivity;

        public MouseOverHighlightTask(int mx, int my, InteractivityImpl interactivity)
        {
            this.mx = mx;
            this.my = my;
            this.interactivity = interactivity;
        }

        @Override
        public void run()
        {
            // create a wrapper to wrap the logic
            InteractivityWrapper wrapper = new InteractivityWrapper()
            {
                public void run()
                {
                    // get the items at the point
                    SceneItem[] items = MouseOverHighlightTask.this.interactivity.getItemsAtPoint(MouseOverHighlightTask.this.mx, MouseOverHighlightTask.this.my);
                    // trigger mouse over event implemented by user
                    viewInteractivity.processInteractiveEvent(ViewInteractivityListener.InteractivityEvent.MouseMoved, items);
                }
            };
            interactivity.executeInteractivity(wrapper);
        }
    }

    /**
     * A null result leaves the current highlight as it is; an empty array still applies a state
     * with no items.
     */
    private void renderHighlight(SceneItem[] highlightItems)
    {
        if(highlightItems == null)
        {
            return;
        }
        // create the highlight representation object for UI rendering
        StyleSpec style = new StyleSpec();
        // Fully transparent fill, so only the outline marks highlighted items.
        style.fill = "rgba(255,255,255,0.0)";
        style.outline = "#FFEECA";
        StrokeSpec stroke = new StrokeSpec();
        stroke.width = 4;
        style.stroke = stroke;
        // Set this representation into the interactivity object
        interactivity.setHighlightRepresentation(0,new HighlightRepresentation(style.toJSON()));
        HighlightState highlightState = interactivity.makeHighlightState();
        // highlight the returned items
        highlightState.setMultiple(highlightItems, 0);
        highlightState.apply();
    }

    /**
     * PointBasic class.
     */
    private final class PointBasic
    {
        /**
         * Doubles are kept, though every point comes from int mouse coordinates.
         */
        public double x = 0.0;
        public double y = 0.0;
        public PointBasic()
        {
        }

        public void setX(double dx)
        {
            this.x = dx;
        }

        public void setY(double dy)
        {
            this.y = dy;
        }

        public void setPoint(double dx, double dy)
        {
            this.x = dx;
            this.y = dy;
        }

        public double getX()
        {
            return x;
        }

        public double getY()
        {
            return y;
        }
    }
}
