/*
 * Lets the user choose how markup output labels and text are changed: whether to add a fixed
 * string to cell text and where it goes, and whether to add indexing with a placement and a
 * separator. The constructor stores the incoming data objects, builds the controls and layout,
 * loads the values into the controls, and then sets which controls are enabled. Each checkbox's
 * action listener keeps its group of controls enabled or disabled to match it. The indexing button
 * opens a ModifyIndexingDlg and keeps its result in a separate field. On Continue, the control
 * values are written into the labels data object, which callers read through
 * getModifyLabelsAndTextData; they read the indexing settings through getModifyingIndexData.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyIndexingDlg.ModifyIndexingData;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.AddPlacementType;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.IndexPlacementType;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.IndexType;
import com.qualara.uitools.controls.FocusableLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This dialog is called from Modify Output Dialog if user wants to change Labels and Text attributes of Markup Data.<br>
 *
 */
public class ModifyLabelsTextDlg extends BaseSubDialog implements ItemListener
{
    /**
     * Reference to the parent dialog
     */
    private ModifyOutputDlg mParent;

    /**
     * Each checkbox turns one group of controls on or off, as done in enableControls, and its
     * selection is copied into the labels data on Continue.
     */
    JCheckBox mAddToTextCheckbox;
    JCheckBox mIndexingCheckbox;

    /**
     * These hold the enum constants themselves; MyEnumListRenderer turns them into display text,
     * and copySelectionsToLabelsAndTextData casts the selected item back to its enum type.
     */
    JComboBox mAddTextPlacementComboBox;
    JComboBox mIndexingPlacementComboBox;

    StringTextField mIndexingSeperatorEdit;

    StringTextField mAddTextEditField;
    JLabel mAddTextEditLabel;
    JLabel mAddToTextPlacementLabel;

    JLabel mIndexingPlacementLabel;
    JLabel mIndexingSeperatorLabel;

    /**
     * Shows text built by setIndexSampleText from the current indexing data, not from the labels
     * data.
     */
    FocusableLabel mIndexingSampleLabel;
    JButton mIndexingButton;

    /** Pointer to Add Text in Cell Text field propeties */
    ModifyLabelsAndTextData mOldLabelsAndTextData;
    /**
     * The constructor replaces this empty object with the data object it is passed, which may be
     * null; copySelectionsToLabelsAndTextData then writes into that same object, or creates one if
     * it is null.
     */
    ModifyLabelsAndTextData mNewLabelsAndTextData = new ModifyLabelsAndTextData();

    /** Pointer to Indexing Data field propeties */
    private ModifyIndexingData mOldModifyIndexingData;
    /**
     * Current indexing settings; the whole reference is replaced when the indexing dialog is
     * confirmed, and it stays null if none was passed and none was edited.
     */
    ModifyIndexingData mNewModifyIndexingData;

    /**
     *
     * @param root
     */
    public ModifyLabelsTextDlg(ModifyOutputDlg root, ModifyLabelsAndTextData labelsAndTextData,
        ModifyIndexingData indexingData)
    {
        super(root, "", true);

        mParent = root;
        mOldModifyIndexingData = indexingData;
        // Both branches give the passed reference, so the new indexing data starts as the very
        // object the caller passed, or null.
        mNewModifyIndexingData = mOldModifyIndexingData != null ? mOldModifyIndexingData : null;
        mOldLabelsAndTextData = labelsAndTextData;
        // This shares the caller's object rather than copying it, so when it is non-null, Continue
        // writes the user's choices straight into the caller's data.
        mNewLabelsAndTextData = mOldLabelsAndTextData;

        setTitle(mParent.getResString("IDS_MODIFY_LABELS_TEXT_DLG_TITLE"));

        // The controls must exist before setDefaults writes into them. enableControls runs last
        // because setSelected on a checkbox does not fire its action listener, so without it the
        // enabled state would not follow the loaded values.
        initMyPanel();
        setDefaults(labelsAndTextData);
        enableControls();
    }

    protected void loadState(DialogDataModel dataModel)
    {
        // Only the window size and location are restored; the data model argument is not read.
        super.loadSizeAndLocationState();
    }

