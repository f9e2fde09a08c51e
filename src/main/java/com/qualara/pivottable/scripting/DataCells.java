/*
 * Gives scripts per-cell access to the data cells of a pivot table held by a TableEditor. Values
 * and styles are read, and formats, fonts, colors, margins, alignment, footnotes and values are
 * written back into the visualization specification. A cell is addressed by row and column in a
 * FacetStructure built once from the table's visualization. Each address becomes an ItemInfo keyed
 * by its facet values, then a selection item, then a matching or newly created
 * SetCellPropertiesSpecification whose SetStyle children carry the style. Setters edit that tree
 * and then call fireSpecificationChange on the editor. Several reads retry a fixed number of times
 * because item lookups can come back null or throw.
 */
package com.qualara.pivottable.scripting;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.TableEditor;
import com.qualara.pivottable.dialogs.cell_properties.CellFormatPanel;
import com.qualara.pivottable.documents.DataManager;
import com.qualara.pivottable.documents.undo.DataCellUndoEdit;
import com.qualara.pivottable.gui.actions.menu_actions.InsertFootnoteAction;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.ItemWrapper;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.CellPropUtil;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.implementation.FacetStructure;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.FormatAestheticSpecification;
import com.qualara.vis.specification.aesthetic.FormatMappingSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.ExpressionSpecification;
import com.qualara.vis.specification.facet.IntersectSpecification;
import com.qualara.vis.specification.facet.LayerSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.UnionSpecification;
import com.qualara.vis.specification.facet.UnitySpecification;
import com.qualara.vis.specification.facet.VariableReferenceSpecification;
import com.qualara.vis.specification.facet.WhereSpecification;
import com.qualara.vis.specification.format.DateTimeType;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.format.ScientificType;
import com.qualara.vis.specification.style.CellPropertySpecification;
import com.qualara.vis.specification.style.RelativeLocationType;
import com.qualara.vis.specification.style.SetFormatSpecification;
import com.qualara.vis.specification.style.SetMetaDataSpecification;
import com.qualara.vis.specification.style.SetStyleSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;
import com.qualara.vis.util.AString;

import java.awt.Color;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The row and column counts and the property cache are filled from the table as it stood when the
 * instance was created, and nothing here refreshes them afterwards.
 */
public class DataCells
{
        private TableEditor mEditor;
        private FacetStructure mFacetStructure;
        /**
         * The locale's separators are read once, when the class loads, and are shared by every
         * instance; getNumericFormat compares a format's separator string against the group and
         * decimal characters taken from here.
         */
        private static DecimalFormatSymbols sDecimalFormatSymbols = new DecimalFormatSymbols(PTResUtil.getSpssLocale());
        private static char sDecimalChar = sDecimalFormatSymbols.getDecimalSeparator();
        private static char sGroupChar = sDecimalFormatSymbols.getGroupingSeparator();

        /**
         * Fixed at construction from the FacetStructure; every bounds check in this class compares
         * against these two values.
         */
        private int numRows;
        private int numColumns;
        /**
         * Caches a cell's property specification under the key row + "_" + col, so row 3 column 12
         * is "3_12" and stays distinct from row 31 column 2, which is "31_2". A null result can be
         * stored, but it reads back as a miss and is looked up again on the next call.
         */
        private Map<String, SetCellPropertiesSpecification> mRowColSetCellMap = new HashMap<String, SetCellPropertiesSpecification>();

        public DataCells(TableEditor te)
        {
                mEditor = te;
				// The FacetStructure maps row and column positions to the cell's facet values, its
				// formatted label and its raw data value, and supplies the row and column counts
				// read just below.
				mFacetStructure = new FacetStructure(te.getPivotTableInfo().getVisualization());
                numRows = mFacetStructure.rowCount();
                numColumns = mFacetStructure.columnCount();
        }

        public TableEditor getEditor() { return mEditor; }

        public Footnotes GetReferredFootnotesAt(int row, int col)
        {
                // Gives null when the cell's item info cannot be built, an empty Footnotes when
                // the cell references none, and otherwise a Footnotes over the referenced names.
                ItemInfo ii = getItemInfo(row, col);
                if(ii == null)
                        return null;
                List<String> list = ItemInfoUtils.getReferencedFootnotes(ii);
                if(list == null)
                        return new Footnotes();
                Footnotes notes = new Footnotes(list,mEditor);
                return notes;
        }

        public void hideFootnotesAt(int row, int col)
        {
            // HideFootnote acts on the selection, so the current selection is saved and replaced
            // by this one cell. After the change is fired the saved items are put back, and
            // callers see their selection as it was before.
            PivotTable pivotTable = new PivotTable( mEditor.getPivotTableInfo() );
            ArrayList oldSelection = new ArrayList();
            SelectionMgr selMgr = mEditor.getPivotTableInfo().getSelectionMgr();
            oldSelection.addAll(selMgr);
            selMgr.clear();
            selectCellAt(row,col);
            pivotTable.HideFootnote();
            mEditor.fireSpecificationChange();
            selMgr.clear();
            selMgr.addAll(oldSelection);
        }

        private void setFootnoteVisibility(int row, int col, boolean visible)
        {
                // Marks every footnote referenced by the cell hidden or shown, one index at a
                // time.
                Footnotes notes = GetReferredFootnotesAt(row, col);
                int count = notes.getCount();
                for (int i = 0; i < count; i++)
                {
                        // The flag is inverted, so visible true stores hidden false for each
                        // footnote.
                        boolean isHidden = ! visible;
                        notes.setTextHiddenAt(i, isHidden);
                }
        }

        /**
         * Retries a few times until an item is found; it stops at the first null read when the
         * cell really has no value, and a null item is then passed on.
         */
        public int insertNewFootnoteAt(int row, int col, String footnote)
        {
            IPvtSelectItem item = null;
            // The pre-decrement test lets the body run at most five times. After reads 1 to 4 the
            // counter drops to 4, 3, 2 and 1 and stays positive; after read 5 it reaches 0 and the
            // loop stops.
            int nTries = 5;
            // iterate until the item is found or the tries run out, unless the cell value is truly null
            do
            {
                item = getSelectItem(row,col);
            }
            while (null == item && --nTries > 0 && getValueAt(row, col) != null);
            // The item can still be null here, either when the cell's value is null or when all
            // five reads failed; it is passed to InsertFootnoteAction as it is.
            InsertFootnoteAction.insertFootnoteForItem(mEditor.getPivotTableInfo(), footnote, item);
            mEditor.fireSpecificationChange();
            // The result is the total footnote count minus one, the position of the last footnote
            // in the table's list; a table that then holds three footnotes gives 2.
            return new Footnotes(mEditor).getCount() - 1;
        }

