/*
 * Builds the first page of a two-step wizard, where the user picks one date or time variable and
 * the unit to extract from it. init creates a source list holding the active dataset's variables
 * plus a current-date-and-time entry, a single-item target list, an arrow button between them, a
 * units combo and a read-only format line. It then lays these out and builds the focus order. The
 * page listens to both list models: each add or remove re-checks Next and refreshes the format
 * line, and any addition re-sorts the source model. Page two reads the choice through
 * getDateOrTime and getUnitToExtract, and aboutToShowPanel relies on the focus policy that init
 * creates.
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
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Registered as a ListDataListener on both the source model and the target model, so every handler
 * below runs for changes in either list.
 */
public class ExtractPartOfDateOrTimePage1Of2 extends AbstractWizardPage implements ListDataListener {

	/**
	 * Page id passed to the base class; getNextPage names page two by its own id string.
	 */
	static final String EXT_PART_DATE_TIME_PAGE_1_OF_2_PAGEID = "ExtractPartOfDateOrTimePage1Of2"; 
	
	private JScrollPane mSrcScrollPane; // scroll pane used for mSrcVarList
	private JScrollPane mDateTargetPane;
	private TargetVariableList mDateTargetList;

	private DateAndTimeSrcList mSrcVarList;
	private ArrowButton mDateArrowButton;
	private JComboBox mUnitsCombo;

	private FormatTextField mFormatText;
		
	/**
	 * Stays null until setFocusTraversalPolicy runs at the end of init, and aboutToShowPanel
	 * dereferences it, so init must run before the page is shown.
	 */
	DialogFocusTraversalPolicy mPolicy; 
	
	public ExtractPartOfDateOrTimePage1Of2( BaseWizardDialog wizDlg )
	{
		super( EXT_PART_DATE_TIME_PAGE_1_OF_2_PAGEID, wizDlg.getResString("IDS_DNTW_STEP_ONE_OF_TWO_TITLE"), wizDlg, true);
	}

	/**
	 * retrieves the help id
	 */
	public String getDialogHelpID()
	{
	   return "idh_idd_dtwz_get_part1";
	}

	/**
	 * Runs when an item lands in either list, so moving a variable into the target enables Next
	 * and updates the format line. Sorting the source model also puts a variable returned from the
	 * target back into order.
	 */
	public void intervalAdded(ListDataEvent e) {
		enableNext();
		
		//set the correct format field
		setFormatType();
		
		//sort 
		((DateAndTimeVarListModel) mSrcVarList.getModel()).sort();
		
	}
	
	/**
	 * Removal only re-checks Next and resets the format line, which falls back to generic text
	 * once the target is empty; no sort is needed because removing an item leaves the remaining
	 * order intact.
	 */
	public void intervalRemoved(ListDataEvent e) {
		enableNext();
		
		//set the correct format field
		setFormatType();
	}

	/**
	 * Content changes only re-check Next; the format line is refreshed on additions and removals
	 * alone.
	 */
	public void contentsChanged(ListDataEvent e) {
		enableNext();		
	}

	public boolean hasNextPage()
	{
		return true;
	}

	public boolean isLastPage()
	{
		return false;
	}

	//--------------------------------------------------
	// return the id of the next page, run only if hasNextPage
	// returns true
	//--------------------------------------------------
	public String getNextPage()
	{
		return "DNTW_EXTRACT_PART_STEP_TWO_PAGEID";
	}

	
	/**  init the dlg */
	public void init()
	{
		initVars();
		setDefaults();
		this.setupPanel();
		
		//FOCUS
		setFocusTraversalPolicy();
	}
	
	/** Get the date or time variable */
	public ISpssVariable getDateOrTime()
	{
		return mDateTargetList.getModel().getElementAt(0);
		
	}
	
	/** Get the unit to extract */
	public String getUnitToExtract()
	{
		return mUnitsCombo.getSelectedItem().toString();
	}
	
