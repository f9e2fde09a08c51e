/*
 * Builds the Confidence Intervals sub-dialog for one of three Z-test dialog kinds and turns its
 * stored choices into command syntax. The kind is held in one static field, so setDialogType has
 * to run before a dialog is built and before the static syntax generators are called; it picks the
 * checkbox keys, the checkbox count, the default checks, the syntax tokens and the help ID. Each
 * control is bound through a ToggleButtonAction or TextFieldAction to a resource key on the parent
 * dialog, and generateCITypesSyntax and generateCICriteriaSyntax later read those same keys from a
 * DialogDataModel. Document and item events all lead to canEnableContinue, which gates the
 * Continue button.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ztest;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *	This class creates the Confidence Intervals prompted dialog for the specified
 *  Hypothesis Tests.
 */
public class ConfidenceIntervalsOptions extends BaseSubDialog implements DocumentListener, ItemListener {
    /**
     * Shared by every instance and by the static generators; expected to be ONESAMPLE_DIALOG_TYPE,
     * RESAMPLE_DIALOG_TYPE or INDSAMPLE_DIALOG_TYPE, and with any other value the help ID is empty
     * and the checkbox count is zero.
     */
    private static int sDialogType;

	private SpssButtonGroup mButtonGroup;
	private JRadioButton mAllRadio;
	private JRadioButton mNoneRadio;
	private JRadioButton mSelectTypesRadio;
	private FloatTextField mConfIntervalText;

	/**
	 * Index i of this array, of getKeyStringArray and of getSelectedTypeSyntax all refer to the
	 * same interval type, so the three orders must stay in step.
	 */
	private JCheckBox [] mTypeChecks;

	public ConfidenceIntervalsOptions (BaseProcedureDialog parentDlg, String msgKey) {
		super (parentDlg, msgKey, true);
	}

