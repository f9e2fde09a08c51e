/*
 * A Swing panel for editing an ordered list of procedure blocks, where each block holds a title, a
 * set of chosen dimension keys and a CuratedHelpLayeredListWidget of range items. Four structures
 * run in parallel and share the same index: blockDataList, widgets, the procedureBlockCombo items
 * and the contentPanel cards, which are named by block id. One title field and one dropdown serve
 * every block, and lastValidIndex marks the block they currently show: switching blocks first
 * saves those controls into the old BlockData, then loads the new one. The constructor requires
 * this order: build the components, lay them out, fill the dropdown, load the blocks, then install
 * the listeners. Validation runs in two modes: notifyValidationOnChange only turns the dialog's OK
 * button on or off, while validateConfiguration shows error dialogs and moves the display to the
 * block and range at fault.
 */
package com.qualara.java_client.ui.doc_types.ch_authoring;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpCellSpecifier;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpProcedureBlockInfo;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpRange;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpValueRange;
import com.qualara.java_client.ui.controls.CuratedHelpLayeredListWidget;
import com.qualara.java_client.ui.controls.CuratedHelpMultiSelectDropdown;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.function.Predicate;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Represents a Curated Help Procedure Block UI.
 */
public class CuratedHelpProcedureBlock extends JPanel implements MultiSelectValueChangeListener, CuratedHelpAuthToolValidationOnChange {
    
    /** Predicate to check if a string is null or blank. */
    public static final Predicate<String> IS_NULL_OR_BLANK = s -> s == null || s.trim().isEmpty();

    /**
     * A single static instance shared by every panel; getMandatoryBorder returns it, and the title
     * field wears it whenever its text is null or blank.
     */
    public static final Border MANDATORY_BORDER = new LineBorder(Color.RED);

    /** Disabled block ID */
    private static final String DISABLED_BLOCK = "disabled_block";

    /** Block ID prefix */
    public static final String BLOCK_PREFIX = "block_";
    
    /** Range overlap validation error message resource key */
    private static final String IDS_CURATED_HELP_AUTHORING_TOOL_RANGES_OVERLAP_VALIDATION_ERROR_MSG = "IDS_CURATED_HELP_AUTHORING_TOOL_RANGES_OVERLAP_VALIDATION_ERROR_MSG";
    
    /** Dimensions leaf node validation error message resource key */
    private static final String IDS_CURATED_HELP_AUTHORING_TOOL_DIMENSIONS_LEAF_NODE_VALIDATION_ERROR_MSG = "IDS_CURATED_HELP_AUTHORING_TOOL_DIMENSIONS_LEAF_NODE_VALIDATION_ERROR_MSG";
    
    /** Title validation error message resource key */
    private static final String IDS_CURATED_HELP_AUTHORING_TOOL_TITLE_VALIDATION_ERROR_MSG = "IDS_CURATED_HELP_AUTHORING_TOOL_TITLE_VALIDATION_ERROR_MSG";
    
    /** The resource bundle */
    private final transient ResourceBundle resourceBundle;
    
    /** Document listener for title text field changes */
    private transient DocumentListener curatedHelpTitleEditListener;

    /** List of Curated Help procedure blocks */
    private transient List<CuratedHelpProcedureBlockInfo> curatedHelpProcedureBlockList;
    
    /** Pivot Table Canvas for handling dimension selection and highlighting */
    private final PivotTableCanvas pivotTableCanvas;
    
    /** Procedure Block Combo */
    private JComboBox<String> procedureBlockCombo;
    
    /** Procedure Block Label */
    private JLabel procedureBlockLabel;
    
    /** Add Block Button */
    private JButton addBlockButton;
    
    /** Remove Block Button */
    private JButton removeBlockButton;
    
    /** Button to show the localization dialog */
    private JButton mLocalizationButton;
    
    /** Text field for Curated Help Title */
    private StringTextField mCuratedHelpTitleEdit;
    
    /** Label for Curated Help Title */
    private JLabel mCuratedHelpTitleLabel;
    
    /** Curated Help Multi Select Dropdown */
    private CuratedHelpMultiSelectDropdown curatedHelpMultiSelectDropdown;
    
    /** Main Panel for the Procedure Block */
    private JPanel procedureBlockPanel;
    
    /** List of CuratedHelpLayeredListWidget */
    private List<CuratedHelpLayeredListWidget> widgets;
    
    /** List of BlockData */
    private transient List<BlockData> blockDataList;
    
    /** Next block ID */
    private int nextBlockId = 1;
    
    /** Next combo ID */
    private int nextComboId = 1;
    
    /** Card Layout */
    private CardLayout cardLayout;
    
    /** Content Panel */
    private JPanel contentPanel;
    
    /** Statistics Dimension Leaf Node Map */
    private Map<String, String> statisticsDimensionLeafNodeMap;
    
    /** Procedure Block Combo Listener */
    private transient ActionListener procedureBlockComboListener;
    
    /** Last valid index of the procedure block combo */
    private int lastValidIndex = -1;
    
    /** Curated Help Auth Tool Dialog */
    private CuratedHelpAuthToolDialog curatedHelpAuthToolDialog;
    
    /** Set to keep track of used block IDs */
    private Set<String> usedBlockIds = new HashSet<>();

    /**
     * {@inheritDoc}
     * Handle procedure block value changes.
     */
    @Override
    public void valuesChanged(List<String> curatedHelpMapKeys) {
       
        // Translates the dropdown's keys into table header names through
        // statisticsDimensionLeafNodeMap, and skips any key the map lacks. For example, with keys
        // [a, b] where only a maps to "Mean", the list becomes ["Mean"].
        List<String> statisticsDimensionLeafNodeMapKeys = new ArrayList<>();
        
        curatedHelpMapKeys.forEach(key -> {
            if(statisticsDimensionLeafNodeMap.containsKey(key)) {
                statisticsDimensionLeafNodeMapKeys.add(statisticsDimensionLeafNodeMap.get(key));
            }
        });
        
        // Called even when the list is empty, so clearing the selection in the dropdown also
        // passes an empty list to the canvas.
        pivotTableCanvas.highlightTableHeader(statisticsDimensionLeafNodeMapKeys);

        // With no dimension chosen, the current block cannot pass, so OK is disabled at once.
        // Otherwise the full check across all blocks decides.
        if(curatedHelpMapKeys.isEmpty()) {
            curatedHelpAuthToolDialog.enableOrDisableOKButton(false);
        } else {
            notifyValidationOnChange(true);
        }
    }
    
    /**
     * {@inheritDoc}
     * Validate the Curated Help Procedure Block configuration.
     */
    @Override
    public void notifyValidationOnChange(boolean fromTextChange) {

        // Returns early in two cases: a text-driven call while OK is already enabled, and a
        // non-text call while OK is already disabled. Every other call goes on to save the current
        // block and then set the button.
        if((fromTextChange && curatedHelpAuthToolDialog.mOKButtonIsEnabled()) 
        	|| (!fromTextChange && !curatedHelpAuthToolDialog.mOKButtonIsEnabled())) {
        		return;
        }
        
        // Writes the shared title and dropdown into the shown block before the loop reads
        // blockDataList. saveCurrentBlockData ignores the call unless the index equals
        // lastValidIndex.
        if(procedureBlockCombo.getSelectedIndex() >= 0) {
        	saveCurrentBlockData(procedureBlockCombo.getSelectedIndex());
        }
        
        if (fromTextChange) {
        
            // Checks the blocks in list order and stops at the first failure. The order per block
            // is: blank title, no dimensions, any range item whose isValidConfig is false, then
            // overlapping ranges. Blocks whose widget is null are skipped.
            if(blockDataList != null) {

                for(int i = 0; i < blockDataList.size(); i++) {
                    
                    BlockData blockData = blockDataList.get(i);
                    
                    if(null != blockData && null != blockData.widget) {


                        // The title was trimmed by saveCurrentBlockData for the shown block.
                        // Blocks that are not shown keep the title they were loaded or last saved
                        // with.
                        if(IS_NULL_OR_BLANK.test(blockData.title)) {
                            curatedHelpAuthToolDialog.enableOrDisableOKButton(false);
                            return;
                        }

                        if(blockData.selectedDimensions.isEmpty()) {
                            curatedHelpAuthToolDialog.enableOrDisableOKButton(false);
                            return;
                        }
                    
                        List<RangeItem> rangeItems = blockData.widget.getRangeItems();
                    
                        // A block with no range items skips the range and overlap checks and goes
                        // on to the next block, so an empty range list alone never disables OK.
                        if(rangeItems == null || rangeItems.isEmpty()) {
                            continue;
                        }
                    
                        for(int j = 0; j < rangeItems.size(); j++) {
                            RangeItem rangeItem = rangeItems.get(j);
                    
                            // A null entry in the list is passed over, not treated as a failure.
                            if(null != rangeItem && !rangeItem.isValidConfig()) {
                                curatedHelpAuthToolDialog.enableOrDisableOKButton(false);
                                return;
                            }
                        }

                        if(blockData.widget.hasOverlappingRanges()) {
                            curatedHelpAuthToolDialog.enableOrDisableOKButton(false);
                            return;    
                        }
                    }
                }
            }
            
            // Reached only after every block with a widget has passed every check above.
            curatedHelpAuthToolDialog.enableOrDisableOKButton(true);

        } else {
            // Any call with fromTextChange false that gets past the guard ends with OK disabled.
            curatedHelpAuthToolDialog.enableOrDisableOKButton(false);
        }
    }

