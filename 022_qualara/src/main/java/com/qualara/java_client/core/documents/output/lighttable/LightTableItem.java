package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.LightTableListener;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.table_export.LightTableTextExporter;
import com.qualara.shared.export.table_export.common.ISpssExportable;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.swing.SwingUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Output item for a pivot table held by handle on the bagpipe side. The LightPivotTable wrapper is
 * built lazily from mTableHandle, and break/keep-together marks are kept twice: "actual" indexes
 * over all rows and columns, and "visible" indexes for the current layer.
 */
public class LightTableItem extends OutputItem implements LightTableListener {

    private LightPivotTable lightPivotTable;
    private long mTableId;
    private long mTableHandle;
    protected TableProperties displayedTableProperties;
    private ArrayList<ArrayList<Rectangle2D>> selectedCells;
    private OutputItemType tableType;
    private boolean mIsValidTable = true;
    private Set<Integer> mVisibleBreakHereRowIndexSet; // Break here position in rows
    private Set<Integer> mVisibleBreakHereColumnIndexSet; // Break here position in columns
    private Map<Integer, Integer> mVisibleTogetherRowSpanMap; // Keep together position in rows (spans)
    private Map<Integer, Integer> mVisibleTogetherColumnSpanMap; // Keep together position in columns
    private Map<Integer, Point> mTogetherRowPointMap; // The same role as above, but stored with (index->Point) pairs to display selection marks
    private Map<Integer, Point> mTogetherColumnPointMap;
    private boolean mDisplayBreakpoint; // TRUE - display break points and keep together marks
    private Map<String, String> mDimCatMap = new LinkedHashMap<String, String>();
    private volatile boolean mIsDestroyed = false;
    private volatile boolean mIsOutofMemory = false;
    private Set<Integer> mActualBreakHereRowIndexSet;
    private Set<Integer> mActualBreakHereColumnIndexSet;
    private Map<Integer, Integer> mActualTogetherRowSpanMap;
    private Map<Integer, Integer> mActualTogetherColumnSpanMap;

    static String copyright() {
        return "\n\n(C) Copyright Acme Systems 1989, 2013.\n\n";
    }

    /*
     * Creates a new LightTablItem.
     */
    public LightTableItem(OutputItemType type) {

        tableType = type;
        lightPivotTable = null;
        displayedTableProperties = new TableProperties();

        mVisibleBreakHereRowIndexSet = new HashSet<Integer>();
        mVisibleBreakHereColumnIndexSet = new HashSet<Integer>();
        mVisibleTogetherRowSpanMap = new TreeMap<Integer, Integer>();
        mVisibleTogetherColumnSpanMap = new TreeMap<Integer, Integer>();
        mTogetherRowPointMap = new HashMap<Integer, Point>();
        mTogetherColumnPointMap = new HashMap<Integer, Point>();

        mActualBreakHereRowIndexSet = new HashSet<Integer>();
        mActualBreakHereColumnIndexSet = new HashSet<Integer>();
        mActualTogetherRowSpanMap = new TreeMap<Integer, Integer>();
        mActualTogetherColumnSpanMap = new TreeMap<Integer, Integer>();
    }

 /*
     * Returns the lightPivotTable.
     */
    public synchronized LightPivotTable getLightPivotTable() {
        // A zero handle means no table has arrived yet, so callers get null instead of an empty
        // wrapper. The wrapper also stays null after destroy or an out-of-memory failure.
        if (lightPivotTable == null && mTableHandle != 0) {
            // true means force to call updateDisplay method.
            lightPivotTable = createTableObject(true);
        }

        return lightPivotTable;
    }

    /*
     * sets the table look
     */
    public void setDisplayedTableProperties(TableProperties props) {
        displayedTableProperties.cloneValues(props);
    }

    /*
     * Returns the displayed table properties.
     */
    public TableProperties getDisplayedTableProperties() {
        return displayedTableProperties;
    }

    /*
     * Returns the current meaning name of this item depending
     * on the type of this item.
     */
    public String getItemTypeString() {
        if (tableType == OutputItemType.NOTE) {
            return "Notes";
        } else if (tableType == OutputItemType.WARNING) {
            return "Warning";
        } else {
            return "Table";
        }
    }


