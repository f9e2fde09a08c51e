/*
 * Builds a fixed formatting toolbar whose controls either run the editor's shared actions or
 * change the style specifications of the selected data cells directly. Plain buttons look up their
 * action by id at each click and run it only when its menu enable status allows. The toggles and
 * the editable font size combo write into the cell styles. Every change ends in refreshControls,
 * which reads the first selected data cell's style back into the controls. While it does so the
 * mRefreshing flag stops the combo's action listener and the toggles' listeners from applying
 * anything again.
 */
package com.qualara.pivottable.gui.toolbars;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.gui.actions.menu_actions.ApplyFontSizeAction;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.CellPropUtil;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.style.SetStyleSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

/**
 * The formatting toolbar of the Pivot Table Editor: undo and redo, the pivoting trays, the font
 * size of the selection, and bold, italic, underline and the alignment of the selected data
 * cells.
 */
@SuppressWarnings("serial")
public class FormatToolBar extends JToolBar {
	/**
	 * Preference key used by applyToolBarPreference and saveToolBarPreference; a missing entry
	 * reads as visible.
	 */
	private static final String PREF_VISIBLE = "pt_toolbar_visible"; //$NON-NLS-1$
	/**
	 * Sizes offered in the list; the combo is editable, so any other positive number typed in is
	 * applied too.
	 */
	private static final String[] FONT_SIZES = { "6", "7", "8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "28", "36" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$

	private final PTInfo mPvtInfo;
	private final JButton mUndo;
	private final JButton mRedo;
	private final JComboBox<String> mFontSize = new JComboBox<String>(FONT_SIZES);
	private final JToggleButton mBold;
	private final JToggleButton mItalic;
	private final JToggleButton mUnderline;
	private final JToggleButton[] mAlign;
	/**
	 * Kept parallel to ALIGN_KEYS and mAlign: the toggle at index i applies ALIGNMENTS[i], and
	 * refreshControls selects it when the cell style has that alignment.
	 */
	private static final TextAlignmentType[] ALIGNMENTS = { TextAlignmentType.MIXED, TextAlignmentType.LEFT,
			TextAlignmentType.CENTER, TextAlignmentType.RIGHT };
	private static final String[] ALIGN_KEYS = { "ToolBarAlignMixed", "ToolBarAlignLeft", "ToolBarAlignCenter", "ToolBarAlignRight" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	/**
	 * True only while refreshControls writes into the controls, so events it triggers, such as the
	 * combo firing on setSelectedItem, apply nothing.
	 */
	private boolean mRefreshing = false;

	public FormatToolBar(PTInfo pvtInfo) {
		super(PTResUtil.getString("ToolBarTitle")); //$NON-NLS-1$
		mPvtInfo = pvtInfo;
		setName(PTResUtil.getString("ToolBarTitle")); //$NON-NLS-1$
		setFloatable(false);

		mUndo = makeButton("ToolBarUndo", "Undo"); //$NON-NLS-1$ //$NON-NLS-2$
		mRedo = makeButton("ToolBarRedo", "Redo"); //$NON-NLS-1$ //$NON-NLS-2$
		add(mUndo);
		add(mRedo);
		add(makeButton("ToolBarPvCtrl", "PivotingTrays")); //$NON-NLS-1$ //$NON-NLS-2$
		addSeparator();

		mFontSize.setEditable(true);
		// Caps the combo at its preferred size so the toolbar layout does not stretch it.
		mFontSize.setMaximumSize(mFontSize.getPreferredSize());
		mFontSize.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applyFontSize();
			}
		});
		add(mFontSize);
		addSeparator();

