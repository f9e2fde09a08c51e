package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.BuilderFrame;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.tools.ToolItem;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.tools.ToolType;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.controls.drag_drop.IDropListener;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;
import com.qualara.uitools.ui_builder.definition.ItemGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import com.qualara.uitools.util.TraceSettings;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * The BuilderCanvas class is the main view class (painting and so forth) for the dialog builder.
 * It maintains a DialogDefinition object for the dialog under construction.
 * <p>
 * The dialog builder canvas also allows objects to be selected, moved, and removed, as well as
 * double-clicked to launch the appropriate control editor. Selection changes cause the BuilderCanvas
 * class to notify its selection listeners.
 */
public class BuilderCanvas extends JPanel implements IDropListener, FocusListener {
    // **  Data Members **
    private BuilderFrame mFrame;
    private DialogDefinition mDialog;
    private int mGridSize = 20;
    private CanvasDragAdapter mDragAdapter;
    private KeyHandler mKeyHandler;
    private Vector<ISelectionListener> mSelectionListeners;
    private boolean mSnapToGrid;
    private boolean mLayoutOn;
    private boolean mBuildingSpec;
    private Border mFocusedBorder = BorderFactory.createLineBorder(CanvasObject.getSelectedBorderColor());
    private Border mUnfocusedBorder = BorderFactory.createEmptyBorder(1, 1, 1, 1);



    // ** Construction **
    // ******************
    public BuilderCanvas (BuilderFrame builderFrame, DialogDefinition dialog) {
        // Passes true to JPanel, which turns on double buffering for the canvas.
        super(true);

        mFrame = builderFrame;
        mSnapToGrid = true;
        mLayoutOn = true;
        mBuildingSpec = false;

        // A null dialog indicates that we're to create a new one.
        if (dialog != null)
            mDialog = dialog;
        else
            mDialog = new DialogDefinition(AppType.STATS);

        // The order matters. checkCurrentPanel must run before buildControlsFromSpec, which reads
        // the current panel. init must run before both the build and fireSelectionChange, because
        // it creates the listener vector, the drag adapter and the key handler that they use.
        checkCurrentPanel ();
        init();
        buildControlsFromSpec();
        // No listener can be registered yet, so this runs over the empty vector that init created.
        fireSelectionChange (null);
    }

    // ** Methods **
    // *************
    public void addSelectionListener (ISelectionListener listener) {
        // The listener vector exists only once init has run. Adding the same listener twice is
        // ignored, so each one is notified once per change.
        if (!mSelectionListeners.contains(listener))
            mSelectionListeners.add(listener);
    }

    public DialogDefinition getDialogDefinition() {
        return mDialog;
    }

    /**
     * Swapping the definition rebuilds every surrogate control and clears the selection. A
     * definition with no current panel gets an empty one added first.
     */
    public void setDialogDefinition(DialogDefinition dialog) {
        mDialog = dialog;
        checkCurrentPanel ();
        buildControlsFromSpec();
        fireSelectionChange (null);
    }

    public boolean isLayoutOn() {
        return mLayoutOn;
    }

    public void setLayoutOn (boolean layoutOn) {
        mLayoutOn = layoutOn;
    }

    public int getGridSpacing() {
        return mGridSize;
    }

    public void setGridSpacing (int gridSpacing) {
        mGridSize = gridSpacing;
    }

    public boolean isSnapToGrid() {
        return mSnapToGrid;
    }

    /**
     * Sets whether the BuilderCanvas snaps to the grid and, if this is being set to true,
     * immediately adjusts all canvas objects to the grid.
     *
     * @param snapToGrid <code>true</code> if the BuilderCanvas snaps objects to the grid,
     *                   otherwise <code>false</code>.
     */
    public void setSnapToGrid (boolean snapToGrid) {
        // Turning snapping off leaves objects where they are. Only turning it on moves existing
        // objects.
        mSnapToGrid = snapToGrid;
        if (mSnapToGrid)
            snapComponents ();
    }

    /**
     * Called to iterate through all selection listeners to inform them of a selection change.
     *
     * @param newSelection The new object selection that has occurred.
     */
    public void fireSelectionChange (CanvasObject newSelection) {
        for (ISelectionListener listener : mSelectionListeners)
            listener.selectionChanged(newSelection);
    }

    /**
     * Finds a panel element definition with the given ID.
     *
     * @param id The ID to look for.
     * @return The panel element definition object with the given ID, or <code>null</code>
     *         if there isn't one.
     */
    public PanelElementDefinition findCanvasObject (String id) {
        PanelElementDefinition result = null;

        // Check the exported dialog ID...
        if (mDialog.getDialogId().equals(id))
            return mDialog.getCurrentPanel();

        // Otherwise enumerate through all the control IDs...
        DialogDefinition workingDialog = mDialog;
        // In a subdialog, the search runs over the parent dialog's panels, so IDs must be unique
        // across the parent and all of its subdialogs.
        if (mDialog.getParentDefinition() != null)
            workingDialog = mDialog.getParentDefinition();
        // The double cast converts the raw list returned by getPanels into a typed list for the
        // loop.
        for (PanelDefinition panelDef: (LinkedList<PanelDefinition>) (LinkedList) workingDialog.getPanels() ) {
            result = findElementDefinition (panelDef, id);
            if (result != null)
                break;
        }

        return result;
    }

    /**
     * Utility method to ensure a control ID is unique.  Certain controls, such as combobox,
     * auto-generate an ID, and this method is called to make sure that ID is unique.
     *
     * @param control The CanvasObject object of which we're concerned.
     */
    public void reconcileControlId (CanvasObject control) {
        // If the element found under an ID is this control's own definition, the ID is not a
        // clash. The loop then tries the prefix followed by 1, 2, 3 and so on until an ID is
        // unused or belongs to this control. For example, when the current ID and prefix+1 are
        // both taken, the control gets prefix+2.
        PanelElementDefinition existingElement;
        String controlIdRoot = control.getControlId();
        String controlIdPrefix =  UIToolResUtil.getString("IDS_DEF_ID_PREFIX");
        int i = 1;
        existingElement = findCanvasObject(controlIdRoot);
        while (existingElement != null && existingElement != control.getCtrlDef()) {
            controlIdRoot = controlIdPrefix + i++;
            existingElement = findCanvasObject(controlIdRoot);
        }

        // setControlId is called only when the ID actually changed.
        if (!controlIdRoot.equals(control.getControlId()))
            control.setControlId(controlIdRoot);

    }

