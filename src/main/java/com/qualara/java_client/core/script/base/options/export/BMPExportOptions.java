/*
 * Persists two BMP export settings, an image size percentage and a Yes/No compress flag, under
 * bmp_export_options in the user's export_options preference node. Each setter validates its value
 * before writing it.
 */
package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;

import java.util.prefs.Preferences;

public class BMPExportOptions
{
   static Preferences mExportOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options");
   
   /*---------------
    *  BMP Image Dialog options
    */
   
   public static String getBmpImageSize()
   {
      String pVal = Integer.toString(mExportOptionsPrefs.node("bmp_export_options").getInt("bmp_size", 100));

      return pVal;
   }
   
   public static void setBmpImageSize(String pVal) throws IllegalArgumentException
   {
      // Null or non-numeric text throws NumberFormatException, a subclass of
      // IllegalArgumentException. Accepted values run from 1 to 200 inclusive; the caller's text
      // is stored and read back by getInt, which defaults to 100.
      int val = Integer.parseInt(pVal);
      
      if (val < 1 || val > 200)
         throw new IllegalArgumentException();

      mExportOptionsPrefs.node("bmp_export_options").put("bmp_size", pVal);
   }
   
   
   public static String getBmpCompressImage()
   {
      String retVal = mExportOptionsPrefs.node("bmp_export_options").get("bmp_compress_image", "No");
      
      return retVal;
   }
   
   public static void setBmpCompressImage(String pVal) throws IllegalArgumentException
   {
      // Compared ignoring case but stored as passed, so setting yes makes the getter return yes.
      if(!(pVal.equalsIgnoreCase("Yes") || pVal.equalsIgnoreCase("No")))
         throw new IllegalArgumentException();

      mExportOptionsPrefs.node("bmp_export_options").put("bmp_compress_image", pVal);
   }
   

}
