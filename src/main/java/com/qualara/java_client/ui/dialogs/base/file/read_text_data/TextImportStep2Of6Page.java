/*
 * Second page of a text-import wizard, where the user picks delimited or fixed-width layout,
 * whether variable names sit at the top of the file and on which line, and the decimal symbol,
 * with a monospaced preview of the file below. The controls mirror a CaseDescriptor owned by the
 * enclosing ReadTextDataWizardDlg. Each time the page is shown, listeners are detached, the
 * controls are loaded from the descriptor, the preview is refreshed and listeners are reattached,
 * so loading never runs the change handlers. User edits go back to the descriptor through
 * itemStateChanged, focusLost and the spinner's onNumberChanged, and each of these then
 * re-evaluates the Back, Next and Finish buttons. init must run first, because it creates every
 * control the other methods use.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.core.documents.data.data_access.text.TextDac;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Serves as the item listener for all six radio buttons and as the focus listener for the
 * spinner's text editor. addListeners and removeListeners always attach and detach all of these
 * registrations together.
 */
public class TextImportStep2Of6Page extends AbstractWizardPage implements ItemListener, FocusListener {

    /**
     * Cap passed to the dialog's getMaxFirstCaseStart wherever the largest allowed start line is
     * needed. The spinner maximum, the enable check and the focus-loss check all compare against
     * the value that call returns, not against this constant directly.
     */
    final static Integer MAXFIRSTCASE = 200;

    /**
     * Resource keys resolved through getResString, not display text.
     */
    final static String TEXT_FILE_PANEL_BORDER = "IDS_RTD_TEXT_FILE";
    final static String STEP_TWO_TITLE = "IDS_RTD_STEP_TWO";

    final static String HOW_VAR_ARRANGED_PANEL_TITLE = "IDS_RTD_HOW_VARS_ARRANGED";
    final static String DELIMITED_RADIO = "IDS_RTD_DELIMITED_RADIO";
    final static String FIXED_WIDTH_RADIO = "IDS_RTD_FIXED_WIDTH_RADIO";
    final static String DELIMITED_VARS_LABEL = "IDS_RTD_DELIMITED_LABEL";
    final static String FIXED_WIDTH_LABEL = "IDS_RTD_FIXED_WIDTH_LABEL";

    final static String ARE_VAR_NAMES_AT_TOP_PANEL_TITLE = "IDS_RTD_ARE_VAR_NAMES_AT_TOP";
    final static String YES_RADIO = "IDS_RTD_YES_RADIO";
    final static String PERIOD_RADIO = "IDS_RTD_DELIMITED_PERIOD_RADIO";
    final static String COMMA_RADIO = "IDS_RTD_DELIMITED_COMMA_RADIO";
    final static String NO_RADIO = "IDS_RTD_NO_RADIO";
    /**
     * Identifier handed to the superclass; getNextPage returns identifiers of the same kind for
     * the two step-three pages.
     */
    final static String STEP_2_OF_6_PAGE_ID = "STEP_2_OF_6_PAGE_ID";
    private JRadioButton mDelimitedRadio;
    private JRadioButton mFixedWidthRadio;

    private JRadioButton mAreVarsIncludedYesRadio;
    private JRadioButton mAreVarsIncludedNoRadio;

    /**
     * True only between addListeners and removeListeners. onNumberChanged ignores spinner changes
     * while it is false, so setting the model and value during loadPageFromTextDacData is not
     * written back to the descriptor.
     */
    boolean mLiveSpinner = false;
    private JLabel mLineNumberThatContainsVarNamesLabel;
    private TextDacNumberSpinner mVarsStartLineSpinner;
    /**
     * Descriptor start line as it was before the last accepted spinner change. focusLost restores
     * it when the typed line is too large. Zero means no change has been accepted yet, and
     * focusLost then substitutes 2 or 1 instead.
     */
    private int mOldVarLineNumber;
    /**
     * Set once a spinner value has passed the range check in the deferred update. focusLost reads
     * it together with isReadFromTPF to decide whether the remembered line may be restored as is.
     */
    private boolean mValidVarLineNumFlag;
    private boolean mValueChangedFlag;
    private SpssButtonGroup mVarsButtonGrp;
    private SpssButtonGroup mYesNoButtonGrp;

    private JRadioButton mDecimalSymbolPeriodRadio;
    private JRadioButton mDecimalSymbolCommaRadio;
    private SpssButtonGroup mDecimalSymbolButtonGrp;

    private JTextArea mFileTextArea;
    private JList mRowNumbersList;

    /**
     * Pixel height of one preview line and width of one character, both measured from the
     * monospaced preview font in setupDataPreviewPanel. The column width goes to the scale panel
     * so its marks line up with the characters.
     */
    int rowHeight;
    int mColumnWidth;
    //Max no of chars in any line of the document
    int mMaxNoOfCharsLine;
    /**
     * Set on each display and never cleared in this class; exposed through isStep2Visited.
     */
    private boolean mIsStep2Visited = false;

    /**
     * Only passes the id, the localized title and the dialog to the superclass. No control exists
     * until init runs.
     */
    TextImportStep2Of6Page(BaseWizardDialog wizardDialog) {
        super(STEP_2_OF_6_PAGE_ID, wizardDialog.getResString(STEP_TWO_TITLE), wizardDialog, true);
    }

