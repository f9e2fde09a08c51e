/*
 * Dialog for graphics-only export options, holding one button group that picks which model views
 * to export. init() builds that group through initVars() and must run before any method that reads
 * it. The selection moves in three ways: into a new preference map (getPreferenceValues), back
 * from a stored map (loadStateFromPref), and into the parent dialog's shared graph UI map
 * (updateDataStructure). All three use the key "graphics_modelview_key".
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.uitools.util.IExportOptionConstants;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JPanel;

public class ExportOutputGraphOptions extends BaseExportDialog
{
  private ExportOutputDlg mParent;
  private ViewsOfModelsButtonGroup mViewsOfModels;

  public ExportOutputGraphOptions(ExportOutputDlg parent, String sTitle, boolean bModal)
  {
    super(parent, sTitle, bModal, false, CommonDlgResBundle.getDefaultResourceBundleName(),
          CommonDlgResBundle.getImageFolder());
    mParent = parent;

    // Centers on the owner before showing; if the dialog is modal, setVisible(true) blocks here
    // until it closes.
    setLocationRelativeTo(getParent());
    setVisible(true);
  }

  public String getDialogHelpID()
  {
    return "idh_exp_graphics_only_options";
  }

  HashMap<Object, Object> getValuesToLoadSubDlg()
  {
    return mParent.getGraphUIMap();
  }

  public String getPreferenceName()
  {
    return "graph_export_options";
  }

  public HashMap<Object, Object> getPreferenceValues()
  {
    HashMap<Object, Object> map = new HashMap<Object, Object>();
    loadPrefMap(map);
    return map;
  }

  /**
   * Shared by getPreferenceValues and updateDataStructure so both write the same key and value
   * form, which loadStateFromPref later reads back.
   */
  private void loadPrefMap(HashMap<Object, Object> map)
  {
    map.put("graphics_modelview_key", mViewsOfModels.getSelectedOption());
  }

  /**
   * Only "graphics_modelview_key" is acted on; other keys are ignored. The stored value is matched
   * by position in HTML_MODELVIEW_VALUES, and the button at that index is selected.
   */
  public void loadStateFromPref(HashMap map)
  {
    String sKey;
    String sValue;
    for (Iterator iter = map.keySet().iterator(); iter.hasNext();)
    {
      sKey = iter.next().toString();
      sValue = map.get(sKey).toString();
      if (sKey.equals("graphics_modelview_key"))
      {
        int index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, sValue);
        DialogUtil.setSelectedButton(mViewsOfModels.getButtonGroup(), index);
      }
    }
  }

  /**
   * Writes straight into the parent's graph map rather than a copy, so the change is visible to
   * the parent after this returns.
   */
  public void updateDataStructure()
  {
    HashMap<Object, Object> map = mParent.getGraphUIMap();
    loadPrefMap(map);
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
   * Creates the button group before setDefaults selects in it; reversing the two calls would
   * dereference a null field.
   */
  private void initVars()
  {
    mViewsOfModels = new ViewsOfModelsButtonGroup(this);
    setDefaults();
  }

  /**
   * Index 0, the first button, is the default selection for both first display and reset().
   */
  private void setDefaults()
  {
    DialogUtil.setSelectedButton(mViewsOfModels.getButtonGroup(), 0);
  }

  protected void init()
  {
    super.init();
    JPanel viewPanel = getViewPanel();
    initVars();
    GridBagConstraints gbc = new GridBagConstraints();

    int align = GridBagConstraints.FIRST_LINE_START;
    Insets zeroInsets = DialogUtil.getStandardControlInsets();
    int iInsetAdd = DialogUtil.getComponentGroupGap();

    // Keeps the standard top, left and right insets but replaces the bottom with the
    // component-group gap, leaving space above the command buttons.
    Insets paneInsets =
        new Insets(zeroInsets.top, zeroInsets.left, iInsetAdd, zeroInsets.right);
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weighty = 1.0;
    DialogUtil.addUsingGBL(viewPanel, mViewsOfModels.getPanel(), gbc, 0, 0, 1, 1, align, paneInsets);

    setFocusTraversalPolicy();

    pack();
  }

  /**
   * Tab order is the view button group first, then each command button in the order the panel
   * holds them.
   */
  private void setFocusTraversalPolicy()
  {
    Vector focusControls = new Vector();
    focusControls.add(mViewsOfModels.getButtonGroup());
    int compCount = mCmdButtonPanel.getComponentCount();
    for (int i = 0; i < compCount; i++)
    {
      focusControls.add(mCmdButtonPanel.getComponent(i));
    }
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusControls, false));
  }
}
