/*
 * Builds and manages the feature-selection tab of the nearest-neighbor dialog. Each time the tab
 * is shown it rebuilds a candidate list from the variables tab's feature list, leaving out
 * variables already in the forced-entry list, and it enables the controls only when a target and
 * at least one feature exist. A checkbox turns forward selection on or off, and two radio buttons
 * choose the stopping rule. The checkbox also toggles the partitions tab's cross-validation radio.
 * The parent dialog then asks this tab for validation and for the FEATURES and NUMFEATURES syntax
 * fragments, which it reads from the dialog data model and the live text fields.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.nearest_neighbor;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The tab listens to its own controls: item events from the checkbox and both radios drive
 * enabling, and list-data events from both variable lists refresh the two count labels. Its focus
 * and document callbacks are registered on the two stopping fields but do nothing.
 */
public class KNNFeaturesTab extends BaseProcedureTab implements ItemListener, FocusListener, DocumentListener,
      ListDataListener
{

   /**
    * These two strings equal the identifiers given to the candidate and forced-entry lists in
    * initVars, so other classes in the package can refer to the lists by them.
    */
   static final String FEATURE_FORWARD_SELECTION_LIST = "IDS_NEAREST_NEIGHBOR_FEATURES_FORWARD_SELECTION";
   static final String FEATURE_FORWARD_FORCED_LIST = "IDS_NEAREST_NEIGHBOR_FEATURES_FORCED_ENTRY";
   /**
    * Passed to the TextFieldAction of the maximum-count field and the minimum-change field.
    */
   static final String FEATURE_STOPPING_CRITERIA_MAX = "IDS_NEAREST_NEIGHBOR_FEATURES_STOPPING_MAX";
   static final String FEATURE_STOPPING_CRITERIA_MIN_CHANGE = "IDS_NEAREST_NEIGHBOR_FEATURES_STOPPING_MIN_CHANGE";

   /**
    * First row of the tab, built from the feature-selection caption string; it is also the first
    * stop in the focus order.
    */
   private NearestNeighborAnalysisDlg.MesgPanel mMesgPanel;

   /**
    * Candidate list; its contents are rebuilt in aboutToShowTab from the variables tab's feature
    * list minus the forced entries.
    */
   private SrcVariableList mForwardSelectionSrcList;
   private JLabel mForwardSelectionLabel;
   private JScrollPane mForwardSelectionSrcScrollPane;
   /**
    * Moves variables between the candidate list and the forced-entry list, being registered with
    * one list per direction.
    */
   private ArrowButton mFeatureButton;

   /**
    * Variables that selection must always keep; emitted as FORCE=... in the features syntax.
    */
   private TargetVariableList mForcedEntryVarList;
   private JLabel mForcedEntryLabel;
   private JScrollPane mForcedEntryScrollPane;
   /**
    * Despite the names, each StringTextField here holds the read-only caption text and each JLabel
    * holds the count shown beside it.
    */
   private StringTextField mFeaturesToEvaluateLabel;
   private JLabel mFeaturesToEvaluateField;
   private StringTextField mForcedFeaturesLabel;
   private JLabel mForcedFeaturesField;
   private JCheckBox mPerformSelection;
   private JTextArea mMessageArea;

   private JPanel mStoppingCriteriaPanel;
   /**
    * Makes the two stopping radios mutually exclusive.
    */
   private SpssButtonGroup mStoppingRadioGrp;
   private JRadioButton mMaxReachedRadio;
   private JRadioButton mBelowMinRadio;
   private JLabel mMaxLabel;
   private JLabel mMinChangeLabel;
   private IntTextField mMaxToSelectField;
   private FloatTextField mMinChangeField;

   /**
    * constructor
    * 
    * @param parent
    *           the owning dialog
    */
   public KNNFeaturesTab(BaseTabbedDialog parent)
   {
      // initialize builds the controls, lays them out and applies defaults, so every field is
      // non-null before any listener can fire.
      super(parent, true);
      initialize();
   }

   /**
    * interval added
    * 
    * @param evt
    *           list data interval event
    */
   public void intervalAdded(ListDataEvent evt)
   {
      // Any add or remove in either list refreshes both counts, since both lists register this
      // listener on their models.
      updataNumField();
   }

   /**
    * interval removed
    * 
    * @param evt
    *           list data interval event
    */
   public void intervalRemoved(ListDataEvent evt)
   {
      updataNumField();
   }

   /**
    * contents changed
    * 
    * @param e
    *           list data event
    */
   public void contentsChanged(ListDataEvent e)
   {

   }

   /**
    * focus gained event
    * 
    * @param event
    *           FocusEvent
    */
   public void focusGained(FocusEvent event)
   {

   }

   /**
    * focus lost event
    * 
    * @param event
    *           FocusEvent
    */
   public void focusLost(FocusEvent event)
   {

   }

   /**
    * document listener insert
    * 
    * @param e
    *           document event
    */
   public void insertUpdate(DocumentEvent e)
   {

   }

   /**
    * document listener remove
    * 
    * @param e
    *           document event
    */
   public void removeUpdate(DocumentEvent e)
   {

   }

   /**
    * document listener changed
    * 
    * @param e
    *           document event
    */
   public void changedUpdate(DocumentEvent e)
   {

   }

   /**
    * item state changed
    * 
    * @param event
    *           ItemEvent
    */
   public void itemStateChanged(ItemEvent event)
   {
      // Compares the source against the checkbox and both radios; an event from any of them ends
      // in the same recalculation of the stopping fields below.
      Object source = event.getSource();

      // Selecting the maximum radio enables its label and field and disables the minimum-change
      // pair.
      if ((source == mMaxReachedRadio) && mMaxReachedRadio.isSelected())
      {
         mMaxLabel.setEnabled(true);
         mMaxToSelectField.setEnabled(true);
         mMinChangeLabel.setEnabled(false);
         mMinChangeField.setEnabled(false);
      }
      else if ((source == mBelowMinRadio) && mMaxReachedRadio.isSelected())
      {
         mMinChangeLabel.setEnabled(true);
         mMinChangeField.setEnabled(true);
         mMaxLabel.setEnabled(false);
         mMaxToSelectField.setEnabled(false);
      }

      // The checkbox turns every selection control on or off together, but the stopping fields
      // follow the radios in the final blocks.
      if (source == mPerformSelection)
      {
         if (event.getStateChange() == ItemEvent.SELECTED)
         {
            mForwardSelectionLabel.setEnabled(true);
            mForwardSelectionSrcList.setEnabled(true);
            mFeatureButton.setEnabled(true);
            mForcedEntryLabel.setEnabled(true);
            mForcedEntryVarList.setEnabled(true);
            mFeaturesToEvaluateField.setEnabled(true);
            mFeaturesToEvaluateLabel.setEnabled(true);
            mForcedFeaturesField.setEnabled(true);
            mForcedFeaturesLabel.setEnabled(true);
            mMaxReachedRadio.setEnabled(true);
            mBelowMinRadio.setEnabled(true);

            // Forward selection and the partitions tab's cross-validation option are not enabled
            // together, so checking the box disables that radio when the partitions tab exists.
            if (((NearestNeighborAnalysisDlg) mParent).getPartitionsTab() != null)
            {
               ((NearestNeighborAnalysisDlg) mParent).getPartitionsTab().setCrossVFoldRadioButtonEnabled(false);
            }
         }
         else
         {
            mForwardSelectionLabel.setEnabled(false);
            mForwardSelectionSrcList.setEnabled(false);
            mFeatureButton.setEnabled(false);
            mForcedEntryLabel.setEnabled(false);
            mForcedEntryVarList.setEnabled(false);
            mFeaturesToEvaluateField.setEnabled(false);
            mFeaturesToEvaluateLabel.setEnabled(false);
            mForcedFeaturesField.setEnabled(false);
            mForcedFeaturesLabel.setEnabled(false);
            mMaxReachedRadio.setEnabled(false);
            mBelowMinRadio.setEnabled(false);

            // Cross-validation is offered again only when a neighbors tab exists, the target list
            // is not empty and K is chosen automatically; otherwise it stays as it was.
            if (((NearestNeighborAnalysisDlg) mParent).getNeighborsTab() != null
                  && ((NearestNeighborAnalysisDlg) mParent).getVariablesTab().getTargetListModel().getSize() > 0
                  && ((NearestNeighborAnalysisDlg) mParent).getNeighborsTab().isAutomaticallySelectedK())
            {
               ((NearestNeighborAnalysisDlg) mParent).getPartitionsTab().setCrossVFoldRadioButtonEnabled(true);
            }
         }
      }

      // These last two blocks run on every event and decide the stopping fields from the radios'
      // enabled and selected flags, overriding the earlier branches. For example, unchecking the
      // box disables both radios, so both field pairs end up disabled whatever radio was chosen.
      if (mMaxReachedRadio.isEnabled() && mMaxReachedRadio.isSelected())
      {
         mMaxLabel.setEnabled(true);
         mMaxToSelectField.setEnabled(true);
      }
      else
      {
         mMaxLabel.setEnabled(false);
         mMaxToSelectField.setEnabled(false);
      }

      if (mBelowMinRadio.isEnabled() && mBelowMinRadio.isSelected())
      {
         mMinChangeLabel.setEnabled(true);
         mMinChangeField.setEnabled(true);
      }
      else
      {
         mMinChangeLabel.setEnabled(false);
         mMinChangeField.setEnabled(false);
      }
   }

   /**
    * this method returns the help id
    * 
    * @return the help id for this dialog
    */
   public String getDialogHelpID()
   {
      // Help topic id the dialog framework uses for this tab.
      return "IDH_IDD_KNN_FEATURES";
   }

   /**
    * The box can remain checked while disabled (when the target or feature list becomes empty), so
    * callers get true only when it is both enabled and checked.
    */
   public boolean isPerformFeatureSelected()
   {
      return mPerformSelection.isEnabled() && mPerformSelection.isSelected();
   }

   public void selectPerformFeatureCheckbox(boolean b)
   {
      // Changing the selection fires itemStateChanged, which updates the enabled states here and
      // the cross-validation radio on the partitions tab.
      mPerformSelection.setSelected(b);
   }

   /**
    * reset to default values
    */
   public void reset()
   {
      // Base reset runs first; both lists are then emptied so the next aboutToShowTab puts every
      // feature back into the candidate list, and setDefaults restores the control states and
      // field texts.
      super.reset();
      mForwardSelectionSrcList.removeAll();
      mForcedEntryVarList.removeAll();
      setDefaults();
   }

   /**
    * get the features syntax
    * 
    * @param model
    *           DialogDataModel containing the UI state
    * @return String of the features syntax
    */
   public String getFeaturesSyntax(DialogDataModel model)
   {
      // Always starts with FEATURES= and then adds either AUTO, AUTO with a FORCE list, or ALL.
      StringBuffer syntaxBuf = new StringBuffer("FEATURES=");

      // Automatic selection needs a target, so with an empty target list the result is
      // FEATURES=ALL even when the box is checked.
      boolean hasTargetVariables = ((NearestNeighborAnalysisDlg) mParent).getVariablesTab().getTargetListModel()
            .getSize() > 0;
      // The key is the same resource id the checkbox was created with, so the model value reflects
      // that checkbox; a missing entry counts as unchecked.
      Boolean performSelection = model
            .getBoolean("IDS_NEAREST_NEIGHBOR_FEATURES_PERFORM_SELECTION_LABEL");

      if ((hasTargetVariables) && (performSelection != null) && performSelection)
      {
         // Names come from the live forced-entry list, not from the model. With forced variables
         // age and income the result is "FEATURES=AUTO(FORCE=age income ) ", each name followed by
         // a space.
         VarListModel forcedModel = mForcedEntryVarList.getModel();
         if (forcedModel.getSize() > 0)
         {
            syntaxBuf.append("AUTO(FORCE=");
            for (int i = 0; i < forcedModel.getSize(); i++)
            {
               syntaxBuf.append(forcedModel.getElementAt(i).getName()).append(" ");
            }
            syntaxBuf.append(") ");
         }
         else
         {
            syntaxBuf.append("AUTO ");
         }
      }
      else
      {
         syntaxBuf.append("ALL");
      }

      return syntaxBuf.toString();
   }

   /**
    * get the stopping rule syntax
    * 
    * @param model
    *           DialogDataModel containing the UI state
    * @return String of the stopping rule syntax
    */
   public String getStoppingRuleSyntax(DialogDataModel model)
   {
      // Returns an empty string when feature selection is off, so the caller can append the result
      // unconditionally.
      StringBuffer syntaxBuf = new StringBuffer("");

      Boolean performSelection = model
            .getBoolean("IDS_NEAREST_NEIGHBOR_FEATURES_PERFORM_SELECTION_LABEL");

      // Unlike the features syntax, this depends only on the checkbox entry in the model, not on
      // the target list.
      if (performSelection != null && performSelection)
      {
         // Both radio keys match the resource ids used to create the radios; the button group
         // leaves at most one of them selected.
         Boolean reachMaxRadioSelected = model
               .getBoolean("IDS_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_REACH_MAX_RADIO");
         if (reachMaxRadioSelected != null && reachMaxRadioSelected)
         {
            // Takes the field text as typed; with "3" in the field this appends
            // "NUMFEATURES=FIXED(3) ".
            syntaxBuf.append("NUMFEATURES=FIXED(").append(mMaxToSelectField.getText()).append(") ");
         }
         Boolean minErrSelected = model.getBoolean("IDS_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_MIN_ERROR");
         if (minErrSelected != null && minErrSelected)
         {
            // With the default text ".01" this appends "NUMFEATURES=ERRORRATIO(MINCHANGE=.01) ".
            syntaxBuf.append("NUMFEATURES=ERRORRATIO(MINCHANGE=").append(mMinChangeField.getText()).append(") ");
         }
      }

      return syntaxBuf.toString();
   }

   /**
    * validate the text entered in the max to select & min error rate fields
    * 
    * @return boolean indicating if the text was valid
    */
   protected boolean validateTab()
   {
      // Returns false after showing the first warning found, or with no message if parsing throws.
      return doValidation();
   }

   /**
    * get the component that should have the default focus when this tab is shown
    * 
    * @return default JComponent to get focus
    */
   protected JComponent getDefaultFocusComponent()
   {
      // Focus lands on the checkbox because every other control may be disabled when the tab
      // opens.
      return mPerformSelection;
   }

   /**
    * get forward selection list model
    * 
    * @return VarListModel
    */
   public VarListModel getForwardVarListModel()
   {
      // Returns the live candidate model, so callers see the list as it stands after the latest
      // aboutToShowTab.
      return mForwardSelectionSrcList.getModel();
   }

   /**
    * get forced var model
    * 
    * @return VarListModel
    */
   public VarListModel getForcedVarListModel()
   {
      return mForcedEntryVarList.getModel();
   }

   /**
    * called when tab is selected
    */
   protected void aboutToShowTab()
   {
      // Runs on each display so the candidate list and enabled states follow any edits made on the
      // variables tab since the last visit.
      super.aboutToShowTab();
      // the candidate list is those variables added to the feature list that aren't already
      // in the forced entry list
      int nCount;
      // Candidates are the feature-list variables that are not already forced. For example,
      // features a, b, c with forced b give candidates a and c.
      VarListModel featureModel = ((NearestNeighborAnalysisDlg) mParent).getVariablesTab().getFeatureListModel();
      nCount = featureModel.getSize();

      // Clearing before refilling keeps variables from being listed twice across repeated visits.
      mForwardSelectionSrcList.removeAll();
      VarListModel forwardModel = mForwardSelectionSrcList.getModel();
      VarListModel forcedModel = mForcedEntryVarList.getModel();
      if (nCount > 0)
      {
         for (int i = 0; i < nCount; i++)
         {
            ISpssVariable curVar = featureModel.getElementAt(i);

            boolean bIsPresent = false;

            // findElementIndex returns a negative index when the variable is absent; the size
            // check skips the lookup when nothing is forced.
            if (forcedModel.getSize() > 0)
            {
               bIsPresent = (forcedModel.findElementIndex(curVar) >= 0);
            }

            if (!bIsPresent)
            {
               forwardModel.addElement(curVar);
            }
         }
         // forwardModel is the object taken from this same list, so this sets the list back to the
         // model it already has.
         mForwardSelectionSrcList.setModel(forwardModel);
      }
      // Preselecting the first candidate lets the arrow button act without a click first.
      if (mForwardSelectionSrcList.getModel().getSize() > 0)
      {
         mForwardSelectionSrcList.setSelectedIndex(0);
      }

      // The checkbox is usable only with at least one target and one feature, matching the AUTO
      // condition in getFeaturesSyntax.
      if ((((NearestNeighborAnalysisDlg) mParent).getVariablesTab().getTargetListModel().getSize() > 0)
            && (((NearestNeighborAnalysisDlg) mParent).getVariablesTab().getFeatureListModel().getSize() > 0))
      {
         mPerformSelection.setEnabled(true);
      }
      else
      {
         mPerformSelection.setEnabled(false);
      }

      // Same enable rules as itemStateChanged, repeated here because the target or feature lists
      // may have changed while the tab was hidden, with no item event.
      if (mPerformSelection.isEnabled() && mPerformSelection.isSelected())
      {
         mForwardSelectionLabel.setEnabled(true);
         mForwardSelectionSrcList.setEnabled(true);
         mFeatureButton.setEnabled(true);
         mForcedEntryLabel.setEnabled(true);
         mForcedEntryVarList.setEnabled(true);
         mFeaturesToEvaluateField.setEnabled(true);
         mFeaturesToEvaluateLabel.setEnabled(true);
         mForcedFeaturesField.setEnabled(true);
         mForcedFeaturesLabel.setEnabled(true);
         mMaxReachedRadio.setEnabled(true);
         mBelowMinRadio.setEnabled(true);
      }
      else
      {
         mForwardSelectionLabel.setEnabled(false);
         mForwardSelectionSrcList.setEnabled(false);
         mFeatureButton.setEnabled(false);
         mForcedEntryLabel.setEnabled(false);
         mForcedEntryVarList.setEnabled(false);
         mFeaturesToEvaluateField.setEnabled(false);
         mFeaturesToEvaluateLabel.setEnabled(false);
         mForcedFeaturesField.setEnabled(false);
         mForcedFeaturesLabel.setEnabled(false);
         mMaxReachedRadio.setEnabled(false);
         mBelowMinRadio.setEnabled(false);
      }

      // As in itemStateChanged, each stopping field pair is enabled only when its radio is both
      // enabled and selected.
      if (mMaxReachedRadio.isEnabled() && mMaxReachedRadio.isSelected())
      {
         mMaxLabel.setEnabled(true);
         mMaxToSelectField.setEnabled(true);
      }
      else
      {
         mMaxLabel.setEnabled(false);
         mMaxToSelectField.setEnabled(false);
      }

      if (mBelowMinRadio.isEnabled() && mBelowMinRadio.isSelected())
      {
         mMinChangeLabel.setEnabled(true);
         mMinChangeField.setEnabled(true);
      }
      else
      {
         mMinChangeLabel.setEnabled(false);
         mMinChangeField.setEnabled(false);
      }

      // Rebuilt on every display so the order includes whatever buttons the parent's command panel
      // holds now.
      setFocusTraversalPolicy();
   }

   /**
    * set default for the tab
    */
   private void setDefaults()
   {
      // Unchecking the box fires itemStateChanged if it was checked, which can also re-enable the
      // partitions tab's cross-validation radio; the remaining lines then force the disabled
      // state.
      mPerformSelection.setSelected(false);
      mPerformSelection.setEnabled(false);
      mForwardSelectionSrcList.setEnabled(false);
      mFeatureButton.setEnabled(false);
      mForcedEntryVarList.setEnabled(false);
      mFeaturesToEvaluateField.setEnabled(false);
      // have to reset the text to 0
      mFeaturesToEvaluateField.setText("0");
      mFeaturesToEvaluateLabel.setEnabled(false);
      mForcedFeaturesField.setEnabled(false);
      // have to reset the text to 0
      mForcedFeaturesField.setText("0");
      mForcedFeaturesLabel.setEnabled(false);
      mMaxReachedRadio.setEnabled(false);
      // The maximum rule is the default stopping rule; selecting it after the radio is disabled
      // means the resulting item event leaves both field pairs disabled.
      mMaxReachedRadio.setSelected(true);
      mMaxToSelectField.setText("");
      mBelowMinRadio.setEnabled(false);
      mMaxLabel.setEnabled(false);
      mMaxToSelectField.setEnabled(false);
      mMinChangeLabel.setEnabled(false);
      mMinChangeField.setEnabled(false);
      // Default minimum change is .01, while the maximum field starts empty and so fails
      // validation until a number is typed.
      mMinChangeField.setText(".01");
   }

   /**
    * this method sets the focus traversal policy
    */
   private void setFocusTraversalPolicy()
   {
      // set the focus traversal order
      Vector v = new Vector();
      // Order follows the visual layout: message panel, checkbox, the two lists with the arrow
      // button between, the count captions, then each radio followed by its field.
      v.add(mMesgPanel);
      v.add(mPerformSelection);
      v.add(mForwardSelectionSrcList);
      v.add(mFeatureButton);
      v.add(mForcedEntryVarList);
      v.add(mFeaturesToEvaluateLabel);
      v.add(mForcedFeaturesLabel);
      v.add(mMaxReachedRadio);
      v.add(mMaxToSelectField);
      v.add(mBelowMinRadio);
      v.add(mMinChangeField);

      // command buttons
      JPanel buttonPanel = mParent.getCmdButtonPanel();
      // Only JButton children of the command panel join the order; other components there are
      // skipped.
      for (int i = 0; i < buttonPanel.getComponentCount(); i++)
      {
         Component comp = buttonPanel.getComponent(i);
         if (comp instanceof JButton)
         {
            v.add(comp);
         }
      }

      // set the order of the components
      setComponentOrder(v);
   }

   /**
    * initialize the tab
    */
   private void initialize()
   {
      // The base panel setup must run before controls are added to this tab, and initVars must
      // create every control before layout uses them.
      super.initPanel();

      initVars();

      GridBagConstraints gbc = new GridBagConstraints();
      // The grid has five columns: the candidate list spans columns 0 and 1, the arrow button is
      // in column 2, and the forced list spans columns 3 and 4.
      int anchor = GridBagConstraints.FIRST_LINE_START;
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      int iGroupInset = DialogUtil.getGroupBoxInnerMargin();
      // Insets are derived from the group-box inner margin; left indents of four times that margin
      // place the list area under the checkbox text.
      Insets inset = new Insets(iGroupInset, 4, iGroupInset - 4, iGroupInset - 4);

      gbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(this, mMesgPanel, gbc, 0, 0, 5, 1, anchor, inset);

      gbc.fill = GridBagConstraints.NONE;
      inset.set(iGroupInset - 4, 2, iGroupInset, iGroupInset - 4);
      DialogUtil.addUsingGBL(this, mPerformSelection, gbc, 0, 1, 5, 1, anchor, inset);

      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      inset.set(iGroupInset - 4, iGroupInset * 4, iGroupInset - 4, iGroupInset);
      // The explanatory text area spans the full width and stretches horizontally so its word
      // wrapping follows the tab width.
      DialogUtil.addUsingGBL(this, mMessageArea, gbc, 0, 2, 5, 1, anchor, inset);

      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      inset.set(iGroupInset - 4, iGroupInset * 4, 2, iGroupInset);
      DialogUtil.addUsingGBL(this, mForwardSelectionLabel, gbc, 0, 3, 2, 1, anchor, inset);

      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      inset.set(2, iGroupInset * 4, 2, iGroupInset);
      // Both list scroll panes get weighty 1.0 and fill BOTH, so they absorb extra vertical space.
      DialogUtil.addUsingGBL(this, mForwardSelectionSrcScrollPane, gbc, 0, 4, 2, 1, anchor, inset);

      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      inset.set(2, iGroupInset * 4, iGroupInset, iGroupInset - 4);
      // Row 5 puts each count caption and its number under the matching list.
      DialogUtil.addUsingGBL(this, mFeaturesToEvaluateLabel, gbc, 0, 5, 1, 1, anchor, inset);

      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      inset.set(2, iGroupInset - 4, iGroupInset, iGroupInset - 4);
      DialogUtil.addUsingGBL(this, mFeaturesToEvaluateField, gbc, 1, 5, 1, 1, anchor, inset);

      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      anchor = GridBagConstraints.CENTER;
      inset.set(2, iGroupInset, iGroupInset, iGroupInset);
      // The arrow button sits in row 4 beside the lists and is centered, unlike the other
      // controls, which anchor at the top-left.
      DialogUtil.addUsingGBL(this, mFeatureButton, gbc, 2, 4, 1, 1, anchor, inset);

      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      anchor = GridBagConstraints.FIRST_LINE_START;
      inset.set(iGroupInset - 4, iGroupInset - 4, 2, iGroupInset);
      DialogUtil.addUsingGBL(this, mForcedEntryLabel, gbc, 3, 3, 2, 1, anchor, inset);

      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      inset.set(2, iGroupInset, 2, iGroupInset - 4);
      DialogUtil.addUsingGBL(this, mForcedEntryScrollPane, gbc, 3, 4, 2, 1, anchor, inset);

      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      inset.set(2, iGroupInset - 4, iGroupInset, iGroupInset - 4);
      DialogUtil.addUsingGBL(this, mForcedFeaturesLabel, gbc, 3, 5, 1, 1, anchor, inset);

      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      inset.set(2, iGroupInset - 4, iGroupInset, iGroupInset - 4);
      DialogUtil.addUsingGBL(this, mForcedFeaturesField, gbc, 4, 5, 1, 1, anchor, inset);

      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      inset.set(iGroupInset, iGroupInset * 4, 2, iGroupInset - 4);
      // The stopping panel must be filled before it is added at row 6 across all five columns.
      setupStoppingCriteriaPanel();
      DialogUtil.addUsingGBL(this, mStoppingCriteriaPanel, gbc, 0, 6, 5, 1, anchor, inset);

      // Defaults are applied last, after every control exists and is laid out.
      setDefaults();
   }

   private void initVars()
   {
      // Controls are created here without layout; initialize places them afterwards.
      mMesgPanel = new NearestNeighborAnalysisDlg.MesgPanel(getResString("IDS_NEAREST_NEIGHBOR_FEATURES_FEATURE_SELECTION_LABEL"));

      mPerformSelection = DialogUtil.createCheckBox(mParent, "IDS_NEAREST_NEIGHBOR_FEATURES_PERFORM_SELECTION_LABEL",
            null);
      mPerformSelection.addItemListener(this);

      // The minimum size is six list rows plus two pixels; the scroll pane reuses it as its
      // preferred size.
      mForwardSelectionSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
      mForwardSelectionSrcList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
            mForwardSelectionSrcList.getFixedCellHeight() * 6 + 2));
      // The listener is attached to the model returned here; the candidate rebuild in
      // aboutToShowTab keeps this same model, so count updates continue.
      mForwardSelectionSrcList.getModel().addListDataListener(this);
      mForwardSelectionSrcList.setIdentifier("IDS_NEAREST_NEIGHBOR_FEATURES_FORWARD_SELECTION");
      mForwardSelectionSrcList
            .setContextMenuFlags(mForwardSelectionSrcList.getContextMenuFlags() | 8);

      mForwardSelectionLabel = DialogUtil.createLabel(mParent,
            "IDS_NEAREST_NEIGHBOR_FEATURES_FORWARD_SELECTION_LIST_LABEL");
      mForwardSelectionLabel.setLabelFor(mForwardSelectionSrcList);
      mForwardSelectionSrcScrollPane = new JScrollPane(mForwardSelectionSrcList);
      mForwardSelectionSrcScrollPane.setPreferredSize(mForwardSelectionSrcList.getMinimumSize());
      mForwardSelectionSrcScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      mForwardSelectionSrcScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

      // The forced list gets the same move type, identifier style and six-row sizing as the
      // candidate list.
      mForcedEntryVarList = new TargetVariableList();
      mForcedEntryVarList.getModel().addListDataListener(this);
      mForcedEntryVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
      mForcedEntryVarList.setIdentifier("IDS_NEAREST_NEIGHBOR_FEATURES_FORCED_ENTRY");
      mForcedEntryVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mForcedEntryVarList
            .getFixedCellHeight()
            * 6 + 2));
      mForcedEntryLabel = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_FEATURES_FORCED_ENTRY_LABEL");
      mForcedEntryLabel.setLabelFor(mForcedEntryVarList);
      mForcedEntryScrollPane = new JScrollPane(mForcedEntryVarList);
      mForcedEntryScrollPane.setPreferredSize(mForcedEntryVarList.getMinimumSize());

      mFeatureButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
      // One button serves both directions: registered as right for the candidate list and left for
      // the forced list.
      mFeatureButton.registerVariableList(mForwardSelectionSrcList, SpssArrowButton.ButtonOrientation.right);
      mFeatureButton.registerVariableList(mForcedEntryVarList, SpssArrowButton.ButtonOrientation.left);

      // A borderless, non-focusable, transparent text area shows the explanation as wrapped text
      // in the label font.
      mMessageArea = new JTextArea();
      mMessageArea.setRows(2);
      mMessageArea.setOpaque(false);
      mMessageArea.setFont(mForcedEntryLabel.getFont());
      mMessageArea.setLineWrap(true);
      mMessageArea.setWrapStyleWord(true);
      mMessageArea.setText(getResString("IDS_NEAREST_NEIGHBOR_FEATURES_PERFORM_SELECTION_MESSAGE"));
      mMessageArea.setFocusable(false);

      // The leading space offsets the caption text from its left edge; the field is non-editable
      // and borderless so it looks like a label.
      mFeaturesToEvaluateLabel = new StringTextField(" "
            + getResString("IDS_NEAREST_NEIGHBOR_FEATURES_FORWARD_NUM_LABEL"));
      mFeaturesToEvaluateLabel.setEditable(false);
      mFeaturesToEvaluateLabel.setEnabled(true);
      mFeaturesToEvaluateLabel.setBorder(null);
      mFeaturesToEvaluateField = new JLabel();

      mForcedFeaturesLabel = new StringTextField(" "
            + getResString("IDS_NEAREST_NEIGHBOR_FEATURES_FORCED_ENTRY_NUM_LABEL"));
      mForcedFeaturesLabel.setEditable(false);
      mForcedFeaturesLabel.setEnabled(true);
      mForcedFeaturesLabel.setBorder(null);
      mForcedFeaturesField = new JLabel();

      mStoppingCriteriaPanel = PanelFactory.getEmptyPanel(getResString("IDS_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_TITLE"));

      // Radio resource ids double as the model keys read in getStoppingRuleSyntax.
      mMaxReachedRadio = DialogUtil.createRadioButton(mParent,
            "IDS_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_REACH_MAX_RADIO", null);
      mMaxReachedRadio.addItemListener(this);
      mBelowMinRadio = DialogUtil.createRadioButton(mParent,
            "IDS_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_MIN_ERROR", null);
      mBelowMinRadio.addItemListener(this);
      mStoppingRadioGrp = new SpssButtonGroup();
      mStoppingRadioGrp.add(mMaxReachedRadio);
      mStoppingRadioGrp.add(mBelowMinRadio);

      mMaxLabel = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_REACH_MAX_LABEL");
      // Built with the bounds 0 and Integer.MAX_VALUE; zero is still rejected separately in
      // doValidation.
      mMaxToSelectField = new IntTextField(0, Integer.MAX_VALUE, true);
      mMaxToSelectField.setAction(new TextFieldAction(mParent, FEATURE_STOPPING_CRITERIA_MAX));
      mMaxToSelectField.setColumns(5);
      mMaxToSelectField.addFocusListener(this);
      mMaxToSelectField.getDocument().addDocumentListener(this);
      mMaxLabel.setLabelFor(mMaxToSelectField);
      mMinChangeLabel = DialogUtil.createLabel(mParent,
            "IDS_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_MIN_CHANGE_LABEL");
      // Both stopping fields forward their actions through TextFieldAction with the constants
      // above and register this tab for focus and document events.
      mMinChangeField = new FloatTextField(true);
      mMinChangeField.setAction(new TextFieldAction(mParent, FEATURE_STOPPING_CRITERIA_MIN_CHANGE));
      mMinChangeField.setColumns(5);
      mMinChangeField.addFocusListener(this);
      mMinChangeField.getDocument().addDocumentListener(this);
      mMinChangeLabel.setLabelFor(mMinChangeField);
   }

   private void setupStoppingCriteriaPanel()
   {
      // Two-column layout: each radio spans both columns, and its label and field sit on the next
      // row, indented by six times the group margin.
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      int anchor = GridBagConstraints.FIRST_LINE_START;
      int iGroupInset = DialogUtil.getGroupBoxInnerMargin();
      Insets inset = new Insets(2, iGroupInset - 4, 0, 0);
      DialogUtil.addUsingGBL(mStoppingCriteriaPanel, mMaxReachedRadio, gbc, 0, 0, 2, 1, anchor, inset);
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      inset.set(iGroupInset - 4, iGroupInset * 6, iGroupInset - 4, 4);
      DialogUtil.addUsingGBL(mStoppingCriteriaPanel, mMaxLabel, gbc, 0, 1, 1, 1, anchor, inset);
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      inset.set(iGroupInset - 4, 4, iGroupInset - 4, iGroupInset);
      DialogUtil.addUsingGBL(mStoppingCriteriaPanel, mMaxToSelectField, gbc, 1, 1, 1, 1, anchor, inset);

      gbc.weighty = 0.0;
      gbc.weightx = 1.0;
      inset.set(iGroupInset - 4, iGroupInset - 4, 0, 0);
      DialogUtil.addUsingGBL(mStoppingCriteriaPanel, mBelowMinRadio, gbc, 0, 2, 2, 1, anchor, inset);
      gbc.weighty = 0.0;
      gbc.weightx = 0.0;
      inset.set(iGroupInset - 4, iGroupInset * 6, iGroupInset - 4, 4);
      DialogUtil.addUsingGBL(mStoppingCriteriaPanel, mMinChangeLabel, gbc, 0, 3, 1, 1, anchor, inset);
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      inset.set(iGroupInset - 4, 4, iGroupInset - 4, iGroupInset);
      DialogUtil.addUsingGBL(mStoppingCriteriaPanel, mMinChangeField, gbc, 1, 3, 1, 1, anchor, inset);

      // filler panel to take up the remaining vertical space
      gbc.weightx = 0.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      // The empty panel with weighty 1.0 takes the leftover height so the radios stay at the top.
      DialogUtil.addUsingGBL(mStoppingCriteriaPanel, new JPanel(), gbc, 0, 4, 1, 1, anchor, inset);
   }

   /**
    * this method checks if tab is valid
    * 
    * @return boolean if the tab can be validate or not
    */
   private boolean doValidation()
   {
      try
      {
         // Nothing is checked when selection is off or the checkbox is disabled, since no
         // NUMFEATURES syntax depends on these fields then.
         if (!(mPerformSelection.isEnabled() && mPerformSelection.isSelected()))
            return true;

         // validate that there aren't empty candidate list if the forced list contains variables
         if ((mForwardSelectionSrcList.getModel().getSize() == 0) && (mForcedEntryVarList.getModel().getSize() > 0))
         {
            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NEAREST_NEIGHBOR_EMPTY_FORWARD_LIST_WARNING"),
                  VersionInfo.getAppVersionString());
            mForcedEntryVarList.setSelectedIndex(0);
            return false;
         }

         // validate fixed to select number
         if (mMaxReachedRadio.isEnabled() && mMaxReachedRadio.isSelected())
         {
            String strMax = mMaxToSelectField.getText();
            int nMaxNum = -1;
            // Empty text or zero fails. The parse runs only for non-empty text, and non-numeric
            // text throws into the catch below, which returns false with no message.
            if ((strMax.length() == 0) || ((nMaxNum = Integer.parseInt(strMax)) == 0))
            {
               SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NEAREST_NEIGHBOR_EMPTY_NUM_FEATURES_WARNING"),
                     VersionInfo.getAppVersionString());
               NearestNeighborAnalysisDlg.setSelectionText(mMaxToSelectField);
               return false;
            }

            // The fixed count cannot exceed the candidate count. For example, 5 with three
            // candidates fails, while 3 passes.
            if (nMaxNum > mForwardSelectionSrcList.getModel().getSize())
            {
               SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NEAREST_NEIGHBOR_TOO_MANY_NUM_FEATURES_WARNING"),
                     VersionInfo.getAppVersionString());
               NearestNeighborAnalysisDlg.setSelectionText(mMaxToSelectField);
               return false;
            }
         }

         // validate that there is something in the min change field
         if (mBelowMinRadio.isEnabled() && mBelowMinRadio.isSelected())
         {
            String strMin = mMinChangeField.getText();
            // Empty text or a value equal to zero fails; the field keeps its text selected for
            // correction.
            if ((strMin.length() == 0) || (Double.parseDouble(strMin) == 0))
            {
               SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NEAREST_NEIGHBOR_MIN_CHANGE_WARNING"),
                     VersionInfo.getAppVersionString());
               NearestNeighborAnalysisDlg.setSelectionText(mMinChangeField);
               return false;
            }
         }
      }
      catch (Exception ex)
      {
         // Any exception, such as a number-format error from parsing, fails validation without a
         // warning.
         return false;
      }
      return true;
   }

   /**
    * update the feature count labels
    */
   private void updataNumField()
   {
      // Both counts come from the model sizes, so they stay in step after each add or remove in
      // either list.
      mFeaturesToEvaluateField.setText(Integer.toString(mForwardSelectionSrcList.getModel().getSize()));
      mForcedFeaturesField.setText(Integer.toString(mForcedEntryVarList.getModel().getSize()));
   }
}
