/*
 * A modal-style options dialog edits three settings: the interface language, how wide tables are
 * handled, and the "show_pes_on_file_dlgs" flag. It stores them under the "options" node of the UI
 * user preferences. The constructor builds the controls, restores any size and location saved
 * under "edit_smartreader_options", then calls loadState to set the controls from preferences. The
 * three control fields are shared by initialize, loadState, saveState and hasUIHelp, so they must
 * exist before any of the others runs. OK checks for help in the chosen language and may ask the
 * user to confirm, then saves everything, applies the new locale and closes; Cancel only closes.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.UpdateUserPrefs;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Array;
import java.util.Locale;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Options dialog with the user interface language, wide tables and
 * Production Facility settings.
 */
public class SmartReaderOptionsDlg extends BaseDialog
{
    // Controls
    private JComboBox mUILangList;                // User Interface Language combo box
    /**
     * Its selected index is used directly as an index into
     * IOptionConstants.TABLES_COPY_WIDE_VALUES by loadState and saveState, so the resource item
     * list must have the same order and length as that array.
     */
    private JComboBox mWideTablesCombo;           // "Wide tables" combo box
    /**
     * Backed by the boolean "show_pes_on_file_dlgs" in the "options/general" preference node.
     */
    private JCheckBox mShowPesCheck;              // "Show Production Facility on Open dialogs" check box

