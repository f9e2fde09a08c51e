/*
 * Turns the JSON description of one chart, held in visualizationJSON, into Brunel command text and
 * Brunel datasets for a line of observed values, plus a layer of forecast points when the JSON
 * carries x2Values. getCommandSyntax first rebuilds the column fields from the JSON and then
 * composes the command. In forecast mode it names two datasets with a per-instance UUID suffix,
 * getDataset returns null and needCache returns true. getBrunelBuilderUsingCache then puts both
 * datasets into a static cache shared by all instances under those names, builds the chart, and
 * removes them again while holding the cache's lock.
 */
package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.ArrayList;
import java.util.UUID;

import org.brunel.action.Action;
import org.brunel.build.VisualizationBuilder;
import org.brunel.build.util.BuilderOptions;
import org.brunel.build.util.DataCache;
import org.brunel.build.util.SimpleCache;
import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;
import org.brunel.model.VisItem;

/**
 * Class that generates the line chart visualization of both observed and predicted values
 */
public class ObservedAndPredictedJSGenerator extends BrunelGenerator {

	// cache holds the datasets for the viz so shared instance to enable simultaneous requests
	private static final SimpleCache cache = new SimpleCache();
	/**
	 * Columns for the line layer: x, y and an optional legend, rebuilt on each createBrunelFields
	 * call.
	 */
	private Field[] mLineFields;
	/**
	 * Columns for the forecast point layer; set only when x2Values is present, otherwise left as
	 * it was.
	 */
	private Field[] mPointFields;
	
	private static String mDatasetLineRoot = "DatasetLines";
	/**
	 * Cache key for the line dataset, built from the root plus the UUID suffix and set only in
	 * forecast mode.
	 */
	private String mDatasetLines;
	private static String mDatasetPointRoot = "DatasetPoints";
	private String mDatasetPoints;
	private static String mDatasetCIRoot = "DatasetCI";
	private String mDatasetCI;

	/**
	 * Return the Brunel visualization syntax based on data from the SPV
	 */
	@Override
    public String getCommandSyntax() {
		String commandSyntax = "";
		
		boolean hasForecastValeus = hasForecastValues();

		// Must run before any dataset is made, because getDataset and getBrunelBuilderUsingCache
		// read the field arrays filled here.
		createBrunelFields();

		// With xAxisName "time" and yAxisName "observed" this gives "line x(time:linear)
		// y(observed:linear) ".
		commandSyntax = "line x(" + getXAxisName() + ":linear) y(" + getYAxisName() + ":linear) ";
		
		String legendName = getLegendAxisName();
	    // Series are coloured only when a non-empty legend name exists; otherwise one uncoloured
	    // line is drawn.
	    if (null != legendName && legendName.length() > 0) {
	    	commandSyntax += "color(" + legendName + ") ";
	    }
		commandSyntax += getTooltipString();
		
		// add interactions
		commandSyntax += " interaction(call:'BrunelD3.crosshairs':mouseover) ";

		// Labels go inside single quotes, so toAxisTitle replaces any apostrophe to keep the
		// quoting intact.
		commandSyntax += " axes(x:'" + toAxisTitle(getXFieldLabel()) + "':grid, y:'" + toAxisTitle(getYFieldLabel()) + "':grid) ";

		commandSyntax += "style('.inner {stroke-width:1px} " + getAxisLayoutSyntax() + "') ";

		// In forecast mode two layers are joined with "+", and each reads its named dataset from
		// the cache instead of the default dataset.
		if (hasForecastValeus) {
			
			String uid = "";
			// An existing mUUID is reused, so the dataset names here match the identifiers built
			// later from the same UUID.
			if (mUUID == null) {
				mUUID = UUID.randomUUID();
			}
			// A UUID such as "1234-ab" becomes "_1234_ab", giving the key "DatasetLines_1234_ab".
			uid = "_" + mUUID.toString().replaceAll("-", "_");

			mDatasetLines = mDatasetLineRoot + uid;
			commandSyntax += "data('" + mDatasetLines + "') ";
			
			commandSyntax += " + point x(" + getX2AxisName() + ":linear) y(" + getY2AxisName() + ":linear) ";
	        commandSyntax += getTooltipString();

	     // add interactions
			commandSyntax += " interaction(call:'BrunelD3.crosshairs':mouseover) ";
			
			mDatasetPoints = mDatasetPointRoot + uid;
			commandSyntax += "data('" + mDatasetPoints + "') ";
			
			mDatasetCI = mDatasetCIRoot + uid;
		}
		
		return commandSyntax;
	}

