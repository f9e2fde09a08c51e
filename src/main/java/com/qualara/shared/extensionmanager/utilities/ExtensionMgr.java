package com.qualara.shared.extensionmanager.utilities;

import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo.ExtensionActionStatus;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo.ExtensionProperty;
import com.qualara.shared.extensionmanager.utilities.GitHubInfo.CATEGORY;
import com.qualara.shared.extensionmanager.utilities.GitHubInfo.LANGUAGE;
import com.qualara.shared.extensionmanager.utilities.GitHubInfo.PROVIDER;
import com.qualara.uitools.developerworks.util.LotusConnectionConnector;
import com.qualara.uitools.ui_builder.definition.AppType;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The main class of extension manager API.
 * Provides query about extensions and handles get/remove operations of extensions.
 */
public class ExtensionMgr {

    /**
     * Static, so the shared instance survives cleanInstance; only a new call to getExtensionMgr
     * creates a replacement.
     */
    private static ExtensionMgr mExtensionMgr = null;

    /**
     * Size in bytes of the read buffer and the output-stream buffer used when extracting index zip
     * entries.
     */
    static final int BUFFER = 2048;

    /**
     * Static, so the value set through setInternetStatus outlives cleanInstance and is shared by
     * every instance.
     */
    private static boolean mInternetAvailable = true;

    public enum SORT_BY_KEYWORD {
        SORT_BY_DATE, SORT_BY_NAME
    }


    /**
     * Loaded lazily from ExtensionInfoMgr on first use; the pending-action status set through
     * setExtensionActionStatus is held on these objects.
     */
    private ArrayList<ExtensionGeneralInfo> mExtensionGeneralInfos = null;
    /**
     * Index 0 counts installs, index 1 counts updates and index 2 counts removals, as filled by
     * getActionCounter.
     */
    private int mActionCounter[] = new int[3];

    // This is the local extension path for this instance, empty by default.
    private String mInstalledExtensionFilesPath = "";
	// This is the local CDB file path for this instance, empty by default.
    private String mInstalledCDBFilesPath = "";



    /**
     * Private so getExtensionMgr is the only way to obtain an instance.
     */
    private ExtensionMgr(){
    	
    }

    /**
     * Return the ExtensionMgr.
     *
     * @return the managed ExtensionMgr
     */
    public static ExtensionMgr getExtensionMgr(){
        // Lazy creation with no locking; concurrent first calls are not coordinated here.
        if (mExtensionMgr == null){
            mExtensionMgr = new ExtensionMgr();
        }
        return mExtensionMgr;
    }

    /**
     * Clean the instance of ExtensionMgr.
     *
     */
    public static void cleanInstance() {
        mExtensionMgr = null;
        // Clears the info manager too, so the next call reloads extension data instead of reusing
        // cached lists.
        ExtensionInfoMgr.cleanInstance();
    }

    /**
     * The name under which an extension is listed, for the extension id a menu or bundle gives
     * (matched without regard to case); the id itself when no listed extension has it.
     *
     * @param extensionName extension id
     * @return the listed extension name
     */
    public String extensionNameToLabel(String extensionName) {
        if (extensionName == null) {
            return null;
        }
        ArrayList<ExtensionGeneralInfo> infos = getExtensionGeneralInfos();
        if (infos != null) {
            for (ExtensionGeneralInfo info : infos) {
                if (info != null && extensionName.equalsIgnoreCase(info.getName())) {
                    return info.getName();
                }
            }
        }
        return extensionName;
    }

    /**
     * Set status of Internet if it is available.
     *
     * @param isAvailable true if internet is available
     */
    public void setInternetStatus(boolean isAvailable){
        mInternetAvailable = isAvailable;
    }

    /**
     * Return Internet status.
     *
     * @return true if the Internet is available, otherwise false.
     */
    public boolean getInternetStatus(){
        return mInternetAvailable;
    }

    /**
     * Return all extensions.
     *
     * Will load files as needed.
     *
     * @return extension arraylist with general info list (not detailed info)
     */
    public ArrayList<ExtensionGeneralInfo> getExtensionGeneralInfos(){
        // Loaded once and cached; later changes in ExtensionInfoMgr are not seen until
        // cleanInstance.
        if (mExtensionGeneralInfos == null){
        	mExtensionGeneralInfos = ExtensionInfoMgr.getExtensionInfoManager().getExtensionGeneralInfos();
        }
    	// Returns a shallow copy: callers may reorder or remove entries, but the info objects
    	// themselves are shared.
    	return (ArrayList<ExtensionGeneralInfo>)mExtensionGeneralInfos.clone();
    }

    /**
     * Return extension details info.
     *
     * @param name extension name
     *
     * @return requested extension detail info
     */
    public ExtensionDetailInfo getExtensionDetailInfo(String name){
        ExtensionDetailInfo info = new ExtensionDetailInfo();
        // Pushes the current Internet status to the info manager before the lookup so it can
        // choose between remote and local data.
        ExtensionInfoMgr.getExtensionInfoManager().setInternetStatus(mInternetAvailable);

        info = ExtensionInfoMgr.getExtensionInfoManager().getExtensionDetailInfo(name);

        return info;

    }