    /**
     * Helper method to build a control and add it to a control collection.
     * @param owner  The container object to which to add the control.
     * @param object The canvas object to add to the container.
     * @param location A point represeting the location of the object.
     */
    protected void buildObject (JComponent owner, CanvasObject object, Point location) {
        // Stored positions are in layout units, not pixels. x is scaled by the column tolerance
        // and y by 10. For example, a position of (2, 3) with a tolerance of 30 lands at pixel
        // (60, 30).
        Dimension size = object.getPreferredSize();
        Point pt = new Point (CanvasLayout.getColumnTolerance(), 10);
        object.setBounds(pt.x * location.x, pt.y * location.y, size.width, size.height);

        // Group items are handed to their group object rather than added directly, so the group
        // controls their order and layout.
        if (owner instanceof ItemGroupObject) {
            ItemGroupObject groupObj = (ItemGroupObject) owner;
            int insertIndex = groupObj.getComponentCount();
            groupObj.addItemInternal(object, insertIndex);

            // If this is the first CheckBox added to a checkbox group, don't set up these listeners.
            // Doing so eventually results in the second checkbox in the group seeing itself as the
            // first and thus not existing.
            //--
            if ((groupObj instanceof CheckBoxGroupObject) && insertIndex <= 0)
                object.setFocusable(false);
            else
                addObjectListeners(object);

        } else if (owner instanceof RadioGroupObject) {
            // A radio group places the object under the radio item that findRadioItemParent
            // reports for it.
            RadioGroupObject subElement = (RadioGroupObject) owner;
            subElement.buildRadioSubItem(object, subElement.findRadioItemParent(object));
            addObjectListeners(object);

        } else {
            owner.add(object);
            addObjectListeners(object);
        }
    }

    /**
     * Helper method to add an object to the canvas and set the modification file flag.
     *
     * @param object   The object to add to the canvas.
     * @param location A point representing the location of the object.
     */
    protected void addObject (CanvasObject object, Point location) {
        // Unlike buildObject, the location here is already in pixels.
        Dimension size = object.getPreferredSize();
        object.setBounds(location.x, location.y, size.width, size.height);
        addObjectListeners(object);
        // While the canvas is rebuilt from a definition, adding objects must not mark the file as
        // modified.
        if (!mBuildingSpec)
            mFrame.setModified(true);

        add(object);
    }

    /**
     * Helper method to remove an object to the canvas, from its related ItemGroup and DialogDefinition
     * object, and set the modification file flag.
     *
     * @param object   The object to remove from the canvas.
     */
    protected void removeObject (CanvasObject object) {
        // Listeners are detached first, whichever of the three containers the object is in.
        removeObjectListeners(object);
        // Only a top-level object's definition is removed from the current panel here. Group and
        // radio items are removed by their owning object.
        if (hasObject(object)) {
            remove(object);
            mDialog.getCurrentPanel().removePanelElement(object.getCtrlDef());
        } else
            if (object.getParent() instanceof ItemGroupObject) {
                ItemGroupObject owner = (ItemGroupObject)object.getParent();
                owner.removeItem(object);
            } else {
                // A radio sub-element's parent is an RgoPanel, so the owning radio group is two
                // levels up.
                if (object.getParent().getParent() instanceof RadioGroupObject) {
                    RadioGroupObject owner = (RadioGroupObject) object.getParent().getParent();
                    owner.removeSubElement(object);
                }
            }
        mFrame.setModified(true);
        validate();
        this.repaint();
        // Listeners receive whatever is still selected after the removal, which may be null.
        fireSelectionChange (getSelectedObject());
    }

    /**
     * Helper method to see if the object is an active client of this object.
     *
     * @param object The object to validate.
     *
     * @return <code>true</code> iff the object is an immediate subcomponent of this object.
     */
    protected boolean hasObject (CanvasObject object) {
        // Only direct children count, so an item inside a group or radio group is not found here.
        for (Component comp : getComponents())
            if (comp == object)
                return true;

        return false;
    }

    /**
     * Helper method to add event listeners to a control object.
     *
     * @param object The object to which to add the listeners.
     */
    protected void addObjectListeners (CanvasObject object) {
        object.addMouseListener(mDragAdapter);
        object.addMouseMotionListener(mDragAdapter);
        object.addKeyListener(mKeyHandler);
    }

    protected void removeObjectListeners (CanvasObject object) {
        object.removeMouseListener(mDragAdapter);
        object.removeMouseMotionListener(mDragAdapter);
        object.removeKeyListener(mKeyHandler);
    }




    // ** JComponent Overrides **
    // **************************
    @Override
    protected void paintComponent (Graphics g) {
        super.paintComponent(g);

        renderGridLines (g);
    }

    /**
     * Renders grid lines.
     *
     * @param g A J2DGraphics object to render (paint) with.
     */
    private void renderGridLines (Graphics g) {
        // Device context for this operation and obtain our definitive bounds so we know how far
        // to paint the grid lines.
        //--
        Graphics2D g2 = (Graphics2D) g;
        // The grid is a light grey, drawn over the background after super.paintComponent has
        // painted it.
        g2.setColor(new Color(221, 221, 221));
        Rectangle bounds = getBounds();

        // Render all vertical lines and then all horizontal ones
        //--
        for (int ix = 0; ix < bounds.width; ix++)
            g2.drawLine (ix * mGridSize, 0, ix * mGridSize, bounds.height);
        // A line is drawn at every multiple of mGridSize.
        for (int ix = 0; ix < bounds.height; ix++)
            g2.drawLine (0, ix * mGridSize, bounds.width, ix * mGridSize);
    }

    /**
     * Helper method to create surrogate control objects based on the dialog definition that is
     * currently loaded.
     */
    private void buildControlsFromSpec() {
        // Setting this flag stops addObject from marking the file as modified while existing
        // controls are rebuilt.
        mBuildingSpec = true;

        try {
            // Get rid of existing components.  Add the components in the correct sort of way...
            removeAll();

            // The previous surrogates are removed first, so rebuilding never duplicates controls.
            buildPanel (this, mDialog.getCurrentPanel());

            validate();
        } catch (Exception e) {
            // A build failure is only printed, leaving the canvas with whatever was built before
            // the failure.
            e.printStackTrace();
        } catch (AssertionError ae) {
            ae.printStackTrace();
        }

        // The flag is reset even after a failure, because both kinds of failure are caught above.
        mBuildingSpec = false;
    }

