/*
 * Runs a five-tab, non-modal dialog (file ingestion, descriptives, frequencies, correlations,
 * regression) that builds one GENOSTAT command from the syntax of every tab. Each tab reports
 * whether its input is complete, either all at once through setEnableStateOKPaste or singly
 * through the per-tab setters; each report updates a flag, colours that tab's title red or
 * default, and recomputes OK/Paste from all five flags. OK/Paste is refused once the core manager
 * already holds ten or more genomic jobs. The constructor picks a red error border to suit the
 * current look and feel, and public border helpers let the tabs mark mandatory or invalid fields.
 */
package com.qualara.java_client.ui.dialogs.base.transform.genomics;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.output.GenomicsAnalysisCoreManager;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.apache.commons.lang3.StringUtils;

public class GenomicsAnalysisDlg extends BaseTabbedDialog {

    /**
     * Job count at which okPastePressed refuses to run; equality already blocks, so 10 existing
     * jobs stop a new one while 9 allow it.
     */
    private static final int MAX_ACTIVE_JOB_THRESHOLD = 10;

    /**
     * Holds all 25 source field names; every scale name is in it, and all nominal names are too
     * except Sample and Adapter_Type.
     */
    public static final String[] GENOMIC_ANALYSIS_SOURCE_LIST = {
            "Total_Sequences",
            "Total_Bases",
            "Sequence_length",
            "GC",
            "total_deduplicated_percentage",
            "avg_sequence_length",
            "median_sequence_length",
            "qc_score",
            "basic_statistics",
            "per_base_sequence_quality",
            "per_sequence_quality_scores",
            "per_base_sequence_content",
            "per_sequence_gc_content",
            "per_base_n_content",
            "sequence_length_distribution",
            "sequence_duplication_levels",
            "overrepresented_sequences",
            "adapter_content",
            "per_tile_sequence_quality",
            "median_phred_first_10bp",
            "median_phred_last_10bp",
            "mean_phred_all_reads",
            "low_complexity_percentage",
            "unexpected_bases_percentage",
            "overrepresented_seq_count"
    };

    /**
     * Twelve fields treated as scale; it and the nominal list share no name.
     */
    public static final List<String> GENOMIC_ANALYSIS_SOURCE_LIST_SCALE = new ArrayList<String>(Arrays.asList(
            "Total_Sequences",
            "Total_Bases",
            "Sequence_length",
            "GC",
            "total_deduplicated_percentage",
            "avg_sequence_length",
            "median_sequence_length",
            "qc_score",
            "median_phred_first_10bp",
            "median_phred_last_10bp",
            "mean_phred_all_reads",
            "overrepresented_seq_count"
    ));

    /**
     * Fifteen nominal fields, including the two string fields listed below and two
     * percentage-named fields that are not in the scale list.
     */
    public static final List<String> GENOMIC_ANALYSIS_SOURCE_LIST_NOMINAL = new ArrayList<String>(Arrays.asList(
            "basic_statistics",
            "per_base_sequence_quality",
            "per_sequence_quality_scores",
            "per_base_sequence_content",
            "per_sequence_gc_content",
            "per_base_n_content",
            "sequence_length_distribution",
            "sequence_duplication_levels",
            "overrepresented_sequences",
            "adapter_content",
            "per_tile_sequence_quality",
            "Sample",
            "Adapter_Type",
            "low_complexity_percentage",
            "unexpected_bases_percentage"
    ));

    /**
     * Both names are also in the nominal list, so a string field is a nominal field as well.
     */
    public static final List<String> GENOMIC_ANALYSIS_SOURCE_LIST_STRING_VARIABLES = new ArrayList<String>(Arrays.asList(
            "Sample",
            "Adapter_Type"
    ));

    /**
     * One static generator shared by every instance of the dialog, created with the null
     * originator.
     */
    public static final LocallyUniqueId.LocallyUniqueIDGenerator sIdGenerator = new LocallyUniqueId.LocallyUniqueIDGenerator(
            ORIGINATOR_ID.NULL_ORIGINATOR);

    /**
     * These indexes must match the order in which init adds the tabs, because setForegroundAt
     * addresses tabs by position.
     */
    private final int TAB_IDX_FILE_INJECTION = 0;
    private final int TAB_IDX_DESCRIPTIVES = 1;
    private final int TAB_IDX_FREQUENCISES = 2;
    private final int TAB_IDX_CORRELATIONS = 3;
    private final int TAB_IDX_REGRESSIONS = 4;

