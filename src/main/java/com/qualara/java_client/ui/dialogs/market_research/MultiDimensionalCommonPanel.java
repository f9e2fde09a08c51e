/*
 * Builds a Swing panel where the user picks a source of variables and moves some of them from an
 * "available" list into a "selected" list, whose size can then be checked against a maximum
 * dimension. The source is either an open data window chosen in a combo box or an external file
 * picked through a file chooser. The constructor stores its arguments, lets initVars create every
 * widget, and then lays out either the full panel or only the two lists. Radio, combo and
 * file-button events all end in loadAvailableList, which clears both lists and refills the
 * available list from the variable info of a file path. The static label text is rewritten by
 * every panel that is built, so all instances share the latest value.
 */
package com.qualara.java_client.ui.dialogs.market_research;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.ContentValidatorFileChooser;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FocusableLabel;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * The panel is its own ItemListener; initVars registers it on both radio buttons and on the
 * dataset combo, so itemStateChanged sees all three sources.
 */
@SuppressWarnings("serial")
public class MultiDimensionalCommonPanel extends JPanel implements ItemListener {

  static String sFILE_NAME_KEY = "";
  static final String COMBO_KEY = "IDS_OPEN_DATASET_RADIO";
  static LocallyUniqueId sLOCALLY_UNIQUE_DATASETID_KEY = null;
  /**
   * Rebuilt from the resource pattern and the max dimension each time a panel runs initVars;
   * makeLabelVisible shows whatever the most recently built panel stored here.
   */
  static String sMAX_DIMENSION_LABEL;
  /**
   * Column count for the read-only file path field, which keeps the read section narrow.
   */
  private static final int FILETEXTWIDTH = 19;

  /**
   * Kept as text and parsed with Integer.parseInt in isMaxDimensionMatchesTargetListCount, so it
   * must hold a decimal integer or that check throws NumberFormatException.
   */
  private String mMaxDimension;
  /**
   * Resource key for the file chooser title; initVars sets it to "", which keeps the chooser's
   * default title until replaceDefaultFileChooserTitleKey supplies a key.
   */
  private String mFileChooserTitle;
  private BaseSubDialog mBaseDialog;
  private JRadioButton mOpenDatasetRadio;
  private JRadioButton mExternalDatafileRadio;
  private SpssButtonGroup mGrpDataSelect;
  private JComboBox mOpenDatasetCombo;
  private JPanel mButtonTextReadPanel;
  private JButton mFileButton;
  private FileTextField mFileText;
  /**
   * Last nonblank path returned by the file chooser, restored into the field when the
   * external-file radio is selected again; null until a file has been chosen.
   */
  private String mPreviousFileText;

  private JLabel mReadVariableLabel;
  private FocusableLabel mNumberMatchCountLabel;
  private JTextArea mInfoTextArea;
  private JLabel mAvailableLabel;
  private JLabel mSelectedLabel;
  private JScrollPane mSrcLstScrollPane;
  private JScrollPane mTargetLstScrollPane;
  private PlainList mAvailableList;
  private PlainList mSelectedList;
  private PlainListArrowButton mArrowButton;
  /**
   * True builds the full panel with source selection, count label and lists; false adds only the
   * two lists, their labels and the arrow button, although every widget is still created.
   */
  private boolean mAllVisible = true;

  /**
   * borderTitle must be non-null because it is trimmed; a blank title gives no border. initVars
   * has to run before either layout method, since those only add the fields it creates.
   */
  public MultiDimensionalCommonPanel(BaseSubDialog baseSubDialog,
      String borderTitle, String fileString, String availableListKey,
      String targetListKey, String maxDimension, String infoText,boolean allVisible) {

    this.mBaseDialog = baseSubDialog;
    mMaxDimension = maxDimension;
    mAllVisible = allVisible;
    this.setLayout(new GridBagLayout());
    if (borderTitle.trim().length() > 0) {
      this.setBorder(new TitledBorder(borderTitle));
    }
    initVars(fileString, availableListKey, targetListKey, mMaxDimension,
        infoText);
    if (mAllVisible)
      addComponentsToPanel(this);
    else
      addVisibleComponentsToPanel(this);

  }

