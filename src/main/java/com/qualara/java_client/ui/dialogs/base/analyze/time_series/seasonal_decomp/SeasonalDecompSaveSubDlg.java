package com.qualara.java_client.ui.dialogs.base.analyze.time_series.seasonal_decomp;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Sub-dialog of SeasonalDecompDlg that picks how the decomposition variables are saved: added to
 * the file, replacing existing ones, or not created. The choice goes back to the parent only when
 * Continue is pressed.
 */
public class SeasonalDecompSaveSubDlg extends BaseSubDialog
{

	//  ResourceId keys for the radios.
	static final String ADD_TO_FILE_RADIO_KEY = "IDS_TIME_SERIES_SEASONAL_DECOMP_ADD_TO_FILE_RADIO";
	static final String REPLACE_EXISTING_RADIO_KEY = "IDS_TIME_SERIES_SEASONAL_DECOMP_REPLACE_EXISTING_RADIO";
	static final String DO_NOT_CREATE_RADIO_KEY = "IDS_TIME_SERIES_SEASONAL_DECOMP_DO_NOT_CREATE_RADIO";

  //  radio buttons and button group.
	private JRadioButton mAddToFileRadio;
	private JRadioButton mReplaceExistingRadio;
	private JRadioButton mDoNotCreateRadio;
	private SpssButtonGroup mButtonGroup;

  //  Constructor. The dialog is always modal.
  //    parent - instance of SeasonalDecompDlg which creates this dialog.
  //    modal  - when true, the radios are reset to Add to File.
	public SeasonalDecompSaveSubDlg(SeasonalDecompDlg parent, boolean modal)
	{
		// The third argument makes the dialog modal whatever the caller passes; the modal
		// parameter here only decides whether the radios are reset below.
		super(parent, parent.getResString("IDS_TIME_SERIES_SEASONAL_DECOMP_SAVE_SUBDIALOG_TITLE"), true);

		// This relies on the radios already existing when the super constructor returns, i.e. on
		// init() having run from BaseSubDialog's construction; otherwise these calls would throw a
		// NullPointerException.
		if (modal) {
		  //  Select the Add to File radio.
      mAddToFileRadio.setSelected(true);
      mReplaceExistingRadio.setSelected(false);
      mDoNotCreateRadio.setSelected(false);
		}
	}

  //  Override continuePressed() to write settings to the 
  //  SeasonalDecompDlg instance before closing down the modal dialog.
	public boolean continuePressed() 
	{
	  //  Write values to the parent SeasonalDecompDlg.
    if (mAddToFileRadio.isSelected()) {
		  //  Add to file radio button.
		  ((SeasonalDecompDlg)mParentDlg).SetSaveSelection(SeasonalDecompDlg.SaveSelection.ADDTOFILE);
		}
		else if (mReplaceExistingRadio.isSelected()) {
		  //  ReplaceExisting radio button.
		  ((SeasonalDecompDlg)mParentDlg).SetSaveSelection(SeasonalDecompDlg.SaveSelection.REPLACEEXISTING);
		}
		else if (mDoNotCreateRadio.isSelected()) {
		  //  Do not create radio button.
		  ((SeasonalDecompDlg)mParentDlg).SetSaveSelection(SeasonalDecompDlg.SaveSelection.DONOTCREATE);
		}

		// If no radio is selected, the parent's save selection is left as it was. Returning true
		// lets the dialog close in every case.
		return true;
	}

  //  Get dialog's help ID
  //    returns a String representing the help ID.
  public String getDialogHelpID() 
  {
    return "idh_seas_sav";
  }

  //  Initialization method.
  protected void init()
  {
    super.init();

    // instantiate controls
    initVars();

    // initVars() must run first, since setupPanel places the radio fields and would add nulls
    // otherwise.
    setupPanel(getViewPanel());

    // setup the focus traversal policy
    setFocusTraversalPolicy();

    // pack it up and leave
    this.pack();
  }

