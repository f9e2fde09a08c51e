/*
 * Applies a cell-modification specification to pivot-table output: it picks a set of cells, then
 * restyles, reformats, resizes, hides, ungroups or rewrites them. doModify runs doModifyALayer for
 * each layer. That method fills a set of CellDataWrapper entries from statistic keywords, title,
 * caption, footnotes, headers, body or 1-based positions, narrows the set with a numeric or
 * parent/child condition, and widens it with an apply-to rule before any modification runs. Cells
 * are addressed by whole-table row and column, offset from the data area by the title row, the
 * layer-label rows and the corner cell. A static map shared by all instances keeps an encoded
 * style string per table for getModifiedCellStyles, and a task queued on the Swing event thread
 * refreshes the table afterwards.
 */
package com.qualara.java_client.core.documents.output.modify;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.DataCells;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.data.format.LtCellFormatter;
import com.ibm.statistics.lighttable.util.LtFontManager;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;
import com.qualara.java_client.core.documents.output.lighttable.TableFonts;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modify.specification.TableCellsSpecification;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.shared.core_tools.utils.StatisticsKeyHelper;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.shared.export.table_look.ColorDecoder;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.vis.specification.Length;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;
import javax.swing.text.InternationalFormatter;

import org.apache.commons.lang.ArrayUtils;

/**
 * Besides the specification, an instance keeps per-call state. mItem, mOrigWidths and mOrigCols
 * are written during doModify and read later by the special-table selectors and by the queued
 * refresh, so a second doModify on the same instance overwrites what an earlier queued refresh
 * will read.
 */
public class OutputTableCells extends ModifyOutputHandler{
	
	/**
	 * Every option comes back as a string, and an empty string means the option is unset. Title,
	 * caption, headers, body and the statistic flags are compared to "true" ignoring case, while
	 * bold, italic and underline in the style trigger are compared to "true" exactly.
	 */
	private TableCellsSpecification mSpec;
	
	/**
	 * Keywords matched at the start of the select condition after upper-casing. ALL must be the
	 * whole condition and switches numeric filtering off. TOP and BOTTOM take a count. PARENT and
	 * CHILD are routed to the relationship filter instead of the numeric one.
	 */
	private final static String SELECT_ALL = "ALL";
	private final static String SELECT_TOP = "TOP";
	private final static String SELECT_BOTTOM = "BOTTOM";
	private final static String SELECT_PARENT = "PARENT";
	private final static String SELECT_CHILD = "CHILD";
	
	/**
	 * Values of the apply-to option, compared ignoring case in applyTo,
	 * selectRelationshipCondition and hideSelection. CELL keeps the selection exactly as the
	 * selectors and conditions left it.
	 */
	private final static String APPLYTO_CELL = "CELL";
	private final static String APPLYTO_COLUMN = "COLUMN";
	private final static String APPLYTO_ROW = "ROW";
	private final static String APPLYTO_COLUMNDATA = "COLUMNDATA";
	private final static String APPLYTO_ROWDATA = "ROWDATA";
	private final static String APPLYTO_COLUMNHEADER = "COLUMNHEADER";
	private final static String APPLYTO_ROWHEADER = "ROWHEADER";
	
	/**
	 * Two-sided inclusive range around a word token such as x or abs(x). For "1 <= x <= 5" the
	 * text left of the match is "1" and the text right of it is "5". The mirrored form "5 >= x >=
	 * 1" matches the second pattern, and its sides are swapped before doBetweenSelect so that the
	 * lower bound always comes first.
	 */
	private final static Pattern PATTERN_BETWEEN = 	Pattern.compile("<= *[a-zA-Z()]+ *<=");
	private final static Pattern PATTERN_BETWEEN2 = Pattern.compile(">= *[a-zA-Z()]+ *>=");
	
	/**
	 * Strict range, "1 < x < 5". A strict pattern can't match inside "<=" because the character
	 * after "<" must be a space or a letter, not "=".
	 */
	private final static Pattern PATTERN_BETWEEN_NOT_EQUAL = 	Pattern.compile("< *[a-zA-Z()]+ *<");
	private final static Pattern PATTERN_BETWEEN_NOT_EQUAL2 = Pattern.compile("> *[a-zA-Z()]+ *>");

	/**
	 * Half-open range with the lower bound included, "1 <= x < 5". This pattern also matches the
	 * "<= x <" part of "1 <= x <= 5", which is why selectNumericCondition tries both inclusive
	 * patterns before it.
	 */
	private final static Pattern PATTERN_BETWEEN_LOWER_EQUAL = 	Pattern.compile("<= *[a-zA-Z()]+ *<");
	private final static Pattern PATTERN_BETWEEN_LOWER_EQUAL2 = Pattern.compile("> *[a-zA-Z()]+ *>=");
	
	/**
	 * Half-open range with the upper bound included, "1 < x <= 5". The mirrored form "5 >= x > 1"
	 * is matched by the second pattern, and its bounds are swapped in the same way.
	 */
	private final static Pattern PATTERN_BETWEEN_TOP_EQUAL = 	Pattern.compile("< *[a-zA-Z()]+ *<=");
	private final static Pattern PATTERN_BETWEEN_TOP_EQUAL2 = Pattern.compile(">= *[a-zA-Z()]+ *>");
	
	/**
	 * Single-bound form with the token first, "x >= 3", where the bound is the text after the
	 * match. The second form "3 <= x" takes the bound from the text before the match. Both keep
	 * values of at least 3.
	 */
	private final static Pattern PATTERN_GREAT_THAN_OR_EQUAL = Pattern.compile("[a-zA-Z()]+ *>=");
	private final static Pattern PATTERN_GREAT_THAN_OR_EQUAL2 = Pattern.compile("<= *[a-zA-Z()]+");
	
	/**
	 * "x <= 3" and the mirrored "3 >= x" both keep values of at most 3, with the bound read from
	 * the side opposite the token.
	 */
	private final static Pattern PATTERN_LESS_THAN_OR_EQUAL = Pattern.compile("[a-zA-Z()]+ *<=");
	private final static Pattern PATTERN_LESS_THAN_OR_EQUAL2 = Pattern.compile(">= *[a-zA-Z()]+");
	
	/**
	 * "x > 3", or "3 < x" for the second pattern. The first pattern also matches the "x >" inside
	 * "x >= 3", so the or-equal forms have to be tried first.
	 */
	private final static Pattern PATTERN_GREAT_THAN = Pattern.compile("[a-zA-Z()]+ *>");
	private final static Pattern PATTERN_GREAT_THAN2 = Pattern.compile("< *[a-zA-Z()]+");
	
	/**
	 * "x < 3". This pattern also matches the "x <" inside "x <= 3" and "x <> 3", so those forms
	 * are checked before it.
	 */
	private final static Pattern PATTERN_LESS_THAN = Pattern.compile("[a-zA-Z()]+ *<");
	
	/**
	 * "3 > x", which keeps values below 3. The bound is taken from the text before the match.
	 */
	private final static Pattern PATTERN_LESS_THAN2 = Pattern.compile("> *[a-zA-Z()]+");
	
	/**
	 * Three spellings of not-equal, each needing text on both sides. "<>" is tried before the
	 * greater and less patterns, while "!=" and "~=" are tried only before "=", which they
	 * contain.
	 */
	private final static Pattern PATTERN_NOT_EQUAL = Pattern.compile("<>");
	private final static Pattern PATTERN_NOT_EQUAL1 = Pattern.compile("!=");
	private final static Pattern PATTERN_NOT_EQUAL2 = Pattern.compile("~=");
	
	/**
	 * A plain "=" is tried last among the operators because "<=", ">=", "!=" and "~=" all contain
	 * it. "missing" is matched case-sensitively on the unchanged condition string. The digit
	 * pattern finds the first run of digits, which gives the count for TOP and BOTTOM.
	 */
	private final static Pattern PATTERN_EQUAL = Pattern.compile("=");
	private final static Pattern PATTERN_MISSING = Pattern.compile("missing");
	private final static Pattern PATTERN_NUMBER = Pattern.compile("[0-9]+");
	
	/**
	 * Inclusiveness of the two range bounds. BetweenEqual is [a,b], BetweenNotEqual is (a,b),
	 * BetweenLowerEqual is [a,b) and BetweenTopEqual is (a,b].
	 */
	enum BetweenOperator {BetweenEqual,BetweenNotEqual,BetweenLowerEqual,BetweenTopEqual};
	
	/**
	 * Single-bound comparisons applied by doExpressSelect. Missing ignores the parsed bound and
	 * tests only for the SPSS_MISSING value.
	 */
	enum SelOperator {GreatEqualThan,LessEqualThan,GreatThan,LessThan,NotEqual,Equal,Missing};
	
	/**
	 * The item currently being modified, set at the start of doModify. The special-table selectors
	 * read its subtype and procedure name to pick a selection strategy.
	 */
	private IOutputItem mItem;
	/**
	 * Reset at the start of the queued refresh and set just before the completion notice. The
	 * catch block prints a stack trace only when this flag is already true, so exceptions thrown
	 * during the refresh or the width repair are swallowed silently.
	 */
	private boolean mRefreshDone = false;
	/**
	 * Column widths keyed by table handle, captured in ungroupSelection whenever a row-header node
	 * is removed. The queued refresh uses them, together with mOrigCols, to rebuild the widths
	 * after the table loses a column.
	 */
	private Hashtable<Long,Integer[]> mOrigWidths;
	/**
	 * Whole-table column of the row-header cell whose node was removed, keyed by table handle.
	 * When several nodes are removed from one table, the last one recorded wins.
	 */
	private Hashtable<Long,Integer> mOrigCols;
	
	/**
	 * Static and therefore shared by every instance. It maps a table id to the string built by
	 * processSelectedCells after a successful style change, and a later styling of the same table
	 * replaces the entry.
	 */
	private static Hashtable<Long,String> mModifiedTables = new Hashtable<Long,String>();
	
	/**
	 * Equal to -Double.MAX_VALUE. The range and comparison filters skip cells holding this number,
	 * and only the missing condition selects them. CellAscendingComparator doesn't treat it
	 * specially, so such cells sort first for TOP and BOTTOM.
	 */
	public static final double SPSS_MISSING = -1.7976931348623157E308;
	
	/**
	 * Stores the specification only; nothing in it is read until doModify runs.
	 */
	public OutputTableCells(TableCellsSpecification spec)
	{
		this.mSpec = spec;
	}
	
	/**
	 * Returns false at once for non-pivot items and for TableItem pivots; any other pivot is cast
	 * to LightTableItem. With more than one layer, the table is reloaded, its settings restored
	 * and its table look reapplied before each layer is selected and modified, and once more at
	 * the end, after which the caller's layer index is put back. The result is the OR of the
	 * per-layer results and is returned before the queued refresh has run.
	 */
	@Override
	public boolean doModify(IOutputDocument document, IOutputItem item) 
	{
		if(item.getType() != OutputItemType.PIVOT)
		{
			return false;
		}
		
		if(item instanceof TableItem) 
		{
			return false;
		}
		
		boolean result = false;
		
		mItem = item;
		
		final LightPivotTable lpt = ((LightTableItem) item).getLightPivotTable();
		
		int layerCount = lpt.getLayerCount();
		if(layerCount > 1)
		{
			// The displayed layer index is saved because the loop moves through every layer and
			// the table has to come back to the same one.
			int curLayer = lpt.getCurrentLayerIndex();
			for(int i = 0; i < layerCount; i++)
			{
				lpt.reloadTable();
				lpt.restoreSettings();
				lpt.applyTableLook(null, lpt.isShowGridlines());
				
				lpt.setCurrentLayerIndex(i);
				result |= doModifyALayer(lpt);
			}
			lpt.reloadTable();
			lpt.restoreSettings();
			lpt.applyTableLook(null, lpt.isShowGridlines());
			lpt.setCurrentLayerIndex(curLayer);
		}
		else
		{
			result |= doModifyALayer(lpt);
		}
		
		// The refresh is posted to the Swing event thread, so it runs after this method has
		// returned. It reads lpt and item captured from this call and the mOrigWidths and
		// mOrigCols fields as they stand at that time.
		SwingUtilities.invokeLater(new Runnable()
		{

			@Override
			public void run()
			{
				try
				{
					mRefreshDone = false;
			        refreshTable((LightTableItem)item);
			        
			        // This repair runs only after ungroupSelection has saved widths. If the
			        // refreshed table now has fewer columns than were saved, the saved entry at
			        // the removed column is dropped and the rest are written to the pivot table,
			        // then the measurer is resynced from it. For example, saved {80,60,40,50} with
			        // removed column 2 and three current columns gives {80,60,50}.
			        if(null != mOrigWidths)
			        {
			        	int[] colWidths = lpt.getTableMeasurer().getColumnWidths();
			        	Integer[] oldWidths = mOrigWidths.get(lpt.getTableHandle());
			        	if(null != oldWidths && null != colWidths && oldWidths.length > colWidths.length)
			        	{
			        		Integer[] newWidths = (Integer[]) ArrayUtils.remove(oldWidths, mOrigCols.get(lpt.getTableHandle()));
			        		lpt.getPivotTable().SetColumnWidths(lpt.getTableHandle(), getIntArray(newWidths));
			        		lpt.getTableMeasurer().setColumnWidths(lpt.getPivotTable().GetColumnWidths(lpt.getTableHandle()));
			        	}
			        }
					mRefreshDone = true;
					// The completion notice is sent only when VersionInfo reports the React UI. It
					// is also sent after the width repair.
					if(VersionInfo.IsApplicationReactUI())
						notifyModificationComplete(item);
				}
				catch(Exception e)
				{
					if(mRefreshDone)
						e.printStackTrace();
				}
			}
		});
		
		return result;
	}

	/**
	 * Copies the boxed widths element by element into a new primitive array of the same length. A
	 * null element would throw on unboxing.
	 */
	int[] getIntArray(Integer[] array)
	{
		int[] nums = new int[array.length];
		for(int i =0; i < array.length; i++)
			nums[i] = array[i].intValue();
		return nums;
	}
	
	/**
	 * There is nothing to undo for this handler, so it always reports false.
	 */
	@Override
	public boolean cleanup(IOutputDocument output, IOutputItem item) {
		return false;
	}
	
	/**
	 * Returns the encoded style string stored for the key, or "" when nothing is stored. Entries
	 * are put under LightPivotTable.getTableId(), so the argument has to be that id for a lookup
	 * to succeed.
	 */
	public static String getModifiedCellStyles(long tableHandle)
	{
		String modifiedCells = null;
		if(!mModifiedTables.isEmpty())
			modifiedCells = mModifiedTables.get(tableHandle);
		return null == modifiedCells ? "" : modifiedCells;
	}
	