        public void insertSharedFootnoteAt(int refRow, int refCol, int footnoteIndex)
        {
            // Puts the marker of an existing footnote on another cell instead of making a new
            // footnote. A cell with no item returns here, before any change is fired.
            IPvtSelectItem refItem = getSelectItem(refRow, refCol);
            if (refItem == null)
                return;
            Footnotes notes = new Footnotes(mEditor);
            // An index at or past the footnote count adds no marker, but the change is still fired
            // below.
            if (footnoteIndex < notes.getCount())
            {
                PTInfo pti = mEditor.getPivotTableInfo();
                VisualizationSpecification spec = pti.getVisualizationSpecification();
                InsertFootnoteAction.addMarkerToSelectedCell(pti, refItem, spec, EditorUtil.getFirstGraphSpec(spec), 
                                                             notes.getMarker(footnoteIndex));
            }

            mEditor.fireSpecificationChange();
        }

        public void reSizeColumn(int col, int newWidth)
        {
                // Only the upper bound is checked here; a negative column fails later, inside
                // getSelectItem, reached through getStyleForSetting. The change is fired before
                // the exception is thrown.
                if (col >= this.getNumColumns())
                {
                        this.mEditor.fireSpecificationChange();
                        throw new ArrayIndexOutOfBoundsException();
                }
                {
                        // Clears any width on the first graph's cell style, so that no graph-wide
                        // width stays alongside the column width set next.
                        GraphSpecification spec = EditorUtil.getFirstGraphSpec(mEditor.getPivotTableInfo().getVisualizationSpecification());
                        StyleSpecification style = spec.getCellStyle();
                        if (style != null)
                        {
                                Length width = style.getWidth();
                                if (width != null)
                                        style.setWidth(null); // remove the width from the graph's cell style
                        }
                        // The width goes on the style of row 0 in this column, so every row of the
                        // column shares one entry; a newWidth of 72 becomes a Length of 72 points.
                        style = getStyleForSetting(0, col, GraphSpecification.class);
                        Length length = new Length(newWidth, UnitType.PT);
                        style.setWidth(length);
                }
                this.mEditor.fireSpecificationChange();
        }

        public boolean selectCellAt( int row, int col)
        {
            // Adds the cell to the existing selection without clearing it. The result is true
            // whenever the selection is non-empty afterwards, and that always holds after an add.
            IPvtSelectItem item = getSelectItem(row, col);
            if (item == null)
                return false;

            PTInfo pti = mEditor.getPivotTableInfo();
            SelectionMgr selMgr = pti.getSelectionMgr();
            selMgr.add(item);
            return selMgr.size() != 0;
        }

        public void selectReferredFootnotesAt(int row, int col)
        {
                // Each referenced footnote's item info is turned into a selection item and added,
                // so the selection grows by one item for each referenced footnote and is never
                // cleared first.
                Footnotes notes = GetReferredFootnotesAt(row, col);
                int count = notes.getCount();
                for (int i = 0; i < count; i++)
                {
                        ItemInfo noteInfo = notes.getItemInfo(i);
                        IPvtSelectItem item = ItemInfoUtils.makePvtSelectItem(noteInfo, mEditor.getPivotTableInfo());
                        PTInfo pti = mEditor.getPivotTableInfo();
                        SelectionMgr selMgr = pti.getSelectionMgr();
                        selMgr.add(item);
                }
        }

        public void showFootnotesAt(int row, int col)
        {
            // Follows the same save, select one cell, act, fire and restore order as
            // hideFootnotesAt, calling ShowFootnote instead.
            PivotTable pivotTable = new PivotTable( mEditor.getPivotTableInfo() );
            ArrayList oldSelection = new ArrayList();
            SelectionMgr selMgr = mEditor.getPivotTableInfo().getSelectionMgr();
            oldSelection.addAll(selMgr);
            selMgr.clear();
            selectCellAt(row,col);
            pivotTable.ShowFootnote();
            mEditor.fireSpecificationChange();
            selMgr.clear();
            selMgr.addAll(oldSelection);
        }

        public int getBackgroundColorAt(int row, int col)
        {
            // Reads the style whose target is an IntervalSpecification without creating one. With
            // no such style the color is white, converted into the integer form scripts use.
            StyleSpecification style = this.getStyleForDataCell(row, col, IntervalSpecification.class);
            if (null != style)
                return ItemInfoUtils.convertColor(style.getColor(), Color.WHITE);
            return ItemInfoUtils.translateColor(Color.WHITE);
        }

        public void setBackgroundColorAt(int row, int col, int color)
        {
                // getStyleForSetting creates the cell properties and the style entry when they are
                // missing; the color is written only when a style came back.
                StyleSpecification style = getStyleForSetting(row, col, IntervalSpecification.class);
                if (style != null)
                {
                    style.setColor(ItemInfoUtils.convertToColor(color));
                    mEditor.fireSpecificationChange();
                }
        }

        public int getBottomMarginAt(int row, int col)
        {
                // Each margin getter delegates to getMargin, which reads the labeling style and
                // gives 0 when the cell has none.
                return this.getMargin(row, col, ItemInfoUtils.MarginType.Bottom);
        }

        public void setBottomMarginAt(int row, int col, int margin)
        {
                // Margins are stored on the style whose target is the LabelingSpecification, as
                // lengths in points.
                StyleSpecification style = getStyleForSetting(row, col, LabelingSpecification.class);
                Length len = new Length(margin, UnitType.PT);
                style.setMarginBottom(len);
                mEditor.fireSpecificationChange();
        }

        public int getForegroundColorAt(int row, int col)
        {
                // The getter reads the color from the cell's full item info, while
                // setForegroundColorAt writes the labeling style color.
                ItemInfo info = getItemInfo(row, col);
                return ItemInfoUtils.getForegroundColor(info);
        }

