package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.IDataDocumentUIAgent;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;

import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

/**
 * COM interface to obtain Information from an SPSS dataset
 *
 */
public class SpssInfo extends ScriptObject implements ISpssInfo {

	// Constructor
	public SpssInfo() {
		super();
	}

	/**
	 * Returns 0 both when no dataset is active and when the generic error handler returns after a
	 * failure, so callers cannot tell those cases from an empty dataset by the value alone.
	 */
	public long getNumVariables() throws COMException {
		try {
			// Find active dataset
			LocallyUniqueId idActiveDataset = DataMgr.getDataMgr().getActiveDocumentId();
			// Now we need to find the Data Source for idActiveDataset
			ISpssDataSrc theDataSource = DataMgr.getDataMgr().getDataSource(idActiveDataset);

			// A missing data source is not an error here, unlike the per-variable getters below,
			// which throw a COMException in the same situation.
			if (theDataSource == null) {
				// No dataset open, so there are no variables
				return 0;
			}

			return theDataSource.columnCount();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return 0;
	}

	/**
	 * Index is zero-based against the active dataset's columns. Valid range is 0 to columnCount()
	 * - 1; for 5 columns, indexes 0 through 4 pass and 5 throws.
	 */
	public String getVariableAt(long varIndex) throws COMException {
		String varName = "";
		try {
			ResourceBundle rbLocale;
			int errCode;
			String errMsg;
			// Find active dataset
			LocallyUniqueId idActiveDataset = DataMgr.getDataMgr().getActiveDocumentId();
			// Now we need to find the Data Source for idActiveDataset
			ISpssDataSrc theDataSource = DataMgr.getDataMgr().getDataSource(idActiveDataset);

			if (theDataSource == null) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			// The range check must run before the cast to int below, so a long beyond int range is
			// rejected here instead of wrapping into a different column.
			if ((varIndex < 0) || (varIndex >= theDataSource.columnCount())) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			// Get the variable
			ISpssVariable theVar = theDataSource.getVariable((int) varIndex);
			// A null variable inside the valid range is reported with its own message, separate
			// from the no-dataset and bad-index cases.
			if (theVar == null) { // Uh oh
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.ERR_COM_NullVariable.toString());
				throw new COMException(errCode, errMsg);
			} else {
				// Well you made it this far let's get the name!
				varName = theVar.getName();
			}
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		// Stays "" if the handler returns instead of rethrowing.
		return varName;
	}

	/**
	 * Same checks and order as getVariableAt; only the returned property differs.
	 */
	public String getVariableLabelAt(long varIndex) throws COMException {
		String varLabel = "";
		try {
			ResourceBundle rbLocale;
			int errCode;
			String errMsg;
			// Find active dataset
			LocallyUniqueId idActiveDataset = DataMgr.getDataMgr().getActiveDocumentId();
			// Now we need to find the Data Source for idActiveDataset
			ISpssDataSrc theDataSource = DataMgr.getDataMgr().getDataSource(idActiveDataset);

			if (theDataSource == null) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			if ((varIndex < 0) || (varIndex >= theDataSource.columnCount())) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			// Get the variable
			ISpssVariable theVar = theDataSource.getVariable((int) varIndex);
			if (theVar == null) { // Uh oh
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.ERR_COM_NullVariable.toString());
				throw new COMException(errCode, errMsg);
			} else {
				// The label is returned as the variable provides it, with no substitution when it
				// is empty.
				varLabel = theVar.getLabel();
			}
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return varLabel;
	}

	/**
	 * Returns null if an error is handled without rethrowing, so callers should not assume a
	 * non-null type.
	 */
	public SpssDataType VarType(long varIndex) throws COMException {
		SpssDataType varType = null;
		try {
			ResourceBundle rbLocale;
			int errCode;
			String errMsg;
			// Find active dataset
			LocallyUniqueId idActiveDataset = DataMgr.getDataMgr().getActiveDocumentId();
			// Now we need to find the Data Source for idActiveDataset
			ISpssDataSrc theDataSource = DataMgr.getDataMgr().getDataSource(idActiveDataset);

			if (theDataSource == null) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			if ((varIndex < 0) || (varIndex >= theDataSource.columnCount())) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			// Get the variable
			ISpssVariable theVar = theDataSource.getVariable((int) varIndex);
			if (theVar == null) { // Uh oh
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.ERR_COM_NullVariable.toString());
				throw new COMException(errCode, errMsg);
			} else {
				int iVarType = theVar.getType();
				// The raw int type from the variable is mapped through SpssDataType.getOption.
				varType = SpssDataType.getOption(iVarType);
			}
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return varType;
	}

	/**
	 * The value returned is the display width, not the storage width, widened from the variable's
	 * value to long.
	 */
	public long VarLength(long varIndex) throws COMException {
		long varLength = 0;
		try {
			ResourceBundle rbLocale;
			int errCode;
			String errMsg;
			// Find active dataset
			LocallyUniqueId idActiveDataset = DataMgr.getDataMgr().getActiveDocumentId();
			// Now we need to find the Data Source for idActiveDataset
			ISpssDataSrc theDataSource = DataMgr.getDataMgr().getDataSource(idActiveDataset);

			if (theDataSource == null) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			if ((varIndex < 0) || (varIndex >= theDataSource.columnCount())) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			// Get the variable
			ISpssVariable theVar = theDataSource.getVariable((int) varIndex);
			if (theVar == null) { // Uh oh
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.ERR_COM_NullVariable.toString());
				throw new COMException(errCode, errMsg);
			} else {
				// Well you made it this far let's get the display width!
				varLength = theVar.getDisplayWidth();
			}
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return varLength;
	}

	/**
	 * Counts the value labels on one variable; a variable with none gives 0.
	 */
	public long NumberOfValueLabels(long varIndex) throws COMException {
		long numValueLabels = 0;
		try {
			ResourceBundle rbLocale;
			int errCode;
			String errMsg;
			// Find active dataset
			LocallyUniqueId idActiveDataset = DataMgr.getDataMgr().getActiveDocumentId();
			// Now we need to find the Data Source for idActiveDataset
			ISpssDataSrc theDataSource = DataMgr.getDataMgr().getDataSource(idActiveDataset);

			if (theDataSource == null) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			if ((varIndex < 0) || (varIndex >= theDataSource.columnCount())) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			// Get the variable
			ISpssVariable theVar = theDataSource.getVariable((int) varIndex);
			if (theVar == null) { // Uh oh
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.ERR_COM_NullVariable.toString());
				throw new COMException(errCode, errMsg);
			} else {
				// Well you made it this far let's get the value labels!
				numValueLabels = theVar.getValueLabels().size();
			}
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return numValueLabels;
	}

	/**
	 * valIndex is a position in iteration order of the value-label entry set, so the same index
	 * maps to the same entry only while that set's order is unchanged.
	 */
	public String getValueAt(long varIndex, long valIndex) throws COMException {
		String sRetVal = "";
		try {
			ResourceBundle rbLocale;
			int errCode;
			String errMsg;
			// Find active dataset
			LocallyUniqueId idActiveDataset = DataMgr.getDataMgr().getActiveDocumentId();
			// Now we need to find the Data Source for idActiveDataset
			ISpssDataSrc theDataSource = DataMgr.getDataMgr().getDataSource(idActiveDataset);

			if (theDataSource == null) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			if ((varIndex < 0) || (varIndex >= theDataSource.columnCount())) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			// Get the variable
			ISpssVariable theVar = theDataSource.getVariable((int) varIndex);
			if (theVar == null) { // Uh oh
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.ERR_COM_NullVariable.toString());
				throw new COMException(errCode, errMsg);
			} else {
				// Well you made it this far let's get the value labels!

				// Find the value label entry

				// Get the Value Labels collecion set for this variable
				Set pairs = theVar.getValueLabels().getValueLabelEntries();
				Iterator it = pairs.iterator();
				int iCur = 0;
				int iNumValues = pairs.size();
				Object thisKey;

				// Checked against the set size before iterating, so the loop below always reaches
				// the requested position.
				if ((valIndex < 0) || (valIndex >= iNumValues)) {
					rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil
							.getLocale());
					errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
					throw new COMException(errCode, errMsg);
				}

				while (it.hasNext()) {
					Map.Entry obsAndLabel = (Map.Entry) it.next();
					// Find the correct Key Value Label entry
					if (iCur == valIndex) {
						OBS obsEntry = (OBS) obsAndLabel.getKey();

						// An empty key yields "" rather than an error.
						if (!obsEntry.isEmpty()) {
							if (obsEntry.isString()) {
								thisKey = (Object) obsEntry.getString();
								sRetVal = (String) thisKey;
							} else {
								// Numeric keys are boxed as Double and formatted with
								// Double.toString, so 3 comes back as "3.0".
								thisKey = (Object) obsEntry.getNum();
								Double doubleKey = (Double) thisKey;
								double aDouble = doubleKey.doubleValue();
								sRetVal = Double.toString(aDouble);
							}

							// Found it out of here!
							break;
						}
						// You made it this far??? Then there was no key!!
						sRetVal = "";
						break;
					}
					iCur++;
				}
			}
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return sRetVal;
	}

