/*
 * Renders a JsonTableToHTML model as an HTML table string, optionally wrapped in a full page and
 * followed by a footnote legend, a confusion-matrix legend, and the stylesheet and script tags
 * that make the table interactive. getTable walks the model once: it writes a caption, then a
 * Thead built level by level from the column headers with an optional corner cell, then a Tbody
 * whose rows start with row headers and continue with data cells, then a Tfoot for the table
 * caption. Every header goes through addHeader, which turns a TableHeader's width and depth into
 * colspan and rowspan. getTable stores the cleaned title in mTitleContent before it calls
 * buildTableStylesAndJS, which builds its script selectors from that title and the constructor's
 * UUID. setFormatSettings and setTableId are read while the table is built, so they need to be
 * called before getTable.
 */
package com.qualara.output.client.table;

import com.hp.gagawa.java.FertileNode;
import com.hp.gagawa.java.elements.Caption;
import com.hp.gagawa.java.elements.Div;
import com.hp.gagawa.java.elements.Hr;
import com.hp.gagawa.java.elements.P;
import com.hp.gagawa.java.elements.Span;
import com.hp.gagawa.java.elements.Table;
import com.hp.gagawa.java.elements.Tbody;
import com.hp.gagawa.java.elements.Td;
import com.hp.gagawa.java.elements.Tfoot;
import com.hp.gagawa.java.elements.Th;
import com.hp.gagawa.java.elements.Thead;
import com.hp.gagawa.java.elements.Tr;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.output.client.table.util.JSONCellInfo;
import com.qualara.output.client.table.util.TableHeader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class ExportToHTML {
	/**
	 * Versions used in the asset URLs that buildTableStylesAndJS writes into the page.
	 */
	public static final String MODEL_VIZ_VERSION = "1.0.0";
	public static final String DATA_TABLES_VERSION = "1.10.13";
	public static final String JQUERY_VERSION = "3.5.1";
	public static final String JQUERY_UI_VERSION = "1.13.0";
	
	private JsonTableToHTML mTable;
	private _FormatOptions mFormatOptions;
    private LocalizationProcessorBase mLocalizationProcessor;
    private UUID mMvuuid;
    /**
     * Title with spaces turned into underscores and some punctuation removed; getTable sets it and
     * buildTableStylesAndJS reads it.
     */
    private String mTitleContent;
    private String mTableId;
    /**
     * Format settings handed to every JSONCellInfo before it is formatted; stays null unless
     * setFormatSettings is called.
     */
    private LtFormatSettings mLTFS;

	public ExportToHTML (JsonTableToHTML jsonTable, LocalizationProcessorBase localizationProcessor, _FormatOptions formatOptions, UUID uuid) {
		mTable = jsonTable;
		mFormatOptions = formatOptions;
		mMvuuid = uuid;
		mLocalizationProcessor = localizationProcessor;
	}
    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ExportToHTML setFormatSettings(LtFormatSettings ltfs) {
    		mLTFS = ltfs;
        return this;
    }
	public void setTableId(String id) {
		// Titles come in as <unique viz submission id>.<unique component viz id>.  The component is sufficient
		// for the id.
		if (null != id && id.lastIndexOf('.') > 0) {
			// Keeps only the text after the last dot, e.g. "abc.def" becomes "def"; a null id, an
			// id with no dot, or one whose only dot is at index 0 leaves mTableId unchanged.
			mTableId = id.substring(id.lastIndexOf('.')+1);
		}
	}
	public String getTable(UUID uuid) {
		// Body rows built through this overload get no id and no inline style.
		return getTable(uuid, false); // do not write the TR id
	}
	/**
	 * True only when the model hides row categories and the given header slot is null; the
	 * row-header loop uses it to shrink the innermost header's span by one.
	 */
	private boolean isRowCategoryHidden(TableHeader nextHead) {
		boolean retval = false;
		if (mTable.areRowCategoriesHidden() && (null == nextHead)) {
			retval = true;
		}
		return retval;
	}
	private boolean isColCategoryHidden(TableHeader nextHead) {
		boolean retval = false;
		if (mTable.areColumnCategoriesHidden() && (null == nextHead)) {
			retval = true;
		}
		return retval;
	}
	/**
	 * Builds the whole output in one pass; returns "" when there is no model, and when writeTRid
	 * is true each body row gets an id made from the uuid and its index.
	 */
	public String getTable(UUID uuid, boolean writeTRid) {
		if (null == mTable) return "";
		Table table = new Table();
		table.setCSSClass("mdlvr-table cell-border hover");
		String titleStr = "";
		JSONCellInfo title = mTable.getTitle();
		if (null != title)
			titleStr = title.setFormatSettings(mLTFS).getFormattedValue();
		
		// Base colours for diagonal and off-diagonal matrix cells, swapped for another pair under
		// two named styles; the matrix cells append a two-digit alpha suffix to these, and
		// whiteStr is used only as the middle stop of the legend gradient.
		String blue30Str = "#79A6F6";
		String lime30Str = "#81B532";
		String whiteStr = "#ffffff";
		if (mFormatOptions.getStyle().equals("carbon-v10") || mFormatOptions.getStyle().equals("carbon")) {
			blue30Str = "#8a3ffc";
			lime30Str = "#007d79";
			whiteStr = "#ffffff";
		}
		String cmStr = "Confusion_Matrix";
		if (null != mLocalizationProcessor) {
			cmStr = mLocalizationProcessor.process(cmStr);
		}
		// Matrix colouring and the legend are enabled only when the formatted title equals the
		// localized key, so any other title turns both off.
		boolean isConfusionMatrix = titleStr.equals(cmStr);
		
		Caption tableCaption = new Caption();
		tableCaption.setAttribute("tabindex", "0");
		table.appendChild(tableCaption);
		tableCaption.appendText(escapeHtml(titleStr));

		// E.g. the title "Model (Summary)" becomes "Model_(Summary)" and then "Model_Summary",
		// since the character class removes '(', '$', '|', ')' and single quotes.
		mTitleContent = titleStr.replaceAll(" ", "_");
		mTitleContent = mTitleContent.replaceAll("[\\($|)|']", "");
		
		table.setAttribute("data-id", mTableId);
		// The settings go into a data attribute that the DataTables script emitted by
		// buildTableStylesAndJS reads back at page load.
		if (mFormatOptions.getFormat().equalsIgnoreCase(VISUALIZATION_FORMATS.DATATABLES_TABLE.toString())) {
			table.setAttribute("data-tableSettings", getDataTableSettings());
		}
		// The id is the cleaned title plus the uuid with dashes turned into underscores; the
		// inline script selects the table by the same pattern built from the constructor's UUID,
		// so they match only when both UUIDs are the same.
		table.setId(mTitleContent + ((uuid != null) ? "_" + uuid.toString().replace('-', '_') : ""));
		int colDepth = mTable.getColDepth();
		Thead colHead = null;
		
		// With no column-header levels no Thead is written and the body starts straight after the
		// caption.
		if (colDepth > 0) {
			colHead = new Thead();
			table.appendChild(colHead);
			colHead.setCSSClass("OriginalHeader");
			int colWidth = mTable.getColWidth();
			
			for (int rowIdx = 0; rowIdx < colDepth; rowIdx++) {
				Tr curRow = new Tr();
				colHead.appendChild(curRow);
				if (0 == rowIdx) {
					// add the upper left corner if different
					TableHeader corner = mTable.getCornerHeader();
					// Without a corner header, a blank one spanning rowDepth columns and colDepth
					// rows is still needed so the first-level column headers start to the right of
					// the row-header block.
					if (null == corner) {
						if (mTable.getRowDepth() > 0) {
							// still need an blank corner to render first row headers correctly
							TableHeader emptyCorner = new TableHeader();
							JSONCellInfo cellInfo = new JSONCellInfo();
							cellInfo.setLabel("");
							cellInfo.setFormatString();
							emptyCorner.setCellInfo(cellInfo);
							emptyCorner.setWidth(mTable.getRowDepth());
							emptyCorner.setDepth(colDepth);
							Th curHeader = addCornerHeader(emptyCorner, colDepth - rowIdx - 1, 0);
							curRow.appendChild(curHeader);
						}
					} else {
						Th curHeader = addColumnHeader(corner, colDepth - rowIdx - 1, 0);
						curRow.appendChild(curHeader);
					}
				}
				// Column slots with no header are skipped, since a wider header placed earlier in
				// the level already covers them through its colspan.
				for (int colIdx = 0; colIdx < colWidth; colIdx++) {
					TableHeader curHead = mTable.getColHeader(colIdx, rowIdx);
					if (null != curHead) {
						// if the parent of an inner most column header is hidden, the rowspan must consider that the height is 1 less
						int spanAdjust = 0;
						// At the second-to-last level, when categories are hidden and the slot two
						// levels down is null, the header's rowspan is grown by one.
						if ((rowIdx == colDepth - 2) &&
															// if headers above are hidden, reduce the span
															isColCategoryHidden(mTable.getColHeader(colIdx, rowIdx + 2))) {
							spanAdjust = 1;
						}
						Th curHeader = addColumnHeader(curHead, colDepth - rowIdx - 1, spanAdjust);
						curRow.appendChild(curHeader);
						// if all children are empty columns, adjust cell visibility
						boolean allOffspringEmpty = true;
						// Counts down one for each empty column under the header, e.g. a width-3
						// header over columns 4 to 6 with column 5 empty gets colspan "2"; if all
						// are empty the colspan is "0" and the header is marked empty.
						Integer width = curHead.getWidth();
						for (int wIdx = 0; wIdx < curHead.getWidth(); wIdx++) {
							if (!mTable.isColumnEmpty(colIdx + wIdx)) {
								allOffspringEmpty = false;
							} else {
								--width;
							}
						}
						curHeader.setColspan(width.toString());
						if (allOffspringEmpty) {
							String newClass = "mdlvr-table-empty";
							if (null != curHeader.getCSSClass()) {
								newClass = curHeader.getCSSClass() + " " + newClass;
							}
							curHeader.setCSSClass(newClass);
						}
					}
				}
			}
		}
		Tbody tbody = new Tbody();
		tbody.setCSSClass("mdlvr-table-body");
		table.appendChild(tbody);
		int rowDepth = mTable.getRowDepth();
		
		// Each body row is row headers first, then one Td for every data column, whether or not
		// that cell has data.
		for (int rowIdx = 0; rowIdx < mTable.getNumRows(); rowIdx++) {
			Tr curRow = new Tr();
			if (writeTRid) {
				String trID = ((uuid != null) ? "_" + uuid.toString().replace('-', '_') : "");
				trID += "_" + rowIdx;
				curRow.setAttribute("id", trID);
				curRow.setAttribute("style", "display: table-row;");
			}
			tbody.appendChild(curRow);
			// Add in the row headers
			int rowColIdx = 0;
			// rowColIdx is incremented as the header is fetched, so for rowDepth 3 the header at
			// index 0 gets depth 2 and, when categories are hidden and the slot at index 2 is
			// null, a span one wider.
			while (rowColIdx < rowDepth) {
				TableHeader curHead = mTable.getRowHeader(rowIdx, rowColIdx++);
				if (null != curHead) {
					// if the parent of an inner most row header is hidden, the colspan must consider that the width is 1 less
					int spanAdjust = 0;
					if ((rowColIdx == rowDepth - 2) &&
															isRowCategoryHidden(mTable.getRowHeader(rowIdx, rowColIdx + 1))) {
						spanAdjust = 1;
					}
					curRow.appendChild(addRowHeader(curHead, rowDepth - rowColIdx, spanAdjust));
				}
			}
 			// Row total for matrix shading, summing every column except the last, which the
 			// shading loop below leaves uncoloured.
 			Double total_row_count = 0.0;
			if (isConfusionMatrix) {
				for (int colIdx = 0; colIdx < mTable.getNumCols()-1; colIdx++) {
					total_row_count += mTable.getCellData(rowIdx, colIdx).getNum();
				}
		 	}
			for (int colIdx = 0; colIdx < mTable.getNumCols(); colIdx++) {
				Td curCell = new Td();
				curRow.appendChild(curCell);
				curCell.setAttribute("tabindex", "0");
				String cssClass = "";
				JSONCellInfo cd = mTable.getCellData(rowIdx, colIdx);
				if (null != cd) {
					addAttributes(cd, curCell);
					String val = cd.setFormatSettings(mLTFS).getFormattedValue();
					// A string cell whose value is exactly "." is shown with a localized
					// "MissingValue" tooltip instead of plain text.
					if (cd.isString() && val.equals(".")) {
						String help = "MissingValue";
						if (null != mLocalizationProcessor) {
							help = mLocalizationProcessor.process(help);
						}
						curCell.appendChild(addTooltip(val, help));
					} else {
						curCell.appendText(escapeHtml(val));
					}
					// For string cells the tooltip, when present, is placed in data-num rather
					// than shown.
					if (cd.isString()) {
						cssClass += "string";
						if (cd.getTooltip() != null) {
							curCell.setAttribute("data-num", cd.getTooltip());
						}
					} else if (null != cd.getNum()) {
						// compare the full value against the value at the cell's displayed decimals
						int numDecimals = cd.getFormat().getDecimals();
						DecimalFormat dfUnFormatted = new DecimalFormat("#");
						String testFmt = "#";
						if (numDecimals > 0) {
							testFmt += ".";
							for(int idx = 0; idx < numDecimals; idx++) {
								testFmt += "#";
							}
							dfUnFormatted = new DecimalFormat(testFmt);
						}
						DecimalFormat df = new DecimalFormat("#.###############");
						String formattedNum = df.format(cd.getNum());
						String unFormattedNum = dfUnFormatted.format(cd.getNum());
						if (!formattedNum.equals(unFormattedNum) || val.contains("E")) {
							//We need to check for any values that are rounding up to next value.
							if (formattedNum.endsWith("0000000000000")) {
								curCell.setAttribute("data-num", Double.toString(cd.getNum()));
							} else {
								curCell.setAttribute("data-num", formattedNum);
							}
				         
						}
						// Rows and columns before the last are shaded by their share of the row
						// total, e.g. 30 of 120 gives 25 and the style "#79A6F6" + "25"; shares
						// under 10 are padded to two digits and shares over 99 are capped at "99".
						if(isConfusionMatrix && ((rowIdx < mTable.getNumRows()-1) && (colIdx < mTable.getNumCols()-1))){
							String baseBackgroundColor = (rowIdx == colIdx) ? lime30Str : blue30Str;
							Long gradient = Math.round( 100.0*cd.getNum() / total_row_count);
							String gradientStr = "";
							if (gradient >= 0 && gradient < 10) {
								gradientStr += "0" + Long.toString(gradient);
						    } else if (gradient > 99) {
						        gradientStr += "99";
						    } else {
						        gradientStr += Long.toString(gradient);
						    }
							String cellBackgroundColor ="background-color:" + baseBackgroundColor + gradientStr;
							curCell.setAttribute("style", cellBackgroundColor); 
						}						
					} 

					String onclickStr = cd.getOnclickAction();
					if(onclickStr != null && onclickStr.length() > 0) {
						curCell.setAttribute("onclick", onclickStr);
					}

					String StyleStr = cd.getStyle();
					if(StyleStr != null && StyleStr.length() > 0 ) {
						curCell.setAttribute("style", StyleStr);
					}

					Boolean editable = cd.isCellEditable();
					if(editable != null && editable) {
						curCell.setAttribute("contenteditable","true");
					}

 					ArrayList<Long> footnotes = cd.getFootnotes();
					if (null != footnotes && footnotes.size() > 0) {
						addFootnotes(curCell, footnotes);
					}
					// Data cells in a column the model reports as empty get the empty-column
					// class, which leads with a space because cssClass may still be blank.
					if (mTable.isColumnEmpty(colIdx)) {
						cssClass += " mdlvr-table-empty";
					}
				} else {
					// A slot with no cell data still gets a Td so the row keeps its width; it is
					// marked empty when the whole column is empty and is otherwise a blank string
					// cell.
					if (mTable.isColumnEmpty(colIdx)) {
						cssClass += " mdlvr-table-empty";
					} else {
						curCell.appendText("");
						cssClass += "string";
					}
				}
				if (!cssClass.isEmpty()) curCell.setCSSClass(cssClass);
			}
		}
		// The footer cell spans the row-header columns plus every data column, giving one
		// full-width line for the caption and its footnotes.
		if (null != mTable.getCaption()) {
			Tfoot tfoot = new Tfoot();
			table.appendChild(tfoot);
			Tr curRow = new Tr();
			tfoot.appendChild(curRow);
			Th footHead = new Th();
			footHead.setAttribute("scope", "row");
			curRow.appendChild(footHead);
			footHead.appendText(escapeHtml(mTable.getCaption()));
			addFootnotes(footHead, mTable.getCaptionFootnotes());
			footHead.setAttribute("tabindex", "0");
			footHead.setColspan(Integer.toString(mTable.getRowDepth() + mTable.getNumCols()));
		}
		String addendem = "";
        ArrayList<String> footnotes = mTable.getFootnotes();
        // Only footnotes the model reports as used are listed, numbered by their 1-based position,
        // so if only indexes 0 and 2 are used the legend reads [1] and [3]; the splitter and
        // legend are emitted only when at least one is used.
        if (footnotes.size() > 0) {
        		Hr splitter = new Hr();
        		splitter.setCSSClass("table_footnote_splitter");
        		Div legend = new Div();
        		legend.setCSSClass("table_footnotes_legend");
        		boolean someFootnotesUsed = false;
        		for (Long fIdx = 0L; fIdx < footnotes.size(); fIdx++) {
        			if (mTable.isFootnoteUsed(fIdx)) {
        				someFootnotesUsed = true;
                    P paragraph = new P();
                    legend.appendChild(paragraph);
                    paragraph.setCSSClass("table_footnote_indent_paragraph");
                    Span span = new Span();
                    paragraph.appendChild(span);
                    Long updatedIdx = fIdx + 1L;
                    span.setCSSClass("table_footnote_superscript");
                    span.appendText("[" + updatedIdx.toString() + "]");
                    paragraph.appendText("&nbsp;" + escapeHtml(footnotes.get(fIdx.intValue())));
        			}
        		}
        		if (someFootnotesUsed) {
        			addendem += splitter.write();
        			addendem += legend.write();
        		}
        }
        String legend = "";
        // The gradient bar runs from the off-diagonal colour through white to the diagonal colour,
        // with localized labels at both ends.
        if(isConfusionMatrix) {
    			String lessStr = "Less_correct";
    			String moreStr = "More_correct";
    			if (null != mLocalizationProcessor) {
    				lessStr = mLocalizationProcessor.process(lessStr);
    				moreStr = mLocalizationProcessor.process(moreStr);
    			}
	        	legend = "<div style=\"background-image:linear-gradient(to right,"; 
	        	legend += blue30Str + ",";
	        	legend += whiteStr + ",";
	        	legend += lime30Str +"); border-top-width:0;margin-top: 20px;border-top-style: solid;height: 10px;border-block-color: #ffffff;\"></div>\n";
				legend +=	 "<div style=\"display: flex;flex-direction: row;justify-content: space-between;\">\n";
				legend += "    <div style=\"font-family: IBM Plex Sans, &quot;Helvetica Neue&quot;, Helvetica, Arial, Roboto, sans-serif;\">";
				legend += "<label>" + lessStr + "</label></div>\n";
				legend += "    <div style=\"align-items: flex-end;align-content: flex-end;font-family: IBM Plex Sans, &quot;Helvetica Neue&quot;, Helvetica, Arial, Roboto, sans-serif;\">";
				legend += "<label>" + moreStr + "</label></div>";
				legend += "</div>\n";
		}
		
		String head = "";
        // add the html if requested
		boolean fullHTML = mFormatOptions.useHtmlPageElements();
		// Page elements wrap the output only when the format options ask for them; otherwise the
		// result is a fragment of asset tags, table and legends.
		if (fullHTML) {
			head += "<!DOCTYPE HTML>\n";
			head += "<html>\n";
			head += "<head><meta charset=\"UTF-8\" content=\"HTML, CSS, JavaScript\"/>\n";
			head += "<title>";
			head += escapeHtml(titleStr);
			head += "</title>\n";
			head += "</head>\n";
			head += "<body>\n";
			head += "<div class=\"mdlvr\">\n";
		}
		// Each tag is put on its own line with a fixed number of tabs; rows are indented one level
		// deeper than sections.
		String tableContents = indentItem(table.write(), "<tr", 5);
		tableContents = indentItem(tableContents, "<caption", 4);
		tableContents = indentItem(tableContents, "<tbody", 4);
		tableContents = indentItem(tableContents, "</tbody", 4);
		tableContents = indentItem(tableContents, "<thead", 4);
		tableContents = indentItem(tableContents, "</thead", 4);
		tableContents = indentItem(tableContents, "<tfoot", 4);
		tableContents = indentItem(tableContents, "</tfoot", 4);
		tableContents = indentItem(tableContents, "</table", 3);
		// Asset links and scripts precede the table in the output.
		head += buildTableStylesAndJS();
		head+="\t\t\t";
		head+= tableContents + addendem + legend;
		if (fullHTML) {
			head+="\n</div>\n";
			head+="</body>\n";
			head+="</html>\n";
		}
		return head;
	}
	/**
	 * item is used as a regular expression, so it has to be free of regex metacharacters; each tag
	 * given here is.
	 */
	private String indentItem(String table, String item, int numTabs) {
		String indent = "";
		for (int idx = 0; idx < numTabs; idx++) {
			indent += "\t";
		}
		return table.replaceAll(item, "\n"+indent + item);
	}
	/**
	 * Sets text, help text, copied cell attributes, spans, meta, footnotes and scope from the
	 * header's cell; with no cell info the Th gets only tabindex and, if hide is set, the hidden
	 * class.
	 */
	private Th addHeader(TableHeader headToAdd, boolean isRow, boolean hide, int spanAdjust) {
		Th curTh = new Th();
		JSONCellInfo curHeadCell = headToAdd.getCellInfo();
		if (null != curHeadCell) {
			curTh.appendText(escapeHtml(curHeadCell.setFormatSettings(mLTFS).getFormattedValue()));
			String helpText = curHeadCell.getHelpText();
			if (null != helpText && !helpText.isEmpty())
				curTh.setAttribute("data-help", helpText);

			addAttributes(curHeadCell, curTh);
			Integer colspan = headToAdd.getWidth();
			Integer rowspan = headToAdd.getDepth();
			// Row headers are transposed: depth gives the columns spanned and width the rows
			// spanned, and spanAdjust is added to whichever span follows depth.
			if (isRow) {
				colspan = headToAdd.getDepth() + spanAdjust;
				rowspan = headToAdd.getWidth();
			} else {
				rowspan = rowspan + spanAdjust;
			}
			if (colspan > 1)
				curTh.setAttribute("colspan", colspan.toString());
			if (rowspan > 1)
				curTh.setAttribute("rowspan", rowspan.toString());
			String meta = curHeadCell.getMeta();
			if (null != meta)
				curTh.setAttribute("data-meta", meta);
			ArrayList<Long> footnotes = curHeadCell.getFootnotes();
			if (null != footnotes && footnotes.size() > 0) {
				addFootnotes(curTh, footnotes);
			}
		
			// Scope follows the span: a row header spanning several rows is a rowgroup, a column
			// header spanning several columns a colgroup.
			if (isRow) {
				if (rowspan > 1) {
					curTh.setAttribute("scope", "rowgroup");
				} else {
					curTh.setAttribute("scope", "row");
				}
			} else {
				if (colspan > 1) {
					curTh.setAttribute("scope", "colgroup");
				} else {
					curTh.setAttribute("scope", "col");
				}
			}
		}
		curTh.setAttribute("tabindex", "0");		
		if (hide) {
			curTh.setCSSClass("hiddenCategory");
		}
		return curTh;
	}
	private Th addRowHeader(TableHeader headToAdd, int depth, int spanAdjust) {
		// note that the depth parameter is explicit, but not used.  It's still important for the postcondition that the
		// colspan (width()) of the TableHeader matches the depth of the joson table, otherwise it's not the table needed.
		boolean hide = mTable.areRowCategoriesHidden() && !headToAdd.hasChildren();
		return addHeader(headToAdd, true, hide, spanAdjust);
	}
	private Th addColumnHeader(TableHeader headToAdd, int depth, int spanAdjust) {
		// A header is hidden only when the model hides column categories and the header has no
		// children.
		boolean hide = mTable.areColumnCategoriesHidden() && !headToAdd.hasChildren();
		return addHeader(headToAdd, false, hide, spanAdjust);
	}
	/**
	 * Built as a column header for its spans and scope, but hidden according to the row-category
	 * setting.
	 */
	private Th addCornerHeader(TableHeader headToAdd, int depth, int spanAdjust) {
		boolean hide = mTable.areRowCategoriesHidden() && !headToAdd.hasChildren();
		return addHeader(headToAdd, false, hide, spanAdjust);
	}
	/**
	 * Nothing is appended when the list is null or empty.
	 */
	private void addFootnotes(Th th, ArrayList<Long> footnotes) {
		if (null != footnotes && footnotes.size() > 0) {
			th.appendChild(getFootnoteDiv(footnotes));
		}
	}
	private void addFootnotes(Td td, ArrayList<Long> footnotes) {
		if (null != footnotes && footnotes.size() > 0) {
			td.appendChild(getFootnoteDiv(footnotes));
		}
	}
	/**
	 * All markers for the cell share one superscript span, while each footnote whose index exists
	 * in the table list adds its own tooltip span; indexes past the end still get a marker but no
	 * text.
	 */
	private Div getFootnoteDiv(ArrayList<Long> footnotes) {
		Div retval = new Div();
		// footnote superscripts are 'flush-right'
		retval.setCSSClass("table_tooltip_right");
		Span footIndicator = new Span();
		retval.appendChild(footIndicator);
		footIndicator.setCSSClass("table_footnote_superscript");
		footIndicator.appendText("&nbsp;");
	    if (null != footnotes) {
	        ArrayList<String> tableFootnotes = mTable.getFootnotes();
	        for (int fIdx = 0; fIdx < footnotes.size(); fIdx++) {
	        	Long footnoteIndex = footnotes.get(fIdx);
	    		Long updatedFidx = footnoteIndex + 1L;
	    	    footIndicator.appendText("[" + updatedFidx.toString() + "]");
	            // get the footnote text
	            if (footnoteIndex < tableFootnotes.size()) {
	                String footnote = tableFootnotes.get(footnoteIndex.intValue());
	                Span footNoteText = new Span();
	                retval.appendChild(footNoteText);
	                footNoteText.setCSSClass("table_tooltiptext_right");
	                footNoteText.appendText(escapeHtml(footnote));
	            }
	        }
	    }
	    return retval;
 	}

	/**
	 * Uses the same classes as footnotes, so the value shows as a flush-right superscript with the
	 * tooltip text beside it.
	 */
	private Div addTooltip(String val, String tooltip){
		Div retval = new Div();
		retval.setCSSClass("table_tooltip_right");

		Span textSpan = new Span();
		retval.appendChild(textSpan);
		textSpan.setCSSClass("table_footnote_superscript");
		textSpan.appendText("&nbsp;");
		textSpan.appendText(escapeHtml(val));

		Span tooltipSpan = new Span();
		retval.appendChild(tooltipSpan);
		tooltipSpan.setCSSClass("table_tooltiptext_right");
		tooltipSpan.appendText(escapeHtml(tooltip));
		return  retval;
	}

	/**
	 * Escapes the five characters that matter in HTML text and quoted attributes; a null text
	 * returns null.
	 */
	private static String escapeHtml(String text) {
		if (null == text) return null;
		StringBuilder sb = new StringBuilder(text.length());
		for (int idx = 0; idx < text.length(); idx++) {
			char c = text.charAt(idx);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	/**
	 * Escapes quotes, backslashes, line breaks and angle brackets and ampersands for use inside
	 * single-quoted script strings; unlike escapeHtml there is no null check, so a null text
	 * throws NullPointerException.
	 */
	private static String escapeJs(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		for (int idx = 0; idx < text.length(); idx++) {
			char c = text.charAt(idx);
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"': sb.append("\\\""); break;
				case '<': sb.append("\\u003c"); break;
				case '>': sb.append("\\u003e"); break;
				case '&': sb.append("\\u0026"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	/**
	 * Every tag emitted here needs the include method "local", so any other method yields an empty
	 * string.
	 */
	public String buildTableStylesAndJS () {
		String htmlAssetsRootUrl = mFormatOptions.getHtmlAssetsRootUrl();
		if (htmlAssetsRootUrl == null || htmlAssetsRootUrl.length() == 0) {
        	htmlAssetsRootUrl = _FormatOptions.getDefaultHtmlAssetsRootUrlSetting();
		}

		String stylesheetsFolderName = mFormatOptions.getStyle();
		String styleVersRoot = htmlAssetsRootUrl + "/mdlvr/assets/" + MODEL_VIZ_VERSION + "/stylesheets/";
		String scriptVersRoot = htmlAssetsRootUrl + "/mdlvr/assets/" + MODEL_VIZ_VERSION + "/javascripts/";
		String script3ppRoot = htmlAssetsRootUrl + "/mdlvr/assets/3PP/javascripts/";
		// Relies on mTitleContent, which getTable sets before calling this, and on the constructor
		// UUID being non-null.
		String tableId = escapeJs(mTitleContent + "_" + mMvuuid.toString().replace('-', '_'));

    		String retval = "";
        // Add the local css and js
    		
    		if (mFormatOptions.getHtmlIncludeMethod().equalsIgnoreCase("local") ) {
			// The jQuery UI stylesheet and script are added only for the DataTables format when
			// RequireJS is not in use.
			if (mFormatOptions.getFormat().equalsIgnoreCase(VISUALIZATION_FORMATS.DATATABLES_TABLE.toString()) 
					&& !mFormatOptions.getRequireJS()) {
				retval += "\t\t\t<link rel=\"stylesheet\" type=\"text/css\" href=\"https://code.jquery.com/ui/" + JQUERY_UI_VERSION + "/themes/base/jquery-ui.css\">\n";
			}
			retval += "\t\t\t<link rel=\"stylesheet\" type=\"text/css\" href=\"" + styleVersRoot + "modelViewerTable.css\">\n";
			retval += "\t\t\t<link rel=\"stylesheet\" type=\"text/css\" href=\"" + styleVersRoot + stylesheetsFolderName + "/looks.css\">\n";
			retval += "\t\t\t<script src=\"" + script3ppRoot + "jquery/" + JQUERY_VERSION + "/jquery-" + JQUERY_VERSION + ".js\"></script>\n"; 
			if (mFormatOptions.getFormat().equalsIgnoreCase(VISUALIZATION_FORMATS.DATATABLES_TABLE.toString())) {
				if (!mFormatOptions.getRequireJS()) {
				retval += "\t\t\t<script src=\"" + script3ppRoot + "jquery/ui/" + JQUERY_UI_VERSION + "/jquery-ui.js\"></script>\n"; 
				}
				retval += "\t\t\t<script src=\"" + script3ppRoot + "dataTables/jquery.dataTables." + DATA_TABLES_VERSION + ".min.js\"></script>\n";
			}
    		}
		// CONST_DICTIONARY is defined before the table script is loaded, giving it the asset root
		// and style name.
		if (mFormatOptions.getHtmlIncludeMethod().equalsIgnoreCase("local")) {
			retval += "\t\t\t" + getScriptTag();
			retval += "var CONST_DICTIONARY = {\n";
			retval += "\t\t\t    baseURI: '" + htmlAssetsRootUrl + "',\n";
			retval += "\t\t\t    style: '" + stylesheetsFolderName + "',\n";
			retval += "\t\t\t};\n</script>\n";
			retval += "\t\t\t<script src=\"" + scriptVersRoot + "modelViewerTable.js\"></script>\n"; 
		}
		if (mFormatOptions.getFormat().equalsIgnoreCase(VISUALIZATION_FORMATS.DATATABLES_TABLE.toString())) {
			if (mFormatOptions.getHtmlIncludeMethod().equalsIgnoreCase("local")) {
				retval += "\t\t\t" + getScriptTag();
				// The settings string uses single quotes, so the script turns them into double
				// quotes and wraps the result in braces before parsing it as JSON.
				retval += "\t\t\t  function initDataTablesTable(item, initSettings) {\n";
				retval += "\t\t\t    var dtInitSettings = initSettings.replace(/'/g, '\"');\n";
				retval += "\t\t\t    $(item).DataTable( JSON.parse('{' + dtInitSettings + '}') )\n";
				retval += "\t\t\t  }\n\n";
				retval += "\t\t\t  $( document ).ready(function() {\n";
				retval += "\t\t\t    MdlVizTable.addTableCellHandlers('#" + tableId + "')\n\n";
				retval += "\t\t\t    var innerTable = $('#" + tableId + "');\n";
				retval += "\t\t\t    var innerTableId = '" + tableId + "';\n";
				retval += "\t\t\t    var innerTableSettings = innerTable.attr('data-tableSettings');\n";
				retval += "\t\t\t    if (innerTableSettings) {\n";
				retval += "\t\t\t      initDataTablesTable('#' + innerTableId, innerTableSettings);\n";
				retval += "\t\t\t    }\n";
				retval += "\t\t\t  });\n";
				retval += "\t\t\t</script>\n";
			}
		} else if (mFormatOptions.getFormat().equalsIgnoreCase(VISUALIZATION_FORMATS.HTML_TABLE.toString())) {
			if (mFormatOptions.getHtmlIncludeMethod().equalsIgnoreCase("local")) {
				retval += "\t\t\t" + getScriptTag();
				retval += "\t\t\t  $( document ).ready(function() {\n";
				retval += "\t\t\t    MdlVizTable.addTableCellHandlers('#" + tableId + "')\n";
				retval += "\t\t\t  });\n";
				retval += "\t\t\t</script>\n";
			}
		}
		return retval;
	}

	private String getDataTableSettings() {
		// Keys are single-quoted for the JSON conversion done in the page script, and the trailing
		// comma lets either a sort setting or 'ordering':false be appended directly.
		String dataTableInitSettings = "'scrollX':'100%','scrollY':'60vh','scrollCollapse':true,'searching':false,'paging':false,'info':false,'bFilter':false,";
		// The sort JSON is appended verbatim, so it must use the same single-quoted form.
		if (mFormatOptions.getTableSortJson() != null && mFormatOptions.getTableSortJson().length() > 0) {
			// ' "order": [[ 0, "asc" ]]
			dataTableInitSettings += (mFormatOptions.getTableSortJson());
		} else {
			dataTableInitSettings += ("'ordering':false");
		}
		return dataTableInitSettings;
	}
	
	private String getScriptTag() {
		// Each inline script carries the constructor UUID as a Content Security Policy nonce, so a
		// policy listing that nonce lets these scripts run.
		return "<script nonce=\"" + mMvuuid.toString() + "\">\n";
	}

	/**
	 * Copies a cell's classes, attributes and events onto the node; classes are joined with a
	 * trailing space.
	 */
	private void addAttributes(JSONCellInfo curCell, FertileNode node) {
		ArrayList<String> classList = curCell.getClassAttrList();
		if (classList != null && classList.size() > 0) {
			String classStr = "";
			for(String cname: classList) {
				classStr += cname + " ";
			}
			node.setAttribute("class", classStr );
		}
		
		HashMap<String,String> attrList = curCell.getAttributes();
		
		if(attrList != null && attrList.size() > 0) {
			// Each entry is removed from the map returned by the cell once copied, so that map is
			// empty afterwards and a second call copies nothing from it.
			Iterator it = attrList.entrySet().iterator();
			 while (it.hasNext()) {
		            Map.Entry pair = (Map.Entry)it.next();
		            node.setAttribute((String)pair.getKey(), (String)pair.getValue());
		            it.remove(); // avoids a ConcurrentModificationException
		        }
		}
		
		HashMap<String,String> eventList = curCell.getEvents();
		
		if(eventList != null && eventList.size() > 0) {
			Iterator it = eventList.entrySet().iterator();
			 while (it.hasNext()) {
		            Map.Entry pair = (Map.Entry)it.next();
		            node.setAttribute((String)pair.getKey(), (String)pair.getValue());
		            it.remove(); // avoids a ConcurrentModificationException
		        }
		}
	}
}