        public void setForegroundColorAt(int row, int col, int color)
        {
                StyleSpecification style = getStyleForSetting(row, col, LabelingSpecification.class);
		style.setColor(ItemInfoUtils.convertToColor(color));
                mEditor.fireSpecificationChange();
        }

        public int getHAlignAt(int row, int col)
        {
                // Makes up to five attempts to build the item info before reading its horizontal
                // alignment value.
                final ItemInfo ii = getItemInfo(row, col, 5);
                Integer i = (Integer)ii.get(ItemInfo.ALIGNMENT_X_KEY);
                return ItemInfoUtils.convertTextAlignment(i);
        }

	// LEFT = 0; RIGHT = 1; CENTER = 2; MIXED = 3 DECIMAL = 4;
        public void setHAlignAt(int row, int col, int value)
        {
		// Codes that match no case fall through to the empty default and keep LEFT.
		TextAlignmentType setvalue = TextAlignmentType.LEFT;
                switch(value)
                {
                case ItemInfoUtils.ALIGN_LEFT:
                        setvalue = TextAlignmentType.LEFT;
                        break;
                case ItemInfoUtils.ALIGN_RIGHT:
                        setvalue = TextAlignmentType.RIGHT;
                        break;
                case ItemInfoUtils.ALIGN_CENTER:
                        setvalue = TextAlignmentType.CENTER;
                        break;
                case ItemInfoUtils.ALIGN_MIXED:
                        setvalue = TextAlignmentType.MIXED;
                        break;
		case ItemInfoUtils.ALIGN_DECIMAL:
			setvalue = TextAlignmentType.DECIMAL;
			break;
                default:
                }
                // Uses the cached or newly created cell properties; CellPropUtil writes the
                // alignment into that entry.
                SetCellPropertiesSpecification spec = getSetCellProperties(row, col, true);
                CellPropUtil.setDataCellTextAlignment(spec, setvalue, mEditor.getPivotTableInfo());
                mEditor.fireSpecificationChange();
        }

        public int getHDecDigitsAt(int row, int col)
        {
            // The helper reports -1 when every attempt failed, and that is clamped to 0; for
            // example -1 gives 0 and 3 stays 3.
            int nRet = getHDecDigitsAtSub(row, col);
            return nRet > 0 ? nRet : 0;
        }

        private int getHDecDigitsAtSub(int row, int col)
        {
                // Loops while no digit count has been found and attempts remain, five attempts at
                // most.
                int nTryCount = 5;
                int nRet = -1;
                while (nRet < 0 && nTryCount-- > 0)
                {
                        try
                        {
                                IPvtSelectItem selItem = getSelectItem(row, col);
                                PTInfo pti = mEditor.getPivotTableInfo();

                                // ensure the currency formats are initialized
                                CellFormatPanel.initCurrencyFormat(pti);

                                // When the item's number format comes from a format aesthetic, the
                                // mapped format's maximum fraction digits answer the call. The
                                // continue then jumps to the loop test, which ends the loop once
                                // nRet is 0 or more.
                                FormatAestheticSpecification formatAesSpec = EditorUtil.getFormatAesSpecForItem(selItem);
                                if (formatAesSpec != null)
                                        {
                                                FormatSpecification formatSpec = EditorUtil.getFormatSpecForItem(selItem, pti, formatAesSpec, false);
                                                nRet = formatSpec.getMaximumFractionDigits();
                                                continue;
                                        }

                                // this is probably a simple cell with maybe a SetCellFormat specification
                                SetCellPropertiesSpecification spec = getSetCellProperties(row, col, false);
                                CellFormatPanel.addSetFormatAsNeeded( spec, EditorUtil.findParentCellWithFormat(selItem, pti) );

                                for (CellPropertySpecification specProp : spec.getCellProperties())
                                {

                                        if (specProp instanceof SetFormatSpecification)
                                        {
                                                SetFormatSpecification f = (SetFormatSpecification) specProp;
                                                FormatSpecification formatSpecItem = f.getFormatChild();
                                                if (formatSpecItem != null)
                                                        nRet = formatSpecItem.getMaximumFractionDigits();
                                        }
                                }
                        }
                        catch (Exception e)
                        {
                                // Any exception counts as a failed attempt, and the loop tries
                                // again while attempts remain.
                                nRet = -1;
                        }
                }
                return nRet;
        }

        public void setHDecDigitsAt(int row, int col, int digits)
        {
                // Re-applies the cell's current format name with the new digit count, so the
                // format kind stays the same and only the decimals change.
                String numFormat = getNumericFormatAt(row, col);
                setNumericFormatAt(row, col, numFormat, digits);
        }

        protected static boolean setHDecDigits(SetCellPropertiesSpecification spec, int digits)
        {
                // Only the first SetFormat entry that has a format child is updated. The result
                // true reports that such an entry was found, and false that the spec holds none.
                for (CellPropertySpecification specProp : spec.getCellProperties())
                {
                        if (specProp instanceof SetFormatSpecification)
                        {
                                SetFormatSpecification f = (SetFormatSpecification) specProp;
                                FormatSpecification formatSpec = f.getFormatChild();
                                if (formatSpec == null)
                                        continue;
                                formatSpec.setMaximumFractionDigits(digits);
                                return true;
                        }
                }

                return false;
        }

        public int getLeftMarginAt(int row, int col)
        {
                return this.getMargin(row, col, ItemInfoUtils.MarginType.Left);
        }

        public void setLeftMarginAt(int row, int col, int margin)
        {
                StyleSpecification style = getStyleForSetting(row, col, LabelingSpecification.class);
                style.setMarginLeft(new Length(margin, UnitType.PT));
                mEditor.fireSpecificationChange();
        }

