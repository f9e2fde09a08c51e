package com.qualara.java_client.core.common;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JTable;

/**
 * Drives components as the mouse would, for the keyboard equivalents of mouse gestures (for
 * example Ctrl+Shift+F10 opening a table cell's context menu): the events go to the component's
 * own mouse listeners, so the same code runs as for a real click.
 * Call it on the event dispatch thread.
 */
public final class Switchboard {

    private Switchboard() {
    }

    /**
     * Presses (and releases) the mouse on the centre of a table cell.
     *
     * @param table        the table
     * @param col          view column of the cell
     * @param row          view row of the cell
     * @param modifiers    the button/modifier mask of the events (InputEvent.BUTTON3_MASK, 4, for the right button)
     * @param popupTrigger whether the events are popup triggers (true to open the context menu)
     */
    public static void pressCell(JTable table, int col, int row, int modifiers, boolean popupTrigger) {
        if (table == null || row < 0 || col < 0 || row >= table.getRowCount() || col >= table.getColumnCount()) {
            throw new IllegalArgumentException("No cell at row " + row + ", column " + col);
        }
        Rectangle cell = table.getCellRect(row, col, false);
        Point p = new Point(cell.x + cell.width / 2, cell.y + cell.height / 2);
        press(table, p, modifiers, popupTrigger);
    }

    /** Clicks a component with the left button: buttons through doClick, others with mouse events on their centre. */
    public static void click(Component component) {
        if (component == null) {
            throw new IllegalArgumentException("No component to click");
        }
        if (component instanceof AbstractButton) {
            ((AbstractButton) component).doClick();
            return;
        }
        Point p = new Point(component.getWidth() / 2, component.getHeight() / 2);
        press(component, p, InputEvent.BUTTON1_MASK, false);
    }

    @SuppressWarnings("deprecation")
    private static void press(Component c, Point p, int modifiers, boolean popupTrigger) {
        long when = System.currentTimeMillis();
        int button = (modifiers & InputEvent.BUTTON3_MASK) != 0 ? MouseEvent.BUTTON3
                : (modifiers & InputEvent.BUTTON2_MASK) != 0 ? MouseEvent.BUTTON2 : MouseEvent.BUTTON1;
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, when, modifiers, p.x, p.y, 1, popupTrigger, button));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, when, modifiers, p.x, p.y, 1, popupTrigger, button));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, when, modifiers, p.x, p.y, 1, false, button));
    }
}
