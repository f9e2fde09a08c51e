/*
 * Builds one pivot table in memory through chained add and set calls, then turns it into JSON.
 * Dimensions with their category layers, a flat list of cell values, a parallel list of text
 * labels, format maps keyed by table, row, column or cell, and a table-wide footnote list are all
 * kept in fields. getJSONObject reads these fields, with addFormats encoding positions as
 * fixed-width index strings through convertNumberToIndex, and addFootnotes writing the footnote
 * list that CellFormat entries point into. Call order matters: a dimension must exist before
 * addRow or addColumn store anything, and a default SPSS format only seeds cell formats created
 * after it. Only layer 0 of each side is written, so deeper layers appear only after
 * combineMultipleDimensions nests them under it.
 */
package com.qualara.output.client.table.create;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Convert table results to JSON.
 */
public class TableCreator
{
	/**
	 * Delegates to the no-arg constructor, then keeps the localizer that the translating overloads
	 * (setTitle, addRow, addCell(String) and others) and getDimensionJSON consult.
	 */
	public TableCreator (LocalizationProcessorBase translator)
	{
		this();
		mLocalizer = translator;
	}

	public TableCreator()
	{

	}

	// Wrapper for the textual description of the table; translated when a localizer is present.
	public void setTableDescriptionKey(String type)
	{
		// The result lands in mDescription, which only reaches the output when getJSONObject(true)
		// builds the wrapper object.
		if (mLocalizer != null)
			mDescription = mLocalizer.process(type);
		else
			mDescription = type;
	}
	/**
	 * Stores the text as given and skips the localizer, for text that is already translated.
	 */
	public void setTranslatedTableDescription(String type)
	{
			mDescription = type;
	}

	// Self name; for ex - "Correlations" table
	public void setTableSelfName(String SelfName)
	{
		mSelfName = SelfName;
		return;
	}
	public String getTableSelfName()
	{
		return mSelfName;
	}
	/**
	 * Returns this so calls can chain; the id is written as "tableId" only when it is non-null.
	 */
	public TableCreator setTableId(String id)
	{
		mTableId  = id;

		return this;
	}

	/* Add a title.
	 * returns a CellText, which can be used to add a help icon (see CellText)
	 */
	public CellText setTitle(String title)
	{
		CellText retval;

		StringText strText = new StringText(this, title);
		// Calling translate() is the only difference from setTitleU; the same pairing holds for
		// setCaption/setCaptionU, addRowDimension/addRowDimensionU, addRow/addRowU,
		// addColumn/addColumnU and addColumnDimension/addColumnDimensionU.
		strText.translate();
		retval = setTitle(strText);

		return retval;
	}
	public CellText setTitleU(String title)
	{
		CellText retval;

		StringText strText = new StringText(this, title);
		retval = setTitle(strText);

		return retval;
	}
	/**
	 * Replaces any earlier title and returns the same object, so the caller can decorate it, for
	 * example with a help icon.
	 */
	public CellText setTitle(CellText title)
	{
		mTitle = title;
		return mTitle;
	}
	/**
	 * Written verbatim under "field_meta" when non-null.
	 */
	public void setFieldMeta (String FieldMeta)
	{
		mFieldMeta = FieldMeta;
		return;
	}

	public CellText getTitle()
	{
		return mTitle;
	}

	/* Add a caption.
	 * returns a CellText, which can be used to add a help icon (see CellText)
	 */
	public CellText setCaption(CellText title)
	{
		mCaption = title;
		return mCaption;
	}
	public CellText setCaption(String title)
	{
		CellText retval;

		StringText strText = new StringText(this, title);
		strText.translate();
		retval = setCaption(strText);

		return retval;
	}

	public CellText setCaptionU(String title)
	{
		CellText retval;

		StringText strText = new StringText(this, title);
		retval = setCaption(strText);

		return retval;
	}
	public CellText getCaption()
	{
		return mCaption;
	}
	public CellText setCornerText(CellText corner)
	{
		mCorner = corner;
		return mCorner;
	}
	public CellText setCorner(String corner)
	{
		CellText retval;

		StringText strText = new StringText(this, corner);
		strText.translate();
		retval = setCornerText(strText);

		return retval;
	}

	/* add the row variable name.
	 * Returns a CellText so that a help icon can be added.
	 */
	public CellText addRowDimension(String rowName)
	{
		CellText retval;
		StringText strText = new StringText(this, rowName);
		strText.translate();
		retval = addRowDimension(strText);
		return retval;
	}
	public CellText addRowDimensionU(String rowName)
	{
		CellText retval;

		StringText strText = new StringText(this, rowName);
		retval = addRowDimension(strText);

		return retval;
	}
	/**
	 * Each call appends one dimension layer; later addRow calls attach their categories to the
	 * newest layer. Returns the stored element, which is the argument itself.
	 */
	public CellText addRowDimension(CellText rowName)
	{
		if (null == mRowDimensions)
			mRowDimensions = new ArrayList<> ();

		mRowDimensions.add(rowName);

		return mRowDimensions.get(mRowDimensions.size()-1);
	}
	public void hideRowDimension(int idx)
	{
		// Calls before any dimension exists, and indexes past the end, are ignored; a negative
		// index still reaches ArrayList.get, which throws.
		if (null != mRowDimensions && idx < mRowDimensions.size())
			mRowDimensions.get(idx).hideText();
		return;
	}
	public void hideRowDimension()
	{
		hideRowDimension(0);
	}
	/*
	 * Add a row category. Just add the category in the order it appears in the table
	 */
	public CellText addRowU(String category)
	{
		// Returns null and stores nothing when no row dimension has been added yet.
		CellText retval = null;

		if (null != mRowDimensions)
		{
			StringText strText = new StringText(this, category);
			retval = addRow(strText);
		}

		return retval;
	}
	public CellText addRow(String category)
	{
		CellText retval = null;

		if (null != mRowDimensions)
		{
			StringText strText = new StringText(this, category);
			strText.translate();
			retval = addRow(strText);
		}

		return retval;
	}
	/**
	 * Unlike the String overloads, this returns the argument even when no row dimension exists,
	 * though nothing is stored in that case.
	 */
	public CellText addRow(CellText category)
	{
		if (null != mRowDimensions)
		{
			if (null == mRowChildren)
				mRowChildren = new ArrayList<> ();

			/*
			 * pad with empty layers so that the category is added to the layer
			 * of the most recently added dimension
			 */
			while (mRowChildren.size() < mRowDimensions.size())
				mRowChildren.add(new ArrayList<CellText>());

			// Example: after two addRowDimension calls, the first addRow pads mRowChildren to two
			// empty layers and adds to layer 1, so layer 0 stays empty unless categories were
			// added before the second dimension.
			mRowChildren.get(mRowDimensions.size()-1).add(category);
		}

		return category;
	}
	/*
	 * See addRowDimension.
	 */
	public CellText addColumnDimensionU(String columnName)
	{
		StringText strText = new StringText(this, columnName);
		return addColumnDimension(strText);
	}
	public CellText addColumnDimension(String columnName)
	{
		StringText strText = new StringText(this, columnName);
		strText.translate();
		return addColumnDimension(strText);
	}
	/**
	 * Same layering as addRowDimension, kept in mColumnDimensions and filled by addColumn.
	 */
	public CellText addColumnDimension(CellText columnName)
	{
		if (null == mColumnDimensions)
			mColumnDimensions = new ArrayList<> ();

		mColumnDimensions.add(columnName);

		return mColumnDimensions.get(mColumnDimensions.size()-1);
	}
	