  /**
   * The file button is appended only in the full layout, because the lists-only layout never adds
   * it to the panel.
   */
  public void getElementsForFocusVector(Vector<Object> focusOrder) {
    if(mAllVisible)
      focusOrder.addElement(mFileButton);
    focusOrder.addElement(mNumberMatchCountLabel);
    focusOrder.addElement(mAvailableList);
    focusOrder.addElement(mArrowButton);
    focusOrder.addElement(mSelectedList);

  }

  /**
   * Handles the file button: lets the user pick a data file and loads
   * its variables into the available list.
   */
  private class fileActionListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent ae) {
      // Only the file button is wired to this listener, but the source is still checked before the
      // chooser opens.
      if (ae.getSource() == mFileButton) {
        String fileSpec = readFileChooseDialog();      

        // A null or blank path leaves the field, both lists and mPreviousFileText untouched.
        if (fileSpec != null && fileSpec.trim().length() > 0) {
          // The path is remembered before loading, so a file that fails to read is still retried
          // when the external-file radio is selected again.
          mPreviousFileText = fileSpec;
          // The field shows the path only after a successful read; on failure loadAvailableList
          // has already emptied both lists, while the field keeps its earlier text.
          if(loadAvailableList(fileSpec))
          {
            mFileText.setText(fileSpec);
            // Moving the caret to the start shows the beginning of a long path in the 19-column
            // field.
            mFileText.setCaretPosition(0);
          }
        }
      }
    }

    /**
     * @return the path chosen in the file chooser
     */
    private String readFileChooseDialog() {

      // The chooser opens in the data files directory and is told whether the data proxy has a
      // remote connection.
      ContentValidatorFileChooser fileChooser = new ContentValidatorFileChooser(
          RemoteFileChooser.ChooserType.OpenFile,
          RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil
          .getDataFilesDirectoryPath(), DataServerProxy
          .getDataProxy().isRemoteConnection());
      // A blank key keeps the chooser's default title; otherwise the key is resolved through the
      // dialog's resources.
      if (mFileChooserTitle.trim().length() > 0)
        fileChooser.setDialogTitle(mBaseDialog
            .getResString(mFileChooserTitle));
      RefFileFilter filter = new RefFileFilter(
          mBaseDialog.getResString("IDS_MULTI_UNFOLD_FILE_FILTER"),
          mBaseDialog.getResString("IDS_MULTI_UNFOLD_FILE_EXTENSION"));
      // The file filter is added and preselected while the accept-all filter stays available, so
      // other files can still be picked.
      fileChooser.addChoosableFileFilter(filter);
      fileChooser.setAcceptAllFileFilterUsed(true);
      fileChooser.setFileFilter(filter);
      fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

      fileChooser.showOpenDialog(mBaseDialog.getParent());

      // The path is read from the chooser after showOpenDialog returns, whatever button closed it;
      // the caller treats null or blank as nothing chosen.
      return fileChooser.getPath();
    }

  }


  @Override
  public void itemStateChanged(ItemEvent ie) {
    Object obj = ie.getSource();
    // Item events fire for deselection as well, so the isSelected checks keep each radio branch to
    // the button that has just become selected.
    if (obj.equals(mOpenDatasetRadio) && mOpenDatasetRadio.isSelected()) {
      mOpenDatasetCombo.setEnabled(true);
      mOpenDatasetCombo.setOpaque(true);
      mFileButton.setEnabled(false);
      mFileText.setEnabled(true);
      // An empty combo has no selected objects, so nothing is loaded and the field keeps its text.
      if (mOpenDatasetCombo.getSelectedObjects().length > 0) {
        // The display string is mapped back to the data window's file spec; if no open window
        // matches, fileSpec is null and loadAvailableList only clears the lists.
        String fileSpec = getFilenameFromDataset(mOpenDatasetCombo.getSelectedItem().toString());
        String temp = mOpenDatasetCombo.getSelectedItem().toString();
        // Keeps the text between the first "[" and the final character, e.g. "Untitled1
        // [DataSet1]" has "[" at index 10, so substring(11, 19) gives "DataSet1"; the field shows
        // the dataset name while the lists are loaded from the file spec.
        temp = temp.substring(temp.indexOf("[")+1,temp.length() - 1);
        mFileText.setText(temp);
        loadAvailableList(fileSpec);
      }

    }
    else if (obj.equals(mExternalDatafileRadio)
        && mExternalDatafileRadio.isSelected()) {
      mOpenDatasetCombo.setEnabled(false);
      mOpenDatasetCombo.setOpaque(false);
      mFileButton.setEnabled(true);
      mFileText.setEnabled(true);
      // With no earlier choice the field is blanked, and the blank path makes loadAvailableList
      // clear both lists without reading anything.
      if(mPreviousFileText == null)
        mFileText.setText("");
      else
        mFileText.setText(mPreviousFileText);
      loadAvailableList(mFileText.getText());

    } 
    else if (obj.equals(mOpenDatasetCombo)
        && mOpenDatasetCombo.getSelectedObjects().length > 0) {
      // Same lookup and bracket stripping as the open-dataset branch, run when the user picks
      // another dataset in the combo.
      String fileSpec = getFilenameFromDataset(mOpenDatasetCombo
          .getSelectedItem().toString());
        String temp = mOpenDatasetCombo.getSelectedItem().toString();
        temp = temp.substring(temp.indexOf("[")+1,temp.length() - 1);
        mFileText.setText(temp);
      loadAvailableList(fileSpec);

    }

  }

  /**
   * The source follows the combo's contents rather than the last radio choice: with any open
   * dataset the open-dataset radio is forced on, otherwise the external-file radio is. Selecting a
   * radio here can itself fire itemStateChanged and its load.
   */
  public void enableComponents(final boolean isEnabled) {

    mReadVariableLabel.setEnabled(isEnabled);
    mOpenDatasetRadio.setEnabled(isEnabled);
    mExternalDatafileRadio.setEnabled(isEnabled);
    if (mOpenDatasetCombo.getItemCount() > 0) {
      mOpenDatasetRadio.setSelected(true);
      mOpenDatasetCombo.setEnabled(isEnabled);
      mFileButton.setEnabled(false);
      mFileText.setEnabled(isEnabled);
      // Variables are reloaded only when enabling, which also empties the selected list.
      if (isEnabled && mOpenDatasetCombo.getSelectedObjects().length > 0) {
        String fileSpec = getFilenameFromDataset(mOpenDatasetCombo
            .getSelectedItem().toString());
        String temp = mOpenDatasetCombo.getSelectedItem().toString();
        temp = temp.substring(temp.indexOf("[")+1,temp.length() - 1);
        mFileText.setText(temp);
        loadAvailableList(fileSpec);
      }
    } else {
      mExternalDatafileRadio.setSelected(true);
      mOpenDatasetCombo.setEnabled(false);
      mFileButton.setEnabled(isEnabled);
      mFileText.setEnabled(isEnabled);
    }
    mNumberMatchCountLabel.setEnabled(isEnabled);
    mAvailableLabel.setEnabled(isEnabled);
    mSelectedLabel.setEnabled(isEnabled);
    mAvailableList.setEnabled(isEnabled);
    mSelectedList.setEnabled(isEnabled);

    // Disabling the arrow button is posted with invokeLater, so it runs after events already
    // queued. Enabling happens only when either list has entries, so the button stays off over two
    // empty lists.
    if (isEnabled == false)
      SwingUtilities.invokeLater(new Runnable(){
        public void run(){
          mArrowButton.setEnabled(isEnabled);
        }
      });
    else if(isEnabled && (mAvailableList.getModel().getSize() > 0 || 
        mSelectedList.getModel().getSize() > 0)){
      mArrowButton.setEnabled(isEnabled);
    }
    // The info area is enabled or disabled only when it has text, since it is on the panel only in
    // that case.
    if (mInfoTextArea.getText().trim().length() > 0)
      mInfoTextArea.setEnabled(isEnabled);
    // Whenever the available list has entries its first item is selected, so the arrow button has
    // something to move.
    if (mAvailableList.getModel().getSize() > 0)
      mAvailableList.setSelectedIndex(0);
  }

  /**
   * Lists-only counterpart of enableComponents; here the arrow button is disabled at once instead
   * of through invokeLater.
   */
  public void enableVisibleComponents(final boolean isEnabled) {
    mAvailableLabel.setEnabled(isEnabled);
    mSelectedLabel.setEnabled(isEnabled);
    mAvailableList.setEnabled(isEnabled);
    mSelectedList.setEnabled(isEnabled);
    if(isEnabled == false)
      mArrowButton.setEnabled(isEnabled);
    else if(isEnabled && (mAvailableList.getModel().getSize() > 0 || 
        mSelectedList.getModel().getSize() > 0))
    {
      mArrowButton.setEnabled(isEnabled);
    }
  }

  /**
   * Uses the shared static text, so the label shows the max dimension of the most recently built
   * panel.
   */
  public void makeLabelVisible(boolean isVisible) {

    if (isVisible) {
      mNumberMatchCountLabel.setText(sMAX_DIMENSION_LABEL);
    } else {
      mNumberMatchCountLabel.setText(" ");
    }

  }

  /**
   * A non-null argument overrides the stored dimension, but mMaxDimension is parsed first in every
   * call. Example: mMaxDimension "2", null argument and two selected items gives true; argument
   * "3" with the same list gives false.
   */
  public boolean isMaxDimensionMatchesTargetListCount(String maxDimensionValue) {

    int maxDim = Integer.parseInt(mMaxDimension);
    if (maxDimensionValue != null) {
      maxDim = Integer.parseInt(maxDimensionValue);
    }

    if (maxDim == mSelectedList.getModel().getSize()) {
      return true;
    }

    return false;
  }

  /**
   * Replaces the default mnemonics; has no effect on Mac OS.
   * @param fileButtonText
   * @param sourcelistText
   * @param targetlistText
   */
  public void replaceDefaultMnemonic(String fileButtonText,
      String sourcelistText, String targetlistText) {
    // Mnemonics are replaced only off macOS; the button takes its key through its Action's
    // MNEMONIC_KEY and the labels through setDisplayedMnemonic.
    if (OSInfo.getOSType() != OSInfo.OSType.MAC) {

      mFileButton.getAction().putValue(Action.MNEMONIC_KEY,
          mBaseDialog.getDlgAccessKey(fileButtonText));
      mAvailableLabel.setDisplayedMnemonic(mBaseDialog.getDlgAccessKey(
          sourcelistText).intValue());
      mSelectedLabel.setDisplayedMnemonic(mBaseDialog.getDlgAccessKey(
          targetlistText).intValue());
    }
  }

  /**
   * Stores a resource key, not display text; it is resolved with getResString each time the
   * chooser opens.
   */
  public void replaceDefaultFileChooserTitleKey(String title) {
    mFileChooserTitle = title;
  }

  public PlainList getTargetList() {
    return this.mSelectedList;
  }

  public PlainList getSourceList() {
    return this.mAvailableList;
  }

  /**
   * Calls validate after every paint, so a layout left invalid since the last pass is laid out
   * again.
   */
  @Override
  public void paint(Graphics g) {
    super.paint(g);
    validate();
  }

  private void initVars(String fileString, String availableListKey,
      String targetListKey, String maxDimension, String infoText) {
    mFileChooserTitle = "";
    mReadVariableLabel = new JLabel(mBaseDialog.getResString("IDS_MULTI_UNFOLD_CMN_READ_FROM")
        );
    String strOpenDatset = "IDS_MULTI_UNFOLD_ROW_OPEN_DATASET_RADIO";
    String strExternalFileRadio = "IDS_MULTI_UNFOLD_ROW_EXTERNAL_DATAFILE_RADIO";
    // Column target lists get the column wording for the two radio buttons; every other target key
    // keeps the row wording.
    if(targetListKey.equals("IDS_COL_TARGET_LST"))
    {
      strOpenDatset = "IDS_MULTI_UNFOLD_COL_OPEN_DATASET_RADIO";
      strExternalFileRadio = "IDS_MULTI_UNFOLD_COL_EXTERNAL_DATAFILE_RADIO";
    }
    ToggleButtonAction action = new ToggleButtonAction(mBaseDialog, strOpenDatset);
    mOpenDatasetRadio = new JRadioButton(action);
    ToggleButtonAction action2 = new ToggleButtonAction(mBaseDialog,strExternalFileRadio);
    mExternalDatafileRadio = new JRadioButton(action2);
    ToggleButtonAction action3 = new ToggleButtonAction(mBaseDialog, "IDS_MULTI_UNFOLD_CMN_FILE_THREE_DOT");
    mFileButton = new JButton(action3);
    mFileButton.addActionListener(new fileActionListener());
    // The combo is filled once, from the open data windows that are not designated; it is not
    // refreshed here when windows open or close later.
    mOpenDatasetCombo = new JComboBox(getDataSetList().toArray());
    ComboboxAction comboBoxAction = new ComboboxAction(mBaseDialog, COMBO_KEY);
    // The first radio is chosen before the item listeners are added further down, so this
    // selection loads nothing at construction.
    if(mOpenDatasetCombo.getItemCount() > 0)
    {
      mOpenDatasetRadio.setSelected(true);
    }
    else
      mExternalDatafileRadio.setSelected(true);
    mOpenDatasetCombo.setAction(comboBoxAction);
    // The combo gets a fixed 205 by 20 minimum size that is also used as its preferred size, so
    // long dataset names do not widen the panel.
    mOpenDatasetCombo.setMinimumSize(new Dimension(205,20));
    mOpenDatasetCombo.setPreferredSize(mOpenDatasetCombo.getMinimumSize());    
    mFileText = new FileTextField();

    TextFieldAction fileTextAction = new TextFieldAction(mBaseDialog, fileString);
    mFileText.setAction(fileTextAction);
    mFileText.setColumns(FILETEXTWIDTH);
    mFileText.setBorder(BorderFactory.createEmptyBorder());
    // The path field is read-only; its text is set only by the chooser handler and the radio and
    // combo handlers.
    mFileText.setEditable(false);
    mFileText.setOpaque(true);
    mButtonTextReadPanel = setupButtonTextReadPanel();
    

    // The resource string is a format pattern that receives the max dimension text as its
    // argument.
    sMAX_DIMENSION_LABEL = String.format(
        (mBaseDialog.getResString("IDS_MULTI_UNFOLD_CMN_NUMBER_MATCH")),
        maxDimension);

    mNumberMatchCountLabel = new FocusableLabel(sMAX_DIMENSION_LABEL);

    mInfoTextArea = new JTextArea();
    mInfoTextArea.setText(infoText);
    mInfoTextArea.setEditable(false);
    mInfoTextArea.setOpaque(false);
    mAvailableLabel = DialogUtil.createLabel(mBaseDialog,
        "IDS_MULTI_UNFOLD_CMN_AVAILABLE");
    mSelectedLabel = new JLabel(
        (mBaseDialog.getResString("IDS_MULTI_UNFOLD_CMN_SELECTED")));
    // The selected-list label takes one of two access keys, depending on whether an info text is
    // shown.
    if(OSInfo.getOSType() != OSInfo.OSType.MAC)
    {
      if(mInfoTextArea.getText().trim().length() > 0)
        mSelectedLabel.setDisplayedMnemonic(mBaseDialog.getDlgAccessKey(
          "IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_KEY").intValue());
      else
        mSelectedLabel.setDisplayedMnemonic(mBaseDialog.getDlgAccessKey(
            "IDK_MULTI_UNFOLD_CMN_RESTRICT_SELECTED_KEY").intValue());
    }
    // Both lists share one size: the standard variable list width and half the standard height.
    Dimension prefSize = new Dimension(DialogUtil.getVarListWidth(),
        DialogUtil.getVarListHeight() / 2);

    mAvailableList = new PlainList(availableListKey,
        PlainList.DragType.eAutoDragCopy);
    mAvailableList.setModel(new DefaultListModel());
    // Only the available list is marked as a data source.
    mAvailableList.setDataSource(true);
    mAvailableList.setAllowDuplicates(false);
    mAvailableList.setMinimumSize(prefSize);
    mSrcLstScrollPane = new JScrollPane(mAvailableList);
    mSrcLstScrollPane.setPreferredSize(mAvailableList.getMinimumSize());
    mAvailableLabel.setLabelFor(mAvailableList);
    mSelectedList = new PlainList(targetListKey,
        PlainList.DragType.eAutoDragCopy);
    mSelectedList.setModel(new DefaultListModel());
    mAvailableList.setAllowDuplicates(false);
    mSelectedList.setMinimumSize(prefSize);
    mTargetLstScrollPane = new JScrollPane(mSelectedList);
    mTargetLstScrollPane.setPreferredSize(mSelectedList.getMinimumSize());
    mSelectedLabel.setLabelFor(mSelectedList);
    // One arrow button serves both lists: the available list is registered with the right
    // orientation and the selected list with the left.
    mArrowButton = new PlainListArrowButton(
        SpssArrowButton.ButtonOrientation.right);
    mArrowButton.registerVariableList(mAvailableList,
        SpssArrowButton.ButtonOrientation.right);
    mArrowButton.registerVariableList(mSelectedList, SpssArrowButton.ButtonOrientation.left);

    // The arrow stays disabled until enableComponents or enableVisibleComponents finds entries in
    // either list.
    mArrowButton.setEnabled(false);

    mOpenDatasetRadio.addItemListener(this);
    mExternalDatafileRadio.addItemListener(this);
    mOpenDatasetCombo.addItemListener(this);
    // The button group makes the two radios mutually exclusive, so only one source is active at a
    // time.
    mGrpDataSelect = new SpssButtonGroup();
    mGrpDataSelect.add(mOpenDatasetRadio);
    mGrpDataSelect.add(mExternalDatafileRadio);


  }  

  /***
   * Builds the panel holding the file button and the file name field.
   * @return the panel
   */
  private JPanel setupButtonTextReadPanel() {
    // Lays out the file button at column 0 with no stretch and the path field at column 1 with
    // weight 1, so only the field grows horizontally.
    JPanel readPanel = new JPanel();
    readPanel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    int first_line_start = GridBagConstraints.FIRST_LINE_START;
    Insets insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(readPanel, mFileButton, gbc, 0, 0, 1,
        1, first_line_start, insets);

    gbc.weightx = 1;
    gbc.weighty = 0;
    // The field is pushed down by three times the standard top inset relative to the button.
    insets = new Insets(DialogUtil.getStandardControlInsets().top * 3, DialogUtil
        .getComponentGroupGap(), 0, 0);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(readPanel, mFileText, gbc, 1, 0, 1,
        1, first_line_start, insets);
    return readPanel;

  }

  /**
   * Columns are 0 for the available list, 1 for the arrow and 2 for the selected list. The read
   * section is a nested panel across all three columns at row 0 and the count label sits at row 1.
   * With info text the info area takes row 2 and the labels and lists move down one row; only the
   * list scroll panes get weight, so they take up extra space when the dialog is resized.
   */
  private void addComponentsToPanel(JPanel panel) {
    GridBagConstraints gbc = new GridBagConstraints();
    JPanel readPanel = new JPanel(new GridBagLayout(), true);
    int first_line_start = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    int dialogGap = DialogUtil.getComponentGroupGap();
    Insets insets = new Insets(dialogGap, dialogGap, 0, dialogGap);
    Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

    gbc.fill = GridBagConstraints.NONE;
    Insets dataInsets = DialogUtil.getStandardControlInsets();      
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    Insets labelInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    DialogUtil.addUsingGBL(readPanel, mReadVariableLabel, gbc, 0, 0, 1,
        1, GridBagConstraints.LINE_START, labelInsets);
    // Radios are indented by three group-box inner margins beneath the "read from" label.
    Insets readButtonInsets = new Insets(dataInsets.top, DialogUtil.getGroupBoxInnerMargin() * 3, dataInsets.bottom, dataInsets.right);

    DialogUtil.addUsingGBL(readPanel, mOpenDatasetRadio, gbc, 0,
        1, 1, 1, GridBagConstraints.LINE_START, readButtonInsets);
    DialogUtil.addUsingGBL(readPanel, mExternalDatafileRadio, gbc, 0, 2, 1,
        1, GridBagConstraints.LINE_START, readButtonInsets);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx =1.0;
    Insets comboInsets = new Insets(dataInsets.top + 2, DialogUtil.getComponentGroupGap(), dataInsets.bottom, DialogUtil.getGroupBoxInnerMargin());
    // The combo sits beside the open-dataset radio and the button and path panel beside the
    // external-file radio, each in the row of its own radio.
    DialogUtil.addUsingGBL(readPanel, mOpenDatasetCombo, gbc, 1, 1, 1,
        1, GridBagConstraints.LINE_START, comboInsets);
    gbc.fill = GridBagConstraints.HORIZONTAL;

    DialogUtil.addUsingGBL(readPanel, mButtonTextReadPanel, gbc, 1, 2, 1,
        1, GridBagConstraints.LINE_START, new Insets(dataInsets.top + 1, 0, dataInsets.bottom, dataInsets.right));


    
    gbc.weightx = 0;
    DialogUtil.addUsingGBL(panel, readPanel, gbc, 0, 0, 3, 1,
        first_line_start, null);
    first_line_start = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.NONE;
    insets = new Insets(dialogGap, dialogGap, 0, 0);
    DialogUtil.addUsingGBL(panel, mNumberMatchCountLabel, gbc, 0, 1, 3,
        1, first_line_start, insets);
    if (mInfoTextArea.getText().trim().length() > 0) {
      first_line_start = GridBagConstraints.FIRST_LINE_START;
      gbc.fill = GridBagConstraints.NONE;
      insets = new Insets(dialogGap, dialogGap, 0, 0);
      gbc.weightx = 0;
      DialogUtil.addUsingGBL(panel, mInfoTextArea, gbc, 0, 2, 3,
          1, first_line_start, insets);

      DialogUtil.addUsingGBL(panel, mAvailableLabel, gbc, 0, 3, 1,
          1, first_line_start, insets);

      insets = new Insets(dialogGap, 0, 0, 0);
      DialogUtil.addUsingGBL(panel, mSelectedLabel, gbc, 2, 3, 1,
          1, GridBagConstraints.FIRST_LINE_START, insets);

      DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, 4, 1,
          1, GridBagConstraints.CENTER, arrowButtonInsets);


      first_line_start = GridBagConstraints.FIRST_LINE_START;

      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1;
      gbc.weighty = 1;
      insets = new Insets(0, dialogGap, dialogGap, 0);
      DialogUtil.addUsingGBL(panel, mSrcLstScrollPane, gbc, 0,
          4, 1, 1, first_line_start, insets);
      insets = new Insets(0, 0, dialogGap, dialogGap);
      DialogUtil.addUsingGBL(panel, mTargetLstScrollPane, gbc, 2,
          4, 1, 1, first_line_start, insets);
    }
    else
    {
      first_line_start = GridBagConstraints.FIRST_LINE_START;
      gbc.fill = GridBagConstraints.NONE;
      insets = new Insets(dialogGap, dialogGap, 0, 0);
      gbc.weightx = 0;
      DialogUtil.addUsingGBL(panel, mAvailableLabel, gbc, 0, 2, 1,
          1, first_line_start, insets);

      insets = new Insets(dialogGap, 0, 0, 0);
      DialogUtil.addUsingGBL(panel, mSelectedLabel, gbc, 2, 2, 1,
          1, GridBagConstraints.FIRST_LINE_START, insets);

      DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, 3, 1,
          1, GridBagConstraints.CENTER, arrowButtonInsets);


      first_line_start = GridBagConstraints.FIRST_LINE_START;

      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1;
      gbc.weighty = 1;
      insets = new Insets(0, dialogGap, dialogGap, 0);
      DialogUtil.addUsingGBL(panel, mSrcLstScrollPane, gbc, 0,
          3, 1, 1, first_line_start, insets);
      insets = new Insets(0, 0, dialogGap, dialogGap);
      DialogUtil.addUsingGBL(panel, mTargetLstScrollPane, gbc, 2,
          3, 1, 1, first_line_start, insets);
    }

  }

  /**
   * Places the labels at row 0 and the arrow and both lists at row 1, with a right inset of six
   * gaps after the selected list.
   */
  private void addVisibleComponentsToPanel(JPanel panel)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    int first_line_start = GridBagConstraints.FIRST_LINE_START;
    int dialogGap = DialogUtil.getComponentGroupGap();
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.weighty = 0;
    Insets insets = new Insets(dialogGap, dialogGap, 0, 0);
    DialogUtil.addUsingGBL(panel, mAvailableLabel, gbc, 0, 0, 1,
        1, first_line_start, insets);

    insets = new Insets(dialogGap, 0, 0, 0);
    DialogUtil.addUsingGBL(panel, mSelectedLabel, gbc, 2, 0, 1,
         1, GridBagConstraints.FIRST_LINE_START, insets);
    insets =  new Insets(0,dialogGap,0,dialogGap);
    DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, 1, 1,
        1, GridBagConstraints.CENTER, insets);
    first_line_start = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;    
    insets = new Insets(0, dialogGap, dialogGap, 0);
    DialogUtil.addUsingGBL(panel, mSrcLstScrollPane, gbc, 0, 1, 1,
         1, first_line_start, insets);
    insets = new Insets(0, 0, dialogGap, dialogGap * 6);    
    DialogUtil.addUsingGBL(panel, mTargetLstScrollPane, gbc, 2, 1, 1,
        1, first_line_start, insets);       
  }

  /**
   * @return the names of the open, non-designated datasets as "docName [datasetName]"
   */
  private ArrayList<String> getDataSetList() {
    ArrayList<String> dataList = new ArrayList<String>(1);
    SpssFrameMgr frameMgr = SpssFrameMgr.getSpssFrameMgr();
    SpssFrame[] frames = frameMgr.getOpenDocuments();

    // should count only Data Frames

    for (int i = 0; i < frames.length; i++) {
      if (frames[i] instanceof DataFrame) {
        DataFrame theDataFrame = (DataFrame) frames[i];
        String name = theDataFrame.getCoreDocument().getDocName();
        String internalname = theDataFrame.getDatasetName();
        String combinedName = name + " [" + internalname + "]";
        if (!SpssFrameMgr.getSpssFrameMgr()
            .isDesignated(theDataFrame)) {
          dataList.add(combinedName);   
        }
      }
    }

    return dataList;
  }

  /**
   * Rebuilds the same "docName [datasetName]" text for every data window and returns the file spec
   * of the first match, or null if none matches. Unlike getDataSetList this does not skip
   * designated windows.
   */
  private String getFilenameFromDataset(String datafileName) {
    String fileName = null;
    String combinedName = null;
    SpssFrameMgr frameMgr = SpssFrameMgr.getSpssFrameMgr();
    SpssFrame[] frames = frameMgr.getOpenDocuments();

    // should count only Data Frames

    for (int i = 0; i < frames.length; i++) {
      if (frames[i] instanceof DataFrame) {
        DataFrame theDataFrame = (DataFrame) frames[i];
        String name = theDataFrame.getCoreDocument().getDocName();
        String internalname = theDataFrame.getDatasetName();
        combinedName = name + " [" + internalname + "]";
        if (datafileName.equals(combinedName)) {
          fileName = theDataFrame.getDataSource().getFileSpec();
          break;
        }
      }
    }

    return fileName;
  }

  /**
   * Both lists are cleared first, even when the path is blank or the read fails. The result is
   * true only when getSysFileVarInfo returns 0; the chooser handler relies on it to decide whether
   * to show the path.
   */
  private boolean loadAvailableList(String fileName) {
    
    boolean isSuccess = false;
    ((DefaultListModel)mSelectedList.getModel()).removeAllElements();
    ((DefaultListModel)mAvailableList.getModel()).removeAllElements();
    if(fileName != null && fileName.trim().length() > 0)
    {
      // Error interception is switched on only while the file is read.
      ErrorDispatcher.getErrorDispatcher().setInterceptErrors(true);
          
      Vector varInfoVector = new Vector();
      int rc = SysFileProxy.getSysFileProxy().getSysFileVarInfo(
          fileName, varInfoVector);
      ErrorDispatcher.getErrorDispatcher().setInterceptErrors(false);
      // Any nonzero return code leaves both lists empty and returns false.
      if (rc == 0) {
        for (Iterator varInfoIter = varInfoVector.iterator(); varInfoIter
            .hasNext();) {
          VariableBlock varInfo = (VariableBlock) varInfoIter
              .next();
          // only variables with DI type 0 are listed
          if (varInfo.getDiType() != 0) {
            continue;
          }
          
          ((DefaultListModel)mAvailableList.getModel()).addElement(varInfo.getVarName());
        }
        
        // After a successful read focus moves to the available list, even if no variable passed
        // the type filter.
        mAvailableList.requestFocus();
        
        if(mAvailableList.getModel().getSize() > 0)
      {
        
        mAvailableList.setSelectedIndex(0);
          
      }
        
        isSuccess = true;
        
      }
       
    }    
    return isSuccess;
  }

}
