/*
 * Shows a list whose model elements are JCheckBox objects, each rendered as itself, and lets the
 * user toggle them. The space key flips the selected checkbox. A mouse press flips a checkbox when
 * it lands in the left 20 pixels of its cell and that checkbox is enabled, while a press outside
 * every cell clears the selection. Single-selection mode makes the selected value the only one the
 * space key can act on. Every model element must be a JCheckBox, because the renderer and mouse
 * handler cast each value.
 */
package com.qualara.java_client.ui.controls;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 *
 * CheckBoxList implements JList class, which using the
 * GUI component of JCheckBox as it's item
 *
 */
public class CheckBoxList extends JList {

   /**
    * Shared by all instances, this border gives each unfocused cell a one-pixel inset on every
    * side.
    */
   protected static Border sNoFocusBorder = new EmptyBorder(1, 1, 1, 1);

   public CheckBoxList() {
      super();
      setCellRenderer(new CellRenderer());
      addKeyListener(new ListKeyListener(this));

      addKeyListener(new KeyAdapter() {
         public void keyPressed(KeyEvent e) {
            int k = e.getKeyCode();
            if(k == KeyEvent.VK_SPACE){
               Object comp = CheckBoxList.this.getSelectedValue();
               if (comp instanceof JCheckBox) {
                  JCheckBox checkbox = (JCheckBox) comp;
                  checkbox.setSelected(!checkbox.isSelected());
                  CheckBoxList.this.repaint();
               }
            }
         }
      });

      addMouseListener(new MouseAdapter() {
         public void mousePressed(MouseEvent e) {
            int index = getItemUnderPoint(e.getPoint());            
            if (index != -1) {
               if (pointOnCheckBox(e.getPoint(), index)) {
                  JCheckBox cb = (JCheckBox) getModel().getElementAt(index);
                  // A mouse press on a disabled checkbox leaves it unchanged.
                  if(!cb.isEnabled()){
                     return;
                  }
                  cb.setSelected(!cb.isSelected());
                  CheckBoxList.this.repaint();
               }
            } else {
               getSelectionModel().clearSelection();
            }
         }
      });
      setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
   }


   private int getItemUnderPoint(Point location) {
      int index = locationToIndex(location);
      if (index > -1) {
         // locationToIndex returns the nearest cell even for a point below the last item, so a
         // point outside that cell's bounds becomes -1 and a click on empty space clears the
         // selection.
         if (!getCellBounds(index, index).contains(location)) {
            index = -1;
         }
      }
      return index;
   }

   /**
    * Check the location to see if it is on the check box
    * 
    * @param location
    * @param index the index of the item in list
    * @return True if the location is on the checkbox
    */
   private boolean pointOnCheckBox(Point location, int index) {
      int i = index;
      if ((i >= 0) && (i < getModel().getSize())) {
         Rectangle cellRect = getCellBounds(i, i);

         // Only the leftmost 20 pixels of the cell count as the box, so for a cell at x=0 the hit
         // area is x from 0 to 19 and a click on the label text does not toggle.
         cellRect.width = 20; // TODO: hard-coding the width for now

         if (cellRect.contains(location)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Cell render for the CheckBoxItem
    * 
    */
   protected class CellRenderer implements ListCellRenderer {
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
         JCheckBox checkbox = (JCheckBox) value;
         checkbox.setBackground(isSelected ? getSelectionBackground() : getBackground());
         checkbox.setForeground(isSelected ? getSelectionForeground() : getForeground());
         checkbox.setEnabled(checkbox.isEnabled());
         checkbox.setFont(getFont());
         checkbox.setFocusPainted(true);
         checkbox.setBorderPainted(true);
         // The focused cell gets the look-and-feel focus highlight border, and all other cells get
         // the shared empty border.
         checkbox.setBorder(cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : sNoFocusBorder);
         return checkbox;
      }
   }
}
