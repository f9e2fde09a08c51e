/*
 * Abstract base for chart adapters that turn a visualization specification and a byte buffer of
 * analysis rows into a JSON chart-options object. One group of helpers walks the specification
 * tree with findDescendantsOfType to collect titles, footnotes, axis labels, element X/Y/Z and
 * aesthetic variables, relabel tables and date patterns. Another group reads the buffer through a
 * fresh VizDataProcessor into per-variable string lists or numeric matrices. Callers store the
 * results with addChartOptions into the lazily created options object, which also records the
 * title and subtitle from "chartSettings". addExportChartOptions then attaches a file-export block
 * either to that object or to the client-edited options parsed by setEditedChartSpec.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.vis.Row;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.Attribute;
import com.qualara.vis.specification.ExtensionSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.AestheticSpecification;
import com.qualara.vis.specification.aesthetic.ColorAestheticSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.aesthetic.ShapeAestheticSpecification;
import com.qualara.vis.specification.aesthetic.StyleAestheticSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.coordinate.CoordinatesSpecification;
import com.qualara.vis.specification.data.DerivedVariableSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.dimension.DimensionSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.facet.CrossSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.VariableReferenceSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.format.MdyOrderType;
import com.qualara.vis.specification.format.MonthRepresentationType;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vis.specification.legend.LegendSpecification;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/** 
 * 图表Adapter的基类，提供了一些方便的方法，主要用于获取vs中的vd数据和rs中的分析数据。
 */

public abstract class ChartAdapter implements IChartAdapter{
	protected VisualizationSpecification mVisSpec;/** vs 中的vd 数据 */
	protected ByteBuffer mVDPData;/** vs 中的分析数据 */
	protected String mCommandName;/**  命令的名称，用来辅助特殊的处理图表，异常处理等 */
	protected String mChartTitle="";
	protected String mChartSubTitle = "";
	/**
	 * The getter returns this same instance on every call, so entries added through getVDPNameMap
	 * stay in place; nothing in this class writes to it.
	 */
	private JSONObject mVDPNameMap = new JSONObject();
	/**
	 * Stays null until setGraphServiceChartOptions supplies an object or
	 * getGraphServiceChartOptions first builds one. freeChartOptions sets it back to null.
	 */
	private JSONObject mGraphServiceChartOptions = null;/** GraphService 的ChartOption 对象*/
	/**
	 * Non-null only after setEditedChartSpec has parsed non-empty text without an IOException.
	 */
	private JSONObject mEditedChartOptions = null;/**  用来记录用户在客户端编辑的图表*/
	
	
	/**
	 * getSourceNames fills this with the short label and the full label, e.g. "Age" and "Age in
	 * years" give "Age(Age in years)".
	 */
	static final String VAR_INFO_TEMPLATE = "%s(%s)";   //变量短名（标签）格式 
	


	/**
	 * Key looked up among the extension attributes by getChartTitle(key). The attribute value is
	 * the id of the label frame that holds the text.
	 */
	protected static final String sMAIN_TITLE = "title1"; // key of main title
															// from ViZML
	protected static final String sSUB_TITLE = "title2";
	/**
	 * Passed as the alternateKey of getChartTitle when the primary key may be missing from an
	 * extension.
	 */
	protected static final String sSUB_TITLE_1 = "subtitle";
	
	/** 
	 * 创建一个图表Adapter
	 * @param vs 图表定义
	 * @param rs 图表的分析数据
	 */
	ChartAdapter(VisualizationSpecification vs,ByteBuffer rs) {
		// Both references are stored as given. Each getData or getMatrixDataArray call reads the
		// buffer again through a new VizDataProcessor.
		this.mVisSpec = vs;
		this.mVDPData = rs;
		this.mCommandName = "";
		this.mEditedChartOptions = null;
		this.mChartTitle = "";
		mChartSubTitle = "";
	}
	
	/** 
	 * 实现IChartAdapter的方法
	 * @see com.qualara.java_client.core.documents.output.chart.graphservice.adapter.IChartAdapter#setCommandName(java.lang.String)
	 */
	@Override
	public void setCommandName(String name) {
		mCommandName = name;
	}
	/** 
	 * 获取@see {@link #mCommandName}
	 * @return
	 */
	@Override
	public String getCommandName() {
		return mCommandName;
	}
	/** 
	 * 子类实现
	 * @return
	 */
	protected JSONObject getDataSourceOption() {
		// Returns null in this class. The method is protected and non-final, so an adapter can
		// override it to supply its own data-source option.
		return null;
	}

	/** 
	 * 解析并设置用户编辑的图表JSON对象
	 * @param strSpec
	 */
	@Override
	public void setEditedChartSpec(String strSpec) {
		// Null or empty text leaves any earlier edited options unchanged. A parse failure clears
		// them to null, so addExportChartOptions then skips the edited branch.
		if (strSpec != null && strSpec.length() > 0) {
			try {
				this.mEditedChartOptions = JSONObject.parse(strSpec);
			} catch (IOException e) {
				this.mEditedChartOptions = null;
			}
		}
	}


	/** 
	 * 设置图表定义的ChartOption
	 * @param chartOptions  图表定义 ChartOption
	 */
	@Override
	public void setGraphServiceChartOptions(JSONObject chartOptions) {
		// Replaces the reference without adding the "backendAggregationEnabled" default that the
		// lazy getter puts in. freeChartOptions later clears this same object.
		mGraphServiceChartOptions = chartOptions;
	}
	/** 
	 * 获取用户编辑的返回给客户端显示JSON对象
	 * @return 用户编辑的返回给客户端显示JSON对象
	 */
	@Override
	public JSONObject getEditedChartOptions() {
		// Returns the live object, so changes made by addExportChartOptions show up here.
		return mEditedChartOptions;
	}

	/** 
	 * 创建类别对象
	 * @param dataFrameName 类别名称
	 * @return   匹配GraphService得到的ChartOption 的类别对象 
	 */
	protected JSONObject getDefaultCategoriesField(String dataFrameName) {
		// Starts with an empty "values" array that the caller fills; "name" carries the data-frame
		// name as passed.
		JSONObject newCategory = new JSONObject();
		JSONArray initValues = new JSONArray();
		newCategory.put("name", dataFrameName);
		newCategory.put("values", initValues);
		return newCategory;
	}

	public String getChartTitle(String key) {
		// With no alternate key, an extension that lacks the key contributes nothing.
		return getChartTitle(key, null);
	}