    private GenomicsAnalysisFileIngestionTab mGenomicsAnalysisFileIngestionTab;
    private GenomicsAnalysisDescriptivesTab mGenomicsAnalysisDescriptivesTab;
    private GenomicsAnalysisFrequenciesTab mGenomicsAnalysisFrequenciesTab;
    private GenomicsAnalysisCorrelationsTab mGenomicsAnalysisCorrelationsTab;
    private GenomicsAnalysisRegressionTab mGenomicsAnalysisRegressionTab;

    /**
     * All five flags start true, so OK/Paste stays enabled until a tab reports incomplete input;
     * each flag belongs to the tab at the matching index.
     */
    boolean enableFileIngestionTab = true;
    boolean enablDescriptivesTab = true;
    boolean enabledFrequenciesTab = true;
    boolean enableCorrelationsTab = true;
    boolean enableRegressionTab = true;

    /**
     * Foreground colour given to the title of a tab whose input is incomplete.
     */
    private static final Color RED_BODER = new Color(255, 0, 0);

    /**
     * Stays null when no look and feel is installed; equalsIgnoreCase then matches none of the
     * names below, so no error border is built.
     */
    private String lookAndFeelClassName;
    private static final String AQUA_LOOK_AND_FEEL = "com.apple.laf.AquaLookAndFeel";
    private static final String FLAT_DAR_LAF_LOOK_AND_FEEL = "com.formdev.flatlaf.FlatDarkLaf";
    private static final String SPSS_PLASTIC_XP_LOOK_AND_FEEL = "com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel";
    private static final String CARBON_LIGHT_LOOK_AND_FEEL = "com.qualara.carbonlight_laf.CarbonLightLookAndFeel";
    private static final String COBALT_LOOK_AND_FEEL = "com.qualara.cobalt_laf.CobaltLookAndFeel";
    private static final String WINDOWS_LOOK_AND_FEEL = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
    /**
     * Left null when the look and feel matches none of the known class names or when reading it
     * throws.
     */
    private Border errorBorder;

    public GenomicsAnalysisDlg(JFrame parent) {
        super(parent, false, TransformResBundle.getDefaultResourceBundleName(), TransformResBundle.getImageFolder());
        setTitle(getResString("IDS_GENOMIC_ANALYSIS_DIALOG_TITLE"));
        setLocationRelativeTo(parent);
        // Get Look and feel
        LookAndFeel laf = UIManager.getLookAndFeel();
        // Every branch uses the same one-pixel rounded red line and changes only the inner padding
        // per look and feel, e.g. 3 top/bottom and 6 left/right for the first two, but 0
        // top/bottom and 1 left/right for the light theme.
        try {
            if (null != laf && null != laf.getClass() && null != laf.getClass().getName()) {
                lookAndFeelClassName = laf.getClass().getName();
            }

            if (AQUA_LOOK_AND_FEEL.equalsIgnoreCase(lookAndFeelClassName)
                    || FLAT_DAR_LAF_LOOK_AND_FEEL.equalsIgnoreCase(lookAndFeelClassName)) {
                errorBorder = BorderFactory.createCompoundBorder(new LineBorder(Color.RED, 1, true),
                        BorderFactory.createEmptyBorder(3, 6, 3, 6));
            } else if (SPSS_PLASTIC_XP_LOOK_AND_FEEL.equalsIgnoreCase(lookAndFeelClassName)) {
                errorBorder = BorderFactory.createCompoundBorder(new LineBorder(Color.RED, 1, true),
                        BorderFactory.createEmptyBorder(0, 2, 0, 2));
            } else if (CARBON_LIGHT_LOOK_AND_FEEL.equalsIgnoreCase(lookAndFeelClassName)) {
                errorBorder = BorderFactory.createCompoundBorder(new LineBorder(Color.RED, 1, true),
                        BorderFactory.createEmptyBorder(0, 1, 0, 1));
            } else if (COBALT_LOOK_AND_FEEL.equalsIgnoreCase(lookAndFeelClassName)) {
                errorBorder = BorderFactory.createCompoundBorder(new LineBorder(Color.RED, 1, true),
                        BorderFactory.createEmptyBorder(1, 1, 1, 1));
            } else if (WINDOWS_LOOK_AND_FEEL.equalsIgnoreCase(lookAndFeelClassName)) {
                errorBorder = BorderFactory.createCompoundBorder(new LineBorder(Color.RED, 1, true),
                        BorderFactory.createEmptyBorder(1, 0, 1, 2));
            }
        } catch (Exception e) {
            // ignored; the error border is then left unset
        }
    }