	@Override
	protected void aboutToShowPanel()
	{
		//set the correct label
		if( DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0 )
		{
			// Assumes the first component of the shared label panel is a JTextArea; anything else
			// there would fail this cast.
			JTextArea txt = (JTextArea) DateAndTimeWizardDlg.mLabelPanel.getComponent(0); 
			txt.setText(""); 
			txt.setText( mWizardDialog.getResString("IDS_DNTW_GET_PART_LABEL") );
		}
		
		// set up drop listener
		if( mWizardDialog.getGlassPane() instanceof DragPane )
		{
			DragPane oPane = ((DragPane)mWizardDialog.getGlassPane());
			// Drop listeners belong to the dialog's glass pane, which other pages share, so they
			// are cleared before this page's two lists are registered.
			oPane.getDropListeners().removeAllElements();
			oPane.addDropListener(new VarListDropListener(mSrcVarList));
			oPane.addDropListener(new VarListDropListener(mDateTargetList));
		}
		
		enableNext();
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		// Gives focus to the policy's default component, so the user lands inside this page's
		// controls.
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
		
	}

	// private helper methods

	/** Set the default values */
	private void setDefaults()
	{
		// Selects the first source entry; on an empty list, JList ignores an out-of-range index
		// and nothing is selected.
		mSrcVarList.setSelectedIndex(0);
	}
	
	// populate the src list
	private void populateSrcList()
	{
		mSrcVarList.addVarFilter(new SpssVarFilter( 
				32,
				false,
				false));
		
		//set active dataset
		mSrcVarList.loadFromActiveDataset();
		DateAndTimeVarListModel model = (DateAndTimeVarListModel) mSrcVarList.getModel();
				
		//add current time  to list
		DateAndTimeVariable time = new DateAndTimeVariable( 
				mWizardDialog.getResString("IDS_DNTW_TIME"),
				mWizardDialog.getResString("IDS_DNTW_CURRENT_DATE_AND_TIME"));
		
		
		time.setFormat( new SPSS_Format( FormatType.ADATE,(short)10,(byte)0) );
		
		// This page is not yet a listener on the model at this point, so the addition triggers
		// none of this page's handlers.
		model.addElement(time);
		
	}

	/** load the list boxes, create buttons and the format field */
	private void initVars()
	{
		//set up the source list 
		mSrcVarList = new DateAndTimeSrcList();
		DateAndTimeVarListModel model = new DateAndTimeVarListModel(mSrcVarList);
		mSrcVarList.setModel(model);
		populateSrcList();

		//set the selection mode to single
		mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Registered only after populateSrcList, because the handlers call enableNext and
		// setFormatType, which read mDateTargetList. That list is still null here, so listening
		// during population would fail.
		mSrcVarList.getModel().addListDataListener(this);					
		mSrcScrollPane = new JScrollPane( mSrcVarList );
		mSrcScrollPane.setPreferredSize( mSrcVarList.getMinimumSize() );


		//setup the target and the added items, set drag and drop capability
		mDateTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		
		mDateTargetList.setDragType( VariableList.VarMoveType.eMoveOriginal );
		mDateTargetList.getModel().addListDataListener(this);
		mDateTargetPane = new JScrollPane( mDateTargetList );
		mDateTargetPane.setPreferredSize(mDateTargetList.getMinimumSize());
		// Both scroll bars are off because the pane only ever shows one item.
		mDateTargetPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mDateTargetPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mDateTargetList.getModel().addListDataListener(this);
	
		//init the button linked between source and date target lists
		mDateArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Register the lists
		mDateArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		// The button is registered with each list under an opposite orientation, so it can move
		// items from source to target and back.
		mDateArrowButton.registerVariableList(mDateTargetList, SpssArrowButton.ButtonOrientation.left);	
	
		//units combo
		mUnitsCombo = new JComboBox( mWizardDialog.getResStringArray("IDS_DNTW_UNITS_TO_EXTRACT" ));
		
		// A date id of -1 makes the field show the generic format text until a target variable
		// exists.
		mFormatText = new FormatTextField( 25, -1 );
	    mFormatText.setColumns(25);
	    mFormatText.setEditable(false);
	    mFormatText.setOpaque(false);
	    mFormatText.setFocusable(false);//need this or disabled won't allow border to work
	    // The empty border, together with the non-editable, transparent setup, makes the field
	    // read as a label instead of an input.
	    mFormatText.setBorder(BorderFactory.createEmptyBorder());
		
		// The target is still empty here, so this sets the generic format text.
		setFormatType();
	}