		mBold = makeToggle("ToolBarBold"); //$NON-NLS-1$
		mItalic = makeToggle("ToolBarItalic"); //$NON-NLS-1$
		mUnderline = makeToggle("ToolBarUnderline"); //$NON-NLS-1$
		add(mBold);
		add(mItalic);
		add(mUnderline);
		addSeparator();
		mAlign = new JToggleButton[ALIGNMENTS.length];
		for (int i = 0; i < ALIGNMENTS.length; i++) {
			mAlign[i] = makeToggle(ALIGN_KEYS[i]);
			add(mAlign[i]);
		}
	}

	private static void decorate(AbstractButton b, String key) {
		URL url = PTResUtil.getImageURL(key);
		if (url != null) {
			b.setIcon(new ImageIcon(url));
		} else {
			// Without an icon the button shows its key minus the seven-character prefix, so
			// ToolBarBold shows Bold.
			b.setText(key.startsWith("ToolBar") ? key.substring(7) : key); //$NON-NLS-1$
		}
		b.setToolTipText(PTResUtil.getString(key + "_TOOLTIP")); //$NON-NLS-1$
		// Not focusable, so a click leaves keyboard focus where it was.
		b.setFocusable(false);
	}

	private JButton makeButton(String key, final String actionId) {
		JButton b = new JButton();
		decorate(b, key);
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				PTBaseAction action = mPvtInfo.getActionManager().getAction(actionId);
				// The action runs only when its enable status allows, but the controls are
				// refreshed either way so undo and redo follow the new history.
				if (action.getMenuItemEnableStatus(mPvtInfo.getEditorFrame())) {
					action.actionPerformed(e);
				}
				refreshControls();
			}
		});
		return b;
	}

	private JToggleButton makeToggle(String key) {
		JToggleButton b = new JToggleButton();
		decorate(b, key);
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applyTextStyle((AbstractButton) e.getSource());
			}
		});
		return b;
	}

	private void applyFontSize() {
		// Nothing is applied with an empty selection, or while the value is being set by
		// refreshControls.
		if (mRefreshing || mPvtInfo.getSelectionMgr().isEmpty()) {
			return;
		}
		Object v = mFontSize.getSelectedItem();
		try {
			// Text is trimmed before parsing, so " 14 " gives 14.0; zero, negative or unparsable
			// values apply nothing.
			float size = Float.parseFloat(String.valueOf(v).trim());
			if (size > 0) {
				ApplyFontSizeAction.setFontSize(new Length(size, UnitType.PT), mPvtInfo, false);
			}
		} catch (NumberFormatException e) {
			// not a size: the combo keeps the text, nothing is applied
		}
	}

	/**
	 * Applies the style of the pressed button to the selected data cells.
	 */
	private void applyTextStyle(AbstractButton source) {
		if (mRefreshing) {
			return;
		}
		SelectionMgr selMgr = mPvtInfo.getSelectionMgr();
		boolean any = false;
		for (IPvtSelectItem item : selMgr) {
			if (!EditorUtil.isDataCell(item)) {
				continue;
			}
			// One undo snapshot is taken before the first data cell changes, so the whole click
			// undoes in one step; with no data cell selected no snapshot is made.
			if (!any) {
				mPvtInfo.getUndoManager().addSpecUndo();
				any = true;
			}
			SetCellPropertiesSpecification scp = selMgr.getSetCellPropertySpec(item, mPvtInfo);
			if (scp == null) {
				// A cell without its own property specification gets one made, based on the parent
				// cell found with a format.
				scp = EditorUtil.createSetCellPropertiesSpec(item, mPvtInfo, EditorUtil.findParentCellWithFormat(item, mPvtInfo));
			}
			StyleSpecification style = CellPropUtil.getDataCellStyle(scp, mPvtInfo);
			if (style == null) {
				continue;
			}
			// Each toggle's selected state has already been flipped by Swing when its action event
			// arrives, so that new state is written.
			if (source == mBold) {
				style.setFontBold(mBold.isSelected());
			} else if (source == mItalic) {
				style.setFontItalic(mItalic.isSelected());
			} else if (source == mUnderline) {
				style.setFontUnderline(mUnderline.isSelected());
			} else {
				// Any other source is an alignment toggle; its index picks the value in
				// ALIGNMENTS.
				for (int i = 0; i < mAlign.length; i++) {
					if (source == mAlign[i]) {
						style.setTextAlignment(ALIGNMENTS[i]);
					}
				}
			}
		}
		// Marks the document changed and redraws only if some data cell was changed;
		// refreshControls then shows the resulting style.
		if (any) {
			mPvtInfo.setXmlDirty(true);
			mPvtInfo.redrawTable();
		}
		refreshControls();
	}

	/**
	 * Updates the controls from the editor: undo and redo enabled as possible, the style
	 * buttons showing the style of the first selected data cell.
	 */
	public void refreshControls() {
		mRefreshing = true;
		try {
			mUndo.setEnabled(mPvtInfo.getUndoManager() != null && mPvtInfo.getUndoManager().canUndo());
			mRedo.setEnabled(mPvtInfo.getUndoManager() != null && mPvtInfo.getUndoManager().canRedo());
			SelectionMgr selMgr = mPvtInfo.getSelectionMgr();
			// Editing controls are enabled only with a non-empty selection and an unlocked table.
			boolean hasSelection = !selMgr.isEmpty() && !mPvtInfo.isSpvLocked();
			mFontSize.setEnabled(hasSelection);
			StyleSpecification style = null;
			boolean cell = false;
			// Only the first selected data cell is read: the break after it ends the scan whether
			// or not a style was found.
			for (IPvtSelectItem item : selMgr) {
				if (EditorUtil.isDataCell(item)) {
					cell = true;
					SetCellPropertiesSpecification scp = selMgr.getSetCellPropertySpec(item, mPvtInfo);
					if (scp != null) {
						for (SetStyleSpecification s : scp.findDescendantsOfType(SetStyleSpecification.class)) {
							// The style of the first set-style specification aimed at an interval
							// element is taken as the cell's style.
							if (s.getTarget() instanceof IntervalSpecification && s.getStyle() != null) {
								style = s.getStyle();
								break;
							}
						}
					}
					break;
				}
			}
			mBold.setEnabled(cell && hasSelection);
			mItalic.setEnabled(cell && hasSelection);
			mUnderline.setEnabled(cell && hasSelection);
			// A flag that is not set (null) shows as off.
			mBold.setSelected(style != null && Boolean.TRUE.equals(style.getFontBold()));
			mItalic.setSelected(style != null && Boolean.TRUE.equals(style.getFontItalic()));
			mUnderline.setSelected(style != null && Boolean.TRUE.equals(style.getFontUnderline()));
			for (int i = 0; i < mAlign.length; i++) {
				mAlign[i].setEnabled(cell && hasSelection);
				mAlign[i].setSelected(style != null && style.getTextAlignment() == ALIGNMENTS[i]);
			}
			// The size is shown rounded to whole points, so 10.5 pt shows 11; with no size set the
			// combo keeps its current text.
			if (style != null && style.getFontSize() != null) {
				mFontSize.setSelectedItem(String.valueOf(Math.round(style.getFontSize().getValueIn(UnitType.PT))));
			}
		} finally {
			// Cleared in finally so an exception during the read-back does not leave every
			// listener blocked.
			mRefreshing = false;
		}
	}

	/** Shows or hides the toolbar as the user left it. */
	public void applyToolBarPreference(Preferences prefs) {
		// Visible by default when no preference was saved.
		setVisible(prefs.getBoolean(PREF_VISIBLE, true));
	}

	/** Keeps whether the toolbar is shown. */
	public void saveToolBarPreference(Preferences prefs) {
		prefs.putBoolean(PREF_VISIBLE, isVisible());
	}
}
