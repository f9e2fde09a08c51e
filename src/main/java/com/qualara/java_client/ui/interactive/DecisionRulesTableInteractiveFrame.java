package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.output.client.table.OutputTable.TableComponent;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.java_client.core.documents.output.OneServerOutputUtils;
import com.qualara.java_client.core.documents.output.interactive.DecisionRulesTableInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.output.client.table.OutputTable;
import com.qualara.output.client.table.OutputTableCallback;
import com.qualara.shared.export.table_look.TableProperties;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.text.NumberFormatter;

/**
 * Displays a decision rules table in an interactive viewer.  The decision rules table is 
 * represented by a lighttable table item.
 *
 */
public class DecisionRulesTableInteractiveFrame extends JsonInteractiveFrame implements ItemListener,
InteractiveTableEditor, OutputTableCallback {
	
	/** Table */
    private OutputTable mDecisionRulesTable;
    
    /** Combo box for selecting table content options */
    private JComboBox mTableContentsComboBox; 
        
    /** Combo box for selecting a target category */
    private JComboBox mTargetCategoryComboBox;
    
    /** Label for targetCategoryComboBox */
    private JLabel targetCategoryComboBoxLabel;

    /** Label for the find rule by ID feature */
    private JLabel mFindRuleLabel; 

    /** Text field for the find rule by ID feature */
    private JTextField mFindRuleTextField;
    
    /** Page label */
    private JLabel mPageLabel1;

    /** Page label */
    private JLabel mPageLabel2;
    
    /** Current page */
    private JFormattedTextField mPageTextField;
    
    /** First page button */
    private JButton mFirstPageButton;
    
    /** Previous page button */
    private JButton mPreviousPageButton;
    
    /** Next page button */
    private JButton mNextPageButton;
    
    /** Last page button */
    private JButton mLastPageButton;
    
    /** Cache all row header ExcellData arrays */
    private ArrayList<ArrayList<ExCellData>> mRowHeaderExCellDataArrayList = null;
    
    /**
     * Constructor.  Creates an interactive view that contains a decision rules table
     * 
     * @param anInteractiveItem the interactive viewer item
     */
    public DecisionRulesTableInteractiveFrame(JsonInteractiveViewerItem anInteractiveItem) { 
    	super(anInteractiveItem);
    	
    	String strTitle = mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE") +
    					  mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") +
    					  mResBundle.getString("IDS_TREES_TOP_DECISION_RULES");
    	setTitle(strTitle);
        
        constructGUI();
        constructMenus();
        
		// The size is set after the GUI is built so it applies to the finished layout.
		Dimension interactiveDerivedTableSize = new Dimension(700, 900);
		setPreferredSize(interactiveDerivedTableSize);
   
        this.setTabTraversalPolicy();
        
        addWindowListener(this);
    }
    
    public int getHighlightedRow() {
    	return ((DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem()).getHighlightedRow();
    }
    
    /**
     * Method called when the interactive view is completely displayed. If a row is selected in the item
     * then the corresponding row in the table is highlighted
     */
    public void doPostDisplayProccessing() {
    	int highlightedRow = ((LightTableItem)((DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem()).getTableItem()).getHighlightedRow();
    	
    	// A negative row means no rule is highlighted.
    	if (highlightedRow > -1) {
        	TableComponent tableComp = mDecisionRulesTable.getTableComponent();
        	tableComp.highlightingRow(highlightedRow);
        	tableComp.refreshTable();
    	}
    }
    
    /** 
     * Constructs the decision rules table view GUI.
     */
    @Override
    protected void constructGUI() {
    	DecisionRulesTableInteractiveItem interactiveViewerItem = (DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem();

    	// construct the table
		createTable();

        // layout the decision rules table view component on the view
    	this.setLayout(new GridBagLayout());
        
    	GridBagConstraints constraints = new GridBagConstraints(); 
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.insets = new Insets(4, 4, 4, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        add(this.constructCopyToViewerButton(), constraints);
        
        JLabel tableContentsLabel = new JLabel(mResBundle.getString("IDS_TREES_TABLE_CONTENTS"));
        constraints.gridx = 1;
        constraints.gridwidth = 1;
        constraints.insets = new Insets(4, 16, 4, 0);
        add(tableContentsLabel, constraints);
        
        Vector contentsComboBoxItems = new Vector();
        String strTopRules = mResBundle.getString("IDS_TREES_TOP_RULES");
        String strTopRulesByCategory = mResBundle.getString("IDS_TREES_TOP_RULES_BY_CATEGORY");
        String strAllRules = mResBundle.getString("IDS_TREES_ALL_RULES");
        contentsComboBoxItems.add(strTopRules);
        if (isTargetCategorical()) {
            contentsComboBoxItems.add(strTopRulesByCategory);        	
        }
        contentsComboBoxItems.add(strAllRules);
        
        mTableContentsComboBox = new JComboBox(contentsComboBoxItems);
        mTableContentsComboBox.setPreferredSize(new Dimension(160, 24));
        mTableContentsComboBox.setMinimumSize(new Dimension(160, 24));
        
        // The combo index depends on whether the by-category entry exists. For a categorical
        // target, ALL_RULES is index 2. For any other target, the list holds only Top and All, so
        // ALL_RULES is index 1.
        int selectedIndex = 0;
        if (interactiveViewerItem.getTableContentMode() == DecisionRulesTableInteractiveItem.TableContentMode.TOP_RULES) {
        	selectedIndex = 0;
        } else if (interactiveViewerItem.getTableContentMode() == DecisionRulesTableInteractiveItem.TableContentMode.TOP_RULES_BY_CAT) {
        	selectedIndex = 1; 
        } else if (isTargetCategorical()) {
        	selectedIndex = 2; 
        } else {
        	selectedIndex = 1; 
        }
        
        mTableContentsComboBox.setSelectedIndex(selectedIndex);
        mTableContentsComboBox.addItemListener(this);
        constraints.gridx = 2;
        constraints.gridwidth = 1;
        constraints.insets = new Insets(2, 4, 4, 4);
        add(mTableContentsComboBox, constraints);
        
        targetCategoryComboBoxLabel = new JLabel(mResBundle.getString("IDS_TREES_TARGET_CATEGORY"));
        targetCategoryComboBoxLabel.setVisible(isTopRulesByCategorySelected());
        constraints.gridx = 3;
        constraints.gridwidth = 1;
        constraints.insets = new Insets(4, 20, 4, 0);
        add(targetCategoryComboBoxLabel, constraints);
        
        mTargetCategoryComboBox = new JComboBox(getTargetCategories());
        mTargetCategoryComboBox.setPreferredSize(new Dimension(160, 24));
        mTargetCategoryComboBox.setMinimumSize(new Dimension(160, 24));
        
        if (isTargetCategorical()) {
            String selectedCategory = interactiveViewerItem.getSelectedCategory();
            
        	// A null or empty saved category falls back to the first category. This assumes at
        	// least one category exists, and setSelectedIndex(0) throws on an empty list.
        	if ((selectedCategory == null) || selectedCategory.length() == 0) {
        		mTargetCategoryComboBox.setSelectedIndex(0);
        	} else {
        		mTargetCategoryComboBox.setSelectedItem(selectedCategory);
        	}
        	
        	// register the combo box listener
        	mTargetCategoryComboBox.addItemListener(this);
        }
        
        mTargetCategoryComboBox.setVisible(isTopRulesByCategorySelected());
        constraints.gridx = 4;
        constraints.gridwidth = 1;
        constraints.insets = new Insets(2, 4, 4, 4);
        add(mTargetCategoryComboBox, constraints);
                
        // create the toolbar and page buttons
        JPanel pagePanel = createPagePanel();
        constraints.gridx = 5;
        constraints.gridwidth = 1;
        constraints.insets = new Insets(4, 4, 4, 0);
        constraints.anchor = GridBagConstraints.EAST;
        add(pagePanel, constraints);
        
        // add the basic table view to the dlg.
        addDecisionRulesTable();
        
    }

	/**
	 * Create the output table component. Sorting is enabled only when it is allowed and
	 * all rules are shown.
	 */
	private void createTable() {
		DecisionRulesTableInteractiveItem interactiveItem = (DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem();

		TableProperties tableProperties = OneServerOutputUtils.getTableProperties(interactiveItem.getTableItem().getTableLookPath());
		// Empty rows are kept so the row header count, which drives paging and row search, covers
		// every rule.
		tableProperties.getGeneralProperties().put("hideEmptyRows", false);
		mDecisionRulesTable = createOutputTable(interactiveItem.getTableJson(),
												interactiveItem.getDataModelJson(), 
												interactiveItem.getTableFilterJson(),
												tableProperties);
		mDecisionRulesTable.setCallback(this);
		mDecisionRulesTable.applyTableAction(interactiveItem.getTableActionJson());
		// Sorting is offered only in all-rules mode. The top-rules views show a fixed selection
		// whose order the sort would disturb.
		boolean sortingEnabled = interactiveItem.getAllowSorting() && 
                         (interactiveItem.getTableContentMode() == DecisionRulesTableInteractiveItem.TableContentMode.ALL_RULES);
		setInteractiveTableComp(mDecisionRulesTable, true ,false, true, sortingEnabled);	
		
		// The row count is recorded on the item each time the table is built, so it follows the
		// current mode and filter.
		int numberOfRows = mDecisionRulesTable.getTableComponent().getLighttable().getCurrentLayer().getRowHeaderRowCount();
		interactiveItem.setNumberOfRows(numberOfRows);
	}

	/**
	 * Add the decision rules table to the view.
	 */
	private void addDecisionRulesTable() {
		
		GridBagConstraints constraints = new GridBagConstraints(); 
        constraints.gridx = 0;
        constraints.gridy = 1;
        // The table spans all six header columns, from the copy button to the page panel, and
        // takes all extra space.
        constraints.gridwidth = 6;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.insets = new Insets(4, 0, 4, 0);
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.fill = GridBagConstraints.BOTH;
        add(mDecisionRulesTable.getTableComponent(), constraints);
	}

	/**
	 * Creates the panel with the page components. 
	 * 
	 * @return the page panel
	 */
	private JPanel createPagePanel() {

		final DecisionRulesTableInteractiveItem interactiveItem = (DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem();
		
	    // add the page buttons to the panel at the right
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        
    	GridBagConstraints constraints = new GridBagConstraints(); 
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.insets = new Insets(4, 4, 4, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;

        // The find controls exist only when searching is allowed. Every other use of
        // mFindRuleLabel and mFindRuleTextField checks the same flag, because otherwise they are
        // null.
        if (interactiveItem.getAllowSearching()) {
	        mFindRuleLabel = new JLabel(mResBundle.getString("IDS_TREES_FIND_RULE_BY_ID"));
	        mFindRuleLabel.setVisible(isAllRulesSelected());
	        panel.add(mFindRuleLabel, constraints);
	        
	        constraints.gridx++;
	        
	        mFindRuleTextField = new JTextField();
	        mFindRuleTextField.setPreferredSize(new Dimension(80, 24));
	        mFindRuleTextField.setMinimumSize(new Dimension(80, 24));
	        mFindRuleTextField.setVisible(isAllRulesSelected());
	        mFindRuleTextField.addKeyListener(new KeyAdapter() {
	            public void keyPressed(KeyEvent event) {
	            	if (event.getKeyCode() == KeyEvent.VK_ENTER) {
	            		findRule();
	            	}
	            }
	        });
	        
	        panel.add(mFindRuleTextField, constraints);
	        
            constraints.gridx++;
        }

        int numberOfPages = getNumberOfPages();
        
        mPageLabel1 = new JLabel(mResBundle.getString("IDS_TREES_PAGE"));
        mPageLabel1.setVisible(isAllRulesSelected());
        constraints.insets = new Insets(4, 12, 4, 0);
        panel.add(mPageLabel1, constraints);
        
        NumberFormat format = NumberFormat.getInstance();
        NumberFormatter formatter = new NumberFormatter(format);
        formatter.setValueClass(Integer.class);
        formatter.setMinimum(1);
        // The maximum is set when the panel is built. refreshTable updates this bound and the
        // "of N" label whenever the table is rebuilt.
        formatter.setMaximum(getNumberOfPages());
        // Typed text is committed only on Enter through validatePage, not while it is being
        // edited.
        formatter.setCommitsOnValidEdit(false);
        mPageTextField = new JFormattedTextField(formatter);
        mPageTextField.setPreferredSize(new Dimension(24, 24));
        mPageTextField.setMinimumSize(new Dimension(24, 24));
        mPageTextField.setText(interactiveItem.getCurrentPage());
        mPageTextField.setVisible(isAllRulesSelected());
        mPageTextField.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent event) {
            	if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            		validatePage();
            	}
            }
        });
        
        constraints.gridx++;
        constraints.gridwidth = 1;
        constraints.insets = new Insets(4, 4, 4, 0);
        panel.add(mPageTextField, constraints);
        
        mPageLabel2 = new JLabel(mResBundle.getString("IDS_TREES_PAGE_OF") + numberOfPages);
        mPageLabel2.setVisible(isAllRulesSelected());
        constraints.gridx++;
        constraints.gridwidth = 1;
        constraints.insets = new Insets(4, 4, 4, 10);
        panel.add(mPageLabel2, constraints);
        
        constraints.gridx++;
        constraints.insets = new Insets(4, 0, 4, 0);
        mFirstPageButton = constructToolbarButton("output_first_page", "output_first_page_TOOLTIP");
        mFirstPageButton.setVisible(isAllRulesSelected());
        mFirstPageButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                int currentPage = 1;
    			mPageTextField.setText(Integer.valueOf(currentPage).toString());
				validatePage();
				enablePageButtons();
            }
        });
        panel.add(mFirstPageButton, constraints);

        constraints.gridx++;
        mPreviousPageButton = constructToolbarButton("output_previous_page", "output_previous_page_TOOLTIP");
        mPreviousPageButton.setVisible(isAllRulesSelected());
        mPreviousPageButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
            	int currentPage = Integer.valueOf(interactiveItem.getCurrentPage()).intValue();
                // Clamped at 1 so Previous cannot go below the first page. Next is likewise
                // clamped at the page count.
                currentPage = Math.max(1, currentPage - 1);
    			mPageTextField.setText(Integer.valueOf(currentPage).toString());
				validatePage();
				enablePageButtons();
				
            }
        });
        panel.add(mPreviousPageButton, constraints);

        constraints.gridx++;
        mNextPageButton = constructToolbarButton("output_next_page", "output_next_page_TOOLTIP");
        mNextPageButton.setVisible(isAllRulesSelected());
        mNextPageButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
            	int currentPage = Integer.valueOf(interactiveItem.getCurrentPage()).intValue();
                currentPage = Math.min(Integer.valueOf(getNumberOfPages()).intValue(), currentPage + 1);
    			mPageTextField.setText(Integer.valueOf(currentPage).toString());
				validatePage();
				enablePageButtons();
            }
        });
        panel.add(mNextPageButton, constraints);

        constraints.gridx++;
        constraints.insets = new Insets(4, 0, 4, 4);
        mLastPageButton = constructToolbarButton("output_last_page", "output_last_page_TOOLTIP");
        mLastPageButton.setVisible(isAllRulesSelected());
        mLastPageButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                int currentPage = getNumberOfPages();
    			mPageTextField.setText(Integer.valueOf(currentPage).toString());
				validatePage();
				enablePageButtons();
            }
        });
        panel.add(mLastPageButton, constraints);

        enablePageButtons();
        
        return panel;
	}
	
	/**
	 * Find the specified rule by ID in the table. If found, the rule is highlighted in the table.
	 */
	private void findRule() {
		
		DecisionRulesTableInteractiveItem interactiveViewerItem = (DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem(); 
		
		String targetNodeId = mFindRuleTextField.getText();
		int numDataRows = mDecisionRulesTable.getTableComponent().getLighttable().getCurrentLayer().getRowHeaderRowCount();
		int rowFound = doFindRowForRuleId(targetNodeId);
		// The result is stored even when it is -1. That value clears the highlight that
		// doPostDisplayProccessing and takeAction later read.
		interactiveViewerItem.setHighlightedRow(rowFound);

		// The row index comes from the cached sorted table, but the bound is the row count of the
		// table currently shown. An index outside that range is reported as not found, the same as
		// -1.
		if ((rowFound >= 0) && (rowFound < numDataRows)) {
			String currentPage = interactiveViewerItem.getCurrentPage();
			int pageNumber = getPageNumber(rowFound);
			
			// Changing the page rebuilds the table through validatePage, so the table component
			// must be fetched again after this point rather than held from before.
			if (Integer.valueOf(currentPage).intValue() != pageNumber) {
				mPageTextField.setText(Integer.valueOf(pageNumber).toString());
				validatePage();
			}

			// the table may have been recreated by the page change
			TableComponent tableComp = mDecisionRulesTable.getTableComponent();
			tableComp.highlightingRow(rowFound);
			tableComp.refreshTable();
			tableComp.scrollDataRowToVisible(rowFound);
		} else {
			// show an error message
    		// Find Rule 
    		// Rule ID not in model (or in current filtered model)
			String strTitle = mResBundle.getString("IDS_FIND_RULE_TITLE");
			JOptionPane.showMessageDialog(this, mResBundle.getString("IDS_RULE_ID_NOT_FOUND"), strTitle, JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Validate the page number. If the page is valid, the table is refreshed.
	 * 
	 * @return true if the page is valid
	 */
	private boolean validatePage() {

		DecisionRulesTableInteractiveItem interactiveViewerItem = (DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem(); 
		boolean validPage = false;
		
		try {
			Integer page = Integer.valueOf(mPageTextField.getText());
			// Out-of-range pages show a warning and leave the current page unchanged. Non-numeric
			// text is ignored without a message and also leaves the buttons untouched.
			if ((page.intValue() < 1) || (page.intValue() > getNumberOfPages())) { 
	    		// Invalid Page Number       	
	    		// The page number you have entered is invalid.                                       
				String strTitle = mResBundle.getString("IDS_INVALID_PAGE_TITLE");
				JOptionPane.showMessageDialog(this, mResBundle.getString("IDS_INVALID_PAGE_NUMBER"), strTitle, JOptionPane.WARNING_MESSAGE);
			} else {
				interactiveViewerItem.setCurrentPage(page.toString());
				refreshTable();
				validPage = true;
			}
			enablePageButtons();
		} catch (NumberFormatException exc) {
			
		}
		
		return validPage;
	}

	/**
	 * Enables or disables each of the page buttons (First, Previous, Next or Last) based on 
	 * the currently selected page and the total number of pages.
	 */
	private void enablePageButtons() {
		
		// The stored current page must always parse as an integer, or this throws.
		int currentPage = Integer.valueOf(((DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem()).getCurrentPage()).intValue();
		int numberOfPages = getNumberOfPages();
		
		mFirstPageButton.setEnabled(currentPage > 1);
		mPreviousPageButton.setEnabled(currentPage > 1);
		mNextPageButton.setEnabled(currentPage < numberOfPages);
		mLastPageButton.setEnabled(currentPage < numberOfPages);
	}
	
    /**
     * Add components in the desired focus traversal order to the vector, then call the parent
     * class method.
     * @param controlsVector vector of components to determine focus traversal order
     * @return the vector with all of the components in the correct order for focus traversal
     */
    @Override
    protected Vector<Object> addControlsForFocusTraversal(Vector<Object> controlsVector) {
		DecisionRulesTableInteractiveItem interactiveViewerItem = (DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem(); 

        // Order the components for focus traversal.
        controlsVector.add(mCopyToViewerButton);
        controlsVector.add(mTableContentsComboBox);
        controlsVector.add(mTargetCategoryComboBox);
        // Must match the same searching check used in createPagePanel, or a null field would be
        // added.
        if (interactiveViewerItem.getAllowSearching()) {
        	controlsVector.add(mFindRuleTextField);
        }
        controlsVector.add(mPageTextField);
        controlsVector.add(mFirstPageButton);
        controlsVector.add(mPreviousPageButton);
        controlsVector.add(mNextPageButton);
        controlsVector.add(mLastPageButton);
        controlsVector.add(mDecisionRulesTable.getTableComponent());

        return controlsVector;
    }
    
    /**
     * Constructs the menus to be added to this view. The menus created are: File, Edit, and Help.
     */
    @Override
    protected void constructMenus() {
    	
    	// just set the options for the menus that apply to this view 
    	BitSet menuOptions = new BitSet();
        menuOptions.set(MENU_OPTION_FILE);
        menuOptions.set(MENU_OPTION_EDIT);
        menuOptions.set(MENU_OPTION_HELP);
    	// The parent creates the File, Edit and Help menus from these options, and the code below
    	// fills in those menus.
    	super.constructMenus(menuOptions);
    	
    	 // add the copy to viewer submenu to the file menu
        JMenu copyToViewerMenu = createCopyToViewerMenu(false);
        addItemToMenu(copyToViewerMenu, "copy_table_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
        fileMenu.add(copyToViewerMenu);
        fileMenu.addSeparator();

        addItemToMenu(fileMenu, "print_settings");
        fileMenu.addSeparator();
        addItemToMenu(fileMenu, "file_close");

        JMenu copyObjectMenu = new JMenu(ResUtil.getString("copy_object"));
        copyObjectMenu.setMnemonic(ResUtil.getAccessKey("copy_object").intValue());
        addItemToMenu(copyObjectMenu, "copy_table_to_clipboard");
        addItemToMenu(copyObjectMenu, "copy_image_to_clipboard");
        editMenu.add(copyObjectMenu);
        
        addItemToMenu(helpMenu, "help_topics");
    }
      
    /**
     * Add the copy to viewer options to the popup menu.
     * @param popupMenu the popup menu for the view
     */
    protected void addCopyToViewerPopupMenuItems(JPopupMenu popupMenu) {
        
    	 // add the copy to viewer submenu to the popup menu
        JMenu copyToViewerMenu = createCopyToViewerMenu(true);
        addItemToMenu(copyToViewerMenu, "copy_table_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
        popupMenu.add(copyToViewerMenu);
    }
    
    /**
     * Get the output table size.
     * @return the output table size
     */
    protected Dimension getItemSize() {
    	return new Dimension(mDecisionRulesTable.getTableComponent().getWidth(), mDecisionRulesTable.getTableComponent().getHeight());
    }
  
    /**
     * Copy this view to the viewer. Insert a table item into the viewer.
     */
    public void doCopyTableToViewer() {
    	
    	DecisionRulesTableInteractiveItem interactiveViewerItem = (DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem();
    	JsonTableItem tableItem = new JsonTableItem(interactiveViewerItem.getTableItem());
    	tableItem.setDescription(interactiveViewerItem.getDescription());
    	insertItemIntoViewer(tableItem);
    }
    
    public BufferedImage getTableImage() {
    	return ((DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem()).getMainImage();
    }
    
    private boolean isTargetCategorical() {
    	return ((DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem()).isTargetCategorical();
    }
    
    @SuppressWarnings("unchecked")
	private Vector getTargetCategories() {
    	Vector targetCategories = new Vector();
    	
    	if (isTargetCategorical()) {
        	DecisionRulesTableInteractiveItem interactiveItem = (DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem();
    		String targetName = interactiveItem.getTargetName();
    		
			if (targetName != null) {
				// Finds the data model field whose id equals the target name. Its value labels
				// give the category list.
				JSONArray fieldArray = (JSONArray)BasicFactory.getItem(interactiveItem.getDataModelJson(), "fields");
				for (int ii=0; ii < fieldArray.size(); ii++) {
					JSONObject targetJson = (JSONObject)BasicFactory.getArrayItem(fieldArray, ii);
					String id = (String)BasicFactory.getItem(targetJson, "id");
					if (id.equals(targetName)) {
						Vector targetValues = new Vector();
						Vector targetLabels = new Vector();
						JSONObject valueLabels = (JSONObject)BasicFactory.getItem(targetJson, "valueLabels");
						JSONArray values = (JSONArray)BasicFactory.getItem(valueLabels, "values");
						
						for (int jj=0; jj < values.size(); jj++) {
							String targetValue = BasicFactory.getArrayItem(values, jj).toString();
							
							// Empty values are dropped. This can make the counts unequal, and then
							// the raw values are shown instead of labels.
							if ((targetValue != null) && (!targetValue.isEmpty())) {
								targetValues.add(targetValue);
							}
						}
						
						JSONArray labels = (JSONArray)BasicFactory.getItem(valueLabels, "labels");
						
						for (int jj=0; jj < labels.size(); jj++) {
							String targetLabel = (String)BasicFactory.getArrayItem(labels, jj);
							
							if ((targetLabel != null) && (!targetLabel.isEmpty())) {
								targetLabels.add(targetLabel);
							}
						}
						
						// Labels are used only if every one is present and their count matches the
						// values. Otherwise the raw values are listed, so the displayed names
						// always line up one to one.
						if (!targetLabels.isEmpty() && (targetLabels.size() == targetValues.size())) {
							targetCategories.addAll(targetLabels);
						} else {
							targetCategories.addAll(targetValues);
						}
						
						// Only the first field matching the target name is used.
						break;
					}
				}
			}
    	}
    	
        return targetCategories;
    }
    
    /**
     * Get the number of pages in the table.
     * 
     * @return integer representing the number of pages
     */
    private int getNumberOfPages() {
    	TableLayer currentLayer = mDecisionRulesTable.getTableComponent().getLighttable().getCurrentLayer();
    	
    	// Page count is the ceiling of rows over NUM_ROWS_PER_PAGE, computed with integer division
    	// plus one extra page for any remainder. For example, with 25 rows per page, 60 rows give
    	// 2 full pages plus a remainder of 10, so 3 pages. With zero rows the result is 0, so the
    	// page field then accepts no value and every page number fails validation.
    	int pages = currentLayer.getRowHeaderRowCount()/DecisionRulesTableInteractiveItem.NUM_ROWS_PER_PAGE;

        if ((currentLayer.getRowHeaderRowCount() % DecisionRulesTableInteractiveItem.NUM_ROWS_PER_PAGE) > 0) {
        	pages++;
        }
        
        return pages;
    }
    
    /**
     * Return the page number, given the row id in the full model.
     * 
     * @param rowId the row id in the full model
     * @return the page number
     */
    private int getPageNumber(int rowId) {
    	// Row ids are zero based and pages are one based. For example, with 25 rows per page, row
    	// 0 is on page 1, row 24 is on page 1, and row 25 is on page 2.
    	return ((rowId / DecisionRulesTableInteractiveItem.NUM_ROWS_PER_PAGE) + 1);
    }
    
	/**
	 * Return true if the topRulesByCategory is selected and the target is categorical.
	 * 
	 * @return true if the topRulesByCategory is selected
	 */
	private boolean isTopRulesByCategorySelected() {

		boolean topRulesByCatSelected = false;
		
		if (mTableContentsComboBox != null) {
    		int index = mTableContentsComboBox.getSelectedIndex();
    		// Index 1 means "top rules by category" only when the target is categorical. Otherwise
    		// index 1 is "all rules", as isAllRulesSelected assumes.
    		topRulesByCatSelected = (isTargetCategorical() && (index == 1));
		}
		
		return topRulesByCatSelected;
	}

	/**
	 * Return true if the allRules option is selected
	 * 
	 * @return true if the allRules option is selected
	 */
	private boolean isAllRulesSelected() {

		boolean allRulesSelected = false;
		
		if (mTableContentsComboBox != null) {
    		int index = mTableContentsComboBox.getSelectedIndex();
    		if (isTargetCategorical()) {
    			allRulesSelected = (index == 2);
    		} else {
    			allRulesSelected = (index == 1);
    		}
		}
		
		return allRulesSelected;
	}

    /*
     * ItemListener interface
     */
    public void itemStateChanged(ItemEvent event) {    	
    	DecisionRulesTableInteractiveItem interactiveViewerItem = (DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem(); 

        // if table content option is changed, then show or hide the target category combo based on
    	// the current selection
        if ((event.getSource() == mTableContentsComboBox) && (event.getStateChange() == ItemEvent.SELECTED)) {
        	mTargetCategoryComboBox.setVisible(isTopRulesByCategorySelected());
        	targetCategoryComboBoxLabel.setVisible(isTopRulesByCategorySelected());
        	if (interactiveViewerItem.getAllowSearching()) {
        		mFindRuleLabel.setVisible(isAllRulesSelected());
        		mFindRuleTextField.setVisible(isAllRulesSelected());
        	}
        	mPageLabel1.setVisible(isAllRulesSelected());
        	mPageTextField.setVisible(isAllRulesSelected());
        	mPageLabel2.setVisible(isAllRulesSelected());
        	mFirstPageButton.setVisible(isAllRulesSelected());
        	mPreviousPageButton.setVisible(isAllRulesSelected());
        	mNextPageButton.setVisible(isAllRulesSelected());
        	mLastPageButton.setVisible(isAllRulesSelected());
        }
        
    	// Only SELECTED events act. Each combo change also fires a DESELECTED event for the old
    	// item, and handling both would rebuild the table twice.
    	if (((event.getSource() == mTableContentsComboBox) && (event.getStateChange() == ItemEvent.SELECTED)) ||
    		((event.getSource() == mTargetCategoryComboBox) && (event.getStateChange() == ItemEvent.SELECTED))) {
    		
    		if (event.getSource() == mTableContentsComboBox) {
    			// The mode is passed as the raw combo index, so the item has to interpret that
    			// index with the same categorical and non-categorical layouts used here.
    			interactiveViewerItem.setTableContentMode(((JComboBox)event.getSource()).getSelectedIndex());
    		}
    		
    		if (isTargetCategorical()) {
    			// The category is stored and the filter is updated before refreshTable, because
    			// createTable reads the filter JSON when it builds the new table.
    			interactiveViewerItem.setSelectedCategory(mTargetCategoryComboBox.getSelectedItem().toString());
    			interactiveViewerItem.updateTableFilterData();
    		}

    		refreshTable();
    		// The action JSON is read after the rebuild so the stored table item reflects the new
    		// mode and filter.
    		interactiveViewerItem.getTableItem().setActionJson(interactiveViewerItem.getTableActionJson());
        }
    }
    
     /**
      * Remove the old table and insert a new table using values from the current selections.
      */
    private void refreshTable() {

    	// The old component is removed before createTable replaces mDecisionRulesTable. Once the
    	// field is replaced, the old component can no longer be reached to remove it.
    	remove(mDecisionRulesTable.getTableComponent());
    	createTable();
		addDecisionRulesTable();
		int numberOfPages = getNumberOfPages();
		((NumberFormatter)mPageTextField.getFormatter()).setMaximum(numberOfPages);
		mPageLabel2.setText(mResBundle.getString("IDS_TREES_PAGE_OF") + numberOfPages);
		enablePageButtons();
    }
   
    /** Get the active lighttable from the owner output table component. */
    public LightPivotTable getActiveLightTable() {
    	
    	return mDecisionRulesTable.getTableComponent().getLighttable();
    }
    
    public int doFindRowForRuleId(String targetRuleId) {
    	int rowIndex = -1;
    	
		// The row header cells are built once, from a separate table sorted by the item's current
		// sort column and direction, and cached. takeAction sets the cache to null whenever the
		// sort changes, so the next search rebuilds it in the new order. Any other change that
		// reorders rows must clear it too, or row indexes will point at the wrong rules.
		if (mRowHeaderExCellDataArrayList == null) {
			DecisionRulesTableInteractiveItem interactiveViewerItem = (DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem(); 
			OutputTable sortTable = createOutputTable(interactiveViewerItem.getTableJson(),
					                                  interactiveViewerItem.getDataModelJson(),
					                                  interactiveViewerItem.getTableFilterJson());
			sortTable.getTableComponent().sortDataColumn(interactiveViewerItem.getSortColumnIndex(), interactiveViewerItem.getSortAscending());
			mRowHeaderExCellDataArrayList = sortTable.getTableComponent().getRowHeaderExCells();
		} 

		for (int ii=0; ii < mRowHeaderExCellDataArrayList.size(); ii++) {
			ArrayList rowHeaderExCellArray = mRowHeaderExCellDataArrayList.get(ii);
			if (rowHeaderExCellArray.size() > 0) {
				ExCellData excellData = (ExCellData)rowHeaderExCellArray.get(0);

				// Only the first row header cell of each row is compared with the typed ID, as an
				// exact string match. The first match wins, and rows with no header cells are
				// skipped.
				if (excellData.getCelldata().getCellText().equals(targetRuleId)) {
					rowIndex = ii;
					break;
				}
			}
		}
		
        return rowIndex;
    }

    /**
     * Take the action represented by params encoded as JSON.
     * The sort action is expected, which specifies the column index and whether or not the sort
     * is ascending.
     * @param params the params
     */
    public void takeAction(JSONObject params) {
		DecisionRulesTableInteractiveItem interactiveViewerItem = (DecisionRulesTableInteractiveItem)mInteractiveViewerItem.getItem(); 
    	
        // The params contain a value for 'action' which holds the actual action
        // parameters as JSON.
        JSONObject action = (JSONObject) params.get("action");

        if (action.containsKey("sortAction")) {
        	
        	JSONObject sortAction = (JSONObject)BasicFactory.getItem(action, "sortAction");
        	String sortAscendingString = (String)BasicFactory.getItem(sortAction, "sortAscending");
        	Integer sortColumnIndex = (Integer)BasicFactory.getItem(sortAction, "sortColumn");
        	// sortAscending arrives as a string. Any text other than "true", ignoring case, gives
        	// false.
        	boolean sortAscending = new Boolean(sortAscendingString);
        	
        	// Nothing is rebuilt when the requested column and direction equal the current ones.
        	// This avoids discarding the cached row headers and recreating the table.
        	if ((interactiveViewerItem.getSortAscending() != sortAscending) ||
        		(interactiveViewerItem.getSortColumnIndex() != sortColumnIndex.intValue())) {
        		interactiveViewerItem.setSortAscending(sortAscending);
        		interactiveViewerItem.setSortColumnIndex(sortColumnIndex.intValue());
        		
        		mRowHeaderExCellDataArrayList = null;
        		
        		// if the table mode is allrules and a row is highlighted, then find the rule
        		// in the sorted table and make it the current page so that it continues to be highlighted
        		refreshTable();

        		// After a re-sort the highlighted rule may sit on a different row and page.
        		// findRule reads the find text field, so this depends on the field still holding
        		// the ID that was searched.
        		if ((interactiveViewerItem.getTableContentMode() == DecisionRulesTableInteractiveItem.TableContentMode.ALL_RULES) &&
					(getHighlightedRow() >= 0) && interactiveViewerItem.getAllowSearching()) {
					findRule();
    	        }
        	}
        }
    }
}
