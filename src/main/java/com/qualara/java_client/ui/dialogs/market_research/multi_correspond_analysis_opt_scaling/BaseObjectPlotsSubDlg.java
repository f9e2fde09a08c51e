package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * A base dialog for the Object Plots sub dialogs of CATPCA and MCA.
 * The subclass creates the controls in initVars(), lays out its own plots panel in
 * setupPlotsPanel() and sets listeners, radio groups and default selections in setDefaults();
 * this class lays out the biplot/triplot variables panel and the label objects panel and enables
 * them and their variable lists.
 */
public abstract class BaseObjectPlotsSubDlg extends BaseSubDialog implements ItemListener {

	/** Each variable list is a third of the standard variable list height. */
	public final static Dimension LIST_DIMENSION = new Dimension(DialogUtil.getVarListWidth(),
			DialogUtil.getVarListHeight() / 3);

	// plots
	protected JPanel mPlotsPanel;
	/**
	 * initVars must assign every field of this group and of the two groups below; the layout and
	 * enable methods dereference them with no null check.
	 */
	protected JCheckBox mObjectPoints;
	protected JCheckBox mBiplot;

	// biplot / triplot variables
	protected JPanel mBTPanel;
	protected JLabel mBTInclude;
	protected JRadioButton mBTIncludeAllVars;
	/**
	 * Its selected state decides whether enableBTPanel(true) also enables the variable lists.
	 */
	protected JRadioButton mBTIncludeSelectedVars;
	protected JLabel mBTAvailable;
	protected JLabel mBTSelected;
	protected SrcVariableList mBTAvailableVars;
	protected TargetVariableList mBTSelectedVars;
	protected ArrowButton mBTArrow;
	/**
	 * The scroll panes, not the lists, are placed in the layout and sized with LIST_DIMENSION.
	 */
	protected JScrollPane mAvailableVarsScrollPane;
	protected JScrollPane mSelectedVarsScrollPane;

	// label objects
	protected JPanel mLabelObjPanel;
	protected JLabel mLabelObjLabelBy;
	protected JRadioButton mLabelObjLabelByCaseNumber;
	/**
	 * Its selected state decides whether enableLabelObjectPanel(true) also enables the variable
	 * lists.
	 */
	protected JRadioButton mLabelObjLabelByVar;
	protected JLabel mLabelObjAvailable;
	protected JLabel mLabelObjSelected;
	protected SrcVariableList mLabelObjAvailableVars;
	protected TargetVariableList mLabelObjSelectedVars;
	protected ArrowButton mLabelObjArrow;
	protected JScrollPane mAvailabelVarsLabelScrollPane;
	protected JScrollPane mSelectedVarsLabelScrollPane;

	/**
	 * Nothing is built here; the controls come from initVars, which init calls.
	 */
	public BaseObjectPlotsSubDlg(BaseProcedureDialog parent, String title, boolean modal) {
		super(parent, title, modal);
	}

	/** Creates the controls, panels and scroll panes included. */
	protected abstract void initVars();

	/** Sets listeners, radio groups, default selections and the focus order. */
	protected abstract void setDefaults();

	/** Lays out the plot check boxes in mPlotsPanel and returns it. */
	protected abstract JPanel setupPlotsPanel();

	@Override
	protected void init() {
		super.init();
		// initVars has to run before setupViewPanel, which lays out these fields and calls
		// setupPlotsPanel.
		initVars();
		setupViewPanel(getViewPanel());
		// The defaults fire the item listeners, which set the panels' enabled state.
		setDefaults();
		// pack runs last, so the window is sized from the finished layout and from the enabled
		// state the defaults set.
		pack();
	}

	/** Creates a label from the resource key, attached to the list for its mnemonic. */
	protected JLabel createLabelFromKeyForVarlist(String key, VariableList list) {
		JLabel label = DialogUtil.createLabel(this, key);
		// A mnemonic on the label then moves the focus to the list.
		label.setLabelFor(list);
		return label;
	}

	/**
	 * Removes from the list each variable whose id is not in the map, and takes the variables that
	 * stay in the list out of the map. The map is changed in place: afterwards it holds only the
	 * variables that are in none of the lists handled so far, which callers then add to the
	 * available list.
	 */
	protected void updateListFromLoadingMap(Map<Integer, ISpssVariable> varMap, VariableList list) {
		VarListModel model = list.getModel();
		int count = model.getSize();
		// Removing an element shifts the later ones down, so i and count step back to look at the
		// same index again. For example, list [a, b, c] with map {b}: a is removed, b is kept and
		// taken out of the map, and c is removed. The list ends as [b] and the map empty. A second
		// variable whose id was already taken out of the map is removed as well.
		for (int i = 0; i < count; i++) {
			ISpssVariable var = model.getElementAt(i);
			Integer id = var.getId().asInt();
			if (varMap.containsKey(id)) {
				varMap.remove(id);
			} else {
				model.removeElement(var);
				i--;
				count--;
			}
		}
	}

	/** Enables the biplot/triplot variables panel; its lists only for "selected variables". */
	protected void enableBTPanel(boolean enable) {
		DialogUtil.enableTitledBorder(mBTPanel, enable);
		mBTInclude.setEnabled(enable);
		mBTIncludeAllVars.setEnabled(enable);
		mBTIncludeSelectedVars.setEnabled(enable);
		// Enabling the panel re-derives the lists' state from the radio button, and disabling the
		// panel always disables them.
		enableBTLists(enable && mBTIncludeSelectedVars.isSelected());
	}

