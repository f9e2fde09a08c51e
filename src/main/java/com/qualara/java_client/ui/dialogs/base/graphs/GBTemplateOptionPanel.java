/*
 * Builds the options panel of a graph-board template chooser. It has an output label field with a
 * button that restores the base label, a style-sheet picker, and two radio groups for user-missing
 * values. The constructor loads the resource bundle before init() lays out the sub-panels, because
 * every string and mnemonic comes from that bundle. The enabled state of the default button serves
 * as the flag that the user has typed a label: typing enables it, clicking or reset() disables it,
 * and getOutputLabel reads it to choose between the typed text and the chooser's default label.
 * The default style-sheet display name is computed once in init() and is the fallback for reset()
 * and validateSelectSheetName.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.WindowsButtonGroup;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.vis.graphboard.styleSheet.StyleSheet;
import com.qualara.vis.graphboard.styleSheet.StyleSheetFactory;
import com.qualara.vis.graphboard.styleSheet.StyleSheetLoaderException;
import com.qualara.vis.graphboard.styleSheet.StylesheetLoader;
import com.qualara.vis.graphboard.util.BuildGraphboardDirectories;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.font.TextAttribute;
import java.io.File;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class GBTemplateOptionPanel extends JPanel implements ActionListener {

    /**
     * Opens a SelectStyleDialog for the owning window when clicked.
     */
    private JButton mSelectBtn;
    /**
     * Disabled when created, enabled by any typed key and disabled again by its own click, so its
     * state tells whether the label was edited.
     */
    private JButton mDefaultBtn;
    /**
     * Each group starts with index 0 selected, which makes the first button added to it the
     * default.
     */
    private WindowsButtonGroup mBreakVarGroup = new WindowsButtonGroup();
    private WindowsButtonGroup mSummaryGroup = new WindowsButtonGroup();
    /**
     * The text shown here can differ from mBaseLabel, because setOutputLabel may reorder the label
     * or add bidi embedding characters.
     */
    private JTextField mOutputLabelText;
    private JRadioButton mExcludeBtn;
    private JRadioButton mIncludeBtn;

    private JRadioButton mExcludeListwiseBtn;
    private JRadioButton mExcludeVariablesBtn;

    private ResourceBundle mResourceBundle;
    private GraphboardTemplateChooser mChooser;
    /**
     * Shows the internationalized name of the chosen style sheet. getSelectSheetId and
     * validateSelectSheetName match it against sheet names.
     */
    private JLabel mStylkeSheetSelected = new JLabel();
    /**
     * Label last passed to setOutputLabel, restored by the default button. It stays empty until
     * setOutputLabel is called.
     */
    private String mBaseLabel = "";
    /**
     * Internationalized name of the sheet whose internal name is "Traditional". It is null if the
     * loader fails or no such sheet exists.
     */
    private String mDefaultStyleSheetDisplayName;

    public GBTemplateOptionPanel(GraphboardTemplateChooser chooser) {
        mChooser = chooser;

        String sourceBundle = GraphsResBundle.getDefaultResourceBundleName();
        // The bundle must be ready before init(), since every sub-panel reads its strings and
        // mnemonic keys from mResourceBundle.
        mResourceBundle = ResUtil.getBundle (
            sourceBundle, ResUtil.getLocale());

        init();
    }

    private void init() {
        // Grid: the label panel sits at (0,0), the style panel at (1,0), and the missing-values
        // panel on row 1 spans both columns.
        this.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        int currConstraint = GridBagConstraints.FIRST_LINE_START;

        constraints.fill = GridBagConstraints.BOTH;
        int compGap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(compGap, 0, 0, 0);
        final JPanel labelPanel = getOutputLabelPanel();
        DialogUtil.addUsingGBL(this, labelPanel, constraints, 0, 0, 1, 1, currConstraint, insets);

        final JPanel stylePanel = getStyleSheetPanel();
        constraints.weightx = 1;
        // The style panel's minimum is half the label panel's preferred width at the same height,
        // so a 400x80 label panel gives 200x80.
        stylePanel.setMinimumSize(new Dimension(labelPanel.getPreferredSize().width/2, labelPanel.getPreferredSize().height));
        DialogUtil.addUsingGBL(this, stylePanel, constraints, 1, 0, 1, 1, currConstraint, insets);

        // The constraints object is reused, so weightx is set back to 0 here after the style
        // panel, and only the missing-values row takes the extra height.
        constraints.weighty = 1;
        constraints.weightx = 0;
        DialogUtil.addUsingGBL(this, getUserMissingValuesPanel(), constraints, 0, 1, 2, 1, currConstraint, insets);
        // Set after layout. If no "Traditional" sheet was found, the label text becomes null.
        mDefaultStyleSheetDisplayName = getDefaultStyleSheetInternationalName();
        mStylkeSheetSelected.setText(mDefaultStyleSheetDisplayName);
    }

    /**
     * Also creates mDefaultBtn, which the key listener refers to. The listener runs only on
     * typing, after the assignment further down has happened.
     */
    private JPanel getOutputLabelPanel() {
        JPanel outputLabelPanel = new JPanel();
        JLabel labelLabel;

        outputLabelPanel.setLayout(new GridBagLayout());

        outputLabelPanel.setBorder(BorderFactory.createTitledBorder(
                UIToolResUtil.getString(mResourceBundle, "IDS_GBT_OUTPUT_LABEL")));

        labelLabel = new JLabel(UIToolResUtil.getString(mResourceBundle, "IDS_GBT_LABEL"));
        mOutputLabelText = new JTextField(20);

        // The initial run direction is fixed only in a bidi mode: RTL when getBTD() is 1, LTR
        // otherwise.
        if (ComponentState.isBtdRtlOrLtr()) {
            // 1 = right-to-left text direction
            if (ComponentState.getBTD() == 1) {
                mOutputLabelText.getDocument().putProperty(
                        TextAttribute.RUN_DIRECTION,
                        TextAttribute.RUN_DIRECTION_RTL);
            } else {
                mOutputLabelText.getDocument().putProperty(
                        TextAttribute.RUN_DIRECTION,
                        TextAttribute.RUN_DIRECTION_LTR);
            }
        }
        mOutputLabelText.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent key) {
                // on the first typed character, pick the run direction from it
                if (ComponentState.getBTD() == 0 &&
                mOutputLabelText.getText() != null && (mOutputLabelText.getText().length() == 0)) {
                    if (ComponentState.isBidiLetter(key.getKeyChar())
                        && mOutputLabelText.getDocument().getProperty(TextAttribute.RUN_DIRECTION) == TextAttribute.RUN_DIRECTION_LTR) {
                        mOutputLabelText.getDocument().putProperty(
                                TextAttribute.RUN_DIRECTION,
                                TextAttribute.RUN_DIRECTION_RTL);
                    } else if (!ComponentState.isBidiLetter(key.getKeyChar())
                            && mOutputLabelText.getDocument().getProperty(TextAttribute.RUN_DIRECTION) == TextAttribute.RUN_DIRECTION_RTL) {
                                mOutputLabelText.getDocument().putProperty(
                                        TextAttribute.RUN_DIRECTION,
                                        TextAttribute.RUN_DIRECTION_LTR);
                    }
                }

                // Any keystroke marks the label as user-edited, which makes getOutputLabel return
                // the field text.
                mDefaultBtn.setEnabled(true);
            }
        });

        mDefaultBtn = DialogUtil.createButton(mChooser, "IDS_GBT_DEFAULT", this);
        mDefaultBtn.addActionListener(this);
        mDefaultBtn.setEnabled(false);

        JLabel labelNoteLabel;
        labelNoteLabel = new JLabel(UIToolResUtil.getString(mResourceBundle, "IDS_GBT_LABEL_NOTE"));

        // The bundle entries for mnemonic keys must hold Integer objects for these casts to
        // succeed.
        labelLabel.setDisplayedMnemonic(((Integer)UIToolResUtil.getObject("IDS_GBT_LABEL_KEY", mResourceBundle)).intValue());
        labelLabel.setLabelFor(mOutputLabelText);
        mDefaultBtn.setMnemonic(((Integer)UIToolResUtil.getObject("IDS_GBT_DEFAULT_KEY", mResourceBundle)).intValue());
        GridBagConstraints constraints = new GridBagConstraints();

        int currConstraint = GridBagConstraints.FIRST_LINE_START;

        constraints.fill = GridBagConstraints.NONE;
        int compGap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(2, compGap, 0, 0);
        DialogUtil.addUsingGBL(outputLabelPanel, labelLabel, constraints, 0, 0, 1, 1, currConstraint, insets);
        DialogUtil.addUsingGBL(outputLabelPanel, mOutputLabelText, constraints, 1, 0, 1, 1, currConstraint, insets);
        // The note spans three columns beneath the label, the field and the button.
        DialogUtil.addUsingGBL(outputLabelPanel, labelNoteLabel, constraints, 0, 1, 3, 1, currConstraint,
                new Insets(compGap,compGap,compGap,compGap));
        // Only the button column gets horizontal weight, so the extra width goes there and the
        // label and field keep their preferred widths.
        constraints.weightx=1;
        DialogUtil.addUsingGBL(outputLabelPanel, mDefaultBtn, constraints, 2, 0, 1, 1, currConstraint, insets);
        return outputLabelPanel;
    }

    private JPanel getStyleSheetPanel() {
        JPanel stylePanel = new JPanel();
        stylePanel.setLayout(new GridBagLayout());

        stylePanel.setBorder(BorderFactory.createTitledBorder(
                UIToolResUtil.getString(mResourceBundle, "IDS_GBT_STYLESHEET")));
        GridBagConstraints constraints = new GridBagConstraints();
        int currConstraint = GridBagConstraints.FIRST_LINE_START;
        constraints.fill = GridBagConstraints.NONE;

        int compGap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(2, compGap, compGap, 0);
        // The select button goes left of the name label. Only the name label gets weight, so it
        // absorbs any extra space.
        mSelectBtn = DialogUtil.createButton(mChooser, "IDS_GBT_SELECT", this);
        mSelectBtn.setMnemonic(((Integer)UIToolResUtil.getObject("IDS_GBT_SELECT_KEY", mResourceBundle)).intValue());
        DialogUtil.addUsingGBL(stylePanel, mSelectBtn, constraints, 0, 0, 1, 1, currConstraint, insets);
        constraints.weightx = 1;
        constraints.weighty = 1;
        // A focusable label lets keyboard focus reach the selected sheet name.
        mStylkeSheetSelected.setFocusable(true);
        DialogUtil.addUsingGBL(stylePanel, mStylkeSheetSelected, constraints, 1, 0, 1, 1, currConstraint, insets);

        return stylePanel;
    }

    private JPanel getUserMissingValuesPanel() {
        JPanel umPanel = new JPanel();
        umPanel.setLayout(new GridBagLayout());

        umPanel.setBorder(BorderFactory.createTitledBorder(
                UIToolResUtil.getString(mResourceBundle, "IDS_GBT_USER_MISSING_VALUES")));
        GridBagConstraints constraints = new GridBagConstraints();
        int currConstraint = GridBagConstraints.FIRST_LINE_START;

        constraints.fill = GridBagConstraints.HORIZONTAL;
        int compGap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(compGap, 2, 0, 0);
        String iconFolder = GraphsResBundle.getImageFolder();
        // The icon file name is read from the bundle and appended to the graphs image folder
        // before being resolved to a URL.
        String iconname = iconFolder + UIToolResUtil.getString(mResourceBundle, "IDS_GBT_WARNING");
        URL iconURL = UIToolResUtil.getImageResourceFullPath(iconname);
        ImageIcon imageIcon = new ImageIcon(iconURL);
        // The warning with icon spans both columns of row 0. Row 1 holds break variables in column
        // 0 and summary statistics in column 1.
        DialogUtil.addUsingGBL(umPanel, new JLabel(
                UIToolResUtil.getString(mResourceBundle, "IDS_GBT_USER_MISSING_WARNING"), imageIcon, SwingConstants.LEFT),
                constraints, 0, 0, 2, 1, currConstraint, new Insets(compGap, 2, 0, compGap));
        constraints.weighty = 1;
        // The summary panel is added while weightx is still 0. weightx becomes 1 only for the
        // break-variables panel, so that column takes the extra width.
        DialogUtil.addUsingGBL(umPanel, getSummaryStatPanel(), constraints, 1, 1, 1, 1, currConstraint, new Insets(compGap, 0, 0, 0));
        constraints.weightx = 1;
        DialogUtil.addUsingGBL(umPanel, getBreakVariablesPanel(), constraints, 0, 1, 1, 1, currConstraint, insets);

        return umPanel;
    }

    private JPanel getBreakVariablesPanel() {
        JPanel breakVarsPanel = new JPanel();
        breakVarsPanel.setLayout(new GridBagLayout());

        breakVarsPanel.setBorder(BorderFactory.createTitledBorder(
                UIToolResUtil.getString(mResourceBundle, "IDS_GBT_BREAK_VARIABLES")));
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        int currConstraint = GridBagConstraints.FIRST_LINE_START;

        constraints.fill = GridBagConstraints.BOTH;
        int compGap = DialogUtil.getComponentGroupGap();
        mExcludeBtn = DialogUtil.createRadioButton(mChooser, "IDS_GBT_EXCLUDE", this);
        mIncludeBtn = DialogUtil.createRadioButton(mChooser, "IDS_GBT_INCLUDE", this);

        mBreakVarGroup.add(mExcludeBtn);
        mBreakVarGroup.add(mIncludeBtn);
        // Index 0 is mExcludeBtn, so "exclude" is the default. reset() selects it again.
        mBreakVarGroup.setIndexSelected(0);

        mExcludeBtn.setMnemonic(((Integer)UIToolResUtil.getObject("IDS_GBT_EXCLUDE_KEY", mResourceBundle)).intValue());
        mIncludeBtn.setMnemonic(((Integer)UIToolResUtil.getObject("IDS_GBT_INCLUDE_KEY", mResourceBundle)).intValue());

        DialogUtil.addUsingGBL(breakVarsPanel, mExcludeBtn, constraints, 0, 0, 1, 1, currConstraint, new Insets(2, compGap, 0, 0));
        DialogUtil.addUsingGBL(breakVarsPanel, mIncludeBtn, constraints, 0, 1, 1, 1, currConstraint, new Insets(compGap, compGap, compGap, compGap));

        return breakVarsPanel;
    }

    private JPanel getSummaryStatPanel() {
        JPanel summaryPanel = new JPanel();
        summaryPanel.setLayout(new GridBagLayout());

        summaryPanel.setBorder(BorderFactory.createTitledBorder(
                UIToolResUtil.getString(mResourceBundle, "IDS_GBT_SUMMARY_STATISTICS")));
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        int currConstraint = GridBagConstraints.FIRST_LINE_START;

        constraints.fill = GridBagConstraints.BOTH;
        int compGap = DialogUtil.getComponentGroupGap();
        mExcludeListwiseBtn = DialogUtil.createRadioButton(mChooser, "IDS_GBT_EXCLUDE_LISTWISE", this);
        mExcludeVariablesBtn = DialogUtil.createRadioButton(mChooser, "IDS_GBT_EXCLUDE_VARIABLE", this);

        mSummaryGroup.add(mExcludeListwiseBtn);
        mSummaryGroup.add(mExcludeVariablesBtn);
        // mExcludeListwiseBtn is the default. isVariablewise reads the other button of this group.
        mSummaryGroup.setIndexSelected(0);

        mExcludeListwiseBtn.setMnemonic(((Integer)UIToolResUtil.getObject("IDS_GBT_EXCLUDE_LISTWISE_KEY", mResourceBundle)).intValue());
        mExcludeVariablesBtn.setMnemonic(((Integer)UIToolResUtil.getObject("IDS_GBT_EXCLUDE_VARIABLE_KEY", mResourceBundle)).intValue());
        DialogUtil.addUsingGBL(summaryPanel, mExcludeListwiseBtn, constraints, 0, 0, 1, 1, currConstraint, new Insets(2, compGap, 0, 0));
        DialogUtil.addUsingGBL(summaryPanel, mExcludeVariablesBtn, constraints, 0, 1, 1, 1, currConstraint, new Insets(compGap, compGap, compGap, 20));

        return summaryPanel;
    }

