/*
 * Turns the line elements of a chart specification into matrix-chart options for the chart
 * service, one panel per line. The constructor fills mChartSettings with defaults.
 * createChartOptions then calls getDataSourceOption first, which counts the lines, reads their
 * titles and x/y variables and records per-line field names. Only after that does it build the
 * matrixFields list from those names. If lines and variables do not pair up, no data source is
 * added and matrixFields stays empty.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.label.TextSpecification;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Adapts ViZml (spv) file chart into the format accepted by the HTML5 Chart Service. 
 * <p>
 * In ViZml this chart refers to the XY chart type, which when the XY chart 
 * is 'paneled' by a categorical variable, to see if Y offers any difference 
 * over a variable X.
 */
public class PaneledLineChartAdapter extends ChartAdapter  {
			//This is common settings among all chart options						
	private JSONObject mChartSettings;
	private static String sDateTimePattern = "yyyy-MM-dd HH:mm:ss.SSS";
	/**
	 * Parallel arrays indexed by line; they stay null until getDataSourceOption finds matching x
	 * and y variables, which is what the null check in createChartOptions relies on.
	 */
	private String[] mXFieldNames, mYFieldNames;
	private String mSplitFieldName;
	/**
	 * One entry per line element, filled by getLineTitles; entries stay null when label frames and
	 * lines differ in count.
	 */
	private String[] mLineTitles;
	private String[] mLineIDs;
	
	public PaneledLineChartAdapter(VisualizationSpecification vizSpec, ByteBuffer byteBuffer) {
		super(vizSpec, byteBuffer);
		createCommonSettings();
	}

	@Override
	public void createChartOptions() {
		// Must run before matrixFields is built, since it sets mXFieldNames, mYFieldNames and
		// mLineTitles.
		JSONObject dataSourceOption = getDataSourceOption();
		String title= getChartTitle("title1");
		String footnote = ""; //$NON-NLS-1$
		// The footnote is taken only when there is no primary title; with a title the footnote
		// stays empty and is not added.
		if(title==null || title.length() == 0){
			String[] titleFootnote = getTitleAndFootnote();
			title =titleFootnote[0];
			footnote = titleFootnote[1];
		}
		mChartSettings.put("title", title);
		
		String subtitle= getChartTitle("title2"); //$NON-NLS-1$
		
		if(subtitle.length() > 0 )
			mChartSettings.put("subtitle", subtitle); //$NON-NLS-1$
		if(footnote.length() > 0)
			mChartSettings.put("footnote", footnote); //$NON-NLS-1$
		
		
		JSONArray matrixArray = new JSONArray();
		// field names are only set when a data source could be built
		if(mXFieldNames != null){
			for(int i=0;i< mXFieldNames.length; i++){
				JSONObject obj = new JSONObject();
				obj.put("x",mXFieldNames[i]);
				obj.put("y",mYFieldNames[i]);
				obj.put("type", "line");
				// A panel gets its own title only when the matching label frame produced text.
				if( mLineTitles[i] != null && mLineTitles[i].length() > 0)
					obj.put("title", mLineTitles[i]);
				matrixArray.add(obj);
			}
		}
		mChartSettings.put("matrixFields", matrixArray);
		mChartSettings.put("showMaker", showPoints() );
		
		addChartOptions("chartSettings", mChartSettings); //$NON-NLS-1$
		if (dataSourceOption != null) {
			addChartOptions("dataSource", dataSourceOption); //$NON-NLS-1$
		}
		addChartOptions("isAggregatedData", new Boolean(true)); //$NON-NLS-1$
	}
	
	@Override
	public ChartType getChartType() {
		return ChartType.PANEL_LINE;
	}
	
	@Override
	public boolean verifyViZmlChart() {
		return true;
	}