    /*
     * Gets the type of this item.
     */
    public OutputItemType getType() {
        return tableType;
    }

    /*
     * Destroys this log item freeing any associated server side objects
     */
    public synchronized void destroy() {
        //set flag firstly to stop any layer to fetch content, the time-consuming method.
        this.mIsDestroyed = true;
        super.destroy();

        if (lightPivotTable != null) {
            lightPivotTable.destroy();
        }
        lightPivotTable = null;
    }

    /*
     * Transposes the table by moving each dimension one by one.
     */
    public void transpose() {
        // Transposes by pivoting one dimension at a time. Every row dimension goes to the columns
        // first, then the original column dimensions go to the rows.
        LightPivotTable light = getLightPivotTable();
        long[] rowDimArray = PivotTable.GetRowDimensions(light.getTableHandle());
        long[] colDimArray = PivotTable.GetColumnDimensions(light.getTableHandle());
        int rowDimension = rowDimArray == null ? 0 : rowDimArray.length;
        int colDimension = colDimArray == null ? 0 : colDimArray.length;
        // Goes from the last index down so the indexes still to be moved do not shift. With 2 row
        // and 3 column dimensions, the rows at 1 and then 0 are moved.
        for (int idx = rowDimension - 1; idx >= 0; --idx) {
            PivotTable.Pivot(light.getTableHandle(), 2, idx, 1, 0);
        }

        for (int idx = colDimension - 1; idx >= 0; --idx) {
            // After the first loop the original column dimensions sit behind the moved row
            // dimensions, so their index is offset by rowDimension. With 2 rows, column 2 is now
            // at 4.
            PivotTable.Pivot(light.getTableHandle(), 1, idx + rowDimension, 2, 0);
        }

    }

    /**
     * Returns the <code>ExportItemType</code> for the table.
     *
     * @return the <code>ExportItemType</code> for the table.
     */
    public ISpssExportable.ExportItemType getExportItemType() {
        return ISpssExportable.ExportItemType.eLtTable;
    }

    /**
     * Returns the table data to be exported
     *
     *
     * @return the data to be exported
     *
     */
    public LightPivotTable getExportSource() {
        // create the pivot table if necessary
        // take layer info into account
        if(lightPivotTable == null) {
            // false means default, need not to redraw it immediately.
            lightPivotTable = createTableObject(false);
        }
        return lightPivotTable;
    }

    //Return the Rectangle2D objects list that identify the cells selected in the data area.
    //Cells from two heading areas are not included in the list now.
    public ArrayList<ArrayList<Rectangle2D>> getSelectedCells() {
        return selectedCells;
    }

    //Set a Rectangle2D list that specifies the data area currently selected.
    public void setSelectedCells(ArrayList<ArrayList<Rectangle2D>> gaps) {
        selectedCells = gaps;
    }

    /**
     * Returns whether or not to export all layers.
     *
     * @return true if all layers are to be exported
     */
    public boolean isExportAllLayers() {
        // Reports false while the wrapper has not been built, even if the stored print settings
        // say otherwise.
        return lightPivotTable != null ? lightPivotTable.getPrintSettings().isPrintAllLayers() : false;
    }

    /*
     * Determines whether or not to export all layers on separate pages.
     */
    public boolean isExportAllLayersOnSeparatePages() {
        Object Props =  getDisplayedTableProperties().getPrintProperties().get("printEachLayerOnSeparatePage");
        return Props != null && Props.toString().equalsIgnoreCase("true");
    }

    public void setTableSummary(String summ) {
        // Throws NullPointerException if called before the wrapper exists.
        lightPivotTable.setTableSummary(summ);
    }

    @Override
    public void tableComplete(long tableId, long tableHandle, boolean endOfOutput) {
        tableComplete(tableId, tableHandle, false, endOfOutput);
    }

    /*
     * Stores the table id and handle and refreshes the display.
     */
    public void tableComplete(long tableId, long tableHandle, boolean synchronous, boolean endOfOutput) {

        this.mTableHandle = tableHandle;
        this.mTableId = tableId;

        updateDisplay(false);
    }




