package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.cache.IDataCache;
import com.qualara.java_client.core.documents.data.cache.RowCacheSpec;
import com.qualara.java_client.core.documents.data.case_filter.ICaseFilter;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.shared.core_tools.dictionary.IDataSrc;

import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

/**
 * the interface to an SPSS data source, command syntax, or script block (supports c++ engine)
 */
public interface ISpssDataSrc extends IDataSrc
{
    /**
     * Mutable int holder that works around Java's by-value parameters: makeVariable stores the
     * position of the new variable in it.
     */
    class ReturnIndex
    {
        private int mIndex = 0;

        public int getIndex()
        {
            return mIndex;
        }

        public void setIndex(int newVal)
        {
            mIndex = newVal;
        }
    }

    // Return an id  
    LocallyUniqueId getDataSetId();
    
    // attaches or re-attaches the given cache manager
    boolean attachCache(RowCacheSpec cacheSpec);

    // update the dataframe row count
    void setRowCount(long rows);

    // if the ID is present, the index is returned, otherwise -1
    int findVarIndex(LocallyUniqueId id);

    ISpssVariable getVariable(int index);

    // true if the value is a user-missing value of the variable at the index
    boolean isUserMissing(OBS value, int varIndex);
    
    // get the name of the source (filename typically...or "<Untitled n> if unsaved as yet)
    String getLabel();

    void setLabel(String label);
    
    String getDatasetName();

    void setDatasetName(String x);
    
    boolean isModified();

    void setModified(boolean flag);

    // works for both data and command syntax
    void modifyVariable(ISpssVariable var, int index);

    String getFormattingInfo();

    void setFormattingInfo(String x);

    /**
     * Whether insertionPoint is an index or an id is set by isInsertPointIdx; aboveFlagTrue
     * selects whether the block goes above or below that point.
     */
    void moveVariables(Vector<Integer> varsToBeMovedVector, int insertionPoint, boolean isInsertPointIdx, boolean aboveFlagTrue);

    void addObserver(IDatasetViewObserver o);

    void removeObserver(IDatasetViewObserver o);

    // system-missing value of the data source
    double getSystemMissing();

    void setSystemMissing(double x);

    // lowest and highest observation values of the data source
    double getObslo();

    void setObslo(double x);

    double getObshi();

    void setObshi(double x);

    /**
     * currentCaseSequenceNumber reads the case sequence counter; nextCaseSequenceNumber presumably
     * advances it.
     */
    int currentCaseSequenceNumber();

    int nextCaseSequenceNumber();

    IDataCache getCacheMgr();
    
    IDatasourceAttributes getAttributes();

    void setAttributes(IDatasourceAttributes newAttrs);

    int getNSplitVars();

    int getSplitVarIndex(int index);

    LocallyUniqueId getSplitVarID(int index);

    boolean getSplitqSeparate();

    int getWeightVarIndex();

    void setWeightVarIndex(int newWeightIndex);

    LocallyUniqueId getWeightVarId();

    int getFilterVarIndex();

    void setFilterVarIndex(int filtervarIndex);

    LocallyUniqueId getFilterVarId();

    boolean isCaseFiltered(long row);

    void setCaseFilter(ICaseFilter caseFilter);

    ICaseFilter getCaseFilter();

    /**
     * Upper limit on the number of variables setSplit can split on.
     */
    static final int    MAX_SPLIT_VARS = 8;

    /**
     * splitvarIndices must hold at least nsplit entries, and each must be a valid variable index.
     */
    void setSplit(int nsplit  // Number of variables to split on (0 if none)
                , int[] splitvarIndices  // indices of the split variables in list of [0..(nvars-1]
                , boolean qSep  // true if splitting in separate output tables...
    );

    void flushMessages();

    // clone the variable into the underlying source. (Note: assumes the original is from a different source.)
    ISpssVariable makeVariable(int variableToClone, ReturnIndex varIndexReturn);
    
    // override modifies the original though the id should not change
    ISpssVariable makeVariable(ISpssVariable var, ReturnIndex varIndexReturn);

    /**
     * Maps an arbitrary string to a legal variable name for this source.
     */
    String goodVarName(String aVarName);

    String getUniqueVarName() ;

    IExtension getExtension(ExtensionType attrNameMode);
    /**
     * Sets count values starting at idx in the extension of the given type, taken from vstr.
     */
    void setExtension(ExtensionType attrNameMode, int idx, int count, String vstr);
    void setExtension(IExtension e);
    void extendExtension(ExtensionType extAttrNames, int idx, String vstr);

    ITrendsInfo getTrendsInfo();
    void setImputationInfo(IImputationInfo newImpInfo);
    IImputationInfo getImputationInfo();
    boolean isMultipleImputation();
    void setTrendsInfo(ITrendsInfo newInfo);

    boolean hasPendingTransformation();
    void setPendingTransformation(boolean pendingTrans);

    boolean isTempTransformation();
    void setTempTransformation(boolean tempTrans);

