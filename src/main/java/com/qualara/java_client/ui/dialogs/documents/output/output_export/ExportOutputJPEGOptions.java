/*
 * Dialog for JPEG graph export options: an image size spinner limited to 1–200 (default 100) and a
 * grayscale checkbox (default off). okContinuePressed checks the size through verifyForm.
 * updateDataStructure then copies both values into three parent-owned structures: the typed
 * JPGGraphExportOptions, an ordered map with localized labels, and the GUI map. Preferences use
 * the same "jpeg_size" / "jpeg_convert_grey_scale" keys and "Yes"/"No" strings as the GUI map, so
 * loadStateFromPref can restore either one.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

public class ExportOutputJPEGOptions extends BaseExportDialog
{
  private JLabel mImageSizeLabel;
  private NumberSpinner mImageSizeSpinner;
  private JCheckBox mGrayScaleCheck;
  private ExportOutputDlg mParent;

  public ExportOutputJPEGOptions(ExportOutputDlg parent, String sTitle, boolean bModal)
  {
    super(parent, sTitle, bModal, false, CommonDlgResBundle.getDefaultResourceBundleName(),
          CommonDlgResBundle.getImageFolder());
    mParent = parent;

    setLocationRelativeTo(getParent());
    setVisible(true);
  }

  public String getDialogHelpID()
  {
    return "idh_idh_jpeg_options";
  }

  public String getPreferenceName()
  {
    return "jpeg_export_options";
  }

  HashMap<Object, Object> getValuesToLoadSubDlg()
  {
    return mParent.getJPEGUIMap();
  }

  /**
   * Returns a new map each call; the size is taken as the editor's raw text, not the spinner model
   * value.
   */
  public HashMap<Object, Object> getPreferenceValues()
  {
    HashMap<Object, Object> map = new HashMap<Object, Object>();
    String sYes = "Yes";
    String sNo = "No";
    map.put("jpeg_size", ((JTextField) mImageSizeSpinner.getEditor()).getText());
    map.put("jpeg_convert_grey_scale", mGrayScaleCheck.isSelected() ? sYes : sNo);
    return map;
  }

  /**
   * Keys other than the two listed are ignored. Grayscale is checked only when the value equals
   * "Yes" ignoring case, so "yes" selects it and any other text clears it.
   */
  public void loadStateFromPref(HashMap map)
  {
    String sKey;
    String sValue;
    String sYes = "Yes";
    for (Iterator iter = map.keySet().iterator(); iter.hasNext();)
    {
      sKey = iter.next().toString();
      sValue = map.get(sKey).toString();
      // The size text goes straight into the editor field, bypassing the spinner model.
      if (sKey.equals("jpeg_size"))
      {
        ((JTextField) mImageSizeSpinner.getEditor()).setText(sValue);
      }
      else if (sKey.equals("jpeg_convert_grey_scale"))
      {
        mGrayScaleCheck.setSelected(sValue.equalsIgnoreCase(sYes));
      }
    }
  }

  /**
   * The three writes must stay in step. The options object gets an int and a boolean. The ordered
   * hash uses localized label keys (array index 0 is size, 1 is grayscale) and localized
   * selected/not-selected text. The GUI map uses the fixed preference keys and "Yes"/"No".
   */
  public void updateDataStructure()
  {
    String sSelected = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
    String sNotSelected = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");
    String sYes = "Yes";
    String sNo = "No";

    JPGGraphExportOptions jpegOptions = mParent.getMJPEGGraphExportOptions();
    // Parses the editor text, so this assumes verifyForm has already rejected empty text.
    jpegOptions.setGraphImageSize(Integer.parseInt(((JTextField) mImageSizeSpinner.getEditor()).getText()));
    jpegOptions.setJPEGConvertToGrayscale(mGrayScaleCheck.isSelected());

    LinkedHashMap jpegOptHash = mParent.getMJPEGOptionsHashMap();
    HashMap<Object, Object> guiMap = mParent.getJPEGUIMap();

    String[] sKeys = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES");
    jpegOptHash.put(sKeys[0], ((JTextField) mImageSizeSpinner
        .getEditor()).getText());
    jpegOptHash.put(sKeys[1],
                      mGrayScaleCheck.isSelected() ? sSelected : sNotSelected);
    guiMap.put("jpeg_size", ((JTextField) mImageSizeSpinner.getEditor()).getText());
    guiMap.put("jpeg_convert_grey_scale", mGrayScaleCheck.isSelected() ? sYes : sNo);
  }

  public boolean exportData()
  {
    return true;
  }

  public void reset()
  {
    setDefaults();
  }

  /**
   * Continuing is allowed only when verifyForm accepts the size, possibly after clamping it.
   */
  public boolean okContinuePressed()
  {
    if (verifyForm())
    {
      return true;
    }
    return false;
  }

  /**
   * Empty size text shows a warning, refocuses the field and blocks. A size above 200 asks the
   * user to confirm: "Yes" rewrites the field to 200 and accepts, any other answer refocuses and
   * blocks. For example, 350 with Yes becomes "200". Values from 1 to 200 pass without a prompt.
   */
  private boolean verifyForm()
  {
    final int MAX_PIXELS = 200;
    String sDlgTitle = VersionInfo.getAppVersionString();
    JTextField sizeField = (JTextField) mImageSizeSpinner.getEditor();
    if (sizeField.getText().length() == 0)
    {
      SpssAlertOptionPane.showWarningMessageDialog(this,
                             getResString("ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG"), sDlgTitle);
      sizeField.requestFocus();
      return false;
    }
    else if (Integer.parseInt(sizeField.getText()) > MAX_PIXELS)
    {
      int iDlgAnswer = SpssAlertOptionPane.showConfirmDialog(this,
                                                      getResString("ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG"),
                                                      sDlgTitle,
                                                      SpssAlertOptionPane.IconType.eQuestion,
                                                      SpssAlertOptionPane.OptionType.YES_NO_OPTION);

      if (iDlgAnswer != SpssAlertOptionPane.YES_OPTION)
      {
        sizeField.requestFocus();
        return false;
      }
      else
      {
        sizeField.setText(Integer.toString(MAX_PIXELS));
      }
    }
    return true;
  }

  private void initVars()
  {
    mImageSizeLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL");
    // Model starts at 100 with range 1 to 200 in steps of 1; the text field has the same bounds,
    // matching MAX_PIXELS in verifyForm.
    SpinnerNumberModel numModel = new SpinnerNumberModel(100, 
                                                         1, 
                                                         200, 1);
    IntTextField intField = new IntTextField(1, 200, true);
    intField.setAction(new TextFieldAction(this, "IMAGE_SIZE_KEY"));
    mImageSizeSpinner = new NumberSpinner(intField, numModel);
    // Linking the label to the editor rather than the spinner puts label mnemonics and
    // accessibility on the text field that actually takes input.
    mImageSizeLabel.setLabelFor(mImageSizeSpinner.getEditor());
    mGrayScaleCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK"));
    setDefaults();
  }

  /**
   * Sets the editor text rather than the model, matching how every other method in this class
   * reads and writes the size.
   */
  private void setDefaults()
  {
    JTextField tf = (JTextField) mImageSizeSpinner.getEditor();
    tf.setText(String.valueOf(100));
    mGrayScaleCheck.setSelected(false);
  }

  /**
   * The size row has no weight and no fill. The grayscale row takes all spare space, so both
   * controls stay packed at the top-left when the dialog grows.
   */
  protected void init()
  {
    super.init();
    JPanel viewPanel = getViewPanel();
    initVars();
    GridBagConstraints gbc = new GridBagConstraints();

    int align = GridBagConstraints.FIRST_LINE_START;
    Insets zeroInsets = DialogUtil.getStandardControlInsets();

    JPanel imageSizePane = setUpImageSizePanel();
    gbc.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(viewPanel, imageSizePane, gbc, 0, 0, 1, 1, align, zeroInsets);

    JPanel grayScalePane = PanelFactory.getBasicPanel(new JComponent[] {mGrayScaleCheck},
                                                      PanelFactory.PanelType.yaxis, "");
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    DialogUtil.addUsingGBL(viewPanel, grayScalePane, gbc, 0, 1, 1, 1, align, zeroInsets);

    setFocusTraversalPolicy();

    pack();
  }

  /**
   * Label in column 0 and spinner in column 1. Only the spinner cell gets horizontal weight, so
   * extra width goes to the right of the label.
   */
  private JPanel setUpImageSizePanel()
  {
    JPanel pane = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    int align = GridBagConstraints.FIRST_LINE_START;
    Insets zeroInsets = DialogUtil.getStandardControlInsets();

    gbc.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(pane, mImageSizeLabel, gbc, 0, 0, 1, 1, align, zeroInsets);
    gbc.weightx = 1.0;
    DialogUtil.addUsingGBL(pane, mImageSizeSpinner, gbc, 1, 0, 1, 1, align, zeroInsets);
    return pane;
  }

  /**
   * Tab order runs size editor, grayscale checkbox, then each command button in panel order.
   */
  private void setFocusTraversalPolicy()
  {
    Vector focusControls = new Vector();
    focusControls.add(mImageSizeSpinner.getEditor());
    focusControls.add(mGrayScaleCheck);
    int compCount = mCmdButtonPanel.getComponentCount();
    for (int i = 0; i < compCount; i++)
    {
      focusControls.add(mCmdButtonPanel.getComponent(i));
    }
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusControls, false));
  }
}
