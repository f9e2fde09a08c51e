package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A canvas object that represents a group of radio buttons, stacked vertically below an optional group box
 * title. Each radio item has its own row, an RgoPanel: index 0 of the row is the radio button itself, and a
 * radio item that has a sub group holds its sub-element (a control that is enabled with the button) at
 * index 1, indented below the button.
 */
public class RadioGroupObject extends CanvasObject {

    /** Indent of a radio item's sub-element below its button. */
    private static final int SUB_ELEMENT_INDENT = 20;

    /** The definition. */
    protected RadioGroupDefinition mRadioGroupDef;

    /**
     * One row of the group: the radio button of a radio item and, when the item has a sub group, the
     * sub-element below it.
     */
    public static class RgoPanel extends JPanel {
        private static final long serialVersionUID = 1L;

        private RadioItemDefinition mItem;

        public RgoPanel(RadioItemDefinition item) {
            super(new GridBagLayout());
            mItem = item;
            setOpaque(false);
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = 0;
            c.weightx = 1.0;
            c.anchor = GridBagConstraints.NORTHWEST;
            c.fill = GridBagConstraints.HORIZONTAL;
            add(new RadioButtonLabel(item), c);
        }

        /** The radio item this row shows. */
        public RadioItemDefinition getItem() {
            return mItem;
        }

        /** Adds a sub-element below the button (and below the sub-elements already there). */
        void addSubElement(CanvasObject obj) {
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            int next = 0;
            for (Component comp : getComponents())
                next = Math.max(next, ((GridBagLayout) getLayout()).getConstraints(comp).gridy + 1);
            c.gridy = next;
            c.weightx = 1.0;
            c.anchor = GridBagConstraints.NORTHWEST;
            c.fill = GridBagConstraints.NONE;
            // The top and bottom insets of 2 and the left indent must match the sums in
            // getPreferredSize below.
            c.insets = new Insets(2, SUB_ELEMENT_INDENT, 2, 0);
            add(obj, c);
        }

        @Override
        public Dimension getPreferredSize() {
            int width = 0;
            int height = 0;
            for (int i = 0; i < getComponentCount(); i++) {
                Dimension d = getComponent(i).getPreferredSize();
                // These sums mirror the insets of addSubElement: each sub-element adds the indent
                // to the width and 4 (2 above, 2 below) to the height. A 120x22 button and a
                // 100x30 sub-element give 120 by 56.
                int indent = (i == 0) ? 0 : SUB_ELEMENT_INDENT;
                width = Math.max(width, d.width + indent);
                height += d.height + ((i == 0) ? 0 : 4);
            }
            return new Dimension(width, height);
        }
    }

    /**
     * The radio button of an item: a circle (filled for the default item) followed by the item's title.
     */
    static class RadioButtonLabel extends JComponent {
        private static final long serialVersionUID = 1L;
        private static final int DIAMETER = 12;

        private final RadioItemDefinition mItem;

        RadioButtonLabel(RadioItemDefinition item) {
            mItem = item;
            setFont(new Font("SansSerif", Font.PLAIN, 12));
            setOpaque(false);
        }

        @Override
        public Dimension getPreferredSize() {
            return new Dimension(120, 22);
        }

        @Override
        protected void paintComponent(Graphics g) {
            Graphics2D g2 = (Graphics2D) g;
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // This centres the circle vertically. At the preferred height of 22, top is 5.
            int top = (getHeight() - DIAMETER) / 2;
            g2.setColor(Color.white);
            g2.fillOval(2, top, DIAMETER, DIAMETER);
            g2.setColor(Color.gray);
            g2.drawOval(2, top, DIAMETER, DIAMETER);
            if (mItem.getIsDefault()) {
                g2.setColor(Color.black);
                // The dot sits 3 pixels inside the circle on every side: the circle spans 2 to 14
                // and the dot spans 5 to 11.
                g2.fillOval(5, top + 3, DIAMETER - 6, DIAMETER - 6);
            }
            String title = mItem.getTitle();
            if ((title != null) && (title.length() > 0)) {
                g2.setFont(getFont());
                g2.setColor(Color.black);
                // The text starts 6 pixels after the circle's right edge (x 14), at x 20.
                Rectangle r = new Rectangle(DIAMETER + 8, 0, getWidth() - DIAMETER - 8, getHeight());
                CommonUtil.drawIconAndText(g2, this, r, null, title, SwingConstants.LEFT);
            }
        }
    }

