/*
 * Builds the multiple imputation page of the options dialog. One group sets how imputed data
 * looks: color, font family and bold. The other chooses which results analyses show, with pooled
 * and diagnostic checkboxes under it. initVars creates and lays out the controls, readPrefs loads
 * stored values into them and attaches listeners, and savePrefs writes them back and tells every
 * open multiple-imputation data source to reload. Font edits go through a FontState that keeps the
 * last seen values and a changed flag per property, so only touched font keys are written. The
 * radio choice and the two checkboxes fold into one MIOUTPUT string picked from nine indexed
 * constants.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.drop_menu_button.DropButton;
import com.qualara.uitools.drop_menu_button.FillButtonDrawer;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.Arrays;
import java.util.prefs.Preferences;

import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/**
 * "Multiple Imputation" panel extension.
 */
public class MultipleImputationsOptionPanel extends OptionPanel implements java.awt.event.ItemListener,
        javax.swing.event.PopupMenuListener
{

    /**
     * Last seen font values, each with a changed flag. readPrefsValuesForFontInfo fills it,
     * saveFontState and saveColor update it, and savePrefsValuesForFontInfo reads the flags to
     * decide which keys to write.
     */
    private com.qualara.java_client.ui.dialogs.base.edit.MultipleImputationsOptionPanel.FontState mFontState;
    /**
     * Holds the color button, font combo and bold toggle. It is created in setupFontPanel, so it
     * stays null until initVars has run; readPrefs and every listener method depend on it.
     */
    private com.qualara.java_client.ui.dialogs.base.edit.MultipleImputationsOptionPanel.FontPanel mFontPanel;

    /**
     * Built from the radio panel in setupAnalyisOutuptPanel; readPrefs selects a button in it by
     * index 0, 1 or 2.
     */
    private SpssButtonGroup mResultsButtonGroup;
    private JRadioButton mResultsBothRadio;
    private JRadioButton mResultsObservedRadio;
    private JRadioButton mResultsImputedRadio;
    /**
     * Gates the diagnostics box: itemStateChanged enables that box only while this one is checked,
     * and savePrefs reads the diagnostics box only inside the branch where this one is checked.
     */
    private JCheckBox mPooledResultsCheckBox;
    private JCheckBox mDiagnosticStatisticsCheckBox;

    public MultipleImputationsOptionPanel(OptionsDlg optionDialog, Preferences prefs, String parentPrefsName)
    {
        super(optionDialog, prefs, parentPrefsName);
    }

    @Override
    public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt)
    {
    }

    @Override
    public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt)
    {
        // Closing the font list copies the combo's current choice into mFontState, just as an
        // action event from the combo does.
        if (evt.getSource().equals(mFontPanel.getFontComboBox()))
        {
            saveFontState();
        }
    }

    @Override
    public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt)
    {
    }

    @Override
    public void keyPressed(java.awt.event.KeyEvent e)
    {
    }

    @Override
    public void keyReleased(java.awt.event.KeyEvent e)
    {
        super.keyReleased(e);
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e)
    {
        // Every branch ends in the superclass handler except the color button. The color button is
        // forwarded only when mFontState's color flag is set. The font combo and bold toggle first
        // copy the panel into mFontState, so the flags are current before the superclass sees the
        // event. The radio and checkbox branches behave the same as the final else.
        Object object = e.getSource();
        if (object.equals(mFontPanel.getFontComboBox()))
        {
            saveFontState();
            super.actionPerformed(e);
        } else if (object.equals(mFontPanel.getBoldButton()))
        {
            saveFontState();
            super.actionPerformed(e);
        } else if (object.equals(mFontPanel.getColorButton()))
        {
            saveFontState();
            // saveFontState sets this flag when the button's RGB differs from the stored value.
            // Nothing here clears it, so once set, later color-button events are forwarded as
            // well.
            if (mFontState.isColorChanged())
            {
                super.actionPerformed(e);
            }
        } else if (object.equals(mResultsBothRadio))
        {
            super.actionPerformed(e);
        } else if (object.equals(mResultsObservedRadio))
        {
            super.actionPerformed(e);
        } else if (object.equals(mResultsImputedRadio))
        {
            super.actionPerformed(e);
        } else if (object.equals(mPooledResultsCheckBox))
        {
            super.actionPerformed(e);
        } else if (object.equals(mDiagnosticStatisticsCheckBox))
        {
            super.actionPerformed(e);
        } else
        {
            super.actionPerformed(e);
        }
    }

    @Override
    public void valueChanged(javax.swing.event.ListSelectionEvent e)
    {
    }

    @Override
    public void itemStateChanged(java.awt.event.ItemEvent e)
    {
        // Only the pooled checkbox is handled, on both select and deselect, so the diagnostics box
        // follows it. The diagnostics box keeps its checked state while disabled; savePrefs does
        // not look at it when pooled is off.
        boolean selected = (e.getStateChange() == java.awt.event.ItemEvent.SELECTED);
        Object obj = e.getSource();
        if (obj.equals(mPooledResultsCheckBox))
        {
            mDiagnosticStatisticsCheckBox.setEnabled(selected);
            mDiagnosticStatisticsCheckBox.setOpaque(selected);
        }
    }

    @Override
    public void insertUpdate(javax.swing.event.DocumentEvent e)
    {
        super.insertUpdate(e);
    }

    @Override
    public void removeUpdate(javax.swing.event.DocumentEvent e)
    {
        super.insertUpdate(e);
    }

    /**
     * Return the help IDH for this dialog.
     */
    public String getDialogHelpID()
    {
        return "idh_pref_imputation";
    }

    /**
     * Returns the ID for this Option Panel
     */
    protected int getId()
    {
        return 4096;
    }

    /**
     * Initialize this panel.
     */
    public void initPanel()
    {
        super.initPanel();
    }

    /**
     * Initialize the control variables for this panel.
     */
    public void initVars()
    {
        // FontState starts with a null font name and no flags set. readPrefs must run before
        // saveFontState, which calls equals on that name.
        mFontState = new FontState();
        mResultsBothRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_MI_RESULTS_BOTH_RADIO", this);
        mResultsObservedRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_MI_RESULTS_OBSERVED_RADIO", this);
        mResultsImputedRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_MI_RESULTS_IMPUTED_RADIO", this);
        mPooledResultsCheckBox = DialogUtil.createCheckBox(mOptionDialog, "IDS_MI_POOLED_RESULTS_CHECK_BOX", this);
        mDiagnosticStatisticsCheckBox = DialogUtil.createCheckBox(mOptionDialog, "IDS_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX", this);
        // Order matters: addComponents creates mFontPanel and mResultsButtonGroup, and
        // setTabTraversal reads both.
        addComponents();
        setTabTraversal();
    }

    /**
     * Method to read from the application prefs and set the values into the panels controls.
     */
    public void readPrefs()
    {
        java.util.prefs.Preferences prefs = mOptionsPrefs;
        readPrefsValuesForFontInfo();
        // When MIOUTPUT is absent, the default is the constant at index 8. savePrefs writes that
        // value for the third radio branch with both checkboxes on.
        String miOutputPref = prefs.get("MIOUTPUT", IOptionConstants.MI_OUTPUT_VALUES[8]);

        // savePrefs writes indices 0 to 2 for the observed radio and 3 to 5 for the imputed radio,
        // so these map back to group indices 1 and 2. Indices 6 to 8 and any unrecognized string
        // fall to group index 0. Matching ignores case.
        if (miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[0])
                || miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[1])
                || miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[2]))
        {
            DialogUtil.setSelectedButton(mResultsButtonGroup, 1);
        } else if (miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[3])
                || miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[4])
                || miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[5]))
        {
            DialogUtil.setSelectedButton(mResultsButtonGroup, 2);
        } else
        {
            DialogUtil.setSelectedButton(mResultsButtonGroup, 0);
        }

        this.enableResultsButtons(true);
        // Both checkboxes are reset, then set from the stored value, so state from an earlier read
        // does not survive. For example, index 4 gives group index 2, pooled checked, diagnostics
        // enabled but unchecked. Index 6 leaves both unchecked and diagnostics disabled.
        mPooledResultsCheckBox.setSelected(false);

        // disable diagnostics checkbox
        mDiagnosticStatisticsCheckBox.setSelected(false);
        mDiagnosticStatisticsCheckBox.setEnabled(false);
        mDiagnosticStatisticsCheckBox.setOpaque(false);
        // The pooled indices are 1, 2, 4, 5, 7 and 8, the second and third of each group of three.
        if (miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[1])
                || miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[2])
                || miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[4])
                || miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[5])
                || miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[7])
                || miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[8]))
        {
            mPooledResultsCheckBox.setSelected(true);

            //Enable Diagnose Statistics check box
            mDiagnosticStatisticsCheckBox.setEnabled(true);
            mDiagnosticStatisticsCheckBox.setOpaque(true);
        }
        // Diagnostics is checked only for the third index of each group: 2, 5 and 8. Each of these
        // is also in the pooled list above, so this never checks a box left disabled.
        if (miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[2])
                || miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[5])
                || miOutputPref.equalsIgnoreCase(IOptionConstants.MI_OUTPUT_VALUES[8]))
        {
            mDiagnosticStatisticsCheckBox.setSelected(true);
        }
        // Listeners are attached only after the controls are set. On the first read, the
        // setSelected calls above therefore do not reach itemStateChanged, which is why the
        // diagnostics enabled state is set by hand.
        addListeners();
    }

    /**
     * Method to set prefs based on the current state of the panels controls.
     */
    public void savePrefs()
    {
        java.util.prefs.Preferences prefs = mOptionsPrefs;
        savePrefsValuesForFontInfo();
        // Font keys go first, then one MIOUTPUT value. The radio picks the group of three:
        // observed 0 to 2, imputed 3 to 5, otherwise 6 to 8. The checkboxes pick the offset: 0
        // with pooled off, 1 with pooled only, 2 with pooled and diagnostics. For example, imputed
        // with pooled and no diagnostics writes index 4.
        if (mResultsObservedRadio.isSelected())
        {
            if (mPooledResultsCheckBox.isSelected())
            {
                if (mDiagnosticStatisticsCheckBox.isSelected())
                {
                    prefs.put("MIOUTPUT", IOptionConstants.MI_OUTPUT_VALUES[2]);
                } else
                {
                    prefs.put("MIOUTPUT", IOptionConstants.MI_OUTPUT_VALUES[1]);
                }
            } else
            {
                prefs.put("MIOUTPUT", IOptionConstants.MI_OUTPUT_VALUES[0]);
            }
        } else if (mResultsImputedRadio.isSelected())
        {
            if (mPooledResultsCheckBox.isSelected())
            {
                if (mDiagnosticStatisticsCheckBox.isSelected())
                {
                    prefs.put("MIOUTPUT", IOptionConstants.MI_OUTPUT_VALUES[5]);
                } else
                {
                    prefs.put("MIOUTPUT", IOptionConstants.MI_OUTPUT_VALUES[4]);
                }
            } else
            {
                prefs.put("MIOUTPUT", IOptionConstants.MI_OUTPUT_VALUES[3]);
            }
        } else
        {
            if (mPooledResultsCheckBox.isSelected())
            {
                if (mDiagnosticStatisticsCheckBox.isSelected())
                {
                    prefs.put("MIOUTPUT", IOptionConstants.MI_OUTPUT_VALUES[8]);
                } else
                {
                    prefs.put("MIOUTPUT", IOptionConstants.MI_OUTPUT_VALUES[7]);
                }
            } else
            {
                prefs.put("MIOUTPUT", IOptionConstants.MI_OUTPUT_VALUES[6]);
            }
        }
        // Runs after the put calls, so each data source rereads its imputation settings only once
        // the new value is stored.
        updateDataDocsWithMultipleImputation();
    }

    /**
     * Turn on the dialog's Apply button, and note that options have changed.
     */
    public void enableApply()
    {
        mOptionDialog.enableApplyAction(true);
        setOptionsChanged(true);
    }

    /**
     * Store the color button's current color (RGB only) in the font state if it differs.
     */
    public void saveColor()
    {
        // Masking with 0x00FFFFFF drops the alpha byte so the value compares with the stored
        // color. An opaque white getRGB of 0xFFFFFFFF becomes 0x00FFFFFF, which is 16777215.
        int color = (mFontPanel.getColorButtonColor().getRGB() & 0x00FFFFFF);
        if (mFontState.getColor() != color)
        {
            mFontState.setColor(color);
            mFontState.setColorChanged(true);
        }
    }

    private void addListeners()
    {
        // The bold toggle and color button get their listeners in FontPanel.setupToolBar; only the
        // combo and the pooled checkbox are wired here.
        mFontPanel.getFontComboBox().addActionListener(this);
        mPooledResultsCheckBox.addItemListener(this);
    }

    private void readPrefsValuesForFontInfo()
    {
        java.util.prefs.Preferences prefs = mOptionsPrefs;
        // The same stored int, or the default when the key is absent, goes to the button as a
        // Color and to mFontState as an int. The first saveFontState then sees no color change
        // unless the user picks another color.
        Color color = getColor(prefs.getInt("font_color", 16378540));
        mFontPanel.setColorButtonColor(color);
        mFontState.setColor(prefs.getInt("font_color", 16378540));
        String fontFamily = prefs.get("font_name", PrefDefaults.DEF_MI_FONT_FAMILY);
        mFontPanel.getFontComboBox().setSelectedItem(fontFamily);
        // mFontState keeps the stored name even if the combo could not select it. A later
        // saveFontState comparison would then flag the name as changed.
        mFontState.setFontName(fontFamily);
        boolean selectedBold = prefs.getBoolean("font_bold", false);
        mFontState.setBold(selectedBold);
        mFontPanel.getBoldButton().setSelected(selectedBold);
    }

    private void savePrefsValuesForFontInfo()
    {
        java.util.prefs.Preferences prefs = mOptionsPrefs;

        // Each key is written only when its changed flag is set, so untouched font settings keep
        // whatever value, or absence, they already had.
        if (mFontState.isColorChanged())
        {
            prefs.putInt("font_color", mFontState.getColor());
        }
        if (mFontState.isFontNameChanged())
        {
            prefs.put("font_name", mFontState.getFontName());
        }
        if (mFontState.isBoldChanged())
        {
            prefs.putBoolean("font_bold", mFontState.isBold());
        }
    }

    private void updateDataDocsWithMultipleImputation()
    {
        // Only open data frames whose data source exists and reports multiple imputation are
        // refreshed; other documents are skipped.
        for (SpssFrame docObj : SpssFrameMgr.getSpssFrameMgr().getOpenDocuments())
        {
            if (docObj instanceof com.qualara.java_client.ui.doc_types.data.DataFrame)
            {
                com.qualara.java_client.ui.doc_types.data.DataFrame frame = (com.qualara.java_client.ui.doc_types.data.DataFrame) docObj;
                com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc dataSrc = com.qualara.java_client.core.documents.data.DataMgr.getDataMgr()
                        .getDataSource(frame.getDatasetId());
                if (dataSrc != null)
                {
                    if (dataSrc.isMultipleImputation())
                    {
                        // The info is reloaded before the change notice, so anything reacting to
                        // the notice sees the reloaded settings.
                        dataSrc.getImputationInfo().readFromPreferences();
                        dataSrc.notifyImputationDisplayChange();
                    }
                }
            }
        }
    }

    private void saveFontState()
    {
        // Each property is compared with the panel. When it differs, both the value and its flag
        // are updated, and changing back to the first value still leaves the flag set. mFontName
        // must be non-null here; readPrefsValuesForFontInfo sets it.
        if (!mFontState.getFontName().equals(mFontPanel.getFontComboBox().getSelectedItem()))
        {
            mFontState.setFontName((String) mFontPanel.getFontComboBox().getSelectedItem());
            mFontState.setFontNameChanged(true);
        }
        if (mFontState.isBold() != mFontPanel.getBoldButton().isSelected())
        {
            mFontState.setBold(mFontPanel.getBoldButton().isSelected());
            mFontState.setBoldChanged(true);
        }

        // Uses the same RGB masking as saveColor, reading the user-selected color straight from
        // the drop button.
        int color = (mFontPanel.getColorButton().getUserSelectedColor().getRGB() & 0x00FFFFFF);
        if (mFontState.getColor() != color)
        {
            mFontState.setColor(color);
            mFontState.setColorChanged(true);
        }
    }

    /**
     * Add UI components
     */
    private void addComponents()
    {
        // The font panel sits in row 0 and the results panel in row 1, both spanning columns 0 and
        // 1. The placeholder in column 2 spans both rows with weightx 1 and fill BOTH. It takes
        // the spare width, so the two panels keep their preferred width.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets panelInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);

        JPanel placeHolder = new JPanel();

        OptionsUtil.addUsingGBL(this, setupFontPanel(), gbc, 0, 0, 2, 1, anchor, panelInsets);

        // weighty 1 on the second row lets the results panel take spare height, which keeps the
        // font panel at the top.
        gbc.weighty = 1.0;
        OptionsUtil.addUsingGBL(this, setupAnalyisOutuptPanel(), gbc, 0, 1, 2, 1, anchor, panelInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        OptionsUtil.addUsingGBL(this, placeHolder, gbc, 2, 0, 1, 2, anchor, panelInsets);
    }

    /**
     * Create and fill the imputed data appearance panel
     */
    private javax.swing.JPanel setupFontPanel()
    {
        JPanel fontPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets panelInsets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // mFontPanel must exist before setupToolBar, which builds the controls its getters return;
        // until then those getters give null.
        mFontPanel = new FontPanel(mOptionDialog, this);
        fontPanel.setBorder(BorderFactory.createTitledBorder(mOptionDialog
                .getResString("IDS_MI_APPEARANCE_OF_IMPUTED_DATA_PANEL_TITLE")));
        com.qualara.uitools.util.AccessibilityUtil.setAccessibleText(mFontPanel,
                mOptionDialog.getResString("IDS_MI_APPEARANCE_OF_IMPUTED_DATA_PANEL_TITLE"));
        mFontPanel.setupToolBar();
        OptionsUtil
                .addUsingGBL(fontPanel, mFontPanel, gbc, 1, 2, 1, 1, anchor, panelInsets);
        return fontPanel;
    }

    private JPanel setupAnalyisOutuptPanel()
    {
        JPanel analysisOutputPanel = new JPanel(new GridBagLayout());
        analysisOutputPanel.setBorder(BorderFactory.createTitledBorder(mOptionDialog
                .getResString("IDS_MI_ANALYIS_IS_OUTPUT_PANEL_TITLE")));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // Cloned so that setting top below changes only this copy.
        Insets panelInsets = (Insets) (DialogUtil.getStandardControlInsets().clone());

        JPanel radioBtnPanel = PanelFactory.getBasicPanel(new JComponent[] { mResultsBothRadio, mResultsObservedRadio,
                mResultsImputedRadio }, PanelFactory.PanelType.yaxis, null, true);
        com.qualara.uitools.util.AccessibilityUtil.setAccessibleText(radioBtnPanel,
                mOptionDialog.getResString("IDS_MI_ANALYIS_IS_OUTPUT_PANEL_TITLE"));
        // The group is built from the panel that holds the three radios, in the order both,
        // observed, imputed.
        mResultsButtonGroup = DialogUtil.createButtonGroup(radioBtnPanel);
        OptionsUtil.addUsingGBL(analysisOutputPanel, radioBtnPanel, gbc, 0, 0, 1,
                1, anchor, null);
        panelInsets.top = DialogUtil.getComponentGroupGap();
        OptionsUtil.addUsingGBL(analysisOutputPanel, mPooledResultsCheckBox, gbc, 0,
                1, 1, 1, anchor, panelInsets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        // The extra 12 on the left indents the diagnostics box under the pooled checkbox it
        // depends on.
        panelInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin() + 12, DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getGroupBoxInnerMargin());
        OptionsUtil.addUsingGBL(analysisOutputPanel, mDiagnosticStatisticsCheckBox, gbc, 0,
                2, 1, 1, anchor, panelInsets);

        return analysisOutputPanel;
    }

    private void setTabTraversal()
    {
        // Tab order is color, font, bold, the radio group, the two checkboxes, then the dialog's
        // command buttons. mFontPanel and mResultsButtonGroup must already exist.
        mComponentOrder.add(mFontPanel.getColorButton());
        mComponentOrder.add(mFontPanel.getFontComboBox());
        mComponentOrder.add(mFontPanel.getBoldButton());
        mComponentOrder.add(mResultsButtonGroup);
        if (mPooledResultsCheckBox != null)
        {
            mComponentOrder.add(mPooledResultsCheckBox);
        }
        if (mDiagnosticStatisticsCheckBox != null)
        {
            mComponentOrder.add(mDiagnosticStatisticsCheckBox);
        }
        mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel().getComponents()));
    }

    private java.awt.Color getColor(int value)
    {
        java.awt.Color color;
        // Writes the value as hex, left-pads it with zeros to six digits, and reads two digits
        // each for red, green and blue. For example, 255 gives "ff", padded to "0000ff", so red 0,
        // green 0, blue 255. Zero or any negative value yields black.
        if (value > 0)
        {
            String intStr = Integer.toHexString(value);
            int size = 6 - intStr.length();
            for (int i = 0; i < size; ++i)
            {
                intStr = '0' + intStr;
            }
            int red = Integer.parseInt(intStr.substring(0, 2), 16);
            int green = Integer.parseInt(intStr.substring(2, 4), 16);
            int blue = Integer.parseInt(intStr.substring(4, 6), 16);
            color = new Color(red, green, blue);
        } else
        {
            color = new Color(0, 0, 0);
        }
        return color;
    }

    private void enableResultsButtons(boolean enable)
    {
        mResultsBothRadio.setEnabled(enable);
        mResultsObservedRadio.setEnabled(enable);
        mResultsImputedRadio.setEnabled(enable);
    }

    /**
     * One value and one changed flag per font property; every flag starts false and is set only
     * through its setter.
     */
    private class FontState
    {
        private String mFontName;
        private int mFontSize;
        private boolean mBold;
        private boolean mItalic;
        private boolean mUnderline;
        private int mColor;
        private boolean mFontNameChanged = false;
        private boolean mFontSizeChanged = false;
        private boolean mBoldChanged = false;
        private boolean mItalicChanged = false;
        private boolean mUnderlineChanged = false;
        private boolean mColorChanged = false;

        FontState()
        {
        }

        String getFontName()
        {
            return mFontName;
        }

        void setFontName(String fontName)
        {
            mFontName = fontName;
        }

        boolean isFontNameChanged()
        {
            return mFontNameChanged;
        }

        void setFontNameChanged(boolean fontNameChanged)
        {
            mFontNameChanged = fontNameChanged;
        }

        int getFontSize()
        {
            return mFontSize;
        }

        void setFontSize(int fontSize)
        {
            mFontSize = fontSize;
        }

        boolean isFontSizeChanged()
        {
            return mFontSizeChanged;
        }

        void setFontSizeChanged(boolean fontSizeChanged)
        {
            mFontSizeChanged = fontSizeChanged;
        }

        boolean isBold()
        {
            return mBold;
        }

        void setBold(boolean bold)
        {
            mBold = bold;
        }

        boolean isBoldChanged()
        {
            return mBoldChanged;
        }

        void setBoldChanged(boolean boldChanged)
        {
            mBoldChanged = boldChanged;
        }

        boolean isItalic()
        {
            return mItalic;
        }

        void setItalic(boolean italic)
        {
            mItalic = italic;
        }

        boolean isItalicChanged()
        {
            return mItalicChanged;
        }

        void setItalicChanged(boolean italicChanged)
        {
            mItalicChanged = italicChanged;
        }

        boolean isUnderline()
        {
            return mUnderline;
        }

        void setUnderline(boolean underline)
        {
            mUnderline = underline;
        }

        boolean isUnderlineChanged()
        {
            return mUnderlineChanged;
        }

        void setUnderlineChanged(boolean underlineChanged)
        {
            mUnderlineChanged = underlineChanged;
        }

        int getColor()
        {
            return mColor;
        }

        void setColor(int color)
        {
            mColor = color;
        }

        boolean isColorChanged()
        {
            return mColorChanged;
        }

        void setColorChanged(boolean colorChanged)
        {
            mColorChanged = colorChanged;
        }

    }

    /**
     * Font info tool bar panel.
     */
    public class FontPanel extends JPanel
    {

        private BaseDialog mBaseDialog;
        /**
         * Back-reference to the outer panel, registered as action listener on the bold toggle and
         * the color button.
         */
        private MultipleImputationsOptionPanel mMultipleImputationsOptionPanel;

        private DropButton mColorDropButton;
        private JComboBox mFontComboBox;
        private JToggleButton mBoldButton = null;

        public FontPanel(BaseDialog dlg, MultipleImputationsOptionPanel optionPanel)
        {
            super();
            mBaseDialog = dlg;
            mMultipleImputationsOptionPanel = optionPanel;
            setLayout(new GridBagLayout());
        }

        public void setColorButtonColor(Color color)
        {
            mColorDropButton.setUserSelectedColor(color);
            mColorDropButton.repaint();
        }

        public Color getColorButtonColor()
        {
            return mColorDropButton.getUserSelectedColor();
        }

        public DropButton getColorButton()
        {
            return mColorDropButton;
        }

        public JComboBox getFontComboBox()
        {
            return mFontComboBox;
        }

        public JToggleButton getBoldButton()
        {
            return mBoldButton;
        }

        public void setupToolBar()
        {
            // Family names come from the local graphics environment in the UI locale, so the combo
            // lists the font families installed on this machine.
            String[] fontList = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(
                    ResUtil.getLocale());

            mFontComboBox = new JComboBox();
            DefaultComboBoxModel defaultComboModel = new DefaultComboBoxModel(fontList);
            mFontComboBox.setModel(defaultComboModel);

            mBoldButton = new JToggleButton();
            mBoldButton.addActionListener(mMultipleImputationsOptionPanel);
            // The icon path is resolved through a resource string. Because the button shows only
            // an icon, its accessible name is taken from the common dialog bundle.
            URL url = ResUtil.getImageResource(mBaseDialog.getResString("IDS_BOLD_IMAGE"));
            mBoldButton.setIcon(new ImageIcon(url));
            mBoldButton.setMargin(new Insets(0, 0, 0, 0));
            AccessibleContext ac = mBoldButton.getAccessibleContext();
            if (ac != null)
            {
                ac.setAccessibleName(ResUtil.getBundle("com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle",
                        ResUtil.getLocale()).getString("IDS_FONT_BOLD"));
            }
            FillButtonDrawer btnDrawer = new FillButtonDrawer();
            mColorDropButton = (new DropButton(btnDrawer));
            // The color button is sized from the bold toggle: twice its preferred width and 10
            // pixels taller.
            Dimension dim = mColorDropButton.getSize();
            dim.width = mBoldButton.getPreferredSize().width * 2;
            dim.height = mBoldButton.getPreferredSize().height + 10;
            mColorDropButton.setPreferredSize(dim);

            setupPanel();
            setTextColors();
            mColorDropButton.addActionListener(mMultipleImputationsOptionPanel);
        }

        private void setupPanel()
        {
            // One column: the color label and button are in rows 0 and 1, the font label and combo
            // in rows 2 and 3, and the bold toggle sits beside the combo in column 1. panelInsets
            // is reused and changed between adds.
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.fill = GridBagConstraints.NONE;
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets panelInsets = new Insets(0, 0, 0, 0);

            JLabel label = DialogUtil.createLabel(mOptionDialog, "IDS_MI_COLOR_CHOOSER_LABEL");
            OptionsUtil.addUsingGBL(this, label, gbc, 0, 0, 1, 1, anchor,
                    panelInsets);
            panelInsets.top = DialogUtil.getGroupBoxInnerMargin();
            OptionsUtil.addUsingGBL(this, mColorDropButton, gbc, 0, 1, 1, 1,
                    anchor, panelInsets);
            // setLabelFor ties the label to its control, so the label's mnemonic focuses it and
            // screen readers announce the label with it.
            label.setLabelFor(mColorDropButton);
            panelInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
            label = DialogUtil.createLabel(mOptionDialog, "IDS_MI_FONT_LABEL");
            OptionsUtil.addUsingGBL(this, label, gbc, 0, 2, 1, 1, anchor,
                    panelInsets);
            panelInsets.top = DialogUtil.getGroupBoxInnerMargin();
            OptionsUtil.addUsingGBL(this, mFontComboBox, gbc, 0, 3, 1, 1,
                    anchor, panelInsets);
            label.setLabelFor(mFontComboBox);
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            // A left gap of two group gaps separates the bold toggle from the combo. The weights
            // of 1 give the toggle's cell the spare space to its right and below.
            panelInsets.left = (2 * DialogUtil.getComponentGroupGap());
            OptionsUtil.addUsingGBL(this, mBoldButton, gbc, 1, 3, 1, 1,
                    anchor, panelInsets);
        }

        private void setTextColors()
        {
            // Fixed palette of base colors offered by the color drop button.
            Color[] baseColors = { new Color(225, 188, 29), new Color(92, 202, 136), new Color(0, 180, 160),
                    new Color(227, 215, 16), new Color(236, 230, 208), new Color(254, 130, 180), new Color(204, 134, 63),
                    new Color(63, 235, 124), new Color(28, 205, 205), new Color(207, 172, 227), new Color(208, 202, 140),
                    new Color(237, 75, 75), new Color(225, 139, 14), new Color(95, 195, 56), new Color(85, 150, 230),
                    new Color(204, 127, 228), new Color(150, 145, 145), new Color(215, 0, 51), new Color(208, 83, 52),
                    new Color(41, 134, 38), new Color(63, 90, 168), new Color(171, 73, 243), new Color(90, 100, 94),
                    new Color(155, 0, 0), new Color(243, 103, 42), new Color(92, 113, 72), new Color(9, 38, 114),
                    new Color(119, 55, 143), new Color(69, 70, 71) };

            mColorDropButton.setColors(baseColors);
        }
    }

}