	public void hideColumnDimension(int colIdx)
	{
			// Out-of-range and pre-dimension calls are ignored, as in hideRowDimension.
			if (null != mColumnDimensions && colIdx < mColumnDimensions.size())
				mColumnDimensions.get(colIdx).hideText();
			return;
	}
	public void hideColumnDimension()
	{
		hideColumnDimension(0);
	}

	public CellText addColumnU(String category)
	{
		CellText retval = null;

		if (null != mColumnDimensions)
		{
			StringText strText = new StringText(this, category);
			retval = addColumn(strText);
		}

		return retval;
	}
	public CellText addColumn(String category)
	{
		CellText retval = null;

		if (null != mColumnDimensions)
		{
			StringText strText = new StringText(this, category);
			strText.translate();
			retval = addColumn(strText);
		}

		return retval;
	}
	public CellText addColumn(CellText category)
	{
		if (null != mColumnDimensions)
		{
			if (null == mColChildren)
				mColChildren = new ArrayList<> ();

			/*
			 * pad with empty layers so that the category is added to the layer
			 * of the most recently added dimension
			 */
			while (mColChildren.size() < mColumnDimensions.size())
				mColChildren.add(new ArrayList<CellText>());

			// The category goes into the layer of the newest column dimension; earlier layers only
			// get categories that were added while they were the newest.
			mColChildren.get(mColumnDimensions.size()-1).add(category);
		}

		return category;
	}

	/*
	 * add a cell to the table. Cells flow across and down.
	 */
	public TableCreator addCell (Integer value)
	{
		// Cells form one flat list read across and then down: with 3 leaf columns, the fourth
		// value starts the second row. The Integer is widened to Double, so every stored entry is
		// a number or null.
		if (null == mCells)
			mCells = new ArrayList<> ();

		mCells.add(Double.valueOf(value.doubleValue()));

		return this;
	}
	public TableCreator addCell (Double value)
	{
		if (null == mCells)
			mCells = new ArrayList<> ();

		mCells.add(value);

		return this;
	}
	public TableCreator addCell (String value)
	{
		// When no localizer is set, the text is added as it is.
		if (mLocalizer != null) 
		{
			value = mLocalizer.process(value);
		}
		addCellU(value);
		
		return this;
	}
	public TableCreator addCellU (String value)
	{
		// A text cell is stored in two places: its label position goes into mCells as a number,
		// and the text goes into mCellLabels. Example: the first text cell stores 0.0 in mCells
		// with its text at label 0, and the second stores 1.0. The index is read before the add,
		// which keeps the two in step.
		if (null == mCellLabels)
			mCellLabels = new ArrayList<> ();

		addCell(Integer.valueOf(mCellLabels.size()));
		mCellLabels.add(value);

		return this;
	}

	/**
	 * Holds a cell position with no value; getJSONObject writes it as JSON null.
	 */
	public TableCreator addNullCell ()
	{
		if (null == mCells)
			mCells = new ArrayList<> ();

		mCells.add(null);

		return this;
	}

	public TableCreator addCell (VariableText value)
	{
		// Uses the same label-index scheme as addCellU, with the label taken from the
		// VariableText's JSON cell text.
		if (null == mCellLabels)
			mCellLabels = new ArrayList<> ();

		addCell(Integer.valueOf(mCellLabels.size()));
		mCellLabels.add(value.getJSONCellText ());

		return this;
	}

	/*
	 * JSON to be used directly in the JSON output
	 */
	public TableCreator addJSONCell (String json)
	{
		if (null == mCellLabels)
			mCellLabels = new ArrayList<> ();

		// The json string is stored as a label and written as a string element of
		// cellLabels.values, with the cell holding its label index.
		addCell(Integer.valueOf(mCellLabels.size()));
		mCellLabels.add(json);

		return this;
	}

	/*
	 * set a formatting string for the entire table. Any other formatting call override the format
	 * Must call this before "format" any individual rows/categories etc
	 */
	public TableCreator setDefaultTableFormatString()
	{
		// Each default setter replaces the whole default format, so string, decimals and SPSS
		// settings from separate calls do not combine.
		CellFormat cf = new CellFormat(this);

		cf.setIsString();
		mDefaultTableFormat = cf;

		return this;
	}
	public TableCreator setDefaultTableFormatDecimals(int numDecimalDigits)
	{
		CellFormat cf = new CellFormat(this);

		cf.setDecimals(numDecimalDigits);
		mDefaultTableFormat = cf;

		return this;
	}
	public TableCreator setDefaultTableFormat(SPSS_Format fmt)
	{
		// Only this variant sets the SPSS format whose decimals getCellFormat copies into newly
		// created cell formats.
		CellFormat cf = new CellFormat(this);

		cf.setFormat(fmt);
		mDefaultTableFormat = cf;

		return this;
	}

	/*
	 * set the number of decimal digits that a row should round to
	 */
	public TableCreator setRowDecimals(int row, int numDecimalDigits)
	{
		CellFormat cf = new CellFormat(this);

		cf.setDecimals(numDecimalDigits);
		// A later call for the same row replaces the earlier CellFormat, so setRowDecimals
		// followed by setRowString for one row keeps only the string setting. LinkedHashMap keeps
		// the key's first insertion position when its value is replaced.
		if (null == mRowFormats)  mRowFormats = new LinkedHashMap<> ();
		mRowFormats.put(row, cf);

		return this;
	}
	public TableCreator addSuffix(String suffix)
	{
		// Walks the row formats to the last entry in insertion order and sets its suffix. A
		// replaced row format keeps its original position, so the suffix goes to the last row
		// number newly added, not the last one touched. Column formats are not considered, and
		// nothing happens when no row format exists.
		if (null != mRowFormats && mRowFormats.size() > 0)
		{
			CellFormat cf = null;
			for (CellFormat f : mRowFormats.values())
				cf = f;
			cf.setSuffix(suffix);
		}

		return this;
	}
	public TableCreator addSuffix(int row, String suffix)
	{
		// Only changes an existing row format; it never creates one.
		if (null != mRowFormats && null != mRowFormats.get(row))
		{
			CellFormat cf = mRowFormats.get(row);
			cf.setSuffix(suffix);
		}

		return this;
	}