	/**
	 * Get the dataset for the visualization
	 */
	@Override
    public Dataset getDataset() {
		// In forecast mode the data comes from the cache through the data('...') clauses, so no
		// single default dataset is returned.
		if (hasForecastValues()) {
			return null;
		}
		return Dataset.make(mLineFields);
	}

	private String getXAxisName() {
		return (String) this.visualizationJSON.get("xAxisName");
	}

	private String getX2AxisName() {
		return (String) this.visualizationJSON.get("x2AxisName");
	}

	public String getXFieldLabel() {
		return (String) this.visualizationJSON.get("xAxisLabel");
	}

	private String getYAxisName() {
		return (String) this.visualizationJSON.get("yAxisName");
	}

	private String getY2AxisName() {
		return (String) this.visualizationJSON.get("y2AxisName");
	}

	public String getYFieldLabel() {
		return (String) this.visualizationJSON.get("yAxisLabel");
	}

	private String getLegendAxisName() {
		return (String) this.visualizationJSON.get("legendAxisName");
	}

	private String getCILowAxisName() {
		return (String) this.visualizationJSON.get("ciLow");
	}

	private String getCIHighAxisName() {
		return (String) this.visualizationJSON.get("ciHigh");
	}

	/**
	 * The presence of x2Values alone selects forecast mode; y2Values and the other forecast keys
	 * are read without a check.
	 */
	private boolean hasForecastValues() {
		if (null != this.visualizationJSON.get("x2Values"))
			return true;
		return false;
	}

	@Override
    protected boolean needZoomControls() {
        return true;
    }

	private String getTooltipString() {
        return "tooltip(#all)";
    }

	private static String toAxisTitle(String label) {
		if (label == null) {
			return "";
		}
		// For example, "Year's value" becomes "YEAR’S VALUE".
		return label.toUpperCase().replace('\'', '\u2019');
	}

	@Override
    public Integer getHeightAdjust() {
		return 0;
	}

	@Override
    public Integer getWidthAdjust() {
		return 0;
	}

	@Override
    public boolean preserveAspectRatio() {
		return false;
	}

	@Override
    public RESIZE_TYPE resizableType() {
		return RESIZE_TYPE.RESIZE_BOTH;
	}

	
	@Override
    public String getInteractionChartId() {
		return (String) this.visualizationJSON.get("itemId");
	}

	@Override
	public String getTitle() {
		return (String) this.visualizationJSON.get("title");
	}