        // Splits the padded numeric format on its leading separator character;
        // currency or other formats are returned whole.
        public Vector<String> getNumericFormatAtEx(int row, int col)
        {
            Vector<String> vec = new Vector<String>();
	    String sFormat = getNumericFormat(row, col, true); // with trailing space

	    // This local shadows the static field and holds the first character of the padded string,
	    // which in the currency form is the separator.
	    String sGroupChar = sFormat.substring(0, 1); // ',' or '.'
            String sVal = getUnformattedValueAt(row, col);

            if(sGroupChar.equals(".") || sGroupChar.equals(","))
            {
                    String refChar = (sGroupChar.equals(".")) ? "\\." : ",";
                    // The padded string is the separator, then the negative prefix, prefix, suffix
                    // and negative suffix, each followed by the separator, then a space. For
                    // example ".-.$... " splits on "." into "", "-", "$", "", "", " ". The
                    // trailing space keeps split from dropping the empty negative suffix.
                    String []nums = sFormat.split(refChar); // padded with leading separator and trailing space

                    // A value with no minus sign yields the prefix, the separator and the suffix,
                    // which is "$", ".", "" in the example. A negative value joins the negative
                    // prefix with the prefix and the suffix with the negative suffix, giving "-$",
                    // ".", "".
                    if(sVal.indexOf("-") < 0)
	            { // non-negative number
                            vec.add(nums[2]);
                            vec.add(sGroupChar);
                            vec.add(nums[3]);
	            }
                    else
                    {
                            vec.add(nums[1] + nums[2]);
                            vec.add(sGroupChar);
                            vec.add(nums[3] + nums[4]);
                    }
            }
            else
            {
                    // Any format whose first character is neither "." nor "," is returned whole,
                    // as a single element.
                    vec.add(sFormat); // this is a currency or someother symbol
            }
            return vec;
        }

        public String getNumericFormatAt(int row, int col)
        {
            return getNumericFormat(row,col, false); // with no padding
        }

        public String getNumericFormat(int row, int col, boolean bPad)
        { // returns a currency format string such as "-.$.." or one of CellFormatPanel's format names
                // Returns either a currency string built from the cell's prefix and suffix, or a
                // name from CellFormatPanel.getAllNames chosen by nIndex. nIndex stays 0 when no
                // format is found, or when a non-number format has no base format or is elapsed
                // time.
                IPvtSelectItem selItem = getSelectItem(row, col);
                PTInfo pti = mEditor.getPivotTableInfo();
                SelectionMgr selMgr = pti.getSelectionMgr();
                GraphSpecification firstGraphSpec = EditorUtil.getFirstGraphSpec(pti.getVisualizationSpecification());
                FormatAestheticSpecification formatAesSpec = EditorUtil.getFormatAesSpecForItem(selItem);
                FormatSpecification formatSpecItem = null;
                int nIndex = 0;

                if (formatAesSpec != null) 
                {
                        formatSpecItem = EditorUtil.getFormatSpecForItem(selItem, pti, formatAesSpec, false);
                }
                else
                {
                        // this is probably a simple cell with maybe a SetCellFormat specification, possibly with a setstylespecfication
                        SetCellPropertiesSpecification spec = selMgr.getSetCellPropertySpec(selItem, pti);
                        // The lookup falls back in order: the selection manager's spec for the
                        // item, then the ItemInfoUtils search, then the table-wide default on the
                        // first graph. The first SetFormat anywhere below the chosen spec supplies
                        // the format.
                        if (spec == null)
                        {
                                spec = ItemInfoUtils.findSetCellProperties(selItem.getItemInfo(), pti, true, false);
                        }
                        if(spec == null)
                        { // fall back to the global default
                            spec = BaseTableProperties.findGlobalSetCellPropertiesSpec(firstGraphSpec);
                        }
	
                        if (spec != null)
                        {
                                SetFormatSpecification[] f = spec.findDescendantsOfType(SetFormatSpecification.class);
                                if (f.length > 0)
                                        formatSpecItem = f[0].getFormatChild();
                        }
                }

                if (formatSpecItem != null && EditorUtil.isNumberFormat(formatSpecItem))
                { // not a dateformat object

                    String sPRE = formatSpecItem.getPrefix();
		    String sSUF = formatSpecItem.getSuffix();
                        // Java precedence reads this as "a prefix is set, or a suffix is set and
                        // is not %". A bare "%" suffix with no prefix therefore goes on to the
                        // percent branch below.
                        if (sPRE != null || sSUF != null && !sSUF.equals("%"))
                        { // we probably have a currency format object here.
                                final int nFormatStringCharCount = 30;

                                formatSpecItem.getUseGrouping();

                                if (CellFormatPanel.isCurrencyFormatInit())
                                {
                                        CellFormatPanel.initCurrencyFormat(pti);
                                }
                                if (sPRE == null)
                                        sPRE = "";
                                if (sSUF == null)
                                        sSUF = "";

                                // The decimal separator is the second character of the separator
                                // string, so ",." gives "."; when no separators are set it is ",".
                                String decParseChar = formatSpecItem.getSeparaterCharacters() == null ? "," : formatSpecItem.getSeparaterCharacters().substring(1, 2);

                                CellFormatPanel.CellCurrencyFormat [] cf = CellFormatPanel.getCurrencyFormat();

                                // Only the first five currency formats are compared, and the first
                                // whose prefix and suffix both match is used.
                                for(int i = 0; i < 5; i++)
                                {
                                        if(sPRE.equals(cf[i].allPrefix) && sSUF.equals(cf[i].allSuffix) )
                                        { // negative prefix, prefix, suffix and negative suffix joined by the separator
                                            // For example, a negative prefix "-", prefix "$",
                                            // empty suffix and negative suffix, with separator
                                            // ".", give "-.$..". Padding wraps that as ".-.$... ",
                                            // the form getNumericFormatAtEx splits.
                                            String sOut = cf[i].negPrefix + decParseChar + cf[i].allPrefix + decParseChar + cf[i].allSuffix + decParseChar + cf[i].negSuffix;
                                            if(bPad == false)
                                            {
                                                return sOut;
                                            }
                                            else
                                            {
                                                return decParseChar + sOut + decParseChar + " "; 
                                            }
                                        }      
                                }

			    // didn't handle it.
			    return ".-.$... "; // paranoic default
                    }
                    // Index choice: scientific always gives 4. Grouping gives 2, or 3 when the
                    // separators start with the locale's group and then decimal character. With no
                    // suffix the result is 1 for scientific when needed and 0 otherwise. Any other
                    // suffix gives 5.
                    ScientificType scientificType = formatSpecItem.getUseScientific();
                    if (scientificType == ScientificType.TRUE)
                        nIndex = 4; // using scientific notation <number>E-<exponent>
                    else if (formatSpecItem.getUseGrouping() == Boolean.TRUE)
                    {
                        nIndex = 2;
                        // In a locale with group ',' and decimal '.', separators starting ",."
                        // select index 3, and any other separator string keeps 2.
                        if (formatSpecItem.getSeparaterCharacters() != null && formatSpecItem.getSeparaterCharacters().startsWith("" + sGroupChar + sDecimalChar))
                            nIndex = 3;
                    }
                    else if (formatSpecItem.getSuffix() == null)
                    {
                        if (scientificType == ScientificType.WHEN_NEEDED)
                            nIndex = 1; // scientific notation as needed
					else
						nIndex = 0;
                    }
                    else
                        nIndex = 5; // percent, item 5 in the array
                }
                else if (formatSpecItem != null && formatSpecItem.getBaseFormat() != null && formatSpecItem.getBaseFormat() != DateTimeType.ELAPSEDTIME)
                    nIndex = CellFormatPanel.getDateTimeIndex(formatSpecItem);

                return CellFormatPanel.getAllNames()[nIndex];
        }