	//Set an existing row's decimal places
	public TableCreator setRowDecimals(int numDecimalDigits)
	{
		// Targets getNumRows()-1, the last leaf row. With no rows this is -1, which addFormats
		// treats as every row.
		return setRowDecimals(getNumRows()-1, numDecimalDigits);
	}

	/**
	 * Replaces any earlier format for that row, as setRowDecimals does.
	 */
	public TableCreator setRowString(int row)
	{
		CellFormat cf = new CellFormat(this);

		cf.setIsString();
		if (null == mRowFormats)  mRowFormats = new LinkedHashMap<> ();
		mRowFormats.put(row, cf);

		return this;
	}

	public TableCreator setRowString()
	{
		// Returns null and sets nothing before any row category exists; otherwise marks the last
		// leaf row as string.
		TableCreator retval = null;

		if (null != mRowChildren)
			retval = setRowString(getNumRows()-1);

		return retval;
	}

	/**
	 * The style text passes through to the row format JSON as "style", and replaces any earlier
	 * format for that row.
	 */
	public TableCreator setRowStyle(int row, String style)
	{
		CellFormat cf = new CellFormat(this);

		cf.setStyle(style);
		if (null == mRowFormats)  mRowFormats = new LinkedHashMap<> ();
		mRowFormats.put(row, cf);

		return this;
	}
	public TableCreator setColumnDecimals(int column, int numDecimalDigits)
	{
		CellFormat cf = new CellFormat(this);

		cf.setDecimals(numDecimalDigits);
		if (null == mColumnFormats)  mColumnFormats = new LinkedHashMap<> ();
		mColumnFormats.put(column, cf);

		return this;
	}
	/**
	 * Sets decimals and a "%" suffix on the column format only; the cell values are left
	 * unchanged.
	 */
	public TableCreator setColumnPercent(int column, int numDecimalDigits)
	{
		CellFormat cf = new CellFormat(this);

		cf.setDecimals(numDecimalDigits);
		cf.setSuffix("%");
		if (null == mColumnFormats)  mColumnFormats = new LinkedHashMap<> ();
		mColumnFormats.put(column, cf);

		return this;
	}
	public TableCreator setColumnDecimals(int numDecimalDigits)
	{
		// Returns null without change before any column category exists; otherwise formats the
		// last leaf column.
		TableCreator retval = null;

		if (null != mColChildren)
			retval = setColumnDecimals(getNumCols()-1, numDecimalDigits);

		return retval;
	}

	public TableCreator setColumnString(int column)
	{
		CellFormat cf = new CellFormat(this);

		cf.setIsString();
		if (null == mColumnFormats)  mColumnFormats = new LinkedHashMap<> ();
		mColumnFormats.put(column, cf);

		return this;
	}

	public TableCreator setColumnString()
	{
		TableCreator retval = null;

		if (null != mColChildren)
			retval = setColumnString(getNumCols()-1);

		return retval;
	}

	public TableCreator setCellFormat(int row, int column, SPSS_Format fmt)
	{
		// Once an SPSS format is set on a cell, getFormatJSON writes only spssFormat for it and
		// leaves out that cell's other settings. Negative coordinates are ignored because
		// getCellFormat returns null.
		CellFormat cf = getCellFormat(row, column);

		if (cf != null)
		{
			cf.setFormat(fmt);
		}

		return this;
	}

	/*
	 * get a CellFormat and verify that it is non-null
	 * Adds default table values
	 */
	private CellFormat getCellFormat(int row, int column)
	{
		CellFormat retval = null;

		// A negative row or column returns null without creating anything, and every caller checks
		// for null.
		if (row >= 0 && column >= 0)
		{
			// Keys are "row.column"; for example, row 2, column 5 gives "2.5", which addFormats
			// later splits on the dot.
			String idx = Integer.toString(row)+"."+Integer.toString(column);
			if (null == mCellFormats)	mCellFormats = new LinkedHashMap<> ();

			retval = mCellFormats.get(idx);
			if (null == retval)
			{
				retval = new CellFormat(this);
				// Only the decimals of a default SPSS format are copied, and only when this cell
				// format is first created; a default set afterwards does not reach cell formats
				// that already exist.
				if (null != mDefaultTableFormat && null != mDefaultTableFormat.getFormat())
					retval.setDecimals(mDefaultTableFormat.getFormat().getDecimals());
				mCellFormats.put(idx, retval);
			}
		}

		return retval;
	}

	/*
	 * add a footnote for a cell.
	 * Footnotes can be of type <ul>
	 * <li>CellText, for example a StringText style value, so that it can get a tooltip (or should have translation)
	 * <li>Integer, an index to a footnote listed in the Table's footnote array (see addFootnote)
	 * <li>String, the value of the footnote, which is translated
	 * </ul>
	 */
	public TableCreator addCellFootnote(int row, int column, String footnote)
	{
		CellFormat cf = getCellFormat(row, column);

		if (null != cf)
		{
			// The text is translated and registered in the table footnote list through
			// CellFormat.addFootnote, and the cell keeps only the returned index.
			cf.addFootnote(footnote);
		}

		return this;
	}
	public TableCreator addCellFootnoteIndex(int row, int column, Integer fidx)
	{
		// Stores fidx directly as a position in the table footnote list (see addFootnote) instead
		// of registering new text; a null fidx throws on unboxing.
		CellFormat cf = getCellFormat(row, column);

		if (null != cf)
		{
			cf.addFootnote(fidx.intValue());
		}

		return this;
	}
    public TableCreator setCellOnclickAction(int row, int column, String function) {
    	// Stored per cell and written as "onclick" in that cell's format, unless the cell also has
    	// an SPSS format.
    	CellFormat cf = getCellFormat(row, column);
    	
    	if (null != cf) {
    		cf.setOnClickAction(function);
    	}
    	

        return this;
    }
    public TableCreator setTooltip(int row, int column, String tooltip) {
    	// Written as "tooltip" in the cell format, under the same SPSS-format condition as
    	// onclick.
    	CellFormat cf = getCellFormat(row, column);
    	
    	if (null != cf) {
    		cf.setTooltipString(tooltip);
    	}
    	
        return this;
    }
    public TableCreator setCellEditable(int row, int column, boolean editable, boolean isCellStr) {
    	// isCellStr additionally marks the cell as a string format; "editable" is only written
    	// when the flag is true.
    	CellFormat cf = getCellFormat(row, column);
    	
    	if (null != cf) {
    		cf.setCellEditable(editable);
    		if(isCellStr)
    			cf.setIsString();
    	}
    	

        return this;
    }
    
