package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IExtension;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs.AddToFavoritesDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs.ChartAppearancePanel;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs.GroupingZoneDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs.SidePropertiesPanel;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.YXPairs;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.AddElementEdit;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.AddVariablesEdit;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.AddZoneEdit;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.ApplyGalleryChartEdit;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.ChangeCoordsEdit;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.ClearCanvasEdit;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.RemoveVariablesEdit;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.RemoveZoneEdit;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.TransposeEdit;
import com.qualara.uitools.canvas.BaseCanvas;
import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.controls.drag_drop.IDropListener;
import com.qualara.uitools.res.IResourceAccessor;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.picking.InformationProcessor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

/**
 * ChartCanvas - class that implements the chart builder canvas, containing the chart drawing surface, drop zones
 * and titles. Contains a single visualization which the Canvas wraps.
 */
@SuppressWarnings("serial")
public class ChartCanvas extends BaseCanvas implements IDropListener {

    /**
     * Empty canvas text - displayed in the center of the canvas when it is empty.
     */
    private String mEmptyCanvasText = "";

    /**
     * Registered change listeners.
     */
    private Vector<ICanvasChangeListener> mChangeListeners = new Vector<ICanvasChangeListener>();

    /**
     * Canvas CanvasImager. Handles rendering of the embedded visualization.
     */
    private CanvasImager mImager = new CanvasImager(this);

    /**
     * Bounds for the chart itself, smaller than the canvas.
     */
    private Rectangle mChartBounds = new Rectangle(50,50,300,200);

    /**
     * Zone manager, handles drop zones and their contents.
     */
    private ZoneMgr mZoneMgr;

    /**
     * Whether to show var labels or values (the drop zones are the only place where this effects the canvas).
     */
    private boolean mShowVarLabels;

    /**
     * Canvas drag adapter, handles drops and drags of chart objects.
     */
    private CanvasDragAdapter mDragAdapter = null;

    /**
     * A title manager that handles the chart titles and footnotes.
     */
    private TitleMgr mTitleMgr = new TitleMgr(this);

    /**
     * Local clipboard for variables used by the cut, copy and paste operations
     */
    private ISpssVariable[] mLocalClipboard = null;

    /**
     * Reference to the 'properties' menu item, kept so it is easy to check and uncheck it based on whether the
     * element properties are visible.
     */
    private JCheckBoxMenuItem mPropsMenuItem = null;

    /**
     * Flag to signify that we are deserializing.
     */
    private boolean mInDeserialize = false;

    private AddGroupingZoneAction mAddGroupingZoneAction;
    private EditGroupingZoneAction mEditGroupingZoneAction;
    private DeleteGroupingZoneAction mDeleteGroupingZoneAction;
    private AddRemoveZoneAction mAddColPanelAction;
    private AddRemoveZoneAction mRemoveColPanelAction;
    private AddRemoveZoneAction mAddRowPanelAction;
    private AddRemoveZoneAction mRemoveRowPanelAction;
    private AddRemoveZoneAction mAddPointIdAction;
    private AddRemoveZoneAction mRemovePointIdAction;
    
    private JMenu mDeleteSubmenu;
    
    private boolean mDrawOuterFrameBorder;

