/*
 * Builds the options dialog for text production output, with a table section and an image section.
 * The table section holds the column separator, the row and column border characters, and an
 * autofit or custom column width. The image section holds the image format and an enlargement
 * percentage. initVars creates the controls, the two setup methods lay them out in titled panels,
 * and loadOptions copies the stored options into them, writing defaults back where none are
 * stored. While the dialog is open, itemStateChanged enables or disables dependent controls, and
 * focusLost compares controls with the stored options to mark the parent job modified.
 * continuePressed checks the image size and custom width before saveOptions writes the controls
 * back.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.production.ProductionOutput.ImageFormat;
import com.qualara.java_client.core.documents.production.ProductionOutput.TableColumnSeparator;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;

/**
 * The dialog is its own item and focus listener; initVars registers it on the separator combo, the
 * border fields, both width radio buttons, the character-count field, the image combo and the
 * spinner's editor.
 */
class ProductionTextOptionsDlg extends ProductionOptionsDlg implements ItemListener, FocusListener {
    /**
     * Resource key for the separator choices; across this class, combo index 0 means SPACE and
     * index 1 means TAB.
     */
    static final String COLUMN_SEPARATORS = "IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS";
    /**
     * Shared by the column-width label and the action of the character-count field.
     */
    static final String COLUMN_WIDTH = "IDS_PRODUCTION_TEXT_COLUMN_WIDTH";

    ProductionTextOptionsDlg(ProductionJobDlg parent, String title,
            boolean modal) {
        super(parent, title, modal);
    }

    @Override
    protected String getDialogHelpID() {
        return "idh_prod_expopt_text";
    }

    /** ItemListener implementation for the ProductionTextOptionsDlg class
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // Index 1 (tab) disables all five table controls below the combo. Index 0 re-enables four
        // of them, and the count field follows the autofit button, so it is editable only with
        // custom width. Any other index leaves the enabled states as they are.
        if (e.getSource() == mColumnSeparatorCombo) {
            if (mColumnSeparatorCombo.getSelectedIndex() == 1) {
                mRowBorderCharField.setEnabled(false);
                mColumnBorderCharField.setEnabled(false);
                mColumnAutofitButton.setEnabled(false);
                mColumnCustomButton.setEnabled(false);
                mColumnInCharsField.setEnabled(false);
            } else if (mColumnSeparatorCombo.getSelectedIndex() == 0) {
                mRowBorderCharField.setEnabled(true);
                mColumnBorderCharField.setEnabled(true);
                mColumnAutofitButton.setEnabled(true);
                mColumnCustomButton.setEnabled(true);
                if (mColumnAutofitButton.isSelected())
                    mColumnInCharsField.setEnabled(false);
                else
                    mColumnInCharsField.setEnabled(true);
            }
        } else if (e.getSource() == mColumnAutofitButton) {
            // The two width buttons share one group, so selecting custom deselects autofit and
            // fires this event; that is how the count field becomes enabled without a listener
            // case for the custom button.
            if (mColumnAutofitButton.isSelected())
                mColumnInCharsField.setEnabled(false);
            else
                mColumnInCharsField.setEnabled(true);
        }
    }

    /** FocusListener implementation for the ProductionTextOptionsDlg class */
    @Override
    public void focusGained(FocusEvent e) {
        // NOT IMPLEMENTED
    }

