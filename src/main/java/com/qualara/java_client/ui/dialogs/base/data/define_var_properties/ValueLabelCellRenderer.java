package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer for the table cells. Cells whose value is itself a component are given
 * the background color of the default renderer.
 */
public class ValueLabelCellRenderer implements TableCellRenderer {
  /** The renderer used to obtain the default appearance of a cell. */
  private TableCellRenderer mDefaultRenderer;

  /**
   * Create the renderer.
   * @param def TableCellRenderer for default rendering.
   */
  public ValueLabelCellRenderer(TableCellRenderer def) {
    mDefaultRenderer = def;
  }

  /**
   * Return the value itself if it is a component, otherwise the default renderer's component.
   */
  @Override
  public Component getTableCellRendererComponent(JTable table, Object value,
           boolean isSelected,  boolean hasFocus ,  int row ,  int column) {
     // The default renderer always runs first, even for component values, only to supply the
     // background color.
     TableCellRenderer choosenRenderer = mDefaultRenderer;
    // Get the render for the value field.
    Component c = choosenRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    // Get the default background color.
    Color color = c.getBackground();
    // A cell holding its own component is drawn as that component, recolored to match the
    // selection or plain state the default renderer chose.
    if (value instanceof Component) {
      // The value is a component of its own; give it the default background.
      Component cmp = (Component)value;
      cmp.setBackground(color);
      return cmp;
    }

    return c;
  }
}
