/*
 * Builds every editor action once, in the constructor, and keeps it in a map keyed by its action
 * id; menus and toolbars then fetch actions by id through getAction. A lookup for an id with no
 * action creates, stores and returns a disabled UnavailableAction, so later lookups of that id get
 * the same instance. The nested actions read their enabled state from the editor model: the undo
 * manager for Undo and Redo, the selection and lock for the editing actions, and the data filter
 * for row paging. Cut, Copy, Paste and Clear hand the work to the editor frame, and each of these
 * calls the base actionPerformed last so the table image is repainted.
 */
package com.qualara.pivottable.gui.actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.menu_actions.ApplyFontSizeAction;
import com.qualara.pivottable.gui.actions.menu_actions.AutofitAction;
import com.qualara.pivottable.gui.actions.menu_actions.BreakHereAction;
import com.qualara.pivottable.gui.actions.menu_actions.CloseAction;
import com.qualara.pivottable.gui.actions.menu_actions.DeleteFootnotesAction;
import com.qualara.pivottable.gui.actions.menu_actions.FootnoteMarkerAction;
import com.qualara.pivottable.gui.actions.menu_actions.GridlinesAction;
import com.qualara.pivottable.gui.actions.menu_actions.HideFootnotesAction;
import com.qualara.pivottable.gui.actions.menu_actions.InsertFootnoteAction;
import com.qualara.pivottable.gui.actions.menu_actions.InsertTitleAction;
import com.qualara.pivottable.gui.actions.menu_actions.NavigateRowsAction;
import com.qualara.pivottable.gui.actions.menu_actions.PivotingTraysAction;
import com.qualara.pivottable.gui.actions.menu_actions.HideAction;
import com.qualara.pivottable.gui.actions.menu_actions.EditTextAction;
import com.qualara.pivottable.gui.actions.menu_actions.HelpTopicsAction;
import com.qualara.pivottable.gui.actions.menu_actions.KeepTogetherAction;
import com.qualara.pivottable.gui.actions.menu_actions.RemoveKeepTogetherAction;
import com.qualara.pivottable.gui.actions.menu_actions.RenumberFootnotesAction;
import com.qualara.pivottable.gui.actions.menu_actions.ReorderInsertBeforeAction;
import com.qualara.pivottable.gui.actions.menu_actions.ReorderSwapAction;
import com.qualara.pivottable.gui.actions.menu_actions.SaveToXmlAction;
import com.qualara.pivottable.gui.actions.menu_actions.SelectDataCellsAction;
import com.qualara.pivottable.gui.actions.menu_actions.SelectDataLabelCellsAction;
import com.qualara.pivottable.gui.actions.menu_actions.SelectTableAction;
import com.qualara.pivottable.gui.actions.menu_actions.SelectTableBodyAction;
import com.qualara.pivottable.gui.actions.menu_actions.ShowAllAction;
import com.qualara.pivottable.gui.actions.menu_actions.ShowAllCategoriesAction;
import com.qualara.pivottable.gui.actions.menu_actions.ShowAllFootnotesAction;
import com.qualara.pivottable.gui.actions.menu_actions.WhatIsThisAction;

import java.awt.event.ActionEvent;
import java.util.HashMap;

/**
 * The action registry of a Pivot Table Editor. Each action of the editor is registered under
 * its id (the key of its resources); asking for an id no action is registered for gives a
 * disabled action with the id's resources, so menus never hold a null action.
 */
public class ActionMgr {

	/**
	 * The array in registerActions holds 42 actions; the extra capacity takes the
	 * UnavailableAction entries that getAction adds later.
	 */
	private final HashMap<String, PTBaseAction> mActionsMap = new HashMap<String, PTBaseAction>(150);

	private final PTInfo mEditorInfo;

	public ActionMgr(PTInfo editorInfo) {
		// Assigned before registerActions, because every action is built with mEditorInfo; in the
		// other order each action would get null.
		mEditorInfo = editorInfo;
		registerActions();
	}

	/**
	 * @return the action registered for the id, else a base action with the id (made once and kept)
	 */
	public synchronized PTBaseAction getAction(String actionId) {
		// Reads and writes of the map run under this object's lock, so two threads asking for the
		// same unknown id get one shared placeholder.
		PTBaseAction action = mActionsMap.get(actionId);
		if (action == null) {
			// The placeholder loads its label, icon and shortcut from the resources like any other
			// action, so a menu can still show the item for the id.
			action = new UnavailableAction(actionId, mEditorInfo);
			// AbstractAction starts out enabled, so the placeholder is disabled explicitly.
			action.setEnabled(false);
			mActionsMap.put(actionId, action);
		}
		return action;
	}

