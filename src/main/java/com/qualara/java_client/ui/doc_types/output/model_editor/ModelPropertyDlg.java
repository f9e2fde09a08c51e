/*
 * Builds and shows a dialog where the user picks whether a model prints only its visible view or
 * all views, and writes the choice back to the model item. The constructor titles the dialog, lays
 * out two radio buttons plus its own OK, Cancel and Help row in addComponents, then packs and
 * shows it. The radios start from the model item's saved setting. OK stays disabled until a radio
 * changes, and pressing it stores "visible" or "all" before disposing.
 */
package com.qualara.java_client.ui.doc_types.output.model_editor;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.WindowsButtonGroup;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.HelpLauncher;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ModelPropertyDlg extends BaseDialog implements ItemListener,
        ActionListener {

    /**
     * Loaded once for the class from the common-dialog bundle; it supplies the title, radio labels
     * and mnemonics.
     */
    private static ResourceBundle sBundle = ResUtil.getBundle(
            "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle",
            ResUtil.getLocale());

    private JRadioButton mPrintCurrentViewBtn;
    private JRadioButton mPrintAllViewsBtn;

    private JButton mOkBtn;
    private JButton mCancelBtn;
    private JButton mHelpBtn;

    private ModelItem mModelItem;

    /**
     * Layout, packing and setVisible(true) all happen here, so callers only construct the dialog.
     */
    public ModelPropertyDlg(final JFrame frame) {
        super(frame, "", true, ResUtil.getBundle(ComponentResBundle
                .getDefaultResourceBundleName(), ResUtil.getLocale()), "");

        this.setTitle(sBundle.getString("IDS_MODEL_PROPERTY_TITLE"));
        JPanel panel = getViewPanel();
        addComponents(panel);
        pack();
        setResizable(true);
        setLocationRelativeTo(frame);
        setVisible(true);
    }

    @Override
    public void itemStateChanged(final ItemEvent e) {
        // Any item change, selection or deselection, enables OK. The listeners are attached only
        // after the saved setting is restored, so that restoration does not enable it.
        mOkBtn.setEnabled(true);
    }

    /**
     * The command buttons are added in addComponents instead.
     */
    protected JPanel setupCmdButtonPanel() {
        return null;
    }

    private void addComponents(final JPanel panel) {

        // Print settings
        mPrintCurrentViewBtn = new JRadioButton(
                ResUtil.getString(sBundle, "IDS_MODEL_PRINT_VISIBLE"));
        mPrintAllViewsBtn = new JRadioButton(
                ResUtil.getString(sBundle, "IDS_MODEL_PRINT_ALL"));

        // The bundle's mnemonic objects are cast to Integer, so those entries must hold Integer
        // values.
        mPrintCurrentViewBtn.setMnemonic((Integer) ResUtil.getObject(
                "IDS_MODEL_PRINT_VISIBLE_KEY", sBundle));
        mPrintAllViewsBtn.setMnemonic((Integer) ResUtil.getObject(
                "IDS_MODEL_PRINT_ALL_KEY", sBundle));

        // Grouping makes the two buttons mutually exclusive; the current view is the default when
        // no saved setting applies.
        ButtonGroup aGroup = new WindowsButtonGroup();
        aGroup.add(mPrintCurrentViewBtn);
        aGroup.add(mPrintAllViewsBtn);
        mPrintCurrentViewBtn.setSelected(true);

        // restore the model's saved print setting
        Container cont = getParent();
        // The model item is read only when the dialog's parent is a ModelViewerFrame; a null,
        // empty or unrecognised saved value keeps the default.
        if (cont instanceof ModelViewerFrame) {
            mModelItem = ((ModelViewerFrame) cont).getModelItem();
            String str = mModelItem.getPrintSetting();
            if ((str != null) && (str.length() > 0)) {
                if (str.equals("visible")) {
                    mPrintCurrentViewBtn.setSelected(true);
                } else if (str.equals("all")) {
                    mPrintAllViewsBtn.setSelected(true);
                }
            }
        }

        JPanel printSettingPanel = new JPanel();
        printSettingPanel.setLayout(new GridBagLayout());
        TitledBorder titledBorder = BorderFactory.createTitledBorder(ResUtil
                .getString(sBundle, "IDS_MODEL_PRINT_SETTING"));
        printSettingPanel.setBorder(titledBorder);

        // One constraints object is reused for every add, so the weight and fill changes below
        // carry over to later components.
        GridBagConstraints aGBC = new GridBagConstraints();
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;

        // make printSettingPanel expands horizontally.
        aGBC.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(printSettingPanel, mPrintCurrentViewBtn, aGBC,
                0, 0, 1, 1, anchor, new Insets(5, 5, 5, 5));
        DialogUtil.addUsingGBL(printSettingPanel, mPrintAllViewsBtn, aGBC, 0,
                1, 1, 1, anchor, new Insets(0, 5, 5, 5));
        // BOTH applies to the settings panel added to the view panel and to the button row added
        // afterwards.
        aGBC.fill = GridBagConstraints.BOTH;

        panel.setLayout(new GridBagLayout());
        DialogUtil.addUsingGBL(panel, printSettingPanel, aGBC, 0, 0, 1, 1,
                anchor, new Insets(0, 0, 0, 0));

        // cmd buttons
        mOkBtn = new JButton(ResUtil.getCommonDlgString("IDS_PRINT_OK"));
        mCancelBtn = new JButton(ResUtil.getCommonDlgString("IDS_PRINT_CANCEL"));
        mHelpBtn = new JButton(ResUtil.getCommonDlgString("IDS_HELP"));

        // Starts disabled so OK only commits after the user changes the choice.
        mOkBtn.setEnabled(false);

        JPanel cmdBtnPanel = new JPanel();
        cmdBtnPanel.setLayout(new GridBagLayout());

        // now add buttons using gbl
        aGBC.weightx = 0;
        aGBC.weighty = 1;
        Insets lastInsets = new Insets(4, 5, 4, 5);

        // Add OK and Cancel buttons in the order according to platform
        // conventions
        int okValue = 0;
        int cancelValue = 1;
        // On a Mac, Cancel goes in column 0 and OK in column 1; elsewhere the reverse. Help is
        // always column 2.
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            okValue = 1;
            cancelValue = 0;
        }

        DialogUtil.addUsingGBL(cmdBtnPanel, mOkBtn, aGBC, okValue, 0, 1, 1,
                anchor, lastInsets);

        DialogUtil.addUsingGBL(cmdBtnPanel, mCancelBtn, aGBC, cancelValue, 0,
                1, 1, anchor, lastInsets);

        // Only Help gets horizontal weight, so extra width goes to its column rather than opening
        // a gap between OK and Cancel.
        aGBC.weightx = 1;
        DialogUtil.addUsingGBL(cmdBtnPanel, mHelpBtn, aGBC, 2, 0, 1, 1, anchor,
                lastInsets);

        // do after all child components have been added, prior to
        // adding cmdBtnPanel to mainComponent
        UIToolDialogUtil.normalizeButtonWidths(cmdBtnPanel);

        // set default button
        getRootPane().setDefaultButton(mOkBtn);

        // add cmdBtnPanel to mainContponent using gbl
        anchor = GridBagConstraints.LAST_LINE_END;
        // Row 1 places the button row below the settings panel, anchored to the bottom-right.
        DialogUtil.addUsingGBL(panel, cmdBtnPanel, aGBC, 0, 1, 1, 1, anchor,
                lastInsets);

        // listeners
        mPrintCurrentViewBtn.addItemListener(this);
        mPrintAllViewsBtn.addItemListener(this);
        mOkBtn.addActionListener(this);
        mCancelBtn.addActionListener(this);
        mHelpBtn.addActionListener(this);

    }

    protected boolean canBeRecalled() {
        return false;
    }

    @Override
    public void doHelp() {
        HelpLauncher.showHelp(0, "idh_model_properties");
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        Object source = e.getSource();

        // The choice is written to the model item only on OK; Cancel closes without changing it.
        if (source == mOkBtn) {
            if (mPrintCurrentViewBtn.isSelected()) {
                mModelItem.setPrintSetting("visible");
            } else {
                mModelItem.setPrintSetting("all");
            }
            this.dispose();

        } else if (source == mCancelBtn) {
            this.dispose();

        } else if (source == mHelpBtn) {
            doHelp();
        }
    }
}
