package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar;

import java.awt.HeadlessException;

import javax.swing.JFrame;

/**
 * Define Simple Bar: Summaries of Separate Variables (Graphs > Legacy Dialogs > Bar > Simple). One bar per
 * variable in the "Bars Represent" list, each showing the chosen summary statistic (e.g. MEAN(salary)), with
 * optional panel variables, template, titles and options; pasted as GRAPH /BAR(SIMPLE)=MEAN(a) MEAN(b) ...
 * The dialog is laid out and behaves as the simple area chart of separate variables; only the chart, the
 * labels and the help differ.
 * HELP ID: idh_gbsv
 */
@SuppressWarnings("serial")
public class SimpleSummariesOfSeparateVarsDlg
        extends com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area.SimpleSummariesOfSeparateVarsDlg {

    public SimpleSummariesOfSeparateVarsDlg(JFrame theParent) throws HeadlessException {
        super(theParent);
        this.setTitle(this.getResString("IDS_DEFINE_SIMPLE_BAR_SUMMARIES_OF_SEPARATE_VARS_TITLE"));
    }

    @Override
    public String getDialogHelpID() {
        return "idh_gbsv";
    }

    @Override
    public String getIActionKey() {
        return "graphs_legacy_dialogs_bar_simple_separate_variable";
    }

    @Override
    protected String getChartSubCommand() {
        return "BAR(SIMPLE)";
    }

    @Override
    protected String getRepresentsLabelKey() {
        return "IDS_GRAPHS_BAR_BARS_REPRESENTS_COLON_LABEL";
    }
}
