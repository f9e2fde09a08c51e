package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;

import java.util.Vector;

/**
 * This class is shown in those cases where we have no specific 
 * values to show
 */
public class EmptyPanel extends PropertiesPanel {

    /**
     * constructor
     * @param canvas canvas that this dialog information stems from
     * @param listener used to perform modifications when changes are made in this dialog
     */
	public EmptyPanel(ChartCanvas canvas, IModListener listener) {
       super(canvas, listener);
	}

	/**
	 * Fixed id used when no element-specific properties apply.
	 */
	public String getPanelId() { return "no_panel"; }
	
   /**
    * we don't have anything to initialize 
    */
   void initialize(ChartProps chProps, Props props) { }

   /**
    * nothing to show here, so no components take part in tab traversal
    */
   protected void addTabTraversalComponents(Vector<Object> components) {  }

	/**
	 * Gets help id for current dialog
	 * @return help id
	 */
	protected String getDlgHelpId() {
		return "idh_idc_cg_help_no_props";
	}

}
