package com.qualara.java_client.ui.doc_types.output;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.charteditor.template.ApplyTemplate;
import com.qualara.charteditor.util.StringComparator;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.FootnoteHandler;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.core.documents.output.table.IPvtPivotTable;
import com.qualara.java_client.core.documents.output.table.ITableItemUIAgent;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.CloseAction;
import com.qualara.java_client.ui.doc_types.actions.output.ConvertLightTableAction;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.ThinMenuBarBorder;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvas;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtTableEditorListener;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.EditMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.FormatMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.InsertMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.PivotMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.ViewMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.scripting.LtPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionProcessor;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.TableGenerator;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.shared.export.table_export.TableImager;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vizimager.VizDataWriter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleSelection;
import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * This is the viewer item for a Lighttable. It draws the table, manages in-place, separate-window
 * and locked editing, searching and breakpoints, and builds screen-reader announcements.
 */
public class LightTableViewerItem extends ViewerItem implements LtTableEditorListener,
        ITableItemUIAgent, PropertyChangeListener, Accessible {

    private static final Dimension MEDIUM_TABLE_SIZE = new Dimension(800, 800);

    static String copyright() { return "\n\n(C) Copyright Sample Vendor 1989, 2013.\n\n"; }

    protected static String BLANK_TEXT = ResUtil.getString("IDS_BANK_TEXT");
    protected static String EMPTY_TEXT = ResUtil.getString("IDS_EMPTY_TEXT");
    protected static String TABLE_COUNTS_TEXT = ResUtil.getString("IDS_TABLE_COUNTS_TEXT");
    protected static String HEADER_COUNTS_TEXT = ResUtil.getString("IDS_HEADER_COUNTS_TEXT");
    protected static String TABLE_TEXT = ResUtil.getString("IDS_TABLE_TEXT");
    protected static String AND_TEXT = ResUtil.getString("IDS_AND_TEXT");
    protected static String COMMA_TEXT = ResUtil.getString("IDS_COMMA_TEXT");
    protected static String FOOTNOTE_TEXT = ResUtil.getString("IDS_FOOTNOTE_TEXT");

    private SimpleRenderer mRenderer;
    private LtEditorFrame mEditorFrame;
    private LtEditorInfo mEditorInfo;
    private LightTableItem mTableItem;
    
	private DecimalFormatSymbols mSymbol;
	
	/**
	 * These are the character limits for tooltip wrapping: a normal line length and the longest
	 * line allowed without breaking.
	 */
	private static int SINGLE_LINE_LENGTH = 70;
	private static int MAX_LINE_LENGTH = 80;

	
    public LightTableViewerItem(IOutputItem lightTableItem) {
        super(lightTableItem);

        // Bidi: Prepare Viewer Item output description for rendering if required, ie. - it's
        // a bidi description and the run time environment is LTR, RTL, or BTD. This preparation
        // achieves rendering of the bidi text along the expected line
        if (lightTableItem != null && lightTableItem.getDescription() != null
                && lightTableItem.getDescription().length() > 0
                && (ComponentState.isBtdRtlOrLtr() // always prepare heading for BTD rendering
                        || ComponentState
                                .containsBidiLetter(lightTableItem.getDescription()))) { // need to check for LTR and RTL controls
            setName(ComponentState.prepareStringForBidiRendering(lightTableItem.getDescription()));
        } else {
            setName(lightTableItem.getDescription());
        }

        setRendered(false);
        setVisible(lightTableItem.getVisible());
        mRenderer = null;
        mEditorFrame = null;
        mEditorInfo = null;
        mTableItem = (LightTableItem)lightTableItem;
        
        mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
        this.getAccessibleContext().addPropertyChangeListener(this);
    }
    
    @Override
	public void propertyChange(PropertyChangeEvent event) {
		String propertyName = event.getPropertyName();
		if ( (event.getSource() instanceof AccessibleLightTableViewerItem) && 
				propertyName.equals(AccessibleContext.ACCESSIBLE_SELECTION_PROPERTY) ) {					
			accessibleSelectionChange(event);
		}
	}
	
	private void accessibleSelectionChange(PropertyChangeEvent event) {
		String announceStr = BLANK_TEXT;		
		Point oldSelect = (Point) event.getOldValue();
		Point newSelect = (Point) event.getNewValue();
		LightPivotTable table = mEditorInfo.getLightPivotTable();
		if (table != null) {			
			if (newSelect != null) {
				String titleStr = LightTableViewerItem.this.GetTitleText();				
				boolean hideHeading = !isVerbositySet();
				String columnHeadingStr = LightTableViewerItem.this.getColumnHeadingTreeText(newSelect, hideHeading);
				String rowHeadingStr = LightTableViewerItem.this.getRowHeadingTreeText(newSelect, hideHeading);				
				String cellStr = LightTableViewerItem.this.getCellText(newSelect);			
				
				// The first selection has no previous cell to compare against, so only the cell is
				// announced.
				if (oldSelect == null) {
					announceStr = cellStr;
				} else {						
					boolean isFirstColumn = (newSelect.x == 0);
					// Column indexes are zero-based, so the last column is the count minus one.
					Boolean isLastColumn = (newSelect.x == getNumOfColumns()-1);
					Boolean isColumnChanged = (newSelect.x != oldSelect.x);
					Boolean isRowChanged = (newSelect.y != oldSelect.y);	
					int cellAreaType = LightTableViewerItem.this.getCellAreaType(newSelect);
					int oldCellAreaType = LightTableViewerItem.this.getCellAreaType(oldSelect);
					// area type 1 announces the table title
					if (cellAreaType == 1) {
						announceStr = titleStr;	
					} else if (rowHeadingStr.isEmpty() && columnHeadingStr.isEmpty()) {			
						announceStr = cellStr;
					} else if (rowHeadingStr.isEmpty()) {
						// Moves within area type 5 announce the column heading only when the
						// column changes.
						if ((oldCellAreaType == 5) &&
								(cellAreaType == 5)) {
							if (!isColumnChanged) {
								announceStr = cellStr;
							} else {	
								announceStr = cellStr + "," + columnHeadingStr;	
							}
						} else if (isFirstColumn && ((oldCellAreaType == 6) &&
								(cellAreaType == 6))) {
							if (!isColumnChanged && isRowChanged) {
								announceStr = cellStr;
							} else {	
								announceStr = cellStr + "," + columnHeadingStr;	
							}						
						} else {
							// With only column headings present, the heading is announced on
							// diagonal moves only.
							if (isColumnChanged && isRowChanged) {
								announceStr = cellStr + "," + columnHeadingStr;
							} else {
								announceStr = cellStr;								
							}
						}			
					}  else if (columnHeadingStr.isEmpty()) {		
						// With only row headings present, the row heading is announced only when
						// moving within one column.
						if (!isColumnChanged && isRowChanged) {
							announceStr = cellStr + "," + rowHeadingStr;
						} else {
							announceStr = cellStr;
						}
					} else {
						// When verbosity is off, only the heading whose axis changed is announced.
						// When it is on, or on a diagonal move, both headings are announced.
						boolean isAnnounceRowHeading = !isVerbositySet();						
						if (isColumnChanged && !isRowChanged && isAnnounceRowHeading) {			
							announceStr = cellStr + "," + columnHeadingStr;
						} else if (!isColumnChanged && isRowChanged && isAnnounceRowHeading) {							
							announceStr = cellStr + "," + rowHeadingStr;
						} else {							
							announceStr = cellStr + "," + columnHeadingStr + "," + rowHeadingStr;
						}						
					}					
				}							
			}
	
			// Assigning the name first resets it, so an announcement identical to the last one
			// still fires a property change.
			LightTableViewerItem.this.setAccessibleText(LightTableViewerItem.this, "");
			LightTableViewerItem.this.setAccessibleText(LightTableViewerItem.this, announceStr);
		}
	}
	
	private boolean isVerbositySet() {
		final Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		String OPTIONS_NODE = "options";
		String OPTIONS_OUTPUT_LABELS_NODE = "output_labels";	
		String OPTIONS_ACCESSIBILITY_VERBOSITY = "accessibility_verbosity";
	
		Preferences liveUserPrefs = prefs.node(OPTIONS_NODE);
	    Preferences liveUserNodePrefs = liveUserPrefs.node(OPTIONS_OUTPUT_LABELS_NODE);
		// Verbosity defaults to on when the preference is absent.
		boolean isVerbose = liveUserNodePrefs.getBoolean(OPTIONS_ACCESSIBILITY_VERBOSITY, true);
		return isVerbose;
	}
	
	public String getCellText(Point select) {
		return getCellText(select.y, select.x);
	}
		
	private String getCellText(int nrow, int ncolumn) {
		String str = "";	
		LightPivotTable table = mEditorInfo.getLightPivotTable();
		// A negative coordinate means no selection, and gives an empty string.
		if (nrow < 0 || ncolumn < 0) {
			return str;
		}
		Point cord = new Point(ncolumn, nrow);
		// area type 3 holds footnote rows
		if (getCellAreaType(nrow, ncolumn) == 3) {
			str = getFootnoteText(nrow, ncolumn);
		} else {
			CellData cell = table.getNonNullCell(cord);			
			str = cell == null ? "" : cell.getCellText();	
			// An empty cell is announced with the blank-text word rather than nothing.
			if (str.equals("")) {
				str = BLANK_TEXT;
			}
			String cellFootnote = getCellFootnoteText(cord);	
			if (!cellFootnote.isEmpty()) {
				str = str + "," + FOOTNOTE_TEXT + "," + cellFootnote;
			}		
		}			
		// Bidi - For Bidi in a BTD environment remove Bidi direction marks
		if (ComponentState.isBtdRtlOrLtr() && str != null && str.length() > 0) {
			str = ComponentState.removeBidiDirectionMarks(str);
		}
		return str;
	}
	
	public int getCellAreaType(Point select) {
		return getCellAreaType(select.y, select.x);
	}
	
	private int getCellAreaType(int nrow, int ncolumn) {
		LightPivotTable table = mEditorInfo.getLightPivotTable();
		return table.getAreaType(table.getCellSpanRect(nrow, ncolumn).getLocation());
	}
	
	private String getFootnoteText(int nrow, int ncolumn) {
		LightPivotTable table = mEditorInfo.getLightPivotTable();
		CellData footnoteCell = table.getNonNullCell(new Point(ncolumn, nrow));	
		String footnote = "";
		int[] footnoteIndexArray = footnoteCell != null ? footnoteCell.getFootnotesIndexArray() 
				: new int[0];
		if (footnoteCell != null) {			
			int[] footnoteRows = table.getFootnoteRows();	    						
			// A footnote row is matched to its footnote by its position in the footnote-row list,
			// not by the cell's footnote indexes.
			for (int r = 0; r < footnoteRows.length; r++) {
				if (nrow == footnoteRows[r]) {
					Footnote tfootnote = table.getFootnoteHandler().getFootnote(r);
					String marker = tfootnote.getMarker();	
					footnote = FOOTNOTE_TEXT + "," + marker + "," + tfootnote.getText();
					break;
				}
			}
		} else {
			footnote = FOOTNOTE_TEXT + "," + BLANK_TEXT;
		}
		// Bidi - For Bidi in a BTD environment remove Bidi direction marks
		if (ComponentState.isBtdRtlOrLtr() && footnote != null && footnote.length() > 0) {
			footnote = ComponentState.removeBidiDirectionMarks(footnote);
		}
		return footnote;
	}
	
	/**
	 *	Generate a string containing all the footnotes (if any) for this cell 
	 *
	 */
	public String getCellFootnoteText(Point select) {
		return getCellFootnoteText(select.y, select.x);
	}
	
	private String getCellFootnoteText(int nrow, int ncolumn) {
	
		LightPivotTable table = mEditorInfo.getLightPivotTable();
		CellData footnoteCell = table.getNonNullCell(new Point(ncolumn, nrow));	
		String footnote = "";
		Rectangle rect = table.getCellSpanRect(nrow, ncolumn);					
		int[] footnoteIndexArray = footnoteCell != null ? footnoteCell.getFootnotesIndexArray() : new int[0];				
								
		// Footnote cells in area 3 are read through getFootnoteText instead, so their markers are
		// not added twice here.
		if (footnoteIndexArray.length > 0 && table.getAreaType(rect.getLocation()) != 3) {		
			for (int f = 0; f < footnoteIndexArray.length; f++) {
				int findex = footnoteIndexArray[f];
				Footnote tfootnote = table.getFootnoteHandler().getFootnote(findex);
				String marker = tfootnote.getMarker();
				footnote = footnote + marker + "," + tfootnote.getText();
				// Markers and texts are joined with commas. Two footnotes give "a,text1,b,text2".
				if (f < footnoteIndexArray.length - 1) {
					// add comma delimiter if there is more than one footnote
					footnote = footnote + ",";
				}
			}
		}
		// Bidi - For Bidi in a BTD environment remove Bidi direction marks
		if (ComponentState.isBtdRtlOrLtr() && footnote != null && footnote.length() > 0) {
			footnote = ComponentState.removeBidiDirectionMarks(footnote);
		}
		return footnote;
	}
	
	public String getColumnHeadingTreeText(Point select, boolean simpleStr) {
		return getColumnHeadingTreeText(select.y, select.x, simpleStr);
	}
	
	public String getColumnHeadingTreeText(int nrow, int ncolumn, boolean simpleStr) {
		String columnHeadingStr = "";		
		if (ncolumn < 0)
			return columnHeadingStr;
		LightPivotTable table = mEditorInfo.getLightPivotTable();
		if (table.isRowInCaption(nrow))
			return columnHeadingStr;
		if (table.isRowInFooter(nrow))
			return columnHeadingStr;
		
		int nstartRow = 0;
		if (table.isTitleShowing()) {
			nstartRow += 1;
		}
		if (table.isLayerLabelShowing()) {
			int layerLabelRowCount = table.getlayerLabelRowCount();
			nstartRow += layerLabelRowCount;
		}
		
		Rectangle rect = table.getCellSpanRect(nrow, ncolumn);
		ArrayList<ArrayList<ExCellData>> columnSpan = table.getRangeExCells(rect);
		// For a cell spanning several rows, the first row of the span is used. Column headings are
		// then collected upwards from the row above it.
		int firstColumnStartRow = columnSpan.get(0).get(0).getRow();
		int firstColumnEndRow = columnSpan.get(columnSpan.size() - 1).get(0).getRow();
		if (nrow >= firstColumnStartRow && nrow <= firstColumnEndRow) {
			nrow = firstColumnStartRow;
		}		
		if (nrow < nstartRow) {
			return columnHeadingStr;
		}		
		int columnHeaderRowCount = table.getCurrentLayer().getColumnHeader().getColumnHeaderDimension().height;
		
		int nendRow = nstartRow + columnHeaderRowCount - 1;
		// The search starts at the lower of the last column-header row and the row above the
		// selection, so it never reads body rows.
		int  i = Math.min(nendRow, nrow - 1);				
		while (i >= nstartRow) {				
			rect = table.getCellSpanRect(i, ncolumn);
			ExCellData cell = LtSelectionProcessor.getTargetNonNullCell(table, rect);
			if (cell != null) {
				String str = cell.getCelldata().getCellText();					
				
				if (columnHeadingStr.equals("")) {
					columnHeadingStr = str;
				} else {
					columnHeadingStr = columnHeadingStr + "," + str;
				}	
				ArrayList<ArrayList<ExCellData>> spans = table.getRangeExCells(rect);
				// The loop jumps over the rest of a multi-row heading span, so that heading is
				// added only once.
				i -= spans.size() - 1;
			}
			i--;
		}
		// In the short form, only the nearest heading is kept, which is the text before the first
		// comma.
		if (simpleStr && !columnHeadingStr.isEmpty()) {
			int index = columnHeadingStr.indexOf(',');
			if (index != -1)
				columnHeadingStr = columnHeadingStr.substring(0, index);
		}
		// Bidi - For Bidi in a BTD environment remove Bidi direction marks
		if (ComponentState.isBtdRtlOrLtr() && columnHeadingStr != null && columnHeadingStr.length() > 0) {
			columnHeadingStr = ComponentState.removeBidiDirectionMarks(columnHeadingStr);
		}
		return columnHeadingStr;
	}
	
	//If the cell spans several columns, the first column of the span is used to determine the
	//row heading tree.
	public String getRowHeadingTreeText(Point select, boolean simpleStr) {
		return getRowHeadingTreeText(select.y, select.x, simpleStr);
	}
	
	public String getRowHeadingTreeText(int nrow, int ncolumn, boolean simpleStr) {
		String rowHeadingStr = "";
		
		LightPivotTable table = mEditorInfo.getLightPivotTable();
		int nstartRow = 0;
		if (table.isTitleShowing()) {
			nstartRow += 1;
		}
		if (table.isLayerLabelShowing()) {
			int layerLabelRowCount = table.getlayerLabelRowCount();
			nstartRow += layerLabelRowCount;
		}
		int cornerCellRowCount = table.getCurrentLayer().getCornerCell().getCornerCellDimension().height;
		// Rows above the end of the corner block, meaning the title, layer labels and corner rows,
		// have no row heading.
		int nendRow = nstartRow + cornerCellRowCount;
		if (nrow < nendRow)
			return rowHeadingStr;

		if (table.isRowInCaption(nrow))
			return rowHeadingStr;
		if (table.isRowInFooter(nrow))
			return rowHeadingStr;
		
		int nstartColumn = 0;	
		Rectangle rect = table.getCellSpanRect(nrow, ncolumn);		
		ArrayList<ArrayList<ExCellData>> rowSpan = table.getRangeExCells(rect);
		int	firstRowStartCol = rowSpan.get(0).get(0).getColumn();
		int firstRowEndCol = rowSpan.get(0).get(rowSpan.get(0).size() -1).getColumn();	
		if (ncolumn >= firstRowStartCol && ncolumn <= firstRowEndCol) {
			ncolumn = firstRowStartCol;
		}		
		if (ncolumn < nstartColumn) {
			return rowHeadingStr;
		}		
		int rowHeaderColumnCount = table.getCurrentLayer().getRowHeader().getRowHeaderDimension().width;
		int nendColumn = nstartColumn + rowHeaderColumnCount - 1;
		// The search walks leftwards from the column before the selection, bounded by the
		// row-header width.
		int j = Math.min(nendColumn, ncolumn - 1);
		while (j >= nstartColumn){
			rect = table.getCellSpanRect(nrow, j);
			ExCellData cell = LtSelectionProcessor.getTargetNonNullCell(table, rect);
			if (cell != null) {
				String str = cell.getCelldata().getCellText();
				if (rowHeadingStr.equals("")) {
					rowHeadingStr = str;
				} else {
					rowHeadingStr = rowHeadingStr + "," + str;
				}			
				ArrayList<ArrayList<ExCellData>> spans = table.getRangeExCells(rect);
				// The loop skips the rest of a multi-column heading span, so the heading is
				// counted once.
				j -= spans.get(0).size() - 1;
			}
			j--;
		}
		if (simpleStr && !rowHeadingStr.isEmpty()) {						
			int index = rowHeadingStr.indexOf(',');	
			if (index != -1) {
				rowHeadingStr = rowHeadingStr.substring(0, index);
			}
		}		
		// Bidi - For Bidi in a BTD environment remove Bidi direction marks
		if (ComponentState.isBtdRtlOrLtr() && rowHeadingStr != null && rowHeadingStr.length() > 0) {
			rowHeadingStr = ComponentState.removeBidiDirectionMarks(rowHeadingStr);
		}
		return rowHeadingStr;
	}
	
	public void setAccessibleText(Component comp, Object text) {
        AccessibleContext ac = comp.getAccessibleContext();
        if (ac != null) {
            if (text instanceof String) {
                ac.setAccessibleName((String)text);
            } else {
                ac.setAccessibleName(text == null ? "" : text.toString());
            }
        }
    }
	
	public void setAccessibleDescription(Component comp, Object text) {
        AccessibleContext ac = comp.getAccessibleContext();
        if (ac != null) {
            if (text instanceof String) {
                ac.setAccessibleDescription((String)text);
            } else {
                ac.setAccessibleDescription(text == null ? "" : text.toString());
            }
        }
    }
	
	private int getStartColumnIndex(LightPivotTable table) {
		int columnLabelColumnCount = table.getCurrentLayer().getCornerCell()
				.getCornerCellDimension().width;
		return columnLabelColumnCount;
	}	   

    @Override
	public ViewerDocument.ComponentType getComponentType() {

        if (getCoreItem().getType() == OutputItemType.NOTE) {
            return ViewerDocument.ComponentType.notes;
        } else if (getCoreItem().getType() == OutputItemType.WARNING) {
            return ViewerDocument.ComponentType.warning;
        }

        return ViewerDocument.ComponentType.ltable;
    }

    @Override
    public void renderContents(final Graphics2D g) {
        if (isInEditMode()) {
            // do nothing, border should not be rendered
            return;
        }
        
        // A destroyed table has no state to draw from.
        if (((LightTableItem) super.getCoreItem()).isDestroyed()) {
        	// The table has not been created or has been destroyed. 
        	// Do nothing, 
        	// as there is no state to query here.
        	return;
        }

        if (getCoreItem().isOutofMemory()) {
            g.drawImage(ImageGenerator2.getImageGenerator().getOutofMemoryImage(), 0, 0, null);
        } else if (!getCoreItem().isValidTable()) {
            g.drawImage(ImageGenerator2.getImageGenerator().getInvalidImage(), 0, 0, null);
        } else if (!getCoreItem().isComplete()) {
            // We have nothing but the template for the table. Get it ready!
            // Put up the image first
            g.drawImage(ImageGenerator2.getImageGenerator().getWaitImage(), 0, 0, null);
            // Fire up the thread to create the table
            TableGenerator.getImageGenerator().createTable(this);
        } else {
            // The core item is locked while drawing, so the table is not changed by the generator
            // thread in the middle of a render.
            synchronized (super.getCoreItem()) {
                if (getCoreItem().getLightPivotTable() != null) {                    
                    getRenderer().render(g, getVisibleRect());
                    setPreferredSize(new Dimension(getCoreItem().getWidth(),
                            getCoreItem().getHeight()));
                    setSize(new Dimension(getCoreItem().getWidth(), getCoreItem()
                            .getHeight()));

                    // Revalidate on the first render so that the container resizes to show the table
                    if (!isRendered()) {
                        revalidate();
                    }
                    setRendered(true);
                    
                    setSummaryTooltip();
                }
            }
        }
    }

    @Override
    public void refreshDisplay() {
        setSummaryTooltip();
        super.refreshDisplay();

        if (mRenderer != null) {
            mRenderer.clearDimBorderLines();
        }

        if (mEditorInfo != null && mEditorInfo.getRenderer() != null) {
            mEditorInfo.getRenderer().clearDimBorderLines();
        }

        this.invalidate();
        this.repaint();
    }

    /**
     * Apply any pref changes so that the layout of the item changes as required, and repaint.
     **/
    @Override
    public void refreshLayout() {
        relayout();

        super.refreshDisplay();
        this.invalidate();
        this.repaint();
    }

    @Override
    public void paintChildren(Graphics graphics) {
        super.paintChildren(graphics);

        // we are in edit mode but not an edited in place element, so render hatching over table
        if (isInEditMode() && !isInPlaceMode()) {
            graphics.setColor(Color.black);
            getRenderer().render(graphics, getVisibleRect());
            renderEditModeHatchPattern((Graphics2D) graphics, getWidth(), getHeight());
        }
    }

    @Override
    protected boolean canResize(int direction) {
        return false;
    }

    @Override
    public Dimension getPreferredSize() {
        // With no table yet, the default placeholder image size is used.
        if (getCoreItem().getLightPivotTable() == null){
            return ImageGenerator2.getImageGenerator().getDefaultImageSize();
        }
        // Always return at least something if layout managers feel like asking
        // for this early on when the world has yet to be initialized
        Dimension sz = new Dimension(200, 200);
                
        if (((LightTableItem) super.getCoreItem()).isDestroyed()){
        	// The core item is either deleted or not initialized as yet. 
        	// Do nothing and return 200x200
            return sz;
        }
        
        sz = getCoreItem().getLightPivotTable().getTableSize();

        // While editing, the canvas size takes precedence over the measured table size.
        if ((mEditorInfo != null) && (mEditorInfo.getCanvas() != null)) {
            sz = mEditorInfo.getCanvas().getCanvasSize();
        }
        
        /* The table size computed from the dimensions of the widths of the row header, column
         * header, and corner might not include the layer label cells.
         */
        int layerLabelCellWidth = getCoreItem().getLightPivotTable()
        		.getTableMeasurer().getLayerLabelWidth();
        sz.width = Math.max(sz.width, layerLabelCellWidth);

        // Reserve a little bit of space
        sz.width += 1;
        sz.height += 1;
        return sz;
    }

    @Override
    public Dimension getMinimumSize() {
        // return the table size as the minimum size so we won't be cropped
        return getPreferredSize();
    }

    @Override
    public LightTableItem getCoreItem() {
        return (LightTableItem) super.getCoreItem();
    }

    /**
     * @return always true
     */
    @Override
    public boolean isRendered() {
        return true;
    }

    @Override
    public boolean startEdit() {
        return startEdit(false);
    }

    public boolean startEdit(boolean forcedEdit) {
        if (mRenderer != null) {
            mRenderer.clearDimBorderLines();
        }

        // Already editing: bring the editor frame to the front
        if (isInEditMode() && (mEditorFrame != null)) {
            mEditorFrame.toFront();

            return false;
        } 

        boolean success = false;

        // Show the wait cursor while the editor starts
        Container parent = getTopLevelAncestor();
        parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        try {
            // In a forced edit, the base class edit step is skipped. Success then stays false
            // unless an activate method sets it.
            if (!forcedEdit) {
                success = super.startEdit();
            }

            mEditorInfo = getEditorInfo();
            mEditorInfo.getLightPivotTable().setInEditing(true);

            // Set searchProxy
            ViewerFrame topLevel = ((ViewerFrame) this.getTopLevelAncestor());
            ViewerDocument vdoc = topLevel.getDocument();
            mEditorInfo.setSearchProxy(vdoc);

            // Get the style properties for the tables
            mEditorInfo.setDisplayedTableProperties(getCoreItem().getDisplayedTableProperties());

            // Set Base user prefs path for LtEditor
            String baseUserPrefsPath = PrefsMgr.getPrefsMgr().getUIUserPrefs().absolutePath();
            mEditorInfo.setBaseUserPrefsPath(baseUserPrefsPath);

            if (mEditorInfo.getLightPivotTable().isShowGridlines()) {
                mEditorInfo.getLightPivotTable().applyBordersOnly(
                        mEditorInfo.getDisplayedTableProperties(), true);
            }

            convertActual2Visible();

            // The editing path follows a fixed order: a locked document takes priority over
            // in-place, and in-place over a separate window.
            if (isLockedDocument()) {
                success = activateLockedEdit() && success;
            } else if (this.isInPlaceMode()) {
                success = activateEdit(forcedEdit) && success;
            } else {
                success = activateOpen() && success;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Set the cursor back to it's original one.
        parent.setCursor(null);
		
        if (success) {
        	String str = GetTitleText();
        	setAccessibleText(this, "");
        	setAccessibleText(this, str);
        }
		
        return success;
    }
        
	private String GetTitleText() {
		String headerCountsStr = getHeaderCountsText();
		String tableCountsStr = getTableCountsText();
		String announceStr;
		LightPivotTable table = mEditorInfo.getLightPivotTable();
		if (table.isLayerLabelShowing()) {
			String[] layerTitles = table.getCurrentLayer().getLayerTitles();		
			announceStr = getName() + ", " + TABLE_TEXT + ", ";
			for (String layerText : layerTitles) {
				announceStr += layerText + ", ";
			}
			announceStr += headerCountsStr + ", " + tableCountsStr;
		} else {
			announceStr = getName() + ", " + TABLE_TEXT + ", " + headerCountsStr +
					", " + tableCountsStr;				
		}
		return announceStr;
	}
    
    /**
     * Gets the table count text. 
     *
     * @return the table count text
     */
    public String getTableCountsText() {
    	String tableCountsText = String.format(ComponentState.getSPSSLocale(), TABLE_COUNTS_TEXT,
				this.getNumOfColumns(), this.getNumOfRows());
    	return tableCountsText;
    }
    
    /**
     * Gets the header count text 
     *
     * @return the header count text
     */
    public String getHeaderCountsText() {
    	LightPivotTable table = mEditorInfo.getLightPivotTable();
		Dimension dim = table.getCurrentLayer().getCornerCell().getCornerCellDimension();
		String headerCountsText = String.format(ComponentState.getSPSSLocale(), HEADER_COUNTS_TEXT,
				dim.height, dim.width);
    	return headerCountsText;
    }
    
    /**
     * Gets the number of rows for this table. Items included here are the title, layer labels, 
     * column and row labels, caption and footnote rows. The reported number of rows will include
     * the row labels for only the current layer even when multiple layers exist.
     * 
     * @return number of rows
     */
    public long getNumOfRows() {
    	LightPivotTable table = mEditorInfo.getLightPivotTable();		
		int numRows = 0;
		if (table.isTitleShowing()) {
			numRows += 1;
		}
		if (table.isLayerLabelShowing()) {
			int layerLabelRowCount = table.getlayerLabelRowCount();
			numRows += layerLabelRowCount;
		}
		Dimension corner = table.getCurrentLayer().getCornerCell().getCornerCellDimension();
		Dimension rowHeader = table.getCurrentLayer().getRowHeader().getRowHeaderDimension();	
		numRows += corner.height + rowHeader.height;	
		if (table.isCaptionShowing()) {
			numRows += 1;
		}
		int footnoteRowCount = table.getFootnoteRowCount(); 
		numRows += footnoteRowCount;
    	return numRows;
    }
    
    /**
     * Gets the number of columns for this table. Items included here are the row labels and
     * column labels. The reported number of columns will include the row labels for 
     * only the current layer even when multiple layers exist.
     * 
     * @return number of columns
     */
    public long getNumOfColumns() {
    	LightPivotTable table = mEditorInfo.getLightPivotTable();		
		Dimension rowHeader = table.getCurrentLayer().getRowHeader().getRowHeaderDimension();
		Dimension columnHeader = table.getCurrentLayer().getColumnHeader().getColumnHeaderDimension();
		int numCols = rowHeader.width + columnHeader.width; 
    	return numCols;
    }
    
    /**
     * Gets the nested column text.
     *
     * @return the nested column text
     */
    public String getNestedColumnText(){
    	LightPivotTable table = mEditorInfo.getLightPivotTable();	
    	HeaderCellData[][] columnLabelCellData = table.getCurrentLayer().getColumnHeader()
    			.getCellData();
    	String columnLabelText = "";
    	for (HeaderCellData[] rowArray : columnLabelCellData) {
    		String rowOfColumnLabels = "";
    		for (HeaderCellData cell : rowArray) {
    			//empty cell
    			if (cell == null)
    				continue;
    			//already exists
    			if (rowOfColumnLabels.contains(cell.getCellText())) {
    				break;
    			}    			
    			if (rowOfColumnLabels.equals("")) {
    				rowOfColumnLabels = rowOfColumnLabels.concat(cell.getCellText());
    			} else {
    				rowOfColumnLabels = rowOfColumnLabels.concat(" " + AND_TEXT + " " + 
    							cell.getCellText());
    			}
    		}
    		if (columnLabelText.equals("")) {
				columnLabelText = columnLabelText.concat(rowOfColumnLabels);
			} else {
				columnLabelText = columnLabelText.concat(", " + rowOfColumnLabels);
			}
    	}
    	return columnLabelText;
    }

    public boolean activateOpen() {
        ViewerFrame vf = ((ViewerFrame) this.getTopLevelAncestor());

        mEditorInfo.setLockedHeader(true);
        mEditorInfo.setSpvLocked(isLockedDocument());

        this.mEditorFrame = new LtEditorFrame(vf, getCoreItem(), getName(), mEditorInfo);

        mEditorFrame.addTableEditorListener(this);

        // Activate editor frame
        this.mEditorFrame.applyPreferences();
        this.mEditorFrame.setVisible(true);

        return true;
    }

    public boolean activateEdit(boolean forcedEdit) {
        if (!forcedEdit) {
            super.startEdit();
        }

        this.setInPlaceEdit(true);

        mEditorInfo.setLockedHeader(false);
        mEditorInfo.setSpvLocked(isLockedDocument());

        this.mEditorFrame = new LtEditorFrame((ViewerFrame) this.getTopLevelAncestor(),
                getCoreItem(), getName(), mEditorInfo, forcedEdit);
        mEditorFrame.addTableEditorListener(this);

        mEditorInfo.getRenderer();

        // Index 0 keeps the glass pane above the canvas at index 1, so the pane grays the table.
        add(this.mEditorInfo.getEditorFrame().getGlassPane(), 0);
        add(this.mEditorInfo.getCanvas(), 1);

        // Add the in place menu bars
        updateViewerFrameMenus(true);

        // Add the in place toolbars
        updateViewerFrameToolBars(true);

        mEditorFrame.applyPreferences();

        relayout();

        // Put the keyboard focus on the Canvas
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if ((mEditorInfo != null) && (mEditorInfo.getCanvas() != null)) {
                    mEditorInfo.getCanvas().requestFocusInWindow();
                }
            }
        });
        
        return true;
    }

    /**
     * Activate locked edit.
     *
     * @return true, if successful
     */
    public boolean activateLockedEdit() {
        super.startEdit();

        this.setInPlaceEdit(true);

        mEditorInfo.setLockedHeader(true);
        mEditorInfo.setSpvLocked(isLockedDocument());

        this.mEditorFrame = new LtEditorFrame((ViewerFrame) this.getTopLevelAncestor(),
                getCoreItem(), getName(), mEditorInfo, false);
        mEditorFrame.addTableEditorListener(this);

        mEditorInfo.getRenderer();

        // Overlay an opaque panel on the table
        this.add(mEditorInfo.getEditorFrame().getGlassPane(), 0);

        // Add this last so that it "sits" on top of the document
        add(mEditorInfo.getCanvas(), 1);
        mEditorInfo.getCanvas().requestFocusInWindow();

        mEditorFrame.setVisible(false);

        // After all swing code hit the trays
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                mEditorFrame.getTraysDlg().setVisible(true);
            }
        });

        relayout();

        return true;
    }

    /**
     * Resize the component if necessary, we must do this in a runnable since
     * most of the information on the table that we need will not be correct
     * until paint has been called.
     */
    @Override
    public void relayout() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                LightTableViewerItem.this.positionItemControl();
                LightTableViewerItem.this.revalidate();
            }
        });
    }

    @Override
    public void endEdit() {
        if (mRenderer != null) {
            mRenderer.clearDimBorderLines();
        }

        if (mEditorInfo != null && mEditorInfo.getRenderer() != null) {
            mEditorInfo.getRenderer().clearDimBorderLines();
        }
        // mEditorInfo must be non-null here. It is cleared only by the deactivate calls further
        // down.
        mEditorInfo.getLightPivotTable().setInEditing(false);
        try {
        	// A table whose arrays failed to build throws a NullPointerException here, and that is
        	// ignored so editing can still close.
        	mEditorInfo.getLightPivotTable().measureTable();
        } catch (NullPointerException e){
        	// stop attempts to measure or edit failed tables caused by null table arrays
        }
        
        // Make the table size be valid for laying out
        mEditorInfo.getLightPivotTable().setValidLayer(true);

        if (mEditorInfo.getLightPivotTable().isShowGridlines()) {
            mEditorInfo.getLightPivotTable().applyBordersOnly(null, false);
        }

        // Remove any selection and/or current cell that may have been shown
        ViewerOutputPane vOut = (ViewerOutputPane) getParent();

        vOut.handleSelectionChange(this, false);

        vOut.scrollRectToVisible(getBounds());

        if (mEditorInfo.isModified()) {
            vOut.setDocumentModifiedFlag(true);
        }

        // The deactivate path mirrors the branch chosen in startEdit. These calls null
        // mEditorInfo, so no use of it may follow.
        if (isLockedDocument()) {
            deactivateLockedEdit();
        } else if (this.isInPlaceEdit()) {
            this.deactivateEdit();
        } else {
            this.deactivateOpen();
        }

        this.mTableItem.setDisplayBreakpoint(false);
        this.mTableItem.setSelectedCells(null);
        super.endEdit();
    }

    @Override
    public void closeEditorWindow() {
        endEdit();
    }

    public LtEditorFrame getEditorFrame() {
        return mEditorFrame;
    }

    /**
     * Factory to return a renderer on request
     * 
     * @return the renderer for the table
     */
    public synchronized SimpleRenderer getRenderer() {
        if (mRenderer == null) {
            mRenderer = new SimpleRenderer(getCoreItem().getLightPivotTable());
        }

        return mRenderer;
    }

    public boolean findPattern(Pattern findPattern, ViewerSearchOptions options, int replaceOffset) {
        // if it is in edit mode, make sure the edit buffer is commited
        if (mEditorInfo != null && mEditorInfo.getTextEditor() != null) {
            // A replace-all pass commits the edit buffer with false, while single finds pass true.
            mEditorInfo.getTextEditor().commitEdit(options.isReplaceAll() ? false : true);
        }

        boolean found = false;

        LightPivotTable lightTable = getCoreItem().getLightPivotTable();

        int numberLayers = lightTable.getLayerCount();

        // select table layers to search

        if (numberLayers > 1) {
            int activeLayerIndex = lightTable.getCurrentLayerIndex();

            if (options.isFirstSearch() || options.getOriginalLightTableLayer() == -1) {
                options.setOriginalLightTableLayer(activeLayerIndex);
            }

            if (options.getSearchDirection() == SearchOptions.SearchDirection.down) {
                // stop when it has found a match or when originally active layer is reached for the
                // second time
                for (int o = activeLayerIndex; o < numberLayers; o++) {
                    // The originally active layer is searched again only when it is the starting
                    // layer; otherwise reaching it a second time ends the wrap-around.
                    if (options.isFirstSearch()
                            || o != options.getOriginalLightTableLayer()
                            || o == activeLayerIndex) {

                        setActiveSearchLayer(lightTable, o);

                        found = searchTableLayer(lightTable, options, findPattern);

                        // if found then set the current position for the active layer
                        if (found) {
                            break;
                        }

                        // A new layer is searched from its first cell, so the stored position is
                        // cleared.
                        options.setLightTableCell(new Point(-1, -1));
                    } else {
                        break;
                    }
                }

                // This wraps the search to the layers before the starting layer. It stops at the
                // original layer unless this is the first search.
                for (int z = 0; z < activeLayerIndex; z++) {
                    if (found || !(options.isFirstSearch() || z != options.getOriginalLightTableLayer())) {
                        break;
                    }

                    setActiveSearchLayer(lightTable, z);

                    found = searchTableLayer(lightTable, options, findPattern);

                    // if found then set the current position for the active layer
                    if (found) {
                        break;
                    }

                    options.setLightTableCell(new Point(-1, -1));
                }
            } else {
                // search up
                // stop when it has found a match or when originally active layer is reached for the
                // second time
                for (int o = activeLayerIndex; o >= 0; o--) {
                    if (options.isFirstSearch()
                            || o != options.getOriginalLightTableLayer()
                            || o == activeLayerIndex) {

                        setActiveSearchLayer(lightTable, o);

                        found = searchTableLayer(lightTable, options, findPattern);

                        // if found then set the current position for the active layer
                        if (found) {
                            break;
                        }

                        options.setLightTableCell(new Point(-1, -1));
                    } else {
                        break;
                    }
                }

                // For an upward search, this wraps to the layers after the starting layer, from
                // the last layer downwards.
                for (int z = numberLayers - 1; z > activeLayerIndex; z--) {
                    if (found || !(options.isFirstSearch() || z != options.getOriginalLightTableLayer())) {
                        break;
                    }

                    setActiveSearchLayer(lightTable, z);

                    found = searchTableLayer(lightTable, options, findPattern);

                    // if found then set the current position for the active layer
                    if (found) {
                        break;
                    }

                    options.setLightTableCell(new Point(-1, -1));
                }
            }

            // When nothing matched, the layer shown to the user is put back to the one active when
            // the search began.
            if (!found) {
                setActiveSearchLayer(lightTable, options.getOriginalLightTableLayer());
            }
        } else {
            // perform the search on the only layer of the table
            found = searchTableLayer(lightTable, options, findPattern);

            // We no longer have multiple layers so need to maintain the original layer
            options.setCurrentLayer(null);
        }

        // replace the found text
        if (found && options.getFindType() == ViewerSearchOptions.FindType.replaceall) {
            doReplace(options, replaceOffset);
        }
        options.setPreviousFind(found);

        return found;
    }

    /**
     * Make this frame for the selected table the current table.
     */
    public void ActivateTable() {
        getPivotTable();
    }

    //
    // deactivate the old table
    //
    @Override
    public void DeactivateTable() {
        // Currently, only deactivate a table is in edit mode.
        this.endEdit();
    }

    //
    // get the scripting pivot table
    //
    @Override
    public IPvtPivotTable getPivotTable() {
        if (mEditorInfo == null) {
            mEditorInfo = new LtEditorInfo(getCoreItem(), ComponentState.getILangLocale()
                    .getLanguage());
            mEditorInfo.setViewerItem(this);
        }

        mEditorInfo.setLightPivotTable(getCoreItem().getLightPivotTable());
        mEditorInfo.getLightPivotTable().setInEditing(true);

        // Get the style properties for the header table
        mEditorInfo.setDisplayedTableProperties(getCoreItem().getDisplayedTableProperties());

        // Set Base user prefs path for LtEditor
        String baseUserPrefsPath = PrefsMgr.getPrefsMgr().getUIUserPrefs().absolutePath();
        mEditorInfo.setBaseUserPrefsPath(baseUserPrefsPath);

        if (mEditorInfo.getLightPivotTable().isShowGridlines()) {
            mEditorInfo.getLightPivotTable().applyBordersOnly(null, true);
        }

        new LtCanvas(mEditorInfo);
        mEditorInfo.getRenderer();

        convertActual2Visible();

        return new LtPivotTable(mEditorInfo);
    }

    /**
     * Make the editor frame go away.
     */
    public void dispose() {
        if (mEditorInfo != null) {
            endEdit();
        }
        if (mEditorFrame != null) {
            mEditorFrame.dispose();
            mEditorFrame = null;
            mEditorInfo = null;
        }
    }

    /**
     * Renders the table into a PNG image file.
     */
    public void SaveImage(String fileName) {
        // Add a small margin around the table
        int arbitraryBorder = 5;
        int width = mTableItem.getWidth() + arbitraryBorder;
        int height = mTableItem.getHeight() + arbitraryBorder;
        BufferedImage image = null;

        // If the table is too big for an image, write the error message into a small image instead
        try {
            // A table too large to allocate as an image produces a small image showing the error
            // message instead.
            image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        } catch (OutOfMemoryError ome) {
            image = null;

            try {
                image = new BufferedImage(500, 300, BufferedImage.TYPE_BYTE_INDEXED);

                Graphics2D g2d = image.createGraphics();

                g2d.drawString(ome.getMessage(), 20, 50);
                g2d.dispose();

                ImageIO.write(image, "png", new File(fileName));
                return;
            } catch (IOException ioe) {
                ioe.printStackTrace();
            } catch (OutOfMemoryError omex) {
                // If even the fallback image cannot be allocated, image stays null and nothing is
                // written.
                image = null;
            }
        }

        if (image == null) {
            return;
        }

        Graphics2D g2d = image.createGraphics();

        // Set background
        Color background = new Color(255, 255, 255, 0);

        g2d.setBackground(background);
        g2d.setColor(background);
        g2d.clearRect(0, 0, width, height);

        SimpleRenderer rend = getRenderer();

        rend.render(g2d);

        g2d.dispose();

        try {
            ImageIO.write(image, "png", new File(fileName));
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    @Override
    public void tableChanged() {
        revalidate();
        repaint();
    }

    @Override
    public void tableEditorClosed() {
        if (isInEditMode()) {
            this.endEdit();
            this.repaint();
        }
    }

    @Override
    public boolean convertToVizTable() {
        if (!isInEditMode() || mEditorFrame == null) {
            return false;
        }

        // Get the current position and dimensions of the LT editor
        final Point pos = mEditorFrame.getLocationOnScreen();
        final Dimension dim = mEditorFrame.getSize();

        // Get the action
        ConvertLightTableAction action = (ConvertLightTableAction) ActionCatalog.getActionCatalog()
                .getSpssAction("edit_convert_table");
        final ViewerFrame frame = (ViewerFrame) getTopLevelAncestor();

        if (!action.doConversion(frame)) {
            return false;
        }

        // The 'frame' passed to the action will have a new table editor.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Find the new editor
                ViewerDocument doc = frame.getDocument();
                ViewerItem vItem = doc.getFocusedViewerItem();

                if (vItem instanceof TableViewerItem) {
                    TableViewerItem tvItem = (TableViewerItem) vItem;
                    tvItem.setInplaceMode(false);
                    tvItem.startEdit();

                    // Make the table editor have the same position and size as the Lighttable editor
                    TableEditorFrame tef = tvItem.getTableEditor().getFrame();

                    tef.setLocation(pos);
                    tef.setSize(dim);

                    // Force Pivot Table layouts on the visual rendition
                    tef.invalidate();
                    tef.getCanvas().revalidate();
                }
            }
        });

        return true;
    }

    /**
     * Add a Chart to the Output view. Charts are added below the selected Lighttable. The
     * Compressed XML that represents the graphic as well as the VDP data is passed along with the
     * description of the chart. It is placed on the output and the output sets the focus on the
     * Chart in the course of placing it on the output.
     * 
     * @param description the chart description
     * @param colorBytes the visualization specification bytes
     * @param vdp the VDP data
     * @return true if added successfully, false if not.
     */
    public boolean addChart(String description, byte[] colorBytes, byte[] vdp) {

        boolean success = false;

        try {
            VisualizationSpecification spec = new VisualizationSpecification(
                    TableImager.getProperInputStream(colorBytes));
            CharArrayWriter newXml = new CharArrayWriter();

            spec.writeXml(newXml);
            newXml.close();

            // The template-applied XML is encoded as UTF-8 and compressed before it is stored on
            // the chart item.
            ByteBuffer buffXml = ByteBuffer.wrap(VizDataWriter.compressStream(ByteBuffer.wrap(applyChartTemplates(newXml.toString())
                    .getBytes("UTF-8"))).array());
            ByteBuffer vdpBuff = ByteBuffer.wrap(vdp);
            ChartItem item = new ChartItem();

            // Set the output item Attributes
            item.setDescription(description);
            item.setVisible(true);
            item.setCompressedXML(buffXml);
            item.setVDPData(vdpBuff);
            // The id is random, taken from the top 64 bits of a random UUID.
            item.setVDPid(UUID.randomUUID().getMostSignificantBits());
            item.setMainMapData(null);
            item.setRefMapData(null);

            ViewerFrame frame = (ViewerFrame) getTopLevelAncestor();
            IOutputDocument doc = frame.getDocument().getCoreDocument();
            boolean result = doc.insertItem(item, getCoreItem());

            if (result && (doc.getUIAgent() instanceof ViewerFrame)) {
                // Set the focus on this newly created chart
                ViewerDocument vd = frame.getDocument();
                Vector<ViewerItem> vLtItems = vd.getViewerItems();
                ViewerItem newItem = null;

                for (ViewerItem vItem : vLtItems) {
                    if (item.equals(vItem.getCoreItem())) {
                        newItem = vItem;
                        break;
                    }
                }
                if (newItem != null) {
                    vd.setFocusedViewerItem(newItem);
                    vd.selectionChanged(newItem, true, false);
                }
                // We only need to end the edit if we were in place
                if (this.isInEditMode() && isInPlaceEdit()) {
                    this.endEdit();
                }
                success = true;
            }
        } catch (Exception e) {
            PvtLogger.printStackTrace(e);
        }

        return success;
    }

    /**
     * Add a Chart to the Output view. Charts are added below the selected Lighttable. The
     * Compressed XML that represents the graphic as well as the VDP data is passed along with the
     * title of the chart. It is placed on the output and the output sets the focus on the
     * Chart in the course of placing it on the output.
     * 
     * @param spec the visualization specification
     * @param vdp the VDP data
     * @param chartTitle the chart description
     * @return true if added successfully, false if not.
     */
    public boolean addGraphboardChart(VisualizationSpecification spec, byte[] vdp,
            String chartTitle) {

        boolean success = false;

        try {
            CharArrayWriter newXml = new CharArrayWriter();

            spec.writeXml(newXml);
            newXml.close();

            ByteBuffer buffXml = ByteBuffer.wrap(VizDataWriter.compressStream(ByteBuffer.wrap(applyChartTemplates(
                    newXml.toString()).getBytes("UTF-8"))).array());

            ByteBuffer vdpBuff = ByteBuffer.wrap(vdp);
            ChartItem item = new ChartItem();

            // Set the output item Attributes
            item.setDescription(chartTitle);
            item.setVisible(true);
            item.setCompressedXML(buffXml);
            item.setVDPData(vdpBuff);
            item.setVDPid(UUID.randomUUID().getMostSignificantBits());
            item.setMainMapData(null);
            item.setRefMapData(null);

            ViewerFrame frame = (ViewerFrame) getTopLevelAncestor();
            IOutputDocument doc = frame.getDocument().getCoreDocument();
            boolean result = doc.insertItem(item, getCoreItem());

            if (result && (doc.getUIAgent() instanceof ViewerFrame)) {
                // Set the focus on this newly created chart
                ViewerDocument vd = frame.getDocument();
                Vector<ViewerItem> vLtItems = vd.getViewerItems();
                ViewerItem newItem = null;

                for (ViewerItem vItem : vLtItems) {
                    if (item.equals(vItem.getCoreItem())) {
                        newItem = vItem;
                        break;
                    }
                }
                if (newItem != null) {
                    vd.setFocusedViewerItem(newItem);
                    vd.selectionChanged(newItem, true, false);
                }
                // We only need to end the edit if we were in place
                if (this.isInEditMode() && isInPlaceEdit()) {
                    this.endEdit();
                }
                success = true;
            }
        } catch (Exception e) {
            PvtLogger.printStackTrace(e);
        }

        return success;
    }

    public void classifyTableSize() {
        final Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();

        Preferences liveUserPrefs = prefs.node("options");
        Preferences liveUserTablesNodePrefs = liveUserPrefs.node("tables");

        String editingMode = liveUserTablesNodePrefs.get("editing_mode",
                PrefDefaults.DEF_EDITING_MODE);
        int editType = DialogUtil.getIndexOfItem(IOptionConstants.TABLES_EDITING_MODE_VALUES,
                editingMode);
        boolean isInplace = true;

        // Index 0 means always in place and index 2 means always a separate window. Any other
        // value decides by table size.
        if (editType == 0) {
            // set always edit in place option
            isInplace = true;
        } else if (editType == 2) {
            // Open in a new window always
            isInplace = false;
        } else {
            // Decide to show option in place editor or open separate window depending on the table
            // size
            isInplace = classifyTableType();
        }

        setInplaceMode(isInplace);
    }

    public Set<Integer> getVisibleBreakpointIndexSet(boolean isBreakRow) {
        return mTableItem.getVisibleBreakpointIndexSet(isBreakRow);
    }

    public Set<Integer> getActualBreakpointIndexSet(boolean isBreakRow) {
        return mTableItem.getActualBreakpointIndexSet(isBreakRow);
    }

    public Map<Integer, Integer> getVisibleTogetherMap(boolean isKeepRowTogheter) {
        return mTableItem.getVisibleTogetherMap(isKeepRowTogheter);
    }

    public Map<Integer, Integer> getActualTogetherMap(boolean isKeepRowTogheter) {
        return mTableItem.getActualTogetherMap(isKeepRowTogheter);
    }

    public Map<Integer, Point> getTogetherStartPointMap(boolean row) {
        return mTableItem.getTogetherStartPointMap(row);
    }

    public boolean isDisplayBreakpoint() {
        return mTableItem.isDisplayBreakpoint();
    }

    public void setDisplayBreakpoint(boolean isDisplay) {
        mTableItem.setDisplayBreakpoint(isDisplay);
    }

    public void clearBreakHereKeepTogether() {
        mTableItem.clearBreakHereKeepTogether();
    }

    public void clearVisibleBreakpoints() {
        mTableItem.clearVisibleBreakpoints();
    }

    public void clearActualBreakpoints() {
        mTableItem.clearActualBreakpoints();
    }

    public void addBreakpoint(int index, boolean isRow) {
        LightPivotTable table = mEditorInfo.getLightPivotTable();
        TableLayer curLayer = table.getCurrentLayer();

        long rowHandle = curLayer.getRowHeadingHandle();
        long colHandle = curLayer.getColumnHeadingHandle();

        if (isRow) {
            getVisibleBreakpointIndexSet(true).add(index);
            getActualBreakpointIndexSet(true).add(
                    DisplayHeadings.RowHeadingGetActualRowNumber(rowHandle, index));
        }
        else {
            getVisibleBreakpointIndexSet(false).add(index);
            getActualBreakpointIndexSet(false).add(
                    DisplayHeadings.ColumnHeadingGetActualColumnNumber(colHandle, index));
        }
    }

    public void removeBreakpoint(int index, boolean isRow) {
        LightPivotTable table = mEditorInfo.getLightPivotTable();
        TableLayer curLayer = table.getCurrentLayer();

        long rowHandle = curLayer.getRowHeadingHandle();
        long colHandle = curLayer.getColumnHeadingHandle();

        if (isRow) {
            getVisibleBreakpointIndexSet(true).remove(index);
            getActualBreakpointIndexSet(true).remove(
                    DisplayHeadings.RowHeadingGetActualRowNumber(rowHandle, index));
        }
        else {
            getVisibleBreakpointIndexSet(false).remove(index);
            getActualBreakpointIndexSet(false).remove(
                    DisplayHeadings.ColumnHeadingGetActualColumnNumber(colHandle, index));
        }
    }

    public void putKeepTogether(int startIndex, int count, boolean isRow) {

        LightPivotTable table = mEditorInfo.getLightPivotTable();
        TableLayer curLayer = table.getCurrentLayer();

        long rowHandle = curLayer.getRowHeadingHandle();
        long colHandle = curLayer.getColumnHeadingHandle();

        int startActIdx = 0;
        int span = 0;

        if (isRow) {
            getVisibleTogetherMap(true).put(startIndex, count);

            // Calculate the actual row index and the span
            startActIdx = DisplayHeadings.RowHeadingGetActualRowNumber(rowHandle, startIndex);
            span = DisplayHeadings.RowHeadingGetActualRowNumber(rowHandle, startIndex + count - 1)
                    - startActIdx + 1;
            span = span > 1 ? span : 1;
            getActualTogetherMap(true).put(startActIdx, span);
        }
        else {
            getVisibleTogetherMap(false).put(startIndex, count);

            // Calculate the actual column index and the span
            startActIdx = DisplayHeadings.ColumnHeadingGetActualColumnNumber(colHandle, startIndex);
            span = DisplayHeadings.ColumnHeadingGetActualColumnNumber(colHandle, startIndex + count
                    - 1)
                    - startActIdx + 1;
            span = span > 1 ? span : 1;
            getActualTogetherMap(false).put(startActIdx, span);
        }
    }

    public void removeKeepTogether(int startIndex, boolean isRow) {
        LightPivotTable table = mEditorInfo.getLightPivotTable();
        TableLayer curLayer = table.getCurrentLayer();

        long rowHandle = curLayer.getRowHeadingHandle();
        long colHandle = curLayer.getColumnHeadingHandle();

        if (isRow) {
            getVisibleTogetherMap(true).remove(startIndex);
            getActualTogetherMap(true).remove(
                    DisplayHeadings.RowHeadingGetActualRowNumber(rowHandle, startIndex));
        }
        else {
            getVisibleTogetherMap(false).remove(startIndex);
            getActualTogetherMap(false).remove(
                    DisplayHeadings.ColumnHeadingGetActualColumnNumber(colHandle, startIndex));
        }
    }

    public void convertActual2Visible() {
        mTableItem.convertActual2Visible();
    }

    /**
     * Builds the menu bar used while editing in place: the Lighttable editor menus followed by
     * the Analyze, Graphs, Utilities, Add-ons, Window and Help menus of the frame.
     * 
     * @param frame the SpssFrame whose main menu bar is used
     * @param mBar the current menu bar
     */
    @Override
    protected JMenuBar composeMixedMenuBar(SpssFrame frame, JMenuBar mBar) {
        // Start empty
        JMenuBar mixedBar = new JMenuBar();

        // Install the custom thin border with the look and feel shadow color
        UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        mixedBar.setBorder(new ThinMenuBarBorder(defaults.getColor("MenuBar.shadow")));

        try {
            JMenuBar dataWindowMenuBar = cloneMenuBar(frame.getMainMenuBar());
            JMenu analyze = getTopLevelMenu(dataWindowMenuBar, "Analyze");
            JMenu graphs = getTopLevelMenu(dataWindowMenuBar, "Graphs");
            JMenu utilities = getTopLevelMenu(dataWindowMenuBar, "Utilities");
            JMenu addOns = getTopLevelMenu(dataWindowMenuBar, "Add-ons");
            JMenu window = getTopLevelMenu(dataWindowMenuBar, "Window");
            JMenu help = getTopLevelMenu(dataWindowMenuBar, "Help");

            // Start with the Lighttable view menus
            JMenuBar lightTableMenuBar = new JMenuBar();

            frame.loadMenuBarPreferences("doc_types/output/menus_edit", lightTableMenuBar,
                    new MenuCache(null));

            JMenu fileM = lightTableMenuBar.getMenu(0);

            mixedBar.add(fileM);
            mixedBar.add(new EditMenu(mEditorInfo));
            mixedBar.add(new ViewMenu(mEditorInfo));
            mixedBar.add(new InsertMenu(mEditorInfo));
            mixedBar.add(new PivotMenu(mEditorInfo));
            mixedBar.add(new FormatMenu(mEditorInfo));

            if (analyze != null) {
                mixedBar.add(analyze);
            }
            if (graphs != null) {
                mixedBar.add(graphs);
            }
            if (utilities != null) {
                mixedBar.add(utilities);
            }
            if (addOns != null) {
                mixedBar.add(addOns);
            }
            if (window != null) {
                mixedBar.add(window);
            }
            if (help != null) {
                mixedBar.add(help);
            }

            // Adjust the close Action to close this edit item
            int fCount = fileM.getItemCount();

            for (int f = 0; f < fCount; f++) {
                JMenuItem fItem = fileM.getItem(f);

                if ((fItem != null) && (fItem.getAction() instanceof CloseAction)) {
                    fItem.setAction(mEditorInfo.getActionManager().getAction("Close"));
                    break;
                }
            }
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }

        return mixedBar;
    }

    /**
     * Overrides the method in ViewerItems, and resets the frame File menu Close action (which was
     * changed to Close the Lighttable InPlace Editor)
     */
    @Override
    protected void restoreMainMenu() {
        super.restoreMainMenu();

        // Get the main File menu from the stashed in place edit menubar
        JMenu fileM = mFrameEditingMenuBar.getMenu(0);
        int fCount = fileM.getItemCount();

        // Restore the original close action, ie. - For the menu item with the pivot table Close
        // action, replace it with the Close action from the ActionCatalog
        for (int f = 0; f < fCount; f++) {
            JMenuItem fItem = fileM.getItem(f);

            if ((fItem != null)
                    && (fItem.getAction() instanceof com.qualara.pivottable.gui.actions.menu_actions.CloseAction)) {
                fItem.setAction(ActionCatalog.getActionCatalog().getSpssAction("file_close"));
                break;
            }
        }
    }
    
    /**
     * Sets the layer that the search works on.
     * 
     * @param lightTable
     * @param layerIndex
     */
    private void setActiveSearchLayer(LightPivotTable lightTable, int layerIndex) {
        if (this.isInEditMode()) {
            mEditorFrame.getEditorInfo().getRenderer().setActiveLayerIndex(layerIndex);
        } else {
            lightTable.setCurrentLayerIndex(layerIndex);
        }
    }

    /**
     * performs the search from the current position to the end (or start) of the layer
     * 
     * @param lightTable
     * @param options
     * @param findPattern
     */
    private boolean searchTableLayer(LightPivotTable lightTable, ViewerSearchOptions options,
            Pattern findPattern) {
        boolean found = false;
        FootnoteHandler footnoteHandler = lightTable.getFootnoteHandler();

        // get current position
        Point startPoint = options.getLightTableCell();

        Dimension tableSize = lightTable.getTableCellDimensions();

        
        if (options.getSearchDirection() == SearchOptions.SearchDirection.down) {
            int row = startPoint.y > -1 ? startPoint.y : 0;
            int column = startPoint.x > -1 ? startPoint.x : 0;
            
        	ExCellData cellData = null;          
        	if (mEditorInfo != null && mEditorInfo.getSelectionMgr() != null) {
        		// A selection in the editor overrides the stored position, and the selection is
        		// cleared so it does not redirect the next search again.
        		ArrayList<ExCellData> selectedCells = mEditorInfo.getSelectionMgr().getSelectedExCells();
        		if (selectedCells != null && selectedCells.size() > 0) {
        			cellData = selectedCells.get(0);
        			row = cellData.getRow();
        			column = cellData.getColumn();
        			mEditorInfo.getSelectionMgr().clearSelection();	
        		}
        	}
        	
            int offset = -1;

            for (int i = row; i < tableSize.height; i++) {
                for (int j = column; j < tableSize.width; j++) {
                    // get offset from options, if current search was not found 
                    // or the offset is beyond the length of the current cell we 
                    // continue the search in the next cell and reset the offset
                    offset = options.getOffset();

                    CellData cell = lightTable.getCell(i, j);
                    String str = getCellValue(cell);
                    
                    if (str == null) { 
                    	offset = 0;   
                    	options.setOffset(offset);
                    	continue;                     	
                    }                    
                    // An offset past the end of this cell's text means the cell is finished, so
                    // the search resets and moves to the next cell.
                    if ( str.length() < offset) {
                        offset = 0;
                        options.setOffset(offset);
                        continue;
                    }
                  
                    if (options.getFootnoteMarkerOnly()) {
                        // find footnotes only
                        int[] references = cell.getFootnotesIndexArray();

                        if (references != null) {
                            for (int reference : references) {
                                Footnote footnote = footnoteHandler.getFootnote(reference);

                                if (footnote != null) {
                                    String marker = footnote.getMarker();

                                    if (marker != null) {
                                        Matcher m = findPattern.matcher(marker);
                                        boolean find = m.find(offset);

                                        // match the entire length of the marker
                                        if (find && m.end() - m.start() == marker.length()) {
                                            startPoint.x = j;
                                            startPoint.y = i;
                                            options.setLightTableCell(startPoint);
                                            // offset is the position of the footnote in the cell
                                            options.setOffset(m.start());

                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // find cell text
                        Matcher m = findPattern.matcher(str);
                        boolean find = m.find(offset);

                        if (find) {
                            // With match-whole-cell set, a partial match is skipped and the search
                            // moves on to the next cell.
                            if (options.getMatchCells() && m.end() - m.start() != str.length()) {
                                continue;
                            }
                            found = true;
                            startPoint.x = j;
                            startPoint.y = i;
                            options.setLightTableCell(startPoint);
                            options.setOffset(m.start());

                            break;
                        }
                    }

                    offset = 0;
                    options.setOffset(offset);
                }

                // if search wrapping around to beginning find take current cell into consideration
                if (found) {
                    break;
                } else {
                    column = 0;
                }
            }
        } else {
            // search up
            int row = startPoint.y > -1 ? startPoint.y : tableSize.height - 1;
            // A zero offset means the current cell was fully searched, so the upward search starts
            // one column to the left; otherwise it resumes inside the same cell. With no stored
            // position, the search starts at the last column.
            int column = startPoint.x > -1
                    ? (options.getOffset() == 0 ? startPoint.x - 1 : startPoint.x)
                    : tableSize.width - 1;
            int offset = -1;

            for (int i = row; i >= 0; i--) {
                for (int j = column; j >= 0; j--) {
                    // get offset from options, if current search was not found
                    // or the offset is beyond the length of the current cell we
                    // continue the search in the next cell and reset the offset
                    offset = options.getOffset();

                    CellData cell = lightTable.getCell(i, j);
                    String str = getCellValue(cell);

                    if (str == null) {
                        offset = 0;
                        options.setOffset(offset);
                        continue;
                    }

                    if (str.length() < offset) {
                        offset = 0;
                        options.setOffset(offset);
                        continue;
                    }

                    // A zero or negative offset means the search enters this cell fresh, so it
                    // scans back from the end of the text.
                    if (offset <= 0) {
                        offset = str.length();
                        options.setOffset(offset);
                    }

                    Matcher m = findPattern.matcher(str);
                    found = reverseFind(m, options);

                    if (found) {
                        startPoint.x = j;
                        startPoint.y = i;
                        options.setLightTableCell(startPoint);

                        break;
                    }

                    offset = 0;
                    options.setOffset(offset);
                }

                column = tableSize.width - 1;

                // immediately stop search if a match was found
                if (found) {
                    break;
                }
            }
        }

        return found;
    }

    /**
     * @param cell the cell to read
     * @return the text to search in, or null if there is no cell
     */
    private String getCellValue(CellData cell) {
        if (cell == null) {
            return null;
        } 
        String str;
        boolean inEdit = isInEditMode() && isInPlaceEdit() && mEditorInfo.getTextEditor() != null;
        if (inEdit) {
            str = mEditorInfo.getTextEditor().getText();
        } else {
            str = cell.getCellText();
        }
        return str;
    }

    /**
     * performs a backward search within a string
     * 
     * @param m
     * @param options
     * @return boolean
     */
    private boolean reverseFind(Matcher m, ViewerSearchOptions options) {
        boolean found = false;
        int regionStart = 0;
        int offset = options.getOffset();

        // A negative offset means no position is known, so nothing is reported as found.
        if (offset > -1) {
            while (regionStart <= m.regionEnd() && m.find(regionStart)) {
                int ofs = m.start();
                regionStart = m.end() > ofs ? m.end() : m.end() + 1;

                // The matches are scanned left to right, keeping the last one that starts before
                // the offset, which gives the nearest match going backwards. An offset of 5 with
                // matches at 1 and 7 yields 1.
                if (ofs < offset) {
                    found = true;
                    options.setOffset(ofs);
                }
            }
        }

        return found;
    }

    /**
     * Defines search operators.
     */
    public enum SearchOperator {
        between, greatThanOrEqual, lessThanOrEqual
    }

    private boolean isLockedDocument() {
        if (!VersionInfo.isSmartReader()) {
            return false;
        }

        ViewerFrame tla = (ViewerFrame) this.getTopLevelAncestor();
        IOutputDocument od = tla.getDocument().getCoreDocument();

        return od.isLocked();
    }

    private void positionItemControl() {
        Dimension tabSize = getCoreItem().getLightPivotTable().getTableSize();

        int preWidth = tabSize.width;
        int preHeight = tabSize.height;

        // Three pixels of margin are added to the measured table size.
        mCoreItem.setWidth(preWidth + 3);
        mCoreItem.setHeight(preHeight + 3);

        if ((mEditorInfo != null) && (mEditorInfo.getCanvas() != null)) {
            LtCanvas cv = mEditorInfo.getCanvas();
            Dimension d = mEditorInfo.getCanvas().getCanvasSize();

            cv.setSize(d);
            cv.setPreferredSize(d);

            // Make the glass pane as large as the Lighttable canvas so that the entire table is
            // "greyed"
            mEditorInfo.getEditorFrame().getGlassPane()
                    .setSize(new Dimension(d.width, d.height + 100));
            mEditorInfo.getEditorFrame().getGlassPane()
                    .setPreferredSize(new Dimension(d.width, d.height + 100));
        }
    }

    private void deactivateOpen() {
        if (mEditorFrame != null) {
            mEditorInfo.setRenderer(null);
            mEditorFrame.removeTableEditorListener(this);
            mEditorFrame.closeEditor();
            mEditorFrame = null;
            mEditorInfo = null;
        }
    }

    private void deactivateEdit() {
        // Commit the editor buffer prior to embedding
        if (mEditorInfo.getTextEditor() != null) {
            mEditorInfo.getTextEditor().commitEdit();
        }

        LtCanvas cv = mEditorInfo.getCanvas();

        if (cv != null) {
            remove(mEditorInfo.getEditorFrame().getGlassPane());
            remove(cv);
        }

        // Remove the in place menus of the editor
        updateViewerFrameMenus(false);

        // Remove the in place ToolBars of the editor
        updateViewerFrameToolBars(false);

        // Remove the editor frame listener
        // Dispose of the editor frame

        if (mEditorFrame != null) {
            mEditorFrame.savePreferences();
            mEditorFrame.removeTableEditorListener(this);
            mEditorFrame.closeEditor();
            mEditorFrame = null;
            mEditorInfo = null;
        }

        revalidate();

        return;
    }

    private void deactivateLockedEdit() {
        LtCanvas cv = mEditorInfo.getCanvas();

        if (cv != null) {
            remove(mEditorInfo.getEditorFrame().getGlassPane());
            remove(cv);
        }

        if (mEditorFrame != null) {
            mEditorInfo.setRenderer(null);
            mEditorFrame.savePreferences();
            mEditorFrame.removeTableEditorListener(this);
            mEditorFrame.closeEditor();
            mEditorFrame = null;
            mEditorInfo = null;
        }

        revalidate();

        return;
    }

    
    /**
     * Apply templates in the following order: Factory template, Overriding template, then
     * either the Custom template or, if that is not used, the Default template
     * 
     * @param xmlToUpdate
     * @return string containing updated xml
     */
    private String applyChartTemplates(String xmlToUpdate) throws OutOfMemoryError{
        String newXml = xmlToUpdate;
        try {
			ApplyTemplate applyTemplate = new ApplyTemplate();

			// Factory default template.
			String factoryChartTemplate = FileLocationsUtil.getChartTemplateDirectoryPath()
					+ File.separator + "chart_style.sgt";
			File factoryTemplateFile = new File(factoryChartTemplate);
			if (!factoryTemplateFile.exists()) {
				TraceSettings.trace1("CANNOT OPEN Template File: "
						+ factoryChartTemplate, TraceSettings.TRACE_GENERAL);
			}
			String factoryTemplate = getTemplateFromFile(factoryChartTemplate);
			if (factoryTemplate == null || factoryTemplate.length() == 0) {
				TraceSettings.trace1("CANNOT READ Template File: "
						+ factoryChartTemplate, TraceSettings.TRACE_GENERAL);
			}
			newXml = applyTemplate.apply(newXml, factoryTemplate);
			if (newXml == null || newXml.length() == 0) {
				TraceSettings.trace1("CANNOT APPLY Template File: "
						+ factoryChartTemplate, TraceSettings.TRACE_GENERAL);
			}

			// Overriding template.
			String prefsTempDir = PrefsMgr.getPrefsMgr().getTempPath();
			String overridingChartTemplate = prefsTempDir + "otmpl.tmp";
			File overridingTemplateFile = new File(overridingChartTemplate);
			if (overridingTemplateFile.exists()) {
				String overridingTemplate = getTemplateFromFile(overridingChartTemplate);
				newXml = applyTemplate.apply(newXml, overridingTemplate);
			}

			// If use-custom-template is checked, only the custom template will be used; otherwise
			// only the default template will be used.
			boolean bApplyDefaultTemplate = true;

			// Custom template.
			String strUseCustomTemplate = getPrefsValue("charts",
					"use_custom_template",
					PrefDefaults.CHART_USE_CUSTOM_TEMPLATE);
			String[] USE_CUSTOM_TEMPLATE_VALUES = IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES;

			// Index 0 of the option values means checked. A custom file is used only if it exists;
			// otherwise the default template is applied.
			if (strUseCustomTemplate.equals(USE_CUSTOM_TEMPLATE_VALUES[0])) { // Checked
				String customTemplatePath = getPrefsValue("charts",
						"custom_template_path", "None");
				File customTemplateFile = new File(customTemplatePath);

				if (customTemplateFile.exists()) {
					String customTemplate = getTemplateFromFile(customTemplatePath);
					newXml = applyTemplate.apply(newXml, customTemplate);
					bApplyDefaultTemplate = false;
				}
			}

			// Default template, only used when custom template is not used.
			if (bApplyDefaultTemplate) {
				// Default template.
				String defaultChartTemplate = prefsTempDir + "dtmpl.tmp";
				File defaultTemplateFile = new File(defaultChartTemplate);
				if (defaultTemplateFile.exists()) {
					String defaultTemplate = getTemplateFromFile(defaultChartTemplate);
					newXml = applyTemplate.apply(newXml, defaultTemplate);
				}
			}
        } catch (OutOfMemoryError x) {
            throw x;  // rethrow
        } catch (Exception x) {
            PvtLogger.printStackTrace(x);
            newXml = xmlToUpdate;
        } catch (Throwable x) {
            newXml = xmlToUpdate;
        }

        // An empty result from the templates falls back to the original XML.
        if (newXml == null || newXml.length() == 0) {
            newXml = xmlToUpdate;
        }

        return newXml;
    }
    
    /**
     * Reads a template file.
     * 
     * @param templateName  the file name
     * @return a String (template), null if errors occured
     */
    private String getTemplateFromFile(String templateName) {
        String template = null;
        try {
            FileInputStream fis = new FileInputStream(templateName);
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            BufferedReader reader = new BufferedReader(isr);
            StringBuffer buf = new StringBuffer();
            String line = "";
            // The lines are joined without separators, so the template text comes back as one
            // line.
            while (line != null) {
                buf.append(line);
                line = reader.readLine();
            }
            reader.close();
            isr.close();
            fis.close();
            template = buf.toString();
        } catch (Exception x) {
        	PvtLogger.printStackTrace(x);
        }

        return template;
    }
    
    private String getPrefsValue(String nodeType, String prefsNode, String defValue) {
        final Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        return prefs.node("options").node(nodeType).get(prefsNode, defValue);
    }
    
    private boolean classifyTableType() {
        boolean isInPlace = true;

        Dimension tableSize = getPreferredSize();

        // A table wider or taller than 800 pixels opens in a separate window. For example, 900x300
        // goes to a window.
        if (tableSize.width > MEDIUM_TABLE_SIZE.width || tableSize.height > MEDIUM_TABLE_SIZE.height) {
            isInPlace = false;
        }

        return isInPlace;
    }
    
    /**
     * Replace a find string in the light table.
     * 
     * @param options
     * @param replaceOffset the length of the text to replace
     */
    private void doReplace(ViewerSearchOptions options, int replaceOffset) {
        // get current position
        Point startPoint = options.getLightTableCell();
        mEditorInfo = getEditorInfo();

        if (mEditorInfo.getCanvas() == null) {
            new LtCanvas(mEditorInfo);
        }

        Rectangle rect = mEditorInfo.getLightPivotTable().getCellSpanRangeRect(startPoint.y,
                startPoint.x, startPoint.y, startPoint.x);

        // Clicking the centre of the cell's span selects the whole span before the in-place editor
        // opens on it.
        mEditorInfo.getSelectionMgr()
                .getSelProcessor()
                .process(mEditorInfo,
                        new Point((int) rect.getCenterX(), (int) rect.getCenterY()),
                        false);

        InPlaceEditor inPlaceEditor = new InPlaceEditor(mEditorInfo);
        Component textComponent = inPlaceEditor.getComponent();

        if (textComponent instanceof JTextPane) {
            int start = 0;
            int end = 0;
            String text = ((JTextPane) textComponent).getText();
            int offset = options.getOffset();

            // Plain text replaces replaceOffset characters from the match start. A numeric cell
            // replaces its whole text, because a partial edit of a formatted number does not work
            // as text.
            start = offset;
            end = start + replaceOffset;

            CellData cell = mEditorInfo.getLightPivotTable().getCell(startPoint.y, startPoint.x);

            if (cell != null && cell.isNumeric()) {
                start = 0;
                end = text.length();
            }

            // The end is clamped so the selection never runs past the editor text.
            if (end > text.length()) {
                end = text.length();
            }

            ((JTextPane) textComponent).select(start, end);

            String replacementText = options.getReplaceString();

            if (replacementText != null && replacementText.length() > 0) {
                ((JTextPane) textComponent).replaceSelection(replacementText);

                // set new offset
                if (cell != null && cell.isNumeric()) {
                    // The next search resumes after the replaced text, so the new text is not
                    // found again.
                    options.setOffset(end);
                } else {
                    options.setOffset(start + replacementText.length());
                }
            }
        }

        inPlaceEditor.commitEdit(true);
    }

    private LtEditorInfo getEditorInfo() {
        if (mEditorInfo == null) {
            mEditorInfo = new LtEditorInfo(getCoreItem(), ComponentState.getILangLocale()
                    .getLanguage());
            mEditorInfo.setViewerItem(this);
            mEditorInfo.setLightPivotTable(getCoreItem().getLightPivotTable());
        }

        return mEditorInfo;
    }

    public boolean findExpression(String findExpression, ViewerSearchOptions options) {
        // if it is in edit mode, make sure the edit buffer is commited
        if (mEditorInfo != null && mEditorInfo.getTextEditor() != null) {
            mEditorInfo.getTextEditor().commitEdit(options.isReplaceAll() ? false : true);
        }

        boolean found = false;

        LightPivotTable lightTable = getCoreItem().getLightPivotTable();

        int numberLayers = lightTable.getLayerCount();

        // select table layers to search

        if (numberLayers > 1) {
            int activeLayerIndex = lightTable.getCurrentLayerIndex();

            if (options.isFirstSearch() || options.getOriginalLightTableLayer() == -1) {
                options.setOriginalLightTableLayer(activeLayerIndex);
            }

            if (options.getSearchDirection() == SearchOptions.SearchDirection.down) {
                // stop when it has found a match or when originally active layer is reached for the
                // second time
                for (int o = activeLayerIndex; o < numberLayers; o++) {
                    if (options.isFirstSearch()
                            || o != options.getOriginalLightTableLayer()
                            || o == activeLayerIndex) {

                        setActiveSearchLayer(lightTable, o);

                        found = searchTableLayer(lightTable, options, findExpression);

                        // if found then set the current position for the active layer
                        if (found) {
                            break;
                        }

                        options.setLightTableCell(new Point(-1, -1));
                    } else {
                        break;
                    }
                }

                for (int z = 0; z < activeLayerIndex; z++) {
                    if (found || !(options.isFirstSearch() || z != options.getOriginalLightTableLayer())) {
                        break;
                    }

                    setActiveSearchLayer(lightTable, z);

                    found = searchTableLayer(lightTable, options, findExpression);

                    // if found then set the current position for the active layer
                    if (found) {
                        break;
                    }

                    options.setLightTableCell(new Point(-1, -1));
                }
            } else {
                // search up
                // stop when it has found a match or when originally active layer is reached for the
                // second time
                for (int o = activeLayerIndex; o >= 0; o--) {
                    if (options.isFirstSearch()
                            || o != options.getOriginalLightTableLayer()
                            || o == activeLayerIndex) {

                        setActiveSearchLayer(lightTable, o);

                        found = searchTableLayer(lightTable, options, findExpression);

                        // if found then set the current position for the active layer
                        if (found) {
                            break;
                        }

                        options.setLightTableCell(new Point(-1, -1));
                    } else {
                        break;
                    }
                }

                for (int z = numberLayers - 1; z > activeLayerIndex; z--) {
                    if (found || !(options.isFirstSearch() || z != options.getOriginalLightTableLayer())) {
                        break;
                    }

                    setActiveSearchLayer(lightTable, z);

                    found = searchTableLayer(lightTable, options, findExpression);

                    // if found then set the current position for the active layer
                    if (found) {
                        break;
                    }

                    options.setLightTableCell(new Point(-1, -1));
                }
            }

            if (!found) {
                setActiveSearchLayer(lightTable, options.getOriginalLightTableLayer());
            }
        } else {
            // perform the search on the only layer of the table
            found = searchTableLayer(lightTable, options, findExpression);

            // We no longer have multiple layers so need to maintain the original layer
            options.setCurrentLayer(null);
        }

        options.setPreviousFind(found);

        return found;
    }

    private boolean searchTableLayer(LightPivotTable lightTable, ViewerSearchOptions options,
            String expression) {
        SearchOperator operator = null;

        Double[] operandDouble = new Double[2];
        String[] searchValue = null;
        int pos = -1;

        // "<>" is tested first so that its '<' is not taken for the start of "<=".
        if ((pos = expression.indexOf("<>")) > -1) {

            operator = SearchOperator.between;

            searchValue = expression.split("<>", -1);
            // The two bounds are sorted so "10<>2" and "2<>10" give the same range. The sort
            // compares strings, so numeric order is not assured; "10" sorts before "9".
            Arrays.sort(searchValue, StringComparator.ASCENDING);

            try {
                // The locale decimal separator is mapped to '.' for Double.valueOf. If a bound
                // fails to parse, it stays null and the comparison falls back to collated strings.
                operandDouble[0] = Double.valueOf(searchValue[0].replace(mSymbol.getDecimalSeparator(), '.'));
                operandDouble[1] = Double.valueOf(searchValue[1].replace(mSymbol.getDecimalSeparator(), '.'));
                // Numeric bounds are put in numeric order, since the string sort may reverse them.
                if (operandDouble[0] > operandDouble[1]) {
                    Double lower = operandDouble[1];
                    operandDouble[1] = operandDouble[0];
                    operandDouble[0] = lower;
                }
            } catch (NumberFormatException nfe) {
                // ignore
            }
        } else if ((pos = expression.indexOf(">=")) > -1) {
            operator = SearchOperator.greatThanOrEqual;

            searchValue = new String[1];
            searchValue[0] = expression.substring(pos + ">=".length());

            try {
                operandDouble[0] = Double.valueOf(searchValue[0].replace(mSymbol.getDecimalSeparator(), '.'));
            } catch (NumberFormatException nfe) {
                // ignore
            }
        } else if ((pos = expression.indexOf("<=")) > -1) {
            operator = SearchOperator.lessThanOrEqual;

            searchValue = new String[1];
            searchValue[0] = expression.substring(pos + "<=".length());

            try {
                operandDouble[0] = Double.valueOf(searchValue[0].replace(mSymbol.getDecimalSeparator(), '.'));
            } catch (NumberFormatException nfe) {
                // ignore
            }
        } else {
            // not an expression we can handle
            return false;
        }

        //
        // search for matching cells
        //
        Collator collator = Collator.getInstance();

        boolean found = false;

        // get current position
        Point startPoint = options.getLightTableCell();
        Dimension tableSize = lightTable.getTableCellDimensions();

        if (options.getSearchDirection() == SearchOptions.SearchDirection.down) {
            int row = startPoint.y > -1 ? startPoint.y : 0;
            // Expression search resumes one column after the last hit so the same cell is not
            // matched again.
            int column = (startPoint.x > -1 ? startPoint.x + 1 : 0);
            int offset = -1;

            for (int i = row; i < tableSize.height; i++) {
                for (int j = column; j < tableSize.width; j++) {
                    CellData cell = lightTable.getCell(i, j);
                    String str = getCellValue(cell);

                    if (str == null || str.length() <= 0) {
                        options.setOffset(0);
                        continue;
                    }

                    found = checkValue(operator, cell,
                            searchValue, operandDouble, str, collator);

                    if (found) {
                        startPoint.x = j;
                        startPoint.y = i;
                        options.setLightTableCell(startPoint);

                        break;
                    }

                    offset = 0;
                    options.setOffset(offset);
                }

                // if search wrapping around to beginning find take current cell into consideration
                if (found) {
                    break;
                } else {
                    column = 0;
                }
            }
        } else {
            // search up
            int row = startPoint.y > -1 ? startPoint.y : tableSize.height - 1;
            int column = startPoint.x > -1
                    ? (options.getOffset() == 0 ? startPoint.x - 1 : startPoint.x)
                    : tableSize.width - 1;

            for (int i = row; i >= 0; i--) {
                for (int j = column; j >= 0; j--) {
                    CellData cell = lightTable.getCell(i, j);
                    String str = getCellValue(cell);

                    if (str == null || str.length() <= 0) {
                        options.setOffset(0);
                        continue;
                    }

                    found = checkValue(operator, cell,
                            searchValue, operandDouble, str, collator);

                    if (found) {
                        startPoint.x = j;
                        startPoint.y = i;
                        options.setLightTableCell(startPoint);

                        break;
                    }

                    options.setOffset(0);
                }

                column = tableSize.width - 1;

                // immediately stop search if a match was found
                if (found) {
                    break;
                }
            }
        }

        return found;
    }

    private boolean checkValue(SearchOperator operator, CellData cell, String[] searchValue,
            Double[] operandDouble, String cellText, Collator collator) {
        // compare
        if (operator == SearchOperator.between) {
            // if numeric operands
            if (operandDouble[0] != null && operandDouble[1] != null) {
                // if cell contains numeric data
                if (cell.isNumeric()) {
                    return cell.getNumber() >= operandDouble[0]
                            && cell.getNumber() <= operandDouble[1];
                } else {
                    // else force the value to numeric
                    try {
                        // A non-numeric cell whose text does not parse as a number never matches a
                        // numeric range.
                        Double dbl = Double.valueOf(cellText);

                        return dbl.compareTo(operandDouble[0]) >= 0
                                && dbl.compareTo(operandDouble[1]) <= 0;
                    } catch (NumberFormatException nfe) {
                        return false;
                    }
                }
            } else {
                // compare as strings
                return collator.compare(cell.getCellText(), searchValue[0]) >= 0
                        && collator.compare(cell.getCellText(), searchValue[1]) <= 0;
            }
        } else if (operator == SearchOperator.greatThanOrEqual) {
            // if numeric operand
            if (operandDouble[0] != null) {
                // if cell contains numeric data
                if (cell.isNumeric()) {
                    return cell.getNumber() >= operandDouble[0];
                } else {
                    // else force the value to numeric
                    try {
                        return Double.valueOf(cellText).compareTo(operandDouble[0]) >= 0;
                    } catch (NumberFormatException nfe) {
                        return false;
                    }
                }
            } else {
                // compare as strings
                return collator.compare(cell.getCellText(), searchValue[0]) >= 0;
            }
        } else if (operator == SearchOperator.lessThanOrEqual) {
            // if numeric operand
            if (operandDouble[0] != null) {
                // if cell contains numeric data
                if (cell.isNumeric()) {
                    return cell.getNumber() <= operandDouble[0];
                } else {
                    // else force the value to numeric
                    try {
                        return Double.valueOf(cellText).compareTo(operandDouble[0]) <= 0;
                    } catch (NumberFormatException nfe) {
                        return false;
                    }
                }
            } else {
                // compare as strings
                return collator.compare(cell.getCellText(), searchValue[0]) <= 0;
            }
        }

        return false;
    }
    
    private void setSummaryTooltip() {     	
    	String tableSummary = getCoreItem().getLightPivotTable().getTableSummary();
        if (tableSummary != null && tableSummary.length() > 0) {           
            StringBuffer summary = new StringBuffer("<html>");
            // Real newlines and the two-character sequence backslash-n both start a new tooltip
            // line.
            String[] lines = tableSummary.split("\\n");
            for (String text : lines) {                
                // break up the line into segments delimited by "\n"
            	for (String line : text.split("\\\\n")) {
            		summary.append(wrapText(line)).append("<br>");
            	}            	
            }
            summary.append("</html>");
            setToolTipText(summary.toString());
        }
    }
    
    /*
     * This is where the work of wrapping the summary takes place
     */
    private String wrapText(String line) {
        BreakIterator itr = BreakIterator.getWordInstance();
        itr.setText(line);

        int len = line.length();
        int previousIndex = itr.first();
        int currentIndex = previousIndex;
        int nextIndex;
        StringBuffer returnText = new StringBuffer();

        // always need one pass
        while (((currentIndex - previousIndex) < SINGLE_LINE_LENGTH)
                && (previousIndex < len)) {
            nextIndex = itr.next();
            if (nextIndex == len) {
                // the end
                if (nextIndex - previousIndex < MAX_LINE_LENGTH) {
                    // less than max line length
                    returnText.append(line.substring(previousIndex, nextIndex));
                    break;
                } else {
                    if (currentIndex != previousIndex &&
                            (currentIndex - previousIndex) < SINGLE_LINE_LENGTH) {
                        // previous space found and less than single line length
                        returnText.append(line.substring(previousIndex, currentIndex))
                                .append("<br>");
                        finishUnbrokenEnd(line, len, returnText, currentIndex);
                        break;
                    } else {
                        finishUnbrokenEnd(line, len, returnText, previousIndex);
                        break;
                    }
                }
            } else {
                // not the end of the line
                if (nextIndex - previousIndex < SINGLE_LINE_LENGTH) {
                    // no space required
                    currentIndex = nextIndex;
                    continue;
                } else {
                    if (previousIndex == currentIndex) {
                        // hideously long word
                        if (nextIndex - previousIndex < MAX_LINE_LENGTH) {
                            // break at max line length
                            returnText.append(line.substring(previousIndex, nextIndex))
                                    .append("<br>");
                            previousIndex = nextIndex;
                            currentIndex = previousIndex;
                            continue;
                        } else {
                            // Break up the line and split into segments split with dash "-"
                            int segments = (nextIndex - previousIndex) / SINGLE_LINE_LENGTH;
                            for (int x=0; x<=segments; x++) {
                                if (x == segments) {
                                    currentIndex = nextIndex;
                                    returnText.append(line.substring(previousIndex, currentIndex));
                                } else {
                                    currentIndex = previousIndex + (SINGLE_LINE_LENGTH-1);
                                    returnText.append(line.substring(previousIndex, currentIndex));
                                    returnText.append("-");
                                }
                                returnText.append("<br>");
                                previousIndex = currentIndex;
                            }
                            continue;
                        }
                    } else {
                        // found a space at current index that fits
                        returnText.append(line.substring(previousIndex, currentIndex))
                                .append("<br>");
                        previousIndex = currentIndex;
                        currentIndex = previousIndex;
                        continue;
                    }
                }
            }
        }
        return returnText.toString();
    }
  
    private static void finishUnbrokenEnd(String line, int len, StringBuffer returnText,
    		int previousIndex) {
		// The remaining text is cut into 70-character pieces with no regard for word breaks.
		while (previousIndex + SINGLE_LINE_LENGTH < len) {
            returnText.append(
                line.substring(previousIndex, previousIndex + SINGLE_LINE_LENGTH))
                .append("<br>");
            previousIndex += SINGLE_LINE_LENGTH;
        }
        returnText.append(line.substring(previousIndex, len));
	}
    
    
    
    protected class AccessibleLightTableViewerItem extends JComponent.AccessibleJComponent implements AccessibleSelection {
		protected AccessibleLightTableViewerItem() {
			super();
		}
		
		@Override
		public int getAccessibleChildrenCount() {
			return 0;
		}
		
		@Override
		public Accessible getAccessibleChild(int i) {
			return null;
		}
		
		public int getAccessibleSelectionCount() {
			return 1;
		}
		
		public Accessible getAccessibleSelection(int i) {
			// This accepts index 1 as well as 0, although the selection count is 1.
			if (i >= 0 && i <= this.getAccessibleSelectionCount()) {
				return LightTableViewerItem.this;
			}
			return null;
		}
		
		public boolean isAccessibleChildSelected(int i) {
			return false;
		}
		
		public void addAccessibleSelection(int i) {
			// do nothing
		}
		
		public void removeAccessibleSelection(int i) {
			// do nothing
		}
		
		public void clearAccessibleSelection() {
			// do nothing
		}
		
		public void selectAllAccessibleSelection() {
			// do nothing
		}
	}
    
    @Override
	public AccessibleContext getAccessibleContext() {
		// lazy initialization
		if (accessibleContext == null) {
			accessibleContext = new AccessibleLightTableViewerItem();
		}
		return accessibleContext;
	}
}