// listener code
    @Override
    public void actionPerformed(ActionEvent e) {
        // Both buttons use this panel as their listener, so the event source picks the branch.
        Object obj = e.getSource();
        if (obj == mSelectBtn) {
            // The dialog is parented on whichever window owns this panel, a Frame or a Dialog. Any
            // other ancestor, or none, opens nothing.
            Window parent = SwingUtilities.getWindowAncestor(this);
            if (parent instanceof java.awt.Frame) {
                new SelectStyleDialog((Frame) parent, mChooser.getGraphBoard(), this,mChooser.getStyleSheetFactory());
            } else if (parent instanceof java.awt.Dialog) {
                new SelectStyleDialog((Dialog) parent, mChooser.getGraphBoard(), this,mChooser.getStyleSheetFactory());
            }
        } else if (obj == mDefaultBtn) {
            // Restores mBaseLabel as stored, without the bidi rewriting setOutputLabel may apply.
            // Disabling the button makes getOutputLabel return the chooser's default label again.
            mOutputLabelText.setText(mBaseLabel);
            mOutputLabelText.setSelectionStart(0);
            mOutputLabelText.setSelectionEnd(0);
            mDefaultBtn.setEnabled(false);
        }
    }

// access methods
    public void setOutputLabel(String label, boolean update) {
        // mBaseLabel is always stored first, so the default button restores it even when update is
        // false and the field is left untouched.
        mBaseLabel = label;
            if(update) {
                // In a bidi mode the label is split at its first ':'. The colon must be followed
                // by at least one character, and that tail must contain a bidi letter; for "Mean:
                // X" the substring from the colon is ": X" (length 3).
                if (ComponentState.isBtdRtlOrLtr()
                        && mBaseLabel != null
                        && mBaseLabel.length() > 0) {
                        if (mBaseLabel.indexOf(':') != -1
                                && mBaseLabel.substring(
                                        mBaseLabel.indexOf(':')).length() > 1
                                && ComponentState
                                        .containsBidiLetter(mBaseLabel
                                                .substring(mBaseLabel
                                                        .indexOf(':') + 1))) {
                            // 2 = both directions
                            if (ComponentState.getBTD() == 2) {
                                mOutputLabelText
                                        .setText(ComponentState
                                                .prepareStringForBidiRendering(mBaseLabel
                                                        .substring(
                                                                0,
                                                                mBaseLabel
                                                                        .indexOf(':') + 1))
                                                + ComponentState
                                                        .prepareStringForBidiRendering(mBaseLabel
                                                                .substring(mBaseLabel
                                                                        .indexOf(':') + 1)));
                            } else {
                                // Otherwise the parts are swapped. The text from two places past
                                // the colon, which skips the colon and the character after it,
                                // comes first, then " :", then the prefix before the colon. With
                                // "Title: abc" this gives prepared "abc" + " :" + prepared
                                // "Title".
                                mOutputLabelText
                                        .setText(ComponentState
                                                .prepareStringForBidiRendering(mBaseLabel
                                                        .substring(mBaseLabel
                                                                .indexOf(':') + 2))
                                                + " :"
                                                + ComponentState
                                                        .prepareStringForBidiRendering(mBaseLabel
                                                                .substring(
                                                                        0,
                                                                        mBaseLabel
                                                                                .indexOf(':'))));
                            }
                        } else {
                            // No splittable colon part, so the whole label is prepared as one
                            // string.
                            mOutputLabelText
                                    .setText(ComponentState
                                            .prepareStringForBidiRendering(mBaseLabel));
                        }
                } else {
                    // Outside the bidi modes, a label without bidi letters is shown unchanged.
                    if (!ComponentState.containsBidiLetter(mBaseLabel)) {
                        mOutputLabelText.setText(mBaseLabel);
                    } else {
                        // wrap the part after ": " in an RLE ... PDF embedding
                        if (mBaseLabel.indexOf(':') != -1
                                && mBaseLabel.substring(
                                        mBaseLabel.indexOf(':')).length() > 2
                                && ComponentState
                                        .isBidiLetter(mBaseLabel.substring(mBaseLabel.indexOf(':') + 1)
                                                .charAt(1))) {
                            mOutputLabelText.setText(mBaseLabel.substring(0,
                                    mBaseLabel.indexOf(':') + 2)
                                    + '\u202b'
                                    + mBaseLabel.substring(mBaseLabel.indexOf(':') + 2)
                                    + '\u202c');
                        } else {
                            mOutputLabelText.setText(mBaseLabel);
                        }
                    }
                }
                // Collapsing the selection at 0 puts the caret at the start, so the start of a
                // long label is visible.
                mOutputLabelText.setSelectionStart(0);
                mOutputLabelText.setSelectionEnd(0);
            }
    }

    public String getOutputLabel() {
        String label;
        // An enabled default button means the user typed, so the field text is returned as shown,
        // including any embedding characters. Otherwise the chooser supplies the label, not
        // mBaseLabel.
        if (mDefaultBtn.isEnabled()) {
            label = mOutputLabelText.getText();
        } else {
            label = mChooser.getDefaultLabel();
        }
        return label;
    }
    public boolean isMissingInclude() {
        // True when "include" is selected in the break-variables group.
        return mIncludeBtn.isSelected();
    }

    public boolean isVariablewise() {
        return mExcludeVariablesBtn.isSelected();
    }

    public void setSelectSheetName(String sheetName) {
        mStylkeSheetSelected.setText(sheetName);
    }

    public String getSelectSheetName() {
        return mStylkeSheetSelected.getText();
    }

    public String getSelectSheetId(StyleSheetFactory styleSheetFactory, boolean isStylfactory) {
        // Maps the displayed internationalized name back to the sheet's internal name. The first
        // match wins, and the result is null when nothing matches, the label text is null, or
        // loading fails.
        String selectsheetId = null;
        String selectSheetsName = mStylkeSheetSelected.getText();
        try {
            StylesheetLoader st = null;
            // The factory is passed to the loader only when isStylfactory is false. When it is
            // true, the loader is built from the directory alone.
            if(isStylfactory) {
                st = new StylesheetLoader(mChooser.getGraphBoard().getStylesheetDirectory());
            } else {
                st = new StylesheetLoader(mChooser.getGraphBoard().getStylesheetDirectory(), styleSheetFactory);
            }

            Collection<StyleSheet> styleSheets = st.getAllStyleSheets();
            Iterator<StyleSheet> iter = styleSheets.iterator();
            while(iter.hasNext()) {
                StyleSheet selectedStyle = iter.next();
                if(null != selectSheetsName && selectSheetsName.equals(selectedStyle.getInternationalizedName())) {
                    selectsheetId = selectedStyle.getName();
                    break;
                }
            }
        } catch (StyleSheetLoaderException e) {
            // A loader failure is printed and the method returns null instead of propagating.
            e.printStackTrace();
        }

        return selectsheetId;
    }

    public void reset() {
        // doClick fires actionPerformed at once. That restores mBaseLabel and disables the default
        // button before the radio buttons and sheet name are reset.
        mDefaultBtn.doClick();
        mExcludeBtn.setSelected(true);
        mExcludeListwiseBtn.setSelected(true);
        mStylkeSheetSelected.setText(mDefaultStyleSheetDisplayName);
    }

    public boolean isDefaultBtnEnabled() {
        return mDefaultBtn.isEnabled();
    }

    public void setDefaultBtnEnabled(boolean value) {
        // Lets callers switch getOutputLabel between the field text and the chooser's default
        // label.
        mDefaultBtn.setEnabled(value);
    }

    /**
     * Reset sheet name if sheet is removed
     *
     * @param styleSheets
     */
    public void validateSelectSheetName(Collection<StyleSheet> styleSheets) {
        String existingSheetName = getSelectSheetName();
        // The default name is never cleared. A null default name never equals the label, so the
        // scan still runs in that case.
        if (existingSheetName != null && !existingSheetName.equals(mDefaultStyleSheetDisplayName)) {
            boolean isRemoved = true;
            Iterator<StyleSheet> iter = styleSheets.iterator();
            while (iter.hasNext()) {
                StyleSheet selectedStyle = iter.next();
                if (selectedStyle.getInternationalizedName().equals(existingSheetName)) {
                    isRemoved = false;
                    break;
                }
            }
            // An empty collection leaves isRemoved true, so any non-default selection reverts to
            // the default name.
            if (isRemoved) {
                mStylkeSheetSelected.setText(mDefaultStyleSheetDisplayName);
            }
        }
    }

    /**
     * Return the Traditional StyleSheet's internationalized name from US English.
     *
     * @return {@link String}.
     */
    private String getDefaultStyleSheetInternationalName() {
        String traditionalStyleIntName = null;
        try {
            StylesheetLoader st = null;
            File rootDir;
            // Sheets load from the "stylesheets" folder under the user directory, not the graph
            // board's stylesheet directory that getSelectSheetId uses.
            rootDir = BuildGraphboardDirectories.getUserDir();
            st = new StylesheetLoader(new File(rootDir, "stylesheets"));

            // Matched against the internal name, which does not change with locale, so the result
            // is the localized name of that sheet.
            String styleSheetName = "Traditional";
            Collection<StyleSheet> styleSheets = st.getAllStyleSheets();
            Iterator<StyleSheet> styleSheetIterator = styleSheets.iterator();
            while (styleSheetIterator.hasNext()) {
                StyleSheet styleSheet = styleSheetIterator.next();
                if (styleSheetName.equals(styleSheet.getName())) {
                    traditionalStyleIntName = styleSheet.getInternationalizedName();
                    break;
                }
            }
        } catch (StyleSheetLoaderException e) {
            // A loader failure is printed and leaves the result null, which init() then shows as
            // the sheet label.
            e.printStackTrace();
        }

        return traditionalStyleIntName;
    }
}
