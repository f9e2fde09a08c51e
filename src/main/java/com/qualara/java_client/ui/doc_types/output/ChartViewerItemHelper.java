/*
 * Answers questions about a chart in the viewer by reading its visualization specification tree
 * and its serialized data buffer. A viewer item is resolved to a ChartItem; its Visualization
 * comes from the shared VizCache and its raw rows come from getVDPData through VizDataProcessor.
 * Role strings such as "x", "y", "z", "split", "yLOW" and "yHIGH" are mapped to source variable
 * names in the spec, and those names select data columns, display-format relabel rules and axis or
 * legend parts. getGraphicChartType sorts a chart into a ChartType through a fixed order of
 * structural tests. Other methods return titles, category tick orders, fit-line methods and
 * cumulative sums or percents. All members are static; the date parsers are shared across calls.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.officeopenxml.excel2007.MGOWriterHelper;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.Row;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.picking.InformationProcessor;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.Attribute;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.SpecificationChangeEvent;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.AestheticSpecification;
import com.qualara.vis.specification.aesthetic.ColorAestheticSpecification;
import com.qualara.vis.specification.aesthetic.DashAestheticSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.aesthetic.PatternAestheticSpecification;
import com.qualara.vis.specification.aesthetic.ShapeAestheticSpecification;
import com.qualara.vis.specification.aesthetic.SizeAestheticSpecification;
import com.qualara.vis.specification.aesthetic.StyleAestheticSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.axis.MinorTicksSpecification;
import com.qualara.vis.specification.coordinate.CoordinateTransformSpecification;
import com.qualara.vis.specification.coordinate.CoordinatesSpecification;
import com.qualara.vis.specification.coordinate.PolarTransformSpecification;
import com.qualara.vis.specification.data.ExpressionVariableSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.dimension.DimensionSpecification;
import com.qualara.vis.specification.element.AreaSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.element.PointSpecification;
import com.qualara.vis.specification.element.PositionModifierType;
import com.qualara.vis.specification.element.SchemaSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.legend.LegendSpecification;
import com.qualara.vis.specification.legend.LegendTargetSpecification;
import com.qualara.vis.specification.statistic.BinStatisticSpecification;
import com.qualara.vis.specification.statistic.RegionStatisticSpecification;
import com.qualara.vis.specification.statistic.SmoothMethodType;
import com.qualara.vis.specification.statistic.SmoothStatisticSpecification;
import com.qualara.vis.specification.statistic.StatisticSpecification;
import com.qualara.vis.specification.statistic.SummaryBaseType;
import com.qualara.vis.specification.statistic.SummaryStatisticSpecification;
import com.qualara.vis.specification.statistic.SummaryType;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This class provides helper methods to query charts
 */
public class ChartViewerItemHelper {
	private static DateFormat isoFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
	/**
	 * Shared parsers picked by getDateFormat from the shape of a tick string: a 'T' selects
	 * date-time, a '-' selects date only, and a ':' selects time only.
	 */
	private static DateFormat isoDateTimeFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
	private static DateFormat isoDateFormatter = new SimpleDateFormat("yyyy-MM-dd");
	private static DateFormat isoTimeFormatter = new SimpleDateFormat("HH:mm:ss.SSS");

	/**
	 * Codes returned by getVariableExpressionType for an element's x variable: NONE for anything
	 * but an expression, OVERLAY when the expression has a '+' after its first character, and
	 * SPLOM when it also has a '/' after its first character.
	 */
	private static final int EXPRESSION_NONE = 0;
	private static final int EXPRESSION_OVERLAY = 1;
	private static final int EXPRESSION_SPLOM = 2;
	
	/**
	 * Returns null rather than ChartType.Other when the item yields no spec, so callers can tell a
	 * non-chart item from a chart that could not be classified.
	 */
	public static ChartType getGraphicChartType(ViewerItem viewerItem)
	{
		ChartType result = null;
		VisualizationSpecification vizSpec = getVisSpecFromViewerItem(viewerItem);
		if (vizSpec != null)
			result = getGraphicChartType(vizSpec);
		return result;
	}
	
	/**
	 * Only ChartViewerItem instances give a spec; the core item is cast to ChartItem and its
	 * Visualization is looked up in the shared VizCache, so any other viewer item gives null.
	 */
	protected static VisualizationSpecification getVisSpecFromViewerItem(ViewerItem viewerItem) {
		VisualizationSpecification spec = null;
		Visualization viz = null;
		if (viewerItem instanceof ChartViewerItem) {
			ChartItem chartItem = (ChartItem)((ChartViewerItem) viewerItem).getCoreItem();
			viz = VizCache.getCache().getVisualization(chartItem);
			spec = viz.getSpecification();
		}
		return spec;
	}

	/**
	 * The buffer holds the chart's serialized data sources; callers pass it to
	 * VizDataProcessor.readDataSources. It is null for non-chart items, which makes callers skip
	 * the data read.
	 */
	private static ByteBuffer getVizByteBufferFromViewerItem(ViewerItem viewerItem) {
		ByteBuffer vizByteBufferCopy = null;
		if (viewerItem instanceof ChartViewerItem) {
			ChartItem chartItem = (ChartItem)((ChartViewerItem) viewerItem).getCoreItem();
			vizByteBufferCopy = chartItem.getVDPData();
		}
		return vizByteBufferCopy;
	}
	
	private static ChartItem getChartItemFromViewerItem(ViewerItem viewerItem) {
		ChartItem chartItem = null;
		if (viewerItem instanceof ChartViewerItem)
			chartItem = (ChartItem)((ChartViewerItem) viewerItem).getCoreItem();
		return chartItem;
	}


	/**
	 * mID is the variable name
	 * mValues is the variable values
	 *
	 */
	public static class RoleInfo {
		String mID;
		ArrayList<String> mValues;
		/**
		 * Maps a raw data value to its display label. It holds only pairs whose label differs from
		 * the value, and it stays null when getAxisValues runs with setUpLabels false.
		 */
		HashMap<String,String>  mIdToLabelMap;
		/**
		 * Tick values in axis or legend order as given by getCategoryList; null when no axis or
		 * legend could be found for the role.
		 */
		ArrayList<String> mCategoryOrder;
		public RoleInfo(String id, ArrayList<String> values, ArrayList<String> categoryOrder, HashMap<String,String>  idToLabelMap)
		{
			mID = id;
			mValues = values;
			mIdToLabelMap = idToLabelMap;
			mCategoryOrder = categoryOrder;
		}
		public String getID() { return mID; }
		public ArrayList<String> getValues() { return mValues; }

		public HashMap<String, String> getIdToLabelMap() {
			return mIdToLabelMap;
		}

		public void setIdToLabelMap(HashMap<String, String> idToLabelMap) {
			this.mIdToLabelMap = idToLabelMap;
		}

		public ArrayList<String> getCategoryOrder() {
			return mCategoryOrder;
		}

		public void setCategoryOrder(ArrayList<String> categoryOrder) {
			this.mCategoryOrder = categoryOrder;
		}
	}


	/**
	 * Builds the id-to-label map as well as the values.
	 */
	public static RoleInfo getAxisValues(ViewerItem viewerItem, ChartType chartType, String role) {
		return getAxisValues(viewerItem, chartType, role, true);
	}

	/**
	 * Resolves the role to a source column name, then reads that column from every row of every
	 * data source in the chart's buffer, keeping data order and duplicates. With several sources,
	 * values from each are appended to one list, and the label map and category order are rebuilt
	 * from the whole list on each pass. A VisualizationException is printed and the values
	 * collected so far are returned; the RoleInfo id is the source name, which is null if the role
	 * maps to nothing.
	 */
	public static RoleInfo getAxisValues(ViewerItem viewerItem, ChartType chartType, String role, boolean setUpLabels) {
		ArrayList<String> values = new ArrayList<String>();
		HashMap<String, String> idToLabelMap = null;
		ArrayList<String> categoryOrder = null;
		String sourceName = null;
		try {
			ByteBuffer vizByteBufferCopy = getVizByteBufferFromViewerItem(viewerItem);
			ChartItem chartItem = getChartItemFromViewerItem(viewerItem);
			Visualization viz = VizCache.getCache().getVisualization(chartItem);
			VisualizationSpecification spec = viz.getSpecification();
			// All three parts are needed: the buffer supplies the rows, the chart item supplies
			// the cache key, and the spec supplies the role mapping and the date setup.
			if (vizByteBufferCopy != null && chartItem != null && spec != null) {
				VizDataProcessor vizDataProcessor = new VizDataProcessor();
				int sourceCount = vizDataProcessor.readDataSources(vizByteBufferCopy);
				if (sourceCount > 0) {
					for (Iterator<VizDataSource> sources = vizDataProcessor.getSources().iterator(); sources.hasNext();) {
						VizDataSource vds = sources.next();
						// The source is bound to the visualization and its date variables are set
						// up from the spec before the row iterator is created, so both are in
						// effect for the rows read below.
						vds.setVisualization(viz);
						vds.setupDateVariables(spec);
						String[] roleNames = vds.getVariables();
						sytemOutRoleNames(roleNames);
						sourceName = getSourceNameForRole(spec, role);
						if (sourceName != null) {
							// A null argument iterates every row of this source, and the column
							// named by sourceName is read as a string for each row.
							Iterator vdsDataIter = vds.iterator(null);
							while (vdsDataIter.hasNext()) {
								Row row = (Row)vdsDataIter.next();
								Object obj =row.getString(sourceName);
								values.add((String)obj);
							}

							// Labels come from the relabel rules of the variable's display format.
							// The category order from the axis or legend ticks is merged in
							// afterwards, so tick values that occur in no data row also get
							// labels; when setUpLabels is false the map is null and the merge does
							// nothing.
							if(setUpLabels)
								idToLabelMap = createIDToLabelMap(viewerItem, sourceName, values);
							categoryOrder = getCategoryList(viewerItem, role);
							updateIDtoLabelMap(viewerItem, sourceName, idToLabelMap, categoryOrder);
						}
					}
				}
			}
		}
		catch (VisualizationException ex) {
			ex.printStackTrace();
		}

		return new RoleInfo(sourceName, values, categoryOrder, idToLabelMap);
	}

