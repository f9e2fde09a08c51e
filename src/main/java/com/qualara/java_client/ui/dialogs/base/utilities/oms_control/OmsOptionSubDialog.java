/*
 * Builds and runs a modal options sub-dialog for output management settings: an output format
 * combo, image inclusion settings, a table pivot choice with list fields, and a table-number
 * variable name. init creates the controls in initvars, applies setDefaults and lays out three
 * panels, and loadState then restores values from the data model. loadState also consumes the
 * static OmsCtrlPanelDlg.isNewRowAdded flag and reacts to the parent model's dataset radio. Item,
 * document and focus events funnel into enableControls, which turns controls on and off by format
 * and radio choice and gates Continue through canEnableContinue. continuePressed validates the
 * image size, the table-number name and the list-position syntax, and normalizes the list texts
 * before the dialog closes.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.oms_control;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Acts as its own ItemListener, DocumentListener and FocusListener, so check boxes, list radios,
 * the format combo and the text fields all route their changes back into this dialog's enablement
 * logic.
 */
public class OmsOptionSubDialog extends BaseSubDialog
implements ItemListener, DocumentListener, FocusListener {
  /**
   * Keys handed to the ComboboxAction, TextFieldAction and ToggleButtonAction instances built in
   * initvars; FILE_FORMAT_COMBO is also the data-model key that loadState reads and
   * setSelectedFormat writes.
   */
  public static final String TABLE_NUMBER_ACTION = "TABLE_NUMBER_ACTION";
  static final String LIST_DIMENSION_TEXT = "IDS_LIST_DIMENSION_TEXT";
  public static final String LIST_POS_TEXT = "IDS_LIST_POS_TEXT";
  public static final String IDS_OMS_LIST_DIMENSION_RADIO = "IDS_OMS_LIST_DIMENSION_RADIO";
  public static final String IDS_OMS_LIST_POSITION_RADIO = "IDS_OMS_LIST_POSITION_RADIO";
  public static final String IDS_OMS_ALL_DIMENSION_RADIO = "IDS_OMS_ALL_DIMENSION_RADIO";
  public static final String IDS_OMS_TABLE_NONE_RADIO = "IDS_OMS_TABLE_NONE_RADIO";
  public static final String IMAGE_FORMAT_COMBO = "IMAGE_FORMAT_COMBO";
  public static final String FILE_FORMAT_COMBO = "FILE_FORMAT_COMBO";

  static final String IDS_OMS_INCLUDE_IMAGES_CHECK = "IDS_OMS_INCLUDE_IMAGES_CHECK";
  static final String IDS_OMS_INCLUDE_IMAGEMAPS_CHECK = "IDS_OMS_INCLUDE_IMAGEMAPS_CHECK";
  static final String IDS_OMS_STATIC_TABLES_CHECK = "IDS_OMS_STATIC_TABLES_CHECK";
  public static final String IMAGE_SIZE_TEXT = "IDS_OMS_IMAGE_SIZE_TEXT";

  // instance data
  private JComboBox mFormatCombo;
  private JCheckBox mIncludeImageCheck;
  private JLabel mImageFormatLabel;
  private JLabel mSizeLabel;
  private JComboBox mImageFormatCombo;
  /**
   * Image size; continuePressed accepts only 10 to 200 inclusive while images are included, and
   * setDefaults seeds it with 100.
   */
  private IntTextField mSizeText;
  private JRadioButton mNoneRadioButton;
  private JRadioButton mAllDimensionRadioButton;
  private JRadioButton mListPositionButton;
  private JRadioButton mListDimensionButton;
  private JLabel mListPositionLabel;
  private JLabel mListDimensionLabel;
  private StringTextField mListPositionText;
  private StringTextField mListDimensionText;
  private JLabel mTableNumberLabel;
  /**
   * Variable name for the table number, checked by isValidName only when SPSS format is selected;
   * setDefaults seeds it with "TableNumber_".
   */
  private StringTextField mTableNumberText;
  private JCheckBox mIncludeImageMapsCheck;
  private JCheckBox mStaticTablesCheck;
  
  public OmsOptionSubDialog(BaseProcedureDialog parent) {
    // The title comes from the parent's resource strings; no controls exist yet, since they are
    // created later in init.
    super(parent, parent.getResString("IDS_OMS_OPTIONS_TITLE"), true);
  }

  
  /**
   * Handle object event - enable controls.
   * 
   * @param e  ItemEvent
   */
  @Override
  public void itemStateChanged(ItemEvent e) {
    // Any toggle or combo selection change recomputes which controls are enabled and whether
    // Continue may be pressed.
    enableControls();
  }
  
  /**
   * Handle object event - enable controls.
   * 
   * @param e  DocumentEvent
   */
  @Override
  public void insertUpdate(DocumentEvent e) { enableControls(); }

  /**
   * Handle object event - enable controls.
   * 
   * @param e  DocumentEvent
   */
  @Override
  public void removeUpdate(DocumentEvent e) { enableControls(); }

  /**
   * Selects the whole size text on focus so typing replaces the old value; initvars removes the
   * field's own IntTextField focus listener, which leaves this handler to deal with focus.
   */
  public void focusGained(FocusEvent e) {
   if (e.getSource() == mSizeText) {
    mSizeText.selectAll();
   }
  }

  public void focusLost(FocusEvent e) { }

  /**
   * Checks run in a fixed order and stop at the first failure, each showing a message and
   * returning focus to the field at fault: image size, then the table-number name under SPSS
   * format, then the list-position syntax.
   */
  public boolean continuePressed() {

    boolean bIsValid = true;
	if(mListDimensionButton.isSelected()) {
		// The dimension text is requoted before validation, so the value kept is the quoted form
		// produced by formatDimensionName.
		formatDimensionName();
	}
    // Image Size
    if (mIncludeImageCheck.isSelected()) {
      int nTmp = Integer.parseInt(mSizeText.getText());
      // Inclusive range check: 5 or 250 shows the warning and returns false, while 10, 100 and 200
      // pass.
      if (nTmp < 10 || nTmp > 200) {
        SpssAlertOptionPane.showWarningMessageDialog(
            mParentDlg, 
            getResString("ERR_OMS_IMAGE_SIZE"), 
            VersionInfo.getAppVersionString()
        );
        mSizeText.selectAll();
        mSizeText.requestFocus();
        return false;
      }
    }

    // Table Number, If SPSS format is selected..
    if (isSelectedFormat("SPSS") && !isValidName()) {
      SpssAlertOptionPane.showErrorMessageDialog(
          mParentDlg, 
          getResString("ERR_OMS_TABLE_NUBER"), 
          VersionInfo.getAppVersionString()
      );
      mTableNumberText.selectAll();
      mTableNumberText.requestFocus();
      return false;
    }

    // Validate List column..
    if (mListPositionButton.isSelected()) {
      boolean bContains = false;
      String[] arr;

      // find the separator in the list of rows/columns
      if (mListPositionText.getText().indexOf(',') > -1) {
        bContains = true;
      }
      // Splits on runs of parentheses, whitespace and commas, so "R1, C2" gives ["R1","C2"]; a
      // leading "(" leaves an empty first element, which the empty-token check rejects.
      arr = mListPositionText.getText().trim().split("[(\\s,)]+");

      // Check duplicates
      final int len = arr.length;
      // Duplicates are counted case-insensitively: "R1 r1" puts one set entry against two tokens,
      // so the list is invalid.
      Set<String> mySet = new HashSet<String>();
      for (String str : arr) {
        mySet.add(str.toLowerCase().trim());
      }
      if (len > mySet.size()) {
        bIsValid = false;
      }

      // Check each coordinate (correct form)
      if (bIsValid) {
        for(String str: arr) {
          char cfirst;
          String sNum;
          str = str.trim();
          // An empty token marks the list invalid, and continue skips the charAt call that would
          // throw on it.
          if (str.length() == 0) {
            bIsValid = false;
            continue;
          }
          cfirst = str.charAt(0);

          // Coordinates must be r/R..l/L or c/C before any value
          if(!(cfirst == 'R' || cfirst == 'r' || cfirst == 'L' || cfirst == 'l'
              || cfirst == 'C' || cfirst == 'c'
          )) {
            bIsValid = false;
          }

          // check if it is numerical or "ALL" 
          sNum = str.substring(1, str.length());
          // Once bIsValid is false, later tokens skip the number check, but the loop still runs to
          // the end.
          if (bIsValid) {
            try {
              Integer.parseInt(sNum);
            } catch (NumberFormatException e) {
              if (!sNum.equalsIgnoreCase("ALL")) {
                bIsValid = false;
              }
            }
          }
        }
      }

      // Input seems correct after validation..
      // Let's create the correct list of coordinates
      // to pass back as engine expects.
      if (bIsValid) {
        // Rejoins the tokens with the chosen separator: "R1 ,  C2" becomes "R1,C2", and "r1   c2"
        // becomes "r1 c2".
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < arr.length; i++) {
          buf.append(arr[i]);
          if (i < arr.length - 1) {
            buf.append(bContains ? "," : " ");
          }
        }
        mListPositionText.setText(buf.toString().trim());
        // This success path returns true directly, so super.continuePressed is not reached when
        // list position is selected.
        return true;
      } else {
        SpssAlertOptionPane.showErrorMessageDialog(
            mParentDlg, 
            getResString("ERR_OMS_LIST_COLUMN"), 
            VersionInfo.getAppVersionString()
        );
        mListPositionText.selectAll();
        mListPositionText.requestFocus();
        return false;
      }
    }
    
    // Reached only when the list-position radio is not selected.
    return super.continuePressed();
  }


  /**
   * Handle object event - enable controls.
   * 
   * @param e DocumentEvent
   */
  public void changedUpdate(DocumentEvent e) {
    // Runs on attribute changes rather than text edits. It recomputes the list and table-number
    // enablement inline, enables the include-images check only for HTML, then refreshes the image
    // panel and Continue.
    mListPositionLabel.setEnabled(mListPositionButton.isSelected());
    mListPositionText.setEnabled(mListPositionButton.isSelected());
    mListPositionText.setOpaque(mListPositionButton.isSelected());
    mListDimensionLabel.setEnabled(mListDimensionButton.isSelected());
    mListDimensionText.setEnabled(mListDimensionButton.isSelected());
    mListDimensionText.setOpaque(mListDimensionButton.isSelected());
    mIncludeImageCheck.setEnabled(isSelectedFormat("HTML"));
    boolean bTmp = isSelectedFormat("SPSS");
    mTableNumberLabel.setEnabled(bTmp);
    mTableNumberText.setEnabled(bTmp);
    mTableNumberText.setOpaque(bTmp);
    enableImagePanelControls();
    enableContinue(canEnableContinue());
  }

  @Override
  public String getDialogHelpID() {
    return("idh_idd_oms_options");
  }

  @Override
  protected void loadState(DialogDataModel model) {
    // The base class restores control values from the model first; the steps below then override
    // parts of what it restored.
    super.loadState(model);
    // reset to the default settings when a new row was added
    if(OmsCtrlPanelDlg.isNewRowAdded) {
    	setDefaults();
    	OmsCtrlPanelDlg.isNewRowAdded = false;
    }
    
    // when the dataset radio button is selected in the parent dialog,
    // force the SPSS format and lock the format combo
    if (mParentDlg.getDialogDataModel().getBoolean("IDS_OMS_DATASET_RADIO") != null) {
    	Boolean value = mParentDlg.getDialogDataModel().getBoolean("IDS_OMS_DATASET_RADIO");
    	if (value) {
    		setSelectedFormat("SPSS");	
    	}
	    mFormatCombo.setEnabled(!value );	
    }
    
    // this is for keeping the proper double quoted text when loadState is called
    if(mListDimensionButton.isSelected()) {
    	formatDimensionName();
    }
    
    // default to Output XML when no format is stored yet
    if(model.getInteger(FILE_FORMAT_COMBO) == null) {
      setSelectedFormat("OXML");
    }
  }
  
  @Override
  protected void init() {
    // The order matters: initvars creates every control, setDefaults needs them to exist, the
    // panel builders place them, and the tab order and pack come last, once all components are in
    // place.
    super.init();

    // initialize variables
    initvars();

    // set the defaults for various objects 
    setDefaults();

    JPanel viewPanel = getViewPanel();
    JPanel formatPanel = setupFormatPanel();
    JPanel imagesPanel = setupGraphicImagePanel();
    JPanel tableDimPanel = setupTablePivotPanel();

    // set layout and other parameters for the view window
    GridBagConstraints gbc = new GridBagConstraints();
    // Format panel in row 0 spans two columns and grows only horizontally; the images and pivot
    // panels in rows 1 and 2 fill both ways with vertical weight; the table-number label and field
    // share row 3.
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    int align = GridBagConstraints.LINE_START;
    Insets rightInsets = DialogUtil.getStandardControlInsets();
    DialogUtil.addUsingGBL(viewPanel, formatPanel, gbc, 0, 0, 2, 1, align, rightInsets);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weighty = 1.0;
    DialogUtil.addUsingGBL(viewPanel, imagesPanel, gbc, 0, 1, 2, 1, align, rightInsets);
    DialogUtil.addUsingGBL(viewPanel, tableDimPanel, gbc, 0, 2, 2, 1, align, rightInsets);
    gbc.weighty = 0.0;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(viewPanel, mTableNumberLabel, gbc, 0, 3, 1, 1, align, rightInsets);
    gbc.weighty = 1.0;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(viewPanel, mTableNumberText, gbc, 1, 3, 1, 1, align, rightInsets);

    // set tab traversal order
    setTabTraversalOrder();

    // pack
    pack();
  }

  /**
   * Convert the string in the dimension list text field
   * into double quoted string as the java string for
   * that input.
   */
  private void formatDimensionName() {
	  	// Tokenizes on double quotes, trims each piece, drops blanks and rewraps each in quotes
	  	// with single spaces between them: x"y becomes "x" "y", and "a"   "b" stays "a" "b".
	  	String sInputString = mListDimensionText.getText();
		StringTokenizer st = new StringTokenizer(mListDimensionText.getText(), "\"");
		StringBuffer sb = new StringBuffer();
		while(st.hasMoreElements()){
			String name = ((String)st.nextElement()).trim();
			if(name.length() > 0) {
				sb.append("\"")
					.append(name)
					.append("\"").append(" ");
			}
		}
		mListDimensionText.setText(sb.toString().trim());	// formatted text replace with the input
		// Input with no quote at all is instead wrapped whole and untrimmed: " a b" with a leading
		// space becomes that text inside one pair of quotes.
		if(!sInputString.contains("\"")) {
			mListDimensionText.setText("\""+sInputString+"\"");
		}
  }
  

  /**
   * Sets the tab traversal order for OmsOptionSubDialog dialog
   */
  private void setTabTraversalOrder() {

    // The four radio buttons enter the order as a single SpssButtonGroup item, and the command
    // panel's buttons are appended after all of the dialog's own controls.
    Vector order = new Vector();
    order.add(mFormatCombo);
    order.add(mIncludeImageCheck);
    order.add(mIncludeImageMapsCheck);
    order.add(mImageFormatCombo);
    order.add(mSizeText);
    SpssButtonGroup radioGroup = new SpssButtonGroup();
    radioGroup.add(mNoneRadioButton);
    radioGroup.add(mAllDimensionRadioButton); 
    radioGroup.add(mListPositionButton); 
    radioGroup.add(mListDimensionButton);
    order.add(radioGroup); 
    
    order.add(mListPositionText);
    order.add(mListDimensionText); 
    order.add(mStaticTablesCheck); 
    order.add(mTableNumberText);

    // add children of cmddButtonPanel
    Component children[] = mCmdButtonPanel.getComponents();
    for (Component c : children) {
      order.add(c);
    }
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
  }

  /**
   * Sets up the Format Panel
   */
  private JPanel setupFormatPanel() {
    JPanel panel = new JPanel(new GridBagLayout());
    JLabel fLabel = DialogUtil.createLabel(this, "IDS_OMS_FORMAT_COMBO");
    fLabel.setLabelFor(mFormatCombo);

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    int alignment = GridBagConstraints.LINE_START;
    Insets rightInsets = DialogUtil.getStandardControlInsets();
    DialogUtil.addUsingGBL(panel, fLabel, gbc, 0, 0, 1, 1, alignment, rightInsets);

    // The format combo gets its action here; initvars already attached this dialog as its item
    // listener.
    ComboboxAction ca = new ComboboxAction(this, FILE_FORMAT_COMBO);
    mFormatCombo.setAction(ca);
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(panel, mFormatCombo, gbc, 1, 0, 1, 1, alignment, rightInsets);

    return panel;
  }

  /**
   * Sets the default values and enable/disable equations
   */
  private void setDefaults() {
    // Resets every option to its starting state but recomputes only the image panel's enablement;
    // the list and table-number controls stay disabled until enableControls runs.
    mIncludeImageCheck.setEnabled(false);
    mIncludeImageCheck.setSelected(false);
    mIncludeImageMapsCheck.setEnabled(false);
    mIncludeImageMapsCheck.setSelected(false);

    mStaticTablesCheck.setEnabled(false);
    mStaticTablesCheck.setSelected(false);

    mNoneRadioButton.setSelected(true); 

    // these controls will get enabled in enableControls() if 
    // List Dims or List Position is checked
    mListPositionLabel.setEnabled(false);
    mListPositionText.setEnabled(false);
    mListPositionText.setOpaque(false);
    mListPositionText.setText("");

    mListDimensionLabel.setEnabled(false);
    mListDimensionText.setEnabled(false);
    mListDimensionText.setOpaque(false);
    mListDimensionText.setText("");

    // A non-empty default keeps canEnableContinue true when SPSS is chosen, until the user clears
    // the field.
    mTableNumberText.setText("TableNumber_");
    mTableNumberLabel.setEnabled(false);
    mTableNumberText.setEnabled(false);
    mTableNumberText.setOpaque(false);

    mSizeText.setText("100");
    // Requires the image format resource array to hold at least one item, otherwise index 0 is out
    // of range.
    mImageFormatCombo.setSelectedIndex(0);       

    // enable/disable controls
    enableImagePanelControls();
  }

  /**
   * Sets up the Table Pivot Panel
   */
  private JPanel setupTablePivotPanel() {
    JPanel pivotPanel = new JPanel(new GridBagLayout());

    // group panel layout and other params. Adds groups to pivotPanel.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    int alignment = GridBagConstraints.LINE_START;
    Insets rightInsets = DialogUtil.getStandardControlInsets();
    // add additional indent to list position and list dim labels to distinguish this group
    // of controls from the radio buttons above them.
    int identGrap = DialogUtil.getComponentGroupGap();
    // Insets take top, left, bottom, right, so a left inset of twice the group gap indents the two
    // list labels under their radio buttons.
    Insets moreRightInsets = new Insets(rightInsets.top, 2*identGrap, rightInsets.left, rightInsets.bottom);

    pivotPanel.setBorder(BorderFactory.createTitledBorder(
        getResString("IDS_OMS_TABLE_PIVOTS_TITLE")) );
    // Radio rows span both columns; each list label sits in column 0, and its text field in column
    // 1 takes the spare width.
    DialogUtil.addUsingGBL(pivotPanel, mNoneRadioButton, gbc, 0, 0, 2, 1, alignment, rightInsets);
    DialogUtil.addUsingGBL(pivotPanel, mAllDimensionRadioButton, gbc, 0, 1, 2, 1, alignment, rightInsets);
    DialogUtil.addUsingGBL(pivotPanel, mListPositionButton, gbc, 0, 2, 2, 1, alignment, rightInsets);
    DialogUtil.addUsingGBL(pivotPanel, mListPositionLabel, gbc, 0, 3, 1, 1, alignment, moreRightInsets);

    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(pivotPanel, mListPositionText, gbc, 1, 3, 1, 1, alignment, rightInsets);
    gbc.weightx = 0.0;
    DialogUtil.addUsingGBL(pivotPanel, mListDimensionButton, gbc, 0, 4, 2, 1, alignment, rightInsets);
    DialogUtil.addUsingGBL(pivotPanel, mListDimensionLabel, gbc, 0, 5, 1, 1, alignment, moreRightInsets);
    DialogUtil.addUsingGBL(pivotPanel, mListDimensionText, gbc, 1, 5, 1, 1, alignment, rightInsets);

    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    // The static tables check in the last row carries vertical weight and absorbs spare height.
    DialogUtil.addUsingGBL(pivotPanel, mStaticTablesCheck, gbc, 0, 6, 1, 1, alignment, rightInsets);
    return pivotPanel;
  }

  /**
   * Sets up the graphic images panel
   */
  private JPanel setupGraphicImagePanel() {
    JPanel imagePanel = new JPanel(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    int alignment = GridBagConstraints.LINE_START;
    Insets rightInsets = DialogUtil.getStandardControlInsets();

    imagePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OMS_GRAPHICS_IMAGES_TITLE")));
    DialogUtil.addUsingGBL(imagePanel, mIncludeImageCheck, gbc, 0, 0, 2, 1, alignment, rightInsets);

    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    int IndentGap = DialogUtil.getComponentGroupGap();
    // A left inset of one group gap indents the image format and size labels under the
    // include-images check; moreRightInsets is then changed in place for the later rows.
    Insets moreRightInsets = new Insets(rightInsets.top, IndentGap, rightInsets.left, rightInsets.bottom);
    DialogUtil.addUsingGBL(imagePanel, mImageFormatLabel, gbc, 0, 1, 1, 1, alignment, moreRightInsets);

    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(imagePanel, mImageFormatCombo, gbc, 1, 1, 2, 1, alignment, rightInsets);

    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    // The size row gets half a group gap on top, and its field, the percent label and the
    // image-maps check then return to the standard left inset.
    moreRightInsets.top = IndentGap/2;
    DialogUtil.addUsingGBL(imagePanel, mSizeLabel, gbc, 0, 2, 1, 1, alignment, moreRightInsets);
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    moreRightInsets.left = rightInsets.left;
    DialogUtil.addUsingGBL(imagePanel, mSizeText, gbc, 1, 2, 1, 1, alignment, moreRightInsets);
    JLabel percent = new JLabel(getResString("IDS_OMS_PERCENT_LABEL"));
    gbc.weighty = 1.0;
    DialogUtil.addUsingGBL(imagePanel, percent, gbc, 2, 2, 1, 1, alignment, moreRightInsets);    
    DialogUtil.addUsingGBL(imagePanel, mIncludeImageMapsCheck, gbc, 0, 3, 2, 1, alignment, moreRightInsets); 
    return imagePanel;
  }


  /**
   * initializes various objects of the OmsOptionSubDialog
   */
  private void initvars() {
    // Format Combo
    mFormatCombo = new JComboBox(((OmsCtrlPanelDlg) getParent()).mComboArray);
    // Format items come from the parent's mComboArray, so getParent must be an OmsCtrlPanelDlg;
    // the item listener reruns enableControls on every format change.
    mFormatCombo.addItemListener(this);

    // Include Images Check
    ToggleButtonAction tba = new ToggleButtonAction(this, IDS_OMS_INCLUDE_IMAGES_CHECK);
    mIncludeImageCheck = new JCheckBox(tba);
    mIncludeImageCheck.addItemListener(this);

    // Image Format Combo
    mImageFormatCombo = new JComboBox(getResStringArray("IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS"));
    ComboboxAction ca = new ComboboxAction(this, IMAGE_FORMAT_COMBO);
    mImageFormatCombo.setAction(ca);

    mImageFormatLabel = DialogUtil.createLabel(this, "IDS_OMS_IMAGE_FORMAT");
    mImageFormatLabel.setLabelFor(mImageFormatCombo);

    // Size Text
    mSizeText = new IntTextField(10, 200, true);
    TextFieldAction tfa = new TextFieldAction(this, IMAGE_SIZE_TEXT);
    mSizeText.setAction(tfa);
    // replace the field's own focus handling with this dialog's
    FocusListener fl[] = mSizeText.getFocusListeners();
    if (fl != null) {
      // Removes only listeners that are IntTextField instances, that is the field listening to
      // itself, and leaves any others in place.
      for (FocusListener fr : fl) {
        if (fr instanceof IntTextField) {
          mSizeText.removeFocusListener(fr);
        }
      }
    }
    mSizeText.addFocusListener(this);
    // Typing in the size field re-evaluates canEnableContinue, so an empty size disables Continue
    // while images are included.
    mSizeText.getDocument().addDocumentListener(this);

    mSizeLabel = DialogUtil.createLabel(this, "IDS_OMS_SIZE");
    mSizeLabel.setLabelFor(mSizeText);
    // Add Pivot Dimension Radio Buttons
    tba = new ToggleButtonAction(this, IDS_OMS_TABLE_NONE_RADIO);
    mNoneRadioButton = new JRadioButton(tba); 	// none radio button

    tba = new ToggleButtonAction(this, IDS_OMS_ALL_DIMENSION_RADIO);
    mAllDimensionRadioButton = new JRadioButton(tba); 	// All Dimension radio button

    tba = new ToggleButtonAction(this, IDS_OMS_LIST_POSITION_RADIO);
    mListPositionButton = new JRadioButton(tba); 	// List Position radio button
    mListPositionButton.addItemListener(this);

    tba = new ToggleButtonAction(this, IDS_OMS_LIST_DIMENSION_RADIO);
    mListDimensionButton = new JRadioButton(tba); 	// List Dimension Button
    mListDimensionButton.addItemListener(this);

    mListPositionText = new StringTextField();
    // Text edits in both list fields reach enableControls, which lets Continue follow whether the
    // active list is empty.
    mListPositionText.getDocument().addDocumentListener(this);
    TextFieldAction tfa2 = new TextFieldAction(this, LIST_POS_TEXT);
    mListPositionText.setAction(tfa2);

    mListPositionLabel = DialogUtil.createLabel(this, "IDS_OMS_LIST_POSITION");
    mListPositionLabel.setLabelFor(mListPositionText);  

    mListDimensionText = new StringTextField();
    mListDimensionText.getDocument().addDocumentListener(this);
    TextFieldAction tfa3 = new TextFieldAction(this, LIST_DIMENSION_TEXT);
    mListDimensionText.setAction(tfa3);

    mListDimensionLabel = DialogUtil.createLabel(this, "IDS_OMS_LIST_DIMENSION");
    mListDimensionLabel.setLabelFor(mListDimensionText);

    mTableNumberText = new StringTextField();
    TextFieldAction tfa4 = new TextFieldAction(this, TABLE_NUMBER_ACTION);
    mTableNumberText.setAction(tfa4);
    // Clearing the table number disables Continue whenever SPSS format is selected.
    mTableNumberText.getDocument().addDocumentListener(this);

    mTableNumberLabel = DialogUtil.createLabel(this, "IDS_OMS_TABLE_NUBER_VARIABLE");
    mTableNumberLabel.setLabelFor(mTableNumberText);

    // Include Images Maps Check
    tba = new ToggleButtonAction(this, IDS_OMS_INCLUDE_IMAGEMAPS_CHECK);
    mIncludeImageMapsCheck = new JCheckBox(tba);
    mIncludeImageMapsCheck.addItemListener(this);

    // Static Tables Check
    tba = new ToggleButtonAction(this, IDS_OMS_STATIC_TABLES_CHECK);
    mStaticTablesCheck = new JCheckBox(tba);
    mStaticTablesCheck.addItemListener(this);            
  }

  /**
   * Set the availability of various controls of image panel
   */
  private void enableImagePanelControls() {
    // Image controls are enabled only when the include-images check is both enabled and selected;
    // image maps also need HTML format.
    boolean bEnabled = mIncludeImageCheck.isEnabled() && mIncludeImageCheck.isSelected();

    mImageFormatLabel.setEnabled(bEnabled);
    mImageFormatLabel.setEnabled(bEnabled);
    mImageFormatCombo.setEnabled(bEnabled);

    mSizeLabel.setEnabled(bEnabled);
    mSizeText.setEnabled(bEnabled);
    mSizeText.setOpaque(bEnabled);  
    mIncludeImageMapsCheck.setEnabled(bEnabled && isSelectedFormat("HTML"));
  }

  /**
   * Checks whether the selected item of the Format Combo
   * is the given format.
   * 
   * String Name needs to be passed like: HTML/OXML/SPV/SPSS/SPW 
   * 
   * @return  boolean
   */
  private boolean isSelectedFormat(String sCheck) {
    // Compares the selected item's text with the localized resource string, so it relies on the
    // combo items being those same strings; unknown format names return false.
    if (sCheck.equals("HTML")) {	// HTML
      return mFormatCombo.getSelectedItem().toString().equals(getResString("IDS_OMS_FORMAT_HTML"));
    } else if (sCheck.equals("OXML")) {	// Output XML
      return mFormatCombo.getSelectedItem().toString().equals(getResString("IDS_OMS_FORMAT_OXML"));
    } else if (sCheck.equals("SPV")) {	// SPV
      return mFormatCombo.getSelectedItem().toString().equals(getResString("IDS_OMS_FORMAT_SPV"));
    } else if (sCheck.equals("SPSS")) {	// SPSS
      return mFormatCombo.getSelectedItem().toString().equals(getResString("IDS_OMS_FORMAT_SPSS"));
    } else if (sCheck.equals("SPW")) {	// SPW
      return mFormatCombo.getSelectedItem().toString().equals(getResString("IDS_OMS_FORMAT_SPW"));
    }
    return false;
  }

  /**
   * Set selected item in the format combo.
   * @param format format name: OXML/SPSS/SPW
   */
  private void setSelectedFormat(String format) {
    // Handles only OXML, SPSS and SPW; any other name keeps index 0, and a resource string missing
    // from the array gives indexOf -1, which clears the combo selection.
    int nSelected = 0;
    List arr = Arrays.asList(((OmsCtrlPanelDlg) getParent()).mComboArray);
    if(format.equals("OXML")) {	// Output XML
      nSelected = arr.indexOf(getResString("IDS_OMS_FORMAT_OXML"));
    } else if(format.equals("SPSS")) {	// Dataset
      nSelected = arr.indexOf(getResString("IDS_OMS_FORMAT_SPSS"));
    } else if(format.equals("SPW")) {	// SPW
      nSelected = arr.indexOf(getResString("IDS_OMS_FORMAT_SPW"));
    }
    // The index selects the matching string entry of the combo.
    mFormatCombo.setSelectedIndex(nSelected);
    // The same index goes into the parent dialog's model under FILE_FORMAT_COMBO, the key that
    // loadState checks for null.
    mParentDlg.getDialogDataModel().putInteger(FILE_FORMAT_COMBO,nSelected);
  }
  
  /**
   * Enable various objects in the OmsOptionSubDialog dialog by examining
   * the Format Combo and CheckBox
   */
  private void enableControls() {
    // Each list label and text field follows its radio button, and the text fields turn opaque
    // only while enabled.
    mListPositionLabel.setEnabled(mListPositionButton.isSelected());
    mListPositionText.setEnabled(mListPositionButton.isSelected());
    mListPositionText.setOpaque(mListPositionButton.isSelected());

    mListDimensionLabel.setEnabled(mListDimensionButton.isSelected());
    mListDimensionText.setEnabled(mListDimensionButton.isSelected());
    mListDimensionText.setOpaque(mListDimensionButton.isSelected());

    boolean isSelectedSPV = isSelectedFormat("SPV");
    boolean isSelectedSPSS = isSelectedFormat("SPSS");
    // When the parent's dataset radio is true, include images stays disabled whatever the format;
    // otherwise it needs OXML or HTML. Static tables need SPV, and the table number needs SPSS.
    Boolean value = mParentDlg.getDialogDataModel().getBoolean("IDS_OMS_DATASET_RADIO");
    mIncludeImageCheck.setEnabled(!value && ( isSelectedFormat("OXML") || isSelectedFormat("HTML")));
    mTableNumberLabel.setEnabled(isSelectedSPSS);
    mTableNumberText.setEnabled(isSelectedSPSS);
    mTableNumberText.setOpaque(isSelectedSPSS);
    mStaticTablesCheck.setEnabled(isSelectedSPV);

    enableImagePanelControls();
    enableContinue(canEnableContinue());
  }

  /**
   * Returns false if a required text field is empty: the table
   * number when SPSS format is selected, otherwise the list
   * dimension or list position text when that option is chosen,
   * and the image size when images are included.
   */
  private boolean canEnableContinue() {
    boolean bCanEnable = true;
    // Rules are checked in priority order: the table number first, then one of list
    // dimension or list position, whichever applies first, then the image size.
    if (isSelectedFormat("SPSS")) {
      // Example: SPSS with table number "T" and list position selected but empty passes this step
      // and then fails at the list check, so the size check is skipped.
      bCanEnable = mTableNumberText.getText().length() != 0;
    }
    if (bCanEnable && mListDimensionButton.isSelected()) {
      bCanEnable = mListDimensionText.getText().length() != 0;
    } else if (bCanEnable && mListPositionButton.isSelected()) {
      bCanEnable = mListPositionText.getText().length() != 0;      
    }
    if (bCanEnable && mIncludeImageCheck.isSelected()) {
      bCanEnable = mSizeText.getText().length() != 0;
    } 
    return bCanEnable;
  }
  /**
   * Checks for a valid variable name
   * returns true if valid, false otherwise
   * 
   */
  private boolean isValidName() {
    boolean bIsVarNameValid = true;
    // Codes 1 through 7 from the name validator all count as invalid, and any other code counts as
    // valid.
    switch(VarNameValidator.validateSPSSName(mTableNumberText.getText(), true).asInt()) {
    case 1:
    case 2:
    case 7:
    case 4:
    case 3:
    case 5:
    case 6:
      bIsVarNameValid = false;
      break;
    default:
      break;
    }
    return bIsVarNameValid;
  }
}
