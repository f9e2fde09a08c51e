/*
 * Builds a sub-dialog of proximity-scaling options and checks its inputs before the user
 * continues. The options are the scaling model with an optional rank, the matrix shape,
 * similarities versus dissimilarities, the transformation (with untie and spline degree and
 * knots), how sources are processed, and the minimum and maximum dimensions. init creates the
 * controls, applies defaults, sets the focus order, then lays them out. loadState restores saved
 * values and disables groups that do not fit the data layout in the parent dialog's gating model.
 * Item and document listeners keep dependent fields enabled and enable Continue only while
 * required fields are non-empty; continuePressed then checks rank and dimension limits.
 */
package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ProximitiesModel extends BaseSubDialog implements ItemListener, DocumentListener
{
  /**
   * Each key is passed, together with the parent dialog, to the action object of one control; the
   * shown code uses these keys for nothing else.
   */
  static final String IDENTITY = "IDS_PROXSCAL_IDENTITY";
  static final String WEIGHTED_EUCLIDEAN = "IDS_PROXSCAL_WEIGHTED_EUCL";
  static final String GENERALIZED_EUCLIDEAN = "IDS_PROXSCAL_GEN_EUCL";
  static final String REDUCED_RANK = "IDS_PROXSCAL_RED_RANK";
  static final String RANK_EDIT = "IDS_RANK_EDIT";

  static final String LOWER_TRI_MATRIX = "IDS_PROXSCAL_LOW_TRI_MATRIX";
  static final String UPPER_TRI_MATRIX = "IDS_PROXSCAL_UP_TRI_MATRIX";
  static final String FULL_MATRIX = "IDS_PROXSCAL_FULL_MATRIX";

  static final String DISSIMILARITIES = "IDS_PROXSCAL_DISSIMILARITIES";
  static final String SIMILARITIES = "IDS_PROXSCAL_SIMILARITIES";

  static final String RATIO = "IDS_PROXSCAL_RATIO";
  static final String INTERVAL = "IDS_PROXSCAL_INTERVAL";
  static final String ORDINAL = "IDS_PROXSCAL_ORDINAL";
  static final String UNTIE_TIED = "IDS_PROXSCAL_UNTIE";
  static final String SPLINE = "IDS_PROXSCAL_SPLINE";
  static final String DEGREE_EDIT = "IDS_DEGREE_EDIT";
  static final String INT_KNOTS_EDIT = "IDS_INT_KNOTS_EDIT";

  static final String EACH_SOURCE_SEP = "IDS_PROXSCAL_EACH_SRC_SEP";
  static final String ALL_SOURCES_SIMUL = "IDS_PROXSCAL_ALL_SRC_SIMUL";

  /**
   * Unlike the other keys these have no IDS_ prefix; they feed the actions of the two dimension
   * fields.
   */
  static final String MINIMUM_TEXT = "MIN_TEXT";
  static final String MAXIMUM_TEXT = "MAX_TEXT";

  private JRadioButton mIdentity;
  private JRadioButton mWtEuclidean;
  private JRadioButton mGenEuclidean;
  private JRadioButton mReducedRank;
  private JLabel mRank;
  private IntTextField mRankText;
  private JRadioButton mLowTriMatrix;
  private JRadioButton mUpperTriMatrix;
  private JRadioButton mFullMatrix;
  private JRadioButton mDissimilarities;
  private JRadioButton mSimilarities;
  private JRadioButton mRatio;
  private JRadioButton mInterval;
  private JRadioButton mOrdinal;
  private JCheckBox mUntie;
  private JRadioButton mSpline;
  /**
   * Each group keeps its radio buttons mutually exclusive and is also added to the focus order as
   * a single entry.
   */
  private SpssButtonGroup mScModelButtonGroup;
  private SpssButtonGroup mShapeButtonGroup;
  private SpssButtonGroup mProxButtonGroup;
  private SpssButtonGroup mProxTransButtonGroup;
  private SpssButtonGroup mSourcesButtonGroup;
  private JLabel mDegree;
  private IntTextField mDegreeText;
  private JLabel mIntKnots;
  private IntTextField mIntKnotsText;
  private JLabel mApplyTrans;
  private JRadioButton mEachSourceSep;
  private JRadioButton mAllSourcesSimul;
  private IntTextField mMinimumText;
  private IntTextField mMaximumText;

  public ProximitiesModel(BaseProcedureDialog parentDialog)
  {
    // The title comes from the parent dialog's resource strings, so it is looked up before this
    // dialog's own setup runs.
    super(parentDialog, parentDialog.getResString("IDS_PROXSCAL_MODEL_TITLE"), true);
  }

  @Override
  public boolean continuePressed()
  {
    // Returning false keeps the dialog open. For example, minimum 3 and maximum 2 fails here,
    // shows the warning and puts focus on the maximum field. Both fields hold text at this point
    // only because the listeners disable Continue while either is empty.
    if (Integer.parseInt(mMinimumText.getText()) > Integer.parseInt(mMaximumText.getText()))
    {
      SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_PROXSCAL_MIN_GREATER_WARNING"),
              VersionInfo.getAppVersionString());
      // Focusing and selecting the whole maximum value lets the user type a replacement at once.
      mMaximumText.requestFocus();
      mMaximumText.selectAll();
      return false;
    }
    if (mReducedRank.isSelected())
    {
      // The rank must be strictly below the maximum dimension: with maximum 2 only rank 1 passes,
      // and rank 2 is rejected because of the >= test. This check runs only while Reduced rank is
      // selected; otherwise the rank field is ignored.
      if (Integer.parseInt(mRankText.getText()) >= Integer.parseInt(mMaximumText.getText()))
      {
        SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_PROXSCAL_RANK_GREATER_WARNING"),
                VersionInfo.getAppVersionString());
        mRankText.requestFocus();
        mRankText.selectAll();
        return false;
      }
    }
    return true;
  }

  @Override
  public String getDialogHelpID()
  {
    // Key used to open this dialog's help topic.
    return "idh_prxa_model";
  }

  /**
   * Loads the saved state and disables the controls that do not apply
   * to the data layout chosen in the gating dialog.
   * @param thisModel the model
   */

  @Override
  protected void loadState(DialogDataModel thisModel)
  {
    // Saved values are restored first; the code below only disables controls and never re-enables
    // them.
    super.loadState(thisModel);

    // The gating model is read from whichever of the four parent dialog types opened this dialog.
    DialogDataModel gatingDlgModel = null;
    if (mParentDlg instanceof ProximitiesCreateFromDataDlg)
    {
      gatingDlgModel = ((ProximitiesCreateFromDataDlg) mParentDlg).mGatingDialogModel;
    }
    else if (mParentDlg instanceof ProximitiesInColumnsDlg)
    {
      gatingDlgModel = ((ProximitiesInColumnsDlg) mParentDlg).mGatingDialogModel;
    }
    else if (mParentDlg instanceof ProximitiesInMatricesDlg)
    {
      gatingDlgModel = ((ProximitiesInMatricesDlg) mParentDlg).mGatingDialogModel;
    }
    else if (mParentDlg instanceof ProximitiesInOneColumnDlg)
    {
      gatingDlgModel = ((ProximitiesInOneColumnDlg) mParentDlg).mGatingDialogModel;
    }

    // Proximities built from the data always disable the shape and proximity-kind radios. The
    // scaling-model, source-processing and apply-transformation controls are disabled only when
    // the gating model also reports a single matrix source.
    if (gatingDlgModel.getBoolean("IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA"))
    {
      // Proximities are created from the data; shape and proximity type do not apply.
      mLowTriMatrix.setEnabled(false);
      mUpperTriMatrix.setEnabled(false);
      mFullMatrix.setEnabled(false);
      mDissimilarities.setEnabled(false);
      mSimilarities.setEnabled(false);
      if (gatingDlgModel.getBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE"))
      {
        mIdentity.setEnabled(false);
        mWtEuclidean.setEnabled(false);
        mGenEuclidean.setEnabled(false);
        mReducedRank.setEnabled(false);
        mEachSourceSep.setEnabled(false);
        mAllSourcesSimul.setEnabled(false);
        mApplyTrans.setEnabled(false);
      }
    }
    else // matrix data exists
    {
      // If 1 matrix source, disable controls as appropriate.
      if (gatingDlgModel.getBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE"))
      {
        // With one matrix source, list index 1 also disables the shape radios. Every single-source
        // case disables the scaling-model radios, the source radios and the apply label.
        if (gatingDlgModel.getInteger("ONE_SOURCE_LIST_INDEX") == 1)
        {
          mLowTriMatrix.setEnabled(false);
          mUpperTriMatrix.setEnabled(false);
          mFullMatrix.setEnabled(false);
        }
        mIdentity.setEnabled(false);
        mWtEuclidean.setEnabled(false);
        mGenEuclidean.setEnabled(false);
        mReducedRank.setEnabled(false);
        mEachSourceSep.setEnabled(false);
        mAllSourcesSimul.setEnabled(false);
        mApplyTrans.setEnabled(false);
      }
      else if (gatingDlgModel.getBoolean("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES"))
      {
        // With multiple matrix sources, only list indexes 1 and 2 disable the shape radios; other
        // indexes leave every control as init set it.
        int index = gatingDlgModel.getInteger("MULTIPLE_SOURCE_LIST_INDEX");
        if (index == 1 || index == 2)
        {
          mLowTriMatrix.setEnabled(false);
          mUpperTriMatrix.setEnabled(false);
          mFullMatrix.setEnabled(false);
        }
      }
    }
  }

  @Override
  protected void init()
  {
    // The order matters: initVars creates every control used by setDefaults. setTabTraversal reads
    // those controls and the inherited command-button panel. The layout runs last, so pack sizes
    // the finished panel.
    super.init();
    initVars();
    setDefaults();
    setFocusTraversalPolicy(
            new DialogFocusTraversalPolicy(setTabTraversal(), false));
    setupViewPanel(getViewPanel());
    pack();
  }

  private void initVars()
  {
    ToggleButtonAction identAction = new ToggleButtonAction(mParentDlg, IDENTITY);
    mIdentity = new JRadioButton(identAction);
    ToggleButtonAction wtEuclidAction = new ToggleButtonAction(mParentDlg, WEIGHTED_EUCLIDEAN);
    mWtEuclidean = new JRadioButton(wtEuclidAction);
    ToggleButtonAction genEuclidAction = new ToggleButtonAction(mParentDlg, GENERALIZED_EUCLIDEAN);
    mGenEuclidean = new JRadioButton(genEuclidAction);
    ToggleButtonAction redRankAction = new ToggleButtonAction(mParentDlg, REDUCED_RANK);
    mReducedRank = new JRadioButton(redRankAction);
    // Only Reduced rank, the two proximity kinds, Ordinal and Spline get item listeners; the other
    // radios change no dependent controls.
    mReducedRank.addItemListener(this);
    mScModelButtonGroup = new SpssButtonGroup();
    mScModelButtonGroup.add(mIdentity);
    mScModelButtonGroup.add(mWtEuclidean);
    mScModelButtonGroup.add(mGenEuclidean);
    mScModelButtonGroup.add(mReducedRank);

    mRank = DialogUtil.createLabel(this, "IDS_PROXSCAL_RANK");
    // Accepts whole numbers from 1 to 99999999. The document listener re-evaluates Continue on
    // every edit.
    mRankText = new IntTextField(1, 99999999, true);
    mRankText.setColumns(3);
    mRankText.setAction(new TextFieldAction(mParentDlg, RANK_EDIT));
    mRankText.getDocument().addDocumentListener(this);
    mRank.setLabelFor(mRankText);

    ToggleButtonAction lowTriMatrixAction = new ToggleButtonAction(mParentDlg, LOWER_TRI_MATRIX);
    mLowTriMatrix = new JRadioButton(lowTriMatrixAction);
    ToggleButtonAction upperTriMatrixAction = new ToggleButtonAction(mParentDlg, UPPER_TRI_MATRIX);
    mUpperTriMatrix = new JRadioButton(upperTriMatrixAction);
    ToggleButtonAction fullMatrixAction = new ToggleButtonAction(mParentDlg, FULL_MATRIX);
    mFullMatrix = new JRadioButton(fullMatrixAction);
    mShapeButtonGroup = new SpssButtonGroup();
    mShapeButtonGroup.add(mLowTriMatrix);
    mShapeButtonGroup.add(mUpperTriMatrix);
    mShapeButtonGroup.add(mFullMatrix);

    ToggleButtonAction dissimilaritiesAction = new ToggleButtonAction(mParentDlg, DISSIMILARITIES);
    mDissimilarities = new JRadioButton(dissimilaritiesAction);
    // Both proximity buttons are listened to, so Ratio can be disabled for similarities and
    // enabled again for dissimilarities.
    mDissimilarities.addItemListener(this);
    ToggleButtonAction similaritiesAction = new ToggleButtonAction(mParentDlg, SIMILARITIES);
    mSimilarities = new JRadioButton(similaritiesAction);
    mSimilarities.addItemListener(this);
    mProxButtonGroup = new SpssButtonGroup();
    mProxButtonGroup.add(mDissimilarities);
    mProxButtonGroup.add(mSimilarities);

    ToggleButtonAction ratioAction = new ToggleButtonAction(mParentDlg, RATIO);
    mRatio = new JRadioButton(ratioAction);
    ToggleButtonAction intervalAction = new ToggleButtonAction(mParentDlg, INTERVAL);
    mInterval = new JRadioButton(intervalAction);
    ToggleButtonAction ordinalAction = new ToggleButtonAction(mParentDlg, ORDINAL);
    mOrdinal = new JRadioButton(ordinalAction);
    // Ordinal's listener enables or disables the untie check box.
    mOrdinal.addItemListener(this);
    ToggleButtonAction untieAction = new ToggleButtonAction(mParentDlg, UNTIE_TIED);
    mUntie = new JCheckBox(untieAction);   // Is not a radio button!
    ToggleButtonAction splineAction = new ToggleButtonAction(mParentDlg, SPLINE);
    mSpline = new JRadioButton(splineAction);
    // Spline's listener enables or disables the degree and interior-knot fields.
    mSpline.addItemListener(this);
    mDegree = DialogUtil.createLabel(this, "IDS_PROXSCAL_DEGREE");
    mIntKnots = DialogUtil.createLabel(this, "IDS_PROXSCAL_INT_KNOTS");
    mProxTransButtonGroup = new SpssButtonGroup();
    mProxTransButtonGroup.add(mRatio);
    mProxTransButtonGroup.add(mInterval);
    mProxTransButtonGroup.add(mOrdinal);
    mProxTransButtonGroup.add(mSpline);

    ToggleButtonAction srcSepAction = new ToggleButtonAction(mParentDlg, EACH_SOURCE_SEP);
    // Degree is limited to 1 through 3, while interior knots may be 0, unlike the other number
    // fields, which start at 1.
    mDegreeText = new IntTextField(1, 3, true);
    mDegreeText.setColumns(4);
    mDegreeText.setAction(new TextFieldAction(mParentDlg, DEGREE_EDIT));
    mDegreeText.getDocument().addDocumentListener(this);
    mDegree.setLabelFor(mDegreeText);
    mIntKnotsText = new IntTextField(0, 99999999, true);
    mIntKnotsText.setColumns(4);
    mIntKnotsText.setAction(new TextFieldAction(mParentDlg, INT_KNOTS_EDIT));
    mIntKnotsText.getDocument().addDocumentListener(this);
    mIntKnots.setLabelFor(mIntKnotsText);
    mApplyTrans = new JLabel(getResString("IDS_PROXSCAL_APPLY_TRANS"));
    // The action for this radio was created above, before the spline fields; creation order does
    // not affect the group.
    mEachSourceSep = new JRadioButton(srcSepAction);
    ToggleButtonAction simulAction = new ToggleButtonAction(mParentDlg, ALL_SOURCES_SIMUL);
    mAllSourcesSimul = new JRadioButton(simulAction);
    mSourcesButtonGroup = new SpssButtonGroup();
    mSourcesButtonGroup.add(mEachSourceSep);
    mSourcesButtonGroup.add(mAllSourcesSimul);

    // Both dimension fields accept 1 to 99999999; continuePressed checks how they relate to each
    // other.
    mMinimumText = new IntTextField(1, 99999999, true);
    mMinimumText.setColumns(3);
    mMinimumText.setAction(new TextFieldAction(mParentDlg, MINIMUM_TEXT));
    mMinimumText.getDocument().addDocumentListener(this);
    mMaximumText = new IntTextField(1, 99999999, true);
    mMaximumText.setColumns(3);
    mMaximumText.setAction(new TextFieldAction(mParentDlg, MAXIMUM_TEXT));
    mMaximumText.getDocument().addDocumentListener(this);
  }

  private void setDefaults()
  {
    // These five selections match the first button of each group, which leaves Reduced rank,
    // Spline and Ordinal unselected.
    mIdentity.setSelected(true);        // Initial state for spss scaling Model.
    mLowTriMatrix.setSelected(true);    // Initial state for Shape of Data.
    mDissimilarities.setSelected(true); // Initial state for Proximity of Data.
    mRatio.setSelected(true);           // Initial state for Proximity Transformations.
    mEachSourceSep.setSelected(true);   // Initial state for Sources processed.

    // Enabled states come from the current selection, not from fixed values, so changing a default
    // above keeps the dependent fields consistent. A disabled field is also made non-opaque.
    boolean bIsSelected = mReducedRank.isSelected();
    mRank.setEnabled(bIsSelected);
    // The seeded values pass continuePressed: minimum 2 and maximum 2 pass the min-max check, and
    // rank 1 is below maximum 2 if Reduced rank is later chosen.
    mRankText.setText("1");
    mRankText.setEnabled(bIsSelected);
    mRankText.setOpaque(bIsSelected);

    bIsSelected = mSpline.isSelected();
    mDegree.setEnabled(bIsSelected);
    mDegreeText.setText("2");
    mDegreeText.setEnabled(bIsSelected);
    mDegreeText.setOpaque(bIsSelected);
    mIntKnots.setEnabled(bIsSelected);
    mIntKnotsText.setText("1");
    mIntKnotsText.setEnabled(bIsSelected);
    mIntKnotsText.setOpaque(bIsSelected);

    bIsSelected = mOrdinal.isSelected();
    mUntie.setEnabled(bIsSelected);

    mMinimumText.setText("2");
    mMaximumText.setText("2");
  }

  @Override
  public void itemStateChanged(ItemEvent evt)
  {
    // Continue starts enabled only when both dimension fields are non-empty. The rank field is
    // checked whenever Reduced rank is selected; the spline fields are checked only when this event
    // selects Spline, and events from other buttons ignore them.
    boolean bIsSelected = (evt.getStateChange() == ItemEvent.SELECTED);
    // Starts from the dimension fields alone; the tests below can only turn this result off.
    boolean bEnableCont = false;
    if (mMinimumText.getText().length() > 0 && mMaximumText.getText().length() > 0)
    {
      bEnableCont = true;
    }

    // Only an event from Reduced rank itself changes the rank controls; the event is DESELECTED
    // when another model is picked.
    if (evt.getSource() == mReducedRank)
    {
      mRank.setEnabled(bIsSelected);
      mRankText.setEnabled(bIsSelected);
      mRankText.setOpaque(bIsSelected);
    }
    // This tests the current selection rather than the event, so the rank check applies whichever
    // button fired the event.
    if (mReducedRank.isSelected())
    {
      // An empty rank field blocks Continue while Reduced rank is selected.
      bEnableCont = (bEnableCont && mRankText.getText().length() > 0) ? true : false;
    }

    // A spline event enables the spline fields on select and disables them on deselect; the degree
    // and knots are checked only on select.
    if (evt.getSource() == mOrdinal)
    {
      mUntie.setEnabled(bIsSelected);
    }
    else if (evt.getSource() == mSpline)
    {
      mDegree.setEnabled(bIsSelected);
      mDegreeText.setEnabled(bIsSelected);
      mDegreeText.setOpaque(bIsSelected);
      mIntKnots.setEnabled(bIsSelected);
      mIntKnotsText.setEnabled(bIsSelected);
      mIntKnotsText.setOpaque(bIsSelected);
      if (bIsSelected)
      {
        bEnableCont = (bEnableCont && mDegreeText.getText().length() > 0 && mIntKnotsText.getText().length() > 0) ? true : false;
      }
    }

    // Ratio is not allowed for similarities.
    if (evt.getSource() == mSimilarities && bIsSelected)
    {
      // If Ratio was the current transformation, Interval is selected before Ratio is disabled, so
      // the group never keeps a disabled choice.
      if (mRatio.isSelected())
      {
        mInterval.setSelected(bIsSelected);
      }
      mRatio.setEnabled(!bIsSelected);
    }
    // Selecting Dissimilarities enables Ratio again. The DESELECTED event it gets when
    // Similarities is chosen disables Ratio as well.
    if (evt.getSource() == mDissimilarities)
    {
      mRatio.setEnabled(bIsSelected);
    }

    // The result is applied on every listened item event, even when no field changed.
    enableContinue(bEnableCont);
  }

  @Override
  public void insertUpdate(DocumentEvent e)
  {
    // Each document event recomputes Continue from all fields, whatever field changed. For
    // example, with Reduced rank selected and the rank cleared, the result is false even though
    // the dimension fields are filled. removeUpdate and changedUpdate repeat this logic and must
    // be kept in step.
    boolean bEnableCont = true;

    if (mReducedRank.isSelected())
    {
      bEnableCont = (mRankText.getText().length() > 0);
    }
    if (mSpline.isSelected())
    {
      bEnableCont = (bEnableCont && mDegreeText.getText().length() > 0 && mIntKnotsText.getText().length() > 0);
    }
    bEnableCont = (bEnableCont && mMinimumText.getText().length() > 0 && mMaximumText.getText().length() > 0);

    enableContinue(bEnableCont);
  }

  @Override
  public void removeUpdate(DocumentEvent e)
  {
    // Same recomputation as for inserted text; a deletion that empties a required field disables
    // Continue.
    boolean bEnableCont = true;

    if (mReducedRank.isSelected())
    {
      bEnableCont = (mRankText.getText().length() > 0);
    }
    if (mSpline.isSelected())
    {
      bEnableCont = (bEnableCont && mDegreeText.getText().length() > 0 && mIntKnotsText.getText().length() > 0);
    }
    bEnableCont = (bEnableCont && mMinimumText.getText().length() > 0 && mMaximumText.getText().length() > 0);

    enableContinue(bEnableCont);
  }

  @Override
  public void changedUpdate(DocumentEvent e)
  {
    // Same recomputation for attribute changes, so every document notification leaves Continue
    // consistent.
    boolean bEnableCont = true;

    if (mReducedRank.isSelected())
    {
      bEnableCont = (mRankText.getText().length() > 0);
    }
    if (mSpline.isSelected())
    {
      bEnableCont = (bEnableCont && mDegreeText.getText().length() > 0 && mIntKnotsText.getText().length() > 0);
    }
    bEnableCont = (bEnableCont && mMinimumText.getText().length() > 0 && mMaximumText.getText().length() > 0);

    enableContinue(bEnableCont);
  }

  /**
   * Returns a Vector containing all the comps that the tab traversal
   * policy will traverse between.
   * The items are in the order they are to be traversed.
   * The command buttons are included at the end.
   */
  private Vector<Object> setTabTraversal()
  {
    Vector <Object> vFocusOrder = new Vector<Object>();
    // The focus order runs down the left column (model, rank, shape, proximities), then the
    // transformation group and the dimension fields.
    vFocusOrder.add(mScModelButtonGroup);
    vFocusOrder.add(mRankText);
    vFocusOrder.add(mShapeButtonGroup);
    vFocusOrder.add(mProxButtonGroup);
    vFocusOrder.add(mProxTransButtonGroup);
    vFocusOrder.add(mUntie);
    vFocusOrder.add(mDegreeText);
    vFocusOrder.add(mIntKnotsText);
    vFocusOrder.add(mSourcesButtonGroup);
    vFocusOrder.add(mMinimumText);
    vFocusOrder.add(mMaximumText);
    // The command buttons follow in the order their panel holds them.
    for (int i=0; i < mCmdButtonPanel.getComponentCount(); i++)
    {
      vFocusOrder.add(mCmdButtonPanel.getComponent(i));
    }
    return vFocusOrder;
  }

  private void setupViewPanel(JPanel viewPanel)
  {
    // Assemble the various components into the main view panel.
    JPanel scModelPanel = setupScModelPanel();
    JPanel shapePanel = setupShapePanel();
    JPanel proxPanel = setupProximitiesPanel();
    JPanel dimensionsPanel = setupDimensionsPanel();
    JPanel proxTransPanel = setupProxTransPanel();

    // The grid has two columns. The model, shape and proximities panels stack in column 0, rows 0
    // to 2. The transformation panel spans rows 0 and 1 of column 1, with the dimensions panel
    // below it in row 2.
    GridBagConstraints gbc = new GridBagConstraints();
    int anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    // Column-0 panels get a bottom and right gap. The last one, the proximities panel, keeps only
    // the right gap, and column-1 panels get no insets.
    Insets insets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap());
    // Add the group panels into the main view panel.
    DialogUtil.addUsingGBL(viewPanel, scModelPanel, gbc, 0, 0, 1, 1, anchor, insets);
    DialogUtil.addUsingGBL(viewPanel, shapePanel,gbc, 0, 1, 1, 1, anchor, insets);
    insets.set(0, 0, 0, DialogUtil.getComponentGroupGap());
    DialogUtil.addUsingGBL(viewPanel, proxPanel, gbc, 0, 2, 1, 1, anchor, insets);
    DialogUtil.addUsingGBL(viewPanel, proxTransPanel, gbc, 1, 0, 1, 2, anchor, null);
    DialogUtil.addUsingGBL(viewPanel, dimensionsPanel, gbc, 1, 2, 1, 1, anchor, null);
  }

  private JPanel setupScModelPanel()
  {
    JPanel scModelPanel = PanelFactory.getEmptyPanel(getResString("IDS_PROXSCAL_SCALING_MODEL_PANEL"));
    GridBagConstraints gbc = new GridBagConstraints();
    int anchor = GridBagConstraints.FIRST_LINE_START;
    // The four radios span both grid columns so they line up above the rank label and field.
    gbc.weightx = 1.0;    // Stretch horizontally; don't stretch vertically.
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    Insets insets = DialogUtil.getStandardControlInsets();
    DialogUtil.addUsingGBL(scModelPanel, mIdentity, gbc, 0, 0, 2, 1, anchor, insets);
    DialogUtil.addUsingGBL(scModelPanel, mWtEuclidean, gbc, 0, 1, 2, 1, anchor, insets);
    DialogUtil.addUsingGBL(scModelPanel, mGenEuclidean, gbc, 0, 2, 2, 1, anchor, insets);
    DialogUtil.addUsingGBL(scModelPanel, mReducedRank, gbc, 0, 3, 2, 1, anchor, insets);
    // The rank label sits 40 pixels further right than the radios, under Reduced rank.
    Insets rankInsets = new Insets(insets.top, insets.left+40, insets.bottom, insets.right);
    // Only the last row has vertical weight, so spare height collects below the rank controls
    // rather than between the radios.
    gbc.weightx = 0.0;      // Don't stretch horizontally, but stretch vertically.
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(scModelPanel, mRank, gbc, 0, 4, 1, 1, anchor, rankInsets);
    // The same Insets object is then set to a bottom margin only, which places the rank field
    // right next to its label.
    rankInsets.set(0, 0, DialogUtil.getGroupBoxInnerMargin(), 0);
    DialogUtil.addUsingGBL(scModelPanel, mRankText, gbc, 1, 4, 1, 1, anchor, rankInsets);

    return scModelPanel;
  }

  private JPanel setupShapePanel()
  {
    return PanelFactory.getBasicPanel(new JComponent[]{mLowTriMatrix, mUpperTriMatrix, mFullMatrix},
            PanelFactory.PanelType.yaxis, getResString("IDS_PROXSCAL_SHAPE_PANEL"));
  }

  private JPanel setupProximitiesPanel()
  {
    return PanelFactory.getBasicPanel(new JComponent[]{mDissimilarities, mSimilarities},
            PanelFactory.PanelType.yaxis, getResString("IDS_PROXSCAL_PROX_PANEL"));
  }

  private JPanel setupProxTransPanel()
  {
    JPanel proxTransPanel = PanelFactory.getEmptyPanel(getResString("IDS_PROXSCAL_PROX_TRANS_PANEL"));
    JSeparator separator = new JSeparator();
    GridBagConstraints gbc = new GridBagConstraints();
    int anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    Insets insets = DialogUtil.getStandardControlInsets();
    // Rows 0 to 4 hold the transformation radios, with untie indented 20 pixels under Ordinal.
    // Rows 5 and 6 hold the spline fields with indented labels, and row 7 holds the apply label.
    // Rows 8 and 9 hold the source radios.
    DialogUtil.addUsingGBL(proxTransPanel, mRatio, gbc, 0, 0, 2, 1, anchor, insets);
    DialogUtil.addUsingGBL(proxTransPanel, mInterval, gbc, 0, 1, 2, 1, anchor, insets);
    DialogUtil.addUsingGBL(proxTransPanel, mOrdinal, gbc, 0, 2, 2, 1, anchor, insets);
    Insets indentInsets = new Insets(insets.top, insets.left+20, insets.bottom, insets.right);
    DialogUtil.addUsingGBL(proxTransPanel, mUntie, gbc, 0, 3, 2, 1, anchor, indentInsets);
    DialogUtil.addUsingGBL(proxTransPanel, mSpline, gbc, 0, 4, 2, 1, anchor, insets);
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    Insets textInsets = new Insets(0, 0, DialogUtil.getGroupBoxInnerMargin(), 0);
    DialogUtil.addUsingGBL(proxTransPanel, mDegree, gbc, 0, 5, 1, 1, anchor, indentInsets);
    DialogUtil.addUsingGBL(proxTransPanel, mDegreeText, gbc, 1, 5, 1, 1, anchor, textInsets);
    DialogUtil.addUsingGBL(proxTransPanel, mIntKnots, gbc, 0, 6, 1, 1, anchor, indentInsets);
    DialogUtil.addUsingGBL(proxTransPanel, mIntKnotsText, gbc, 1,6, 1, 1, anchor, textInsets);
    // Row 7 puts the apply label in column 0 and a separator in column 1. The separator gets
    // horizontal weight and fill so the line stretches across the rest of the width.
    DialogUtil.addUsingGBL(proxTransPanel, mApplyTrans, gbc, 0, 7, 1, 1, anchor, null);
    anchor = GridBagConstraints.LINE_START;
    gbc.weightx = 1.0;      // need horizontal stretch for separator
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(proxTransPanel, separator, gbc, 1, 7, 1, 1, anchor, null);
    anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(proxTransPanel, mEachSourceSep, gbc, 0, 8, 2, 1, anchor, insets);
    // Vertical weight on the last row pushes spare height below the source radios.
    gbc.weighty = 1.0;
    DialogUtil.addUsingGBL(proxTransPanel, mAllSourcesSimul, gbc, 0, 9, 2, 1, anchor, insets);

    return proxTransPanel;
  }

  private JPanel setupDimensionsPanel()
  {
    JPanel dimensionsPanel = PanelFactory.getEmptyPanel(getResString("IDS_PROXSCAL_DIMENSIONS_PANEL"));
    JLabel minLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_MIN");
    minLabel.setLabelFor(mMinimumText);
    JLabel maxLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_MAX");
    maxLabel.setLabelFor(mMaximumText);
    GridBagConstraints gbc = new GridBagConstraints();
    int anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    // Every cell gets the group-box inner margin on the left, bottom and right, but no top margin.
    Insets insets = new Insets(0,
            DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());
    DialogUtil.addUsingGBL(dimensionsPanel, minLabel, gbc, 0, 0, 1, 1, anchor, insets);
    // Only the text-field column gets horizontal weight, so the labels keep their natural width.
    gbc.weightx = 1.0;
    DialogUtil.addUsingGBL(dimensionsPanel, mMinimumText, gbc, 1, 0, 1, 1, anchor, insets);
    gbc.weightx = 0.0;
    // The maximum row takes the spare height, which keeps both rows at the top of the panel.
    gbc.weighty = 1.0;
    DialogUtil.addUsingGBL(dimensionsPanel, maxLabel, gbc, 0, 1, 1, 1, anchor, insets);
    gbc.weightx = 1.0;
    DialogUtil.addUsingGBL(dimensionsPanel, mMaximumText, gbc, 1, 1, 1, 1, anchor, insets);
    return dimensionsPanel;
  }
}