    /**
     * Return target extension set filtered by keywords.
     *
     * @param startExtensionSet original extension set
     * @param provider provider keyword set
     * @param category category keyword set
     * @param language language keyword set
     * @param status extension status (not installed, installed and updated, installed and not udpated, etc)
     * @param searchStr search string
     *
     * @return target extension set matching requirements
     */
    public ArrayList<ExtensionGeneralInfo> resolveExtensionList(
            ArrayList<ExtensionGeneralInfo> startExtensionSet,
            Set<PROVIDER> provider,
            Set<CATEGORY> category,
            Set<LANGUAGE> language,
            Set<ExtensionProperty> status,
            String searchStr
    ){
        // With every filter null the input is returned as a copy, so callers never get back their
        // own list.
        if (provider == null && category == null && language == null && status == null && searchStr == null){
            return (ArrayList<ExtensionGeneralInfo>)startExtensionSet.clone();
        }
        ArrayList<ExtensionGeneralInfo> targetExtensionSet = new ArrayList<ExtensionGeneralInfo>();

        targetExtensionSet = (ArrayList<ExtensionGeneralInfo>) startExtensionSet.clone();

        // An empty input is returned right away; no filter or search is run.
        if (targetExtensionSet.isEmpty()){
            return targetExtensionSet;
        }

        // Filters run before the search, so the search only looks at extensions that passed every
        // filter.
        filterExtensions(targetExtensionSet, provider, category, language, status);
        searchExtensions(targetExtensionSet, searchStr);

        return (ArrayList<ExtensionGeneralInfo>)targetExtensionSet.clone();
    }

    /**
     * Each non-empty set narrows the list in place: provider, then category, then language, then
     * status. Null or empty sets are skipped and do not filter.
     */
    private void filterExtensions(ArrayList<ExtensionGeneralInfo> targetExtensionSet, Set<GitHubInfo.PROVIDER> provider,
                                  Set<GitHubInfo.CATEGORY> category, Set<GitHubInfo.LANGUAGE> language, Set<ExtensionGeneralInfo.ExtensionProperty> status) {
        if (targetExtensionSet == null || targetExtensionSet.isEmpty()) {
            return;
        }

        if (provider != null && !provider.isEmpty()) {
            filterProvider(targetExtensionSet, provider);
        }

        if (category != null && !category.isEmpty()) {
            filterCategory(targetExtensionSet, category);
        }

        if (language != null && !language.isEmpty()) {
            filterLanguage(targetExtensionSet, language);
        }

        if (status != null && !status.isEmpty()) {
            filterStatus(targetExtensionSet, status);
        }
    }


    /**
     * Pre-set a hash map, which contains every extension name (key) and all attributes (value),
     * will be used for search.
     *
     * @param targetExtensionSet
     * @return hash map contains all necessary information for searching
     */
    private HashMap<String, String> getSearchFieldContentString(ArrayList<ExtensionGeneralInfo> targetExtensionSet) {
        // Returns null for an empty list; searchExtensions only calls this after its own empty
        // check.
        if (targetExtensionSet == null || targetExtensionSet.isEmpty()) {
            return null;
        }

        HashMap<String, String> targetMap = new HashMap<String, String>();
        String contentString = "";

        for (ExtensionGeneralInfo info : targetExtensionSet) {
            contentString = "";
            // Spaces become underscores so a multi-word name also matches as one token, e.g. "My
            // Tool" is searchable as "My_Tool".
            String extensionName = info.getName().replace(" ", "_");
            String installedVersion = info.getInstalledVersion();
            String latestVersion = info.getLatestVersion();
            String summary = info.getSummary();

            String languageString = "";
            String categoryString = "";
            String providerString = "";
            // Each tag is followed by one space, so with tags "a" and "b" the string becomes "a b
            // ".
            if (info.getGithubInfo() != null) {
                for (GitHubInfo.LANGUAGE language : info.getGithubInfo().getLanguage()) {
                    languageString += language.getTag() + " ";
                }
                for (GitHubInfo.CATEGORY category : info.getGithubInfo().getCategory()) {
                    categoryString += category.getTag() + " ";
                }
                for (GitHubInfo.PROVIDER provider : info.getGithubInfo().getProvider()) {
                    providerString += provider.getTag() + " ";
                }
            }

            contentString = extensionName + " " + installedVersion + " " + latestVersion + " " + summary + " " + languageString
                    + " " + categoryString + " " + providerString;
            // Keyed by the unmodified name; two extensions with the same name share one entry, the
            // later one winning.
            targetMap.put(info.getName(), contentString);
        }

        return (HashMap<String, String>) targetMap.clone();
    }

