/*
 * Declares a dataset's data dictionary on top of the basic IDataSrc row and column access. It
 * covers variables by index or LocallyUniqueId, weight, filter and split settings, system-missing
 * and bounds values, extensions, attributes, variable sets and a case filter. Listeners of type
 * IDatasetViewObserver are registered with addObserver and removeObserver. A large family of
 * notify methods reports inserts, deletions, moves, modifications, find and replace results and
 * dictionary-batch boundaries. Variable creation goes through makeVariable, which reports the new
 * position through a ReturnIndex holder rather than its return value.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.cache.IDataCache;
import com.qualara.java_client.core.documents.data.cache.RowCacheSpec;
import com.qualara.java_client.core.documents.data.case_filter.ICaseFilter;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;

import java.util.Map;
import java.util.Vector;

public interface ISpssDataSrc extends IDataSrc{
  public enum VarSetsType { kVariableSet, kMultipleResponseSets}

  /**
   * Upper bound on the number of split variables, the count passed to setSplit and read back by
   * getNSplitVars.
   */
  public final static int MAX_SPLIT_VARS      =8;
  public final static int SPSSNAME_MAXBYTES   =64;
  /**
   * Both set names are read from the resource bundle when the interface is initialised, so their
   * text depends on the resources loaded at that moment.
   */
  public final static String ALLVARIABLES = CoreResUtil.getString("IDS_VSETS_ALLVARIABLES");
  public final static String NEWVARIABLES = CoreResUtil.getString("IDS_VSETS_NEWVARIABLES");
  /**
   * The most negative finite double. getSystemMissing may return a different value, and
   * OBS.isMissing compares against that per-source value, not against this constant.
   */
  public static final double SPSS_SYSTEM_MISSING = -Double.MAX_VALUE;


  /**
   * The dataset's own id, the same kind of key that IDataMgrObserver callbacks use to address a
   * dataset.
   */
  public LocallyUniqueId    getDataSetId();

  public boolean            attachCache(RowCacheSpec spec);
  public void               setRowCount(long nRowCount);
  /**
   * Converts a variable id back into a column index. getVariable and the split, weight and filter
   * index accessors work with that index.
   */
  public int                findVarIndex(LocallyUniqueId id);
  public ISpssVariable      getVariable(int nVarIdx);
  public String             getLabel();
  public void               setLabel(String strLabel);
  public String             getDatasetName();
  public void               setDatasetName(String strName);
  public boolean            isModified();
  public void               setModified(boolean fSetDirty);
  public void               modifyVariable(ISpssVariable var, int nIndex);
  /**
   * Takes the moved columns as a list of indices plus a single target column, so a move does not
   * need to be contiguous.
   */
  public void               moveVariables(Vector<Integer> aWhichColumns, int nTargetColumn, boolean fPatch1, boolean fPatch2);
  public void               addObserver(IDatasetViewObserver observer);
  public void               removeObserver(IDatasetViewObserver observer);
  public double             getSystemMissing();
  public void               setSystemMissing(double d);
  public double             getObslo();
  public void               setObslo(double d);
  public double             getObshi();
  public void               setObshi(double d);
  public int                currentCaseSequenceNumber();
  public int                nextCaseSequenceNumber();
  public IDataCache         getCacheMgr();
  public IDatasourceAttributes getAttributes();
  public void               setAttributes(IDatasourceAttributes attributes);
  public int                getNSplitVars();
  public int                getSplitVarIndex(int nIndex);
  public LocallyUniqueId    getSplitVarID(int nIndex);
  public boolean            getSplitqSeparate();
  /**
   * The weight, filter and split variables are each exposed both by column index and by
   * LocallyUniqueId.
   */
  public int                getWeightVarIndex();
  public void               setWeightVarIndex(int nIndex);
  public LocallyUniqueId    getWeightVarId();
  public int                getFilterVarIndex();
  public void               setFilterVarIndex(int nIndex);
  public LocallyUniqueId    getFilterVarId();
  /**
   * Per-case filtering goes through the ICaseFilter installed by setCaseFilter, and cases are
   * addressed by a long row number, as in IDataSrc.rowCount.
   */
  public boolean            isCaseFiltered(long lCaseNum);
  public void               setCaseFilter(ICaseFilter filter);
  public ICaseFilter        getCaseFilter();
  /**
   * The count and the array are passed separately, so only the first NSplitVars entries of
   * aSplitVars need to be meaningful.
   */
  public void               setSplit(int NSplitVars, int [] aSplitVars, boolean fSeparate);
  public void               flushMessages();
  /**
   * Both overloads return the new variable and write its column index into retIndex, which the
   * caller supplies and reads afterwards.
   */
  public ISpssVariable      makeVariable(int nSpecial, ReturnIndex retIndex);
  public ISpssVariable      makeVariable(ISpssVariable var, ReturnIndex retIndex);
  public String             goodVarName(String blank);
  public String             getUniqueVarName();
  public IExtension         getExtension(ExtensionType type);
  public void               setExtension(ExtensionType type, int nAttributes, int nVarLen, String strExtension);
  public void               setExtension(IExtension ext);
  public void               extendExtension(ExtensionType type, int nWhere, String strAdditional);
  public ITrendsInfo        getTrendsInfo();
  public void               setImputationInfo(IImputationInfo info);
  public IImputationInfo    getImputationInfo();
  public boolean            isMultipleImputation();
  public void               setTrendsInfo(ITrendsInfo info);
  public boolean            hasPendingTransformation();
  public void               setPendingTransformation(boolean fIsPending);
  public ISpssDataSrc       getParentSource();
  public void               setParentSource(ISpssDataSrc source);
  public void               setVariable(int nColumn, ISpssVariable var);

  /**
   * Returns the variable as stored, which may be a different object from the one passed in.
   */
  public ISpssVariable      insertVariable(int nVarIndex, ISpssVariable var);
  public void               deleteVariables(int nVarIndex, int nVarCount);

  /**
   * Each notify method has a matching callback in IDataMgrObserver, such as onCloseDataSet and
   * onStartOfDictionaryMods. notifyStartOfDictionaryMods and notifyEndOfDictionaryMods are
   * declared as a bracketing pair.
   */
  public void               notifyCloseDataSet();
  public void               notifyStartOfDictionaryMods();
  public void               notifyEndOfDictionaryMods();
  public void               notifyVariableInserted(int nWhichVar, ORIGINATOR_ID origId);
  public void               notifyVariablesInserted(Vector<Integer> aWhichVars, ORIGINATOR_ID origId);
  public void               notifyServerVariableInserted(int nWhichVar, ORIGINATOR_ID origId);
  public void               notifyVariableModified(int nWhichVar, ORIGINATOR_ID origId);
  public void               notifyDatasetAttributesModified(ExtensionType nWhich);
  public void               notifyVariablesDeleted(int nStartVarIdx, int nCount, int nEndVarCount, ORIGINATOR_ID origId);
  public void               notifyVariablesMoved(int nStartVarIdx, int nCount, int nEndCount);
  public void               notifyRowCountEstablished(ORIGINATOR_ID origId);
  public void               notifyResetUndo();
  public void               notifyWeightVarIndex(int nIndex);
  public void               notifyFilterVarIndex(int nIndex);
  public void               notifyTrendsInfo(ITrendsInfo info);
  public void               notifySplitFile();
  public void               notifyDataModified(ORIGINATOR_ID origId);
  public void               notifyCellValueFound(LocallyUniqueId variableId, long caseNumber, String strValue);
  public void               notifyStopFind(boolean fFound);
  public void               notifyReplaceResult(Vector<CellValue> aValues);
  public void               notifyVariableSetsChange( Vector<String> avsChanges);
  public void               notifyImputationInfo();
  public void               notifyImputationDisplayChange();
  public void               notifyModified(boolean dirty);
  public void               notifyPendingTransformation(boolean fPending);
  public void               notifyFileName(String strFileName);
  /**
   * VarSetsType chooses between ordinary variable sets and multiple-response sets. getALLVARIABLES
   * and getNEWVARIABLES return the two named built-in sets.
   */
  public Vector<IVariableSet>  getVariableSets(VarSetsType type);
  public IVariableSet          getALLVARIABLES();
  public IVariableSet          getNEWVARIABLES();
  public void               saveVariableSets(Vector<IVariableSet> aSets);
  public void               setIsLoaded(boolean fLoaded);

  public boolean            isVariableInCurrentSet(ISpssVariable var);
  public boolean            isVariableInCurrentSet(int nWhichVar);
  public void               setSelectedVariableSets(Vector<String> asSelected);
  public Vector<String>     getVariableSetsInUse();
  public Vector<ISpssVariable> getMRVariables();
  public boolean            getSuppressInteractiveErrors();
  public void               setSuppressInteractiveErrors(boolean suppressErrs);

  public Map<String, IVariableSet> getMultiResponseVariableMap();


  /**
   * A mutable int holder that serves as an output parameter for makeVariable. It starts at 0, so
   * an untouched holder reads as column 0.
   */
  public static class ReturnIndex {
    private int mIndex = 0;
    public int getIndex() { return mIndex; }
    public void setIndex(int nIndex) { this.mIndex = nIndex; }
  }
}