	/** 
	 * 获取标题
	 * @param key
	 * @return
	 */
	public String getChartTitle(String key, String alternateKey) {
		// For each extension with the key, or with alternateKey when the key is absent, the
		// attribute text is taken as a label-frame id. Every frame with that id adds its text
		// lines joined by "<br />", e.g. lines "A" and "B" give "A<br />B". Text from several
		// matches is appended with no separator, and the result is "" when nothing matches.
		String chartTitle = "";
		ExtensionSpecification[] extensions = mVisSpec.getExtensionSpecifications();
		if (null != extensions) {
			for (int i = 0; i < extensions.length; i++) {
				ExtensionSpecification ext = extensions[i];
				Attribute attri = ext.getAttribute(key);
				if (attri == null && alternateKey != null)
					attri = ext.getAttribute(alternateKey); // 底脚注脚注2可能是sSUB_TITLE_1
				if (null != attri) {
					String lfId = attri.toString();
					if (null != lfId && !lfId.isEmpty()) {
						LabelFrameSpecification[] lfs = mVisSpec
								.findDescendantsOfType(LabelFrameSpecification.class);
						for (int j = 0; j < lfs.length; j++) {
							LabelFrameSpecification lf = lfs[j];
							String id = lf.getId();
							if (id.equals(lfId)) {
								LabelSpecification lableSpec = lf.getLabelChild();
								if (null != lableSpec) {
									TextSpecification[] texts = lableSpec.getTextSpecifications();
									for (int k = 0; k < texts.length; k++) {
										if (k > 0)
											chartTitle += "<br />";
										chartTitle += texts[k].getText();
									}
								}
							}
						}
					}
				}
			}
		}
		return chartTitle;

	}
	
	protected JSONObject createDefaultAxisSpec(boolean hasNameLocation) {
		// Overload that turns on the grid lines and shows the axis name, labels and line.
		return createDefaultAxisSpec(hasNameLocation, true, true, true, true);
	}

	protected JSONObject createDefaultAxisSpec(boolean hasNameLocation, boolean showGridLines, boolean showAxisName,
			boolean showAxisLabel, boolean showAxisLine) {
		// axisOnZero and defaultTitleEnabled are always false. "nameLocation" is written only when
		// hasNameLocation is true, so it is absent otherwise.
		JSONObject axisSpec = new JSONObject();
		axisSpec.put("gridLines", showGridLines);
		axisSpec.put("showAxisName", showAxisName);
		axisSpec.put("showAxisLabel", showAxisLabel);
		axisSpec.put("showAxisLine", showAxisLine);
		axisSpec.put("axisOnZero", false);
		axisSpec.put("defaultTitleEnabled", false);
		if (hasNameLocation) {
			axisSpec.put("nameLocation", "middle");
		}
		return axisSpec;

	}
	
	

	//
	// add export chartoption to graph svc chart option
	//
	@Override
	public void addExportChartOptions(String outputPath, boolean isEditedSpec) {
		// A null or empty path returns before anything changes, so an export block already in
		// either options object stays.
		if (outputPath == null || outputPath.length() <= 0) {
			return;
		}

		// The export block is fixed to a full-quality jpg written to a file; only the path varies.
		JSONObject exp = new JSONObject();
		exp.put("format", "jpg");
		exp.put("quality", 100);
		exp.put("type", "file");
		JSONObject settings = new JSONObject();
		settings.put("path", outputPath);
		exp.put("settings", settings);

		// The old base "export" entry is removed in both branches. When isEditedSpec is true, the
		// base options therefore end with no export at all. This call also creates the base
		// options if they were null.
		if (this.getGraphServiceChartOptions().get("export") != null) {
			this.getGraphServiceChartOptions().remove("export");
		}
		if (!isEditedSpec) {
			// "export" is not "chartSettings", so addChartOptions simply stores it.
			addChartOptions("export", exp);
		} else if (getEditedChartOptions() != null) {
			// 用户编辑过的图表中替换导出设置
			if (getEditedChartOptions().get("export") != null) {
				// When the edited options are null, nothing is exported for the edited case; the
				// base export was already removed above.
				getEditedChartOptions().remove("export");
			}
			getEditedChartOptions().put("export", exp);
		}

	}

	@Override
	public void freeChartOptions() {
		
		// Requires the options to exist. Clearing before dropping the reference also empties the
		// map for anyone still holding it, such as the object passed to
		// setGraphServiceChartOptions.
		this.mGraphServiceChartOptions.clear();
		this.mGraphServiceChartOptions = null;
		
		
	}

	/** 
	 * 获取坐标轴标签数组，一般用户同坐标轴的标签相同的图表
	 * @return 坐标轴标签数组,可能为空。
	 */
	protected ArrayList<String> getAxisLabels() {
		// Keeps only the first text line of each axis label and skips empty ones. Order follows
		// the axes as the tree search returns them, and the list is empty when there are none.
		ArrayList<String> strAxisList = new ArrayList<String>();
		AxisSpecification[] axisSpecs = mVisSpec.findDescendantsOfType(AxisSpecification.class);
		
		if (null != axisSpecs && axisSpecs.length > 0) {

			for (int i = 0; i < axisSpecs.length; i++) {

				LabelSpecification ls = axisSpecs[i].getLabel();
				if (null != ls) {
					TextSpecification[] specs = ls.getTextSpecifications();
					if (specs.length > 0) {
						if (specs[0].getText() != null && specs[0].getText().length() > 0) {
							strAxisList.add(specs[0].getText());
						}
					}
					
				}
			}
		}

		return strAxisList;
	}

	/**
	 * [变量(key):值列表]的HashMap对象 
	 * @return
	 */
	protected HashMap<String, ArrayList<String>> getData() {
		return getData(null, null, null);
	}

	/** 
	 * [变量(key):值列表]的HashMap对象 
	 * @param filterVarName
	 * @param valueLabel
	 * @param filtered
	 * @return
	 */
	protected HashMap<String, ArrayList<String>> getData(String filterVarName, String valueLabel,Boolean[] filtered) {
		// Each source's variables get fresh lists in the map, so a name repeated in a later source
		// replaces the earlier list. If VisualizationException is thrown, the rest of the rows and
		// sources are skipped and the partial map is returned.
		HashMap<String, ArrayList<String>> dataMap = new HashMap<String, ArrayList<String>>();
		VizDataProcessor vizDp = new VizDataProcessor();
		int sourceCounter = vizDp.readDataSources(this.mVDPData);
		if(sourceCounter>0){
			Collection<?> sources = vizDp.getSources();
			Iterator<?> it = sources.iterator();
			try {
				while(it.hasNext()){
					boolean ignoreRow = false;
					VizDataSource source = (VizDataSource) it.next();
					String[] varNames = source.getVariables();
					// 过滤逻辑
					for(int i = 0; i < varNames.length; i++) { 
						ArrayList<String> values = new ArrayList<String>();
						dataMap.put(varNames[i], values);
						// ignoreRow really means "this source contains the filter variable". It is
						// set once for the source, not per row.
						if(filterVarName != null && !ignoreRow) {
							if(varNames[i].equals(filterVarName))
								ignoreRow = true;
						}
					}
					Iterator<?> rowIterator = source.iterator(null);
					while(rowIterator.hasNext()){
						Row row = (Row) rowIterator.next();
						if(ignoreRow) {
							// Rows whose filter value equals valueLabel are dropped and
							// filtered[0] becomes true, so filtered must then be a non-null array
							// of length at least 1. Example: filter "Gender" = "Male" over rows
							// Male, Female keeps only the Female row.
							if(row.getString(filterVarName).equals(valueLabel)) {   //被过滤的行
								filtered[0] = true;
								continue;
							}
						}
						for(int i = 0; i < varNames.length; i++) { 
							String varName = varNames[i];
							String varValue = row.getString(varName);
							dataMap.get(varName).add(varValue);	
						}
					}
				}
			} catch (VisualizationException e) {
				e.printStackTrace();
			}
			
		}
		
		return dataMap;
	}