    /**
     * Only ever sets the modified flag to true and never clears it, so editing a value and then
     * restoring it before leaving still leaves the job flagged.
     */
    @Override
    public void focusLost(FocusEvent e) {
        // Since items are not stored until the user clicks continue, we
        //   need a way to tell if the user actually didn't modify the value
        //   or just selected the edit field and left without modifying it.
        if (e.getSource() == mColumnSeparatorCombo) {
            // A mismatch between the stored separator and the combo marks a change. For example,
            // if SPACE is stored and index 1 is chosen, the second clause matches; with TAB
            // stored, choosing index 0 matches the first.
            if (((getOptions().getTableColumnSeparator() == TableColumnSeparator.TAB) && (mColumnSeparatorCombo.getSelectedIndex() == 0)) ||
                    ((getOptions().getTableColumnSeparator() != TableColumnSeparator.TAB) && (mColumnSeparatorCombo.getSelectedIndex() == 1)))
                mParent.setModified(true);
        } else if (e.getSource() == mRowBorderCharField) {
            // The text is compared with the stored row border as a string, with "-" as the
            // reference when none is stored, the same default loadOptions fills in. For example,
            // stored '-' and text "=" marks a change.
            if (((!mRowBorderCharField.getText().equals("-")) && (getOptions().getTableRowBorder() == null)) ||
                    ((!mRowBorderCharField.getText().equals(getOptions().getTableRowBorder().toString()))))
                mParent.setModified(true);
        } else if (e.getSource() == mColumnBorderCharField) {
            // Same comparison as the row border, with "|" as the reference default.
            if (((!mColumnBorderCharField.getText().equals("|")) && (getOptions().getTableColumnBorder() == null)) ||
                    ((!mColumnBorderCharField.getText().equals(getOptions().getTableColumnBorder().toString()))))
                mParent.setModified(true);
        } else if (e.getSource() == mColumnAutofitButton) {
            // Only the case where autofit is selected but false is stored counts as a change; a
            // null stored value counts as autofit, matching the default in loadOptions.
            if (mColumnAutofitButton.isSelected()) {
                if (getOptions().getTableColumnAutofit() != null) {
                    if (!getOptions().getTableColumnAutofit())
                        mParent.setModified(true);
                }
            }
        } else if (e.getSource() == mColumnCustomButton) {
            if (mColumnCustomButton.isSelected()) {
                // Custom is a change when nothing is stored or autofit is stored, since null is
                // loaded as autofit.
                if ((getOptions().getTableColumnAutofit() == null) || getOptions().getTableColumnAutofit())
                    mParent.setModified(true);
            }
        } else if (e.getSource() == mColumnInCharsField) {
            // Compared as text, not as a number, so "015" against a stored 15 still counts as a
            // change; "15" is the reference when no width is stored.
            if (((!mColumnInCharsField.getText().equals("15")) && (getOptions().getTableColumnWidth() == null)) ||
                    ((!mColumnInCharsField.getText().equals(getOptions().getTableColumnWidth().toString()))))
                mParent.setModified(true);
        } else if (e.getSource() == mImageTypeCombo) {
           // getImageFormatIndex turns the stored format into a combo position so the two can be
           // compared as indexes.
           if (getImageFormatIndex(getOptions().getImageFormat()) != mImageTypeCombo.getSelectedIndex())
                mParent.setModified(true);
        } else if (e.getSource() == ((NumberSpinner)mImageSizeSpinner).getEditor()) {
           // Uses equals between the spinner value and the stored size, so an Integer 100 matches
           // a stored Integer 100.
           if (!mImageSizeSpinner.getValue().equals(getOptions().getImageSize()))
                mParent.setModified(true);
        }
    }

