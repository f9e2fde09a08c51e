/*
 * Wraps one light pivot table output item as a Swing viewer component. It paints the table through
 * a SimpleRenderer built on first use, sizes itself from the table's measured size and shows the
 * table summary as a wrapped tooltip. Editing shares one LtEditorInfo and one LtEditorFrame:
 * startEdit opens them in locked, in-place or separate-frame mode, and endEdit or DeactivateTable
 * closes them through the matching deactivate method, which clears both fields. Find and replace
 * walk the table's layers and cells, by regular expression in findPattern or by numeric and
 * collated range operators in findExpression, and keep their position in the cursor cell and
 * offset of the ViewerSearchOptions. Page breakpoints and keep-together ranges live on the core
 * item in both visible and actual index form, converted through the current layer's headings.
 * Charts built from table data are styled with templates, compressed and inserted into the owning
 * document relative to this item.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.table.IPvtPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.bagpipe.factory.CellData;
import com.ibm.statistics.lighttable.data.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer;
import com.ibm.statistics.lighttable.ui.ITableViewerItemListener;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvas;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtTableEditorListener;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.WhatIsThisAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.EditMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.FormatMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.InsertMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.PivotMenu;
import com.ibm.statistics.lighttable.ui.menus.ViewMenu;
import com.ibm.statistics.lighttable.ui.scripting.LtPivotTable;
import com.ibm.statistics.lighttable.ui.util.TableGenerator;
import com.ibm.statistics.lighttable.ui.util.TableToGraphboardSource;
import com.qualara.java_client.core.documents.output.lighttable.FootnoteHandler;
import com.qualara.charteditor.template.ApplyTemplate;
import com.qualara.charteditor.util.StringComparator;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.table.ITableItemUIAgent;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.CloseAction;
import com.qualara.java_client.ui.doc_types.actions.output.ConvertLightTableAction;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.ThinMenuBarBorder;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.shared.export.ExportCopyParams;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.table_export.ExporterFactory;
import com.qualara.shared.export.table_export.TableImager;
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
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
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
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.accessibility.AccessibleContext;
import javax.imageio.ImageIO;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextPane;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * The two listener interfaces let the editor frame and the editor info call back into this item
 * through tableChanged, tableEditorClosed and closeEditorWindow. ITableItemUIAgent lets
 * table-level services such as chart creation and breakpoint bookkeeping reach the viewer.
 * mEditorInfo is set while an edit session or a scripting activation is open and is cleared by the
 * deactivate methods. Most edit-time methods use it without a null check.
 */
@SuppressWarnings("serial")
public  class LightTableViewerItem extends ViewerItem implements LtTableEditorListener, ITableViewerItemListener, ITableItemUIAgent
{
	/**
	 * Upper bound in pixels for each side, used by classifyTableType: a table whose preferred size
	 * fits within 800 by 800 counts as medium, so 800x801 does not.
	 */
	private static   final java.awt.Dimension MEDIUM_TABLE_SIZE                        = new java.awt.Dimension(800, 800);

    /**
     * Renderer for the read-only view, built by getRenderer on first use from the core item's
     * pivot table and kept for later paints. The editor has its own renderer, reached through
     * mEditorInfo.
     */
    private SimpleRenderer        mRenderer;
    /**
     * Editor window of the current edit session, or null when no edit is open. The locked and
     * in-place modes also create it, but they hide it or borrow its canvas and glass pane.
     */
    private LtEditorFrame         mEditorFrame;
    /**
     * Per-session editing state shared with the editor frame, canvas, menus and selection manager.
     * getEditorInfo or getPivotTable create it and the deactivate methods set it back to null.
     */
    private LtEditorInfo          mEditorInfo;
    /**
     * The constructor argument cast to LightTableItem. Breakpoint, size and table-text calls go
     * straight to it.
     */
    private LightTableItem        mTableItem;


    /**
     * Locale symbols whose decimal separator is swapped for a period when numeric search bounds
     * are parsed, so a bound typed as 1,5 in a comma locale parses as 1.5.
     */
    private DecimalFormatSymbols  mSymbol;

    /**
     * Target line length in characters for the tooltip text built by wrapText. A forced split of a
     * long unbroken run gives 69 characters plus a hyphen.
     */
    private static int SINGLE_LINE_LENGTH= 70;
    /**
     * Longest run that wrapText still emits on one line before chopping it, so runs of 70 to 79
     * characters stay whole.
     */
    private static int MAX_LINE_LENGTH   = 80;
    /**
     * Static and shared by every instance: it holds the table handles that renderContents has
     * already logged. Each table therefore writes one client event on its first paint, however
     * many viewer items or repaints touch it. The mapped title is only stored.
     */
    private static HashMap<Long,String>      mRenderedTables = new HashMap<Long,String>();

    /**
     * Returns a fixed notice string with two newlines before it and two after it.
     */
    static String copyright() {
        return "\n\n(C) Copyright Example Corp. 1989, 2013.\n\n";
    }

    /**
     * The name comes from the item's description. It is reshaped for bidirectional rendering when
     * the UI direction setting asks for it or the text holds a bidi letter. A null item leaves the
     * component hidden. The renderer and editor fields start null and are built later, on demand.
     */
    public LightTableViewerItem(IOutputItem item)
    {
        super(item);

        if (item != null)
        {
            String desc = item.getDescription();
            if (desc != null && desc.length() > 0 && (ComponentState.isBtdRtlOrLtr() || ComponentState.containsBidiLetter(desc)))//BIDI
            {
                desc = ComponentState.prepareStringForBidiRendering(desc);
                super.setName(desc);
            }
            else {
                super.setName(desc);
            }

            this.setRendered(false);
            this.setVisible(item.getVisible());
        }
        else {
            this.setVisible(false);
        }
        mRenderer       = null;
        mEditorFrame    = null;
        mEditorInfo     = null;
        // The cast also runs for a null item and leaves mTableItem null. Later methods that use it
        // assume a real item.
        mTableItem      = (LightTableItem)item;
        // The symbols come from the UI locale that UIToolResUtil returns, so the decimal separator
        // used in search matches that locale.
        mSymbol         = new DecimalFormatSymbols(com.qualara.uitools.res.UIToolResUtil.getSPSSLocale());
    }

    /**
     * Reads the accessibility_verbosity flag from the options/output_labels node of the user UI
     * preferences. A missing key counts as true.
     */
    private boolean isVerbositySet() {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(
                "options").node("output_labels");
        return prefs.getBoolean("accessibility_verbosity", true);
    }


    /**
     * Sets the accessible name from any object: a string is used as it is, null becomes an empty
     * string and any other object uses toString. A component with no accessible context is left
     * alone.
     */
    public void setAccessibleText(Component component, Object text)
    {
        AccessibleContext ctxt = component.getAccessibleContext();

        if (ctxt != null)
        {
            if (text instanceof String)
            {
                String s = (String) text;
                ctxt.setAccessibleName(s);
            }
            else
            {
                ctxt.setAccessibleName(text == null ? "" : text.toString());
            }
        }
    }

    /**
     * Applies the same conversion as setAccessibleText to the accessible description.
     */
    public void setAccessibleDescription(Component component, Object description)
    {
        AccessibleContext ctxt = component.getAccessibleContext();

        if (ctxt != null)
        {
            if (description instanceof String)
            {
                String s = (String) description;
                ctxt.setAccessibleDescription(s);
            }
            else
            {
                ctxt.setAccessibleDescription( description==null ? "" : description.toString());
            }
        }
    }

    /**
     * Maps the core item's type to a viewer component type: NOTE and WARNING items keep their own
     * kinds and every other type counts as a light table.
     */
    public IHierarchyViewerDocument.ComponentType getComponentType()
    {
        if (this.getCoreItem().getType() == OutputItemType.NOTE) {
            return IHierarchyViewerDocument.ComponentType.notes;
        } else if (this.getCoreItem().getType() == OutputItemType.WARNING) {
            return IHierarchyViewerDocument.ComponentType.warning;
        } else {
            return IHierarchyViewerDocument.ComponentType.ltable;
        }
    }

    /**
     * Paint entry for the read-only view. In edit mode the editor paints instead, and a destroyed
     * item paints nothing. An out-of-memory, invalid or incomplete table each gets a placeholder
     * image at the origin. An incomplete table also asks TableGenerator to build it, so a later
     * paint can reach the final branch.
     */
    public void renderContents(Graphics2D g)
    {
        if (isInEditMode())
        {
            // nothing to do here
            return;
        }
        if(getCoreItem().isDestroyed())
        {
            return;
        }

        if(getCoreItem().isOutofMemory())
        {
            Graphics g2 = (Graphics) g;
            g2.drawImage(ImageGenerator2.getImageGenerator().getOutofMemoryImage(), 0, 0, null);
        }

        else if(!getCoreItem().isValidTable())
        {
            Graphics g2 = (Graphics) g;
            g2.drawImage(ImageGenerator2.getImageGenerator().getInvalidImage(), 0, 0, null);
        }

        else if(!getCoreItem().isComplete())
        {
            Graphics g2 = (Graphics) g;
            g2.drawImage(ImageGenerator2.getImageGenerator().getWaitImage(), 0, 0, null);

            // Start table rendering here.
            TableGenerator.getImageGenerator().createTable(this);
        }
        else{

            // Holds the core item's monitor across rendering and the size reads, so code that
            // synchronizes on the same item cannot interleave with them.
            synchronized(getCoreItem())
            {
                // A complete table can still lack a pivot object. In that case nothing is painted
                // and the sizes stay as they were.
                if(getCoreItem().getLightPivotTable() != null) {
                    SimpleRenderer renderer = getRenderer();
                    renderer.render(g, getVisibleRect());
                    // Preferred size and actual size both follow the core item's stored width and
                    // height. positionItemControl and endEdit set those from the measured table
                    // plus a small margin.
                    setPreferredSize(new java.awt.Dimension(getCoreItem().getWidth(), getCoreItem().getHeight()));
                    LightTableViewerItem.this.setSize(new java.awt.Dimension(getCoreItem().getWidth(), getCoreItem().getHeight()));
                    if (!LightTableViewerItem.this.isRendered()) {
                        revalidate();
                    }
                    LightTableViewerItem.this.setRendered(true);

                    // Log the first rendering of each table
                    Long tableHandle = mTableItem.getLightPivotTable().getTableHandle();
                    // Only a table handle that has not been seen before produces an event, so each
                    // table logs once for as long as this class stays loaded, even if its viewer
                    // item is recreated.
                    if(!mRenderedTables.containsKey(tableHandle)) {
                        LightPivotTable lpt = mTableItem.getLightPivotTable();
                        String subtype      = getCoreItem().getSubType();
                        String title        = lpt.getTableTitle();

                        // Only the last four hex digits of the table id go into the event text.
                        // For example, id 0x1A2B3C gives 1a2b3c and then 2b3c. Shorter hex strings
                        // are kept whole.
                        String uuid = Long.toHexString(Long.valueOf(lpt.getTableId()));
                        if(uuid.length() > 4)
                            uuid = uuid.substring(uuid.length() - 4);

                        // The event text has the form name(id) subtype. For example, procedure
                        // name P, id suffix 2b3c and subtype S give P(2b3c) S.
                        String proc_name    = getProcedureName();
                        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("table rendered", proc_name + "(" + uuid + ") " + subtype);
                        mRenderedTables.put(tableHandle, title);
                    }

                    // The tooltip is rebuilt on every complete paint, so it follows summary
                    // changes made while editing.
                    setSummaryTooltip();
                }
            }

        }
    }

    /**
     * Clears dim border lines in the view renderer and, during an edit, in the editor's renderer.
     * It then refreshes the tooltip and the layout.
     */
    public void refreshDisplay() {
        this.setSummaryTooltip();
        if (mRenderer != null) {
            mRenderer.clearDimBorderLines();
        }
        if (mEditorInfo != null) {
            if (mEditorInfo.getRenderer() != null) {
                mEditorInfo.getRenderer().clearDimBorderLines();
            }
        }
        this.refreshLayout();
    }

