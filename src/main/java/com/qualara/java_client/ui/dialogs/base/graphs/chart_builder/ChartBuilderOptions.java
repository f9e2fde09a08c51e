package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

/**
 * Options of the Chart Builder dialog.
 */
public class ChartBuilderOptions {


		/**
		 * Whether or not "Include variables in Layer 1 when evaluating
		 * for full-visualization preview" is checked
		 */
		private boolean mIncludeBreakVars;
		
		/**
		 * Whether or not the "Exclude cases listwise" option is checked
		 */
		private boolean mExcludeListwise;
		
		/**
		 * Whether or not to wrap panels in Grid panel layout
		 */
		private boolean mWrapPanels;
		
		/**
		 * Chart size in percent.
		 */			
		private int mChartSizePct;
		
		/**
		 * Paths of the chart template files applied to the chart, in the order they are applied.
		 */
		private java.util.Vector<String> mTemplatePaths = new java.util.Vector<String>();
		
		
		/**
		 * Constructor.
		 */
		public ChartBuilderOptions() {
			// Starts from the same defaults that reset() restores.
			reset();
		}
		
		
		/**
		 * Restore these options to their defaults
		 */
		public void reset() {
			mIncludeBreakVars = false;
			// Listwise exclusion is on by default; the other flags are off.
			mExcludeListwise = true;
			mWrapPanels = false;
			// 100 means the chart is shown at its full size; the setter does not limit the range.
			mChartSizePct = 100;
			mTemplatePaths.clear();
		}
		
		
		public int getChartSizePct() {
			return mChartSizePct;
		}

		public void setChartSizePct(int chartSizePct) {
			this.mChartSizePct = chartSizePct;
		}



		/**
		 * Whether or not Exclude Cases Listwise is checked
		 */
		public boolean getExcludeListwise() {
			return mExcludeListwise;
		}

		/**
		 * @param listwise New value for the "Exclude cases listwise" option
		 */
		public void setExcludeListwise(final boolean listwise) {
			mExcludeListwise = listwise;
		}

		
		/**
		 * Whether or not the Include Variables In Layer1 When Evaluating
		 * for Full-Viz Preview option is checked
		 */
		public boolean getIncludeBreakVars() {
			return mIncludeBreakVars;
		}

		/**
		 * Set whether or not the Include Variables In Layer 1 When Evaluating for
		 * Full Visualization Preview option is checked.
		 * 
		 * @param breakVars New value for the "Include breaking vars in layer 1" option
		 */
		public void setIncludeBreakVars(final boolean breakVars) {
			mIncludeBreakVars = breakVars;
		}

		
		/**
		 * Whether panels are wrapped into grids when previewing the 
		 * builder chart.
		 */
		public boolean getWrapPanels() {
			return mWrapPanels;
		}

		/**
		 * Sets whether panels should be wrapped into grids when previewing
		 * the builder chart
		 * 
		 * @param wrapPanels - value to apply
		 */
		public void setWrapPanels(final boolean wrapPanels) {
			mWrapPanels = wrapPanels;
		}


		/**
		 * The paths of the templates to apply, in order. The options dialog clears and refills this vector
		 * in place, so the returned vector itself is the setting.
		 */
		public java.util.Vector<String> getTemplatePaths() {
			return mTemplatePaths;
		}

}
