package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Proxmap Weights Page.
 * This page contains controls for setting the weights for
 * proximities entering the proxmap.
 */
public class ProxmapWeightTab extends ProxmapBaseTab implements ListDataListener, IBasicACRListener, ISourceChangeListener
{
	private static final String PROXMAP_TAB_W_SOURCES_SELECTED_INDEX_KEY = "PROXMAP_TAB_W_SOURCES_SELECTED_INDEX_KEY";

	// Source Variables Section
	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetVarList;
	private TargetVariableList mCaseWeightsVarList;
	private JLabel mNumberObjectsLabel;
	// these implement the interaction between the arrowbutton and the list.
	private WeightArrowButton mTargetListArrow;
	private ArrowButton mObjectLabelListArrow;
	private ListTravArrowButtonFactory mArrowButtonTarget;
	private PMACRWidget mProxmapACRWidget;

	// Weights Function Section
	private JRadioButton mNoneRadio;
	private JRadioButton mSamonRadio;
	private JRadioButton mEnergyRadio;
	private ButtonGroup mFunctionGroup;

	/**
	 * Constructor
	 */
	public ProxmapWeightTab(BaseTabbedDialog parent)
	{
	    super(parent, true);
	}

	/**
	 * Method: getDialogHelpID
	 * This method returns the id topic id that gets used when invoking F1
	 * help for the dialog.
	 */
	public String getDialogHelpID()
	{
		return "??";
	}

	/**
	 * Remember to call setFocusTraversalPolicy() as problems can result from
	 * the resultant behaviour of Focus policy objects if it's not defined
	 * properly for all swing components.
	 */
	protected void initPanel()
	{
		super.initPanel();
		// initVars must run before setDefaults and the layout, since both use the controls it
		// creates.
		initVars();
		setDefaults();
		setupViewPanel(this);
		setFocusTraversalPolicy();
	}

	/**
	 * this overrides ProxmapBaseTab's implementation.
	 */
	protected JComponent getDefaultFocusComponent()
	{
		return mSrcVarList;
	}

	/**
	 * Tabbed dialog framework callback used to save the State of a tab.
	 * @param dataModel the dialog data model to use.
	 */
	protected void saveTabState(DialogDataModel dataModel)
	{
		super.saveTabState(dataModel);
		// Save state of target source selection.
		dataModel.putInteger(PROXMAP_TAB_W_SOURCES_SELECTED_INDEX_KEY, mProxmapACRWidget.getList().getSelectedIndex());
	}