    /**
     * Builds a collection of children into a collection object.  This method is discrete from
     * buildControlsFromSpec in order to make recursion possible.  It receives the dialog
     * definition's current panel.
     *
     * @param panel The collection object that is to receive new children.
     * @param panelElement The panel, usually the panel supplied by the dialog definition (though
     *                     this method is also recursive) to iterate through.
     */
    private void buildPanel (JComponent panel, PanelElementDefinition panelElement) {
        PanelElementDefinition element;
        CanvasObject object;   // A generic rendering object

        // A panel or a radio item supplies the children. Any other element leaves elementMax at 0
        // when assertions are off, so nothing is built.
        int elementMax = 0;
        // Type of thing we're going to process determines how we access its children.
        if (panelElement instanceof PanelDefinition)
            elementMax = ((PanelDefinition) panelElement).getElementCount ();
        // A radio item can only have a (or be associated with) a (sub-)panel.
        else if (panelElement instanceof RadioItemDefinition)
            elementMax = ((RadioItemDefinition)panelElement).getElementCount();
        // We should never get here.
        else
            assert(false);

        // Each child is built with its stored layout position. Group and radio types recurse
        // through their own builders.
        for (int ixElement = 0; ixElement < elementMax; ixElement++){
            if (panelElement instanceof PanelDefinition)
                element = ((PanelDefinition) panelElement).getPanelElement (ixElement);
            else
                element = ((RadioItemDefinition) panelElement).getPanelElement (ixElement);

            if (element instanceof SrcListDefinition)
                buildObject (panel, new SrcListObject((SrcListDefinition) element), element.getPosition());
            else if (element instanceof TargetListDefinition)
                buildObject (panel, new TargetListObject((TargetListDefinition) element), element.getPosition());
            else if (element instanceof CheckBoxDefinition)
                buildObject (panel, new CheckBoxObject((CheckBoxDefinition) element), element.getPosition());
            else if (element instanceof ComboBoxDefinition)
                buildObject (panel, new ComboBoxObject((ComboBoxDefinition) element), element.getPosition());
            else if (element instanceof ListBoxDefinition)
                buildObject (panel, new ListBoxObject((ListBoxDefinition) element), element.getPosition());
            else if (element instanceof EditCtrlDefinition)
                buildObject (panel, new EditCtrlObject((EditCtrlDefinition) element), element.getPosition());
            else if (element instanceof RadioGroupDefinition)
                buildRadioGroup(panel, (RadioGroupDefinition) element);
            else if (element instanceof StaticCtrlDefinition)
                buildObject (panel, new StaticCtrlObject((StaticCtrlDefinition) element), element.getPosition());
            else if (element instanceof SubDlgButtonDefinition) {
                // A subdialog button is built as a single object. Its subdialog's controls are not
                // added to this canvas.
                SubDlgButtonObject subDlgBtn = new SubDlgButtonObject((SubDlgButtonDefinition) element);
                buildObject (panel, subDlgBtn, element.getPosition());
            } else if (element instanceof CheckBoxGroupDefinition) {
                buildCheckBoxPanel(panel, (CheckBoxGroupDefinition) element, element.getPosition());
            } else if (element instanceof ItemGroupDefinition) {
                buildItemGroupPanel (panel, (ItemGroupDefinition) element, element.getPosition());
            } else if (element instanceof PanelDefinition) {
                // A nested panel definition - so just recurse!  It will add the items.
                buildPanel (panel, element);
            } else if (element instanceof FileSystemBrowserDefinition) {
                object = new FileSystemBrowserObject ((FileSystemBrowserDefinition) element);
                buildObject (panel, object, element.getPosition());
            } else {
                // The flag is cleared before the assertion, so an unknown element type stops
                // modification suppression for the rest of the build.
                mBuildingSpec = false;
                assert(false);
            }
        }
    }

    /**
     * This method builds RadioGroup layouts, a complicated process because it builds a
     * RadioGroupObject as well as subpanels.
     *
     * @param panel The subdialog to which this radio group belongs.  If this is a top-level panel,
     *              it will be this BuilderCanvas.
     * @param elementDef The radio group definition object that defines what we are to generate.
     */
    private void buildRadioGroup(JComponent panel, RadioGroupDefinition elementDef) {
        // The group object is placed first, so that each radio item's controls can be built into
        // it.
        RadioGroupObject radioGroup = new RadioGroupObject (elementDef);
        buildObject (panel, radioGroup, elementDef.getPosition());

        // Each radio item's sub-panel is built into the radio group.
        for (int i = 0; i < elementDef.radioItemCount(); i++) {
            RadioItemDefinition nextElement = elementDef.getRadioItem(i);
            // A radio item inside an item group cannot have a sub group.
            if ((panel instanceof ItemGroupObject) && nextElement.getHasSubGroup())
                nextElement.setHasSubGroup(false);

            // The radio group object is passed as the container, so buildObject routes each child
            // through buildRadioSubItem.
            buildPanel (radioGroup, nextElement);
        }
    }

    /**
     * This method builds ItemGroup layouts, a complicated process because it builds an
     * ItemGroupObject as well as subpanels.
     *
     * @param panel The subdialog to which this item group belongs.  If this is a top-level panel,
     *              it will be this BuilderCanvas.
     * @param elementDef The item group definition object that defines what we are to generate.
     * @param location The location for the itemGroup
     */
    private void buildItemGroupPanel(JComponent panel, ItemGroupDefinition elementDef, Point location) {
        // This repeats buildObject's scaling, but always adds the group directly to the given
        // container.
        ItemGroupObject subGroup = new ItemGroupObject (elementDef);

        Dimension size = subGroup.getPreferredSize();
        Point pt = new Point (CanvasLayout.getColumnTolerance(), 10);
        subGroup.setBounds(pt.x * location.x, pt.y * location.y, size.width, size.height);

        addObjectListeners(subGroup);
        panel.add(subGroup);

        // The items are built after the group is in its container, with the group itself as the
        // container.
        buildPanel (subGroup, elementDef);
    }

    /**
     * This method builds CheckBoxGroup layouts, a complicated process because it builds a
     * CheckBoxGroupObject as well as subpanels.
     *
     * @param panel The subdialog to which this checkbox group belongs.  If this is a top-level panel,
     *              it will be this BuilderCanvas.
     * @param elementDef The checkbox group definition object that defines what we are to generate.
     * @param location The location for the checkbox group
     */
    private void buildCheckBoxPanel(JComponent panel, CheckBoxGroupDefinition elementDef, Point location) {
        // The group's first check box goes through buildObject with insert index 0. There it is
        // made unfocusable and gets no listeners, which matches the marker set in
        // createCheckBoxGroup.
        CheckBoxGroupObject subGroup = new CheckBoxGroupObject (elementDef);

        Dimension size = subGroup.getPreferredSize();
        Point pt = new Point (CanvasLayout.getColumnTolerance(), 10);
        subGroup.setBounds(pt.x * location.x, pt.y * location.y, size.width, size.height);

        addObjectListeners(subGroup);
        panel.add(subGroup);

        buildPanel (subGroup, elementDef);
    }

