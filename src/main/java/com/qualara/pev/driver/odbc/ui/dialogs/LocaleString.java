package com.qualara.pev.driver.odbc.ui.dialogs;

import com.qualara.pev.driver.Copyright;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

@Copyright("Copyright Example Corp.")
public final class LocaleString {

   /*******************************************************************
   *
   * Construction.
   *
   ******************************************************************/

   private LocaleString() {

   }

   /********************************************************************
   *
   * getString
   *
   * Return the string for the specified key; the key itself is returned.
   *
   * @param key      Use this key to lookup the string.
   *
   ********************************************************************/

   public static String getString(
      String key) {

      // There is no lookup, so the key itself is used as the display text, including any '&'
      // mnemonic marker.
      return key;
   }

   /********************************************************************
   * 
   * getLabelString
   *
   * Strip the '&' indicating the mnemonic out of the string.
   *
   * @param value The original string.
   *
   ********************************************************************/

   public static String getLabelString(
      String value) {

      int amp;
      StringBuffer result = new StringBuffer();

      amp = value.indexOf('&');
      while (amp >= 0) {
         /* Skip an escaped double &&. */
         if (value.charAt(amp + 1) == '&') {
            // A "&&" pair is skipped and left doubled in the result, so "A&&B" is returned
            // unchanged.
            amp += 2;
            amp = value.indexOf('&', amp);
         }
         else {
            if (amp > 0) {
               result.append(value.substring(0, amp));
            }
            // Only the first single '&' is removed. For example, "&File" becomes "File" and "Save
            // &As" becomes "Save As".
            result.append(value.substring(amp + 1));
            return result.toString();
         }
      }

      return value;
   }

   /********************************************************************
   *
   * getLabelMnemonic
   *
   * Return the character following the mnemonic '&', or 0 if none.
   *
   * @param value The string including the mnemonic preceded by '&'.
   *
   ********************************************************************/

   public static char getLabelMnemonic(
      String value) {

      int amp;

      amp = value.indexOf('&');
      while (amp >= 0) {
         /* Skip an escaped double &&. */
         if (value.charAt(amp + 1) == '&') {
            amp += 2;
            amp = value.indexOf('&', amp);
         }
         else {
            // For "Save &As" this returns 'A'. When there is no single '&', 0 is returned, which
            // callers treat as meaning no mnemonic.
            return value.charAt(amp + 1);
         }
      }

      return 0;
   }

   /********************************************************************
   *
   * Set jlabel
   *
   ********************************************************************/

   public static void setLabel(
      JLabel label,
      String key) {

      String value = getString(key);

      label.setText(getLabelString(value));

      char mnemonic = getLabelMnemonic(value);
      if (mnemonic != 0) {
         label.setDisplayedMnemonic(mnemonic);
      }
   }

   /********************************************************************
   * 
   * Set JCheck Box Label
   *
   ********************************************************************/

   public static void setCheckBoxLabel(
      JCheckBox checkbox,
      String key) {

      String value = getString(key);

      checkbox.setText(getLabelString(value));

      char mnemonic = getLabelMnemonic(value);
      if (mnemonic != 0) {
         checkbox.setMnemonic(mnemonic);
      }
   }
}