	/**
	 * Walks the same entry set as getValueAt, so equal indexes return a matching value and label
	 * pair while the set is unchanged.
	 */
	public String getValueLabelAt(long varIndex, long valIndex) throws COMException {
		String sRetVal = "";
		try {
			ResourceBundle rbLocale;
			int errCode;
			String errMsg;
			// Find active dataset
			LocallyUniqueId idActiveDataset = DataMgr.getDataMgr().getActiveDocumentId();
			// Now we need to find the Data Source for idActiveDataset
			ISpssDataSrc theDataSource = DataMgr.getDataMgr().getDataSource(idActiveDataset);

			if (theDataSource == null) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			if ((varIndex < 0) || (varIndex >= theDataSource.columnCount())) {
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}

			// Get the variable
			ISpssVariable theVar = theDataSource.getVariable((int) varIndex);
			if (theVar == null) { // Uh oh
				rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.ERR_COM_NullVariable.toString());
				throw new COMException(errCode, errMsg);
			} else {
				// Well you made it this far let's get the value labels!

				// Find the value label entry

				// Get the Value Labels collecion set for this variable
				Set pairs = theVar.getValueLabels().getValueLabelEntries();
				Iterator it = pairs.iterator();
				int iCur = 0;
				int iNumValues = pairs.size();

				if ((valIndex < 0) || (valIndex >= iNumValues)) {
					rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil
							.getLocale());
					errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
					throw new COMException(errCode, errMsg);
				}

				while (it.hasNext()) {
					Map.Entry obsAndLabel = (Map.Entry) it.next();
					// Find the correct Value Label (String) entry
					if (iCur == valIndex) {
						// The map value is cast to String; a non-String value would raise
						// ClassCastException and go to the generic handler.
						sRetVal = (String) obsAndLabel.getValue();
						break;
					}
					iCur++;
				}
			}
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return sRetVal;
	}

	/**
	 * Returns whatever the UI agent reports, or a three-element placeholder when there is no
	 * active document.
	 */
	public Vector<Object> GetSelectedVariables() throws COMException {
		Vector<Object> vRetVal = null;
		try {
			// Find active dataset
			LocallyUniqueId idActiveDataset = DataMgr.getDataMgr().getActiveDocumentId();
			IDataDocument theDoc = DataMgr.getDataMgr().findDataDocument(idActiveDataset);
			if (theDoc != null) {

				IDataDocumentUIAgent theUIAg = (IDataDocumentUIAgent) theDoc.getUIAgent();
				if (theUIAg == null) {
					// This branch leaves vRetVal null if the handler returns.
					COMExceptionUtil.handleUIAgentError();
				} else {
					// We can assume that tere is a dataset open, otherwise a non-null document reference will not be
					// returned. Even the UI Agent should not be null. Just in case it is null send an error over to
					// the COMException handler.
					vRetVal = theUIAg.getSelectedVariables();
				}
			} else {
				// No open dataset so no selected variables;
				// Represent this failure by passing back a vector where the first
				// 2 elements indicate x=0,y=0 and the 3rd is the boolean false
				vRetVal = new Vector<Object>();

				// The placeholder vector holds Long 0, Long 0 and Boolean false, in that order;
				// callers read this shape to detect the no-dataset case.
				Long x = new Long(0);
				Long y = new Long(0);
				Boolean b = new Boolean(false);
				vRetVal.add(x);
				vRetVal.add(y);
				vRetVal.add(b);

				return vRetVal;
			}
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return vRetVal;
	}
}