    /**
     * Filter out those not satisfying search requirement.
     *
     * @param targetExtensionSet
     * @param searchStr
     */

    private void searchExtensions(ArrayList<ExtensionGeneralInfo> targetExtensionSet, String searchStr) {
        // A null or empty search string leaves the list unchanged.
        if (targetExtensionSet == null || targetExtensionSet.isEmpty()
                || searchStr == null || searchStr.isEmpty()) {
            return;
        }


        // search tag for attribute
        HashMap<String, String> searchStringMap = getSearchFieldContentString(targetExtensionSet);
        // search tag for every word
        ArrayList<Set<String>> searchTagMapArr = new ArrayList<Set<String>>();
        // Splitting on single spaces means repeated spaces produce empty words, and an empty word
        // matches every extension.
        String[] keywords = searchStr.split(" ");
        for (String word : keywords) {
            Set<String> targetSet = new HashSet<String>();
            Set<Map.Entry<String, String>> entries = searchStringMap.entrySet();
            for (Map.Entry entry : entries) {
                // Matching is a case-insensitive substring test against the combined text built by
                // getSearchFieldContentString.
                if (entry.getValue().toString().toLowerCase().contains(word.toLowerCase())) {
                    targetSet.add(entry.getKey().toString());
                }
            }
            searchTagMapArr.add(targetSet);
        }

        // Union of all word hits: an extension is kept if any word matches, not only when all of
        // them match. For "python r", an extension matching only "r" stays.
        Collection targetCol = new HashSet<String>();
        for (Set arrEntry : searchTagMapArr) {
            targetCol.addAll(arrEntry);
        }

        ArrayList<ExtensionGeneralInfo> toBeRemovedInfo = new ArrayList<ExtensionGeneralInfo>();

        Set<String> extensionNames = new HashSet<String>();
        for (ExtensionGeneralInfo info : targetExtensionSet) {
            extensionNames.add(info.getName().toString());
        }

        // What is left are the names no word matched; these are the ones removed.
        extensionNames.removeAll(targetCol);

        for (String name : extensionNames) {
            // All list entries with a removed name are collected, including duplicates.
            for (ExtensionGeneralInfo info : targetExtensionSet) {
                if (name.equals(info.getName().toString())) {
                    toBeRemovedInfo.add(info);
                }
            }
        }

        for (ExtensionGeneralInfo info : toBeRemovedInfo) {
            targetExtensionSet.remove(info);
        }

    }


