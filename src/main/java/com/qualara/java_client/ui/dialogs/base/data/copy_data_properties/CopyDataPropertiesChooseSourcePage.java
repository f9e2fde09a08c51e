package com.qualara.java_client.ui.dialogs.base.data.copy_data_properties;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ToolTipManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CopyDataPropertiesChooseSourcePage extends CopyDataPropertiesAbstractPage implements
    ItemListener
{
  private DialogFocusTraversalPolicy mPolicy;

  /**
   * The Apply to matching variables radio button.
   */
  private JRadioButton mApplyToMatchingRadio;

  /**
   * The Apply from single dataset radio button.
   */
  private JRadioButton mApplyToSingleRadio;

  /**
   * The Apply dataset properties only radio button.
   */
  private JRadioButton mApplyDatasetPropertiesOnlyRadio;

  /**
   * The Create new variables with matching named if they do not exist checkbox.
   */
  private JCheckBox mCreateNewIfNotExistCheckbox;

  /**
   * The Source dataset variable.
   */
  private SourceDatasetVariable mSourceDataset;

  /**
   * The Active dataset source list.
   */
  private SrcVariableList mActiveDatasetList;

  /**
   * The pane for the source dataset scrollable list, etc.
   */
  private JScrollPane mSourceDatsetPane;

  /**
   * The pane for the active dataset scrollable list, etc.
   */
  private JScrollPane mActiveDatasetPane;

  /**
   * The active dataset label.
   */
  private JLabel mActiveDatasetLabel;

  /**
   * The label which tells the number of selected variables/variables to apply
   * properties.
   */
  private JLabel mSelectedActiveVariablesLabel;

  /**
   * The label which tells how many variables will be created.
   */
  private JLabel mVariablesToCreateLabel;

  /**
   * The label that tells the number of source variables selected.
   */
  private JLabel mSelectedVariablesLabel;

  /**
   * The text area that tells how the apply process works.
   */
  private JTextArea mApplyMessage;

  /**
   * Stores the selected name(s) of the source dataset source variable list used
   * for matching apply radio button.
   */
  private ISpssVariable[] mSourceDatasetSelectedIndicesForMatchingRadio;

  /**
   * Stores the selected name(s) of the source dataset source variable list used
   * for single radio button.
   */
  private ISpssVariable[] mSourceDatasetSelectedIndicesForSingleRadio;

  /**
   * Stores the selected index(es) of the active dataset source variable list
   * used for matching button.
   */
  private int[] mActiveDatasetSelectedIndicesForMatchingRadio;

  /**
   * Stores the current visible rect of the source dataset source variable list
   * used for matching button.
   */
  private Rectangle mSourceDatsetVisibleRectForMatchingRadio;

  /**
   * Stores the current visible rect of the active dataset source variable list
   * used for matching button.
   */
  private Rectangle mActiveDatasetVisibleRectForMatchingRadio;

  /**
   * Stores the selected index(es) of the active dataset source variable list
   * used for single button.
   */
  private int[] mActiveDatasetSelectedIndicesForSingleRadio;

  /**
   * Stores the current visible rect of the source dataset source variable list
   * used for single button.
   */
  private Rectangle mSourceDatsetVisibleRectForSingleRadio;

  /**
   * Stores the current visible rect of the active dataset source variable list
   * used for single button.
   */
  private Rectangle mActiveDatasetVisibleRectForSingleRadio;

  private boolean mNextPageClickedFirstTime = true;

  /**
   * This flag guards items listeners getting called before UI completely
   * stabilizes during moving back and forth.
   */
  private boolean mUIStabilized = false;

  private int mSelectedRadioBtnIdx;

  /**
   * Instantiates a new copy data properties choose source page.
   * 
   * @param dialog
   *            The dialog to which the page will be added as a card
   */
  public CopyDataPropertiesChooseSourcePage(CopyDataPropertiesDlg dialog)
  {
    super("step2", "IDS_COPY_DATA_PROPERTRIES_STEP2_TITLE", dialog);
  }

  /**
   * Returns the selected active dataset variables as a single string in which
   * variable names are separated by a space character.
   * 
   * @return The selected active dataset variable names in string format
   */
  public String getActiveVariablesStringList()
  {
    return getVariablesStringList(mActiveDatasetList);
  }

  /**
   * Gets the selected source dataset source variable list.
   * 
   * @return The selected list
   */
  public SrcVariableList getSelectedSourceList()
  {
    return mSourceDataset;
  }

  /**
   * Returns the next page to show.
   * 
   * @return The name of the next page
   */
  @Override
  public String getNextPage()
  {
    if (mApplyDatasetPropertiesOnlyRadio.isSelected())
    {
      return "step4";
    }

    return "step3";
  }

  /**
   * Returns the help ID for the click on choose source page.
   * 
   * @return The help ID
   */
  @Override
  public String getDialogHelpID()
  {
    return "idh_idd_cdpvariables";
  }

  /**
   * Gets the number of variables to apply properties. Returns 0 if he
   * ApplyDatasetPropertiesOnly radio button is seleceted because in this case
   * no variable will be considered for property applying.
   * 
   * @return The number of variables to apply properties.
   */
  public int getNoOfVariablesToApplyProperties()
  {
    if (mApplyDatasetPropertiesOnlyRadio.isSelected())
    {
      return 0;
    }
    if (mApplyToSingleRadio.isSelected())
    {
      // The count is parsed back out of the label text, so the label must hold exactly the
      // resource prefix followed by digits; a label set to " " here would make parseInt throw.
      return Integer.parseInt(mSelectedActiveVariablesLabel.getText().substring(
          getResString("IDS_SELECTED_VARIABLES").length()));
    }
    else
    {
      // In matching mode the label carries the IDS_MATHCING_VARIABLES prefix, set by
      // setLabelsWhenApplyToMatchingRadioSelected, so the prefix length must match that string
      // exactly.
      return Integer.parseInt(mSelectedActiveVariablesLabel.getText().substring(
          getResString("IDS_MATHCING_VARIABLES").length()));
    }
  }

  /**
   * Gets the number of variables to be created.
   * 
   * @return The number of variables to be created. Returns 0 if the
   *         ApplyToSingle radio button is selected or
   *         ApplyDatasetPropertiesOnly radio button is selected because in
   *         these cases no variables will be created.
   */
  public int getNoOfVariablesToCreate()
  {
    if (mApplyToSingleRadio.isSelected() || mApplyDatasetPropertiesOnlyRadio.isSelected())
    {
      return 0;
    }
    // Relies on the label being the IDS_VARIABLES_TO_CREATE prefix plus a count, as written in
    // matching mode; other modes return 0 above before the label is read.
    return Integer.parseInt(mVariablesToCreateLabel.getText().substring(
        getResString("IDS_VARIABLES_TO_CREATE").length()));
  }

  /**
   * Returns the selected source dataset variables as a single string in which
   * variable names are separated by a space character.
   * 
   * @return The selected source dataset variable names in a string format.
   */
  public String getSourceVariablesStringList()
  {
    return getVariablesStringList(mSourceDataset);
  }

  /**
   * Checks whether the ApplyDatasetPropertiesOnly radio button is selected or
   * not.
   * 
   * @return true, if the ApplyDatasetPropertiesOnly radio button is selected
   */
  public boolean isApplyDatasetPropertiesOnlyRadioSelected()
  {
    return mApplyDatasetPropertiesOnlyRadio.isSelected();
  }

  /**
   * Checks whether the ApplyToMatching radio button is selected or not.
   * 
   * @return true, if the ApplyToMatching radio button is selected.
   */
  public boolean isApplyToMatchingRadioSelected()
  {
    return mApplyToMatchingRadio.isSelected();
  }

  /**
   * Checks whether the ApplyToSingle radio button is selected or not.
   * 
   * @return true, if the ApplyToSingle radio button is selected.
   */
  public boolean isApplyToSingleRadioSelected()
  {
    return mApplyToSingleRadio.isSelected();
  }

  /**
   * Checks whether this action is a selection or deselection and generate it
   * accordingly.
   * 
   * Interface ItemListener.
   * 
   * @param event
   *            the event
   */
  @Override
  public void itemStateChanged(ItemEvent event)
  {
    if (event.getStateChange() == ItemEvent.SELECTED)
    {
      if (event.getItem() == mApplyToMatchingRadio)
      {
        selectApplyToMatchingRadio();
      }
      else if (event.getItem() == mCreateNewIfNotExistCheckbox
        && mApplyToMatchingRadio.isSelected())
      {
        // Toggling the checkbox while matching is selected rebuilds both lists: the save step
        // keeps the current selection and scroll positions, then the reselect step repopulates the
        // source list with all or only matching variables.
        deSelectApplyToMatchingRadio();
        selectApplyToMatchingRadio();
      }
      else if (event.getItem() == mApplyToSingleRadio)
      {
        selectApplyToSingleRadio();
      }
      else if (event.getItem() == mApplyDatasetPropertiesOnlyRadio)
      {
        selectApplyDatasetPropertiesOnlyRadio();
      }
    }
    else
    // this is a deselected
    {
      if (event.getItem() == mApplyToMatchingRadio)
      {
        deSelectApplyToMatchingRadio();
      }
      else if (event.getItem() == mCreateNewIfNotExistCheckbox
        && mApplyToMatchingRadio.isSelected())
      {
        // Same rebuild as on selection, so unchecking the box also drops non-matching source
        // variables while keeping the saved selection.
        deSelectApplyToMatchingRadio();
        selectApplyToMatchingRadio();
      }
      else if (event.getItem() == mApplyToSingleRadio)
      {
        deSelectApplyToSingleRadio();
      }
      else if (event.getItem() == mApplyDatasetPropertiesOnlyRadio)
      {
        deSelectApplyDatasetPropertiesOnlyRadio();
      }
    }

  }

  /**
   * Performs page level validations and displays a message dialog, if needed
   * and returns a flag to proceed.
   * 
   * @return True if validation passed, false otherwise
   */
  @Override
  public boolean validate()
  {
    // The defaults of later pages are reset only on the first Next, so edits made there survive
    // later back and forth moves through this page.
    if (mNextPageClickedFirstTime)
    {
      getDialog().getVariablesPage().setDefaults();
      getDialog().getDatasetPage().setDefaultStates();
      getDialog().getFinishPage().setDefaults();
      mNextPageClickedFirstTime = false;
    }

    // Runs on every Next, unlike the first-time resets above.
    getDialog().getDatasetPage().setDefaults();

    if (!mApplyDatasetPropertiesOnlyRadio.isSelected())
    {
      // Both counts are parsed from label text, so the labels must already reflect the current
      // mode before validation runs.
      if (getNoOfVariablesToApplyProperties() + getNoOfVariablesToCreate() <= 0
        || !areAnySourceVariablesSelected())
      {
        // When dataset-only mode is available, the user may switch to it. Choosing OK (option 0)
        // selects it and lets the wizard proceed; Cancel keeps the user on this page.
        if (mApplyDatasetPropertiesOnlyRadio.isEnabled())
        {
          if (SpssAlertOptionPane.OK_OPTION == SpssAlertOptionPane.showConfirmDialog(getDialog(), (getResString("ERR_NO_VARIABLES_SELECTED_APPLY_DATASET_PROPERTIES_ERROR")), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
          {
            mApplyDatasetPropertiesOnlyRadio.setSelected(true);
            return true;
          }
          else
          {
            return false;
          }
        }

        // Reached only when dataset-only mode is disabled, which setDefaults does when no active
        // dataset choice applies, so the only outcome is to block.
        SpssAlertOptionPane.showInformationMessageDialog(getDialog(), (getResString("ERR_NO_VARIABLES_SELECTED_ERROR_MSG")), VersionInfo.getAppVersionString());
        return false;
      }
    }

    return true;
  }

  /**
   * Checks if is page valid when user clicks on the Back button. Sets the UI
   * ready status close to the back action.
   * 
   * @return true, if successful
   */
  @Override
  public boolean validateOnBack()
  {
    // Clearing the flag means the radio reselection caused by the next show does not overwrite
    // mSelectedRadioBtnIdx in matching mode until aboutToShowPanel sets it again.
    mUIStabilized = false;
    return super.validateOnBack();
  }

  /**
   * Checks whether new variables will be created or not from the currently
   * selected wizard options.
   * 
   * @return true, if  new variables will be created
   */
  public boolean willNewVariablesBeCreated()
  {
    // Single and dataset-only modes never create variables, so they give false. Otherwise the
    // label text is read. For example, "Variables to create: 0" gives false.
    return !mApplyToSingleRadio.isSelected() && !mApplyDatasetPropertiesOnlyRadio.isSelected()
      && !(mVariablesToCreateLabel.getText().endsWith(" 0"));
  }

  /**
   * Overrides the parent class method. Puts in place here any logic that must
   * get executed whenever this page is shown.
   * 
   */
  @Override
  protected void aboutToShowPanel()
  {
    mWizardDialog.setFocusTraversalPolicy(mPolicy);
    // Set before reselecting the radio, so selectApplyToMatchingRadio records index 1 and keeps
    // the user's checkbox state instead of clearing it.
    mUIStabilized = true;
    
    // The index is 1 for matching, 2 for single and 3 for dataset-only; 0 means no choice was
    // recorded yet. setSelected followed by doClick makes the item listener and the action both
    // fire even when the button was already selected.
    switch (mSelectedRadioBtnIdx) {
    case 1:
      mApplyToMatchingRadio.setSelected(true);
      mApplyToMatchingRadio.doClick();
      break;
    case 2:
      mApplyToSingleRadio.setSelected(true);
      mApplyToSingleRadio.doClick();
      break;
    case 3:
      mApplyDatasetPropertiesOnlyRadio.setSelected(true);
      mApplyDatasetPropertiesOnlyRadio.doClick();
      break;
    default:
      // With no recorded choice, the first enabled mode wins in the order matching, single,
      // dataset-only.
      if (mApplyToMatchingRadio.isEnabled()) {
        mApplyToMatchingRadio.setSelected(true);
        mApplyToMatchingRadio.doClick();
      }else if (mApplyToSingleRadio.isEnabled()) {
        mApplyToSingleRadio.setSelected(true);
        mApplyToSingleRadio.doClick();
      }else {
        mApplyDatasetPropertiesOnlyRadio.setSelected(true);
        mApplyDatasetPropertiesOnlyRadio.doClick();
      }
      break;
    }

    // This runs after the radio reselection, so it overrides any checkbox state that the
    // reselection set.
    if (getDialog().getWelcomePage().isActiveDatasetButtonSelected())
    {
      mCreateNewIfNotExistCheckbox.setSelected(false);
      mCreateNewIfNotExistCheckbox.setEnabled(false);
    }
    
    LocallyUniqueId activeDatasetId = getActiveDatasetId();
    ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(activeDatasetId);
    // Single mode needs active dataset variables to copy onto; with zero columns it is disabled.
    // Because this runs after the reselection above, a single radio that was just reselected stays
    // selected while disabled.
    if(0==dataSource.columnCount())
    {
      mApplyToSingleRadio.setEnabled(false);
    }
    else
    {
      mApplyToSingleRadio.setEnabled(true);
    }
  }

  /**
   * Hides any tooltip still shown for the source list before hiding the page.
   * 
   * overrides common dialog method
   * 
   */
  @Override
  protected void aboutToHidePanel()
  {
    super.aboutToHidePanel();
    // A synthetic mouse exit on the source list makes the shared ToolTipManager hide any tooltip
    // still showing for it.
    ToolTipManager.sharedInstance().mouseExited(new MouseEvent(mSourceDataset, 1, 0L, 0, -1, -1, 0, false));
  }

  /**
   * Implements the standard method to initialize control variables.
   */
  @Override
  protected void initVars()
  {
    mApplyToMatchingRadio = new JRadioButton(new ToggleButtonAction(getDialog(), "IDS_APPLY_TO_MATCHING_RADIO"));
    mApplyToSingleRadio = new JRadioButton(new ToggleButtonAction(getDialog(), "IDS_APPLY_FROM_SINGLE_RADIO"));
    mApplyDatasetPropertiesOnlyRadio = new JRadioButton(new ToggleButtonAction(getDialog(), "IDS_APPLY_DATASET_PROPERTIES_ONLY_RADIO"));

    mCreateNewIfNotExistCheckbox = new JCheckBox(new ToggleButtonAction(getDialog(), "IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX"));

    mApplyToMatchingRadio.addItemListener(this);
    mApplyToSingleRadio.addItemListener(this);
    mApplyDatasetPropertiesOnlyRadio.addItemListener(this);
    mCreateNewIfNotExistCheckbox.addItemListener(this);

    // This initial message depends on the welcome-page choice at the time the page is built; later
    // radio selections replace it.
    if (getDialog().getWelcomePage().isActiveDatasetButtonSelected())
    {
      mApplyMessage = new JTextArea(getResString("IDS_APPLY_FROM_SINGLE_MESSAGE"));
    }
    else
    {
      mApplyMessage = new JTextArea(getResString("IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_MESSAGE"));
    }

    mApplyMessage.setLineWrap(true);
    mApplyMessage.setWrapStyleWord(true);
    mApplyMessage.setBorder(null);
    mApplyMessage.setOpaque(false);
    mApplyMessage.setFocusable(false);
    // The minimum size keeps the wrapping text area from collapsing to zero height in the
    // GridBagLayout.
    mApplyMessage.setMinimumSize(new Dimension(280, 30));

    mSourceDataset = new SourceDatasetVariable();
    mSourceDataset.setDragSupported(false);

    mActiveDatasetList = new SrcVariableList();
    mActiveDatasetList.setDragSupported(false);
    mActiveDatasetList.setAutoLoad(false);

    mSourceDataset.setContextMenuFlags(VariableList.CONTEXT_MENU_VARIABLE_INFO);
    mActiveDatasetList.setContextMenuFlags(VariableList.CONTEXT_MENU_VARIABLE_INFO);

    // Add List Selection Listener to get the selection and create labels text
    // accordingly.
    ListSelectionListener l1 = new ListSelectionListener() {

      @Override
      public void valueChanged(ListSelectionEvent e)
      {
        if (mApplyToSingleRadio.isSelected())
        {
          setLabelsWhenApplyToSingleRadioSelected();
        }
        else if (mApplyToMatchingRadio.isSelected())
        {
          setLabelsWhenApplyToMatchingRadioSelected();
        }
      }
    };

    // Active list changes only refresh the counts. Calling the full handler here could clear and
    // refill the list that fired the event.
    ListSelectionListener l2 = new ListSelectionListener() {
      @Override
      public void valueChanged(ListSelectionEvent e)
      {
        if (mApplyToSingleRadio.isSelected())
        {
          setLabelsWhenApplyToSingleRadioSelected2();
        }
        else if (mApplyToMatchingRadio.isSelected())
        {
          setLabelsWhenApplyToMatchingRadioSelected();
        }
      }
    };
    mSourceDataset.getSelectionModel().addListSelectionListener(l1);
    mActiveDatasetList.getSelectionModel().addListSelectionListener(l2);

    mActiveDatasetLabel = DialogUtil.createLabel(getDialog(), "IDS_MATCHING_ACTIVE_DATASET");

    mSelectedActiveVariablesLabel = new JLabel(getResString("IDS_MATHCING_VARIABLES"));
    mVariablesToCreateLabel = new JLabel(getResString("IDS_VARIABLES_TO_CREATE"));
    mSelectedVariablesLabel = new JLabel(getResString("IDS_SELECTED_VARIABLES"));

    mActiveDatasetLabel.setLabelFor(mActiveDatasetList);

    // creating a traversal vector for the tab traversal order
    setTabTraversalOrder();
  }

  /**
   * Implements the standard method which sets up all default control settings.
   */
  @Override
  protected void setDefaults()
  {
    if (getDialog().getWelcomePage().isOpenDatasetsButtonSelected())
    {
      mApplyToMatchingRadio.setEnabled(true);
      mCreateNewIfNotExistCheckbox.setEnabled(true);
      mApplyToSingleRadio.setEnabled(true);
      mApplyDatasetPropertiesOnlyRadio.setEnabled(true);
    }
    else if (getDialog().getWelcomePage().isOpenExternalDatasetButtonSelected())
    {
      mApplyToMatchingRadio.setEnabled(true);
      mCreateNewIfNotExistCheckbox.setEnabled(true);
      mApplyToSingleRadio.setEnabled(true);
      mApplyDatasetPropertiesOnlyRadio.setEnabled(true);
        }
    else
    { // no active dataset exists
      // With no active dataset chosen on the welcome page, only single mode is offered, and it is
      // forced on.
      mApplyToMatchingRadio.setEnabled(false);
      mCreateNewIfNotExistCheckbox.setEnabled(false);
      mApplyToSingleRadio.setEnabled(true);
      mApplyToSingleRadio.setSelected(true);
      mApplyDatasetPropertiesOnlyRadio.setEnabled(false);
    }

    // Only an enabled and selected mode is applied. If none qualifies, the lists keep their
    // previous contents.
    if(mApplyToMatchingRadio.isEnabled() && mApplyToMatchingRadio.isSelected())
    {
      selectApplyToMatchingRadio();
    }
    else if(mApplyToSingleRadio.isEnabled() && mApplyToSingleRadio.isSelected())
    {
      selectApplyToSingleRadio();
    }
    else if(mApplyDatasetPropertiesOnlyRadio.isEnabled() && mApplyDatasetPropertiesOnlyRadio.isSelected())
    {
      selectApplyDatasetPropertiesOnlyRadio();
    }
    // Saved selections from a previous source become stale once defaults are reapplied, so both
    // modes start over from fresh selections.
    removeSavedListSettings();

  }

  public void setDefaultStates()
  {
    // Listeners are removed so these programmatic selections do not trigger list rebuilds or state
    // saves while the page may not be showing.
    mApplyToMatchingRadio.removeItemListener(this);
    mApplyToSingleRadio.removeItemListener(this);

    if (getDialog().getWelcomePage().isOpenDatasetsButtonSelected())
    {
      mApplyToMatchingRadio.setSelected(true);
    }
    else if (getDialog().getWelcomePage().isOpenExternalDatasetButtonSelected())
    {
      mApplyToMatchingRadio.setSelected(true);
    }
    else
    { // no active dataset exists
      mApplyToSingleRadio.setSelected(true);
    }

    mApplyToMatchingRadio.addItemListener(this);
    mApplyToSingleRadio.addItemListener(this);
  }

  /**
   * Implements standard behavior for setting up all controls for the dialog
   * body.
   * 
   * @return JPanel Representing the dialog Body
   */
  @Override
  protected JPanel setupPageBody()
  {
    JPanel bodyPanel = new JPanel(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();

    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    DialogUtil.addUsingGBL(bodyPanel, mApplyMessage, gbc, 0, 0, 2, 1, GridBagConstraints.PAGE_START, DialogUtil.getStandardControlInsets());

    gbc.fill = GridBagConstraints.BOTH;
    gbc.weighty = 1.0;

    Insets componentInsets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getVarListWidth() / 2, DialogUtil.getComponentGroupGap(), (DialogUtil.getVarListWidth() / 4));
    DialogUtil.addUsingGBL(bodyPanel, setupSourceDatasetPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, componentInsets);
    componentInsets = new Insets(DialogUtil.getComponentGroupGap(), (DialogUtil.getVarListWidth() / 4), DialogUtil.getComponentGroupGap(), DialogUtil.getVarListWidth() / 2);
    DialogUtil.addUsingGBL(bodyPanel, setupActiveDatasetPanel(), gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, componentInsets);

    return bodyPanel;
  }

  /**
   * Implements standard behavior for setting up all controls for the dialog
   * header.
   * 
   * @return JPanel Representing the dialog Header
   */
  @Override
  protected JPanel setupPageHeader()
  {
    JPanel headerPanel = new JPanel(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();

    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;

    Insets componentInsets = DialogUtil.getStandardControlInsets();

    final ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    URL controlURL_white_information = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
    ImageIcon white_informationIcon = new ImageIcon(controlURL_white_information);

    DialogUtil.addUsingGBL(headerPanel, new JLabel(getResString("IDS_COPY_DATA_PROPERTRIES_STEP2_WELCOME")), gbc, 0, 0, 2, 1, GridBagConstraints.PAGE_START, componentInsets);
    DialogUtil.addUsingGBL(headerPanel, mApplyToMatchingRadio, gbc, 0, 1, 2, 1, GridBagConstraints.PAGE_START, componentInsets);
    DialogUtil.addUsingGBL(headerPanel, mApplyToSingleRadio, gbc, 0, 3, 2, 1, GridBagConstraints.PAGE_START, componentInsets);
    DialogUtil.addUsingGBL(headerPanel, mApplyDatasetPropertiesOnlyRadio, gbc, 0, 4, 2, 1, GridBagConstraints.PAGE_START, componentInsets);

    JTextArea copyDataPropDlgMessage1 = new JTextArea(getResString("IDS_COPY_DATA_PROPERTRIES_STEP2_MESSAGE"));
    copyDataPropDlgMessage1.setLineWrap(true);
    copyDataPropDlgMessage1.setWrapStyleWord(true);
    copyDataPropDlgMessage1.setBorder(null);
    copyDataPropDlgMessage1.setOpaque(false);
    copyDataPropDlgMessage1.setFocusable(false);
    copyDataPropDlgMessage1.setMinimumSize(new Dimension(280, 45));
    DialogUtil.addUsingGBL(headerPanel, copyDataPropDlgMessage1, gbc, 1, 5, 1, 1, GridBagConstraints.CENTER, componentInsets);

    gbc.weightx = 0;
    DialogUtil.addUsingGBL(headerPanel, new JLabel(white_informationIcon), gbc, 0, 5, 1, 1, GridBagConstraints.CENTER, componentInsets);

    gbc.weightx = 1;
    // The insets are cloned so that the wider left indent applies only to the checkbox, which sits
    // in row 2 beneath the matching radio it belongs to.
    Insets componentInsets1 = (Insets) componentInsets.clone();
    componentInsets1.left = DialogUtil.getComponentGroupGap() * 2;
    DialogUtil.addUsingGBL(headerPanel, mCreateNewIfNotExistCheckbox, gbc, 0, 2, 2, 1, GridBagConstraints.PAGE_START, componentInsets1);
    return headerPanel;
  }

  /**
   * Sets the calling sequence of "tab" to traverse from one control to the other.
   * 
   */
  private void setTabTraversalOrder()
  {
    Vector focusVector = new Vector();
    // Grouping the radios makes them mutually exclusive, and the group takes a single stop in the
    // tab order.
    SpssButtonGroup radioGroup = new SpssButtonGroup();
    radioGroup.add(mApplyToMatchingRadio);
    radioGroup.add(mApplyToSingleRadio);
    radioGroup.add(mApplyDatasetPropertiesOnlyRadio);

    focusVector.add(radioGroup);
    focusVector.add(mCreateNewIfNotExistCheckbox);
    focusVector.add(mSourceDataset);
    focusVector.add(mActiveDatasetList);

    Vector policyVec = ((CopyDataPropertiesDlg) mWizardDialog).getTabTraversal(focusVector);

    mPolicy = new DialogFocusTraversalPolicy(policyVec, false);
  }

  /**
   * Are any source variables selected.
   * 
   * @return true, if any source variables are selected
   */
  private boolean areAnySourceVariablesSelected()
  {
    return (mSourceDataset.getSelectedIndices().length > 0);
  }

  /**
   * De select apply dataset properties only radio.
   */
  private void deSelectApplyDatasetPropertiesOnlyRadio()
  {

  }

  /**
   * De select apply to matching radio.
   */
  private void deSelectApplyToMatchingRadio()
  {
    // save the selected indices and current visible rect of the source list
    mSourceDatasetSelectedIndicesForMatchingRadio = mSourceDataset.getSelectedValues();
    mSourceDatsetVisibleRectForMatchingRadio = mSourceDatsetPane.getViewport().getVisibleRect();

    // save the selected indices and current visible rect of the active list
    mActiveDatasetSelectedIndicesForMatchingRadio = mActiveDatasetList.getSelectedIndices();
    mActiveDatasetVisibleRectForMatchingRadio = mActiveDatasetPane.getViewport().getVisibleRect();
  }

  /**
   * De select apply to single radio.
   */
  private void deSelectApplyToSingleRadio()
  {
    // save the selected indices and current visible rect of the source list
    mSourceDatasetSelectedIndicesForSingleRadio = mSourceDataset.getSelectedValues();
    mSourceDatsetVisibleRectForSingleRadio = mSourceDatsetPane.getViewport().getVisibleRect();

    // save the selected indices and current visible rect of the active list
    mActiveDatasetSelectedIndicesForSingleRadio = mActiveDatasetList.getSelectedIndices();
    mActiveDatasetVisibleRectForSingleRadio = mActiveDatasetPane.getViewport().getVisibleRect();
  }

  /**
   * Returns the id of the active dataset.
   * 
   * @return the active dataset id
   */
  private LocallyUniqueId getActiveDatasetId()
  {
    return SpssMgr.getSpssMgr().getActiveClientDatasetId();
  }

  /**
   * Returns the available variables from the passed data source.
   * 
   * @param dataSourceID
   *            the ID of the passed data source
   * 
   * @return the list of all variables of the data source
   */
  private List<ISpssVariable> getVariablesFromDataset(LocallyUniqueId dataSourceID)
  {
    List<ISpssVariable> variables = new ArrayList<ISpssVariable>();

    final ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(dataSourceID);

    // Walks every column of the data source in column order; a source with no columns gives an
    // empty list.
    for (int i = 0; i < dataSource.columnCount(); i++)
    {
      final ISpssVariable spssVar = dataSource.getVariable(i);
      variables.add(spssVar);
    }

    return variables;
  }

  /**
   * Returns the selected variables of the passed variable list separated by a
   * space character.
   * 
   * @param varList
   *            the variable list
   * 
   * @return the variables string list
   */
  private String getVariablesStringList(VariableList varList)
  {
    StringBuilder variables = new StringBuilder();
    for (ISpssVariable var : varList.getSelectedValues())
    {
      variables.append(var.getName() + " ");
    }
    if (variables.length() != 0)
    {
      // A trailing separator exists only if at least one name was appended, so an empty selection
      // gives an empty string.
      variables.deleteCharAt(variables.length() - 1); // removing the last
      // space character
    }
    return variables.toString();
  }

  /**
   * This function does match specific test. The criteria is :
   * 
   * If both variables have a positive type, the var type (storage) and var
   * name are both same.<br>
   * Otherwise, the var name is same.
   * 
   * @param keyVar
   *            the key var
   * @param testVar
   *            the test var
   * 
   * @return the match result
   */
  private boolean match(ISpssVariable keyVar, ISpssVariable testVar)
  {
    // The type test applies only when both types are positive; otherwise a case-insensitive name
    // match is enough.
    if (keyVar.getType() > 0 && testVar.getType() > 0)
    {
      return (keyVar.getType() == testVar.getType() && keyVar.getName().equalsIgnoreCase(testVar.getName()));
    }

    return keyVar.getName().equalsIgnoreCase(testVar.getName());
  }

  /**
   * Removes the saved list settings.
   */
  private void removeSavedListSettings()
  {

    mSourceDatasetSelectedIndicesForSingleRadio = null;
    mActiveDatasetSelectedIndicesForSingleRadio = null;
    mSourceDatsetVisibleRectForSingleRadio = null;
    mActiveDatasetVisibleRectForSingleRadio = null;

    mSourceDatasetSelectedIndicesForMatchingRadio = null;
    mSourceDatsetVisibleRectForMatchingRadio = null;
    mActiveDatasetSelectedIndicesForMatchingRadio = null;
    mActiveDatasetVisibleRectForMatchingRadio = null;
  }

  /**
   * Sets the state of this page in case the radio button of the second step
   * "Apply dataset properties only" is selected and this another selection is
   * done. It disables all the relative controls of the page and sets the
   * appropriate message.
   */
  private void selectApplyDatasetPropertiesOnlyRadio()
  {
    mSelectedRadioBtnIdx = 3;

    // Sets the message for ApplyDatasetPropertiesOnly radio button
    mApplyMessage.setText(getResString("IDS_APPLY_DATASET_PROPERTIES_ONLY_MESSAGE"));

    // Disables CreateNewIfNotExist Checkbox
    mCreateNewIfNotExistCheckbox.setEnabled(false);

    // Disables source variable list of Source Dataset
    mSourceDataset.setEnabled(false);

    // Disables active variable list of Active Dataset
    mActiveDatasetList.setEnabled(false);

    // Makes the selected source dataset source variable list as an empty list
    // and removes filters on it.
    mSourceDataset.getModel().removeAll();
    mSourceDataset.removeAllVarFilters();

    // Makes the selected active dataset source variable list as an empty list
    mActiveDatasetList.getModel().removeAll();

    mSelectedActiveVariablesLabel.setText(" ");
    mVariablesToCreateLabel.setText(" ");
    mSelectedVariablesLabel.setText(" ");

    mActiveDatasetLabel.setText(getResString("IDS_ACTIVE_VARIABLES"));

  }

  /**
   * Sets the state of this page in case the "Apply to matching variables"
   * radio button is selected. The active list is filled with the matching
   * active variables and the source list with the matching source variables,
   * or with all source variables if the Create New If Not Exist checkbox is
   * selected. The checkbox is enabled only if at least one variable matches.
   * 
   */
  private void selectApplyToMatchingRadio()
  {
    if(mUIStabilized)
    {
      mSelectedRadioBtnIdx = 1;
    }
    
    // Sets the message for ApplyToMatching Radio button
    if (mCreateNewIfNotExistCheckbox.isSelected())
    {
      mApplyMessage.setText(getResString("IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_MESSAGE"));
    }
    else
    {
      mApplyMessage.setText(getResString("IDS_APPLY_TO_MATCHING_RADIO_MESSAGE"));
    }

    final List<ISpssVariable> activeVariables = getVariablesFromDataset(getActiveDatasetId());

    List<ISpssVariable> srcVariables;
    if (getDialog().getWelcomePage().isOpenDatasetsButtonSelected())
    {
      srcVariables = getVariablesFromDataset(getDialog().getWelcomePage().getSelectedDataSet());
    }
    else
    // Open External Source as in the welcome page
    {
      srcVariables = new ArrayList<ISpssVariable>();
      srcVariables.addAll(getDialog().getWelcomePage().getRemoteFileVariables());
    }

    final List<ISpssVariable> srcMatchingVars = new ArrayList<ISpssVariable>();
    final List<ISpssVariable> activeMatchingVars = new ArrayList<ISpssVariable>();

    // Each source variable is compared with every active variable. A source variable that matches
    // several active ones is added once per match, so the lists can hold duplicates.
    for (ISpssVariable sourcVar1 : srcVariables)
    {
      for (ISpssVariable sourcVar2 : activeVariables)
      {
        if (match(sourcVar1, sourcVar2))
        {
          srcMatchingVars.add(sourcVar1);
          activeMatchingVars.add(sourcVar2);
        }
      }
    }

    // With no matches, creating new variables is the only way to apply anything, so the checkbox
    // is forced on where possible and then locked.
    if (srcMatchingVars.isEmpty())
    {
      if(mCreateNewIfNotExistCheckbox.isEnabled())
      {
        mCreateNewIfNotExistCheckbox.setSelected(true);
      }
      mCreateNewIfNotExistCheckbox.setEnabled(false);      
    }
    else
    {
      // Before the UI is stable, for example during setDefaults, the checkbox is reset. Afterwards
      // the user's choice is kept.
      if(!mUIStabilized)
      {
        mCreateNewIfNotExistCheckbox.setSelected(false);
      }
      mCreateNewIfNotExistCheckbox.setEnabled(true);
    }

    // Clears both lists and sets the source list to multiple selection mode
    mSourceDataset.getModel().removeAll();
    mSourceDataset.removeAllVarFilters();
    
    mActiveDatasetList.getModel().removeAll();

    mSourceDataset.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);    
    mSourceDataset.setEnabled(true);
    
    mActiveDatasetList.setEnabled(false);

    for (ISpssVariable var : activeMatchingVars)
    {
      mActiveDatasetList.getModel().addElement(var, false);
    }
    mActiveDatasetList.getModel().sort();

    // Populates the source list with all source variables or only the
    // matching ones
    if (mCreateNewIfNotExistCheckbox.isSelected())
    {
      for (ISpssVariable var : srcVariables)
      {
        mSourceDataset.getModel().addElement(var, false);
      }
    }
    else
    {
      for (ISpssVariable var : srcMatchingVars)
      {
        mSourceDataset.getModel().addElement(var, false);
      }
    }

    // The scroll rectangles are saved together with the selections, so a non-null selection
    // implies the rectangles are set as well.
    if (mSourceDatasetSelectedIndicesForMatchingRadio != null)
    {
      mSourceDataset.setSelection(mSourceDatasetSelectedIndicesForMatchingRadio);
      mSourceDatsetPane.getViewport().scrollRectToVisible(mSourceDatsetVisibleRectForMatchingRadio);

      mActiveDatasetList.setSelectedIndices(mActiveDatasetSelectedIndicesForMatchingRadio);
      mActiveDatasetPane.getViewport().scrollRectToVisible(mActiveDatasetVisibleRectForMatchingRadio);
    }
    else
    // no variable is selected so far, so selects all as default
    {
      if (!srcMatchingVars.isEmpty())
      {
        // All entries are selected by default, including non-matching ones when the checkbox is
        // on, but only if at least one variable matches.
        mSourceDataset.setSelectionInterval(0, mSourceDataset.getModel().getSize() - 1);
      }
    }

    setLabelsWhenApplyToMatchingRadioSelected();
  }

  /**
   * Sets the state of this page in case the "Apply from a single source"
   * radio button is selected. It disables the CreateNewIfNotExist checkbox,
   * sets the source list to single selection mode and the active list to
   * multiple selection mode, loads the source variables and restores any
   * saved selections and scroll positions.
   * 
   */
  private void selectApplyToSingleRadio()
  {
    mSelectedRadioBtnIdx = 2;
    
    // Sets the message for ApplyToSingle radio button
    mApplyMessage.setText(getResString("IDS_APPLY_FROM_SINGLE_MESSAGE"));

    mCreateNewIfNotExistCheckbox.setEnabled(false);
    
    // Makes the selected source dataset source variable list as an empty list
    // and removes filters on it.
    mSourceDataset.getModel().removeAll();
    mSourceDataset.removeAllVarFilters();
    // Makes the selected active dataset source variable list as an empty list
    mActiveDatasetList.getModel().removeAll();

    mSourceDataset.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    mActiveDatasetList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    mSourceDataset.setEnabled(true);
    mActiveDatasetList.setEnabled(false);

    // Adds all the item of the selected list into mSourceDataset
    if (getDialog().getWelcomePage().isActiveDatasetButtonSelected())
    {
      mSourceDataset.loadFromActiveDataset();
    }
    else
    {
      if (getDialog().getWelcomePage().isOpenDatasetsButtonSelected())
      {
        mSourceDataset.loadFromDataset(getDialog().getWelcomePage().getSelectedDataSet());
      }
      else
      // user has provided an external file
      {
        for (ISpssVariable var : getDialog().getWelcomePage().getRemoteFileVariables())
        {
          mSourceDataset.getModel().addElement(var, false);
        }
      }
    }

    // Sets selections
    if (mSourceDatasetSelectedIndicesForSingleRadio != null)
    {
      mSourceDataset.setSelection(mSourceDatasetSelectedIndicesForSingleRadio);
    }
    if (mSourceDatsetVisibleRectForSingleRadio != null)
    {
      mSourceDatsetPane.getViewport().scrollRectToVisible(mSourceDatsetVisibleRectForSingleRadio);
    }

    if (mActiveDatasetSelectedIndicesForSingleRadio != null)
    {
      mActiveDatasetList.setSelectedIndices(mActiveDatasetSelectedIndicesForSingleRadio);
    }
    if (mActiveDatasetVisibleRectForSingleRadio != null)
    {
      mActiveDatasetPane.getViewport().scrollRectToVisible(mActiveDatasetVisibleRectForSingleRadio);
    }

    setLabelsWhenApplyToSingleRadioSelected();
  }

  /**
   * Sets the text of active dataset, selected active variables and variables to
   * crate labels when apply to matching radio is selected.
   */
  private void setLabelsWhenApplyToMatchingRadioSelected()
  {
    final List<ISpssVariable> activeVariables = getVariablesFromDataset(getActiveDatasetId());

    final List<ISpssVariable> srcVariables;
    if (getDialog().getWelcomePage().isOpenDatasetsButtonSelected())
    {
      srcVariables = getVariablesFromDataset(getDialog().getWelcomePage().getSelectedDataSet());
    }
    else
    // Open External Source as in the welcome page
    {
      srcVariables = new ArrayList<ISpssVariable>();
      srcVariables.addAll(getDialog().getWelcomePage().getRemoteFileVariables());
    }

    final List<ISpssVariable> srcMatchingVars = new ArrayList<ISpssVariable>();

    for (ISpssVariable sourcVar1 : srcVariables)
    {
      for (ISpssVariable sourcVar2 : activeVariables)
      {
        if (match(sourcVar1, sourcVar2))
        {
          srcMatchingVars.add(sourcVar1);
        }
      }
    }
    mActiveDatasetLabel.setText(getResString("IDS_MATCHING_ACTIVE_DATASET"));

    // labeling
    int numToApply = 0, numToCreate = 0;
    ISpssVariable[] selectedVars = mSourceDataset.getSelectedValues();

    // The match test uses contains, so it relies on the equality of the variable objects. A
    // selected variable counts toward the apply total if it matches, and toward the create total
    // otherwise. For example, 5 selected with 3 matching gives 3 to apply and 2 to create.
    for (ISpssVariable var : selectedVars)
    {
      if (srcMatchingVars.contains(var))
      {
        numToApply++;
      }
      else
      {
        numToCreate++;
      }
    }

    mSelectedActiveVariablesLabel.setText(getResString("IDS_MATHCING_VARIABLES") + numToApply);
    mVariablesToCreateLabel.setText(getResString("IDS_VARIABLES_TO_CREATE") + numToCreate);
    mSelectedVariablesLabel.setText(getResString("IDS_SELECTED_VARIABLES") + selectedVars.length);
  }

  /**
   * This method sets the text of active dataset, selected active variables and
   * and variables to crate labels when apply to single radio is selected.
   * 
   * When exactly one source variable is selected, the active variable list is
   * enabled if its current selection has the same type; otherwise it is
   * refilled with the active dataset variables of the same type as the
   * selected source variable.
   * 
   */
  private void setLabelsWhenApplyToSingleRadioSelected()
  {
    mActiveDatasetLabel.setText(getResString("IDS_ACTIVE_VARIABLES"));

    mSelectedVariablesLabel.setText(getResString("IDS_SELECTED_VARIABLES") + mSourceDataset.getSelectedIndices().length);
    mSelectedActiveVariablesLabel.setText(getResString("IDS_SELECTED_VARIABLES") + mActiveDatasetList.getSelectedIndices().length);
    mVariablesToCreateLabel.setText(" ");

    if (mSourceDataset.getSelectedIndices().length == 1) // one variable
    // selection
    {
      final ISpssVariable sourceDatasetvar = mSourceDataset.getModel().getElementAt(mSourceDataset.getSelectedIndices()[0]);

      if (mActiveDatasetList.getSelectedIndices().length > 0) // active dataset
      // list has
      // selected
      // variable
      {
        // Match Type of the selected variable
        final ISpssVariable activeVariable = mActiveDatasetList.getModel().getElementAt(mActiveDatasetList.getSelectedIndices()[0]);
        // Only the first selected active variable is checked. If its type equals the source type,
        // the list is kept as is and the method returns early.
        if (sourceDatasetvar.getType() == activeVariable.getType())
        {
          mActiveDatasetList.setEnabled(true);
          return;
        }
      }

      // Clearing the list also clears its selection, which fires the active list listener, and
      // that only refreshes the labels.
      mActiveDatasetList.getModel().removeAll();

      // A temporary list is loaded so the active dataset variables can be read without disturbing
      // the visible list.
      SrcVariableList tmpList = new SrcVariableList();
      tmpList.loadFromActiveDataset();

      for (int i = 0; i < tmpList.getModel().getSize(); i++)
      {
        ISpssVariable var = tmpList.getModel().getElementAt(i);
        if (sourceDatasetvar.getType() == var.getType())
        {
          mActiveDatasetList.getModel().addElement(var);
        }
      }

      // With no active variable of the same type, the list stays empty and disabled.
      if (mActiveDatasetList.getModel().getSize() > 0) // matching variable
      // exists
      {
        mActiveDatasetList.setEnabled(true);
      }
    }
  }

  private void setLabelsWhenApplyToSingleRadioSelected2()
  {
    mActiveDatasetLabel.setText(getResString("IDS_ACTIVE_VARIABLES"));

    mSelectedVariablesLabel.setText(getResString("IDS_SELECTED_VARIABLES") + mSourceDataset.getSelectedIndices().length);
    mSelectedActiveVariablesLabel.setText(getResString("IDS_SELECTED_VARIABLES") + mActiveDatasetList.getSelectedIndices().length);
    mVariablesToCreateLabel.setText(" ");
  }
  
  /**
   * Sets up panel representing all active dataset specific variables that go
   * into the central panel side.
   * 
   * @return The appropriate panel
   */
  private JPanel setupActiveDatasetPanel()
  {
    JPanel varPanel = new JPanel(new GridBagLayout());

    GridBagConstraints gbc1 = new GridBagConstraints();

    mActiveDatasetPane = new JScrollPane(mActiveDatasetList);

    mActiveDatasetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mActiveDatasetList.getFixedCellHeight() * 9) + 2));
    mActiveDatasetPane.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), (DialogUtil.getVarListHeight())));

    gbc1.fill = GridBagConstraints.HORIZONTAL;
    gbc1.weightx = 1.0;
    DialogUtil.addUsingGBL(varPanel, mActiveDatasetLabel, gbc1, 0, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

    DialogUtil.addUsingGBL(varPanel, mSelectedActiveVariablesLabel, gbc1, 0, 2, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

    DialogUtil.addUsingGBL(varPanel, mVariablesToCreateLabel, gbc1, 0, 3, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

    gbc1.fill = GridBagConstraints.BOTH;
    gbc1.weighty = 1.0;

    DialogUtil.addUsingGBL(varPanel, mActiveDatasetPane, gbc1, 0, 1, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
    return varPanel;
  }

  /**
   * Sets up panel representing all source dataset specific variables that go
   * into the central panel side.
   * 
   * @return The appropriate panel
   */
  private JPanel setupSourceDatasetPanel()
  {
    JPanel varPanel = new JPanel(new GridBagLayout());

    GridBagConstraints gbc1 = new GridBagConstraints();

    mSourceDatsetPane = new JScrollPane(mSourceDataset);

    mSourceDataset.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mSourceDataset.getFixedCellHeight() * 9) + 2));
    mSourceDatsetPane.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), (DialogUtil.getVarListHeight())));

    JLabel SourceVariablesLabel = DialogUtil.createLabel(getDialog(), "IDS_COPY_DATA_SOURCE_VARIABLES");
    SourceVariablesLabel.setLabelFor(mSourceDataset);

    gbc1.fill = GridBagConstraints.HORIZONTAL;
    gbc1.weightx = 1.0;

    DialogUtil.addUsingGBL(varPanel, SourceVariablesLabel, gbc1, 0, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

    DialogUtil.addUsingGBL(varPanel, mSelectedVariablesLabel, gbc1, 0, 2, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

    DialogUtil.addUsingGBL(varPanel, new JLabel(" "), gbc1, 0, 3, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

    gbc1.fill = GridBagConstraints.BOTH;
    gbc1.weighty = 1.0;
    DialogUtil.addUsingGBL(varPanel, mSourceDatsetPane, gbc1, 0, 1, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

    return varPanel;
  }

  /**
   * Any action required when displaying information about the source dataset
   * variable.
   * 
   */
  class SourceDatasetVariable extends SrcVariableList
  {
    /**
     * Implements initialization for variable. If the source dataset is an open
     * dataset, then it searches the variable into the corresponding dataset and
     * if it is not present, then displays an error message dialog or else
     *  displays source variable information
     * 
     * If the content for file var info in the map doesn't exist, it gets
     * created first.
     * 
     * @param varIndex
     *            the var index
     */
    @Override
    protected void initializeVarInfoWindow(int varIndex)
    {
      ISpssDataSrc dataSource  = null;
      LocallyUniqueId idDataSet = null;
      ISpssVariable var;
      if (CopyDataPropertiesChooseSourcePage.this.getDialog().getWelcomePage().isOpenExternalDatasetButtonSelected())
      {
        var = mSourceDataset.getModel().getElementAt(varIndex);
      }
      else
      {
        idDataSet = CopyDataPropertiesChooseSourcePage.this.getDialog().getWelcomePage().getSelectedDataSet();
        dataSource = DataMgr.getDataMgr().getDataSource(idDataSet);
        var = getModel().getElementAt(varIndex);
      }

      // An open dataset may have lost the variable since the list was loaded, and findVarIndex
      // returns -1 in that case.
      if (null != idDataSet && dataSource.findVarIndex(var.getId()) == -1)
      {
        SpssAlertOptionPane.showInformationMessageDialog(this, String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("ERR_VAR_NOT_PRESENT_IN_DATASET"), var.getName()), VersionInfo.getAppVersionString());
      }
      else if (sVarInfoDlgMap.isEmpty())
      {
        createVarInfoDialog(varIndex);
      }
      else if (!sVarInfoDlgMap.containsKey(this))
      {
        createVarInfoDialog(varIndex);
      }
      else
      // variable info exists, just display it
      {
        sVarInfoDlgMap.get(this).setVisible(true);
      }

    }

  }

}
