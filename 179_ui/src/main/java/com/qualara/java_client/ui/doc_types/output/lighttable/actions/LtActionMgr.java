/*
 * Maps action ids to the menu and toolbar action objects of one light-table editor. The
 * constructor stores the editor info and then builds a fixed set of action instances, each given
 * that same editor info, keyed by the id each action reports. Callers then ask getAction for an
 * id. They get the shared registered instance when the id is known, or a plain base action built
 * on the spot when it is not. The map is filled once during construction and only read afterwards.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ApplyBoldAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ApplyCenterAlignAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ApplyColorAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ApplyFontFamilyAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ApplyFontSizeAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ApplyItalicAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ApplyLeftAlignAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ApplyMixedAlignAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ApplyRightAlignAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ApplyUnderlineAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.AutoFitAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.BreakHereAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CellPropertiesAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ClearAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ClearBreakpointAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CloseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ConvertTableAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CopyAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CreateAreaAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CreateBarAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CreateDotAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CreateDropLineAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CreateLineAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CreatePieAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CutAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.DeleteFootnotesAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.DisplayBreakpointAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.EditTextAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.FindInTableAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.FindNextInTableAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.FootnoteMarkerAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.GotoLayerAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.GridlinesAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.GroupAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.HelpTopicsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.HideAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.HideAllCategoryLabelsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.HideCategoryAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.HideDimensionLabelAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.HideFootnotesAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.HorizontalBreakpointAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.InsertCaptionAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.InsertFootnoteAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.InsertFootnoteContextAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.InsertTitleAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.KeepTogetherAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.PasteAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.PivotingTraysAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.RedoAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.RemoveBreakHereAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.RemoveKeepTogetherAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.RenumberFootnotesAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ReplaceInTableAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.RestoreAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.RotateInnerColLabelsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.RotateOuterRowLabelsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectDataCellsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectDataLabelCellsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectFirstDataCellAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectTableAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectTableBodyAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectTableContextAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SetCellWidthsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ShowAllAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ShowAllCategoriesAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ShowAllFootnotesAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.TableLooksAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.TablePropertiesAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ToolBarAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.TransposeRowColAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.UndoAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.UngroupAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.VerticalBreakpointAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.WhatIsThisAction;

import java.util.HashMap;

/**
 * Holds one instance of each known action for a single editor, so every lookup of a registered id
 * returns the same object and any state that object keeps is seen by every caller that fetched it.
 */
public class LtActionMgr {
	
	/**
	 * Editor context passed to every registered action and to each fallback action that getAction
	 * creates; it is set once in the constructor before any action is built.
	 */
	private LtEditorInfo mEditorInfo;
	
	/**
	 * Lookup from action id to its registered action. The initial capacity of 150 is a sizing
	 * hint: HashMap rounds it up to a power of two, so the registered set fits without rehashing
	 * during the fill.
	 */
	private HashMap<String, LtBaseAction> mActionsMap = new HashMap<String, LtBaseAction>(150);
	
	/**
	 * Returns a constant notice string framed by blank lines; it reads no state and has no side
	 * effects.
	 */
	static String copyright() {
		return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n";
	}
	
	/**
	 * Construction order matters. The editor info must be stored first, because registerActions
	 * passes mEditorInfo into every action it creates; calling registration earlier would give
	 * each action a null context.
	 */
	public LtActionMgr(LtEditorInfo editorInfo) {
		mEditorInfo = editorInfo;
		// Runs once per manager, so each LtActionMgr has its own action instances rather than
		// sharing them with other editors.
		registerActions();
	}
	
	/**
	 * Resolves an id to an action and never returns null. A registered id yields the same cached
	 * instance on every call. An unknown id yields a fresh LtBaseAction, which is not stored, so
	 * two calls with the same unknown id return two distinct objects.
	 */
	public LtBaseAction getAction(String actionId) {
		// HashMap.get returns null both for an id that was never registered and for a null id,
		// since no entry is stored under a null key unless an action reports null as its id.
		LtBaseAction baseAction = mActionsMap.get(actionId);
		
		// This is the fallback for ids with no dedicated subclass. The caller still gets a usable
		// base action tied to this editor rather than having to handle a missing entry.
		if(baseAction == null) {
			// Built with the requested id, so the fallback reports the same id the caller asked
			// for. Because it is not put into mActionsMap, later registered-only lookups are
			// unaffected.
			baseAction = new LtBaseAction(actionId, mEditorInfo);
		}
		
		return baseAction;
	}