    /**
     * Return sorted extensions.
     *
     * @param startExtensionSet start extension set
     * @param keyword DATE or NAME. To sort the extensionSet by provided keyword
     *
     * @return sorted extensions
     */
    public ArrayList<ExtensionGeneralInfo> sortExtensions(ArrayList<ExtensionGeneralInfo> startExtensionSet, SORT_BY_KEYWORD keyword) {

        // Null or empty input gives a new empty list, never null.
        if (startExtensionSet == null || startExtensionSet.isEmpty()) {
            return new ArrayList<ExtensionGeneralInfo>();
        }

        ArrayList<ExtensionGeneralInfo> sortedSet = new ArrayList<ExtensionGeneralInfo>();
        ExtensionGeneralInfo[] sortedArr = {};
        sortedArr = startExtensionSet.toArray(new ExtensionGeneralInfo[startExtensionSet.size()]);

        // Newest pushed date first; extensions without GitHub info go to the end in their original
        // relative order, because Arrays.sort on objects is stable.
        if (keyword == ExtensionMgr.SORT_BY_KEYWORD.SORT_BY_DATE) {
            Arrays.sort(sortedArr, new Comparator<ExtensionGeneralInfo>() {
                public int compare(ExtensionGeneralInfo o1, ExtensionGeneralInfo o2) {
                    if ((o1.getGithubInfo() == null) && (o2.getGithubInfo() == null)) {
                        return 0;
                    } else if ((o1.getGithubInfo() == null) && (o2.getGithubInfo() != null)) {
                        return 1;
                    } else if ((o1.getGithubInfo() != null) && (o2.getGithubInfo() == null)) {
                        return -1;
                    } else
                        return o2.getGithubInfo().getPushedDate().compareTo(o1.getGithubInfo().getPushedDate());
                }
            });

            sortedSet.clear();
            for (ExtensionGeneralInfo obj : sortedArr) {
                sortedSet.add(obj);
            }

            return (ArrayList<ExtensionGeneralInfo>) sortedSet.clone();

        } else if (keyword == ExtensionMgr.SORT_BY_KEYWORD.SORT_BY_NAME) {
            // Case-sensitive ordering by String.compareTo, so upper-case names sort before
            // lower-case ones.
            Arrays.sort(sortedArr, new Comparator<ExtensionGeneralInfo>() {
                public int compare(ExtensionGeneralInfo o1, ExtensionGeneralInfo o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });

            sortedSet.clear();
            for (ExtensionGeneralInfo obj : sortedArr) {
                sortedSet.add(obj);
            }

            return (ArrayList<ExtensionGeneralInfo>) sortedSet.clone();
        }

        // Any other keyword, including null, returns an unsorted copy of the input.
        return (ArrayList<ExtensionGeneralInfo>) startExtensionSet.clone();
    }

    /**
     * Filter the extensions with provider-specific keywords, leave the match one in new set.
     *
     * @param targetExtensionSet
     * @param provider
     */
    private void filterProvider(ArrayList<ExtensionGeneralInfo> targetExtensionSet, Set<GitHubInfo.PROVIDER> provider) {

        // Removals are collected first and applied after the loop, because removing during the
        // for-each would throw ConcurrentModificationException.
        ArrayList<ExtensionGeneralInfo> toBeRemovedInfo = new ArrayList<ExtensionGeneralInfo>();

        for (ExtensionGeneralInfo info : targetExtensionSet) {
            GitHubInfo githubInfo = new GitHubInfo();
            githubInfo = info.getGithubInfo();
            // Extensions without GitHub info can never match a provider and are dropped.
            if (githubInfo == null) {
                toBeRemovedInfo.add(info);
                continue;
            }

            Set<GitHubInfo.PROVIDER> providerOfCurExtension = new HashSet<GitHubInfo.PROVIDER>();
            if (githubInfo.getProvider() != null && !githubInfo.getProvider().isEmpty()) {
                providerOfCurExtension = githubInfo.getProvider();
                // Keeps the extension only if it shares at least one provider with the requested
                // set. retainAll is called on the set returned by getProvider.
                providerOfCurExtension.retainAll(provider);
                if (providerOfCurExtension.isEmpty()) {
                    toBeRemovedInfo.add(info);
                }
            } else {
                // An extension with no providers listed is dropped whenever a provider filter is
                // active.
                toBeRemovedInfo.add(info);
            }
        }

        for (ExtensionGeneralInfo info : toBeRemovedInfo) {
            targetExtensionSet.remove(info);
        }

    }

    /**
     * Filter the extensions with category-specific keywords, leave the match one in new set.
     *
     * @param targetExtensionSet
     * @param category
     */
    private void filterCategory(ArrayList<ExtensionGeneralInfo> targetExtensionSet, Set<GitHubInfo.CATEGORY> category) {
        // Same pattern as filterProvider: collect removals first, then remove after the loop.
        ArrayList<ExtensionGeneralInfo> toBeRemovedInfo = new ArrayList<ExtensionGeneralInfo>();

        for (ExtensionGeneralInfo info : targetExtensionSet) {
            GitHubInfo githubInfo = new GitHubInfo();
            githubInfo = info.getGithubInfo();
            // Extensions without GitHub info are dropped when a category filter is active.
            if (githubInfo == null) {
                toBeRemovedInfo.add(info);
                continue;
            }

            Set<GitHubInfo.CATEGORY> categoryOfCurExtension = new HashSet<GitHubInfo.CATEGORY>();

            if (githubInfo.getCategory() != null && !githubInfo.getCategory().isEmpty()) {
                categoryOfCurExtension = githubInfo.getCategory();
                // At least one shared category keeps the extension; retainAll is called on the set
                // returned by getCategory.
                categoryOfCurExtension.retainAll(category);
                if (categoryOfCurExtension.isEmpty()) {
                    toBeRemovedInfo.add(info);
                }
            } else {
                toBeRemovedInfo.add(info);
            }
        }

        for (ExtensionGeneralInfo info : toBeRemovedInfo) {
            targetExtensionSet.remove(info);
        }

    }

    /**
     * Filter the extensions with language-specific keywords, leave the match one in new set.
     *
     * @param targetExtensionSet
     * @param language
     */
    private void filterLanguage(ArrayList<ExtensionGeneralInfo> targetExtensionSet, Set<GitHubInfo.LANGUAGE> language) {
        // Same pattern as filterProvider: collect removals first, then remove after the loop.
        ArrayList<ExtensionGeneralInfo> toBeRemovedInfo = new ArrayList<ExtensionGeneralInfo>();

        for (ExtensionGeneralInfo info : targetExtensionSet) {
            GitHubInfo githubInfo = new GitHubInfo();
            githubInfo = info.getGithubInfo();
            // Extensions without GitHub info are dropped when a language filter is active.
            if (githubInfo == null) {
                toBeRemovedInfo.add(info);
                continue;
            }

            Set<GitHubInfo.LANGUAGE> languageOfCurExtension = new HashSet<GitHubInfo.LANGUAGE>();
            if (githubInfo.getLanguage() != null && !githubInfo.getLanguage().isEmpty()) {
                languageOfCurExtension = githubInfo.getLanguage();
                // At least one shared language keeps the extension; retainAll is called on the set
                // returned by getLanguage.
                languageOfCurExtension.retainAll(language);
                if (languageOfCurExtension.isEmpty()) {
                    toBeRemovedInfo.add(info);
                }
            } else {
                toBeRemovedInfo.add(info);
            }


        }


        for (ExtensionGeneralInfo info : toBeRemovedInfo) {
            targetExtensionSet.remove(info);
        }

    }

    /**
     * Filter the extensions with state-specific keywords, leave the match one in new set.
     *
     * @param targetExtensionSet
     * @param propertySet
     */

    public void filterStatus(ArrayList<ExtensionGeneralInfo> targetExtensionSet, Set<ExtensionGeneralInfo.ExtensionProperty> propertySet) {
        // no need to filtering
        if (propertySet.isEmpty()) {
            // Unlike the other filters, this one is public and does not check for null; a null
            // propertySet throws NullPointerException.
            return;
        }

        ArrayList<ExtensionGeneralInfo> tempExtensionSet = new ArrayList<ExtensionGeneralInfo>();

        // Copy taken before clearing, because the list is rebuilt in place from that copy.
        tempExtensionSet = (ArrayList<ExtensionGeneralInfo>) targetExtensionSet.clone();

        targetExtensionSet.clear();

        // The result is grouped by property in the set's iteration order rather than keeping the
        // input order. Each info has one property, so it is added at most once.
        for (ExtensionProperty property : propertySet) {
            for (ExtensionGeneralInfo info : tempExtensionSet){
                if (info.getProperty() == property) {
                    targetExtensionSet.add(info);
                }
            }

        }

    }

    /**
     * Return extension counter.
     *
     * @return index 0: install counter, index 1: update counter, index 2: remove counter.
     */
    public int[] getActionCounter(){

        // refresh counts:
        Arrays.fill(mActionCounter, 0);

        // Uses the cached list without loading it, so this needs getExtensionGeneralInfos or a
        // similar call to have run first.
        for (ExtensionGeneralInfo info: mExtensionGeneralInfos){
            if (info.getActionStatus() == ExtensionActionStatus.GET_PENDING){
                // Pending gets on extensions that are not installed or already current count as
                // installs; those with an update available count as updates.
                if (info.getProperty() == ExtensionProperty.NOT_INSTALLED
                || info.getProperty() == ExtensionProperty.ALREADY_INSTALLED_NO_UPDATE){
                    mActionCounter[0]++;
                }
                if (info.getProperty() == ExtensionProperty.ALREADY_INSTALLED_UPDATE_AVAILABLE){
                    mActionCounter[1]++;
                }
            }

            if (info.getActionStatus() == ExtensionActionStatus.REMOVE_PENDING){
                mActionCounter[2]++;
            }
        }

        // Returns the internal array itself, so the caller sees it overwritten on the next call.
        return mActionCounter;
    }


    /**
     * Update action status for specific extension.
     *
     * @param name extension name
     * @param actionStatus extension status
     */
    public void setExtensionActionStatus(String name, ExtensionActionStatus actionStatus) {

        // Only the first extension with a matching name is updated. The list must already be
        // loaded.
        for (ExtensionGeneralInfo info: mExtensionGeneralInfos) {
            if (info.getName().equals(name)) {
                info.setExtensionActionStatus(actionStatus);
                break;
            }
        }
    }

    /**
     * Return extensions which are pending to be installed.
     *
     * @return arraylist of extensions pending to be installed
     */
    public ArrayList<String> getGetPendingExtensionNames(){
        ArrayList<String> getPendingExtensionList = new ArrayList<String>();

        // Lazily loads the list so this works before getExtensionGeneralInfos has been called.
        if (mExtensionGeneralInfos == null) {
            mExtensionGeneralInfos = ExtensionInfoMgr.getExtensionInfoManager().getExtensionGeneralInfos();
        }

        for (ExtensionGeneralInfo info: mExtensionGeneralInfos) {

            if (info.getActionStatus() == ExtensionActionStatus.GET_PENDING) {
                getPendingExtensionList.add(info.getName());
            }
        }

        return (ArrayList<String>)getPendingExtensionList.clone();
    }

    /**
     * Return the extensions which are pending to remove.
     *
     * @return arraylist of names of extensions pending to be removed
     */
    public ArrayList<String> getRemovePendingExtensionNames(){
        ArrayList<String> removePendingExtensionList = new ArrayList<String>();

        if (mExtensionGeneralInfos == null) {
            mExtensionGeneralInfos = ExtensionInfoMgr.getExtensionInfoManager().getExtensionGeneralInfos();
        }

        for (ExtensionGeneralInfo info: mExtensionGeneralInfos) {

            if (info.getActionStatus() == ExtensionActionStatus.REMOVE_PENDING) {
                removePendingExtensionList.add(info.getName());
            }
        }

        return (ArrayList<String>)removePendingExtensionList.clone();
    }

    /**
     * Compatible method for downloading extension to specified folder, and ensure not affect
     * normal file download procedures.
     *
     * @param extensionName extension name
     * @param targetDir absolute path to be downloaded to
     *
     * @return target location
     */
    public String downloadExtensionPackageToSpecifiedPath(String extensionName, String targetDir){
        String targetPath = "";

        // Compared against File.pathSeparator, the path-list separator, not File.separator; any
        // other ending gets File.separator added.
        if (targetDir.endsWith(File.pathSeparator)){
            targetPath = targetDir + extensionName + ExtensionManageUtil.getInstance().getExtensionPackageSuffix();
        }else {
            targetPath = targetDir + File.separator + extensionName + ExtensionManageUtil.getInstance().getExtensionPackageSuffix();
        }

        // Returns null when the extension is unknown, has no download link, or the download or
        // copy fails.
        if (getExtensionFile(extensionName, new File(targetPath))){
            return targetPath;
        }

        return null;
    }

    /**
     * Download extension .spe file to specified path.
     *
     * @param extensionName extension name
     * @param targetFile file to be saved
     *
     * @return true if file can be acquired, otherwise false.
     */
    private boolean getExtensionFile(String extensionName, File targetFile){
        String downloadURL = "";

        if (mExtensionGeneralInfos == null) {
            mExtensionGeneralInfos = ExtensionInfoMgr.getExtensionInfoManager().getExtensionGeneralInfos();
        }

        // Uses the first extension whose name matches exactly. Extensions without GitHub info
        // have no download link.
        for (ExtensionGeneralInfo info: mExtensionGeneralInfos) {

            if (extensionName.equals(info.getName())){
                downloadURL = info.getGithubInfo() == null ? null : info.getGithubInfo().getDownloadLink();
                break;
            }
        }

        // Unknown names leave the URL empty, so they return false here.
        if (downloadURL == null || downloadURL.isEmpty()){
            return false;
        }

        // first, create temp file
        File tempFile = null;

        try {
            // Downloads to a temp file first, so a failed download never leaves a partial file at
            // the target.
            tempFile = File.createTempFile(extensionName, ".spe");
        } catch (IOException e) {
            return false;
        }

        Proxy proxy = null;
        String proxyAddr = System.getProperty("proxyAddr");
        String proxyPort = System.getProperty("proxyPort");
        // A SOCKS proxy is used only when both system properties are set; a non-numeric proxyPort
        // throws NumberFormatException.
        if(proxyAddr != null && proxyPort != null) {
            proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyAddr, Integer.parseInt(proxyPort)));
        }