    /**
     * Helper method to set up the dialog builder canvas.
     */
    private void init() {
        // Just based on experimentation, this looks about right for default.  Just an arbitrary
        // choice.
        //--
        this.setBackground(new Color(238, 238, 238));
        // CanvasLayout supplies the column tolerance used to scale stored positions.
        this.setLayout(new CanvasLayout());
        mSelectionListeners = new Vector<ISelectionListener>();
        // We also need to make ourselves a drop target.
        mFrame.getDragPane().addDropListener(this);

        // The drag adapter and key handler are shared by every canvas object.
        // removeObjectListeners detaches these same instances.
        mDragAdapter = new CanvasDragAdapter (mFrame.getDragPane());
        mKeyHandler = new KeyHandler ();

        // Some more stuff to make this work well with the focus.
        setFocusable(true);
        // The empty one-pixel border keeps the content in the same place when the one-pixel
        // focused line border replaces it.
        setBorder(mUnfocusedBorder);
        addFocusListener(this);

        // Clicking empty canvas takes the focus and clears the selection.
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed (MouseEvent e) {
                requestFocus();
                // Also deselect the selected object.
                fireSelectionChange(null);
            }
        });

        // Keyboard shortcuts to move the focus to the tool palette and the properties panel.
        InputMap inputMap = this.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes these shortcuts work while a canvas object has
        // focus, not only the canvas itself.
        inputMap.put(BuilderResUtil.getShortcut("IDK_TOOLS"), "FocusPalette");
        final AbstractAction paletteAction = new AbstractAction () {
            public void actionPerformed (ActionEvent e) {
                mFrame.focusToolPalette();
            }
        };
        this.getActionMap().put("FocusPalette", paletteAction);

        inputMap.put(BuilderResUtil.getShortcut("IDK_PROPS"), "FocusProps");
        final AbstractAction propsAction = new AbstractAction () {
            public void actionPerformed (ActionEvent e) {
                mFrame.focusPropertiesPanel();
            }
        };
        this.getActionMap().put("FocusProps", propsAction);
    }
    // *********************************
    // ** IDropListener Implementation **
    // *********************************

    /*
     * Determines whether the specified object is allowed to be dropped.
     *
     * @param adapter The adapter holding the object that wants to be dropped.
     * @return true iff drop conditions are satisfied.
     */
    public boolean canDrop (DragDropAdapter adapter) {
        // Only a new tool can be refused here. A moved canvas object is always allowed, because it
        // is already on the dialog.
        Object data = adapter.getTransferData();
        // We do not allow two source lists on a dialog.
        if (data instanceof ToolItem) {
            if (((ToolItem)data).getToolType() == ToolType.SOURCE_VAR_LIST && mDialog.hasSourceList())
                return false;
        }

        return true;
    }

    @Override
    public boolean contains (Point screenPoint) {
        // The argument is in screen coordinates. The point is cloned so that the caller's copy is
        // not converted in place.
        Point clientPoint = (Point) screenPoint.clone();
        SwingUtilities.convertPointFromScreen(clientPoint, this);
        // Only the visible part of the canvas counts as a drop area.
        Rectangle rect = getVisibleRect();
        return rect.contains(clientPoint);
    }

    /**
     * Implementation of IDropListener.dragItemOver.  Allows us to show when a dragged object is over
     * this drop target.
     *
     * @param location A point, in screen coordinates, indicating where the drag is hovering.
     * @param adapter The adapter holding the object that is hovering over this target.  This may be
     *                an instance of <code>ToolItem</code> or an instance of <code>CanvasObject</code>.
     * @return The cursor the drag source should display or null to use the default cursor.
     */
    public Cursor dragItemOver (Point location, DragDropAdapter adapter) {
        if (contains(location)) {

            Point clientPt = (Point) location.clone();
            Object data = adapter.getTransferData();

            SwingUtilities.convertPointFromScreen(clientPt, this);
            // The point test and the type test must both pass for the hand cursor.
            if (canDropAtPoint (data, clientPt) && canDrop(adapter))
                return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
            else {
                Cursor cursor;
                try {
                    // A system cursor by this name may not exist. If it fails to load, the wait
                    // cursor is shown instead.
                    cursor = Cursor.getSystemCustomCursor("CopyNoDrop32x32");
                } catch (AWTException e) {
                    e.printStackTrace();
                    cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
                }
                return cursor;
            }
        } else
            return null;
    }

    /**
     * Implementation of IDropListener.itemDropped.  Allows us to receive an item when the
     * drag and drop operation completes.
     *
     * @param params Parameters related to the drop.
     */
    public void itemDropped (DropEvent params) {
        Point pt = params.getDropLocation();
        Object transferData = params.getTransferData();
        if (transferData == null)
            return;


        if (contains(pt)) {

            // From here on, pt is in canvas coordinates. It is converted in place.
            SwingUtilities.convertPointFromScreen(pt, this);
            // Drops into an item group or a radio item are tried first. Only when they do not take
            // the item does it land on the canvas itself.
            if (subDrop(transferData, pt))
                mFrame.setModified(true);
            else if (transferData instanceof ToolItem) {
                ToolItem toolItem = (ToolItem) transferData;
                createNewObject(toolItem.getToolType(), pt);
                mFrame.setModified(true);
            } else if (transferData instanceof CanvasObject) {
                // This attribute is with respect to where we initially pressed the mouse button in the
                // control being moved around.
                CanvasObject obj = (CanvasObject) transferData;
                Point hotSpot = mFrame.getDragPane().getImageHotSpot();
                // The pointer is offset by the grab point recorded in startDrag, so the object
                // keeps its position relative to the cursor. The snapped result is then clamped so
                // it never leaves the canvas at the top or left.
                pt.translate(-hotSpot.x, -hotSpot.y);
                Point loc = this.snapToGrid(pt);
                loc.x = Math.max(loc.x, 0);
                loc.y = Math.max(loc.y, 0);

                // If one of the panel elements is being moved, remove it from the group and
                // consider it a canvas object.
                //--
                Container parent = obj.getParent();
                // An item dragged out of a group becomes a top-level object. It is removed from
                // the group, added to the canvas and added to the current panel's definition.
                if (parent instanceof ItemGroupObject || parent.getParent() instanceof RadioGroupObject) {
                    removeObject(obj);
                    addObject(obj, loc);
                    mDialog.getCurrentPanel().addPanelElement(obj.getCtrlDef());
                    setSelected(obj);
                } else {
                    Dimension size = obj.getPreferredSize();
                    obj.setBounds(loc.x, loc.y, size.width, size.height);
                }

                mFrame.setModified(true);
            } else {
                // We should not be here.
                TraceSettings.trace1("Unknown item dropped on Builder Canvas", TraceSettings.TRACE_GENERAL);
                return;
            }

            validate();
        } else if (transferData instanceof CanvasObject) {
            CanvasObject object = (CanvasObject) transferData;
            removeObject (object);
            itemRemoved (object);
        }
    }

    /**
     * Helper method that returns the selected object.
     */
    public CanvasObject getSelectedObject() {
        // Only the first selected object is returned. The search covers top-level objects, the
        // items of item groups, and each radio item's sub-element.
        for (Component child : this.getComponents()) {
            if (child instanceof CanvasObject) {
                CanvasObject obj = (CanvasObject) child;
                if (obj.isSelected())
                    return obj;
                else if (obj instanceof ItemGroupObject) {
                    for (Component groupChild : ((ItemGroupObject) obj).getComponents()) {
                        if (groupChild instanceof CanvasObject) {
                            if (((CanvasObject)groupChild).isSelected()) {
                                obj = (CanvasObject) groupChild;
                                return obj;
                            }
                        }
                    }
                } else if (obj instanceof RadioGroupObject) {
                    for (Component groupChild : ((RadioGroupObject) obj).getComponents()) {
                        if (groupChild instanceof RadioGroupObject.RgoPanel) {
                            RadioGroupObject.RgoPanel rgoPanel = (RadioGroupObject.RgoPanel) groupChild;
                            // We've just guaranteed one of two things.  There (1) are not any children
                            // or (2) the second item is the canvas item referenced.
                            //--
                            if (rgoPanel.getComponentCount() > 1) {
                                // Index 1 of an RgoPanel holds the radio item's sub-element when
                                // there is one.
                                obj = (CanvasObject) rgoPanel.getComponent(1);
                                if (obj.isSelected())
                                    return obj;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    // ** Library Utility Methods **
    // *****************************
    /**
     * This method handles creation of a new object after it is dropped.
     *
     * @param uid The type of object to create.
     * @param location Where to place it.
     */
    public void createNewObject (ToolType uid, Point location) {
        // A source list when one already exists yields null, and then nothing is added.
        CanvasObject obj = createCanvasObject (uid, true);

        if (obj != null) {
            // The drop point is snapped before placement, and is left as given when snapping is
            // off.
            location = snapToGrid(location);
            addObject(obj, location);
            setSelected (obj);
        }
    }

    /**
     * In a group object, deselects all elements save one.
     *
     * @param objectToSave Object to save.  Can be <code>null</code>.
     */
    public void deselectItems (CanvasObject objectToSave) {
        for (Component child : this.getComponents()) {
            if (child instanceof CanvasObject) {
                CanvasObject obj = (CanvasObject) child;
                // The saved object keeps its selection, but the items of a group it contains are
                // still deselected.
                if (obj != objectToSave)
                    obj.setSelected(false);
                if (obj instanceof ItemGroupObject) {
                    deselectItemGroupItems ((ItemGroupObject) obj, objectToSave);
                } else if (obj instanceof RadioGroupObject) {
                    deselectRadioGroupItems ((RadioGroupObject) obj, objectToSave);
                }
            }
        }
    }

    /**
     * Called after an object has been removed from the canvas.  If a target list was removed, the
     * list linked to it is unlinked and the user is asked whether to edit that list.
     *
     * @param obj The object that was removed.
     */
    private void itemRemoved (CanvasObject obj) {
        if (obj instanceof TargetListObject) {
            TargetListObject targetList = (TargetListObject) obj;
            // The linked list is looked up by the removed target list's ID, through the current
            // panel and its nested panels.
            PanelElementDefinition linkedControl = getLinkedControl (mDialog.getCurrentPanel(),
                    targetList.getCtrlDef().getControlId());
            if (linkedControl instanceof ListDefinition) {
                ListDefinition listDef = (ListDefinition) linkedControl;
                // The link is cleared whatever the user answers.
                listDef.setTargetListId(null);
                listDef.setDynamicSourceType(false);
                // The list's editor opens only when the confirm dialog returns 1.
                if (SpssAlertOptionPane.showConfirmDialog(this, BuilderResUtil.getString("IDS_DELETE_LINKED"),
                        VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION) {
                    CanvasObject linkedObj = locateCanvasObject (listDef);
                    if (linkedObj != null) {
                        setSelected (linkedObj);
                        fireSelectionChange (linkedObj);
                        mFrame.launchControlEditor(linkedObj.getCtrlDef());
                    }
                }
            }
        }
    }

    /**
     * Finds the canvas object, including items of item groups and radio groups, that belongs to
     * the given list definition.
     *
     * @param listDef The list definition to look for.
     * @return The canvas object, or <code>null</code> if there isn't one.
     */
    private CanvasObject locateCanvasObject (ListDefinition listDef) {
        for (Component child : this.getComponents()) {
            if (child instanceof CanvasObject) {
                CanvasObject obj = (CanvasObject) child;
                if (obj.getCtrlDef() == listDef)
                    return obj;
                else if (obj instanceof ItemGroupObject) {
                    for (Component groupChild : ((ItemGroupObject) obj).getComponents()) {
                        if (groupChild instanceof CanvasObject) {
                            CanvasObject groupObj = (CanvasObject) groupChild;
                            if (groupObj.getCtrlDef() == listDef)
                                return groupObj;
                        }
                    }
                } else if (obj instanceof RadioGroupObject) {
                    for (Component groupChild : ((RadioGroupObject) obj).getComponents()) {
                        if (groupChild instanceof RadioGroupObject.RgoPanel) {
                            RadioGroupObject.RgoPanel rgoPanel = (RadioGroupObject.RgoPanel) groupChild;
                            if (rgoPanel.getComponentCount() > 1) {
                                CanvasObject subObj = (CanvasObject) rgoPanel.getComponent(1);
                                if (subObj.getCtrlDef() == listDef)
                                    return subObj;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Finds the list definition whose target list has the given ID.
     *
     * @param element The element definition to search, recursing into panels.
     * @param targetListId The ID of the target list.
     * @return The linked list definition, or <code>null</code> if there isn't one.
     */
    private PanelElementDefinition getLinkedControl (PanelElementDefinition element, String targetListId) {
        // Panels are searched depth first, and the first matching list is returned. Subdialog
        // buttons are not entered.
        if (element instanceof PanelDefinition) {
            PanelDefinition panelDef = (PanelDefinition) element;
            for (int ix = 0; ix < panelDef.getElementCount(); ix++) {
                PanelElementDefinition linked = getLinkedControl (panelDef.getPanelElement(ix), targetListId);
                if (linked != null)
                    return linked;
            }
        } else if (element instanceof ListDefinition
                && targetListId.equals(((ListDefinition) element).getTargetListId())) {
            return element;
        }

        return null;
    }

    private void deselectItemGroupItems (ItemGroupObject group, CanvasObject objectToSave) {
        // Index 0 of a checkbox group is its unfocusable placeholder check box, so it is skipped.
        int count = group.getComponentCount();
        // The first item of a checkbox group is skipped.
        for (int ix = group instanceof CheckBoxGroupObject ? 1 : 0; ix < count; ix++) {
            Component child = group.getComponent(ix);
            if (child instanceof CanvasObject && child != objectToSave)
                ((CanvasObject) child).setSelected(false);
        }
    }

    private void deselectRadioGroupItems (RadioGroupObject group, CanvasObject objectToSave) {
        int count = group.getComponentCount();
        for (int ix = 0; ix < count; ix++) {
            Component child = group.getComponent(ix);
            if (child instanceof RadioGroupObject.RgoPanel
                    && ((RadioGroupObject.RgoPanel) child).getComponentCount() > 1) {
                // Only index 1 of each RgoPanel is checked, the same slot that getSelectedObject
                // reads.
                Component subChild = ((RadioGroupObject.RgoPanel) child).getComponent(1);
                if (subChild instanceof CanvasObject && subChild != objectToSave)
                    ((CanvasObject) subChild).setSelected(false);
            }
        }
    }


    // ** Inner Classes **
    // *******************

    /**
     * Inner class required to handle key events for the drop canvas of the dialog
     * builder frame.  The delete key removes the selected control from the canvas.
     */
    class KeyHandler extends KeyAdapter {
        @Override
        public void keyPressed(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.VK_DELETE) {
                // Deletion acts on the selected object wherever it is, including inside groups.
                // Listeners are notified through removeObject.
                CanvasObject obj = getSelectedObject ();
                if (obj != null) {
                    removeObject (obj);
                    itemRemoved (obj);
                }
            }
        }
    }

    // ** Inner Classes **
    // *******************

    /**
     * Inner class required to move objects on the dialog builder drop canvas.
     */
    class CanvasDragAdapter extends ComponentDragAdapter {
        // ** Construction **
        // ******************
        public CanvasDragAdapter (DragPane dragPane) {
            super (dragPane, "CanvasDragAdapter");
        }

        // ** Overrides **
        // ***************

        protected void acquireTransferData () {
            // The object being dragged is the selected one, not necessarily the source of the
            // mouse event.
            mTransferData = getSelectedObject();
        }

        @Override
        public void mousePressed(MouseEvent event) {
            // Nested canvas objects share this adapter, so an event that was already handled is
            // not handled again.
            if (event.isConsumed())
                return;

            super.mousePressed(event);

            Object obj = event.getSource();
            // When an object is selected, it gains focus.
            if (obj instanceof  CanvasObject) {
                obj = (CanvasObject) obj;
                // Selecting is done by requesting focus, and the event is consumed so that the
                // canvas's own press handler does not clear the selection.
                setSelected((CanvasObject)obj);
                event.consume();
            }
        }

        @Override
        public void mouseDragged(MouseEvent event) {
            super.mouseDragged(event);
        }

        /*
         * Overridden to allow double-click to bring up the appropriate editor.
         */
        @Override
        public void mouseClicked(MouseEvent event) {
            super.mouseClicked(event);
            // A double click opens the control's editor. The single click before it has already
            // selected the control.
            if (event.getClickCount() > 1 && event.getSource() instanceof CanvasObject) {
                CanvasObject obj = (CanvasObject) event.getSource();
                mFrame.launchControlEditor(obj.getCtrlDef());
            }

        }

        @Override
        protected void startDrag (MouseEvent event) {
            Point clickPoint = event.getPoint();
            // The click point, relative to the pressed component, becomes the hot spot that
            // itemDropped subtracts to place the object.
            mDragPane.setImageHotSpot(clickPoint);

            if (mTransferData == null )
                acquireTransferData();

            super.startDrag(event);
        }
    }

    /**
     * Messy logic to actually drop the item: it may be subdropped on a radio group or
     * item group.
     *
     * @param transferData The object being dropped.
     * @param clientPoint The point in client coordindates at which it is being dropped.
     *
     * @return <code>true</code> if the object was dropped, otherwise <code>false</code>.
     */
    private boolean subDrop (Object transferData, Point clientPoint) {
        // Only top-level objects are hit-tested, so a drop can target a group but never a group
        // nested inside another group.
        CanvasObject obj = hitTest (clientPoint);
        boolean radioRow = false;
        boolean dropped = false;

        // If this ends up being a radio group, certain options no longer make sense.
        radioRow = obj instanceof RadioGroupObject;

        if ((obj instanceof ItemGroupObject) || radioRow) { // It is an item group.
            RadioGroupObject radioGroup = null;
            Point radioClientPoint = null;
            int radioItem = -1;

            if (radioRow) {
                radioGroup = (RadioGroupObject) obj;
                radioClientPoint = SwingUtilities.convertPoint(this, clientPoint, radioGroup);
                // The radio index is computed from the unsnapped point, and that same point is
                // later used to place the sub-element.
                radioItem = radioGroup.pointToRadioIndex(radioClientPoint);
                // The drop only goes into a radio item that has a sub group.
                if ((radioItem < 0) || !radioGroup.getRadioItem(radioItem).getHasSubGroup())
                    return false;
            }

            // Drag and drop may be moving a control from one point to another (or somewhere
            // else in the panel) or it may be adding a new tool that does not exist on the
            // canvas.
            //--
            CanvasObject dropItem = null;
            if (transferData instanceof ToolItem) {
                ToolItem toolItem = (ToolItem) transferData;
                ToolType toolType = toolItem.getToolType();
                if (canDropWithinPanel(obj, toolType)) {
                    // false means the new definition is not added to the current panel, because
                    // the group or radio item takes it.
                    dropItem = createCanvasObject (toolType, false);
                }
            } else if (transferData instanceof CanvasObject) {
                CanvasObject srcObj = (CanvasObject) transferData;
                if (canDropWithinPanel(obj, srcObj)) {
                    // A moved object is detached from where it was before being inserted.
                    // removeObject also marks the file modified.
                    removeObject (srcObj);
                    dropItem = srcObj;
                }
            }

            if (dropItem != null) {
                clientPoint = snapToGrid(clientPoint);
                // Here's where things get tricky.  The correct layout must be determined: we must get
                // the insertion position, *not* on an absolute basis, but relative to where the rest
                // of the items line up.
                Point insertPt = SwingUtilities.convertPoint (this, clientPoint, obj);
                int insertPos;

                if (obj instanceof ItemGroupObject) {
                    ItemGroupObject groupObj = (ItemGroupObject) obj;
                    insertPos = groupObj.pointToItemIndex(insertPt);
                    groupObj.insertItem(dropItem, insertPos);
                } else {
                    // We encountered a radio group.
                    radioGroup.insertSubElement (dropItem, radioItem, radioClientPoint);
                }

                // Insertion into a group does not attach listeners, so they are added here for
                // both new and moved items.
                addObjectListeners(dropItem);
                dropped = true;
                setSelected (dropItem);
            }
        }

        return dropped;
    }

    /**
     * Source lists, target lists, item groups and subdialog buttons may never sit inside a group.
     * A radio group may not sit inside another radio group. These rules must match the ToolType
     * overload below.
     */
    private boolean canDropWithinPanel (CanvasObject obj, CanvasObject srcObj) {
        boolean result = true;

        if ((obj instanceof RadioGroupObject) && (srcObj instanceof RadioGroupObject))
            result = false;
        else if (srcObj instanceof SrcListObject)
            result = false;
        else if (srcObj instanceof TargetListObject)
            result = false;
        else if (srcObj instanceof ItemGroupObject)
            result = false;
        else if (srcObj instanceof SubDlgButtonObject)
            result = false;

        return result;
    }

    /**
     * This is the same rule for new tools as the overload above, with checkbox groups also
     * excluded.
     */
    private boolean canDropWithinPanel (CanvasObject obj, ToolType uid) {
        boolean result = true;

        if ((obj instanceof RadioGroupObject) && (uid == ToolType.RADIO_GROUP))
            result = false;
        else if (uid == ToolType.SOURCE_VAR_LIST)
            result = false;
        else if (uid == ToolType.TARGET_VAR_LIST)
            result = false;
        else if (uid == ToolType.SUB_DIALOG_BUTTON)
            result = false;
        else if (uid == ToolType.ITEM_GROUP_CONTROL)
            result = false;
        else if (uid == ToolType.CHECKBOX_GROUP_CONTROL)
            result = false;

        return result;
    }

    /**
     * Returns <code>true</code> if we are allowed to drop an object at this point, based on
     * the type of object we are dragging and where we are dragging it.
     *
     * @param data The object going through the test.
     * @param clientPoint The point, in client coordinates, at which the object would be dropped.
     *
     * @return <code>true</code> if we are allowed to drop an object at this point, based on
     *         the type of object we are dragging and where we are dragging it.
     */
    private boolean canDropAtPoint (Object data, Point clientPoint) {
        boolean result = true;
        // A point not over a group is always accepted here. canDrop applies the source-list limit
        // separately.
        CanvasObject obj = hitTest(clientPoint);
        if ((obj instanceof ItemGroupObject) || (obj instanceof RadioGroupObject)) {
            if (data instanceof ToolItem) {
                ToolItem toolItem = (ToolItem) data;
                result = canDropWithinPanel(obj, toolItem.getToolType());
            } else if (data instanceof CanvasObject) {
                CanvasObject srcObj = (CanvasObject) data;
                result = canDropWithinPanel(obj, srcObj);
            }
        }

        return result;
    }

    /**
     * The first top-level object in component order whose bounds hold the point wins.
     */
    private CanvasObject hitTest (Point clientPoint) {
        for (Component comp : this.getComponents()) {
            if (comp instanceof CanvasObject) {
                Rectangle bounds = comp.getBounds();

                if (bounds.contains(clientPoint))
                    return (CanvasObject) comp;
            }
        }
        return null;
    }

    private CanvasObject createCanvasObject (ToolType uid, boolean addToDialogSpec) {
        CanvasObject obj;

        if (uid == ToolType.SOURCE_VAR_LIST)
            obj = createSourceList();
        else if (uid == ToolType.TARGET_VAR_LIST)
            obj = createTargetList();
        else if (uid == ToolType.CHECKBOX_CONTROL)
            obj = createCheckBox();
        else if (uid == ToolType.CHECKBOX_GROUP_CONTROL)
            obj = createCheckBoxGroup();
        else if (uid == ToolType.ITEM_GROUP_CONTROL)
            obj = createItemGroup();
        else if (uid == ToolType.COMBO_BOX_CONTROL)
            obj = createComboBox();
        else if (uid == ToolType.LISTBOX_CONTROL)
            obj = createListBox();
        else if (uid == ToolType.DIALOG_TAB_CONTROL)
            obj = createDialogTab();
        else if (uid == ToolType.EDIT_TEXT_CONTROL)
            obj = createEditCtrl(EditCtrlDefinition.ParseType.string);
        else if (uid == ToolType.NUMBER_EDIT_CONTROL)
            obj = createEditCtrl(EditCtrlDefinition.ParseType.number);
        else if (uid == ToolType.RADIO_GROUP)
            obj = createRadioGroup();
        else if (uid == ToolType.STATIC_TEXT_CONTROL)
            obj = createStaticText();
        else if (uid == ToolType.SUB_DIALOG_BUTTON)
            obj = createSubDlgButton();
        else if (uid == ToolType.FILE_SYSTEM_BROWSER)
            obj = createFileSystemBrowser();
        else {
            obj = null;
            assert(false);
        }

        // The definition is added before the ID is checked, so reconcileControlId finds the
        // control's own definition under its ID and does not treat it as a clash.
        if (obj != null) {
            if (addToDialogSpec)
                mDialog.getCurrentPanel().addPanelElement(obj.getCtrlDef());

            // Another ugliness where we have to worry about the id.
            reconcileControlId(obj);
        }
        return obj;
    }

    /**
     * Finds a control definition with a given identifier.  This method is recursive and goes
     * through panels and subdialog buttons.
     *
     * @param parent The top-level panel definition object to traverse.
     * @param id The id to look for.
     *
     * @return The definition object, or <code>null</code> if the definition could not be found.
     */
    private PanelElementDefinition findElementDefinition (PanelDefinition parent, String id) {
        PanelDefinition panelDef;
        PanelElementDefinition children;
        int maxLen = parent.getElementCount();
        children = null;

        // Check the panel's definition...
        if (parent.getControlId().equals(id))
            return parent;

        for (int ix = 0; ix < maxLen; ix++) {
            children = parent.getPanelElement(ix);
            // Every element's ID is compared, and the search also descends into nested panels and
            // into each subdialog's current panel.
            if (children.getControlId().equals(id))
                return children;

            if (children instanceof PanelDefinition) {
                children = findElementDefinition ((PanelDefinition) children, id);
                if (children != null)
                    return children;
            } else if (children instanceof SubDlgButtonDefinition) {
                panelDef = ((SubDlgButtonDefinition) children).getDialogDefinition().getCurrentPanel();
                children = findElementDefinition (panelDef, id);
                if (children != null) {
                    return children;
                }
            }
        }

        return null;
    }

    /**
     * The canvas gains focus when empty space is clicked, so every selection is cleared, including
     * group items.
     */
    public void focusGained(FocusEvent event) {
        // Also deselect the selected object.
        deselectItems(null);
        this.setBorder(mFocusedBorder);
        fireSelectionChange(null);
    }

    public void focusLost(FocusEvent event) {
        this.setBorder(mUnfocusedBorder);
    }

    // ** Private Constructor Helpers **

    /**
     * If the builder canvas is changing the grid snap to true, it must immediately snap all controls
     * to the grid to make the appearance consistent with the flag.
     */
    private void snapComponents() {
        // Only top-level objects are snapped. Group items follow their group.
        Component children[] = getComponents();

        for (Component child : children) {
            if (child instanceof CanvasObject) {
                Point clientPt = child.getLocation();
                clientPt = snapToGrid(clientPt);
                child.setLocation(clientPt);
            }
        }

        // If there are any components, the dialog counts as modified.
        if (children.length > 0)
            mFrame.setModified(true);
    }

    /**
     * Selection is keyboard focus. The object's focus handling, not this method, marks it selected
     * and deselects the others.
     */
    private void setSelected (CanvasObject obj) {
        obj.requestFocus();
    }

    // ** Creation Methods **

    private SrcListObject createSourceList() {
        // Only one source list is allowed per dialog. null tells the caller that nothing was
        // created.
        if (mDialog.hasSourceList())
            return null;

        SrcListDefinition srcListDef = new SrcListDefinition();
        srcListDef.setTitle(BuilderResUtil.getString("IDS_DEF_SRC_TITLE"));
        return new SrcListObject(srcListDef);
    }

    private TargetListObject createTargetList() {
        TargetListDefinition tgtListDef = new TargetListDefinition();
        tgtListDef.setTitle(BuilderResUtil.getString("IDS_DEF_TGT_TITLE"));
        return new TargetListObject(tgtListDef);
    }

    private CheckBoxObject createCheckBox() {
        CheckBoxDefinition chkDef = new CheckBoxDefinition();
        chkDef.setTitle(BuilderResUtil.getString("IDS_DEF_CHKBOX_TITLE"));
        return new CheckBoxObject(chkDef);
    }

    private CanvasObject createCheckBoxGroup() {
        CheckBoxGroupDefinition def = new CheckBoxGroupDefinition();
        def.setTitle(BuilderResUtil.getString("IDS_DEF_CHECKBOX_GROUP_TITLE"));
        CheckBoxGroupObject chkGrpObj = new CheckBoxGroupObject (def);

        // We have to add a check box immediately because the mechanism of detecting when one is
        // added depends upon a check box coming before it.
        //--
        CheckBoxDefinition chkDef = new CheckBoxDefinition();
        // The first check box's checked syntax is set to the dialog's self value.
        chkDef.setCheckedSyntax(DialogDefinition.getSelfValue());
        chkDef.setTitle(BuilderResUtil.getString("IDS_DEF_CHKBOX_TITLE"));
        CheckBoxObject newChk = new CheckBoxObject(chkDef);
        // buildObject treats an unfocusable first item as the group's placeholder, and
        // deselectItemGroupItems skips index 0.
        newChk.setFocusable(false); // this is the magic flag we will check later
        def.addPanelElement (chkDef);
        chkGrpObj.addItemInternal(newChk, 0);

        return chkGrpObj;
    }

    private CanvasObject createItemGroup() {
        ItemGroupDefinition def = new ItemGroupDefinition();
        def.setTitle(BuilderResUtil.getString("IDS_DEF_GROUP_TITLE"));
        ItemGroupObject grpObj = new ItemGroupObject(def);
        return grpObj;
    }

    private EditCtrlObject createEditCtrl (EditCtrlDefinition.ParseType format) {
        EditCtrlDefinition editDef = new EditCtrlDefinition(ControlDefinition.QuoteHandlingType.Syntax);
        editDef.setTitle("");
        return new EditCtrlObject(editDef);
    }

    private StaticCtrlObject createStaticText() {
        StaticCtrlDefinition staticDef = new StaticCtrlDefinition();
        staticDef.setTitle(BuilderResUtil.getString("IDS_DEF_STATIC_TITLE"));
        return new StaticCtrlObject(staticDef);
    }

    private CanvasObject createComboBox() {
        ComboBoxDefinition comboBoxDef = new ComboBoxDefinition(ControlDefinition.QuoteHandlingType.Syntax);
        comboBoxDef.setTitle(BuilderResUtil.getString("IDS_DEF_COMBO_TITLE"));

        // A new combo box starts with one item whose value is the control ID, an underscore and
        // the next suffix. reconcileControlId may change the control ID later, but not this value.
        Vector listItems = comboBoxDef.getListItems();

        String item = comboBoxDef.getControlId() + "_" + comboBoxDef.getNextSuffix();
        listItems.add(new ListDefinition.ListItem(BuilderResUtil.getString("IDS_DEF_COMBO_ITEM"), "", item, true));

        return new ComboBoxObject(comboBoxDef);
    }

    private CanvasObject createListBox() {
        ListBoxDefinition listBoxDef = new ListBoxDefinition(ControlDefinition.QuoteHandlingType.Syntax);
        listBoxDef.setTitle(BuilderResUtil.getString("IDS_DEF_LISTBOX_TITLE"));

        Vector listItems = listBoxDef.getListItems();

        // The default item's value is built the same way as the combo box's.
        String item = listBoxDef.getControlId() + "_" + listBoxDef.getNextSuffix();
        listItems.add(new ListDefinition.ListItem(BuilderResUtil.getString("IDS_DEF_LISTBOX_ITEM"), "", item, true));

        return new ListBoxObject(listBoxDef);

    }

    private CanvasObject createRadioGroup() {
        RadioGroupDefinition def = new RadioGroupDefinition();
        def.setTitle(BuilderResUtil.getString("IDS_DEF_RADIO_GROUP_TITLE"));
        // Two radio items are created. Each ID is the group ID, an underscore and the next suffix,
        // and only the first is the default.
        def.addRadioItem(BuilderResUtil.getString("IDS_RADIO1"), BuilderResUtil.getString("IDS_RADIO1_TIP"), null, -1);
        def.getRadioItem(0).setControlId(def.getControlId() + "_" + def.getNextSuffix());
        def.getRadioItem(0).setIsDefault(true);
        def.addRadioItem(BuilderResUtil.getString("IDS_RADIO2"), BuilderResUtil.getString("IDS_RADIO2_TIP"), null, -1);
        def.getRadioItem(1).setControlId(def.getControlId() + "_" + def.getNextSuffix());

        return new RadioGroupObject(def);
    }

    private SubDlgButtonObject createSubDlgButton() {
        SubDlgButtonDefinition def = new SubDlgButtonDefinition(mDialog);
        def.setTitle(BuilderResUtil.getString("IDS_DEF_BUTTON_TITLE"));
        return new SubDlgButtonObject(def);
    }

    private CanvasObject createFileSystemBrowser() {
        FileSystemBrowserDefinition filesDef = new FileSystemBrowserDefinition();
        filesDef.setTitle(BuilderResUtil.getString("IDS_DEF_FSB_TITLE"));

        FileSystemBrowserDefinition.FilterItem filterDef =
                new FileSystemBrowserDefinition.FilterItem(
                        BuilderResUtil.getString("IDS_ALL_FILE_TYPES"),
                        "*.*",
                        FileSystemBrowserDefinition.FilterType.AllFiles);

        // The file browser starts with a single all-files filter.
        filesDef.getFilterList().add(filterDef);
        return new FileSystemBrowserObject (filesDef);
    }

    private CanvasObject createDialogTab() {
        // Not implemented yet...
        assert(false);
        return null;
    }


    // ** Utility Methods **
    private Point snapToGrid(Point clientPt) {
        if (!isSnapToGrid())
            return clientPt;

        // Points are rounded to the nearest grid line, and halves round up. With a grid of 20, x =
        // 29 becomes 20 and x = 30 becomes 40. Division truncates toward zero, so x = -15 becomes
        // 0.
        Point newPt = new Point(clientPt);
        final int halfUnit = mGridSize / 2;
        newPt.x = (((newPt.x + halfUnit) / mGridSize) * mGridSize);
        newPt.y = (((newPt.y + halfUnit) / mGridSize) * mGridSize);
        return newPt;
    }

    private void checkCurrentPanel () {
        // Make sure the dialog has a current panel, adding a new one if necessary.
        //--
        if (mDialog.getCurrentPanel() == null) {
            // The new panel is appended with index -1 and is then made current using the last
            // index.
            PanelDefinition newPanel = new PanelDefinition();
            mDialog.addPanel(newPanel, -1);
            mDialog.setCurrentPanel(mDialog.getPanelCount() - 1);
        }
    }
}
