/*
 * Drives one page of a sampling wizard. The page asks whether to draw a sample now, which stages
 * to draw, whether the random seed is chosen at random or typed in, and two extra options. init
 * builds and lays out the controls once, and aboutToShowPanel refreshes them each time the page is
 * shown, depending on the mode chosen on the welcome page. The radio and text-field listeners keep
 * Next, Finish and the completion flag of stage 4 in step with the answers. Yes and No also add or
 * remove an output-files node in the menu tree and block or unblock the completion node. Other
 * wizard code reads the answers through the package-private getters, and getNextPage routes to the
 * output-files or the completion page.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Acts as its own item listener for all four radio buttons and as the document listener of the
 * seed text field.
 */
class SWSelectionOptionsPage extends AbstractWizardPage implements ItemListener,
																   DocumentListener
{
	/**
	 * Passed to the superclass as this page's identifier; the same ID is the key used to find this
	 * page's node in the dialog's page-node map.
	 */
	static final String SW_SELECTION_OPTIONS_PAGE_ID =  "SW_SELECTION_OPTIONS_PAGE_ID";

	private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD";
	private static final String SW_SELECTION_OPTIONS_PAGE_HELP_ID = "idh_idd_samp_wiz_draw_options";

	/**
	 * These are resource keys resolved through getResString at runtime, not the displayed text
	 * itself.
	 */
	private static final String SELECTION_OPTIONS_PAGE_TITLE_LABEL = "IDS_SW_SELECTION_OPTIONS_PAGE_TITLE_LABEL";
	private static final String SELECTION_OPTIONS_PAGE_FIRST_LABEL	=		  "IDS_SW_SELECTION_OPTIONS_PAGE_FIRST_LABEL";
	private static final String SELECTION_OPTIONS_PAGE_FIRST_LABEL_DRAW_SAMPLE =                "IDS_SW_SELECTION_OPTIONS_PAGE_FIRST_LABEL_DRAW_SAMPLE";
	private static final String DRAW_SAMPLE_QUESTION_LABEL		=		 "IDS_SW_DRAW_SAMPLE_QUESTION_LABEL";
	private static final String WHICH_STAGES_SAMPLE_QUESTION_LABEL		=		 "IDS_SW_WHICH_STAGES_SAMPLE_QUESTION_LABEL";
	private static final String YES			 =		 "IDS_SW_YES";
	private static final String NO			 =		 "IDS_SW_NO";
	private static final String STAGES_LABEL =		 "IDS_SW_STAGES_LABEL";
	private static final String SEED_VALUE_QUESTION_LABEL = "IDS_SW_SEED_VALUE_QUESTION_LABEL";
	private static final String RANDOMLY_CHOSEN_NUM =		 "IDS_SW_RANDOMLY_CHOSEN_NUM";
	private static final String CUSTOM_VALUE =		 "IDS_SW_CUSTOM_VALUE";
	private static final String CUSTOM_SEED_VALUE_LABEL =		 "IDS_SW_CUSTOM_SEED_VALUE_LABEL";
	/**
	 * Appended to the localized "all" text to form the first stages entry; with three stages, for
	 * example, it becomes the "all" text followed by " (1,2,3)".
	 */
	public static final String ONE_STAGE = " (1)";
	public static final String TWO_STAGE = " (1,2)";
	public static final String THREE_STAGE = " (1,2,3)";

	private static final String OUTPUT_FILES_NODE = "IDS_SW_OUTPUT_FILES_NODE";

	/**
	 * Resource key of the warning that validate shows when the custom seed parses to zero.
	 */
	private static final String SEED_VALUE_CANNOT_BE_ZERO = "ERR_SW_SEED_VALUE_CANNOT_BE_ZERO";

	private JLabel mDrawSampleQuestionLabel;
	private JRadioButton mYesRadio;
	private JRadioButton mNoRadio;
	private JLabel mStagesLabel;
	private JComboBox mStagesComboBox;
	private DefaultComboBoxModel mStagesComboModel;
	private JLabel mSeedValueQuestionLabel;
	private JRadioButton mRandomlyChosenRadio;
	private JRadioButton mCustomValueRadio;
	private IntTextField mCustomValueTextField;
	private JTextArea mCustomSeedValueLabel;
	private JCheckBox mIncludeCheckBox;
	private JCheckBox mSortCheckBox;
	/**
	 * Gates loadStateFromPlanFile: the stages model is rebuilt only while this is true, and it is
	 * cleared after that rebuild; setFirstVisitTrue re-arms it.
	 */
	private boolean mIsFirstVisit = false;
	/**
	 * Tells loadComboBoxValues whether to select the first entry (first load) or re-select the
	 * user's previous choice (later loads).
	 */
	private boolean mLoadComboFirst = false;
	private Specification mSpecification;
	/**
	 * Navigation tree of wizard pages; the listener and addOutputFilesNode check it for null
	 * before touching it.
	 */
	private SWCustomTree mMenuTree;

    ///////////////////////////////////////////////////////////////////////////
	///////////////////////// constructor  ////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////
    SWSelectionOptionsPage(BaseWizardDialog wizardDialog,	SWCustomTree menuTree)
	{
		super(SW_SELECTION_OPTIONS_PAGE_ID,
			wizardDialog.getResString(SAMPLING_WIZARD_TITLE), wizardDialog,true);
		// Both flags start true so that the first showing of the page fills the stages combo from
		// scratch.
		mMenuTree = menuTree;
		mIsFirstVisit = true;
		mLoadComboFirst = true;
	}
	// end SWSelectionOptionsPage

	public String getDialogHelpID()
	{
		return SW_SELECTION_OPTIONS_PAGE_HELP_ID;
	}

	///////////////////////////////////////////////////////////////////////////
	///////////////////////////// state listener //////////////////////////////
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Check insertUpdate() event
	 * @param e
	 */
	public void insertUpdate(DocumentEvent e)
	{
		// Any edit of the seed text re-derives Next and the completion flag of stage 4 from
		// whether the field is non-empty; it does not check which seed radio is selected.
		mWizardDialog.enableNext(mCustomValueTextField.getText().length()>0);
		((SelectASampleWizardDlg) mWizardDialog).markStageComplete
			(4,
			(mCustomValueTextField.getText().length() > 0));
	}

    /**
     * Check removeUpdate() event
     * @param e
     */
	public void removeUpdate(DocumentEvent e)
	{
		// Mirrors insertUpdate, so deleting the last character disables Next and marks stage 4
		// incomplete again.
		mWizardDialog.enableNext(mCustomValueTextField.getText().length()>0);
		((SelectASampleWizardDlg) mWizardDialog).markStageComplete(
			4,
			(mCustomValueTextField.getText().length() > 0));
	}

    /**
     * Check changedUpdate() event
     * @param e
     */
	public void changedUpdate(DocumentEvent e)
	{

	}
    ///////////////////////////////////////////////////////////////////////////
	////////////////////////////// item listener //////////////////////////////
	///////////////////////////////////////////////////////////////////////////
	/**
	 * Check if selection of radio button changed
	 */
	public void itemStateChanged(ItemEvent event)
	{
		// Only SELECTED events are handled, so deselection events are ignored and each branch runs
		// only for the button that became selected.
		boolean select = event.getStateChange() == ItemEvent.SELECTED;

		if (event.getSource().equals(mYesRadio) && select)
		{
			// Yes is selected here, so this enables the stage, seed and option controls.
			setEnabled(mYesRadio.isSelected());

			// Inserts the output-files node at child index 1 of this page's parent node; the No
			// branch removes the child at that same index.
			addOutputFilesNode();
			if(mMenuTree != null)
			{
				// don't allow going to CompletionPage
				Vector nodesToDisableVector = ((SWCustomTreeCellRenderer)mMenuTree.getCellRenderer()).getNodesToDisableVector();
				// Clearing first means the completion node ends up as the only disabled node,
				// whatever was disabled before.
				nodesToDisableVector.removeAllElements();
				// disable Completion Page - can't go there...
				nodesToDisableVector.add(
					((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_COMPLETION_PAGE_ID"));
				((SWCustomTreeCellRenderer)mMenuTree.getCellRenderer()).setNodesToDisableVector(nodesToDisableVector);
			}
			// Yes with a random seed can finish at once; a custom seed also needs text, so with
			// Custom selected and an empty field both Next and Finish are off.
			if(mRandomlyChosenRadio.isSelected()||
				(mCustomValueRadio.isSelected() && mCustomValueTextField.getText().length()>0))
			{
				mWizardDialog.enableNext(true);
				mWizardDialog.enableFinish(true);
				((SelectASampleWizardDlg)mWizardDialog).markStageComplete(
					4,true);
			}
			else
			{
				mWizardDialog.enableNext(false);
				mWizardDialog.enableFinish(false);
				((SelectASampleWizardDlg)mWizardDialog).markStageComplete(
					4,false);
			}
		}

		if (event.getSource().equals(mNoRadio) && select)
		{
			// Yes is not selected here, so this disables every control below the Yes/No question.
			setEnabled(mYesRadio.isSelected());

			removeOutputFilesNode();
			if(mMenuTree!=null)
			{
				// allow going to CompletionPage
				// get the existing vector to find out what nodes were disabled
				Vector newNodesToDisableVector = ((SWCustomTreeCellRenderer)mMenuTree.getCellRenderer()).getNodesToDisableVector();
				// try and remove Completion page - it might not be there...
				if(newNodesToDisableVector.remove(
					((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_COMPLETION_PAGE_ID")))
				{
					// found completion page and removed it, reset vector
					((SWCustomTreeCellRenderer)mMenuTree.getCellRenderer()).setNodesToDisableVector(newNodesToDisableVector);
				}
			}
			// Without drawing a sample no seed is needed, so No always allows Next and Finish.
			mWizardDialog.enableNext(true);
			mWizardDialog.enableFinish(true);
			((SelectASampleWizardDlg)mWizardDialog).markStageComplete(
				4,true);
		}

		if (event.getSource().equals(mRandomlyChosenRadio) && select)
		{
			// A random seed needs no text, so the field is disabled and drawn transparent, and the
			// page counts as complete.
			mCustomValueTextField.setEnabled(false);
			mCustomValueTextField.setOpaque(false);

			mWizardDialog.enableNext(true);
			mWizardDialog.enableFinish(true);
			((SelectASampleWizardDlg)mWizardDialog).markStageComplete(
				4,true);

		}

		if (event.getSource().equals(mCustomValueRadio) && select)
		{
			// Text typed earlier is kept; if the field already holds, say, "42", choosing Custom
			// enables Next and Finish at once.
			mCustomValueTextField.setEnabled(true);
			mCustomValueTextField.setOpaque(true);

			mWizardDialog.enableNext(mCustomValueTextField.getText().length()>0);
			mWizardDialog.enableFinish(mCustomValueTextField.getText().length()>0);
			((SelectASampleWizardDlg)mWizardDialog).markStageComplete(
				4,
				mCustomValueTextField.getText().length()>0);

		}

	}
	// end itemStateChanged

	///////////////////////////////////////////////////////////////////////////
	///////////////////////// abstract override ///////////////////////////////
	///////////////////////////////////////////////////////////////////////////
	public void init()
	{
		// Order matters: initVars creates the controls and attaches the listeners, setDefaults
		// then selects defaults through those listeners, and only then can the controls be laid
		// out.
		initVars();
		setDefaults();
		addComponentsToSelectionOptionsPanel();
	}

    public boolean isLastPage()
	{
		// This page is never the last one, and hasNextPage always reports a following page.
		return false;
	}

	public boolean hasNextPage()
	{
		return true;
	}

    public String getNextPage()
	{
		// Yes leads to the output-files page; No, or Yes hidden but still selected in draw mode,
		// is decided only by the Yes radio's state.
		if(mYesRadio.isSelected())
		{
			return "SW_OUTPUT_FILES_PAGE_ID";
		}
		return "SW_COMPLETION_PAGE_ID";
	}

	public boolean validate()
	{
		// Only a custom seed that is enabled, selected, non-empty and numerically zero blocks the
		// page. Parsing is numeric, so "00" is rejected too. An empty field passes here because
		// the listeners already keep Next disabled in that case.
		if(mCustomValueRadio.isEnabled() && mCustomValueRadio.isSelected()
				&& mCustomValueTextField.getText().length() > 0
				&& isTextZero(mCustomValueTextField.getText()))
		{
			// After the warning the text is selected and focused so the user can retype it
			// directly; returning false keeps the wizard on this page.
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
								 mWizardDialog.getResString(SEED_VALUE_CANNOT_BE_ZERO),
								 VersionInfo.getAppVersionString());
			mCustomValueTextField.selectAll();
			mCustomValueTextField.requestFocus();
			return false;
		}
		return true;
	}

	protected void aboutToShowPanel()
	{
		// Runs on every showing. The instruction text and the tree selection are refreshed first,
		// then the controls are set up for the mode chosen on the welcome page.
		loadLabelPanel();
		setTreeNodeSelected();
		SWWelcomePage page = (SWWelcomePage)(((SelectASampleWizardDlg)mWizardDialog)
			.getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID"));

		// In draw mode the Yes/No question is hidden and the label asks which stages to sample;
		// the stages combo lists only stages not yet sampled.
		if(page.isDrawSampleSelected())
		{
			loadStateFromPlanFile();
			mDrawSampleQuestionLabel.setText(mWizardDialog.getResString(WHICH_STAGES_SAMPLE_QUESTION_LABEL));
			mYesRadio.setVisible(false);
			mNoRadio.setVisible(false);
			mWizardDialog.enableFinish(true);

		}
		else if(page.isDesignSampleSelected())
		{
			// In design mode the combo is rebuilt from the stages added so far, keeping the
			// previous choice where possible.
			loadComboBoxValues();
		}
		else if(page.isEditSampleSelected())
		{
			loadStateFromPlanFile();
			int stageCount = getStageCount();
			// In edit mode with a single stage that is already sampled, Yes is disabled and No is
			// forced. Selecting No fires itemStateChanged, which disables the controls and removes
			// the output-files node.
			if( stageCount == 1)
			{
				if (((SelectASampleWizardDlg)mWizardDialog).isStage1Sampled())
				{
					mYesRadio.setEnabled(false);
					mNoRadio.setSelected(true);
				}
				else
				{
					mYesRadio.setEnabled(true);
				}
			}

		}

		((SelectASampleWizardDlg)mWizardDialog).pushPageInStack(this);
	}

	///////////////////////////////////////////////////////////////////////////
	///////////////////////// instance method  ////////////////////////////////
	///////////////////////////////////////////////////////////////////////////

	JComboBox getSampledStagesComboBox()
	{
		return mStagesComboBox;
	}

	boolean isYesRadioSelected()
	{
		return mYesRadio.isSelected();
	}

	boolean isRandomRadioSelected()
	{
		return mRandomlyChosenRadio.isSelected();
	}

	String getCustomSeedValue()
	{
		return mCustomValueTextField.getText();
	}

	boolean isIncludeCheckBoxSelected()
	{
		return mIncludeCheckBox.isSelected();
	}

	boolean isSortCheckBoxSelected()
	{
		return mSortCheckBox.isSelected();
	}

	void setFirstVisitTrue()
	{
		mIsFirstVisit = true;
	}

		///////////////////////////////////////////////////////////////////////////
	///////////////////////// private method  /////////////////////////////////
	///////////////////////////////////////////////////////////////////////////
	/**
	 * Fills the stages combo from the plan's specification on the first visit.
	 */
	private void loadStateFromPlanFile()
	{

		// Reads the sampled and added stage flags from the dialog. On later visits
		// comboBoxContents stays null and the existing model and selection are left as they are.
		mSpecification = ((SelectASampleWizardDlg)mWizardDialog).getSpecification();
		String[] comboBoxContents = null;
		int stageCount = getStageCount();
		// Lists only stages not yet sampled, with the widest choice first. With three stages and
		// only stage 1 sampled, the entries are "2,3" and "2"; with none sampled, they are the
		// "all (1,2,3)" entry, then "1,2" and "1".
		if(stageCount == 3)
		{
			if(((SelectASampleWizardDlg)mWizardDialog).isStage1Sampled() &&
				((SelectASampleWizardDlg)mWizardDialog).isStage2Sampled())
			{
				if(mIsFirstVisit)
				{
					comboBoxContents = new String[1];
					comboBoxContents[0] = "3";
				}
			}
			else if(((SelectASampleWizardDlg)mWizardDialog).isStage1Sampled())
			{
				if(mIsFirstVisit)
				{
					comboBoxContents = new String[2];
					comboBoxContents[0] = "2,3";
					comboBoxContents[1] = "2";
				}
			}
			else
			{
				if(mIsFirstVisit)
				{
					comboBoxContents = new String[3];
					comboBoxContents[0] = mWizardDialog.getResString("IDS_SW_ALL") + THREE_STAGE;
					comboBoxContents[1] = "1,2";
					comboBoxContents[2] = "1";
				}
			}
		}
		else if (stageCount == 2)
		{
			if(((SelectASampleWizardDlg)mWizardDialog).isStage1Sampled())
			{
				if(mIsFirstVisit)
				{
					comboBoxContents = new String[1];
					comboBoxContents[0] = "2";
				}
			}
			else
			{
				if(mIsFirstVisit)
				{
					comboBoxContents = new String[2];
					comboBoxContents[0] = mWizardDialog.getResString("IDS_SW_ALL") + TWO_STAGE;
					comboBoxContents[1] = "1";
				}
			}
		}
		else // 1 stage
		{
			if(mIsFirstVisit)
			{
				comboBoxContents = new String[1];
				comboBoxContents[0] = mWizardDialog.getResString("IDS_SW_ALL") + ONE_STAGE;
			}
		}

		// After this first build the flag is cleared, so later showings keep the user's selection
		// until setFirstVisitTrue is called.
		if(mIsFirstVisit)
		{
			mStagesComboModel = new DefaultComboBoxModel(comboBoxContents);
			mStagesComboBox.setModel(mStagesComboModel);
			mIsFirstVisit=false;
		}
	}
	// end loadStateFromPlanFile

	private int getStageCount()
	{
		// Stage 3 takes precedence: it yields 3 even without checking stage 2. Otherwise the count
		// is 2 when stage 2 is added, and 1 by default.
		int stageCount = 1;
		if(((SelectASampleWizardDlg)mWizardDialog).isStage3Added())
		{
			stageCount = 3;
		}
		else if(((SelectASampleWizardDlg)mWizardDialog).isStage2Added())
		{
			stageCount = 2;
		}
		return stageCount;
	}

	/**
	 * Toggles every control below the Yes/No question as a group.
	 */
	private void setEnabled(boolean enable)
	{
		mStagesComboBox.setEnabled(enable);
		mSeedValueQuestionLabel.setEnabled(enable);
		mRandomlyChosenRadio.setEnabled(enable);
		mCustomValueRadio.setEnabled(enable);
		if(enable)
		{
			// Even when enabling, the seed field turns on only if Custom is selected, so with
			// Random selected it stays disabled and transparent.
			mCustomValueTextField.setEnabled(mCustomValueRadio.isSelected());
			mCustomValueTextField.setOpaque(mCustomValueRadio.isSelected());
			DialogUtil.enableHTMLComponent(mCustomSeedValueLabel, enable);
			DialogUtil.enableHTMLComponent(mIncludeCheckBox, enable);
			DialogUtil.enableHTMLComponent(mSortCheckBox, enable);
		}
		else
		{
			mCustomValueTextField.setEnabled(false);
			mCustomValueTextField.setOpaque(false);
			DialogUtil.enableHTMLComponent(mCustomSeedValueLabel, enable);
			DialogUtil.enableHTMLComponent(mIncludeCheckBox, enable);
			DialogUtil.enableHTMLComponent(mSortCheckBox, enable);
		}
	}

	private void addOutputFilesNode()
	{
		if(mMenuTree != null)
		{
			// Looks up this page's node and inserts the new node after it at index 1 of the same
			// parent. It is registered under the output-files page ID so later lookups by that ID
			// find it; insertNodeInto notifies the tree model's listeners so the tree updates.
			SWMenuTreeNode currentNode =((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(getID());
			SWMenuTreeNode parentNode = (SWMenuTreeNode)currentNode.getParent();
			DefaultTreeModel model =(DefaultTreeModel)mMenuTree.getModel();
			SWMenuTreeNode newNode = new SWMenuTreeNode(mWizardDialog.getResString(OUTPUT_FILES_NODE),
				"SW_OUTPUT_FILES_PAGE_ID", 4);
			((SelectASampleWizardDlg)mWizardDialog).putInPageNodeMap("SW_OUTPUT_FILES_PAGE_ID",
				newNode);
			model.insertNodeInto(newNode, parentNode,1);
		}
	}

	private void removeOutputFilesNode()
	{
		// Removes whatever child sits at index 1, relying on addOutputFilesNode having placed the
		// output-files node there.
		SWMenuTreeNode currentNode =((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(getID());
		SWMenuTreeNode parentNode = (SWMenuTreeNode)currentNode.getParent();
		SWMenuTreeNode removeNode = (SWMenuTreeNode)parentNode.getChildAt(1);
		DefaultTreeModel model = (DefaultTreeModel)mMenuTree.getModel();
		model.removeNodeFromParent(removeNode);
	}

	private boolean isTextZero(String textString)
	{
		// Compares the parsed int value, so "0", "00" and "-0" all count as zero.
		Integer integer = new Integer(textString);
		return (0 == integer.intValue());
	}


	private void loadLabelPanel()
	{
		SWWelcomePage welcomePage = (SWWelcomePage)(((SelectASampleWizardDlg)mWizardDialog)
			.getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID"));
		// The text is the title, a blank line, then the first paragraph for the chosen mode. It is
		// written into the first component of the shared label panel, which is cast to JTextArea.
		StringBuilder labelBuffer = new StringBuilder();
		labelBuffer.append(mWizardDialog.getResString(SELECTION_OPTIONS_PAGE_TITLE_LABEL));
		labelBuffer.append("\n\n");
		if(welcomePage.isDrawSampleSelected())
		{
			labelBuffer.append(mWizardDialog.getResString(SELECTION_OPTIONS_PAGE_FIRST_LABEL_DRAW_SAMPLE));
			labelBuffer.append("\n ");
		}
		else
		{
			labelBuffer.append(mWizardDialog.getResString(SELECTION_OPTIONS_PAGE_FIRST_LABEL));
			labelBuffer.append("\n ");
		}

		JTextArea label = (JTextArea)(SelectASampleWizardDlg.sLabelPanel.getComponent(0));
		label.setText(labelBuffer.toString());
	}

	private void setTreeNodeSelected()
	{
		// The tree listens to its own selections, so it is unhooked while the selection is set
		// from code and rehooked afterwards; otherwise it would react as if the user had clicked.
		mMenuTree.removeTreeSelectionListener(mMenuTree);
		SWMenuTreeNode node =((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(getID());
		// Marks this page's node as visited before selecting it and scrolling it into view.
		node.setIsVisited(true);

		TreePath nodePath = new TreePath(node.getPath());
		mMenuTree.setSelectionPath(nodePath);
		mMenuTree.scrollPathToVisible(nodePath);

		mMenuTree.addTreeSelectionListener(mMenuTree);
	}

	private void loadComboBoxValues()
	{
		String[] comboBoxContents;
		// Unlike loadStateFromPlanFile, this rebuilds the model on every call, based on which
		// stages have been added rather than sampled.
		boolean isStage2sampled = ((SelectASampleWizardDlg)mWizardDialog).isStage2Added();
		boolean isStage3sampled = ((SelectASampleWizardDlg)mWizardDialog).isStage3Added();
		String stageNumbers = null;

		if(mLoadComboFirst)
		{

			if(isStage3sampled)
			{
				// take all 3
				comboBoxContents = new String[3];
				comboBoxContents[0] = mWizardDialog.getResString("IDS_SW_ALL") + THREE_STAGE;
				comboBoxContents[1] = "1,2";
				comboBoxContents[2] = "1";
			}
			else if(isStage2sampled)
			{
				comboBoxContents = new String[2];
				comboBoxContents[0] = mWizardDialog.getResString("IDS_SW_ALL") + TWO_STAGE;
				comboBoxContents[1] = "1";
			}
			else
			{
				// only 1 stage
				comboBoxContents = new String[1];
				comboBoxContents[0] = mWizardDialog.getResString("IDS_SW_ALL") + ONE_STAGE;

			}

			mLoadComboFirst = false;
			// On the first load the default choice is the first entry, the "all" option.
			stageNumbers = comboBoxContents[0];
		}
		else
		{
			// Load combo: remember original stage content in order to re-select later
			stageNumbers = (String)mStagesComboBox.getSelectedItem();

			if(isStage3sampled)
			{
				// take 3 stages
				comboBoxContents = new String[3];
				comboBoxContents[0] = mWizardDialog.getResString("IDS_SW_ALL") + THREE_STAGE;
				comboBoxContents[1] = "1,2";
				comboBoxContents[2] = "1";
			}
			else if(isStage2sampled)
			{
				// take 2 stages
				comboBoxContents = new String[2];
				comboBoxContents[0] = mWizardDialog.getResString("IDS_SW_ALL") + TWO_STAGE;
				comboBoxContents[1] = "1";
			}
			else
			{
				// only 1 stage
				comboBoxContents = new String[1];
				comboBoxContents[0] = mWizardDialog.getResString("IDS_SW_ALL") + ONE_STAGE;
			}
		}

		// A new DefaultComboBoxModel selects its first item. For a non-editable JComboBox,
		// setSelectedItem changes the selection only if the item is in the list. So if "1,2" was
		// chosen and stage 3 is no longer added, the selection falls back to the first entry.
		mStagesComboModel = new DefaultComboBoxModel(comboBoxContents);
		mStagesComboBox.setModel(mStagesComboModel);
		// try and re-select previous stage
		mStagesComboBox.setSelectedItem(stageNumbers);
	}
	// end loadComboBoxValues

    private void addComponentsToSelectionOptionsPanel()
	{
		// Rows of the grid: 0 is the draw question, 1 holds Yes/No on the left and the stages
		// panel on the right, 2 is the seed question, 4 the seed choices, 5 a separator and 6 the
		// option checkboxes. The whole panel then goes into the page at cell (1,1).
		JPanel selectionOptionsPanel = new JPanel(new GridBagLayout());
		selectionOptionsPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.NORTHWEST;
		Insets insets;

	//////mDrawSampleQuestionLabel
		insets = new Insets(20,30,0,0);
		DialogUtil.addUsingGBL(selectionOptionsPanel, mDrawSampleQuestionLabel, gbc,
			0,0,2,1,anchor, insets);

		/////// 2 radio buttons
		JComponent[] comps = new JComponent[] {mYesRadio, mNoRadio};
		JPanel radioPanel2 = PanelFactory.getBasicPanel(comps,	PanelFactory.PanelType.yaxis, null);
		DialogUtil.createButtonGroup(radioPanel2);
		// One gbc is reused for every addition, so each block sets weightx and fill itself instead
		// of relying on earlier values.
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(DialogUtil.getGroupBoxInnerMargin() * 2,50,0,0);
		DialogUtil.addUsingGBL(selectionOptionsPanel, radioPanel2, gbc,
			0,1,1,1,anchor, insets);

		
		// The stages panel sits in column 1 of row 1, directly beside the Yes/No buttons.
		JPanel stagesPanel = setupStagesPanel();
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(DialogUtil.getGroupBoxInnerMargin() * 2,25,0,0);
		DialogUtil.addUsingGBL(selectionOptionsPanel, stagesPanel, gbc,
			1,1,1,1,anchor, insets);


		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(20,30,0,0);
		DialogUtil.addUsingGBL(selectionOptionsPanel, mSeedValueQuestionLabel, gbc,
			0,2,2,1,anchor, insets);

		JPanel customValuePanel = setupCustomValuePanel();
		DialogUtil.createButtonGroup(customValuePanel);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(),50,0,0);
		DialogUtil.addUsingGBL(selectionOptionsPanel, customValuePanel, gbc,
			0,4,2,1,anchor, insets);

		// get some space (plus draw some separation)
		JPanel sepPanel = new JPanel(new GridBagLayout());
		// Left empty on purpose: only its top border draws a separating line between the seed
		// choices and the checkboxes.
		DialogUtil.applyTopBorder(sepPanel);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin()*3,35,0,30);
		DialogUtil.addUsingGBL(selectionOptionsPanel, sepPanel, gbc,
			0,5,2,1,anchor, insets);

		JPanel checkBoxPanel = setupCheckBoxPanel();
		DialogUtil.createButtonGroup(checkBoxPanel);
		DialogUtil.normalizeLabelWidths(checkBoxPanel);
		gbc.weightx = 1.0;
		// weighty of 1.0 on the last row absorbs extra vertical space so the rows above stay
		// packed at the top.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getComponentGroupGap(),50,
					DialogUtil.getGroupBoxInnerMargin()*3,30);
		DialogUtil.addUsingGBL(selectionOptionsPanel, checkBoxPanel, gbc,
			0,6,2,1,anchor, insets);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(DialogUtil.getComponentGroupGap(),
					DialogUtil.getComponentGroupGap(),
					0,
					DialogUtil.getGroupBoxInnerMargin()*2);
		DialogUtil.addUsingGBL (mWizardPage, selectionOptionsPanel, gbc,
			1,1,1,1,anchor, insets);
	}
	// end addComponentsToSelectionOptionsPanel

	// add "stage" item: combo
	private JPanel setupStagesPanel()
	{
		// label and combo box
		JPanel stagesPanel = new JPanel(new GridBagLayout())      ;
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(5,DialogUtil.getGroupBoxInnerMargin()*3,0,0);
		// The label sits in column 0 and the combo in column 1 of one row.
		DialogUtil.addUsingGBL(stagesPanel, mStagesLabel, gbc,
			0,0,1,1,anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(5,
				   DialogUtil.getGroupBoxInnerMargin(),
				   0,
				   0);
		DialogUtil.addUsingGBL(stagesPanel, mStagesComboBox, gbc,
			1,0,1,1,anchor, insets);

		return stagesPanel;
	}
	// end setupStagesPanel

	private JPanel setupCustomValuePanel()
	{
		JPanel customValuePanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(),0,0,0);
		// Random spans both columns of row 0; Custom, its text field and the wrapped explanation
		// share row 1 in columns 0, 1 and 2.
		DialogUtil.addUsingGBL(customValuePanel, mRandomlyChosenRadio, gbc,
			0,0,2,1,anchor, insets);

		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(customValuePanel, mCustomValueRadio, gbc,
			0,1,1,1,anchor, insets);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(5,DialogUtil.getGroupBoxInnerMargin(),0,0);
		DialogUtil.addUsingGBL(customValuePanel, mCustomValueTextField, gbc,
			1,1,1,1,anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0,
					DialogUtil.getGroupBoxInnerMargin()*3,
					0,
					0);
		DialogUtil.addUsingGBL(customValuePanel, mCustomSeedValueLabel, gbc,
			2,1,1,1,anchor, insets);

		return customValuePanel;
	}
	// end setupCustomValuePanel

	private JPanel setupCheckBoxPanel()
	{
		JPanel checkBoxPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		int anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(0,0,0,0);
		// The two checkboxes stack in column 0, with inner-margin padding around the second.
		DialogUtil.addUsingGBL(checkBoxPanel, mIncludeCheckBox, gbc,
			0,0,1,1,anchor, insets);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(),0,
				   DialogUtil.getGroupBoxInnerMargin(),0);
		DialogUtil.addUsingGBL(checkBoxPanel, mSortCheckBox, gbc,
			0,1,1,1,anchor, insets);

		return checkBoxPanel;
	}
	// end setupCheckBoxPanel

	/**
	 * Create and initialize the member variables.
	 */
	private void initVars()
	{
		////////////////draw sample question /////////////////
		mDrawSampleQuestionLabel = new JLabel(mWizardDialog.getResString(
										  DRAW_SAMPLE_QUESTION_LABEL));
		// Each radio takes its text from a resource key through its action. The page is attached
		// as item listener here, before setDefaults selects anything.
		ToggleButtonAction yesAction = new ToggleButtonAction(mWizardDialog,
			YES);
		mYesRadio = new JRadioButton(yesAction);
		mYesRadio.addItemListener(this);

		ToggleButtonAction noAction = new ToggleButtonAction(mWizardDialog,
			NO);
		mNoRadio = new JRadioButton(noAction);
		mNoRadio.addItemListener(this);

		/////////////// combo box for Which Stages question ///////////////
		mStagesComboBox = new JComboBox();
		mStagesLabel = DialogUtil.createLabel(mWizardDialog, STAGES_LABEL);
		mStagesLabel.setLabelFor(mStagesComboBox);

		//////////////////////////seed value /////////////////////////
		mSeedValueQuestionLabel = new JLabel(mWizardDialog.getResString(
											 SEED_VALUE_QUESTION_LABEL));

		ToggleButtonAction randomAction = new ToggleButtonAction(mWizardDialog,
			RANDOMLY_CHOSEN_NUM);
		mRandomlyChosenRadio = new JRadioButton(randomAction);
		mRandomlyChosenRadio.addItemListener(this);

		ToggleButtonAction customValueAction = new ToggleButtonAction(mWizardDialog,
			CUSTOM_VALUE);
		mCustomValueRadio = new JRadioButton(customValueAction);
		mCustomValueRadio.addItemListener(this);

		mCustomValueTextField = new IntTextField(true);
		// This document listener drives insertUpdate and removeUpdate, which enable Next and set
		// completion as text is typed or deleted.
		mCustomValueTextField.getDocument().addDocumentListener(this);

		// A JTextArea styled to look like a wrapping label: no border, transparent and not
		// focusable.
		mCustomSeedValueLabel = new JTextArea(mWizardDialog.getResString(CUSTOM_SEED_VALUE_LABEL));
		mCustomSeedValueLabel.setLineWrap(true);
		mCustomSeedValueLabel.setWrapStyleWord(true);
		mCustomSeedValueLabel.setBorder(null);
		mCustomSeedValueLabel.setOpaque(false);
		mCustomSeedValueLabel.setFocusable(false);

		ToggleButtonAction includeAction = new ToggleButtonAction(mWizardDialog,
			"IDS_SW_INCLUDE");
		mIncludeCheckBox = new SpssMultiLineCheckBox(includeAction, 400);

		ToggleButtonAction sortAction = new ToggleButtonAction(mWizardDialog,
			"IDS_SW_WORKING");
		mSortCheckBox = new SpssMultiLineCheckBox(sortAction, 400);
	}
	// end initVars

	/**
	 * Set default values.
	 */
	private void setDefaults()
	{
		// Because the listeners are already attached, selecting Yes and Random here runs
		// itemStateChanged. That adds the output-files node and enables Next and Finish, while the
		// seed field stays disabled until Custom is chosen.
		mYesRadio.setSelected(true);
		mRandomlyChosenRadio.setSelected(true);
		mCustomValueTextField.setEnabled(false);
		mCustomValueTextField.setOpaque(false);
	}
	// end setDefaults

}