	/**
	 * Processes one layer in a fixed order: select, filter, widen, then modify. The selectors add
	 * to one shared set. The numeric and relationship filters then replace its contents with the
	 * cells that pass, and applyTo replaces it with the expanded rows, columns or headers, so each
	 * step works on what the previous one left. Everything except text replacement runs while
	 * holding the table's monitor.
	 */
	private boolean doModifyALayer(LightPivotTable table)
	{
		boolean result = false;
		
		Set<CellDataWrapper> selectedCells = new HashSet<CellDataWrapper>();
		
		synchronized(table)
		{
			result |= selectStatisticsOrExpression(table, selectedCells);
			
			if("true".equalsIgnoreCase(mSpec.getTitle()))
				result |= selectTitle(table, selectedCells);
			
			if("true".equalsIgnoreCase(mSpec.getCaption()))
				result |= selectCaption(table, selectedCells);
			if("true".equalsIgnoreCase(mSpec.getFootnotes()))
				result |= selectFootnotes(table, selectedCells);
			
			if("true".equalsIgnoreCase(mSpec.getHeaders()))
			{
				// In the "both" case the single | evaluates both calls, so column and row headers
				// are each added, with no short-circuit.
				if("both".equalsIgnoreCase(mSpec.getSelectColumns()))
					result |= selectColumnHeader(table, selectedCells) | selectRowHeader(table, selectedCells);
				else 
				{
					if("true".equalsIgnoreCase(mSpec.getSelectColumns()))
						result |= selectColumnHeader(table, selectedCells);
					else
						result |= selectRowHeader(table, selectedCells);
				}
			}
			
			if("true".equalsIgnoreCase(mSpec.getBody()))
				result |= selectBody(table, selectedCells);
			
			// Positions are 1-based, separated by semicolons, and converted to 0-based before the
			// call; for example "1;3" picks the first and third data column or row. An entry that
			// isn't a plain integer, including one with spaces, makes Integer.parseInt throw.
			if(mSpec.getSelectPosition().length() > 0)
			{
				String[] pos = mSpec.getSelectPosition().split(";");
				if("both".equalsIgnoreCase(mSpec.getSelectColumns()))
				{
					for(String p : pos)
					{
						int position = Integer.parseInt(p);
						result |= selectColumnPosition(position-1, table, selectedCells);
						result |= selectRowPosition(position-1, table, selectedCells);
					}
				}
				else
				{
					if("true".equalsIgnoreCase(mSpec.getSelectColumns()))
					{
					   for(String p : pos)
					   {
					       int position = Integer.parseInt(p);
					       result |= selectColumnPosition(position-1, table, selectedCells);
					   }
					}
					else
					{
					  for(String p : pos)
					  {
					      int position = Integer.parseInt(p);
					      result |= selectRowPosition(position-1, table, selectedCells);
					  }
					}
				}
			}
			
			// Both filters run on the same condition, and each returns at once for strings it
			// doesn't handle: the numeric filter leaves PARENT and CHILD alone, and the
			// relationship filter acts only on those two.
			if(!mSpec.getSelectCondition().isEmpty())
			{
				result |= selectNumericCondition(mSpec.getSelectCondition(), selectedCells);
				result |= selectRelationshipCondition(mSpec.getSelectCondition(), table, selectedCells);
			}
			
			if(!mSpec.getApplyTo().isEmpty())
				result |= applyTo(mSpec.getApplyTo(), table, selectedCells);
			
			// This check comes after filtering and apply-to, so a condition that kept nothing
			// stops every modification for this layer and the layer reports false.
			if(selectedCells.size() == 0)
				return false;
			
			// Reverting comes before styling, so any style option in the same specification is
			// applied on top of the area defaults.
			if("true".equalsIgnoreCase(mSpec.getRevertToDefault()))
				result |= revertToDefault(table, selectedCells);
			
			// Any one style option causes a full SetStyles call for each selected cell, with unset
			// attributes carried over from the cell or area. After a successful pass, the encoded
			// styles of the whole data area are recorded under the table id.
			if(mSpec.getBold().equals("true") || mSpec.getItalic().equals("true") || mSpec.getUnderline().equals("true")  || mSpec.getFontSize().length() > 0 ||
					mSpec.getTextRed().length() > 0 || mSpec.getTextGreen().length() > 0 || mSpec.getTextBlue().length() > 0 ||
					mSpec.getBackgroundRed().length() > 0 || mSpec.getBackgroundGreen().length() > 0 || 
						mSpec.getBackgroundBlue().length() > 0 || mSpec.getFontFamily().length() > 0)
			{
				boolean modified = modifyStyles(table, selectedCells);
				if(modified)
					mModifiedTables.put(table.getTableId(), this.processSelectedCells(table));
				result |= modified;
			}
			
			// Width, format, hide and ungroup each act only when their option text is non-empty,
			// and they run in this order on the same selection.
			if(mSpec.getColumnWidth().length() > 0)
				result |= modifyColumnWidth(table, selectedCells);
			if(mSpec.getFormat().length() > 0)
				result |= modifyFormat(table, selectedCells);
			if(mSpec.getHideCategory().length() > 0)
				result |= hideSelection(table, selectedCells);
			
			if(mSpec.getUngroup().length() > 0)
				result |= ungroupSelection(table, selectedCells);
		}
		
		// Text replacement runs after the monitor is released, on the selection as the earlier
		// steps left it.
		if(mSpec.getReplace().length() > 0 || mSpec.getReplaceValue().length() > 0)
			result |= modifyReplace(table, selectedCells);
		
		return result;
	}
	
	/**
	 * A cell matches when its English text fits any statistic keyword switched on in the
	 * specification, tested through StatisticsKeyHelper, or when its displayed text equals the
	 * select expression exactly. Null cells and cells without English text never match, even for
	 * the expression. The expression uses getCellText, so it follows the displayed language, while
	 * the keywords follow the English text.
	 */
	private boolean hasSelectedStatisticsOrExpression(CellData cellData)
	{
		if(null == cellData)
			return false;
		
		if(cellData.getEnglishCellText() == null)
			return false;
		
		if("true".equalsIgnoreCase(mSpec.getCoefficient()))
			if(StatisticsKeyHelper.isCoefficientText(cellData.getEnglishCellText()))
				return true;
		if("true".equalsIgnoreCase(mSpec.getCorrelation()))
			if(StatisticsKeyHelper.isCorrelationText(cellData.getEnglishCellText()))
				return true;
		if("true".equalsIgnoreCase(mSpec.getCount()))
			if(StatisticsKeyHelper.isCountText(cellData.getEnglishCellText()))
				return true;
		if("true".equalsIgnoreCase(mSpec.getMean()))
			if(StatisticsKeyHelper.isMeanText(cellData.getEnglishCellText()))
				return true;
		if("true".equalsIgnoreCase(mSpec.getMedian()))
			if(StatisticsKeyHelper.isMedianText(cellData.getEnglishCellText()))
				return true;
		if("true".equalsIgnoreCase(mSpec.getPercent()))
			if(StatisticsKeyHelper.isPercentText(cellData.getEnglishCellText()))
				return true;
		if("true".equalsIgnoreCase(mSpec.getResidual()))
			if(StatisticsKeyHelper.isResidualsText(cellData.getEnglishCellText()))
				return true;
		if("true".equalsIgnoreCase(mSpec.getSignificance()))
			if(StatisticsKeyHelper.isSignificanceText(cellData.getEnglishCellText()))
				return true;
		if(mSpec.getSelectExpression().length() > 0)
			if(cellData.getCellText().equals(mSpec.getSelectExpression()))
				return true;
		if("true".equalsIgnoreCase(mSpec.getValid()))
			if(StatisticsKeyHelper.isValidText(cellData.getEnglishCellText()))
				return true;
		if("true".equalsIgnoreCase(mSpec.getValidPercent()))
			if(StatisticsKeyHelper.isValidPercentText(cellData.getEnglishCellText()))
				return true;
		if("true".equalsIgnoreCase(mSpec.getCumulativePercent()))
			if(StatisticsKeyHelper.isCumulativePercentText(cellData.getEnglishCellText()))
				return true;
		if("true".equalsIgnoreCase(mSpec.getMissing()))
			if(StatisticsKeyHelper.isMissingText(cellData.getEnglishCellText()))
				return true;
		if("true".equalsIgnoreCase(mSpec.getTotal()))
			if(StatisticsKeyHelper.isTotalText(cellData.getEnglishCellText()))
				return true;
		
		return false;
	}
	
	/**
	 * Tries the strategies in priority order and stops at the first that reports success: special
	 * handling for certain correlation tables, all data cells for other correlation tables, a
	 * matching layer category, then the header scans. For the headers, "both" scans columns and
	 * rows, "true" scans columns only, and any other value scans rows only.
	 */
	private boolean selectStatisticsOrExpression(LightPivotTable table, Set<CellDataWrapper> list)
	{
		if(this.selectStatisticsOrExpressionSpecial(table, list))
			return true;
		
		if(selectStatisticsOrExpressionForTable(table, list))
			return true;
		
		boolean subRet = selectStatisticsOrExpressionForLayerCategories(table, list);
		
		if(subRet)
			return subRet;
		
		boolean ret = false;
		if("both".equalsIgnoreCase(mSpec.getSelectColumns()))
			ret = subRet | selectStatisticsOrExpressionForColumns(table, list) | selectStatisticsOrExpressionForRows(table, list);
		else 
		{
			if("true".equalsIgnoreCase(mSpec.getSelectColumns()))
				ret = selectStatisticsOrExpressionForColumns(table, list);
			else
				ret = subRet | selectStatisticsOrExpressionForRows(table, list);
		}
		
		return ret;
	}
	
	
	/**
	 * A match on any category of the current layer puts the whole visible layer in scope, so every
	 * data cell that exists is added and the search stops at that first match. Unlike the row and
	 * column scans, this method skips missing data cells rather than creating them.
	 */
	private boolean selectStatisticsOrExpressionForLayerCategories(
			LightPivotTable table, Set<CellDataWrapper> list) {
		boolean ret = false;
		Dimension dims = table.getDataCellDimensions();
		long[] layers = table.getPivotTable().GetLayerCategories(table.getTableHandle(), table.getCurrentLayerIndex());
		HeaderCellData cellInfo = new HeaderCellData();
		if(layers != null)
		{
			for(long layer : layers)
			{
				// One HeaderCellData is reused for every category, with each call filling it for
				// the next category before the test.
				table.getCellText().fillInCellDataEx(cellInfo, table.getTableHandle(), layer, table.getCellFormatter());
				if(hasSelectedStatisticsOrExpression(cellInfo))
				{
					int rowHeaderStartRowIndex = getRowHeaderStartRowIndex(table);
					int columnHeaderSatrtColumnIndex = getStartColumnIndex(table);
					
					for(int j = 0; j < dims.height; j++)
					{
						for(int i = 0; i < dims.width; i++)
						{
							CellData cellData = table.getCell(rowHeaderStartRowIndex + j, columnHeaderSatrtColumnIndex + i);
							if(cellData != null)
								list.add(new CellDataWrapper(cellData, 7, rowHeaderStartRowIndex + j, columnHeaderSatrtColumnIndex + i));
						}
					}
					
					ret = true;
					break;
				}
			}
		}
		
		return ret;
	}

	/**
	 * Works in two passes. The first walks each row of the column-header grid; a matching header
	 * selects its whole column span down the full data height, creating empty cells where none
	 * exist. The second asks the display headings for the categories of each data column and adds
	 * matching columns the first pass didn't record. checkCols holds the first column of each
	 * header matched in the first pass, as a string key.
	 */
	private boolean selectStatisticsOrExpressionForColumns(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		Dimension dims = table.getDataCellDimensions();
		
		int rowHeaderStartRowIndex = getRowHeaderStartRowIndex(table);
		int columnHeaderSatrtColumnIndex = getStartColumnIndex(table);
		int colIndex;
		ArrayList<String> checkCols = new ArrayList<String>();
		for(HeaderCellData[] cellData : table.getCurrentLayer().getColumnHeader().getCellData())
		{
			// The index restarts at the corner width for every header row, so positions in each
			// grid row are whole-table columns that begin at the first data column.
			colIndex = getStartColumnIndex(table);
			for(HeaderCellData headerCell : cellData)
			{
				if(headerCell != null && this.hasSelectedStatisticsOrExpression(headerCell))
				{
					checkCols.add("" + colIndex);
					int columnSpan = headerCell.getColumnSpan();
					
					for(int j = 0; j < dims.height; j++)
					{
						for( int span = 0; span < columnSpan; span++)
						{
							CellData cell = table.getCell(j + rowHeaderStartRowIndex, colIndex + span);
							if(cell == null)
							{
								// createEmptyCellData expects data-area-relative coordinates, so
								// the corner width is subtracted. For example, with a corner 2
								// wide, colIndex 4 and span 1, the new cell goes to relative
								// column 3.
								cell = createEmptyCellData(table, j, colIndex - columnHeaderSatrtColumnIndex + span);
							}
							list.add(new CellDataWrapper(cell, 7, j + rowHeaderStartRowIndex, colIndex + span));
							ret = true;
						}
					}
				}
				colIndex++;
			}
		}
		
		TableLayer curLayer = table.getCurrentLayer();
		HeaderCellData headerInfo = null;
        for(int column = 0; column < table.getDataCellDimensions().width; column++)
        {
            // Each data column can have several categories, one per nested dimension, so a label
            // that matches at any nesting level selects the column.
            long[] categories = table.getDisplayHeadings().GetColumnCategories(curLayer.getColumnHeadingHandle(), column);
            for(int i = 0; i < categories.length; i++)
            {
                headerInfo = new  HeaderCellData();
                table.getCellText().fillInCellDataEx(headerInfo, table.getTableHandle(), categories[i], table.getCellFormatter());

                if(hasSelectedStatisticsOrExpression(headerInfo))
                {
                	// The whole-table column is compared against the first pass's keys, so a
                	// column already selected from the header grid isn't added again.
                	if(!checkCols.contains("" + (column + columnHeaderSatrtColumnIndex)))
                	{
                		for(int j = 0; j < dims.height; j++)
						{
                			CellData cell = table.getCell(j + rowHeaderStartRowIndex, column + columnHeaderSatrtColumnIndex);
							if(cell == null)
							{
								cell = createEmptyCellData(table, j, column);
							}
							list.add(new CellDataWrapper(cell, 7, j + rowHeaderStartRowIndex, column + columnHeaderSatrtColumnIndex));
							ret = true;
						}
                	}
                }
                
            }
        }
	        
		return ret;
	}
	
	/**
	 * Mirrors the column scan along rows. Each array in the row-header grid is one table row, and
	 * a matching header selects its row span across the full data width. The second pass reads
	 * each data row's categories from the display headings and adds rows the first pass didn't
	 * record.
	 */
	private boolean selectStatisticsOrExpressionForRows(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		Dimension dims = table.getDataCellDimensions();
		
		int rowHeaderStartRowIndex = getRowHeaderStartRowIndex(table);
		int columnHeaderSatrtColumnIndex = getStartColumnIndex(table);
		
		HeaderCellData[][] cellDataArray = table.getCurrentLayer().getRowHeader().getCellData();
		int rowIndex = rowHeaderStartRowIndex;
		ArrayList<String> checkRows = new ArrayList<String>();
		for(HeaderCellData[] cellDatas : cellDataArray)
		{
			for(HeaderCellData headerCell : cellDatas)
			{
				if(headerCell != null && this.hasSelectedStatisticsOrExpression(headerCell))
				{
					// The key is the whole-table row at which the matching header starts; later
					// rows it spans are selected but not recorded.
					checkRows.add("" + rowIndex);
					int rowSpan = headerCell.getRowSpan();
					 for(int j = 0; j < dims.width; j++)
					 {
						 for(int span = 0; span < rowSpan; span++)
						 {
							CellData cell = table.getCell(rowIndex + span, columnHeaderSatrtColumnIndex + j);
							if(cell == null)
							{
								// This converts to a data-area-relative row for the new empty
								// cell. For example, a header at whole-table row 7 with data
								// starting at row 5 and span offset 1 gives relative row 3.
								cell = createEmptyCellData(table, rowIndex - rowHeaderStartRowIndex + span, j);
							}
							list.add(new CellDataWrapper(cell, 7, rowIndex + span, columnHeaderSatrtColumnIndex + j));
							ret = true;
						 }
					 }
				}
			}
			rowIndex++;
		}
		
		TableLayer curLayer = table.getCurrentLayer();
		HeaderCellData headerInfo = null;
       
		for(int row = 0; row < table.getDataCellDimensions().height; row++)
        {
            long[] categories = table.getDisplayHeadings().GetRowCategories(curLayer.getRowHeadingHandle(), row, false);
            for(int i = 0; i < categories.length; i++)
            {
                headerInfo = new  HeaderCellData();
                table.getCellText().fillInCellDataEx(headerInfo, table.getTableHandle(), categories[i], table.getCellFormatter());

                if(hasSelectedStatisticsOrExpression(headerInfo))
                {
                	if(!checkRows.contains("" + (row + rowHeaderStartRowIndex)))
                	{
						for(int j = 0; j < dims.width; j++)
						{
							CellData cell = table.getCell(row + rowHeaderStartRowIndex, columnHeaderSatrtColumnIndex + j);
							if(cell == null)
							{
								cell = createEmptyCellData(table, row, j);
							}
							
							list.add(new CellDataWrapper(cell, 7, row + rowHeaderStartRowIndex, columnHeaderSatrtColumnIndex + j));
							ret = true;
						}
                	}
                }
            }
        }
		
		return ret;
	}
	
