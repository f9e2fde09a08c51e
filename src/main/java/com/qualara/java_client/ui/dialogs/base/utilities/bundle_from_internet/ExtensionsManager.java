/*
 * Gathers the catalogue of downloadable extensions and answers questions about single extensions
 * for the dialogs. getExtensions fetches the catalogue from the configured download servers at
 * most once an hour and otherwise uses local info. It marks the entries already installed by
 * asking ExtensionBundlesManager, sorts them by name and returns a copy. Every lookup method goes
 * through getExtensions, so each call may refresh and re-mark the list. One shared instance comes
 * from getExtensionsManager, and it also holds the selected extension name.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_from_internet;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer.ExtensionBundleHelper;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer.ExtensionBundlesManager;
import com.qualara.uitools.developerworks.core.ExtensionInfo;
import com.qualara.uitools.developerworks.core.ExtensionInfoManager;
import com.qualara.uitools.developerworks.util.LotusConnectionConnector;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExtensionsManager
{
    private static ExtensionsManager mManager = null;
    private ArrayList<ExtensionInfo> mExtensionInfos = null;
    private String mSelectedExtensionName;
    private static ArrayList<String> getExtensionInstallAddress()
    {
       return StatisticsEnv.getStatisticsEnv().getDownloadExtensionServerUrls();
    }

    private ExtensionsManager()
    {
       
    }

    /**
     * Returns true as soon as one configured URL is reachable, trying them in configured order;
     * with no URLs it returns false.
     */
    public static boolean isAnyDownloadServerConnectable()
    {
        boolean isConnected = false;
        for(String url : getExtensionInstallAddress())
        {
            if(LotusConnectionConnector.isConnectable(url))
            {
                isConnected = true;
                break;
            }
        }    
        return isConnected;      
    }

    /**
     * Static and starting at 0, so the first getExtensions call in the process always goes to the
     * internet.
     */
    private static long mLastTimeToGetAllExtensions = 0;
    private final long UPDATE_LOCAL_EXTENSION_INFO_DURATION  = 60*60*1000;// 1 hour = 60*60*1000 ms 

    @SuppressWarnings("unchecked")
    public ArrayList<ExtensionInfo> getExtensions()
    {
        ExtensionInfoManager im =  ExtensionInfoManager.getExtensionInfoManager(getExtensionInstallAddress());
        // A call 30 minutes after the last one reads local info, and a call 61 minutes later
        // fetches again. The timestamp is reset on every call, not only after fetches, so calls
        // spaced less than an hour apart keep using local info.
        if(System.currentTimeMillis() - mLastTimeToGetAllExtensions > UPDATE_LOCAL_EXTENSION_INFO_DURATION){
            mExtensionInfos = im.getAllExtensionInfoFromInternet();
        }else{
            mExtensionInfos = im.getAllExtensionInfo();
        }       
        
        
        ExtensionBundlesManager bm = ExtensionBundlesManager.getExtensionBundlesManager();       
        
        for(ExtensionInfo info : mExtensionInfos)
        {
            ExtensionBundleHelper bh = null;
            String extName = info.getName();
            bh = bm.getExtensionBundleHelper(extName);
            
            // When no installed bundle matches, one alternate spelling is tried: spaces become
            // underscores, or if there are none, underscores become spaces. "My Ext" is retried as
            // "My_Ext", and a name with both only has its spaces replaced.
            if(bh == null){
                if(extName.contains(" ")){
                    extName = extName.replace(" ", "_");
                }
                else if(extName.contains("_")){
                    extName = extName.replace("_", " ");
                }
                bh = bm.getExtensionBundleHelper(extName);
            }       
            
            if(bh != null){
                info.setIsInstalled(true);
                info.setInstalledVersion(bh.getVersion());
            }            
           
        }
        
        // Sorted in place, case-insensitively by name.
        Collections.sort(mExtensionInfos, new ExtensionInfoSorter());
        
        mLastTimeToGetAllExtensions = System.currentTimeMillis();
        // A shallow copy: callers can reorder their list but share the ExtensionInfo objects.
        return (ArrayList<ExtensionInfo>) mExtensionInfos.clone();
    }   

    /**
     * Created on the first call and reused afterwards.
     */
    public static ExtensionsManager getExtensionsManager()
    {
        if (mManager == null)
        {
            mManager = new ExtensionsManager();
        }
        return mManager;
    }

    /**
     * Returns the major version of the last entry with that name, or 17 when no entry matches.
     */
    public int getMinStatisticsVersion(String inExtensionName){

        int ver_number = 17;

        for(ExtensionInfo info : getExtensions() )
        {
            String name = info.getName();
            if(name != null && name.equals(inExtensionName))
            {
                ver_number = info.getStatisticsMajorVersion();
            }
        }

        return ver_number;
    }

    /**
     * False when no entry matches; otherwise the last match decides.
     */
    public boolean isNeedUpdate(String inExtensionName)
    {
        boolean update = false;

        for (ExtensionInfo info : getExtensions())
        {
            String name = info.getName();
            if (name != null && name.equals(inExtensionName))
            {
                update = info.canUpdate();
            }
        }
        return update;
    }

    public void setSelectedExtensionName(String inExtensionName)
    {
        mSelectedExtensionName = inExtensionName;
    }

    /**
     * True for a blank search. Otherwise the search is lowercased and split on whitespace, and the
     * extension matches if its description in the current language contains any one word, so "plot
     * regression" matches a description that mentions only plot. Unknown extensions give false.
     */
    public boolean isExtensionInclude(String inSearchKey, String inExtensionName)
    {

        if (inSearchKey.trim().isEmpty()) { return true; }

        List<String> searchKeys = Arrays.asList(inSearchKey.trim().toLowerCase()
                .split("\\s+"));

        boolean isInclude = false;

        ExtensionInfo extensionInfo = getExtension(inExtensionName);
        if (extensionInfo == null) { return false; }

        // check description
        String extDes = extensionInfo.getDescription(PrefsMgr.getILangTag())
                .toLowerCase();
        for (String key : searchKeys)
        {
            if (extDes.contains(key))
            {
                isInclude = true;
                break;
            }
        }
        return isInclude;

    }

    public String getSelectedExtensionName(){
        return mSelectedExtensionName;
    }

    /**
     * Exact, case-sensitive name match; the last match wins and null means none.
     */
    private ExtensionInfo getExtension(String inExtensionName)
    {
        ExtensionInfo selectedExtensionInfo = null;
        List<ExtensionInfo> extensionInfos = getExtensions();
        for (ExtensionInfo info : extensionInfos)
        {
            String name = info.getName();
            if (name != null && name.equals(inExtensionName))
            {
                selectedExtensionInfo = info;
            }
        }

        return selectedExtensionInfo;
    }

    /**
     * The file is named after the extension with spaces turned into underscores, so "My Ext" saved
     * into "/tmp" gives "/tmp/My_Ext.spe" on Unix. Returns that path on success, or null when the
     * download reports failure.
     */
    public String downloadExtension(String inExtensionName, String inDestPath)
    {
        ExtensionInfo selectedExtensionInfo = getExtension(inExtensionName);

        String location = inDestPath + File.separator
                + inExtensionName.replace(" ", "_") + ".spe";

        boolean downloadSuccceed = selectedExtensionInfo
                .getExtensionFile(new File(location));

        if (downloadSuccceed)
        {
            return location;
        }
        else
        {
           return null;
        }
    }

    public String getTermOfUseFileLocation()
    {        
        return ExtensionInfo.getTermOfUseFile().getAbsolutePath();
    }
    
    public boolean isPythonPluginRequired(String inExtensionName) {
        return getExtension(inExtensionName).isPlugInRequired(ExtensionInfo.PLURIN_TYPE.PYTHON);
    }

    public boolean isRPluginRequried(String inExtensionName) {
        return getExtension(inExtensionName).isPlugInRequired(ExtensionInfo.PLURIN_TYPE.R);
    }

    public boolean isJavaPluginRequired(String inExtensionName) {
        return getExtension(inExtensionName).isPlugInRequired(ExtensionInfo.PLURIN_TYPE.JAVA);
    }
    
    
    private class ExtensionInfoSorter implements Comparator<ExtensionInfo>
    {

        public int compare(ExtensionInfo inInfo1, ExtensionInfo inInfo2)
        {
            String extName1 = inInfo1.getName();
            String extName2 = inInfo2.getName();
            return extName1.compareToIgnoreCase(extName2);
        }
    

    }


}