    /**
     * Returns the internal label list itself, or null before any text cell was added.
     */
    public ArrayList<String> getCellLabels(){
    	return mCellLabels;
    }

	public TableCreator addCellFootnote(String footnote)
	{
		// Uses the last row and column, subtracting one from each count when it is above zero, as
		// the CellText overload below does.
		int row = getNumRows();
		int col = getNumCols();
		if (row > 0)
			row--;
		if (col > 0)
			col--;
		// Example: with 4 leaf rows and 3 leaf columns the footnote goes to cell "3.2"; with no
		// categories, both counts stay 0 and the cell is "0.0".
		CellFormat cf = getCellFormat(row, col);

		if (null != cf)
		{
			cf.addFootnote(footnote);
		}

		return this;
	}
	public TableCreator addCellFootnote(int footnote)
	{
		// Same last-cell rule as the String overload; footnote is a position in the table footnote
		// list.
		int row = getNumRows ();
		int col = getNumCols ();
		if (row > 0)
			row--;
		if (col > 0)
			col--;
		CellFormat cf = getCellFormat(row, col);

		if (null != cf)
		{
			cf.addFootnote(footnote);
		}

		return this;
	}
	public TableCreator addCellFootnote(CellText footnoteText)
	{
		int row = getNumRows ();
		int col = getNumCols ();
		if (row > 0)
			row--;
		if (col > 0)
			col--;
		CellFormat cf = getCellFormat(row, col);

		if (null != cf)
		{
			cf.addFootnote(footnoteText);
		}

		return this;
	}
	public TableCreator addCellFootnote(int row, int column, CellText footnote)
	{
		CellFormat cf = getCellFormat(row, column);

		if (null != cf)
		{
			cf.addFootnote (footnote);
		}

		return this;
	}
	/*
	 * Generate the JSON string for the existing table.
	 */
	public String getJSON ()
	{
		String retval = "";

		JSONObject tableObject = getJSONObject();
		try
		{
			retval = tableObject.serialize();
		}
		catch (IOException e)
		{
			// On a serialization error, the failure is logged and the empty string from the start
			// is returned.
			LogUtils.getInstance().addException(e).logError("Failed to serialize JSON");
		}

		return retval;
	}
	private JSONObject getJSONObject() {
		// Table object alone, without the named wrapper, formatSettings or warnings.
		return getJSONObject(false);
	}

	public JSONObject getJSONObject(boolean needDesc)
	{
		// Fills tableId, title, field_meta, caption, cells, dimensions, cellLabels, formats and
		// footnotes from the current fields, each only when its source is set. With needDesc, the
		// table is nested as {selfName: {selfName: {type, outlineTitle, description, table,
		// formatSettings, warning}}}.
		JSONObject tableObject = new JSONObject();

		if (mTableId != null) {
			tableObject.put("tableId", mTableId);
		}
		if (mTitle != null)
			tableObject.put ("title", mTitle.getJSON());

		if (mFieldMeta != null)
			tableObject.put ("field_meta", mFieldMeta);

		if (mCaption != null)
			tableObject.put ("caption", mCaption.getJSON ());

		if (null != mCells)
		{
			JSONArray cellValues = new JSONArray();

			// swap rows and columns
			if(mSwapRowsAndColumns) {
				// Reads mCells as consecutive groups of numRows values and emits them row by row
				// with numCols per row. For example, with 2 rows and 3 columns, [a,b,c,d,e,f]
				// becomes [a,c,e,b,d,f]. The counts are taken before the dimensions are swapped
				// below, and mCells is replaced, so the new order stays stored.
				ArrayList<Double> temp = new ArrayList<Double>();
				int numRows = getNumRows();
				int numCols = getNumCols();
				int cellIndex = 0;

				for(int rowIdx = 0; rowIdx < numRows; rowIdx++) {
					for(int colIdx = 0; colIdx < numCols; colIdx++) {
						temp.add(mCells.get(cellIndex));
						cellIndex += numRows;
					}

					cellIndex = rowIdx + 1;
				}

				mCells = temp;
			}

			// Infinite values become "-∞" or "∞" and NaN becomes "NaN", because JSON numbers
			// cannot hold them; null stays a JSON null.
			for (Double val : mCells)
			{
				if (null == val)
					cellValues.add(null);
				else if (Double.isInfinite(val))
				{
					if (Double.NEGATIVE_INFINITY == val)
						cellValues.add("-\u221E");
					else
						cellValues.add("\u221E");
				} 
				else if(Double.isNaN(val))
				{
					cellValues.add("NaN");
				} 
				else
					cellValues.add(val);
			}
			JSONObject values = new JSONObject();
			values.put("value", cellValues);

			JSONObject compactCells = new JSONObject();
			compactCells.put("compactCells", values);

			JSONObject innerCells = new JSONObject();
			innerCells.put("cells", compactCells);

			JSONArray cellArray = new JSONArray();
			cellArray.add(innerCells);

			// The values end up at cells[0].cells.compactCells.value, inside a one-element array
			// that wraps the flat list.
			tableObject.put("cells", cellArray);
		}

		// Exchanges only the first dimension, its category layer and the hide flags, which are the
		// entries written below; the change is made in the stored fields.
		if(mSwapRowsAndColumns) {
			// swap columns and rows
			CellText temp = mColumnDimensions.get(0);

			mColumnDimensions.set(0, mRowDimensions.get(0));
			mRowDimensions.set(0, temp);

			ArrayList<CellText> tempChildren = mColChildren.get(0);

			mColChildren.set(0, mRowChildren.get(0));
			mRowChildren.set(0,  tempChildren);

			boolean tempHideCategories = mHideColumnCategories;

			mHideColumnCategories = mHideRowCategories;
			mHideRowCategories = tempHideCategories;
		}

		JSONArray dimensions = new JSONArray();
		// Only layer 0 is written; deeper layers appear only as children after
		// combineMultipleDimensions has nested them under layer 0.
		if ((null != mColumnDimensions) && (null != mColChildren))
		{
			JSONObject col = getDimensionJSON(mColumnDimensions.get(0), mColChildren.get(0));
			col.put("role",  "column");
			if (mHideColumnCategories) {
				col.put("hideChildren",  true);
			}
			dimensions.add(col);
		}
		if ((null != mRowDimensions) && (null != mRowChildren))
		{
			JSONObject row = getDimensionJSON(mRowDimensions.get(0), mRowChildren.get(0));
			row.put("role", "row");
			if (mHideRowCategories) {
				row.put("hideChildren",  true);
			}
			dimensions.add(row);
		}
		tableObject.put("dimensions",  dimensions);

		// Labels are written in index order under cellLabels.values, so the numbers stored for
		// text cells point into this array.
		if (null != mCellLabels)
		{
			JSONArray labels= new JSONArray();
			for (String label : mCellLabels)
			{
				labels.add(label);
			}

			JSONObject values = new JSONObject();
			values.put("values", labels);

			tableObject.put("cellLabels",  values);
		}

		addFormats(tableObject);

		addFootnotes(tableObject);
		
		// The wrapper is built only here, and this is the only path that writes formatSettings and
		// warnings; mSelfName serves as both outer keys.
		if (needDesc){
			JSONObject modelInfoObj = new JSONObject();
			modelInfoObj.put("type", "pivotTable");
			modelInfoObj.put("outlineTitle", mSelfName);
			modelInfoObj.put("description",mDescription);
			modelInfoObj.put("table",tableObject);
			addFormatSettings(modelInfoObj);
			// Each warning entry becomes a {key, value} object, in the map's iteration order.
			if (null != mWarningMsgMap  && mWarningMsgMap.size() > 0){
				Set<String> keys = mWarningMsgMap.keySet();
				Iterator<String> iter = keys.iterator();
				JSONArray warningArray = new JSONArray();
				while(iter.hasNext()){
					String key = iter.next();
					String value = mWarningMsgMap.get(key);
					JSONObject obj = new JSONObject();
					obj.put("key",key);
					obj.put("value", value);
					warningArray.add(obj);
				}
				modelInfoObj.put("warning",warningArray);
			}
			JSONObject modelIDObj = new JSONObject();
			modelIDObj.put(mSelfName, modelInfoObj);
			JSONObject entireTableObj = new JSONObject();
			entireTableObj.put (mSelfName, modelIDObj);
			return entireTableObj;
		}
		
		return tableObject;
	}

