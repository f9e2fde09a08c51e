/*
 * Holds eight independent on/off display flags for a chart. Each setter writes one field and its
 * getter reads it back, with no checks or links between flags. By default every element is shown
 * except the boundary and the grid lines.
 */
package com.qualara.modelviewer.common.chartutil.chartsettings;

import com.qualara.modelviewer.common.copyright.Copyright;

/**
 * <code>ChartCustomSettings</code> holds information about the custom display settings of a chart.
 */
@Copyright
public class ChartCustomSettings implements IChartCustomSettings {
	private boolean mShowXAxisLabel = true;
	private boolean mShowYAxisLabel = true;	
	private boolean mShowBoundary = false;		
	private boolean mShowVariableLabels = true;
    private boolean mShowValueLabels = true;
    private boolean mShowTitle = true;
    private boolean mShowSubtitle = true;	
    private boolean mShowGridLines = false;	
    
    /**
     * The constructor is package-private, so instances come from within this package, such as
     * ChartSettingsFactory.createChartCustomSettings.
     */
    ChartCustomSettings() {}
    
    public void showXLabel (boolean showXAxisLabel){
    	mShowXAxisLabel = showXAxisLabel;
    }
    
    public boolean getXLabelDisplayState (){
    	return mShowXAxisLabel;
    }
    
    public void showYLabel (boolean showYAxisLabel) {
    	mShowYAxisLabel = showYAxisLabel ;
    }
    
    public boolean getYLabelDisplayState () {
    	return mShowYAxisLabel;
    }
    
    public void showBoundary(boolean showBoundary){
    	mShowBoundary = showBoundary;
    }
    
    public boolean getBoundaryDisplayState(){
    	return mShowBoundary;
    }
    
    /**
     * False here does not hide the variable text; per the interface, it shows variable names in
     * place of labels.
     */
    public void setVariableDisplayLabels (boolean showVariableLabels) {
    	mShowVariableLabels = showVariableLabels;
    }

    public boolean getVariableDisplayLabels () {
    	return mShowVariableLabels;
    }

    /**
     * Likewise, false shows the raw data values in place of value labels rather than hiding them.
     */
    public void setValueDisplayLabels (boolean showValueLabels) {
    	mShowValueLabels = showValueLabels;
    }

    public boolean getValueDisplayLabels () {
    	return mShowValueLabels;
    }
    
    public void showTitle(boolean showTitle){
    	mShowTitle= showTitle;
    }
    
    public boolean getTitleDisplayState(){
    	return mShowTitle;
    }
    
    public void showSubtitle(boolean showSubtitle){
    	mShowSubtitle = showSubtitle;
    }
    
    public boolean getSubtitleDisplayState(){
    	return mShowSubtitle;
    }
    
    public void showGridLines(boolean showGridLines){
    	mShowGridLines = showGridLines;
    }
    
    public boolean getGridLinesDisplayState(){
    	return mShowGridLines;
    }    
    
    /**
     * Each flag goes on its own line, prefixed by a newline and two tabs, so the text can be
     * nested under an enclosing printout.
     */
    public String toString() {
    	String myString = "";
    	
    	myString += "\n\t\tShow X-axis label: " + mShowXAxisLabel; 
    	myString += "\n\t\tShow Y-axis label: " + mShowYAxisLabel; 
    	myString += "\n\t\tShow Boundary:" + mShowBoundary; 
    	myString += "\n\t\tShow variable labels: " + mShowVariableLabels; 
        myString += "\n\t\tShow value labels: " + mShowValueLabels; 
        myString += "\n\t\tShow title: " + mShowTitle; 
        myString += "\n\t\tShow subtitle: " + mShowSubtitle; 
        myString += "\n\t\tShow grid lines: " + mShowGridLines; 
    	
    	return myString;
    }
}
