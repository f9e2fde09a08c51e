/*
 * Renders a table cell so that it looks like a closed combo box, with the cell text followed by a
 * small gradient box holding a downward arrow at the right edge. Cell colours are set first and
 * then handed to the standard renderer. Text goes through bidi preparation when the application's
 * text-direction flag is on. The arrow is painted over the normal cell painting, so it stays
 * visible on top of long text.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;

public class ComboBoxRender extends DefaultTableCellRenderer {
    private Border noFocusBorder;

    public ComboBoxRender(String[] items) {
        noFocusBorder = new EmptyBorder(1, 1, 1, 1);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // Cells the table reports as read-only take the header's background and black text, so
        // they look like fixed labels. Editable cells follow the table's normal or selection
        // colours.
        if (!table.isCellEditable(row, column)) {
            setBackground(table.getTableHeader().getBackground());
            setForeground(Color.black);
            setOpaque(true);
        } else {
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
        }

        // The value is cast to String, so this renderer expects a column of strings. The super
        // call below sets the text from the value again, so setText runs twice per cell.
        if (obj != null) {
            setText((String) obj);
        }
        // DefaultTableCellRenderer keeps colours set through setForeground and setBackground as
        // its unselected colours and applies them during this call. The same component instance is
        // returned for every cell.
        super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);
        return this;
    }

    @Override
    public void setText(String s) {
        // Null or empty strings are passed through unchanged. Bidi preparation runs only for
        // non-empty text when the flag is on.
        if (ComponentState.isBtdRtlOrLtr() && s != null && s.length() > 0)
            super.setText(ComponentState.prepareStringForBidiRendering(s));
        else
            super.setText(s);
    }

    public void paint(Graphics g) {
        super.paint(g);
        // Drawn after super.paint so the arrow box covers whatever text reaches the right edge.
        drawArrow(g);
    }

    private void drawArrow(Graphics g) {
        Rectangle r = this.getBounds();
        if (r != null) {
            int arrowSpace = 10;
            // The arrow box starts two arrowSpace widths, 20 pixels, from the right edge. For a
            // cell 100 pixels wide, x is 80.
            int x = r.width - arrowSpace - arrowSpace;
            paintArrow(this, (Graphics2D) g, x, 0, arrowSpace, r.height - 1);
        }
    }

    private void paintArrow(Component c, Graphics2D g2, int x, int y, int width, int height) {
        JComponent component = (JComponent) c;

        // Translating the origin lets all the following coordinates be relative to the arrow box.
        // The translation is undone at the end of this method.
        g2.translate(x, y);

        Point left = new Point(0, 0);
        Point right = new Point(0, height);

        // Each colour falls back to the panel colours, or to fixed greys when disabled, if the
        // look and feel has no combo box entry.
        Color backColor = component.isEnabled() ? UIManager.getColor("ComboBox.background")
                : UIManager.getColor("ComboBox.disabledBackground");
        if (backColor == null) {
            backColor = component.isEnabled() ? UIManager.getColor("Panel.background") : new Color(
                    220, 220, 220);
        }
        Color arrowColor = component.isEnabled() ? UIManager.getColor("ComboBox.foreground")
                : UIManager.getColor("ComboBox.disabledForeground");
        if (arrowColor == null) {
            arrowColor = component.isEnabled() ? UIManager.getColor("Panel.foreground")
                    : Color.lightGray;
        }

        // Both points have x 0, so the gradient runs vertically from white at the top to the
        // background colour at the bottom.
        GradientPaint gp = new GradientPaint(left, Color.WHITE, right, backColor);

        g2.setPaint(gp);
        // width + 10 is 20 pixels, so the box spans from x to the right edge of the cell.
        g2.fillRect(0, 0, width + 10, height);
        g2.setColor(backColor);
        g2.drawRect(0, 0, width + 10, height);
        g2.setColor(arrowColor);

        int xPts[] = { 1, 5, 9 };
        // Only the first element of each array is used: xPts[0] becomes 5 and yPts[0] becomes 1 +
        // 5 = 6.
        xPts[0] = 5;
        int yPts[] = { 1, 2, 3 };
        yPts[0] += 5;

        // Draw the downward arrow as five shrinking horizontal lines
        g2.drawLine(xPts[0], yPts[0], xPts[0] + width - 1, yPts[0]);
        // Each row starts one pixel further right and is two pixels shorter. With width 10 the
        // rows cover x 5–14, 6–13, 7–12, 8–11 and 9–10 at y 6 through 10, forming a triangle
        // pointing down.
        g2.drawLine(xPts[0] + 1, yPts[0] + 1, xPts[0] + 1 + (width - 2) - 1, yPts[0] + 1);
        g2.drawLine(xPts[0] + 2, yPts[0] + 2, xPts[0] + 2 + (width - 4) - 1, yPts[0] + 2);
        g2.drawLine(xPts[0] + 3, yPts[0] + 3, xPts[0] + 3 + (width - 6) - 1, yPts[0] + 3);
        g2.drawLine(xPts[0] + 4, yPts[0] + 4, xPts[0] + 4 + (width - 8) - 1, yPts[0] + 4);

        g2.translate(-x, -y);
    }
}
