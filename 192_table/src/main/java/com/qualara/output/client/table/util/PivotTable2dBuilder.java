/*
 * Turns a pivot-table JSON spec, plus an optional data model and optional additional data, into a
 * PivotTable2d. The constructor converts the JSON into spec objects and copies settings from the
 * additional data into fields: locale, label mode, data-filter metadata, and title and caption
 * overrides. buildPivotTable2d then creates the table, applies footnotes, title, caption and
 * column widths, and picks one of four builders by the number of dimensions. The builders use
 * DimensionHelper to build header hierarchies and CellsHelper to fill cells. They store the
 * resulting dimensions and header lists in fields, so the getters only return them after
 * buildPivotTable2d has run.
 */
package com.qualara.output.client.table.util;

import com.ibm.json.java.JSONObject;
import com.ibm.statistics.lighttable.table2d.Dimension2d;
import com.ibm.statistics.lighttable.table2d.HeaderItem;
import com.ibm.statistics.lighttable.table2d.PivotTable2d;
import com.ibm.statistics.lighttable.table2d.cellData.StringText;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.output.format.nativeImpl.FormatLocaleHelper;
import com.qualara.output.spec.generated.DataFilter;
import com.qualara.output.spec.generated.DataModel;
import com.qualara.output.spec.generated.Dimensions;
import com.qualara.output.spec.generated.HeaderInfo;
import com.qualara.output.spec.generated.OutputText;
import com.qualara.output.spec.generated.PivotTable;
import com.qualara.output.spec.generated.TableAdditionalData;
import com.qualara.output.spec.generated.TableCaption;
import com.qualara.output.spec.generated.TableTitle;

import java.io.IOException;
import java.util.List;

public class PivotTable2dBuilder {

	private PivotTable pivotTableData;
	private PivotTable2d pivotTable2d;
	private Dimension2d majorRowDimension;
	private Dimension2d minorRowDimension;
	private Dimension2d columnDimension;
	private DataModel dataModel;
	/**
	 * Labels are shown by default; only a non-null showVariableByLabel in the additional data
	 * changes this.
	 */
	private boolean showVariableByLabel = true;
	private boolean isEmptyTable = false;
	/**
	 * These four arrays come from the additional data's data filter and go to DimensionHelper, the
	 * row pair for row dimensions and the column pair for column dimensions; they stay null when
	 * there is no filter.
	 */
	private String[] rowCategoryMeta;
	private String[] columnCategoryMeta;
	private HeaderInfo[] rowHeaderInfo;
	private HeaderInfo[] columnHeaderInfo;
	/**
	 * Title and caption overrides from the additional data; when a value is absent it falls back
	 * to its key.
	 */
	private String tableTitleKey;
	private String tableTitleValue;
	private String tableCaptionKey;
	private String tableCaptionValue;
	
	/**
	 * Set only by the single-row and two-dimension builders, so it stays null for single-column
	 * and three-dimension tables.
	 */
	private List<HeaderItem> lastLevelRowHeaderItemList;

	public List<HeaderItem> getLastLevelRowHeaderItemList() {
		return lastLevelRowHeaderItemList;
	}

	private Dimensions majorRowDimensionData;

	private Dimensions minorRowDimensionData;

	private Dimensions columnDimensionData;

	private TableAdditionalData tableAdditionalData;

	/**
	 * Null unless the additional data supplies one; it is passed to FormatLocaleHelper and to
	 * every text conversion.
	 */
	private String locale = null;

	/**
	 * Index tags passed to DimensionHelper for each dimension: "r" for the only row dimension,
	 * "mar" and "mir" for the major and minor rows of a three-dimension table, and "c" for the
	 * column dimension.
	 */
	private static final String ROW_SUBSCRIPTION_INDEX = "r";
	private static final String MAJOR_ROW_SUBSCRIPTION_INDEX = "mar";
	private static final String MINOR_ROW_SUBSCRIPTION_INDEX = "mir";
	private static final String COLUMN_SUBSCRIPTION_INDEX = "c";

