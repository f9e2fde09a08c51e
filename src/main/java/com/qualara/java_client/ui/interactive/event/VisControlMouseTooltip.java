/*
 * Shows the chart's Swing tooltip for the scene item under the mouse, using that item's tooltip
 * text, and clears the tooltip when there is none.
 */
package com.qualara.java_client.ui.interactive.event;

import com.ibm.vis.interaction.Interactivity;
import com.ibm.vis.interaction.SceneItem;
import com.ibm.vis.ui.awt.VisControl;

public class VisControlMouseTooltip extends VisControlMouseAdapter {
	private Interactivity interactivity;
	private VisControl vis;
	
	public VisControlMouseTooltip(VisControl vis) {
		interactivity = vis.getInteractivity();
		this.vis = vis;
	}
	
	@Override
	public void receiveMouseMoved(int mx, int my,
			ButtonCode button, boolean shift, boolean control) {
		// While disabled, the tooltip text set last stays as it is.
		if (!enabled)
			return;

		SceneItem tooltipTarget = interactivity.getTooltipItem(mx, my);
		
		// When there is a hovering place.
		if (tooltipTarget != null && tooltipTarget.tooltipText() != null) {
			String tooltipTxt = tooltipTarget.tooltipText();
			vis.setToolTipText(toHTML(tooltipTxt));
			
		// End Hovering or on no Tooltip object.
		} else {
			// A null tooltip text removes the tooltip, so nothing shows over empty areas.
			vis.setToolTipText(null);
		}
	}
	
	private String toHTML(String text)
	{
		// Plain text is wrapped in HTML with newlines turned into <br> so multi-line tooltips show
		// on separate lines. Text that starts with <html is kept as is.
		if (text.startsWith("<html")) 
			return text;
		return "<html>"+text.replaceAll("\n","<br>")+"</html>";
	}
}