        public void setNumericFormatAt(int row, int col, String format, int decimals)
        {
                // A null or empty format returns before any change is fired.
                if (format == null || format.length() == 0)
                    return;

                IPvtSelectItem selItem = getSelectItem(row, col);
                FormatAestheticSpecification formatAesSpec = EditorUtil.getFormatAesSpecForItem(selItem);
                // Only cells whose number format comes from a format aesthetic are changed. For
                // any other cell nothing is written, though the change is still fired.
                if (formatAesSpec != null)
                {
                        // Passing true lets the lookup create a format mapping for this item; if
                        // none comes back the method returns with nothing changed and nothing
                        // fired.
                        FormatMappingSpecification formatMappingSpec = EditorUtil.getFormatMappingForItem(selItem, mEditor.getPivotTableInfo(), formatAesSpec, true);
                        if (formatMappingSpec == null)
                                return;
                        ItemInfoUtils.setNumberFormat(formatMappingSpec, mEditor.getPivotTableInfo(), format, decimals);
                }
                mEditor.fireSpecificationChange();
        }

        public int getRightMarginAt(int row, int col)
        {
            return this.getMargin(row, col, ItemInfoUtils.MarginType.Right);
        }

        public void setRightMarginAt(int row, int col, int margin)
        {
            StyleSpecification style = getStyleForSetting(row, col, LabelingSpecification.class);
                Length len = new Length(margin, UnitType.PT);
                style.setMarginRight(len);
                mEditor.fireSpecificationChange();
        }

        public int getTextColorAt(int row, int col)
        {
            // Reads the labeling style color without creating a style, and falls back to black.
            StyleSpecification style = this.getStyleForDataCell(row, col, LabelingSpecification.class);
            if (null != style)
                return ItemInfoUtils.convertColor(style.getColor(), Color.BLACK);
            return ItemInfoUtils.translateColor(Color.BLACK);
        }

        public void setTextColorAt(int row, int col, int c)
        {
            // Works from the item directly rather than through the row and column cache, so the
            // spec found or made here is not stored in mRowColSetCellMap.
            IPvtSelectItem item = getSelectItem(row, col);
            if (item == null)
                    return;

            SetCellPropertiesSpecification spec = getSetCellProperties(item, true);
            
            CellPropUtil.setDataCellTextColor(spec, ItemInfoUtils.convertToColor(c), mEditor.getPivotTableInfo());
            mEditor.fireSpecificationChange();
        }

        public String getTextFontAt(int row, int col)
        {
            // Makes up to five attempts to build the item info before reading its font family.
            ItemInfo info = getItemInfo(row, col, 5);
            return ItemInfoUtils.getFontFamily(info);
        }

        public void setTextFontAt(int row, int col, String font)
        {
            // Uses the cached or newly created cell properties, and CellPropUtil writes the font
            // family into that entry.
            SetCellPropertiesSpecification spec = getSetCellProperties(row, col, true);
            CellPropUtil.setDataCellFontFamily(spec, font, mEditor.getPivotTableInfo());
            mEditor.fireSpecificationChange();
        }

        public int getTextSizeAt(int row, int col)
        {
            ItemInfo info = getItemInfo(row, col);
            return ItemInfoUtils.getTextSize(info);
        }

        public void setTextSizeAt(int row, int col, int sz)
        {
            SetCellPropertiesSpecification spec = getSetCellProperties(row, col, true);
            // The size is stored as a length in points, so a value of 12 becomes 12 points.
            CellPropUtil.setDataCellFontSize(spec, new Length(sz, UnitType.PT), mEditor.getPivotTableInfo());
            mEditor.fireSpecificationChange();
        }

        public boolean getTextHiddenAt(int row, int col)
        {
            // A cell counts as hidden only when its labeling style explicitly sets visible to
            // false; no style, or an unset visibility, counts as shown.
            StyleSpecification style = this.getStyleForDataCell(row, col, LabelingSpecification.class);
            if (null != style)
            {
                if(style.getVisible() != null)
                    return (style.getVisible() != true);
            }
            return false;
        }

        public void setTextHiddenAt(int row, int col, boolean hide)
        {
                // Retry a few times in case setting the style fails
                int nTries = 6;
                // On success nTries becomes -1 and the test fails at once. On repeated failure the
                // test passes at 6, 5, 4, 3, 2 and 1 and fails at 0, so the body runs at most
                // seven times. The change is fired even when every attempt failed.
                do
                {
                   try
                   {
                       StyleSpecification style = getStyleForSetting(row, col, LabelingSpecification.class);
                       style.setVisible(! hide);
                       nTries = -1;
                   }
                   catch (Exception notFound) { }
                } while (nTries-- >  0);
                mEditor.fireSpecificationChange();
        }

        public boolean getTextUnderlinedAt(int row, int col)
        {
            StyleSpecification style = this.getStyleForDataCell(row, col, LabelingSpecification.class);

            // Only an explicit TRUE counts; a missing style or an unset underline reads as false.
            return (style != null && style.getFontUnderline() == Boolean.TRUE);
        }

        public void setTextUnderlinedAt(int row, int col, boolean underline)
        {
                StyleSpecification style = getStyleForSetting(row, col, LabelingSpecification.class);
                style.setFontUnderLine(underline);
                mEditor.fireSpecificationChange();
        }

