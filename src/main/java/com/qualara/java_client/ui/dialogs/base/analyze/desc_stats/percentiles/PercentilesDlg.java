/*
 * Builds a Swing dialog where the user moves variables into a target list, picks a percentile set
 * and a method, and gets EXAMINE command syntax back. init builds the controls through setupPanel,
 * applies setDefaults, then fixes the focus order. Three listener paths recompute whether OK and
 * Paste are enabled, all through canEnableOKPaste: target list model events, the custom radio's
 * item events, and the percentile value widget's listChanged. generateSyntax reads the target
 * list, the radio buttons, the method combo and values stored in the dialog data model.
 * mIsBootstrapOK, set while the options buttons are built, decides whether bootstrap syntax is
 * prepended and whether OK or Paste first opens the bootstrap subdialog.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.percentiles;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Registers itself as the listener for the target list model, the percentile radio buttons and the
 * percentile value widget, so every change that can affect OK and Paste passes through this class.
 */
public class PercentilesDlg extends BaseProcedureDialog
      implements ListDataListener, ItemListener, IACRListener {
   private SrcVariableList mSrcVarList;
   private TargetVariableList mTargetVarList;
   private ArrowButton mArrowButton;

   private SpssButtonGroup mPercentButtonGroup;
   private JRadioButton mPercentDefaultRadio;
   private JRadioButton mPercentCustomRadio;
   private FloatTextField mPercentCustomEdit;

   private ACRWidget mACRWidget;

   private JComboBox mMethodCombo;

   /**
    * These are the method combo's items, in this order. setDefaults selects index 2, which is
    * "HAVERAGE", and the selected text is appended verbatim after the PERCENTILES subcommand.
    */
   final static String[] METHOD_KEYWORDS = { "AEMPIRICAL", "EMPIRICAL",
         "HAVERAGE", "WAVERAGE", "ROUND" };

   private JButton mMissingButton;
   private JButton mBootstrappingButton;
   /**
    * False unless VersionInfo allows bootstrapping and the current dataset is not in MI mode.
    * Gates both the bootstrap syntax and the check in okPastePressed.
    */
   private boolean mIsBootstrapOK;
   /**
    * Replaced by a new instance on each run of the bootstrap subdialog; reset only resets the most
    * recent instance and skips it while still null.
    */
   private BootstrapDlg mBootstrapDlg;
   private JScrollPane targetScrollPane;

   public PercentilesDlg(JFrame owner) {
      super(owner, false, AnalyzeResBundle.getDefaultResourceBundleName(),
            AnalyzeResBundle.getImageFolder());
      setTitle(getResString("IDS_PERCENTILES"));
      setLocationRelativeTo(getParent());
   }

   /**
    * When bootstrapping is allowed and BootstrapDlg reports an empty strata variable list for this
    * dialog, opens the bootstrap subdialog and returns false in place of the base OK/Paste
    * handling.
    */
   public boolean okPastePressed() {
      if (mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)) {
         runBootstrapSubDialog();
         return false;
      }
      return super.okPastePressed();
   }

   public String generateSyntax() {
      StringBuffer cmd = SyntaxUtil.startSyntax();

      DialogDataModel dm = getDialogDataModel();
      // Null means no value is stored under this key; then no MISSING subcommand is written. Only
      // a stored true adds /MISSING PAIRWISE.
      Boolean missingByVar = dm.getBoolean("IDS_PERCENTILES_MISSING_BYVAR");

      String varlist = mTargetVarList.getVariablesStringList();

      DialogDataModel bootstrapDM = (DialogDataModel) dm
            .getObject(BootstrapDlg.DIALOG_KEY);
      // Bootstrap syntax goes ahead of EXAMINE, and only when bootstrapping is allowed and its
      // data model has been stored under BootstrapDlg.DIALOG_KEY.
      if (mIsBootstrapOK && bootstrapDM != null) {
         cmd.append(BootstrapDlg.getBootstrapSyntax("", varlist, bootstrapDM));
      }

      cmd.append(SyntaxUtil.getMainCommand("EXAMINE"));

      // Variables
      String variables = mTargetVarList.getVariablesStringList();
      // The variable list is taken from the target list exactly as it stands. With Y and Z moved
      // over, this line yields VARIABLES= followed by that list's string.
      cmd.append(SyntaxUtil.getMainCommandParamters("VARIABLES="));
      cmd.append(variables);
      cmd.append("\n");

      // Plot
      cmd.append(SyntaxUtil.getSubCommand("/PLOT NONE"));
      cmd.append("\n");

      // Statistics
      // Hard code for statistics: NONE
      cmd.append(SyntaxUtil.getSubCommand("/STATISTICS NONE"));

      // Goes after /STATISTICS NONE. The helper writes its own leading newline, so the percentile
      // subcommand starts on a new line.
      generatePercentileSyntax(cmd);

      if (missingByVar != null) {
         if (missingByVar.booleanValue()) {
            cmd.append("\n");
            cmd.append(SyntaxUtil.getSubCommand("/MISSING PAIRWISE"));
         }
      }

      cmd.append(SyntaxUtil.terminateSyntax());
      return cmd.toString();
   }

   /**
    * Exactly one of three PERCENTILES forms is written, followed by a space and the method
    * keyword. Example: custom values "10" and "33.3" with HAVERAGE selected give
    * "/PERCENTILES(10,33.3) HAVERAGE".
    */
   private void generatePercentileSyntax(StringBuffer cmd) {
      String method = mMethodCombo.getSelectedItem().toString();

      boolean isDefault = mPercentDefaultRadio.isSelected();
      boolean isCust = mPercentCustomRadio.isSelected();

      if (isDefault) {
         cmd.append("\n");
         cmd.append(SyntaxUtil
               .getSubCommand("/PERCENTILES(5,10,25,50,75,90,95)"));
      } else if (isCust) {

         StringBuilder custbuilder = new StringBuilder();
         String[] items = mACRWidget.getListItems();

         // The counter puts a comma after every item but the last; three items "5", "50" and "95"
         // give "5,50,95". Zero items give "()", which canEnableOKPaste prevents by disabling OK
         // and Paste.
         int i = 0;
         for (String item : items) {
            custbuilder.append(item.toString());
            if (i < items.length - 1)
               custbuilder.append(",");
            i++;
         }
         cmd.append("\n");
         cmd.append(SyntaxUtil.getSubCommand("/PERCENTILES("));
         cmd.append(custbuilder.toString().trim());
         cmd.append(")");
      } else { // quartiles
         // Neither the default nor the custom radio is selected, which leaves the unnamed
         // quartiles radio created in createPercentilePanel.
         cmd.append("\n");
         cmd.append(SyntaxUtil.getSubCommand("/PERCENTILES(25,50,75)"));
      }

      if (method != null) {
         cmd.append(" ");
         cmd.append(method);
      }

   }

   /*
    * Whether the OK and Paste buttons may be enabled: the target variables
    * list must not be empty, and a custom selection needs at least one
    * percentile value.
    */
   private boolean canEnableOKPaste() {
      boolean enabled = true;

      // mandatory #1 - empty list of target variables
      if (mTargetVarList.getModel().getSize() == 0) {
         enabled = false;
      } else {
         // mandatory #2 - custom list, but empty percentile values list
         if (mPercentCustomRadio.isSelected()
               && mACRWidget.getListItemCount() == 0) {
            enabled = false;
         }
      }

      return enabled;
   }

   public final String getIActionKey() {
      return ("analyze_desc_stat_percentiles");
   }

   public String getDialogHelpID() {
      return "idh_perc";
   }

   /**
    * Reset the dialog box to contain the default control values.
    */
   public void reset() {
      // The base reset runs first. Clearing the target list fires list data events, so OK and
      // Paste are disabled before the source list is reloaded and the defaults are reapplied.
      super.reset();

      mTargetVarList.removeAll();
      mSrcVarList.loadFromActiveDataset();
      setDefaults();

      if (mBootstrapDlg != null)
         mBootstrapDlg.reset();
   }

   /**
    * Called when an interval is added to this event source.
    * 
    * @param e
    *           the <code>ListDataEvent</code>.
    * 
    */
   public void intervalAdded(ListDataEvent e) {
      // All three ListDataListener callbacks do the same thing, so any add, remove or change in
      // the target list model recomputes the OK/Paste state.
      enableOkPaste(canEnableOKPaste());
   }

   /**
    * Called when an interval is removed to this event source.
    * 
    * @param e
    *           the <code>ListDataEvent</code>.
    */
   public void intervalRemoved(ListDataEvent e) {
      enableOkPaste(canEnableOKPaste());
   }

   /**
    * Called when an interval is modified to this event source.
    * 
    * @param e
    *           the <code>ListDataEvent</code>.
    */
   public void contentsChanged(ListDataEvent e) {
      enableOkPaste(canEnableOKPaste());
   }

   /**
    * setupPanel must run before setDefaults and setFocusTraversalPolicy, because both use controls
    * that setupPanel creates; pack comes last so the final layout decides the size.
    */
   protected void init() {
      super.init();
      setupPanel(getViewPanel());
      setDefaults();

      setFocusTraversalPolicy();
      pack();
   }

   @Override
   protected JPanel setupOptionsButtonPanel() {
      JPanel panel = super.setupOptionsButtonPanel();

      Action missingAction = new ToggleButtonAction(this,
            "IDS_PERCENTILES_MISSING") {
         public void actionPerformed(ActionEvent e) {
            runMissingSubDialog();
         }
      };
      mMissingButton = new JButton(missingAction);
      addOptionsPanelButton(panel, mMissingButton);

      // The flag is cleared each time the panel is built, set only when VersionInfo allows
      // bootstrapping, and cleared again if the dataset is in MI mode, where the button stays
      // visible but disabled.
      mIsBootstrapOK = false;
      if (VersionInfo.allowBootstrapping()) {
         mIsBootstrapOK = true;
         Action bootstrapping = new ToggleButtonAction(
               "IDS_COMMON_BOOTSTRAPPING_BUTTON") {
            public void actionPerformed(ActionEvent e) {
               runBootstrapSubDialog();
            }
         };

         mBootstrappingButton = new JButton(bootstrapping);
         this.addOptionsPanelButton(panel, mBootstrappingButton);

         // Disable if Current dataset is in MI mode
         if (BootstrapDlg.isCurrentDatasetInMIMode()) {
            mBootstrappingButton.setEnabled(false);
            mIsBootstrapOK = false;
         }
      }

      return panel;
   }

   /**
    * Set defaults for the interface elements.
    */
   private void setDefaults() {
      mSrcVarList.setSelectedIndex(0);
      mSrcVarList.requestFocus();
      mSrcVarList.setSelectedIndex(0);

      mPercentDefaultRadio.setSelected(true);
      // Index 2 of METHOD_KEYWORDS is "HAVERAGE".
      mMethodCombo.setSelectedIndex(2);
      // The default radio is selected, so the custom text field and the value widget are disabled.
      onCustom(false);
   }

   private void setupPanel(JPanel thePanel) {
      // Source list with scroller.
      mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
      mSrcVarList.addVarFilter(new SpssVarFilter(16,
            false, false));
      mSrcVarList.loadFromActiveDataset();

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      // Grid cells used below: source label (0,0), source scroller (0,1), arrow (1,1), target
      // label (2,0), target scroller (2,1), percentile panel at (0,2) spanning two rows, method
      // label (2,2) and method combo (2,3).
      int col = 0;
      int row = 0;
      int rowSpan = 1;
      int attr = GridBagConstraints.FIRST_LINE_START;

      // Source list label.
      JLabel srcListLbl = DialogUtil.createLabel(this, "IDS_DESC_STATS_FREQ_SOURCE_LABEL");
      srcListLbl.setLabelFor(mSrcVarList);
      DialogUtil.addUsingGBL(thePanel, srcListLbl, gbc, col, row++, 1, rowSpan, attr, null);

      rowSpan = 1;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.BOTH;
      Insets insets = new Insets(0, 0, 0, 0);

      JScrollPane srcpan = new JScrollPane(mSrcVarList);
      srcpan.setPreferredSize(mSrcVarList.getMinimumSize());
      DialogUtil.addUsingGBL(thePanel, srcpan, gbc, col, row++, 1, rowSpan, attr, insets);

      // From list TO target list. Specify the left and right
      // variable lists for the arrow button.
      mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

      col = 1;
      row = 1;
      rowSpan = 1;
      attr = GridBagConstraints.CENTER;

      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.fill = GridBagConstraints.NONE;
      insets = DialogUtil.getArrowButtonInsets();

      DialogUtil.addUsingGBL(thePanel, mArrowButton, gbc, col, row, 1, 1, attr, insets);

      JLabel targetListLbl = DialogUtil.createLabel(this, "IDS_VARIABLES_COLON");

      col = 2;
      row = 0;
      rowSpan = 1;
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      attr = GridBagConstraints.LINE_START;
      insets = new Insets(0, 0, 0, 0);

      DialogUtil.addUsingGBL(thePanel, targetListLbl, gbc, col, row++, 1, rowSpan, attr, insets);

      mTargetVarList = new TargetVariableList();
      // The target list is capped at 500 variables.
      mTargetVarList.setMaxLimitOfList(500);
      mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);

      col = 2;
      rowSpan = 1;
      attr = GridBagConstraints.FIRST_LINE_START;

      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.BOTH;

      targetScrollPane = new JScrollPane(mTargetVarList);

      // The minimum height is seven list rows plus 2 pixels. The target scroller's preferred size
      // is copied from this minimum just below.
      mTargetVarList.setMinimumSize(new Dimension(DialogUtil
            .getVarListWidth(), mTargetVarList.getFixedCellHeight() * 7 + 2));

      targetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
      DialogUtil.addUsingGBL(thePanel, targetScrollPane, gbc, col, row++, 1, rowSpan, attr, insets);

      // Add listener to handle changes to target variable list contents.
      mTargetVarList.getModel().addListDataListener(this);

      targetListLbl.setLabelFor(mTargetVarList);

      // Register the source and target lists with the arrow button.
      mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
      // Right arrows move variables from the source list and left arrows from the target list.
      // Both lists use eMoveOriginal, so variables are moved, not copied.
      mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

      // createPercentilePanel also constructs mMethodCombo, so this call must come before the
      // combo is added to thePanel further down; otherwise a null component would be added.
      DialogUtil.addUsingGBL(thePanel, createPercentilePanel(), gbc, 0, 2, 1,
            2, GridBagConstraints.FIRST_LINE_START, new Insets(
                  DialogUtil.getComponentGroupGap(), 0, 0, 0));

      // ComboBox for percentile method
      JLabel methodComboLbl = DialogUtil.createLabel(this, "IDS_PERCENTILES_METHOD");
      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(thePanel, methodComboLbl, gbc, 2, 2, 1, 1,
            GridBagConstraints.FIRST_LINE_START, new Insets(DialogUtil
                  .getComponentGroupGap(), 0, 0, 0));

      DialogUtil.addUsingGBL(thePanel, mMethodCombo, gbc, 2, 3, 1, 1,
            GridBagConstraints.FIRST_LINE_START, new Insets(DialogUtil
                  .getComponentGroupGap(), 0, 0, 0));
   }

   private JPanel createPercentilePanel() {
      mPercentButtonGroup = new SpssButtonGroup();

      Action act = new ToggleButtonAction(this, "IDS_EXPLORE_DEFAULT");
      mPercentDefaultRadio = new JRadioButton(act);
      mPercentButtonGroup.add(mPercentDefaultRadio);
      mPercentDefaultRadio.addItemListener(this);

      act = new ToggleButtonAction(this, "IDS_EXPLORE_QUARTILES");
      JRadioButton button = new JRadioButton(act);
      mPercentButtonGroup.add(button);
      button.addItemListener(this);

      act = new ToggleButtonAction(this, "IDS_EXPLORE_CUSTOM");
      mPercentCustomRadio = new JRadioButton(act);
      mPercentButtonGroup.add(mPercentCustomRadio);
      mPercentCustomRadio.addItemListener(this);

      // text field for custom percentiles
      mPercentCustomEdit = new FloatTextField(0.0, 100.0, 4, true);
      // The field passes its value to the ACRWidget built next, which holds the actual list of
      // percentile values that generateSyntax reads.
      mPercentCustomEdit.setAction(new TextFieldAction(this,
            "IDS_PERCENTILES_CUSTOM_EDIT"));
      mPercentCustomEdit.setColumns(8);

      // the percentile value list
      mACRWidget = new ACRWidget(mPercentCustomEdit);
      // listChanged recomputes OK and Paste after add, change and remove actions in the widget.
      mACRWidget.addACRListener(this);

      // combobox & label for method
      Action methodComboAct = new ComboboxAction(this,
            "IDS_PERCENTILES_METHOD_COMBO");

      // Created here rather than in setupPanel, and placed into the main panel only after this
      // method returns.
      mMethodCombo = new JComboBox(PercentilesDlg.METHOD_KEYWORDS);
      mMethodCombo.setAction(methodComboAct);
      JLabel methodComboLbl = DialogUtil.createLabel(this, "IDS_EXPLORE_METHOD_LABEL");
      methodComboLbl.setLabelFor(mMethodCombo);

      // Relative to the standard insets, the default and quartiles radios are indented 16 px, the
      // custom row 11 px (16 − 5) and the value widget 32 px.
      int indentDelta = 16;

      JPanel percentPanel = new JPanel(new GridBagLayout());
      percentPanel.setBorder(BorderFactory
            .createTitledBorder(getResString("IDS_PERCENTILES_VALUES_TITLE")));

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 1;

      Insets controlInsets = DialogUtil.getStandardControlInsets();
      // A copy is changed so that the left-inset adjustments below do not alter the object
      // returned by getStandardControlInsets. It is cloned again before the widget row.
      Insets insets = (Insets) controlInsets.clone();
      insets.left += indentDelta;

      DialogUtil.addUsingGBL(percentPanel, mPercentDefaultRadio, gbc, 0, 0, 1,
            1, GridBagConstraints.FIRST_LINE_START, insets);
      DialogUtil.addUsingGBL(percentPanel, button, gbc, 0, 1, 1, 1,
            GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weightx = 0;

      JPanel customPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
      customPanel.add(mPercentCustomRadio);
      customPanel.add(mPercentCustomEdit);

      insets.left -= 5;
      DialogUtil.addUsingGBL(percentPanel, customPanel, gbc, 0, 2, 1, 1,
            GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weighty = 1;

      insets = (Insets) controlInsets.clone();
      insets.left += indentDelta * 2;

      DialogUtil.addUsingGBL(percentPanel, mACRWidget, gbc, 0, 3, 1, 1,
            GridBagConstraints.FIRST_LINE_START, insets);

      return percentPanel;
   }

   /**
    * The custom controls are enabled only when the custom radio is itself enabled and enabling was
    * requested; a false argument always disables them.
    */
   private void onCustom(boolean enabled) {
      enabled = mPercentCustomRadio.isEnabled() && enabled;
      mPercentCustomEdit.setEnabled(enabled);
      mACRWidget.setEnabled(enabled);
   }

   private void runMissingSubDialog() {
      runSubDialog(new PercentilesMissing(this));
   }

   /**
    * Each run builds a fresh BootstrapDlg and keeps it in mBootstrapDlg, so reset acts on the
    * latest one.
    */
   private void runBootstrapSubDialog() {
      mBootstrapDlg = new BootstrapDlg(this);
      runSubDialog(mBootstrapDlg);
   }

   /**
    * Fires after the percentile value widget changes its list, which matters only while the custom
    * radio is selected and its list may drop to zero items.
    */
   public void listChanged(ACREvent evt) {
      enableOkPaste(canEnableOKPaste());
   }

   /**
    * Only the custom radio's events are handled. Its SELECTED or DESELECTED state turns the custom
    * editor on or off, then rechecks OK/Paste, since an empty custom list blocks them.
    */
   public void itemStateChanged(ItemEvent evt) {
      Object source = evt.getSource();
      boolean selected = evt.getStateChange() == ItemEvent.SELECTED;

      if (source == mPercentCustomRadio) {
         onCustom(selected);
         enableOkPaste(canEnableOKPaste());
      }
   }

   /**
    * Focus goes through the variable lists, the radio group, the custom editor, the widget's first
    * three child components and its list, the method combo, the option buttons, and finally each
    * command button in panel order.
    */
   private void setFocusTraversalPolicy() {
      Vector v = new Vector();

      v.add(mSrcVarList);
      v.add(mArrowButton);
      v.add(mTargetVarList);

      v.add(mPercentButtonGroup);
      v.add(mPercentCustomEdit);
      v.add(mACRWidget.getComponent(0));
      v.add(mACRWidget.getComponent(1));
      v.add(mACRWidget.getComponent(2));
      v.add(mACRWidget.getList());

      v.add(mMethodCombo);

      v.add(mMissingButton);
      // The bootstrapping button exists only when VersionInfo allowed it, so it is added only when
      // non-null.
      if (mBootstrappingButton != null)
         v.add(mBootstrappingButton);

      // mCmdButtonPanel comes from the base dialog; its buttons are appended last, in their panel
      // order.
      int k = mCmdButtonPanel.getComponentCount();
      for (int i = 0; i < k; i++)
         v.add(mCmdButtonPanel.getComponent(i));

      setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
   }
}