    @Override
    protected boolean isStaticDialogDataModel() {
        return true;
    }

    /**
     * Each tab is given this dialog so it can report its state back through the setters below; the
     * addTab order fixes the indexes declared above, and pack runs last so the dialog is sized to
     * hold all five tabs.
     */
    @Override
    protected void init() {
        super.init();
        mGenomicsAnalysisFileIngestionTab = new GenomicsAnalysisFileIngestionTab(this);
        addTab(getResString("IDS_GENOMIC_ANALYSIS_FILE_INGESTION_TITLE"), mGenomicsAnalysisFileIngestionTab);

        mGenomicsAnalysisDescriptivesTab = new GenomicsAnalysisDescriptivesTab(this);
        addTab(getResString("IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_TITLE"), mGenomicsAnalysisDescriptivesTab);

        mGenomicsAnalysisFrequenciesTab = new GenomicsAnalysisFrequenciesTab(this);
        addTab(getResString("IDS_GENOMIC_ANALYSIS_FREQUENCIES_TITLE"), mGenomicsAnalysisFrequenciesTab);

        mGenomicsAnalysisCorrelationsTab = new GenomicsAnalysisCorrelationsTab(this);
        addTab(getResString("IDS_GENOMIC_ANALYSIS_CORRELATIONS_TITLE"), mGenomicsAnalysisCorrelationsTab);

        mGenomicsAnalysisRegressionTab = new GenomicsAnalysisRegressionTab(this);
        addTab(getResString("IDS_GENOMIC_ANALYSIS_REGRESSION_TITLE"), mGenomicsAnalysisRegressionTab);

        pack();
    }

    /**
     * Asks every tab in index order whether its input is complete, recolours each title, and then
     * evaluates OK/Paste once from the five fresh flags.
     */
    void setEnableStateOKPaste() {
        enableFileIngestionTab = mGenomicsAnalysisFileIngestionTab.canEnableOKPaste();
        setForegroundAt(TAB_IDX_FILE_INJECTION, enableFileIngestionTab);
        enablDescriptivesTab = mGenomicsAnalysisDescriptivesTab.canEnableOKPaste();
        setForegroundAt(TAB_IDX_DESCRIPTIVES, enablDescriptivesTab);
        enabledFrequenciesTab = mGenomicsAnalysisFrequenciesTab.canEnableOKPaste();
        setForegroundAt(TAB_IDX_FREQUENCISES, enabledFrequenciesTab);
        enableCorrelationsTab = mGenomicsAnalysisCorrelationsTab.canEnableOKPaste();
        setForegroundAt(TAB_IDX_CORRELATIONS, enableCorrelationsTab);
        enableRegressionTab = mGenomicsAnalysisRegressionTab.canEnableOKPaste();
        setForegroundAt(TAB_IDX_REGRESSIONS, enableRegressionTab);
        enableOkPaste();
    }