	/**
	 * The title is recorded as area type 1 at position 0,0. Nothing is added when the table has no
	 * title cell.
	 */
	private boolean selectTitle(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		
		HeaderCellData titleCell = table.getTitleCell();
		if(titleCell != null)
		{
			list.add(new CellDataWrapper(titleCell, 1, 0, 0));
			ret = true;
		}
		
		return ret;
	}
	
	/**
	 * Each footnote is given an estimated whole-table row, starting under the row header plus one
	 * row for a caption that is shown. The row counter advances for every footnote, including
	 * footnotes without cell data, which are skipped.
	 */
	private boolean selectFootnotes(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		
		Collection<Footnote> footnoteList = table.getFootnoteHandler().getTableFootnotes().values();
		
		int captionCount = table.isCaptionShowing() ? 1 : 0;
		// Example: row header starting at row 4 and 10 rows high, with a caption shown, puts the
		// first footnote at row 15.
		int rowIndex = getRowHeaderStartRowIndex(table) + table.getRowHeaderCellDimensions().height + captionCount;
		
		for(Footnote footnote : footnoteList)
		{
			CellData data = footnote.getCellData();
			if(data != null)
			{
				list.add(new CellDataWrapper(data, 3, rowIndex, 0));
				ret = true;
			}
			
			rowIndex++;
		}
		
		return ret;
	}
	
	/**
	 * The caption is placed on the row just below the row header, at column 0, and added only when
	 * the table has a caption cell.
	 */
	private boolean selectCaption(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		
		HeaderCellData caption = table.getCaptionCell();
		if(caption != null)
		{
			int rowIndex = getRowHeaderStartRowIndex(table) + table.getRowHeaderCellDimensions().height;
			list.add(new CellDataWrapper(caption, 2, rowIndex, 0));
			ret = true;
		}
		
		return ret;
	}
	
	/**
	 * Each grid array is one row of the row header, and j counts columns from 0, which matches
	 * whole-table columns because the row header starts at the left edge. Null slots are skipped,
	 * but any slot at all makes the method report true.
	 */
	private boolean selectRowHeader(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		int rowIndex = getRowHeaderStartRowIndex(table);
		for(HeaderCellData[] cellDatas : table.getCurrentLayer().getRowHeader().getCellData())
		{
			int j = 0;
			for(HeaderCellData data : cellDatas)
			{
				if(data != null)
				{
					list.add(new CellDataWrapper(data, 6, rowIndex, j));
				}
				j++;
				
				ret = true;
			}
			rowIndex++;
		}
		
		return ret;
	}
	
	/**
	 * Rows are counted from below the title and layer labels rather than from the row-header
	 * start, because the column header occupies the same rows as the corner cell.
	 */
	private boolean selectColumnHeader(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		
		int rowHeaderStartRowIndex = getCornerCellStartRowIndex(table);
		int columnHeaderSatrtColumnIndex = getStartColumnIndex(table);
		int colIndex;
		int rowIndex = rowHeaderStartRowIndex;
		for(HeaderCellData[] cellData : table.getCurrentLayer().getColumnHeader().getCellData())
		{
			colIndex = columnHeaderSatrtColumnIndex;
			for(HeaderCellData headerCell : cellData)
			{
				if(headerCell != null)
				{
					list.add(new CellDataWrapper(headerCell, 5, rowIndex, colIndex));
				}
				colIndex++;
				
				ret = true;
			}
			rowIndex++;
		}
		
		return ret;
	}

	/**
	 * Reads the layer's DataCells row by row. A missing cell is created and stored into the array
	 * returned by getDataRow before it is wrapped. Columns beyond a short row's array length are
	 * skipped.
	 */
	private boolean selectBody(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		int rowHeaderStartRowIndex = getRowHeaderStartRowIndex(table);
		int columnHeaderSatrtColumnIndex = getStartColumnIndex(table);
		DataCells dataCells = table.getCurrentLayer().getDataCells();
		Dimension data_dims = dataCells.getDataCellsDimension();
		CellData[] dataCellArray;
		for(int row = 0; row < data_dims.height; row++)
		{
			 dataCellArray = dataCells.getDataRow(row);
			 for(int column = 0; column < data_dims.width; column++)
			 {
				 if(column < dataCellArray.length)
				 {
					 if( dataCellArray[column] == null)
					 {
						 dataCellArray[column] = createEmptyCellData(table, row, column);
					 }
					 
					 list.add(new CellDataWrapper(dataCellArray[column], 7, row + rowHeaderStartRowIndex, column + columnHeaderSatrtColumnIndex));
					 
					 ret = true;
				 }
			 }
		 }

		return ret;
	}

	/**
	 * position is 0-based and must lie within the row-header height, or nothing is selected. That
	 * row is then taken from the first data column to the full table width, with empty cells
	 * created where needed.
	 */
	private boolean selectRowPosition(int position, LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		Dimension rowHeaderDim = table.getRowHeaderCellDimensions();
		
		if (position < 0 || position >= rowHeaderDim.height) {
			return ret;
		}

		int rowIndex = getRowHeaderStartRowIndex(table);
		int columnStartIndex = getStartColumnIndex(table);
		Dimension dataDim = table.getTableCellDimensions();
		// The column bound is the whole-table width, while the start is the corner width, so the
		// loop covers data columns only.
		for(int column = columnStartIndex; column < dataDim.width; column++)
		{
			CellData cell = table.getCell(position + rowIndex, column);
			if(cell == null)
			{
				cell = createEmptyCellData(table, position, column - columnStartIndex);
			}
			
			list.add(new CellDataWrapper(cell, 7, position + rowIndex, column));
			
			ret = true;
		}
		
		return ret;
	}

	/**
	 * position is 0-based and checked against the column-header width. That column is taken from
	 * the row-header start row down to the full table height. For example, position 0 with a
	 * corner 2 wide selects whole-table column 2.
	 */
	private boolean selectColumnPosition(int position, LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		Dimension rowHeaderDim = table.getColumnHeaderCellDimensions();
		
		if (position < 0 || position >= rowHeaderDim.width) {
			return ret;
		}

		int rowIndex = getRowHeaderStartRowIndex(table);
		int columnStartIndex = getStartColumnIndex(table);
		Dimension dataDim = table.getTableCellDimensions();
		for(int row = rowIndex; row < dataDim.height; row++)
		{
			CellData cell = table.getCell(row, position + getStartColumnIndex(table));
			if(cell == null)
			{
				// The row is made relative to the data area for the empty cell, and position is
				// already a data-area column.
				cell = createEmptyCellData(table, row - rowIndex, position);
			}
			
			list.add(new CellDataWrapper(cell, 7, row, position + columnStartIndex));
			
			ret = true;
		}
		
		return ret;
	}

	/**
	 * Counts the rows above the corner and column header: one for a shown title plus any shown
	 * layer-label rows. For example, a title and 2 layer labels give 3.
	 */
	private int getCornerCellStartRowIndex(LightPivotTable table)
	{
		int rowHeaderStartRowIndex = 0;
		if(table.isTitleShowing())
			rowHeaderStartRowIndex++;
		if(table.isLayerLabelShowing())
			rowHeaderStartRowIndex += table.getlayerLabelRowCount();
		
		return rowHeaderStartRowIndex;
	}
	
	/**
	 * Adds the corner height to get the first data and row-header row. For example, 3 rows above
	 * and a corner 2 high give row 5.
	 */
	private int getRowHeaderStartRowIndex(LightPivotTable table)
	{
		return getCornerCellStartRowIndex(table) + table.getCurrentLayer().getCornerCell().getCornerCellDimension().height;
	}
	
	/**
	 * Data and column-header columns start right after the corner, so the corner width is the
	 * first data column.
	 */
	private int getStartColumnIndex(LightPivotTable table)
	{
		return table.getCurrentLayer().getCornerCell().getCornerCellDimension().width;
	}
	