	/** 
	 * 获取集群变量
	 * @return
	 */
	protected VariableSpecification getClusterVariable() {
		// Only the first coordinates and its first dimension are checked. A missing level gives
		// null, and so does a dimension that has no cluster variable.
		CoordinatesSpecification[] coordSpecs = mVisSpec
				.findDescendantsOfType(CoordinatesSpecification.class);
		if (coordSpecs != null && coordSpecs.length > 0) {
			DimensionSpecification[] dimSpecs = coordSpecs[0].getDimensionSpecifications();
			if (dimSpecs != null && dimSpecs.length > 0) {
				return dimSpecs[0].getClusterVariable();
			}
		}
		return null;

	}

	/** 
	 * 获取矩阵的数据
	 * @param  getAndFillVarName 数组对象，传入后设置一下，返回变量名数组
	 * @return 矩阵的数据JSON数组
	 */
	protected JSONArray getMatrixDataArray(String[] getAndFillVarName) {
		// Variable names are copied into the caller's array only when its length equals the
		// source's variable count. Each row then becomes an array of Doubles in that array's
		// order. Values must parse as numbers, because a NumberFormatException is not caught here
		// and reaches the caller.
		JSONArray varsValuesMatrix = new JSONArray();

		VizDataProcessor vizDp = new VizDataProcessor();
		int sourceCounter =vizDp.readDataSources(mVDPData);
		if(sourceCounter>0){
			Collection<?> sources = vizDp.getSources();
			Iterator<?> it = sources.iterator();
			try {
				while(it.hasNext()){
					VizDataSource source = (VizDataSource) it.next();
					String[] varNames = source.getVariables();
					if(getAndFillVarName!=null&&getAndFillVarName.length==varNames.length){
						int i=0;
						for(String nam:varNames){
							getAndFillVarName[i++]=nam;
						}
					}
					
					Iterator<?> rowIterator = source.iterator(null);
					while(rowIterator.hasNext()){
						Row row = (Row) rowIterator.next();

						JSONArray varsValues = new JSONArray();
						for (int i = 0; i < getAndFillVarName.length; i++) {
							Double value = Double.parseDouble(row.getString(getAndFillVarName[i]));
							varsValues.add(value);
						}
						varsValuesMatrix.add(varsValues);
					}
				}
			} catch (VisualizationException e) {
				e.printStackTrace();
			}
			
		}
		
		
		return varsValuesMatrix;
	}

	/** 
	 * 获取多重复式交叉变量 的SourceVariableSpecification。
	 * @return  真实的SourceVariableSpecification;为空，则表示摘要统计。
	 */
	protected SourceVariableSpecification getFacetingCrossVariable() {
		// Looks only at the first faceting spec and only when its expression is a cross. It
		// returns the first reference that resolves to a source variable; derived references and
		// every other case give null.
		FacetingSpecification[] facetSpecs = mVisSpec.findDescendantsOfType(FacetingSpecification.class);
		if (facetSpecs != null && facetSpecs.length > 0) {
			Specification obj = facetSpecs[0].getExpressionChild();

			if (obj instanceof CrossSpecification) {
				Specification[] cross = ((CrossSpecification) obj).getChildren();
				for (int i = 0; i < cross.length; i++) {
					if (cross[i] instanceof VariableReferenceSpecification) {
						VariableSpecification variableSpec = ((VariableReferenceSpecification) cross[i]).getReference();
						if (variableSpec instanceof SourceVariableSpecification) {
							SourceVariableSpecification realVariableSpec = (SourceVariableSpecification) variableSpec;
							return realVariableSpec;
						}
					}
				}
			}
		}
		return null;
	}

	/** 
	 * 找到所有ViZML规范的 ElementSpecification
	 * @return ElementSpecification 集合
	 */
	public ArrayList<ElementSpecification> getChartElements() {
		// Copies the tree search result into a list and drops null entries.
		ArrayList<ElementSpecification> strElementList = new ArrayList<ElementSpecification>();
		ElementSpecification[] element = mVisSpec.findDescendantsOfType(ElementSpecification.class);
		if (null != element && element.length > 0) {
			for (int i = 0; i < element.length; i++) {
				
				ElementSpecification ele = element[i];
				if (null != ele) {
					strElementList.add(ele);
				}
			}
		}
		return strElementList;
	}

	/** 
	 * 获取图表标题和脚注
	 * @return 图表标题和脚注数组。其中0为标题，1为脚注（多个脚注以换行分隔）
	 */
	protected String[] getTitleAndFootnote(){
		// Null is returned only when there are no location specs. Otherwise the array always has
		// two entries, each possibly "".
		LocationSpecification[] locations = mVisSpec
				.findDescendantsOfType(LocationSpecification.class);
		
		if (locations != null && locations.length != 0) {
			String[] strArrTitleAndTitleAndFootnote = new String[]{"",""};
			StringBuilder strMultiFootnote = new StringBuilder("");
			for (int i = 0; i < locations.length; i++) {
				LocationSpecification location = locations[i];
				Attribute att = location.getAttribute("part");
				Attribute att2 = location.getAttribute("target");
				// A location without "target" is skipped. One with a target must also carry
				// "part", because att is used without a null check.
				if (null == att2) {
					continue;
				}
				if (att.toString().equals("top") || att.toString().equals("bottom")) {
					String lfId = att2.toString();

					LabelFrameSpecification[] lfs = mVisSpec
							.findDescendantsOfType(LabelFrameSpecification.class);
					for (int j = 0; j < lfs.length; j++) {
						LabelFrameSpecification lf = lfs[j];
						String id = lf.getId();
						if (id.equals(lfId)) {
							LabelSpecification lableSpec = lf.getLabelChild();
							if (null != lableSpec) {
								TextSpecification[] texts = lableSpec.getTextSpecifications();
								String strText = "";
								for (int k = 0; k < texts.length; k++) {
									if (k > 0)
										strText += "\n";
									strText += texts[k].getText();
								}

								// A later "top" frame replaces an earlier title. "bottom" texts
								// build up instead, e.g. frames "F1" and "F2a\nF2b" give footnote
								// "F1\nF2a\nF2b".
								if (att.toString().equals("top")) {
									strArrTitleAndTitleAndFootnote[0] =strText;
								}

								else {
									if(strMultiFootnote.toString().length()>0)
										strMultiFootnote.append("\n");
									strMultiFootnote.append(strText);
								}

							}

						}
					}
				}
			}
			strArrTitleAndTitleAndFootnote[1]= strMultiFootnote.toString();
			return strArrTitleAndTitleAndFootnote;
		}
		return null;
	}
	/** 
	 * 获取图例标题的文本。
	 * @param lgSpec 图例
	 * @return 图例标题文本，多行以换行分隔
	 */
	protected String getRelabelOfLegend(LegendSpecification lgSpec) {
		
		// Returns "" when the legend has no title child. Multiple title lines are joined with
		// "\n".
		String strLabelsOfLegend = "";
		LabelSpecification labelSpec = lgSpec.getTitleChild();
		if (null != labelSpec) {
			TextSpecification[] texts = labelSpec.getTextSpecifications();
			for (int i = 0; i < texts.length; i++) {
				if (i > 0)
					strLabelsOfLegend += "\n";
				strLabelsOfLegend += texts[i].getText();
			}
		}
		return strLabelsOfLegend;
	}
	


