package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * class collects items which are common to all canvas objects
 * such as the generic occupier of canvas space such as
 * a selection list box, a check box, etc. etc.
 */
public abstract class CanvasObject extends JComponent {

    //  logical ctrldef
    private PanelElementDefinition mCtrlDef;

    //  whether or not this item is selected
    private boolean mSelected;

    //  offset of text in controls from the canvas object title
    protected static final int TITLE_OFFSET = 20;

    /**
     * Font and borders are shared by all canvas objects.
     */
    private static Font sFont = new Font("SansSerif", Font.PLAIN, 12);

    private static Border sPlainBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);

    private static Color sSelectedBorderColor = new Color(81, 81, 189);
    private static Border sSelectedBorder = BorderFactory.createLineBorder(sSelectedBorderColor, 2);

    /**
     * Returns the selected border color
     */
    public static Color getSelectedBorderColor() {
        return sSelectedBorderColor;
    }

    /**
     * Constructor
     */
    public CanvasObject(PanelElementDefinition ctrlDef) {
        // ctrlDef must not be null; its control id becomes the component name right away.
        mCtrlDef = ctrlDef;

        mSelected = false;

        //  start with a normal border
        setBorder(sPlainBorder);
        setFont(sFont);

        //  make this object focusable
        setFocusable(true);

        //  add focus listener, for detecting selection change
        addFocusListener(new CanvasFocusListener());

        //  set the name of the component to the id of the control - this is important to allow identification
        setName(ctrlDef.getControlId());
    }

    /**
     * Whether or not this item is selected
     */
    public boolean isSelected() {
        return mSelected;
    }

    /**
     * Sets whether or not this item is selected
     */
    public void setSelected(boolean selected) {
        // Border and selection events change only on a real transition, so setting the same state
        // again has no effect.
        boolean oldSelected = mSelected;
        mSelected = selected;

        if (oldSelected != mSelected) {
            //  change border
            setBorder(mSelected ? sSelectedBorder : sPlainBorder);

            //  deselect other items (if appropriate)
            if (mSelected)
                deselectOthers();
        }
    }

    /**
     * Returns the grid position for this item
     */
    public Point getPosition() {
        return mCtrlDef.getPosition();
    }

    /**
     * Sets the grid position for this item
     */
    public void setPosition(Point pos) {
        mCtrlDef.setPosition(pos);
    }

    /**
     * Sets the control title
     */
    public void setControlTitle(String title) {
        mCtrlDef.setTitle(title);
    }

    /**
     * Returns the control title
     */
    public String getControlTitle() {
        return mCtrlDef.getTitle();
    }


    /**
     * Sets the control tool tip
     */
    public void setControlTip(String tip) {
        mCtrlDef.setTip(tip);
        setToolTipText(tip);
    }

    /**
     * Returns the control tool tip
     */
    public String getControlTip() {
        return mCtrlDef.getTip();
    }

    /**
     * Sets the (ui) control id
     */
    public void setControlId(String id) {
        mCtrlDef.setControlId(id);
        setName(id);
    }

    /**
     * Returns the (ui) control id
     */
    public String getControlId() {
        return mCtrlDef.getControlId();
    }

    /**
     * Returns the control syntax
     */
    public String getControlSyntax() {
        // Only control and panel definitions have syntax; any other element returns null and
        // ignores sets.
        if (mCtrlDef instanceof ControlDefinition) {
            ControlDefinition def = (ControlDefinition) mCtrlDef;
            return def.getControlSyntax();
        }
        else if (mCtrlDef instanceof PanelDefinition) {
        	PanelDefinition def = (PanelDefinition) mCtrlDef;
            return def.getPanelSyntax();        	
        }
        else
            return null;
    }

    /**
     * Sets the control syntax - dependent on the def type
     */
    public void setControlSyntax(String syntax) {
        if (mCtrlDef instanceof ControlDefinition) {
            ControlDefinition ctrlDef = (ControlDefinition) mCtrlDef;
            ctrlDef.setControlSyntax(syntax);
        }
        else if (mCtrlDef instanceof PanelDefinition) {
        	PanelDefinition panelDef = (PanelDefinition) mCtrlDef;
            panelDef.setPanelSyntax(syntax);
        }
    }

    /**
     * Returns the underlying logical def
     */
    public PanelElementDefinition getCtrlDef() {
        return mCtrlDef;
    }

    /**
     * Main way (as opposed to paint method) - need Graph2D here
     */
    abstract void render(Graphics2D g);

    /**
     * Returns the minimum size of this component
     */
    @Override
    public Dimension getMinimumSize() {
        // Minimum and maximum equal the preferred size, so layouts keep canvas objects at a fixed
        // size.
        return getPreferredSize();
    }

    /**
     * Returns the maximum size of this component
     */
    @Override
    public Dimension getMaximumSize() {
        return getPreferredSize();
    }

    /**
     * Paints the object
     */
    public void paint(Graphics g) {
        super.paint(g);

        if (g instanceof Graphics2D) {
            Graphics2D g2 = (Graphics2D) g;

            render(g2);
        }
    }


    /**
     * class listens for focus gained events
     */
    class CanvasFocusListener extends FocusAdapter {
        /**
         * Invoked when a component gains the keyboard focus.
         */
        public void focusGained(FocusEvent ev) {
            // Gaining focus selects the item, and selecting it in turn deselects the others.
            setSelected(true);
        }
    }


    /**
     * Returns the width in use (subtracting some pixels for group item)
     */
    protected int getObjectWidth() {
        //  determine available width (assume full on)
        int width = 160;

        //  subtract indentation for target label if in checkbox group
        if (getParent() instanceof CheckBoxGroupObject)
            width -= 20;

        //  subtract target label indication in RadioGroupItem
        if ((getParent() != null) && (getParent().getParent() instanceof RadioGroupObject))
            width -= 40;

        return width;
    }

    /**
     * Deselects all items except for this item
     */
    private void deselectOthers() {
        BuilderCanvas canvas = getCanvas();

        if (canvas != null) {
            canvas.deselectItems(this);

            //  fire selection event on canvas
            canvas.fireSelectionChange(this);
        }
    }

    /**
     * Find parent BuilderCanvas class
     */
    private BuilderCanvas getCanvas() {
        // Climbs through the parents to the nearest BuilderCanvas and returns null if the object
        // is not on a canvas.
        BuilderCanvas canvas = null;

        Container parent = getParent();

        while (parent != null) {
            if (parent instanceof BuilderCanvas)
                break;

            parent = parent.getParent();
        }

        if (parent != null)
            canvas = (BuilderCanvas) parent;

        return canvas;
    }

}
