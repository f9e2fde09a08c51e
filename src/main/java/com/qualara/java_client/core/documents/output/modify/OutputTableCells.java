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
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modify.specification.TableCellsSpecification;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.shared.core_tools.utils.StatisticsKeyHelper;
import com.qualara.shared.export.table_look.ColorDecoder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;
import javax.swing.text.InternationalFormatter;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Applies one TableCellsSpecification to a light pivot table: it builds a set of selected cells
 * from the spec's selection options, then applies styles, widths, formats, hiding, ungrouping and
 * text replacement to that set.
 */
public class OutputTableCells extends ModifyOutputHandler {
	
    final private TableCellsSpecification mSpec;
    
    private IOutputItem mItem;
    
    private boolean mRefreshDone = false;
    
    /**
     * Column widths taken just before a row header node is removed, keyed by table handle. The
     * deferred refresh in doModify reads them back.
     */
    private Hashtable<Long,Integer[]> mOrigWidths;
    /**
     * Column index of the removed row header cell, keyed by table handle. It is paired with
     * mOrigWidths.
     */
    private Hashtable<Long,Integer> mOrigCols;
    
    /**
     * Shared by every instance and keyed by table id. Holds the style string that
     * processSelectedCells built the last time styles were changed on that table.
     */
    private static final Hashtable<Long, String> mModifiedTables = new Hashtable<>();
    
    // Saved sizes of hidden columns and rows, keyed by table id and index.
    private static final Map<Long, Map<Integer, Integer>> mHiddenColumnWidths = new HashMap<>();
    private static final Map<Long, Map<Integer, Integer>> mHiddenRowHeights = new HashMap<>();
    
    // Sizes used when showing a hidden column or row without a saved size.
    private static final int DEFAULT_WIDTH = 80;
    private static final int DEFAULT_HEIGHT = 25;
    
    // Table area types.
    private static final int AREA_TITLE = 1;
    private static final int AREA_CAPTION = 2;
    private static final int AREA_FOOTNOTE = 3;
    private static final int AREA_CORNER = 4;
    private static final int AREA_COLUMNHEADER = 5;
    private static final int AREA_ROWHEADER = 6;
    private static final int AREA_DATA = 7;
    private static final int AREA_LAYER = 8;
    
    private static final String SELECT_ALL = "ALL";
    private static final String SELECT_TOP = "TOP";
    private static final String SELECT_BOTTOM = "BOTTOM";
    private static final String SELECT_PARENT = "PARENT";
    private static final String SELECT_CHILD = "CHILD";
    
    private static final String APPLYTO_CELL = "CELL";
    private static final String APPLYTO_COLUMN = "COLUMN";
    private static final String APPLYTO_ROW = "ROW";
    private static final String APPLYTO_COLUMNDATA = "COLUMNDATA";
    private static final String APPLYTO_ROWDATA = "ROWDATA";
    private static final String APPLYTO_COLUMNHEADER = "COLUMNHEADER";
    private static final String APPLYTO_ROWHEADER = "ROWHEADER";
    
    // For example: <= x <=
    private static final Pattern PATTERN_BETWEEN = Pattern.compile("<= *[a-zA-Z()]+ *<=");
    // For example: >= x >=
    private static final Pattern PATTERN_BETWEEN2 = Pattern.compile(">= *[a-zA-Z()]+ *>=");
    // For example: < x <
    private static final Pattern PATTERN_BETWEEN_NOT_EQUAL = Pattern.compile("< *[a-zA-Z()]+ *<");
    // For example: > x >
    private static final Pattern PATTERN_BETWEEN_NOT_EQUAL2 = Pattern.compile("> *[a-zA-Z()]+ *>");
    // For example: <= x <
    private static final Pattern PATTERN_BETWEEN_LOWER_EQUAL = Pattern.compile("<= *[a-zA-Z()]+ *<");
    // For example: > x >=
    private static final Pattern PATTERN_BETWEEN_LOWER_EQUAL2 = Pattern.compile("> *[a-zA-Z()]+ *>=");
    // For example: < x <=
    private static final Pattern PATTERN_BETWEEN_TOP_EQUAL = Pattern.compile("< *[a-zA-Z()]+ *<=");
    // For example: >= x >
    private static final Pattern PATTERN_BETWEEN_TOP_EQUAL2 = Pattern.compile(">= *[a-zA-Z()]+ *>");
    // For example: x >=
    private static final Pattern PATTERN_GREAT_THAN_OR_EQUAL = Pattern.compile("[a-zA-Z()]+ *>=");
    // For example: <= x
    private static final Pattern PATTERN_GREAT_THAN_OR_EQUAL2 = Pattern.compile("<= *[a-zA-Z()]+");
    // For example: x <=
    private static final Pattern PATTERN_LESS_THAN_OR_EQUAL = Pattern.compile("[a-zA-Z()]+ *<=");
    // For example: >= x
    private static final Pattern PATTERN_LESS_THAN_OR_EQUAL2 = Pattern.compile(">= *[a-zA-Z()]+");
    // For example: x >
    private static final Pattern PATTERN_GREAT_THAN = Pattern.compile("[a-zA-Z()]+ *>");
    // For example: < x
    private static final Pattern PATTERN_GREAT_THAN2 = Pattern.compile("< *[a-zA-Z()]+");
    // For example: x <
    private static final Pattern PATTERN_LESS_THAN = Pattern.compile("[a-zA-Z()]+ *<");
    // For example: > x
    private static final Pattern PATTERN_LESS_THAN2 = Pattern.compile("> *[a-zA-Z()]+");
    // For example: <>
    private static final Pattern PATTERN_NOT_EQUAL = Pattern.compile("<>");
    // For example: !=
    private static final Pattern PATTERN_NOT_EQUAL1 = Pattern.compile("!=");
    // For example: ~=
    private static final Pattern PATTERN_NOT_EQUAL2 = Pattern.compile("~=");
    // For example: x =
    private static final Pattern PATTERN_EQUAL = Pattern.compile("=");
    // For example: missing
    private static final Pattern PATTERN_MISSING = Pattern.compile("missing");
    // For example: 123
    private static final Pattern PATTERN_NUMBER = Pattern.compile("[0-9]+");
    
    /**
     * A class to hold a CellData and its position.
     */
    static class CellDataWrapper {
    	final CellData cellData;
    	final int areaType;
    	final int row;
    	final int column;
    	
    	/**
    	 * 
    	 * @param cellData CellData
    	 * @param areaType area type
    	 * @param row row index
    	 * @param column column index
    	 */
    	CellDataWrapper(final CellData cellData, final int areaType, 
				final int row, final int column) {
    		this.cellData = cellData;
    		this.areaType = areaType;
    		this.row = row;
    		this.column = column;
    	}
    }
    
    /**
     * Constructor.
     * 
     * @param spec TableCellsSpecification
     */
    public OutputTableCells(final TableCellsSpecification spec) {
        mSpec = spec;
    }
    
    /*
     * Methods from ModifyOutputHandler.
     */
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean doModify(final IHierarchyDocument document, final IOutputItem iOutputItem) {
        // Only pivot items are handled, and a TableItem is refused. Every other item reaching the
        // cast below is taken to be a LightTableItem.
        if (iOutputItem.getType() != OutputItemType.PIVOT) {
           return false;
        }
        
        if (iOutputItem instanceof TableItem) {
            return false;
        }
        
        boolean changed = false;
        mItem = iOutputItem;
        
        final LightPivotTable lightTable = ((LightTableItem) iOutputItem).getLightPivotTable();
        final int nbrLayers = lightTable.getLayerCount();
        
        // When there are several layers, the table is reloaded, its settings restored and its look
        // reapplied before each layer. Each layer then starts from the same base state. Afterwards
        // the table is reloaded again and the layer the user was viewing is selected again.
        if (nbrLayers > 1) {
        	final int saveLayerIndex = lightTable.getCurrentLayerIndex();
            for (int iLayer = 0; iLayer < nbrLayers; iLayer++) {	
            	lightTable.reloadTable();
                lightTable.restoreSettings();
    			lightTable.applyTableLook(null, lightTable.isShowGridlines());
                
    			lightTable.setCurrentLayerIndex(iLayer);
                changed |= doModifyALayer(lightTable);
            }
            
            lightTable.reloadTable();
            lightTable.restoreSettings();
			lightTable.applyTableLook(null, lightTable.isShowGridlines());
            lightTable.setCurrentLayerIndex(saveLayerIndex);
        } else {
            changed = doModifyALayer(lightTable);
        }
        
        // The refresh is deferred to the Swing event thread. doModify therefore returns before the
        // table has been redrawn.
        SwingUtilities.invokeLater(() -> {

            try {
                // Reset before each refresh so that the catch block below can tell whether a
                // failure happened before or after refreshTable.
                mRefreshDone = false;
                refreshTable((LightTableItem) iOutputItem);
            
                // Update the cached pivot table column widths.
                if (null != mOrigWidths) {
                	final int[] colWidths = lightTable.getTableMeasurer().getColumnWidths();
                    final Integer []origWidths = mOrigWidths.get(lightTable.getTableHandle());
                    // When the refreshed table has fewer columns than were saved, a column was
                    // removed by ungrouping. The saved entry at the removed column index is
                    // dropped so the remaining widths line up again. For example, 5 saved widths
                    // with removed column 1 give 4 widths.
                    if ((null != origWidths) && (null != colWidths) && (origWidths.length > colWidths.length)) {
                    	final Integer []newWidths = ArrayUtils.remove(origWidths, mOrigCols.get(lightTable.getTableHandle()));
                    	lightTable.getPivotTable().SetColumnWidths(lightTable.getTableHandle(), getIntArray(newWidths));
                    	lightTable.getTableMeasurer().setColumnWidths(
                    		lightTable.getPivotTable().GetColumnWidths(lightTable.getTableHandle()));
                    }
                }

                mRefreshDone = true;
                if (VersionInfo.IsApplicationReactUI()) {
				    notifyModificationComplete(iOutputItem);
			    }
            } catch (final Exception ex) {
                // Log the issue only if the refresh was done; an
                // exception before that is likely just because the
                // table is gone, so it is ignored.
                if (mRefreshDone) {
     			    CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
                }
            }
        });
        
        return changed;
    }
    
    /**
     * Unboxes each element. A null element would throw NullPointerException.
     */
    int[] getIntArray(Integer[] integers) {
        int[] result = new int[integers.length];
        for (int i = 0; i < integers.length; i++) {
            result[i] = integers[i];
        }
        return result;
    }
    
    /*
     * Methods from ModifyOutputHandler
     */
    /**
     * Clean up a modified table.
     */
    @Override
    public boolean cleanup(IHierarchyDocument document, IOutputItem item) {
    	// No cleanup is done, so this always reports that nothing changed.
    	return false;
    }
    
    /**
     * Receives a table id and returns the associated Cell Style
     * information extracted when modifying that table.
     * @param tableId the id of the table
     * @return Cell Style information associated with the table id
     */
    public static String getModifiedCellStyles(final long tableId) {
    	// Returns an empty string, never null, when no styles were recorded for the table id.
    	String result = null;
        if (!mModifiedTables.isEmpty()) {
        	result = mModifiedTables.get(tableId);
        }
    	return (result == null) ? "" : result; 
    }

    // Private Methods
    /**
     * Modify a layer of a light table.
     * 
     * @param lightTable the light table.
     * @return true if modification succeeds.
     */
    private boolean doModifyALayer(final LightPivotTable lightTable) {
    	// The order of the steps is significant. Selection steps add cells, then SelectCondition
    	// filters the set and ApplyTo rewrites it. Only after that do the modifications run on the
    	// final set.
    	ComponentState.trace1("Modifying table " + lightTable.getTableTitle(), 67108864);

    	// The cells collection to be modified.
    	// Note: the collection contains the cell data and its position
    	//       since the title and footnote cell don't have position.
    	final Set<CellDataWrapper> cells = new HashSet<CellDataWrapper>();

    	boolean changed;
		// Selection and every modification except Replace run while holding the table's monitor.
		synchronized (lightTable) {
			// Select all eligible cells according to the
			// Statistics or Expression specification.
			changed = selectStatisticsOrExpression(lightTable, cells);

			// Select the cells according to the Title specification.
			if ("true".equalsIgnoreCase(mSpec.getTitle())) {
				changed |= selectTitle(lightTable, cells);
			}

			// Select the cell according to the Caption specification.
			if ("true".equalsIgnoreCase(mSpec.getCaption())) {
				changed |= selectCaption(lightTable, cells);
			}

			// Select the cells according to the Footnotes specification.
			if ("true".equalsIgnoreCase(mSpec.getFootnotes())) {
				changed |= selectFootnotes(lightTable, cells);
			}

			// Select the cells according to the Headers specification.
			if ("true".equalsIgnoreCase(mSpec.getHeaders())) {
				if ("both".equalsIgnoreCase(mSpec.getSelectColumns())) {
					changed |= selectColumnHeader(lightTable, cells);
					changed |= selectRowHeader(lightTable, cells);
				} else if ("true".equalsIgnoreCase(mSpec.getSelectColumns())) {
					changed |= selectColumnHeader(lightTable, cells);
				} else {
					changed |= selectRowHeader(lightTable, cells);
				}
			}

			// Select the body cells according to the Body specification.
			if ("true".equalsIgnoreCase(mSpec.getBody())) {
				changed |= selectBody(lightTable, cells);
			}

			// Select the cells according to the Select specification.
			// Note: a list of position numbers can split by semicolons.
			if (mSpec.getSelectPosition().length() > 0) {
				// Positions in the spec are 1-based and become 0-based indexes here. For example,
				// "1;3" selects positions 0 and 2. A token that is not an integer throws
				// NumberFormatException.
				String []numbers = mSpec.getSelectPosition().split(";");
				if ("both".equalsIgnoreCase(mSpec.getSelectColumns())) {
					for (final String num : numbers) {
						final int i = Integer.parseInt(num);
						changed |= selectColumnPosition(i - 1, lightTable, cells);
						changed |= selectRowPosition(i - 1, lightTable, cells);
					}
				} else if ("true".equalsIgnoreCase(mSpec.getSelectColumns())) {
					for (final String num : numbers) {
						changed |= selectColumnPosition(Integer.parseInt(num) - 1, lightTable, cells);
					}
				} else {
					for (final String num : numbers) {
						changed |= selectRowPosition(Integer.parseInt(num) - 1, lightTable, cells);
					}
				}
			}

			// Select cells according to Select Condition specification
			if (!(mSpec.getSelectCondition().isEmpty())) {
				// Both condition steps run. Each one returns early unless the condition has its
				// own form. For example, PARENT and CHILD are ignored by the numeric step.
				changed |= selectNumericCondition(mSpec.getSelectCondition(), cells);
				changed |= selectRelationshipCondition(mSpec.getSelectCondition(), lightTable, cells);
			}

			// Select cells according to ApplyTo specification
			if (!(mSpec.getApplyTo().isEmpty())) {
				changed |= applyTo(mSpec.getApplyTo(), lightTable, cells);
			}

			// Returns false when nothing is selected, even if an earlier selection step reported a
			// change. None of the modifications below run in that case.
			if (cells.size() == 0) {
				ComponentState.trace1("No cells selected", 67108864);
				return false;
			} else {
				for (final CellDataWrapper cellDataWrap : cells) {
					final CellData cellData = cellDataWrap.cellData;
					ComponentState.trace1(cellData.getCellText(), 67108864);
				}
			}

			if ("true".equalsIgnoreCase(mSpec.getRevertToDefault())) {
				changed |= revertToDefault(lightTable, cells);
			}
			// Bold, italic and underline only trigger the style step when they are exactly "true".
			// When any other field triggers it instead, a "false" value in these fields still
			// turns the attribute off in modifyStyles.
			if (mSpec.getBold().equals("true") || mSpec.getItalic().equals("true") || mSpec.getUnderline().equals("true")
					|| mSpec.getFontSize().length() > 0 || mSpec.getTextRed().length() > 0 || mSpec.getTextGreen().length() > 0
					|| mSpec.getTextBlue().length() > 0 || mSpec.getBackgroundRed().length() > 0 || mSpec.getBackgroundGreen().length() > 0
					|| mSpec.getBackgroundBlue().length() > 0 || mSpec.getFontFamily().length() > 0) {
				final boolean stylesChanged = modifyStyles(lightTable, cells);
				if (stylesChanged) {
					// The style string is rebuilt from every data cell in the table, not only the
					// selected ones.
					final String stylesString = processSelectedCells(lightTable);
					mModifiedTables.put(lightTable.getTableId(), stylesString);					
				}
				changed |= stylesChanged;
			}

			if (mSpec.getColumnWidth().length() > 0) {
				changed |= modifyColumnWidth(lightTable, cells);
			}

			if (mSpec.getFormat().length() > 0) {
				changed |= modifyFormat(lightTable, cells);
			}
			
			if (   (mSpec.getHideCategory().length() > 0) ) {
				// Any HideCategory value other than "true" or "false" (ignoring case) is ignored.
				if (   (mSpec.getHideCategory().equalsIgnoreCase("true")) ) {
					changed |= hideSelection(lightTable, cells);
				}
				else if (   (mSpec.getHideCategory().equalsIgnoreCase("false"))) {
					changed |= showSelection(lightTable, cells);
				}
			}
			
			if (mSpec.getUngroup().length() > 0) {
				changed |= ungroupSelection(lightTable, cells);
			}
		}

		// Processing Replace outside of the table synchronized block.
		if (mSpec.getReplace().length() > 0 || mSpec.getReplaceValue().length() > 0) {
			changed |= modifyReplace(lightTable, cells);
		}

		return changed;
    }
    
