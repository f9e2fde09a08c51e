/*
 * Runs quick FREQUENCIES analyses on the variables selected in the Data Editor, then may bring the
 * output window to the front. Selected data-view columns or variable-view rows are mapped to
 * variables and sorted into four lists by measurement level and type. Each non-empty list produces
 * one FREQUENCIES command; its statistics, table and chart subcommands depend on the list and on
 * user preferences. The lists are instance fields reused across invocations, so initVariableLists
 * clears them before refilling. The menu item is enabled only for a partial selection with at
 * least one index below the data source's column count.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.DataViewTableModel;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.prefs.Preferences;

import javax.swing.JTable;

/**
 * Business logic handling the "Data Quick Descriptives context menu"
 */
public class QuickDescriptivesAction extends SpssAction {

    /**
     * Indices into mVarLists; their order is also the order in which the FREQUENCIES commands are
     * emitted.
     */
    private int VAR_TYPE_STRING_UNKNOWN_NOMINAL = 0;
    private int VAR_TYPE_NUMERIC_UNKNOWN_NOMINAL = 1;
    private int VAR_TYPE_ORDINAL_NOMINAL = 2;
    /**
     * The highest index, so it sizes the list array below.
     */
    private int VAR_TYPE_SCALE = 3;

    /**
     * One list per bucket, four in all, filled again on every invocation.
     */
    private ArrayList[] mVarLists = new ArrayList[VAR_TYPE_SCALE + 1];

    /**
     * Constructor
     */
    public QuickDescriptivesAction() {
        super("context_data_descriptives");

        configureAction(false);

        // Each list is allocated once here and later only cleared, never replaced.
        for (int i = 0; i < mVarLists.length; i++) {
            mVarLists[i] = new ArrayList();
        }
    }

