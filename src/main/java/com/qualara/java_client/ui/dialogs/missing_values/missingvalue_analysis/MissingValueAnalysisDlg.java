/*
 * Runs a dialog where the user moves variables from a source list into quantitative, categorical
 * and case-label target lists, picks estimation options, and opens sub-dialogs for patterns,
 * descriptives, variables, EM and regression settings. The sub-dialogs and this dialog share one
 * DialogDataModel keyed by strings, and generateSyntax reads those keys together with the main
 * controls to build one MVA command. DATASET DECLARE commands can come before that command, and
 * per-attributes syntax from the PES repository for file outputs can follow it. List, document and
 * focus events keep OK/Paste, the max-categories field and the estimation controls in step with
 * the list contents. Removing a variable also prunes the stored variable arrays. init must call
 * initVars before any layout or enable step, because those steps dereference the components it
 * creates.
 */
package com.qualara.java_client.ui.dialogs.missing_values.missingvalue_analysis;

import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/*******************************************************************************
 *  perform missing value analysis
 * *****************************************************************************
 */

@SuppressWarnings({"serial"})
public class MissingValueAnalysisDlg extends BaseProcedureDialog implements ListDataListener, DocumentListener, FocusListener {
   //  main dialog lists
   private SrcVariableList mSrcVarList;
   // Feeds the VARIABLES list. While it is non-empty, the estimation checks are enabled, and OK is
   // enabled even when there are no categorical variables.
   private TargetVariableList mQuantitativeVarList;
   // Its names go into both VARIABLES and CATEGORICAL. While it is non-empty, MAXCAT is written
   // and OK requires the max-categories text.
   private TargetVariableList mCategoryVarList;
   // A single-item list whose variable becomes the ID subcommand. It has no list listener, so
   // changing it does not re-evaluate OK.
   private TargetVariableList mCaseLabelsVarList;

   // main dialog buttons
   private ArrowButton mQuantitativeVarArrow;
   private ArrowButton mCategoryVarArrow;
   private ArrowButton mCaseLabelsArrow;
   // Enabled only while the source list holds at least one variable, through the listener added in
   // initVars.
   private JButton mUseAllVarsButton;
   private JButton mPatternsButton;
   private JButton mDescriptivesButton;
   private JButton mVariablesButton;
   // Enabled to match mEMCheck, but forced off while the quantitative list is empty.
   private JButton mEMBtton;
   private JButton mRegressionButton;

   // main dialog check boxes
   private JCheckBox mListwiseCheck;
   // Listwise, pairwise, EM and regression share one SpssButtonGroup. Listwise and pairwise are
   // each read on their own in generateSyntax.
   private JCheckBox mPairwiseCheck;
   private JCheckBox mEMCheck;
   private JCheckBox mRegressionCheck;

   // main dialog text fields
   private IntTextField mMaxCatText;

   // main dialog labels
   private JLabel mMaxCatLabel;
   // main dialog string constants
   private static final String MVA_SOURCE_LIST = "MVA_SOURCE_LIST";
   // Identifiers given to the lists and the max-category text action. The spelling is kept as it
   // stands.
   private static final String MVA_QUNATITATIVE_VAR_LIST = "MVA_QUNATITATIVE_VAR_LIST";
   private static final String MVA_CATEGORIACAL_VAR_LIST = "MVA_CATEGORIACAL_VAR_LIST";
   private static final String MVA_CASELABEL_VAR_LIST = "MVA_CASELABEL_VAR_LIST";
   private static final String MVA_CAT_VAR_TEXT = "MVA_CAT_VAR_TEXT";

   // The file name that EM output is saved to. It is set only when EM saves to a file rather than
   // a dataset, and is cleared at the start of each generateSyntax call.
   private String mEMOutfile;
   // Same role as mEMOutfile, for the regression output file.
   private String mRegressionOutfile;
   //
   //===========================================================
   //  public methods
   //-----------------------------------------------------------
   public MissingValueAnalysisDlg(JFrame parent) {
	   // The base dialog receives the resource bundle name and image folder, and getResString uses
	   // them to resolve IDS_MVA_TITLE.
	   super(parent, false, MissingValuesResBundle.getDefaultResourceBundleName(),MissingValuesResBundle.getImageFolder());
	   String title = getResString("IDS_MVA_TITLE");
	   setTitle(title);
    }

   // Gives callers outside the dialog the model of the quantitative list.
   public VarListModel getQuantitativeVarList() {
      return mQuantitativeVarList.getModel();
   }

   public VarListModel getCategoryVarList() {
      return mCategoryVarList.getModel();
   }

