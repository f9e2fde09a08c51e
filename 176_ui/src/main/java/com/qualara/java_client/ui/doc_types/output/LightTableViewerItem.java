/*
 * Shows one generated lightweight pivot table inside the output viewer. It paints the table, or a
 * placeholder image, through a renderer it creates lazily. It runs an editing session for the
 * table and offers regex and comparison search across the table's layers. It also converts the
 * table, adds charts built from it and keeps its breakpoints and keep-together ranges. mEditorInfo
 * exists only while a session or scripting access is set up: startEdit or getPivotTable create it,
 * and the deactivate helpers clear it. Search position and match offsets persist between calls in
 * the ViewerSearchOptions object passed in.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.ibm.statistics.lighttable.IPvtPivotTable;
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
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.table.ITableItemUIAgent;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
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
import com.qualara.uitools.res.UIToolResUtil;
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
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.accessibility.AccessibleContext;
import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextPane;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * LightTableViewerItem wraps a LightTableItem model object and implements a
 * user interface for the ViewerFrame so that the user may view and
 * interact with the LightTableItem.
 */
public class LightTableViewerItem extends ViewerItem implements LtTableEditorListener, ITableViewerItemListener, ITableItemUIAgent {
    
    /**
     * renderer used to paint the table in the viewer
     */
    private SimpleRenderer mRenderer;
    /**
     * the light table editor frame.
     */
    private LtEditorFrame mEditorFrame;
    
    // editor state shared with the light table editor
    private LtEditorInfo mEditorInfo;
    /**
     * The constructor argument cast to LightTableItem; the size, breakpoint, keep-together,
     * selection and export-text accessors below delegate to it, so they need a non-null item.
     */
    private LightTableItem mTableItem ;
    /**
     * Number symbols for the application locale; the comparison search swaps their decimal
     * separator for '.' before parsing a bound, so with a comma separator "2,5" is read as 2.5.
     */
    private DecimalFormatSymbols mSymbol ;
    
    // tables larger than this in either direction are not medium sized
    private static final Dimension MEDIUM_TABLE_SIZE = new Dimension(800, 800);
    /**
     * Preferred tooltip line width in characters for wrapText; a single word this long or longer
     * is cut into pieces of SINGLE_LINE_LENGTH - 1 characters plus a hyphen.
     */
    private static int SINGLE_LINE_LENGTH = 70;
    /**
     * A closing piece of a sentence, or a single long word, shorter than this many characters
     * stays on one tooltip line instead of being cut.
     */
    private static int MAX_LINE_LENGTH = 80;