    /**
     * Check if a data cell has a specified statistic or expression.
     * 
     * @param cell - the data cell to be checked
     * @return true if the spec flags the statistic or expression.
     */
    private boolean hasSelectedStatisticsOrExpression(final CellData cell) {
    	// Null cells and cells without English text never match. The loops in applyToColumnHeader
    	// and applyToRowHeader depend on this.
    	if (null == cell) {
    		return false;
    	}
    	if (cell.getEnglishCellText() == null) {
    		return false;
    	}
        // The checks use the English text, so matching does not depend on the display language.
        // SelectExpression is the one exception: it compares the displayed text exactly and
        // case-sensitively.
        if ("true".equalsIgnoreCase(mSpec.getCoefficient()) 
        			&& StatisticsKeyHelper.isCoefficientText(cell.getEnglishCellText())) {
            return true;
        }
        if ("true".equalsIgnoreCase(mSpec.getCorrelation()) 
        			&& StatisticsKeyHelper.isCorrelationText(cell.getEnglishCellText())) {
            return true;
        }
        if ("true".equalsIgnoreCase(mSpec.getCount()) 
        			&& StatisticsKeyHelper.isCountText(cell.getEnglishCellText())) {
            return true;
        }
        if ("true".equalsIgnoreCase(mSpec.getMean()) 
        			&& StatisticsKeyHelper.isMeanText(cell.getEnglishCellText())) {
            return true;
        }
        if ("true".equalsIgnoreCase(mSpec.getMedian()) 
        			&& StatisticsKeyHelper.isMedianText(cell.getEnglishCellText())) {
            return true;
        }
        if ("true".equalsIgnoreCase(mSpec.getPercent()) 
        			&& StatisticsKeyHelper.isPercentText(cell.getEnglishCellText())) {
            return true;
        }
        if ("true".equalsIgnoreCase(mSpec.getResidual()) 
        			&& StatisticsKeyHelper.isResidualsText(cell.getEnglishCellText())) {
            return true;
        }
        if ("true".equalsIgnoreCase(mSpec.getSignificance()) 
        			&& StatisticsKeyHelper.isSignificanceText(cell.getEnglishCellText())) {
            return true;
        }
		if (mSpec.getSelectExpression().length() > 0) {
			if (cell.getCellText().equals(mSpec.getSelectExpression())) {
				return true;
			}
		}
		
        if ("true".equalsIgnoreCase(mSpec.getValid()) 
        			&& StatisticsKeyHelper.isValidText(cell.getEnglishCellText())) {
            return true;
        }
        
        if ("true".equalsIgnoreCase(mSpec.getValidPercent()) 
        			&& StatisticsKeyHelper.isValidPercentText(cell.getEnglishCellText())) {
            return true;
        }

        if ("true".equalsIgnoreCase(mSpec.getCumulativePercent()) 
        			&& StatisticsKeyHelper.isCumulativePercentText(cell.getEnglishCellText())) {
            return true;
        } 
        
        if ("true".equalsIgnoreCase(mSpec.getMissing()) 
        			&& StatisticsKeyHelper.isMissingText(cell.getEnglishCellText())) {
            return true;
        }
        
        if ("true".equalsIgnoreCase(mSpec.getTotal()) 
        			&& StatisticsKeyHelper.isTotalText(cell.getEnglishCellText())) {
            return true;
        }

        return false;
    }

    /**
     * Select all data cells with the specified statistics or expression.
     * 
     * @param table - the light pivot table.
     * @param cellSet - the set where all data cells are in.
     * @return true if selection succeeds.
     */
    private boolean selectStatisticsOrExpression(final LightPivotTable table, 
    												final Set<CellDataWrapper> cellSet) {

    	// Special cases.
    	if (selectStatisticsOrExpressionSpecial(table, cellSet)) {
    		// selectStatisticsOrExpressionSpecial returns true whenever its procedure matches,
    		// even if no cells were added.
    		return true;
    	}
    	
    	// For correlations table of some procedures, select all data cells
    	if (selectStatisticsOrExpressionForTable(table, cellSet)) {
    		return true;
    	}
    	
    	// For table with layer category, all data cells of a layer category
    	// are selected if any statistics or expression of a layer statistic
    	// matches the spec statistics or expression.
        if (selectStatisticsOrExpressionForLayerCategories(table, cellSet)) {
        	return true;
        }

        boolean changed;
		if ("both".equalsIgnoreCase(mSpec.getSelectColumns())) {
			changed = 
				selectStatisticsOrExpressionForColumns(table, cellSet);
			changed |= selectStatisticsOrExpressionForRows(table, cellSet);
		} else if ("true".equalsIgnoreCase(mSpec.getSelectColumns())) {
			changed = selectStatisticsOrExpressionForColumns(table, cellSet);
		} else {
			changed = selectStatisticsOrExpressionForRows(table, cellSet);
		}

		return changed;
    }
    
    /**
     * For table with layer category, select all data cells of a layer category
     * if any statistics or expression of a layer statistic matches the
     * spec statistics or expression.
     * 
     * @param table - the light pivot table.
     * @param cellSet - the set where all data cells are in.
     * @return true if selection succeeds.
     */
    private boolean selectStatisticsOrExpressionForLayerCategories(final LightPivotTable table,
    																final Set<CellDataWrapper> cellSet) {

        boolean ret = false;
    	final Dimension dimension = table.getDataCellDimensions();
        final long []layerCategories = table.getPivotTable().GetLayerCategories(
        					table.getTableHandle(), table.getCurrentLayerIndex());
        final HeaderCellData headerCellData = new HeaderCellData();
        // Only the first matching layer category matters. It selects the whole data area of the
        // current layer.
        if (null != layerCategories) {
        	for (final long cateHandle : layerCategories) {
        		table.getCellText().fillInCellDataEx(
        			headerCellData, table.getTableHandle(), cateHandle, 
        			table.getCellFormatter());
        		if (hasSelectedStatisticsOrExpression(headerCellData)) {
                	// Select all eligible data cells
                	final int startRow = getRowHeaderStartRowIndex(table);
                	final int startColumn = getStartColumnIndex(table);
                    for (int row = 0; row < dimension.height; row++) {
                    	for (int col = 0; col < dimension.width; col++) {
                    		final CellData cell = table.getCell(startRow + row, startColumn + col);
                    		if (cell != null) {
                    			cellSet.add(new CellDataWrapper(cell, 
                    				AREA_DATA, startRow + row, startColumn + col));
                    		}
                    	}
                    }
                    
                    // return right away
                    return true;
        		}
        	}
        }
        
        return ret;
    }

    /**
     * Select all data cells under a column header node with the specified
     * statistics or expression.
     * 
     * @param table - the light pivot table.
     * @param cellSet - the set where all data cells are in.
     * @return true if selection succeeds.
     */
    private boolean selectStatisticsOrExpressionForColumns(final LightPivotTable table,
			                                        final Set<CellDataWrapper> cellSet) {
        final Dimension dimension = table.getDataCellDimensions();
        final int startRow = getRowHeaderStartRowIndex(table);
        final int startColumn = getStartColumnIndex(table);
    	int row = startRow;
        
        boolean ret = false;

        final ArrayList<String> systemColumnNames = new ArrayList<String>();
        // Select data cells under column header node with specified
        // statistics or expression
    	for (final HeaderCellData[] header : 
    			table.getCurrentLayer().getColumnHeader().getCellData()) {
            // Header cells are counted one column each, advancing by one whatever their span. A
            // cell that spans columns adds its whole span from its starting column.
            int column = getStartColumnIndex(table);
    		for (final HeaderCellData cellData : header) {
    			if (hasSelectedStatisticsOrExpression(cellData)) {
    				// Columns are recorded as decimal strings so that the category pass below does
    				// not select them a second time.
    				systemColumnNames.add("" + column);
    	            final int colSpan = cellData.getColumnSpan();
    				for (int r = 0; r < dimension.height; r++) {
    			        for (int col = 0; col < colSpan; col++) {
    						CellData cell = table.getCell(r + row, column + col);
    						if (cell == null) {
    							// A missing data cell is created as an empty string cell, so it
    							// has a handle that can be styled. The arguments are indexes
    							// relative to the data area.
    							cell = createEmptyCellData(table, r, column - startColumn + col);
    						}
                    		cellSet.add(new CellDataWrapper(cell, AREA_DATA, r + row, column + col));
    						ret = true;
    			        }
    				}
    			} 
                column++;
            }
        }

        // Select data cells under column header node that has no specified
        // statistics or expression, but whose column has a category that
        // matches the specified statistics or expression.
        final TableLayer layer = table.getCurrentLayer();
        // Second pass: a column whose category matches is selected even if no header cell matched,
        // unless the first pass already covered it.
        for (int i = 0; i < table.getDataCellDimensions().width; i++) {
           final long []categoryHandles = table.getDisplayHeadings()
        		.GetColumnCategories(layer.getColumnHeadingHandle(), i);
           for (final long categoryHandle : categoryHandles) {
        	   final HeaderCellData headerCellData = new HeaderCellData();
        	   table.getCellText().fillInCellDataEx(headerCellData, 
        			   table.getTableHandle(), categoryHandle, table.getCellFormatter());
        	   if (hasSelectedStatisticsOrExpression(headerCellData)) {
        		   if (!systemColumnNames.contains("" + ((i + startColumn)))) {
       					for (int r = 0; r < dimension.height; r++) {
       						CellData cell = table.getCell(r + row, i + startColumn);
       						if (cell == null) {
       							cell = createEmptyCellData(table, r, i);
       						}
       						cellSet.add(new CellDataWrapper(cell, AREA_DATA, r + row, i + startColumn));
       						ret = true;
       					}
                   }
               }
           }
        }
        
        return ret;
    }
    
    /**
     * Select all data cells under a row header node with the specified
     * statistics or expression.
     * 
     * @param table - the light pivot table.
     * @param cellSet - the set where all data cells are in.
     * @return true if selection succeeds.
     */
    private boolean selectStatisticsOrExpressionForRows(final LightPivotTable table, 
			                                        final Set<CellDataWrapper> cellSet) {
    	
    	boolean ret = false;
    	
        final Dimension dimension = table.getDataCellDimensions();
        final int startRow = getRowHeaderStartRowIndex(table);
        final int startColumn = getStartColumnIndex(table);
    	int row = startRow;
    	
        final ArrayList<String> systemRowNames = new ArrayList<String>();
        // Select data cells under row header node with specified
        // statistics or expression
    	for (final HeaderCellData[] header : 
    			table.getCurrentLayer().getRowHeader().getCellData()) {
    		for (final HeaderCellData cellData : header) {
    			if (hasSelectedStatisticsOrExpression(cellData)) {
    				systemRowNames.add("" + row);
    	            final int rowSpan = cellData.getRowSpan();
    	            for (int col = 0; col < dimension.width; col++) {
    	            	for (int r = 0; r < rowSpan; r++) {
    	                    CellData cell = table.getCell(row + r, startColumn + col);
    	                    if (cell == null) {
    	                        cell = createEmptyCellData(table, row - startRow + r, col);
    	                    }
                    		cellSet.add(new CellDataWrapper(cell, AREA_DATA, row + r, startColumn + col));
    	                    ret = true;
    	            	}
    	            }
    			} 
            }
            // The row counter advances once per header row array, so each array is taken to be one
            // table row.
            row++;
        }

        // Select data cells under row header node that has no specified
        // statistics or expression, but whose row has a category that
        // matches the specified statistics or expression.
        final TableLayer layer = table.getCurrentLayer();
        for (int i = 0; i < table.getDataCellDimensions().height; i++) {
           final long []categoryHandles = table.getDisplayHeadings()
        		.GetRowCategories(layer.getRowHeadingHandle(), i, false);
           for (final long categoryHandle : categoryHandles) {
        	   final HeaderCellData headerCellData = new HeaderCellData();
        	   table.getCellText().fillInCellDataEx(headerCellData, 
        			   table.getTableHandle(), categoryHandle, table.getCellFormatter());
        	   if (hasSelectedStatisticsOrExpression(headerCellData)) {
        		   if (!systemRowNames.contains("" + ((i + startRow)))) {
    					for (int r = 0; r < dimension.width; r++) {
    						CellData cell = table.getCell(i + startRow, r + startColumn);
    						if (cell == null) {
    							cell = createEmptyCellData(table, i, r);
    						}
    						cellSet.add(new CellDataWrapper(cell, AREA_DATA, i + startRow, r + startColumn));
    						ret = true;
    					}
                   }
               }
           }
        }

        return ret;
    }
    
    /**
     * Select the title cell.
     * 
     * @param table - the light pivot table.
     * @param cellSet - the set where the title cell is in.
     * @return true if selection succeeds.
     */
    private boolean selectTitle(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
    	final HeaderCellData titleCell = table.getTitleCell();
    	if (titleCell != null) {
    		// The title has no grid position, so it is recorded at 0,0.
    		cellSet.add(new CellDataWrapper(titleCell, AREA_TITLE, 0, 0));
    		return true;
    	}
    	
    	return false;
    }
    
    /**
     * Select footnote cells.
     * 
     * @param table - the light pivot table.
     * @param cellSet - the set where footnote cells are in.
     * @return true if selection succeeds.
     */
    private boolean selectFootnotes(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
    	boolean ret = false;
    	
        final Collection<Footnote> footnotes = table.getFootnoteHandler().getTableFootnotes().values();

        // Footnotes are given consecutive rows starting below the row header area. The caption row
        // is skipped when the caption is showing.
        int row = getRowHeaderStartRowIndex(table) + 
        				table.getRowHeaderCellDimensions().height + 
        				(table.isCaptionShowing() ? 1 : 0);
        for (final Footnote footnote : footnotes) {
            final CellData footnoteCellData = footnote.getCellData();
            if (footnoteCellData != null) {
        		cellSet.add(new CellDataWrapper(footnoteCellData, AREA_FOOTNOTE, row, 0));
                ret = true;
            }
            row++;
        }
        
        return ret;
    }
    
    /**
     * Select the caption cell.
     * 
     * @param table - the light pivot table.
     * @param cellSet - the set where the caption cell is in.
     * @return true if selection succeeds.
     */
    private boolean selectCaption(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
        boolean ret = false;
        final HeaderCellData caption = table.getCaptionCell();
        if (caption != null) {
        	int row = getRowHeaderStartRowIndex(table) + table.getRowHeaderCellDimensions().height;
    		cellSet.add(new CellDataWrapper(caption, AREA_CAPTION, row, 0));
            ret = true;
        }
        return ret;
    }
    
    /**
     * Select the row header cells which are under row header nodes.
     * 
     * @param table - the light pivot table.
     * @param cellSet - the set where row header cells are in.
     * @return true if selection succeeds.
     */
    private boolean selectRowHeader(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
        boolean ret = false;
        int row = getRowHeaderStartRowIndex(table);
    	for (final HeaderCellData[] header : 
    			table.getCurrentLayer().getRowHeader().getCellData()) {
    		int col = 0;
    		for (final HeaderCellData cellData : header) {
    			if (cellData != null) {
    				cellSet.add(new CellDataWrapper(cellData, AREA_ROWHEADER, row, col));
    			} 
                col++;
                // Reports success as soon as any header slot exists, even if every slot was null.
                ret = true;
            }
            row++;
        }
        return ret;
    }
    
    /**
     * Select the column header cells which are under column header nodes.
     * 
     * @param table - the light pivot table.
     * @param cellSet - the set where column header cells are in.
     * @return true if selection succeeds.
     */
    private boolean selectColumnHeader(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
        boolean ret = false;
        int row = getCornerCellStartRowIndex(table);
        int startColumn = getStartColumnIndex(table);
    	for (final HeaderCellData[] header : 
    			table.getCurrentLayer().getColumnHeader().getCellData()) {
    		int col = startColumn;
    		for (final HeaderCellData cellData : header) {
    			if (cellData != null) {
    				cellSet.add(new CellDataWrapper(cellData, AREA_COLUMNHEADER, row, col));
    			} 
                col++;
                ret = true;
            }
            row++;
        }
        return ret;
    }
    