    /**
     * @param ae action event passed in
     */
    @Override
    public void actionPerformed(final ActionEvent ae) {

        // first build and execute descriptives syntax
        String generatedSyntax = generateQuickSyntax(ae);
        SyntaxMgr.getSyntaxMgr().executeSyntax(generatedSyntax);

        // if requested, raise Viewer window
        Preferences mCurrentUserUINode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        // Read from the general options node and defaulting to true, so the Viewer is raised
        // unless the user turned this off.
        Preferences node = mCurrentUserUINode.node("options").node("general");
        boolean raiseViewer = node.getBoolean("raise_viewer_window", true);
        // A Viewer is raised only when at least one output document is open.
        if (raiseViewer && SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.OUTPUT_DOC) > 0) {
            ViewerFrame viewer = (ViewerFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.OUTPUT_DOC);
            if (viewer != null) {
                // A maximized Viewer keeps its state; any other state, such as minimized, is set
                // back to normal before it is brought forward.
                if (viewer.getExtendedState() != Frame.MAXIMIZED_BOTH) {
                    viewer.setExtendedState(Frame.NORMAL);
                }
                viewer.toFront();
            }
        }
    }

    /**
     * @return flag indicating whether menu item enabled or not
     */
    @Override
    public boolean getMenuItemEnableStatus(final ITopWindow frm) {
        if (frm instanceof DataFrame) {
            DataView dv = ((DataFrame) frm).getDataView();
            if (dv != null) {
                // The table of whichever view is active decides what counts as the selection.
                JTable dataTable = dv.getDataTable(dv.getActiveView());
                if (dataTable != null) {
                    if (dv.getDataSrc() != null) {
                        // The data source column count is passed as the upper bound that selected
                        // indices are checked against.
                        return hasValidSelection(dataTable, dv.getDataSrc().columnCount());
                    }
                }
            }
        }

        return false;
    }

    /**
     * Store variables in VariableList for analysis - must be called each time.
     */
    protected void initVariableLists(final ActionEvent awtEvent) {
        // Clearing first is required because the lists are fields; skipping it would carry
        // variables over from the previous run.
        clearVarLists();
        // The event source itself is passed to getFrame here, not its parent.
        DataView dataView = ((DataFrame) getFrame((Container) awtEvent.getSource())).getDataView();
        if (dataView != null) {
            JTable dataTable = dataView.getDataTable(dataView.getActiveView());
            int[] activeColumn = dataTable.getSelectedColumns();
            int[] activeRow = dataTable.getSelectedRows();
            if (dataTable instanceof DataViewTable) {
                // In the data view each selected column is a variable index into the table model's
                // data source; in the variable view each selected row is.
                ISpssDataSrc dataSrc = ((DataViewTableModel) dataTable.getModel()).getDataSource();
                for (int col : activeColumn) {
                    addVarToVarLists(dataSrc.getVariable(col));
                }
            } else if (dataTable instanceof VarViewTable) {
                for (int row : activeRow) {
                    addVarToVarLists(dataView.getDataSrc().getVariable(row));
                }
            }
        }
    }

    protected void clearVarLists() {
        for (ArrayList nestedArray : mVarLists) {
            nestedArray.clear();
        }
    }

    protected void addVarToVarLists(final ISpssVariable var) {
        // A null variable is skipped rather than stored.
        if (var == null) {
            return;
        }
        MeasurementLevel level = var.getMeasurementLevel();
        short type = var.getType();
        // Index starts at 0, so a level matching none of the branches lands in the string bucket.
        int index = 0;

        // For example, a nominal variable of type 0 goes to bucket 1, and a nominal variable of
        // any other type goes to bucket 0.
        if (level == MeasurementLevel.unknown || level == MeasurementLevel.nominal) {
            // type 0 is numeric, anything else is a string
            index = (type == 0) ? VAR_TYPE_NUMERIC_UNKNOWN_NOMINAL : VAR_TYPE_STRING_UNKNOWN_NOMINAL;
        } else if (level == MeasurementLevel.ordinal) {
            index = VAR_TYPE_ORDINAL_NOMINAL;
        } else if (level == MeasurementLevel.scale) {
            index = VAR_TYPE_SCALE;
        }

        mVarLists[index].add(var);
    }

    private StringBuffer getVarList(final ArrayList varList) {
        StringBuffer varsInList = new StringBuffer();

        // Names are space-separated with no trailing space after the last variable; for [age, sex,
        // income] the result is "age sex income". Entries that are not ISpssVariable are skipped.
        for (int i = 0; i < varList.size(); i++) {
            if (varList.get(i) instanceof ISpssVariable) {
                varsInList.append(((ISpssVariable) varList.get(i)).getName());
                if (i < (varList.size() - 1)) {
                    varsInList.append(" ");
                }
            }
        }

        return varsInList;
    }

    private String generateQuickSyntax(final ActionEvent awtEvent) {
        StringBuffer syntax = null;
        Preferences node = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        // The output_labels node holds the preferences that decide table suppression and charts.
        Preferences optionsNode = node.node("options").node("output_labels");

        initVariableLists(awtEvent);

        syntax = SyntaxUtil.startSyntax();

        // Non-empty buckets are visited in index order, giving at most four commands: string,
        // numeric nominal, ordinal, then scale.
        if (!isVarListsEmpty()) {
            for (int i = 0; i < mVarLists.length; i++) {
                if (!mVarLists[i].isEmpty()) {
                    makeFreqenciesSyntax(syntax, optionsNode, getVarList(mVarLists[i]), i);
                }
            }
        }

        return syntax.toString();
    }

    private boolean isVarListsEmpty() {
        boolean empty = true;
        for (ArrayList nestedArray : mVarLists) {
            if (!nestedArray.isEmpty()) {
                empty = false;
                break;
            }
        }

        return empty;
    }

    /**
     * Appends one full FREQUENCIES command for one bucket to the shared buffer.
     */
    private void makeFreqenciesSyntax(final StringBuffer syntax, final Preferences node, final StringBuffer varList, final int varTypeListIndex) {
        syntax.append(SyntaxUtil.getMainCommand("FREQUENCIES"));
        syntax.append(SyntaxUtil.getMainCommandParamters("VARIABLES="));
        syntax.append(varList);
        // The string bucket gets no /STATISTICS subcommand; the other three each get their own
        // statistic set.
        if (varTypeListIndex == VAR_TYPE_NUMERIC_UNKNOWN_NOMINAL) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/STATISTICS=RANGE MINIMUM MAXIMUM MODE"));
        } else if (varTypeListIndex == VAR_TYPE_ORDINAL_NOMINAL) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/STATISTICS=RANGE MINIMUM MAXIMUM MEDIAN MEAN MODE"));
        } else if (varTypeListIndex == VAR_TYPE_SCALE) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/STATISTICS=RANGE MINIMUM MAXIMUM STDDEV MEAN MEDIAN"));
        }

        // Frequency tables are suppressed by default, and only for scale variables, where a table
        // would list every distinct value.
        Boolean newTablesCreated = node.getBoolean("descriptives_suppress_tables", true);
        if (newTablesCreated != null && newTablesCreated && varTypeListIndex == VAR_TYPE_SCALE) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/FORMAT=NOTABLE"));
        }

        Boolean includeChart = node.getBoolean("descriptives_include_chart", false);
        if (includeChart != null && includeChart) {
            syntax.append("\n");
            // Scale variables get a histogram with a normal curve; every other bucket gets a bar
            // chart of frequencies.
            if (varTypeListIndex == VAR_TYPE_SCALE) {
                syntax.append(SyntaxUtil.getSubCommand("/HISTOGRAM NORMAL "));
            } else {
                syntax.append(SyntaxUtil.getSubCommand("/BARCHART FREQ "));
            }
        }
        syntax.append("\n");
        // Each command ends with /ORDER=ANALYSIS and the terminator. With default preferences, a
        // scale list gives FREQUENCIES VARIABLES=..., /STATISTICS=RANGE MINIMUM MAXIMUM STDDEV
        // MEAN MEDIAN, /FORMAT=NOTABLE, then /ORDER=ANALYSIS.
        syntax.append(SyntaxUtil.getSubCommand("/ORDER=ANALYSIS"));
        syntax.append(SyntaxUtil.terminateSyntax());

    }

    /**
     * Data views are judged by selected columns and variable views by selected rows, because each
     * is one variable.
     */
    private boolean hasValidSelection(final JTable table, final int columnCnt) {
        boolean validSelection = false;
        int[] indexs;

        if (table instanceof DataViewTable) {
            indexs = table.getSelectedColumns();
            //if all the columns are selected - disable
            if (indexs.length == table.getColumnCount()) {
                return false;
            }
            validSelection = hasValidIndex(indexs, columnCnt);
        } else if (table instanceof VarViewTable) {
            indexs = table.getSelectedRows();
            //if all the rows are selected - disable
            if (indexs.length == table.getRowCount()) {
                return false;
            }
            
            validSelection = hasValidIndex(indexs, columnCnt);
        }

        return validSelection;
    }

    /**
     * True as soon as one index is below columnCnt, so {5, 12} with 10 columns passes because of
     * 5; an empty array gives false.
     */
    private boolean hasValidIndex(final int[] indexArray, final int columnCnt) {
        boolean validIndex = false;

        for (int index : indexArray) {
            if (index < columnCnt) {
                validIndex = true;
                break;
            }
        }

        return validIndex;
    }

}