    /*
     * Applies user prefs on the property set stored in the log (LightValue)
     */
    public void applyTableLook(TableProperties tableLook) {

        // A null or empty look falls back to the default table look file in the user's configured
        // table look directory.
        if (tableLook == null) {
            tableLook = new TableProperties();
        }

        if (tableLook.isEmpty()) {
            // if empty then apply default values
            // by loading the default tablelook file
            String tableLookDir = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("tables")
                    .get("table_look_directory", SysDefaultTableProperties.TABLELOOK_DEFAULT_PATH);
            tableLook.cloneValues(SysDefaultTableProperties.getSysDefaultTableProperties(tableLookDir));
        }

        // Requires lightPivotTable to be non-null. createTableObject calls this right after
        // constructing it.
        lightPivotTable.applyTableLook(tableLook, false, false);
    }

    /*
     * Returns a serialized representation of this table.
     */
    public byte[] serialize() {
        // Returns an empty array on any failure, and also when no table has arrived (handle 0).
        try {
            if (lightPivotTable == null) {
                if (mTableHandle == 0) {
                    return new byte[0];
                } else {
                    lightPivotTable = createTableObject(false);
                }
            }

            // Make sure any breakpoint data has been stored.
            lightPivotTable.setExtenstionData(parseBreakpointsData());

            lightPivotTable.flushSettings();
            return PivotTable.Serialize(lightPivotTable.getTableHandle());
        } catch (Exception ex) {
            ex.printStackTrace();
            return new byte[0];
        } catch (OutOfMemoryError ex) {
            // The LightPivotTable will need to be regenerated.
            lightPivotTable = null;
            System.gc();
            return new byte[0];
        }
    }