	private void addFormatSettings(JSONObject obj) {
		// Copies LtFormatSettings into plain JSON under "formatSettings". Decimal, separator and
		// sysmis are cast to int, and getCustomCurrencies must return a non-null Vector for the
		// loop.
		if (null != mFormatSettings) {
			JSONObject formatSettings = new JSONObject();
			obj.put("formatSettings", formatSettings);
			
			Vector<LtFormatSettings.CustomCurrency> customCurrencies = mFormatSettings.getCustomCurrencies();
			
			JSONArray ccArr = new JSONArray();
			formatSettings.put("customCurrencies", ccArr);
			
			for (LtFormatSettings.CustomCurrency cc : customCurrencies) {
				JSONObject ccObj = new JSONObject();
				
				ccObj.put("decimal", cc.getDecimal());
				
				// Null or empty prefixes and suffixes are left out, while decimal and thousands
				// are always written for each currency.
				if (null != cc.getNegativePrefix() && cc.getNegativePrefix().length() > 0) {
					ccObj.put("negativePrefix", cc.getNegativePrefix());
				}
				
				if (null != cc.getNegativeSuffix() && cc.getNegativeSuffix().length() > 0) {
					ccObj.put("negativeSuffix", cc.getNegativeSuffix());
				}
				
				if (null != cc.getPrefix() && cc.getPrefix().length() > 0) {
					ccObj.put("prefix", cc.getPrefix());
				}
				
				if (null != cc.getSuffix() && cc.getSuffix().length() > 0) {
					ccObj.put("suffix", cc.getSuffix());
				}
				
				ccObj.put("thousands", cc.getThousands());
				
				ccArr.add(ccObj);
			}
			
			formatSettings.put("decimal", (int)mFormatSettings.getDecimalPoint());
			formatSettings.put("digitGrouping", mFormatSettings.isDigitGrouping());
			formatSettings.put("epochBeginyear", mFormatSettings.getEpochBeginYear());
			formatSettings.put("leadingZero", mFormatSettings.isLeadZero());
			formatSettings.put("locale", mFormatSettings.getLocale().toLanguageTag());
			formatSettings.put("separator", (int)mFormatSettings.getSeparator());
			formatSettings.put("small", mFormatSettings.getSmall());
			formatSettings.put("sysmis", (int)mFormatSettings.getSystemMissing());
		}
	}

// Create a single-layered row/column structure from 2 or more layers.
	public void combineMultipleDimensions()
	{
		// Rows and columns are folded separately; a side with fewer than two layers, or with no
		// categories, is left unchanged.
		combineMultipleDimensions(mRowDimensions, mRowChildren);
		combineMultipleDimensions(mColumnDimensions, mColChildren);

		return;
	}

	private void combineMultipleDimensions(ArrayList<CellText> dimensions, ArrayList<ArrayList<CellText>> dimChildren)
	{
		// if we have more than 1 dimension ...
		if (null != dimensions && dimensions.size()>1 && null != dimChildren && dimChildren.size() > 1)
		{
			// First reverses the order of the category layers, so the most recently added
			// dimension becomes layer 0. Example with row layers [years, regions]: after the
			// reversal each region gets every year as a child, and the dimension name at 0 becomes
			// the regions dimension name.
			for (int dimIndex=0; dimIndex < dimChildren.size()/2; dimIndex++)
			{
				ArrayList<CellText> tmp = dimChildren.get(dimIndex);
				dimChildren.set(dimIndex, dimChildren.get(dimensions.size() - dimIndex - 1));
				dimChildren.set(dimensions.size() - dimIndex - 1, tmp);
			}

			// Every item of a layer gets each item of the next layer as a child, so with three
			// layers the nesting runs layer 0, then layer 1, then layer 2, after the reversal.
			for (int dimIndex=0; dimIndex < dimChildren.size()-1; dimIndex++)
			{
				// get the categories for the next layer/dimension
				ArrayList<CellText> nextLayer= dimChildren.get(dimIndex+1);
				if (null != nextLayer)
				{
					// add each element from the next layer to each element of the current layer/dimension
					for (int curLayerDimIndex=0; curLayerDimIndex< dimChildren.get(dimIndex).size(); curLayerDimIndex++)
						for (CellText ct : nextLayer)
							dimChildren.get(dimIndex).get(curLayerDimIndex).addChild(ct);
				}
			}

			// reuse the name of the second dimension for the combined one
			dimensions.set(0,  dimensions.get(1));
		}
	}