	/**
	 * updates the mIdToLabelMap with the contents in values. values is in the right order *
	 * @param viewerItem
	 * @param sourceName
	 * @param idToLabelMap
	 * @param values
	 */
	private static void updateIDtoLabelMap(ViewerItem viewerItem, String sourceName, HashMap<String, String> idToLabelMap, ArrayList<String> values){

		//get the real labels in the right order
		List<String> realLabels = getLabelsForValuesGivenRoleName(viewerItem, values, sourceName);
		// Index i of realLabels matches index i of values, because getLabelsForValuesGivenRoleName
		// relabels element by element and keeps the order. Nothing is done when the map was not
		// built or there is no category order.
		if(realLabels != null && idToLabelMap != null) {
			for (int i = 0; i < values.size(); i++) {

				String key = values.get(i);
				String realLabel = realLabels.get(i);

				//if id and label are the same, do not add to map
				if (key != null && realLabel != null && !areEqual(key, realLabel))
					if (idToLabelMap.get(key) == null)
						idToLabelMap.put(key, realLabel);  //if the same key, just keep the one added first.  it is the right order.

			}
		}

	}

	/*
	 * Creates a map that takes the values from a role and correlates them to the labels for the values.
	 * Values without a label that differs from the value are left out.
	 */
	private static HashMap<String, String> createIDToLabelMap(ViewerItem viewerItem, String sourceName, ArrayList<String> values) {
		// Builds a fresh map from the row values and the labels their relabel rules produce.
		HashMap<String, String> idToLabelMap = new HashMap<String, String>();

		//get the real labels
		List<String> realLabels = getLabelsForValuesGivenRoleName(viewerItem, values, sourceName);

		// Example: values ["1","2","3"] with a single rule 1→"Low" produce labels ["Low","2","3"],
		// so the map is {"1":"Low"}. Because areEqual compares numbers by value, a rule 2→"2.0"
		// adds nothing. A repeated value maps to the same label each time, so duplicates do not
		// change the result.
		for (int i = 0; i < values.size(); i++) {

			String key = values.get(i);
			String realLabel = null;
			if(realLabels != null)
				realLabel = realLabels.get(i);
			if ((key != null) && (realLabel != null) && !areEqual(key, realLabel))
				idToLabelMap.put(key, realLabel);
		}
		return idToLabelMap;
	}


    /*
	 * Gets the labels for the values associated with the passed in role.
	 */
	public static ArrayList<String> getLabelsForValuesGivenRole(ViewerItem viewerItem, ArrayList<String> values, String role) {

		// Turns the role into its source column name first; an unknown role gives a null name,
		// which matches no format spec, so the values come back unchanged.
		VisualizationSpecification spec = getVisSpecFromViewerItem(viewerItem);
		String sourceName = getSourceNameForRole(spec, role);

		return getLabelsForValuesGivenRoleName(viewerItem, values, sourceName);
	}

	/*
	 * Gets the labels for the values associated with the passed in source name.
	 */
	public static ArrayList<String> getLabelsForValuesGivenRoleName(ViewerItem viewerItem, ArrayList<String> values, String roleName) {

		// A null or empty input is returned as it is, and so is the input for a non-chart item.
		// Otherwise the result is a new list of the same size and order, so the caller's list is
		// never modified.
		if(values != null && values.size() > 0) {
			ByteBuffer vizByteBufferCopy = getVizByteBufferFromViewerItem(viewerItem);
			ChartItem chartItem = getChartItemFromViewerItem(viewerItem);

			VisualizationSpecification spec = getVisSpecFromViewerItem(viewerItem);
			if(vizByteBufferCopy != null && chartItem != null && spec != null) {
				String[] stringsToRelabel = values.toArray(new String[values.size()]);
				String[] relabeledStrings = getRelabeledValues(spec, roleName, stringsToRelabel);

				//now repackage in the array into the array list
				values = new ArrayList<String>();
				for(String strLabel:relabeledStrings)
					values.add(strLabel);
			}
		}
		return values;
	}

	/**
	 * Returns the dataset columnName used for a specified role in the specified vizobj
	 *
	 * @return the source name, or null if none is found
	 */
	protected static String getAxisColumnName(ViewerItem viewerItem, ChartType chartType, String role) {

		String sourceName = null;
		ByteBuffer vizByteBufferCopy = getVizByteBufferFromViewerItem(viewerItem);
		if (vizByteBufferCopy != null) {
			VizDataProcessor vizDataProcessor = new VizDataProcessor();
			int sourceCount = vizDataProcessor.readDataSources(vizByteBufferCopy);
			if (sourceCount > 0) {
				// The loop does not read the sources themselves. The name comes from the spec, so
				// the result is the same for any positive source count and null when the buffer
				// holds no sources.
				for (Iterator<VizDataSource> sources = vizDataProcessor.getSources()
						.iterator(); sources.hasNext();) {
					sources.next();
					sourceName = getSourceNameForRole(viewerItem, role);
				}
			}
		}
		return sourceName;
	}

	public static String getSourceNameForRole(ViewerItem viewerItem, String role) {
		VisualizationSpecification spec = getVisSpecFromViewerItem(viewerItem);
		return getSourceNameForRole(spec, role);
	}
	
	/**
	 * With "split" it returns the source name of the first aesthetic on the first element whose
	 * variable is a plain source variable. With "yLOW" or "yHIGH" it derives a name from the y
	 * source: a y name starting with "#" gives "#LOW" or "#HIGH", and otherwise a suffix is
	 * appended, so y source "sales" gives "sales_HIGH" for "yHIGH". Every other role goes through
	 * getSourceName, which knows only x, y and z, and a null role gives null.
	 */
	public static String getSourceNameForRole(VisualizationSpecification spec, String role) {
		String varName = null;
		ElementSpecification elementSpecToUse = (ElementSpecification)getFirstSpecByClass(spec, null, ElementSpecification.class);
		if (role == null) return null;
		
		if (role.equals("split")) {
			AestheticSpecification[] aesSpecs = elementSpecToUse.getAestheticSpecifications();
			if ((aesSpecs != null) && (aesSpecs.length > 0)) {
				
				for (AestheticSpecification aes : aesSpecs) {
					VariableSpecification vSpec = aes.getVariable();
					if (vSpec instanceof SourceVariableSpecification)
						return ((SourceVariableSpecification)vSpec).getSourceName();
				}	
			}
		} else if (role.equals("yLOW") || role.equals("yHIGH")) {
			String compId =  getSourceName(elementSpecToUse, "y");
			if (compId == null) return null;
			if (compId.startsWith("#"))
				varName = role.equals("yLOW") ? "#LOW" : "#HIGH";
			else
				varName = compId + (role.equals("yLOW") ? "_LOW" : "_HIGH");
			return varName;
		} else {
			//x|y|z
			varName = getSourceName(elementSpecToUse, role);
		}
		return varName;
		
	}
	