    /**
     * relayout only queues work on the event thread. The superclass refresh, invalidate and
     * repaint run at once, so this repaint may still use the old size until the queued task
     * revalidates.
     */
    public void refreshLayout() {
        relayout();
        super.refreshDisplay();
        this.invalidate();
        this.repaint();
    }

    /**
     * While edit mode is on and isInPlaceMode is false, the view renderer draws the table over the
     * children. renderEditModeHatchPattern then covers the whole item to mark it as being edited.
     */
    public void paintChildren(Graphics g) {
        super.paintChildren(g);

        if (this.isInEditMode() && !isInPlaceMode()) {
            g.setColor(Color.black);
            SimpleRenderer renderer = getRenderer();
            renderer.render(g, getVisibleRect());
            renderEditModeHatchPattern((Graphics2D)g, this.getWidth(), this.getHeight());
        }
    }

    /**
     * The item's size always comes from its measured content, so no bounds handle may resize it.
     */
    protected boolean canResize(int boundsIndex)
    {
        return false;
    }

    /**
     * With no pivot object the generator's default image size is used, and a destroyed item or a
     * table with no measured size gets 200x200. Otherwise the measured size, or the canvas size
     * while an editor canvas exists, is widened to the layer label width and grown by one pixel
     * each way. For example, 300x120 with a 350-pixel layer label gives 351x121.
     */
    public Dimension getPreferredSize() {
        if (this.getCoreItem().getLightPivotTable() == null) {
            return ImageGenerator2.getImageGenerator().getDefaultImageSize();
        }

        Dimension minimumSize = new Dimension(200, 200);
        if (!getCoreItem().isDestroyed() && this.getCoreItem().getLightPivotTable() != null) {
            if (this.getCoreItem().getLightPivotTable().getTableSize() != null) {
                Dimension d = this.getCoreItem().getLightPivotTable().getTableSize();
                // If the table is in edit mode, return the editor canvas size instead
                if ((mEditorInfo != null) && (mEditorInfo.getCanvas() != null)) {
                    d = mEditorInfo.getCanvas().getCanvasSize();
                }
                // Use the layer label width if it is wider than the table
                int layerWidth = this.getCoreItem().getLightPivotTable().getTableMeasurer().getLayerLabelWidth();
                d.width = Math.max(d.width, layerWidth);
                // Reserve one extra pixel in each direction
                d.width++;
                d.height++;
                return d;
            }
        }
        return minimumSize;
    }

    /**
     * The minimum equals the preferred size, so layout managers cannot squeeze the table below its
     * measured size.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * Narrows the superclass core item to LightTableItem. A core item of any other type would
     * throw ClassCastException here.
     */
    public LightTableItem getCoreItem()
    {
        return (LightTableItem)super.getCoreItem();
    }

    /**
     * Reports the item as rendered in every case, whatever setRendered was given.
     */
    public boolean isRendered()
    {
        return true;
    }

    /**
     * Normal edit entry: super.startEdit runs before an editor is activated.
     */
    public boolean startEdit()
    {
        return startEdit(false);
    }

    /**
     * Starts an edit session, or reuses one. If an edit with a frame is already open, that frame
     * is brought to the front and false is returned. Otherwise it builds the editor info, binds
     * the pivot table and preferences, and activates locked, in-place or frame mode. With
     * bLoadingPivot, super.startEdit is skipped and bStarted stays false, so the call returns
     * false and skips the accessible-name update, although the activation itself still runs.
     */
    public boolean startEdit(boolean bLoadingPivot)
    {
        if (mRenderer != null) {
            mRenderer.clearDimBorderLines();
        }
        if (this.isInEditMode() && mEditorFrame != null)
        {
            this.mEditorFrame.toFront();
            return false;
        }

        // Logs the start of the session with the table subtype; endEdit logs the matching End
        // event.
        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Start", "Table Edit " + this.getCoreItem().getSubType());

        Container topAncestor = getTopLevelAncestor();
        boolean bStarted = false;

        // The wait cursor is set on the top-level window. Any Exception inside the try is logged,
        // not thrown, so the cursor reset after the block is still reached.
        Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
        topAncestor.setCursor(waitCursor);

        try {
            if (!bLoadingPivot) {
                bStarted = super.startEdit();
            }
            // Reuses editor info already made by getPivotTable or doReplace. Otherwise it creates
            // one with the locale, table, name and subtype set.
            mEditorInfo = getEditorInfo();
            // JSON-backed items are marked on the editor info before any editor component is
            // built.
            if (mTableItem instanceof JsonTableItem) {
                mEditorInfo.setJsonTable(true);
            }
            LightPivotTable pivot = mEditorInfo.getLightPivotTable();
            // The pivot is flagged as editing before the frame or canvas exists. endEdit and
            // DeactivateTable clear the flag and measure the table again.
            pivot.setInEditing(true);

            // Only a ViewerDocument can become the editor's search proxy; other document types
            // leave it unset.
            Container viewerAncestor = this.getTopLevelAncestor();
            if ((viewerAncestor instanceof ITopWindow) == true) {
                IHierarchyViewerDocument viewerDocument = ((ITopWindow)viewerAncestor).getViewerDocument();
                if ((viewerDocument instanceof ViewerDocument) == true) {
                    mEditorInfo.setSearchProxy((ViewerDocument)viewerDocument);
                }
            }
            mEditorInfo.setDisplayedTableProperties(getCoreItem().getDisplayedTableProperties());

            Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            mEditorInfo.setBaseUserPrefsPath(prefs.absolutePath());
            mEditorInfo.setVerbose(isVerbositySet());


            // When gridlines are shown, borders are applied with the displayed properties for the
            // edit. endEdit reverses this with applyBordersOnly(null, false).
            if (pivot.isShowGridlines()) {
                pivot.applyBordersOnly(mEditorInfo.getDisplayedTableProperties(), true);
            }
            this.convertActual2Visible();

            // A locked document takes precedence over in-place mode, and isInPlaceMode returns
            // false in this class, so other documents open a separate editor frame. Each activate
            // method runs before bStarted is tested, so it runs even when super.startEdit returned
            // false.
            if (isLockedDocument()) {
                bStarted = activateLockedEdit() && bStarted;
            }
            else if (isInPlaceMode()) {
                bStarted = activateEdit(bLoadingPivot) && bStarted;
            }
            else {
                bStarted = activateOpen() && bStarted;
            }

        }
        catch (Exception ex) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
        }

        topAncestor.setCursor(null);

        if (bStarted)
        {
            String pName = mEditorInfo.getCanvas().getTitleText();

            // The name is set to empty and then to the editor title, so it always changes and a
            // property change is reported even when the title equals the previous name.
            setAccessibleText(this, "");
            setAccessibleText(this, pName);
        }


