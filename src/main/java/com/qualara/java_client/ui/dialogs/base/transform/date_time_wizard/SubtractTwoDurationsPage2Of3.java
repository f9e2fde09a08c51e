/*
 * Lets the user move two time-format variables from the active dataset into two single-item target
 * lists, one for the first duration and one for the duration to subtract, and exposes both choices
 * through getters. init builds the lists and arrow buttons, selects the first source variable,
 * lays out the grid and builds the tab order. aboutToShowPanel runs each time the step is shown:
 * it rewrites the wizard's shared instruction text, rebinds the glass pane drop targets, installs
 * the focus policy and refreshes Next. The page listens to both target models, so every move into
 * or out of them re-runs enableNext, which enables Next only while both lists hold a variable.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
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

import javax.swing.DefaultListSelectionModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class SubtractTwoDurationsPage2Of3 extends AbstractWizardPage implements ListDataListener {
	
	/**
	 * Passed to the superclass as this page's identifier.
	 */
	final static String SUBTRACT_TWO_DURATION_STEP_TWO_PAGEID = "SubtractTwoDurationsPage2Of3";
	
	private SrcVariableList mSrcVarList;
	private JScrollPane mSrcScrollPane;
	
	private TargetVariableList mDuration1TargetList;
	private JScrollPane mDuration1TargetPane;
	
	private TargetVariableList mMinusDuration2TargetList;
	private JScrollPane mMinusDuration2TargetPane;
	
	private ArrowButton mDuration1ArrowButton;
	private ArrowButton mMinusDuration2ArrowButton;

	/**
	 * Built by setFocusTraversalPolicy during init and installed on the dialog in
	 * aboutToShowPanel, so init must run before the page is first shown.
	 */
	DialogFocusTraversalPolicy mPolicy;

	public SubtractTwoDurationsPage2Of3(BaseWizardDialog theParent) {
		super(SUBTRACT_TWO_DURATION_STEP_TWO_PAGEID,
				theParent.getResString("IDS_DNTW_STEP_TWO_OF_THREE_TITLE"),
				theParent,
				true);
	}

	public String getDialogHelpID(){
		return "idh_idd_dtwz_calculate2c";
	}


	/* 
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent theEvent) {
		// Any insertion into either target model, by arrow button or drag, re-checks whether Next
		// may be enabled.
		enableNext();		
	}

	/* 
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent theEvent) {
		// A removal can empty a target list, which must disable Next again.
		enableNext();
	}

	/* 
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent theEvent) {
		enableNext();
	}

	public boolean hasNextPage() {
		return true;
	}

	public boolean isLastPage() {
		return false;
	}

	public String getNextPage() {
		// Fixed identifier of the step that follows; together with hasNextPage returning true,
		// this makes the page a middle step.
		return "DNTW_SUBTRACT_DURATION_STEP_THREE";
	}

	
	/**
	 * Reads index 0 of the single-item model, so it expects a variable to be present; Next is
	 * enabled only when both lists hold one.
	 */
	public ISpssVariable getDuration1Name() {
		return this.mDuration1TargetList.getModel().getElementAt(0);
	}
	
	/**
	 * Unlike getDuration1Name this returns just the variable's name, and it too expects index 0 to
	 * be filled.
	 */
	public String getMinusDuration2Name() {
		return this.mMinusDuration2TargetList.getModel().getElementAt(0).getName();
	}
	
	/**
	 * The order matters: initVars creates the lists that setDefaults selects in, that setupPanel
	 * lays out and that setFocusTraversalPolicy puts in the tab order.
	 */
	public void init() {
		initVars();
		setDefaults();
		setupPanel();
		setFocusTraversalPolicy();
	}

	protected void aboutToShowPanel() {
		
		// mLabelPanel is static on DateAndTimeWizardDlg and shared by the wizard's pages; its
		// first component is cast to a JTextArea and given this step's instructions.
		if( DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0 ) {
			JTextArea textArea = (JTextArea) DateAndTimeWizardDlg.mLabelPanel.getComponent(0);
			textArea.setText("");
			textArea.setText(this.mWizardDialog.getResString("IDS_DNTW_CALCULATE_DIFFRENCE_LABEL"));
		}
		// Drop listeners are cleared first so targets registered by a previously shown page no
		// longer receive drops; then only this page's three lists are added.
		if (this.mWizardDialog.getGlassPane() instanceof DragPane) {
			DragPane glasspane = (DragPane)this.mWizardDialog.getGlassPane();
			glasspane.getDropListeners().removeAllElements();
			glasspane.addDropListener(new VarListDropListener(mSrcVarList));
			glasspane.addDropListener(new VarListDropListener(mDuration1TargetList));
			glasspane.addDropListener(new VarListDropListener(mMinusDuration2TargetList));			
		}
		
		// The page may be re-entered with both lists already filled, so Next is re-evaluated
		// rather than left in the state the previous page set.
		enableNext();
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
	}
	
	private void setFocusTraversalPolicy(){
		
		// focus traversal
		Vector<Component> vec = new Vector<Component>();
		// Tab order runs source list, first arrow, first target, second arrow, second target; the
		// dialog's getTabTraversal then receives this vector, and the vector it returns is the one
		// the policy uses.
		vec.add( mSrcVarList );
		vec.add( mDuration1ArrowButton );
		vec.add( mDuration1TargetList );
		vec.add( mMinusDuration2ArrowButton );
		vec.add( mMinusDuration2TargetList );
		vec = ((DateAndTimeWizardDlg)mWizardDialog).getTabTraversal( vec );
		mPolicy = new DialogFocusTraversalPolicy( vec, false );
	}
	
	private void setDefaults(){
	
		// select the first var by default
		mSrcVarList.setSelectedIndex( 0 );
		
	}

	private void initVars() {
		mSrcVarList = new SrcVariableList();
		mSrcVarList.setSelectionMode( DefaultListSelectionModel.SINGLE_SELECTION ); // single var only
		mSrcScrollPane = new JScrollPane( mSrcVarList );		
		mSrcScrollPane.setPreferredSize( mSrcVarList.getMinimumSize() );
		// Only variables that pass this TIME-format filter, with day-and-time formats also
		// allowed, are offered; the filter is attached before loadFromActiveDataset runs.
		SpssVarFilter filter = new SpssVarFilter(32, FormatType.TIME, false);
		filter.allowDayToIncludeWithTime(true);
		mSrcVarList.addVarFilter( filter );		
		mSrcVarList.loadFromActiveDataset();
		
		// A single_item target holding one variable has no use for scrolling, so both scroll bars
		// are turned off; eMoveOriginal is the drag type for moves out of this list.
		mDuration1TargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mDuration1TargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mDuration1TargetPane = new JScrollPane( mDuration1TargetList );
		mDuration1TargetPane.setPreferredSize( mDuration1TargetList.getMinimumSize() );
		mDuration1TargetPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		mDuration1TargetPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
		// Registering on the model, not the list, means every change made through the arrow
		// buttons or drops fires the ListDataListener callbacks above.
		mDuration1TargetList.getModel().addListDataListener( this );	
		
		mMinusDuration2TargetList = new TargetVariableList( TargetVariableList.TargetListType.single_item );
		mMinusDuration2TargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mMinusDuration2TargetPane = new JScrollPane( mMinusDuration2TargetList );
		mMinusDuration2TargetPane.setPreferredSize( mMinusDuration2TargetList.getMinimumSize() );
		mMinusDuration2TargetPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		mMinusDuration2TargetPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
		mMinusDuration2TargetList.getModel().addListDataListener( this );
		
		// Both arrow buttons share the one source list, registered with right orientation, and
		// each is tied to its own target list with left orientation.
		mDuration1ArrowButton = new ArrowButton( SpssArrowButton.ButtonOrientation.right );
		mDuration1ArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
		mDuration1ArrowButton.registerVariableList( mDuration1TargetList, SpssArrowButton.ButtonOrientation.left );
		mMinusDuration2ArrowButton = new ArrowButton( SpssArrowButton.ButtonOrientation.right );
		mMinusDuration2ArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
		mMinusDuration2ArrowButton.registerVariableList( mMinusDuration2TargetList, SpssArrowButton.ButtonOrientation.left );
	}

	private void setupPanel() {
		// The assembled list panel stretches both ways to fill the page, indented on the left by
		// one component group gap.
		mWizardPage = getPanel();
		
		GridBagConstraints gbc = new GridBagConstraints();
		int iGap = DialogUtil.getComponentGroupGap();
		Insets i = new Insets( 0, iGap, 0, 0 );

		// PANEL		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		JPanel vars = setupLists();
		
		// now add all to panel
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL( mWizardPage, vars, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, i );
		
	}
	
	/**
	 * Grid: column 0 holds the source label in row 0 and the source list across rows 1 to 6;
	 * column 1 holds the arrows; column 2 holds each target's label and list in rows 0 to 3.
	 */
	private JPanel setupLists() {
		
		JPanel listPanel = new JPanel();
		listPanel.setLayout( new GridBagLayout() );
		GridBagConstraints c = new GridBagConstraints();
		int iComponentGroupGap = DialogUtil.getComponentGroupGap(); 
		
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.5;
		c.weighty = 0;
		JLabel label = DialogUtil.createLabel( mWizardDialog, "IDS_DNTW_SOURCE_VARIABLES" );
		
		label.setLabelFor( mSrcVarList );
		JLabel duration1Label = DialogUtil.createLabel( mWizardDialog, "IDS_DNTW_DURATION1_LABEL" );
		duration1Label.setLabelFor( mDuration1TargetList );
		JLabel minusDuration2Label = DialogUtil.createLabel( mWizardDialog, "IDS_DNTW_MINUS_DURATION2_LABEL" );
		minusDuration2Label.setLabelFor( mMinusDuration2TargetList ); 
		
		DialogUtil.addUsingGBL( listPanel, label, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null );
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		// With a group gap of 6 the source list gets a 12-pixel bottom margin.
		Insets i = new Insets( 0, 0, 2 * iComponentGroupGap, 0 );
		DialogUtil.addUsingGBL( listPanel, mSrcScrollPane, c, 0, 1, 1, 6, GridBagConstraints.FIRST_LINE_START, i );
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		i.set( 0, arrowInsets.left, 0, arrowInsets.right );
		// Each arrow spans the two rows of its target's label and list and is anchored PAGE_END,
		// so it sits level with the target list beside it.
		DialogUtil.addUsingGBL( listPanel, mDuration1ArrowButton, c, 1, 0, 1, 2, GridBagConstraints.PAGE_END, i);
		DialogUtil.addUsingGBL( listPanel, mMinusDuration2ArrowButton, c, 1, 2, 1, 2, GridBagConstraints.PAGE_END, i );

		c.weightx = 0.5;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL( listPanel, duration1Label, c, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null );
		i.set( 0, 0, 0, iComponentGroupGap );
		DialogUtil.addUsingGBL( listPanel, mDuration1TargetPane, c, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, i );
		// A top inset of one group gap separates the second label from the first target list.
		i.set( iComponentGroupGap, 0, 0, 0 );
		DialogUtil.addUsingGBL( listPanel, minusDuration2Label, c, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, i );
		i.set( 0, 0, 0, iComponentGroupGap );		
		DialogUtil.addUsingGBL( listPanel, mMinusDuration2TargetPane, c, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, i );
		
		return listPanel;
	}
	
	/**
	 * Example: with duration 1 filled and duration 2 empty, the second size is 0, so Next is
	 * disabled.
	 */
	private void enableNext() {
		if( ( mDuration1TargetList.getModel().getSize() > 0 )
				&& ( mMinusDuration2TargetList.getModel().getSize() > 0 ) ) {
			mWizardDialog.enableNext(true);
		}
		else
		{
			mWizardDialog.enableNext(false);
		}
	}

}