	private void registerActions() {
		// Each entry is stored under its own id; if two entries had the same id, the later one
		// would replace the earlier. Classes built with an explicit id, such as
		// ContextSelectTable, get a second instance under a separate key.
		PTBaseAction[] actions = {
				new CloseAction(mEditorInfo),
				new SaveToXmlAction(mEditorInfo),

				new UndoAction(mEditorInfo),
				new RedoAction(mEditorInfo),
				new CutAction(mEditorInfo),
				new CopyAction(mEditorInfo),
				new PasteAction(mEditorInfo),
				new ClearAction(mEditorInfo),
				new ToolbarAction(mEditorInfo),

				new SelectTableAction(mEditorInfo),
				new SelectTableAction("ContextSelectTable", mEditorInfo), //$NON-NLS-1$
				new SelectTableBodyAction(mEditorInfo),
				new SelectDataCellsAction(mEditorInfo),
				new SelectDataLabelCellsAction(mEditorInfo),

				new InsertTitleAction(mEditorInfo),
				new InsertFootnoteAction(mEditorInfo),
				new InsertFootnoteAction("ContextInsertFootnote", mEditorInfo), //$NON-NLS-1$
				new DeleteFootnotesAction(mEditorInfo),
				new HideFootnotesAction(mEditorInfo),
				new ShowAllFootnotesAction(mEditorInfo),
				new RenumberFootnotesAction(mEditorInfo),
				new FootnoteMarkerAction(mEditorInfo),

				new ShowAllAction(mEditorInfo),
				new ShowAllCategoriesAction(mEditorInfo),
				new GridlinesAction(mEditorInfo),
				new AutofitAction(mEditorInfo),
				new ApplyFontSizeAction(mEditorInfo),

				new KeepTogetherAction(mEditorInfo),
				new RemoveKeepTogetherAction(mEditorInfo),
				new BreakHereAction(mEditorInfo),

				new ReorderInsertBeforeAction(mEditorInfo),
				new ReorderSwapAction(mEditorInfo),

				new WhatIsThisAction(mEditorInfo),
				new HelpTopicsAction(mEditorInfo),
				new EditTextAction(mEditorInfo),
				new HideAction(mEditorInfo),
				new PivotingTraysAction(mEditorInfo),
				new NavigateMenuAction(mEditorInfo),
				new NavigateRowsAction("GoFirstRow", mEditorInfo, NavigateRowsAction.FIRST), //$NON-NLS-1$
				new NavigateRowsAction("GoPrevRows", mEditorInfo, NavigateRowsAction.PREVIOUS), //$NON-NLS-1$
				new NavigateRowsAction("GoNextRows", mEditorInfo, NavigateRowsAction.NEXT), //$NON-NLS-1$
				new NavigateRowsAction("GoLastRows", mEditorInfo, NavigateRowsAction.LAST), }; //$NON-NLS-1$

		for (PTBaseAction action : actions) {
			// The key is the id the action passed to the PTBaseAction constructor, which is also
			// its resource key.
			mActionsMap.put(action.getActionId(), action);
		}
	}

	/**
	 * The action of an id this editor has no action for: shown in menus with its resources,
	 * always disabled.
	 */
	@SuppressWarnings("serial")
	static class UnavailableAction extends PTBaseAction {
		UnavailableAction(String id, PTInfo info) {
			super(id, info);
		}