	/**
	 * Keeps only the numeric cells of the selection that pass the condition, and replaces the
	 * set's contents. ALL, PARENT, CHILD, an empty selection, or one with no numeric cell returns
	 * false and leaves the set untouched. Past those checks, the list is sorted ascending and the
	 * set is cleared before any operator is parsed. A condition that matches no pattern, or a
	 * two-sided form lacking text on one side, therefore ends with an empty selection.
	 */
	private boolean selectNumericCondition(String conditionString, Set<CellDataWrapper> original)
	{
		if(SELECT_ALL.equalsIgnoreCase(conditionString))
			return false;
		
		if(original.size() == 0)
			return false;
		
		if(conditionString.toUpperCase().startsWith(SELECT_PARENT) || conditionString.toUpperCase().startsWith(SELECT_CHILD))
			return false;
		
		// Non-numeric cells are dropped here, so labels or text in the selection never take part
		// in the comparisons.
		ArrayList<CellDataWrapper> list = new ArrayList<CellDataWrapper>();
		for(CellDataWrapper wrapper : original)
		{
			if(wrapper.cellData.isNumeric())
				list.add(wrapper);
		}
		
		//there is no selectable (numeric) cell
		if(list.isEmpty())
			return false;
		
		Collections.sort(list, new CellAscendingComparator());
		original.clear();
		
		// BOTTOM n keeps the n smallest numbers; for example "BOTTOM 3" over 5,1,9,4 keeps 1,4,5.
		// The count is the first run of digits, and without one, or with 0, nothing is kept. The
		// loop returns false as soon as n cells are kept, and otherwise the method falls through
		// to false, so this branch reports false in both cases.
		if(conditionString.toUpperCase().startsWith(SELECT_BOTTOM))
		{
			int quantity = 0;
			Matcher matcher = PATTERN_NUMBER.matcher(conditionString);
			if(matcher.find())
			{
				String quantityString = conditionString.substring(matcher.start(), matcher.end());
				if(quantityString.length() > 0)
				{  
					quantity = Integer.parseInt(quantityString.trim());
				}
			}
			
			if(quantity > 0)
			{
				int count = 0;
				for(CellDataWrapper wrapper : list)
				{
					if(count >= quantity)
						return false;
					
					original.add(wrapper);
					count++;
				}
			}
		}
		else if(conditionString.toUpperCase().startsWith(SELECT_TOP))
		{
			int quantity = 0;
			Matcher matcher = PATTERN_NUMBER.matcher(conditionString);
			if(matcher.find())
			{
				String quantityString = conditionString.substring(matcher.start(), matcher.end());
				if(quantityString.length() > 0)
				{  
					quantity = Integer.parseInt(quantityString.trim());
				}
			}
			
			if(quantity > 0)
			{
				for(int i = list.size() - 1; i >= 0; i--)
				{
					if(i < list.size() - quantity)
						break;
					
					original.add(list.get(i));
				}
			}
		}
		else
		{
			// Two-sided forms are tried first, and each needs text on both sides of the match. abs
			// anywhere in the condition, in any case, switches on absolute values. Bounds that
			// don't parse make doBetweenSelect throw NumberFormatException out of this method.
			Matcher matcher = PATTERN_BETWEEN.matcher(conditionString);
			if(matcher.find())
			{
				if(matcher.start() > 0 && matcher.end() < conditionString.length())
				{
					boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
					String left = conditionString.substring(0, matcher.start());
					String right = conditionString.substring(matcher.end());
					
					this.doBetweenSelect(left.trim(), right.trim(), isABS, list, BetweenOperator.BetweenEqual);
					original.addAll(list);
					return true;
				}
				
				return false;
				
			}
			
			matcher = PATTERN_BETWEEN2.matcher(conditionString);
			if(matcher.find())
			{
				if(matcher.start() > 0 && matcher.end() < conditionString.length())
				{
					boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
					String left = conditionString.substring(0, matcher.start());
					String right = conditionString.substring(matcher.end());
					
					// The mirrored form writes the larger bound on the left, so the trimmed sides
					// are passed in reverse order to keep the lower limit first.
					this.doBetweenSelect(right.trim(), left.trim(), isABS, list, BetweenOperator.BetweenEqual);
					original.addAll(list);
					return true;
				}
				
				return false;
			}
			
			matcher = PATTERN_BETWEEN_LOWER_EQUAL.matcher(conditionString);
			if(matcher.find())
			{
				if(matcher.start() > 0 && matcher.end() < conditionString.length())
				{
					boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
					String left = conditionString.substring(0, matcher.start());
					String right = conditionString.substring(matcher.end());
					
					this.doBetweenSelect(left.trim(), right.trim(), isABS, list, BetweenOperator.BetweenLowerEqual);
					original.addAll(list);
					return true;
				}
				
				return false;
			}
			
			matcher = PATTERN_BETWEEN_LOWER_EQUAL2.matcher(conditionString);
			if(matcher.find())
			{
				if(matcher.start() > 0 && matcher.end() < conditionString.length())
				{
					boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
					String left = conditionString.substring(0, matcher.start());
					String right = conditionString.substring(matcher.end());
					
					this.doBetweenSelect(right.trim(), left.trim(), isABS, list, BetweenOperator.BetweenLowerEqual);
					original.addAll(list);
					return true;
				}
				
				return false;
			}
			
			matcher = PATTERN_BETWEEN_TOP_EQUAL.matcher(conditionString);
			if(matcher.find())
			{
				if(matcher.start() > 0 && matcher.end() < conditionString.length())
				{
					boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
					String left = conditionString.substring(0, matcher.start());
					String right = conditionString.substring(matcher.end());
					
					this.doBetweenSelect(left.trim(), right.trim(), isABS, list, BetweenOperator.BetweenTopEqual);
					original.addAll(list);
					return true;
				}
				
				return false;
			}
			
			matcher = PATTERN_BETWEEN_TOP_EQUAL2.matcher(conditionString);
			if(matcher.find())
			{
				if(matcher.start() > 0 && matcher.end() < conditionString.length())
				{
					boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
					String left = conditionString.substring(0, matcher.start());
					String right = conditionString.substring(matcher.end());
					
					this.doBetweenSelect(right.trim(), left.trim(), isABS, list, BetweenOperator.BetweenTopEqual);
					original.addAll(list);
					return true;
				}
				
				return false;
			}
            
			matcher = PATTERN_BETWEEN_NOT_EQUAL.matcher(conditionString);
			if(matcher.find())
			{
				if(matcher.start() > 0 && matcher.end() < conditionString.length())
				{
					boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
					String left = conditionString.substring(0, matcher.start());
					String right = conditionString.substring(matcher.end());
					
					this.doBetweenSelect(left.trim(), right.trim(), isABS, list, BetweenOperator.BetweenNotEqual);
					original.addAll(list);
					return true;
				}
				
				return false;
				
			}
			
			matcher = PATTERN_BETWEEN_NOT_EQUAL2.matcher(conditionString);
			if(matcher.find())
			{
				if(matcher.start() > 0 && matcher.end() < conditionString.length())
				{
					boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
					String left = conditionString.substring(0, matcher.start());
					String right = conditionString.substring(matcher.end());
					
					this.doBetweenSelect(right.trim(), left.trim(), isABS, list, BetweenOperator.BetweenNotEqual);
					original.addAll(list);
					return true;
				}
				
				return false;
			}
			
			// Single-bound forms don't check that a bound is present. An empty or non-numeric
			// bound makes doExpressSelect return without filtering, so every numeric cell in the
			// selection is kept and true is returned.
			matcher = PATTERN_GREAT_THAN_OR_EQUAL.matcher(conditionString);
			if(matcher.find())
			{
				String text = conditionString.substring(matcher.end());
				boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
				this.doExpressSelect(text.trim(), isABS, SelOperator.GreatEqualThan, list);
				original.addAll(list);
				return true;
			}
			
			matcher = PATTERN_GREAT_THAN_OR_EQUAL2.matcher(conditionString);
			if(matcher.find())
			{
				// For the mirrored form the bound is the text before the match; for example "3 <=
				// x" gives "3".
				String text = conditionString.substring(0, matcher.start());
				
				boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
				this.doExpressSelect(text.trim(), isABS, SelOperator.GreatEqualThan, list);
				original.addAll(list);
				return true;
			}
			
			matcher = PATTERN_LESS_THAN_OR_EQUAL.matcher(conditionString);
			if(matcher.find())
			{
				String text = conditionString.substring(matcher.end());
				boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
				this.doExpressSelect(text.trim(), isABS, SelOperator.LessEqualThan, list);
				original.addAll(list);
				return true;
			}
			
			matcher = PATTERN_LESS_THAN_OR_EQUAL2.matcher(conditionString);
			if(matcher.find())
			{
				String text = conditionString.substring(0, matcher.start());
				
				boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
				this.doExpressSelect(text.trim(), isABS, SelOperator.LessEqualThan, list);
				original.addAll(list);
				return true;
			}
			
			// "<>" has to be tried here, before the greater and less patterns, because "x <> 3"
			// would otherwise match the less-than pattern as "x <".
			matcher = PATTERN_NOT_EQUAL.matcher(conditionString);
			if(matcher.find())
			{
				if(matcher.start() > 0 && matcher.end() < conditionString.length())
				{
					String text = conditionString.substring(matcher.end());
					
					boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
					this.doExpressSelect(text.trim(), isABS, SelOperator.NotEqual, list);
					original.addAll(list);
					return true;
				}
				else
					return false;
			}
			
			// Reached only when no or-equal form matched, so a ">" here is strict.
			matcher = PATTERN_GREAT_THAN.matcher(conditionString);
			if(matcher.find())
			{
				String text = conditionString.substring(matcher.end());
				
				boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
				this.doExpressSelect(text.trim(), isABS, SelOperator.GreatThan, list);
				original.addAll(list);
				return true;
			}
			
			matcher = PATTERN_GREAT_THAN2.matcher(conditionString);
			if(matcher.find())
			{
				String text = conditionString.substring(0, matcher.start());
				
				boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
				this.doExpressSelect(text.trim(), isABS, SelOperator.GreatThan, list);
				original.addAll(list);
				return true;
			}
			
			matcher = PATTERN_LESS_THAN.matcher(conditionString);
			if(matcher.find())
			{
				String text = conditionString.substring(matcher.end());
				
				boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
				this.doExpressSelect(text.trim(), isABS, SelOperator.LessThan, list);
				original.addAll(list);
				return true;
			}
			
			matcher = PATTERN_LESS_THAN2.matcher(conditionString);
			if(matcher.find())
			{
				String text = conditionString.substring(0, matcher.start());
				
				boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
				this.doExpressSelect(text.trim(), isABS, SelOperator.LessThan, list);
				original.addAll(list);
				return true;
			}
			
			// "!=" and "~=" come after the single-character comparisons and before "=". The value
			// is always read from the right-hand side.
			matcher = PATTERN_NOT_EQUAL1.matcher(conditionString);
			if(matcher.find())
			{
				
				if(matcher.start() > 0 && matcher.end() < conditionString.length())
				{
					String text = conditionString.substring(matcher.end());
					boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
					this.doExpressSelect(text.trim(), isABS, SelOperator.NotEqual, list);
					original.addAll(list);
					return true;
				}	
				else
					return false;
			}
			
			matcher = PATTERN_NOT_EQUAL2.matcher(conditionString);
			if(matcher.find())
			{
				
				if(matcher.start() > 0 && matcher.end() < conditionString.length())
				{
					String text = conditionString.substring(matcher.end());
					boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
					this.doExpressSelect(text.trim(), isABS, SelOperator.NotEqual, list);
					original.addAll(list);
					return true;
				}	
				else
					return false;
			}
			
			
			// Equality needs text on both sides; for example "x = 2" keeps cells whose number is
			// exactly 2.0.
			matcher = PATTERN_EQUAL.matcher(conditionString);
			if(matcher.find())
			{
				if(matcher.start() > 0 && matcher.end() < conditionString.length())
				{
					String text = conditionString.substring(matcher.end());
					boolean isABS = (conditionString.toLowerCase().indexOf("abs") >= 0);
					this.doExpressSelect(text.trim(), isABS, SelOperator.Equal, list);
					original.addAll(list);
					return true;
				}
				else
					return false;
			}
			
			// The bound passed here is parsed but not used when the operator is Missing.
			matcher = PATTERN_MISSING.matcher(conditionString);
			if(matcher.find())
			{
				this.doExpressSelect("0", false, SelOperator.Missing, list);
				original.addAll(list);
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Handles PARENT and CHILD conditions, which require apply-to ROW, ROWHEADER, COLUMN or
	 * COLUMNHEADER. The selection is first mapped to its header cells. For each header, the
	 * nearest non-null cell one header level out is found: left for PARENT or right for CHILD in
	 * the row header, up or down in the column header. The header is kept when that cell's text
	 * matches. A quoted relative such as PARENT 'Male' is matched literally, and a parenthesised
	 * Valid or Missing is matched by keyword on the English text.
	 */
	private boolean selectRelationshipCondition(String conditionString, LightPivotTable table, Set<CellDataWrapper> original)
	{
		boolean isParent = (conditionString.toUpperCase().startsWith(SELECT_PARENT));
		boolean isChild = (conditionString.toUpperCase().startsWith(SELECT_CHILD));
		
		if(!isParent && !isChild)
			return false;
		
		if(original.size() == 0)
			return false;
		
		// The apply-to value chooses the direction: row forms search the row header sideways, and
		// column forms search the column header vertically. Any other value leaves the selection
		// as it was.
		boolean isRowData = ((APPLYTO_ROWHEADER.equalsIgnoreCase(mSpec.getApplyTo()) || APPLYTO_ROW.equalsIgnoreCase(mSpec.getApplyTo())));
		boolean isColumnData = ((APPLYTO_COLUMNHEADER.equalsIgnoreCase(mSpec.getApplyTo()) || APPLYTO_COLUMN.equalsIgnoreCase(mSpec.getApplyTo())));
		
		ArrayList<CellDataWrapper> list = null;
		
		if(isRowData)
		{
			 list = applyToRowHeader(table, original);
		}
		else
		{
			if(isColumnData)
			{
				list = applyToColumnHeader(table, original);
			}
			else
				return false;
		}
		
		// From here the set holds only the headers that pass. When neither quotes nor parentheses
		// enclose any text, it stays empty and false is returned.
		original.clear();
		
		CellData relativeCellData = null;

		// The first and last quote mark the relative text, which must be at least one character
		// long.
		int index1 = conditionString.indexOf("'");
		int index2 = conditionString.lastIndexOf("'");
		if(index1 >= 0 && index2 > index1 + 1)
		{
			String relative = conditionString.substring(index1 + 1, index2);		
			
			int row;
			int column;
			for(CellDataWrapper wrapper : list)
			{
				row = wrapper.row;
				column = wrapper.column;
				relativeCellData = null;
				
				if(isRowData)
				{
					if(isParent)	
						column--;
					else
						column++;
					relativeCellData = getRowParent(table, row, column);
				}
				else
				{
					if(isParent)	
						row--;
					else
						row++;
					relativeCellData = getColumnParent(table, row, column);
				}

				// The comparison is exact and case-sensitive against the displayed text of the
				// neighbouring cell.
				if(null != relativeCellData && relative.equals(relativeCellData.getCellText()))
				{
					original.add(wrapper);
				}
			}
			
			return true;
		}
		else
		{	
			index1 = conditionString.indexOf("(");
			index2 = conditionString.lastIndexOf(")");
			if(index1 >= 0 && index2 > index1 + 1)
			{
				String relative = conditionString.substring(index1 + 1, index2);	
				
				int row;
				int column;
				for(CellDataWrapper wrapper : list)
				{
					row = wrapper.row;
					column = wrapper.column;
					relativeCellData = null;
					
					if(isRowData)
					{
						if(isParent)	
							column--;
						else
							column++;
						relativeCellData = getRowParent(table, row, column);
					}
					else
					{
						if(isParent)	
							row--;
						else
							row++;
						relativeCellData = getColumnParent(table, row, column);
					}

					if(null != relativeCellData)
					{
						// Only Valid and Missing are recognised inside parentheses, ignoring case.
						// Any other word keeps no headers, but true is still returned.
						if(relative.equalsIgnoreCase("Valid"))
						{	
							if(StatisticsKeyHelper.isValidText(relativeCellData.getEnglishCellText()))
								original.add(wrapper);
						}
						else if(relative.equalsIgnoreCase("Missing"))
						{	
							if(StatisticsKeyHelper.isMissingText(relativeCellData.getEnglishCellText()))
								original.add(wrapper);
						}
					}
				}
				
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * From the given cell, walks up the same column to row 0 and returns the first cell that isn't
	 * null, so a spanning outer label above counts as the relative. For example, row 6 and column
	 * 1 try (6,1), then (5,1), and so on. A negative row or column gives null.
	 */
	private CellData getRowParent(LightPivotTable table, int row, int column)
	{
		CellData parent = null;
		if(null != table && row >= 0 && column >= 0)
			while(null == parent && row >= 0) parent = table.getCell(row--, column);
        
		return parent;
	}
	
	/**
	 * From the given cell, walks left along the same row to column 0 and returns the first
	 * non-null cell, so an outer column label spanning from the left counts. A negative row or
	 * column gives null.
	 */
	private CellData getColumnParent(LightPivotTable table, int row, int column)
	{
		CellData parent = null;
		if(null != table && row >= 0 && column >= 0)
			while(null == parent && column >= 0) parent = table.getCell(row, column--);
		
		return parent;
	}
	
	
	/**
	 * Both bounds are parsed first, and a NumberFormatException propagates to the caller. Missing
	 * values are skipped, abs turns negatives positive before the test, and op decides which
	 * bounds are inclusive. For example, -4 with abs and bounds 1 to 5 passes BetweenEqual. The
	 * list is then replaced by the result set, so the ascending order from the sort is lost.
	 */
	private void doBetweenSelect(String start, String end, boolean isABS, ArrayList<CellDataWrapper> original, BetweenOperator op)
	{
		double lowerLimit = Double.parseDouble(start);
		double upperLimit = Double.parseDouble(end);
		
		Set<CellDataWrapper> result = new HashSet<CellDataWrapper>();
		
		for(CellDataWrapper wrapper : original)
		{
			double value = wrapper.cellData.getNumber();
			if(value == SPSS_MISSING)
				continue;
			
			if(isABS)
				value = Math.abs(value);
					
			if(op == BetweenOperator.BetweenEqual)			
			{
				if(value >= lowerLimit && value <= upperLimit)
					result.add(wrapper);
			}
			else if(op == BetweenOperator.BetweenNotEqual)
			{
				if(value > lowerLimit && value < upperLimit)
					result.add(wrapper);
			}
			else if(op == BetweenOperator.BetweenLowerEqual)
			{
				if(value >= lowerLimit && value < upperLimit)
					result.add(wrapper);
			}
			else if(op == BetweenOperator.BetweenTopEqual)
			{
				if(value > lowerLimit && value <= upperLimit)
					result.add(wrapper);
			}
			
		}
		
		// The list is refilled in HashSet iteration order, not in sorted order.
		original.clear();
		original.addAll(result);
	}
	
	/**
	 * A bound that doesn't parse returns at once and leaves the list as it was. Otherwise missing
	 * values are kept only for Missing and skipped for every other operator, and abs is applied
	 * before each comparison. Equality compares the stored double exactly, so a cell shown as 0.33
	 * whose number is 0.3333 doesn't equal 0.33.
	 */
	private void doExpressSelect(String text, boolean isABS, SelOperator op, ArrayList<CellDataWrapper> original)
	{
		double number = 0;
		try
		{
			number = Double.parseDouble(text);
		}
		catch(NumberFormatException e)
		{
			return;
		}
		
		Set<CellDataWrapper> result = new HashSet<CellDataWrapper>();
		
		for(CellDataWrapper wrapper : original)
		{
			double value = wrapper.cellData.getNumber();
			
			// Missing is decided before the general missing-value skip, because for this operator
			// the SPSS_MISSING cells are exactly the ones kept.
			if(op == SelOperator.Missing)			
			{
				if(value == SPSS_MISSING)
					result.add(wrapper);
				continue;
			}
			
			if(value == SPSS_MISSING)
				continue;
			
			
			if(op == SelOperator.GreatEqualThan)			
			{
				if(isABS)
					value = Math.abs(value);
						
				if(value >= number)
					result.add(wrapper);
			}
			else
			{
				if(op == SelOperator.LessEqualThan)
				{
					if(isABS)
						value = Math.abs(value);
							
					if(value <= number)
					result.add(wrapper);
				}
				else
				{
					if(op == SelOperator.GreatThan)
					{
						if(isABS)
							value = Math.abs(value);
								
						if(value > number)
						result.add(wrapper);
					}
					else
					{
						if(op == SelOperator.LessThan)
						{
							if(isABS)
								value = Math.abs(value);
									
							if(value < number)
							result.add(wrapper);
						}
						else
						{
							if(op == SelOperator.NotEqual)
							{
								if(isABS)
									value = Math.abs(value);
										
								if(value != number)
								result.add(wrapper);
							}
							else
							{
								if(op == SelOperator.Equal)
								{
									if(isABS)
										value = Math.abs(value);
											
									if(value == number)
									result.add(wrapper);
								}
							}
						}
					}
				}
			}
			
		}
		
		original.clear();
		original.addAll(result);
	}
	
	/**
	 * Replaces the selection with the expansion for the given apply-to value and reports true.
	 * CELL and unrecognised values leave the selection as it is and report false.
	 */
	private boolean applyTo(String param, LightPivotTable table, Set<CellDataWrapper> original)
	{
		boolean ret = false;
		if(APPLYTO_CELL.equalsIgnoreCase(param))
			return ret;
		else if(APPLYTO_COLUMN.equalsIgnoreCase(param))
		{
			ArrayList<CellDataWrapper> result = applyToColumn(table, original);
			original.clear();
			original.addAll(result);
			ret = true;
		}
		else if(APPLYTO_ROW.equalsIgnoreCase(param))
		{
			ArrayList<CellDataWrapper> result = applyToRow(table, original);
			original.clear();
			original.addAll(result);
			ret = true;
		}
		else if(APPLYTO_COLUMNDATA.equalsIgnoreCase(param))
		{
			ArrayList<CellDataWrapper> result = applyToColumnData(table, original);
			original.clear();
			original.addAll(result);
			ret = true;
		}
		else if(APPLYTO_ROWDATA.equalsIgnoreCase(param))
		{
			ArrayList<CellDataWrapper> result = applyToRowData(table, original);
			original.clear();
			original.addAll(result);
			ret = true;
		}
		else if(APPLYTO_COLUMNHEADER.equalsIgnoreCase(param))
		{
			ArrayList<CellDataWrapper> result = applyToColumnHeader(table, original);
			original.clear();
			original.addAll(result);
			ret = true;
		}
		else if(APPLYTO_ROWHEADER.equalsIgnoreCase(param))
		{
			ArrayList<CellDataWrapper> result = applyToRowHeader(table, original);
			original.clear();
			original.addAll(result);
			ret = true;
		}
		
		return ret;
	}
	
	/**
	 * Returns the data cells of every selected column. The column's header cell is appended unless
	 * hasRepeatColumnHeader finds the same cell handle twice along the row just above the data.
	 */
	private ArrayList<CellDataWrapper> applyToColumn(LightPivotTable table, Set<CellDataWrapper> data)
	{
		ArrayList<CellDataWrapper> cellList = applyToColumnData(table, data);	
		
		if(!this.hasRepeatColumnHeader(table))
		{
			ArrayList<CellDataWrapper> additionalList = applyToColumnHeader(table, data);
			cellList.addAll(additionalList);
		}
		
		return cellList;
	}
	
	/**
	 * Returns the data cells of every selected row. The row's header cell is appended unless
	 * hasRepeatRowHeader finds the same cell handle twice down the last row-header column.
	 */
	private ArrayList<CellDataWrapper> applyToRow(LightPivotTable table, Set<CellDataWrapper> data)
	{
		ArrayList<CellDataWrapper> cellList = applyToRowData(table, data);	
		if(!this.hasRepeatRowHeader(table))
		{
			ArrayList<CellDataWrapper> additionalList = applyToRowHeader(table, data);
			cellList.addAll(additionalList);
		}
		
		return cellList;
	}
	
	//get all intersect data cell
	private ArrayList<CellDataWrapper> applyToColumnData(LightPivotTable table, Set<CellDataWrapper> data)
	{
		// Only column-header and data wrappers contribute columns. The TreeSet removes duplicate
		// columns and visits them left to right, and each column is filled over the whole data
		// height with empty cells created where needed.
		ArrayList<CellDataWrapper> cellList = new ArrayList<CellDataWrapper>();
		int rowStart = getRowHeaderStartRowIndex(table);
		int columnStart = getStartColumnIndex(table);
		Dimension dims = table.getDataCellDimensions();
		
		Set<Integer> columnIndexes = new TreeSet<Integer>();
		for(CellDataWrapper wrapper : data)
		{
			if(wrapper.areaType == 5 
					|| wrapper.areaType == 7)
				columnIndexes.add(wrapper.column);
		}
		
		Iterator<Integer> it = columnIndexes.iterator();
		while(it.hasNext())
		{
			int index = it.next().intValue();
			for(int i = 0; i < dims.height; i++)
			{
				CellData cell = table.getCell(i + rowStart, index);
				if(cell == null)
				{
					cell = createEmptyCellData(table, i, index - columnStart);
				}
				
				cellList.add(new CellDataWrapper(cell, 7, i + rowStart, index));
			}
		}
		
		return cellList;
	}
	
	//get all intersect data cell
	private ArrayList<CellDataWrapper> applyToRowData(LightPivotTable table, Set<CellDataWrapper> data)
	{
		// Only row-header and data wrappers contribute rows. Each distinct row is filled across
		// the whole data width, and rows are visited top to bottom.
		ArrayList<CellDataWrapper> cellList = new ArrayList<CellDataWrapper>();
		int rowStart = getRowHeaderStartRowIndex(table);
		int columnStart = getStartColumnIndex(table);
		Dimension dims = table.getDataCellDimensions();
		Set<Integer> rowIndexes = new TreeSet<Integer>();
		for(CellDataWrapper wrapper : data)
		{
			if(wrapper.areaType == 6 
					|| wrapper.areaType == 7)
				rowIndexes.add(wrapper.row);
		}
		
		Iterator<Integer> it = rowIndexes.iterator();
		while(it.hasNext())
		{
			int index = it.next().intValue();
			for(int i = 0; i < dims.width; i++)
			{
				CellData cell = table.getCell(index , i+ columnStart );
				if(cell == null)
				{
					cell = createEmptyCellData(table, index - rowStart, i);
				}
				cellList.add(new CellDataWrapper(cell, 7, index, i + columnStart));
			}
		}
		
		return cellList;
	}
	
	//get nearest matching header cell above each selected column
	private ArrayList<CellDataWrapper> applyToColumnHeader(LightPivotTable table, Set<CellDataWrapper> data)
	{
		// The walk starts in the column-header row just above the data and moves up. It stops at
		// the first cell that hasSelectedStatisticsOrExpression accepts, so the result depends on
		// the same statistic options and select expression used for selection. The wrapper records
		// the row where the walk stopped.
		ArrayList<CellDataWrapper> cellList = new ArrayList<CellDataWrapper>();
		int rowStart = getRowHeaderStartRowIndex(table);

		Set<Integer> columnIndexes = new TreeSet<Integer>();
		for(CellDataWrapper wrapper : data)
		{
			if(wrapper.areaType == 5 
					|| wrapper.areaType == 7)
				columnIndexes.add(wrapper.column);
		}
		
		Iterator<Integer> it = columnIndexes.iterator();
		int row;
		CellData cell;
		while(it.hasNext())
		{
			int column = it.next().intValue();
			row = rowStart - 1;
			cell = table.getCell(row, column);
			
			while(!this.hasSelectedStatisticsOrExpression(cell) && row-- >= 0)
				cell = table.getCell(row, column);
			
			if(cell != null)
				cellList.add(new CellDataWrapper(cell, 5, row, column));
		}
		
		return cellList;
	}
	
	private ArrayList<CellDataWrapper> applyToRowHeader(LightPivotTable table, Set<CellDataWrapper> data)
	{
		// The walk starts in the row-header column just left of the data and moves left. It stops
		// at the first cell accepted by hasSelectedStatisticsOrExpression and records the column
		// where it stopped, with area type 6.
		ArrayList<CellDataWrapper> cellList = new ArrayList<CellDataWrapper>();
		int columnStart = getStartColumnIndex(table);
		Set<Integer> rowIndexes = new TreeSet<Integer>();
		for(CellDataWrapper wrapper : data)
		{
			if(wrapper.areaType == 6 
					|| wrapper.areaType == 7)
				rowIndexes.add(wrapper.row);
		}
		
		Iterator<Integer> it = rowIndexes.iterator();
		int column;
		CellData cell;
		while(it.hasNext())
		{
			int row = it.next().intValue();
			column = columnStart - 1;
			cell = table.getCell(row, column);
			
			while(!this.hasSelectedStatisticsOrExpression(cell) && column-- >= 0)
				cell = table.getCell(row, column);
			
			if(cell != null)
				cellList.add(new CellDataWrapper(cell, 6, row, column));
		}
		
		return cellList;
	}

	/**
	 * Resets every selected cell to its area's text colour, background, font, size and underline
	 * from getAreaData. The font style is split with the AWT masks, so style 3 gives bold and
	 * italic. The size is cast to a byte.
	 */
	private boolean revertToDefault(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		
		for(CellDataWrapper wrapper : list)
		{
			AreaData areaData = table.getAreaData(wrapper.areaType);
			int style = areaData.getFontStyle();
			table.getCellText().SetStyles(wrapper.cellData.getCellHandle(), areaData.getTextColorString(), areaData.getBkndColorString(), areaData.getFontName(), (byte)(int)areaData.getFontSize(), (style & Font.BOLD) > 0 , (style & Font.ITALIC) > 0, areaData.isUnderline(), true);
			
			ret = true;
		}
		
		return ret;
	}
	
	/**
	 * Each attribute is taken from the specification when set. Otherwise the cell's own value is
	 * kept if the cell has styles set, and the area default is used if it doesn't. Colours are
	 * overridable one channel at a time; for example, text red "255" on a black cell with the
	 * other channels empty gives (255,0,0). Channels outside 0 to 255 make the Color constructor
	 * throw.
	 */
	private boolean modifyStyles(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		
		for(CellDataWrapper wrapper : list)
		{
			CellData cellData = wrapper.cellData;
			int areaType = wrapper.areaType;
			Font areaFont = getAreaFont(table, areaType);
			AreaData areaData = table.getAreaData(areaType);
			
			boolean isBold = false;
			if(mSpec.getBold().isEmpty())
			{
				if(cellData.isStyleSet())
					isBold = cellData.isBold();
				else
					isBold = areaFont.isBold();
			}
			else
			{
				if(mSpec.getBold().equals("true"))
					isBold = true;
				else
					isBold = false;
			}
			
			boolean isItalic = false;
			if(mSpec.getItalic().isEmpty())
			{
				if(cellData.isStyleSet())
					isItalic = cellData.isItalic();
				else
					isItalic = areaFont.isItalic();
			}
			else
			{
				if(mSpec.getItalic().equals("true"))
					isItalic = true;
				else
					isItalic = false;
			}
			
			// The font size is a logical byte: a specified size above 127 fails Byte.parseByte.
			// The value is converted to a physical size through LtFontManager before it is stored.
			byte fontSize = 12;
			if(mSpec.getFontSize().isEmpty())
			{
				if(cellData.isStyleSet())
					fontSize = cellData.getFontSize();
				else
					fontSize = (byte)areaFont.getSize();
			}
			else
			{
				fontSize = Byte.parseByte(mSpec.getFontSize());
			}
			fontSize = (byte)LtFontManager.logicalToPhysicalSize(fontSize);
			
			String fontFamily = "";
			if(mSpec.getFontFamily().isEmpty())
			{
				if(cellData.isStyleSet())
					fontFamily = cellData.getFontFamily();
				else
					fontFamily = areaFont.getFamily();
			}
			else
			{
				// The family from the specification goes through fontNameCaseConvert. A family
				// that checkFontFamily rejects adds an error message, but the family is still
				// applied.
				fontFamily = fontNameCaseConvert(mSpec.getFontFamily());
				if(!checkFontFamily(fontFamily))
					ModifyOutputMgr.addErrorMessage("Invalid font(" + mSpec.getFontFamily() + ")");				
			}
			
			boolean isUnderline = false;
			if(mSpec.getUnderline().isEmpty())
			{
				if(cellData.isStyleSet())
					isUnderline = cellData.isUnderline();
				else
					isUnderline = areaData.isUnderline();
			}
			else
			{
				if(mSpec.getUnderline().equals("true"))
					isUnderline = true;
				else
					isUnderline = false;
			}
			
			// Text and background colours fall back to the area colours only when the cell has no
			// styles set, which mirrors the other attributes.
			Color c;
			if(cellData.isStyleSet())
				c = cellData.getTextColor();
			else
				c = areaData.getTextColor();
			int textRed = c.getRed();
			int textGreen = c.getGreen();
			int textBlue = c.getBlue();
			
			if(mSpec.getTextRed().length() > 0)
				textRed = Integer.parseInt(mSpec.getTextRed());
			if(mSpec.getTextGreen().length() > 0)
				textGreen = Integer.parseInt(mSpec.getTextGreen());
			if(mSpec.getTextBlue().length() > 0)
				textBlue = Integer.parseInt(mSpec.getTextBlue());
			
			if(cellData.isStyleSet())
				c = cellData.getBackgroundColor();
			else
				c = areaData.getBkndColor();
			int backRed = c.getRed();
			int backGreen = c.getGreen();
			int backBlue = c.getBlue();
			
			if(mSpec.getBackgroundRed().length() > 0)
				backRed = Integer.parseInt(mSpec.getBackgroundRed());
			if(mSpec.getBackgroundGreen().length() > 0)
				backGreen = Integer.parseInt(mSpec.getBackgroundGreen());
			if(mSpec.getBackgroundBlue().length() > 0)
				backBlue = Integer.parseInt(mSpec.getBackgroundBlue());
			
			// Colours are turned into the strings SetStyles expects through ColorDecoder. The
			// final flag is passed as true, as in revertToDefault.
			String textColor = ColorDecoder.getColorValue(new Color(textRed,textGreen, textBlue));
			String backgroundColor = ColorDecoder.getColorValue(new Color(backRed,backGreen, backBlue));
			table.getCellText().SetStyles(cellData.getCellHandle(), textColor, backgroundColor, fontFamily, (byte)fontSize, isBold, isItalic, isUnderline, true);
			ret = true;
		}
		return ret;
	}
	
	/**
	 * Reads the width as a number in the user's measurement system, converts it to points, and
	 * sets that width on every selected cell's column. Columns beyond the measurer's array are
	 * skipped. A width that isn't a number throws from Double.parseDouble, and a conversion giving
	 * no value or a width of 0 or less changes nothing.
	 */
	private boolean modifyColumnWidth(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		int width = -1;
		double px = Double.parseDouble(mSpec.getColumnWidth().trim());
		String ums = "";
		// The unit comes from the stored general option "measurement_system". The second and third
		// option values select inches and centimetres, and points are used otherwise.
		Preferences preferences = Preferences.userRoot().node(PrefsMgr.getPrefsMgr().getUIUserPrefs().absolutePath());
		if(preferences != null)
			ums = preferences.node("options").node("general").get("measurement_system", PrefDefaults.DEF_MEASUREMENT_UNITS);
		String units = "pt";
		if(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[1].equals(ums))
			units = "in";
		else if(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[2].equals(ums))
			units = "cm";
		Object val = BaseTableProperties.convertToUserUnitValue(new Length(px + units), "points");
		if (null != val) {
			if (val instanceof Integer)
				width = Integer.parseInt(val.toString());
			else
				if (val instanceof Double)
					width = (int)Double.parseDouble(val.toString());
			
			if(width > 0)
			{
				// The measurer's current widths are changed in place for the selected columns and
				// then written back as the full array, so unselected columns keep their widths.
				int[] columnWidths = table.getTableMeasurer().getColumnWidths();
				for(CellDataWrapper wrapper : list)
				{
					if(wrapper.column < columnWidths.length)
					{
						columnWidths[wrapper.column] = width;
					}
				}

				table.getPivotTable().SetColumnWidths(table.getTableHandle(), columnWidths);
				
				ret = true;
			}
		}
		return ret;
	}
	
	/**
	 * Handles each cell in one of three ways. An empty cell (handle 0) gets the format through
	 * SetEmptyCellProperties. A text cell receiving a numeric format is turned into a number only
	 * when its text parses, and is left alone otherwise. Any other cell gets the format, keeping
	 * its current decimals when the specification gave none. Anything after the letters, even a
	 * width alone such as "F8", counts as giving decimals.
	 */
	private boolean modifyFormat(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		TableLayer layer = table.getCurrentLayer();
		long rowHeading = layer.getRowHeadingHandle();
		long columnHeading = layer.getColumnHeadingHandle();
		
		SPSS_Format formatSpec = getSPSSFormat(mSpec.getFormat().trim());
		
		boolean hasDecimals = SPSSFormatHasDecimals(mSpec.getFormat().trim());
		
		for(CellDataWrapper wrapper : list)
		{
			CellData cellData = wrapper.cellData;
			SPSS_Format originalFormat = cellData.getSPSSFormat();
			// The whole-table position is converted to area-relative coordinates, with x as the
			// column and y as the row, for the heading calls that take a row and column index.
			Point p = table.convertToAreaRelativeCellLoc(wrapper.areaType, wrapper.row, wrapper.column);
			int rowIndex = p.y;
			int columnIndex = p.x;
			if (cellData.getCellHandle() == 0) {
				cellData.setSPSSFormat(formatSpec);
				table.getDisplayHeadings().SetEmptyCellProperties(table.getLayerHandle(), rowHeading, columnHeading, rowIndex, columnIndex, cellData);
			} else if(!originalFormat.getFormatType().isNumericFormat() && formatSpec.getFormatType().isNumericFormat()) {
				try
				{
					double number = Double.parseDouble(cellData.getCellText());
					table.getDisplayHeadings().SetCellNumber(table.getLayerHandle(), rowHeading, columnHeading, rowIndex, columnIndex, formatSpec.asInt(), number);
				}
				catch(NumberFormatException e){}
			} else {
				if(hasDecimals)
					table.getCellText().SetNumberFormat(cellData.getCellHandle(), formatSpec.asInt());
				else {
					//We keep the decimal places
					CellData newCellData = new CellData();
					// A default formatter reads the cell into a scratch CellData only to learn its
					// current decimals. For example, format "F" on a cell shown with 2 decimals
					// stays at 2, while "F8.3" sets 3.
					LtFormatSettings formatSettings = new LtFormatSettings();
					LtCellFormatter formatter = new LtCellFormatter(formatSettings);
					table.getCellText().fillInCellData(newCellData, table.getTableHandle(), cellData.getCellHandle(), formatter);
					formatSpec.setDecimals(newCellData.getSPSSFormat().getDecimals());
					table.getCellText().SetNumberFormat(cellData.getCellHandle(), formatSpec.asInt());
				}
			}
			
			ret = true;
		}
		
		return ret;
	}
	
	/**
	 * Hides by setting sizes to 0: rows when apply-to is ROW or ROWHEADER, and columns for any
	 * other value. Indexes are the whole-table rows or columns of the selected cells. For example,
	 * selected cells in columns 3 and 5 set those two widths to 0 and leave the rest.
	 */
	private boolean hideSelection(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		Set<Integer> set = new TreeSet<Integer>();
		
		boolean row = APPLYTO_ROWHEADER.equalsIgnoreCase(mSpec.getApplyTo()) || APPLYTO_ROW.equalsIgnoreCase(mSpec.getApplyTo());
		for(CellDataWrapper wrapper : list)
		{
			set.add(row ? wrapper.row : wrapper.column);
			
		}
		
		if(set.size() > 0)
		{
			// The measurer's array is changed in place and then written back whole to the pivot
			// table.
			int[] sizes = row ? table.getTableMeasurer().getRowHeights() : table.getTableMeasurer().getColumnWidths();
			Iterator<Integer> it = set.iterator();
			while(it.hasNext())
			{
				sizes[((Integer)it.next()).intValue()] = 0;
			}
			
			if(row)
				table.getPivotTable().SetRowHeights(table.getTableHandle(), sizes);
			else
				table.getPivotTable().SetColumnWidths(table.getTableHandle(), sizes);
			
			ret = true;
		}
		
		return ret;
	}
	
	/**
	 * Removes the heading node behind each selected row- or column-header cell, at the dimension
	 * level given by its position. Each cell handle is handled once, and other area types are
	 * ignored. A row-header removal passes type 2 and a column-header removal passes type 1. The
	 * method reports true for any header cell with a dimension level, even when no node was found
	 * or the cell was empty.
	 */
	private boolean ungroupSelection(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		TableLayer layer = table.getCurrentLayer();
		long rowHeading = layer.getRowHeadingHandle();
		long columnHeading = layer.getColumnHeadingHandle();
		
		HashSet<Long> selectedNodes = new HashSet<Long>();

		for(CellDataWrapper wrapper : list)
		{
			CellData cellData = wrapper.cellData;
			
			if(selectedNodes.contains(cellData.getCellHandle()))
				continue;
			
			selectedNodes.add(cellData.getCellHandle());
			
			if (wrapper.areaType == 6
					|| wrapper.areaType == 5)
			{
				int dimLevel = getDimensionIndex(table, wrapper.areaType, wrapper.row, wrapper.column);
				if(dimLevel >= 0)
				{
					if(cellData.getCellHandle() != 0)
					{
						Point p = table.convertToAreaRelativeCellLoc(wrapper.areaType, wrapper.row, wrapper.column);
						int rowIndex = p.y;
						int columnIndex = p.x;
						long header;
						long node = 0;
						int autoType = 1;
						if (wrapper.areaType == 6)
						{
							header = rowHeading;
							node = table.getDisplayHeadings().GetRowNode(rowHeading, columnHeading, rowIndex, columnIndex);
							autoType = 2;
						}
						else
						{
							header = columnHeading;
							node = table.getDisplayHeadings().GetColumnNode(rowHeading, columnHeading, rowIndex, columnIndex);
						}
	
						if (node != 0) {
							table.getDisplayHeadings().RemoveNode(header, dimLevel, node, autoType);
							
							if (wrapper.areaType == 6) {
								if(null == mOrigWidths)
									mOrigWidths = new Hashtable<Long,Integer[]>();
								// The widths are saved after the node is removed, along with the
								// cell's column, so that the queued refresh can drop that column's
								// entry when the table comes back narrower.
								mOrigWidths.put(table.getTableHandle(), ArrayUtils.toObject(table.getTableMeasurer().getColumnWidths()));
								if(null == mOrigCols)
									mOrigCols = new Hashtable<Long,Integer>();
								mOrigCols.put(table.getTableHandle(),wrapper.column);
							}
						}
					}
					
					ret = true;
				}
			}
		}
		return ret;
	}
	
	
	/**
	 * Parses strings such as "F8.2": the leading letters choose the type through getFormatType,
	 * and digits after a dot set the decimals. The width is always 40, and any number before the
	 * dot is ignored. For example, "COMMA10.3" gives COMMA, width 40 and 3 decimals. A string
	 * without leading letters gives a format with only the width set.
	 */
	public static SPSS_Format getSPSSFormat(String typeString)
	{
		SPSS_Format format = new SPSS_Format();
		format.setWidth((short)40);
		
		Matcher matcher = Pattern.compile("^[a-zA-Z]+").matcher(typeString);
		if(matcher.find())
		{
			int f = matcher.start();
			int l = matcher.end();
			
			format.setFormatType(getFormatType(typeString.substring(f, l)));
			
			String rest = typeString.substring(l);
			if(rest.length() > 0)
			{
				String[] decimals = rest.split("\\.");
				if(decimals != null && decimals.length > 0)
				{
					if(decimals.length > 1 && decimals[1].length() > 0)
						format.setDecimals((byte)Integer.parseInt(decimals[1]));
				}
			}
		}
		
		return format;
	}
	
	/**
	 * True whenever anything follows the leading letters, so "F8" counts as having decimals even
	 * though getSPSSFormat sets none for it.
	 */
	private boolean SPSSFormatHasDecimals(String typeString)
	{	
		boolean hasDecimals = false;
		Matcher matcher = Pattern.compile("^[a-zA-Z]+").matcher(typeString);
		if(matcher.find())
		{
			int l = matcher.end();
			
			String rest = typeString.substring(l);
			if(rest.length() > 0)
				hasDecimals = true;
		}
		return hasDecimals;
	}
	
	
	/**
	 * Maps a format name to its FormatType, ignoring case; PCT maps to PERCENT. An unknown name
	 * adds an error message and returns NONE, so the caller still gets a format object.
	 */
	public static FormatType getFormatType(String typeString)
	{
		if("A".equalsIgnoreCase(typeString))
			return FormatType.A;
		else if("AHEX".equalsIgnoreCase(typeString))
			return FormatType.AHEX;
		else if("COMMA".equalsIgnoreCase(typeString))
			return FormatType.COMMA;
		else if("DOLLAR".equalsIgnoreCase(typeString))
			return FormatType.DOLLAR;
		else if("F".equalsIgnoreCase(typeString))
			return FormatType.F;
		else if("IB".equalsIgnoreCase(typeString))
			return FormatType.IB;
		else if("PIBHEX".equalsIgnoreCase(typeString))
			return FormatType.PIBHEX;
		else if("P".equalsIgnoreCase(typeString))
			return FormatType.P;
		else if("PIB".equalsIgnoreCase(typeString))
			return FormatType.PIB;
		else if("PK".equalsIgnoreCase(typeString))
			return FormatType.PK;
		else if("RB".equalsIgnoreCase(typeString))
			return FormatType.RB;
		else if("RBHEX".equalsIgnoreCase(typeString))
			return FormatType.RBHEX;
		else if("Z".equalsIgnoreCase(typeString))
			return FormatType.Z;
		
		else if("N".equalsIgnoreCase(typeString))
			return FormatType.N;
		else if("E".equalsIgnoreCase(typeString))
			return FormatType.E;
		
		else if("DATE".equalsIgnoreCase(typeString))
			return FormatType.DATE;
		else if("TIME".equalsIgnoreCase(typeString))
			return FormatType.TIME;
		else if("MTIME".equalsIgnoreCase(typeString))
			return FormatType.MTIME;
		else if("DATETIME".equalsIgnoreCase(typeString))
			return FormatType.DATETIME;
		else if("YMDHMS".equalsIgnoreCase(typeString))
			return FormatType.YMDHMS;
		else if("ADATE".equalsIgnoreCase(typeString))
			return FormatType.ADATE;
		else if("JDATE".equalsIgnoreCase(typeString))
			return FormatType.JDATE;
		else if("DTIME".equalsIgnoreCase(typeString))
			return FormatType.DTIME;
		else if("WKDAY".equalsIgnoreCase(typeString))
			return FormatType.WKDAY;
		else if("MONTH".equalsIgnoreCase(typeString))
			return FormatType.MONTH;
		else if("MOYR".equalsIgnoreCase(typeString))
			return FormatType.MOYR;
		else if("QYR".equalsIgnoreCase(typeString))
			return FormatType.QYR;
		else if("WKYR".equalsIgnoreCase(typeString))
			return FormatType.WKYR;
		else if("PCT".equalsIgnoreCase(typeString))
			return FormatType.PERCENT;
		else if("DOT".equalsIgnoreCase(typeString))
			return FormatType.DOT;
		else if("CCA".equalsIgnoreCase(typeString))
			return FormatType.CCA;
		else if("CCB".equalsIgnoreCase(typeString))
			return FormatType.CCB;
		else if("CCC".equalsIgnoreCase(typeString))
			return FormatType.CCC;
		else if("CCD".equalsIgnoreCase(typeString))
			return FormatType.CCD;
		else if("CCE".equalsIgnoreCase(typeString))
			return FormatType.CCE;
		else if("EDATE".equalsIgnoreCase(typeString))
			return FormatType.EDATE;
		else if("SDATE".equalsIgnoreCase(typeString))
			return FormatType.SDATE;
		else
		{
			 
			ModifyOutputMgr.addErrorMessage("Invalid format(" + typeString + ")");
			return FormatType.NONE;
		}
	}

	
	/**
	 * Dispatches on area type, and each handled type reports true whether or not text was actually
	 * changed. The selectors in this class create wrappers of types 1, 2, 3, 5, 6 and 7 only, and
	 * types 4 and 8 are handled for wrappers created with those values.
	 */
	private boolean modifyReplace(LightPivotTable ti, Set<CellDataWrapper> cells)
	{
		boolean ret = false;
		for(CellDataWrapper wrapper : cells)
		{
			if (wrapper.areaType == 7)
			{
				this.replaceDataCellText(wrapper, ti);
				ret = true;
			}
			else if (wrapper.areaType == 6)
			{
				this.replaceRowHeaderCellText(wrapper, ti);
				ret = true;
			}
			else if (wrapper.areaType == 5)
			{
				this.replaceColumnHeaderCellText(wrapper, ti);
				ret = true;
			}
			else if (wrapper.areaType == 1)
			{
				this.replaceTitleCellText(wrapper, ti);
				ret = true;
			}
			else if (wrapper.areaType == 8)
			{
				this.replaceLayerLabelCellText(wrapper, ti);
				ret = true;
			}
			else if (wrapper.areaType == 4)
			{
				this.replaceCornerCellText(wrapper, ti);
				ret = true;
			}
			else if (wrapper.areaType == 2)
			{
				this.replaceCaptionCellText(wrapper, ti);
				ret = true;
			}
			else if (wrapper.areaType == 3)
			{
				this.replaceFootnoteCellText(wrapper, ti);
				ret = true;
			}
			
		}
		return ret;
	}
	
	/**
	 * Non-empty replace text is set as a string and the replace value is then ignored. Otherwise a
	 * numeric cell with a format gets the value parsed to suit that format, and the raw string is
	 * set when parsing fails. A numeric cell without a format is left unchanged. A non-numeric
	 * cell gets the value as a number in format F40.2, and Double.parseDouble throws if the value
	 * isn't a number.
	 */
	private void replaceDataCellText(CellDataWrapper wrapper, LightPivotTable ti)
	{	
		long layerHandle = ti.getLayerHandle();
		TableLayer layer = ti.getCurrentLayer();
		long rowHeading = layer.getRowHeadingHandle();
		long columnHeading = layer.getColumnHeadingHandle();
		long format = 0;

		Point p = ti.convertToAreaRelativeCellLoc(wrapper.areaType, wrapper.row, wrapper.column);
		int row = p.y;
		int column = p.x;

		String replaceCellText = mSpec.getReplace(); 
		if(replaceCellText.length() > 0)
		{
			ti.getDisplayHeadings().SetCellString(layerHandle, rowHeading, columnHeading, row, column, replaceCellText);
		}
		else
		{
			String value = mSpec.getReplaceValue();
			CellData data = wrapper.cellData;
			
			if(data.getSPSSFormat() != null)
				format = data.getSPSSFormat().asInt();
			
			if(data.isNumeric())
			{
				SPSS_Format formatSpec = data.getSPSSFormat();
				
				if(formatSpec != null)
				{
					try
					{
						if(formatSpec.getFormatType().isDateOrTimeFormat())
						{
							// For date and time formats, the text is parsed with a formatter built
							// from the cell's format. A Date result is converted from Java
							// milliseconds into the double the table stores; any other result sets
							// nothing.
							InternationalFormatter formatter = new InternationalFormatter();
							formatter.setFormat(new CellValueFormatter().buildFormatter(formatSpec));
							
							Object o = formatter.stringToValue(value);
							
							if(o instanceof Date)
							{
								Date date = (Date)o;
								double openDocDate = ValueFormatter.convertJavaDateLongToDouble(date.getTime());	
								ti.getDisplayHeadings().SetCellNumber(layerHandle, rowHeading, columnHeading, row, column, format, openDocDate);
							}
						}
						else
						{
							// Numbers are parsed with the table's locale, so in a locale using a
							// comma decimal separator "1,5" gives 1.5. NumberFormat.parse stops at
							// the first character it can't use, so "12abc" gives 12.
							NumberFormat numberFormat = NumberFormat.getNumberInstance(ti.getFormatSettings().getLocale());
							double number = numberFormat.parse(value).doubleValue();
							ti.getDisplayHeadings().SetCellNumber(layerHandle, rowHeading, columnHeading, row, column, format, number);
						}
					}
					catch(Exception e)
					{
						ti.getDisplayHeadings().SetCellString(layerHandle, rowHeading, columnHeading, row, column, value);
					}						
				}
			}
			else
			{
				SPSS_Format format1 = this.getSPSSFormat("F40.2");
				ti.getDisplayHeadings().SetCellNumber(layerHandle, rowHeading, columnHeading, row, column, format1.asInt(), Double.parseDouble(value));
			}
		}

	}
	
	/**
	 * Row and column headers share setRowHeaderCellText, and the flag selects which heading the
	 * node is looked up in.
	 */
	private void replaceColumnHeaderCellText(CellDataWrapper wrapper, LightPivotTable ti)
	{
		this.setRowHeaderCellText(wrapper, ti, false);
	}
	
	private void replaceRowHeaderCellText(CellDataWrapper wrapper, LightPivotTable ti)
	{
		this.setRowHeaderCellText(wrapper, ti, true);
	}
	
	/**
	 * With replace text, a corner cell that has a handle gets the string, and an empty corner cell
	 * changes the table's corner text instead. With a replace value, a numeric cell gets the
	 * number, parsed as a date when its format is a date or time format. A non-numeric cell sets
	 * the number in format F40.2 on the corner node for the wrapper's column, when that node
	 * exists.
	 */
	private void replaceCornerCellText(CellDataWrapper wrapper, LightPivotTable ti)
	{
		long tableHandle = ti.getTableHandle();
		CellData cellData = wrapper.cellData;
		if(mSpec.getReplace().length() > 0)
		{
			long cellHandle = cellData.getCellHandle();
			int rowDimIndex = getDimensionIndex(ti, 4, wrapper.row, wrapper.column);
			boolean isDimensionName = false;
			if (cellHandle == 0 && ti.areDimensionNamesInCorner()) {
				cellHandle = ti.getPivotTable().GetRowDimensions(ti.getTableHandle())[rowDimIndex];
				isDimensionName = true;
			}
			if (cellHandle != 0 && isDimensionName == false)
				ti.getCellText().SetString(tableHandle, cellHandle, mSpec.getReplace());
			else {
				ti.getPivotTable().SetCornerText(tableHandle, mSpec.getReplace(), 0.0, 0L);
			}
		}
		else
		{
			String value = mSpec.getReplaceValue();
			
			if(cellData.isNumeric())
			{
				SPSS_Format format = cellData.getSPSSFormat();
				if(format != null)
				{
					try
					{
						if(format.getFormatType().isDateOrTimeFormat())
						{
							InternationalFormatter formatter = new InternationalFormatter();
							formatter.setFormat(new CellValueFormatter().buildFormatter(format));
							
							Object o = formatter.stringToValue(value);
							
							if(o instanceof Date)
							{
								Date date = (Date)o;
								double openDocDate = ValueFormatter.convertJavaDateLongToDouble(date.getTime());	
								ti.getCellText().SetNumber(tableHandle, cellData.getCellHandle(), openDocDate);
							}
							
						}
						else
						{
							ti.getCellText().SetNumber(tableHandle, cellData.getCellHandle(), Double.parseDouble(value));
						}
					}
					catch(Exception e)
					{
						// A failed parse here is only printed, and the cell keeps its value.
						e.printStackTrace();
					}
				}
				else
					ti.getCellText().SetNumber(tableHandle, cellData.getCellHandle(), Double.parseDouble(value));
			}
			else
			{
				SPSS_Format format = this.getSPSSFormat("F40.2");
				long formatHandle = 0;
				
				TableLayer layer = ti.getCurrentLayer();
				long cornerNode = ti.getDisplayHeadings().GetCornerNode(layer.getRowHeadingHandle(), wrapper.column);
				if (cornerNode > 0)
					ti.getDisplayHeadings().SetNodeNumber(tableHandle, cornerNode, format.asInt(), Double.parseDouble(mSpec.getReplaceValue()));
			}
		
		}
	}	
	
	/**
	 * Only replace text is applied, as the table caption, and a replace value has no effect here.
	 */
	private void replaceCaptionCellText(CellDataWrapper wrapper, LightPivotTable ti)
	{
		if(mSpec.getReplace().length() > 0)
			ti.getPivotTable().SetCaption(ti.getTableHandle(), mSpec.getReplace());
	}
	
	/**
	 * Uses the first footnote index attached to the cell. A footnote with the standard marker
	 * passes a null marker, while a custom-marked footnote keeps its marker with the new text. A
	 * replace value has no effect here.
	 */
	private void replaceFootnoteCellText(CellDataWrapper wrapper, LightPivotTable ti)
	{
		if(mSpec.getReplace().length() == 0)
			return;
		
		int[] footList = wrapper.cellData.getFootnotesIndexArray();
		if(null != footList && footList.length > 0)
		{
			Footnote note = ti.getFootnoteHandler().getFootnote(footList[0]);
			if(note.isStandardMarker())
				ti.getPivotTable().SetFootnote(ti.getTableHandle(), footList[0], mSpec.getReplace(), null);
			else
				ti.getPivotTable().SetFootnote(ti.getTableHandle(), footList[0], mSpec.getReplace(), note.getMarker());
		}
	}
	
	/**
	 * Only replace text is applied, as the table title, and a replace value has no effect here.
	 */
	private void replaceTitleCellText(CellDataWrapper wrapper, LightPivotTable ti)
	{
		if(mSpec.getReplace().length() == 0)
			return;
		
		ti.getPivotTable().SetTableTitle(ti.getTableHandle(), mSpec.getReplace());
	}
	
	/**
	 * Subtracts the title row to get the layer-label index; for example, with a title shown,
	 * whole-table row 2 is layer label 1. Replace text sets a string on the node and a replace
	 * value sets a number in F40.2, in each case only when a layer node exists.
	 */
	private void replaceLayerLabelCellText(CellDataWrapper wrapper,	LightPivotTable ti)
	{
		int rowOffset = ti.getTitleCellBounds().height > 0 ? 1 : 0; 
		int layerLabelRow = wrapper.row - rowOffset;
		long tableHandle = ti.getTableHandle();
		long node = ti.getDisplayHeadings().GetLayerNode(ti.getLayerHandle(), layerLabelRow);
		if (node > 0) {
			if(mSpec.getReplace().length() > 0)
				ti.getDisplayHeadings().SetNodeString(tableHandle, node, mSpec.getReplace());
			else if (mSpec.getReplaceValue().length() > 0) {
				SPSS_Format format = this.getSPSSFormat("F40.2");
				ti.getDisplayHeadings().SetNodeNumber(tableHandle, node, format.asInt(), Double.parseDouble(mSpec.getReplaceValue()));
			}
		}
	}

	/**
	 * Converts the whole-table position to heading-relative coordinates before looking up the
	 * node. For the row header, rows drop the title, layer labels and corner height, and columns
	 * are unchanged. For the column header, rows drop the title and layer labels, and columns drop
	 * the corner width. For example, with a title, 1 layer label and a corner 3 wide and 2 high,
	 * row-header (6,1) becomes (2,1) and column-header (3,4) becomes (1,1).
	 */
	private void setRowHeaderCellText(CellDataWrapper wrapper, LightPivotTable ti, boolean isRowHead) {
		long tableHandle = ti.getTableHandle();
		TableLayer layer = ti.getCurrentLayer();
		long rowHeading = layer.getRowHeadingHandle();
		long columnHeading = layer.getColumnHeadingHandle();
		
		// The title and layer label are detected here from their cell bounds, not from the showing
		// flags used by the selectors.
		int rowOffset = ti.getTitleCellBounds().height > 0 ? 1 : 0;
		
		int layerLabelRows = ti.getLayerCellBounds().height > 0 ? ti.getlayerLabelRowCount() : 0; 
		
		Dimension cornerDim = ti.getCornerCellDimensions();
		
		int rowHeaderStartRowIndex = rowOffset + layerLabelRows;
		int cornerWidth = 0;
		
		long node = 0;
		if (isRowHead) {
			rowHeaderStartRowIndex += cornerDim.height;
			node = ti.getDisplayHeadings().GetRowNode(rowHeading, columnHeading, wrapper.row - rowHeaderStartRowIndex, wrapper.column - cornerWidth);
		} else {
			cornerWidth += cornerDim.width;
			node = ti.getDisplayHeadings().GetColumnNode(rowHeading, columnHeading, wrapper.row - rowHeaderStartRowIndex, wrapper.column - cornerWidth);
		}
		
		String replaceCellText = mSpec.getReplace(); 
		if(replaceCellText.length() > 0)
		{
			ti.getDisplayHeadings().SetNodeString(tableHandle, node, replaceCellText);
		}
		else
		{
			// Same order as for data cells, but on the heading node. A numeric header without a
			// format, or one whose value fails to parse, gets the raw string, and a non-numeric
			// header gets the value as an F40.2 number.
			String value = mSpec.getReplaceValue();
			CellData data = wrapper.cellData;
			
			if(data.isNumeric())
			{
				SPSS_Format formatSpec = data.getSPSSFormat();
				long rowHeadingFormat = 0;
				
				if(formatSpec != null)
				{
					if(data.getSPSSFormat() != null)
						rowHeadingFormat = data.getSPSSFormat().asInt();
					
					try
					{
						if(formatSpec.getFormatType().isDateOrTimeFormat())
						{
							InternationalFormatter formatter = new InternationalFormatter();
							formatter.setFormat(new CellValueFormatter().buildFormatter(formatSpec));
							Object o = formatter.stringToValue(value);
							
							if(o instanceof Date)
							{
								Date date = (Date)o;
								double openDocDate = ValueFormatter.convertJavaDateLongToDouble(date.getTime());	
								ti.getDisplayHeadings().SetNodeNumber(tableHandle, node, rowHeadingFormat, openDocDate);
							}
						}
						else
						{
							ti.getDisplayHeadings().SetNodeNumber(tableHandle, node, rowHeadingFormat, Double.parseDouble(value));
						}
					}
					catch(Exception e)
					{
						ti.getDisplayHeadings().SetNodeString(tableHandle, node, value);
					}						
				}
				else
					ti.getDisplayHeadings().SetNodeString(tableHandle, node, value);
			}
			else
			{
				SPSS_Format format2 = this.getSPSSFormat("F40.2");
				ti.getDisplayHeadings().SetNodeNumber(tableHandle, node, format2.asInt(), Double.parseDouble(value));
			}
		}
	}
	
	/**
	 * Finds the heading dimension containing a position by adding up dimension widths (row header
	 * and corner) or heights (column header) until the total passes the index. For example, row
	 * dimensions 2 and 1 wide put columns 0 and 1 in dimension 0, column 2 in dimension 1, and
	 * give -1 for column 3. Column-header rows are first made relative by removing the title and
	 * layer-label rows.
	 */
	private static int getDimensionIndex(LightPivotTable table, int type, int row, int column)
	{
		int ret = -1;
		TableLayer layer = table.getCurrentLayer();
		if(type == 6 || type == 4)
		{
			int total = 0;
			int dimCount = table.getDisplayHeadings().RowHeadingGetNumDimensions(layer.getRowHeadingHandle());
			for(int i = 0; i < dimCount; i++)
			{
				total += table.getDisplayHeadings().RowHeadingGetDimensionWidth(layer.getRowHeadingHandle(), i);
				if(total > column)
					return i;
			}
		}
		else if(type == 5)
		{
			int total = 0;
			int actualRow = row - ((table.getTitleCellBounds().height > 0 ? 1 : 0) + (table.getLayerCellBounds().height > 0 ? table.getlayerLabelRowCount() : 0));
					
			int dimCount = table.getDisplayHeadings().ColumnHeadingGetNumDimensions(layer.getColumnHeadingHandle());
			for(int i = 0; i < dimCount; i++)
			{
				total += table.getDisplayHeadings().ColumnHeadingGetDimensionHeight(layer.getColumnHeadingHandle(), i);
				if(total > actualRow)
					return i;
			}
		}
		
		return ret;
	}
	
	 /**
	  * Grid areas take the area font from their TableFonts. Title, caption and footer each have a
	  * single font, and layer labels use the caption font. Any other type gives null.
	  */
	 private Font getAreaFont(LightPivotTable table, int selectAreaType) 
	 {
		Font ftArea = null;
		TableFonts fonts = null;
		switch (selectAreaType) {
		case 4:
			fonts = table.getCornerFonts();
			break;
		case 5:
			fonts = table.getColumnHeaderFonts();
			break;
		case 6:
			fonts = table.getRowHeaderFonts();
			break;
		case 7:
			fonts = table.getDataFonts();
			break;
		case 1:
			ftArea = table.getTitleFont();
			break;
		case 2:
			ftArea = table.getCaptionFont();
			break;
		case 3:
			ftArea = table.getFooterFont();
			break;
		case 8:
			ftArea = table.getCaptionFont();
			break;
		default:
			break;
		}
		
		if (fonts != null) 
		{
			ftArea = fonts.getAreaFont();
		}
		
		return ftArea;
	}
	
	/**
	 * Adds an empty string cell at a data-area-relative position in the current layer and returns
	 * a new CellData holding only the new handle. Selectors call it for absent data cells so that
	 * later style, format and replace calls have a handle to act on.
	 */
	static private CellData createEmptyCellData(LightPivotTable table, int row, int column)
	{
		CellData cellData = new CellData();
		TableLayer layer = table.getCurrentLayer();
		cellData.setCellHandle(table.getDisplayHeadings().AddStringCell(table.getTableHandle(), table.getLayerHandle(), layer.getRowHeadingHandle(), row, layer.getColumnHeadingHandle(), column, ""));
		
		return cellData;
	}
	
	/**
	 * Applies only when the correlation option is on. The main correlations table of the
	 * Correlations procedure returns false, so header scanning decides the cells. Simulation
	 * correlation tables, and other subtypes that StatisticsKeyHelper classes as correlations,
	 * select every data cell.
	 */
	private boolean selectStatisticsOrExpressionForTable(LightPivotTable table, Set<CellDataWrapper> list)
	{
		if("true".equalsIgnoreCase(mSpec.getCorrelation()))
		{
			if("Correlations".equals(mItem.getSubType()) && "Correlations".equals(mItem.getProcedureName()))
				return false;
			else if("Correlations".equals(mItem.getSubType()) 
					&& ("Simulation Plan".equals(mItem.getProcedureName()) || "Simulation Run".equals(mItem.getProcedureName())) )
				return this.selectTableDataCells(table, list);
			else if(StatisticsKeyHelper.isSubType(mItem.getSubType(), StatisticsKeyHelper.StatisticsType.Correlation))
				return this.selectTableDataCells(table, list);
		}
		
		return false;
	}
	
	/**
	 * Three kinds of correlation table, identified by procedure name and subtype, get their own
	 * selector. Once one matches, true is returned whether or not any cell was chosen, which stops
	 * the other strategies.
	 */
	private boolean selectStatisticsOrExpressionSpecial(LightPivotTable table, Set<CellDataWrapper> list)
	{
		if("true".equalsIgnoreCase(mSpec.getCorrelation()))
		{
			if("Conjoint Analysis".equals(mItem.getProcedureName()) && "Correlations".equals(mItem.getSubType()))
			{
				selectValueCells(table, list);
				return true;
			}
			else if("CPR Original Correlations".equals(mItem.getSubType()) || "CPR Transformed Correlations".equals(mItem.getSubType())
					|| "CATPCA Correlations Original Variables".equals(mItem.getSubType())
					|| "CATPCA Correlations Transformed Variables".equals(mItem.getSubType()))
			{
				selectNoEigenvalueCells(table, list);
				return true;
			}
			else if("Probit Analysis".equals(mItem.getProcedureName()) && "Covariances and Correlations of Parameter Estimates".equals(mItem.getSubType()))
			{
				selectTopRightCells(table, list);
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Selects every data cell column by column, creating empty cells where none exist, and reports
	 * true when the data area isn't empty.
	 */
	private boolean selectTableDataCells(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		Dimension dims = table.getDataCellDimensions();
		
		int rowHeaderStartRowIndex = getRowHeaderStartRowIndex(table);
		int columnHeaderSatrtColumnIndex = getStartColumnIndex(table);
		
		for(int i = 0; i < dims.width; i++)
		{
			for(int j = 0; j < dims.height; j++)
			{					
				CellData cell = table.getCell(j + rowHeaderStartRowIndex, i + columnHeaderSatrtColumnIndex);
				if(cell == null)
				{
					cell = createEmptyCellData(table, j, i);
				}
				list.add(new CellDataWrapper(cell, 7, j + rowHeaderStartRowIndex, i + columnHeaderSatrtColumnIndex));
				ret = true;
			}
		}
		
		return ret;
	}
	
	/**
	 * Selects the data cells strictly above the diagonal, where row r keeps columns r+1 onward.
	 * For example, a 3x3 area gives (0,1), (0,2) and (1,2).
	 */
	private boolean selectTopRightCells(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		Dimension dims = table.getDataCellDimensions();
		
		int rowStart = getRowHeaderStartRowIndex(table);
		int columnStart = getStartColumnIndex(table);
		
		for(int r = 0; r < dims.height; r++)
		{
			for(int c = r + 1; c < dims.width; c++)
			{
				CellData cell = table.getCell(r + rowStart, c + columnStart);
				if(cell == null)
				{
					cell = createEmptyCellData(table, r, c);
				}
				list.add(new CellDataWrapper(cell, 7, r + rowStart, c + columnStart));
				ret = true;
			}
		}
		
		return ret;
	}
	
	/**
	 * Selects only the columns or rows whose header English text is "value", ignoring case,
	 * following the same both/columns/rows choice as the general selector.
	 */
	private boolean selectValueCells(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		ArrayList<String> exceptions = new ArrayList<String>();
		exceptions.add("value");
		if("both".equalsIgnoreCase(mSpec.getSelectColumns()))
			ret = ret | selectStatisticsOrExpressionForColumnsWithException(table, list, exceptions, null) | selectStatisticsOrExpressionForRowsWithException(table, list, exceptions, null);
		else 
		{
			if("true".equalsIgnoreCase(mSpec.getSelectColumns()))
				ret = this.selectStatisticsOrExpressionForColumnsWithException(table, list, exceptions, null);
			else
				ret = ret | this.selectStatisticsOrExpressionForRowsWithException(table, list, exceptions, null);
		}

		return ret;
	}
	
	/**
	 * Leaves out headers named eigenvalue, dimension or multiple correspondence. For "both", the
	 * exclusion helper drops whole rows and columns and selects the rest. Otherwise each data
	 * column or row with any header not in the list is selected.
	 */
	private boolean selectNoEigenvalueCells(LightPivotTable table, Set<CellDataWrapper> list)
	{
		boolean ret = false;
		ArrayList<String> exceptions = new ArrayList<String>();
		exceptions.add("eigenvalue");
		exceptions.add("dimension");
		exceptions.add("multiple correspondence");
		if("both".equalsIgnoreCase(mSpec.getSelectColumns()))
			ret = ret | selectStatisticsOrExpressionForColumnsRowsExclusion(table, list, exceptions);
		else 
		{
			if("true".equalsIgnoreCase(mSpec.getSelectColumns()))
				ret = selectStatisticsOrExpressionForColumnsWithException(table, list, null, exceptions);
			else
				ret = ret | selectStatisticsOrExpressionForRowsWithException(table, list, null, exceptions);
		}

		return ret;
	}
	
	/**
	 * A header qualifies when its lower-cased English text is in includes, or when excludes is
	 * given and the text isn't in it. A null list turns its test off. The two passes, over the
	 * header grid and then over each column's categories, work as in
	 * selectStatisticsOrExpressionForColumns.
	 */
	private boolean selectStatisticsOrExpressionForColumnsWithException(LightPivotTable table, Set<CellDataWrapper> list, ArrayList<String> includes, ArrayList<String> excludes)
	{
		boolean ret = false;
		Dimension dims = table.getDataCellDimensions();
		
		int rowHeaderStartRowIndex = getRowHeaderStartRowIndex(table);
		int columnHeaderSatrtColumnIndex = getStartColumnIndex(table);
		int colIndex;
		ArrayList<String> checkCols = new ArrayList<String>();
		for(HeaderCellData[] cellData : table.getCurrentLayer().getColumnHeader().getCellData())
		{
			colIndex = getStartColumnIndex(table);
			for(HeaderCellData headerCell : cellData)
			{
				if(headerCell != null)
				{
					String headerCellText = headerCell.getEnglishCellText();
					if((null != headerCellText && null != includes && includes.contains(headerCellText.toLowerCase()))
							|| (null != headerCellText && null != excludes && !excludes.contains(headerCellText.toLowerCase())))
					{
						checkCols.add("" + colIndex);
						int columnSpan = headerCell.getColumnSpan();
						
						for(int j = 0; j < dims.height; j++)
						{
							for( int span = 0; span < columnSpan; span++)
							{
								CellData cell = table.getCell(j + rowHeaderStartRowIndex, colIndex + span);
								if(cell == null)
								{
									cell = createEmptyCellData(table, j, colIndex - columnHeaderSatrtColumnIndex + span);
								}
								list.add(new CellDataWrapper(cell, 7, j + rowHeaderStartRowIndex, colIndex + span));
								ret = true;
							}
						}
					}
				}
				colIndex++;
			}
		}

		TableLayer curLayer = table.getCurrentLayer();
		HeaderCellData headerInfo = null;
        for(int column = 0; column < table.getDataCellDimensions().width; column++)
        {
            long[] categories = table.getDisplayHeadings().GetColumnCategories(curLayer.getColumnHeadingHandle(), column);
            for(int i = 0; i < categories.length; i++)
            {
                headerInfo = new  HeaderCellData();
                table.getCellText().fillInCellDataEx(headerInfo, table.getTableHandle(), categories[i], table.getCellFormatter());

				String headerCellText = headerInfo.getEnglishCellText();
				// Even when includes and excludes are both null this test fails, so every header
				// qualifies or fails only through one of the lists.
				if(((headerCellText != null && null != includes && includes.contains(headerCellText.toLowerCase())) || (headerCellText != null && null != excludes && !excludes.contains(headerCellText.toLowerCase()))) && !checkCols.contains("" + (column + columnHeaderSatrtColumnIndex)))
				{
					for(int j = 0; j < dims.height; j++)
					{
						CellData cell = table.getCell(j + rowHeaderStartRowIndex, column + columnHeaderSatrtColumnIndex);
						if(cell == null)
						{
							cell = createEmptyCellData(table, j, column);
						}
						list.add(new CellDataWrapper(cell, 7, j + rowHeaderStartRowIndex, column + columnHeaderSatrtColumnIndex));
						ret = true;
					}
				}
            }
        }
	        
		return ret;
	}
	
	/**
	 * Row counterpart of the column version: qualifying row headers select their row span across
	 * the full data width, and category labels of each data row add the rows that the header grid
	 * didn't record.
	 */
	private boolean selectStatisticsOrExpressionForRowsWithException(LightPivotTable table, Set<CellDataWrapper> list, ArrayList<String> includes, ArrayList<String> excludes)
	{
		boolean ret = false;
		Dimension dims = table.getDataCellDimensions();
		
		int rowHeaderStartRowIndex = getRowHeaderStartRowIndex(table);
		int columnHeaderSatrtColumnIndex = getStartColumnIndex(table);
		
		int rowIndex = rowHeaderStartRowIndex;
		ArrayList<String> checkRows = new ArrayList<String>();
		HeaderCellData[][] cellDataArray = table.getCurrentLayer().getRowHeader().getCellData();
		for(HeaderCellData[] cellDatas : cellDataArray)
		{
			for(HeaderCellData headerCell : cellDatas)
			{
				if(headerCell != null)
				{
					String headerCellText = headerCell.getEnglishCellText();
					if(((null != headerCellText && null != includes && includes.contains(headerCellText.toLowerCase())) || (null != headerCellText && null != excludes && !excludes.contains(headerCellText.toLowerCase()))))
					{
						checkRows.add("" + rowIndex);
						int rowSpan = headerCell.getRowSpan();
						for(int j = 0; j < dims.width; j++)
						{
							for(int span = 0; span < rowSpan; span++)
							{
								CellData cell = table.getCell(rowIndex + span, columnHeaderSatrtColumnIndex + j);
								if(cell == null)
								{
									cell = createEmptyCellData(table, rowIndex - rowHeaderStartRowIndex + span, j);
								}
								list.add(new CellDataWrapper(cell, 7, rowIndex + span, columnHeaderSatrtColumnIndex + j));
								ret = true;
							}
						}
					}
				}
			}
			rowIndex++;
		}
			
		TableLayer curLayer = table.getCurrentLayer();
		HeaderCellData headerInfo = null;
	    for(int row = 0; row < table.getDataCellDimensions().height; row++)
	    {
	         long[] categories = table.getDisplayHeadings().GetRowCategories(curLayer.getRowHeadingHandle(), row, false);
	         for(int i = 0; i < categories.length; i++)
	         {
	             headerInfo = new  HeaderCellData();
	             table.getCellText().fillInCellDataEx(headerInfo, table.getTableHandle(), categories[i], table.getCellFormatter());

	             String headerCellText = headerInfo.getEnglishCellText();
	             if(((headerCellText != null && null != includes && includes.contains(headerCellText.toLowerCase())) || (headerCellText != null && null != excludes && !excludes.contains(headerCellText.toLowerCase()))) && !checkRows.contains("" + (row + rowHeaderStartRowIndex)))
		         {
	            	 for(int j = 0; j < dims.width; j++)
		             {
		            	 CellData cell = table.getCell(row + rowHeaderStartRowIndex, columnHeaderSatrtColumnIndex + j);
		                 if(cell == null)
		                 {
		                     cell = createEmptyCellData(table, row, j);
		                 }

		                 list.add(new CellDataWrapper(cell, 7, row + rowHeaderStartRowIndex, columnHeaderSatrtColumnIndex + j));
		                 ret = true;
			         }
				 }
	          }
	     }
		
		return ret;
	}
	
	/**
	 * Gathers excluded whole-table columns and rows from the header grids and from the category
	 * labels, then selects every data cell outside both sets. For example, a 3x3 area with the
	 * middle column and first row excluded selects 4 cells.
	 */
	private boolean selectStatisticsOrExpressionForColumnsRowsExclusion(LightPivotTable table, Set<CellDataWrapper> list, ArrayList<String> excludes)
	{
		boolean ret = false;
		Set<Integer> excludeColumns = new HashSet<Integer>();
		Dimension dims = table.getDataCellDimensions();
		
		int rowHeaderStartRowIndex = getRowHeaderStartRowIndex(table);
		int columnHeaderSatrtColumnIndex = getStartColumnIndex(table);
		int colIndex;
		ArrayList<String> checkCols = new ArrayList<String>();
		for(HeaderCellData[] cellData : table.getCurrentLayer().getColumnHeader().getCellData())
		{
			colIndex = getStartColumnIndex(table);
			for(HeaderCellData headerCell : cellData)
			{
				if(headerCell != null)
				{
					String headerCellText = headerCell.getEnglishCellText();
					// Unlike the include/exclude helpers, excludes must be non-null here, because
					// contains is called on it directly.
					if((null != headerCellText && excludes.contains(headerCellText.toLowerCase())))
					{
						checkCols.add("" + colIndex);
						int columnSpan = headerCell.getColumnSpan();
						
						for(int j = 0; j < dims.height; j++)
						{
							for( int span = 0; span < columnSpan; span++)
							{
								excludeColumns.add(colIndex + span);
							}
						}
					}
				}
				colIndex++;
			}
		}
		TableLayer curLayer = table.getCurrentLayer();
		HeaderCellData headerInfo = null;
        for(int column = 0; column < table.getDataCellDimensions().width; column++)
        {
            long[] categories = table.getDisplayHeadings().GetColumnCategories(curLayer.getColumnHeadingHandle(), column);
            for(int i = 0; i < categories.length; i++)
            {
                headerInfo = new  HeaderCellData();
                table.getCellText().fillInCellDataEx(headerInfo, table.getTableHandle(), categories[i], table.getCellFormatter());

				String headerCellText = headerInfo.getEnglishCellText();
				if(null != headerCellText && excludes.contains(headerCellText.toLowerCase()) && !checkCols.contains("" + (column + columnHeaderSatrtColumnIndex)))
					for(int j = 0; j < dims.height; j++)
						excludeColumns.add(column + columnHeaderSatrtColumnIndex);
            }
        }
        
        Set<Integer> excludeRows = new HashSet<Integer>();
		int rowIndex = rowHeaderStartRowIndex;
		ArrayList<String> checkRows = new ArrayList<String>();
		HeaderCellData[][] cellDataArray = table.getCurrentLayer().getRowHeader().getCellData();
		for(HeaderCellData[] cellDatas : cellDataArray)
		{
			for(HeaderCellData headerCell : cellDatas)
			{
				if(headerCell != null)
				{
					String headerCellText = headerCell.getEnglishCellText();
					if((null != headerCellText && excludes.contains(headerCellText.toLowerCase())))
					{
						checkRows.add("" + rowIndex);
						int rowSpan = headerCell.getRowSpan();
						for(int j = 0; j < dims.width; j++)
						{
							for(int span = 0; span < rowSpan; span++)
							{
								excludeRows.add(rowIndex + span);
							}
						}
					}
				}
			}
			rowIndex++;
		}
			
		curLayer = table.getCurrentLayer();
		headerInfo = null;
	    for(int row = 0; row < table.getDataCellDimensions().height; row++)
	    {
	         long[] categories = table.getDisplayHeadings().GetRowCategories(curLayer.getRowHeadingHandle(), row, false);
	         for(int i = 0; i < categories.length; i++)
	         {
	             headerInfo = new  HeaderCellData();
	             table.getCellText().fillInCellDataEx(headerInfo, table.getTableHandle(), categories[i], table.getCellFormatter());

	             String headerCellText = headerInfo.getEnglishCellText();
	             if(null != headerCellText && excludes.contains(headerCellText.toLowerCase()) && !checkRows.contains("" + (row + rowHeaderStartRowIndex)))
	            	 for(int j = 0; j < dims.width; j++)
	            		 excludeRows.add(row + rowHeaderStartRowIndex);
		     }
	     }
	     
	     //select every data cell outside the excluded rows and columns
	     for(int i = 0; i < dims.width; i++)
		 {
			for(int j = 0; j < dims.height; j++)
			{		
				if(!excludeColumns.contains(i + columnHeaderSatrtColumnIndex) && !excludeRows.contains(j + rowHeaderStartRowIndex))
				{
					CellData cell = table.getCell(j + rowHeaderStartRowIndex, i + columnHeaderSatrtColumnIndex);
					if(cell == null)
					{
						cell = createEmptyCellData(table, j, i);
					}
					list.add(new CellDataWrapper(cell, 7, j + rowHeaderStartRowIndex, i + columnHeaderSatrtColumnIndex));
					ret = true;
				}
			}
		 }
		
		return ret;
	}
	
	/**
	 * Looks down the last row-header column beside the data, and reports a repeat when any cell
	 * handle appears twice. A label spanning several rows shows up this way. The check runs only
	 * when the row header is at least two columns wide.
	 */
	private boolean hasRepeatRowHeader(LightPivotTable table)
	{
		boolean has = false;
		Dimension dims = table.getDataCellDimensions();
		
		int rowHeaderStartRowIndex = getRowHeaderStartRowIndex(table);
		int columnHeaderSatrtColumnIndex = getStartColumnIndex(table);
		
		CellData cell;
		ArrayList<Long> checks = new ArrayList<Long>();
		if(columnHeaderSatrtColumnIndex > 1)
		{
			for(int j = 0; j < dims.height; j++)
			{
				cell = table.getCell(j + rowHeaderStartRowIndex, columnHeaderSatrtColumnIndex - 1);
				if(cell != null)
				{
					long cellHandle = cell.getCellHandle();
					if(checks.contains(cellHandle))
					{
						has = true;
						break;
					}
					else
						checks.add(cellHandle);
				
				}
			}
		}
		
		return has;
	}
	
	private boolean hasRepeatColumnHeader(LightPivotTable table)
	{
		boolean has = false;
		Dimension dims = table.getDataCellDimensions();
		
		int rowHeaderStartRowIndex = getRowHeaderStartRowIndex(table);
		int columnHeaderSatrtColumnIndex = getStartColumnIndex(table);
		
		CellData cell;
		ArrayList<Long> checks = new ArrayList<Long>();
		// Looks along the column-header row just above the data for a handle seen twice. The check
		// is skipped when data begins at row 0 or 1.
		if(rowHeaderStartRowIndex > 1)
		{
			for(int j = 0; j < dims.width; j++)
			{
				cell = table.getCell(rowHeaderStartRowIndex - 1, j + columnHeaderSatrtColumnIndex);
				if(cell != null)
				{
					long cellHandle = cell.getCellHandle();
					if(checks.contains(cellHandle))
					{
						has = true;
						break;
					}
					else
						checks.add(cellHandle);
				
				}
			}
		}
		
		return has;
	}
	
	/**
	 * Orders wrappers by their cell's number, ascending. Equal numbers compare as 0, and
	 * SPSS_MISSING values sort first because they are the smallest finite double.
	 */
	private class CellAscendingComparator implements Comparator<CellDataWrapper>
	{

		@Override
		public int compare(CellDataWrapper o1, CellDataWrapper o2) 
		{
			if(o1.cellData.getNumber() > o2.cellData.getNumber())
				return 1;
			else if(o1.cellData.getNumber() < o2.cellData.getNumber())
				return -1;
			else
				return 0;			
		}
	}
	
	
	// areaType: 1 title, 2 caption, 3 footnote, 4 corner, 5 column header, 6 row header, 7 data, 8 layer label
	class CellDataWrapper
	{
		/**
		 * The wrapped cell may be a new empty cell made by createEmptyCellData. No equals or
		 * hashCode is defined, so the selection sets compare wrappers by identity.
		 */
		final CellData cellData;
		/**
		 * One of the area codes listed above. It decides the default font and area data for
		 * styling, the header tests in apply-to, and the replacement method used.
		 */
		final int areaType;
		/**
		 * Row and column are whole-table indexes, counted from the top-left of the table including
		 * the title, layer labels and corner. Area-relative positions are derived from them when
		 * needed.
		 */
		final int row;
		final int column;
		
		CellDataWrapper(CellData cellData, int areaType, int row, int column)
		{
			this.cellData = cellData;
			this.areaType = areaType;
			this.row = row;
			this.column = column;
		}
		
	}
	
	/**
	 * Encodes every existing data cell of the current layer, not only the selected ones, column by
	 * column, as "background,text,bold;". Unset colours leave their field empty, and bold is 1 or
	 * 0. For example, a bold cell with both colours set gives "B,T,1;", where B and T are its
	 * colour strings, and a plain cell with no colours gives ",,0;".
	 */
	private String processSelectedCells(LightPivotTable table)
	{
		StringBuilder modifiedCells = new StringBuilder();
		Dimension dims = table.getDataCellDimensions();
		
		int rowHeaderStartRowIndex = getRowHeaderStartRowIndex(table);
		int columnHeaderSatrtColumnIndex = getStartColumnIndex(table);
		
		for(int i = 0; i < dims.width; i++)
		{
			for(int j = 0; j < dims.height; j++)
			{					
				CellData cell = table.getCell(j + rowHeaderStartRowIndex, i + columnHeaderSatrtColumnIndex);
				if(cell != null)
				{
					String backColor = cell.getBackgroundColorString();
					if(backColor != null && backColor.length() > 0)
						modifiedCells.append(backColor);
					modifiedCells.append(",");
					String fontColor = cell.getTextColorString();
					if(fontColor != null && fontColor.length() > 0)
						modifiedCells.append(cell.getTextColorString());
					modifiedCells.append(",");
					if(cell.isBold())
						modifiedCells.append(1);
					else
						modifiedCells.append(0);
					modifiedCells.append(";");
				}
			}
		}
		
		return modifiedCells.toString();
	}
	
}