	/** setup the panel */
	private void setupPanel()
	{		
		//get panel, not a dialog
		mWizardPage = getPanel();
		GridBagConstraints gc = new GridBagConstraints();
		
		int componentGroupGap = DialogUtil.getComponentGroupGap();		
		int horizontalSpacing = componentGroupGap;
		int verticalSpacing = 0;
		// Only a left inset of one group gap separates the page's content from the wizard frame.
		Insets insets = new Insets(verticalSpacing,horizontalSpacing,verticalSpacing,0);
		
		final int anchor = GridBagConstraints.FIRST_LINE_START;
			
		JPanel pnl = setupLists();
		
		//add using the grid bag layout
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		gc.fill = GridBagConstraints.BOTH;
		// The single list panel gets all extra space in both directions, so the lists grow with
		// the dialog.
		DialogUtil.addUsingGBL( mWizardPage, pnl, gc, 0,0, 1, 1, anchor, insets );
	}
	
	/** setup the panel with the list boxes */
	private JPanel setupLists()
	{
		JPanel pnl = new JPanel();
		pnl.setLayout( new GridBagLayout() );

		GridBagConstraints gbc = new GridBagConstraints();

		int horizontalSpacing = DialogUtil.getComponentGroupGap();
		int verticalSpacing = horizontalSpacing;
		int componentGroupGap = horizontalSpacing;
		Insets insets = new Insets(verticalSpacing,0,0,0);
	
		final int anchor = GridBagConstraints.FIRST_LINE_START;
			
		JLabel lblChooseFile = DialogUtil.createLabel( mWizardDialog, "IDS_DNTW_UNITS_TO_EXTRACT_LABEL");
		lblChooseFile.setLabelFor(this.mUnitsCombo);
	
		JLabel varLbl = DialogUtil.createLabel( mWizardDialog,"IDS_DNTW_SOURCE_VARIABLES");
		varLbl.setLabelFor( mSrcVarList );
		
		JLabel lblCaseVar = DialogUtil.createLabel( mWizardDialog, "IDS_DNTW_DATE_OR_TIME_LABEL");
		lblCaseVar.setLabelFor( mDateTargetList );
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;	
		DialogUtil.addUsingGBL( pnl, varLbl, gbc, 0, 0, 1,1, anchor, null );
	
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The source pane spans columns 0 to 2 and rows 1 to 6, so its height covers every control
		// in the target column beside it.
		DialogUtil.addUsingGBL( pnl, mSrcScrollPane,gbc, 0,1,3,6, anchor, null );
		
		//date arrow button
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		final int dateArrowButtonAnchor = GridBagConstraints.PAGE_END;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		Insets dateArrowButtonInsets = new Insets(0, arrowButtonInsets.left,0,  arrowButtonInsets.right);
		// The arrow occupies column 3 across rows 0 and 1, anchored to the page end so it sits
		// level with the target list, not its label.
		DialogUtil.addUsingGBL( pnl, mDateArrowButton, gbc, 3, 0, 1,2, dateArrowButtonAnchor, dateArrowButtonInsets );
		
		gbc.weightx = 1.0;
		final int targetAnchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL( pnl, lblCaseVar, gbc, 4,0,1,1, targetAnchor, null); 
		
		//target dates
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The right inset is ten group gaps, so a gap of 6 gives 60 pixels and keeps the target
		// pane from stretching to the panel's edge.
		int iExtraGap = 10 * componentGroupGap;
		// The same Insets object is reset before each use here and below, giving the target,
		// format line and combo each their own margins.
		dateArrowButtonInsets.set(0, 0 , 0, iExtraGap );
		DialogUtil.addUsingGBL( pnl, mDateTargetPane, gbc, 4,1,1,1, targetAnchor, dateArrowButtonInsets);
		
		int verticalGap = componentGroupGap;
		
		//format text
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		dateArrowButtonInsets.set(verticalGap,0, 0, 0 );
		// The format line sits in row 3 with a top gap, leaving row 2 empty between it and the
		// target.
		DialogUtil.addUsingGBL( pnl, mFormatText, gbc, 4,3,1,1, targetAnchor, dateArrowButtonInsets);
		
		//units label
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// The units label reuses the top-gap insets built at the start of this method to set it
		// apart from the format line.
		DialogUtil.addUsingGBL( pnl, lblChooseFile, gbc, 4,4,1,1, targetAnchor, insets);
		
		//units combo
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		iExtraGap = 10 * componentGroupGap;
		dateArrowButtonInsets.set(0, 0, 0,  iExtraGap );
		DialogUtil.addUsingGBL( pnl, mUnitsCombo,gbc, 4,5,1,1, targetAnchor, dateArrowButtonInsets);	
	
		JLabel lblTimeLabel = new JLabel( mWizardDialog.getResString("IDS_DNTW_TIME_LABEL"));
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		// The time label spans the source columns in row 7, and its weighty of 1 makes this last
		// row absorb leftover vertical space.
		DialogUtil.addUsingGBL( pnl, lblTimeLabel, gbc, 0,7,3,1, targetAnchor, null );
		
		return pnl;
	}

