package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

class SWStage1MethodPage extends AbstractWizardPage implements ItemListener, ListDataListener
{
	static final String SW_STAGE1_METHOD_PAGE_ID = "SW_STAGE1_METHOD_PAGE_ID";
	// .. resource keys.
	private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD";
	private static final String SW_STAGE1_METHOD_PAGE_HELP_ID = "idh_idd_samp_wiz_method";
	private static final String METHOD_PAGE_TITLE_LABEL = "IDS_SW_METHOD_PAGE_TITLE_LABEL";
	private static final String METHOD_PAGE_FIRST_LABEL_NOT_LOCKED = "IDS_SW_METHOD_PAGE_FIRST_LABEL_NOT_LOCKED";
	private static final String METHOD_PAGE_FIRST_LABEL_LOCKED = "IDS_SW_METHOD_PAGE_FIRST_LABEL_LOCKED";
	private static final String VARIABLES_LABEL = "IDS_SW_VARIABLES_LABEL";
	private static final String METHOD_LABEL = "IDS_SW_METHOD_LABEL";
	private static final String TYPE_LABEL = "IDS_SW_TYPE_LABEL";
	private static final String METHOD_NAMES = "IDS_SW_METHOD_NAMES";
	private static final String WITHOUT_REPLACEMENT = "IDS_SW_WITHOUT_REPLACEMENT";
	private static final String WITH_REPLACEMENT = "IDS_SW_WITH_REPLACEMENT";
	private static final String USE_WR_ESTIMATION = "IDS_SW_USE_WR_ESTIMATION";
	private static final String MEASURE_LABEL = "IDS_SW_MEASURE_LABEL";
	private static final String READ_FROM_VAR = "IDS_SW_READ_FROM_VAR";
	private static final String COUNT_DATA_RECORDS = "IDS_SW_COUNT_DATA_RECORDS";
	private static final String MIN_LABEL = "IDS_SW_MIN_LABEL";
	private static final String MAX_LABEL = "IDS_SW_MAX_LABEL";
	private static final String SIMPLE_RANDOM_SAMPLING = "IDS_SW_SIMPLE_RANDOM_SAMPLING";
	private static final String SIMPLE_SYSTEMATIC = "IDS_SW_SIMPLE_SYSTEMATIC";
	private static final String SIMPLE_SEQUENTIAL = "IDS_SW_SIMPLE_SEQUENTIAL";
	private static final String PPS = "IDS_SW_PPS";
	private static final String PPS_SYSTEMATIC = "IDS_SW_PPS_SYSTEMATIC";
	private static final String PPS_SEQUENTIAL = "IDS_SW_PPS_SEQUENTIAL";
	private static final String PPS_BREWER = "IDS_SW_PPS_BREWER";
	private static final String PPS_MURTHY = "IDS_SW_PPS_MURTHY";
	private static final String PPS_SAMPFORD = "IDS_SW_PPS_SAMPFORD";
	private static final String TEXT_CANNOT_BE_ZERO = "ERR_SW_TEXT_CANNOT_BE_ZERO";
	private static final String RANGE_INVALID = "ERR_SW_RANGE_INVALID";
	private static final String SAMPLING_RATES_CANNOT_EXCEED_ONE = "ERR_SW_SAMPLING_RATES_CANNOT_EXCEED_ONE";

	// .. tree menu node names.
	private static final String ADD_STAGE_TWO_NODE = "IDS_SW_ADD_STAGE_TWO_NODE";
	private static final String ADD_STAGE_THREE_NODE = "IDS_SW_ADD_STAGE_THREE_NODE";
	private static final String DRAW_SAMPLE_NODE = "IDS_SW_DRAW_SAMPLE_NODE";
	private static final String SAMPLE_SIZE_NODE = "IDS_SW_SAMPLE_SIZE_NODE";
	private static final String STAGE_TWO_NODE = "IDS_SW_STAGE_TWO_NODE";
	private static final String STAGE_THREE_NODE = "IDS_SW_STAGE_THREE_NODE";
	private static final String EMPTY_STR = "";

	// .. gui controls.
	private JLabel mVariablesLabel;
	private SrcVariableList mSrcVariableList;
	private JScrollPane mSrcScrollPane;
	private JLabel mMethodLabel;
	private JLabel mTypeLabel;
	private JComboBox mMethodTypeComboBox;
	private DefaultComboBoxModel mTypeComboModel;
	private JRadioButton mWithoutReplacementRadio;
	private JRadioButton mWithReplacementRadio;
	private JCheckBox mUseWREstimationCheckBox;
	private JLabel mMeasureLabel;
	private JRadioButton mReadFromVarRadio;
	private TargetVariableList mReadFromVarTargetVarList;
	private JScrollPane mTargetScrollPane;
	private ArrowButton mReadFromVarArrowButton;
	private JRadioButton mCountDataRecordsRadio;
	private JLabel mMinLabel;
	private JLabel mMaxLabel;
	private IntTextField mMinTextField;
	private IntTextField mMaxTextField;

	private SWCustomTree mMenuTree;

	private boolean mSampleSizeNodeRemoved = false;

	// .. true until the combo model has been loaded for the first time.
	private boolean loadComboFirst = false;
	private boolean mIsFirstVisit = false;
	// .. cluster list model for stage 1 design variables.
	private VarListModel mStage1DesignVarClusterListModel;

	// .. tree nodes to disable..
	private Vector<SWMenuTreeNode> mNodesToDisable;
	// .. plan specification loaded when editing a sample. Not always used.
	private Specification mSpecification;

	// .. type of simple sampling methods.
	public static final int METHOD_TYPE_SIMPLE_RANDOM_SAMPLING = 0;
	public static final int METHOD_TYPE_SIMPLE_SYSTEMATIC = 1;
	public static final int METHOD_TYPE_SIMPLE_SEQUENTIAL = 2;
	// .. types of PPS sampling methods.
	public static final int METHOD_TYPE_PPS = 3;
	public static final int METHOD_TYPE_PPS_SYSTEMATIC = 4;
	public static final int METHOD_TYPE_PPS_SEQUENTIAL = 5;
	public static final int METHOD_TYPE_PPS_BREWER = 6;
	public static final int METHOD_TYPE_PPS_MURTHY = 7;
	public static final int METHOD_TYPE_PPS_SAMPFORD = 8;

	// .. named type for the sampling methods..performed.
	public enum METHOD_TYPE
	{
		SIMPLE_RANDOM_SAMPLING,
		SIMPLE_SYSTEMATIC,
		SIMPLE_SEQUENTIAL,
		PPS,
		PPS_SYSTEMATIC,
		PPS_SEQUENTIAL,
		PPS_BREWER,
		PPS_MURTHY,
		PPS_SAMPFORD 		
	};

	// .. construct and initialize
	SWStage1MethodPage(BaseWizardDialog wizardDialog, SWCustomTree menuTree)
	{
		super(SW_STAGE1_METHOD_PAGE_ID, wizardDialog.getResString(SAMPLING_WIZARD_TITLE), wizardDialog, true);
		mMenuTree = menuTree;
		// The first combo load builds a new model, and only the first edit mode visit reads the
		// plan file.
		loadComboFirst = true;
		mIsFirstVisit = true;
	}

	//.. returns the help ID for this page.
	@Override
	public String getDialogHelpID()
	{
		return SW_STAGE1_METHOD_PAGE_HELP_ID;
	}