	protected ArrayList<VariableSpecification> getAestheticVariables(){
		// Gathers the variable of every aesthetic on every element. Duplicates are kept when
		// elements share a variable.
		ArrayList<VariableSpecification> vars = new ArrayList<VariableSpecification>();
		ElementSpecification[] elements = mVisSpec
				.findDescendantsOfType(ElementSpecification.class);
		if (null != elements && elements.length > 0) {
			for(int i=0; i<elements.length; i++) {
				AestheticSpecification[] specs = elements[i].getAestheticSpecifications();
				if(null!=specs&&specs.length>0){
					for(AestheticSpecification spec:specs){
						VariableSpecification varSpec = spec.getVariable();
						if(varSpec!=null){
							vars.add(varSpec);
						}
					}
				}
			}
			
		}
		return vars;
	}
	
	protected ArrayList<VariableSpecification> getXVariables() {
		// One entry for each element that has an X variable, in tree order.
		ArrayList<VariableSpecification> vars = new ArrayList<VariableSpecification>();
		ElementSpecification[] elements = mVisSpec
				.findDescendantsOfType(ElementSpecification.class);
		if (null != elements && elements.length > 0) {
			for (int i = 0; i < elements.length; i++) {
				VariableSpecification varSpec = elements[i].getX();
				if (null != varSpec) {
					vars.add(varSpec);
				}
			}
		}
		return vars;

	}

	protected <T extends ElementSpecification> ArrayList<VariableSpecification> getXYVariablesFromPointOrPath(
			Class<T> type) {

		// Reads the first element of the given type and fills no aesthetic outputs.
		return getXYVariablesFromPointOrPath(type, null, null, null, 0);
	}

	/**
	 * 获取线和点的X Y 变量
	 * @param type 元素的类型
	 * @param lableSource 如果标签加到数据点上，则为标签变量
	 * @param styleSource 如果样式数据点加到数据点上，则为样式的变量
	 * @param shapeSource 如果形状数据点加到数据点上，则为形状的变量
	 * @param index 同种数据点中的的第几个index个
	 * @return XY变量集合
	 */
	protected <T extends ElementSpecification, V> ArrayList<V> getXYVariablesFromPointOrPath(
			Class<T> type, SourceVariableSpecification[] lableSource,
			SourceVariableSpecification[] styleSource,
			SourceVariableSpecification[] shapeSource, int index) {
		// Unchecked cast: the list really holds VariableSpecification objects, and the caller's
		// choice of V only changes the static type.
		return (ArrayList<V>) (ArrayList<?>) getXYVariables(type, lableSource, styleSource, shapeSource, index);
	}

