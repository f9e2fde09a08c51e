package com.qualara.output.client.table;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.output.client.table.util.JSONCellInfo;
import com.qualara.output.client.table.util.JsonCellText;
import com.qualara.output.client.table.util.TableHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Converts one JSON pivot table into title, caption, footnotes, a cell map keyed by subscript
 * strings, and row and column header grids for rendering. Each cell key joins one fixed-width
 * subscript per dimension, in dimension order.
 */
public class JsonTableToHTML {

	// the keys of a "format" object that JsonCellText.getFormat reads
	private static final List<String> FORMAT_KEYS = Arrays.asList("spssFormat", "string", "prefix", "suffix", "decimals",
			"decimalSeparator", "thousandsSeparator", "dateTimePattern");

	private JSONObject mJsonTable;
	
	private int mRowWidth	= 0;
	private int mColWidth	= 0;
	private int mTotalIndexWidth;
	private ArrayList<Integer> mDefaultSubscripts = new ArrayList<Integer>();
	private ArrayList<Integer> mNumCategories = new ArrayList<Integer>();
	private ArrayList<Integer> mDimCategoryWidths = new ArrayList<Integer>();
	private ArrayList<String> mFootnotes = new ArrayList<String>();
	private HashSet<Long> mUsedFootnoteIndices = new HashSet<Long>();
	private ArrayList<Long> mCaptionFootnoteIndices = new ArrayList<Long>();
	
	private boolean mRowFirstDim = false;
	private int mNumRows = 0;
	private int mNumCols = 0;
	private int mColDimIdx = -1;
	private String mCurColIdx = "";
	
	private boolean mHideRowCategories = false;
	private boolean mHideColumnCategories = false;
	
	private LtFormatSettings	mLTFS;
	private String mTableId = "";		// table identifier
	
	// for use in rendering
	ArrayList<ArrayList<TableHeader>> mRowDim;
	ArrayList<ArrayList<TableHeader>> mColDim;
	HashSet<String> mDataColumns = new HashSet<String>();
	TableHeader mCornerText;

	// indexed version of the Json data cells
	private HashMap<String,JSONCellInfo> mCellMap = new HashMap<String,JSONCellInfo>();
	private HashMap<Integer,String> mCellLabels = new HashMap<Integer,String>();

	private JSONCellInfo mTitle;
	private String mCaption;

