/*
 * Implements a Swing procedure dialog that collects dependent, factor and case-label variables
 * plus a display choice, and turns them into EXAMINE command text. The constructor hands resource
 * names to the base class. init, a template method, builds the components in initVars, applies
 * defaults, lays out the list and display panels and sets the tab order. setupOptionsButtonPanel
 * adds Statistics, Plots, Options and, when allowed, Bootstrapping buttons that each open a
 * sub-dialog. Sub-dialog settings and the radio choice are read back as keyed values from the
 * shared DialogDataModel when generateSyntax fills the reused mSyntax buffer, helped in turn by
 * generatePlotsSyntax, generateStatisticsSyntax and generateOptionsSyntax.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.explore;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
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
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Acts as its own list-data listener for the three target lists and its own item listener for the
 * display radios.
 */
public class ExploreDlg extends BaseProcedureDialog implements ListDataListener, ItemListener {

  // Action Text

  private static final String DISPBOTH_KEY = "IDS_EXPLORE_DISPBOTH";
  /**
   * The same keys are passed to the display radio actions and are read back from the dialog data
   * model when the command text is built.
   */
  private static final String DISPSTATS_KEY = "IDS_EXPLORE_DISPSTATS";
  private static final String DISPPLOTS_KEY = "IDS_EXPLORE_DISPPLOTS";

  // Explore Identifiers

  static final String TARGETLISTDEPENDENTKEY = "TARGET_LIST_DEPENDENT";
  /**
   * Identifiers handed to the dependent, factor and label target lists through setIdentifier.
   */
  static final String TARGETLISTFACTORKEY = "TARGET_LIST_FACTOR";
  static final String TARGETLISTLABELCASEKEY = "TARGET_LIST_LABELCASE";
  static final String EXPLORE_PLOTS_KEY = "IDS_EXPLORE_PLOTS_3DOTS";

  // Variable list's

  private SrcVariableList mSrcVarList;
  /**
   * The dependent list must be non-empty for OK/Paste to be enabled; the factor and label lists
   * are optional and feed the BY clause and /ID.
   */
  private TargetVariableList mTargetDependList;
  private TargetVariableList mTargetFactorList;
  private TargetVariableList mTargetLabelList;

  // Radio buttons

  private JRadioButton mExpBothRadio;
  private JRadioButton mExpStatsRadio;
  private JRadioButton mExpPlotsRadio;

  // Scroll pane's

  private JScrollPane mScrollPaneSourcelist;
  private JScrollPane mScrollPaneDependentlist;
  private JScrollPane mScrollPaneLabellist;
  private JScrollPane mScrollPaneFactorlist;

  // Arrow Button's

  private ArrowButton mArrowButtonDependlist;
  private JLabel mDependList;
  private ArrowButton mArrowButtonFactorlist;
  private JLabel mFactorList;
  private ArrowButton mArrowButtonLabellist;
  private JLabel mLabelList;

  // Button group

  private SpssButtonGroup mGroupDisp;

  // Set while the factor list has entries

  private static boolean mValChk = false;

  // Stats and Plots buttons

  private static JButton mStat;
  /**
   * These are static, so every ExploreDlg instance shares them. setupOptionsButtonPanel replaces
   * them each time it runs, and itemStateChanged changes their enabled state.
   */
  private static JButton mPlots;
  private static JButton mOpt;
  private JButton mBootstrappingButton;

  /**
   * Output buffer created in initVars and reused. generateSyntax empties it, then it and its
   * helper methods append to it.
   */
  private StringBuffer mSyntax;

  /**
   * Scratch insets reused across several layout calls; each use sets its values just before the
   * call that takes it.
   */
  private Insets mInsets;

  /**
   * True only when bootstrapping is allowed and the active dataset is not in MI mode. It is set in
   * setupOptionsButtonPanel and read by okPastePressed and generateSyntax.
   */
  private boolean mIsBootstrapOK;