	private void addFormats(JSONObject tableObject)
	{
		// Each format is keyed by a position string: colWidth characters for the column followed
		// by rowWidth characters for the row. Each character is a digit in base N =
		// validIDs.length(), and '*' stands for any position.
		int rowWidth = 0;

		if (null != mRowChildren)
		{
			int numRows = getNumRows ();

			// how many rows?  calculate the length of the index (like cell numbers in excel)
			if (numRows > 0)
				for (double maxRows = numRows; maxRows >= 1; maxRows /= validIDs.length())
					rowWidth++;
		}

		int colWidth = 0;

		if (null != mColChildren)
		{
			int numCols = getNumCols();

			// how many cols?  calculate the length of the index (like cell names in excel)
			if (numCols > 0)
				for (double maxCols = numCols; maxCols >= 1; maxCols /= validIDs.length())
					colWidth++;
		}

		// all formatting needs an index so that the client can figure out what cell this applies to.
		// The index is the column part followed by the row part; '*' characters mean the entire category.
		LinkedHashMap<String, CellFormat> fmtList = new LinkedHashMap<> ();

		// With one-character parts, the default format gets index "**", covering every cell.
		if (null != mDefaultTableFormat)
		{
			String colIdx = "";

			// '*' for the column section means every column
			if (colWidth > 0)
				colIdx = String.format("%0"+colWidth+"d", Integer.valueOf(0)).replace('0', '*');
			
			String rowIdx = "";
			if (rowWidth > 0)
			{
				// '*' for the row section means every row
				rowIdx = String.format("%0"+rowWidth+"d", Integer.valueOf(0)).replace('0', '*');
			}
			String tableIdx = colIdx + rowIdx;
			fmtList.put(tableIdx, mDefaultTableFormat);
		}

		if ((null != mRowChildren) && (null != mRowFormats))
		{
			String colIdx = "";

			// '*' for the column section means every column
			if (colWidth > 0)
				colIdx = String.format("%0"+colWidth+"d", Integer.valueOf(0)).replace('0', '*');

			for (Map.Entry<Integer, CellFormat> entry :mRowFormats.entrySet())
			{
				String index = colIdx;
				Integer row = entry.getKey();
				CellFormat value = entry.getValue();
				// Example with one-character parts: a format for row 4 gets "*4", while a negative
				// row key keeps the all-star row part.
				String rowIdx = String.format("%0"+rowWidth+"d", Integer.valueOf(0)).replace('0', '*');

				// a negative row index means apply the setting to all rows (as opposed to just the one specified)
				if (row.intValue() >= 0)
					rowIdx = convertNumberToIndex(rowIdx, rowWidth, row.intValue());

				index += rowIdx;
				fmtList.put(index, value);
			}
		}

		if ((null != mColChildren) && (null != mColumnFormats))
		{
			String rowIdx = "";

			// '*' for the row section means every row
			if (rowWidth > 0)
				rowIdx = String.format("%0"+rowWidth+"d", Integer.valueOf(0)).replace('0', '*');

			for (Map.Entry<Integer, CellFormat> entry :mColumnFormats.entrySet())
			{
				Integer column = entry.getKey();
				CellFormat value = entry.getValue();
				// Example: a format for column 3 with one-character parts gets "3*".
				String colIdx = String.format("%0"+colWidth+"d", Integer.valueOf(0)).replace('0', '*');

				// a negative column index means apply the setting to all columns (as opposed to just the one specified)
				if (column.intValue() >= 0)
					colIdx = convertNumberToIndex(colIdx, colWidth, column.intValue());

				String index = colIdx+rowIdx;
				fmtList.put(index, value);
			}
		}

		// A cell index can equal a row or column index only when the other side has width 0. For
		// example, with no column categories, cell "2.0" and row 2 both map to "2". The merge then
		// changes the row's own CellFormat object, which is also held in mRowFormats.
		if (null != mCellFormats && (null != mColChildren || null != mRowChildren))
		{
			for (Map.Entry<String, CellFormat> entry : mCellFormats.entrySet())
			{
				String rowColumn = entry.getKey ();
				CellFormat value = entry.getValue ();

				// the key is row.column and it has to be split
				String parts[] = rowColumn.split("\\.");
				if (parts.length == 2)
				{

					// Example: key "2.1" with one-character parts gives column "1" and row "2", so
					// the index is "12".
					int row = Integer.parseInt(parts[0]);
					int column = Integer.parseInt(parts[1]);
					String colIdx = "";

					if (colWidth > 0)
					{
						colIdx = String.format("%0"+colWidth+"d", Integer.valueOf(0)).replace('0', '*');
						colIdx = convertNumberToIndex(colIdx, colWidth, column);
					}

					String rowIdx = "";
					if (rowWidth > 0)
					{
						rowIdx = String.format("%0" + rowWidth + "d", Integer.valueOf(0)).replace('0', '*');
						rowIdx = convertNumberToIndex(rowIdx, rowWidth, row);
					}

					String index = colIdx + rowIdx;

					// merge formatting with the column category and row category settings
					if (null == fmtList.get(index))
						fmtList.put(index, value);
					else
					{
						CellFormat tmp = fmtList.get(index);
						tmp.mergeFormats(value);
						fmtList.put(index, tmp);
					}
				}
			}
		}

		JSONArray fmts = new JSONArray ();
		int idx=0;

		for (Map.Entry<String, CellFormat> entry : fmtList.entrySet())
		{
			String index = entry.getKey ();
			CellFormat value = entry.getValue ();

			// Each entry becomes {index, format} plus a footnotes array of table footnote
			// positions when the cell has any.
			JSONObject curFmt = new JSONObject();
			curFmt.put("index", index);
			curFmt.put("format", value.getFormatJSON ());

			JSONArray foots = value.getFootnoteJSON ();
			if ((null != foots) && foots.size() > 0)
				curFmt.put("footnotes", foots);

			fmts.add (idx++,  curFmt);
		}

		tableObject.put ("formats", fmts);
	}


	// if we have footnotes, add the array at the table level.
	private void addFootnotes(JSONObject tableObject)
	{
		if ((mFootnotes != null) && (mFootnotes.size() > 0))
		{
			JSONArray footnotes = new JSONArray();

			for (int idx=0; idx < mFootnotes.size(); idx++)
			{
				CellText ct = mFootnotes.get(idx);
				// Only the "text" member of each footnote's JSON is kept, and it is cast to
				// JSONObject. A marker registered for the same position is added to that object.
				JSONObject jo= (JSONObject)ct.getJSON().get("text");
				if ((null != mFootnoteMarkers) && (mFootnoteMarkers.containsKey(idx)))
					jo.put("marker", mFootnoteMarkers.get(idx));

				footnotes.add(jo);
			}

			tableObject.put("footnotes", footnotes);
		}
	}