	private <T extends ElementSpecification> ArrayList<VariableSpecification> getXYVariables(
			Class<T> type, SourceVariableSpecification[] lableSource,
			SourceVariableSpecification[] styleSource,
			SourceVariableSpecification[] shapeSource, int index) {
		ArrayList<VariableSpecification> vars = new ArrayList<VariableSpecification>();

		// index picks one element among those of the given type. When the index is out of range,
		// the result is an empty list.
		ElementSpecification[] element = mVisSpec.findDescendantsOfType(type);
		if (null != element && element.length > index) {
			if (index >= element.length)
				return vars;
			ElementSpecification spec = element[index];


			VariableSpecification varSpecX = spec.getX();
			VariableSpecification varSpecY = spec.getY();
			
			// X and Y are added as a pair only when both exist, so callers get either 0 or 2
			// entries before the aesthetics are checked.
			if (null != varSpecX && null != varSpecY) {
				vars.add(varSpecX);
				vars.add(varSpecY);
			}
			
			// An output array is filled only when it has exactly one slot. Other lengths, or null,
			// turn that kind of lookup off.
			boolean checkLable = false;
			if (lableSource != null && lableSource.length == 1)
				checkLable = true;
			boolean checkStyle = false;
			if (styleSource != null && styleSource.length == 1) {
				checkStyle = true;
			}
			boolean checkShape = false;
			if (shapeSource != null && shapeSource.length == 1) {
				checkShape = true;
			}
			// Returns early when no slot was requested, so the aesthetics are not scanned.
			if (!checkLable && !checkStyle && !checkShape)
				return vars;

			// get shape style 
			AestheticSpecification[] aests = spec.getAestheticSpecifications();
			if (null != aests && aests.length > 0) {
				for (AestheticSpecification aest : aests) {
					// The else-if chain puts each aesthetic into at most one slot. Style and color
					// both feed styleSource, and because the loop runs to the end, the last
					// matching source variable of each kind wins.
					if (checkLable && aest instanceof LabelingSpecification) {
						VariableSpecification varSpecLab = aest.getVariable();
						if (varSpecLab != null && varSpecLab instanceof SourceVariableSpecification){
							lableSource[0] = (SourceVariableSpecification) varSpecLab;
						}
					} else if (checkStyle && (aest instanceof StyleAestheticSpecification
							|| aest instanceof ColorAestheticSpecification)) {
						VariableSpecification varSpecS = aest.getVariable();
						if (varSpecS != null && varSpecS instanceof SourceVariableSpecification){
							styleSource[0] = (SourceVariableSpecification) varSpecS;
						}
					} else if (checkShape && aest instanceof ShapeAestheticSpecification) {
						VariableSpecification varSpec = aest.getVariable();
						if (varSpec != null && varSpec instanceof SourceVariableSpecification){
							shapeSource[0] = (SourceVariableSpecification) varSpec;
						}
					}
					
				}
			}
		}
		return vars;
	}
	/** 
	 * 将字符串按照指定的日期格式对象，格式化成"yyyy-MM-dd HH:mm:ss.SSS"形式的下日期
	 * @param dateFormat 指定的日期格式对象
	 * @param strDate 要格式的字符串日期
	 * @return "yyyy-MM-dd HH:mm:ss.SSS"形式的下日期
	 */
	protected String formatDate(DateFormat dateFormat,String strDate){
		// Null inputs, or text that dateFormat cannot parse, are returned unchanged. Parsed values
		// are re-emitted in the fixed millisecond-precision pattern below.
		String strRetualDate = strDate;
		try {
			if(dateFormat==null||strDate==null)
				return strDate;
			Date date = dateFormat.parse(strDate);
			DateFormat fmt =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
			strRetualDate = fmt.format(date);
		} catch (ParseException e) {
			// not date
		}
		return strRetualDate;
	}
	/**
	 * 获取线和点的XY变量
	 * @return XY变量集合
	 */
	protected <T extends ElementSpecification> ArrayList<VariableSpecification> getLineXYVariables(Class<T> type) {
		// Overload that gives no names array, so only the first element is read.
		return getLineXYVariables(type,null);
	}
	/**
	 * 获取线和点的XY变量（只取第一个元素，不填充名称）
	 * @param lineAndPointXYNames 线和点的标签集合
	 * @return XY变量集合
	 */
	protected <T extends ElementSpecification> ArrayList<VariableSpecification> getLineXYVariables(Class<T> type,String [] lineAndPointXYNames) {
		// lineAndPointXYNames is not passed on. Only the first element is read, no names are
		// filled and Z is not read.
		return getLineXYVariables(type,null,false);
	}
	/**
	 * 获取线和点的XY变量,可以Z也获取
	 * @param lineAndPointXYNames 线和点的标签集合
	 * @param zMode getLineXYZVariables
	 * @return XY变量集合 , XYZ变量集合
	 */
	protected <T extends ElementSpecification> ArrayList<VariableSpecification> getLineXYVariables(Class<T> type,String [] lineAndPointXYNames,boolean zMode) {
		// Adds each element's X and Y as a pair when both exist, its Z in zMode, and then every
		// aesthetic variable. Example: two elements with a names array of length 2 may give [X1,
		// Y1, color1, X2, Y2]. Names are written only when the array length equals the element
		// count.
		ArrayList<VariableSpecification> vars = new ArrayList<VariableSpecification>();
		ElementSpecification[] element = mVisSpec.findDescendantsOfType(type);
		if (null != element && element.length > 0) {
			for (int i = 0; i < element.length; i++) {
				ElementSpecification spec = element[i];
				VariableSpecification varClusterSpecX = spec.getX();
				VariableSpecification varClusterSpecY = spec.getY();
				
				if (null != varClusterSpecX && null != varClusterSpecY) {
					vars.add(varClusterSpecX);
					vars.add(varClusterSpecY);

				} 
			
				if(zMode){
					// get Z
					VariableSpecification varClusterSpecZ = spec.getZ();
					if(varClusterSpecZ!=null){
						vars.add(varClusterSpecZ);
					}
				}
				
				if(spec.getName()!=null&&lineAndPointXYNames!=null&&lineAndPointXYNames.length==element.length)
					lineAndPointXYNames[i] = spec.getName();
				
				// get shape layered and style
				AestheticSpecification[] aests = spec.getAestheticSpecifications();
				if (null != aests && aests.length > 0) {
					for (AestheticSpecification aest : aests) {
						VariableSpecification varSpecLa = aest.getVariable();
						if (varSpecLa != null)
							vars.add(varSpecLa);
					}

				}
				// With no names array, the loop stops after the first element.
				if(lineAndPointXYNames==null)
					break;
			}
		}
		return vars;

	}
	/**
	 * 获取线的XYZ变量
	 * @return XYZ变量集合
	 */
	protected <T extends ElementSpecification> ArrayList<VariableSpecification> getLineXYZVariables() {
		// Reads the first line element with Z included; the type parameter is not used.
		return getLineXYVariables(LineSpecification.class,null,true);
	}
	
	// 获取Y
	protected ArrayList<VariableSpecification> getYVariables() {
		// One Y variable for each element that has one, in tree order.
		ArrayList<VariableSpecification> vars = new ArrayList<VariableSpecification>();

		ElementSpecification[] element = mVisSpec.findDescendantsOfType(ElementSpecification.class);
		if (null != element && element.length > 0) {
			for (int i = 0; i < element.length; i++) {

				ElementSpecification spec = element[i];
				VariableSpecification varSpecY = spec.getY();
				if (null != varSpecY) {
					vars.add(varSpecY);
				}
			}
		}

		return vars;
	}

	/**
	 * 从变量集合中获得变量的原变量
	 * @param varSpecs 变量集合
	 * @param VariableLabels 有方法填充值
	 * @return varSpecs  对应的源变量
	 */
	protected String[] getSourceNames(ArrayList<? extends VariableSpecification> varSpecs, String[] VariableLabels) {
		// Overload that gives no large-label or short-name outputs and keeps the short-label
		// format.
		return getSourceNames(varSpecs, VariableLabels, null, null, false);
	}

	protected String[] getSourceNames(ArrayList<? extends VariableSpecification> varSpecs,
			String[] VariableLabels, String[] fillLargeLabel, boolean onlyLabelFramLabel) {
		return getSourceNames(varSpecs, VariableLabels, fillLargeLabel, null, onlyLabelFramLabel);
	}	
	/**
	 * 从变量集合中获得变量的原变量
	 * @param varSpecs 变量集合
	 * @param VariableLabels 有方法填充值，方法参数，详见 其他参数; 输出参数
	 * @param fillLargeLabel 时务必保证数组长度和变量数组长度一样 ,否则返回值将不存在,输出参数
	 * @param fillShortName 时务必保证数组长度和变量数组长度一样 ,否则返回值将不存在 输出参数
	 * @param onlyLabelFramLabel 输入参数
	 * @return varSpecs  对应的源变量
	 */
	protected String[] getSourceNames(ArrayList<? extends VariableSpecification> varSpecs, 
			String[] VariableLabels,String[] fillLargeLabel,String[] fillShortName,boolean onlyLabelFramLabel) {

		// An empty list returns null. Otherwise the result has one slot per input, and a slot
		// stays null when its spec is neither source nor derived, lacks parentheses, or names an
		// unknown id. For such slots the labels are left untouched. VariableLabels must be
		// non-null and at least as long as varSpecs.
		if (varSpecs.size() == 0) {
			return null;
		}

		String[] strsSourceName = new String[varSpecs.size()];
		for (int i = 0; i < varSpecs.size(); i++) {
			SourceVariableSpecification cvar = null;
			
			if(varSpecs.get(i) instanceof SourceVariableSpecification)
				cvar = (SourceVariableSpecification) varSpecs.get(i);
			else if(varSpecs.get(i) instanceof DerivedVariableSpecification){
				// A derived value has the form "func(id)". For example, "mean(v3)" gives function
				// name "mean", stored in fillLargeLabel when its length matches, and source id
				// "v3" for the lookup.
				String targetVar = ((DerivedVariableSpecification)varSpecs.get(i)).getValue();//derivedVarSpec
				int index = targetVar.indexOf('(');
				int index2 = targetVar.indexOf(')');
				if(index<0||index2<0){
					continue;
				}
				String funcName = targetVar.substring(0,index);
				
				if(fillLargeLabel!=null&&fillLargeLabel.length==varSpecs.size()){
					fillLargeLabel[i] = funcName;
				}
				
				cvar = getSourceVarSpec(targetVar.substring(index+1,index2));
			}else{
				
				continue;
			}
			if (cvar == null) {
				continue;
			}
			strsSourceName[i] = cvar.getSourceName();
			
			String strVarGra = cvar.getShortLabel();
			// With no short label, or when onlyLabelFramLabel is set, the plain label is used,
			// falling back to the source name. Otherwise VAR_INFO_TEMPLATE joins the short and
			// full labels.
			if (strVarGra==null||strVarGra.length()==0||onlyLabelFramLabel) {
				
				VariableLabels[i] = cvar.getLabel();

				if(VariableLabels[i]==null){
					VariableLabels[i] = cvar.getSourceName();
				}
					
			} else {
				VariableLabels[i] = String.format(VAR_INFO_TEMPLATE, strVarGra, cvar.getLabel()); //"%s(%s)"
			}

			// fillShortName has no length check here, so it must be at least as long as varSpecs.
			// It gets the short label, or the source name when there is none.
			if(fillShortName!=null){
				if(strVarGra==null||strVarGra.length()==0)
					strVarGra = cvar.getSourceName();
				fillShortName[i] = strVarGra;// 保留短名
			}
				
		}
		return strsSourceName;
	}
	
