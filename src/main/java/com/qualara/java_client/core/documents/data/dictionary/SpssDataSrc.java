/*
 * Keeps the client-side dictionary of one dataset: its ordered variables, dataset-wide settings
 * such as weight, filter, split, missing-value bounds and transformation flags, its extension
 * records, and the observers that display it. Server-driven changes arrive through insertVariable,
 * modifyVariable, deleteVariables and moveVariables, which update mVariables and the column layout
 * of any attached DataCache, while the notify methods forward events to observers. Variable
 * insertions reported during a dictionary-modification sequence are queued and delivered as one
 * batch by notifyEndOfDictionaryMods. Variable sets and multiple-response sets are parsed from
 * UTF-8 extension text and cached, together with a BitSet of visible columns, until uncacheVarSets
 * clears both after an extension or column change. The object's own monitor guards the variable
 * list, while ExtensionLock and ObserverLock separately guard the extension map and the observer
 * list.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.cache.CacheColumnInfo;
import com.qualara.java_client.core.documents.data.cache.DataCache;
import com.qualara.java_client.core.documents.data.cache.IDataCache;
import com.qualara.java_client.core.documents.data.cache.RowCacheSpec;
import com.qualara.java_client.core.documents.data.case_filter.ICaseFilter;
import com.qualara.java_client.core.documents.data.case_filter.UseCaseFilter;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.MRSetValueLabelMap;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.shared.core_tools.dictionary.ICaseIterator;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;
import java.util.prefs.Preferences;

public class SpssDataSrc implements ISpssDataSrc {
    
    /**
     * Key used in DataMgr messages and in the default cache spec. The constructor stores a new id
     * built from the given id's originator and sequence, not the caller's object.
     */
    protected LocallyUniqueId       mDataSetId        = null;
    protected String                mFileSpec         = "";
    /**
     * Position in this list is the column index shared with the cache, the observers and server
     * messages; callers treat a lookup result of -1 as not found.
     */
    protected SpssVariableList      mVariables        = new SpssVariableList();          // column count = mVariables.size();
    /**
     * Ids of variables inserted after the dataset finished loading. Backs the NEWVARIABLES set,
     * and deleteVariables drops ids as their columns are removed.
     */
    private Vector<LocallyUniqueId> mNewVariables     = new Vector<LocallyUniqueId>();   // vector of created/inserted variable ids
    protected String                mDatasetLabel     = "";
    protected String                mDatasetName      = "";
    protected boolean               mIsModified       = false;
    protected boolean               mIsModifiedSinceAutoSave = true; // Default is true; synced with mIsModified by setModified(boolean)
    protected IDatasourceAttributes mAttributes       = null;
    /**
     * Holds variable objects rather than positions, so getSplitVarIndex can recompute each current
     * column index after moves.
     */
    protected Vector<ISpssVariable> mSplitVars        = new Vector<ISpssVariable>();
    protected boolean               mSplitSeparate    = false;
    /**
     * The weight is kept by id, so it follows the variable through moves; getWeightVarIndex turns
     * it back into a position on every call.
     */
    protected LocallyUniqueId       mWeightVarId      = null;
    /**
     * Unlike the weight, the filter is stored as a raw position, with -1 meaning no filter.
     */
    protected int                   mFilterVarIndex   = -1; // mVariables.index(varId)
    /**
     * Stays -1 until setRowCount is called.
     */
    protected long                  mRowCount         = -1;
    protected ISpssDataSrc          mParentSource     = null;
    protected ITrendsInfo           mTrendsInfo       = new SpssTrendsInfo();
    /**
     * When both filters are set, isCaseFiltered consults this one and ignores mUseCaseFilter.
     */
    protected ICaseFilter           mCaseFilter       = null;
    /**
     * Created or refreshed from mTrendsInfo by setUseCaseFilter whenever setTrendsInfo runs.
     */
    protected UseCaseFilter         mUseCaseFilter    = null;
    /**
     * Incremented before it is returned, so the first nextCaseSequenceNumber call yields 1.
     */
    protected int                   mCaseSequenceNumber = 0;
    
    /**
     * Set to -Double.MAX_VALUE by the constructor and replaceable through setSystemMissing.
     */
    protected double mSysmis; 
    
    protected double mObslo;
    protected double mObshi;
    
    // pending transformation
    protected boolean   mHasPendingTrans = false;

    // temporary transformation
    protected boolean   mIsTempTrans = false;
    
    /** The cache contains the data for case/variable grid that is displayed
      * to the user.
      */                
    protected DataCache           mCacheMgr     = null;
    
    
    /**
     * Source of new variable ids. setNewVarId keeps drawing from it until it gets an id that no
     * current variable already uses.
     */
    protected LocallyUniqueId.LocallyUniqueIDGenerator mIdGenerator = new LocallyUniqueId.LocallyUniqueIDGenerator( ORIGINATOR_ID.DATAMGR_ORIGINATOR);
    
    // extensions
    private final ExtensionLock      mExtensionLock = new ExtensionLock(); 
    /**
     * At most one extension per type; setExtension replaces any earlier entry of the same type.
     * Guarded by mExtensionLock.
     */
    private HashMap<ExtensionType,IExtension> mExtensions = new HashMap<ExtensionType,IExtension>();
    // TODO change to a threadsafe map?
   
    // observers
    // TODO revisit locking strategies
    private final ObserverLock mObserverLock = new ObserverLock(); 
    /**
     * Registered views, guarded by mObserverLock; every notify method walks this list while
     * holding that lock.
     */
    private Vector<IDatasetViewObserver> mObservers = new Vector<IDatasetViewObserver>();
    
    /**
     * Last number used by getUniqueVarName, kept between 0 and 99999.
     */
    private int                       mUniqueVarNameId = 0;
    
    /**
     * While false, insertVariable does not record variables as new, so columns built during
     * loading never count toward NEWVARIABLES.
     */
    private boolean                   mIsLoaded;
    /**
     * Names of the active variable sets. The special names ALLVARIABLES and NEWVARIABLES are
     * checked in updateVarsInUseBitSet before any stored set is matched by name.
     */
    private Vector<String>            mActiveVariableSetNames = new Vector<String>();
    /**
     * Snapshot of the active names, taken by activateVisibleVariablesSet before it replaces the
     * selection.
     */
    private Vector<String>            mCashedActiveVariableSetNames; 
    /**
     * Parsed kVariableSets extension. Null means getVariableSets must parse it again;
     * uncacheVarSets resets it to null.
     */
    private Vector<IVariableSet>      mVariableSets = null; // TODO sync?
    private boolean                   mSupressInteractiveErrors = false;
    
    /**
     * True between notifyStartOfDictionaryMods and notifyEndOfDictionaryMods; while it is true,
     * server insert notifications may be queued.
     */
    private boolean                   mInDictMod = false;
    /**
     * Originator whose queued inserts are pending; NULL_ORIGINATOR means nothing is queued.
     */
    private ORIGINATOR_ID             mInsertVarsSource = ORIGINATOR_ID.NULL_ORIGINATOR;
    /**
     * Before-indices of the queued inserts, in arrival order, sent together by flushMessages.
     */
    private Vector<Integer>           mVariableInsertionIndices = new Vector<Integer>();    
    /**
     * Bit i set means column i is in the active variable sets. Null means stale; it is rebuilt
     * lazily by isVariableInCurrentSet.
     */
    private BitSet                    mVarsInUseSet = null;
    
    protected IImputationInfo mImputationInfo = null; 
    /**
     * Multiple-response sets by name. getVariableSets creates the empty map, and getMRVariables
     * fills in the sets that validate.
     */
    private Map<String, IVariableSet> mrMap;
	private String mFormattingInfo = null;
    private String mLastEncodingSetting = null;

    public SpssDataSrc() {
        // Delegates with a freshly constructed id.
        this( new LocallyUniqueId() );
    }    
    
    public SpssDataSrc(LocallyUniqueId aDataSetId) {    
        
        // Builds a new id from the argument's originator and sequence instead of keeping the
        // caller's instance.
        mDataSetId = new LocallyUniqueId(aDataSetId.getOriginator(), aDataSetId.getSequence() ); // use the value passed in
        
        mSysmis = -Double.MAX_VALUE;       
        // The trends info needs a back-reference to this data source.
        mTrendsInfo.setDataSource(this);

        mIsLoaded = false;
        // With ALLVARIABLES active from the start, updateVarsInUseBitSet marks every column
        // visible until another selection is made.
        mActiveVariableSetNames.add(ALLVARIABLES);
        mActiveVariableSetNames.add(NEWVARIABLES);
    }

    /************************************************************************************************
     *    REGION: IDatasetView
     ***********************************************************************************************/
    //{{{ 
    @Override
    public synchronized int columnCount() {
        return mVariables.size();
    }
    
    @Override
    public long rowCount() {
        // Returns -1 until a row count has been established.
        return mRowCount;
    }
    
    @Override
    public void setRowCount(long aRowCount) {
        mRowCount = aRowCount;
    }
    
    @Override
    public void setFileSpec(String aFileSpec) {
        mFileSpec = aFileSpec;
    }
    
    @Override
    public String getFileSpec() {
        return mFileSpec;
    }

    
    // TODO finish!
    public ICaseIterator makeIterator() {
        // arg passing here to maxize concurrency
        return new CaseIterator( this, 0, 0, columnCount());
    }
    
    // TODO check input ranges and select the correct backing iterator
    public ICaseIterator makeIterator( long startCol, int startRow, int nRows) {
        // arg passing here to maxize concurrency
        return new CaseIterator( this, startCol, startRow, nRows);      
    }
    
    public boolean isLoaded(){
    	return mIsLoaded;
    }

    //
    // cache
    //
    
    /**
	 * Attaches a new data cache for the current dataset.
	 * 
	 * @param aRowCacheSpec  The RowCacheSpec to use; if null, a default spec for the
	 * 							data editor package is created.
     */
    @Override
    public boolean attachCache( RowCacheSpec aRowCacheSpec) {
        
        // Replaces any existing cache with a new, empty DataCache before attaching it.
        mCacheMgr = new DataCache();

        if (aRowCacheSpec == null) {           
            // Without a caller-supplied spec, builds a default one bound to the "DataEditorPkg"
            // package and this dataset's id.
            aRowCacheSpec = new RowCacheSpec(PackageMgr.getPkgMgr().getPackage(null, "DataEditorPkg"), mDataSetId, 20, 320, 10, true);
        }
                        
        // The boolean result is the one reported by the cache's own attach.
        return mCacheMgr.attachCache(aRowCacheSpec);
    }
    
    // TODO defensive copy??
    // TODO optimize locking
    @Override
    public synchronized int findVarIndex(LocallyUniqueId aVarId) {
        // Synchronized with the mutators, so the lookup never sees the list halfway through an
        // insert or delete.
        return mVariables.index(aVarId);
    }

    // TODO optimize locking
    @Override
    public synchronized int findVarIndex(String aVarName) {
        return mVariables.index(aVarName);
    }
    
    // TODO should this positional index be hidden from a concurrency
    // perspective?
    // TODO check input ranges??
    // TODO FORCE A COPY here?
    @Override
    public synchronized ISpssVariable getVariable(int aColumnIndex) {       
        return mVariables.get(aColumnIndex);
    }
    
    @Override
    public String getLabel() {  
        return mDatasetLabel;
    }

    @Override
    public void setLabel(String aNewLabel) {
        mDatasetLabel = aNewLabel;
    }
 
    @Override
    public String getDatasetName() {
        return mDatasetName;
    }
    
    @Override
    public void setDatasetName(String aDatasetName) {
       // Null is stored as an empty string, so getDatasetName never returns null.
       if(aDatasetName == null){
          mDatasetName = "";
       } else {
          mDatasetName = aDatasetName;
       }
    }
    
    /**
     * Get the id of this dataset
     * 
     * @return LocallyUniqueId
     */
    @Override
    public LocallyUniqueId getDataSetId() {
        return mDataSetId;
    }
    
    
    //}}}
    /************************************************************************************************
     *    REGION: IDataSrc
     ***********************************************************************************************/    
    //{{{
    @Override
    public boolean isModified() {
        return mIsModified;
    }
    
    @Override
    public void setModified(boolean b) {
        // DataMgr hears of the change only when the flag actually flips; repeated calls with the
        // same value send nothing.
        if (mIsModified != b) {
            mIsModified = b;
            DataMgr.getDataMgr().onDatasetModified(this.getDataSetId(), mIsModified);
        }
        // The autosave flag is overwritten on every call, even when mIsModified did not change.
        this.mIsModifiedSinceAutoSave = this.mIsModified;
    }
    
    // Sets whether the dataset is modified since the last autosave.
    public void setIsModifiedSinceAutoSave(boolean b){
    	this.mIsModifiedSinceAutoSave = b;
    }
    
    // Whether the dataset is modified since the last autosave.
    public boolean getIsModifiedSinceAutoRestore(){
    	// Reports the since-last-autosave flag kept by setModified and setIsModifiedSinceAutoSave.
    	return this.mIsModifiedSinceAutoSave;
    }
    
    @Override
    public String getFormattingInfo() {
        return mFormattingInfo;
    }
    @Override
    public void setFormattingInfo(String aFormattingInfoPkgId) {
        mFormattingInfo = aFormattingInfoPkgId;
    }
    
    @Override
    public IDataCache getCacheMgr() {
        return mCacheMgr;
    }

    @Override
    public final IDatasourceAttributes getAttributes() {
        return mAttributes;
    }

    @Override
    public void setAttributes(IDatasourceAttributes aNode) {
        try {
            // Stores the result of clone() rather than the caller's object. If cloning fails, the
            // trace is printed and the previous attributes stay in place.
            mAttributes = (IDatasourceAttributes) aNode.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getNSplitVars() {
        // TODO sync?
        return mSplitVars.size();
    }

    // index helpers
    @Override
    public int getSplitVarIndex(int aIndex) {
        // TODO sync?
        int rc = -1;
        // An out-of-range position returns -1. Otherwise the stored variable is looked up again,
        // so the result is its current column.
        if( aIndex >= 0 && aIndex < mSplitVars.size()) {
            rc = this.findVarIndex(mSplitVars.get(aIndex).getId());
        }
        return rc;
    }
    
    // id helper
    @Override
    final public LocallyUniqueId getSplitVarID(int aIndex) {
        // TODO sync?
        LocallyUniqueId rc = null;
        // Returns null for an out-of-range position instead of throwing.
        if( aIndex >= 0 && aIndex < mSplitVars.size()) {
            rc = mSplitVars.get(aIndex).getId();
        }
        return rc;
    }    
  
    @Override
    public boolean getSplitqSeparate() {
        return mSplitSeparate;
    }

    @Override
    public int getWeightVarIndex() {
        int varIndex = -1;
        // No weight gives -1, and so does a weight variable that is no longer in the list.
        if(mWeightVarId != null){
            varIndex = this.mVariables.index(mWeightVarId);
        }
        
        return varIndex;
    }

    @Override
    public synchronized void setWeightVarIndex(int aWeightVarIndex) {
        ISpssVariable v = null;
        // Any out-of-range index, including -1, clears the weight. For example, index 5 on a
        // 3-column dataset leaves mWeightVarId null.
        if (aWeightVarIndex > -1 && aWeightVarIndex < mVariables.size()) {
            v = mVariables.get(aWeightVarIndex);
        }
        mWeightVarId = (v != null) ? v.getId() : null;
    }
    
    // HELPER
    @Override
    final public synchronized LocallyUniqueId getWeightVarId() {
        return mWeightVarId;
    }
    
    @Override
    public int getFilterVarIndex() {
        return mFilterVarIndex;
    }

    @Override
    public synchronized void setFilterVarIndex(int aFilterVarIndex) {
        // -1 clears the filter. Values at or beyond the column count are ignored, and the old
        // filter stays in place.
        if (aFilterVarIndex >= -1 && aFilterVarIndex < mVariables.size()) {
            mFilterVarIndex = aFilterVarIndex;
        }
    }

    // HELPER
    @Override
    final public synchronized LocallyUniqueId getFilterVarId() {
        // Reads the variable at the stored filter position and returns its id, or null when the
        // list yields no variable there.
        ISpssVariable filterVar = mVariables.get(mFilterVarIndex);
        return (filterVar != null) ? filterVar.getId() : null;
    }

    @Override
    public boolean isCaseFiltered(long aCaseIndex) {
        // The explicit case filter takes precedence. With neither filter present, no case is
        // filtered.
        if ( mCaseFilter != null) {
            return mCaseFilter.isCaseFiltered(aCaseIndex);
        }
        else if (mUseCaseFilter != null) {
            return mUseCaseFilter.isCaseFiltered(aCaseIndex);
        }
        return false;
    }

    @Override
    public void setCaseFilter(ICaseFilter aCaseFilter) {
        mCaseFilter = aCaseFilter;
    }

    @Override
    public ICaseFilter getCaseFilter() {
        return mCaseFilter;
    }
    
    public void setUseCaseFilter(UseCaseFilter aCaseFilter) {
        mUseCaseFilter = aCaseFilter;
    }
    
    public UseCaseFilter getUseCaseFilter() {
        return mUseCaseFilter;
    }

    // TODO copy
    // TODO THIS SHOULD BE HIDDEN FROM CALLER??
    @Override
    public synchronized void setSplit(int aNumberOfSplitVars, int[] aSplitVarIndices, boolean aSplitqSeparate) {
        // The split is replaced outright. Only the first aNumberOfSplitVars entries of the index
        // array are read, so the array must hold at least that many.
        mSplitSeparate = aSplitqSeparate;
        // TODO Defensive copy of var ids then table lookup?
        mSplitVars.clear();
        for (int i = 0; i < aNumberOfSplitVars; i++) {
            // Out-of-range indices are skipped; the assert fails only when assertions are enabled.
            // For example, indices {2, 9} on 5 columns keep just column 2.
            if( aSplitVarIndices[i] > -1 && aSplitVarIndices[i] < mVariables.size()) {
                mSplitVars.add(mVariables.get(aSplitVarIndices[i]));
            } else {
                assert(false);
            }
        }
    }
    //}}}    
    /************************************************************************************************
     *    REGION: IDataManipulation
     ***********************************************************************************************/    
    //{{{
    @Override
    public void flushMessages() {
                
        // Flush defered insert variables messages to observers.
        if(mInsertVarsSource != ORIGINATOR_ID.NULL_ORIGINATOR) {
            // Sends every queued insert as one notifyVariablesInserted call, tagged with the
            // single originator that queued them.
            notifyVariablesInserted(this.mVariableInsertionIndices, this.mInsertVarsSource);
        }
        
        // Resets the queue even when nothing was pending, so the next dictionary-modification
        // sequence starts empty.
        mInsertVarsSource = ORIGINATOR_ID.NULL_ORIGINATOR;
        mVariableInsertionIndices.clear();
    }
    
    @Override
    public synchronized ISpssVariable makeVariable(int aType, ReturnIndex rIndex) {
        // Type 0 means numeric; a positive type is the string width in bytes, limited to what fits
        // in a short.
        if (aType < 0 || aType > 32767) {
            throw new IllegalArgumentException();
        }

        // create the variable to be inserted
        ISpssVariable var = new SpssVariable();
        // The variable receives a unique id but is not added to mVariables; the caller must still
        // insert it.
        setNewVarId(var);
        var.setType((short) aType);
        // The provisional dataset index is the current column count, i.e. the slot just past the
        // last variable.
        var.setDatasetIndex(mVariables.size());
        if (aType == 0) {
            // numeric
            Preferences p = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("data");   // TODO Constants.
            String wstr = p.get("display_format_width", "8");
            String dstr = p.get("display_format_decimal", "2");

            short w = Short.valueOf(wstr);
            byte d = Byte.valueOf(dstr);
            var.setFormat(new SPSS_Format(FormatType.F, w, d));
            var.setWriteFormat(new SPSS_Format(FormatType.F, w, d));
            var.setDisplayAlignment(DisplayAlignment.right);
            var.setDisplayWidth(w);
        } else {
            // string
            var.setFormat(new SPSS_Format(FormatType.A, (short) aType, (byte) 0));
            var.setWriteFormat(new SPSS_Format(FormatType.A, (short) aType, (byte) 0));
            var.setDisplayAlignment(DisplayAlignment.left);
            var.setDisplayWidth((short) aType);
        }
        // Numeric variables start with an unknown measurement level and string variables with
        // nominal.
        var.setMeasurementLevel(aType == 0 ? MeasurementLevel.unknown : MeasurementLevel.nominal);

        // When supplied, rIndex receives the provisional index, which is the current column count.
        if (rIndex != null) {
            rIndex.setIndex(var.getDatasetIndex());
        }

        return var;
    }

    @Override
    public synchronized ISpssVariable makeVariable(ISpssVariable sourceVariable, ReturnIndex rIndex) {
        ISpssVariable newVar = null;
        
        try {
            // The copy starts from the source's clone(). On failure it returns null, so callers
            // must check the result.
            newVar = sourceVariable.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // TODO HANDLE THIS?
            return null;
        }

        // A fresh id keeps the copy from colliding with the source variable when both are in the
        // list.
        setNewVarId(newVar);
        newVar.setDatasetIndex(mVariables.size());
        if (rIndex != null)
            rIndex.setIndex( mVariables.size());

        return newVar;
    }

    /**
     * Draws ids until findVarIndex reports -1. findVarIndex locks the same monitor the
     * synchronized callers already hold, which Java allows because the lock is reentrant.
     */
    private void setNewVarId(ISpssVariable aVariable) {

        LocallyUniqueId newId = null;
        boolean idOK = false;
        while (!idOK) {
            newId = mIdGenerator.next();

            // make sure my variables don't contain this id
            if (findVarIndex(newId) == -1) {
                idOK = true;
            }
        }
        aVariable.setId( newId );
    }
    
    @Override
    public String goodVarName(String aVarName) {
        // The current column count is passed to the validator along with this data source and the
        // proposed name.
        return VarNameValidator.generateSPSSName(this, aVarName, columnCount());
    }

    @Override
    public String getUniqueVarName() {
        // The name pattern comes from a resource string and is formatted with the next counter
        // value.
        String varnameFStr = CoreResUtil.getString("IDS_VARNAME_FORMAT_STR");

        String varName = null;
        // Ensure that mUniqueVarNameId remains valid.
        do {
            // Once the counter reaches 99999 it restarts at 0, so the next name uses 1. The loop
            // keeps incrementing past any number whose name is already taken.
            mUniqueVarNameId = (mUniqueVarNameId >= 99999) ? 0 : mUniqueVarNameId;
            varName = String.format(varnameFStr, ++mUniqueVarNameId);
        } while (findVarIndex(varName) != -1);

        return varName;
    }
    
    
    //}}}
    /************************************************************************************************
     *    REGION: IServerData (this one incorporates some code from the server stub)
     ***********************************************************************************************/    
    //{{{
    @Override
    public IExtension getExtension(ExtensionType aExtensionType) {
        // Reads under mExtensionLock so a concurrent put or remove cannot interleave. Returns null
        // for a type that was never set.
        synchronized(mExtensionLock) {
            // TODO copy fro defensive?
            return mExtensions.get(aExtensionType);
        }
    }
    
    /**
     * Add or replace an extension. 
     */
    @Override
    public void setExtension(ExtensionType aExtensionType, int aElementSize, int aElementCount, String aData) {
        // Wraps the raw pieces in an SpssExtension and stores it, replacing any extension of the
        // same type.
        setExtension( new SpssExtension( aExtensionType, aElementSize, aElementCount, aData));
    }
    
    /**
     * Remove an extension
     */
    public void removeExtension(ExtensionType aExtensionType) {
        
        synchronized(mExtensionLock) {
            mExtensions.remove( aExtensionType);
            // Removing the variable-sets record makes the parsed sets and visibility bits stale,
            // so both are dropped.
            if(aExtensionType.equals(ExtensionType.kVariableSets)) {
                uncacheVarSets();
            }
        }
    }
    
    /**
     * Set the extension.
     * 
     * @param aExtension
     */
    @Override
    public void setExtension(IExtension aExtension) {
        // TODO consider notifying observers on extension modification?
        synchronized(mExtensionLock) {
            // After the put, a variable-sets extension also clears the cached parse so the next
            // reader sees the new text.
            mExtensions.put( aExtension.type(), aExtension);
            if(aExtension.type().equals(ExtensionType.kVariableSets)) {
                uncacheVarSets();
            }
        }       
    }

    /**
     * Add elements to an existing extension.
     * 
     * Caller is responsible for ensuring the aData arg has the correct format.
     * 
     * @param aExtensionType
     * @param aNumElementsToAdd
     * @param aData
     */
    @Override
    public void extendExtension(ExtensionType aExtensionType, int aNumElementsToAdd, String aData) {
        
        synchronized(mExtensionLock) {
            // Extends only an extension that already exists; a type that was never set is silently
            // ignored.
            IExtension extension = mExtensions.get(aExtensionType);
            if(extension != null) {
                extension.extend(aNumElementsToAdd, aData);
                if(aExtensionType.equals(ExtensionType.kVariableSets)) {
                    uncacheVarSets();
                }
            }
        }
    }
    
    //
    // OTHER
    //
    
    /* trends */

    @Override
    public ITrendsInfo getTrendsInfo() {
        return mTrendsInfo;
    }
    
    @Override
    public void setImputationInfo(IImputationInfo theImputationInfo){
    	mImputationInfo = theImputationInfo;
    }
    
    @Override
    public IImputationInfo getImputationInfo() {
    	return mImputationInfo;
    }
    	
    
    @Override
    public boolean isMultipleImputation() {
    	// True only when imputation info is present and reports itself enabled.
    	return ((getImputationInfo() != null) && getImputationInfo().isEnabled());
    }
    
    @Override
    public void setTrendsInfo(ITrendsInfo aTrendsInfo) {
        // Copy-constructs from the argument, which must be an SpssTrendsInfo or the cast throws
        // ClassCastException. The use-case filter is then pointed at the new copy.
        mTrendsInfo = new SpssTrendsInfo((SpssTrendsInfo) aTrendsInfo);
        setUseCaseFilter();
    }
  
    @Override
    public boolean hasPendingTransformation() {
        return mHasPendingTrans;
    }
    
    @Override
    public void setPendingTransformation(boolean aHasPendingTrans) {
        // Observers are notified only on a real change of the flag.
        if (mHasPendingTrans != aHasPendingTrans) {
            mHasPendingTrans = aHasPendingTrans;
            notifyPendingTransformation(mHasPendingTrans);
        }
    }

    /**
     * @return True if the current transformation type is temporary.
     * False if the current transformation type is permanent.
     */
    @Override
    public boolean isTempTransformation() {
        return mIsTempTrans;
    }

    @Override
    public void setTempTransformation(boolean aTempTrans) {
        // The flag is only stored; no observer is told.
        if (mIsTempTrans != aTempTrans) {
            mIsTempTrans = aTempTrans;
        }
    }

    @Override
    public ISpssDataSrc getParentSource() {
        return mParentSource;
    }

    @Override
    public void setParentSource(ISpssDataSrc aParent) {
        mParentSource = aParent;
    }
    
    @Override
    public synchronized void setVariable(int aVarIndx, ISpssVariable aBev) {
        // A null result from set is treated as a failed replacement and trips the assert; nothing
        // else happens.
        if (mVariables.set(aVarIndx, aBev) == null) {
            assert (false);
        }
    }
    
    @Override
    public synchronized ISpssVariable insertVariable(int aVarIndx, ISpssVariable aBev) {

        // The variable goes in at the given position and shifts later columns right. The rest
        // keeps the cache and the new-variable tracking in step with the list.
        mVariables.add(aVarIndx, aBev);

        // todo: caching will have to change when rows encorporate variables?
        CacheColumnInfo info = new CacheColumnInfo();
        info.setColumnId(aBev.getId());
        // Type 0 maps to a Double cache column, and any other type to a String column whose length
        // is the type.
        info.setColumnType((aBev.getType() == 0) ? CacheColumnInfo.Type.Double : CacheColumnInfo.Type.String);
        info.setStringLength(aBev.getType());

        // The cache is updated only if attachCache has run.
        if (mCacheMgr != null) {
            mCacheMgr.addColumn(info, false);
        }

        // Inserts made while loading are not marked as new.
        if (mIsLoaded) {
            mNewVariables.add(aBev.getId());
        }

        // Column positions have shifted, so the visibility bits are dropped and rebuilt on demand.
        // The parsed variable sets stay cached.
        mVarsInUseSet = null;
        
        return aBev;
    }
    
    @Override
    public synchronized void deleteVariables(int aStartIndx, int aEndIndex) {
        // The range is inclusive on both ends and must lie inside the list; an invalid range
        // asserts and changes nothing.
        if (!(aEndIndex >= aStartIndx && aStartIndx >= 0 && aEndIndex < mVariables.size())) {
            assert (false);
            return;
        }

        // Walks from the highest index down, dropping each column from the cache and from the
        // new-variable ids before the whole range is removed at once.
        for (int index = aEndIndex; index >= aStartIndx; index--) {
            ISpssVariable var = mVariables.get(index);
           
            if (mCacheMgr != null) {
                mCacheMgr.deleteColumn(var.getId());
            }
            if (mNewVariables.contains(var.getId())) {
                mNewVariables.remove(var.getId());
            }
        }
        mVariables.remove(aStartIndx, aEndIndex);
        // Both cached set data and visibility bits are cleared because every later column has
        // moved.
        uncacheVarSets();
    }
    
    @Override
    public void moveVariables(Vector<Integer> indices, int target, boolean contiguous, boolean bsendMsytoServer) {
        Vector<ISpssVariable> vars = new Vector<ISpssVariable>();

        // Counts how many source indices lie before their slot in the target span, i.e. sit ahead
        // of the drop point. For example, indices {1,2} with target 4 give 2, and indices {5,6}
        // with target 1 give 0.
        int offsetCorrection = 0;
        int index;
        for (index = 0; index < indices.size(); index++) {
            if ((target + index) > indices.get(index).intValue()) {
                offsetCorrection++;
            }
        }

        // Non-contiguous move: all variables are collected first, because each move shifts
        // positions and later lookups by index would find the wrong columns.
        if (!contiguous) {
            // drag and drop
            for (Integer i : indices) {
                ISpssVariable o = getVariable(i);
                if (o != null)
                    vars.add(o);
            }

            for (index = 0; index < indices.size(); index++) {
                // With no correction (a backward move), variables are moved in reverse, each to
                // the target slot, so the first ends up in front. Otherwise they are moved in
                // their original order.
                int position = offsetCorrection == 0 ? indices.size() - index - 1 : index;
                ISpssVariable var = vars.get(position);
                modifyVariable(var, target);
            }
        } else {
            // continuous

            for (index = 0; index < indices.size(); index++) {
                // Contiguous move: collects the variables now sitting at the destination span,
                // starting at target minus the correction.
                ISpssVariable o = getVariable(target + index - offsetCorrection);
                if (o != null)
                    vars.add(o);
            }

            for (index = 0; index < vars.size(); index++) {
                // Each collected variable goes to the matching source index, one further right
                // when the correction is 0. For example, indices {5,6} with target 1 move the
                // variable at 2 to 7, then the one at 1 to 6.
                int position = offsetCorrection == 0 ? indices.size() - index - 1 : index;
                int varIndex = indices.get(position);
                if (offsetCorrection == 0) {
                    varIndex++;
                }
                ISpssVariable var = vars.get(position);
                modifyVariable(var, varIndex);
            }
        }

        if (bsendMsytoServer) {
            // The server receives the original indices plus a target reduced by the correction.
            // This method itself is not synchronized; each step locks separately.
            DataMgr.getDataMgr().sendMoveVarsMsg(this.getDataSetId(), indices, target - offsetCorrection, contiguous);
        }
    }
    
    @Override
    public synchronized void modifyVariable(ISpssVariable aBev, int aVarIndx) {
        // A null result from move means the variable was not moved, so the cache and set caches
        // are left alone.
        if (mVariables.move(aVarIndx, aBev) == null) {
            // TODO ADD assert here
            return;
        }

        CacheColumnInfo info = new CacheColumnInfo();
        info.setColumnId(aBev.getId());
        // todo: caching will have to change when rows embody variables
        info.setColumnType((aBev.getType() == 0) ? CacheColumnInfo.Type.Double : CacheColumnInfo.Type.String);
        info.setStringLength(aBev.getType());

        if (mCacheMgr != null) {
            mCacheMgr.modifyColumn(info);
        }
        // The move changes column positions, so the cached sets and visibility bits are dropped.
        uncacheVarSets();  
    }
    
    @Override
    public boolean isUserMissing(OBS aVarValue, int aVarIndx) {
        // An index with no variable counts as not user-missing.
        return (getVariable(aVarIndx) != null && getVariable(aVarIndx).isMissing(aVarValue));
    }
    
    @Override
    public double getSystemMissing() {
        return mSysmis;
    }

    @Override
    public void setSystemMissing(double d) {
        mSysmis = d;
    }   
    
    @Override
    public double getObshi() {
        return mObshi;
    }

    @Override
    public void setObshi(double aObshi) {
        mObshi = aObshi;
    }

    @Override
    public double getObslo() {
        return mObslo;
    }

    @Override
    public void setObslo(double aObslo) {
        mObslo = aObslo;
    }


    //}}}
    /************************************************************************************************
     *    REGION: Obsever Notification 
     ***********************************************************************************************/    
    //{{{
    
    
    @Override
    public void  notifyCloseDataSet()
    {
        synchronized(mObserverLock) {
            // Iterates over a copy so an observer that deregisters during the callback does not
            // disturb the loop. The list is then emptied, since the dataset is going away.
            for(IDatasetViewObserver datasetViewObserver : new Vector<IDatasetViewObserver>(mObservers))
            {
                datasetViewObserver.notifyCloseDataSet(this.getDataSetId());
            }
            mObservers.clear();
        }
        // Value-label maps are released and the cache detached after the observer lock is let go.
        clearValueLabelRefs();
        if(mCacheMgr != null){
            mCacheMgr.detachCache();
        }
    }
    
    
    @Override
    public void notifyStartOfDictionaryMods() {
        // The flag is raised before observers hear of it, so server inserts that arrive during the
        // sequence are queued.
        mInDictMod = true;
        
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyStartOfDictionaryMods();
            }
        }
    }
    
    @Override
    public void notifyEndOfDictionaryMods() {
       
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyEndOfDictionaryMods();
            }
        }
        
        // Flush defered insert variable message(s) to observers.
        flushMessages();
        mInDictMod = false; 
    }
        
    @Override
    public void notifyVariableInserted(int aBeforeIndex, ORIGINATOR_ID aModificationOriginator)
    {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyVariableInserted(aBeforeIndex, aModificationOriginator);
            }
        }
    }
        
    @Override
    public void notifyVariablesInserted(Vector<Integer> variableIndicies, ORIGINATOR_ID aModificationOriginator)
    {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyVariablesInserted(variableIndicies, aModificationOriginator);
            }
        }
    }

    
    @Override
    public void notifyServerVariableInserted(int aBeforeIndex, ORIGINATOR_ID aModificationOriginator)
    {
    	// If server is inserting multiple variables (aka it's in a dictionary modification sequence)
        // Then defer the notifications until the insertion is complete.
        if( mInDictMod && (mInsertVarsSource == ORIGINATOR_ID.NULL_ORIGINATOR || mInsertVarsSource==aModificationOriginator) ) {
            mInsertVarsSource = aModificationOriginator;
            mVariableInsertionIndices.add( aBeforeIndex);
        } else {
            notifyVariableInserted(aBeforeIndex, aModificationOriginator);
        }
    }
    
    @Override
    public void notifyVariableModified(int aVariableIndex, ORIGINATOR_ID aModificationOriginator)
    {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                // The observer's method takes the originator before the index, the reverse of this
                // method's parameters.
                datasetViewObserver.notifyVariableModified(aModificationOriginator, aVariableIndex);
            }
        }
    }
        
    @Override
    public void notifyDatasetAttributesModified(ExtensionType aExtensionType)
    {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyDatasetAttributesModified(aExtensionType);
            }
        }           
    }
    
    @Override
    public void notifyVariablesDeleted(int startIndex, int endIndex, int count, ORIGINATOR_ID aModificationOriginator)
    {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyVariablesDeleted(startIndex, endIndex, count, aModificationOriginator);
            }
        }
     }
    
    /**
     *  Notify observers that variables were moved.
     * 
     * @param source
     * @param target
     * @param count 
     */
    @Override
    public void notifyVariablesMoved(int source, int target, int count)
    {
        synchronized(mObserverLock) {
            for(IDatasetViewObserver obs: mObservers) {
                obs.notifyVariablesMoved(source,target,count);
            }
        }
    }
    
    @Override
    public void notifyRowCountEstablished(ORIGINATOR_ID aModificationOriginator)
    {
        // Only row counts established by the server are forwarded; other originators are ignored.
        if (aModificationOriginator.equals(ORIGINATOR_ID.SERVER_ORIGINATOR)) {

            synchronized(mObserverLock)
            {
                for(IDatasetViewObserver datasetViewObserver: mObservers)
                {
                    datasetViewObserver.notifyRowCountEstablished(aModificationOriginator);
                }
            }
        }
    }

    @Override
    public void notifyResetUndo()
    {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyResetUndo();
            }
        }
    }

    /**
     * Notify Observers of weight variable index change
     * @param aWeightVariableIndex
     */
    @Override
    public void notifyWeightVarIndex(int aWeightVariableIndex)
    {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyWeightVar(aWeightVariableIndex);
            }
        }
    }

    @Override
    public void notifyFilterVarIndex(int aFilterVarIndex)
    {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyFilterVar(aFilterVarIndex);
            }
        }
    }

    @Override
    public void notifyTrendsInfo(ITrendsInfo aCaseWeight)
    {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                // The trends-info argument is not passed on; observers are only told that it
                // changed.
                datasetViewObserver.notifyTrendsInfo();
            }
        }
    }

    @Override
    public void notifySplitFile()
    {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                // Observers learn only whether any split is active, not which variables form it.
                datasetViewObserver.notifySplitFile(mSplitVars.size() > 0);
            }
        }
    }
    
    @Override
    public void notifyDataModified(ORIGINATOR_ID aModificationOriginator)
    {
        // Only server-originated data changes reach observers.
        if( aModificationOriginator.equals(ORIGINATOR_ID.SERVER_ORIGINATOR)) {        
            synchronized(mObserverLock)
            {
                for(IDatasetViewObserver datasetViewObserver: mObservers)
                {
                    datasetViewObserver.notifyDataModified(aModificationOriginator);
                }
            }
        }    
    }
    

    
    @Override
    public void notifyCellValueFound(LocallyUniqueId aColumnId, long aRowIndex, String aText)
    {
        // Convert from varId to id
        int varIndex = findVarIndex(aColumnId);        
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyCellValueFound(varIndex, aRowIndex, aText);
            }
        }
    }
    
    
    @Override
    public void  notifyCellValuesFound(LocallyUniqueId aVarId, ArrayList<Long> aRowIndices, String  aText)
    {
        // Convert variableId to id
        int varIndex = findVarIndex(aVarId);        
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                // One callback per matching row for each observer, all with the same text.
                for(int i = 0; i < aRowIndices.size(); i++) {
                    datasetViewObserver.notifyCellValueFound(varIndex, aRowIndices.get(i), aText);
                }
            }
        }
    }

    @Override
    public void notifyStopFind(boolean status)
    {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyStopFind(status);
            }
        }
    }
    
    @Override
    public void  notifyReplaceResult(Vector<CellValue> aResult)
    {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyReplaceResult(aResult);
            }
        }
    }
    
    @Override
    public void notifyVariableSetsChange(Vector<String> selectedNamesSet) {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyVariableSetsChange(selectedNamesSet);
            }
        }
    }
    
    @Override
    public void notifyImputationInfo(){
    	synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
            	datasetViewObserver.notifyImputationInfo();
            }
        }
    }
    

    @Override
    public void notifyImputationDisplayChange(){
    	synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
            	datasetViewObserver.notifyImputationDisplayChange();
            }
        }
    }

    @Override
    public void notifyModified(boolean modified) {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                // Forwarded to each observer as its dirty flag.
                datasetViewObserver.setDirtyFlag(modified);
            }
        }
    }
   
    @Override
    public void notifyPendingTransformation(boolean pendingTransformation) {
        synchronized(mObserverLock)
        {
            for(IDatasetViewObserver datasetViewObserver: mObservers)
            {
                datasetViewObserver.notifyPendingTransformation(getDataSetId(),pendingTransformation);
            }
        }
    }
    
    @Override
    public void notifyFileName(String fileName) {
        // Ensure that observers are notified of dataset name change.
       synchronized(mObserverLock)
       {
           for(IDatasetViewObserver datasetViewObserver: mObservers)
           {
              // Each observer receives the new name plus a fixed true flag.
              datasetViewObserver.notifyFileName(fileName, true);
           }
       }
    }    
    
    @Override
    public void addObserver(IDatasetViewObserver aObserver) {
        synchronized(mObserverLock)
        {
            // The same observer can be added more than once and would then receive each event more
            // than once.
            mObservers.add(aObserver);
        }
    }
    
    @Override
    public void removeObserver(IDatasetViewObserver aObserver) {
        synchronized(mObserverLock)
        {
            mObservers.remove(aObserver);
        }
    }
    
    //}}} 
    /************************************************************************************************
     *    REGION: case sequence number handling
     ***********************************************************************************************/    
    //{{{
   
    @Override
    public int currentCaseSequenceNumber() {
        return mCaseSequenceNumber;
    }

    @Override
    public int nextCaseSequenceNumber() {
        // Pre-increment, so successive calls return 1, 2, 3 and so on.
        return ++mCaseSequenceNumber;
    }


    //}}} 
    /************************************************************************************************
     *    REGION: VARIABLE SETS
     ***********************************************************************************************/     
    //{{{
    //TODO SPECIAL CHARS NOT SUPPORTED
    //TODO NONSESE ORDER OF KEYS
    //TODO sync?
    @Override
    public Map<String, IVariableSet> getMultiResponseVariableMap() {
        // Parsing the MR extensions only creates the map here; entries are added later by
        // getMRVariables.
        if (null == mrMap) {
            // lazy loading
            getVariableSets(VarSetsType.kMultipleResponseSets);
        }
        return mrMap;
    }
    
    //TODO SYNC
    @Override
    public Vector<IVariableSet> getVariableSets(VarSetsType aType) {
        Vector<IVariableSet> varSets = new Vector<IVariableSet>();
        Vector<String> varSetNames = new Vector<String>();
        Vector<ExtensionType> types = new Vector<ExtensionType>();
        // Lower-cased names let set members be matched to dataset variables case-insensitively.
        ArrayList<String> lowerCaseVarNames = mVariables.getVarNames( true);
        
        // Multiple-response sets are read from two extension types in turn, while ordinary sets
        // use one.
        if (aType == VarSetsType.kMultipleResponseSets)   {
            if (mrMap == null) {
                mrMap = new HashMap<String, IVariableSet>();
            }
            types.add(ExtensionType.kMultipleResponseGroups);
            types.add(ExtensionType.kEnhancedMRSets);
        } else { 
            types.add(ExtensionType.kVariableSets);
        }
        
        for(ExtensionType curType : types){
            IExtension ext = getExtension(curType);
            if (ext == null) {
                continue;
            }
            // The extension's element count is used as the byte size; this holds because
            // saveVariableSets writes element size 1.
            long allSize = ext.length();
            if (allSize > 0) {
                ext.resetIterator();
                // The buffer holds the whole extension, so a single getNext call copies every
                // element.
                ByteBuffer allDataBuf = ByteBuffer.wrap(new byte[(int) allSize]);
                ext.getNext(allDataBuf);
                String allDataStr = "";
                try {
                    allDataStr = new String(allDataBuf.array(), "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                try {
                    // Each pass strips one line; the loop ends when extractOneSet returns the
                    // final segment with an empty rest.
                    while (allDataStr.length() > 0) {
                        String[] rest = new String[1];
                        String singleStr = extractOneSet(allDataStr, rest);
                        allDataStr = rest[0];
                        // Lines of zero or one character, such as the empty pieces left between
                        // CR/LF pairs, are skipped.
                        if (singleStr.length() > 1) {
                            if (aType == VarSetsType.kMultipleResponseSets) {
                                // Multiple-response set names get a leading '$' when the stored
                                // text lacks one.
                                if (singleStr.charAt(0) != '$') {
                                    singleStr = '$' + singleStr;
                                }
                            }
                            IVariableSet set = new VariableSet(singleStr);
                            Vector<String> varNames = set.getVariableNames(IVariableSet.ChangeCase.kNoChange);
                            // Members with no matching variable in the dataset are dropped from
                            // the set.
                            for (String curName : varNames) {
                                if (!lowerCaseVarNames.contains(curName.toLowerCase())) {
                                    set.deleteVariable(curName);
                                }
                            }
                            String name = set.getName(IVariableSet.ChangeCase.kNoChange);
                            // A later set with the same name replaces the earlier one in place,
                            // keeping the first one's position. This applies across both MR
                            // extension types too.
                            if (varSetNames.contains(name)) {
                                int index = varSetNames.indexOf(name);
                                varSets.setElementAt(set, index);
                            } else {
                                varSets.add(set);
                                varSetNames.add(name);
                            }
                        }
                    }
                } catch (Exception ex) { // TODO who is the audience?
                	// Any parse failure ends this extension's loop; sets already parsed are kept.
                	ex.printStackTrace();
 
                }
            }
        }

        return varSets;
    }
    
    @Override
    public synchronized IVariableSet getALLVARIABLES(){
        // Built fresh on each call from every variable, in column order.
        IVariableSet set = new VariableSet();
        set.setName(ALLVARIABLES);
        set.setType(IVariableSet.VariableSetType.kVarSet);
        
        ISpssVariable var;
        for (int i = 0; i < mVariables.size(); ++i) {
            var = mVariables.get(i);
            set.addVariableName(var.getName());
        }
        
        return set;
    }
    
    /**
     * Store and activate visible variable set 
     */
    @Override
    public synchronized void activateVisibleVariablesSet() {
        // Once VISIBLEVARIABLES is active, later calls do nothing.
        if (mActiveVariableSetNames.contains(VISIBLEVARIABLES)) {
            // Already generated and saved.
            return;
        }

        // Get selected sets and store.
        Vector<String> selectedVarSetNames = new Vector<String>();
        // More than one active name means the visible columns are worth capturing as a stored set.
        boolean activeSets = (mActiveVariableSetNames.size() > 1);
        boolean activeNewVarsSet = mActiveVariableSetNames.contains(NEWVARIABLES);
        // The current selection is saved before it is replaced below.
        setCashedActiveVariableSetNames((Vector<String>) mActiveVariableSetNames.clone());

        // Create and save Visible Variables set.
        if( activeSets) {

            // Get sets collection, if not retrieved then get set from datasrc
            Vector<IVariableSet> varSets = mVariableSets;
            // Falls back to a fresh parse when nothing is cached. That parse is used locally and
            // not stored in mVariableSets.
            if (varSets == null) {
                varSets = getVariableSets(ISpssDataSrc.VarSetsType.kVariableSet);
            }

            // If already exists then remove from collection
            IVariableSet vSet = findExisitingVariableSet(VISIBLEVARIABLES);
            // Any stored VISIBLEVARIABLES set is removed from the collection so only one remains.
            if (vSet != null) {
                varSets.remove(vSet);
            }

            // Create and set properties of the VisibleVariables set.
            vSet = new VariableSet();
            vSet.setName(VISIBLEVARIABLES);
            vSet.setType(IVariableSet.VariableSetType.kVarSet);
            
            // Add VisibleVariables set to collection and save.
            ISpssVariable var;
            // Captures exactly the columns the current selection shows.
            for (int i = 0; i < mVariables.size(); ++i) {
                var = mVariables.get(i);
                if (isVariableInCurrentSet(var)) {
                    vSet.addVariableName(var.getName());
                }
            }
            varSets.add(vSet);
            selectedVarSetNames.add(vSet.getName());
            // Persists all sets to the extensions and the server; on success this collection
            // becomes the cached one.
            saveVariableSets(varSets);
        }
        
        // Make sets active.
        if (activeNewVarsSet) {
            // Keeps the new-variables view active alongside the stored visible set.
            selectedVarSetNames.add(NEWVARIABLES);
        }
        // When neither branch added a name, the vector is empty and setSelectedVariableSets leaves
        // the selection as it was.
        setSelectedVariableSets(selectedVarSetNames);
    }    

    @Override
    public synchronized IVariableSet getNEWVARIABLES(){
        IVariableSet set = new VariableSet();
        set.setName(NEWVARIABLES);
        set.setType(IVariableSet.VariableSetType.kVarSet);
        
        ISpssVariable var;
        for (int i = 0; i < mVariables.size(); ++i) {
            var = mVariables.get(i);
            // Picks variables by id, so names follow any renames made since insertion.
            if(mNewVariables.contains(var.getId())){
                set.addVariableName(var.getName());
            }
        }        
        
        return set;
    }
    
    @Override
    public boolean isNewVariable(ISpssVariable aVariable){
        return mNewVariables.contains(aVariable.getId());
    }
    
    
    
    /********************************************************************************/
    
    @Override
    public Vector<String> getCashedActiveVariableSetNames() {
        return mCashedActiveVariableSetNames;
    }
    
    @Override
    public void setCashedActiveVariableSetNames(Vector<String> cashedActiveVariableSetNames) {
        mCashedActiveVariableSetNames = cashedActiveVariableSetNames;
    }
       
    @Override
    public void saveVariableSets(Vector<IVariableSet> aSets){
        
        String sets = "";
        String mrgs = "";
        String enhaMrgs = "";
        boolean ok = false;
        
        // Plain variable sets, enhanced-dichotomy MR sets and other MR sets are each serialized
        // into their own text.
        for(IVariableSet set : aSets){
            if(set.getType() == IVariableSet.VariableSetType.kVarSet){
                sets += set.toExtension();
            } else {
                if(set.qIsEnhancedDichotomy()){
                    enhaMrgs += set.toExtension();
                } else {
                    mrgs += set.toExtension();
                }
            }
        }
        
        try {
            
            if(mrgs.length() > 0){
                // The byte size of these multiple response texts is measured in UTF-8, as the
                // extension is read back in UTF-8. This size becomes the element
                // count stored with the extension.
                int size = mrgs.getBytes("UTF-8").length;
                // Element size 1 makes the element count equal the UTF-8 byte count, which
                // getVariableSets later uses as its buffer size.
                setExtension(ExtensionType.kMultipleResponseGroups, 1, size, mrgs);
                ok = true;
                DataMgr.getDataMgr().sendDataSrcExtensionsMsg(this.mDataSetId, mrgs, ExtensionType.kMultipleResponseGroups, 1);
            }
            
            if (sets.length() > 0) {
                int size = sets.getBytes("UTF-8").length;
                setExtension(ExtensionType.kVariableSets, 1, size, sets);
                ok = true;
                DataMgr.getDataMgr().sendDataSrcExtensionsMsg(this.mDataSetId, sets, ExtensionType.kVariableSets, 1);
            }
            else {
                // With no variable sets, the extension is removed locally and an empty text is
                // still sent to the server.
                this.removeExtension(ExtensionType.kVariableSets);
                DataMgr.getDataMgr().sendDataSrcExtensionsMsg(this.mDataSetId, sets, ExtensionType.kVariableSets, 1);
            }
            
            if(enhaMrgs.length() > 0){
                int size = enhaMrgs.getBytes("UTF-8").length;
                setExtension(ExtensionType.kEnhancedMRSets, 1, size, enhaMrgs);
                ok = true;
                DataMgr.getDataMgr().sendDataSrcExtensionsMsg(this.mDataSetId, enhaMrgs, ExtensionType.kEnhancedMRSets, 1);
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Only a write of at least one extension updates the cache and marks the dataset modified.
        // setExtension has just nulled mVariableSets, so this assignment must come afterward.
        if(ok){
            mVariableSets = aSets;
            setModified(true);
        }
    }
    
    
    
    /**
     * @param isLoaded the isLoaded to set
     */
    @Override
    public void setIsLoaded(boolean isLoaded) {
        this.mIsLoaded = isLoaded;
    }

    @Override
    public boolean isVariableInCurrentSet(ISpssVariable var){
        // Looks up by id first and falls back to the name; a variable matching neither is reported
        // as not in the set.
        int varIndex = findVarIndex(var.getId());
        if(varIndex < 0){
            varIndex = findVarIndex(var.getName());
        }
        if (varIndex >= 0) {
            return isVariableInCurrentSet(varIndex);
        } else {
            return false;
        }
    }
    
    @Override
    public synchronized boolean isVariableInCurrentSet(int aVariableIndex) {

        // Rebuilds the visibility bits when an earlier change invalidated them.
        if (mVarsInUseSet == null) {
            updateVarsInUseBitSet();
        }

        // BitSet.get returns false for an index past the highest set bit.
        return mVarsInUseSet.get(aVariableIndex);
    }
    
    @Override
    public synchronized void setVariableVisibleInCurrentSet(ISpssVariable var, boolean visible) {
        
        // Both caches are built before the scan, so the loop below never iterates over a null
        // collection.
        if (mVarsInUseSet == null) {
            updateVarsInUseBitSet();
        }
        if (mVariableSets == null) {
            mVariableSets = getVariableSets(ISpssDataSrc.VarSetsType.kVariableSet);
        }
        // Scroll thru Visible Variables set to check if variable in set.
        int i = 0;
       int iSz = this.columnCount();
       for (; i < iSz; i++) {
          ISpssVariable iVar = this.getVariable(i);
          // mVariableSets and mVarsInUseSet are built above if needed; it does
          // nothing unless a set named VISIBLEVARIABLES is cached. The callers pass true to hide
          // (clears the bit) and false to show (sets it); only the first matching column is changed.
          for (IVariableSet set : mVariableSets) {
             if ((set.getName().equals(VISIBLEVARIABLES)) && (iVar.equals(var))) {
                // Entry found, so we can exit the for loop
                if (visible) {
                   mVarsInUseSet.clear(i);
                } else {
                   mVarsInUseSet.set(i);                          
                }
                return;
             }
          }
       }
    }

    @Override
    public void setSelectedVariableSets(Vector<String> selectedNamesSet) {
        // A non-empty selection replaces the active names, rebuilds the visibility bits and
        // notifies observers. The caller's vector itself is kept, not a copy.
        if (selectedNamesSet != null && (selectedNamesSet.size() != 0)) {
            mActiveVariableSetNames = selectedNamesSet;
            updateVarsInUseBitSet();
            notifyVariableSetsChange(mActiveVariableSetNames);
        } else {
            assert (false);
            return;
        }
    }

    @Override
    public final Vector<String> getVariableSetsInUse() {
        // Returns the live vector, so changes made by callers affect the selection directly.
        return mActiveVariableSetNames;
    }
    
    @Override
    public Vector<ISpssVariable> getMRVariables() {

        Vector<ISpssVariable> mrList = new Vector<ISpssVariable>();
        try {
             
            // Starts at the column count, so MR variables get dataset indices just past the real
            // columns.
            int size = mVariables.size();
            // This call also creates mrMap when it is missing, so the put below never meets a null
            // map.
            Vector<IVariableSet> mrs = getVariableSets(ISpssDataSrc.VarSetsType.kMultipleResponseSets);
            ArrayList<String> lowerCasevarNames = mVariables.getVarNames( true);
            for (IVariableSet set : mrs) {

                // Sets that do not validate are skipped without telling anyone.
                int val = set.validate();
                if (val != 0) { // note not ok
                    continue; // can't really tell the user
                }
                // if not new, replace varset in map
                mrMap.put(set.getName(IVariableSet.ChangeCase.kNoChange), set); // put() not necessarily ADD
                IVariableSet.VariableSetType mrType = set.getType();
                Vector<String> varNames = set.getVariableNames(IVariableSet.ChangeCase.kNoChange);

                TreeMap<OBS, String> valLabels = new TreeMap<OBS, String>();
                SPSS_Format format = null;
                boolean doMisValue = false;
                ISpssVariable.Rule spssRule = ISpssVariable.Rule.none;
                OBS oLo = null;
                short size0 = 0;
                for (String mrVar : varNames) {

                    // Members are matched case-insensitively; unknown members are skipped.
                    int varIndx = lowerCasevarNames.indexOf(mrVar.toLowerCase());
                    if (varIndx < 0) {
                        continue;
                    }
                    ISpssVariable v = getVariable(varIndx);                

                    // A dichotomy member contributes one label keyed by its variable name; other
                    // non-category types contribute nothing.
                    if (mrType != IVariableSet.VariableSetType.kMR_Category) {
                        if (mrType == IVariableSet.VariableSetType.kMR_Dichotomy) {
                            // dichotomy entries are labelled with the variable label, or its name if unlabelled
                            valLabels.put(new OBS(mrVar), v.getLabel().length() > 0 ? v.getLabel() : v.getName());
                        }
                        continue;
                    }

                    // The string width comes from the category member; for dichotomy sets size0
                    // stays 0, so the MR variable is numeric.
                    size0 = v.getType();
                    // Missing-value rules come from the first category member reached, even if
                    // that member has no value labels.
                    if (!doMisValue) {
                        OBS[] missValues = new OBS[] { new OBS(), new OBS(), new OBS() }; // TODO change to iterable
                        spssRule = v.getMissingValues(missValues[0], missValues[1], missValues[2]);
                        oLo = missValues[0];
                        doMisValue = true;  // first time through only
                    }

                    // A category member without value labels is passed over, and the next member
                    // is tried.
                    Set<Map.Entry<OBS, String>> mapSet = v.getValueLabels().getValueLabelEntries();
                    if (mapSet.size() == 0) {
                        continue;
                    }
                    format = v.getFormat();
                    for (Iterator<Map.Entry<OBS, String>> it = mapSet.iterator(); it.hasNext();) {
                        Map.Entry<OBS, String> mapEntry = it.next();
                        OBS oKey = mapEntry.getKey();
                        String sVal = mapEntry.getValue();
                        // Empty keys, keys the member treats as missing, and members without a
                        // format contribute no label.
                        if (oKey.isEmpty() || (format == null) || v.isMissing(oKey)) {
                            continue;
                        }
                        valLabels.put((OBS) oKey.clone(), sVal);
                    }
                    // only the first category variable with value labels is used
                    break;
                }
                // The MR variable gets a fresh unused id and takes its name and label from the
                // set.
                SpssMRVariable var = new SpssMRVariable(null);
                setNewVarId( var);
                var.setType(size0);
                var.setDatasetIndex(size++);
                var.setName(set.getName(IVariableSet.ChangeCase.kNoChange));
                var.setLabel(set.getLabel(this));
                // Without a format from a labelled member, an A format is used.
                if (format == null) {
                    format = new SPSS_Format();
                    format.setFormatType(FormatType.A);
                }
                var.setFormat(format);

                if (mrType == IVariableSet.VariableSetType.kMR_Category) {
                    var.setMRVarType(SpssMRVariable.MRVarType.categories);

                    // Any missing-value rule on the source member becomes a single discrete
                    // missing value equal to its first value, labelled with the missing-value
                    // resource string.
                    if (spssRule != ISpssVariable.Rule.none) { // value label for rTO
                        var.setMissingValues(ISpssVariable.Rule.one, oLo, null, null);
                        valLabels.put(oLo, CoreResUtil.getString("IDS_MISSING_VALUE"));
                    }
                } else if (mrType == IVariableSet.VariableSetType.kMR_Dichotomy) {
                    var.setMRVarType(SpssMRVariable.MRVarType.dichotomies);
                }
                var.setValueLabels(new MRSetValueLabelMap(valLabels));
                mrList.add( var);
            }

        } catch (Exception e) {
            // A failure part way through returns the MR variables built so far.
            e.printStackTrace();
        }
        return mrList;
    }
    
    /**
     * Gets whether or not to suppress interactive error dialogs in the UI.
     * Practically speaking, this should be set when one or more Language 
     * Extensions are executing in a job, and automatically cleared when
     * execution of the Language Extension is complete.  
     * @return whether or not to suppress interactive error dialogs in the UI
     */
    @Override
    public boolean getSuppressInteractiveErrors() {
        return mSupressInteractiveErrors;
    }
    
    /**
     * Sets whether or not to suppress interactive error dialogs in the UI.
     * Practically speaking, this should be set when one or more Language 
     * Extensions are executing in a job, and automatically cleared when
     * execution of the Language Extension is complete.  
     * @param suppress true = suppress interactive error dialogs for
     * duration of the Language Extension job, false = do not suppress.
     */
    @Override
    public void setSuppressInteractiveErrors(boolean suppress) {
        mSupressInteractiveErrors = suppress;
    }

    @Override
    public String getLastEncodingSetting() {
        return mLastEncodingSetting;
    }

    @Override
    public void setlastEncodingSetting(String aLastEncodingSetting) {
        mLastEncodingSetting = aLastEncodingSetting;
    }


    private synchronized void uncacheVarSets() {
        // Dropping both forces the next reader to re-parse the extension and rebuild the
        // visibility bits.
        mVariableSets = null;
        mVarsInUseSet = null;
    }

    private synchronized void updateVarsInUseBitSet() {
        int varCount = columnCount();
        if (mVarsInUseSet == null) {
            mVarsInUseSet = new BitSet(varCount);
        } else {
            // A reused BitSet is cleared only up to the current column count.
            mVarsInUseSet.clear( 0, varCount);
        }
        // With ALLVARIABLES active, every column is visible and no stored set is consulted.
        if (mActiveVariableSetNames.contains(ALLVARIABLES)) {
            mVarsInUseSet.set( 0, varCount); // set all bits
            return;
        }
        // With NEWVARIABLES active, any variable inserted after loading is visible whatever sets
        // it belongs to.
        boolean newVariablesOnly = mActiveVariableSetNames.contains(NEWVARIABLES);
        if (mVariableSets == null) {
            mVariableSets = getVariableSets(ISpssDataSrc.VarSetsType.kVariableSet);
        }
        // Works out once which stored sets are active by exact name, so the per-column loop only
        // checks those.
        boolean[] bSets = new boolean[mVariableSets.size()];
        int i = 0;
        for (IVariableSet set : mVariableSets) {
            if (mActiveVariableSetNames.contains(set.getName(IVariableSet.ChangeCase.kNoChange))) {
                bSets[i] = true;
            }
            ++i;
        }
        // A column is visible when it is new under the NEWVARIABLES rule or belongs to at least
        // one active set. For example, with active sets {"A"} and A = {x}, only column x gets its
        // bit.
        for (i = 0; i < varCount; ++i) {
            ISpssVariable var = getVariable(i);         
            if (newVariablesOnly && mNewVariables.contains(var.getId())) {
                mVarsInUseSet.set(i);
                continue;
            }
            for (int ii = 0; ii < mVariableSets.size(); ++ii) {
                if (!bSets[ii]) {
                    continue;
                }
                if (mVariableSets.get(ii).isVariableInSet(var.getName())) {
                    mVarsInUseSet.set(i);
                    break;
                }
            }
        }
    }
    
    private void setUseCaseFilter() {
        // The filter is created once and then only refreshed with the current trends info.
        if (mUseCaseFilter == null) {
            mUseCaseFilter = new UseCaseFilter(this, mTrendsInfo);
        } else {
            mUseCaseFilter.setTrendsInfo(mTrendsInfo);
        }
    }
    
    private String extractOneSet(String source, String[] sourceRest) {
        int c = '\r';
        // Splits at the first LF (code 10). Without one, the whole text is returned and the rest
        // is empty, which ends the caller's loop.
        int i = source.indexOf(10); // TODO LFSUPPORT
          if (i == -1) {
              sourceRest[0] = "";
              return source;
          } 
          if (i > source.length()) {
              i = source.length();
          }
          String rc = null;
          // A CR just before the LF is dropped, but the rest starts at the LF. For example,
          // "A\r\nB" returns "A" with rest "\nB", and the next call yields "" with rest "B".
          if ((i > 1) && (source.charAt(i - 1) == c)) {
              rc = source.substring(0, i - 1);
              sourceRest[0] = source.substring(i, source.length());
          } else {
              // Without a preceding CR, the LF itself is skipped in the rest.
              rc = source.substring(0, i);
              sourceRest[0] = source.substring(i + 1, source.length()); // skip the lf
          }

          return rc;
    }
    
    /* clean up value label refs */
    private synchronized void clearValueLabelRefs(){
        int max = mVariables.size();
        for(int i = 0; i < max; ++i){
            // Every variable releases its value-label map when the dataset closes.
            mVariables.get(i).removeValueLabelMap();
        }
    }

    private synchronized IVariableSet findExisitingVariableSet(String name) {
        IVariableSet ivs = null;
        // A cached parse is used when present; otherwise a fresh one is read and not stored.
        Vector<IVariableSet> varSets = mVariableSets;
        if(varSets == null){
            varSets = getVariableSets(ISpssDataSrc.VarSetsType.kVariableSet);
        }
        for(IVariableSet set : varSets){
            // Names are compared exactly and case-sensitively; the first match wins.
            if(set.getName(IVariableSet.ChangeCase.kNoChange).equals(name)){
                ivs = set;
                break;
            }
        }
        return ivs;
    }

    /**
     * Separate empty classes give the extension map and the observer list monitors distinct from
     * each other and from the object itself.
     */
    private class ExtensionLock {
    }
    
    private class ObserverLock {
    }

        /**
         * One extension kept as a String with an element size and count. Its synchronized blocks
         * use the enclosing data source's extension lock.
         */
        class SpssExtension implements IExtension { // TODO move out?
        
        private ExtensionType mType;
        private int mElementSize;
        private int mElementCount;
        private String mData; // TODO this is clearly wrong, should be compressed, etc.
        private int mCurrentElement;
     
        public SpssExtension(ExtensionType aExtensionType, int aElementSize, int aElementCount, String aData) {
            mType = aExtensionType;
            mElementSize = aElementSize;
            mElementCount = aElementCount;
            mCurrentElement = 0;
            mData = aData;
        }

        @Override
        public ExtensionType type() {
            return mType;
        }

        @Override
        public int elementSize() {
            return mElementSize;
        }

        @Override
        public long length() {
            // Reports the element count, not a byte or character length.
            return mElementCount;
        }

        @Override
        public void resetIterator() {
            synchronized(mExtensionLock) {
                // Restarts reading at the first element.
                mCurrentElement = 0;
            }
        }
        
        /*
         * Add elements to an existing extension.
         */
        @Override
        public void extend( int aNumElementsToAdd, String aData) {
            synchronized(mExtensionLock) {
                // Appends the text and raises the count. The caller must keep the added text
                // consistent with the element size.
                mData += aData;
                mElementCount += aNumElementsToAdd;
            }
        }

        
        // TODO should return an enum?
        @Override
        public int getNext(ByteBuffer aExtensionElement) {
            synchronized(mExtensionLock) {                
                int rc = 0; // elem read count
                int bufSize = aExtensionElement.capacity();
                // A buffer smaller than one element gets -1 and leaves the read position
                // unchanged.
                if (bufSize < mElementSize) {
                    rc = -1;
                } else {
                    // copy over as many as we have room for
                    aExtensionElement.rewind();
                    // An exhausted extension returns 0 without copying.
                    if(mCurrentElement < mElementCount) {
                        // Copies as many whole elements as fit, capped at those left. For example,
                        // size 1, count 10, position 8 and a 4-byte buffer copy 2.
                        int numElementsToCopy = bufSize/mElementSize;
                        int numElementsLeft = mElementCount-mCurrentElement;
                        if( mElementCount >= mCurrentElement+numElementsToCopy) {
                            rc = numElementsToCopy;
                        } else {
                            rc = numElementsLeft;                        
                        }
                        
                        try {
                            // The whole text is re-encoded as UTF-8 on each call, and the slice
                            // starts at position times element size.
                            aExtensionElement.put( mData.getBytes("UTF-8"),  mCurrentElement*mElementSize, rc*mElementSize);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Advances past the elements just copied.
                        mCurrentElement += rc;
                    }
                }

                return rc;
            }
        }

        
        /*
         * Caller must know what they've got here, doesn't sync, doesn't check bounds.
         */
        @Override
        public String getNext() {
             
            String rc = null;      
            if ( mCurrentElement < mElementCount) {
                // Offsets are computed in characters of mData. One element is returned per call,
                // and null once all are read.
                int start = mCurrentElement*mElementSize;
                int len = mElementSize;
                ++mCurrentElement;
                rc =  mData.substring(start, start+len);
            }
            
            return rc;
        }
    }//}}}    

}
