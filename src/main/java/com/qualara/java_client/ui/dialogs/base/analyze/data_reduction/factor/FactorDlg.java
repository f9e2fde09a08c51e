/*
 * Builds a Swing dialog from which a FACTOR command is written. The user moves analysis variables
 * from a source list into a target list, and can move one variable into a single-item selection
 * list whose value is set through the Values sub-dialog. Settings live in the dialog data model
 * under string keys. generateSyntax fills in defaults and clears settings that do not apply, then
 * walks a key-to-token map and a token-to-subcommand map, appending or inserting tokens into one
 * growing buffer. List and focus events, plus the static sValueEntered flag, decide when Values,
 * OK and Paste are enabled.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.data_reduction.factor;

import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.ISpssVarFormatter;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Main dialog for Factor Analysis
 */

public class FactorDlg extends BaseProcedureDialog implements ListDataListener, FocusListener, IVarMoveHandler {

    /**
     * Locale decimal and minus symbols, used only by addLocale to show a numeric selection value
     * in the cell text, e.g. "2.5" shown as "2,5" when the locale's decimal separator is a comma.
     */
    protected DecimalFormatSymbols mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
    /**
     * Indexed by the integer stored under IDS_METHOD_COMBO; the entry at that index is written
     * after /EXTRACTION. generateSyntax also tests indices 1, 2, 3 and 5 to drop the correlation
     * or covariance option, so reordering this array changes both results.
     */
    private final String[] comboSyntaxStrings = {"PC", "ULS", "GLS", "ML", "PAF", "ALPHA", "IMAGE"};
    /**
     * Static, so every instance of the dialog shares it. false means a selection variable was
     * added but its value is still missing; true means no value is pending. canEnableOkPaste reads
     * it together with the list sizes.
     */
    private static boolean sValueEntered = true;
    private SrcVariableList mSrcVarList;
    private TargetVariableList mTargetVarList;
    private ArrowButton mVariableArrow;
    private ArrowButton mSelectionVariableArrow;
    private JLabel mVariablesLabel;
    private JLabel mSelectionLabel;
    /**
     * Single-item list for the selection variable; its cell is drawn by mFormatter as name=value,
     * or name=? while no value is stored.
     */
    private TargetVariableList mValueTargetList;
    private JButton mDescriptivesButton;
    private JButton mExtractionButton;
    private JButton mRotationButton;
    private JButton mScoresButton;
    private JButton mOptionsButton;
    private JButton mValuesButton;
    private JScrollPane mSrcScrollPane;
    private JScrollPane mTargetScrollPane;
    private JScrollPane mTextScrollPane;
    /**
     * Rebuilt on each getSyntaxMap call, so the ROTATION and CORRELATION rebinding done inside
     * generateSyntax never carries over to the next call.
     */
    private LinkedHashMap<String, String> syntaxMap;
    private ValueListFormatter mFormatter;
    /**
     * One constraints object reused for every component in setupMainPanel; any field it sets stays
     * in force for the components added after it.
     */
    private GridBagConstraints mGridConstraints;

    /**
     * Constructor - non-modal dialog
     */
    public FactorDlg(JFrame frame) {
        super(frame, false,  //false = non-modal
                AnalyzeResBundle.getDefaultResourceBundleName(),
                AnalyzeResBundle.getImageFolder());

        setTitle(getResString("IDS_FA_FACTOR_ANALYSIS"));
    }

    /**
     * Return the help hook for this dialog
     */
    @Override
    public String getDialogHelpID() {
        return "idh_fact";
    }

    /**
     * Reset dialog to 'virgin' state
     */
    @Override
    public void reset() {
        super.reset();

        // OK and Paste are forced off below whatever the list listeners computed, and setDefaults
        // then reloads the source list and disables Values.
        mTargetVarList.removeAll();
        // Also remove the variable in the selection variable box
        mValueTargetList.removeAll();
        enableOkPaste(false);

        setDefaults();
    }

    /**
     * Component focus has been gained
     */
    @Override
    public void focusGained(FocusEvent e) {
        // The Values button is enabled only while the selection list has focus and holds its one
        // variable; with focus on either of the other lists it is disabled. Sizes other than 0 or
        // 1 leave it unchanged.
        if (e.getSource() == mValueTargetList)  //Selection variable box
        {
            if (mValueTargetList.getModel().getSize() == 1) {
                mValuesButton.setEnabled(true);
            } else if (mValueTargetList.getModel().getSize() == 0) {
                mValuesButton.setEnabled(false);
            }
        } else if (e.getSource() == mSrcVarList) {
            mValuesButton.setEnabled(false);
        } else if (e.getSource() == mTargetVarList) {
            mValuesButton.setEnabled(false);
        }
    }

    /**
     * Component focus has been lost
     */
    @Override
    public void focusLost(FocusEvent e) {
    }

    /**
     * Return the IAction key for the dialog
     */
    @Override
    public String getIActionKey() {
        return "analyze_data_reduction_factor";
    }

    /**
     * Interval added notification
     */
    @Override
    public void intervalAdded(ListDataEvent e) {
        // Adding the selection variable marks its value as missing, so with e.g. three analysis
        // variables canEnableOkPaste returns false until a value is entered or the variable is
        // removed.
        if (e.getSource() == mValueTargetList.getModel()) {
            mValuesButton.setEnabled(true);
            sValueEntered = false;
        }

        // All three list models send events here, so any add to any list recomputes the OK and
        // Paste state.
        enableOkPaste(canEnableOkPaste());
    }

    /**
     * Interval removed notification
     */
    @Override
    public void intervalRemoved(ListDataEvent e) {
        // Removing the selection variable also drops its stored value, so a variable moved in
        // later starts with no value and shows "=?".
        if (e.getSource() == mValueTargetList.getModel()) {
            mValuesButton.setEnabled(false);
            sValueEntered = true;

            getDialogDataModel().putString("IDS_SELECTION_VARIABLE_TXT", null);
        }

        enableOkPaste(canEnableOkPaste());
    }

