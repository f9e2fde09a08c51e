/*
 * Builds the first page of a wizard that extracts part of a date or time. The user moves one
 * variable from a source list of date/time variables, which also holds an added current date and
 * time entry, into a single-item target list, and then picks a unit from a combo box. init must
 * run before the page is shown: it creates the controls, selects the first source entry, lays out
 * the panel and builds the focus policy that aboutToShowPanel installs. The page listens to both
 * list models, so each add or remove re-checks the Next button and refreshes the format shown for
 * the chosen variable. The next page reads the result back through getDateOrTime and
 * getUnitToExtract.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.documents.data.dictionary.DateAndTimeVariable;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Extract part of a date or time, step one: choose the date or time variable.
 */
public class ExtractPartOfDateOrTimePage1Of2 extends AbstractWizardPage implements ListDataListener {
	
	/**
	 * Identifier this page registers with the wizard through the superclass constructor.
	 */
	static final String EXT_PART_DATE_TIME_PAGE_1_OF_2_PAGEID = "ExtractPartOfDateOrTimePage1Of2";//$NON-NLS-1$

	// Controls
	private JScrollPane mSrcScrollPane;
	private JScrollPane mDateTargetPane;
	/**
	 * Built as a single_item target list; this page only ever reads its element 0, and its size
	 * alone decides whether Next is enabled.
	 */
	private TargetVariableList mDateTargetList;
	private DateAndTimeSrcList mSrcVarList;
	private ArrowButton mDateArrowButton;
	/**
	 * Items come from a resource string array; getUnitToExtract returns the selected item's text.
	 */
	private JComboBox mUnitsCombo;
	/**
	 * Read-only, unfocusable and borderless, so it reads as a label showing the format pattern
	 * that setFormatType picks.
	 */
	private FormatTextField mFormatText;
	
	// Tab traversal
	DialogFocusTraversalPolicy mPolicy;
	