	/**
	 * 根基变量名获取原变量
	 * @param sourceName 变量名
	 * @return sourceName  原变量
	 */
	public SourceVariableSpecification getSourceVarSpec(String sourceName){
		
		// Returns the first spec whose id equals sourceName and that is a source variable. A
		// matching id on another kind of spec does not end the search; sourceName must be
		// non-null.
		VariableSpecification[] specs = mVisSpec.getVariableSpecifications();
		for(VariableSpecification spec:specs){
			if(sourceName.equals(spec.getId())){
				if(spec instanceof SourceVariableSpecification)
					return (SourceVariableSpecification) spec;
			}
		}
		
		return null;
	}

	/**
	 * 检查数组是否包含目标字符串
	 * @param names 数组集合
	 * @param target 目标字符串
	 * @return 是否包含
	 */
	protected boolean contains(String[] names, String target) {
		// A null target gives false. The elements of names are dereferenced, so each must be
		// non-null.
		for (String name : names) {
			if (name.equals(target))
				return true;
		}
		return false;
	}

	
	
	/**
	 * 获取目标变量的再标示Specification
	 * @param targetVar  目标变量
	 * @param varLabelsSpec 标签集合
	 * @param cvars 变量集合
	 * @return 再标示Specification
	 */
	protected ArrayList<String> getCatgoryabel(String targetVar,
			ArrayList<String> varLabelsSpec, ArrayList<? extends VariableSpecification> cvars) {
		
		// Every entry is cast to SourceVariableSpecification, so cvars must hold only that type.
		// The first categorical variable whose source name matches decides the result; with no
		// match, the input list itself is returned.
		for (int i = 0; i < cvars.size(); i++) {
			SourceVariableSpecification cvar =(SourceVariableSpecification) cvars.get(i);

			if (cvar.getCategorical() && cvar.getSourceName().equals(targetVar)) {

				return getCatgoryabel(varLabelsSpec, cvar);
			}
		}
		return varLabelsSpec;
	}

	/**
	 * 获取目标变量的再标示Specification
	 * @param diffVarNames 目标变量集合
	 * @param variableSpec 目标变量
	 * @return 再标示Specification
	 */
	protected ArrayList<String> getCatgoryabel(ArrayList<String> diffVarNames,
			SourceVariableSpecification variableSpec) {
		// Compares the relabel "from" values exactly, without removing a trailing dot.
		return getCatgoryabel(diffVarNames,variableSpec,false);
	}
	/**
	 * 获取目标变量的再标示Specification
	 * @param diffVarNames 目标变量的集合
	 * @param variableSpec 目标变量
	 * @param trimLastDot 是否去掉最后的小数点 ,VizDataProcessor获得的变量值，有可能带小数点:xxx.
	 * @return 再标示Specification
	 */
	protected ArrayList<String> getCatgoryabel(ArrayList<String> diffVarNames,
			SourceVariableSpecification variableSpec,boolean trimLastDot) {
		// Each value is mapped to the "to" text of the first relabel whose "from" equals it, and
		// unmatched values are kept. With trimLastDot, one trailing dot is removed from "from"
		// first, so "1." matches "1". A new list is built only when relabels exist; otherwise the
		// input reference, which may be null, comes back.
		RelabelSpecification[] relSpecs = variableSpec.findDescendantsOfType(RelabelSpecification.class);
		if (diffVarNames != null && relSpecs != null && relSpecs.length > 0) {
			ArrayList<String> myDiffVarNames = new ArrayList<String>();
			for (int j = 0; j < diffVarNames.size(); j++) {
				boolean bFound = false;
				String targetVarName = diffVarNames.get(j);
				for (RelabelSpecification lab : relSpecs) {
					String source = lab.getFrom();
					if(trimLastDot&&source.endsWith("."))
						source = source.substring(0, source.length()-1);
					if (source.equals(targetVarName)) {
						myDiffVarNames.add(lab.getTo());
						bFound = true;
						break;
					}
				}
				if (!bFound)
					myDiffVarNames.add(targetVarName);
			}
			return myDiffVarNames;
		} else {
			return diffVarNames;
		}
	}

	/**
	 * VDP的DataSchemaArray
	 * @param fullVars 变量的长名
	 * @param strsVaraiblesType 变量的类型String
	 * @param fullVarformat 变量的格式String
	 * @param valueName Value变量名称
	 * @param valueType  Value变量类型
	 * @return VDP的DataSchemaArray
	 */
	protected JSONArray createDataSchemaArray(String[] fullVars, String[] strsVaraiblesType,String[] fullVarformat,
			String valueName, String valueType) {
	
		
		// strsVaraiblesType must be at least as long as fullVars. A "format" is added only when
		// the format array length matches exactly. Example: ["a","b"] with types and value
		// "count"/"number" gives three schema objects, with the value column last.
		JSONArray dataSchemaArray = new JSONArray();
		
		for(int i=0;fullVars.length>i;i++)
		{
			JSONObject schema = new JSONObject();
			schema.put("name", fullVars[i]);
			schema.put("type", strsVaraiblesType[i]);
			if(fullVarformat!=null&&fullVarformat.length==fullVars.length){
				schema.put("format", fullVarformat[i]);
			}
			dataSchemaArray.add(schema);
		}
		// The value column is appended only when both its name and its type are given.
		if(valueName!=null&&valueType!=null){
			JSONObject schema = new JSONObject();
			schema.put("name", valueName);
			schema.put("type", valueType);
			dataSchemaArray.add(schema);
		}
		return dataSchemaArray;
	}
	/**
	 * VDP的DataSchemaArray
	 * @param fullVars 变量的长名
	 * @param strsVaraiblesType 变量的类型String
	 * @param valueName Value变量名称
	 * @param valueType  Value变量类型
	 * @return VDP的DataSchemaArray
	 */
	protected JSONArray createDataSchemaArray(String[] fullVars, String[] strsVaraiblesType, String valueName,
			String valueType) {
		return this.createDataSchemaArray(fullVars, strsVaraiblesType,null,valueName,valueType);
	}
	/**
	 * VDP的DataSchemaArray
	 * @param fullVars 变量的长名
	 * @param strsVaraiblesType 变量的类型String
	 * @return VDP的DataSchemaArray
	 */
	protected JSONArray createDataSchemaArray(String[] fullVars, String[] strsVaraiblesType) {
		return this.createDataSchemaArray(fullVars, strsVaraiblesType,null,null,null);
	}

