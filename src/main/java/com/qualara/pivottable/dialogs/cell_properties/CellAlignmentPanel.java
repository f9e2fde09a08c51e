/*
 * Edits the horizontal alignment, decimal offset, vertical alignment and inner margins of the text
 * styles of the selected items. The constructor builds the controls once and registers this panel
 * as the listener of every radio button and spinner. initTab fills the controls from the first
 * selected item with mLoading raised, so its spinner changes are not recorded as edits. User edits
 * set one dirty flag per group. applyTab writes only the dirty groups to every selected item,
 * records one undo step unless restoring, and then clears the flags.
 */
package com.qualara.pivottable.dialogs.cell_properties;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.dialogs.BasePropTabPanel;
import com.qualara.pivottable.dialogs.PTBaseDialog;
import com.qualara.pivottable.dialogs.PTBasePropDialog;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.scripting.ItemInfoUtils;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.TableHelpLauncher;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.style.RelativeLocationType;
import com.qualara.vis.specification.style.SetStyleSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The Alignment tab of the cell properties dialog: the horizontal alignment (left, center,
 * right, mixed, or decimal with an offset), the vertical alignment (top, center, bottom) and the
 * inner margins in points of the selected cells, labels and text frames.
 */
public class CellAlignmentPanel extends BasePropTabPanel implements ActionListener, ChangeListener
{
	private static final long serialVersionUID = 1L;

	/**
	 * Upper bound in points for every spinner model and for the clamp in points(); the lower bound
	 * is 0.
	 */
	private static final double MAX_POINTS = 144;

	private JRadioButton mLeftAlign, mHorzCenterAlign, mRightAlign, mMixedAlign, mDecimalAlign;
	private JRadioButton mTopAlign, mVertCenterAlign, mBottomAlign;
	private JSpinner mDecimalOffset;
	private JSpinner mMarginTop, mMarginLeft, mMarginRight, mMarginBottom;

	/**
	 * Each flag gates one group in applyTab; the decimal offset belongs to the horizontal group,
	 * so changing it also rewrites the alignment.
	 */
	private boolean mHorzDirty = false;
	private boolean mVertDirty = false;
	private boolean mMarginDirty = false;

	/** While the controls are filled, their changes are not the user's. */
	private boolean mLoading = false;

	public CellAlignmentPanel(PTBasePropDialog dialog, PTInfo editorInfo)
	{
		super(dialog, editorInfo);
		buildTab();
	}

	private void buildTab()
	{
		setBorder(BorderFactory.createEmptyBorder(5, 3, 5, 3));
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		PTBaseDialog.addUsingGBL(this, createHorzPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(5, 5, 5, 5));
		PTBaseDialog.addUsingGBL(this, createVertPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
		gbc.weighty = 1.0;
		PTBaseDialog.addUsingGBL(this, createMarginPanel(), gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
	}

	private JPanel createHorzPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(PTResUtil.getString("CellFontHorzAlign")));
		ButtonGroup group = new ButtonGroup();
		mLeftAlign = radio(PTResUtil.getString("CellFontLeft"), group);
		mHorzCenterAlign = radio(PTResUtil.getString("CellFontHCenter"), group);
		mRightAlign = radio(PTResUtil.getString("CellFontRight"), group);
		mMixedAlign = radio(PTResUtil.getString("CellFontMixed"), group);
		mDecimalAlign = radio(PTResUtil.getString("CellFontDecimal"), group);
		mDecimalOffset = spinner();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets in = new Insets(0, 5, 2, 5);
		PTBaseDialog.addUsingGBL(panel, mLeftAlign, gbc, 0, 0, 1, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, mHorzCenterAlign, gbc, 0, 1, 1, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, mRightAlign, gbc, 0, 2, 1, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, mMixedAlign, gbc, 1, 0, 2, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, mDecimalAlign, gbc, 1, 1, 2, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, new JLabel(PTResUtil.getString("CellFontOffset")), gbc, 1, 2, 1, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, mDecimalOffset, gbc, 2, 2, 1, 1, GridBagConstraints.WEST, in);
		return panel;
	}

