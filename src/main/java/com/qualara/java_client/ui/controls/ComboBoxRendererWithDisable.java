package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * Renderer for ComboBoxItemWithDisable. Render the disabled item in the
 * disabled label color
 */
public class ComboBoxRendererWithDisable
   extends JLabel
      implements ListCellRenderer {

    private JComboBox mComboBox;

    /**
     * Construction of a custome render for combo box
     * @param comboBox  The host combo box
     */
    public ComboBoxRendererWithDisable(JComboBox comboBox) {
        mComboBox = comboBox;
        // The listener captures the combo's current selection at construction, so create this
        // renderer after the combo holds its initial selection.
        mComboBox.addActionListener(new ComboActionListener());
        setOpaque(true);           
    }

    /**
     * Return a component that has been configured to display the specified value.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      // Assertions are usually off, so a value of another type fails with ClassCastException on
      // the next line instead.
      assert (value instanceof ComboBoxItemWithDisable);
      ComboBoxItemWithDisable selItem = (ComboBoxItemWithDisable)value;

      // Calculate the foreground and background color for the cell item
      if (isSelected) {
          setBackground(list.getSelectionBackground());
          setForeground(list.getSelectionForeground());
      } else {
          setBackground(list.getBackground());
          setForeground(list.getForeground());
      }

      // For disabled item, set the background and foreground color as the
      // disabled state
      if (!((ComboBoxItemWithDisable)value).isEnabled()) {
          // Applied after the selection colours, so a disabled item never shows as highlighted
          // even under the cursor.
          setBackground(list.getBackground());
          setForeground(UIManager.getColor("Label.disabledForeground"));
      }

      // Set font and text
      setFont(list.getFont());

      String strValue = selItem.getString();
      // A null text renders as an empty label rather than the literal "null".
      if (strValue == null) {
          setText("");
      } else {
          setText(strValue);
      }

      // Set the icon which is based on the state of the combo item
      if (((ComboBoxItemWithDisable)value).isEnabled()) {
          setIcon(selItem.getEnabledImage());
      } else {
          setIcon(selItem.getDisabledImage());
      }

      return this;
    }

   /**
      * Set the string of the label, prepared for bidi rendering when
      * bidirectional text support is active
      *
      * @param strString The string to set
      */
   public void setText(String strString) {
      // Empty and null strings bypass bidi preparation and go straight to the label.
      if(ComponentState.isBtdRtlOrLtr() && strString != null && strString.length() > 0) {
         super.setText(ComponentState.prepareStringForBidiRendering(strString));
      } else {
         super.setText(strString);
      }
   }

    /**
     * Implementation of ActionListener. This checks the selections of any
     * combo box with disabled rendering and restores the previous selection
     * when a disabled item is selected.
     */
    private class ComboActionListener implements ActionListener {

        private Object mSelectedItem;

        /**
         *  Constructs a ComboActionListener for catching attempts to select
         *  disabled rendering items in the combo box
         */
        public ComboActionListener() {
            mSelectedItem = mComboBox.getSelectedItem();
        }

        /**
         * Implementation of ActionListener. Remembers enabled selections and
         * restores the last remembered selection when a disabled item is selected.
         */
        public void actionPerformed(ActionEvent event) {

            Object selectedItem = mComboBox.getSelectedItem();
            if (selectedItem == null) {
               return;
            }
            assert (selectedItem instanceof ComboBoxItemWithDisable);

            // Assumes every item is a ComboBoxItemWithDisable; other item types throw
            // ClassCastException.
            if (((ComboBoxItemWithDisable) selectedItem).isEnabled()) {
               mSelectedItem = selectedItem;
            } else {
               // This is a disabled item.  Cancel it to be current
               mComboBox.setSelectedItem(mSelectedItem);
            }
        }
    }

}
