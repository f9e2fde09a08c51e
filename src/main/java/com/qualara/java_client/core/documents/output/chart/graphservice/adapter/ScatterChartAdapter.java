/*
 * Turns a visualization specification and its tabular data into scatter-chart options: a
 * chartSettings object, an optional JSON data source with rows and a schema, and an
 * aggregated-data flag. The constructor seeds default settings. createChartOptions then reads the
 * line guides and line elements to set up reference lines, a linear fit line or a Q-Q plot, and
 * builds the data source. The data is built from one point element, or, for four scaling or
 * discriminant commands with exactly two point elements, from the rows of both merged together.
 * The data builders store axis and field names in instance fields that createChartOptions reads
 * afterwards, so building the data must come before those settings are written.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.Attribute;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.element.PathSpecification;
import com.qualara.vis.specification.element.PointSpecification;
import com.qualara.vis.specification.guide.LineGuideSpecification;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class ScatterChartAdapter extends ChartAdapter {
    /**
     * Settings object filled in stages: defaults in the constructor, reference-line or Q-Q keys in
     * needReferenceLine, showCentroid in the two-point builder, and the rest in createChartOptions
     * before it is handed to addChartOptions.
     */
    private JSONObject mChartSettings;
    /**
     * Names used both as the chart's x and y keys and as the first two schema column names; set by
     * setXAndYFieldNames or, on the two-point path, taken straight from the axis labels.
     */
    private String mPointXFieldName;
    private String mPointYFieldName;
    /**
     * Infinite sentinels mean "no numeric y seen yet"; each data build resets them before scanning
     * rows.
     */
    private double mYmin = Double.NEGATIVE_INFINITY;
    private double mYmax = Double.POSITIVE_INFINITY;
    
    /**
     * Source names of the optional label, color-split and shape columns, or null when the
     * specification has none; each data build clears and resets them.
     */
    private String mLabelingFieldName;
	private String mSplitFieldName;
	private String mShapeFieldName;
	
	private String mPathYField = null;
	
    /**
     * createCommonSettings must run here, because needReferenceLine and both data builders write
     * into mChartSettings and would fail on a null object.
     */
    public ScatterChartAdapter(VisualizationSpecification visSpec,  ByteBuffer buffer) {
        super(visSpec, buffer);
        createCommonSettings();
    }

    @Override
    public void createChartOptions() {
        boolean forContinuousData;
        // True only when the specification has no line guides but does have line elements and the
        // command is not PPLOT; that case also turns on min and max in the data source.
        forContinuousData = needReferenceLine();
        if(forContinuousData){
        	mChartSettings.put("fitline", "linear"); //$NON-NLS-1$
        }
        
        // Called before the x, y, label, split and shape settings below are written, because this
        // call is what fills in those field names.
        JSONObject dataSourceOption = getDataSourceOption(forContinuousData);
        
        String[] titleAndFootnote = getTitleAndFootnote();
               
        String title = getChartTitle("title1"); //$NON-NLS-1$
        // The first title element is used only when no "title1" chart title is found; with titles
        // ["Sales", ""] and an empty title1, the title becomes "Sales".
        if(titleAndFootnote.length > 0 && title.length() == 0){
        	title = titleAndFootnote[0];
        }
		mChartSettings.put("title", title); //$NON-NLS-1$
		String subTitle = getChartTitle("title2"); //$NON-NLS-1$
		// The constructor already stored an empty subtitle, so it is replaced only when a real one
		// exists.
		if(subTitle.length()>0){
			mChartSettings.put("subtitle", subTitle); //$NON-NLS-1$
		}
		// A non-empty footnote turns the zoom slider off; every other case, including a missing
		// second element, turns it on.
		if(titleAndFootnote.length == 2 && titleAndFootnote[1].length()>0){
			mChartSettings.put("footnote", titleAndFootnote[1]); //$NON-NLS-1$
			mChartSettings.put("zoomSlider", false); //$NON-NLS-1$
		}else{
			mChartSettings.put("zoomSlider", true); //$NON-NLS-1$
		}
        mChartSettings.put("x", mPointXFieldName); //$NON-NLS-1$
        if(mPathYField == null){
        	mChartSettings.put("y", mPointYFieldName); //$NON-NLS-1$
        }else{
        	mChartSettings.put("type", "multiseries"); //$NON-NLS-1$ //$NON-NLS-2$
        	JSONArray yfield = new JSONArray();
        	yfield.add(mPointYFieldName);
        	yfield.add(mPathYField);
            mChartSettings.put("y", yfield); //$NON-NLS-1$
            JSONArray multiSeriesTypes = new JSONArray();
            multiSeriesTypes.add("scatter"); //$NON-NLS-1$
            multiSeriesTypes.add("line"); //$NON-NLS-1$
            mChartSettings.put("multiSeriesTypes", multiSeriesTypes); //$NON-NLS-1$
        }
        // Each mapping key keeps its empty default from createCommonSettings unless the matching
        // field was found while building the data.
        if(mSplitFieldName != null){
        	mChartSettings.put("colorMap", mSplitFieldName);        	 //$NON-NLS-1$
        }
        
        if(mLabelingFieldName != null){
			mChartSettings.put("labelField", mLabelingFieldName); //$NON-NLS-1$
			mChartSettings.put("showLabel", true); //$NON-NLS-1$
		}
		
        if(mShapeFieldName != null){
        	mChartSettings.put("shapeMap", mShapeFieldName); //$NON-NLS-1$
        }
        
        // The data source is optional: when no usable data could be built, only the settings and
        // the aggregated flag are added.
        addChartOptions("chartSettings", mChartSettings); //$NON-NLS-1$
        
        if(dataSourceOption != null){
        	addChartOptions("dataSource", dataSourceOption); //$NON-NLS-1$
        }
        
        addChartOptions("isAggregatedData", new Boolean(true)); //$NON-NLS-1$
    }
    
    /**
     * Builds the JSON data source for a single point element: one row per index whose x and y are
     * non-null, with columns x, y, then split and label when present. Returns null when the point
     * does not give exactly two x/y variables, when there is no data, or when the x and y lists
     * are missing or differ in length. addtoDataSource adds the y range as "min" and "max".
     */
    protected JSONObject getDataSourceOption(boolean addtoDataSource){
    	
        // The two-point scaling layout has its own builder, which also fills in the shape field.
        if (isScaleMultidimensional()) {
        	return getDataSourceOptionWithDoublePointSpecs(addtoDataSource);
        }
        
        SourceVariableSpecification xfield[] = new SourceVariableSpecification[1];
		SourceVariableSpecification split[] = new SourceVariableSpecification[1];
		// xfield and split are one-element output arrays; the call puts the point's label and
		// color-split variables into slot 0, or leaves it null.
		ArrayList<SourceVariableSpecification> dataXYFields = getXYVariablesFromPointOrPath(PointSpecification.class, xfield, split, null, 0);
		if (dataXYFields.size() != 2) {
			return null;
		}
		// Cleared first so names left by an earlier build cannot leak into this chart's settings
		// or schema.
		mLabelingFieldName = null;
		mSplitFieldName = null;
    	// Schema width starts at the two numeric x and y columns and gains one column for each
    	// optional field found.
    	int numberOfSchemaFieldName = 2;
		if(xfield[0] != null){
			mLabelingFieldName = xfield[0].getSourceName();
			numberOfSchemaFieldName ++;
		}
		if(split[0] != null){
			mSplitFieldName = split[0].getSourceName();
			numberOfSchemaFieldName ++;
		}
    	
		
		String dataNames[] = new String[dataXYFields.size()];
		// sourceNames holds the keys into the data map, while dataNames holds the default display
		// names, which are used only when the axis labels do not supply both.
		String sourceNames[] = getSourceNames(dataXYFields, dataNames);
		setXAndYFieldNames(dataNames);

		// Pull the data out by data names
		HashMap data = getData();
		// getData maps source names to columns of string values; every lookup below goes through
		// sourceNames or the stored field names.
		if (data == null || data.size() == 0) {
			return null;
		}
		ArrayList<String> categoryItems = null;
		ArrayList<String> labelData = null;
		ArrayList<String> xData = null;
		ArrayList<String> yData = null;
		Set<String> dataKeys = data.keySet();
		ArrayList<String> xDataMutiseries = null;
		ArrayList<String> yDataMutiseries = null;
		
		// The else-if chain gives the x and y source names priority, so a split or label variable
		// that shares a name with x or y is never read as its own column.
		for(String name : dataKeys){
			if (name.equals(sourceNames[0])){
				xData  = (ArrayList<String>) data.get(name);
			} else if (name.equals(sourceNames[1])){
				yData  = (ArrayList<String>) data.get(name);
			} else if (mSplitFieldName != null && mSplitFieldName.equals(name)){
				categoryItems = (ArrayList<String>) data.get(name);
				// Split values are passed through getCatgoryabel with the split variable before
				// they are put into rows.
				categoryItems = getCatgoryabel(categoryItems, split[0]);
			} else if (mLabelingFieldName != null && mLabelingFieldName.equals(name)){
				labelData = (ArrayList<String>) data.get(name);
			}
		}
		
		// x and y must line up row by row; a length mismatch drops the whole data source rather
		// than pairing values wrongly.
		if (((xData == null || yData == null) || xData.size() != yData.size())) {
			return null;
		}
	
		
		// Have at least left axis data and category axis data set up
		JSONArray dataArray = new JSONArray();
		int rowCount = yData.size();
		if(xDataMutiseries != null) {
			rowCount = Math.max(rowCount, xDataMutiseries.size());
		}
		
		mYmin = Double.NEGATIVE_INFINITY;
		mYmax = Double.POSITIVE_INFINITY;
		for (int i = 0; i < rowCount; i++) {
			if ((i >= yData.size() || xData.get(i) == null || yData.get(i) == null) && (xDataMutiseries == null || i >= xDataMutiseries.size() || xDataMutiseries.get(i) == null)) {
				continue;
			}
			// Values are added in the order x, y, category, label, which must match the schema
			// column order built below.
			JSONArray record = new JSONArray();
			if(i < yData.size()){
				record.add(getDouble(xData.get(i))); //$NON-NLS-1$
				record.add(getDouble(yData.get(i))); //$NON-NLS-1$
			}else{
				if(yDataMutiseries != null && i < yDataMutiseries.size()){
					record.add(getDouble(yDataMutiseries.get(i)));
				}
				else{
					record.add(null);
				}				
				record.add(null);
			}
			// mYmin and mYmax are the smallest and largest numeric y values over all rows.
			if(i < yData.size() && getDouble(yData.get(i)) != null){
				double yValue = getDouble(yData.get(i));
				// With y values "3", "1", "5" the first row sets both bounds to 3, and the later
				// rows give min 1 and max 5; values that getDouble turns into null are left out of
				// the range.
				if(mYmin == Double.NEGATIVE_INFINITY || yValue < mYmin){
					mYmin = yValue;
				}
				if(mYmax == Double.POSITIVE_INFINITY || yValue > mYmax) {
					mYmax = yValue;
				}
			}
			if(categoryItems != null){
				if(i < yData.size()){
					record.add(categoryItems.get(i));
				}else{
					record.add(null);
				}				
			}	
			
			if(labelData != null){
				if(i < yData.size()){
					record.add(labelData.get(i));
				}else{
					record.add(null);
				}
			}
			
			if(xDataMutiseries != null ){
				if(i < xDataMutiseries.size()){
					record.add(getDouble(xDataMutiseries.get(i)));
				}else{
					record.add(null);
				}
			}
			dataArray.add(record);
		}
		
		// Build up the schema array
		String[] columnNames = new String[numberOfSchemaFieldName];
		String[] columnTypes = new String[numberOfSchemaFieldName];
		
		int index = 0;
		columnNames[index] = mPointXFieldName;
		columnTypes[index] = "double";  //$NON-NLS-1$ 
		index++;
		columnNames[index] = mPointYFieldName;
		columnTypes[index] = "double";  //$NON-NLS-1$ 
		index++;
		if(mSplitFieldName != null ){
			columnNames[index] = mSplitFieldName;
			columnTypes[index] = "string";  //$NON-NLS-1$ 
			index++;
		}
		
		if(mLabelingFieldName != null){
			columnNames[index] = mLabelingFieldName;
			columnTypes[index] = "string"; //$NON-NLS-1$
			index++;
		}
		
		if (mPathYField != null ){
			columnNames[index] = mPathYField;
			columnTypes[index] = "double";  //$NON-NLS-1$ 
			index++;
		}
				
		
		JSONArray schema = createDataSchemaArray(columnNames, columnTypes);
		JSONObject option = new JSONObject();
		option.put("data", dataArray); //$NON-NLS-1$
		// The y range is added only for the fit-line case, and only when at least one numeric y
		// value was seen.
		if(addtoDataSource){
			if(mYmin != Double.NEGATIVE_INFINITY)
				option.put("min", mYmin);
			if(mYmax != Double.POSITIVE_INFINITY)
				option.put("max", mYmax);
		}
		option.put("schema", schema); //$NON-NLS-1$
		option.put("type", "json"); //$NON-NLS-1$  //$NON-NLS-2$
		return option;
    }

    //Implementation of ChartAdapter
	@Override
	public ChartType getChartType() {
		return ChartType.SCATTER_CHART;
	}

	@Override
	public boolean verifyViZmlChart() {
		return true;
	}
	
	/**
	 * Both axis labels must be present and non-empty to be used as field names; otherwise both
	 * names fall back to the data names, so x and y always come from the same source.
	 */
	private void setXAndYFieldNames(String[] dataNames){
		boolean needDefaultFieldNames = true;
		
		ArrayList<String> axisLabels = getAxisLabels();
		if(axisLabels.size() == 2){
    		String labelText1 = axisLabels.get(0);
    		String labelText2 = axisLabels.get(1);
			
			if(labelText1 != null && labelText2 != null && labelText1.length() > 0 && labelText2.length() > 0){
				mPointXFieldName = labelText1;
				mPointYFieldName = labelText2;
				needDefaultFieldNames = false;
			}
    	}
   		
   		if(needDefaultFieldNames){
   			mPointXFieldName = dataNames[0];
   			mPointYFieldName = dataNames[1];
   		}
	}

	/**
	 * Walks the line guides first. A guide with children is skipped, a guide with a y attribute
	 * adds a horizontal reference value, and otherwise an x attribute adds a vertical one. Each
	 * guide's value goes into a new one-element array stored under the axis key, replacing any
	 * earlier array. Only when there are no guides at all are line elements checked.
	 */
	private boolean needReferenceLine(){
    	// Look for kid with type = "line"
        boolean isContinuousData = false;
        LineGuideSpecification[] features = mVisSpec.findDescendantsOfType(LineGuideSpecification.class);
        if ( features != null && features.length > 0) {
        	for(int i = 0; i < features.length; i++){
        		LineGuideSpecification line = features[i];
        		
        		//the line guide with children isn't Y reference line;
        		if(line.getChildren() != null && line.getChildren().length > 0){
        			continue;
        		}
        		
        		
        		Attribute yatt = line.getAttribute("y");
            	if(yatt != null){
            		mChartSettings.put("showReferenceLine", true);
            		JSONArray chartySetting = new JSONArray();
            		chartySetting.add(yatt.toString());
            		mChartSettings.put("referenceLineValuesY", chartySetting);
            	}else{
            		Attribute xatt = line.getAttribute("x");
            		if(xatt != null){
                		mChartSettings.put("showReferenceLine", true);
                		
                		JSONArray chartySetting = new JSONArray();
                		chartySetting.add(xatt.toString());
                		mChartSettings.put("referenceLineValuesX", chartySetting);
                	}
            	}        
        	}
            
        } else {
            // Line elements without guides mean a fit line, except for PPLOT, where the chart is
            // switched to a Q-Q plot and no fit line is drawn.
            LineSpecification[] lines = mVisSpec.findDescendantsOfType(LineSpecification.class);
            if (lines != null && lines.length > 0) {
                if (!getCommandName().equals("PPLOT")) { //$NON-NLS-1$
                    isContinuousData = true;
                }
                else{
                	// This replaces the default "scatter" type stored by createCommonSettings.
                	mChartSettings.put("type", "qq");
                	mChartSettings.put("plotStyle", "QQ");
                	mChartSettings.put("useSchemaName", true);
                }
            }
        }
       
    	return isContinuousData;
    }
    
    private ArrayList<SourceVariableSpecification> hasPathSpec(Set<String> dataFields){
    	
    	PathSpecification[] features = mVisSpec.findDescendantsOfType(PathSpecification.class);
        if ( features == null || features.length == 0) {
        	return null;
        }
        PathSpecification path = features[0];
 	    SourceVariableSpecification xfield;
   	    SourceVariableSpecification yfield;
		xfield = (SourceVariableSpecification) path.getX();

		yfield = (SourceVariableSpecification) path.getY();
		
		if(dataFields.contains(xfield.getSourceName()) && dataFields.contains(yfield.getSourceName()) ){
			ArrayList<SourceVariableSpecification> ret = new ArrayList<SourceVariableSpecification>();
			ret.add(xfield);
			ret.add(yfield);
			return ret;
		}else{
			return null;
		}
    }

    /**
     * Builds rows for the two-point layout. The second point element, index 1, supplies the
     * command points, and the first, index 0, supplies the data points. Command rows come first in
     * every combined column, followed by data rows, so all columns share one row index. Columns
     * are x, y, then split, shape and label when present.
     */
    protected JSONObject getDataSourceOptionWithDoublePointSpecs(boolean addtoDataSource) {//Add support for PREFSCAL, ALSCAL, PROXSCAL
    	SourceVariableSpecification dataXFields[] = new SourceVariableSpecification[1];
		SourceVariableSpecification commandXFields[] = new SourceVariableSpecification[1];
		
		SourceVariableSpecification splitSV[] = new SourceVariableSpecification[1];
		SourceVariableSpecification shapeSV[] = new SourceVariableSpecification[1];
		
		// From the data point, slot 0 of each output array gets its label, color-split and shape
		// variables.
		ArrayList<SourceVariableSpecification> XYFields = getXYVariablesFromPointOrPath(PointSpecification.class, dataXFields, splitSV, shapeSV, 0);
		if(XYFields.size() < 2) return null;
		
		// From the command point, only the label variable is taken; split and shape are not
		// requested.
		ArrayList<SourceVariableSpecification> DimensionXYFields = getXYVariablesFromPointOrPath(PointSpecification.class, commandXFields, null, null, 1);
		if(DimensionXYFields.size() < 2) return null;
		
		ArrayList<String> labels = getAxisLabels();
		// Assumes getAxisLabels returns at least two entries; unlike the single-point path, there
		// is no fallback to data names here.
		mPointXFieldName = labels.get(0);
		mPointYFieldName = labels.get(1);
		
		mLabelingFieldName = null;
		mSplitFieldName =null;
		mShapeFieldName = null;
		
		// Width is 2 numeric columns plus one per label, split or shape field found on the data
		// point.
		int numberOfSchemaFieldName = 2;
		if(dataXFields[0] != null){
			mLabelingFieldName = dataXFields[0].getSourceName();
			numberOfSchemaFieldName ++;
		}
		if(splitSV[0] != null){
			mSplitFieldName = splitSV[0].getSourceName();
			numberOfSchemaFieldName ++;
		}
		
		if(shapeSV[0] != null){
			mShapeFieldName = shapeSV[0].getSourceName();
			numberOfSchemaFieldName++;
		}
		    			
		// Pull the data out by data names
		HashMap data = getData();
		if (data == null || data.size() == 0) {
			return null;
		}
		ArrayList<String> x = (ArrayList<String>) data.get(XYFields.get(0).getSourceName());
		ArrayList<String> y = (ArrayList<String>) data.get(XYFields.get(1).getSourceName());
		// Only the indices returned here are carried into the combined columns, so rows excluded
		// for one variable are excluded for the others too.
		ArrayList<Integer> xyIndics = getNoneEmptyIndice(x, y);
		
		ArrayList<String> commandX = (ArrayList<String>) data.get(DimensionXYFields.get(0).getSourceName());
		ArrayList<String> commandY = (ArrayList<String>) data.get(DimensionXYFields.get(1).getSourceName());
		ArrayList<Integer> commandIndics = getNoneEmptyIndice(commandX, commandY);
		
		// With two command rows and three data rows, xData and yData each hold five entries: the
		// two command values first, then the three data values.
		ArrayList<String> xData = combineData(commandX, commandIndics, x, xyIndics);
		ArrayList<String> yData = combineData(commandY, commandIndics, y, xyIndics);
		
		ArrayList<String> circleNameInShapeOrCircleSize = null;
		ArrayList<String> circleLabelData = null;
		ArrayList<String> circleNameData = null;
		

		// DISCRIMINANT changes how labels and splits are filled for the command rows.
		boolean bDiscriminant = getCommandName().equals("DISCRIMINANT"); //$NON-NLS-1$

		if(mLabelingFieldName != null){
			circleNameData = (ArrayList<String>) data.get(mLabelingFieldName);
		}
		
		if(commandXFields[0] != null){
			circleNameInShapeOrCircleSize = (ArrayList<String>) data.get(commandXFields[0].getSourceName());
		}
		
		// Outside DISCRIMINANT, command rows take the command point's label and data rows take the
		// data point's label, with empty strings where either is missing, and centroids are shown.
		if(!bDiscriminant && (circleNameData != null || circleNameInShapeOrCircleSize  != null) ){
			circleLabelData = combineData(circleNameInShapeOrCircleSize, commandIndics, circleNameData, xyIndics);
			mChartSettings.put("showCentroid", true);
		}else if(bDiscriminant && circleNameData != null){
			// For DISCRIMINANT, command rows get empty labels and only the data rows carry label
			// values.
			circleLabelData = combineData(null, commandIndics, circleNameData, xyIndics);
		}
		
		ArrayList<String> splitData = null;
		ArrayList<String> shapeArray = null;
		ArrayList<String> splitPointCommandName = null;
		
		if(mSplitFieldName != null){
			if(bDiscriminant){
				// For DISCRIMINANT, every command row's split value is the second point element's
				// name, so the command points form their own color group; otherwise those rows get
				// empty strings.
				String pointName = getPointElemName(1);
				if(pointName != null && pointName.length()> 0) {
					splitPointCommandName = new ArrayList<String>();
					for( int i = 0; i < commandIndics.size(); i++){
						splitPointCommandName.add(pointName);
					}
				}

			}
			
			ArrayList<SourceVariableSpecification> varables = new ArrayList<SourceVariableSpecification>();
			varables.add(splitSV[0]);
			ArrayList<String> splitDataVaribles = (ArrayList<String>) data.get(mSplitFieldName);
			// Split values are passed through getCatgoryabel before combining, so only the data
			// rows carry converted category values.
			splitData = getCatgoryabel(mSplitFieldName, splitDataVaribles, varables);
			splitData = combineData(splitPointCommandName, commandIndics, splitData, xyIndics);
		}
		
		if(mShapeFieldName != null){
			shapeArray = (ArrayList<String>) data.get(mShapeFieldName);
			// Shape values exist only for data rows; command rows get empty strings.
			shapeArray = combineData(null, commandIndics, shapeArray, xyIndics);
		}

		// Both lists come from combineData with the same index lists, so their lengths match
		// unless an earlier step changes that.
		if (((xData == null || yData == null) || xData.size() != yData.size())) {
			return null;
		}

		// Have at least left axis data and category axis data set up
		JSONArray dataArray = new JSONArray();
		int rowCount = yData.size();		
		
		mYmin = Double.NEGATIVE_INFINITY;
		mYmax = Double.POSITIVE_INFINITY;
		for (int i = 0; i < rowCount; i++) {
			// Rows with a null x or y are skipped, so the output can have fewer rows than the
			// combined lists.
			if (( xData.get(i) == null || yData.get(i) == null)){
				continue;
			}
			JSONArray record = new JSONArray();

			record.add(getDouble(xData.get(i))); //$NON-NLS-1$
			record.add(getDouble(yData.get(i))); //$NON-NLS-1$
	
			Double yValue = getDouble(yData.get(i));
			// Same sentinel scheme as the single-point builder: the first non-null y sets both
			// bounds.
			if(yValue != null && (mYmin == Double.NEGATIVE_INFINITY || yValue < mYmin)) {
				mYmin = yValue;
			}
			if(yValue != null && (mYmax == Double.POSITIVE_INFINITY || yValue > mYmax)) {
				mYmax = yValue;
			}
			
			// Values are added in the order split, shape, label, which matches the schema columns
			// built below.
			if(splitData != null){
				record.add(splitData.get(i));
			}
			
			if(shapeArray != null){
				record.add(shapeArray.get(i));
			}
			
			if(circleLabelData != null){
				record.add(circleLabelData.get(i));
			}
						
			dataArray.add(record);
		}
		
		// Build up the schema array
		String[] columnNames = new String[numberOfSchemaFieldName];
		String[] columnTypes = new String[numberOfSchemaFieldName];
		
		int index = 0;
		columnNames[index] = mPointXFieldName;
		columnTypes[index] = "double";  //$NON-NLS-1$ 
		index++;
		columnNames[index] = mPointYFieldName;
		columnTypes[index] = "double";  //$NON-NLS-1$ 
		index++;
		if(mSplitFieldName != null ){
			columnNames[index] = mSplitFieldName;
			columnTypes[index] = "string";  //$NON-NLS-1$ 
			index++;
		}
		if(mShapeFieldName != null){
			columnNames[index] = mShapeFieldName;
			columnTypes[index] = "string"; //$NON-NLS-1$
			index++;
		}
		
		if(mLabelingFieldName != null){
			columnNames[index] = mLabelingFieldName;
			columnTypes[index] = "string"; //$NON-NLS-1$
			index++;
		}
		
		JSONArray schema = createDataSchemaArray(columnNames, columnTypes);
		JSONObject option = new JSONObject();
		option.put("data", dataArray); //$NON-NLS-1$
		option.put("schema", schema); //$NON-NLS-1$
		if(addtoDataSource){
			if(mYmin != Double.NEGATIVE_INFINITY)
				option.put("min", mYmin);
			if(mYmax != Double.POSITIVE_INFINITY)
				option.put("max", mYmax);
		}
		option.put("type", "json"); //$NON-NLS-1$  //$NON-NLS-2$
		return option;
	}
    
	/**
	 * Builds one column from two point elements: the selected rows of preData first, then the
	 * selected rows of validData. With preDataIndices [0, 2] and validDataIndices [1], the result
	 * is preData[0], preData[2], validData[1]. A null preData or validData adds one empty string per index, so
	 * the row count still matches the other combined columns.
	 */
	private ArrayList<String> combineData(ArrayList<String> preData, ArrayList<Integer> preDataIndices, ArrayList<String> validData, ArrayList<Integer> validDataIndices){
		ArrayList<String> newData = new ArrayList<String>();
		// Every index must be valid for its list; an index past the end throws rather than being
		// skipped.
		for(int i = 0; i < preDataIndices.size(); i++){
			if(preData != null)
				newData.add(preData.get(preDataIndices.get(i)));
			else
				newData.add("");
		}
		
		for(int i = 0; i < validDataIndices.size(); i++){
			if(validData != null)
				newData.add(validData.get(validDataIndices.get(i)));
			else
				newData.add("");
		}
		return newData;
	}
	
	/**
	 * Both conditions are needed: the command must be PREFSCAL, ALSCAL, PROXSCAL or DISCRIMINANT,
	 * and the specification must hold exactly two point elements. Any other count falls back to
	 * the single-point path.
	 */
	private boolean isScaleMultidimensional() {
		boolean bRet = false;
		
		if (getCommandName().equals("PREFSCAL") //$NON-NLS-1$
				|| getCommandName().equals("ALSCAL") //$NON-NLS-1$
				|| getCommandName().equals("PROXSCAL") //$NON-NLS-1$
				|| getCommandName().equals("DISCRIMINANT")) { //$NON-NLS-1$
			PointSpecification[] points = mVisSpec.findDescendantsOfType(PointSpecification.class);
			
			// multidimensional scaling will be 2 points
			if (points != null && points.length == 2) {
				bRet = true;
			}
		}
		
		return bRet;
	}
	
	/**
	 * Returns the name of the point element at the given position, or an empty string when there
	 * are not that many point elements.
	 */
	private String getPointElemName(int index){
		String pointName="";
		
	    ElementSpecification elements[] = (ElementSpecification[])mVisSpec.findDescendantsOfType(PointSpecification.class);
	    if(null != elements && elements.length > index)
	    {
	        	
	        ElementSpecification elem = elements[index];
	        pointName = elem.getName();
	    }
	            
	    return pointName;		
	}
	
	/**
	 * Defaults for every settings key the chart uses; empty strings are placeholders that
	 * createChartOptions overwrites only when a matching field exists.
	 */
	private void createCommonSettings(){
		mChartSettings  = new JSONObject();
        // May later become "qq" in needReferenceLine or "multiseries" in createChartOptions.
        mChartSettings.put("type", "scatter");  //$NON-NLS-1$//$NON-NLS-2$
        mChartSettings.put("subtitle", ""); //$NON-NLS-1$ //$NON-NLS-2$
		mChartSettings.put("x", "");  //$NON-NLS-1$ //$NON-NLS-2$
		mChartSettings.put("y", "");  //$NON-NLS-1$ //$NON-NLS-2$

		mChartSettings.put("colorMap", ""); //$NON-NLS-1$ //$NON-NLS-2$
		mChartSettings.put("sizeMap", ""); //$NON-NLS-1$ //$NON-NLS-2$
		mChartSettings.put("shapeMap", ""); //$NON-NLS-1$ //$NON-NLS-2$
		mChartSettings.put("fitline", ""); //$NON-NLS-1$ //$NON-NLS-2$
		mChartSettings.put("mouseTracker", false); //$NON-NLS-1$  //$NON-NLS-2$
		mChartSettings.put("gridLines", true); //$NON-NLS-1$  //$NON-NLS-2$
		mChartSettings.put("xAxisOnZero", false); //$NON-NLS-1$  //$NON-NLS-2$
		mChartSettings.put("yAxisOnZero", false); //$NON-NLS-1$  //$NON-NLS-2$
		mChartSettings.put("yAxisNameLocation", "middle");  //$NON-NLS-1$  //$NON-NLS-2$
	}
}
