package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.datamodel.DataModel;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.Scenarios.TCMScenarioPeriodDlg;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.comp_util.ExpressionValidator;
import com.qualara.java_client.ui.controls.TableSorter;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.utilities.SpssDateFormatHelper.SimpleDateTimeType;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.Locale;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.event.ListDataEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.SwingUtilities;

import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.util.IOptionConstants;

/**
 * Helpers shared by the temporal causal modeling dialogs and the data import dialogs that use
 * the same layout.
 */
public class TCMUtilities {

    private TCMUtilities() {
    }

    /**
     * A note for the user: the information dot at the top left, the note (a text area or label)
     * beside it taking the rest of the width.
     */
    public static JPanel createInfoPanel(JComponent note) {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JLabel infoImage = new JLabel();
        ResourceBundle res = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL imageURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                + ResUtil.getString(res, "IDS_INFO_DOT_IMAGE"));
        if (imageURL != null) {
            infoImage.setIcon(new ImageIcon(imageURL));
        }
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, infoImage, gbc, 0, 0, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, note, gbc, 1, 0, 1, 1, anchor, insets);
        return panel;
    }

    /** The TCM dialogs' resource bundle for the current locale. */
    public static ResourceBundle getTCMResBundle() {
        return ResUtil.getBundle(TCMResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    }

    /**
     * Gives an image-only button its picture and tooltip from the TCM bundle: the image file is the
     * entry imageKey (in the TCM image folder), the tooltip the entry imageKey + "_TOOLTIP"; a
     * missing tooltip entry leaves the button without one. The parent dialog is the one the button
     * belongs to; the bundle is the same for all TCM dialogs.
     */
    public static void addTooltip(Component parent, AbstractButton button, String imageKey) {
        ResourceBundle res = getTCMResBundle();
        URL imageURL = ResUtil.getImageResourceFullPath(TCMResBundle.getImageFolder() + ResUtil.getString(res, imageKey));
        if (imageURL != null) {
            button.setIcon(new ImageIcon(imageURL));
        }
        try {
            String tooltip = res.getString(imageKey + "_TOOLTIP"); //$NON-NLS-1$
            button.setToolTipText(tooltip);
            button.getAccessibleContext().setAccessibleName(tooltip);
        } catch (MissingResourceException e) {
            // no tooltip for this button
        }
    }

    /** Shows an error message over the given dialog (or the window holding the component). */
    public static void throwErrorDialog(Component parent, String message) {
        java.awt.Window window = parent instanceof java.awt.Window ? (java.awt.Window) parent
                : (parent == null ? null : SwingUtilities.getWindowAncestor(parent));
        SpssAlertOptionPane.showErrorMessageDialog(window, message, VersionInfo.getAppVersionString());
    }

    /** Ends an edit in progress in the table, keeping the value typed. */
    public static void stopTableEditing(JTable table) {
        if (table != null && table.isEditing() && table.getCellEditor() != null) {
            table.getCellEditor().stopCellEditing();
        }
    }

    /** Whether variable lists show labels rather than names (the general option for variable lists). */
    public static boolean isShowVarLabels() {
        String display = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general") //$NON-NLS-1$ //$NON-NLS-2$
                .get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS); //$NON-NLS-1$
        return display.equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]);
    }

    /** The variable of that name in the active dataset, or null when there is none. */
    public static ISpssVariable findVariableInActiveDataset(String name) {
        if (name == null) {
            return null;
        }
        ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(SpssMgr.getSpssMgr().getActiveClientDatasetId());
        if (dataSource == null) {
            return null;
        }
        int index = dataSource.findVarIndex(name);
        return index < 0 ? null : dataSource.getVariable(index);
    }

    /** The text with every space replaced by an underscore (so it can serve as a name). */
    public static String replaceSpacesWithUndeline(String text) {
        return text == null ? null : text.replace(' ', '_');
    }

    /** Index of the string in the array, or -1; case matters only when caseSensitive is true. */
    public static int findString(String[] strings, String wanted, boolean caseSensitive) {
        if (strings == null || wanted == null) {
            return -1;
        }
        for (int i = 0; i < strings.length; i++) {
            if (caseSensitive ? wanted.equals(strings[i]) : wanted.equalsIgnoreCase(strings[i])) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the string in the list, or -1; case matters only when caseSensitive is true. */
    public static int findString(List<String> strings, String wanted, boolean caseSensitive) {
        return strings == null ? -1 : findString(strings.toArray(new String[strings.size()]), wanted, caseSensitive);
    }

    /** The strings of the list, in order, as a Vector (for the calls that take one). */
    public static Vector<String> convertListToVector(List<String> list) {
        return list == null ? new Vector<String>() : new Vector<String>(list);
    }

    /** The label of the active dataset's variable of that name; the name itself when it has none. */
    public static String getVarLabel(String name) {
        ISpssVariable var = findVariableInActiveDataset(name);
        if (var == null || var.getLabel() == null || var.getLabel().trim().length() == 0) {
            return name;
        }
        return var.getLabel();
    }

    /** A percentage spinner for values above 50 and up to 100 (confidence width, outlier threshold). */
    public static NumberSpinner createPercentSpinner(JLabel label) {
        return createPercentSpinner(label, 49.99999, 100.0);
    }

    /**
     * A percentage spinner between min and max, stepping by 1 and starting at 95 (or the nearest
     * bound); the label is tied to it for its mnemonic.
     */
    public static NumberSpinner createPercentSpinner(JLabel label, double min, double max) {
        double start = Math.max(min, Math.min(95.0, max));
        NumberSpinner spinner = new NumberSpinner(start, min, max, 5, true, 1.0);
        if (label != null) {
            label.setLabelFor(spinner);
        }
        return spinner;
    }

    /**
     * Checks a file name the dialog is to write: it must not be empty (emptyMessage is shown) and,
     * for a local session, its folder must exist (folderMessage is shown); on a remote server the
     * folder is the server's and is checked when the command runs.
     */
    public static boolean isValidFileDirectory(Component parent, String path, String emptyMessage, String folderMessage) {
        if (path == null || path.trim().length() == 0) {
            throwErrorDialog(parent, emptyMessage);
            return false;
        }
        if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
            File folder = new File(path.trim()).getAbsoluteFile().getParentFile();
            if (folder == null || !folder.isDirectory()) {
                throwErrorDialog(parent, folderMessage);
                return false;
            }
        }
        return true;
    }

    /**
     * Checks a file name the dialog is to read: it must not be empty (emptyMessage is shown) and, for
     * a local session, the file must exist (fileMessage is shown).
     */
    public static boolean isValidFile(Component parent, String path, String emptyMessage, String fileMessage) {
        if (path == null || path.trim().length() == 0) {
            throwErrorDialog(parent, emptyMessage);
            return false;
        }
        if (!DataServerProxy.getDataProxy().isRemoteConnection() && !new File(path.trim()).isFile()) {
            throwErrorDialog(parent, fileMessage);
            return false;
        }
        return true;
    }

    /**
     * The ISO 8601 form the TCM syntax takes for date/time values: yyyy-MM-dd for dates, HH:mm:ss for
     * times, yyyy-MM-dd'T'HH:mm:ss otherwise. Values are milliseconds kept in GMT, as the TCM table
     * models keep them, so the formatter works in GMT.
     */
    public static SimpleDateFormat getISO8601DateTimeFormatter(SimpleDateTimeType type) {
        String pattern;
        if (type == SimpleDateTimeType.DATE) {
            pattern = "yyyy-MM-dd"; //$NON-NLS-1$
        } else if (type == SimpleDateTimeType.TIME) {
            pattern = "HH:mm:ss"; //$NON-NLS-1$
        } else {
            pattern = "yyyy-MM-dd'T'HH:mm:ss"; //$NON-NLS-1$
        }
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
        return formatter;
    }

    /** A date/time value (milliseconds) in the ISO 8601 form for its type; null for null. */
    public static String formatDateValueToISO8601(Long value, SimpleDateTimeType type) {
        return value == null ? null : getISO8601DateTimeFormatter(type).format(new Date(value.longValue()));
    }

    /** The items a list data event reports as added (the list rows index0 to index1), in order. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> getVariablesFromListDataEvent(JList list, ListDataEvent e) {
        ArrayList<T> items = new ArrayList<T>();
        int first = Math.max(0, Math.min(e.getIndex0(), e.getIndex1()));
        int last = Math.min(list.getModel().getSize() - 1, Math.max(e.getIndex0(), e.getIndex1()));
        for (int i = first; i <= last; i++) {
            items.add((T) list.getModel().getElementAt(i));
        }
        return items;
    }

    /** The data model the given data model XML describes (as the backend hands a model's data model). */
    public static DataModel createDataModelFromDataModelXML(String dataModelXML) {
        DataModel dataModel = new DataModel();
        dataModel.fromXMLString(dataModelXML);
        return dataModel;
    }

    /**
     * The model's metric fields (only those of its targets when targetsOnly) as variables: the
     * active dataset's variable of that name, else a variable carrying only the name.
     */
    public static Vector<ISpssVariable> getMetricVariables(TCMForecastGatingInfo gatingInfo, boolean targetsOnly) {
        Vector<ISpssVariable> variables = new Vector<ISpssVariable>();
        for (String name : gatingInfo.getMetricFieldNames(targetsOnly ? TCMForecastGatingInfo.ListType.TARGET_METRICS
                : TCMForecastGatingInfo.ListType.ALL_METRICS)) {
            ISpssVariable variable = findVariableInActiveDataset(name);
            if (variable == null) {
                SpssVariable named = new SpssVariable();
                named.setName(name);
                variable = named;
            }
            variables.add(variable);
        }
        return variables;
    }

    /** The dimension values chosen in a row of the table, one for each of its dimensions (see below). */
    public static Vector<String> getDimensionValuesVector(TCMSelectDimensionValuesTable table, int row) {
        return getDimensionValuesVector(table, convertListToVector(table.getDimensionNames()), row);
    }

    /**
     * The value chosen for each of the named dimensions in a row of the table, in their order; it
     * stops at the first dimension with no single value chosen (all values, or none), so the
     * vector is shorter than the names then. Null when the table has no such row.
     */
    public static Vector<String> getDimensionValuesVector(TCMSelectDimensionValuesTable table, Vector<String> dimensionNames, int row) {
        if (row < 0 || row >= table.getRowDatas().size()) {
            return null;
        }
        TCMSelectDimensionValuesTable.RowData rowData = table.getRowDatas().get(row);
        Vector<String> values = new Vector<String>();
        for (String dimensionName : dimensionNames) {
            ArrayList<String> chosen = rowData.getDimValuesForDimName(dimensionName);
            if (chosen == null || chosen.isEmpty()) {
                break;
            }
            values.add(chosen.get(0));
        }
        return values;
    }

    /**
     * A date/time value in the form the syntax takes for the "mtime" date/time field (FORMAT=VARIABLE):
     * the DATETIME form dd-MMM-yyyy HH:mm:ss, in GMT as the TCM tables keep their times.
     */
    public static String formatMTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US); //$NON-NLS-1$
        formatter.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
        return formatter.format(date);
    }

    private static final AtomicInteger sExpressionCount = new AtomicInteger();

    /**
     * A new name for a scenario expression, unique in this session: the expression is computed
     * under this name in the expressions file and the scenario refers to it by it.
     */
    public static String getExpressionID() {
        return "TCM_Expression_" + sExpressionCount.incrementAndGet(); //$NON-NLS-1$
    }

    /** The file the scenarios' expressions are written to (BEGIN EXPR) and read from (TCM ANALYSIS). */
    public static String getTCMScenarioExpressionsTempFileNamePath() {
        return new File(ExecStartupPreferences.getTempDirectoryRootPath(), "TCMScenarioExpressions.xml").getPath(); //$NON-NLS-1$
    }

    /** Whether a scenario expression is a valid numeric expression; if not, tells the user why. */
    public static boolean isExpressionValid(Component parent, String expression) {
        ExpressionValidator validator = new ExpressionValidator();
        if (validator.validateComputeExpression(expression, "", false)) { //$NON-NLS-1$
            return true;
        }
        throwErrorDialog(parent, validator.checkError());
        return false;
    }

    /**
     * The cycle values of the scenario start given as an interval relative to the end of the
     * estimation period (0 is its last interval, -1 the one before): the end of estimation moved
     * by that many steps of the model's increment, each cycle wrapping within its range into the
     * one above it. endInterval only bounds the period and does not move the start.
     */
    public static ArrayList<Long> getStartEstimationPeriodCycle(TCMForecastGatingInfo gatingInfo, Integer startInterval, Integer endInterval) {
        TCMForecastGatingInfo.CyclicInfo cyclicInfo = gatingInfo.getCyclicInfo();
        ArrayList<Long> values = new ArrayList<Long>(cyclicInfo.getCyclicEndEstimationValues());
        ArrayList<Long> rangeStarts = cyclicInfo.getCycleNameToRangeStartValues();
        ArrayList<Long> rangeEnds = cyclicInfo.getCycleNameToRangeEndValues();
        int last = values.size() - 1;
        long carry = startInterval.longValue() * (cyclicInfo.getIncrement() != null ? cyclicInfo.getIncrement().longValue() : 1L);
        for (int i = last; i > 0 && carry != 0; i--) {
            long start = rangeStarts.get(i);
            long period = rangeEnds.get(i) - start + 1;
            long shifted = values.get(i) - start + carry;
            carry = Math.floorDiv(shifted, period);
            values.set(i, start + Math.floorMod(shifted, period));
        }
        if (last >= 0) {
            values.set(0, values.get(0) + carry);
        }
        return values;
    }

    /**
     * The /SCENARIOPERIOD subcommand for the chosen scenario period: by times,
     * TIMES(START=.. END=.. [PREDICTTHRU=..] [FORMAT=..]) with date/time values (quoted, as the
     * estimation period's times) or cycle values; by intervals relative to the end of the
     * estimation period, INTERVALS(START=n END=n PREDICT=n). Empty while no period is defined.
     */
    public static String getScenarioPeriodSyntax(TCMForecastGatingInfo gatingInfo, TCMScenarioPeriodDlg.ScenarioPeriodInfo periodInfo) {
        if (periodInfo == null) {
            return ""; //$NON-NLS-1$
        }
        StringBuffer sb = SyntaxUtil.getSubCommand("/SCENARIOPERIOD"); //$NON-NLS-1$
        if (!periodInfo.isSpecifyByStartEndPredictTimes()) {
            sb.append(" INTERVALS(START=").append(periodInfo.getStartingIntervalScenarioValue()); //$NON-NLS-1$
            sb.append(" END=").append(periodInfo.getEndingIntervalScenarioValue()); //$NON-NLS-1$
            if (periodInfo.getIntervalsToPredict() != null) {
                sb.append(" PREDICT=").append(periodInfo.getIntervalsToPredict()); //$NON-NLS-1$
            }
            return sb.append(")").toString(); //$NON-NLS-1$
        }
        sb.append(" TIMES(START="); //$NON-NLS-1$
        if (periodInfo.isDateTime()) {
            TCMScenarioPeriodDlg.PredictDateTimeTableModel.PredictDateTimeTableInfo times = periodInfo.getPredictDateTimeTableInfo();
            boolean mtime = "mtime".equals(gatingInfo.getDateTimeField()); //$NON-NLS-1$
            sb.append(formatPeriodTime(times.getStartTime(), gatingInfo, mtime));
            sb.append(" END=").append(formatPeriodTime(times.getEndTime(), gatingInfo, mtime)); //$NON-NLS-1$
            if (times.getPredictTime() != null) {
                sb.append(" PREDICTTHRU=").append(formatPeriodTime(times.getPredictTime(), gatingInfo, mtime)); //$NON-NLS-1$
            }
            sb.append(" FORMAT=").append(mtime ? "VARIABLE" : "ISO8601"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        } else {
            TCMScenarioPeriodDlg.PredictCyclicTableModel.PredictCyclicTableInfo cycles = periodInfo.getPredictCyclicTableInfo();
            @SuppressWarnings("unchecked")
            ArrayList<String> names = new ArrayList<String>(cycles.getCyclicNames());
            sb.append(cycleValues(names, cycles.getCyclicNameToStartValueMap()));
            sb.append(" END=").append(cycleValues(names, cycles.getCyclicNameToEndValueMap())); //$NON-NLS-1$
            if (!cycles.getCyclicNameToPredictValueMap().isEmpty()) {
                sb.append(" PREDICTTHRU=").append(cycleValues(names, cycles.getCyclicNameToPredictValueMap())); //$NON-NLS-1$
            }
        }
        return sb.append(")").toString(); //$NON-NLS-1$
    }

    private static String formatPeriodTime(Long time, TCMForecastGatingInfo gatingInfo, boolean mtime) {
        return SyntaxUtil.wrapText(mtime ? formatMTime(new Date(time.longValue()))
                : formatDateValueToISO8601(time, gatingInfo.getDateTimeInfo().getDateTimeType()), '\'');
    }

    private static String cycleValues(ArrayList<String> names, HashMap<String, Long> values) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(values.get(names.get(i)));
        }
        return sb.toString();
    }

    /**
     * Gives the header of each dimension column (model column indexes) the dimension picture beside
     * its name, which the sorter gives.
     */
    public static void setDimensionColHeaderImage(JTable table, final TableSorter sorter, ArrayList<Integer> dimensionColumns, final ImageIcon image) {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                if (t != null) {
                    setForeground(t.getTableHeader().getForeground());
                    setBackground(t.getTableHeader().getBackground());
                    setFont(t.getTableHeader().getFont());
                }
                setBorder(UIManager.getBorder("TableHeader.cellBorder")); //$NON-NLS-1$
                setHorizontalTextPosition(SwingConstants.LEADING);
                setHorizontalAlignment(SwingConstants.CENTER);
                setText(t != null ? sorter.getColumnName(t.convertColumnIndexToModel(column)) : String.valueOf(value));
                setIcon(image);
                return this;
            }
        };
        for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            if (dimensionColumns.contains(Integer.valueOf(column.getModelIndex()))) {
                column.setHeaderRenderer(renderer);
            }
        }
    }

    /** Shows a scenario value (a number) right-aligned; an empty cell when there is none. */
    public static class ScenarioValueCellRenderer extends DefaultTableCellRenderer {
        private static final long serialVersionUID = 1L;

        public ScenarioValueCellRenderer() {
            setHorizontalAlignment(SwingConstants.RIGHT);
        }

        @Override
        protected void setValue(Object value) {
            setText(value instanceof Number ? java.text.NumberFormat.getNumberInstance().format(value) : (value == null ? "" : value.toString())); //$NON-NLS-1$
        }
    }

    /** Edits a scenario value: the text as a number; blank or other text gives no value. */
    public static class DoubleCellEditor extends DefaultCellEditor {
        private static final long serialVersionUID = 1L;
        private final JTextField mTextField;

        public DoubleCellEditor(JTextField textField) {
            super(textField);
            mTextField = textField;
            mTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        }

        @Override
        public Object getCellEditorValue() {
            String text = mTextField.getText().trim();
            if (text.length() > 0) {
                try {
                    return Double.valueOf(java.text.NumberFormat.getNumberInstance().parse(text).doubleValue());
                } catch (java.text.ParseException e) {
                    // not a number: no value
                }
            }
            return null;
        }
    }
}
