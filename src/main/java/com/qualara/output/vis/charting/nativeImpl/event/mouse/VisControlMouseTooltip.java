package com.qualara.output.vis.charting.nativeImpl.event.mouse;

import com.ibm.vis.interaction.Interactivity;
import com.ibm.vis.interaction.SceneItem;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.output.vis.charting.nativeImpl.TooltipPanel;
import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;

import java.util.TimerTask;

/**
 * VisControlMouseAdapter subclass. This implements mouse moved events when we
 * are going to hover over some plane of the  vis chart and  make it  show
 * tips. 
 *
 */
@Copyright
public class VisControlMouseTooltip extends VisControlMouseAdapter
{
    // underlying vis element instance
    private Interactivity interactivity;
    // Tooltip panel used to display specific tooltip information
    private TooltipPanel tooltipPanel;
 
    /*
     * Constructor
     *
     * @param vis
     * @param tooltipPanel
     * Tooltip container component
     */
    public VisControlMouseTooltip(VisControl vis,TooltipPanel tooltipPanel)
    {
        // Each new task receives this object directly, so it does not change after construction.
        this.interactivity = vis.getInteractivity();
        this.tooltipPanel = tooltipPanel;
    }

    /**
     * When the mouse hovers over some vis chart plane after a specified timeout,
     * in response to this, we pop up the tooltip window.
     *
     * @param mx x-coordinate of move
     * @param my y-coordinate of move
     * @param button the button with focus in the mouse event
     * @param shift true if the shift key is pressed
     * @param control true if the control key is pressed
     */
    @Override
    public void receiveMouseMoved(int mx, int my, ButtonCode button, boolean shift,boolean control)
    {
        super.receiveMouseMoved(mx, my, button, shift, control);
        
        // Throws NullPointerException if setEnabled was never called, since enabled is a boxed
        // null.
        if(!this.enabled)
        {
            return;
        }

        // Get the tool-tip information according to the position; 
        // if its content is not empty,then calculate its position based on the current mouse position;
        // otherwise hide the tool-tip window.
        //
        // Firstly, set timer task when mouse moving each time
        TimerTask task = new ShowTooltipTask(mx,my,this.interactivity,this.tooltipPanel);
        // Debounced: each move cancels the pending task, so the tooltip updates only after 700 ms
        // without movement.
        scheduleTimeTask(task);
    }

    /**
     * Async process return tooltip items 
     *
     */
    class ShowTooltipTask extends TimerTask 
    {

        /**
         * Coordinates are captured when the task is built, so the tooltip reflects where the mouse
         * stopped.
         */
        private  final int mx;
        private  final int my;
        private  final Interactivity interactivity;
        private  final TooltipPanel tooltipPanel;
        
        public ShowTooltipTask (int mx,int my,Interactivity interactivity,TooltipPanel tooltipPanel)
        {
           this.mx = mx;
           this.my = my;
           this.interactivity = interactivity;
           this.tooltipPanel = tooltipPanel;
        }

        /**
         * Runs on the java.util.Timer thread, not the AWT event thread, so panel updates happen
         * off the UI thread.
         */
        @Override
        public void run()
        {
            // Get tooltip item according to the position where you just point
            SceneItem tooltipItem = interactivity.getTooltipItem(this.mx,this.my);
            // if the item is null,hide tooltip panel;
            // otherwise show tooltip panel
            if(tooltipItem == null)
            {
                // Hiding first and then passing null text clears the panel when the point has no
                // tooltip item.
                this.tooltipPanel.setVisible(false);
                this.tooltipPanel.showTooltipText(null, this.mx,this.my);   
            }
            else
            {
                this.tooltipPanel.showTooltipText(tooltipItem.tooltipText(),this.mx,this.my);
                // Text is set before showing, so the panel never appears with old content.
                this.tooltipPanel.setVisible(true);    
            }
        }
    }

}