    /**
     * Creates a new object instance, with a row for each radio item of the definition. Sub-elements are
     * added afterwards (buildRadioSubItem).
     *
     * @param def The radio group definition.
     */
    public RadioGroupObject(RadioGroupDefinition def) {
        super(def);
        mRadioGroupDef = def;
        setLayout(new GridBagLayout());
        setOpaque(false);
        for (int i = 0; i < def.radioItemCount(); i++) {
            addRow(def.getRadioItem(i), i);
        }
    }

    /** The number of radio items. */
    public int radioItemCount() {
        return mRadioGroupDef.radioItemCount();
    }

    /** The definition of the radio item at index; null when there is none. */
    public RadioItemDefinition getRadioItem(int index) {
        return mRadioGroupDef.getRadioItem(index);
    }

    /** Adds a radio item (and its row) at the end of the group. */
    public void addRadioItem(String title, String tip, String syntax, int mnemonicKey) {
        RadioItemDefinition item = mRadioGroupDef.addRadioItem(title, tip, syntax, mnemonicKey);
        // Rows are the only children of this object and stay in item order, so appending at
        // getComponentCount() gives the new row the item's index.
        addRow(item, getComponentCount());
        revalidate();
    }

    /**
     * Removes the radio item at index, with its row and any sub-elements shown in it.
     *
     * @return the removed item's definition (null when index is out of range)
     */
    public RadioItemDefinition removeRadioItem(int index) {
        RadioItemDefinition item = mRadioGroupDef.getRadioItem(index);
        if (item == null)
            return null;
        // The row is matched by item identity, so it is looked up while the definition still holds
        // the item. Afterwards reindex closes the gap in the grid rows.
        RgoPanel row = getRow(item);
        if (row != null)
            remove(row);
        mRadioGroupDef.removeRadioItem(index);
        reindex();
        revalidate();
        return item;
    }

    /** The sub-elements shown under the given radio item, in order. */
    public Vector<CanvasObject> getRadioComponents(RadioItemDefinition item) {
        Vector<CanvasObject> result = new Vector<CanvasObject>();
        RgoPanel row = getRow(item);
        if (row != null) {
            // Index 0 is the button, so the search for sub-elements starts at 1.
            for (int i = 1; i < row.getComponentCount(); i++) {
                if (row.getComponent(i) instanceof CanvasObject)
                    result.add((CanvasObject) row.getComponent(i));
            }
        }
        return result;
    }

    /**
     * The radio item whose sub group holds the object's definition; null when none does.
     */
    public RadioItemDefinition findRadioItemParent(CanvasObject obj) {
        PanelElementDefinition def = obj.getCtrlDef();
        for (int i = 0; i < mRadioGroupDef.radioItemCount(); i++) {
            RadioItemDefinition item = mRadioGroupDef.getRadioItem(i);
            for (int j = 0; j < item.getElementCount(); j++) {
                // Definitions are matched by identity, not equals.
                if (item.getPanelElement(j) == def)
                    return item;
            }
        }
        return null;
    }

    /**
     * Shows the object as a sub-element of the radio item, adding its definition to the item's sub group
     * when it is not there yet. Without an item (null) the object is not placed.
     */
    public void buildRadioSubItem(CanvasObject obj, RadioItemDefinition item) {
        if (item == null)
            return;
        RgoPanel row = getRow(item);
        if (row == null)
            return;
        // The definition is added only when the item does not hold it yet, so an object whose
        // definition is already in the sub group is not listed twice. The row always gets the
        // object.
        boolean known = false;
        for (int j = 0; j < item.getElementCount(); j++) {
            if (item.getPanelElement(j) == obj.getCtrlDef())
                known = true;
        }
        if (!known)
            item.addPanelElement(obj.getCtrlDef());
        row.addSubElement(obj);
        revalidate();
    }

    /**
     * Inserts the object as a sub-element of the radio item at radioIndex (the drop point only tells the row).
     */
    public void insertSubElement(CanvasObject obj, int radioIndex, Point location) {
        buildRadioSubItem(obj, getRadioItem(radioIndex));
        reindex();
    }

    /**
     * Removes a sub-element from its radio item: from the row and from the item's sub group (the item keeps
     * its sub group, so another control can be put there).
     */
    public void removeSubElement(CanvasObject obj) {
        // An object that is not in a row is left as it is.
        if (!(obj.getParent() instanceof RgoPanel))
            return;
        RgoPanel row = (RgoPanel) obj.getParent();
        row.remove(obj);
        RadioItemDefinition item = row.getItem();
        // The sub group is rebuilt without every entry identical to the object's definition. The
        // order of the other entries is kept.
        Vector<PanelElementDefinition> remaining = new Vector<PanelElementDefinition>();
        for (int j = 0; j < item.getElementCount(); j++) {
            if (item.getPanelElement(j) != obj.getCtrlDef())
                remaining.add(item.getPanelElement(j));
        }
        item.removePanelElements();
        for (PanelElementDefinition def : remaining)
            item.addPanelElement(def);
        // The control is no longer indented under a radio item, so it gets the standard insets
        // back.
        obj.getCtrlDef().getConstraints().insets = PanelElementDefinition.getStandardInsets();
        reindex();
        revalidate();
    }