	/**
	 * 创建单个变量的Schema
	 * @param name 变量名称
	 * @param type 变量类型
	 * @return 变量的Schema
	 */
	protected JSONObject createdSchemaFor(String name, String type) {
		// Builds a schema with only "name" and "type".
		return createdSchemaFor(name, type, null, null, null);
	}

	/**
	 * 创建单个变量的Schema
	 * @param name 变量名称
	 * @param type 变量类型
	 * @param label 变量标签，可为空
	 * @param values 值集合，与valueLabels长度一致时生成值标签
	 * @param valueLabels 值标签集合
	 * @return 变量的Schema
	 */
	protected JSONObject createdSchemaFor(String name, String type, String label, ArrayList<String> values,
			ArrayList<String> valueLabels) {
		JSONObject schema = new JSONObject();
		schema.put("name", name);
		schema.put("type", type);
		if (label != null) {
			schema.put("label", label);
		}
		// Value labels are written only when both lists are non-null and the same size. A repeated
		// value keeps its later label, e.g. ["1","2"] and ["Male","Female"] give
		// {"1":"Male","2":"Female"}.
		if (values != null && valueLabels != null && values.size() == valueLabels.size()) {
			JSONObject valueLabelMap = new JSONObject();
			for (int i = 0; i < values.size(); i++) {
				valueLabelMap.put(values.get(i), valueLabels.get(i));
			}
			schema.put("valueLabels", valueLabelMap);
		}
		return schema;
	}

	@Override
	public JSONObject getVDPNameMap() {
		// Returns the same map instance each time, so callers share it.
		return this.mVDPNameMap;
	}

	/** 
	 * 获取图表定义，为空时创建
	 */
	@Override
	public JSONObject getGraphServiceChartOptions() {
		// Lazy creation: a fresh object starts with backend aggregation off. This also runs after
		// freeChartOptions has dropped the previous object.
		if(mGraphServiceChartOptions==null){
			mGraphServiceChartOptions = new JSONObject();
			mGraphServiceChartOptions.put("backendAggregationEnabled", false);
		}
		return mGraphServiceChartOptions;
	}

	/** 
	 * 检查VZML 定义的合法性，保证后面调度点智能调度定义正确。不同的图表不一样
	 */
	@Override
	public boolean verifyViZmlChart() {
		// Returns false in this class; the method is public and non-final, so an adapter can
		// override it with its own checks.
		return false;
	}

	

	/** 
	 * 往Graph Service定义中添加 ChartOptions 的值。注意JSON的key值大小写敏感（通常是多头骆驼命名法）
	 * @param key 要添加的键
	 * @param value 值
	 */
	protected void addChartOptions(Object key, Object value) {
		// For "chartSettings", the value must be a JSONObject. Its title and subtitle are copied
		// into the adapter fields, and "titleAlign" is forced to "left" before it is stored. Any
		// other key simply replaces the existing entry.
		if (key.equals("chartSettings")) {
			// 手动覆盖字段titleAlign
			resetChartTitleAndSubTitle(value);
			((JSONObject) value).put("titleAlign", "left");
			getGraphServiceChartOptions().put(key,value);
		} else {
			getGraphServiceChartOptions().put(key, value);
		}
	}

	private void resetChartTitleAndSubTitle(Object value) {
		JSONObject chartSettings = ((JSONObject) value);
		// Both "title" and "subtitle" must be present and non-null, because toString is called on
		// them directly.
		String title = chartSettings.get("title").toString();
		String subtitle = chartSettings.get("subtitle").toString();
		setChartTitle(title);
		setChartSubTitle(subtitle);
	}




	/**
	 * 根据OpenService 或者 ViZML 命令的中作用方法获得 GraphService微服务中的作用函数
	 * @param graphFuncName 图形作用函数名
	 * @return
	 */
	private String getGraphMicroServiceAggrVarName(String graphFuncName) {
		String ms_aggrVarName = null;
		// Matching ignores case, so "count", "COUNT" and "$Count" all give "count". Any other name
		// gives null, and a null name throws.
		switch(graphFuncName.toUpperCase()){
		case "COUNT":
		case "$COUNT":
			ms_aggrVarName = "count";
			break;
		}
		return ms_aggrVarName;
	}


	
	/** 
	 * 从FormatSpecification 获取内部定义，将它转换获成javascript type 的日期时间格式
	 * @param format
	 * @return
	 */
	protected String getDateFormatFromSpec(FormatSpecification format) {
		// The pattern depends on the m/d/y order. Month representation matters only for year-first
		// order, and then year abbreviation decides the rest. For example, year-month-day with a
		// padded number month and a full year gives "yyyy/MM/dd".
		StringBuffer dateStr = new StringBuffer();
		// Day-first order always uses an abbreviated month name ("MMM") whatever the month
		// setting.
		if (format.getMdyOrder() == MdyOrderType.DAY_MONTH_YEAR) {
			if (format.getYearAbbreviation()) {
				dateStr.append("dd-MMM-yy");
			} else {
				dateStr.append("dd-MMM-yyyy");
			}
		} else if (format.getMdyOrder() == MdyOrderType.YEAR_MONTH_DAY) {
			if (format.getMonth() == MonthRepresentationType.PADDED_NUMBER) {
				if (format.getYearAbbreviation()) {
					dateStr.append("yy/MM/dd");
				} else {
					dateStr.append("yyyy/MM/dd");
				}
			} else {
				if (format.getYearAbbreviation()) {
					// These patterns use a single "M" where the padded-number branch uses "MM".
					// The fallback pattern uses uppercase "DD" and "YYYY".
					dateStr.append("yy-M-dd");
				} else {
					dateStr.append("yyyy-M-dd");
				}
			}
		} else if (format.getMdyOrder() == MdyOrderType.MONTH_DAY_YEAR) {
			if (format.getYearAbbreviation()) {
				dateStr.append("MM/dd/yy");
			} else {
				dateStr.append("MM/dd/yyyy");
			}
		} else {
			dateStr.append("MM/DD/YYYY");
		}
		return dateStr.toString();
	}
	/** 
	 * 从FormatSpecification 获取内部定义，将它转换获成javascript type日期时间的格式
	 * @param format
	 * @return
	 */
	protected String getTimeFormatFromSpec(FormatSpecification format) {
		// A separator is added only when the part just before it was shown. For example, hour and
		// minute give "hh:mm", hour, minute and second give "hh:mm:ss", and nothing shown gives
		// "".
		StringBuffer timeStr = new StringBuffer();
		boolean bHour = format.getShowHour();
		boolean bMin = format.getShowMinute();
		boolean bSec = format.getShowSecond();
		boolean bMilSec = format.getShowMillis();
		if (bHour) {
			timeStr.append("hh");
		}
		if (bMin) {
			if (bHour) {
				timeStr.append(":");
			}
			timeStr.append("mm");
		}
		if (bSec) {
			if (bMin) {
				timeStr.append(":");
			}
			timeStr.append("ss");
		}
		if (bMilSec) {
			if (bSec) {
				timeStr.append(".");
			}
			timeStr.append("ss");
		}
		return timeStr.toString();
	}
	
