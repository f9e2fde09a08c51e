/*
 * Keeps the categorical covariates of a binary logistic regression dialog as a list model and
 * stores a contrast description for each variable in the formatter's variable map, keyed by the
 * variable's integer id. addElement appends the variable, then applies the default contrast
 * through setElementPropertyForVariable. That method locates the row and passes it to
 * setElementPropertyAt, which replaces the map entry with an ObjectInfo and repaints that row.
 * ObjectInfo.toString builds the displayed contrast text from the localized first and last labels
 * that the constructor loads.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.binary_logistic;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.uitools.dialogs.BaseDialog;

public class BinaryLogisticCategoricalCovarListModel extends CustomVarListModel {

  private BaseDialog mBaseDialog;
  String mDefaultContrast;
  String mFirstText;
  String mLastText;
  
  public BinaryLogisticCategoricalCovarListModel(BaseDialog baseDialog, SpssVarFormatter varFormatter) {
    super(varFormatter);
    mBaseDialog = baseDialog;
    // The default contrast is the first entry of the method combo's resource array, which matches
    // index 0 passed in addElement.
    mDefaultContrast = mBaseDialog.getResStringArray("IDS_REG_BL_CATEGORICAL_METHOD_COMBO")[0];
    mFirstText = mBaseDialog.getResString("IDS_REG_BL_CATEGORICAL_FIRST");
    mLastText = mBaseDialog.getResString("IDS_REG_BL_CATEGORICAL_LAST");
  }

  @Override
  public boolean insertElementAt(ISpssVariable newVar, int index) {
    // An empty ObjectInfo has no variable, so its toString yields "" until a contrast is set for
    // this row.
    mVarFormatter.getVarMap().put(newVar.getId().asInt(), new ObjectInfo());
    return super.insertElementAt(newVar, index);
  }

  @Override
  public boolean addElement(ISpssVariable newVar) {
    // The append must come first, because the row lookup in setElementPropertyForVariable finds
    // nothing otherwise and the default contrast would not be stored.
    boolean bRet = super.addElement(newVar);
    mVarFormatter.getVarMap().put(newVar.getId().asInt(), "");
    setElementPropertyForVariable(newVar, 0, mDefaultContrast, true);
    return bRet;
  }

  public void setElementPropertyForVariable(ISpssVariable var, int nContrastTypeIndex, 
      String strContrastType, Boolean bIsFirst) {
    int nIndex = -1;
    for (int i=0; i < getSize(); i++) {
      if (this.getElementAt(i).getName() == var.getName()) {
        nIndex = i;
        break;
      }
    }

    // When no row matches, the map is left unchanged and nothing is fired.
    if (nIndex != -1) {
      setElementPropertyAt(nIndex, nContrastTypeIndex, strContrastType, bIsFirst);
    }
  }

  public void setElementPropertyAt(int nIndex, int nContrastTypeIndex, String strContrastType, Boolean bIsFirst) {
    if (nIndex >= 0 && nIndex < mVariables.size()) {
      ISpssVariable var = getElementAt(nIndex);
      ObjectInfo objInfo = new ObjectInfo(var, nContrastTypeIndex, strContrastType, bIsFirst);
      mVarFormatter.getVarMap().put(var.getId().asInt(), objInfo);
      fireContentsChanged(var, nIndex, nIndex);
    } else {
      // Out-of-range rows fail loudly rather than writing a map entry for a variable that is not
      // in the list.
      throw new ArrayIndexOutOfBoundsException(nIndex);
    }
  }
  
  /**
   * The class is non-static, so toString can read the enclosing model's first and last labels.
   */
  public class ObjectInfo {
    private ISpssVariable mVariable = null;
    private int mContrastTypeIndex = -1;
    private Boolean mIsFirst = null;
    
    String mContrastTypeString;
    
    public ObjectInfo() {
      mVariable = null;
      mContrastTypeIndex = -1;
      mIsFirst = null;
    }
    
    public ObjectInfo(ISpssVariable var, int nContrastTypeIndex, String contrastType, Boolean bIsFirst) {
      mVariable = var;
      mContrastTypeIndex = nContrastTypeIndex;
      mIsFirst = bIsFirst;
      mContrastTypeString = contrastType;
    }
    
    public int getContrastTypeIndex() {
      return mContrastTypeIndex;
    }
    
    public String getContrastTypeString() {
      return mContrastTypeString;
    }

    @Override
    public String toString() {
      if (mVariable == null) {
        return "";
      } else {
        String strIsFirst = "";
        if (mIsFirst != null && mIsFirst) {
          strIsFirst = mFirstText;
        } else if (mIsFirst != null && !mIsFirst) { 
          strIsFirst = mLastText;
        }

        String str = "";
        String strVarType = "";
        // With contrast "X" and mIsFirst false, this gives "(X(" + last label + "))". A null
        // mIsFirst falls back to the first label, and contrasts without first/last give just
        // "(X)".
        if (BinaryLogisticCategorical.comboIndexSupportsFirstLast(mContrastTypeIndex) == false) {
          str = "(" + mContrastTypeString + ")";
        } else {
          String strMethodFirstLast = (mIsFirst == null) ? mFirstText : strIsFirst;
          str = "(" + mContrastTypeString + "(" + strMethodFirstLast + "))";
          if (mVariable.getType() > 0) {
            str += "<";
          }
        }
        return str;
      }
    }

    public Boolean getIsFirst() {
      return mIsFirst;
    }
    
  }

  @Override
  public void fireContentsChanged(Object source, int index0, int index1) {
    super.fireContentsChanged(source, index0, index1);
  }
}
