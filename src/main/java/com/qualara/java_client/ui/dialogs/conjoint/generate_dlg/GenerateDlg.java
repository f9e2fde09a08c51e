/*
 * Collects factor names, labels and value lists in a dialog and turns them into ORTHOPLAN command
 * syntax, optionally preceded by a SET command for the random seed. Each factor is held as one
 * display string in the shared BasicACRWidget list: the name, an optional quoted label, then a
 * parenthesized value list or the (?) placeholder, with Unicode direction marks around
 * right-to-left text. The add, change and Define Values paths write those strings. The selection,
 * duplicate and count code parses them back, and generateSyntax reads them when OK or Paste is
 * pressed. The fields mNameText, mLabelText, mHoldBracketVal and mIndexOfItem carry the selected
 * entry's state between handlers, and enableOkPaste recomputes the OK and Paste buttons after
 * edits.
 */
package com.qualara.java_client.ui.dialogs.conjoint.generate_dlg;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * Dialog that generates an orthogonal design (ORTHOPLAN).
 */
public class GenerateDlg extends BaseProcedureDialog implements
        IBasicACRListener, KeyListener, ItemListener {

    /**
     * Chooses saving the design to a file; itemStateChanged enables the browse button and path
     * field from its state, and generateSyntax writes /OUTFILE when the dataset radio is not
     * chosen.
     */
    private JRadioButton mCreateRadio;
    /**
     * Chooses creating a new dataset; setDefaults selects it, so a fresh dialog writes /REPLACE
     * and a DATASET NAME command instead of /OUTFILE.
     */
    private JRadioButton mCreateDatasetRadio;
    private StringTextField mCreateDatasetText;
    private StringTextField mFactorNameText;
    private StringTextField mFactorLabelText;
    /**
     * Holds the value for the SET command; initVars limits it to integers from 0 to 2000000000,
     * and it is enabled only while mResetRanCheck is checked.
     */
    private IntTextField mRandomText;
    private JButton mDefineValButton;
    private JButton mFileButton;
    private JButton mOptionButton;
    /**
     * Output path shown beside the browse button; setDefaults turns typing off, so its text comes
     * from mDefaultDirectoryPath or from the save chooser in openFileDialog.
     */
    private FileTextField mFileField;
    private JCheckBox mResetRanCheck;
    /**
     * Snapshot of the selected entry's name, and below its label, taken when a row is selected so
     * the key handlers can tell whether the user has edited either field since.
     */
    private String mNameText;
    private String mLabelText;
    private SpssButtonGroup mGroup;
    /**
     * Default output path built once in initVars; okPastePressed skips the overwrite prompt while
     * the path field still holds exactly this text.
     */
    private String mDefaultDirectoryPath;

    /**
     * Keys passed to the controls' actions; generateSyntax reads RESET_RAN_TEXT, RESET_RAN_CHECK,
     * FILE_FIELD, CREATE_DATASET_RADIO and DATASET_NAME_TEXT back from the dialog data model, so
     * the same string ties each control to its syntax value.
     */
    private static final String OPTION_BUTTON = "IDS_COMMON_OPTIONS_3DOT";
    private static final String RESET_RAN_TEXT = "IDS_ORTHO_RESET_RAN_TEXT";
    private static final String RESET_RAN_CHECK = "IDS_ORTHO_RESET_RAN_CHECK";
    private static final String DEFINE_BUTTON = "IDS_ORTHO_DEFINE_BUTTON";
    private static final String CREATE_RADIO = "IDS_ORTHO_CREATE_RATIO";
    private static final String CREATE_DATASET_RADIO = "IDS_ORTHO_CREATE_DATASET_RATIO";
    private static final String FILE_BUTTON = "IDS_ORTHO_FILE_BUTTON";
    private static final String FILE_FIELD = "IDS_ORTHO_FILE_PATH";
    /**
     * These keys are package-visible, unlike those above, so other classes in this package can
     * refer to the same model entries.
     */
    static final String NAME_TEXT = "IDS_ORTHO_NAME_TEXT";
    static final String LABEL_TEXT = "IDS_ORTHO_LABEL_TEXT";
    static final String DATASET_NAME_TEXT = "IDS_ORTHO_DATASET_NAME";
    static final String BASIC_ACRWIDGET_ACTION_KEY = "IDS_ORTHO_WIDGET";

    /**
     * Column counts give the name, label and seed fields their preferred widths; the character
     * limits come from the documents installed in initVars.
     */
    private static final int NAME_TEXT_SIZE = 15;
    private static final int LABEL_TEXT_SIZE = 25;
    private static final int RESET_TEXT_SIZE = 12;

    /**
     * Index of the list row last selected, starting at -1; it is kept after the selection clears
     * so setDefineValuesInACR can still find the row and checkForDuplicateChange can skip it.
     */
    int mIndexOfItem;
    /**
     * Parenthesized value part of the entry being edited, such as (?) or (1 'Low' 2 'High'); add
     * and change append it after the name and label so an entry keeps its values, and each edit
     * sets it back to (?).
     */
    String mHoldBracketVal;
    /**
     * Count of non-empty value fields met by setDefineValuesInACR; add, change, remove and the
     * duplicate warning set it back to zero.
     */
    int mNoOfFilledValText;
    /**
     * Largest count mNoOfFilledValText has reached, updated in the setDefineValuesInACR loop.
     */
    int mMaximumOfFilledText;
    /**
     * Static, so one value is shared by every instance; runDefineValSubDialog sets it just before
     * opening GenerateDefineVal, to the selected entry without direction marks or to an empty
     * string when the entry still has the (?) placeholder.
     */
    static String mSelectedString;
    /**
     * Factor list widget, also static; each initVars call replaces it, so every instance of this
     * dialog uses the widget created last.
     */
    static BasicACRWidget mACRWidget;

    public GenerateDlg(final JFrame owningFrame) {
        super(owningFrame, false, ConjointResBundle
                .getDefaultResourceBundleName(), ConjointResBundle
                .getImageFolder());
        setTitle(getResString("IDS_ORTHO_DESIGN_GENERATE_TITLE")); //$NON-NLS-1$
    }

    /**
	 * Validates the holdout and minimum case counts, the output file and the
	 * dataset name before OK or Paste.
	 */
    public boolean okPastePressed() {
        super.okPastePressed();
        // Must run before the model read below: it stores in
        // IDS_GENERATE_NUMBER_OF_FILLED_VALUE_FIELD the product of the value counts of every
        // factor whose values are defined, for example 2 × 3 = 6 for factors with two and three
        // values.
        setFilledValues();
        String tmpText = getDialogDataModel().getString(
                "IDS_OPTION_HOLD_TEXT");
        String tmpText1 = getDialogDataModel().getString(
                "IDS_OPTION_MIN_CASE_TEXT");
        int filledVal = getDialogDataModel().getInteger(
                "IDS_GENERATE_NUMBER_OF_FILLED_VALUE_FIELD");
        // The warning text is built before the checks, with the product filled in twice, although
        // it is shown only when a check fails.
        String err_string = String.format(
                getResString("ERR_ORTHO_GREATER_VALUE_ERROR1"), new Object[] {
                        new Integer(filledVal), new Integer(filledVal) });
        Boolean tmpHoldFlag = new Boolean(false);
        Boolean tmpMiniFlag = new Boolean(false);
        // A missing or empty count leaves its flag false, so an unset holdout or minimum never
        // blocks OK; with a product of 6, a holdout of 8 sets the flag and the method ends at the
        // warning below.
        if (tmpText != null && !tmpText.equals("")) {
            tmpHoldFlag = new Boolean(Integer.parseInt(tmpText) > filledVal);
        }
        if (tmpText1 != null && !tmpText1.equals("")) {
            tmpMiniFlag = new Boolean(Integer.parseInt(tmpText1) > filledVal);
        }
        if ((!tmpHoldFlag.booleanValue()) && (!tmpMiniFlag.booleanValue())) {
            // The overwrite prompt runs only when the file radio is chosen and the path differs
            // from the default; the unchanged default path passes without any check.
            if (!mDefaultDirectoryPath.equals(mFileField.getText())
                    && (!mCreateDatasetRadio.isSelected())) {
                return (showFileAlreadyExistError(String.format(
                        getResString("ERR_ORTHO_GENERATE_EXISTINGERROR1"),
                        new Object[] { mFileField.getText() })));
            } else if (mCreateDatasetRadio.isSelected()
                    && DatasetNameValidator.validateDatasetName(
                            mCreateDatasetText.getText(), this) != 1) {
                // validateDatasetName must return 1 for the name to be accepted; any other result
                // keeps the dialog open with the name as typed.
                return false;
            }
            return true;
        }
        // Reached only when the holdout or the minimum case count is greater than the product of
        // value counts.
        SpssAlertOptionPane
                .showWarningMessageDialog(this, err_string,
                        VersionInfo.getAppVersionString());
        return false;
    }

    /**
	 * Method that function is implementing the KeyTyped.
	 */
    public void keyTyped(KeyEvent event) {

        boolean isPressed;
        // Recomputes Add, Change and Remove from the name and label fields. With no row selected,
        // Add needs only a non-empty name. With a row selected, Add also needs a name that differs
        // from the snapshot mNameText, and Change follows the selection. When the label field is
        // the source, Change also needs a label that differs from mLabelText and a non-empty name.
        if (event.getSource() == mFactorNameText
                || event.getSource() == mFactorLabelText) {
        	
            isPressed = true;
            if (setChangeRemove()) {
                isPressed = ((!(mFactorNameText.getText()
                        .equals(mNameText))));
            }
            mACRWidget.setAddEnabled(isPressed
                    && mFactorNameText.getText().length() > 0);
            mACRWidget.setChangeEnabled(setChangeRemove());
            mACRWidget.setRemoveEnabled(false);
            if (event.getSource() == mFactorLabelText) {
                isPressed = ((!(mFactorLabelText.getText().equals(mLabelText))));
                mACRWidget.setChangeEnabled(isPressed && setChangeRemove()
                        && mFactorNameText.getText().length() > 0);
            }
            mACRWidget.setRemoveEnabled(false);
            // A selected row whose name was emptied, or whose name and label both match their
            // snapshots again, leaves only Remove enabled; selecting price and typing nothing that
            // changes it gives Remove alone.
            if (setChangeRemove() && mFactorNameText.getText().length() == 0) {
                mACRWidget.setAddEnabled(false);
                mACRWidget.setChangeEnabled(false);
                mACRWidget.setRemoveEnabled(true);
            } else if (setChangeRemove()
                    && mFactorNameText.getText().equals(mNameText)
                    && mFactorLabelText.getText().equals(mLabelText)) {
                mACRWidget.setAddEnabled(false);
                mACRWidget.setChangeEnabled(false);
                mACRWidget.setRemoveEnabled(true);
            }
        }
        // The seed and dataset name fields both feed enableOkPaste, because either can block OK
        // and Paste while empty.
        if (event.getSource() == mRandomText
                || event.getSource() == mCreateDatasetText) {
            enableOkPaste();
        }
    }

    /**
	 * Method that function is implementing the KeyPressed.
	 */
    public void keyPressed(KeyEvent event) {

        boolean isPressed;
        // Same button rules as keyTyped, applied again so every key event recomputes them; here
        // only the seed field, not the dataset name field, triggers enableOkPaste.
        if (event.getSource() == mFactorNameText
                || event.getSource() == mFactorLabelText) {
            isPressed = true;
            if (setChangeRemove()) {
                isPressed = ((!(mFactorNameText.getText().equals(mNameText))));
            }
            mACRWidget.setAddEnabled(isPressed
                    && mFactorNameText.getText().length() > 0);
            mACRWidget.setChangeEnabled(setChangeRemove());
            mACRWidget.setRemoveEnabled(false);
            if (event.getSource() == mFactorLabelText) {
                isPressed = ((!(mFactorLabelText.getText().equals(mLabelText))));
                mACRWidget.setChangeEnabled(isPressed && setChangeRemove()
                        && mFactorNameText.getText().length() > 0);
            }
            mACRWidget.setRemoveEnabled(false);
            if (setChangeRemove() && mFactorNameText.getText().length() == 0) {
                mACRWidget.setAddEnabled(false);
                mACRWidget.setChangeEnabled(false);
                mACRWidget.setRemoveEnabled(true);
            } else if (setChangeRemove()
                    && mFactorNameText.getText().equals(mNameText)
                    && mFactorLabelText.getText().equals(mLabelText)) {
                mACRWidget.setAddEnabled(false);
                mACRWidget.setChangeEnabled(false);
                mACRWidget.setRemoveEnabled(true);
            }
        }
        if (event.getSource() == mRandomText) {
            enableOkPaste();
        }
    }

    /**
	 * Method that function is implementing the KeyReleased.
	 */
    public void keyReleased(KeyEvent event) {
        boolean isPressed;
        // Third copy of the same button rules; on release both the seed field and the dataset name
        // field trigger enableOkPaste below.
        if (event.getSource() == mFactorNameText
                || event.getSource() == mFactorLabelText) {
            isPressed = true;
            if (setChangeRemove()) {
                isPressed = ((!(mFactorNameText.getText().equals(mNameText))));
            }
            mACRWidget.setAddEnabled(isPressed
                    && mFactorNameText.getText().length() > 0);
            mACRWidget.setChangeEnabled(setChangeRemove());
            mACRWidget.setRemoveEnabled(false);
            if (event.getSource() == mFactorLabelText) {
                isPressed = ((!(mFactorLabelText.getText().equals(mLabelText))));
                mACRWidget.setChangeEnabled(isPressed && setChangeRemove()
                        && mFactorNameText.getText().length() > 0);
            }
            mACRWidget.setRemoveEnabled(false);
            if (setChangeRemove() && mFactorNameText.getText().length() == 0) {
                mACRWidget.setAddEnabled(false);
                mACRWidget.setChangeEnabled(false);
                mACRWidget.setRemoveEnabled(true);
            } else if (setChangeRemove()
                    && mFactorNameText.getText().equals(mNameText)
                    && mFactorLabelText.getText().equals(mLabelText)) {
                mACRWidget.setAddEnabled(false);
                mACRWidget.setChangeEnabled(false);
                mACRWidget.setRemoveEnabled(true);
            }
        }

        if (event.getSource() == mRandomText) {
            enableOkPaste();
        }

        if (event.getSource() == mCreateDatasetText) {
            enableOkPaste();
        }
    }

    /**
	 * Is used to perform certain actions on certain check box being checked or
	 * unchecked.
	 */
    public void itemStateChanged(ItemEvent event) {
        // Runs for every registered item event, so the file controls and the dataset name field
        // follow the current radio choice whichever control fired.
        mFileButton.setEnabled(mCreateRadio.isSelected());
        mFileField.setEnabled(mCreateRadio.isSelected());
        mCreateDatasetText.setEnabled(mCreateDatasetRadio.isSelected());
        if (event.getSource() == mResetRanCheck) {
            mRandomText.setOpaque(true);
            // Checking the seed box enables the seed field and makes enableOkPaste require a
            // value; clearing it disables the field and drops that requirement.
            if (mResetRanCheck.isSelected()) {
                mRandomText.setEnabled(true);
                mRandomText.setOpaque(true);
                enableOkPaste();
            } else {
                mRandomText.setOpaque(false);
                mRandomText.setEnabled(false);
                enableOkPaste();
                if (mNoOfFilledValText > 0) {
                    enableOkPaste();
                }
            }
        } else if (event.getSource() == mCreateRadio) {
            enableOkPaste();
        } else if (event.getSource() == mCreateDatasetRadio) {
            enableOkPaste();
        }
    }

    public String generateSyntax() {

        // Builds the text from the dialog data model and the list entries, not from the controls,
        // starting with a comment line that holds the resource title.
        DialogDataModel dialogData = getDialogDataModel();
        StringBuffer sb = SyntaxUtil.startSyntax();
        sb.append("*").append(getResString("IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE")).append(".").append(
                "\n");
        String ranText = dialogData.getString(RESET_RAN_TEXT);
        // With the seed box checked, a SET command comes first; its keyword depends on the random
        // number generator saved in the user preferences, found by its position in
        // RANDOM_NUMBER_GENERATOR_VALUES.
        if (dialogData.getBoolean(RESET_RAN_CHECK).booleanValue()) {

        	sb.append(SyntaxUtil.getMainCommand("SET"));
           
            String pTextValue = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(
                    "options").node("data").get("random_number_gen",
                    PrefDefaults.DEF_RANDOM_NUMBER_GENERATOR);

            int radio = DialogUtil.getIndexOfItem(IOptionConstants.RANDOM_NUMBER_GENERATOR_VALUES,pTextValue);

			// Position 0 writes SEED and position 1 writes MTINDEX; any other position appends the
			// seed value with no keyword before it.
			if(radio == 0) {
							sb.append(SyntaxUtil.getMainCommandParamters("SEED "));
                        } else if(radio == 1) {
                            sb.append(SyntaxUtil.getMainCommandParamters("MTINDEX "));
                        }
            sb.append(ranText).append(SyntaxUtil.terminateSyntax());
        }
        
        sb.append(SyntaxUtil.getMainCommand("ORTHOPLAN")).append("\n");
        // Each list entry is copied as shown, with direction marks removed, and followed by a
        // space; an empty list writes no /FACTORS subcommand at all.
        if (mACRWidget.getListItemCount() > 0) {
            sb.append(SyntaxUtil.getSubCommand( "/FACTORS="));
            if ((mACRWidget.getListItemAt(0) != null)
                    && (mACRWidget.getListItemAt(0).toString().length() > 0)
                    && (ComponentState.containsBidiDirectionMarks(mACRWidget
                            .getListItemAt(0).toString()))) {
                sb.append(
                        ComponentState.removeBidiDirectionMarks(mACRWidget
                                .getListItemAt(0).toString())).append(" ");
            } else {
                sb.append(mACRWidget.getListItemAt(0)).append(" ");
            }
            for (int i = 1; i < mACRWidget.getListItemCount(); ++i) {
                if ((mACRWidget.getListItemAt(i) != null)
                        && (mACRWidget.getListItemAt(i).toString().length() > 0)
                        && (ComponentState.containsBidiDirectionMarks(mACRWidget
                                .getListItemAt(i).toString()))) {
                    sb.append(ComponentState
                            .removeBidiDirectionMarks(mACRWidget
                                    .getListItemAt(i).toString()));
                } else {
                    sb.append(mACRWidget.getListItemAt(i));
                }
                sb.append(" ");
            }
            sb.append("\n");
        }
        String fileName = null ;
        // The dataset choice writes /REPLACE and leaves fileName null; otherwise the quoted path
        // from the model goes to /OUTFILE.
        Boolean tempRadioButtonFlag = dialogData.getBoolean(CREATE_DATASET_RADIO);
        if (tempRadioButtonFlag != null && tempRadioButtonFlag.booleanValue()) {
        	sb.append(SyntaxUtil.getSubCommand("/REPLACE").toString());
        } else {
            fileName = dialogData.getString(FILE_FIELD);
            sb.append(SyntaxUtil.getSubCommand("/OUTFILE=")).append(CharacterUtil.smartQuote(fileName));
        }
        // /MINIMUM is written only when its model entry is non-empty.
        if(dialogData.getString("IDS_OPTION_MIN_CASE_TEXT") != null &&
        		dialogData.getString("IDS_OPTION_MIN_CASE_TEXT").length() != 0){
        	sb.append("\n").append(
        			SyntaxUtil.getSubCommand( "/MINIMUM ")).append(dialogData
        					.getString("IDS_OPTION_MIN_CASE_TEXT"));
        }

        tempRadioButtonFlag = dialogData
                .getBoolean("IDS_OPTION_HOLD_CASE_CHECK");
        // /HOLDOUT is written only when the holdout check is on, and is then followed by /MIXHOLD
        // YES or NO from the random check.
        if (tempRadioButtonFlag != null && tempRadioButtonFlag.booleanValue()) {
            sb.append("\n").append(
                    SyntaxUtil.getSubCommand( "/HOLDOUT ")).append(dialogData
                    .getString("IDS_OPTION_HOLD_TEXT"));
            if (dialogData.getBoolean("IDS_OPTION_RANDOM_CHECK")) {
                sb.append("\n").append(
                        SyntaxUtil.getSubCommand( "/MIXHOLD")).append(" YES");
            } else {
                sb.append("\n").append(
                        SyntaxUtil.getSubCommand( "/MIXHOLD")).append(" NO");
            }
        }
        tempRadioButtonFlag = dialogData
                .getBoolean(CREATE_DATASET_RADIO);
        // A period closes ORTHOPLAN here so that the following DATASET NAME command stands as a
        // separate command naming the new dataset.
        if (tempRadioButtonFlag != null && tempRadioButtonFlag.booleanValue()) {
            String datasetName = dialogData.getString(DATASET_NAME_TEXT);
            sb.append(".").append("\n").append("_DATASET NAME ").append(datasetName).append(".").append("\n");
        }

        sb.append(SyntaxUtil.terminateSyntax());
        // Attribute syntax stored for the output file, if the repository has an entry for it, is
        // appended after the terminator.
        PesFile tempFile = PES_Repository.getPesFile(fileName);
        if (tempFile != null) 
        {
	        String tempSyntax = tempFile.getPerAttributesSyntax();
	        
	        if (tempSyntax != null) {
	            sb.append(tempSyntax);
	        }
        }
        // When the text holds right-to-left letters, direction marks are stripped from the whole
        // result before it is returned.
        if (ComponentState.containsBidiLetter(sb.toString())) {
            return ComponentState.removeBidiDirectionMarks(sb.toString());
        } else {
            return sb.toString();
        }
    }

    /**
	 * Method to enable the Paste button
	 * 
	 */
    public void enableOkPaste() {
        // Later checks can only switch the buttons off. OK and Paste end up enabled only with at
        // least one factor, a seed when the seed box is checked, a dataset name when the dataset
        // radio is chosen and a path when the file radio is chosen.
        if (mACRWidget.getListItemCount() > 0) {
            if (mResetRanCheck.isSelected()) {
                if (mRandomText.getText().length() > 0) {
                    enableOkPaste((true));
                } else if (mRandomText.getText().length() == 0) {
                    enableOkPaste((false));
                }
            } else {
                enableOkPaste((true));
            }
        } else {
            enableOkPaste((false));
        }
        if (mCreateDatasetRadio.isSelected()
                && mCreateDatasetText.getText().length() == 0) {
            enableOkPaste((false));
        }
        if (mCreateRadio.isSelected() && mFileField.getText().length() == 0) {
            enableOkPaste((false));
        }
    }

    /**
	 * Called when Reset button is clicked. Clears all the controls and sets the
	 * buttons disabled.
	 */
    public void reset() {
        // Restores the defaults, then clears the list, the snapshots and the seed, and stores 1 as
        // the product of value counts, the value for no defined values.
        super.reset();
        setDefaults();
        mResetRanCheck.setSelected((false));
        mACRWidget.clearListModel();
        mNameText = "";
        mLabelText = "";
        mRandomText.setText("");
        mHoldBracketVal = "(?)";
        getDialogDataModel().putInteger("IDS_GENERATE_NUMBER_OF_FILLED_VALUE_FIELD", 1);
        enableOkPaste();
    }

    /**
	 * Help action key of the dialog.
	 */
    public String getIActionKey() {
        return "data_ortho_design_generate"; //$NON-NLS-1$
    }

    /**
	 * Method that function is implementing the paint.
	 */
    public void paint(Graphics g) {
        mFileField.setText((mFileField.getText()));
        super.paint(g);
        super.validate();
    }

    /**
	 * @return Name text of a Factor filed
	 */
    public String getNameText() {
        return mFactorNameText.getText();
    }

    /**
     * Method to handle events raised by the BasicACRWidget. When add button is
     * pressed, add factor name and factor label to the widget list and set the
     * basic controls as unfilled. When change button is pressed, change the
     * name and label of the factor and set the basic controls as unfilled. When
     * remove button is pressed, remove the selected factor form the list and
     * set the basic controls as unfilled.
     * 
     * @param event
     *            the event raised by the BasicACRWidget
     */
    public void acrEventOccured(BasicACREvent event) {
    	// One handler serves four widget events: add, list selection change, remove and change.
    	// The add, remove and change branches end by clearing the fields and setting
    	// mHoldBracketVal back to (?), so the next edit starts empty.
    	BasicACREvent.EventType eventType = event.getEventType();

        if ( eventType.equals(BasicACREvent.EventType.addButtonPress) ) {
            // A validity code of zero or less, or exactly 100, is accepted; any other code is
            // reported by showBadSpssVarNameWarning and the name is selected for retyping.
            int iNameValidityCode = VarNameValidator.validateSPSSName(
            		mFactorNameText.getText(), true).asInt();
            if ((iNameValidityCode <= 0) || (iNameValidityCode == 100)) {
                String insertString = mFactorNameText.getText();
                // Duplicates are compared on the trimmed name part of each entry only, so a
                // different label does not make a repeated name acceptable.
                if (checkForDuplicateAdd(insertString.trim())) {
                    showDupNameWarning();
                } else {
                    String temp ="" ;
                    String tempVal_1 ="" ;
                    String tempVal_2 ="" ;
                    String tempVal_3 ="";
                    mACRWidget.setAddEnabled(false);
                    mACRWidget.setChangeEnabled(false);
                    mACRWidget.setRemoveEnabled(false);
                    // Detaching this listener around clearItemListSelection keeps any event it
                    // raises from re-entering this handler while the new entry is built.
                    mACRWidget.removeBasicACRListener(this);
                    mACRWidget.clearItemListSelection();
                    mACRWidget.addBasicACRListener(this);
                    String insertString2 = mFactorLabelText.getText();
                    mFactorLabelText.setText("");
                    mFactorNameText.setText("");
                    // An empty label gives the bare (?) suffix and ignores mHoldBracketVal; a
                    // label gives a quoted label followed by mHoldBracketVal, for example price
                    // 'Price level' (?).
                    if (insertString2.equals("")) {
                        temp = (" (?)");
                    } else if(!ComponentState.containsBidiLetter(insertString2)){
                        temp = " "+CharacterUtil.smartQuote(insertString2)+" "+mHoldBracketVal;
                    } else {
                        // Because && binds tighter than ||, the right-to-left embedding is used
                        // when getBTD() returns 1, or when it returns 0 and the label starts with
                        // a right-to-left letter.
                        if(ComponentState.getBTD() == 1 || ComponentState.getBTD() == 0 && ComponentState.isBidiLetter(insertString2.charAt(0))) {
                            // U+202B opens a right-to-left embedding and U+202C closes it around
                            // the quoted label; U+200E is a left-to-right mark placed before it.
                            temp = " \u200E"+"\u202B"+CharacterUtil.smartQuote(insertString2)+"\u202C"+" "+mHoldBracketVal;
                        } else {
                            temp = " "+CharacterUtil.smartQuote(insertString2)+" "+mHoldBracketVal;
                        }
                    }
                    // The name gets the same embedding when either part contains right-to-left
                    // letters and the direction rule holds for the name's first character;
                    // otherwise name and suffix are simply joined.
                    if (insertString != null && (ComponentState.containsBidiLetter(insertString2)
                            || ComponentState.containsBidiLetter(insertString))){
                            if(ComponentState.getBTD() == 1 || ComponentState.getBTD() == 0 && ComponentState.isBidiLetter(insertString.charAt(0))) {
                                tempVal_1 = Character.toString('\u202B');
                                tempVal_2 = Character.toString('\u202C');
                                insertString = tempVal_1+insertString+tempVal_2+temp;
                            } else {
                                insertString = insertString+temp;
                            }

                    }else{
                        insertString = insertString + temp;
                    }
                    // Entries with right-to-left letters start with a left-to-right mark; the
                    // marks added here are removed again by the parsing code and by
                    // generateSyntax.
                    if(ComponentState.containsBidiLetter(insertString)){
                        tempVal_3 = Character.toString('\u200E');
                        insertString = tempVal_3+insertString;
                    }

                    // New entries are always appended after the last row.
                    mACRWidget.addListItemAt(mACRWidget.getListItemCount(),
                            insertString);
                    mHoldBracketVal ="(?)";
                    enableOkPaste();
                    mNoOfFilledValText = 0;
                    mFactorNameText.requestFocus();
                }
            } else {
                DialogUtil.showBadSpssVarNameWarning(iNameValidityCode, this);
                mFactorNameText.selectAll();
                mFactorNameText.requestFocus();
            }
        } else if ( eventType.equals(BasicACREvent.EventType.listSelectionValueChange) ) {
            // With a row selected, the entry is parsed back into the name and label fields and
            // into the snapshots; with none, the fields and snapshots are cleared.
            boolean enableChange = setChangeRemove();
            if (enableChange) {
                String factor = (String) mACRWidget.getListItemAt(mACRWidget
                        .getListSelectedIndex());
                if (ComponentState.containsBidiDirectionMarks(factor)) {
                    factor = ComponentState.removeBidiDirectionMarks(factor);
                }
                String values[] = { "", "", "" };
                int i = 0;
                // A quote before the first parenthesis marks an entry with a factor label, such as
                // price 'Price level' (?): splitting on quotes gives the name price and the label
                // Price level.
                if (factor.indexOf("'") > 0
                        && factor.indexOf("(") > factor.indexOf("'")) {
                    StringTokenizer temp_1 = new StringTokenizer(factor, "'");
                    while (temp_1.hasMoreTokens() && i <= 1) {
                        values[i] = temp_1.nextToken();
                        i++;
                    }
                    mFactorNameText.setText(values[0].trim());
                    if (values[1].equals("(?)")) {
                        mFactorLabelText.setText("");
                    } else {
                        mFactorLabelText.setText(values[1]);
                    }
                } else {
                    // Without a factor label the name is everything before the first parenthesis,
                    // so size (1 'Small' 2 'Large') yields size.
                    mFactorNameText.setText(factor.substring(0,
                            factor.indexOf("(")).trim());
                }
                // Splitting on the opening parenthesis keeps the text after the first one, which
                // is prefixed with ( again to restore mHoldBracketVal; for size (1 'Small' 2
                // 'Large') that gives (1 'Small' 2 'Large').
                StringTokenizer temp = new StringTokenizer(factor, "(");
                i = 0;
                while (temp.hasMoreTokens() && i <= 1) {
                    values[i] = temp.nextToken();
                    i++;
                }
                if (!values[1].equals(" (?)")) {
                    mHoldBracketVal = "(" + values[1];
                } else {
                    mHoldBracketVal = "(?)";
                    mFactorLabelText.setText("");
                }
                mNameText = mFactorNameText.getText();
                mLabelText = mFactorLabelText.getText();
                // Clears the label when the first quote lies inside the value list or there is no
                // quote, so value labels are never shown as the factor label.
                if(factor.indexOf("(") < factor.indexOf("'") || (factor.indexOf("'") == -1)) {
                    mFactorLabelText.setText("");
                }
            } else {
                mFactorNameText.setText("");
                mFactorLabelText.setText("");
                mNameText = "";
                mLabelText = "";
                mHoldBracketVal = ("(?)");
            }
            // A selection enables only Remove and Define Values; the key handlers enable Add or
            // Change once the user edits a field.
            mACRWidget.setRemoveEnabled(enableChange);
            mACRWidget.setAddEnabled(false);
            mACRWidget.setChangeEnabled(false);
            mDefineValButton.setEnabled(enableChange);
            // A cleared selection reports -1, so mIndexOfItem keeps the last real index instead.
            if (mACRWidget.getListSelectedIndex() != -1) {
                mIndexOfItem = mACRWidget.getListSelectedIndex();
            }
        } else if ( eventType.equals(BasicACREvent.EventType.removeButtonPress) ) {
            // Removes the selected row with the listener detached; Define Values is disabled once
            // the list is empty.
            mACRWidget.removeBasicACRListener(this);
            mACRWidget.removeListItemAt(mACRWidget.getListSelectedIndex());
            mACRWidget.addBasicACRListener(this);
            mACRWidget.setAddEnabled(false);
            mACRWidget.setChangeEnabled(false);
            mACRWidget.setRemoveEnabled(false);
            if (mACRWidget.getList().getModel().getSize() == 0) {
                mDefineValButton.setEnabled(false);
            }
            mFactorLabelText.setText("");
            mFactorNameText.setText("");
            mNameText = "";
            enableOkPaste();
            mNoOfFilledValText = 0;
            mHoldBracketVal = "(?)";
            mFactorNameText.requestFocus();
        } else if ( eventType.equals(BasicACREvent.EventType.changeButtonPress) ) {
            // Change uses the same name rules as add, but checkForDuplicateChange skips the row at
            // mIndexOfItem, so keeping the entry's own name is allowed.
            int iNameValidityCode = VarNameValidator.validateSPSSName(
            		mFactorNameText.getText(), true).asInt();
            if ((iNameValidityCode <= 0) || (iNameValidityCode == 100)) {
                if (!checkForDuplicateChange(mFactorNameText.getText()
                        .trim())) {
                    mACRWidget.removeBasicACRListener(this);
                    // The old row is removed and the rebuilt entry is appended at the end, so a
                    // changed factor moves to the bottom of the list; mHoldBracketVal carries its
                    // value list over.
                    mACRWidget.removeListItemAt(mACRWidget.getListSelectedIndex());
                    mACRWidget.addBasicACRListener(this);
                    String temp;
                    // Unlike add, this path adds no direction marks and appends mHoldBracketVal
                    // even when the label is empty.
                    if (mFactorLabelText.getText().equals("")) {
                        temp = " " + mHoldBracketVal;
                    } else {
                        temp = " " + CharacterUtil.smartQuote(mFactorLabelText.getText()) + " "
                                + mHoldBracketVal;
                    }
                    String insertString = mFactorNameText.getText() + temp;
                    mACRWidget.addListItemAt(mACRWidget.getListItemCount(),
                            insertString);
                    mACRWidget.setAddEnabled(false);
                    mACRWidget.setChangeEnabled(false);
                    mACRWidget.removeBasicACRListener(this);
                    mACRWidget.clearItemListSelection();
                    mACRWidget.addBasicACRListener(this);
                    mDefineValButton.setEnabled(false);
                    enableOkPaste();
                    mNoOfFilledValText = 0;
                    mFactorLabelText.setText("");
                    mFactorNameText.setText("");
                    mHoldBracketVal = "(?)";
                    mFactorNameText.requestFocus();
                } else {
                    showDupNameWarning();
                }
            } else {
                DialogUtil.showBadSpssVarNameWarning(iNameValidityCode, this);
                mFactorNameText.selectAll();
                mFactorNameText.requestFocus();
            }
        }
    }

    /**
	 * Help topic of the dialog.
	 */
    public String getDialogHelpID() {
        return "idh_orth"; //$NON-NLS-1$
    }

    /**
	 * Writes the values defined in the Define Values sub dialog into the
	 * selected factor entry of the list.
	 */
    public void setDefineValuesInACR() {
        String temp = "";
        // Falls back to mIndexOfItem when the selection was cleared while the sub dialog was open.
        int selectItem = mACRWidget.getListSelectedIndex();
        if (selectItem == -1)
            selectItem = mIndexOfItem;
        mACRWidget.setAddEnabled(false);
        mACRWidget.setRemoveEnabled(false);
        mACRWidget.setChangeEnabled(false);
        String tempVal_1 ="" ;
        String tempVal_2 ="" ;
        mNameText = "";
        String factorName = mFactorNameText.getText();
        String factorLabel = mFactorLabelText.getText();
        mFactorNameText.setText("");
        mFactorLabelText.setText("");
        tempVal_1 =  Character.toString('\u200E');
        tempVal_2 =  Character.toString('\u202B');
        // temp holds the label part and the opening parenthesis of the value list, for example
        // 'Price level' (, with direction marks when the label has right-to-left letters.
        if (factorLabel.equals("")) {
        	temp = " (";
        } else if(!ComponentState.containsBidiLetter(factorLabel)) {
            temp = " "+CharacterUtil.smartQuote(factorLabel)+" (";
        } else {
            if(ComponentState.getBTD() == 1 || ComponentState.getBTD() == 0 && ComponentState.isBidiLetter(factorLabel.charAt(0))){
                temp = " "+tempVal_1+tempVal_2+CharacterUtil.smartQuote(factorLabel)+"\u202C"+"\u200E"+" (";
            }else{
                temp = " "+CharacterUtil.smartQuote(factorLabel)+"\u200E"+" (";
            }
        }
        if(factorName!=null && (ComponentState.containsBidiLetter(temp) || ComponentState.containsBidiLetter(factorName))){
            if(ComponentState.getBTD() == 1 || ComponentState.getBTD() == 0 && ComponentState.isBidiLetter(factorName.charAt(0))) {
                factorName = tempVal_1+tempVal_2+factorName+"\u202C"+temp;
            } else {
                factorName = tempVal_1+factorName+temp;
            }
        }else{
            factorName = factorName+temp;
        }
        // Reads value and label pairs VAL_TEXT_1 to VAL_TEXT_9 and LABEL_TEXT_1 to LABEL_TEXT_9
        // from the data model; empty values are skipped.
        for (int i = 1; i < 10; i++) {
            String tempString = "VAL_TEXT_" + i;
            String haltString = getDialogDataModel()
                    .getString(tempString);
            if (!haltString.equals("")) {
                mNoOfFilledValText++;
                if(ComponentState.containsBidiLetter(haltString)) {
                    if(ComponentState.getBTD() == 1 || ComponentState.getBTD() == 0 && ComponentState.isBidiLetter(temp.charAt(0))){
                        tempString = factorName+tempVal_1+tempVal_2+haltString+"\u202C"+"\u200E"+"\u202A"+" "+"\u202C";
                    } else {
                        tempString = factorName+"\u200E"+haltString+"\u200E"+"\u202A"+" "+"\u202C";
                    }

                } else if (ComponentState.containsBidiLetter(factorName)) {
                    tempString = factorName + haltString+"\u200E"+"\u202A"+" "+"\u202C";
                } else {
                    // Each defined value appends the value and a space, then its quoted label and
                    // a space; a value with no label is quoted as its own label, giving 1 '1'.
                    tempString = factorName + haltString+" ";
                }
                String s = "LABEL_TEXT_" + i;
                if (getDialogDataModel().getString(s).equals("")) {
                    factorName = tempString + CharacterUtil.smartQuote(haltString)+" ";
                } else {
                    if(ComponentState.containsBidiLetter(getDialogDataModel().getString(s))) {
                        if(ComponentState.getBTD() == 1 || ComponentState.getBTD() == 0 && ComponentState.isBidiLetter(getDialogDataModel().getString(s).charAt(0))) {
                            factorName = tempString + CharacterUtil.smartQuote(tempVal_1+tempVal_2+ getDialogDataModel().getString(s)+"\u202C") + "\u202A"+" "+"\u202C";
                        } else {
                            factorName = tempString + CharacterUtil.smartQuote(getDialogDataModel().getString(s)) + "\u202A"+" "+"\u202C";
                        }

                    } else if(ComponentState.containsBidiLetter(tempString)){
                        factorName = tempString + CharacterUtil.smartQuote(getDialogDataModel().getString(s)) + "\u202A"+" "+"\u202C";
                    } else {
                        factorName = tempString + CharacterUtil.smartQuote(getDialogDataModel().getString(s))+" ";
                    }
                }
            }
            if (mMaximumOfFilledText < mNoOfFilledValText)
                mMaximumOfFilledText = mNoOfFilledValText;
        }
        // Drops the trailing space before closing the list. For name price, no factor label and
        // values 1 Low and 2 High, the text grows from price ( to price (1 'Low' 2 'High' and ends
        // as price (1 'Low' 2 'High'), which setFilledValues counts as two values.
        factorName = factorName.substring(0, factorName.length() - 1);
        if(ComponentState.containsBidiLetter(factorName)){
            factorName = factorName + "\u202A" + ")" +"\u202C";
        } else {
            factorName = factorName + ")";
        }
        // The entry is replaced at the same index, not appended, and the row is selected again.
        mACRWidget.removeListItemAt(selectItem);
        mACRWidget.addListItemAt(selectItem, factorName);
        mACRWidget.getList().setSelectedIndex(selectItem);
        mHoldBracketVal = "(?)";
        enableOkPaste();
    }

    protected void loadDialogState() {
        super.loadDialogState();
        enableOkPaste();
    }

    protected void init() {

        // initVars must create the controls first, because setupPanel lays them out, setDefaults
        // sets their state, and the focus order reads the widget's child components; pack then
        // sizes the finished layout.
        super.init();
        JPanel mainPanel = getViewPanel();
        initVars();
        setupPanel(mainPanel);
        setDefaults();
        setFocusTraversalPolicy();
        pack();
    }

    private void initVars() {

        mIndexOfItem = -1;
        RemoteFileChooser tempChooser = new RemoteFileChooser(
                RemoteFileChooser.ChooserType.SaveFile,
                RemoteFileChooser.ChooserOption.Syntax,
                FileLocationsUtil.getDataFilesDirectoryPath(), true);
        // The default path joins the chooser's default directory with a file name from the
        // resources; setDefaults puts it in the path field and okPastePressed compares against it.
        mDefaultDirectoryPath = tempChooser.getFileSystemView()
                .getDefaultDirectory().getAbsolutePath()
                + getResString("IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH");
        mHoldBracketVal = "(?)";
        mMaximumOfFilledText = 0;
        mNoOfFilledValText = 0;
        TextFieldAction tempAction = new TextFieldAction(this, NAME_TEXT);
        mFactorNameText = new StringTextField();
        mFactorNameText.setAction(tempAction);
        // The name field gets a 64-character document; the label field below gets 40 and the
        // dataset name field 64.
        mFactorNameText.setDocument(new FixedLengthDocument(64));
        Dimension d = new Dimension(172, 20);
        mFactorNameText.setMinimumSize(d);
        mFactorNameText.addKeyListener(this);
        tempAction = new TextFieldAction(this, LABEL_TEXT);
        mFactorLabelText = new StringTextField();
        mFactorLabelText.setAction(tempAction);

        mFactorLabelText.setDocument(new FixedLengthDocument(40));
        Dimension d1 = new Dimension(282, 20);
        mFactorLabelText.setMinimumSize(d1);
        mFactorLabelText.addKeyListener(this);
        // The Define Values action opens GenerateDefineVal through runDefineValSubDialog instead
        // of toggling a state.
        ToggleButtonAction tempButtonAction = new ToggleButtonAction(this,
                DEFINE_BUTTON) {
            public void actionPerformed(ActionEvent ae) {
                runDefineValSubDialog();
            }
        };
        mDefineValButton = new JButton(tempButtonAction);
        mDefineValButton.setMinimumSize(new Dimension(150, 20));
        tempButtonAction = new ToggleButtonAction(this, CREATE_RADIO);
        mCreateRadio = new JRadioButton(tempButtonAction);
        mCreateRadio.addItemListener(this);
        tempButtonAction = new ToggleButtonAction(this, CREATE_DATASET_RADIO);
        mCreateDatasetRadio = new JRadioButton(tempButtonAction);
        mCreateDatasetRadio.addItemListener(this);
        tempAction = new TextFieldAction(this, DATASET_NAME_TEXT);
        mCreateDatasetText = new StringTextField();
        mCreateDatasetText.setAction(tempAction);
        mCreateDatasetText.setDocument(new FixedLengthDocument(64));
        mCreateDatasetText.addKeyListener(this);
        // Grouping the two radios makes their choice exclusive; setDefaults selects the dataset
        // radio.
        mGroup = new SpssButtonGroup();
        mGroup.add(mCreateRadio);
        mGroup.add(mCreateDatasetRadio);
        mACRWidget = new BasicACRWidget(BASIC_ACRWIDGET_ACTION_KEY);
        // The widget rejects duplicate items and is serializable; this dialog listens to all of
        // its button and selection events.
        mACRWidget.setAllowDuplicates(false);
        mACRWidget.setSerializable(true);
        mACRWidget.addBasicACRListener(this);
        tempAction = new TextFieldAction(this, FILE_FIELD);
        mACRWidget.setRemoveMnemonic( KeyEvent.VK_M );
        mFileField = new FileTextField();
        mFileField.setAction(tempAction);
        mFileField.setBorder(BorderFactory.createEmptyBorder());
        mFileField.setText("");
        tempButtonAction = new ToggleButtonAction(this, FILE_BUTTON) {
            public void actionPerformed(ActionEvent ae) {
                openFileDialog(
                        getResString("IDS_ORTHO_FILE_DIALOG_SAVE_TITLE"), //$NON-NLS-1$
                        getResString("IDS_ORTHO_FILTER_DESCRIPTION"), //$NON-NLS-1$
                        getResString("IDS_ORTHO_FILE_EXTENSION")); //$NON-NLS-1$

            }
        };
        mFileButton = new JButton(tempButtonAction);
        tempButtonAction = new ToggleButtonAction(this, RESET_RAN_CHECK);
        mResetRanCheck = new JCheckBox(tempButtonAction);
        mResetRanCheck.addItemListener(this);
        tempAction = new TextFieldAction(this, RESET_RAN_TEXT);
        // The seed field accepts integers from 0 to 2000000000.
        mRandomText = new IntTextField(0,
                2000000000, true);
        mRandomText.setAction(tempAction);
        mRandomText.addKeyListener(this);
        tempButtonAction = new ToggleButtonAction(OPTION_BUTTON) {
            public void actionPerformed(ActionEvent event) {
                runOptionSubDialog();
            }
        };
        mOptionButton = new JButton(tempButtonAction);
        mFactorNameText.setColumns(NAME_TEXT_SIZE);
        mFactorLabelText.setColumns(LABEL_TEXT_SIZE);
        mNameText = "";
        mLabelText = "";
    }

    /**
	 * Multiplies the value counts of all factors that have defined values and
	 * stores the result in the data model.
	 */
    private void setFilledValues() {
        String query = "";
        int pos = 0;
        int pos1 = 0;
        String k[];
        int value = 1;
        // Multiplies, over entries with defined values, half the number of pieces the value list
        // splits into at quotes. For (1 'Low' 2 'High') the inner text splits into 1, Low, 2 and
        // High, four pieces, giving 2. A second such factor and a third with (1 'a' 2 'b' 3 'c')
        // give 2 × 2 × 3 = 12.
        for (int i = 0; i < mACRWidget.getListItemCount(); i++) {
            query = mACRWidget.getListItemAt(i).toString();
            if (ComponentState.containsBidiDirectionMarks(query)) {
                query = ComponentState.removeBidiDirectionMarks(query);
            }
            // Any entry containing a question mark is skipped, which covers the (?) placeholder;
            // an empty list or one holding only placeholders leaves the product at 1.
            if (!query.contains("?")) {
                pos = query.indexOf("(");
                pos1 = query.indexOf(")");
                query = query.substring(pos + 1, pos1);
                k = query.split("'");
                value *= (k.length / 2);
            }
        }
        getDialogDataModel().putInteger("IDS_GENERATE_NUMBER_OF_FILLED_VALUE_FIELD", value);
    }

    /**
	 * Method to open file dialog.
	 * 
	 * @param dialogTitle
	 * @param description
	 * @param extension
	 */
    private void openFileDialog(String dialogTitle, String description,
            String extension) {

        // The chooser browses the server's file system when the data proxy reports a remote
        // connection, and shows only files matching the given extension.
        RemoteFileChooser tempChooser = new RemoteFileChooser(
                RemoteFileChooser.ChooserType.SaveFile,
                RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil
                        .getDataFilesDirectoryPath(), DataServerProxy
                        .getDataProxy().isRemoteConnection());
        tempChooser.setDialogTitle(dialogTitle);
        RefFileFilter filter = new RefFileFilter(description, extension);
        tempChooser.setFileFilter(filter);
        tempChooser.setAcceptAllFileFilterUsed(false);
        int sioFlag = tempChooser.showSaveDialog(this);
        // On approval the folder is remembered for later choosers and the resource extension is
        // appended when the chosen name does not already end with it.
        if (sioFlag == JFileChooser.APPROVE_OPTION) {
            FileLocationsUtil.setDataFilesDirectoryPath(tempChooser
                    .getCurrentDirectory().getAbsolutePath());
            String fileName = tempChooser.getSelectedFilePath();
            if (!fileName.endsWith(getResString("IDS_ORTHO_FILE_EXTENSION"))) {
                fileName += getResString("IDS_ORTHO_FILE_EXTENSION");
            }
            mFileField.setText(fileName);
        }
    }

    /**
	 * Method to show error message when file already exists.
	 * 
	 * @param message
	 */
    private boolean showFileAlreadyExistError(String message) {
        boolean response = false;
        boolean sendOverwriteCheck = false;
        // The overwrite prompt appears only when the file check reports no error and does not
        // report the file as missing. A failed check or a missing file returns true, so OK goes
        // ahead; answering No returns false and keeps the dialog open.
        RemoteFileStatus rfs = RemoteFileSysUtil.getRemoteFileSysUtil()
                .validateFile(mFileField.getText());
        sendOverwriteCheck = ((!rfs.errorOccurred()));
        if (sendOverwriteCheck) {
            sendOverwriteCheck = ((rfs.getFileStatus() != RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST));
        }
        if (sendOverwriteCheck) {
            if ((SpssAlertOptionPane.showConfirmDialog(this, message,
                    VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.OptionType.YES_NO_OPTION)) == SpssAlertOptionPane.YES_OPTION) {
                response = true;
            } else {
                response = false;
            }
        } else {
            response = true;
        }
        return response;
    }

    /**
	 * Method to set the focus to each control of this dialog.
	 */
    private void setFocusTraversalPolicy() {

        Vector controls = new Vector();
        controls.add(mFactorNameText);
        controls.add(mFactorLabelText);
        // The widget's buttons join the focus order directly, and its scroll pane is replaced by
        // the list inside it so focus lands on the list itself.
        for (int count = 0; count < mACRWidget.getComponentCount(); count++) {
            if (mACRWidget.getComponent(count) instanceof JButton) {
                controls.add((JButton) (mACRWidget.getComponent(count)));
            } else if (mACRWidget.getComponent(count) instanceof JScrollPane) {
                controls.add(mACRWidget.getList());
            }
        }
        controls.add(mDefineValButton);
        // The radio group enters the order as one entry, between Define Values and the dataset
        // name field.
        controls.add(mGroup);
        controls.add(mCreateDatasetText);
        controls.add(mFileButton);
        controls.add(mResetRanCheck);
        controls.add(mRandomText);
        controls.add(mOptionButton);
        // The dialog's command buttons come last in the order.
        int numButtons = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < numButtons; i++) {
            controls.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(controls, false));
    }

    /**
	 * Method to set some of the controls as unfilled for the dialog.
	 */
    private void setDefaults() {
        mACRWidget.setAddEnabled(false);
        mACRWidget.setChangeEnabled(false);
        mACRWidget.setRemoveEnabled(false);
        // Typing into the path field is turned off, so its text changes only through setText calls
        // such as the one at the end of this method.
        mFileField.setEditable(false);
        mFileField.setOpaque(false);

        mFactorLabelText.setText("");
        mFactorNameText.setText("");

        mDefineValButton.setEnabled(false);

        mRandomText.setEnabled(false);
        mRandomText.setOpaque(false);
        mRandomText.setColumns(RESET_TEXT_SIZE);
        // When this changes the selection, the radio fires itemStateChanged, which disables the
        // browse button and path field and enables the dataset name field.
        mCreateDatasetRadio.setSelected(true);
        mCreateDatasetText.setText("");

        mFileField.setText(mDefaultDirectoryPath);
    }

    /**
     * Method to setup the Generate dialog controls at their fixed positions.
     * 
     * @param parentPanel
     */
    private void setupPanel(JPanel parentPanel) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 0;
        Insets tempInset = new Insets(DialogUtil.getStandardControlInsets().top, DialogUtil.getStandardControlInsets().left,
                DialogUtil.getStandardControlInsets().bottom + 5, DialogUtil.getStandardControlInsets().right);
        DialogUtil.addUsingGBL(parentPanel, setupFactorPanel(), gbc, 0, 0, 3,2, GridBagConstraints.FIRST_LINE_START, tempInset);
        // Only the list widget gets vertical weight, so it takes any extra height when the dialog
        // grows.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(parentPanel, mACRWidget, gbc, 0, 3, 3,4, GridBagConstraints.FIRST_LINE_START, tempInset);
        int anchor = GridBagConstraints.PAGE_END;
        gbc.weighty = 0;
        tempInset = new Insets(0, DialogUtil.getStandardControlInsets().left, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(parentPanel, mDefineValButton, gbc, 1, 7, 1, 1,
                anchor, tempInset);
        gbc.fill = GridBagConstraints.BOTH;
        int anchor1 = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(parentPanel, setupDataFilePanel(), gbc, 0, 8, 3, 2,
                anchor1, tempInset);
        DialogUtil.addUsingGBL(parentPanel, setupResetPanel(), gbc, 0, 10, 3, 1,
                anchor1, tempInset);

    }

    /**
     * Method to set the Factor Panel for this dialog.
     * 
     * @return JPanel
     */
    private JPanel setupFactorPanel() {

        JPanel danelPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        Insets tempInset = new Insets(DialogUtil.getStandardControlInsets().top, DialogUtil.getStandardControlInsets().left,
                DialogUtil.getStandardControlInsets().bottom + 5, DialogUtil.getStandardControlInsets().right);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        JLabel showNameLabel = DialogUtil.createLabel(this, "IDS_ORTHO_NAME_LABEL"); //$NON-NLS-1$
        JLabel factorLabel = DialogUtil.createLabel(this, "IDS_ORTHO_FACTOR_LABEL"); //$NON-NLS-1$
        factorLabel.setLabelFor(mFactorLabelText);
        showNameLabel.setLabelFor(mFactorNameText);
        DialogUtil.addUsingGBL(danelPanel, showNameLabel, gbc, 0, 0, 1, 1, anchor,
                tempInset);
        DialogUtil.addUsingGBL(danelPanel, factorLabel, gbc, 0, 1, 1, 1, anchor,
                tempInset);
        tempInset = new Insets(DialogUtil.getStandardControlInsets().top + 3,
        		DialogUtil.getStandardControlInsets().left + 3, 
        		0, DialogUtil.getStandardControlInsets().right);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(danelPanel, mFactorNameText, gbc, 1, 0, 1, 1, anchor,
                tempInset);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        tempInset = new Insets(DialogUtil.getStandardControlInsets().top + 3,
        		DialogUtil.getStandardControlInsets().left + 3, 
        		DialogUtil.getStandardControlInsets().bottom, 
        		DialogUtil.getStandardControlInsets().right);
        DialogUtil.addUsingGBL(danelPanel, mFactorLabelText, gbc, 1, 1, 2, 1, anchor,
                tempInset);
        return danelPanel;

    }

    /**
     * Method to setup the Data File panel i.e., Create or Create a new Dataset,
     * File Field, File Button, etc.
     * 
     * @return JPanel
     */
    private JPanel setupDataFilePanel() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        int insetSize = DialogUtil.getGroupBoxInnerMargin();
        Insets tempInset;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        JPanel filePanelRecord = new JPanel(new GridBagLayout());
        filePanelRecord.setBorder(new TitledBorder(getResString("IDS_DATA_PANEL_TITLE"))); //$NON-NLS-1$
        tempInset = new Insets(insetSize, insetSize, 0, insetSize);
        DialogUtil.addUsingGBL(filePanelRecord, mCreateDatasetRadio, gbc, 0, 0, 1, 1,
                anchor, tempInset);
        // The dataset name label is indented 50 pixels further than its radio button.
        tempInset = new Insets(insetSize, insetSize + 50, 0, 0);
        JLabel showNameLabel = DialogUtil.createLabel(this, "IDS_ORTHO_DATASET_NAME_LABEL"); //$NON-NLS-1$
        showNameLabel.setLabelFor(mCreateDatasetText);

        DialogUtil.addUsingGBL(filePanelRecord, showNameLabel, gbc, 0, 1, 1, 1, anchor,
                tempInset);
        tempInset = new Insets(insetSize, insetSize, 0, insetSize);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(filePanelRecord, mCreateDatasetText, gbc, 1, 1, 2, 1,
                anchor, tempInset);
        tempInset = new Insets(insetSize, insetSize, insetSize, 0);
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(filePanelRecord, mCreateRadio, gbc, 0, 2, 1, 1, anchor,
                tempInset);
        tempInset = new Insets(insetSize, insetSize, insetSize, insetSize);
        DialogUtil.addUsingGBL(filePanelRecord, mFileButton, gbc, 1, 2, 1, 1, anchor,
                tempInset);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(filePanelRecord, mFileField, gbc, 2, 2, 2, 1, anchor,
                tempInset);
        return filePanelRecord;

    }

    /**
     * Method to set Reset panel in this dialog.
     * 
     * @return JPanel
     */
    private JPanel setupResetPanel() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;

        Insets tempInset1 = DialogUtil.getStandardButtonInsets();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        JPanel resetPanel = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(resetPanel, mResetRanCheck, gbc, 0, 0, 1, 1, anchor,
                tempInset1);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(resetPanel, mRandomText, gbc, 1, 0, 1, 1, anchor,
                tempInset1);
        // The Options button is anchored at the end of the row, apart from the seed controls.
        DialogUtil.addUsingGBL(resetPanel, mOptionButton, gbc, 2, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_END, tempInset1);
        return resetPanel;
    }

    /**
     * Method to open Define Val sub Dialog.
     */
    private void runDefineValSubDialog() {
        // Reads the selected entry; Define Values is enabled only while a row is selected, so the
        // index points at an entry.
        int increment = mACRWidget.getListSelectedIndex();
        mSelectedString = (String) mACRWidget.getListItemAt(increment);
        if (mSelectedString != null && mSelectedString.length() > 0
                && ComponentState.containsBidiDirectionMarks(mSelectedString)) {
            mSelectedString = ComponentState
                    .removeBidiDirectionMarks(mSelectedString);
        }
        // An entry whose values are still the (?) placeholder is published as an empty string, so
        // the sub dialog receives no existing values.
        if (mSelectedString.indexOf("(?)") > 0) {
            mSelectedString = "";
        }
        // Only a true result from runSubDialog leads on; a set IDS_GENERATE_ACRVALUE_SET flag
        // means the entry must not be rebuilt, so the flag is cleared and only the fields and
        // selection are reset.
        if (runSubDialog(new GenerateDefineVal(this))) {
            Boolean tmpFlag = getDialogDataModel().getBoolean(
                    "IDS_GENERATE_ACRVALUE_SET");
            if (tmpFlag != null && tmpFlag.booleanValue()) {
                getDialogDataModel().putBoolean("IDS_GENERATE_ACRVALUE_SET",
                        false);
                mFactorLabelText.setText("");
                mFactorNameText.setText("");
                mACRWidget.clearItemListSelection();
                return;
            }
            setDefineValuesInACR();
            mFactorLabelText.setText("");
            mFactorNameText.setText("");
            mACRWidget.clearItemListSelection();
        }
    }

    /**
     * Method to open the sub dialog for Option button.
     */
    private void runOptionSubDialog() {
        // The holdout, minimum and random-mix keys that okPastePressed and generateSyntax read are
        // kept in the dialog data model.
        runSubDialog(new GenerateOptions(this));
    }

    /**
     * Method to check for Duplicate Values on change
     * 
     * @param name
     */
    private boolean checkForDuplicateChange(String name) {
        // Extracts the name part of each entry as checkForDuplicateAdd does, but skips the row at
        // mIndexOfItem so the entry being changed does not count as its own duplicate.
        for (int i = 0; i < mACRWidget.getListItemCount(); i++) {
            if (i != mIndexOfItem) {
                String factor = (String) mACRWidget.getListItemAt(i);
                if (factor != null && factor.length() > 0
                        && ComponentState.containsBidiDirectionMarks(factor)) {
                    factor = ComponentState.removeBidiDirectionMarks(factor);
                }
                // Text before the first quote is the name when that quote comes before the first
                // parenthesis; otherwise the name is the text before the parenthesis, which
                // entries built by this dialog always contain.
                if (factor.indexOf("'") > 0
                        && factor.indexOf("(") > factor.indexOf("'")) {
                    factor = factor.substring(0, factor.indexOf("'")).trim();
                    if (factor.equals(name))
                        return true;
                } else {
                    factor = factor.substring(0, factor.indexOf("(")).trim();
                    if (factor.equals(name))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Method to check for Duplicate Values on add
     * 
     * @param name
     */
    private boolean checkForDuplicateAdd(String name) {
        for (int i = 0; i < mACRWidget.getListItemCount(); i++) {
            String factor = (String) mACRWidget.getListItemAt(i);
            if (factor != null && factor.length() > 0
                    && ComponentState.containsBidiDirectionMarks(factor)) {
                factor = ComponentState.removeBidiDirectionMarks(factor);
            }
            // Names compare exactly after trimming, so the check is case-sensitive: Price and
            // price are treated as different names.
            if (factor.indexOf("'") > 0
                    && factor.indexOf("(") > factor.indexOf("'")) {
                factor = factor.substring(0, factor.indexOf("'")).trim();
                if (factor.equals(name))
                    return true;
            } else {
                factor = factor.substring(0, factor.indexOf("(")).trim();
                if (factor.equals(name))
                    return true;
            }
        }
        return false;
    }

    /**
     * Method to check for enabling change and remove
     */
    private boolean setChangeRemove() {
        // Only reports whether a list row is selected; it sets nothing.
        if (mACRWidget.getListSelectedIndex() > -1)
            return true;
        else
            return false;
    }

    private void showDupNameWarning() {
        SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString(("ERR_ORTHO_DUPLICATE_WARNING")),
                VersionInfo.getAppVersionString());
        // Add stays enabled so the user can correct the name and retry, with the whole name
        // selected for retyping.
        mACRWidget.setAddEnabled(true);
        mFactorNameText.requestFocus();
        mFactorNameText.grabFocus();
        mFactorNameText.selectAll();
        mNoOfFilledValText = 0;
    }
}