		@Override
		public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
			// Disabled for every frame, including null, so the menu state agrees with
			// setEnabled(false). Its inherited actionPerformed only repaints.
			return false;
		}
	}

	// ------------------------------------------------------------------ editing actions of the frame

	/** Undoes the last change of the table. */
	@SuppressWarnings("serial")
	static class UndoAction extends PTBaseAction {
		UndoAction(PTInfo info) {
			super("Undo", info); //$NON-NLS-1$
		}

		@Override
		public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
			// Enabled only when the model has an undo manager and that manager has an edit to
			// undo.
			return mEditorInfo.getUndoManager() != null && mEditorInfo.getUndoManager().canUndo();
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			// Any in-place text edit is cancelled before the undo, even when there is nothing to
			// undo.
			if (mEditorInfo.getTextEditor() != null) {
				mEditorInfo.getTextEditor().cancelEdit();
			}
			// The frame argument is not used by this override, so null is passed. The check keeps
			// undo() from being called with nothing to undo, where UndoManager throws
			// CannotUndoException.
			if (getMenuItemEnableStatus(null)) {
				mEditorInfo.getUndoManager().undo();
			}
			// Called last so the image is repainted after the undo has restored the specification.
			super.actionPerformed(ae);
		}
	}

	/** Redoes the last undone change of the table. */
	@SuppressWarnings("serial")
	static class RedoAction extends PTBaseAction {
		RedoAction(PTInfo info) {
			super("Redo", info); //$NON-NLS-1$
		}

		@Override
		public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
			return mEditorInfo.getUndoManager() != null && mEditorInfo.getUndoManager().canRedo();
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			// Same guard as Undo: redo() runs only when canRedo is true, so CannotRedoException is
			// not thrown from here.
			if (getMenuItemEnableStatus(null)) {
				mEditorInfo.getUndoManager().redo();
			}
			super.actionPerformed(ae);
		}
	}

	/** Base of the actions on the selection that the editor frame carries out. */
	@SuppressWarnings("serial")
	abstract static class SelectionAction extends PTBaseAction {
		SelectionAction(String id, PTInfo info) {
			super(id, info);
		}

		@Override
		public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
			// Needs at least one selected item and an unlocked table. Cut and Clear use this as it
			// stands; Paste adds a condition to it.
			return mEditorInfo.getSelectionMgr().size() > 0 && !mEditorInfo.isSpvLocked();
		}
	}

	@SuppressWarnings("serial")
	static class CutAction extends SelectionAction {
		CutAction(PTInfo info) {
			super("Cut", info); //$NON-NLS-1$
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			// With no editor frame nothing is cut, but the repaint in the base action still runs.
			if (mEditorInfo.getEditorFrame() != null) {
				mEditorInfo.getEditorFrame().doCut();
			}
			super.actionPerformed(ae);
		}
	}

	@SuppressWarnings("serial")
	static class CopyAction extends SelectionAction {
		CopyAction(PTInfo info) {
			super("Copy", info); //$NON-NLS-1$
		}

		@Override
		public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
			// Copy drops the lock condition, so copying stays enabled on a locked table as long as
			// something is selected.
			return mEditorInfo.getSelectionMgr().size() > 0;
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			if (mEditorInfo.getEditorFrame() != null) {
				mEditorInfo.getEditorFrame().doCopy();
			}
			super.actionPerformed(ae);
		}
	}

	@SuppressWarnings("serial")
	static class PasteAction extends SelectionAction {
		PasteAction(PTInfo info) {
			super("Paste", info); //$NON-NLS-1$
		}

		@Override
		public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
			// The checks short-circuit from left to right: a null frame gives false before
			// canPaste would be called on it.
			return super.getMenuItemEnableStatus(frame) && mEditorInfo.getEditorFrame() != null
					&& mEditorInfo.getEditorFrame().canPaste();
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			if (mEditorInfo.getEditorFrame() != null) {
				// There is no enable check here, so this call relies on the frame's doPaste alone.
				mEditorInfo.getEditorFrame().doPaste();
			}
			super.actionPerformed(ae);
		}
	}

	@SuppressWarnings("serial")
	static class ClearAction extends SelectionAction {
		ClearAction(PTInfo info) {
			super("Clear", info); //$NON-NLS-1$
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			if (mEditorInfo.getEditorFrame() != null) {
				mEditorInfo.getEditorFrame().doClear();
			}
			super.actionPerformed(ae);
		}
	}

	/** The Navigate Rows submenu: enabled while the table is displayed by pages of rows. */
	@SuppressWarnings("serial")
	static class NavigateMenuAction extends PTBaseAction {
		NavigateMenuAction(PTInfo info) {
			super("NavigateRows", info); //$NON-NLS-1$
		}

		@Override
		public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
			com.qualara.vizimager.DataFilterInfo dfi = mEditorInfo.getDataFilterInfo();
			// Enabled only with display filtering on and more than one page; a null filter info
			// gives false, and so does a total of 1 page.
			return dfi != null && dfi.isDisplayFiltering() && dfi.getTotalPageCount() > 1;
		}

		/**
		 * The submenu has no action of its own and does not call the base method, so choosing it
		 * causes no repaint.
		 */
		@Override
		public void actionPerformed(ActionEvent ae) {
			// a submenu: its items act
		}
	}

	/** Shows or hides the formatting toolbar. */
	@SuppressWarnings("serial")
	static class ToolbarAction extends PTBaseAction {
		ToolbarAction(PTInfo info) {
			super("Toolbar", info); //$NON-NLS-1$
		}

		@Override
		public boolean getMenuItemCheckStatus(TableEditorFrame frame) {
			// Checked only if the given frame's toolbar is shown; a null frame or toolbar gives
			// unchecked. This reads the frame passed in, not the model's editor frame.
			return frame != null && frame.getToolBar() != null && frame.getToolBar().isVisible();
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			// Toggles the toolbar without calling the base method, since the table image does not
			// change.
			if (mEditorInfo.getEditorFrame() != null) {
				mEditorInfo.getEditorFrame().toggleToolBarViewState();
			}
		}
	}
}