    /**
     * Constructor for CuratedHelpProcedureBlock.
     * Initializes the procedure block UI with dimension mapping and Pivot Table Canvas for highlighting.
     * 
     * @param statisticsDimensionLeafNodeMap Map of curated help map keys to table headers
     * @param pivotTableCanvas Pivot Table Canvas for highlighting headers on dimension selection
     * @param curatedHelpProcedureBlockList List of procedure block data
     * @param curatedHelpAuthToolDialog Curated Help Authoring Tool Dialog
     */
    public CuratedHelpProcedureBlock(Map<String, String> statisticsDimensionLeafNodeMap, 
            PivotTableCanvas pivotTableCanvas, 
            List<CuratedHelpProcedureBlockInfo> curatedHelpProcedureBlockList,
            CuratedHelpAuthToolDialog curatedHelpAuthToolDialog) {
        
        // Stored first because populateData, addProcedureBlock and the checks at the end of the
        // constructor all call back into the dialog.
        this.curatedHelpAuthToolDialog = curatedHelpAuthToolDialog;

        // Must be loaded before initializeComponents, which reads every label and button text from
        // this bundle.
        resourceBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
   
        // Store the mapping
        this.statisticsDimensionLeafNodeMap = statisticsDimensionLeafNodeMap;
        this.pivotTableCanvas = pivotTableCanvas;
        
        // Initialize collections
        widgets = new ArrayList<>();
        // Created before populateData or addProcedureBlock, both of which append to these lists
        // and to widgets.
        blockDataList = new ArrayList<>();

        this.curatedHelpProcedureBlockList = curatedHelpProcedureBlockList;
        
        // initializeComponents must run before layoutComponents, because the layout adds the
        // components created there and places contentPanel, which must already exist.
        initializeComponents();
        layoutComponents();

        // The dropdown's options are exactly the map's keys, in the map's key-set iteration order.
        // The values (header names) are used only when highlighting the table.
        curatedHelpMultiSelectDropdown.setItems(statisticsDimensionLeafNodeMap.keySet().stream().toArray(String[]::new));

        // Populate Curated Help data when available
        if (null != curatedHelpProcedureBlockList && !curatedHelpProcedureBlockList.isEmpty()) {
            // Creates one block per stored entry. With a null or empty list, addProcedureBlock
            // creates a single empty block instead, so the panel always starts with at least one
            // block.
            populateData();
        } else {
            addProcedureBlock();
        }
        
        // Runs after the blocks are loaded, so the addItem and setSelectedIndex calls made while
        // loading never reach the combo listener or the title listener.
        setupEventHandlers();
        
        // After loading, the title field shows the last block's heading. A blank heading gets the
        // red border and keeps OK disabled until the user types one.
        if (IS_NULL_OR_BLANK.test(mCuratedHelpTitleEdit.getText())) {
            mCuratedHelpTitleEdit.setBorder(getMandatoryBorder());
            curatedHelpAuthToolDialog.enableOrDisableOKButton(false);
        }
        
        // The dropdown now reflects the last block's saved dimensions. An empty selection is
        // marked as mandatory and also keeps OK disabled.
        if (curatedHelpMultiSelectDropdown.getSelectedItems().isEmpty()) {
            curatedHelpMultiSelectDropdown.setMandatoryBorder();
            curatedHelpAuthToolDialog.enableOrDisableOKButton(false);
        }
    }