	/**
	 * Delegates with no data model and no additional data, so texts are resolved without a model
	 * and all defaults stay in place.
	 */
	public PivotTable2dBuilder(JSONObject tableJsonObject) {
		this(tableJsonObject, null, null);
	}

	public PivotTable2dBuilder(JSONObject tableJsonObject, JSONObject dataModel) {
		this(tableJsonObject, dataModel, null);
	}

	/**
	 * The data model is parsed before the additional data so that braced title and subtitle values
	 * can be resolved against it; a null additional-data object leaves every default untouched.
	 */
	public PivotTable2dBuilder(JSONObject tableJsonObject, JSONObject dataModel, JSONObject additionalData) {
		pivotTableData = (PivotTable) PivotTable.makeSpec(tableJsonObject, PivotTable.class);
		if (dataModel != null) {
			this.dataModel = (DataModel) DataModel.makeSpec(dataModel, DataModel.class);
		}
		parseAdditonalDataJsonObject(additionalData);
	}

	private void parseAdditonalDataJsonObject(JSONObject additionalData) {
		if (additionalData != null) {
			tableAdditionalData = (TableAdditionalData) TableAdditionalData.makeSpec(additionalData, TableAdditionalData.class);
			locale = tableAdditionalData.locale;
			if (tableAdditionalData.showVariableByLabel != null) {
				showVariableByLabel = tableAdditionalData.showVariableByLabel;
			}
			if (tableAdditionalData.dataFilter != null) {
				DataFilter dataFilter = tableAdditionalData.dataFilter;
				rowCategoryMeta = dataFilter.rowMeta;
				columnCategoryMeta = dataFilter.columnMeta;
				rowHeaderInfo = dataFilter.rowHeaderInfo;
				columnHeaderInfo = dataFilter.columnHeaderInfo;
			}
			if (tableAdditionalData.title != null) {
				TableTitle tableTitle = tableAdditionalData.title;
				tableTitleKey = tableTitle.key;
				tableTitleValue = tableTitle.value;
				if (tableTitleValue == null) {
					tableTitleValue = tableTitleKey;
				}
				//support formating	
				if (tableTitleValue != null && tableTitleValue.startsWith("{") && tableTitleValue.endsWith("}")) {
					try {
						JSONObject outputTextJson = JSONObject.parse(tableTitleValue);							
						OutputText outputText = (OutputText)OutputText.makeSpec(outputTextJson, OutputText.class);			
						tableTitleValue = OutputTextHelper.getOutputTextValue(outputText, dataModel, showVariableByLabel, locale);
					} catch (IOException  e) {
						LogUtils.getInstance().addException(e).logError(tableTitle.key);
					}				
				}
				
				if (tableTitle.subTitle != null) {
					String subTitleKey = tableTitle.subTitle.key;
					String subTitleValue = tableTitle.subTitle.value;
					if (subTitleValue == null) {
						subTitleValue = subTitleKey;
					}
					//support formating	
					if (subTitleValue != null && subTitleValue.startsWith("{") && subTitleValue.endsWith("}")) {
						try {
							JSONObject outputTextJson = JSONObject.parse(subTitleValue);							
							OutputText outputText = (OutputText)OutputText.makeSpec(outputTextJson, OutputText.class);			
							subTitleValue = OutputTextHelper.getOutputTextValue(outputText, dataModel, showVariableByLabel, locale);
						} catch (IOException  e) {
							LogUtils.getInstance().addException(e).logError(subTitleValue);
						}				
					}
					// The subtitle goes on its own line in both key and value, so a title "Sales"
					// with subtitle "By region" becomes "Sales\nBy region".
					tableTitleKey += "\n" + subTitleKey;
					tableTitleValue += "\n" + subTitleValue;
					if (tableTitleValue == null) {
						tableTitleValue = tableTitleKey;
					}
				}				

			}
			if (tableAdditionalData.caption != null) {
				TableCaption tableCaption = tableAdditionalData.caption;
				tableCaptionKey = tableCaption.key;
				tableCaptionValue = tableCaption.value;
				if (tableCaptionValue == null) {
					tableCaptionValue = tableCaptionKey;
				}
			}
		}
	}

