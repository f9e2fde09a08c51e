/*
 * Handles moves, clicks and double clicks on a chart. It asks the chart's interactivity which
 * scene items lie under the pointer and passes them to a ViewInteractivity as events. Clicks build
 * a list of points: a plain click starts the list over and a control click adds to it. Every point
 * is hit-tested again on each click, so the whole selection is sent each time. Items returned for
 * a click are outlined; a double click clears the point list. Scene queries run inside wrappers
 * handed to executeInteractivity.
 */
package com.qualara.java_client.ui.interactive.event;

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

import java.util.ArrayList;
import java.util.List;

public class VisControlMouseSelection extends VisControlMouseAdapter {
	
	/**
	 * The VisControl's interactivity must be an InteractivityImpl, or the constructor throws
	 * ClassCastException.
	 */
	private final InteractivityImpl interactivity;
	private SceneItem[] selectedItems;
	private SceneItem hoverItem;
	/**
	 * Points of the current selection. The list is created on the first handled click and set back
	 * to null after a double click.
	 */
	private List<PointBasic> ptList = null;
	
	private ViewInteractivity viewInteractivity;
	
	public VisControlMouseSelection(VisControl vis, ViewInteractivity vi) {
		viewInteractivity = vi;
		interactivity = (InteractivityImpl)vis.getInteractivity();
		selectedItems = new SceneItem[0];
		hoverItem = null;
	}

	@Override
	public void receiveMouseMoved(final int mx, final int my,
			ButtonCode button, boolean shift, boolean control) {
		super.receiveMouseMoved(mx, my, button, shift, control);
		if (!enabled)
			return;
		
		final InteractivityWrapper wrapper = new InteractivityWrapper() {
			@Override
			public void run() {
				SceneItem[] items = interactivity.getItemsAtPoint(mx, my);
				viewInteractivity.processInteractiveEvent(ViewInteractivityListener.InteractivityEvent.MouseMoved, items);
			}
		};
		
		interactivity.executeInteractivity(wrapper);
	}

	@Override
	public void receiveMouseClicked(final int mx, final int my,
			ButtonCode button, final boolean shift, final boolean control) {
		super.receiveMouseClicked(mx, my, button, shift, control);
		if (!enabled)
			return;
		
		// Right clicks neither select nor change the point list. Middle clicks and BUTTON_NONE
		// clicks are handled like left ones.
		if (button.equals(ButtonCode.BUTTON_RIGHT)) 
			return;
		
		if (ptList == null)
			ptList = new ArrayList<PointBasic>();
		
		// Example: click A, then control-click B and C, leaves three points. A plain click D then
		// resets the list to D alone.
		if (!control)
			ptList.clear();
		PointBasic pt = new PointBasic();
		pt.setPoint(mx, my);
		ptList.add(pt);
		
		final InteractivityWrapper wrapper = new InteractivityWrapper() {
			@Override
			public void run() {
				ArrayList<SceneItem> lst = new ArrayList<SceneItem>();
				// Items under several points are added once per point, since lst keeps duplicates.
				for (PointBasic pt : ptList) {
					SceneItem[] items = interactivity.getItemsAtPoint(pt.getX(), pt.getY());
					int i = 0;
					while (i < items.length)
						lst.add(items[i++]);
				}
				
				// The event type tells the listener whether the click extended the selection. The
				// items it returns, not the raw hits, are what get highlighted.
				SceneItem[] items = viewInteractivity.processInteractiveEvent(
						control
						? ViewInteractivityListener.InteractivityEvent.MouseControlClicked
						: ViewInteractivityListener.InteractivityEvent.MouseClicked
						, lst.toArray(new SceneItem[]{}));
				// A null result leaves the current highlight untouched.
				renderHighlight(items);
			}
		};
		
		interactivity.executeInteractivity(wrapper);
	}
	
	@Override
	public void receiveMouseDoubleClicked(final int mx, final int my,
			ButtonCode button, boolean shift, boolean control) {
		super.receiveMouseDoubleClicked(mx, my, button, shift, control);
		if (!enabled)
			return;
		
		final InteractivityWrapper wrapper = new InteractivityWrapper() {
			@Override
			public void run() {
				SceneItem[] items = interactivity.getItemsAtPoint(mx, my);
				
				viewInteractivity.processInteractiveEvent(ViewInteractivityListener.InteractivityEvent.MouseDoubleClicked, items);
				// The next click then starts a new list, even if control is held.
				ptList = null;
			}
		};
		
		interactivity.executeInteractivity(wrapper);
	}
	
	
	/**
	 * Each call sets highlight representation 0 to a transparent fill with a 4-wide outline. It
	 * then builds a highlight state holding the given items in that mode and applies it.
	 */
	private void renderHighlight(SceneItem[] items) {
		if (items == null)
			return;
		
		StyleSpec styleSpec = new StyleSpec();
		styleSpec.fill = "rgba(255,255,255,0.0)";
		styleSpec.outline = "#FFEECA";
		
		StrokeSpec strokeSpec = new StrokeSpec();
		strokeSpec.width = 4;
		styleSpec.stroke = strokeSpec;
		
		int builtInHighlightModeIndex = 0;
		interactivity.setHighlightRepresentation(builtInHighlightModeIndex, new HighlightRepresentation(styleSpec.toJSON()));
		
		HighlightState highlight = interactivity.makeHighlightState();
		highlight.setMultiple(items, builtInHighlightModeIndex);
		highlight.apply();
	}
	
	/**
	 * One clicked position, kept as doubles and passed to getItemsAtPoint when the selection is
	 * replayed.
	 */
	private final class PointBasic {
		public double x = 0;
		public double y = 0;

		public PointBasic() {
		}

		public void setX(double x) {
			this.x = x;
		}
		public void setY(double y) {
			this.y = y;
		}
		
		public void setPoint(double x, double y) {
			this.x = x;
			this.y = y;
		}
 
		public double getX() {
			return this.x;
		}
		public double getY() {
			return this.y;
		}
	}
}