    /**
     * Whether the OK and Paste buttons can be enabled
     */
    public boolean canEnableOkPaste() {
        // Trace: 3 analysis variables, selection variable present, no value yet: the flag is false
        // and the selection list has size 1, so no branch sets true and the result is false. With
        // 1 analysis variable the result is false whatever the flag is.
        boolean en = false;

        /*
         * First case - no variables in list - can't generate valid syntax, so do not enable the OK/Paste button
         * Second case - only one variable in list. FACTOR command requires at least two variables. Do not enable button
         * Third case - two or more variables in the variable list, where...
         *		a selection value has been entered, or no selection variable is pending - so we can enable button
         *		OR no value has been entered, but the selection variable list is empty
         */
        if ((mTargetVarList.getModel().getSize() == 1) || (mTargetVarList.getModel().getSize() == 0)) {
            en = false;
        } else if ((mTargetVarList.getModel().getSize() >= 2) && (sValueEntered == true)) {
            en = true;
        } else if ((mTargetVarList.getModel().getSize() >= 2) && (sValueEntered == false) && (mValueTargetList.getModel().getSize() == 0)) {
            en = true;
        }

        return en;
    }

    /**
     * Contents changed notification
     */
    @Override
    public void contentsChanged(ListDataEvent e) {
    }