    /**
     * Central handler for the radio buttons. Layout and names-at-top choices act only on SELECTED
     * events. If step five was already visited, the handler asks for yes/no confirmation before
     * discarding that work. On refusal it reselects the opposite radio with that radio's listener
     * detached, so the revert does not re-enter this method. On acceptance it clears step five's
     * visited flag and marks the dialog state changed.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getItem();
        // A button group fires DESELECTED on the old radio as well as SELECTED on the new one, so
        // both kinds of event arrive here. The value 1 picks out the selection.
        int selected = (e.getStateChange() == ItemEvent.SELECTED) ? 1 : 0;
        boolean revertedToDelimitedFlag = false;
        // The cast assumes the wizard model registered a TextImportStep5Of6Page under this id. The
        // page is fetched up front because every branch below may consult or reset its visited
        // flag.
        CaseDescriptor caseDesc = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor();
        TextImportStep5Of6Page page5 = (TextImportStep5Of6Page) mWizardDialog.getWizardModel().getPage("STEP_5_OF_6_PAGE_ID");
        ((ReadTextDataWizardDlg) mWizardDialog).hasStateChangedForFinishButton();
        // Sets Finish from the dialog's flag as it stands before this event is processed; the
        // setStateChangedForFinishButton calls below set it again after a change.
        mWizardDialog.enableFinish(((ReadTextDataWizardDlg) mWizardDialog).hasStateChangedForFinishButton());
        // Example: fixed width is picked after step five was visited and the user answers No.
        // Delimited is reselected silently, revertedToDelimitedFlag becomes true, the descriptor
        // keeps isFixedWidth false, and the tab warning further down is skipped.
        if (source.equals(mFixedWidthRadio) && selected == 1) {
            if (page5.isStepFiveVisited()) {
                if (SpssAlertOptionPane.YES_OPTION != SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION)) {
                    mDelimitedRadio.removeItemListener(this);
                    mDelimitedRadio.setSelected(true);
                    mDelimitedRadio.addItemListener(this);
                    revertedToDelimitedFlag = true;
                    mDelimitedRadio.requestFocus();
                }
                else {
                    caseDesc.setIsFixedWidth(true);
                    page5.setStepFiveVisited(false);
                    ((ReadTextDataWizardDlg) mWizardDialog).setStateChanged(true);
                    setStateChangedForFinishButton();
                }
            } else {
                caseDesc.setIsFixedWidth(true);
                ((ReadTextDataWizardDlg) mWizardDialog).setStateChanged(true);
                setStateChangedForFinishButton();
            }
            // Shown whenever fixed width was kept, with or without confirmation, and the
            // descriptor still records a tab delimiter.
            if (caseDesc.isTabDelim() && revertedToDelimitedFlag == false) {
                    SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_TAB_DELIMITER_WARNING"), mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
            }
        } else if (source.equals(mDelimitedRadio) && selected == 1) {
            // Mirror of the fixed-width branch with the roles swapped. It has no revert flag and
            // shows no tab warning.
            if (page5.isStepFiveVisited()) {
                if (SpssAlertOptionPane.YES_OPTION != SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION)) {
                    mFixedWidthRadio.removeItemListener(this);
                    mFixedWidthRadio.setSelected(true);
                    mFixedWidthRadio.addItemListener(this);
                }
                else {
                    caseDesc.setIsFixedWidth(false);
                    page5.setStepFiveVisited(false);
                    ((ReadTextDataWizardDlg) mWizardDialog).setStateChanged(true);
                    setStateChangedForFinishButton();
                }
            } else {
                caseDesc.setIsFixedWidth(false);
                ((ReadTextDataWizardDlg) mWizardDialog).setStateChanged(true);
                setStateChangedForFinishButton();
            }
        }

        // Choosing Yes enables the line spinner and its label. Without a prior visit to step five,
        // the dialog's state-changed flag is not set here; only the Finish state is recomputed.
        if (source.equals(mAreVarsIncludedYesRadio) && selected == 1) {
            if (page5.isStepFiveVisited()) {
                if (SpssAlertOptionPane.YES_OPTION != SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION)) {
                    mAreVarsIncludedNoRadio.removeItemListener(this);
                    mAreVarsIncludedNoRadio.setSelected(true);
                    mVarsStartLineSpinner.setEnabled(false);
                    mLineNumberThatContainsVarNamesLabel.setEnabled(false);
                    mAreVarsIncludedNoRadio.addItemListener(this);
                    mAreVarsIncludedNoRadio.requestFocus();
                }
                else {
                    mVarsStartLineSpinner.setEnabled(true);
                    mLineNumberThatContainsVarNamesLabel.setEnabled(true);
                    page5.setStepFiveVisited(false);
                    ((ReadTextDataWizardDlg) mWizardDialog).setStateChanged(true);
                    setStateChangedForFinishButton();
                }
            }else {
                mVarsStartLineSpinner.setEnabled(true);
                mLineNumberThatContainsVarNamesLabel.setEnabled(true);
                setStateChangedForFinishButton();
            }
        } else if (source.equals(mAreVarsIncludedNoRadio) && selected == 1) {
            if (page5.isStepFiveVisited()) {
                if (SpssAlertOptionPane.YES_OPTION != SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION)) {
                    mAreVarsIncludedYesRadio.removeItemListener(this);
                    mAreVarsIncludedYesRadio.setSelected(true);
                    mVarsStartLineSpinner.setEnabled(true);
                    mLineNumberThatContainsVarNamesLabel.setEnabled(true);
                    mAreVarsIncludedYesRadio.addItemListener(this);
                    // The descriptor and the preview are updated here explicitly because the
                    // revert turns Yes back on with its listener removed, so the trailing Yes
                    // block below does not run for it.
                    updateCaseDescriptor();
                    updateTextArea();
                }
                else {
                    mVarsStartLineSpinner.setEnabled(false);
                    mLineNumberThatContainsVarNamesLabel.setEnabled(false);
                    page5.setStepFiveVisited(false);
                    ((ReadTextDataWizardDlg) mWizardDialog).setStateChanged(true);
                    setStateChangedForFinishButton();
                }
            } else {
                mVarsStartLineSpinner.setEnabled(false);
                mLineNumberThatContainsVarNamesLabel.setEnabled(false);
                setStateChangedForFinishButton();
            }
        } else if ((source.equals(mDecimalSymbolPeriodRadio) || source.equals(mDecimalSymbolCommaRadio)) && selected == 1){
            caseDesc.setIsDecimalSymbolPeriod(source.equals(mDecimalSymbolPeriodRadio));
        }

        // Runs for selection and deselection of Yes alike. Picking No deselects Yes, so the
        // descriptor and the preview follow the names choice in both directions.
        // updateCaseDescriptor reads the radio's current state, not the event.
        if (source.equals(mAreVarsIncludedYesRadio)) {
            updateCaseDescriptor();
            updateTextArea();
        }
    }

    /**
     * Aligns the descriptor's names-at-top flag with the Yes radio. It shifts the start line by
     * one when the flag flips, clamps the result to the smallest legal line, and stores it as the
     * case start line. The base value is the descriptor's vars start line.
     */
    private void updateCaseDescriptor() {
        CaseDescriptor caseDesc = getTextDacData().getCaseDescriptor();

        boolean originalVarsAtTop = caseDesc.hasVarsAtTopOfFile();
        boolean isVarsAtTopRadioSelected = mAreVarsIncludedYesRadio.isSelected();
        int minVarsIfSelected = 2; //having variables at top means data is found on lines 2 and greater
        int minVarsIfNotSelected = 1; //not having variables at top means data is found on line 1 or greater
        int minVarNumberLine = isVarsAtTopRadioSelected ? minVarsIfSelected : minVarsIfNotSelected;

        int currentStartLine = caseDesc.getVarsStartLineNumber();
        int var_line_number = currentStartLine;
        if (isVarsAtTopRadioSelected && !originalVarsAtTop) {
            var_line_number++;
        } else if (!isVarsAtTopRadioSelected && originalVarsAtTop) {
            var_line_number--;
        }
        var_line_number = var_line_number < minVarNumberLine ? minVarNumberLine : var_line_number;
        caseDesc.setVarsAtTopOfFile(isVarsAtTopRadioSelected
        );
        caseDesc.setCaseStartLineNumber(var_line_number);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_text_wizard_step2";
    }