	/*
	 * convert a number to a "label" used by the processor to identify cells.
	 * The label uses the following set of characters; 0-9, a-z, A-Z, and some special chars.
	 */
	private String convertNumberToIndex(String curIdx, int width, int catIdx)
	{
		String retval = curIdx;

		if (width > 0)
		{
			int idLen = validIDs.length(); // limit the index characters to these
			// Fills digits right to left: the rightmost of width characters gets catIdx mod N,
			// then the call recurses on the remaining width with catIdx / N. For example, width 2
			// and catIdx 11 put 'b' on the right and then '0' in front, giving "0b". Both branches
			// write validIDs.charAt(curPos), and callers only pass indexes of 0 or more.
			int curPos = catIdx % idLen;
			char[] chars = curIdx.toCharArray();

			// if its idLen (or a multiple), then set rightmost to the first id char
			if (curPos == 0)
			{
				chars[width-1] = validIDs.charAt(0);
				retval = String.valueOf(chars);
			} 
			else
			{
				chars[width-1] = validIDs.charAt(curPos);
				retval = String.valueOf(chars);
			}

			// convert the next char
			if (width > 1)
				retval = convertNumberToIndex(retval, width-1, catIdx/idLen);
		}

		return retval;
	}

	/* put the encapsulating row/column information around the list of row/column entries
	 * append nodes for all children
	 */
	private JSONObject getDimensionJSON(CellText dimName, ArrayList<CellText> dimContents)
	{
		JSONObject retval = new JSONObject();

		// Only the "text" member of the name's JSON is used; position is always 1, and hideName
		// appears only for hidden names.
		retval.put("text", dimName.getJSON ().get("text"));
		retval.put("position", Integer.valueOf(1));
		if (dimName.hiddenText())
			retval.put ("hideName", true);

		JSONArray children = new JSONArray();

		if (null != dimContents)
		{
			// add children beginning at the first
			for (CellText category : dimContents)
			{
				// With a localizer present, a category's help text is passed back through
				// addHelpText before its JSON is built.
				if (null != mLocalizer && null != category.getHelpText())
					category.addHelpText(category.getHelpText());
				JSONObject jContents = category.getJSON();

				children.add(jContents);
			}

			retval.put("children", children);
		}

		return retval;
	}

	/*
	 * Add a footnote to the table footnotes. Each unique footnote adds a new index, and indices are sequential.
	 */
	public int addFootnote(CellText footnote)
	{
		if (mFootnotes == null)
		{
			mFootnotes = new ArrayList<> ();
		}

		// Deduplication uses indexOf, so CellText.equals decides what is a repeat. For example,
		// adding A, B and then A again returns 0, 1 and 0.
		int idx = mFootnotes.indexOf(footnote);
		if (idx < 0)
		{
			mFootnotes.add(footnote);
			idx = mFootnotes.size()-1;
		}

		return idx;
	}
	public int addFootnote(CellText footnote, StringText footnoteMarker)
	{
		if (mFootnotes == null)
		{
			mFootnotes = new ArrayList<> ();
		}

		// The marker is recorded only for a new footnote; for one already listed, the given marker
		// is ignored and any earlier marker stays.
		int idx = mFootnotes.indexOf(footnote);
		if (idx < 0)
		{
			mFootnotes.add(footnote);
			idx = mFootnotes.size()-1;

			if (null == mFootnoteMarkers)
				mFootnoteMarkers = new HashMap<Integer, String>();
			mFootnoteMarkers.put(idx, footnoteMarker.getValue ());
		}

		return idx;
	}

	public LocalizationProcessorBase getLocalizer()
	{
		return mLocalizer;
	}
	public void setLocalizer (LocalizationProcessorBase localizer)
	{
		mLocalizer = localizer;
	}
	public void setPMML (PMML pmml)
	{
		mPMML = pmml;
	}
	public PMML getPMML()
	{
		return mPMML;
	}
	public int getNumRows()
	{
		// Sums getNumLeafOffspring over layer 0 only, and returns 0 before any row category
		// exists. Nested children count through that call, so after combineMultipleDimensions the
		// sum covers the folded layers.
		int retval = 0;

		if (null != mRowChildren)
			for (CellText ct : mRowChildren.get(0))
			{
				retval += ct.getNumLeafOffspring();
			}

		return retval;
	}
	public int getNumCols()
	{
		// Same rule as getNumRows, over the column categories.
		int retval = 0;

		if (null != mColChildren)
			for (CellText ct : mColChildren.get(0))
			{
				retval += ct.getNumLeafOffspring();
			}

		return retval;
	}
	
	
	public void setWarningMesgMap(Map<String, String> warningMesgs) {
		// The map is kept as given and read only when getJSONObject(true) builds the wrapper.
		this.mWarningMsgMap = warningMesgs;
	}

	public void hideRowCategories(){
		// Written as "hideChildren" on the row dimension; a swap moves the flag to the other side.
		this.mHideRowCategories = true;
	}
	
	public void hideColumnCategories(){
		this.mHideColumnCategories = true;
	}
	
	public boolean areRowCategoriesHidden(){
		return this.mHideRowCategories;
	}
	
	public boolean areColumnCategoriesHidden(){
		return this.mHideColumnCategories;
	}
	
	public void swapRowsAndColumns(){
		// Takes effect in getJSONObject, which then transposes the cells and swaps the first
		// dimensions in the stored fields; the flag is only ever set, never cleared.
		this.mSwapRowsAndColumns = true;
	}
	
	public void setFormatSettings(LtFormatSettings formatSettings){
		// Read only by addFormatSettings, on the needDesc path.
		this.mFormatSettings = formatSettings;
	}
	
	public ArrayList<ArrayList<CellText>> getRowChildren(){
		// Returns the internal layer list, or null before any row category exists.
		return mRowChildren;
	}

	/**
	 * One format record used for the default, row, column and cell maps; mTable lets String
	 * footnotes be translated and registered in the owning table's footnote list.
	 */
	private class CellFormat
	{
		CellFormat(TableCreator t)
		{
			mTable = t;
			// the default is to use the processor's default
			mDecimals = null;
			// mIsString and mSigValue are Boolean objects, so they start as false here to be safe
			// for unboxing in mergeFormats and getFormatJSON.
			mIsString = false;
			mSigValue = false;
		}

