/*
 * Builds the JSON chart options for a multi-series chart from a visualization specification and a
 * data buffer, through the ChartAdapter base class. The constructor fills mChartSettings with
 * defaults. createChartOptions first calls getDataSourceOption, which picks one of three builders:
 * SPCHART quality charts with four or six line series and optional step smoothing, CATREG
 * transformation charts with one point series, or a line plus scatter plot. Each builder sets
 * mXFieldName, mYFieldNames and mSeriesTypes, and createChartOptions reads them afterwards, so the
 * data source has to be built before the settings are filled. Each builder returns an object with
 * data rows, a schema and type "json", or null when the specification or data does not fit.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.data.ExpressionVariableSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.element.PathSpecification;
import com.qualara.vis.specification.element.PointSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.statistic.SmoothStatisticSpecification;
import com.qualara.vis.specification.statistic.StatisticSpecification;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public class MultiSeriesChartAdapter extends ChartAdapter
{
	/**
	 * Name of the x column, used both in the schema and as the "x" setting; the scatter path falls
	 * back to "X" when the label is null.
	 */
	private String		mXFieldName;
	/**
	 * Y column names in the order of the data columns after x: two in the line plus scatter path,
	 * one in the transformation path, four or six in the SPCHART path.
	 */
	private String[]		mYFieldNames;
	/**
	 * Parallel to mYFieldNames; the transformation path leaves it unset and createChartOptions
	 * writes a single "line" type instead.
	 */
	private String[]		mSeriesTypes;
	private String		mLabelingField;
	/**
	 * Set only on the non-SPCHART path of getDataSourceOption; when true, "y" is written as a
	 * single string instead of an array.
	 */
	private boolean		mIsTransformationChart;
	/**
	 * Created by the constructor and later overwritten key by key, by the data-source builders
	 * ("labelField", "sort") and by createChartOptions.
	 */
	private JSONObject	mChartSettings;
	
	
	public MultiSeriesChartAdapter(VisualizationSpecification visSpec, ByteBuffer dataBuffer)
	{
		super(visSpec, dataBuffer);
		
		// The defaults must exist before any builder writes into mChartSettings.
		createCommonSettings();
	}
	
	@Override
	public void createChartOptions()
	{
		// Called first because it fills the field names and series types read further down.
		JSONObject dataSource = getDataSourceOption();
		String title = getChartTitle("title1");
		// When "title1" is empty, the first element of the two-element title and footnote array
		// becomes the title; the footnote comes only from the second element.
		String[] spssTitle = getTitleAndFootnote();
		String footnote = "";
		if(spssTitle != null && spssTitle.length==2)
		{
			if(title == null || title.length() == 0)
				title = spssTitle[0];
			footnote = spssTitle[1];
		}
		mChartSettings.put("title", title);
		
		title = getChartTitle("title2");
		if(title.length() > 0)
			mChartSettings.put("subtitle", title);
		
		if(footnote.length() > 0)
			mChartSettings.put("footnote", footnote);
		
		mChartSettings.put("x", mXFieldName);
		if (mIsTransformationChart)
		{
			// A transformation chart replaces the "multiseries" type and uses its single y field
			// as a plain string.
			mChartSettings.put("type", "line");
			mChartSettings.put("y", mYFieldNames[0]);
		}
		else if (mYFieldNames != null && mSeriesTypes != null)
		{
			// If the builder returned before setting both arrays, the empty defaults from
			// createCommonSettings stay in place.
			JSONArray array = new JSONArray();
			for(String fieldName : mYFieldNames)
				array.add(fieldName);
			mChartSettings.put("y", array);
			
			array = new JSONArray();
			for(String fieldName : mSeriesTypes)
				array.add(fieldName);
			mChartSettings.put("multiSeriesTypes", array);
		}
		// The settings are always added, while the data source is added only when a builder
		// produced one.
		addChartOptions("chartSettings", mChartSettings);
		
		if(dataSource != null)
			addChartOptions("dataSource", dataSource);
		
		addChartOptions("isAggregatedData", new Boolean(true));
	}
	
	@Override
	public ChartType getChartType()
	{
		return ChartType.MULTI_SERIES;
	}
	
	@Override
	public boolean verifyViZmlChart()
	{
		return true;
	}
	
	@Override
	protected JSONObject getDataSourceOption()
	{
		String commandName = getCommandName();
		// The SPCHART check comes before the transformation check, so mIsTransformationChart is
		// not updated on that path.
		if (commandName.equals(IChartAdapter.sQualityChart_SPCHART))
			return getDataSourceOptionForSPChart();
		
		mIsTransformationChart = isTransformationChart();
		if (mIsTransformationChart)
			return getDataSourceOptionForTransformationChart();
		// Needs exactly two path variables, an x and a y, for the connecting line.
		ArrayList<VariableSpecification> lineVariables = getLineXYVariables(PathSpecification.class);	// for scatter plot with lines between points
		if (lineVariables == null || lineVariables.size() != 2)
			return null;
		
		// Needs at least two point variables; the second one is used by processPointVariableY to
		// find the curve variable.
		ArrayList<VariableSpecification> pointVariables = getLineXYVariables(PointSpecification.class);	// for scatter plot without lines between points
		if (pointVariables == null || pointVariables.size() < 2)
			return null;
		
		// scatter plot with lines between points
		String[] labels = new String[lineVariables.size()];
		// getSourceNames fills labels in parallel with the returned source names, so index 0 is x
		// and index 1 is the line's y.
		String[] sourceNames = getSourceNames(lineVariables, labels, null, true);
		
		mXFieldName = labels[0];
		if (mXFieldName == null)
			mXFieldName = "X";
		
		mYFieldNames = new String[2];
		mYFieldNames[0] = labels[1];
		String yId = lineVariables.get(1).getId();
		// As a side effect this sets mYFieldNames[1] when a matching source variable is found;
		// otherwise it returns an empty string and mYFieldNames[1] stays null.
		String y2SourceName = processPointVariableY(pointVariables, yId);
		
		// extract point labeling variable
		mLabelingField	= getLabelingVarSourceName();
		getAxisLabels();
		
		// The map goes from source name to that column's values as strings, with rows matched by
		// position.
		HashMap<String, ArrayList<String>> map = getData();
		ArrayList<String> lineDataX = map.get(sourceNames[0]);
		ArrayList<String> lineDataY = map.get(sourceNames[1]);
		ArrayList<String> pointDataY = map.get(y2SourceName);
		ArrayList<String> pointDataLabel = null;	// point label
		// Three numeric columns (x, line y, curve y) plus an optional string label column.
		int varCount = 3;
		if (mLabelingField != null)
		{
			pointDataLabel = map.get(mLabelingField);
			varCount = 4;
		}
		String[] names = new String[varCount];
		String[] types = new String[varCount];
		names[0] = mXFieldName;
		types[0] = "double";
		names[1] = mYFieldNames[0];
		types[1] = "double";
		names[2] = mYFieldNames[1];
		types[2] = "double";
		if (mLabelingField != null)
		{
			names[3] = mLabelingField;
			types[3] = "string";
		}
		JSONArray data = new JSONArray();
		// The row count comes from the x column, and every other column is read at the same index.
		for (int i = 0; i < lineDataX.size(); i++)
		{
			JSONArray rowData = new JSONArray(); 
			
			rowData.add(getDouble(lineDataX.get(i)));
			rowData.add(getDouble(lineDataY.get(i)));
			rowData.add(getDouble(pointDataY.get(i)));
			if (mLabelingField != null)
				rowData.add(pointDataLabel.get(i));
			
			data.add(rowData);
		}
		
		JSONArray dataSchema = createDataSchemaArray(names, types);
		
		JSONObject dataSource = new JSONObject();
		dataSource.put("data", data);
		dataSource.put("schema", dataSchema);
		dataSource.put("type", "json");
		
		// The first y series is drawn as a line and the second, the curve values, as scatter
		// points.
		mSeriesTypes = new String[2];
		mSeriesTypes[0] = "line";
		mSeriesTypes[1] = "scatter";
		if (mLabelingField != null)
			mChartSettings.put("labelField", mLabelingField);
			
		return dataSource;
	}
	
	protected JSONObject getDataSourceOptionForSPChart()
	{
		// Each LineSpecification becomes one series.
		ElementSpecification[] elementSpecs =
					(ElementSpecification[]) mVisSpec.findDescendantsOfType(LineSpecification.class);
		if (null == elementSpecs)
			return null;
		
		int seriesNumber = elementSpecs.length;
		// Only four or six line elements are accepted; the empty block is the accepting branch,
		// and any other count yields null.
		if ((4 == seriesNumber) || (6 == seriesNumber))
		{;}
		else
			return null;
		
		String xSourceName = null;
		String xLabel = null;
		String[] ySourceNames = new String[seriesNumber];
		mYFieldNames = new String[seriesNumber];
		Boolean[] needsSmooth = new Boolean[seriesNumber];
		mSeriesTypes = new String[seriesNumber];
		int index = 0;
		// Every series starts as an unsmoothed line.
		for ( ; index < seriesNumber; )
		{
			needsSmooth[index] = false;
			mSeriesTypes[index++] = "line";
		}
		
		int needsSmoothCount = 0;
		boolean relabel = false;
		SourceVariableSpecification xSpec = null;
		for (index = 0; index < seriesNumber; ++index)
		{
			ElementSpecification elementSpec = elementSpecs[index];
			SourceVariableSpecification currentXSpec = (SourceVariableSpecification) elementSpec.getX();
			SourceVariableSpecification ySpec = (SourceVariableSpecification) elementSpec.getY();
			
			// take the x variable from the first element
			if (null == xSourceName)
			{
				// The x variable comes from the first element only; the x of later elements is
				// ignored.
				xSpec = currentXSpec;
				xSourceName = xSpec.getSourceName();
				xLabel = xSpec.getLabel();
				if (null == xLabel)
					xLabel = xSpec.getShortLabel();
				
				// check whether there is an element "relabel"
				RelabelSpecification[] relabelElementSpec =
					xSpec.findDescendantsOfType(RelabelSpecification.class);
				if ((null != relabelElementSpec) && (relabelElementSpec.length > 0))
					relabel = true;
			}
			
			ySourceNames[index] = ySpec.getSourceName();
			// The y column is named after the element, not after its variable's label.
			mYFieldNames[index] = elementSpec.getName();
			
			StatisticSpecification[] statisticSpecs = elementSpec.getStatistics();
			// A series is smoothed only when it has exactly one statistic and that statistic is a
			// SmoothStatisticSpecification.
			if ((null != statisticSpecs) && (statisticSpecs.length == 1) &&
			                    ((Object) (statisticSpecs[0]) instanceof SmoothStatisticSpecification))
			{
				needsSmooth[index] = true;
				++needsSmoothCount;
			}
		}
		
		mXFieldName = xLabel;
		if (null == mXFieldName)
			mXFieldName = xSourceName;
		
		HashMap<String, ArrayList<String>> map = getData();
		// At least five columns are required: x plus four y series.
		if (map.size() < 5)
			return null;	// need correct data
		
		ArrayList<String> xData = map.get(xSourceName);
		ArrayList<String> yData1 = map.get(ySourceNames[0]);
		ArrayList<String> yData2 = map.get(ySourceNames[1]);
		ArrayList<String> yData3 = map.get(ySourceNames[2]);
		ArrayList<String> yData4 = map.get(ySourceNames[3]);
		ArrayList<String> yData5 = null;
		ArrayList<String> yData6 = null;
		// The fifth and sixth series are read only for six elements, and rows include them only
		// when both columns were found.
		if (6 == seriesNumber)
		{
			yData5 = map.get(ySourceNames[4]);
			yData6 = map.get(ySourceNames[5]);
		}
		
		if ((null == xData) || (null == yData1) || (null == yData2) || (null == yData3) || (null == yData4))
			return null;
		
		if ((xData.size() != yData1.size()) || (xData.size() != yData2.size()) ||
		(xData.size() != yData3.size()) || (xData.size() != yData4.size()))
		{
			return null;
			
		}
		
		int nameAsCatLabel = 0;
		ArrayList<String> xCatLabels = null;
		String xLabelType = null;
		
			xLabelType = "double";
		
		int switchInt = (nameAsCatLabel != 0) ? 1 : 0;
		switch (switchInt)
		{
			case 0:		// using the numeric x label
				xLabelType = "double";
				break;
			
			case 1:		// use the name of cases as list of category labels
				xLabelType = "string";
				xCatLabels = getCatgoryabel(xData, xSpec);
				break;
		}
		
		// The schema holds x plus one column per series.
		int namesSize = seriesNumber + 1;
		String[] dataNames = new String[namesSize];
		String[] types = new String[namesSize];
		for (int typeIndex = 0; typeIndex < namesSize; ++typeIndex)
		{
			if (typeIndex == 0)
			{
				dataNames[0] = mXFieldName;
				types[typeIndex] = xLabelType;
			}
			else
			{
				dataNames[typeIndex] = mYFieldNames[typeIndex - 1];
				types[typeIndex] = "double";
			}
		}
		
		JSONArray data = new JSONArray();
		int rowIndex = 0;
		for ( ; rowIndex < xData.size(); ++rowIndex)
		{
			// Without smoothing, each data row maps to one JSON row; with any smoothed series,
			// each data row expands into three.
			if (0 == needsSmoothCount)
			{
				JSONArray rowData = new JSONArray();
				if (nameAsCatLabel != 0)
					rowData.add(xCatLabels.get(rowIndex));
				else
					rowData.add(getDouble(xData.get(rowIndex)));
				rowData.add(getDouble(yData1.get(rowIndex)));
				rowData.add(getDouble(yData2.get(rowIndex)));
				rowData.add(getDouble(yData3.get(rowIndex)));
				rowData.add(getDouble(yData4.get(rowIndex)));
				if ((null != yData5) && (null != yData6))
				{
					rowData.add(getDouble(yData5.get(rowIndex)));
					rowData.add(getDouble(yData6.get(rowIndex)));
				}
				data.add(rowData);
			}
			else
			{
				// the last row takes its step width from the previous interval
				int effectIndex = rowIndex;
				// The last row has no next x value, so it reuses the previous interval with
				// processEnd true. For x = 1, 2, 3 the x triples are [0.5, 1, 1.5], [1.5, 2, 2.5]
				// and, for the last row, [2.5, 3, 3.5].
				if ((rowIndex + 1) == xData.size())
					effectIndex = rowIndex - 1;
				
				ArrayList<Double> lineDataX = processDataStepCenter(getDouble(xData.get(effectIndex)),
					getDouble(xData.get(effectIndex + 1)), true, true, effectIndex != rowIndex);
				// Smoothed series repeat their value at all three x points, giving a flat step;
				// unsmoothed series have null at both edges, so only the centre point is drawn.
				ArrayList<Double> linesDataY1 = processDataStepCenter(getDouble(yData1.get(rowIndex)),
					null, false, needsSmooth[0], effectIndex != rowIndex);
				ArrayList<Double> linesDataY2 = processDataStepCenter(getDouble(yData2.get(rowIndex)),
					null, false, needsSmooth[1], effectIndex != rowIndex);
				ArrayList<Double> linesDataY3 = processDataStepCenter(getDouble(yData3.get(rowIndex)),
					null, false, needsSmooth[2], effectIndex != rowIndex);
				ArrayList<Double> linesDataY4 = processDataStepCenter(getDouble(yData4.get(rowIndex)),
					null, false, needsSmooth[3], effectIndex != rowIndex);
				ArrayList<Double> linesDataY5 = null;
				ArrayList<Double> linesDataY6 = null;
				
				if ((null != yData5) && (null != yData6))
				{
					linesDataY5 = processDataStepCenter(getDouble(yData5.get(rowIndex)),
							null, false, needsSmooth[4], effectIndex != rowIndex);
					linesDataY6 = processDataStepCenter(getDouble(yData6.get(rowIndex)),
							null, false, needsSmooth[5], effectIndex != rowIndex);
				}
				
				// Writes three rows per data row, for the left edge, the centre and the right edge
				// of the step.
				for (index = 0; index < 3; ++index)
				{
					JSONArray rowData = new JSONArray();
					
					if (0 == nameAsCatLabel)
						rowData.add(lineDataX.get(index));
					else
						rowData.add(xCatLabels.get(effectIndex));
					
					rowData.add(linesDataY1.get(index));
					rowData.add(linesDataY2.get(index));
					rowData.add(linesDataY3.get(index));
					rowData.add(linesDataY4.get(index));
					
					if ((null != linesDataY5) && (null != linesDataY6))
					{
						rowData.add(linesDataY5.get(index));
						rowData.add(linesDataY6.get(index));
					}
					
					data.add(rowData);
				}
			}
		}
		
		JSONArray dataSchema = createDataSchemaArray(dataNames, types);
		
		JSONObject dataSource = new JSONObject();
		dataSource.put("data", data);
		dataSource.put("schema", dataSchema);
		dataSource.put("type", "json");
		// Sorting is switched off so the rows keep the order built here.
		mChartSettings.put("sort", false);
		
		return dataSource;
	}

	/**
	 * With append, returns [c - h, c, c + h], where h = (end - start) / 2 and c is start, or end
	 * when processEnd is set, and an empty list if either bound is null; start 4 and end 6 give
	 * [3, 4, 5]. Without append, returns [start, start, start] when middle is set, else [null,
	 * start, null].
	 */
	private ArrayList<Double> processDataStepCenter(Double start, Double end, boolean append,
				boolean middle, boolean processEnd)
	{
		ArrayList<Double> stepXData= new ArrayList<Double>();
		
		if (append)
		{
			if ( (null != start) && (null != end))
			{
				Double halfInterval = (end - start) / 2;
				if (!processEnd)
				{
					stepXData.add(start - halfInterval);
					stepXData.add(start);
					stepXData.add(start + halfInterval);
				}
				else
				{
					stepXData.add(end - halfInterval);
					stepXData.add(end);
					stepXData.add(end + halfInterval);
				}
			}
		}
		else
		{
			if (middle)
				stepXData.add(start);
			else
				stepXData.add(null);
			
			stepXData.add(start);
			
			if (middle)
				stepXData.add(start);
			else
				stepXData.add(null);
		}
		
		return stepXData;
	}
	
	/**
	 * we use following criteria to determine whether it is model transformation chart
	 * 1. there is no PathSpecification
	 * 2. command name should be CATREG
	 */
	private boolean isTransformationChart()
	{
		boolean is = false;
		String commandName = getCommandName();
		if (commandName.equals("CATREG"))
		{
			PathSpecification[] pathSpecs = mVisSpec.findDescendantsOfType(PathSpecification.class);
			if (pathSpecs == null || pathSpecs.length == 0)
				is = true;
		}
		
		return is;
	}
	
	private void createCommonSettings()
	{
		// One empty array instance is stored under several keys.
		JSONArray array = new JSONArray();
		
		mChartSettings = new JSONObject();
		mChartSettings.put("type", "multiseries");
		mChartSettings.put("title", "");
		mChartSettings.put("subtitle", "");
		mChartSettings.put("x", "");
		mChartSettings.put("y", array);
		mChartSettings.put("multiSeriesTypes", array);
		mChartSettings.put("normalize", false);
		mChartSettings.put("smoothSwitch", false);
		mChartSettings.put("showMarker", true);
		mChartSettings.put("extraY", array);
		mChartSettings.put("extraSeriesTypes", array);
		mChartSettings.put("seriesStyle", "default");
		mChartSettings.put("gridLines", true);
	}
	
	private String getLabelingVarSourceName()
	{
		// Only the first labeling specification counts, and only when its variable is a source
		// variable; otherwise null means there is no label column.
		String name = null;
		LabelingSpecification[] labelingSpecs = mVisSpec.findDescendantsOfType( LabelingSpecification.class );
		if (labelingSpecs != null && labelingSpecs.length > 0 &&
			labelingSpecs[0].getVariable() instanceof SourceVariableSpecification)
			name = ((SourceVariableSpecification) labelingSpecs[0].getVariable()).getSourceName();
			
		return name;
	}
	
	private String processPointVariableY(ArrayList<VariableSpecification> pointVariables, String lineVarId)
	{
		// Both default to empty, so if no token differs from lineVarId, no variable id matches
		// below and an empty source name is returned.
		String curveVarId = "";
		String curveSourceName = "";
		
		// The second point variable is expected to be an expression; its tokens are split on
		// spaces and plus signs, and the first token different from the line's y id is taken as
		// the curve id. With "a + b" and lineVarId "a", the curve id is "b".
		VariableSpecification varSpec = pointVariables.get(1);
		if (varSpec instanceof ExpressionVariableSpecification)
		{
			String expression = ((ExpressionVariableSpecification) varSpec).getExpression();
			StringTokenizer tokenizer = new StringTokenizer(expression, " +");
			while (tokenizer.hasMoreTokens())
			{
				String token = tokenizer.nextToken();
				if (!token.equals(lineVarId))
				{
					curveVarId = token;
					break;
				}
			}
		}
		
		// Looks the curve id up among all variable specifications, accepting only a source
		// variable; its label becomes the name of the second y column.
		for (VariableSpecification curveVar : mVisSpec.getVariableSpecifications())
		{
			if (curveVar.getId().equals(curveVarId))
			{
				if (curveVar instanceof SourceVariableSpecification)
				{
					curveSourceName = ((SourceVariableSpecification)curveVar).getSourceName();
					mYFieldNames[1] = curveVar.getLabel();
					break;
				}
			}
		}
		
		return curveSourceName;
	}
	
	private JSONObject getDataSourceOptionForTransformationChart()
	{
		// The first point variable supplies x and the second supplies y.
		ArrayList<VariableSpecification> pointVariables = getLineXYVariables(PointSpecification.class);	// for scatter plot without lines between points
		if (pointVariables == null || pointVariables.size() < 2)
			return null;
		
		getAxisLabels();
		
		String[] labels = new String[pointVariables.size()];
		String[] sourceNames = getSourceNames(pointVariables, labels, null, true);
		
		mXFieldName = labels[0];
		
		mYFieldNames = new String[1];
		mYFieldNames[0] = labels[1];
			
		HashMap<String, ArrayList<String>> map = getData();
		ArrayList<String> dataX = map.get(sourceNames[0]);
		ArrayList<String> dataY = map.get(sourceNames[1]);
		// Rows are emitted only for the indices in this returned list.
		ArrayList<Integer> pointIndice = getNoneEmptyIndice(dataX, dataY);
		SourceVariableSpecification lineVar = getLineVariable(map, false);
		SourceVariableSpecification lineVarY = getLineVariable(map, true);
		getNoneEmptyIndice(map.get(lineVar.getSourceName()), map.get(lineVarY.getSourceName()));
		
		String[] names = new String[2];
		String[] types = new String[2];
		names[0] = mXFieldName;
		types[0] = "double";
		names[1] = mYFieldNames[0];
		types[1] = "double";
		
		JSONArray data = new JSONArray();
		for (int i = 0; i < pointIndice.size(); i++)
		{
			JSONArray rowData = new JSONArray(); 
			
			rowData.add(getDouble(dataX.get(pointIndice.get(i))));
			rowData.add(getDouble(dataY.get(pointIndice.get(i))));
			
			data.add(rowData);
		}
		
		JSONArray dataSchema = createDataSchemaArray(names, types);
		
		JSONObject dataSource = new JSONObject();
		dataSource.put("data", data);
		dataSource.put("schema", dataSchema);
		dataSource.put("type", "json");
			
		return dataSource;
	}
	
	/**
	 * Scans LineSpecification elements in order and returns the x variable, or the y variable when
	 * bYLineVar is set, of the first element whose x and y are both source variables and whose
	 * chosen column in map has at least one value; returns null if there is none.
	 */
	private SourceVariableSpecification getLineVariable(HashMap<String, ArrayList<String>> map, boolean bYLineVar)
	{
		SourceVariableSpecification sv = null;
		ElementSpecification[] elementSpecs =
			(ElementSpecification[]) mVisSpec.findDescendantsOfType(LineSpecification.class);
		if (null != elementSpecs && elementSpecs.length > 0)
		{
			int index = 0;
			for ( ; index < elementSpecs.length; ++index)
			{
				ElementSpecification elementSpec = elementSpecs[index];
				VariableSpecification xSpec = elementSpec.getX();
				VariableSpecification ySpec = elementSpec.getY();
				if ((null != xSpec) && (null != ySpec))
				{
					if (xSpec instanceof SourceVariableSpecification && ySpec instanceof SourceVariableSpecification)
					{
						if ((bYLineVar) && (0 < map.get(((SourceVariableSpecification) ySpec).getSourceName()).size()))
						{
							sv = (SourceVariableSpecification)ySpec;
							break;
						}
						else if ((!bYLineVar) && (0 < map.get(((SourceVariableSpecification) xSpec).getSourceName()).size()))
						{
							sv = (SourceVariableSpecification)xSpec;
							break;
						}
					}
				}
			}
		}
		
		return sv;
	}
}