	/** *********************************** DocumentListener Methods - Start ******************/
	public void changedUpdate(DocumentEvent e) {
		// Each edit of the coverage field re-checks Continue, so clearing the field disables
		// Continue at once.
		enableContinue(canEnableContinue());
	}

	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}

	public void insertUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	/** *********************************** DocumentListener Methods - End  *********************/

	/**
	 * {@inheritDoc}
	 */
	public String getDialogHelpID() {
	    String helpID = "";
	    switch (sDialogType) {
	    case CommonUtil.ONESAMPLE_DIALOG_TYPE:
	        helpID = "idh_prop_onesample_confidence";
	        break;
	    case CommonUtil.RESAMPLE_DIALOG_TYPE:
	        helpID = "idh_prop_paired_confidence";
	        break;
	    case CommonUtil.INDSAMPLE_DIALOG_TYPE:
	        helpID = "idh_prop_independent_confidence";
	        break;
	    }
	    return helpID;
	}

	/**
	 * This is a helper method that translates the selected checkboxes to Confidence Interval Types Sub-command syntax for Z-Test Hypothesis Tests
	 *E.g. CITYPES=ALL | NONE<br>
     *	   CITYPES=WALD WALDCC WILSON_SCORE <br>
	 *
	 * @param model holds all of the action objects, determine which ones are 'selected'
	 * @return contains ITEMS of the CI Types Subcommand /criteria
	 */
	static String generateCITypesSyntax (DialogDataModel model) {
		// The result starts with a blank so it can be appended directly after the preceding
		// syntax.
		StringBuilder outputSyntax = new StringBuilder();
		outputSyntax.append(" CITYPES="); 

		StringBuilder typeStrg = new StringBuilder();

		// When the model has no stored radio keys, All counts as off and Select as on, which
		// matches setDefaults, so an untouched model produces the default selected-types list.
		boolean all = model.containsBooleanKey("IDS_ZTEST_CI_ALL_RADIO") ? model.getBoolean("IDS_ZTEST_CI_ALL_RADIO") : false;
		boolean selType = model.containsBooleanKey("IDS_ZTEST_CI_SELECT_RADIO") ? model.getBoolean("IDS_ZTEST_CI_SELECT_RADIO") : true;

		if (selType) {
		    String[] keyStrings = getKeyStringArray(sDialogType);
		    // The default indices are used only when a checkbox key is missing from the model, so
		    // the syntax matches what setChecksDefaults shows. For example, a one-sample model
		    // with no stored checks yields " CITYPES=AGRESTI_COULL JEFFREYS WILSON_SCORE " from
		    // indices 0, 3 and 7.
		    int[] defValues = getDefaultCheckedIndices();

			for (int i =0; i<keyStrings.length; i++) {
			    boolean def = false;
			    for (int val : defValues) {
			        if (i == val) {
			            def = true;
			            break;
			        }
			    }
				boolean checkVal = model.containsBooleanKey(keyStrings[i]) ? model.getBoolean(keyStrings[i]) : def;
				if (checkVal) {
					typeStrg.append(getSelectedTypeSyntax(i, sDialogType)).append(" ");
				}
			}
		}	
		else {
			// Select is tested first, so it wins even if All is also stored as true; with neither
			// Select nor All on, the output is NONE.
			if (all) {
				typeStrg.append("ALL"); 
			}
			else {
				// none radio
				typeStrg.append("NONE"); 
			}	
		}
		// trimToSize only shrinks capacity, so the blank after the last selected type stays in the
		// output.
		typeStrg.trimToSize();
		outputSyntax.append(typeStrg);
		return outputSyntax.toString();
	}

	/**
	 * This is a helper method that retrieves the TextField Save/Criteria Sub-command syntax for Z-Test Hypothesis Test 
	 *
	 * @param model holds all of the action objects, can then determine which ones are 'selected' or have text.
	 * @return contains ITEMS of the /criteria sub cmd
	 */
	static String generateCICriteriaSyntax (DialogDataModel model) {
		StringBuilder outputSyntax = new StringBuilder();
		// A missing coverage value falls back to "95", the same text setDefaults puts in the
		// field, so the result is a new line followed by the CRITERIA subcommand, e.g. CILEVEL=95.
		String confInterval = model.getString("IDS_ZTEST_CONF_INTERVAL") != null? model.getString("IDS_ZTEST_CONF_INTERVAL"): "95";
		outputSyntax.append("\n");
		outputSyntax.append(SyntaxUtil.getSubCommand("/CRITERIA CILEVEL=")); 
		outputSyntax.append(confInterval);
		return outputSyntax.toString();
	}

	// tokens for Confidence Interval Type enumeratons
	static String getSelectedTypeSyntax(int index, int dlgType) {
	    // The empty string is returned for an index beyond the type's list or an unknown dialog
	    // type. A shared token can sit at a different index per type: WALD is index 5 for
	    // one-sample and independent samples but index 3 for the paired case.
	    String itemType = "";
	    if (dlgType == CommonUtil.ONESAMPLE_DIALOG_TYPE) {
	        switch (index) {
	        case 0:
	            itemType = "AGRESTI_COULL";
	            break;
	        case 1:
	            itemType = "ANSCOMBE";
	            break;
	        case 2:
	            itemType = "CLOPPER_PEARSON";
	            break;
	        case 3:
	            itemType = "JEFFREYS";
	            break;
	        case 4:
	            itemType = "LOGIT";
	            break;
	        case 5:
	            itemType = "WALD";
	            break;
	        case 6:
	            itemType = "WALDCC";
	            break;
	        case 7:
	            itemType = "WILSON_SCORE";
	            break;
	        case 8:
	            itemType = "WILSON_SCORECC";
	            break;
	        }
	    } else if (dlgType == CommonUtil.RESAMPLE_DIALOG_TYPE) {
	        switch (index) {
	        case 0:
                itemType = "AGRESTI_MIN";
	            break;
	        case 1:
	            itemType = "BONETT_PRICE";
	            break;
	        case 2:
	            itemType = "NEWCOMBE";
	            break;
	        case 3:
	            itemType = "WALD";
	            break;
	        case 4:
	            itemType = "WALDCC";
	            break;
	        }
	    } else if (dlgType == CommonUtil.INDSAMPLE_DIALOG_TYPE) {
	        switch (index) {
            case 0:
                itemType = "AGRESTI_CAFFO";
                break;
            case 1:
                itemType = "BROWN_LI_JEFFREYS";
                break;
            case 2:
                itemType = "HAUCK_ANDERSON";
                break;
            case 3:
                itemType = "NEWCOMBE";
                break;
            case 4:
                itemType = "NEWCOMBECC";
                break;
            case 5:
                itemType = "WALD";
                break;
            case 6:
                itemType = "WALDCC";
                break;
	        }
	    }
	    return itemType;
	}

	//overridden to build the controls and defaults of the dialog
	protected void init() {
		// initVars has to run first because setDefaults and setupUI use the controls it creates;
		// the tab order is built last, after the controls exist and after mCmdButtonPanel is read
		// for the command buttons.
		super.init();
		initVars();
		setDefaults();
		setupUI(getViewPanel());

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		pack();
	}

	//overridden to set up UI to look correct on load
	protected void loadState (DialogDataModel model) {
		super.loadState(model);
		// Re-applies the checkbox enabling and the Continue rule to whatever radio and check
		// states the model restored.
		onRadio();
	}

	private void initVars () {
		// The array length comes from sDialogType, giving 9, 5 or 7 checkboxes, the same sizes as
		// the key arrays.
		mTypeChecks = new JCheckBox[getTotalCheckboxCount()];
		// The key IDS_ZTEST_CONF_INTERVAL is the one generateCICriteriaSyntax reads to build
		// CILEVEL.
		TextFieldAction tfAction = new TextFieldAction(mParentDlg, "IDS_ZTEST_CONF_INTERVAL");
		mConfIntervalText = new FloatTextField(.01, 99.99, 2, true);
		mConfIntervalText.setAction(tfAction);
		mConfIntervalText.getDocument().addDocumentListener(this);

		mAllRadio = new JRadioButton (new ToggleButtonAction(mParentDlg, "IDS_ZTEST_CI_ALL_RADIO"));
		mAllRadio.addItemListener(this);
		mNoneRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_ZTEST_CI_NONE_RADIO"));
		mNoneRadio.addItemListener(this);
		mSelectTypesRadio = new JRadioButton (new ToggleButtonAction(mParentDlg, "IDS_ZTEST_CI_SELECT_RADIO"));
		mSelectTypesRadio.addItemListener(this);

		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mAllRadio);
		mButtonGroup.add(mNoneRadio);
		mButtonGroup.add(mSelectTypesRadio);

		// The loop below needs at least mTypeChecks.length keys; for each type the key array
		// length equals getTotalCheckboxCount.
		String [] typeStrs = getKeyStringArray(sDialogType);

		for (int i = 0; i<mTypeChecks.length; i++) {
			mTypeChecks[i] = new JCheckBox(new ToggleButtonAction (mParentDlg, typeStrs[i]));
			mTypeChecks[i].addItemListener(this);
		}
	}

	static String [] getKeyStringArray(int dialogType) {
	    String [] typeStrs = null;
	    if (dialogType == CommonUtil.ONESAMPLE_DIALOG_TYPE) {
	        typeStrs = new String [] { "IDS_ZTEST_CI_TYPE_AGRESTI_CHECK",
	                "IDS_ZTEST_CI_TYPE_ANSCO_CHECK",
	                "IDS_ZTEST_CI_TYPE_EXACT_CHECK",
	                "IDS_ZTEST_CI_TYPE_JEFFREYS_CHECK",
	                "IDS_ZTEST_CI_TYPE_LOGIT_CHECK",
	                "IDS_ZTEST_CI_TYPE_WALD_CHECK",
	                "IDS_ZTEST_CI_TYPE_WALDC_CHECK",
	                "IDS_ZTEST_CI_TYPE_WILSON_CHECK",
	                "IDS_ZTEST_CI_TYPE_WILSONC_CHECK"};
	    } else if (dialogType == CommonUtil.RESAMPLE_DIALOG_TYPE) {
	        typeStrs = new String [] { "IDS_ZTEST_CI_TYPE_AGRESTIM_CHECK",
	                "IDS_ZTEST_CI_TYPE_BONETT_CHECK",
	                "IDS_ZTEST_CI_TYPE_NEWCOMBE_CHECK",
	                "IDS_ZTEST_CI_TYPE_WALD_CHECK",
	                "IDS_ZTEST_CI_TYPE_WALDC_CHECK"};
	    } else if (dialogType == CommonUtil.INDSAMPLE_DIALOG_TYPE) {
            typeStrs = new String [] { "IDS_ZTEST_CI_TYPE_AGRESTIF_CHECK",
                    "IDS_ZTEST_CI_TYPE_BLJEFFREYS_CHECK",
                    "IDS_ZTEST_CI_TYPE_HAUCK_CHECK",
                    "IDS_ZTEST_CI_TYPE_NEWCOMBE_CHECK",
                    "IDS_ZTEST_CI_TYPE_NEWCOMBEC_CHECK",
                    "IDS_ZTEST_CI_TYPE_WALD_CHECK",
                    "IDS_ZTEST_CI_TYPE_WALDC_CHECK"};
	    }
	    return typeStrs;
	}

	private void setDefaults() {
		// Select starts selected, matching the fallback generateCITypesSyntax uses when the model
		// has no radio keys.
		mSelectTypesRadio.setSelected(true);

		mConfIntervalText.setText("95");
		// The whole "95" is selected, so the first keystroke replaces it rather than appending to
		// it.
		mConfIntervalText.setSelectionStart(0);
		mConfIntervalText.setSelectionEnd(mConfIntervalText.getText().length());

		// onRadio runs while no boxes are checked yet, so Continue starts disabled; each
		// setSelected in setChecksDefaults then fires itemStateChanged, which enables Continue
		// once a default box is checked.
		onRadio();
		setChecksDefaults();
		mConfIntervalText.requestFocus();
	}

	private void setChecksDefaults() {
		// A plain membership test: for the paired type, defaults {1, 2, 3} check boxes 1 to 3 and
		// clear boxes 0 and 4.
		int [] defCheckedIndeces = getDefaultCheckedIndices();
		for (int i = 0; i<getTotalCheckboxCount(); i++) {
			boolean defState = false;
			for (int ci : defCheckedIndeces) {
				if (i == ci) {
					defState = true;
					break;
				}
			}
			mTypeChecks[i].setSelected(defState);
		}
	}

	/**
	 * Default checked positions per type; for independent samples {0, 3} maps to AGRESTI_CAFFO and
	 * NEWCOMBE. The indices must be below that type's checkbox count.
	 */
	private static int [] getDefaultCheckedIndices() {
		int [] set1 = null;	//indeces of default checked boxes
		if (sDialogType == CommonUtil.ONESAMPLE_DIALOG_TYPE)
			set1 = new int [] { 0, 3, 7 };
		else if (sDialogType == CommonUtil.RESAMPLE_DIALOG_TYPE)
			set1 = new int [] { 1, 2, 3 };
		else if (sDialogType == CommonUtil.INDSAMPLE_DIALOG_TYPE)
			set1 = new int [] { 0, 3};
		
		return set1;
	}

	/**
	 * @return the components of the dialog in focus traversal order
	 */
	private Vector<Object> setTabTraversal() {
		// The order is the coverage field, then the radio group as one entry, then each checkbox,
		// then the command buttons.
		Vector<Object> tabVec = new Vector<Object>();
		tabVec.add(mConfIntervalText);
		tabVec.add(mButtonGroup);
		for (JCheckBox checkBox : mTypeChecks) {
			tabVec.add(checkBox);
		}

		for (int i=0; i<mCmdButtonPanel.getComponentCount(); i++) {
			tabVec.add(mCmdButtonPanel.getComponent(i));
		}
		return tabVec;
	}

	private void setupUI(JPanel viewPanel) {
		JLabel percentCompLab = new JLabel(getResString("IDS_ZTEST_CI_PERCENT_SIGN"), JLabel.LEADING);
		JLabel confIntervalLab = DialogUtil.createLabel(this, "IDS_ZTEST_CI_COVERAGE_LEVEL");
		confIntervalLab.setLabelFor(mConfIntervalText);

		JPanel ciPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbcCI = new GridBagConstraints();

		//   row 0
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		// The clone keeps the shared standard insets unchanged while the label row gets two extra
		// pixels on the left.
		insets.left += 2;
		DialogUtil.addUsingGBL(ciPanel, confIntervalLab, gbcCI, 0, 0, 1, 1, GridBagConstraints.LINE_START, insets);
		gbcCI.weightx=.5;
		gbcCI.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(ciPanel, mConfIntervalText, gbcCI, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(ciPanel, percentCompLab, gbcCI, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(3, 3, 0, 0));

		gbcCI.weightx = 1.0;
		// The same Insets object is reset to a top gap only, and both panels added to the view
		// panel below use it.
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);     // small gap above
		gbcCI.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, ciPanel, gbcCI, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		JPanel intervalTypesPanel = setupTypesPanel();
		// Giving the types panel vertical weight lets it take any extra height instead of the
		// coverage row.
		gbcCI.weighty=1.0;
		DialogUtil.addUsingGBL(viewPanel, intervalTypesPanel, gbcCI, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
	}

	private JPanel setupTypesPanel() {
		// begin Interval Types group box
		JPanel intervalTypesPanel = new JPanel (true);
		intervalTypesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ZTEST_CI_INTERVAL_TYPES_TITLE")));
		intervalTypesPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbcITPanel = new GridBagConstraints();
		gbcITPanel.weightx = 1;
		gbcITPanel.weighty = 0.0;
		gbcITPanel.fill = GridBagConstraints.HORIZONTAL;
		final int LEFTALIGN = GridBagConstraints.FIRST_LINE_START;

		Insets insets = DialogUtil.getStandardControlInsets();
		Insets optionIndentInsets = (Insets) insets.clone();
		// Checkboxes are indented 20 pixels more than the radios so they read as options under
		// Select.
		optionIndentInsets.left += 20;
		// 	   row 0
		DialogUtil.addUsingGBL(intervalTypesPanel, mAllRadio, gbcITPanel, 0, 0, 1, 1, LEFTALIGN, insets);

		// 	   row 1
		DialogUtil.addUsingGBL(intervalTypesPanel, mNoneRadio, gbcITPanel, 0, 1, 1, 1, LEFTALIGN, insets);

		// 	   row 2
		DialogUtil.addUsingGBL(intervalTypesPanel, mSelectTypesRadio, gbcITPanel, 0, 2, 1, 1, LEFTALIGN, insets);

		//        row 3+
		int row = 3;
		for (JCheckBox cb : mTypeChecks) {
			DialogUtil.addUsingGBL(intervalTypesPanel, cb, gbcITPanel, 0, row, 1, 1, LEFTALIGN, optionIndentInsets);
			row++;
		}
		return intervalTypesPanel;
	}

//	ItemListener
	  public void itemStateChanged (ItemEvent e) {
		  // Checking or unchecking a box re-evaluates Continue; radio buttons are handled only
		  // when selected.
		  Object source = e.getItem();
		  if (source instanceof JCheckBox) {
		      enableContinue(canEnableContinue());
		  }
		  else if (e.getStateChange() == ItemEvent.SELECTED && source instanceof JRadioButton) {
			  onRadio();
		  }
	  }

	 private void onRadio() {
		 // Checkboxes are disabled unless Select is on, but their checked state is kept, so
		 // switching back to Select restores the earlier choices.
		 boolean selC = mSelectTypesRadio.isSelected() ? true : false;
		 for (JCheckBox cb : mTypeChecks) {
			 cb.setEnabled(selC);
		 }
		 enableContinue(canEnableContinue());
	}

	 private boolean canEnableContinue() {
		 boolean enable = false;
		 // Only a non-empty coverage field is required here; its value is not checked in this
		 // method.
		 boolean intervalEntry = mConfIntervalText.getText().length() > 0 ? true : false;
		 if (intervalEntry) {
		     boolean checkBoxChecked = false;
	         for (JCheckBox checkBox : mTypeChecks) {
	             if (checkBox.isSelected()) {
	                 checkBoxChecked = true;
	                 break;
	             }
	         }
			// For example, Select with every box unchecked keeps Continue disabled, while All or
			// None enables it whatever the boxes hold.
			enable = mAllRadio.isSelected() || mNoneRadio.isSelected() || (mSelectTypesRadio.isSelected() && checkBoxChecked);
		 }
		 return enable;
	 }

	 private int getTotalCheckboxCount() {
	     // These counts must equal the lengths of the key arrays in getKeyStringArray: 9 keys for
	     // one-sample, 5 for paired, 7 for independent samples.
	     int total = 0;
	     switch (sDialogType) {
	     case CommonUtil.ONESAMPLE_DIALOG_TYPE:
	         total = 9;
	         break;
	     case CommonUtil.RESAMPLE_DIALOG_TYPE:
	         total = 5;
	         break;
	     case CommonUtil.INDSAMPLE_DIALOG_TYPE:
	         total = 7;
	         break;
	     }
	     return total;
	 }

	 /**
     * Sets the dialog type
      * @param dType an integer indicating the dialog type
	  */
	 static void setDialogType(int dType) {
	     // This affects every instance and the static syntax generators, so it must be set before
	     // a dialog's init builds the checkboxes and before any syntax is generated.
	     sDialogType = dType;
	 }


}