        public int getTextStyleAt(int row, int col)
        {
            int nRet = 0;
            StyleSpecification style = this.getStyleForDataCell(row, col, LabelingSpecification.class);
            if (null == style)
            {
                return 0; // italics=1, bold=2, bold/italic = 3
            }
            // An italic or bold value that is not set on the style counts as false.
            if (Boolean.TRUE.equals(style.getFontItalic()))
                nRet += 1;
            if (Boolean.TRUE.equals(style.getFontBold()))
                nRet += 2;
            return nRet;
        }

        public void setTextStyleAt(int row, int col, int type)
        {
                StyleSpecification style = getStyleForSetting(row, col, LabelingSpecification.class);

                // With create on, a null style comes only when no cell properties could be found
                // or made; the method then returns without firing a change.
                if (null == style)
                    return;

                // The codes match getTextStyleAt. Any other value changes nothing, though the
                // change is still fired.
                switch(type)
                {
                case 0: // normal
                        style.setFontItalic(Boolean.FALSE);
                        style.setFontBold(Boolean.FALSE);
                        break;
                case 1: // Italic
                        style.setFontItalic(Boolean.TRUE);
                        style.setFontBold(Boolean.FALSE);
                        break;
                case 2: // bold
                        style.setFontItalic(Boolean.FALSE);
                        style.setFontBold(Boolean.TRUE);
                        break;
                case 3: // italic and bold
                        style.setFontItalic(Boolean.TRUE);
                        style.setFontBold(Boolean.TRUE);
                        break;
                default:
                }
                mEditor.fireSpecificationChange();
        }

        public int getTopMarginAt(int row, int col)
        {
            return this.getMargin(row, col, ItemInfoUtils.MarginType.Top);
        }

        private int getMargin(int row, int col, ItemInfoUtils.MarginType marginType)
        {
            // The margin is read from the labeling style only, and getMarginFromStyle picks the
            // side named by marginType.
            StyleSpecification style = this.getStyleForDataCell(row, col, LabelingSpecification.class);

            if (null != style)
                return ItemInfoUtils.getMarginFromStyle(style, marginType);
            return 0;
        }

        public void setTopMarginAt(int row, int col, int margin)
        {
                StyleSpecification style = getStyleForSetting(row, col, LabelingSpecification.class);
                Length len = new Length(margin, UnitType.PT);
                style.setMarginTop(len);
                mEditor.fireSpecificationChange();
        }

        public int getVAlignAt(int row, int col)
        {
                // POSITIVE maps to 0 and NEGATIVE to 1. No style, or any other location, reports
                // 2; the codes match setVAlignAt.
                int valign = 2; // default center
                StyleSpecification style = this.getStyleForDataCell(row, col, LabelingSpecification.class);
                if (null != style)
                {
                    RelativeLocationType rlt = style.getTextLocationVertical();
                    if (rlt == RelativeLocationType.POSITIVE)
                        valign = 0;
                    else if (rlt == RelativeLocationType.NEGATIVE)
                        valign = 1;
                }
                return valign;
        }

        // top == 0; bottom == 1; center == 2
        public void setVAlignAt(int row, int col, int value)
        {
                // Codes that match no case keep CENTER.
                RelativeLocationType val = RelativeLocationType.CENTER;
                switch(value)
                {
                case 0:
                        val = RelativeLocationType.POSITIVE;
                        break;
                case 1:
                        val = RelativeLocationType.NEGATIVE;
                        break;
                case 2:
                        val = RelativeLocationType.CENTER;
                        break;
                default:
                }

                StyleSpecification style = getStyleForSetting(row, col, LabelingSpecification.class);
                style.setTextLocationVertical(val);
                mEditor.fireSpecificationChange();
        }

        public String getUnformattedValueAt(int row, int col)
        {
            // Gives the raw data value as a string, where getValueAt gives the formatted label.
            return getCellValue(row, col, false);
        }

        public String getValueAt(int row, int col)
        {
            return getCellValue(row, col, true);
        }

        private String getCellValue( int row, int col, boolean bFormatted)
        {
            // Out-of-range addresses throw ArrayIndexOutOfBoundsException instead of returning
            // null.
            if (row < numRows && col < numColumns && row >= 0 && col >= 0)
            {
                String sRet = null;
                try
                {
                    // Formatted reads take the data label's text. Unformatted reads cast the raw
                    // value to String, so a value of any other type throws, the exception is
                    // swallowed, and the result stays null.
                    if (bFormatted)
                    {
                        AString aval = mFacetStructure.getDataLabel(row, col);
                        sRet = (aval == null) ? null : aval.toString();
                    }
                    else
                    {
                        Object val = mFacetStructure.getDataValue(row, col);
                        sRet = (val == null) ? null : (String)(val);
                    }
                }
                catch (Exception skip)
                {
                }
                // A null result is retried up to five more times. A cell whose value really is
                // null still ends as null after all of them.
                int nRetryCount = 5;
                while (null == sRet && nRetryCount-- > 0)
                {
                    try
                    {
                        new FacetStructure(mEditor.getPivotTableInfo().getVisualization());
                        if (bFormatted)
                        {
                            AString aval = mFacetStructure.getDataLabel(row, col);
                            sRet = (aval == null) ? null : aval.toString();
                        }
                        else
                        {
                            Object val = mFacetStructure.getDataValue(row, col);
                            sRet = (val == null) ? null : (String)(val);
                        }
                    }
                    catch (Exception skip)
                    {
                    }
                }
                return sRet;
            }
            throw new ArrayIndexOutOfBoundsException();
        }

        public void setValueAt(int row, int col, String value)
        {
                // Uses the same bounds rule as getCellValue.
                if (row >= numRows || col >= numColumns || row < 0 || col < 0)
                {
                        throw new ArrayIndexOutOfBoundsException();
                }

                PTInfo pti = mEditor.getPivotTableInfo();
                ItemInfo ii = getItemInfo(row, col);
                
                // When the cell has no item info yet, one is built from its facet values and the
                // first interval spec's id, so the value can still be written.
                if (ii == null)
                {
                        String[] facetting = mFacetStructure.getFaceting(row, col);
                        Map<String, Object> keyMap = new HashMap<String, Object>();
                        keyMap.put(ItemInfo.FACET_KEY, facetting);
                        Specification spec = getSpecificationForId();
                        ii = ItemInfo.makeItemInfo(spec.getId(), keyMap);
                }
                // The item info is wrapped in a selection wrapper and passed, with the facet
                // reference variables, to DataCellUndoEdit.update.
                ItemWrapper item = new ItemWrapper(ii.getId(), null, null, ii, null);
                item.setItemInfo(ii);
                DataCellUndoEdit.update(value, pti, item, DataManager.getFacetReferenceVariables(pti));
                mEditor.fireSpecificationChange();
        }