    /**
     * Returns false to keep the dialog open after a warning, and true only after saveOptions has
     * run.
     */
    @Override
    public boolean continuePressed() {
        // someone could have deleted the text of the image enlagement percentage text field
        String text = ((JTextField) ((NumberSpinner)mImageSizeSpinner).getEditor()).getText();
        // An empty editor gets the 1 to 200 range warning, is reset to 100 and gets the focus
        // back.
        if (text.length() == 0) {
            SpssAlertOptionPane.showWarningMessageDialog(ProductionTextOptionsDlg.this,MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"), 1,200),
                                                     VersionInfo.getAppVersionString());
            ((NumberSpinner)mImageSizeSpinner).setValue(100);
            ((NumberSpinner)mImageSizeSpinner).requestFocus();
            return false;
        }

        // Reads the editor text rather than the spinner model. For example, a typed "250" gives
        // 250 > 200, so the warning appears and the value resets to 100.
        int intPercentage = Integer.valueOf(((IntTextField) ((NumberSpinner)mImageSizeSpinner).getEditor()).getText());
        if ((intPercentage < 1) || (intPercentage > 200)) {
            SpssAlertOptionPane.showWarningMessageDialog(ProductionTextOptionsDlg.this, MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"), 1,200),
                                                         VersionInfo.getAppVersionString());
            ((NumberSpinner)mImageSizeSpinner).setValue(100);
            ((NumberSpinner)mImageSizeSpinner).requestFocus();
            return false;
        }

        // A custom width is parsed from the character count on save, so an emptied count is
        // warned about in the same way and keeps the dialog open.
        if (!mColumnAutofitButton.isSelected() && mColumnInCharsField.getText().length() == 0) {
            // The range in the message comes from the field itself; initVars builds it with 0 and
            // Integer.MAX_VALUE as bounds.
            SpssAlertOptionPane.showWarningMessageDialog(ProductionTextOptionsDlg.this, MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"),
                                                         mColumnInCharsField.getMinAllowedValue(), mColumnInCharsField.getMaxAllowedValue()),
                                                         VersionInfo.getAppVersionString());
            mColumnInCharsField.requestFocus();
            return false;
        }