   /**
   * Builds the MVA command syntax for this dialog, preceded by any
   * DATASET DECLARE commands and followed by stored per-attributes syntax.
   */
   @Override
   public String generateSyntax() {
      // create the syntax for this dialog, returning it as a string
      // get the data model
	   mEMOutfile = null;
	   // Both outfile names are cleared here because the EM and regression generators set them
	   // only on the save-to-file branch. Without this, a name left over from an earlier call
	   // would pull in per-attributes syntax that no longer applies.
	   mRegressionOutfile = null;

	   StringBuffer buff = SyntaxUtil.startSyntax();
       DialogDataModel dataModel = getDialogDataModel();

       // The regression output dataset is declared only if saving is checked, the create-dataset
       // radio is set, and the name is non-empty. getBoolean returns null when no value is stored
       // for a key, hence the null checks.
       Boolean declareDataset = dataModel.getBoolean("IDS_MVAR_SAVE_DATA_CHECK");
       if (declareDataset != null && declareDataset) {
           Boolean createNewDataset = dataModel.getBoolean("IDS_MVAR_CREATE_DATASET_RADIO");

           if (createNewDataset != null && createNewDataset) {
               String dsName = dataModel.getString("MVAR_DATASET_NAME_KEY");
               if (dsName.length() > 0) {
                   buff.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));
                   buff.append(SyntaxUtil.getMainCommandParamters(dsName));
                   buff.append(SyntaxUtil.terminateSyntax());
               }
           }
       }

       // The same declaration for the EM output dataset, read from the MVAE keys. Both
       // declarations come before the MVA command, so any dataset named in an OUTFILE clause is
       // declared first.
       declareDataset = dataModel.getBoolean("IDS_MVAE_SAVE_DATA_CHECK");
       if (declareDataset != null && declareDataset) {
           Boolean createNewDataset = dataModel.getBoolean("IDS_MVAE_CREATE_DATASET_RADIO");

           if (createNewDataset != null && createNewDataset) {
               String dsName = dataModel.getString("MVAE_DATASET_NAME_KEY");
               if (dsName.length() > 0) {
                   buff.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));
                   buff.append(SyntaxUtil.getMainCommandParamters(dsName));
                   buff.append(SyntaxUtil.terminateSyntax());
               }
           }
       }

      // The main command starts here, after any DATASET DECLARE lines have been terminated.
      buff.append(SyntaxUtil.getMainCommand("MVA"));
      // build the "quantitative" and "category" var list string
      buff.append(SyntaxUtil.getMainCommandParamters("VARIABLES=" + mQuantitativeVarList.getVariablesStringList()));
      buff.append(" " + mCategoryVarList.getVariablesStringList());
      // MAXCAT takes the raw field text, which defaults to "25". It is written only when
      // categorical variables exist, the same rule that makes enableOkButton require the text.
      int categorySize = mCategoryVarList.getModel().getSize();
      if (categorySize > 0) {
         buff.append("\n");
         buff.append(SyntaxUtil.getSingleValueSubCommand("MAXCAT",mMaxCatText.getText(),false));
      }
      // ID is written only when the single case-label list holds a variable.
      int caselabelsvarsize = mCaseLabelsVarList.getModel().getSize();
      if ( caselabelsvarsize> 0) {
         buff.append("\n");
         buff.append(SyntaxUtil.getSingleValueSubCommand("ID",mCaseLabelsVarList.getVariablesStringList(),false));
      }
      // Categorical names are listed a second time under CATEGORICAL, after MAXCAT and ID.
      if (categorySize > 0) {
         buff.append("\n");
         buff.append(SyntaxUtil.getSingleValueSubCommand("CATEGORICAL",mCategoryVarList.getVariablesStringList(),false));
      }
      // create "descriptives" syntax
      String subCommand = generateDescriptivesSyntax(dataModel);
      // The descriptives and pattern generators return an empty string when their sub-dialog keys
      // were never stored, so these appends then add nothing.
      if (subCommand.length() > 0) {
         buff.append(subCommand);
      }

      // create "patterns" syntax
      subCommand = generatePatternSyntax(dataModel);
      if (subCommand.length() > 0) {
         buff.append(subCommand);
      }

      // generate listwise or pairwise 
      if (mListwiseCheck.isSelected()) {
         // Each check is read independently, so either /LISTWISE or /PAIRWISE, or both, can be
         // written.
         buff.append("\n" + SyntaxUtil.getSubCommand("/LISTWISE"));
      }
      if (mPairwiseCheck.isSelected()) {
         buff.append("\n" + SyntaxUtil.getSubCommand("/PAIRWISE"));
      }


      // build variable selection syntax that might be used by em or regression
      String variableSubCommand = generateVariableSyntax(dataModel);

      // generate the EM syntax
      subCommand = generateEMSyntax(dataModel);
      // The text is non-empty only when mEMCheck is selected. The order is /EM, then the variable
      // list, then the parenthesized options, e.g. "/EM income WITH age(TOLERANCE=0.001
      // CONVERGENCE=0.0001 ITERATIONS=25)".
      if (subCommand.length() > 0) {
         buff.append("\n" + SyntaxUtil.getSubCommand("/EM"));
        
         if (variableSubCommand.length() > 0) {
            buff.append(variableSubCommand);
         }

         buff.append(subCommand);
      }

      // generate the regression syntax
      subCommand = generateRegressionSyntax(dataModel);
      if (subCommand.length() > 0) {
         // The same variable list built once above is reused here, so /EM and /REGRESSION always
         // carry the same predicted WITH predictor lists.
         buff.append("\n" + SyntaxUtil.getSubCommand("/REGRESSION"));
        
         // add to the main command. This isn't subcommand but rather subcommand parameters
         if (variableSubCommand.length() > 0) {
            buff.append(variableSubCommand);
         }

         buff.append(subCommand);
      }
      // Per-attributes syntax is appended after the MVA command is terminated, so it forms
      // separate commands.
      buff.append(SyntaxUtil.terminateSyntax());

      // if we create a file via em, we may have a per properties 
      // get them from the pes repository
      PesFile pesFile = PES_Repository.getPesFile(mEMOutfile);
      // When EM saved to a file, any per-attributes syntax the repository holds for that file name
      // is added.
      if (pesFile != null) {
         String perSyntax = pesFile.getPerAttributesSyntax();
         if (perSyntax != null) {
            buff.append(perSyntax);
         }
      }

      // if we create a file via regression, we may have a per properties 
      // get them from the pes repository
      pesFile = PES_Repository.getPesFile(mRegressionOutfile);
      // The same lookup for the regression output file. EM output comes first when both are
      // present.
      if (pesFile != null) {
         String perSyntax = pesFile.getPerAttributesSyntax();
         if (perSyntax != null) {
            buff.append(perSyntax);
         }
      }
      return buff.toString();
   }

   @Override
   public final String getIActionKey() {
      // A fixed action key for this procedure.
      return "analyze_missing_val";
   }

   /**
    * Overrides the Dialog reset() method.
    */
   @Override
   public void reset() {
      // After the base reset, the three target lists are emptied and the source list is reloaded
      // from the active dataset. Defaults are then restored and OK/Paste is re-evaluated against
      // the new list contents.
      super.reset();
      mQuantitativeVarList.removeAll();
      mCategoryVarList.removeAll();
      mCaseLabelsVarList.removeAll();
      mSrcVarList.loadFromActiveDataset(); 
      setDefaults();
      enableOkButton();
   }

   // Registered on the quantitative and categorical list models only. Every change re-derives the
   // estimation, max-category and OK states from the list sizes.
   public void intervalAdded(ListDataEvent e) {
      enableEstimationPanelControl();
      enableMaxCatControl();
      enableOkButton();
   }
   public void intervalRemoved(ListDataEvent e) {
      enableEstimationPanelControl();
      enableMaxCatControl();
      enableOkButton();
      // drop variables from the data model that are no longer in the lists
      updateDialogDataModel("MVAP_MISSING_PATTERN_LIST_KEY", true, true);
      updateDialogDataModel("MVAP_ADD_INFO_LIST_KEY", true, true);
      updateDialogDataModel("MVAP_SORT_BY_LIST_KEY", true, true);
      updateDialogDataModel("MVAV_QUANTITATIVE_VARSLIST_KEY", true, false);
      updateDialogDataModel("MVAV_PREDICTOR_VARSLIST_KEY", true, false);
      updateDialogDataModel("MVAV_PREDICTED_VARSLIST_KEY", true, false);
   }
   public void contentsChanged(ListDataEvent e) {
      enableEstimationPanelControl();
      enableMaxCatControl();
      enableOkButton();
   }

   /**
    * Implementation of the DocumentListener interface.
    * The code written for this method performs the operations
    * that need to occur when text is inserted into the document.
    */
   public void insertUpdate(DocumentEvent e) {
      // Max-category text edits re-check OK, because OK needs non-empty text whenever categorical
      // variables are present.
      enableOkButton();
   }

   /**
    * Implementation of the DocumentListener interface.
    * The code written for this method performs the operations
    * that need to occur when text is removed from the document.
    */
   public void removeUpdate(DocumentEvent e) {
      enableOkButton();
   }

   /**
    * Implementation of the DocumentListener interface.
    * The code written for this method performs the operations
    * that need to occur when the value of an attribute
    * is changed in the text in the document (if applicable
    * for the document type).
    */
   public void changedUpdate(DocumentEvent e) {
      enableOkButton();
   }

   public String getDialogHelpID() {
      return "idh_miss";
   }

   public void focusGained(FocusEvent evt) {
      // Selecting the whole max-category text on focus lets typing replace the value instead of
      // appending to it.
      mMaxCatText.selectAll();
   }

   public void focusLost(FocusEvent evt) {

   }



   // use this to display all the vars that are to be in the paste.
   public String getAllSeletedVars() {
      // Quantitative then categorical names, joined by one space. With no categorical variables
      // the result ends in a space.
      return mQuantitativeVarList.getVariablesStringList() + " " + mCategoryVarList.getVariablesStringList();
   }
   public String getQuantitativeVars() {
      return mQuantitativeVarList.getVariablesStringList();
   }

   protected void loadDialogState() {
      // The base class restores the stored state first, and the enable states are then recomputed
      // from that state, so the controls match the restored lists and checks.
      super.loadDialogState();
      enableEstimationPanelButtons();
      enableEstimationPanelControl();
      enableMaxCatControl();
      enableOkButton();
      mSrcVarList.setSelectedIndex(0);
   }
   //
   //===========================================================
   //  protected methods
   //-----------------------------------------------------------
   protected void init(){
	   // initVars must come before setDefaults and the enable calls, since they dereference the
	   // components it creates. The layout below then places those components.
	   super.init();

      initVars();

      setDefaults();
      enableMaxCatControl();
      enableEstimationPanelControl();
      enableEstimationPanelButtons();
      // The view grid has the source list in column 0 (rows 1–6), the arrows in column 1, the
      // target lists in column 2, the estimation panel in column 3 (rows 0–4), and the use-all
      // button in row 7.
      JPanel view = getViewPanel();
      GridBagConstraints cnstrs = new GridBagConstraints();
     
      // setup source var list area
      JLabel varListLabel = DialogUtil.createLabel(this,"IDS_MVA_SOURCE_LIST_LABEL");
      varListLabel.setLabelFor(mSrcVarList);
      cnstrs.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(view, varListLabel, cnstrs, 0,0,1,1, GridBagConstraints.FIRST_LINE_START, null);

      int vSpace = DialogUtil.getComponentGroupGap();
      // This single Insets object is changed between calls, so each add uses whatever values were
      // set just before it.
      Insets mostComponentInsets = new Insets(0, 0, DialogUtil.getStandardControlInsets().bottom, 0);
      Insets mostButtonInsets = DialogUtil.getArrowButtonInsets();

      cnstrs.weightx = 1.0d;
      cnstrs.weighty = 1.0d;
      cnstrs.fill = GridBagConstraints.BOTH;
      JScrollPane sp = new JScrollPane(mSrcVarList); 
      // Each scroll pane prefers the list's minimum size. The weights set on the constraints then
      // decide how it grows when the dialog is resized.
      sp.setPreferredSize(mSrcVarList.getMinimumSize());
      DialogUtil.addUsingGBL(view, sp, cnstrs, 0,1,1,6, GridBagConstraints.FIRST_LINE_START, mostComponentInsets);

      JLabel quntvarsLabel = DialogUtil.createLabel(this,"IDS_MVA_QUANTATIVE_VAR_LABEL");
      quntvarsLabel.setLabelFor(mQuantitativeVarList);
      cnstrs.weighty = 0.0d;
      cnstrs.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(view, quntvarsLabel, cnstrs, 2,0,1,1, GridBagConstraints.FIRST_LINE_START, mostComponentInsets);

      cnstrs.weighty = 1.0d;
      cnstrs.fill = GridBagConstraints.BOTH;

      sp = new JScrollPane(mQuantitativeVarList); 
      sp.setPreferredSize(mQuantitativeVarList.getMinimumSize());
      DialogUtil.addUsingGBL(view, sp, cnstrs, 2,1,1,1, GridBagConstraints.FIRST_LINE_START, mostComponentInsets);

      cnstrs.weightx = 0.0d;
      cnstrs.weighty = 0.0d;
      cnstrs.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(view, mQuantitativeVarArrow, cnstrs, 1,1,1,1, GridBagConstraints.CENTER, mostButtonInsets);

      JLabel categoryVarLabel = DialogUtil.createLabel(this,"IDS_MVA_CATEGORICAL_VAR_LABEL");
      categoryVarLabel.setLabelFor(mCategoryVarList);
      cnstrs.weightx = 1.0d;
      cnstrs.fill = GridBagConstraints.NONE;
      // A group gap goes above the categorical label only, and top is reset to 0 before the list
      // is added.
      mostComponentInsets.top = vSpace;
      DialogUtil.addUsingGBL(view, categoryVarLabel, cnstrs, 2,2,1,1, GridBagConstraints.FIRST_LINE_START, mostComponentInsets);

      cnstrs.weighty = 1.0d;
      cnstrs.fill = GridBagConstraints.BOTH;
      sp = new JScrollPane(mCategoryVarList); 
      sp.setPreferredSize(mCategoryVarList.getMinimumSize());
      mostComponentInsets.top = 0;
      DialogUtil.addUsingGBL(view, sp, cnstrs, 2,3,1,1, GridBagConstraints.FIRST_LINE_START, mostComponentInsets);

      cnstrs.weightx = 0.0d;
      cnstrs.weighty = 0.0d;
      cnstrs.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(view, mCategoryVarArrow, cnstrs, 1,3,1,1, GridBagConstraints.CENTER, mostButtonInsets);

  
      JPanel catPanel  = setupMaxCategoryFields();
      cnstrs.weightx = 1.0d;
      cnstrs.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(view, catPanel, cnstrs, 1,4,2,1, GridBagConstraints.FIRST_LINE_START, mostComponentInsets);

      JLabel caseLabelsLabel = DialogUtil.createLabel(this,"IDS_MVA_CASE_LABELS");
      caseLabelsLabel.setLabelFor(mCaseLabelsVarList);
      cnstrs.fill = GridBagConstraints.NONE;
      // The label and the scroll pane share cell (2,5). The label is anchored at the top with a
      // bottom margin of four group-box margins, and the pane is anchored at PAGE_END, so the
      // label sits above the one-line pane.
      DialogUtil.addUsingGBL(view, caseLabelsLabel, cnstrs, 2,5,1,1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, DialogUtil.getGroupBoxInnerMargin() * 4, 0));

      cnstrs.fill = GridBagConstraints.HORIZONTAL;
      sp = new JScrollPane(mCaseLabelsVarList); 
      sp.setPreferredSize(mCaseLabelsVarList.getMinimumSize());
      sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      // Scroll bars are turned off because this list holds at most one item.
      sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
      DialogUtil.addUsingGBL(view, sp, cnstrs, 2,5,1,1, GridBagConstraints.PAGE_END, null);
      cnstrs.weightx = 0.0d;
      cnstrs.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(view, mCaseLabelsArrow, cnstrs, 1,5,1,1, GridBagConstraints.PAGE_END, null);

      // setup left overs and ok cancels
      cnstrs.weightx = 1.0d;
      mostComponentInsets.left = 0;
      mostComponentInsets.right = 0;
      mostComponentInsets.top = vSpace;
      // Left and right insets are zeroed so the use-all button lines up with the source list above
      // it.
      DialogUtil.addUsingGBL(view, mUseAllVarsButton, cnstrs, 0,7,1,1, GridBagConstraints.FIRST_LINE_START, mostComponentInsets);

      cnstrs.weightx = 0.0d;
      cnstrs.weighty = 1.0d;
      cnstrs.fill = GridBagConstraints.NONE;
      mostComponentInsets.left = vSpace;
      mostComponentInsets.top = 0;
      mostComponentInsets.bottom = vSpace;

      JPanel estimationPanal = setupPatternDescEstmPanel();
      // Button widths are normalized at this level too, after setupPatternDescEstmPanel has
      // normalized the inner estimation panel.
      DialogUtil.normalizeButtonWidths(estimationPanal);
      DialogUtil.addUsingGBL(view, estimationPanal, cnstrs, 3,0,1,5, GridBagConstraints.FIRST_LINE_START, mostComponentInsets);

      // The tab order is set after every component exists, and pack sizes the dialog to the
      // finished layout.
      setTabTraversalOrder();
      pack();
   }

   //
   //===========================================================
   //  private methods
   //-----------------------------------------------------------
   private void enableOkButton() {

      // When categorical variables exist, OK/Paste depends only on the max-category text being
      // non-empty. Otherwise at least one quantitative variable is required. For example, 0
      // quantitative and 2 categorical with "25" is enabled, while 3 quantitative and 1
      // categorical with empty text is disabled.
      if (mCategoryVarList.getModel().getSize() > 0) {
         if (mMaxCatText.getText().length() > 0) {
            enableOkPaste(true);
         } else {
            enableOkPaste(false);
         }
      } else if (mQuantitativeVarList.getModel().getSize() > 0) {
         enableOkPaste(true);
      } else {
         enableOkPaste(false);
      }
   }

   // exists too keep the datamodel in sync with the var lists
   private void updateDialogDataModel(String key, boolean checkQuantList, boolean checkCatList) {
      // A null or empty stored array is left as it is. Otherwise each variable is kept once for
      // each checked list that contains it, and an empty result is stored as null instead of an
      // empty array.
      DialogDataModel dataModel = getDialogDataModel();
      ISpssVariable[] vars = dataModel.getVarArray(key);
      Vector<ISpssVariable> retList = new Vector<ISpssVariable>();
      if ((vars != null ) && (vars.length > 0)) {
         for (ISpssVariable var : vars) {
            if (checkQuantList && isItemPresent(var, mQuantitativeVarList)) {
                retList.add(var);
            }
            if (checkCatList && isItemPresent(var, mCategoryVarList)) {
                retList.add(var);
            }
         }
         if (retList.size() > 0) {
            dataModel.putVarArray(key, retList.toArray(new ISpssVariable[retList.size()]));
         } else {
            dataModel.putVarArray(key, null);
         }
      }
   }
   
   private boolean isItemPresent(ISpssVariable var, TargetVariableList listVar) {
       // Variables are matched by id when RemoteFileChooser.enableSaveInModeler() is true and by
       // name otherwise, using a linear scan of the list model.
       boolean compareById = RemoteFileChooser.enableSaveInModeler();
       for (int i = 0; i < listVar.getModel().getSize() ; i++) {
           if (compareById) {
               if (listVar.getModel().getElementAt(i).getId().equals(var.getId())) {
                   return true;
               }
           }  else {
               if (listVar.getModel().getElementAt(i).getName().equals(var.getName())) {
                   return true;
               }
           }
       }
       return false;
   }

   private String generatePatternSyntax(DialogDataModel dataModel) {
      Boolean b;
      String var;
      StringBuffer rVal = new StringBuffer();
      // Nothing is written unless the patterns key IDS_MVAP_ALL_CASES_CHECK is stored. The
      // DESCRIBE clause is built once and appended to each of DPATTERN, MPATTERN and TPATTERN,
      // e.g. " DESCRIBE=age sex".
      b = dataModel.getBoolean("IDS_MVAP_ALL_CASES_CHECK");
      if (b != null) {
         StringBuffer dPatternAdditional = new StringBuffer();
         var = MissingValueAnalysisUtil.getVariableString(dataModel.getVarArray("MVAP_ADD_INFO_LIST_KEY"));
         if (var.length() > 0) {
            dPatternAdditional.append(" DESCRIBE=").append(var);
         }
         if (b) {
            rVal.append("\n" + SyntaxUtil.getSubCommand("/DPATTERN"));
            rVal.append(dPatternAdditional.toString());
            var = MissingValueAnalysisUtil.getVariableString(dataModel.getVarArray("MVAP_SORT_BY_LIST_KEY"));
            if (var.length() > 0) {
               // The sort direction follows the SORT list, e.g. " SORT=age(ASCENDING)", and is
               // written only when sort variables exist.
               rVal.append(" SORT=").append(var);
               b = dataModel.getBoolean("IDS_MVAP_ASC_RADIO");
               if (b) {
                  rVal.append("(ASCENDING)");
               } else {
                  rVal.append("(DESCENDING)");
               }
            }
         }

         b = dataModel.getBoolean("IDS_MVAP_CASES_MISSING_VAL_CHECK");
         if ((b != null) && b) {
            rVal.append("\n" + SyntaxUtil.getSubCommand("/MPATTERN"));
            b = dataModel.getBoolean("IDS_MVAP_CMV_TC_SORT_VARS_CHECK");
            // NOSORT is written only when the key is stored as false, so a missing key leaves
            // sorting at the command default.
            if ((b != null) && (!b)) {
               rVal.append(" NOSORT");
            }
            rVal.append(dPatternAdditional.toString());
         }
         b = dataModel.getBoolean("IDS_MVAP_TABULATED_CASES_CHECK");
         if ((b != null) && b) {
            rVal.append("\n" + SyntaxUtil.getSubCommand("/TPATTERN"));
            b = dataModel.getBoolean("IDS_MVAP_TC_SORT_VARS_CHECK");
            if (!b) {
               rVal.append(" NOSORT");
            }
            // PERCENT is added from the omit-pattern text only when that text is non-empty.
            var = dataModel.getString("MVAP_OMIT_PATTERN_KEY");
            if (var.length() > 0) {
               rVal.append(" PERCENT=").append(var);
            }
            rVal.append(dPatternAdditional.toString());
         }
      }
      return rVal.toString();
   }

   private String generateEMSyntax(DialogDataModel dataModel) {
      Boolean b;
      String var;
      StringBuffer rVal = new StringBuffer();

      // Tolerance and convergence are fixed values. If no iteration count is stored, ITERATIONS=25
      // is written and every other EM option is skipped.
      if (mEMCheck.isSelected()) {
         rVal.append("(" + "TOLERANCE=0.001");
         rVal.append(" " + "CONVERGENCE=0.0001");
         rVal.append(" " + "ITERATIONS=");
         var = dataModel.getString("MVAE_MAX_ITERATIONS_KEY");
         if (var != null) {
            rVal.append(var);
            // The mixed-normal radio adds LAMBDA and PROPORTION, and the Student radio adds TDF.
            // For example, "25" iterations with the Student radio and TDF "5" give
            // "(TOLERANCE=0.001 CONVERGENCE=0.0001 ITERATIONS=25 TDF=5)".
            b = dataModel.getBoolean("IDS_MVAE_MIXED_NORMAL_RADIO");
            if ((b != null) && b) {
               var = dataModel.getString("MVAE_STD_DEV_KEY");
               rVal.append(" LAMBDA=").append(var);
               var = dataModel.getString("MVAE_MIX_PROPORTION_KEY");
               rVal.append(" PROPORTION=").append(var);
            }
            b = dataModel.getBoolean("IDS_MVAE_STUDENTS_RADIO");
            if ((b != null) && b) {
               var = dataModel.getString("MVAE_DEGREE_FREEDOM_KEY");
               rVal.append(" TDF=").append(var);
            }
            b = dataModel.getBoolean("IDS_MVAE_SAVE_DATA_CHECK");
            if ((b != null) && b) {
               b = dataModel.getBoolean("IDS_MVAE_CREATE_DATASET_RADIO");
               if ((b != null) && b) {
                  var = dataModel.getString("MVAE_DATASET_NAME_KEY");
                  // A dataset name is written unquoted. A file name is smart-quoted and kept in
                  // mEMOutfile so generateSyntax can append its per-attributes syntax.
                  rVal.append(" OUTFILE=").append(var);
               } else {
                  var = dataModel.getString("MVAE_FILE_NAME_KEY");
                  mEMOutfile = var;
                  rVal.append(" OUTFILE=").append(CharacterUtil.smartQuote(mEMOutfile));
               }
            }
         } else {
            rVal.append("25");
         }
         rVal.append(")");
      }
      return rVal.toString();
   }

   private String generateRegressionSyntax(DialogDataModel dataModel) {
      Boolean b;
      String var;
      StringBuffer rVal = new StringBuffer();

      if (mRegressionCheck.isSelected()) {
         // TOLERANCE and FLIMIT are fixed values. When the residuals radio was never stored, only
         // the default ADDTYPE=RESIDUAL follows them.
         rVal.append("(" + "TOLERANCE=0.001");
         rVal.append(" " + "FLIMIT=4.0");
         b = dataModel.getBoolean("IDS_MVAR_RESIDUALS_RADIO");
         if (b != null) {
            b = dataModel.getBoolean("IDS_MVAR_MAX_PREDICTORS_CHECK");
            if ((b != null) && b) {
               var = dataModel.getString("MVAR_MAX_PREDICTORS_TEXT_KEY");
               rVal.append(" " + "NPREDICTORS=").append(var);
            }
            b = dataModel.getBoolean("IDS_MVAR_RESIDUALS_RADIO");
            // The added-value type is chosen in the order residual, normal, Student T(df), then
            // NONE. With the Student radio and df "5", the result is " ADDTYPE=T(5)".
            if (b) {
               rVal.append(" " + "ADDTYPE=RESIDUAL");
            } else {
               b = dataModel.getBoolean("IDS_MVAR_NORMAL_VARIATES_RADIO");
               if ((b != null) && b) {
                  rVal.append(" " + "ADDTYPE=NORMAL");
               } else {
                  b = dataModel.getBoolean("IDS_MVAR_STUDENTS_VARIATES_RADIO");
                  if ((b != null) && b) {
                     var = dataModel.getString("IDS_MVAR_DEGREE_FREEDOM_RADIO");
                     rVal.append(" " + "ADDTYPE=T(").append(var).append(")");
                  } else {
                     rVal.append(" " + "ADDTYPE=NONE");
                  }
               }
            }
            b = dataModel.getBoolean("IDS_MVAR_SAVE_DATA_CHECK");
            if ((b != null) && b) {
               b = dataModel.getBoolean("IDS_MVAR_CREATE_DATASET_RADIO");
               if ((b != null) && b) {
                  // As for EM, a dataset name goes in unquoted, while a file name is smart-quoted
                  // and recorded in mRegressionOutfile.
                  var = dataModel.getString("MVAR_DATASET_NAME_KEY");
                  rVal.append(" OUTFILE=").append(var);
               } else {
                  var = dataModel.getString("MVAR_FILE_NAME_KEY");
                  mRegressionOutfile = var;
                  rVal.append(" OUTFILE=").append(CharacterUtil.smartQuote(mRegressionOutfile));
               }
            }
         } else {
            rVal.append(" " + "ADDTYPE=RESIDUAL");
         }
         rVal.append(")");
      }
      return rVal.toString();
   }

   private String generateVariableSyntax(DialogDataModel dataModel) {
      Boolean b;
      String var;
      StringBuffer rVal = new StringBuffer();

      // The clause is written only when the select-variables radio is true, and the result starts
      // with a space, e.g. " income WITH age educ". WITH is written even if either side is empty.
      // Otherwise the empty string lets /EM and /REGRESSION go without a variable list.
      b = dataModel.getBoolean("IDS_MVAV_SELECT_VAR_RADIO");
      if ((b != null) && b) {
         var = MissingValueAnalysisUtil.getVariableString(dataModel.getVarArray("MVAV_PREDICTED_VARSLIST_KEY"));
         if (var.length() > 0) {
            rVal.append(" ").append(var);
         }
         rVal.append(" WITH ");
         var = MissingValueAnalysisUtil.getVariableString(dataModel.getVarArray("MVAV_PREDICTOR_VARSLIST_KEY"));
         if (var.length() > 0) {
            rVal.append(var);
         }
      }
      return rVal.toString();
   }

   private String generateDescriptivesSyntax(DialogDataModel dataModel) {
       Boolean b;
       String var;
       StringBuffer rVal = new StringBuffer();

       b = dataModel.getBoolean("IDS_MVAD_UNIVAR_STATS_CHECK");
       // Nothing is written unless the univariate key is stored, and a false value writes
       // /NOUNIVARIATE. The PERCENT clause from the omit field is built once and appended to
       // TTEST, CROSSTAB and MISMATCH, e.g. " PERCENT=5".
       if (b != null) {

           if (!b) {
               rVal.append("\n" + SyntaxUtil.getSubCommand("/NOUNIVARIATE"));
           }

           var = dataModel.getString("IDS_MVAD_OMIT_VAR_EDIT");
           String subCommandAdditional = "";
           if (var.length() > 0) {
               subCommandAdditional = " PERCENT=" + var;
           }
           b = dataModel.getBoolean("IDS_MVAD_TTEST_CHECK");
           if ((b != null) && b) {
               rVal.append("\n" + SyntaxUtil.getSubCommand("/TTEST"));
               b = dataModel.getBoolean("IDS_MVAD_INCLUDE_PROB_CHECK");
               // A missing or false probability key writes NOPROB.
               if ((b != null) && b) {
                   rVal.append(" " + "PROB");
               } else {
                   rVal.append(" " + "NOPROB");
               }
               rVal.append(subCommandAdditional);
           }
           b = dataModel.getBoolean("IDS_MVAD_CROSS_TAB_CHECK");
           if ((b != null) && b) {
               rVal.append("\n" + SyntaxUtil.getSubCommand("/CROSSTAB"));
               rVal.append(subCommandAdditional);
           }
           b = dataModel.getBoolean("IDS_MVAD_PERC_MATCH_CHECK");
           if ((b != null) && b) {
               rVal.append("\n" + SyntaxUtil.getSubCommand("/MISMATCH"));
               b = dataModel.getBoolean("IDS_MVAD_SORT_MISSING_VAL_CHECK");
               // Unlike MPATTERN, MISMATCH writes NOSORT when the sort key is missing as well as
               // when it is false.
               if ((b == null) || (!b)) {
                   rVal.append(" NOSORT");
               }
               rVal.append(subCommandAdditional);
           }
       }
       return rVal.toString();
   }

   private JPanel setupPatternDescEstmPanel() {
      // The patterns and descriptives buttons are stacked above the estimation group, which is
      // separated from them by one component-group gap.
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints gc = new GridBagConstraints();
      Insets insets = DialogUtil.getStandardButtonInsets(); 

      gc.weightx = 0.0d;
      gc.weighty = 0.0d;
      gc.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(panel, mPatternsButton, gc, 0,0,1,1, GridBagConstraints.FIRST_LINE_START, insets);
      DialogUtil.addUsingGBL(panel, mDescriptivesButton, gc, 0,1,1,1, GridBagConstraints.FIRST_LINE_START, insets);
      JPanel imp = setupEstimationPanel();
      DialogUtil.normalizeButtonWidths(imp);
      DialogUtil.addUsingGBL(panel, imp, gc, 0,2,1,1, GridBagConstraints.FIRST_LINE_START, new Insets(DialogUtil.getComponentGroupGap(), 0,0,0));
      return panel;
   }

   private JPanel setupEstimationPanel() {
      // Inside the titled group, the four checks use control insets and the three sub-dialog
      // buttons use button insets, each in its own row from 0 to 6.
      JPanel panel = new JPanel(new GridBagLayout());
      panel.setBorder(new TitledBorder(getResString("IDS_MVA_ESTIMATION_PANEL")));
      GridBagConstraints gc = new GridBagConstraints();
      Insets insetsTop = DialogUtil.getStandardControlInsets(); 
      Insets insetsb = DialogUtil.getStandardButtonInsets(); 

      gc.weightx = 0.0d;
      gc.weighty = 0.0d;
      gc.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(panel, mListwiseCheck, gc, 0,0,1,1, GridBagConstraints.FIRST_LINE_START, insetsTop);
      DialogUtil.addUsingGBL(panel, mPairwiseCheck, gc, 0,1,1,1, GridBagConstraints.FIRST_LINE_START, insetsTop);
      DialogUtil.addUsingGBL(panel, mEMCheck, gc, 0,2,1,1, GridBagConstraints.FIRST_LINE_START, insetsTop);
      DialogUtil.addUsingGBL(panel, mRegressionCheck, gc, 0,3,1,1, GridBagConstraints.FIRST_LINE_START, insetsTop);
      DialogUtil.addUsingGBL(panel, mVariablesButton, gc, 0,4,1,1, GridBagConstraints.FIRST_LINE_START, insetsb);
      DialogUtil.addUsingGBL(panel, mEMBtton, gc, 0,5,1,1, GridBagConstraints.FIRST_LINE_START, insetsb);
      DialogUtil.addUsingGBL(panel, mRegressionButton, gc, 0,6,1,1, GridBagConstraints.FIRST_LINE_START, insetsb);
      return panel;
   }

   private JPanel setupMaxCategoryFields() {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints gc = new GridBagConstraints();
      int vSpace = DialogUtil.getComponentGroupGap();
      Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
      // The label's left inset matches the arrow buttons' left inset so it lines up with them. The
      // same Insets object is then given a group-gap left inset for the text field.
      Insets insetsMax = new Insets(vSpace, arrowButtonInsets.left, 0, 0);

      gc.weightx = 0.0d;
      gc.weighty = 0.0d;
      gc.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(panel, mMaxCatLabel, gc, 0,0,1,1, GridBagConstraints.FIRST_LINE_START, insetsMax);
      gc.weightx = 1.0d;
      insetsMax.left = vSpace;
      DialogUtil.addUsingGBL(panel, mMaxCatText, gc, 1,0,1,1, GridBagConstraints.FIRST_LINE_START, insetsMax);
      return panel;
   }


   private void initVars() { 
      // The source list is loaded before the listener is attached, so the load's events never
      // reach mUseAllVarsButton, which is created further down.
      mSrcVarList = new SrcVariableList();
      mSrcVarList.loadFromActiveDataset();
      mSrcVarList.setIdentifier(MVA_SOURCE_LIST);
      ListDataListener listener = new ListDataListener() {
                                     public void contentsChanged(ListDataEvent e) {
                                        checkChangeUseAllVarsBtnState();
                                     }
                                     public void intervalAdded(ListDataEvent e) {
                                        checkChangeUseAllVarsBtnState();
                                     }
                                     public void intervalRemoved(ListDataEvent e) {
                                        checkChangeUseAllVarsBtnState();
                                     }
                                     private void checkChangeUseAllVarsBtnState() {
                                        if (mSrcVarList.getModel().getSize() == 0) {
                                           mUseAllVarsButton.setEnabled(false);
                                        } else {
                                           mUseAllVarsButton.setEnabled(true);
                                        }
                                     }
                                  };
      mSrcVarList.getModel().addListDataListener(listener);

      mQuantitativeVarList = new TargetVariableList();
      mQuantitativeVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
      // Only the quantitative list gets a variable filter. Its arguments are used as they stand.
      mQuantitativeVarList.addVarFilter(new SpssVarFilter(8, false));
      mQuantitativeVarList.setIdentifier(MVA_QUNATITATIVE_VAR_LIST);
      // This dialog listens to the quantitative and categorical models. Those callbacks drive the
      // enable states and the data-model pruning.
      mQuantitativeVarList.getModel().addListDataListener(this);

      mCategoryVarList = new TargetVariableList();
      mCategoryVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
      mCategoryVarList.setIdentifier(MVA_CATEGORIACAL_VAR_LIST);
      mCategoryVarList.getModel().addListDataListener(this);

      // single_item limits the case-label list to one variable, which matches the single ID
      // subcommand.
      mCaseLabelsVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
      mCaseLabelsVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
      mCaseLabelsVarList.setIdentifier(MVA_CASELABEL_VAR_LIST);

      // Each arrow is registered with the source list (right) and its own target list (left), so
      // it moves variables between that pair.
      mQuantitativeVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
      mQuantitativeVarArrow.registerVariableList(mSrcVarList,
                           SpssArrowButton.ButtonOrientation.right);
      mQuantitativeVarArrow.registerVariableList(mQuantitativeVarList,
                           SpssArrowButton.ButtonOrientation.left);

      mCategoryVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
      mCategoryVarArrow.registerVariableList(mSrcVarList,
                           SpssArrowButton.ButtonOrientation.right);
      mCategoryVarArrow.registerVariableList(mCategoryVarList,
                           SpssArrowButton.ButtonOrientation.left);

      mCaseLabelsArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
      mCaseLabelsArrow.registerVariableList(mSrcVarList,
                           SpssArrowButton.ButtonOrientation.right);
      mCaseLabelsArrow.registerVariableList(mCaseLabelsVarList,
                           SpssArrowButton.ButtonOrientation.left);
      
      mMaxCatText = new IntTextField(1, Integer.MAX_VALUE, true);
      // The document listener re-checks OK on every edit, and the focus listener selects the text
      // on entry.
      mMaxCatText.setAction(new TextFieldAction(this, MVA_CAT_VAR_TEXT));
      mMaxCatText.getDocument().addDocumentListener(this);
      mMaxCatText.addFocusListener(this);


      Action action = new ToggleButtonAction(this, "IDS_MVA_LISTWISE_CHECK");
      mListwiseCheck = new JCheckBox(action);

      action = new ToggleButtonAction(this, "IDS_MVA_PAIRWISE_CHECK");
      mPairwiseCheck = new JCheckBox(action);

      // The EM and regression check actions refresh the sub-dialog buttons before running the base
      // toggle action, so the EM, regression and Variables buttons follow the checks at once.
      action = new ToggleButtonAction(this, "IDS_MVA_EM_CHECK") {
         public void actionPerformed(ActionEvent event) {
            enableEstimationPanelButtons();
            super.actionPerformed(event);
         }};
      mEMCheck = new JCheckBox(action);

      action = new ToggleButtonAction(this, "IDS_MVA_REGRESSION_CHECK") {
         public void actionPerformed(ActionEvent event) {
            enableEstimationPanelButtons();
            super.actionPerformed(event);
         }};
      mRegressionCheck = new JCheckBox(action);
      // All four estimation checks go into one SpssButtonGroup.
      SpssButtonGroup btnGrp = new SpssButtonGroup();
      btnGrp.add(mListwiseCheck);
      btnGrp.add(mPairwiseCheck);
      btnGrp.add(mEMCheck);
      btnGrp.add(mRegressionCheck);

      action = new ToggleButtonAction(this, "IDS_MVA_USE_ALL_VARS_BUTTON") {
         public void actionPerformed(ActionEvent event) {
            // Type 0 variables go to the quantitative list and all others to the categorical list,
            // after which the source list is emptied. For example, a numeric age and a type-8 name
            // would land in quantitative and categorical.
            for (int i = 0; i < mSrcVarList.getModel().getSize(); i++) {
               ISpssVariable var = mSrcVarList.getModel().getElementAt(i);
               if (var.getType() == 0) {
                  mQuantitativeVarList.getModel().addElement(var);
               } else {
                  mCategoryVarList.getModel().addElement(var);
               }
            }
            mSrcVarList.removeAll();
            }};
      mUseAllVarsButton = new JButton(action);

      action = new ToggleButtonAction(this, "IDS_MVA_PATTERNS_BUTTON") {
         // Each sub-dialog button creates a new sub-dialog bound to this dialog and passes it to
         // runSubDialog.
         public void actionPerformed(ActionEvent event) {
            runPatternsSubDialog();
            }};
      mPatternsButton = new JButton(action);

      action = new ToggleButtonAction(this, "IDS_MVA_DESCRIPTIVES_BUTTON") {
         public void actionPerformed(ActionEvent event) {
            runDescriptiveSubDialog();
            }};
      mDescriptivesButton = new JButton(action);

      action = new ToggleButtonAction(this, "IDS_MVA_VARIABLES_BUTTON") {
         public void actionPerformed(ActionEvent event) {
            runVariablesSubDialog();
            }};
      mVariablesButton = new JButton(action);

      action = new ToggleButtonAction(this, "IDS_MVA_EM_BUTTON") {
         public void actionPerformed(ActionEvent event) {
            runEMSubDialog();
            }};
      mEMBtton = new JButton(action);

      action = new ToggleButtonAction(this, "IDS_MVA_REGRESSION_BUTTON") {
         public void actionPerformed(ActionEvent event) {
            runRegressionSubDialog();
            }};
      mRegressionButton = new JButton(action);

      mMaxCatLabel = DialogUtil.createLabel(this, "IDS_MVA_MAX_CATEGORIES_LABEL");
      // The label is tied to the text field for accessibility. enableMaxCatControl enables and
      // disables the two together.
      mMaxCatLabel.setLabelFor(mMaxCatText);
   }

   // set defaults... Reset should call this, should init
   private void setDefaults() {
      // Focus on the source variable list.
      if (mSrcVarList.getModel().getSize() >= 0) {
         // The first source row is selected and focused. The max-category field is then reset to 5
         // columns with "25", and all four estimation checks are cleared.
         mSrcVarList.setSelectedIndex(0);
         mSrcVarList.requestFocus();
      }
     
      mMaxCatText.setColumns(5); 
      mMaxCatText.setText("25"); 

      mListwiseCheck.setSelected(false);
      mPairwiseCheck.setSelected(false);
      mEMCheck.setSelected(false);
      mRegressionCheck.setSelected(false);
   }

   private void enableEstimationPanelControl() {
      boolean state = false;
      // With quantitative variables, the four checks are enabled and the sub-dialog buttons follow
      // the checks. With none, the checks and all three sub-dialog buttons are disabled.
      if (mQuantitativeVarList.getModel().getSize() > 0) {
         state = true;
         enableEstimationPanelButtons();  // may do this too many times
      } else {
         mVariablesButton.setEnabled(false);
         mEMBtton.setEnabled(false);
         mRegressionButton.setEnabled(false);
      }
      mListwiseCheck.setEnabled(state);
      mPairwiseCheck.setEnabled(state);
      mEMCheck.setEnabled(state);
      mRegressionCheck.setEnabled(state);
   }

   private void enableMaxCatControl() {
      boolean state = false;
      // The max-category field and label are enabled and opaque only while categorical variables
      // exist. OK is then re-checked because its rule depends on this field.
      if (mCategoryVarList.getModel().getSize() > 0) {
         state = true;
      } 
      mMaxCatText.setEnabled(state);
      mMaxCatText.setOpaque(state);
      mMaxCatLabel.setEnabled(state);
      enableOkButton();
   }

   private void enableEstimationPanelButtons() {
      mEMBtton.setEnabled(mEMCheck.isSelected());
      mRegressionButton.setEnabled(mRegressionCheck.isSelected());
      // The Variables button is enabled when either EM or regression is selected, since its lists
      // feed both /EM and /REGRESSION.
      mVariablesButton.setEnabled(mEMCheck.isSelected() || mRegressionCheck.isSelected());
   }

   private void runPatternsSubDialog() {
      // Each call builds a new sub-dialog, which reads and writes the shared data model through
      // this dialog.
      runSubDialog(new MissingValueAnalysisPatterns(this));
   }

   private void runDescriptiveSubDialog() {
      runSubDialog(new MissingValueAnalysisDescriptives(this));
   }

   private void runVariablesSubDialog() {
      runSubDialog(new MissingValueAnalysisVariables(this));
   }

   private void runEMSubDialog() {
      runSubDialog(new MissingValueAnalysisEM(this));
   }

   private void runRegressionSubDialog() {
      runSubDialog(new MissingValueAnalysisRegression(this));
   }

   private void setTabTraversalOrder() {
      Vector<Component> v = new Vector<Component>();
      v.add(mSrcVarList);
      v.add(mUseAllVarsButton);
      v.add(mQuantitativeVarArrow);
      v.add(mQuantitativeVarList);
      v.add(mCategoryVarArrow);
      v.add(mCategoryVarList);
      v.add(mMaxCatText);
      v.add(mCaseLabelsArrow);
      v.add(mCaseLabelsVarList);
      v.add(mPatternsButton);
      v.add(mDescriptivesButton);
      v.add(mListwiseCheck);
      v.add(mPairwiseCheck);
      v.add(mEMCheck);
      v.add(mRegressionCheck);
      v.add(mVariablesButton);
      v.add(mEMBtton);
      v.add(mRegressionButton);
      // The command buttons follow the listed controls in the tab cycle, in the order they appear
      // in their panel.
      v.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));

      DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(v, false);
      setFocusTraversalPolicy(policy);
   }
}