    /*
     * Initialises this table from a serialized representation.
     */
    public long deserialize(byte[] serializedTable) {
        long tableHandle = 0;
        // Empty or null input marks the table invalid and returns 0 without touching any other
        // state.
        if (serializedTable == null || serializedTable.length == 0) {
            mIsValidTable = false;
        } else {

            try {
                tableHandle = PivotTable.DeSerialize(serializedTable);
                if (tableHandle == 0) {
                    // The object could not be fetched.

                    mIsValidTable = false;
                }
                if (tableHandle != 0) {

                    // Create a new LightPivotTable.
                    lightPivotTable = new LightPivotTable(mTableId, tableHandle, new FontRenderContext(null, true, false));
                    PivotTable.SetTableId(tableHandle, mTableId);
                    lightPivotTable.restoreSettings();
                    // Restore breakpoint data
                    restoreBreakpointsData(lightPivotTable.getExtenstionData());

                    lightPivotTable.measureTable();
                    Dimension dimension = lightPivotTable.getTableSize();
                    setWidth(dimension.width);
                    setHeight(dimension.height);
                    // The handle is stored only after the load succeeds, so a failure leaves the
                    // previous handle in place.
                    mTableHandle = tableHandle;

                    // false means default, need not to redraw it immediately.
                    updateDisplay(false);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return tableHandle;
    }

    /**
     * Indicates if this table represents a valid table. This is only relevant
     * after the table has been initialised from a serialized representation.
     */
    public boolean isValidTable() {
        return mIsValidTable;
    }

    public String getAutoScriptName() {
        return super.getAutoScriptName();
    }

    /**
     * Indicates if this item has been fully instantiated.
     */
    public boolean isComplete() {

        // Return true if this table is either INVISIBLE or has been rendered.
        return (getVisible() && lightPivotTable != null) || (!getVisible() && mTableHandle != 0);
    }

    /**
     * Returns the xml for this table as a ByteBuffer.
     */
    public ByteBuffer getCompressedXML() {
        return super.getCompressedXML();
    }

    /**
     * Sets the XML for this log item to be the passed ByteBuffer.
     */
    public void setCompressedXML(ByteBuffer buffer) {
        super.setCompressedXML(buffer);
    }

    /**
     * Replaces the compressed XML for this item.
     */
    public void replaceCompressedXML(byte[] image) {
        super.replaceCompressedXML(image);
    }

    /*
     * Returns a BufferedImage for this item.
     */
    public BufferedImage render() throws Exception {
        if (getLightPivotTable() == null) {
            return null;
        }

        BufferedImage image = null;
        Graphics g2d = null;
        try {
            Dimension size = getLightPivotTable().getTableSize();
            // Throws if the table size is zero in either dimension, and that exception is caught
            // below, so null is returned.
            image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
            g2d = image.createGraphics();
            SimpleRenderer renderer = new SimpleRenderer(lightPivotTable);
            renderer.render(g2d);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (g2d != null) {
                g2d.dispose();
            }
        }
        return image;
    }

    /**
     * Stores or restores this table through the given data stream.
     * @param ds
     */
    @Override
    public boolean serialize(IDataStream ds) {
        if (!super.serialize(ds)) {
            return false;
        }

        if (ds.isStoring()) {
            OutputDataStream outds = (OutputDataStream) ds;
            // The stored format is a length followed by the bytes. A failed serialize of an
            // existing table returns false without writing. With no table, length 0 is written,
            // and reading that back returns false.
            ByteBuffer data = ByteBuffer.wrap(serialize());
            if (data.limit() == 0 && mTableHandle != 0) {
                return false;
            }
            outds.process(data.limit());
            outds.process(data.array());
        } else {
            InputDataStream inds = (InputDataStream) ds;
            int size = inds.retrieveInt();


            if (size > 0) {
                // A reloaded table gets a new random id instead of its saved one.
                mTableId = UUID.randomUUID().getMostSignificantBits();
                deserialize(inds.retrieveBytes(size));
            } else {
                return false;
            }

        }
        // As we have the bagpipe table here, we delete any compressed XML.
        setCompressedXML(null);
        return true;
    }

    /**
     * @return the mTableId
     */
    public long getTableId() {
        return mTableId;
    }

    /**
     * @param mTableId the mTableId to set
     */
    public void setTableId(long mTableId) {
        this.mTableId = mTableId;
    }

    /**
     * @return the mTableHandle
     */
    public long getTableHandle() {
        return mTableHandle;
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.documents.output.OutputItem#render(boolean)
     */
    @Override
    public BufferedImage render(boolean isHires) throws Exception {
        return render();
    }

    @Override
    public Element createXMLElement(Element root) {

        Document doc = root.getOwnerDocument();
        Element table;
        Element table_data = null;

        try {
            Element label;
            Element label_text;
            String label_contents_text;

            table_data = doc.createElement("container");
            table_data.setAttribute("visibility", getVisible() ? "visible" : "hidden");
            table_data.setAttribute("text-align", getAlignment().toString().toLowerCase());

            if (getPageBreak()) {
                table_data.setAttribute("page-break-before", "always");
            }

            label_contents_text = getDescription();
            label = doc.createElement("label");
            label.appendChild(doc.createTextNode(label_contents_text));
            table_data.appendChild(label);

            table = doc.createElement("vtb:table");
            // The creator-version attribute is written only when it is non-empty.
            if (getCreatorVersion().length() > 0) {
                table.setAttribute("creator-version", getCreatorVersion());
            }
            table.setAttribute("commandName", getProcedureName());
            table.setAttribute("subType", getSubType());
            table.setAttribute("type", getTableTypeString());
            table.setAttribute("tableId", String.valueOf(mTableId));
            Element table_structure;
            table_structure = doc.createElement("vtb:tableStructure");
            {
                String fileName;
                Element file_link;
                fileName = this.mFilePref;
                file_link = doc.createElement("vtb:dataPath");
                String fileSuffix;
                // The data file name is the item's file prefix plus a suffix chosen by type. It
                // has to match the name the binary table data is saved under.
                if (getType() == OutputItemType.NOTE) {
                    fileSuffix = "_lightNotesData.bin";
                } else if (getType() == OutputItemType.WARNING) {
                    fileSuffix = "_lightWarningData.bin";
                } else {
                    fileSuffix = "_lightTableData.bin";
                }
                file_link.appendChild(doc.createTextNode(fileName + fileSuffix));
                table_structure.appendChild(file_link);
            }
            table.appendChild(table_structure);
            table_data.appendChild(table);


            // Append the table data to the document
            root.appendChild(table_data);
        } catch (Exception ex1) {
            ex1.printStackTrace();
        }
        return table_data;
    }

    @Override
    public Element createHeading() {
        return super.createHeading();
    }

    @Override
    public void writeXML(Element OutputElement, OutputStream outStream) {
        super.writeXML(OutputElement, outStream);
    }

    @Override
    public String getContentAsText() {
        return super.getContentAsText();
    }

    public String getTableTabDelimitedText() {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        DocumentExportOptions options = new DocumentExportOptions();
        options.setTextDocOption(IExportOptions.TextOptions.TxtUseTabs);
        options.setIncludeFootnotesAndCaptions(true);
        LightTableTextExporter ret = new LightTableTextExporter();
        // If the table is not available this passes null to the exporter.
        ret.exportTable(getLightPivotTable(), options, pw);
        return sw.toString();
    }

    /**
     * @return the mVisibleBreakHereRowIndexSet
     */
    public Set<Integer> getVisibleBreakpointIndexSet(boolean isRow) {
        return isRow ? mVisibleBreakHereRowIndexSet : mVisibleBreakHereColumnIndexSet;
    }

    public Set<Integer> getActualBreakpointIndexSet(boolean isRow) {
        return isRow ? mActualBreakHereRowIndexSet : mActualBreakHereColumnIndexSet;
    }

    /**
     * @return the mVisibleTogetherRowSpanMap
     */
    public Map<Integer, Integer> getVisibleTogetherMap(boolean isRow) {
        return isRow ? mVisibleTogetherRowSpanMap : mVisibleTogetherColumnSpanMap;
    }

    public Map<Integer, Integer> getActualTogetherMap(boolean isRow) {
        return isRow ? mActualTogetherRowSpanMap : mActualTogetherColumnSpanMap;
    }

    /*
     * Return the start points of keeping together
     */
    public Map<Integer, Point> getTogetherStartPointMap(boolean isRow) {
        return isRow ? mTogetherRowPointMap : mTogetherColumnPointMap;
    }

    /**
     * @return the mDisplayBreakpoint
     */
    public boolean isDisplayBreakpoint() {
        return mDisplayBreakpoint;
    }

    /**
     * @param displayBreakpoint the mDisplayBreakpoint to set
     */
    public void setDisplayBreakpoint(boolean displayBreakpoint) {
        this.mDisplayBreakpoint = displayBreakpoint;
    }

    public void clearBreakHereKeepTogether() {
        // reset all break and keep together data, clearing the sets instead of creating new objects
        mTogetherRowPointMap.clear();
        mTogetherColumnPointMap.clear();
        clearVisibleBreakpoints();
        clearActualBreakpoints();
        mDisplayBreakpoint = false;
    }

    /*
     * Clear the visible break points and keep together spans.
     */
    public void clearVisibleBreakpoints() {
        mVisibleBreakHereRowIndexSet.clear();
        mVisibleBreakHereColumnIndexSet.clear();
        mVisibleTogetherRowSpanMap.clear();
        mVisibleTogetherColumnSpanMap.clear();
    }

    public void clearActualBreakpoints() {
        mActualBreakHereRowIndexSet.clear();
        mActualBreakHereColumnIndexSet.clear();
        mActualTogetherRowSpanMap.clear();
        mActualTogetherColumnSpanMap.clear();
    }

    /*
     * Convert the actual breakpoints to visible breakpoints of the current layer
     */
    public void convertActual2Visible() {
        clearVisibleBreakpoints();
        TableLayer l = lightPivotTable.getCurrentLayer();
        long rowHeader = l.getRowHeadingHandle();
        long columnHeader = l.getColumnHeadingHandle();

        for (Integer index : getActualBreakpointIndexSet(true)) {
            int ret = DisplayHeadings.RowHeadingGetVisibleRowNumber(rowHeader, index.intValue(), true);
            // Rows or columns that map to less than -1 are dropped. -1 itself is kept.
            if (ret >= -1) {
                getVisibleBreakpointIndexSet(true).add(ret);
            }
        }

        for (Integer index : getActualBreakpointIndexSet(false)) {
            int ret = DisplayHeadings.ColumnHeadingGetVisibleColumnNumber(columnHeader, index.intValue(), true);
            if (ret >= -1) {
                getVisibleBreakpointIndexSet(false).add(ret);
            }
        }

        for (Integer start : getActualTogetherMap(true).keySet()) {
            // Each span is mapped from its first actual row to its last actual row (start + length
            // - 1) in the visible numbering. For example, actual start 4 with length 3 maps rows 4
            // to 6. If those become visible rows 2 to 3, the visible span is 2.
            int v1 = getActualTogetherMap(true).get(start).intValue();
            int v2 = DisplayHeadings.RowHeadingGetVisibleRowNumber(rowHeader, start.intValue(), false);
            int v3 = DisplayHeadings.RowHeadingGetVisibleRowNumber(rowHeader, start.intValue() + v1 - 1, true) - v2 + 1;
            // When hiding collapses a span to nothing or less, it is kept with length 1 and not
            // dropped.
            getVisibleTogetherMap(true).put(v2, v3 > 1 ? v3 : 1);
        }

        for (Integer start : getActualTogetherMap(false).keySet()) {
            int v1 = getActualTogetherMap(false).get(start).intValue();
            int v2 = DisplayHeadings.ColumnHeadingGetVisibleColumnNumber(columnHeader, start.intValue(), false);
            int v3 = DisplayHeadings.ColumnHeadingGetVisibleColumnNumber(columnHeader, start.intValue() + v1 - 1, true) - v2 + 1;
            getVisibleTogetherMap(false).put(v2, v3 > 1 ? v3 : 1);
        }
    }

    /**
     * @return the mDimCatMap
     */
    public Map<String, String> getPivotCachedStatus() {
        return mDimCatMap;
    }

    /**
     * @return the mIsDestroyed
     */
    synchronized public boolean isDestroyed() {
        return mIsDestroyed;
    }

    /**
     * @return the mIsOutofMemory
     */
    synchronized public boolean isOutofMemory() {
        return mIsOutofMemory;
    }

    /**
     * ReLayouts and Refreshs the table
     */
    public void relayoutDisplay() {
        updateDisplay(true);
    }

    /**
     * Helper method to update table.
     * The refresh is run on the event dispatch thread.
     * @param isLayoutPending
     */
    private void updateDisplay(final boolean isLayoutPending) {
        // Hidden items never refresh.
        if (!getVisible()) {
            return;
        }
        // Swing UI work has to run on the event dispatch thread. By the time this runs the item
        // may have been destroyed or detached, so that is checked again inside.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                if (getUIAgent() == null || mIsDestroyed) {
                    return;
                }
                if (isLayoutPending) {
                    getUIAgent().refreshLayout();
                }

                getUIAgent().refreshDisplay();
            }
        });
    }