	private JPanel createVertPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(PTResUtil.getString("CellFontVertAlign")));
		ButtonGroup group = new ButtonGroup();
		mTopAlign = radio(PTResUtil.getString("CellFontTop"), group);
		mVertCenterAlign = radio(PTResUtil.getString("CellFontVCenter"), group);
		mBottomAlign = radio(PTResUtil.getString("CellFontBottom"), group);
		GridBagConstraints gbc = new GridBagConstraints();
		Insets in = new Insets(0, 5, 2, 5);
		PTBaseDialog.addUsingGBL(panel, mTopAlign, gbc, 0, 0, 1, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, mVertCenterAlign, gbc, 1, 0, 1, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, mBottomAlign, gbc, 2, 0, 1, 1, GridBagConstraints.WEST, in);
		return panel;
	}

	private JPanel createMarginPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(PTResUtil.getString("CellFontMargins") + " (" + PTResUtil.getString("CellFontPt") + ")"));
		mMarginTop = spinner();
		mMarginLeft = spinner();
		mMarginRight = spinner();
		mMarginBottom = spinner();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets in = new Insets(0, 5, 2, 5);
		PTBaseDialog.addUsingGBL(panel, new JLabel(PTResUtil.getString("CellFontMarginTop")), gbc, 0, 0, 1, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, mMarginTop, gbc, 1, 0, 1, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, new JLabel(PTResUtil.getString("CellFontMarginBottom")), gbc, 2, 0, 1, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, mMarginBottom, gbc, 3, 0, 1, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, new JLabel(PTResUtil.getString("CellFontMarginLeft")), gbc, 0, 1, 1, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, mMarginLeft, gbc, 1, 1, 1, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, new JLabel(PTResUtil.getString("CellFontMarginRight")), gbc, 2, 1, 1, 1, GridBagConstraints.WEST, in);
		PTBaseDialog.addUsingGBL(panel, mMarginRight, gbc, 3, 1, 1, 1, GridBagConstraints.WEST, in);
		return panel;
	}

	private JRadioButton radio(String text, ButtonGroup group)
	{
		JRadioButton button = new JRadioButton(text);
		group.add(button);
		// Every radio button reports to actionPerformed, which uses the source to tell vertical
		// buttons from horizontal ones.
		button.addActionListener(this);
		return button;
	}

	private JSpinner spinner()
	{
		// Every spinner starts at 0.0 with bounds 0 to MAX_POINTS and a step of 1.0, and reports
		// to stateChanged.
		JSpinner spinner = new JSpinner(new SpinnerNumberModel(0.0, 0.0, MAX_POINTS, 1.0));
		spinner.addChangeListener(this);
		return spinner;
	}

	/**
	 * Fills the controls from the style of the first selected item (mixed, center and no margins
	 * when it has none).
	 */
	protected void initTab()
	{
		// Spinner setValue calls below fire ChangeEvents; the flag makes stateChanged ignore them,
		// and the finally block lowers it even if reading the style throws.
		mLoading = true;
		try {
			// Defaults are set first, so an item without a style, or with an alignment value not
			// matched below, shows mixed and vertical center.
			mMixedAlign.setSelected(true);
			mVertCenterAlign.setSelected(true);
			SelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
			// Only the first selected item is read, and create is false, so loading never adds a
			// style to the specification.
			StyleSpecification style = selectionMgr.size() > 0 ? getTextStyle(selectionMgr.get(0), false) : null;
			// With no style, the spinners keep whatever values they already held.
			if (style != null) {
				TextAlignmentType h = style.getTextAlignment();
				// MIXED, null or any unlisted value falls through and leaves the mixed default
				// selected.
				if (h == TextAlignmentType.LEFT) mLeftAlign.setSelected(true);
				else if (h == TextAlignmentType.CENTER) mHorzCenterAlign.setSelected(true);
				else if (h == TextAlignmentType.RIGHT) mRightAlign.setSelected(true);
				else if (h == TextAlignmentType.DECIMAL) mDecimalAlign.setSelected(true);
				RelativeLocationType v = style.getTextLocationVertical();
				// POSITIVE maps to top and NEGATIVE to bottom; any other value leaves the vertical
				// center default.
				if (v == RelativeLocationType.POSITIVE) mTopAlign.setSelected(true);
				else if (v == RelativeLocationType.NEGATIVE) mBottomAlign.setSelected(true);
				// Unlike the margins below, the offset is clamped through points() before it
				// reaches the spinner.
				mDecimalOffset.setValue(points(style.getDecimalOffset()));
				mMarginTop.setValue(Double.valueOf(ItemInfoUtils.getMarginFromStyle(style, ItemInfoUtils.MarginType.Top)));
				mMarginBottom.setValue(Double.valueOf(ItemInfoUtils.getMarginFromStyle(style, ItemInfoUtils.MarginType.Bottom)));
				mMarginLeft.setValue(Double.valueOf(ItemInfoUtils.getMarginFromStyle(style, ItemInfoUtils.MarginType.Left)));
				mMarginRight.setValue(Double.valueOf(ItemInfoUtils.getMarginFromStyle(style, ItemInfoUtils.MarginType.Right)));
			}
			// ButtonModel.setSelected fires no ActionEvent, so actionPerformed does not run for
			// the selections above and the offset spinner's enabled state is set here.
			mDecimalOffset.setEnabled(mDecimalAlign.isSelected());
		} finally {
			mLoading = false;
		}
	}

	private static Double points(Length length)
	{
		// Converts to points and clamps to 0..MAX_POINTS: 200 pt gives 144.0, -3 pt gives 0.0, and
		// a null length gives 0.0.
		return Double.valueOf(length != null ? Math.min(MAX_POINTS, Math.max(0, length.getValueIn(UnitType.PT))) : 0.0);
	}

	/**
	 * Writes the changed settings to the text style of every selected item.
	 */
	protected void applyTab(boolean restoring)
	{
		// With nothing changed, the method returns before recording an undo step or marking the
		// XML dirty.
		if (!(mHorzDirty || mVertDirty || mMarginDirty)) {
			return;
		}
		SelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
		// An empty selection also returns early, and the dirty flags stay set for a later apply.
		if (selectionMgr.size() == 0) {
			return;
		}
		// The undo snapshot is taken before any style is modified; a restoring call skips it.
		if (!restoring) {
			mEditorInfo.getUndoManager().addSpecUndo();
		}
		for (IPvtSelectItem item : selectionMgr) {
			// create is true, so an item without a text style gets one; items for which none is
			// returned are skipped.
			StyleSpecification style = getTextStyle(item, true);
			if (style == null) {
				continue;
			}
			if (mHorzDirty) {
				style.setTextAlignment(getHorzAlignment());
				// The offset is written only when decimal is selected; for other alignments the
				// stored offset is left unchanged.
				if (mDecimalAlign.isSelected()) {
					style.setDecimalOffset(pt(mDecimalOffset));
				}
			}
			if (mVertDirty) {
				// Inverse of the mapping in initTab: top becomes POSITIVE, bottom NEGATIVE, and
				// anything else CENTER.
				style.setTextLocationVertical(mTopAlign.isSelected() ? RelativeLocationType.POSITIVE
						: mBottomAlign.isSelected() ? RelativeLocationType.NEGATIVE : RelativeLocationType.CENTER);
			}
			if (mMarginDirty) {
				// A change to any one margin spinner writes all four margins.
				style.setMarginTop(pt(mMarginTop));
				style.setMarginBottom(pt(mMarginBottom));
				style.setMarginLeft(pt(mMarginLeft));
				style.setMarginRight(pt(mMarginRight));
			}
		}
		mEditorInfo.setXmlDirty(true);
		// Clearing the flags makes a second apply without new edits return at the first check.
		mHorzDirty = mVertDirty = mMarginDirty = false;
	}

	private TextAlignmentType getHorzAlignment()
	{
		if (mLeftAlign.isSelected()) return TextAlignmentType.LEFT;
		if (mHorzCenterAlign.isSelected()) return TextAlignmentType.CENTER;
		if (mRightAlign.isSelected()) return TextAlignmentType.RIGHT;
		if (mDecimalAlign.isSelected()) return TextAlignmentType.DECIMAL;
		// Mixed is the fallback when none of the four other horizontal buttons is selected.
		return TextAlignmentType.MIXED;
	}

	private static Length pt(JSpinner spinner)
	{
		// The spinner holds a Double in points, so a value of 12.0 becomes a Length of 12 in PT
		// units.
		return new Length(((Number) spinner.getValue()).floatValue(), UnitType.PT);
	}

	private StyleSpecification getTextStyle(IPvtSelectItem item, boolean create)
	{
		// The create flag decides whether a missing style is added (applyTab) or reported as null
		// (initTab).
		return ItemInfoUtils.getTextStyle(item, mEditorInfo, create);
	}

	protected void launchHelp()
	{
		TableHelpLauncher.showHelp(0, "idh_idd_cell_alignment");
	}

	/** A radio button was chosen. */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		// The offset spinner's enabled state is updated before the loading check, so it follows
		// the decimal button even during loading.
		mDecimalOffset.setEnabled(mDecimalAlign.isSelected());
		if (mLoading) {
			return;
		}
		// The three vertical buttons set the vertical flag; any other source, meaning one of the
		// five horizontal buttons, sets the horizontal flag.
		if (source == mTopAlign || source == mVertCenterAlign || source == mBottomAlign) {
			mVertDirty = true;
		} else {
			mHorzDirty = true;
		}
		setModifiedState(true);
	}

	/** A spinner changed. */
	public void stateChanged(ChangeEvent e)
	{
		if (mLoading) {
			return;
		}
		// The decimal offset spinner counts as a horizontal change; each of the four margin
		// spinners sets the margin flag.
		if (e.getSource() == mDecimalOffset) {
			mHorzDirty = true;
		} else {
			mMarginDirty = true;
		}
		setModifiedState(true);
	}
}