    private void setDefaults(ModifyLabelsAndTextData labelsAndTextData)
    {
        // A null argument falls back to a fresh object, which gives unchecked boxes, empty
        // add-text and separator strings, and null placements that are defaulted below.
        ModifyLabelsAndTextData efectiveLabelsAndTextData =
            (labelsAndTextData != null) ? labelsAndTextData : new ModifyLabelsAndTextData();

        mAddToTextCheckbox.setSelected(efectiveLabelsAndTextData.isDoAddText());
        mIndexingCheckbox.setSelected(efectiveLabelsAndTextData.isDoIndexing());
        mAddTextEditField.setText(efectiveLabelsAndTextData.getAddToTextString());
        // A null placement becomes replace here and, further down, after for indexing, so each
        // combo always has a selection that copySelectionsToLabelsAndTextData can cast.
        AddPlacementType addPlacment =
            efectiveLabelsAndTextData.getAddPlacementType() != null ? efectiveLabelsAndTextData.getAddPlacementType()
                : AddPlacementType.PLACEMENT_REPLACE;
        mAddTextPlacementComboBox.setSelectedItem(addPlacment);
        IndexPlacementType indexingPlacementType =
            efectiveLabelsAndTextData.getIndexingPlacementType() != null ? efectiveLabelsAndTextData
                .getIndexingPlacementType() : IndexPlacementType.PLACEMENT_AFTER;
        mIndexingPlacementComboBox.setSelectedItem(indexingPlacementType);
        mIndexingSeperatorEdit.setText(efectiveLabelsAndTextData.getIndexingSeperator());
        // The sample is built from mNewModifyIndexingData, which was set in the constructor before
        // this call.
        setIndexSampleText();
    }

    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent ie)
    {
    }

    public boolean canEnableContinue()
    {
        // Because of some possible blank entries this will always return true.
        return true;
    }

    /**
     * Called when user pressed continue button.<br>
     */
    public boolean continuePressed()
    {
        // Writes the control values into the labels data before Continue completes; the method
        // returns true with no validation, which matches canEnableContinue.
        copySelectionsToLabelsAndTextData();
        return true;
    }

    public String getDialogHelpID()
    {
        return "idh_modify_output_labels";
    }

    protected void initMyPanel()
    {
        initUIComponents();

        JPanel contentPane = getViewPanel();

        // Rather than adding directly to the contentPane when there is only one panel, it is better to add the panel
        // to the contentPane, so that if the layout changes, it won't change the behavior of the contentPane
        JPanel myPanel = createMainPanel();
        // Row 0 holds the main panel, filling both ways but with no vertical weight.
        GridBagConstraints gridbagConstraints = new GridBagConstraints();
        gridbagConstraints.weightx = 1.;
        gridbagConstraints.weighty = 0;
        final int nvGapSize = DialogUtil.getComponentGroupGap();
        final Insets panelInsets = new Insets(0, 0, nvGapSize, nvGapSize);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gridbagConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(contentPane, myPanel, gridbagConstraints, 0, // col
            0, // row
            2, // colspan
            1, // rowspan
            anchor, //
            null); //

        // Below is a dummy element to keep the top row aligned if we want to go bigger vertically.
        gridbagConstraints.weightx = 1.;
        // The empty panel in row 1 takes all extra height (weighty 1 against 0 for row 0), so when
        // the dialog is made taller the controls stay pinned to the top.
        gridbagConstraints.weighty = 1;
        gridbagConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(contentPane, new JPanel(), gridbagConstraints, 0, // col
            1, // row
            2, // colspan
            1, // rowspan
            anchor, //
            new Insets(0, 0, 0, 0)); //

        // pack sizes the dialog to the preferred sizes of the laid-out panels, so it must come
        // after both panels are added.
        this.pack();
    }

    private void initUIComponents()
    {
        // Text and indexing are both checkboxes.
        // The CB for text also enables/disables a text field; CB for indexing also has extra controls.
        mAddToTextCheckbox = DialogUtil.createCheckBox(mParent, "IDS_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL",
            new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    // Re-evaluates both groups on every click of the add-text checkbox.
                    enableControls();
                }
            });
        mIndexingCheckbox = DialogUtil.createCheckBox(mParent, "IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL",
            new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    // Re-evaluates both groups on every click of the indexing checkbox.
                    enableControls();
                }
            });

        mAddTextEditLabel = DialogUtil.createLabel(mParent, "IDS_MODIFY_LABELS_TEXT_TEXT");
        mAddToTextPlacementLabel =
            DialogUtil.createLabel(mParent, "IDS_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL");
        mIndexingPlacementLabel =
            DialogUtil.createLabel(mParent, "IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL");
        mIndexingSeperatorLabel = DialogUtil.createLabel(mParent, "IDS_MODIFY_LABELS_TEXT_SEPERATOR_LABEL");

        // The order of the array is the order shown in the dropdown; setDefaults selects one of
        // these constants by equality.
        mAddTextPlacementComboBox = new JComboBox(new AddPlacementType[]
            { AddPlacementType.PLACEMENT_REPLACE, AddPlacementType.PLACEMENT_ADD_BEFORE,
                    AddPlacementType.PLACEMENT_ADD_AFTER });
        // Without this renderer the list would show the enum constants' own toString text.
        mAddTextPlacementComboBox.setRenderer(new MyEnumListRenderer());
        mAddToTextPlacementLabel.setLabelFor(mAddTextPlacementComboBox);

        mIndexingPlacementComboBox = new JComboBox(new IndexPlacementType[]
            { IndexPlacementType.PLACEMENT_BEFORE, IndexPlacementType.PLACEMENT_AFTER });
        mIndexingPlacementLabel.setLabelFor(mIndexingPlacementComboBox);
        mIndexingPlacementComboBox.setRenderer(new MyEnumListRenderer());

        mAddTextEditField = new StringTextField();
        mAddTextEditLabel.setLabelFor(mAddTextEditField);

        mIndexingSeperatorEdit = new StringTextField();
        mIndexingSeperatorLabel.setLabelFor(mIndexingSeperatorEdit);

        mIndexingSampleLabel = new FocusableLabel();
        mIndexingButton = DialogUtil.createButton(this, "IDS_MODIFY_LABELS_TEXT_INDEXING_BUTTON");
        mIndexingButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Opens the indexing editor with the current indexing data, which may be null, and
                // the parent dialog as owner.
                ModifyIndexingDlg dlg = new ModifyIndexingDlg(mParent, mNewModifyIndexingData);
                dlg.setVisible(true);
                // If the user cancels, the previous indexing data and sample text are kept.
                if (dlg.wasContinuePressed())
                {
                    if (mNewModifyIndexingData == null)
                    {
                        mNewModifyIndexingData = new ModifyIndexingData();
                    }
                    // The indexing dialog's result replaces the held reference, and the sample
                    // label is rebuilt to show it.
                    mNewModifyIndexingData = dlg.getModifyIndexingData();
                    setIndexSampleText();
                }
            }
        });

        // A fixed preferred size of 75 by 25 pixels keeps the separator field narrow, since it
        // shares a row with the indexing placement combo.
        mIndexingSeperatorEdit.setPreferredSize(new Dimension(75, 25));
    }

    /**
     * Shows a sample string representing the current indexing of a markup scheme.
     */
    protected void setIndexSampleText()
    {
        String sampleText = ""; //$NON-NLS-1$
        // Missing data falls back in steps: no object gives a fresh one, a null type gives
        // TYPE_NUMBER and a null starting value gives "1".
        ModifyIndexingData indexingData = (mNewModifyIndexingData != null) ? mNewModifyIndexingData
            : new ModifyIndexingData();
        IndexType indexingType =
            (indexingData.getIndexingType() != null) ? indexingData.getIndexingType() : IndexType.TYPE_NUMBER;
        String indexingStartingValue =
            (indexingData.getIndexingStartingValue() != null) ? indexingData.getIndexingStartingValue() : "1"; //$NON-NLS-1$ 
        String indexingTypeStr = ModifyOutputEnumManager.getIndexTypeStringRepresentation(indexingType, false);

        // MessageFormat fills the resource pattern's {0} with the type string and {1} with the
        // starting value; with no indexing data set, these are the string for TYPE_NUMBER and "1".
        sampleText =
            MessageFormat.format(getResString("IDS_MODIFY_LABELS_TEXT_INDEX_SAMPLE"), indexingTypeStr, //$NON-NLS-1$
                indexingStartingValue);

        mIndexingSampleLabel.setText(sampleText);
    }

    private JPanel createMainPanel()
    {
        // The true argument asks for a double-buffered panel.
        final JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gridbagConstraints = new GridBagConstraints();
        gridbagConstraints.weightx = 1.;
        gridbagConstraints.weighty = 0;
        gridbagConstraints.fill = GridBagConstraints.BOTH;

        Insets containerInsets = DialogUtil.getStandardControlInsets();
        // This is the same Insets object as containerInsets, so controls use the standard insets
        // while the group labels get 25 more pixels on the left, which indents them under their
        // checkbox.
        final Insets insetsForControlsInContainerForRadiobuttons = containerInsets;
        Insets insetsForLabelsOfRadiobuttonsContainer =
            new Insets(containerInsets.top, containerInsets.left + 25, containerInsets.bottom, containerInsets.right);
        // The grid has four columns. The info text and both checkboxes span all four. Each label
        // sits in column 0 with its control from column 1. The indexing placement row also puts
        // the separator in columns 2 and 3, and the last row splits the sample label and the
        // button two columns each.
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // This overrides the BOTH set above before anything is added, so every item in this panel
        // stretches only sideways. The single constraints object is reused, and each add takes
        // whatever weightx was set last.
        gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Begin:
        int block3Row = 0;

        // Info Text
        DialogUtil.addUsingGBL(panel, new FocusableTextArea(getResString("IDS_MODIFY_LABELS_TEXT_INFO"), null), // Must be passed null se we don't
                                                                                                                                          // pick up left
                                                                                                                                          // mnemonic
            gridbagConstraints,//
            0, // col
            block3Row, // row
            4, // colspan
            1, // rowspan
            anchor, //
            containerInsets); //

        // Add to text
        block3Row++;
        gridbagConstraints.weightx = 1.0;
        gridbagConstraints.weighty = 0;

        DialogUtil.addUsingGBL(panel, mAddToTextCheckbox,//
            gridbagConstraints,//
            0, // col
            block3Row, // row
            4, // colspan
            1, // rowspan
            anchor, //
            containerInsets); //

        block3Row++;
        // Labels get weightx 0 and their controls 1, so extra width goes to the controls and the
        // labels keep their natural width.
        gridbagConstraints.weightx = 0;
        DialogUtil.addUsingGBL(panel, mAddTextEditLabel,//
            gridbagConstraints,//
            0, // col
            block3Row, // row
            1, // colspan
            1, // rowspan
            anchor, //
            insetsForLabelsOfRadiobuttonsContainer); //

        gridbagConstraints.weightx = 1.0;
        // The text field spans columns 1 to 3, the full width to the right of its label.
        DialogUtil.addUsingGBL(panel, mAddTextEditField,//
            gridbagConstraints,//
            1, // col
            block3Row, // row
            3, // colspan
            1, // rowspan
            anchor, //
            insetsForControlsInContainerForRadiobuttons); //

        block3Row++;
        gridbagConstraints.weightx = 0;
        DialogUtil.addUsingGBL(panel, mAddToTextPlacementLabel,//
            gridbagConstraints,//
            0, // col
            block3Row, // row
            1, // colspan
            1, // rowspan
            anchor, //
            insetsForLabelsOfRadiobuttonsContainer); //

        gridbagConstraints.weightx = 1.0;
        // The combo takes only column 1, leaving columns 2 and 3 of this row empty.
        DialogUtil.addUsingGBL(panel, mAddTextPlacementComboBox,//
            gridbagConstraints,//
            1, // col
            block3Row, // row
            1, // colspan
            1, // rowspan
            anchor, //
            insetsForControlsInContainerForRadiobuttons); //

        // Indexing
        block3Row++;
        gridbagConstraints.weightx = 1.0;
        // Uses the plain container insets, so the indexing checkbox lines up with the add-text
        // checkbox rather than with the indented labels.
        DialogUtil.addUsingGBL(panel, mIndexingCheckbox,//
            gridbagConstraints,//
            0, // col
            block3Row, // row
            4, // colspan
            1, // rowspan
            anchor, //
            containerInsets); //

        // Placement
        block3Row++;
        gridbagConstraints.weightx = 0;
        DialogUtil.addUsingGBL(panel, mIndexingPlacementLabel,//
            gridbagConstraints,//
            0, // col
            block3Row, // row
            1, // colspan
            1, // rowspan
            anchor, //
            insetsForLabelsOfRadiobuttonsContainer); //

        gridbagConstraints.weightx = 1.0;
        DialogUtil.addUsingGBL(panel, mIndexingPlacementComboBox,//
            gridbagConstraints,//
            1, // col
            block3Row, // row
            1, // colspan
            1, // rowspan
            anchor, //
            insetsForControlsInContainerForRadiobuttons); //

        // Text separator using same row: px-wise the column isn't lined up with the text field above...
        gridbagConstraints.weightx = 0;
        // The separator label sits in column 2 of the indexing placement row and uses control
        // insets, not the indented label insets.
        DialogUtil.addUsingGBL(panel, mIndexingSeperatorLabel,//
            gridbagConstraints,//
            2, // col
            block3Row, // row
            1, // colspan
            1, // rowspan
            anchor, //
            insetsForControlsInContainerForRadiobuttons); //

        gridbagConstraints.weightx = 1.0;
        DialogUtil.addUsingGBL(panel, mIndexingSeperatorEdit,//
            gridbagConstraints,//
            3, // col
            block3Row, // row
            1, // colspan
            1, // rowspan
            anchor, //
            insetsForControlsInContainerForRadiobuttons); //

        // Sample text and info button
        block3Row++;
        // Add a little extra indent to the text label, still to give the checkboxes some visual differentiation
        gridbagConstraints.weightx = 1.;
        // The sample label gets 10 more pixels on top and 5 more on the left than the indented
        // labels, 30 beyond the standard left inset in all.
        DialogUtil.addUsingGBL(panel, mIndexingSampleLabel, gridbagConstraints, // GridBagConstraints
            0, // col
            block3Row, // row
            2, // colspan
            1, // rowspan
            anchor, //
            new Insets(insetsForLabelsOfRadiobuttonsContainer.top + 10, insetsForLabelsOfRadiobuttonsContainer.left + 5,
                insetsForLabelsOfRadiobuttonsContainer.bottom, insetsForLabelsOfRadiobuttonsContainer.right)); //

        gridbagConstraints.weightx = 1.;
        // The button gets the same extra 10 pixels on top as the sample label, so the two line up,
        // and is pushed 50 pixels right within columns 2 and 3.
        DialogUtil.addUsingGBL(panel, mIndexingButton, gridbagConstraints, // GridBagConstraints
            2, // col
            block3Row, // row
            2, // colspan
            1, // rowspan
            anchor, //
            new Insets(insetsForControlsInContainerForRadiobuttons.top + 10,
                insetsForControlsInContainerForRadiobuttons.left + 50, insetsForControlsInContainerForRadiobuttons.bottom,
                insetsForControlsInContainerForRadiobuttons.right)); //

        return panel;
    }

    /**
     * Enables or disables the controls according to the checkbox selections.
     */
    private void enableControls()
    {
        // The add-text checkbox drives its text field, placement combo and their labels together.
        boolean addToText = mAddToTextCheckbox.isSelected();
        mAddTextEditField.setEnabled(addToText);
        mAddTextEditLabel.setEnabled(addToText);
        mAddTextPlacementComboBox.setEnabled(addToText);
        mAddToTextPlacementLabel.setEnabled(addToText);

        // The indexing checkbox drives the placement, separator, sample label and the button that
        // opens the indexing dialog.
        boolean addIndexing = mIndexingCheckbox.isSelected();
        mIndexingPlacementComboBox.setEnabled(addIndexing);
        mIndexingPlacementLabel.setEnabled(addIndexing);
        mIndexingSeperatorEdit.setEnabled(addIndexing);
        mIndexingSeperatorLabel.setEnabled(addIndexing);
        mIndexingButton.setEnabled(addIndexing);
        mIndexingSampleLabel.setEnabled(addIndexing);
    }

    private void copySelectionsToLabelsAndTextData()
    {
        // Null here means the caller passed no labels data; only then is a new object made, and
        // getModifyLabelsAndTextData returns it.
        if (mNewLabelsAndTextData == null)
        {
            mNewLabelsAndTextData = new ModifyLabelsAndTextData();
        }

        mNewLabelsAndTextData.setDoAddText(mAddToTextCheckbox.isSelected());
        mNewLabelsAndTextData.setAddTextString(mAddTextEditField.getText());
        // The combo holds only AddPlacementType values, so the cast matches its model; the same
        // holds for IndexPlacementType below.
        mNewLabelsAndTextData.setAddPlacementType((AddPlacementType) mAddTextPlacementComboBox.getSelectedItem());

        // Indexing details such as the type and starting value are not copied here; they stay in
        // mNewModifyIndexingData and are returned by getModifyingIndexData.
        mNewLabelsAndTextData.setDoAddIndexing(mIndexingCheckbox.isSelected());
        mNewLabelsAndTextData.setIndexingPlacementType((IndexPlacementType) mIndexingPlacementComboBox.getSelectedItem());
        mNewLabelsAndTextData.setIndexingSeperator(mIndexingSeperatorEdit.getText());
    }

    public class MyEnumListRenderer extends EnumListRenderer
    {
        @Override
        public String getEnumTypeStringRepresentation(Enum value, int index)
        {
            // Renders every enum through ModifyOutputEnumManager, ignoring the row index.
            return ModifyOutputEnumManager.getEnumTypeStringRepresentation(value, false);
        }
    }

    /**
     * @return the mNewLabelsAndTextData
     */
    public ModifyLabelsAndTextData getModifyLabelsAndTextData()
    {
        // Returns null only if the caller passed null and Continue was never pressed.
        return mNewLabelsAndTextData;
    }

    /**
     * @return the mNewModifyIndexingData
     */
    public ModifyIndexingData getModifyingIndexData()
    {
        // If indexing is checked but no data was passed or edited, a fresh default object is
        // returned, a new one on each call. Otherwise the held reference is returned, which may be
        // null when indexing is unchecked.
        return (mIndexingCheckbox.isSelected() && mNewModifyIndexingData == null) ? new ModifyIndexingData()
            : mNewModifyIndexingData;
    }

    /**
     * A plain holder for the choices made in this dialog; only the indexing flag, placement and
     * separator live here, while the other indexing settings are kept in ModifyIndexingData.
     */
    public static class ModifyLabelsAndTextData implements Cloneable
    {
        /**
         * These defaults are what setDefaults shows when it is given null data.
         */
        boolean doAddText = false;
        String addTextString = ""; //$NON-NLS-1$
        /**
         * Null means not yet chosen; setDefaults shows it as replace.
         */
        AddPlacementType addPlacementType = null;

        boolean doIndexing = false;
        String indexingSeperator = ""; //$NON-NLS-1$
        /**
         * Left null by default; setDefaults shows it as after.
         */
        IndexPlacementType indexingPlacementType;

        /**
         * @return the doAddText
         */
        public boolean isDoAddText()
        {
            return doAddText;
        }

        /**
         * @param doAddText the doAddText to set
         */
        public void setDoAddText(boolean doAddText)
        {
            this.doAddText = doAddText;
        }

        /**
         * @return the string to be added to text of the Cells.
         */
        public String getAddToTextString()
        {
            return this.addTextString;
        }

        /**
         * @param addTextString the string to add to text of Cells to set
         */
        public void setAddTextString(String addTextString)
        {
            // Null is stored as given, so the getter can return null even though the field starts
            // as an empty string.
            this.addTextString = addTextString;
        }

        /**
         * @return the addPlacementType
         */
        public AddPlacementType getAddPlacementType()
        {
            return addPlacementType;
        }

        /**
         * @param addPlacementType the addPlacementType to set
         */
        public void setAddPlacementType(AddPlacementType addPlacementType)
        {
            this.addPlacementType = addPlacementType;
        }

        /**
         * @return the doIndexing
         */
        public boolean isDoIndexing()
        {
            return doIndexing;
        }

        /**
         * @param doIndexing the doIndexing to set
         */
        public void setDoAddIndexing(boolean doIndexing)
        {
            // Sets the flag that isDoIndexing reads.
            this.doIndexing = doIndexing;
        }

        /**
         * @return the string that seperates indexing with text
         */
        public String getIndexingSeperator()
        {
            return indexingSeperator;
        }

        /**
         * @param indexingSeperator the string that seperates indexing with text to set
         */
        public void setIndexingSeperator(String indexingSeperator)
        {
            // Null is stored as given, which overrides the empty-string default.
            this.indexingSeperator = indexingSeperator;
        }

        /**
         * @return the indexingPlacementType
         */
        public IndexPlacementType getIndexingPlacementType()
        {
            return indexingPlacementType;
        }

        /**
         * @param indexingPlacementType the indexingPlacementType to set
         */
        public void setIndexingPlacementType(IndexPlacementType indexingPlacementType)
        {
            this.indexingPlacementType = indexingPlacementType;
        }

        @Override
        protected Object clone() throws CloneNotSupportedException
        {
            // Object.clone gives a field-by-field copy. Every field is a primitive, a String or an
            // enum constant, so the copy shares no mutable state with the original.
            return super.clone();
        }
    }

    /**
     * Re-runs enableControls on every insert, removal or attribute change in a document it listens
     * to.
     */
    public class MyDocumentListener implements DocumentListener
    {
        public MyDocumentListener()
        {
        }

        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
         */
        public void insertUpdate(DocumentEvent event)
        {
            // Text inserted into a listened document re-runs the enable checks.
            enableControls();
        }

        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
         */
        public void removeUpdate(DocumentEvent event)
        {
            // Text removed from a listened document re-runs the enable checks.
            enableControls();
        }

        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
         */
        public void changedUpdate(DocumentEvent event)
        {
            // Attribute changes in a listened document also re-run the enable checks.
            enableControls();
        }
    }
}