        // Options are written only after the size and width checks pass. Returning true lets the
        // dialog close.
        saveOptions();
        return true;
    }

    /**
     * Lists the focusable controls in tab order, top to bottom. The spinner contributes its
     * editor, the same component focusLost matches on.
     */
    @Override
    protected Vector<Object> getTraversal() {
        Vector<Object> ret = new Vector<>();
        ret.add(mColumnSeparatorCombo);
        ret.add(mRowBorderCharField);
        ret.add(mColumnBorderCharField);
        ret.add(mColumnAutofitButton);
        ret.add(mColumnCustomButton);
        ret.add(mColumnInCharsField);
        ret.add(mImageTypeCombo);
        ret.add(((NumberSpinner)mImageSizeSpinner).getEditor());

        return ret;
    }

    /**
     * Every missing stored value is replaced by a default that is also written into the options,
     * so after loading the options hold concrete values. The defaults are SPACE, '-', '|',
     * autofit, 15 characters, JPG and 100 percent.
     */
    @Override
    protected void loadOptions() {
        TableColumnSeparator sep = getOptions().getTableColumnSeparator();
        // A NULL separator is treated as SPACE and stored that way.
        if(sep == TableColumnSeparator.NULL) {
            sep = TableColumnSeparator.SPACE;
            getOptions().setTableColumnSeparator(sep);
        }

        // Only SPACE and TAB choose a combo index; the width controls are set separately further
        // down.
        if (sep == TableColumnSeparator.SPACE) {
            mRowBorderCharField.setEnabled(true);
            mColumnBorderCharField.setEnabled(true);
            mColumnSeparatorCombo.setSelectedIndex(0);
        } else if (sep == TableColumnSeparator.TAB) {
            mRowBorderCharField.setEnabled(false);
            mColumnBorderCharField.setEnabled(false);
            mColumnSeparatorCombo.setSelectedIndex(1);
        }

        Character rowChar = getOptions().getTableRowBorder();
        if (rowChar == null) {
            rowChar = '-';
            getOptions().setTableRowBorder(rowChar);
        }
        mRowBorderCharField.setText(rowChar.toString());

        Character columnChar = getOptions().getTableColumnBorder();
        if (columnChar == null) {
            columnChar = '|';
            getOptions().setTableColumnBorder(columnChar);
        }
        mColumnBorderCharField.setText(columnChar.toString());

        Boolean isAutofit = getOptions().getTableColumnAutofit();
        if (isAutofit == null) {
            isAutofit = true;
            getOptions().setTableColumnAutofit(isAutofit);
        }
        // Both buttons are set explicitly, and the count field is enabled only when custom width
        // is loaded.
        mColumnAutofitButton.setSelected(isAutofit);
        mColumnCustomButton.setSelected(!isAutofit);
        mColumnInCharsField.setEnabled(!isAutofit);
        Integer numCharsPerColumn = getOptions().getTableColumnWidth();
        if (numCharsPerColumn == null) {
            numCharsPerColumn = 15;
            getOptions().setTableColumnWidth(numCharsPerColumn);
        }
        mColumnInCharsField.setText(numCharsPerColumn.toString());

        ImageFormat format = getOptions().getImageFormat();
        // A NULL format falls back to JPG, which is stored before the combo index is looked up.
        if (format == ImageFormat.NULL) {
            format = ImageFormat.JPG;
            getOptions().setImageFormat(ImageFormat.JPG);
        }
        mImageTypeCombo.setSelectedIndex(getImageFormatIndex(format));

        // A missing size defaults to 100, the same value the spinner model starts with.
        Integer is = getOptions().getImageSize();
        if (is == null) {
            is = 100;
            getOptions().setImageSize(is);
        }
        ((NumberSpinner)mImageSizeSpinner).getModel().setValue(is);
    }

    /**
     * Writes every control back into the options. Callers in this class reach it only through
     * continuePressed, after validation.
     */
    @Override
    protected void saveOptions() {
        // With index 0, the first character of each border field is stored, so "==" stores '='. An
        // empty field keeps the stored character. With tab, the borders are not touched.
        if (mColumnSeparatorCombo.getSelectedIndex() == 0) {
            getOptions().setTableColumnSeparator(TableColumnSeparator.SPACE);
            if (mRowBorderCharField.getText().length() > 0)
                getOptions().setTableRowBorder(mRowBorderCharField.getText().charAt(0));
            if (mColumnBorderCharField.getText().length() > 0)
                getOptions().setTableColumnBorder(mColumnBorderCharField.getText().charAt(0));
        } else if (mColumnSeparatorCombo.getSelectedIndex() == 1) {
            getOptions().setTableColumnSeparator(TableColumnSeparator.TAB);
        } else {
            // Any other combo index stores NULL, which the next loadOptions turns into SPACE.
            getOptions().setTableColumnSeparator(TableColumnSeparator.NULL);
        }

        // The width is parsed and saved only for custom width. With autofit, or an empty count
        // (left by a cancelled dialog), the old stored width is left unchanged.
        if (mColumnAutofitButton.isSelected()) {
            getOptions().setTableColumnAutofit(true);
        } else {
            getOptions().setTableColumnAutofit(false);
            if (mColumnInCharsField.getText().length() > 0)
                getOptions().setTableColumnWidth(new Integer(mColumnInCharsField.getText()));
        }

       // The model was built from int arguments, so its value is an Integer and the cast holds.
       getOptions().setImageSize((Integer)((NumberSpinner)mImageSizeSpinner).getModel().getValue());

       // The combo index selects the matching entry of the extension array, which
       // getImageFormatFrom turns into a format. This works because initVars loads the labels and
       // extensions as a pair for the same platform, keeping their positions aligned.
       getOptions().setImageFormat(getImageFormatFrom(mGraphicsFileExtnSupportedArray[mImageTypeCombo.getSelectedIndex()]));
    }

    /**
     * Lays out a two-column grid: labels in column 0 and their controls in column 1 for rows 0 to
     * 2. The width sub-panel spans both columns in row 3. The controls get weightx 1 so the extra
     * width goes to column 1.
     */
    @Override
    protected JPanel setupTableOptionPanel() {
        JPanel mTablePanel = new JPanel(true);
        mTablePanel.setLayout(new GridBagLayout());
        mTablePanel.setBorder(new TitledBorder(getResString("IDS_PRODUCTION_TABLE_OPTIONS_TITLE")));

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gapSize = DialogUtil.getComponentGroupGap();
        int innerSize = DialogUtil.getGroupBoxInnerMargin();
        // One Insets object is reused and reset before each add, so each component's margins are
        // set just before it is placed.
        Insets insets = new Insets(gapSize, gapSize, 0, innerSize);

        DialogUtil.addUsingGBL(mTablePanel, mColumnSeparatorsLabel, c, 0, 0, 1, 1, anchor, insets);
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        insets.set(innerSize, 0, 0, gapSize * 3);
        DialogUtil.addUsingGBL(mTablePanel, mColumnSeparatorCombo, c, 1, 0, 1, 1, anchor, insets);

        c.weightx = 0;
        c.weighty = 0;
        insets.set(gapSize, gapSize, 0, innerSize);
        DialogUtil.addUsingGBL(mTablePanel, mRowBorderLabel, c, 0, 1, 1, 1, anchor, insets);
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        insets.set(innerSize, 0, 0, gapSize * 3);
        DialogUtil.addUsingGBL(mTablePanel, mRowBorderCharField, c, 1, 1, 1, 1, anchor, insets);

        c.weightx = 0;
        c.weighty = 0;
        insets.set(gapSize, gapSize, 0, gapSize);
        DialogUtil.addUsingGBL(mTablePanel, mColumnBorderLabel, c, 0, 2, 1, 1, anchor, insets);
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        insets.set(innerSize, 0, gapSize, gapSize * 3);
        DialogUtil.addUsingGBL(mTablePanel, mColumnBorderCharField, c, 1, 2, 1, 1, anchor, insets);

        c.weightx = 0;
        // weighty 1 with fill BOTH gives the width sub-panel all extra vertical space, keeping the
        // rows above packed at the top.
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        insets.set(innerSize, gapSize, 0, gapSize);
        DialogUtil.addUsingGBL(mTablePanel, setupColumnWidthPanel(), c, 0, 3, 2, 1, anchor, insets);
        return mTablePanel;
    }

    /**
     * Two rows: the image type label and combo, then the size label and spinner. The combo fills
     * horizontally, and the spinner row takes the extra height.
     */
    @Override
    protected JPanel setupImagePanel() {
        JPanel mImagePanel = new JPanel();
        mImagePanel.setLayout(new GridBagLayout());
        mImagePanel.setBorder(new TitledBorder(getResString("IDS_PRODUCTION_IMAGE_OPTIONS_TITLE")));

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 0;
        int gapSize = DialogUtil.getComponentGroupGap();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(gapSize + 4, gapSize, 0, gapSize);

        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mImagePanel, mImageTypeLabel, c, 0, 0, 1, 1, anchor, insets);
        insets.set(gapSize + 4, gapSize, 0, gapSize * 3);
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mImagePanel, mImageTypeCombo, c, 1, 0, 1, 1, anchor, insets);

        // Rows after the first get double gaps above and below, with 4 extra pixels on top
        // matching the first row.
        insets.set((gapSize * 2) + 4, gapSize, gapSize * 2, gapSize);
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mImagePanel, mImageSizeLabel, c, 0, 1, 1, 1, anchor, insets);
        insets.set((gapSize * 2) + 4, gapSize, gapSize * 2, gapSize);
        c.weightx = 0;
        c.weighty = 1;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mImagePanel, mImageSizeSpinner, c, 1, 1, 1, 1, anchor, insets);

        return mImagePanel;
    }

    /**
     * Creates each control, gives it its label and action, and registers this dialog as a
     * listener. The resource bundle is used only for the platform-specific image lists.
     */
    @Override
    protected void initVars() {
        ResourceBundle localizeBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

        mColumnSeparatorsLabel = DialogUtil.createLabel(this, "IDS_PRODUCTION_TEXT_COLUMN_SEP");
        mColumnSeparatorCombo = new JComboBox(getResStringArray(COLUMN_SEPARATORS));
        mColumnSeparatorCombo.addItemListener(this);
        mColumnSeparatorCombo.addFocusListener(this);
        mColumnSeparatorCombo.setAction(new ComboboxAction(this, COLUMN_SEPARATORS));
        ((JTextField)mColumnSeparatorCombo.getEditor().getEditorComponent()).setOpaque(false);
        mColumnSeparatorsLabel.setLabelFor(mColumnSeparatorCombo);

        mRowBorderLabel = DialogUtil.createLabel(this, "IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR");
        mRowBorderCharField = new StringTextField("-");
        mRowBorderCharField.addFocusListener(this);
        mRowBorderCharField.setColumns(3);
        mRowBorderLabel.setLabelFor(mRowBorderCharField);

        mColumnBorderLabel = DialogUtil.createLabel(this, "IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR");
        mColumnBorderCharField = new StringTextField("|");
        mColumnBorderCharField.addFocusListener(this);
        mColumnBorderCharField.setColumns(3);
        mColumnBorderLabel.setLabelFor(mColumnBorderCharField);

        mColumnWidthLabel = DialogUtil.createLabel(this, COLUMN_WIDTH);

        // Each radio button gets its text from its resource key through its own
        // ToggleButtonAction.
        ToggleButtonAction tempAction = new ToggleButtonAction(this, "IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT");
        mColumnAutofitButton = new JRadioButton(tempAction);
        mColumnAutofitButton.addItemListener(this);
        mColumnAutofitButton.addFocusListener(this);

        tempAction = new ToggleButtonAction(this, "IDS_PRODUCTION_TEXT_COLUMN_CUSTOM");
        mColumnCustomButton = new JRadioButton(tempAction);
        mColumnCustomButton.addItemListener(this);
        mColumnCustomButton.addFocusListener(this);

        // The group makes autofit and custom mutually exclusive, which itemStateChanged relies on.
        SpssButtonGroup autoCustomGrp = new SpssButtonGroup();
        autoCustomGrp.add(mColumnAutofitButton);
        autoCustomGrp.add(mColumnCustomButton);

        mColumnInCharsLabel = DialogUtil.createLabel(this, "IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS");
        // The bounds passed here are what continuePressed reports when the count is left empty.
        mColumnInCharsField = new IntTextField(0, Integer.MAX_VALUE, true);
        mColumnInCharsField.setAction(new TextFieldAction(this, COLUMN_WIDTH));

        mColumnInCharsField.setColumns(4);
        mColumnInCharsField.addFocusListener(this);
        mColumnInCharsLabel.setLabelFor(mColumnInCharsField);

        mImageTypeLabel = DialogUtil.createLabel(this, "IDS_PRODUCTION_IMAGE_TYPE");
        String[] supportedGraphicsTypeComboValues = null;
        String[] supportedGraphicsFileExtnArray = null;
        // Any platform other than Windows uses the Mac/Linux lists. The labels and extensions are
        // always read as a matching pair so their indexes line up.
        if (OSCheck.getOSType() != OSInfo.OSType.WIN) { // if Mac or Linux
            supportedGraphicsTypeComboValues = localizeBundle.getStringArray("IDS_PRODUCTION_IMAGE_TYPE_COMBO_MAC_LINUX");
            supportedGraphicsFileExtnArray = localizeBundle.getStringArray("IDS_PRODCTION_IMAGE_FILTER_EXTN_MAC_LINUX");
        } else {
            supportedGraphicsTypeComboValues = localizeBundle.getStringArray("IDS_PRODUCTION_IMAGE_TYPE_COMBO");
            supportedGraphicsFileExtnArray = localizeBundle.getStringArray("IDS_PRODCTION_IMAGE_FILTER_EXTN");
        }
        mImageTypeCombo = new JComboBox(supportedGraphicsTypeComboValues);
        mGraphicsFileExtnSupportedArray = supportedGraphicsFileExtnArray;
        // Fixes the combo at 200 pixels wide and keeps its natural height.
        mImageTypeCombo.setPreferredSize(new Dimension(200, mImageTypeCombo.getPreferredSize().height));
        mImageTypeCombo.addFocusListener(this);
        mImageTypeCombo.setAction(new ComboboxAction(this, "GRAPHICS_COMBO_KEY"));
        mImageTypeLabel.setLabelFor(mImageTypeCombo);

        mImageSizeLabel = new JLabel(getResString("IDS_PRODUCTION_IMAGE_SIZE"));
        //restricted to number values between 1 and 200.
        SpinnerNumberModel numberSpinnerModelPercentage = new SpinnerNumberModel(100, 1, 200, 1);
        IntTextField textfield = new IntTextField(true);
        textfield.setAction(new TextFieldAction(this, "IMAGE_SIZE_KEY"));
        // The NumberSpinner wraps the text field with the 1 to 200 model; its editor gets the
        // focus listener so focusLost can match it.
        mImageSizeSpinner = new NumberSpinner(textfield,numberSpinnerModelPercentage);
        ((NumberSpinner)mImageSizeSpinner).getEditor().addFocusListener(this);

        // The spinner is cast to its concrete type to be the label's target.
        mImageSizeLabel.setLabelFor((NumberSpinner)mImageSizeSpinner);
    }

    /**
     * Builds the width sub-panel. The heading and both radio buttons span two columns, and the
     * count label and field share row 3, indented by three gaps.
     */
    private JPanel setupColumnWidthPanel() {
        JPanel ret = PanelFactory.getEmptyPanel("");
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 0;
        int gapSize = DialogUtil.getComponentGroupGap();
        Insets basic = DialogUtil.getStandardControlInsets();
        Insets insets = new Insets(basic.top, 0, basic.bottom, basic.right);
        int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(ret, mColumnWidthLabel, c, 0, 0, 2, 1, anchor, insets);

        // The heading has no left inset, while the buttons use the standard left inset, indenting
        // them under it.
        insets.set(basic.top, basic.left, basic.bottom, basic.right);
        DialogUtil.addUsingGBL(ret, mColumnAutofitButton, c, 0, 1, 2, 1, anchor, insets);
        c.weightx = 1;
        c.weighty = 0;
        DialogUtil.addUsingGBL(ret, mColumnCustomButton, c, 0, 2, 2, 1, anchor, insets);

        c.weightx = 0;
        c.weighty = 1;
        c.fill = GridBagConstraints.NONE;
        insets.set(basic.top, gapSize * 3, basic.bottom, gapSize);
        DialogUtil.addUsingGBL(ret, mColumnInCharsLabel, c, 0, 3, 1, 1, anchor, insets);
        c.weightx = 0;
        c.weighty = 1;
        c.fill = GridBagConstraints.NONE;
        insets.set(basic.top, gapSize, gapSize, gapSize * 3);
        DialogUtil.addUsingGBL(ret, mColumnInCharsField, c, 1, 3, 1, 1, anchor, insets);

        return ret;
    }

    /**
     * The fields are all assigned in initVars and are read by the listeners, the load and save
     * methods and the layout methods.
     */
    private JLabel mColumnSeparatorsLabel;
    private JComboBox mColumnSeparatorCombo;
    private JLabel mRowBorderLabel;
    private StringTextField mRowBorderCharField;
    private JLabel mColumnBorderLabel;
    private StringTextField mColumnBorderCharField;
    private JLabel mColumnWidthLabel;
    private JRadioButton mColumnAutofitButton;
    private JRadioButton mColumnCustomButton;
    private JLabel mColumnInCharsLabel;
    private IntTextField mColumnInCharsField;
    private JLabel mImageTypeLabel;
    private JComboBox mImageTypeCombo;
    /**
     * Parallel to mImageTypeCombo's items: entry i is the extension for combo item i.
     */
    private String[] mGraphicsFileExtnSupportedArray;
    /**
     * Declared as JSpinner but assigned only a NumberSpinner, which is why every use casts it.
     */
    private JSpinner mImageSizeSpinner;
    private JLabel mImageSizeLabel;
}
