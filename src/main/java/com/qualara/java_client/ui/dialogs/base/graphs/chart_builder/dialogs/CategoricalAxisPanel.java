/*
 * Builds and drives the category-axis property panel. init lays out a label field, a categories
 * group (variable name, sort combos, order list, and an excluded list with an include button), an
 * empty-categories group and an include-unlabeled check box, and addListeners wires them to this
 * object. initialize copies a Props.CatAxisProps into the controls while mInReload is set, so
 * listener callbacks ignore those programmatic changes. applyChanges writes the controls back into
 * the same property object, rebuilding its category vector with included categories first and
 * excluded ones after. Between those two calls, the include button, list deletions and
 * drag-and-drop move RelabelBag objects between the order widget and the excluded model; a manual
 * reorder switches sorting to custom, and edits are reported through mModListener.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.controls.IUpDownListListener;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.UpDownListWidget;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractListDropListener;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.RelabelBag;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.res.IResourceAccessor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.font.TextAttribute;
import java.text.Bidi;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Category axis property panel on the Chart Builder task pane.  When associated with
 * a filter (panel) zone, the empty categories options are hidden and the
 * include-unlabeled check box is shown instead.
 *
 */
public class CategoricalAxisPanel extends AxisPanel
	implements IUpDownListListener, ActionListener, ListSelectionListener, DocumentListener, ItemListener
{
	// Sets the run direction of a text field from the first character typed at its start
	private KeyListener processKeyEvent = new KeyListener()
	{
		// Acts only when the caret is at position 0, so the typed character decides the field's
		// direction. A key press arrives before the character is inserted, so this applies to a
		// character about to become first. For example, typing an Arabic letter at the start sets
		// RTL, and typing 'a' there sets LTR.
		@Override
		public void keyPressed(KeyEvent aEvent)
		{
			// Any nonzero getBTD value makes this listener do nothing. init registers it only when
			// isBtdRtlOrLtr is false.
			if(ComponentState.getBTD() != 0)
			{
				return;
			}
			if (aEvent.getSource() instanceof JTextField)
			{
				JTextField tf = ((JTextField) (aEvent.getSource()));
				if(tf.getCaretPosition() == 0)
				{
					// The Bidi object holds just the typed character. DIRECTION_RIGHT_TO_LEFT is
					// used only as the default for characters with no strong direction of their
					// own.
					Bidi biDiLetter = new Bidi(Character.toString(aEvent.getKeyChar()), Bidi.DIRECTION_RIGHT_TO_LEFT);
					if(biDiLetter.isRightToLeft())
					{
						// The run direction is stored as a document property, so the field's text
						// view lays out its text in that direction.
						tf.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
					}
					else
					{
						tf.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
					}
				}
			}
		}

		@Override
		public void keyTyped(KeyEvent aEvent)
		{
		}

		@Override
		public void keyReleased(KeyEvent aEvent)
		{
		}
	};

	// sorting rules
	private final int SORT_CUSTOM = 0;
	/**
	 * Together with SORT_CUSTOM, these are item indices into mSortByCombo, in the order comboItems
	 * is built in buildSortPanel. initialize, applyChanges, sortCatsList and CatComparator all
	 * depend on that order.
	 */
	private final int SORT_LABEL = 1;
	private final int SORT_VALUE = 2;
	/**
	 * Item indices into mSortDirectionCombo, matching directionItems in buildSortPanel.
	 * CatComparator negates its result for DIRECTION_DESCENDING.
	 */
	private final int DIRECTION_ASCENDING = 0;
	private final int DIRECTION_DESCENDING = 1;
	
    protected IResourceAccessor mResources;
    /**
     * The property object being edited. It is set by initialize and written by applyChanges, so
     * applyChanges and the listeners expect initialize to have run first.
     */
    protected Props.CatAxisProps mProp;
    
    protected JTextField	mLabelEdit;
    protected JLabel		mVarPromptLabel;
    protected JLabel		mVarNameLabel;
    
    /**
     * Holds the included categories in display order; each ListItem's user object is a RelabelBag.
     */
    protected UpDownListWidget mOrderPanel;
    /**
     * True while initialize or a drop import changes controls programmatically. The callbacks that
     * check it return early then, so they neither mark edits, re-sort nor report modifications.
     */
    protected boolean mInReload;
    private JLabel mSortByLabel;
    private JComboBox mSortByCombo;
    private JLabel mSortDirectionLabel;
    private JComboBox mSortDirectionCombo;
    private JLabel mExcludedListLabel;
    private PlainList mExcludedCatsList;
    private IncludeButton mIncludeButton;
    /**
     * Backing model of mExcludedCatsList. Unlike the order widget, it holds RelabelBag objects
     * directly rather than ListItems.
     */
    private DefaultListModel mExcludeModel;
    private JRadioButton mShowEmptyCatsRadio;
    private JRadioButton mShowPresentCatsRadio;
    private JCheckBox mCollapseSmallCheck;
    private JLabel mCollapsePctLabel;
    private IntTextField mCollapsePctEdit;
    /**
     * The excluded list's own background, captured when the list is built. initialize restores it
     * when the list is re-enabled after being greyed with SystemColor.control.
     */
    private Color mEnabledColor;
    /**
     * Computed in initialize. While true, the collapse check box and the percentage controls stay
     * disabled whatever else is chosen.
     */
    private boolean mDisableCollapse;
    /**
     * Groups the two empty-category radio buttons so only one is selected. It is added to the tab
     * traversal as a single entry.
     */
    private SpssButtonGroup mButtonGroup;
    private JPanel mCatsPanel;
    private JPanel mEmptyCatsPanel;
    private JCheckBox mIncludeUnlabeledCheck;

    /**
     * Constructor.
     * @param aCanvas Parent Chart Canvas object for access to main dialog, resource accessors, etc.
     * @param aModListener Listener notified when the user modifies a property.
     */
	public CategoricalAxisPanel(ChartCanvas aCanvas, IModListener aModListener)
	{
		super(aCanvas, aModListener);
		mResources = aCanvas.getResources();
		mInReload = false;
		// mResources must be set before init, since init reads every string through it.
		// addListeners must come after init because it attaches to controls that init creates.
		init();
		addListeners();
	}
	
    /**
     * Return the panel identifier.
     */
	@Override
	public String getPanelId()
	{
		return "cat_panel";
	}
	
	@Override
	void addDragAdapters()
	{
		// Requires the parent dialog's glass pane to be a DragPane; the cast fails otherwise.
		DragPane pane = ((DragPane) getParentDialog().getGlassPane());

		// Make both lists draggable and let each accept drops from the other
		PlainList orderPlainList = mOrderPanel.getList();
		ListDragAdapter excludedCatsDragAdapter = new ListDragAdapter(mExcludedCatsList, pane, "PlainList");
		DialogUtil.modifyMouseInputListeners(mExcludedCatsList, excludedCatsDragAdapter);
		ListDragAdapter orderCatsDragAdapter = new ListDragAdapter(orderPlainList, pane, "PlainList");
		DialogUtil.modifyMouseInputListeners(orderPlainList, orderCatsDragAdapter);

		// One drop listener is registered for each pairing of the two lists. Both are on the same
		// pane, and each one's methods test mDropTarget against the lists to decide how to handle
		// a drop.
		pane.addDropListener(new CatListDropListener(mExcludedCatsList, orderPlainList));
		pane.addDropListener(new CatListDropListener(orderPlainList, mExcludedCatsList));
	}

	void addListeners()
	{
		// The two text fields only raise the dirty flag through document events; their text is
		// read in applyChanges. The combos, the order widget and the check box report
		// modifications immediately.
		mLabelEdit.getDocument().addDocumentListener(this);
		mLabelEdit.addFocusListener(this);
		mSortByCombo.addActionListener(this);
		mSortDirectionCombo.addActionListener(this);
		mOrderPanel.addListListener(this);
		mCollapsePctEdit.getDocument().addDocumentListener(this);
		mCollapsePctEdit.addFocusListener(this);
		mIncludeUnlabeledCheck.addItemListener(this);
		mExcludedCatsList.addListSelectionListener(this);
	}
	
	@Override
    protected void addTabTraversalComponents(Vector<Object> components)
    {
		// The order follows the layout from top to bottom. The radio group is added once, as a
		// unit.
		components.add(mLabelEdit);
		components.add(mSortByCombo);
		components.add(mSortDirectionCombo);
		mOrderPanel.addTabTraversalComponents(components);
		components.add(mExcludedCatsList);
		components.add(mIncludeButton);
		components.add(mButtonGroup);
		components.add(mCollapseSmallCheck);
		components.add(mCollapsePctEdit);
		components.add(mIncludeUnlabeledCheck);
    }

	@Override
	void initialize(ChartProps aProps2, Props aProps)
	{
		// Any aProps that is not a Props.CatAxisProps trips the assert and otherwise leaves the
		// panel unchanged. aProps2 is used only to push properties back to the canvas when a
		// stored collapse flag has to be cleared.
		if (!(aProps instanceof Props.CatAxisProps))
		{
			assert false;
			return;
		}
		// Stays true until the end of the method, so the combo, document and check box listeners
		// ignore every change made here.
		mInReload = true;
		mProp = (Props.CatAxisProps)aProps;
		
		// Collapsing is disabled when the side properties panel reports it is not allowed, or when
		// this axis belongs to a split-variable zone.
		mDisableCollapse = !getParentDialog().getSidePropertiesPanel().isCollapseOK() || mProp.getZoneType() == ZoneType.zt_split_var;

		// Match the label edit's run direction to the first character of the label
		if(ComponentState.getBTD() == 0)
		{
			// A null or empty label keeps the current run direction. Otherwise the direction
			// changes only when the first character and the current property disagree; for
			// example, a label starting with a bidi letter in an LTR document switches it to RTL.
			// A document with no run-direction property is left unchanged.
			if(mProp.getStrLabel() != null && mProp.getStrLabel().length() > 0)
			{
				if(ComponentState.isBidiLetter(mProp.getStrLabel().charAt(0)) &&
						(mLabelEdit.getDocument().getProperty(TextAttribute.RUN_DIRECTION) == TextAttribute.RUN_DIRECTION_LTR))
				{// first set the Orientation as RTL for editing text.
					mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
				}
				else if( !ComponentState.isBidiLetter(mProp.getStrLabel().charAt(0)) &&
				    (mLabelEdit.getDocument().getProperty(TextAttribute.RUN_DIRECTION) == TextAttribute.RUN_DIRECTION_RTL))
				{
					mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
				}
			}
		}
		// Set after the direction so the text is laid out in the chosen direction. The document
		// events this fires are ignored because mInReload is true.
		mLabelEdit.setText(mProp.getStrLabel());
		  
		String tooltipString = "";
		DropZone zone = mCanvas.getZoneMgr().getZone(mProp.getZoneType());
		ISpssVariable var = null;
		// Only the zone's first variable decides whether the category controls are usable. A
		// missing or empty zone, or a scale variable, disables them.
		if (zone != null && !zone.isEmpty())
		{
			var = zone.getVariables().get(0);
		}
		
		boolean enabled = var != null && !var.getMeasurementLevel().equals(MeasurementLevel.scale);
		mCatsPanel.setEnabled(enabled);
		mEmptyCatsPanel.setEnabled(enabled);
		
		boolean hasValueLabels = true;
		if (enabled)
		{
			var = zone.getVariables().get(0);
			
			mVarPromptLabel.setEnabled(true);
			mVarNameLabel.setEnabled(true);
			if ((mProp.getZoneType() == ZoneType.zt_filter) && (mProp instanceof Props.PanelProps))
			{
				// If it's a panel zone, we need to use the correct variable
				// from the list in the PANEL zone
				int panelIndex = ((Props.PanelProps)mProp).getPanelIndex()-1;
				// getPanelIndex is treated as one-based: a panel index of 2 reads the variable at
				// list position 1.
				var = zone.getVariables().get(panelIndex);
			}
			
			mVarNameLabel.setIcon(VariableList.getStandardIcon(var));
			
			// The top-level ancestor is cast to ChartBuilderDlg. The source variable list's
			// show-labels setting decides whether the label or the name is displayed.
			ChartBuilderDlg dlg = ((ChartBuilderDlg)getTopLevelAncestor());
			boolean showLabels = dlg.getSrcVarList().getModel().getShowVarLabels();
			
			String varName;

			if(showLabels)
				varName = var.getLabel();
			else
				varName = var.getName();

			// A variable with a null or empty label falls back to its name.
			if ((varName == null) || (varName.length() == 0))
				varName = var.getName();

			if(ComponentState.isBtdRtlOrLtr())
				mVarNameLabel.setText(ComponentState.prepareStringForBidiRendering(varName));
			else
				mVarNameLabel.setText(varName);
			tooltipString = varName;

			// Value labels decide whether the order and excluded lists are usable. A categorical
			// variable with none leaves both lists empty and disabled.
			hasValueLabels = (var.getValueLabels().size() > 0);
		}
		else
		{
			mVarNameLabel.setIcon(null);
			mVarNameLabel.setText(null);
			mVarPromptLabel.setEnabled(false);
			mVarNameLabel.setEnabled(false);
			hasValueLabels = false;
		}
		if(ComponentState.isBtdRtlOrLtr())
			mVarNameLabel.setToolTipText(ComponentState.prepareStringForBidiRendering(tooltipString));
		else
			mVarNameLabel.setToolTipText(tooltipString);

		// Any sort type other than custom or label maps to the value item, index 2.
		int sortIndex = SORT_VALUE;
		if (mProp.getSortType() == IPropEnum.CatSortType.cst_Custom)
			sortIndex = SORT_CUSTOM;
		else if (mProp.getSortType() == IPropEnum.CatSortType.cst_Label)
			sortIndex = SORT_LABEL;
		mSortByCombo.setSelectedIndex(sortIndex);
        
		int sortOrderIndex = DIRECTION_ASCENDING;
		if (mProp.getSortOrder() == IPropEnum.CatSortOrder.cso_Descending)
			sortOrderIndex = DIRECTION_DESCENDING;
		mSortDirectionCombo.setSelectedIndex(sortOrderIndex);
		mSortByLabel.setEnabled(enabled);
		mSortByCombo.setEnabled(enabled);
		// Direction has no meaning for a custom order, so it is disabled for custom as well as
		// when the whole group is disabled.
		mSortDirectionCombo.setEnabled(mProp.getSortType() != IPropEnum.CatSortType.cst_Custom && enabled);
		mSortDirectionLabel.setEnabled(mProp.getSortType() != IPropEnum.CatSortType.cst_Custom && enabled);

		// Selections are remembered before the lists are cleared, so reloading keeps the user's
		// place. An old index at or beyond the new size falls back to 0; for example, an old
		// selection of 5 with 3 items selects item 0.
		int oldSel = mOrderPanel.getList().getMinSelectionIndex();
		int oldExclSel = mExcludedCatsList.getMinSelectionIndex();
		mOrderPanel.clear();
		mExcludeModel.clear();
		mOrderPanel.enableWidget(hasValueLabels);
		mExcludedListLabel.setEnabled(hasValueLabels);
		mExcludedCatsList.setEnabled(hasValueLabels);
		if (hasValueLabels)
			mExcludedCatsList.setBackground(mEnabledColor);
		else
			mExcludedCatsList.setBackground(SystemColor.control); // disabled color
		
		Iterator<RelabelBag> it = mProp.getCategories().iterator();
		RelabelBag cat;
		// Categories are split by their excluded flag, and the order list shows each category's
		// getStrTo text. When the variable has no value labels, the loop body never runs and both
		// lists stay empty.
		while (hasValueLabels == true && it.hasNext())
		{
			cat = it.next();
			if (cat.getExcluded() == false)
			{
				mOrderPanel.addListItem(cat.getStrTo(), cat);
			}
			else
			{
				mExcludeModel.addElement(cat);
			}
		}
        if (mOrderPanel.getList().getModel().getSize() > 0)
        {
    		mOrderPanel.setSelectedItem(oldSel < mOrderPanel.getList().getModel().getSize() ? oldSel : 0);
        }
        if (mExcludeModel.getSize() > 0)
        {
        	mExcludedCatsList.setSelectedIndex(oldExclSel < mExcludedCatsList.getModel().getSize() ? oldExclSel : 0);
        }
		// The include button is enabled only when value labels exist and at least one category is
		// excluded. After this, valueChanged ties it to the excluded list's selection.
		mIncludeButton.setEnabled(hasValueLabels && (mExcludeModel.size() > 0 ? true : false));

		// For a filter zone, the empty-categories group is hidden and the include-unlabeled box is
		// shown with the stored value. Other zones get the reverse.
		if(mProp.getZoneType() == ZoneType.zt_filter)
		{
			mEmptyCatsPanel.setVisible(false);
			mIncludeUnlabeledCheck.setVisible(true);
			mIncludeUnlabeledCheck.setSelected(mProp.getIncludeUnlabeled());
		}
		else
		{
			mIncludeUnlabeledCheck.setVisible(false);	
			mEmptyCatsPanel.setVisible(true);
			int flags = mProp.getFlags();
			boolean showEmptyCats = (flags & 0x40) != 0; // show empty categories flag
			if (showEmptyCats)
				mShowEmptyCatsRadio.setSelected(true);
			else
				mShowPresentCatsRadio.setSelected(true);
			boolean collapseSmall = (flags & 0x10) != 0; // collapse small categories flag
			// The check box shows as unchecked whenever collapse is disabled, even if the stored
			// flag is set.
			mCollapseSmallCheck.setSelected(!mDisableCollapse && collapseSmall);
			mCollapsePctEdit.setText(Integer.toString(mProp.getCollapsePct()));
			mShowEmptyCatsRadio.setEnabled(enabled);
			mShowPresentCatsRadio.setEnabled(enabled);
			// The collapse box needs collapse to be allowed, present-only categories and an
			// enabled group. The percentage label and field also need the stored collapse flag.
			mCollapseSmallCheck.setEnabled(!mDisableCollapse && !showEmptyCats && enabled);
			mCollapsePctLabel.setEnabled(!mDisableCollapse && !showEmptyCats && collapseSmall && enabled);
			mCollapsePctEdit.setEnabled(!mDisableCollapse && !showEmptyCats && collapseSmall && enabled);
			// A stored collapse flag that is no longer allowed is cleared in the property itself,
			// and the canvas is updated with aProps2 without waiting for applyChanges. For
			// example, flags 0x50 become 0x40.
			if (collapseSmall && mDisableCollapse)
			{
				int myFlags = flags;
				myFlags &= ~0x10;
				mProp.setFlags(myFlags);
				mCanvas.setProperties(aProps2);			
			}
		}
		mInReload = false;
	}

	@Override
	boolean applyChanges()
	{
		// Returns false, leaving mProp untouched, only when the collapse box is checked and the
		// percentage text is not an integer; the warning is shown and focus goes back to the
		// field. With the box unchecked, bad percentage text neither blocks the apply nor is
		// stored.
		if (mCollapseSmallCheck.isSelected())
		{
			try
			{
				Integer.valueOf(mCollapsePctEdit.getText());
			}
			catch (NumberFormatException ex)
			{
				SpssAlertOptionPane.showWarningMessageDialog(this, mResources.getResString("ERR_NO_COLLAPSE_PCT"), VersionInfo.getAppVersionString());
				mCollapsePctEdit.requestFocus();
				return false;
			}
		}
		mProp.setStrLabel(mLabelEdit.getText());
		// Combo indices map back to enum values through the SORT_ and DIRECTION_ constants.
		int index = mSortByCombo.getSelectedIndex();
		if (index == SORT_VALUE)
			mProp.setSortType(IPropEnum.CatSortType.cst_Value);
		else if (index == SORT_LABEL)
			mProp.setSortType(IPropEnum.CatSortType.cst_Label);
		else if (index == SORT_CUSTOM)
			mProp.setSortType(IPropEnum.CatSortType.cst_Custom);
		index = mSortDirectionCombo.getSelectedIndex();
		if (index == DIRECTION_ASCENDING)
			mProp.setSortOrder(IPropEnum.CatSortOrder.cso_Ascending);
		else if (index == DIRECTION_DESCENDING)
			mProp.setSortOrder(IPropEnum.CatSortOrder.cso_Descending);
		// The category vector is rebuilt in place. Included categories come first, in the order
		// list's order, followed by excluded ones in their list order, and each has its excluded
		// flag reset to match the list it came from.
		Vector<RelabelBag> aCats = mProp.getCategories();
		aCats.clear();
		RelabelBag newCat;
		Iterator<UpDownListWidget.ListItem> it = mOrderPanel.getListItems().iterator();
		while (it.hasNext())
		{
			newCat = (RelabelBag)it.next().getUserObject();
			newCat.setExcluded(false);
			aCats.add(newCat);
		}
		for (int i = 0; i < mExcludeModel.getSize(); i++)
		{
			newCat = (RelabelBag)mExcludeModel.getElementAt(i);
			newCat.setExcluded(true);
			aCats.add(newCat);
		}
		// Flags are written only for non-filter zones, and filter zones store include-unlabeled
		// instead. For example, flags 0x00 with show-empty selected and collapse checked become
		// 0x50.
		if(mProp.getZoneType() != ZoneType.zt_filter)
		{
			int flags = mProp.getFlags();
			if (mShowEmptyCatsRadio.isSelected())
				flags |= 0x40;
			else
				flags &= ~0x40;
			if (mCollapseSmallCheck.isSelected())
				flags |= 0x10;
			else
				flags &= ~0x10;
			mProp.setFlags(flags);
			// Parsed only when the collapse box is checked; the check above ensures the text is
			// numeric then.
			if (mCollapseSmallCheck.isSelected())
				mProp.setCollapsePct(Integer.valueOf(mCollapsePctEdit.getText()));
		}
		else
		{
			// initialize makes the box visible for filter zones, so in this branch the stored
			// value is normally just its selected state.
			mProp.setIncludeUnlabeled(mIncludeUnlabeledCheck.isVisible()&&mIncludeUnlabeledCheck.isSelected());
		}
		// Written only after every field has been stored, so a failed validation above leaves the
		// dirty flag set.
		mIsEditFieldDirty = false;
		return true;
	}
	
	/**
	 * init calls this from the constructor, so an override runs before its own class's fields are
	 * initialized.
	 */
	protected String getAxisLabelPrompt()
	{
		return mResources.getResString("IDS_AXIS_LABEL");
	}
	
	/**
	 * Also called from the constructor through init, so the same construction-order rule applies
	 * as for getAxisLabelPrompt.
	 */
	protected Integer getAxisLabelKey()
	{
		return mResources.getDlgAccessKey("IDK_AXIS_LABEL_KEY");
	}
	
	protected void includeSelected()
	{
		// Selected indices are walked from highest to lowest, so each removal does not shift
		// indices still to be processed. For example, a selection of 1 and 3 removes 3 and then 1.
		// The items are therefore appended to the order list in reverse of their excluded-list
		// order.
		int[] srcIndices = mExcludedCatsList.getSelectedIndices();
		for (int i = srcIndices.length-1; i >= 0; i--)
		{
			RelabelBag obj = (RelabelBag)mExcludeModel.getElementAt(srcIndices[i]);
			mExcludeModel.removeElementAt(srcIndices[i]);
			mOrderPanel.addListItem(obj.getStrTo(), obj);
	        // After each move, the newly appended last item is selected, the sort switches to
	        // custom and the listener is notified; this happens once per moved item.
	        mOrderPanel.setSelectedItem(mOrderPanel.getListItems().size()-1);
	        // Selecting the custom item fires actionPerformed, which disables the direction
	        // controls and calls sortCatsList, which returns at once for custom.
	        mSortByCombo.setSelectedIndex(SORT_CUSTOM);
	        mSortDirectionLabel.setEnabled(false);
	        mSortDirectionCombo.setEnabled(false);
			mModListener.itemModified();
		}
	}
			
	@Override
	public void actionPerformed(ActionEvent aEvent)
	{
		if (mInReload)
			return;
		// A sort-type change toggles the direction controls and re-sorts. A direction change
		// re-sorts using the current sort type. Both then report a modification.
		if (aEvent.getSource() == mSortByCombo)
		{
			int sortType = mSortByCombo.getSelectedIndex();
			boolean isCustom = (sortType == SORT_CUSTOM);
			mSortDirectionLabel.setEnabled(!isCustom);
			mSortDirectionCombo.setEnabled(!isCustom);
			sortCatsList(mSortByCombo.getSelectedIndex(), mSortDirectionCombo.getSelectedIndex());
		}
		else if (aEvent.getSource() == mSortDirectionCombo)
		{
			sortCatsList(mSortByCombo.getSelectedIndex(), mSortDirectionCombo.getSelectedIndex());
		}
		mModListener.itemModified();
	}

	@Override
	public void listItemChanged(UpDownListWidget.ListChangeType aType, Vector<Object> items)
	{
		if (mInReload)
			return;
		Object obj;
		if (aType == UpDownListWidget.ListChangeType.itemDeleted)
		{
			// A deletion that emptied the order list is undone: the items are added back, the
			// first row is selected and a message is shown, so at least one category always stays
			// included. This path returns without reporting a modification.
			if (mOrderPanel.getList().getModel().getSize() == 0)
			{
				// Error - you must have at least one item in the order list
				// Re-add the deleted items
				java.util.Iterator<?> it = items.iterator();
				while (it.hasNext())
				{
					obj = it.next();
					if (obj instanceof RelabelBag)
					{
						mOrderPanel.addListItem(((RelabelBag)obj).getStrTo(), obj);
					}
				}
				
				mOrderPanel.getList().clearSelection();
				mOrderPanel.getList().setSelectedIndex(0);
				SpssAlertOptionPane.showInformationMessageDialog(this, mResources.getResString("ERR_MIN_CAT_WARNING"), VersionInfo.getAppVersionString());
				return;
			}
			// Otherwise, the deleted categories are appended to the excluded list and become its
			// whole selection. selected ends as the last appended index, or 0 if nothing was
			// appended, and that row is scrolled into view.
			int selected = 0;
			mExcludedCatsList.getSelectionModel().clearSelection();
			java.util.Iterator<?> it = items.iterator();
			while (it.hasNext())
			{
				obj = it.next();
				if (obj instanceof RelabelBag)
				{
					RelabelBag cat = (RelabelBag)obj;
					selected = mExcludeModel.getSize();
					mExcludeModel.addElement(cat);
					mExcludedCatsList.getSelectionModel().addSelectionInterval(selected, selected);
				}
			}
			mExcludedCatsList.ensureIndexIsVisible(selected);
		}
		else if (aType == UpDownListWidget.ListChangeType.itemMoved)
		{
			// A manual move makes any automatic order stale, so the sort falls back to custom.
			// Setting the combo also fires actionPerformed.
			mSortByCombo.setSelectedIndex(SORT_CUSTOM);
			mSortDirectionLabel.setEnabled(false);
			mSortDirectionCombo.setEnabled(false);
		}
		mModListener.itemModified();
	}

	@Override
	public void valueChanged(ListSelectionEvent aEvent)
	{
		if (aEvent.getSource() == mExcludedCatsList)
		{
			// getSelectedIndex is -1 when nothing is selected, so the include button is enabled
			// exactly when at least one excluded category is selected.
			mIncludeButton.setEnabled(mExcludedCatsList.getSelectedIndex() > -1);
		}
	}

    @Override
	public void insertUpdate(DocumentEvent aEvent) 
    { 
        if (mInReload)
            return;
        // Text edits only mark the field dirty; the text itself is read in applyChanges.
        mIsEditFieldDirty = true; 
    } 
    @Override
	public void removeUpdate(DocumentEvent aEvent) 
    { 
        if (mInReload)
            return;
        mIsEditFieldDirty = true; 
    } 
    @Override
	public void changedUpdate(DocumentEvent aEvent) 
    { 
        if (mInReload)
            return;
        mIsEditFieldDirty = true; 
    } 
    @Override
	public void itemStateChanged(ItemEvent aEvent)
    {
        if (mInReload)
            return;
        // Only the include-unlabeled check box is registered for item events, so toggling it
        // reports a modification.
        mModListener.itemModified();
    }

	private void sortCatsList(int aSortBy, int aDirection)
	{
		// A custom sort leaves the current manual order untouched. Otherwise the categories are
		// copied out of the order widget, sorted with CatComparator, re-added, and the first row
		// is selected and scrolled into view.
		if (aSortBy == SORT_CUSTOM)
			return;
		Vector<UpDownListWidget.ListItem> items = mOrderPanel.getListItems();
		RelabelBag[] cats = new RelabelBag[items.size()];
		Iterator<UpDownListWidget.ListItem> it = items.iterator();
		int i = 0;
		while (it.hasNext())
		{
			cats[i++] = (RelabelBag)it.next().getUserObject();
		}
		DropZone zone = mCanvas.getZoneMgr().getZone(mProp.getZoneType());
		boolean isNumeric = true;
		// Values are compared numerically only when the first variable has type 0. With no
		// variable in the zone, the comparison defaults to numeric.
		if (zone != null && !zone.isEmpty())
			isNumeric = (zone.getVariables().get(0).getType()) == 0; // type 0 is numeric
		// Arrays.sort on objects is stable, so categories that compare equal keep their current
		// relative order.
		Arrays.sort(cats, new CatComparator(aSortBy, aDirection, isNumeric));
		mOrderPanel.clear();
		for (i = 0; i < cats.length; i++)
		{
			mOrderPanel.addListItem(cats[i].getStrTo(), cats[i]);
		}
		mOrderPanel.getList().setSelectedIndex(0);
		mOrderPanel.getList().ensureIndexIsVisible(0);
	}

	void init()
	{
		// Lays out four rows: the axis-label prompt and field, the categories group, the
		// empty-categories group, and the include-unlabeled row. Only the last row gets vertical
		// weight, so it absorbs any extra height.
		GridBagConstraints rc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();

		rc.weightx = 0.0;
		rc.weighty = 0.0;
		rc.fill = GridBagConstraints.NONE;
        JLabel lbl = new JLabel(getAxisLabelPrompt());
        lbl.setDisplayedMnemonic(getAxisLabelKey().intValue());
        DialogUtil.addUsingGBL(this, lbl, rc, 0, 0, 1, 1, anchor, new Insets(margin + 4, margin - 2, margin, 2));
        mLabelEdit = new JTextField();

		// When isBtdRtlOrLtr is false, the direction follows what the user types, through
		// processKeyEvent. Otherwise a fixed direction is set: RTL when getBTD is 1, and LTR for
		// any other value.
		if(!ComponentState.isBtdRtlOrLtr())
		{
			registerKeyListener(mLabelEdit);
		}
		else
		{
			if(ComponentState.getBTD() == 1)
			{
				mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
			}
			else
			{
				mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
			}
		}
        // These weight and fill settings stay in rc and apply to every later row.
        rc.weightx = 1.0;
        rc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, mLabelEdit, rc, 1, 0, 1, 1, anchor, new Insets(margin + 2, 2, margin, margin - 2));
        lbl.setLabelFor(mLabelEdit);
        
        buildCategoriesPanel();

        DialogUtil.addUsingGBL(this, mCatsPanel, rc, 0, 1, 2, 1, anchor, new Insets(0, 0, margin, 0));
        
        mEmptyCatsPanel = buildEmptyCatsPanel();
        DialogUtil.addUsingGBL(this, mEmptyCatsPanel, rc, 0, 2, 2, 1, anchor, new Insets(0, 0, 0, 0));

        rc.weighty = 1.0;
        JPanel pnl = new JPanel(new FlowLayout(FlowLayout.LEFT));
        mIncludeUnlabeledCheck = new JCheckBox(mResources.getResString("IDS_INCLUDE_VALUES_CHECK"));
        mIncludeUnlabeledCheck.setMnemonic(mResources.getDlgAccessKey("IDK_INCLUDE_VALUES_CHECK_KEY").intValue());
       	pnl.add(mIncludeUnlabeledCheck);
        // Starts checked; initialize overwrites it from the property for filter zones.
        mIncludeUnlabeledCheck.setSelected(true);

        DialogUtil.addUsingGBL(this, pnl, rc, 0, 3, 2, 1, anchor, new Insets(0, 0, 0, 0));
	}

	private void registerKeyListener(JTextField aTextField)
    {
		aTextField.addKeyListener(processKeyEvent);
	}

	private void buildCategoriesPanel()
	{
		// The excluded label is created before buildExcludePanel runs, because that method reads
		// the label's text for the include button's accessible name. setLabelFor at the end needs
		// the list that buildExcludePanel creates.
		mCatsPanel = new JPanel(new GridBagLayout(), true);
        mCatsPanel.setBorder(BorderFactory.createTitledBorder(mResources.getResString("IDS_CATEGORIES")));
		GridBagConstraints rc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
        mVarPromptLabel = new JLabel(mResources.getResString("IDS_VARIABLE"));
		int margin = DialogUtil.getGroupBoxInnerMargin();
		rc.weightx = 0.0;
		rc.weighty = 0.0;
		rc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mCatsPanel, mVarPromptLabel, rc, 0, 0, 1, 1, anchor, new Insets(0, margin, margin, 2));
        mVarNameLabel = new JLabel();
        rc.weightx = 1.0;
		rc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mCatsPanel, mVarNameLabel, rc, 1, 0, 1, 1, anchor, new Insets(0, 1, margin, 2));
        JPanel sortPanel = buildSortPanel();
        DialogUtil.addUsingGBL(mCatsPanel, sortPanel, rc, 0, 1, 2, 1, anchor, new Insets(0, margin, margin, margin));
        mOrderPanel = new UpDownListWidget(mResources.getResString("IDS_ORDER"), mResources.getDlgAccessKey("IDK_ORDER_KEY"));
        DialogUtil.addUsingGBL(mCatsPanel, mOrderPanel, rc, 0, 2, 2, 1, anchor, new Insets(0, margin, 2, margin));
        Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
        // On screens 800 pixels wide or less, or 600 pixels tall or less, the order list is shrunk
        // to 160 by 60 pixels.
        if (size.width <= 800 || size.height <= 600)
        {
       		mOrderPanel.setListSize(new Dimension(160, 60));
        }
        mExcludedListLabel = new JLabel(mResources.getResString("IDS_EXCLUDED"));
        mExcludedListLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_EXCLUDED_KEY").intValue());
        DialogUtil.addUsingGBL(mCatsPanel, mExcludedListLabel, rc, 0, 3, 2, 1, anchor, new Insets(0, margin * 2, 2, margin));
        JPanel exclPanel = buildExcludePanel();
        rc.weighty = 1.0;
        DialogUtil.addUsingGBL(mCatsPanel, exclPanel, rc, 0, 4, 2, 1, anchor, new Insets(0, margin, 2, margin));
        mExcludedListLabel.setLabelFor(mExcludedCatsList);
	}

    private JPanel buildExcludePanel()
    {
		GridBagConstraints rc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();

        rc.weightx = 1.0;
        rc.weighty = 1.0;
		rc.fill = GridBagConstraints.HORIZONTAL;
        JPanel exclPanel = new JPanel(new GridBagLayout(), true);
        mExcludeModel = new DefaultListModel<>();
        mExcludedCatsList = new PlainList(mExcludeModel, "PlainList", PlainList.DragType.eAutoDragMove);
        JScrollPane sp = new JScrollPane(mExcludedCatsList);
        DialogUtil.addUsingGBL(exclPanel, sp, rc, 0, 0, 1, 1, anchor, new Insets(0, margin, margin, 2));
        // Captured before anything disables the list, so initialize can restore this color.
        mEnabledColor = mExcludedCatsList.getBackground();
        Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension listSize;
        // The excluded list's scroll pane is 160 by 30 pixels on small screens and 160 by 60
        // otherwise. The same size is used as both minimum and preferred.
        if (size.width <= 800 || size.height <= 600)
        	listSize = new Dimension(160, 30);
        else
        	listSize = new Dimension(160, 60);
    	sp.setMinimumSize(listSize);
    	sp.setPreferredSize(listSize);
        Dimension size2 = new Dimension(24, 22);
        mIncludeButton = new IncludeButton();
        // The shared message pattern is formatted with the excluded list's label text as its first
        // argument.
        MessageFormat msgFmt = new MessageFormat(ResUtil.getCommonDlgString("TXT_REMOVE_MESSAGE"));
        String includeMsg = msgFmt.format(new Object[] { mExcludedListLabel.getText() });
        mIncludeButton.getAccessibleContext().setAccessibleName(includeMsg);
        mIncludeButton.setPreferredSize(size2);
        rc.weightx = 0.0;
		rc.fill = GridBagConstraints.NONE;
		// The insets are cloned before adjusting, so the object returned by
		// getStandardControlInsets is left unchanged.
		Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		insets.left -= 2;
		insets.bottom += 2;
        DialogUtil.addUsingGBL(exclPanel, mIncludeButton, rc, 1, 0, 1, 1, anchor, insets);
		return exclPanel;
   }

	private JPanel buildSortPanel()
	{
		// The item order here defines the SORT_ indices, and directionItems defines the DIRECTION_
		// indices.
		String[] comboItems = 
		{
				mResources.getResString("IDS_CUSTOM_SORT"),
				mResources.getResString("IDS_LABEL_SORT"),
				mResources.getResString("IDS_VALUE_SORT")
		};
		String[] directionItems = 
		{
				mResources.getResString("IDS_ASCENDING_SORT"),
				mResources.getResString("IDS_DESCENDING_SORT")
		};
		GridBagConstraints rc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		
		rc.weightx = 1.0;
		rc.weighty = 0.0;
		rc.fill = GridBagConstraints.HORIZONTAL;
        JPanel sortPanel = new JPanel(new GridBagLayout(), true);
        mSortByLabel = new JLabel(mResources.getResString("IDS_SORT_BY"));
        mSortByLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_SORT_BY_KEY").intValue());
        DialogUtil.addUsingGBL(sortPanel, mSortByLabel, rc, 0, 0, 1, 1, anchor, new Insets(0, margin, 2, margin));
        mSortDirectionLabel = new JLabel(mResources.getResString("IDS_DIRECTION"));
        mSortDirectionLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_DIRECTION_KEY").intValue());
        DialogUtil.addUsingGBL(sortPanel, mSortDirectionLabel, rc, 1, 0, 1, 1, anchor, new Insets(0, margin, 2, margin));
        mSortByCombo = new JComboBox<>(comboItems);
        // From this row on, the combo row takes the sort panel's extra vertical space.
        rc.weighty = 1.0;
        DialogUtil.addUsingGBL(sortPanel, mSortByCombo, rc, 0, 1, 1, 1, anchor, new Insets(0, margin, 0, margin));
        mSortByLabel.setLabelFor(mSortByCombo);
        mSortDirectionCombo = new JComboBox<>(directionItems);
        DialogUtil.addUsingGBL(sortPanel, mSortDirectionCombo, rc, 1, 1, 1, 1, anchor, new Insets(0, margin, 0, margin));
        mSortDirectionLabel.setLabelFor(mSortDirectionCombo);
		return sortPanel;
	}
	
	private JPanel buildEmptyCatsPanel()
	{
		GridBagConstraints rc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();

		rc.weightx = 1.0;
		rc.weighty = 0.0;
		rc.fill = GridBagConstraints.HORIZONTAL;
        JPanel pnl = new JPanel(new GridBagLayout(), true);
        pnl.setBorder(BorderFactory.createTitledBorder(mResources.getResString("IDS_EMPTY_CATS")));

        // Create the button group
        mButtonGroup = new SpssButtonGroup();

        // The radio buttons and the collapse box use actions, which run only on user clicks. The
        // setSelected calls in initialize do not fire them, so the actions need no mInReload
        // check.
        mShowEmptyCatsRadio = new JRadioButton(new ShowCatsAction(true));
        DialogUtil.addUsingGBL(pnl, mShowEmptyCatsRadio, rc, 0, 0, 2, 1, anchor, new Insets(0, margin, 1, margin));
        mButtonGroup.add(mShowEmptyCatsRadio);

        mShowPresentCatsRadio = new JRadioButton(new ShowCatsAction(false));
        DialogUtil.addUsingGBL(pnl, mShowPresentCatsRadio, rc, 0, 1, 2, 1, anchor, new Insets(0, margin, 1, margin));
        mButtonGroup.add(mShowPresentCatsRadio);

        mCollapseSmallCheck = new JCheckBox(new CollapseSmallAction());
        DialogUtil.addUsingGBL(pnl, mCollapseSmallCheck, rc, 0, 2, 2, 1, anchor, new Insets(0, margin * 5, 2, 2));
        
        JPanel pnl2 = new JPanel(new GridBagLayout(), true);
        // The nested panel holds the percentage label and field, indented under the collapse box.
        DialogUtil.addUsingGBL(pnl, pnl2, rc, 0, 3, 2, 1, anchor, new Insets(0, margin * 5, 2, 2));
        mCollapsePctLabel = new JLabel(mResources.getResString("IDS_COLLAPSE_IF_LESS"));
        mCollapsePctLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_COLLAPSE_IF_LESS_KEY").intValue());
        rc.weightx = 0.0;
        DialogUtil.addUsingGBL(pnl2, mCollapsePctLabel, rc, 0, 0, 1, 1, anchor, new Insets(2, margin * 7, 2, 2));
        mCollapsePctEdit = new IntTextField(1, 50, true);
        rc.weightx = 1.0;
        DialogUtil.addUsingGBL(pnl2, mCollapsePctEdit, rc, 1, 0, 1, 1, anchor, new Insets(0, margin, margin, margin));
        mCollapsePctLabel.setLabelFor(mCollapsePctEdit);
        return pnl;
	}

	/**
	 * Applies one enabled state to both radios, the collapse box and the percentage label and
	 * field. It does not apply the mDisableCollapse or selection rules that initialize uses.
	 */
	private void setEnabledForEmptyCatsControls(boolean aEnabled)
	{
		mShowEmptyCatsRadio.setEnabled(aEnabled);
		mShowPresentCatsRadio.setEnabled(aEnabled);
		mCollapseSmallCheck.setEnabled(aEnabled);
		mCollapsePctLabel.setEnabled(aEnabled);
		mCollapsePctEdit.setEnabled(aEnabled);
		mCollapsePctLabel.setEnabled(aEnabled);
	}

    /**
     * The central class implementing drag and drop behavior for the "Excluded" and "Order" lists.
     */
    protected class CatListDropListener extends AbstractListDropListener
    {
		public CatListDropListener(PlainList aDrop, Component aTarget)
		{
			super(aDrop, aTarget);
		}
		
		@Override
		public boolean canDrop(DragDropAdapter anAdapter)
		{
			// Accepts any drag source; the restrictions are applied in itemDropped instead.
			return true;
		}
		
		@Override
		public Cursor dragItemOver(Point aLocation, DragDropAdapter anAdapter)
		{
			// Returns null, meaning no drop cursor, while the target or any of its ancestors is
			// hidden.
			if (!isRecursivelyVisible(mDropTarget))
				return null;
			return super.dragItemOver(aLocation, anAdapter);
		}

		boolean isRecursivelyVisible(Component aComponent)
		{
			// A component counts as visible only if it and every ancestor report visible. The walk
			// stops at the first hidden component.
			boolean isVisible = aComponent.isVisible();
			if (isVisible && aComponent.getParent() != null)
			{
				isVisible = isRecursivelyVisible(aComponent.getParent());
			}
			return isVisible;
		}
		
		@Override
		protected void showDropFeedback(Point aPoint)
		{
			super.showDropFeedback(aPoint);
		}

		@Override
		public void itemDropped(DropEvent aEvent)
		{
			if (!isRecursivelyVisible(mDropTarget))
				return;
		
			// We disallow dropping items on the excluded list unless
			// at least one item would remain in the source list
			boolean ok = contains(aEvent.getDropLocation()) && canDrop(aEvent.getDragSourceAdapter());
			// A drop on the excluded list is refused if it would empty its source list. For
			// example, dragging 2 items out of a 2-item order list shows the message and moves
			// nothing. Other drops go straight to the superclass.
			if (ok && mDropTarget == mExcludedCatsList)
			{
				PlainList sourceList = (PlainList)aEvent.getSource();

				Object transferData = aEvent.getTransferData();
				// Null transfer data means there is nothing to move, and the drop is ignored.
				if (transferData == null) return;
				if (!(transferData instanceof PlainList.TransferData))
				{
					assert false;
					return;
				}
								
				PlainList.TransferData varData = (PlainList.TransferData)transferData;
				Object[] dragObject = varData.getVariables();
				if((sourceList.getModel().getSize() - dragObject.length) == 0)
				{
						// Error - you must have at least one item in the order list
						SpssAlertOptionPane.showInformationMessageDialog(CategoricalAxisPanel.this, mResources.getResString("ERR_MIN_CAT_WARNING"), VersionInfo.getAppVersionString());
						return;					
				}
			}
			super.itemDropped(aEvent);
		}
 
		@Override
		protected void importData(Object aTransferData, JComponent aSource, int anIndex)
		{
			// Raised so that selecting the custom sort below triggers no re-sort and no
			// modification event. A single notification is posted later instead.
			mInReload = true;
			int index = anIndex;
			if (aTransferData instanceof PlainList.TransferData)
			{
				try
				{
					PlainList list;
					if (mDropTarget == mExcludedCatsList)
						list = mExcludedCatsList;
					else
						list = mOrderPanel.getList();
					list.clearSelection();
					int i;
					Object obj;
					
					PlainList.TransferData varData = (PlainList.TransferData)aTransferData;
					Object[] dragObject = varData.getVariables();
					for (i = 0; i < dragObject.length; i++)
					{
						RelabelBag moveObj = null;
						obj = dragObject[i];
						// Entries arrive either as order-list ListItems or as bare RelabelBags.
						// Anything else is skipped without advancing the index.
						if (obj instanceof UpDownListWidget.ListItem)
							moveObj = (RelabelBag)((UpDownListWidget.ListItem)obj).getUserObject();
						else if (obj instanceof RelabelBag)
							moveObj = (RelabelBag)obj;
						else
							continue;
						if (mDropTarget == mExcludedCatsList)
							mExcludeModel.add(index, moveObj);
						else if (mDropTarget == mOrderPanel.getList())
							mOrderPanel.insertListItem(index, moveObj.getStrTo(), moveObj);
				        // The index advances after each use, so items dropped at 2 land at 2, 3
				        // and 4, and each one is selected.
				        list.addSelectionInterval(index, index++);   
				        if (mDropTarget == mOrderPanel.getList())
				        {
					        // Dropping into the order list is a manual ordering. actionPerformed
					        // ignores the combo change while mInReload is true, so the direction
					        // controls are disabled here instead.
					        mSortByCombo.setSelectedIndex(SORT_CUSTOM);
					        mSortDirectionLabel.setEnabled(false);
					        mSortDirectionCombo.setEnabled(false);
				        }
					}
					// Deferred to after the current event, so the notification runs after
					// mInReload is cleared below.
					SwingUtilities.invokeLater(new Runnable()
					{
						@Override
						public void run()
						{
							mModListener.itemModified();
						}
					});
				}
				catch (Exception err)
				{
					// Any failure is printed, and mInReload is still cleared below.
					err.printStackTrace();
				}
			}
			mInReload = false;
		}
   }

	/**
	 * Compares by getStrTo text for label sorts, and by getStrOrgValue for value sorts. Any other
	 * compare type gives 0 for every pair. Descending negates the result.
	 */
	class CatComparator implements Comparator<RelabelBag>
	{
		private int mCompType;
		private int mDirection;
		private boolean mIsNumeric;
		
		public CatComparator(int aCompType, int aDirection, boolean aIsNumeric)
		{
			mCompType = aCompType;
			mDirection = aDirection;
			mIsNumeric = aIsNumeric;
		}
		
		@Override
		public int compare(RelabelBag first, RelabelBag second)
		{
			int ret = 0;
				 
			if (mCompType == SORT_LABEL)
				ret = first.getStrTo().compareTo(second.getStrTo());
			else if (mCompType == SORT_VALUE)
			{
				// Numeric variables compare parsed values: "9" comes before "10", whereas a string
				// comparison would put "10" first.
				if (mIsNumeric)
				{
					double val0 = Double.valueOf(first.getStrOrgValue());
					double val1 = Double.valueOf(second.getStrOrgValue());
					// A three-way result, where equal values give 0 so the stable sort keeps their
					// order.
					ret = (val0 < val1) ? -1 : ((val0 == val1) ? 0 : 1);
				}
				else
					ret = first.getStrOrgValue().compareTo(second.getStrOrgValue());
			}
			if (mDirection == DIRECTION_DESCENDING)
				ret = -ret;
			return ret;
		}
	}

    class IncludeButton extends JButton
    {
        public IncludeButton()
        {
            // The action moves the excluded list's selection into the order list through
            // includeSelected.
            setAction(new AbstractAction()
            {
                @Override
				public void actionPerformed(ActionEvent aEvent)
                {
                	includeSelected();
                }
            });
            String imageName = ResUtil.getCommonDlgString("IDS_INCLUDE_IMAGE");
            ImageIcon icon = new ImageIcon(ResUtil.getCommonDlgImageResource(imageName));
            setIcon(icon);
            imageName = ResUtil.getCommonDlgString("IDS_INCLUDE_DISABLED_IMAGE");
            setDisabledIcon(new ImageIcon(ResUtil.getCommonDlgImageResource(imageName)));
            Image image = icon.getImage();
            // Both scaled icons are square and sized from the icon's height. For a 16-pixel icon,
            // the rollover icon is 17 by 17 and the pressed icon 15 by 15.
            image = image.getScaledInstance(icon.getIconHeight() + 1, icon.getIconHeight() + 1, Image.SCALE_SMOOTH);
            setRolloverIcon(new ImageIcon(image));
            image = icon.getImage();
            image = image.getScaledInstance(icon.getIconHeight() - 1, icon.getIconHeight() - 1, Image.SCALE_SMOOTH);
            setPressedIcon(new ImageIcon(image));
        }

    }

    class CollapseSmallAction extends AbstractAction
    {
        public CollapseSmallAction()
        {
            putValue("Name", mResources.getResString("IDS_COLLAPSE_SMALL_CATS"));
            putValue("MnemonicKey", mResources.getDlgAccessKey("IDK_COLLAPSE_SMALL_CATS_KEY"));
        }

        @Override
		public void actionPerformed(ActionEvent aEvent)
        {
        	// The percentage controls are enabled only when the box is now checked and collapse is
        	// allowed.
        	boolean val = mCollapseSmallCheck.isSelected();
        	mCollapsePctLabel.setEnabled(!mDisableCollapse && val);
        	mCollapsePctEdit.setEnabled(!mDisableCollapse && val);
			mModListener.itemModified();
        }

    }

    class ShowCatsAction extends AbstractAction
    {
    	/**
    	 * One instance is created for each radio button, and this field records which of the two
    	 * it is.
    	 */
    	private boolean mShowEmpty;
    	
        public ShowCatsAction(boolean aShowEmpty)
        {
        	mShowEmpty = aShowEmpty;
        	String key = mShowEmpty ? "IDS_SHOW_EMPTY_CATS" : "IDS_SHOW_PRESENT_CATS";
            putValue("Name", mResources.getResString(key));
        	key = mShowEmpty ? "IDK_SHOW_EMPTY_CATS_KEY" : "IDK_SHOW_PRESENT_CATS_KEY";
            putValue("MnemonicKey", mResources.getDlgAccessKey(key));
        }

        @Override
		public void actionPerformed(ActionEvent aEvent)
        {
        	// empty is true for the present-categories button. Choosing it enables the collapse
        	// box, and the percentage controls too if that box is checked, unless collapse is
        	// disabled. Choosing show-empty disables all three, matching the rule in initialize.
        	boolean empty = !mShowEmpty;
        	boolean val = mCollapseSmallCheck.isSelected();
        	mCollapseSmallCheck.setEnabled(!mDisableCollapse && empty);
        	mCollapsePctLabel.setEnabled(!mDisableCollapse && empty && val);
        	mCollapsePctEdit.setEnabled(!mDisableCollapse && empty && val);
			mModListener.itemModified();
        }
    }
   
}
