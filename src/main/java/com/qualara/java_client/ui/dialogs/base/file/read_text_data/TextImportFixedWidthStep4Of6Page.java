/*
 * A wizard page where the user places column breaks in a preview of a fixed-width text file, to
 * mark where each variable starts. Breaks live in the text area as pixel offsets (column times
 * character width). They are turned back into column numbers when written to the case descriptor
 * held in the dialog's TextDac data. The column-number field, the Insert and Delete buttons and a
 * global S/D key handler all go through actionPerformed, which calls processInsert or
 * processDelete. Focus events set flags that record which preview component the user last worked
 * in. aboutToShowPanel loads the breaks and installs the key handler; aboutToHidePanel and
 * validate write the breaks back, and aboutToHidePanel removes the handler again.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.common.Switchboard;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.data_access.text.TextDac;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Step 4 of 6 of the Text Files Wizard Dialog for fixed width files.
 * It allows the user to import data values for the fixed length files.
 */
public class TextImportFixedWidthStep4Of6Page extends AbstractWizardPage implements ActionListener, FocusListener,
        DocumentListener, PropertyChangeListener {

    /** Title for Column number textfield */
    static final String COLUMN_NUMBER_LABEL = "IDS_RTD_COLUMN_NUMBER";

    /** Title for Current Variable text area */
    static final String CURRENT_VARIABLE_LABEL = "IDS_RTD_CURR_VAR_WIDTH";

    /** Title for Data preview panel border.*/
    static final String TEXT_FILE_PANEL_BORDER = "IDS_RTD_DATA_PREVIEW";

    /** Title for Fixed width wizard step 4.*/
    static final String STEP_FIXED_FOUR_TITLE = "IDS_RTD_FIXED_WIDTH_STEP_FOUR";

    /** Title for Ruler label.*/
    static final String RULER_LABEL = "IDS_RTD_RULER_LABEL";

    /** Title for vertical lines in the text file.*/
    static final String VERTICAL_LINES_TITLE = "IDS_RTD_VERT_LINES_REPRESENT_BREAK_PTS";

    /** Title for Delete option.*/
    static final String DELETE_LABEL = "IDS_RTD_TO_DELETE";

    /** Title for Insert option.*/
    static final String INSERT_LABEL = "IDS_RTD_TO_INSERT";

    /**Title for Modify option.*/
    static final String MODIFY_LABEL = "IDS_RTD_TO_MODIFY";

    /** Title for Insert Break button.*/
    static final String INSERT_BREAK_BUTTON = "IDS_RTD_INSERT_BREAK";

    /**Title for Delete Break button. */
    static final String DELETE_BREAK_BUTTON = "IDS_RTD_DELETE_BREAK";

    /** Minimum Value of Column number in text file  */
    static final int MIN_VALUE = 0;

    /** Maximum Value of Column number in text file  */
    static final int MAX_VALUE = 100000;

    /** Title for the Specify Label text. */
    static final String SPECIFY_LABEL = "IDS_RTD_SPECIFY_EACH_VAR";

    /** Title for Move option.*/
    static final String MOVE_LABEL = "IDS_RTD_TO_MOVE";

    /** ID for TextImportWizard Step Fixed 4 of 6 page */
    static final String STEP_FIXED_4_OF_6_PAGE_ID = "STEP_FIXED_4_OF_6_PAGE_ID";

    /** resource strings for accessibility*/
    static final String BREAK_LINE_SELECTED = "IDS_TEXT_WIZ_ACCESSIBLE_BREAK_LINE_SELECTED";
    /**
     * Resource keys for the data preview area and for the column-number prefix that focusGained
     * and actionPerformed add to accessible names.
     */
    static final String DATA_AREA = "IDS_TEXT_WIZ_ACCESSIBLE_DATA_AREA";
    static final String COLUMN_NAME = "IDS_TEXT_WIZ_ACCESSIBLE_COLUMN_NAME";

    /**private fields */
    private TextImportTextArea mFileTextArea;
    /**
     * Row header of the preview; it is filled with the first line number of each case.
     */
    private JList              mRowNumbersList;
    /**
     * Breaks as column numbers. aboutToShowPanel takes this list from the case descriptor;
     * validate and aboutToHidePanel rebuild it from the text area's pixel offsets.
     */
    private ArrayList<Integer> mCutPoints;

    /**
     * Set by validateVariableNames to whether the name generator had to change any variable name.
     */
    private boolean                       mVarNamesChanged;
    /**
     * True until updateTextArea runs once; the first run always asks for a refreshed case map and
     * then clears this flag.
     */
    private boolean                       mFirstVisit        = true;
    private JButton                       mInsertButton;
    private JButton                       mDeleteButton;
    public IntTextField                   mColumnNumberTextField;
    public JTextArea                      mCurrentVariableWidthLabel;
    /**
     * Pixel width of the digit '0' in the preview's monospaced font; aboutToHidePanel divides
     * pixel offsets by it to get column numbers.
     */
    private int                           mColumnWidth;
    /**
     * Length of the longest line in the case map, found once in setupDataPreviewPanel. Times the
     * lines per case, it gives the highest column the user may enter.
     */
    private int                           mMaxNoOfCharsLine;
    private TextImportScalePanel          mScalePanel;
    /**
     * These three flags record whether the column field, the ruler or the data area last gained
     * focus. processInsert and processDelete move the preview cursor only when the ruler or data
     * flag is set.
     */
    private boolean                       mColumnFlag;
    private boolean                       mRulerAreaFlag;
    private boolean                       mDataAreaFlag;
    /**
     * True until validateVariableNames runs once; it forces the first request for variable
     * descriptors to refresh them.
     */
    private boolean                       mValidateVarNames = true;
    /**
     * Default accessible names of the two buttons, captured in initVars so focusLost can restore
     * them after focusGained adds the column number.
     */
    private String                        mInsertButtonAccessibleText;
    private String                        mDeleteButtonAccessibleText;
    private JLabel                        mRulerLabel;
    /**
     * Installed as an application-wide key listener only while the page is shown.
     */
    private GlobalKeyHandler              mKeyHandler;

    /** Constructor */
    TextImportFixedWidthStep4Of6Page(BaseWizardDialog wizDlg) {
        // The page title is looked up from the resource key, so the dialog's resources must be
        // available before the page is built.
        super(STEP_FIXED_4_OF_6_PAGE_ID, wizDlg.getResString(STEP_FIXED_FOUR_TITLE), wizDlg, true);
    }

    /**
     * initVars must run first, because addComponentsToPage lays out the components it creates.
     */
    public void init() {
        initVars();
        addComponentsToPage();
    }

    /**
     * Same page ID that the rest of this class uses to look up the step 5 page from the wizard
     * model.
     */
    public String getNextPage() {
        return "STEP_5_OF_6_PAGE_ID";
    }

    public boolean isLastPage() {
        return false;
    }

    public boolean hasNextPage() {
        return true;
    }

    public String getDialogHelpID() {
        return "idh_text_wizard_step4_fixed";
    }

    public boolean isVarNamesChanged() {
        return mVarNamesChanged;
    }

    public void setVarNamesChanged(boolean changed) {
        this.mVarNamesChanged = changed;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     * Actionlistener on Insert Break and Delete Break buttons
     * to handle accessibility using keyboard interface
     */
    public void actionPerformed(ActionEvent e) {
        // The step 5 page is fetched so its visited flag can be read and reset when breaks change.
        TextImportStep5Of6Page step5page = ((TextImportStep5Of6Page) (mWizardDialog.getWizardModel()).getPage("STEP_5_OF_6_PAGE_ID"));
        if (e.getSource() == mInsertButton) {
            // Upper bound for a break. For example, with 2 lines per case and a longest line of 80
            // characters, columns up to 160 are accepted.
            int totalColumnWidthAllowed = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor()
                    .getNumLinesRepresentCase() * mMaxNoOfCharsLine;
            // An empty field shows a warning and returns focus to the field; no break is added.
            if (mColumnNumberTextField.getText().length() == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog
                        .getResString("ERR_ENTER_COLUMN_NUMBER"), mWizardDialog
                        .getResString("IDS_RTD_WARNING_TITLE"));
                mColumnNumberTextField.requestFocus();
            } else if (new Integer(mColumnNumberTextField.getText()).intValue() <= totalColumnWidthAllowed) { // column value is in the range
                // Breaks are compared in pixels. For example, column 12 with a character width of
                // 7 is looked up as 84.
                if (!mFileTextArea.containsCutPoint(new Integer(mColumnNumberTextField.getText()).intValue()
                        * TextImportScalePanel.mCharWidth)) { // column position is not already existing
                    processInsert();
                    mInsertButton.getAccessibleContext().setAccessibleName(
                            mWizardDialog.getResString(COLUMN_NAME) + mColumnNumberTextField.getText()
                                    + mWizardDialog.getResString(BREAK_LINE_SELECTED));
                } else if (mFileTextArea.containsCutPoint(new Integer(mColumnNumberTextField.getText()).intValue()
                        * TextImportScalePanel.mCharWidth)) { // column position is already existing
                    boolean performInsertAction = true;
                    if (step5page.isStepFiveVisited()) {
                        performInsertAction = getStepFiveVisitedAction();
                    }
                    if (performInsertAction) {
                        //revert isStepFiveVisited to false so that the user can change names and formats as well
                        step5page.setStepFiveVisited(false);
                    }
                }
            }
            // Runs after every Insert, including warnings and rejected values, so the accessible
            // name always reflects the current field text.
            mInsertButton.getAccessibleContext().setAccessibleName(
                    mWizardDialog.getResString(COLUMN_NAME) + mColumnNumberTextField.getText()
                            + mWizardDialog.getResString(BREAK_LINE_SELECTED));
        } else {
            //delete button
            if (mColumnNumberTextField.getText().length() == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog
                        .getResString("ERR_ENTER_COLUMN_NUMBER"), mWizardDialog
                        .getResString("IDS_RTD_WARNING_TITLE"));
                mColumnNumberTextField.requestFocus();
                mColumnNumberTextField.selectAll();
            } else {
                // A non-empty field goes to processDelete; the accessible name then repeats the
                // column that was acted on.
                processDelete();
                mDeleteButton.getAccessibleContext().setAccessibleName(
                        mWizardDialog.getResString(COLUMN_NAME) + mColumnNumberTextField.getText());
            }
        }
        // Redraws after either button so the break lines and cursor match the new state.
        mFileTextArea.doRepaint();
    }

    /**
     * If step 5 was already visited, the user must confirm first; answering No leaves the breaks
     * and all flags untouched.
     */
    private void processInsert() {
        TextImportStep5Of6Page step5page = ((TextImportStep5Of6Page) (mWizardDialog.getWizardModel()).getPage("STEP_5_OF_6_PAGE_ID"));
        boolean performInsertAction = true;
        if (step5page.isStepFiveVisited()) {
            performInsertAction = getStepFiveVisitedAction();
        }
        if (performInsertAction) {
            //revert isStepFiveVisited to false so that the user can change names and formats as well
            step5page.setStepFiveVisited(false);
            // Stores the break in pixel units, the same units containsCutPoint and removeCutPoints
            // use.
            mFileTextArea.addCutPoint(new Integer(mColumnNumberTextField.getText()).intValue()
                    * TextImportScalePanel.mCharWidth);

            // The non-short-circuit | gives the same result as || here. The cursor follows the new
            // break only when the ruler or data area last had focus.
            if (mDataAreaFlag | mRulerAreaFlag) {
                mFileTextArea.setCurserLocation(Integer.parseInt(mColumnNumberTextField.getText()));
                mFileTextArea.setCurrentVariableWidth(Integer.parseInt(mColumnNumberTextField.getText())
                        * TextImportScalePanel.mCharWidth);
                mFileTextArea.doRepaint();
            }
            ((ReadTextDataWizardDlg) mWizardDialog).setStateChanged(true);
            ((ReadTextDataWizardDlg) mWizardDialog).setStateChangedForFinishButton(false);
            mWizardDialog.enableFinish(((ReadTextDataWizardDlg) mWizardDialog).hasStateChangedForFinishButton());
        }
    }

    /**
     * Mirrors processInsert: it asks for confirmation when step 5 was visited, then removes the
     * break at the entered column, converted to pixels.
     */
    private void processDelete() {
        TextImportStep5Of6Page step5page = ((TextImportStep5Of6Page) (mWizardDialog.getWizardModel()).getPage("STEP_5_OF_6_PAGE_ID"));
        boolean performDeleteAction = true;
        if (step5page.isStepFiveVisited()) {
            performDeleteAction = getStepFiveVisitedAction();
        }
        if (performDeleteAction) {
            //revert isStepFiveVisited to false so that the user can change names and formats as well when he clicks delete button
            step5page.setStepFiveVisited(false);
            mFileTextArea.removeCutPoints(new Integer(mColumnNumberTextField.getText()).intValue()
                    * TextImportScalePanel.mCharWidth);

            if (mDataAreaFlag | mRulerAreaFlag) {
                mFileTextArea.setCurserLocation(Integer.parseInt(mColumnNumberTextField.getText()));
                mFileTextArea.setCurrentVariableWidth(Integer.parseInt(mColumnNumberTextField.getText())
                        * TextImportScalePanel.mCharWidth);
                mFileTextArea.doRepaint();
            }
            ((ReadTextDataWizardDlg) mWizardDialog).setStateChanged(true);
            ((ReadTextDataWizardDlg) mWizardDialog).setStateChangedForFinishButton(false);
            mWizardDialog.enableFinish(((ReadTextDataWizardDlg) mWizardDialog).hasStateChangedForFinishButton());
        }
        // Runs whether or not the delete was confirmed. With no breaks left, the field and width
        // label are reset to 0; that setText fires the document listener, which moves the cursor
        // to column 0.
        if (mFileTextArea.getNumCutPoints() == 0) {
            mColumnNumberTextField.setText("0");
            mCurrentVariableWidthLabel.setText("0");
        }
        ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor().setCutPoints(mFileTextArea.getCutPoints());
    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     * Accessibility information for File Text Area, Ruler, Insert Break, Delete Break and 
     * Column Number TextField when they recieve focus.
     */
    public void focusGained(FocusEvent e) {
        // The text area keeps its own column-number text; an empty value is treated as column 0.
        String temp = mFileTextArea.getColumnNumberTextField();
        if (temp.equals("")) {
            temp = "0";
        }
        int columnNumber = Integer.parseInt(temp);
        if (e.getSource() == mFileTextArea) {
            mDataAreaFlag = true;
            mColumnFlag = false;
            mRulerAreaFlag = false;
            mFileTextArea.doDrawCursor(true);
            mFileTextArea.setCurserLocation(columnNumber);
            // The current variable width is passed in pixels, computed as column times character
            // width.
            mFileTextArea.setCurrentVariableWidth(columnNumber * TextImportScalePanel.mCharWidth);
            mFileTextArea.doRepaint();
            String accesName = (mWizardDialog.getResString(DATA_AREA) + "," + mWizardDialog.getResString(COLUMN_NAME) + temp);
            // Screen readers also hear that a break line is selected when a break sits at the
            // focused column.
            if (doesCutPointsContainColumnNum(columnNumber)) {
                accesName = (accesName + "," + mWizardDialog.getResString(BREAK_LINE_SELECTED));
            }
            mFileTextArea.getAccessibleContext().setAccessibleName(accesName);
        } else if (e.getSource() == mScalePanel) {
            mRulerAreaFlag = true;
            mColumnFlag = false;
            mDataAreaFlag = false;
            mFileTextArea.doDrawCursor(true);
            mFileTextArea.setCurserLocation(columnNumber);
            mFileTextArea.setCurrentVariableWidth(columnNumber * TextImportScalePanel.mCharWidth);
            mFileTextArea.doRepaint();
            // Uses the ruler label's text with its first colon removed, followed by the column
            // number.
            String accesName = (mWizardDialog.getResString(RULER_LABEL).replaceFirst(":", "") + "," + mWizardDialog
                    .getResString(COLUMN_NAME) + temp);
            if (doesCutPointsContainColumnNum(columnNumber)) {
                accesName = (accesName + "," + mWizardDialog.getResString(BREAK_LINE_SELECTED));
            }
            mScalePanel.getAccessibleContext().setAccessibleName(accesName);
            mScalePanel.getAccessibleContext().setAccessibleDescription("");
        } else if (e.getSource() == mColumnNumberTextField) {
            // Focus on the column field only updates the flags; the cursor is moved by the
            // document listener as the user types.
            mColumnFlag = true;
            mDataAreaFlag = false;
            mRulerAreaFlag = false;
        }
        //for delete break option
        else if (e.getSource() == mDeleteButton) {
            // Focus on either button clears all three flags, so a later insert or delete does not
            // move the preview cursor.
            mColumnFlag = false;
            mDataAreaFlag = false;
            mRulerAreaFlag = false;
            mFileTextArea.doRepaint();
            mDeleteButton.getAccessibleContext().setAccessibleName(
                    mDeleteButtonAccessibleText + "," + mWizardDialog.getResString(COLUMN_NAME) + temp);

        }
        //for insert break option
        else if (e.getSource() == mInsertButton) {
            mColumnFlag = false;
            mDataAreaFlag = false;
            mRulerAreaFlag = false;
            mFileTextArea.doRepaint();
            mInsertButton.getAccessibleContext().setAccessibleName(
                    mInsertButtonAccessibleText + "," + mWizardDialog.getResString(COLUMN_NAME) + temp);
        }
    }

    /**
     * @param columnNumber specifies the cursor position.
     * @return boolean is true if cutPoint exists else returns false.
     */
    public boolean doesCutPointsContainColumnNum(int columnNumber) {
        // Converts the column to the pixel units the text area stores breaks in, e.g. column 5 at
        // width 7 checks offset 35.
        return mFileTextArea.containsCutPoint(columnNumber * TextImportScalePanel.mCharWidth);
    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     * Removing the accessibility information on Insert Break and delete break buttons
     * when they loose focus
     */
    public void focusLost(FocusEvent e) {
        // Restores the plain button names so the column number is announced only while a button
        // has focus.
        mFileTextArea.doRepaint();
        if (e.getSource() == mInsertButton) {
            mInsertButton.getAccessibleContext().setAccessibleName(mInsertButtonAccessibleText);
        } else if (e.getSource() == mDeleteButton) {
            mDeleteButton.getAccessibleContext().setAccessibleName(mDeleteButtonAccessibleText);
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    public void insertUpdate(DocumentEvent e) {
        // Each keystroke in the column field updates the cursor immediately; an empty field is
        // ignored here.
        if (mColumnNumberTextField.getText().length() > 0) {
            setFieldsBasedOnColumnNumber();
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    public void removeUpdate(DocumentEvent e) {
        // When the field is emptied, the current variable width drops to zero instead of parsing
        // an empty string.
        if (mColumnNumberTextField.getText().length() > 0) {
            setFieldsBasedOnColumnNumber();
        } else {
            mFileTextArea.setCurrentVariableWidth(0);
            mFileTextArea.doRepaint();
        }
    }

    /**
     * Updates the cursor position when contents of columnNumberTextField changes.
     * As soon as any change in the columnNumberTextField is fired this method is invoked.
     */
    private void setFieldsBasedOnColumnNumber() {
        // Called from both document callbacks, so it runs on every edit while the page is shown.
        mFileTextArea.doDrawCursor(true);
        Integer tempInt = Integer.parseInt(mColumnNumberTextField.getText());
        int maxWidth = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor().getNumLinesRepresentCase()
                * mMaxNoOfCharsLine;
        // Within range, the cursor and width follow the typed column. Above range, the width label
        // shows the error instead. For example, with a limit of 160, typing 200 shows the message
        // filled with 160 in both places.
        if (tempInt.intValue() <= maxWidth) {
            mFileTextArea.setCurserLocation(Integer.parseInt(mColumnNumberTextField.getText()));
            mFileTextArea.setCurrentVariableWidth(Integer.parseInt(mColumnNumberTextField.getText())
                    * TextImportScalePanel.mCharWidth);
            mFileTextArea.doRepaint();
        } else {
            String messageLabel = MessageFormat.format(
                    mWizardDialog.getResString("IDS_TEXT_WIZ_INVALID_COL_NUMBER"), new Object[] {
                            Integer.valueOf(maxWidth), Integer.valueOf(maxWidth) });
            mCurrentVariableWidthLabel.setText(messageLabel);
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    public void changedUpdate(DocumentEvent e) {
    }

    /**
     * Validates the data entered in this wizard page.
     * @return a boolean
     */
    public boolean validate() {
        // A fixed-width import needs at least one break; without one the page refuses to advance.
        if (mFileTextArea.getNumCutPoints() == 0) {
            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog
                    .getResString("ERR_RTD_NO_VARS_WARNING"), mWizardDialog
                    .getResString("IDS_RTD_WARNING_TITLE"));
            return false;
        }
        // Rebuilds the column list from pixel offsets by integer division, e.g. 84 / 7 gives
        // column 12, and stores it in the descriptor.
        mCutPoints.clear();
        for (int i = 0; i < mFileTextArea.getNumCutPoints(); i++) {
            mCutPoints.add(mFileTextArea.getCutPoint(i)/TextImportScalePanel.mCharWidth);
        }

        ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor().setCutPoints(mCutPoints);

        //initializing the stepFiveVisited flag based on flag in mFileTextArea
        ((TextImportStep5Of6Page) (mWizardDialog.getWizardModel()).getPage("STEP_5_OF_6_PAGE_ID")).setStepFiveVisited(!mFileTextArea
                .getCutPointsChanged());
        //This allows validation of names, to make sure all variable names are valid or not
        validateVariableNames();
        return true;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#aboutToHidePanel()
     */
    protected void aboutToHidePanel() {
        // Converts pixel offsets to columns with mColumnWidth and keeps only the first occurrence
        // of each column, in order. For example, offsets 84, 86 and 91 at width 7 give 12, 12 and
        // 13, which become [12, 13].
        if (mFileTextArea.getNumCutPoints() > 0) {
            mCutPoints = new ArrayList<Integer>();
            int charWidth = mColumnWidth;
            // The first break seeds the list; the loop then visits it again from index 0 and finds
            // it already present.
            int startLocation = Integer.parseInt(mFileTextArea.getCutPoint(0).toString()) / charWidth;
            mCutPoints.add(startLocation);
            for (int i = 0; i < mFileTextArea.getNumCutPoints(); i++) {
                boolean existsFlag = false;
                for (Integer startLocation2 : mCutPoints) {
                    // Recomputed on each inner pass, but it always gives the column of break i.
                    startLocation = Integer.parseInt(mFileTextArea.getCutPoint(i).toString()) / charWidth;
                    if (startLocation2.intValue() == startLocation) {
                        existsFlag = true;
                        break;
                    }
                }
                if (existsFlag == false) {
                    mCutPoints.add(Integer.valueOf(startLocation));
                }
            }
            ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor().setCutPoints(mCutPoints);
        } else {
            // dont add new cut point to casdescriptor.
            ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor().setCutPoints(mFileTextArea.getCutPoints());
        }
        // Removes the global key handler so the S and D shortcuts stop working once the page is
        // hidden.
        Toolkit.getDefaultToolkit().removeAWTEventListener(mKeyHandler);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#aboutToShowPanel()
     */
    protected void aboutToShowPanel() {
        // On the first visit the text is loaded before the breaks are read; on later visits the
        // breaks are read first, then the text is refreshed.
        if (mFirstVisit) {
            updateTextArea();
            mCutPoints = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor().getCutPoints();
        } else {
            mCutPoints = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor().getCutPoints();
            updateTextArea();
        }
        // Hands the column-number list to the text area so it can draw the break lines.
        mFileTextArea.setLineLocation(mCutPoints);
        mFileTextArea.setWizardDialog(mWizardDialog);
        mColumnNumberTextField.getDocument().addDocumentListener(this);
        // Each time the page is shown, the column and current width start at zero.
        mFileTextArea.setColumnNumberTextField(0);
        mFileTextArea.setCurrentVariableWidth(0);
        // Finish is enabled from the dialog's saved state, so a change made in processInsert or
        // processDelete stays in effect.
        mWizardDialog.enableFinish(((ReadTextDataWizardDlg) mWizardDialog).hasStateChangedForFinishButton());
        setFocusTraversalPolicy();
        // Listens to every key event in the application while shown; GlobalKeyHandler then checks
        // which component has focus.
        Toolkit.getDefaultToolkit().addAWTEventListener(mKeyHandler, AWTEvent.KEY_EVENT_MASK);
    }

    /* (non-Javadoc)
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent evt) {
    }

    /**
     * Updates the text area with the modified case map.
     */
    private void updateTextArea() {
        TextDac.TextDacData dacData = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData();
        LinkedHashMap<Integer, String> linesMap;
        // The first visit always asks for a refreshed fixed-width case map; later visits refresh
        // only if the dialog state changed.
        if (mFirstVisit) {
            linesMap = dacData.getFixedWidthModifiedCaseMap(true);
            mFirstVisit = false;
        } else {
            linesMap = dacData.getFixedWidthModifiedCaseMap(((ReadTextDataWizardDlg) mWizardDialog).hasStateChanged());
        }

        // Joins the case lines with newlines between them and no trailing newline, so the preview
        // has exactly one line per map entry.
        StringBuffer sb = new StringBuffer();
        Iterator<String> iter = linesMap.values().iterator();
        while (iter.hasNext()) {
            sb.append(iter.next());
            if (iter.hasNext()) {
                sb.append("\n");
            }
        }
        mFileTextArea.setText(sb.toString());

        // Scrolls the preview to the start and removes any text highlighter.
        mFileTextArea.setCaretPosition(0);
        mFileTextArea.setHighlighter(null);

        //really the number of mRowNumbersList elements would be equal to the number of case count line numbers.
        updateRowNumbers(mRowNumbersList, dacData.getCaseMap().size() - dacData.getCaseDescriptor().getCaseStartLineNumber() + 1);
    }

    /**
     * Clears the list, then adds 1, 1+n, 1+2n and so on, where n is lines per case. For example,
     * 98 lines and 2 lines per case give 1, 3, ..., 97, which is 49 entries. The loop needs n of
     * at least 1 to advance.
     */
    private void updateRowNumbers(JList rowNumbers, int maxLineNumber) {
        int numLineGroupSize = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor()
                .getNumLinesRepresentCase();
        ((DefaultListModel) rowNumbers.getModel()).setSize(0);
        for (Integer i = 1; i <= maxLineNumber; i += numLineGroupSize) {
            ((DefaultListModel) rowNumbers.getModel()).addElement(i);
        }
    }

    /**
     * Shows a Yes/No warning and returns true only for Yes; any other result, such as closing the
     * dialog, counts as No.
     */
    private boolean getStepFiveVisitedAction() {
        int dialogOption = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog
                .getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"), mWizardDialog
                .getResString("IDS_RTD_WARNING_TITLE"), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
        return (dialogOption == SpssAlertOptionPane.YES_OPTION);
    }

    private void initVars() {
        mKeyHandler = new GlobalKeyHandler();
        mFileTextArea = new TextImportTextArea("");
        mRowNumbersList = new JList();
        final ToggleButtonAction action = new ToggleButtonAction(mWizardDialog, INSERT_BREAK_BUTTON);
        mInsertButton = new JButton(action);
        // The default name comes from the button's action and is captured before focus handling
        // changes it.
        mInsertButtonAccessibleText = mInsertButton.getAccessibleContext().getAccessibleName();
        mInsertButton.addActionListener(this);
        mInsertButton.getAccessibleContext().setAccessibleDescription("");
        final ToggleButtonAction deleteAction = new ToggleButtonAction(mWizardDialog, DELETE_BREAK_BUTTON);
        mDeleteButton = new JButton(deleteAction);
        mDeleteButtonAccessibleText = mDeleteButton.getAccessibleContext().getAccessibleName();
        mDeleteButton.addActionListener(this);

        // Accepts 0 to 100000. The out-of-range message reuses the same resource as
        // setFieldsBasedOnColumnNumber and shows the maximum in both placeholders.
        mColumnNumberTextField = new IntTextField(MIN_VALUE, MAX_VALUE, true) {
            protected String getValueOutOfRangeMessage(int min, int max) {
                return MessageFormat.format(TextImportFixedWidthStep4Of6Page.this.mWizardDialog
                        .getResString("IDS_TEXT_WIZ_INVALID_COL_NUMBER"), new Object[] {
                        Integer.valueOf(max), Integer.valueOf(max) });
            }
        };
        mColumnNumberTextField.setColumns(4);
        mColumnNumberTextField.setEditable(true);
        // The page listens to focus on four components here; the ruler is added in
        // setupDataPreviewPanel, where it is created.
        mFileTextArea.addFocusListener(this);
        mFileTextArea.getAccessibleContext().addPropertyChangeListener(this);
        mDeleteButton.addFocusListener(this);
        mInsertButton.addFocusListener(this);
        mColumnNumberTextField.addFocusListener(this);
    }

    /**
     * Adds the contents to the wizardpage
     */
    private void addComponentsToPage() {
        // Row 0 holds the instructions, row 1 a separator spanning two columns, row 2 the preview,
        // which takes all extra height through weighty 1, and row 3 the break controls, which are
        // not stretched.
        GridBagConstraints constraints = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.weightx = 1.0;
        // Copies the standard insets so later changes do not alter the values DialogUtil returns.
        Insets insets = new Insets(DialogUtil.getStandardControlInsets().top, DialogUtil.getStandardControlInsets().left,
                DialogUtil.getStandardControlInsets().bottom, DialogUtil.getStandardControlInsets().right);
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mWizardPage, setupLabelPanel(), constraints, 0, 0, 1, 1, anchor, null);

        JSeparator separator = new JSeparator();
        DialogUtil.addUsingGBL(mWizardPage, separator, constraints, 0, 1, 2, 1, anchor, new Insets(0, 4, 0, 0));

        Insets panelInsets = new Insets(insets.top + 10, 0, 0, 0);
        constraints.weighty = 1.0;
        DialogUtil.addUsingGBL(mWizardPage, setupDataPreviewPanel(), constraints, 0, 2, 2, 1, anchor, panelInsets);

        //adding components for Insert and delete Cut points panel
        panelInsets.set(insets.top + 10, 0, 0, 0);
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mWizardPage, setupInsertDeleteCutPointsPanel(), constraints, 0, 3, 1, 1, anchor, panelInsets);
    }

    /**
     * Returns the panel that holds data preview area.
     * @return data preview panel
     */
    private JPanel setupDataPreviewPanel() {
        mRulerLabel = new JLabel(mWizardDialog.getResString(RULER_LABEL));
        mRulerLabel.setDisplayedMnemonic(mWizardDialog.getDlgAccessKey("IDK_RTD_RULER_LABEL_KEY").intValue());
        // The ruler's accessible name starts out at column 0, matching the reset in
        // aboutToShowPanel.
        mRulerLabel.getAccessibleContext().setAccessibleName(
                mRulerLabel.getAccessibleContext().getAccessibleName() + ","
                        + mWizardDialog.getResString(COLUMN_NAME) + "0");
        Font fontSansSerif = new Font("SansSerif", Font.PLAIN, 10);
        mRulerLabel.setFont(fontSansSerif);

        // A monospaced font gives every character the same width, so column times character width
        // is a pixel offset.
        Font fontMonospaced = new Font("monospaced", Font.PLAIN, 12);
        mFileTextArea.setLineWrap(false);
        mFileTextArea.setEditable(false);
        mFileTextArea.setFocusable(true);
        mFileTextArea.setFont(fontMonospaced);
        mFileTextArea.setRows(4);

        FontMetrics fm = mFileTextArea.getFontMetrics(mFileTextArea.getFont());
        fm.getHeight();
        // Measures one character in the preview font; this width is used to turn pixel offsets
        // back into columns.
        mColumnWidth = fm.charWidth('0');

        // Scans every case-map line for the longest one; the raw cast reads the map values as
        // strings.
        for (String lineText : (Collection<String>) (Collection) ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData()
                .getCaseMap().values()) {
            int lineSize = lineText.length();
            if (mMaxNoOfCharsLine < lineSize) {
                mMaxNoOfCharsLine = lineSize;
            }
        }
        ReadTextDataWizardDlg.initRowNumberList(mRowNumbersList, mFileTextArea, new ReadTextDataWizardDlg.NumberListCellRenderer(
                mFileTextArea.getFont()));

        // The ruler gets the character width and the longest line length so its marks line up with
        // the preview text.
        mScalePanel = new TextImportScalePanel(mColumnWidth, mMaxNoOfCharsLine, mFileTextArea);
        mRulerLabel.setLabelFor(mScalePanel);
        // The very large preferred width lets GridBagLayout stretch the ruler across the header.
        mScalePanel.setPreferredSize(new Dimension(Integer.MAX_VALUE - 1000, 25));

        JPanel scalePanelSpacer = new JPanel();
        scalePanelSpacer.setOpaque(true);

        JPanel columnPanel = new JPanel(new GridBagLayout());
        columnPanel.setPreferredSize(new Dimension(Integer.MAX_VALUE - 1000, 33));

        int groupPanelInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets paneInsets = new Insets(groupPanelInnerMargin, groupPanelInnerMargin, groupPanelInnerMargin, groupPanelInnerMargin);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(columnPanel, mScalePanel, gbc, 0, 0, 1, 1, anchor, null);
        DialogUtil.addUsingGBL(columnPanel, scalePanelSpacer, gbc, 0, 1, 1, 1, anchor, null);
        JPanel rowPan = new JPanel(new GridBagLayout());
        JPanel rowPanSpcrPan = new JPanel();
        rowPanSpcrPan.setOpaque(true);
        rowPanSpcrPan.setMinimumSize(new Dimension(15, 125));
        DialogUtil.addUsingGBL(rowPan, rowPanSpcrPan, gbc, 1, 0, 1, 1, anchor, null);
        DialogUtil.addUsingGBL(rowPan, mRowNumbersList, gbc, 0, 0, 1, 1, anchor, null);
        JPanel cornerPan = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(cornerPan, mRulerLabel, gbc, 0, 0, 1, 1, anchor, new Insets(3, 0, 0, 2));
        DialogUtil.addUsingGBL(cornerPan, new JLabel(" "), gbc, 0, 1, 1, 1, anchor, null);
        // The preview scrolls in both directions. The ruler is the column header, the row-number
        // list is the row header, and the ruler label sits in the top-left corner.
        JScrollPane jsp = new JScrollPane(mFileTextArea);
        jsp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        jsp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jsp.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, cornerPan);

        // On Mac, the remaining corners are filled with plain panels.
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            jsp.setCorner(ScrollPaneConstants.LOWER_LEFT_CORNER, new JPanel());
            jsp.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, new JPanel());
            jsp.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, new JPanel());
        }

        JPanel scrollPanePanel = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(scrollPanePanel, jsp, gbc, 1, 1, 1, 1, anchor, paneInsets);
        jsp.setColumnHeaderView(columnPanel);
        jsp.setRowHeaderView(rowPan);

        jsp.setBorder(BorderFactory.createEmptyBorder());
        // Mouse-wheel scrolling is turned off for the preview.
        jsp.setWheelScrollingEnabled(false);

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setPreferredSize(new Dimension(100, 133));
        panel.setMinimumSize(panel.getPreferredSize());
        DialogUtil.addUsingGBL(panel, scrollPanePanel, gbc, 0, 0, 1, 1, anchor, null);
        // Registered here because the scale panel is created in this method, after initVars has
        // wired the other listeners.
        mScalePanel.addFocusListener(this);
        // Links the text area to the ruler so both can show the same cursor and breaks.
        mFileTextArea.setScalePanel(mScalePanel);
        return panel;
    }

    /**
     * Returns the panel that holds cut points entry area.
     * @return cut points entry panel
     */
    private JPanel setupInsertDeleteCutPointsPanel() {
        // Row one holds the column label, the field and the two buttons. Row two holds the width
        // caption and the width text area.
        JPanel cutPointsPanel = new JPanel(new GridBagLayout());
        cutPointsPanel.setBorder(BorderFactory.createEmptyBorder());
        JPanel modifyCutPointsPanel = new JPanel(new GridBagLayout());
        modifyCutPointsPanel.setBorder(BorderFactory.createEmptyBorder());
        JLabel columnNumLbl = new JLabel(mWizardDialog.getResString(COLUMN_NUMBER_LABEL));
        columnNumLbl.setDisplayedMnemonic(mWizardDialog.getDlgAccessKey("IDK_RTD_COLUMN_NUMBER_KEY").intValue());
        columnNumLbl.setLabelFor(mColumnNumberTextField);
        JLabel currVarWidLbl = new JLabel(mWizardDialog.getResString(CURRENT_VARIABLE_LABEL));
        currVarWidLbl.setDisplayedMnemonic(mWizardDialog.getDlgAccessKey("IDK_RTD_CURR_VAR_WIDTH_KEY").intValue());
        mCurrentVariableWidthLabel = new JTextArea();
        mCurrentVariableWidthLabel.setOpaque(false);
        mCurrentVariableWidthLabel.setLineWrap(true);
        mCurrentVariableWidthLabel.setWrapStyleWord(true);
        mCurrentVariableWidthLabel.setFocusable(false);
        // The width area is a fixed 300x40 non-focusable JTextArea that wraps, so the out-of-range
        // message fits and keyboard focus skips it.
        mCurrentVariableWidthLabel.setMinimumSize(new Dimension(300, 40));
        mCurrentVariableWidthLabel.setPreferredSize(new Dimension(300, 40));

        GridBagConstraints gbcInsideNumberPanel = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets colpanelInset = new Insets(DialogUtil.getStandardControlInsets().top,
                DialogUtil.getStandardControlInsets().left + 25, DialogUtil.getStandardControlInsets().bottom + 10,
                DialogUtil.getStandardControlInsets().right + 10);
        gbcInsideNumberPanel.weightx = 0;
        gbcInsideNumberPanel.weighty = 0;
        DialogUtil.addUsingGBL(modifyCutPointsPanel, columnNumLbl, gbcInsideNumberPanel, 0, 0, 1, 1, anchor, colpanelInset);
        colpanelInset.set(DialogUtil.getStandardControlInsets().top, DialogUtil.getStandardControlInsets().left + 15,
                DialogUtil.getStandardControlInsets().bottom + 10, DialogUtil.getStandardControlInsets().right + 10);
        DialogUtil.addUsingGBL(modifyCutPointsPanel, mColumnNumberTextField, gbcInsideNumberPanel, 1, 0, 1, 1, anchor,
                colpanelInset);
        DialogUtil.addUsingGBL(modifyCutPointsPanel, mInsertButton, gbcInsideNumberPanel, 2, 0, 1, 1, anchor, colpanelInset);
        gbcInsideNumberPanel.weightx = 1;
        // weightx 1 on the Delete button's cell takes up the extra width, which keeps the other
        // controls packed to the left.
        DialogUtil.addUsingGBL(modifyCutPointsPanel, mDeleteButton, gbcInsideNumberPanel, 3, 0, 1, 1, anchor, colpanelInset);

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createEmptyBorder());

        gbcInsideNumberPanel.weightx = 0;
        gbcInsideNumberPanel.weighty = 1;
        colpanelInset.set(DialogUtil.getStandardControlInsets().top, DialogUtil.getStandardControlInsets().left + 25,
                DialogUtil.getStandardControlInsets().bottom + 10, DialogUtil.getStandardControlInsets().right + 10);
        DialogUtil.addUsingGBL(panel, currVarWidLbl, gbcInsideNumberPanel, 0, 0, 1, 1, anchor, colpanelInset);
        colpanelInset.set(DialogUtil.getStandardControlInsets().top, DialogUtil.getStandardControlInsets().left + 20,
                DialogUtil.getStandardControlInsets().bottom + 10, DialogUtil.getStandardControlInsets().right + 10);
        gbcInsideNumberPanel.weightx = 1;
        DialogUtil.addUsingGBL(panel, mCurrentVariableWidthLabel, gbcInsideNumberPanel, 1, 0, 1, 1, anchor,
                DialogUtil.getStandardControlInsets());

        gbcInsideNumberPanel.weightx = 0;
        gbcInsideNumberPanel.weighty = 0;
        DialogUtil.addUsingGBL(cutPointsPanel, modifyCutPointsPanel, gbcInsideNumberPanel, 0, 0, 1, 1, anchor, null);
        DialogUtil.addUsingGBL(cutPointsPanel, panel, gbcInsideNumberPanel, 0, 1, 1, 1, anchor, null);

        return cutPointsPanel;
    }

    /**
     * Builds the instruction block: one heading line, then the insert, move and delete hints
     * stacked in rows 1 to 3.
     */
    private JPanel setupLabelPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createEmptyBorder());
        JLabel move = new JLabel(mWizardDialog.getResString(MOVE_LABEL));
        // The wrapping text areas act as labels for long hints; they are not focusable and are
        // sized at 160x30.
        JTextArea insert = new JTextArea(mWizardDialog.getResString(INSERT_LABEL));
        insert.setOpaque(false);
        insert.setLineWrap(true);
        insert.setWrapStyleWord(true);
        insert.setFocusable(false);
        insert.setRows(3);
        insert.setMinimumSize(new Dimension(160, 30));
        insert.setPreferredSize(new Dimension(160, 30));

        JTextArea delete = new JTextArea(mWizardDialog.getResString(DELETE_LABEL));
        delete.setOpaque(false);
        delete.setLineWrap(true);
        delete.setWrapStyleWord(true);
        delete.setFocusable(false);
        delete.setRows(3);
        delete.setMinimumSize(new Dimension(160, 30));
        delete.setPreferredSize(new Dimension(160, 30));

        JLabel specifyLabel = new JLabel(mWizardDialog.getResString(SPECIFY_LABEL));
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        Insets inset = new Insets(0, DialogUtil.getGroupBoxInnerMargin() + 15, 0, DialogUtil.getStandardControlInsets().right);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, specifyLabel, gbc, 0, 0, 1, 1, anchor, inset);
        inset.set(DialogUtil.getStandardControlInsets().top + 10, DialogUtil.getGroupBoxInnerMargin() + 15, 0, DialogUtil
                .getStandardControlInsets().right);
        DialogUtil.addUsingGBL(panel, insert, gbc, 0, 1, 1, 1, anchor, inset);
        DialogUtil.addUsingGBL(panel, move, gbc, 0, 2, 1, 1, anchor, inset);
        DialogUtil.addUsingGBL(panel, delete, gbc, 0, 3, 1, 1, anchor, inset);
        return panel;
    }

    /**
     * Generates the variables names in given range only when the file doesn't
     * have valid variable names in case they are replaced with default usage.
     */
    private void validateVariableNames() {
        // Skipped only when the settings were read from a TPF and not modified; otherwise names
        // are checked.
        if (!(((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor().isReadFromTPF() && !((ReadTextDataWizardDlg) mWizardDialog)
                .getTextDacData().getCaseDescriptor().isTPFModified())) { // True unless read from an unmodified tpf.
            // Descriptors are refreshed on the first run or after any state change, and otherwise
            // reused.
            Vector<VariableDescriptor> varDescVector = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData()
                    .getVariableDescriptors((mValidateVarNames || ((ReadTextDataWizardDlg) mWizardDialog).hasStateChanged()));
            Vector<String> varNameVector = new Vector<String>();

            for (int i = 0; i < varDescVector.size(); i++) {
                varNameVector.add(i, varDescVector.get(i).getModifiedVarName());
            }

            // The generator edits the name vector and returns whether it changed anything; if so,
            // the changed names are copied back by index.
            mVarNamesChanged = VarNameValidator.generateSPSSNameForDac(varNameVector, true);

            if (mVarNamesChanged) {
                //update vardec vector with the modified names
                for (int i = 0; i < varNameVector.size(); i++) {
                    varDescVector.get(i).setModifiedVarName(varNameVector.get(i));
                }
            }
            // Later runs refresh descriptors only when the dialog state has changed.
            mValidateVarNames = false;
        }
    }

    /**
     * Tab order is ruler, data area, column field, Insert, Delete; the dialog then merges this
     * order into its own traversal.
     */
    private void setFocusTraversalPolicy() {
        Vector<Component> order = new Vector<Component>();
        order.add(mScalePanel);
        order.add(mFileTextArea);
        order.add(mColumnNumberTextField);
        order.add(mInsertButton);
        order.add(mDeleteButton);

        order = ((ReadTextDataWizardDlg) mWizardDialog).getTabTraversal(order);
        mWizardDialog.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
    }

    /**
     * Custom EventListener listneing to keyPressed events
     */
    private class GlobalKeyHandler extends KeyAdapter implements AWTEventListener {
        /**
         * Key Event listener for S (insert break) and D (delete break)
         */
        public void keyPressed(KeyEvent ke) {
            // The S and D shortcuts are turned off on Mac.
            boolean macOS = (OSInfo.getOSType() == OSInfo.OSType.MAC);

            final int code = ke.getKeyCode();
            // Only the key code is checked, so S or D acts with or without modifiers.
            if (!macOS && (code == KeyEvent.VK_S || code == KeyEvent.VK_D)) {
                final Component c = FocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
                // Acts only when the column field, ruler or data area has focus, so typing S or D
                // elsewhere in the dialog is not affected.
                if (c != null && (c == mColumnNumberTextField || c == mScalePanel || c == mFileTextArea)) {
                    // The click is deferred until the current event finishes. Consuming the key
                    // keeps the letter out of the focused component.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            JButton button = null;
                            if (code == KeyEvent.VK_S) {
                                //it is insert button
                                button = mInsertButton;
                            } else {
                                //delete button 
                                button = mDeleteButton;
                            }
                            try {
                                // Runs the button's action as if it had been clicked; any
                                // exception is printed and the key handler keeps working.
                                Switchboard.click(button);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Returns focus to the component that had it before the shortcut.
                            c.requestFocus();
                        }
                    });
                    ke.consume();
                }
            }
        }

        /**
         * Passes the dispatched key events along to the
         * matching key handler method.
         */
        public void eventDispatched(AWTEvent e) {
            // Sends each key event type to the matching KeyAdapter method; only keyPressed is
            // overridden.
            if (e.getID() == KeyEvent.KEY_PRESSED) {
                keyPressed((KeyEvent) e);
            }
            if (e.getID() == KeyEvent.KEY_RELEASED) {
                keyReleased((KeyEvent) e);
            }
            if (e.getID() == KeyEvent.KEY_TYPED) {
                keyTyped((KeyEvent) e);
            }
        }
    }//internal class that will handle keyPressed event
}