	@Override
	protected JSONObject getDataSourceOption() {
		ElementSpecification[] lineSpecs = (ElementSpecification[]) mVisSpec.findDescendantsOfType(LineSpecification.class);
		// Without line elements there is nothing to plot and no data source.
		if(lineSpecs == null || lineSpecs.length == 0)
			return null;
		ArrayList axisLabels = getAxisLabels();
		int n2 = lineSpecs.length;
		mLineTitles = new String[n2];
		getLineTitles();
		mLineIDs = new String[n2];

		ArrayList xyVars=getLineXYVariables(LineSpecification.class, mLineIDs);
		// Each line needs exactly one x and one y variable and an axis label for each, so 3 lines
		// need 6 variables and 6 labels; otherwise the data source is dropped.
		if( xyVars.size() != 2*n2 || axisLabels.size() != 2*n2   )
			return null;
		
		
		String [] labels = new String[xyVars.size()];	
		String [] typeLevels = new String[xyVars.size()];
		String [] schemaNames , schemaTypes ;
		
		{
		
			String[] sourceNames = getSourceNames(xyVars, labels, typeLevels, true);
			schemaNames = new String[n2*2];
			schemaTypes = new String[n2*2];
			// Every column is declared as double, x and y alike.
			for ( int i =0; i< schemaNames.length; i++)
				schemaTypes[i] = "double"; //$NON-NLS-1$
			int k=0;
			// schemaNames is passed here before createDataSchemaArray uses the same array for the
			// schema.
			JSONArray matrixData = getMatrixDataArray(schemaNames);
			mXFieldNames = new String[n2];
			mYFieldNames = new String[n2];
			// source names alternate x and y per line
			for(int i=0; i < n2; i++ ){ 
				mXFieldNames[i] = sourceNames[k++];
				mYFieldNames [i] = sourceNames[k++];
			}
			JSONArray dataSchema = createDataSchemaArray(schemaNames, schemaTypes);
			JSONObject dataSource = new JSONObject();
			dataSource.put("data", matrixData); //$NON-NLS-1$
			dataSource.put("schema", dataSchema); //$NON-NLS-1$
			dataSource.put("type", "json"); //$NON-NLS-1$ //$NON-NLS-2$
			return dataSource;
		}
	}
	
	/**
	 * Defaults: title and subtitle are replaced in createChartOptions, while x, y and splitField
	 * stay empty.
	 */
	private void createCommonSettings()
	{
		mChartSettings = new JSONObject();
		mChartSettings.put("type", "matrix"); //$NON-NLS-1$ //$NON-NLS-2$
		mChartSettings.put("title", ""); //$NON-NLS-1$ //$NON-NLS-2$
		mChartSettings.put("subtitle", ""); //$NON-NLS-1$ //$NON-NLS-2$
		mChartSettings.put("x", ""); //$NON-NLS-1$ //$NON-NLS-2$
		mChartSettings.put("y", ""); //$NON-NLS-1$ //$NON-NLS-2$
		mChartSettings.put("splitField", "");
		mChartSettings.put("areaStyle", false); //$NON-NLS-1$
		mChartSettings.put("mouseTracker", false);
	    
		mChartSettings.put("filterNullValue", true);
		mChartSettings.put("xAxisOnZero", false);
		mChartSettings.put("gridLines", true);
		
		mChartSettings.put("yAxisNameLocation", "middle");
	}

	private boolean showPoints() {
		return false;
	}
	
	private void getLineTitles(){	    
		LabelFrameSpecification [] frames = mVisSpec.findDescendantsOfType(LabelFrameSpecification.class);
		// Frames are matched to lines by position, so titles are filled only when the two counts
		// agree.
		if( frames == null || frames.length ==0  || this.mLineTitles.length != frames.length  )
			return ; 
	
		int i =0;
		for(LabelFrameSpecification frame : frames) {
			TextSpecification[] spec = frame.getLabelChild().getTextSpecifications();
			String label= "";
			// The text parts of one label are joined with an HTML break, so "A" and "B" become
			// "A<br />B"; a frame with no text gives an empty title.
			for( int j =0; spec !=null && j< spec.length; j++ ){
				if(j>0)
					label += "<br />";
				label += spec[j].getText();
			}				
			mLineTitles[i++] = label;				
		}
	}

}
