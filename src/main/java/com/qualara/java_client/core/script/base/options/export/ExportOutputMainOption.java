/*
 * Persists the main export dialog choices under main_dlg_export_options in the user's
 * export_options preference node: which objects to export, the document and graph export types,
 * and their file paths. The type setters accept only exact, case-sensitive matches against
 * IExportOptionConstants arrays and store the caller's string, while the path setters reject null.
 * Getters return the stored value, a default taken from a fixed index of those arrays, or an empty
 * path.
 */
package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IExportOptionConstants;

import java.util.prefs.Preferences;

public class ExportOutputMainOption
{
   static Preferences  mExportOptionsPrefs  = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options");
 
   /*---------------
    *  Export main page options
    */
   public static String getObjectToExport()
   {
      // The object choice is stored under the key var_list_display and defaults to
      // EXPORT_OBJECTS_VALUES[0].
      String retVal = mExportOptionsPrefs.node("main_dlg_export_options").get("var_list_display",
            IExportOptionConstants.EXPORT_OBJECTS_VALUES[0]);
      return retVal;

   }

   public static void setObjectToExport(String pVal) throws IllegalArgumentException
   {
      // Only the first three EXPORT_OBJECTS_VALUES entries are accepted, compared with equals, so
      // case must match exactly; the null test comes first so equals is never called on null.
      if (pVal != null && (pVal.equals(IExportOptionConstants.EXPORT_OBJECTS_VALUES[0])
            || pVal.equals(IExportOptionConstants.EXPORT_OBJECTS_VALUES[1]) || pVal
            .equals(IExportOptionConstants.EXPORT_OBJECTS_VALUES[2])))
      {
         mExportOptionsPrefs.node("main_dlg_export_options").put("var_list_display", pVal);
      }
      else
         throw new IllegalArgumentException();
   }

   public static String getDocumentExportType()
   {
      // Defaults to entry 6, so DOC_COMBO_ELEMENT_VALUES needs at least seven entries or this
      // getter throws ArrayIndexOutOfBoundsException.
      String retVal = mExportOptionsPrefs.node("main_dlg_export_options").get("doc_combo_element_key",
            IExportOptionConstants.DOC_COMBO_ELEMENT_VALUES[6]);
      return retVal;
   }

   public static void setDocumentExportType(String pVal) throws IllegalArgumentException
   {
      if (pVal != null)
      {
         boolean isValidValue = false;
         // Case-sensitive search; on a match pVal is stored and is identical in content to the
         // array entry.
         for (int i = 0; i < IExportOptionConstants.DOC_COMBO_ELEMENT_VALUES.length; i++)
         {
            if (pVal.equals(IExportOptionConstants.DOC_COMBO_ELEMENT_VALUES[i]))
            {
               isValidValue = true;
               mExportOptionsPrefs.node("main_dlg_export_options").put("doc_combo_element_key", pVal);
               break;
            }
         }
         // No match in the array raises IllegalArgumentException, and the else branch does the
         // same for null.
         if (!isValidValue)
            throw new IllegalArgumentException();
      }
      else
         throw new IllegalArgumentException();
   }

   public static String getDocumentFilePath()
   {
      // Returns an empty string when no document path has been saved.
      String retVal = mExportOptionsPrefs.node("main_dlg_export_options").get("doc_file_path", "");
      return retVal;
   }

   public static void setDocumentFilePath(String pVal) throws IllegalArgumentException
   {
      if (pVal != null && pVal != "")
      {
         mExportOptionsPrefs.node("main_dlg_export_options").put("doc_file_path", pVal);
      }
      else
         throw new IllegalArgumentException();
   }

   public static String getGraphExportType()
   {
      // Defaults to entry 1, so GRAPH_COMBO_ELEMENT_VALUES needs at least two entries.
      String retVal = mExportOptionsPrefs.node("main_dlg_export_options").get("graph_combo_element_key",
            IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[1]);
      return retVal;
   }

   public static void setGraphExportType(String pVal) throws IllegalArgumentException
   {
      if (pVal != null)
      {
         boolean isValidValue = false;
         // Uses the same exact-match search as setDocumentExportType, here against the graph
         // array.
         for (int i = 0; i < IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES.length; i++)
         {
            if (pVal.equals(IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[i]))
            {
               isValidValue = true;
               mExportOptionsPrefs.node("main_dlg_export_options").put("graph_combo_element_key", pVal);
               break;
            }
         }
         if (!isValidValue)
            throw new IllegalArgumentException();
      }
      else
         throw new IllegalArgumentException();
   }

   public static String getGraphFilePath()
   {
      // Returns an empty string when no graph path has been saved.
      String retVal = mExportOptionsPrefs.node("main_dlg_export_options").get("graph_file_path", "");
      return retVal;
   }

   public static void setGraphFilePath(String pVal) throws IllegalArgumentException
   {
      if (pVal != null && pVal != "")
      {
         mExportOptionsPrefs.node("main_dlg_export_options").put("graph_file_path", pVal);
      }
      else
         throw new IllegalArgumentException();
   }
}
