package com.qualara.ac.outputcommon.data;

import com.qualara.ac.output.base.util.LogUtils;

import java.util.Locale;
import java.util.ResourceBundle;

public class CommonResUtil {
    private String mResourceBundleName = "";
    /**
     * Used when the String constructor receives an empty locale.
     */
    private Locale mLocale = Locale.getDefault();
    private ResourceBundle mComponentLabels = null;
    private ResourceBundle mCommonComponentLabels = null;

    /**
     * Constructor
     * 
     * @param resourceBundleName Base name of the resource bundle
     * @param locale Locale to use for localization
     */
    public CommonResUtil(String resourceBundleName, Locale locale) {
        mResourceBundleName = resourceBundleName;
        mLocale = locale;
        getBundles();
    }

    /**
     * Constructor
     * 
     * @param resourceBundleName Base name of the resource bundle
     * @param locale Locale to use for localization
     */
    public CommonResUtil(String resourceBundleName, String locale) {
        mResourceBundleName = resourceBundleName;
        if(locale.length() > 0) {
            String newLocale = locale.replace('_', '-');
            mLocale = Locale.forLanguageTag(newLocale);
        }
        getBundles();
    }


    /**
     * The named bundle is loaded only for a non-empty name. Both loads share one try, so if the
     * named bundle fails, the common bundle is not loaded either and getString returns the keys.
     */
    private void getBundles() {
        try {
            if((null != mResourceBundleName) && (mResourceBundleName.length() > 0)) {
                mComponentLabels = ResourceBundle.getBundle(mResourceBundleName, mLocale, CommonResUtil.class.getClassLoader());
            }
            mCommonComponentLabels = ResourceBundle.getBundle(CommonOutputResourceBundle.getDefaultResourceBundleName(), mLocale, CommonResUtil.class.getClassLoader());
        } catch (Exception e) {
            LogUtils.getInstance()
            .addException(e)
            .logError("getBundles error");
        }
    }
    /**
     * @param pKey key of resouce file.
     * @return if resource not found, then original pKey will be returned.
     */
    public String getString(String pKey) {
        // The named bundle wins over the common one. A key found in neither is logged and returned
        // as is.
        String str = null;
        try {
            if(null != mComponentLabels && mComponentLabels.containsKey(pKey)) {
                str = mComponentLabels.getString(pKey);
                return str;
            }
            if(null != mCommonComponentLabels && mCommonComponentLabels.containsKey(pKey)) {
                str = mCommonComponentLabels.getString(pKey);
                return str;
            }

            LogUtils.getInstance().setStackLevels(10).logError(pKey + " not found.");
            return pKey;
        } catch (Exception e) {
            LogUtils.getInstance()
            .addException(e)
            .logError("getString error");

            return pKey;
        }
    }
}