    /**
     * The null and isEmpty checks only guard the size test: a missing or empty job vector always
     * falls through to the base handling. On refusal an error alert is shown and false is returned
     * without calling the base handler.
     */
    @Override
    public boolean okPastePressed() {
        Vector genomicJobs = GenomicsAnalysisCoreManager.getInstance().getGenomicJobs();
        if (null != genomicJobs && !genomicJobs.isEmpty() && genomicJobs.size() >= MAX_ACTIVE_JOB_THRESHOLD) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_GENOMICS_ANALYSIS_MAX_JOB_LIMIT_REACHED"),
                    getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
            return false;
        }
        return super.okPastePressed();
    }

    @Override
    public void pack() {
        super.pack();
    }

    /**
     * All five flags must hold, e.g. a regression tab reporting false disables OK/Paste even when
     * the other four are true.
     */
    private void enableOkPaste() {
        super.enableOkPaste(enableFileIngestionTab && enablDescriptivesTab && enabledFrequenciesTab
                && enableCorrelationsTab && enableRegressionTab);
    }

    /**
     * A null foreground restores the tabbed pane's default colour. JTabbedPane throws
     * IndexOutOfBoundsException for an index that has no tab, so the catch makes a call for a
     * missing tab do nothing.
     */
    private void setForegroundAt(int tabIdx, boolean isValid) {
        try {
        if(isValid) {
                mTabbedPane.setForegroundAt(tabIdx, null);
        } else {
                mTabbedPane.setForegroundAt(tabIdx, RED_BODER);
        }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Unlike setEnableStateOKPaste, each of these setters takes the state from the caller instead
     * of querying the tab, and changes only its own flag before recomputing OK/Paste.
     */
    protected void setFileIngestionTab(boolean stateFileIngestion) {
        enableFileIngestionTab = stateFileIngestion;
        setForegroundAt(TAB_IDX_FILE_INJECTION, enableFileIngestionTab);
        enableOkPaste();
    }

    protected void setDescriptivesTab(boolean stateDescriptives) {
        enablDescriptivesTab = stateDescriptives;
        setForegroundAt(TAB_IDX_DESCRIPTIVES, enablDescriptivesTab);
        enableOkPaste();
    }

    protected void setFrequenciesTab(boolean stateFrequencies) {
        enabledFrequenciesTab = stateFrequencies;
        setForegroundAt(TAB_IDX_FREQUENCISES, enabledFrequenciesTab);
        enableOkPaste();
    }

    protected void setCorrelationsTab(boolean stateCorrelations) {
        enableCorrelationsTab = stateCorrelations;
        setForegroundAt(TAB_IDX_CORRELATIONS, enableCorrelationsTab);
        enableOkPaste();
    }

    protected void setRegressionTab(boolean stateRegression) {
        enableRegressionTab = stateRegression;
        setForegroundAt(TAB_IDX_REGRESSIONS, enableRegressionTab);
        enableOkPaste();
    }

    @Override
    public JButton getCancelButton() {
        return mCancelButton;
    }

    @Override
    public JButton getResetButton() {
        return mResetButton;
    }

    @Override
    public JButton getHelpButton() {
        return mHelpButton;
    }

    @Override
    public String getDialogHelpID() {
        return "idh_genomics_analysis";
    }

    /**
     * The file ingestion syntax is appended unconditionally, while the other four sections are
     * appended in tab order only when StringUtils.isEmpty reports them non-null and non-empty, so
     * an unused tab adds nothing between the GENOSTAT subcommand and the terminator.
     */
    @Override
    public String generateSyntax() {
        StringBuffer buf = SyntaxUtil.startSyntax();
        buf.append("* Genomic Analysis.").append("\n");
        buf.append(SyntaxUtil.getSubCommand("GENOSTAT"));
        buf.append(mGenomicsAnalysisFileIngestionTab.getSyntax());
        String descriptives = mGenomicsAnalysisDescriptivesTab.getSyntax();
        if (!StringUtils.isEmpty(descriptives)) {
            buf.append(descriptives);
        }
        String frequencies = mGenomicsAnalysisFrequenciesTab.getSyntax();
        if (!StringUtils.isEmpty(frequencies)) {
            buf.append(frequencies);
        }
        String correlations = mGenomicsAnalysisCorrelationsTab.getSyntax();
        if (!StringUtils.isEmpty(correlations)) {
            buf.append(correlations);
        }
        String regression = mGenomicsAnalysisRegressionTab.getSyntax();
        if(!StringUtils.isEmpty(regression)) {
        buf.append(regression);
        }
        buf.append(SyntaxUtil.terminateSyntax());
        return buf.toString();
    }

    /**
     * @param jTextField the text field whose border is set based on condition
     * @param condition
     *            to decide border from predefined STATES
     */
    public void setTextFieldBorder(JTextField jTextField, boolean condition) {
        // A valid field gets the default text field border. An invalid one gets the
        // look-and-feel-specific error border when the class name is one of the recognised names,
        // and the shared mandatory border otherwise.
        if (condition) {
            jTextField.setBorder(getDefaultTextFieldBorder());
        } else if (null != errorBorder && (AQUA_LOOK_AND_FEEL.equalsIgnoreCase(lookAndFeelClassName)
                || FLAT_DAR_LAF_LOOK_AND_FEEL.equalsIgnoreCase(lookAndFeelClassName)
                || SPSS_PLASTIC_XP_LOOK_AND_FEEL.equalsIgnoreCase(lookAndFeelClassName)
                || CARBON_LIGHT_LOOK_AND_FEEL.equalsIgnoreCase(lookAndFeelClassName))
                || COBALT_LOOK_AND_FEEL.equalsIgnoreCase(lookAndFeelClassName)
                || WINDOWS_LOOK_AND_FEEL.equalsIgnoreCase(lookAndFeelClassName)) {
            jTextField.setBorder(errorBorder);
        } else {
            jTextField.setBorder(getMandatoryBorder());
        }
    }

    /**
     * set the tittled border for the JPanel.
     *
     * @param condition
     *            Boolean condition to set the border
     * @param jPanel
     *            jPanel to set the border
     * @param resourceKey
     *            resource key of the border title
     * @param deHylited
     *            enabled state to set on the panel
     */
    public void titledBorderBorder(boolean condition, JPanel jPanel, String resourceKey, boolean deHylited) {
        // Only a panel that already has a titled border is changed; any other panel keeps its
        // border and its enabled state. Both branches rebuild the title from the resource key and
        // apply deHylited as the enabled state, and differ only in the inner border.
        if (null != jPanel.getBorder() && jPanel.getBorder() instanceof TitledBorder) {
        if (condition) {
                jPanel.setBorder(BorderFactory.createTitledBorder(getDefaultScrollPaneBorder(),
                        getResString(resourceKey)));
                jPanel.setEnabled(deHylited);
        } else {
                jPanel.setBorder(BorderFactory.createTitledBorder(getMandatoryBorder(), getResString(resourceKey)));
                jPanel.setEnabled(deHylited);
            }
        }
    }

    /**
     * Coded for placing focus listener on JList and Check box to enable or
     * disable border
     *
     * @param jCheckBox
     *            Check box action listener
     * @param jscrollpane
     *            Scrollable pane for listener change
     * @param targetVariableList
     *            List to place the listener
     * @param limit
     *            Minimum limit that need to set N>0
     */
    public void addTargetListListener(JCheckBox jCheckBox, JScrollPane jscrollpane,
                                      TargetVariableList targetVariableList, int limit) {
        // The border is re-evaluated when the list gains or loses focus and whenever the check box
        // fires an action, so it follows selection changes immediately but reflects list contents
        // only at the next focus change.
        targetVariableList.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                setTargetListBorder(jCheckBox, jscrollpane, targetVariableList, limit);
            }

            @Override
            public void focusLost(FocusEvent e) {
                setTargetListBorder(jCheckBox, jscrollpane, targetVariableList, limit);
            }
        });

        jCheckBox.addActionListener(e -> setTargetListBorder(jCheckBox, jscrollpane, targetVariableList, limit));
    }

    /**
     * Sets the mandatory border on the scroll pane while the check box is
     * selected and enabled and the list has fewer items than the limit;
     * otherwise sets the default border.
     *
     * @param jCheckBox
     *            Check box listener wise set
     * @param jscrollpane
     *            Scrollable pane
     * @param targetVariableList
     *            Target list for border
     * @param limit
     *            Minimum limit that need to set N>0
     */
    public void setTargetListBorder(JCheckBox jCheckBox, JScrollPane jscrollpane,
                                    TargetVariableList targetVariableList, int limit) {
        // All three conditions must hold for the mandatory border, e.g. with limit 2 a selected,
        // enabled check box and one listed variable is marked mandatory, while two variables or a
        // deselected check box restore the default border.
        if (jCheckBox.isSelected() && jCheckBox.isEnabled()
                && targetVariableList.getModel().getSize() < limit) {
            jscrollpane.setBorder(getMandatoryBorder());
        } else {
            jscrollpane.setBorder(getDefaultScrollPaneBorder());
        }
    }

    /**
     * Exposes the base dialog's shared mandatory border, which the helpers above fall back to for
     * invalid fields and panels.
     */
    public Border getMandatoryBorder() {
        return MANDATORY_BORDER;
    }

	@Override
	public String getIActionKey() {
		return "transform_genomic_analysis";
	}
}