	/** Enables the biplot/triplot variable lists, their labels and arrow. */
	protected void enableBTLists(boolean enable) {
		mBTAvailable.setEnabled(enable);
		mBTSelected.setEnabled(enable);
		mBTAvailableVars.setEnabled(enable);
		mBTSelectedVars.setEnabled(enable);
		mAvailableVarsScrollPane.setEnabled(enable);
		mSelectedVarsScrollPane.setEnabled(enable);
		// The arrow state is computed only at this call, from the list selections at that moment.
		// It needs at least one item selected in either list.
		mBTArrow.setEnabled(enable && (mBTAvailableVars.getSelectedIndices().length > 0
				|| mBTSelectedVars.getSelectedIndices().length > 0));
	}

	/** Enables the label objects panel; its lists only for labelling by variable. */
	protected void enableLabelObjectPanel(boolean enable) {
		DialogUtil.enableTitledBorder(mLabelObjPanel, enable);
		mLabelObjLabelBy.setEnabled(enable);
		mLabelObjLabelByCaseNumber.setEnabled(enable);
		mLabelObjLabelByVar.setEnabled(enable);
		enableLabelObjectLists(enable && mLabelObjLabelByVar.isSelected());
	}

	/** Enables the label objects variable lists, their labels and arrow. */
	protected void enableLabelObjectLists(boolean enable) {
		mLabelObjAvailable.setEnabled(enable);
		mLabelObjSelected.setEnabled(enable);
		mLabelObjAvailableVars.setEnabled(enable);
		mLabelObjSelectedVars.setEnabled(enable);
		mAvailabelVarsLabelScrollPane.setEnabled(enable);
		mSelectedVarsLabelScrollPane.setEnabled(enable);
		mLabelObjArrow.setEnabled(enable && (mLabelObjAvailableVars.getSelectedIndices().length > 0
				|| mLabelObjSelectedVars.getSelectedIndices().length > 0));
	}

	//--------------------------------------------------------------------------
	// Layout
	//--------------------------------------------------------------------------
	private void setupViewPanel(JPanel container) {
		container.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getComponentGroupGap();
		// The same constraints object is reused for all three panels, so the values set here carry
		// into the later adds.
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(container, setupPlotsPanel(), constraints, 0, 0, 1, 1, anchor, null);

		// weighty is set only after the plots panel is added. Extra height therefore goes to the
		// two list panels, and the plots panel keeps its preferred height.
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		setupListsPanel(mBTPanel, mBTInclude, mBTIncludeAllVars, mBTIncludeSelectedVars, mBTAvailable,
				mAvailableVarsScrollPane, mBTArrow, mBTSelected, mSelectedVarsScrollPane);
		// The plots panel is on row 0 and the list panels are on rows 1 and 2, each list panel
		// with a gap above it.
		DialogUtil.addUsingGBL(container, mBTPanel, constraints, 0, 1, 1, 1, anchor, new Insets(gap, 0, 0, 0));

		setupListsPanel(mLabelObjPanel, mLabelObjLabelBy, mLabelObjLabelByCaseNumber, mLabelObjLabelByVar,
				mLabelObjAvailable, mAvailabelVarsLabelScrollPane, mLabelObjArrow, mLabelObjSelected,
				mSelectedVarsLabelScrollPane);
		DialogUtil.addUsingGBL(container, mLabelObjPanel, constraints, 0, 2, 1, 1, anchor,
				new Insets(gap, 0, 0, 0));
	}

	/**
	 * One panel: a label with two radio buttons on the first row, then the available list, the
	 * arrow and the selected list, each list under its label.
	 */
	private void setupListsPanel(JPanel panel, JLabel choiceLabel, JRadioButton choice1, JRadioButton choice2,
			JLabel availableLabel, JScrollPane available, ArrowButton arrow, JLabel selectedLabel,
			JScrollPane selected) {
		// An existing GridBagLayout is kept. Any other layout is replaced, since the constraints
		// below only mean something to a GridBagLayout.
		if (!(panel.getLayout() instanceof GridBagLayout)) {
			panel.setLayout(new GridBagLayout());
		}
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, margin, 0, 0);

		// Row 0 shares its columns with the lists. choice1 sits in the arrow's column 1 and
		// choice2 in the selected list's column 2, so the middle column is as wide as the wider of
		// choice1 and the arrow.
		DialogUtil.addUsingGBL(panel, choiceLabel, constraints, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, choice1, constraints, 1, 0, 1, 1, anchor, new Insets(0, gap, 0, 0));
		DialogUtil.addUsingGBL(panel, choice2, constraints, 2, 0, 1, 1, anchor, new Insets(0, gap, 0, 0));

		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(panel, availableLabel, constraints, 0, 1, 1, 1, anchor, new Insets(gap, margin, 0, 0));
		DialogUtil.addUsingGBL(panel, selectedLabel, constraints, 2, 1, 1, 1, anchor, new Insets(gap, 0, 0, margin));

		// Both lists start from the same preferred size and both get weightx 1.0, so extra width
		// is split evenly between columns 0 and 2.
		available.setPreferredSize(LIST_DIMENSION);
		selected.setPreferredSize(LIST_DIMENSION);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, available, constraints, 0, 2, 1, 1, anchor, new Insets(0, margin, margin, 0));
		DialogUtil.addUsingGBL(panel, selected, constraints, 2, 2, 1, 1, anchor, new Insets(0, 0, margin, margin));

		// The weights and fill are reset so the arrow keeps its own size. This has to come after
		// the list adds because the constraints object is shared.
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, arrow, constraints, 1, 2, 1, 1, GridBagConstraints.CENTER,
				DialogUtil.getArrowButtonInsets());
	}
}