    // In a Custom dialog meta data file,variable set can be of type normal or MR (Multiple Response).
    // In the save dialog, we want to save both types.
    enum VarSetsType
    {
        kVariableSet,
        kMultipleResponseSets,
    }


    ISpssDataSrc getParentSource();

    void setParentSource(ISpssDataSrc ds);

    void setVariable(int varPos, ISpssVariable var);

    ISpssVariable insertVariable(int nVar, ISpssVariable sVar);

    /**
     * Removes nRemove variables starting at position beg, which is a count rather than an end
     * index.
     */
    void deleteVariables(int beg, int nRemove);

    // notification calls
    void notifyCloseDataSet();

    void notifyStartOfDictionaryMods();

    void notifyEndOfDictionaryMods();

    void notifyVariableInserted(int varPos, ORIGINATOR_ID originator);

    void notifyVariablesInserted(Vector<Integer> varPositionsVector, ORIGINATOR_ID originator);

    void notifyServerVariableInserted(int varPos, ORIGINATOR_ID originator);
    
    void notifyVariableModified(int varPos, ORIGINATOR_ID originator);

    void notifyDatasetAttributesModified(ExtensionType attrNameMode);

    /**
     * Parameter order differs from IDatasetViewObserver.notifyVariablesDeleted, so map the
     * arguments explicitly when forwarding.
     */
    void notifyVariablesDeleted(int varBegin, int varEnd, int nDeleted, ORIGINATOR_ID originator);

    void notifyVariablesMoved(int varBegin, int varEnd, int nMoved);

    void notifyRowCountEstablished(ORIGINATOR_ID originator);

    void notifyResetUndo();

    void notifyWeightVarIndex(int weightVarIndex);

    void notifyFilterVarIndex(int filterVarIndex);

    void notifyTrendsInfo(ITrendsInfo ti);

    void notifySplitFile();

    void notifyDataModified(ORIGINATOR_ID originator);

    void notifyCellValueFound(LocallyUniqueId varId, long row, String sVal);
    
    /**
     * Reports several matching rows for one variable in a single call.
     */
    void notifyCellValuesFound(LocallyUniqueId varId, ArrayList<Long> rows, String sVal);
    
    void notifyStopFind(boolean interrupted);

    void notifyReplaceResult(Vector<CellValue> cellValues);
                                 
    void notifyVariableSetsChange(Vector<String> updatedVarSetNames);

    void notifyImputationInfo();

    void notifyImputationDisplayChange();

    void notifyModified(boolean isModified);

    void notifyPendingTransformation(boolean pendingTrans);

    void notifyFileName(String fileName);

        /**
         * Gets a set of variable sets belonging to the dictionary
         *
         * @param type the type of variable set to return
         *
         * @return a vector of custom variable sets
         */
        Vector<IVariableSet> getVariableSets(VarSetsType type);

        // the ALL and NEW variable sets are generated on-the fly if they do not exist
        IVariableSet getALLVARIABLES();
        IVariableSet getNEWVARIABLES();

        void saveVariableSets(Vector<IVariableSet> variableSets);

    void setIsLoaded(boolean var);

    boolean isVariableInCurrentSet(ISpssVariable var);
    boolean isVariableInCurrentSet(int idx); 
    void setSelectedVariableSets(Vector<String> vSets );

    // return the names of the currently selected variable sets
    Vector<String> getVariableSetsInUse();

    // return a list of all multiple response variables
    Vector<ISpssVariable> getMRVariables() ;
    
    // client interface will generate these events so do not invoke the special c++ interface logic that suppresses them
    boolean             getSuppressInteractiveErrors();
    void                setSuppressInteractiveErrors(boolean aBool);

    Map<String, IVariableSet> getMultiResponseVariableMap();

    // a data source setting of which the client does not need to be aware
    String              getLastEncodingSetting() ;
    void                setlastEncodingSetting(String encoding) ;

    void setVariableVisibleInCurrentSet(ISpssVariable var, boolean newFlag);

    boolean             isNewVariable(ISpssVariable var) ;

    // activates VisibleVariables set
    void activateVisibleVariablesSet();

    Vector<String> getCashedActiveVariableSetNames();
    void setCashedActiveVariableSetNames(Vector<String> oldActiveSets);

    /**
     * These set names come from localized resources and are loaded when the interface is
     * initialized, so the strings differ between locales.
     */
    public static final String ALLVARIABLES = CoreResUtil.getString("IDS_VSETS_ALLVARIABLES");
    public static final String NEWVARIABLES = CoreResUtil.getString("IDS_VSETS_NEWVARIABLES");
    public static final String VISIBLEVARIABLES = CoreResUtil.getString("IDS_VSETS_VISIBLEVARIABLES");

    /**
     * This is -Double.MAX_VALUE; missing-value tests compare for exact equality, so the constant
     * must match the engine bit for bit.
     */
    public static final double SPSS_SYSTEM_MISSING = -1.7976931348623157E308; // sysmis value - the minimum negative double accurate to 15 digits
    /**
     * The limit counts bytes rather than characters, so multibyte names reach it with fewer
     * characters.
     */
    public static final int SPSSNAME_MAXBYTES = 64;
}