    /**
     * Generate syntax and return to caller
     */
    @Override
    public String generateSyntax() {
        // Later steps locate subcommands with indexOf on this buffer and insert text relative to
        // them, so what has already been written controls where each later token goes.
        StringBuffer syntax = SyntaxUtil.startSyntax();

        // Main command
        syntax.append(SyntaxUtil.getMainCommand("FACTOR"));

        // VARIABLES subcommand
        String variables, stringVariables;
        // Hold text values cleared only for the length of this call; they are written back to the
        // model after the token loop.
        String saved_eigenvalue = null, saved_factor = null, saved_delta = null, saved_kappa = null;

        // The defaults written into this model below stay in it after this call returns.
        DialogDataModel data = this.getDialogDataModel();

        // When none of the three missing-value choices has been set, listwise exclusion becomes
        // the default.
        if ((data.getBoolean("IDS_FA_EXCLUDE_CASES_LISTWISE") == null) && (data.getBoolean("IDS_FA_EXCLUDE_CASES_PAIRWISE") == null) && (data.getBoolean("IDS_FA_REPLACE_MEAN") == null)) {
            data.putBoolean("IDS_FA_EXCLUDE_CASES_LISTWISE", true);
        }

        // Initial solution defaults to on
        Boolean initial_solution = data.getBoolean("IDS_FA_INITIAL_SOL");

        // null or true both end as true; only an explicit false is kept.
        if ((initial_solution != null) && (initial_solution == false)) {
            if (initial_solution == false) {
                data.putBoolean("IDS_FA_INITIAL_SOL", false);
            }
        } else {
            data.putBoolean("IDS_FA_INITIAL_SOL", true);
        }

        // Unrotated factor solution defaults to on
        Boolean unrotated_solution = data.getBoolean("IDS_FA_UNROTATED_FACTOR_SOL");

        // Same rule as the initial solution: only an explicit false survives.
        if ((unrotated_solution != null) && (unrotated_solution == false)) {
            if (unrotated_solution == false) {
                data.putBoolean("IDS_FA_UNROTATED_FACTOR_SOL", false);
            }
        } else {
            data.putBoolean("IDS_FA_UNROTATED_FACTOR_SOL", true);
        }

        // Default to the eigenvalue criterion
        if ((data.getString("IDS_EIGEN_VALUES_TXT") == null) && (data.getString("IDS_NO_OF_FACTORS_TXT") == null)) {
            // Minimum eigenvalue "1" is set only when neither criterion text exists.
            data.putString("IDS_EIGEN_VALUES_TXT", "1");
        }

        if ((data.getBoolean("IDS_FA_EIGEN_VALUES") == null) && (data.getBoolean("IDS_FA_NO_OF_FACTORS") == null)) {
            // With neither criterion radio set, the eigenvalue text is forced to "1" even if a
            // text was already stored.
            data.putString("IDS_EIGEN_VALUES_TXT", "1");
        }

        // Default maximum iterations
        if (data.getString("IDS_MAX_ITERATION_TXT") == null) {
            // A default of 25 iterations when none was entered.
            data.putString("IDS_MAX_ITERATION_TXT", "25");
        }

        if (data.getInteger("IDS_METHOD_COMBO") == null) {
            // Index 0 selects "PC" from comboSyntaxStrings; from here on the integer is non-null,
            // which the intValue calls below depend on.
            data.putInteger("IDS_METHOD_COMBO", 0);
        }

        if ((data.getBoolean("IDS_FA_NONE") == null) && (data.getBoolean("IDS_FA_QUARTIMAX") == null) && (data.getBoolean("IDS_FA_VARIMAX") == null) && (data.getBoolean("IDS_FA_EQUAMAX") == null) && (data.getBoolean("IDS_FA_DIRECT") == null) && (data.getBoolean("IDS_FA_PROMAX") == null)) {
            // No rotation choice stored means NOROTATE.
            data.putBoolean("IDS_FA_NONE", true);
        }

        if ((data.getBoolean("IDS_FA_CORRELATION") == null) && (data.getBoolean("IDS_FA_COVARIANCE") == null)) {
            // Correlation is the default when neither matrix option is set.
            data.putBoolean("IDS_FA_CORRELATION", true);
        }

        // Temporarily clear the unused factor extraction value
        if ((data.getBoolean("IDS_FA_EIGEN_VALUES") != null) && (data.getBoolean("IDS_FA_EIGEN_VALUES") == false)) {
            // When the eigenvalue radio is explicitly false, both texts are kept and the
            // eigenvalue text is nulled so the loop writes no MINEIGEN. The else-branch does the
            // same for FACTORS when that radio is explicitly false. If neither flag is explicitly
            // false, both texts remain in the model.
            saved_eigenvalue = data.getString("IDS_EIGEN_VALUES_TXT");
            saved_factor = data.getString("IDS_NO_OF_FACTORS_TXT");

            data.putString("IDS_EIGEN_VALUES_TXT", null);
        } else if ((data.getBoolean("IDS_FA_NO_OF_FACTORS") != null) && (data.getBoolean("IDS_FA_NO_OF_FACTORS") == false)) {
            saved_factor = data.getString("IDS_NO_OF_FACTORS_TXT");
            saved_eigenvalue = data.getString("IDS_EIGEN_VALUES_TXT");

            data.putString("IDS_NO_OF_FACTORS_TXT", null);
        }

        // Keep only the selected corr/cov option
        if ((data.getBoolean("IDS_FA_CORRELATION") != null) && (data.getBoolean("IDS_FA_CORRELATION") == true)) {
            // Covariance is dropped unless it is also true; otherwise correlation is dropped.
            // Unlike the criterion texts, these nulls are not written back after the loop.
            if ((data.getBoolean("IDS_FA_COVARIANCE") == null) || (data.getBoolean("IDS_FA_COVARIANCE") == false)) {
                data.putBoolean("IDS_FA_COVARIANCE", null);
            }
        } else {
            data.putBoolean("IDS_FA_CORRELATION", null);
        }

        // These extraction methods take no corr/cov option
        if ((data.getInteger("IDS_METHOD_COMBO").intValue() == 1) || (data.getInteger("IDS_METHOD_COMBO").intValue() == 2) || (data.getInteger("IDS_METHOD_COMBO").intValue() == 3) || (data.getInteger("IDS_METHOD_COMBO").intValue() == 5)) {
            // Indices 1, 2, 3 and 5 are ULS, GLS, ML and ALPHA in comboSyntaxStrings; clearing
            // both flags keeps any /METHOD= subcommand out of the command for them.
            data.putBoolean("IDS_FA_CORRELATION", null);
            data.putBoolean("IDS_FA_COVARIANCE", null);
        }

        // Temporarily clear the unused rotation value
        if ((data.getBoolean("IDS_FA_DIRECT") != null) && (data.getBoolean("IDS_FA_DIRECT") == false)) {
            // Same save-and-clear step for the rotation parameters: delta is nulled when direct
            // oblimin is explicitly false, or else kappa when promax is explicitly false. Kappa
            // has no entry in the resource map and is read directly when PROMAX is written.
            saved_delta = data.getString("IDS_DELTA_TXT");
            saved_kappa = data.getString("IDS_KAPPA_TXT");

            data.putString("IDS_DELTA_TXT", null);
        } else if ((data.getBoolean("IDS_FA_PROMAX") != null) && (data.getBoolean("IDS_FA_PROMAX") == false)) {
            saved_delta = data.getString("IDS_DELTA_TXT");
            saved_kappa = data.getString("IDS_KAPPA_TXT");

            data.putString("IDS_KAPPA_TXT", null);
        }

        // No rotation: clear the rotation criteria
        if ((data.getBoolean("IDS_FA_NONE") == null) || (data.getBoolean("IDS_FA_NONE") == true)) {
            // With no rotation, the rotation iteration limit and the rotated-solution print option
            // are removed and not restored.
            data.putString("IDS_MAX_ITERATION_CONV_TXT", null);
            data.putBoolean("IDS_FA_ROTATED_SOLUTION", null);
        }

        // Clear the Display Options settings
        if ((data.getBoolean("IDS_FA_SUPPRESS_VALUES") == null) || (data.getBoolean("IDS_FA_SUPPRESS_VALUES") == false)) {
            // The suppress-value text is written only while its check box is true.
            data.putString("IDS_SUPPRESS_VALUES_TXT", null);
        }

        // Clear the Save Options settings
        if ((data.getBoolean("IDS_FA_SAVE_AS_VAR") == null) || (data.getBoolean("IDS_FA_SAVE_AS_VAR") == false)) {
            // The three score methods are written only while saving scores as variables is true.
            data.putBoolean("IDS_FA_REGRESSION", null);
            data.putBoolean("IDS_FA_BARTLETT", null);
            data.putBoolean("IDS_FA_ANDERSON_RUBIN", null);
        }

        //Add variable selected to the syntax
        variables = mTargetVarList.getVariablesStringList();
        // The /MISSING insertion further down finds its position as a fixed offset before
        // /ANALYSIS, so the text written between the variable list and /ANALYSIS must keep this
        // exact layout.
        syntax.append("\n").append(SyntaxUtil.getSubCommand("/VARIABLES ")).append(variables).append(" ");

        // ANALYSIS subcommand
        syntax.append("\n").append(SyntaxUtil.getSubCommand("/ANALYSIS ")).append(variables);

        // SELECT subcommand
        stringVariables = mValueTargetList.getVariablesStringList();
        // SELECT is written only when a value is stored; a selection variable without a value adds
        // nothing.
        String valuestring = getDialogDataModel().getString("IDS_SELECTION_VARIABLE_TXT");

        if (valuestring != null) {
            boolean string_flag = false;

            // A type above 0 marks a string variable, whose value is quoted with smartQuote; a
            // numeric value is written as stored, e.g. the selection variable name followed by
            // "(3)". The locale conversion in addLocale affects only the displayed cell text, not
            // this text.
            if ((mValueTargetList.getModel().getSize() > 0) && (mValueTargetList.getModel().getElementAt(0).getType() > 0)) {
                string_flag = true;
            }

            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/SELECT=")).append(stringVariables);

            if (string_flag == true) {
                syntax.append("(").append(CharacterUtil.smartQuote(valuestring)).append(")");
            } else {
                syntax.append("(").append(valuestring).append(")");
            }
        }

        // resourceMap maps a model key to a token and syntaxMap maps that token to its subcommand;
        // both are built fresh for each call.
        LinkedHashMap<String, String> resourceMap = getResourceSyntaxMap();
        LinkedHashMap<String, String> syntaxMap = getSyntaxMap();

        // Keys are taken in resourceMap insertion order, which fixes the order in which
        // subcommands first appear. Each key is tested three times: as a string, a boolean and an
        // integer, and each test that finds a value can write text.
        for (Map.Entry<String, String> mEntry : resourceMap.entrySet()) {
            // Keys shared by two subcommands are mapped to the one this setting belongs to
            if (mEntry.getKey().equals("IDS_FA_ROTATED_SOLUTION")) {
                // IDS_FA_ROTATED_SOLUTION and IDS_FA_LOADING_PLOT share the token ROTATION, and
                // IDS_FA_COEFFICIENTS and IDS_FA_CORRELATION share CORRELATION. Re-putting the
                // token just before the lookup points it at /PRINT, /PLOT or /METHOD= for this one
                // key.
                syntaxMap.put("ROTATION", "/PRINT");
            } else if (mEntry.getKey().equals("IDS_FA_LOADING_PLOT")) {
                syntaxMap.put("ROTATION", "/PLOT");
            } else if (mEntry.getKey().equals("IDS_FA_COEFFICIENTS")) {
                syntaxMap.put("CORRELATION", "/PRINT");
            } else if (mEntry.getKey().equals("IDS_FA_CORRELATION")) {
                syntaxMap.put("CORRELATION", "/METHOD=");
            }

            // Each branch below runs only for the type that holds a value under this key.
            Boolean bVal = data.getBoolean(mEntry.getKey());
            String sVal = data.getString(mEntry.getKey());
            Integer iVal = data.getInteger(mEntry.getKey());

            //if an Edit box text value is set
            if ((sVal != null) && !(mEntry.getKey().equals("IDS_METHOD_COMBO"))) {
                // The combo key is left to the integer branch. The inner loop is a linear lookup
                // of the token in syntaxMap; keys are unique, so at most one entry matches.
                for (Map.Entry<String, String> entry : syntaxMap.entrySet()) {
                    if ((mEntry.getValue()).equals(entry.getKey())) {
                        String SlashCmd = entry.getValue();
                        // A missing subcommand is started on a new line; an existing one gets the
                        // token added to its text.
                        int slashIndex = syntax.indexOf(SlashCmd);
                        int slashLength = SlashCmd.length();
                        int postambleIndex = -1;

                        if (slashIndex == -1) {

                            syntax.append("\n");
                            syntax.append("  ").append(SlashCmd);
                            String str = entry.getKey();
                            // The placeholder is the text between the first "(" and ")": for "
                            // MINEIGEN(eigenvalue)" with text "1" it becomes "eigenvalue", giving
                            // " MINEIGEN(1)".
                            String subCmd = str.substring(str.indexOf("(") + 1, str.indexOf(")"));
                            str = str.replace(subCmd, sVal);
                            syntax.append(str);
                        } else {
                            // Only the MTDCMBO token maps to /EXTRACTION, and the integer branch
                            // writes it after the first criterion keys. Trace: MINEIGEN starts
                            // "/CRITERIA"; FACTORS and ITERATE(itr) join it; /EXTRACTION PC
                            // follows. ITERATE(Ritr) then finds no /CRITERIA after /EXTRACTION and
                            // opens a second one, which DELTA later joins. The result is one
                            // /CRITERIA before /EXTRACTION and one after it.
                            String CriteId = "/EXTRACTION";
                            int CriteIndex = syntax.indexOf(CriteId);

                            if (CriteIndex == -1) {
                                // With no later slash the token goes at the end of the text;
                                // otherwise it is inserted ahead of the next subcommand at a fixed
                                // offset from that slash.
                                postambleIndex = syntax.indexOf("/", slashIndex + slashLength);
                                String str = entry.getKey();
                                String subCmd = str.substring(str.indexOf("(") + 1, str.indexOf(")"));

                                if (postambleIndex == -1) {
                                    str = str.replace(subCmd, sVal);
                                    syntax.append(str);
                                } else {
                                    str = str.replace(subCmd, sVal);
                                    postambleIndex = postambleIndex - 2;
                                    syntax.insert(postambleIndex, str);
                                }
                            } else {
                                CriteId = "/CRITERIA";
                                // The search starts at /EXTRACTION, so only a /CRITERIA written
                                // after it counts.
                                CriteIndex = syntax.indexOf(CriteId, CriteIndex);

                                if (CriteIndex == -1) {
                                    // An empty 'Maximum iterations for convergence' value is skipped
                                    if ((entry.getKey().equals(" ITERATE(Ritr)")) && (sVal.equals(""))) {
                                        continue;
                                    }

                                    syntax.append("\n");
                                    syntax.append("  ").append(SlashCmd);
                                    String str = entry.getKey();
                                    String subCmd = str.substring(str.indexOf("(") + 1, str.indexOf(")"));
                                    str = str.replace(subCmd, sVal);
                                    syntax.append(str);
                                } else {
                                    // The search for the next slash starts just past the second
                                    // /CRITERIA, so only subcommands written after it, such as
                                    // /ROTATION, move the insertion point.
                                    postambleIndex = syntax.indexOf("/", CriteIndex + slashLength);
                                    String str = entry.getKey();
                                    String subCmd = str.substring(str.indexOf("(") + 1, str.indexOf(")"));

                                    if (postambleIndex == -1) {
                                        str = str.replace(subCmd, sVal);
                                        syntax.append(str);
                                    } else {
                                        str = str.replace(subCmd, sVal);
                                        postambleIndex = postambleIndex - 2;
                                        syntax.insert(postambleIndex, str);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //if a check box is selected 
            if ((bVal != null) && (bVal == true)) {
                // Only a check box or radio stored as true adds its token.
                for (Map.Entry<String, String> entry : syntaxMap.entrySet()) {
                    if ((mEntry.getValue()).equals(entry.getKey())) {
                        String slashCmd = entry.getValue();

                        // /MISSING goes ahead of /ANALYSIS instead of at the end. The first time,
                        // "\n  /MISSING" is inserted, which shifts /ANALYSIS forward by its
                        // length. The keyword is then inserted at the same offset from /ANALYSIS,
                        // which puts it right after the subcommand name, e.g. "/MISSING LISTWISE".
                        if (slashCmd.equals(" /MISSING")) {
                            if (syntax.indexOf(slashCmd) == -1) {
                                syntax.insert(syntax.indexOf("/ANALYSIS") - 4, "\n " + slashCmd);
                                syntax.insert(syntax.indexOf("/ANALYSIS") - 4, " " + entry.getKey());
                            } else {
                                syntax.insert(syntax.indexOf("/ANALYSIS") - 4, entry.getKey());
                            }

                            continue;
                        }

                        int slashIndex = syntax.indexOf(slashCmd);
                        int slashLength = slashCmd.length();

                        // "/METHOD=" ends in "=", so its keyword gets no space, e.g. "
                        // /METHOD=CORRELATION". PROMAX takes the kappa text in parentheses, e.g. "
                        // /ROTATION PROMAX(4)" for a kappa of "4", but only when it starts
                        // /ROTATION.
                        if (slashIndex == -1) {
                            syntax.append("\n");
                            syntax.append("  ").append(slashCmd);

                            if (slashCmd.equals("/METHOD=")) {
                                syntax.append(entry.getKey());
                            } else {
                                syntax.append(" ").append(entry.getKey());
                            }

                            if (entry.getKey().equals("PROMAX")) {
                                valuestring = data.getString("IDS_KAPPA_TXT");
                                syntax.append("(").append(valuestring).append(")");
                            }
                        } else {
                            // An existing subcommand gets the keyword appended with a space when
                            // nothing follows it; otherwise the keyword is inserted before the
                            // next subcommand at a fixed offset.
                            int postambleIndex = syntax.indexOf("/", slashIndex + slashLength);

                            if (postambleIndex == -1) {
                                syntax.append(" ").append(entry.getKey());
                            } else {
                                syntax.insert(postambleIndex - 2, entry.getKey());
                            }
                        }
                    }
                }
            }

            // The integer is an index into comboSyntaxStrings and must lie between 0 and 6; e.g. 4
            // writes "  /EXTRACTION PAF". Nothing is written if the subcommand is already in the
            // text.
            if (iVal != null) {
                for (Map.Entry<String, String> entry : syntaxMap.entrySet()) {
                    if ((mEntry.getValue()).equals(entry.getKey())) {
                        String slashCmd = entry.getValue();
                        if (syntax.indexOf(slashCmd) == -1) {
                            syntax.append("\n");
                            syntax.append("  ").append(slashCmd);
                            syntax.append(" ").append(comboSyntaxStrings[iVal.intValue()]);
                        }
                    }

                }

            }

        }


        // Restore the values saved earlier
        data.putString("IDS_EIGEN_VALUES_TXT", saved_eigenvalue);
        // The saved variables stay null unless the matching clearing branch ran, and null is what
        // gets written back in that case.
        data.putString("IDS_NO_OF_FACTORS_TXT", saved_factor);
        data.putString("IDS_DELTA_TXT", saved_delta);
        data.putString("IDS_KAPPA_TXT", saved_kappa);

        // Runs after the restore, so the state it saves holds the restored texts and the defaults
        // written above.
        super.saveDialogState();

        // Final terminator
        syntax.append(".\n");

        // Return result
        return syntax.toString();
    }

    /**
     * preMoveVariables() notification
     */
    @Override
    public boolean preMoveVariables(ISpssVariable[] variables, VariableList list) {
        // Return flag
        boolean doIt = true;
        // Returning true lets every move go ahead. A move that involves the selection list drops
        // the stored value, so the variable that arrives is shown as "=?".
        DialogDataModel data = getDialogDataModel();

        if (list.equals(mValueTargetList)) {
            data.putString("IDS_SELECTION_VARIABLE_TXT", null);
        }

        // Return value
        return doIt;
    }

    /**
     * Set up option button panel
     */
    @Override
    protected JPanel setupOptionsButtonPanel() {
        // Each action below opens its sub-dialog when clicked; apart from the options one, each
        // action is created with this dialog and a resource key.
        JPanel panel = super.setupOptionsButtonPanel();

        // Create button descriptions
        ToggleButtonAction descriptive = new ToggleButtonAction(this, "IDS_FA_DESCRIPTIVES") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runDescriptivesSubDialog();
            }
        };

        ToggleButtonAction extraction = new ToggleButtonAction(this, "IDS_FA_EXTRACTION") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runExtractionSubDialog();
            }
        };

        ToggleButtonAction rotation = new ToggleButtonAction(this, "IDS_FA_ROTATION") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runRotationSubDialog();
            }
        };

        ToggleButtonAction scores = new ToggleButtonAction(this, "IDS_FA_SCORES") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runScoresSubDialog();
            }
        };

