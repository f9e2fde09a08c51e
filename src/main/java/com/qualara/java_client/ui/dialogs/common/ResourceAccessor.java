/*
 * Implements IResourceAccessor by forwarding each request for strings, access keys, image URLs and
 * the resource bundle to the BaseDialog given to the constructor. The only branch is in the
 * locale-aware string lookup, which depends on whether that dialog also implements
 * IOLResStringSource.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.dialogs.base.graphs.IOLResStringSource;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.IResourceAccessor;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Passes every lookup to the owning top-level dialog.
 */
public class ResourceAccessor implements IResourceAccessor {
   
   /**
    * Set only in the constructor and never reassigned here. Null is not checked, so with a null
    * parent every lookup throws NullPointerException.
    */
   private BaseDialog mTopLevelParent;
   
   public ResourceAccessor(BaseDialog topLevelParent) {
      mTopLevelParent = topLevelParent;            
   }
   
   public String getResString(String  key) {
      return mTopLevelParent.getResString(key);      
   }
   
   public String getOLResString(String key, Locale locale) {
      // Only ChartBuilderDlg can use the locale. Other parents ignore it and return the default
      // resource string.
      if (mTopLevelParent instanceof IOLResStringSource) {
         return ((IOLResStringSource)mTopLevelParent).getOLResString(key, locale);         
      } else {
         return mTopLevelParent.getResString(key);
      }
   }

   
   public Integer getDlgAccessKey(String key) {
      return mTopLevelParent.getDlgAccessKey(key);
   }
   
   public URL getResImageURL(String key) {
      return mTopLevelParent.getResImageURL(key);
   }
   
   public ResourceBundle getResBundle() {
      return mTopLevelParent.getResourceBundle();
   }
}