  /**
   * Passes the analyze resource bundle and image folder to the base class, then takes the title
   * from the IDS_EXPLORE resource.
   */
  public ExploreDlg(JFrame parent) {
    super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(),
            AnalyzeResBundle.getImageFolder());
    setTitle(getResString("IDS_EXPLORE"));
  }

  /**
   * Keeps the Statistics and Plots buttons in step with the display radios: Statistics disables
   * Plots, Plots disables Statistics, and Both enables each. It does not check whether the event
   * is a selection or a deselection. The radio that loses the selection therefore runs its branch
   * too, and the buttons end in the state set by whichever event comes last.
   */
  @Override
  public void itemStateChanged(ItemEvent e) {
    Object source = e.getSource();

    if (source == this.mExpStatsRadio) {
      this.mStat.setEnabled(true);
      mPlots.setEnabled(false);
    }

    if (source == this.mExpPlotsRadio) {
      mPlots.setEnabled(true);
      mStat.setEnabled(false);
    }

    if (source == this.mExpBothRadio) {
      mStat.setEnabled(true);
      mPlots.setEnabled(true);
    }
  }

  @Override
  public String getDialogHelpID() {
    return "idh_exam";
  }

  /**
   * When bootstrapping is in effect and BootstrapDlg.isStrataVariableListEmpty reports true for
   * this dialog, it opens the Bootstrapping sub-dialog and returns false, so OK/Paste does not go
   * ahead. Every other case falls through to the base class.
   */
  @Override
  public boolean okPastePressed() {
    if (mIsBootstrapOK) {
      if (BootstrapDlg.isStrataVariableListEmpty(this)) {
        runBootstrapSubDialog();
        return false;
      }
    }
    else {
      return super.okPastePressed();
    }
    return super.okPastePressed();
  }

  /**
   * Builds the whole command in a fixed order: an optional bootstrap prefix, then EXAMINE with
   * VARIABLES= and an optional BY, then /ID and /PLOT NONE. Next come the plot, statistics and
   * missing-value subcommands, then /NOTOTAL, the terminator and an optional bootstrap restore.
   * For example, if the lists return "a b", "g" and "id", the text holds VARIABLES=a b BY g and
   * then, on a new line, /ID=id. Exact prefixes and spacing come from SyntaxUtil.
   */
  @Override
  public String generateSyntax() {
    // The buffer is a reused field, so it must be emptied first or the previous call's text would
    // be repeated.
    mSyntax.delete(0, mSyntax.length());

    DialogDataModel dataModel = getDialogDataModel();
    // Bootstrap settings are kept as a nested model under BootstrapDlg.DIALOG_KEY. When it is
    // null, neither the prefix nor the restore text is written.
    DialogDataModel bootstrapModel = (DialogDataModel) dataModel
            .getObject(BootstrapDlg.DIALOG_KEY);

    // The bootstrap prefix receives the dependent list as the left-hand variables and the factor
    // list as the right-hand ones.
    if ((mIsBootstrapOK) && (bootstrapModel != null)) {
      String leftVars = this.mTargetDependList.getVariablesStringList();
      String rightVars = this.mTargetFactorList.getVariablesStringList();
      mSyntax.append(BootstrapDlg.getBootstrapSyntax(leftVars, rightVars,
              bootstrapModel));
    }

    mSyntax.append(SyntaxUtil.getMainCommand("EXAMINE"));

    String Dependent = this.mTargetDependList.getVariablesStringList();
    String Factor = mTargetFactorList.getVariablesStringList();
    String Label = mTargetLabelList.getVariablesStringList();

    mSyntax.append(SyntaxUtil.getMainCommandParamters("VARIABLES="))
            .append(Dependent);

    // With an empty factor string no BY clause is written, so VARIABLES= lists only the
    // dependents.
    if (Factor.length() != 0) {
      mSyntax.append(" BY " + Factor);
    }

    // The label list holds a single item; when it is empty the /ID subcommand is left out.
    if (Label.length() != 0) {
      mSyntax.append("\n");
      mSyntax.append(SyntaxUtil.getSubCommand("/ID=")).append(Label);
    }

    // A null value, meaning the key was never stored, counts as false here. /PLOT NONE is written
    // only when the statistics-only choice is stored as true.
    Boolean dispStats = getDialogDataModel().getBoolean(DISPSTATS_KEY);

    if (dispStats != null && dispStats) {
      mSyntax.append("\n");
      mSyntax.append(SyntaxUtil.getSubCommand("/PLOT NONE"));
    }

    // The helpers append in this order, which fixes the order of the plot, statistics and
    // missing-value subcommands. Each helper reads its own keys from the data model.
    generatePlotsSyntax();

    generateStatisticsSyntax();

    generateOptionsSyntax();

    mSyntax.append("\n");
    // /NOTOTAL is always written, after every optional subcommand and before the terminator.
    mSyntax.append(SyntaxUtil.getSubCommand("/NOTOTAL"));

    mSyntax.append(SyntaxUtil.terminateSyntax());
    // The restore text comes after the terminator and uses the same guard as the prefix, so the
    // two are written together or not at all.
    if ((mIsBootstrapOK) && (bootstrapModel != null)) {
      mSyntax.append(BootstrapDlg.getRestoreSyntax(bootstrapModel));
    }

    return mSyntax.toString();
  }

  /**
   * Appends plot subcommands only when the statistics-only key is stored and false; a null or true
   * key writes nothing here. Three blocks are checked independently: factor-level boxplots with
   * /COMPARE GROUPS, dependents-together boxplots with /COMPARE VARIABLES, and no boxplot with a
   * bare /PLOT. Each block adds the same stem-and-leaf, histogram, normality and spread-level
   * words from the shared plot keys.
   */
  public void generatePlotsSyntax() {
    DialogDataModel dataModel = getDialogDataModel();

    Boolean DispStats = dataModel.getBoolean(DISPSTATS_KEY);

    if (DispStats != null && !DispStats) {
      Boolean FactorLevel = dataModel.getBoolean("IDS_EXPLORE_PLOTS_FACTORLEVEL");

      // Each option is tested on its own and appended in a fixed order after BOXPLOT. With
      // stem-and-leaf and histogram set, the line reads /PLOT BOXPLOT STEMLEAF HISTOGRAM.
      if (FactorLevel != null && FactorLevel) {
        mSyntax.append("\n");
        mSyntax.append(SyntaxUtil.getSubCommand("/PLOT BOXPLOT"));

        Boolean Sal = dataModel.getBoolean("IDS_EXPLORE_PLOTS_SALCHECK");
        if (Sal != null && Sal) {
          mSyntax.append(" STEMLEAF");
        }

        Boolean Histo = dataModel.getBoolean("IDS_EXPLORE_PLOTS_HISTOCHECK");
        if (Histo != null && Histo) {
          mSyntax.append(" HISTOGRAM");
        }

        Boolean Norm = dataModel.getBoolean("IDS_EXPLORE_PLOTS_NORMCHECK");
        if (Norm != null && Norm) {
          mSyntax.append(" NPPLOT");
        }

        dataModel.getBoolean("IDS_EXPLORE_PLOTS_NONELEVENE");

        Boolean power= dataModel.getBoolean("IDS_EXPLORE_PLOTS_POWEREST");

        if (power != null && power) {
          mSyntax.append(" SPREADLEVEL");
        }

        Boolean trans = dataModel.getBoolean("IDS_EXPLORE_PLOTS_TRANSFORMED");
        if (trans != null && trans) {
          // The combo index picks the power written inside SPREADLEVEL: 0 gives 0, 1 gives -0.5, 2
          // gives -1, 3 gives 0.5, 4 gives 2 and 5 gives 3. Any other index keeps the initial "0".
          // Index 2, for instance, appends SPREADLEVEL(-1).
          int val = dataModel.getInteger("IDS_EXPLORE_PLOTS_COMBOTEXT");
          String strVal="0";
          switch (val) {
          case 0: strVal="0";
          break;
          case 1: strVal="-0.5";
          break;
          case 2: strVal="-1";
          break;
          case 3: strVal="0.5";
          break;
          case 4: strVal="2";
          break;
          case 5: strVal="3";
          break;

          }
          mSyntax.append(" SPREADLEVEL(" + strVal + ")");
        }

        // The untransformed choice writes a fixed power of 1. Power estimation, transformed and
        // untransformed are separate checks, so each one that is set adds its own SPREADLEVEL
        // word.
        Boolean Untrans = dataModel.getBoolean("IDS_EXPLORE_PLOTS_UNTRANSFORMED");
        if (Untrans != null && Untrans) {
          mSyntax.append(" SPREADLEVEL(1)");
        }

        mSyntax.append("\n");
        mSyntax.append(SyntaxUtil.getSubCommand("/COMPARE GROUPS"));
      }
      else if (FactorLevel == null) {
        if (mExpPlotsRadio.isSelected()
                || mExpBothRadio.isSelected()) {
          mSyntax.append("\n");
          mSyntax.append(SyntaxUtil.getSubCommand("/PLOT BOXPLOT"));
          mSyntax.append(" STEMLEAF");
          mSyntax.append("\n");
          mSyntax.append(SyntaxUtil.getSubCommand("/COMPARE GROUPS"));
        }
      }

      // Dependents-together is checked separately from factor level. If both keys are true, two
      // /PLOT lines are appended, ending with /COMPARE GROUPS and /COMPARE VARIABLES in that
      // order.
      Boolean TogetherYN = dataModel
              .getBoolean("IDS_EXPLORE_PLOTS_DEPENDENTTOGETHER");

      if (TogetherYN != null && TogetherYN) {
        mSyntax.append("\n");
        mSyntax.append(SyntaxUtil.getSubCommand("/PLOT BOXPLOT"));

        Boolean Sal = dataModel.getBoolean("IDS_EXPLORE_PLOTS_SALCHECK");
        if (Sal != null && Sal) {
          mSyntax.append(" STEMLEAF");
        }

        Boolean Histo = dataModel.getBoolean("IDS_EXPLORE_PLOTS_HISTOCHECK");
        if (Histo != null && Histo == true) {
          mSyntax.append(" HISTOGRAM");
        }

        Boolean Norm = dataModel.getBoolean("IDS_EXPLORE_PLOTS_NORMCHECK");
        if (Norm != null && Norm) {
          mSyntax.append(" NPPLOT");
        }

        dataModel.getBoolean("IDS_EXPLORE_PLOTS_NONELEVENE");

        Boolean power = dataModel.getBoolean("IDS_EXPLORE_PLOTS_POWEREST");

        if (power != null && power) {
          mSyntax.append(" SPREADLEVEL");
        }

        Boolean trans = dataModel.getBoolean("IDS_EXPLORE_PLOTS_TRANSFORMED");
        if (trans != null && trans) {
          int val = dataModel.getInteger("IDS_EXPLORE_PLOTS_COMBOTEXT");
          String strVal="0";
          switch (val) {
          case 0: strVal="0";
          break;
          case 1: strVal="-0.5";
          break;
          case 2: strVal="-1";
          break;
          case 3: strVal="0.5";
          break;
          case 4: strVal="2";
          break;
          case 5: strVal="3";
          break;

          }
          mSyntax.append(" SPREADLEVEL(" + strVal + ")");
        }

        Boolean Untrans = dataModel.getBoolean("IDS_EXPLORE_PLOTS_UNTRANSFORMED");
        if (Untrans != null && Untrans) {
          mSyntax.append(" SPREADLEVEL(1)");
        }

        mSyntax.append("\n");
        mSyntax.append(SyntaxUtil.getSubCommand("/COMPARE VARIABLES"));
      }

      // The no-boxplot choice writes /PLOT followed only by the extra plot words and no /COMPARE
      // line. With none of those words set, it is a bare /PLOT.
      Boolean None = dataModel.getBoolean("IDS_EXPLORE_PLOTS_BOXPLOTSNONE");

      if (None != null && None) {
        mSyntax.append("\n");
        mSyntax.append(SyntaxUtil.getSubCommand("/PLOT"));

        Boolean Sal = dataModel.getBoolean("IDS_EXPLORE_PLOTS_SALCHECK");
        if (Sal != null && Sal) {
          mSyntax.append(" STEMLEAF");
        }

        Boolean Histo = dataModel.getBoolean("IDS_EXPLORE_PLOTS_HISTOCHECK");

        if (Histo != null && Histo) {
          mSyntax.append(" HISTOGRAM");
        }

        Boolean Norm = dataModel.getBoolean("IDS_EXPLORE_PLOTS_NORMCHECK");
        if (Norm != null && Norm) {
          mSyntax.append(" NPPLOT");
        }

        dataModel.getBoolean("IDS_EXPLORE_PLOTS_NONELEVENE");

        Boolean power = dataModel.getBoolean("IDS_EXPLORE_PLOTS_POWEREST");
        if (power != null && power) {
          mSyntax.append(" SPREADLEVEL");
        }

        Boolean trans = dataModel.getBoolean("IDS_EXPLORE_PLOTS_TRANSFORMED");
        if (trans != null && trans) {
          int val = dataModel.getInteger("IDS_EXPLORE_PLOTS_COMBOTEXT");
          String strVal="0";
          switch (val) {
          case 0: strVal="0";
          break;
          case 1: strVal="-0.5";
          break;
          case 2: strVal="-1";
          break;
          case 3: strVal="0.5";
          break;
          case 4: strVal="2";
          break;
          case 5: strVal="3";
          break;

          }
          mSyntax.append(" SPREADLEVEL(" + strVal + ")");
        }

        Boolean Untrans = dataModel.getBoolean("IDS_EXPLORE_PLOTS_UNTRANSFORMED");
        if (Untrans != null && Untrans) {
          mSyntax.append(" SPREADLEVEL(1)");
        }
      }
    }
  }

  /**
   * Appends statistics subcommands based on the plots-only key. Stored true turns statistics off,
   * and at most a /CINTERVAL line follows. Stored false writes M-estimators, percentiles,
   * descriptives and extremes from the Statistics sub-dialog keys. Null writes nothing.
   */
  public void generateStatisticsSyntax() {
    DialogDataModel dataModel = getDialogDataModel();

    // Both locals refer to the dialog data model; the second name is only used to read the display
    // key.
    DialogDataModel PlotsView = getDialogDataModel();

    Boolean DispPlots = PlotsView.getBoolean(DISPPLOTS_KEY);

    if (DispPlots != null && DispPlots) {
      mSyntax.append("\n");
      mSyntax.append(SyntaxUtil.getSubCommand("/STATISTICS NONE"));

      Boolean Descrip = dataModel
              .getBoolean("IDS_EXPLORE_DESCRIPTIVES");

      // If descriptives were never stored, the interval defaults to 95. If stored true, the level
      // is the string kept under the mean key. A stored false writes no /CINTERVAL line.
      if (Descrip == null) {
        mSyntax.append("\n");
        mSyntax.append(SyntaxUtil.getSubCommand("/CINTERVAL 95"));
      }
      else if (Descrip == true) {
        mSyntax.append("\n");
        mSyntax.append(SyntaxUtil.getSubCommand("/CINTERVAL "));
        mSyntax.append(dataModel
                .getString("IDS_EXPLORE_STATS_MEAN"));
      }
    }

    // The key is read again, and this block runs only when it is stored and false. The two blocks
    // in this method therefore never both run in one call.
    Boolean DispPlot = PlotsView.getBoolean(DISPPLOTS_KEY);

    if (DispPlot != null && DispPlot != true) {

      Boolean Mestimators = dataModel.getBoolean("IDS_EXPLORE_MESTIMATES");

      if (Mestimators != null && Mestimators) {
        mSyntax.append("\n");
        mSyntax.append(SyntaxUtil.getSubCommand("/MESTIMATORS HUBER(1.339) ANDREW(1.34) HAMPEL(1.7,3.4,8.5) TUKEY(4.685)"));
      }

      Boolean Percentile = dataModel.getBoolean("IDS_EXPLORE_PERCENTILES");

      if (Percentile != null && Percentile) {
        mSyntax.append("\n");
        mSyntax.append(SyntaxUtil.getSubCommand("/PERCENTILES(5,10,25,50,75,90,95) HAVERAGE"));
      }

      Boolean Descrip = dataModel.getBoolean("IDS_EXPLORE_DESCRIPTIVES");

      // With descriptives set, /STATISTICS DESCRIPTIVES is written, with EXTREME added on the same
      // line when outliers are also set, followed by the /CINTERVAL line with the stored level.
      if (Descrip != null && Descrip) {
        mSyntax.append("\n");
        mSyntax.append(SyntaxUtil.getSubCommand("/STATISTICS DESCRIPTIVES"));

        Boolean Cintervals = dataModel.getBoolean("IDS_EXPLORE_OUTLIERS");
        if (Cintervals != null && Cintervals) {
          mSyntax.append(" EXTREME");
        }

        mSyntax.append("\n");
        mSyntax.append(SyntaxUtil.getSubCommand("/CINTERVAL "));
        mSyntax.append(dataModel
                .getString("IDS_EXPLORE_STATS_MEAN"));
      }
      else if ((Descrip == null) && (mExpStatsRadio.isSelected() || mExpBothRadio.isSelected())) {

        // Default when descriptives were never stored and the Statistics or Both radio is
        // selected: descriptives with a 95 interval.
        mSyntax.append("\n");
        mSyntax.append(SyntaxUtil.getSubCommand("/STATISTICS DESCRIPTIVES"));
        mSyntax.append("\n");

        mSyntax.append(SyntaxUtil.getSubCommand("/CINTERVAL 95"));
      }

      Boolean Outlier = dataModel.getBoolean("IDS_EXPLORE_OUTLIERS");

      Descrip = dataModel.getBoolean("IDS_EXPLORE_DESCRIPTIVES");

      // Outliers without descriptives get their own /STATISTICS EXTREME line; when descriptives
      // are true, EXTREME was already added above.
      if (Outlier != null && Outlier && ((Descrip != null) && (!Descrip))) {
        mSyntax.append("\n");
        mSyntax.append(SyntaxUtil.getSubCommand("/STATISTICS EXTREME"));

      }
      Descrip = dataModel
              .getBoolean("IDS_EXPLORE_DESCRIPTIVES");
      // /STATISTICS NONE is written only when both descriptives and outliers are stored false. A
      // null for either one leaves it out.
      if ((Descrip != null) && (!Descrip)) {

        Outlier = dataModel.getBoolean("IDS_EXPLORE_OUTLIERS");

        if ((Outlier != null) && (!Outlier)) {
          mSyntax.append("\n");
          mSyntax.append(SyntaxUtil.getSubCommand("/STATISTICS NONE"));

        }

      }
    }
  }

  /**
   * LISTWISE is written when its key is true or was never stored, which makes it the default;
   * PAIRWISE and REPORT are written only when stored true. The three checks are independent, so a
   * model with listwise and pairwise both true writes both /MISSING lines.
   */
  public void generateOptionsSyntax() {
    DialogDataModel dataModel = getDialogDataModel();

    Boolean List = dataModel.getBoolean("IDS_EXPLORE_OPTIONS_LISTWISE");

    if (List != null && List) {
      mSyntax.append("\n");
      mSyntax.append(SyntaxUtil.getSubCommand("/MISSING LISTWISE"));
    }
    else if (List == null) {
      mSyntax.append("\n");
      mSyntax.append(SyntaxUtil.getSubCommand("/MISSING LISTWISE"));
    }

    Boolean Pair = dataModel.getBoolean("IDS_EXPLORE_OPTIONS_PAIRWISE");

    if (Pair != null && Pair) {
      mSyntax.append("\n");
      mSyntax.append(SyntaxUtil.getSubCommand("/MISSING PAIRWISE"));
    }

    Boolean Value = dataModel.getBoolean("IDS_EXPLORE_OPTIONS_REPORTVAL");

    if (Value != null && Value) {
      mSyntax.append("\n");
      mSyntax.append(SyntaxUtil.getSubCommand("/MISSING REPORT"));
    }

  }

  /**
   * Returns a key by which this Object be can uniquely identified in the
   * system.
   *
   * @return key by which this Object can be identified.
   */

  public final String getIActionKey() {
    return "analyze_desc_stat_explore";
  }

  /**
   * Returns the dialog to its starting state. After the base reset, the three target lists are
   * emptied, the source list is reloaded from the active dataset and the Both display is selected
   * again.
   */
  public void reset() {
    super.reset();

    mTargetDependList.removeAll();
    mTargetFactorList.removeAll();
    mTargetLabelList.removeAll();
    mSrcVarList.loadFromActiveDataset();
    setDefaults();
  }

  /**
   * Updates the OK/Paste state and the factor-list flag after entries were
   * added to a list.
   *
   * @param event the ListDataEvent
   */
  public void intervalAdded(ListDataEvent event) {
    // This listener is registered on the models of all three target lists, so adding to any of
    // them rechecks both sizes. OK/Paste stays enabled only while the dependent list has at least
    // one entry. The factor flag can be raised here but is never cleared.
    boolean state = false;
    if (mTargetDependList.getModel().getSize() > 0) {
      state = true;
    }

    enableOkPaste(state);

    if (mTargetFactorList.getModel().getSize() > 0) {
      mValChk = true;
    }
  }

  /**
   * Updates the OK/Paste state and the factor-list flag after entries were
   * removed from a list.
   *
   * @param event the ListDataEvent
   */
  public void intervalRemoved(ListDataEvent event) {
    boolean state = false;
    if (mTargetDependList.getModel().getSize() > 0) {
      state = true;
    }

    enableOkPaste(state);

    // Only an empty factor list clears the flag; removals that leave it non-empty do not change
    // it.
    if (mTargetFactorList.getModel().getSize() == 0) {
      mValChk = false;
    }
  }

  /**
   * Updates the OK/Paste state and the factor-list flag after the contents
   * of a list changed.
   *
   * @param event the ListDataEvent
   */
  public void contentsChanged(ListDataEvent event) {
    boolean state = false;

    if (mTargetDependList.getModel().getSize() > 0) {
      state = true;
    }

    enableOkPaste(state);

    // Unlike the add and remove handlers, this one sets the flag both ways from the current
    // factor-list size.
    if (mTargetFactorList.getModel().getSize() > 0) {
      mValChk = true;
    }
    else {
      mValChk = false;
    }
  }

  ///////////Explore dialog val chk /////////////

  /**
   * Returns the validation flag of the factor list.
   *
   * @return true if at least one value has been added to the factor var list,
   *         if not then 'false'
   */
  public static boolean getValChk() {
    // The flag is static, so it reflects the latest list event from any ExploreDlg instance and
    // can be read without a dialog reference.
    return mValChk;
  }

  // /////////////Initialization /////////////

  /**
   * Perform those initializations necessary for this dialog. This is a
   * template method.
   */
  protected void init() {
    // Invoke super to do generic centralized tasks. Make it first call.
    super.init();

    // initVars must come before setDefaults, the layout and the tab order. It creates the lists,
    // radios and mSyntax that those steps use.
    initVars();

    setDefaults();

    // A fresh scratch Insets; later layout steps overwrite its values before each call that passes
    // it.
    this.mInsets = new Insets(0, 0, 0, 0);
    JPanel panelView = getViewPanel();
    JPanel panelListDefns = setupLists();
    GridBagConstraints c = new GridBagConstraints();
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(panelView, panelListDefns, c, 0, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_START, null);
    JPanel panelDisplay = setupDisplayPanel();
    // The display panel gets no vertical weight, so extra height goes to the list panel above it.
    // The group gap separates the two panels.
    c.weighty = 0.0;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.BOTH;
    this.mInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
    DialogUtil.addUsingGBL(panelView, panelDisplay, c, 0, 1, 1, 1,
            GridBagConstraints.FIRST_LINE_START, this.mInsets);
    // The focus policy takes its explicit order from setTabTraversal. That order includes the
    // option buttons and the command button panel, so it is set after the panels are built.
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),
            false));

    // Perform a 'pack' to set the 'working minimum' size of this Dialog.
    pack();
  }

  /**
   * This code fires after the common loading of the Dialog ends.
   */
  protected void loadDialogState() {
    // After the base class restores stored state, focus moves to the source list and its first
    // entry is selected.
    super.loadDialogState();
    mSrcVarList.requestFocus();
    mSrcVarList.setSelectedIndex(0);
  }

  // ////////////////Command Buttons////////////////////

  /**
   * Setup the panel containing option command buttons.
   *
   * @return the panel containing option command buttons.
   */
  protected JPanel setupOptionsButtonPanel() {
    // Adds the sub-dialog buttons after the buttons the base class supplies. Each action creates
    // and runs a new sub-dialog on every click.
    JPanel pnlButtons = super.setupOptionsButtonPanel();
    Action statsAction = new ToggleButtonAction(
            "IDS_COMMON_STATS_3DOT") {
      @Override
      public void actionPerformed(ActionEvent e) {
        runStatsSubDialog();
      }
    };

    mStat = new JButton(statsAction);
    addOptionsPanelButton(pnlButtons, mStat);

    Action plotsAction = new ToggleButtonAction(
            "IDS_COMMON_PLOTS_BUTTON") {
      @Override
      public void actionPerformed(ActionEvent e) {
        runPlotsSubDialog();
      }
    };

    mPlots = new JButton(plotsAction);
    addOptionsPanelButton(pnlButtons, mPlots);

    Action optionsAction = new ToggleButtonAction(
            "IDS_COMMON_OPTIONS_3DOT") {
      @Override
      public void actionPerformed(ActionEvent e) {
        runOptionsSubDialog();
      }
    };

    mOpt = new JButton(optionsAction);
    addOptionsPanelButton(pnlButtons, mOpt);

    // Bootstrapping counts as in effect only when VersionInfo allows it and BootstrapDlg does not
    // report the current dataset as being in MI mode.
    this.mIsBootstrapOK = false;
    if (VersionInfo.allowBootstrapping()) {
      this.mIsBootstrapOK = true;
      Action bootstrappingAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {

        @Override
        public void actionPerformed(ActionEvent e) {
          runBootstrapSubDialog();
        }
      };
      this.mBootstrappingButton = new JButton(bootstrappingAction);
      addOptionsPanelButton(pnlButtons, this.mBootstrappingButton);

      // In MI mode the button is still added but disabled, and the flag is cleared so no bootstrap
      // text is written.
      if (BootstrapDlg.isCurrentDatasetInMIMode()) {
        this.mBootstrappingButton.setEnabled(false);
        this.mIsBootstrapOK = false;
      }
    }
    return pnlButtons;
  }

  /**
   * Initialize variables.
   */
  private void initVars() {
    // Builds every list, arrow button, label and radio before any layout. The source list is
    // filled from the active dataset, and its scroll pane uses the list's minimum size as its
    // preferred size.
    mSrcVarList = new SrcVariableList(
            VariableList.VarMoveType.eMoveOriginal);
    mSrcVarList.loadFromActiveDataset();
    mScrollPaneSourcelist = new JScrollPane(mSrcVarList);
    mScrollPaneSourcelist.setPreferredSize(mSrcVarList.getMinimumSize());

    //
    /////////////// Initialize Left panel group-box
    //////////////// contents/////////////////////////////

    mArrowButtonDependlist = new ArrowButton(
            SpssArrowButton.ButtonOrientation.right);
    mDependList = DialogUtil.createLabel(this,
            "IDS_EXPLORE_DEPENDENTLIST_COLON");
    mTargetDependList = new TargetVariableList();
    mTargetDependList
            .setDragType(VariableList.VarMoveType.eMoveOriginal);
    mScrollPaneDependentlist = new JScrollPane(mTargetDependList);
    // The minimum height is two list rows plus 2 pixels; a cell height of 18, for example, gives
    // 38. The scroll pane takes this as its preferred size.
    mTargetDependList
            .setMinimumSize(new Dimension(DialogUtil
                    .getVarListWidth(), 2 * (mTargetDependList
                    .getFixedCellHeight()) + 2));
    mScrollPaneDependentlist.setPreferredSize(mTargetDependList
            .getMinimumSize());
    // Listening to each target model keeps OK/Paste and the factor flag current.
    mTargetDependList.getModel().addListDataListener(this);
    mTargetDependList.setIdentifier(TARGETLISTDEPENDENTKEY);
    // Filter for the variables the dependent list accepts
    SpssVarFilter filter = new SpssVarFilter(
            8, true, false);
    // Only variables this filter passes can enter the dependent list; the factor and label lists
    // get no filter.
    mTargetDependList.addVarFilter(filter);
    mArrowButtonFactorlist = new ArrowButton(
            SpssArrowButton.ButtonOrientation.right);
    mFactorList = DialogUtil.createLabel(this,
            "IDS_EXPLORE_FACTORLIST_COLON");
    mTargetFactorList = new TargetVariableList();
    mTargetFactorList
            .setDragType(VariableList.VarMoveType.eMoveOriginal);
    mScrollPaneFactorlist = new JScrollPane(mTargetFactorList);
    mTargetFactorList.setMinimumSize(new Dimension(DialogUtil
            .getVarListWidth(), 2 * (mTargetFactorList
            .getFixedCellHeight()) + 2));
    mScrollPaneFactorlist.setPreferredSize(mTargetFactorList
            .getMinimumSize());
    mTargetFactorList.getModel().addListDataListener(this);
    mTargetFactorList.setIdentifier(TARGETLISTFACTORKEY);
    mArrowButtonLabellist = new ArrowButton(
            SpssArrowButton.ButtonOrientation.right);
    mLabelList = DialogUtil.createLabel(this,
            "IDS_EXPLORE_LABELLIST_COLON");
    // The label list holds a single item, and its scroll pane never shows scroll bars, so it stays
    // a one-row field.
    mTargetLabelList = new TargetVariableList(
            TargetVariableList.TargetListType.single_item);
    mTargetLabelList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    mScrollPaneLabellist = new JScrollPane(mTargetLabelList);
    mScrollPaneLabellist.setPreferredSize(mTargetLabelList
            .getMinimumSize());
    mScrollPaneLabellist
            .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    mScrollPaneLabellist
            .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    mTargetLabelList.getModel().addListDataListener(this);
    mTargetLabelList.setIdentifier(TARGETLISTLABELCASEKEY);
    mDependList.setLabelFor(mTargetDependList);
    mFactorList.setLabelFor(mTargetFactorList);
    mLabelList.setLabelFor(mTargetLabelList);
    // Register for arrow buttons.
    mArrowButtonDependlist
            .registerVariableList(
                    this.mSrcVarList,
                    SpssArrowButton.ButtonOrientation.right
            );
    // Each arrow button is registered with the source list under the right orientation and with
    // its own target list under the left one, so each arrow serves one source-target pair.
    mArrowButtonDependlist
            .registerVariableList(
                    mTargetDependList,
                    SpssArrowButton.ButtonOrientation.left
            );

    mArrowButtonFactorlist
            .registerVariableList(
                    this.mSrcVarList,
                    SpssArrowButton.ButtonOrientation.right
            );
    mArrowButtonFactorlist
            .registerVariableList(
                    mTargetFactorList,
                    SpssArrowButton.ButtonOrientation.left
            );

    mArrowButtonLabellist
            .registerVariableList(
                    this.mSrcVarList,
                    SpssArrowButton.ButtonOrientation.right
            );
    mArrowButtonLabellist.registerVariableList(mTargetLabelList,
            SpssArrowButton.ButtonOrientation.left);

    /* EXPLORE RADIO GROUP * */

    this.mGroupDisp = new SpssButtonGroup();

    // The three radios share one button group. This dialog is the item listener of each radio,
    // which drives the enabled state of the Statistics and Plots buttons.
    Action actBoth = new ToggleButtonAction(this, DISPBOTH_KEY);
    this.mExpBothRadio = new JRadioButton(actBoth);
    mGroupDisp.add(this.mExpBothRadio);
    this.mExpBothRadio.addItemListener(this);

    Action actStats = new ToggleButtonAction(this, DISPSTATS_KEY);
    this.mExpStatsRadio = new JRadioButton(actStats);
    mGroupDisp.add(this.mExpStatsRadio);
    this.mExpStatsRadio.addItemListener(this);

    Action actPlots = new ToggleButtonAction(this, DISPPLOTS_KEY);
    this.mExpPlotsRadio = new JRadioButton(actPlots);
    mGroupDisp.add(this.mExpPlotsRadio);
    this.mExpPlotsRadio.addItemListener(this);

    this.mSyntax = new StringBuffer();

  }

  /**
   * Sets the default value for exploring data
   */
  private void setDefaults() {
    // Selects the Both display choice. The focus and first-entry selection on the source list
    // match what loadDialogState does.
    mSrcVarList.requestFocus();
    mSrcVarList.setSelectedIndex(0);
    mExpBothRadio.setSelected(true);
  }

  private Vector<Object> setTabTraversal() {
    // Get the Vector that has the tab traversal next component order
    Vector<Object> tabList = new Vector<Object>();
    tabList.add(mSrcVarList);
    tabList.add(mArrowButtonDependlist);
    tabList.add(mArrowButtonFactorlist);
    tabList.add(mArrowButtonLabellist);
    tabList.add(mTargetDependList);
    tabList.add(mTargetFactorList);
    tabList.add(mTargetLabelList);
    tabList.add(mGroupDisp);
    tabList.add(mStat);
    tabList.add(mPlots);
    tabList.add(mOpt);

    // The command buttons from the base class come last in the tab order, in their panel order.
    for (int row = 0; row < mCmdButtonPanel.getComponentCount(); row++) {
      tabList.add(mCmdButtonPanel.getComponent(row));
    }
    return tabList;
  }

  /**
   * Construct the panel that contains the variable lists.
   *
   * @return The constructed panel.
   */
  private JPanel setupLists() {
    // View Panel
    JPanel panelLists = new JPanel(true);
    // Grid with the source list in column 0, the arrow buttons in column 1, and the target labels
    // and lists in column 2.
    panelLists.setLayout(new GridBagLayout());

    // Distribute the GBC data for the 'panelLists' container.
    GridBagConstraints c = new GridBagConstraints();
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;

    int gbcX = 0;
    JLabel srcLabel = DialogUtil.createLabel(this,
            "IDS_DESC_STATS_EXPLORE_SOURCE_LABEL");
    // Register keyboard mnemonic accelerator for the label.
    srcLabel.setLabelFor(this.mSrcVarList);

    // The source label is in row 0, and the source scroll pane spans rows 1 to 5, the full height
    // of the three target groups beside it.
    DialogUtil.addUsingGBL(panelLists, srcLabel, c, 0, gbcX, 1, 1,
            GridBagConstraints.FIRST_LINE_START, null);
    gbcX++; // Next row
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    // Hard-coded local gridwidth, gridheight, anchor
    DialogUtil.addUsingGBL(panelLists, this.mScrollPaneSourcelist, c, 0,
            gbcX, 1, 5, GridBagConstraints.FIRST_LINE_START, null);

    // Rows in column 2: dependent label 0 and its list 1, factor label 2 and its list 3,
    // case-label label 4 and its list 5. The dependent and factor arrows sit beside their lists in
    // rows 1 and 3.
    final int GAP_ARROW_BUTTON_COLUMN = 1;
    gbcX = 0; // First row.
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.fill = GridBagConstraints.NONE;
    // The arrow button sits beside the dependent list, one row below its label
    DialogUtil.addUsingGBL(panelLists, this.mArrowButtonDependlist, c, 1,
            gbcX + 1, 1, 1, GridBagConstraints.CENTER,
            DialogUtil.getArrowButtonInsets());
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(panelLists, this.mDependList, c,
            GAP_ARROW_BUTTON_COLUMN + 1, gbcX, 1, 1,
            GridBagConstraints.LINE_START, null);
    gbcX++; // Next row
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    // Hard-coded local gridwidth, gridheight, anchor
    DialogUtil.addUsingGBL(panelLists, this.mScrollPaneDependentlist, c,
            GAP_ARROW_BUTTON_COLUMN + 1, gbcX, 1, 1,
            GridBagConstraints.FIRST_LINE_START, null);
    gbcX++; // Next row.
    // // Factor List arrow button

    c.weightx = 0.0;
    c.weighty = 0.0;
    c.fill = GridBagConstraints.NONE;
    // The arrow button sits beside the factor list, one row below its label
    DialogUtil.addUsingGBL(panelLists, this.mArrowButtonFactorlist, c, 1,
            gbcX + 1, 1, 1, GridBagConstraints.CENTER,
            DialogUtil.getArrowButtonInsets());
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    this.mInsets.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
    DialogUtil.addUsingGBL(panelLists, this.mFactorList, c,
            GAP_ARROW_BUTTON_COLUMN + 1, gbcX, 1, 1,
            GridBagConstraints.LINE_START, this.mInsets);
    gbcX++; // Next row
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    // Hard-coded local gridwidth, gridheight, anchor
    DialogUtil.addUsingGBL(panelLists, this.mScrollPaneFactorlist, c,
            GAP_ARROW_BUTTON_COLUMN + 1, gbcX, 1, 1,
            GridBagConstraints.FIRST_LINE_START, null);
    gbcX++; // Next row.

    // ///// Label cases by arrow button ///////
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.fill = GridBagConstraints.NONE;
    Insets arrowInsets = DialogUtil.getArrowButtonInsets();
    this.mInsets.set(0, arrowInsets.left, 0, arrowInsets.right);
    // This arrow spans rows 4 and 5 and is anchored to the bottom, which lines it up with the
    // one-row label list; only its side insets are kept.
    DialogUtil.addUsingGBL(panelLists, this.mArrowButtonLabellist, c, 1,
            gbcX, 1, 2, GridBagConstraints.PAGE_END, this.mInsets);
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    this.mInsets.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
    DialogUtil.addUsingGBL(panelLists, this.mLabelList, c,
            GAP_ARROW_BUTTON_COLUMN + 1, gbcX, 1, 1,
            GridBagConstraints.PAGE_END, this.mInsets);
    gbcX++; // Next row
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    // Hard-coded local gridwidth, gridheight, anchor
    DialogUtil.addUsingGBL(panelLists, this.mScrollPaneLabellist, c,
            GAP_ARROW_BUTTON_COLUMN + 1, gbcX, 1, 1,
            GridBagConstraints.FIRST_LINE_START, null);

    return panelLists;
  }

  /**
   * Construct the panel that contains the display radio buttons.
   *
   * @return The constructed panel.
   */
  private JPanel setupDisplayPanel() {
    // View Panel
    JPanel disp = new JPanel(true);
    disp.setLayout(new GridBagLayout());

    disp
            .setBorder(new TitledBorder(
                    getResString("IDS_EXPLORE_DISPLAY")));

    // Both radio button for Display
    GridBagConstraints c = new GridBagConstraints();
    // The three radios share row 0 in columns 0 to 2. Only the last one gets horizontal weight, so
    // spare width goes to that column and the first two stay at their natural width.
    c.weightx = 0.0;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    Insets insets = DialogUtil.getStandardControlInsets();
    // Hard-coded: anchor
    int anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL(disp, this.mExpBothRadio, c, 0, 0, 1, 1,
            anchor, insets);
    // Stats radio button for Display
    anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL(disp, this.mExpStatsRadio, c, 1, 0, 1, 1,
            anchor, insets);
    // Plots radio button for Display
    c.weightx = 1.0;
    anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL(disp, this.mExpPlotsRadio, c, 2, 0, 1, 1,
            anchor, insets);
    return disp;
  }

  // ///////////////////////////////////

  /**
   * Run 'Statistics' sub-dialog.
   */
  private void runStatsSubDialog() {
    // A new sub-dialog is created with this dialog as its parent on every call and passed to
    // runSubDialog.
    ExploreStatistics statsDialog = new ExploreStatistics(this);
    runSubDialog(statsDialog);
  }

  /**
   * Run 'Plots' sub-dialog.
   */

  private void runPlotsSubDialog() {
    ExplorePlots plotsDialog = new ExplorePlots(this);
    runSubDialog(plotsDialog);
  }

  private void runOptionsSubDialog() {
    ExploreOptions opt = new ExploreOptions(this);
    runSubDialog(opt);
  }

  /**
   * Run 'Bootstrapping' sub-dialog.
   */
  private void runBootstrapSubDialog() {
    // Opened from okPastePressed as well as from the Bootstrapping button.
    BootstrapDlg bootstrapDlg = new BootstrapDlg(this);
    runSubDialog(bootstrapDlg);
  }
}
