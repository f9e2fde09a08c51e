/*
 * Lets the user build the model for a complex-samples Cox regression, either all main effects or a
 * custom list of model terms. Each time the tab is shown, aboutToShowTab copies the parent
 * dialog's factors and covariates into one local list, records their names and drops any term that
 * uses a variable no longer listed. Custom terms reach the terms list in two ways. The shared
 * arrow button combines the selected variables by the build type chosen in the combo. The
 * nested-term field is built up from single names plus "*" or "()" operators through buttons, the
 * down arrow or drops, and then added. Both paths pass candidates through filterUniqueItems, which
 * discards those already present, so the terms list holds no term twice.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.TimeDependentPredictors;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractDropListener;
import com.qualara.java_client.ui.controls.drag_drop.TermsListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.TermsListDropListener;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The tab registers itself as the listener for its own radios, lists, arrow buttons and text
 * field; the list-data and focus callbacks take no action.
 */
public class CSCoxRegModelTab
extends BaseProcedureTab
implements ActionListener, ListDataListener, ListSelectionListener, ItemListener, FocusListener {
  public static String MODEL_CUSTOM_KEY = "IDS_CSCOX_MODEL_TAB_CUSTOM";
  /**
   * Identifier given to the model terms list when initVars creates it.
   */
  public static String MODEL_TERMS_KEY = "IDS_CSCOX_MODEL_TAB_MODEL_TERMS";
  /**
   * Action key for the nested-term text field.
   */
  static final String COMMON_MODEL_TERM = "IDS_CSCOX_MODEL_TAB_COMMON_MODEL_TERM";
  /**
   * Action key attached to the build-type combo.
   */
  public static String BUILD_TERMS_COMBO_KEY = "IDS_CSCOX_MODEL_TAB_BUILD_TERMS";
  /**
   * Identifier set on the factors list, which is also told not to load from persistent state.
   */
  public static String TARGET_LIST_KEY = "IDS_CSCOX_MODEL_TAB_TARGET_LIST_KEY";
  /**
   * Factor & Term sub panel which has to be clubbed horizontally
   * comprises of two lists and an arrow button for moving
   * elements between lists
   *
   */
  protected ModelTermsList mTermsVarList;
  /**
   * Item order matters: index 0 is interaction, 1 main effects and 2 to 5 the n-way builds,
   * matching the switch in actionPerformed.
   */
  protected JComboBox mBuildTermCombo;
  private JRadioButton mMainEffectsRadio, mCustomRadio;
  /**
   * Created in buildViewPanel, so it is still null during the first focus-order pass in
   * initializePanel.
   */
  private SpssButtonGroup mButtonGrp;
  /** Panel holding the factor and term controls */
  protected JPanel mFactorTermPanel;
  /**
   * Names of the factors copied in by aboutToShowTab, rebuilt on every showing; used to refuse the
   * same factor twice in one nested term.
   */
  private Vector<String> mFactorVarNames = new Vector<String>();
  /**
   * Names of the covariates copied in by aboutToShowTab; used to refuse nesting a covariate inside
   * another name.
   */
  private Vector<String> mCovVarNames = new Vector<String>();
  /**
   * Filled only through updateTdpNamesSet and read by isTdpInModel.
   */
  private Set<String> mTdpNamesSet = new HashSet<String>();
  private JLabel mFactorsLbl, mTermsLbl;
  private JPanel mBuildTermsPanel;
  /**
   * Despite the field's name, it holds factors first and then covariates, as aboutToShowTab fills
   * it.
   */
  protected TargetVariableList mFactorsVarList;
  /**
   * setDefaults makes this field non-editable, so its text changes only through the operator
   * buttons, the down arrow, drops and clearing.
   */
  private StringTextField mTermTextField;
  private JButton mInteractionButton, mNestingButton, mAddModelButton, mClearButton;
  /**
   * A single button serves both directions; its orientation says whether a click adds terms
   * (right) or removes them (left).
   */
  protected ComponentsArrowButton mArrowButton;
  /**
   * Panel from the list traversal factory holding the up and down buttons that reorder the terms
   * list.
   */
  private JPanel mUpDownArrowButton;
  /**
   * Copies the one selected variable into the nested-term field; it is disabled after each name so
   * that an operator must come next.
   */
  private ArrowButton mNestedTermArrow;
  private JLabel mTermLabel, mTypeLabel;
  /**
   * Reset to false before each name is placed; getElementNameAddedText sets it when it refuses to
   * nest a covariate, and callers then leave the buttons as they were.
   */
  private boolean mErrorFlag;
  private ListTravArrowButtonFactory mListArrowButtonFactory;
  /**
   * Names already placed in the current nested term; cleared whenever the term is added, cleared
   * or the tab is reset.
   */
  private ArrayList<String> mAddedElements;

  /**
   * The cast assumes the tab sits inside a CSCoxRegressionDlg; the same parent supplies the factor
   * and covariate models below.
   */
  protected void aboutToShowTab() {
    Component gp = ((CSCoxRegressionDlg) getTopLevelAncestor()).getGlassPane();
    if (gp instanceof DragPane) {
      DragPane glassPane = (DragPane)gp;

      // Remove the current drop listeners
      glassPane.getDropListeners().removeAllElements();

      // Add an adapter for each drag source component added (see below)
      addDragAdapters(glassPane);

      // Add a drop listener for each drop target
      glassPane.addDropListener(new TermsListDropListener(mTermsVarList, mArrowButton));
      // Dropping dragged terms onto the factors list removes them from the model (see
      // RemoveModelsDropListener).
      glassPane.addDropListener(new RemoveModelsDropListener(mFactorsVarList) );
      addTermsTextFieldDropListener((DragPane)gp, mTermTextField);
    }
    // The local list is emptied and refilled on every showing, so changes made to the predictors
    // elsewhere in the dialog show up here.
    ListModel factorLM = ((CSCoxRegressionDlg)mParent).getFactorsListModel();
    VarListModel thisFactLM = mFactorsVarList.getModel();
    thisFactLM.removeAll();
    mFactorVarNames.removeAllElements();
    mCovVarNames.removeAllElements();
    if (factorLM != null) {
      ISpssVariable var;
      for (int i = 0; i < factorLM.getSize(); i++) {
        var = (ISpssVariable) factorLM.getElementAt(i);
        // Ordinary variables are wrapped as factor variables; time-dependent predictors are copied
        // as new objects with the same name and expression.
        if (!(var instanceof TimeDependentPredictors)) {
          thisFactLM.addElement(new SpssFactorVariable((SpssVariable) var));
          mFactorVarNames.add(var.getName());
        }
        else {
          // This assignment only casts; the expression is read through a second cast on the next
          // line.
          var = (TimeDependentPredictors) var;
          thisFactLM.addElement(new TimeDependentPredictors(
              var.getName(), ((TimeDependentPredictors) var).getExpression()));
          mFactorVarNames.add(var.getName());
        }
      }
    }
    /* Add the covariates */
    ListModel covLM = ((CSCoxRegressionDlg) mParent).getCovariatesListModel();
    // Covariates are appended after the factors into the same list, wrapped as covariate
    // variables, and their names go to the covariate set.
    if (covLM != null) {
      ISpssVariable var;
      for (int i = 0; i < covLM.getSize(); i++) {
        var = (ISpssVariable) covLM.getElementAt(i);
        if (!(var instanceof TimeDependentPredictors)) {
          thisFactLM.addElement(new SpssCovariateVariable((SpssVariable) var));
          mCovVarNames.add(var.getName());
        }
        else {
          var = (TimeDependentPredictors) var;
          thisFactLM.addElement(new TimeDependentPredictors(
              var.getName(), ((TimeDependentPredictors) var).getExpression()));
          mCovVarNames.add(var.getName());
        }
      }
    }
        // Runs after the refill so that any term naming a variable no longer in the list is
        // dropped.
        ensureConsistent();

    // Selecting the first row fires valueChanged, which turns the arrow toward the terms list and
    // refreshes its enabled state.
    if (thisFactLM.getSize() > 0) {
      mFactorsVarList.setSelectedIndex(0);
    }
    // Validate and repaint are needed because the list contents were replaced while the tab was
    // hidden.
    validate();
    repaint();
  }// method ends

  /**
   * @return items generated according to 2 way interaction
   */
  protected String[] get2WayItems(ArrayList<String> sourceItems) {
    // Returns every pair of the given names joined by "*", in input order; for example A, B and C
    // give A*B, A*C and B*C.
    ArrayList<String> modelItems = new ArrayList<String>();
    int len = sourceItems.size();
    StringBuffer sb;
    // With fewer than two names there is no pair, so the names are joined into one term; a single
    // name A gives just A.
    if (len < 2) {
      sb = new StringBuffer();
      for (int i = 0; i < len; i++) {
        if (i == 0) {
          sb.append(sourceItems.get(i));
        }
        else {
          sb.append("*").append(sourceItems.get(i));
        }
      } // for
      modelItems.add(sb.toString());
    }
    else {
      // Index j always starts after i, so each unordered pair appears once and no name repeats; n
      // names give n(n-1)/2 terms, so 4 names give 6.
      for (int i = 0; i < len; i++) {
        for (int j = i + 1; j < len; j++) {
          sb = new StringBuffer();
          sb.append(sourceItems.get(i)).append("*");
          sb.append(sourceItems.get(j));
          modelItems.add(sb.toString());
        }
      } // 2Way For loop ends
    } // else
    // The list is copied into an array of exactly its size.
    String[] resultStrings = new String[modelItems.size()];
    modelItems.toArray(resultStrings);
    return resultStrings;
  }// method ends

  /**
   * @return items generated according to 3 way interaction
   */
  protected String[] get3WayItems(ArrayList<String> sourceItems) {
    // Returns every triple of the given names joined by "*"; for example A, B, C and D give A*B*C,
    // A*B*D, A*C*D and B*C*D.
    ArrayList<String> modelItems = new ArrayList<String>();
    int len = sourceItems.size();
    StringBuffer sb;
    // With fewer than three names the whole list becomes one term, so A and B give A*B.
    if (len < 3) {
      sb = new StringBuffer();
      for (int i = 0; i < len; i++) {
        if (i == 0) {
          sb.append(sourceItems.get(i));
        }
        else {
          sb.append("*").append(sourceItems.get(i));
        }
      } // for
      modelItems.add(sb.toString());
    }
    else {
      // Indices i < j < k keep each triple unique and in input order; n names give n(n-1)(n-2)/6
      // terms.
      for (int i = 0; i < len; i++) {
        for (int j = i + 1; j < len; j++) {
          for (int k = j + 1; k < len; k++) {
            sb = new StringBuffer();
            sb.append(sourceItems.get(i)).append("*");
            sb.append(sourceItems.get(j)).append("*");
            sb.append(sourceItems.get(k));

            modelItems.add(sb.toString());
          }
        }
      } // 3Way For loop ends
    } // else
    String[] resultStrings = new String[modelItems.size()];
    modelItems.toArray(resultStrings);
    return resultStrings;
  }// method ends

  /**
   * @return items generated according to 4 way interaction
   */
  protected String[] get4WayItems(ArrayList<String> sourceItems) {
    // Returns every combination of four names joined by "*"; 5 names give 5 terms, each leaving
    // out one name.
    ArrayList<String> modelItems = new ArrayList<String>();
    int len = sourceItems.size();
    StringBuffer sb;
    // With fewer than four names the whole list is joined into a single term.
    if (len < 4) {
      sb = new StringBuffer();
      for (int i = 0; i < len; i++) {
        if (i == 0) {
          sb.append(sourceItems.get(i));
        }
        else {
          sb.append("*").append(sourceItems.get(i));
        }
      } // for
      modelItems.add(sb.toString());
    }
    else {
      // Strictly increasing indices keep each combination once with no repeated name; exactly 4
      // names give one term.
      for (int i = 0; i < len; i++) {
        for (int j = i + 1; j < len; j++) {
          for (int k = j + 1; k < len; k++) {
            for (int l = k + 1; l < len; l++) {
              sb = new StringBuffer();
              sb.append(sourceItems.get(i)).append("*");
              sb.append(sourceItems.get(j)).append("*");
              sb.append(sourceItems.get(k)).append("*");
              sb.append(sourceItems.get(l));
              modelItems.add(sb.toString());
            }
          }
        }
      } // 4Way for loop ends
    } // else
    String[] resultStrings = new String[modelItems.size()];
    modelItems.toArray(resultStrings);
    return resultStrings;
  }// method ends

  /**
   * @return items generated according to 5 way interaction
   */
  protected String[] get5WayItems(ArrayList<String> sourceItems) {
    // Returns every combination of five names joined by "*"; 6 names give 6 terms and exactly 5
    // names give one.
    ArrayList<String> modelItems = new ArrayList<String>();
    int len = sourceItems.size();
    StringBuffer sb;
    // With fewer than five names the whole list is joined into a single term.
    if (len < 5) {
      sb = new StringBuffer();
      for (int i = 0; i < len; i++) {
        if (i == 0) {
          sb.append(sourceItems.get(i));
        }
        else {
          sb.append("*").append(sourceItems.get(i));
        }
      } // for
      modelItems.add(sb.toString());
    }
    else {
      // Same scheme as the smaller builds, with five strictly increasing indices.
      for (int i = 0; i < len; i++) {
        for (int j = i + 1; j < len; j++) {
          for (int k = j + 1; k < len; k++) {
            for (int l = k + 1; l < len; l++) {
              for (int m = l + 1; m < len; m++) {
                sb = new StringBuffer();
                sb.append(sourceItems.get(i)).append("*");
                sb.append(sourceItems.get(j)).append("*");
                sb.append(sourceItems.get(k)).append("*");
                sb.append(sourceItems.get(l)).append("*");
                sb.append(sourceItems.get(m));
                modelItems.add(sb.toString());
              }
            }
          }
        }
      } // 5 Way for loop ends
    } // else

    String[] resultStrings = new String[modelItems.size()];
    modelItems.toArray(resultStrings);
    return resultStrings;
  }// method ends

  /** get the indices of factors list for the requested terms
   *  in model.
   */
  private int[] selectIndices(String key) {
    // while iterating factors, get the index of terms element in terms list
    Vector<Integer> vResult = new Vector<Integer>();
    // The term is split on "*" only, and each part is matched by exact name against every
    // factors-list entry; for "A*B" and a list [B, X, A] the result is [2, 0].
    StringTokenizer stk = new StringTokenizer(key, "*");
    String curToken;
    while (stk.hasMoreTokens()) {
      curToken = stk.nextToken();
      for (int j = 0; j < mFactorsVarList.getModel().getSize(); j++) {
        if (curToken.equals(mFactorsVarList.getModel().getElementAt(j).getName())) {
          vResult.add(j);
        }
      }
    } // parsing terms ends
    // Unboxed into an int array because setSelectedIndices takes primitives.
    int[] intArray = new int[vResult.size()];
    for (int i = 0; i < intArray.length; i++) {
      intArray[i] = vResult.get(i).intValue();
    }
    return intArray;
  }

  /**
   * Removes the model terms that refer to variables no longer present in the factors list.
   */
  public void ensureConsistent() {
    // Get the variable names from factors list
    Set<String> varSet = new HashSet<String>();
    // Names currently in the factors list; a term stays only if each of its names is among them.
    int varLen = mFactorsVarList.getModel().getSize();
    for (int i = 0; i < varLen; i++)
      varSet.add(mFactorsVarList.getModel().getElementAt(i).getName());
   Object obj;
   // Walks from the end so that removing a term does not shift the positions of terms still to be
   // visited.
   for (int f=mTermsVarList.getModel().getSize()-1;f>=0;f--) {
     obj = mTermsVarList.getModel().getElementAt(f);
     if (obj instanceof String) {
       String curTerm = (String) obj;
       // Subtracting the listed names leaves only names that are gone; for "A*B" when only A is
       // listed, {B} remains and the term is removed. Entries that are not strings are left alone.
       Set<String> retainedSet = parseTermString(curTerm);
       retainedSet.removeAll(varSet);
       if (retainedSet.size() > 0)
         ((DefaultListModel) mTermsVarList.getModel()).removeElement(curTerm);
     }
   }
  }//method ends

  /** Whether the model contains a time dependent predictor */
  public boolean isTdpInModel() {
    // Under main effects every predictor is in the model, so the answer comes from the parent
    // dialog's predictors.
    if (mMainEffectsRadio.isSelected()) {
      return ((CSCoxRegressionDlg) mParent).isTdpInPredictors();
    }
    // Under custom, the answer is true as soon as any name in any term is in the TDP name set.
    int termCount = mTermsVarList.getModel().getSize();
    for (int i = 0; i < termCount; i++) {
      for (String part : parseTermString((String) mTermsVarList.getModel().getElementAt(i))) {
        if (mTdpNamesSet.contains(part)) return true;
      }
    }
    return false;
  }

  /** A null name clears the set; otherwise the name is added or removed */
  public void updateTdpNamesSet(String name, boolean add) {
    // Called from outside the tab to keep the TDP name set in step with the predictors.
    if (name == null) {
      mTdpNamesSet.clear();
    }
    else if (add) {
      mTdpNamesSet.add(name);
    }
    else {
      mTdpNamesSet.remove(name);
    }
  }

  /** Removes the variable from the factors list and every term using it */
  public void removeVarFromModel(String name) {
    // Walks backwards so that every entry with this name can be removed without skipping rows.
    VarListModel factorLM = mFactorsVarList.getModel();
    for (int i = factorLM.getSize() - 1; i >= 0; i--) {
      if (factorLM.getElementAt(i).getName().equals(name)) {
        factorLM.removeElementAt(i);
      }
    }
    // A term is dropped only when the name is one of its whole tokens; removing A drops "A*B" and
    // "C(A)" but keeps "AB".
    DefaultListModel termsLM = (DefaultListModel) mTermsVarList.getModel();
    for (int i = termsLM.getSize() - 1; i >= 0; i--) {
      if (parseTermString((String) termsLM.getElementAt(i)).contains(name)) {
        termsLM.removeElementAt(i);
      }
    }
  }

  /** Splits a term on its operators into variable names */
  protected Set<String> parseTermString(String term) {
    // "*", "(" and ")" all act as delimiters and empty tokens are skipped, so "A*B(C)" gives {A,
    // B, C}; a repeated name appears once.
    Set<String> parts = new HashSet<String>();
    StringTokenizer stk = new StringTokenizer(term, "*()");
    while (stk.hasMoreTokens()) {
      parts.add(stk.nextToken());
    }
    return parts;
  }

  /** Moves terms between the factors list and the model terms list, or adds to the nested term */
  public void actionPerformed(ActionEvent e) {
    // Right orientation builds terms from the selected factors; left orientation removes the
    // selected terms.
    if (e.getSource() == mArrowButton) {
      if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right) {
        DefaultListModel model = (DefaultListModel) mTermsVarList.getModel();
        // The combo index picks the build type; see the switch below.
        int selIdx = mBuildTermCombo.getSelectedIndex();
        // get the terms model list to which selected items to be added
        ISpssVariable[] srcVararr = mFactorsVarList.getSelectedValues();
        // Nothing is added when no factor is selected, which also means every generated list below
        // has at least one entry.
        if (srcVararr == null || srcVararr.length == 0) return;
        String[] sourceItems = new String[srcVararr.length];
        for (int i = 0; i < sourceItems.length; i++)
          sourceItems[i] = srcVararr[i].getName();
        // Sorting makes the generated terms list names alphabetically, so selecting C then A still
        // yields A*C.
        Arrays.sort(sourceItems);
        ArrayList<String> sourceList = new ArrayList<String>();
        sourceList.addAll(Arrays.asList(sourceItems));
        ArrayList<String> modelItems = new ArrayList<String>();
        switch (selIdx) {
          case 0: { // Interaction
            // Interaction joins all selected names into one term; selected C, A and B give A*B*C.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < sourceItems.length; i++) {
              if (i == sourceItems.length - 1) sb.append(sourceItems[i]);
              else sb.append(sourceItems[i]).append("*");
            }
            if (sourceItems.length > 0) modelItems.add(sb.toString());
          }
          break;
          // Main effects adds each selected name as its own term, in the order the list returns
          // them rather than sorted.
          case 1: { // Main Effects
            for (ISpssVariable element : srcVararr)
              modelItems.add(element.getName());
          }
          break;
          // The n-way cases fall back to one all-names term when fewer names are selected than the
          // build needs.
          case 2: // 2 Way
          {
            modelItems.addAll(Arrays.asList(get2WayItems(sourceList)));
          }
          break;
          case 3: // 3 Way
          {
            modelItems.addAll(Arrays.asList(get3WayItems(sourceList)));
          }
          break;
          case 4: // 4 Way
          {
            modelItems.addAll(Arrays.asList(get4WayItems(sourceList)));
          }
          break;
          case 5: // 5 Way
          {
            modelItems.addAll(Arrays.asList(get5WayItems(sourceList)));
          }
          break;
        } // switch ( selIdx ) ends
        // Drops candidates already in the model, comparing compound terms by their sorted names so
        // that B*A matches A*B.
        filterUniqueItems(modelItems, model);
        /*
         * show error msg if all items are duplicate
         */
        if (modelItems.size() == 0) {
          // Shown when filtering left nothing; the loops below then add and select nothing.
          SpssAlertOptionPane.showInformationMessageDialog(this,
              getResString("ERR_CSCOX_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
        }
        // New terms are appended at the end of the terms list.
        for (String currentElement : modelItems) {
          model.addElement(currentElement);
        }
        // finally make the newly added element selected in the terms list
        int[] newlyAdded = new int[modelItems.size()];
        // Each new term is looked up by value to find its row for the selection.
        for (int i = 0; i < modelItems.size(); i++) {
          int idx = model.indexOf(modelItems.get(i));
          if (idx > -1) newlyAdded[i] = idx;
        }
        // Selecting the new rows fires valueChanged, which turns the arrow to point back toward
        // the factors list.
        mTermsVarList.setSelectedIndices(newlyAdded);
        // Focus is requested after the current event has finished, so the terms list ends up with
        // focus once the button's click handling is over.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            mTermsVarList.requestFocus();
          }
        });
      } // if ends
      else if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left) {
        // handle 2 scenarios- 1 term selected ; or multiple terms selected
        if (mTermsVarList.getSelectedValues().length == 1) {
          // The term's factor indices are found before it is removed, and those factors are then
          // selected to show which variables it used.
          String curToken = mTermsVarList.getModel().getElementAt(mTermsVarList.getSelectedIndex()).toString();
          int[] vResult = selectIndices(curToken);
          ((DefaultListModel)mTermsVarList.getModel()).removeElement(curToken);
          mFactorsVarList.setSelectedIndices(vResult);
        }
        // handle case while multiple elements are deleted from the model
        else {
          // A set collects factor indices so that variables shared by several removed terms are
          // selected only once.
          HashSet<Integer> termSet = new HashSet<Integer>();
          int[] selIndices = mTermsVarList.getSelectedIndices();
          // Goes from the last selected row to the first, so each removal leaves the earlier
          // selected positions unchanged.
          for (int i = selIndices.length - 1; i >= 0; i--) {
            // remove all the selected elements from the model
            Object o = mTermsVarList.getModel().getElementAt(selIndices[i]);
            ((DefaultListModel)mTermsVarList.getModel()).removeElement(o);
            int[] selectedIndices = selectIndices(o.toString());
            for (int j : selectedIndices) {
              termSet.add(j);
            }
          }
          // getIntArray returns null for an empty set, in which case the factor selection is left
          // as it was.
          int[] intArray = getIntArray(termSet);
          if (intArray != null) mFactorsVarList.setSelectedIndices(intArray);
        }
        // Focus returns to the factors list after the current event has been handled.
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            ((VariableList)mFactorsVarList).requestFocus();
          }
        });
      }
    }
    // The down arrow adds the single selected variable to the nested term being built.
    if(e.getSource() == mNestedTermArrow) {
      // Cleared first so that only a refusal during this click can stop the buttons from being
      // enabled.
      mErrorFlag = false; // for checking if there's any error message to be shown
      ////////// Multiple Selections Not Allowed ////////////
      if(mFactorsVarList.getSelectedValues().length > 1) {
        // Only one variable at a time may be placed in a nested term.
        SpssAlertOptionPane.showWarningMessageDialog(mParent,
            getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_ONLY_ONE_VAR_MSG"),
            VersionInfo.getAppVersionString());
        mFactorsVarList.requestFocusInWindow();
        return;
      }
      // With no selection there is nothing to place and the method returns quietly.
      ISpssVariable selVariable = (ISpssVariable)mFactorsVarList.getSelectedValue();
      // With no selection there is nothing to move.
      if(selVariable == null)
        return;
      /////////////// If already added to the text field, then show an error message ///////////////
      String name = selVariable.getName();
      // Subtracting the added names from a one-element list leaves it empty exactly when this name
      // is already in the current term.
      ArrayList<String> noNestingFactors = new ArrayList<String>();
      noNestingFactors.add(name);
      noNestingFactors.removeAll(mAddedElements);
      // Only names from the factor set are refused as repeats; a covariate name is not checked
      // here.
      if(isPresentInFactorsList(name) && noNestingFactors.size() == 0) {
        SpssAlertOptionPane.showWarningMessageDialog(mParent,
            getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_FACTOR_UNIQUE_MSG"),
            VersionInfo.getAppVersionString());
        mFactorsVarList.requestFocusInWindow();
        return;
      }
      ////////////// If text field is empty, simply add to it ///////////////////
      //// else check whether it can be nested(covariates) or put "*" - factors /////////////
      if(mTermTextField.getText().trim().length() == 0)
        mTermTextField.setText(name);
      else
        mTermTextField.setText(getElementNameAddedText(mTermTextField.getText(), name, isPresentInCovariatesList(name)));
      // Once a name is placed, the operator and term buttons are enabled and the arrow is disabled
      // until an operator is added.
      if(!mErrorFlag) {
        setAllButtonsEnabled(true);
        mNestedTermArrow.setEnabled(false);
      }
      // Recorded so that the repeat check above can catch the same factor later in this term.
      mAddedElements.add(name);
    }
  }// method ends

  /*------------------- ListSelectionListener --------------------*/
  /**
   * Factor List, Term List- if user selects a varaible from a list,
   * then selct corresponding arrow button displaying orientation
   * facing the other list
   *
   * @param e List selection event repository
   */
  public void valueChanged(ListSelectionEvent e) {
    // The arrow turns to point away from whichever list just changed selection.
    Object src = e.getSource();
    if (src == mFactorsVarList) {
      mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    }
    else
      if (src == mTermsVarList) {
        mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
      }
    // Enables the arrow only if the list it now points from has a selection.
    setArrowButtonEnableStatus();
  } // method ends

  /**
   * The terms model has this tab as a listener (see initVars), but these callbacks do nothing.
   */
  public void intervalAdded(ListDataEvent e) {
  }

  public void intervalRemoved(ListDataEvent e) {
  }

  public void contentsChanged(ListDataEvent e) {
  }

  /**
   * Sets defaults and clears the lists
   */
  public void reset() {
    // setDefaults selects main effects, which disables the custom controls before the lists are
    // emptied.
    setDefaults();
    mFactorsVarList.getModel().removeAll();
    ((DefaultListModel)mTermsVarList.getModel()).clear();
    mTermTextField.setText("");
    // Clearing the added names lets the next nested term reuse any factor.
    mAddedElements.clear();
    // updateUI refreshes the look of the tab after the controls were changed.
    updateUI();
  }

  public VarListModel getFactorsAndCovariates() {
    // Holds factors first and then covariates, as aboutToShowTab filled it.
    return mFactorsVarList.getModel();
  }

  /**
   * @return the model terms list model
   */
  public DefaultListModel getModelTerms() {
    // The cast holds because initVars gives the terms list a DefaultListModel.
    return ((DefaultListModel) mTermsVarList.getModel());
  }

  public String getDialogHelpID() {
    return "idh_cscoxreg_model";
  }
  /*------------------- ItemListener --------------------*/
  /** Factor & Term panel has two radio buttons for making selection
   * for enabling and disabling other components
   * @param e Item event repository
   */
  public void itemStateChanged(ItemEvent e) {
    // The branch is picked by the event source alone, not by whether that radio was selected or
    // deselected.
    Object src = e.getSource();
    // Main effects disables the nested-term controls, the lists, the combo and the arrow, and
    // every term button.
    if (src == mMainEffectsRadio) {
      mNestedTermArrow.setEnabled(false);
      mTermTextField.setEnabled(false);
      mTermLabel.setEnabled(false);
      enableCustomControls(false);
      setAllButtonsEnabled(false);
    }
    else
      if (src == mCustomRadio) {
        // Custom enables the controls; the term buttons then follow whatever text is already in
        // the nested-term field.
        mNestedTermArrow.setEnabled(true);
        mTermTextField.setEnabled(true);
        mTermLabel.setEnabled(true);
        enableCustomControls(true);
        setRespectiveButtonsEnabled();
      }
    // Reselecting the first factor fires valueChanged, which resets the arrow direction and its
    // enabled state.
    if (mFactorsVarList != null) {
      if (mFactorsVarList.getModel().getSize() > 0) {
        mFactorsVarList.setSelectedIndex(0);
      }
    }
  }// method ends

  /*------------------- FocusListener --------------------*/
  public void focusGained(FocusEvent arg0) {
  }

  public void focusLost(FocusEvent e) {
  }

  // constructor
  public CSCoxRegModelTab(BaseTabbedDialog dialog) {
    // Controls are built inside the constructor, so every field is set before any listener can
    // fire.
    super(dialog, true);
    initializePanel(); // initialize panel
  }

  /*------------------- saving and loading --------------------*/
  protected void saveTabState(DialogDataModel dataModel) {
  } // method ends

  /**
   * The tab keeps no saved state of its own; both the save and load hooks leave the data model
   * untouched.
   */
  protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameLabelOption) {
  }
  /*------------------- saving & loading ends --------------------*/
  /** This method will  initialize the dialog panel.
   * by calling respective initializing methods
   */
  private void initializePanel() {
    // initVars must run first because every later step uses the controls it creates.
    initVars();
    setFocusTraversalPolicy();
    buildViewPanel();
    setDefaults();
    // Called again once buildViewPanel has created mButtonGrp, so that the final order includes
    // the group.
    setFocusTraversalPolicy();
  }

  /** sets all the components in this dialog in an order */
  private void setFocusTraversalPolicy() {
    // The order runs from top to bottom of the tab: radios, factors list, build controls, terms
    // list, reorder buttons, then the nested-term controls.
    Vector order = new Vector();

    // First factor panel components
    order.add(mButtonGrp);
    order.add(mFactorsVarList);
    order.add(mBuildTermCombo);
    order.add(mArrowButton);

    // 2nd subpanel
    order.add(mTermsVarList);
    order.add(mListArrowButtonFactory.getUpArrowButton());
    order.add(mListArrowButtonFactory.getDownArrowButton());

    // Nested Term components
    order.add(mNestedTermArrow);
    order.add(mTermTextField);
    order.add(mInteractionButton);
    order.add(mNestingButton);
    order.add(mAddModelButton);
    order.add(mClearButton);

    // cmdButtons------
    JPanel cmdButtonPanel = mParent.getCmdButtonPanel();
    // Appends the dialog's command buttons so that tabbing past the last control moves on to them.
    for (int j = 0; j < cmdButtonPanel.getComponentCount(); j++) {
      Component c = cmdButtonPanel.getComponent(j);
      if (c instanceof JButton) order.add(c);
    }
    // The collected order becomes the tab's focus order.
    setComponentOrder(order);
  }

  /**
   * Get the int array correspondng to terms list
   */
  private int[] getIntArray(HashSet<Integer> termSet) {
    // Returns null for an empty set; otherwise the indices come out in hash-set order, which
    // setSelectedIndices does not need sorted.
    int[] intArray = null;
    if (termSet.size() > 0) {
      int j = 0;
      intArray = new int[termSet.size()];
      Iterator<Integer> it = termSet.iterator();
      while (it.hasNext()) {
        Object element = it.next();
        intArray[j] = ((Integer) element).intValue();
        j++;
      }
    }
    return intArray;
  }

  /**
   * Inserts the sign after the last character that is not an operator
   */
  private String getInteractionAddedText(String text, String sign) {
    // Scans back from the end for the last character that is not "(", ")" or "*" and inserts the
    // sign right after it.
    StringBuffer sb = new StringBuffer(text);
    char curChar;
    for (int i = sb.length() - 1; i >= 0; i--) {
      curChar = text.charAt(i);
      // For "A(B)" with "*", the last such character is B at index 2, giving "A(B*)"; for "A" with
      // "()", the result is "A()". Text made only of operators comes back unchanged.
      if (curChar != '(' && curChar != ')' && curChar != '*') {
        sb.insert(i + 1, sign);
        break;
      }
    }
    return sb.toString();
  }

  private void initVars() {
    // One handler serves both lists, and it tells them apart by the event source.
    MouseHandler mouseHandler = new MouseHandler();
    // Both radios report to itemStateChanged, which enables or disables the custom controls.
    mMainEffectsRadio = new JRadioButton(
        new ToggleButtonAction(mParent, "IDS_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON"));
    mMainEffectsRadio.addItemListener(this);

    mCustomRadio = new JRadioButton(
        new ToggleButtonAction(mParent, "IDS_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON"));
    mCustomRadio.addItemListener(this);
    mCustomRadio.setEnabled(true);
    mFactorTermPanel = new JPanel();
    mFactorTermPanel.setLayout(new GridBagLayout());

    /* Factors Label, list and arrow buttons initializations */
    mFactorsLbl = new JLabel(getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_FACTORS_LABEL"), SwingConstants.LEADING);
    // Keyboard mnemonics are set on every platform except Mac.
    if (OSCheck.getOSType() != OSInfo.OSType.MAC) mFactorsLbl.setDisplayedMnemonic(getDlgAccessKey(
        "IDK_COMPLEX_SAMPLES_COMMON_MODEL_FACTORS_LABEL_KEY").intValue());
    // The factors list can be dragged from and shows names rather than variable labels.
    mFactorsVarList = new TargetVariableList();
    mFactorsVarList.setIdentifier(TARGET_LIST_KEY);
    mFactorsVarList.setLoadFromPersistent(false);
    mFactorsVarList.setDragEnabled(true);
    mFactorsVarList.setShowVarLabels(false, false);
    // The minimum height fits six rows plus two pixels; buildViewPanel reuses this size for both
    // scroll panes.
    Dimension varListSize = new Dimension(DialogUtil.getVarListWidth(), mFactorsVarList.getFixedCellHeight() * 6 + 2);
    mFactorsVarList.setMinimumSize(varListSize);
    mFactorsVarList.addFocusListener(this);
    mFactorsVarList.addListSelectionListener(this);
    mFactorsVarList.addMouseListener(mouseHandler);
    mFactorsLbl.setLabelFor(mFactorsVarList);

    // The terms list gets a DefaultListModel, which the rest of the tab casts to when it adds or
    // removes terms.
    mTermsVarList = new ModelTermsList(MODEL_TERMS_KEY);
    mTermsVarList.setModel(new DefaultListModel());
    mTermsVarList.getModel().addListDataListener(this);
    mTermsVarList.setDragEnabled(true);
    mTermsVarList.addFocusListener(this);
    mTermsVarList.addListSelectionListener(this);
    mTermsVarList.addMouseListener(mouseHandler);
    mTermsLbl = new JLabel(getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL"), SwingConstants.LEADING);
    if (OSCheck.getOSType() != OSInfo.OSType.MAC) mTermsLbl.setDisplayedMnemonic(getDlgAccessKey(
        "IDK_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL_KEY").intValue());
    mTermsLbl.setLabelFor(mTermsVarList);
    // The factory supplies the up and down buttons that reorder the terms list.
    mListArrowButtonFactory = new ListTravArrowButtonFactory(mTermsVarList, false);
    mUpDownArrowButton =  mListArrowButtonFactory.getArrowButtonPanel();

    /* Terms list Down arrow button */
    mNestedTermArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.down);
    // Clicks reach actionPerformed, which places the selected variable in the nested term.
    mNestedTermArrow.addActionListener(this);

    // The item order must match the switch in actionPerformed: interaction, main effects, then 2-
    // to 5-way.
    String[] items = { getResString("IDS_CSCOX_MODEL_INTERACTION"),getResString("IDS_CSCOX_MODEL_MAIN_EFFECTS"),
        getResString("IDS_CSCOX_MODEL_2_WAY"), getResString("IDS_CSCOX_MODEL_3_WAY"),
        getResString("IDS_CSCOX_MODEL_4_WAY"), getResString("IDS_CSCOX_MODEL_5_WAY") };
    mBuildTermCombo = new JComboBox(items);
    mBuildTermCombo.setAction(new ComboboxAction(mParent, BUILD_TERMS_COMBO_KEY));

    // create a arrow button with right orientation as factor list is default source list
    mArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
    // The button starts pointing right because the factors list is the default source.
    mArrowButton.setAlignmentX(.5f);
    mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    mArrowButton.registerComponents(mFactorsVarList, SpssArrowButton.ButtonOrientation.right);
    mArrowButton.registerComponents(mTermsVarList, SpssArrowButton.ButtonOrientation.left);
    // Clicks reach actionPerformed, which reads the orientation to choose between adding and
    // removing.
    mArrowButton.addActionListener(this);

    // Adds "*" after the last name in the term, for example "A" becomes "A*". The operator buttons
    // are then disabled and the arrow enabled until another name is placed.
    ToggleButtonAction interactionAction = new ToggleButtonAction(mParent, "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON") {
        public void actionPerformed(ActionEvent e) {
          // Get hold of last index of term text box and add * and update view
          mTermTextField.setText(getInteractionAddedText(mTermTextField.getText(), "*"));
          setOnlyFunctionsEnabled(false);
          mNestedTermArrow.setEnabled(true);
          mTermTextField.requestFocusInWindow();
        }
      };
    // Adds "()" after the last name, and the next name goes inside the brackets, so "A" becomes
    // "A()" and then "A(B)".
    ToggleButtonAction nestingAction = new ToggleButtonAction(mParent, "IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON") {
        public void actionPerformed(ActionEvent e) {
          mTermTextField.setText(getInteractionAddedText(mTermTextField.getText(), "()"));
          setOnlyFunctionsEnabled(false);
          mNestedTermArrow.setEnabled(true);
          mTermTextField.requestFocusInWindow();
        }
      };
    // Adds the finished nested term to the model unless an equal term is already present. On
    // success it clears the field and the added names and selects the new last row.
    ToggleButtonAction addModelAction = new ToggleButtonAction(mParent, "IDS_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON") {
      public void actionPerformed(ActionEvent e) {
        String term = mTermTextField.getText().trim();
        if (term.length() > 0) {
          DefaultListModel model = (DefaultListModel)mTermsVarList.getModel();
          ArrayList<String> termList = new ArrayList<String>();
          termList.add(term);
          // The single-entry list is filtered; an empty result means the term is a duplicate.
          filterUniqueItems(termList, model);
          if(termList.size() == 0) {
            SpssAlertOptionPane.showWarningMessageDialog((CSCoxRegModelTab.this.mParent),
                CSCoxRegModelTab.this.getResString("ERR_CSCOX_MODEL_DUPLICATE_MSG1"),
                VersionInfo.getAppVersionString());
            return;
          }
          model.addElement(term);
          mTermTextField.setText("");
          mAddedElements.clear();
          setAllButtonsEnabled(false);
          mNestedTermArrow.setEnabled(true);
          mTermsVarList.setSelectedIndex(model.getSize() - 1);
          mTermsVarList.requestFocusInWindow();
        }
      }
    };

    // Clears the term being built and returns to the starting state, with only the down arrow
    // enabled.
    ToggleButtonAction clearAction = new ToggleButtonAction(mParent, "IDS_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON") {
      public void actionPerformed(ActionEvent e) {
         mTermTextField.setText("");
         mAddedElements.clear();
         setAllButtonsEnabled(false);
         mNestedTermArrow.setEnabled(true);
         mFactorsVarList.requestFocusInWindow();
      }
    };

    /* Term text field, its buttons and label intializations */
    mInteractionButton = new JButton(interactionAction);
    mNestingButton = new JButton(nestingAction);
    mAddModelButton = new JButton(addModelAction);
    mClearButton = new JButton(clearAction);
    // The text field gets an action under the common model-term key.
    TextFieldAction tfAction = new TextFieldAction(mParent, COMMON_MODEL_TERM);
    mTermTextField = new StringTextField();
    mTermTextField.setAction(tfAction);
    mTermTextField.addFocusListener(this);
    // Created here because reset and the term buttons clear it.
    mAddedElements = new ArrayList<String>();

    /* "Term" label */
    mTermLabel = DialogUtil.createLabel(mParent, "IDS_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL");
    mTermLabel.setLabelFor(mTermTextField);
    // Starts with no TDP names; the set is filled later through updateTdpNamesSet.
    mTdpNamesSet.clear();

    mTypeLabel = DialogUtil.createLabel(mParent, "IDS_COMPLEX_SAMPLES_COMMON_MODEL_TYPE_LABEL");
    mBuildTermsPanel = new JPanel();
  } // initvars

  /**
   * Enables or disables all four term buttons together.
   */
  private void setAllButtonsEnabled(boolean visible) {
    mInteractionButton.setEnabled(visible);
    mNestingButton.setEnabled(visible);
    mAddModelButton.setEnabled(visible);
    mClearButton.setEnabled(visible);
  }

  /**
   * Enables or disables the lists, their labels, the build-type combo, the arrow and the build
   * panel, as the radios require.
   */
  private void enableCustomControls(boolean visible) {
    mFactorsLbl.setEnabled(visible);
    mFactorsVarList.setEnabled(visible);
    mTermsLbl.setEnabled(visible);
    mTermsVarList.setEnabled(visible);
    mBuildTermCombo.setEnabled(visible);
    mArrowButton.setEnabled(visible);
    mTypeLabel.setEnabled(visible);
    mBuildTermsPanel.setEnabled(visible);
  }

  /**
   * Clear is left out, so a term that ends in an operator can still be cleared.
   */
  private void setOnlyFunctionsEnabled(boolean visible) {
    mInteractionButton.setEnabled(visible);
    mNestingButton.setEnabled(visible);
    mAddModelButton.setEnabled(visible);
  }

  private void setDefaults() {
    // Main effects is the default, so the custom controls start disabled.
    mMainEffectsRadio.setSelected(true);

    // Initially both Nested Term Arrow and Clear button not enabled.
    mInteractionButton.setEnabled(false);
    mTermTextField.setEnabled(false);
    mNestingButton.setEnabled(false);
    mAddModelButton.setEnabled(false);
    mClearButton.setEnabled(false);
    // Not editable, so users cannot type malformed terms; text comes only from buttons, the arrow
    // and drops.
    mTermTextField.setEditable(false);
    mTermTextField.setOpaque(true);
    mNestedTermArrow.setEnabled(false);
    mTermLabel.setEnabled(false);
    // The build-type combo defaults to main effects.
    mBuildTermCombo.setSelectedIndex(1); // select Main Effects by default
  }

  /**
   * Builds the panel of the model tab.
   */
  protected void buildViewPanel() {
    // Lays out the radios, both lists with their labels, the build panel and the nested-term panel
    // in one grid-bag panel inside the tab.
    GridBagConstraints gbC = new GridBagConstraints();
    gbC.weightx = 1.0;
    gbC.fill = GridBagConstraints.BOTH;
    int align = GridBagConstraints.LINE_START;
    int gap = DialogUtil.getComponentGroupGap();
    Insets bInsets = new Insets(0, gap, 0, 0);

    /* set weight before adding components */
    gbC.weightx = 1.0;
    gbC.fill = GridBagConstraints.HORIZONTAL;
    mButtonGrp = new SpssButtonGroup();
    mButtonGrp.add(mMainEffectsRadio);
    mButtonGrp.add(mCustomRadio);
    // Grouping the radios makes them exclusive, and main effects starts selected.
    mButtonGrp.setSelected(mMainEffectsRadio.getModel(), true);
    DialogUtil.addUsingGBL(mFactorTermPanel,mMainEffectsRadio, gbC, 0, 0, 1, 1, align, bInsets);
    DialogUtil.addUsingGBL(mFactorTermPanel,mCustomRadio, gbC, 0, 1, 1, 1, align, bInsets);
    DialogUtil.addUsingGBL(mFactorTermPanel,mFactorsLbl, gbC, 0, 2, 1, 1, align, bInsets);
    Insets listInsets = new Insets(0,0,0,0);
    JScrollPane srcScroll = new JScrollPane(mFactorsVarList);
    srcScroll.setPreferredSize(mFactorsVarList.getMinimumSize());
    mFactorsVarList.addFocusListener(this);
    mFactorsLbl.setLabelFor(mFactorsVarList);

    GridBagConstraints bbC = new GridBagConstraints();
    mBuildTermsPanel.setLayout(new GridBagLayout());
    // The combo and the arrow button sit together in this titled panel between the two lists.
    mBuildTermsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_BUILD_TERM_TITLE")));

    DialogUtil.addUsingGBL(mFactorTermPanel, mBuildTermsPanel, gbC, 1, 2, 1, 2, align, new Insets(0, gap, 0,gap));
    DialogUtil.addUsingGBL(mBuildTermsPanel, mTypeLabel, bbC, 0, 0, 1, 1, align, new Insets(0,5,0,5));
    DialogUtil.addUsingGBL(mBuildTermsPanel, mBuildTermCombo, bbC, 0, 1, 1, 1, align, new Insets(5,5,0,5));
    mTypeLabel.setLabelFor(mBuildTermCombo);
    DialogUtil.addUsingGBL(mBuildTermsPanel, mArrowButton, bbC, 0, 2, 1, 1, GridBagConstraints.CENTER, new Insets(10,0,5,5));

    gbC.fill = GridBagConstraints.BOTH;

    DialogUtil.addUsingGBL(mFactorTermPanel,mTermsLbl, gbC, 2, 2, 1, 1, align, listInsets);
    // for terms list, this panel is added to have the up/down arrow buttons
    JScrollPane destScroll = new JScrollPane(mTermsVarList);
    // for arranging the factor-term panels horizontally
    Dimension minDim = new Dimension(((int) (mFactorsVarList.getMinimumSize().width * 1.8)), mFactorsVarList.getMinimumSize().height);
    destScroll.setPreferredSize(minDim);
    // Only the list row takes extra vertical space when the dialog grows.
    gbC.weighty = 1.0;
    gbC.weightx = 1.0;
    Insets scrollPaneInsets = new Insets(0, gap, gap, 0);
    DialogUtil.addUsingGBL(mFactorTermPanel,srcScroll, gbC, 0, 3, 1, 1, align, scrollPaneInsets);

    // for moving the elements between different lists
    scrollPaneInsets.set(0, 0, gap, 0); // clear up the default setting
    DialogUtil.addUsingGBL(mFactorTermPanel,destScroll, gbC, 2, 3, 1, 1, align, null);

    //////  Get the Gridbag Constraints back ///////

    gbC.weighty = 0;
    gbC.weightx = 0;
    align = GridBagConstraints.CENTER;
    gbC.fill = GridBagConstraints.NONE;
    // The down arrow uses the standard arrow-button insets and no stretching.
    Insets standardArrowButtonInsets = DialogUtil.getArrowButtonInsets();
    // Nested Term Arrow Button
    DialogUtil.addUsingGBL(mFactorTermPanel,mNestedTermArrow, gbC, 0, 4, 1, 1, align, standardArrowButtonInsets);

    gbC.weighty = 0;
    gbC.weightx = 0;
    gbC.fill = GridBagConstraints.NONE;
    // A fresh insets object is used here because the previous one was already handed to the
    // layout.
    scrollPaneInsets = new Insets(gap * 2, gap, gap, gap);
    DialogUtil.addUsingGBL(mFactorTermPanel, mUpDownArrowButton, gbC,3,3, 1,1, GridBagConstraints.FIRST_LINE_START, scrollPaneInsets);

    /////// Nested Term Panel //////
    JPanel nestedTermsPanel = setupNestedTermPanel();
    gbC.weightx = 1;
    gbC.fill = GridBagConstraints.HORIZONTAL;
    // The nested-term panel stretches across all four columns under the lists.
    DialogUtil.addUsingGBL(mFactorTermPanel, nestedTermsPanel, gbC, 0,5,4,1, GridBagConstraints.FIRST_LINE_START,
        new Insets(0, gap, gap, gap));

    mFactorTermPanel.setBorder(new TitledBorder(
        getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_SPECIFY_LABEL")));
    gbC.weighty = 1;
    gbC.fill = GridBagConstraints.BOTH;

    // Main panel
    scrollPaneInsets.set(gap, DialogUtil.getStandardControlInsets().bottom * 2,
        0, DialogUtil.getStandardControlInsets().bottom * 2);
    // The titled panel is added to the tab itself, filling the space both ways.
    DialogUtil.addUsingGBL(this,mFactorTermPanel, gbC, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, scrollPaneInsets);
  }

  /**
   *  setup the nested term part of Factors & Terms panel
   *
   * @return the subpanel
   */
  private JPanel setupNestedTermPanel() {
    // Label and text field go on the first row, and the four term buttons on the second.
    JPanel nestedTermPanel = PanelFactory.getEmptyPanel(getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTED_LABEL"));
    GridBagConstraints gbC = new GridBagConstraints();

    int standardGap = DialogUtil.getComponentGroupGap();

    gbC.weightx = 0;
    gbC.weighty = 0;
    int align = GridBagConstraints.CENTER;
    Insets nestedTermsInsets = new Insets(standardGap, standardGap, 0, standardGap);
    gbC.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(nestedTermPanel, mTermLabel, gbC, 0, 0, 1, 1, align, nestedTermsInsets);

    gbC.weightx = 1;
    align = GridBagConstraints.FIRST_LINE_START;
    nestedTermsInsets.set(standardGap, 0, 0, standardGap);
    gbC.fill = GridBagConstraints.HORIZONTAL;

    DialogUtil.addUsingGBL(nestedTermPanel,mTermTextField,gbC,1,0,5,1,align, nestedTermsInsets);

    gbC.weightx = 0;
    gbC.fill = GridBagConstraints.NONE;
    nestedTermsInsets.set(standardGap, 0, standardGap, standardGap);
    DialogUtil.addUsingGBL(nestedTermPanel, mInteractionButton, gbC, 2, 1, 1, 1, align,
        nestedTermsInsets);

    gbC.weightx = 1;
    DialogUtil.addUsingGBL(nestedTermPanel, mNestingButton, gbC, 3, 1, 1, 1, align, nestedTermsInsets);

    gbC.weightx = 0;
    DialogUtil.addUsingGBL(nestedTermPanel,mAddModelButton, gbC, 4, 1, 1, 1, align, nestedTermsInsets);
    DialogUtil.addUsingGBL(nestedTermPanel, mClearButton, gbC, 5, 1, 1, 1, align, nestedTermsInsets);

    // Gives the buttons of this panel matching widths once all four have been added.
    UIToolDialogUtil.normalizeButtonWidths(nestedTermPanel);
    return nestedTermPanel;
  }

  /**
   *  add various drag adapters to the source lists
   * @param glassPane DragPane
   */
  protected void addDragAdapters(DragPane glassPane) {
    // Only the terms list gets a drag adapter here; drops are handled by the listeners that
    // aboutToShowTab adds.
    TermsListDragAdapter tlda = new TermsListDragAdapter(mTermsVarList, glassPane, "TermsList");
    DialogUtil.modifyMouseInputListeners(mTermsVarList, tlda);
  }

  /** Validates the text typed in the Nested Term Field and makes appropriate button enabled.
   */
  private void setRespectiveButtonsEnabled() {
    // With empty text no term button is enabled. Text ending in "*" or "()" such as "A*" enables
    // only Clear, and a complete term such as "A*B" enables all four.
    String varName = mTermTextField.getText().trim();
    if(varName.length() == 0) {
      setAllButtonsEnabled(false);
    } else if (varName.endsWith("()") || varName.endsWith("*")) {
      setOnlyFunctionsEnabled(false);
      mClearButton.setEnabled(true);
    } else
      setAllButtonsEnabled(true);
  }

  /**
   *  inserts the element name after the last operator of the current term
   * @param curText
   * @param elementName
   * @param isCovariate covariates may not be nested
   * @return the current text including the element name
   */
  private String getElementNameAddedText(String curText, String elementName, boolean isCovariate) {
    // The name goes right after whichever of the last "(" or last "*" comes later in the text.
    StringBuffer sb = new StringBuffer(curText);
    int lastBracketIndex = curText.lastIndexOf("(");
    int lastStarIndex = curText.lastIndexOf("*");

    // "A*" becomes "A*B", and "A*()" becomes "A*(B)" because the bracket follows the star. Text
    // with neither operator, where both indices are -1, is returned unchanged.
    if(lastStarIndex > lastBracketIndex)
      sb.insert(lastStarIndex + 1, elementName); // Add only the element
    else if(lastStarIndex < lastBracketIndex) { /// Possibility of nesting
      if(isCovariate) { /// Not Allowed
        // Nesting a covariate is refused: the flag is set, a warning is shown and the text comes
        // back unchanged.
        mErrorFlag = true;
        String msg = ResUtil.getBundle(AnalyzeResBundle1.getDefaultResourceBundleName(), ResUtil.getLocale())
            .getString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_NESTING_COVAR_MSG");
        SpssAlertOptionPane.showWarningMessageDialog(mParent,
            msg, VersionInfo.getAppVersionString());
        mFactorsVarList.requestFocusInWindow();
        return sb.toString();
      }
      sb.insert(lastBracketIndex + 1, elementName);
    }
    return sb.toString();
  }

  /** Checks whether the variable that is to be added is already present in the covariate list
   *
   * @param name Name of the variable that needs to be checked
   * @return true if present in the covariates list ; false otherwise
   */
  private boolean isPresentInCovariatesList(String name) {
    // Linear search over the covariate names recorded by aboutToShowTab.
    for(String varName: mCovVarNames) {
      if(name.equals(varName)) return true;
    }
    return false;
  }

  /**
   * Check whether the selected var is present in the factor list
   * @param name Name of the Selected Variable
   */
  private boolean isPresentInFactorsList(String name) {
    // Linear search over the factor names recorded by aboutToShowTab.
    for(String varName: mFactorVarNames) {
      if(name.equals(varName)) return true;
    }
    return false;
  }

  /**
   * the arrowbutton that simulates the action for moving elements
   * between lists, its state depending on whether user selects items in
   * respective lists
   */
  private void setArrowButtonEnableStatus() {
    // Only acts under custom; under main effects the arrow stays as enableCustomControls left it.
    if (mCustomRadio.isSelected()) {
      if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right) {
        mArrowButton.setEnabled(mFactorsVarList.getSelectedIndex() >= 0);
      }
      else
        if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left) {
          mArrowButton.setEnabled(mTermsVarList.getSelectedIndex() >= 0);
        }
    }
  }
  private void addTermsTextFieldDropListener(DragPane glassPane, StringTextField tfDropTarget) {
    // Lets a single variable be dropped into the nested-term field.
    glassPane.addDropListener(new TermsTextFieldDropListener(tfDropTarget));
  }
  /**
   * Remove the selected items from the model list
   */
  private void removeSelectedModelItems() {
    // Removes by value each selected term, then selects the first remaining row if any.
    DefaultListModel model = (DefaultListModel) mTermsVarList.getModel();
    String[] selectedItems = mTermsVarList.getSelectedValues();
    for(String item: selectedItems)
      model.removeElement(item);
    if(model.size() > 0) {
      mTermsVarList.setSelectedIndex(0);
      mTermsVarList.requestFocus();
    }
  }

  /**
   * Drop target for the nested-term field; it accepts exactly one variable and follows the same
   * rules as the down arrow.
   */
  class TermsTextFieldDropListener extends AbstractDropListener {
    public TermsTextFieldDropListener(JTextField dropTarget) {
      super(dropTarget);
    }
    public Cursor dragItemOver(Point location, DragDropAdapter dda) {
      Cursor cursor;
      Point p = (Point)location.clone();
      // The screen point is converted to field coordinates so the caret can follow the pointer.
      SwingUtilities.convertPointFromScreen(p, mDropTarget);
      boolean ok = canDrop(dda) && contains(location);
      if (ok) {
        JTextField field = (JTextField)mDropTarget;
        // The caret moves to the character under the pointer while the drag hovers over the field.
        int pos = field.viewToModel(p);
        field.setCaretPosition(pos);
        field.getCaret().setVisible(true);
        cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
      }
      else {
        ((JTextField)mDropTarget).getCaret().setVisible(false);
        cursor = DragPane.getNoDropCursor();
      }
      return cursor;
    }
    /**
     * True only when the field is enabled and showing and the drag carries exactly one variable
     * from a variable list.
     */
    public boolean canDrop(DragDropAdapter dda) {
      boolean canDrop =  false;
      if (mDropTarget.isEnabled() && mDropTarget.isShowing()) {
        Object dataObject = dda.getTransferData();
        if (dataObject instanceof VariableList.TransferData) {
          ISpssVariable[] variables = ((VariableList.TransferData)dataObject).getVariables();
          if (variables != null) {
            if (variables.length > 0) {
              if (mDropTarget instanceof JTextField) {
                if (variables.length > 1) {
                  canDrop =  false;
                } else {
                  canDrop = true;
                }
              }
            }
          }
        }
      }
      return canDrop;
    }

    public void itemDropped(DropEvent evt) {
      Component dragSource = evt.getSource();
      // Clears the hover position and stops the timer kept by the base listener before the drop is
      // handled.
      if (mLastPosition != null) {
        mLastPosition = null;
        if (mTimer != null) {
          mTimer.stop();
        }
      }
      boolean ok = contains(evt.getDropLocation()) && canDrop(evt.getDragSourceAdapter());
      Point p = (Point)evt.getDropLocation().clone();
      SwingUtilities.convertPointFromScreen(p, mDropTarget);
      if (ok && mDropTarget != null) {
        // Only drags that start in a variable list are imported.
        if (dragSource instanceof VariableList) {
          VariableList src = (VariableList)dragSource;
          Object dataObject = evt.getTransferData();
          if (dataObject != null && dataObject instanceof VariableList.TransferData) {
            ISpssVariable[] variables = ((VariableList.TransferData)dataObject).getVariables();
            JTextField dst = (JTextField)mDropTarget;
            int pos = dst.viewToModel(p);
            importData(variables, src, pos);
          }
        }
      }
    }
    /**
     * When the down arrow is enabled, the name is placed under the same checks as the arrow.
     * Otherwise the drop is refused with a warning unless the text already ends in an operator.
     */
    protected void importData(Object dataObject, JComponent src, int pos) {
      final JTextField textArea = (JTextField)mDropTarget;
      if (dataObject instanceof ISpssVariable[] && ((ISpssVariable[])dataObject).length == 1) {
        if(src instanceof VariableList) {
          String name = ((ISpssVariable[])dataObject)[0].getName();
          if(mNestedTermArrow.isEnabled()) {
            mErrorFlag = false;
            /////////////// If already added to the text field, then show an error message ///////////////
            ArrayList<String> noNestingFactors = new ArrayList<String>();
            noNestingFactors.add(name);
            noNestingFactors.removeAll(mAddedElements);
            // The same repeat check as the arrow path: a factor already in the current term is
            // refused.
            if(isPresentInFactorsList(name) && noNestingFactors.size() == 0) {
              SpssAlertOptionPane.showWarningMessageDialog(CSCoxRegModelTab.this.mParent,
                  CSCoxRegModelTab.this.getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_FACTOR_UNIQUE_MSG"),
                  VersionInfo.getAppVersionString());
              return;
            }

            ////////////// If text field is empty, simply add to it ///////////////////
            //// else check whether it can be nested(covariates) or put "*" - factors /////////////
            if(mTermTextField.getText().trim().length() == 0)
              mTermTextField.setText(name);
            else
              mTermTextField.setText(getElementNameAddedText(mTermTextField.getText(), name, isPresentInCovariatesList(name)));
            if(!mErrorFlag) {
              setAllButtonsEnabled(true);
              mNestedTermArrow.setEnabled(false);
            }
            mAddedElements.add(name);
          } else if(!(mTermTextField.getText().endsWith("*") || mTermTextField.getText().endsWith("()"))) {
            ///////////// If Nested Term button is still not pressed, then we presume operator is
            ////// not placed ( * or () ) before Nested Term button is pressed or no variable has been added.////
            ////// Show an error message ///////
            SpssAlertOptionPane.showWarningMessageDialog(CSCoxRegModelTab.this.mParent,
                CSCoxRegModelTab.this.getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_OPERATOR_MSG"),
                VersionInfo.getAppVersionString());
            return;
          }
        }
      }
      // Focus goes to the field after the drop event has finished.
      SwingUtilities.invokeLater(new Runnable() {
          public void run() {

            textArea.requestFocus();
          }
        });

    }
    /**
     * No extra drop feedback, finishing step or highlight border is used for the text field.
     */
    protected void showDropFeedback(Point location) {
    }
    protected void finish(JComponent src, int index, int[] indices, int action) {
    }
    protected void setHighlightBorder(boolean b) {
    }
  }

  /**
   * DropListener to remove selected fields
   */
  private class RemoveModelsDropListener extends VarListDropListener {
    /**
     * The factors list is the drop target; terms dropped on it are removed from the model.
     */
    public RemoveModelsDropListener(VariableList dst) {
      super(dst);
      mDropTarget = dst;
    }

    /**
     * Only drags that start in the terms list act, and only when released outside that list.
     */
    public void itemDropped(DropEvent e) {
      if ( (e.getSource() instanceof ModelTermsList) && (!overSourceList(e.getDropLocation())))
        removeSelectedModelItems();
    }

    // Does the drop location point lie within the source list?
    private boolean overSourceList(Point p) {
      // Walks up to the enclosing dialog, converts the screen point into it, and checks whether
      // the deepest component there is the terms list.
      Container comp = mDropTarget.getParent();
      while (comp != null && !(comp instanceof JDialog))
        comp = comp.getParent();
      if (comp != null) {
        Point pt = (Point)p.clone();
        SwingUtilities.convertPointFromScreen(pt, comp);
        Component c = comp.findComponentAt(pt);
        if (c instanceof ModelTermsList) return true;
      }
      return false;
    }

    public Cursor dragItemOver(Point location, DragDropAdapter dda) {
      Point p = (Point)location.clone();
      SwingUtilities.convertPointFromScreen(p, mDropTarget);
      // Hovering back over the terms list turns on the highlight border; the cursor is always the
      // move cursor.
      boolean invalid = overSourceList(location);
      Cursor cursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
      mDropTarget.getFocusHighlighter().setHighlightBorder(invalid);
      // Auto-scroll runs only when the base listener reports that an import is possible.
      if (mCanImport) this.checkAutoScroll(p);
      return cursor;
    }
  }

  /**
   * Remove unwanted and duplicate entries from Common models model terms list
   */
  private void filterUniqueItems(ArrayList<String> termList, DefaultListModel model) {
    // Removes from the candidate list every term already in the model, leaving the model itself
    // unchanged. Callers always pass at least one candidate, which the first-entry read below
    // requires.
    String modelTerm;
    // The size is read once, and the model is not modified inside this method.
    int modelTermsListLength = model.getSize();  // Get current list size(All thru iteration).
    ArrayList<String> removeElemList = new ArrayList<String>(); 
    ArrayList<String> tempList = new ArrayList<String>();  // Used to disassemble existing term elements.
    ArrayList<String> newTermParts = new ArrayList<String>(); // Used for new term.
  	  //If term containing ( or ) or *, dividing it into elements and storing them
  	if(termList.get(0).contains("(") || termList.get(0).contains("*")) { // the new term
  	    StringTokenizer st = new StringTokenizer(termList.get(0), "*()");
  	      while(st.hasMoreTokens()) {
  	        newTermParts.add(st.nextToken());
  	      }
  	}
	// Looping through model terms list. Putting model terms at index i in modelTerm. 
	// Dividing the term by splitting it on the basis of operators into elements. Creating
	// a new list with those elements. 
		for(int i = 0; i < modelTermsListLength; i++) {
	      modelTerm = (String) model.getElementAt(i);
	      // Collects every model term seen so far for the simple-name comparison below.
	      removeElemList.add(modelTerm);
	      tempList.clear();
	      if(modelTerm.contains("(") || modelTerm.contains("*")) {
	        StringTokenizer st = new StringTokenizer(mTermsVarList.getModel().getElementAt(i).toString(),
	                                                             "*()");
	        while(st.hasMoreTokens())
	          tempList.add(st.nextToken());
	      }
	    /* Sorting the term elements so that A*B is treated the same as B*A */
		Collections.sort(newTermParts);
		Collections.sort(tempList);
	      // When the first candidate and a model term have the same number of parts and share all
	      // of them, the first candidate is removed. When both are simple names, any candidate
	      // equal to a model term seen so far is removed.
	      if(tempList.size() > 0 && newTermParts.size() > 0 && tempList.size() == newTermParts.size()) {
	        if(tempList.containsAll(newTermParts))
	          termList.remove(0); // Check case: remove only if term complete
	      } else {
	        if(tempList.size() == 0 && newTermParts.size() == 0)
	          termList.removeAll(removeElemList);
  	    }
	}
	// Every remaining compound candidate is compared with every compound term in the model.
	for (int j = termList.size() - 1; j >= 0; j--) {
		// Walks backwards so that removing a candidate does not skip the next one.
		String candidate = termList.get(j);
		// Simple names were handled in the first pass and are skipped here.
		if (!candidate.contains("(") && !candidate.contains("*")) {
			continue;
		}
		for (int i = 0; i < modelTermsListLength; i++) {
			modelTerm = (String) model.getElementAt(i);
			// Compares sorted name lists, so "B*A" in the model removes candidate "A*B".
			if ((modelTerm.contains("(") || modelTerm.contains("*")) && tokenizeSorted(modelTerm).equals(tokenizeSorted(candidate))) {
				termList.remove(j);
				break;
			}
		}
	}
  }//method ends

  /**
   * Splits on "*", "(" and ")" and sorts, so "C(B*A)" gives [A, B, C]; repeated names are kept, so
   * "A*A" does not match "A".
   */
  private static ArrayList<String> tokenizeSorted(String term) {
  	ArrayList<String> names = new ArrayList<String>();
  	StringTokenizer st = new StringTokenizer(term, "*()");
  	while (st.hasMoreTokens()) {
  		names.add(st.nextToken());
  	}
  	Collections.sort(names);
  	return names;
  }
  /**
   * A click turns the arrow away from the clicked list, and a double-click also presses it, moving
   * the item to the other list.
   */
  class MouseHandler extends MouseAdapter {
    public void mouseClicked(MouseEvent me) {
      Object obj = me.getSource();
      if (obj == mFactorsVarList) {
        mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        // double click, select the variable
        if (me.getClickCount() == 2) {
          mArrowButton.doClick();
        }
      }
      else if (obj == mTermsVarList) {
        mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
        // double click, deselect the variable
        if (me.getClickCount() == 2) {
          mArrowButton.doClick();
        }
      }
      // Refreshes the arrow's enabled state after any click, since the selection may have changed.
      setArrowButtonEnableStatus();
    }
  }
}// class ends