    /**
     * Select body cells.
     * 
     * @param table - the light pivot table.
     * @param cellSet - the set where body cells are in.
     * @return true if selection succeeds.
     */
    private boolean selectBody(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
        boolean ret = false;
        int startRow = getRowHeaderStartRowIndex(table);
        int startColumn = getStartColumnIndex(table);
        final DataCells dataCells = table.getCurrentLayer().getDataCells();
        final Dimension dataDimension = dataCells.getDataCellsDimension();
        for (int i = 0; i < dataDimension.height; i++) {
            final CellData[] data = dataCells.getDataRow(i);
            for (int j = 0; j < dataDimension.width; j++) {
                // Rows shorter than the data width are skipped past their end. A null entry is
                // replaced with a new empty cell, written back into the row array.
                if (j < data.length) {
                    if (data[j] == null) {
                        data[j] = createEmptyCellData(table, i, j);
                    }
            		cellSet.add(new CellDataWrapper(data[j], AREA_DATA, startRow + i, startColumn + j));
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * Select the row cells with given row position.
     * 
     * @param irow - the given row position.
     * @param table - the light pivot table.
     * @param cellSet - the set where all selected are in.
     * @return true if selection succeeds.
     */
    private boolean selectRowPosition(int irow, final LightPivotTable table, 
    													final Set<CellDataWrapper> cellSet) {
        final Dimension rhcDimension = table.getRowHeaderCellDimensions();
        boolean ret = false;
        final int rowHeaderStartRow = getRowHeaderStartRowIndex(table);
        final int startColumn = getStartColumnIndex(table);
        
        // The row position is checked against the row header height. Out-of-range positions are
        // silently ignored.
        if ((irow < 0) || (irow >= rhcDimension.height)) {
        	return ret;
        }
        
        final Dimension dimension = table.getTableCellDimensions();
        // The loop runs from the first data column to the full table width.
        for (int col = startColumn; col < dimension.width; col++) {
            CellData cell = table.getCell(irow + rowHeaderStartRow, col);
            if (cell == null) {
                cell = createEmptyCellData(table, irow, col - startColumn);
            }
    		cellSet.add(new CellDataWrapper(cell, AREA_DATA, irow + rowHeaderStartRow, col));
            ret = true;
        }

        return ret;
    }

    /**
     * Select the column cells with given column position.
     * 
     * @param icolumn - the given column position.
     * @param table - the light pivot table.
     * @param cellSet - the set where all selected are in.
     * @return true if selection succeeds.
     */
    private boolean selectColumnPosition(final int icolumn, final LightPivotTable table,
                                         final Set<CellDataWrapper> cellSet) {
        final Dimension chcDimension = table.getColumnHeaderCellDimensions();
        boolean ret = false;
        final int rowHeaderStartRow = getRowHeaderStartRowIndex(table);
        final int columnHeaderStartColumn = getStartColumnIndex(table);
        
        if ((icolumn < 0) || (icolumn >= chcDimension.width)) {
        	return ret;
        }
        
        final Dimension dimension = table.getTableCellDimensions();
        for (int row = rowHeaderStartRow; row < dimension.height; row++) {
        	CellData cell = 
            		table.getCell(row, icolumn + getStartColumnIndex(table));
            if (cell == null) {
                cell = createEmptyCellData(table, row - rowHeaderStartRow, icolumn);
            }
    		cellSet.add(new CellDataWrapper(cell, AREA_DATA, row, icolumn + columnHeaderStartColumn));
            ret = true;
        }

        return ret;
    }
    
    /**
     * Get the row index where column header starts.
     * @param table - the light pivot table.
     * @return row index.
     */
    private int getCornerCellStartRowIndex(final LightPivotTable table) {
        // The column header starts below the optional title row and any layer label rows. For
        // example, with a title and 2 layer rows it starts at row 3.
        int rowIndex = 0;
        if (table.isTitleShowing()) {
            rowIndex++;
        }
        if (table.isLayerLabelShowing()) {
        	rowIndex += table.getlayerLabelRowCount();
        }

        return rowIndex;
    }

    /**
     * Get the row index where row header starts.
     * @param table - the light pivot table.
     * @return row index.
     */
    private int getRowHeaderStartRowIndex(final LightPivotTable table) {
        final int cornerStartRow = getCornerCellStartRowIndex(table);
        final int cornerHeight = 
        	table.getCurrentLayer().getCornerCell().getCornerCellDimension().height;

        // Data and row header rows start below the corner area. For example, with a column header
        // start of 3 and a corner height of 2, they start at row 5.
        return cornerStartRow + cornerHeight;
    }

    /**
     * Get the column index where column header starts.
     * @param table - the light pivot table.
     * @return column index.
     */
    private int getStartColumnIndex(final LightPivotTable table) {
        return table.getCurrentLayer().getCornerCell().getCornerCellDimension().width;
    }
    
    /**
     * Begin selection for Select Condition specification:
     * (A) Select ALL, Basic Numeric, or Top-X or Bottom-X -- all take one CellData input. 
     * (B) A few numeric relationships. 
     * (C) Check the relationship to a passed in Row/Column header node*/
    private boolean selectNumericCondition( String condition, final Set<CellDataWrapper> cellSet) {
        boolean result = false;

        // (A) Select All doesn't need to do anything.
        if (condition.equalsIgnoreCase(SELECT_ALL) || cellSet.size() == 0) {
            return result;
        }
        
        final String SelectParent = SELECT_PARENT;
    	final String SelectChild= SELECT_CHILD;
    	
    	if (   (condition.toUpperCase().startsWith(SelectParent) )
    		|| (condition.toUpperCase().startsWith(SelectChild) )) {
    		return result;    	  
    	}
    	
        // A) For the Select Top-X or Select Bottom-X, need to sort the list and select accordingly.
        ArrayList<CellDataWrapper> list = new ArrayList<CellDataWrapper>();
        // Only numeric cells are kept. Every later branch clears the set and then refills it from
        // this list, so non-numeric cells are always dropped.
        for (final CellDataWrapper cellDataWrapper : cellSet) {
            final CellData cellData = cellDataWrapper.cellData;
            if (cellData.isNumeric()) {
                list.add(cellDataWrapper);
            }
        }

        if (list.isEmpty()) {
            return result;
        }

        list.sort(new CellAscendingComparator());
        cellSet.clear();

        // Note: for the Bottom-X, the list is already sorted in ascending manner. 
        if (condition.toUpperCase().startsWith(SELECT_BOTTOM)) {
            int value = 0;
            // Get the value - number after the string.
            final Matcher number = PATTERN_NUMBER.matcher(condition);
            if (number.find()) {
            	final String num = condition.substring(number.start(), number.end());
            	if (num.length() > 0) {
            		value = Integer.parseInt(num.trim());
            	}
            }           

            // Note: for the Bottom-X, the list is already sorted in ascending manner. 
            if (value > 0) {
                int index = 0;

            	// Now add the cells to the list in order!
                for (final CellDataWrapper cellDataItem : list) {
                	if (index < value) {
                        cellSet.add(cellDataItem);
                	} else {
                		return result;
                	}
                	index++;
            	}
            	 return result;
            }
            return result;
            // For the Select Top-X, do the reverse order (sorted list was Ascending).
        } else if (condition.toUpperCase().startsWith(SELECT_TOP)) {
            int value = 0;
            final Matcher number = PATTERN_NUMBER.matcher(condition);
            if (number.find()) {
            	final String num = condition.substring(number.start(), number.end());
            	if (num.length() > 0) {
            		value = Integer.parseInt(num.trim());
            	}
            }           

            if (value > 0) {
               // Note: for the TOP-X, the list is already sorted in ascending manner. 
               for (int c = list.size() - 1 ; (c >= 0) && (c >= list.size() - value); c--) {
            	   final CellDataWrapper cellDataItem = list.get(c); 
                   cellSet.add(cellDataItem);
               }
            }
            return result;
        }

         // B) 
         
         // For the Select Between-X a fairly rigid approach is used: need a specific format and must specify the position
         Matcher between = PATTERN_BETWEEN.matcher(condition);
         Matcher between2 = PATTERN_BETWEEN2.matcher(condition);
         
         // Ranges where one or both bounds are exclusive, e.g.: <= x <, > x >
         Matcher betweenLowerEqual = PATTERN_BETWEEN_LOWER_EQUAL.matcher(condition);
         Matcher betweenLowerEqual2 = PATTERN_BETWEEN_LOWER_EQUAL2.matcher(condition);

         Matcher betweenTopEqual = PATTERN_BETWEEN_TOP_EQUAL.matcher(condition);
         Matcher betweenTopEqual2 = PATTERN_BETWEEN_TOP_EQUAL2.matcher(condition);
         
         Matcher betweenNotEquals = PATTERN_BETWEEN_NOT_EQUAL.matcher(condition);
         Matcher betweenNotEquals2 = PATTERN_BETWEEN_NOT_EQUAL2.matcher(condition);
         if (between.find()) {
        	 // A range with nothing before or after it returns false. The set was already cleared
        	 // above, so nothing stays selected.
        	 if (   (between.start() <= 0) || (between.end() >= condition.length()) ) {
        		 return result;
        	 }
        	 // A condition containing "abs" anywhere compares absolute cell values.
        	 final boolean isAbs = condition.toLowerCase().contains("abs");
        	 String numStr1 = condition.substring(0, between.start());
        	 String numStr2 = condition.substring(between.end());
        	 doBetweenSelect(numStr1.trim(), numStr2.trim(), isAbs, list, BetweenOperator.BetweenEqual);
        	 cellSet.addAll(list);
        	 return true;
         }
         else if (between2.find()) {
        	 if (   (between2.start() > 0) && (between2.end() < condition.length()) ) {
	        	 final boolean isAbs = condition.toLowerCase().contains("abs");
	        	 final String numStr1 = condition.substring(0, between2.start());
	        	 final String numStr2 = condition.substring(between2.end());
	        	 // With the reversed form, for example "5 >= x >= 2", the bounds are swapped so
	        	 // that the lower one comes first.
	        	 doBetweenSelect(numStr2.trim(), numStr1.trim(), isAbs, list, BetweenOperator.BetweenEqual);
	        	 cellSet.addAll(list);
	        	 return true;
        	 } else {
        		 return result;
        	 }
         }
         // <= x <, etc.
         else if (betweenLowerEqual.find()) {
        	 if (   (betweenLowerEqual.start() <= 0) || (betweenLowerEqual.end() >= condition.length()) ) {
        		 return result;
        	 }
        	 final boolean isAbs = condition.toLowerCase().contains("abs");
        	 String numStr1 = condition.substring(0, betweenLowerEqual.start());
        	 String numStr2 = condition.substring(betweenLowerEqual.end());
        	 doBetweenSelect(numStr1.trim(), numStr2.trim(), isAbs, list, BetweenOperator.BetweenLowerEqual);
        	 cellSet.addAll(list);
        	 return true;
         }
         else if (betweenLowerEqual2.find()) {
        	 if (   (betweenLowerEqual2.start() > 0) && (betweenLowerEqual2.end() < condition.length()) ) {
	        	 final boolean isAbs = condition.toLowerCase().contains("abs");
	        	 final String numStr1 = condition.substring(0, betweenLowerEqual2.start());
	        	 final String numStr2 = condition.substring(betweenLowerEqual2.end());
	        	 doBetweenSelect(numStr2.trim(), numStr1.trim(), isAbs, list, BetweenOperator.BetweenLowerEqual);
	        	 cellSet.addAll(list);
	        	 return true;
        	 } else {
        		 return result;
        	 }
         }
         else if (betweenTopEqual.find()) {
        	 if (   (betweenTopEqual.start() <= 0) || (betweenTopEqual.end() >= condition.length()) ) {
        		 return result;
        	 }
        	 final boolean isAbs = condition.toLowerCase().contains("abs");
        	 String numStr1 = condition.substring(0, betweenTopEqual.start());
        	 String numStr2 = condition.substring(betweenTopEqual.end());
        	 doBetweenSelect(numStr1.trim(), numStr2.trim(), isAbs, list, BetweenOperator.BetweenTopEqual);
        	 cellSet.addAll(list);
        	 return true;
         }
         else if (betweenTopEqual2.find()) {
        	 if (   (betweenTopEqual2.start() > 0) && (betweenTopEqual2.end() < condition.length()) ) {
	        	 final boolean isAbs = condition.toLowerCase().contains("abs");
	        	 final String numStr1 = condition.substring(0, betweenTopEqual2.start());
	        	 final String numStr2 = condition.substring(betweenTopEqual2.end());
	        	 doBetweenSelect(numStr2.trim(), numStr1.trim(), isAbs, list, BetweenOperator.BetweenTopEqual);
	        	 cellSet.addAll(list);
	        	 return true;
        	 } else {
        		 return result;
        	 }
         }
         else if (betweenNotEquals.find()) {
        	 if (   (betweenNotEquals.start() <= 0) || (betweenNotEquals.end() >= condition.length()) ) {
        		 return result;
        	 }
        	 final boolean isAbs = condition.toLowerCase().contains("abs");
        	 String numStr1 = condition.substring(0, betweenNotEquals.start());
        	 String numStr2 = condition.substring(betweenNotEquals.end());
        	 doBetweenSelect(numStr1.trim(), numStr2.trim(), isAbs, list, BetweenOperator.BetweenNotEqual);
        	 cellSet.addAll(list);
        	 return true;
         }
         else if (betweenNotEquals2.find()) {
        	 if (   (betweenNotEquals2.start() > 0) && (betweenNotEquals2.end() < condition.length()) ) {
	        	 final boolean isAbs = condition.toLowerCase().contains("abs");
	        	 final String numStr1 = condition.substring(0, betweenNotEquals2.start());
	        	 final String numStr2 = condition.substring(betweenNotEquals2.end());
	        	 doBetweenSelect(numStr2.trim(), numStr1.trim(), isAbs, list, BetweenOperator.BetweenNotEqual);
	        	 cellSet.addAll(list);
	        	 return true;
        	 } else {
        		 return result;
        	 }
         }

         

         // Here is the simple-minded comparison values.
         // The following is done in a sequential fashion;
         // the first matching pattern decides the selection.
         boolean isAbs;
         Matcher greatEqual;
         Matcher lessEqual;
         Matcher notEqual;
         Matcher great;
         Matcher less;
         Matcher notEqual2;    
         Matcher notEqual3;
         Matcher equal;
         Matcher missing;
         
         String numStr;
         
         // x >=
         if (!result) {
             greatEqual = PATTERN_GREAT_THAN_OR_EQUAL.matcher(condition);        
	         if (greatEqual.find()) {
	        	 // In forms like "x >= 3", the number is taken from after the operator, and for "3
	        	 // <= x" from before it. A number that cannot be parsed leaves the list empty
	        	 // without an error.
	        	 numStr = condition.substring(greatEqual.end());
	        	 isAbs = condition.toLowerCase().contains("abs");
	        	 doExpressSelect(numStr.trim(), isAbs, SelOperator.GreatEqualThan, list);
	        	 cellSet.addAll(list);
	        	 return true;
	         }
         }
         
         //<= x
         if (!result) {
             greatEqual = PATTERN_GREAT_THAN_OR_EQUAL2.matcher(condition);        
	         if (greatEqual.find()) {
	        	 numStr = condition.substring(0, greatEqual.start());
	        	 isAbs = condition.toLowerCase().contains("abs");
	        	 doExpressSelect(numStr.trim(), isAbs, SelOperator.GreatEqualThan, list);
	        	 cellSet.addAll(list);
	        	 return true;
	         }
         }

         // x <=
         if (!result) {
             lessEqual = PATTERN_LESS_THAN_OR_EQUAL.matcher(condition);        
	         if (lessEqual.find()) {
	        	 numStr = condition.substring(lessEqual.end());
	        	 isAbs = condition.toLowerCase().contains("abs");
	        	 doExpressSelect(numStr.trim(), isAbs, SelOperator.LessEqualThan, list);
	        	 cellSet.addAll(list);
	        	 return true;
	         }
             
         }
         //>= x 
         if (!result) {
             lessEqual = PATTERN_LESS_THAN_OR_EQUAL2.matcher(condition);        
	         if (lessEqual.find()) {
	        	 numStr = condition.substring(0, lessEqual.start());
	        	 isAbs = condition.toLowerCase().contains("abs");
	        	 doExpressSelect(numStr.trim(), isAbs, SelOperator.LessEqualThan, list);
	        	 cellSet.addAll(list);
	        	 return true;
	         }           
         }

         // <>
         if (!result) {
             notEqual = PATTERN_NOT_EQUAL.matcher(condition);        
	         if (notEqual.find()) {
		         // The not-equal and equal operators need text on both sides. Only the part after
		         // the operator is used as the number.
		         if (   (notEqual.start() <= 0) || (notEqual.end() >= condition.length()) ) {
		        	 return result;
		         }

		         numStr = condition.substring(notEqual.end());
		        	 isAbs = condition.toLowerCase().contains("abs");
		        	 doExpressSelect(numStr.trim(), isAbs, SelOperator.NotEqual, list);
		        	 cellSet.addAll(list);
		        	 return true;
	         }
         }

        
         // x >
         if (!result) {
             great = PATTERN_GREAT_THAN.matcher(condition);        
	         if (great.find()) {
	        	 numStr = condition.substring(great.end());
	        	 isAbs = condition.toLowerCase().contains("abs");
	        	 doExpressSelect(numStr.trim(), isAbs, SelOperator.GreatThan, list);
	        	 cellSet.addAll(list);
	        	 return true;
	         }
         }
         
         // < x
         if (!result) {
             great = PATTERN_GREAT_THAN2.matcher(condition);        
	         if (great.find()) {
	        	 numStr = condition.substring(0, great.start());
	        	 isAbs = condition.toLowerCase().contains("abs");
	        	 doExpressSelect(numStr.trim(), isAbs, SelOperator.GreatThan, list);
	        	 cellSet.addAll(list);
	        	 return true;
	         }
         }

         // x <
         if (!result) {
             less = PATTERN_LESS_THAN.matcher(condition);        
	         if (less.find()) {
	        	 numStr = condition.substring(less.end());
	        	 isAbs = condition.toLowerCase().contains("abs");
	        	 doExpressSelect(numStr.trim(), isAbs, SelOperator.LessThan, list);
	        	 cellSet.addAll(list);
	        	 return true;
	         }
         }

         // > x
         if (!result) {
             less = PATTERN_LESS_THAN2.matcher(condition);        
	         if (less.find()) {
	        	 numStr = condition.substring(0, less.start());
	        	 isAbs = condition.toLowerCase().contains("abs");
	        	 doExpressSelect(numStr.trim(), isAbs, SelOperator.LessThan, list);
	        	 cellSet.addAll(list);
	        	 return true;
	         }
         }
        
         // !=
         if (!result) {
             notEqual2= PATTERN_NOT_EQUAL1.matcher(condition);
	         if (notEqual2.find()) {
		         if (   (notEqual2.start() <= 0) || (notEqual2.end() >= condition.length()) ) {
		        	 return result;
		         }

	        	 numStr = condition.substring(notEqual2.end());
	        	 isAbs = condition.toLowerCase().contains("abs");
	        	 doExpressSelect(numStr.trim(), isAbs, SelOperator.NotEqual, list);
	        	 cellSet.addAll(list);
	        	 return true;
	         }
	         
         }
         
        // ~=
         if (!result) {
             notEqual3= PATTERN_NOT_EQUAL2.matcher(condition);
	         if (notEqual3.find()) {
		         if (   (notEqual3.start() <= 0) || (notEqual3.end() >= condition.length()) ) {
		        	 return result;
		         }

	        	 numStr = condition.substring(notEqual3.end());
	        	 isAbs = condition.toLowerCase().contains("abs");
	        	 doExpressSelect(numStr.trim(), isAbs, SelOperator.NotEqual, list);
	        	 cellSet.addAll(list);
	        	 return true;
	         }
         }
         
          // =
          if (!result) {
              equal = PATTERN_EQUAL.matcher(condition);
             if (equal.find()) {
            	
     	         if (   (equal.start() <= 0) || (equal.end() >= condition.length()) ) {
     	        	 return result;
     	         }

                 numStr = condition.substring(equal.end());
                 isAbs = condition.toLowerCase().contains("abs");
                 doExpressSelect(numStr.trim(), isAbs, SelOperator.Equal, list);
                 cellSet.addAll(list);
                 return true;
             }
           }
         
          // "missing" selects cells whose value is SPSS_MISSING. The number passed with it is not
          // used.
          if (!result) {
              missing  = PATTERN_MISSING.matcher(condition);
             if (missing.find()) {
            	
     	        
                 numStr = "0";
                 isAbs = false;
                 doExpressSelect(numStr.trim(), isAbs, SelOperator.Missing, list);
                 cellSet.addAll(list);
                 return true;
             }
           }
         

        return result;
    }
    
    /**
     * Select cells by the header relationship (parent or child) condition.
     */
    private boolean selectRelationshipCondition(String condition, final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
        ArrayList<CellDataWrapper> list = null;
        final String SelectParent = SELECT_PARENT;
        final String SelectChild= SELECT_CHILD;
        final boolean isParent = condition.toUpperCase().startsWith(SelectParent);
        final boolean isChild = condition.toUpperCase().startsWith(SelectChild);
        if ((!isParent) && !isChild) {
        	return false;
        }

        // The parent or child condition applies only when ApplyTo is a row or column form.
        // Otherwise the selection is left unchanged.
        boolean isRow = 
        	APPLYTO_ROWHEADER.equalsIgnoreCase(mSpec.getApplyTo()) ||
        	APPLYTO_ROW.equalsIgnoreCase(mSpec.getApplyTo());
        boolean isCol = 
            APPLYTO_COLUMNHEADER.equalsIgnoreCase(mSpec.getApplyTo()) ||
            APPLYTO_COLUMN.equalsIgnoreCase(mSpec.getApplyTo());
        
        if (   (cellSet.size() == 0) 
        	|| (   (!isRow) && (!isCol))) {
        	return false;
        }
     
        // (A) Relationships for Columns, Rows or Column/Row Headers
        if (isRow) {
        	list = applyToRowHeader(table, cellSet);
        } else if (isCol) {
        	list = applyToColumnHeader(table, cellSet);
        } else {
            return false;
        }

        // The selection is rebuilt from the matched header cells. When neither form below matches,
        // the set stays empty.
        cellSet.clear();
        
        // (B) Then find the proper condition and look for its related parent or child.
        boolean result = false;
        
        // Nominal case: quotes surround a case name
        final String sVal = "'";
        
        // The quoted form, for example PARENT 'Male', compares the neighbour's display text
        // exactly.
        int startQuote = condition.indexOf(sVal);
        int endQuote = condition.lastIndexOf(sVal);
        if (   (startQuote >= 0) && (endQuote > startQuote + 1) ) {
        	String condName = condition.substring(startQuote + 1, endQuote);
	
			for (final CellDataWrapper cellDataItem : list) {
				final int iRow = cellDataItem.row;
				final int iCol = cellDataItem.column;
				CellData parentCol = null;
				if (isRow) {
					// For row headers the parent is found in the column to the left and the child
					// in the column to the right. Column headers use the row above and the row
					// below instead.
					final int col = (isParent) ? iCol - 1 : iCol + 1;
					parentCol = getRowParent(
						table, iRow, col);
				} else {
					final int row = (isParent) ? iRow - 1 : iRow + 1;
					parentCol = getColumnParent(
						table, row, iCol);
				}
				if (null != parentCol) {
                    if (condName.equals(parentCol.getCellText())) {
		            	cellSet.add(cellDataItem);
		            }
				}
			}
			
            return true;
        }

        
        // ( xxx ) --  get the row/col parent and use the Valid, etc. variable
        final String sVal2 = "(";
        // The parenthesised form recognises only Valid and Missing. Any other name selects nothing
        // and still returns true.
        startQuote = condition.indexOf(sVal2);
        endQuote = condition.lastIndexOf(")");
        if (   (startQuote >= 0) && (endQuote > startQuote + 1) ) {
        	String condName = condition.substring(startQuote + 1, endQuote);
	
			for (final CellDataWrapper cellDataItem : list) {
				final int iRow = cellDataItem.row;
				final int iCol = cellDataItem.column;
				CellData parentCol = null;
				if (isRow) {
					final int col = (isParent) ? iCol - 1 : iCol + 1;
					parentCol = getRowParent(
						table, iRow, col);
				} else {
					final int row = (isParent) ? iRow - 1 : iRow + 1;
					parentCol = getColumnParent(
						table, row, iCol);
				}

				if (null != parentCol) {
                    if (condName.equalsIgnoreCase("Valid")) {
                    	if (StatisticsKeyHelper.isValidText(parentCol.getEnglishCellText())) {
                    		cellSet.add(cellDataItem);
                    	}
                    } else if (condName.equalsIgnoreCase("Missing")) {
                    	if (StatisticsKeyHelper.isMissingText(parentCol.getEnglishCellText())) {
                    		cellSet.add(cellDataItem);
                    	}
                    }
				}
			}

            return true;
        }

       

        return result;
    }
    
    // Walk up the given column from the given row to the first non-empty cell.
    private CellData getRowParent(LightPivotTable table, final int iRow, final int iCol) {
		int row;
		CellData ret = null;
		if (   (null != table) && (iRow >= 0) && (iCol >= 0)) {
			row = iRow;
			while ((null == ret) && (row >= 0)) {
				// Steps upward until getCell returns a cell. It gives null if nothing is found
				// down to row 0.
				ret = table.getCell(row--, iCol);
			}
		}
		
		return ret;
	}
	
    // Walk left along the given row from the given column to the first non-empty cell.
	private CellData getColumnParent(LightPivotTable table, final int iRow, final int iCol) {
		int col;
		CellData ret = null;
		if (   (null != table) && (iRow >= 0) && (iCol >= 0)) {
			col = iCol;
			while ((null == ret) && (col >= 0)) {
				ret = table.getCell(iRow, col--);
			}
		}
		
		return ret;
	}
	
	/**
	 * For indicated data cells, perform range selections,
	 * e.g. 2 < x < 5, 2 <= x <= 5, etc.
	 * @param numericCondition1 - String denoting lower limit
	 * @param numericCondition2 - String denoting upper limit
	 * @param isAbs - check for existence of "abs"
	 * @param list - original array list with input data cells
	 * @param ope - which bounds are inclusive
	 */
	private void doBetweenSelect(String numericCondition1, String numericCondition2,
			final boolean isAbs, ArrayList<CellDataWrapper> list,
			final BetweenOperator ope) {

		double comp1 = Double.parseDouble(numericCondition1);
		double comp2 = Double.parseDouble(numericCondition2);
        double comp;
        final Set<CellDataWrapper> cellDatas;
        
        cellDatas = new HashSet<CellDataWrapper>(); 
		for (final CellDataWrapper cellDataItem : list) {
			comp = cellDataItem.cellData.getNumber();
			// Skip missing values!
			if (comp == SPSS_MISSING) {
				continue;
			}
			if (isAbs) {
				comp = Math.abs(comp);
			}
			if (ope == BetweenOperator.BetweenEqual) {
				if ((comp >= comp1) && (comp <= comp2)) {
					cellDatas.add(cellDataItem);
				}
			} else if (ope == BetweenOperator.BetweenNotEqual) {
				if ((comp > comp1) && (comp < comp2)) {
					cellDatas.add(cellDataItem);
				}
			} else if (ope == BetweenOperator.BetweenLowerEqual) {
				if ((comp >= comp1) && (comp < comp2)) {
					cellDatas.add(cellDataItem);
				}
			} else if (ope == BetweenOperator.BetweenTopEqual) {
				if ((comp > comp1) && (comp <= comp2)) {
					cellDatas.add(cellDataItem);
				}
			}
		}

        list.clear();
        list.addAll(cellDatas);
	}
	
	/**
	 * For given data cells, perform comparison with the the compNumber element.
	 * @param compNumber the number used for comparison
	 * @param isAbs - is it necessary to take the absolute value
	 * @param ope - how to complete the comparison selection
	 * @param list - the set of datacells.
	 */
	private void doExpressSelect(String compNumber, final boolean isAbs,
								final SelOperator ope, ArrayList<CellDataWrapper> list) {
		double compValue;
		
		// A comparison number that cannot be parsed leaves the list unchanged. The caller has
		// already cleared the set and then adds the whole numeric list back, so every numeric cell
		// ends up selected.
		try {
			compValue = Double.parseDouble(compNumber);
		} catch (final NumberFormatException ex) {
			return;
		}
        double cellValue;
        final Set<CellDataWrapper> cellItems;
        
        cellItems = new HashSet<CellDataWrapper>(); 
		for (final CellDataWrapper cellItem : list) {
			cellValue = cellItem.cellData.getNumber();
			if (ope == SelOperator.Missing) {
				if (cellValue  == SPSS_MISSING) {
					cellItems.add(cellItem);
				}
			} else if (cellValue == SPSS_MISSING) {
				continue;
			} else if (ope == SelOperator.GreatEqualThan) {
				if (isAbs) {
					cellValue = Math.abs(cellValue);
				}
				if (cellValue >= compValue) {
				    cellItems.add(cellItem);
				}
			} else if (ope == SelOperator.LessEqualThan) {
				if (isAbs) {
					cellValue = Math.abs(cellValue);
				}
				if (cellValue <= compValue) {
					cellItems.add(cellItem);
				}
			} else if (ope == SelOperator.GreatThan) {
				if (isAbs) {
					cellValue = Math.abs(cellValue);
				}
				if (cellValue > compValue) {
					cellItems.add(cellItem);
				}
			} else if (ope == SelOperator.LessThan) {
				if (isAbs) {
					cellValue = Math.abs(cellValue);
				}
				if (cellValue < compValue) {
					cellItems.add(cellItem);
				}
			} else if (ope == SelOperator.NotEqual) {
				if (isAbs) {
					cellValue = Math.abs(cellValue);
				}
				if (cellValue != compValue) {
					cellItems.add(cellItem);
				}
			} else if (ope == SelOperator.Equal) {
				if (isAbs) {
					cellValue = Math.abs(cellValue);
				}
				if (cellValue == compValue) {
					cellItems.add(cellItem);
				}
			}
		}

        list.clear();
        list.addAll(cellItems);
	}
	
	/**
	 * Apply the ApplyTo specification to the selected cells.
	 * @param applyToValue the ApplyTo value
	 * @param table the light pivot table
	 * @param cellSet the selected cells, replaced by the cells to apply to
	 * @return true if the selection was changed
	 */
	private boolean applyTo( String applyToValue, final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		boolean ret = false;
	       
		// A) Cell - no need to do anything
	    if (APPLYTO_CELL.equalsIgnoreCase(applyToValue)) {
	    } else if (APPLYTO_COLUMN.equalsIgnoreCase(applyToValue)) {
	        final ArrayList<CellDataWrapper> list = applyToColumn(table, cellSet);
	        
	        // Replace the original cell list with the newly calculated list.
	        cellSet.clear();
	        cellSet.addAll(list);
	        ret = true;
	    } else if (APPLYTO_ROW.equalsIgnoreCase(applyToValue)) {
		    // B) For a row need to do all that for a row's body and that row header
	        final ArrayList<CellDataWrapper> list = applyToRow(table, cellSet);
	    
		    // Replace the original cell list with the newly calculated list.
		    cellSet.clear();
		    cellSet.addAll(list);
		    ret = true;   	
	    } else if (APPLYTO_COLUMNDATA.equalsIgnoreCase(applyToValue)) {
	        final ArrayList<CellDataWrapper> list = applyToColumnData(table, cellSet);
	        
	        // Replace the original cell list with the newly calculated list.
	        cellSet.clear();
	        cellSet.addAll(list);
	        ret = true;   
	    } else if (APPLYTO_ROWDATA.equalsIgnoreCase(applyToValue)) {
	        final ArrayList<CellDataWrapper> list = applyToRowData(table, cellSet);
	        
	        // Replace the original cell list with the newly calculated list.
	        cellSet.clear();
	        cellSet.addAll(list);
	        ret = true;   
	    } else if (APPLYTO_COLUMNHEADER.equalsIgnoreCase(applyToValue)) {
	        final ArrayList<CellDataWrapper> list = applyToColumnHeader(table, cellSet);
	        
	        // Replace the original cell list with the newly calculated list.
	        cellSet.clear();
	        cellSet.addAll(list);
	        ret = true;   	        
	    } else if (APPLYTO_ROWHEADER.equalsIgnoreCase(applyToValue)) {
	        final ArrayList<CellDataWrapper> list = applyToRowHeader(table, cellSet);
	        
	        // Replace the original cell list with the newly calculated list.
	        cellSet.clear();
	        cellSet.addAll(list);
	        ret = true;      	        
	    } 

		return ret;
	}
	
	private ArrayList<CellDataWrapper> applyToColumn( final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		final ArrayList<CellDataWrapper> list = applyToColumnData(table, cellSet);
		
		// Skip this if there is a repeated column header
		final boolean repeat = hasRepeatColumnHeader(table);
		if (!repeat) {
		    final ArrayList<CellDataWrapper> listHeader = applyToColumnHeader(table, cellSet);
	    		list.addAll(listHeader);
		}
		
		return list;
	}
	
	private ArrayList<CellDataWrapper> applyToRow( final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		final ArrayList<CellDataWrapper> list = applyToRowData(table, cellSet);
		
		final boolean repeat = hasRepeatRowHeader(table);
		if (!repeat) {
			final ArrayList<CellDataWrapper> listHeader = applyToRowHeader(table, cellSet);
			list.addAll(listHeader);
		}
		
		return list;
	}
	
	private ArrayList<CellDataWrapper> applyToColumnData( final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		final ArrayList<CellDataWrapper> listData = new ArrayList<CellDataWrapper>();
	    final int rowStart = getRowHeaderStartRowIndex(table);
	    final int colStart = getStartColumnIndex(table);
	    
	    int i = 0; 
	    final Dimension dimension = table.getDataCellDimensions();
	    final Set<Integer> colNums = new TreeSet<Integer>();
		// Only column header and data entries add columns. Title, footnote and row header entries
		// contribute nothing.
		for (final CellDataWrapper cellDataItem : cellSet) {
			if (   (cellDataItem.areaType == AREA_COLUMNHEADER) 
	     	    || (cellDataItem.areaType == AREA_DATA)){
				int colNum = cellDataItem.column;
				colNums.add(colNum);
			}
		}
		
		for (final int col : colNums) {
			for (i = 0; i < dimension.height; i++) {
			     CellData cell = table.getCell(i + rowStart, col);
			        
			     if (cell == null) {
			         cell = createEmptyCellData(table, i, col - colStart);
			     }
			        
			     listData.add(new CellDataWrapper(cell, AREA_DATA, i + rowStart, col));
			}
		}
		
	    return listData;
	}
	
	private ArrayList<CellDataWrapper> applyToRowData( final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		ArrayList<CellDataWrapper> listData = new ArrayList<CellDataWrapper>();
		
	    final int rowStart = getRowHeaderStartRowIndex(table);
	    final int colStart = getStartColumnIndex(table);
	    final Dimension dimension = table.getDataCellDimensions();
	    final Set<Integer> rowNums = new TreeSet<Integer>();
		for (final CellDataWrapper cellDataItem : cellSet) {
			if (   (cellDataItem.areaType == AREA_ROWHEADER) 
	     	    || (cellDataItem.areaType == AREA_DATA)){
				int rowNum = cellDataItem.row;
				rowNums.add(rowNum);
			}
		}
		
		for (final int row :  rowNums) {
            for (int j = 0; j < dimension.width; j++) {
        		CellData cell = table.getCell(row, colStart + j);
        		if (cell == null) {
        			cell = createEmptyCellData(table, row - rowStart, j);
        		}
        		listData.add(new CellDataWrapper(cell, AREA_DATA, row, j + colStart));
			}
		}
		
		return listData;
	}
	
	// Walk up from the last column header row to the first header matching the selected statistics or expression
	private ArrayList<CellDataWrapper> applyToColumnHeader( final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		ArrayList<CellDataWrapper> listData = new ArrayList<CellDataWrapper>();
		
	    final int rowStart = getRowHeaderStartRowIndex(table);
	    final Set<Integer> colNums = new TreeSet<Integer>();
		for (final CellDataWrapper cellDataItem : cellSet) {
			if (   (cellDataItem.areaType == AREA_COLUMNHEADER) 
	     	    || (cellDataItem.areaType == AREA_DATA)){
				int colNum = cellDataItem.column;
				colNums.add(colNum);
			}
		}
		
		for (final int col : colNums) {
			// Starts at the last column header row and walks upward to the first header cell that
			// matches the statistics or expression spec.
			int i = rowStart - 1;

			CellData cell = table.getCell(i, col);
			// The post-decrement lets i reach -1. getCell is then called with -1, and if it
			// returns null nothing is added for that column.
			while (!hasSelectedStatisticsOrExpression(cell) && i-- >= 0) {
				cell = table.getCell(i, col);
			}
				
			if (cell != null) {
				listData.add(new CellDataWrapper(cell, AREA_COLUMNHEADER, i, col));
			}
		}
		
		return listData;
	}
	
	// Walk left from the last row header column to the first header matching the selected statistics or expression
	private ArrayList<CellDataWrapper> applyToRowHeader( final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		ArrayList<CellDataWrapper> listData = new ArrayList<CellDataWrapper>();
		
	    final int colStart = getStartColumnIndex(table);
	    final Set<Integer> rowNums = new TreeSet<Integer>();

	    for (final CellDataWrapper cellDataItem : cellSet) {
	    	if (   (cellDataItem.areaType == AREA_ROWHEADER) 
  	    		|| (cellDataItem.areaType == AREA_DATA)){
	    		int rowNum = cellDataItem.row;
	    		rowNums.add(rowNum);
	    	}
	    }
		
	    for (final int row : rowNums) {
			int j = colStart - 1;
			CellData cell = table.getCell(row, j);
			while (!hasSelectedStatisticsOrExpression(cell) && j-- >= 0) {
				cell = table.getCell(row, j);
			}
			
			if (cell != null) {
				listData.add(new CellDataWrapper(cell, AREA_ROWHEADER, row, j));
			}
		}
		
		return listData;
	}
	
	/**
	 * Modify styles as indicated by spec.
	 * @param table
	 * @param cellSet
	 */
	private boolean modifyStyles( final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		int areaType;
		boolean ret = false;
		
		for (final CellDataWrapper cellDataItem : cellSet) {
			final CellData originalCellData = cellDataItem.cellData;
		    areaType = cellDataItem.areaType;
		    // Each attribute not given in the spec is kept. The cell's own style is used if one is
		    // set, otherwise the area default.
		    final Font cellFont = getAreaFont(table, areaType);
		    final AreaData areaData = table.getAreaData(areaType);

	        
		    boolean isBold;
			if (mSpec.getBold().isEmpty()) {
				if (originalCellData.isStyleSet()) {
					isBold = originalCellData.isBold();
		    	} else {
					isBold = cellFont.isBold();
		    	}
			} else {
				isBold = (mSpec.getBold().equals("true")) ? true : false;
			}

		    boolean isItalic;
			if (mSpec.getItalic().isEmpty()) {
				if (originalCellData.isStyleSet()) {
		    		isItalic = originalCellData.isItalic();
		    	} else {
		    		isItalic = cellFont.isItalic();
		    	}
			} else {
				isItalic = (mSpec.getItalic().equals("true")) ? true : false;
			}

			byte fontSize;
			if (mSpec.getFontSize().isEmpty()) {
				if (originalCellData.isStyleSet()) {
		    		fontSize = (byte) originalCellData.getFontSize();
		    	} else {
		    		fontSize = (byte) cellFont.getSize();
		    	}
			} else {
				// The spec gives a logical size, which is converted to physical. The byte cast
				// wraps values above 127.
				fontSize = (byte) LtFontManager.logicalToPhysicalSize(Byte.parseByte(mSpec.getFontSize()));
			}
			
		    String fontName;
			if (mSpec.getFontFamily().isEmpty()) {
				if (originalCellData.isStyleSet()) {
					fontName = originalCellData.getFontFamily();
		    	} else {
					fontName = cellFont.getFamily();
		    	}
			} else {
	 			fontName = fontNameCaseConvert(mSpec.getFontFamily());
	 			if (!checkFontFamily(fontName)) {
	 				// The error is recorded, but the name is still applied.
	 				ModifyOutputMgr.addErrorMessage("Invalid font(" + mSpec.getFontFamily() + ")");
	 			}
			}

		    boolean isUnderline;
			if (mSpec.getUnderline().isEmpty()) {
				if (originalCellData.isStyleSet()) {
					isUnderline = originalCellData.isUnderline();
		    	} else {
					isUnderline = areaData.isUnderline();
		    	}
			} else {
				isUnderline = (mSpec.getUnderline().equals("true")) ? true : false;
			}
	    
		    Color textColor = null;
			if (originalCellData.isStyleSet()) {
				textColor = originalCellData.getTextColor();
		    } else {
				textColor = areaData.getTextColor();
		    }

		    int textColorRed = textColor.getRed();
		    int textColorGreen = textColor.getGreen();
		    int textColorBlue = textColor.getBlue();
		    if (mSpec.getTextRed().length() > 0) {
		    	textColorRed = Integer.parseInt(mSpec.getTextRed());
		    }
		    if (mSpec.getTextGreen().length() > 0) {
		        textColorGreen = Integer.parseInt(mSpec.getTextGreen());
		    }
		    if (mSpec.getTextBlue().length() > 0) {
		    	textColorBlue = Integer.parseInt(mSpec.getTextBlue());
		    }
		    
	        Color bkndColor = null;
			if (originalCellData.isStyleSet()) {
				bkndColor = originalCellData.getBackgroundColor();
		    } else {
				bkndColor = areaData.getBkndColor();
		    }

		    int  backColorRed = bkndColor.getRed();
		    int  backColorGreen = bkndColor.getGreen();
		    int  backColorBlue = bkndColor.getBlue();
		    if (mSpec.getBackgroundRed().length() > 0) {
		        backColorRed = Integer.parseInt(mSpec.getBackgroundRed());
		    }
		    if (mSpec.getBackgroundGreen().length() > 0) {
		        backColorGreen = Integer.parseInt(mSpec.getBackgroundGreen());
		    }
		    if (mSpec.getBackgroundBlue().length() > 0) {
		        backColorBlue = Integer.parseInt(mSpec.getBackgroundBlue());
		    }
		    	   	    
			// Colour components are passed unchecked. Outside 0 to 255, the Color constructor
			// throws IllegalArgumentException.
			final Color newTextColor = new Color(textColorRed, textColorGreen, textColorBlue);
			final String textColorValue = ColorDecoder.getColorValue(newTextColor);
			final Color newBackColor = new Color(backColorRed, backColorGreen, backColorBlue);
			final String backgroundColorValue = ColorDecoder.getColorValue(newBackColor);
			
			table.getCellText().SetStyles(
				originalCellData.getCellHandle(), textColorValue, backgroundColorValue, fontName, 
				fontSize, isBold, isItalic, isUnderline, true);
			
			ret = true;
		}
		
		return ret;
	}

	private boolean revertToDefault(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {

		boolean ret =false;
		
		// Revert all cells to defaults via the text style for each indicated cell area!
		for (final CellDataWrapper cellDataItem : cellSet) {
			final AreaData areaData = table.getAreaData(cellDataItem.areaType);
			int fontAttr =  areaData.getFontStyle();
			// Bold and italic are read as Font style bits from the area's font style.
			table.getCellText().SetStyles(cellDataItem.cellData.getCellHandle(), areaData.getTextColorString(), areaData.getBkndColorString(), 
					areaData.getFontName(), (byte) (int) areaData.getFontSize(), (fontAttr & Font.BOLD) > 0 , (fontAttr & Font.ITALIC) > 0, 
					areaData.isUnderline(), true);

			ret = true;
		}
		
		return ret;
	}
	
	
	/**
	 * Modify width of selected columns to the given value.
	 * 
	 * @param table
	 * @param cellSet
	 * @return true if modification succeeds.
	 */
	private boolean modifyColumnWidth( final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		boolean ret = false;

		int []measures = null;
		double width = Double.parseDouble(mSpec.getColumnWidth().trim());
		// Zero, negative and NaN widths are ignored. Other widths are truncated to int, for
		// example 72.9 becomes 72.
		if (!(width > 0)) {
			return ret;
		}
	
		measures = table.getTableMeasurer().getColumnWidths();
		
		for (final CellDataWrapper cellDataItem : cellSet) {
		    // Selected cells beyond the measured columns are skipped.
		    if (cellDataItem.column < measures.length) {
		    	measures[cellDataItem.column] = (int) width;
		    }
		}
		
		// Modify the column widths
		table.getPivotTable().SetColumnWidths(table.getTableHandle(), measures);
		ret = true;
		
		return ret;
	}
	
	/**
	 * Modify format of selected cells to the given format strings.
	 * 
	 * @param table - the light pivot table.
	 * @param cellSet - the cells to be modified.
	 * @return true if modification succeeds.
	 */
	private boolean modifyFormat( final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		boolean ret = false;

		CellData data;
		SPSS_Format oldFormat;
		SPSS_Format newFormat;
		long formatCode;
		final TableLayer layer = table.getCurrentLayer();
		final long rowHandle = layer.getRowHeadingHandle();
		final long colHandle = layer.getColumnHeadingHandle();
	    
		// The spec format is the format type with optional decimals, e.g.: F.2
	    newFormat = getSPSSFormat(mSpec.getFormat().trim());

	    boolean formatHasDecimals = SPSSFormatHasDecimals(mSpec.getFormat().trim());
	    
	    for (final CellDataWrapper cellDataItem : cellSet) {
	    	data = cellDataItem.cellData;

	    	oldFormat = data.getSPSSFormat();
	    	final Point cellPos = table.convertToAreaRelativeCellLoc(cellDataItem.areaType,
	    			cellDataItem.row, cellDataItem.column);
	    	final int row = cellPos.y;
	    	final int col = cellPos.x;
	    	
	    	// A cell with handle 0 has no stored cell. Its format is set through empty cell
	    	// properties at the area-relative position.
	    	if (data.getCellHandle() == 0) {
	    		data.setSPSSFormat(newFormat);
	    		table.getDisplayHeadings().SetEmptyCellProperties(
	    			table.getLayerHandle(), 
	    			rowHandle, colHandle, row, col, data);
	    	}
			
	    	else if (!oldFormat.getFormatType().isNumericFormat() && newFormat.getFormatType().isNumericFormat()) {
	    		// if changing from non-numeric to numeric, use heading SetCellNumber
	    		double doubleNum = 0;
				try {
					final String str = data.getCellText();
					doubleNum = Double.parseDouble(str);
		    		formatCode = newFormat.asInt();
		    		table.getDisplayHeadings().SetCellNumber(
		    			table.getLayerHandle(), rowHandle, 
		    			colHandle, row, col, formatCode, doubleNum);
	    		} catch (final NumberFormatException ex) {
	    			// Do nothing, this is not numeric
	    		}
	    	}
	    	
	    	else if (formatHasDecimals) {
	    		// the spec gives the decimals, use the new format as is
	    		formatCode = newFormat.asInt();
		    	table.getCellText().SetNumberFormat(data.getCellHandle(), formatCode);
		    } else {
		    	// type only - retain the decimals!
		    	final CellData dataOld = new CellData();
		    
		        final LtFormatSettings formatSettings = new LtFormatSettings();
		        final LtCellFormatter dataFormatter = new LtCellFormatter(formatSettings);
		        table.getCellText().fillInCellData(dataOld, table.getTableHandle(), 
		        		data.getCellHandle(), dataFormatter);
		    	final SPSS_Format oldNewFormat = dataOld.getSPSSFormat();
		    	newFormat.setDecimals(oldNewFormat.getDecimals());
		    	formatCode = newFormat.asInt();
		    	table.getCellText().SetNumberFormat(data.getCellHandle(), formatCode);
		    }

	    	ret = true;
	    }
		
		return ret;
	}

	
	/**
	 * Hide selected cells.
	 * 
	 * @param table - the light pivot table.
	 * @param cellSet - the cells to be modified.
	 * @return true if modification succeeds.
	 */
	private boolean hideSelection(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		boolean ret = false;

		final Set<Integer> traverse = new TreeSet<Integer>();
	    boolean isRow = 
	        APPLYTO_ROWHEADER.equalsIgnoreCase(mSpec.getApplyTo()) ||
	        APPLYTO_ROW.equalsIgnoreCase(mSpec.getApplyTo());
	    
		for (final CellDataWrapper cellDataItem : cellSet) {
			int row = cellDataItem.row;
			int col = cellDataItem.column;
			// The rows or columns to hide are set to size 0. Any ApplyTo other than ROW or
			// ROWHEADER hides by column.
			traverse.add(isRow ? row : col);
			
			ret = true;
		}
		
		if (traverse.size() > 0) {
			int[] measures = null;
		
			if (isRow) {
				measures = table.getTableMeasurer().getRowHeights();
			} else {
				measures = table.getTableMeasurer().getColumnWidths();
			}
		
			final Map<Integer,Integer> saved = (isRow ? mHiddenRowHeights : mHiddenColumnWidths)
					.computeIfAbsent(table.getTableId(), k -> new HashMap<Integer,Integer>());
			final Iterator<Integer> it = traverse.iterator();
            while (it.hasNext()) {
                // The index is used without a bounds check.
                final int idx = it.next();
                // Save the current size so that showing the entry again restores it.
                if (measures[idx] > 0) {
                    saved.put(idx, measures[idx]);
                }
                measures[idx] = 0; 
            }

            // Apply the new sizes
            if (isRow) {
            	table.getPivotTable().SetRowHeights(table.getTableHandle(), measures);
            } else {
                table.getPivotTable().SetColumnWidths(table.getTableHandle(), measures);
            }
           
            ret = true;
           
		}

		 
		return ret;
	}
	
	
	/**
	 * Show selected cells.
	 * 
	 * @param table - the light pivot table.
	 * @param cellSet - the cells to be modified.
	 * @return true if modification succeeds.
	 */
	private boolean showSelection(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		boolean ret = false;

		final Set<Integer> traverse = new TreeSet<Integer>();
	    final boolean isRow = 
	        APPLYTO_ROWHEADER.equalsIgnoreCase(mSpec.getApplyTo()) ||
	        APPLYTO_ROW.equalsIgnoreCase(mSpec.getApplyTo());
	    
		for (final CellDataWrapper cellDataItem : cellSet) {
			int row = cellDataItem.row;
			int col = cellDataItem.column;
			traverse.add(isRow ? row : col);
			
			ret = true;
		}
		
		if (traverse.size() > 0) {
			int[] measures = null;
		
			if (isRow) {
			    measures = table.getTableMeasurer().getRowHeights();
			} else {
			    measures = table.getTableMeasurer().getColumnWidths();
			}
		
			final long tableId = table.getTableId();
			int width;
			int height;
			
		    // Restore hidden entries to their saved size, or a default size.
		    final Iterator<Integer> it = traverse.iterator();
		    if (!isRow) {
		    	final Map<Integer,Integer> widths = 
		    			mHiddenColumnWidths.getOrDefault(tableId, new HashMap<Integer,Integer>());
		    	while (it.hasNext()) {
		    		int idx = it.next();
		    		// Only entries of size 0 are restored. Each gets its saved size, or
		    		// DEFAULT_WIDTH or DEFAULT_HEIGHT when none was saved.
		    		if (measures[idx] == 0) {
		    			// Try to retrieve a reasonable value
		    			width = widths.getOrDefault(idx, DEFAULT_WIDTH);
		    			measures[idx] = width;
		    			widths.remove(idx);
		    		}
		    	}
		    	// The map entry for the table is dropped once it is empty, so the static maps hold
		    	// nothing for fully restored tables.
		    	if (widths.isEmpty()) {
		    		mHiddenColumnWidths.remove(tableId);
		    	} else {
		    		mHiddenColumnWidths.put(tableId, widths);
		    	}
		    } else {
		    	final Map<Integer,Integer> heights = 
		    			mHiddenRowHeights.getOrDefault(tableId, new HashMap<Integer,Integer>());
		    	while (it.hasNext()) {
		    		int idx = it.next();
		    		if (measures[idx] == 0) {
		    			height = heights.getOrDefault(idx,  DEFAULT_HEIGHT);
		    			measures[idx] = height;
		    			heights.remove(idx);
		    		}
		    	}
		    	if (heights.isEmpty()) {
		    		mHiddenRowHeights.remove(tableId);
		    	} else {
		    		mHiddenRowHeights.put(tableId, heights);
		    	}
		    }

            // Apply the new sizes
            if (isRow) {
            	table.getPivotTable().SetRowHeights(table.getTableHandle(), measures);
            } else {
                table.getPivotTable().SetColumnWidths(table.getTableHandle(), measures);

            }

            ret = true;
           
		}

		 
		return ret;
	}
	
	/**
	 * Ungroup/remove selected categories.
	 * 
	 * @param table - the light pivot table.
	 * @param cellSet - the cells to be removed if necessary.
	 * @return true if modification succeeds.
	 */
	private boolean ungroupSelection(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		boolean ret = false;

		final TableLayer layer = table.getCurrentLayer();
		final long rowHandle = layer.getRowHeadingHandle();
		final long colHandle = layer.getColumnHeadingHandle();
		final Set<Long> travelSet = new HashSet<Long>();

	    for (final CellDataWrapper cellDataItem : cellSet) {
	    	final CellData cellData = cellDataItem.cellData;
	    	// Cells sharing a handle are handled once. A handle of 0 is also tracked, so only the
	    	// first handle-less cell counts.
	    	if (travelSet.contains(cellData.getCellHandle())) {
	    		// Skip if the cell is traveled
	    	} else {
		    	travelSet.add(cellData.getCellHandle());
		    	if (cellDataItem.areaType != AREA_ROWHEADER
		    			&& cellDataItem.areaType != AREA_COLUMNHEADER) {
		    		// Only header categories can be removed
		    	    continue;
		    	}
		    	int dimIndex = getDimensionIndex(table, cellDataItem.areaType, cellDataItem.row, cellDataItem.column);
		        if (dimIndex < 0) {
		        	continue;
		        }
		        
		    	if (cellData.getCellHandle() == 0) {
		    		// Special case, no deletions
	    		} else {
					final Point cellPos = table.convertToAreaRelativeCellLoc(cellDataItem.areaType,
							cellDataItem.row, cellDataItem.column);
					final int row = cellPos.y;
					final int col = cellPos.x;
		 	    	
			    	long headingHandle = 0;
			    	int level = 1;
			    	long node;
			    	if (cellDataItem.areaType == AREA_ROWHEADER) {
			    		headingHandle = rowHandle;
			    		node = table.getDisplayHeadings().GetRowNode(rowHandle, colHandle, 
			    			row, col);
			    		// row is level 2
			    		level = 2;
			    	} else {
			    		headingHandle = colHandle;
			    		node = table.getDisplayHeadings().GetColumnNode(rowHandle, colHandle, 
			    			row, col);
			    	}
			    		
			    	if (node != 0) {
						table.getDisplayHeadings().RemoveNode(headingHandle, dimIndex, node, level);
						
						// Test hook: also removes through a fixed heading handle when PLEASECRASHME is set.
		    			if ("TRUE".equals(System.getenv("PLEASECRASHME"))) {				
		    				table.getDisplayHeadings().RemoveNode(4L, dimIndex, node, level);
		    			}       
					
						if (cellDataItem.areaType == AREA_ROWHEADER) {
							
							// Save the original pivot table column widths.
							if (null == mOrigWidths) {
								mOrigWidths = new Hashtable<Long,Integer[]>();
							}
							mOrigWidths.put(table.getTableHandle(), ArrayUtils.toObject(
								table.getTableMeasurer().getColumnWidths()));
							if (null == mOrigCols) {
								mOrigCols = new Hashtable<Long,Integer>();
							}

							mOrigCols.put(table.getTableHandle(), cellDataItem.column);							
						}
			    	}

				}
		    	
			    ret = true;
	    	}
	    }
	    
		return ret;
	}
		
	/**
	 * This gives the SPSS_Format for the particular format category.
	 * 
	 * @param sFormat the format category with optional decimals.  Ex: F.2
	 * @return SPSS_Format
	 */
	public static SPSS_Format getSPSSFormat(final String sFormat) {
		
		SPSS_Format newFormat = new SPSS_Format();
		
		// The width is always 40, and decimals stay at their default unless written after a dot.
		// For example, "F.2" gives type F with 2 decimals, while "F8.2" also gives 2 decimals.
		newFormat.setWidth((short) 40);
		
		Pattern pattern = Pattern.compile("^[a-zA-Z]+");	
	    Matcher match =  pattern.matcher(sFormat);        
	    if (match.find()) {
			  final String formType = sFormat.substring(match.start(), match.end());
		
			  final FormatType newTypeFormat = getFormatType(formType);
			  newFormat.setFormatType(newTypeFormat);
			  final String left = sFormat.substring(match.end());	
			  if (left.length() > 0) {
				  final String [] leftSplit = left.split("\\.");
				  if (leftSplit != null)
					  if (leftSplit.length > 0 && leftSplit.length > 1) {
						  if (leftSplit[1].length() > 0) {
						      // Non-numeric decimals throw NumberFormatException. The byte cast
						      // wraps values above 127.
						      short newDecimals = (short) Integer.parseInt(leftSplit[1]);
					          newFormat.setDecimals((byte) newDecimals);
						  }
				      }
			  }
	   }
	    
	   return newFormat;
	}
	
	/**
	 * Check whether the format string has anything after the format type.
	 * 
	 * @param sFormat
	 * @return
	 */
	private boolean SPSSFormatHasDecimals(final String sFormat) {
		// True whenever anything follows the type letters, including a width alone, for example
		// "F8".
		boolean ret = false;
		
		Pattern pattern = Pattern.compile("^[a-zA-Z]+");	
	    Matcher match =  pattern.matcher(sFormat);        
	    if (match.find()) {
			  final String left = sFormat.substring(match.end());	
			  if (left.length() > 0) {
			      ret = true;
			  }
	   }
		
		return ret;
	}
	
	/**
	 * Get the FormatType for a format type name.
	 * 
	 * @param sFormat
	 * @return
	 */
	public static FormatType getFormatType(final String sFormat) {

		// Matching ignores case. PCT maps to PERCENT. Unknown names record an error and give NONE.
		if ("A".equalsIgnoreCase(sFormat)) {
			return FormatType.A ;
		} if ("AHEX".equalsIgnoreCase(sFormat)) {
			return FormatType.AHEX ;
		} if ("COMMA".equalsIgnoreCase(sFormat)) {
			return FormatType.COMMA ;
		} if ("DOLLAR".equalsIgnoreCase(sFormat)) {
			return FormatType.DOLLAR ;
		} if ("F".equalsIgnoreCase(sFormat)) {
			return FormatType.F;
		} if ("IB".equalsIgnoreCase(sFormat)) {
			return FormatType.IB;
		} if ("PIBHEX".equalsIgnoreCase(sFormat)) {
			return FormatType.PIBHEX;
		} if ("P".equalsIgnoreCase(sFormat)) {
			return FormatType.P;
		} if ("PIB".equalsIgnoreCase(sFormat)) {
			return FormatType.PIB;
		} if ("PK".equalsIgnoreCase(sFormat)) {
			return FormatType.PK;
		} if ("RB".equalsIgnoreCase(sFormat)) {
			return FormatType.RB;
		} if ("RBHEX".equalsIgnoreCase(sFormat)) {
			return FormatType.RBHEX;
		} if ("Z".equalsIgnoreCase(sFormat)) {
			return FormatType.Z;
		} if ("N".equalsIgnoreCase(sFormat)) {
			return FormatType.N;
		} if ("E".equalsIgnoreCase(sFormat)) {
			return FormatType.E;
		} if ("DATE".equalsIgnoreCase(sFormat)) {
			return FormatType.DATE;
		} if ("TIME".equalsIgnoreCase(sFormat)) {
			return FormatType.TIME;
		} if ("MTIME".equalsIgnoreCase(sFormat)) {
			return FormatType.MTIME;
		} if ("DATETIME".equalsIgnoreCase(sFormat)) {
			return FormatType.DATETIME;
		} if ("YMDHMS".equalsIgnoreCase(sFormat)) {
			return FormatType.YMDHMS;
		} if ("ADATE".equalsIgnoreCase(sFormat)) {
			return FormatType.ADATE;
		} if ("JDATE".equalsIgnoreCase(sFormat)) {
			return FormatType.JDATE;
		} if ("DTIME".equalsIgnoreCase(sFormat)) {
			return FormatType.DTIME;
		} if ("WKDAY".equalsIgnoreCase(sFormat)) {
			return FormatType.WKDAY;
		} if ("MONTH".equalsIgnoreCase(sFormat)) {
			return FormatType.MONTH;
		} if ("MOYR".equalsIgnoreCase(sFormat)) {
			return FormatType.MOYR;
		} if ("QYR".equalsIgnoreCase(sFormat)) {
			return FormatType.QYR;
		} if ("WKYR".equalsIgnoreCase(sFormat)) {
			return FormatType.WKYR;
		} if ("PCT".equalsIgnoreCase(sFormat)) {
			return FormatType.PERCENT;
		} if ("DOT".equalsIgnoreCase(sFormat)) {
			return FormatType.DOT;
		} if ("CCA".equalsIgnoreCase(sFormat)) {
			return FormatType.CCA;
		} if ("CCB".equalsIgnoreCase(sFormat)) {
			return FormatType.CCB;
		} if ("CCC".equalsIgnoreCase(sFormat)) {
			return FormatType.CCC;
		} if ("CCD".equalsIgnoreCase(sFormat)) {
			return FormatType.CCD;
		} if ("CCE".equalsIgnoreCase(sFormat)) {
			return FormatType.CCE;
		} if ("EDATE".equalsIgnoreCase(sFormat)) {
			return FormatType.EDATE;
		} if ("SDATE".equalsIgnoreCase(sFormat)) {
			return FormatType.SDATE;
		}

		ModifyOutputMgr.addErrorMessage("Invalid format(" + sFormat + ")");
		return FormatType.NONE;

	}
	
	/**
	 * Modify replace the contents of a cell with the indicated text, replace with value!
	 * 
	 * @param table - the light pivot table.
	 * @param cellSet - the cells to be modified.
	 * @return true if modification succeeds.
	 */
	private boolean modifyReplace( final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
		boolean ret = false;
		
		for (final CellDataWrapper cellDataItem : cellSet) {
	    	if (cellDataItem.areaType == AREA_DATA) {
	    		replaceDataCellText(cellDataItem, table);
	    		ret = true;
	    	} else if (cellDataItem.areaType == AREA_ROWHEADER) {
	    		replaceRowHeaderCellText(cellDataItem, table);
	    		ret = true;
	    	} else if (cellDataItem.areaType == AREA_COLUMNHEADER) {
	    		replaceColumnHeaderCellText(cellDataItem, table);
	    		ret = true;
	    	} else if (cellDataItem.areaType == AREA_TITLE){
	    		replaceTitleCellText(table);
	    		ret = true;
	    	}  else if (cellDataItem.areaType == AREA_LAYER) {
	    		replaceLayerLabelCellText(cellDataItem, table);
	    		ret = true;
	    	} else if (cellDataItem.areaType == AREA_CORNER) {
	    		replaceCornerCellText(cellDataItem, table);
	    		ret = true;
	    	} else if (cellDataItem.areaType == AREA_CAPTION) {
	    		replaceCaptionCellText(table);
	    		ret = true;
	    	}  else if (cellDataItem.areaType == AREA_FOOTNOTE) {
	    		replaceFootnoteCellText(cellDataItem, table);
	    		ret = true;
	    	}
	    }
		
		return ret;
	}
	
	/**
	 * Replace the data cell contents with the indicated new value or text.
	 * 
	 * @param cellDataItem - the cell to be modified.
	 * @param table - the light pivot table.
	 */
	private void replaceDataCellText( final CellDataWrapper cellDataItem, final LightPivotTable table) {
		final long layerHandle = table.getLayerHandle();
		final TableLayer layer = table.getCurrentLayer();
		final long rowHandle = layer.getRowHeadingHandle();
		final long colHandle = layer.getColumnHeadingHandle();

		long formatCode = 0;
	    	
		final Point cellPos = table.convertToAreaRelativeCellLoc(cellDataItem.areaType,
				cellDataItem.row, cellDataItem.column);
    	final int row = cellPos.y;
    	final int col = cellPos.x;
    	
    	final String replaceText = mSpec.getReplace();
    	// Replace text takes priority and always writes a string.
    	if (replaceText.length() > 0) {
    		table.getDisplayHeadings().SetCellString(
    			layerHandle, rowHandle, colHandle, 
    			row, col, replaceText);
    	} else {
    		// Replace Value - numeric cells get a number when the value parses, otherwise a string.
    		final String replaceValue = mSpec.getReplaceValue();  
    		final CellData cellData = cellDataItem.cellData;

    		if (cellData.getSPSSFormat() != null){
    			formatCode = cellData.getSPSSFormat().asInt();
    		}
    		
    		// Numeric cells parse the value with the cell's date or time format, or otherwise with
    		// the table's locale. On any failure the value is stored as text.
    		if (cellData.isNumeric()) {
    		   final SPSS_Format oldFormat = cellData.getSPSSFormat();
    		   
    		   // A numeric cell without a format is left unchanged.
    		   if (   (oldFormat != null) 	   ) {
    			        try {

    			        	if (oldFormat.getFormatType().isDateOrTimeFormat()) {
    			        		final InternationalFormatter dateFormatter = new InternationalFormatter();
    			        		dateFormatter.setFormat(new CellValueFormatter().buildFormatter(oldFormat));
    			        		final Object obj = dateFormatter.stringToValue(replaceValue);
    			                if (obj instanceof Date) {
    			                	Date date = (Date) obj;
    			                    final double dateDouble = ValueFormatter.convertJavaDateLongToDouble(date.getTime());

    					    		table.getDisplayHeadings().SetCellNumber(
    						    			layerHandle, rowHandle, 
    						    			colHandle, row, col,
    						    			formatCode, dateDouble);	              
    			                }
    	
    			        	} else {
                                final NumberFormat numberFormat = NumberFormat.getNumberInstance(
							            table.getFormatSettings().getLocale());
			                    final double val = numberFormat.parse(replaceValue).doubleValue();
    			            
    			        		table.getDisplayHeadings().SetCellNumber(
    						    			layerHandle, rowHandle, 
    						    			colHandle, row, col,
    						    			formatCode, val);	    			        		
    			        	}
    	            	} catch (final Exception ex) {
    	            		// Just use the string
    	    	    		table.getDisplayHeadings().SetCellString(
    	    		    			layerHandle, rowHandle, 
    	    		    			colHandle, row, col, replaceValue);	
    			   }
    		   }

    		} else {
    	    		// A non-numeric cell becomes an F40.2 number. A value that does not parse
    	    		// throws NumberFormatException.
    	    		final SPSS_Format newFormat = getSPSSFormat("F40.2");
    	    		final double replaceNb = Double.parseDouble(replaceValue);
    	    		table.getDisplayHeadings().SetCellNumber(
    	    			layerHandle, rowHandle, 
    	    			colHandle, row, col,
    	    			newFormat.asInt(), replaceNb);		
    			}
    	}
	}
	
	
	/**
	 * Replace the column header contents with the indicated text.
	 * 
	 * @param cellDataItem - the cell to be modified.
	 * @param table - the light pivot table.
	 */
	private void replaceColumnHeaderCellText( final CellDataWrapper cellDataItem, final LightPivotTable table) {
		setRowHeaderCellText(cellDataItem, table, false);
	}
	
	/**
	 * Replace the row header contents with the indicated text.
	 * 
	 * @param cellDataItem - the cell to be modified.
	 * @param table - the light pivot table.
	 */
	private void replaceRowHeaderCellText( final CellDataWrapper cellDataItem, final LightPivotTable table) {
		setRowHeaderCellText(cellDataItem, table, true);
	}
	
	/**
	 * Replace the corner cell contents with the indicated text.
	 * 
	 * @param cellDataItem - the cell to be modified.
	 * @param table - the light pivot table.
	 */
	private void replaceCornerCellText( final CellDataWrapper cellDataItem, final LightPivotTable table) {
		final long celHandle = table.getTableHandle();
		final CellData cellData = cellDataItem.cellData;
		
    	if (mSpec.getReplace().length() > 0 ) {
   			long cellHandle = cellData.getCellHandle();
   			boolean useNewValue = false;
   			final int dimIndex = getDimensionIndex(table, cellDataItem.areaType, 
   				cellDataItem.row, cellDataItem.column);
   			// When dimension names are in the corner and the cell has no handle, the row dimension
   			// at the cell's index is used. The text is then written through SetCornerText.
   			if (    (cellHandle == 0) && table.areDimensionNamesInCorner()) {
   				final long[] rowDimHandles = 
   					table.getPivotTable().GetRowDimensions(table.getTableHandle());
   				cellHandle = rowDimHandles[dimIndex];
   				useNewValue = true;
   			}
   			if ((cellHandle == 0) || useNewValue) {
    					// No cell handle available!
    					table.getPivotTable().SetCornerText(celHandle, mSpec.getReplace(), 0.0, 0L);
            } else {
    					table.getCellText().SetString(celHandle, cellHandle, mSpec.getReplace());
    				}
    	} else {
    		// Replace Value
    		final String replaceValue = mSpec.getReplaceValue();  
    		if (cellData.isNumeric()) {
    		    final SPSS_Format oldFormat = cellData.getSPSSFormat();

                if (oldFormat != null) {
                	try {
    		        	if (oldFormat.getFormatType().isDateOrTimeFormat()) {
    		        		final InternationalFormatter dateFormatter = new InternationalFormatter();
    		        		dateFormatter.setFormat(new CellValueFormatter().buildFormatter(oldFormat));
    		        		final Object obj = dateFormatter.stringToValue(replaceValue);
    		                if (obj instanceof java.util.Date) {
    		                	Date date = (Date) obj;
    		                    final double dateDouble = ValueFormatter.convertJavaDateLongToDouble(date.getTime());
    	
                		    	final long cellHandle = cellData.getCellHandle();
                		    	table.getCellText().SetNumber(celHandle, cellHandle, dateDouble);
    		                }
    		        	} else {
                		    final long cellHandle = cellData.getCellHandle();
                		    final double dVal = Double.parseDouble(replaceValue);
                            table.getCellText().SetNumber(celHandle, cellHandle, dVal);
    		        	}
    		        	    
        			} catch (final Exception e) {
        				e.printStackTrace();
        			}
        		} else {
                    final long cellHandle = cellData.getCellHandle();
                    final double dVal = Double.parseDouble(replaceValue);
        		    table.getCellText().SetNumber(celHandle, cellHandle, dVal);

        		}
    		} else {
        	    final SPSS_Format newFormat = getSPSSFormat("F40.2");
    	    		final TableLayer layer = table.getCurrentLayer();
    	    		final long rowHeadingHandle = layer.getRowHeadingHandle();
    	    		long cellHandle = table.getDisplayHeadings().GetCornerNode(rowHeadingHandle, cellDataItem.column);
    	    		if (cellHandle > 0) {
      			table.getDisplayHeadings().SetNodeNumber(celHandle, cellHandle, newFormat.asInt(), 
    	    					Double.parseDouble(mSpec.getReplaceValue()));
    	    		}
        	}
    	}
	        
	}
	
	/**
	 * Replace the caption cell contents with the indicated text.
	 * 
	 * @param table - the light pivot table.
	 */
	private void replaceCaptionCellText( final LightPivotTable table) {
		if (mSpec.getReplace().length() > 0) {
			table.getPivotTable().SetCaption(table.getTableHandle(), mSpec.getReplace());
		}
	}
	
	/**
	 * Replace the footnote cell contents with the indicated text.
	 * 
	 * @param cellDataItem - the cell to be modified.
	 * @param table - the light pivot table.
	 */
	private void replaceFootnoteCellText( final CellDataWrapper cellDataItem, final LightPivotTable table) {
		if (mSpec.getReplace().length() == 0) {
			return;
		}
		
		final CellData cellData = cellDataItem.cellData;
		
   		final int[] footnotesIndexArray = cellData.getFootnotesIndexArray();
   		if ((footnotesIndexArray == null) || (footnotesIndexArray.length <= 0)) {
   			return;
   		}
   		
	    // Only the first footnote attached to the cell is replaced. A custom marker is kept, while
	    // a standard marker is passed as null.
	    final Footnote footNote = table.getFootnoteHandler().getFootnote(footnotesIndexArray[0]);
		if (footNote.isStandardMarker()) {
		    table.getPivotTable().SetFootnote(table.getTableHandle(), footnotesIndexArray[0], mSpec.getReplace(), null);
		} else {
		    table.getPivotTable().SetFootnote(table.getTableHandle(), footnotesIndexArray[0], mSpec.getReplace(), footNote.getMarker());
		}
	}
	
	/**
	 * Replace the title cell contents with the indicated text.
	 * 
	 * @param table - the light pivot table.
	 */
	private void replaceTitleCellText( final LightPivotTable table) {
		if (mSpec.getReplace().length() == 0) {
			return;
		}
		table.getPivotTable().SetTableTitle(table.getTableHandle(), mSpec.getReplace());
	}
	
	
	/**
	 * Replace the layer label contents with the indicated new value or text.
	 * 
	 * @param cellDataItem - the cell to be modified.
	 * @param table - the light pivot table.
	 */
	private void replaceLayerLabelCellText( final CellDataWrapper cellDataItem, final LightPivotTable table) {
    	int titleRows = 0;
    	if (table.getTitleCellBounds().height > 0) {
    		titleRows = 1;
    	}
		
    	// The layer label row is relative to the area below the title row.
    	final int layerLabelRow = cellDataItem.row - titleRows;
		final long colHandle = table.getTableHandle();
		final long layerHandle = table.getLayerHandle();
		
    	final long cellHandle = table.getDisplayHeadings().GetLayerNode(layerHandle, layerLabelRow);
    	if (cellHandle > 0) {
	    	if (mSpec.getReplace().length() > 0 ) {
	    		table.getDisplayHeadings().SetNodeString(colHandle, cellHandle, mSpec.getReplace());
	    	} else if (mSpec.getReplaceValue().length() > 0) {
	    		final SPSS_Format newFormat = getSPSSFormat("F40.2");
    			table.getDisplayHeadings().SetNodeNumber(colHandle, cellHandle, newFormat.asInt(), 
	    					Double.parseDouble(mSpec.getReplaceValue()));
	    	}
    	}
	}
	
	
	/**	Changes the text attribute of a row/column header based on the cellData passed
    	 *
    	 * @param cellDataItem - the header cell to be modified
    	 * @param table - the light pivot table
    	 * @param bIsRow - set false for column
    	 */
    private void setRowHeaderCellText( final CellDataWrapper cellDataItem, final LightPivotTable table, boolean bIsRow) {
		
		final long colHandle = table.getTableHandle();
		
		final TableLayer layer = table.getCurrentLayer();		
		final long rowHandle = layer.getRowHeadingHandle();
		final long layerHandle = layer.getColumnHeadingHandle();
		
		int layerRows = 0;
		
    	int titleRows = 0;
    	if (table.getTitleCellBounds().height > 0) {
    		titleRows = 1;
    	}
    	if (table.getLayerCellBounds().height > 0) {
    		layerRows = table.getlayerLabelRowCount();
    	}
		
    	long cellHandle = 0;
    	// Converts the table position to a header-relative node position by removing the title,
    	// layer and corner offsets.
    	int rowTotal = titleRows + layerRows;
   		int colTotal = 0;
       	final Dimension dimensionCorner = table.getCornerCellDimensions();

   		if (bIsRow) {
           	rowTotal += dimensionCorner.height;
           	cellHandle = table.getDisplayHeadings().GetRowNode(rowHandle, layerHandle, 
			 	 (cellDataItem.row - rowTotal), (cellDataItem.column - colTotal));
   		} else {
           	colTotal += dimensionCorner.width;     		
           	cellHandle = table.getDisplayHeadings().GetColumnNode(rowHandle, layerHandle, 
   			 		(cellDataItem.row - rowTotal), (cellDataItem.column - colTotal));
   		}
   		
    	if (mSpec.getReplace().length() > 0 ) {
    		table.getDisplayHeadings().SetNodeString(colHandle, cellHandle, mSpec.getReplace());
    	} else {
    		// Replace Value
    		final String replaceValue = mSpec.getReplaceValue();  
    		final CellData cellData = cellDataItem.cellData;

    		if (cellData.isNumeric()) {
    			final SPSS_Format oldFormat = cellData.getSPSSFormat();

    			if (   (oldFormat != null) 	   ) {
    		    	long formatCode = 0;
    		    	if (cellData.getSPSSFormat() != null){
    		    		formatCode = cellData.getSPSSFormat().asInt();
    		    	}
    				try {
    		        	if (oldFormat.getFormatType().isDateOrTimeFormat()) {
    		        		final InternationalFormatter dateFormatter = new InternationalFormatter();
    		        		dateFormatter.setFormat(new CellValueFormatter().buildFormatter(oldFormat));
    		        		final Object obj = dateFormatter.stringToValue(replaceValue);
    		                if (obj instanceof Date) {
    		                	Date date = (Date) obj;
    		                    final double dateDouble = ValueFormatter.convertJavaDateLongToDouble(date.getTime());
    	
                		    	table.getDisplayHeadings().SetNodeNumber(colHandle, cellHandle, 
                		    		formatCode, dateDouble);
    		                }
    			        	} else {
    		                    table.getDisplayHeadings().SetNodeNumber(colHandle, cellHandle, 
    		                    		formatCode, Double.parseDouble(replaceValue));
    			        	}
    				} catch (final Exception e) {
    					table.getDisplayHeadings().SetNodeString(colHandle, cellHandle, replaceValue);
    				}
    				
    			} else {
    				table.getDisplayHeadings().SetNodeString(colHandle, cellHandle, replaceValue);
    			}

    		} else {
    	    		final SPSS_Format newFormat = getSPSSFormat("F40.2");
    	    		final double replaceNb = Double.parseDouble(replaceValue);
    			table.getDisplayHeadings().SetNodeNumber(colHandle, cellHandle, newFormat.asInt(), 
    	    					replaceNb);
    		}
    	}
    	
    }

	
	/**
	 * Get the dimension index of a selected header or corner cell.
	 * Other areas have no dimension and give -1.
	 *
	 * @param table - the light pivot table
	 * @param areaType - the area type of the cell
	 * @param row - the table row of the cell
	 * @param column - the table column of the cell
	 * @return dimension index, or -1 if not found.
	 */
	private static int getDimensionIndex(LightPivotTable table, final int areaType, int row, int column) {
		int ret = -1;
		final TableLayer layer = table.getCurrentLayer();
		
		if (   (areaType == AREA_ROWHEADER) 
			|| (areaType == AREA_CORNER)) { 
			int dimWidth = 0;
			int dimCount = table.getDisplayHeadings().RowHeadingGetNumDimensions(layer.getRowHeadingHandle());
			
			for(int i = 0; i < dimCount; i++) {
				dimWidth += table.getDisplayHeadings().RowHeadingGetDimensionWidth(layer.getRowHeadingHandle(), i);
				// Dimension widths are added up until they pass the column. For example, widths 2
				// and 1 put column 2 in dimension 1.
				if (dimWidth > column) {
					return i;
				}
			}
		} else if (areaType == AREA_COLUMNHEADER) {
			int dimHeight = 0;
			// For column headers, the row minus the title and layer rows gives the header row, and
			// the dimension is found from the summed heights.
			int col = row - ((table.getTitleCellBounds().height > 0 ? 1:0)
							+ (table.getLayerCellBounds().height > 0 ? 
							   table.getlayerLabelRowCount() : 0));

			int dimCount = table.getDisplayHeadings().ColumnHeadingGetNumDimensions(layer.getColumnHeadingHandle());
			
			for(int i = 0; i < dimCount; i++) {
				dimHeight += table.getDisplayHeadings().ColumnHeadingGetDimensionHeight(layer.getColumnHeadingHandle(), i);
				if (dimHeight > col) {
					return i;
				}
			}
		}

		return ret;
	}
	
	/**
	 * Get area font based on area type.
	 * 
	 * @param table the light pivot table.
	 * @param areaType the area type.
	 * @return font used by the area.
	 */
	private Font getAreaFont( final LightPivotTable table, final int areaType) {
        Font areaFont = null;
        TableFonts tableFonts = null;
        switch (areaType) {
            case AREA_TITLE:
        	    areaFont = table.getTitleFont();
        	    break;
            case AREA_CORNER:
        	    tableFonts = table.getCornerFonts();
        	    break;
            case AREA_COLUMNHEADER:
        	    tableFonts = table.getColumnHeaderFonts();
        	    break;
            case AREA_ROWHEADER:
        	    tableFonts = table.getRowHeaderFonts();
        	    break;
            case AREA_DATA:
        	    tableFonts = table.getDataFonts();
        	    break;
            case AREA_LAYER:
            // Layer cells use the caption font. A missing area type gives null.
            case AREA_CAPTION:
        	    areaFont = table.getCaptionFont();
        	    break;
            case AREA_FOOTNOTE:
        	    areaFont = table.getFooterFont();
        	    break;

        }
        
        if (tableFonts != null) {
            areaFont = tableFonts.getAreaFont();
        }
        
        return areaFont;
	}
	
   	// Create an empty string cell at the given data cell position.
   	private static CellData createEmptyCellData(final LightPivotTable table, int row, int column) {

   		final CellData cellData = new CellData();
   		final TableLayer layer = table.getCurrentLayer();
   		final long rowHeadingHandle = layer.getRowHeadingHandle();
   		final long colHeadingHandle = layer.getColumnHeadingHandle();
 		// The new cell holds an empty string and exists in the table from now on, even if nothing
 		// else is done with it.
 		final long cellHandle = table.getDisplayHeadings().AddStringCell(
				table.getTableHandle(), table.getLayerHandle(), 
				rowHeadingHandle, row, colHeadingHandle, column, "");
 		cellData.setCellHandle(cellHandle);

   		return cellData;
   	}
    
    /*
     * For correlation tables of some procedures, select all data cells when Statistics = Correlations.
     */
    private boolean selectStatisticsOrExpressionForTable(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {

        if ("true".equalsIgnoreCase(mSpec.getCorrelation()) ){
        	// For the Correlations procedure itself, whole-table selection is skipped and the
        	// header scans below are used.
        	if (  ("Correlations".equals(mItem.getSubType())) 
        	    &&("Correlations".equals(mItem.getProcedureName()))) {
        		return false;
        	} else if(   ("Correlations".equals(mItem.getSubType())) 
            	       &&(  ("Simulation Plan".equals(mItem.getProcedureName())) 
            	    	 || ("Simulation Run".equals(mItem.getProcedureName())) ) ) {
        		return selectTableDataCells(table, cellSet);
        	} else if (StatisticsKeyHelper.isSubType(mItem.getSubType(), StatisticsKeyHelper.StatisticsType.Correlation)) {
        		return selectTableDataCells(table, cellSet);
        	}

        }
        
        return false;
    }
    
    /*
     * Special cases for correlations in some procedures.
     */
    private boolean selectStatisticsOrExpressionSpecial(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {

        if ("true".equalsIgnoreCase(mSpec.getCorrelation()) ) {
            if (  ("Conjoint Analysis".equals(mItem.getProcedureName())) 
        	    && ("Correlations".equals(mItem.getSubType()) ) ) {
            	selectValueCells(table, cellSet);
        		return true;
        	} else if (  ("CPR Original Correlations".equals(mItem.getSubType())) 
        			  || ("CPR Transformed Correlations".equals(mItem.getSubType())) 
        	          ||  ("CATPCA Correlations Original Variables".equals(mItem.getSubType())) 
        	          ||  ("CATPCA Correlations Transformed Variables".equals(mItem.getSubType())) ){
            	selectNoEigenvalueCells(table, cellSet);
        		return true;
        	} else if (  ("Probit Analysis".equals(mItem.getProcedureName())) 
        		      && ("Covariances and Correlations of Parameter Estimates".equals(mItem.getSubType())) ){
        		selectTopRightCells(table, cellSet);
        		return true;
        	}
        }
        return false;
    }
    
    /**
     * 
     * @param table
     * @param cellSet
     */
    private boolean selectTableDataCells(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
    	boolean ret = false;
    	
        final Dimension dimension = table.getDataCellDimensions();
        final int startRow = getRowHeaderStartRowIndex(table);
        final int startColumn = getStartColumnIndex(table);

    	for (int col = 0; col < dimension.width; col++) {
    		for (int row = 0; row < dimension.height; row++) {
    			CellData cell = table.getCell(row + startRow, col + startColumn);
    			if (cell == null) {
                    cell = createEmptyCellData(table, row, col);
    			}
        		cellSet.add(new CellDataWrapper(cell, AREA_DATA, row + startRow, col + startColumn));
    			ret = true;
    		}
    	}
    	
    	return ret;
    }


    /**
     * 
     * @param table
     * @param cellSet
     */
    private void selectTopRightCells(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
        final Dimension dimension = table.getDataCellDimensions();
        final int startRow = getRowHeaderStartRowIndex(table);
        final int startColumn = getStartColumnIndex(table);

    	for (int row = 0; row < dimension.height; row++) {
    		// Only cells above the diagonal are taken. For example, in a 3x3 area these are (0,1),
    		// (0,2) and (1,2).
    		for (int col = row + 1; col < dimension.width; col++) {
    			CellData cell = table.getCell(row + startRow, col + startColumn);
    			if (cell == null) {
                    cell = createEmptyCellData(table, row, col);
    			}
        		cellSet.add(new CellDataWrapper(cell, AREA_DATA, row + startRow, col + startColumn));
    		}
    	}
    }
    
    /**
     * 
     * @param table
     * @param cellSet
     */
    private void selectValueCells(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
    	final ArrayList<String> names = new ArrayList<String>();
    	names.add("value");
		if ("both".equalsIgnoreCase(mSpec.getSelectColumns())) {
			selectStatisticsOrExpressionForColumnsWithException(table, cellSet, names, null);
			selectStatisticsOrExpressionForRowsWithException(table, cellSet, names, null);
		} else if ("true".equalsIgnoreCase(mSpec.getSelectColumns())) {
			selectStatisticsOrExpressionForColumnsWithException(table, cellSet, names, null);
		} else {
			selectStatisticsOrExpressionForRowsWithException(table, cellSet, names, null);
		}
    }
    
    /**
     * 
     * @param table
     * @param cellSet
     */
    private void selectNoEigenvalueCells(final LightPivotTable table, final Set<CellDataWrapper> cellSet) {
    	final ArrayList<String> names = new ArrayList<String>();
    	names.add("eigenvalue");
    	names.add("dimension");
    	names.add("multiple correspondence");
		if ("both".equalsIgnoreCase(mSpec.getSelectColumns())) {
			selectStatisticsOrExpressionForColumnsRowsExclusion(table, cellSet, names);
		} else if ("true".equalsIgnoreCase(mSpec.getSelectColumns())) {
			selectStatisticsOrExpressionForColumnsWithException(table, cellSet,  null, names);
		} else {
			selectStatisticsOrExpressionForRowsWithException(table, cellSet, null, names);
		}
    }
    
    /**
     * Select the cells under some column header nodes has some specified names.
     * 
     * @param table - the light pivot table.
     * @param cellSet - the set where all data cells are in.
     * @param includeNames - the node with this name are to be inlcuded.
     * @param excludeNames - the node with this name are to be excluded.
     */
    private void selectStatisticsOrExpressionForColumnsWithException(final LightPivotTable table, final Set<CellDataWrapper> cellSet,
                                                                final    ArrayList<String> includeNames, 
                                                                final    ArrayList<String> excludeNames) {
        final Dimension dimension = table.getDataCellDimensions();
        final int startRow = getRowHeaderStartRowIndex(table);
        final int startColumn = getStartColumnIndex(table);
    	int row = startRow;
        
        final ArrayList<String> systemColumnNames = new ArrayList<String>();
        // Select data cells under column header node with specified
        // statistics or expression
    	for (final HeaderCellData[] header : 
    			table.getCurrentLayer().getColumnHeader().getCellData()) {
            int column = getStartColumnIndex(table);
    		for (final HeaderCellData cellData : header) {
    			if (cellData != null) {
    				String englishText = cellData.getEnglishCellText();
    				// Matching ignores case, since the names are kept in lower case. With an
    				// exclude list, every header that has English text and is not listed is
    				// included.
    				if (   (   (englishText != null) && (includeNames != null) && includeNames.contains(englishText.toLowerCase())) 
    					|| (   (englishText!= null) && (excludeNames != null) && !excludeNames.contains(englishText.toLowerCase()))) {
    					systemColumnNames.add("" + column);
    		            final int colSpan = cellData.getColumnSpan();
    					for (int r = 0; r < dimension.height; r++) {
    				        for (int col = 0; col < colSpan; col++) {
    						CellData cell = table.getCell(r + row, column + col);
    						if (cell == null) {
    							cell = createEmptyCellData(table, r, column - startColumn + col);
    						}
                    		cellSet.add(new CellDataWrapper(cell, AREA_DATA, r + row, column + col));
    				        }
    					}
    				} 
    			} 
                column++;
            }
        }

        // Select data cells in columns whose categories match the names
        // and that were not selected above.
        final TableLayer layer = table.getCurrentLayer();
        for (int i = 0; i < table.getDataCellDimensions().width; i++) {
           final long []categoryHandles = table.getDisplayHeadings()
        		.GetColumnCategories(layer.getColumnHeadingHandle(), i);
           for (final long categoryHandle : categoryHandles) {
        	   final HeaderCellData headerCellData = new HeaderCellData();
        	   table.getCellText().fillInCellDataEx(headerCellData, 
        			   table.getTableHandle(), categoryHandle, table.getCellFormatter());
	 			String englishText = headerCellData.getEnglishCellText();
				if (   (   (englishText != null) && (includeNames != null) && includeNames.contains(englishText.toLowerCase())) 
					|| (   (englishText!= null) && (excludeNames != null) && !excludeNames.contains(englishText.toLowerCase()))) {
					
        		   if (!systemColumnNames.contains("" + ((i + startColumn)))) {
       					for (int r = 0; r < dimension.height; r++) {
       						CellData cell = table.getCell(r + row, i + startColumn);
       						if (cell == null) {
       							cell = createEmptyCellData(table, r, i);
       						}
       						cellSet.add(new CellDataWrapper(cell, AREA_DATA, r + row, i + startColumn));
       					}
                   }
               }
           }
        }
    }
    
    
    /**
     * Select the cells under some row header nodes has some specified names.
     * 
     * @param table - the light pivot table.
     * @param cellSet - the set where all data cells are in.
     * @param includeNames - the node with this name are to be included.
     * @param excludeNames - the node with this name are to be excluded.
     */
    private void selectStatisticsOrExpressionForRowsWithException(final LightPivotTable table, final Set<CellDataWrapper> cellSet,
			                                        final         ArrayList<String> includeNames, 
			                                        final         ArrayList<String> excludeNames) {
    	
        final Dimension dimension = table.getDataCellDimensions();
        final int startRow = getRowHeaderStartRowIndex(table);
        final int startColumn = getStartColumnIndex(table);
    	int row = startRow;
    	
        final ArrayList<String> systemRowNames = new ArrayList<String>();
        // Select data cells under row header node with specified
        // statistics or expression
    	for (final HeaderCellData[] header : 
    				table.getCurrentLayer().getRowHeader().getCellData()) {
    		for (final HeaderCellData cellData : header) {
    			if (cellData != null) {
    				String englishText = cellData.getEnglishCellText();
    				if (   (   (englishText != null) && (includeNames != null) && includeNames.contains(englishText.toLowerCase())) 
    					|| (   (englishText!= null) && (excludeNames != null) && !excludeNames.contains(englishText.toLowerCase()))) {
    					systemRowNames.add("" + row);
    	            final int rowSpan = cellData.getRowSpan();
    	            for (int col = 0; col < dimension.width; col++) {
    	            	for (int r = 0; r < rowSpan; r++) {
    	                    CellData cell = table.getCell(row + r, startColumn + col);
    	                    if (cell == null) {
    	                        cell = createEmptyCellData(table, row - startRow + r, col);
    	                    }
                    		cellSet.add(new CellDataWrapper(cell, AREA_DATA, row + r, startColumn + col));
    	            	}
    	            }
    				} 
    			} 
            }
            row++;
        }

        // Select data cells in rows whose categories match the names
        // and that were not selected above.
        final TableLayer layer = table.getCurrentLayer();
        for (int i = 0; i < table.getDataCellDimensions().height; i++) {
           final long []categoryHandles = table.getDisplayHeadings()
        		.GetRowCategories(layer.getRowHeadingHandle(), i, false);
           for (final long categoryHandle : categoryHandles) {
        	   final HeaderCellData headerCellData = new HeaderCellData();
        	   table.getCellText().fillInCellDataEx(headerCellData, 
        			   table.getTableHandle(), categoryHandle, table.getCellFormatter());
           	 		String englishText = headerCellData.getEnglishCellText();

				if (   (   (englishText != null) && (includeNames != null) && includeNames.contains(englishText.toLowerCase())) 
					|| (   (englishText!= null) && (excludeNames != null) && !excludeNames.contains(englishText.toLowerCase()))) {
        		   if (!systemRowNames.contains("" + ((i + startRow)))) {
    					for (int r = 0; r < dimension.width; r++) {
    						CellData cell = table.getCell(i + startRow, r + startColumn);
    						if (cell == null) {
    							cell = createEmptyCellData(table, i, r);
    						}
    						cellSet.add(new CellDataWrapper(cell, AREA_DATA, i + startRow, r + startColumn));
    					}
                   }
               }
           }
        }

    }
    
    
    /**
     * Select the data cells except those in rows or columns whose header
     * nodes have one of the specified names.
     * 
     * @param table - the light pivot table.
     * @param cellSet - the set where all data cells are in.
     * @param names - the node with this name are to be excluded.
     */
    private void selectStatisticsOrExpressionForColumnsRowsExclusion(final LightPivotTable table, final Set<CellDataWrapper> cellSet,
                                                                final    ArrayList<String> names) {
    	
    	Set<Integer> excludeCols = new HashSet<Integer>();
        final Dimension dimension = table.getDataCellDimensions();
        final int startRow = getRowHeaderStartRowIndex(table);
        final int startColumn = getStartColumnIndex(table);
        
        final ArrayList<String> systemColumnNames = new ArrayList<String>();
        // Collect columns under column header nodes with the names
    	for (final HeaderCellData[] header : 
    			table.getCurrentLayer().getColumnHeader().getCellData()) {
            int column = getStartColumnIndex(table);
    		for (final HeaderCellData cellData : header) {
    			if (cellData != null) {
    				String englishText = cellData.getEnglishCellText();
    				if (   (englishText != null) && (names != null) && names.contains(englishText.toLowerCase())) {
    					systemColumnNames.add("" + column);
    		            final int colSpan = cellData.getColumnSpan();
    					for (int r = 0; r < dimension.height; r++) {
    				        for (int col = 0; col < colSpan; col++) {
    				        	excludeCols.add(column + col);
    				        }
    					}
    				} 
    			} 
                column++;
            }
        }

        final TableLayer layer = table.getCurrentLayer();

        for (int i = 0; i < table.getDataCellDimensions().width; i++) {
           final long []categoryHandles = table.getDisplayHeadings()
        		.GetColumnCategories(layer.getColumnHeadingHandle(), i);
           for (final long categoryHandle : categoryHandles) {
        	   final HeaderCellData headerCellData = new HeaderCellData();
        	   table.getCellText().fillInCellDataEx(headerCellData, 
        			   table.getTableHandle(), categoryHandle, table.getCellFormatter());
	 			String englishText = headerCellData.getEnglishCellText();
       			if (   (englishText != null) && (names != null) && names.contains(englishText.toLowerCase())) {
					
        		   if (!systemColumnNames.contains("" + ((i + startColumn)))) {
       					for (int r = 0; r < dimension.height; r++) {
       						excludeCols.add(i + startColumn);
       					}
                   }
               }
           }
        }
        
    	Set<Integer> excludeRows = new HashSet<Integer>();
    	int row = startRow;
        
        final ArrayList<String> systemRowNames = new ArrayList<String>();
        // Collect rows under row header nodes with the names
    	for (final HeaderCellData[] header : 
    			table.getCurrentLayer().getRowHeader().getCellData()) {
    		for (final HeaderCellData cellData : header) {
    			if (cellData != null) {
    				String englishText = cellData.getEnglishCellText();
    				if (   (englishText != null) && (names != null) && names.contains(englishText.toLowerCase())) {
    					systemRowNames.add("" + row);
    		            final int rowSpan = cellData.getRowSpan();
    					for (int r = 0; r < dimension.width; r++) {
    				        for (int c = 0; c < rowSpan; c++) {
    				        	excludeRows.add(row + c);
    				        }
    					}
    				} 
    			} 
            }
      
            row++;
        }

        final TableLayer layer2 = table.getCurrentLayer();
        HeaderCellData headerCellData = null;
        for (int i = 0; i < table.getDataCellDimensions().height; i++) {
           final long []categoryHandles = table.getDisplayHeadings()
        		.GetRowCategories(layer2.getRowHeadingHandle(), i, false);
           for (final long categoryHandle : categoryHandles) {
        	   headerCellData = new HeaderCellData();
        	   table.getCellText().fillInCellDataEx(headerCellData, 
        			   table.getTableHandle(), categoryHandle, table.getCellFormatter());
	 			String englishText = headerCellData.getEnglishCellText();
	 			
       			if (   (englishText != null) && (names != null) && names.contains(englishText.toLowerCase())) {
					
        		   if (!systemRowNames.contains("" + ((i + startRow)))) {
		        		for (int r = 0; r < dimension.width; r++) {
		        			excludeRows.add(i + startRow);
		        		}
           		        
        		   }
        		   
        	   }

           }
        }        
        
		for (int col = 0; col < dimension.width; col++) {
			for (int r = 0; r < dimension.height; r++) {
				 // Selects the data cells in columns and rows that no named header covers.
				 if (!excludeCols.contains(col + startColumn) && !excludeRows.contains(r + startRow)) {
			        CellData cell = table.getCell(r + startRow, col + startColumn);
			        if (cell == null) {
			            cell = createEmptyCellData(table, r, col);
			        }
     		        cellSet.add(new CellDataWrapper(cell, AREA_DATA, r + startRow, col + startColumn));
				}
			}
		}
    }
    
    /**
     * Check if row header is repeat.
     * @param table the light pivot table
     * @return true if it is a repeat.
     */
    private boolean hasRepeatRowHeader(final LightPivotTable table) {
    	boolean ret = false;
    	
        final Dimension dimension = table.getDataCellDimensions();
        final int startRow = getRowHeaderStartRowIndex(table);
        final int startColumn = getStartColumnIndex(table);
        
        // Cell handles of the innermost row header column.
        ArrayList<Long> rowNames = new ArrayList<Long>();
        long cellHandle;
        
        // The check needs at least two row header columns, and compares only handles in the
        // innermost column.
        if (startColumn > 1) {
    		for (int r = 0; r < dimension.height; r++) {
                CellData cell = table.getCell(r + startRow, startColumn - 1);
                if (cell != null) {
                	cellHandle = cell.getCellHandle();
                	if (rowNames.contains(cellHandle)) {
                	    return true;
                	} else {
                		rowNames.add(cellHandle);
                	}
                }
    		}
        }
        
    	return ret;
    }
    
    /**
     * Check if column header is repeat.
     * @param table the light pivot table
     * @return true if it is a repeat.
     */
    private boolean hasRepeatColumnHeader(final LightPivotTable table) {
    	boolean ret = false;
    	
        final Dimension dimension = table.getDataCellDimensions();
        final int startRow = getRowHeaderStartRowIndex(table);
        final int startColumn = getStartColumnIndex(table);
        
        // Cell handles of the innermost column header row.
        ArrayList<Long> columnNames = new ArrayList<Long>();
        long cellHandle;
        
        
        if (startRow > 1) {
    		for (int col = 0; col < dimension.width; col++) {
                CellData cell = table.getCell(startRow - 1, col + startColumn);
                if (cell != null) {
                	cellHandle = cell.getCellHandle();
                	if (columnNames.contains(cellHandle)) {
                	    return true;
                	} else {
                		columnNames.add(cellHandle);
                	}
                }
    		}
        }
        
    	return ret;
    }
    
    /**
     * Build a string with the background color, text color and bold flag of each data cell.
     * @param table the light pivot table
     */
	private String processSelectedCells(final LightPivotTable table) {
		final StringBuilder  ret = new StringBuilder();
		final Dimension dimension = table.getDataCellDimensions();
		final int startRow = getRowHeaderStartRowIndex(table);
		final int startColumn = getStartColumnIndex(table);
		
		// Columns come first, then rows. Each cell adds "background,text,bold;" with bold written
		// as 1 or 0. Null cells are skipped, so positions cannot be recovered from the string.
		for (int col = 0; col < dimension.width; col++) {
			for (int r = 0; r < dimension.height; r++) {
		    	final CellData cell = table.getCell(r + startRow, col + startColumn);
		    	if (cell != null) {
		    		final String backColor = cell.getBackgroundColorString();
		    		if (   (backColor != null) && (backColor.length() > 0)) {
		    			ret.append(backColor);
		    		}
		    		ret.append(',');
		    		final String textColor = cell.getTextColorString();
		    		if (   (textColor != null) && (textColor.length() > 0)) {
		    			ret.append(cell.getTextColorString());
		    		}
		    		ret.append(',');
		    		if (cell.isBold()) {
		    			ret.append('1');
		    		} else {
		    			ret.append('0');
		    		}
		    		ret.append(';');
		    	}
				
			}
		}	
		
		return ret.toString();
	}
	
	/**
	 * Comparator to help sort the selected cells.
	 */
	private static class CellAscendingComparator implements Comparator<CellDataWrapper> {
        @Override
        public int compare(CellDataWrapper d1, CellDataWrapper d2) {
            // Ascending order puts the SPSS_MISSING value first, since it is the lowest double.
            return Double.compare(d1.cellData.getNumber(), d2.cellData.getNumber());
        }
	}
	
	enum SelOperator {
		GreatEqualThan,
		LessEqualThan,
		GreatThan,
		LessThan,
		NotEqual,
		Equal,
		Missing
	}
	
	enum BetweenOperator {
		BetweenEqual,
		BetweenNotEqual,
		BetweenLowerEqual,
		BetweenTopEqual
	}
	
    public static final double SPSS_MISSING = -1.7976931348623157E308;	// double missing value
}
