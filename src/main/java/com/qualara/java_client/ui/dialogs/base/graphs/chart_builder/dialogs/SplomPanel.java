package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;

import java.util.Vector;

public class SplomPanel extends ElementPanel {
	private MatrixStylePanel	mMatrixPanel		= null;
	
	/**
	 * The matrix style panel is built once here and reused for every element.
	 */
	public SplomPanel(ChartCanvas	chartCanvas, IModListener 	modListener)  {
		super(chartCanvas, modListener);
		this.mMatrixPanel = new MatrixStylePanel(mCanvas, mModListener);
	}
	
	@Override
	public String getPanelId() {
		return "splom_panel";
	}
	
	/*
     * Add focus traversal components.
     */
    @Override
    protected void addTabTraversalComponents(Vector<Object> tTComps) {
    	// Adds no controls of its own, so the order is the superclass order.
    	super.addTabTraversalComponents(tTComps);
    }

    /**
     * Initializes this panel.
     * @param  props  - main chart properties data
     * @param  elProps - properties for this element
     */
	@Override
	void initialize( ChartProps props, Props elProps)  {
    	super.initialize(props, elProps);
    }

    /** 
     * Provide the implementation for getStylePanel
     */
	@Override
	protected BaseStylePanel getStylePanel(Props.ElProps elProps) {
		// Returns the same panel whatever elProps is given.
		return this.mMatrixPanel;  // Just return the one panel here
	}

}