	private void enableNext()
	{
		// Next depends only on whether the target holds something; the chosen unit is not checked,
		// since the combo always starts with a selection.
		int iSz = this.mDateTargetList.getModel().getSize();
		if(  iSz > 0 ) 
			mWizardDialog.enableNext(true);
		else
			mWizardDialog.enableNext(false);
	}

	private void setFocusTraversalPolicy()
	{
		// Sets the tab order for this page's controls; the format field is left out because it is
		// not focusable.
		Vector<Component> focusPol = new Vector<Component>();
		focusPol.add( mSrcVarList );
		focusPol.add( mDateArrowButton );
		focusPol.add( mDateTargetList );
		focusPol.add( mUnitsCombo );

		// The dialog's getTabTraversal may adjust the list, and the policy uses whatever vector it
		// returns.
		focusPol = ((DateAndTimeWizardDlg)mWizardDialog).getTabTraversal( focusPol );

		mPolicy = new DialogFocusTraversalPolicy(focusPol, false );	

	}
	
	private void setFormatType()
	{
		// An empty target shows the generic format text through the else branch.
		if(mDateTargetList.getModel().getSize() > 0 )
		{
			SPSS_Format oFmt = mDateTargetList.getModel().getElementAt(0).getWriteFormat(); 
			// Stays -1 for any encoded format not listed below, so an unlisted code also yields
			// the generic text.
			int iId = -1;
			// map the encoded write format to the matching date pattern
			switch( oFmt.asInt())
			{
			case 0:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[17];
				break;
			case 1313536:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[0];
				break;		
			case 1509888:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[4];
				break;
			case 1574656:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[9];
				break;		
			case 1902592:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[10];
				break;
			case 2492928:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[6];
				break;
			case 1837056:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[12];
				break;
			case 2558464:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[25];
				break;
			case 1313024:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[1];
				break;		
			case 1509376:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[5];
				break;
			case 1574144:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[8];
				break;		
			case 1902080:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[11];
				break;
			case 2492416:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[7];
				break;
			case 1836544:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[13];
				break;
			case 2557952:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[27];
				break;
			
			case 1446144:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[16];
				break;		
			case 1446912:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[17];
				break;
			case 1447682:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[18];
				break;		
			case 1641472:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[23];
				break;
			case 1378304:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[20];
				break;
			case 1379074:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[21];
				break;
			case 1968640:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[14];
				break;		
			case 1968128:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[15];
				break;
			case 1377536:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[19];
				break;		
			case 1640704:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[22];
				break;
			case 1642242:
				iId = DateAndTimeWizardDlg.PATTERNS_VALUES[24];
				break;
				
			default:
				
				break;
			}
			
			// FormatTextField turns this id into the displayed text, so the line always reflects
			// the current target.
			mFormatText.setDateID(iId);
		}
		else
			mFormatText.setDateID(-1);
	}
	
	@SuppressWarnings("serial")
	class FormatTextField extends JTextField
	{
		/**
		 * A negative id means no known format; setDateID then shows the generic text.
		 */
		int mDateID = -1;
		
		FormatTextField(int columns)
		{
			// Delegates with -1, so a field built this way starts with the generic format text.
			this(columns, -1);
		}
		
		FormatTextField(int columns, int dateID)
		{
			super(columns);
			setDateID(dateID);
		}
		
		public int getDateID()
		{
			return mDateID;
		}
		
		public void setDateID(int dateID)
		{
			mDateID = dateID;
			
			// Non-negative ids are looked up in the dialog's localized map, and either branch
			// places three spaces after the format label.
			if( dateID >= 0 )
			{
				this.setText( mWizardDialog.getResString("IDS_DNTW_FORMAT_LABEL") + "   " + DateAndTimeWizardDlg.mDateKeyToLocalizedStringMap.get(dateID));
			}
			else
			{
				this.setText( mWizardDialog.getResString("IDS_DNTW_FORMAT_LABEL") + "   " + mWizardDialog.getResString("IDS_DNTW_DATE_OR_TIME_FORMAT"));
			}
			
		}
	}
}