        public int getNumColumns()
        {
                return numColumns;
        }

        public int getNumRows()
        {
                return numRows;
        }

        public ItemInfo getDataCellInfo(int row, int col)
        {
                return getItemInfo(row, col);
        }

        private ItemInfo getItemInfo(int row, int col, int nTryCount)
        {
                // Calls the single-try lookup until it returns non-null or the tries run out; with
                // 5 tries that is at most five calls, and the result is null when all of them
                // fail.
                ItemInfo x = null;
                while (null == x && nTryCount-- > 0)
                {
                        x = getItemInfo(row, col);
                }
                return x;
        }

        private ItemInfo getItemInfo(int row, int col)
        {
                // Builds a query item from the cell's facet values and the first interval spec,
                // then asks for its full information. The first full item is returned, and
                // otherwise the query item itself. A failure before the query item exists gives
                // null; a failure after it gives the bare query item.
                ItemInfo ii = null, items[] = null;
                try
                {
                        String [] sFacets = mFacetStructure.getFaceting(row, col);
                        Map<String, Object> keyMap = new HashMap<String, Object>();
                        keyMap.put(ItemInfo.FACET_KEY, sFacets);
                        Specification spec = getSpecificationForId();
                        ii = ItemInfo.makeItemInfo(spec, keyMap);
                        items = ItemInfoUtils.getFullInformation(ii, mEditor.getPivotTableInfo());
                }
                catch (Exception skip) {}
                if(items != null && items.length > 0)
                        return items[0];
                else
                        return ii;
        }

        private IPvtSelectItem getSelectItem(int row, int col)
        {
                IPvtSelectItem item = null;
                // Out-of-range addresses throw. A cell whose item info is still null after five
                // attempts gives null.
                if (row >= numRows || col >= numColumns || row < 0 || col < 0)
                        throw new ArrayIndexOutOfBoundsException();

                ItemInfo ii = getItemInfo(row, col, 5);
                if(ii == null)
                        return null;
                item = ItemInfoUtils.makePvtSelectItem(ii, mEditor.getPivotTableInfo());

                return item;
        }

        private Specification getSpecificationForId()
        {
            PTInfo pti = mEditor.getPivotTableInfo();
            // Throws when the specification holds no IntervalSpecification, because element 0 of
            // an empty array is read; callers inside try blocks turn that into a null item.
            return pti.getVisualizationSpecification().findDescendantsOfType(IntervalSpecification.class)[0];
        }

    private SetCellPropertiesSpecification getSetCellProperties(int row, int col, boolean create)
    {
        String key = String.valueOf(row + "_" + col);  // key is simple concat for efficiency - maybe will need something more robust someday
        // A cached entry is returned as it is, even one found earlier without create, so a later
        // call with create reuses it instead of making a new one.
        SetCellPropertiesSpecification spec = mRowColSetCellMap.get(key);
        if (spec == null)
        {
            IPvtSelectItem item = getSelectItem(row, col);
            spec = getSetCellProperties(item, create);
            mRowColSetCellMap.put(key, spec);
        }
        return spec;
    }

    protected static SetStyleSpecification getSetStyleSpecificationFor(SetCellPropertiesSpecification spec, Class<? extends AbstractSpecification> cls, boolean create)
    {
        // Returns the first SetStyle entry, among all descendants of spec, whose target is an
        // instance of cls.
        SetStyleSpecification [] list = spec.findDescendantsOfType(SetStyleSpecification.class);

        for (SetStyleSpecification specProp : list)
        {
            Specification target = specProp.getTarget();
            if (cls.isInstance(target))
            {
                return specProp;
            }
        }
        SetStyleSpecification o = null;
        // When none exists and create is set, a new SetStyle aimed at the first spec of that class
        // in the whole tree is added. It is followed by a SetMetaData entry that tags the same
        // target with the cell property spec's id under "cellPropId". Without create the result is
        // null.
        if (create)
        {
            AbstractSpecification pp = spec.getTop();
            AbstractSpecification[] specs = (AbstractSpecification[]) pp.findDescendantsOfType(cls);
            o = makeSetStyleSpecification(specs[0]);
            spec.addCellProperty(o);
            SetMetaDataSpecification metaData = new SetMetaDataSpecification();
            metaData.setMetaData("cellPropId", spec.getId());
            metaData.setTarget(specs[0]);
            spec.addCellProperty(metaData);
        }
        return o;
    }

    protected static SetStyleSpecification makeSetStyleSpecification(Specification para)
    {
        SetStyleSpecification s = new SetStyleSpecification();
        s.setTarget(para);
        return s;
    }

    protected static StyleSpecification getStyleSpecification(SetStyleSpecification specProp, boolean create)
    {
        StyleSpecification style;
        // A null entry gives null. A missing style is made and attached to the entry only when
        // create is set.
        if (null == specProp)
            return null;
        style = specProp.getStyle();
        if (create && style == null)
        {
            style = new StyleSpecification();
            specProp.setStyle(style);
        }
        return style;
    }

        private SetCellPropertiesSpecification getSetCellProperties(IPvtSelectItem item, boolean create)
        {
                // Null item info gives null. Otherwise the facet values come from FACET_KEY, and
                // the top of the item's identifier spec gives the first graph.
                ItemInfo ii = item.getItemInfo();
                if (ii == null)
                        return null;
                String[] facets = (String[]) ii.get(ItemInfo.FACET_KEY);
                Specification s = (Specification) ii.getIdentifier();
                AbstractSpecification pterm = s.getTop();
                GraphSpecification[] graph = pterm.findDescendantsOfType(GraphSpecification.class);
                // Sized to the facet count, so toArray fills it in place when the reference
                // variables fit. Positions with no variable stay null, and makeWhereMap skips
                // them.
                VariableSpecification[] vars = new VariableSpecification[facets.length];
                vars = EditorUtil.getReferenceVariables(mEditor.getPivotTableInfo()).toArray(vars);
                SetCellPropertiesSpecification spec = getSetCellProperties(vars, graph[0], facets, item, create);
                return spec;
        }

