package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * This panel contains the logic for selecting various variables from the source variable list. It has
 * optional support for setting which can have which measurement level and what selection mode is used.
 */
public class MultiFieldChooserPanel extends JPanel
  {
    private BaseDialog mParent = null;

    static String SRC_VAR_LIST = "IDS_COMMON_MULTIFIELD_SOURCE_LIST"; //$NON-NLS-1$

    /*
     * The source list of variables
     */
    protected SrcVariableList mVariableSrcList = null;
    protected JScrollPane mSrcScrollPane = null;

    /*
     * The measurement level selector buttons
     */
    private VariableSelectorPanel mSelectorPanel;

    /*
     * Sorting panel
     */
    private VarSourceSortingPanel mSortPanel;

    /*
     * Variables shown in the source list; null loads the active dataset
     */
    private Vector<ISpssVariable> mSourceVars = null;

    public MultiFieldChooserPanel(BaseDialog parent, Vector<ISpssVariable> sourceVars)
    {
      this(parent, sourceVars, null, ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    public MultiFieldChooserPanel(BaseDialog parent, Vector<ISpssVariable> sourceVars, MeasurementLevelButtonType[] addButtons, int selectionMode)
    {
      mParent = parent;
      mSourceVars = sourceVars;

      // initVars must run first: createPanel and setDefault both use the list, scroll pane and
      // sub-panels it creates.
      initVars( addButtons );
      createPanel();
      setDefault();
      // The mode passed in replaces the SINGLE_SELECTION set in initVars, so it must come after
      // setDefault has filled the list; selecting row 0 next also needs the list filled first.
      mVariableSrcList.setSelectionMode(selectionMode);

      // if the source list contains anything then make sure something gets selected
      if (mVariableSrcList.getModel().getSize() > 0)
        mVariableSrcList.getSelectionModel().setSelectionInterval(0,0);
    }

    public void setDefaultFocus()
    {
      mVariableSrcList.requestFocusInWindow();
    }

    /**
     * Order of the returned components is the tab order: sort controls, then the source list, then
     * the selector buttons.
     */
    public Vector<Object> setTabTraversal()
    {
      Vector<Object> componentVec = new Vector<Object>();
      componentVec.addAll(mSortPanel.getTabTraversalComponent());
      componentVec.add(mVariableSrcList);
      componentVec.addAll(mSelectorPanel.getTabTraversalComponent());

      return componentVec;
    }

    /*
     * this will select the requested variables in the source list
     */
    public void selectVarNames(Vector<String> varNames)
    {
      for (String varName : varNames)
      {
        // One name can match several rows; every match is added to the selection and nothing
        // already selected is cleared. A null or empty result is skipped.
        Integer[] idxSelected = mVariableSrcList.getModel().findElementIndexesByName(varName);
        if (idxSelected != null && idxSelected.length > 0)
        {
          for (Integer idx : idxSelected)
          {
            mVariableSrcList.getSelectionModel().addSelectionInterval(idx, idx);
          }
        }
      }
    }

    /*
     * this will return the currently selected fields in the source list
     */
    public ISpssVariable[] getSelectedFields()
    {
      return mVariableSrcList.getSelectedValues();
    }

    /*
     * Set up the variables and their default state
     */
    private void initVars(MeasurementLevelButtonType[] addButtons)
    {
      mVariableSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
      mVariableSrcList.setIdentifier(SRC_VAR_LIST);
      // Adds bit 8 to whatever context menu flags the list already has, keeping the others.
      mVariableSrcList.setContextMenuFlags( mVariableSrcList.getContextMenuFlags() | 8 );
      mVariableSrcList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
      mSrcScrollPane = new JScrollPane(mVariableSrcList);
      // The scroll pane's preferred size is taken from the list's minimum size, so the list's size
      // settings must be in place before this.
      mSrcScrollPane.setPreferredSize(mVariableSrcList.getMinimumSize());
      mSrcScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      mSrcScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

      // Both sub-panels are built around the same source list instance, so they act on whatever
      // that list holds.
      mSelectorPanel = new VariableSelectorPanel( mVariableSrcList, mParent, addButtons);
      mSortPanel = new VarSourceSortingPanel(mVariableSrcList,mParent,false);

    }

    /*
     * Create the panel.
     */
    private void createPanel()
    {
      setLayout(new GridBagLayout());
      final int fillMode = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gbc = new GridBagConstraints();
      int defaultAlignment = GridBagConstraints.FIRST_LINE_START;

      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.fill = fillMode;
      int innerMargin = DialogUtil.getGroupBoxInnerMargin();
      Insets groupBoxInsets = new Insets(0,innerMargin,innerMargin,innerMargin);

      // sortPanel
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = fillMode;
      // groupBoxInsets is set here and below but every add passes null insets, so these values do
      // not reach the layout.
      groupBoxInsets.set(0, innerMargin, innerMargin, innerMargin);
      DialogUtil.addUsingGBL(this, mSortPanel, gbc, 0, 0, 1, 1, defaultAlignment, null);

      // Source list
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.BOTH;
      groupBoxInsets.set(0, 0, 0, 0);
      DialogUtil.addUsingGBL(this, mSrcScrollPane, gbc, 0, 1, 1, 1, defaultAlignment, null);

      // Selector panel (below the list)
      gbc.weightx = 0.0;
      // Only the selector panel row has vertical weight, so extra height goes below the list
      // rather than to the list.
      gbc.weighty = 1.0;
      gbc.fill = fillMode;
      groupBoxInsets.set(0, 0, 0, 0);
      DialogUtil.addUsingGBL(this, mSelectorPanel, gbc, 0, 2, 1, 1, defaultAlignment, null);
    }
    
    /*
     * set the initial member values
     */
    private void setDefault()  
    {
      // A null vector loads the active dataset; a non-null but empty vector leaves the list empty,
      // so the constructor selects nothing.
      if( mSourceVars == null )
      {
        mVariableSrcList.loadFromActiveDataset();
      }
      else
      {
        mVariableSrcList.removeAll();
        VarListModel varListModel = mVariableSrcList.getModel();
        for (ISpssVariable var : mSourceVars)
        {
          varListModel.addElement(var);
        }

        mVariableSrcList.setModel(varListModel);
      }
    }
  }