	public Dimension2d getColumnDimensionData2d() {
		return columnDimension;
	}

	public Dimension2d getMajorRowDimensionData2d() {
		return majorRowDimension;
	}

	public Dimension2d getMinorRowDimensionData2d() {
		return minorRowDimension;
	}

	public boolean isEmptyTable() {
		return isEmptyTable;
	}

	/**
	 * Each call starts a new PivotTable2d with an empty name and sets its locale before any text
	 * is added, so all later texts format with that locale.
	 */
	public PivotTable2d buildPivotTable2d() {
		pivotTable2d = new PivotTable2d("");
		pivotTable2d.setLocale(FormatLocaleHelper.getLocaleInstance(locale));        

		// Table footnotes are added in spec order, each resolved to a StringText with the same
		// model, label mode and locale.
		if (pivotTableData.footnotes != null && pivotTableData.footnotes.length > 0) {
			for (int i = 0; i < pivotTableData.footnotes.length; i++) {
				OutputText footnoteText = pivotTableData.footnotes[i];
				pivotTable2d.addFootnote(OutputTextHelper.getStringTextOject(footnoteText, dataModel, showVariableByLabel, locale));
			}
		}

		// Overrides apply only when the spec has a title object: the spec text is set first, then
		// an additional-data title replaces it because setTitle is called again.
		if (pivotTableData.title != null) {
			if (pivotTableData.title.text != null) {
				pivotTable2d.setTitle(new StringText(OutputTextHelper.getFullOutputTextValue(pivotTableData.title.text, dataModel, showVariableByLabel, locale)));
			}
			if (tableTitleValue != null) {
				StringText stringText = new StringText(tableTitleValue);
				stringText.setKey(tableTitleKey);
				pivotTable2d.setTitle(stringText);
			}
			// Footnote numbers from the spec title are attached to whichever title was set last,
			// including an override.
			if (pivotTableData.title.text != null && pivotTableData.title.text.footnotes != null) {
				for (Number n : pivotTableData.title.text.footnotes) {
					pivotTable2d.getTitle().addFootnote((int) n.longValue());
				}
			}
			if (pivotTableData.title.show != null) {
				pivotTable2d.getTitle().setVisible(pivotTableData.title.show );
			}
		}

		// Caption texts are joined with newlines and no trailing one, so ["a","b","c"] becomes
		// "a\nb\nc".
		if (pivotTableData.caption != null) {
			if (pivotTableData.caption.text != null) {
				OutputText[] outputTexts = pivotTableData.caption.text;
				String ouputTextString = "";
				for (int i = 0; i < outputTexts.length; i++) {
					ouputTextString += OutputTextHelper.getOutputTextValue(outputTexts[i], dataModel, showVariableByLabel,locale);
					if (i != outputTexts.length - 1) {
						ouputTextString += "\n";
					}
				}
				pivotTable2d.addCaption(new StringText(ouputTextString));
			}
			if (pivotTableData.caption.show != null) {
				pivotTable2d.getCaption().setVisible( pivotTableData.caption.show );
			}

		} else if (tableCaptionValue != null) {
			StringText stringText = new StringText(tableCaptionValue);
			pivotTable2d.addCaption(stringText);
		}
		

		if (pivotTableData.minDataColumnWidth!=null)
			pivotTable2d.setMinColWidth(pivotTableData.minDataColumnWidth.intValue());
		
		// Without a spec maximum, data column width is capped at 260; a two-dimension table later
		// found empty lowers the cap to 250.
		if (pivotTableData.maxDataColumnWidth!=null)
			pivotTable2d.setMaxColWidth(pivotTableData.maxDataColumnWidth.intValue());
		else
			pivotTable2d.setMaxColWidth(260);

		//fill cell data
		Dimensions[] dimensions = pivotTableData.dimensions;
		// Two dimensions give a row-by-column table, and one gives a single row or column table
		// chosen by its role. Three give a column plus two row dimensions. Any other count, or a
		// single dimension with another role, leaves a table with only titles, captions and
		// footnotes.
		if (dimensions != null) {
			if (dimensions.length == 2) {
				buildTwoDimensionsTable(dimensions);
			} else if (dimensions.length == 1) {// a row/column dimension table
				if("column".equalsIgnoreCase(dimensions[0].role)){
					buildSingleColumnDimensionTable(dimensions);
				}else if ("row".equalsIgnoreCase(dimensions[0].role)){
					buildSingleRowDimensionTable(dimensions);
				}
			} else if (dimensions.length == 3) {// a column dimension and two row dimensions
				buildTwoRowDimensionsTable(dimensions);
			}
		}
		return pivotTable2d;
	}

