/*
 * Renders a list or table cell value as a label that shows text and an icon looked up from the
 * resources object given at construction. One label instance is reused: each render call resets
 * its text, icon, colors, font and border, then returns it. Colors come from the list's or table's
 * selection colors or from its normal colors. The focus border is read from UIManager keys.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel;
import com.qualara.java_client.ui.resources.IconTextResources;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public abstract class IconTextRenderer extends JLabel implements ListCellRenderer, TableCellRenderer
{
  /**
   * Maps each cell value to the text and icon shown for it; updateTextResources refreshes it.
   */
  private IconTextResources mResources;

  public IconTextRenderer(IconTextResources resources)
  {
    mResources = resources;
  }

  @Override
  public void setText(String text)
  {
    //Set proper bidi order.
    if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
    {
      super.setText(ComponentState.prepareStringForBidiRendering(text));
    } else
    {
      super.setText(text);
    }

  }

  private void prepRendererComponent(Component component, Object unknown, boolean isSelected, boolean cellHasFocus)
  {
    //get icon and text from resources.
    setText(mResources.getText(unknown));
    setIcon(mResources.getIcon(unknown));

    // This changes the list or table itself, not just the label, so the unselected branch below
    // copies white back from it.
    if(UIManager.getLookAndFeel() instanceof SpssPlasticXPLookAndFeel)
      component.setBackground(Color.white);

    // set basic stuff
    setOpaque(!(component instanceof JTable));
    setEnabled(component.isEnabled());
    setFont(component.getFont());

    // use the appropriate highlighting colors
    if (isSelected)
    {
      // In tables the label is transparent unless the cell is selected, when it becomes opaque to
      // show the selection color.
      if (component instanceof JTable)
      {
        setOpaque(true);
        setBackground(((JTable) component).getSelectionBackground());
        setForeground(((JTable) component).getSelectionForeground());
      } else if (component instanceof JList)
      {
        setBackground(((JList) component).getSelectionBackground());
        setForeground(((JList) component).getSelectionForeground());
      }
    } else
    {
      if (component instanceof JTable)
      {
        setBackground(component.getBackground());
        setForeground(component.getForeground());
      } else
      {
        setBackground(component.getBackground());
        setForeground(component.getForeground());
      }
    }

    // use the list or table focus border, depending on the component
    Border cellBorder = null;
    if (cellHasFocus)
    {
      // A class with no canonical name, such as an anonymous subclass, falls back to the component
      // name. Any name not ending in ".list", ignoring case, uses the Table border keys.
      String lookupValue = component.getClass().getCanonicalName();
      if (null == lookupValue)
        lookupValue = component.getName();
      String type = (null != lookupValue && lookupValue.toLowerCase().endsWith(".list")) ? "List" : "Table";
      if (isSelected)
      {
        cellBorder = UIManager.getBorder(type + ".focusSelectedCellHighlightBorder");
      }
      // Covers unselected focused cells, and selected ones whose look and feel has no
      // selected-focus border.
      if (cellBorder == null)
      {
        cellBorder = UIManager.getBorder(type + ".focusCellHighlightBorder");
      }
    } else
    {
      // Cells without focus get a one-pixel empty inset on each side.
      cellBorder = new EmptyBorder(1, 1, 1, 1);
    }
    setBorder(cellBorder);
  }

  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    prepRendererComponent(list, value, isSelected, cellHasFocus);
    return this;
  }


  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    // With a null table the label is returned as left by the previous render.
    if (null == table)
      return this;

    prepRendererComponent(table, value, isSelected, hasFocus);
    return this;
  }

  /**
   * Text shown by later render calls comes from the refreshed resources.
   */
  public void updateTextResources()
  {
    mResources.updateTextResources();
  }
}
