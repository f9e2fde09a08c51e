package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public abstract class CommonOneSetMainDlg extends BaseProcedureDialog
				                                  implements ActionListener,
								                                      DocumentListener,
                                      				ListDataListener {

	// Buttons
	protected JButton mOptBtnDiscretize;
	protected JButton mOptBtnMissing;
	protected JButton mOptBtnOptions;
  protected JButton mOptBtnOutput;
  protected JButton mOptBtnSave;
  protected JButton mOptBtnBootstrap;
  protected JButton mOptBtnPlotsObject;
  protected JButton mOptBtnPlotsVariable;
  protected JButton mOptBtnPlotsCategory;
  protected JButton mOptBtnPlotsLoading;
	
	/** The int text field that holds the number of dimensions in the solution. */
	protected IntTextField mDimensionsEdit;

	/** The source list. This list is shared by all 3 sections. */
	protected SrcVariableList    mSrcVariableList;

	protected TargetVariableList mAnalysisVarsVarList;
	protected TargetVariableList mSuppleVarsVarList;
	protected TargetVariableList mLabelingVarsVarList;

	/** The "variables to be analyzed" arrow button. */
	protected ArrowButton        mAnaVarsArrow;
	/** The "supplementary variables" arrow button. */
	protected ArrowButton        mSuppleVarsArrow;
	/** The "variables to be labeled" arrow button. */
	protected ArrowButton        mLabelingVarsArrow;

	/**
		 * Constructs the dialog object.
		 *
		 * @param frame The parent frame used as this dialog's owner.
		 * @param modal <code>true</code> if this should be a modal dialog. <code>false</code> will use a modeless dialog.
		 * @param title The text to display in this dialog's title bar at the top.
		 * @param helpTopic The help topic of this dialog.
		 */
	public CommonOneSetMainDlg(JFrame frame, boolean modal, String title, String helpTopic) {
		super(frame, modal, title, helpTopic);
	}

  /**
   * Sets the mnemonic on every button in the panel whose text equals the localized Continue
   * string; non-button components are ignored. On Mac nothing is changed.
   */
  public static void setMnemonicOnContinueButton(JPanel buttonsPanel, Integer mnemonic) {
    // Skip this on Mac
    if ( OSInfo.getOSType() != OSInfo.OSType.MAC) {
      String continueButtonText = ResUtil.getCommonDlgString("IDS_CONTINUE");
      Component[] buttonsPanelControls = buttonsPanel.getComponents();
      for (Component buttonsPanelControl: buttonsPanelControls) {
        if (buttonsPanelControl instanceof JButton) {
          JButton button = (JButton) buttonsPanelControl;
          // The match is on exact display text, so a button whose label differs from the
          // IDS_CONTINUE resource is not affected.
          if (button.getText().equals(continueButtonText)) {
            button.setMnemonic(mnemonic);
          }
        }
      }
    }
  }

  /**
   * Appends the panel's direct children in z-order; nested panels are added as single components,
   * not expanded.
   */
  public static void fillVectorWithPanelComponents(JPanel panel, Vector<Object> vector) {
    vector.addAll(Arrays.asList(panel.getComponents()));
  }

  @Override
  public void reset() {
    // The base reset runs first; the three target lists are then emptied, which through the list
    // listeners re-evaluates OK/Paste.
    super.reset();

    // Clear out each of the lists
    mAnalysisVarsVarList.removeAll();
    mSuppleVarsVarList.removeAll();
    mLabelingVarsVarList.removeAll();
  }

  protected abstract void runDefineSubDialog(ActionEvent event);

	/**
	 * A simple method for handling button clicks on the main dialog.
	 */
	public void actionPerformed(ActionEvent event) {
		// Sources are compared by reference against the option buttons; anything not matched,
		// including a null bootstrap button's slot, falls through to runDefineSubDialog.
		if (event.getSource() == mOptBtnDiscretize ) {
			runDiscretizeSubDialog();
		}
		else if (event.getSource() == mOptBtnMissing ) {
			runMissingSubDialog();
		}
		else if (event.getSource() == mOptBtnOptions) {
			runOptionsSubDialog();
		}
		else if (event.getSource() == mOptBtnOutput) {
			runOutputSubDialog();
		}
		else if (event.getSource() == mOptBtnSave) {
			runSaveSubDialog();
    }
    else if (event.getSource() == mOptBtnBootstrap) {
      runBootstrapSubDialog();
    }
    else if (event.getSource() == mOptBtnPlotsObject) {
      runPlotsObjectSubDialog();
    }
    else if (event.getSource() == mOptBtnPlotsVariable) {
      runPlotsVariableSubDialog();
    }
    else if (event.getSource() == mOptBtnPlotsCategory) {
      runPlotsCategorySubDialog();
    }
    else if (event.getSource() == mOptBtnPlotsLoading) {
      runPlotsLoadingSubDialog();
    }
    else {
			runDefineSubDialog(event);
		}
  }

  abstract protected void runDiscretizeSubDialog();
  abstract protected void runMissingSubDialog();
  abstract protected void runOptionsSubDialog();
  abstract protected void runOutputSubDialog();
  abstract protected void runSaveSubDialog();
  /**
   * Unlike the other sub-dialog hooks this one has an empty default, since a descendant may not
   * create a bootstrap button at all.
   */
  protected void runBootstrapSubDialog() {
  }
  abstract protected void runPlotsObjectSubDialog();
  abstract protected void runPlotsVariableSubDialog();
  abstract protected void runPlotsCategorySubDialog();
  abstract protected void runPlotsLoadingSubDialog();

	// -------------------- List Events ---------------------
	/** Method is part of the ListDataListener interface. We are receiving notification that
	  * elements have been added to a list. Now it is time to update the OK status */
	public void intervalAdded(ListDataEvent e)                  { updateOkPaste(); }
	/** Method is part of the ListDataListener interface. We are receiving notification that
    * elements have been removed from a list. Now it is time to update the OK status */
  public void intervalRemoved(ListDataEvent e)                { updateOkPaste(); }
  /** Method is part of the ListDataListener interface. We are receiving notification that
    * the list contents have changed . Now it is time to update the OK status */
  public void contentsChanged(ListDataEvent e)                { updateOkPaste(); }

  // -------------------- Text Events ---------------------
  /** Method is part of the DocumentListener interface. We are receiving notification that
	  * text has been inserted into a document. Now it is time to update the OK status */
	public void insertUpdate(DocumentEvent e)                   { updateOkPaste(); }
	/** Method is part of the DocumentListener interface. We are receiving notification that
   * text has been removed from a document. Now it is time to update the OK status */
  public void removeUpdate(DocumentEvent e)                   { updateOkPaste(); }
  /** Method is part of the DocumentListener interface. We are receiving notification that
   * text has been changed in a document. Now it is time to update the OK status */
  public void changedUpdate(DocumentEvent e)                  { updateOkPaste(); }

	/**
	 * mSrcVariableList, the three target lists and mDimensionsEdit must already exist before this
	 * runs, as it registers them with arrows and listeners.
	 */
	protected void setupViewPanel(JPanel viewPanel) {
		// Ok, create the arrow buttons
		mAnaVarsArrow = new ArrowButton( SpssArrowButton.ButtonOrientation.left );
		// Each arrow moves variables between the shared source list and one target list, so all
		// three arrows register the same source list.
		mAnaVarsArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mAnaVarsArrow.registerVariableList(mAnalysisVarsVarList, SpssArrowButton.ButtonOrientation.left);
		mSuppleVarsArrow = new ArrowButton( SpssArrowButton.ButtonOrientation.left );
    mSuppleVarsArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mSuppleVarsArrow.registerVariableList(mSuppleVarsVarList, SpssArrowButton.ButtonOrientation.left);
		mLabelingVarsArrow = new ArrowButton( SpssArrowButton.ButtonOrientation.left );
    mLabelingVarsArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mLabelingVarsArrow.registerVariableList(mLabelingVarsVarList, SpssArrowButton.ButtonOrientation.left);

		// Now listen for changes on the "dimensions in solution" and target lists.
	  mDimensionsEdit.getDocument().addDocumentListener(this);
    mAnalysisVarsVarList.getModel().addListDataListener(this);
    mSuppleVarsVarList.getModel().addListDataListener(this);
    mLabelingVarsVarList.getModel().addListDataListener(this);

		// First create the "Source List" label
		JLabel srcVarListLabel = DialogUtil.createLabel(this, "IDS_CORR_ANA_SOURCE_LIST_LABEL" );
		srcVarListLabel.setLabelFor(mSrcVariableList);

		// Create a GridBagConstraints object we will use for all layout.
    GridBagConstraints gbc = new GridBagConstraints();

    final int anchor = GridBagConstraints.WEST;

    // Add the source variable list's label at the top of the content pane...
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL( viewPanel, srcVarListLabel, gbc, 0, 0, 1, 1, anchor, null );

		//---------------------------------------
    // Next the source variable list of var's
		//---------------------------------------
		// Now add the source variable list and add it to the panel
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();
		Insets standardArrowButtonInsets = DialogUtil.getArrowButtonInsets();
		final int componentGroupGap = DialogUtil.getComponentGroupGap();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    // The source list spans rows 1 to 9 in column 0, covering all three target sections; targets
    // sit at rows 1, 4 and 7 spanning columns 2 to 3, with arrows in column 1 on the same rows.
    DialogUtil.addUsingGBL( viewPanel, getScrollPaneForList(mSrcVariableList), gbc,
	                          0, 1, 1, 9, anchor, standardControlInsets );
    //----------------------------------------
    // Now add the Analysis  variable list
    //----------------------------------------
    DialogUtil.addUsingGBL( viewPanel, getScrollPaneForList(mAnalysisVarsVarList), gbc,
	                          2, 1, 2, 1, anchor, standardControlInsets );

	  //----------------------------------------
	  // Now add the Supplementary variable list
	  //----------------------------------------
		DialogUtil.addUsingGBL( viewPanel, getScrollPaneForList(mSuppleVarsVarList), gbc,
	                          2, 4, 2, 1, anchor, standardControlInsets );

	  //----------------------------------------
	  // Now add the Labeling variable list
	  //----------------------------------------
		DialogUtil.addUsingGBL( viewPanel, getScrollPaneForList(mLabelingVarsVarList), gbc,
	                          2, 7, 2, 1, anchor, standardControlInsets );
		// Now lay in the arrow buttons.
		final int arrowAnchor = GridBagConstraints.CENTER;
		// Fill and weights are reset here because gbc is reused; otherwise the arrows and the int
		// field would stretch like the lists.
		gbc.fill = GridBagConstraints.NONE;
  	gbc.weightx = 0.0;
  	gbc.weighty = 0.0;
  	//-------------------------------------
  	// Add the arrow button for right list
  	//-------------------------------------
	  DialogUtil.addUsingGBL(viewPanel,
		  	mAnaVarsArrow,
	    	gbc,
		    1, 1, 1, 1,
		    arrowAnchor, standardArrowButtonInsets);


		//-------------------------------------
  	// Add the arrow button for right list
  	//-------------------------------------
	  DialogUtil.addUsingGBL(viewPanel,
		  	mSuppleVarsArrow,
	    	gbc,
		    1, 4, 1, 1,
		    arrowAnchor, standardArrowButtonInsets);

		//-------------------------------------
  	// Add the arrow button for right list
  	//-----------------------------------------
	  DialogUtil.addUsingGBL(viewPanel,
		  	mLabelingVarsArrow,
	    	gbc,
		    1, 7, 1, 1,
		    arrowAnchor, standardArrowButtonInsets);


		// Now add the int field...
		Insets gapInsets = new Insets( componentGroupGap, standardControlInsets.left, standardControlInsets.bottom, standardControlInsets.right );
		// The dimensions field sits in row 8 under the labeling list, with a top inset of the
		// group gap to set it apart.
		DialogUtil.addUsingGBL(viewPanel,
		  	mDimensionsEdit,
	    	gbc,
		    3, 8, 1, 1,
		    arrowAnchor, gapInsets);
	}

	@Override
	protected JPanel setupOptionsButtonPanel() {
		final JPanel optionsButtonPanel = new JPanel(new GridBagLayout());

		// Let the descendant create the option buttons.
		setupOptionButtons();

		// hook up to a listener for the buttons
		mOptBtnDiscretize.addActionListener(this);
		mOptBtnMissing.addActionListener(this);
		mOptBtnOptions.addActionListener(this);
    mOptBtnOutput.addActionListener(this);
    mOptBtnSave.addActionListener(this);

    // The bootstrap button is optional: setupOptionButtons may leave it null, and both the
    // listener and its grid cell are skipped then. The other five buttons must be created by the
    // descendant or this throws.
    if (mOptBtnBootstrap != null) {
      mOptBtnBootstrap.addActionListener(this);
    }
    
    // Create a constraints object we will use to lay out the components...
		GridBagConstraints gbc = new GridBagConstraints();
    final int anchor = GridBagConstraints.CENTER;
		final Insets insets = DialogUtil.getStandardButtonInsets();
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
		//---------------------------------------
    // Add the Discretize button
		//---------------------------------------
		DialogUtil.addUsingGBL(optionsButtonPanel, mOptBtnDiscretize, gbc, 0, 0, 1, 1, anchor, insets );

    //---------------------------------------
    // Add the Missing button
    //---------------------------------------
    DialogUtil.addUsingGBL(optionsButtonPanel, mOptBtnMissing, gbc, 0, 1, 1, 1, anchor, insets );

		//---------------------------------------
    // Add the Options button
		//---------------------------------------
		DialogUtil.addUsingGBL(optionsButtonPanel, mOptBtnOptions, gbc, 0,2,1,1, anchor, insets );

    //---------------------------------------
		// Add the Output button
    //---------------------------------------
		DialogUtil.addUsingGBL(optionsButtonPanel, mOptBtnOutput, gbc, 0,3,1,1, anchor, insets );

    //---------------------------------------
    // Add the Save button
    //---------------------------------------
    DialogUtil.addUsingGBL(optionsButtonPanel, mOptBtnSave, gbc, 0,4,1,1, anchor, insets );
    
    // Add the Bootstrap button, if the descendant created one
    if (mOptBtnBootstrap != null) {
      DialogUtil.addUsingGBL(optionsButtonPanel, mOptBtnBootstrap, gbc, 0, 5, 1, 1, anchor, insets);
    }
		
		JPanel plotButtonsPanel = getOptionsPlotPanel();
    // Add the plot buttons panel...
    gbc.weighty = 1.0;
    // Only this last row takes vertical weight, so spare height goes below the plot panel and the
    // buttons above stay packed at the top.
    DialogUtil.addUsingGBL(optionsButtonPanel, plotButtonsPanel, gbc, 0, 6, 1 ,1, GridBagConstraints.FIRST_LINE_START, insets );

    // Resize our buttons so they match the width of our largest button.
    DialogUtil.normalizeButtonWidths( plotButtonsPanel );

		return optionsButtonPanel;
	}

    abstract protected JPanel getOptionsPlotPanel();

	abstract protected void setupOptionButtons();

	/**
	 * Every time the user changes the contents of a list or text field we should update the enabled status of the
	 * OK and Paste buttons.
	 */
  protected void updateOkPaste() {
    // OK and Paste are enabled only when the dimensions field holds some text and at least one
    // variable is in the analysis list. Supplementary and labeling variables are optional, and the
    // text is not checked to be a valid number here.
    enableOkPaste(mDimensionsEdit.getText().length() > 0 && mAnalysisVarsVarList.getModel().getSize() > 0);
  }

	/**
	 * Prunes the model's variable array for the key down to the variables still present in the
	 * selected target lists; it only removes and never adds variables the user newly moved in.
	 * Order follows the old model array.
	 */
	protected void updateDialogDataModel(String key, boolean addVars, boolean addSuppl, boolean addLabel) {
		final DialogDataModel dialogDataModel = getDialogDataModel();
		ISpssVariable[] currentModelVarList = dialogDataModel.getVarArray(key);
		Vector<ISpssVariable> finalVector = new Vector<ISpssVariable>();
		// copy old stuff only if it is still actually in the current target list
		if (currentModelVarList != null) {
			// process old vars
			for (ISpssVariable currentModelVar: currentModelVarList) {
				// The three checks are independent, so a variable found in more than one enabled
				// target list is added once per list and appears more than once in the result.
				if (addVars && isItemPresent(currentModelVar.getId(), mAnalysisVarsVarList)) { finalVector.add(currentModelVar); }
        if (addSuppl && isItemPresent(currentModelVar.getId(), mSuppleVarsVarList)) { finalVector.add(currentModelVar); }
        if (addLabel && isItemPresent(currentModelVar.getId(), mLabelingVarsVarList)) { finalVector.add(currentModelVar); }
      }
      // now assign var list
      if (finalVector.size() > 0) {
        dialogDataModel.putVarArray(key, finalVector.toArray(new ISpssVariable[finalVector.size()]));
      } else {
        dialogDataModel.putVarArray(key, null);
      }
    }
	}

	/**
	 * Does the specified ISpssVariable id exist within the Target VariableList?
	 *
	 * @param lookingForMe The id of the ISpssVariable we are looking for.
	 * @param whereToLook The Target VariableList to search.
	 *
	 * @return <code>true</code> if the target can be found within the TargetVariableList, <code>false</code> otherwise.
	 */
	protected boolean isItemPresent( LocallyUniqueId lookingForMe, TargetVariableList whereToLook ) {

		// Compare the id of each element to the id we are looking for.
		boolean foundIt = false;
		// Linear scan that stops at the first id match; an empty list yields false. Ids are
		// compared with equals, not by reference.
		for( int i=0; ((i < whereToLook.getModel().getSize()) && (! foundIt)); i++ ) {
			ISpssVariable var = whereToLook.getModel().getElementAt(i);
			foundIt = var.getId().equals( lookingForMe );
		}
		return foundIt;
	}

	/**
	 * Utility method to create a JButton driven by a ToggleButtonAction for the specified key.
	 *
	 * @param key The resource key value.
	 * @return The created JButton.
	 */
	protected JButton createButtonWithKey(String key) {
		// The action is built with this dialog and the resource key, which supply the button's
		// label and behavior.
		ToggleButtonAction action = new ToggleButtonAction(this, key);
		return new JButton(action);
	}

	private JScrollPane getScrollPaneForList(VariableList whichList) {
		JScrollPane theScrollPane;

		theScrollPane = new JScrollPane(whichList);

		theScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		theScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Now let's set the size...
		int rowCount = 0;
		if(whichList == mAnalysisVarsVarList) rowCount = 5;
		if(whichList == mSuppleVarsVarList) rowCount = 3;
		if(whichList == mLabelingVarsVarList) rowCount =2 ;
		// Height is the list's fixed row height times a per-list row count plus 2, e.g. a 16-pixel
		// row gives 5*16+2 = 82 for the analysis list, 50 for supplementary and 34 for labeling.
		// Any other list, the source list included, gets rowCount 0, so only the 2-pixel base, and
		// relies on the grid weights to grow.
		Dimension size = new Dimension( DialogUtil.getVarListWidth(), (whichList.getFixedCellHeight() * rowCount) + 2 );
		whichList.setMinimumSize( size );
		// The preferred size copies the list's minimum, so the scroll pane asks for exactly the
		// row-count height worked out above.
		theScrollPane.setPreferredSize( whichList.getMinimumSize() );
		return theScrollPane;
	}

}