	private static void sytemOutRoleNames(String[] names) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < names.length; i++) {
			buf.append(names[i]);
			buf.append(";");
		}
	}
	
	/**
	 * Works like getSourceName but returns the variable spec itself, which getCategoryList uses to
	 * map legend ticks back to raw values. For "split" it keeps the variable of the last
	 * non-labeling aesthetic, whereas getSourceNameForRole takes the first source variable. The
	 * result is null when the chosen variable is not a source variable.
	 */
	private static SourceVariableSpecification getSourceVarSpec(VisualizationSpecification spec, String role) {
		SourceVariableSpecification retVal = null;
		VariableSpecification vSpec = null;
		ElementSpecification elementSpecToUse = (ElementSpecification)getFirstSpecByClass(spec, null, ElementSpecification.class);
		if (role.equals("split")) {
			AestheticSpecification[] aesSpecs = elementSpecToUse.getAestheticSpecifications();
			if ((aesSpecs != null) && (aesSpecs.length > 0)) {
				
				for (AestheticSpecification aes : aesSpecs) {
					// Casting to Object removes the compile-time type-compatibility check that
					// instanceof would otherwise apply.
					if ((Object) aes instanceof LabelingSpecification) continue;
					vSpec = aes.getVariable();
				}	
			}
		} else {
			// For x and z, a cluster variable on the matching dimension of the first coordinate
			// system is used before the element's own x or z. With no graph, no coordinates or no
			// such dimension, vSpec stays null.
			if (("x".equals(role)) || "z".equals(role)) {
				GraphSpecification gSpec = elementSpecToUse.findAncestorOfType(GraphSpecification.class);
				if (gSpec != null) {
					CoordinatesSpecification[] cds = gSpec.getCoordinatesSpecifications();
					if ((cds != null) && (cds.length > 0)) {
						DimensionSpecification dim = getDimensionSpecByRole(cds[0], role);
						if (dim != null) {
							VariableSpecification varSpec = dim.getClusterVariable();
							if (varSpec != null)
								vSpec = varSpec;
							else
								vSpec =  ("x".equals(role)) ? elementSpecToUse.getX() : elementSpecToUse.getZ();
						}
					}
				}

			} else if ("y".equals(role)) {
				vSpec = elementSpecToUse.getY();
			}
		}
		
		if (vSpec instanceof SourceVariableSpecification)
			retVal = (SourceVariableSpecification)vSpec;
		return retVal;
	}
	
	private static String getSourceName(ElementSpecification elementSpec, String role) {
		String retVal = null;
		VariableSpecification vSpec = null;
		
		// Same choice as in getSourceVarSpec: the cluster variable of the first coordinate
		// system's dimension comes first, then the element's own x or z. Only a
		// SourceVariableSpecification yields a name; expression variables give null.
		if (("x".equals(role)) || "z".equals(role)) {
			GraphSpecification gSpec = elementSpec.findAncestorOfType(GraphSpecification.class);
			if (gSpec != null) {
				CoordinatesSpecification[] cds = gSpec.getCoordinatesSpecifications();
				if ((cds != null) && (cds.length > 0)) {
					DimensionSpecification dim = getDimensionSpecByRole(cds[0], role);
					if (dim != null) {
						VariableSpecification varSpec = dim.getClusterVariable();
						if (varSpec != null)
							vSpec = varSpec;
						else
							vSpec =  ("x".equals(role)) ? elementSpec.getX() : elementSpec.getZ();
					}
				}
			}
		} else if ("y".equals(role)) {
			vSpec = elementSpec.getY();
		} 
		if (vSpec != null) {
			if (vSpec instanceof SourceVariableSpecification)
				retVal = ((SourceVariableSpecification)vSpec).getSourceName();
		}
		return retVal;
	}

	// Remove the $casenum if present in GGC chart
	private static ArrayList<String> removeCaseNum(String[] varCols)
	{
		ArrayList<String> stringList = new ArrayList<String>();
		for (int i = 0; i < varCols.length; i++)
		{
			String colName = varCols[i];
			if (colName.equalsIgnoreCase("$CASENUM"))
				continue;
			stringList.add(colName);
		}
		return stringList;
	}

	public static String getGraphicTitleLabel(ViewerItem viewerItem)
	{
		getCategoryList(viewerItem, "split");

		String graphTitle = getGraphicTitleLabel(getVisSpecFromViewerItem(viewerItem));
		return graphTitle;
	}
	
	/**
	 * The title is the first text of the label child of the first LabelFrameSpecification in the
	 * spec. The result is an empty string when the spec is null, there is no frame, or the label
	 * has no texts.
	 */
	public static String getGraphicTitleLabel(VisualizationSpecification vizSpec)
	{
		String result = "";
		if (vizSpec != null) {
			LabelFrameSpecification lfSpec = (LabelFrameSpecification)(getFirstSpecByClass(vizSpec, null, LabelFrameSpecification.class));
			TextSpecification[] titles = lfSpec != null ? lfSpec.getLabelChild().getTextSpecifications() : null;
			result = (titles != null) && (titles.length > 0) ? titles[0].getText() : "";
		}
		return result;
	} 	
	
	/**
	 * Scans every coordinate system and returns the first text of the first axis label under the
	 * dimension for x, y or z. It does not handle the "split" legend role.
	 */
	public static String getAxisLabel_OLD(ViewerItem viewerItem, String role) {
		String result = "";

		VisualizationSpecification vizSpec = getVisSpecFromViewerItem(viewerItem);
		if (vizSpec != null) {
			GraphSpecification gSpec = getGraphSpec(vizSpec);
			CoordinatesSpecification[] cds = gSpec.getCoordinatesSpecifications();

			for (CoordinatesSpecification sCD : cds) {
				DimensionSpecification dSpec = getDimensionSpecByRole(sCD, role);
				if (dSpec != null) {
					AxisSpecification[] axes = dSpec.findDescendantsOfType(AxisSpecification.class);
					if ((axes != null) && (axes.length > 0)) {
						TextSpecification[] titles = axes[0].getLabel().getTextSpecifications();
						if (titles.length > 0)
							return titles[0].getText();
					}
				}
			}
		}
		return result;
	}
	
	public static String getLegendLabel(ViewerItem viewerItem)
	{
		// The legend title is read through the "split" branch of getAxisLabel.
		return getAxisLabel(viewerItem, "split");
	}
	
	/**
	 * Gets the specified axis label, or the legend title for the "split" role.
	 * @param viewerItem
	 * @param role
	 * @return the label, or an empty string if none is found
	 */
	public static String getAxisLabel(ViewerItem viewerItem, String role) {
		String result = "";
		VisualizationSpecification vizSpec = getVisSpecFromViewerItem(viewerItem);
		if (vizSpec != null) {
			GraphSpecification gSpec = getGraphSpec(vizSpec);
			// For axis roles, the first coordinate system whose dimension at the role's position
			// has an axis with label texts provides the result; if none does, the empty default is
			// kept.
			if (!role.equals("split")) {
				CoordinatesSpecification[] cds = gSpec.getCoordinatesSpecifications();
				for (CoordinatesSpecification sCD : cds) {
					DimensionSpecification dSpec = getDimensionSpecByRole(sCD, role);
					if (dSpec != null) {
						AxisSpecification[] axes = dSpec.findDescendantsOfType(AxisSpecification.class);
						if ((axes != null) && (axes.length > 0)) {
							LabelSpecification labelChild = axes[0].getLabel();
							TextSpecification[] titles = labelChild != null ? labelChild.getTextSpecifications() : null;
							if ((titles != null) && (titles.length > 0))
								return titles[0].getText();
						}
					}
				}
			}
			else {
				// For the legend, the first element's legend target is found, then the enclosing
				// LegendSpecification, and the first text of its title is taken.
				ElementSpecification elemSpec = (ElementSpecification) (getFirstSpecByClass(vizSpec, null, ElementSpecification.class));
				if (elemSpec != null) {
					LegendTargetSpecification lgndTarget = getLegendTargetSpec(elemSpec);
					if (lgndTarget != null) {
						LegendSpecification legendSpec = lgndTarget.findAncestorOfType(LegendSpecification.class);
						LabelSpecification legendTitle = legendSpec.getTitleChild();
						if(legendTitle != null) {
							TextSpecification[] titles = legendTitle.getTextSpecifications();
							if (titles.length > 0) {
								result = titles[0].getText();
							}
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Scans the graph's elements in order, and each element's statistics in order, and returns the
	 * method of the first SummaryStatisticSpecification found. Later summaries are ignored; the
	 * result is null when there are none.
	 */
	private static SummaryType getStatSummaryType(VisualizationSpecification spec){
		GraphSpecification gSpec = getGraphSpec(spec);
		SummaryType statSumType = null;
		ElementSpecification[] elms = gSpec.getElementSpecifications();
		int numElms = elms.length;
		for (int i = 0; i < numElms; i++) {
			StatisticSpecification[] stats = elms[i].getStatistics();
			for (StatisticSpecification statSpec : stats) {
				if (statSpec instanceof SummaryStatisticSpecification) {
					statSumType = ((SummaryStatisticSpecification)statSpec).getMethod();
					return statSumType;
				}
			}
		}
		return statSumType;
	}

	public static SummaryType getStatSummaryType(ViewerItem viewerItem){
		VisualizationSpecification vizSpec = getVisSpecFromViewerItem(viewerItem);
		return getStatSummaryType(vizSpec);
	}

	/**
	 * Determine if the passed in chart uses one of the statistics "cumulative sum", "cumulative percent",
	 * "cumulative count", "percent" or "percentiles", because the y-axis will need to be readjusted 
	 * because of the amount of area above the y-axis.
	 */
	public static boolean isYAxisStatistic(ViewerItem viewerItem) {
		boolean found = false;

		VisualizationSpecification vizSpec = getVisSpecFromViewerItem(viewerItem);
		getGraphSpec(vizSpec);

		// Only the first summary statistic in the graph is checked, so a cumulative or percent
		// statistic on a later element does not count.
		SummaryType statSumType = getStatSummaryType(vizSpec);
		if ((statSumType == SummaryType.CUMULATIVE_COUNT)
				|| (statSumType == SummaryType.PERCENT)
				|| (statSumType == SummaryType.CUMULATIVE_PERCENT)
				|| (statSumType == SummaryType.CUMULATIVE_SUM)
				|| (statSumType == SummaryType.PERCENTILES))
			return true;

		return found;
	}

	
	/**
	 * The order of tests decides the result. Structures that are not classified return Other
	 * first, then pies, error bars, histograms, box plots and scatterplots are tried in turn.
	 * Anything left is classified by the type of the first element found: bar or line.
	 */
	public static ChartType getGraphicChartType(VisualizationSpecification spec) {
		ChartType result = ChartType.Other;
		
		GraphSpecification gSpec = getGraphSpec(spec);
		Specification elementSpec = getFirstSpecByClass(spec, null, ElementSpecification.class);

		boolean isGrouped = isGroupedChart(spec);
		boolean isErrorBar =  hasErrorBarChart(gSpec);
		boolean isRangeBar = hasRangeBarChart(gSpec);
		boolean isSimpleScatter = isSimpleScatterplotChart(gSpec);
		boolean is3D = is3DChart(gSpec, true);
		boolean isOneD = hasSingleAxis(gSpec);
		boolean isFaceted = gSpec.getFacetingChild() != null;
		getGraphicTitleLabel(spec);
		
		// Dual y axes, drop lines, a 3D coordinate system with a third axis, faceting, and range
		// bars that are not error bars all give Other before any other test runs.
		if (isDualYAxis(gSpec) || hasDropLineChart(gSpec) || is3D || isFaceted || (isRangeBar && !isErrorBar))
			return result;
		// A pie is an interval element drawn in a coordinate system with a polar transform.
		if (isPieChart(gSpec)) {
			return ChartType.PieChart;
		}
		
		// An error bar chart must also have the high-low shape that isHiLoClose checks: one point
		// element and one range interval with an expression y. A difference area chart is
		// excluded; grouping picks the clustered variant.
		if (isErrorBar && isHiLoClose(spec) && !isDifferenceArea(spec))
			return isGrouped ? ChartType.ClusteredErrorBar : ChartType.SimpleErrorBar;
		// A grouped histogram, or one that contains an area element, is not classified further and
		// gives Other.
		if (isHistogramChart(gSpec)) {
			boolean hasArea = getFirstSpecByClass(spec, null, AreaSpecification.class) != null;
			if (isGrouped || hasArea)
				result = ChartType.Other;
			else
				result = ChartType.SimpleHistogram;
			return result;
		}
		
		// The one-axis test comes before the cluster test, so a one-axis grouped box plot is
		// OneDBoxplot. A grouped box plot without a cluster variable stays SimpleBoxplot.
		if (isBoxPlotChart(spec)) {
			result = ChartType.SimpleBoxplot;
			if (isOneD)
				result= ChartType.OneDBoxplot;
			else if (isGrouped && isClusterChart(gSpec))
				result = ChartType.ClusteredBoxplot;
			return result;
		}
		
		// Scatterplots whose x is a SPLOM or overlay expression are skipped here. A line element
		// with a fit-line statistic changes the result to the fit-line variants.
		if (isSimpleScatter && !isSPLOMChart(gSpec) && !checkScatterType(gSpec, EXPRESSION_OVERLAY)) {
			boolean hasFitline = false;
			LineSpecification[] lines = gSpec.findDescendantsOfType(LineSpecification.class);
			for (LineSpecification aLine : lines) {
				if (isFitLineElement(aLine)) {
					hasFitline = true;
					break;
				}
			}
			if (!hasFitline)
				//ChartType.GroupedScatter can be drawn as ChartType.SimpleScatter
				return isGrouped ? ChartType.GroupedScatter : ChartType.SimpleScatter;
			else
				//ChartType.GroupedScatterWithFitLine can be drawn as ChartType.SimpleScatterWithFitLine
				return isGrouped ? ChartType.GroupedScatterWithFitLine : ChartType.SimpleScatterWithFitLine;
		}
		
		
		// Fallback on the first element's type. A grouped interval that is neither clustered nor
		// stacked, and any other element type, keeps Other.
		if (elementSpec instanceof IntervalSpecification) {
			if (!isGrouped)
				result = ChartType.SimpleBar;
			else if (isClusterChart(gSpec))
				result = ChartType.ClusteredBar;
			else if (isStackedElement(elementSpec))
				result = ChartType.StackedBar;
		} else if (elementSpec instanceof LineSpecification) {
			if (!isGrouped)
				result = ChartType.SimpleLine;
			else
				result = ChartType.MultipleLine;
		}
		
		return result;
	}
	
	public static boolean isErrorBarChart(ViewerItem viewerItem) {
		VisualizationSpecification vizSpec = getVisSpecFromViewerItem(viewerItem);
		boolean result = false;
		if (vizSpec != null) {
			GraphSpecification gSpec = getGraphSpec(vizSpec);
			result = hasErrorBarChart(gSpec);
		}
		return result;
	}
	
	/**
	 * Passes true, so a three-dimension coordinate system counts only when its third dimension has
	 * an axis.
	 */
	public static boolean is3DChart(ViewerItem viewerItem) {
		VisualizationSpecification vizSpec = getVisSpecFromViewerItem(viewerItem);
		boolean result = false;
		if (vizSpec != null) {
			GraphSpecification gSpec = getGraphSpec(vizSpec);
			result = is3DChart(gSpec, true);
		}
		return result;
	}

	
	/**
	 * For each line element, takes the first smoothing statistic whose method is set and is
	 * neither a step nor a spline method. The list therefore has at most one entry per line, in
	 * line order, and is empty when there are no such lines.
	 */
	public static ArrayList<SmoothStatisticSpecification> getFitlineMethodTypes(ViewerItem viewerItem){
		VisualizationSpecification vizSpec = getVisSpecFromViewerItem(viewerItem);
		LineSpecification[]lines = vizSpec.findDescendantsOfType(LineSpecification.class);
		ArrayList<SmoothStatisticSpecification> methods = new ArrayList<SmoothStatisticSpecification>();
		if(lines != null) {
			int size = lines.length;
			for (int i = 0; i < size; i++) {
				StatisticSpecification[] stats = lines[i].getStatistics();
				for (StatisticSpecification stat : stats) {
					if (!(stat instanceof SmoothStatisticSpecification))
						continue;
					SmoothMethodType method = ((SmoothStatisticSpecification)stat).getMethod();
					if (method == null || method == SmoothMethodType.STEP_LEFT ||
							method == SmoothMethodType.STEP_CENTER ||
							method == SmoothMethodType.STEP_RIGHT ||
							method == SmoothMethodType.SPLINE)
						continue;
					else {
						methods.add(((SmoothStatisticSpecification)stat));
						break;
					}	
				}
				
			}
		}
		
		return methods;
	}
	
	

	/**
	 * Perform the appropriate cumulative statistic if this is a cumulative stat.
	 * 
	 */

	public static ArrayList performStatsOnDataAxis(ViewerItem viewerItem, ArrayList<String> values, ArrayList<String> keys, ArrayList<String> splitKeys) {
		ArrayList sumValues = null;
		
		// Returns null when the chart's first summary statistic is neither cumulative sum nor
		// cumulative percent. With keys, running totals are computed per split key; without keys,
		// over the whole list.
		if (getStatSummaryType(viewerItem) == SummaryType.CUMULATIVE_SUM) 
			sumValues = keys != null ?  performCumulativeSum(viewerItem, values, keys, splitKeys) : performCumulativeSum(viewerItem, values);
		else if (getStatSummaryType(viewerItem) == SummaryType.CUMULATIVE_PERCENT)
			sumValues = keys != null ? performCumulativePercent(viewerItem, values, keys, splitKeys) : performCumulativePercent(viewerItem, values);
		
		return sumValues;
	}
	
	/**
	 * Example: ["2","3","5"] gives a total of 10 and returns "20.0", "50.0", "100.0". A value that
	 * is not numeric throws NumberFormatException from Double.valueOf. A zero total gives "NaN" or
	 * "Infinity" strings under double division.
	 */
	protected static ArrayList performCumulativePercent(ViewerItem viewerItem, ArrayList<String> values) {
		ArrayList retValue = new ArrayList();
		
		double total = 0;
		for (String value : values) {
			Double val = Double.valueOf(value);
			if (val != null)
				total += val;
		}
		double volume = 0;
		for (String value : values) {
			Double val = Double.valueOf(value);
			if (val != null) {
				volume += val;
				retValue.add(volume/total * 100 + "");
			}
		}
		
		return retValue;
	}
	
	/**
	 * Example: ["2","3","5"] returns "2.0", "5.0", "10.0"; each sum is turned into text by string
	 * concatenation of a double.
	 */
	protected static ArrayList performCumulativeSum(ViewerItem viewerItem, ArrayList<String> values) {
		ArrayList retValue = new ArrayList();
		
		double volume = 0;
		for (String value : values) {
			Double val = Double.valueOf(value);
			if (val != null) {
				volume += val;
				retValue.add(volume + "");
			}
		}
			
		return retValue;
		
	}

	
	/**
	 * The result is first filled with nulls so each index can be set by position; positions whose
	 * key is not in splitKeys stay null. The total spans all values whatever their key, so each
	 * group's running percent is of the grand total. Example: values [1,2,3,4], keys [A,B,A,B],
	 * splitKeys [A,B] give "10.0", "20.0", "40.0", "60.0".
	 */
	protected static ArrayList performCumulativePercent(ViewerItem viewerItem, ArrayList<String> values, ArrayList<String> keys, ArrayList<String> splitKeys) {
		ArrayList retValue = new ArrayList();
		for (String value : values) {
			retValue.add(null);
		}
		for (String sKey : splitKeys) {
			double total = 0;
			for (int i = 0; i < values.size(); i++) {
				Double val = Double.valueOf(values.get(i));
				if (val != null)
					total += val;
			}
			double volume = 0;
			for (int i = 0; i < values.size(); i++) {
				String value = values.get(i);
				if (sKey.equals(keys.get(i))) {
					Double val = Double.valueOf(value);
					if (val != null) {
						volume += val;
						retValue.set(i, volume/total * 100 + "");
					}
				}
			}
		}
		
		return retValue;
	}
	
	
	/**
	 * The running sum is declared outside the split-key loop, so it carries from one key's group
	 * into the next. Example: values [1,2,3,4], keys [A,B,A,B], splitKeys [A,B] give "1.0" and
	 * "4.0" for A, then "6.0" and "10.0" for B, at their original positions.
	 */
	protected static ArrayList performCumulativeSum(ViewerItem viewerItem, ArrayList<String> values, ArrayList<String> keys, ArrayList<String> splitKeys) {
		ArrayList retValue = new ArrayList();
		for (String value : values) {
			retValue.add(null);
		}
		
		double volume = 0;
		for (String sKey : splitKeys) {
			for (int i = 0; i < values.size(); i++) {
				String value = values.get(i);
				if (sKey.equals(keys.get(i))) {
					Double val = Double.valueOf(value);
					if (val != null) {
						volume += val;
						retValue.set(i, volume + "");
					}
				}
			}
		}
		
		return retValue;
	}
	
	/**
	 * Returns the first GraphSpecification below the visualization spec, or null when there is
	 * none.
	 */
	private static GraphSpecification getGraphSpec(VisualizationSpecification vizSpec) {
		Specification gSpec = getFirstSpecByClass(vizSpec, null, GraphSpecification.class);
		return (GraphSpecification)gSpec;
	}
	
	/**
	 * A variable counts only when it is attached to a spec tree and its creator string contains
	 * "_exceptions"; such variables do not make a chart grouped.
	 */
	private static boolean isExceptionVariable(VariableSpecification var) {
		boolean result = false;
		if ((var != null) && (var.getTop() != null)) {
			String creator = var.getCreator();
			result = creator != null && creator.indexOf("_exceptions") > -1;
		}
		return result;
	}
	
	/**
	 * Tests the first element anywhere under the graph's top spec. It is true only when that
	 * element is an interval and some coordinate system has a polar transform.
	 */
	private static boolean isPieChart(GraphSpecification gspec) {
		boolean isInterval = false;
		boolean isPolar = false;
		
		if (gspec == null)
			return false;
		
		ElementSpecification elem = (ElementSpecification)getFirstSpecByClass(gspec.getTop(), null, ElementSpecification.class);
		if (elem instanceof IntervalSpecification)
			isInterval = true;
		
		CoordinatesSpecification[] cds = gspec.getCoordinatesSpecifications();
		for (int i = 0; (cds != null) && (i < cds.length); i++) {
			CoordinateTransformSpecification[] ts = cds[i].getCoordinateTransformSpecifications();
			for (int j=0; (ts != null) && (j < ts.length); j++) {
				if (ts[j] instanceof PolarTransformSpecification) {
					isPolar = true;
					break;
				}
			}
			if (isPolar)
				break;
		}
		
		return isInterval && isPolar;
	}
	
	/**
	 * Color, pattern, dash, shape, style and size aesthetics split data into visible groups. A
	 * size aesthetic counts only when no summary statistic sits beneath it.
	 */
	private static boolean isStyleAesthetic(AestheticSpecification aes) {
		boolean is = (aes instanceof StyleAestheticSpecification) ||
				 (aes instanceof ColorAestheticSpecification) ||
				 (aes instanceof PatternAestheticSpecification) ||
				 ((Object) aes instanceof DashAestheticSpecification) ||
				 ((Object) aes instanceof ShapeAestheticSpecification) ||
				 ((Object) aes instanceof SizeAestheticSpecification)
				 ;
		if ((Object) aes instanceof SizeAestheticSpecification) {
			is = aes.findDescendantsOfType(SummaryStatisticSpecification.class).length == 0;
		}
				 
		return is;
	}
	
	/**
	 * A grouping aesthetic must also be bound to a variable, and that variable must not be an
	 * exception variable.
	 */
	private static boolean isSubgroupStyleAesthetic(AestheticSpecification aes) {
		boolean result = false;
		if (isStyleAesthetic(aes)) {
			if (aes.getVariable() != null && !isExceptionVariable(aes.getVariable()))
				result = true;
		}
		return result;
	}
	
	/**
	 * Returns true if any element has a subgroup style aesthetic.
	 * @param spec
	 * @return
	 */
	private static boolean isGroupedChart(VisualizationSpecification spec) {
		boolean result = false;
		ElementSpecification[] elems = spec.findDescendantsOfType(ElementSpecification.class);
		if (elems != null) {
			for (ElementSpecification elem : elems) {
				AestheticSpecification[] aess = elem.getAestheticSpecifications();
				if ((aess != null) && (aess.length > 0)) {
					for (AestheticSpecification style : aess) {
						if (isSubgroupStyleAesthetic(style)) {
							return true;
						}
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * True when any dimension anywhere under the graph has a cluster variable.
	 */
	private static boolean isClusterChart(GraphSpecification gspec) {
		boolean result = false;
		DimensionSpecification[] dims = gspec.findDescendantsOfType(DimensionSpecification.class);
		if ((dims != null) && (dims.length > 0)) {
			for (DimensionSpecification dim : dims) {
				if (dim.getClusterVariable() != null)
					return true;
			}
		}
		return result;
	}
	
	/**
	 * Both plain stacking and interpolating stacking count as stacked.
	 */
	private static boolean isStackedElement(Specification elementSpec) {
		boolean result = false;
		if (elementSpec instanceof ElementSpecification) {
			PositionModifierType mdfrType = ((ElementSpecification)elementSpec).getPositionModifier();
			if (mdfrType != null && (mdfrType == PositionModifierType.STACK || mdfrType == PositionModifierType.STACK_INTERPOLATING))
				result = true;
		}
		
		return result;
	}
	
	
	/**
	 * An error bar is a range-statistic interval that is not a drop line and whose style for the
	 * empty part name has a symbol. The result is the symbol test alone.
	 */
	private static boolean isErrorBarElement(IntervalSpecification element) {
		if (element == null)
			return false;
		
		if (!isRangeBar(element))
			return false;
		
		if (isDropLineElement(element))
			return false;
		
		boolean is = true;

		if (element.getStyle("").getSymbol() == null)
			is = false;
		
		if (is && (isBarWithMethod(element, SummaryType.CONFI_OF_MEAN) || isBarWithMethod(element, SummaryType.SE) || isBarWithMethod(element, SummaryType.SD)))
			return true;
		
		return is;
	}
	
	/**
	 * A drop line is a range interval whose x and y equal those of some element of id type "point"
	 * in the same graph.
	 */
	private static boolean isDropLineElement(IntervalSpecification elem) {
		boolean result = false;

		if ((elem == null) || !isRangeBar(elem))
			return false;
		
		VariableSpecification xAxis = elem.getX();
		VariableSpecification yAxis = elem.getY();
		
		// compare its x and y with those from simple point element's
		ElementSpecification[] elemsInGraph = getGraphSpec(elem.getTop()).getElementSpecifications();
		for (ElementSpecification elems : elemsInGraph) {
			if (!elems.getIdType().equals("point"))
				continue;
			
			if (elems.getX().equals(xAxis) && (yAxis != null) && elems.getY().equals(yAxis)) {
				return true;
			}
		}

		return result;
	}
	
	/**
	 * Only the interval's first statistic is checked, and only when it is a summary statistic.
	 */
	private static boolean isBarWithMethod(IntervalSpecification intervalSpec, SummaryType method) {
		boolean is = false;
		StatisticSpecification stat = intervalSpec.getStatistics().length > 0 ? intervalSpec.getStatistics()[0] : null;
		if (stat instanceof  SummaryStatisticSpecification) {
			if (((SummaryStatisticSpecification)stat).getMethod() == method)
				is = true;
		} 
		return is;
	}
	
	private static boolean isRangeBar(IntervalSpecification intervalSpec) {
		return isBarWithMethod(intervalSpec, SummaryType.RANGE);
	}

	/**
	 * True as soon as any top-level element of the graph is a range interval.
	 */
	private static boolean hasRangeBarChart(GraphSpecification gspec) {
		boolean result = false;
		ElementSpecification[] elems = gspec.getElementSpecifications();
		for (ElementSpecification elem : elems) {
			if (elem instanceof IntervalSpecification && isRangeBar((IntervalSpecification)elem)) {
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * True as soon as any top-level element of the graph passes isErrorBarElement.
	 */
	private static boolean hasErrorBarChart(GraphSpecification gspec) {
		boolean result = false;
		ElementSpecification[] elems = gspec.getElementSpecifications();
		for (ElementSpecification elem : elems) {
			if (elem instanceof IntervalSpecification && isErrorBarElement((IntervalSpecification)elem)) {
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * True when the graph has exactly one visible point element, some element has both x and y,
	 * and either no element has a categorical axis variable or the chart is 3D with a third axis.
	 * A variable with no categorical flag counts as categorical here.
	 */
	private static boolean isSimpleScatterplotChart(GraphSpecification gspec) {
		boolean result = false;
		boolean hasX = false;
		ElementSpecification[] elems = gspec.getElementSpecifications();
		for (ElementSpecification elem : elems) {
			if (elem.getX() != null && elem.getY() != null) {
				hasX = true;
				break;
			}
		}
		
		result = hasSimplePointSpecification(gspec) && hasX && (!hasCategoricalAxis(gspec) || is3DChart(gspec, true));
		return result;
	}
	
	/**
	 * Hidden point elements are not counted, so a graph with one visible and one hidden point
	 * element still passes.
	 */
	private static boolean hasSimplePointSpecification(GraphSpecification gSpec) {
		if (gSpec == null)
			return false;
		ElementSpecification[] elements = gSpec.getElementSpecifications();
		int count = 0;
		for(ElementSpecification elem : elements) {
			if((elem instanceof PointSpecification)) {
				if (isVisible(elem, ""))
				   count++;
			}
		}
		return count == 1;
	}

	/*
	 * Returns visible of selected part
	 */
	private static boolean isVisible(AbstractSpecification spec, String selectedPart) {
		boolean isVisible = true;
		StyleSpecification style = null;

		// Minor ticks always use the "mark" part. A labeling spec has its own style. An element is
		// visible unless its style explicitly sets visible to false.
		if ((Object) spec instanceof AbstractVisualSpecification) {
			if ((Object) spec instanceof MinorTicksSpecification)
				selectedPart = "mark";
			style = ((AbstractVisualSpecification) (Object) spec).getStyle(selectedPart);
		} else if ((Object) spec instanceof LabelingSpecification) {
			style = ((LabelingSpecification) (Object) spec).getStyle();
		}

		if (style != null) {
			Boolean val = style.getVisible();
			if(val != null)
				isVisible = val;
		}

		return isVisible;
	}

	/**
	 * Determines if an axis is categorical.
	 * @param item - the chart item
	 * @param axis - x, y or z axis
	 * @return true if axis is categorical, false otherwise
	 */
	public static boolean isAxisCategorical(final ViewerItem item, final String axis) {
		final VisualizationSpecification spec = getVisSpecFromViewerItem(item);
		boolean result = false;
		if (spec != null) {
			final GraphSpecification gSpec = getGraphSpec(spec);
			final ElementSpecification[] elems = gSpec.getElementSpecifications();
			// True as soon as any element's variable for the named axis is categorical; an axis
			// name other than x, y or z gives false.
			for (final ElementSpecification elem : elems) {
				if (axis.equalsIgnoreCase("x") && isCategorical(elem.getX())) {
					return true;
				}
				if (axis.equalsIgnoreCase("y") && isCategorical(elem.getY())) {
					return true;
				}
				if (axis.equalsIgnoreCase("z") && isCategorical(elem.getZ())) {
					return true;
				}
			}
		}
		return result;
	}

	/**
	 * True when any element's x, y or z variable is categorical.
	 */
	private static boolean hasCategoricalAxis(GraphSpecification gSpec) {
		ElementSpecification[] elems = gSpec.getElementSpecifications();
		for (ElementSpecification elem : elems) {
			if (isCategorical(elem.getX())) {
				return true;
			}
			if (isCategorical(elem.getY())) {
				return true;
			}
			if (isCategorical(elem.getZ())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A missing variable is not categorical, but a variable whose flag is unset counts as
	 * categorical.
	 */
	private static boolean isCategorical(VariableSpecification var) {
		if (var == null)
			return false;
		Boolean cat = var.getCategorical();
		return cat == null || cat;
	}

	/**
	 * True for the first coordinate system with exactly three dimensions. With excludeAxisNoLine,
	 * that system's third dimension must also have at least one axis.
	 */
	private static boolean is3DChart(GraphSpecification gsp, boolean excludeAxisNoLine) {
		if (gsp == null)
			return false;
		CoordinatesSpecification[] cds = gsp.getCoordinatesSpecifications();
		for (CoordinatesSpecification cd : cds) {
			DimensionSpecification[] dimSpec = cd.getDimensionSpecifications();
			if (dimSpec.length != 3)
				continue;
			if (excludeAxisNoLine) {
				AxisSpecification[] axes = dimSpec[2].getAxisSpecifications();
				if (axes.length == 0)
					continue;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * The first smooth or region statistic decides. A region statistic gives true; a smooth
	 * statistic gives true unless its method is a step or spline method. Unlike
	 * getFitlineMethodTypes, a smooth statistic with no method counts.
	 */
	private static boolean isFitLineElement(LineSpecification line) {
		boolean result = false;
		if (line == null)
			return false;
		
		StatisticSpecification[] stats = line.getStatistics();
		for (StatisticSpecification sp : stats) {
			if (sp instanceof SmoothStatisticSpecification || (Object) sp instanceof RegionStatisticSpecification) {
				result = true;
				if (sp instanceof SmoothStatisticSpecification) {
					SmoothMethodType method = ((SmoothStatisticSpecification)sp).getMethod();
					if (method == SmoothMethodType.STEP_LEFT || method == SmoothMethodType.STEP_CENTER ||
							method == SmoothMethodType.STEP_RIGHT ||	method == SmoothMethodType.SPLINE)
						result = false;
				}
				break;
			}
		}
		return result;
	}
	
	/**
	 * Searches the graph that holds the given spec, not only that spec. SPLOM charts are never
	 * histograms.
	 */
	private static boolean isHistogramChart(AbstractSpecification elem) {
		boolean result = false;
		GraphSpecification gSpec = getGraphSpec(elem.getTop());
		if (gSpec == null || isSPLOMChart(gSpec))
			return result;
		
		ElementSpecification[] elems = gSpec.getElementSpecifications();
		for (ElementSpecification anElem : elems) {
			if (isHistogramElement(anElem))
				return true;
		}
		
		return result;
	}
	
	/**
	 * An element counts as a histogram when it has both a bin statistic and a summary statistic
	 * somewhere beneath it.
	 */
	private static boolean isHistogramElement(Specification elem) {
		boolean result = false;
		if (elem instanceof ElementSpecification) {
			ElementSpecification anElem = (ElementSpecification)elem;
			BinStatisticSpecification[] histCheckFromBin = anElem.findDescendantsOfType(BinStatisticSpecification.class);
			SummaryStatisticSpecification[] histCheckFromStat = anElem.findDescendantsOfType(SummaryStatisticSpecification.class);
			if ((histCheckFromBin.length > 0) && (histCheckFromStat.length > 0))
				return true;
		}
		return result;
	}
	
	private static boolean isSPLOMChart(GraphSpecification gSpec) {
		boolean result = false;
		if (gSpec != null) {
			result = checkScatterType(gSpec, EXPRESSION_SPLOM);
		}
		return result;
	}
	
	/**
	 * Range intervals are skipped. Each remaining element's x expression type must equal the
	 * requested type exactly, so an x of SPLOM type does not count as OVERLAY. Example: "a+b" is
	 * OVERLAY and "a+b/c" is SPLOM.
	 */
	private static boolean checkScatterType(GraphSpecification gSpec, int type) {
		boolean result = false;
		ElementSpecification[] elems = gSpec.getElementSpecifications();
		for (ElementSpecification elem : elems) {
			if (isIntervalRangeElement(elem))
				continue;
			VariableSpecification var = elem.getX();
			if (var != null && type == getVariableExpressionType(var)) {
				return true; 
			}
		}
		return result;
	}
	
	private static int getVariableExpressionType(VariableSpecification var) {
		int result = EXPRESSION_NONE;
		if (var instanceof ExpressionVariableSpecification) {
			String expression = ((ExpressionVariableSpecification)var).getExpression();
			if (expression != null && expression.indexOf('+') > 0) {
				result = EXPRESSION_OVERLAY;
				if (expression.indexOf('/') > 0)
					result = EXPRESSION_SPLOM;
			}
		}
		return result;
	}
	
	/**
	 * Only the first summary statistic found beneath the element is checked.
	 */
	private static boolean isIntervalRangeElement(ElementSpecification elem) {
		boolean result = false;
		SummaryStatisticSpecification[] stats = elem.findDescendantsOfType(SummaryStatisticSpecification.class);
		if (stats.length > 0) {
			result = SummaryType.RANGE == stats[0].getMethod();
		}
		return result;
	}
	
	
	/**
	 * Searches the whole tree from the top. A target matches when its aesthetic is a direct child
	 * of elem, or when its element is elem; the first match in tree order is returned, or null if
	 * none matches.
	 */
	public static LegendTargetSpecification getLegendTargetSpec(ElementSpecification elem) {
		LegendTargetSpecification result = null;
		LegendTargetSpecification[] legendTargets = elem.getTop().findDescendantsOfType(LegendTargetSpecification.class);
		for (LegendTargetSpecification lgndTarget : legendTargets) {
			ElementSpecification theElement = lgndTarget.getElement();
			AestheticSpecification theAesthetic = lgndTarget.getAesthetic();
			if ((theAesthetic != null) && (theAesthetic.getParent() == elem)) {
				result = lgndTarget;
				break;
			} else if ((theElement != null) && theElement == elem) {
				result = lgndTarget;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Any schema element anywhere in the visualization makes it a box plot.
	 */
	private static boolean isBoxPlotChart(VisualizationSpecification vizSpec) {
		boolean result = false;
		if (vizSpec.findDescendantsOfType(SchemaSpecification.class).length > 0)
			result = true;
		return result;
	}
	
	/**
	 * Counts the dimensions that have axes across all coordinate systems; the chart has a single
	 * axis only when that count is exactly one.
	 */
	private static boolean hasSingleAxis(GraphSpecification gSpec) {
		if (gSpec == null)
			return false;
		int axisCount = 0;
		CoordinatesSpecification[] cds = gSpec.getCoordinatesSpecifications();
		for (CoordinatesSpecification cd : cds) {
			DimensionSpecification[] dss = cd.getDimensionSpecifications();
			for (DimensionSpecification ds : dss) {
				AxisSpecification[] axes = ds.getAxisSpecifications();
				if (axes.length > 0)
					axisCount++;
			}
		}
		return axisCount == 1;
	}
	
	/**
	 * True as soon as any top-level interval element is a drop line.
	 */
	private static boolean hasDropLineChart(GraphSpecification gSpec) {
		boolean result = false;
		ElementSpecification[] elems = gSpec.getElementSpecifications();
		for (ElementSpecification elem : elems) {
			if (elem instanceof IntervalSpecification && isDropLineElement((IntervalSpecification)elem)) {
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Requires exactly one point element and exactly one interval in the whole visualization. The
	 * interval's first statistic must be a range summary whose base is not coordinate, and its y
	 * must be an expression.
	 */
	private static boolean isHiLoClose(VisualizationSpecification vizSpec) {
		boolean isPointElem = vizSpec.findDescendantsOfType(PointSpecification.class).length == 1;
		IntervalSpecification[] intervals = vizSpec.findDescendantsOfType(IntervalSpecification.class);
		StatisticSpecification[] stats = isPointElem && intervals.length == 1 ? intervals[0].getStatistics() : null;
		if (stats != null && stats.length > 0 && stats[0] instanceof SummaryStatisticSpecification) {

			boolean isRange = ((SummaryStatisticSpecification) stats[0]).getMethod() == SummaryType.RANGE;
			boolean isCoordinateBase = ((SummaryStatisticSpecification) stats[0]).getBase() == SummaryBaseType.COORDINATE;
			VariableSpecification y = intervals[0].getY();
			if (isRange && !isCoordinateBase && (y instanceof ExpressionVariableSpecification)) {
				return true;
			}

		}
		return false;
	}


	/**
	 * Searches below parentSpec, or below spec when parentSpec is null, and returns the first
	 * match in descendant order or null.
	 */
	private static Specification getFirstSpecByClass(VisualizationSpecification spec, Specification parentSpec, Class<? extends Specification> classType) {
		Specification result = null;
		Specification ninertParent = parentSpec == null ? spec : parentSpec;
		Specification[] specs = ninertParent.findDescendantsOfType(classType);
		if (specs != null && specs.length != 0) {
			result = specs[0];
		}
		return result;
	}

	/**
	 * True only when an area element exists and either a color aesthetic has attribute "affect"
	 * equal to "main" or a pattern aesthetic has attribute "clamp" equal to "true".
	 */
	private static boolean isDifferenceArea(VisualizationSpecification vizSpec) {
		boolean isArea = getFirstSpecByClass(vizSpec, null, AreaSpecification.class) != null;
		return isArea && (getSpecByClassAndAttr(vizSpec, null, ColorAestheticSpecification.class, "affect", "main") != null ||
				getSpecByClassAndAttr(vizSpec, null, PatternAestheticSpecification.class, "clamp", "true") != null);
	}

	private static Specification getSpecByClassAndAttr(VisualizationSpecification spec, Specification parentSpec, Class<? extends Specification> classType,
			String attributeName, String attributeValue) {
		return getSpecByClassAndAttr(spec, parentSpec, classType, attributeName, attributeValue, 0);
	}

	/**
	 * occurrence is zero-based and counts only matching specs; for example, 1 returns the second
	 * spec whose attribute text equals the value. Attributes are compared through their toString
	 * text.
	 */
	private static Specification getSpecByClassAndAttr(VisualizationSpecification spec, Specification parentSpec, Class<? extends Specification> classType,
			String attributeName, String attributeValue, int occurrence) {
		int currentOccurrence = 0;

		Specification ninertParent = parentSpec == null ? spec : parentSpec;
		Specification[] specs = ninertParent.findDescendantsOfType(classType);
		for (Specification aSpec : specs) {

			if (!(aSpec instanceof AbstractSpecification))
				continue;

			Attribute attr = ((AbstractSpecification)aSpec).getAttribute(attributeName);
			if (attr != null) {
				String attrib = attr.toString();
				if (attrib.equals(attributeValue)) {
					if (occurrence == currentOccurrence++) {
						return aSpec;
					}
				}
			}
		}

		return null;
	}
	
	/**
	 * True only when exactly two coordinate systems have an axis on their y dimension.
	 */
	private static boolean isDualYAxis(GraphSpecification gSpec) {
		int axisCount = 0;
		CoordinatesSpecification[] cds = gSpec.getCoordinatesSpecifications();
		for (CoordinatesSpecification cd : cds) {
			DimensionSpecification dim = getDimensionSpecByRole(cd, "y");
			if (dim == null)
				continue;
			AxisSpecification[] axes = dim.findDescendantsOfType(AxisSpecification.class);
			if ((axes != null) && (axes.length > 0)) 
				axisCount++;
		}
		return axisCount == 2;
	}

	/**
	 * Roles map to positions: x is 0, y is 1 and z is 2. Any other role, or too few dimensions,
	 * gives null.
	 */
	private static DimensionSpecification getDimensionSpecByRole(CoordinatesSpecification cd, String role) {
		DimensionSpecification theDim = null;
		DimensionSpecification[] dims = cd.getDimensionSpecifications();
		if ((dims.length > 0) && ("x".equals(role)))
			theDim = dims[0];
		else if ((dims.length > 1) && ("y".equals(role))) 
			theDim = dims[1];
		else if ((dims.length > 2) && ("z".equals(role))) 
			theDim = dims[2];
		return theDim;
	}
	
	/**
	 * Relabels only when the variable has a display format with no base format. Each value takes
	 * the target of the first rule whose source matches by areEqual. Example: values ["1","2.0"]
	 * with rule 2→"Two" give ["1","Two"]. Otherwise the same array is returned unchanged.
	 */
	public static String[] getRelabeledValues(VisualizationSpecification spec, String sName, String[] values) {
		String[] relabeled = null;
		FormatSpecification fSpec = getFormatSpec(spec, sName);
		boolean hasBaseFormat = fSpec != null && fSpec.getBaseFormat() != null;
		
		if (fSpec != null && !hasBaseFormat) {
			RelabelSpecification[] relables = fSpec.getRelabeling();
			relabeled = new String[values.length];
			for (int i = 0; i < values.length; i++) {
				relabeled[i] = values[i];
				for (RelabelSpecification relable : relables) {
					if (areEqual(values[i], relable.getFrom())) {
						relabeled[i] = relable.getTo();
						break;
					}
				}
				
			}
		}
		
		return relabeled != null ? relabeled : values;
	}
	
	/**
	 * Two strings match if they are equal, or if both pass isNumber and their Double values are
	 * equal, so "3" matches "3.0" but not "3.7".
	 */
	private static boolean areEqual(String str1, String str2) {
		return str1.equals(str2) ||
				MGOWriterHelper.isNumber(str1) && MGOWriterHelper.isNumber(str2) && new Double(str1).doubleValue() == new Double(str2).doubleValue()
				;
	}
	
	/**
	 * Uses the first source variable in the tree whose name equals sName and returns its display
	 * format, or null; a null sName matches nothing.
	 */
	protected static FormatSpecification getFormatSpec(VisualizationSpecification vspec, String sName){
		FormatSpecification result = null;
		SourceVariableSpecification[] spec = vspec.findDescendantsOfType(SourceVariableSpecification.class);
		SourceVariableSpecification sVarSpec = null;
		for(SourceVariableSpecification tmp : spec) {
			if (tmp.getSourceName().equals(sName)) {
				sVarSpec = tmp;
				break;
			}
		}
		
		if(sVarSpec != null) {
			result = sVarSpec.getDisplayFormatChild();
		}
		return result;
	}

	public class FitLineInfo {

	}

	
	/**
	 * Finds the legend target for "split", or the axis for x, y or z. It runs an information query
	 * for that spec's part, "tickLabel" for a legend or "baseline" for an axis, and reads all tick
	 * values. Ticks with a format pattern are parsed as ISO date or time and reformatted;
	 * otherwise legend ticks are mapped back to raw values through the relabel rules and axis
	 * ticks are kept. The result is null when no item or info is found; any exception is printed
	 * and the result built so far is returned.
	 */
	public static ArrayList<String> getCategoryList(ViewerItem viewerItem, String role){
		ArrayList<String> result = null; 
		Visualization viz = VizCache.getCache().getVisualization((ChartItem)viewerItem.getCoreItem());
		GraphSpecification gSpec = getGraphSpec(viz.getSpecification());

		String partName = "";
		Object item = null;
		if (role.equals("split")) {
			ElementSpecification[] elems = viz.getSpecification().findDescendantsOfType(ElementSpecification.class);
			for (ElementSpecification elem : elems) {
				LegendTargetSpecification legendTarget = getLegendTargetSpec(elem);
				if (legendTarget != null) {
					item = legendTarget;
					break;
				}
			}
		} else {
			CoordinatesSpecification[] cds = gSpec.getCoordinatesSpecifications();
			for (CoordinatesSpecification sCD : cds) {
				DimensionSpecification dSpec = getDimensionSpecByRole(sCD, role);
				if (dSpec == null)
					continue;
				AxisSpecification[] axes = dSpec.findDescendantsOfType(AxisSpecification.class);
				if ((axes != null) && (axes.length > 0)) {
					// No break here, so a later coordinate system with an axis for the role
					// overwrites an earlier one.
					item = axes[0];
				}
			}
		}
		
		if (item == null) {
			return result;
		}
		
		try {
			if (item instanceof LegendTargetSpecification)
				partName = "tickLabel";
			else if (item instanceof AxisSpecification)
				partName = "baseline";
			ItemInfo info = getItemInfoById(viz, ((Specification)item).getId(), partName);
			if(info != null) {
				String[] ticks = (String[])info.get(ItemInfo.ALL_TICKS_KEY);
				String formatPattern = (String)info.get(ItemInfo.FORMAT_PATTERN_KEY);
				if(formatPattern != null) {
					result = new ArrayList<String>();
					for (String tick : ticks) {
						Date date = getDateFormat(tick).parse(tick);
						// A new formatter is built from the pattern for each tick, so the shared
						// static parsers are used only for reading.
						result.add(new SimpleDateFormat(formatPattern).format(date));
					}
				}
				else {
					SourceVariableSpecification sVarSpec = getSourceVarSpec(viz.getSpecification(), role);

					result = new ArrayList<String>();

					for (final String tick : ticks) {
						result.add(item instanceof LegendTargetSpecification ? originalValue(sVarSpec, tick) : tick);
					}
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}	
		return result;
	}

	/**
	 * The tests run in order, so a string containing 'T' after its first character is date-time
	 * even if it also has '-' or ':'. A string that matches no test, or a null string, gives null.
	 */
	private static DateFormat getDateFormat(String date) {
		DateFormat result = null;
		if(date == null)
			return result;
		if(date.indexOf('T') > 0)
			result = isoDateTimeFormatter;
		else if(date.indexOf('-') > 0)
			result = isoDateFormatter;
		else if(date.indexOf(':') > 0)
			result = isoTimeFormatter;
		return result;
	}
	
	/**
	 * Fires a "changed" event on the spec, then runs an information processor for the id on the
	 * visualization. A returned item matches when its part and the requested part are both null,
	 * when they are equal strings, or when the requested part is null and the item's part is
	 * "main". The first match wins; otherwise the result is null.
	 */
	private static ItemInfo getItemInfoById(Visualization viz, String id, String part) throws Exception {
		ItemInfo result = null;
		VisualizationSpecification spec = viz.getSpecification();
		SpecificationChangeEvent event = new SpecificationChangeEvent(spec, "changed");
		spec.fireSpecificationChangedEvent(event);
		ItemInfo info = ItemInfo.makeItemInfo(id);
		InformationProcessor processor = InformationProcessor.getInfoProcessor(info.getId(), info.getAll());
		viz.runProcessor(processor);
		ItemInfo[] items = processor.getItems();
		for(ItemInfo itemInfo : items) {
			Object obj = itemInfo.get(ItemInfo.PART_KEY);
			if (((obj == null) && (part == null))|| 
					((part != null) && (obj != null) && (part.equals(obj))) || 
					((part == null) && ("main".equals(obj)))) {
				result = itemInfo;
				break;
			}
		}
		
		return result;
	}

	private static String relabeledValue(VariableSpecification var, String score) {
		String retVal = score;
		if (score != null && var != null) {
			FormatSpecification fSpec = var.getDisplayFormatChild();
			if (fSpec != null) {
				RelabelSpecification[] reLabels  = fSpec.getRelabeling();
				for (int i = reLabels.length -1; i >=0; i--) {
					RelabelSpecification reLable = reLabels[i];
					if (reLabels[i].getFrom().equals(score)) {
						retVal = reLable.getTo();
						break;
					}
				}
			}
			String prefix = "";
			String suffix = "";
			FormatSpecification fSpec1 = var.getDisplayFormatChild();
			if (fSpec1 != null) {
				String prefix1 = fSpec1.getPrefix();
				if (prefix1 != null)
					prefix = prefix1;
				String suffix1 = fSpec1.getSuffix();
				if (suffix1 != null)
					suffix = suffix1;
				retVal = prefix + retVal + suffix;
			}
		}
		return retVal;
	}

	
	/**
	 * Reverse lookup: finds a rule whose target equals the tick text and returns its source. Rules
	 * are scanned from last to first, so with rules 1→"Low" and 2→"Low" the tick "Low" gives "2".
	 * Ticks with no rule are returned unchanged.
	 */
	private static String originalValue(VariableSpecification var, String score) {
		String retVal = score;
		if (score != null && var != null) {
			FormatSpecification fSpec = var.getDisplayFormatChild();
			if (fSpec != null) {
				RelabelSpecification[] reLabels  = fSpec.getRelabeling();
				for (int i = reLabels.length -1; i >=0; i--) {
					RelabelSpecification reLable = reLabels[i];
					if (reLabels[i].getTo().equals(score)) {
						retVal = reLable.getFrom();
						break;
					}
				}
			}
		}
		return retVal;
	}
	
	/**
	 * Other covers every chart that getGraphicChartType cannot place in a specific type.
	 */
	public enum ChartType
	{
		SimpleBar,
		ClusteredBar,
		StackedBar,
		SimpleLine,
		MultipleLine,
		PieChart,
		SimpleScatter,
		SimpleScatterWithFitLine,
		GroupedScatter,
		GroupedScatterWithFitLine,
		SimpleHistogram,
		SimpleBoxplot,
		ClusteredBoxplot,
		OneDBoxplot,
		SimpleErrorBar,
		ClusteredErrorBar,
		Other
	}


}
