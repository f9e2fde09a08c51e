/*
 * Hosts a VisControl chart inside a Swing component and keeps that control sized to the panel's
 * own bounds. The panel registers as a state listener on the OutputVisComponent it wraps. When the
 * component reports a chart template change, the panel resizes the control and asks for a template
 * sized to the current pixel dimensions. That template is applied only if it differs from the last
 * one, and the stored viewport is then reapplied. Resizing the panel asks the component to show
 * its view again with the stored action list. Mouse input on the control goes through one adapter
 * to a list holding a selection handler and a tooltip handler.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.interaction.Interactivity;
import com.ibm.vis.interaction.ViewportZoom;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.ui.interactive.event.MouseAdapterListener;
import com.qualara.java_client.ui.interactive.event.VisControlMouseListener;
import com.qualara.java_client.ui.interactive.event.VisControlMouseSelection;
import com.qualara.java_client.ui.interactive.event.VisControlMouseTooltip;
import com.qualara.output.vis.charting.OutputVisCompStateListener;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.ViewInteractivity;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class OutputVisPanel extends JComponent implements OutputVisCompStateListener {

	private OutputVisComponent mVisComp;
	private VisControl mVisControl;
	private JSONObject mVisSpecJSON;
	private List<JSONObject> mActionJSONList = new ArrayList<>();
	private List<VisControlMouseListener> mMouseListeners;

	/**
	 * Viewport as a 2x2 array, starting at 0 to 1 in both rows; kept so updateSpecification can
	 * reapply it after every new specification.
	 */
	protected double[][] mViewport;

	public OutputVisPanel(OutputVisComponent pVisComp) {
		mVisComp = pVisComp;
		mViewport = new double[2][2];
		mViewport[0][0] = 0.0D;
		mViewport[0][1] = 1.0D;
		mViewport[1][0] = 0.0D;
		mViewport[1][1] = 1.0D;

		// Order matters: the control must exist before updateVisibility sizes it and before
		// listeners are attached to it. A new JComponent has size 0x0, so the control starts at
		// 0x0 until the first resize event.
		constructGUI();
		updateVisibility();
		constructEventHandler();
	}

	private void constructGUI() {
		// With no layout manager, children get bounds only from explicit calls, which is why
		// setVisControlSize runs on every resize and template update.
		setLayout(null);
		mVisControl = new VisControl(null, null);
		add(mVisControl);
	}

	private void constructEventHandler()

	{
		// Listeners added to this list receive the mouse events that the adapter registered below
		// collects from the control.
		mMouseListeners = new ArrayList<VisControlMouseListener>();

		TargetVisControlMouseSelection selectionMouseListener = new TargetVisControlMouseSelection(
				mVisControl, mVisComp.getViewInteractivity());
		selectionMouseListener.setEnabled(true);
		mMouseListeners.add(selectionMouseListener);

		VisControlMouseTooltip tooltip = new VisControlMouseTooltip(
				mVisControl);
		tooltip.setEnabled(true);
		mMouseListeners.add(tooltip);

		MouseAdapterListener mouseAdapterListener = new TargetVisMouseAdapterListener();
		mouseAdapterListener.setListener(mVisControl, mMouseListeners);
		mVisControl.addMouseListener(mouseAdapterListener);
		mVisControl.addMouseMotionListener(mouseAdapterListener);

		addComponentListener(new VisPanelComponentAdapter());
		// Registering here lets the component call back viewChartTemplateUpdate and viewUpdate on
		// this panel.
		mVisComp.addComponentStateListener(this);
	}

	public void setViewport(double[][] viewPort) {
		// The caller's array is stored by reference, so later edits to it also change the viewport
		// reapplied by updateSpecification.
		mViewport = viewPort;
		mVisControl.getInteractivity().getViewportZoom().setViewport(mViewport);
	}
	
	public void updateSpecification() {
		
		Dimension size = getSize();
		
		// The template is built for the current pixel size; a null template, or no control yet,
		// leaves the current specification untouched.
		JSONObject renderingJSon = mVisComp.getViewChartTemplate(size.width, size.height);
		if ((renderingJSon != null) && (mVisControl != null)) {
			// When the template equals the last one applied, setSpecification is not called again
			// and the viewport is not reset.
			if ((mVisSpecJSON == null) || (!mVisSpecJSON.equals(renderingJSon))) {
				mVisSpecJSON = renderingJSon;

				mVisControl.setSpecification(mVisSpecJSON);
				ViewportZoom viewportZoom = mVisControl.getInteractivity().getViewportZoom();
				// Only a non-null zoom interaction receives the stored viewport; otherwise the new
				// specification is shown without it.
				if (viewportZoom != null) {
					viewportZoom.setViewport(mViewport);
				} 
			}
		}
	}

	public OutputVisComponent getVisComponent() {
		return mVisComp;
	}

	class VisPanelComponentAdapter extends ComponentAdapter {
		public void componentResized(ComponentEvent event) {
			setVisControlSize(event.getComponent().getSize().width, event
					.getComponent().getSize().height);
			// After resizing, the component redraws with the current action list, which
			// setActionsList may have replaced.
			mVisComp.showView(mActionJSONList);
			
		}
	}

	class TargetVisMouseAdapterListener extends MouseAdapterListener {
		public void mouseDragged(MouseEvent e) {
			super.mouseDragged(e);
		}

		public void mouseMoved(MouseEvent e) {
			super.mouseMoved(e);
		}
	}

	class TargetVisControlMouseSelection extends VisControlMouseSelection {
		public TargetVisControlMouseSelection(VisControl vc,
				ViewInteractivity vi) {
			super(vc, vi);
		}

		public void receiveMouseMoved(int x, int y,
				VisControlMouseListener.ButtonCode button, boolean controlDown,
				boolean shiftDown) {
			super.receiveMouseMoved(x, y, button, controlDown, shiftDown);
		}

		public void receiveMouseClicked(int x, int y,
				VisControlMouseListener.ButtonCode button, boolean controlDown,
				boolean shiftDown) {
			super.receiveMouseClicked(x, y, button, controlDown, shiftDown);
		}

		public void receiveMouseDoubleClicked(int x, int y,
				VisControlMouseListener.ButtonCode button, boolean controlDown,
				boolean shiftDown) {
			super.receiveMouseDoubleClicked(x, y, button, controlDown,
					shiftDown);
		}
	}



	@Override
	public void viewUpdate() {
		
	}
	
	private void setVisControlSize(int width, int height) {
		// Pins the control to the top-left corner so it fills the whole panel.
		mVisControl.setBounds(new Rectangle(0, 0, width, height));
		mVisControl.setSize(new Dimension(width, height));
	}

	private void updateVisibility() {
		setVisControlSize(getSize().width, getSize().height);
		mVisControl.setVisible(true);
	}

	public VisControl getVisControl() {
		return mVisControl;
	}

	@Override
	public void viewChartTemplateUpdate() {
		setVisControlSize(getSize().width, getSize().height);
		updateSpecification();
	}

	public JSONObject getRenderingVisSpec() {
		return mVisControl.getSpecification();
	}

	public Interactivity getInteractivity() {
		return mVisControl.getInteractivity();
	}

	public List<JSONObject> getActionsList() {
		return mActionJSONList;
	}

	public void setActionsList(List<JSONObject> pActionsList) {
		// Replaces the list reference; the new list is used on the next resize redraw and returned
		// by getActionsList.
		mActionJSONList = pActionsList;
	}
}
