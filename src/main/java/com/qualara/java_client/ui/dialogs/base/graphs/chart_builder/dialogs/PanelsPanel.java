/*
 * Categorical-axis panel for chart panels that changes only the panel id, the help id and the axis
 * label prompt resource. initialize and addTabTraversalComponents only delegate to the superclass.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;

import java.util.Vector;

public class PanelsPanel extends CategoricalAxisPanel {

   public PanelsPanel(ChartCanvas canvas,  IModListener modListener) {
      super(canvas, modListener);
   }

   public String getPanelId() {
      return "panels_panel";
   }

   void initialize(ChartProps chartProps, Props qProp) {
      super.initialize(chartProps, qProp);
   }

   protected void addTabTraversalComponents(Vector<Object> vec) {
      super.addTabTraversalComponents(vec);
   }

   protected String getDlgHelpId() {
      return "idh_idc_cg_help_panel_props";
   }

   /**
    * mResources comes from the superclass; only the resource key differs here.
    */
   protected String getAxisLabelPrompt() {
      return mResources.getResString("IDS_PANEL_LABEL");
   }
}
