/*
 * Reads and writes pivot-table settings under the tables child of the user's options preference
 * node. Column width and editing mode are checked case-insensitively against IOptionConstants
 * arrays and stored in the array's spelling, while table rendering is checked against three fixed
 * words and stored as the caller passed it.
 */
package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IOptionConstants;

import java.util.prefs.Preferences;

public class PivotTableOptions
{
   /**
    * Resolved once at class load and shared by the static accessors; the tables child node is
    * fetched on each call.
    */
   static Preferences mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");   
   
   /*---------------------------
    *  Pivot Table
    */   
   
   public static String getColumnWidth()
   {
      String retVal = mOptionsPrefs.node("tables").get("adj_col_widths", PrefDefaults.DEF_COL_WIDTH_ADJUST);
      return retVal;
   }
   
   public static void setColumnWidth(String pVal) throws IllegalArgumentException
   {
      boolean foundInvalidValue = true;
      // Stops at the first case-insensitive match; when nothing matches, including a null pVal,
      // the flag stays set and IllegalArgumentException follows.
      for (int i = 0; i < IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES.length; i++)
      {
         if (IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES[i].equalsIgnoreCase(pVal))
         {
            foundInvalidValue = false;
            mOptionsPrefs.node("tables").put("adj_col_widths", IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES[i]);
            break;
         }
      }
      if (foundInvalidValue)
         throw new IllegalArgumentException();
   }
   
   public static String getEditingMode()
   {
      String retVal = mOptionsPrefs.node("tables").get("editing_mode", PrefDefaults.DEF_EDITING_MODE);
      return retVal;
   }

   public static void setEditingMode(String pVal) throws IllegalArgumentException
   {
      boolean foundInvalidValue = true;
      for (int i = 0; i < IOptionConstants.TABLES_EDITING_MODE_VALUES.length; i++)
      {
         if (IOptionConstants.TABLES_EDITING_MODE_VALUES[i].equalsIgnoreCase(pVal))
         {
            foundInvalidValue = false;
            mOptionsPrefs.node("tables").put("editing_mode", IOptionConstants.TABLES_EDITING_MODE_VALUES[i]);
            break;
         }
      }
      if (foundInvalidValue)
         throw new IllegalArgumentException();
   }
   public static String getTableRender()
   {
      // Returns light when nothing has been stored.
      String retVal = mOptionsPrefs.node("tables").get("table_render", "light");
      return retVal;
   }
   
   public static void setTableRender(String pVal) throws IllegalArgumentException
   {
      // The value is kept with the caller's casing, so setting FULL makes getTableRender return
      // FULL. A null pVal fails on this call with NullPointerException rather than
      // IllegalArgumentException.
      if (pVal.equalsIgnoreCase("light") || pVal.equalsIgnoreCase("full") || pVal.equalsIgnoreCase("fast"))
         mOptionsPrefs.node("tables").put("table_render", pVal);
      else
         throw new IllegalArgumentException();
   }
   
   public static String getLookPath()
   {
      String retVal = "";
      return retVal;
   }
   
   public static void setLookPath(String pVal) throws IllegalArgumentException
   {
   }
   
   public static String getSelectedLookFile()
   {
      String retVal = "";
      return retVal;
   }
   
   public static void setSelectedLookFile(String pVal) throws IllegalArgumentException
   {
   }
   
   public static String getLookDirectory()
   {
      String retVal = "";
      return retVal;
   }
   
   public static void setLookDirectory(String pVal) throws IllegalArgumentException
   {
   }

}