    @Override
    public boolean validate() {
        if (mFixedWidthRadio.isSelected()&& (((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getEncoding()!=null)&&( ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getEncoding().startsWith("UTF"))) {
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_FIXED_WIDTH_UNICODE_WARNING"), mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
            return false;
        }
        return true;
    }

    @Override
    public void init() {
        initVars();
        setDefaults();
        addListeners();
        addComponentsToPage();
    }

    @Override
    public String getNextPage() {
        String nextPage;
        if (mDelimitedRadio.isSelected()) {
            nextPage = "DELIMITED_STEP_3_OF_6_PAGE_ID";
        } else {
            nextPage = "STEP_FIXED_3_OF_6_PAGE_ID";
        }
        return nextPage;
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    @Override
    public boolean hasNextPage() {
        return true;
    }

    /**
     * Passes false to the dialog's Finish flag, then enables or disables Finish from whatever the
     * dialog reports back.
     */
    void setStateChangedForFinishButton(){
        ((ReadTextDataWizardDlg) mWizardDialog).setStateChangedForFinishButton(false);
        mWizardDialog.enableFinish(((ReadTextDataWizardDlg) mWizardDialog).hasStateChangedForFinishButton());
    }

    boolean areVarNamesIncludedatTop(){
        return mAreVarsIncludedYesRadio.isSelected();
    }

    //Used to go to 5th page from 6th page.
    boolean isStep2Visited(){
        return mIsStep2Visited;
    }

    @Override
    protected void aboutToShowPanel() {
        mIsStep2Visited = true;
        removeListeners();
        loadPageFromTextDacData();
        updateTextArea();
        addListeners();
        mWizardDialog.enableFinish(((ReadTextDataWizardDlg) mWizardDialog).hasStateChangedForFinishButton());
        setFocusTraversalPolicy();
    }

    private TextDac.TextDacData getTextDacData() {
        return  ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData();
    }

    private void updateTextArea() {
        ((ReadTextDataWizardDlg) mWizardDialog).updateTextArea(mFileTextArea, mRowNumbersList);
    }

    /**
     * Tab order for this page is the layout group, Yes, the spinner, No, the decimal group and the
     * preview. The dialog's getTabTraversal returns the list to use, which replaces the local one
     * before the policy is built.
     */
    private void setFocusTraversalPolicy() {
        //Set up custom Focus traversal order.
        Vector traversalVector = new Vector();
        traversalVector.add(mVarsButtonGrp);
        traversalVector.add(mAreVarsIncludedYesRadio);
        traversalVector.add(mVarsStartLineSpinner);
        traversalVector.add(mAreVarsIncludedNoRadio);
        traversalVector.add(mDecimalSymbolButtonGrp);
        traversalVector.add(mFileTextArea);
        traversalVector = ((ReadTextDataWizardDlg) mWizardDialog).getTabTraversal(traversalVector);
        DialogFocusTraversalPolicy focusTraversalPolicyVector = new DialogFocusTraversalPolicy(traversalVector, false);
        mWizardDialog.setFocusTraversalPolicy(focusTraversalPolicyVector);
    }

    /**
     * Turning mLiveSpinner on together with the listeners lets spinner events reach the descriptor
     * again.
     */
    private void addListeners(){
        mLiveSpinner = true;
        mVarsStartLineSpinner.getEditor().addFocusListener(this);
        mDelimitedRadio.addItemListener(this);
        mFixedWidthRadio.addItemListener(this);
        mAreVarsIncludedYesRadio.addItemListener(this);
        mAreVarsIncludedNoRadio.addItemListener(this);
        mDecimalSymbolCommaRadio.addItemListener(this);
        mDecimalSymbolPeriodRadio.addItemListener(this);
    }

    /**
     * Exact counterpart of addListeners, including the spinner flag.
     */
    private void removeListeners(){
        mLiveSpinner = false;
        mVarsStartLineSpinner.getEditor().removeFocusListener(this);
        mDelimitedRadio.removeItemListener(this);
        mFixedWidthRadio.removeItemListener(this);
        mAreVarsIncludedYesRadio.removeItemListener(this);
        mAreVarsIncludedNoRadio.removeItemListener(this);
        mDecimalSymbolCommaRadio.removeItemListener(this);
        mDecimalSymbolPeriodRadio.removeItemListener(this);
    }

    /**
     * Copies the descriptor's layout, names-at-top and decimal-symbol settings into the radios. It
     * then rebuilds the spinner model for the current file and sets Finish.
     */
    private void loadPageFromTextDacData() {
        CaseDescriptor caseDesc = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor();
        if (caseDesc.isFixedWidth()) {
            mFixedWidthRadio.setSelected(true);
            mFixedWidthRadio.requestFocus();
        } else {
            mDelimitedRadio.setSelected(true);
            mDelimitedRadio.requestFocus();
        }

        if (caseDesc.hasVarsAtTopOfFile()) {
            mAreVarsIncludedYesRadio.setSelected(true);
        } else {
            mAreVarsIncludedNoRadio.setSelected(true);
        }

        if (caseDesc.isDecimalSymbolPeriod()) {
            mDecimalSymbolPeriodRadio.setSelected(true);
        } else {
            mDecimalSymbolCommaRadio.setSelected(true);
        }

        // With fewer than two lines in the case map, Yes is disabled and No forced. Only the
        // radios change here, not the descriptor.
        if (((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseMap().size() < 2) {
            mAreVarsIncludedNoRadio.setSelected(true);
            mAreVarsIncludedYesRadio.setEnabled(false);
        }

        // New model on each display: value 1, minimum 1, step 1, and a maximum from
        // getMaxFirstCaseStart capped by MAXFIRSTCASE. This replaces the unbounded model built in
        // initVars.
        Integer stepSize = Integer.valueOf(1);
        SpinnerNumberModel spinnerModel = new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1),
                Integer.valueOf( ((ReadTextDataWizardDlg) mWizardDialog).getMaxFirstCaseStart(MAXFIRSTCASE)), stepSize);
        mVarsStartLineSpinner.setModel(spinnerModel);
        //If there is no correct varsStartLine number, set it to 1 when vars are at top, else to 0
        if (caseDesc.getVarsStartLineNumber() < 0) {
            // A negative start line is normalized to 1 with names at top and to 0 without them,
            // before the spinner shows it.
            caseDesc.setVarsStartLineNumber(caseDesc.hasVarsAtTopOfFile() ? 1 : 0);
        }
        // The descriptor's line may be 0 here. The model's minimum is lowered to 0 on the next
        // line, and the spinner is usable only while Yes is selected.
        mVarsStartLineSpinner.setValue(caseDesc.getVarsStartLineNumber());
        ((SpinnerNumberModel) mVarsStartLineSpinner.getModel()).setMinimum(0);
        mVarsStartLineSpinner.setEnabled(mAreVarsIncludedYesRadio.isSelected());

        mLineNumberThatContainsVarNamesLabel.setEnabled(mAreVarsIncludedYesRadio.isSelected());
        mWizardDialog.enableFinish(((ReadTextDataWizardDlg) mWizardDialog).hasStateChangedForFinishButton());
    }

    /**
     * Creates every control and its button group. Each radio takes its text from a
     * ToggleButtonAction keyed by a resource id, so this must run before any method that reads or
     * selects a radio.
     */
    private void initVars() {
        //define radio buttons and text fields
        mDelimitedRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, DELIMITED_RADIO));
        mFixedWidthRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, FIXED_WIDTH_RADIO));
        mAreVarsIncludedYesRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, YES_RADIO));
        mAreVarsIncludedNoRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, NO_RADIO));
        mVarsButtonGrp = new SpssButtonGroup();
        mVarsButtonGrp.add(mDelimitedRadio);
        mVarsButtonGrp.add(mFixedWidthRadio);
        mYesNoButtonGrp = new SpssButtonGroup();
        mYesNoButtonGrp.add(mAreVarsIncludedYesRadio);
        mYesNoButtonGrp.add(mAreVarsIncludedNoRadio);

        mLineNumberThatContainsVarNamesLabel = DialogUtil.createLabel(mWizardDialog, "IDS_RTD_LINE_NUM_THAT_CONTAINS_VARS_LABEL");

        // Placeholder model that accepts any positive line; loadPageFromTextDacData swaps in a
        // bounded one each time the page is shown.
        SpinnerNumberModel spinnerModel = new SpinnerNumberModel(
                1,   //initial value
                1,   //min
                Integer.MAX_VALUE, //max
                1);  //step
        // The editor field accepts 1 to Integer.MAX_VALUE. Its out-of-range message is built from
        // the same two bounds, not from the current spinner maximum.
        IntTextField textField = new IntTextField(1, Integer.MAX_VALUE, true){
            protected String getValueOutOfRangeMessage(int min, int max) {
                return MessageFormat.format(mWizardDialog.getResString("ERR_RTD_MAX_VAR_FIRST_LINE_DATA_WARNING"), new Object[]{Integer.valueOf(1),Integer.valueOf(Integer.MAX_VALUE)});
            }
        };
        mVarsStartLineSpinner = new TextDacNumberSpinner(textField, spinnerModel);
        // Fixed 55 by 22 preferred size, so the spinner's width does not depend on the number it
        // shows.
        mVarsStartLineSpinner.setPreferredSize(new Dimension(55,22));
        DialogUtil.leftAlignSpinnerText(mVarsStartLineSpinner);
        mDecimalSymbolPeriodRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, PERIOD_RADIO));
        mDecimalSymbolCommaRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, COMMA_RADIO));
        mDecimalSymbolButtonGrp = new SpssButtonGroup();
        mDecimalSymbolButtonGrp.add(mDecimalSymbolPeriodRadio);
        mDecimalSymbolButtonGrp.add(mDecimalSymbolCommaRadio);

        //Initialize the text area for the file preview
        mFileTextArea = new JTextArea();
        //Initialize the list to show row numbers
        mRowNumbersList = new JList();
    }

    /**
     * Defaults: fixed width is selected on the page only, and the names radios follow
     * ReadTextDataWizardDlg.isFirstLineVariableNames. updateCaseDescriptor then writes the names
     * flag and start line to the descriptor. Listeners are not attached yet, so none of this
     * reaches itemStateChanged.
     */
    private void setDefaults() {
        mFixedWidthRadio.setSelected(true);
        boolean firstLineVarNames = ReadTextDataWizardDlg.isFirstLineVariableNames(getTextDacData());
        mAreVarsIncludedYesRadio.setSelected(firstLineVarNames);
        mAreVarsIncludedNoRadio.setSelected(!firstLineVarNames);
        updateCaseDescriptor();
    }

    /**
     * Stacks the three option panels in column 0, rows 0 to 2, and puts the preview in row 4
     * across two columns. Only the preview gets nonzero weights, so it alone takes extra space
     * when the dialog grows.
     */
    private void addComponentsToPage() {
        GridBagConstraints gbc = new GridBagConstraints();
        //By default, values of weightX, weightY are zero
        //Fill both horizontally and vertically taking all available space
        gbc.fill = GridBagConstraints.BOTH;
        // Adds a group gap above each panel after the first.
        Insets spaceGap = new Insets(DialogUtil.getComponentGroupGap(), 0,0, 0);

        //Anchor value can be PAGE_START, CENTER, etc
        int anchor = GridBagConstraints.FIRST_LINE_START;
        //Add a panel that configures how the variables are arranged
        DialogUtil.addUsingGBL(mWizardPage, setupHowVarArrangedPanel(), gbc,
                0, 0, 1, 1, anchor, null);
        //Add a panel that asks if variable names are at top of file
        DialogUtil.addUsingGBL(mWizardPage, setupAreVarNamesAtTopPanel(), gbc,
                0, 1, 1, 1, anchor, spaceGap);
        //Add a panel that asks which kind of decimal symbol is being used
        DialogUtil.addUsingGBL(mWizardPage, setupDecimalsPanel(), gbc, 0, 2, 1, 1, anchor, spaceGap);
        //Add a panel that displays the data preview in the text file
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        DialogUtil.addUsingGBL(mWizardPage, setupDataPreviewPanel(), gbc, 0, 4, 2, 1, anchor, spaceGap);
    }

    /**
     * Builds the read-only preview: a monospaced text area inside a scroll pane, with a character
     * scale as the column header and a list of line numbers as the row header. The area's content
     * is filled later by updateTextArea.
     */
    private JPanel setupDataPreviewPanel() {
        Font listFont = new Font(Font.MONOSPACED, Font.PLAIN, 12);
        mFileTextArea.setLineWrap(false);
        mFileTextArea.setEditable(false);
        mFileTextArea.setFocusable(true);
        mFileTextArea.setFont(listFont);
        mFileTextArea.setRows(4);
        FontMetrics fontMetrics = mFileTextArea.getFontMetrics(mFileTextArea.getFont());
        mFileTextArea.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        rowHeight = fontMetrics.getHeight();
        // In a monospaced font every character is as wide as '0', so this gives the pixel width of
        // one column.
        mColumnWidth = fontMetrics.charWidth('0');
        //Determine the line with max number of characters
        for (String text : (Collection<String>) (Collection) ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseMap().values()) {
            // Longest line in the case map. Example: lines "a,b" and "abc,de" give 6. It is
            // computed once when the panel is built, and the casts assume the map's values are
            // Strings.
            int textLength = text.length();
            if (mMaxNoOfCharsLine < textLength) {
                mMaxNoOfCharsLine = textLength;
            }
        }
        //Set rows of mNumbersList equal to number of the rows in text area
        ReadTextDataWizardDlg.initRowNumberList(mRowNumbersList, mFileTextArea,
                new ReadTextDataWizardDlg.NumberListCellRenderer(mFileTextArea.getFont()));
        JPanel panel = new JPanel(new GridBagLayout());
        // Titled with the localized label followed by the file name.
        panel.setBorder(new TitledBorder(mWizardDialog.getResString(TEXT_FILE_PANEL_BORDER) + " " + ((ReadTextDataWizardDlg) mWizardDialog).getFileName()));
        // The same size is used as preferred and minimum, so the preview never shrinks below 100
        // by 133.
        panel.setPreferredSize(new Dimension(100,133));
        panel.setMinimumSize(panel.getPreferredSize());
        //Create the scale label(top-left)
        TextImportScalePanel scalePanel = new TextImportScalePanel(mColumnWidth, mMaxNoOfCharsLine, mFileTextArea);
        // Very large preferred width with a fixed height of 25; the holder panel below uses the
        // same width with height 33.
        scalePanel.setPreferredSize(new Dimension(Integer.MAX_VALUE - 1000, 25));
        scalePanel.setFocusable(false);
        //Spacer panel for top right of text style window
        JPanel spacePanelButton = new JPanel();
        spacePanelButton.setOpaque(true);
        JPanel columnHeaderButton = new JPanel(new GridBagLayout());
        columnHeaderButton.setPreferredSize(new Dimension(Integer.MAX_VALUE - 1000, 33));
        //Create a JPanel to hold the scroll pane.
        JPanel scrollHolder = new JPanel(new GridBagLayout());
        //Insets(top,left,bottom,right)
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets stdMargin = new Insets(margin, margin, margin, margin);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(columnHeaderButton, scalePanel, gbc, 0, 0, 1, 1, anchor, null);
        DialogUtil.addUsingGBL(columnHeaderButton, spacePanelButton, gbc, 0, 1, 1, 1, anchor, null);

        //Panel that holds the row numbers and their spacer
        JPanel rowHeaderButton = new JPanel(new GridBagLayout());
        JPanel spacePanelNumButton = new JPanel();
        spacePanelNumButton.setOpaque(true);
        // Spacer of at least 15 by 125 in column 1, to the right of the row-number list in column
        // 0.
        spacePanelNumButton.setMinimumSize(new Dimension(15, 125));
        DialogUtil.addUsingGBL(rowHeaderButton,spacePanelNumButton,gbc,1,0,1,1,anchor,null);
        DialogUtil.addUsingGBL(rowHeaderButton, mRowNumbersList, gbc, 0, 0, 1, 1, anchor, null);
        JScrollPane scrollPane = new JScrollPane(mFileTextArea);
        // Both bars are always shown, so the viewport does not change size as the previewed
        // content varies.
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        // On Mac the four scroll-pane corners are filled with plain panels.
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, new JPanel());
            scrollPane.setCorner(JScrollPane.LOWER_LEFT_CORNER, new JPanel());
            scrollPane.setCorner(JScrollPane.UPPER_RIGHT_CORNER, new JPanel());
            scrollPane.setCorner(JScrollPane.LOWER_RIGHT_CORNER, new JPanel());
        }

        DialogUtil.addUsingGBL(scrollHolder, scrollPane, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, stdMargin);

        /// for listing row numbers in Data Preview Panel
        scrollPane.setColumnHeaderView(columnHeaderButton);
        scrollPane.setRowHeaderView(rowHeaderButton);
        scrollPane.setBorder(BorderFactory.createEmptyBorder()); // outside border
        // Wheel scrolling is turned off for this pane.
        scrollPane.setWheelScrollingEnabled(false);
        scrollPane.setViewportBorder(BorderFactory.createLineBorder(Color.BLACK)); // inside the border is width(1)

        // Wrap the scroll pane into another panel
        DialogUtil.addUsingGBL(panel, scrollHolder, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        return panel;
    }

    /**
     * Radios go in column 0 and their explanatory labels in column 1. The labels sit a little
     * lower and are indented by three group margins. The second row has weighty 1, so any extra
     * vertical space collects under the fixed-width row.
     */
    private JPanel setupHowVarArrangedPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(mWizardDialog.getResString(HOW_VAR_ARRANGED_PANEL_TITLE)));
        JLabel delimitedLabel = new JLabel(mWizardDialog.getResString(DELIMITED_VARS_LABEL));
        JLabel fixedWidthLabel = new JLabel(mWizardDialog.getResString(FIXED_WIDTH_LABEL));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        //Add controls
        Insets insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(panel, mDelimitedRadio, gbc, 0, 0, 1, 1, anchor, insets);
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(panel, mFixedWidthRadio, gbc, 0, 1, 1, 1, anchor, insets);

        //add the labels
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets = new Insets(DialogUtil.getStandardControlInsets().top + 5, DialogUtil.getGroupBoxInnerMargin() * 3, 0, 0);
        DialogUtil.addUsingGBL(panel, delimitedLabel, gbc, 1, 0, 1, 1, anchor, insets);
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(panel, fixedWidthLabel, gbc, 1, 1, 1, 1, anchor, insets);
        return panel;
    }

    /**
     * Yes sits on top. Below it, an indented FlowLayout row holds the line label and the spinner,
     * shifted 20 pixels past the standard inset. No comes last, with weighty 1 to absorb spare
     * height.
     */
    private JPanel setupAreVarNamesAtTopPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(mWizardDialog.getResString(ARE_VAR_NAMES_AT_TOP_PANEL_TITLE)));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(panel, mAreVarsIncludedYesRadio, gbc, 0, 0, 1, 1, anchor, insets);

        //Add Line number that contains var names
        JPanel startLinePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        startLinePanel.add(mLineNumberThatContainsVarNamesLabel);
        startLinePanel.add(mVarsStartLineSpinner);

        insets = new Insets(DialogUtil.getStandardControlInsets().top, DialogUtil.getStandardControlInsets().left + 20, DialogUtil.getStandardControlInsets().bottom, DialogUtil.getStandardControlInsets().right);
        DialogUtil.addUsingGBL(panel, startLinePanel, gbc, 0, 1, 1, 1, anchor, insets);

        gbc.weightx = 1;
        gbc.weighty = 1;
        insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(panel, mAreVarsIncludedNoRadio, gbc, 0, 2, 1, 1, anchor, insets);
        return panel;
    }

    /**
     * Two stacked radios, period then comma; the comma row takes any extra height.
     */
    private JPanel setupDecimalsPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_RTD_WHAT_IS_THE_DECIMAL_SYMBOL")));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(panel, mDecimalSymbolPeriodRadio, gbc, 0, 0, 1, 1, anchor, insets);

        gbc.weightx = 1;
        gbc.weighty = 1;
        insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(panel, mDecimalSymbolCommaRadio, gbc, 0, 1, 1, 1, anchor, insets);
        return panel;
    }

    /**
     * Reads the radio, not the descriptor, so it reflects the page's current selection even before
     * a write.
     */
    public boolean isDecimalSymbolCommaSelected(){
        return mDecimalSymbolCommaRadio.isSelected();
    }

    /**
     * Next and Back are allowed when No is selected. Otherwise the spinner text must be nonempty
     * and within getMaxFirstCaseStart. The length check runs first, so empty text is never parsed.
     * Example: with a maximum of 50, the text "60" disables Back and Next.
     */
    private void enableNextFinish(){
        boolean isOKToEnable = false;
        isOKToEnable = isOKToEnable || (getVarStartLineText().length() > 0 && getVarStartLineInt().intValue() <= ((ReadTextDataWizardDlg) mWizardDialog).getMaxFirstCaseStart(MAXFIRSTCASE));
        isOKToEnable = !mAreVarsIncludedYesRadio.isSelected() ? true : isOKToEnable;
        setNextFinishButtonDisable(isOKToEnable);
    }
    /**
     * Despite the name, true enables Back and Next and false disables them. Finish always follows
     * the dialog's own flag.
     */
    private void setNextFinishButtonDisable(boolean flag) {
        mWizardDialog.enableBack(flag);
        mWizardDialog.enableNext(flag);
        mWizardDialog.enableFinish(((ReadTextDataWizardDlg) mWizardDialog).hasStateChangedForFinishButton());

    }

    /**
     * Handle user selection behaviour for textEdit fields
     *
     * @param e
     */
    @Override
    public void focusGained(FocusEvent e) {
        if(e.getSource().equals(mVarsStartLineSpinner.getEditor())) {
            ((JTextField)mVarsStartLineSpinner.getEditor()).selectAll();
            mVarsStartLineSpinner.getEditor().requestFocus();
        }
    }

    /**
     * Validates the start line entered for the variable names when its edit field loses focus,
     * restoring a previous value and warning the user if it is empty or too large.
     */
    @Override
    public void focusLost(FocusEvent e) {
        CaseDescriptor caseDesc = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor();
        if(caseDesc.hasVarsAtTopOfFile() && e.getSource().equals(mVarsStartLineSpinner.getEditor())){
            if (getVarStartLineText().length() == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_POSITIVE_INTEGER_WARNING"), mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
                if (getVarStartLineText().length() == 0) {
                    ((JTextField)mVarsStartLineSpinner.getEditor()).setText(Integer.valueOf(caseDesc.getVarsStartLineNumber()).toString());
                }else{
                    ((JTextField)mVarsStartLineSpinner.getEditor()).setText((mOldVarLineNumber) + "");
                }
                ((JTextField)mVarsStartLineSpinner.getEditor()).selectAll();
                mVarsStartLineSpinner.getEditor().requestFocus();
            }else{
                //top var value is equal to the length of the doc and has size 1
                //simply return, no need to do anything else
                if (((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseMap().size() == 1 && Integer.parseInt(getVarStartLineText()) == 2){
                    return;
                }
                if(Integer.parseInt(getVarStartLineText()) > ((ReadTextDataWizardDlg) mWizardDialog).getMaxFirstCaseStart(MAXFIRSTCASE)) {
                    SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_MAX_VAR_FIRST_LINE_DATA_WARNING"), mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
                    // Fallback applies when nothing was accepted yet, or when the descriptor was
                    // read from TPF, the value is still too large and no valid line has been
                    // accepted. It then picks 2 with names at top and 1 without.
                    if ((mOldVarLineNumber == 0) || (caseDesc.isReadFromTPF() && (getVarStartLineInt().intValue() > ((ReadTextDataWizardDlg) mWizardDialog).getMaxFirstCaseStart(MAXFIRSTCASE)) && !mValidVarLineNumFlag)) {
                        if (caseDesc.hasVarsAtTopOfFile()) {
                            mOldVarLineNumber = 2;
                        } else {
                            mOldVarLineNumber = 1;
                        }
                    }
                    ((JTextField)mVarsStartLineSpinner.getEditor()).setText(mOldVarLineNumber + "");
                    ((JTextField)mVarsStartLineSpinner.getEditor()).selectAll();
                    mVarsStartLineSpinner.getEditor().requestFocus();
                }
            }
        }
        // Button state is recomputed after every focus loss except the early return above.
        enableNextFinish();
    }

    /**
     * The cast assumes the spinner's editor is the IntTextField given to its constructor in
     * initVars.
     */
    private String getVarStartLineText(){
        IntTextField textFlield =  (IntTextField)mVarsStartLineSpinner.getEditor();
        return textFlield.getText();
    }
    /**
     * Throws NumberFormatException on empty or non-numeric text. Callers check the length first,
     * except inside the deferred task.
     */
    private Integer getVarStartLineInt(){return Integer.parseInt(getVarStartLineText());}

    ///////// Inner classes /////////

    class TextDacNumberSpinner extends NumberSpinner {
        /**
         * Spinner whose change callback writes the chosen names line into the shared descriptor.
         */
        public TextDacNumberSpinner(IntTextField textField, SpinnerNumberModel model){
            super(textField, model);
        }


        /**
         * Handle behaviour for NumberSpinner when Up, Down events are fired.
         *
         * @param spinner The NumberSpinner for which a change occurred.
         */
        @Override
        public void onNumberChanged(final NumberSpinner spinner) {
            if (mLiveSpinner) {
                if ((getVarStartLineText().length() <= 0) || (getVarStartLineInt().intValue() == 0)) {
                    //In case user enters 0 as line no in text area. Lowest allowed value is 1.
                    setNextFinishButtonDisable(false);
                    return;
                } else {
                    updateCaseDescriptor(spinner);
                }
            }
       }

        /**
         * The descriptor write runs in a later event-queue task, but enableNextFinish at the end
         * runs at once. The button state is therefore computed from the text before that task
         * updates the descriptor.
         */
        void updateCaseDescriptor(final NumberSpinner spinner) {
            //If line number is invalid, do not make any changes to caseDesc.
            final CaseDescriptor caseDesc = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor();
            if (spinner.equals(mVarsStartLineSpinner)) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        //Values beyond the allowed first case start are discarded, i.e., nothing is done.
                        if (getVarStartLineInt().intValue() <= ((ReadTextDataWizardDlg) mWizardDialog).getMaxFirstCaseStart(MAXFIRSTCASE) && getVarStartLineInt().intValue() < Integer.MAX_VALUE) {
                            // The previous line is remembered before it is overwritten, so
                            // focusLost can restore it later.
                            mOldVarLineNumber = caseDesc.getVarsStartLineNumber();
                            mValidVarLineNumFlag = true;
                            caseDesc.setVarsStartLineNumber(getVarStartLineInt());
                            //Caution: case desc holds start line for both variable names and cases as first row for both cases is same.
                            //So putting both in sync, here.
                            if (getVarStartLineInt() >= caseDesc.getCaseStartLineNumber()) {
                                caseDesc.setCaseStartLineNumber(getVarStartLineInt() + 1);
                            }
                            ((ReadTextDataWizardDlg) mWizardDialog).setStateChanged(true);
                            ((ReadTextDataWizardDlg) mWizardDialog).setStateChangedForFinishButton(false);
                        }
                        // Refreshes the preview whether or not the value was accepted, so it
                        // always shows the descriptor's current state.
                        updateTextArea();
                    }
                });
            }
            enableNextFinish();
        }
    }
}