	/**
	 * Row dimensions are told apart by position: 1 is the minor row and 2 the major row, and other
	 * positions are ignored. The minor row dimension is added to the table before the major one.
	 * Cells are filled only when all three header hierarchies were built.
	 */
	private void buildTwoRowDimensionsTable(Dimensions[] dimensions) {
		for (int i = 0; i < dimensions.length; i++) {
			String role = dimensions[i].role;
			if ("column".equalsIgnoreCase(role)) {
				columnDimensionData = dimensions[i];
			} else if ("row".equalsIgnoreCase(role)) {
				// A row dimension here must carry a position, since it is read without a null
				// check.
				if (dimensions[i].position.longValue() == 1L) {
					minorRowDimensionData = dimensions[i];
				} else if (dimensions[i].position.longValue() == 2L) {
					majorRowDimensionData = dimensions[i];
				}
			}
		}

		List<HeaderItem> lastLevelColumnHeaderItemList = null;
		if (columnDimensionData != null) {
			columnDimension = pivotTable2d.addColumnDimension(OutputTextHelper.getStringTextOject(columnDimensionData.text, dataModel, showVariableByLabel, locale));
			if (columnDimensionData.hideName != null) {
				columnDimension.setVisible(!columnDimensionData.hideName);
			}
			lastLevelColumnHeaderItemList = DimensionHelper.buildDimensionHierarchy(columnDimension, columnDimensionData, columnCategoryMeta, columnHeaderInfo, dataModel, showVariableByLabel, locale, pivotTableData.actions!=null,COLUMN_SUBSCRIPTION_INDEX );
		}

		List<HeaderItem> minorRowHeaderItemList = null;
		List<HeaderItem> majorRowHeaderItemList = null;
		if (minorRowDimensionData != null) {
			minorRowDimension = pivotTable2d.addRowDimension(OutputTextHelper.getStringTextOject(minorRowDimensionData.text, dataModel, showVariableByLabel, locale));
			minorRowHeaderItemList = DimensionHelper.buildDimensionHierarchy(minorRowDimension, minorRowDimensionData, rowCategoryMeta, rowHeaderInfo, dataModel, showVariableByLabel, locale,pivotTableData.actions!=null,MINOR_ROW_SUBSCRIPTION_INDEX);
		}
		if (majorRowDimensionData != null) {
			majorRowDimension = pivotTable2d.addRowDimension(OutputTextHelper.getStringTextOject(majorRowDimensionData.text, dataModel, showVariableByLabel, locale));
			majorRowHeaderItemList = DimensionHelper.buildDimensionHierarchy(majorRowDimension, majorRowDimensionData, rowCategoryMeta, rowHeaderInfo, dataModel, showVariableByLabel, locale,pivotTableData.actions!=null,MAJOR_ROW_SUBSCRIPTION_INDEX);
		}

		if (lastLevelColumnHeaderItemList != null && minorRowHeaderItemList != null && majorRowHeaderItemList != null) {
			CellsHelper.fillTableCellData(pivotTableData, pivotTable2d, lastLevelColumnHeaderItemList, majorRowHeaderItemList,minorRowHeaderItemList, dataModel, showVariableByLabel, locale,pivotTableData.actions!=null, tableAdditionalData);
		}
	}