  //  Initialize panel variables.
  private void initVars() 
  {  
    //  Create button group, set it for radio group behavior.
    mButtonGroup = new SpssButtonGroup();
    // Radio-group behavior keeps exactly one of the three selected, so continuePressed normally
    // finds one true branch.
    mButtonGroup.setToggleBehaveAsRadioGroup(true);

    //  Create the Add to File radio and add to the button group.
    ToggleButtonAction addToFileRadioAction = new ToggleButtonAction(this, ADD_TO_FILE_RADIO_KEY);
    // Each action is built with this sub-dialog, not the parent, as its owner, unlike
    // SequenceFormat, whose actions use mParentDlg.
    mAddToFileRadio = new JRadioButton(addToFileRadioAction);
    //  Select the radio.
    mAddToFileRadio.setSelected(true);
    //  Add it to the group.
    mButtonGroup.add(mAddToFileRadio);

    //  Create the Replace Existing radio and add to the button group.
    ToggleButtonAction replaceExistingRadioAction = new ToggleButtonAction(this, REPLACE_EXISTING_RADIO_KEY);
    mReplaceExistingRadio = new JRadioButton(replaceExistingRadioAction);
    //  Deselect the radio.
    mReplaceExistingRadio.setSelected(false);
    //  Add it to the group.
    mButtonGroup.add(mReplaceExistingRadio);

    //  Create the Do Not Create radio and add to the button group.
    ToggleButtonAction doNotCreateRadioAction = new ToggleButtonAction(this, DO_NOT_CREATE_RADIO_KEY);
    mDoNotCreateRadio = new JRadioButton(doNotCreateRadioAction);
    //  Deselect the radio.
    mDoNotCreateRadio.setSelected(false);
    //  Add it to the group.
    mButtonGroup.add(mDoNotCreateRadio);
  } 
  
  //  Setup each of the "container" panels.
  //  Returns a JPanel, the GUI representation of this dialog.
  //    thisDlgPanel - the subdialog's GUI panel. All variables are assumed to 
  //    have been initialized prior to calling this method.
  private JPanel setupPanel(JPanel thisDlgPanel)
  {
    // get generic gbc
    GridBagConstraints gbc = new GridBagConstraints();

    //  Take horizontal space, no vertical weight yet.
    gbc.weightx = 1;
    // The first two radios get no vertical weight so they stay packed at the top.
    gbc.weighty = 0;

    //  Create a Create Variables group.
    JPanel createVarsGroup = new JPanel(new GridBagLayout());
    createVarsGroup.setBorder(BorderFactory.createTitledBorder(
                getResString("IDS_TIME_SERIES_SEASONAL_DECOMP_CREATE_VARIABLES_GROUP")));
    //  Add the radio buttons.
    DialogUtil.addUsingGBL(createVarsGroup, mAddToFileRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets());
    DialogUtil.addUsingGBL(createVarsGroup, mReplaceExistingRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets());
    //  Set the final one to grow and push.
    gbc.weighty = 1;
    // Only the last row takes the extra height, and with FIRST_LINE_START the leftover space falls
    // below all three radios.
    DialogUtil.addUsingGBL(createVarsGroup, mDoNotCreateRadio, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets());
    //  Add the group to this panel.
    gbc.weightx = 1;
    gbc.weighty = 1;
    // The titled group fills the whole view panel, so its border stretches when the dialog is
    // resized.
    gbc.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(thisDlgPanel, createVarsGroup, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

    return thisDlgPanel;
  }

  //  Append controls to the Focus Traversal Policy in order.
  private void setFocusTraversalPolicy() 
  {
    // The group is added as one entry, so focus moves to the radio set as a unit and not to each
    // radio.
    Vector componentOrder = new Vector();

    //  Add the Create Variables radio group.
    componentOrder.add(mButtonGroup);

    //  Add the command buttons.
    for (int i=0; i<mCmdButtonPanel.getComponentCount(); i++) {
      // The command buttons come after the radios, in the order they sit in the button panel.
      componentOrder.add(mCmdButtonPanel.getComponent(i));
    }

    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(componentOrder, false));
  }

}