	@Override
	protected VisualizationBuilder getBrunelBuilderUsingCache() {
		// The command has to be built first, because building it fills the field arrays, the
		// dataset keys and mUUID that are used below.
		String command = getCommandSyntax();
		if (mUUID == null) {
			mUUID = UUID.randomUUID();
		}
		String mvUUID = "_" + mUUID.toString().replace('-','_');
		String brunelVizName = "visualization"+getInteractionChartId() + mvUUID;
		BuilderOptions options = new BuilderOptions();
	    options.version = "2.6";
		options.accessibleContent = true;
		options.controlsIdentifier = "ObservedAndPredicted" + mvUUID + "_control";
		options.visIdentifier = brunelVizName;
		options.className = options.className + "ObservedAndPredicted" + mvUUID;
		options.dataName = "tableObservedAndPredictedChart" + mvUUID + "_%d";
		options.visObject = "vObservedAndPredictedChart" + mvUUID;
		VisualizationBuilder builder = VisualizationBuilder.make(options);
		// Points the build process at the static cache so that it can find the datasets stored
		// below by name.
		DataCache.useCache(cache); // share the cache with the build process

		Dataset datasetLine = Dataset.make(mLineFields);
		Dataset datasetPoint = Dataset.make(mPointFields);
		
		// Storing, parsing, building and removing all happen under one lock on the shared cache,
		// so the datasets exist only for the length of this build and other threads locking the
		// cache wait their turn.
		synchronized (cache) {
			cache.store(mDatasetLines, datasetLine);
			cache.store(mDatasetPoints, datasetPoint);

			Action action = Action.parse(command);
			VisItem vis = action.apply();
			
			
			builder.build(vis, getWidth(), getHeight());
			// Removing the entries after the build stops the static cache from keeping every
			// request's datasets.
			cache.remove(mDatasetLines);
			cache.remove(mDatasetPoints);
		}
		return builder;
	}

	private void createBrunelFields() {
		ArrayList<Field> lineFields = new ArrayList<Field>();
		
		// first line values
		JSONArray xValuesJSONArray = (JSONArray) this.visualizationJSON.get("xValues");
		String[] xValueArrayStr = DataHelper.jsonArrayToStringValuesArray(xValuesJSONArray);
		// The x values are kept as strings, not doubles, while the y column is numeric.
		Field xField = Fields.makeColumnField(getXAxisName(), getXFieldLabel(), xValueArrayStr);
		lineFields.add(xField);

		JSONArray yValuesJSONArray = (JSONArray) this.visualizationJSON.get("yValues");
		Double[] yValuesArray = DataHelper.jsonArrayToDoubleValuesArray(yValuesJSONArray);
		Field yField = Fields.makeColumnField(getYAxisName(), getYFieldLabel(), yValuesArray);
		lineFields.add(yField);

		// if there is a legend then add those values as a field
		JSONArray legendValuesJSONArray = (JSONArray) this.visualizationJSON.get("legendValues");
		if (null != legendValuesJSONArray) {
			String[] legendValuesArray = DataHelper.jsonArrayToStringValuesArray(legendValuesJSONArray);
			Field legendField = Fields.makeColumnField(getLegendAxisName(), "", legendValuesArray);
			lineFields.add(legendField);
		}

		mLineFields = new Field[lineFields.size()];
		// The list is copied into the array field sized exactly to the two or three columns
		// collected.
		lineFields.toArray(mLineFields);
		
		// Point fields are built only in forecast mode; their column names come from x2AxisName
		// and y2AxisName.
		if (hasForecastValues()) {
			ArrayList<Field> pointFields = new ArrayList<Field>();

			// point values
			JSONArray x2ValuesJSONArray = (JSONArray) this.visualizationJSON.get("x2Values");
			String[] x2ValueArrayStr = DataHelper.jsonArrayToStringValuesArray(x2ValuesJSONArray);
			Field x2Field = Fields.makeColumnField(getX2AxisName(), "", x2ValueArrayStr);
			pointFields.add(x2Field);

			JSONArray y2ValuesJSONArray = (JSONArray) this.visualizationJSON.get("y2Values");
			Double[] y2ValuesArray = DataHelper.jsonArrayToDoubleValuesArray(y2ValuesJSONArray);
			Field y2Field = Fields.makeColumnField(getY2AxisName(), "", y2ValuesArray);
			pointFields.add(y2Field);

			mPointFields = new Field[pointFields.size()];
			pointFields.toArray(mPointFields);
			
		}
	}

	@Override
	protected boolean needCache() {
		// The cache path is chosen only in forecast mode, matching getDataset returning null in
		// that case.
		if (hasForecastValues()) {
			return true;
		}
		return false;
	}
}
