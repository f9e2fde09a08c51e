/*
 * Builds the chart options for a scatterplot matrix from a visualization spec and raw chart data.
 * The constructor fills a fixed block of chart settings. createChartOptions then calls
 * getDataSourceArray, which stores the color-map, label and matrix field names in instance fields
 * that createChartOptions reads right after, so the two steps must run in that order. The data
 * source is one JSON object holding row arrays and a matching schema. It is left out when the data
 * do not give exactly three numeric matrix variables.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.PointSpecification;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ScatterplotMatrixAdapter extends ChartAdapter {
	/**
	 * Created in the constructor with defaults, so it exists before createChartOptions adds title,
	 * field and mapping entries; entries put there replace the defaults, such as the empty
	 * "colorMap" and "subtitle".
	 */
	private JSONObject mChartSettings;

	/**
	 * Assigned by getDataSourceArray only after exactly three matrix variables are found; until
	 * then it stays null and "matrixFields" is written as an empty array.
	 */
	private String[] mFieldNames;
	private String mColorMapVarName = null;
	private String mLabelingVarName = null;
	//--------------------------------------------------------------------
	//   SIGNATURE
	//--------------------------------------------------------------------
	public
	ScatterplotMatrixAdapter( VisualizationSpecification pVisSpec, ByteBuffer pChartData )
	{
		super(pVisSpec, pChartData);
		createCommonSettings();
	}

	//--------------------------------------------------------------------
	//   PUBLIC
	//--------------------------------------------------------------------
	public void
	createChartOptions()
	{
		JSONArray _dataSource = getDataSourceArray();
		String _titleAndFooter[] = getTitleAndFootnote();

		// * title
		String _title = getChartTitle( "title1" );
		// Falls back to the first title/footnote entry only when the spec gives no title1; with
		// neither, the title stays whatever getChartTitle returned.
		if( _titleAndFooter.length > 0 && _title.length() == 0 )
			_title = _titleAndFooter[0];
		mChartSettings.put( "title", _title );

		// * subtitle
		String _subtitle = getChartTitle( "title2" );
		if( _subtitle.length() > 0 )
			mChartSettings.put("subtitle", _subtitle);

		// * footnote
		if( _titleAndFooter.length == 2 && _titleAndFooter[1].length() > 0 )
			mChartSettings.put("footnote", _titleAndFooter[1]);

		// * matrix names
		JSONArray _fields = new JSONArray();
		// If getDataSourceArray returned before assigning mFieldNames, it is still null and no
		// field is added.
		for( int i = 0; mFieldNames != null && i < mFieldNames.length; i++ )
			_fields.add( mFieldNames[i] );
		// These fields hold what the getDataSourceArray call above just found, even when that call
		// later returned null, because both are set before any early return.
		if( mColorMapVarName != null )
			mChartSettings.put("colorMap", mColorMapVarName);
		if( mLabelingVarName != null ) {
			mChartSettings.put("labelField", mLabelingVarName);
			mChartSettings.put("showLabel", true);
		}

		mChartSettings.put("matrixFields", _fields );

		// * chart options
		addChartOptions( "chartSettings", mChartSettings );
		// * data source
		if( _dataSource != null )
			addChartOptions( "dataSource", _dataSource );
		// * aggregated data
		addChartOptions( "isAggregatedData", new Boolean(true) );



	}

	protected JSONArray
	getDataSourceArray()
	{
		// Single-slot arrays act as out-parameters: after the call, the first slot's source name
		// becomes the label field and the second slot's becomes the color-map field, and an empty
		// slot leaves that role unset.
		SourceVariableSpecification vars1[] = new SourceVariableSpecification[1];
		SourceVariableSpecification vars2[] = new SourceVariableSpecification[1];
		getXYVariablesFromPointOrPath(PointSpecification.class, vars1, vars2, null, 0);
		mColorMapVarName = null;
		mLabelingVarName = null;
		if( vars2[0] != null )
			mColorMapVarName = vars2[0].getSourceName();
		if( vars1[0] != null )
			mLabelingVarName = vars1[0].getSourceName();

		// the matrix contains all vars mentioned in the spec except the varname used for
		// color mapping and labeling
		ArrayList<VariableSpecification> matrixVars = new ArrayList<VariableSpecification>();
		// Collects the spec's source variables other than those used for color mapping or
		// labeling; exactly three must remain, so a spec with two or four matrix variables yields
		// no data source.
		for( VariableSpecification var : mVisSpec.getVariableSpecifications() ) {
			if( var instanceof SourceVariableSpecification ) {
				String name = ((SourceVariableSpecification)var).getSourceName();
				if( mColorMapVarName == null || mColorMapVarName != name )
					if( mLabelingVarName == null || mLabelingVarName != name ) {
						matrixVars.add( var );
					}
			}
		}

		// only 3 variables are supported
		if( matrixVars.size() != 3 )
			return null;

		String posFieldNames[] = new String[matrixVars.size()];
		mFieldNames = getSourceNames( matrixVars, posFieldNames, null, true );

		// get data
		HashMap<String, ArrayList<String>> data = getData();
		if( data == null || data.size() == 0 )
			return null;

		// check for matched number of data
		Set<String> addedVars = data.keySet();
		// Rejects data holding fewer columns than matrix fields before any column is looked up by
		// name.
		if( addedVars.size() < mFieldNames.length )
			return null;

		ArrayList<String> x = null;
		ArrayList<String> y = null;
		ArrayList<String> z = null;
		ArrayList<String> label = null;
		ArrayList<String> color = null;
		// * find vars referred in the viz spec
		for( String var : addedVars ) {
			// The else-if chain gives matrix fields priority, so a column whose name matches a
			// matrix field is never also taken as the label or color column.
			if( var.equals(mFieldNames[0]) ) {
				x = data.get( var );
			} else if( var.equals(mFieldNames[1]) ) {
				y = data.get( var );
			} else if( var.equals(mFieldNames[2]) ) {
				z = data.get( var );
			} else if( mLabelingVarName != null &&
					 var.equals(mLabelingVarName) ) {
				label = data.get( var );
			} else if( mColorMapVarName != null &&
					 var.equals(mColorMapVarName) ) {
				color = data.get( var );
			}
		}

		// All three matrix columns must exist and have equal length; the label and color column
		// lengths are not compared here.
		if( x == null || y == null || z == null ||
			x.size() != y.size() || y.size() != z.size() )
			return null;

		// * create json data array
		JSONArray rowsData =  new JSONArray();
		// Each row holds the three rescaled values, then the color value if a color field is set,
		// then the label value; with both set a row has five entries, in the same order as the
		// schema built below.
		for( int i = 0 ; i < x.size(); i++ ) {
			JSONArray row = new JSONArray();
			row.add( adjustValue(getDouble(x.get(i)).doubleValue()));
			row.add( adjustValue(getDouble(y.get(i)).doubleValue()));
			row.add( adjustValue(getDouble(z.get(i)).doubleValue()));
			if( mColorMapVarName != null ) {
				row.add( color.get(i) );
			}
			if( mLabelingVarName != null ) {
				row.add( label.get(i) );
			}
			rowsData.add(row);
		}

		JSONArray schema =  new JSONArray();
		for( int i = 0; i < posFieldNames.length; i++ ) {
			// Replaces the stored field names with the entries of posFieldNames, so "matrixFields"
			// later lists the same names as the schema fields.
			mFieldNames[i] = posFieldNames[i];
			JSONObject field = new JSONObject();
			field.put( "name", posFieldNames[i] );
			field.put( "type", "double" );
			field.put( "measurement", "continuous" );
			schema.add( field );
		}
		if( mColorMapVarName != null ) {
			JSONObject field = new JSONObject();
			field.put( "name", mColorMapVarName );
			field.put( "type", "string" );
			schema.add( field );
		}
		if( mLabelingVarName != null ) {
			JSONObject field = new JSONObject();
			field.put( "name", mLabelingVarName );
			field.put( "type", "string" );
			schema.add( field );
		}

		JSONArray ret = new JSONArray();
		JSONObject dataSourceObj = new JSONObject();
		dataSourceObj.put( "data", rowsData );
		dataSourceObj.put( "schema", schema );
		dataSourceObj.put( "type", "json" );
		ret.add( dataSourceObj );
		return ret;
	}

	private double
	adjustValue(double val)
	{
		// Maps values linearly into a slightly compressed range: 0 becomes 0.05, 1 stays 1.0, and
		// 10 becomes 9.55.
		return 0.95* val + 0.05;
	}

	public ChartType
	getChartType()
	{
		return ChartType.SCATTER_MATRIX;
	}

	public boolean
	verifyViZmlChart(){
		// TODO: check datasource , axis, filters, etc
		return true;
	}
	//--------------------------------------------------------------------
	//   PRIVATE
	//--------------------------------------------------------------------
	private void
	createCommonSettings()
	{
		// Fixed defaults for every scatterplot matrix; "subtitle" and "colorMap" start empty and
		// change only when createChartOptions finds values for them.
		mChartSettings = new JSONObject();
		mChartSettings.put( "type", "matrixscatter" );
		mChartSettings.put("subtitle", "");
		mChartSettings.put( "colorMap", "");

		// 6 chart options
		mChartSettings.put("showCorrelation", false);
		mChartSettings.put("showKDE", false); // (kernel density estimate)
		mChartSettings.put("gradientBubble", true);
		mChartSettings.put("bubbleSize", 4);
		mChartSettings.put("showValueLabels", false);
		mChartSettings.put("globalTitleEnabled", false);

		// 3 control options
		mChartSettings.put( "showToolbox", true);
		mChartSettings.put( "showARIA", true);
		mChartSettings.put("gridLines", false);

		// 4 axis settings
		mChartSettings.put( "xAxisOnZero", true );
		mChartSettings.put( "yAxisOnZero", true );
		mChartSettings.put("zoomSlider", false);
		mChartSettings.put("yAxisNameLocation", "middle");

	}
}