    private StyleSpecification getStyleForSetting(int row, int col, Class<? extends AbstractSpecification> cls)
    {
        // The write path used by most setters: cell properties and a style entry are created when
        // missing.
        SetCellPropertiesSpecification spec = getSetCellProperties(row, col, true);
        return getStyleSpecification( row, col, cls, spec, true);
    }

    private StyleSpecification getStyleForDataCell(int row, int col, Class<? extends AbstractSpecification> cls)
    {
        // The read path: nothing is created, so a cell that was never styled gives null and the
        // getters fall back to their defaults.
        SetCellPropertiesSpecification spec = this.getSetCellProperties(row, col, false);
        return this.getStyleSpecification(row, col, cls, spec, false);
    }

    private StyleSpecification getStyleSpecification(int row, int col, Class<? extends AbstractSpecification> cls,
            SetCellPropertiesSpecification spec, boolean create)
    {
        if(spec == null)
            return null;
        SetStyleSpecification specProp = getSetStyleSpecificationFor(spec, cls, create);
        // This retargeting also runs on the read path whenever an entry exists, so reading the
        // style of a cell with no formatted value can change that entry's target.
        if (specProp != null && getValueAt(row, col) == null)
        {  // if no assigned value, target the whole table
            specProp.setTarget(EditorUtil.getFirstGraphSpec(mEditor.getPivotTableInfo().getVisualizationSpecification()));
        }
        return getStyleSpecification(specProp, create);
    }

        private SetCellPropertiesSpecification getSetCellProperties(VariableSpecification []wvMatches,
                GraphSpecification graph, String []facets, IPvtSelectItem item, boolean bCreate)
        {
            SetCellPropertiesSpecification spec = null;

            // Existing entries under the graph's facet layout are searched first. Only when none
            // matches exactly and bCreate is set is a new one made, based on the nearest parent
            // cell that has a format.
            SetCellPropertiesSpecification []list = graph.getFacetLayoutChild().getSetCellProperties();
            spec = findCellProperties(list, wvMatches, facets);

            if (bCreate && spec == null)
            {
                PTInfo pti = mEditor.getPivotTableInfo();
                SetCellPropertiesSpecification parentSpec = EditorUtil.findParentCellWithFormat(item, pti);
                spec = EditorUtil.createSetCellPropertiesSpec(item, mEditor.getPivotTableInfo(), parentSpec);
            }

            return spec;
        }

        private SetCellPropertiesSpecification findCellProperties(SetCellPropertiesSpecification [] list, VariableSpecification []wvMatches, String []facets)
        {
                // Keys the cell's facet values by variable and returns the first entry that
                // matches exactly, or null.
                Map<VariableSpecification, String> matches = makeWhereMap(wvMatches, facets);

				for(SetCellPropertiesSpecification spec : list)
                {
                        if (isExactMatch(spec, matches))
                        {
                                return spec;
                        }
                }
                return null;
        }

        private boolean isExactMatch(SetCellPropertiesSpecification spec, Map<VariableSpecification, String> matches)
        {
                // Only the first intersect of the union is examined. Every where clause under it
                // must include the cell's value for its variable and must not exclude it.
                UnionSpecification union = spec.getUnionChild();
                if (union == null)
                        return false;
                IntersectSpecification[] matchArray = union.getIntersectSpecifications();
                if (matchArray.length < 1)
                        return false;
                WhereSpecification[] wheres = matchArray[0].findDescendantsOfType(WhereSpecification.class);
                // Fewer than two where clauses fail the match.
                if (wheres.length < 2)
                        return false; // top layer is also there
                for (WhereSpecification where : wheres)
                {
                        String[] includeVariables = where.getIncludeCategories();
                        // A variable missing from the map gives null, which equals no category, so
                        // that clause fails. A clause on variable A that includes "x" and "y"
                        // passes when the cell's A is "y" and fails when it is "z" or absent.
                        String matchValue = matches.get(where.getVariableSpecification());
                        if (!isMember(includeVariables, matchValue))
                                return false;
                        String[] excludeVariables = where.getExcludeCategories();
                        if (isMember(excludeVariables, matchValue))
                                return false;
                }
                return true;
        }

        private boolean isMember(String[] ids, String matchValue)
        {
				// Uses exact string equality; a null matchValue never matches any id.
				for(String id : ids)
                {
                        if (id.equals(matchValue))
                        {
                                return true;
                        }
                }
                return false;
        }

        private Map<VariableSpecification, String> makeWhereMap(VariableSpecification []vswMatches, String []facets)
        {
                // Pairs variable i with facet value i, skipping null variables. Each layer
                // variable is then put with its current layer value and overwrites any entry for
                // the same variable.
                Map<VariableSpecification, String> output = new HashMap<VariableSpecification, String>();
                for (int index = 0; index < facets.length; index++)
                {
                        if (vswMatches[index] != null)
                        {
                                output.put(vswMatches[index], facets[index]);
                        }
                }
                PTInfo pti = mEditor.getPivotTableInfo();
                for (LayerSpecification layerSpec : EditorUtil.getLayerWithSourceVariable(pti))
                {
                        output.put(layerSpec.getVariable(), layerSpec.getValue());
                }
                return output;
        }

        /**
         * Walks a facet expression and fills list slots in order, returning the next free index. A
         * unity takes a slot and leaves it null, a variable reference fills its slot, and an
         * expression recurses into its children. For example, children [ref A, unity, ref B]
         * starting at 0 set list[0] to A and list[2] to B and return 3.
         */
        private int populateVariables(VariableSpecification[] list, Specification spec, int index)
        {
                if (spec instanceof UnitySpecification)
                        return index + 1;
                if (spec instanceof VariableReferenceSpecification)
                {
                        VariableReferenceSpecification ref = (VariableReferenceSpecification) spec;
                        list[index] = ref.getReference();
                        return index + 1;
                }
                if (spec instanceof ExpressionSpecification)
                {
                        ExpressionSpecification expr = (ExpressionSpecification) spec;
                        Specification[] children = expr.getChildren();
						for(Specification child : children)
                        {
                                index = populateVariables(list, child, index);
                        }
                }
                return index;
        }
}
