/*
 * Handles the arrow button of the general loglinear model sub-dialog, checking that terms built
 * from the selected variables hold no more than one covariate before they reach the terms list.
 * actionPerformed counts how many selected names are covariates and hands build choices 0 and 1 to
 * the base class. For the n-way choices it generates every n-way combination, drops each term with
 * too few factors and passes the rest to showWarning. showWarning asks whether to keep a reduced
 * set, runs the terms through filterUniqueItems, appends the survivors to the terms list model and
 * selects them.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.loglinear_general;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class LoglinearGeneralModel extends AbstractModelSubDialog {
	public LoglinearGeneralModel(BaseProcedureDialog parentDialog,
			VarListModel availVarsModel, VarListModel addedVarsModel) {
		// The title comes from the parent's resource strings, and the null and the resource key
		// are handed to the base sub-dialog unchanged.
		super(parentDialog, parentDialog
				.getResString("IDS_LOGLINEAR_GENERAL_MODEL"), availVarsModel,
				addedVarsModel, null, "IDS_MODEL_SATURATED");
	}

	public String getDialogHelpID() {
		return "idh_logl_mod";
	}

	/**
	 * Adds no controls of its own, so the base sub-dialog's layout is used as is.
	 */
	protected void initSubDialog(JPanel addPnl, JPanel buttonPnl) {
	}

	/**
	 * Only a right-pointing arrow click gets the covariate checks. A left-pointing click goes
	 * straight to the base class, and other event sources are ignored here.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == mArrowButton) {
			if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right) {
				int idx = 0;
				ISpssVariable[] selectedVars = mFactorsVarList
						.getSelectedValues();
				int modelSize = mCovModel.getSize();
				ArrayList allCombinationsArray = new ArrayList();
				DefaultListModel mdl = (DefaultListModel) mTermsVarList.getModel();
				int variableCounter = 0;
				int k = 0;
				// Counts selected variables whose names match an entry in the covariate model. For
				// example, selecting A, X and Y, where X and Y are covariates, gives 2; every
				// later check compares this count with 1.
				for (idx = 0; idx < modelSize; idx++) {
					for (k = 0; k < selectedVars.length; k++) {
						String tempVarName = selectedVars[k].getName();
						if (tempVarName.equals(mCovModel.getElementAt(idx)
								.getName())) {
							variableCounter++;
						}
					}
				}
				// With build choice 0, more than one selected covariate is refused with a message;
				// otherwise choices 0 and 1 go to the base class. These choices still run through
				// the code below but match none of its branches.
				if (variableCounter > 1 && mBuildTermCombo.getSelectedIndex() == 0) {
					SpssAlertOptionPane
							.showInformationMessageDialog(
									this,
									((BaseProcedureDialog) getParent())
											.getResString("ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING"),
									VersionInfo.getAppVersionString());

				} else {
					if (mBuildTermCombo.getSelectedIndex() == 0) {
						super.actionPerformed(e);
					}
				}
				if (mBuildTermCombo.getSelectedIndex() == 1) {
					super.actionPerformed(e);
				}
				// Names in the factors list. A token of a generated term that is not in this
				// buffer counts as a non-factor.
				int modelSz = mFactorsModel.getSize();
				Vector factorAddBuffer = new Vector();

				for (idx = 0; idx < modelSz; idx++) {
					ISpssVariable obj = mFactorsModel.getElementAt(idx);
					String variable_Name = obj.getName();
					factorAddBuffer.add(variable_Name);
				}

				// Nothing is generated for an empty selection.
				if (selectedVars == null || selectedVars.length == 0)
					return;
				String[] outTemp = null;
				ArrayList termBuilndArgument = new ArrayList();
				for (ISpssVariable element : selectedVars) {
					termBuilndArgument.add(element.getName());
				}
				// For an n-way choice (2 to 5), combinations are generated only when at least n
				// variables and more than one covariate are selected. Each term is split on '*'
				// and its factor names are counted, and the term is removed when fewer than n-1 of
				// them are factors, so a kept term holds at most one non-factor. Example: with
				// factors A and B and covariates X and Y, the 2-way term X*Y has zero factors, so
				// it is removed and count becomes 1, while A*X stays.
				if (mBuildTermCombo.getSelectedIndex() == 2) {
					if (selectedVars.length >= 2 && variableCounter > 1) {
						outTemp = get2WayItems(termBuilndArgument);
						for (String str : outTemp) {
							allCombinationsArray.add(str);
						}
						int count = 0;
						for (idx = 0; idx < outTemp.length; idx++) {
							int repeation = 0;
							String temp = outTemp[idx];
							StringTokenizer str = new StringTokenizer(temp, "*");
							while (str.hasMoreTokens()) {
								if (factorAddBuffer.contains(str.nextToken())) {
									repeation++;
								}
							}
							if (repeation == 0) {
								allCombinationsArray.remove(temp);
								count++;
							}
						}
						showWarning(outTemp, count, allCombinationsArray, mdl);
					} 
					else
						if(selectedVars.length <= 2 && variableCounter > 1)
						{
							// Reached only with fewer selected variables than the term size and
							// more than one covariate. With at most one covariate, the base class
							// builds the terms instead.
							SpssAlertOptionPane
									.showInformationMessageDialog(
											this,
											((BaseProcedureDialog) getParent())
													.getResString("ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING"),
											VersionInfo.getAppVersionString());
						} else {
						super.actionPerformed(e);
					}
					
				} else if (mBuildTermCombo.getSelectedIndex() == 3) {
					if (selectedVars.length >= 3 && variableCounter > 1) {
						outTemp = get3WayItems(termBuilndArgument);
						for (String str : outTemp) {
							allCombinationsArray.add(str);
						}
						int count = 0;
						for (idx = 0; idx < outTemp.length; idx++) {
							int repeation = 0;
							String temp = outTemp[idx];
							StringTokenizer str = new StringTokenizer(temp, "*");
							while (str.hasMoreTokens()) {
								if (factorAddBuffer.contains(str.nextToken())) {
									repeation++;
								}
							}
							// For 3-way terms, anything with fewer than two factor names is
							// dropped, so A*X*Y goes while A*B*X stays.
							if (repeation == 0 || repeation == 1) {
								allCombinationsArray.remove(temp);
								count++;
							}
						}
						showWarning(outTemp, count, allCombinationsArray, mdl);
					} 
					else
						if(selectedVars.length <= 3 && variableCounter > 1)
						{
							SpssAlertOptionPane
									.showInformationMessageDialog(
											this,
											((BaseProcedureDialog) getParent())
													.getResString("ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING"),
											VersionInfo.getAppVersionString());
						} else {
						super.actionPerformed(e);
					}
				} else if (mBuildTermCombo.getSelectedIndex() == 4) {
					if (selectedVars.length >= 4 && variableCounter > 1) {
						outTemp = get4WayItems(termBuilndArgument);
						for (String str : outTemp) {
							allCombinationsArray.add(str);
						}
						int count = 0;
						for (idx = 0; idx < outTemp.length; idx++) {
							int repeation = 0;
							String temp = outTemp[idx];
							StringTokenizer str = new StringTokenizer(temp, "*");
							while (str.hasMoreTokens()) {
								if (factorAddBuffer.contains(str.nextToken())) {
									repeation++;
								}
							}
							// For 4-way terms, anything with fewer than three factor names is
							// dropped.
							if (repeation == 0 || repeation == 1
									|| repeation == 2) {
								allCombinationsArray.remove(temp);
								count++;
							}
						}
						showWarning(outTemp, count, allCombinationsArray, mdl);
					} 
					else
						if(selectedVars.length <= 4 && variableCounter > 1)
						{
							SpssAlertOptionPane
									.showInformationMessageDialog(
											this,
											((BaseProcedureDialog) getParent())
													.getResString("ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING"),
											VersionInfo.getAppVersionString());
						} else {
						super.actionPerformed(e);
					}
				} else if (mBuildTermCombo.getSelectedIndex() == 5) {
					if (selectedVars.length >= 5 && variableCounter > 1) {
						outTemp = get5WayItems(termBuilndArgument);
						for (String str : outTemp) {
							allCombinationsArray.add(str);
						}
						int count = 0;
						for (idx = 0; idx < outTemp.length; idx++) {
							int repeation = 0;
							String temp = outTemp[idx];
							StringTokenizer str = new StringTokenizer(temp, "*");
							while (str.hasMoreTokens()) {
								if (factorAddBuffer.contains(str.nextToken())) {
									repeation++;
								}
							}
							// For 5-way terms, anything with fewer than four factor names is
							// dropped.
							if (repeation == 0 || repeation == 1
									|| repeation == 2 || repeation == 3) {
								allCombinationsArray.remove(temp);
								count++;
							}
						}
						showWarning(outTemp, count, allCombinationsArray, mdl);
					} 
					else
					if(selectedVars.length <= 5 && variableCounter > 1)
					{
						SpssAlertOptionPane
								.showInformationMessageDialog(
										this,
										((BaseProcedureDialog) getParent())
												.getResString("ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING"),
										VersionInfo.getAppVersionString());
					} else {
						super.actionPerformed(e);
					}
				}
			} else
				super.actionPerformed(e);
		}
	}

	/**
	 * The array parameter receives all generated terms and count the number already removed from
	 * allCombinationsArray, so comparing the two tells whether none, some or all terms survived.
	 */
	private void showWarning(String[] selectedVars, int count,
			ArrayList<String> allCombinationsArray, DefaultListModel termsVarListModel) {
		// Every generated term was dropped, so only the covariate message is shown and nothing is
		// added.
		if (selectedVars.length == count) {
			SpssAlertOptionPane
					.showInformationMessageDialog(
							this,
							((BaseProcedureDialog) getParent())
									.getResString("ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING"),
							VersionInfo.getAppVersionString());
			return;
		} else if (selectedVars.length > count) {
			// Some terms were dropped, so the user must confirm adding the rest, and Cancel or
			// closing the box returns without adding anything. When count is 0, no question is
			// asked.
			int response = SpssAlertOptionPane
					.showConfirmDialog(
							this,
							((BaseProcedureDialog) getParent())
									.getResString("ERR_LOGLINEAR_GENERAL_CREATE_TERMS_ALLOWED_WARNING"),
							VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			if (SpssAlertOptionPane.CANCEL_OPTION == response
					|| response == JOptionPane.CLOSED_OPTION) {
				for (int index = 0; index < selectedVars.length; index++) {
					allCombinationsArray.remove(selectedVars[index]);
				}
				return;
			}
		}
		int i = 0;
		// The size before filtering lets the two messages below tell whether filterUniqueItems
		// removed every term or only some of them.
		int n = allCombinationsArray.size();
		filterUniqueItems(allCombinationsArray, termsVarListModel);
		if (allCombinationsArray.size() == 0) {
			SpssAlertOptionPane.showInformationMessageDialog(this,
					getResString("ERR_MODEL_DUPLICATE_MSG1"),
					VersionInfo.getAppVersionString());
		} else if (allCombinationsArray.size() < n) {
			SpssAlertOptionPane.showInformationMessageDialog(this,
					getResString("ERR_MODEL_DUPLICATE_MSG2"),
					VersionInfo.getAppVersionString());
		}

		// Surviving terms are appended to the end of the terms list model, then found again by
		// indexOf so they can all be selected together.
		for (Object obj : allCombinationsArray) {
			termsVarListModel.addElement(obj);
		}

		int[] selectedIndices = new int[allCombinationsArray.size()];
		for (i = 0; i < allCombinationsArray.size(); i++) {
			int modelIndex = termsVarListModel
					.indexOf(allCombinationsArray.get(i));
			if (modelIndex > -1)
				selectedIndices[i] = modelIndex;
		}
		mTermsVarList.setSelectedIndices(selectedIndices);
		// Focus is requested through invokeLater, so it runs after the current event has finished
		// being handled.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				mTermsVarList.requestFocus();
			}
		});
	}
}