	@Override
	public void intervalAdded(ListDataEvent e)
	{
		boolean pps = false;

		SWStage1SampleSizePage stage1SampleSizePage = (SWStage1SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID");
		Object selectedItem = mMethodTypeComboBox.getSelectedItem();

		// Brewer and Murthy are detected by comparing the displayed text with the resource
		// strings, so the combo must hold exactly those localized strings for this test to match.
		if (selectedItem.equals(mWizardDialog.getResString(PPS_BREWER)) || selectedItem.equals(mWizardDialog.getResString(PPS_MURTHY)))
		{
			pps = true;
		}

		// .. If sample size has not been added in the tree and if cluster size is changed
		// from null to some value..
		if (pps)
		{
			// .. for PPS sampling method Brewer/Murthy, enable the other nodes in the tree menu only if cluster size exists.
			boolean enabled = (mReadFromVarTargetVarList.getModel().getSize() > 0);
			setTreeNodesEnabled(enabled);

			// The repaint is deferred until this event has finished, so the renderer picks up the
			// new set of disabled nodes.
			SwingUtilities.invokeLater(new Runnable()
			{
				@Override
				public void run()
				{
					mMenuTree.updateUI();
				}
			});
		}
		else if (stage1SampleSizePage != null)
		{
			//.. for PPS sampling method other than Brewer/Murthy, enable other nodes in the tree only if step 2 page is complete
			// and if count is selected and cluster size exists or if from data is selected and cluster size exists.
			boolean enabled = (stage1SampleSizePage.isPageComplete() && mReadFromVarTargetVarList.getModel().getSize() > 0);
			setTreeNodesEnabled(enabled);

			SwingUtilities.invokeLater(new Runnable()
			{
				@Override
				public void run()
				{
					mMenuTree.updateUI();
				}
			});
		}

		// .. mark complete/incomplete the corresponding stage in the tree menu
		((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, ((mReadFromVarTargetVarList.getModel().getSize() > 0)&& (pps ? true : (stage1SampleSizePage != null && stage1SampleSizePage.isPageComplete()))));
		// .. enable/disable the next button based upon the state of the page.
		updateNextButton(((mReadFromVarTargetVarList.getModel().getSize() > 0)));

		// .. set the state of the dialog to changed.
		((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(1);
	}

	@Override
	public void intervalRemoved(ListDataEvent e)
	{
		// This mirrors intervalAdded. Keep both handlers in step, because they are fired for
		// adding and for removing the single measure variable.
		boolean pps = false;

		SWStage1SampleSizePage stage1SampleSizePage = (SWStage1SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID");
		Object selectedItem = mMethodTypeComboBox.getSelectedItem();
		// .. true if PPS Sampling method is Brewer or Murthy.
		if (selectedItem.equals(mWizardDialog.getResString(PPS_BREWER)) || selectedItem.equals(mWizardDialog.getResString(PPS_MURTHY)))
		{
			pps = true;
		}

		// .. If sample size has not been added in the tree and if cluster size is changed
		// from null to some value..
		if (pps)
		{
			// .. for PPS sampling method Brewer/Murthy, enable the other nodes in the tree menu only if cluster size exists.
			boolean enabled = (mReadFromVarTargetVarList.getModel().getSize() > 0);
			setTreeNodesEnabled(enabled);

			SwingUtilities.invokeLater(new Runnable()
			{
				@Override
				public void run()
				{
					mMenuTree.updateUI();
				}
			});
		}
		else if (stage1SampleSizePage != null)
		{
			//.. for PPS sampling method other than Brewer/Murthy, 
			//enable other nodes in the tree only if step 2 page is complete
			// and if count is selected and cluster size exists or if from data is selected and cluster size exists.
			boolean enabled = (stage1SampleSizePage.isPageComplete() && mReadFromVarTargetVarList.getModel().getSize() > 0);
			setTreeNodesEnabled(enabled);

			SwingUtilities.invokeLater(new Runnable()
			{
				@Override
				public void run()
				{
					mMenuTree.updateUI();
				}
			});
		}

		// .. mark complete/incomplete the corresponding stage in the tree menu
		((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, ((mReadFromVarTargetVarList.getModel().getSize() > 0)&& (pps ? true : (stage1SampleSizePage != null && stage1SampleSizePage.isPageComplete()))));
		// .. enable/disable the next button based upon the state of the page.
		updateNextButton(((mReadFromVarTargetVarList.getModel().getSize() > 0)));
		// .. set the state of the dialog to changed.
		((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(1);
	}

	@Override
	public void contentsChanged(ListDataEvent e)
	{
	}

	/**
	 * Action performed method for various UI elements.
	 */
	@Override
	public void itemStateChanged(ItemEvent e)
	{
		// Every source fires for both selection and deselection. Branches that act only on
		// SELECTED ignore the matching deselect event.
		boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
		
		SWStage1SampleSizePage stage1SampleSizePage = (SWStage1SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID");

		if (e.getSource().equals(mWithoutReplacementRadio))
		{
			if (selected)
			{
				// .. if sampling size in stage 1 is expressed as rates and is > 1, then generate
				// warning
				if (stage1SampleSizePage != null && stage1SampleSizePage.getUnitsComboBox().getSelectedIndex() == 1 &&
					stage1SampleSizePage.getValueTextField().getText().length() > 0 && (new Double(stage1SampleSizePage.getValueTextField().getText()) > 1.0))
				{
					int result = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString(SAMPLING_RATES_CANNOT_EXCEED_ONE),
					VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION);

					// Any answer other than 1 moves the selection back to with-replacement. An
					// answer of 1 keeps without-replacement and caps the rate at "1".
					if (SpssAlertOptionPane.YES_OPTION != result)
					{
						// The listener is detached so that this programmatic selection does not
						// re-enter itemStateChanged and start the with-replacement branch.
						mWithReplacementRadio.removeItemListener(this);
						mWithReplacementRadio.setSelected(true);
						mWithReplacementRadio.addItemListener(this);
						return;
					}
					else
					{
						stage1SampleSizePage.getValueTextField().setText("1");
					}
				}

				// Without replacement allows further stages, so the "add stage two" node is put
				// back in the tree. It is inserted only if it is missing.
				addStage2TreeNode();
				((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4, true);


				if (stage1SampleSizePage != null)
				{
					// When the measure is read from a variable, later nodes also need that
					// variable to be present.
					if (mReadFromVarRadio.isEnabled() && mReadFromVarRadio.isSelected())
					{
						setTreeNodesEnabled(stage1SampleSizePage.isPageComplete() && (mReadFromVarTargetVarList.getModel().getSize() > 0));
					}
					else
					{
						setTreeNodesEnabled(stage1SampleSizePage.isPageComplete());
					}
				}
				// The WR estimation option only applies to sampling without replacement.
				mUseWREstimationCheckBox.setEnabled(true);
			}
		}
		//.. if with replacement radio button is clicked
		else if (e.getSource().equals(mWithReplacementRadio))
		{
			if (selected)
			{
				// .. This will be the case when, user changes SR to PPS which has with replcement selected
				// and then goes back to SR and selects with replacement.
				if (((SelectASampleWizardDlg) mWizardDialog).isStage2Added())
				{
					// The call returns false when the user refuses to discard the later stages.
					// The else branch then undoes the radio change.
					if (((SelectASampleWizardDlg) mWizardDialog).removeSubsequentStages(1, true))
					{
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4, true);
						// .. restore the fields in source list.
						restoreSourceListElements();			

						// .. if step 2 is complete, disable only the completion node in the tree menu.
						if (stage1SampleSizePage != null && stage1SampleSizePage.isPageComplete())
						{
							// The vector is rebuilt so that, once the sample size is complete,
							// only the completion node is disabled.
							mNodesToDisable.removeAllElements();
							mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_COMPLETION_PAGE_ID"));
							((SWCustomTreeCellRenderer) mMenuTree.getCellRenderer()).setNodesToDisableVector(mNodesToDisable);
						}
					}
					else
					{
						// .. user has selected not to remove subsequent pages and so reselect
						// WOR radio button.
						mWithoutReplacementRadio.removeItemListener(this);
						mWithoutReplacementRadio.setSelected(true);
						mWithoutReplacementRadio.addItemListener(this);

						if (stage1SampleSizePage != null)
						{
							if (mReadFromVarRadio.isEnabled() && mReadFromVarRadio.isSelected())
							{
								setTreeNodesEnabled(stage1SampleSizePage.isPageComplete() && (mReadFromVarTargetVarList.getModel().getSize() > 0));
							}
							else
							{
								setTreeNodesEnabled(stage1SampleSizePage.isPageComplete());
							}
						}

					}
				}// stage 2 not added..
				else
				{
					// .. remove stage 2 node.
					removeStage2TreeNode();
					((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4, false);
					// .. if step 2 is complete, disable only the completion node in the tree menu.
					if (stage1SampleSizePage != null && stage1SampleSizePage.isPageComplete())
					{
						if (mReadFromVarRadio.isEnabled() && mReadFromVarRadio.isSelected())
						{
							setTreeNodesEnabled((mReadFromVarTargetVarList.getModel().getSize() > 0));
						}
						else
						{
							mNodesToDisable.removeAllElements();
							mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_COMPLETION_PAGE_ID"));
							((SWCustomTreeCellRenderer) mMenuTree.getCellRenderer()).setNodesToDisableVector(mNodesToDisable);
						}
					}
				}

				// The estimation option is cleared as well as disabled, so a hidden checked state
				// is not carried into the plan.
				mUseWREstimationCheckBox.setSelected(false);
				mUseWREstimationCheckBox.setEnabled(false);
			}
		}// .. if read from var radio button..
		else if (e.getSource().equals(mReadFromVarRadio))
		{
			// .. unlock these components.
			enableReadFromVarComponents(true);
			// Before init has completed, the tree and the other pages are not yet ready. Only the
			// page controls are updated then.
			if (isInitialized())
			{
				if (mMethodTypeComboBox.getSelectedItem().equals(mWizardDialog.getResString(PPS_BREWER)) || mMethodTypeComboBox.getSelectedItem().equals(mWizardDialog.getResString(PPS_MURTHY)))
				{
					setTreeNodesEnabled(mReadFromVarTargetVarList.getModel().getSize() > 0);
					SwingUtilities.invokeLater(new Runnable()
					{
						@Override
						public void run()
						{
							mMenuTree.updateUI();
						}
					});
				}
				else if (stage1SampleSizePage != null)
				{
					setTreeNodesEnabled(stage1SampleSizePage.isPageComplete() && (mReadFromVarTargetVarList.getModel().getSize() > 0));
					SwingUtilities.invokeLater(new Runnable()
					{
						@Override
						public void run()
						{
							mMenuTree.updateUI();
						}
					});
				}
			}

			((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, ((mReadFromVarTargetVarList.getModel().getSize() > 0) && (stage1SampleSizePage != null && stage1SampleSizePage.isPageComplete())));
			// .. enable/disable the next button based upon the state of the page.
			updateNextButton(((mReadFromVarTargetVarList.getModel().getSize() > 0)));
		}
		// .. if count radio button is clicked....
		else if (e.getSource().equals(mCountDataRecordsRadio))
		{
			// .. lock these components.
			enableReadFromVarComponents(false);
			// .. if sample size tree node still not added
			if (isInitialized())
			{
				// With count selected no variable is needed. Brewer and Murthy become complete at
				// once; the other methods still depend on the sample size page.
				if (mMethodTypeComboBox.getSelectedItem().equals(mWizardDialog.getResString(PPS_BREWER)) || mMethodTypeComboBox.getSelectedItem().equals(mWizardDialog.getResString(PPS_MURTHY)))
				{
					setTreeNodesEnabled(true);
					((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, true);
				}
				else if (stage1SampleSizePage != null)
				{
					setTreeNodesEnabled(stage1SampleSizePage.isPageComplete());
					((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, stage1SampleSizePage.isPageComplete());
				}
			}

			// .. enable this button.
			updateNextButton(true);
		}
		// .. if sampling method type is changed...
		else if (e.getSource().equals(mMethodTypeComboBox))
		{
			// The branches below compare the displayed string with the localized method names. The
			// order of the combo items does not matter here, only their text.
			String selectedItemString = (String) mMethodTypeComboBox.getSelectedItem();
			if (selectedItemString.equals(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING)))
			{
				if (selected)
				{
					// .. unlock all the components.
					mWithoutReplacementRadio.setEnabled(true);
					mWithReplacementRadio.setEnabled(true);

					// With replacement cannot use WR estimation, so the check box follows the
					// radio state.
					if (mWithReplacementRadio.isSelected())
					{
						mUseWREstimationCheckBox.setEnabled(false);
					}
					else
					{
						mUseWREstimationCheckBox.setEnabled(true);
					}

					enableMOSControls(false);

					// .. disable count radio button.
					enableCountRadio(false);
					// .. disable the min max text fields.
					enableMinMaxControls(false);

					// .. add sample size node if it has been removed.
					addStage1SampleSizeTreeNode();

					// .. enable next button
					updateNextButton(true);

					// .. enable the remaining tree menu nodes if step 2 page is complete.
					if (stage1SampleSizePage != null)
					{
						setTreeNodesEnabled(stage1SampleSizePage.isPageComplete());
					}
				}
			}
			else if (selectedItemString.equals(mWizardDialog.getResString(SIMPLE_SYSTEMATIC)))
			{
				if (selected)
				{
					// Systematic and sequential methods are always without replacement. The radio
					// is forced to WOR without events and then locked.
					boolean wasWithReplacement = mWithReplacementRadio.isSelected();
					mWithoutReplacementRadio.removeItemListener(this);
					mWithoutReplacementRadio.setSelected(true);
					mWithoutReplacementRadio.addItemListener(this);
					// Without replacement allows further stages, so the "add stage two" node that
					// with-replacement removed is put back in the tree.
					if (wasWithReplacement)
					{
						addStage2TreeNode();
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4, true);
					}
					mWithoutReplacementRadio.setEnabled(false);
					mWithReplacementRadio.setEnabled(false);
					mUseWREstimationCheckBox.setEnabled(false);

					enableMOSControls(false);
					//.. disable count radio button.
					enableCountRadio(false);
					// .. disable the min max text fields.
					enableMinMaxControls(false);

					// .. add sample size node if it has been removed.
					addStage1SampleSizeTreeNode();
					// .. enable next button
					updateNextButton(true);

					// .. enable the remaining tree menu nodes if step 2 page is complete.
					if (stage1SampleSizePage != null)
					{
						setTreeNodesEnabled(stage1SampleSizePage.isPageComplete());
					}
				}
			}
			else if (selectedItemString.equals(mWizardDialog.getResString(SIMPLE_SEQUENTIAL)))
			{
				if (selected)
				{
					boolean wasWithReplacement = mWithReplacementRadio.isSelected();
					mWithoutReplacementRadio.removeItemListener(this);
					mWithoutReplacementRadio.setSelected(true);
					mWithoutReplacementRadio.addItemListener(this);
					// Without replacement allows further stages, so the "add stage two" node that
					// with-replacement removed is put back in the tree.
					if (wasWithReplacement)
					{
						addStage2TreeNode();
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4, true);
					}
					mWithoutReplacementRadio.setEnabled(false);
					mWithReplacementRadio.setEnabled(false);
					mUseWREstimationCheckBox.setEnabled(false);

					enableMOSControls(false);
					//.. disable count radio button.
					enableCountRadio(false);
					// .. disable the min max text fields.
					enableMinMaxControls(false);

					// .. add sample size node if it has been removed.
					addStage1SampleSizeTreeNode();
					// .. enable next button
					updateNextButton(true);

					// .. enable the remaining tree menu nodes if step 2 page is complete.
					if (stage1SampleSizePage != null)
					{
						setTreeNodesEnabled(stage1SampleSizePage.isPageComplete());
					}
				}
			}
			else if (selectedItemString.equals(mWizardDialog.getResString(PPS)))
			{
				if (selected)
				{
					// Plain PPS without stage 1 clusters can only be with replacement, so WR is
					// forced silently and both radios are locked.
					if (mStage1DesignVarClusterListModel.getSize() == 0)
					{
						mWithReplacementRadio.removeItemListener(this);
						mWithReplacementRadio.setSelected(true);
						mWithReplacementRadio.addItemListener(this);
						mWithoutReplacementRadio.setEnabled(false);
						mWithReplacementRadio.setEnabled(false);

						// .. if read from var is selected and if cluster size exists, then only enable next button.
						updateNextButton((mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
					}
					else
					{
						mWithoutReplacementRadio.setEnabled(true);
						mWithReplacementRadio.setEnabled(true);
						// With clusters, either count or a filled measure variable allows Next.
						updateNextButton((mCountDataRecordsRadio.isSelected() || ((mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)))));
					}
						
					// .. only WOR allows use WR estimation check box.
					if (mWithReplacementRadio.isSelected())
					{
						mUseWREstimationCheckBox.setEnabled(false);
					}
					else
					{
						mUseWREstimationCheckBox.setEnabled(true);
					}

					enableMOSControls(true);

					// .. if cluster size is > 0 unlock count radio button otherwise lock it.
					enableCountRadio(mStage1DesignVarClusterListModel.getSize() > 0);
					// .. enable the min max text fields.
					enableMinMaxControls(true);

					// .. adds sample size node if it has been removed.
					addStage1SampleSizeTreeNode();
					// .. from data radio button is selected.
					if (mReadFromVarRadio.isSelected())
					{
						// .. enable from page tree menu if step 2 is complete and if cluster size exists
						if (stage1SampleSizePage != null)
						{
							setTreeNodesEnabled((stage1SampleSizePage.isPageComplete() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
							// .. enable stage 1 completion.
							((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, (stage1SampleSizePage.isPageComplete() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
						}
					}// .. count radio button is selected
					else if (stage1SampleSizePage != null)
					{
						setTreeNodesEnabled(stage1SampleSizePage.isPageComplete());
						// .. enable stage 1 completion.
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, stage1SampleSizePage.isPageComplete());
					}
				}
			}// .. PPS systematic
			else if (selectedItemString.equals(mWizardDialog.getResString(PPS_SYSTEMATIC)))
			{
				if (selected)
				{
					boolean wasWithReplacement = mWithReplacementRadio.isSelected();
					mWithoutReplacementRadio.removeItemListener(this);
					mWithoutReplacementRadio.setSelected(true);
					mWithoutReplacementRadio.addItemListener(this);
					// Without replacement allows further stages, so the "add stage two" node that
					// with-replacement removed is put back in the tree.
					if (wasWithReplacement)
					{
						addStage2TreeNode();
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4, true);
					}
					mWithoutReplacementRadio.setEnabled(false);
					mWithReplacementRadio.setEnabled(false);

					// .. disable use with replacement check box.
					mUseWREstimationCheckBox.setEnabled(false);

					enableMOSControls(true);

					// .. if cluster size is > 0 unlock count radio button otherwise lock it.
					enableCountRadio(mStage1DesignVarClusterListModel.getSize() > 0);

					// .. enable the min max text fields.
					enableMinMaxControls(true);

					addStage1SampleSizeTreeNode();
					// .. from data radio button is selected.
					if (mReadFromVarRadio.isSelected())
					{
						// .. enable from page tree menu if step 2 is complete and if cluster size exists
						if (stage1SampleSizePage != null)
						{
							setTreeNodesEnabled(stage1SampleSizePage.isPageComplete() && (mReadFromVarTargetVarList.getModel().getSize() > 0));
							// .. enable stage 1 completion.
							((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, (stage1SampleSizePage.isPageComplete() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
						}
					}// .. count radio button is selected
					else if (stage1SampleSizePage != null)
					{
						setTreeNodesEnabled(stage1SampleSizePage.isPageComplete());
						// .. enable stage 1 completion.
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, stage1SampleSizePage.isPageComplete());
					}
					// .. enable the next button
					updateNextButton((mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
				}
			}// .. PPS Sequential...
			else if (selectedItemString.equals(mWizardDialog.getResString(PPS_SEQUENTIAL)))
			{
				if (selected)
				{
					boolean wasWithReplacement = mWithReplacementRadio.isSelected();
					mWithoutReplacementRadio.removeItemListener(this);
					mWithoutReplacementRadio.setSelected(true);
					mWithoutReplacementRadio.addItemListener(this);
					// Without replacement allows further stages, so the "add stage two" node that
					// with-replacement removed is put back in the tree.
					if (wasWithReplacement)
					{
						addStage2TreeNode();
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4, true);
					}
					mWithoutReplacementRadio.setEnabled(false);
					mWithReplacementRadio.setEnabled(false);

					// .. disable use with replacement check box.
					mUseWREstimationCheckBox.setEnabled(false);

					enableMOSControls(true);

					// .. if cluster size is > 0 unlock count radio button otherwise lock it.
					enableCountRadio(mStage1DesignVarClusterListModel.getSize() > 0);

					// .. enable the min max text fields.
					enableMinMaxControls(true);

					addStage1SampleSizeTreeNode();
					// .. from data radio button is selected.
					if (mReadFromVarRadio.isSelected())
					{
						// .. enable from page tree menu if step 2 is complete and if cluster size exists
						if (stage1SampleSizePage != null)
						{
							setTreeNodesEnabled(stage1SampleSizePage.isPageComplete() && (mReadFromVarTargetVarList.getModel().getSize() > 0));
							// .. enable stage 1 completion.
							((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, (stage1SampleSizePage.isPageComplete() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
						}
					}// .. count radio button is selected
					else if (stage1SampleSizePage != null)
					{
						setTreeNodesEnabled(stage1SampleSizePage.isPageComplete());
						// .. enable stage 1 completion.
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, stage1SampleSizePage.isPageComplete());
					}
					// .. enable the next button
					updateNextButton((mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
				}
			}// .. PPS Brewer...
			else if (selectedItemString.equals(mWizardDialog.getResString(PPS_BREWER)))
			{
				if (selected)
				{
					boolean wasWithReplacement = mWithReplacementRadio.isSelected();
					mWithoutReplacementRadio.removeItemListener(this);
					mWithoutReplacementRadio.setSelected(true);
					mWithoutReplacementRadio.addItemListener(this);
					// Without replacement allows further stages, so the "add stage two" node that
					// with-replacement removed is put back in the tree.
					if (wasWithReplacement)
					{
						addStage2TreeNode();
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4, true);
					}
					mWithoutReplacementRadio.setEnabled(false);
					mWithReplacementRadio.setEnabled(false);

					// .. enable use with replacement check box.
					mUseWREstimationCheckBox.setEnabled(true);

					enableMOSControls(true);

					// .. if cluster size is > 0 unlock count radio button otherwise lock it.
					enableCountRadio(mStage1DesignVarClusterListModel.getSize() > 0);
					// .. enable the min max text fields.
					enableMinMaxControls(true);

					// .. remove sample size page..
					removeStage1SampleSizeTreeNode();

					if (mReadFromVarRadio.isSelected())
					{
						// .. other controls are disabled until the cluster size exists.
						setTreeNodesEnabled(mReadFromVarTargetVarList.getModel().getSize() > 0);
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, (mReadFromVarTargetVarList.getModel().getSize() > 0));
					}
					else
					{
						// .. keep the nodes enabled.
						setTreeNodesEnabled(true);
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, true);
					}
					updateNextButton((mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
				}
			}// .. PPS Murthy...
			else if (selectedItemString.equals(mWizardDialog.getResString(PPS_MURTHY)))
			{
				if (selected)
				{
					boolean wasWithReplacement = mWithReplacementRadio.isSelected();
					mWithoutReplacementRadio.removeItemListener(this);
					mWithoutReplacementRadio.setSelected(true);
					mWithoutReplacementRadio.addItemListener(this);
					// Without replacement allows further stages, so the "add stage two" node that
					// with-replacement removed is put back in the tree.
					if (wasWithReplacement)
					{
						addStage2TreeNode();
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4, true);
					}
					mWithoutReplacementRadio.setEnabled(false);
					mWithReplacementRadio.setEnabled(false);
					// .. enable use with replacement check box.
					mUseWREstimationCheckBox.setEnabled(true);

					enableMOSControls(true);
					// .. if cluster size is > 0 unlock count radio button otherwise lock it.
					enableCountRadio(mStage1DesignVarClusterListModel.getSize() > 0);
					// .. enable the min max text fields.
					enableMinMaxControls(true);
					// .. remove sample size page..
					removeStage1SampleSizeTreeNode();

					if (mReadFromVarRadio.isSelected())
					{
						// .. other controls are disabled until the cluster size exists.
						setTreeNodesEnabled(mReadFromVarTargetVarList.getModel().getSize() > 0);
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, (mReadFromVarTargetVarList.getModel().getSize() > 0));
					}
					else
					{
						setTreeNodesEnabled(true);
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, true);
					}

					updateNextButton((mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
				}
			}// .. PPS Sampford...
			else if (selectedItemString.equals(mWizardDialog.getResString(PPS_SAMPFORD)))
			{
				if (selected)
				{
					boolean wasWithReplacement = mWithReplacementRadio.isSelected();
					mWithoutReplacementRadio.removeItemListener(this);
					mWithoutReplacementRadio.setSelected(true);
					mWithoutReplacementRadio.addItemListener(this);
					// Without replacement allows further stages, so the "add stage two" node that
					// with-replacement removed is put back in the tree.
					if (wasWithReplacement)
					{
						addStage2TreeNode();
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4, true);
					}
					mWithoutReplacementRadio.setEnabled(false);
					mWithReplacementRadio.setEnabled(false);
					// .. enable use with replacement check box.
					mUseWREstimationCheckBox.setEnabled(true);
					
					enableMOSControls(true);
					enableCountRadio(mStage1DesignVarClusterListModel.getSize() > 0);
					// Sampford keeps the sample size page, unlike Brewer and Murthy.
					addStage1SampleSizeTreeNode();

					// .. enable the min max text fields.
					enableMinMaxControls(true);

					// .. from data radio button is selected.
					if (mReadFromVarRadio.isSelected())
					{
						// .. enable from page tree menu if step 2 is complete and if cluster size exists
						if (stage1SampleSizePage != null)
						{
							setTreeNodesEnabled(stage1SampleSizePage.isPageComplete() && (mReadFromVarTargetVarList.getModel().getSize() > 0));
							// .. enable stage 1 completion.
							((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, (stage1SampleSizePage.isPageComplete() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
						}
					}// .. count radio button is selected
					else if (stage1SampleSizePage != null)
					{
						setTreeNodesEnabled(stage1SampleSizePage.isPageComplete());
						// .. enable stage 1 completion.
						((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, stage1SampleSizePage.isPageComplete());
					}
					// .. enable the next button
					updateNextButton((mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
				}
			}

			// A single deferred repaint covers every method branch above.
			SwingUtilities.invokeLater(new Runnable()
			{
				@Override
				public void run()
				{
					mMenuTree.updateUI();
				}
			});
		}
		// .. set the state of the dialog to changed.
		((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(1);
	}

	@Override
	public void init()
	{
		// Order matters. Controls must exist before defaults are set, and listeners are attached
		// after the defaults so that the initial selections fire no handlers.
		initVars();
		setDefaults();
		addListeners();
		addComponentsToMethodPanel();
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

	@Override
	public String getNextPage()
	{
		// This stays true only while Brewer or Murthy is selected and the sample size node is out
		// of the tree.
		if (mSampleSizeNodeRemoved)
		{
			return ("SW_STAGE1_OUTPUT_VAR_PAGE_ID");
		}
		else
		{
			return ("SW_STAGE1_SAMPLE_SIZE_ID");
		}
	}

	@Override
	public boolean validate()
	{
		boolean result = true;
		// The source list selection is cleared on every validation, whether or not it passes.
		mSrcVariableList.clearSelection();

		// .. validate min and max text fields.
		if (mMinTextField.isEnabled() && mMaxTextField.isEnabled())
		{
			// .. skip the check if the field is empty.
			if (!(mMinTextField.getText().length() <= 0))
			{
				// .. check min text field for zero.
				if (isTextZero(mMinTextField.getText()))
				{
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString(TEXT_CANNOT_BE_ZERO), VersionInfo.getAppVersionString());
					mMinTextField.setText(EMPTY_STR);
					mMinTextField.requestFocus();
					result = false;
				}
			}

			// Checks stop at the first failure, so only one warning is shown and focus goes to the
			// offending field.
			if (result)
			{
				// .. skip the check if the field is empty.
				if (!(mMaxTextField.getText().length() <= 0))
				{
					// .. check max text field for zero.
					if (isTextZero(mMaxTextField.getText()))
					{
						SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString(TEXT_CANNOT_BE_ZERO), VersionInfo.getAppVersionString());
						mMaxTextField.setText(EMPTY_STR);
						mMaxTextField.requestFocus();
						result = false;
					}
				}
			}

			if (result)
			{
				// .. skip the check if either field is empty.
				if (!(mMinTextField.getText().length() <= 0 || mMaxTextField.getText().length() <= 0))
				{
					// .. check if range is valid.
					if (isRangeInvalid())
					{
						SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString(RANGE_INVALID), VersionInfo.getAppVersionString());
						mMaxTextField.selectAll();
						mMaxTextField.requestFocus();
						result = false;
					}
				}
			}
		}

		return result;
	}

	@Override
	protected void aboutToShowPanel()
	{
		// The label text depends on whether stage 1 is locked, so it is rebuilt on every visit.
		loadLabelPanel();
		// .. loads the selected node.
		setTreeNodeSelected();

		// .. if its a edit saple wizard is selected, unlock all components and load values from spw
		// file
		// after closing sample wizard for the first time.
		if (((SWWelcomePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID")).isEditSampleSelected())
		{
			// The first child of the page is the bordered panel built in
			// addComponentsToMethodPanel.
			JPanel panel = (JPanel) mWizardPage.getComponent(0);
				
			// .. if stage is locked.
			if (((SelectASampleWizardDlg)mWizardDialog).isStage1Locked())
			{
				// The lists are set separately after the panel-wide toggle so that their own
				// enabled state is certain.
				DialogUtil.enableAllComponents(panel, false);
				mSrcVariableList.setEnabled(false);
				mReadFromVarTargetVarList.setEnabled(false);
			}
			else
			{
				DialogUtil.enableAllComponents(panel, true);	
				// .. restore the state of the components
				// if getting visited more than once.
				restoreEnbaledStateOfComponents();
				// .. initialize components with plan file contents.
				loadStateFromPlanFile();
				mSrcVariableList.setEnabled(true);
				mReadFromVarTargetVarList.setEnabled(true);
			}

		}
		else
		{
			// For a new sample, the lists and combo are rebuilt from the design variable page on
			// every visit, since clusters may have changed there.
			loadSourceList();
			loadComboBoxValues();
			// .. clears read from var target list
			clearReadFromVarList();
			// .. enable/disable count data radio
			updateCountRadio();
			// .. if PPS and no cluster size exists then disables with replacement radio button.
			enableReplacementRadioButtons();
		}

		// .. enable the remaining tree menu nodes if step 2 page is complete.
		SWStage1SampleSizePage stage1SampleSizePage = (SWStage1SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID");
		// If no sample size page is registered, as with Brewer or Murthy, the later nodes start
		// out disabled here.
		setTreeNodesEnabled((stage1SampleSizePage != null ? stage1SampleSizePage.isPageComplete() : false));

		((SelectASampleWizardDlg) mWizardDialog).pushPageInStack(this);

		// .. clears previous drop listeners before the panel is added.
		if (mWizardDialog.getGlassPane() instanceof DragPane)
		{
			// The glass pane is shared by all pages, so drop targets from the previous page are
			// removed before this page's lists are registered.
			DragPane dragPane = (DragPane) mWizardDialog.getGlassPane();
			dragPane.getDropListeners().removeAllElements();
			dragPane.addDropListener(new VarListDropListener(mSrcVariableList));			
			dragPane.addDropListener(new VarListDropListener(mReadFromVarTargetVarList));
		}

	}

	/**
	 * This loads stage 1 from the plan specification on the first visit only. Later visits keep
	 * what the user has edited.
	 */
	void loadStateFromPlanFile()
	{
		// .. load the cluster list model before setting anything..
		loadComboBoxValues();
		if (mIsFirstVisit)
		{
			loadSourceList();
			updateCountRadio();
			enableReplacementRadioButtons();
			mSpecification = ((SelectASampleWizardDlg) mWizardDialog).getSpecification();
			// The method is selected first so that its item events set the radios and controls
			// before the MOS and estimation values are applied.
			loadSamplingMethod(mSpecification.getStage(1L));
			mUseWREstimationCheckBox.setSelected((mSpecification.getEstimation() == Specification.MethodEstimation.WR));
			loadMOS();
			((SelectASampleWizardDlg) mWizardDialog).setStateChanged(false);
			mIsFirstVisit = false;
		}
	}
	
	/**
	 * This resets the MOS group to a single state and empties the measure variable. Count stays
	 * disabled unless stage 1 has clusters.
	 */
	void resetMOSControls(boolean value)
	{
		mMeasureLabel.setEnabled(value);
		mReadFromVarRadio.setEnabled(value);
		mReadFromVarRadio.setSelected(value);
		mReadFromVarTargetVarList.setEnabled(value);
		mReadFromVarTargetVarList.getModel().removeAll();
		mReadFromVarTargetVarList.setOpaque(value);
		mReadFromVarArrowButton.setEnabled(value);
		mSrcVariableList.setEnabled(value);
		mVariablesLabel.setEnabled(value);
		mCountDataRecordsRadio.setEnabled(value && (mStage1DesignVarClusterListModel.getSize()>0));
	}

	JCheckBox getUseWREstimationCheckBox()
	{
		return mUseWREstimationCheckBox;
	}

	/**
	 * Other pages read the method selection through this accessor; its items are the localized
	 * names built in loadComboBoxValues.
	 */
	JComboBox getMethodTypeComboBox()
	{
		return mMethodTypeComboBox;
	}

	JRadioButton getWORRadio()
	{
		return mWithoutReplacementRadio;
	}

	JRadioButton getCountDataRecordsRadio()
	{
		return mCountDataRecordsRadio;
	}

	/**
	 * The target list holds at most one item. Callers must make sure a measure variable is present
	 * before asking for its name.
	 */
	String getReadFromVarName()
	{
		return mReadFromVarTargetVarList.getModel().getElementAt(0).getName();
	}

	String getMinText()
	{
		return mMinTextField.getText();
	}

	String getMaxText()
	{
		return mMaxTextField.getText();
	}

	// .. returns the method type selected by the user..
	public METHOD_TYPE getSelectedMethodType()
	{
		METHOD_TYPE result = null;
		int selectedIndex = mMethodTypeComboBox.getSelectedIndex();
		if (selectedIndex == METHOD_TYPE_SIMPLE_RANDOM_SAMPLING)
		{
			result = METHOD_TYPE.SIMPLE_RANDOM_SAMPLING;
		}
		else if (selectedIndex == METHOD_TYPE_SIMPLE_SYSTEMATIC)
		{
			result = METHOD_TYPE.SIMPLE_SYSTEMATIC;
		}
		else if (selectedIndex == METHOD_TYPE_SIMPLE_SEQUENTIAL)
		{
			result = METHOD_TYPE.SIMPLE_SEQUENTIAL;
		}
		else if (selectedIndex == METHOD_TYPE_PPS)
		{
			result = METHOD_TYPE.PPS;
		}
		else if (selectedIndex == METHOD_TYPE_PPS_SYSTEMATIC)
		{
			result = METHOD_TYPE.PPS_SYSTEMATIC;
		}
		else if (selectedIndex == METHOD_TYPE_PPS_SEQUENTIAL)
		{
			result = METHOD_TYPE.PPS_SEQUENTIAL;
		}
		else if (selectedIndex == METHOD_TYPE_PPS_BREWER)
		{
			result = METHOD_TYPE.PPS_BREWER;
		}
		else if (selectedIndex == METHOD_TYPE_PPS_MURTHY)
		{
			result = METHOD_TYPE.PPS_MURTHY;
		}
		else if (selectedIndex == METHOD_TYPE_PPS_SAMPFORD)
		{
			result = METHOD_TYPE.PPS_SAMPFORD;
		}

		return result;
	}

	/**
	 * This gives the method keyword for the selected combo index. Simple random and plain PPS gain
	 * a WOR or WR suffix from the radio. The result is empty when nothing is selected.
	 */
	String getMethodName()
	{
		String result = EMPTY_STR;
		if (mMethodTypeComboBox.getSelectedIndex() == METHOD_TYPE_SIMPLE_RANDOM_SAMPLING)
		{
			if (getWORRadio().isSelected())
			{
				result = "SIMPLE_WOR";
			}
			else
			{
				result = "SIMPLE_WR";
			}
		}

		if (mMethodTypeComboBox.getSelectedIndex() == METHOD_TYPE_SIMPLE_SYSTEMATIC)
		{
			result = "SIMPLE_SYSTEMATIC";
		}

		if (mMethodTypeComboBox.getSelectedIndex() == METHOD_TYPE_SIMPLE_SEQUENTIAL)
		{
			result = "SIMPLE_CHROMY";
		}

		if (mMethodTypeComboBox.getSelectedIndex() == METHOD_TYPE_PPS)
		{
			if (getWORRadio().isSelected())
			{
				result = "PPS_WOR";
			}
			else
			{
				result = "PPS_WR";
			}
		}

		if (mMethodTypeComboBox.getSelectedIndex() == METHOD_TYPE_PPS_SYSTEMATIC)
		{
			result = "PPS_SYSTEMATIC";
		}

		if (mMethodTypeComboBox.getSelectedIndex() == METHOD_TYPE_PPS_SEQUENTIAL)
		{
			result = "PPS_CHROMY";
		}

		if (mMethodTypeComboBox.getSelectedIndex() == METHOD_TYPE_PPS_BREWER)
		{
			result = "PPS_BREWER";
		}

		if (mMethodTypeComboBox.getSelectedIndex() == METHOD_TYPE_PPS_MURTHY)
		{
			result = "PPS_MURTHY";
		}

		if (mMethodTypeComboBox.getSelectedIndex() == METHOD_TYPE_PPS_SAMPFORD)
		{
			result = "PPS_SAMPFORD";
		}
		return result;
	}

	/**
	 * The measure variable is moved back to the source list when the read-from-variable option is
	 * disabled or not selected. Only element 0 is moved, because the list holds a single item.
	 */
	void clearReadFromVarList()
	{
		if (!mReadFromVarRadio.isEnabled())
		{
			if (mReadFromVarTargetVarList.getModel().getSize() > 0)
			{
				mSrcVariableList.getModel().addElement(mReadFromVarTargetVarList.getModel().getElementAt(0));
				mReadFromVarTargetVarList.getModel().removeAll();
			}
		}
		// .. if read from var radio button is not selected
		else if (!mReadFromVarRadio.isSelected())
		{
			// .. if read from var list contains value, re add it to source list.
			if (mReadFromVarTargetVarList.getModel().getSize() > 0)
			{
				mSrcVariableList.getModel().addElement(mReadFromVarTargetVarList.getModel().getElementAt(0));
				mReadFromVarTargetVarList.getModel().removeAll();
			}
		}
	}

	/**
	 * This toggles the variable picking controls but leaves the read-from-variable radio alone, so
	 * the user can still switch back to it.
	 */
	private void enableReadFromVarComponents(boolean value)
	{
		// .. lock components.
		mReadFromVarArrowButton.setEnabled(value);
		mReadFromVarTargetVarList.setEnabled(value);
		mReadFromVarTargetVarList.setOpaque(value);
		mSrcVariableList.setEnabled(value);
		mVariablesLabel.setEnabled(value);
	}

	/**
	 * Replace pages value back in source list.
	 */
	private void restoreSourceListElements()
	{
		for (ISpssVariable spssVariable : ((SelectASampleWizardDlg) mWizardDialog).getVarsToBeAdded())
		{
			mSrcVariableList.getModel().addElement(spssVariable);
		}
		// .. clear vars to be added.
		((SelectASampleWizardDlg) mWizardDialog).clearVarsTobeAdded();
	}

	// .. enable or disable the next button.
	private void updateNextButton(boolean enable)
	{
		mWizardDialog.enableNext(enable);
	}

	/**
	 * Controls the enabled state of nodes in the tree menu.
	 */
	private void setTreeNodesEnabled(boolean isEnabled)
	{
		if (mMenuTree != null)
		{
			mNodesToDisable.removeAllElements();

			// .. add stage 1 nodes..
			addStage1Nodes(isEnabled);

			// .. true until stage2 or stage 3 nodes are removed from the tree.
			boolean isStage2Enabled = true;
			boolean isStage3Enabled = true;

			// .. if user had previously selected advanced sampling design and
			// had selected draw the sample and then goes back, stYage 2 or stage 3
			// nodes are present in the tree menu which should be enabled/disabled
			// accordingly
			if (((SelectASampleWizardDlg) mWizardDialog).isStage2Added())
			{
				isStage2Enabled = addStage2Nodes(isEnabled);
				if (!isEnabled)
				{
					mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_TWO_NODE)));
				}
			}// .. stage two not added
			else
			{
				if (!isEnabled)
				{
					mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(ADD_STAGE_TWO_NODE)));
				}
			}

			if (((SelectASampleWizardDlg) mWizardDialog).isStage3Added())
			{
				isStage3Enabled = addStage3Nodes(isEnabled);
				if (!isEnabled)
				{
					mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_THREE_NODE)));
				}
			}

			// .. the add stage 3 node is disabled unless the stage 2 sample size page is complete.
			SWStage2SampleSizePage stage2SampleSizePage = (SWStage2SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID");
			// Adding stage 3 also needs a complete stage 2 sample size. This check only applies
			// when that page is registered.
			if (stage2SampleSizePage != null && (!isEnabled || !stage2SampleSizePage.isPageComplete()))
			{
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(ADD_STAGE_THREE_NODE)));
			}

			// .. adds remaining nodes to enable or disable according to isEnabled
			addRemainingNodes((isEnabled && (isStage2Enabled && isStage3Enabled)));

			// .. set the renderer with the nodes to disable.
			((SWCustomTreeCellRenderer) mMenuTree.getCellRenderer()).setNodesToDisableVector(mNodesToDisable);
		}
	}

	/**
	 * Adds stage 1 nodes to tree menu according to isEnabled.
	 */
	private void addStage1Nodes(boolean isEnabled)
	{
		// .. if isEnabled is false.
		if (!isEnabled)
		{
			// .. generate output variables page.
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE1_OUTPUT_VAR_PAGE_ID"));
			// .. generate sampling summary page node.
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE1_SUMMARY_PAGE_ID"));
		}

		// .. if a PPS method is selected and from data radio is selected.
		if (mMethodTypeComboBox.getSelectedIndex() > (SWStage1MethodPage.METHOD_TYPE_SIMPLE_SEQUENTIAL) && mReadFromVarRadio.isSelected())
		{
			// .. and no cluster size variable exists yet.
			if (mReadFromVarTargetVarList.getModel().getSize() == 0)
			{
				// .. sample size node disabled.
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE1_SAMPLE_SIZE_ID"));
			}
		}

	}

	/**
	 * Adds stage 2 nodes to tree menu according to isEnabled.
	 */
	private boolean addStage2Nodes(boolean isEnabled)
	{
		// .. if isEnabled is false.
		if (!isEnabled)
		{
			// .. generate remaining stage 2 nodes to mark them disabled.
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_DESIGN_VAR_PAGE_ID"));
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_METHOD_PAGE_ID"));
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_SAMPLE_SIZE_ID"));
		}

		SWStage2SampleSizePage stage2SampleSizePage = (SWStage2SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID");

		// .. stage 2 and other new pages are enabled only if the stage 2 sample size page is complete
		if (isEnabled)
		{
			// When stage 2 is present, its sample size page is taken to be registered.
			if (!stage2SampleSizePage.isPageComplete())
			{
				// .. generate remaining stage 2 nodes to mark them disabled.
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_OUTPUT_VAR_PAGE_ID"));
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_SUMMARY_PAGE_ID"));

				return false;
			}
			else
			{
				return true;
			}
		}
		else
		{
			// .. generate remaining stage 2 nodes to mark them disabled.
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_OUTPUT_VAR_PAGE_ID"));
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_SUMMARY_PAGE_ID"));

			return true;
		}
	}

	/**
	 * Adds stage 3 nodes to tree menu according to isEnabled.
	 */
	private boolean addStage3Nodes(boolean isEnabled)
	{
		// .. if isEnabled is false.
		if (!isEnabled)
		{
			// .. generate remaining stage 3 nodes to mark them disabled.
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_DESIGN_VAR_PAGE_ID"));
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_METHOD_PAGE_ID"));
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_SAMPLE_SIZE_ID"));
		}

		SWStage3SampleSizePage stage3SampleSizePage = (SWStage3SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID");

		// .. stage 3 and other new pages are enabled only if the stage 3 sample size page is complete
		if (isEnabled)
		{
			if (!stage3SampleSizePage.isPageComplete())
			{
				// .. generate remaining stage 3 nodes to mark them disabled.
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_OUTPUT_VAR_PAGE_ID"));
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_SUMMARY_PAGE_ID"));

				return false;
			}
			else
			{
				return true;
			}
		}
		else
		{
			// .. generate remaining stage 3 nodes to mark them disabled.
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_OUTPUT_VAR_PAGE_ID"));
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_SUMMARY_PAGE_ID"));

			return true;
		}
	}

	/**
	 * Adds the remaining nodes in the tree i.e. common stage 2
	 * and 3 nodes to the tree according to isEnabled.
	 */
	private void addRemainingNodes(boolean isEnabled)
	{
		// .. if isEnabled is false.
		if (!isEnabled)
		{
			// .. generate remaining nodes to mark them disabled.
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(DRAW_SAMPLE_NODE)));
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_SELECTION_OPTIONS_PAGE_ID"));
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_OUTPUT_FILES_PAGE_ID"));
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_COMPLETION_PAGE_ID"));
		}
	}

	/**
	 * Removes sample size node from tree menu for PPS sampling
	 * method Brewer/Murthy.
	 */
	private void removeStage1SampleSizeTreeNode()
	{

		if (!mSampleSizeNodeRemoved)
		{
			SWStage1SampleSizePage stage1SampleSizePage = (SWStage1SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID");
			
			mWizardDialog.getWizardModel().unregisterPage(stage1SampleSizePage);
			((SelectASampleWizardDlg) mWizardDialog).setSampleSizePageUnregistered(true);
			
			DefaultTreeModel model = (DefaultTreeModel) mMenuTree.getModel();
			
			SWMenuTreeNode sampleSizeNode = ((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE1_SAMPLE_SIZE_ID");
			// The stage 1 parent is found by its fixed position under the root, as returned by the
			// dialog.
			int nodeIndex = ((SelectASampleWizardDlg) mWizardDialog).getIndexofNode(SelectASampleWizardDlg.TreeNodeType.SAMPLE_SIZE.getValue());
			// .. Get the child
			SWMenuTreeNode result = (SWMenuTreeNode) model.getChild(model.getRoot(), nodeIndex);
			// .. If child found....
			if (model.getIndexOfChild(result, ((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE1_SAMPLE_SIZE_ID")) != -1)
			{
				model.removeNodeFromParent(sampleSizeNode);
				mSampleSizeNodeRemoved = true;
			}

			((SelectASampleWizardDlg) mWizardDialog).removeFromPageNodeMap(stage1SampleSizePage.getID());
		}
	}

	/**
	 * Adds sample size page back if it has been removed.
	 */
	private void addStage1SampleSizeTreeNode()
	{
		if (mSampleSizeNodeRemoved)
		{
			// .. register sample size page
			((SelectASampleWizardDlg) mWizardDialog).registerSampleSizePage();

			// .. mark stage 1 incomplete as the sample size page is not complete yet.
			((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, false);

			DefaultTreeModel model = (DefaultTreeModel) mMenuTree.getModel();
			SWMenuTreeNode sampleSizeNode = new SWMenuTreeNode(mWizardDialog.getResString(SAMPLE_SIZE_NODE), "SW_STAGE1_SAMPLE_SIZE_ID", 1);

			int nodeIndex = ((SelectASampleWizardDlg) mWizardDialog).getIndexofNode(SelectASampleWizardDlg.TreeNodeType.SAMPLE_SIZE.getValue());
			SWMenuTreeNode result = (SWMenuTreeNode) model.getChild(model.getRoot(), nodeIndex);
			((SelectASampleWizardDlg) mWizardDialog).putInPageNodeMap("SW_STAGE1_SAMPLE_SIZE_ID", sampleSizeNode);
			// .. If the node is not yet in the tree....
			if (model.getIndexOfChild(result, ((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE1_SAMPLE_SIZE_ID")) == -1)
			{
				// The sample size node goes back at child position 2 of the stage 1 node, which is
				// its usual place in that stage.
				model.insertNodeInto(sampleSizeNode, result, 2);
				mSampleSizeNodeRemoved = false;
			}
		}
	}

	private void addStage2TreeNode()
	{
		if (mMenuTree != null)
		{			
			DefaultTreeModel model = (DefaultTreeModel) mMenuTree.getModel();
			SWMenuTreeNode nodeToRemove = new SWMenuTreeNode(mWizardDialog.getResString(ADD_STAGE_TWO_NODE), mWizardDialog.getResString(ADD_STAGE_TWO_NODE), -1);

			SWMenuTreeNode root = (SWMenuTreeNode) model.getRoot();

			// The node is inserted only when it is not already there, so repeated WOR selections
			// do not duplicate it.
			if (model.getIndexOfChild(root, ((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(ADD_STAGE_TWO_NODE))) == -1)
			{
				((SelectASampleWizardDlg) mWizardDialog).putInPageNodeMap(mWizardDialog.getResString(ADD_STAGE_TWO_NODE), nodeToRemove);
				model.insertNodeInto(nodeToRemove, root, ((SelectASampleWizardDlg) mWizardDialog).getIndexofNode(SelectASampleWizardDlg.TreeNodeType.ADD_STAGE_TWO.getValue()));
			}
			
		}
	}

	private void removeStage2TreeNode()
	{
		// This removes the "add stage two" node from its position under the root. If that node
		// is not there, nothing happens.
		DefaultTreeModel model = (DefaultTreeModel) mMenuTree.getModel();

		int nodeIndex = ((SelectASampleWizardDlg) mWizardDialog).getIndexofNode(SelectASampleWizardDlg.TreeNodeType.ADD_STAGE_TWO.getValue());
		SWMenuTreeNode nodeToRemove = (SWMenuTreeNode) model.getChild((SWMenuTreeNode) model.getRoot(), nodeIndex);
		if (nodeToRemove != null && mWizardDialog.getResString(ADD_STAGE_TWO_NODE).equals(nodeToRemove.getMenuName()))
		{
			model.removeNodeFromParent(nodeToRemove);
		}

	}

	private void enableMOSControls(boolean value)
	{
		mMeasureLabel.setEnabled(value);
		mReadFromVarRadio.setEnabled(value);
		mReadFromVarTargetVarList.setEnabled(value);
		mReadFromVarTargetVarList.setOpaque(value);
		// .. if multiple values from source list are selected, then lock the arrow btn
		if (mSrcVariableList.getSelectedValues().length != 1)
		{
			mReadFromVarArrowButton.setEnabled(false);
		}
		else
		{
			mReadFromVarArrowButton.setEnabled(value);
		}
		mSrcVariableList.setEnabled(value);
		mVariablesLabel.setEnabled(value);
	}

	private void enableCountRadio(boolean value)
	{
		mCountDataRecordsRadio.setEnabled(value);
	}

	private void enableMinMaxControls(boolean value)
	{
		mMinLabel.setEnabled(value);
		mMinTextField.setEnabled(value);
		mMinTextField.setOpaque(value);
		mMaxLabel.setEnabled(value);
		mMaxTextField.setEnabled(value);
		mMaxTextField.setOpaque(value);
	}

	/**
	 * Checks if max text is less than min text.
	 */
	private boolean isRangeInvalid()
	{
		// BigDecimal is used so that digit strings of any length compare without overflow. The
		// range is invalid only when max is strictly below min.
		BigDecimal min = new BigDecimal(mMinTextField.getText());
		BigDecimal max = new BigDecimal(mMaxTextField.getText());
		return (max.compareTo(min) == -1 ? true : false);
	}

	/**
	 * Checks if the text is zero.
	 */
	private boolean isTextZero(String text)
	{
		// Parsing as a number means that "0" and "000" both count as zero.
		return (0 == (new Integer(text).intValue()));
	}

	/**
	 * Enables/disables components according to the current selections.
	 */
	private void restoreEnbaledStateOfComponents()
	{
		if (mReadFromVarRadio.isSelected())
		{
			enableReadFromVarComponents(true);
		}
		else
		{
			enableReadFromVarComponents(false);
		}
		// WR estimation is available only while without-replacement is selected. The PPS branches
		// below may override this.
		mUseWREstimationCheckBox.setEnabled(mWithoutReplacementRadio.isSelected());

		String selectedItemString = (String) mMethodTypeComboBox.getSelectedItem();

		if (selectedItemString.equals(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING)))
		{
			// .. unlock all the components.
			mWithoutReplacementRadio.setEnabled(true);
			mWithReplacementRadio.setEnabled(true);

			enableMOSControls(false);
			// .. disable count radio button.
			enableCountRadio(false);
			// .. disable the min max text fields.
			enableMinMaxControls(false);

			// .. enable next button
			updateNextButton(true);
		}
		else if (selectedItemString.equals(mWizardDialog.getResString(SIMPLE_SYSTEMATIC)))
		{
			mWithoutReplacementRadio.setEnabled(false);
			mWithReplacementRadio.setEnabled(false);
			mUseWREstimationCheckBox.setEnabled(false);

			enableMOSControls(false);
			//.. disable count radio button.
			enableCountRadio(false);
			// .. disable the min max text fields.
			enableMinMaxControls(false);

			// .. enable next button
			updateNextButton(true);
		}
		else if (selectedItemString.equals(mWizardDialog.getResString(SIMPLE_SEQUENTIAL)))
		{
			mWithoutReplacementRadio.setEnabled(false);
			mWithReplacementRadio.setEnabled(false);
			mUseWREstimationCheckBox.setEnabled(false);

			enableMOSControls(false);
			//.. disable count radio button.
			enableCountRadio(false);
			// .. disable the min max text fields.
			enableMinMaxControls(false);

			// .. enable next button
			updateNextButton(true);
		}
		else if (selectedItemString.equals(mWizardDialog.getResString(PPS)))
		{
			if (mStage1DesignVarClusterListModel.getSize() == 0)
			{
				mWithoutReplacementRadio.setEnabled(false);
				mWithReplacementRadio.setEnabled(false);

				// .. if read from var is selected and if cluster size exists, then only enable next button.
				updateNextButton((mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
			}
			else
			{
				mWithoutReplacementRadio.setEnabled(true);
				mWithReplacementRadio.setEnabled(true);
				// This value is immediately replaced by the Next update at the end of this branch.
				updateNextButton(mCountDataRecordsRadio.isSelected());
			}
				
			// .. only WOR allows use WR estimation check box.
			if (mWithReplacementRadio.isSelected())
			{
				mUseWREstimationCheckBox.setEnabled(false);
			}
			else
			{
				mUseWREstimationCheckBox.setEnabled(true);
			}

			enableMOSControls(true);

			// .. if cluster size is > 0 unlock count radio button otherwise lock it.
			enableCountRadio(mStage1DesignVarClusterListModel.getSize() > 0);
			// .. enable the min max text fields.
			enableMinMaxControls(true);

			// .. enable next button if count is selected with clusters present, or if read from var is selected and cluster size exists
			updateNextButton(((mStage1DesignVarClusterListModel.getSize() > 0) && mCountDataRecordsRadio.isSelected()) || (mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
		}
		else if (selectedItemString.equals(mWizardDialog.getResString(PPS_SYSTEMATIC)))
		{
			mWithoutReplacementRadio.setEnabled(false);
			mWithReplacementRadio.setEnabled(false);

			// .. disable use with replacement check box.
			mUseWREstimationCheckBox.setEnabled(false);

			enableMOSControls(true);

			// .. if cluster size is > 0 unlock count radio button otherwise lock it.
			enableCountRadio(mStage1DesignVarClusterListModel.getSize() > 0);

			// .. enable the min max text fields.
			enableMinMaxControls(true);

			// .. enable next button only if read from var is selected and cluster size exists
			updateNextButton((mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
		}
		else if (selectedItemString.equals(mWizardDialog.getResString(PPS_SEQUENTIAL)))
		{
			mWithoutReplacementRadio.setEnabled(false);
			mWithReplacementRadio.setEnabled(false);

			// .. disable use with replacement check box.
			mUseWREstimationCheckBox.setEnabled(false);

			enableMOSControls(true);

			// .. if cluster size is > 0 unlock count radio button otherwise lock it.
			enableCountRadio(mStage1DesignVarClusterListModel.getSize() > 0);

			// .. enable the min max text fields.
			enableMinMaxControls(true);

			// .. enable next button only if read from var is selected and cluster size exists
			updateNextButton((mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
		}
		else if (selectedItemString.equals(mWizardDialog.getResString(PPS_BREWER)))
		{
			mWithoutReplacementRadio.setEnabled(false);
			mWithReplacementRadio.setEnabled(false);

			// .. enable use with replacement check box.
			mUseWREstimationCheckBox.setEnabled(true);

			enableMOSControls(true);

			// .. if cluster size is > 0 unlock count radio button otherwise lock it.
			enableCountRadio(mStage1DesignVarClusterListModel.getSize() > 0);

			// .. enable the min max text fields.
			enableMinMaxControls(true);

			// .. read from var radio button is selected
			updateNextButton((mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
		}
		else if (selectedItemString.equals(mWizardDialog.getResString(PPS_MURTHY)))
		{
			mWithoutReplacementRadio.setEnabled(false);
			mWithReplacementRadio.setEnabled(false);

			// .. enable use with replacement check box.
			mUseWREstimationCheckBox.setEnabled(true);

			enableMOSControls(true);
			// .. if cluster size is > 0 unlock count radio button otherwise lock it.
			enableCountRadio(mStage1DesignVarClusterListModel.getSize() > 0);
			// .. enable the min max text fields.
			enableMinMaxControls(true);

			// .. read from var radio button is selected
			updateNextButton((mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
		}
		// .. PPS Sampford is selected.
		else if (selectedItemString.equals(mWizardDialog.getResString(PPS_SAMPFORD)))
		{
			mWithoutReplacementRadio.setEnabled(false);
			mWithReplacementRadio.setEnabled(false);
			// .. enable use with replacement check box.
			mUseWREstimationCheckBox.setEnabled(true);

			enableMOSControls(true);
			enableCountRadio(mStage1DesignVarClusterListModel.getSize() > 0);

			// .. enable the min max text fields.
			enableMinMaxControls(true);

			// .. read from var radio button is selected
			updateNextButton((mReadFromVarRadio.isSelected() && (mReadFromVarTargetVarList.getModel().getSize() > 0)));
		}
	}

	/**
	 * Loads measure of size variable from spec.
	 */
	private void loadMOS()
	{
		// .. if use data radio set then don't need to lock read from var radio button.
		if (mSpecification.isMOSFromData())
		{
			mCountDataRecordsRadio.setSelected(true);
		}// .. otherwise set read from var radio button
		else
		{
			if (mSpecification.getMOS().length() > 0)
			{
				// .. retrieves active data source
				LocallyUniqueId docId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
				ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(docId);

				// .. retrieves the index of the variable value
				int index = dataSrc.findVarIndex(mSpecification.getMOS());
				// If the variable is not in the active dataset, the target list stays empty and
				// Next stays disabled.
				if (index != -1)
				{
					// .. retrieves the variable
					ISpssVariable mosVariable = dataSrc.getVariable(index);
					// .. adds the variable in the read from var list
					mReadFromVarTargetVarList.getModel().addElement(mosVariable);
					// .. removes the variable from the source list
					mSrcVariableList.getModel().removeElement(mosVariable);
				}
			}
		}
		// .. sets the appropriate values of min max mos
		if (mSpecification.getMinimumMOS() != 0.0)
			mMinTextField.setText(String.valueOf((int) mSpecification.getMinimumMOS()));
		if (mSpecification.getMaximumMOS() != 0.0)
			mMaxTextField.setText(String.valueOf((int) mSpecification.getMaximumMOS()));
	}

	// .. loads sampling methods from spec
	private void loadSamplingMethod(StageInformation stageInfo)
	{
		// The specification key numbers map to the combo entry and, where it applies, to the
		// replacement radio. Unknown keys leave the current method unchanged.
		switch (stageInfo.getKey().getValue())
		{
		case 1:
		{
			// .. hack to be able to set without replacement..
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(SIMPLE_SYSTEMATIC));
			// .. select WOR
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING));
			// .. set the radio button.
			mWithoutReplacementRadio.setSelected(true);
			break;
		}
		case 2:
		{
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING));
			// .. set the radio button.
			mWithReplacementRadio.setSelected(true);
			break;
		}
		case 3:
		{
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(SIMPLE_SYSTEMATIC));
			break;
		}
		case 4:
		{
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(SIMPLE_SEQUENTIAL));
			break;
		}
		case 5:
		{
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(PPS));
			// .. set the radio button.
			mWithoutReplacementRadio.setSelected(true);
			break;
		}
		case 6:
		{
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(PPS));
			// .. set the radio button.
			mWithReplacementRadio.setSelected(true);
			break;
		}
		case 7:
		{
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(PPS_SYSTEMATIC));
			break;
		}
		case 8:
		{
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(PPS_BREWER));
			break;
		}
		case 9:
		{
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(PPS_MURTHY));
			break;
		}
		case 10:
		{
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(PPS_SAMPFORD));
			break;
		}
		case 11:
		{
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(PPS_SEQUENTIAL));
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Enables/disables totals from data source button.
	 */
	private void updateCountRadio()
	{
		// .. if sampling method is SR, SS or SSEQ, disable count radio button.
		int selectedItem = mMethodTypeComboBox.getSelectedIndex();
		// Simple methods do not use a measure of size, so Next is always allowed and count is
		// turned off.
		if (selectedItem == METHOD_TYPE_SIMPLE_RANDOM_SAMPLING || selectedItem == METHOD_TYPE_SIMPLE_SYSTEMATIC || selectedItem == METHOD_TYPE_SIMPLE_SEQUENTIAL)
		{
			updateNextButton(true);
			enableCountRadio(false);
		}
		else
		{
			// .. if read from var is selected, only then enable next button.
			if (mReadFromVarRadio.isSelected())
			{
				updateNextButton((mReadFromVarTargetVarList.getModel().getSize() > 0));
			}
			else
			{
				updateNextButton(true);
			}

			// For PPS methods this turns count on without checking clusters. The item handlers add
			// that check.
			enableCountRadio(true);
		}
	}

	/**
	 * Enables/disables with replacement radio according to measure of size
	 * and method type.
	 */
	private void enableReplacementRadioButtons()
	{
		// .. if PPS method radio button is selected..
		if (mMethodTypeComboBox.getSelectedIndex() == METHOD_TYPE_PPS)
		{
			// .. if cluster size is null then disable the radio buttons
			// and set the with radio replacement to true.
			if (mStage1DesignVarClusterListModel.getSize() == 0)
			{
				mWithReplacementRadio.removeItemListener(this);
				mWithReplacementRadio.setSelected(true);
				mWithReplacementRadio.addItemListener(this);
				mWithoutReplacementRadio.setEnabled(false);
				mWithReplacementRadio.setEnabled(false);
			}// .. otherwise enable both radio buttons.
			else
			{
				mWithoutReplacementRadio.setEnabled(true);
				mWithReplacementRadio.setEnabled(true);
			}
		}
	}

	private void loadSourceList()
	{
		SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage) mWizardDialog.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
		// The model is shared with the design variable page, so variables moved here disappear
		// from that page's list too.
		mSrcVariableList.setModel(stage1DesignVarPage.getSourceListModel());
		mSrcVariableList.setSelectedIndex(0);

	}

	private void loadLabelPanel()
	{
		StringBuilder builder = new StringBuilder();
		builder.append(mWizardDialog.getResString(METHOD_PAGE_TITLE_LABEL));
		builder.append("\n\n");
		// .. if stage is locked..
		if (((SelectASampleWizardDlg) mWizardDialog).isStage1Locked())
		{
			builder.append(mWizardDialog.getResString(METHOD_PAGE_FIRST_LABEL_LOCKED));
			builder.append("\n ");
		}
		else
		{
			builder.append(mWizardDialog.getResString(METHOD_PAGE_FIRST_LABEL_NOT_LOCKED));
			builder.append("\n ");
		}

		((JTextArea) SelectASampleWizardDlg.sLabelPanel.getComponent(0)).setText(builder.toString());
	}

	private void loadComboBoxValues()
	{
		// The order of these items must match the METHOD_TYPE_ constants (0 to 8), because
		// index-based code maps the selection through them.
		String[] comboBoxItems = { mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING), mWizardDialog.getResString(SIMPLE_SYSTEMATIC), mWizardDialog.getResString(SIMPLE_SEQUENTIAL),
		mWizardDialog.getResString(PPS), mWizardDialog.getResString(PPS_SYSTEMATIC), mWizardDialog.getResString(PPS_SEQUENTIAL),
		mWizardDialog.getResString(PPS_BREWER), mWizardDialog.getResString(PPS_MURTHY),
		mWizardDialog.getResString(PPS_SAMPFORD) }; 

		// .. retrieves reference to the cluster list model.
		mStage1DesignVarClusterListModel = ((SWStage1DesignVarPage) mWizardDialog.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getClusterListModel();

		// On the first load the model is built from scratch. Later loads only add or remove the
		// last three methods, so the current selection is kept.
		if (loadComboFirst)
		{
			// .. Depending on whether stage 1 has cluster or not, load the elements.
			if (mStage1DesignVarClusterListModel.getSize() > 0)
			{
				mTypeComboModel = new DefaultComboBoxModel(comboBoxItems);
			}
			else
			{
				// Without clusters only indices 0 to 5 are offered. Brewer, Murthy and Sampford (6
				// to 8) need stage 1 clusters.
				String[] types = new String[6];
				System.arraycopy(comboBoxItems, 0, types, 0, 6);
				mTypeComboModel = new DefaultComboBoxModel(types);
			}
			// .. set the flag so that elements are added relative to the previous state of combo.
			loadComboFirst = false;
		}
		else
		{
			if (mStage1DesignVarClusterListModel.getSize() > 0)
			{
				// A size below 7 means the three cluster-only methods are missing, so they are
				// appended in index order.
				if (mTypeComboModel.getSize() < 7)
				{
					mTypeComboModel.addElement(comboBoxItems[6]);
					mTypeComboModel.addElement(comboBoxItems[7]);
					mTypeComboModel.addElement(comboBoxItems[8]);
				}
			}
			else
			{
				if (mTypeComboModel.getSize() > 6)
				{
					// The items are removed from the highest index down, so that the earlier
					// removals do not shift the later indices.
					mTypeComboModel.removeElementAt(8);
					mTypeComboModel.removeElementAt(7);
					mTypeComboModel.removeElementAt(6);
				}
			}
		}

		mMethodTypeComboBox.setModel(mTypeComboModel);
	}

	/**
	 * Sets the last selected path in the menu tree.
	 */
	private void setTreeNodeSelected()
	{
		// The tree listens to its own selection changes, so it is detached while the current page
		// node is selected in code.
		mMenuTree.removeTreeSelectionListener(mMenuTree);

		SWMenuTreeNode curNode = ((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(getID());
		curNode.setIsVisited(true);
		TreePath selPath = new TreePath(curNode.getPath());
		mMenuTree.setSelectionPath(selPath);
		mMenuTree.scrollPathToVisible(selPath);
		mMenuTree.addTreeSelectionListener(mMenuTree);

	}

	/**
	 * Aligns components in the method panel.
	 */
	private void addComponentsToMethodPanel()
	{
		// .. temp panel used for setting the border
		JPanel tempPanel = new JPanel(new GridBagLayout());
		tempPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Insets are reused and changed before each add. This depends on addUsingGBL applying them
		// at the time of the call.
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 2 * DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mVariablesLabel, gridBagConstraints, 0, 0, 1, 1, anchor, insets);

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		insets.set(0, 2 * DialogUtil.getGroupBoxInnerMargin(), 2 * DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(tempPanel, mSrcScrollPane, gridBagConstraints, 0, 1, 1, 3, anchor, insets);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), 20, 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mMethodLabel, gridBagConstraints, 1, 0, 1, 1, anchor, insets);

		JSeparator separator = new JSeparator();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), 2 * DialogUtil.getGroupBoxInnerMargin(), 0, 2 * DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(tempPanel, separator, gridBagConstraints, 2, 0, 3, 1, anchor, insets);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), 0, (DialogUtil.getGroupBoxInnerMargin()), (2 * DialogUtil.getGroupBoxInnerMargin()));
		// Null insets are passed here, so the insets set just above are not used for the method
		// panel.
		DialogUtil.addUsingGBL(tempPanel, setupMethodPanel(), gridBagConstraints, 2, 1, 3, 1, anchor, null);

		anchor = GridBagConstraints.FIRST_LINE_START;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), 20, 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mMeasureLabel, gridBagConstraints, 1, 2, 2, 1, anchor, insets);

		JSeparator separator1 = new JSeparator();
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), 2 * DialogUtil.getGroupBoxInnerMargin(), 0, 2 * DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(tempPanel, separator1, gridBagConstraints, 3, 2, 2, 1, anchor, insets);

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), 20, 2 * DialogUtil.getGroupBoxInnerMargin(), 2 * DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(tempPanel, setupMeasurePanel(), gridBagConstraints, 1, 3, 4, 1, anchor, insets);

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 2 * DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(mWizardPage, tempPanel, gridBagConstraints, 0, 0, 1, 1, anchor, insets);
	}

	/**
	 * Setup method panel.
	 */
	private JPanel setupMethodPanel()
	{
		JPanel tempPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mTypeLabel, gridBagConstraints, 0, 0, 1, 1, anchor, insets);

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 2 * DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(tempPanel, mMethodTypeComboBox, gridBagConstraints, 1, 0, 1, 1, anchor, insets);

		JPanel panel = PanelFactory.getBasicPanel(new JComponent[] { mWithoutReplacementRadio, mWithReplacementRadio }, PanelFactory.PanelType.yaxis, null);
		DialogUtil.createButtonGroup(panel);
		insets.set(DialogUtil.getGroupBoxInnerMargin(), 20, 0, 2 * DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(tempPanel, panel, gridBagConstraints, 1, 1, 1, 1, anchor, insets);

		insets.set(DialogUtil.getGroupBoxInnerMargin(), 22, 0, 2 * DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(tempPanel, mUseWREstimationCheckBox, gridBagConstraints, 1, 2, 1, 1, anchor, insets);

		return tempPanel;
	}

	/**
	 * Setup measure of size panel.
	 */
	private JPanel setupMeasurePanel()
	{
		JPanel tempPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(0, 0, 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mReadFromVarRadio, gridBagConstraints, 1, 0, 2, 1, anchor, insets);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		anchor = GridBagConstraints.PAGE_START;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		insets.set(0, 10, 0, 20);
		DialogUtil.addUsingGBL(tempPanel, mReadFromVarArrowButton, gridBagConstraints, 0, 1, 1, 1, anchor, insets);

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), 20, 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mTargetScrollPane, gridBagConstraints, 1, 1, 2, 1, anchor, insets);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mCountDataRecordsRadio, gridBagConstraints, 1, 2, 2, 1, anchor, insets);

		// This groups the read-from-variable and count radios that were added to this panel, so
		// only one of them can be selected.
		DialogUtil.createButtonGroup(tempPanel);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
		DialogUtil.addUsingGBL(tempPanel, setupMinMaxPanel(), gridBagConstraints, 1, 3, 3, 1, anchor, insets);

		return tempPanel;
	}

	/**
	 * Setup min max panel.
	 */
	private JPanel setupMinMaxPanel()
	{
		JPanel tempPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mMinLabel, gridBagConstraints, 0, 0, 1, 1, anchor, insets);

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mMinTextField, gridBagConstraints, 1, 0, 1, 1, anchor, insets);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), 10, 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mMaxLabel, gridBagConstraints, 2, 0, 1, 1, anchor, insets);

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mMaxTextField, gridBagConstraints, 3, 0, 1, 1, anchor, insets);

		return tempPanel;
	}

	/**
	 * Initialize GUI components.
	 */
	private void initVars()
	{
		mSrcVariableList = new SrcVariableList();
		mSrcScrollPane = new JScrollPane(mSrcVariableList);
		mSrcScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
		mSrcScrollPane.setMinimumSize(mSrcVariableList.getMinimumSize());
		mVariablesLabel = DialogUtil.createLabel(mWizardDialog, VARIABLES_LABEL);
		mVariablesLabel.setLabelFor(mSrcVariableList);

		// .. method group
		mMethodLabel = new JLabel(mWizardDialog.getResString(METHOD_LABEL));
		mMethodTypeComboBox = new JComboBox();
		// .. sets the number of rows in the combo to accomodate the 9 available methods
		mMethodTypeComboBox.setMaximumRowCount(9);
		mTypeLabel = DialogUtil.createLabel(mWizardDialog, TYPE_LABEL);
		mTypeLabel.setLabelFor(mMethodTypeComboBox);

		ToggleButtonAction toggleButtonWOR = new ToggleButtonAction(mWizardDialog, WITHOUT_REPLACEMENT);

		mWithoutReplacementRadio = new JRadioButton(toggleButtonWOR);

		ToggleButtonAction toggleButtonWithReplacement = new ToggleButtonAction(mWizardDialog, WITH_REPLACEMENT);
		mWithReplacementRadio = new JRadioButton(toggleButtonWithReplacement);

		ToggleButtonAction toggleButtonUseWREstimation = new ToggleButtonAction(mWizardDialog, USE_WR_ESTIMATION);
		mUseWREstimationCheckBox = new JCheckBox(toggleButtonUseWREstimation);

		// .. measure group
		mMeasureLabel = new JLabel(mWizardDialog.getResString(MEASURE_LABEL));
		ToggleButtonAction toggleButtonReadFromVar = new ToggleButtonAction(mWizardDialog, READ_FROM_VAR);
		mReadFromVarRadio = new JRadioButton(toggleButtonReadFromVar);

		// The target holds a single variable, the measure of size.
		mReadFromVarTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		SpssVarFilter readFromVarFilter = new SpssVarFilter(8, true, false);
		mReadFromVarTargetVarList.addVarFilter(readFromVarFilter);
		mReadFromVarTargetVarList.setMinimumSize(new Dimension(120, 20));
		mTargetScrollPane = new JScrollPane(mReadFromVarTargetVarList);
		mTargetScrollPane.setPreferredSize(mReadFromVarTargetVarList.getMinimumSize());
		mTargetScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mTargetScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		ToggleButtonAction toggleButtonCountDataRecords = new ToggleButtonAction(mWizardDialog, COUNT_DATA_RECORDS);
		mCountDataRecordsRadio = new JRadioButton(toggleButtonCountDataRecords);

		mReadFromVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mReadFromVarArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mReadFromVarArrowButton.registerVariableList(mReadFromVarTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mMinTextField = new IntTextField(true);
		mMinLabel = DialogUtil.createLabel(mWizardDialog, MIN_LABEL);
		mMinLabel.setLabelFor(mMinTextField);

		mMaxTextField = new IntTextField(true);
		mMaxLabel = DialogUtil.createLabel(mWizardDialog, MAX_LABEL);
		mMaxLabel.setLabelFor(mMaxTextField);

		// A single vector is reused for each disable set and passed to the tree renderer.
		mNodesToDisable = new Vector<SWMenuTreeNode>();
	}

	/**
	 * Sets initial state..
	 */
	private void setDefaults()
	{
		// The page starts with no measure of size and disabled MOS controls. Method selections
		// turn them on as needed.
		mWithoutReplacementRadio.setSelected(true);
		mMeasureLabel.setEnabled(false);
		mReadFromVarRadio.setSelected(true);
		mReadFromVarRadio.setEnabled(false);
		mReadFromVarTargetVarList.setEnabled(false);
		mReadFromVarTargetVarList.setOpaque(false);
		mReadFromVarArrowButton.setEnabled(false);
		mSrcVariableList.setEnabled(false);
		mVariablesLabel.setEnabled(false);
		mCountDataRecordsRadio.setEnabled(false);
		mMinLabel.setEnabled(false);
		mMinTextField.setEnabled(false);
		mMinTextField.setOpaque(false);
		mMaxLabel.setEnabled(false);
		mMaxTextField.setEnabled(false);
		mMaxTextField.setOpaque(false);

		// This first model comes from the resource array. aboutToShowPanel replaces it with the
		// cluster-aware list before the page is seen.
		String[] items = mWizardDialog.getResStringArray(METHOD_NAMES);
		mTypeComboModel = new DefaultComboBoxModel(items);
		mMethodTypeComboBox.setModel(mTypeComboModel);
	}

	/**
	 * Adds listeners to the UI elements.
	 */
	private void addListeners()
	{
		mMethodTypeComboBox.addItemListener(this);
		mWithoutReplacementRadio.addItemListener(this);
		mWithReplacementRadio.addItemListener(this);
		mUseWREstimationCheckBox.addItemListener(this);
		mReadFromVarRadio.addItemListener(this);
		// Changes to the target list's model, whether through drag, arrow or code, update
		// completion through intervalAdded and intervalRemoved.
		mReadFromVarTargetVarList.getModel().addListDataListener(this);
		mCountDataRecordsRadio.addItemListener(this);
	}
}
