package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * Options dialog for SVG graph export, holding a single image size value. The allowed range is 1
 * to 200 and the default is 100.
 */
public class ExportOutputSVGOptions
        extends BaseExportDialog {

    private ExportOutputDlg mParent;

    private NumberSpinner mImageSizeSpinner;

    public ExportOutputSVGOptions(ExportOutputDlg parent, String dialogName, boolean modal) {

        super(parent, dialogName, modal, false, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());

        mParent = parent;
        // The dialog is positioned and shown from the constructor. If it is modal, the constructor
        // does not return until the dialog closes.
        setLocationRelativeTo(getParent());
        setVisible(true);
    }

    public String getDialogHelpID() {
        return "idh_idh_svg_options";
    }

    public String getPreferenceName() {
        return "svg_export_options";
    }

    /**
     * Initialize the values to show in the Sub Dialog when it is opened
     *
     * @return the SVG UI map of the parent dialog
     */
    HashMap<Object, Object> getValuesToLoadSubDlg() {
        return mParent.getSVGUIMap();
    }

    /**
     * Get the values to save for this Dialog.
     *
     * @return the current image size keyed by its preference name
     */
    public HashMap<Object, Object> getPreferenceValues() {

        HashMap<Object, Object> currentMap = new HashMap<Object, Object>();

        // The size is stored as the raw editor text, not as a number. If the field is empty, an
        // empty string is saved.
        currentMap.put("svg_size", ((JTextField) mImageSizeSpinner.getEditor()).getText());

        return currentMap;
    }

    /**
     * Called to set attributes/states baded on the preferences for this dialog
     *
     * @param prefStates the stored preference values
     */
    public void loadStateFromPref(HashMap prefStates) {

        Iterator it = prefStates.keySet().iterator();

        while (it.hasNext()) {
            String key = it.next().toString();
            // If any key in the map has a null value, this line throws, even when that key is not
            // "svg_size".
            String value = prefStates.get(key).toString();
            if (key.equals("svg_size"))
                ((JTextField) mImageSizeSpinner.getEditor()).setText(value);
        }
    }

    /**
     * Update the export options that hold the settings for this dialog.
     * Also update the values in the dlgUIMap.
     */
    public void updateDataStructure() {

        /* Export the values into the data structures to manage them.  */
        ((GraphExportOptions) mParent.getSVGGraphExportOptions()).setGraphImageSize(Integer.parseInt(((JTextField) mImageSizeSpinner.getEditor()).getText()));

        // Both maps belong to the parent dialog. Changes made here are meant to be seen by the
        // parent after this dialog closes.
        LinkedHashMap<String, String> ff = mParent.getSVGOptionsHashMap();
        HashMap dlgUIMap = mParent.getSVGUIMap();

        // The entry is keyed by the first name in the TIFF options name list, so the SVG and TIFF
        // summaries use the same label for image size.
        ff.put(getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES")[0], ((JTextField) mImageSizeSpinner.getEditor()).getText());
        dlgUIMap.put("svg_size", ((JTextField) mImageSizeSpinner.getEditor()).getText());

        return;
    }

    public boolean exportData() {

        return true;
    }

    public void reset() {

        setDefaults();
    }

    public boolean okContinuePressed() {

        JTextField sf = ((JTextField) mImageSizeSpinner.getEditor());

        /* If the text field for image size is empty display error message and take the focus to the field. */
        if (sf.getText().length() == 0) {
            // An empty field is the only case rejected here. Returning false keeps the dialog open
            // so the user can enter a value.
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    getResString("ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG"),
                    VersionInfo.getAppVersionString());
            sf.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Initialization of variables.
     */
    private void initVars() {

        /* Initialize the spinner object and set the text context which is in the text field of the spinner. */
        SpinnerNumberModel snm = new SpinnerNumberModel(100, 1, 200, 1);
        // The text field's bounds of 1 to 200 match the spinner model, so typing and spinning
        // accept the same range.
        IntTextField sf = new IntTextField(1, 200, true);
        sf.setAction(new TextFieldAction(this, "IMAGE_SIZE_KEY"));
        // The spinner has to exist before setDefaults runs, because setDefaults writes into its
        // editor.
        mImageSizeSpinner = new NumberSpinner(sf, snm);

        setDefaults();
    }

    /**
     * Set the default image size of 100.
     */
    private void setDefaults() {

        ((JTextField) mImageSizeSpinner.getEditor()).setText(String.valueOf(100));

        return;
    }

    /**
     * The init method will initialize the panels to make up the dialog.
     */
    protected void init() {

        // super.init has to run first, since the view panel and the command button panel used
        // below come from the base dialog.
        super.init();

        JPanel viewPanel = getViewPanel();
        // initVars must run before setUpImageSizePanel and setFocusTraversalPolicy, because both
        // read mImageSizeSpinner.
        initVars();

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets ins = DialogUtil.getStandardControlInsets();

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(viewPanel, setUpImageSizePanel(), gbc, 0, 0, 1, 1, anchor, ins);

        setFocusTraversalPolicy();

        pack();
    }

    /**
     * The layout for the image size ui. This is split into its own function
     * to keep things simple.
     */
    private JPanel setUpImageSizePanel() {

        JPanel isP = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets ins = DialogUtil.getStandardControlInsets();

        gbc.fill = GridBagConstraints.NONE;

        /* Add the Label and select its labelFor. */
        JLabel sLbl = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL");
        // The label is linked to the editor text field rather than the spinner, so its mnemonic
        // moves focus straight into the text.
        sLbl.setLabelFor(mImageSizeSpinner.getEditor());

        DialogUtil.addUsingGBL(isP, sLbl, gbc, 0, 0, 1, 1, anchor, ins);

        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(isP, mImageSizeSpinner, gbc, 1, 0, 1, 1, anchor, ins);

        return isP;
    }

    /**
     * Set the focus traversal to the image size field and then the buttons.
     */
    private void setFocusTraversalPolicy() {
        Vector<Component> components = new Vector<Component>();

        components.add(mImageSizeSpinner.getEditor());
        // Command buttons are added in the order they sit in their panel, after the size field, so
        // tabbing goes from the field through the buttons.
        int buttonCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < buttonCount; i++)
            components.add(mCmdButtonPanel.getComponent(i));

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }
}
