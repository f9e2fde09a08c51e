package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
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
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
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
}