    /**
     * Creates a new instance of SmartReaderOptionsDlg
     *
     * @param parent calling frame
     */
    public SmartReaderOptionsDlg(JFrame parent)
    {
        // The resource bundle is chosen from ResUtil's locale when the dialog is built, so picking
        // a new language here does not relabel this dialog.
        super(parent,
              true,
              ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
              EditResBundle.getImageFolder());

        setTitle(getResString("IDS_TITLE")); //$NON-NLS-1$

        initialize();
        // pack gives the preferred size first; a stored size then replaces it, so the packed size
        // is only used when nothing has been saved yet.
        pack();

        // Size and location are read back under the same key that saveState writes them to, and
        // saveState runs only on the OK path.
        Dimension dimMinSize = ProcedureDlgMgr.getMgr().getDialogSize("edit_smartreader_options"); //$NON-NLS-1$
        if (dimMinSize != null)
        {
            setSize(dimMinSize);
        }

        Point ptDlgLocation = ProcedureDlgMgr.getMgr().getDialogLocation("edit_smartreader_options"); //$NON-NLS-1$
        if (ptDlgLocation != null)
        {
            setLocation(ptDlgLocation);
        }
        else
        {
            // With no stored location the dialog is centred on the calling frame.
            setLocationRelativeTo(parent);
        }

        addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                cleanStaticVariables();
                super.windowClosing(e);
            }
        });

        // Must come after initialize, which creates the combo boxes and check box that loadState
        // selects; calling it earlier would dereference null fields.
        loadState();
    }

    /**
     * Do Help on Options Dialog.
     */
    @Override
    public void doHelp()
    {
        // Help opens the topic for these general preferences in the base help book.
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_pref_general_smartreader"); //$NON-NLS-1$
    }

    /**
     * Build the Cancel, OK, Help Panel.
     *
     * @return panel containing Cancel, OK, Help
     */
    protected JPanel setupCmdButtonPanel()
    {
        JPanel cmdButtonPanel = new JPanel(true);
        Insets insets = DialogUtil.getStandardButtonInsets();
        // Chooses between a row of buttons under the content and a column beside it.
        boolean bCmdBtnsBelow = DialogUtil.areCommandButtonsBelow();

        JButton okButton = new JButton(new OKAction());
        JButton cancelButton = new JButton(new CancelAction());
        JButton helpButton = new JButton(new HelpAction());
        DialogUtil.setupMacHelpButton(helpButton);

        if (bCmdBtnsBelow)
        {
            // The top border gap separates the button row from the content above.
            cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0 , 0, 0));
            //horz gap between buttons
            int nGapPixels = insets.left + insets.right;
            //Cancel/OK
            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                // On Mac the order is Help, Cancel, OK. Help sits in column 0 with no weight.
                // Cancel gets weightx 1 and an end anchor, so spare width pushes Cancel and OK to
                // the right edge.
                GridBagLayout gbl = new GridBagLayout();
                cmdButtonPanel.setLayout(gbl);
                GridBagConstraints gbc = new GridBagConstraints();

                Insets tmpInsets = new Insets(0, nGapPixels, 0, 0);

                gbc.weightx = 0.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;

                DialogUtil.addUsingGBL(cmdButtonPanel, helpButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

                gbc.weightx = 1;
                gbc.fill = GridBagConstraints.NONE;

                DialogUtil.addUsingGBL(cmdButtonPanel, cancelButton, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, tmpInsets);
                gbc.fill = GridBagConstraints.HORIZONTAL;
                // OK fills its cell horizontally while Cancel keeps its preferred width.
                DialogUtil.addUsingGBL(cmdButtonPanel, okButton, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, tmpInsets);
            }
            else
            {
                // Other platforms get a centred row of OK, Cancel, Help, spaced by left plus right
                // insets; for example, insets of 5 and 5 give a 10-pixel gap.
                cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, nGapPixels, 0));

                cmdButtonPanel.add(okButton);
                cmdButtonPanel.add(cancelButton);
                cmdButtonPanel.add(helpButton);
            }

        }
        else
        {
            // In the side-column layout the gap is on the left, between the content and the
            // buttons.
            cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap() , 0, 0));
            //vertical gap between buttons
            int nGapPixels = insets.top + insets.bottom;
            cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));

            // The leading strut is twice the normal gap. With top and bottom insets of 2 and 2 it
            // is 8 pixels, and the gaps between buttons are 4.
            cmdButtonPanel.add(Box.createVerticalStrut(nGapPixels * 2));
            cmdButtonPanel.add(okButton);
            cmdButtonPanel.add(Box.createVerticalStrut(nGapPixels));
            cmdButtonPanel.add(cancelButton);
            cmdButtonPanel.add(Box.createVerticalStrut(nGapPixels));
            cmdButtonPanel.add(helpButton);
            cmdButtonPanel.add(Box.createVerticalStrut(nGapPixels));
        }

        // Enter presses OK in every layout, so it goes through the same help check and save as a
        // click.
        getRootPane().setDefaultButton(okButton);

        return cmdButtonPanel;
    } // SetupCmdButtonPanel

    // locals
    private void initialize()
    {
        // The three group panels stack in one column at rows 0, 1 and 2.
        JPanel contentPanel = getViewPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        int nAnchor = GridBagConstraints.FIRST_LINE_START;

        // Cloned so the top and bottom edits stay local to this copy.
        Insets controlInsets = (Insets)DialogUtil.getStandardDialogInsets().clone();
        controlInsets.top = 0;
        // Two pixels are taken off the bottom inset to tighten the vertical spacing between
        // groups.
        controlInsets.bottom -= 2;

        DialogUtil.addUsingGBL(contentPanel, createUILangPanel(), gbc, 0, 0, 1, 1, nAnchor, controlInsets);

        DialogUtil.addUsingGBL(contentPanel, setupWideTablesPanel(), gbc, 0, 1, 1, 1, nAnchor, controlInsets);

        JPanel pesPanel = setupPesCheckPanel();
        // Only the last group gets weighty 1 and fills both ways, so any extra dialog height goes
        // to it and the upper groups keep their natural height.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;

        DialogUtil.addUsingGBL(contentPanel, pesPanel, gbc, 0, 2, 1, 1, nAnchor, controlInsets);
    }

    private JPanel createUILangPanel()
    {
        // Each display string is the resource text for the key at the same position in
        // GeneralOptionPanel.LANG_ITEMS. Combo index i is later treated as an index into
        // IOptionConstants.OUTPUT_LANGUAGE_VALUES, so both arrays must line up entry for entry.
        String[] ssLangs = new String[Array.getLength(GeneralOptionPanel.LANG_ITEMS)];
        for (int i = 0; i < Array.getLength(GeneralOptionPanel.LANG_ITEMS); i++)
        {
            Array.set(ssLangs,i, getResString(GeneralOptionPanel.LANG_ITEMS[i]));
        }
        mUILangList = new JComboBox(ssLangs);

        GridBagConstraints gbc = new GridBagConstraints();
        JPanel pPanel = new JPanel(new GridBagLayout(), true);
        pPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_USER_INTERFACE")));

        JLabel langLabel = new JLabel(getResString("IDS_LANG"));
        // The mnemonic comes from the dialog's access-key resource, and setLabelFor below makes it
        // move focus to the combo.
        langLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_LANG_KEY").intValue());

        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;

        int nGroupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        int nCompGroupGap = DialogUtil.getComponentGroupGap();

        Insets standardControlInsets = DialogUtil.getStandardControlInsets();

        Insets controlInsets = (Insets)standardControlInsets.clone();
        controlInsets.top = 0;
        // The label's left inset is the group-box inner margin so it lines up with the combo under
        // it.
        controlInsets.left = nGroupBoxInnerMargin;

        OptionsUtil.addUsingGBL(pPanel, langLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 1;

        Insets listInsets = (Insets)standardControlInsets.clone();
        listInsets.left = nGroupBoxInnerMargin;
        listInsets.bottom = nGroupBoxInnerMargin;
        // The right inset is eight component-group gaps, so a gap of 6 leaves 48 pixels, keeping
        // the combo from stretching to the group's edge.
        listInsets.right = 8 * nCompGroupGap;

        OptionsUtil.addUsingGBL(pPanel, mUILangList, gbc, 0,1, 1,1, GridBagConstraints.FIRST_LINE_START, listInsets);

        langLabel.setLabelFor(mUILangList);

        return pPanel;
    }

    /**
     * setupWideTablesPanel(). Add Wide Tables Panel.
     *
     */
    private JPanel setupWideTablesPanel()
    {
        //Set up combo box
        mWideTablesCombo = new JComboBox(getResStringArray("IDS_PIVOT_WTABLES_COMBO_ITEMS")); //$NON-NLS-1$
        // This first item is only a placeholder until loadState selects the stored value.
        mWideTablesCombo.setSelectedIndex(0);

        // panel for wide tables
        JPanel pWideTablesPain = new JPanel(new GridBagLayout());
        pWideTablesPain.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TAB_PIVOT_TABLES")));

        //Set up label
        JLabel wideTablesLabel = DialogUtil.createLabel(this, "IDS_PIVOT_WTABLES_LBL");
        // Links the label to the combo for keyboard access and screen readers.
        wideTablesLabel.setLabelFor(mWideTablesCombo);

        GridBagConstraints gbc = new GridBagConstraints();

        int nGroupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        Insets controlInsets = (Insets)standardControlInsets.clone();

        controlInsets.top = 0;
        controlInsets.left = nGroupBoxInnerMargin;
        int nCompGroupGap = DialogUtil.getComponentGroupGap();

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        OptionsUtil.addUsingGBL(pWideTablesPain, wideTablesLabel, gbc, 0,0, 1,1, nAnchor, controlInsets);

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        Insets comboInsets = (Insets)standardControlInsets.clone();
        comboInsets.left = nGroupBoxInnerMargin;
        comboInsets.bottom = nGroupBoxInnerMargin;
        // Same inset scheme as the language combo, so the two groups line up.
        comboInsets.right = 8 * nCompGroupGap;

        OptionsUtil.addUsingGBL(pWideTablesPain, mWideTablesCombo, gbc, 0,1, 1,1, nAnchor, comboInsets);

        return pWideTablesPain;
    } // setupWideTablesPanel

    /**
     * Add Show PES Panel.
     *
     */
    private JPanel setupPesCheckPanel()
    {
        mShowPesCheck = new JCheckBox(getResString("IDS_SHOW_PES_ON_OPEN"));
        mShowPesCheck.setMnemonic(getDlgAccessKey("IDK_SHOW_PES_ON_OPEN_KEY").intValue());
        JPanel pPESPanel = new JPanel(new GridBagLayout());
        pPESPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_GROUP_PES")));

        GridBagConstraints gbc = new GridBagConstraints();
        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        int nCompGroupGap = DialogUtil.getComponentGroupGap();
        int nGroupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();

        // The check box uses the standard top inset and the group margin on its left and bottom
        // sides.
        Insets controlInsets = new Insets(standardControlInsets.top, nGroupBoxInnerMargin,
                nGroupBoxInnerMargin, nCompGroupGap);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.NONE;

        OptionsUtil.addUsingGBL(pPESPanel, mShowPesCheck, gbc, 0,0, 1,1, nAnchor, controlInsets);

        return pPESPanel;
    } // setupPesCheckPanel

    /**
     * Fetch user prefs and initialize option values.
     */
    private void loadState()
    {
        // Reads from nodes "options/general" and "options/tables" under the UI user preferences;
        // saveState writes to the same paths.
        Preferences optionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options"); //$NON-NLS-1$
        Preferences generalPrefs = optionsPrefs.node("general"); //$NON-NLS-1$
        Preferences tablesPrefs = optionsPrefs.node("tables"); //$NON-NLS-1$

        //Set the UI Language combo box based on the I_LANG locale.
        String sLangNLV = PrefsMgr.getILangName();
        // The language is chosen from PrefsMgr's current language name, not from the "ui_language"
        // key that saveState writes.
        int nLangItem = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_LANGUAGE_VALUES, sLangNLV);
        mUILangList.setSelectedIndex(nLangItem);

        // With no stored value, PrefDefaults.DEF_WIDE_TABLES is matched against the value list
        // instead.
        String sWideTables = tablesPrefs.get("wide_tables", PrefDefaults.DEF_WIDE_TABLES);
        int nWideTablesIdx = DialogUtil.getIndexOfItem(IOptionConstants.TABLES_COPY_WIDE_VALUES, sWideTables);
        mWideTablesCombo.setSelectedIndex(nWideTablesIdx);

        // The flag defaults to unchecked when nothing has been stored.
        boolean bShowPesOnFileDlg = generalPrefs.getBoolean("show_pes_on_file_dlgs", false); //$NON-NLS-1$
        mShowPesCheck.setSelected(bShowPesOnFileDlg);
    }

    /**
     * Store user prefs.
     */
    private void saveState()
    {
        Preferences optionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options"); //$NON-NLS-1$
        Preferences generalPrefs = optionsPrefs.node("general"); //$NON-NLS-1$
        Preferences tablesPrefs = optionsPrefs.node("tables"); //$NON-NLS-1$

        //Save the UI_LANG option to prefs and update the ILangLocale
        String sUILang = IOptionConstants.OUTPUT_LANGUAGE_VALUES[mUILangList.getSelectedIndex()];
        // Stores the value code from OUTPUT_LANGUAGE_VALUES, not the displayed text.
        generalPrefs.put("ui_language", sUILang);

        java.util.Locale locNew = ComponentState.nlvNameToLocale(sUILang);
        // The new locale takes effect straight away, and help is started for it. The call also
        // passes whether this is the first launch after install.
        ComponentState.setILangLocale(locNew);
        StatsHelp.getStatsHelp().startEclipseHelp(locNew, UpdateUserPrefs.firstLaunchAfterInstall());

        // Wide Tables

        String sWideTables = IOptionConstants.TABLES_COPY_WIDE_VALUES[mWideTablesCombo.getSelectedIndex()];
        // Stores the value code at the same index as the combo selection.
        tablesPrefs.put("wide_tables", sWideTables);

        // Show PES check
        generalPrefs.putBoolean("show_pes_on_file_dlgs", mShowPesCheck.isSelected());

        // Remember the dailog's last size and position
        ProcedureDlgMgr.getMgr().saveDialogSize("edit_smartreader_options", getSize()); //$NON-NLS-1$
        // Geometry is saved here only, so Cancel or closing the window leaves the earlier size and
        // position in place.
        ProcedureDlgMgr.getMgr().saveDialogLocation("edit_smartreader_options", getLocation()); //$NON-NLS-1$
    }

    // clean up static variables
    private void cleanStaticVariables()
    {
        // none
    }

    //Check whether there is UI HELP for the selection locale
    private boolean hasUIHelp()
    {
        // Maps the combo index to a language code and then to a Locale, the same way saveState
        // does, so the help check matches what will be saved.
        Locale locNew = ComponentState.nlvNameToLocale(IOptionConstants.OUTPUT_LANGUAGE_VALUES[mUILangList.getSelectedIndex()]);

        return (StatsHelp.getStatsHelp().hasHelp(locNew));
    }

    /**
     * OKAction Nested Class for OK Button.
     *
     */
    class OKAction extends AbstractAction
    {
        public OKAction()
        {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK")); //$NON-NLS-1$
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            //Prompts user if there is no help for the UI language selection
            if (!hasUIHelp())
            {
                // The resource message is a format string whose placeholder receives the product
                // nickname.
                String msg = String.format(getResString("ERR_HELP_FILE_MSG"), VersionInfo.getProductNickName()); //$NON-NLS-1$
                // Any answer other than OK returns early, leaving the dialog open and nothing
                // saved.
                if (SpssAlertOptionPane.showConfirmDialog(SmartReaderOptionsDlg.this,
                        msg,
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.IconType.eInformation,
                        SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION)!=
                        JOptionPane.OK_OPTION)
                    return;
            }

            // Saving comes before dispose so the size and location read are still those of the
            // visible dialog.
            saveState();
            SmartReaderOptionsDlg.this.dispose();
        }
    }

    /**
     * CancelAction Nested Class for Cancel Button.
     *
     */
    class CancelAction extends AbstractAction
    {
        public CancelAction()
        {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL")); //$NON-NLS-1$
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            // Nothing is written, not even the dialog's size and position.
            SmartReaderOptionsDlg.this.dispose();
        }
    }

    /**
     * HelpAction Nested Class for Help Button.
     *
     */
    class HelpAction extends AbstractAction
    {
        HelpAction()
        {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP")); //$NON-NLS-1$
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            doHelp();
        }
    }
}
