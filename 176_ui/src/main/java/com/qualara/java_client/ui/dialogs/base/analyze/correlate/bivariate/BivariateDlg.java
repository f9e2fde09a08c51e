/*
 * Builds the bivariate correlation dialog: a source and target variable list, check boxes for the
 * Pearson, Kendall and Spearman coefficients, and tail and table display options. It also adds
 * Options, Table style, an optional Bootstrap button and a Confidence interval button, each of
 * which opens a sub-dialog. Control changes go through listeners into enableOkPaste and
 * processControlStates, which gate OK/Paste and the confidence interval button. On OK/Paste,
 * generateSyntax reads the dialog data model and writes a CORRELATIONS or NONPAR CORR command.
 * When Pearson and a non-parametric coefficient are both chosen, it builds a second NONPAR CORR
 * command alongside the first and appends it. Bootstrap syntax wraps the commands only while
 * mIsBootstrapOK holds.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.bivariate;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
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
import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg;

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
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * BivariateDlg.java
 *
 * Bivariate Main Dialog to allow the user to get the correlation statistic between two numeric variables.
 */
public class BivariateDlg extends BaseProcedureDialog implements ListDataListener,
        ItemListener {

    /**
     * Upper bound handed to the target list through setMaxLimitOfList in initVars.
     */
    static final int MAX_LIMIT_OF_LIST = 500;

    /**
     * Resource keys that are also the data model keys generateSyntax reads; initVars passes each
     * one to the ToggleButtonAction of its control.
     */
    static final String PEARSON_KEY = "IDS_PEARSON";
    static final String KENDAL_KEY = "IDS_KENDAL";
    static final String SPEARMAN_KEY = "IDS_SPEARMAN";

    static final String TWOTAILED_KEY = "IDS_TWOTAILED";
    static final String ONETAILED_KEY = "IDS_ONETAILED";

    static final String FLAGSIGNIFICANT_KEY = "IDS_FLAGSIGNIFICANT";

    static final String SHOWLOWERTRIANGLE_KEY = "IDS_LOWERTRIANGLE";
    static final String SHOWDIAGONAL_KEY =  "IDS_DIAGONAL";

    /**
     * Identifier given to the target variable list in initVars.
     */
    static final String TARGET_LIST = "IDS_BIVARIATE_TARGET_LIST";
    static final String OPTIONS_BUTTON_KEY = "IDS_COMMON_OPTIONS_3DOT";

    private SrcVariableList mSrcVarList;
    private TargetVariableList mTargetVarList;
    private JCheckBox mPearsonCheck;
    private JCheckBox mKedalCheck;
    private JCheckBox mSpearmanCheck;
    private JCheckBox mFlagsignCheck;

    private JCheckBox mLowerTriangleCheck;
    private JCheckBox mDiagonalCheck;
    private JRadioButton mTwoTailedRadio;
    private JRadioButton mOneTailedRadio;

    private JScrollPane mSrcScrollPane;
    private JScrollPane mTargetScrollPane;

    private ArrowButton mArrowButton;
    /**
     * Button group of the tail radio buttons, kept so the focus order can include it as a single
     * entry.
     */
    private SpssButtonGroup mGroup;

    /**
     * Kept in a field because setFocusTraversalPolicy walks its children to add the coefficient
     * boxes in panel order.
     */
    private JPanel mCorrCoefPanel;

    /**
     * True only when the release allows bootstrapping and the active dataset is not in MI mode;
     * set in setupOptionsButtonPanel and checked by okPastePressed and generateSyntax before any
     * bootstrap syntax is written.
     */
    private boolean mIsBootstrapOK;

    /**
     * Kept as a field so processControlStates can enable it only while at least one coefficient is
     * checked.
     */
    JButton mConfidenceIntervalButton;

    /**
     * public constructor
     * @param parentFrame
     */
    public BivariateDlg(JFrame parentFrame) {

        super(parentFrame, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());

        // Requires the check boxes and mConfidenceIntervalButton to exist once the base
        // constructor returns, since processControlStates dereferences them; it syncs the button
        // with the current coefficient selection.
        processControlStates();

        setTitle(getResString("IDS_BIVARIATE")); //$NON-NLS-1$
        setLocationRelativeTo(getParent());
    }

    /**
     * Registered on the three coefficient boxes and the lower triangle box: a coefficient change
     * can flip OK/Paste, and the diagonal option is enabled just while lower triangle is selected.
     */
    public void itemStateChanged(ItemEvent e) {
        enableOkPaste();
        mDiagonalCheck.setEnabled(mLowerTriangleCheck.isSelected() == true);
    }

    @Override
    public boolean okPastePressed() {
        // When bootstrapping is active and BootstrapDlg reports no strata variables, the bootstrap
        // sub-dialog opens instead and returning false stops this OK/Paste; otherwise the base
        // handling proceeds.
        if (mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)) {
           runSubDialog(new BootstrapDlg(this));
           return false;
        }
        return super.okPastePressed();
    }

    /**
     * Set up the correct syntax for the backend to understand
     */
    public String generateSyntax() {
        // Initial (partial) command name (i.e. CORR or NONPAR CORR)
        StringBuffer commandName = SyntaxUtil.startSyntax();
        // Second command buffer, used only for a NONPAR CORR command carrying Kendall or Spearman
        // when Pearson is also checked; every subcommand below is written to both buffers, and
        // this one is appended to the result only at the end under that condition.
        StringBuffer originalCommandName = new StringBuffer("");
        DialogDataModel dataModel = getDialogDataModel();

        //  initial list of variables
        String varList = mTargetVarList.getVariablesStringList();
        // Stays empty unless bootstrap syntax is produced; its length later decides whether the
        // second command is also preceded by bootstrap syntax.
        String bootstrapSyntaxStr = "";

        // May be null, and then both bootstrap steps, the prefix here and the restore syntax
        // later, are skipped.
        DialogDataModel bootstrapModel = (DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);

        // get Bootstrap syntax and append it at the beginning of the generated syntax
        if (mIsBootstrapOK && bootstrapModel != null) {
            bootstrapSyntaxStr = BootstrapDlg.getBootstrapSyntax("", varList, bootstrapModel);
            commandName.append(bootstrapSyntaxStr);
        }

        // Decide CORR or NONPAR CORR commands based on pearson correlation coefficient check box
        Boolean isPearson = dataModel.getBoolean(PEARSON_KEY);
        // Only an explicit false selects NONPAR CORR; a null value falls through to CORRELATIONS
        // like true. Example: Kendall alone gives NONPAR CORR in the main buffer, and the second
        // buffer is later discarded.
        if (isPearson != null && isPearson == false) {
            commandName.append(SyntaxUtil.getMainCommand("NONPAR CORR"));
        } else {
            commandName.append(SyntaxUtil.getMainCommand("CORRELATIONS"));
            // the non-parametric coefficients go in a separate NONPAR CORR command,
            // preceded by the bootstrap syntax if any
            if (bootstrapSyntaxStr.length() > 0) {
               originalCommandName.append(bootstrapSyntaxStr);
            }
            originalCommandName.append(SyntaxUtil.getMainCommand("NONPAR CORR"));
        }

        // From here on both buffers receive the same subcommand skeleton, so the two commands
        // differ only in name, coefficient keywords and statistics lines.
        commandName.append("\n");
        originalCommandName.append("\n");

        // Set list of variables
        commandName.append(SyntaxUtil.getSubCommand("/VARIABLES="));
        originalCommandName.append(SyntaxUtil.getSubCommand("/VARIABLES="));
        commandName.append(varList + "\n");
        originalCommandName.append(varList + "\n");

        // display the output
        commandName.append(SyntaxUtil.getSubCommand("/PRINT="));
        originalCommandName.append(SyntaxUtil.getSubCommand("/PRINT="));
        // Get status of Kendal's Tau-b and Spearman check boxes
        Boolean isKedall = (Boolean) dataModel.getBoolean(KENDAL_KEY);
        Boolean isSpearman = (Boolean)dataModel.getBoolean(SPEARMAN_KEY);

        // if Kendall and Pearson are checked, the non-parametric keywords only go to the NONPAR CORR command
        if (isKedall != null && isKedall == true &&
                isPearson != null && isPearson == true) {
           // With Pearson also checked, the CORRELATIONS command gets no coefficient keyword, so
           // BOTH or KENDALL goes only to the second buffer. Example: all three coefficients
           // checked gives no keyword in CORRELATIONS and BOTH in NONPAR CORR.
           if (isKedall != null && isKedall == true) {
               if (isSpearman != null && isSpearman == true) {
                   originalCommandName.append("BOTH ");
               } else {
                   originalCommandName.append("KENDALL ");
               }
           }
        } else {
           //if Kendall is checked
           if (isKedall != null && isKedall == true) {
              // check if Spearman is also checked
              if (isSpearman != null && isSpearman == true) {
                  // both were checked, add BOTH to the command
                  commandName.append("BOTH ");
                  originalCommandName.append("BOTH ");
              } else {
                  commandName.append("KENDALL ");
                  originalCommandName.append("KENDALL ");
              }
           } else {
              //if spearman is checked
              if (isSpearman != null && isSpearman == true) {
                  // Spearman goes into the main command only when that command is NONPAR CORR;
                  // with Pearson true or null the main command is CORRELATIONS. Example: Pearson
                  // plus Spearman gives CORRELATIONS with no keyword and NONPAR CORR with
                  // SPEARMAN.
                  if (isPearson != null && isPearson == false) {
                      commandName.append("SPEARMAN ");
                  }
                  originalCommandName.append("SPEARMAN ");
              }
           }
        }

        // specify the tailed for the significance test on the correlation coefficient
        Boolean isTwoTailed = dataModel.getBoolean(TWOTAILED_KEY);
        // A null or false tail value gives ONETAIL, so two-tailed is written only when the model
        // holds true.
        if (isTwoTailed != null && isTwoTailed) {
            commandName.append("TWOTAIL");
            originalCommandName.append("TWOTAIL");
        } else {
            commandName = commandName.append("ONETAIL");
            originalCommandName.append("ONETAIL");
        }

        // decide whether to flag significant correlations
        Boolean nosig = dataModel.getBoolean(FLAGSIGNIFICANT_KEY);
        // A checked flag-significant box writes NOSIG; unchecked or null writes SIG.
        if (nosig != null && nosig) {
            commandName.append(" NOSIG");
            originalCommandName.append(" NOSIG");
        } else {
            commandName.append(" SIG");
            originalCommandName.append(" SIG");
        }

        // decide whether to display only lower triangle matrix
        Boolean isLower = dataModel.getBoolean(SHOWLOWERTRIANGLE_KEY);
        // Lower triangle gives LOWER, or LNODIAG when the diagonal value is false; that value is
        // unboxed without a null check, so it must be in the model whenever lower triangle is
        // selected. Otherwise FULL is written.
        if (isLower != null && isLower) {
            String matrixDisplaySetting = " LOWER";
            // decide whether to display diagonal elements or not
            if (!dataModel.getBoolean(SHOWDIAGONAL_KEY)) {
                matrixDisplaySetting = " LNODIAG";
            }
            commandName.append(matrixDisplaySetting + "\n");
            originalCommandName.append(matrixDisplaySetting + "\n");
        } else {
            commandName.append(" FULL\n");
            originalCommandName.append(" FULL\n");
        }

        // get the statistics syntax
        getStatisticsSyntax(dataModel, commandName, originalCommandName);

        // append missing data subcommand
        commandName.append(SyntaxUtil.getSubCommand("/MISSING="));
        originalCommandName.append(SyntaxUtil.getSubCommand("/MISSING="));
        // Pairwise is the fallback: only an explicit false yields LISTWISE, and a missing value
        // gives PAIRWISE.
        Boolean isPairwise = dataModel.getBoolean("IDS_PAIRWISE");
        if (isPairwise != null && !isPairwise) {
            commandName.append("LISTWISE");
            originalCommandName.append("LISTWISE");
        } else {
            commandName.append("PAIRWISE");
            originalCommandName.append("PAIRWISE");
        }

        // terminate the commands
        commandName.append(SyntaxUtil.terminateSyntax());
        originalCommandName.append(SyntaxUtil.terminateSyntax());

        // restore the bootstrapping setting if any
        if (mIsBootstrapOK && bootstrapModel != null) {
            // Restore syntax follows each terminated command; the second buffer gets its own copy
            // because it may be appended as a separate wrapped command.
            commandName.append(BootstrapDlg.getRestoreSyntax((DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));
            originalCommandName.append(BootstrapDlg.getRestoreSyntax((DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));
        }

        // Stays null unless two commands are emitted; TableStyleDlg then receives both command
        // names so the table style applies to each.
        String allowedDpsCommands[] = null;
        // when Pearson and at least Kendall's or Spearman are checked, both commands are generated
        // and the table style syntax applies to both of them
        if (isPearson != null && isPearson) {
            // The second command is appended after the first command's restore syntax; when
            // Pearson is false or null the second buffer is dropped, since its subcommands were
            // already written into the main command.
            if (mKedalCheck.isSelected() || mSpearmanCheck.isSelected()) {
                commandName.append(originalCommandName);
                allowedDpsCommands = new String[] {"CORRELATIONS", "NONPAR CORR"};
            }
        }
        String conditionalDataStr = TableStyleDlg.generateSyntax(dataModel,
                TableStyleDlg.ConditionalFormatDlgType.BivariateCorrelations, allowedDpsCommands);
        // A null result means no table style syntax; otherwise it gets its own terminator after
        // the commands.
        if (conditionalDataStr != null) {
            commandName.append(conditionalDataStr);
            commandName.append(SyntaxUtil.terminateSyntax());
        }
        return commandName.toString();
    }

    /**
     * Sends each statistics line to the command that can use it: commandNamePearson is the main
     * buffer from generateSyntax and commandNameNotPearson the second one. With Pearson explicitly
     * false, only the non-parametric CI line is written, into the main NONPAR CORR command.
     * Otherwise Pearson statistics go to the main CORRELATIONS buffer and the non-parametric CI
     * line to the second buffer.
     */
    private void getStatisticsSyntax(DialogDataModel dataModel, StringBuffer commandNamePearson, StringBuffer commandNameNotPearson) {

        // PEARSON section
        String statPearson = getCorrelationsCISyntax(dataModel);
        // NON PEARSON section
        String statNotPearson = getNonParrCorrCISyntax(dataModel);

        // PEARSON
        Boolean isPearson = dataModel.getBoolean(PEARSON_KEY);
        if (isPearson != null && isPearson == false) {
            // if not Pearson, the only possible statitics syntax goes in to the only CORR command we are running
            if (statNotPearson.length() > 0) {
                commandNamePearson.append(statNotPearson);
            }
        } else {
            // Pearson statistics go in the CORRELATIONS command
            if (statPearson.length() > 0) {
                commandNamePearson.append(statPearson);
            }
            // non-parametric statistics go in their own command
            if (statNotPearson.length() > 0) {
                commandNameNotPearson.append(statNotPearson);
            }
        }
    }

    /**
     * Builds the CORRELATIONS-only statistics: a /STATISTICS line with DESCRIPTIVES and/or XPROD
     * when Pearson is true, then a /CI line when CI estimation is on and the Pearson box is
     * selected. Returns an empty string when nothing applies.
     */
    private String getCorrelationsCISyntax(DialogDataModel dataModel) {

        StringBuffer returnedSyntax = new StringBuffer("");

        // get pearson setting
        Boolean isPearson = dataModel.getBoolean(PEARSON_KEY);

        // get cross product setting
        Boolean hasCrossProd = dataModel.getBoolean("IDS_CROSS");

        // Mean and standard deviation
        Boolean showMeanStd = dataModel.getBoolean("IDS_MEANS_STANDARD_DEVIATIONS");

        if (isPearson != null && isPearson) {
            if (showMeanStd != null && showMeanStd) {
                returnedSyntax.append(SyntaxUtil.getSubCommand("/STATISTICS"));
                returnedSyntax.append(" DESCRIPTIVES");
            }

            if (hasCrossProd != null && hasCrossProd) {
               // Reuses a /STATISTICS subcommand started just above so both options share one
               // line: both checked gives /STATISTICS DESCRIPTIVES XPROD, and cross products alone
               // gives /STATISTICS XPROD.
               if (returnedSyntax.indexOf("STATISTICS") > 0) {
                   returnedSyntax.append(" XPROD");
               } else {
                   returnedSyntax.append(SyntaxUtil.getSubCommand("/STATISTICS"));
                   returnedSyntax.append(" XPROD");
               }
            }
        }

        // get estimate confidence interval setting
        Boolean isEstCI = dataModel.getBoolean("IDS_BIVARIATE_CI_ESTIMATE_CI_OF_BIVARIATE_CORR_PARAM_CHECK");
        String confLevel = dataModel.getString("IDS_BIVARIATE_CI_CONFIDENCE_INTERVAL_PERCENT_LABEL");
        // only when CI estimation is enabled and the pearson correlation coefficient is checked
        if (isEstCI != null && isEstCI && mPearsonCheck.isSelected()) {
            returnedSyntax.append(SyntaxUtil.getSubCommand("/CI"));
            // confidence level
            if (confLevel != null && confLevel.length() > 0) {
                returnedSyntax.append(" CILEVEL(");
                returnedSyntax.append(confLevel);
                returnedSyntax.append(")");
            }
            // apply the bias adjustment
            Boolean addBias = dataModel.getBoolean("IDS_BIVARIATE_CI_APPLY_BIAS_ADJUSTMENT_CHECK");
            if (addBias != null && addBias) {
                returnedSyntax.append(" BIAS(TRUE)");
            }
            returnedSyntax.append("\n");
        } else if (returnedSyntax.toString().length() > 0){
            // The only way we have this case, is if we got a DESCRIPTIVES/XPROD stat from above
            returnedSyntax.append("\n");
        }

        return returnedSyntax.toString();
    }

    /**
     * Builds the /CI line for the NONPAR CORR command; it is written when CI estimation is on and
     * Kendall or Spearman is selected, and is empty otherwise. METHOD is added only for Spearman,
     * while CILEVEL applies to both coefficients.
     */
    private String getNonParrCorrCISyntax(DialogDataModel dataModel) {

        StringBuffer returnedSyntax = new StringBuffer("");
        // get estimate confidence interval setting
        Boolean isEstCI = dataModel.getBoolean("IDS_BIVARIATE_CI_ESTIMATE_CI_OF_BIVARIATE_CORR_PARAM_CHECK");
        String confLevel = dataModel.getString("IDS_BIVARIATE_CI_CONFIDENCE_INTERVAL_PERCENT_LABEL");
        // only when CI estimation is enabled and Kendall's or Spearman is checked
        if (isEstCI != null && isEstCI && (mSpearmanCheck.isSelected() || mKedalCheck.isSelected())) {
            // determine which method should the CI for Spearman's correlation coefficient should be calculated
            Boolean useFHP = dataModel.getBoolean("IDS_BIVARIATE_CI_FIELLER_HARTLEY_PEARSON_RB");
            Boolean useBW = dataModel.getBoolean("IDS_BIVARIATE_CI_BONETT_WRIGHT_RB");

            returnedSyntax.append(SyntaxUtil.getSubCommand("/CI"));
            // Spearman section
            if (mSpearmanCheck.isSelected()) {
                returnedSyntax.append(" METHOD(");
                // useFHP is unboxed directly, and useBW too when FHP is false, so these values
                // must be present in the model; FHP wins over BW, and CC is the fallback. Example:
                // Spearman with BW and level 90 gives METHOD(BW) followed by CILEVEL(90).
                if (useFHP) {
                    returnedSyntax.append("FHP) ");
                } else if (useBW) {
                    returnedSyntax.append("BW) ");
                } else {
                    returnedSyntax.append("CC) ");
                }
            }

            // confidence level is global to both Spearman and Kendall's Tau-b
            if (confLevel != null && confLevel.length() > 0) {
                returnedSyntax.append(" CILEVEL(");
                returnedSyntax.append(confLevel);
                returnedSyntax.append(")");
                // Both branches end the line, so a non-empty result always ends with a newline.
                returnedSyntax.append("\n");
            } else {
                returnedSyntax.append("\n");
            }
        }

        return returnedSyntax.toString();
    }

    /**
     * Reads the check box itself rather than the data model value.
     */
    public boolean isPearsonChecked() {
      return mPearsonCheck.isSelected();
    }

    @Override
    public String getDialogHelpID() {
        return("idh_corr"); //$NON-NLS-1$
    }

    @Override
    public String getIActionKey() {
        return("analyze_correlate_bivariate"); //$NON-NLS-1$
    }

    @Override
    public void reset() {
        // Defaults run after the base reset so they override it: empty target list, reloaded
        // source list, and Pearson, two-tailed and flag significant selected.
        super.reset();
        setDefaults();
    }

    /**
     * Target list model listener registered in initVars: any add, remove or change of target
     * variables rechecks the OK/Paste rule.
     */
    public void intervalAdded(ListDataEvent e) {
        enableOkPaste();
    }

    public void intervalRemoved(ListDataEvent e) {
        enableOkPaste();
    }

    public void contentsChanged(ListDataEvent e) {
        enableOkPaste();
    }

    @Override
    protected void loadDialogState() {
        super.loadDialogState();

        // After the base class restores saved state, the first source variable is selected and the
        // source list takes focus.
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }

    /**
     * Creates and adds buttons to the "Options" panel
     */
    @Override
    protected JPanel setupOptionsButtonPanel() {
      // Buttons are added in this order, which is also their order in the focus cycle built by
      // setFocusTraversalPolicy.
      JPanel optionsPanel = super.setupOptionsButtonPanel();
      Action action = new ToggleButtonAction(OPTIONS_BUTTON_KEY) {
          public void actionPerformed(ActionEvent e) {
              runOptionsSubDialog();
          }
      };
      JButton button = new JButton(action);
      addOptionsPanelButton(optionsPanel, button);

      // Table style... button
      action = new ToggleButtonAction("IDS_TABLE_STYLE_BUTTON_BIVARIATE") { //$NON-NLS-1$
          public void actionPerformed(ActionEvent e) {
              runConditionalSubDialog();
          }
      };
      button = new JButton(action);
      addOptionsPanelButton(optionsPanel, button);

      // Reset first so the flag reflects only this release and dataset check; the Bootstrap button
      // exists only when bootstrapping is allowed.
      mIsBootstrapOK = false;
      // check if bootstrapping is allowed for this release
      if (VersionInfo.allowBootstrapping()) {
          mIsBootstrapOK = true;
          // Bootstrap button
          action = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") { //$NON-NLS-1$
              public void actionPerformed(ActionEvent e) {
                  runBoostrapSubDialog();
              }
          };
          button = new JButton(action);
          addOptionsPanelButton(optionsPanel, button);
          // If the program is in MI mode bootstrapping routine should not be called
          if (BootstrapDlg.isCurrentDatasetInMIMode()) {
              button.setEnabled(false);
              mIsBootstrapOK = false;
          }
      }

      // Confidence Interval button
      action = new ToggleButtonAction(this, "IDS_BIVARIATE_CONFIDENCE_INTERVAL_BUTTON") { //$NON-NLS-1$
          public void actionPerformed(ActionEvent e) {
              runConfidenceIntervalSubDialog();
          }
      };
      mConfidenceIntervalButton = new JButton(action);
      addOptionsPanelButton(optionsPanel, mConfidenceIntervalButton);
      return optionsPanel;
    }

    @Override
    protected void init() {
        // Controls must be created by initVars before setDefaults selects them and before the
        // panel builders place them.
        super.init();
        initVars();
        setDefaults();

        JPanel mainPanel = getViewPanel();
        JPanel listsPanel = setupLists();
        // Stored in a field because setFocusTraversalPolicy walks its children.
        mCorrCoefPanel = setupCorrCoefPanel();
        JPanel testOfSighN = setupTestOfSignPanel();
        JPanel tableOpts = setupTableOptionsPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        // The list row takes all extra width and height; the rows below fill only horizontally
        // with no vertical weight, each with the component group gap above it.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
        int compGroupGap = DialogUtil.getComponentGroupGap();

        DialogUtil.addUsingGBL(mainPanel, listsPanel, gbc, 0, 0, 1, 1, gbcAnchor, null);
        Insets insets = new Insets(compGroupGap, 0, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(mainPanel, mCorrCoefPanel, gbc, 0, 1, 1, 1, gbcAnchor, insets);
        DialogUtil.addUsingGBL(mainPanel, testOfSighN, gbc, 0, 2, 1, 1, gbcAnchor, insets);
        DialogUtil.addUsingGBL(mainPanel, tableOpts, gbc, 0, 3, 1, 1, gbcAnchor, insets);

        // Run after all panels exist, since it reads the coefficient panel, the tail button group
        // and the option and command button panels; pack comes last so the size covers everything.
        setFocusTraversalPolicy();
        pack();
    }

    protected void initVars() {
        // Source and target lists share the same move type and the same SpssVarFilter, so a
        // variable the filter rejects cannot be moved into the target list either.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.addVarFilter(new SpssVarFilter(8, false));

        mTargetVarList = new TargetVariableList();
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // At most MAX_LIMIT_OF_LIST, 500, variables can be placed in the target list.
        mTargetVarList.setMaxLimitOfList(MAX_LIMIT_OF_LIST);
        mTargetVarList.addVarFilter(new SpssVarFilter(8, false));
        // Minimum height is six rows plus two pixels; for example a cell height of 18 gives 110
        // pixels. The scroll pane's preferred size copies this minimum.
        mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight() * 6 + 2));
        mTargetScrollPane = new JScrollPane(mTargetVarList);
        mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
        // Each change to the target list model reaches intervalAdded, intervalRemoved or
        // contentsChanged, which recheck OK/Paste.
        mTargetVarList.getModel().addListDataListener(this);

        mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

        // Each control's action is built with the same key that generateSyntax later reads from
        // the data model.
        Action action = new ToggleButtonAction(this, TWOTAILED_KEY);
        mTwoTailedRadio = new JRadioButton(action);
        action = new ToggleButtonAction(this, ONETAILED_KEY);
        mOneTailedRadio = new JRadioButton(action);
        action = new ToggleButtonAction(this, PEARSON_KEY);
        mPearsonCheck = new JCheckBox(action);
        // the coefficient check boxes keep the confidence interval button enablement up to date
        mPearsonCheck.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                processControlStates();
            }});
        action = new ToggleButtonAction(this, KENDAL_KEY);
        mKedalCheck = new JCheckBox(action);
        mKedalCheck.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                processControlStates();
            }});
        action = new ToggleButtonAction(this, SPEARMAN_KEY);
        mSpearmanCheck = new JCheckBox(action);
        mSpearmanCheck.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                processControlStates();
            }});
        action = new ToggleButtonAction(this, FLAGSIGNIFICANT_KEY);
        mFlagsignCheck = new JCheckBox(action);

        action = new ToggleButtonAction(this, SHOWLOWERTRIANGLE_KEY);
        mLowerTriangleCheck = new JCheckBox(action);

        action = new ToggleButtonAction(this, SHOWDIAGONAL_KEY);
        mDiagonalCheck = new JCheckBox(action);

        mTargetVarList.setIdentifier(TARGET_LIST);

        // A second listener on the coefficient boxes, plus one on the lower triangle box, routes
        // to itemStateChanged for OK/Paste and diagonal enablement, while the anonymous listeners
        // above update the confidence interval button.
        mPearsonCheck.addItemListener(this);
        mKedalCheck.addItemListener(this);
        mSpearmanCheck.addItemListener(this);
        mLowerTriangleCheck.addItemListener(this);
    }


    public void processControlStates() {
        // Enable/disable the confidence interval button as per current pearson/kendal/spearman check boxes
        boolean enable = (mPearsonCheck.isSelected() || mKedalCheck.isSelected() || mSpearmanCheck.isSelected());

        mConfidenceIntervalButton.setEnabled(enable);
    }

    private void enableOkPaste() {
        // Stays false when no coefficient is checked, so the list size only matters otherwise.
        // Example: Pearson with two target variables enables OK/Paste, while Pearson with one
        // variable, or three variables with no coefficient, disables it.
        boolean isTwoList = false;
        if (mKedalCheck.isSelected() || mPearsonCheck.isSelected() || mSpearmanCheck.isSelected()) {
           isTwoList = (mTargetVarList.getModel().getSize() > 1);
        }

        // OK/Paste need a coefficient and at least two variables
        super.enableOkPaste(isTwoList);
    }

    private void setDefaults() {
        // The target list is emptied and the source list rebuilt from the active dataset, so a
        // reset starts with no variables chosen.
        mTargetVarList.getModel().removeAll();
        mSrcVarList.loadFromActiveDataset();

        mPearsonCheck.setSelected(true);

        mTwoTailedRadio.setSelected(true);

        mFlagsignCheck.setSelected(true);

        mLowerTriangleCheck.setSelected(false);
        // Diagonal starts checked but disabled, matching itemStateChanged, which enables it only
        // while lower triangle is selected.
        mDiagonalCheck.setSelected(true);
        mDiagonalCheck.setEnabled(false);

        mKedalCheck.setSelected(false);
        mSpearmanCheck.setSelected(false);

        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
    }

    private void setFocusTraversalPolicy() {

        // Focus order: source list, arrow button, target list, coefficient boxes in panel order,
        // the tail button group as one entry, the table option boxes, then the option buttons and
        // the command buttons.
        Vector vector = new Vector();
        vector.add(mSrcVarList);
        vector.add(mArrowButton);
        vector.add(mTargetVarList);
        int count = mCorrCoefPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            vector.add(mCorrCoefPanel.getComponent(i));
        }
        vector.add(mGroup);
        vector.add(mFlagsignCheck);
        vector.add(mLowerTriangleCheck);
        vector.add(mDiagonalCheck);
        count = mOptionButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            // Non-button children of the options panel are left out of the focus order.
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                vector.add(mOptionButtonPanel.getComponent(i));
            }
        }
        count = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            vector.add(mCmdButtonPanel.getComponent(i));
        }

        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vector, false));
    }

    private JPanel setupTestOfSignPanel() {
        // The tail radio buttons share one horizontal panel; the button group created for it is
        // kept in mGroup for the focus order.
        JPanel panel = PanelFactory.getBasicPanel(new JComponent[]{mTwoTailedRadio, mOneTailedRadio}, PanelFactory.PanelType.xaxis, getResString("IDS_TEST_SIGNIFICANCE")); //$NON-NLS-1$
        mGroup = DialogUtil.createButtonGroup(panel);
        return panel;
    }

    private JPanel setupCorrCoefPanel() {
        JPanel panel = PanelFactory.getBasicPanel(new JComponent[]{mPearsonCheck, mKedalCheck, mSpearmanCheck}, PanelFactory.PanelType.xaxis, getResString("IDS_CORRELATE_COEFFICIENTS")); //$NON-NLS-1$
        DialogUtil.createButtonGroup(panel);
        return panel;
    }

    private JPanel setupTableOptionsPanel() {
        JPanel panel = PanelFactory.getBasicPanel(new JComponent[]{mFlagsignCheck, mLowerTriangleCheck, mDiagonalCheck}, PanelFactory.PanelType.xaxis, null);
        DialogUtil.createButtonGroup(panel);
        return panel;
    }

    private JPanel setupLists() {
        // Three-column grid: column 0 holds the source label above the source list, column 1 the
        // arrow button beside the lists, column 2 the target label above the target list. Only the
        // two list cells take extra height, and both lists and the target label take extra width.
        JPanel panel =  new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        JLabel srcLabel = DialogUtil.createLabel(this, "IDS_BIVARIATE_SOURCE_LIST_LABEL");
        gbc.weightx = 0;
        gbc.weighty = 0;
        int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, srcLabel, gbc,
                               0, 0, 1, 1, gbcAnchor, null);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mSrcScrollPane, gbc,
                               0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        gbcAnchor = GridBagConstraints.CENTER;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        Insets insets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(panel, mArrowButton, gbc,
                               1, 1, 1, 1, gbcAnchor, insets);

        JLabel targetVariablesLabel = DialogUtil.createLabel(this, "IDS_BIVARIATE_VARIABLES_COLON");
        // Links the label to the target list through the standard Swing setLabelFor relation.
        targetVariablesLabel.setLabelFor(this.mTargetVarList);
        gbc.weightx = 1;
        gbcAnchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, targetVariablesLabel, gbc,
                               2, 0, 1, 1, gbcAnchor, null);

        gbcAnchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mTargetScrollPane, gbc,
                               2, 1, 1, 1, gbcAnchor, null);

        return panel;
    }

    private void runOptionsSubDialog() {
        // Each sub-dialog is created anew on every press and run through runSubDialog with this
        // dialog as its parent.
        runSubDialog(new BivariateOptions(this));
    }

    private void runConditionalSubDialog() {
        runSubDialog(new TableStyleDlg(this, TableStyleDlg.ConditionalFormatDlgType.BivariateCorrelations));
    }

    private void runConfidenceIntervalSubDialog() {
        // The sub-dialog receives the three coefficient boxes' states at the moment it is opened.
        runSubDialog(new BivariateConfidenceIntervalSubDlg(this,
                mPearsonCheck.isSelected(), mKedalCheck.isSelected(), mSpearmanCheck.isSelected()));
    }

    private void runBoostrapSubDialog() {
        // The same BootstrapDlg that okPastePressed opens when no strata variables are set.
        runSubDialog(new BootstrapDlg(this));
    }

}