        boolean isDownLoaded = LotusConnectionConnector.downloadFile(downloadURL, tempFile.getAbsolutePath(), proxy);

        if (!isDownLoaded){
            // deleteOnExit only schedules removal at JVM exit; the temp file stays on disk until
            // then.
            tempFile.deleteOnExit();
            return false;
        }

        // copy temp file into target file
        try {
            if (copyFile(tempFile, targetFile)){
                tempFile.deleteOnExit();
                return true;
            }
        } catch (IOException e) {
            // copy file failed, continue and return false
            // catch here to overlook exception
        }

        tempFile.deleteOnExit();
        return false;
    }

    /**
     * Copy a file to specified target path. If target file does not exist, new file is created.
     *
     * @param source source file
     * @param target target file
     *
     * @return true if copy file successfully, otherwise false.
     * @throws IOException throw by copy method
     */
    private static boolean copyFile(File source, File target) throws IOException
    {

        // Null arguments give false, not an exception.
        if (source == null || target == null){
            return false;
        }

        FileInputStream fin = null;
        FileOutputStream fout = null;
        FileChannel in = null;
        FileChannel out = null;
        try {
            fin = new FileInputStream(source);
            // Creates or truncates the target.
            fout = new FileOutputStream(target);
            in = fin.getChannel();
            out = fout.getChannel();
            // Copies the whole source in one transferTo call starting at offset 0.
            in.transferTo(0, in.size(), out);
            fout.close();
            fin.close();
            in.close();
            out.close();

            return true;
        } catch (IOException ex) {
            // Streams are closed before the target is deleted, and a partly written target is
            // removed on failure. A close that throws here passes the IOException to the caller.
            if (fin != null) fin.close();
            if (fout != null) fout.close();
            if (in != null) in.close();
            if (out != null) out.close();
            target.delete();

            return false;
        }

    }

    /**
     * Delete a single file.
     *
     * @param file file to be deleted
     *
     * @return delete flag
     */
    private static boolean deleteFile(File file){
        // A missing file counts as deleted.
        if (file.exists()){
           return file.delete();
        }else{
            return true;
        }
    }

    /**
     * Delete a folder recursively.
     *
     * @param dir path of directory to be deleted
     *
     * @return delete flag
     */
    private static boolean deleteFolder(File dir){
        if (!dir.exists()){
            return true;
        }

        // Recursive depth-first delete; results for children are ignored, and a non-empty leftover
        // makes the final dir.delete return false.
        for (File file : dir.listFiles()){
            if (file.isDirectory() && !java.nio.file.Files.isSymbolicLink(file.toPath())){
                deleteFolder(file);
            }else {
                deleteFile(file);
            }
        }

        return dir.delete();

    }


    /**
     * Refresh all index files.
     *
     * @return true if refresh is succeeded, otherwise false.
     */
    public static boolean downloadIndexZipToTempFolderAndExtract() {
        URL zipURL = ExtensionManageUtil.getInstance().getExtensionIndexURL();
        String indexZipName = "extension_index_resbundles" + ".zip";
        String indexZipPath = ExtensionManageUtil.getInstance().getTempDir().getAbsolutePath();
        // Adds a separator only when the temp dir path does not already end with one.
        if (indexZipPath.endsWith(File.separator)) {
            indexZipPath = indexZipPath + indexZipName;
        } else {
            indexZipPath = indexZipPath + File.separator + indexZipName;
        }

        File indexZipFile = new File(indexZipPath);
        indexZipFile.setWritable(true);

        // first: create a temp file to download to.
        File tempFile = null;

        try {
            // Downloads to a separate temp file, then copies into the fixed zip path, so a failed
            // download leaves any earlier zip in place.
            tempFile = File.createTempFile(indexZipName, ".zip");
        } catch (IOException e) {
            return false;
        }

        Proxy proxy = null;
        String proxyAddr = System.getProperty("proxyAddr");
        String proxyPort = System.getProperty("proxyPort");
        if(proxyAddr != null && proxyPort != null) {
            proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyAddr, Integer.parseInt(proxyPort)));
        }

        boolean isDownLoaded = LotusConnectionConnector.downloadFile(zipURL.toString(), tempFile.getAbsolutePath(), proxy);
        if (!isDownLoaded){
            tempFile.deleteOnExit();
            return false;
        }

        // copy temp file into target file
        try {
            // A copy failure returns false before extraction, leaving the existing index folder
            // untouched.
            if (copyFile(tempFile, indexZipFile)){
                tempFile.deleteOnExit();
            }else{
                tempFile.deleteOnExit();
                return false;
            }
        } catch (IOException e) {
            return false;
        }

        // unzip
        String indexFolderPath = indexZipFile.getParent() + File.separator + "extension_index_resbundles";
        // The folder suffix must match the one isIndexExpired checks for the stats and modeler app
        // types.
        if (ExtensionManageUtil.getInstance().getAppType() == AppType.STATS) {
            indexFolderPath = indexFolderPath + "_stats";
        } else {
            indexFolderPath = indexFolderPath + "_modeler";
        }

        // Extraction writes over the existing index folder; the downloaded zip is kept until JVM
        // exit.
        if(unZip(indexZipFile, indexFolderPath)){
            indexZipFile.deleteOnExit();
        }else{
            indexZipFile.deleteOnExit();
            return false;
        }

        return true;
    }

    /**
     * Determine the index file is expired, and need to be updated.
     *
     * @return true if json file is expired, otherwise false.
     */
    public static boolean isIndexExpired(){
        String indexFolderPath = "";

        // The folder name must match the suffix used when downloadIndexZipToTempFolderAndExtract
        // extracts for that app type.
        if (ExtensionManageUtil.getInstance().getAppType() == AppType.MODELER) {
            indexFolderPath = "extension_index_resbundles_modeler";
        } else {
            indexFolderPath = "extension_index_resbundles_stats";
        }

        String jsonPath =  ExtensionManageUtil.getInstance().getTempDir().getAbsolutePath() + File.separator + indexFolderPath
                    + File.separator + "extension_info_index.json";
        File jsonFile = new File(jsonPath);
        // A missing index file counts as expired, so a fresh download is triggered.
        if (jsonFile == null || !jsonFile.exists()){
            return true;
        }

        long lastModifiedTime = jsonFile.lastModified();
        long curTimeInMillis = Calendar.getInstance().getTimeInMillis();
        long timeOffset = curTimeInMillis - lastModifiedTime;
        // 24 × 3,600,000 ms = 86,400,000 ms, one day; the sum stays within int range.
        long twentyFourHoursInMillis = 24 * 3600000;

        // Exactly 24 hours old is not yet expired; only older files are.
        if (timeOffset > twentyFourHoursInMillis){
            return true;
        }
        return  false;
    }

    /**
     * Un-Zip method for index .zip file. Extract to temp folder.
     *
     * @param zipFile input zip file
     * @param extractPath extract path
     *
     * @return true if unzip file successfully, otherwise false.
     */
    private static boolean unZip(File zipFile, String extractPath){
        File _extractPath = new File(extractPath);

        if (!_extractPath.exists()){
            // mkdir creates only the last folder level, so the parent of extractPath must already
            // exist.
            if (!_extractPath.mkdir()){
                return false;
            }
        }

        if (!zipFile.exists()){
            return false;
        }

        try {
            BufferedInputStream bis;
            FileInputStream fis;
            ZipInputStream zis;
            ZipEntry zipEntry;

            fis = new FileInputStream(zipFile);
            bis = new BufferedInputStream(fis);
            zis = new ZipInputStream(bis);

            // Entries are written one at a time as they are read from the stream.
            while ((zipEntry = zis.getNextEntry()) != null) {
                String curEntryPath = _extractPath.getAbsolutePath() + File.separator + zipEntry.getName();
                if (ExtensionManageUtil.isDebugMode()){
                    System.out.println(curEntryPath);
                }
                File entry = new File(curEntryPath);
                // skip entries that would be written outside the extract folder
                if (!entry.getCanonicalPath().startsWith(_extractPath.getCanonicalPath() + File.separator)) {
                    // Entries whose resolved path leaves the extract folder, such as names with
                    // "../", are skipped. The added separator also rejects sibling folders that
                    // only share the prefix.
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    if (!entry.isDirectory() && !entry.mkdirs()) {
                        return false;
                    }
                    continue;
                }
                // first: create file's parent folder.
                if (!entry.getParentFile().exists()){
                    if (entry.getParentFile().mkdirs()){
                        if (ExtensionManageUtil.isDebugMode()){
                            System.out.println(entry.getParentFile() + "  :create folder successfully!");
                        }
                    }else {
                        if (ExtensionManageUtil.isDebugMode()){
                            System.out.println(entry.getParentFile() + "  :create folder fail");
                        }
                        return false;
                    }
                }

                // second: create new file
                FileOutputStream fos = new FileOutputStream(curEntryPath);
                BufferedOutputStream bos;
                bos = new BufferedOutputStream(fos, BUFFER);
                int count;
                byte data[] = new byte[BUFFER];

                // Copies the current entry until read returns -1, the end of that entry.
                while ((count = zis.read(data, 0, BUFFER)) != -1) {
                    bos.write(data, 0, count);
                }

                bos.flush();
                bos.close();
                if (ExtensionManageUtil.isDebugMode()) {
                    System.out.println("create file successfully");
                }

            }

            // Any exception is logged in debug mode and makes the method return false.
            zis.close();
        } catch (FileNotFoundException fe) {
            if (ExtensionManageUtil.isDebugMode()) {
                System.out.println("File not find:" + fe.toString());
            }
            return false;
        } catch (Exception e) {
            if (ExtensionManageUtil.isDebugMode()) {
                System.out.println("Exception:" + e.toString());
            }
            return false;
        }
        if (ExtensionManageUtil.isDebugMode()) {
            System.out.print("unzip complete !");
        }

        return true;
    }

    /**
     * Maps each license file to the requested extensions it covers. Returns null when no license
     * data exists or none of the names has a license.
     */
    public HashMap<File, Set<String>> getLicenseMapNeedToBeShown(ArrayList<String> extensionSet){
        HashMap<File, Set<String>> targetLicenseMap = new HashMap<File, Set<String>>();
        HashMap<File, Set<String>> fullLicenseMap = ExtensionInfoMgr.getExtensionInfoManager().getLicenseFileMap();

        if (fullLicenseMap == null || fullLicenseMap.isEmpty()){
            return null;
        }

        Set<String> targetExtensionSet = new HashSet<String>();
        // Each name is mapped only to the first license file whose set contains it.
        for (String str: extensionSet){
            targetExtensionSet.add(str);
            for (Map.Entry<File, Set<String>> entry: fullLicenseMap.entrySet()){
                Set<String> currentSet = entry.getValue();
                if (currentSet.contains(str)){
                    // A copy is stored so the narrowing below does not change the full map held by
                    // ExtensionInfoMgr.
                    targetLicenseMap.put(entry.getKey(), new HashSet<String>(currentSet));
                    break;
                }
            }
        }

        if (targetLicenseMap.isEmpty()){
            return null;
        }

        // Narrows each file's set to the requested names. For example, with {A,B,C} and request
        // [A], the result is {A}.
        for (Map.Entry<File, Set<String>> entry: targetLicenseMap.entrySet()){
            targetLicenseMap.get(entry.getKey()).retainAll(targetExtensionSet);
        }


        return (HashMap<File, Set<String>>)targetLicenseMap.clone();
    }

    public String getInstalledExtensionFilesPath() {
        return mInstalledExtensionFilesPath;
    }

    public String getInstalledCDBFilesPath() {
        return mInstalledCDBFilesPath;
    }

    /**
     * An empty string, the default, is what getInstalledExtensionFilesPath returns until this is
     * set.
     */
    public void setInstalledExtensionFilesPath(String mInstalledExtensionFilesPath) {
        this.mInstalledExtensionFilesPath = mInstalledExtensionFilesPath;
    }

    /**
     * An empty string, the default, is what getInstalledCDBFilesPath returns until this is set.
     */
    public void setInstalledCDBFilesPath(String mInstalledCDBFilesPath) {
        this.mInstalledCDBFilesPath = mInstalledCDBFilesPath;
    }

}