	/**
	 * public Constructor requires ref to the main wizard dialog
	 */
	public ExtractPartOfDateOrTimePage1Of2(BaseWizardDialog wizardDialog) {
		// No controls exist yet; init creates them, so no accessor or listener method may run
		// before init.
		super(EXT_PART_DATE_TIME_PAGE_1_OF_2_PAGEID, wizardDialog.getResString("IDS_DNTW_STEP_ONE_OF_TWO_TITLE"), //$NON-NLS-1$
				wizardDialog, true);
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#getDialogHelpID()
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_idd_dtwz_get_part1"; //$NON-NLS-1$
	}


	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent arg0) {
		// After an item lands in either list, Next and the format text are refreshed, and the
		// source model is re-sorted so an item moved back from the target returns to sorted order.
		enableNext();
		setFormatType();
		mSrcVarList.getModel().sort();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent arg0) {
		// Removing an item leaves the remaining order intact, so no sort is needed here.
		enableNext();
		setFormatType();
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent arg0) {
		// Only Next is re-checked; the format text is not refreshed for content changes.
		enableNext();
	}

	/**
	 * This page is never the end of the wizard; it always leads to step two.
	 */
	public boolean hasNextPage() {
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#isLastPage()
	 */
	public boolean isLastPage() { return false; }
	
	
	public String getNextPage() {
		// Must match the identifier the step-two page registers under, since the wizard finds that
		// page by this string.
		return "DNTW_EXTRACT_PART_STEP_TWO_PAGEID"; //$NON-NLS-1$
	}

	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#init()
	 */
	public void init() {
		
		// Initialize GUI controls
		initVars();

		// Populate controls
		setDefaults();
		
		// Setup main panel
		setupPanel();
		
		// Setup focus traversal policy
		setFocusTraversalPolicy();
	}

	public ISpssVariable getDateOrTime() {
		// Only meaningful while Next is enabled, that is, while the target list is non-empty; an
		// empty target has nothing at index 0.
		return mDateTargetList.getModel().getElementAt(0);
	}
	
	public String getUnitToExtract() {
		// Throws NullPointerException if the combo has no selected item, for example when the
		// resource array is empty.
		return mUnitsCombo.getSelectedItem().toString();
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#aboutToShowPanel()
	 */
	protected void aboutToShowPanel() {
		// Initialize page label
		if (DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0) {
			// The label panel is static on the dialog class and shared by its pages, so each page
			// writes its own text when shown; the cast assumes the panel's first child is a
			// JTextArea.
			JTextArea label = (JTextArea)DateAndTimeWizardDlg.mLabelPanel.getComponent(0);
			label.setText(""); //$NON-NLS-1$
			label.setText(mWizardDialog.getResString("IDS_DNTW_GET_PART_LABEL")); //$NON-NLS-1$
		}
		
		// Add glass pane listener
		if (mWizardDialog.getGlassPane() instanceof DragPane) {
			DragPane dragPane = (DragPane)mWizardDialog.getGlassPane();
			// Drop listeners left by other pages are cleared first, so a drag only drops into the
			// two lists on this page.
			dragPane.getDropListeners().removeAllElements();
			dragPane.addDropListener(new VarListDropListener(mSrcVarList));
			dragPane.addDropListener(new VarListDropListener(mDateTargetList));
		}
		
		// The Next button lives on the dialog and is shared with the other pages, so its state is
		// recomputed each time this page appears.
		enableNext();

		// Setup tab traversal
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		// mPolicy stays null until init has built it, so showing the page before init fails here.
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
	}
	
	
	/**
	 * Set the default to be the first in the source variable list.
	 */
	private void setDefaults() {
		// Index 0 always exists, because populateSrcList appends the current date and time entry
		// even when the dataset has no matching variables.
		mSrcVarList.setSelectedIndex(0);
	}

	
	/**
	 * Initializes and populates list of variables of date and time format,
	 * plus an entry for the current date and time.
	 */
	private void populateSrcList() {
		// The filter is added before the reload so that loading from the active dataset applies
		// it.
		mSrcVarList.addVarFilter(new SpssVarFilter(32, false, false));
		mSrcVarList.loadFromActiveDataset(); //force refresh
		// The cast holds because initVars installs a DateAndTimeVarListModel before calling this
		// method.
		DateAndTimeVarListModel dtSrcModel = (DateAndTimeVarListModel)mSrcVarList.getModel();

		// Entry for the current date and time, named and labelled from resource strings, with an
		// ADATE format of width 10 and 0 decimals.
		DateAndTimeVariable currentDateAndTime = new DateAndTimeVariable(mWizardDialog.getResString("IDS_DNTW_TIME"), mWizardDialog.getResString("IDS_DNTW_CURRENT_DATE_AND_TIME"));
		currentDateAndTime.setFormat(new SPSS_Format(FormatType.ADATE,(short)10,(byte)0));
		dtSrcModel.addElement(currentDateAndTime);
	}
	
	/**
	 * Create / initialize variable controls.
	 */
	private void initVars() {
		// source variables chooser
		mSrcVarList = new DateAndTimeSrcList();
		DateAndTimeVarListModel  mSrcModel = new DateAndTimeVarListModel(mSrcVarList);
		mSrcVarList.setModel(mSrcModel);
		
		// Filled before this page is attached as a listener, so the initial load and the added
		// entry trigger neither enableNext nor the sort.
		populateSrcList();
		mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// add listener
		mSrcVarList.getModel().addListDataListener(this);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		// Preferred size is pinned to the list's minimum so the scroll pane does not grow to fit a
		// long variable list.
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		
		// target var chooser
		mDateTargetList = new TargetVariableList( TargetVariableList.TargetListType.single_item);
		mDateTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mDateTargetList.getModel().addListDataListener(this);
		mDateTargetPane = new JScrollPane(mDateTargetList);
		mDateTargetPane.setPreferredSize(mDateTargetList.getMinimumSize());
		// Both scroll bars are turned off because the target shows only one row.
		mDateTargetPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mDateTargetPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		
		mDateTargetList.getModel().addListDataListener(this);
		
		// arrow button
		mDateArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// The button is wired to both lists, one per direction, so it can move the selected
		// variable from source to target and back.
		mDateArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDateArrowButton.registerVariableList(mDateTargetList, SpssArrowButton.ButtonOrientation.left);
		
		// combo box
		mUnitsCombo = new JComboBox(mWizardDialog.getResStringArray("IDS_DNTW_UNITS_TO_EXTRACT"));
		
		// Starts with ID -1; setFormatType then runs while the target is still empty, so it shows
		// the generic date-or-time placeholder.
		mFormatText = new FormatTextField(25, -1);
		mFormatText.setColumns(25);
		mFormatText.setEditable(false);
		mFormatText.setOpaque(false);
		mFormatText.setFocusable(false);
		mFormatText.setBorder(BorderFactory.createEmptyBorder());
		setFormatType();
	}

	
	/**
	 * Sets up this dialog's main panel.
	 */
	private void setupPanel() {
        // Initialize JPanel
        mWizardPage = getPanel();
		
		/// Define constraints and initialize layout manager
		GridBagConstraints gbc 			= new GridBagConstraints();
		// The page has a single cell at row 0 that holds the whole lists panel.
		int curRow 						= 0;
		int horizGap					= DialogUtil.getComponentGroupGap();
		// Only a left inset of one component-group gap separates the panel from the page edge.
		Insets insL						= new Insets(0, horizGap, 0, 0);
				
		// variable lists chooser panel //
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel listsPanel = setupLists();
		// Weights of 1.0 with BOTH fill let the lists panel take all extra space when the dialog
		// is resized.
		gbc.weightx = 1.0;	
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mWizardPage, listsPanel, gbc,
        						curRow, 0, 1, 1, anchor, insL);
	}


	/**
	 * Setup panel with lists and button, one source, one target
	 * @return the panel holding the lists, format text and units combo
	 */
	private JPanel setupLists(){

		JPanel aPanel = new JPanel();
		aPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int horizGap	= DialogUtil.getComponentGroupGap();
		int vertGap 	= horizGap;
		// Top-only gap placed above the units label to separate it from the format text.
		Insets safeUnitINsets = new Insets(vertGap, 0, 0, 0);
		
		// labels
		JLabel unitsLabel = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_UNITS_TO_EXTRACT_LABEL");//$NON-NLS-1$
		unitsLabel.setLabelFor(mUnitsCombo);

		JLabel srcLabel = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_SOURCE_VARIABLES");//$NON-NLS-1$
		srcLabel.setLabelFor(mSrcVarList);
		
		JLabel dateLabel = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_DATE_OR_TIME_LABEL"); //$NON-NLS-1$
		dateLabel.setLabelFor(mDateTargetList);

		// source label (column 0,row 0)
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		// Zero weights keep the label at its natural size while the list below takes the extra
		// space.
		DialogUtil.addUsingGBL(aPanel, srcLabel, gbc, 0, 0, 1, 1, anchor, null);
		
		// source list (columns 0 - 2, rows 1 - 6)
		gbc.weightx = 1.0;	
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
        // Spans three columns and six rows, so it stays taller than the target column's stacked
        // controls.
        DialogUtil.addUsingGBL(aPanel, mSrcScrollPane, gbc,
        					0, 1, 3, 6, anchor, null);

        // arrow button (column 3, rows 0 - 1)
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// Spans rows 0 and 1 and is anchored at PAGE_END, so the button sits low, beside the
		// target list rather than its label.
		anchor = GridBagConstraints.PAGE_END;
		Insets arrowIns = DialogUtil.getArrowButtonInsets();
        Insets arrowInsets = new Insets(0, arrowIns.left, 0, arrowIns.right);        
        DialogUtil.addUsingGBL(aPanel, mDateArrowButton, gbc, 
        		3, 0, 1, 2, anchor, arrowInsets);

        // selected label (column 4, row 0)
		gbc.weightx = 1.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(aPanel, dateLabel, gbc, 
        					4, 0, 1, 1, anchor, null);
        
		// selected list (column 4, rows 1)
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The single Insets object is reset before each later add; ten group gaps on the right
        // keep the target list narrower than its column.
        arrowInsets.set(0, 0, 0, 10 * horizGap);
        DialogUtil.addUsingGBL(aPanel, mDateTargetPane, gbc, 
        					4, 1, 1, 1, anchor, arrowInsets);
        
        // format label (column 4, row 3)
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        // Row 2 stays empty; the format text sits in row 3 with a vertical gap above it.
        arrowInsets.set(vertGap, 0, 0, 0);
        DialogUtil.addUsingGBL(aPanel, mFormatText, gbc, 
        					4, 3, 1, 1, anchor, arrowInsets);
        
        // combo box label (column 4, rows 4)
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(aPanel, unitsLabel, gbc, 
        					4, 4, 1, 1, anchor, safeUnitINsets);
        
        // combo box (column 4, rows 5)
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        arrowInsets.set(0, 0, 0, 10 * horizGap);
        DialogUtil.addUsingGBL(aPanel, mUnitsCombo, gbc, 
        					4, 5, 1, 1, anchor, arrowInsets);
        
        // time label below the source list (columns 0 - 2, row 7)
        JLabel timeLabel = new JLabel(mWizardDialog.getResString("IDS_DNTW_TIME_LABEL"));
        gbc.weightx = 0.0;
        // Vertical weight on the last row takes up leftover height below the source list.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(aPanel, timeLabel, gbc,
        					0, 7, 3, 1, anchor, null);

        return aPanel;
	}
	

		/**
		 * Enable 'next' button only if a date or time variable is chosen
		 */
		private void enableNext() {

			// Next is enabled exactly when the target list holds at least one variable.
			if (mDateTargetList.getModel().getSize() > 0) {
				mWizardDialog.enableNext(true);
			} else {
				mWizardDialog.enableNext(false);
			}

		}
		
		
		/**
		 * Sets tab focus traversal policy
		 */
		private void setFocusTraversalPolicy() {
			// Page controls in tab order: source list, arrow, target list, units combo.
			Vector<Component> v = new Vector<Component>();
			v.add(mSrcVarList);
			v.add(mDateArrowButton);
			v.add(mDateTargetList);
			v.add(mUnitsCombo);

			// Let the wizard dialog complete the traversal order
			v = ((DateAndTimeWizardDlg)mWizardDialog).getTabTraversal(v);
			
			mPolicy = new DialogFocusTraversalPolicy(v, false);
		} // end setFocusTraversalPolicy()

		
		/**
		 * Shows the format pattern matching the chosen variable's write format.
		 */
		private void setFormatType() {
			// A value of -1 means no known pattern, and FormatTextField then shows the generic
			// placeholder.
			int dateID = -1;
			
			if (mDateTargetList.getModel().getSize() > 0) {
				SPSS_Format format = mDateTargetList.getModel().getElementAt(0).getWriteFormat();
			
				// The integer form of the write format selects an entry of the dialog's pattern
				// table; for example 1313536 gives PATTERNS_VALUES[0]. Formats not listed leave
				// -1, and some different values share an entry, as 0 and 1447682 both give index
				// 16.
				switch (format.asInt()) {
					case 0: dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[16]; break;
					case 1313024:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[1]; break;
					case 1313536:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[0]; break;
					
					case 1377536:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[22]; break;
					case 1378304:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[23]; break;
					case 1379074:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[24]; break;
					
					case 1446144:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[14]; break;
					case 1446912:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[15]; break;
					case 1447682:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[16]; break;
					
					case 1509376:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[5]; break;
					case 1509888:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[4]; break;
					case 1574144:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[6]; break;
					case 1574656:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[7]; break;
					
					case 1640704:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[25]; break;
					case 1641472:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[26]; break;
					case 1642242:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[27]; break;
					
					case 1836544:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[11]; break;
					case 1837056:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[10]; break;
					case 1902080:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[9]; break;
					case 1902592:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[8]; break;
					
					case 1968128:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[13]; break;
					case 1968640:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[12]; break;
					
					case 2492416:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[7]; break;
					case 2492928:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[6]; break;
					
					case 2557952:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[30]; break;
					case 2558464:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[28]; break;
					case 5641730:  dateID = DateAndTimeWizardDlg.PATTERNS_VALUES[19]; break;					
				}
			}
			
			// Runs even when the target is empty, so removing the variable resets the text to the
			// placeholder.
			mFormatText.setDateID(dateID);
		}
		
		/**
		 * Inner rather than static because setDateID reads the enclosing page's mWizardDialog for
		 * resource strings.
		 */
		class FormatTextField extends JTextField {
			int mDateID = -1;
			
			FormatTextField(int iColumns) {
				// The one-argument form starts with no pattern, that is, with the placeholder
				// text.
				this(iColumns,-1);
			}
			
			FormatTextField(int iColumns,int dateID) {
				super(iColumns);
				setDateID(dateID);
			}
			
			public int getDateID() {
				return mDateID;
			}
			
			public void setDateID(int dateID) {
				// A non-negative ID is looked up as a key in the dialog's localized pattern map;
				// any negative ID shows the generic date-or-time text after the format label.
				mDateID = dateID;
				if (mDateID >= 0) {
					setText(mWizardDialog.getResString("IDS_DNTW_FORMAT_LABEL")+"   "+
							DateAndTimeWizardDlg.mDateKeyToLocalizedStringMap.get(dateID));
				} else {
					setText(mWizardDialog.getResString("IDS_DNTW_FORMAT_LABEL")+"   "+
							mWizardDialog.getResString("IDS_DNTW_DATE_OR_TIME_FORMAT"));
				}
			}
		}
		
}
