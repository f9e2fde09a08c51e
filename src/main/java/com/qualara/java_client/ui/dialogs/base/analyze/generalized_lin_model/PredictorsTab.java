/*
 * Builds the Predictors tab shared by the generalized linear models and generalized estimating
 * equations dialogs: a source variable list feeds factor, covariate and offset target lists
 * through arrow buttons, and an offset box chooses between an offset variable and a typed fixed
 * value. The constructor runs initVars to create and wire every control, then setDefaults, then
 * lays the controls out; both steps depend on the fields initVars fills. Each time the tab is
 * shown, aboutToShowTab resets the arrow buttons, rebuilds keyboard focus order and re-registers
 * this tab's lists as drop targets on the dialog's glass pane. The syntax getters then turn the
 * chosen lists and offset into the BY, WITH and OFFSET parts of the command, and the mGLM flag
 * picks dialog casts, help ids and option titles.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ListFocusTraversalPolicy;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn.GeneralizedEstimatingEquationsDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class PredictorsTab extends BaseProcedureTab
												implements ItemListener, FocusListener {
  // same for GLM and Generalized Estimating Equations
	static final String COVARIATES_TARGET_LIST_KEY = "COVARIATES_TARGET_LIST";
	static final String FACTORS_TARGET_LIST_KEY = "FACTORS_TARGET_LIST";
  static final String OFFSET_TARGET_LIST_KEY = "OFFSET_TARGET_LIST";
  static final String VARIABLE_RADIO_KEY = "IDS_GLM_PREDICT_VARIABLE_RADIO";
  static final String FIXED_VALUE_RADIO_KEY = "IDS_GLM_PREDICT_FIXED_VALUE_RADIO";
  static final String FIXED_VALUE_TEXT_KEY = "FIXED_VALUE_TEXT";
	/**
	 * Preferred pixel size of the factor and covariate scroll panes; the lists' own minimum sizes
	 * are set separately in initVars.
	 */
	private static final int LIST_HEIGHT = 50;
	private static final int LIST_WIDTH = 150;
	
	private SrcVariableList mVariableSrcList;
	private JScrollPane mSrcScrollPane;
	/**
	 * The static getters below return the lists of whichever tab was built last, and they throw
	 * until one has been built.
	 */
	private static TargetVariableList sLastFactorTargetVarList;
	private static TargetVariableList sLastCovariatesTargetVarList;
	private TargetVariableList mFactorTargetVarList;
	private TargetVariableList mCovariatesTargetVarList;
	private TargetVariableList mOffsetTargetVarList;
	private JScrollPane mOffsetTargetVarListScrollPane;
	private JScrollPane mFactorTargetVarListScrollPane;
	private JScrollPane mCovariatesTargetVarListScrollPane;
	private JButton mOptionsButton;
	private JRadioButton mVariableRadio;
	private JRadioButton mFixedValueRadio;
	private JLabel mOffsetLabel;
	private JLabel mValueLabel;
	private FloatTextField mFixedValueText;
	private ArrowButton mFactorArrowButton;
	private ArrowButton mCovariatesArrowButton;
	private ArrowButton mOffsetVariableArrowButton;
	private JPanel mFactorUpAndDownArrowButtonPanel;
	private JPanel mCovariatesUpAndDownArrowButtonPanel;
	private JSeparator mSeparator;
  private SpssButtonGroup mGroup;
	private ListTravArrowButtonFactory mArrowButtonFactors;
	private ListTravArrowButtonFactory mArrowButtonCovariates;
  // This determines if we are a GLM or Generalized Estimating Equations dlg
  private boolean mGLM;

	/**
	 * The isGLM flag must be stored before initialize, because initVars uses it to decide which
	 * parent dialog type to cast to when sharing the source list model.
	 */
	public PredictorsTab(BaseTabbedDialog parent, boolean isGLM) {
		super(parent, true);
		mGLM = isGLM;
		initialize();
	}

 	/**
 	 * The source variable list gets the initial focus when the tab opens.
 	 */
 	public JComponent getDefaultFocusComponent() {
 	  return mVariableSrcList;
 	}
  
  public void focusGained(FocusEvent e) {
  	// Deferred with invokeLater so the select-all runs after the focus change has finished, which
  	// makes tabbing into the fixed value field highlight its whole text.
  	SwingUtilities.invokeLater(new Runnable() {
	    public void run() {
        mFixedValueText.selectAll();
        mFixedValueText.requestFocusInWindow();
	    }
    });
  }
  
  public void focusLost(FocusEvent e) {
    // Setting both ends of the selection to 0 clears any highlight left by focusGained once the
    // field loses focus.
    mFixedValueText.setSelectionStart(0);
    mFixedValueText.setSelectionEnd(0);
  }

  public void itemStateChanged(ItemEvent e) {
  	// Handles the variable radio for both selection and deselection: selecting it enables the
  	// offset list and label, deselecting greys them out and makes the list transparent.
  	if (e.getSource().equals(mVariableRadio)) {
  		if (mVariableRadio.isSelected() == true) {
  			// A left-pointing arrow moves the offset variable back to the source list, so it is
  			// enabled only when the single-item offset list actually holds a variable.
  			if (mOffsetVariableArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left) {
  				if (mOffsetTargetVarList.getModel().getSize() == 1) {
  					mOffsetVariableArrowButton.setEnabled(true);
  				}
  			}
        else if (mVariableSrcList.getSelectedIndices().length == 1){
  		  	if (mOffsetTargetVarList.getModel().getSize() == 0) {
  		  		if (mOffsetVariableArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right) {
  		  			mOffsetVariableArrowButton.setEnabled(true);
            }
  		  	}
  			}
        else {
        	// Reached when the arrow points right and the source selection is not exactly one
        	// variable, e.g. zero or three selected.
        	mOffsetVariableArrowButton.setEnabled(false);
        }
  			mOffsetTargetVarList.setEnabled(true);
  			mOffsetTargetVarList.setOpaque(true);
  			mOffsetLabel.setEnabled(true);
  		}
      else {
    		mOffsetTargetVarList.setEnabled(false);
    		mOffsetTargetVarList.setOpaque(false);
        mOffsetLabel.setEnabled(false);
  		}
  	}
  	// Any event from the fixed value radio disables the offset arrow, and the value label and text
  	// field follow that radio's selection state.
  	if (e.getSource().equals(mFixedValueRadio)) {
  		mOffsetVariableArrowButton.setEnabled(false);
  		mValueLabel.setEnabled(mFixedValueRadio.isSelected());
  		mFixedValueText.setEnabled(mFixedValueRadio.isSelected());
      mFixedValueText.setOpaque(mFixedValueRadio.isSelected());
  	}
  }

  @Override
	public String getDialogHelpID() {
		// Help topic id differs between the two dialogs that share this tab.
		if (mGLM) {
			return "idh_idd_genlin_predictors";
		}
			return "idh_idd_gee_predictors";
	}

	/**
	 * @return list model of factor target list
	 */
	public static VarListModel getFactorsTargetListModel() {
		// Uses the lists recorded by the most recently built tab rather than any particular
		// instance.
		return sLastFactorTargetVarList.getModel();
	}

	/**
	 * @return list model of covariates target list
	 */
	public static VarListModel getCovariateTargetListModel() {
		return sLastCovariatesTargetVarList.getModel();
	}

	public TargetVariableList getFactorTargetList() {
		return mFactorTargetVarList;
	}

	public TargetVariableList getCovariateTargetList() {
		return mCovariatesTargetVarList;
	}

	public TargetVariableList getOffsetTargetList() {
		return mOffsetTargetVarList;
	}

	public String getByCommandSyntax() {
 		// Returns the BY clause listing the factors, e.g. a list string of "gender region" gives
 		// "BY gender region"; an empty factor list yields null so the caller can leave the clause
 		// out.
 		String varsList = mFactorTargetVarList.getVariablesStringList();
    if(varsList.length() > 0) {
      return "BY " + varsList;
    }
    return null;
	}

	public String getWithCommandSyntax() {
		// Same pattern as the BY clause for covariates: "age" gives "WITH age", and an empty list
		// yields null.
		String varsList = mCovariatesTargetVarList.getVariablesStringList();
    if(varsList.length() > 0) {
      return "WITH " + varsList;
    }
    return null;
	}
	
	public String getOffsetCommandSyntax() {
		// The offset comes from whichever radio is selected: the offset variable, e.g.
		// "OFFSET=exposure", or the typed number, e.g. text "1.5" gives "OFFSET=1.5"; an empty
		// list or empty text returns null.
		if (mVariableRadio.isSelected()) {
			String varsList = mOffsetTargetVarList.getVariablesStringList();
      if (varsList.length() > 0) {
        return "OFFSET=" + varsList;
      }
		}
    else if(mFixedValueRadio.isSelected()) {
      String txt = mFixedValueText.getText();
      if (txt.length() > 0) {
        return "OFFSET=" + txt;
      }
    }
    return null;
	}

	public void reset() {
		// Clears all three target lists before setDefaults reloads the source list, so the
		// variables end up listed on the source side again.
		mFactorTargetVarList.getModel().removeAll();
		mCovariatesTargetVarList.getModel().removeAll();
		mOffsetTargetVarList.getModel().removeAll();

		// checkbox and radio defaults
		setDefaults();
	}

  @Override
  protected void aboutToShowTab() {
  	// Every arrow points right on showing, meaning "move from source to target", whatever
  	// direction it was left in.
  	mFactorArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
  	mCovariatesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mOffsetVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

	  // The returned component order also seeds the list-aware traversal policy, which handles the
	  // up and down buttons of the factor and covariate lists.
	  Vector<Object> focusTrav = setFocusTraversalPolicy();
		setFocusTraversalPolicy(new ListFocusTraversalPolicy(new ListTravArrowButtonFactory[] {mArrowButtonFactors, mArrowButtonCovariates}, focusTrav, false));

		// glass pane from main dlg to support drag n drop from direct list
		Component comp;
		// The glass pane belongs to the top-level dialog, so the ancestor is cast to the dialog
		// type matching mGLM.
		if (mGLM) {
			comp = ((GeneralizedLinearModelsDlg) this.getTopLevelAncestor()).getGlassPane();
		}
		else {
			comp = ((GeneralizedEstimatingEquationsDlg) this.getTopLevelAncestor()).getGlassPane();
		}
		if(comp instanceof DragPane) {
			DragPane glassPane = (DragPane)comp;
			// Existing drop listeners are cleared first so that, after repeated showing, only this
			// tab's four lists receive drops and none is registered twice.
			glassPane.getDropListeners().removeAllElements();
			if (mGLM) {
				glassPane.addDropListener(new VarListDropListener(mFactorTargetVarList));
				glassPane.addDropListener(new VarListDropListener(mCovariatesTargetVarList));
				glassPane.addDropListener(new VarListDropListener(mOffsetTargetVarList));
				glassPane.addDropListener(new VarListDropListener(mVariableSrcList));
			}
			else {
				// For estimating equations each list gets a GEEVarListDropListener that also
				// receives the parent dialog, with null passed as its second argument.
				glassPane.addDropListener(new GEEVarListDropListener(mFactorTargetVarList,
						null, (GeneralizedEstimatingEquationsDlg)mParent) );
				glassPane.addDropListener(new GEEVarListDropListener(mCovariatesTargetVarList,
            null, (GeneralizedEstimatingEquationsDlg) mParent) );
				glassPane.addDropListener(new GEEVarListDropListener(mOffsetTargetVarList,
						null, (GeneralizedEstimatingEquationsDlg)mParent) );
				glassPane.addDropListener(new GEEVarListDropListener(mVariableSrcList,
            null, (GeneralizedEstimatingEquationsDlg) mParent) );
			}
		}
  }
  
	private void initialize() {
		// initVars creates the controls that setDefaults and the layout code below use, so this
		// order cannot be swapped.
		initVars();
		setDefaults();
		
	  GridBagConstraints gbc = new GridBagConstraints();

	  // Left panel with source variables list
	  gbc.weightx = 1.0;
	  gbc.weighty = 1.0;
	  gbc.fill = GridBagConstraints.BOTH;

	  // controls for insides a group (not the same as a controls group)
	  int anchor = GridBagConstraints.FIRST_LINE_START;
	  Insets groupControlsInsets = UIToolDialogUtil.getStandardDialogInsets();
	  // Same as the standard dialog insets but with no right inset; this one Insets object is
	  // reset with set before each later add.
	  Insets insets = new Insets(groupControlsInsets.top,
	                               groupControlsInsets.left,
	                               groupControlsInsets.bottom,
	                               0);
	  // groups with spacing between them
	  Insets groupControlsRightInsets = DialogUtil.getStandardControlInsets();
  	int vShiftSpacing = DialogUtil.getComponentGroupGap();

		// Source variables list
	  DialogUtil.addUsingGBL(this , setupListPanel(), gbc, 0, 0, 1, 5, anchor, insets);

	  gbc.weightx = 1.0;
	  gbc.weighty = 1.0;
	  gbc.fill = GridBagConstraints.BOTH;
	  anchor = GridBagConstraints.FIRST_LINE_START;

	  // Factor target list
    ImageIcon factorImage =
				new ImageIcon(ResUtil.getImageResourceFullPath(
						AnalyzeResBundle.getImageFolder() + getResString("IDS_GLM_PREDICT_FACTOR_IMG")));
		JLabel factorLabel =
				DialogUtil.createLabel(mParent, "IDS_GLM_PREDICT_FACTOR_LABEL");
		factorLabel.setIcon(factorImage);
		factorLabel.setLabelFor(mFactorTargetVarList);
	  JComponent[] factorControls = {
	      mFactorArrowButton,
	      factorLabel,
	      mFactorTargetVarListScrollPane,
	      mFactorUpAndDownArrowButtonPanel};
	  insets.set(groupControlsInsets.top, 0, 0, groupControlsInsets.right);
    DialogUtil.addUsingGBL(this, setupTargetlistPanel(factorControls), gbc, 1, 0, 1, 1, anchor, insets);

	  gbc.weightx = 0;
	  gbc.weighty = 0;
	  gbc.fill = GridBagConstraints.NONE;
	  anchor = GridBagConstraints.FIRST_LINE_START;

    // The left inset of seven group gaps indents the Options button under the factor list; with a
    // gap of 5 it is 35 pixels.
    insets.set(vShiftSpacing, 7 * vShiftSpacing, vShiftSpacing, vShiftSpacing);
	  DialogUtil.addUsingGBL(this, mOptionsButton, gbc, 1, 1, 1, 1, anchor, insets);

	  gbc.weightx = 1.0;
  	gbc.weighty = 0;
  	gbc.fill = GridBagConstraints.HORIZONTAL;
  	anchor = GridBagConstraints.FIRST_LINE_START;
  	// The separator and the offset panel span two columns while the other right-hand controls span
  	// one.
  	DialogUtil.addUsingGBL(this, mSeparator, gbc, 1, 2, 2, 1, anchor, groupControlsRightInsets);

    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;

    ImageIcon covImage =
				new ImageIcon(ResUtil.getImageResourceFullPath(
				    AnalyzeResBundle.getImageFolder() + getResString("IDS_GLM_PREDICT_COVARIATES_IMG")));
		JLabel covLabel =
				DialogUtil.createLabel(mParent, "IDS_GLM_PREDICT_COVARIATES_LABEL");
		covLabel.setIcon(covImage);
		covLabel.setLabelFor(mCovariatesTargetVarList);
	  JComponent[] covControls = {
	  			mCovariatesArrowButton,
	        covLabel,
	        mCovariatesTargetVarListScrollPane,
	        mCovariatesUpAndDownArrowButtonPanel};
	  insets.set(vShiftSpacing, 0, 0, groupControlsInsets.right);
	  DialogUtil.addUsingGBL(this, setupTargetlistPanel(covControls), gbc, 1, 3, 1, 1, anchor, insets);

	  gbc.weightx = 1.0;
	  gbc.weighty = 0;
	  gbc.fill = GridBagConstraints.HORIZONTAL;

	  anchor = GridBagConstraints.FIRST_LINE_START;

	  insets.set(0, 0, groupControlsInsets.bottom, groupControlsInsets.right);
	  // The offset panel stretches horizontally only, with weighty 0, so extra height goes to the
	  // factor and covariate lists.
	  DialogUtil.addUsingGBL(this, setupOffsetPanel(), gbc, 1, 4, 2, 1, anchor, insets);
	}

	/**
	 * Expects exactly four components in this order: arrow button, label, list scroll pane,
	 * up/down button panel; a shorter array throws ArrayIndexOutOfBoundsException.
	 */
	private JPanel setupTargetlistPanel(JComponent[] comps) {
	  JPanel targetPanel = new JPanel(new GridBagLayout());
	  GridBagConstraints gbc = new GridBagConstraints();
	  gbc.weightx = 0.0;
	  gbc.weighty = 0.0;
	  gbc.fill = GridBagConstraints.NONE;
	  int anchor = GridBagConstraints.CENTER;
    Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

    // The arrow sits in row 1 beside the list rather than beside the label in row 0.
    DialogUtil.addUsingGBL(targetPanel, comps[0], gbc, 0, 1, 1, 1, anchor, arrowButtonInsets); // Arrow Button

	  gbc.weightx = 0.0;
	  gbc.weighty = 0.0;
	  gbc.fill = GridBagConstraints.NONE;
	  anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL(targetPanel, comps[1], gbc, 1, 0, 1, 1, anchor, null); // Label

	  gbc.weightx = 1.0;
	  gbc.weighty = 1.0;
	  gbc.fill = GridBagConstraints.BOTH;
    // Only the scroll pane has weight, so it takes all extra space in the panel.
    DialogUtil.addUsingGBL(targetPanel, comps[2], gbc, 1, 1, 1, 1, anchor, null); // ScrollPane

    gbc.weightx = 0.0;
	  gbc.weighty = 0.0;
	  gbc.fill = GridBagConstraints.NONE;
	  anchor = GridBagConstraints.CENTER;
    DialogUtil.addUsingGBL(targetPanel, comps[3], gbc, 2, 1, 1, 1, anchor, null); // Up down button panel

	  return targetPanel;
	}

	/**
	 * Overloads the Swing setter by taking no argument; it fixes the tab order among the listed
	 * components and returns that list for aboutToShowTab.
	 */
	private Vector<Object> setFocusTraversalPolicy() {
	  Vector<Object> compOrder = new Vector<Object>();
		compOrder.add(mVariableSrcList);
		compOrder.add(mFactorArrowButton);
		compOrder.add(mCovariatesArrowButton);
		compOrder.add(mFactorTargetVarList);
		compOrder.add(mArrowButtonFactors.getUpArrowButton());
		compOrder.add(mArrowButtonFactors.getDownArrowButton());
		compOrder.add(mOptionsButton);
		compOrder.add(mCovariatesTargetVarList);
		compOrder.add(mArrowButtonCovariates.getUpArrowButton());
		compOrder.add(mArrowButtonCovariates.getDownArrowButton());
		// The radio button group is added as a single entry in place of the two radio buttons.
		compOrder.add(mGroup);
		compOrder.add(mOffsetVariableArrowButton);
		compOrder.add(mOffsetTargetVarList);
    compOrder.add(mFixedValueText);
	  setComponentOrder(compOrder);
	  
	  return compOrder;
	}

	private JPanel setupListPanel() {
	  JPanel srcListPanel = new JPanel(new GridBagLayout());
	  GridBagConstraints gbc = new GridBagConstraints();
	  gbc.weightx = 0.0;
	  gbc.weighty = 0.0;
	  gbc.fill = GridBagConstraints.NONE;
	  int anchor = GridBagConstraints.FIRST_LINE_START;
	  Insets sourceVariablePanelInsets = DialogUtil.getStandardControlInsets();

	  JLabel varLabel = DialogUtil.createLabel(mParent, "IDS_GLM_PREDICT_VARIABLES_LABEL");
		varLabel.setLabelFor(mVariableSrcList);
	  DialogUtil.addUsingGBL(srcListPanel, varLabel, gbc, 0, 0, 1, 1, anchor, sourceVariablePanelInsets);

	  // Row 0 holds the label and row 1 the scrollable list, which grows in both directions.
	  gbc.weightx = 0.5;
	  gbc.weighty = 1;
	  gbc.fill = GridBagConstraints.BOTH;
	  DialogUtil.addUsingGBL(srcListPanel, mSrcScrollPane, gbc, 0, 1, 1, 1, anchor, sourceVariablePanelInsets);
	  
	  return srcListPanel;
	}
	
	private JPanel setupOffsetPanel() {
		JPanel offsetPanel = new JPanel(new GridBagLayout());
		offsetPanel.setBorder(new TitledBorder(getResString("IDS_GLM_PREDICT_OFFSET_TITLE")));
	  GridBagConstraints gbc = new GridBagConstraints();
	  gbc.weightx = 0.0;
	  gbc.weighty = 0.0;
	  gbc.fill = GridBagConstraints.NONE;
	  int anchor = GridBagConstraints.FIRST_LINE_START;
	  Insets offsetInsets = DialogUtil.getStandardControlInsets();
	  int vShiftSpacing = DialogUtil.getComponentGroupGap();

	  DialogUtil.addUsingGBL(offsetPanel, mVariableRadio, gbc, 0, 0, 2, 1, anchor, offsetInsets);
	  
	  DialogUtil.addUsingGBL(offsetPanel, mOffsetLabel, gbc, 1, 1, 1, 1, anchor, null);
	  
	  // Left inset of 15 indents the offset arrow under the variable radio; the arrow spans rows 1
	  // and 2 so it lines up with both the label and the list.
	  Insets offsetTargetListInsets = new Insets(vShiftSpacing, 15, 2, 20);
	  DialogUtil.addUsingGBL(offsetPanel, mOffsetVariableArrowButton, gbc, 0, 1, 1, 2, anchor, offsetTargetListInsets);
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		// Right inset of three group gaps plus 4 pixels, e.g. 19 pixels with a gap of 5, is also
		// used for the fixed value text field so both fields end at the same edge.
		offsetTargetListInsets.set(0, 0, 0, 3 * vShiftSpacing + 4);
		DialogUtil.addUsingGBL(offsetPanel, mOffsetTargetVarListScrollPane, gbc, 1, 2, 1, 1, anchor, offsetTargetListInsets);
	  
	  gbc.weightx = 0.0;
	  gbc.weighty = 0.0;
	  gbc.fill = GridBagConstraints.NONE;
	  DialogUtil.addUsingGBL(offsetPanel, mFixedValueRadio, gbc, 0, 3, 2, 1, anchor, null);

	  offsetTargetListInsets.set(0, 15, 0, 18);
	  DialogUtil.addUsingGBL(offsetPanel, mValueLabel, gbc, 0, 4, 1, 1, anchor, offsetTargetListInsets);

		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;

		// The bottom inset adds the group box inner margin under the last row of the titled
		// border.
		offsetTargetListInsets.set(0, 0, DialogUtil.getGroupBoxInnerMargin(), 3 * vShiftSpacing + 4);
		DialogUtil.addUsingGBL(offsetPanel, mFixedValueText, gbc, 1, 4, 1, 1, anchor, offsetTargetListInsets);
	
		// Created only after both radio buttons and every other offset control have been added to
		// the panel.
		mGroup = DialogUtil.createButtonGroup(offsetPanel);
	  return offsetPanel;
	}
	
	private void setDefaults() {
		// Reloads the source list from the active dataset each time and selects its first variable
		// when there is one; an empty dataset leaves nothing selected.
		mVariableSrcList.loadFromActiveDataset();
		if (mVariableSrcList.getModel().getSize() > 0)
		  mVariableSrcList.setSelectedIndex(0);
		// Defaults to the offset variable choice, so the fixed value field starts disabled,
		// transparent and empty.
		mVariableRadio.setSelected(true);
		mValueLabel.setEnabled(false);
		mFixedValueText.setEnabled(false);
    mFixedValueText.setOpaque(false);
		mFixedValueText.setText("");
    // Arrow directions are reset here as well as in aboutToShowTab, so a reset while the tab is
    // showing also leaves them pointing right.
    mFactorArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    mCovariatesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mOffsetVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
	}

	private void initVars() {
    mVariableSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
    // share the source list model with the response tab
    if (mGLM) {
      if (((GeneralizedLinearModelsDlg)mParent).mResTab != null) {
        mVariableSrcList.setModel(((GeneralizedLinearModelsDlg)mParent).mResTab.getSrcVariableList().getModel());
      }
    }
    else {
      if (((GeneralizedEstimatingEquationsDlg)mParent).getRepeatedTab() != null) {
        mVariableSrcList.setModel(((GeneralizedEstimatingEquationsDlg)mParent).getResponseTab().getSrcVariableList().getModel());
      }
    }
    // add list to scroller
    mSrcScrollPane = new JScrollPane(mVariableSrcList);
		mSrcScrollPane.setPreferredSize(mVariableSrcList.getMinimumSize());
    mSrcScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    mSrcScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    
		mFactorTargetVarList = new TargetVariableList();
		// Records the newest lists in the static fields read by the static model getters.
		sLastFactorTargetVarList = mFactorTargetVarList;
    mFactorTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    mFactorTargetVarList.setIdentifier(FACTORS_TARGET_LIST_KEY);
		// Minimum height fits six rows plus 2 pixels, e.g. a cell height of 16 gives 98.
		mFactorTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mFactorTargetVarList.getFixedCellHeight() * 6 + 2));
		mFactorTargetVarListScrollPane = new JScrollPane(mFactorTargetVarList);
		mFactorTargetVarListScrollPane.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));
		mCovariatesTargetVarList = new TargetVariableList();
		sLastCovariatesTargetVarList = mCovariatesTargetVarList;
    mCovariatesTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    // The covariate and offset lists each get the same SpssVarFilter, while the factor list has
    // none.
    mCovariatesTargetVarList.addVarFilter(new SpssVarFilter(8, true, false));
    mCovariatesTargetVarList.setIdentifier(COVARIATES_TARGET_LIST_KEY);
		mCovariatesTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mCovariatesTargetVarList.getFixedCellHeight() * 6 + 2));
		mCovariatesTargetVarListScrollPane = new JScrollPane(mCovariatesTargetVarList);
    mCovariatesTargetVarListScrollPane.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));
    // The offset list is single_item and its scroll bars are turned off, so it stays the size of
    // one entry.
    mOffsetTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    mOffsetTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    mOffsetTargetVarList.setIdentifier(OFFSET_TARGET_LIST_KEY);
    mOffsetTargetVarList.addVarFilter(new SpssVarFilter(8, true, false));
		mOffsetTargetVarListScrollPane = new JScrollPane(mOffsetTargetVarList);
		mOffsetTargetVarListScrollPane.setPreferredSize(mOffsetTargetVarList.getMinimumSize());
		mOffsetTargetVarListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mOffsetTargetVarListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		// Each arrow button is registered with the source list as its right side and its target
		// list as its left side, which makes one button move variables in either direction.
		mFactorArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.left);
		mFactorArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mFactorArrowButton.registerVariableList(mFactorTargetVarList, SpssArrowButton.ButtonOrientation.left);
		mCovariatesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCovariatesArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mCovariatesArrowButton.registerVariableList(mCovariatesTargetVarList, SpssArrowButton.ButtonOrientation.left);
		mOffsetVariableArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mOffsetVariableArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mOffsetVariableArrowButton.registerVariableList(mOffsetTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// These factories supply the up/down panels beside the two lists and are passed to the
		// focus traversal policy in aboutToShowTab.
		mArrowButtonFactors = new ListTravArrowButtonFactory(mFactorTargetVarList, false);
		mFactorUpAndDownArrowButtonPanel = mArrowButtonFactors.getArrowButtonPanel();
		mArrowButtonCovariates = new ListTravArrowButtonFactory(mCovariatesTargetVarList, false);
		mCovariatesUpAndDownArrowButtonPanel = mArrowButtonCovariates.getArrowButtonPanel();

    ToggleButtonAction optionsButtonAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {

			/* (non-Javadoc)
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			public void actionPerformed(ActionEvent e) {
				// Opens GLMOptions with the parent dialog, a title chosen by dialog type and
				// whether that dialog has a split variable.
				if (mGLM) {
          boolean hasSplitVar = ((GeneralizedLinearModelsDlg) mParent).hasSplitVar();
					new GLMOptions((BaseProcedureDialog) mParent, getResString("IDS_GLM_OPTIONS_TITLE"), hasSplitVar).setVisible(true);
				}
        else {
          boolean hasSplitVar = ((GeneralizedEstimatingEquationsDlg) mParent).hasSplitVar();
					new GLMOptions((BaseProcedureDialog) mParent, getResString("IDS_GEE_OPTIONS_TITLE"), hasSplitVar).setVisible(true);
				}
			}
    };
		mOptionsButton = new JButton(optionsButtonAction);

    ToggleButtonAction variableRadioAction = new ToggleButtonAction(mParent, VARIABLE_RADIO_KEY);
    mVariableRadio = new JRadioButton(variableRadioAction);
    // Both radios report to itemStateChanged, which switches the offset controls between the
    // variable and fixed value modes.
    mVariableRadio.addItemListener(this);
    ToggleButtonAction fixedValueRadioAction = new ToggleButtonAction(mParent, FIXED_VALUE_RADIO_KEY);
    mFixedValueRadio = new JRadioButton(fixedValueRadioAction);
    mOffsetLabel = DialogUtil.createLabel(mParent, "IDS_GLM_PREDICT_OFFSET_VAR_LABEL");
    mOffsetLabel.setLabelFor(mOffsetTargetVarList);
    mFixedValueRadio.addItemListener(this);
    TextFieldAction textBoxActon = new TextFieldAction(mParent, FIXED_VALUE_TEXT_KEY);
    mFixedValueText = new FloatTextField();
    mFixedValueText.setAction(textBoxActon);
    // Registered so focusGained and focusLost select and clear the field's text.
    mFixedValueText.addFocusListener(this);
    mValueLabel = DialogUtil.createLabel(mParent, "IDS_GLM_PREDICT_VALUE_LABEL");
    mValueLabel.setLabelFor(mFixedValueText);

    mSeparator = new JSeparator();
	}
}
