package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.GlassPaneSwingWorker;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * CategoricalSubdialog
 * This is the modal dialog for the "Categorical" dialog from the "Cox Regression" main dialog
 */

public class CoxCategorical extends BaseSubDialog implements FocusListener,
		ItemListener, ListDataListener {

	// private fields
	private static final String SPECIFIED_COVARIATES = "IDS_SPECIFIED_COVARIATES";
	private static final String CATEGORIAL_VALUES = "IDS_CATEGORIAL_VALUES";
	private static final String CATEGORIAL_VALUES_ARRAY = "IDS_CATEGORIAL_VALUES_ARRAY";
	// Pieces of the array that describes the contrast types of the combo box
	private static int INDICATOR_INDEX = 0;
	private static int SIMPLE_INDEX = 1;
	private static int DIFFERENCE_INDEX = 2;
	private static int HELMERT_INDEX = 3;
	private static int REPEATED_INDEX = 4;
	private static int POLYNOMIAL_INDEX = 5;
	private static int DEVIATION_INDEX = 6;

	/**
	 * ObjectInfo an internal class used by the CategoricalCovariateModel class.
	 * It consist of a variable, an index of the contrast type and a flag (null,
	 * true, or false) denoting first, last, or null (which is displayed as
	 * first).
	 */
	public class ObjectInfo {
		// private fields
		private ISpssVariable mVariable = null;
		private int mContrastTypeIndex = -1;
		private Boolean mIsFirst = null;
		String mContrastTypeString;
		String mFirstText;
		String mLastText;

		/**
		 * ObjectInfo
		 * 
		 * Constructor
		 */
		public ObjectInfo() {
			mVariable = null;
			mContrastTypeIndex = -1;
			mIsFirst = null;
			mFirstText = getResString("IDS_REG_BL_CATEGORICAL_FIRST");
			mLastText = getResString("IDS_REG_BL_CATEGORICAL_LAST");
		}

		/**
		 * ObjectInfo
		 * 
		 * Constructor
		 * 
		 * @param variable
		 *            The variable that this ObjectInfo instance
		 *            represents.
		 * @param contrastIndex
		 *            The contrast index to be used to display the the variable
		 *            name in the Categorical covariates list
		 * @param contrastString
		 *            The string representation of the contrast index
		 * @param isFirst
		 *            A Boolean that indicates whether the value for the
		 *            specified variable should be taken as "first" (true), or
		 *            "last" (false), or as not applicable (null), with "null"
		 *            displayed as "first".
		 */
		public ObjectInfo(ISpssVariable variable, int contrastIndex,
				String contrastString, Boolean isFirst) {
			mVariable = variable;
			mContrastTypeIndex = contrastIndex;
			mIsFirst = isFirst;
			mContrastTypeString = contrastString;
			mFirstText = getResString("IDS_COX_CAT_FIRST_VALUE");
			mLastText = getResString("IDS_COX_CAT_LAST_VALUE");
		}

		/**
		 * getContrastTypeIndex
		 * 
		 * Returns the contrast index for this instance
		 * 
		 * @return The contrast index for this instance.
		 */
		public int getContrastTypeIndex() {
			return mContrastTypeIndex;
		}

		/**
		 * getContrasTypeString
		 * 
		 * Returns the contrast type for this instance.
		 * 
		 * @return The contrast string for this instance
		 */
		public String getContrastTypeString() {
			return mContrastTypeString;
		}

		/**
		 * toString
		 * 
		 * Returns a string to represent this instance.
		 * 
		 * @return A string representation of this instance.
		 */
		@Override
		public String toString() {

			if (mVariable == null) {
				return "";
			}

			String varName = "";
			String valueFlag = "";
			String retVal = null;
			if (mIsFirst != null) {
				if (mIsFirst) {
					varName = mFirstText;
				} else {
					varName = mLastText;
				}
			}

			// Contrasts without a first/last choice show only "(contrast)"; the first/last flag is
			// ignored for them.
			if (!comboIndexSupportsFirstLast(mContrastTypeIndex)) {
				valueFlag = "";

				retVal = "(" + mContrastTypeString + ")" + valueFlag;
			} else {
				String str;
				// A null flag is shown as the first value, matching the default of the radio
				// buttons.
				if (mIsFirst == null) {
					str = mFirstText;
				} else {
					str = varName;
				}

				retVal = "(" + mContrastTypeString + "(" + str + "))";
				// A type greater than zero marks a string variable; those entries get a trailing
				// "<" so they can be told apart in the list.
				if (mVariable.getType() > 0) {
					retVal += "<";
				}
			}

			return retVal;
		}

		/**
		 * getIsFirst
		 * 
		 * Returns the first flag for this instance.
		 * 
		 * @return The first flag for this instance.
		 */
		public Boolean getIsFirst() {
			return mIsFirst;
		}
	}; // ObjectInfo

	/**
	 * CategoricalCovariateModel
	 * 
	 * The model for the target list.
	 * 
	 */
	private class CategoricalCovariateModel extends CustomVarListModel {
		/**
		 * CategoricalCovariateModel
		 * 
		 * Constructor
		 * 
		 * @param formatter
		 *            A CoxCategoricalSpssVarFormatter instance to be used by
		 *            this instance.
		 */
		public CategoricalCovariateModel(SpssVarFormatter formatter) {
			super(formatter);
		}

		/**
		 * insertElementAt
		 * 
		 * Inserts the specified variable into the model at the specified index
		 * 
		 * @param var
		 *            The variable to insert.
		 * @param index
		 *            The index at which the variable is to be inserted.
		 * 
		 * @return Returns true if the variable was successfully inserted, false
		 *         otherwise.
		 */
		@Override
		public boolean insertElementAt(ISpssVariable var, int index) {
			// do the add element
			mVarFormatter.getVarMap().put(var.getId().asInt(), "");

			return super.insertElementAt(var, index);
		}

		/**
		 * addElement
		 * 
		 * Adds the specified variable to the model
		 * 
		 * @param var
		 *            The variable to be added
		 * 
		 * @return Returns true if the variable was successfully added to the
		 *         model, false otherwise.
		 */
		@Override
		public boolean addElement(ISpssVariable var) {
			// do the add element
			mVarFormatter.getVarMap().put(var.getId().asInt(), "");
			return super.addElement(var);
		}

		/**
		 * setElementPropertyAt
		 * 
		 * Sets the property for the entry in the target list at the specified
		 * index. The property consist of the contrast index, the contrast type
		 * name, and the first/last flag. Since these items together will
		 * determine the text to be displayed in the target list, the target
		 * model is made aware of the fact that it needs to show a new item by
		 * calling the fireContentsChanged method.
		 * 
		 * @param index
		 *            The index into the target list
		 * @param iContrastTypeIndex
		 *            The index into the combo box for the contrast type to be
		 *            used for that entry.
		 * @param strContrastTypeName
		 *            The name of the contrast type for the entry.
		 * @param isFirst
		 *            A Boolean that indicates whether the value for the
		 *            specified entry should be taken as "first" (true), or
		 *            "last" (false), or as not applicable (null), with "null"
		 *            displayed as "first".
		 * 
		 * @exception ArrayIndexOutOfBoundsException
		 *                Thrown if the specified index is less than 0 or not
		 *                less than the number of items in the model.
		 */
		public void setElementPropertyAt(int index, int iContrastTypeIndex,
				String strContrastTypeName, Boolean isFirst) {
			// Guards the index before getElementAt so callers get ArrayIndexOutOfBoundsException
			// rather than a model-specific failure.
			if ((index < 0) || (index >= mVariables.size())) {
				throw new ArrayIndexOutOfBoundsException(index);
			}

			ISpssVariable var = getElementAt(index);
			ObjectInfo info = new ObjectInfo(var, iContrastTypeIndex,
					strContrastTypeName, isFirst);
			// The formatter's var map, keyed by the variable id, is what the renderer reads, so
			// the list text only changes once this entry is replaced and the change is fired.
			mVarFormatter.getVarMap().put(var.getId().asInt(), info);
			fireContentsChanged(var, index, index);
		}

		public void setElementPropertyAt2(int index, String str,
				String firstorlast) {
			if ((index < 0) || (index >= mVariables.size())) {
				throw new ArrayIndexOutOfBoundsException(index);
			}

			ISpssVariable var = getElementAt(index);
			String strfirst = getResString("IDS_COX_CAT_FIRST_VALUE");
			String strlast = getResString("IDS_COX_CAT_LAST_VALUE");
			if (var.getType() > 0) {

				// Only the exact first or last resource texts are shown as a reference category;
				// any other value leaves just the contrast name.
				if (firstorlast.equals(strfirst) || firstorlast.equals(strlast))
					mVarFormatter.getVarMap().put(var.getId().asInt(), "(" + str + "(" + firstorlast
							+ "))<");
				else
					mVarFormatter.getVarMap().put(var.getId().asInt(), "(" + str + ")<");
			}
			else {
				if (firstorlast.equals(strfirst) || firstorlast.equals(strlast))
					mVarFormatter.getVarMap().put(var.getId().asInt(), "(" + str + "(" + firstorlast
							+ "))");
				else
					mVarFormatter.getVarMap().put(var.getId().asInt(), "(" + str + ")");
			}
			fireContentsChanged(var, index, index);
		}

	}

	@SuppressWarnings("deprecation")
	/**
	 * Move handler for the Cox Regression Categorical dialog.
	 * 
	 *
	 */
	protected class CategoricalVarMoveHandler implements IVarMoveHandler {

		/**
		 * preMoveVariables
		 * 
		 * This method is called just before the variables are moved by the
		 * arrow button. If the variables are moving from the specified
		 * covariates list, the currently selected categorical covariates are
		 * removed from the target variable set.
		 * 
		 * @param varsToMove
		 *            A list of (one or more) variables to be moved.
		 * @param fromList
		 *            The variable list from which the variables will be moved.
		 * 
		 * @return Always true, so the variables can be moved.
		 */
		@Override
		public boolean preMoveVariables(ISpssVariable[] varsToMove,
				VariableList fromList) {

			if (fromList.equals(mSpecifiedCovariatesList)) {
				ISpssVariable[] objArr = mCategoricalCovariatesList
						.getSelectedValues();
				// Walks the selection backwards; each selected categorical covariate is taken out
				// of the target set before the move proceeds.
				for (int j = objArr.length - 1; j >= 0; j--) {
					removeVariable(mTargetVarSet, objArr[j]);
				}

			}
			return true;
		}
	}

	// protected fields
	protected ArrowButton mArrowButton;
	protected TargetVariableList mSpecifiedCovariatesList;
	protected TargetVariableList mCategoricalCovariatesList;
	protected CoxCategoricalSpssVarFormatter mFormatter;
	protected JComboBox mContrastCombo;
	protected Set<ISpssVariable> mTargetVarSet;

	// private fields
	private JRadioButton mLastRadio;
	private JRadioButton mFirstRadio;
	private JLabel mRefCat;
	private JPanel mChangeContrastPanel;
	private JLabel mContrastLabel;
	private SpssButtonGroup mFirstLastRadioGroup;
	private ArrayList<String> mCovarList;
	private boolean mIgnoreChange = false;
	private final ArrayList<ISpssVariable> mTimeCovariateVariables;

	/**
	 * CoxCategorical
	 * 
	 * Constructor
	 * 
	 * @param parentDlg
	 *            The parent dialog that created this sub dialog.
	 * @param timeCovarVars
	 *            The time dependent covariate variables.
	 */
	public CoxCategorical(BaseProcedureDialog parentDlg,
			ArrayList<ISpssVariable> timeCovarVars) {
		super(parentDlg,
				parentDlg.getResString("IDS_COX_REG_CATEGORICAL_TITLE"), true);
		mTimeCovariateVariables = timeCovarVars;
	}

	/**
	 * getDialogHelpID
	 * 
	 * Returns the help ID for this dialog.
	 * 
	 * @return The help ID for this dialog.
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_cox_cat"; //$NON-NLS-1$
	}

	/**
	 * contentsChanged
	 * 
	 * Handles the ListDataListener contentsChanged method for this list data
	 * event. This method is called whenever the contents of a particular list
	 * model entry have changed. For now, this method does nothing.
	 * 
	 * @param e
	 *            The ListDataEvent instance describing the event.
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
	}

	/*
	 * interface ListDataListener (continued)
	 */

	/**
	 * intervalAdded
	 * 
	 * Handles the ListDataListener intervalAdded method for this list data
	 * event. Whenever an entry is added to the categorical covariates list,
	 * default contrast type and first/last is set for that entry.
	 * 
	 * @param e
	 *            The ListDataEvent instance describing the event.
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		// Only additions to the categorical list's model get default contrast settings; other
		// models sharing this listener are ignored.
		if (e.getSource().equals(mCategoricalCovariatesList.getModel())) {
			CategoricalCovariateModel model = (CategoricalCovariateModel) mCategoricalCovariatesList
					.getModel();

			// Gets indices of items added to model
			int index0 = e.getIndex0();
			int index1 = e.getIndex1();

			// Set contrast properties of the added item to the currently
			// selected contrast type, with no first/last flag.
			// Plus, also add variable to target set so it the varmap for
			// serialization is correct
			for (int j = index0; j <= index1; j++) {
				// New entries take the combo's current contrast with a null first/last flag, which
				// is displayed as first.
				model.setElementPropertyAt(j,
						mContrastCombo.getSelectedIndex(),
						(String) mContrastCombo.getSelectedItem(), null);

				// add to array for use when updating varmap
				ISpssVariable var = mCategoricalCovariatesList.getModel()
						.getElementAt(j);
				// Set membership is checked by name (or by id when saving in Modeler), not by
				// object identity, so a variable is not added twice under different instances.
				if (!isVariableExistinArrayList(mTargetVarSet, var)) {
					mTargetVarSet.add(var);
				}
			}
		}
	} // intervalAdded

	/*
	 * interface ListDataListener (continued)
	 * 
	 */

	/**
	 * intervalRemoved
	 * 
	 * Handles the ListDataListener intervalRemoved method for this list data
	 * event. For now, this method does nothing.
	 * 
	 * @param e
	 *            The ListDataEvent instance describing the event.
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
	}

	/*
	 * interface FocusListener
	 * 
	 */

	/**
	 * focusGained
	 * 
	 * Handles the FocusListener focusGained method for this focus event
	 * 
	 * @param e
	 *            The FocusEvent instance describing the event.
	 */
	@Override
	public void focusGained(FocusEvent e) {
		if (e.getSource().equals(mSpecifiedCovariatesList)) {
			enableContrast(false);
			enableFirstLast(false);
		} else if (e.getSource().equals(mCategoricalCovariatesList)) {
			enableContrast(true);
			enableFirstLast();
			repaint();
		}
	} // focusGained

	/**
	 * focusLost
	 * 
	 * Handles the FocusListener focusLost method for this focus event. Right
	 * now, this method does nothing.
	 * 
	 * @param e
	 *            The FocusEvent instance describing the event.
	 */
	@Override
	public void focusLost(FocusEvent e) {
	}

	/**
	 * itemStateChanged
	 * 
	 * Handles the ItemListener itemStateChanged event for the contra combo
	 * box.The sets the contrast type for the selected covariates from this
	 * combo box.
	 * 
	 * @param e
	 *            The ItemEvent instance describing the event.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Set the contrast of the selected variable to the current contrast
		// When the contrast is changed the First/Last indicator may also need
		// to be changed. This is true if the contrast type is deviation,
		// indicator.
		if (e.getSource().equals(mContrastCombo) && !mIgnoreChange) {
			// mIgnoreChange is true while the selection listener pushes a variable's settings into
			// the combo; without it that sync would rewrite the selected variables.
			processChange();
			enableFirstLast();
		}
	} // itemStateChanged

	/**
	 * saveState
	 * 
	 * Saves the current state of this dialog
	 * 
	 * @param dataModel
	 *            A DialogDataModel instance to be used to save the state of the
	 *            dialog.
	 * 
	 * @return True if the state of the dialog was saved successfully, false
	 *         otherwise.
	 */
	@Override
	protected boolean saveState(DialogDataModel dataModel) {
		// call the base class implementation
		boolean ok = super.saveState(dataModel);

		// updates output string format of variables
		dataModel.putMap(mCategoricalCovariatesList.getIdentifier(),
				mFormatter.getVarMapForSerialization());

		// now update target var hash set, to update varmap with new luids
		ISpssVariable[] varArray = new ISpssVariable[mTargetVarSet.size()];
		dataModel.putVarArray("CAT_TARGET_VAR", mTargetVarSet.toArray(varArray));

		// output the (Value) contrast pairs for this covariate so the syntax is
		// correct
		VarListModel model = mCategoricalCovariatesList.getModel();
		int size = model.getSize();
		ISpssVariable var;
		String str;
		String name;
		String contrast;
		String refCat;
		String strFirstPos = getResString("IDS_COX_CAT_FIRST_VALUE"); //$NON-NLS-1$
		String strLastPos = getResString("IDS_COX_CAT_LAST_VALUE"); //$NON-NLS-1$
		// create formatted strings and add to array
		mCovarList.clear();
		for (int i = 0; i < size; i++) {
			var = model.getElementAt(i);
			str = mFormatter.getDisplayText(var);
			refCat = "";
			// handle type formatting
			if (str.contains(strFirstPos)) {
				// The display text is expected to hold "(FirstText)" after the contrast name;
				// stripping it leaves "name(contrast)" and the reference category is emitted as
				// "(1)" instead.
				str = str.replaceAll("\\(" + strFirstPos + "\\)", "");
				refCat = "(1)";
			} else if (str.contains(strLastPos)) {
				// A "last" reference category is stripped from the text but adds no suffix, so the
				// syntax falls back to the procedure's default reference category.
				str = str.replaceAll("\\(" + strLastPos + "\\)", "");
				refCat = "";
			}

			// get substrings for individual pieces of text and create string to
			// add to array for syntax
			name = str.substring(0, str.indexOf('('));
			contrast = str.substring(str.indexOf('(') + 1, str.indexOf(')'));
			str = "(" + name + ")=" + contrast + refCat;
			// mCovarList is cleared before this loop, so each call to saveState writes only the
			// current covariates.
			mCovarList.add(str);
		}

		dataModel.putArray(CATEGORIAL_VALUES_ARRAY, mCovarList.toArray());
		return ok;
	} // saveState

	/**
	 * loadState
	 * 
	 * Loads the dialog from the specified data model.
	 * 
	 * @param dataModel
	 *            A DialogDataModel instance that will be used to load the
	 *            dialog.
	 */
	@Override
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);

		// update at start, so map in dlg is reset to luids of covariate list
		// before futher updating
		mFormatter.setUpdateNameMap(true);

		HashMap<Integer, Object> savedVarMap = dataModel
				.getMap(mCategoricalCovariatesList.getIdentifier());

		// Removed deleted Variables
		Integer varKey;
		// Variables the parent dialog marks for removal leave the categorical list and the saved
		// map; they return to the specified list only if still used in the parent's layered panel.
		for (ISpssVariable eachVar : ((AbstractCoxDialog) mParentDlg)
				.getElementsToRemoveList()) {
			mCategoricalCovariatesList.getModel().removeElement(eachVar);
			varKey = eachVar.getId().asInt();

			if (savedVarMap != null) {
				if (savedVarMap.containsKey(varKey)) {
					savedVarMap.remove(varKey);
				}
			}
			// Now we have to refill the Specified Covariates list
			if (((AbstractCoxDialog) mParentDlg).getVarCountInLayeredPanel(eachVar
					.getName()) > 0) {
				if (!isVarExist(mSpecifiedCovariatesList.getModel(),
						(SpssVariable) eachVar))
					mSpecifiedCovariatesList.getModel().addElement(eachVar);
			} else {
				mSpecifiedCovariatesList.getModel().removeElement(eachVar);
			}
		}

		CategoricalCovariateModel categoriesrcmodel = (CategoricalCovariateModel) mCategoricalCovariatesList
				.getModel();
		Set<ISpssVariable> vars = ((AbstractCoxDialog) mParentDlg)
				.getVariableSet();

		// Add the Specified Covariates
		if (vars.size() > 0) {

			for (ISpssVariable sv : vars) {

				// String variables (type greater than zero) go straight to the categorical list,
				// since they can only be used as categorical covariates; other variables go to the
				// specified list.
				if (sv.getType() > 0) {
					if (!isVarExist(mCategoricalCovariatesList.getModel(),
							(SpssVariable) sv)) {

						if (((AbstractCoxDialog) mParentDlg)
								.getVarCountInLayeredPanel(sv.getName()) > 0) {
							mCategoricalCovariatesList.getModel().addElement(sv);
							varKey = sv.getId().asInt();

							if (savedVarMap != null) {
								if (!savedVarMap.containsKey(varKey)) {
									savedVarMap.put(varKey, "");
								}
							}
							mTargetVarSet.add(sv);
						}

					}
				}

				else {
					if (!isVarExist(mSpecifiedCovariatesList.getModel(),
							(SpssVariable) sv)) {
						if (!isVarExist(
								mCategoricalCovariatesList.getModel(),
								(SpssVariable) sv)
								&& ((AbstractCoxDialog) mParentDlg)
										.getVarCountInLayeredPanel(sv.getName()) > 0) {
							mSpecifiedCovariatesList.getModel().addElement(sv);
						}
					}

				}

			}

			// set default values
			mContrastCombo.setSelectedIndex(0);
			mFirstRadio.setSelected(true);

			// now update formatter and local map to match any variables in the
			// saved list so that text in list is correct (in remove dup cases
			// especially)
			if (savedVarMap != null) {
				HashMap<Integer, Object> varMap = (HashMap<Integer, Object>) mFormatter
						.getVarMap();

				// update luids here
				if (!RemoteFileChooser.enableSaveInModeler())
					savedVarMap = SpssVarFormatter.updateLuids(dataModel,
							mCategoricalCovariatesList.getIdentifier(),
							savedVarMap);

				// now update
				varMap.clear();
				for (Integer key : savedVarMap.keySet()) {
					varMap.put(key, savedVarMap.get(key));

				}

			}

			// Init obj info in categorical list with current settings
			// which are stored in data model from previous session(s)
			String strKey;
			for (int i = 0; i < mCategoricalCovariatesList.getModel().getSize(); i++) {
				ISpssVariable var = mCategoricalCovariatesList.getModel()
						.getElementAt(i);
				strKey = var.getName();
				String dispName = mFormatter.getDisplayText(var);

				// only set if there is no element in the map
				if (dispName.equals(strKey)) {
					categoriesrcmodel.setElementPropertyAt(i,
							mContrastCombo.getSelectedIndex(),
							(String) mContrastCombo.getSelectedItem(), null);

				}
				mTargetVarSet.add(var);
			}

			// remove variables that are no longer in the parent dialog's
			// variable set from the specified covariates list
			VarListModel model = mSpecifiedCovariatesList.getModel();

			for (int i = 0; i < model.getSize(); i++) {
				final ISpssVariable var = model.getElementAt(i);
				if (!isVariableExistinArrayList(
						((AbstractCoxDialog) mParentDlg).getVariableSet(), var)) {
					final VarListModel catListModel = model;
					// Removal is posted to the event thread from a GlassPaneSwingWorker, so the
					// list may still hold the variable after this loop returns; the loop index
					// therefore needs no adjustment.
					new GlassPaneSwingWorker(this.getParent()) {
						@Override
						public Object doConstruct() {
							SwingUtilities.invokeLater(() -> catListModel.removeElement(var));
							return null;
						}
					}.start();
				}
			}

			// remove variables that are no longer in the parent dialog's
			// variable set from the categorical covariates list
			model = mCategoricalCovariatesList.getModel();
			for (int i = 0; i < model.getSize(); i++) {
				final ISpssVariable var = model.getElementAt(i);
				if (!isVariableExistinArrayList(
						((AbstractCoxDialog) mParentDlg).getVariableSet(), var)) {
					final VarListModel catListModel = model;
					new GlassPaneSwingWorker(this.getParent()) {
						@Override
						public Object doConstruct() {
							SwingUtilities.invokeLater(() -> catListModel.removeElement(var));
							return null;
						}
					}.start();
					// mCovarList entries are syntax strings, so removing by display text only
					// succeeds where the two happen to match.
					mCovarList.remove(mFormatter.getDisplayText(var));
				}
			}

		}

		// Select the first variable in the Specified Covariates list
		mSpecifiedCovariatesList.setSelectedIndex(0);

		removeElementsNotPresentInDataSource(mCategoricalCovariatesList);
		removeElementsNotPresentInDataSource(mSpecifiedCovariatesList);
	} // loadState

	/**
	 * init
	 * 
	 * Lays out the covariate lists, the arrow button and the "Change Contrast"
	 * panel of this dialog.
	 */
	@Override
	protected void init() {
		super.init();
		initVars();
		JPanel viewPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();

		// specified covariates label and list
		JLabel specifiedLabel = DialogUtil.createLabel(this,
				"IDS_COX_CAT_COVARIATES_FOR_CATEGORICAL"); //$NON-NLS-1$
		specifiedLabel.setLabelFor(mSpecifiedCovariatesList);
		DialogUtil.addUsingGBL(viewPanel, specifiedLabel, gbc, 0, 0, 1, 1,
				anchor, insets);
		JScrollPane specifiedPane = new JScrollPane(mSpecifiedCovariatesList);
		specifiedPane.setPreferredSize(mSpecifiedCovariatesList.getMinimumSize());
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(viewPanel, specifiedPane, gbc, 0, 1, 1, 2,
				anchor, insets);

		// categorical covariates label and list
		JLabel categoricalLabel = DialogUtil.createLabel(this,
				"IDS_COX_CAT_CATEGORICAL_COVARIATES"); //$NON-NLS-1$
		categoricalLabel.setLabelFor(mCategoricalCovariatesList);
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(viewPanel, categoricalLabel, gbc, 2, 0, 1, 1,
				anchor, insets);
		JScrollPane categoricalPane = new JScrollPane(mCategoricalCovariatesList);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(viewPanel, categoricalPane, gbc, 2, 1, 1, 1,
				anchor, insets);

		// arrow button between the two lists
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(viewPanel, mArrowButton, gbc, 1, 1, 1, 1,
				GridBagConstraints.CENTER, insets);

		// "Change Contrast" panel below the categorical covariates list
		JPanel contrastPanel = setupChangeContrastPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, contrastPanel, gbc, 2, 2, 1, 1,
				GridBagConstraints.LINE_START, null);

		setDefaults();
		setTraversalPolicy();
		pack();
	} // init

	private void removeElementsNotPresentInDataSource(TargetVariableList list) {
		// Iterates backwards because elements are removed by index inside the loop.
		for (int i = list.getModel().getSize() - 1; i >= 0; --i) {
			final ISpssVariable currentVar = list.getModel().getElementAt(i);
			ISpssDataSrc source = DataMgr.getDataMgr().getDataSource(
					ProcedureDlgMgr.getMgr().getActiveDatasetId());

			int aIndex = source.findVarIndex(currentVar.getName());
			// Time-dependent covariates are kept even when the active data source has no variable
			// of that name.
			if (mTimeCovariateVariables != null
					&& mTimeCovariateVariables
							.stream()
							.noneMatch(
									variable -> variable.getName().equals(
											currentVar.getName()))) {
				if (currentVar != null) {
					if (aIndex == -1 && !source.isVariableInCurrentSet(currentVar)) {
						list.getModel().removeElementAt(i);
						removeVariable(mTargetVarSet, currentVar);
					}
				}

			}

			// Anything no longer used in the parent's layered panel is removed regardless of the
			// data source check.
			if (((AbstractCoxDialog) mParentDlg).getVarCountInLayeredPanel(currentVar
					.getName()) == 0) {
				list.getModel().removeElement(currentVar);
			}
		}

	}

	/**
	 * enableContrast
	 * 
	 * Enables (or disables) the contrast panel depending on the enable flag
	 * setting.
	 * 
	 * @param enable
	 *            A flag which if set to true, will enable the contrast panel,
	 *            and if set to false, will disable the panel.
	 */
	private void enableContrast(boolean enable) {
		DialogUtil.enableTitledBorder(mChangeContrastPanel, enable);
		mContrastLabel.setEnabled(enable);
		mContrastCombo.setEnabled(enable);
		repaint();
	} // enableContrast

	/**
	 * comboIndexSupportsFirstLast
	 * 
	 * Determines whether or not the specified index is for a contrast type that
	 * supports the first/last flag.
	 * 
	 * @param index
	 *            The index of the contrast type
	 * 
	 * @return True if the index supports the first/last flag, false otherwise.
	 */
	private boolean comboIndexSupportsFirstLast(int index) {
		// Only indicator, simple and deviation contrasts take a reference category; difference,
		// Helmert, repeated and polynomial do not.
		return ((index == INDICATOR_INDEX) || (index == SIMPLE_INDEX) || (index == DEVIATION_INDEX));
	} // comboIndexSupportsFirstLast

	/**
	 * doesCurrentSelectionSupportFirstLast
	 * 
	 * Determines whether or not the current selection of contrast types
	 * supports the first/last flag. If it support first/last for all items
	 * selected, then returns true, otherwise returns false.
	 * 
	 * @return Returns true if the current selection of contrast types supports
	 *         the first/last flag, false otherwise.
	 */
	private boolean doesCurrentSelectionSupportFirstLast() {
		// With no selection the loop does not run and the result is true, so the first/last
		// controls stay enabled.
		boolean retVal = true;
		int[] selIndices = mCategoricalCovariatesList.getSelectedIndices();
		ISpssVariable var;
		int index;

		for (int i : selIndices) {
			var = mCategoricalCovariatesList.getModel().getElementAt(i);
			index = mFormatter.getContrastTypeIndex(var);
			if (!comboIndexSupportsFirstLast(index)) {
				retVal = false;
				break;
			}
		}
		return retVal;

	} // doesCurrentSelectionSupportFirstLast

	/**
	 *  Enables (or disables) the first/last flag panel based upon the
	 * selection in the target list.
	 */
	private void enableFirstLast() {
		boolean shouldEnable = doesCurrentSelectionSupportFirstLast();
		mRefCat.setEnabled(shouldEnable);
		mFirstRadio.setEnabled(shouldEnable);
		mLastRadio.setEnabled(shouldEnable);
	} // enableFirstLast

	/**
	 * enableFirstLast
	 * 
	 * Enables (or disables) the firs/last flag panel based upon the enable flag
	 * setting.
	 * 
	 * @param enable
	 *            A flag which, if set to true, will enable the panel, and if
	 *            set to false, will disable the panel.
	 */
	private void enableFirstLast(boolean enable) {
		mRefCat.setEnabled(enable);
		mFirstRadio.setEnabled(enable);
		mLastRadio.setEnabled(enable);
	} // enableFirstLast

	/**
	 * initVars
	 * 
	 * Initializes all of the instance variables for this class.
	 * 
	 */
	protected void initVars() {
		// create the categorical covariates control
		mCategoricalCovariatesList = new TargetVariableList(
				TargetVariableList.TargetListType.normal,
				VariableList.VarMoveType.eDoNothing);

		mFormatter = new CoxCategoricalSpssVarFormatter(
				mCategoricalCovariatesList);
		CustomVarListCellRenderer renderer = new CustomVarListCellRenderer(
				mFormatter);
		mCategoricalCovariatesList.setCellRenderer(renderer);
		mCategoricalCovariatesList
				.setModel(new CategoricalCovariateModel(mFormatter));
		mCategoricalCovariatesList.setIdentifier(CATEGORIAL_VALUES);

		mCategoricalCovariatesList.addFocusListener(this);
		// We need to add list data listener to the model due to the fireEvent
		// call in the setElementPropertyAt method.
		mCategoricalCovariatesList.getModel().addListDataListener(this);

		mCategoricalCovariatesList
				.addListSelectionListener(new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						// Set a flag to prevent processing of the contraast
						// combo box
						mIgnoreChange = true;

						// For now, if there is only one item selected, set the
						// combo box item to the proper contrast, and also mark
						// the first/last
						int[] selectedIndices = mCategoricalCovariatesList
								.getSelectedIndices();
						// A single selection copies its contrast and reference into the controls;
						// a null flag selects First.
						if (selectedIndices.length == 1) {
							ISpssVariable var = mCategoricalCovariatesList
									.getModel().getElementAt(selectedIndices[0]);
							int index = mFormatter.getContrastTypeIndex(var);
							if (index != -1) {
								mContrastCombo.setSelectedIndex(index);
							}
							Boolean isFirst = mFormatter.getIsFirst(var);
							if (isFirst == null) {
								mFirstRadio.setSelected(true);
							} else if (isFirst) {
								mFirstRadio.setSelected(true);
							} else {
								mLastRadio.setSelected(true);
							}
						} else if (selectedIndices.length > 1) {
							ISpssVariable var;
							var = mCategoricalCovariatesList.getModel()
									.getElementAt(selectedIndices[0]);
							int firstIndex = mFormatter
									.getContrastTypeIndex(var);
							Boolean isFirst = mFormatter.getIsFirst(var);
							for (int i = 1; i < selectedIndices.length; i++) {
								var = mCategoricalCovariatesList.getModel()
										.getElementAt(selectedIndices[i]);
								int anotherIndex = mFormatter
										.getContrastTypeIndex(var);
								Boolean anotherIsFirst = mFormatter
										.getIsFirst(var);

								// Mixed contrasts across the selection clear the combo (index -1),
								// which processChange reads as keep each variable's own contrast.
								if (anotherIndex != firstIndex) {
									mContrastCombo.setSelectedIndex(-1);
								}

								// Boolean references are compared, not values; mixed flags clear
								// the radio group so processChange keeps each variable's flag.
								if (anotherIsFirst != isFirst) {
									mFirstLastRadioGroup.clearSelection();
								}
							}
						}

						enableFirstLast();

						// Turn off the ignore change flag
						mIgnoreChange = false;
					}
				});

		mVarMoveHandler = new CategoricalVarMoveHandler();

		// create the specified covariates control
		mSpecifiedCovariatesList = new TargetVariableList();
		mSpecifiedCovariatesList.setIdentifier(SPECIFIED_COVARIATES);
		// Filter settings for the specified list are passed through as given to SpssVarFilter.
		SpssVarFilter scFilter = new SpssVarFilter(8, true, false);
		mSpecifiedCovariatesList.addVarFilter(scFilter);
		mSpecifiedCovariatesList.setDragType(VariableList.VarMoveType.eDoNothing);
		mSpecifiedCovariatesList.addFocusListener(this);

		// create the contrast combo box
		String[] contrastsArray = getResStringArray("IDS_COX_CAT_CONTRAST_ARRAY");
		mContrastCombo = new JComboBox(contrastsArray);
		mContrastCombo.setAction(new ComboboxAction(mParentDlg,
				"IDS_COX_CAT_CONTRAST_COMBO"));
		mContrastCombo.addItemListener(this);

		// create the first/last radio button group
		mRefCat = new JLabel(getResString("IDS_COX_CAT_REFERENCE_CATEGORY_COLON")); //$NON-NLS-1$
		mFirstLastRadioGroup = new SpssButtonGroup();
		mLastRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
				"IDS_COX_CAT_LAST"));
		mLastRadio.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Deferred so the radio group's selection has settled before the selected
				// covariates are rewritten.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						processChange();
						enableFirstLast();
					}
				});
			}
		});
		mFirstLastRadioGroup.add(mLastRadio);
		mFirstRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
				"IDS_COX_CAT_FIRST"));
		mFirstRadio.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						processChange();
						enableFirstLast();
					}
				});
			}
		});

		mFirstLastRadioGroup.add(mFirstRadio);

		// create variable set to maintain variables so that proper varmap can
		// be created when added to dlb file
		mTargetVarSet = new HashSet<ISpssVariable>();

		// create the arrow button
		mArrowButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mArrowButton.setVarMoveHandler(mVarMoveHandler);
		mArrowButton.registerVariableList(mSpecifiedCovariatesList,
				SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mCategoricalCovariatesList,
				SpssArrowButton.ButtonOrientation.left);

		// create the covar list used to create the syntax for the CATEGORICAL
		// SUBCOMMAND
		mCovarList = new ArrayList<String>();
		// Left off at start; loadState turns it on before applying saved settings.
		mFormatter.setUpdateNameMap(false);

	} // initVars

	/**
	 * setDefaults
	 * 
	 * Sets the default optionsfor the dialog if none is specified. For now, the
	 * default is First and the first entry in the source variable list is
	 * selected.
	 */
	private void setDefaults() {
		mFirstRadio.setSelected(true);
		if (mSpecifiedCovariatesList.getModel().getSize() > 0) {
			mSpecifiedCovariatesList.setSelectedIndex(0);

		}
	} // setDefaults

	/**
	 * processChange
	 * 
	 * Processes the change in the target list control. Any time any of the
	 * contrast properties are changed, this method will be called. It will
	 * update the properties for the selected items in the target list.
	 */
	private void processChange() {
		int[] selIndices = mCategoricalCovariatesList.getSelectedIndices();
		CategoricalCovariateModel model = (CategoricalCovariateModel) mCategoricalCovariatesList
				.getModel();
		ISpssVariable var;

		boolean displayPolyWarning = false;

		// Polynomial contrast cannot apply to string variables; those are skipped and the warning
		// is shown once per call, not once per variable.
		for (int index : selIndices) {
			var = mCategoricalCovariatesList.getModel().getElementAt(index);
			// skip any string variables if using polynomial. Cannot
			// bein Categorical list in polys.
			if ((var.getType() > 0)
					&& (mContrastCombo.getSelectedIndex() == POLYNOMIAL_INDEX)) {

				if (!displayPolyWarning) {
					SpssAlertOptionPane.showWarningMessageDialog(CoxCategorical.this, getResString("ERR_COX_POLY_STR_CONTRAST_ERROR_MSG"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				}
				displayPolyWarning = true;
				continue;

			}
			// first/last flag for the selected variable
			Boolean isFirst = null;

			// This case is only used to update the var list model with the FIRST
			// or LAST settings for the selected variables in list. If there is
			// no current selection in thi scombo, or, the current selection
			// supports first/last...
			// Otherwise, the first/last flag remains unchanged.
			int index2 = mContrastCombo.getSelectedIndex();
			// The radio buttons supply the flag only when they are enabled; otherwise it stays
			// null for contrasts without a reference.
			if ((index2 == -1) || comboIndexSupportsFirstLast(index2)) {
				if (mFirstRadio.isSelected() && mFirstRadio.isEnabled()) {
					isFirst = true;
				} else if (mLastRadio.isSelected() && mLastRadio.isEnabled()) {
					isFirst = false;
				}
			}

			// set the selected contrast and the default combo box prompt

			int initialIndex = mContrastCombo.getSelectedIndex();
			String initialStrContrastType = (String) mContrastCombo
					.getSelectedItem();

			// no combo selection: keep the variable's current contrast type
			if (mContrastCombo.getSelectedIndex() == -1) {

				initialIndex = mFormatter.getContrastTypeIndex(var);
				initialStrContrastType = mFormatter.getContrastTypeString(var);
			}

			// We need to update when the contrast is changed. In that case, if
			// the
			// first/last radio buttons are disabled or unselected, then only
			// the
			// contrast type needs to be reset.
			if (mFirstRadio.isSelected() || mLastRadio.isSelected()) {
				// Do nothing here, since in this case we do want to change
				// things
			} else {
				if ((index2 == -1) || comboIndexSupportsFirstLast(index2)) {
					isFirst = mFormatter.getIsFirst(var);
				} else {
					isFirst = null;
				}
			}

			model.setElementPropertyAt(index, initialIndex,
					initialStrContrastType, isFirst);

		}
	} // processChange

	/**
	 * setupChangeContrastPanel
	 * 
	 * Sets up the "Change Contrast" panel for this instance and returns a
	 * refernece to it.
	 * 
	 * @return The panel used for the "Change Contrast" panel for this instance.
	 */
	private JPanel setupChangeContrastPanel() {
		mChangeContrastPanel = new JPanel();
		mChangeContrastPanel.setLayout(new GridBagLayout());
		mChangeContrastPanel.setBorder(new TitledBorder(
				getResString("IDS_COX_CAT_CHANGE_CONTRAST_TITLE")));

		JPanel mainPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int place = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		gbc.weightx = 1.0;

		JPanel panel1 = new JPanel(new GridBagLayout());
		mContrastLabel = DialogUtil.createLabel(this,
				"IDS_COX_CAT_CONTRAST_COLON"); //$NON-NLS-1$
		mContrastLabel.setLabelFor(mContrastCombo);
		DialogUtil.addUsingGBL(panel1, mContrastLabel, gbc, 0, 0, 1,
				1, anchor, insets);
		DialogUtil.addUsingGBL(panel1, mContrastCombo, gbc, 1, 0, 1,
				1, anchor, insets);
		DialogUtil.addUsingGBL(mainPanel, panel1, gbc, 0,
				0, 1, 1, anchor, null);

		// action for the change in contrast properties; it is not attached to
		// any control
		ToggleButtonAction action = new ToggleButtonAction(this,
				"IDS_COX_CAT_CHANGE") {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				processChange();
			}
		};

		DialogUtil.addUsingGBL(mChangeContrastPanel,
				 mainPanel, gbc, 0, 0, 1, 1,
				anchor, insets);

		// add label for referencing value for first/last
		JPanel panel2 = new JPanel(new GridBagLayout());
		DialogUtil.addUsingGBL(panel2, mRefCat, gbc, 0, 0, 1, 1,
				GridBagConstraints.CENTER, insets);

		// add the radio buttons for first and last
		JPanel panel3 = new JPanel(new GridBagLayout());
		place = GridBagConstraints.FIRST_LINE_START;
		JPanel panel4 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel4.add(mFirstRadio);
		panel4.add(mLastRadio);
		DialogUtil.addUsingGBL(panel2, panel4, gbc, 1, 0, 1, 1,
				place, null);

		// "actually" adds the static text/radio buttons panel created above to
		// the
		// "Change Contrast" panel
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(mChangeContrastPanel, panel2, gbc, 0, 1, 1, 1,
				place, insets);
		return mChangeContrastPanel;
	}

	/**
	 * isVarExist
	 * 
	 * Determines whether the specified variable is in the specified list model
	 * 
	 * @param model
	 *            The instance of the list model to search.
	 * @param var
	 *            The ISpssVariable instance to compare to each entry in the
	 *            model.
	 * 
	 * @return True if the variable is in the model, false otherwise.
	 */
	private boolean isVarExist(VarListModel model, SpssVariable var) {
		int k;
		for (k = 0; k < model.getSize(); k++) {
			final String one = model.getElementAt(k).getName();
			final String two = var.getName();
			if (one.equals(two)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * removeVariable
	 * 
	 * Removes the variable from the specified set.
	 * 
	 * @param s
	 *            The set containing the variabe instances
	 * @param var
	 *            The instance of the variable to be removed.
	 * 
	 * @return true if the variable was removed from the set, false otherwise.
	 */
	private boolean removeVariable(Set<ISpssVariable> s, ISpssVariable var) {
		// enumerate over the set to find if we have a variable element with the
		// same id as the one we are trying to remove
		for (ISpssVariable element : s) {
			// Matches by numeric id, not equals(), so a different instance of the same variable is
			// removed.
			if (element.getId().asInt() == var.getId().asInt()) {
				// we found a match so remove from set
				return s.remove(element);
			}
		}
		return false;
	}

	/**
	 * setTraversalPolicy
	 * 
	 * Sets the dialog's focus traversal policy: the specified covariates list,
	 * the arrow button, the categorical covariates list, the contrast combo
	 * box, the first/last radio buttons and then the command buttons.
	 */
	private void setTraversalPolicy() {
		Vector v = new Vector();
		v.add(mSpecifiedCovariatesList);
		v.add(mArrowButton);
		v.add(mCategoricalCovariatesList);
		v.add(mContrastCombo);
		v.add(mFirstLastRadioGroup);
		v.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));

	} // setTraversalPolicy

	private boolean isVariableExists(ISpssVariable varObj,
			ISpssVariable[] attr_list) {
		for (int i = 0; i < attr_list.length; i++) {

			if (varObj.getId().equals(attr_list[i].getId()))
				return true;
		}

		return false;
	}

	private boolean isVariableExistinArrayList(Set<ISpssVariable> l,
			ISpssVariable var) {

		// compare by name unless saving in Modeler, where ids are compared
		boolean nameOnly = false;
		// Names are compared outside Modeler because ids can be remapped between sessions; in
		// Modeler the ids are compared.
		if (!RemoteFileChooser.enableSaveInModeler()) {
			nameOnly = true;
		}

		for (ISpssVariable element : l) {

			if (nameOnly && element.getName().equals(var.getName())) {
				return true;
			} else if (!nameOnly && element.getId().asInt() == var.getId().asInt()) {
				return true;
			}
		}
		return false;
	}

}