	/**
	 * Tabbed dialog framework callback used to load the state of a tab.
	 * @param dataModel the dialog data model to use.
	 * @param option name/label display option
	 */
	protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption option)
	{
		super.loadTabState(dataModel, option);

		// restore selected target source.
		Integer iStorage;
		int selectedTargetSourceIndex = -1;
		iStorage = dataModel.getInteger(PROXMAP_TAB_W_SOURCES_SELECTED_INDEX_KEY);
		if (iStorage != null)
		{
			selectedTargetSourceIndex = iStorage.intValue();
		}
		// A missing stored index gives -1, which leaves the source list with no selection.
		mProxmapACRWidget.setListSelectedIndex(selectedTargetSourceIndex);
		// The weight arrow starts disabled after loading, even when a source selection was
		// restored; it is enabled again in onSourceSelection.
		mTargetListArrow.setEnabled(false);

	}

	/**
	 * Method: getWeightsSyntax
	 * Builds the WEIGHTS subcommand.
	 */
	String getWeightsSyntax()
	{
		StringBuilder sbSyntax = new StringBuilder();
		sbSyntax.append(SyntaxUtil.getSubCommand("/WEIGHTS "));
		String function = "NONE";
		// NONE is used whenever neither SAMMON nor ENERGY is selected.
		if (mSamonRadio.isSelected())
		{
			function = "SAMMON";
		}
		else if (mEnergyRadio.isSelected())
		{
			function = "ENERGY";
		}
		sbSyntax.append(function);
		return sbSyntax.toString();
	}

	/**
	 * Returns the syntax representing the WEIGHTS keyword of the OBJECTS command.
	 */
	String getObjectsWeightsSyntax()
	{
		String objectsWeights = "";
		// The WEIGHTS keyword is left out entirely when no case weights variable is chosen, so the
		// result is an empty string.
		if (mCaseWeightsVarList.getModel().getSize() > 0)
		{
			objectsWeights = " WEIGHTS=" + mCaseWeightsVarList.getVariablesStringList();
		}
		return objectsWeights;
	}

	/**
	 * Method: setDefaults.
	 * Set the default state of the dialog controls.
	 */
	protected void setDefaults()
	{
		// empty the weight variables list.
		resetSourceRelated();
		// The case weights list and the sources are cleared only here, not in resetSourceRelated,
		// so Add, Change and Remove keep them.
		mCaseWeightsVarList.removeAll();
		mProxmapACRWidget.clearListModel();
		mNoneRadio.setSelected(true);
	}

	private void resetSourceRelated()
	{
		mTargetVarList.removeAll();
		// Index 0 selects the first source variable; on an empty list nothing is selected.
		mSrcVarList.setSelectedIndex(0);
		// The arrow is enabled and turned to point right before being disabled at the end, so it
		// always comes back pointing from the source list towards the target list, whatever
		// direction it was left in.
		mTargetListArrow.setEnabled(true);
		mTargetListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mProxmapACRWidget.setAddEnabled(false);
		mProxmapACRWidget.setChangeEnabled(false);
		mProxmapACRWidget.setRemoveEnabled(false);
		// Clearing the selection fires a selection event; acrEventOccured handles it with index -1
		// and calls this method again, but that nested call only repeats the same resets.
		mProxmapACRWidget.getList().clearSelection();
		mTargetListArrow.setEnabled(false);
	}

	/**
	 * Method initVars.
	 * This is the most simplistic approach at initializing the
	 * components of this particular panel.
	 */
	private void initVars()
	{
		// Create Source Variables List
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		mSrcVarList.loadFromActiveDataset(false);

		// Create Weight Variables List
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		// Edits to the weight list drive the enabling of Add and Change through the
		// ListDataListener methods below.
		mTargetVarList.getModel().addListDataListener(this);
		mTargetVarList.setIdentifier("IDS_TAB_W_TARGET_VARIABLES_LIST");

		// Create Case Weights list
		mCaseWeightsVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		// The height is one row plus 6, since this list holds a single item and its scroll bars
		// are turned off below.
		mCaseWeightsVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				mCaseWeightsVarList.getFixedCellHeight() + 6));
		mCaseWeightsVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mCaseWeightsVarList.setIdentifier("CASE_WEIGHTS_VARIABLE_LIST");
		// Case Weights is validated differently from the Weights
		SpssVarFilter numberFilter = new SpssVarFilter(8, false);
		mCaseWeightsVarList.addVarFilter(numberFilter);

		// Create Arrow Button
		mTargetListArrow = new WeightArrowButton(SpssArrowButton.ButtonOrientation.right);
		// mSrcVarList & mTargetVarList must be registered with the arrow button before
		// it can access keyboard focus.
		mTargetListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		// Each list is tied to an arrow direction: a variable selected in the source list moves
		// right, and one selected in the target list moves left.
		mTargetListArrow.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mObjectLabelListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mObjectLabelListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mObjectLabelListArrow.registerVariableList(mCaseWeightsVarList, SpssArrowButton.ButtonOrientation.left);
		// Arrows for navigating the target tab.
		mArrowButtonTarget = new ListTravArrowButtonFactory(mTargetVarList, false);

		// label text from dialog
		mNumberObjectsLabel = new JLabel(((LeidenProxmapDlg) mParent).getActiveDatasetRowCountTxt());

		// Controls for navigating through sources and associated weight variables
		mProxmapACRWidget = new PMACRWidget("IDS_TAB_W_PROXMAP_BASIC_ACRWIDGET");
		mProxmapACRWidget.addBasicACRListener(this);

		mNoneRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_FUNCTION_NONE"));
		mSamonRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_FUNCTION_SAMON"));
		mEnergyRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_FUNCTION_ENERGY"));
		mFunctionGroup = new SpssButtonGroup();
		mFunctionGroup.add(mNoneRadio);
		mFunctionGroup.add(mSamonRadio);
		mFunctionGroup.add(mEnergyRadio);
	}

	/**
	 * setFocusTraversalPolicy
	 * Defines the order in which the components take the focus.
	 */
	private void setFocusTraversalPolicy()
	{
		// The order here is the Tab key order: the lists and arrows on the left first, then the
		// ACR widget controls, then the function radio group.
		Vector v = new Vector();
		v.add(mSrcVarList);
		v.add(mTargetListArrow);
		v.add(mTargetVarList);
		v.add(mArrowButtonTarget.getUpArrowButton());
		v.add(mArrowButtonTarget.getDownArrowButton());
		v.add(mObjectLabelListArrow);
		v.add(mCaseWeightsVarList);

		v.add(mProxmapACRWidget.getAddButton());
		v.add(mProxmapACRWidget.getChangeButton());
		v.add(mProxmapACRWidget.getRemoveButton());
		v.add(mProxmapACRWidget.getList());

		v.add(mFunctionGroup);

		setComponentOrder(v);
	}

	/**
	 * Method: setupViewPanel.
	 * At this point, calling this method should result in the
	 * construction of this dialog's view panel.
	 */
	private void setupViewPanel(JPanel basePanel)
	{
		JPanel leftPanel = setupLeftPanel();
		JPanel rightPanel = setupRightPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(basePanel, leftPanel, gbc, 0, 0, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(basePanel, rightPanel, gbc, 1, 0, 1, 1, anchor, null);
	}

	// ========================================================================
	/**
	 * Method: setupLeftPanel.
	 * At this point, calling this method should result in a panel
	 * containing the dialog controls and widgets pertaining to the
	 * screen's left side.
	 */
	private JPanel setupLeftPanel()
	{
		JPanel leftPanel = new JPanel(new GridBagLayout());

		// ButtonPanel containing the arrows for moving traversing the target tab
		JPanel arrowButtonPanel = mArrowButtonTarget.getArrowButtonPanel();

		// Labels
		JLabel srcVarListLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_SOURCE_VARIABLES");
		srcVarListLabel.setLabelFor(mSrcVarList);

		JLabel weightVarListLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_WEIGHTS_IN_SOURCE");
		weightVarListLabel.setLabelFor(mTargetVarList);

		JLabel caseWeightsVarListLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_CASE_WEIGHTS");
		caseWeightsVarListLabel.setLabelFor(mCaseWeightsVarList);

		JLabel objectLabelVarListLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_OBJECT_NUMBER_OBJECT");

		// Grid Bag setups
		Insets labelInsets = DialogUtil.getStandardControlInsets();

		GridBagConstraints sharedGbrComps = new GridBagConstraints();
		// common gbc
		sharedGbrComps.weightx = 1.0;
		int labelAnchor = GridBagConstraints.FIRST_LINE_START;
		sharedGbrComps.fill = GridBagConstraints.HORIZONTAL;
		// ROW 0
		DialogUtil.addUsingGBL(leftPanel, srcVarListLabel, sharedGbrComps, 0, 0, 1, 1, labelAnchor, labelInsets);
		DialogUtil.addUsingGBL(leftPanel, weightVarListLabel, sharedGbrComps, 2, 0, 1, 1, labelAnchor, labelInsets);
		// ROW 2
		Insets tempInsets = (Insets) labelInsets.clone();
		tempInsets.top += 4;
		DialogUtil.addUsingGBL(leftPanel, caseWeightsVarListLabel, sharedGbrComps, 2, 2, 1, 1,
				GridBagConstraints.SOUTHWEST, tempInsets);

		// COMPONENTS
		sharedGbrComps.weighty = 1.0;
		sharedGbrComps.weightx = 1.0;
		sharedGbrComps.fill = GridBagConstraints.BOTH;
		int listAnchor = GridBagConstraints.NORTHWEST;
		// ROW 1 (add a scroll pane because the list control width may need to be reduced).
		JScrollPane srcListScrollPane = new JScrollPane(mSrcVarList);
		// The preferred size is set to the list's minimum so the scroll pane can shrink below the
		// list's natural width.
		srcListScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		// The source list spans rows 1 to 3, next to both the weights list and the case weights
		// list.
		DialogUtil.addUsingGBL(leftPanel, srcListScrollPane, sharedGbrComps, 0, 1, 1, 3, listAnchor, labelInsets);

		JScrollPane targetListScrollPane = new JScrollPane(mTargetVarList);
		targetListScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		DialogUtil.addUsingGBL(leftPanel, targetListScrollPane, sharedGbrComps, 2, 1, 1, 1, listAnchor, labelInsets);

		sharedGbrComps.weighty = 0;
		sharedGbrComps.weightx = 0;
		DialogUtil.addUsingGBL(leftPanel, arrowButtonPanel, sharedGbrComps, 3, 1, 1, 2, listAnchor, null);

		sharedGbrComps.weightx = 1.0;
		sharedGbrComps.weighty = 0.0;
		sharedGbrComps.fill = GridBagConstraints.HORIZONTAL;

		// ROW 3
		JScrollPane caseWeightsVarListScrollPane = new JScrollPane(mCaseWeightsVarList);
		caseWeightsVarListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		caseWeightsVarListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		caseWeightsVarListScrollPane.setPreferredSize(mCaseWeightsVarList.getMinimumSize());
		DialogUtil.addUsingGBL(leftPanel, caseWeightsVarListScrollPane, sharedGbrComps, 2, 3, 1, 1, listAnchor,
				labelInsets);

		// ButtonBar (tgt & obj)
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		// The object arrow keeps only the standard left and right spacing, with no top or bottom,
		// so it lines up with the one-row case weights list.
		Insets objectArrowInsets = new Insets(0, arrowInsets.left, 0, arrowInsets.right);
		int arrowButtonAnchor = GridBagConstraints.CENTER;

		sharedGbrComps.weightx = 0.0;
		sharedGbrComps.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(leftPanel, mTargetListArrow, sharedGbrComps, 1, 1, 1, 1, arrowButtonAnchor,
				arrowInsets);

		DialogUtil.addUsingGBL(leftPanel, mObjectLabelListArrow, sharedGbrComps, 1, 3, 1, 1,
				GridBagConstraints.NORTH, objectArrowInsets);

		// ROW 4
		Insets tempInsets2 = (Insets) labelInsets.clone();
		tempInsets2.top += 10;
		DialogUtil.addUsingGBL(leftPanel, mNumberObjectsLabel, sharedGbrComps, 1, 4, 1, 1,
				GridBagConstraints.FIRST_LINE_START, tempInsets2);

		DialogUtil.addUsingGBL(leftPanel, objectLabelVarListLabel, sharedGbrComps, 0, 4, 1, 1,
				GridBagConstraints.FIRST_LINE_END, tempInsets2);

		return leftPanel;
	}

	// ================================================================
	/**
	 * Method: setupRightPanel.
	 * At this point, calling this method should result in a panel
	 * containing the dialog controls and widgets pertaining to the
	 * screen's right side.
	 */
	private JPanel setupRightPanel()
	{
		JPanel rightPanel = new JPanel(new GridBagLayout());
		JPanel proxMapR = new JPanel(new GridBagLayout());

		// GridBagLayout
		Insets labelInsets = DialogUtil.getStandardControlInsets();
		GridBagConstraints sharedGbrComps = new GridBagConstraints();
		int labelAnchor = GridBagConstraints.FIRST_LINE_START;
		sharedGbrComps.fill = GridBagConstraints.HORIZONTAL;
		// ROW 0

		DialogUtil.addUsingGBL(proxMapR, mProxmapACRWidget.getAddButton(), sharedGbrComps, 0, 0, 1, 1, labelAnchor,
				labelInsets);
		DialogUtil.addUsingGBL(proxMapR, mProxmapACRWidget.getChangeButton(), sharedGbrComps, 0, 1, 1, 1, labelAnchor,
				labelInsets);
		DialogUtil.addUsingGBL(proxMapR, mProxmapACRWidget.getRemoveButton(), sharedGbrComps, 0, 2, 1, 1, labelAnchor,
				labelInsets);

		// grids.
		sharedGbrComps.fill = GridBagConstraints.BOTH;
		sharedGbrComps.weighty = 1.0;
		sharedGbrComps.weightx = 1.0;
		// This fixed preferred size gives the sources list a starting size; the grid weights let
		// it grow beyond that.
		mProxmapACRWidget.setPreferredSize(new Dimension(150, 200));
		DialogUtil.addUsingGBL(proxMapR, mProxmapACRWidget, sharedGbrComps, 1, 0, 1, 3, labelAnchor, labelInsets);

		// radiobutton panel.
		JPanel weightsP = new JPanel(new GridBagLayout());
		sharedGbrComps.weighty = 0.0;
		DialogUtil.addUsingGBL(weightsP, mNoneRadio, sharedGbrComps, 0, 0, 1, 1, labelAnchor, labelInsets);
		DialogUtil.addUsingGBL(weightsP, mSamonRadio, sharedGbrComps, 0, 1, 1, 1, labelAnchor, labelInsets);
		DialogUtil.addUsingGBL(weightsP, mEnergyRadio, sharedGbrComps, 0, 2, 1, 1, labelAnchor, labelInsets);
		weightsP.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_WEIGHTS_FUNCTION_TITLE")));

		// ROW aggregate
		sharedGbrComps.weighty = 1.0;
		DialogUtil.addUsingGBL(rightPanel, proxMapR, sharedGbrComps, 0, 0, 1, 1, labelAnchor, labelInsets);

		sharedGbrComps.weighty = 0.0;
		DialogUtil.addUsingGBL(rightPanel, weightsP, sharedGbrComps, 0, 1, 1, 1, labelAnchor, labelInsets);

		return rightPanel;
	}

	// ----------------------------------------------------------------
	// --------The following methods listen to the TargetVariableList---
	// ------And the ACR widget events of the Source Set Items----------
	// ----------------------------------------------------------------

	/**
	 * This method is triggered by the add, remove and change button presses
	 * and by selection changes in the source list.
	 */
	public void acrEventOccured(BasicACREvent e)
	{
		// Count > 0 test.
		BasicACREvent.EventType cmd = e.getEventType();
		// Add and Change first check the number of weight variables; when that check fails the
		// event is dropped before the listener is detached, so nothing changes and the listener
		// stays attached.
		if ((cmd.equals(BasicACREvent.EventType.addButtonPress) || cmd
				.equals(BasicACREvent.EventType.changeButtonPress))
				&& !this.validateVarCount(mTargetVarList.getModel().getSize(), mTargetVarList))
			return;
		// The target list's data listener is detached while the handlers rewrite the list, so
		// enableAddChangeButtons does not fire mid-update and re-enable Add or Change from a
		// half-built list; it is reattached below on every path that gets past the count check.
		mTargetVarList.getModel().removeListDataListener(this);
		{
			if (cmd.equals(BasicACREvent.EventType.addButtonPress))
			{
				handleAddButtonPress();
				resetSourceRelated();
			}
			else if (cmd.equals(BasicACREvent.EventType.removeButtonPress))
			{
				handleRemoveButtonPressed();
				resetSourceRelated();
			}
			else if (cmd.equals(BasicACREvent.EventType.changeButtonPress))
			{
				handleChangeButtonPressed();
				resetSourceRelated();
			}
			else if (cmd.equals(BasicACREvent.EventType.listSelectionValueChange))
			{
				// A negative index means the selection was cleared, so the target list and buttons
				// go back to their reset state; a valid index loads that source's weights instead.
				int i = onSourceSelection();
				if (i < 0)
				{
					resetSourceRelated();
				}
			}
		}
		mTargetVarList.getModel().addListDataListener(this);
	}

	/**
	 * Method: onSourceSelection.
	 * When a new item is selected in the source set list, its weight
	 * variables are loaded into the target list.
	 */
	private int onSourceSelection()
	{
		Vector<ISpssVariable> v;
		int selIndex = -1;
		selIndex = mProxmapACRWidget.getListSelectedIndex();
		if (selIndex > -1)
		{
			// clear the model.
			mTargetVarList.getModel().removeAll();
			PMSourceSet item = (PMSourceSet) mProxmapACRWidget.getListItemAt(selIndex);
			v = item.getWeightVariables();
			Enumeration<ISpssVariable> enumer = v.elements();
			while (enumer.hasMoreElements())
			{
				mTargetVarList.getModel().addElement(enumer.nextElement());
			}
			// Remove is enabled only when the selected source already has weight variables.
			mProxmapACRWidget.setRemoveEnabled(v.size() > 0);
			mTargetListArrow.setEnabled(true);
		}
		return selIndex;
	}

	/**
	 * Method: enableAddChangeButtons.
	 */
	private void enableAddChangeButtons()
	{
		// Remove is disabled as soon as the target list is edited, so a source can't be cleared
		// while the list shows edits that haven't been applied.
		mProxmapACRWidget.setRemoveEnabled(false);
		boolean hasVars = mTargetVarList.getModel().getSize() >= 1;
		boolean changed = false;
		int selIndex;
		selIndex = mProxmapACRWidget.getListSelectedIndex();
		// With no source selected, none of the Add or Change states are touched.
		if (selIndex > -1)
		{
			PMSourceSet item = (PMSourceSet) mProxmapACRWidget.getListItemAt(selIndex);
			Vector<ISpssVariable> v2 = item.getWeightVariables();
			// Change is enabled when the list differs from the source's stored weights by count,
			// or by name at the same position; a different order also counts as a change.
			if (v2.size() == mTargetVarList.getModel().getSize())
			{
				for (int i = 0; i < v2.size(); i++)
				{
					String v1name = v2.get(i).getName();
					String v2name = mTargetVarList.getModel().getElementAt(i).getName();
					if (!v1name.equals(v2name))
					{
						changed = true;
						break;
					}
				}
			}
			else
			{
				changed = true;
			}
			// enabling of the Add button
			mProxmapACRWidget.setAddEnabled(hasVars && (v2.size() == 0));
			mProxmapACRWidget.setChangeEnabled(changed);
		}
	}

	/**
	 * Implementation of the Interface methods for ListDataListener
	 */
	public void intervalAdded(ListDataEvent e)
	{
		enableAddChangeButtons();
	}

	public void intervalRemoved(ListDataEvent e)
	{
		enableAddChangeButtons();
	}

	public void contentsChanged(ListDataEvent e)
	{
		enableAddChangeButtons();
	}

	/**
	 * SPSS Widget used to house a list and ACR buttons for the
	 * source variables and their weights.
	 */
	class PMACRWidget extends BasicACRWidget
	{
		public PMACRWidget(String id)
		{
			super(id);
		}

		/**
		 * Returns the Add button text.
		 */
		protected String getAddButtonText()
		{
			return getCombinedText(ResUtil.getCommonDlgString("IDS_ADD"));
		}

		protected String getChangeButtonText()
		{
			return getCombinedText(ResUtil.getCommonDlgString("IDS_CHANGE"));
		}

		protected String getRemoveButtonText()
		{
			return getCombinedText(ResUtil.getCommonDlgString("IDS_REMOVE"));
		}

		private String getCombinedText(String prefixText)
		{
			// Every button label ends with the same weights suffix, such as "Add" followed by a
			// space and that text.
			return prefixText + " " + ProxmapWeightTab.this.getResString("IDS_PROXMAP_WEIGHTS");
		}

		/**
		 * Override for the list.
		 */
		protected JPanel getListPanel()
		{
			JPanel displayPanel = new JPanel(new BorderLayout());
			JLabel sourceLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_SOURCES");
			sourceLabel.setLabelFor(mItemList);
			displayPanel.add(sourceLabel, BorderLayout.NORTH);
			displayPanel.add(mScrollPane, BorderLayout.CENTER);
			return displayPanel;
		}
	}

	// overrides ISourceChangeListener
	public void sourceChanged(Object[] proxmapSourceSets)
	{
		// clear the current list.
		mProxmapACRWidget.clearListModel();
		for (int i = 0; i < proxmapSourceSets.length; i++)
		{
			mProxmapACRWidget.addListItemAt(i, proxmapSourceSets[i]);
		}
	}

	/**
	 * Handle the add button pressed.
	 */
	private void handleAddButtonPress()
	{
		PMSourceSet item = getSelectedSource();
		Object element = null;
		for (int i = 0; i < mTargetVarList.getModel().getSize(); i++)
		{
			element = mTargetVarList.getModel().getElementAt(i);
			// A null source makes this throw; it is reached only from Add, which is enabled only
			// while a source is selected.
			item.addVariable((ISpssVariable) element, true);
		}
	}

	/**
	 * Handle the remove button pressed.
	 */
	private void handleRemoveButtonPressed()
	{
		PMSourceSet item = getSelectedSource();
		// The source's weight vector is cleared in place, so the stored weights are emptied
		// directly.
		item.getWeightVariables().clear();
	}

	/*
	 * Handle the change button pressed.
	 * Do the same as addButtonPressed except the old variables
	 * are removed from the list.
	 */
	private void handleChangeButtonPressed()
	{
		// Select and add the new variables into the list.
		PMSourceSet item = getSelectedSource();
		// The old weights are cleared first so the source ends up holding exactly what the target
		// list shows, in the same order.
		item.getWeightVariables().clear();
		Object element = null;
		for (int i = 0; i < mTargetVarList.getModel().getSize(); i++)
		{
			element = mTargetVarList.getModel().getElementAt(i);
			item.addVariable((ISpssVariable) element, true);
		}
	}

	private PMSourceSet getSelectedSource()
	{
		// Returns null when no source is selected; callers don't check for this.
		int selIndex = -1;
		PMSourceSet item = null;
		selIndex = mProxmapACRWidget.getListSelectedIndex();
		if (selIndex > -1)
		{
			item = (PMSourceSet) mProxmapACRWidget.getListItemAt(selIndex);
		}
		return item;
	}

	// ========================================================================
	// WEIGHT ARROW BUTTON
	// ------------------------------------
	// Stays disabled while no source is selected.

	class WeightArrowButton extends ArrowButton
	{
		public WeightArrowButton(SpssArrowButton.ButtonOrientation orientation)
		{
			super(orientation);
		}

		/**
		 * Overrides the ArrowButton for enable purposes.
		 */
		protected void updateEnable(SpssArrowButton.SrcDestHolder activeVarList)
		{
			// The null check covers calls made before the ACR widget has been created in initVars,
			// since the arrow is built before the widget.
			if (mProxmapACRWidget != null && mProxmapACRWidget.getListSelectedIndex() < 0)
			{
				setEnabled(false);
			}
			else
			{
				super.updateEnable(activeVarList);
			}
		}
	}
}
