/*
 * Lets the user review and edit, column by column, the variable name and data format of the
 * columns parsed from a text file, and writes those choices into the VariableDescriptor objects
 * held by the wizard's text data. aboutToShowPanel fetches the descriptors and rebuilds the
 * preview table, which has a row-number column followed by one column per descriptor. On the next
 * event-loop turn it loads the first variable into the edit fields. Column selections made with
 * the mouse or through the selection model drive updateAllFieldsBasedOnColumnSelection, which
 * fills the name field, the format combo and the string-length or date card from the selected
 * descriptors. Edits in those controls flow back to every selected descriptor, and validate hands
 * the descriptor vector back to the text data.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import static com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor.VarType.eComma;
import static com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor.VarType.eDateTime;
import static com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor.VarType.eDollar;
import static com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor.VarType.eDot;
import static com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor.VarType.eNone;
import static com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor.VarType.eNumeric;
import static com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor.VarType.eString;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor.VarType;
import com.qualara.java_client.ui.controls.ComboBoxItemWithDisable;
import com.qualara.java_client.ui.controls.ComboBoxRendererWithDisable;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Wizard page that listens to its own controls: item events from the format combo, focus and
 * document events from the name field and spinner editor, and selection events from the date/time
 * list.
 */
public class TextImportStep5Of6Page extends AbstractWizardPage implements ItemListener, FocusListener,
        ListSelectionListener, DocumentListener
{
    /**
     * Positions of the String and Date/Time entries in the combo model when the blank entry is
     * absent (Do Not Import 0, Numeric 1, String 2, Date/Time 3); setFocusTraversalOrder compares
     * the selected index against them.
     */
    private static final int STRING_INDEX = 2;
    private static final int DATE_INDEX = 3;
    
    /**
     * Lower bound, upper bound and starting value shared by the string-length spinner model and
     * its IntTextField editor.
     */
    static final Integer MINLIMIT= 1;
    static final Integer MAXLIMIT= 32767;
    static final Integer INITVAL= 1;

    /**
     * Resource keys resolved through the wizard dialog's getResString.
     */
    static final String TEXT_FILE_PANEL_BORDER = "IDS_RTD_DATA_PREVIEW";
    static final String STEP_FIVE_TITLE = "IDS_RTD_STEP_FIVE";
    static final String SPECIFICATION_PANEL_TITLE = "IDS_RTD_SPEC_FOR_SELECTED_VARS";
    static final String ORIGINAL_NAME_LABEL = "IDS_RTD_ORIGINAL_NAME";
    static final String VARIABLE_LABEL = "IDS_RTD_VAR_NAME";
    static final String DATA_FORMAT_LABEL = "IDS_RTD_DATA_FORMAT";
    static final String CHARACTERS_LABEL = "IDS_RTD_CHARACTERS";
    static final String STEP_5_OF_6_PAGE_ID = "STEP_5_OF_6_PAGE_ID";


    private JLabel mOriginalLabel;
    private JLabel mOriginalNameLabel;
    private JComboBox mDataFormatCombo;
    private ArrayList<ComboBoxItemWithDisable> mTypeItems;
    private JList mDateNTimeList;
    private VarNameTextField mVariableNameTextField;
    private JPanel mCardLayoutPanel;
    private TextDacNumberSpinner mStringSpinner;
    private IntTextField mCharSpinnerText;

    private JTable mDataPreviewTable;
    private JScrollPane mTableScroll;

    /**
     * Descriptors for the preview columns, where table column c maps to element c - 1; replaced on
     * each updateTable call and written back by validate.
     */
    Vector<VariableDescriptor> mVarDesc;
    /**
     * Maps each date/time list entry to its numeric date code, with the blank entry mapped to -1;
     * filled once by fillDateTypes.
     */
    private HashMap<String, Integer> mDateTypes;
    private TableHeaderMouseListener mMouseListener;

    /**
     * mStepFiveVisited is exposed to the wizard through its accessors; mFirstVisit makes
     * aboutToShowPanel use its first-visit rules for reloading descriptors only once.
     */
    private boolean mStepFiveVisited= false, mFirstVisit= true;

    /**
     * Focus traversal sequences for the three card states (no extra control, string spinner, date
     * list), built once in initFocusTraversalOptions and chosen in setFocusTraversalOrder.
     */
    private Vector<Object>  normalComponentOrder,
                            stringComponentOrder,
                            dateComponentOrder;

    /**
     * Combo entries compared by identity in itemStateChanged, setLayoutBasedOnSelection and
     * setDataFormatIntoCombo; the blank entry stands for a mixed or unknown type and maps to no
     * VarType.
     */
    ComboBoxItemWithDisable mDoNotImportComboItem, mNumericComboItem,
            mStringComboItem, mDateTimeComboItem, mDollarComboItem,
            mCommaComboItem, mDotComboItem, mBlankComboItem;

    /**
     * Set while the page itself writes a length into the spinner, so the spinner's insertUpdate
     * does not copy that value back into the descriptors.
     */
    boolean mIgnoreLengthUpdate= false;

    /**
     * Blank date/time list entry shown when the selected variables have no single common date
     * code; fillDateTypes maps it to -1.
     */
    public static final String DATE_TIME_EMTPY_CELL = "              ";

    /**
     * Column where a plain click or a selection-model change last started a selection; shift-click
     * extends from it, and -1 means none yet.
     */
    public int mAnchorIndex = -1;
    /**
     * Columns selected before the current change; saveVarNameToSelectedVarDescriptors writes the
     * typed name into these, so it must be refreshed after every selection change.
     */
    private int[] mLastSelectedCols;

    /**
     * True while the blank entry sits at index 0 of the combo model, which shifts every other
     * entry down by one.
     */
    Boolean mBlankComboItemAdded;
    ListSelectionListener mColSelListener;
    ListSelectionListener mRowSelListener;

    FocusableTextArea mInfoPanel;

    TextImportStep5Of6Page(BaseWizardDialog wizardDialog)
    {
        super(STEP_5_OF_6_PAGE_ID, wizardDialog.getResString(STEP_FIVE_TITLE),
                wizardDialog, true);
    }

    /**
     * Selects the whole text when the spinner editor or the name field gains focus, so typing
     * replaces the current value.
     */
    @Override
    public void focusGained(FocusEvent e)
    {
        if (e.getSource().equals(mStringSpinner.getEditor())) {
            ((JTextField) mStringSpinner.getEditor()).selectAll();
            mStringSpinner.getEditor().requestFocus();
        } else if (e.getSource().equals(mVariableNameTextField)) {
            mVariableNameTextField.selectAll();
            mVariableNameTextField.requestFocus();
        }
    }

    /**
     * Copies the descriptor's modified name into the header of the given table column; column 0 is
     * the row-number column and has no descriptor.
     */
    private void updateTableHeader(int selectedColumn) {
        if (selectedColumn != 0) {
            mDataPreviewTable.getColumnModel().getColumn(selectedColumn).setHeaderValue(
                    mVarDesc.get(selectedColumn - 1).getModifiedVarName());
            mDataPreviewTable.getTableHeader().resizeAndRepaint();
        }
    }

    /**
     * Leaving the name field or the spinner editor stores the typed name into the descriptors of
     * the last selected columns.
     */
    @Override
    public void focusLost(FocusEvent e) {
          saveVarNameToSelectedVarDescriptors();
    }

    /**
     * Called on focus loss and before a mouse or selection-model change moves the selection, so
     * the name typed for the old columns lands in their descriptors, subject to the
     * isVariableNameValid check, and their headers are refreshed.
     */
    private void saveVarNameToSelectedVarDescriptors() {
        if(mLastSelectedCols != null) {
            for(int col : mLastSelectedCols) {
                VariableDescriptor desc = mVarDesc.get(col - 1);
                if(isVariableNameValid()) {
                    desc.setModifiedVarName(mVariableNameTextField.getText());
                }
                updateTableHeader(col);
            }
        }
    }

    /**
     * Each text edit in the name field reruns the name check, which also updates the Back, Next
     * and Finish buttons.
     */
    @Override
    public void insertUpdate(DocumentEvent arg0) {
        isVariableNameValid();  
    }

    @Override
    public void removeUpdate(DocumentEvent arg0) {
        isVariableNameValid(); 
    }

    @Override
    public void changedUpdate(DocumentEvent arg0) {
        
    }

    /**
     * Applies the date code of the chosen list entry to every selected descriptor; a null
     * selection or the blank entry gives -1, so the descriptors keep their previous date code.
     */
    @Override
    public void valueChanged(ListSelectionEvent arg0)
    {
        ArrayList<VariableDescriptor> selectedVars = getSelectedVariableDescriptors();
        // getDateType looks the entry up in mDateTypes, which is keyed by the same resource
        // strings the list shows.
        String dateKey = (String)mDateNTimeList.getSelectedValue();
        for(VariableDescriptor vd : selectedVars) {
            int dateType = getDateType(dateKey);
            if(dateType != -1) {
                vd.setDateVarType(dateType);
            }
        }
    }

    /**
     * Runs when the format combo selection changes, including selections made by the page itself;
     * it switches the card and tab order first, then writes the chosen type to each selected
     * descriptor.
     */
    @Override
    public void itemStateChanged(ItemEvent arg0)
    {
        setLayoutBasedOnSelection();
        setFocusTraversalOrder();

        ArrayList<VariableDescriptor> selectedVars = getSelectedVariableDescriptors();
        ComboBoxItemWithDisable selected = (ComboBoxItemWithDisable) mDataFormatCombo.getSelectedItem();
        for (VariableDescriptor vd : selectedVars)
        {
            // The blank entry matches no branch, so selecting it leaves the descriptors' types
            // unchanged.
            if (selected == mDoNotImportComboItem)
            {
                vd.setVarType(eNone);
            } else if (selected == mNumericComboItem)
            {
                vd.setVarType(eNumeric);
            } else if (selected == mStringComboItem)
            {
                vd.setVarType(eString);
            } else if (selected == mDateTimeComboItem)
            {
                vd.setVarType(eDateTime);
            } else if (selected == mDollarComboItem)
            {
                vd.setVarType(eDollar);
            } else if (selected == mCommaComboItem)
            {
                vd.setVarType(eComma);
            } else if (selected == mDotComboItem)
            {
                vd.setVarType(eDot);
            }
        }
        // Refreshes the spinner or date list with the now-common value of the selected
        // descriptors.
        updateDataFormatFieldsBasedOnSelection(); 
    }

    /**
     * Chooses which card is shown beside the combo; the names must match those used when the cards
     * are added in setupSpecificationsPanel.
     */
    private void setLayoutBasedOnSelection()
    {
        CardLayout cl = (CardLayout) (mCardLayoutPanel.getLayout());
        CaseDescriptor cd = ((ReadTextDataWizardDlg)mWizardDialog).getTextDacData().getCaseDescriptor();
        // The string-length card appears only for String on files that are not fixed width;
        // fixed-width files and other types get the empty card.
        if (mDataFormatCombo.getSelectedItem() == mDateTimeComboItem)
        {
            cl.show(mCardLayoutPanel, "Date/Time");
        } else if (mDataFormatCombo.getSelectedItem() == mStringComboItem && !cd.isFixedWidth())
        {
            showStringLayout(cl);
        } else
        {
            cl.show(mCardLayoutPanel, "");
        }
    }

    private void showStringLayout(CardLayout cl) {
        cl.show(mCardLayoutPanel, "String");
    }

    /**
     * Shows a length in the spinner without copying it back to the descriptors; -1, meaning the
     * selected variables disagree or none are selected, empties the editor instead.
     */
    private void updateSpinnerNoTableUpdate(int var_length) {
        // The flag is raised before the value change so the spinner's insertUpdate sees it, and
        // lowered afterwards so later user edits are written through.
        mIgnoreLengthUpdate= true;
        if(var_length == -1) {
            ((IntTextField) mStringSpinner.getEditor()).setText("");
        } else {
            mStringSpinner.setValue(var_length);
        }
        mIgnoreLengthUpdate= false;
    }

    /**
     * Table columns are mapped to descriptors as col - 1. Column 0, the row-number column, has no
     * descriptor and is skipped.
     */
    private ArrayList<VariableDescriptor> getSelectedVariableDescriptors() {
        // Collects the descriptors of all currently selected table columns, using the col - 1
        // mapping; an empty list results when nothing or only column 0 is selected.
        ArrayList<VariableDescriptor> selectedVars= new ArrayList<VariableDescriptor>();
        int[] cols= mDataPreviewTable.getSelectedColumns();
        for(int col : cols) {
            if(col < 1) {
                continue;
            }
            VariableDescriptor vd= mVarDesc.get(col-1);
            if(vd != null) {
                selectedVars.add(vd);
            }
        }
        return selectedVars;
    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_text_wizard_step5";
    }

    /**
     * Stores the edited descriptor vector back into the wizard's text data; the page never blocks
     * navigation here.
     */
    @Override
    public boolean validate()
    {
        ((ReadTextDataWizardDlg)mWizardDialog).getTextDacData().setVariableDescriptors(mVarDesc);
        return true;
    }

    /**
     * initVars must run first because it creates the components that addListeners and
     * addComponentsToPage use.
     */
    @Override
    public void init()
    {
        initVars();
        addListeners();
        addComponentsToPage(); 
    }

    @Override
    public String getNextPage()
    {
    	return "STEP_6_OF_6_PAGE_ID";
    }

    @Override
    public boolean isLastPage()
    {
        return false;  
    }

    @Override
    public boolean hasNextPage()
    {
        return true; 
    }

    boolean isStepFiveVisited()
    {
        return mStepFiveVisited;
    }

    void setStepFiveVisited(boolean stepFiveVisited)
    {
        this.mStepFiveVisited = stepFiveVisited;
    }

    /**
     * Rebuilds the table and reloads the fields each time the page is shown. Listeners are removed
     * first so the rebuild does not push values into the descriptors, and they are re-added only
     * after the deferred field load.
     */
    @Override
    protected void aboutToShowPanel()
    {
        removeListeners();
        CaseDescriptor cd = ((ReadTextDataWizardDlg)mWizardDialog).getTextDacData().getCaseDescriptor();
        TextImportDelimitedStep4Of6Page p4delim= (TextImportDelimitedStep4Of6Page)mWizardDialog.getWizardModel().getPage("DELIMITED_STEP_4_OF_6_PAGE_ID");
        TextImportFixedWidthStep4Of6Page p4fixed= (TextImportFixedWidthStep4Of6Page)mWizardDialog.getWizardModel().getPage("STEP_FIXED_4_OF_6_PAGE_ID");
        // When reading from a TPF, descriptors are regenerated on a later visit only if the wizard
        // reports changed state; the first visit follows hasStateChanged directly.
        if (cd.isReadFromTPF())
        {
            mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).hasStateChangedForFinishButton());
            if(mFirstVisit) {
                updateTable(((ReadTextDataWizardDlg)mWizardDialog).hasStateChanged());
                mFirstVisit= false;
            } else if(((ReadTextDataWizardDlg)mWizardDialog).hasStateChanged()) {
                updateTable(true);
            } else {
                updateTable(false);
            }
        }
        else
        {
            mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).hasStateChangedForFinishButton());
            // For other sources, descriptors are regenerated only on the first visit and only when
            // neither step-4 page reports changed variable names; later visits keep the edited
            // descriptors.
            if(mFirstVisit) {
              updateTable(!p4delim.isVarNamesChanged() && !p4fixed.isVarNamesChanged() && mFirstVisit);
              mFirstVisit= false;
            } else {
              updateTable(false);
            }
        }
        // Deferred to the event queue so the field loading, the anchor and lead at column 1, row
        // 0, and the re-adding of listeners run after the new table model is in place.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                loadPageFromTextDac();
                setAnchorCell(1, 0);
                setLeadCell(1, 0);
                addListeners();
                // The warning about changed variable names is shown once; the step-4 flags are
                // cleared so a later visit does not show it again.
                if(p4delim.isVarNamesChanged() || p4fixed.isVarNamesChanged()) {
                    showVarChangeMessage();
                    p4delim.setVarNamesChanged(false);
                    p4fixed.setVarNamesChanged(false);
                }                
            }
        });
        // The wizard's state-changed flag is cleared after this page has consumed it, so the next
        // visit reloads only if earlier pages change something again.
        setFocusTraversalPolicy();
        mStepFiveVisited= true;
        ((ReadTextDataWizardDlg)mWizardDialog).setStateChanged(false);
    }

    /**
     * Sets the selection anchor separately in the column and row selection models, because the
     * table's cell anchor is the pair of both.
     */
    private void setAnchorCell(int col, int row) {
        mDataPreviewTable.getColumnModel().getSelectionModel().setAnchorSelectionIndex(col);
        mDataPreviewTable.getSelectionModel().setAnchorSelectionIndex(row);
    };

    private void setLeadCell(int col, int row) {
        mDataPreviewTable.getColumnModel().getSelectionModel().setLeadSelectionIndex(col);
        mDataPreviewTable.getSelectionModel().setLeadSelectionIndex(row);
    };

    /**
     * Warns that variable names were changed on an earlier step.
     */
    private void showVarChangeMessage() {
        String msg= mWizardDialog.getResString("ERR_RTD_INVALID_VAR_NAMES_WARNING");
        String title= mWizardDialog.getResString("IDS_RTD_WARNING_TITLE");
        SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, msg, title);
    }

    /**
     * Fills the edit fields from the first descriptor and selects its column; this requires
     * mVarDesc to hold at least one descriptor.
     */
    private void loadPageFromTextDac()
    {
        CaseDescriptor cd = ((ReadTextDataWizardDlg)mWizardDialog).getTextDacData().getCaseDescriptor();
        // initially, the first variable is selected so set the values
        // displayed accordingly
        validateVarType(mVarDesc.get(0));
        // setDataFormatIntoCombo maps the type to its combo entry, with null mapped to the blank
        // entry.
        setDataFormatIntoCombo(mVarDesc.get(0).getVarType());
        if (mDataFormatCombo.getSelectedItem() == mStringComboItem)
        {
            CardLayout cl = (CardLayout) (mCardLayoutPanel.getLayout());
            // For String on a delimited file, the spinner shows the descriptor's length truncated
            // to int, for example 8.0 becomes 8.
            if (!cd.isFixedWidth())
            {
                showStringLayout(cl);
                mStringSpinner.setValue(new Integer((int) mVarDesc.get(0).getVarLength()));
            } else
            {
                cl.show(mCardLayoutPanel, "");
            }
        }
        // The original-name label pair is shown only when the file supplies variable names on its
        // first line.
        if (cd.isVarsOnFirstLine())
        {
            mOriginalLabel.setVisible(true);
            mOriginalNameLabel.setVisible(true);
            mOriginalNameLabel.setText(mVarDesc.get(0).getOrigVarName());
        } else
        {
            mOriginalLabel.setVisible(false);
            mOriginalNameLabel.setVisible(false);
        }
        // Limits the table to column selection so a click picks whole variables rather than cells.
        mDataPreviewTable.setColumnSelectionAllowed(true);
        mDataPreviewTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        mDataPreviewTable.setColumnSelectionAllowed(true);
        mDataPreviewTable.setRowSelectionAllowed(false);
        mVariableNameTextField.setText(mVarDesc.get(0).getModifiedVarName());
        mVariableNameTextField.setCaretPosition(0);
        mVariableNameTextField.requestFocus();
        mVariableNameTextField.selectAll(); 

        // Selecting column 1 through the page's own method also records it in mLastSelectedCols;
        // an empty table is left unselected.
        if (mDataPreviewTable.getModel().getRowCount() != 0)
        {
            addColumnSelectionInterval(1, 1); 
        }
    }

    private void setFocusTraversalPolicy() {
        setFocusTraversalOrder();
    }

    /**
     * Builds the three focus orders; each starts with the info panel, name field and combo and
     * ends with the table, and the string and date orders insert their card control before the
     * table.
     */
    private void initFocusTraversalOptions() {
        normalComponentOrder = new Vector<Object>(); 
        normalComponentOrder.add(mInfoPanel);
        normalComponentOrder.add(mVariableNameTextField);
        normalComponentOrder.add(mDataFormatCombo);
        normalComponentOrder.add(mDataPreviewTable);
        
        stringComponentOrder = new Vector<Object>(); 
        stringComponentOrder.add(mInfoPanel);
        stringComponentOrder.add(mVariableNameTextField);
        stringComponentOrder.add(mDataFormatCombo);
        // Only the spinner's editor goes into the order, so tabbing skips the spinner's arrow
        // buttons.
        stringComponentOrder.add(mStringSpinner.getEditor()); // we want to order editor only - not the button
        stringComponentOrder.add(mDataPreviewTable);    
        
        dateComponentOrder = new Vector<Object>(); 
        dateComponentOrder.add(mInfoPanel);
        dateComponentOrder.add(mVariableNameTextField);
        dateComponentOrder.add(mDataFormatCombo);
        dateComponentOrder.add(mDateNTimeList);
        dateComponentOrder.add(mDataPreviewTable); 
    }

    /**
     * Installs a focus policy matching the visible card; the wizard's getTabTraversal turns the
     * page order into the dialog-wide order.
     */
    private void setFocusTraversalOrder() {
        int index = mDataFormatCombo.getSelectedIndex();
        // Undoes the shift caused by the blank entry; for example, String sits at index 3 with the
        // blank present and becomes 2, matching STRING_INDEX.
        if(mBlankComboItemAdded) {
            index--;
        }
        Vector<Object> currentTraversalVector= null;
        switch(index) {
            case STRING_INDEX:
                currentTraversalVector= stringComponentOrder;
                break;
            case DATE_INDEX:
                currentTraversalVector= dateComponentOrder;
                break;
            default:
                currentTraversalVector= normalComponentOrder;
                break;
        }
        Vector<Object> vec = ((ReadTextDataWizardDlg)mWizardDialog).getTabTraversal(currentTraversalVector);
        DialogFocusTraversalPolicy tabTraversal =
        		new DialogFocusTraversalPolicy(vec, false);
        mWizardDialog.setFocusTraversalPolicy(tabTraversal);
    }

    /**
     * Replaces the table model with one built from the descriptors; update is passed to
     * getVariableDescriptors to decide whether the text data regenerates them.
     */
    private void updateTable(boolean update) {
        mVarDesc = ((ReadTextDataWizardDlg)mWizardDialog).getTextDacData().getVariableDescriptors(update);

        // Cells are read-only, so the page's controls are the only way to change descriptors.
        DefaultTableModel model = new DefaultTableModel()
        {
            @Override
            public boolean isCellEditable(int row, int column)
            {
                return false; // make it so no data in the table is editable even rows labeled 1,2,3
            };
        };

        // we need to find the longest column so set the row count accordingly
        // using a treeset with natural ordering of integers
        TreeSet<Integer> rowSet= new TreeSet<Integer>();
        for(VariableDescriptor vd : mVarDesc) {
        	rowSet.add(vd.getVarData().size());
        }
        // Row count is the longest descriptor's data; for example, columns holding 3 and 5 values
        // give 5 rows, and the shorter column's last two cells stay empty. An empty descriptor
        // list makes last() throw NoSuchElementException.
        model.setRowCount(rowSet.last()); 

        // setup up labels rows for first column and fill up the cells 
        // from the top-down with numbers
        for(int col= 0; col < 1; col++) {
        	// Column 0 holds the 1-based row numbers 1..n.
        	int var_num= 0;
            model.addColumn("     "); // there is not a name for this column and its just for spacing
            for(int row= 0; row < model.getRowCount(); row++) {
            	var_num++;
                model.setValueAt(var_num, row, col);
            }
        }

        // setup up var data and var names for each column and fill the cells
        // by retrieving cell values from the variable descriptors data table
        for(int col= 0; col < mVarDesc.size(); col++) {
            // Descriptor i goes to table column i + 1, keeping the col - 1 mapping used everywhere
            // else.
            VariableDescriptor vd= mVarDesc.get(col);
            model.addColumn(vd.getModifiedVarName());
            Vector<?> varData= vd.getVarData();

            // set the cell values retrieved from the variable descriptors
            for(int i= 0; i < varData.size(); i++) {
                model.setValueAt(varData.get(i), i, col + 1);
            }
        }

        mDataPreviewTable.setModel(model);
        
        // Lets the row-number column shrink to its content while allowing it to be widened up to
        // 1000 pixels.
        mDataPreviewTable.getColumnModel().getColumn(0).setMinWidth(0);
        mDataPreviewTable.getColumnModel().getColumn(0).setMaxWidth(1000);
        mDataPreviewTable.getColumnModel().getColumn(0).setPreferredWidth(0);
        mDataPreviewTable.getTableHeader().resizeAndRepaint();

        this.mVariableNameTextField.setText(model.getColumnName(mDataPreviewTable.getSelectedColumn()));
        // render the row number column like the table header
        TableCellRenderer renderer= new DefaultTableCellRenderer() { 
        	@Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
            {
        		Component c= super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        		c.setBackground(table.getTableHeader().getBackground());
        		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        		return c;
            }
        };
        // Column 0 is painted with the header's background and border so it reads as a row header.
        mDataPreviewTable.getColumnModel().getColumn(0).setCellRenderer(renderer);
    }

    /**
     * The same listener is attached to the header and to the table body, so clicks on either
     * select whole columns.
     */
    private void addTableHeaderMouseListener() {
        mDataPreviewTable.getTableHeader().addMouseListener(mMouseListener); 
        mDataPreviewTable.addMouseListener(mMouseListener);
    }

    private void setDataFormatIntoCombo(VarType val)
    {
        if (val == null)
            mDataFormatCombo.setSelectedItem(mBlankComboItem);
        else if (val.equals(eNone))
            mDataFormatCombo.setSelectedItem(mDoNotImportComboItem);
        else if (val.equals(eNumeric))
            mDataFormatCombo.setSelectedItem(mNumericComboItem);
        else if (val.equals(eString))
            mDataFormatCombo.setSelectedItem(mStringComboItem);
        else if (val.equals(eDateTime))
            mDataFormatCombo.setSelectedItem(mDateTimeComboItem);
        else if (val.equals(eDollar))
            mDataFormatCombo.setSelectedItem(mDollarComboItem);
        else if (val.equals(eComma))
            mDataFormatCombo.setSelectedItem(mCommaComboItem);
        else if (val.equals(eDot))
            mDataFormatCombo.setSelectedItem(mDotComboItem);
    }

    /**
     * Returns the combo entry for a non-null type and enables it so it can be shown as selected;
     * validateVarType may disable number entries again afterwards. A type outside these seven
     * gives null.
     */
    private ComboBoxItemWithDisable getComboboxItemForVarType(VarType val)
    {
        ComboBoxItemWithDisable item = null;

        if (val.equals(eNone))
        {
            item = mDoNotImportComboItem;
        } else if (val.equals(eNumeric))
        {
            item = mNumericComboItem;
        } else if (val.equals(eString))
        {
            item = mStringComboItem;
        } else if (val.equals(eDateTime))
        {
            item = mDateTimeComboItem;
        } else if (val.equals(eDollar))
        {
            item = mDollarComboItem;
        } else if (val.equals(eComma))
        {
            item = mCommaComboItem;
        } else if (val.equals(eDot))
        {
            item = mDotComboItem;
        }
        if(item != null) {
            item.setEnabled(true);
        }
        return item;
    }

    /**
     * Paired with removeListeners; aboutToShowPanel detaches them during a rebuild and reattaches
     * them in its deferred step.
     */
    private void addListeners()
    {
        mDateNTimeList.addListSelectionListener(this);
        addTableHeaderMouseListener();
        mVariableNameTextField.addFocusListener(this);
        mStringSpinner.getEditor().addFocusListener(this);
        mVariableNameTextField.getDocument().addDocumentListener(this);
        addTableColSelectionListener();
    }

    /**
     * The combo's item listener is not removed here, so combo selections made during a rebuild
     * still reach itemStateChanged.
     */
    private void removeListeners()
    {
        mDateNTimeList.removeListSelectionListener(this);
        mDataPreviewTable.getTableHeader().removeMouseListener(mMouseListener);
        mVariableNameTextField.removeFocusListener(this);
        mVariableNameTextField.getDocument().removeDocumentListener(this);
        mDataPreviewTable.removeMouseListener(mMouseListener);
        removeTableColSelectionListener();
    }

    /**
     * Creates all components and lookup data in the order later steps depend on: the combo entries
     * before the combo model, and the card panel before updateDataFormatCombobox shows a card.
     */
    private void initVars()
    {
        // Each combo entry takes its label from the wizard's resource bundle and can be disabled
        // individually.
        mDoNotImportComboItem = new ComboBoxItemWithDisable  (mWizardDialog.getResourceBundle(),
                "IDS_RTD_DATA_FORMAT_COMBO_DO_NOT_IMPORT");
        mNumericComboItem = new ComboBoxItemWithDisable  (mWizardDialog.getResourceBundle(),
                "IDS_RTD_DATA_FORMAT_COMBO_NUMERIC");
        mStringComboItem = new ComboBoxItemWithDisable  (mWizardDialog.getResourceBundle(),
                "IDS_RTD_DATA_FORMAT_COMBO_STRING");
        mDateTimeComboItem = new ComboBoxItemWithDisable  (mWizardDialog.getResourceBundle(),
                "IDS_RTD_DATA_FORMAT_COMBO_DATE");
        mDollarComboItem = new ComboBoxItemWithDisable  (mWizardDialog.getResourceBundle(),
                "IDS_RTD_DATA_FORMAT_COMBO_DOLLAR");
        mCommaComboItem = new ComboBoxItemWithDisable  (mWizardDialog.getResourceBundle(),
                "IDS_RTD_DATA_FORMAT_COMBO_COMA");
        mDotComboItem = new ComboBoxItemWithDisable  (mWizardDialog.getResourceBundle(),
                "IDS_RTD_DATA_FORMAT_COMBO_DOT");
        mBlankComboItem = new ComboBoxItemWithDisable  (mWizardDialog.getResourceBundle(),
                "IDS_RTD_DATA_FORMAT_COMBO_BLANK");
        mTypeItems = new ArrayList<ComboBoxItemWithDisable>();
        mOriginalLabel= new JLabel("");
        mOriginalNameLabel = new JLabel("");
        mDataFormatCombo = new JComboBox();
        // This renderer draws disabled entries differently, which allowNumberTypes relies on when
        // it disables number formats.
        mDataFormatCombo.setRenderer(new ComboBoxRendererWithDisable(mDataFormatCombo));
        ComboboxAction cba = new ComboboxAction(mWizardDialog, "IDS_RTD_DATA_FORMAT_COMBO_ACTION");
        mDataFormatCombo.setAction(cba);
        // The item listener is added before the first model is installed, so the page's own
        // selections also trigger itemStateChanged.
        mDataFormatCombo.addItemListener(this);
        mDataFormatCombo.setMaximumRowCount(4);
        mDateNTimeList = new JList();
        updateDateNTimeList(-1);
        mInfoPanel= createStringInfoPanel();
        mVariableNameTextField = new VarNameTextField(12);
        mCardLayoutPanel = new JPanel(new CardLayout());
        // Spinner range 1..32767 in steps of 1, starting at 1.
        SpinnerNumberModel spinnerModel = new SpinnerNumberModel(INITVAL, MINLIMIT, MAXLIMIT, Integer.valueOf(1));
        // IntTextField is needed here because it will only allow numbers

        mCharSpinnerText= new IntTextField(MINLIMIT, MAXLIMIT, true);
        // The spinner uses the IntTextField as its editor; the rest of the page reaches it through
        // getEditor() and casts it back.
        mStringSpinner = new TextDacNumberSpinner(mCharSpinnerText, spinnerModel);
        this.mStringSpinner.setPreferredSize(new Dimension(80, 20));
        mDataPreviewTable = new JTable();
        mDataPreviewTable.setMinimumSize(new Dimension(400, 130));
        mDataPreviewTable.setColumnSelectionAllowed(true);
        mDataPreviewTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mDataPreviewTable.getTableHeader().setReorderingAllowed(false);
        // On macOS the grid color is darkened.
        if (OSCheck.getOSType() == OSInfo.OSType.MAC){
            mDataPreviewTable.setGridColor(mDataPreviewTable.getGridColor().darker());
        }
        mTableScroll = new JScrollPane(mDataPreviewTable);
        mTableScroll.setPreferredSize(mDataPreviewTable.getMinimumSize());

        // Starts with an empty descriptor vector; aboutToShowPanel replaces it before any column
        // is selected.
        mVarDesc = new Vector<VariableDescriptor>();
        mDateTypes = new HashMap<String, Integer>();
        fillDateTypes();
        mMouseListener = new TableHeaderMouseListener();
        initFocusTraversalOptions();

        // The first combo model has no type to show, so it starts with the blank entry selected
        // and the empty card.
        updateDataFormatCombobox(null);
        // The table has no model columns yet at this point, so this selection normally does not
        // happen here.
        if(mDataPreviewTable.getModel().getColumnCount() >= 2) {
            addColumnSelectionInterval(1, 1);
        }
    }

    /**
     * Creates a fresh listener on the column selection model. On each final change whose first
     * selected column is a variable, it saves the typed name, keeps only that first column
     * selected and refreshes the fields.
     */
    protected void addTableColSelectionListener()
    {
        ListSelectionModel selModel = mDataPreviewTable.getColumnModel().getSelectionModel();
        mColSelListener = new ListSelectionListener()
        {
            @Override
            public void valueChanged(ListSelectionEvent arg0)
            {
                // Intermediate events during a drag are ignored; only the settled selection is
                // handled.
                if (!arg0.getValueIsAdjusting())
                {
                    // getSelectedColumn returns the lowest selected index, so a selection of
                    // columns 2..4 collapses to column 2 below.
                    int col = mDataPreviewTable.getSelectedColumn();
                    if (col > 0)
                    {
                        saveVarNameToSelectedVarDescriptors();
                        // The table selection is cleared so that only the single column added
                        // below stays selected.
                        mDataPreviewTable.clearSelection(); // clear the selection
                        mAnchorIndex = col;
                        // The listener is detached while it changes the selection itself,
                        // otherwise the new interval would re-enter this handler; it is
                        // re-attached right after.
                        removeTableColSelectionListener();
                        mDataPreviewTable.addColumnSelectionInterval(col, col);
                        mLastSelectedCols = mDataPreviewTable.getSelectedColumns();
                        addTableColSelectionListener();
                        updateAllFieldsBasedOnColumnSelection();
                    }
                }
            }
        };
        selModel.addListSelectionListener(mColSelListener);
    }
    
    protected void addTableRowSelectionListener() {
        ListSelectionModel selModel = mDataPreviewTable.getSelectionModel();
        mRowSelListener = new ListSelectionListener()
        {
            @Override
            public void valueChanged(ListSelectionEvent arg0)
            {
                int row = mDataPreviewTable.getSelectedRow();
                if(row > 0) {
                    
                }
            }
        };
        selModel.addListSelectionListener(mRowSelListener);
    }

    /**
     * Removes the listener that was last created; each add call replaces the mColSelListener
     * reference.
     */
    protected void removeTableColSelectionListener()
    {
        mDataPreviewTable.getColumnModel().getSelectionModel().removeListSelectionListener(mColSelListener);
    }
    
    protected void removeTableRowSelectionListener()
    {
        mDataPreviewTable.getSelectionModel().removeListSelectionListener(mRowSelListener);
    }

    /**
     * Rebuilds the date/time list from the resource array. The blank entry is prepended only when
     * dateType is -1. The entry whose code is dateType is then selected, so 1001 selects the
     * second resource entry. A code with no entry falls back to index 0.
     */
    private void updateDateNTimeList(int dateType) {
        DefaultListModel dateModel = new DefaultListModel();
        if (dateType == -1) {
            dateModel.addElement(DATE_TIME_EMTPY_CELL);
        }
        String[] dateInfos = mWizardDialog.getResStringArray("IDS_RTD_DATA_FORMAT_COMBO_VALUES");

        for (String dateInfo : dateInfos) {
            dateModel.addElement(dateInfo);
        }

        mDateNTimeList.setModel(dateModel);
        String selectedString = dateType == -1 ? DATE_TIME_EMTPY_CELL : getDateKey(dateType);

        if (selectedString != null) {
            mDateNTimeList.setSelectedValue(selectedString, true);
        } else {
            mDateNTimeList.setSelectedIndex(0);
        }
    }

    /**
     * Rebuilds the combo for the given common type: null, meaning mixed or unknown, puts the blank
     * entry first and selects it; otherwise the blank entry is dropped and the type's entry is
     * selected.
     */
    private void updateDataFormatCombobox(VarType selectedType)
    {
        mTypeItems.clear();
        // mBlankComboItemAdded must be updated before the model changes, because
        // setFocusTraversalOrder reads it when the selection event arrives.
        if(selectedType == null) {
            mTypeItems.add(mBlankComboItem);
            mBlankComboItemAdded= true;
        } else {
            mBlankComboItemAdded= false;
        }
        mTypeItems.add(mDoNotImportComboItem);
        mTypeItems.add(mNumericComboItem);
        mTypeItems.add(mStringComboItem);
        mTypeItems.add(mDateTimeComboItem);
        mTypeItems.add(mDollarComboItem);
        mTypeItems.add(mCommaComboItem);
        mTypeItems.add(mDotComboItem); 

        DefaultComboBoxModel list = new DefaultComboBoxModel(mTypeItems.toArray(new ComboBoxItemWithDisable[mTypeItems.size()]));
        mDataFormatCombo.setModel(list);
        if (selectedType == null)
        {
            mDataFormatCombo.setSelectedItem(mBlankComboItem);
            ((CardLayout) mCardLayoutPanel.getLayout()).show(mCardLayoutPanel, "");
        } else
        {
            // Selecting the type's entry fires itemStateChanged when the selection changes, which
            // shows the card again and writes the same type back to the selected descriptors.
            setLayoutBasedOnSelection();
            mDataFormatCombo.setSelectedItem(getComboboxItemForVarType(selectedType));
        }
    }

    /**
     * Places the specification panel above the data preview, with the preview spanning two grid
     * columns and separated by the group gap.
     */
    private void addComponentsToPage()
    {
        // add things in gb constraints to set them correctly
        GridBagConstraints gc = new GridBagConstraints();
        Insets in;
        int align = GridBagConstraints.FIRST_LINE_START;
        gc.weightx = 1;
        in = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        gc.fill = GridBagConstraints.BOTH;
        gc.weighty = 1;

        // Both panels take weight 1 in each direction with fill BOTH, so they share spare space.
        DialogUtil.addUsingGBL(mWizardPage, setupSpecificationsPanel(), gc, 0, 0, 1, 1, align, null);
        DialogUtil.addUsingGBL(mWizardPage, setupDataPreviewPanel(), gc, 0, 1, 2, 1, align, in);
    }

    /**
     * Builds the specification group: info text at the top, then name and original-name fields,
     * then the format combo with the card panel beside it.
     */
    private JPanel setupSpecificationsPanel() {
        JPanel specPanel = new JPanel(new GridBagLayout());
        specPanel.setBorder(new TitledBorder(mWizardDialog.getResString(SPECIFICATION_PANEL_TITLE)));
        specPanel.setPreferredSize(new Dimension(500, 310));
        Insets in_control_fixed = DialogUtil.getStandardControlInsets();
	   GridBagConstraints gc = new GridBagConstraints();
       gc.weightx = 0;
       gc.weighty = 0;
       int align =  GridBagConstraints.FIRST_LINE_START;

       gc.fill = GridBagConstraints.BOTH;
       gc.weightx = 0;
       DialogUtil.addUsingGBL(specPanel, mInfoPanel, gc, 0, 0, 1, 1, align, new Insets(0,0,0,0));

	   gc.fill = GridBagConstraints.NONE;
       JPanel varPanel= new JPanel(new GridBagLayout());
       varPanel.setPreferredSize(new Dimension(450, 50));
       JLabel variableLabel = DialogUtil.createLabel(mWizardDialog, VARIABLE_LABEL);
       variableLabel.setLabelFor(mVariableNameTextField);
       // This label replaces the one created in initVars; loadPageFromTextDac later toggles the
       // visibility of this instance.
       mOriginalLabel= DialogUtil.createLabel(mWizardDialog, ORIGINAL_NAME_LABEL);
       mOriginalLabel.setLabelFor(mOriginalNameLabel);

       mVariableNameTextField.setMinimumSize(new Dimension(100, 22));

       gc.weightx = 1;
       DialogUtil.addUsingGBL(varPanel, variableLabel, gc, 0, 1, 1, 1, align, in_control_fixed); 
       DialogUtil.addUsingGBL(varPanel, mVariableNameTextField, gc, 0, 2, 1, 1, align, in_control_fixed);
       gc.fill = GridBagConstraints.NONE;
       DialogUtil.addUsingGBL(varPanel, mOriginalLabel, gc, 1, 1, 1, 1, align, in_control_fixed);
       DialogUtil.addUsingGBL(varPanel, mOriginalNameLabel, gc, 1, 2, 1, 1, align, in_control_fixed);

       gc.weightx= 1;
       gc.weighty= 0;

       DialogUtil.addUsingGBL(specPanel, varPanel, gc, 0, 1, 2, 1, align, in_control_fixed);
       JLabel dataTypeLabel = DialogUtil.createLabel(mWizardDialog, DATA_FORMAT_LABEL);
       dataTypeLabel.setLabelFor(mDataFormatCombo);

       JLabel charLabel = DialogUtil.createLabel(mWizardDialog, CHARACTERS_LABEL);
       charLabel.setLabelFor(mStringSpinner.getEditor());
       JScrollPane dateListPane = new JScrollPane(mDateNTimeList);
       dateListPane.setPreferredSize(new Dimension(20, 100));
       JPanel stringPanel = new JPanel(new GridBagLayout());
       stringPanel.setSize(100,100);

       // Make the spinner fill up the remaining space.
       gc.fill= GridBagConstraints.NONE;
       gc.weightx= 0;
       gc.weighty= 1;
       DialogUtil.addUsingGBL(stringPanel, charLabel, gc, 0, 0, 1, 1, align, in_control_fixed);
       gc.weightx= 1;
       DialogUtil.addUsingGBL(stringPanel, mStringSpinner, gc, 1, 0, 1, 1, align, in_control_fixed); 

       // Card names "", "Date/Time" and "String" are the keys setLayoutBasedOnSelection and
       // updateDataFormatCombobox pass to CardLayout.show.
       mCardLayoutPanel.add(new JPanel(), "");
       mCardLayoutPanel.add(dateListPane, "Date/Time");
       mCardLayoutPanel.add(stringPanel, "String");

       gc.fill = GridBagConstraints.NONE;
       gc.weightx= 1;
       gc.weighty= 0;
       DialogUtil.addUsingGBL(specPanel, dataTypeLabel, gc, 0, 2, 1, 1, align, in_control_fixed);
       // The combo and the card panel share one grid row so the extra control appears directly to
       // the right of the combo.
       JPanel cardPanel= new JPanel(new GridBagLayout());
       gc.weightx= 0;
       gc.weighty= 3;
       DialogUtil.addUsingGBL(cardPanel, mDataFormatCombo, gc, 0, 3, 1, 1, align, in_control_fixed);
       gc.weightx= 1;
       DialogUtil.addUsingGBL(cardPanel, mCardLayoutPanel, gc, 1, 3, 1, 1, align, in_control_fixed);
       // remove panel level weight
       gc.fill = GridBagConstraints.NONE;
       gc.weightx= 1;
       gc.weighty= 0;
       DialogUtil.addUsingGBL(specPanel, cardPanel, gc, 0, 3, 1, 1, align, in_control_fixed);
       return specPanel;
    }
    
    /**
     * Builds the info text for this step with an icon taken from the common dialog resource bundle
     * for the current locale.
     */
    private FocusableTextArea createStringInfoPanel() {
        String str_info = mWizardDialog.getResString("IDS_TEXTSTEP5_INFO");        
        ResourceBundle resBundle= ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL resPath= ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() 
                              + ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE"));
        FocusableTextArea infoPanel= new FocusableTextArea(str_info, new ImageIcon(resPath));
        return infoPanel;
    }

    /**
     * Wraps the table's scroll pane in a titled group box with the standard inner margin on all
     * sides.
     */
    private JPanel setupDataPreviewPanel() {
        // set up container
        JPanel dataPreviewPanel = new JPanel(new GridBagLayout());
        dataPreviewPanel.setBorder(new TitledBorder(mWizardDialog.getResString(TEXT_FILE_PANEL_BORDER)));
        dataPreviewPanel.setPreferredSize(new Dimension(500, 133));
        dataPreviewPanel.setMinimumSize(dataPreviewPanel.getPreferredSize());
        GridBagConstraints gc = new GridBagConstraints();
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets out = new Insets(margin, margin, margin, margin);
        int align = GridBagConstraints.FIRST_LINE_START;
        gc.weightx = 1;
        gc.weighty = 1;
        gc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(dataPreviewPanel, mTableScroll, gc, 0, 1, 1, 1, align, out);
        return dataPreviewPanel;
    }

    /**
     * Returns the date code for a list entry, or -1 for null; the key must be one of the entries
     * stored by fillDateTypes.
     */
    public int getDateType(String key)
    {
        return key != null ? mDateTypes.get(key).intValue() : -1;
    }

    /**
     * Reverse lookup by scanning the map; returns null when no entry has the given code.
     */
    public String getDateKey(int dateType)
    {
        for (String key : mDateTypes.keySet())
        {
            if (mDateTypes.get(key) == dateType)
            {
                return key;
            }
        }
        return null;
    }

    /**
     * Gives each list entry from the resource array a code counting up from 1000 in array order,
     * so the third entry gets 1002; the blank entry gets -1.
     */
    private void fillDateTypes()
    {
        int val = 1000;

        for (String key : mWizardDialog.getResStringArray("IDS_RTD_DATA_FORMAT_COMBO_VALUES"))
        {
            mDateTypes.put(key, val);
            val++;
        }

        mDateTypes.put(DATE_TIME_EMTPY_CELL, -1);
    }

    // this changes the back, next, and finish button to disable or enable them
    // accordingly

    private void setNextFinishButtonDisable(boolean b)
    {
        // The flag is passed straight to enableBack and enableNext, so false disables both
        // buttons.
        mWizardDialog.enableBack(b);
        mWizardDialog.enableNext(b);

        // Reading from a TPF keeps Finish enabled regardless of the flag; otherwise Finish follows
        // the wizard's state-changed check.
        if(((ReadTextDataWizardDlg)mWizardDialog).getTextDacData().getCaseDescriptor().isReadFromTPF()) {
            mWizardDialog.enableFinish(true);
        } else {
            mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).hasStateChangedForFinishButton());
        }
    }

    /**
     * Returns true when the name generator rejects the current name, and false otherwise or when
     * the field is empty. An empty field leaves the buttons untouched.
     */
    private boolean isVariableNameValid()
    {
        boolean invalid = false;
        Vector<String> vnames = new Vector<String>();
        if (mVariableNameTextField.getText().length() > 0)
        {
            vnames.add(mVariableNameTextField.getText());
            // The name is wrapped in a one-element vector because the generator works on a list of
            // names.
            invalid = !VarNameValidator.generateSPSSNameForDac(vnames, false);
            if (invalid)
            {
                setNextFinishButtonDisable(true);
            } else
            {
                setNextFinishButtonDisable(false);
            }
        }
        
        return invalid;
    }
    
    /**
     * Enables or disables the Numeric, Dollar and Comma entries together.
     */
    private void allowNumberTypes(boolean allow) {
        mNumericComboItem.setEnabled(allow);
        mDollarComboItem.setEnabled(allow);
        mCommaComboItem.setEnabled(allow);
    }
    
    /**
     * Single-descriptor form, used when loading the first variable.
     */
    private void validateVarType(VariableDescriptor vd) {
        ArrayList<VariableDescriptor> vds= new ArrayList<VariableDescriptor>();
        vds.add(vd);
        validateVarType(vds);
    }

    /**
     * Forces any descriptor that holds a number type but does not allow number types to String,
     * and disables the number entries if any descriptor in the list disallows them. An empty list
     * enables them.
     */
    private void validateVarType(ArrayList<VariableDescriptor> vds) {
        boolean areAllAllowNumberTypes= true;
        for(VariableDescriptor vd : vds) {
        	// check to make sure the number types are allowed
        	// some dates may have been reclassified on the load so we 
        	// need to make sure our validation carried over as well
            if(VariableDescriptor.isNumberType(vd.getVarType()) && !vd.isAllowNumberTypes()) {
            	vd.setVarType(eString);
            }
            if(!vd.isAllowNumberTypes()) {
            	areAllAllowNumberTypes= false;
            }
        }
        allowNumberTypes(areAllAllowNumberTypes);
    }
    
    // keeps track of what is currently selected
    public void addColumnSelectionInterval(int col0, int col1) {
        // Selects the columns and records the resulting selection as the columns that later name
        // edits apply to.
        mDataPreviewTable.addColumnSelectionInterval(col0, col1);
        mLastSelectedCols= mDataPreviewTable.getSelectedColumns();
    }
    
    /**
     * Refreshes every edit field for the current selection: the name and original name only for a
     * single column, then the combo with the common type, then the card contents.
     */
    private void updateAllFieldsBasedOnColumnSelection() {
        ArrayList<VariableDescriptor> vars= getSelectedVariableDescriptors();
        // With several columns selected, the name field is emptied and disabled, since one name
        // cannot apply to all of them.
        String name = (vars.size() == 1) ? vars.get(0).getModifiedVarName() : "";
        boolean nameEnabled= (vars.size() == 1);
        mVariableNameTextField.setText(name);
        mVariableNameTextField.setEnabled(nameEnabled);
        // the old, original name needs to be updated with the current value
        CaseDescriptor cd= ((ReadTextDataWizardDlg)mWizardDialog).getTextDacData().getCaseDescriptor();
        if(cd.isVarsOnFirstLine()) {
            String origName= (vars.size() == 1) ? vars.get(0).getOrigVarName() : "";
            mOriginalNameLabel.setText(origName);
        }
        
        // if all of the selected columns have the same variable type
        // then that var type should be display in the combo
        updateDataFormatCombobox(getCommonVarType(vars));
        // make sure the number types are allowed for the selected vars
        // before the data format fields are updated
        validateVarType(vars);
        // Runs after validateVarType so the card reflects any types that were just forced to
        // String.
        updateDataFormatFieldsBasedOnSelection();
    }

    /**
     * Fills the visible card from the selected descriptors when they share one type: the common
     * length for String on delimited files, or the common date code for Date/Time.
     */
    private void updateDataFormatFieldsBasedOnSelection()
    {
        ArrayList<VariableDescriptor> vars = getSelectedVariableDescriptors();
        VarType type = getCommonVarType(vars);
        if (type != null)
        {
            if (mDataFormatCombo.getSelectedItem() == mStringComboItem)
            {
                 CaseDescriptor cd= ((ReadTextDataWizardDlg)mWizardDialog).getTextDacData().getCaseDescriptor(); 
                 if(!cd.isFixedWidth()) {
                     updateSpinnerNoTableUpdate(getCommonVarLength(vars));
                 }
                
            } else if (mDataFormatCombo.getSelectedItem() == mDateTimeComboItem)
            {
                int dateType = getCommonDateVarType(vars);
                updateDateNTimeList(dateType);
            }
        }
    }
    
    /**
     * Returns the type shared by every descriptor in the list, or null when they differ or the
     * list is empty. For example, [String, String] gives String, while [String, Numeric] gives
     * null.
     */
    private VarType getCommonVarType(ArrayList<VariableDescriptor> vds) {
        VarType name_common= null;
        for (int i = 0; i < vds.size(); i++)
        {
            VariableDescriptor vd= vds.get(i); 
            VarType type = vd.getVarType();
            if (name_common != null && name_common != type)
            {
                name_common = null;
                break;
            } else
            {
                name_common = type;
            }
        }     
        return name_common;
    }

    /**
     * Returns the date code shared by the descriptors, or -1 when they differ or the list is
     * empty.
     */
    private int getCommonDateVarType(ArrayList<VariableDescriptor> vds) {
        int common= -1;
        for (VariableDescriptor vd : vds)
        {
            int type= vd.getDateVarType();
            if(common != -1 && common != type) {
                common= -1;
                break;
            } else {
                common= type;
            }
        }
        return common;
    }
    
    /**
     * Returns the common length truncated to int, or -1 when lengths differ or the list is empty.
     * For example, 8.0 and 8.0 give 8, while 8.0 and 10.0 give -1.
     */
    private int getCommonVarLength(ArrayList<VariableDescriptor> vds) {
        int length= -1;
        for (VariableDescriptor vd : vds)
        {
            double in_length= vd.getVarLength();
            if(length != -1 && length != in_length) {
                length= -1;
                break;
            } else {
                length= (int) in_length;
            }
        }
        return length;
    }

    /**
     * Name field whose validation also checks the name against the other column headers and the
     * naming rules, and on success writes it to the header and the descriptor.
     */
    class VarNameTextField extends StringTextField
    {
        VarNameTextField(int maxChars)
        {
            super(maxChars);
        }

        @Override
        public boolean validateContents()
        {
            boolean valid = true;
            // The extra checks run only when the base field validation passes and exactly one
            // column is selected; otherwise the method returns true without touching headers or
            // descriptors.
            if (super.validateContents())
            {
                DefaultTableColumnModel tableColumnModel = (DefaultTableColumnModel) (mDataPreviewTable.getColumnModel());
                int[] selectedColumnIndices = mDataPreviewTable.getSelectedColumns();
                TableColumn singleSelectedColumn = selectedColumnIndices.length == 1 ? tableColumnModel.getColumn(selectedColumnIndices[0]) : null;
                if (singleSelectedColumn != null)
                {
                    // Compares against every variable column except the selected one, skipping
                    // column 0, trimmed and case-insensitively, so "age" clashes with a header
                    // "AGE ".
                    for (int i = 1; i < tableColumnModel.getColumnCount(); i++)
                    {
                    	if(tableColumnModel.getColumn(i).equals(singleSelectedColumn)) {
                    		continue;
                    	}
                        String varName = tableColumnModel.getColumn(i).getHeaderValue().toString();
                        if (varName.trim().toUpperCase().equals(mVariableNameTextField.getText().trim().toUpperCase()))
                        {
                            String msg = mWizardDialog.getResString("ERR_RTD_DUPLICAATE_VAR_NAME_WARNING");
                            String title = mWizardDialog.getResString("IDS_RTD_WARNING_TITLE");
                            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, msg, title);
                            // On a duplicate, the field reverts to the selected column's current
                            // header and keeps focus, so the user cannot leave the clashing name
                            // in place.
                            String origVarName = singleSelectedColumn.getHeaderValue().toString();
                            setText(origVarName);
                            requestFocus();
                            return false; 
                        }
                    } 
                    // The name must be classed as SPSSNAME_STANDARD; any other result brings a
                    // warning and restores the descriptor's stored modified name.
                    if(VarNameValidator.ValidNameCode.SPSSNAME_STANDARD
                            != VarNameValidator.validateSPSSName(mVariableNameTextField.getText(), true)) {
                        String msg = mWizardDialog.getResString("ERR_RTD_INVALID_VAR_NAME_WARNING");
                        String title = mWizardDialog.getResString("IDS_RTD_WARNING_TITLE");
                        SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, msg, title);
                        String origVarName = mVarDesc.get(selectedColumnIndices[0] - 1).getModifiedVarName();
                        // set text to mod var name
                        mVariableNameTextField.setText(origVarName);
                        requestFocus();
                        return false;                        
                    }
                    // Only a name that passed both checks reaches the header and the descriptor of
                    // the selected column.
                    singleSelectedColumn.setHeaderValue(mVariableNameTextField.getText());
                    mDataPreviewTable.getTableHeader().resizeAndRepaint();
                    mVarDesc.get(selectedColumnIndices[0] - 1).setModifiedVarName(mVariableNameTextField.getText());
                }
            }

            return valid;
        }
    }

    /**
     * Turns mouse presses on the header or table body into column selections with plain, shift and
     * ctrl behaviour, then refreshes the fields.
     */
    class TableHeaderMouseListener extends MouseAdapter
    {
        @Override
        public void mousePressed(MouseEvent e)
        {
            // Saves the pending name for the previously selected columns before the selection
            // changes.
            saveVarNameToSelectedVarDescriptors();
            int col = mDataPreviewTable.columnAtPoint(new Point(e.getPoint().x, e.getPoint().y));

            // Presses on the row-number column or outside any column, where columnAtPoint gives
            // -1, are ignored.
            if (col >= 1) {
                // this method has the side effect of updating mLastSelectedCols
                // after making the visual selection
                addColumnSelectionBasedOnMouseClick(e, col);
                updateAllFieldsBasedOnColumnSelection(); 
            }
        }
        
        /**
         * A plain click selects only the clicked column and makes it the anchor. Shift extends
         * from the anchor, so anchor 2 and a shift-click on 5 select 2..5. Ctrl toggles the
         * clicked column and keeps the rest.
         */
        private void addColumnSelectionBasedOnMouseClick(MouseEvent e, int col) {
            // Any click without ctrl clears the existing selection, including shift-clicks, which
            // then rebuild the range from the anchor.
            if (!e.isControlDown())
            {
                mDataPreviewTable.clearSelection(); // clear the selection
                if (!e.isControlDown() && !e.isShiftDown())
                {
                    mAnchorIndex = col;
                }
            } 
            
            if(e.isShiftDown() && mAnchorIndex != -1) {
                mDataPreviewTable.addColumnSelectionInterval(mAnchorIndex, col);
            } else if(e.isControlDown() && mDataPreviewTable.isColumnSelected(col)) {
                mDataPreviewTable.removeColumnSelectionInterval(col, col);
            } else {
                mDataPreviewTable.addColumnSelectionInterval(col, col);
            }
            // Recorded so the next name save targets exactly the columns visible as selected.
            mLastSelectedCols= mDataPreviewTable.getSelectedColumns();
        }
    }
    
    /**
     * Spinner that also reacts to edits in its text editor: it updates the navigation buttons and
     * writes the typed length into the selected descriptors.
     */
    class TextDacNumberSpinner extends NumberSpinner {

        public TextDacNumberSpinner(IntTextField numberField, SpinnerNumberModel numberModel)
        {
            super(numberField, numberModel); 
        }

        @Override
        public void insertUpdate(DocumentEvent arg0)
        {
            super.insertUpdate(arg0);
            // A value of 0 or less disables Back and Next and stops before any descriptor is
            // changed.
            if(Integer.parseInt(((IntTextField)mStringSpinner.getEditor()).getText()) <= 0) {
                setNextFinishButtonDisable(false);
                return;
            } 
            setNextFinishButtonDisable(true);
            ArrayList<VariableDescriptor> vars= getSelectedVariableDescriptors();
            // Each selected descriptor gets the spinner's value, except while the page itself is
            // setting the spinner.
            if(!mIgnoreLengthUpdate) { // only update the value if it has not already been updated by the table  
                for(int i=0; i < vars.size(); i++) {
                    vars.get(i).setVarLength((Integer)mStringSpinner.getValue());
                }
            }

        }

        @Override
        public void removeUpdate(DocumentEvent arg0)
        {
            // An emptied editor disables Back and Next; deletions never write a length to the
            // descriptors.
            if(((IntTextField)mStringSpinner.getEditor()).getText().length() <= 0) {
                setNextFinishButtonDisable(false);
                return;
            } 
            setNextFinishButtonDisable(true);
        }

        @Override
        public void changedUpdate(DocumentEvent arg0)
        {

        }

        @Override
        public void stateChanged(ChangeEvent arg0)
        {
            super.stateChanged(arg0);
            // After the base handling, this spinner is registered as a listener on the editor's
            // document, so typed edits reach insertUpdate and removeUpdate.
            mCharSpinnerText.getDocument().addDocumentListener(this);
        } 
    }
}