    private String getTableTypeString() {
        if (tableType == OutputItemType.NOTE) {
            return "note";
        } else if (tableType == OutputItemType.WARNING) {
            return "warning";
        } else {
            return "table";
        }
    }

    private byte[] parseBreakpointsData() {
        int keepRows = mActualBreakHereRowIndexSet.size();
        int keepColumns = mActualBreakHereColumnIndexSet.size();
        int togetherRows = mActualTogetherRowSpanMap.size();
        int togetherColumns = mActualTogetherColumnSpanMap.size();

        int togetherR = mTogetherRowPointMap.size();
        int togetherC = mTogetherColumnPointMap.size();
        // Int4 * (6 + keepRows + keepColumns + 2*(togetherRows + togetherColumns) + 3*(togetherR + togetherC))
        ByteBuffer bb = ByteBuffer.allocate(4 * (6 + keepRows + keepColumns + 2 * (togetherRows + togetherColumns) + 3 * (togetherR + togetherC)));

        bb.putInt(keepRows);
        bb.putInt(keepColumns);
        bb.putInt(togetherRows);
        bb.putInt(togetherColumns);
        bb.putInt(togetherR);
        bb.putInt(togetherC);

        // Store the data
        for (Integer i : mActualBreakHereRowIndexSet) {
            bb.putInt(i.intValue());
        }

        for (Integer i : mActualBreakHereColumnIndexSet) {
            bb.putInt(i.intValue());
        }

        for (Map.Entry<Integer, Integer> entry : mActualTogetherRowSpanMap.entrySet()) {
            bb.putInt(entry.getKey().intValue());
            bb.putInt(entry.getValue().intValue());
        }

        for (Map.Entry<Integer, Integer> entry : mActualTogetherColumnSpanMap.entrySet()) {
            bb.putInt(entry.getKey().intValue());
            bb.putInt(entry.getValue().intValue());
        }

        for (Map.Entry<Integer, Point> entry : mTogetherRowPointMap.entrySet()) {
            bb.putInt(entry.getKey().intValue());
            Point p = entry.getValue();
            bb.putInt(p.x);
            bb.putInt(p.y);
        }

        for (Map.Entry<Integer, Point> entry : mTogetherColumnPointMap.entrySet()) {
            bb.putInt(entry.getKey().intValue());
            Point p = entry.getValue();
            bb.putInt(p.x);
            bb.putInt(p.y);
        }

        return bb.array();
    }