	/**
	 * These fields are also set by addChartOptions("chartSettings"), so a later chartSettings call
	 * overwrites a manual setChartTitle.
	 */
	@Override
	public void setChartTitle(String chartTitle){
		mChartTitle = chartTitle;
	}
	@Override
	public void setChartSubTitle(String chartSubTitle){
		mChartSubTitle = chartSubTitle;
	}
	@Override
	public String getChartSubTitle(){
		return mChartSubTitle;
	}
	@Override
	public String getChartTitle(){
		return mChartTitle;
	}
	
	/**
	 * 转换强制成数字 或者是日期
	 * 
	 * @param stringValues 字符串数组
	 * @return 数字JavaScript可以识别
	 */
	protected Double[] convertTo(ArrayList<String> stringValues,DateFormat dateFormat,boolean toNumber) {
		// Overload that does not report the minimum and maximum.
		return convertTo(stringValues,dateFormat,toNumber,null);
	}
	
	/**
	 * 转换强制成数字 或者是日期
	 * 
	 * @param stringValues 字符串数组
	 * @param setMaxMin 长度为2时填充数字的最小值和最大值
	 * @return 数字JavaScript可以识别
	 */
	protected Double[] convertTo(ArrayList<String> stringValues,DateFormat dateFormat,boolean toNumber,double[] setMaxMin) {
		// The result has one slot per input, and null or empty strings stay null. With toNumber
		// false and a dateFormat, values become epoch milliseconds; otherwise they are parsed as
		// doubles while the min and max are tracked. The first parse failure ends the loop,
		// leaving that slot and all later ones null. Example: ["3","","1.5"] gives [3.0, null,
		// 1.5].
		Double[] convertValues = new Double[stringValues.size()];
		double dMin = Double.MAX_VALUE;
		double dMax = -Double.MAX_VALUE;
		try{
			int index = 0;
			for(String strVale : stringValues){
				if(null == strVale||strVale.length()<=0){
					convertValues[index++] = null;
				}else{
					if(toNumber==false&&dateFormat!=null){
						convertValues[index++] =(double) dateFormat.parse(strVale).getTime();
					}else{
						double dValue = Double.parseDouble(strVale);
						if(dValue<dMin)
							dMin = dValue;
						if(dValue>dMax)
							dMax = dValue;
						convertValues[index++] = dValue;
					}
				}
			}
		}catch(NumberFormatException | ParseException e){
			//ignore or not 
		}
		// dMin moves off Double.MAX_VALUE only after a number is parsed, so the date path never
		// fills setMaxMin. In the example above, setMaxMin becomes [1.5, 3.0].
		if(dMin!=Double.MAX_VALUE&&dMax!=Double.MIN_VALUE&&setMaxMin!=null&&setMaxMin.length==2){
			setMaxMin[0] = dMin;
			setMaxMin[1] = dMax;
		}
		return convertValues;
	}

	/**
	 * 获取两个集合中至少一个值不为空的行索引
	 * @param firstArray
	 * @param secondArray
	 * @return
	 */
	protected ArrayList<Integer> getNoneEmptyIndice(ArrayList<String> firstArray, ArrayList<String> secondArray) {
		// Scans only the indices of firstArray, so secondArray must be at least as long. Example:
		// ["a",""] and ["",""] give [0].
		ArrayList<Integer> validRows = new ArrayList<Integer>();
		for(int i=0; i<firstArray.size(); i++) {
			if((firstArray.get(i)!=null&&firstArray.get(i).length()>0)
					||(secondArray.get(i)!=null&&secondArray.get(i).length()>0))
				validRows.add(i);
		}
		return validRows;
	}
	/**
	 * 获取坐标刻度小数位数
	 * @param minNumber 最小数字
	 * @param maxNumber 最大数字
	 * @return 刻度小数位数
	 */
	protected int getTickDecimalNumber(double minNumber,double maxNumber){
		// The decimal count grows as the absolute range shrinks. A range of 10 or more gives 0,
		// [1,10) gives 1, [0.1,1) gives 2, [0.01,0.1) gives 3 and [0.001,0.01) gives 4. For
		// example, min 2.5 and max 3.1 give a range of about 0.6, so 2.
		int decimalNumber = 0;
		double tick = Math.abs(maxNumber - minNumber);
		if (tick < 10) {
			if (tick >= 1) {
				decimalNumber = 1;
			} else if (tick >= 0.1) {
				decimalNumber = 2;
			} else if (tick >= 0.01) {
				decimalNumber = 3;
			} else if (tick >= 0.001) {
				decimalNumber = 4;
			} else {
				// For smaller ranges, counting starts at 2 and moves past each '0' character after
				// the first '.' in the string form of the range. It stops at the first other
				// character or at the end of the string.
				String strDou = tick + "";
				int indexDot = strDou.indexOf('.') + 1;
				char dotFirstChar = strDou.charAt(indexDot);
				int length = strDou.length();
				decimalNumber = 2;
				for (; decimalNumber < length; decimalNumber++) {
					if (dotFirstChar != '0') {
						break;
					} else {
						indexDot++;
						if (indexDot == length) {
							decimalNumber++;
							break;
						}
						dotFirstChar = strDou.charAt(indexDot);
					}

				}
			}
		}
		return decimalNumber;
	}

	protected Integer getInteger(String num) {
		// Null or text that does not parse as an int gives null, so "12" gives 12 but "1.5" gives
		// null.
		Integer result = null;
		try {
			if(num!=null)
				result = Integer.parseInt(num);
		} catch (NumberFormatException e) {
			//
		}
		return result;
	}
	
	protected Double getDouble(String num) {
		// Null or text that does not parse as a double gives null, so "1.5" gives 1.5 and "abc"
		// gives null.
		Double result = null;
		try {
			if(num!=null)
				result = Double.parseDouble(num);
		} catch (NumberFormatException e) {
			//
		}
		return result;
	}
}