    /**
     * Initializes the UI components for the panel.
     */
    private void initializeComponents() {
        // The label points at the combo through setLabelFor, so the label's mnemonic, if the
        // bundle text defines one, moves focus to the combo.
        procedureBlockLabel = new JLabel(resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_PROCEDURE_BLOCK"));
        procedureBlockCombo = new JComboBox<>();
        procedureBlockLabel.setLabelFor(procedureBlockCombo);
        
        // Both buttons take their text from the bundle through ToggleButtonAction. The add and
        // remove behaviour comes from the listeners attached later in setupEventHandlers.
        addBlockButton = new JButton(new ToggleButtonAction(resourceBundle, "IDS_CURATED_HELP_AUTHORING_TOOL_ADD_BLOCK"));
        removeBlockButton = new JButton(new ToggleButtonAction(resourceBundle, "IDS_CURATED_HELP_AUTHORING_TOOL_REMOVE_BLOCK"));
        // The action's name is the localized label followed by "...", and its actionPerformed
        // opens the localization dialog.
        mLocalizationButton = new JButton(new LocalizationAction());
        mCuratedHelpTitleLabel = new JLabel(resourceBundle.getString("IDS_CURATED_HELP_CURATED_HELP_TITLE_LABEL"));
        // 50 is the column count, which sets the default preferred width. The explicit sizes set
        // below replace that preferred size.
        mCuratedHelpTitleEdit = new StringTextField(50);

        // Replaces the field's document. Listeners must be attached to this new document, which
        // setupEventHandlers does by reading getDocument() after this point.
        mCuratedHelpTitleEdit.setDocument(new FixedLengthDocument(150));
        
        mCuratedHelpTitleLabel.setLabelFor(mCuratedHelpTitleEdit);
        // Preferred and minimum sizes match at 100 by 27, so GridBagLayout never shrinks the field
        // below that when the panel is narrow.
        mCuratedHelpTitleEdit.setPreferredSize(new Dimension(100, 27));
        mCuratedHelpTitleEdit.setMinimumSize(new Dimension(100, 27));
        
        // The boolean argument is passed straight to the dropdown's constructor. The label text
        // comes from the bundle.
        curatedHelpMultiSelectDropdown = new CuratedHelpMultiSelectDropdown(resourceBundle.getString("IDS_CURATED_HELP_STATISTICAL_DIMENSION_LEAF_NODE_LABEL"), true);
        
        curatedHelpMultiSelectDropdown.setDropdownDimension(350, 30);
        curatedHelpMultiSelectDropdown.setDropdownPopupDimension(347, 200);
        // Registers this panel, so every change to the dropdown's selection arrives in
        // valuesChanged.
        curatedHelpMultiSelectDropdown.addValueChangeListener(this);
        
        // Each block's widget becomes a card named by its block id, and showing a block means
        // cardLayout.show with that id.
        cardLayout = new CardLayout();
        contentPanel = new JPanel(cardLayout);
    }

    /**
     * Shows the localization popup dialog.
     */
    private void showLocalizationPopup() {
        // The dialog is both the owner and the source of the selected locales.
        CuratedHelpAuthToolLocalization localizationDialog = new CuratedHelpAuthToolLocalization(curatedHelpAuthToolDialog, curatedHelpAuthToolDialog.getSelectedLocales());
        localizationDialog.setVisible(true);
    }

    /**
     * Layout components for the Block.
     */
    private void layoutComponents() {
        // The panel has two rows spanning four columns: row 0 holds the block navigation bar, and
        // row 1 holds the titled panel with the title row, the dropdown row and the card area.
        setLayout(new GridBagLayout());
        GridBagConstraints mainGbc = new GridBagConstraints();
        mainGbc.anchor = GridBagConstraints.LINE_START;
        mainGbc.fill = GridBagConstraints.HORIZONTAL;
        mainGbc.insets = new Insets(3, 5, 3, 5);
        mainGbc.gridx = 0;
        mainGbc.gridy = 0;
        mainGbc.weightx = 1.0;
        mainGbc.gridwidth = 4;
        // Create panels
        add(createProcedurePanel(), mainGbc);

        // This panel is kept in a field because removeProcedureBlock disables it and
        // addProcedureBlock enables it again.
        procedureBlockPanel = new JPanel(new GridBagLayout());
        GridBagConstraints procedureGbc = new GridBagConstraints();
        procedureGbc.anchor = GridBagConstraints.LINE_START;
        procedureGbc.fill = GridBagConstraints.HORIZONTAL;
        procedureGbc.gridx = 0;
        procedureGbc.weightx = 1.0;
        procedureGbc.gridy = 0;
        procedureGbc.insets = new Insets(3, 5, 3, 5);
        procedureBlockPanel.setBorder(BorderFactory.createTitledBorder(resourceBundle.getString("IDS_CURATED_HELP_PROCEDURE_BLOCK_CONFIGURATION")));
        procedureBlockPanel.add(createProcedureDetailsPanel(), procedureGbc);

        procedureGbc.gridy = 1;
        procedureBlockPanel.add(createMultiSelectionPanel(), procedureGbc);

        procedureGbc.gridy = 2;
        procedureGbc.gridx = 0;
        procedureGbc.gridwidth = 4;
        // The card area gets no horizontal weight, so spare width goes to the title and dropdown
        // rows above it, while fill still stretches the cards across the cell.
        procedureGbc.weightx = 0.0;
        procedureGbc.fill = GridBagConstraints.HORIZONTAL;
        procedureBlockPanel.add(contentPanel, procedureGbc);

        mainGbc.gridy = 1;
        add(procedureBlockPanel, mainGbc);
    }

    /**
     * Provides user interface to navigate between procedure blocks.
     * 
     * @return Procedure Navigation Panel
     */
    private JPanel createProcedurePanel() {
        // Lays out one row: the label in column 0, the combo in column 1 (weight 0.1), the add and
        // remove buttons in columns 2 and 3, and the localization button in column 4. Column 4
        // takes weight 0.9 and anchors LINE_END, so spare width pushes that button to the right
        // edge.
        JPanel proceduresPanel = new JPanel(new GridBagLayout());
    
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(0, 2, 3, 5);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.LINE_START;
        proceduresPanel.add(procedureBlockLabel, gbc);
        
        gbc.insets = new Insets(0, 5, 3, 5);
        gbc.gridx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = .1;
        // The preferred width of 180 and minimum of 150 let the combo shrink only slightly before
        // GridBagLayout stops reducing it.
        procedureBlockCombo.setPreferredSize(new Dimension(180, 25));
        // Set a minimum width to prevent the combo box from becoming too small
        procedureBlockCombo.setMinimumSize(new Dimension(150, 25));
        proceduresPanel.add(procedureBlockCombo, gbc);
        
        gbc.gridx = 2;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        proceduresPanel.add(addBlockButton, gbc);
        
        gbc.gridx = 3;
        gbc.weightx = 0.0;
        proceduresPanel.add(removeBlockButton, gbc);
        
        gbc.gridx = 4;
        gbc.weightx = .9;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.LINE_END;
        gbc.insets = new Insets(0, 5, 3, 0);
        proceduresPanel.add(mLocalizationButton, gbc);
        
        return proceduresPanel;
    }

     /**
     * Provides user interface to set procedure block title name.
     * 
     * @return Procedure Details Panel
     */
    private JPanel createProcedureDetailsPanel() {
        // The label keeps its natural width (weight 0). The text field spans two columns with
        // weight 1, so it takes all the remaining width.
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(3, 5, 3, 5);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.LINE_START;
        panel.add(mCuratedHelpTitleLabel, gbc);
        
        gbc.gridx = 1;
        gbc.gridwidth = 2;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        panel.add(mCuratedHelpTitleEdit, gbc);        
        return panel;
    }

    /**
     * Provides user interface to the CuratedHelpMultiSelectDropdown.
     * 
     * @return Multi Selection Panel
     */
    private JPanel createMultiSelectionPanel() {
        // The dropdown keeps the size given by setDropdownDimension. The glue in column 4 has
        // weight 1 and absorbs spare width, which keeps the dropdown at the left.
        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(3, 5, 3, 5);
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.NONE;
        panel.add(curatedHelpMultiSelectDropdown, gbc);
        
        gbc.gridx = 4;
        gbc.weightx = 1.0;
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        panel.add(Box.createHorizontalGlue(), gbc);        
        return panel;
    }
    
    /**
     * Sets a maximum length for the given StringTextField by using a DocumentFilter.
     * This ensures that the JTextComponent does not accept more characters than specified by maxLength.
     *
     * @param textField the StringTextField to apply the length restriction
     * @param maxLength the maximum number of characters allowed in the text field
     */
    private void setMaxLength(StringTextField textField, int maxLength) {

        // Get the existing document from the text field
        AbstractDocument doc = (AbstractDocument) textField.getDocument();

        // Set a DocumentFilter to enforce the max length restriction
        doc.setDocumentFilter(new DocumentFilter() {

            // Override the insertString method to enforce the max length during insertion
            @Override
            public void insertString(DocumentFilter.FilterBypass fb, int offset, String str, AttributeSet attr)
                    throws BadLocationException {

                // A null insert is dropped without touching the document.
                if (str == null) {
                    return;
                }

                // Current length of the document
                int currentLength = fb.getDocument().getLength();
                
                // Remaining characters allowed (before trimming)
                int remaining = maxLength - currentLength;

                // Once the document holds maxLength characters, any further insertion is dropped.
                if (remaining <= 0) {                    
                    return;
                }

                // Trim the string if it exceeds the remaining space
                if (str.length() > remaining) {
                    // For example, with maxLength 10 and 8 characters present, inserting "abcd"
                    // leaves 2 characters of room, so only "ab" is inserted.
                    str = str.substring(0, remaining);
                }

                // Proceed with the default behavior for string insertion
                super.insertString(fb, offset, str, attr);
            }

            // Override the replace method to enforce the max length during replacement
            @Override
            public void replace(DocumentFilter.FilterBypass fb,
                    int offset,
                    int length,
                    String text,
                    AttributeSet attrs) throws BadLocationException {

                // If text to be inserted is null, treat it as an empty string
                if (text == null) {
                    // Treating null as empty lets a pure deletion pass through the length checks
                    // below.
                    text = "";
                }

                // Current length of the document
                int currentLength = fb.getDocument().getLength();

                // Subtract the length of the text being replaced
                int remaining = maxLength - (currentLength - length);
                
                // Even when the new text has no room, the selected span is still deleted, so a
                // replace over a full document still removes the selected characters.
                if (remaining <= 0) {
                    if (length > 0) {
                        super.replace(fb, offset, length, "", attrs);
                    }
                    return;
                }

                // Trim the text being inserted if it exceeds the remaining space
                if (text.length() > remaining) {
                    // For example, with maxLength 10, a full document and 3 characters selected,
                    // the room is 10 - (10 - 3) = 3, so replacing with "wxyz" inserts "wxy".
                    text = text.substring(0, remaining);
                }

                // Proceed with the default behavior for replacing text
                super.replace(fb, offset, length, text, attrs);
            }
        });
    }

    /**
     * Populates the data from the Curated Help Procedure Block list.
     */
    private void populateData() {
        // First pass over the stored entries: each entry becomes a BlockData with its widget and
        // range items. Ids that are missing or duplicated stay null here and are filled in by the
        // second pass below.
        curatedHelpProcedureBlockList.forEach(curatedHelpProcedureBlock -> {
            Set<String> rangeItemIds = new HashSet<>();
            List<RangeItem> rangeItemsWithoutId = new ArrayList<>();
            
            String blockId = null;

            if(!IS_NULL_OR_BLANK.test(curatedHelpProcedureBlock.getProcedureBlockName())) {
                // A numeric name such as "3" gives the id "block_3". nextBlockId is then raised
                // past it to 4 unless it is already higher, and nextComboId follows. For example,
                // names "2" then "5" leave nextBlockId at 6, while names "5" then "2" also leave
                // it at 6.
                blockId = BLOCK_PREFIX + curatedHelpProcedureBlock.getProcedureBlockName();

                try {
                    int parsedBlockId = Integer.parseInt(curatedHelpProcedureBlock.getProcedureBlockName());
                    
                    if (nextBlockId <= parsedBlockId) {
                        nextBlockId = parsedBlockId;
                        nextBlockId++;
                        nextComboId = nextBlockId;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // A name that is not a number keeps its raw text as the id, without the
                    // "block_" prefix. The parse exception is printed and loading continues.
                    blockId = curatedHelpProcedureBlock.getProcedureBlockName();
                }

                if(null != blockId) {
                    // A second block with the same id gets null here and receives a generated id
                    // in the second pass.
                    if(usedBlockIds.contains(blockId)) {
                        blockId = null;
                    } else {
                        usedBlockIds.add(blockId);
                    }
                }
            }
            
            BlockData data = new BlockData(blockId);
            // The raw heading, including any "%group_result_by" marker, is what the block stores.
            // Only the text shown in the field is stripped.
            data.title = curatedHelpProcedureBlock.getHeading();
            
            if(data.title == null) {
                data.title = "";
            }

            String title = replaceGroupBy(curatedHelpProcedureBlock.getHeading());
            
            // Every entry writes into the shared field, so after the loop it holds the last
            // block's heading. updateUIWithBlockData then sets it again for the selected block.
            mCuratedHelpTitleEdit.setText(title);

            List<RangeItem> rangeItems = new ArrayList<>();
            List<CuratedHelpValueRange> valueRanges = curatedHelpProcedureBlock.getValueRanges();
            int rangeItemId = 1;
            RangeItem rangItem;

            if(null != valueRanges) {
                for (CuratedHelpValueRange valueRange : valueRanges) {
                    Double lowRangeValue = null;
                    Double highRangeValue = null;
                    boolean minInclusive = false;
                    boolean maxInclusive = false;
                    Color lightModel = null;
                    Color darkModel = null;

                    // Color.decode accepts the hex, octal and decimal forms that Integer.decode
                    // parses. On failure the stack trace is printed and the color stays null,
                    // which displayErrorMessages later reports as a missing background.
                    if(!IS_NULL_OR_BLANK.test(valueRange.getBkndColor())) {
                        try {
                            lightModel = Color.decode(valueRange.getBkndColor());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if(!IS_NULL_OR_BLANK.test(valueRange.getDarkBkndColor())) {
                        try {
                            darkModel = Color.decode(valueRange.getDarkBkndColor());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A missing start or end leaves that value null and the bound exclusive. Only
                    // the exact operator string "inclusive" makes a bound inclusive, and any other
                    // value is exclusive.
                    CuratedHelpRange startRange = valueRange.getStartRange();
                    
                    if (null != startRange) {
                        lowRangeValue = startRange.getValue();
                        minInclusive = "inclusive".equals(startRange.getOp());
                    }
                    
                    CuratedHelpRange endRange = valueRange.getEndRange();
                    
                    if (null != endRange) {
                        highRangeValue = endRange.getValue();
                        maxInclusive = "inclusive".equals(endRange.getOp());
                    }

                    String rangeTitle = valueRange.getName();
                    
                    if(rangeTitle == null) {
                        rangeTitle = "";
                    }
                    
                    String rangeSummary = valueRange.getRangeSummary();
                    
                    if(rangeSummary == null) {
                        rangeSummary = "";
                    }

                    // Range Item ID; blank or duplicate IDs are reassigned below
                    String rangeItemID = valueRange.getId();

                    // A range id is kept only if it is non-blank and not yet seen in this block.
                    // Numeric ids raise rangeItemId to the highest value seen, and the counter
                    // starts at 1.
                    if(!IS_NULL_OR_BLANK.test(rangeItemID) && !rangeItemIds.contains(rangeItemID)) {
                        rangeItemIds.add(rangeItemID);

                        try {
                            int parsedrangeItemID = Integer.parseInt(rangeItemID);

                            if(parsedrangeItemID > rangeItemId) {
                                rangeItemId = parsedrangeItemID;
                            }

                        } catch (Exception ex) {
                            // Non-numeric IDs are kept as they are
                        }
                    } else {
                        // A blank or duplicate id is cleared, and the item is queued for numbering
                        // after the highest numeric id.
                        rangeItemID = null;
                    }

                    rangItem = new RangeItem(rangeItemID, lowRangeValue, highRangeValue, minInclusive, maxInclusive, rangeTitle, rangeSummary, lightModel, darkModel);
                    // Every loaded item is created with setValidConfig(true, true), so loaded
                    // items start out passing the isValidConfig check that
                    // notifyValidationOnChange performs.
                    rangItem.setValidConfig(true, true);

                    if(null == rangeItemID) {
                        rangeItemsWithoutId.add(rangItem);
                    }

                    // Gives each range item a back reference to this panel, which it can use to
                    // call the panel's public methods.
                    rangItem.setCuratedHelpProcedureBlock(this);

                    rangeItems.add(rangItem);
                }
            }

            // Numbers the queued items after the highest id. For example, ids "1", "4", blank and
            // a second "4" leave rangeItemId at 4, and the two queued items become "5" and "6".
            for(RangeItem rangeItem : rangeItemsWithoutId) {
                rangeItemId++;
                rangeItemIds.add(String.valueOf(rangeItemId));
                rangeItem.setId(String.valueOf(rangeItemId));
            }

            CuratedHelpLayeredListWidget currentWidget = new CuratedHelpLayeredListWidget(rangeItems, this);

            data.setWidget(currentWidget);
            widgets.add(currentWidget);
            // Hands the widget the set of ids in use and the last number assigned, so the widget
            // has both when it gives ids to new ranges.
            currentWidget.updateUsedRangeItemIdsAndNextRangeItemId(rangeItemIds, rangeItemId);
            
            CuratedHelpCellSpecifier cellSpecifier = curatedHelpProcedureBlock.getCellSpecifier();

            if (cellSpecifier != null) {
                // The block's dimensions are the cell specifier's English cell text. With no
                // specifier, the block starts with an empty list.
                data.selectedDimensions = cellSpecifier.getEnglishCellText();
            } else {
                data.selectedDimensions = new ArrayList<>();
            }
            
            blockDataList.add(data);
        });
        
        // The second pass runs after every name has been recorded in usedBlockIds, so generated
        // ids skip names that appear later in the list. For example, names blank then "1" give the
        // ids "block_2" and "block_1".
        blockDataList.forEach(block -> {
            
            if(block.id == null) {
                
                if(nextBlockId == 0) {
                    nextBlockId = 1;
                }

                String blockId;

                // Draws numbers from nextBlockId until an unused "block_N" is found, and keeps
                // nextComboId equal to nextBlockId.
                do {
                    blockId = BLOCK_PREFIX + (nextBlockId++);
                    nextComboId = nextBlockId;
                } while (usedBlockIds.contains(blockId));

                usedBlockIds.add(blockId);
                block.id = blockId;
            }

            String text = block.id;
            
            if(block.id.contains(BLOCK_PREFIX)) {
                // The combo shows the id without the prefix, so "block_2" appears as "2" and a
                // non-numeric id appears unchanged. The card itself is registered under the full
                // id.
                text = block.id.replace(BLOCK_PREFIX, "");
            }
    
            procedureBlockCombo.addItem(text);
            contentPanel.add(block.widget, block.id);
        });
        
        // Selects the last block and makes it the block the shared controls now represent. The
        // combo listener is not installed yet, so this setSelectedIndex triggers no validation.
        if(procedureBlockCombo.getItemCount() > 0) {

            int lastItem = procedureBlockCombo.getItemCount() - 1;
            procedureBlockCombo.setSelectedIndex(lastItem);
            lastValidIndex = lastItem;
            
            String lastBlockId = blockDataList.get(lastItem).id;
            cardLayout.show(contentPanel, lastBlockId);
            
            updateUIWithBlockData(blockDataList.get(lastItem));
        }
    }

    /**
     * Add a new procedure block.
     */
    private void addProcedureBlock() {
        // After every block has been removed, contentPanel holds only the disabled placeholder
        // widget. When blockDataList is empty, the first such widget found is removed and the
        // shared controls are enabled again.
        Component[] components = contentPanel.getComponents();
        
        for(Component component : components) {
            
            if(component instanceof CuratedHelpLayeredListWidget && blockDataList.isEmpty()) {
                contentPanel.remove(component);

                mCuratedHelpTitleEdit.setEnabled(true);
                procedureBlockPanel.setEnabled(true);
                mCuratedHelpTitleLabel.setEnabled(true);
                curatedHelpMultiSelectDropdown.setEnable(true);
                
                if (IS_NULL_OR_BLANK.test(mCuratedHelpTitleEdit.getText())) {
                    mCuratedHelpTitleEdit.setBorder(getMandatoryBorder());
                    curatedHelpAuthToolDialog.enableOrDisableOKButton(false);
                }
                
                break;
            }
        }
        
        String blockId;

        // Takes the next number whose "block_N" is not yet in usedBlockIds. Ids of removed blocks
        // stay in that set, so they are never issued again.
        do {
            blockId = BLOCK_PREFIX + (nextBlockId++);
        } while (usedBlockIds.contains(blockId));

        usedBlockIds.add(blockId);
        
        // Saves the shown block's controls before the new block takes over. lastValidIndex is set
        // first because saveCurrentBlockData writes only to that index.
        if(procedureBlockCombo.getSelectedIndex() >= 0) {
            lastValidIndex = procedureBlockCombo.getSelectedIndex();
            saveCurrentBlockData(procedureBlockCombo.getSelectedIndex());
        }
        
        CuratedHelpLayeredListWidget newWidget = new CuratedHelpLayeredListWidget(new ArrayList<>(), this);
        widgets.add(newWidget);
        BlockData newBlockData = new BlockData(blockId);
        newBlockData.setWidget(newWidget);
        blockDataList.add(newBlockData);
        
        contentPanel.add(newWidget, blockId);
        // The label comes from nextComboId, which is advanced separately from the nextBlockId used
        // for the card id.
        procedureBlockCombo.addItem(String.valueOf((nextComboId++)));
        
        // In the add-button path the caller has detached the combo listener, and in the
        // constructor path it is not installed yet, so selecting the new item runs no validation.
        procedureBlockCombo.setSelectedIndex(procedureBlockCombo.getItemCount() - 1);
        lastValidIndex = procedureBlockCombo.getItemCount() - 1;

        cardLayout.show(contentPanel, blockId);
        updateUIWithBlockData(newBlockData);
        // At this point there is always at least one block, so the remove button is enabled.
        removeBlockButton.setEnabled(procedureBlockCombo.getItemCount() > 0);
    }

    /**
     * Updates the UI with the given block data.
     *
     * @param data The BlockData to update the UI with
     */
    private void updateUIWithBlockData(BlockData data) {
        
        // Shows the heading without the "%group_result_by" marker. The title listener is detached
        // around setText so that loading a block does not run curatedHelpTitleEditChanged and its
        // validation.
        String text = replaceGroupBy(data.title);
        
        // title
        mCuratedHelpTitleEdit.getDocument().removeDocumentListener(curatedHelpTitleEditListener);
        mCuratedHelpTitleEdit.setText(text);
        
        if (IS_NULL_OR_BLANK.test(text)) {
            mCuratedHelpTitleEdit.setBorder(getMandatoryBorder());
        } else {
            mCuratedHelpTitleEdit.setBorder(getDefaultTextFieldBorder());
        }
        
        mCuratedHelpTitleEdit.getDocument().addDocumentListener(curatedHelpTitleEditListener);
        
        // CuratedHelpMultiSelectDropdown
        List<String> rightPanelSelectedItems = new ArrayList<>();
        
        // Collects the dimensions that other blocks have chosen and passes them to the dropdown
        // next to this block's own selection. Blocks with null or empty selections add nothing.
        if(null != blockDataList && !blockDataList.isEmpty()) {
            blockDataList.forEach(bd -> {
                if(null != bd && !bd.id.equals(data.id) && (null != bd.selectedDimensions && !bd.selectedDimensions.isEmpty())) {
                    rightPanelSelectedItems.addAll(bd.selectedDimensions);
                }
            });
        }
        
        curatedHelpMultiSelectDropdown.setSelectedValues(statisticsDimensionLeafNodeMap, data.selectedDimensions, rightPanelSelectedItems);
    }

    /**
     * Saves the current UI state to the specified block data.
     *
     * @param index The index of the block to save data to
     */
    void saveCurrentBlockData(int index) {

        // Writes only when index equals lastValidIndex, the block the controls currently show. For
        // example, after the combo moves from 0 to 2, save(0) writes block 0, while save(2) is
        // ignored until block 2 has been loaded into the controls.
        if (index >= 0 && index < blockDataList.size() && index == lastValidIndex) {
            
            BlockData currentData = blockDataList.get(index);
            // The stored title is trimmed, so a title of only spaces is stored as "" and fails the
            // blank checks.
            currentData.title = mCuratedHelpTitleEdit.getText().trim();
            currentData.selectedDimensions = curatedHelpMultiSelectDropdown.getSelectedItems();
        }
    }

    /**
     * Validate the configuration of procedure blocks.
     *
     * @param validateAllBlocks true for validating all blocks, otherwise only the selected block
     * @param currentIndex The index of the block to validate first
     * @return true if validation passes, false otherwise
     */
    public boolean validateConfiguration(boolean validateAllBlocks, int currentIndex) {
        // Checks one block with dialogs shown in place: currentIndex if it is in range, otherwise
        // the combo's selection. When validateAllBlocks is true, it then checks every other block
        // and switches the display to the first block that fails. It returns false at the first
        // failure.
        boolean validated = true;
        
        if(procedureBlockCombo.getItemCount() > 0) {
        
            int selectedIndex = procedureBlockCombo.getSelectedIndex();
            int blockCount = blockDataList.size();
            
            if (currentIndex >= 0 && blockCount > currentIndex) {
                selectedIndex = currentIndex;
            }
            
            // Guards against a selection index beyond either parallel list, for example -1 is
            // allowed through only if the lists are non-empty; an out-of-range index skips the
            // single-block check.
            if (blockCount > selectedIndex && widgets.size() > selectedIndex) {
                saveCurrentBlockData(selectedIndex);
                CuratedHelpLayeredListWidget widget = widgets.get(selectedIndex);
                // The widget's isLowValueExceed and isHighValueExceed results are checked before
                // any range check. Here a failure returns false without a dialog.
                DoubleValidationResult minRangeResult = widget.isLowValueExceed();
                
                if (minRangeResult != null && !minRangeResult.isValid()) {
                    return false;
                }
                
                DoubleValidationResult maxRangeResult = widget.isHighValueExceed();
                
                if (maxRangeResult != null && !maxRangeResult.isValid()) {
                    return false;
                }
                
                BlockData blockData = blockDataList.get(selectedIndex);
                
                if(widget != null && null != blockData) {
                    // saveCurrentItem runs on the widget before the range checks below read its
                    // getRangeItems list.
                    widget.saveCurrentItem();
                    
                    // Checks the widget's current range first and reports errors without switching
                    // blocks, because this block is already on screen.
                    if(!procedureBlockValidation(blockData, true, true, selectedIndex)) {
                        return false;
                    }
                    
                    // Overlapping ranges are reported only after every range has passed its own
                    // checks.
                    if(blockData.widget.hasOverlappingRanges()) {
                        SpssAlertOptionPane.showErrorMessageDialog(this, resourceBundle.getString(IDS_CURATED_HELP_AUTHORING_TOOL_RANGES_OVERLAP_VALIDATION_ERROR_MSG), VersionInfo.getAppVersionString());
                        return false;   
                    }
                }
            }

            if(validateAllBlocks) {
                
                for (int i = 0; i < procedureBlockCombo.getItemCount(); i++) {
                    
                    // Skips the block already checked above, as well as indexes beyond either
                    // list. Each remaining block is checked without the current-range pass.
                    if (i != selectedIndex && blockDataList.size() > i && widgets.size() > i) {
                        BlockData blockData = blockDataList.get(i);
                        
                        if(null != blockData) {
                            if(!procedureBlockValidation(blockData, false, false, i)) {
                                return false;
                            }
                            
                            if(blockData.widget.hasOverlappingRanges()) {
                                // Switches to the failing block, moves to its first range, focuses
                                // that range's low-value field and shows the overlap message.
                                setProcedureAndBlock(i, 0, resourceBundle.getString(IDS_CURATED_HELP_AUTHORING_TOOL_RANGES_OVERLAP_VALIDATION_ERROR_MSG), blockData.widget.getLowRangeField(), true);
                                return false;       
                            }
                        }
                    }   
                }
            }
        }
        
        // Never changes from true, so an empty combo also passes.
        return validated;
    }

    /**
     * Sets the selected procedure block and range.
     *
     * @param block The block index to select
     * @param range The range index to navigate to
     * @param errorMessage The error message to display
     * @param controlFromFocus The component to focus
     * @param requestFocus Whether to request focus through the widget
     */
    private void setProcedureAndBlock(int block, int range, String errorMessage, Component controlFromFocus, boolean requestFocus) {
        
        // Switches the display to the block at index block, moves its widget to range, focuses
        // controlFromFocus, and then shows errorMessage. Removing the combo listener keeps
        // setSelectedIndex from running the switch validation a second time.
        if (blockDataList.size() > block) {
            // Disable the listener to avoid triggering validation logic
            procedureBlockCombo.removeActionListener(procedureBlockComboListener);
            
            String blockDataId = blockDataList.get(block).id;
            
            // Show the selected card
            cardLayout.show(contentPanel, blockDataId);
            
            BlockData newBlockData = blockDataList.get(block);
            updateUIWithBlockData(newBlockData);
            
            // lastValidIndex is updated before setSelectedIndex, so later saves and the combo
            // listener treat this block as the shown one.
            if (block >= 0 && procedureBlockCombo.getItemCount() > block) {
                lastValidIndex = block;
                procedureBlockCombo.setSelectedIndex(block);
            }
            
            // The widget's listeners are detached while it navigates and takes focus, and are
            // restored before the message dialog opens.
            newBlockData.widget.removeAllListeners();
            newBlockData.widget.navigateToIndex(range);
            
            if (null != controlFromFocus) {
                
                // With requestFocus true, focus goes through the widget, which is the case for
                // fields inside the widget. Otherwise the control itself requests focus, which is
                // the case for the shared title field and the dropdown.
                if (requestFocus) {
                    newBlockData.widget.requestFocus(controlFromFocus);
                } else {
                    controlFromFocus.requestFocusInWindow();
                }
            }
            
            newBlockData.widget.addAllListeners();
            procedureBlockCombo.addActionListener(procedureBlockComboListener);
            SpssAlertOptionPane.showErrorMessageDialog(this, errorMessage, VersionInfo.getAppVersionString());
        }
    }

    /**
    * Navigates the current procedure block to the specified range and displays an error message.
    * 
    * @param range The range to navigate to, or a negative value to stay on the current range.
    * @param errorMessage The message to display as an error.
    * @param controlFromFocus The control that should receive focus.
    */
    private void navigateToRangeIndex(int range, String errorMessage, Component controlFromFocus) {
            
        // Works on the shown block. lastValidIndex is used when it is below the combo's item
        // count, and the combo's selection otherwise.
        if (procedureBlockCombo.getItemCount() > 0 && procedureBlockCombo.getSelectedIndex() >= 0) {
                
            int currentIndex = lastValidIndex;
            
            if (procedureBlockCombo.getItemCount() <= lastValidIndex) {
                currentIndex = procedureBlockCombo.getSelectedIndex();
            }
            
            BlockData blockData = blockDataList.get(currentIndex);
            CuratedHelpLayeredListWidget widget = blockData.widget;
            
            widget.removeAllListeners();
            
            // Navigate to the given range when one is specified
            if(range >= 0) {
                // A negative range keeps the widget on its current range, which is how
                // displayErrorMessages reports an error in the range already on screen.
                blockData.widget.navigateToIndex(range);
            }
            
            widget.requestFocus(controlFromFocus);
            widget.addAllListeners();
            SpssAlertOptionPane.showErrorMessageDialog(this, errorMessage, VersionInfo.getAppVersionString());
        }
    }

    /**
     * Validate a procedure block.
     *
     * @param blockData The block data to validate
     * @param checkCurrentRange true for checking the current range before all ranges
     * @param isFromValidateConfiguration true for validating the displayed block in place,
     *                                    false for switching to the block before showing an error
     * @param blockIndex The index of the block being validated
     * @return true if validation passes, false otherwise
     */
    private boolean procedureBlockValidation(BlockData blockData, 
            boolean checkCurrentRange, 
            boolean isFromValidateConfiguration, 
            int blockIndex) {
        
        // Checks one block in a fixed order: blank title, no dimensions, then the widget's current
        // range if checkCurrentRange is set, then every range from index 0. It returns false at
        // the first failure, and a null blockData passes.
        if(blockData != null) {
            
            String heading = blockData.title;

            if(IS_NULL_OR_BLANK.test(heading)) {

                // In place, the shown block keeps the view and only the focus moves. Otherwise
                // setProcedureAndBlock first switches the display to the failing block.
                if(isFromValidateConfiguration) {
                    SpssAlertOptionPane.showErrorMessageDialog(this, resourceBundle.getString(IDS_CURATED_HELP_AUTHORING_TOOL_TITLE_VALIDATION_ERROR_MSG), VersionInfo.getAppVersionString());
                    blockData.widget.removeAllListeners();
                    mCuratedHelpTitleEdit.requestFocusInWindow();
                    blockData.widget.addAllListeners();
                } else {
                    setProcedureAndBlock(blockIndex, 0, resourceBundle.getString(IDS_CURATED_HELP_AUTHORING_TOOL_TITLE_VALIDATION_ERROR_MSG), mCuratedHelpTitleEdit, false);
                }

                return false;
            }
            
            List<String> selectedDimensions = blockData.selectedDimensions;

            if(null == selectedDimensions || selectedDimensions.isEmpty()) {

                if(isFromValidateConfiguration) {
                    SpssAlertOptionPane.showErrorMessageDialog(this, resourceBundle.getString(IDS_CURATED_HELP_AUTHORING_TOOL_DIMENSIONS_LEAF_NODE_VALIDATION_ERROR_MSG), VersionInfo.getAppVersionString());
                    blockData.widget.removeAllListeners();
                    curatedHelpMultiSelectDropdown.requestFocusInWindow();
                    blockData.widget.addAllListeners();
                } else {
                    setProcedureAndBlock(blockIndex, 0, resourceBundle.getString(IDS_CURATED_HELP_AUTHORING_TOOL_DIMENSIONS_LEAF_NODE_VALIDATION_ERROR_MSG), curatedHelpMultiSelectDropdown, false);
                }

                return false;
            }

            if(checkCurrentRange) {
            
                CuratedHelpLayeredListWidget widget = blockData.widget;

                // Only a current index above 0 is checked early. Index 0 is the first one the loop
                // below checks anyway.
                if(null != widget && blockData.widget.getCurrentIndex() > 0) {
                    int index = blockData.widget.getCurrentIndex();
                    List<RangeItem> rangeItems = widget.getRangeItems();

                    if(null != rangeItems && rangeItems.size() > index) {
                        RangeItem rangeItem = rangeItems.get(index);

                        if(rangeItem != null) {
                            boolean hasError = displayErrorMessages(rangeItem, widget, isFromValidateConfiguration, blockIndex, index);

                            if(hasError) {
                                return false;
                            }
                        } 
                    }
                }
            }
                
            CuratedHelpLayeredListWidget widget = blockData.widget;

            if(null != widget && widget.getRangeItems() != null) {

                List<RangeItem> rangeItems = widget.getRangeItems();

                // The first range with an error ends the loop, so only one message is ever shown
                // per call.
                for (int j = 0; j < widget.getRangeItems().size(); j++) {
                    RangeItem rangeItem = rangeItems.get(j);
                    boolean hasError = displayErrorMessages(rangeItem, widget, isFromValidateConfiguration, blockIndex, j);
                        
                    if(hasError) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Displays an error message related to the given range item and handles UI component focus.
     * This method checks various error conditions (like missing values, invalid ranges, etc.)
     * in the provided range item. If any error is detected, it displays the corresponding error
     * message and ensures the relevant UI component is focused for correction.
     *
     * @param rangeItem                the range item with values and settings to validate
     * @param blockDataWidget          the widget responsible for UI display and interaction
     * @param isFromValidateConfiguration whether this method is invoked during configuration validation
     * @param rowNo                    the procedure block index
     * @param columnNo                 the index of the range item being validated
     * @return true if an error was detected and handled, false otherwise
     */
    private boolean displayErrorMessages(RangeItem rangeItem, 
            CuratedHelpLayeredListWidget blockDataWidget, 
            boolean isFromValidateConfiguration, 
            int rowNo, 
            int columnNo) {
      
        // Checks one range item in a fixed order and reports only the first problem: missing
        // start, missing end, start above end (minRangeExceedMax), start and end in conflict given
        // their inclusivity (minMaxRangeOverlapped), blank title, blank summary, then light and
        // dark backgrounds. Each branch focuses the widget field that belongs to the problem.
        if(rangeItem.getLowValue() == null) {

            if (!isFromValidateConfiguration) {
                // Outside validateConfiguration, the display switches to block rowNo and range
                // columnNo before the message appears.
                setProcedureAndBlock(rowNo, columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_START_RANGE_VALUE_MISSING_ERROR_MSG"), blockDataWidget.getLowRangeField(), true);
            } else {
                
                // When the widget already shows this range, -1 keeps it in place. Otherwise
                // navigateToRangeIndex moves the widget to columnNo.
                if(blockDataWidget.getCurrentIndex() == columnNo) {
                    navigateToRangeIndex(-1, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_START_RANGE_VALUE_MISSING_ERROR_MSG"), blockDataWidget.getLowRangeField());
                } else {   
                    navigateToRangeIndex(columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_START_RANGE_VALUE_MISSING_ERROR_MSG"), blockDataWidget.getLowRangeField());
                }
            }

            // Each return true tells procedureBlockValidation to stop, because the message has
            // already been shown.
            return true;
        } else if (null == rangeItem.getHighValue()) {
                
            if (!isFromValidateConfiguration) {
                setProcedureAndBlock(rowNo, columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_END_RANGE_VALUE_MISSING_ERROR_MSG"), blockDataWidget.getHighRangeField(), true);
            } else {
                
                if(blockDataWidget.getCurrentIndex() == columnNo) {
                    navigateToRangeIndex(-1, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_END_RANGE_VALUE_MISSING_ERROR_MSG"), blockDataWidget.getHighRangeField());
                } else {
                    navigateToRangeIndex(columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_END_RANGE_VALUE_MISSING_ERROR_MSG"), blockDataWidget.getHighRangeField());
                }
            }

            return true;
        } else if (blockDataWidget.minRangeExceedMax(rangeItem.getLowValue(), rangeItem.getHighValue())) {
                
            if (!isFromValidateConfiguration) {
                setProcedureAndBlock(rowNo, columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_VALUE_VALIDATION_ERROR_MSG"), blockDataWidget.getLowRangeField(), true);
            } else {
                
                if(blockDataWidget.getCurrentIndex() == columnNo) {
                    navigateToRangeIndex(-1, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_VALUE_VALIDATION_ERROR_MSG"), blockDataWidget.getLowRangeField());
                } else {
                    navigateToRangeIndex(columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_VALUE_VALIDATION_ERROR_MSG"), blockDataWidget.getLowRangeField());
                }
            }

            return true;
        } else if (blockDataWidget.minMaxRangeOverlapped(rangeItem.getLowValue(), rangeItem.getHighValue(), 
                rangeItem.isLowInclusive(), rangeItem.isHighInclusive())) {
                
            if (!isFromValidateConfiguration) {
                setProcedureAndBlock(rowNo, columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_START_END_RANGE_INCLUSIVE_ERROR_MSG"), blockDataWidget.getLowRangeField(), true);
            } else {
                
                if(blockDataWidget.getCurrentIndex() == columnNo) {
                    navigateToRangeIndex(-1, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_START_END_RANGE_INCLUSIVE_ERROR_MSG"), blockDataWidget.getLowRangeField());
                } else {
                    navigateToRangeIndex(columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_START_END_RANGE_INCLUSIVE_ERROR_MSG"), blockDataWidget.getLowRangeField());
                }
            }

            return true;
        } else if(IS_NULL_OR_BLANK.test(rangeItem.getTitle())) {
                
            if (!isFromValidateConfiguration) {
                setProcedureAndBlock(rowNo, columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_TITLE_VALIDATION_ERROR_MSG"), blockDataWidget.getRangeTitleField(), true);
            } else {
                
                if(blockDataWidget.getCurrentIndex() == columnNo) {
                    navigateToRangeIndex(-1, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_TITLE_VALIDATION_ERROR_MSG"), blockDataWidget.getRangeTitleField());
                } else {
                    navigateToRangeIndex(columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_TITLE_VALIDATION_ERROR_MSG"), blockDataWidget.getRangeTitleField());
                }
            }

            return true;
        } else if(IS_NULL_OR_BLANK.test(rangeItem.getSummary())) {
                
            if (!isFromValidateConfiguration) {
                setProcedureAndBlock(rowNo, columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_SUMMARY_VALIDATION_ERROR_MSG"), blockDataWidget.getRangeSummaryArea(), true);
            } else {
                
                if(blockDataWidget.getCurrentIndex() == columnNo) {
                    navigateToRangeIndex(-1, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_SUMMARY_VALIDATION_ERROR_MSG"), blockDataWidget.getRangeSummaryArea());
                } else {
                    navigateToRangeIndex(columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_SUMMARY_VALIDATION_ERROR_MSG"), blockDataWidget.getRangeSummaryArea());
                }
            }

            return true;
        } else if(null == rangeItem.getLightBackgroundModel() || CuratedHelpLayeredListWidget.TRANSPARENT_WHITE.equals(rangeItem.getLightBackgroundModel())) {
                
            if (!isFromValidateConfiguration) {
                setProcedureAndBlock(rowNo, columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_LIGHT_BACKGROUND_VALIDATION_ERROR_MSG"), blockDataWidget.getLightBackgroundOption(), true);
            } else {
                
                if(blockDataWidget.getCurrentIndex() == columnNo) {
                    navigateToRangeIndex(-1, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_LIGHT_BACKGROUND_VALIDATION_ERROR_MSG"), blockDataWidget.getLightBackgroundOption());
                } else {
                    navigateToRangeIndex(columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_LIGHT_BACKGROUND_VALIDATION_ERROR_MSG"), blockDataWidget.getLightBackgroundOption());
                }
            }

            return true;
        } else if(null == rangeItem.getDarkBackgroundModel() || CuratedHelpLayeredListWidget.TRANSPARENT_WHITE.equals(rangeItem.getDarkBackgroundModel())) {
                
            if (!isFromValidateConfiguration) {
                setProcedureAndBlock(rowNo, columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_DARK_BACKGROUND_VALIDATION_ERROR_MSG"), blockDataWidget.getDarkBackgroundOption(), true);
            } else {
                
                if(blockDataWidget.getCurrentIndex() == columnNo) {
                    navigateToRangeIndex(-1, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_DARK_BACKGROUND_VALIDATION_ERROR_MSG"), blockDataWidget.getDarkBackgroundOption());
                } else {
                    navigateToRangeIndex(columnNo, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_DARK_BACKGROUND_VALIDATION_ERROR_MSG"), blockDataWidget.getDarkBackgroundOption());
                }
            }

            return true;
        } 
        
        // false means every check passed and no dialog was shown.
        return false;
    }

    /**
     * Remove a procedure block.
     */
    private void removeProcedureBlock() {
        // Removes the selected block from widgets, blockDataList and the combo at the same index,
        // then rebuilds every card from the remaining pairs so that card names match the remaining
        // ids.
        int itemCount = procedureBlockCombo.getItemCount();
        
        if(itemCount <= 0) {
            return;
        }

        int selectedIndex = procedureBlockCombo.getSelectedIndex();

        if (selectedIndex < 0 || selectedIndex >= widgets.size()) {
            return;
        }
        
        contentPanel.remove(widgets.get(selectedIndex));
        widgets.remove(selectedIndex);
        blockDataList.remove(selectedIndex);
        procedureBlockCombo.removeItemAt(selectedIndex);
        // removeAll also discards any placeholder card, so contentPanel holds only live block
        // widgets after the rebuild below.
        contentPanel.removeAll();
        
        for (int i = 0; i < widgets.size(); i++) {
            contentPanel.add(widgets.get(i), blockDataList.get(i).id);
        }
        
        if (procedureBlockCombo.getItemCount() > 0) {
            // Keeps the same position, stepping back when the last item was removed. With 3
            // blocks, removing index 2 selects 1, and removing index 0 selects the former block 1,
            // now at 0.
            int newIndex = Math.min(selectedIndex, procedureBlockCombo.getItemCount() - 1);
            procedureBlockCombo.setSelectedIndex(newIndex);
            lastValidIndex = newIndex;
            String newBlockId = blockDataList.get(newIndex).id;
            cardLayout.show(contentPanel, newBlockId);
            updateUIWithBlockData(blockDataList.get(newIndex));
        } else {
            // If no blocks left, create a disabled empty one
            CuratedHelpLayeredListWidget emptyWidget = new CuratedHelpLayeredListWidget(new ArrayList<>(), this);
            // The placeholder has every field disabled. addProcedureBlock removes it later when a
            // new block is added to the empty list.
            emptyWidget.setAllFieldsEnabled(false);
            contentPanel.add(emptyWidget, DISABLED_BLOCK);
            cardLayout.show(contentPanel, DISABLED_BLOCK);
            mCuratedHelpTitleEdit.setText("");
            // OK is disabled here but enabled again at the end of this branch, so an empty block
            // list leaves OK enabled.
            curatedHelpAuthToolDialog.enableOrDisableOKButton(false);
            
            // Set components empty and disable
            mCuratedHelpTitleEdit.setEnabled(false);
            procedureBlockPanel.setEnabled(false);
            mCuratedHelpTitleLabel.setEnabled(false);
            curatedHelpMultiSelectDropdown.setEnable(false);            
            mCuratedHelpTitleEdit.setBorder(getDefaultTextFieldBorder());
            curatedHelpMultiSelectDropdown.setDefaultBorder();
            // Clears the table highlight, because no block remains to own a selection.
            pivotTableCanvas.clearSelection();
            // Deselect items in CuratedHelpMultiSelectDropdown
            curatedHelpMultiSelectDropdown.setSelectedValues(statisticsDimensionLeafNodeMap, new ArrayList<>(), new ArrayList<>());
            curatedHelpAuthToolDialog.enableOrDisableOKButton(true);
        }
        
        // Disabled only when no block remains.
        removeBlockButton.setEnabled(procedureBlockCombo.getItemCount() > 0);
        // revalidate and repaint are needed because cards were removed and added outside of normal
        // layout changes.
        contentPanel.revalidate();
        contentPanel.repaint();
    }

    /**
     * Sets the Curated Help Multi Select Dropdown with selected dimensions and manages disabled 
     * dimensions based on other blocks.
     * 
     * @param blockData The block data containing selected dimensions for the current block
     */
    private void setCuratedHelpMultiSelectDropdown(BlockData blockData) {
        // Resets the dropdown to the given block's saved dimensions, passing the dimensions from
        // all other blocks as well. The combo listener uses this to restore the block it refuses
        // to leave.
        List<String> rightPanelSelectedItems = new ArrayList<>();

        if(null != blockDataList && !blockDataList.isEmpty()) {
            blockDataList.forEach(bd -> {
                if(null != bd && !bd.id.equals(blockData.id)) {
                    rightPanelSelectedItems.addAll(bd.selectedDimensions);
                }
            });
        }

        curatedHelpMultiSelectDropdown.setSelectedValues(statisticsDimensionLeafNodeMap, blockData.selectedDimensions, rightPanelSelectedItems);
    }
    
    /**
     * Setup event handlers for buttons and input components.
     */
    private void setupEventHandlers() {
        
        // Before adding, the shown block is validated in place, and a failure cancels the add. The
        // combo listener stays detached for the whole handler, and the finally block restores it
        // even on the early return.
        addBlockButton.addActionListener((ActionEvent event) -> {
            try {
                procedureBlockCombo.removeActionListener(procedureBlockComboListener);
                int selectedIndex = procedureBlockCombo.getSelectedIndex();
        
                if (blockDataList.size() > selectedIndex && selectedIndex >= 0) {
                    if (!validateConfiguration(false, selectedIndex)) {
                        return;
                    }
                }
        
                addProcedureBlock();
            } finally {
                procedureBlockCombo.addActionListener(procedureBlockComboListener);
            } 
        });
        
        removeBlockButton.addActionListener((ActionEvent event) -> {
            // Removal only happens after a Yes answer. The combo listener is detached so that
            // removeProcedureBlock's selection changes skip the switch validation.
            int result = SpssAlertOptionPane.showConfirmDialog(this, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_DELETE_PROCEDURE_BLOCK_CONFIRM_MSG"), 
                VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
        
            if (result == SpssAlertOptionPane.YES_OPTION) {

                procedureBlockCombo.removeActionListener(procedureBlockComboListener);
                
                removeProcedureBlock();

                procedureBlockCombo.addActionListener(procedureBlockComboListener);
            }
        });
        
        // Runs when the combo selection changes. It saves the shown block, validates it, and
        // either switches to the new selection or sets the combo back to lastValidIndex. Setting
        // the combo back calls this listener again, which returns at once because the index then
        // equals lastValidIndex.
        procedureBlockComboListener = event -> {

            if(lastValidIndex == procedureBlockCombo.getSelectedIndex()) {
                return;
            }

            // With lastValidIndex at -1, no block is on screen, so the new selection is shown
            // without any check.
            if(lastValidIndex >= 0) {
                saveCurrentBlockData(lastValidIndex);

                if(blockDataList.size() > lastValidIndex) {
                    BlockData currentBlock = blockDataList.get(lastValidIndex);
                    DoubleValidationResult minRangeResult = currentBlock.getWidget().isLowValueExceed();
                    
                    if (null != minRangeResult && !minRangeResult.isValid()) {
                        // A low value the widget rejects produces a warning, and the field is
                        // reset to the formatted value. If that text is not blank, it is also
                        // parsed back into the current range item before the switch is refused.
                        SpssAlertOptionPane.showWarningMessageDialog(this, PopulateDoubleValidationErrorMsg.populateDoubleValidationErrorMsg(true), VersionInfo.getAppVersionString());
                        currentBlock.getWidget().getLowRangeField().setText(minRangeResult.getFormattedDouble());

                        if(null != currentBlock.widget.getCurrentRangeItem() && !IS_NULL_OR_BLANK.test(minRangeResult.getFormattedDouble())) {
                            currentBlock.widget.getCurrentRangeItem().setLowValue(Double.parseDouble(minRangeResult.getFormattedDouble()));
                        }

                        setCuratedHelpMultiSelectDropdown(currentBlock);
                        procedureBlockCombo.setSelectedIndex(lastValidIndex);
                        return;
                    }
                    
                    DoubleValidationResult maxRangeResult = currentBlock.getWidget().isHighValueExceed();
                    
                    if (null != maxRangeResult && !maxRangeResult.isValid()) {
                        // The high value follows the same pattern as the low value above, with the
                        // warning text chosen by passing false.
                        SpssAlertOptionPane.showWarningMessageDialog(this, PopulateDoubleValidationErrorMsg.populateDoubleValidationErrorMsg(false), VersionInfo.getAppVersionString());
                        currentBlock.getWidget().getHighRangeField().setText(maxRangeResult.getFormattedDouble());

                        if(null != currentBlock.widget.getCurrentRangeItem() && !IS_NULL_OR_BLANK.test(maxRangeResult.getFormattedDouble())) {
                            currentBlock.widget.getCurrentRangeItem().setHighValue(Double.parseDouble(maxRangeResult.getFormattedDouble()));
                        }

                        setCuratedHelpMultiSelectDropdown(currentBlock);
                        procedureBlockCombo.setSelectedIndex(lastValidIndex);
                        return;
                    }

                    if(null == currentBlock || null == currentBlock.widget) {
                        // Continue to validate procedure block details below
                    } else if(!validateConfiguration(false, lastValidIndex)) {
                        setCuratedHelpMultiSelectDropdown(currentBlock);
                        procedureBlockCombo.setSelectedIndex(lastValidIndex);
                        return;    
                    } else if(currentBlock.widget.hasOverlappingRanges()) {
                        setCuratedHelpMultiSelectDropdown(currentBlock);
                        procedureBlockCombo.setSelectedIndex(lastValidIndex);
                        SpssAlertOptionPane.showErrorMessageDialog(this, resourceBundle.getString(IDS_CURATED_HELP_AUTHORING_TOOL_RANGES_OVERLAP_VALIDATION_ERROR_MSG), VersionInfo.getAppVersionString());
                        return;    
                    }
                } 

                // Checks the shared title field and dropdown as they are on screen, not the saved
                // BlockData. A failure keeps the user on the current block.
                if(!validateProcedureBlockDetails()) {
                    
                    if(blockDataList.size() > lastValidIndex && null != blockDataList.get(lastValidIndex)) {
                        setCuratedHelpMultiSelectDropdown(blockDataList.get(lastValidIndex));
                    }
                    
                    procedureBlockCombo.setSelectedIndex(lastValidIndex);
                    return;
                }
            }
            
            // Only a selection inside blockDataList switches cards. lastValidIndex is updated
            // before the load so that later saves write to the new block.
            int selectedIndex = procedureBlockCombo.getSelectedIndex();
            
            if (selectedIndex  >= 0 && selectedIndex < blockDataList.size()) {
                String selectedBlockId = blockDataList.get(selectedIndex).id;
                cardLayout.show(contentPanel, selectedBlockId);
                BlockData newBlockData = blockDataList.get(selectedIndex);
                lastValidIndex = selectedIndex;
                updateUIWithBlockData(newBlockData);
            }
        };
        
        procedureBlockCombo.addActionListener(procedureBlockComboListener);
       
        // All three document events route to curatedHelpTitleEditChanged. The field is assigned
        // before the listener is added, so updateUIWithBlockData can detach and reattach it.
        curatedHelpTitleEditListener = new DocumentListener() {

            @Override
            public void insertUpdate(DocumentEvent e) {
                curatedHelpTitleEditChanged();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                curatedHelpTitleEditChanged();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                curatedHelpTitleEditChanged();
            }
        };
        
        // Add a document listener to detect changes in the text
        mCuratedHelpTitleEdit.getDocument().addDocumentListener(curatedHelpTitleEditListener);
    }

    /**
     * Handles changes to the Curated Help Title edit.
     */
    private void curatedHelpTitleEditChanged() {
        // Detach the listener during the update
        mCuratedHelpTitleEdit.getDocument().removeDocumentListener(curatedHelpTitleEditListener);
        
        // A null or blank title gets the red border and disables OK. A non-blank title gets the
        // look-and-feel border, and notifyValidationOnChange(true) saves it into the shown block
        // and rechecks every block. The listener is detached for the whole handler, so nothing
        // done here can run the handler again.
        if (IS_NULL_OR_BLANK.test(mCuratedHelpTitleEdit.getText())) {
            mCuratedHelpTitleEdit.setBorder(getMandatoryBorder());
            curatedHelpAuthToolDialog.enableOrDisableOKButton(false);
        } else {
            mCuratedHelpTitleEdit.setBorder(getDefaultTextFieldBorder());
            notifyValidationOnChange(true);
        }
        
        // Re-enable listener
        mCuratedHelpTitleEdit.getDocument().addDocumentListener(curatedHelpTitleEditListener);
    }

    /**
     * Border for mandatory fields.
     */
    public static Border getMandatoryBorder() {
        // Returns the same shared instance on every call, so one panel's fields are not given a
        // separate border object.
        return MANDATORY_BORDER;
    }
    
    /**
    * Displays an error message for a missing title and handles text field focus.
    */
    private void displayCuratedHelpTitleEditError() {
        // Shows the title error and moves focus to the shared title field. Used by
        // validateProcedureBlockDetails, which does not switch blocks.
        SpssAlertOptionPane.showErrorMessageDialog(this, resourceBundle.getString(IDS_CURATED_HELP_AUTHORING_TOOL_TITLE_VALIDATION_ERROR_MSG), VersionInfo.getAppVersionString());
        mCuratedHelpTitleEdit.requestFocusInWindow();
    }
    
    /**
     * Gets the default border for text fields.
     */
    public static Border getDefaultTextFieldBorder() {
        // Uses the look-and-feel's text field border when one is defined, and otherwise the border
        // of a newly created JTextField.
        Border border = UIManager.getBorder("TextField.border");
        if (border != null) {
            return border;
        }

        return new JTextField().getBorder();
    }
    
    /**
     * Validate procedure block details.
     * 
     * @return true if validation passes, false otherwise
     */
    private boolean validateProcedureBlockDetails() {
        
        // Reads the controls directly, not the saved BlockData. A blank title also disables OK,
        // while an empty dropdown selection only shows the error and moves focus.
        String text = mCuratedHelpTitleEdit.getText();
    
        if (IS_NULL_OR_BLANK.test(text)) {
            curatedHelpAuthToolDialog.enableOrDisableOKButton(false);
            displayCuratedHelpTitleEditError();
            return false;
        }
        
        List<String> selectedDimensions = curatedHelpMultiSelectDropdown.getSelectedItems();
        
        if(null == selectedDimensions || selectedDimensions.isEmpty()) {
            SpssAlertOptionPane.showErrorMessageDialog(this, resourceBundle.getString(IDS_CURATED_HELP_AUTHORING_TOOL_DIMENSIONS_LEAF_NODE_VALIDATION_ERROR_MSG), VersionInfo.getAppVersionString());
            curatedHelpMultiSelectDropdown.requestFocusInWindow();
            return false;
        }
            
        return true;
    }
    
    /**
    * Gets the index of the currently selected procedure block.
    * @return The index of the selected item, or -1 if there is no block
    */
    public int getSelectedProcedureBlock() {
        // Returns -1 when the combo is empty. Otherwise it returns the combo's own selected index,
        // which is -1 if nothing is selected.
        int selectedProcedureBlockIndex = -1;
        
        int itemCount = procedureBlockCombo.getItemCount();
        
        if(itemCount > 0) {
            selectedProcedureBlockIndex= procedureBlockCombo.getSelectedIndex();
        }
        
        return selectedProcedureBlockIndex;
    }
    
    /**
    * Retrieves the list of block data for all procedure blocks.
    * <p>
    * This list contains all the procedure block data information, including
    * block IDs, titles, selected dimensions, and the associated widget.
    * 
    * @return A list of {@link BlockData} objects representing all procedure blocks.
    */
    public List<BlockData> getBlockDataList() {
        // Returns the live list, so callers see later adds and removes, and changes they make
        // affect this panel.
        return blockDataList;
    }
    
    /**
    * Returns the total count of procedure blocks available in the combo box.
    * @return The number of item in the combo box
    */
    public int procedureBlockCount() {
        return procedureBlockCombo.getItemCount();
    }

    /**
     * Strips a trailing "%group_result_by" marker and a preceding colon from a heading.
     */
    private String replaceGroupBy(String value) {
        
        // Applies only when the trimmed text ends with the marker. It cuts from the last marker
        // onward, trims, then drops one trailing colon. For example, "Mean by: %group_result_by"
        // becomes "Mean by". A null, blank or unmarked value is returned unchanged.
        if (!IS_NULL_OR_BLANK.test(value) && value.trim().endsWith("%group_result_by")) {
            int index = value.lastIndexOf("%group_result_by");
        
            // Check if "%group_result_by" is found in the string
            if (index != -1) {
                // Cut off the marker and everything after it
                value = value.substring(0, index).trim();
            }
            
            if(value.endsWith(":")) {
                index = value.lastIndexOf(":");
                        
                // Check if ":" is found in the string
                if (index != -1) {
                    // Cut off the colon
                    value = value.substring(0, index).trim();
                }
            }
        }        
        
        return value;
    }

    /**
     * Class to hold block data information.
     */
    public static class BlockData {
        
        /** Block ID */
        private String id;
        
        /** Block title */
        private String title;
        
        /** Selected dimensions */
        private List<String> selectedDimensions;
        
        /** Associated widget for this block */
        private CuratedHelpLayeredListWidget widget;
        
        /**
         * Initialize BlockData with the provided ID.
         * 
         * @param id The block ID
         */
        public BlockData(String id) {
            // A new block starts with an empty title and no dimensions, so both fail validation
            // until filled in. The id can be null while populateData runs, and its second pass
            // assigns one.
            this.id = id;
            this.title = "";
            this.selectedDimensions = new ArrayList<>();
        }
      
        /**
         * Set the widget for this block.
         * 
         * @param widget The CuratedHelpLayeredListWidget
         */
        public void setWidget(CuratedHelpLayeredListWidget widget) {
            // The widget is set separately from construction. Every block created in this panel
            // receives one before it joins blockDataList.
            this.widget = widget;
        }
        
        /**
         * Get the block ID.
         * 
         * @return The block ID
         */
        public String getId() { 
            return id; 
        }
        
        /**
         * Get the block title.
         * 
         * @return The block title
         */
        public String getTitle() { 
            return title; 
        }
        
        /**
         * Get the selected dimensions.
         * 
         * @return List of selected dimensions
         */
        public List<String> getSelectedDimensions() { 
            return selectedDimensions; 
        }
        
        /**
         * Get the widget for this block.
         * 
         * @return The CuratedHelpLayeredListWidget
         */
        public CuratedHelpLayeredListWidget getWidget() {
            return widget;
        }
    }

    /**
     * Check if OK button is enabled.
     * 
     * @return true if OK button is enabled, false otherwise
     */
    public boolean oKButtonIsEnabled() {
        // Delegates to the dialog, which owns the button's state.
        return curatedHelpAuthToolDialog.mOKButtonIsEnabled();
    }

    /**
     * Enable or disable the OK button.
     * 
     * @param enable true to enable, false to disable
     */
    public void enableOrDisableOKButton(boolean enable) {
        // Delegates to the dialog.
        curatedHelpAuthToolDialog.enableOrDisableOKButton(enable);
    }
        
    /**
     * Get the Remove Block button.
     * 
     * @return The Remove Block button
     */
    public JButton getRemoveBlockButton() {
        return removeBlockButton;
    }

    /**
     * Get the Cancel button.
     * 
     * @return The Cancel button
     */
    public JButton getCancelButton() {
        // Exposes the dialog's Cancel button through this panel.
        return curatedHelpAuthToolDialog.getmCancelButton();
    }

    /**
     * Get the Help button.
     * 
     * @return The Help button
     */
    public JButton getHelpButton() {
        // Exposes the dialog's Help button through this panel.
        return curatedHelpAuthToolDialog.getmHelpButton();
    }

    /**
     * Get the Procedure Block Combo.
     * 
     * @return The Procedure Block Combo
     */
    public JComboBox<String> getProcedureBlockCombo() {
        return procedureBlockCombo;
    }

    /**
     * Get the Curated Help Multi Select Dropdown.
     * 
     * @return The Curated Help Multi Select Dropdown
     */
    public CuratedHelpMultiSelectDropdown getCuratedHelpMultiSelectDropdown() {
        return curatedHelpMultiSelectDropdown;
    }

    /**
     * Action to handle localization.
     */
    class LocalizationAction extends AbstractAction {
        
        /**
         * Constructor.
         */
        public LocalizationAction() {
            // Loads the bundle for the default name and current locale. The action's name is the
            // localized text with "..." appended.
            final ResourceBundle resourceBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
            putValue(AbstractAction.NAME, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_LOCALIZATION") + "...");
        }
        
        @Override
        public void actionPerformed(ActionEvent e) {
            // Opens the localization dialog built from the owning dialog and its selected locales.
            showLocalizationPopup();
        }
    }
}
