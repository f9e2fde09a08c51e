/*
 * Drives the wizard page where the user builds stage 3 of a sampling design by moving variables
 * from a source list into strata and cluster target lists. The source list reuses the Stage 1
 * design page's list model. The list-data callbacks mark the plan file modified while an existing
 * plan is being edited, and strata additions also feed the Stage 3 size page's exclude list.
 * Before each move, editPlanFileStage3Updated compares the selection with the size page's data and
 * may ask the user, leaving its verdict in isStageUpdatedFlag. On show, the page can reload itself
 * from the plan specification. On hide, if the page has left the wizard model and stage 3 is
 * incomplete, it offers to discard the stage.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListDataEvent;

class PFAStage3DesignPage extends BasePFAStageDesignPage
{	
	public static final String STAGE3_DESIGN_PAGE_ID	= "STAGE3_DESIGN_PAGE_ID"; //$NON-NLS-1$
	/**
	 * Resource key for the discard-stage confirmation text that aboutToHidePanel shows.
	 */
	private static final String DISACRD_THE_STAGE		= "ERR_PFA_STAGE3_DISCARD_STAGE";
	
	PFAStage3DesignPage(final BaseWizardDialog dlg, final PFATree pfa)
	{
		// The trailing 3 is the stage number handed to the shared base page.
		super(STAGE3_DESIGN_PAGE_ID, dlg, pfa, 3);	
	}
 
	/**
	 * Return the ID of the next page
	 * 
	 * @return String ID of the next page
	 */
	@Override
	public String getNextPage()
	{
		return "STAGE3_ESTIMATION_PAGE_ID"; //$NON-NLS-1$
	}

	/**
	 * hasNextPage is fixed at true, so this page never reports itself as the last page.
	 */
	@Override
	public boolean isLastPage() { return !hasNextPage(); }
	
	@Override
	public boolean hasNextPage() { return true; } 
	
	@Override
	protected String getStageTitle()
	{
		return mWizardDialog.getResString("IDS_PFA_DESIGN_VAR_STAGE3_PAGE_TITLE_LABEL");	//$NON-NLS-1$		
	}
		
	@Override
	public boolean validate()
	{
		// Refreshes the stage label and drops the source selection, and never blocks navigation.
		setStageLabel();			
		mSrcVariableList.clearSelection();
		return true;
	}
			
	@Override
	public void intervalAdded(final ListDataEvent e)
	{
		// Both pages are fetched by ID from the wizard model, and the casts assume those IDs map
		// to these page types.
		final PFAWelcomePage welcomePage = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID"); //$NON-NLS-1$
		final PFAStage3SizePage stage3SizePage = (PFAStage3SizePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("STAGE3_SIZE_PAGE_ID"); //$NON-NLS-1$

		// In edit mode any added interval marks stage 3 of the plan file as modified, whichever
		// list raised it.
		if (welcomePage.isEditPlanFileRadioSelected())
		{
			((PFAWizardDlg) mWizardDialog).setPlanFileModified(3, true);
		}
		// Only strata additions reach the size page. Only the element at index0 is recorded, so
		// when several variables arrive in one event, just the first name joins the exclude list.
		if (e.getSource().equals(mStrataVarList.getModel()))
		{			
			final Vector excludeListData = stage3SizePage.getExcludeListData();
			// With an exclude list present the name is appended and the flag cleared. With no list
			// yet the flag is set to true instead.
			if(excludeListData != null)
			{
				excludeListData.addElement(((VarListModel)e.getSource()).getElementAt(e.getIndex0()).getName());
				isStageUpdatedFlag = false;
			}
			else
			{
				isStageUpdatedFlag = true;
			}
		}
	}
	
	@Override
	public void intervalRemoved(final ListDataEvent e)
	{
		// Removals only record the plan file modification and leave the size page's lists alone.
		final PFAWelcomePage welcomePage = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID"); //$NON-NLS-1$
		if (welcomePage.isEditPlanFileRadioSelected())
		{
			((PFAWizardDlg) mWizardDialog).setPlanFileModified(3, true);
		}
	}
	
	@Override
	public void contentsChanged(final ListDataEvent e)
	{
		final PFAWelcomePage welcomePage = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID"); //$NON-NLS-1$
		if (welcomePage.isEditPlanFileRadioSelected())		
		{
			((PFAWizardDlg) mWizardDialog).setPlanFileModified(3, true);			
		}
	}
		
	//strata variables defined on this, previous and Stage 1 Pages
	@SuppressWarnings( {"unchecked" }) //$NON-NLS-1$ //$NON-NLS-2$
	@Override
	public Map<String, Vector<String>> getStrataVariablesWithMissingVals()
	{
		// Builds an insertion-ordered map from variable name to getVIMap result. It reads Stage 1
		// strata and clusters, then Stage 2 strata and clusters, then this page's strata, and this
		// page's cluster list is not read. A name seen twice keeps its first position but takes
		// the value from the last put; for example, a name in both Stage 1 strata and this page's
		// strata stays first in order.
		final Map s1VarsMap = new LinkedHashMap();
		final PFAStage1DesignPage s1DesignPage =
			(PFAStage1DesignPage) mWizardDialog.getWizardModel().getPage(
			"STAGE1_DESIGN_PAGE_ID"); //$NON-NLS-1$
		final TargetVariableList s1StrataTargetList = s1DesignPage.getStrataTargetList();
		final TargetVariableList s1ClusterTargetList = s1DesignPage.getClusterList();
		for(int n = 0, s = s1StrataTargetList.getModel().getSize(); n < s; ++n)
		{
			s1VarsMap.put(s1StrataTargetList.getModel().getElementAt(n).getName(), getVIMap((SpssVariable)s1StrataTargetList.getModel().getElementAt(n)));
		}
		for(int n = 0, s = s1ClusterTargetList.getModel().getSize(); n < s; ++n)
		{
			s1VarsMap.put(s1ClusterTargetList.getModel().getElementAt(n).getName(), getVIMap((SpssVariable)s1ClusterTargetList.getModel().getElementAt(n)));
		}
		
		//get variables from Stage 2
		final PFAStage2DesignPage s2DesignPage =
			(PFAStage2DesignPage) mWizardDialog.getWizardModel().getPage(
					"STAGE2_DESIGN_PAGE_ID"); //$NON-NLS-1$
		final TargetVariableList s2StrataTargetList = s2DesignPage.getStrataTargetList();
		final TargetVariableList s2ClusterTargetList = s2DesignPage.getClusterList();
		// Stage 2 entries are added after all Stage 1 entries, so a repeated name keeps its Stage
		// 1 position.
		for(int n = 0, s = s2StrataTargetList.getModel().getSize(); n < s; ++n)
		{
			// Stage 2 strata go through getVIMap here like every other list in this method.
			s1VarsMap.put(s2StrataTargetList.getModel().getElementAt(n).getName(), getVIMap((SpssVariable)s2StrataTargetList.getModel().getElementAt(n)));
		}
		for(int n = 0, s = s2ClusterTargetList.getModel().getSize(); n < s; ++n)
		{
			s1VarsMap.put(s2ClusterTargetList.getModel().getElementAt(n).getName(), getVIMap((SpssVariable)s2ClusterTargetList.getModel().getElementAt(n)));
		}
		// This page's strata go in last, so their values win for any name already present.
		for(int n = 0, s = mStrataVarList.getModel().getSize(); n < s; ++n)
		{
			s1VarsMap.put(mStrataVarList.getModel().getElementAt(n).getName(), getVIMap((SpssVariable)mStrataVarList.getModel().getElementAt(n)));
		}
		
		return s1VarsMap;
	}
	
	//strata variables defined on this, previous pages
	@SuppressWarnings( {"unchecked" }) //$NON-NLS-1$ //$NON-NLS-2$
	@Override
	public Map<String, Vector<String>> getStrataVariablesWithVals()
	{
		// Uses the same collection order and overwrite behaviour as
		// getStrataVariablesWithMissingVals, but each value is built by getSampleValues instead of
		// getVIMap.
		final Map s1VarsMap = new LinkedHashMap();
		final PFAStage1DesignPage s1DesignPage =
			(PFAStage1DesignPage) mWizardDialog.getWizardModel().getPage(
			"STAGE1_DESIGN_PAGE_ID"); //$NON-NLS-1$
		final TargetVariableList s1StrataTargetList = s1DesignPage.getStrataTargetList();
		final TargetVariableList s1ClusterTargetList = s1DesignPage.getClusterList();
		for(int n = 0, s = s1StrataTargetList.getModel().getSize(); n < s; ++n)
		{
			s1VarsMap.put(s1StrataTargetList.getModel().getElementAt(n).getName(), getSampleValues((SpssVariable)s1StrataTargetList.getModel().getElementAt(n)));
		}
		for(int n = 0, s = s1ClusterTargetList.getModel().getSize(); n < s; ++n)
		{
			s1VarsMap.put(s1ClusterTargetList.getModel().getElementAt(n).getName(), getSampleValues((SpssVariable)s1ClusterTargetList.getModel().getElementAt(n)));
		}
		
		//get variables from Stage 2
		final PFAStage2DesignPage s2DesignPage =
			(PFAStage2DesignPage) mWizardDialog.getWizardModel().getPage(
			"STAGE2_DESIGN_PAGE_ID"); //$NON-NLS-1$
		final TargetVariableList s2StrataTargetList = s2DesignPage.getStrataTargetList();
		final TargetVariableList s2ClusterTargetList = s2DesignPage.getClusterList();
		for(int n = 0, s = s2StrataTargetList.getModel().getSize(); n < s; ++n)
		{
			s1VarsMap.put(s2StrataTargetList.getModel().getElementAt(n).getName(), getSampleValues((SpssVariable)s2StrataTargetList.getModel().getElementAt(n)));
		}
		for(int n = 0, s = s2ClusterTargetList.getModel().getSize(); n < s; ++n)
		{
			s1VarsMap.put(s2ClusterTargetList.getModel().getElementAt(n).getName(), getSampleValues((SpssVariable)s2ClusterTargetList.getModel().getElementAt(n)));
		}
		for(int n = 0, s = mStrataVarList.getModel().getSize(); n < s; ++n)
		{
			s1VarsMap.put(mStrataVarList.getModel().getElementAt(n).getName(), getSampleValues((SpssVariable)mStrataVarList.getModel().getElementAt(n)));
		}
		
		return s1VarsMap;
	}

	/**
	 * @return	Returns the mValueLabelMap.
	 */
	public Map<String, Map<String, String>> getVLMap(){
    	// Hands out the map field itself, so callers see and can alter the page's own entries.
    	return mValueLabelMap;
    }

	/**
	 * @param updated 	true/false whether the current stage is updated or not
	 */
	public void setEditPlanFileStage3Updated(boolean updated)
	{
		// Lets other pages force the flag that preMoveVariables reports.
		isStageUpdatedFlag = updated;
	}
	
	@Override
	public boolean preMoveVariables(ISpssVariable [] vars, VariableList destAux)	
	{		
		// The result is whatever editPlanFileStage3Updated leaves in the flag. If Continue was not
		// pressed on the size page, the flag keeps its previous value.
		editPlanFileStage3Updated();
		return isStageUpdatedFlag;		
	}
		
	/**
	 * @return	 true if user has modified stratification
	 */
	public boolean getEditPlanFileStage3Updated()
	{
		return isStageUpdatedFlag;
	}
	
	@Override
	protected void initVars()
	{
		super.initVars();
		
		// Set after the base initialisation so that, until something clears it, preMoveVariables
		// returns true.
		isStageUpdatedFlag = true;
	}
	
	@Override
	public void init()
	{
		// Variables are initialised before the layout places the page's labels, lists and buttons.
		initVars();
		addComponentsToWelcomePanel();
	}
	
	@Override
	protected void aboutToShowPanel()
	{
		setTreeNodeSelected();
		setupLabelPanel();
		
		// Runs on every show, so the source list always mirrors the Stage 1 page's current model.
		loadSourceList();		

		// The reload happens only when editing an existing plan, on the first visit, and before
		// any plan change was recorded. Later visits therefore keep the user's edits instead of
		// reverting to the file.
		if (((PFAWelcomePage) mWizardDialog.getWizardModel().getPage("WELCOME_PAGE_ID")).isEditPlanFileRadioSelected() //$NON-NLS-1$
				&& mFirstVisit && !((PFAWizardDlg) mWizardDialog).isPlanFileModified())
		{
			loadPageFromPlanFile();
			mFirstVisit = false;
		}
		
		((PFAWizardDlg) mWizardDialog).pushPageInStack(this);
		
		//adds the drop listeners of all target lists for glass pane 
		if (mWizardDialog.getGlassPane() instanceof DragPane)
		{
			DragPane glassPane = (DragPane)mWizardDialog.getGlassPane();
			// Drops the listeners left by the previous page, so drops over the glass pane reach
			// only this page's source, strata and cluster lists.
			glassPane.getDropListeners().removeAllElements();
			glassPane.addDropListener(new VarListDropListener(mSrcVariableList));
			glassPane.addDropListener(new VarListDropListener(mStrataVarList));
			glassPane.addDropListener(new VarListDropListener(mClustersTargetVarList));
		}
		
		mWizardDialog.setFocusTraversalPolicy(getTabTraversalPolicy());
		/*Checks if the Source variable list has atleast one element*/
		if (mSrcVariableList.getModel().getSize()>0){
			mSrcVariableList.setSelectedIndex(0);
		}
	}

	@Override
	protected void aboutToHidePanel()
	{
		// An index of -1 means this page is no longer registered in the wizard model, which is the
		// only case that can trigger the discard prompt.
		if (mWizardDialog.getWizardModel().getIndexOfPage(this) == -1)
		{
			if (!((PFAWizardDlg) mWizardDialog).isStage3Complete())
			{
				// On Yes, the stage 3 tree nodes and variables are rolled back, the stage 3 pages
				// are unregistered and registered again, the stage is flagged as not added,
				// disabled nodes are cleared, and the Stage 2 summary page is refreshed. On No,
				// nothing changes.
				int reply = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString(DISACRD_THE_STAGE), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);

				if (reply == SpssAlertOptionPane.YES_OPTION)
				{
					((PFAWizardDlg) mWizardDialog).removeStage3TreeNodes();
					((PFAWizardDlg) mWizardDialog).restoreStage3Variables();
					((PFAWizardDlg) mWizardDialog).unregisterStage3Pages();
					((PFAWizardDlg) mWizardDialog).registerStage3Pages();
					((PFAWizardDlg) mWizardDialog).setStage3Added(false);

					((PFAWizardDlg) mWizardDialog).getNodesToDisable().clear();
					
					((PFAStage2SummaryPage) mWizardDialog.getWizardModel().getPage(
						"STAGE2_SUMMARY_PAGE_ID")).aboutToShowPanel(); //$NON-NLS-1$
				}
			}
		}
	}

	/**
	 * Load page with the stage 3 data saved in the plan file specification
	 */
	void loadPageFromPlanFile()
	{
        // The lists are emptied and refilled with listeners detached, and addListeners at the end
        // reattaches them.
        removeListeners();
		
		//remove all elements from the target lists before loading them again
		mStrataVarList.getModel().removeAll();
		mClustersTargetVarList.getModel().removeAll();
		
		final PFAStage1DesignPage s1Page = (PFAStage1DesignPage) mWizardDialog.getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID"); //$NON-NLS-1$
		final Specification specification = ((PFAWizardDlg) mWizardDialog).getSpecification();
		// Variables are looked up by name in the Stage 1 page's value image map, so the
		// specification stores names rather than variable objects.
		final Map s1Vars = s1Page.getValueImageMap();
		
		if (specification != null)
		{
			// With no specification or no stage 3 entry, the target lists stay empty and the stage
			// label keeps its current text.
			final StageInformation stageInfo = specification.getStage(3L);

			if (stageInfo != null)
			{
				String variable;

				for (int i = 0; i < stageInfo.getStrataListSize(); i++)
				{
					variable = stageInfo.getStrataVariable(i);
					mStrataVarList.getModel().addElement((ISpssVariable)s1Vars.get(variable));
				}
				
				for (int i = 0; i < stageInfo.getClusterListSize(); i++)
				{
					variable = stageInfo.getClusterVariable(i);
					mClustersTargetVarList.getModel().addElement((ISpssVariable)s1Vars.get(variable));
				}				
				// The stage label field is restored from the same stage record.
				mStageTextField.setText(stageInfo.getLabel());
			}
		}

		addListeners();
	}

	/**
	 * Logic for determining if the plan file has been updated on Edit and then continue on Define
	 */
	private void editPlanFileStage3Updated()
	{
		// The method acts only once the size page exists and Continue has been pressed on its
		// Define step; otherwise the flag is left unchanged.
		final PFAStage3SizePage stage3SizePage = (PFAStage3SizePage) mWizardDialog
				.getWizardModel().getPage("STAGE3_SIZE_PAGE_ID"); //$NON-NLS-1$
		final PFAWelcomePage welcomePage = (PFAWelcomePage) mWizardDialog
				.getWizardModel().getPage("WELCOME_PAGE_ID"); //$NON-NLS-1$

		Vector excluded, included; 

		if (stage3SizePage != null && stage3SizePage.isContinuePressedOnDefine())
		{			
			if (welcomePage.isEditPlanFileRadioSelected())
			{
				// In edit mode the included names come from the edit column vector and nothing
				// counts as excluded. Otherwise they come from the table columns and the exclude
				// list. Both are copied into new vectors, so changes reach the size page only
				// through setExcludeListData.
				included = new Vector(stage3SizePage
						.getEditColumnVector());
				excluded = new Vector();
			}
			else
			{
				included = new Vector(stage3SizePage
						.getTableColumnData());
				excluded = new Vector(stage3SizePage
						.getExcludeListData());
			}

			// A left-pointing strata arrow with a selected strata variable means that variable is
			// being moved back out of the strata list.
			final SpssArrowButton.ButtonOrientation orientation = mStrataArrowButton.getArrowOrientation();
			
			if (mStrataVarList.getSelectedValue() != null
					&& excluded.contains(((SpssVariable) mStrataVarList.getSelectedValue())
							.getName())
					&& orientation.equals(SpssArrowButton.ButtonOrientation.left))
			{
				// An excluded name is removed from the exclude list and the list is written back.
				// The flag is set true now so the pending move sees true, and the queued Runnable
				// resets it to false after the current event finishes.
				excluded.remove(((SpssVariable) mStrataVarList.getSelectedValue()).getName());
				stage3SizePage.setExcludeListData(excluded);
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						isStageUpdatedFlag = false;
					}
				});
				isStageUpdatedFlag = true;
			}
			else if (mStrataVarList.getSelectedValue() != null
					&& included.contains(((SpssVariable) mStrataVarList.getSelectedValue())
							.getName())
					&& orientation.equals(SpssArrowButton.ButtonOrientation.left))
			{
				// The selected name is one of the size page's included columns, so the user is
				// warned before it is removed.
				int result = showMessage(mWizardDialog.getResString("ERR_PFA_DEFINE_DIALOG_WARN_MSG")); //$NON-NLS-1$
				if (result == SpssAlertOptionPane.YES_OPTION)
				{
					isStageUpdatedFlag = true;
					stage3SizePage.setContinuePressedOnDefine(false);
					// If radio option 2 was chosen, accepting switches it to 1, disables the tree
					// nodes from the Stage 3 size page onward and marks stage 3 incomplete.
					if (stage3SizePage.selectedRadio() == 2)
					{
						stage3SizePage.setSelectedRadio(1);
						((PFAWizardDlg) mWizardDialog).disableStage3SizeOnwardsTreeNodes();
						((PFAWizardDlg) mWizardDialog).markStageComplete(3, false);
					}
					mWizardDialog.enableNext(true);
				}
				else
				{
					// Declining leaves the flag false, and that value is what preMoveVariables
					// returns.
					isStageUpdatedFlag = false;
				}
			}
			else
			{
				// Any other move, such as a right-pointing arrow or no strata selection, is
				// allowed.
				isStageUpdatedFlag = true;
			}
		}
	}

	/**
	 * Loads the Source Variable List
	 */
	private void loadSourceList()
	{
		final PFAStage1DesignPage stage1page = (PFAStage1DesignPage)mWizardDialog.getWizardModel()
			.getPage("STAGE1_DESIGN_PAGE_ID"); //$NON-NLS-1$
		if (stage1page != null){
			// The source list shares the Stage 1 page's model object instead of copying it, so
			// both pages show the same variables.
			mSrcVariableList.setModel(stage1page.getSrcVarList().getModel());
		}		
		mSrcVariableList.setSelectedIndex(0);
	}
	
	/** Lays out the components of the page
	 */
	private void addComponentsToWelcomePanel()
	{
		// Grid layout: column 0 holds the source label and a list spanning 6 rows, column 1 holds
		// the two arrow buttons, and column 2 holds the strata and cluster labels and lists in
		// rows 0 to 3. The stage panel sits in row 6 across columns 1 and 2. The finished panel is
		// then placed in mWizardPage at column 1, row 1.
		final JPanel wizardPagePanel = new JPanel(new GridBagLayout());		
		GridBagConstraints panelConstraints = new GridBagConstraints();
        Border blackline = BorderFactory.createLineBorder(Color.LIGHT_GRAY);
        wizardPagePanel.setBorder(blackline);

		final int COLUMN1 = 0;
		final int COLUMN2 = 1;
		final int COLUMN3 = 2;
		final int ROW1 = 0;
		final int ROW2 = 1;
		final int ROW3 = 2;
		final int ROW4 = 3;
		final int STAGE_PANEL_ROW = 6;
		final int SRC_LIST_HEIGHT = 6;
		int ANCHOR;
		Insets insets = new Insets(0, 0, 0, 0);

		// Source variables label -----------
		ANCHOR = GridBagConstraints.FIRST_LINE_START;
		// One Insets object is reset before every placement, so each component gets its own
		// margins.
		insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil
				.getGroupBoxInnerMargin() * 4, 0, 0);
		DialogUtil.addUsingGBL(wizardPagePanel, mVariablesLabel,
				panelConstraints, COLUMN1, ROW1, 1, 1, ANCHOR, insets);
		
		// Source variables list -----------
		panelConstraints.weightx = 1;
		panelConstraints.weighty = 1;
		panelConstraints.fill = GridBagConstraints.BOTH;
		ANCHOR = GridBagConstraints.FIRST_LINE_START;
		insets.set(0, DialogUtil.getGroupBoxInnerMargin() * 4, DialogUtil
				.getGroupBoxInnerMargin() * 2, 0);
		DialogUtil.addUsingGBL(wizardPagePanel, mSrcScrollPane,
				panelConstraints, COLUMN1, ROW2, 1, SRC_LIST_HEIGHT,
				ANCHOR, insets);
		
		// Strata label -----------
		panelConstraints.weightx = 1;
		// A weighty of 0 keeps labels from taking extra height, which the list rows with weighty 1
		// share instead.
		panelConstraints.weighty = 0;		
		panelConstraints.fill = GridBagConstraints.HORIZONTAL;
		ANCHOR = GridBagConstraints.FIRST_LINE_END;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil
				.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(wizardPagePanel, mStrataLabel,
				panelConstraints, COLUMN3, ROW1, 1, 1, ANCHOR, insets);
		
		// Strata Variable List -----------
		panelConstraints.weightx = 1;
		panelConstraints.weighty = 1;
		panelConstraints.fill = GridBagConstraints.BOTH;
		ANCHOR =  GridBagConstraints.FIRST_LINE_END;
		// The 40-pixel right inset keeps the target lists off the panel's right edge.
		insets.set(0, DialogUtil.getGroupBoxInnerMargin() , 0, 40);
		DialogUtil.addUsingGBL(wizardPagePanel, mStrataScrollPane,
				panelConstraints, COLUMN3, ROW2, 1, 1, ANCHOR, insets);
		
		// Cluster label -----------
		panelConstraints.weightx = 1;
		panelConstraints.weighty = 0;		
		panelConstraints.fill = GridBagConstraints.HORIZONTAL;
		ANCHOR = GridBagConstraints.FIRST_LINE_END;
		insets.set(15, DialogUtil.getGroupBoxInnerMargin() , 0, 0);	
		DialogUtil.addUsingGBL(wizardPagePanel, mClustersLabel,
				panelConstraints, COLUMN3, ROW3, 1, 1, ANCHOR, insets);

		// Cluster Variable List -----------
		panelConstraints.weightx = 1;
		panelConstraints.weighty = 1;
		panelConstraints.fill = GridBagConstraints.BOTH;
		ANCHOR = GridBagConstraints.FIRST_LINE_END;
		insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 40);
		DialogUtil.addUsingGBL(wizardPagePanel, mClusterScrollPane,
				panelConstraints, COLUMN3, ROW4, 1, 1, ANCHOR, insets);

		// Strata arrow button -----------
		panelConstraints.weightx = 0;
		panelConstraints.weighty = 0;
		panelConstraints.fill = GridBagConstraints.NONE;
		ANCHOR = GridBagConstraints.CENTER;
		// Both arrow buttons use fixed button insets, no fill and zero weights, so they keep their
		// own size.
		final Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(wizardPagePanel, mStrataArrowButton,
				panelConstraints, COLUMN2, ROW2, 1, 1, ANCHOR, arrowInsets);

		// Cluster arrow button -----------
		DialogUtil.addUsingGBL(wizardPagePanel, mClusterArrowButton,
				panelConstraints, COLUMN2, ROW4, 1, 1, ANCHOR, arrowInsets);
		
		// Stage control panel -----------
		panelConstraints.weightx = 1;
		panelConstraints.weighty = 1;
		panelConstraints.fill = GridBagConstraints.HORIZONTAL;
		ANCHOR = GridBagConstraints.LAST_LINE_START;
		insets.set(15, 20, DialogUtil.getGroupBoxInnerMargin()*2, 40);
		DialogUtil.addUsingGBL(wizardPagePanel, setupStagePanel(),
				panelConstraints, COLUMN2, STAGE_PANEL_ROW, 2, 1, ANCHOR, insets);
		
		// Wizard Page panel -----------
		ANCHOR = GridBagConstraints.FIRST_LINE_END;
		// weightx and weighty are still 1 from the stage panel step, so the page panel grows both
		// ways inside mWizardPage.
		panelConstraints.fill = GridBagConstraints.BOTH;
		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil
				.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(mWizardPage, wizardPagePanel, panelConstraints,
				COLUMN2, ROW2, 1, 1, ANCHOR, insets);
	}
}
