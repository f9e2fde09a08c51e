/*
 * Reads and writes the output-label settings held under the output_labels child of the user's
 * options preference node. Each getter returns the stored string, or a default from PrefDefaults
 * or IOptionConstants when nothing is stored. Each setter accepts only a value found, ignoring
 * case, in the matching IOptionConstants array, stores that array's own spelling and otherwise
 * throws IllegalArgumentException. The display setting is stored in one form and reported in
 * another, translated through two arrays kept in the same index order.
 */
package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IOptionConstants;

import java.util.prefs.Preferences;

public class OutputLabelsOptions
{
   /**
    * Resolved once when the class loads and shared by every static method here; the output_labels
    * child node is looked up again on each call rather than cached.
    */
   static Preferences mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");   
   
   
   /*--------------------------
    * Output Labels
    */   
   public static String getOutlineVariables()
   {
      String retVal = mOptionsPrefs.node("output_labels").get("outline_labeling_variables", PrefDefaults.DEF_OUTLINE_VARS);
      return retVal;
   }
   
   public static void setOutlineVariables(String pVal) throws IllegalArgumentException
   {
      boolean foundInvalidValue = true;
      for (int i = 0; i < IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES.length; i++)
      {
         // A null pVal never matches, because equalsIgnoreCase(null) returns false, so null ends
         // in IllegalArgumentException like any other unknown value.
         if (IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES[i].equalsIgnoreCase(pVal))
         {
            foundInvalidValue = false;
            // Stores the array entry rather than pVal, so a caller passing an all-lower-case
            // spelling still leaves the constant's spelling for the getter to return.
            mOptionsPrefs.node("output_labels").put("outline_labeling_variables", IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES[i]);
            break;
         }
      }
      // The flag is still true here only when the loop found no match, which covers a null pVal as
      // well as an empty constants array.
      if (foundInvalidValue)
         throw new IllegalArgumentException();
   }
   
   public static String getOutlineVariableValues()
   {
      String retVal = mOptionsPrefs.node("output_labels").get("outline_labeling_variable_values", PrefDefaults.DEF_OUTLINE_VALUES);
      return retVal;
   }
   
   public static void setOutlineVariableValues(String pVal) throws IllegalArgumentException
   {
      boolean foundInvalidValue = true;
      for (int i = 0; i < IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES.length; i++)
      {
         if (IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES[i].equalsIgnoreCase(pVal))
         {
            foundInvalidValue = false;
            mOptionsPrefs.node("output_labels").put("outline_labeling_variable_values", IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES[i]);
            break;
         }
      }
      if (foundInvalidValue)
         throw new IllegalArgumentException();
   }
   
   public static String getPivotTableVariables()
   {
      String retVal = mOptionsPrefs.node("output_labels").get("pivot_labeling_variables", PrefDefaults.DEF_TABLE_VARS);
      return retVal;
   }
   
   public static void setPivotTableVariables(String pVal) throws IllegalArgumentException
   {
      boolean foundInvalidValue = true;
      for (int i = 0; i < IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES.length; i++)
      {
         if (IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES[i].equalsIgnoreCase(pVal))
         {
            foundInvalidValue = false;
            mOptionsPrefs.node("output_labels").put("pivot_labeling_variables", IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES[i]);
            break;
         }
      }
      if (foundInvalidValue)
         throw new IllegalArgumentException();
   }
   
   public static String getPivotTableVariableValues()
   {
      String retVal = mOptionsPrefs.node("output_labels").get("pivot_labeling_variable_values", PrefDefaults.DEF_TABLE_VALUES);
      return retVal;
   }
   
   public static void setPivotTableVariableValues(String pVal) throws IllegalArgumentException
   {
      boolean foundInvalidValue = true;
      for (int i = 0; i < IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES.length; i++)
      {
         if (IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES[i].equalsIgnoreCase(pVal))
         {
            foundInvalidValue = false;
            mOptionsPrefs.node("output_labels").put("pivot_labeling_variable_values", IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES[i]);
            break;
         }
      }
      if (foundInvalidValue)
         throw new IllegalArgumentException();
   }
   
   
   public static String getOutputDisplay()
   {
      // The default VALUES[0] maps to SETVALUES[0]; any other stored string, including one not
      // listed in VALUES, is reported as SETVALUES[1].
      String prefValue = mOptionsPrefs.node("output_labels").get("display_modelviewer",
            IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[0]);
      //Map the stored preference value to the matching set value
      String retVal = prefValue.equalsIgnoreCase(IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[0]) ? IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[0]
            : IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[1];
      return retVal;
   }
   
   public static void setOutputDisplay(String pVal) throws IllegalArgumentException
   {
      boolean foundInvalidValue = true;

      // Null is turned away before the loop and falls through to the throw below.
      if (pVal == null)
         foundInvalidValue = true;
      else
      {
         // Matches against the SETVALUES array but stores the VALUES entry at the same index, so
         // both arrays must keep the same order; for example, a match at i = 0 stores VALUES[0],
         // which the getter turns back into SETVALUES[0].
         for (int i = 0; i < IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES.length; i++)
            if (IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[i].equalsIgnoreCase(pVal))
            {
               foundInvalidValue = false;
               mOptionsPrefs.node("output_labels").put("display_modelviewer", IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[i]);
               break;
            }
      }
      if (foundInvalidValue)
         throw new IllegalArgumentException();
   }

   
}
