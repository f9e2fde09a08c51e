package com.qualara.java_client.ui.interactive;

import com.qualara.vis.Visualization;
import com.qualara.vis.component.VisualizationComponent;
import com.qualara.vis.component.hit.HitInfo;
import com.qualara.vis.component.hit.HitProcessor;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.vismodel.NviznModelEvent;
import com.qualara.vis.graphboard.vismodel.NviznModelEventListener;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Interactive panel for ScaleTarget.
 * Contains:
 * 1. ScaleTargetFeedbackCanvas, which is used to draw guide line feedback and response to mouse
 * operation.
 * 2. ScaleTargetDetailPanel, which displays the values of the two guidelines.
 * 
 */
public class ScaleTargetInteractivePanel extends JPanel implements NviznModelEventListener {

	static String copyright() {return "\n\n(C) Copyright Example Vendor 1989, 2012.\n\n"; }
	
	//The VisualizationComponent
	private VisualizationComponent mVisComp;
	
	//preferred width of panel
	private int mPrefWidth;
	
	//preferred height of panel
	private int mPrefHeight;
	
	//height of the image
	private int mImageHeight;
	
	//ScaleTargetMediator
	private ScaleTargetMediator mMediator;
	
	/**
	 * Constructor
	 * 
	 * @param visComp VisualizationComponent
	 */
	public ScaleTargetInteractivePanel(VisualizationComponent visComp){
		mVisComp = visComp;
		try {
			init();
		} catch (VisualizationException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public Dimension getPreferredSize() {
		return new Dimension(mPrefWidth, mPrefHeight);
	}
	
	/**
	 * Initialization of the panel
	 */
	private void init() throws VisualizationException{
		//create the layout of this panel
		setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		Rectangle chartRect = null;
		int pos = 0;
		Visualization vis = mVisComp.getVisualization();
		HitProcessor hp = new HitProcessor(true, true);
		// The hit processor runs while holding the visualization's lock, so hits are not computed
		// while another thread uses it.
		synchronized (vis)
		{
			vis.runProcessor(hp);
		}
		Collection hitResult = mVisComp.getHits(true);
		Iterator it = hitResult.iterator();
		HitInfo tempInfo = null, visInfo = null;
		while(it.hasNext()){
			tempInfo = (HitInfo)it.next();
			// The first loop stops at the first "graph" hit, so a "visualization" hit only counts
			// if it comes before that. visInfo and chartRect are both required below.
			if("graph".equals(tempInfo.getType())){
				chartRect = tempInfo.getShapes()[0].getBounds();
				break;
			}
			else if("visualization".equals(tempInfo.getType())){
				visInfo = tempInfo;
			}
		}
		Rectangle innerRect = null;
		it = hitResult.iterator();
		while(it.hasNext()){
			tempInfo = (HitInfo)it.next();
			// The inner plot rectangle is the "graph" hit with subtype "cell"; it bounds where
			// lines can be dragged.
			if("graph".equals(tempInfo.getType()) && "cell".equals(tempInfo.getSubType())){
				innerRect = tempInfo.getShapes()[0].getBounds();
				break;
			}
		}
		mImageHeight = visInfo.getShapes()[0].getBounds().height;
		
		refreshPreferedSize();
		
		//first row, put ScaleTargetFeedbackCanvas
		ScaleTargetFeedbackCanvas canvas = new ScaleTargetFeedbackCanvas(mVisComp);
		// The canvas covers the visualization width down to the chart bottom, and the detail panel
		// takes the rest of the image height; e.g. image 400 high with chart bottom at 300 gives
		// 299 and 100.
		canvas.setPreferredSize(new Dimension(
				visInfo.getShapes()[0].getBounds().width, (int)chartRect.getMaxY() - 1));
		canvas.setInnerChartRect(innerRect);
		pos = 0;
		addUsingGBL(this, canvas, constraints, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, new Insets(pos, pos, pos, pos));
		
		//second row, put ScaleTargetDetailPanel
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		
		ScaleTargetDetailPanel detailPanel = new ScaleTargetDetailPanel(mVisComp);
		detailPanel.setPreferredSize(new Dimension(
				visInfo.getShapes()[0].getBounds().width, 
				(int)(visInfo.getShapes()[0].getBounds().height - chartRect.getMaxY())));
		pos = 0;
		addUsingGBL(this, detailPanel, constraints, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, new Insets(1, pos, pos, pos));		
		
		// The mediator is created last because it needs both child panels.
		mMediator = new ScaleTargetMediator(mVisComp, canvas, detailPanel);
		
		GraphboardFactory.createGraphboard().getModel().addListener(this);
	}
	
	//in edit mode the panel shrinks to a minimal size
	private void refreshPreferedSize()
	{
		// In edit mode the size is kept at 2x2, leaving the panel nearly invisible.
		if (GraphboardFactory.createGraphboard().isEditEnabled())
		{
			mPrefWidth = 2;
			mPrefHeight = 2;
		}
		else
		{
			mPrefWidth = mVisComp.getJComponent().getWidth();
			mPrefHeight = mImageHeight;
		}
	}
	
	/**
	 * Hit and edit-mode changes recompute the preferred size; invalidate lets the parent layout
	 * pick up the new size.
	 */
	public void modelChanged(NviznModelEvent event)
	{
		if (event.getType() == NviznModelEvent.HIT_CHANGE
				|| event.getType() == NviznModelEvent.EDIT_MODE_CHANGED)
		{
			refreshPreferedSize();
			invalidate();
			repaint();
		}
	}	

	/**
	 * Add component by using GridBagLayout
	 * 
	 * @param container the container in which the component will be added
	 * @param comp the component which will be added to the container
	 * @param constraints GridBagConstraints
	 * @param gridx X
	 * @param gridy Y
	 * @param gridwidth width
	 * @param gridheight height
	 * @param anchor anchor
	 * @param insets inset
	 */
	public static void addUsingGBL(Container container, 
                                           JComponent comp, 
                                           GridBagConstraints constraints, 
                                           int gridx, 
                                           int gridy, 
                                           int gridwidth, 
                                           int gridheight,
                                           int anchor, 
                                           Insets insets)
	{
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.gridheight = gridheight;
		constraints.anchor = anchor;

		// A null insets becomes zero insets. The constraints object is shared and changed in
		// place, so each call overwrites the previous settings.
		if (insets == null)
		{
			constraints.insets = new Insets(0, 0, 0, 0);
		}
		else
		{
			constraints.insets = insets;
		}

		container.add(comp, constraints);
	}
}