    /**
     * Constructor.
     */
    public ChartCanvas(IResourceAccessor resources) {
        super(resources);

        Dimension dims = Toolkit.getDefaultToolkit().getScreenSize();
        // Screens larger than 800x600 get a 400x260 canvas and smaller ones 350x200. The canvas is
        // later resized to its parent by recalcCanvasSize.
        if (dims.width > 800 && dims.height > 600)
            dims = new Dimension(400, 260);
        else
            dims = new Dimension(350, 200);
        this.setPreferredSize(dims);

        mZoneMgr = new ZoneMgr(this, resources);

        initContextMenu();

        ToolTipManager.sharedInstance().registerComponent(this);

        // Labels are shown unless the var_list_display preference equals the first value-display
        // option.
        mShowVarLabels = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
               .get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS)
                    .equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]);

        // F11 writes the ViZml out and opens it. Arrow keys move focus between drop zones.
        this.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_F11) {
                    viewXML();
                }
                else if(e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT || 
                        e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN)
                            mZoneMgr.navKeyPressed(e.getKeyCode());
            }
        });
    }
    
    /**
     * Reset the canvas.
     */
    public void reset() {
        // The imager is emptied before the zones and titles, then the size is recalculated from
        // the now footnote-free title manager.
        mImager.setEmpty();
        mZoneMgr.clear();
        mTitleMgr.clear();
        recalcCanvasSize();
        this.repaint();

        // Reset is reported as an element change so listeners refresh as they do after an element
        // edit.
        fireChangeEvent(CanvasChangeEvent.ChangeType.elementChange);
    }

    /**
     * chartComplete - determine whether the canvas content is sufficient to create a chart.
     * @return true if there are required numbers of variables and elements, false otherwise. Also return false if the
     * canvas is empty.
     */
    public boolean chartComplete() {
        if (mImager.isEmpty())
            return false;

        /* Must have enough variables as required, and must have as many data elements
         as the coordinate system requires.
         */
        boolean hasEnoughVariables = mZoneMgr.sufficientVariables();
        if (hasEnoughVariables) {
            int elementsRequired = 1;
            // A dual-Y chart needs two data elements to be complete. Every other coordinate system
            // needs one.
            if (mImager.getCoordinates() == Coords.coords_DualY)
                elementsRequired = 2;
            hasEnoughVariables = mImager.dataElementCount() >= elementsRequired;
        }

        return hasEnoughVariables;
    }

    /**
     * Determine whether the canvas has at least one variable in any zone.
     * @return true of there are one or more variables in the canvas.
     */
    public boolean hasVariables() {
        return mZoneMgr.hasVariables();
    }

    /**
     * Gets whether to show var labels or values (the drop zones are the only place where this effects the canvas).
     */
    public boolean getShowVarLabels() {
        return mShowVarLabels;
    }

    /**
     * Set the empty canvas text displayed in the center.
     * @param text
     */
    public void setEmptyCanvasText(String text) {

        mEmptyCanvasText = text;

        if (isEmpty())
        {
            getAccessibleContext().setAccessibleName(mEmptyCanvasText);
            repaint();
        }
    }

    /**
     * Determine whether the canvas is empty (no elements defined).
     * @return true if there are no elements defined on the canvas.
     */
    public boolean isEmpty() {
        return mImager.isEmpty();
    }

    public boolean isTransposed() {
        return mImager.isTransposed();
    }

    /**
     * Switch the x and y roles in all appropriate drop zones.
     */
    public void transpose() {
        // The edit applies itself and registers with the undo manager on construction, so nothing
        // more is needed here. The zone and element methods below follow the same pattern.
        new TransposeEdit(this.getUndoManager(), this.getParentDlg());
    }

    /**
     * Register a canvas change listener.
     * @param listener The listener to add.
     */
    public void addChangeListener(ICanvasChangeListener listener) {
        // Duplicate registrations are ignored, so each listener receives an event only once.
        if (!mChangeListeners.contains(listener))
            mChangeListeners.add(listener);
    }

    /**
     * Remove a canvas change listener.
     * @param listener The listener to remove.
     */
    public void removeChangeListener(ICanvasChangeListener listener) {
        mChangeListeners.remove(listener);
    }

    /**
     * Add a zone to the canvas.
     * @param zoneType The type of zone to add.
     */
    public void addZone(ZoneType zoneType) {
        new AddZoneEdit(this.getUndoManager(), this.getParentDlg(), zoneType);
    }
    
    public void removeZone(ZoneType zoneType) {
        new RemoveZoneEdit(this.getUndoManager(), this.getParentDlg(), zoneType);
    }
    
    public void removeVariables(DropZone zone) {
        new RemoveVariablesEdit(this.getUndoManager(), this.getParentDlg(), zone.getZoneType());
    }

    public CanvasContextMenu getCanvasContextMenu() {
        return super.getCanvasContextMenu();
    }

    /**
     * Accessor for the CanvasImager object.
     * @return The owned CanvasImager object.
     */
    public CanvasImager getImager() {
        return mImager;
    }

    /**
     * Access object to the zone management object.
     * @return The zone manager.
     */
    public ZoneMgr getZoneMgr() {
        return mZoneMgr;
    }

    /**
     * Access object to the title management object.
     * @return The title manager
     */
    public TitleMgr getTitleMgr() {
        return mTitleMgr;
    }

    /**
     * Get access to the visualization properties objects.
     * @return The full visualization properties.
     */
    public ChartProps getProperties() {
        return mImager.getProperties();
    }

    /**
     * setProperties - sets the properties on the visualization. Should only be used by the ui to update the
     * visualization as user adjust element and/or title properties.
     * @param props
     */
    public boolean setProperties(ChartProps props) {

        // Overlay-scatter and SSV state are read before the imager takes the new properties,
        // because applying them can change both answers.
        boolean isOverlayScatter = mImager.isOverlayScatter();

        boolean hasSSVs = mImager.hasSSVs();

        boolean usesElProps = false;
        Props.ElProps elProps = props.getElementProp(0);
        // Only a modified first element counts as the user editing SSVs. Without that, the zone
        // variables are not rebuilt from the properties.
        if (elProps != null && elProps.isModified())
            usesElProps = true;

        // First check to see whether any titles or data element has been deleted.
        boolean propsDeleted = false;
        // Deletions are handled before new titles are added and before the imager sees the
        // properties. Otherwise deleted entries would still be in the list the imager receives.
        if (props.hasDeletedItems())
            propsDeleted = removedDeletedElements(props);

        // Now add any new titles.
        addNewTitles(props);

        // Zone variables are rebuilt from the edited SSV list before the value-label map that is
        // derived from them.
        if (hasSSVs && usesElProps) {
            updateModifiedSSVs(props);
            // Need to rebuild the SSV value label map after the user has modified it.
            DropZone.updateIndexValueLabelMap(this, mZoneMgr.getIndexVariable());
        }

        boolean propsChanged = false;
        propsChanged = mImager.setProperties(props, true);
        // A deletion alone counts as a change even when the imager reports nothing new, so zones
        // and layout still get rebuilt.
        propsChanged = propsChanged || propsDeleted;

        if (propsChanged) {
            if (isOverlayScatter)
                updateOverlayZones(props);

            // Zones are rebuilt only after an element deletion, since the element set decides
            // which zones exist.
            if (propsDeleted) {
                mZoneMgr.rebuildZones(mImager, mImager.getCoordinates());
                this.recalcLayout();
            }
            repaint();
        }

        return propsChanged;
    }

    public void setLocalClipboard(ISpssVariable[] localClipboard) {
        this.mLocalClipboard = localClipboard; 
    }

    public String getToolTipText(MouseEvent event) {
        DropZone zone = mZoneMgr.hitTest(event.getPoint());
        if (zone != null)
            return zone.getZoneText();

        // returning null disables the tool tip
        return null;
    }

    /*
     * Override updateUI to remove and replace the mouse motion listener around the base update.
     */
    public void updateUI() {
        // The motion listener is detached while the base class updates its UI and attached again
        // afterwards, so it ends up registered once.
        this.removeMouseMotionListener(mMouseHandler);
        super.updateUI();
        this.addMouseMotionListener(mMouseHandler);
    }

    /**
     * Apply a user's choice of gallery chart to the canvas.
     * @param prototype The prototype to apply.
     */
    public void dropGalleryChart(ChartPrototype prototype) {
        new ApplyGalleryChartEdit(this.getUndoManager(), this.getParentDlg(), prototype);

        // Show the main title if it is not shown yet
        if (!getImager().hasTitle(ITitles.TitleType.title1))
        {
            getTitleMgr().addTitle(ITitles.TitleType.title1, true);             
        }

        // Show a footnote if the filter zone is non-empty
        if (!getImager().hasTitle(ITitles.TitleType.footnote1) && !mZoneMgr.getZone(ZoneType.zt_filter).isEmpty())
        {
            getTitleMgr().addTitle(ITitles.TitleType.footnote1, true);
        }

        // Footnote 2 is added for a filtered chart only when footnote 1 is not automatic, which
        // leaves footnote 2 to carry the automatic filter text.
        if (!getImager().hasTitle(ITitles.TitleType.footnote2) && !isAutoAllowed(ITitles.TitleType.footnote1) && !mZoneMgr.getZone(ZoneType.zt_filter).isEmpty())
        {
            getTitleMgr().addTitle(ITitles.TitleType.footnote2, true);
        }
   
    }

    /**
     * Change chart coordinate system as a result of a location drop onto the canvas.
     * @param coordinates The coordinate system to transform to
     */
    public void changeCoordinates(Coords coordinates) {
        // Dropping the coordinate system already in use is a no-op and records no undo step.
        if(coordinates.equals(mImager.getCoordinates())) return;        
        new ChangeCoordsEdit(this.getUndoManager(), this.getParentDlg(), coordinates);
    }

    /**
     * Add an element to the canvas as a result of a location drop onto the canvas.
     * @param element The element to add
     */
    public void addElement(Elements element) {
        new AddElementEdit(this.getUndoManager(), this.getParentDlg(), element);
    }

    public boolean isDeserializing() {
        return mInDeserialize;
    }

    /**
     * Serialize the visualization in from a binary stream.
     * @param str The stream to read from.
     */
    public void serializeIn(DataInputStream str) {
        try {
            // The flag stays set only through the rebuild steps. If any step throws, it is never
            // cleared and no newChart event is fired, although the layout is still recalculated.
            mInDeserialize = true;
            // The read order must match serializeOut: zone manager first, then imager.
            mZoneMgr.serializeIn(str);
            mImager.serializeIn(str);
            // Role and statistic display on the zones is turned on only when the restored chart
            // holds variables.
            DropZone.setRoleStatDisplay(mZoneMgr.hasVariables());
            rebuildZones(mImager.getCoordinates(), false);
            updateTitles();
            recalcCanvasSize();
            mInDeserialize = false;
            fireChangeEvent(CanvasChangeEvent.ChangeType.newChart);
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        this.recalcLayout();
    }

    /**
     * Serialize the visualization out to a binary stream.
     * @param str The stream to write to.
     */
    public boolean serializeOut(DataOutputStream str) {
        try {
            // The write order is zone manager, then imager. serializeIn reads in the same order.
            mZoneMgr.serializeOut(str);
            mImager.serializeOut(str);
            return true;
        }

        catch(Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Inform any registered change listeners.
     * @param eventType Change type.
     */
    public void fireChangeEvent(CanvasChangeEvent.ChangeType eventType) {
        CanvasChangeEvent changeEvent = new CanvasChangeEvent(this, eventType);
        // The Vector is iterated directly, so a listener that removes itself while being notified
        // would break the loop.
        for (ICanvasChangeListener changeListener : mChangeListeners) {
            changeListener.canvasChange(changeEvent);
        }
    }

    /**
     * recalcLayout - a local version of recalcLayout that updates the chart bounds, title text and zone positions.
     */
    public void recalcLayout() {
        // Chart bounds come first, because the title clipping width and the zone positions both
        // depend on them.
        super.recalcLayout();

        this.recalcChartBounds();

        this.updateTitlesText();
        mZoneMgr.updateZonePositions(this);

        this.revalidate();
        this.repaint();
    }

    /**
     * rebuildZones - rebuild the drop zones for the given coordinate system.
     * @param coordinates The coordinate system for which to rebuild zones.
     * @param rebuildVars true to also propagate zone variables to the imager.
     */
    public void rebuildZones(Coords coordinates, boolean rebuildVars) {

        // First update the VizSpec re color usage if necessary.
        if (mZoneMgr.getDropZones().size() > 0) {
            boolean curUseColors = mImager.getUsesColorByDefault();
            for (ZoneType zoneType : mZoneMgr.getDropZones().keySet()) {
                DropZone zone = mZoneMgr.getDropZones().get(zoneType);
                if (zone != null && zone.getUsesColorStyling() != curUseColors) {
                    mImager.updateVizSpec();
                    break;
                }
            }
        }

        mZoneMgr.rebuildZones(mImager, coordinates);

        // Propagate zone variables to properties.
        if (rebuildVars) {
            // Every zone type is visited and missing zones are skipped, so the imager gets a
            // variable update for each zone that is present.
            for (ZoneType zoneType : ZoneType.values()) {
                DropZone zone = mZoneMgr.getZone(zoneType);
                if (zone != null) {
                    mImager.rebuildVariable(zone);
                }
            }
        }
    }

    /**
     * Resize the canvas to its parent, taking into account the size of the footnotes.
     * Also modifies the preferred size of the Canvas so it behaves well with its scroll pane parent. The footnote
     * height is added to the canvas bottom so they don't overlap the drop zones at the bottom.
     */
    public void recalcCanvasSize() {
        Rectangle bounds = this.getBounds();
        // Assumes the canvas already has a parent; reset and serializeIn call this, so both need
        // the canvas placed in its container first.
        Rectangle parentBounds = this.getParent().getBounds();

        // For example, a 400x260 parent with 30 pixels of footnotes gives a 384x290 canvas: 16
        // pixels narrower for the vertical scrollbar and taller by the footnote height.
        int footnoteHeight = mTitleMgr.getFootnotesHeight();

        // Use the parent bounds, adjusted below for the scrollbar
        bounds.width = parentBounds.width;

        // Make the canvas taller so it can accommodate the footnotes
        bounds.height = parentBounds.height + footnoteHeight;

        // If there is a footnote (i.e. if vertical scrollbar will be shown),
        // make the canvas narrower to accommodate the vertical scroll bar.
        if (footnoteHeight > 0)
            bounds.width -= 16;

        // Set the actual size as well as preferred size
        this.setSize(bounds.getSize());
        this.setPreferredSize(bounds.getSize());
    }

    /**
     * Add or remove the group zone for overlay scatter.
     * @param showZone true to allow the user to put variables into the grouping zone, false to remove it.
     */
    public void adjustOverlayGrouping(boolean showZone) {

        Rectangle modifiedRect = null;
        DropZone groupZone = mZoneMgr.getZone(ZoneType.zt_group);
        if (showZone) {
            // Add the group zone if its not present.
            if (groupZone == null) {
                mZoneMgr.addZone(this, ZoneType.zt_group);

                groupZone = mZoneMgr.getZone(ZoneType.zt_group);

                groupZone.setUsesColorStyling(mImager.mStyleCycler.getUseColors());
            }

            groupZone.clear();

            mImager.zoneChange(mZoneMgr, ZoneType.zt_group, ZoneChangeType.addZone);

            // The group zone and the size zone are mutually exclusive.
            if (mZoneMgr.hasZone(ZoneType.zt_size)) {
                mZoneMgr.removeZone(ZoneType.zt_size);
            }

            // The bounds are captured before the repaint request so that the area the zone
            // occupied is redrawn even after it is removed.
            modifiedRect = groupZone.getBounds().getBounds();
        }
        else if (groupZone != null) {
            mZoneMgr.removeZone(ZoneType.zt_group);
            mImager.zoneChange(mZoneMgr, ZoneType.zt_group, ZoneChangeType.removeZone);

            modifiedRect = groupZone.getBounds().getBounds();
        }

        if (modifiedRect != null)
            this.repaint(200, modifiedRect.x, modifiedRect.y, modifiedRect.width, modifiedRect.height);
    }

    /**
     * removeOverlayScatterVariables - remove variables from the x and y zones (or their polar counterparts).
     */
    public void removeOverlayScatterVariables() {

        // First clear the x and y zones.
        DropZone zoneX = mZoneMgr.getZone(ZoneType.zt_x);
        DropZone zoneY = mZoneMgr.getZone(ZoneType.zt_y);

        // Polar case
        if (zoneX == null)
            zoneX = mZoneMgr.getZone(ZoneType.zt_slice_by);
        if (zoneY == null)
            zoneY = mZoneMgr.getZone(ZoneType.zt_angle);

        if (zoneX != null && !zoneX.isEmpty()) {
            zoneX.clear();
            mImager.zoneChange(mZoneMgr, zoneX.getZoneType(), ZoneChangeType.removeVariable);
        }

        if (zoneY != null && !zoneY.isEmpty()) {
            zoneY.clear();
            mImager.zoneChange(mZoneMgr, zoneY.getZoneType(), ZoneChangeType.removeVariable);
        }
    }

    /**
     * Match the title manager's title state to the imager's title state:
     * title 1, title2, subtitle1, footnote1 and footnote2.
     */
    public void updateTitles() {

        mTitleMgr.setTitle(ITitles.TitleType.title1, mImager.hasTitle(ITitles.TitleType.title1));
        mTitleMgr.setTitle(ITitles.TitleType.title2, mImager.hasTitle(ITitles.TitleType.title2));
        mTitleMgr.setTitle(ITitles.TitleType.subTitle1, mImager.hasTitle(ITitles.TitleType.subTitle1));
        mTitleMgr.setTitle(ITitles.TitleType.footnote1, mImager.hasTitle(ITitles.TitleType.footnote1));
        mTitleMgr.setTitle(ITitles.TitleType.footnote2, mImager.hasTitle(ITitles.TitleType.footnote2));
    }

    /**
     * Update the titles text from property data found in the visualization.
     */
    public void updateTitlesText() {

        String title1Str = getTitleText(IPropEnum.TitleFlag.tf_Title1);
        String title2Str = getTitleText(IPropEnum.TitleFlag.tf_Title2);
        String subtitle1Str = getTitleText(IPropEnum.TitleFlag.tf_Subtitle);

        if (title1Str != null)
            mTitleMgr.setTitleText(ITitles.TitleType.title1, shortenStringAsNeeded(title1Str));
        if (title2Str != null)
            mTitleMgr.setTitleText(ITitles.TitleType.title2, shortenStringAsNeeded(title2Str));
        if (subtitle1Str != null)
            mTitleMgr.setTitleText(ITitles.TitleType.subTitle1, shortenStringAsNeeded(subtitle1Str));

        updateFootnoteText();
    }

    /**
     * Update the footnote text. Can be the default or user supplied text.
     */
    public void updateFootnoteText() {

        String footnote1Str = getTitleText(IPropEnum.TitleFlag.tf_Footnote1);
        // An empty or missing footnote falls back to the IDS_F1 and IDS_F2 resources, so footnotes
        // always show placeholder text.
        if (footnote1Str == null || footnote1Str.length() == 0)
            footnote1Str = getResources().getResString("IDS_F1");

        String footnote2Str = getTitleText(IPropEnum.TitleFlag.tf_Footnote2);
        if (footnote2Str == null || footnote2Str.length() == 0)
            footnote2Str = getResources().getResString("IDS_F2");

        if (footnote1Str != null)
            mTitleMgr.setTitleText(ITitles.TitleType.footnote1, shortenStringAsNeeded(footnote1Str));
        if (footnote2Str != null)
            mTitleMgr.setTitleText(ITitles.TitleType.footnote2, shortenStringAsNeeded(footnote2Str));
    }

    /**
     * Shorten user-entered title text to fit within one line.
     *@param title The original string.
     * return The shortened title text.
     */
    private String shortenStringAsNeeded(String title) {
        if (title == null)
            return null;

        // The width to use here is the chart width minus a total of 10 pixels.
        int width = (int)(mChartBounds.getWidth() - 10);

        int indexOfNewline = title.indexOf("\n");
        if(indexOfNewline > -1) title = title.substring(0, indexOfNewline);

        String trunc = getClippedStringAsNeeded(title, width);

        return trunc;
    }

    /**
     * getClippedStringAsNeeded - returns a potentially clipped title for the given string and width.
     * @param src The source string to test.
     * @param width The width of the canvas area on which to draw the text.
     * @return The clipped title string.
     */
    private String getClippedStringAsNeeded(String src, int width)
    {
        int charCount = 0;
        StringBuilder sb = new StringBuilder();

        // Character widths are added one at a time. The first character that would pass the width
        // is replaced by "...", so the result can be slightly wider than the width.
        for (int i = 0; i < src.length(); i++)
        {
            char ch = src.charAt(i);
            // Uses the component's current Graphics font, so this needs a displayable canvas. The
            // width is measured in that font rather than the font the titles are drawn with.
            charCount += getGraphics().getFontMetrics().charWidth(ch);
            if (charCount > width)
            {
                sb.append("...");
                break;
            }
            else
            {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Get the (possibly generated) title text for the given TitleType.
     * @param titleType The title to get.
     * @return The text.
     */
    public String getTitleText(IPropEnum.TitleFlag titleType) {
        String titleText = null;
        Props.TitleProps tp = getTitleProp(titleType);

        if (tp != null) {
            String title1Str = getTitle1Str(tp);
            if (title1Str != null && title1Str.length() > 0)
                titleText = title1Str;
        }

        return titleText;
    }

    /**
     * Indicate whether the given title has an associated "auto" flag, which indicate that this title should
     * automatically update, i.e. use the default information unless the user has modified the text.
     * @param titleType Thetitle type to check.
     * @return True if this title wants to automatically adjust its copy to the canvas contents.
     */
    public boolean isAutoAllowed(ITitles.TitleType titleType) {
        boolean hasFlag = false;

        Props.TitleProps tp = getTitleProp(titleTypeToTitleFlag(titleType));
        if (tp != null)
            if ((tp.getFlags() & 0x8002) != 0)
                hasFlag = true;

        return hasFlag;
    }

    /**
     * Get the TitleProps from the visualization with the given title type.
     * @param titleType The type fo titleprops object to return.
     * @return The titleprops object or null if there is none of this type.
     */
    private Props.TitleProps getTitleProp(IPropEnum.TitleFlag titleType) {
        Props.TitleProps tp;
        for (Props props: getProperties().getProperties()) {
            if (props instanceof Props.TitleProps) {
                tp = (Props.TitleProps)props;
                if (tp.getTitleType() == titleType)
                    return tp;
            }
        }
        return null;
    }

    /**
     * Get title text from the given title props. As long as it isn't empty, use that as the title. Otherwise,
     * use the template title or the automatically composed text.
     * @param tp The titleProps to use in determining the title text.
     * @return The title to use.
     */
    private String getTitle1Str(Props.TitleProps tp) {

        int titleOption;

        String title = tp.getStrTitle();

        String templateTitle = this.getImager().getChartAppearanceOption().getTemplateTitle(titleFlagToTitleType(tp.getTitleType()));

        int flags = tp.getFlags();
        titleOption = tp.getUseIndex();

        // A non-empty user title always wins. Then the template title is tried, then the composed
        // default, but only when the use index is zero or negative and one of the 0x8002 bits is
        // set.
        if (title.length() > 0)
            return title;

        if (templateTitle != null && templateTitle.length() > 0) {
            title = templateTitle;
        }
        else if ((titleOption < 0 || titleOption == 0) && ((flags & 0x8002) != 0)) {
            // Every title type except title 1 gets the footnote text composed from the filter
            // variables.
            title = tp.getTitleType() == IPropEnum.TitleFlag.tf_Title1 ? composeDefaultTitle() : composeDefaultFootnote();        }

        return title;
    }


    /*
     * Walk up the parent hierarchy until the chart builder dlg is found.
     */
    public ChartBuilderDlg getParentDlg() {
        Container parent = this.getParent();
        while (parent != null && !(parent instanceof ChartBuilderDlg))
            parent = parent.getParent();

        if (parent != null)
            return (ChartBuilderDlg)parent;
        else
            return null;
    }

    /**
     * getNewGroupingZoneType -called to determine which of the three grouping zones should be added.
     * Currently called from the context menu.
     * @return
     */
    public ZoneType getNewGroupingZoneType() {

        boolean addX = false;
        boolean addZ = false;
        boolean addGroup = false;

        ChartProps props = getProperties();
        Coords coords = props.getCoords();
        Props.ElProps elProps = props.getElementProp(0);
        Elements element = elProps != null ? elProps.getElement() : null;

        boolean hasGroupZone = getZoneMgr().hasZone(ZoneType.zt_group);
        boolean hasClusterXZone = getZoneMgr().hasZone(ZoneType.zt_cluster_x);
        boolean hasClusterZZone = getZoneMgr().hasZone(ZoneType.zt_cluster_z);

        if (element != null) {
            boolean xZoneHasVars = getZoneMgr().hasScaleVar(ZoneType.zt_x);

            boolean zZoneHasVars = false;
            zZoneHasVars = getZoneMgr().hasScaleVar(ZoneType.zt_z);

            boolean dualysGraph = coords.equals(Coords.coords_DualY);

            // Mirrors canAddGroupingZone, but the date-on-y checks are left out and 2D bar
            // histograms cannot add a cluster x zone. When both allow an addition, this returns
            // the zone type to add.
            if (element.equals(Elements.hilo)) {               // hilo, high-low-close or difference area
                if (!xZoneHasVars && !dualysGraph)
                    addX = true;
            }
            else if (element.equals(Elements.interval)) {       // bar
                if (coords.equals(Coords.coords_2D)) {
                    if (!hasGroupZone && !xZoneHasVars && !dualysGraph && !mImager.isHistogram())
                        addX = true;
                    if (!hasClusterXZone && !dualysGraph)
                        addGroup = true;
                }
                else {
                    if (!xZoneHasVars && (!hasGroupZone || !hasClusterZZone))
                        addX = true;
                    if (!zZoneHasVars && (!hasGroupZone || !hasClusterXZone))
                        addZ = true;
                    if (!hasClusterXZone || !hasClusterZZone)
                        addGroup = true;
                }
            }
            else if (element.equals(Elements.area) || element.equals(Elements.line) || element.equals(Elements.point)) {
                if (!dualysGraph)
                    addGroup = true;
            }
            else if (element.equals(Elements.schema)) {
                if (coords.equals(Coords.coords_2D)) {
                    if (!xZoneHasVars && !dualysGraph)
                        addX = true;
                }
            }
            else if (element.equals(Elements.splom)) {
                    addGroup = true;
            }
        }

        // Preference order is cluster x, then cluster z, then group. Each is returned only if that
        // zone is not yet present.
        if (addX && !hasClusterXZone)
            return ZoneType.zt_cluster_x;

        if (addZ && !hasClusterZZone)
            return ZoneType.zt_cluster_z;

        if (addGroup && !hasGroupZone)
            return ZoneType.zt_group;

        // Shouldn't get here
        assert(false);
        // Reached only when no grouping zone is allowed. With assertions off, group is returned
        // anyway.
        return ZoneType.zt_group;
    }

    /**
     * Determine whether the given statistic is legal with the current set of assigned variables, coordinates
     * and element.
     * @param props The chart properties object to check against.
     * @param stat The statistic value to check.
     * @param elementIndex Index of the element to test.
     * @return true if the statistic is legal, false otherwise.
     */
    public boolean legalStat(ChartProps props, Statistics stat, int elementIndex) {

        boolean legal = false;

        Props.ElProps elProps = props.getElementProp(elementIndex);
        if(elProps == null) return false;

        boolean isPointElement = elProps instanceof Props.PointProps;
        boolean isMatrixElement = elProps instanceof Props.MatrixProps;
        boolean isPyramid = elProps instanceof Props.PyramidProps;

        boolean isHiLoClose = mImager.isHiLoClose();
        boolean isDifferenceArea = mImager.isDifferenceArea();
        boolean isDualY = props.getCoords() == Coords.coords_DualY;

        boolean isSizeSplit = mImager.hasSizeSplit();
        boolean firstYAxisElement = isDualY && mImager.dualYElementWithFirstYAxis(elProps.getStrElId());

        boolean notPolar = props.getCoords() != Coords.coords_Polar;

        // Determine the most important variable for the current statistic.
        DropZone varZone = null;
        // The MR test uses the category variable: slice-by on polar charts, x elsewhere. It drives
        // the Value and count rules below.
        boolean isMRVar = false;
        if (props.getCoords() == Coords.coords_Polar) {
            DropZone zone = mZoneMgr.getZone(ZoneType.zt_slice_by);
            ISpssVariable var0 = zone != null && !zone.isEmpty() ?zone.getVariables().get(0) : null;
            isMRVar =  var0 instanceof SpssMRVariable;
        }
        else {
            DropZone zoneX = mZoneMgr.getZone(ZoneType.zt_x);
            ISpssVariable xVar0 = zoneX != null && !zoneX.isEmpty() ? zoneX.getVariables().get(0) : null;
            isMRVar = xVar0 instanceof SpssMRVariable;
        }

        // Picks the zone whose first variable decides legality: angle for polar, then high,
        // matrix, distribution, size, the y or y2 zone for dual Y, and y for other non-1D charts.
        if (props.getCoords() == Coords.coords_Polar) {
            varZone = mZoneMgr.getZone(ZoneType.zt_angle);
        }
        else {
            if (isHiLoClose || isDifferenceArea)
                varZone = mZoneMgr.getZone(ZoneType.zt_high);
            else
                if (isMatrixElement)
                    varZone = mZoneMgr.getZone(ZoneType.zt_matrix);
                else
                    if (isPyramid)
                        varZone = mZoneMgr.getZone(ZoneType.zt_dist_var);
                    else
                        if (isSizeSplit)
                            varZone = mZoneMgr.getZone(ZoneType.zt_size);
                        else
                            if (isDualY)
                                varZone = firstYAxisElement ? mZoneMgr.getZone(ZoneType.zt_y) : mZoneMgr.getZone(ZoneType.zt_y2);
                            else {
                                // A 1D chart with none of the special elements has no value zone.
                                // The statistic is then illegal through the null check below.
                                if (props.getCoords() != Coords.coords_1D)
                                    varZone = mZoneMgr.getZone(ZoneType.zt_y);
                            }
        }
        // With no value zone, every statistic is reported illegal.
        if (varZone == null)
            return false;

        int varCount = varZone.getVariables().size();
        ISpssVariable zVar0 = varCount > 0 ? varZone.getVariables().get(0) : null;
        boolean isMRZVar = zVar0 instanceof SpssMRVariable;
        // A variable type above zero is treated as a string variable throughout this class.
        boolean isStringVar = zVar0 != null && zVar0.getType() > 0;
        MeasurementLevel level = zVar0 != null ? zVar0.getDisplayMeasurementLevel() : MeasurementLevel.unknown;

        if (isHiLoClose || isDifferenceArea) {
            // High-low-close and difference-area charts are treated as having one scale value
            // variable whatever the high zone holds, so the statistic checks below take the scale
            // branch.
            varCount = 1;       // For hi-lo, high is scale and stat is mean so treat it as always having a scale var.
            level = MeasurementLevel.scale;
        }

        // No value variable. The legality of the statistic now depends only on the pyramid's
        // distribution variable, the histogram rules, or the category axis.
        if (varCount == 0) {

            if (mImager.isPopulationPyramid()) {
                DropZone distributionZone = mZoneMgr.getZone(ZoneType.zt_dist_var);
                int varCount2 = distributionZone.getVariables().size();
                boolean scale2 = mZoneMgr.hasScaleVar(ZoneType.zt_dist_var);

                // Population pyramid with a distribution variable: a scale variable allows only
                // Histogram and a categorical one allows only Count. An empty distribution zone
                // allows any statistic.
                if (varCount2 > 0 && scale2 && (stat != Statistics.Histogram))
                    return false;

                else if (varCount2 > 0 && !scale2 && (stat != Statistics.Count))
                    return false;

                else
                    return true;
            }
            else if  (stat == Statistics.Histogram || stat == Statistics.HistogramPct)
            {
                // Histogram statistics need 2D coordinates, no drop line on a point element, no
                // categorical x variable and no x or z cluster. They are also limited to bar, area
                // or line elements.
                if (elProps != null && props.getCoords() == Coords.coords_2D)
                {
                    if(isPointElement)
                    {
                        if(((Props.PointProps)elProps).getHasDropLine()) return false;
                    }
                    Elements element = elProps.getElement();

                    boolean hasCluster = mImager.hasXCluster() || mImager.hasZCluster();
                    if (!mZoneMgr.hasCatVar(ZoneType.zt_x) && !hasCluster && (element == Elements.interval || element == Elements.area || element == Elements.line))
                        return true;
                    else
                        return false;
                }
                else
                    return false;
            }
            else
            {
                /* With no value variable, count and percent statistics are valid as they only
                utilize the other axis variable. */
                if (isMRVar) {
                    // With a multiple-response category variable, every statistic except Value is
                    // accepted here.
                    legal = stat != Statistics.Value;
                }
                else {
                    // Response-based statistics need a multiple-response variable, so they are
                    // refused when there is none. With SSVs, Value is refused as well.
                    legal = stat != Statistics.Responses && stat != Statistics.CumResponses && stat != Statistics.ResponsePct && stat != Statistics.CumResponsePct;
                    if(legal && props.getHasSSVs())
                        legal = stat != Statistics.Value;
                }
                if(legal && Coords.coords_Polar == props.getCoords())
                {
                    // Polar charts narrow the choice to Count, percent of cases, Value and Sum.
                    // Response statistics are added back only when the active data set defines MR
                    // groups or sets.
                    legal = stat == Statistics.Count || stat == Statistics.PctOfCases || stat == Statistics.Value || stat == Statistics.Sum;
                    if(!legal)
                    {
                        if (hasMRVarsInDataSet()) {
                            legal = stat == Statistics.Responses || stat == Statistics.ResponsePct;
                        }
                    }
                }
            }
        }
        else {
            // Once a value variable is present, count-style statistics are refused because they
            // ignore that variable.
            if (stat == Statistics.Count ||
                stat == Statistics.CumCount ||
                stat == Statistics.PctOfCases ||
                stat == Statistics.CumPct)
            {
                legal = false;
            }
            else
                if (stat == Statistics.Value) {                  // Should work with scale, ordinal and nominal.
                    // Value needs no MR category variable and no SSVs. Beyond that, either a
                    // string value variable, or a non-MR value variable whose level is scale,
                    // nominal or ordinal.
                    legal = !isMRVar && !props.getHasSSVs() && (isStringVar || !isMRZVar &&
                       (level == MeasurementLevel.scale || level == MeasurementLevel.nominal || level == MeasurementLevel.ordinal));
            }
                else
                    if (stat == Statistics.Mode) {              //  Not allowed for polars
                        // Mode is refused on polar charts and for string or MR value variables.
                        // Otherwise it accepts scale, nominal and ordinal levels.
                        legal = notPolar &&                     // Not allowed for character
                                !isStringVar &&                 // Not allowed for MR's
                                !isMRZVar && (
                                level == MeasurementLevel.scale || level == MeasurementLevel.nominal || level == MeasurementLevel.ordinal);
                    }
                    else
                        if (stat == Statistics.Median ||         // Should work with scale and ordinal for value axis.
                            stat == Statistics.Minimum ||
                            stat == Statistics.Maximum)
                        {
                            // Median, minimum and maximum need an ordered level, so nominal is
                            // refused, unlike Mode.
                            legal = notPolar &&                 // Not allowed for character
                                    !isStringVar &&             // Not allowed for MR's
                                    !isMRZVar && (
                                    level == MeasurementLevel.scale || level == MeasurementLevel.ordinal);
                        }
                        else
                            if (stat == Statistics.Sum) {               // Should only work with scale
                                // Sum has no polar restriction, which fits the polar default of
                                // Sum in defaultStat. It still needs a scale, non-string, non-MR
                                // variable.
                                legal = !isStringVar &&                 // Not allowed for character
                                        !isMRZVar &&                    // Not allowed for MR's
                                        level == MeasurementLevel.scale;
                            }
                            else
                                if (stat == Statistics.GMedian ||
                                        stat == Statistics.ValidN ||
                                        stat == Statistics.Mean ||
                                        stat == Statistics.PTile ||
                                        stat == Statistics.GPTile ||
                                        stat == Statistics.StdDev ||
                                        stat == Statistics.Variance ||
                                        stat == Statistics.NumAbove ||
                                        stat == Statistics.NumBelow ||
                                        stat == Statistics.PctAbove ||
                                        stat == Statistics.PctBelow ||
                                        stat == Statistics.PctInside ||
                                        stat == Statistics.NumInside)
                                {
                                    // Means, percentiles, dispersion and threshold counts are
                                    // limited to a scale, non-MR, non-string variable outside
                                    // polar coordinates.
                                    legal =  notPolar &&            // Not allowed for character
                                             !isStringVar &&        // Not allowed for MR's
                                             !isMRZVar &&
                                              level == MeasurementLevel.scale;
                                }
                                else
                                    if (stat == Statistics.CumSum) {
                                        // A cumulative sum is refused on high-low-close and
                                        // difference-area charts even though those set the level
                                        // to scale above.
                                        legal =  notPolar &&        // Not allowed for character
                                                 !isStringVar &&    // Not allowed for MR's
                                                 !isHiLoClose &&
                                                 !isDifferenceArea &&
                                                 level == MeasurementLevel.scale && !isMRZVar;
                }
        }
        // A point element with drop lines refuses Value and the histogram statistics, whatever the
        // variables allow.
        if (legal && isPointElement && ((Props.PointProps)elProps).getHasDropLine()) {
            legal = stat != Statistics.Value &&
                    stat != Statistics.Histogram && stat != Statistics.HistogramPct;
        }
        // Only value is allowed for Matrix element

        if (legal && isMatrixElement)
            legal = stat == Statistics.Value;


        return legal;
    }

    /**
     * Get the default statistic for a chart built with the current variable assignments.
     * @param props The chart props to examine.
     * @return The default statistic.
     */
    public Statistics getDefaultStatistic(ChartProps props) {
        ZoneType zoneType = ZoneType.zt_y;

        if (props.getCoords() == Coords.coords_Polar)
            zoneType = ZoneType.zt_angle;
        else
            if (mImager.isHiLoClose() || mImager.isDifferenceArea())
                zoneType = ZoneType.zt_high;

        return defaultStat(props, zoneType);
    }

    /**
     * Determine default stat for the value zone
     * @param props
     * @param zoneType
     * @return The default statistic.
     */
    private Statistics defaultStat(ChartProps props, ZoneType zoneType) {
        Coords coordinates = props.getCoords();
        Statistics defaultStat = Statistics.Count;
        // hasMRVars, ssvs and the x scale flag are read once before the zone is examined. The x
        // check always looks at zt_x, whichever value zone is passed in.
        boolean mrVars = mZoneMgr.hasMRVars();
        boolean ssvs = mImager.hasSSVs();
        boolean scale = mZoneMgr.hasScaleVar(ZoneType.zt_x);
        boolean point = props.getElementProp(0) instanceof Props.PointProps;

        DropZone zone = mZoneMgr.getZone(zoneType);
        if (zone != null) {
            MeasurementLevel level = MeasurementLevel.unknown;
            Vector<ISpssVariable> vars = zone.getVariables();
            short type = 0;
            int size = vars.size();
            int i = 0;
            // The shared measurement level of all zone variables is used. Mixed levels fall back
            // to unknown, which steers the choice below away from Value for nominal or ordinal.
            while (i < size) {
                ISpssVariable variable = vars.get(i);
                if (0 == i) {
                    level = variable.getDisplayMeasurementLevel();
                    type = variable.getType();
                }
                else
                    if (variable.getDisplayMeasurementLevel() != level) {
                        level = MeasurementLevel.unknown;
                        break;
                    }
                i++;
            }
            // The high zone always defaults to Mean. After that the order of checks matters:
            // points without SSVs or MR variables default to Value before the empty-zone Count
            // check.
            if (zoneType == ZoneType.zt_high)
                defaultStat = Statistics.Mean;
            else
                if (point && !ssvs && !mrVars)
                    defaultStat = Statistics.Value;
                else
                    if (0 == size)
                        defaultStat = Statistics.Count;
                    else
                        if (coordinates == Coords.coords_Polar)
                            defaultStat = Statistics.Sum; // in polar world, Sum is analogous to Count in Rect world and allows polars to stat an MR var
                        else
                            if (mrVars)
                                defaultStat = Statistics.ValidN;
                            else
                                if (type > 0)
                                    defaultStat = Statistics.Value;
                                else
                                    if (level == MeasurementLevel.nominal || level == MeasurementLevel.ordinal)
                                        defaultStat = Statistics.Value;
                                    else if (!scale || ssvs)
                                        defaultStat = Statistics.Mean;
                                    else
                                        defaultStat = Statistics.Value;
        }

        // A population pyramid overrides all of the above. Histogram needs a scale distribution
        // variable; in every other case it is Count, and any normal curve is removed because it
        // does not apply to counts.
        if (mImager.isPopulationPyramid()) {
            DropZone distributionZone = mZoneMgr.getZone(ZoneType.zt_dist_var);
            boolean isDistributionVarFullyDefined = distributionZone != null && !distributionZone.isEmpty();
            boolean scale2 = mZoneMgr.hasScaleVar(ZoneType.zt_dist_var);

            if (isDistributionVarFullyDefined && scale2)
                defaultStat = Statistics.Histogram;
            else {
                defaultStat = Statistics.Count;
                mImager.removeNormalCurve();
            }
        }
        return defaultStat;
    }

    /**
     * Determine whether the current stat is allowed and if not, replace it with the default statistic. Generally called
     * after the user changes variables in an already-canvased chart, to keep the statistic legal.
     */
    public void checkStatistic() {
        ChartProps props = mImager.getProperties();
        Props.ElProps elProps = props.getElementProp(0);

        if(elProps != null) {
            ElementStat es = elProps.getStatistic();

            // Statistic reset happens only when the current one is illegal. The replacement comes
            // from the value zone's variables, and the string parameters and percentage base are
            // cleared because they belong to the old statistic.
            if (!legalStat(props, es.getStat(), 0)) {
                // Select the default statistic and reset its parameters.
                es.setStat(getDefaultStatistic(props));
                es.setStrParm1("");
                es.setStrParm2("");
                es.setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
                // Any statistic other than Mean has its error interval type forced back to
                // confidence, so a leftover interval type cannot outlive the Mean it was set for.
                if (es.getStat() != Statistics.Mean)
                    elProps.setErrorIntervalType(IPropEnum.ErrorIntervalType.eit_Confidence);
                // setProperties is called inside each branch, so a dual-Y chart whose two elements
                // are both illegal pushes the properties through twice.
                setProperties(props);
            }
        }

        // Also check the y2 element.
        if (mImager.getCoordinates() == Coords.coords_DualY) {
            Props.ElProps defElProps = props.getElementProp(1);
            if(defElProps != null) {
                ElementStat es = defElProps.getStatistic();
                if (!legalStat(props, es.getStat(), 1)) {
                    es.setStat(defaultStat(props, ZoneType.zt_y2));
                    es.setStrParm1("");
                    es.setStrParm2("");
                    es.setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
                    if (es.getStat() != Statistics.Mean)
                        defElProps.setErrorIntervalType(IPropEnum.ErrorIntervalType.eit_Confidence);
                    setProperties(props);
                }
            }
        }
    }

    /**
     * checkForHistogramChange - called to determine whether a user variable addition should cause the current stat
     * to change to a histogram. Only works for 2D coords.
     * @param zoneType The zone that just had a variable added.
     * @return true of the element has been modified due to a statistic change, false otherwise.
     */
    public boolean checkForHistogramChange(ZoneType zoneType) {

        Elements primaryElement = mImager.getPrimaryElementType();
        boolean isHistogramElement = primaryElement == Elements.area || primaryElement == Elements.interval || primaryElement == Elements.line;
        // Only an x-zone drop on a 2D area, bar or line chart can turn into a histogram. Every
        // other drop returns false before any property is touched.
        if (zoneType != ZoneType.zt_x || !isHistogramElement || mImager.getCoordinates() != Coords.coords_2D)
            return false;
        
        DropZone xZone = mZoneMgr.getZone(zoneType);
        // Exactly one scale variable must be on x. With two variables, or with one non-scale
        // variable, the statistic stays as it is.
        if (xZone.getVariables().size() != 1 || xZone.getVariables().get(0).getDisplayMeasurementLevel() != MeasurementLevel.scale)
            return false;

        DropZone yZone = mZoneMgr.getZone(ZoneType.zt_y);
        // The y zone must exist and be empty. A chart with any y variable keeps its summary
        // statistic.
        if (yZone == null || yZone.getVariables().size() != 0)
            return false;

        // X is scale and Y is empty. Set the stat to histogram.
        ChartProps props = mImager.getProperties();
        Props.ElProps elProps = props.getElementProp(0);
        ElementStat es = elProps != null ? elProps.getStatistic() : null;

        // Returns false when the element is already a histogram (count or percent), so repeated x
        // drops do not re-apply the reset or re-fire setProperties.
        if (es == null || es.getStat() == Statistics.Histogram || es.getStat() == Statistics.HistogramPct)
            return false;

        es.setStat(Statistics.Histogram);
        es.setStrParm1("");
        es.setStrParm2("");
        es.setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
        elProps.setErrorIntervalType(IPropEnum.ErrorIntervalType.eit_Confidence);

        // Also update the axis flags
        Props.AxisProps axisProps = null;
        // Only the property at index 1 is checked for axis properties. If another kind of property
        // sits there, the axis flags are left unchanged.
        Props props2 = props.getProperties().get(1);
        if (props2 instanceof  Props.AxisProps)
            axisProps = (Props.AxisProps)props2;
        if (axisProps != null)
            axisProps.setFlags(15);

        // Also delete any autogenerated footnote.
        if (mImager.hasErrorBars()) {
            // Remove the error bar
            elProps.setFlags(elProps.getFlags() & ~0x10);

            // Only the first footnote-1 title is marked deleted. setProperties then removes it
            // through removedDeletedElements, which also recalculates the canvas size.
            for (Props p2 : props.getProperties()) {
                if (p2 instanceof Props.TitleProps) {
                    Props.TitleProps title = (Props.TitleProps)p2;
                    if (title.getTitleType() == IPropEnum.TitleFlag.tf_Footnote1) {
                        title.setDeleted(true);
                        break;
                    }
                }
            }
        }

        setProperties(props);

        return true;
    }

    /**
     * Set the highlights on the visualization.
     * @param result The result to use for highlighting.
     */
    public void setHighlights(String result) {
        mImager.setHighlights(result);
        this.repaint();
    }
    /**
     * Determine whether the given type of drag item drop can occur onto this component.
     * @param dragAdapter The drag adapter that contains the object being dragged.
     * @return
     */
    public boolean canDrop(DragDropAdapter dragAdapter)
    {
        // Gallery, element and coordinate drags, and variables from the variable list or another zone.
        return dragAdapter instanceof ElementDragAdapter || dragAdapter instanceof ListDragAdapter
            || dragAdapter instanceof CanvasDragAdapter;
    }

    /**
     * Called when an item passes over the canvas.
     * @param point The location.
     * @param dragAdapter The dragged object.
     * @return The mouse cursor to display.
     */
    public Cursor dragItemOver(Point point, DragDropAdapter dragAdapter)
    {
        // The drag point is in screen coordinates and is converted to canvas coordinates before
        // the zone hit test.
        if (pointWithin(point))
        {
            if (dragAdapter instanceof ElementDragAdapter)
            {
                return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
            }
            else if (dragAdapter instanceof ListDragAdapter)
            {
                Object transferData = dragAdapter.getTransferData();
                if (transferData instanceof VariableList.TransferData)
                {
                    Point adjustedLocation = new Point(point);
                    SwingUtilities.convertPointFromScreen(adjustedLocation, this);
                    DropZone zone = mZoneMgr.hitTest(adjustedLocation);
                    ISpssVariable[] vars = ((VariableList.TransferData)transferData).getVariables();
                    if (zone != null && zone.canDrop(vars))
                    {
                        mZoneMgr.highlightZone(zone, vars, adjustedLocation);
                        return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
                    }
                }
            }
            else if (dragAdapter instanceof CanvasDragAdapter)
            {
                Object transferData = dragAdapter.getTransferData();
                if (transferData instanceof ChartVarTransferData)
                {
                    Point adjustedLocation = new Point(point);
                    SwingUtilities.convertPointFromScreen(adjustedLocation, this);
                    Vector<ISpssVariable> vars = ((ChartVarTransferData) transferData).getVariables();
                    DropZone zone = mZoneMgr.hitTest(adjustedLocation);
                    // An array of the right size is passed to toArray so that canDrop and
                    // highlightZone get the variables in an array typed as ISpssVariable.
                    ISpssVariable vararray[] = new ISpssVariable[vars.size()];
                    if (zone != null && zone.canDrop(vars.toArray(vararray)))
                    {
                        mZoneMgr.highlightZone(zone, vararray, adjustedLocation);
                        return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
                    }
                }
            }
        }
        // Reached for every rejected hover, so no stale zone highlight stays after leaving a zone.
        // Returning null leaves cursor choice to the drag pane.
        mZoneMgr.clearHighlights();

        return null;
    }

    /**
     * The item has been dropped on this component. Elements, coordinates and gallery charts are applied to the
     * canvas; variables are added to the zone they were dropped on.
     * @drop The drop event. Includes coords, data transfer object and associated drag adapater.
     */
    public void itemDropped(DropEvent drop)
    {
        // SSV state is read before the drop is applied, so the cleanup below can tell whether this
        // drop removed SSVs that existed.
        boolean ssvsChange = false;

        boolean hasSSVs = mImager.hasSSVs();

        // Apply the drop
        Object transferData = drop.getTransferData();
        if (pointWithin(drop.getDropLocation()))
        {
            // Paints the canvas synchronously before the drop runs, so drag feedback is cleared
            // before the possibly slow edit.
            paintImmediately(this.getBounds());
            if (transferData instanceof ElementTransferData)
            {
                ElementTransferData transferObject = (ElementTransferData)transferData;
                if (transferObject.getSrcType() == ElementDragAdapter.DragSrcType.gallery)
                {
                    dropGalleryChart(transferObject.getProto());
                    updateTitlesText();
                }
                else if (transferObject.getSrcType() == ElementDragAdapter.DragSrcType.coordinates)
                    changeCoordinates(Coords.fromInt(transferObject.getDragItemId()));
                else if (transferObject.getSrcType() == ElementDragAdapter.DragSrcType.elements)
                    addElement(Elements.fromInt(transferObject.getDragItemId()));

                // Dropping a gallery chart, coordinate system or element discards the imager's SSV
                // entries. They are rebuilt from the zone only while an index variable is still
                // placed.
                if (hasSSVs){
                    mImager.removeSSVVariables();
                    if(mZoneMgr.getIndexVarZoneType() != null) updateImagerSSVs(); 
                    fireChangeEvent(CanvasChangeEvent.ChangeType.variableChange);
                }

            }
            else if (transferData instanceof VariableList.TransferData)
            {
                VariableList.TransferData transferObject = (VariableList.TransferData)transferData;
                Point adjustedLocation = new Point(drop.getDropLocation());
                SwingUtilities.convertPointFromScreen(adjustedLocation, this);
                DropZone zone = mZoneMgr.hitTest(adjustedLocation);
                if (zone != null && zone.canDrop(transferObject.getVariables()))
                {
                    new AddVariablesEdit(this.getUndoManager(), this.getParentDlg(), zone.getZoneType(), transferObject.getVariables());

                    ssvsChange = hasSSVs;

                    if (zone.getZoneType() == ZoneType.zt_filter)
                    {
                        // Only the first filter variable adds a footnote: footnote 1 if it is
                        // free, otherwise footnote 2. The count is read after the AddVariablesEdit
                        // has put the variable in.
                        if (zone.getVariables().size() < 2) {
                            if (!getImager().hasTitle(ITitles.TitleType.footnote1)) {
                                getTitleMgr().addTitle(ITitles.TitleType.footnote1, true);
                            }
                            else if(!getImager().hasTitle(ITitles.TitleType.footnote2)) {
                                getTitleMgr().addTitle(ITitles.TitleType.footnote2, true); 
                            }
                        }

                        // Selects the newly added filter variable, which is the last one in the
                        // zone, in the parent dialog.
                        getParentDlg().chartItemHit(zone.getZoneType(), zone, zone.getVariables().size() - 1);                        
                    }
                }
                updateTitlesText();
            }
            else if (transferData instanceof ChartVarTransferData) {
                ChartVarTransferData transfer = (ChartVarTransferData)transferData;
                Point adjustedLocation = new Point(drop.getDropLocation());
                SwingUtilities.convertPointFromScreen(adjustedLocation, this);
                Vector<ISpssVariable> vars = transfer.getVariables();
                DropZone zone = mZoneMgr.hitTest(adjustedLocation);

                ISpssVariable[] varsArray = new ISpssVariable[vars.size()];
                if (zone != null && zone.canDrop(vars.toArray(varsArray)))
                    new AddVariablesEdit(this.getUndoManager(), this.getParentDlg(), zone.getZoneType(), varsArray);
                
                // Dragging a lone index variable within the canvas counts as an SSV change even
                // when no SSVs existed before.
                ssvsChange = hasSSVs || (vars.size() == 1 && vars.get(0) instanceof IndexVariable);
            }
        }
        else {
            // A drop outside the canvas, such as a variable dragged off, also goes through the SSV
            // cleanup when SSVs existed.
            ssvsChange = hasSSVs;
        }

        // Do cleanup
        mZoneMgr.clearHighlights();
        clearHighlight2();

        DropZone zone = mZoneMgr.getZone(ZoneType.zt_filter);
        // Remove the automatic footnotes when the filter zone is empty.
        if (zone != null && zone.isEmpty()) {
            if (isAutoAllowed(ITitles.TitleType.footnote1))
                mTitleMgr.removeTitle(ITitles.TitleType.footnote1);
            if (isAutoAllowed(ITitles.TitleType.footnote2))
                mTitleMgr.removeTitle(ITitles.TitleType.footnote2);
        }

        if (ssvsChange) {
            // For a move within the canvas, SSVs are dropped only if the index variable has left
            // every zone. For other drops, they are dropped only if the imager no longer has any.
            if (transferData instanceof ChartVarTransferData){  
                if (mZoneMgr.getIndexVarZoneType() == null) { 
                    mZoneMgr.removeSSVVariables();
                    fireChangeEvent(CanvasChangeEvent.ChangeType.variableChange);
                }
            }
            else if (!mImager.hasSSVs()) { 
               mZoneMgr.removeSSVVariables();
               fireChangeEvent(CanvasChangeEvent.ChangeType.variableChange);
           }
        }
    }

    /**
     * Determine whether there is a date variable on the y zone (thus on the y axis).
     * @return
     */
    public boolean hasDateOnY() {
        DropZone yZone = getZoneMgr().getZone(ZoneType.zt_y);

        Vector<ISpssVariable> yVars = yZone != null ? yZone.getVariables() : null;
        if (yVars != null && yVars.size() > 0) {
            ISpssVariable yVar0 = yVars.get(0);
            return yVar0.getFormat().getFormatType().isDateOrTimeFormat();
        }
        else
            return false;
    }

    /**
     * Compose the default title from the current stats, element and zone variables.
     * @return The composed title.
     */
    public String composeDefaultTitle() {
        DropZone yZone = mZoneMgr.getZone(ZoneType.zt_y);
        DropZone highZone = mZoneMgr.getZone(ZoneType.zt_high);
        DropZone lowZone = mZoneMgr.getZone(ZoneType.zt_low);
        DropZone closeZone = mZoneMgr.getZone(ZoneType.zt_close);
        DropZone slicedYZone = mZoneMgr.getZone(ZoneType.zt_angle);
        DropZone y2Zone = mZoneMgr.getZone(ZoneType.zt_y2);
        DropZone distributionZone = mZoneMgr.getZone(ZoneType.zt_dist_var);

        Vector<ISpssVariable> yVars = yZone != null ? yZone.getVariables() : null;
        ISpssVariable y2Var = y2Zone != null && y2Zone.getVariables().size() > 0 ? y2Zone.getVariables().get(0) : null;

        // Falls back to the literal "of" when the resource is missing.
        String of = mResources.getResString("IDS_TITLE_OF") != null ? mResources.getResString("IDS_TITLE_OF") : "of";

        Statistics stat = getImager().getPrimaryStatistic();
        Statistics y2Stat = getImager().getSecondaryStatistic();

        StringBuffer title = new StringBuffer();
        ElementStat elementStat = null;

        title.append(getImager().getProtoTypeTitle());

        boolean hasSSVs = getImager().hasSSVs();

        // Retrieve the statistic from the prop file
        Props.ElProps elProps = getImager().getProperties().getElementProp(0);
        if(elProps != null)
            elementStat = elProps.getStatistic();

        // With SSVs, use the statistic of the first SSV variable.
        Props.SSVData ssvData = null;
        if (hasSSVs) {
            ssvData = getImager().getSSVData();
            if (ssvData != null && ssvData.getSSVVariables().size() > 0)
                elementStat = ssvData.getSSVVariables().get(0);
        }

        // Value is never shown in the title, nor are stats for these special charts.
        if (elementStat != null && (stat != Statistics.Value) && !mImager.isSchema() &&!mImager.isHiLoClose() &&
                !mImager.isDifferenceArea() && !mImager.isHistogram() && !mImager.isSingleDimensionDotPlot() &&
                !mImager.hasSizeSplit())
            title.append(" ").append(elementStat.getStat().getStatLabel(getResources(), elementStat));

        int varCount = 0;

        if (yVars != null && yVars.size() > 0) {
            for (int i = 0; i < yVars.size(); i++) {
                title.append(i == 0 ? " " : "");
                if(i > 0)
                {
                    title.append(", ");
                    // With SSVs, each further y variable takes its own statistic label from the
                    // SSV list by position. Otherwise the first element's statistic is repeated.
                    if(hasSSVs && ssvData != null)
                        elementStat = ssvData.getSSVVariables().get(i);
                    title.append(elementStat.getStat().getStatLabel(getResources(), elementStat));
                    title.append(" ");
                }
                title.append(of).append(" ").append(getVarTitleValue(yVars.get(i)));
                varCount++;
            }
        }
        else
            if (slicedYZone != null && slicedYZone.getVariables() != null  && slicedYZone.getVariables().size() > 0) {
                title.append(" ").append(of).append(" ").append(getVarTitleValue(slicedYZone.getVariables().get(0)));
                varCount++;
            }
            else
                if (mImager.isHiLoClose() || mImager.isDifferenceArea()) {
                    ElementStat highStat = getImager().getStatForDependentZone(ZoneType.zt_high);
                    // The high, low and close parts share the four-variable limit. The fourth one
                    // is replaced by "...", which ends the title.
                    if (varCount < 4 && highZone.getVariables() != null  && highZone.getVariables().size() > 0) {
                        if (varCount == 3)
                            return title.append("...").toString();
                        title.append(" ").append(highStat.getStat().getUserString(getResources()));
                        title.append(" ").append(of).append(" ").append(getVarTitleValue(highZone.getVariables().get(0)));
                        varCount++;
                    }
                    ElementStat lowStat = getImager().getStatForDependentZone(ZoneType.zt_low);
                    if (varCount < 4 && lowZone.getVariables() != null  && lowZone.getVariables().size() > 0) {
                        if (varCount == 3)
                            return title.append("...").toString();
                        title.append((highZone.getVariables().size() > 0) ? "," : " ");
                        title.append(lowStat.getStat().getUserString(getResources()));
                        title.append(" ").append(of).append(" ").append(getVarTitleValue(lowZone.getVariables().get(0)));
                        varCount++;
                    }
                    ElementStat closeStat = getImager().getStatForDependentZone(ZoneType.zt_close);
                    if (varCount < 4 && closeZone != null && closeZone.getVariables() != null  && closeZone.getVariables().size() > 0) {
                        if (varCount == 3)
                            return title.append("...").toString();
                        title.append(((highZone.getVariables().size() > 0) || (lowZone.getVariables().size() > 0)) ? "," : " ");
                        title.append(closeStat.getStat().getUserString(getResources()));
                        title.append(" ").append(of).append(" ").append(getVarTitleValue(closeZone.getVariables().get(0)));
                        varCount++;
                    }
                }

        // A y2 zone always adds a comma-led part: its statistic alone when empty, or the primary
        // statistic with its variable.
        if (y2Zone != null) {
            title.append(",");
            if (y2Var == null)
                title.append(y2Stat.getUserString(getResources()));
            else {
                title.append(stat.getUserString(getResources()));
                title.append(" ").append(of).append(" ").append(getVarTitleValue(y2Var));
            }
            title.append(" ");
            varCount++;
        }

        if (distributionZone != null) {
            ISpssVariable distributionVariable = distributionZone != null && distributionZone.getVariables().size() > 0   ? distributionZone.getVariables().get(0) : null;
            if (distributionVariable != null) {
                title.append(" ").append(getVarTitleValue(distributionVariable)).append(" ");
                varCount++;
            }
        }


        /*
         * Now process the remaining zones, limited to 4 variables in total.
         */
        varCount = addZoneVarsTitle(title, ZoneType.zt_x, varCount);
        // After each zone, a title ending in "..." means the four-variable limit was hit, so
        // composing stops.
        if (title.lastIndexOf("...") == title.length() - 3)
            return title.toString();
        varCount = addZoneVarsTitle(title, ZoneType.zt_z, varCount);
        if (title.lastIndexOf("...") == title.length() - 3)
            return title.toString();
        varCount = addZoneVarsTitle(title, ZoneType.zt_matrix, varCount);
        if (title.lastIndexOf("...") == title.length() - 3)
            return title.toString();
        varCount = addZoneVarsTitle(title, ZoneType.zt_group, varCount);
        if (title.lastIndexOf("...") == title.length() - 3)
            return title.toString();
        varCount = addZoneVarsTitle(title, ZoneType.zt_size, varCount);
        if (title.lastIndexOf("...") == title.length() - 3)
            return title.toString();
        varCount = addZoneVarsTitle(title, ZoneType.zt_split_var, varCount);
        if (title.lastIndexOf("...") == title.length() - 3)
            return title.toString();
        // Adding handling for 2 category zones
        varCount = addZoneVarsTitle(title, ZoneType.zt_cluster_x, varCount);
        if (title.lastIndexOf("...") == title.length() - 3)
            return title.toString();
        varCount = addZoneVarsTitle(title, ZoneType.zt_cluster_z, varCount);
        if (title.lastIndexOf("...") == title.length() - 3)
            return title.toString();
        varCount = addZoneVarsTitle(title, ZoneType.zt_slice_by, varCount);
        if (title.lastIndexOf("...") == title.length() - 3)
            return title.toString();
        varCount = addZoneVarsTitle(title, ZoneType.zt_panel_horz, varCount);
        if (title.lastIndexOf("...") == title.length() - 3)
            return title.toString();
        // Only add the row panel variables if the limit is not yet reached
        if ( varCount < 4)
            varCount = addZoneVarsTitle(title, ZoneType.zt_panel_vert, varCount);

        return title.toString();
    }

    /**
     * Set a flag to draw an outer border for the canvas.
     * @param drawOuterFrameBorder
     */
    public void setDrawOuterFrameBorder(boolean drawOuterFrameBorder) {
        mDrawOuterFrameBorder = drawOuterFrameBorder;
    }

    public Vector<ISpssVariable> getFilterVars() {
        Vector<ISpssVariable> vars = null;

        DropZone filterDropZone = getZoneMgr().getZone(ZoneType.zt_filter);
        // Returns null, not an empty vector, when the filter zone holds no variables.
        if (!filterDropZone.isEmpty()) {
            vars = filterDropZone.getVariables();
        }

        return vars;
    }

    /**
     * composeDefaultFootnote - compose a default canvas footnote listing the filter variables.
     * @return the composed footnote. 
     */
    public String composeDefaultFootnote() {
        Vector<ISpssVariable> vars = getFilterVars();
        StringBuffer footnote = new StringBuffer();
        if (vars != null && vars.size() > 0) {
            Iterator<ISpssVariable> varIterator = vars.iterator();
            int i = 0;
            while (varIterator.hasNext()) {
                ISpssVariable next = varIterator.next();
                if (next != null) {
                    // Each filter variable shows its label, then its name, then its id, whichever
                    // is first non-empty.
                    footnote.append(next.getLabel().length() > 0 ? next.getLabel() : (next.getName().length() > 0 ? next.getName() : ((Object) next.getId()).toString()));
                    if (i < vars.size() - 1) {
                        footnote.append(", ");
                    }
                }
                i++;
            }
        }
        // The joined variable list fills the first placeholder of the footnote resource pattern.
        return MessageFormat.format(mResources.getResString("IDS_FOOTNOTE_AUTO_TEXT"), footnote.toString());
    }

    /**
     * Append a "by" or "of" title for the given zone type to the title buffer.
     *
     * @param title - the string buffer in progress for build the title
     * @param zoneType - the zone type to append text for
     * @param varCount - the # of variables we have already done
     * @return the variable count, after adding the zone for a new total
     */
    private int addZoneVarsTitle(StringBuffer title, ZoneType zoneType, int varCount) {
        // Process zone vars - bail when we get to 4 total. Append "..." if not finished
        DropZone zone = mZoneMgr.getZone(zoneType);
        Vector<ISpssVariable> vars = zone != null ? zone.getVariables() : null;

        String by = mResources.getResString("IDS_TITLE_BY") != null ? mResources.getResString("IDS_TITLE_BY") : "by";
        String of = mResources.getResString("IDS_TITLE_OF") != null ? mResources.getResString("IDS_TITLE_OF") : "of";

        if (vars != null && vars.size() > 0) {
            // A zone reached after four variables adds "..." and nothing else. A zone with several
            // variables can also stop partway, adding "..." in its place.
            if (varCount == 4) {
                // clipped title uses literal "..."
                title.append("...");
                return varCount;
            }
            else if (vars.size() == 1) {
                // A single variable is joined with "by" when something came before it and with
                // "of" when it is the first variable.
                String connector = varCount > 0 ? " " + by + " " : " " + of +" ";
                title.append(connector).append(getVarTitleValue(vars.get(0)));
                varCount++;
            }
            else {
                // Variables of a multi-variable zone are comma-separated without a "by" connector.
                int i=0;
                Iterator<ISpssVariable> varIter  = vars.iterator();
                while (varIter.hasNext()) {
                    if (varCount == 4) {
                        title.append("...");
                        return varCount;
                    }
                    if (i>0)
                        title.append(",");
                    if (i==0)
                        title.append(" ");
                    ISpssVariable variable = varIter.next();
                    title.append(getVarTitleValue(variable));
                    i++;
                    varCount++;
                }
            }
        }
        return varCount;
    }

    protected void onCopy() {

        DropZone focusZone = mZoneMgr.getFocusZone();

        if (focusZone != null) {
            if (!focusZone.isEmpty()) {
                Vector <ISpssVariable> vars = focusZone.getVariables();
                // The clipboard gets a snapshot array of the zone variables, so later zone changes
                // do not affect what is pasted.
                setLocalClipboard(vars.toArray(new ISpssVariable[vars.size()]));
            }
        }
    }

    protected void onCut() {

        DropZone focusZone = mZoneMgr.getFocusZone();

        if (focusZone != null) {
            if (!focusZone.isEmpty()) {
                Vector <ISpssVariable> vars = focusZone.getVariables();
                setLocalClipboard(vars.toArray(new ISpssVariable[vars.size()]));
                new RemoveVariablesEdit(this.getUndoManager(), this.getParentDlg(), focusZone.getZoneType());
            }
        }
    }

    protected void onDelete() {
        DropZone focusZone = mZoneMgr.getFocusZone();
        if (focusZone != null) {
            if (!focusZone.isEmpty()) {
                // Checked before the edit runs, since the edit empties the zone that the check
                // reads.
                boolean removingSSVs = focusZone.isIndexZone();
                new RemoveVariablesEdit(this.getUndoManager(), this.getParentDlg(), focusZone.getZoneType());
                if(removingSSVs) mZoneMgr.removeSSVVariables(); 
            }
        }
    }

    protected void onPaste() {
        DropZone focusZone = mZoneMgr.getFocusZone();

        if ((focusZone != null) && focusZone.canDrop(mLocalClipboard))
        {
            new AddVariablesEdit(this.getUndoManager(), this.getParentDlg(), focusZone.getZoneType(), mLocalClipboard);
        }
    }


    /**
     * Convenience method to determine whether the given screen point lies within the canvas bounds.
     *
     * @param point The point to test.
     * @return true if the given point falls within the bounds of the canvas.
     */
    private boolean pointWithin(Point point) {
        Point adjustedLocation = new Point(point);
        SwingUtilities.convertPointFromScreen(adjustedLocation, this);
        // Converts the point to canvas coordinates and checks it against the canvas's own area,
        // which starts at the canvas origin.
        return new Rectangle(this.getSize()).contains(adjustedLocation);
    }

    /**
     * Remove from the x and y zones the variables that are no longer part of the overlay scatter Y-X pairs.
     * @param props The newly modified property object.
     */
    private void updateOverlayZones(ChartProps props) {

        Props.ElProps elProps = props.getElementProp(0);
        if (elProps instanceof Props.PointProps) {
            YXPairs yxPairs = ((Props.PointProps)elProps).getYXPairs();

            DropZone yZone = mZoneMgr.getZone(ZoneType.zt_y);
            DropZone xZone = mZoneMgr.getZone(ZoneType.zt_x);
            Vector<ISpssVariable> yVars = yZone.getVariables();
            Vector<ISpssVariable> xVars = xZone.getVariables();
            Vector<ISpssVariable> yVarsToRemove = new Vector<ISpssVariable>();
            Vector<ISpssVariable> xVarsToRemove = new Vector<ISpssVariable>();
            // Variables are collected first and removed afterwards, because removing during the
            // for-each loop over the same Vector would throw a concurrent modification exception.
            for (ISpssVariable var : yVars) {
                // Mark the variable for removal if it is no longer part of the pairs.
                if (!yxPairs.containsVariable(var.getName()))
                    yVarsToRemove.add(var);
            }

            for (ISpssVariable var : xVars) {
                // Mark the variable for removal if it is no longer part of the pairs.
                if (!yxPairs.containsVariable(var.getName()))
                    xVarsToRemove.add(var);
            }

            // Remove any unused y var overlays.
            for (ISpssVariable var : yVarsToRemove)
                yVars.remove(var);

            // And do same for the x vars.
             for (ISpssVariable var : xVarsToRemove)
                xVars.remove(var);

            // Finally - if fewer than two yVars remain, remove the grouping zone and clear the x vars.
            if ( yVars.size() < 2) {
                this.adjustOverlayGrouping(false);
                xVars.clear();
            }
        }
    }

    /**
     * Add new titles indicated by the property set, i.e. title props objects with the new-title flag (0x8000).
     *
     * Since recalcCanvasSize is fairly heavyweight, avoid calling it if no title was added.
     */
    private void addNewTitles(ChartProps props) {
        boolean didAddTitle = false;
        for (Props pr: props.getProperties()) {
            if (pr instanceof Props.TitleProps) {
                int flags = pr.getFlags();
                if ((flags & 0x8000) != 0) {
                    ITitles.TitleType titleType = titleFlagToTitleType(((Props.TitleProps) pr).getTitleType());
                    mTitleMgr.setTitle(titleType, true);
                    didAddTitle = true;
                }
            }
        }

        if (didAddTitle)
            this.recalcCanvasSize();
    }

    /**
     * Remove items marked for removal by the properties dialog. This can include DataElements and Titles.
     * @param props The current props object.
     * @return True if an element was removed, else false.
     */
    private boolean removedDeletedElements(ChartProps props) {
        boolean removedElement = false;
        boolean removedFootnote = false;

        // Deleted entries are gathered and removed after the loop, so the property list is never
        // changed while it is being iterated.
        Vector<Props> pendingDeleted = new Vector<Props>();
        for (Props pr: props.getProperties()) {
            if (pr.isDeleted() && pr instanceof Props.ElProps) {
                mImager.removeDataElement((Props.ElProps)pr);
                // The element is removed from the imager at once, but its properties stay in the
                // list until the loop ends.
                pendingDeleted.add(pr);
                removedElement = true;
            }
            else if (pr.isDeleted() && pr instanceof Props.TitleProps) {
                ITitles.TitleType titleType = titleFlagToTitleType(((Props.TitleProps)pr).getTitleType());
                mTitleMgr.setTitle(titleType, false);
                mImager.setTitle(titleType, false);
                pendingDeleted.add(pr);
                if (titleType == ITitles.TitleType.footnote1 || titleType == ITitles.TitleType.footnote2)
                    removedFootnote = true;
            }
        }

        // Delete from list without concurrency exception
        for (Props pr: pendingDeleted)
            props.getProperties().remove(pr);

        // Only need to recalc if we've removed one or both footnotes.
        if (removedFootnote)
            this.recalcCanvasSize();
        // Only element removals are reported. Title-only deletions return false, so setProperties
        // will not rebuild the zones for them.
        return removedElement;
    }

    /**
     * Convert from title flag (from the prop file) to title type (from the imager and title manager).
     * @param titleFlag
     * @return The ITitles title type.
     */
    public ITitles.TitleType titleFlagToTitleType(IPropEnum.TitleFlag titleFlag) {

        if (titleFlag == IPropEnum.TitleFlag.tf_Title1)
            return ITitles.TitleType.title1;
        if (titleFlag == IPropEnum.TitleFlag.tf_Title2)
            return ITitles.TitleType.title2;
        if (titleFlag == IPropEnum.TitleFlag.tf_Subtitle)
            return ITitles.TitleType.subTitle1;
        if (titleFlag == IPropEnum.TitleFlag.tf_Footnote1)
            return ITitles.TitleType.footnote1;
        if (titleFlag == IPropEnum.TitleFlag.tf_Footnote2)
            return ITitles.TitleType.footnote2;

        return null;
    }

    /**
     * Convert from ITitles title type to title flag.
     * @param titleType
     * @return The title flag.
     */
    public IPropEnum.TitleFlag titleTypeToTitleFlag(ITitles.TitleType titleType) {

        if (titleType == ITitles.TitleType.title1)
            return IPropEnum.TitleFlag.tf_Title1;
        if (titleType == ITitles.TitleType.title2)
            return IPropEnum.TitleFlag.tf_Title2;
        if (titleType == ITitles.TitleType.subTitle1)
            return IPropEnum.TitleFlag.tf_Subtitle;
        if (titleType == ITitles.TitleType.footnote1)
            return IPropEnum.TitleFlag.tf_Footnote1;
        if (titleType == ITitles.TitleType.footnote2)
            return IPropEnum.TitleFlag.tf_Footnote2;

        return null;
    }

   /**
    * Clear the drop zone and title highlights.
    */
    public void clearHighlight2() {
        getZoneMgr().clearHighlights2();
        getTitleMgr().clearHighlight();
    }

    /**
     * Paint override - draws the chart, zones and titles, or the empty canvas text.
     * @param g
     */
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        if (!this.isEmpty()) {
            // The chart, zones and titles are drawn in that order, so zones and titles appear over
            // the chart.
            mImager.render((Graphics2D)g, mChartBounds, getParentDlg().isElementPropertiesVisible());
            mZoneMgr.render((Graphics2D)g, ComponentState.getOLangLocale());
            mTitleMgr.renderTitles((Graphics2D)g);
        }
        else
        {
            Rectangle bounds = this.getBounds();
            // The empty-canvas text is drawn in the middle 64 percent of the width, 18 percent in
            // from each side, and nudged up 10 pixels.
            bounds.grow((int)(-bounds.width * 0.18), 0);
            bounds.y -= 10;
            g.setColor(Color.BLUE);
            CommonUtil.drawWrappedText(g, mEmptyCanvasText, bounds, 0);
        }

        if (mDrawOuterFrameBorder)
        {
            Rectangle clientBounds = (Rectangle)this.getBounds().clone();
            // The outer frame is inset 3 pixels on each side.
            clientBounds.grow(-3,-3);
            g.drawRect(clientBounds.x, clientBounds.y, clientBounds.width, clientBounds.height);
        }
    }

    /**
     * Handles mouse events to determine cursor shape and handle zone, title and chart element hits.
     * @param e The mouse event to handle.
     */
    protected void doMouseEvent(MouseEvent e) {

        if (e.getID() == MouseEvent.MOUSE_MOVED) {
            boolean hasZoneVars = false;
            DropZone dropZone = null;
            if ((dropZone = mZoneMgr.hitTest(e.getPoint())) != null)
                hasZoneVars = !dropZone.isEmpty();
            setCursor(hasZoneVars ? Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) : null);
        }
        else if(e.getID() == MouseEvent.MOUSE_PRESSED){
                DropZone zone = mZoneMgr.hitTest(e.getPoint());
                if (zone != null) {
                    mZoneMgr.setFocusZone(zone);
                    // The grouping dialog opens only on a left double-click over a style-by zone.
                    // Any press on a zone makes it the focus zone first.
                    if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() > 1 && zone.isStyleByZone())
                        doGroupingZoneDlg(zone);
                }
                else {
                    // Titles are checked only when no zone was hit, and chart elements only when
                    // no title was hit, so zones take priority over both.
                    int titleSelection = mTitleMgr.checkForTitleHits(e.getPoint());
                    if (titleSelection > -1)
                        getParentDlg().chartItemHit(titleSelection);
                    else
                        checkForChartElementHits(e.getPoint());
                }
        }
        else if (e.getID() == MouseEvent.MOUSE_RELEASED){
            DropZone zone = mZoneMgr.hitTest(e.getPoint());
            if (zone != null) {
                mZoneMgr.setFocusZone(zone);

                ZoneType zoneType = zone.getZoneType();

                // Only single-click releases report the zone to the parent dialog with index -1,
                // meaning no particular variable. The release of a double-click does not.
                if (e.getClickCount() == 1 && zoneType != null) {
                    zone.setClickDelta();
                    getParentDlg().chartItemHit(zoneType, zone, -1);
                }
            }
        }
        else if (e.getID() == MouseEvent.MOUSE_EXITED) {
           setCursor(null);
          }
    }

    /**
     * Handle mouse click on the chart, telling the parent dialog which element was hit and selecting its color.
     * @param point The point to test for content.
     */
    protected void checkForChartElementHits(Point point) {

        // Check for chart hits
        if (mImager.isEmpty())
            return;

        // Adjust the point to the coordinates of the visualization
        point.x -= mChartBounds.x;
        point.y -= mChartBounds.y;

        // Transform the point into the shape we are interested in, and run the picking processor.
        InformationProcessor processor = InformationProcessor.getPickingProcessor(clickShape(point, 2));
        try {
           mImager.getVisualization().runProcessor(processor);
        }
        catch (VisualizationException e) {
            e.printStackTrace();
            return;
        }

        // Tell the parent dialog the element was hit.
        ItemInfo[] info = processor.getItems();
        if (info.length > 0) {
            getParentDlg().chartItemHit(info[0].getId());

            // We determine the color (as zero-based index) from the aesthetics string.
            Object obj = info[0].get(ItemInfo.AESTHETICS_KEY);

            if(obj != null && obj instanceof String[])
            {
                String[] strArray = (String[])obj;
                if(strArray.length > 0)
                {
                    try
                    {
                        // The aesthetics entry is read as a one-based color number and turned into
                        // a zero-based index. Text that is not a number leaves the selection
                        // unchanged.
                        int colorIndex = Integer.valueOf(strArray[0]) - 1;
                        SidePropertiesPanel wSPP = getParentDlg().getSidePropertiesPanel();
                        if(wSPP != null)
                        {
                            ChartAppearancePanel wCAP = wSPP.getChartAppearancePanel();
                            if(wCAP != null)
                            {
                                wCAP.setSelectedColor(colorIndex);
                            }
                        }
                    }
                    catch (NumberFormatException e) {
                        // Not a numeric index; leave the color selection unchanged.
                    }
                }
            }
        }
    }

    /**
     * clickShape - forms a square shape around the given point, padded by the given amount.
     * @param pt
     * @param padding
     * @return
     */
    protected Shape clickShape(Point pt, int padding) {
        int x = pt.x - padding;
        int y = pt.y - padding;

        // Clamp to non-negative coordinates.
        x = (x > 0) ? x : 0 ;
        y= (y > 0) ? y : 0 ;

        return new Rectangle(x, y, 2 * padding, 2 * padding);
    }

    protected void doGroupingZoneDlg(DropZone zone) {
        GroupingZoneDlg dlg = new GroupingZoneDlg(getParentDlg(), zone);
        dlg.setVisible(true);
    }

    /**
     * Add the current chart to the user's favorites.
     * @param title User supplied title of the chart name.
     */
    private void doAddToFavorites(String title) {
        ChartPrototype proto = mImager.makeGalleryPrototype(title);
        if (proto != null)
            getParentDlg().addToFavorites(proto);
    }

    /*
     * Create and register the drag-drop adapters for the canvas.
     */
    protected void addDragDropAdapters() {

        DragPane dragPane = findDragPane();
        if (dragPane != null) {
            // One drag adapter is created lazily and reused, so removeDragDropAdapters takes off
            // the same listener instance that was added.
            if (mDragAdapter == null)
                mDragAdapter = new CanvasDragAdapter(dragPane, this, "ChartCanvas");
            this.addMouseListener(mDragAdapter);
            this.addMouseMotionListener(mDragAdapter);
            dragPane.addDropListener(this);
        }

        // The resize listener is added whether or not a drag pane was found.
        this.addComponentListener(mResizeAdapter);
    }

    /*
     * removeDragDropAdapters - unregister the drag-drop adapters for the canvas.
     */
    protected void removeDragDropAdapters() {

        DragPane dragPane = findDragPane();
        if (dragPane != null) {
            if (mDragAdapter == null)
                mDragAdapter = new CanvasDragAdapter(dragPane, this, "ChartCanvas");
            this.removeMouseListener(mDragAdapter);
            this.removeMouseMotionListener(mDragAdapter);
            dragPane.removeDropListener(this);
        }
    }

    /**
     * Create the context menu for the canvas and instantiate the canvas context menu proxy object.
     */
    protected void initContextMenu() {

        // ------------------ Grouping Zone submenu ------------------

        JMenu groupZoneMenu = new JMenu(mResources.getResString("IDS_GROUPING_ZONE"));
        mAddGroupingZoneAction = new AddGroupingZoneAction();
        groupZoneMenu.add(new JMenuItem(mAddGroupingZoneAction));
        mEditGroupingZoneAction = new EditGroupingZoneAction();
        groupZoneMenu.add(new JMenuItem(mEditGroupingZoneAction));
        mDeleteGroupingZoneAction = new DeleteGroupingZoneAction();
        groupZoneMenu.add(new JMenuItem(mDeleteGroupingZoneAction));

        // ------------------ Col panel submenu ------------------

        JMenu colPanelMenu = new JMenu(mResources.getResString("IDS_COL_PANEL_ZONE"));

        mAddColPanelAction = new AddRemoveZoneAction(ZoneType.zt_panel_horz, true);
        colPanelMenu.add(new JMenuItem(mAddColPanelAction));

        mRemoveColPanelAction = new AddRemoveZoneAction(ZoneType.zt_panel_horz, false);
        colPanelMenu.add(new JMenuItem(mRemoveColPanelAction));

        // ------------------ Row panel submenu ------------------

        JMenu rowPanelMenu = new JMenu(mResources.getResString("IDS_ROW_PANEL_ZONE"));

        mAddRowPanelAction = new AddRemoveZoneAction(ZoneType.zt_panel_vert, true);
        rowPanelMenu.add(new JMenuItem(mAddRowPanelAction));
        mRemoveRowPanelAction = new AddRemoveZoneAction(ZoneType.zt_panel_vert, false);
        rowPanelMenu.add(new JMenuItem(mRemoveRowPanelAction));

        // ------------------ Point Id submenu ------------------

        JMenu pointIdMenu = new JMenu(mResources.getResString("IDS_POINT_ID_ZONE"));

        mAddPointIdAction = new AddRemoveZoneAction(ZoneType.zt_point_id, true);
        pointIdMenu.add(new JMenuItem(mAddPointIdAction));
        mRemovePointIdAction = new AddRemoveZoneAction(ZoneType.zt_point_id, false);
        pointIdMenu.add(new JMenuItem(mRemovePointIdAction));
        // ------------------ Delete submenu ------------------

        mDeleteSubmenu = new JMenu(mResources.getResString("IDS_CANVASMENU_DELETE"));
        // The delete submenu is built here but inserted into the menu only when needed, by
        // updateDeleteSubMenu.
        mDeleteSubmenu.setMnemonic(mResources.getDlgAccessKey("IDK_CANVASMENU_DELETE_KEY"));


        // ------------------ Properties menu item ------------------

        mPropsMenuItem = new JCheckBoxMenuItem(new PropertiesAction());

        // ------------------ Pseudo canvas context menu ------------------
        Component[] menuList = {new JMenuItem(new UndoAction(this)),
                         new JMenuItem(new RedoAction(this)),
                         new JPopupMenu.Separator(),
                         mPropsMenuItem,
                         new JPopupMenu.Separator(),
                         new JMenuItem(new CutAction(this)),
                         new JMenuItem(new CopyAction(this)),
                         new JMenuItem(new PasteAction(this)),
                         new JMenuItem(new DeleteAction(this)),
                         new JPopupMenu.Separator(),
                         groupZoneMenu,
                         colPanelMenu,
                         rowPanelMenu,
                         pointIdMenu,
                         new JPopupMenu.Separator(),
                         new JMenuItem(new TransposeAxesAction()),
                         new JPopupMenu.Separator(),
                         new JMenuItem(new AddToFavoritesAction()),
                         new JPopupMenu.Separator(),
                         new JMenuItem(new ClearCanvasAction())
        };

        mCanvasContextMenu = new CanvasContextMenu(menuList);
    }

    protected void setupContextMenu(Component[] menuItems) {
        super.setupContextMenu(menuItems);
    }

    /**
     * Update the enabled state of the context menu actions before the menu is shown.
     *
     * @param mouseLoc The mouse location.
     */
    protected void updateContextMenuEnableState(Point mouseLoc) {
        super.updateContextMenuEnableState(mouseLoc);

        DropZone zone = mZoneMgr.hitTest(mouseLoc);

        boolean isIndexZone = false;
        if (zone != null){
            isIndexZone = zone.isIndexZone();
            mZoneMgr.setFocusZone(zone);
        }
        
        // Update the 'properties' window menu item checkbox.
        if (mPropsMenuItem != null)
            mPropsMenuItem.setSelected(getParentDlg().isElementPropertiesVisible());

        // Cut
        Action cutAction = mCanvasContextMenu.findAction(CutAction.class);
        if (cutAction != null) {
            // The index zone holds generated SSV entries, so Cut and Copy are turned off there.
            // Delete is still allowed, and onDelete then also removes the SSVs.
            cutAction.setEnabled(zone != null && !zone.isEmpty() && !isIndexZone);
        }

        // Copy
        Action copyAction = mCanvasContextMenu.findAction(CopyAction.class);
        if (copyAction != null) {
            copyAction.setEnabled(zone != null &&  !zone.isEmpty() && !isIndexZone);
        }

        // Paste
        Action pasteAction = mCanvasContextMenu.findAction(PasteAction.class);
        if (pasteAction != null) {
            // Paste is enabled only when the zone under the mouse accepts the clipboard contents.
            // An empty clipboard is passed through to canDrop as is.
            pasteAction.setEnabled(zone != null && zone.canDrop(mLocalClipboard));
        }

        // Delete
        Action deleteAction = mCanvasContextMenu.findAction(DeleteAction.class);
        if (deleteAction != null) {
            deleteAction.setEnabled(zone != null && !zone.isEmpty());
        }

        mAddGroupingZoneAction.setEnabled(canAddGroupingZone());
        DropZone legendZone = null;
        boolean isGroupingZone;
        // With several legend zones, the zone under the mouse is the one edited or deleted. With
        // one or none, that single zone is used wherever the menu was opened.
        if (legendZoneCount() > 1) {
            legendZone = zone;
            isGroupingZone = (zone != null) && zone.isStyleByZone();
        }
        else {
            legendZone = getLegendZone();
            isGroupingZone = legendZone != null;
        }

        mEditGroupingZoneAction.setEnabled(isGroupingZone);
        mEditGroupingZoneAction.setZone(legendZone);
        boolean isCoordsOk = mImager.getCoordinates() != Coords.coords_Polar;
        // A grouping zone cannot be deleted on polar charts, though it can still be edited.
        mDeleteGroupingZoneAction.setEnabled(isGroupingZone & isCoordsOk);
        mDeleteGroupingZoneAction.setZone(legendZone);
        updateDeleteSubMenu(zone);

        // Transpose
        Action transposeAction = mCanvasContextMenu.findAction(TransposeAxesAction.class);
        if (transposeAction != null) {
            transposeAction.setEnabled(canTranspose());
        }

        // Add to Favorites
        Action addFavoritesAction = mCanvasContextMenu.findAction(AddToFavoritesAction.class);
        if (addFavoritesAction != null)  {
            addFavoritesAction.setEnabled(!this.isEmpty());
        }

        // Clear Canvas
        Action clearAction = mCanvasContextMenu.findAction(ClearCanvasAction.class);
        if (clearAction != null)  {
            clearAction.setEnabled(!this.isEmpty());
        }

        // Undo and Redo
        Action undoAction = mCanvasContextMenu.findAction(UndoAction.class);
        if (undoAction != null) {
            undoAction.setEnabled(getUndoManager().canUndo());
        }

        Action redoAction = mCanvasContextMenu.findAction(RedoAction.class);
        if (redoAction != null) {
            redoAction.setEnabled(getUndoManager().canRedo());
        }

        // Row, col and point id actions.
        enableZoneActions();
    }

    private int legendZoneCount() {
        int count = 0;
        if (mZoneMgr.hasZone(ZoneType.zt_cluster_x))
            count++;
        if (mZoneMgr.hasZone(ZoneType.zt_cluster_z))
            count++;
        if (mZoneMgr.hasZone(ZoneType.zt_group))
            count++;
        return count;
    }

    private DropZone getLegendZone() {

        if (mZoneMgr.hasZone(ZoneType.zt_cluster_x))
            return mZoneMgr.getZone(ZoneType.zt_cluster_x);
        if (mZoneMgr.hasZone(ZoneType.zt_cluster_z))
            return mZoneMgr.getZone(ZoneType.zt_cluster_z);
        if (mZoneMgr.hasZone(ZoneType.zt_group))
            return mZoneMgr.getZone(ZoneType.zt_group);
        return null;
    }

    /**
     * Called when appropriate to update the delete submenu on the canvas. The submenu is shown only when the
     * zone under the cursor has more than one variable.
     * @param zone - the drop zone under the cursor. Can be null
     */
    private void updateDeleteSubMenu(DropZone zone)
    {
        JMenu deleteSubMenu = getDeleteSubMenu();
        Vector <ISpssVariable> vars = (zone != null ? zone.getVariables() : null);
        // The per-variable delete submenu appears only for zones with two or more variables. A
        // single variable is covered by the plain Delete item.
        boolean hasDeletableVars = (vars != null && vars.size()>1);

        // Add the menu if it isn't there already.
        if(hasDeletableVars && deleteSubMenu == null)
            mCanvasContextMenu.insertAfter(mDeleteSubmenu, DeleteAction.class);

        // Remove the menu if we have no deletable vars and it is installed.
        else if (!hasDeletableVars && deleteSubMenu != null)
            mCanvasContextMenu.remove(mDeleteSubmenu);

        // Rebuild the submenu items
        if (hasDeletableVars) {
            // The submenu items are rebuilt on every menu opening, because they hold the zone and
            // variable they remove.
            mDeleteSubmenu.removeAll();
            for(ISpssVariable var : vars)
                mDeleteSubmenu.add(new DeleteVarAction(zone, var));
        }
    }

    private JMenu getDeleteSubMenu() {

        JMenu deleteSubMenu = null;

        // The submenu is found by identity among the menu's components, so a null result means it
        // is not inserted.
        for(Component comp : mCanvasContextMenu.getComponents()) {
            if(comp == mDeleteSubmenu) {
                deleteSubMenu = (JMenu)comp;
                break;
            }
        }

        return deleteSubMenu;
    }

    /**
     * Enable each of the add / remove zone actions based on the element and coordinates.
     */
    protected void enableZoneActions() {

        Coords coords = this.getImager().getCoordinates();
        Elements element = this.getImager().getPrimaryElementType();

    	boolean isPlotElement = false;
    	boolean isRowPanelAllowed = false;
    	// Elements that allow panels
    	if (element == Elements.area || element == Elements.diff_area || element == Elements.hilo || element == Elements.interval || element == Elements.line
    		|| element == Elements.point || element == Elements.polar_interval || element == Elements.pyramid
    		|| element == Elements.schema) {
    		isPlotElement = true;
    		isRowPanelAllowed = (element != Elements.pyramid);
    	}

    	// On a non-1D point or scatterplot matrix chart, point IDs are allowed only while the
    	// primary statistic is Value. In every other case only box plots (schema) allow them.
    	boolean isPointIdAllowed = (element == Elements.point || element == Elements.splom) && (coords != Coords.coords_1D)
    	    ? getImager().getPrimaryStatistic() == Statistics.Value : (element == Elements.schema);

        boolean hasColPanelZone = this.getZoneMgr().hasZone(ZoneType.zt_panel_horz);
        mAddColPanelAction.setEnabled(isPlotElement && !hasColPanelZone);
        mRemoveColPanelAction.setEnabled(isPlotElement && hasColPanelZone);

        boolean hasRowPanelZone = this.getZoneMgr().hasZone(ZoneType.zt_panel_vert);
        mAddRowPanelAction.setEnabled(isRowPanelAllowed && !hasRowPanelZone);
        mRemoveRowPanelAction.setEnabled(isRowPanelAllowed && hasRowPanelZone);

        boolean hasPointIdZone = this.getZoneMgr().hasZone(ZoneType.zt_point_id);
        mAddPointIdAction.setEnabled(isPointIdAllowed && !hasPointIdZone);
        mRemovePointIdAction.setEnabled(isPointIdAllowed && hasPointIdZone);
    }

    /**
     * Get the bounds of the focused zone.
     * @return The focused zone bounds.
     */
    protected Rectangle getFocusedBounds() {

        Rectangle bounds = null;
        DropZone focusZone = mZoneMgr.getFocusZone();
        if (focusZone != null) {
            bounds = focusZone.getBounds().getBounds();
        }
        else
            bounds = super.getFocusedBounds();

        return bounds;
    }

    /**
     * Update the value zone variables from the SSV variables of the modified element properties.
     *
     * @parm props.The properties to update from.
     */
    private void updateModifiedSSVs(ChartProps props) {

        Props.ElProps elProps = props.getElementProp(0);
        if (elProps == null)
            return;

        Props.SSVData ssvData = elProps.getSSVData();

         // Rebuild the zone variable list from the SSV variables.
         if (ssvData.getSSVVariables().size() == 0)
             mZoneMgr.removeSSVVariables();
         else {
            // The SSV value zone is the angle zone on polar charts and the y zone elsewhere. Its
            // variables are replaced in place, in SSV order.
            ZoneType zoneType = props.getCoords() == Coords.coords_Polar ? ZoneType.zt_angle : ZoneType.zt_y;
            Vector<ISpssVariable> zoneVariables = mZoneMgr.getZone(zoneType).getVariables();
            zoneVariables.clear();
            for (ElementStat elStat : ssvData.getSSVVariables())
                zoneVariables.add(elStat.getVariable());
         }
    }


    /**
     * Add SSV entries to the element properties for each variable of the summary zone.
     */
    private void updateImagerSSVs() {

        // Update the Imager vars from the drop zone
        ChartProps props = this.getProperties();
        Props.ElProps elProps = props.getElementProp(0);
        Statistics stat = elProps.getStatistic().getStat();
        // New SSV entries all take the element's statistic, or the default if that statistic is no
        // longer legal.
        if (!legalStat(props, stat, 0))
            stat = getDefaultStatistic(props);

        DropZone zone = mZoneMgr.getSummaryZone();
        Vector<ElementStat> ssvVariables = elProps.getSSVData().getSSVVariables();

        // Add an element statistic for each variable to the SSV list.
        for (ISpssVariable spssVar : zone.getVariables()) {
            ElementStat elStat = new ElementStat(elProps);
            elStat.setStat(stat);
            elStat.setVariable(spssVar);
            ssvVariables.add(elStat);
        }

        // Marking the element modified makes setProperties treat this as an SSV edit and rebuild
        // the zone from the list.
        elProps.setModified(true);
        this.setProperties(props);
    }

    /**
     * Determine whether to enable the Transpose command in the context menu.
     * @return true if the command should be enabled, false otherwise.
     */
    private boolean canTranspose() {
        boolean enableState = false;

        int elementCount = getImager().dataElementCount();
        Coords coords = getImager().getCoordinates();

        // Transpose is allowed for 1D charts and for 2D charts that are not population pyramids,
        // both with and without elements.
        if (elementCount == 0) {
            if (coords == Coords.coords_1D)
                enableState = true;
            else if (coords == Coords.coords_2D)
                enableState = !getImager().isPopulationPyramid();
        }
        else // elementCount > 0
            enableState = (coords == Coords.coords_1D || (coords == Coords.coords_2D && !getImager().isPopulationPyramid()));

        return enableState;
    }

    /**
     * Determine whether a new grouping zone can be added to the canvas. Returns true if one or more
     * of the grouping zones is legal for the current coordinates and element.
     */
    private boolean canAddGroupingZone() {

        boolean addX = false;
        boolean addZ = false;
        boolean addGroup = false;

        ChartProps props = getProperties();
        Coords coords = props.getCoords();
        Props.ElProps elProps = props.getElementProp(0);
        Elements element = elProps != null ? elProps.getElement() : null;

        boolean hasGroupZone = getZoneMgr().hasZone(ZoneType.zt_group);
        boolean hasClusterXZone = getZoneMgr().hasZone(ZoneType.zt_cluster_x);
        boolean hasClusterZZone = getZoneMgr().hasZone(ZoneType.zt_cluster_z);

        if (element != null) {
            boolean xZoneHasVars = getZoneMgr().hasScaleVar(ZoneType.zt_x);

            boolean zZoneHasVars = false;
            zZoneHasVars = getZoneMgr().hasScaleVar(ZoneType.zt_z);

            boolean dualysGraph = coords.equals(Coords.coords_DualY);

            if (element.equals(Elements.hilo)) {               // hilo, high-low-close or difference area
                if (!xZoneHasVars && !dualysGraph)
                    addX = true;
            }
            else if (element.equals(Elements.interval)) {       // bar
                // hasDateOnY is used, so a date variable on the y zone blocks some grouping
                // additions on bar and area charts.
                boolean dateScaleX = hasDateOnY();
                if (coords.equals(Coords.coords_2D)) {
                    if (!hasGroupZone && !xZoneHasVars && !dualysGraph)
                        addX = true;
                    if (!hasClusterXZone && !dualysGraph && !dateScaleX)
                        addGroup = true;
                }
                else if (!dualysGraph) {
                    if (!xZoneHasVars && (!hasGroupZone || !hasClusterZZone))
                        addX = true;
                    if (!zZoneHasVars && (!hasGroupZone || !hasClusterXZone))
                        addZ = true;
                    if (!hasClusterXZone || (!hasClusterZZone && !dateScaleX))
                        addGroup = true;
                }
            }
            else if (element.equals(Elements.area)) {
                boolean dateScaleX = hasDateOnY();
                if (!dualysGraph && !dateScaleX)
                    addGroup = true;
            }
            else if (element.equals(Elements.line) || element.equals(Elements.point)) {
                if (!dualysGraph && !hasClusterXZone)
                    addGroup = true;
            }
            else if (element.equals(Elements.schema)) {
                if (coords.equals(Coords.coords_2D)) {
                    if (!xZoneHasVars && !dualysGraph)
                        addX = true;
                }
            }
            else if (element.equals(Elements.splom)) {
                addGroup = true;
            }
        }
        // A grouping zone can be added when at least one candidate type is allowed and not already
        // on the canvas.
        return (addX && !hasClusterXZone || addZ && !hasClusterZZone|| addGroup && !hasGroupZone);
    }

    /**
     * Recalculate the area of the canvas available for the chart, leaving room for the titles, drop zones
     * and footnotes.
     */
    private void recalcChartBounds() {
        // The chart area is the canvas minus 60 pixels left, 120 right, 40 top and 45 bottom plus
        // the footnote height. A 400x260 canvas with no footnotes gives a 220x135 chart at (60,40)
        // from the canvas origin.
        mChartBounds = this.getBounds();

        mChartBounds.x += 60;
        mChartBounds.width -= 180;
        mChartBounds.y += 40;
        mChartBounds.height -= (85 + mTitleMgr.getFootnotesHeight());

        // Leave room in the x direction for the 3d z axis labels
        if (this.getImager().getCoordinates() == Coords.coords_3D)
            mChartBounds.width -= 20;
    }
    
    /**
     * Debug function to write the ViZml to a temp file and open it in Internet Explorer.
     */
    private void viewXML() {
        String xmlString = mImager.getViZmlAsString(true, false);
        
        String iEPath = "\"C:\\Program Files\\Internet Explorer\\IEXPLORE.EXE\"";
        // The temp directory path is joined to the file name without adding a separator.
        String filePath = System.getProperty("java.io.tmpdir") + "cb_vizml.xml";

        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            OutputStreamWriter w = new OutputStreamWriter(fos, "UTF-8");
            w.write(xmlString);
            w.close();
            fos.close();
            ProcessBuilder pb = new ProcessBuilder(iEPath, filePath);
            pb.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Determine whether the active data set has multiple response groups or enhanced MR sets.
     *@ return whether there are MR groups or (enhanced) MR sets.
     */
    private boolean hasMRVarsInDataSet(){
        ISpssDataSrc dataManager = DataMgr.getDataMgr().getDataSource(DataMgr.getDataMgr().getActiveDocumentId());
        IExtension    multiExtension = dataManager.getExtension(ExtensionType.kMultipleResponseGroups);
        IExtension    enhancedExtension = dataManager.getExtension(ExtensionType.kEnhancedMRSets);
        // Either multiple-response groups or enhanced MR sets in the active data source count as
        // MR data.
        if (multiExtension != null || enhancedExtension != null) {
            return true;
        }
        else
            return false;
    }

    /**
     * Get the variable text used in titles: the label, or the name if there is no label.
     * @param var The variable
     * @return The corresponding title text
     */
    private String getVarTitleValue(ISpssVariable var) {

        String text = var.getLabel();
        if (text == null || text.length() == 0)
            text = var.getName();

        // A null or empty label falls back to the variable name.
        return text;
    }

    /**
     * Return whether the filter zone has one or more variables.
     *@return
     */
    public boolean hasFilter() {
        return !mZoneMgr.getZone(ZoneType.zt_filter).isEmpty();
    }
    
    /* ========================================== Inner Classes ============================================ */


    /**
     *  Inner class that handles the Add menu item for grouping zones.
     */
    class AddGroupingZoneAction extends AbstractAction {

        public AddGroupingZoneAction() {
            putValue("Name", mResources.getResString("IDS_ADD_GROUPING"));
            putValue("MnemonicKey", mResources.getDlgAccessKey("IDK_ADD_GROUPING_KEY"));
        }

        public void actionPerformed(ActionEvent e) {

            addZone(getNewGroupingZoneType());
            recalcLayout();
            fireChangeEvent(CanvasChangeEvent.ChangeType.variableChange);
        }
    }

    class DeleteGroupingZoneAction extends AbstractAction {

        private DropZone mZone = null;

        public DeleteGroupingZoneAction() {
            putValue("Name", mResources.getResString("IDS_DELETE_GROUPING"));
            putValue("MnemonicKey", mResources.getDlgAccessKey("IDK_DELETE_GROUPING_KEY"));
        }

        public void setZone(DropZone zone) {
            mZone = zone;
        }

        public void actionPerformed(ActionEvent e) {

            // Uses the zone stored while the menu was last updated. It is null when no legend zone
            // was found, and then the action is disabled.
            removeZone(mZone.getZoneType());
            recalcLayout();
            fireChangeEvent(CanvasChangeEvent.ChangeType.variableChange);
        }
    }

    class EditGroupingZoneAction extends AbstractAction {

        private DropZone mZone = null;

        public EditGroupingZoneAction() {
            putValue("Name", mResources.getResString("IDS_EDIT_GROUPING"));
            putValue("MnemonicKey", mResources.getDlgAccessKey("IDK_EDIT_GROUPING_KEY"));
        }

        public void setZone(DropZone zone) {
            mZone = zone;
        }

        public void actionPerformed(ActionEvent e) {

            doGroupingZoneDlg(mZone);
        }
    }

    class AddRemoveZoneAction extends AbstractAction {

        private ZoneType mZoneType;
        private boolean mIsAdd;

        public AddRemoveZoneAction(ZoneType zoneType, boolean isAdd) {

            if (isAdd) {
                putValue("Name", mResources.getResString("IDS_ADD_MENU_ITEM"));
                putValue("MnemonicKey", mResources.getDlgAccessKey("IDK_ADD_MENU_ITEM_KEY"));
            }
            else {
                putValue("Name", mResources.getResString("IDS_REMOVE_MENU_ITEM"));
                putValue("MnemonicKey", mResources.getDlgAccessKey("IDK_REMOVE_MENU_ITEM_KEY"));
            }

            mIsAdd = isAdd;
            mZoneType = zoneType;
        }

        public void actionPerformed(ActionEvent e) {
            if (mIsAdd)
                addZone(mZoneType);
            else
                removeZone(mZoneType);
            recalcLayout();
            fireChangeEvent(CanvasChangeEvent.ChangeType.variableChange);
        }
    }

    /**
     * Toggles the visibility of the element properties.
     */
    class PropertiesAction extends AbstractAction {
        public PropertiesAction() {
            putValue("Name", mResources.getResString("IDS_PROPS_WINDOW"));
            putValue("MnemonicKey", mResources.getDlgAccessKey("IDK_PROPS_WINDOW_KEY"));
            putValue("AcceleratorKey", KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK));
        }

        public void actionPerformed(ActionEvent e) {

            boolean showProperties = getParentDlg().isElementPropertiesVisible();
            // Toggles the panel from its current visibility. The menu checkbox is synced from that
            // visibility each time the menu opens.
            getParentDlg().showElementProperties(!showProperties);
        }
    }

    class TransposeAxesAction extends AbstractAction {
        public TransposeAxesAction() {
            putValue("Name", mResources.getResString("IDS_TRANSPOSE_AXES"));
            putValue("MnemonicKey", mResources.getDlgAccessKey("IDK_TRANSPOSE_AXES_KEY"));
        }

        public void actionPerformed(ActionEvent e) {
            transpose();
        }
    }

    class AddToFavoritesAction extends AbstractAction
    {
        public AddToFavoritesAction()
        {
            putValue("Name", mResources.getResString("IDS_ADD_TO_FAVORITES"));
            putValue("MnemonicKey", mResources.getDlgAccessKey("IDK_ADD_TO_FAVORITES_KEY"));
        }

        public void actionPerformed(ActionEvent e)
        {
            AddToFavoritesDlg wAddToFavDlg = new AddToFavoritesDlg(getParentDlg());
            wAddToFavDlg.setVisible(true);
            // The favorite is saved only after OK. A chart the imager cannot turn into a prototype
            // is silently skipped.
            if (wAddToFavDlg.wasOKPressed()) {
                doAddToFavorites(wAddToFavDlg.getChartName());
            }
        }
    }
    
    class ClearCanvasAction extends AbstractAction
    {
        public ClearCanvasAction()
        {
            putValue("Name", mResources.getResString("IDS_CLEAR_CANVAS"));
            putValue("MnemonicKey", mResources.getDlgAccessKey("IDK_CLEAR_CANVAS_KEY"));
        }

        public void actionPerformed(ActionEvent e)
        {
            new ClearCanvasEdit(getUndoManager(), getParentDlg());
        }
    }
    
    class DeleteVarAction extends AbstractAction {
        private DropZone mZone;
        private ISpssVariable mVar;

        public DeleteVarAction(DropZone zone, ISpssVariable var) {
            mZone = zone;
            mVar = var;
            // The label is used when labels are on, with the name as a fallback for an empty or
            // missing label.
            String name = getShowVarLabels() ? mVar.getLabel() : mVar.getName();
            if (name == null || name.length() == 0) {
                name = mVar.getName();
            }
            putValue(Action.NAME, name);
        }

        public void actionPerformed(ActionEvent e)
        {
            // Removes only this variable from its zone as one undo step.
            new RemoveVariablesEdit(getUndoManager(), getParentDlg(), mZone.getZoneType(), mVar);
        }
    }
}