	/**
	 * Creates one instance of every action class the editor supports and indexes them by id. The
	 * keys come from each action's getActionId, not from this list, so this method does not decide
	 * the ids; it only collects whatever each subclass reports.
	 */
	private void registerActions() {	
		/* List of LtActionMgr.actions */
		LtBaseAction[] actions = {
			new CloseAction(mEditorInfo),
			new UndoAction(mEditorInfo),
			new RedoAction(mEditorInfo),
			new RestoreAction(mEditorInfo),
			new CopyAction(mEditorInfo),
			new CutAction(mEditorInfo),
			new PasteAction(mEditorInfo),
			new SelectTableAction(mEditorInfo),
			new SelectTableBodyAction(mEditorInfo),
			new SelectFirstDataCellAction(mEditorInfo),
			new SelectDataCellsAction(mEditorInfo),
			new SelectDataLabelCellsAction(mEditorInfo),
			new ConvertTableAction(mEditorInfo),
			new ClearAction(mEditorInfo),
			new UngroupAction(mEditorInfo),
			new GroupAction(mEditorInfo),
			new EditTextAction(mEditorInfo),
			new FindInTableAction(mEditorInfo),
			new FindNextInTableAction(mEditorInfo),
			new ReplaceInTableAction(mEditorInfo),
			new CreateAreaAction(mEditorInfo),
			new CreateBarAction(mEditorInfo),
			new CreateDotAction(mEditorInfo),
			new CreateDropLineAction(mEditorInfo),
			new CreateLineAction(mEditorInfo),
			new CreatePieAction(mEditorInfo),
			new ToolBarAction(mEditorInfo),
			new HideAction(mEditorInfo),
			new HideDimensionLabelAction(mEditorInfo),
			new HideAllCategoryLabelsAction(mEditorInfo),
			new ShowAllCategoriesAction(mEditorInfo),
			new ShowAllFootnotesAction(mEditorInfo),
			new ShowAllAction(mEditorInfo),
			new GridlinesAction(mEditorInfo),
			new InsertTitleAction(mEditorInfo),
			new InsertCaptionAction(mEditorInfo),
			new InsertFootnoteAction(mEditorInfo),
			new TransposeRowColAction(mEditorInfo),
			new PivotingTraysAction(mEditorInfo),
			new GotoLayerAction(mEditorInfo),
			new CellPropertiesAction(mEditorInfo),
			new TablePropertiesAction(mEditorInfo),
			new TableLooksAction(mEditorInfo),
			new FootnoteMarkerAction(mEditorInfo),
			new SetCellWidthsAction(mEditorInfo),
			new AutoFitAction(mEditorInfo),
			new RenumberFootnotesAction(mEditorInfo),
			new RotateInnerColLabelsAction(mEditorInfo),
			new RotateOuterRowLabelsAction(mEditorInfo),
			new BreakHereAction(mEditorInfo),
			new RemoveBreakHereAction(mEditorInfo),
			new RemoveKeepTogetherAction(mEditorInfo),
			new DisplayBreakpointAction(mEditorInfo),
			new KeepTogetherAction(mEditorInfo),
			new VerticalBreakpointAction(mEditorInfo),
			new HorizontalBreakpointAction(mEditorInfo),
			new ClearBreakpointAction(mEditorInfo),
			new HelpTopicsAction(mEditorInfo),
			new ApplyBoldAction(mEditorInfo),
			new ApplyCenterAlignAction(mEditorInfo),
			new ApplyColorAction(mEditorInfo),
			new ApplyFontFamilyAction(mEditorInfo),
			new ApplyFontSizeAction(mEditorInfo),
			new ApplyItalicAction(mEditorInfo),
			new ApplyLeftAlignAction(mEditorInfo),
			new ApplyMixedAlignAction(mEditorInfo),
			new ApplyRightAlignAction(mEditorInfo),
			new ApplyUnderlineAction(mEditorInfo),
			new InsertFootnoteContextAction(mEditorInfo),
			new SelectTableContextAction(mEditorInfo),
			new DeleteFootnotesAction(mEditorInfo),
			new HideCategoryAction(mEditorInfo),
			new HideFootnotesAction(mEditorInfo),
			new WhatIsThisAction(mEditorInfo)
		};
		
		/* Put each action in the action map
		 * using the action id as the key */
		for(LtBaseAction action : actions) {
			// put replaces any earlier entry with an equal key. If two actions in the array report
			// the same id, the one listed later wins, and the earlier instance becomes unreachable
			// through getAction.
			mActionsMap.put(action.getActionId(), action);
		}
	}
}
