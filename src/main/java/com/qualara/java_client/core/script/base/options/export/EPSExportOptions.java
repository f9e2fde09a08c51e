/*
 * Persists EPS export settings under eps_export_options in the user's export_options preference
 * node. Size type and font are chosen from IExportOptionConstants arrays; percentage and width in
 * points are integers with range checks; the preview setting is a Yes/No flag. Getters fall back
 * to the first array entry or to fixed defaults, and the numeric getters read the stored text with
 * getInt and return it as a decimal string.
 */
package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IExportOptionConstants;

import java.util.prefs.Preferences;

public class EPSExportOptions
{
   static Preferences          mExportOptionsPrefs  = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options");
      
   /*---------------
    *  EPS Image Dialog options
    */

   public static String getEpsImageSizeType()
   {
      // Falls back to the first EPS_IMAGE_SIZE_VALUES entry when no size type is stored.
      String prefValue = mExportOptionsPrefs.node("eps_export_options").get("eps_image_size_key", IExportOptionConstants.EPS_IMAGE_SIZE_VALUES[0]);

      return prefValue;
   }

   public static void setEpsImageSizeType(String pVal) throws IllegalArgumentException
   {
      boolean foundInvalidValue = true;

      // Null skips the search and reaches the throw at the end.
      if (pVal == null)
         foundInvalidValue = true;
      else
      {
         for (int i = 0; i < IExportOptionConstants.EPS_IMAGE_SIZE_VALUES.length; i++)
         {
            if (IExportOptionConstants.EPS_IMAGE_SIZE_VALUES[i].equalsIgnoreCase(pVal))
            {
               //Found valid value
               foundInvalidValue = false;
               // The constant's spelling is stored rather than pVal's, so the getter returns the
               // constant whatever case the caller used.
               mExportOptionsPrefs.node("eps_export_options").put("eps_image_size_key", IExportOptionConstants.EPS_IMAGE_SIZE_VALUES[i]);
               break;
            }
         }
      }
      if (foundInvalidValue)
         throw new IllegalArgumentException();
   }

   public static String getEpsPercent()
   {
      // getInt yields 100 when the key is missing or its stored text does not parse as an int.
      String pVal = Integer.toString(mExportOptionsPrefs.node("eps_export_options").getInt("eps_percentage", 100));

      return pVal;
   }

   public static void setEpsPercent(String pVal) throws IllegalArgumentException
   {
      // Range is 1 to 200 inclusive: 0 and 250 are rejected, while 150 is stored as the text 150.
      // Non-numeric or null input throws NumberFormatException, which is an
      // IllegalArgumentException.
      int val = Integer.parseInt(pVal);

      if (val < 1 || val > 200)
         throw new IllegalArgumentException();

      mExportOptionsPrefs.node("eps_export_options").put("eps_percentage", pVal);
   }

   public static String getEpsWidthPoints()
   {
      String pVal = Integer.toString(mExportOptionsPrefs.node("eps_export_options").getInt("eps_width_points", 300));

      return pVal;
   }

   public static void setEpsWidthPoints(String pVal) throws IllegalArgumentException
   {
      // Width runs from 1 to 300 points, and the getter's default of 300 sits at the top of that
      // range.
      int val = Integer.parseInt(pVal);

      if (val < 1 || val > 300)
         throw new IllegalArgumentException();

      mExportOptionsPrefs.node("eps_export_options").put("eps_width_points", pVal);
   }

   public static String getEpsPreviewImage()
   {
      String retVal = mExportOptionsPrefs.node("eps_export_options").get("eps_preview_image", "Yes");

      return retVal;
   }

   public static void setEpsPreviewImage(String pVal) throws IllegalArgumentException
   {
      // A null pVal fails here with NullPointerException; any other text must be Yes or No in some
      // case and is stored as passed.
      if (!(pVal.equalsIgnoreCase("Yes") || pVal.equalsIgnoreCase("No")))
         throw new IllegalArgumentException();

      mExportOptionsPrefs.node("eps_export_options").put("eps_preview_image", pVal);
   }

   public static String getEpsFont()
   {
      // Falls back to the first EPS_FONTS_VALUES entry when no font is stored.
      String pVal = mExportOptionsPrefs.node("eps_export_options").get("eps_fonts_key",
            IExportOptionConstants.EPS_FONTS_VALUES[0]);

      return pVal;
   }

   public static void setEpsFont(String pVal) throws IllegalArgumentException
   {
      boolean foundInvalidValue = true;

      if (pVal == null)
         foundInvalidValue = true;
      else
      {
         for (int i = 0; i < IExportOptionConstants.EPS_FONTS_VALUES.length; i++)
         {
            if (IExportOptionConstants.EPS_FONTS_VALUES[i].equalsIgnoreCase(pVal))
            {
               //Found valid value
               foundInvalidValue = false;
               // Uses the same case-insensitive match as setEpsImageSizeType and stores the
               // matching constant.
               mExportOptionsPrefs.node("eps_export_options").put("eps_fonts_key", IExportOptionConstants.EPS_FONTS_VALUES[i]);
               break;
            }
         }
      }
      if (foundInvalidValue)
         throw new IllegalArgumentException();
   }

}