    private void restoreBreakpointsData(byte[] data) {
        if (data == null) {
            return;
        }

        ByteBuffer bb = ByteBuffer.wrap(data);
        // Assumes data written by parseBreakpointsData. Short or malformed data throws
        // BufferUnderflowException.
        int keepRows = bb.getInt();
        int keepColumns = bb.getInt();
        int togetherRows = bb.getInt();
        int togetherColumns = bb.getInt();
        int togetherR = bb.getInt();
        int togetherC = bb.getInt();
        int l;

        for (l = 0; l < keepRows; ++l) {
            mActualBreakHereRowIndexSet.add(bb.getInt());
        }

        for (l = 0; l < keepColumns; ++l) {
            mActualBreakHereColumnIndexSet.add(bb.getInt());
        }

        for (l = 0; l < togetherRows; ++l) {
            mActualTogetherRowSpanMap.put(bb.getInt(), bb.getInt());
        }

        for (l = 0; l < togetherColumns; ++l) {
            mActualTogetherColumnSpanMap.put(bb.getInt(), bb.getInt());
        }

        for (l = 0; l < togetherR; ++l) {
            mTogetherRowPointMap.put(bb.getInt(), new Point(bb.getInt(), bb.getInt()));
        }

        for (l = 0; l < togetherC; ++l) {
            mTogetherColumnPointMap.put(bb.getInt(), new Point(bb.getInt(), bb.getInt()));
        }

        // Get the visble value.
        convertActual2Visible();
    }

