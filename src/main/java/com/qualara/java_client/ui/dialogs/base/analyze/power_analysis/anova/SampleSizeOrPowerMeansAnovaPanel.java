/*
 * Panel that validates and lays out the power-versus-sample-size choice, passing the keyword
 * literals "POWER" and "N" to the shared base panel. When estimating sample size is selected,
 * validation, tab order and syntax all depend on the power input, which is either the single power
 * field or the grid text, depending on the selected radio button. Otherwise only the sample size
 * field is checked, and the panel returns empty syntax.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.SharedSampleSizeOrPowerPanel;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;

import java.util.Vector;

import javax.swing.JPanel;

public class SampleSizeOrPowerMeansAnovaPanel extends SharedSampleSizeOrPowerPanel
{
  //Declaration for literal constants used in syntax
  private static final String POWER_N_LITERAL         = "POWER";
  private static final String SAMPLE_SIZE_N_LITERAL   = "N";

  public SampleSizeOrPowerMeansAnovaPanel(BasePowerAnalysisDlg parentDialog)
  {
    // The true flag and both keyword literals go straight to the shared panel constructor.
    super(parentDialog, true, POWER_N_LITERAL, SAMPLE_SIZE_N_LITERAL);
  }

  protected JPanel createPowerPanel()
  {
    // Returns an empty double-buffered panel, so no extra power controls are added here.
    JPanel powerPanel = new JPanel(true);
    return powerPanel;
  }

  public void setDefaults()
  {
    super.setDefaults();
  }

  private void processControlStates()
  {
    mParentDialog.processControlStates();
  }

  public void processDialogControlStates()
  {
    super.processDialogControlStates();
  }

  /**
   * Only the input for the selected mode is checked, and text is trimmed first. For example, with
   * estimate selected, the grid radio on and grid text "  ", the power counts as missing and the
   * method returns false.
   */
  public boolean isValidPanel()
  {
    boolean bOK;

    boolean bEstimateSampleSize = isEstimateSampleSizeSelected();

    // Power
    String  strPower          = mPowerDoubleEditField.getText().trim();
    boolean bPowerEmpty       = (strPower.length() == 0);
    boolean bPowerGridEmpty   = (getGridText().trim().length() == 0);

    boolean bPowerMissing = false;

    if(mSinglePowerRadio.isSelected())
    {
      bPowerMissing = bPowerEmpty;
    }
    else
    {
      bPowerMissing = bPowerGridEmpty;
    }

    // Sample Size
    String  strSampleSize     = mSampleSizeIntField.getText().trim();
    boolean bSampleSizeEmpty  = (strSampleSize.length() == 0);

    // Valid when the relevant input is not empty
    bOK = !(bEstimateSampleSize ? bPowerMissing : bSampleSizeEmpty);

    return bOK;
  }

  /**
   * The combo always comes first; the power controls follow only when estimating sample size, in
   * the pair matching the selected radio.
   */
  public Vector<Object> getTabTraversalOrder()
  {
    Vector<Object> orderVector = new Vector<Object>();

    // First outer panel controls
    orderVector.add(mSampleSizeOrPowerCombo);

    // Main panel controls
    if(isEstimateSampleSizeSelected())
    {
      // Power
      if(mSinglePowerRadio.isSelected())
      {
        orderVector.add(mSinglePowerRadio);
        orderVector.add(mPowerDoubleEditField);
      }
      else
      {
        orderVector.add(mGridPowerRadio);
        orderVector.add(mGridButton);
        orderVector.add(mGridTextExample);
      }
    }

    return orderVector;
  }

  @Override
  protected String getPowerEditLookupKey()
  {
    return "IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_ONE_EDIT";
  }

  /**
   * Delegates to the base syntax only when estimating sample size; otherwise returns "".
   */
  public String getSyntax(DialogDataModel dataModel)
  {
    String syntax = "";

    if(isEstimateSampleSizeSelected())
    {
      // Sample size
      syntax = super.getSyntax(dataModel);
    }
    return syntax;
  }
}
