/*
 * Modal dialog that lets the user choose the main spelling dictionary and saves the choice in the
 * spelling preferences. Construction sets the localized title and builds the view panel, which
 * holds a label and a combo box. The combo box is filled from SpellCheckHelper's dictionary list
 * and preselected from the saved preference. The dialog is then packed and positioned over its
 * owner. The command panel supplies OK, Cancel and Help buttons, laid out differently on macOS. OK
 * stores the selected dictionary id and sets the flag that callers read through wasOKAction once
 * the dialog is hidden; Cancel only hides it.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.spell_check;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class SpellingOptionsDlg extends BaseDialog {

    /**
     * Set to true only by OkAction and never reset, so it stays false if the dialog is dismissed
     * any other way.
     */
    private boolean okAction = false;
    /**
     * Assigned in setupViewPanel during construction; OkAction reads its selection when OK is
     * pressed.
     */
    private JComboBox mDictionaryCombo;

    public SpellingOptionsDlg(BaseDialog frame) throws HeadlessException {
        // The empty title is replaced in myInit; the resource bundle handed to the superclass is
        // the utilities bundle for the current locale.
        super(frame, "", true, ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),  CommonDlgResBundle.getImageFolder());
        myInit();
        // Runs after myInit has already packed and positioned the dialog, so the final placement
        // is relative to the owner dialog passed in.
        setLocationRelativeTo(frame);
    }


    /**
     * Works only when the owner is also a DataFrame; any other owner makes the cast throw
     * ClassCastException.
     */
    public DataFrame getDataFrame(){
        return(DataFrame) getOwner();
    }

    private void myInit() {
        setTitle(getResString("IDS_SPELLING_OPTIONS_TITLE"));

        // The view panel must be filled before pack so the packed size includes the label and
        // combo box.
        setupViewPanel(getViewPanel());
        setLocationRelativeTo(getParent());
        pack();

    }

    /*---------------------------------------------------------------------------------------------------------------
                                        Panel methods.
     ---------------------------------------------------------------------------------------------------------------*/


    private void setupViewPanel(JPanel viewPanel) {

        // One constraints object is reused for both cells; weights and fill are reassigned between
        // the two addUsingGBL calls, so the order of these assignments matters.
        GridBagConstraints gbc = new GridBagConstraints();
        // Cloned so that setting insets.bottom below changes only this copy, not the Insets object
        // DialogUtil returned.
        Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
        // Anchoring both cells top-left keeps the label directly above the combo box when the
        // panel has extra space.
        final int KEEP_LABEL_COMBO_TOGETHER_ANCHOR = GridBagConstraints.NORTHWEST;

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;

        updateDictionaryInfosDisplayText();

        // Building the combo box loads the dictionary list and preselects the saved dictionary.
        mDictionaryCombo = new DictionaryComboBox();
        JLabel dictionaryLabel = DialogUtil.createLabel(this, "IDS_DICTIONARY");
        dictionaryLabel.setLabelFor(mDictionaryCombo);
        // The label goes in column 0, row 0, with weighty 0, so it receives no extra vertical
        // space.
        DialogUtil.addUsingGBL(viewPanel, dictionaryLabel, gbc, 0, 0, 1, 1, KEEP_LABEL_COMBO_TOGETHER_ANCHOR, insets);

        // The combo box in row 1 takes all extra vertical space and stretches horizontally, while
        // the NORTHWEST anchor keeps it just under the label.
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.bottom = 14; // TODO: add this to DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(viewPanel, mDictionaryCombo, gbc, 0, 1, 1, 1, KEEP_LABEL_COMBO_TOGETHER_ANCHOR, insets);
    }


    private void updateDictionaryInfosDisplayText() {
    }

    /* Subclasses must override setupCmdButtonPanel() if they want to use a different command button panel.
    */
    protected JPanel setupCmdButtonPanel() {
        JPanel buttonsPanel = new JPanel(true);
        // The top border separates the buttons from the view panel by the standard main button
        // gap.
        buttonsPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

        JButton okButton = new JButton(new OkAction());
        JButton cancelButton = new JButton(new CancelAction());
        JButton helpButton = new JButton(new HelpAction());


        Insets insets = DialogUtil.getStandardButtonInsets();
        // The gap between buttons is the sum of the standard left and right button insets; for
        // example, 5 and 5 give 10.
        int gap = insets.left + insets.right;

        // On macOS, Help sits on the left and Cancel then OK sit on the right. Elsewhere the three
        // buttons are centered in the order OK, Cancel, Help.
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            buttonsPanel.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            // Cancel and OK each get the gap on their left side only, which separates them from
            // the button before them.
            Insets buttonInsets = new Insets(0, gap, 0, 0);
            final int HELP_BUTTON_ANCHOR = GridBagConstraints.FIRST_LINE_START;
            final int BUTTON_ANCHOR = GridBagConstraints.FIRST_LINE_END;
            final int BUTTON_START_COL = 0;

            // Help
            gbc.weightx = 0;
            gbc.weighty = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(buttonsPanel, helpButton, gbc, BUTTON_START_COL, 0, 1, 1, HELP_BUTTON_ANCHOR, null);

            // Cancel
            gbc.weightx = 1;  // spread buttons apart by allocating extra horizontal space.
            gbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(buttonsPanel, cancelButton, gbc, BUTTON_START_COL + 1, 0, 1, 1, BUTTON_ANCHOR, buttonInsets);

            // OK
            gbc.fill = GridBagConstraints.HORIZONTAL;
            // OK has weight 0, so Cancel's column absorbs all the extra width; Cancel is anchored
            // to the end of that cell and therefore sits right next to OK.
            gbc.weightx = 0;
            DialogUtil.addUsingGBL(buttonsPanel, okButton, gbc, BUTTON_START_COL + 2, 0, 1, 1, BUTTON_ANCHOR, buttonInsets);
        } else {
            buttonsPanel.setLayout((new FlowLayout(FlowLayout.CENTER, gap, 0)));
            buttonsPanel.add(okButton);
            buttonsPanel.add(cancelButton);
            buttonsPanel.add(helpButton);
        }
        // Pressing Enter in the dialog triggers OK.
        getRootPane().setDefaultButton(okButton);
        DialogUtil.createCmdButtonGroup(buttonsPanel);
        return buttonsPanel;
    }


    /*---------------------------------------------------------------------------------------------------------------
                                        Action methods
     ---------------------------------------------------------------------------------------------------------------*/
    private class OkAction extends AbstractAction {
        OkAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }
        public void actionPerformed(ActionEvent event) {
            // The flag is set before the selection is checked, so wasOKAction returns true even
            // when nothing is selected and no preference is written.
            okAction = true;
            SpellCheckHelper.DictionaryInfo dictionaryInfo = (SpellCheckHelper.DictionaryInfo)mDictionaryCombo.getSelectedItem();
            if (dictionaryInfo != null) {
                // The id is stored under the key "main_dictionary_id" in the spelling preferences.
                SpellCheckHelper.getSpellPrefs().put("main_dictionary_id", dictionaryInfo.getId());
            }
            setVisible(false);
        }
    }

    private class CancelAction extends AbstractAction {
        CancelAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }
        public void actionPerformed(ActionEvent event) {
            // Cancel leaves okAction and the spelling preferences unchanged.
            setVisible(false);
        }
    }

    private class HelpAction extends AbstractAction {
        HelpAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }
        public void actionPerformed(ActionEvent event) {
            doHelp();
        }
    }

    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_options_data_change_dictionary");
    }

    /*---------------------------------------------------------------------------------------------------------------
                                        Instance methods
     ---------------------------------------------------------------------------------------------------------------*/
    public boolean wasOKAction() {
         // Meaningful only after the dialog has been hidden by one of its actions.
         return okAction;
    }


    /*-------------------------------------------------------------------------------------------------------------------------
                                         DictionaryComboBox
     --------------------------------------------------------------------------------------------------------------------------*/
    class DictionaryComboBox extends JComboBox {
        public DictionaryComboBox() {
            // The model holds what getDictionaryInfos returns. Selection has to happen after
            // super, because the items only exist once super has run.
            super(SpellCheckHelper.getDictionaryInfos());
            selectBasedOnPrefs();
            setRenderer(new MyDefaultListCellRenderer());
        }

        private void selectBasedOnPrefs() {
            String mainDictionaryIdLastUsed = SpellCheckHelper.getSpellingMainDictionaryPref();
            SpellCheckHelper.DictionaryInfo mainDictionaryLastUsed = SpellCheckHelper.findDictionaryInfo(mainDictionaryIdLastUsed);

            if (mainDictionaryLastUsed != null) {
                setSelectedItem(mainDictionaryLastUsed);
            } else {
                // Falls back to the first dictionary when the saved id matches none. With an empty
                // dictionary list, JComboBox rejects index 0 with IllegalArgumentException.
                setSelectedIndex(0);  // better than nothing is selected.
            }
        }

        private class MyDefaultListCellRenderer extends DefaultListCellRenderer {
            /**
             * Lets the default renderer set colors and focus state, then replaces the text with
             * the localized string for "IDS_" plus the dictionary id; for example, id en_US
             * becomes the key IDS_en_US, looked up through the dialog's getResString.
             */
            public Component getListCellRendererComponent(JList list, Object value, int modelIndex, boolean isSelected, boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, modelIndex, isSelected, cellHasFocus);
                if (value != null) {
                    SpellCheckHelper.DictionaryInfo info = (SpellCheckHelper.DictionaryInfo)value;
                    String resKey = "IDS_"+info.getId(); // TODO: abstract this out into a function somewhere.
                    String text = getResString(resKey);
                    setText(text);
                }
                // Returns this label, which super has already configured for the cell.
                return this;
            }

            public void setText(String text) {
                // The superclass renderer also calls setText, so both the default text and the
                // localized text go through this override. Null or empty text bypasses bidi
                // preparation.
                if((ComponentState.isBtdRtlOrLtr())&&text!=null&&text.length()>0)
                    super.setText(ComponentState.prepareStringForBidiRendering(text));
                else
                    super.setText(text);
            }
            
            /**
             * Tooltips follow the same rule as setText: non-empty text is prepared for bidi
             * rendering only when ComponentState.isBtdRtlOrLtr is true.
             */
            public void setToolTipText(String text) {
                if((ComponentState.isBtdRtlOrLtr())&&text!=null&&text.length()>0)
                    super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
                else
                    super.setToolTipText(text);
            }
        }
    }
}
