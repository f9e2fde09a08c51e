package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.documents.data.dictionary.OBS;

  /**************************************************************
   *
   * Global parameter checks on a dataset.
   *
   *  Methods that reference the ISpssDataSrc need a DatasetId.
   *
   ***************************************************************/

public class GlobalParameterErrorChecking {


  /*********************************************************************************
   *  return true if SPLIT FILE is ON, otherwise false.
   *
   * @param pDsId LocallyUniqueId
   **********************************************************************************/

  public static boolean isSplitFileON (LocallyUniqueId pDsId) {
    // Throws NullPointerException if no data source has this id.
    return (DataMgr.getDataMgr().getDataSource(pDsId).getNSplitVars() > 0 );
  }

  /*********************************************************************************
   *  return true if FILTER is ON, otherwise false.
   * @param pDsId LocallyUniqueId
   **********************************************************************************/

  public static boolean isFilterON (LocallyUniqueId pDsId) {
    // -1 is the index meaning no filter variable.
    return (DataMgr.getDataMgr().getDataSource(pDsId).getFilterVarIndex() != -1 );
  }


  /*********************************************************************************
   *  return true if any of lo, loDate, hi or hiDate is set, or if any date variable
   *  has a non-missing USE lo or hi value, otherwise false.
   *
   * @param pDocId LocallyUniqueId
   **********************************************************************************/

  public static boolean isUSEUsed(LocallyUniqueId pDocId) {

    ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(pDocId);
    // A missing dataset or missing trends info counts as USE not being used.
    if (ds == null) return false;
    ITrendsInfo ti = ds.getTrendsInfo();
    if (ti == null ) return false;

    boolean lo =  ti.getUseLo();
    boolean loDate =  ti.getUseLoDate();
    boolean hi =  ti.getUseHi();
    boolean hiDate =  ti.getUseHiDate();

    boolean anyAreSet =  (lo || loDate || hi || hiDate);

    if (anyAreSet) return anyAreSet;

    // if anyAreSet were initially FALSE above, there is still a possibility that they are set.  This can occur
    // if DATE has one or more valid args, but a USE subcommand is not given.  In this case, a calculation like
    // DATE VAR1 26-JAN-2002 will cause lo, hi, loDate and highDate to be initialized, and anyAreSet
    // will be false.  Therefore, need an additional check.

    OBS loObs = null;
    OBS hiObs = null;
    int nVars = ti.getNDateVars();
    if (nVars > 0) {
      for (int i = 0; i < nVars; i++) {
        loObs = ti.getUseVarLo(i);
        hiObs = ti.getUseVarHi(i);
        // A bound counts only when present and not missing for this dataset; the first such
        // variable ends the search.
        anyAreSet = ((loObs != null && !loObs.isMissing(ds)) ||
                     (hiObs != null && !hiObs.isMissing(ds)) );
        if (anyAreSet) return anyAreSet;
      }
    }
    return anyAreSet;
  }

  /****************************************************************************************
   * Always returns false.
   * @param pDocId LocallyUniqueId
   * @return boolean
   */
  public static boolean hasTemporaryTrans (LocallyUniqueId pDocId) {
     return false;
  }

  /****************************************************************************************
   * Returns whether the dataset has a pending transformation.
   * @param pDocId LocallyUniqueId
   * @return boolean
   */
  public static boolean hasPendingTransformation(LocallyUniqueId pDocId) {
     // Throws NullPointerException if no data source has this id.
     return (DataMgr.getDataMgr().getDataSource(pDocId).hasPendingTransformation());
  }

}
