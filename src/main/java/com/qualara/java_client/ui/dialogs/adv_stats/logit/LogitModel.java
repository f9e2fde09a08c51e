/*
 * Logit-model sub-dialog that builds on the shared model-building dialog, adding an include check
 * box and stricter rules for covariates in built terms. Presses of the right-pointing arrow are
 * intercepted: the selection from the factors list is checked against the term type chosen in
 * mBuildTermCombo, and k-way combinations holding more than one covariate are filtered out. The
 * user then confirms the remaining terms before they are appended to the terms list. The include
 * check, the terms list model and the radio buttons all feed one rule for enabling Continue,
 * through the listener methods.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.logit;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

@SuppressWarnings("serial")
public class LogitModel extends AbstractModelSubDialog implements
		ItemListener, ListDataListener{
	
	/**
	 * Resource key handed to the ToggleButtonAction that builds the include check box.
	 */
	static final String INCLUDE_CHECK = "IDS_MOD_INCLUDE_CHECK";
	private JCheckBox mIncludeCheck;
		
	/**
	 * Passes the shared variable models and the sub-population variable straight to the
	 * superclass; the cast to BaseProcedureDialog matches the superclass constructor's parameter
	 * type.
	 */
	public LogitModel(
		LogitDlg parent,
		String title,
		VarListModel factorsModel,
		VarListModel covariatesModel,
		VarListModel termsModel,
		String subPopVariable) {
		super(
			(BaseProcedureDialog)parent,
			title,
			factorsModel,
			covariatesModel,
			termsModel,
			subPopVariable);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent arg0) {
		// Continue is governed here only while the custom radio is selected: it is enabled when
		// the include box is checked or the terms list has at least one entry. For example, with
		// include unchecked and the last term just removed, the size is 0 and Continue is
		// disabled.
		if (mCustomRadio.isSelected()) {
		    enableContinue(mIncludeCheck.isSelected() || mTermsVarList.getModel().getSize()>0);
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent arg0) {
		// Same rule as intervalAdded, so removing terms can disable Continue; keep all four
		// listener copies of this rule in step.
		if (mCustomRadio.isSelected()) {
		    enableContinue(mIncludeCheck.isSelected() || mTermsVarList.getModel().getSize()>0);
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent arg0) {
		if (mCustomRadio.isSelected()) {
		    enableContinue(mIncludeCheck.isSelected() || mTermsVarList.getModel().getSize()>0);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Events from any other source are ignored here and are not passed to the superclass.
		if (e.getSource() == mArrowButton) {
			if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right) {
				ISpssVariable[] selectedArray = mFactorsVarList
						.getSelectedValues();
				// varChosen counts how many selected names match a covariate model entry; for
				// example, covariates X and Y with a selection of A, X and Y give varChosen = 2.
				int i, j, covCount;
				covCount = mCovModel.getSize();
				int varChosen = 0;

				DefaultListModel terms = (DefaultListModel) mTermsVarList
						.getModel();

				for (i = 0; i < covCount; i++) {
					for (j = 0; j < selectedArray.length; j++) {
						if (selectedArray[j].getName().equals(mCovModel.getElementAt(i).getName())) {
							varChosen++;
						}
					}
				}

				// Combo index 0 with two or more covariates selected only shows a warning and adds
				// nothing; otherwise the superclass performs the move. Index 1 is always
				// delegated.
				if (varChosen > 1 && mBuildTermCombo.getSelectedIndex() == 0) {
					SpssAlertOptionPane.showInformationMessageDialog(this,((BaseProcedureDialog)this.getParent()).getResString("ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING"), VersionInfo.getAppVersionString()); 
				} else if (mBuildTermCombo.getSelectedIndex() == 0) {
					super.actionPerformed(e);
				}
				
				if (mBuildTermCombo.getSelectedIndex() == 1) {
					super.actionPerformed(e);
				}
				
				// Names in the factors model, used below to count how many tokens of each
				// generated term are factors.
				int factorsCount = mFactorsModel.getSize();
				Vector<String> factorVector = new Vector<String>();
				for (i = 0; i < factorsCount; i++) {
					factorVector.add(mFactorsModel.getElementAt(i).getName());
				}
				
				// An empty selection stops here, after indices 0 and 1 have already been
				// delegated.
				if (selectedArray == null || selectedArray.length == 0) {
					return;
				}
				String[] itemsToAdd = null;
				String tempStorage = null;
				ArrayList<String> termVars = new ArrayList<String>();
				for (ISpssVariable selectedVar : selectedArray) {
					termVars.add(selectedVar.getName());
				}
				// Index k from 2 to 5 builds k-way combinations through getkWayItems when at least
				// k variables and more than one covariate are selected. Each term is split on "*"
				// and kept only if at least k-1 of its tokens are factors, so at most one
				// covariate per term. With fewer variables and more than one covariate only a
				// warning is shown; with one covariate or none the superclass handles the move.
				if (mBuildTermCombo.getSelectedIndex() == 2) {
					if (selectedArray.length >= 2 && varChosen > 1) {
						itemsToAdd = get2WayItems(termVars);
						ArrayList<String> terms2Add = new ArrayList<String>();
						for (String str : itemsToAdd) {
							terms2Add.add(str);
						}
						int removeCount = 0;
						// Example for 2-way terms with factor A and covariates X and Y: A*X and
						// A*Y each have one factor token and stay, while X*Y has none and is
						// dropped, giving removeCount = 1.
						for (i = 0; i < itemsToAdd.length; i++) {
							int even = 0;
							tempStorage = itemsToAdd[i];
							// parse out the individual items
							StringTokenizer showToken = new StringTokenizer(
									tempStorage, "*");
							while (showToken.hasMoreTokens()) {
								// get the token
								tempStorage = showToken.nextToken();
								if (factorVector.contains(tempStorage)) {
									even++;
								}
							}
							if (even == 0) {
								terms2Add.remove(itemsToAdd[i]);
								removeCount++;
							}
						}
						showWarning(itemsToAdd, removeCount, terms2Add, terms);
						
					} else if (selectedArray.length <= 2 && varChosen > 1) {
						SpssAlertOptionPane.showInformationMessageDialog(this,((BaseProcedureDialog)this.getParent()).getResString("ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING"), VersionInfo.getAppVersionString()); 
					} else {
						super.actionPerformed(e);
					}
				} else if (mBuildTermCombo.getSelectedIndex() == 3) {
					// Same as the 2-way case with 3-way terms, which need at least two factor
					// tokens: A*B*X stays, A*X*Y is dropped.
					if (selectedArray.length >= 3 && varChosen > 1) {
						itemsToAdd = get3WayItems(termVars);
						ArrayList<String> terms2Add = new ArrayList<String>();
						for (String str : itemsToAdd) {
							terms2Add.add(str);
						}
						int removeCount = 0;
						for (i = 0; i < itemsToAdd.length; i++) {
							int even = 0;
							tempStorage = itemsToAdd[i];
							// parse out the individual items
							StringTokenizer showToken = new StringTokenizer(
									tempStorage, "*");
							while (showToken.hasMoreTokens()) {
								// get the token
								tempStorage = showToken.nextToken();
								if (factorVector.contains(tempStorage)) {
									even++;
								}
							}
							if (even == 0 || even == 1) {
								terms2Add.remove(itemsToAdd[i]);
								removeCount++;
							}
						}
						showWarning(itemsToAdd, removeCount, terms2Add, terms);
						
					} else if (selectedArray.length <= 3 && varChosen > 1) {
						SpssAlertOptionPane.showInformationMessageDialog(this,((BaseProcedureDialog)this.getParent()).getResString("ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING"), VersionInfo.getAppVersionString()); 
					} else {
						super.actionPerformed(e);
					}
				} else if (mBuildTermCombo.getSelectedIndex() == 4) {
					// 4-way terms need at least three factor tokens to stay.
					if (selectedArray.length >= 4 && varChosen > 1) {
						itemsToAdd = get4WayItems(termVars);
						ArrayList<String> terms2Add = new ArrayList<String>();
						for (String str : itemsToAdd) {
							terms2Add.add(str);
						}
						int removeCount = 0;
						for (i = 0; i < itemsToAdd.length; i++) {
							int even = 0;
							tempStorage = itemsToAdd[i];
							// parse out the individual items
							StringTokenizer showToken = new StringTokenizer(
									tempStorage, "*");
							while (showToken.hasMoreTokens()) {
								// get the token
								tempStorage = showToken.nextToken();
								if (factorVector.contains(tempStorage)) {
									even++;
								}
							}
							if (even == 0 || even == 1 || even == 2) {
								terms2Add.remove(itemsToAdd[i]);
								removeCount++;
							}
						}
						showWarning(itemsToAdd, removeCount, terms2Add, terms);
						
					} else if (selectedArray.length <= 4 && varChosen > 1) {
						SpssAlertOptionPane.showInformationMessageDialog(this,((BaseProcedureDialog)this.getParent()).getResString("ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING"), VersionInfo.getAppVersionString()); 
					} else {
						super.actionPerformed(e);
					}
				} else if (mBuildTermCombo.getSelectedIndex() == 5) {
					// 5-way terms need at least four factor tokens to stay.
					if (selectedArray.length >= 5 && varChosen > 1) {
						itemsToAdd = get5WayItems(termVars);
						ArrayList<String> terms2Add = new ArrayList<String>();
						for (String str : itemsToAdd) {
							terms2Add.add(str);
						}
						int removeCount = 0;
						for (i = 0; i < itemsToAdd.length; i++) {
							int even = 0;
							tempStorage = itemsToAdd[i];
							// parse out the individual items
							StringTokenizer showToken = new StringTokenizer(
									tempStorage, "*");
							while (showToken.hasMoreTokens()) {
								// get the token
								tempStorage = showToken.nextToken();
								if (factorVector.contains(tempStorage)) {
									even++;
								}
							}
							if (even == 0 || even == 1 || even == 2 || even == 3) {
								terms2Add.remove(itemsToAdd[i]);
								removeCount++;
							}
						}
						showWarning(itemsToAdd, removeCount, terms2Add, terms);

					} else if (selectedArray.length <= 5 && varChosen > 1) {
						SpssAlertOptionPane.showInformationMessageDialog(this,((BaseProcedureDialog)this.getParent()).getResString("ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING"), VersionInfo.getAppVersionString()); 
					} else {
						super.actionPerformed(e);
					}
				}
			} else {
				// A left-pointing arrow is handled entirely by the superclass.
				super.actionPerformed(e);
			}

		}

	}
	
	protected String getResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1";
	}
	
	public void itemStateChanged(ItemEvent arg0) {
		// The superclass handles the event first, so Continue is recomputed after the base dialog
		// has reacted to the change.
		super.itemStateChanged(arg0);
		if (mCustomRadio.isSelected()) {
		    enableContinue(mIncludeCheck.isSelected() || mTermsVarList.getModel().getSize()>0);
		}
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_logt_mod";
	}
	
	@Override
	protected void initSubDialog(JPanel factorPanel, JPanel buttonPanel) {
		Action action = new ToggleButtonAction(this, INCLUDE_CHECK);
		mIncludeCheck = new JCheckBox(action);
		mIncludeCheck.addItemListener(this);
		GridBagConstraints gbc = new GridBagConstraints(); 
		// The include check goes into column 2, row 2 of the button panel.
		DialogUtil.addUsingGBL(buttonPanel, mIncludeCheck, gbc, 2, 2, 1, 1,GridBagConstraints.FIRST_LINE_START, null);		
		// Listening to the terms model lets each add or remove re-evaluate Continue.
		mTermsVarList.getModel().addListDataListener(this);
		// The item listener is already attached, so turning the box on here fires itemStateChanged
		// whenever its state actually changes.
		setDefault();
		// Runs last because the traversal order includes mIncludeCheck, which must already exist.
		setFocusTraversalPolicy();
	}
	
	private void setFocusTraversalPolicy() {
        // The two radio buttons are passed together as a single entry in the focus order.
        SpssButtonGroup buttons = new SpssButtonGroup();
        buttons.add(mNonCustRadio);
        buttons.add(mCustomRadio);

        // Focus order: radios, factors list, term-type combo, terms list, include check, then each
        // command button in panel order.
        Vector v = new Vector();
        v.add(buttons);
        v.add(mFactorsVarList);
        v.add(mBuildTermCombo);
        v.add(mTermsVarList);
        v.add(mIncludeCheck);
        int elementCount = mCmdButtonPanel.getComponentCount();
        for (int z = 0; z < elementCount; z++) {
            v.add(mCmdButtonPanel.getComponent(z));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));

    }
	
	/**
	 * Decides whether the filtered terms in terms2Add are appended to terms, warning or asking the
	 * user first, then selects the new entries and moves focus to the terms list.
	 */
	private void showWarning(String[] itemsToAdd, int removeCount, ArrayList<String> terms2Add, DefaultListModel terms) {
		int i;
		// When every generated term was removed, only the covariate warning is shown and nothing
		// is added.
		if (itemsToAdd.length == removeCount) {
			SpssAlertOptionPane.showInformationMessageDialog(this,((BaseProcedureDialog)this.getParent()).getResString("ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING"), VersionInfo.getAppVersionString());
			return;
		} else if (itemsToAdd.length > removeCount) {
			// When some terms survive, the user must confirm; Cancel or closing the dialog empties
			// terms2Add and adds nothing.
			int result = SpssAlertOptionPane.showConfirmDialog(this,((BaseProcedureDialog)this.getParent()).getResString("ERR_LOGLINEAR_GENERAL_CREATE_TERMS_ALLOWED_WARNING"), 
					VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION); 
			if (SpssAlertOptionPane.CANCEL_OPTION == result || result == SpssAlertOptionPane.CLOSED_OPTION) {		
				for (i = 0; i < itemsToAdd.length; i++) {
					terms2Add.remove(itemsToAdd[i]);
				}
				return;
			}
		}

		// The count taken before filterUniqueItems shows whether terms were dropped. For example,
		// if 3 terms remain and filterUniqueItems leaves 2, then 2 < 3 shows the partial-duplicate
		// message, and 0 shows the all-duplicates message.
		int termsToAdd = terms2Add.size();		
		filterUniqueItems(terms2Add, terms);
		if (terms2Add.size() == 0) {
			SpssAlertOptionPane.showInformationMessageDialog(this,getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString()); 
		} else if (terms2Add.size() < termsToAdd) {
			SpssAlertOptionPane.showInformationMessageDialog(this,getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
		}
		for (Object o : terms2Add) {
			terms.addElement(o);
		}
		// Each newly appended term is selected, so the user sees what was added.
		int[] selectedIndices = new int[terms2Add.size()];
		int indexToSelect;
		for (i = 0; i < terms2Add.size(); i++) {
			indexToSelect = terms.indexOf(terms2Add.get(i));
			if (indexToSelect > -1) {
				selectedIndices[i] = indexToSelect;
			}
		}		
		mTermsVarList.setSelectedIndices(selectedIndices);
		// Focus is requested through invokeLater so it runs after the events already queued on the
		// event thread are handled.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				mTermsVarList.requestFocus();
			}
		});

	}
	
	/**
	 * The include box starts checked.
	 */
	private void setDefault() {
		mIncludeCheck.setSelected(true);
	}

}