    private synchronized LightPivotTable createTableObject(boolean forceUpdate) {
        // Once memory has run out, the wrapper is never rebuilt for this item.
        if (mIsDestroyed || mIsOutofMemory) {
            return null;
        }

        try {
            // Create a new LightPivotTable.
            lightPivotTable = new LightPivotTable(mTableId, mTableHandle, new FontRenderContext(null, true, false));

            // Reset the table look
            applyTableLook(displayedTableProperties);

            // Reset current layer to the one as stored on bagpipe.
            int loc = PivotTable.GetLayerLoc(lightPivotTable.getTableHandle());
            // The stored layer is clamped to the valid range. When there are no layers, count-1
            // gives -1, which then becomes 0.
            if (loc >= lightPivotTable.getLayerCount()) {
                loc = lightPivotTable.getLayerCount() - 1;
            }
            if (loc < 0) {
                loc = 0;
            }
            lightPivotTable.setCurrentLayerIndex(loc);
            Dimension dimension = lightPivotTable.getTableSize();
            setWidth(dimension.width);
            setHeight(dimension.height);
        } catch (OutOfMemoryError ex) {
            mIsOutofMemory = true;
            if (lightPivotTable != null) {
                lightPivotTable.destroy();
            }

            lightPivotTable = null;
            System.gc();
        }
        // The summary is fetched with mTableHandle, not the wrapper's handle.
        if (lightPivotTable != null) {
            lightPivotTable.setTableSummary(PivotTable.GetTableSummary(mTableHandle));
        }
        if (forceUpdate) {
            updateDisplay(false);
        }
        return lightPivotTable;
    }
}