	/**
	 * The sole dimension is stored as the major row, and its last-level headers go into
	 * lastLevelRowHeaderItemList, which the public getter exposes; cells are filled only if that
	 * hierarchy was built.
	 */
	private void buildSingleRowDimensionTable(Dimensions[] dimensions){
		majorRowDimensionData = dimensions[0];
		if (majorRowDimensionData != null) {
			majorRowDimension = pivotTable2d.addRowDimension(OutputTextHelper.getStringTextOject(majorRowDimensionData.text, dataModel, showVariableByLabel, locale));
			if (majorRowDimensionData.hideName != null) {
				majorRowDimension.setVisible(!majorRowDimensionData.hideName);
			}
			lastLevelRowHeaderItemList = DimensionHelper.buildDimensionHierarchy(majorRowDimension, majorRowDimensionData, rowCategoryMeta, rowHeaderInfo, dataModel, showVariableByLabel, locale,pivotTableData.actions!=null, ROW_SUBSCRIPTION_INDEX);
		}

		if (lastLevelRowHeaderItemList != null) {
			CellsHelper.fillTableCellData(pivotTableData, pivotTable2d, lastLevelRowHeaderItemList, dataModel, showVariableByLabel, locale,pivotTableData.actions!=null,tableAdditionalData);
		}
	}
	
	private void buildSingleColumnDimensionTable(Dimensions[] dimensions) {
		List<HeaderItem> columnHeaderItemList = null;
		// The length bounds admit exactly one dimension.
		if (null != dimensions && dimensions.length >= 1 && dimensions.length <= 1) {
			if (null != dimensions[0]) {
				// create a column dimension
				Dimensions dim = dimensions[0];
				// The column dimension stays local, so getColumnDimensionData2d does not return it
				// for this kind of table.
				Dimension2d colDimension = pivotTable2d.addColumnDimension(OutputTextHelper.getStringTextOject(dim.text,dataModel, showVariableByLabel, locale));
				if (dim.hideName != null) {
					colDimension.setVisible(!dim.hideName);
				}
				// build column dimension header item (including column item
				// group)
				columnHeaderItemList = DimensionHelper.buildDimensionHierarchy(colDimension, dim,columnCategoryMeta, columnHeaderInfo, dataModel, showVariableByLabel, locale, pivotTableData.actions!=null,COLUMN_SUBSCRIPTION_INDEX );
				if (columnHeaderItemList != null) {
					CellsHelper.fillTableCellData(pivotTableData, pivotTable2d, columnHeaderItemList, dataModel, showVariableByLabel, locale,pivotTableData.actions!=null, tableAdditionalData);
				}
			}
		}
	}