	/**
	 * Alphabet for subscript digits. Its length, 86, is the base used by calculateWidth and
	 * getSubscript. Its first character, '0', is the padding and "start" digit.
	 */
	private static String validIDs = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ %&()+,-./:;<=>?@[]^_`|~";

	public JsonTableToHTML(JSONObject tableJsonObject) {
		mJsonTable = tableJsonObject;
	}
	
	public JsonTableToHTML setFormatSettings(LtFormatSettings		ltfs) {
		mLTFS = ltfs;
		return this;
	}

	/**
	 * Parse a JSON Pivot Table into its title, caption, footnotes, headers and cells
	 */
	@SuppressWarnings("unchecked")
	public void createPivotTable() {
		
		try {
		
			if (null != mJsonTable) {
				
				JSONObject title = (JSONObject) mJsonTable.get("title");
				JSONObject caption = (JSONObject) mJsonTable.get("caption");
				JSONArray dimensions = (JSONArray) mJsonTable.get("dimensions");
				JSONArray cells = (JSONArray) mJsonTable.get("cells");
				JSONArray footnotes = (JSONArray) mJsonTable.get("footnotes");
				JSONArray formats = (JSONArray) mJsonTable.get("formats");
				JSONObject labels = (JSONObject) mJsonTable.get("cellLabels");
				mTableId = (String) mJsonTable.get("tableId");
				
				// Title and caption footnote indices are recorded as used before the body is
				// processed, so the footnote list can include them.
				if (null != title && null != dimensions && null != cells || null != footnotes) {
					
					// extract table name if present
					JSONObject titleText = (JSONObject) title.get("text");
					mTitle = JsonCellText.getCellText(titleText); 
					LogUtils.getInstance().setAttribute("table", mTitle.getFormattedValue());
					JSONArray titleFootnotes = (JSONArray) titleText.get("footnotes");
					if (null != titleFootnotes) {
						for (int fIdx = 0; fIdx < titleFootnotes.size(); fIdx++) {
							Long fidx = (Long) ((Number) titleFootnotes.get(fIdx)).longValue();
							mUsedFootnoteIndices.add(fidx);
						}
					}
					
					if (null != caption) {
						if (caption.get("text") instanceof JSONObject) {
							JSONObject captionText = (JSONObject) caption.get("text");
							mCaption = JsonCellText.getCellText(captionText).setFormatSettings(mLTFS).getFormattedValue();
							JSONArray captionFootnotes = (JSONArray) captionText.get("footnotes");
							if (null != captionFootnotes) {
								for (int fIdx = 0; fIdx < captionFootnotes.size(); fIdx++) {
									Long fidx = (Long) ((Number) captionFootnotes.get(fIdx)).longValue();
									mCaptionFootnoteIndices.add(fidx);
									mUsedFootnoteIndices.add(fidx);
								}
							}
						} else if (caption.get("text") instanceof JSONArray) {
							mCaption = "";
							JSONArray capArray = (JSONArray) caption.get("text");
							for (int capIdx = 0; capIdx < capArray.size(); capIdx++) {
								JSONObject captionText = (JSONObject) capArray.get(capIdx);
								JSONArray captionFootnotes = (JSONArray) captionText.get("footnotes");
								if (null != captionFootnotes) {
									for (int fIdx = 0; fIdx < captionFootnotes.size(); fIdx++) {
										Long fidx = (Long) ((Number) captionFootnotes.get(fIdx)).longValue();
										mCaptionFootnoteIndices.add(fidx);
										mUsedFootnoteIndices.add(fidx);
									}
								}
								if (capIdx > 0) {
									// Multiple caption parts are joined with line breaks. Embedded
									// newlines are converted to line breaks below.
									mCaption += "<br />";
								}
								mCaption += JsonCellText.getCellText(captionText).getFormattedValue();
							}
						}
						if (null != mCaption) {
							mCaption = mCaption.replaceAll("\n", "<br />");
						}
					}
					
					extractFootnotes(footnotes);
					
					// Order matters: dimensions set the key widths, cells then create the keys,
					// labels must exist before values are read, and formats set string types that
					// readCells checks.
					initializeDimensions(dimensions);
					String idx = "";
					initializeCells(0, idx);
					
					getLabels(labels);
					getFormats(formats);
					
					addCells(cells);

					populateHeaders(dimensions);
					
					// The "table" log attribute is removed only on success. If an exception is
					// thrown, it is logged and the attribute stays set.
					LogUtils.getInstance().removeAttribute("table");
				}
			}
			
		} catch (Exception ex) {
			LogUtils.getInstance().addException(ex).logError("Table creation failed.");
		}
	}
	
	public JSONCellInfo getTitle() {
		return mTitle;
	}
	
	public String getCaption() {
		return mCaption;
	}
	
	public ArrayList<Long> getCaptionFootnotes() {
		return mCaptionFootnoteIndices;
	}
	
	/**
	 * Extract the table footnotes from the table JSON
	 * 
	 * @param footnotes	JSONArray containing footnote objects
	 */
	@SuppressWarnings("unchecked")
	private void extractFootnotes(JSONArray footnotes) {
			
		if (null != footnotes) {
			for (int footIdx = 0; footIdx < footnotes.size(); footIdx++) {
				JSONObject child = (JSONObject) footnotes.get(footIdx);
				if (null != child) {
					mFootnotes.add(JsonCellText.getCellText(child, mLTFS).setFormatSettings(mLTFS).getFormattedValue());
				}
			}
		}
	}
	
	public ArrayList<String> getFootnotes() { return mFootnotes; }
	
	/**
	 * Initialize the dimensions data structure and any associated variables
	 * Required for data insertion since it determines the subscript widths
	 * 
	 * @param dimensions	JSONArray containing top-level dimension objects
	 */
	private void initializeDimensions(JSONArray dimensions) {
		
		if (null == dimensions)
			return;

		for (int dimIdx = 0; dimIdx < dimensions.size(); dimIdx++) {
			
			// One default subscript per dimension, added even when the dimension entry is null, so
			// this list keeps the JSON dimension count.
			mDefaultSubscripts.add(0);
			
			JSONObject dimension = (JSONObject) dimensions.get(dimIdx);
			if (null != dimension) {
				int numCats = countGroupCategories(dimension); 
				mNumCategories.add(numCats);
				int width = calculateWidth(numCats);
				mDimCategoryWidths.add(width);
				mTotalIndexWidth += width;
				String role = (String) dimension.get("role");
				
				if (role.equals("row")) {
					mRowWidth = width;
					mNumRows = numCats;
					// Records whether the row subscript comes before the column subscript in cell
					// keys. getCellData uses this to assemble keys.
					if (dimIdx == 0)
						mRowFirstDim = true;
				} else {
					mNumCols = numCats;
					mColWidth = width;
					mColDimIdx = dimIdx;
				}
			}
		}
	}

	/**
	 * Count the number of categories in a subtree of a dimension
	 * @param parent	JSONObject node of the dimension tree
	 * @return			number of "leaf level" categories in the subtree
	 */
	private int countGroupCategories(JSONObject parent) {
		int retval = 0;
		
		if (null != parent) {
			JSONArray children = (JSONArray) parent.get("children");
			if (null != children) {
				int numKids = children.size();
				for (int kidIdx = 0; kidIdx < numKids; kidIdx++) {
					JSONObject child = (JSONObject) children.get(kidIdx);
					if (null != child) {
						// leaf node?
						JSONArray grandKids = (JSONArray) child.get("children");
						if (null != grandKids && grandKids.size() > 0) {
							retval += countGroupCategories(child);
						} else {
							retval++;
						}					
					}
				}
			}
		}
		return retval;
	}
	
	/**
	 * Calculate the subscript width of a dimension given the number of
	 * categories in that dimension.
	 *
	 * @param numCats
	 * @return
	 */
	private int calculateWidth(int numCats) {
		int width = 1;
		int possibleCats = validIDs.length();
		while (possibleCats < numCats) {
			width++;
			possibleCats *= validIDs.length();
		}
		return width;
	}
	
	/**
	 * Populate the cells map of the table with subscript information.
	 * This must be done to support proper order in the cells structure
	 *  
	 * @param dimIdx	index of the dimension being processed - recursion marker
	 * @param idx		String containing the index for row categories
	 */
	private void initializeCells(int dimIdx, String idx) {
		
		int numDims = mNumCategories.size();
		
		// Recursion stops after the last dimension. Only complete keys, with one subscript per
		// dimension, are stored.
		if (dimIdx < numDims) {
			int numCats = mNumCategories.get(dimIdx);
			int width = calculateWidth(numCats); 
			
			for (int catIdx = 0; catIdx < numCats; catIdx++) {
				String idxBase = idx; 
				idxBase += getSubscript(catIdx, width);
				if ((dimIdx + 1) < numDims) {
					initializeCells(dimIdx + 1, idxBase);
				} else {
					JSONCellInfo ci = new JSONCellInfo();
					mCellMap.put(idxBase, ci);
				}
			}
		}
	}
	
	/**
	 * extract any string labels associated with numeric cell data.
	 * @param labels	JSONObject containing label info
	 */
	@SuppressWarnings("unchecked")
	private void getLabels(JSONObject labels) {
		
		String valueStr;
		if (null != labels) {
			JSONArray keys = (JSONArray) labels.get("keys");
			JSONArray values = (JSONArray) labels.get("values");
			if (null != values) {
				
				int numKeys = 0;
				if (null != keys)
					numKeys = keys.size();
				
				int numValues = values.size();
				for (int rlIdx = 0; rlIdx < numValues; rlIdx++) {
					Object valueObj = values.get(rlIdx);
					valueStr = "";
					
					if (valueObj instanceof String) {
						valueStr = (String) valueObj;
					} else {
						JSONObject jo = (JSONObject) valueObj;
						JSONCellInfo ci = JsonCellText.getCellText(jo);
						valueStr = ci.getFormattedValue();
					}
					
					if (null == valueStr || valueStr.isEmpty())
						continue;
						
					// the label may itself be a JSON cell text object
					JSONObject jobj = null;
					// A parse failure is expected for plain text labels and leaves jobj null, so
					// the string is kept as is.
					try {
						jobj = JSONObject.parse(valueStr);
					} catch (IOException e) {
					}

					if (null != jobj) {
						JSONObject text = (JSONObject) jobj.get("text");
						if (null != text) {
							valueStr = getLabelText(jobj);
						}
					}
					
					if (rlIdx < numKeys) {
						Long key = (Long) keys.get(rlIdx);
						if (null != key) {
							mCellLabels.put(key.intValue(), valueStr);
						} else {
							mCellLabels.put(rlIdx, valueStr);
						}
					} else {
						mCellLabels.put(rlIdx, valueStr);
					}
				}
			}
		}
	}
	
	/**
	 * extract the text associated with a cell label.
	 * may be a composite cell - needs to loop over text nodes
	 * 
	 * @param labelText		JSONObject representing a cell label
	 * @return
	 */
	private String getLabelText(JSONObject labelText) {
		String retval = "";
		if (null == labelText) {
			return retval;
		}
		
		JSONObject ct = (JSONObject) labelText.get("text");
		if (null != ct) {
			JSONObject numericCell = (JSONObject) ct.get("numericText");
			JSONObject stringCell = (JSONObject) ct.get("stringText");
			JSONObject variableCell = (JSONObject) ct.get("variableText"); 
			JSONObject numericDataCell = (JSONObject) ct.get("numericDataText");
			JSONObject stringDataCell = (JSONObject) ct.get("stringDataText");
			JSONObject compositeCell = (JSONObject) ct.get("compositeText");
			if (null != stringCell) {
				String jKey = null;
				String jValue = null;
	            jKey = (String) stringCell.get("key");
	            jValue = (String) stringCell.get("value");
	            // A string label prefers "value" and falls back to "key" when the value is null or
	            // empty.
	            if (null != jValue && !jValue.isEmpty())
	                retval = jValue;
	            else
	                retval = jKey;
			} else if (null != numericCell) {
				Double jValue = (numericCell.get("value") instanceof Number) ? ((Number) numericCell.get("value")).doubleValue() : null;
				if (null != jValue) {
	                JSONObject jFormat = (JSONObject) numericCell.get("format");
	                SPSS_Format fmt = new SPSS_Format(FormatType.F, (short)40, (byte)3);
	                boolean infinite = false;
	                if (null != jFormat) {
	                	fmt = JsonCellText.getFormat(jFormat);
	                	infinite = JsonCellText.isInfinite(jFormat);
	                }
	                double num = JsonCellText.convertNum(jValue, fmt, true);
	                // Infinite formats are stored as Double.MAX_VALUE so the text stays numeric.
	                if (infinite)
	                	num = Double.MAX_VALUE;
	                retval = Double.toString(num);
				}
			} else if (null != variableCell) {
				String jVariable = (String) variableCell.get("variable");
				if (null != jVariable && !jVariable.isEmpty())
					retval = jVariable;
			} else if (null != numericDataCell) {
				Double jValue = null;
				Object temp = numericDataCell.get("value");
				// JSON numbers may come back as Double, Long or Integer, so all three are widened
				// to double.
				if (temp instanceof Double)
					jValue = (Double) temp;
				else if (temp instanceof Long)
					jValue = (double)(Long)temp;
				else if (temp instanceof Integer)
					jValue = (double)(Integer)temp;

				String jVariable = (String) numericDataCell.get("variable");
				if (null != jVariable && !jVariable.isEmpty()
				 && null != jValue) {
					SPSS_Format fmt = new SPSS_Format(FormatType.F, (short)40, (byte)0);
					boolean isTime = false;
					double num = JsonCellText.convertNum(jValue, fmt, isTime);
					retval = Double.toString(num);
				}
			} else if (null != stringDataCell) {
				String jValue = (String) stringDataCell.get("value");
				retval = jValue;
				String jVariable = (String) stringDataCell.get("variable");
				if (null != jVariable && !jVariable.isEmpty()
				 && null != jValue && !jValue.isEmpty()) {
				}
			} else if (null != compositeCell) {
				JSONArray jChildren = (JSONArray) compositeCell.get("children");
				if (null != jChildren) {
					int numKids = jChildren.size();
					for (int kidIdx = 0; kidIdx < numKids; kidIdx++) {
						JSONObject child = (JSONObject) jChildren.get(kidIdx);
						if (null != child) {
							retval += getLabelText(child);
						}
					}
				}
			}
		}
		return retval;
	}
	
	/**
	 * extract the format information for the cells in the table.
	 * For Json - associate the format information with the cells, converting
	 * it to an SPSS_Format with JsonCellText.
	 *  
	 * @param formats
	 */
	private void getFormats(JSONArray formats) {
		
		if (null == formats) {
			return;
		}

		int numFormats = formats.size();
		for (int fIdx = 0; fIdx < numFormats; fIdx++) {
			JSONObject format = (JSONObject) formats.get(fIdx);
			if (null == format) continue;
			
			String index = (String) format.get("index");
			JSONObject fmt = (JSONObject) format.get("format");
			
			JSONArray footnotes = (JSONArray) format.get("footnotes");
			if (null != index && !index.isEmpty()) {
				// The NONE type means "no format given". Such a cell keeps its current format
				// type.
				SPSS_Format sfmt = new SPSS_Format(FormatType.NONE, (short)40, (byte)0);
				boolean infinite = false;
				if (null != fmt) {
					// a tooltip, onclick, style or the like alone is no format of the cell's own
					if (!Collections.disjoint(fmt.keySet(), FORMAT_KEYS))
						sfmt = JsonCellText.getFormat(fmt);
					infinite = JsonCellText.isInfinite(fmt);
				}
				
				ArrayList<Long> footnoteIndices = null;
				// footnotes
				if (null != footnotes) {
					footnoteIndices = new ArrayList<Long>();
					int numKids = footnotes.size();
					for (int kidIdx = 0; kidIdx < numKids; kidIdx++) {
						Long child = getLongValueFrom(footnotes.get(kidIdx));
						if (null != child) {
							footnoteIndices.add(child);
							// Footnotes seen here are marked as used so the footnote list shows
							// them.
							mUsedFootnoteIndices.add(child);
						}
					}
					
				}
				
				// apply format to cell if valid
				if (index.indexOf('*') < 0) {
					JSONCellInfo ci = mCellMap.get(index);
					if (null != ci) {
						// A format of type NONE leaves the cell's existing format untouched.
						if (sfmt.getFormatType() != FormatType.NONE)
							ci.setFormat(sfmt);
						
						if (null != footnoteIndices && footnoteIndices.size() > 0) 
							ci.setFootnotes(footnoteIndices);
						
						// check for a few special formats
						setSigValue(format, ci);
						setOnclickAction(format, ci);
						setStyle(format, ci);
						setTooltip(format, ci);
						setEditable(format, ci);
						
						// possible infinite data warning?
						ci.setInfinite(infinite);
					}
				} else {
					String idx = "";
					idx = wildcardFormats(0, index, idx, sfmt, footnoteIndices, infinite, format);
				}
			} else {
				// if no index, check for diagonal formats
				Integer diag1 = (format.get("diag1") instanceof Number) ? ((Number) format.get("diag1")).intValue() : null;
				Integer diag2 = (format.get("diag2") instanceof Number) ? ((Number) format.get("diag2")).intValue() : null;
				if (null != diag1 && null != diag2 && diag1 != diag2) {
					if ((diag1 < mDimCategoryWidths.size()) && (diag2 < mDimCategoryWidths.size())) {
					}
				}
			}
		}
	}

	/**
	 * Apply formats to cells with wildcard format rules.
	 * 
	 * @param dimIdx	index of the dimension being processed - recursion marker
	 * @param fmtIdx	format index with wildcards
	 * @param idx		cell index maintained as the recursion occurs
	 * @param fmt		format to apply
	 * */
	private String wildcardFormats(int dimIdx, String fmtIdx, String idx, SPSS_Format fmt, ArrayList<Long> footnotes, boolean infinite, JSONObject format) {
		
		String retval = idx;
		int numDims = mNumCategories.size();
		
		if (dimIdx < numDims) {

			// The slice is capped at the remaining pattern length so a short pattern does not
			// throw from substring.
			int width = Math.min(calculateWidth(mNumCategories.get(dimIdx)), fmtIdx.length()); 
			String curIdx = fmtIdx.substring(0, width);

			if (curIdx.indexOf("*") < 0) {
				// no match pattern for wildcard

				String idxBase = idx; 
				idxBase += curIdx;
				
				if ((dimIdx + 1) < numDims) {
					wildcardFormats(dimIdx + 1, fmtIdx.substring(width), idxBase, fmt, footnotes, infinite, format);
				} else {
					SPSS_Format curFmt = (fmt.getFormatType() == FormatType.NONE) ? newCellFormat(format) : fmt;
					JSONCellInfo ci = mCellMap.get(idxBase);
					if (null != ci) {
						// set to the type of the existing format if unspecified
						if (curFmt.getFormatType() == FormatType.NONE)
							curFmt.setFormatType(ci.getFormat().getFormatType());
						ci.setFormat(curFmt);
						ci.setInfinite(infinite);
						setSigValue(format, ci);
						setStyle(format, ci);
						setEditable(format, ci);
						if (null != footnotes && footnotes.size() > 0) 
							ci.setFootnotes(footnotes);
					}
				}
			} else {
				// wildcard 

				for (int catIdx = 0; catIdx < mNumCategories.get(dimIdx); catIdx++) {
					String idxBase = idx; 
					idxBase += getSubscript(catIdx, width);
					
					if ((dimIdx + 1) < numDims) {
						wildcardFormats(dimIdx + 1, fmtIdx.substring(width), idxBase, fmt, footnotes, infinite, format);
					} else {
						SPSS_Format curFmt = (fmt.getFormatType() == FormatType.NONE) ? newCellFormat(format) : fmt;
						JSONCellInfo ci = mCellMap.get(idxBase);
						if (null != ci) {
							// set to the type of the existing format if unspecified
							if (curFmt.getFormatType() == FormatType.NONE)
								curFmt.setFormatType(ci.getFormat().getFormatType());
							
							// case where there is just a label (string)
							SPSS_Format tmp = ci.getFormat();
							boolean isStr = ci.isString();
							ci.setFormat(curFmt);
							// For the "Model Specification" table, string cells keep their
							// original format so their labels still show.
							if (isStr && (null != mTableId) && mTableId.equals("Model Specification")) {
								// maintain the original format (string)
								ci.setFormat(tmp);
							}

							ci.setInfinite(infinite);
							setSigValue(format, ci);
							setStyle(format, ci);
							setEditable(format, ci);		
							if (null != footnotes && footnotes.size() > 0) 
								ci.setFootnotes(footnotes);
						}
					}
					
				}
			}	
			
		}
		return retval;
	}
	
	/**
	 * Add the Significant Valued flag to the table cell if the cell format has it set
	 * 
	 * @param format	JSONObject that contains the cell format
	 * @param ci		JSONCellInfo container for metadata about the cell
	 */
	private void setSigValue(JSONObject format, JSONCellInfo ci) {
		
		// check for a few special formats
		JSONObject jFormat = (JSONObject) format.get("format");
		if (null != jFormat) {
			Boolean sigValue = (Boolean) jFormat.get("sigValue");
			if (null != sigValue && sigValue){
				ci.setSigValue();
			}
		}
	}

	/**
	 * Build a separate format instance for one cell from a format rule.
	 */
	private SPSS_Format newCellFormat(JSONObject format) {
		JSONObject fmt = (JSONObject) format.get("format");
		if (null != fmt && !Collections.disjoint(fmt.keySet(), FORMAT_KEYS))
			return JsonCellText.getFormat(fmt);
		return new SPSS_Format(FormatType.NONE, (short)40, (byte)0);
	}

	/**
	 * Add the Onclick action value flag to the table cell
	 * 
	 * @param format	JSONObject that contains the cell value
	 * @param ci		JSONCellInfo container for metadata about the cell
	 */
	private void setOnclickAction(JSONObject format, JSONCellInfo ci) {
		
		JSONObject onclick = (JSONObject) format.get("format");
		if (null != onclick) {
			String clickFunction = (String) onclick.get("onclick");
			if (null != clickFunction && clickFunction.length() > 0) {
				ci.setOnclickAction(clickFunction);
				ci.setFormatString();
			}
		}
	}
	
	/**
	 * Add a style String from the JSON table to the table cell
	 * 
	 * @param format	JSONObject that contains the cell value
	 * @param ci		JSONCellInfo container for metadata about the cell
	 */
	private void setStyle(JSONObject format, JSONCellInfo ci) {
		
		JSONObject style = (JSONObject) format.get("format");
		if (null != style) {
			String styleStr = (String) style.get("style");
			if (null != styleStr && styleStr.length() > 0)
				ci.setStyle(styleStr);
		}
	}
	
	/**
	 * Add tooltip info to the data cell.
	 * 
	 * @param format	JSONObject that contains the cell value
	 * @param ci		JSONCellInfo container for metadata about the cell
	 */
	private void setTooltip(JSONObject format, JSONCellInfo ci) {
		
		// check for a few special formats
		JSONObject tooltipObj = (JSONObject) format.get("format");
		if (null != tooltipObj) {
			String tooltip = (String) tooltipObj.get("tooltip");
			if (null != tooltip && tooltip.length() > 0) {
				ci.setTooltip(tooltip);
				ci.setFormatString();
			}
		}
	}

	/**
	 * Mark the data cell as editable if its format says so.
	 * 
	 * @param format	JSONObject that contains the cell value
	 * @param ci		JSONCellInfo container for metadata about the cell
	 */
	private void setEditable(JSONObject format, JSONCellInfo ci) {
		// special formats
		JSONObject cellformat = (JSONObject) format.get("format");
		if (null != cellformat) {
			Boolean editable = (Boolean) cellformat.get("editable");
			if (null != editable && editable){
				ci.setEditable(editable);
			}
		}
	}

	/**
	 * Add the array of data cells to the table.
	 * 
	 * @param cells		JSONArray containing the cells data
	 */
	@SuppressWarnings("unchecked")
	private void addCells(JSONArray cells) {
		
		if (null != cells) {
			int numKids = cells.size();
			// should always be exactly one cell item for compactCells
			if (numKids == 1) {	
				JSONObject cellKid = (JSONObject) cells.get(0);
				if (null != cellKid) {
					JSONObject cellGrandKid = (JSONObject) cellKid.get("cells");
					if (null != cellGrandKid) {
						JSONObject compact = (JSONObject) cellGrandKid.get("compactCells");
						if (null != compact) {
							addCompactCells(compact);
						}
					}
				}
			}
		}
	}

	/**
	 * Handle a compact cell JSONObject
	 * 
	 * @param compact
	 */
	@SuppressWarnings("unchecked")
	private void addCompactCells(JSONObject compact) {
		
		if (null != compact) {
			String startIndex = (String) compact.get("index");
			String idxStr = "";
			for (int iidx = 0; iidx < mTotalIndexWidth; iidx++)
				idxStr += validIDs.substring(0,1);
			if (null != startIndex && (startIndex.length() == mTotalIndexWidth))
				idxStr = startIndex;
			JSONArray values = (JSONArray) compact.get("value");
			
			// convert the idxStr into the pieces required for each category
			// dimension
			if (null != values) {
				ArrayList<String> indices = new ArrayList<String>();
				int numDims = mDimCategoryWidths.size();
				int curIdx = 0;
				for (int dimIdx = 0; dimIdx < numDims; dimIdx++) {
					indices.add(idxStr.substring(curIdx, mDimCategoryWidths.get(dimIdx)));
				}

				// now update cell values to match the string pieces in order
				String start = "";
				int valIdx = 0;
				// Values are consumed from index 0 in key order.
				readCells(0, start, idxStr, values, valIdx);
			}
		}
	}
	
	/**
	 * read the cell data from the compact cell structure
	 * 
	 * @param dimIdx	index of the dimension being processed - recursion marker
	 * @param idx		cell index maintained as the recursion occurs
	 * @param startIdx	starting index for the cell sub-structure starting at dimension dimIdx
	 * @param values	cell data array to be read
	 * @param valIdx	value array index for the next value to be loaded
	 * @return
	 */
	private int readCells(int dimIdx, String idx, String startIdx, JSONArray values, int valIdx) {

		int numDims = mNumCategories.size();
		
		if (dimIdx < numDims) {
			int numVals = values.size();
			int numCats = mNumCategories.get(dimIdx);
			int width = calculateWidth(numCats);
			// A start key too short for this dimension's subscript stops reading without consuming
			// values.
			if (width > startIdx.length()) 
				return valIdx;
			
			String curIdx = startIdx.substring(0, width);
			startIdx = startIdx.substring(width);
			
			// determine starting loop point
			int startInt;
			for (startInt = 0; startInt < numCats; startInt++) {
				String testIdx = curIdx;
				testIdx = getSubscript(startInt, width);
				if (testIdx.equals(curIdx))
					break;
			}
			
			for (; startInt < numCats; startInt++) {
				
				String idxBase = idx; 
				String curDimIdx = getSubscript(startInt, width);
				idxBase += curDimIdx;
				// Remembers which column subscript is current, so a non-null value marks that
				// column as holding data for isColumnEmpty.
				if (dimIdx == mColDimIdx)
					mCurColIdx = curDimIdx;

				if ((dimIdx + 1) < numDims) {
					valIdx = readCells(dimIdx + 1, idxBase, startIdx, values, valIdx);
					if (valIdx >= numVals)
						return valIdx;
					// After the first inner pass, later inner passes begin at category 0. The
					// remaining start key is reset to all '0' of the same length.
					int startWidth = startIdx.length();
					startIdx = "";
					for (int sidx = 0; sidx < startWidth; sidx++)
						startIdx += validIDs.substring(0,1);
				} else {
					if (valIdx >= numVals)
						return valIdx;
					// we have a cell - set the value
					Double thisVal = null;
					JSONCellInfo ci = mCellMap.get(idxBase);
					if (values.get(valIdx) instanceof Double) {
						thisVal = (Double) values.get(valIdx);
					} else if (values.get(valIdx) instanceof Long) {
						thisVal = (double) ((Long) values.get(valIdx));
					} else if (values.get(valIdx) instanceof String) {
						String strVal = (String) values.get(valIdx);
						// String values are tried as integer, then as double, then as the infinity
						// sign, then as a comma list of label keys. Anything else becomes null.
						try {
							thisVal = (double) Integer.parseInt(strVal);
						} catch (NumberFormatException e) {
							try {
								thisVal = Double.valueOf(strVal);
							} catch (NumberFormatException e1) {
								if (strVal.equals("\u221e")) {
									thisVal = Double.POSITIVE_INFINITY;
								} else if (strVal.equals("-\u221e")) {
									thisVal = Double.NEGATIVE_INFINITY;
								} else if (strVal.contains(",")) {
									// value label
									String cellLabel = "";
									String[] splitArr = strVal.split(",");
									Integer curVal = 0;
									for (String split : splitArr) {
										try {
											curVal = Integer.parseInt(split);
											if (mCellLabels.containsKey(curVal)) {
												if (!cellLabel.isEmpty())
													cellLabel += "</br>";
												cellLabel += mCellLabels.get(curVal);
											}
										} catch (NumberFormatException e2) {
											thisVal = null;
											break;
										}
									}
									ci.setLabel(cellLabel); 
									thisVal = -1.0;
									// not necessarily a number....
								} else {
									thisVal = null;
								}
							}
							// NaN is stored as null so it is treated like a missing value.
							if (null != thisVal && thisVal.isNaN()) 
								thisVal = null;
						}
					} 
					
					if (null != thisVal && !mCurColIdx.isEmpty())
						mDataColumns.add(mCurColIdx);
					
					ci.setNum(thisVal);
					// handle string cell data - value label only of this point
					if (ci.isString() && null != ci.getNum()) {
						int numValue = ci.getNum().intValue();
						if (mCellLabels.containsKey(numValue)) {
							ci.setLabel(mCellLabels.get(numValue));
						}
					}
					// Advances for every cell visited, including null values, so positions in the
					// array stay aligned with cell keys.
					valIdx++;
				}
			}
		}

		return valIdx;
	}
	
	private boolean hideDimensionName(JSONObject dimension) {
		
		Boolean hideName = (Boolean) dimension.get("hideName");
		if (null != hideName)
			return hideName.booleanValue();
		else
			return false;
	}
	
	private boolean hideDimensionCategories(JSONObject dimension) {
		
		Boolean hideCategories = (Boolean) dimension.get("hideChildren");
		if (null != hideCategories)
			return hideCategories.booleanValue();
		else
			return false;
	}
	
	/**
	 * Populate the row and column headers based on the dimensions data structure
	 * 
	 * @param dimensions	JSONArray containing top-level dimensions from the JSON table
	 */
	private void populateHeaders(JSONArray dimensions) {

		// header depth of the ROW and COLUMN dimensions, used to size the header structures
		int rowDepth = 0;
		int colDepth = 0;
		
		boolean showRowDimensionNameInHeader = false;
		boolean showColumnDimensionNameInHeader = false;
		
		for (int dimIdx = 0; dimIdx < dimensions.size(); dimIdx++) {
			JSONObject dimension = (JSONObject) dimensions.get(dimIdx);
			if (null != dimension) {
				String role = (String) dimension.get("role");
				
				boolean isRow = role.equals("row");				
				int depth = getDepth(dimension);
				// A hidden name removes the name level. A shown row name in a multi-dimension
				// table sits in the corner instead of its own level.
				if (hideDimensionName(dimension)) {
					// we don't have the name row in this case
					depth -= 1;
				} else {
					// indent the names one level in for row dimensions only
					if (isRow) {
						if (dimensions.size() > 1) {
							depth -= 1;
						}
						showRowDimensionNameInHeader = true;
					} else {
						showColumnDimensionNameInHeader = true;
					}
				}

		        if (isRow) {
		        	rowDepth = depth;
		        	setHideRowCategories(hideDimensionCategories(dimension));
		        } else {
		        	colDepth = depth;
		        	setHideColumnCategories(hideDimensionCategories(dimension));
		        }
			}
		}
		
		for (int dimIdx = 0; dimIdx < dimensions.size(); dimIdx++) {
			JSONObject dimension = (JSONObject) dimensions.get(dimIdx);
			if (null != dimension) {
				JSONObject dimText = (JSONObject) dimension.get("text");
				if (null != dimText) {
					JSONCellInfo dimTitle = JsonCellText.getCellText(dimText);
					// add used footnotes to hash of used indices to avoid illegibly large footnote lists
					JSONArray footnotes = (JSONArray) dimText.get("footnotes");
					if (null != footnotes) {
						for (int fIdx = 0; fIdx < footnotes.size(); fIdx++) {
							Long fidx = (Long) ((Number) footnotes.get(fIdx)).longValue();
							mUsedFootnoteIndices.add(fidx);
						}
					}

					String role = (String) dimension.get("role");
					boolean isRow = role.equals("row");
					
					int depth = rowDepth;
					if (!isRow)
						depth = colDepth;

					ArrayList<ArrayList<TableHeader>> curDim;
					if (isRow) {
				        mRowDim = new ArrayList<ArrayList<TableHeader>>();
				        curDim = mRowDim;
				        if (dimensions.size() > 1) {
					        if (showRowDimensionNameInHeader) {
					        	mCornerText = new TableHeader(dimTitle);
					        	mCornerText.setDepth(depth);
					        }
				        }
			        } else {
				        mColDim = new ArrayList<ArrayList<TableHeader>>();
				        curDim = mColDim;
			        }
			        
			        // row and column dimensions are a little different here - column may not be in "first" row
			        for (int dptIdx = 0; dptIdx < depth; dptIdx++) {
			        	ArrayList<TableHeader> curRow = new ArrayList<TableHeader>();
			        	for (int colIdx = 0; colIdx < mNumCategories.get(dimIdx); colIdx++) {
			        		curRow.add(null);
			        	}
			        	curDim.add(curRow);
			        }

			        JSONArray kids = (JSONArray) dimension.get("children");
			        
			        if (isRow && showRowDimensionNameInHeader) {
			        	// create lower nodes in the row dimension
			        	TableHeader th = new TableHeader(dimTitle);
			        	curDim.get(0).set(0, th);
			        	int width = populateChildren(curDim, kids, 0, 0, depth);
			        	th.setWidth(width);
			        	th.setDepth(colDepth);
			        } else if (!isRow && showColumnDimensionNameInHeader) {
			        	TableHeader th = new TableHeader(dimTitle);
			        	// Guards against placing the column title past the end of the first grid
			        	// row.
			        	if (rowDepth < curDim.get(0).size())
			        		curDim.get(0).set(rowDepth, th);
			        	// The column title takes level 0, so its categories start at level 1 with
			        	// one fewer level available.
			        	int width = populateChildren(curDim, kids, 1, 0, depth - 1);
						th.setWidth(width);
						th.setDepth(1);
			        } else {
				        populateChildren(curDim, kids, 0, 0, depth);
			        }
				}
		        
			}
		}
	}
	
	/**
	 * Get the number of levels in the category sub-hierarchy of the dimension
	 *  
	 * @param parent	Sub-tree of nodes starting with the parent node
	 * @return			depth of the sub-tree 
	 */
	private int getDepth(JSONObject parent) {
		
		int depth = 0;
		
		if (null != parent) {
			depth++;
			JSONArray kids = (JSONArray) parent.get("children");
			if (null != kids) {
				
				if (kids.size() > 0) {
					int maxDepth = 1;
					int numKids = kids.size();
					for (int kidIdx = 0; kidIdx < numKids; kidIdx++) {
						JSONObject child = (JSONObject) kids.get(kidIdx);
						if (null != child) {
							int curDepth = getDepth(child);
							if (curDepth > maxDepth)
								maxDepth = curDepth;
						}
					}
					depth += maxDepth;
				}
			}
			
		}		
		return depth;
	}
	
	/**
	 * Places each category at level curDepth, starting at offset curWidth, and returns the total
	 * leaf width covered. A parent spans its leaves and one level. A leaf spans the remaining
	 * depth, so all leaves end on the last level.
	 */
	private int populateChildren(ArrayList<ArrayList<TableHeader>> curDim, JSONArray kids, int curDepth, int curWidth, int depth) {
		
		int retval = 0;

		if (null != curDim && null != kids) {
			int numKids = kids.size();
			for (int kidIdx = 0; kidIdx < numKids; kidIdx++) {
				JSONObject child = (JSONObject) kids.get(kidIdx);
				if (null != child) {
					JSONObject cat = (JSONObject) child.get("text");
					if (null != cat) {
						// some versions have "text" -> "text" -> data 
						// vs.  "text" -> data
						JSONObject testCat = (JSONObject) cat.get("text");
						if (null == testCat) {
							cat = child;
						}
						JSONCellInfo category = JsonCellText.getCellText(cat);
						String meta = (String) child.get("meta");
						if (null != meta) {
							category.setMeta(meta);
						}
						ArrayList<Long> foots = category.getFootnotes();
						if (null != foots) {
							for (Long footIdx : category.getFootnotes()) {
								mUsedFootnoteIndices.add(footIdx);
							}
						}
						
						TableHeader th = new TableHeader(category);
						// The slot is curWidth plus the width used so far by earlier siblings. For
						// example, siblings with widths 2 and 1 land at offsets 0 and 2.
						curDim.get(curDepth).set(curWidth + retval, th);
						
						// process children
						JSONArray grandKids = (JSONArray) child.get("children");
						if (null != grandKids && grandKids.size() > 0) {
							th.setHasChildren();
							JSONArray offspring = (JSONArray) child.get("children");
							th.setWidth(populateChildren(curDim, offspring, curDepth + 1, curWidth + retval, depth - 1));
							th.setDepth(1);
						} else  {
							th.setWidth(1);
							th.setDepth(depth);
						}
						retval += th.getWidth();
					}
				} 
			}
		}
		return retval;
	}

	/**
	 * Get the String version of the index at a particular position
	 * @param catIdx	Integer index of the category
	 * @param width		minimum length of the subscript, left-padded
	 * @return			String index value in the validIDs set
	 */
	private String getSubscript(int catIdx, int width) {
		
		int curIdx = catIdx;
		int base = validIDs.length();
		// The lowest digit is always written, so catIdx 0 gives "0" and not an empty string.
		String retval = validIDs.charAt(curIdx % base) + "";

		while (curIdx >= base) {
			curIdx /= base;
			retval = validIDs.charAt(curIdx % base) + retval;
		}
		
		while (retval.length() < width) {
			retval = validIDs.substring(0,1) + retval;
		}
		
		return retval;
	}
	
	/**
	 * Never returns 0, so callers can always loop over at least one row. The same holds for
	 * getNumCols.
	 */
	public int getNumRows() {
		if (mNumRows == 0) {
			return 1;
		}
		return mNumRows;
	}

	public int getNumCols() {
		if (mNumCols == 0) {
			return 1;
		}
		return mNumCols;
	}
	
	/**
	 * Return the number of header levels of the row dimension
	 * 
	 * @return	number of levels in the row headers 
	 */
	public int getRowDepth() {
		if (null != mRowDim)
			return (mRowDim.size());
		else 
			return 0;
	}
	
	/**
	 * Return the number of header levels of the column dimension
	 * 
	 * @return	number of levels in the column headers 
	 */
	public int getColDepth() {
		if (null != mColDim)
			return (mColDim.size());
		else 
			return 0;
	}
	
	/**
	 * Return the number of header slots along the row dimension
	 * 
	 * @return
	 */
	public int getRowWidth() {
		if (null != mRowDim)
			return mRowDim.get(0).size();
		else
			return 0;
	}

	/**
	 * Return the number of columns of data in the table, assuming there is a dimension laid out 
	 * along the columns
	 * 
	 * @return
	 */
	public int getColWidth() {
		if (null != mColDim)
			return mColDim.get(0).size();
		else
			return 0;
	}
	
	public TableHeader getCornerHeader() {
		
		// Corner size is computed at call time from the final grids. One slot is removed when row
		// categories are hidden.
		if (null != mCornerText && null != mRowDim && null != mColDim) {
			mCornerText.setDepth(mColDim.size());
			mCornerText.setWidth(mRowDim.size());
			if (areRowCategoriesHidden()) {
				mCornerText.setWidth(mCornerText.getWidth() - 1);
			}
			return mCornerText;
		}
		return null;
	}
	
	/**
	 * Here "column" selects the header level and "row" selects the slot within that level.
	 */
	public TableHeader getRowHeader(int row, int column) {
		if (null != mRowDim && column < mRowDim.size()) {
			if (row < mRowDim.get(column).size()) {
				return mRowDim.get(column).get(row);
			}
		}
		return null;
	}
	
	public TableHeader getColHeader(int row, int column) {
		if (null != mColDim && column < mColDim.size()) {
			if (row < mColDim.get(column).size()) {
				return mColDim.get(column).get(row);
			}
		}
		return null;
	}
	
	/**
	 * Get cell data for row and column. This assumed that rows are row-major
	 * index order with the subscripts going left to right.
	 * 
	 * @param row		Row index
	 * @param column	Column index
	 * @return
	 */
	public JSONCellInfo getCellData(int row, int column) {
		String idx = "";
		
		if (mRowFirstDim) {
			if (mNumRows > 0 && row >= 0 && row < mNumRows)
				idx += getSubscript(row, mRowWidth);
			if (mNumCols > 0 && column >= 0 && column < mNumCols)
				idx += getSubscript(column, mColWidth);
		} else {
			if (mNumCols > 0 && column >= 0 && column < mNumCols)
				idx += getSubscript(column, mColWidth);
			if (mNumRows > 0 && row >= 0 && row < mNumRows)
				idx += getSubscript(row, mRowWidth);
		}
		if (idx.isEmpty()) return null;
		return mCellMap.get(idx);
	}

	/**
	 * True only when a column dimension exists and no non-null value was read into that column.
	 * Out-of-range columns report false.
	 */
	public boolean isColumnEmpty(int column) {
		if (mColDimIdx >= 0 && mNumCols > 0 && column >= 0 && column < mNumCols) {
			String idx = getSubscript(column, mColWidth);
			if (!mDataColumns.contains(idx))
				return true;			
		}
		return false;
	}
	
	/**
	 * Determine if a footnote is used in the table. This affects whether or not the footnote is displayed.
	 *
	 * @param idx	Long index of the attached footnote
	 * @return		Boolean indicating whether or not the footnote should be displayed
	 */
	public boolean isFootnoteUsed(Long idx) {
		return mUsedFootnoteIndices.contains(idx);
	}
	
	/**
	 * Get a long value from a JSON number that may be an Integer or a Long.
	 * 
	 * @param jsonObj	Object containing the value
	 * @return
	 */
	protected long getLongValueFrom(Object jsonObj) {
		// Footnote indices may be read as Integer or Long depending on their size.
		long id;
		if(jsonObj instanceof Integer)
			id = (Integer)jsonObj;
		else
            id = (Long) jsonObj;
        return id;
	}

	/**
	 * @return the mHideRowCategories
	 */
	public boolean areRowCategoriesHidden() {
		return mHideRowCategories;
	}

	/**
	 * @param mHideRowCategories the mHideRowCategories to set
	 */
	public void setHideRowCategories(boolean mHideRowCategories) {
		this.mHideRowCategories = mHideRowCategories;
	}
	
	/**
	 * @return the mHideColumnCategories
	 */
	public boolean areColumnCategoriesHidden() {
		return mHideColumnCategories;
	}

	/**
	 * @param mHideColumnCategories the mHideColumnCategories to set
	 */
	public void setHideColumnCategories(boolean mHideColumnCategories) {
		this.mHideColumnCategories = mHideColumnCategories;
	}

}