    /**
     * Returns a fixed notice string framed by blank lines; nothing in this class calls it or
     * depends on its value.
     */
    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2013.\n\n";
    }
            
    /**
     * Viewer Item to display a Light Table Item
     * 
     */
    public LightTableViewerItem(IOutputItem item) {
        // The viewer name comes from the item description; any table that the methods below touch
        // is read through mTableItem or getCoreItem.
        super(item);
        
        // A null item only produces an invisible component; mTableItem is then null, so none of
        // the delegating methods below may be called on it.
        if(item != null) {
            // Bidi preparation runs when the UI is in an explicit right-to-left or left-to-right
            // mode, or when the description contains a bidi letter; an empty or null description
            // is set unchanged.
            String description = item.getDescription();
            if (description != null
                    && description.length() > 0
                    && (ComponentState.isBtdRtlOrLtr() || ComponentState
                            .containsBidiLetter(description))) {
                this.setName(ComponentState.prepareStringForBidiRendering(description));
            } else {
                this.setName(description);
            }
            // Records in the base class that this item has not been painted yet; isRendered in
            // this class ignores the flag.
            setRendered(false);
            setVisible(item.getVisible());
        } else {
            setVisible(false);
        }
        
        // No renderer or editor exists yet: getRenderer builds the renderer on first paint, and
        // getEditorInfo or getPivotTable build the editor state.
        mRenderer = null;
        mEditorFrame = null;
        mEditorInfo = null;
        mTableItem = (LightTableItem) item ;
        // Created even for a null item so that the expression search never sees a null symbol set.
        mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());

    }
    
    // reads the accessibility verbosity preference (defaults to true)
    private boolean isVerbositySet() {
        boolean verbosityIsSet = false;
        Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        // Path under the UI user preferences is options/output_labels; Preferences.node creates
        // missing nodes, so a fresh install reads the default instead of failing.
        Preferences opts = uiPrefs.node("options");
        Preferences outPrefs = opts.node("output_labels");
        verbosityIsSet = outPrefs.getBoolean("accessibility_verbosity", true); 
        return verbosityIsSet;
    }

    // sets the accessible name of the component
    public void setAccessibleText(Component item, Object attribute) {
        
        // A component without an accessible context is left untouched; a non-string attribute is
        // named by its toString, and null becomes an empty name.
        AccessibleContext ctx = item.getAccessibleContext(); 
        if ( ctx != null ) {
            if ( attribute instanceof String ) {
                ctx.setAccessibleName((String) attribute);
            } else {
                String attrType = (attribute == null) ? "" : attribute.toString() ;
                ctx.setAccessibleName(attrType);
            }
        }
    }
    
    public void setAccessibleDescription(Component item, Object attribute) {
        
        // Same conversion rules as setAccessibleText, applied to the accessible description.
        AccessibleContext ctx = item.getAccessibleContext(); 
        if ( ctx != null ) {
            if ( attribute instanceof String ) {
                ctx.setAccessibleDescription((String) attribute);
            } else {
                String attrDesc = (attribute == null)? "" : attribute.toString() ;
                ctx.setAccessibleDescription(attrDesc);
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.doc_types.output.ViewerItem#getComponentType()
     */
    public ViewerDocument.ComponentType getComponentType() {
    	// Note and warning outputs are reported as their own component types, so the viewer can
    	// treat them differently from ordinary tables, which fall through to ltable.
    	if ( getCoreItem().getType() == OutputItemType.NOTE ) {
    		return ViewerDocument.ComponentType.notes; 
    	} else if ( getCoreItem().getType() == OutputItemType.WARNING ) {
    		return ViewerDocument.ComponentType.warning; 
    	}
        return ViewerDocument.ComponentType.ltable;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.doc_types.output.ViewerItem#renderContents(java.awt.Graphics2D)
     */
    public void renderContents(Graphics2D g2d) {
        // check to see if table is being edited
        if (isInEditMode()) return;
        
        // check to see if table was destroyed
        if (((LightTableItem) super.getCoreItem()).isDestroyed()) return;
        
        // Checks run in a fixed order: out of memory, then invalid, then incomplete, then the real
        // table; only the last branch sets the component size.
        if (getCoreItem().isOutofMemory()) {
        	g2d.drawImage(ImageGenerator2.getImageGenerator().getOutofMemoryImage(),0,0,null);
        }
        
        else if (!getCoreItem().isValidTable()) {
        	// An invalid table shows a fixed image at the origin and never asks for generation.
        	g2d.drawImage(ImageGenerator2.getImageGenerator().getInvalidImage(),0,0,null);
        }
        
        else if (!getCoreItem().isComplete()) {            
            // table not complete yet: show wait image and request generation
            g2d.drawImage(ImageGenerator2.getImageGenerator().getWaitImage(),0,0,null);
            // Asks TableGenerator to build the table for this item; until a later paint finds the
            // item complete, only the wait image is drawn.
            TableGenerator.getImageGenerator().createTable(this);
            
        } else {
            // Holds the core item's monitor while reading the pivot table and its size, so code
            // synchronizing on the same item cannot change it mid-paint.
            synchronized (super.getCoreItem()) {
                // A complete item may still have no pivot table; in that case nothing is drawn and
                // the size stays as it was.
                if (getCoreItem().getLightPivotTable() != null) {
                    // Only the visible rectangle is passed, so scrolling repaints just the part on
                    // screen.
                    getRenderer().render(g2d, getVisibleRect());
                    // Size comes from the item's stored width and height, which endEdit and
                    // positionItemControl update after measuring.
                    this.setPreferredSize(new Dimension(getCoreItem().getWidth(), getCoreItem().getHeight()));
                    this.setSize(new Dimension(getCoreItem().getWidth(), getCoreItem().getHeight()));
                    if (!isRendered()) {
                        this.revalidate();
                    }
                    setRendered(true);
                    // The summary tooltip is rebuilt after every full render so it follows edits
                    // to the table summary.
                    setSummaryTooltip();
                }
            }
        }
    }
    
    /**
     * handle text / options change
     */
    public void refreshDisplay() {
        // update the tooltip
        setSummaryTooltip();
        
        // clear any magic dimension border lines
        if(mRenderer != null) {
            // Dimension border lines are cleared on the viewer renderer and on the editor's
            // renderer when one exists, because each keeps its own set.
            mRenderer.clearDimBorderLines();
        }
        
        if (mEditorInfo != null && mEditorInfo.getRenderer() != null) {
            mEditorInfo.getRenderer().clearDimBorderLines();
        }
                
        // Text and option changes also need a new layout, so the same steps as refreshLayout
        // follow.
        refreshLayout();
    }
    
    /**
     * handle text / options change
     */
    public void refreshLayout() {
        // relayout defers positioning to the event queue, while the base refresh, invalidate and
        // repaint run now; the positioned size therefore shows up in a later paint.
        relayout();
        super.refreshDisplay();
        invalidate();
        repaint();
    }
    
    protected void paintChildren(Graphics g) {
        // Children are painted first, so the inline editor canvas and glass pane, when present,
        // sit under what follows.
        super.paintChildren(g);
        
        // if in LightTable mode paint the LightTable in the Viewer
        if (isInEditMode() && !isInPlaceMode()) {
            g.setColor(Color.black);

            getRenderer().render(g, getVisibleRect());
            
            // render the activation cue
            renderEditModeHatchPattern((Graphics2D) g, getWidth(), getHeight());
        }
    }


    /**
     * Table width comes from the measured table, never from the viewer, so any requested width is
     * refused.
     */
    protected boolean canResize(int width) {return false;}
    
    /* (non-Javadoc)
     * @see java.awt.Component#getPreferredSize()
     */
    public Dimension getPreferredSize() {
        // Without a pivot table the placeholder image size is used; with one, 200 x 200 is the
        // fallback for a destroyed table or one with no measured size.
        Dimension size;
        if (getCoreItem().getLightPivotTable() == null) {
            size = ImageGenerator2.getImageGenerator().getDefaultImageSize();
        } else {
            size = new Dimension(200, 200);
        
            if (!((LightTableItem) super.getCoreItem()).isDestroyed()) {
                if (getCoreItem().getLightPivotTable().getTableSize() != null) {
                    // While an editor canvas exists its size replaces the table size, so the
                    // viewer slot grows with edits that are not yet measured into the item.
                    size = getCoreItem().getLightPivotTable().getTableSize();
                    // while editing, use the editor canvas size
                    if (mEditorInfo != null && mEditorInfo.getCanvas() != null) {
                       size = mEditorInfo.getCanvas().getCanvasSize();
                    }
                    
                    // Width is widened to fit the layer label and one pixel is added each way; a
                    // 300 x 120 table with a 350 pixel label gives 351 x 121.
                    int lyrWidth = getCoreItem().getLightPivotTable().getTableMeasurer().getLayerLabelWidth();
                    size.width   = Math.max(size.width, lyrWidth);
                               size.width++ ;
                               size.height++ ;
                }
            }
        }
        return size;
    }
    
    /* (non-Javadoc)
     * @see java.awt.Component#getMinimumSize()
     */
    public Dimension getMinimumSize() {
        // Minimum equals preferred, so a layout manager can never shrink the table below its
        // measured size.
        return getPreferredSize();
    }
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.doc_types.output.ViewerItem#getCoreItem()
     */
    public LightTableItem getCoreItem() {
        // Narrows the base class result; every core item of this class is a LightTableItem,
        // because the constructor casts it.
        return (LightTableItem) super.getCoreItem();
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.doc_types.output.ViewerItem#isRendered()
     */
    public boolean isRendered() {
        // Reports rendered on every call, whatever setRendered recorded, so renderContents never
        // revalidates because of a first paint.
        return true;
    }
    
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.doc_types.output.ViewerItem#startEdit()
     */
    public boolean startEdit() {
        // The plain form is not in place, so the base class edit start runs as well.
        return startEdit(false);
    }
    
    /**
     * Returns true only when the base class start and the chosen activation both succeed; a second
     * call during a session only raises the existing window and returns false.
     */
    public boolean startEdit(boolean isInPlace) {
        
        // clear any magic dimension border lines
        if(mRenderer != null) {
            // Dimension lines drawn in the viewer would be stale once the editor takes over the
            // drawing.
            mRenderer.clearDimBorderLines();
        }
        
        // An active session with a frame is reused: the frame comes to the front and false tells
        // the caller that no new session began.
        if (isInEditMode() && mEditorFrame != null) {
            mEditorFrame.toFront();
            return false;
        }
        boolean editSuccess = false;
        Container top = this.getTopLevelAncestor();
        // The wait cursor is removed after the try block, whether or not activation threw.
        top.setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        
        try {
            // When isInPlace is true the base class start is skipped and editSuccess keeps its
            // false value.
            if(!isInPlace) {
                editSuccess = super.startEdit();
            }
            
            // Reuses existing editor state, for example from an earlier getPivotTable call, or
            // builds it with locale, exporter and table bound.
            mEditorInfo = getEditorInfo();
            
            // JSON-backed items are flagged so the editor can treat them as such.
            if (mTableItem instanceof JsonTableItem)
            {
                mEditorInfo.setJsonTable(true);
            }
            
            // Marks the shared table as being edited; endEdit and DeactivateTable clear the mark.
            mEditorInfo.getLightPivotTable().setInEditing(true);

            // set the search proxy into the editorInfo
            Container vfContainer = getTopLevelAncestor();
            if (vfContainer instanceof ITopWindow) {
                ITopWindow viewerFrame = (ITopWindow) vfContainer;
                ViewerDocument vDoc = viewerFrame.getViewerDocument();
                mEditorInfo.setSearchProxy(vDoc);
            }
            
            // Ensure clients get access to table properties
            mEditorInfo.setDisplayedTableProperties(getCoreItem().getDisplayedTableProperties());
            
            // The editor stores its own preferences below this absolute node path.
            Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            mEditorInfo.setBaseUserPrefsPath(uiPrefs.absolutePath());
            
            // verbosity level
            mEditorInfo.setVerbose(isVerbositySet());
            
            // With gridlines shown, borders from the displayed table properties are applied for
            // editing; endEdit removes them with applyBordersOnly(null, false).
            if(mEditorInfo.getLightPivotTable().isShowGridlines())
            {
                // apply border preference
                mEditorInfo.getLightPivotTable().applyBordersOnly(mEditorInfo.getDisplayedTableProperties(), true);
            }

            // convert pending actual breakpoints to visible ones if any
            convertActual2Visible();
            
            // A locked document always gets the locked inline editor; otherwise isInPlaceMode,
            // which is false here, selects the separate editor window.
            if (isLockedDocument()) {
            	// Each activation result is ANDed with the base class result, so either failing
            	// makes startEdit report false.
            	editSuccess = activateLockedEdit() && editSuccess;
            } else {
                if (isInPlaceMode()) {
    	            editSuccess = activateEdit(isInPlace) && editSuccess;
                } else {
    	            editSuccess = activateOpen() && editSuccess;  
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Restores the default cursor on the same top-level ancestor that got the wait cursor.
        top.setCursor(null);
        
        // accessibility labeling
        if(editSuccess) {
            // The name is first cleared and then set to the title, because AccessibleContext fires
            // a change only when the value differs, and a repeated title would otherwise go
            // unannounced.
            String tableTitle = mEditorInfo.getCanvas().getTitleText();
            setAccessibleText(this, "");
            setAccessibleText(this, tableTitle);
        }
        
        return editSuccess;
    }
    
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.doc_types.output.ViewerItem#isInPlaceMode()
     */
    public boolean isInPlaceMode() {
        // the table editor is always opened in its own window
	return false;
    }

    
    public String getTableName()
    {
       // Needs editor state, so it is usable only after startEdit, getPivotTable or doReplace has
       // created mEditorInfo.
       return mEditorInfo.getTableName();
    }

    /**
     * open the light table editor in a separate window
     * @return true
     */
    public boolean activateOpen() {
        // The separate window keeps the table header locked, and the document lock state is copied
        // in so the editor can restrict changes.
        mEditorInfo.setLockedHeader(true);
        mEditorInfo.setSpvLocked( isLockedDocument() );
        
        Container topWnd = this.getTopLevelAncestor();
        // The frame is parented to the viewer window only when that window is a JFrame; otherwise
        // it has no owner.
        mEditorFrame = new LtEditorFrame((topWnd instanceof JFrame ? (JFrame) topWnd : null), getCoreItem().getLightPivotTable(), getName(), mEditorInfo);
        // Registering this item lets the editor report closing through tableEditorClosed or
        // closeEditorWindow, both of which end the session.
        mEditorFrame.addTableEditorListener(this);
        
        // Apply matching preferences, after the editor window is made 
        mEditorFrame.applyPreferences();

        // Shown only after preferences are applied, so the window opens with the user's saved
        // settings.
        mEditorFrame.setVisible(true);
        
        return true;
    }
    
    /**
     * activate the light table editor inline within the Viewer
     * @return true
     */
    public boolean  activateEdit(boolean isInPlace) {
        
        // Callers that already ran the base class start pass true, so it is not run twice.
        if(!isInPlace) {
            super.startEdit();
        }
        // Setting the in-place flag makes endEdit and DeactivateTable choose deactivateEdit for
        // teardown.
        setInPlaceEdit(true);
        mEditorInfo.setLockedHeader(false);
        mEditorInfo.setSpvLocked( isLockedDocument() );
        Container topWnd = this.getTopLevelAncestor();
        mEditorFrame = new LtEditorFrame((topWnd instanceof JFrame ? (JFrame) topWnd : null), getCoreItem().getLightPivotTable(), getName(), mEditorInfo, isInPlace);
        mEditorFrame.addTableEditorListener(this);

        // make sure the editor renderer is created
        mEditorInfo.getRenderer();
        
        // swap in editor canvas and glasspane
        this.add(mEditorInfo.getEditorFrame().getGlassPane(), 0);
        this.add(mEditorInfo.getCanvas(), 1);

        // merge viewer frame and table editor menus
        updateViewerFrameMenus(true);
        
        // merge viewer frame and table editor toolbars
        updateViewerFrameToolBars(true);
        
        // Apply matching preferences
        mEditorFrame.applyPreferences();

        // Positioning waits for the event queue, after the newly added canvas and glass pane are
        // in the hierarchy.
        relayout();
        
        // send focus to the table editor
        SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                        // The session may have ended, and mEditorInfo been cleared, before this
                        // runnable runs, so focus is requested only if a canvas is still present.
                        if (mEditorInfo == null || mEditorInfo.getCanvas() == null) return;
                        mEditorInfo.getCanvas().requestFocusInWindow();
                    }
                }
        ); // invoke later in order to complete editor initialization
        
        return true;
    }
    
    /**
     * activate the light table editor locked inline within the Viewer
     * @return true
     */
    public boolean  activateLockedEdit() {
        
        // The base class start always runs here, whatever the caller did before.
        super.startEdit();
        setInPlaceEdit(true);
        // A locked document keeps the header locked and gets no merged menus or toolbars, so
        // deactivateLockedEdit has none to revert.
        mEditorInfo.setLockedHeader(true);
        mEditorInfo.setSpvLocked( isLockedDocument() );

        Container topWnd = this.getTopLevelAncestor();
        // The frame is built with false for in-place, but it only supplies the canvas, glass pane
        // and trays dialog and is never shown.
        mEditorFrame = new LtEditorFrame((topWnd instanceof JFrame ? (JFrame) topWnd : null), getCoreItem().getLightPivotTable(), getName(), mEditorInfo, false);
        
        mEditorFrame.addTableEditorListener(this);

        // make sure the editor renderer is created
        mEditorInfo.getRenderer();
        
        // swap in editor canvas and glasspane
        this.add(mEditorInfo.getEditorFrame().getGlassPane(), 0);
        // Same z-order as activateEdit: the glass pane at index 0 is drawn over the canvas.
        this.add(mEditorInfo.getCanvas(), 1);
        
        // send focus to the table editor
        mEditorInfo.getCanvas().requestFocusInWindow();

        // do not show actual window
        mEditorFrame.setVisible(false);
        
        // show the trays dialog
        SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                        // Runs after the current event so the trays dialog appears once the editor
                        // is fully set up; it reads mEditorFrame when it runs.
                        mEditorFrame.getTraysDlg().setVisible(true);
                    }
                }
        ); // invoke later in order to complete editor initialization

        relayout();
        
	return true;
    }
    
    /**
     * Positioning and revalidation run later on the event queue; an exception from
     * positionItemControl is swallowed and skips that revalidate.
     */
    public void relayout(){
        SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                        try{
                            positionItemControl();
                            revalidate();
                        } catch (Exception ex) {}
                    }
                }
        ); // invoke later in order to complete editor initialization
    }
    
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.doc_types.output.ViewerItem#endEdit()
     */
    public void endEdit() {
        
        // clear any magic dimension border lines
        if(mRenderer != null) {
            // Viewer renderer and editor renderer each drop their dimension lines before the
            // editor is torn down.
            mRenderer.clearDimBorderLines();
        }
        
        if (mEditorInfo != null && mEditorInfo.getRenderer() != null) {
            mEditorInfo.getRenderer().clearDimBorderLines();
        }
        
        // clean up LightTable IPivotTable
        LightPivotTable lPT = mEditorInfo.getLightPivotTable();
        // The editing mark is cleared before measuring, so the new size is that of the table
        // outside the editor.
        lPT.setInEditing(false);
        try {
        	// The stored width is the wider of table and layer label plus 4, and the height is the
        	// table height; a 400 x 200 table with a 420 label gives 424 x 200.
        	lPT.measureTable();
        	Dimension tableDimension = lPT.getTableSize();
        	int layerLabelWidth = lPT.getTableMeasurer().getLayerLabelWidth();
        	int width = Math.max(tableDimension.width, layerLabelWidth) + 4;
        	int height = tableDimension.height;
        	mTableItem.setWidth(width);
        	// If measuring throws NullPointerException, the item keeps its previous width and
        	// height.
        	mTableItem.setHeight(height);
        } catch (NullPointerException ex) {
        	// don't care
        }
            
        // set layer valid by default
        mEditorInfo.getLightPivotTable().setValidLayer(true);
        // Removes the borders that startEdit or getPivotTable applied for gridline display.
        if(mEditorInfo.getLightPivotTable().isShowGridlines()) {
            mEditorInfo.getLightPivotTable().applyBordersOnly(null, false);
        }

        // The parent must be a ViewerOutputPane; the item is reported as no longer selected.
        ViewerOutputPane viewerOutputPane = (ViewerOutputPane) getParent();
        viewerOutputPane.handleSelectionChange(this, false);
        
        // accommodate change in width 
        viewerOutputPane.scrollRectToVisible(this.getBounds()); 
        
        // if table was modified...
        if( mEditorInfo.isModified() ) {
            
            // ...then mark Viewer as modified
            viewerOutputPane.setDocumentModifiedFlag(true);
        }
        
        // Teardown mirrors the activation chosen in startEdit; each branch clears mEditorFrame and
        // mEditorInfo when a frame exists.
        if (isLockedDocument()) {
        	deactivateLockedEdit();
        } else {    
            if (isInPlaceEdit()) {
                deactivateEdit();
            } else {
                deactivateOpen();
            }
        }

        // clean up table model
        mTableItem.setDisplayBreakpoint(false);
        mTableItem.setSelectedCells(null);
        
        // do the Common Work in the superclass
        super.endEdit();
    }
    
    /**
     * handle close event initiated by the table editor
     */
    public void closeEditorWindow() {
        // Editor-initiated close goes through the full endEdit path, so size, borders and the
        // modified flag are updated.
        endEdit();
    }
    
    /**
     * @return the light table editor frame
     */
    public LtEditorFrame getEditorFrame() {
        // Null outside an edit session and after any deactivate step.
        return mEditorFrame;
    }
    
    /**
     * lazily creates the renderer for the light table
     */
    public synchronized SimpleRenderer getRenderer() {
        // Synchronized so the first paint and other callers cannot build two renderers; the
        // renderer is bound to the pivot table present at its first creation.
        if (mRenderer == null) {
            mRenderer = new SimpleRenderer(getCoreItem().getLightPivotTable());
        }
        return mRenderer;
    }

    /**
     * find/replace function.
     * @param regex
     * @param searchOptions
     * @param replaceLength
     * @return true if a match is found
     */
    public  boolean findPattern(Pattern regex, ViewerSearchOptions searchOptions, int replaceLength) {
        // Returns whether a match was found; the match's cell and offset are left in searchOptions
        // for the next call and for doReplace.
        boolean isFound = false;
        boolean commit = false;

        // Look for edited text and ensure it's commited if found.
        if(mEditorInfo != null && mEditorInfo.getTextEditor() != null) {            
            ViewerSearchOptions.FindType t = (ViewerSearchOptions.FindType) searchOptions.getFindType();
            if(t==ViewerSearchOptions.FindType.replace || t==ViewerSearchOptions.FindType.replaceall)
                commit = true;           
        	
            mEditorInfo.getTextEditor().commitEdit(commit);
        }

        LightPivotTable lt = getCoreItem().getLightPivotTable();
        
        // With several layers the sweep wraps: down from 2 of 4 layers visits 2, 3, 0, 1, and up
        // visits 2, 1, 0, 3.
        int layers = lt.getLayerCount();
        if (layers > 1) {
            // get the original layer number
            int originalLayer = lt.getCurrentLayerIndex(); 
            int currentLayer = originalLayer;
                    
            // The starting layer is recorded on the first search, or whenever none is recorded
            // (-1), so later calls know where the sweep began.
            if (searchOptions.isFirstSearch() || searchOptions.getOriginalLightTableLayer() == -1) {
                searchOptions.setOriginalLightTableLayer(originalLayer);
            }
            
            if (searchOptions.getSearchDirection() == SearchOptions.SearchDirection.down) {
                for (int i = currentLayer; i < layers; i++) {
                    // On later searches, arriving back at the recorded starting layer, other than
                    // the layer this call began on, ends the sweep so layers are not searched
                    // twice.
                    if (!searchOptions.isFirstSearch() && 
                            (i == searchOptions.getOriginalLightTableLayer() && 
                                    i != currentLayer)) {
                        break;
                    }
                            
                    // The layer is switched before searching because getCell reads from the active
                    // layer.
                    setActiveSearchLayer(lt, i);
                    isFound = searchTableLayer(lt, searchOptions, regex);
                    if(isFound) {
                        break;
                    } else {
                        // Resetting the cell to (-1, -1) makes the next layer start from its first
                        // cell, or its last when searching up.
                        searchOptions.setLightTableCell(new Point(-1, -1));
                    }
                }
                
                // Second half of the wrap: layers before the current one, still stopped by the
                // starting-layer rule.
                for (int i = 0; i < currentLayer && !isFound; i++) {
                    if (!searchOptions.isFirstSearch() && i == searchOptions.getOriginalLightTableLayer()) {
                        break;
                    }
                    
                    setActiveSearchLayer(lt, i);
                    isFound = searchTableLayer(lt, searchOptions, regex);
                    if(isFound) {
                        break;
                    } else {
                        searchOptions.setLightTableCell(new Point(-1, -1));
                    }
                }
            } else {
                // Upward sweep: from the current layer down to 0, then from the last layer down to
                // just above the current one.
                for (int i = currentLayer; i >= 0; i--) {
                    if (!searchOptions.isFirstSearch() && 
                            (i == searchOptions.getOriginalLightTableLayer() && 
                                    i != currentLayer)) {
                        break;
                    }
                    
                            
                    setActiveSearchLayer(lt, i);
                    isFound = searchTableLayer(lt, searchOptions, regex);
                    if(isFound) {
                        break;
                    } else {
                        searchOptions.setLightTableCell(new Point(-1, -1));
                    }
                }
                
                // Wrap part of the upward sweep, skipped entirely once a match is found.
                for (int i = layers - 1; i > currentLayer && !isFound; i--) {
                    if (!searchOptions.isFirstSearch() && i == searchOptions.getOriginalLightTableLayer()) {
                        break;
                    }
                
                    setActiveSearchLayer(lt, i);
                    isFound = searchTableLayer(lt, searchOptions, regex);
                    if(isFound) {
                        break;
                    } else {
                        searchOptions.setLightTableCell(new Point(-1, -1));
                    }
                }
            }
            
            // Without a match the starting layer is made active again so the user's view is
            // unchanged.
            if (!isFound) {
                // if there were no matches restore the original layer
                setActiveSearchLayer(lt, searchOptions.getOriginalLightTableLayer());
            }
        } else {
            // A single-layer table has no layer state to track, so the current layer in the
            // options is cleared.
            isFound = searchTableLayer(lt, searchOptions, regex);
            searchOptions.setCurrentLayer(null);
        }

        // perform Replace operation (if found)
        if(isFound && searchOptions.getFindType() == ViewerSearchOptions.FindType.replaceall) {
            doReplace(searchOptions, replaceLength);
        }

        // Stored so the next call can tell whether the previous search succeeded.
        searchOptions.setPreviousFind(isFound);
        return isFound;
    }
    
    /**
     * Prepares the table for scripting access by setting up the editor state.
     */
    public void ActivateTable(){
        // Called for its side effects on mEditorInfo, the editing mark and the renderer; the
        // scripting wrapper it returns is dropped.
        getPivotTable();
    }
    
    /**
     * This is called when the user or system clicks away from the table or 
     * selects another object, basic clean up needs to happen here
     */  
    public void DeactivateTable() {
        // clear any magic dimension border lines
        if(mRenderer != null) {
            // Same teardown steps as endEdit, except that the item's width and height are not
            // stored and the viewer selection is left unchanged.
            mRenderer.clearDimBorderLines();
        }
        
        if (mEditorInfo != null && mEditorInfo.getRenderer() != null) {           
            mEditorInfo.getRenderer().clearDimBorderLines();
        }
        
        // mEditorInfo must be set, which is the case after ActivateTable or an edit start.
        mEditorInfo.getLightPivotTable().setInEditing(false);
        
        try {
            // Remeasured so later paints use the size after scripting changes; a
            // NullPointerException leaves the old measurement.
            mEditorInfo.getLightPivotTable().measureTable();
        } catch (NullPointerException ex) {
            // don't care
        }
        

        // set layer valid by default
        mEditorInfo.getLightPivotTable().setValidLayer(true);
        if(mEditorInfo.getLightPivotTable().isShowGridlines()) {
            mEditorInfo.getLightPivotTable().applyBordersOnly(null, false);
        }

        // The parent must be a ViewerOutputPane, as in endEdit.
        ViewerOutputPane viewerOutputPane = (ViewerOutputPane) getParent();
        viewerOutputPane.scrollRectToVisible(this.getBounds()); // accommodate change in width 
        
        // if table was modified...
        if( mEditorInfo.isModified() ) 
        {
            // ...then mark Viewer as modified
            viewerOutputPane.setDocumentModifiedFlag(true);
        }
        
        // Teardown follows the same three-way choice as endEdit.
        if (isLockedDocument()) {
        	deactivateLockedEdit();
        } else {    
	        if (isInPlaceEdit()) {
	            deactivateEdit();
	        } else {
	            deactivateOpen();
	        }
        }

        // clean up table model
        mTableItem.setDisplayBreakpoint(false);
        mTableItem.setSelectedCells(null);
        
        // do the Common Work in the superclass
        super.endEdit();

    }
    
    /**
     * Medium means neither width nor height exceeds 800; a 900 x 300 preferred size is therefore
     * not medium and gives false.
     */
    private boolean classifyTableType() {
        boolean isMediumTable = true;
        // assess the table size based on the preferred size
        Dimension tableDims = this.getPreferredSize();
        if (tableDims.width > MEDIUM_TABLE_SIZE.width ||
            tableDims.height > MEDIUM_TABLE_SIZE.height)
        {
            return !isMediumTable;
        }
        return isMediumTable;
    }
    
    
    /**
     * Sets up the editor state for the table and returns a scripting
     * wrapper around it.
     */
    public IPvtPivotTable getPivotTable()
    {
        // Unlike getEditorInfo, state built here uses only the language code and sets no exporter
        // factory, table name or native dialog choice until later lines.
        if (mEditorInfo == null)
        {
            mEditorInfo = new LtEditorInfo(ComponentState.getILangLocale().getLanguage());
            mEditorInfo.setViewerItemListener(this);
        }
       
        // provide light table properties to UI components
        mEditorInfo.setLightPivotTable(getCoreItem().getLightPivotTable());
        mEditorInfo.getLightPivotTable().setInEditing(true);
        
        // Ensure clients get access to table properties
        mEditorInfo.setDisplayedTableProperties(getCoreItem().getDisplayedTableProperties());
        
        Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        mEditorInfo.setBaseUserPrefsPath(uiPrefs.absolutePath());
        
        // verbosity level
        mEditorInfo.setVerbose(isVerbositySet());
  
        // Gridline borders are applied without the displayed table properties passed in startEdit.
        if(mEditorInfo.getLightPivotTable().isShowGridlines()) {
            mEditorInfo.getLightPivotTable().applyBordersOnly(null, true);
        }

        // force immediate creation of canvas and renderer
        new LtCanvas(mEditorInfo);
        mEditorInfo.getRenderer();
        
        // convert pending actual breakpoints to visible ones if any
        convertActual2Visible();
        
        // Reads options/general under the UI preferences; the PrefDefaults value applies when the
        // key is absent.
        Preferences preferencesBTD = uiPrefs.node("options").node("general");
        boolean showMacNativeFileDialogs = preferencesBTD.getBoolean(
        		                                  "mac_native_file_dialogs",
                                                  PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS);
        mEditorInfo.setShowMacNativeFileDialogs(showMacNativeFileDialogs);
        // Each call returns a new scripting wrapper around the shared editor state.
        return new LtPivotTable(mEditorInfo);
    }
    
    /**
     * Ends editing and disposes the editor frame.
     */
    public void dispose() 
    {
        // An active session is ended first so sizes, borders and menus are restored before the
        // frame goes away.
        if (mEditorInfo != null)
            endEdit();  // must close the editor first
        // After endEdit the deactivate step has usually cleared the frame; this block handles a
        // frame that is still present.
        if( mEditorFrame != null )
        {
            mEditorFrame.dispose();
            mEditorFrame = null;
            mEditorInfo = null;  
        }
    }
    
    /**
     * Renders the current table to a BufferedImage and
     * saves it to a file in PNG format.
     * 
     * @param fname image file name
     */
    public void SaveImage(String fname){
        // The image is 5 pixels larger each way than the stored size; a 424 x 200 item gives a 429
        // x 205 PNG.
        final int widthAdj = 5;
        final int heightAdj = 5;
        int width = mTableItem.getWidth() + widthAdj;
        int height = mTableItem.getHeight() + heightAdj;
        
        BufferedImage tableImage;
        
        // A table too large for memory is replaced by a 500 x 300 image showing the error message,
        // which is written and ends the method.
        try {
            tableImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        } catch (OutOfMemoryError oome) {
            tableImage = null;
            
            try {
                // write the error message into a small image instead
                tableImage = new BufferedImage(500, 300, BufferedImage.TYPE_BYTE_INDEXED);
                Graphics2D graphics = tableImage.createGraphics();
                String errTxt = oome.getMessage();
                graphics.drawString(errTxt, 20, 50);
                graphics.dispose();
                
                ImageIO.write(tableImage, "png", new java.io.File(fname));
                
                return;
            } catch (IOException e1) {
                e1.printStackTrace();
            } catch (OutOfMemoryError oome1) {
                tableImage = null;
            }
            
            
        }
        if (tableImage == null) {
            return;
        }
        
        Graphics2D graphics = tableImage.createGraphics();
        
        // The image is cleared to the background colour before the table is drawn.
        Color background = new Color(255,255,255,0);
        graphics.setBackground(background);
        graphics.setColor(background);
        graphics.clearRect(0,0,width,height);
        
        // The whole table is rendered, not just the visible part, unlike the viewer paint.
        getRenderer().render(graphics);
        
        graphics.dispose();
        
        try
        {
            // A write failure is printed only; the caller gets no signal.
            ImageIO.write(tableImage, "png", new java.io.File(fname));
        }
        catch( IOException e ) 
        {
            e.printStackTrace();
        }
    }    
    
             
    /**
     * Notification from the renderer that something in the table
     * changed and it should be rerendered.
     */
    public void tableChanged() {
        // Revalidate picks up a size change and repaint shows new content; both are queued, not
        // done at once.
        revalidate();
        repaint();
    }

    /**
     * Handle the Table Editor window closing. 
     */
    public void tableEditorClosed() {
        // A close that arrives after the session already ended does nothing, so endEdit never runs
        // twice.
        if (isInEditMode()) {                
            // terminate edit            
            endEdit(); 
            
            // redraw to restore content
            repaint();
        }        
    }
    
    /**
     * Converts the light table to a pivot table and opens it in the table editor
     */
    public boolean convertToVizTable() {
       
        // Conversion needs an open editor frame, whose position and size are reused for the new
        // editor.
        if (isInEditMode() == false) {
            return false;
        }
        
        if (mEditorFrame == null) {
            return false;
        }
               
        // Position and size are captured before converting, so the new editor can be placed over
        // the same screen area.
        final Point pos = mEditorFrame.getLocationOnScreen();
        final Dimension dim = mEditorFrame.getSize();
        
		// The catalog entry under this key must be a ConvertLightTableAction; any other type
		// throws ClassCastException.
		final ConvertLightTableAction defaultAction = (ConvertLightTableAction) ActionCatalog.getActionCatalog().getSpssAction("edit_convert_table");
	    
	    Container top = this.getTopLevelAncestor();
	    // Conversion runs only inside a ViewerFrame, which doConversion needs as its argument.
	    if (top instanceof ViewerFrame == false) {
	        return false;
	    }
	    // On success the new table's editor is opened later on the event queue, so this method
	    // returns true before that editor exists.
	    if (defaultAction.doConversion((ViewerFrame)top)) {
	       final Container container = top; 
           SwingUtilities.invokeLater(
               new Runnable() {
                   public void run() {
                       // Uses the document's focused item after conversion; if it is not a
                       // TableViewerItem nothing is opened.
                       ViewerItem vItem = ((ViewerFrame)container).getDocument().getFocusedViewerItem();
                       if (vItem instanceof TableViewerItem)
                       {
                           TableViewerItem tableItem = (TableViewerItem)vItem;
                           // The converted table is opened in its own window, which is then moved
                           // and sized to match the old editor.
                           tableItem.setInplaceMode(false);
                           tableItem.startEdit();
                           // place the new editor where the light table editor was
                           TableEditorFrame editorFrame = tableItem.getTableEditor().getFrame();
                           editorFrame.setLocation(pos);
                           editorFrame.setSize(dim);
                           editorFrame.invalidate();
                           editorFrame.getCanvas().revalidate();
                       }
                   }
          
               } // end of Runnable
           ); // end of invokeLater()
           // True means conversion succeeded, not that the new editor opened.
           return true;
	    }
        return false;
    }
    
    /**
	 * Method to add a chart to the Document after converting a Light Table 
	 * 
	 * @param label Name of the chart to be used. object name
	 * @param specData Chart XML bytes
	 * @param dataPackage
	 */
    public boolean addChart(String label, byte[] specData, byte[] dataPackage) {
        // Returns true only when the chart was inserted and the document's UI agent is an
        // ITopWindow; any exception is logged and gives false.
        boolean isAdded = false;    
        
    	try {
    			// The spec bytes are read through TableImager, parsed, written back out as XML and
    			// passed through the chart templates.
    			InputStream isSpec = TableImager.getProperInputStream(specData);
    			VisualizationSpecification vs= new VisualizationSpecification(isSpec);
    			CharArrayWriter chart = new CharArrayWriter();
    			vs.writeXml(chart);
    			chart.close();

    			String tempSpecXml = chart.toString();
    			tempSpecXml = applyChartTemplates(tempSpecXml);

    			// Add Chartitem
    			byte []compressedXml = VizDataWriter.compressStream( ByteBuffer.wrap(tempSpecXml.getBytes("UTF-8"))).array();
    			ChartItem chartItem =  new ChartItem() ;
    			chartItem.setDescription(label);
    			chartItem.setVisible(true);
    			chartItem.setCompressedXML(ByteBuffer.wrap(compressedXml));
    			chartItem.setVDPData(ByteBuffer.wrap(dataPackage));
    			// Each new chart gets the upper 64 bits of a random UUID as its data package id.
    			chartItem.setVDPid( UUID.randomUUID().getMostSignificantBits() );

    			chartItem.setMainMapData(null); 
    			chartItem.setRefMapData(null);

    			// Add the chart item to the document
    			Container container = getTopLevelAncestor();
    			if (container instanceof ITopWindow) {
    				ITopWindow viewrFrame = (ITopWindow) container;
    				ViewerDocument viewerDocument = viewrFrame.getViewerDocument();
    				IOutputDocument outputDoc = viewerDocument.getCoreDocument();
    				// The chart is inserted relative to this table's core item; a refused insert
    				// leaves isAdded false.
    				if (outputDoc.insertItem(chartItem, this.getCoreItem())) {
    					if (outputDoc.getUIAgent() instanceof ITopWindow) {
    						Vector itemList = viewerDocument.getViewerItems();

    						ViewerItem vi = null;
    						// Linear scan for the viewer item wrapping the new chart; vi is set
    						// back to null on each mismatch, so it is null after the loop when
    						// none matches.
    						for (Iterator iter = itemList.iterator(); iter.hasNext();) {
    							vi = (ViewerItem) iter.next();
    							if (chartItem.equals(vi.getCoreItem())) {
    								break;
    							}
    							else {
    								vi = null;
    							}
    						}
    						// The new chart gets focus and selection only if its viewer item was
    						// found.
    						if (vi != null) {
    							viewerDocument.setFocusedViewerItem(vi);
    							viewerDocument.selectionChanged(vi, true, false);
    						}
    						// Only if there is a light table editor
    						if (this.isInEditMode() && isInPlaceEdit()) {
    							this.endEdit();
    						}
    						isAdded = true;
    					}
    				}
    			}
    	} catch (Exception ex) {
    		PvtLogger.printStackTrace(ex);
    	}

    	return isAdded;

    }
    
    /**
	 * Method to add a chart to the Document after converting a Light Table 
	 *  
	 * @param vs chart specification
	 * @param dataPackage
	 * @param label Name of the chart to be used. object name
	 */
    public boolean addGraphboardChart(VisualizationSpecification vs, byte[] dataPackage, String label) {
        // Same steps and result as addChart, except that the chart spec arrives already parsed.
        boolean isAdded = false;    
        
    	try {
    			// The parsed spec is written back to XML so the templates can be applied to it as
    			// text.
    			CharArrayWriter chart = new CharArrayWriter();
    			vs.writeXml(chart);
    			chart.close();

    			String tempSpecXml = chart.toString();
    			tempSpecXml = applyChartTemplates(tempSpecXml);

    			// Add Chartitem
    			byte []compressedXml = VizDataWriter.compressStream( ByteBuffer.wrap(tempSpecXml.getBytes("UTF-8"))).array();
    			ChartItem chartItem =  new ChartItem() ;
    			chartItem.setDescription(label);
    			chartItem.setVisible(true);
    			chartItem.setCompressedXML(ByteBuffer.wrap(compressedXml));
    			chartItem.setVDPData(ByteBuffer.wrap(dataPackage));
    			chartItem.setVDPid( UUID.randomUUID().getMostSignificantBits() );

    			chartItem.setMainMapData(null); 
    			chartItem.setRefMapData(null);
    			
    			// Add the chart item to the document
    			if (getTopLevelAncestor() instanceof ITopWindow) {
    				ViewerDocument viewerDocument = ((ITopWindow) getTopLevelAncestor()).getViewerDocument();
    				IOutputDocument outputDoc = viewerDocument.getCoreDocument();
    				if (outputDoc.insertItem(chartItem, this.getCoreItem())) {
    					if (outputDoc.getUIAgent() instanceof ITopWindow) {

    						// find the new chart in the viewer document and set focus to that item.
    						Vector itemList = viewerDocument.getViewerItems();
    						ViewerItem vi = null;
    						for (Iterator iter = itemList.iterator(); iter.hasNext();) {
    							vi = (ViewerItem) iter.next();
    							if (chartItem.equals(vi.getCoreItem())) {
    								break;
    							}
    							else {
    								vi = null;
    							}
    						}
    						if (vi != null) {
    							viewerDocument.setFocusedViewerItem(vi);
    							viewerDocument.selectionChanged(vi, true, false);
    						}
    						// Only if there is a light table editor
    						if (this.isInEditMode() && isInPlaceEdit()) {
    							this.endEdit();
    						}
    						isAdded = true;
    					}
    				}
    			}
    	} catch (Exception ex) {
    		PvtLogger.printStackTrace(ex);
    	}

    	return isAdded;

    }

    /**
     * Always turns in-place mode off, whatever the table size.
     */
    public void classifyTableSize() {
        setInplaceMode(false);
    }
    
    /**
     * apply any selected viz chart templates
     * @param xmlIn, chart specification xml
     * @return  chart specification xml transformed by the templates
     */
    private String applyChartTemplates(String xmlIn) throws OutOfMemoryError
    {
        // Templates are chained: the output of each applied template is the input of the next; any
        // null or empty result falls back to the input XML.
        String xmlOut = "";
        try
        {
            // Apply Chart Templates (sgt files):
            // 1. default chart style
            // 2. custom (from preferences), if present
            // 3. otherwise temporary template, if present
            ApplyTemplate applyTemplate = new ApplyTemplate();

            // apply default template 
            String cfgPath = FileLocationsUtil.getChartTemplateDirectoryPath();
            // The default template is always attempted; a missing or unreadable file is only
            // traced, and apply then receives null.
            String templatePath = cfgPath + File.separator + "chart_style.sgt";
            File fp = new File(templatePath);
            if (!fp.exists()) {
            	TraceSettings.trace1("CANNOT OPEN Template File: " + templatePath,
                        15);                
            }
            String transSheetSPSS = getTemplateFromFile(templatePath);
            if (transSheetSPSS == null || transSheetSPSS.length() == 0) {
                TraceSettings.trace1("CANNOT READ Template File: " + templatePath,
                        15);
            }
            xmlOut = applyTemplate.apply(xmlIn, transSheetSPSS);
            if (xmlOut == null || xmlOut.length() == 0) {
                TraceSettings.trace1("CANNOT APPLY Template File: " + templatePath,
                        15);  
            }

            // apply custom (from Pref) template
            int shouldApplyTemplate = getPrefsValue("charts","installed_template_index", 1);
            boolean templateNotFound = true;
            if (shouldApplyTemplate != 0)
            {
                String templateInstalledPath = getPrefsValue("charts", "custom_template_path", "None");
                File fc = new File(templateInstalledPath);
                if (fc.exists())
                {
                    xmlOut = applyTemplate.apply(xmlOut, this.getTemplateFromFile(templateInstalledPath));
                    templateNotFound = false;
                }
            }
        
            // apply temporary template
            if (templateNotFound)
            {
                // The temporary template is used only when no custom template was applied; the
                // temp path is joined without a separator, so it must end with one.
                String tmpPath = PrefsMgr.getPrefsMgr().getTempPath();
                String tmpPathTransparent = tmpPath + "otmpl.tmp";
                File fotmpl = new File(tmpPathTransparent);
                if (fotmpl.exists())
                { 
                    xmlOut = applyTemplate.apply(xmlOut, this.getTemplateFromFile(tmpPathTransparent));
                }
            }
        }
        catch ( OutOfMemoryError err )
        {
            // Out-of-memory errors are rethrown so callers can react to them, while any other
            // failure returns the untemplated input.
            throw err;
        }
        catch (Exception ex)
        {
            PvtLogger.printStackTrace(ex);
            xmlOut = xmlIn;         
        }
        catch ( Throwable ex )
        {
        	xmlOut = xmlIn;     
        }
        // Also covers an exception after partial success: xmlIn replaces any empty or null result.
        if (xmlOut == null || xmlOut.length() == 0)
            xmlOut = xmlIn;

        return xmlOut;    
    }

    /**
     * @param fileName
     * @return String contents of template file
     */
    private String getTemplateFromFile(String fileName)
    {
        // Returns the file's text decoded as UTF-8, or null after logging if reading fails.
        String template = null;
        try
        {
            FileInputStream fis = new FileInputStream(fileName);
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            BufferedReader reader = new BufferedReader(isr);
            StringBuffer sbuf = new StringBuffer();
            String line = "";
            // readLine drops line terminators, so all lines are joined with nothing between them;
            // the first append adds the initial empty string.
            while (line != null) {
                sbuf.append(line);
                line = reader.readLine();
            }
            reader.close();
            isr.close();
            fis.close();
            template = sbuf.toString();
        }
        catch (Exception ex)
        {
            PvtLogger.printStackTrace(ex);
        }
        return template;
    }

    /**
     * @param prefNode, one of "charts", "output_labels", etc..
     * @param key, key
     * @param defaultValue, String to return on failure
     * @return value of key in prefName
     */
    private String getPrefsValue(String prefNode, String key, String defaultValue)
    {
        // Reads options/<prefNode>/<key> from the UI user preferences; an absent key returns
        // defaultValue.
        PrefsMgr prefmgr = PrefsMgr.getPrefsMgr();
        Preferences uiPrefs = prefmgr.getUIUserPrefs();
        Preferences opts = uiPrefs.node("options");
        Preferences pref = opts.node(prefNode);

        return pref.get(key, defaultValue);
    }

    /**
     * @param prefNode, one of "charts", "output_labels", etc..
     * @param key, key
     * @param defaultValue, value to return on failure
     * @return value of key in prefName
     */
    private int getPrefsValue(String prefNode, String key, int defaultValue)
    {
        // Preferences.getInt also returns defaultValue when the stored text is not a valid
        // integer.
        Preferences opts = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        Preferences pref = opts.node(prefNode);

        return pref.getInt(key, defaultValue);
    }

    /**
     * handle the changing of a breakpoint set
     * @param isRow
     * @return the set identified
     */
    public Set<Integer> getVisibleBreakpointIndexSet(boolean isRow) {
        // Visible indexes are positions as displayed; addBreakpoint and removeBreakpoint change
        // the returned set in place.
        return mTableItem.getVisibleBreakpointIndexSet(isRow);
    }
    /**
     * Actual indexes are the underlying row or column numbers that the visible ones map to.
     */
    public Set<Integer> getActualBreakpointIndexSet(boolean isRow) {
        return mTableItem.getActualBreakpointIndexSet(isRow);
    }
    
    /**
     * handle the changing of a keep together map
     * @param isRow
     * @return the map identified
     */
    public Map<Integer, Integer> getVisibleTogetherMap(boolean isRow){
        // Maps a visible start index to a span length; putKeepTogether and removeKeepTogether
        // change the returned map in place.
        return mTableItem.getVisibleTogetherMap(isRow);
    }
    /**
     * Same map keyed and sized in actual row or column numbers.
     */
    public Map<Integer, Integer> getActualTogetherMap(boolean isRow){
        return mTableItem.getActualTogetherMap(isRow);
    }
    public Map<Integer, Point> getTogetherStartPointMap(boolean isRow){
        return mTableItem.getTogetherStartPointMap(isRow);
    }

    public boolean isDisplayBreakpoint(){
        return mTableItem.isDisplayBreakpoint();
    }
    public void setDisplayBreakpoint(boolean displayBreakpoint){
        mTableItem.setDisplayBreakpoint(displayBreakpoint);
    }
    public void clearBreakHereKeepTogether(){
        mTableItem.clearBreakHereKeepTogether();
    }
    public void clearVisibleBreakpoints(){
        mTableItem.clearVisibleBreakpoints();
    }
    public void clearActualBreakpoints(){
        mTableItem.clearActualBreakpoints();
    }
    /**
     * Keeps visible and actual sets in step; the actual index is mapped through the current
     * layer's row or column heading handle, so mEditorInfo must be set.
     */
    public void addBreakpoint(int index, boolean isRow){
        TableLayer tLayer = mEditorInfo.getLightPivotTable().getCurrentLayer();
        long rHandle = tLayer.getRowHeadingHandle();
        long cHandle = tLayer.getColumnHeadingHandle();
        if(isRow) {
        	// The visible index is stored as given; only the actual set needs the heading mapping.
        	getVisibleBreakpointIndexSet(true).add(index);
            int actualRowIndex = mEditorInfo.getLightPivotTable().getDisplayHeadings().RowHeadingGetActualRowNumber(rHandle, index);
            getActualBreakpointIndexSet(true).add(actualRowIndex);
        } else {
        	getVisibleBreakpointIndexSet(false).add(index);
            int actualColumnIndex = mEditorInfo.getLightPivotTable().getDisplayHeadings().ColumnHeadingGetActualColumnNumber(cHandle, index);
            getActualBreakpointIndexSet(false).add(actualColumnIndex);
        }
    }
    /**
     * The int is boxed, so Set.remove removes the Integer value, not a position.
     */
    public void removeBreakpoint(int index, boolean isRow){
        TableLayer tLayer = mEditorInfo.getLightPivotTable().getCurrentLayer();
        long rHandle = tLayer.getRowHeadingHandle();
        long cHandle = tLayer.getColumnHeadingHandle();
        if(isRow) {
        	getVisibleBreakpointIndexSet(true).remove(index);
            int actualRowIndex = mEditorInfo.getLightPivotTable().getDisplayHeadings().RowHeadingGetActualRowNumber(rHandle, index);
            getActualBreakpointIndexSet(true).remove(actualRowIndex);
        } else {
        	getVisibleBreakpointIndexSet(false).remove(index);
            int actualColumnIndex = mEditorInfo.getLightPivotTable().getDisplayHeadings().ColumnHeadingGetActualColumnNumber(cHandle, index);
            getActualBreakpointIndexSet(false).remove(actualColumnIndex);
        }
    }
    /**
     * Actual span = actual(start + span - 1) - actual(start) + 1, kept at least 1: visible start 2
     * and span 3 mapping to actual 5 and 9 gives span 5.
     */
    public void putKeepTogether(int start, int span, boolean isRow){   
    	TableLayer tLayer = mEditorInfo.getLightPivotTable().getCurrentLayer();
        long rHandle = tLayer.getRowHeadingHandle();
        long cHandle = tLayer.getColumnHeadingHandle(); 
        if(isRow) {
            getVisibleTogetherMap(true).put(start, span);
            int actualStartRowIndex = mEditorInfo.getLightPivotTable().getDisplayHeadings().RowHeadingGetActualRowNumber(rHandle, start);
            int actualSpanRowIndex = mEditorInfo.getLightPivotTable().getDisplayHeadings().RowHeadingGetActualRowNumber(rHandle, start+span-1) 
        	                         - actualStartRowIndex + 1;
            // When the mapping gives a span of 0 or less, 1 is stored so the range still covers
            // its start.
            actualSpanRowIndex = actualSpanRowIndex > 1 ? actualSpanRowIndex : 1;
            getActualTogetherMap(true).put(actualStartRowIndex, actualSpanRowIndex);
        } else {
            getVisibleTogetherMap(false).put(start, span);
            int actualStartColumnIndex = mEditorInfo.getLightPivotTable().getDisplayHeadings().ColumnHeadingGetActualColumnNumber(cHandle, start);
            int actualSpanColumnIndex = mEditorInfo.getLightPivotTable().getDisplayHeadings().ColumnHeadingGetActualColumnNumber(cHandle, start+span-1) 
	                                    - actualStartColumnIndex + 1;
	        actualSpanColumnIndex = actualSpanColumnIndex > 1 ? actualSpanColumnIndex : 1;
            getActualTogetherMap(false).put(actualStartColumnIndex, actualSpanColumnIndex);
        }
    }
    /**
     * Map.remove removes by the boxed key; the actual key is mapped from the same visible index.
     */
    public void removeKeepTogether(int index, boolean isRow){
    	TableLayer tLayer = mEditorInfo.getLightPivotTable().getCurrentLayer();
        long rHandle = tLayer.getRowHeadingHandle();
        long cHandle = tLayer.getColumnHeadingHandle();
        if(isRow) {
            getVisibleTogetherMap(true).remove(index);
            int actualRowIndex = mEditorInfo.getLightPivotTable().getDisplayHeadings().RowHeadingGetActualRowNumber(rHandle, index);
            getActualTogetherMap(true).remove(actualRowIndex);
        } else {
            getVisibleTogetherMap(false).remove(index);
            int actualColumnIndex = mEditorInfo.getLightPivotTable().getDisplayHeadings().ColumnHeadingGetActualColumnNumber(cHandle, index);
            getActualTogetherMap(false).remove(actualColumnIndex);
        }
    }
    /**
     * Needed before an edit session shows breakpoints, since only actual positions may be stored;
     * startEdit and getPivotTable call it.
     */
    public void convertActual2Visible(){   
        mTableItem.convertActual2Visible();
    }
    
    /**
     * selected cell rectangles
     * @param selectedcells
     */
    public void setSelectedCells(ArrayList<ArrayList<Rectangle2D>> selectedcells){
        // endEdit and DeactivateTable pass null to clear the selection stored on the item.
        mTableItem.setSelectedCells(selectedcells);
    }

    
    /**
     * pivot cache handling
     */
    public Map<String, String> getPivotCachedStatus() {
    	return mTableItem.getPivotCachedStatus();
    }
    
    /**
     * create tab delimited text for copy & paste
     */
    public String getTableTabDelimitedText(){
        return mTableItem.getTableTabDelimitedText();
    }
   
    /**
     * get procedure name
     */
    public String getProcedureName(){
    	return mTableItem.getProcedureName();
    }
   
    public LookAndFeel getLookAndFeel() {
        return UIManager.getLookAndFeel();
    }
    
    public LightPivotTable getLightPivotTable(){
        return getCoreItem().getLightPivotTable();
    }
    
    public boolean isExportAllLayers() {
        return getCoreItem().isExportAllLayers();
    }
    
    public ISpssExportable getExportableItem() {
        return getCoreItem();
    }
    
    /**
     * Returns null unless the parent window is an ITopWindow, whose viewer panel supplies the page
     * setup values.
     */
    public ExportCopyParams getExportCopyParams(JFrame parent) {
        ExportCopyParams params = null;
        if (parent instanceof ITopWindow) {
            params = PageSetupUtil.collectExportCopyParams(((ITopWindow)parent).getViewerPanel());
        }                        
        return params;
	}
    
	public void createTableToGraphboardTemplateChooser(JFrame parent, TableToGraphboardSource tableSource,
			byte[] language, LtEditorInfo editorInfo) {
		// The chooser is constructed and the reference is dropped; any lasting effect comes from
		// its constructor.
		new TableToGraphboardTemplateChooser(parent, tableSource, language, editorInfo);
	}
    
	/**
	 * Execute the syntax with a new dataset name appended
	 * 
	 * @param sbNonModal
	 */
	public void executeSyntaxForNextDataset(StringBuffer sbNonModal) {
		// Appends a DATASET NAME command with the next free dataset name to the caller's buffer,
		// changing that buffer, and runs the whole buffer as syntax.
		String nextFreeDatasetName = DataDocument.getNextFreeDatasetName();
		sbNonModal.append("DATASET NAME ").append(nextFreeDatasetName).append(".");
		SyntaxMgr.getSyntaxMgr().executeSyntax(sbNonModal.toString());
	}
    
    //**********************************************************************
    // Light Table Viewer Menu Handling
    //**********************************************************************
    
    protected JMenuBar composeMixedMenuBar(SpssFrame topWnd, JMenuBar appMainMenu) {
        // Builds the menu bar shown while the table is edited inline, with a thin border coloured
        // from the look-and-feel's MenuBar.shadow.
        JMenuBar fMMenuBar = new JMenuBar();
        UIDefaults def = UIManager.getLookAndFeelDefaults();
        fMMenuBar.setBorder(new ThinMenuBarBorder(def.getColor("MenuBar.shadow")));
        
        try {
            JMenuBar tempMainMenuBar = topWnd.getMainMenuBar();
            // The main bar is cloned because adding a JMenu to the new bar removes it from its old
            // parent, which would strip the main window's menus.
            JMenuBar mainMenuBar = cloneMenuBar(tempMainMenuBar);
                                  
            // Only add the Analyze, Graphs, Utilities, Add-ons, Window and Help menus
            JMenu menuAnalyze = getTopLevelMenu(mainMenuBar, "Analyze");
            JMenu menuGraphs = getTopLevelMenu(mainMenuBar, "Graphs");
            JMenu menuUtilities = getTopLevelMenu(mainMenuBar, "Utilities");
            JMenu menuAddons = getTopLevelMenu(mainMenuBar, "Add-ons");
            JMenu menuWindow = getTopLevelMenu(mainMenuBar, "Window");
            JMenu menuHelp = getTopLevelMenu(mainMenuBar, "Help");

            JMenuBar tableMen = new JMenuBar();
            // The first menu loaded from the menus_edit resource is used as the File menu, so that
            // resource must define at least one menu.
            topWnd.loadMenuBarPreferences("doc_types/output/menus_edit", tableMen, new MenuCache(null));
            JMenu menu = tableMen.getMenu(0);
            
            // attach the mixed Window File menu 
            fMMenuBar.add(menu); 

            // attach Edit menu
            JMenu mm = new EditMenu(mEditorInfo);
            fMMenuBar.add(mm); 
            
            // attach View menu
            JMenu mV = new ViewMenu(mEditorInfo);
            fMMenuBar.add(mV);       
            
            // attach Insert menu
            JMenu mI = new InsertMenu(mEditorInfo);
            fMMenuBar.add(mI); 
            
            // attach Pivot menu
            JMenu mP = new PivotMenu(mEditorInfo);
            fMMenuBar.add(mP); 
            
            // attach Format menu
            JMenu mF = new FormatMenu(mEditorInfo);
            fMMenuBar.add(mF); 

            // Attach menus from the cloned main menu bar
            if (menuAnalyze != null) {
                fMMenuBar.add(menuAnalyze);
            }
            if (menuGraphs != null) {
                fMMenuBar.add(menuGraphs);
            }
            if (menuUtilities != null) {
                fMMenuBar.add(menuUtilities);
            }
            if (menuAddons != null) {
                fMMenuBar.add(menuAddons);
            }
            if (menuWindow != null) {
                fMMenuBar.add(menuWindow);
            }
            if (menuHelp != null) {
                fMMenuBar.add(menuHelp);
            }
            
            // add action handler (for 'close') after menu is in place
            JMenuItem menuItem;
            int totalItemsFileMenu = menu.getItemCount();
            
            // The first item whose action is a CloseAction is rebound to the editor's Close
            // action, so Close ends the table edit; the scan stops there.
            for (int i=0; i<totalItemsFileMenu; i++) {
                menuItem = menu.getItem(i);
                if(menuItem != null) {
                    if(menuItem.getAction() instanceof CloseAction) {
                        menuItem.setAction(mEditorInfo.getActionManager().getAction("Close"));
                        // only care about close
                        break;
                    }                       
                }                        
            }

        } catch (BackingStoreException bSE) {
            // A preference store failure is printed and the bar built so far is returned.
            bSE.printStackTrace();
        } 
        return fMMenuBar;
    }
    
    /**
     * Restore the main menus after editing
     */
    protected void restoreMainMenu() {
        // The base class restores the menus; in a ViewerFrame the File menu's Close item is then
        // bound back to the catalog's file_close action.
        super.restoreMainMenu();
        
        if (getTopLevelAncestor() instanceof ViewerFrame) {
            // restore action handler (for 'close')
            JMenu menu = mFrameEditingMenuBar.getMenu(0);
            JMenuItem menuItem;
            int totalItemsFileMenu = menu.getItemCount();
            
            for (int i=0; i<totalItemsFileMenu; i++) {
                menuItem = menu.getItem(i);
                if(menuItem != null) {
                    // The check is for the pivot-table package's CloseAction, not the viewer's
                    // CloseAction handled in composeMixedMenuBar.
                    if(menuItem.getAction() instanceof com.qualara.pivottable.gui.actions.menu_actions.CloseAction) {
                        menuItem.setAction(ActionCatalog.getActionCatalog().getSpssAction("file_close"));
                        // only care about close
                        break;
                    }                       
                }                        
            }            
        }
    }
            
    /**
     * @param layerIndex
     */
    private void setActiveSearchLayer(LightPivotTable lt, int layerIndex) {
        // During editing the layer is switched in the editor's renderer, so the open editor shows
        // it and mEditorFrame must be set; otherwise the table's own current layer changes.
        if(isInEditMode() == true) {
            mEditorFrame.getEditorInfo().getRenderer().setActiveLayerIndex(layerIndex);           
        } else {
            lt.setCurrentLayerIndex(layerIndex);
        }
    }

    
    /**
     * search text in a single layer using a regular expression
     * @return true if text is found
     */
	private boolean searchTableLayer(LightPivotTable lt, ViewerSearchOptions searchOptions, Pattern regex) {

		// Returns true at the first match in reading order from the start position and stores its
		// cell and match start in searchOptions.
		CellData dataCell = null; 
		Matcher matcher = null;
		String cellText = null;
	    FootnoteHandler footnoteHandler = lt.getFootnoteHandler();
        Point lightTableCell = searchOptions.getLightTableCell();
        Dimension tableCellDimension = lt.getTableCellDimensions();
        
        // Downward search resumes one column after the last match: a match at row 3, column 5
        // makes this call start at row 3, column 6.
        int startFirst, startSecond;
		if (searchOptions.getSearchDirection() == SearchOptions.SearchDirection.down) {
            
		    // reset to the previous location or (0,0)
            startFirst = lightTableCell.y > -1 ? lightTableCell.y : 0;
            startSecond = lightTableCell.x > -1 ? lightTableCell.x + 1 : 0;

            // if a cell is selected, search starts from that cell
            if (mEditorInfo != null && mEditorInfo.getSelectionMgr() != null) {
                java.util.ArrayList locs = null;
                // replace all never starts from the selected cell
                if(searchOptions.getFindType() != ViewerSearchOptions.FindType.replaceall) {
                    locs = mEditorInfo.getSelectionMgr().getSelectedExCells();
                }    
                if (locs != null && locs.size() > 0) {
                    ExCellData cellLoc = (ExCellData)locs.get(0);
                    startFirst = cellLoc.getRow();
                    startSecond = cellLoc.getColumn();
                    
                    mEditorInfo.getSelectionMgr().clearSelection();
                }
            }

			// After the first row every row starts at column 0, because startSecond is reset at
			// the end of each row.
			for (int row = startFirst; row < tableCellDimension.height; row++) {
				for (int column = startSecond; column < tableCellDimension.width; column++) {
                    // Offset carries the match start from a previous call; cells without text, or
                    // shorter than it, are skipped and the offset goes back to 0.
                    int searchOffset = searchOptions.getOffset();

					// get cell
					dataCell = lt.getCell(row, column);
					cellText = getCellValue(dataCell);
					if (cellText == null || cellText.length() < searchOffset) {
						searchOptions.setOffset(0);
						continue;
					}
					// In footnote-marker mode the cell text is not searched; each footnote marker
					// must match in full.
					if (searchOptions.getFootnoteMarkerOnly()) {
						int[] footnoteList = dataCell.getFootnotesIndexArray();
						if (footnoteList != null) {
							Footnote footnote;
							String footnoteMarker;
                            Matcher footnoteMatcher = null;
							// Indexes with no footnote or no marker are skipped; the first marker
							// matching from the offset ends the search.
							for (int footnoterIndex : footnoteList) {
								footnote = footnoteHandler.getFootnote(footnoterIndex);
								if (footnote == null) {
									continue;
								}
								footnoteMarker = footnote.getMarker();
								if (footnoteMarker == null) {
									continue;
								}
                                // Match against footnote marker.   
                                footnoteMatcher = regex.matcher(footnoteMarker);
		                        if(footnoteMatcher.find(searchOffset)) {
		                            // A partial match inside a marker does not count; match length
		                            // must equal the marker length.
		                            if((footnoteMatcher.end() - footnoteMatcher.start()) == footnoteMarker.length()) {
		                                // match found - update search options
		                                lightTableCell.x = column;
		                                lightTableCell.y = row;
		                                searchOptions.setLightTableCell(lightTableCell);
		                                searchOptions.setOffset(footnoteMatcher.start());
		                                return true;
		                            }
		                        }
						    }
						}
					} else {
                        // data to be searched
                        String testString = cellText;
                        matcher = regex.matcher(testString);

                        // With whole-cell matching on, a match shorter than the text is skipped:
                        // searching "12" does not hit a cell reading "123".
                        if (matcher.find(searchOffset)) {
                            //check if the match is partial or complete
                            if (searchOptions.getMatchCells() && (matcher.end() - matcher.start()) != testString.length()) {
                                continue;
                            }

                            // match found - set cell co-ordinates
                            lightTableCell.x = column;
                            lightTableCell.y = row;
                            searchOptions.setLightTableCell(lightTableCell);
                            
                            // Stores where the match begins in the cell text; doReplace uses it as
                            // the start of the selection to replace.
                            searchOptions.setOffset(matcher.start());
                            return true;
                        }
					}
                    // reset searchOffset
                    searchOptions.setOffset(0);
				}
                // continue the next row from its first cell
                startSecond = 0;   
			}

		} else {
			// Upward start: no stored cell means the last row and last column; with a stored cell,
			// offset 0 moves to the previous column, otherwise the same cell is searched again
			// before the offset.
			int startRow = lightTableCell.y > -1 ? lightTableCell.y : tableCellDimension.height - 1; // last row
			// A stored column 4 with offset 7 searches column 4 again for a match starting before
			// 7; with offset 0 it starts at column 3.
			int startColumn = lightTableCell.x < 0 ? tableCellDimension.width - 1
					: searchOptions.getOffset() == 0 ? lightTableCell.x - 1 : lightTableCell.x;
			for (int row = startRow; row >= 0; row--) {
				for (int column = startColumn; column >= 0; column--) {
					int searchOffset = searchOptions.getOffset();
					dataCell = lt.getCell(row, column);
					cellText = getCellValue(dataCell);
					if (cellText == null || cellText.length() < searchOffset) {
						searchOptions.setOffset(0);
						continue;
					}
					// An offset of 0 or less means the whole cell is eligible, so it is set to the
					// text length.
					if (searchOffset <= 0) {
						searchOptions.setOffset(cellText.length());
					}
					matcher = regex.matcher(cellText);
					// reverseFind moves the offset to the last match start before the old offset.
					if (reverseFind(matcher, searchOptions)) {
						// cell found - set cell co-ordinates
						lightTableCell.x = column;
						lightTableCell.y = row;
						searchOptions.setLightTableCell(lightTableCell);
						return true;
					}
                    // reset searchOffset
                    searchOptions.setOffset(0);

				}
				// continue the previous row from its last cell
				startColumn = tableCellDimension.width - 1;
			}
		}
		return false;
	}

	/**
	 * cell text comes either from the cell or from the text editor 
     * @param dataCell
     * @return the cell text being considered for search
	 */
	private String getCellValue(CellData dataCell) {
	    // A missing cell has no text, which the search loops treat as a cell to skip.
	    if (dataCell == null) return null;
	    
		String cellText = null;		
		// allow search in text editor (which is overlaying a cell)
		boolean searchTextEditor = isInEditMode() && isInPlaceEdit() 
		    && mEditorInfo.getTextEditor() != null;
		
		// During inline editing with a text editor open, the editor's text is returned instead of
		// the cell's own text for every cell asked about.
		if (searchTextEditor) {
			cellText = mEditorInfo.getTextEditor().getText();
		} else {
			cellText = dataCell.getCellText();
		}
		return cellText;
	}

	/**
	 * Search in a string for the last occurrence before a given index
	 * 
	 * @param matcher
	 * @param searchOptions
	 * @return true if found
	 */
	private boolean reverseFind(Matcher matcher, ViewerSearchOptions searchOptions) {
		// Scans every match left to right and keeps the last start below the stored offset: "b" in
		// "abab" with offset 4 gives 3, and then with offset 3 gives 1.
		boolean isFound = false;
        int startAt = 0;
		int maxOffset = searchOptions.getOffset();
		int prfOffset = maxOffset;
		// A negative offset finds nothing.
		if (maxOffset > -1) {
			// The guard keeps find(int) from being called past the end of the region, where it
			// would throw.
			while (startAt <= matcher.regionEnd() && matcher.find(startAt)) {
				prfOffset = matcher.start();
				// An empty match has end equal to start, so the scan steps one character past it
				// to avoid finding it forever.
				startAt = matcher.end() > prfOffset ? matcher.end() : matcher.end() + 1;
				if (prfOffset < maxOffset) {
					isFound = true;
					searchOptions.setOffset(prfOffset);
				}
			}
		}
		return isFound;
	}

    private boolean isLockedDocument() {
        // A document counts as locked only when VersionInfo.isSmartReader() is true, the window is
        // an ITopWindow and the output document reports itself locked.
        if ( VersionInfo.isSmartReader() )
        {
	        if (getTopLevelAncestor() instanceof ITopWindow) {
	            ViewerDocument viewerDocument = ((ITopWindow) getTopLevelAncestor()).getViewerDocument();
	            IOutputDocument outputDocument = (IOutputDocument) viewerDocument.getCoreDocument();
	        	return outputDocument.isLocked();
	        }
	    }
        return false;
    }
   
    private void positionItemControl() {
        // Stored size is the wider of table and layer label plus 3, and the height plus 3: 400 x
        // 200 with a 420 label gives 423 x 203.
        Dimension tableDimension = getCoreItem().getLightPivotTable().getTableSize();
        int layerLabelWidth = getCoreItem().getLightPivotTable().getTableMeasurer().getLayerLabelWidth();
        // calculate width/height of canvas
        int width = Math.max(tableDimension.width, layerLabelWidth) + 3 ;
        int height = tableDimension.height + 3 ;
        
        mCoreItem.setWidth(width);
        mCoreItem.setHeight(height);
        
        // Without editor state or canvas only the item size is updated.
        if (mEditorInfo == null || mEditorInfo.getCanvas() == null) return;
        LtCanvas canvas = mEditorInfo.getCanvas();
        
        // The canvas takes its own computed size; the glass pane is 100 pixels taller than the
        // canvas.
        Dimension dim = mEditorInfo.getCanvas().getCanvasSize();
        canvas.setSize(dim);
        canvas.setPreferredSize(dim);
        
        mEditorInfo.getEditorFrame().getGlassPane().setSize(new Dimension(dim.width, dim.height+100));            
        mEditorInfo.getEditorFrame().getGlassPane().setPreferredSize(new Dimension(dim.width, dim.height+100));            
    }
    private void deactivateOpen() {
        // Runs only when a frame exists; the listener is removed before closeEditor, so close
        // notifications from the frame cannot start a second endEdit.
        if (mEditorFrame != null) {
            mEditorInfo.setRenderer(null);
            mEditorFrame.removeTableEditorListener(this);
            mEditorFrame.closeEditor();
            mEditorFrame = null;
            mEditorInfo = null;  
        }
    }
    
    private void deactivateEdit() {
        // Typed but uncommitted text is committed first so the inline edit is not lost;
        // mEditorInfo must be set.
        if( mEditorInfo.getTextEditor() != null)
        {
            mEditorInfo.getTextEditor().commitEdit();
        }

        
        // remove the editor glasspane and canvas
        LtCanvas canvas = mEditorInfo.getCanvas();
        // The glass pane and canvas added in activateEdit are removed only if a canvas exists.
        if (canvas != null) {
            this.remove(mEditorInfo.getEditorFrame().getGlassPane());
            this.remove(canvas);
        }
        // Hides any floating help tooltip left from the inline editor.
        WhatIsThisAction.hideTooltip();
        
        // revert to viewer frame menu
        updateViewerFrameMenus(false);
        
        // revert to viewer frame toolbars
        updateViewerFrameToolBars(false);

        // Editor preferences are saved before the frame closes, then the editor references are
        // dropped.
        if (mEditorFrame != null) {
            mEditorFrame.savePreferences();
            mEditorFrame.removeTableEditorListener(this);
            mEditorFrame.closeEditor();
            mEditorFrame = null;
            mEditorInfo = null;
        }
        
        // Revalidate lays the item out again without the removed editor components.
        revalidate();
    }
    
    private void deactivateLockedEdit() {
        // No text commit or menu revert here, since the locked editor merged no menus; mEditorInfo
        // must be set.
        LtCanvas canvas = mEditorInfo.getCanvas();
        if (canvas != null) {
            this.remove(mEditorInfo.getEditorFrame().getGlassPane());
            this.remove(canvas);
        }
        
        if (mEditorFrame != null) {
            // The editor renderer reference is dropped before the frame closes, as in
            // deactivateOpen.
            mEditorInfo.setRenderer(null);
            
            mEditorFrame.savePreferences();
            mEditorFrame.removeTableEditorListener(this);
            mEditorFrame.closeEditor();
            mEditorFrame = null;
            mEditorInfo = null;
        }
        
        revalidate();
    }

    /**
     * replace the match in the found cell with the replace string
     */
    private void doReplace(ViewerSearchOptions searchOptions, int replaceLength) {
        // Works on the cell stored by the last successful search; editor state and a canvas are
        // created if missing.
        Point lightTableCell = searchOptions.getLightTableCell();
        mEditorInfo = getEditorInfo();
        if (mEditorInfo.getCanvas() == null) {
            new LtCanvas(mEditorInfo);
        }

        // select the found cell
        Rectangle cellRect = mEditorInfo.getLightPivotTable().getCellSpanRangeRect(lightTableCell.y, lightTableCell.x,
                lightTableCell.y, lightTableCell.x);
        // The found cell is selected by a simulated click 3 pixels inside its top-left corner,
        // sent through the selection processor.
        mEditorInfo.getSelectionMgr().getSelProcessor().process(mEditorInfo,
                new Point((int) cellRect.getX() + 3, (int) cellRect.getY() + 3), false);

        // A new in-place editor is opened over the selected cell; the replacement happens only if
        // its component is a JTextPane.
        InPlaceEditor editor = new InPlaceEditor(mEditorInfo);
        Component editorComponent = editor.getComponent();
        if (editorComponent instanceof JTextPane) {
            String text = ((JTextPane) editorComponent).getText();
            int selStart = searchOptions.getOffset();
            // Selection covers offset to offset + replaceLength, cut at the text end; numeric
            // cells are replaced whole.
            int selEnd = selStart + replaceLength;
            CellData dataCell = mEditorInfo.getLightPivotTable().getCell(lightTableCell.y, lightTableCell.x);
            // numeric cells are replaced as a whole
            if (dataCell != null && dataCell.isNumeric()) {
                selStart = 0;
                selEnd = text.length();
            }
            if (selEnd > text.length()) {
                selEnd = text.length();
            }
            ((JTextPane) editorComponent).select(selStart, selEnd);
            String replaceString = searchOptions.getReplaceString();
            // An empty or null replace string leaves the text and the offset unchanged.
            if (replaceString != null && replaceString.length() > 0) {
                ((JTextPane) editorComponent).replaceSelection(replaceString);
                // The offset moves past the new text, so "total cost" with offset 6, length 4 and
                // "price" becomes "total price" with offset 11.
                if (dataCell != null && dataCell.isNumeric()) {
                    searchOptions.setOffset(selEnd);
                } else {
                    searchOptions.setOffset(selStart + replaceString.length());
                }
            }
        }
        // The edit is committed whether or not anything was replaced.
        editor.commitEdit(true);
    }

    /**
     * lazily creates the editor state for this table
     */
    private LtEditorInfo getEditorInfo() {
        // Built once and reused until a deactivate step clears mEditorInfo.
        if (mEditorInfo == null) {
            String language = ComponentState.getILangLocale().getLanguage();
            String country = ComponentState.getILangLocale().getCountry();
            // A country is joined with an underscore, so language "en" and country "US" give
            // "en_US"; an empty country leaves the language alone.
            if (!"".equals(country)) {
                language = language + "_" + country;
            }
            mEditorInfo = new LtEditorInfo(language);
            mEditorInfo.setExportFactory(new ExporterFactory());
            mEditorInfo.setViewerItemListener(this);
            mEditorInfo.setLightPivotTable(getCoreItem().getLightPivotTable());
            mEditorInfo.setTableName(getName());
            Preferences preferencesBTD = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");
            boolean showMacNativeFileDialogs = preferencesBTD.getBoolean(
                                                  "mac_native_file_dialogs",
                                                  PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS);
            mEditorInfo.setShowMacNativeFileDialogs(showMacNativeFileDialogs);
        }
        return mEditorInfo;
    }
    
	/**
	 * The three comparison kinds the expression search recognises; any other expression finds
	 * nothing.
	 */
	public enum SearchOperator {between, greatThanOrEqual, lessThanOrEqual};
	
	/**
	 * Uses the same wrapping layer sweep and starting-layer stop rule as findPattern, but never
	 * replaces anything.
	 */
	public boolean findExpression(String expression, ViewerSearchOptions searchOptions) {
        boolean isFound = false;

        // Look for edited text and ensure it's commited if found.
        if(mEditorInfo != null && mEditorInfo.getTextEditor() != null) {                    	
            // Typed text is committed before searching, with commit false only for replace-all.
            mEditorInfo.getTextEditor().commitEdit(!searchOptions.isReplaceAll());
        }

        LightPivotTable lt = getCoreItem().getLightPivotTable();
        int layers = lt.getLayerCount();
        // Down from layer 2 of 4 visits 2, 3, 0, 1; up visits 2, 1, 0, 3.
        if (layers > 1) {
            // get the original layer number
            int originalLayer = lt.getCurrentLayerIndex(); 
            int currentLayer = originalLayer;
                  
            if (searchOptions.isFirstSearch() || searchOptions.getOriginalLightTableLayer() == -1) {
                searchOptions.setOriginalLightTableLayer(originalLayer);
            }
            
            if(searchOptions.getSearchDirection() == SearchOptions.SearchDirection.down) {
                for (int i = currentLayer; i < layers; i++) {
                    if (!searchOptions.isFirstSearch() && 
                            (i == searchOptions.getOriginalLightTableLayer() && 
                                    i != currentLayer)) {
                        break;
                    }
                                    
                    setActiveSearchLayer(lt, i);
                    isFound = searchTableLayer(lt, searchOptions, expression);
                    if(isFound) {
                        break;
                    } else {
                        searchOptions.setLightTableCell(new Point(-1, -1));
                    }
                }
                
                for (int i = 0; i < currentLayer && !isFound; i++) {
                    if (!searchOptions.isFirstSearch() && i == searchOptions.getOriginalLightTableLayer()) {
                        break;
                    }
                    
                    setActiveSearchLayer(lt, i);
                    isFound = searchTableLayer(lt, searchOptions, expression);
                    if(isFound) {
                        break;
                    } else {
                        searchOptions.setLightTableCell(new Point(-1, -1));
                    }
                }
            } else {
                for (int i = currentLayer; i >= 0; i--) {
                    if (!searchOptions.isFirstSearch() && 
                            (i == searchOptions.getOriginalLightTableLayer() && 
                                    i != currentLayer)) {
                        break;
                    }
                    
                                    
                    setActiveSearchLayer(lt, i);
                    isFound = searchTableLayer(lt, searchOptions, expression);
                    if(isFound) {
                        break;
                    } else {
                        searchOptions.setLightTableCell(new Point(-1, -1));
                    }
                }
                
                for (int i = layers - 1; i > currentLayer && !isFound; i--) {
                    if (!searchOptions.isFirstSearch() && i == searchOptions.getOriginalLightTableLayer()) {
                        break;
                    }
                
                    setActiveSearchLayer(lt, i);
                    isFound = searchTableLayer(lt, searchOptions, expression);
                    if(isFound) {
                        break;
                    } else {
                        searchOptions.setLightTableCell(new Point(-1, -1));
                    }
                }
            }
            
            // Without a match the starting layer becomes active again.
            if (!isFound) {
                // if there were no matches restore the original layer
                setActiveSearchLayer(lt, searchOptions.getOriginalLightTableLayer());
            }
        } else {
            isFound = searchTableLayer(lt, searchOptions, expression);
            // Single-layer tables need no layer tracking, so the current layer in the options is
            // cleared.
            searchOptions.setCurrentLayer(null);
        }

        searchOptions.setPreviousFind(isFound);
        return isFound;
    }

    private boolean searchTableLayer(LightPivotTable lt, ViewerSearchOptions searchOptions, String searchExpression) {
		// two sided conditions between value1 <> value2
		SearchOperator operator;
		String[] comparator = new String[2];
		Double[] dblComparator = new Double[2];
		int operPos;
		// Operators are tried in order: "<>", then ">=", then "<="; only the first that appears is
		// used.
		if ((operPos = searchExpression.indexOf("<>")) > -1) {
			// The two bounds are sorted as text so the smaller comes first; numeric bounds are put
			// in numeric order once they are parsed.
			comparator = searchExpression.split("<>", -1);
			// sort comparator values in ascending mode
			Arrays.sort(comparator, StringComparator.ASCENDING);
			// Bounds are sorted as text with StringComparator.ASCENDING; only the first two pieces
			// of the split are used.
			operator = SearchOperator.between;
			// try to parse values as numeric data
			try {
				// Both bounds must parse, after swapping the locale decimal separator for '.', or
				// both numeric bounds become null and string comparison is used.
				dblComparator[0] = Double.valueOf(comparator[0].replace(mSymbol.getDecimalSeparator(),'.'));
				dblComparator[1] = Double.valueOf(comparator[1].replace(mSymbol.getDecimalSeparator(),'.'));
				// Numeric bounds are put in numeric order, so "10<>2" still gives 2 to 10.
				if (dblComparator[0] > dblComparator[1]) {
					Double lower = dblComparator[1];
					dblComparator[1] = dblComparator[0];
					dblComparator[0] = lower;
				}
			} catch (NumberFormatException nfex) {
				// not numeric
				dblComparator[0] = dblComparator[1] = null;
			}
		} else if ((operPos = searchExpression.indexOf(">=")) > -1) {
			operator = SearchOperator.greatThanOrEqual;
			// Only the text after the operator is the bound; anything before it, as in "x>=5", is
			// ignored.
			comparator[0] = searchExpression.substring(2 + operPos);
			try {
				dblComparator[0] = Double.valueOf(comparator[0].replace(mSymbol.getDecimalSeparator(),'.'));
			} catch (NumberFormatException nfex) {
				dblComparator[0] = null;
			}
		} else if ((operPos = searchExpression.indexOf("<=")) > -1) {
			operator = SearchOperator.lessThanOrEqual;
			comparator[0] = searchExpression.substring(2 + operPos);
			try {
				dblComparator[0] = Double.valueOf(comparator[0].replace(mSymbol.getDecimalSeparator(),'.'));
			} catch (NumberFormatException nfex) {
				dblComparator[0] = null;
			}
		} else {
			return false;
		}
		// collator to compare string data
		Collator collator = Collator.getInstance();
		
		CellData dataCell; 
		
		// get current cell position
		Point lightTableCell = searchOptions.getLightTableCell();
		Dimension tableCellDimension = lt.getTableCellDimensions();
		
		int startFirst, startSecond;
		// Downward search resumes one column after the last match; unlike the regex search, a
		// selected cell does not change the start.
		if (searchOptions.getSearchDirection() == SearchOptions.SearchDirection.down) {
			// reset to the previous location or (0,0)
			startFirst = lightTableCell.y > -1 ? lightTableCell.y : 0;
			startSecond = lightTableCell.x > -1 ? lightTableCell.x + 1 : 0;
			for (int row = startFirst; row < tableCellDimension.height; row++) {
				for (int column = startSecond; column < tableCellDimension.width; column++) {
					// get cell
					dataCell = lt.getCell(row, column);
					String cellValue = getCellValue(dataCell);
					// Empty and missing cells never match.
					if(cellValue == null || cellValue.length() <= 0) {
					    searchOptions.setOffset(0);
					    continue;
					}
					if (checkValue(operator, dataCell, comparator, dblComparator, cellValue, collator)) {
						// cell found - set cell co-ordinates
						lightTableCell.x = column;
						lightTableCell.y = row;
						searchOptions.setLightTableCell(lightTableCell);
						return true;
					}
					searchOptions.setOffset(0);
				}
				startSecond = 0;
			}
		} else {
			// Upward start follows the regex search: last row and column when nothing is stored,
			// else the previous column when the offset is 0.
			int startRow = lightTableCell.y > -1 ? lightTableCell.y : tableCellDimension.height - 1; // last row
			int startColumn = lightTableCell.x < 0 ? tableCellDimension.width - 1
					: searchOptions.getOffset() == 0 ? lightTableCell.x - 1 : lightTableCell.x;
			for (int row = startRow; row >= 0; row--) {
				for (int column = startColumn; column >= 0; column--) {
					dataCell = lt.getCell(row, column);
					String cellValue = getCellValue(dataCell);
					if(cellValue == null || cellValue.length() <= 0) {
					    searchOptions.setOffset(0);
					    continue;
					}
					if (checkValue(operator, dataCell, comparator, dblComparator, cellValue, collator)) {
						// cell found - set cell co-ordinates
						lightTableCell.x = column;
						lightTableCell.y = row;
						searchOptions.setLightTableCell(lightTableCell);
						return true;
					}
					searchOptions.setOffset(0);
				}
				startColumn = tableCellDimension.width - 1;
			}
		}
		return false;
	}

   /**
     * check comparator expression against numeric and string cell value
     * @param operator
     * @param dataCell
     * @param comparator
     * @param dblComparator
     * @param cellValue
     * @param collator
     * @return true in case of a match
     */
    private boolean checkValue(SearchOperator operator, CellData dataCell, String[] comparator,
			                   Double[] dblComparator, String cellValue, Collator collator) {
        // Numeric bounds compare the cell's number, or its text parsed as a double; text bounds
        // compare the cell's own text with the collator.
        if (operator == SearchOperator.between) {
            if (dblComparator[0] != null && dblComparator[1] != null) {
                // A numeric cell is compared by its stored number, so its display format does not
                // matter; between 2 and 10, a cell holding 5 matches.
                if (dataCell.isNumeric()) {
                    // numeric comparisson
                    return dataCell.getNumber() >= dblComparator[0]
                            && dataCell.getNumber() <= dblComparator[1];
                } else {
                    try {
                        // Non-numeric cell text is parsed as is, without the decimal separator
                        // swap used for the bounds; text that does not parse never matches.
                        Double cellValueNumber = Double.valueOf(cellValue);
                        return cellValueNumber.compareTo(dblComparator[0]) >= 0
                                && cellValueNumber.compareTo(dblComparator[1]) <= 0;
                    } catch (NumberFormatException nfex) {
                        return false;
                    }
                }
            } else {
                // string comparisson
                return collator.compare(dataCell.getCellText(), comparator[0]) >= 0
                        && collator.compare(dataCell.getCellText(), comparator[1]) <= 0;
            }
        } else if (operator == SearchOperator.greatThanOrEqual) {
            // One-sided bounds use the same numeric and string rules with a single limit.
            if (dblComparator[0] != null) {
                if (dataCell.isNumeric()) {
                    // numeric comparisson
                    return dataCell.getNumber() >= dblComparator[0];
                } else {
                    try {
                        Double cellValueNumber = Double.valueOf(cellValue);
                        return cellValueNumber.compareTo(dblComparator[0]) >= 0;
                    } catch (NumberFormatException nfex) {
                        return false;
                    }
                }
            } else {
                // string comparisson
                return collator.compare(dataCell.getCellText(), comparator[0]) >= 0;
            }
        } else if (operator == SearchOperator.lessThanOrEqual) {
            if (dblComparator[0] != null) {
                if (dataCell.isNumeric()) {
                    // numeric comparisson
                    return dataCell.getNumber() <= dblComparator[0];
                } else {
                    try {
                        Double cellValueNumber = Double.valueOf(cellValue);
                        return cellValueNumber.compareTo(dblComparator[0]) <= 0;
                    } catch (NumberFormatException nfex) {
                        return false;
                    }
                }
            } else {
                // string comparisson
                return collator.compare(dataCell.getCellText(), comparator[0]) <= 0;
            }
        }
        return false;
	}
    
	/**
     * set summary tooltip text
     */
    private void setSummaryTooltip() {
        // A null or empty summary leaves the current tooltip untouched.
        String summary = getCoreItem().getLightPivotTable().getTableSummary();
        if (summary != null && summary.length() > 0) {
            StringBuffer summaryBuffer = new StringBuffer("<html>");
            // Lines are split on real newlines and then on the two-character sequence backslash n;
            // each piece is wrapped and ends with <br>.
            String[] lines = summary.split("\\n");
            for (String line : lines) {
                String[] sentences = line.split("\\\\n");
                for (String sentence : sentences) {
					String tooltipSentence = wrapText(sentence) + "<br>";
					summaryBuffer.append(tooltipSentence);
                }
            }
            summaryBuffer.append("</html>");
            this.setToolTipText(summaryBuffer.toString());
        }
    }
	
    private String wrapText(String sentence) {
		// Breaks at word boundaries: the line grows while it stays under 70 characters and is
		// flushed with <br> at the last boundary before that.
		BreakIterator iterator = BreakIterator.getWordInstance();
		iterator.setText(sentence);
		int sentenceSize = sentence.length();

		int startIndex = iterator.first();
		int endIndex = startIndex;
		StringBuffer wrappedBuffer = new StringBuffer();
		while ((endIndex - startIndex) < SINGLE_LINE_LENGTH
				&& startIndex < sentenceSize) {
			// when nextEndIndex returns the size of the line, we're done
			int nextEndIndex = iterator.next();
			// At the sentence end the remainder is kept whole if under 80 characters; otherwise
			// any pending line is flushed and finishUnbrokenEnd cuts the rest.
			if (nextEndIndex == sentenceSize) {
				int lineLength = nextEndIndex - startIndex;
				if (lineLength < MAX_LINE_LENGTH) {
					wrappedBuffer.append(sentence.substring(startIndex,
							nextEndIndex));
				} else {
					if (endIndex != startIndex && endIndex-startIndex < SINGLE_LINE_LENGTH) {
						String lastLine = sentence.substring(startIndex,
								endIndex);
						wrappedBuffer.append(lastLine).append("<br>");
						startIndex = endIndex;
					}
					finishUnbrokenEnd(sentence, sentenceSize, wrappedBuffer,
							startIndex);
				}
				break;
			}
			// If one word is longer than SINGLE_LINE_LENGTH, we may go over
			// MAX_LINE_LENGTH
			// in this case, lines are split up in segments of
			// SINGLE_LINE_LENGTH - 1
			// (so at least one character is for the '-' character)
			if ((nextEndIndex - startIndex) < SINGLE_LINE_LENGTH) {
				// The word fits, so the pending line is extended to the next boundary.
				endIndex = nextEndIndex;
			} else {
				if (startIndex == endIndex) {
					// A single word of 70 to 79 characters gets a line to itself.
					if ((nextEndIndex - startIndex) < MAX_LINE_LENGTH) {
						String line = sentence.substring(startIndex,
								nextEndIndex);
						wrappedBuffer.append(line).append("<br>");
						endIndex = startIndex = nextEndIndex;
					} else {
						// Longer words are cut: 150 characters give two 69-character pieces with a
						// hyphen and a final 12-character piece.
						int numberOfSegments = (nextEndIndex - startIndex)
								/ SINGLE_LINE_LENGTH;
						int start = startIndex;
						for (int i = 0; i <= numberOfSegments; i++) {
							int end;
							if (i == numberOfSegments) {
								end = nextEndIndex;
								String line = sentence.substring(start, end);
								wrappedBuffer.append(line);
								wrappedBuffer.append("<br>");
							} else {
								end = start + SINGLE_LINE_LENGTH - 1;
								String line = sentence.substring(start, end);
								wrappedBuffer.append(line + "-");
								wrappedBuffer.append("<br>");
							}
							start = end;
						}
						endIndex = startIndex = nextEndIndex;
					}
				} else {
					// Flushes the pending line; the word that did not fit begins the next line,
					// because startIndex is moved back to the old end.
					String line = sentence.substring(startIndex, endIndex);
					wrappedBuffer.append(line).append("<br>");
					startIndex = endIndex;
					endIndex = startIndex;
				}
			}
		}
		return wrappedBuffer.toString();
	}

	private static void finishUnbrokenEnd(String sentence, int sentenceSize,
			StringBuffer wrappedBuffer, int startIndex) {
		// Cuts the remaining text into plain 70-character pieces with no hyphen: 160 characters
		// give 70, 70 and a final 20 with no trailing <br>.
		while (startIndex + SINGLE_LINE_LENGTH < sentenceSize) {
			int segmentEndIndex = startIndex + SINGLE_LINE_LENGTH;
			String segment = sentence.substring(startIndex, segmentEndIndex);
			wrappedBuffer.append(segment).append("<br>");
			startIndex += SINGLE_LINE_LENGTH;
		}
		String lastPortionOfSentence = sentence.substring(startIndex,
				sentenceSize);
		wrappedBuffer.append(lastPortionOfSentence);
	}
	
}