    /**
     * The index of the radio item whose row contains the point (in this object's coordinates); -1 when the
     * point is on none.
     */
    public int pointToRadioIndex(Point p) {
        for (int i = 0; i < getComponentCount(); i++) {
            // Child index equals radio index because rows are the only children and stay in item
            // order. Row bounds are in this object's coordinates, like p.
            if (getComponent(i).getBounds().contains(p))
                return i;
        }
        return -1;
    }

    /**
     * @return True if we have a title (and so a group box).
     */
    public boolean hasTitle() {
        String title = getControlTitle();
        return (title != null) && (title.length() > 0);
    }

    @Override
    public Dimension getPreferredSize() {
        int width = getObjectWidth();
        int total = 0;
        for (Component row : getComponents()) {
            Dimension d = row.getPreferredSize();
            // These margins cover the row insets set by reindex. Two rows of 22 under a title give
            // 24 + 24 + 30 = 78.
            total += d.height + 2;
            width = Math.max(width, d.width + 12);
        }
        total += hasTitle() ? 30 : 10;
        return new Dimension(width, total);
    }

    /**
     * Draws the group box and its title (the rows paint themselves).
     */
    @Override
    void render(Graphics2D graphics) {
        if (!hasTitle())
            return;
        Insets borderInsets = getBorder().getBorderInsets(this);
        Rectangle b = getBounds();
        // getBounds is in the parent's coordinates, so the rectangle is moved to 0,0 before the
        // border insets are taken off.
        b.translate(-b.x, -b.y);
        b.grow(-borderInsets.left, -borderInsets.top);

        graphics.setColor(Color.black);
        // The box starts 10 below the top so the title band drawn next lies across its top line.
        graphics.drawRect(b.x, b.y + 10, b.width - 1, b.height - 11);

        String title = getControlTitle();
        // A title made only of spaces draws the box without a label.
        if (title.trim().length() > 0) {
            // The padding spaces and the background fill behind them cut the box line where the
            // text sits. The fill is capped at the box width minus 3 so it stays inside the box.
            title = " " + title + " ";
            Font font = getFont();
            graphics.setColor(getParent() != null ? getParent().getBackground() : Color.lightGray);
            Rectangle textBounds = font.getStringBounds(title, graphics.getFontRenderContext()).getBounds();
            textBounds.width = Math.min(textBounds.width, b.width - 3);
            Rectangle r = new Rectangle(b.x + 3, b.y, textBounds.width, 18);
            graphics.fillRect(r.x, r.y, r.width, r.height);
            graphics.setColor(Color.black);
            CommonUtil.drawIconAndText(graphics, this, r, null, title, SwingConstants.LEFT);
        }
    }

    /** The row of the given radio item; null when it has none. */
    private RgoPanel getRow(RadioItemDefinition item) {
        for (Component c : getComponents()) {
            if (c instanceof RgoPanel && ((RgoPanel) c).getItem() == item)
                return (RgoPanel) c;
        }
        return null;
    }

    private void addRow(RadioItemDefinition item, int index) {
        RgoPanel row = new RgoPanel(item);
        // These constraints are placeholders; reindex sets the real ones for every row.
        add(row, new GridBagConstraints(), index);
        reindex();
    }

    /**
     * Lays the rows out top to bottom; the first row leaves room for the title, the last takes the extra
     * height.
     */
    protected void reindex() {
        GridBagLayout layout = (GridBagLayout) getLayout();
        int n = getComponentCount();
        for (int i = 0; i < n; i++) {
            Component row = getComponent(i);
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = i;
            c.weightx = 1.0;
            // Only the last row takes extra height, so the rows stay packed at the top.
            c.weighty = (i == n - 1) ? 1.0 : 0.0;
            c.anchor = GridBagConstraints.NORTHWEST;
            c.fill = GridBagConstraints.HORIZONTAL;
            // hasTitle is read here, so a change of title moves the first row only at the next
            // reindex.
            c.insets = new Insets((i == 0) ? (hasTitle() ? 18 : 4) : 2, 6, 0, 4);
            layout.setConstraints(row, c);
        }
        invalidate();
    }
}