		/*
		 * newer values overwrite older values; knowing this, then just overwrite
		 * but ArrayLists have to be merged.
		 */
		public void mergeFormats(CellFormat other)
		{
			// 0 has meaning for decimals, so it needs a null default
			mDecimals = other.mDecimals;
			// Unlike the fields below, decimals are copied even when other.mDecimals is null. Only
			// decimals, string, sigValue, suffix and footnotes are carried over; the SPSS format,
			// style, tooltip, onclick and editable settings of other are not.
			if (other.mIsString)
				mIsString = other.mIsString;
			if (other.mSigValue)
				mSigValue = other.mSigValue;

			if (null != other.mSuffix)
				mSuffix = other.mSuffix;

			if (null != other.mFootnotes)
			{
				if (null == this.mFootnotes)
					mFootnotes = new ArrayList<Integer> ();

				for (int idx=0; idx < other.mFootnotes.size(); idx++)
					mFootnotes.add(other.mFootnotes.get(idx));
			}
		}

		public void setDecimals(int numDecimals)
		{
			mDecimals = numDecimals;
		}
		public void setIsString()
		{
			mIsString = true;
		}
		public void setSuffix (String suffix)
		{
			mSuffix = suffix;
		}
		public void setFormat(SPSS_Format fmt)
		{
			mFormat = fmt;
		}
		public SPSS_Format getFormat()
		{
			return this.mFormat;
		}
		public void setOnClickAction(String funcStr) {
			mOnclickAction = funcStr;
		}
		
		public void setStyle(String style) {
			mStyle = style;
		}
		
		public void setTooltipString(String tooltip) {
			mTooltipStr = tooltip;
		}
		
		public void setCellEditable(boolean editable) {
			mCellEditable = editable;
		}
		
		public String getOnclickAction() {
			return mOnclickAction;
		}
		
		public void addFootnote(String footnoteText)
		{		
			// Translates the text, then registers it like a CellText footnote.
			StringText str = new StringText(mTable, footnoteText);
			str.translate();
			addFootnote(str);
		}
		
		public void addFootnote(CellText footnoteText)
		{
			if (null == mFootnotes)
				mFootnotes = new ArrayList<> ();

			// Registers the text in the table list, reusing the position of an equal footnote, and
			// keeps only that position here.
			mFootnotes.add(Integer.valueOf(mTable.addFootnote(footnoteText)));
		}

		public void addFootnote(int footnoteIdx)
		{
			if (null == mFootnotes)
				mFootnotes = new ArrayList<> ();

			mFootnotes.add(Integer.valueOf(footnoteIdx));
		}

		public JSONObject getFormatJSON()
		{
			JSONObject retval = new JSONObject();

			// An SPSS format takes over: when it is set, only spssFormat is written. Otherwise a
			// string flag replaces decimals, and the remaining settings are each written only when
			// set.
			if (null != mFormat)
			{
				retval.put("spssFormat", mFormat.toString ());
			} 
			else
			{
				// a format can be either a string or have # decimals
				if (mIsString)
					retval.put("string", Boolean.valueOf(mIsString));
				else
				{
					if (null != mDecimals)
						retval.put("decimals", mDecimals);
				}

				if (mSuffix != null)
					retval.put("suffix", mSuffix);

				if (mSigValue)
					retval.put("sigValue", mSigValue);
				
				if (mOnclickAction != null)
					retval.put("onclick", mOnclickAction);
				
				if (mStyle != null)
					retval.put("style", mStyle);
				
				if(mTooltipStr != null)
					retval.put("tooltip", mTooltipStr);
				
				// mCellEditable stays null until setCellEditable is called, so it is checked for
				// null before unboxing.
				if(mCellEditable != null && mCellEditable == true)
					retval.put("editable", mCellEditable);
			}

			return retval;
		}

		public JSONArray getFootnoteJSON()
		{
			// Always returns an array, which is empty without footnotes; addFormats writes
			// footnotes only when the array has entries.
			JSONArray retval = new JSONArray ();

			if (null != mFootnotes)
			{
				for (int idx = 0; idx < mFootnotes.size(); idx++)
					retval.add(mFootnotes.get(idx));
			}
			return retval;
		}

		private SPSS_Format mFormat;
		private Integer mDecimals;
		private Boolean mIsString, mSigValue;
		private String mSuffix;
		private TableCreator mTable;
		private ArrayList<Integer> mFootnotes;
		private String mOnclickAction;
		private String mStyle;
		private String mTooltipStr;
		private Boolean mCellEditable;
	}

	/**
	 * Hide flags become "hideChildren" on the matching dimension in the JSON.
	 */
	private boolean mHideRowCategories = false;
	private boolean mHideColumnCategories = false;
	private boolean mSwapRowsAndColumns = false;
	private String mSelfName;
	private String mDescription;
	private String mTableId;
	private String mFieldMeta;
	private Map<String, String> mWarningMsgMap;
	private CellText mTitle, mCaption,mCorner;
	/**
	 * One entry per dimension layer, in the order the dimensions were added.
	 */
	private ArrayList<CellText> mRowDimensions, mColumnDimensions;
	/**
	 * Category lists indexed by layer, parallel to mRowDimensions; null until the first addRow
	 * with a dimension present.
	 */
	private ArrayList<ArrayList<CellText>> mRowChildren;
	private ArrayList<ArrayList<CellText>> mColChildren; 
	/**
	 * Flat cell values read across and down; text cells hold their label position, and null marks
	 * an empty cell.
	 */
	private ArrayList<Double> mCells;
	private LocalizationProcessorBase mLocalizer;

	/**
	 * Table-wide footnotes; CellFormat footnote lists store positions in this list.
	 */
	private ArrayList<CellText> mFootnotes;
	/**
	 * Markers keyed by footnote position, written as "marker" by addFootnotes.
	 */
	private HashMap<Integer, String> mFootnoteMarkers;

	private ArrayList<String> mCellLabels;
	private CellFormat mDefaultTableFormat;
	/**
	 * Keyed by row or column number; a negative key means every row or column.
	 */
	private LinkedHashMap<Integer, CellFormat> mRowFormats, mColumnFormats;
	/**
	 * Keyed by "row.column" strings built in getCellFormat.
	 */
	private LinkedHashMap<String, CellFormat> mCellFormats;
	private PMML mPMML;
	
	private LtFormatSettings mFormatSettings;

	/**
	 * Digit alphabet for index strings: the character at each position is the digit for that
	 * value, so '0' is 0 and 'b' is 11, and its length is the base.
	 */
	private static final String validIDs = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ %&?)+,-./:;<=>?@[]^_`|~";
}