        ToggleButtonAction options = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runOptionsSubDialog();
            }
        };

        // Create buttons
        mDescriptivesButton = new JButton(descriptive);
        // The fields keep the buttons so that setTabTraversal can put them in the focus order.
        mExtractionButton = new JButton(extraction);
        mRotationButton = new JButton(rotation);
        mScoresButton = new JButton(scores);
        mOptionsButton = new JButton(options);

        // Add buttons to panel
        addOptionsPanelButton(panel, mDescriptivesButton);
        addOptionsPanelButton(panel, mExtractionButton);
        addOptionsPanelButton(panel, mRotationButton);
        addOptionsPanelButton(panel, mScoresButton);
        addOptionsPanelButton(panel, mOptionsButton);

        // Normalize the size of all the buttons in the options button panel
        DialogUtil.normalizeButtonWidths(panel);

        // Return panel
        return panel;
    }

    /**
     * Initialize
     */
    @Override
    protected void init() {
        // Order matters: initVars creates the lists and buttons that setDefaults and
        // setupMainPanel use. setTabTraversal needs the option buttons and the command button
        // panel to exist already.
        super.init();
        initVars();
        setDefaults();
        setupMainPanel(getViewPanel());

        // Set up tab traversal
        Vector<Object> tabOrder = setTabTraversal();
        FocusTraversalPolicy policy = new DialogFocusTraversalPolicy(tabOrder, false);
        this.setFocusTraversalPolicy(policy);

        // Pack
        pack();
    }

    /**
     * Load the saved state of the dialog
     */
    @Override
    protected void loadDialogState() {
        // Once saved state is loaded, the pending-value flag is set to true, so OK and Paste
        // depend only on having two or more analysis variables.
        super.loadDialogState();

        sValueEntered = true;
        enableOkPaste(canEnableOkPaste());
        // Selects the first source variable, as setDefaults does.
        mSrcVarList.setSelectedIndex(0);
    }

    /*
    ===========================================================================
    -- Implementation methods
    ===========================================================================
    */

    private void initVars() {
        // Local vars
        int height;

        // Source Variable List Panel
        mSrcVarList = new SrcVariableList();
        // The identifier strings tell the three lists apart.
        mSrcVarList.setIdentifier("SourceListIdentifier");
        mSrcVarList.loadFromActiveDataset();
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        // The source model also reports to this dialog, so moves in either direction recompute OK
        // and Paste.
        mSrcVarList.getModel().addListDataListener(this);
        mSrcVarList.addFocusListener(this);

        // Variable target list panel
        mTargetVarList = new TargetVariableList();
        // Seven rows plus 2 pixels, e.g. 7 × 16 + 2 = 114 for a 16-pixel cell.
        height = (7 * mTargetVarList.getFixedCellHeight()) + 2;
        mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), height));
        mTargetVarList.addVarFilter(new SpssVarFilter(8, false));
        mTargetVarList.setIdentifier("TargetListIdentifier");
        mTargetScrollPane = new JScrollPane(mTargetVarList);
        mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
        mTargetVarList.getModel().addListDataListener(this);
        mTargetVarList.addFocusListener(this);

        // Variable target button
        mVariableArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // One arrow moves variables between the source list and the analysis list, pointing right
        // toward the target and left back to the source.
        mVariableArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mVariableArrow.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

        // Selection variable list
        mValueTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // No scroll bars and no icon, since the list holds one variable drawn as text.
        mValueTargetList.setIdentifier("ValueListIdentifier");
        mTextScrollPane = new JScrollPane(mValueTargetList);
        mTextScrollPane.setPreferredSize(mValueTargetList.getMinimumSize());
        mTextScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mTextScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mValueTargetList.getModel().addListDataListener(this);
        mValueTargetList.addFocusListener(this);
        mValueTargetList.setShowIcon(false);
        mFormatter = new ValueListFormatter();
        // Custom cell renderer showing the selection value
        mValueTargetList.setCellRenderer(new CustomVarListCellRenderer(mFormatter));

        // Selection variable button
        mVarMoveHandler = this;
        mSelectionVariableArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mSelectionVariableArrow.setVarMoveHandler(mVarMoveHandler);
        mSelectionVariableArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mSelectionVariableArrow.registerVariableList(mValueTargetList, SpssArrowButton.ButtonOrientation.left);

        // Labels
        mVariablesLabel = DialogUtil.createLabel(this, "IDS_FA_SELECTION_VARIABLE");
        mVariablesLabel.setLabelFor(mValueTargetList);
        mSelectionLabel = DialogUtil.createLabel(this, "IDS_FA_VARIABLES");
        mSelectionLabel.setLabelFor(mTargetVarList);

        // Values button
        ToggleButtonAction value = new ToggleButtonAction(this, "IDS_FA_VALUES") {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Stores whether the selection variable is a string (type not 0) under "STRING"
                // while FactorValues runs, and removes it afterwards. getElementAt(0) needs the
                // list to be non-empty, which focusGained secures by enabling Values only at size
                // 1.
                if ((mValueTargetList.getModel().getElementAt(0).getType()) != 0) {
                    getDialogDataModel().putBoolean("STRING", true);
                } else {
                    getDialogDataModel().putBoolean("STRING", false);
                }

                // The display text is read after this call returns, so it reflects whatever value
                // is now in the model.
                runSubDialog(new FactorValues(FactorDlg.this));
                // A display text ending in '?' means no value has been entered
                String text = mFormatter.getDisplayText(mValueTargetList.getModel().getElementAt(0));
                // The formatter ends the text with "?" only when no value is stored: "age=?" sets
                // the flag to false, "age=3" sets it to true, and OK and Paste are recomputed
                // either way.
                Character c = Character.valueOf(text.charAt(text.length() - 1));

                if (c.equals('?')) {
                    sValueEntered = false;
                    enableOkPaste(canEnableOkPaste());
                } else {
                    sValueEntered = true;
                    enableOkPaste(canEnableOkPaste());
                }

                // Repaints so the cell shows the new name=value text.
                mValueTargetList.repaint();

                getDialogDataModel().putBoolean("STRING", null);
            }
        };
        mValuesButton = new JButton(value);

        mGridConstraints = new GridBagConstraints();
    }

    /**
     * Set default list selection and button states
     */
    private void setDefaults() {
        // Reloads the source list even though initVars already loaded it, so that reset sees the
        // current dataset.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        // Values stays off until the selection list has a variable and gains focus.
        mValuesButton.setEnabled(false);
    }

    /**
     * Arrange components and add to panel
     */
    private void setupMainPanel(JPanel mainPanel) {
        // Grid: column 0 holds the source label and list, column 1 the arrows, and column 2 the
        // variables label and list (rows 0–3), the selection label and list (rows 4–5) and Values
        // (row 6).
        mGridConstraints.weightx = 0.0;
        mGridConstraints.weighty = 0.0;

        // Local vars
        int anchor = GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.fill = GridBagConstraints.NONE;
        int gap = DialogUtil.getComponentGroupGap();
        int innerMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets buttonIns = DialogUtil.getArrowButtonInsets();

        // Source List label
        JLabel label = DialogUtil.createLabel(this, "IDS_FA_SRCLIST_LABEL");
        label.setLabelFor(mSrcVarList);
        // The label keeps weight 0; the weights and fill set right after it apply to the source
        // list in rows 1–6.
        DialogUtil.addUsingGBL(mainPanel, label, mGridConstraints, 0, 0, 1, 1, anchor, null);
        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 1.0;
        mGridConstraints.fill = GridBagConstraints.BOTH;

        // Source List
        DialogUtil.addUsingGBL(mainPanel, mSrcScrollPane, mGridConstraints, 0, 1, 1, 6, anchor, null);

        // Target list
        mGridConstraints.weighty = 0.0;
        // The left inset of buttonIns.left spaces column 2 away from the arrow column.
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        Insets in = new Insets(0, buttonIns.left, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, mSelectionLabel, mGridConstraints, 2, 0, 1, 1, anchor, in);
        mGridConstraints.weighty = 1.0;
        mGridConstraints.fill = GridBagConstraints.BOTH;
        // The analysis list spans rows 1–3 and grows both ways.
        DialogUtil.addUsingGBL(mainPanel, mTargetScrollPane, mGridConstraints, 2, 1, 1, 3, anchor, in);

        // Source list button
        int anchorButton = GridBagConstraints.CENTER;
        mGridConstraints.weightx = 0.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
        // The arrow inherits weighty 1.0 from the list above, centered in row 2 of the arrow
        // column.
        DialogUtil.addUsingGBL(mainPanel, mVariableArrow, mGridConstraints, 1, 2, 1, 1, anchorButton, in);

        // Selection variable label
        mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        // A group gap above the selection label separates it from the analysis list.
        in.set(gap, buttonIns.left, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, mVariablesLabel, mGridConstraints, 2, 4, 1, 1, anchor, in);

        // Selection variable list
        in.set(0, buttonIns.left, 0, 0);
        // The selection list fills only horizontally, since it shows a single row.
        DialogUtil.addUsingGBL(mainPanel, mTextScrollPane, mGridConstraints, 2, 5, 1, 1, anchor, in);
        mGridConstraints.fill = GridBagConstraints.NONE;

        // Selection variable target button
        DialogUtil.addUsingGBL(mainPanel, mSelectionVariableArrow, mGridConstraints, 1, 4, 1, 2, GridBagConstraints.PAGE_END, in);

        // Values button
        mGridConstraints.weightx = 1.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
        // Values sits one inner margin below the selection list; weightx 1.0 lets its column take
        // the extra width.
        in.set(innerMargin, buttonIns.left, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, mValuesButton, mGridConstraints, 2, 6, 1, 1, anchor, in);
    }

    /**
     * Maps each data-model key to a token. Insertion order sets the order in which generateSyntax
     * handles keys and so where subcommands first appear. Text-valued keys map to tokens carrying
     * a placeholder in parentheses, and two pairs of keys share the tokens ROTATION and
     * CORRELATION.
     */
    private LinkedHashMap<String, String> getResourceSyntaxMap() {
        LinkedHashMap<String, String> resMap = new LinkedHashMap<String, String>();
        String key = null;
        String value = null;
        key = "IDS_FA_UNIVAR_DESC";
        value = "UNIVARIATE";
        resMap.put(key, value);
        key = "IDS_FA_INITIAL_SOL";
        value = "INITIAL";
        resMap.put(key, value);
        key = "IDS_FA_COEFFICIENTS";
        value = "CORRELATION";
        resMap.put(key, value);
        key = "IDS_FA_SIGNIFICANCE_LVL";
        value = "SIG";
        resMap.put(key, value);
        key = "IDS_FA_DETERMINANT";
        value = "DET";
        resMap.put(key, value);
        key = "IDS_FA_KMO";
        value = "KMO";
        resMap.put(key, value);
        key = "IDS_FA_INVERSE";
        value = "INV";
        resMap.put(key, value);
        key = "IDS_FA_REPRODUCED";
        value = "REPR";
        resMap.put(key, value);
        key = "IDS_FA_ANTI_IMAGE";
        value = "AIC";
        resMap.put(key, value);
        key = "IDS_FA_EXCLUDE_CASES_LISTWISE";
        value = "LISTWISE";
        resMap.put(key, value);
        key = "IDS_FA_EXCLUDE_CASES_PAIRWISE";
        value = "PAIRWISE";
        resMap.put(key, value);
        key = "IDS_FA_REPLACE_MEAN";
        value = "MEANSUB";
        resMap.put(key, value);
        key = "IDS_FA_UNROTATED_FACTOR_SOL";
        value = "EXTRACTION";
        resMap.put(key, value);
        key = "IDS_FA_ROTATED_SOLUTION";
        value = "ROTATION";
        resMap.put(key, value);
        key = "IDS_FA_DISPLAY_FACTOR";
        value = "FSCORE";
        resMap.put(key, value);
        key = "IDS_FA_SORTED_SIZE";
        value = "SORT";
        resMap.put(key, value);
        key = "IDS_SUPPRESS_VALUES_TXT";
        // The leading space separates the keyword from whatever was written before it when the
        // token is appended.
        value = " BLANK(value)";
        resMap.put(key, value);
        key = "IDS_FA_SCREE_PLOT";
        value = "EIGEN";
        resMap.put(key, value);
        key = "IDS_FA_LOADING_PLOT";
        value = "ROTATION";
        resMap.put(key, value);
        key = "IDS_EIGEN_VALUES_TXT";
        value = " MINEIGEN(eigenvalue)";
        resMap.put(key, value);
        key = "IDS_NO_OF_FACTORS_TXT";
        value = " FACTORS(facvalue)";
        resMap.put(key, value);
        key = "IDS_MAX_ITERATION_TXT";
        value = " ITERATE(itr)";
        resMap.put(key, value);
        key = "IDS_METHOD_COMBO";
        // MTDCMBO is only a lookup token; the text written is taken from comboSyntaxStrings.
        value = "MTDCMBO";
        resMap.put(key, value);
        key = "IDS_MAX_ITERATION_CONV_TXT";
        // A placeholder distinct from " ITERATE(itr)" keeps the two iteration entries apart in
        // syntaxMap, whose keys must be unique, while both still write "ITERATE(n)".
        value = " ITERATE(Ritr)";
        resMap.put(key, value);
        key = "IDS_DELTA_TXT";
        value = " DELTA(delta)";
        resMap.put(key, value);
        key = "IDS_FA_NONE";
        value = "NOROTATE";
        resMap.put(key, value);
        key = "IDS_FA_QUARTIMAX";
        value = "QUARTIMAX";
        resMap.put(key, value);
        key = "IDS_FA_VARIMAX";
        value = "VARIMAX";
        resMap.put(key, value);
        key = "IDS_FA_EQUAMAX";
        value = "EQUAMAX";
        resMap.put(key, value);
        key = "IDS_FA_DIRECT";
        value = "OBLIMIN";
        resMap.put(key, value);
        key = "IDS_FA_PROMAX";
        value = "PROMAX";
        resMap.put(key, value);
        key = "IDS_FA_REGRESSION";
        value = "REG(ALL)";
        resMap.put(key, value);
        key = "IDS_FA_BARTLETT";
        value = "BART(ALL)";
        resMap.put(key, value);
        key = "IDS_FA_ANDERSON_RUBIN";
        value = "AR(ALL)";
        resMap.put(key, value);
        key = "IDS_FA_CORRELATION";
        value = "CORRELATION";
        resMap.put(key, value);
        key = "IDS_FA_COVARIANCE";
        value = "COVARIANCE";
        resMap.put(key, value);
        return resMap;
    }

    /**
     * Maps each token to the subcommand it belongs to; several tokens share /PRINT, /CRITERIA,
     * /ROTATION or /SAVE. The result is also stored in the syntaxMap field.
     */
    private LinkedHashMap<String, String> getSyntaxMap() {
        syntaxMap = new LinkedHashMap<String, String>();
        String key = null;
        String value = null;
        key = "UNIVARIATE";
        value = "/PRINT";
        syntaxMap.put(key, value);
        key = "INITIAL";
        value = "/PRINT";
        syntaxMap.put(key, value);
        key = "CORRELATION";
        value = "/PRINT";
        syntaxMap.put(key, value);
        key = "SIG";
        value = "/PRINT";
        syntaxMap.put(key, value);
        key = "DET";
        value = "/PRINT";
        syntaxMap.put(key, value);
        key = "KMO";
        value = "/PRINT";
        syntaxMap.put(key, value);
        key = "INV";
        value = "/PRINT";
        syntaxMap.put(key, value);
        key = "REPR";
        value = "/PRINT";
        syntaxMap.put(key, value);
        key = "AIC";
        value = "/PRINT";
        syntaxMap.put(key, value);
        key = "LISTWISE";
        // The leading space in " /MISSING" is what generateSyntax matches to send these three
        // tokens down the insert-before-/ANALYSIS path.
        value = " /MISSING";
        syntaxMap.put(key, value);
        key = "PAIRWISE";
        value = " /MISSING";
        syntaxMap.put(key, value);
        key = "MEANSUB";
        value = " /MISSING";
        syntaxMap.put(key, value);
        key = "EXTRACTION";
        value = "/PRINT";
        syntaxMap.put(key, value);
        key = "ROTATION";
        value = "/PRINT";
        syntaxMap.put(key, value);
        key = "FSCORE";
        value = "/PRINT";
        syntaxMap.put(key, value);
        key = "SORT";
        value = "/FORMAT";
        syntaxMap.put(key, value);
        key = " BLANK(value)";
        value = "/FORMAT";
        syntaxMap.put(key, value);
        key = "EIGEN";
        value = "/PLOT";
        syntaxMap.put(key, value);
        // Re-putting ROTATION keeps its first insertion position but replaces /PRINT with /PLOT;
        // generateSyntax rebinds it before each of its two keys.
        key = "ROTATION";
        value = "/PLOT";
        syntaxMap.put(key, value);
        key = " MINEIGEN(eigenvalue)";
        value = "/CRITERIA";
        syntaxMap.put(key, value);
        key = " FACTORS(facvalue)";
        value = "/CRITERIA";
        syntaxMap.put(key, value);
        key = " ITERATE(itr)";
        value = "/CRITERIA";
        syntaxMap.put(key, value);
        key = "MTDCMBO";
        // The only token mapped to /EXTRACTION; its presence in the text splits the criteria into
        // the two /CRITERIA subcommands.
        value = "/EXTRACTION";
        syntaxMap.put(key, value);
        key = " ITERATE(Ritr)";
        value = "/CRITERIA";
        syntaxMap.put(key, value);
        key = " DELTA(delta)";
        value = "/CRITERIA";
        syntaxMap.put(key, value);
        key = "NOROTATE";
        value = "/ROTATION";
        syntaxMap.put(key, value);
        key = "QUARTIMAX";
        value = "/ROTATION";
        syntaxMap.put(key, value);
        key = "VARIMAX";
        value = "/ROTATION";
        syntaxMap.put(key, value);
        key = "EQUAMAX";
        value = "/ROTATION";
        syntaxMap.put(key, value);
        key = "OBLIMIN";
        value = "/ROTATION";
        syntaxMap.put(key, value);
        key = "PROMAX";
        value = "/ROTATION";
        syntaxMap.put(key, value);
        key = "REG(ALL)";
        value = "/SAVE";
        syntaxMap.put(key, value);
        key = "BART(ALL)";
        value = "/SAVE";
        syntaxMap.put(key, value);
        key = "AR(ALL)";
        value = "/SAVE";
        syntaxMap.put(key, value);
        key = "CORRELATION";
        // As with ROTATION, CORRELATION keeps its first position and ends up mapped to /METHOD=;
        // generateSyntax points it back at /PRINT for the coefficients key.
        value = "/METHOD=";
        syntaxMap.put(key, value);
        key = "COVARIANCE";
        value = "/METHOD=";
        syntaxMap.put(key, value);
        return syntaxMap;
    }

    /**
     * Set up tab traversal
     */
    private Vector<Object> setTabTraversal() {
        // Set up tab order
        Vector<Object> tabVec = new Vector<Object>();
        // Tab order runs through the lists and arrows, then Values, the option buttons and the
        // command buttons.
        tabVec.add(mSrcVarList);
        tabVec.add(mVariableArrow);
        tabVec.add(mSelectionVariableArrow);
        tabVec.add(mTargetVarList);
        tabVec.add(mValueTargetList);
        tabVec.add(mValuesButton);
        tabVec.add(mDescriptivesButton);
        tabVec.add(mExtractionButton);
        tabVec.add(mRotationButton);
        tabVec.add(mScoresButton);
        tabVec.add(mOptionsButton);

        // Add buttons
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            // Only JButton children of the command panel are added; any other components there are
            // left out of the traversal.
            if (mCmdButtonPanel.getComponent(i) instanceof JButton) {
                tabVec.add(mCmdButtonPanel.getComponent(i));
            }
        }

        // Return collection
        return tabVec;
    }

    private void runDescriptivesSubDialog() {
        // Each option click builds a new sub-dialog and hands it this dialog.
        runSubDialog(new FactorDescriptives(this));
    }

    private void runExtractionSubDialog() {
        runSubDialog(new FactorExtraction(this));
    }

    private void runRotationSubDialog() {
        runSubDialog(new FactorRotation(this));
    }

    private void runScoresSubDialog() {
        runSubDialog(new FactorScores(this));
    }

    private void runOptionsSubDialog() {
        runSubDialog(new FactorOptions(this));
    }

    /**
     * Null stays null. Otherwise '.' becomes the locale decimal separator and '-' the locale minus
     * sign, and the result is trimmed, e.g. " -1.5" becomes "-1,5" for a comma-decimal locale.
     */
    private String addLocale(String s) {
        String new_st = null;
        if (s != null) {
            String retStr = s;
            if (mSymbol.getDecimalSeparator() != '.') {
                retStr = s.replace('.', mSymbol.getDecimalSeparator());
            }
            if (mSymbol.getMinusSign() != '-') {
                retStr = retStr.replace('-', mSymbol.getMinusSign());
            }
            new_st = retStr.trim();
        }
        return new_st;
    }

    /**
     * Return the custom data view observer adapter
     *
     * @return The data view observer adapter
     */
    @Override
    protected DataViewObserverAdapter createDataSourceObserver() {
        // Supplies the adapter that clears the selection value when a variable changes.
        return new CustomDataViewObserverAdapter();
    }

    /**
     * Data source observer adapter
     * Clears the selection value when a variable is modified
     */
    class CustomDataViewObserverAdapter extends DataViewObserverAdapter {
        /**
         * Variable modified notification
         */
        @Override
        public void notifyVariableModified(ORIGINATOR_ID originator, int varIndex) {
            // Runs the parent's handling first. The stored value is dropped only while
            // anyProcedureDialogsRunning(true) returns true, which makes the selection cell show
            // "=?".
            super.notifyVariableModified(originator, varIndex);

            // Clear the selection value while procedure dialogs are running
            if (ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true)) {
                getDialogDataModel().putString("IDS_SELECTION_VARIABLE_TXT", null);
                // Repaint the list so that its label shows the current variable name
                mValueTargetList.repaint();
            }
        }
    }

    /**
     * Value list cell formatter
     */
    class ValueListFormatter implements ISpssVarFormatter {
        /**
         * Return cell display text
         */
        @Override
        public String getDisplayText(ISpssVariable var) {
            // Reads the current value from the model on each paint, so a change to the model shows
            // on the next repaint.
            String s = getDialogDataModel().getString("IDS_SELECTION_VARIABLE_TXT");

            if (s != null) {
                // Type 0 is numeric and shown with locale symbols, e.g. "age=2,5". Any other type
                // is shown quoted with smartQuote.
                if ((var.getType()) == 0) {
                    String str = addLocale(s);
                    return var.getName() + "=" + str;
                } else if ((var.getType()) != 0) {
                    return var.getName() + "=" + CharacterUtil.smartQuote(s);
                }
            }

            // The trailing "?" is the marker the Values action tests to set sValueEntered to
            // false.
            return var.getName() + "=?";
        }

        /**
         * Show variable icons?
         */
        @Override
        public boolean getShowIcons() {
            return false;
        }

        /**
         * Return variable list
         */
        @Override
        public TargetVariableList getVarList() {
            // The formatter is tied to the selection list alone.
            return mValueTargetList;
        }
    }
}