	/**
	 * If both dimensions share a role, the later one wins and the other field stays unset, so no
	 * cells are filled.
	 */
	private void buildTwoDimensionsTable(Dimensions[] dimensions) {
		for (int i = 0; i < dimensions.length; i++) {
			String role = dimensions[i].role;
			if ("column".equalsIgnoreCase(role)) {
				columnDimensionData = dimensions[i];
			} else if ("row".equalsIgnoreCase(role)) {
				majorRowDimensionData = dimensions[i];
			}
		}
		List<HeaderItem> lastLevelColumnHeaderItemList = null;
		if (columnDimensionData != null) {
			columnDimension = pivotTable2d.addColumnDimension(OutputTextHelper.getStringTextOject(columnDimensionData.text, dataModel, showVariableByLabel, locale));
			if (columnDimensionData.hideName != null) {
				columnDimension.setVisible(!columnDimensionData.hideName);
			}
			lastLevelColumnHeaderItemList = DimensionHelper.buildDimensionHierarchy(columnDimension, columnDimensionData, columnCategoryMeta, columnHeaderInfo, dataModel, showVariableByLabel, locale,pivotTableData.actions!=null, COLUMN_SUBSCRIPTION_INDEX);
		}

		if (majorRowDimensionData != null) {
			majorRowDimension = pivotTable2d.addRowDimension(OutputTextHelper.getStringTextOject(majorRowDimensionData.text, dataModel, showVariableByLabel, locale));
			if (majorRowDimensionData.hideName != null) {
				majorRowDimension.setVisible(!majorRowDimensionData.hideName);
			}
			lastLevelRowHeaderItemList = DimensionHelper.buildDimensionHierarchy(majorRowDimension, majorRowDimensionData, rowCategoryMeta, rowHeaderInfo, dataModel, showVariableByLabel, locale,pivotTableData.actions!=null, ROW_SUBSCRIPTION_INDEX);
		}

		if (lastLevelColumnHeaderItemList != null && lastLevelRowHeaderItemList != null) {
			
			CellsHelper.fillTableCellData(pivotTableData, pivotTable2d, lastLevelColumnHeaderItemList, lastLevelRowHeaderItemList, dataModel, showVariableByLabel, locale,pivotTableData.actions!=null,tableAdditionalData);
			//handle the  hide children case
			if(null!=majorRowDimensionData && majorRowDimensionData.hideChildren!=null &&majorRowDimensionData.hideChildren){
				int rowDimensionLevel = getRowDimensionLevel();
				int[] columnWidths = new int[lastLevelColumnHeaderItemList.size()+rowDimensionLevel];
				for(int i=0;i<columnWidths.length;i++){
					if(i>=rowDimensionLevel){
						columnWidths[i]=200;
					}
					else{
						columnWidths[i]=0;
					}
				}
				pivotTable2d.setColumnWidths(columnWidths);
			}
			// Hiding column children does the reverse, giving [200, 200, 0, 0, 0] for the same
			// sizes; when both flags are set, this array is applied last and wins.
			if(columnDimensionData.hideChildren!=null && columnDimensionData.hideChildren){
				int rowDimensionLevel = getRowDimensionLevel();
				int[] columnWidths = new int[lastLevelColumnHeaderItemList.size()+rowDimensionLevel];
				for(int i=0; i<columnWidths.length; i++){
					if(i>=rowDimensionLevel){
						columnWidths[i]=0;
					}
					else{
						columnWidths[i]=200;
					}
				}
				pivotTable2d.setColumnWidths(columnWidths);
			}
			// A table whose only row header and only column header both carry the key "emptyTable"
			// is flagged through isEmptyTable, and its maximum column width is lowered to 250.
			if(lastLevelRowHeaderItemList.size() ==1 && lastLevelColumnHeaderItemList.size()==1){
				StringText rowText = (StringText)lastLevelRowHeaderItemList.get(0).getText();
				StringText columnText = (StringText)lastLevelColumnHeaderItemList.get(0).getText();
				if(rowText.getKey().equals("emptyTable") && columnText.getKey().equals("emptyTable")){
					isEmptyTable = true;
					pivotTable2d.setMaxColWidth(250);
				}
			}
		}
	}
	
	/**
	 * Computed from majorRowDimensionData with false as the flag, so it reflects the major row of
	 * the latest build; the minor row of a three-dimension table is not counted.
	 */
	public int getRowDimensionLevel(){
		int rowDimensionLevel = DimensionHelper.getDimensionLevel(majorRowDimensionData,false);
		return rowDimensionLevel;
	}
	
	/**
	 * Same computation on the column dimension data with the flag set to true; the single-column
	 * builder never sets that field.
	 */
	public int getColumnDimensionLevel(){
		int rowDimensionLevel = DimensionHelper.getDimensionLevel(columnDimensionData,true);
		return rowDimensionLevel;
	}

}