        return bStarted;
    }

    /**
     * Returns false in this class, so startEdit does not choose activateEdit for it, and
     * paintChildren hatches during every edit.
     */
    public boolean isInPlaceMode()
    {
        return false;
    }

    /**
     * Needs active editor info; outside an edit this throws NullPointerException.
     */
    public String getTableName()
    {
        return mEditorInfo.getTableName();
    }

    /**
     * Frame mode opens the table in its own editor window with a locked header, owned by the
     * viewer's JFrame when there is one, and listens for its change and close events. No canvas is
     * embedded in this item.
     */
    public boolean activateOpen()
    {
        mEditorInfo.setLockedHeader(true);
		mEditorInfo.setSpvLocked(isLockedDocument());

        JFrame frame = null;
        Container topContainer = getTopLevelAncestor();
        if (topContainer instanceof JFrame)
        {
            frame = (JFrame)topContainer;
        }

        //create table editor frame
        mEditorFrame = new LtEditorFrame(frame, (LightPivotTable)getCoreItem().getLightPivotTable(), getName(), mEditorInfo);
        mEditorFrame.addTableEditorListener(this);

        mEditorFrame.setVisible(true);
        mEditorFrame.toFront();
        mEditorFrame.requestFocus();
        return true;
    }

    /**
     * In-place mode: the editor frame supplies a glass pane and a canvas that are added into this
     * item, and the viewer frame's menus and toolbars switch to their editing versions. Focus goes
     * to the canvas once the event queue reaches the request.
     */
    public boolean activateEdit(boolean bLoadingPivot)
    {
        if (!bLoadingPivot) {
            super.startEdit();
        }
        this.setInPlaceEdit(true);

        mEditorInfo.setLockedHeader(false);
        mEditorInfo.setSpvLocked(isLockedDocument());

        JFrame frame = null;
        Container topContainer = getTopLevelAncestor();
        if (topContainer instanceof JFrame)
        {
            frame = (JFrame)topContainer;
        }

        //create table editor frame
        mEditorFrame = new LtEditorFrame(frame, (LightPivotTable)getCoreItem().getLightPivotTable(), getName(), mEditorInfo, bLoadingPivot);
        mEditorFrame.addTableEditorListener(this);

        //add the canvas to our item frame
        SimpleRenderer renderer = mEditorInfo.getRenderer();
        // In Swing, the component at index 0 paints on top, so the glass pane sits above the
        // canvas at index 1.
        this.add(mEditorInfo.getEditorFrame().getGlassPane(), 0);
        this.add(mEditorInfo.getCanvas(), 1);

        //now, install our specific menus in the viewer frame
        this.updateViewerFrameMenus(true);
        this.updateViewerFrameToolBars(true);
        this.relayout();

        // Focus is requested later on the event thread, after the added components are laid out.
        // The null checks cover an edit that ends before the task runs.
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                if(mEditorInfo != null && mEditorInfo.getCanvas() != null)
                    mEditorInfo.getCanvas().requestFocusInWindow();
            }
        });

        return true;
    }

    /**
     * Locked mode always runs super.startEdit. It embeds the canvas as in-place mode does, but
     * with a locked header. The editor frame stays hidden and only its trays dialog is shown,
     * deferred to the event thread.
     */
    public boolean activateLockedEdit()
    {
        super.startEdit();
        this.setInPlaceEdit(true);

        mEditorInfo.setLockedHeader(true);
		mEditorInfo.setSpvLocked(isLockedDocument());

        JFrame frame = null;
        Container topContainer = getTopLevelAncestor();
        if (topContainer instanceof JFrame)
        {
            frame = (JFrame)topContainer;
        }

        //create table editor frame
        mEditorFrame = new LtEditorFrame(frame, (LightPivotTable)getCoreItem().getLightPivotTable(), getName(), mEditorInfo, false);
        mEditorFrame.addTableEditorListener(this);

        //add the canvas to our item frame
        SimpleRenderer renderer = mEditorInfo.getRenderer();
        this.add(mEditorInfo.getEditorFrame().getGlassPane(), 0);
        this.add(mEditorInfo.getCanvas(), 1);

        mEditorInfo.getCanvas().requestFocusInWindow();

        mEditorFrame.setVisible(false);

        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                mEditorFrame.getTraysDlg().setVisible(true);
            }
        } );
        this.relayout();

        return true;
    }

    /**
     * Queues positionItemControl and revalidate on the event thread. Any Exception there is logged
     * and not rethrown, so a layout failure does not propagate out of the event dispatch.
     */
    public void relayout()
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                try {
                    positionItemControl();
                    LightTableViewerItem.this.revalidate();
                }
                catch (Exception ex) {
                    CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, false);
                }
            }
        });
    }

    /**
     * Ends the session in a fixed order: clear the border caches, stop editing on the pivot and
     * measure it again, store the new size on the core item, restore the borders, update selection
     * and scrolling, flag the document as modified, then close the editor for the mode. isModified
     * is read before the deactivate call because the deactivate paths set mEditorInfo to null.
     */
    public void endEdit()
    {
        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("End", "Table Edit " + this.getCoreItem().getSubType());

        if (mRenderer != null) {
            mRenderer.clearDimBorderLines();
        }
        if (mEditorInfo != null) {
            if (mEditorInfo.getRenderer() != null) {
                mEditorInfo.getRenderer().clearDimBorderLines();
            }
        }


        // mEditorInfo must be non-null here. Calling endEdit when no edit has begun throws a
        // NullPointerException.
        LightPivotTable pivot = (LightPivotTable)mEditorInfo.getLightPivotTable();
        pivot.setInEditing(false);
        try {
            // Measuring again after the edit refreshes the table size. A NullPointerException
            // while measuring is logged and the old core-item size is kept.
            pivot.measureTable();
            Dimension tableSize = pivot.getTableSize();
            // Use the layer label width if it is wider than the table
            int tableWidth = pivot.getTableMeasurer().getLayerLabelWidth();
            // The width stored is the wider of the table and its layer label, plus 4 pixels; for
            // example, a 400-pixel table with a 420-pixel label stores 424. The height is stored
            // with no margin.
            tableWidth = Math.max(tableSize.width, tableWidth);
            mTableItem.setWidth(tableWidth + 4);
            mTableItem.setHeight(tableSize.height);
        }
        catch (NullPointerException ex) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, false);
        }

        pivot.setValidLayer(true);
        // Gridlines applied for editing are removed again by passing null properties with false,
        // the reverse of the true call in startEdit.
        if (pivot.isShowGridlines()) {
            pivot.applyBordersOnly(null, false);
        }

        // The parent must be a BaseViewerContentPane, or this cast throws ClassCastException.
        BaseViewerContentPane contentPane = (BaseViewerContentPane)this.getParent();
        contentPane.handleSelectionChange(this, false);
        contentPane.scrollRectToVisible(this.getBounds());

        if (mEditorInfo.isModified())
            contentPane.setDocumentModifiedFlag(true);

        // The teardown is chosen by testing the mode again here, not from a stored flag. It
        // matches the activate path only while the document's locked state and the in-place flag
        // are unchanged.
        if (isLockedDocument())
            deactivateLockedEdit();
        else if (isInPlaceEdit())
            deactivateEdit();
        else
            deactivateOpen();

        // Breakpoint display and selected-cell highlights are cleared on the core item before
        // super.endEdit runs, after the editor has closed.
        mTableItem.setDisplayBreakpoint(false);
        mTableItem.setSelectedCells(null);

        super.endEdit();
    }

    /**
     * A close request from the editor window ends the whole edit session.
     */
    public void closeEditorWindow()
    {
        endEdit();
    }

    public LtEditorFrame getEditorFrame()
    {
        return mEditorFrame;
    }

    /**
     * Synchronized, so concurrent callers get a single renderer. The renderer is bound to the
     * pivot table present at the first call.
     */
    public synchronized SimpleRenderer getRenderer()
    {
        if (mRenderer == null)
        {
            mRenderer = new SimpleRenderer(getCoreItem().getLightPivotTable());
        }
        return mRenderer;
    }

    /**
     * Regex find across a table. Pending text in the cell editor is committed first, in replace
     * mode for replace and replace-all. For a table with several layers it searches from the
     * current layer in the search direction, then wraps, and stops on reaching the layer where the
     * search began. The cursor resets to (-1,-1) between layers, and with no match the original
     * layer is shown again. Replace-all replaces the hit before returning.
     */
    public boolean findPattern(Pattern pattern, ViewerSearchOptions findOptions, int iMatched)
    {
        boolean bMatch = false;

        //make sure cell data is in sync before searching
        if (mEditorInfo != null)
        {
            if (mEditorInfo.getTextEditor() != null)
            {
                boolean bReplace = (findOptions.getFindType() == ViewerSearchOptions.FindType.replace || findOptions.getFindType() == ViewerSearchOptions.FindType.replaceall);
                mEditorInfo.getTextEditor().commitEdit(bReplace);
            }
        }

        LightPivotTable table = (LightPivotTable)this.getCoreItem().getLightPivotTable();

        // search the current layer of a table
        int iCurIndex = 0;
        int iLayerCnt = table.getLayerCount();
        if (iLayerCnt > 1)
        {
            iCurIndex = table.getCurrentLayerIndex();

            // The starting layer is remembered on the first search of a run, or when none is
            // stored yet (-1). It marks where the wrap-around stops.
            if ((findOptions.isFirstSearch()) || (findOptions.getOriginalLightTableLayer() == -1))
                findOptions.setOriginalLightTableLayer(iCurIndex);

            if (findOptions.getSearchDirection() == SearchOptions.SearchDirection.down)
            {
                // Example with four layers, starting at layer 2 and searching down: layers 2 and 3
                // are tried, then 0 and 1 after the wrap.
                for (int i = iCurIndex; i < iLayerCnt; i++)
                {
                    // On a continued search, reaching the original layer again, when it is not the
                    // current one, means every layer has been visited.
                    if (!findOptions.isFirstSearch() && (i == findOptions.getOriginalLightTableLayer()) && (i != iCurIndex))
                        break;
                    setActiveSearchLayer(table, i);
                    bMatch = searchTableLayer(table, findOptions, pattern);
                    if (bMatch)
                        break;
                    // A layer with no hit resets the cursor, so the next layer is searched from
                    // its first cell.
                    findOptions.setLightTableCell(new Point(-1,-1));
                }
                if (!bMatch)
                {
                    for (int i = 0; i < iCurIndex; i++)
                    {
                        if (bMatch || (!findOptions.isFirstSearch() && (i == findOptions.getOriginalLightTableLayer())) )
                            break;
                        setActiveSearchLayer(table, i);
                        bMatch = searchTableLayer(table, findOptions, pattern);
                        if (bMatch)
                            break;
                        findOptions.setLightTableCell(new Point(-1,-1));
                    }
                }
            }
            else
            {
                // Searching up mirrors this: starting at layer 2 of four, the order is 2, 1, 0,
                // then 3.
                for (int i = iCurIndex; i >= 0; i--)
                {
                    if (!findOptions.isFirstSearch() && (i == findOptions.getOriginalLightTableLayer()) && (i != iCurIndex))
                        break;
                    setActiveSearchLayer(table, i);
                    bMatch = searchTableLayer(table, findOptions, pattern);
                    if (bMatch)
                        break;
                    findOptions.setLightTableCell(new Point(-1,-1));
                }
                if (!bMatch)
                {
                    for (int i = iLayerCnt - 1; i > iCurIndex; i--)
                    {
                        if (bMatch || (!findOptions.isFirstSearch() && (i == findOptions.getOriginalLightTableLayer())) )
                            break;
                        setActiveSearchLayer(table, i);
                        bMatch = searchTableLayer(table, findOptions, pattern);
                        if (bMatch)
                            break;
                        findOptions.setLightTableCell(new Point(-1,-1));
                    }
                }
            }
            if (!bMatch)
            {
                // With no hit, the display goes back to the layer where the search began.
                setActiveSearchLayer(table, findOptions.getOriginalLightTableLayer());
            }
        }
        else
        {
            // A table with a single layer is searched directly and its stored current layer is
            // cleared.
            bMatch = searchTableLayer(table, findOptions, pattern);
            findOptions.setCurrentLayer(null);
        }

        // doReplace uses iMatched as the length of the hit, starting at the stored offset.
        if (bMatch && (findOptions.getFindType() == ViewerSearchOptions.FindType.replaceall))
            doReplace(findOptions, iMatched);

        findOptions.setPreviousFind(bMatch);
        return bMatch;
    }

    /**
     * Scripting activation: getPivotTable prepares the pivot for editing and the wrapper it
     * returns is discarded. DeactivateTable undoes this.
     */
    public void ActivateTable() {
        getPivotTable();
    }

    /**
     * Ends a scripting activation like endEdit, but without resizing the core item, without a
     * selection-change call and without an End log event. mEditorInfo must be non-null, as after
     * ActivateTable or startEdit.
     */
    public void DeactivateTable() {

        if ( mRenderer != null ) {
            mRenderer.clearDimBorderLines();
        }

        if (mEditorInfo != null) {
            if ( mEditorInfo.getRenderer() != null ) {
                mEditorInfo.getRenderer().clearDimBorderLines();
            }
        }

        LightPivotTable pivot = (LightPivotTable) mEditorInfo.getLightPivotTable();
        pivot.setInEditing(false);
        try {
            pivot.measureTable();
        }
        catch (NullPointerException ex) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
        }

        pivot.setValidLayer(true);
        if (pivot.isShowGridlines()) {
            pivot.applyBordersOnly(null, false);
        }

        // The item only scrolls into view and records the modification before the teardown; no
        // selection change is reported.
        BaseViewerContentPane contentPane = (BaseViewerContentPane)this.getParent();
        contentPane.scrollRectToVisible(this.getBounds());

        if (mEditorInfo.isModified())
            contentPane.setDocumentModifiedFlag(true);

        if (isLockedDocument())
            deactivateLockedEdit();
        else if (isInPlaceEdit())
            deactivateEdit();
        else
            deactivateOpen();

        mTableItem.setDisplayBreakpoint(false);
        mTableItem.setSelectedCells(null);

        super.endEdit();
    }

    /**
     * Builds a scripting wrapper around the editor info. On first use it creates the info from the
     * language code only, with no country. Each call binds the current pivot, marks it as editing,
     * applies gridline borders with null properties and constructs a new LtCanvas for the editor
     * info.
     */
    public IPvtPivotTable getPivotTable() {
        if(mEditorInfo == null) {
            String strLanguage = com.qualara.java_client.core.common.ComponentState.getILangLocale().getLanguage();
            mEditorInfo = new LtEditorInfo(strLanguage);
            mEditorInfo.setViewerItemListener(this);
        }

        // Rebinding on every call picks up any table the core item has been given since the info
        // was created.
        mEditorInfo.setLightPivotTable(getCoreItem().getLightPivotTable());
        LightPivotTable pivot = (LightPivotTable)mEditorInfo.getLightPivotTable();
        pivot.setInEditing(true);
        mEditorInfo.setDisplayedTableProperties(getCoreItem().getDisplayedTableProperties());

        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        mEditorInfo.setBaseUserPrefsPath(prefs.absolutePath());
        mEditorInfo.setVerbose(isVerbositySet());

        if (pivot.isShowGridlines()) {
            pivot.applyBordersOnly(null, true);
        }

        LtCanvas canvas = new LtCanvas(mEditorInfo);
        SimpleRenderer renderer = mEditorInfo.getRenderer();

        this.convertActual2Visible();

        prefs = prefs.node("options").node("general");
        mEditorInfo.setShowMacNativeFileDialogs(prefs.getBoolean("mac_native_file_dialogs", PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS));

        // Each call returns a new LtPivotTable, and all of them share this item's single editor
        // info.
        IPvtPivotTable pvt = new LtPivotTable(mEditorInfo);

        return pvt;
    }

    /**
     * Ends any open edit first, which normally closes the frame and clears both fields. The second
     * block only disposes a frame that is still set after that.
     */
    public void dispose()
    {
        if (mEditorInfo != null)
            endEdit();
        if (mEditorFrame != null)
        {
            mEditorFrame.dispose();
            mEditorFrame = null;
            mEditorInfo = null;
        }
    }

    /**
     * Writes the table as a PNG at path. The image is the stored item size plus 5 pixels each way;
     * for example, 424x200 gives 429x205. If allocation runs out of memory, a 500x300 indexed
     * image holding the error message is written instead and the method returns. A second
     * out-of-memory is logged and nothing is written.
     */
    public void SaveImage(java.lang.String path)
    {
        BufferedImage image = null;
        int iWidth  = mTableItem.getWidth() + 5;
        int iHeight = mTableItem.getHeight() + 5;

        try
        {
            image = new BufferedImage(iWidth, iHeight, BufferedImage.TYPE_INT_RGB);
        }
        catch(OutOfMemoryError oom)
        {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(oom, true);
            image = null;
            try
            {
                image =  new BufferedImage(500, 300, BufferedImage.TYPE_BYTE_INDEXED);
                Graphics2D g2d = image.createGraphics();
                String oomMsg = oom.getMessage();
                g2d.drawString(oomMsg, 20, 50);
                g2d.dispose();
                ImageIO.write(image, "png", new File(path));
                return;
            }
            catch(IOException ioe)
            {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
            }
            catch(OutOfMemoryError err)
            {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(oom, true);
                image = null;
            }

        }

        if(image == null)
            return;

        Graphics2D g2d = image.createGraphics();
        Color color = new Color(255, 255, 255, 0);
        g2d.setBackground(color);
        g2d.setColor(color);
        g2d.clearRect(0, 0, iWidth, iHeight);
        // Uses the single-argument render call, while on-screen paints pass the visible rectangle.
        SimpleRenderer renderer = getRenderer();
        renderer.render(g2d);
        g2d.dispose();

        try
        {
            ImageIO.write(image, "png", new File(path));
        }
        catch(IOException ioe)
        {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
        }
    }

    /* implement listener */
    public void tableChanged()
    {
        // Editor change callback: layout and paint are refreshed so size changes show in the
        // viewer.
        revalidate();
        this.repaint();
    }

    /* implements listener */
    public void tableEditorClosed()
    {
        // Editor close callback, guarded by isInEditMode so a close that arrives after the edit
        // has ended does nothing.
        if (isInEditMode())
        {
            endEdit();
            this.repaint();
        }
    }


    /**
     * Converts a table being edited in a frame through the catalog action edit_convert_table. It
     * does nothing and returns false unless in edit mode with a frame and inside a ViewerFrame.
     * After a successful conversion, a task queued on the event thread opens the focused
     * TableViewerItem for editing at the old frame's screen location and size.
     */
    public boolean convertToVizTable()
    {
        boolean bResult = false;
        if (isInEditMode() && mEditorFrame != null)
        {
            // Location and size are taken before the conversion so the deferred task can reuse
            // them.
            final Point savedLoc = mEditorFrame.getLocationOnScreen();
            final Dimension savedSize = mEditorFrame.getSize();

			ConvertLightTableAction act = (ConvertLightTableAction)ActionCatalog.getActionCatalog().getSpssAction("edit_convert_table");
			Container container = this.getTopLevelAncestor();
			if ((container instanceof ViewerFrame) == true) {
				bResult = act.doConversion((ViewerFrame)container);
				if (bResult) {
					// Deferred, so the focused item is read after events already queued by the
					// conversion. If the focused item is not a TableViewerItem, nothing is opened.
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							ViewerFrame vw = (ViewerFrame)container;
							ViewerItem item = vw.getDocument().getFocusedViewerItem();
							if (item instanceof TableViewerItem) {
								TableViewerItem tableItem = (TableViewerItem)item;
								tableItem.setInplaceMode(false);
								tableItem.startEdit();
								TableEditorFrame frame = tableItem.getTableEditor().getFrame();
								frame.setLocation(savedLoc);
								frame.setSize(savedSize);

								frame.invalidate();
								frame.getCanvas().revalidate();
							}
						}
					});
				}
			}
        }
        return bResult;
    }

    /**
     * Builds a chart item from compressed visualization XML. The spec is read, written back out as
     * XML, styled by applyChartTemplates, encoded as UTF-8 and compressed again. The chart is
     * inserted into the owning document relative to this item, and its new viewer item is focused
     * and selected. Returns true only when the insert succeeds and the document's UI agent is an
     * ITopWindow; any Exception is logged and gives false.
     */
    public boolean addChart(java.lang.String name, byte[] compressedXMLBytes, byte[] vdpData)
    {
        boolean retVal = false;
        try
        {
            VisualizationSpecification spec = new VisualizationSpecification(TableImager.getProperInputStream(compressedXMLBytes));
            java.io.CharArrayWriter writer = new java.io.CharArrayWriter();
            spec.writeXml(writer);
            writer.close();
            ByteBuffer bbwrapped = ByteBuffer.wrap(applyChartTemplates(writer.toString()).getBytes("UTF-8"));
            ByteBuffer compressedBBuff = VizDataWriter.compressStream(bbwrapped);

            ChartItem newItem = new ChartItem();
            newItem.setDescription(name);
            newItem.setVisible(true);
            newItem.setCompressedXML(ByteBuffer.wrap(compressedBBuff.array()));
            newItem.setVDPData(ByteBuffer.wrap(vdpData));
            // The VDP id is a random 64-bit value, the high half of a new UUID.
            newItem.setVDPid(UUID.randomUUID().getMostSignificantBits());
            newItem.setMainMapData(null);
            newItem.setRefMapData(null);

            Container cont = getTopLevelAncestor();
            if ((cont instanceof ITopWindow) == true) {
                ITopWindow frame = (ITopWindow)cont;
                IHierarchyDocument coreDoc = frame.getViewerDocument().getCoreDocument();

                if (coreDoc.insertItem(newItem, this.getCoreItem()) == true && coreDoc.getUIAgent() instanceof ITopWindow) {
                    IHierarchyViewerDocument viewerDoc = frame.getViewerDocument();
                    Vector items = viewerDoc.getViewerItems();

                    ViewerItem focusItem = null;
                    // Scans the viewer item list for the item whose core item equals the new
                    // chart; if none matches, focus stays as it was.
                    for (int i = 0; i < items.size(); i++) {
                        ViewerItem viewerItem = (ViewerItem)items.elementAt(i);
                        if (newItem.equals(viewerItem.getCoreItem()) == true) {
                            focusItem = viewerItem;
                            break;
                        }
                    }

                    if (focusItem != null) {
                        viewerDoc.setFocusedViewerItem(focusItem);
                        viewerDoc.selectionChanged(focusItem, true, false);
                    }

                    // Only an in-place edit is ended here; other edit modes stay open.
                    if (isInEditMode() && this.isInPlaceEdit()) {
                        endEdit();
                    }

                    retVal = true;
                }
            }
        }
        catch(Exception e)
        {
            PvtLogger.printStackTrace(e);
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
        return retVal;
    }

    /**
     * Same insertion path as addChart, but starting from a spec that is already parsed instead of
     * compressed bytes. The name comes last in the argument list.
     */
    public boolean addGraphboardChart(com.qualara.vis.specification.VisualizationSpecification spec, byte[] vdpData, java.lang.String name)
    {
        boolean retVal = false;
        try
        {
            java.io.CharArrayWriter writer = new java.io.CharArrayWriter();
            spec.writeXml(writer);
            writer.close();
            ByteBuffer bbwrapped = ByteBuffer.wrap(applyChartTemplates(writer.toString()).getBytes("UTF-8"));
            ByteBuffer compressedBBuff = VizDataWriter.compressStream(bbwrapped);

            ChartItem newItem = new ChartItem();
            newItem.setDescription(name);
            newItem.setVisible(true);
            newItem.setCompressedXML(ByteBuffer.wrap(compressedBBuff.array()));
            newItem.setVDPData(ByteBuffer.wrap(vdpData));
            newItem.setVDPid(UUID.randomUUID().getMostSignificantBits());
            newItem.setMainMapData(null);
            newItem.setRefMapData(null);

            Container cont = getTopLevelAncestor();
            if ((cont instanceof ITopWindow) == true) {
                ITopWindow frame = (ITopWindow)cont;
                IHierarchyViewerDocument viewerDocument = frame.getViewerDocument();
                IHierarchyDocument coreDoc = viewerDocument.getCoreDocument();

                if (coreDoc.insertItem(newItem, this.getCoreItem()) == true && coreDoc.getUIAgent() instanceof ITopWindow) {
                    Vector items = viewerDocument.getViewerItems();

                    ViewerItem focusItem = null;
                    for (int i = 0; i < items.size(); i++) {
                        ViewerItem viewerItem = (ViewerItem)items.elementAt(i);
                        if (newItem.equals(viewerItem.getCoreItem()) == true) {
                            focusItem = viewerItem;
                            break;
                        }
                    }

                    if (focusItem != null) {
                        viewerDocument.setFocusedViewerItem(focusItem);
                        viewerDocument.selectionChanged(focusItem, true, false);
                    }

                    if (isInEditMode() && this.isInPlaceEdit()) {
                        endEdit();
                    }

                    retVal = true;
                }
            }
        }
        catch(Exception e)
        {
            PvtLogger.printStackTrace(e);
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
        return retVal;
    }

    /**
     * Always switches this item to non-in-place editing; the table's size is not consulted.
     */
    public void classifyTableSize()
    {
        this.setInplaceMode(false);
    }

    /**
     * A visible index counts rows or columns as currently displayed. addBreakpoint and
     * putKeepTogether produce the matching actual indexes through the heading conversion.
     */
    public java.util.Set<Integer> getVisibleBreakpointIndexSet(boolean bRow)
    {
        return mTableItem.getVisibleBreakpointIndexSet(bRow);
    }

    public java.util.Set<Integer> getActualBreakpointIndexSet(boolean bRow)
    {
        return mTableItem.getActualBreakpointIndexSet(bRow);
    }

    public java.util.Map<Integer,Integer> getVisibleTogetherMap(boolean bRow)
    {
        return mTableItem.getVisibleTogetherMap(bRow);
    }

    public java.util.Map<Integer,Integer> getActualTogetherMap(boolean bRow)
    {
        return mTableItem.getActualTogetherMap(bRow);
    }

    public java.util.Map<Integer, java.awt.Point> getTogetherStartPointMap(boolean bRow)
    {
        return mTableItem.getTogetherStartPointMap(bRow);
    }

    public boolean isDisplayBreakpoint()
    {
        return mTableItem.isDisplayBreakpoint();
    }

    public void setDisplayBreakpoint(boolean bDisplay)
    {
        mTableItem.setDisplayBreakpoint(bDisplay);
    }

    public void clearBreakHereKeepTogether()
    {
        mTableItem.clearBreakHereKeepTogether();
    }

    public void clearVisibleBreakpoints()
    {
        mTableItem.clearVisibleBreakpoints();
    }

    public void clearActualBreakpoints()
    {
        mTableItem.clearActualBreakpoints();
    }

    /**
     * Adds a visible row or column index to the visible set, and its actual number to the actual
     * set. The actual number is looked up through the current layer's row or column heading
     * handle. Needs open editor info. For example, if visible row 3 maps to actual row 7, the sets
     * gain 3 and 7.
     */
    public void addBreakpoint(int index, boolean bRow)
    {
        TableLayer layer = (TableLayer)mEditorInfo.getLightPivotTable().getCurrentLayer();
        long rowHandle = layer.getRowHeadingHandle();
        long colHandle = layer.getColumnHeadingHandle();

        if (bRow)
        {
            this.getVisibleBreakpointIndexSet(bRow).add(index);
            this.getActualBreakpointIndexSet(bRow).add(mEditorInfo.getLightPivotTable().getDisplayHeadings().RowHeadingGetActualRowNumber(rowHandle, index));
        }
        else
        {
            this.getVisibleBreakpointIndexSet(bRow).add(index);
            this.getActualBreakpointIndexSet(bRow).add(mEditorInfo.getLightPivotTable().getDisplayHeadings().ColumnHeadingGetActualColumnNumber(colHandle, index) );
        }
    }

    /**
     * Undoes addBreakpoint by converting the same visible index again. The pivot arrangement must
     * match the one used when the entry was added, or a different actual entry is removed.
     */
    public void removeBreakpoint(int index, boolean bRow)
    {
        TableLayer layer = (TableLayer)mEditorInfo.getLightPivotTable().getCurrentLayer();
        long rowHandle = layer.getRowHeadingHandle();
        long colHandle = layer.getColumnHeadingHandle();

        if (bRow)
        {
            this.getVisibleBreakpointIndexSet(bRow).remove(index);
            this.getActualBreakpointIndexSet(bRow).remove(mEditorInfo.getLightPivotTable().getDisplayHeadings().RowHeadingGetActualRowNumber(rowHandle, index));
        }
        else
        {
            this.getVisibleBreakpointIndexSet(bRow).remove(index);
            this.getActualBreakpointIndexSet(bRow).remove(mEditorInfo.getLightPivotTable().getDisplayHeadings().ColumnHeadingGetActualColumnNumber(colHandle, index));
        }
    }

    /**
     * Stores the visible range as start mapped to count. It then converts the first and last
     * visible entries to actual numbers and stores the actual span. Example: visible start 2 with
     * count 3 covers visible 2 to 4; if those map to actual 5 and 9, the actual map gets 5 mapped
     * to 5. If the last entry maps before the first, the count stored is 1.
     */
    public void putKeepTogether(int startIndex, int count, boolean bRow)
    {
        TableLayer layer = (TableLayer)mEditorInfo.getLightPivotTable().getCurrentLayer();
        long rowHandle = layer.getRowHeadingHandle();
        long colHandle = layer.getColumnHeadingHandle();

        if (bRow)
        {
            this.getVisibleTogetherMap(bRow).put(Integer.valueOf(startIndex), Integer.valueOf(count));

            int h1 = mEditorInfo.getLightPivotTable().getDisplayHeadings().RowHeadingGetActualRowNumber(rowHandle, startIndex);
            int h2 = mEditorInfo.getLightPivotTable().getDisplayHeadings().RowHeadingGetActualRowNumber(rowHandle, startIndex+count-1);
            count = h2 - h1 + 1;
            this.getActualTogetherMap(bRow).put(Integer.valueOf(h1), Integer.valueOf(count > 1 ? count : 1));
        }
        else
        {
            this.getVisibleTogetherMap(bRow).put(Integer.valueOf(startIndex), Integer.valueOf(count));

            int v1 = mEditorInfo.getLightPivotTable().getDisplayHeadings().ColumnHeadingGetActualColumnNumber(colHandle, startIndex);
            int v2 = mEditorInfo.getLightPivotTable().getDisplayHeadings().ColumnHeadingGetActualColumnNumber(colHandle, startIndex+count-1);
            count = v2 - v1 + 1;
            this.getActualTogetherMap(bRow).put(Integer.valueOf(v1), Integer.valueOf(count > 1 ? count : 1));
        }
    }

    /**
     * Removes by the converted start only; stored counts are not consulted.
     */
    public void removeKeepTogether(int startIndex, boolean bRow)
    {
        TableLayer layer = (TableLayer)mEditorInfo.getLightPivotTable().getCurrentLayer();
        long rowHandle = layer.getRowHeadingHandle();
        long colHandle = layer.getColumnHeadingHandle();


        if (bRow)
        {
            this.getVisibleTogetherMap(bRow).remove(startIndex);

            int h1 = mEditorInfo.getLightPivotTable().getDisplayHeadings().RowHeadingGetActualRowNumber(rowHandle, startIndex);
            this.getActualTogetherMap(bRow).remove(h1);
        }
        else
        {
            this.getVisibleTogetherMap(bRow).remove(startIndex);

            int v1 = mEditorInfo.getLightPivotTable().getDisplayHeadings().ColumnHeadingGetActualColumnNumber(colHandle, startIndex);
            this.getActualTogetherMap(bRow).remove(v1);
        }
    }

    public void convertActual2Visible()
    {
        mTableItem.convertActual2Visible();
    }

    public void setSelectedCells(java.util.ArrayList<java.util.ArrayList<Rectangle2D>> rectArrays)
    {
        mTableItem.setSelectedCells(rectArrays);
    }

    public Map<String,String> getPivotCachedStatus()
    {
        return mTableItem.getPivotCachedStatus();
    }

    public String getTableTabDelimitedText()
    {
        return mTableItem.getTableTabDelimitedText();
    }

    public String getProcedureName()
    {
        return mTableItem.getProcedureName();
    }

	public LookAndFeel getLookAndFeel() {
		return UIManager.getLookAndFeel();
	}

	public LightPivotTable getLightPivotTable() {
		return (LightPivotTable)this.getCoreItem().getLightPivotTable();
	}

	public boolean isExportAllLayers() {
		return this.getCoreItem().isExportAllLayers();
	}

	public ISpssExportable getExportableItem() {
		return this.getCoreItem();
	}

    /**
     * Export and copy parameters come from page setup on the viewer panel. A frame that is not an
     * ITopWindow gets null.
     */
    public ExportCopyParams getExportCopyParams(JFrame frame) {
        ExportCopyParams params = null;
        if ((frame instanceof ITopWindow) == true) {
            params = PageSetupUtil.collectExportCopyParams(((ITopWindow)frame).getViewerPanel());
        }
        return params;
    }

    /**
     * Constructs the chooser with the wizard, the compressed spec and the editor info, and keeps
     * no reference to it.
     */
    public void createTableToGraphboardTemplateChooser(JFrame frame, TableToGraphboardSource importWizard, byte[] compressedVizSpec, LtEditorInfo editorInfo) {
        TableToGraphboardTemplateChooser chooser = new TableToGraphboardTemplateChooser(frame, importWizard, compressedVizSpec, editorInfo);
    }

    /**
     * Appends a DATASET NAME command with the next free dataset name and a period to the caller's
     * buffer, then runs the whole buffer as syntax. The caller's buffer is left modified.
     */
    public void executeSyntaxForNextDataset(StringBuffer cmdBuffer) {
        String gbnewds = DataDocument.getNextFreeDatasetName();
        cmdBuffer.append("DATASET NAME ").append(gbnewds).append(".");
        SyntaxMgr.getSyntaxMgr().executeSyntax(cmdBuffer.toString());
    }

    // Handles the menu composition for in-place editing/transitional mode

    protected JMenuBar composeMixedMenuBar(SpssFrame frame, JMenuBar mergedMenuBar)
    {
    	// Builds the menu bar for in-place editing and ignores the bar passed in. It holds the
    	// edit-mode file menu from stored preferences, the editor's Edit, View, Insert, Pivot and
    	// Format menus, then Analyze, Graphs, Utilities, Add-ons, Window and Help taken from a
    	// clone of the frame's main bar. Those menus are looked up by name, and any that is
    	// missing is left out.
    	mergedMenuBar = new JMenuBar();
        UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        Border border = new ThinMenuBarBorder(defaults.getColor("MenuBar.shadow"));
        mergedMenuBar.setBorder(border);
	
	    try {
			// A clone is used because a Swing component has only one parent, so adding the frame's
			// own menus here would remove them from its main bar.
			JMenuBar frameMenubar = cloneMenuBar( frame.getMainMenuBar());
			
			JMenu frameAnalyze = getTopLevelMenu(frameMenubar, "Analyze");
			JMenu frameGraphs = getTopLevelMenu(frameMenubar, "Graphs");
			JMenu frameUtils = getTopLevelMenu(frameMenubar, "Utilities");
			JMenu frameAddons = getTopLevelMenu(frameMenubar, "Add-ons");
			JMenu frameWindow = getTopLevelMenu(frameMenubar, "Window");
			JMenu frameHelp = getTopLevelMenu(frameMenubar, "Help");

			
			JMenuBar menubar = new JMenuBar();
			String menuPrefName = "menus" + "_edit";

			// Loads the edit menu bar defined in preferences into a separate bar; only its first
			// menu, the file menu, is kept.
			frame.loadMenuBarPreferences(HierarchyDocumentManager.getBaseDocPrefsRootPath() + "/" + menuPrefName, menubar, new MenuCache(null));		
			JMenu	fileMenu = menubar.getMenu(0);
			
			mergedMenuBar.add(fileMenu);			
	        
			JMenu	editMenu = new EditMenu(mEditorInfo);
			mergedMenuBar.add(editMenu);				

	        // The editor menus all take mEditorInfo, so they act on this edit session.
	        mergedMenuBar.add(new ViewMenu(mEditorInfo));
	        mergedMenuBar.add(new InsertMenu(mEditorInfo));
	        mergedMenuBar.add(new PivotMenu(mEditorInfo));
	        mergedMenuBar.add(new FormatMenu(mEditorInfo));

            // Main-frame menus follow the editor menus in this fixed order, each only when it was
            // found in the clone.
            if (frameAnalyze != null)
                mergedMenuBar.add(frameAnalyze);

			if (frameGraphs != null)
				mergedMenuBar.add(frameGraphs);
		
			if (frameUtils != null)
				mergedMenuBar.add(frameUtils);

			if (frameAddons != null)
				mergedMenuBar.add(frameAddons);			
			
			if (frameWindow != null)
				mergedMenuBar.add(frameWindow);			
			if (frameHelp != null) {
				mergedMenuBar.add(frameHelp);
			}
	        
	        // re-use the Close item in the File Menu
	        int nMenuItems = fileMenu.getItemCount();
	        // The first file-menu item bound to the viewer's CloseAction is rebound to the editor
	        // action manager's Close action; restoreMainMenu reverses this.
	        for (int i = 0; i < nMenuItems; i++)
	        {
	        	JMenuItem menuItem = fileMenu.getItem(i);
	        	if (menuItem != null)
	        	{
	        	    Action menuAction = menuItem.getAction();
	        		if (menuAction instanceof CloseAction)
	        		{
	        			 menuItem.setAction(mEditorInfo.getActionManager().getAction("Close"));
	        		    break;
	        		}
	        	}
	        }
	    }
	    catch (BackingStoreException ex) {
	    	// A preference-store failure is logged, and the bar is returned with whatever menus
	    	// were added before the failure.
	    	CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
	    }		
	    
        return mergedMenuBar;
    }

    /**
     * After the superclass restores the main menu, the first item in the editing bar's file menu
     * bound to the pivot table CloseAction gets the catalog's file_close action back. This step is
     * skipped unless the top window is a ViewerFrame.
     */
    protected void restoreMainMenu()
    {
        super.restoreMainMenu();

		if((this.getTopLevelAncestor() instanceof ViewerFrame) == false)
			return;

        JMenu fileMenu = this.mFrameEditingMenuBar.getMenu(0);
        int nMenuItems = fileMenu.getItemCount();
        for (int i = 0; i < nMenuItems; i++)
        {
        	JMenuItem menuItem = fileMenu.getItem(i);
        	if (menuItem != null)
        	{
        	    Action menuAction = menuItem.getAction();
        		if (menuAction instanceof com.qualara.pivottable.gui.actions.menu_actions.CloseAction)
        		{
        			 menuItem.setAction(ActionCatalog.getActionCatalog().getSpssAction("file_close"));
        			 break;
        		}
        	}
        }
    }

    /**
     * During an edit only the editor renderer's active layer changes. Outside an edit the table's
     * own current layer changes, which is what the read-only view paints.
     */
    private void setActiveSearchLayer( LightPivotTable table, int iLayer )
    {
        if (this.isInEditMode() )
        {
            mEditorFrame.getEditorInfo().getRenderer().setActiveLayerIndex(iLayer);
        }
        else
        {
            table.setCurrentLayerIndex(iLayer);
        }
    }

    /**
     * Regex search within one layer, starting from the cursor stored in the options. Searching
     * down starts one column past the last hit, or at the first selected cell when there is a
     * selection and the find is not replace-all, and matches each cell from the stored offset.
     * Searching up walks backward and uses reverseFind to take the last match before the offset. A
     * hit stores the cell and match start; with no hit it returns false and the offset is cleared.
     */
    private boolean searchTableLayer(LightPivotTable table, ViewerSearchOptions searchOptions, Pattern pattern)
    {
        boolean bFound = false;
        Matcher matcher ;
        FootnoteHandler fhandler = table.getFootnoteHandler();
        // The cursor Point is changed in place and set on the options again.
        Point cell = searchOptions.getLightTableCell();

        // Width is the column count and height the row count, as the loops use them.
        Dimension tableDimension = table.getTableCellDimensions();

        if (searchOptions.getSearchDirection() == SearchOptions.SearchDirection.down)
        {
            int iRow = 0;
            int iCol = 0;
            // A cursor of (-1,-1) means the search starts at the layer's first cell. Otherwise the
            // row is kept and the column moves one past the last hit; for example, a cursor with x
            // 3 and y 5 resumes at row 5, column 4.
            if (cell.y > -1)
                iRow = cell.y;
            if (cell.x > -1)
                iCol = cell.x + 1;

            if (mEditorInfo != null)
            {
                if (mEditorInfo.getSelectionMgr() != null)
                {
                    // Replace-all skips this step: doReplace selects each replaced cell, so
                    // starting from the selection would return to that same cell.
                    if ((searchOptions.getFindType() != ViewerSearchOptions.FindType.replaceall))
                    {
                        ArrayList<ExCellData> cells = mEditorInfo.getSelectionMgr().getSelectedExCells();
                        if (cells != null)
                        {
                            if (cells.size() > 0)
                            {
                                // The first selected cell becomes the start, the cell itself
                                // included. The selection is then cleared, so the next search
                                // resumes from the stored cursor.
                                ExCellData startCell = cells.get(0);
                                iRow = startCell.getRow();
                                iCol = startCell.getColumn();
                                mEditorInfo.getSelectionMgr().clearSelection();
                            }
                        }
                    }
                }
            }

            for (int i = iRow; i < tableDimension.height; i++)
            {
                for (int j = iCol; j < tableDimension.width; j++)
                {
                    int offset = searchOptions.getOffset();

                    CellData cellData = table.getCell(i, j);
                    String pText = getCellValue(cellData);

                    if (pText != null)
                    {
                        // A stored offset past the end of this cell's text cannot match here, so
                        // the offset is reset and the cell skipped.
                        if (pText.length() < offset)
                        {
                            searchOptions.setOffset(0);
                            continue;
                        }
                        // Footnote-only mode matches each footnote marker of the cell against the
                        // pattern, and only a match covering the whole marker counts; for example,
                        // pattern a finds marker a but not marker ab.
                        if (searchOptions.getFootnoteMarkerOnly() == true)
                        {
                            int[] footnotes = cellData.getFootnotesIndexArray();
                            if  (footnotes != null)
                            {
                                for (int ix : footnotes)
                                {
                                    Footnote footnote = fhandler.getFootnote(ix);
                                    if ((footnote != null) && ((pText = footnote.getMarker()) != null))
                                    {
                                        matcher = pattern.matcher(pText);
                                        // find(offset) resets the matcher and scans from the
                                        // offset, so earlier matches in the text are passed over.
                                        if (matcher.find(offset) )
                                        {
                                            if ((matcher.end() - matcher.start()) == pText.length())
                                            {
                                                cell.x = j;
                                                cell.y = i;
                                                searchOptions.setLightTableCell(cell);
                                                searchOptions.setOffset(matcher.start());
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else
                        {
                            matcher = pattern.matcher(pText);
                            if (matcher.find(offset))
                            {
                                boolean bAccept = true;
                                if (searchOptions.getMatchCells() == true) // Entire Cell
                                    bAccept = (matcher.end() - matcher.start()) == pText.length();
                                if (bAccept )
                                {
                                    cell.x = j;
                                    cell.y = i;
                                    searchOptions.setLightTableCell(cell);
                                    // The offset stored is the start of the match, not its end. A
                                    // following downward search moves to the next column anyway.
                                    searchOptions.setOffset(matcher.start());
                                    return true;
                                }
                                // a partial match keeps the current offset for the next cell
                                continue;
                            }
                        }
                    }
                    // A cell with no hit resets the offset, so the next cell is searched from its
                    // start.
                    searchOptions.setOffset(0);
                }
                // Rows after the first start at column 0.
                iCol = 0;
            }
        }
        else
        {
            // Searching up starts at the last row when there is no cursor. The column is the last
            // one when there is no cursor, the previous column when the offset is 0, or the same
            // cell when an offset remains, so earlier matches in it are found.
            int iRow = tableDimension.height - 1;
            int iCol = cell.x;

            if (cell.y > -1)
                iRow = cell.y;
            if (cell.x < 0)
                iCol = tableDimension.width - 1;
            else if (searchOptions.getOffset() == 0)
                iCol = cell.x - 1;

            for (int i = iRow; i >= 0; i--)
            {
                for (int j = iCol; j >= 0; j--)
                {
                    int offset = searchOptions.getOffset();
                    CellData cellData = table.getCell(i, j);
                    String pText = getCellValue(cellData);
                    if (pText != null)
                    {
                        if (pText.length() < offset)
                        {
                            searchOptions.setOffset(0);
                            continue;
                        }
                        // A zero offset opens the whole cell: the offset becomes the text length,
                        // so reverseFind accepts any match start. For example, text of length 6
                        // gives offset 6.
                        if (offset <= 0)
                            searchOptions.setOffset(pText.length());
                        matcher = pattern.matcher(pText);
                        if (reverseFind(matcher, searchOptions) == true)
                        {
                            cell.x = j;
                            cell.y = i;
                            searchOptions.setLightTableCell(cell);
                            return true;
                        }
                    }
                    searchOptions.setOffset(0);
                }
                // Earlier rows are searched from their last column.
                iCol = tableDimension.width - 1;
            }
        }
        return bFound;
    }

    /**
     * Returns null for a missing cell. During an in-place edit with a text editor open, the
     * editor's current text is returned instead of the cell's model text.
     */
    private String getCellValue(CellData cellData)
    {
        if (cellData == null)
            return null;
        String pText = null;

        boolean bInPlaceEdit = this.isInEditMode() && this.isInPlaceEdit();
        if ((bInPlaceEdit) && (mEditorInfo.getTextEditor() != null))
        {
            pText = mEditorInfo.getTextEditor().getText();
        }
        else // use model value
            pText = cellData.getCellText();

        return pText;
    }

    /**
     * Finds the last match that starts before the stored offset by scanning every match from the
     * beginning, and stores that start as the new offset. Example: pattern abc in abcabc with
     * offset 6 sees starts 0 and 3 and keeps 3. A next call with offset 3 keeps 0, and with offset
     * 0 nothing qualifies and it returns false.
     */
    private boolean reverseFind(Matcher matcher, ViewerSearchOptions options)
    {
        boolean bFound = false;
        int iFrom = 0;
        int iSave = 0;
        // A negative stored offset skips the scan, so the cell cannot match.
        int preOffset = options.getOffset();
        if (preOffset > -1)
        {
            // The bound on iFrom is inclusive so a match can still start at the very end.
            // Matcher.find(int) throws when its start is past the input length.
            while (iFrom <= matcher.regionEnd() && matcher.find(iFrom))
            {
                iSave = matcher.start();
                // An empty match ends where it starts, so the scan moves one position past it
                // rather than finding the same spot forever.
                iFrom = matcher.end() > iSave ? matcher.end() : matcher.end() + 1;
                if (iSave < preOffset)
                {
                    bFound = true;
                    options.setOffset(iSave);
                }
            }
        }
        return bFound;
    }

    /**
     * A document counts as locked only when VersionInfo.isSmartReader() is true and the item sits
     * in an ITopWindow whose core document reports itself locked.
     */
    private boolean isLockedDocument()
    {
        boolean bLocked = false;
        if ((VersionInfo.isSmartReader() == true) && (this.getTopLevelAncestor() instanceof ITopWindow))
        {
            IHierarchyViewerDocument vdoc = ((ITopWindow)this.getTopLevelAncestor()).getViewerDocument();
            IHierarchyDocument doc = vdoc.getCoreDocument();
            bLocked = doc.isLocked();
        }
        return bLocked;
    }

    // layout methods

    private void positionItemControl()
    {
        // Stores the measured size on the core item with a 3-pixel margin, using the wider of the
        // table and its layer label; for example, a 300-wide, 120-high table with a 350-pixel
        // label gives 353x123. While an editor canvas exists, the canvas is set to its own canvas
        // size and the glass pane to 100 pixels taller than that.
        LightPivotTable pivot   = (LightPivotTable)this.getCoreItem().getLightPivotTable();
        Dimension tableSize     = pivot.getTableSize();
        int layerWidth          = pivot.getTableMeasurer().getLayerLabelWidth();
        int width               = Math.max(tableSize.width, layerWidth);
        int height              = tableSize.height;
        mCoreItem.setWidth(width + 3);
        mCoreItem.setHeight(height + 3);
        if (mEditorInfo != null)
        {
            if (mEditorInfo.getCanvas() != null)
            {
                LtCanvas canvas = mEditorInfo.getCanvas();
                Dimension canvasSize = mEditorInfo.getCanvas().getCanvasSize();
                canvas.setSize(canvasSize);
				canvas.setPreferredSize(canvasSize);
                mEditorInfo.getEditorFrame().getGlassPane().setSize(new Dimension(canvasSize.width, canvasSize.height+100));
                mEditorInfo.getEditorFrame().getGlassPane().setPreferredSize(new Dimension(canvasSize.width, canvasSize.height+100));
            }
        }
    }

    /**
     * Frame-mode teardown: closes the editor window and clears both fields. Unlike the other
     * teardowns it saves no editor preferences, and it does nothing when there is no frame.
     */
    private void deactivateOpen()
    {
        if (mEditorFrame != null)
        {
            mEditorInfo.setRenderer(null);
            mEditorFrame.removeTableEditorListener(this);
            mEditorFrame.closeEditor();
            mEditorFrame = null;
            mEditorInfo = null;
        }
    }

    /**
     * In-place teardown: pending cell text is committed first, then the embedded components are
     * removed, the WhatIsThisAction tooltip is hidden and the viewer's menus and toolbars are
     * restored. Only then are editor preferences saved and the frame closed.
     */
    private void deactivateEdit()
    {
        if (mEditorInfo.getTextEditor() != null)
        {
            mEditorInfo.getTextEditor().commitEdit();
        }

        LtCanvas canvas = mEditorInfo.getCanvas();
        if (canvas != null)
        {
            this.remove(mEditorInfo.getEditorFrame().getGlassPane());
            this.remove(canvas);
        }
        WhatIsThisAction.hideTooltip();

        this.updateViewerFrameMenus(false);
        this.updateViewerFrameToolBars(false);

        if (mEditorFrame != null)
        {
            mEditorFrame.savePreferences();
            mEditorFrame.removeTableEditorListener(this);
            mEditorFrame.closeEditor();
            mEditorFrame = null;
            mEditorInfo = null;

        }
        this.revalidate();
    }

    /**
     * Locked-mode teardown: no text commit and no menu or toolbar restore, since
     * activateLockedEdit did not replace them; otherwise it matches the in-place teardown.
     */
    private void deactivateLockedEdit()
    {
        LtCanvas canvas = mEditorInfo.getCanvas();
        if (canvas != null)
        {
            this.remove(mEditorInfo.getEditorFrame().getGlassPane());
            this.remove(canvas);
        }
        if (mEditorFrame != null)
        {
            mEditorInfo.setRenderer(null);
            mEditorFrame.savePreferences();
            mEditorFrame.removeTableEditorListener(this);
            mEditorFrame.closeEditor();
            mEditorFrame = null;
            mEditorInfo = null;
        }
        this.revalidate();
    }

    /**
     * Applies templates in turn. First comes the installed chart_style.sgt from the chart template
     * directory. Then comes the user's custom template, when the charts preference
     * installed_template_index is not 0 and the file exists, or else a session template file in
     * the temp directory if one is present. OutOfMemoryError is logged and rethrown. Any other
     * failure, or an empty result, returns the input XML unchanged.
     */
    private String applyChartTemplates(String chartXML) throws OutOfMemoryError
    {
        String resultXML = chartXML;
        try
        {
            ApplyTemplate temp = new ApplyTemplate();
            String tmplPathName = FileLocationsUtil.getChartTemplateDirectoryPath() + File.separator + "chart_style.sgt";

            // Installed Template
            String templateContent = "";
            File installedTmplFlD = new File(tmplPathName);
            // Each failed check on the installed template is only traced at level 15, and
            // processing continues either way.
            if (installedTmplFlD.exists() == false)
            {
                TraceSettings.trace1("CANNOT OPEN Template File: " + tmplPathName, 15);
            }
            templateContent = getTemplateFromFile(tmplPathName);
            if ((templateContent == null) || (templateContent.length() == 0))
            {
                TraceSettings.trace1("CANNOT READ Template File: " + tmplPathName, 15);
            }
            resultXML = temp.apply(chartXML,templateContent);
            if ((resultXML == null) || (resultXML.length() == 0))
            {
                TraceSettings.trace1("CANNOT APPLY Template File: " + tmplPathName, 15);
            }

            // usePrefTemplate stays true unless a custom template was applied, so the session
            // template is used only when no custom one was.
            boolean usePrefTemplate = true;
            // Preferences Template
            boolean bCustomTemplate = this.getPrefsValue("charts", "installed_template_index",1) != 0;
            if (bCustomTemplate)
            {
                // With no stored path, the default None is checked as a relative file name.
                tmplPathName = this.getPrefsValue("charts", "custom_template_path", "None");
                File prefTmplFlD = new File(tmplPathName);
                if (prefTmplFlD.exists())
                {
                    resultXML = temp.apply(resultXML,getTemplateFromFile(tmplPathName));
                    usePrefTemplate = false;
                }
            }

            // Otherwise use the session template from the temp directory, if there is one
            if (usePrefTemplate)
            {
                final String tmplDir = PrefsMgr.getPrefsMgr().getTempPath();
                final String TEMPLATE_EXTENSION = ".tmp";
                // The session template path is the temp path followed directly by a fixed base
                // name and .tmp. No separator is added, so this depends on getTempPath ending with
                // one.
                String tmpltName = "o" + "t" + "m" + "p" + "l";
                String globalTempName = tmpltName + TEMPLATE_EXTENSION;
                final String globalTemplateFileName = tmplDir + globalTempName;

                File tmpFl = new File(globalTemplateFileName);
                if (tmpFl.exists())
                {
                    resultXML = temp.apply(resultXML,getTemplateFromFile(globalTemplateFileName));
                }
            }
        }
        catch(OutOfMemoryError err)
        {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(err, true);
            // Rethrown so callers see memory exhaustion. addChart catches only Exception, so the
            // error passes out of it.
            throw err;
        }
        catch(Exception exap)
        {
            PvtLogger.printStackTrace(exap);
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exap, true);
            resultXML = chartXML;
        }
        catch(Throwable tw)
        {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(tw, true);
            resultXML = chartXML;
        }
        // An empty result from any stage falls back to the XML without templates.
        if ((resultXML == null) || (resultXML.length() == 0))
            resultXML = chartXML;
        return resultXML;
    }


    /**
     * Reads the whole file as UTF-8 and joins its lines with no separators, so line breaks are
     * dropped; for example, lines <a> and </a> give <a></a>. Any failure, a missing file included,
     * is logged and returns null.
     */
    private String getTemplateFromFile(String tmplNamePath)
    {
        String templateData = null;
        try {
            FileInputStream fis = new FileInputStream(tmplNamePath);
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            BufferedReader bfrdr = new BufferedReader(isr);
            StringBuffer strBuff = new StringBuffer();

            // The loop appends the previous line before reading the next, so starting from an
            // empty string and stopping at null appends each line once.
            String line = "";
            while (line != null) {
                strBuff.append(line);
                line = bfrdr.readLine();
            }

            bfrdr.close();
            isr.close();
            fis.close();
            templateData = strBuff.toString();
        }
        catch(Exception ioe)
        {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
            PvtLogger.printStackTrace(ioe);
        }
        return templateData;
    }

    /**
     * Reads a string from options/<node> in the user UI preferences, or defVal when the key is
     * missing.
     */
    private String getPrefsValue(String node, String value, String defVal)
    {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences optionsNode = prefs.node("options");
        prefs = optionsNode.node(node);
        String pathName = prefs.get(value, defVal);
        return pathName;
    }

    /**
     * Integer version of the same lookup, returning defVal when the key is missing or not an
     * integer.
     */
    private int getPrefsValue(String node, String value, int defVal)
    {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences optionsNode = prefs.node("options");
        prefs = optionsNode.node(node);
        int pathName = prefs.getInt(value, defVal);
        return pathName;
    }


    /**
     * True when the preferred size fits within MEDIUM_TABLE_SIZE in both directions; for example,
     * 800x500 qualifies and 801x500 does not.
     */
    private boolean classifyTableType()
    {
        boolean bType = false;

        Dimension tableSize = this.getPreferredSize();
        if ((tableSize.width <= MEDIUM_TABLE_SIZE.width) &&
                (tableSize.height <= MEDIUM_TABLE_SIZE.height))
        {
            bType = true;
        }
        return bType;
    }

    /**
     * Replaces the current hit in place. The hit cell is selected by processing a point inside its
     * rectangle, an in-place editor is opened, the span of iMatched characters from the stored
     * offset is replaced and the edit is committed. A numeric cell has its whole text replaced.
     * The offset then moves past the new text, so the next find continues after it.
     */
    private void doReplace(ViewerSearchOptions searchOptions, int iMatched)
    {
        Point cell = searchOptions.getLightTableCell();
        // Outside an edit session this creates the editor info, and a canvas is made when the info
        // has none, before the selection processing below uses them.
        mEditorInfo = getEditorInfo();
        if (mEditorInfo.getCanvas() == null)
        {
            LtCanvas canvas = new LtCanvas(mEditorInfo);
        }
        Rectangle rect = mEditorInfo.getLightPivotTable().getCellSpanRangeRect(cell.y, cell.x, cell.y, cell.x);
        // The point lies 3 pixels inside the cell's top-left corner, inside the cell rather than
        // on its edge.
        mEditorInfo.getSelectionMgr().getSelProcessor().process(mEditorInfo, new Point((int)rect.getX() + 3, (int)rect.getY() + 3), false);
        InPlaceEditor editor = new InPlaceEditor(mEditorInfo);
        Component comp = editor.getComponent();

        if (comp instanceof JTextPane)
        {
            String target = ((JTextPane)comp).getText();
            int start = searchOptions.getOffset();
            int end = start + iMatched;

            CellData cellData = mEditorInfo.getLightPivotTable().getCell(cell.y, cell.x);
            if ((cellData != null) && (cellData.isNumeric() == true))
            {
                start = 0;
                end = target.length();
            }

            // The end is clamped to the text length; for example, offset 4 with iMatched 5 on a
            // 7-character text selects 4 to 7.
            if (end > target.length())
                end = target.length();
            ((JTextPane)comp).select(start,end);
            String replacement = searchOptions.getReplaceString();
            if ((replacement != null) && (replacement.length() > 0))
            {
                ((JTextPane)comp).replaceSelection(replacement);
                // A numeric cell moves the offset to the end of the old text, and a text cell to
                // just after the replacement; for example, offset 4 with a 3-character replacement
                // gives 7. An empty replacement changes nothing and leaves the offset as it was.
                if ((cellData != null) && (cellData.isNumeric() == true))
                    searchOptions.setOffset(end);
                else
                    searchOptions.setOffset(start + replacement.length());
            }
        }
        editor.commitEdit(true);

    }

    /**
     * Creates editor info on first use and returns the same object on later calls until a teardown
     * clears it. The locale tag is the language, with an underscore and the country added when the
     * country check passes. The info is bound to this item's table, name, subtype, an export
     * factory and the file-dialog preference.
     */
    private LtEditorInfo getEditorInfo()
    {
        if (mEditorInfo == null)
        {
        	String language = ComponentState.getILangLocale().getLanguage();
        	String country = ComponentState.getILangLocale().getCountry();
        	if (country != "")
        		language += "_" + country;
            mEditorInfo = new LtEditorInfo(language);
			mEditorInfo.setExportFactory(new ExporterFactory());
            mEditorInfo.setViewerItemListener(this);
            mEditorInfo.setLightPivotTable(this.getCoreItem().getLightPivotTable());
            mEditorInfo.setTableName(this.getName());
            mEditorInfo.setOMSTableSubType(this.getCoreItem().getSubType());
            Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            prefs = prefs.node("options").node("general");
            mEditorInfo.setShowMacNativeFileDialogs(prefs.getBoolean("mac_native_file_dialogs", PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS));
        }
        return mEditorInfo;

    }

    /**
     * Operator find across layers. It uses the same layer walk and wrap rule as findPattern, but
     * matches cells with the string-pattern searchTableLayer. Pending editor text is committed
     * with replace mode off for replace-all and on otherwise. It never replaces anything.
     */
    public boolean findExpression(String strPattern, ViewerSearchOptions findOptions)
    {
        boolean bMatch = false;

        //make sure cell data is in sync before searching
        if (mEditorInfo != null)
        {
            if (mEditorInfo.getTextEditor() != null)
            {
                mEditorInfo.getTextEditor().commitEdit(!findOptions.isReplaceAll());
            }
        }

        LightPivotTable table = (LightPivotTable)this.getCoreItem().getLightPivotTable();

        // search the current layer of a table
        int iCurIndex = 0;
        int iLayerCnt = table.getLayerCount();
        if (iLayerCnt > 1)
        {
            iCurIndex = table.getCurrentLayerIndex();

            if ((findOptions.isFirstSearch()) || (findOptions.getOriginalLightTableLayer() == -1))
                findOptions.setOriginalLightTableLayer(iCurIndex);

            if (findOptions.getSearchDirection() == SearchOptions.SearchDirection.down)
            {
                for (int i = iCurIndex; i < iLayerCnt; i++)
                {
                    if (!findOptions.isFirstSearch() && (i == findOptions.getOriginalLightTableLayer()) && (i != iCurIndex))
                        break;
                    setActiveSearchLayer(table, i);
                    bMatch = searchTableLayer(table, findOptions, strPattern);
                    if (bMatch)
                        break;
                    findOptions.setLightTableCell(new Point(-1,-1));
                }
                if (!bMatch)
                {
                    for (int i = 0; i < iCurIndex; i++)
                    {
                        if (!findOptions.isFirstSearch() && (i == findOptions.getOriginalLightTableLayer()) )
                            break;
                        setActiveSearchLayer(table, i);
                        bMatch = searchTableLayer(table, findOptions, strPattern);
                        if (bMatch)
                            break;
                        findOptions.setLightTableCell(new Point(-1,-1));
                    }
                }
            }
            else
            {
                for (int i = iCurIndex; i >= 0; i--)
                {
                    if (!findOptions.isFirstSearch() && (i == findOptions.getOriginalLightTableLayer()) && (i != iCurIndex))
                        break;
                    setActiveSearchLayer(table, i);
                    bMatch = searchTableLayer(table, findOptions, strPattern);
                    if (bMatch)
                        break;
                    findOptions.setLightTableCell(new Point(-1,-1));
                }
                if (!bMatch)
                {
                    for (int i = iLayerCnt - 1; i > iCurIndex; i--)
                    {
                        if (!findOptions.isFirstSearch() && (i == findOptions.getOriginalLightTableLayer()) )
                            break;
                        setActiveSearchLayer(table, i);
                        bMatch = searchTableLayer(table, findOptions, strPattern);
                        if (bMatch)
                            break;
                        findOptions.setLightTableCell(new Point(-1,-1));
                    }
                }
            }
            if (!bMatch)
            {
                setActiveSearchLayer(table, findOptions.getOriginalLightTableLayer());
            }
        }
        else
        {
            // A single-layer table skips the layer walk and its stored current layer is cleared,
            // as in findPattern.
            bMatch = searchTableLayer(table, findOptions, strPattern);
            findOptions.setCurrentLayer(null);
        }

        findOptions.setPreviousFind(bMatch);
        return bMatch;
    }



    /**
     * Parses strPattern as a range test: a<>b for between, both ends inclusive, or >=x or <=x. <>
     * is checked first, then >=, then <=; any other pattern returns false at once. Bounds that
     * parse as numbers, after the locale decimal separator becomes a period, are compared with
     * cell numbers. A bound that does not parse stays null, and the cell text is compared with the
     * default Collator instead.
     */
    private boolean searchTableLayer(LightPivotTable table, ViewerSearchOptions searchOptions, String strPattern)
    {
        boolean bFound = false;
        SearchOperator operator = null;
        Double[] numbers = new Double[2];
        String[] strings = new String[2];
        int iPos = 0;
        if ((iPos = strPattern.indexOf("<>")) > -1)
        {
            operator = SearchOperator.between;
            // The two bounds are sorted so that strings[0] holds the lower bound. Text after a
            // second "<>" is ignored. If the pattern has no text on one side, that bound is an
            // empty string.
            strings = strPattern.split("<>", -1);
            Arrays.sort(strings, StringComparator.ASCENDING);
            try {
                // If either bound fails to parse, at least numbers[1] stays null, and checkValue
                // falls back to text comparison for the whole between test; for example, 5<>ten
                // compares text.
                numbers[0] = Double.valueOf(strings[0].replace(mSymbol.getDecimalSeparator(),'.'));
                numbers[1] = Double.valueOf(strings[1].replace(mSymbol.getDecimalSeparator(),'.'));
                // Numeric bounds are put in ascending order separately from the text sort; for
                // example, 10<>5 ends with 5.0 and 10.0.
                if (numbers[0] > numbers[1]) {
                    Double lower = numbers[1];
                    numbers[1] = numbers[0];
                    numbers[0] = lower;
                }
            }
            catch (NumberFormatException exn) {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exn, true);
            }
        }
        else if ((iPos = strPattern.indexOf(">=")) > -1)
        {
            operator = SearchOperator.greatThanOrEqual;
            // Any text before the operator is ignored; for example, abc>=3.5 uses 3.5.
            strings[0] = strPattern.substring(iPos+2);
            try {
                numbers[0] = Double.valueOf(strings[0].replace(mSymbol.getDecimalSeparator(),'.'));
            }
            catch (NumberFormatException exn) {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exn, true);
            }
        }
        else if ((iPos = strPattern.indexOf("<=")) > -1)
        {
            operator = SearchOperator.lessThanOrEqual;
            strings[0] = strPattern.substring(iPos+2);
            try {
                numbers[0] = Double.valueOf(strings[0].replace(mSymbol.getDecimalSeparator(),'.'));
            }
            catch (NumberFormatException exn) {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exn, true);
            }
        }
        else
            return false;

        // The default-locale Collator orders text when a bound is not numeric.
        Collator collator = Collator.getInstance();
        Point cell = searchOptions.getLightTableCell();

        Dimension tableDimension = table.getTableCellDimensions();

        if (searchOptions.getSearchDirection() == SearchOptions.SearchDirection.down)
        {
            int iRow = 0;
            int iCol = 0;
            if (cell.y > -1)
                iRow = cell.y;
            if (cell.x > -1)
                iCol = cell.x + 1;

            // Searching down starts one column past the last hit, or at the first cell with a
            // (-1,-1) cursor. There is no offset handling, because a hit always covers the whole
            // cell.
            for (int i = iRow; i < tableDimension.height; i++)
            {
                for (int j = iCol; j < tableDimension.width; j++)
                {
                    CellData cellData = table.getCell(i, j);
                    String pText = getCellValue(cellData);

                    // Empty cells never match an operator search.
                    if ((pText != null) && (pText.length() > 0))
                    {
                        if (checkValue(operator, cellData, strings, numbers, pText, collator))
                        {
                            cell.x = j;
                            cell.y = i;
                            searchOptions.setLightTableCell(cell);
                            return true;
                        }
                    }
                    // The offset is cleared after each cell because the upward start-column rule
                    // reads it; operator hits never set it.
                    searchOptions.setOffset(0);
                }
                iCol = 0;
            }
        }
        else
        {
            // Upward start column: the last column when there is no cursor, the previous column
            // when the offset is 0, otherwise the hit's own column again.
            int iRow = tableDimension.height - 1;
            int iCol = cell.x;
            if (cell.y > -1)
                iRow = cell.y;
            if (cell.x < 0)
                iCol = tableDimension.width - 1;
            else if (searchOptions.getOffset() == 0)
                iCol = cell.x - 1;

            for (int i = iRow; i >= 0; i--)
            {
                for (int j = iCol; j >= 0; j--)
                {
                    CellData cellData = table.getCell(i, j);
                    String pText = getCellValue(cellData);
                    if ((pText != null) && (pText.length() > 0))
                    {
                        if (checkValue(operator, cellData, strings, numbers, pText, collator))
                        {
                            cell.x = j;
                            cell.y = i;
                            searchOptions.setLightTableCell(cell);
                            return true;
                        }
                    }
                    searchOptions.setOffset(0);
                }
                iCol = tableDimension.width - 1;
            }
        }
        return bFound;
    }

    /**
     * Tests one cell against the parsed bounds. A numeric cell compares its stored number. Any
     * other cell tries to parse its displayed text as a Double, with no decimal-separator
     * conversion, and is rejected if that fails. When a bound is not numeric, the cell's model
     * text is compared with the collator, bounds inclusive.
     */
    private boolean checkValue(SearchOperator operator, CellData cellData, String[] strings, Double[] numbers, String pText, Collator collator)
    {
        if (operator == SearchOperator.between)
        {
            if ((numbers[0] != null) && (numbers[1] != null))
            {
                // Example: bounds 5 and 10 accept a numeric cell holding 5, 7.2 or 10 and reject
                // 10.01.
                if (cellData.isNumeric() == true)
                    return ((cellData.getNumber() >= numbers[0]) && (cellData.getNumber() <= numbers[1]));
                else
                {
                    try {
                        // A text cell such as 7.5 parses and is tested; 7,5 does not parse, so the
                        // cell is rejected.
                        Double value = Double.valueOf(pText);
                        return ((value.compareTo(numbers[0]) >= 0) && (value.compareTo(numbers[1]) <= 0));
                    }
                    catch (NumberFormatException exn) {
                        CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exn, true);
                        return false;
                    }
                }
            }
            else
                return ((collator.compare(cellData.getCellText(), strings[0]) >= 0) && (collator.compare(cellData.getCellText(), strings[1]) <= 0));
        }
        else if (operator == SearchOperator.greatThanOrEqual)
        {
            if (numbers[0] != null)
            {
                if (cellData.isNumeric() == true)
                    return (cellData.getNumber() >= numbers[0]);
                else
                {
                    try {
                        Double value = Double.valueOf(pText);
                        return (value.compareTo(numbers[0]) >= 0);
                    }
                    catch (NumberFormatException exn) {
                        CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exn, true);
                        return false;
                    }
                }
            }
            else
                return (collator.compare(cellData.getCellText(), strings[0]) >= 0);
        }
        else if (operator == SearchOperator.lessThanOrEqual)
        {
            if (numbers[0] != null)
            {
                if (cellData.isNumeric() == true)
                    return (cellData.getNumber() <= numbers[0]);
                else
                {
                    try {
                        Double value = Double.valueOf(pText);
                        return (value.compareTo(numbers[0]) <= 0);
                    }
                    catch (NumberFormatException exn) {
                        CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exn, true);
                        return false;
                    }
                }
            }
            else
                return (collator.compare(cellData.getCellText(), strings[0]) <= 0);
        }
        return false;
    }

    /**
     * Range operators that the string-pattern search recognises: between from <>, greatThanOrEqual
     * from >=, lessThanOrEqual from <=.
     */
    public enum SearchOperator
    {
        between,
        greatThanOrEqual,
        lessThanOrEqual
    };


    /**
     * Builds an HTML tooltip from the table summary. An empty or missing summary leaves the
     * tooltip as it was. Each piece is wrapped and ended with <br>.
     */
    private void setSummaryTooltip() {

        String summary = this.getCoreItem().getLightPivotTable().getTableSummary();
        if(summary == null || summary.length() <= 0)
            return;

        StringBuffer tooltip = new StringBuffer("<html>");

        // Splits first on real newline characters.
        String[] lines = summary.split("\\n");
        for (String line : lines){
            // This pattern matches a backslash character followed by the letter n, so summary text
            // that holds that pair is split there as well.
            String[] bnlines = line.split("\\\\n");
            for(String bnline : bnlines)
                tooltip.append(wrapText(bnline)).append("<br>");
        }
        tooltip.append("</html>");
        this.setToolTipText(tooltip.toString());
    }

    // Creates lines of text that have SINGLE_LINE_LENGTH characters
    // have line break in between each line
    private String wrapText(String text) {

        // Walks word boundaries from a BreakIterator and grows the current line while it stays
        // under 70 characters. A run that reaches 70 is emitted whole when under 80 characters, or
        // else chopped into 69-character pieces, each followed by a hyphen. Otherwise the pending
        // line is emitted and a new one starts at its end. Empty text returns an empty string.
        BreakIterator brkIt = BreakIterator.getWordInstance();
        brkIt.setText(text);
        int totalLength = text.length();
        int wordStart = brkIt.first();
        int wordEnd = wordStart;

        StringBuffer newText = new StringBuffer();

        // The second test ends the loop once the whole text has been used; normally the
        // end-of-text branch breaks out first.
        while ((wordEnd - wordStart) < SINGLE_LINE_LENGTH && wordStart < totalLength) {
            // Spaces and punctuation form their own segments between boundaries, so a line can end
            // just before a space.
            int nextBreak = brkIt.next();

            // the next boundary equals the total length at the end of the string
            if (nextBreak != totalLength)
            {
                // keep extending the line while it stays shorter than SINGLE_LINE_LENGTH
                if (nextBreak - wordStart < SINGLE_LINE_LENGTH)
                {
                    wordEnd = nextBreak;
                }
                else
                {
                    // wordStart equal to wordEnd means no complete segment fits yet, so the run
                    // from wordStart to nextBreak alone is 70 or more characters long.
                    if(wordStart == wordEnd) {

                        if(nextBreak - wordStart < MAX_LINE_LENGTH) {
                            newText.append(text.substring(wordStart, nextBreak)).append("<br>");
                            wordStart = nextBreak;
                            wordEnd = wordStart;
                        }
                        else {

                            // Example: a 150-character run gives loopNum 2, so two pieces of 69
                            // characters each end with a hyphen and <br>, and the last 12
                            // characters form a final line with <br>.
                            int loopNum = (nextBreak - wordStart) / SINGLE_LINE_LENGTH;

                            for(int i = 0; i <= loopNum; i++)
                            {
                                if(i == loopNum)
                                {
                                    wordEnd = nextBreak;
                                    newText.append(text.substring(wordStart, wordEnd));
                                }
                                else

                                {
                                    wordEnd = wordStart + (SINGLE_LINE_LENGTH - 1);
                                    newText.append(text.substring(wordStart, wordEnd));
                                    newText.append("-");
                                }

                                newText.append("<br>");

                                wordStart = wordEnd;
                            }
                        }
                    }
                    else {
                        // The boundary just read is not lost: the next pass measures from the new
                        // wordStart, so that segment joins the next line.
                        newText.append(text.substring(wordStart, wordEnd)).append("<br>");
                        wordStart = wordEnd;
                        wordEnd = wordStart;
                    }
                }
            }
            else
            {
                // end of the string can be like
                // "Numberofpieces(0,10]"
                // if the total lengh of this string is greater than MAX_LINE_LENGTH
                // we have to break it at between endpoints

                if(nextBreak - wordStart < MAX_LINE_LENGTH) {
                    // The rest of the text from wordStart is under 80 characters, so it becomes
                    // the last line with no trailing <br>; setSummaryTooltip adds one.
                    newText.append(text.substring(wordStart, nextBreak));
                }
                else if(wordEnd != wordStart && wordEnd - wordStart < SINGLE_LINE_LENGTH) {
                    newText.append(text.substring(wordStart, wordEnd)).append("<br>");
                    // start breaking from wordEnd
                    finishUnbrokenEnd(text, totalLength, newText, wordEnd);
                }
                else {
                    // start breaking from wordStart
                    finishUnbrokenEnd(text, totalLength, newText, wordStart);
                }

                // The end of the text has been reached, so the loop stops whatever its condition
                // says.
                break;

            }
        }

        return newText.toString();
    }

    /**
     * Emits the text from wordStart in 70-character slices, each followed by <br>, then appends
     * the remainder of at most 70 characters without one. Example: 160 characters from 0 give 0 to
     * 70, 70 to 140, then 140 to 160.
     */
    private static void finishUnbrokenEnd(String text, int totalLength, StringBuffer newText, int wordStart) {
        while (wordStart + SINGLE_LINE_LENGTH < totalLength) {
            newText.append(text.substring(wordStart, wordStart + SINGLE_LINE_LENGTH)).append("<br>");
            wordStart += SINGLE_LINE_LENGTH;
        }
        newText.append(text.substring(wordStart, totalLength));
    }
}
