/*
 * Keeps one lazily created registry that maps string action ids to SpssAction objects, so menu
 * items, toolbar buttons and keyboard shortcuts can find their handler by id. Creating the
 * instance runs registerSpssActions. That method turns three tables of id and dialog class-name
 * pairs into procedure, gating and wizard actions. It then adds directly constructed action
 * objects and one of two deployment-dependent sets chosen through VersionInfo. Every entry goes in
 * with HashMap.put, so the order of the puts decides which object survives when two entries share
 * an id. Afterwards callers add, remove and look up entries by id, take a cached list of
 * shortcut-bound actions, and ask enableActions to refresh each action's enabled state for a
 * frame.
 */
package com.qualara.java_client.ui.command;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.ui.dialogs.base.data.restructure.RestructureDataWizAction;
import com.qualara.java_client.ui.dialogs.direct_marketing.MergeModelXMLAction;
import com.qualara.java_client.ui.dialogs.search.SearchAction;
import com.qualara.java_client.ui.doc_types.IActionConstants;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.AmosAction;
import com.qualara.java_client.ui.doc_types.actions.CloseAction;
import com.qualara.java_client.ui.doc_types.actions.ColorCellsAction;
import com.qualara.java_client.ui.doc_types.actions.ColorDlgAction;
import com.qualara.java_client.ui.doc_types.actions.ColorTextAction;
import com.qualara.java_client.ui.doc_types.actions.ComplexSamplesAction;
import com.qualara.java_client.ui.doc_types.actions.CopyAction;
import com.qualara.java_client.ui.doc_types.actions.CopyDatasetAction;
import com.qualara.java_client.ui.doc_types.actions.CopyWithVariableLabelAction;
import com.qualara.java_client.ui.doc_types.actions.CopyWithVariableNameAction;
import com.qualara.java_client.ui.doc_types.actions.CreateExtensionBundleAction;
import com.qualara.java_client.ui.doc_types.actions.CutAction;
import com.qualara.java_client.ui.doc_types.actions.DeleteAction;
import com.qualara.java_client.ui.doc_types.actions.DesignateWindowAction;
import com.qualara.java_client.ui.doc_types.actions.DialogRecallAction;
import com.qualara.java_client.ui.doc_types.actions.DummyAction;
import com.qualara.java_client.ui.doc_types.actions.EditInstalledExtensionBundlesAction;
import com.qualara.java_client.ui.doc_types.actions.EditOptionsAction;
import com.qualara.java_client.ui.doc_types.actions.EditQueryAction;
import com.qualara.java_client.ui.doc_types.actions.EditSmartReaderOptionsAction;
import com.qualara.java_client.ui.doc_types.actions.EnhancedUIBuilderAction;
import com.qualara.java_client.ui.doc_types.actions.ExitAction;
import com.qualara.java_client.ui.doc_types.actions.ExportDataAction;
import com.qualara.java_client.ui.doc_types.actions.ExportToDimensionAction;
import com.qualara.java_client.ui.doc_types.actions.ExternalFileInfoAction;
import com.qualara.java_client.ui.doc_types.actions.FindAction;
import com.qualara.java_client.ui.doc_types.actions.FindNextAction;
import com.qualara.java_client.ui.doc_types.actions.FontsAction;
import com.qualara.java_client.ui.doc_types.actions.GatingDialogAction;
import com.qualara.java_client.ui.doc_types.actions.GhostAction;
import com.qualara.java_client.ui.doc_types.actions.GoToImputationAction;
import com.qualara.java_client.ui.doc_types.actions.GoToVariableAction;
import com.qualara.java_client.ui.doc_types.actions.GotoDataEditorAction;
import com.qualara.java_client.ui.doc_types.actions.GotoDesignatedSyntaxAction;
import com.qualara.java_client.ui.doc_types.actions.GotoDesignatedViewerAction;
import com.qualara.java_client.ui.doc_types.actions.GotoDesignatedWorkbookAction;
import com.qualara.java_client.ui.doc_types.actions.GotocaseAction;
import com.qualara.java_client.ui.doc_types.actions.HelpAboutAction;
import com.qualara.java_client.ui.doc_types.actions.HelpAboutSmartReaderAction;
import com.qualara.java_client.ui.doc_types.actions.HelpCheckUpdatesAction;
import com.qualara.java_client.ui.doc_types.actions.HelpCommandSyntaxAction;
import com.qualara.java_client.ui.doc_types.actions.HelpCompatibilityReportToolAction;
import com.qualara.java_client.ui.doc_types.actions.HelpDevCentralAction;
import com.qualara.java_client.ui.doc_types.actions.HelpDiagnoseAction;
import com.qualara.java_client.ui.doc_types.actions.HelpDocsInPdfFormatAction;
import com.qualara.java_client.ui.doc_types.actions.HelpGiveFeedbackAction;
import com.qualara.java_client.ui.doc_types.actions.HelpJavaAction;
import com.qualara.java_client.ui.doc_types.actions.HelpManuallyCheckUpdatesAction;
import com.qualara.java_client.ui.doc_types.actions.HelpProductRegAction;
import com.qualara.java_client.ui.doc_types.actions.HelpPythonAction;
import com.qualara.java_client.ui.doc_types.actions.HelpRAction;
import com.qualara.java_client.ui.doc_types.actions.HelpReportIssueAction;
import com.qualara.java_client.ui.doc_types.actions.HelpSpssForumsAction;
import com.qualara.java_client.ui.doc_types.actions.HelpSpssPredCommunityAction;
import com.qualara.java_client.ui.doc_types.actions.HelpTechnicalSupportAction;
import com.qualara.java_client.ui.doc_types.actions.HelpTopicsAction;
import com.qualara.java_client.ui.doc_types.actions.HelpVBNetAction;
import com.qualara.java_client.ui.doc_types.actions.ImportDataAction;
import com.qualara.java_client.ui.doc_types.actions.InstallDlgAction;
import com.qualara.java_client.ui.doc_types.actions.InstallExtensionBundleAction;
import com.qualara.java_client.ui.doc_types.actions.ListModelAction;
import com.qualara.java_client.ui.doc_types.actions.LoadModelAction;
import com.qualara.java_client.ui.doc_types.actions.LookAndFeelAction;
import com.qualara.java_client.ui.doc_types.actions.ManageExtensionBundleAction;
import com.qualara.java_client.ui.doc_types.actions.ManageLicenseAction;
import com.qualara.java_client.ui.doc_types.actions.MapFileWizardAction;
import com.qualara.java_client.ui.doc_types.actions.MenuEditorAction;
import com.qualara.java_client.ui.doc_types.actions.MinimizeWindowsAction;
import com.qualara.java_client.ui.doc_types.actions.MultipleResCrosstabsAction;
import com.qualara.java_client.ui.doc_types.actions.MultipleResFrequenciesAction;
import com.qualara.java_client.ui.doc_types.actions.NewDataAction;
import com.qualara.java_client.ui.doc_types.actions.NewOutputAction;
import com.qualara.java_client.ui.doc_types.actions.NewQueryAction;
import com.qualara.java_client.ui.doc_types.actions.NewScriptAction;
import com.qualara.java_client.ui.doc_types.actions.NewSyntaxAction;
import com.qualara.java_client.ui.doc_types.actions.NewWorkbookAction;
import com.qualara.java_client.ui.doc_types.actions.OmsIdentifierAction;
import com.qualara.java_client.ui.doc_types.actions.OpenDataAction;
import com.qualara.java_client.ui.doc_types.actions.OpenDimensionsDataAction;
import com.qualara.java_client.ui.doc_types.actions.OpenOutputAction;
import com.qualara.java_client.ui.doc_types.actions.OpenRestorePointAction;
import com.qualara.java_client.ui.doc_types.actions.OpenScriptAction;
import com.qualara.java_client.ui.doc_types.actions.OpenSmartReaderAction;
import com.qualara.java_client.ui.doc_types.actions.OpenSyntaxAction;
import com.qualara.java_client.ui.doc_types.actions.OpenWorkbookAction;
import com.qualara.java_client.ui.doc_types.actions.PasteAction;
import com.qualara.java_client.ui.doc_types.actions.PerAction;
import com.qualara.java_client.ui.doc_types.actions.PerAddFileAction;
import com.qualara.java_client.ui.doc_types.actions.PerConnectAction;
import com.qualara.java_client.ui.doc_types.actions.PerDownloadAction;
import com.qualara.java_client.ui.doc_types.actions.PerPublishAction;
import com.qualara.java_client.ui.doc_types.actions.PerRetrieveAction;
import com.qualara.java_client.ui.doc_types.actions.PerStoreAction;
import com.qualara.java_client.ui.doc_types.actions.PrepareModelAction;
import com.qualara.java_client.ui.doc_types.actions.PrintAction;
import com.qualara.java_client.ui.doc_types.actions.PrintPreviewAction;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.ProductionJobAction;
import com.qualara.java_client.ui.doc_types.actions.RedoAction;
import com.qualara.java_client.ui.doc_types.actions.ReplaceAction;
import com.qualara.java_client.ui.doc_types.actions.ResetDialogSizesAction;
import com.qualara.java_client.ui.doc_types.actions.RunPendingTransAction;
import com.qualara.java_client.ui.doc_types.actions.RunQueryAction;
import com.qualara.java_client.ui.doc_types.actions.RunScriptAction;
import com.qualara.java_client.ui.doc_types.actions.SaveAction;
import com.qualara.java_client.ui.doc_types.actions.SaveAsAction;
import com.qualara.java_client.ui.doc_types.actions.SaveRestorePointAction;
import com.qualara.java_client.ui.doc_types.actions.SelectAllAction;
import com.qualara.java_client.ui.doc_types.actions.ShowAllVariablesAction;
import com.qualara.java_client.ui.doc_types.actions.SpellingAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.StatusBarAction;
import com.qualara.java_client.ui.doc_types.actions.StopProcessorAction;
import com.qualara.java_client.ui.doc_types.actions.SwitchServerAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxAutoCompleteAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxAutoIndentAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxClearAllBookmarksAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxClearAllBreakPointAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxCommentSelectionAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxEditItemAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxErrorPaneAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxGotoNextErrorAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxGotoPreviousErrorAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxHelpAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxHonorBreakPointAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxIndentAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxInsertBookmarkAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxInsertBreakPointAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxNavigationPaneAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxNextBookmarkAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxOutdentAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxPreviousBookmarkAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxRenameBookmarkAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxShowColorCodingAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxShowCommandSpansAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxShowErrorColoringAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxShowLineNumsAction;
import com.qualara.java_client.ui.doc_types.actions.ToolbarsAction;
import com.qualara.java_client.ui.doc_types.actions.UIBuilderAction;
import com.qualara.java_client.ui.doc_types.actions.UndoAction;
import com.qualara.java_client.ui.doc_types.actions.VariablesAction;
import com.qualara.java_client.ui.doc_types.actions.ViewInstalledExtensionBundlesAction;
import com.qualara.java_client.ui.doc_types.actions.WizardAction;
import com.qualara.java_client.ui.doc_types.actions.WorkbookSyntaxFontAction;
import com.qualara.java_client.ui.doc_types.actions.WorkingFileInfoAction;
import com.qualara.java_client.ui.doc_types.actions.data.CacheDataAction;
import com.qualara.java_client.ui.doc_types.actions.data.CustomizeVariableViewAction;
import com.qualara.java_client.ui.doc_types.actions.data.EditVariableNameAction;
import com.qualara.java_client.ui.doc_types.actions.data.EnableARAction;
import com.qualara.java_client.ui.doc_types.actions.data.ExportToDBAction;
import com.qualara.java_client.ui.doc_types.actions.data.GridLinesAction;
import com.qualara.java_client.ui.doc_types.actions.data.HideColumnAction;
import com.qualara.java_client.ui.doc_types.actions.data.InsertCasesAction;
import com.qualara.java_client.ui.doc_types.actions.data.InsertVariablesAction;
import com.qualara.java_client.ui.doc_types.actions.data.MarkReadOnlyAction;
import com.qualara.java_client.ui.doc_types.actions.data.NewCustomAttributeAction;
import com.qualara.java_client.ui.doc_types.actions.data.PasteVariablesAction;
import com.qualara.java_client.ui.doc_types.actions.data.QuickDescriptivesAction;
import com.qualara.java_client.ui.doc_types.actions.data.RenameDatasetAction;
import com.qualara.java_client.ui.doc_types.actions.data.RevertToSavedAction;
import com.qualara.java_client.ui.doc_types.actions.data.SaveAllDataAction;
import com.qualara.java_client.ui.doc_types.actions.data.ShowImputationAction;
import com.qualara.java_client.ui.doc_types.actions.data.SortDataAction;
import com.qualara.java_client.ui.doc_types.actions.data.ToggleViewAction;
import com.qualara.java_client.ui.doc_types.actions.data.UnhideColumnAction;
import com.qualara.java_client.ui.doc_types.actions.data.ViewValueLabelsAction;
import com.qualara.java_client.ui.doc_types.actions.data.WelcomeDialogAction;
import com.qualara.java_client.ui.doc_types.actions.data.WndSplitAction;
import com.qualara.java_client.ui.doc_types.actions.output.AssociateAutoscriptAction;
import com.qualara.java_client.ui.doc_types.actions.output.CenterAlignmentAction;
import com.qualara.java_client.ui.doc_types.actions.output.ClearOutputPageBreakAction;
import com.qualara.java_client.ui.doc_types.actions.output.CloseOutputItemsAction;
import com.qualara.java_client.ui.doc_types.actions.output.ConvertLightTableAction;
import com.qualara.java_client.ui.doc_types.actions.output.CopySpecialAction;
import com.qualara.java_client.ui.doc_types.actions.output.CreateEditAutoscriptAction;
import com.qualara.java_client.ui.doc_types.actions.output.DisplayTableByRowsAction;
import com.qualara.java_client.ui.doc_types.actions.output.EditContentAction;
import com.qualara.java_client.ui.doc_types.actions.output.ExpandCollapseAction;
import com.qualara.java_client.ui.doc_types.actions.output.ExportOutputAction;
import com.qualara.java_client.ui.doc_types.actions.output.GotoFirstSectionAction;
import com.qualara.java_client.ui.doc_types.actions.output.GotoLastSectionAction;
import com.qualara.java_client.ui.doc_types.actions.output.GotoNextSectionAction;
import com.qualara.java_client.ui.doc_types.actions.output.GotoPreviousSectionAction;
import com.qualara.java_client.ui.doc_types.actions.output.InsertOutputItemAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemAutoscriptAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemCopyAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemCopyAsAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemCopyOMSCommandAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemCopyOMSLabelAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemCopyOMSTableAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemCopySpecialAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemCopySyntaxAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemCutAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemDemoteAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemDesignateWindowAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemExportAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemInsertTextAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemPasterAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemPasterAfterAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemPromoteAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemSelectLastOutputAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemShowHideAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemWhatIsThisAction;
import com.qualara.java_client.ui.doc_types.actions.output.LeftAlignmentAction;
import com.qualara.java_client.ui.doc_types.actions.output.ModifyOutputAction;
import com.qualara.java_client.ui.doc_types.actions.output.NavigateRowsAction;
import com.qualara.java_client.ui.doc_types.actions.output.OutlineFontAction;
import com.qualara.java_client.ui.doc_types.actions.output.OutlinePromoteDemoteAction;
import com.qualara.java_client.ui.doc_types.actions.output.OutlineSizeAction;
import com.qualara.java_client.ui.doc_types.actions.output.PageAttributesAction;
import com.qualara.java_client.ui.doc_types.actions.output.PageSetupAction;
import com.qualara.java_client.ui.doc_types.actions.output.PasteAfterAction;
import com.qualara.java_client.ui.doc_types.actions.output.PasteSpecialAction;
import com.qualara.java_client.ui.doc_types.actions.output.RightAlignmentAction;
import com.qualara.java_client.ui.doc_types.actions.output.SaveWithPasswordAction;
import com.qualara.java_client.ui.doc_types.actions.output.SelectLastOutputAction;
import com.qualara.java_client.ui.doc_types.actions.output.SelectSpssTreeNodesAction;
import com.qualara.java_client.ui.doc_types.actions.output.SendMailAction;
import com.qualara.java_client.ui.doc_types.actions.output.SetOutputPageBreakAction;
import com.qualara.java_client.ui.doc_types.actions.output.SetRowsDisplayAction;
import com.qualara.java_client.ui.doc_types.actions.output.ShowHideAction;
import com.qualara.java_client.ui.doc_types.actions.syntax.RunAllAction;
import com.qualara.java_client.ui.doc_types.actions.syntax.RunContinue;
import com.qualara.java_client.ui.doc_types.actions.syntax.RunCurrentAction;
import com.qualara.java_client.ui.doc_types.actions.syntax.RunSelectionAction;
import com.qualara.java_client.ui.doc_types.actions.syntax.RunStepFromCurrent;
import com.qualara.java_client.ui.doc_types.actions.syntax.RunStepFromStart;
import com.qualara.java_client.ui.doc_types.actions.syntax.RunToEndAction;
import com.qualara.java_client.ui.doc_types.actions.workbook.ClearAllOutputAction;
import com.qualara.java_client.ui.doc_types.actions.workbook.DeleteWorkbookItemAction;
import com.qualara.java_client.ui.doc_types.actions.workbook.ItemDuplicateTextParagraphAction;
import com.qualara.java_client.ui.doc_types.actions.workbook.ItemInsertNewRichTextParagraphAction;
import com.qualara.java_client.ui.doc_types.actions.workbook.ItemInsertNewSyntaxParagraphAction;
import com.qualara.java_client.ui.doc_types.actions.workbook.ShowHideAllSyntaxAction;
import com.qualara.java_client.ui.doc_types.actions.workbook.WorkbookInsertSyntaxParagraphAction;
import com.qualara.java_client.ui.doc_types.actions.workbook.WorkbookInsertTextParagraphAction;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * The ActionCatalog is a repository for all the SpssAction that would come up from any of the menu items.
 * These items are triggered by either menu selection or any of the available mnemonic shortcuts, like Ctrl-*
 *
 * @see SpssAction
 *
 */
public class ActionCatalog implements IActionConstants
{
	/** Instance of the class */
	private static ActionCatalog sInstance = null;
	/** Map to hold actionIDs and the corresponding action */
	private HashMap<String, SpssAction> mSpssActionsMap = new HashMap<String, SpssAction>(150);
	/** List to hold the list of actions that have some special keyboard bindings */
	ArrayList<SpssAction> mMneumonicActions = null;

	/** Gets the instance of the action catalog
	 *
	 * @return the single ActionCatalog instance
	 */
	public static ActionCatalog getActionCatalog()
	{
		// The first call creates the catalog, and with it every built-in action object, because
		// the constructor fills the map. Later calls skip this branch and hand back the existing
		// object without rebuilding anything, so the cost of constructing several hundred actions
		// is paid once, on first use.
		if (sInstance == null)
			sInstance = new ActionCatalog();

		// Returns the single instance held in the static field, so every caller shares the same
		// map and the same cached shortcut list; changes made through one caller are visible to
		// all others.
		return sInstance;
	}

	/**
	 * Takes an spssaction object, and stores in an array with the action ID as the key
	 * @param action
	 */
	public void registerAction(CommandAction action)
	{
		// The parameter is typed CommandAction but stored in a map whose values are SpssAction,
		// which compiles only because a CommandAction is assignable to SpssAction. The key is
		// whatever getActionId reports when this method runs.
		try
		{
			// A null action is rejected through assert(false). With assertions enabled, the
			// AssertionError is caught below and only printed. With assertions disabled, which is
			// the JVM default, the null is skipped with no message at all. Either way the caller
			// gets no sign that nothing was stored.
			if (action != null)
			{
				// The map is created by its field initializer, so this test normally passes and
				// the action is stored; a null map would be routed to the assert in the else
				// branch instead of failing inside put.
				if(null !=mSpssActionsMap){
					// put replaces any entry already held under the same id. Registering an action
					// whose id matches a built-in one therefore swaps the built-in out. A later
					// reregisterSpssActions swaps a fresh built-in back in, but only if
					// registerSpssActions creates an entry for that id.
					mSpssActionsMap.put(action.getActionId(), action);
				}else{
					// Reached only when the map reference is null. Like the null-action case, it
					// raises an AssertionError only when assertions are enabled, and that error is
					// caught and printed below.
					assert(false);
				}
			}
			else
				assert(false);
		}
		catch (Exception e)
		{
			// Catches any exception raised by getActionId or by the put, checked or unchecked, and
			// writes its stack trace to standard error before the user-facing report on the next
			// line.
			e.printStackTrace();
			// The message text is looked up in the resources by the key ERR_ACTION_CREATE_ERROR
			// and passed to the shared ErrorDispatcher together with the method name as a location
			// string. The method then returns normally, so the caller cannot tell from the call
			// itself that registration failed.
			ErrorDispatcher.getErrorDispatcher().dispatchError(ResUtil.getString("ERR_ACTION_CREATE_ERROR"), "ActionCatalog.registerAction()");
		}
		catch (AssertionError e)
		{
			// AssertionError is an Error, not an Exception, so the previous catch clause does not
			// see it. This clause stops the assert(false) calls above from propagating out of
			// registerAction; they only leave a stack trace.
			e.printStackTrace();
		}
	}

	/**
	 * Removes an action from the repository for a given action object
	 * @param action
	 */
	public void unRegisterAction(SpssAction action)
	{
		// Removal is by id, not by object identity. If a different action was registered under the
		// same id after this one, that newer entry is the one removed. A null action, or an id
		// that is not present, leaves the map unchanged.
		if (action != null)
		{
			// Unlike registerAction, a null map here is skipped silently with no assertion.
			if(null != mSpssActionsMap ){
				// A removed built-in id stays absent until reregisterSpssActions runs. That call
				// recreates it only if registerSpssActions builds an entry for that id; ids added
				// solely through registerAction do not come back.
				mSpssActionsMap.remove(action.getActionId());
			}
		}
	}

	/**
	 * Gets the SpssAction object from the repository for a given action id
	 * @param actionId
	 * @return SpssAction
	 */
	public SpssAction getSpssAction(String actionId)
	{
		// Starts at null, so both an unknown id and a null map yield null. Callers must check the
		// result before using it.
		SpssAction action = null;
		// Same guard as in the other accessors: with a null map the lookup is skipped and the
		// initial null is returned instead of throwing.
		if(null !=mSpssActionsMap){
			// HashMap.get matches keys with equals, so the lookup is exact and case-sensitive.
			// "data_sort_cases" finds whatever entry is stored under that key, while
			// "Data_Sort_Cases" or a trailing space returns null.
			action = mSpssActionsMap.get(actionId);
		}
		return action;
	}

	/**
	 * Reregisters all the SPSS available actions back into actionCatalog (mSpssActionsMap)
	 * so that all the non-default actions (Actions registered by default) which was unregistered previously
	 * will be reregistered now.
	 */
	public void reregisterSpssActions()
	{
		// Runs the same fill as the constructor on the existing map, without clearing it first.
		// Every id that registerSpssActions builds gets a newly constructed action object,
		// replacing whatever was there, including actions a caller had put under a built-in id
		// with registerAction. Entries under any other id stay. The list cached by
		// getMneumonicActions is not rebuilt here, so it keeps the objects it captured before this
		// call.
		registerSpssActions();
	}

	/** This method identifies only the non-menu items like commands etc so it helps to enable a menu item status when some non-menu item at dialog opening
	 *
	 *@param id
	 * @return boolean
	 */
	public static boolean isNonMenuAction(String id){
		// Static and independent of the map: it compares the id against a fixed list of literals
		// using exact, case-sensitive equals. "proxscal_from_data" and
		// "analyze_complex_samples_glm_main" return true. "analyze_scale_mult_proxscal" and
		// "analyze_complex_samples_glm" return false, because only the listed strings match. A
		// null id throws NullPointerException on the first equals. Some listed ids, such as
		// "exact_tests" and "mult_corres_analysis", are not among the keys registerSpssActions
		// creates, so true does not mean the catalog holds that id.
		return ((id.equals("mult_corres_analysis"))||(id.equals("cat_principle_components"))||(id.equals("nonlinear_canon_corr"))||
		(id.equals("proxscal_across_cols"))||(id.equals("proxscal_single_col"))||(id.equals("proxscal_one_per_col"))||
		(id.equals("proxscal_from_data"))||(id.equals("exact_tests"))||(id.equals("graphs_legacy_dialogs_pie_summary_groups_cases"))||
		(id.equals("graphs_legacy_dialogs_pie_summary_sep_vars"))||(id.equals("graphs_legacy_dialogs_pie_value_individual_cases"))||
		(id.equals("graphs_legacy_dialogs_bar_simple_group_of_cases"))||(id.equals("graphs_legacy_dialogs_bar_simple_separate_variable"))||(id.equals("graphs_legacy_dialogs_bar_simple_individual_cases"))
		||(id.equals("graphs_legacy_dialogs_bar_clustered_group_of_cases"))||(id.equals("graphs_legacy_dialogs_bar_clustered_separate_variable"))||(id.equals("graphs_legacy_dialogs_bar_clustered_individual_cases"))||
		(id.equals("graphs_legacy_dialogs_bar_stacked_group_of_cases"))||(id.equals("graphs_legacy_dialogs_bar_stacked_separate_variable"))||(id.equals("graphs_legacy_dialogs_bar_stacked_individual_cases"))
		||(id.equals("graphs_legacy_dialogs_area_simple_group_of_cases"))||(id.equals("graphs_legacy_dialogs_area_simple_separate_variable"))||(id.equals("graphs_legacy_dialogs_area_simple_individual_cases"))||
		(id.equals("graphs_legacy_dialogs_area_stacked_group_of_cases"))||(id.equals("graphs_legacy_dialogs_area_stacked_separate_variable"))||(id.equals("graphs_legacy_dialogs_area_stacked_individual_cases"))||(id.equals("graphs_legacy_dialogs_line_simple_group_of_cases"))||(id.equals("graphs_legacy_dialogs_line_simple_separate_variable"))
		||(id.equals("graphs_legacy_dialogs_line_simple_individual_cases"))||(id.equals("graphs_legacy_dialogs_line_multi_group_of_cases"))||(id.equals("graphs_legacy_dialogs_line_multi_separate_variable"))||(id.equals("graphs_legacy_dialogs_line_multi_individual_cases"))
		||(id.equals("graphs_legacy_dialogs_line_dropline_group_of_cases"))||(id.equals("graphs_legacy_dialogs_line_dropline_separate_variable"))||(id.equals("graphs_legacy_dialogs_line_dropline_individual_cases"))||(id.equals("graphs_legacy_dialogs_simple_boxplot_group_of"))
		||(id.equals("graphs_legacy_dialogs_simple_boxplot_separate"))||(id.equals("graphs_legacy_dialogs_clustered_boxplot_group_of"))||(id.equals("graphs_legacy_dialogs_clustered_boxplot_separate"))||(id.equals("data_merge_files_continue_add_vars"))
		||(id.equals("data_merge_files_continue_add_cases"))||(id.equals("data_compare_dataset_continue_gating"))||(id.equals("analyze_tables_cust_tables_alert"))||(id.equals("analyze_scale_create_prox_from_data"))
		||(id.equals("analyze_scale_one_matr_prox_in_matrices"))||(id.equals("analyze_scale_one_matr_prox_in_one_col"))||(id.equals("analyze_scale_mult_matr_prox_in_matrices"))||(id.equals("analyze_scale_mult_matr_prox_in_cols"))
		||(id.equals("analyze_scale_mult_matr_prox_in_one_col"))||(id.equals("analyze_gen_linear_rep_measures_define"))||(id.equals("transform_visual_binning_main"))||(id.equals("analyze_classify_tree_alert"))
		||(id.equals("analyze_data_reduction_opt_scaling_cat_principal"))||(id.equals("analyze_data_reduction_opt_scaling_multi_corres"))||(id.equals("analyze_data_reduction_opt_scaling_nonlinear_can")) || (id.equals("analyze_complex_samples_frequency_main")) || (id.equals("analyze_complex_samples_desc_main"))
		|| (id.equals("analyze_complex_samples_crosstab_main")) || (id.equals("analyze_complex_samples_ratios_main")) || (id.equals("analyze_complex_samples_glm_main")) || (id.equals("analyze_complex_samples_logit_regr_main"))
		|| (id.equals("analyze_complex_samples_ordinal_regr_main")) || (id.equals("analyze_complex_samples_coxreg_main")) || (id.equals("graphs_legacy_dialogs_error_bar_simple_group_of_cases"))
		|| (id.equals("graphs_legacy_dialogs_error_bar_simple_separate_variables")) || (id.equals("graphs_legacy_dialogs_error_bar_clustered_group_of_cases"))
		|| (id.equals("graphs_legacy_dialogs_error_bar_clustered_separate_variables")) || (id.equals("analyze_qlty_cont_pareto_simple_group_of_cases")) || (id.equals("analyze_qlty_cont_pareto_simple_sums_of_separate_var"))
		|| (id.equals("analyze_qlty_cont_pareto_simple_individual_cases")) || (id.equals("analyze_qlty_cont_pareto_stacked_group_of_cases")) || (id.equals("analyze_qlty_cont_pareto_stacked_sums_of_separate_var"))
		|| (id.equals("analyze_qlty_cont_pareto_stacked_individual_cases")) || (id.equals("graphs_legacy_dialogs_three_d_bar"))

		|| (id.equals("graphs_legacy_dialogs_high_low_simple_groups_of_cases")) || (id.equals("graphs_legacy_dialogs_high_low_simple_seperate_variables"))
		|| (id.equals("graphs_legacy_dialogs_high_low_simple_values_of_individual_cases")) || (id.equals("graphs_legacy_dialogs_high_low_simple_range_bar_groups_of_cases"))
		|| (id.equals("graphs_legacy_dialogs_high_low_simple_range_bar_seperate_variables")) || (id.equals("graphs_legacy_dialogs_high_low_simple_range_bar_values_of_individual_cases"))
		|| (id.equals("graphs_legacy_dialogs_high_low_clustered_groups_of_cases")) || (id.equals("graphs_legacy_dialogs_high_low_clustered_seperate_variables"))
		|| (id.equals("graphs_legacy_dialogs_high_low_clustered_values_of_individual_cases")) || (id.equals("graphs_legacy_dialogs_high_low_clustered_range_bar_groups_of_cases"))
		|| (id.equals("graphs_legacy_dialogs_high_low_clustered_range_bar_seperate_variables")) || (id.equals("graphs_legacy_dialogs_high_low_clustered_range_bar_values_of_individual_cases"))
		|| (id.equals("graphs_legacy_dialogs_high_low_difference_area_groups_of_cases")) || (id.equals("graphs_legacy_dialogs_high_low_difference_area_seperate_variables"))
		|| (id.equals("graphs_legacy_dialogs_high_low_difference_area_values_of_individual_cases")) || (id.equals("analyze_qlty_cont_control_xbar_cases_are_units"))
		|| (id.equals("analyze_qlty_cont_control_xbar_cases_are_subgroups")) || (id.equals("analyze_qlty_cont_control_individuals_and_moving_range"))
		|| (id.equals("analyze_qlty_cont_control_pnp_cases_are_units")) || (id.equals("analyze_qlty_cont_control_pnp_cases_are_subgroups"))
		|| (id.equals("analyze_qlty_cont_control_cu_cases_are_units")) || (id.equals("analyze_qlty_cont_control_cu_cases_are_subgroups"))
		|| (id.equals("graphs_legacy_dialogs_simple_scatter")) || (id.equals("graphs_legacy_dialogs_overlay_scatter"))
		|| (id.equals("graphs_legacy_dialogs_matrix_scatter")) || (id.equals("graphs_legacy_dialogs_3_d_scatter"))
		|| (id.equals("graphs_legacy_dialogs_simple_dot_scatter")) || (id.equals("analyze_time_series_alert"))
		|| (id.equals("graphs_chart_builder_alert")));
	}

	/**
	 * Private, so the only instance is the one getActionCatalog creates and keeps in the static
	 * field.
	 */
	private ActionCatalog()
	{
		// Field initializers run before a constructor body, so mSpssActionsMap already holds an
		// empty HashMap here. That is why registerSpssActions can put entries straight into it
		// without a null check.
		registerSpssActions();
	}

	/**
	 * Creates and registers SPSSAction objects and registers them in a map for later access
	 */
	private void registerSpssActions()
	{
		// Declared here but filled only after the three string tables. Its objects are constructed
		// on every call to registerSpssActions, so each reregistration creates fresh instances
		// instead of reusing the old ones.
		SpssAction[] actions;		// array of non-dialog-related SPSS actions
		// Constructed on every call like the other arrays, but its contents reach the map only
		// when VersionInfo reports an on-premises application.
		SpssAction[] actionsOnPrem; // array of non-dialog-related SPSS actions only for OnPrem deployment
		// The counterpart set, registered only when VersionInfo reports the application is not
		// on-premises. Both deployment arrays are built regardless of which one is used.
		SpssAction[] actionsNotOnPrem; // array of non-dialog-related SPSS actions only for non-OnPrem deployment

       // Each row pairs an action id (index 0) with a fully qualified dialog class name (index 1)
       // held as a plain string, so a misspelled class name is not caught by the compiler. The
       // loop below wraps each row in a ProcedureAction, or in a ComplexSamplesAction for eight
       // named ids. One class may back several ids, as DefineMultRespSetsDlg does for
       // "data_define_mult_resp_sets" and "analyze_tables_mult_res_sets". Ids must differ, though,
       // or the later row replaces the earlier one. Some ids here are put again further down, and
       // that later put decides the stored object.
       String[][] proceds = {								// 2D array.  outer elements hold array of needed data strings.  Inner array of each outer element contains: [action-id, procedure/dialog class name]
          { "data_define_var_property",				"com.qualara.java_client.ui.dialogs.base.data.define_var_properties.DefVarPropsGatingDialog" },
          { "data_assign_measurelevel",				"com.qualara.java_client.ui.dialogs.common.AssignMeasureLevelDlg" },
          { "data_define_dates",					"com.qualara.java_client.ui.dialogs.base.data.define_dates.DefineDatesDlg" },
           { "data_define_mult_resp_sets",			"com.qualara.java_client.ui.dialogs.base.data.DefineMultRespSetsDlg" },
          { "data_validation_validate_data",		"com.qualara.java_client.ui.dialogs.validatedata.validate_data.ValidateDataDlg" },
          { "data_validation_load_predefined_rules","com.qualara.java_client.ui.dialogs.validatedata.LoadPredefRulesDlg" },
          { "data_validation_define_rules",			"com.qualara.java_client.ui.dialogs.validatedata.define_rules.DefineRulesDialog" },
          { "data_identify_dup_cases",				"com.qualara.java_client.ui.dialogs.base.data.identify_dup_cases.IdentifyDupCasesDlg" },
          { "data_identify_unusual_cases",			"com.qualara.java_client.ui.dialogs.validatedata.unusual_cases.IdUnusualCasesDlg" },
          { "data_sort_cases",                   	"com.qualara.java_client.ui.dialogs.base.data.SortCasesDlg" },
          { "data_sort_variables",                   "com.qualara.java_client.ui.dialogs.documents.data.SortVariableViewDlg" },
		  { "data_transpose",						"com.qualara.java_client.ui.dialogs.base.data.TransposeDlg" },
		  { "data_merge_files_continue_add_cases",	"com.qualara.java_client.ui.dialogs.base.data.merge_files.add_cases.AddCasesDlg" },
		  { "data_merge_files_continue_add_vars",	"com.qualara.java_client.ui.dialogs.base.data.merge_files.add_variables.AddVariablesDlg" },
		  { "data_aggregate",	 					"com.qualara.java_client.ui.dialogs.base.data.aggregate.AggregateDlg" },
          { "data_ortho_design_generate",           "com.qualara.java_client.ui.dialogs.conjoint.generate_dlg.GenerateDlg" },
          { "data_ortho_design_display",         	"com.qualara.java_client.ui.dialogs.conjoint.display_dlg.DisplayDlg" },
          { "data_split_file",						"com.qualara.java_client.ui.dialogs.base.data.SplitFileDlg" },
		  { "data_select_cases",					"com.qualara.java_client.ui.dialogs.base.data.select_cases.SelectCasesDlg" },
		  { "data_weight_cases",					"com.qualara.java_client.ui.dialogs.base.data.WeightCasesDlg" },
		  { "data_compare_dataset_continue_gating",	"com.qualara.java_client.ui.dialogs.base.data.compare_files.CompareDataSetsDlg" },
		  { "transform_compute_variable",           "com.qualara.java_client.ui.dialogs.base.transform.compute.ComputeDlg" },
		  { "transform_recode_same_vars",			"com.qualara.java_client.ui.dialogs.base.transform.recode_into_same_variable.RecodeIntoSameVariablesDlg" },
		  { "transform_recode_diff_vars",			"com.qualara.java_client.ui.dialogs.base.transform.recode_into_diff_variable.RecodeIntoDifferentVariablesDlg" },
		  { "transform_visual_binning",             "com.qualara.java_client.ui.dialogs.base.transform.visual_bander.VisualBanderProcDlg" },
		  { "transform_visual_binning_main",        "com.qualara.java_client.ui.dialogs.base.transform.visual_bander.VisualBanderDlg" },
		  { "transform_optimal_binning",            "com.qualara.java_client.ui.dialogs.base.transform.optimal_binning.OptimalBinningDlg" },
		  { "transform_count_values",				"com.qualara.java_client.ui.dialogs.base.transform.count.CountDlg" },
		  { "transform_rank_cases",					"com.qualara.java_client.ui.dialogs.base.transform.rank_cases.RankCasesDlg" },
		  { "transform_automatic_recode",			"com.qualara.java_client.ui.dialogs.base.transform.auto_recode.AutoRecodeDlg" },
		  { "transform_create_time_series",			"com.qualara.java_client.ui.dialogs.base.transform.TimeSeriesDlg" },
		  { "transform_shift_values",				"com.qualara.java_client.ui.dialogs.base.transform.ShiftValuesDlg" },
		  { "transform_replace_missing_values",		"com.qualara.java_client.ui.dialogs.base.transform.replace_missing_val.ReplaceMissingValuesDlg" },
		  { "transform_random_number_generators",	"com.qualara.java_client.ui.dialogs.base.transform.RandomNumberGeneratorDlg" },
          { "transform_prepare_data_for_modeling_backtransform_score", "com.qualara.java_client.ui.dialogs.base.transform.prepare_data_for_modeling.BacktransformScoreDlg" },
		  { "analyze_reports_codebook",				"com.qualara.java_client.ui.dialogs.base.analyze.reports.codebook.CodebookDlg" },
		  { "analyze_reports_olap",					"com.qualara.java_client.ui.dialogs.base.analyze.reports.olap_cubes.OlapCubesDlg" },
		  { "analyze_reports_case_summ",			"com.qualara.java_client.ui.dialogs.base.analyze.reports.case_summaries.CaseSummariesDlg" },
		  { "analyze_reports_summ_rows",			"com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_row.ReportSummariesInRowsDlg" },
		  { "analyze_reports_summ_cols",			"com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column.ReportSummariesInColumnsDlg" },
		  { "analyze_desc_stat_frequency",			"com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.frequencies.FrequenciesDlg" },
		  { "analyze_desc_stat_descriptive",		"com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.descriptives.DescriptivesDlg" },
		  { "analyze_desc_stat_explore",			"com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.explore.ExploreDlg" },
		  { "analyze_desc_stat_crosstab",			"com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.crosstabs.CrossTabsDlg" },
		  { "analyze_desc_stat_ratio",				"com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.ratio.RatioDlg" },
		  { "analyze_bayesian_one_sample",			"com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats.OneSampleBayesianStatsDlg" },
		  { "analyze_bayesian_one_sample_bi",		"com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats.OneSampleBiBayesianStatsDlg" },
		  { "analyze_bayesian_one_sample_po",		"com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats.OneSamplePoBayesianStatsDlg" },
		  { "analyze_bayesian_related_sample",		"com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats.RelatedSampleBayesianStatsDlg" },
		  { "analyze_bayesian_indept_sample",		"com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats.IndeptSampleBayesianStatsDlg" },
		  { "analyze_bayesian_pearson_corre",		"com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats.PearsonCorreBayesianStatsDlg" },
		  { "analyze_bayesian_univariate_regression", "com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats.BULRStatsDlg" },
		  { "analyze_bayesian_oneway_anova",		"com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats.AnovaStatsDlg" },
		  { "analyze_bayesian_log_linear",			"com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats.LogLinearStatsDlg" },
		  { "analyze_bayesian_repeatedmeas_anova",	"com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats.RepeatedMeasAnovaStatsDlg" },
		  { "analyze_tables_cust_tables",			"com.qualara.java_client.ui.dialogs.ctables.CTablesMainDlg" },
		  { "analyze_tables_cust_tables_alert",			"com.qualara.java_client.ui.dialogs.ctables.CTablesAlertDlg" },
		  { "analyze_tables_mult_res_sets",			"com.qualara.java_client.ui.dialogs.base.data.DefineMultRespSetsDlg" },
		  { "analyze_comp_means_means",				"com.qualara.java_client.ui.dialogs.base.analyze.comp_means.means.MeansDlg" },
		  { "analyze_comp_means_one_ttest",			"com.qualara.java_client.ui.dialogs.base.analyze.comp_means.OneSampleTTestDlg"},
		  { "analyze_comp_means_one_ztest",			"com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ztest.OneSampleZTestDlg"},
		  { "analyze_comp_means_indep_ttest",		"com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ind_samples_ttest.IndSamplesTTestDlg"},
		  { "analyze_comp_means_indep_ztest",		"com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ztest.IndSamplesZTestDlg"},
		  { "analyze_comp_means_paired_ttest",		"com.qualara.java_client.ui.dialogs.base.analyze.comp_means.PairedTTestDlg"},
		  { "analyze_comp_means_paired_ztest",		"com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ztest.PairedZTestDlg"},
		  { "analyze_comp_means_one_anova",			"com.qualara.java_client.ui.dialogs.base.analyze.comp_means.one_way_annova.OneWayAnova"},
		  { "analyze_gen_linear_univariate",		"com.qualara.java_client.ui.dialogs.adv_stats.UnivariateDlg" },
		  { "analyze_gen_linear_multivariate",      "com.qualara.java_client.ui.dialogs.adv_stats.multivariate.MultivariateDlg" },
          { "analyze_gen_linear_rep_measures",		"com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.RepeatedMeasuresDefineDlg" },
          { "analyze_gen_linear_rep_measures_define",		"com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.RepeatedMeasureDlg" },
		  { "analyze_gen_linear_var_components",	 "com.qualara.java_client.ui.dialogs.adv_stats.variance_comp.VarianceCompsDlg" },
          { "analyze_generalized_linear_model_glm", "com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.GeneralizedLinearModelsDlg" },
          { "analyze_generalized_linear_model_gee", "com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn.GeneralizedEstimatingEquationsDlg" },
		  { "analyze_mixed",						"com.qualara.java_client.ui.dialogs.adv_stats.mixed_models.MixedModelMainDlg" },
		  { "analyze_mixed_linear",					"com.qualara.java_client.ui.dialogs.adv_stats.mixed_models.MixedModelLinearDlg" },
		  { "analyze_correlate_bivariate",			"com.qualara.java_client.ui.dialogs.base.analyze.correlate.bivariate.BivariateDlg" },
		  { "analyze_correlate_partial",			"com.qualara.java_client.ui.dialogs.base.analyze.correlate.partial.PartialDlg" },
		  { "analyze_correlate_distances",			"com.qualara.java_client.ui.dialogs.base.analyze.correlate.distances.DistancesDlg" },
		  { "analyze_regression_linear",			"com.qualara.java_client.ui.dialogs.pro_stats.linear_reg.LinearRegressionDlg" },
		  { "analyze_regression_curve_estim",		"com.qualara.java_client.ui.dialogs.base.analyze.regression.curve_estimation.CurveEstimationDlg" },
		  { "analyze_regression_partial_least_squares", "com.qualara.java_client.ui.dialogs.base.analyze.regression.partial_least_squares.PartialLeastSquaresDlg" },
		  { "analyze_regression_binary_logist",		"com.qualara.java_client.ui.dialogs.base.analyze.regression.binary_logistic.BinaryLogisticDlg" },
		  { "analyze_regression_multi_logist",		"com.qualara.java_client.ui.dialogs.pro_stats.multinomial_logistic.MultinomialLogisticRegressionDlg" },
		  { "analyze_regression_quantile",			"com.qualara.java_client.ui.dialogs.pro_stats.quantile_reg.QuantileRegressionDlg" },
		  { "analyze_regression_ordinal",			"com.qualara.java_client.ui.dialogs.base.analyze.regression.ordinal_regression.OrdinalRegressionDlg" },
		  { "analyze_regression_probit",			"com.qualara.java_client.ui.dialogs.pro_stats.probit.ProbitAnalysisDlg" },
		  { "analyze_regression_nonlinear",			"com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg.NonlinearRegressionDlg" },
		  { "analyze_regression_weight",			"com.qualara.java_client.ui.dialogs.pro_stats.wt_estimate.WeightEstimationDlg" },
		  { "analyze_regression_least_squares",		"com.qualara.java_client.ui.dialogs.pro_stats.two_st_least_squares.TwoStageLeastSquaresDlg" },
		  { "analyze_regression_optimal_scaling",	"com.qualara.java_client.ui.dialogs.market_research.optimal_scaling.OptimalScalingDlg" },
		  { "analyze_regression_kernel_ridge",		"com.qualara.java_client.ui.dialogs.pro_stats.kernel_ridge_reg.KernelRidgeDlg" },
		  { "analyze_loglinear_general",			"com.qualara.java_client.ui.dialogs.adv_stats.loglinear_general.LoglinearGeneralDlg" },
		  { "analyze_loglinear_logit",			    "com.qualara.java_client.ui.dialogs.adv_stats.logit.LogitDlg" },
		  { "analyze_loglinear_model_sel",			"com.qualara.java_client.ui.dialogs.adv_stats.loglinear_model_select.LoglinearModelSelectDlg" },
		  { "analyze_neural_networks_multilayer_perceptron",	"com.qualara.java_client.ui.dialogs.adv_stats.neural_networks.NeuralNetworksMLPModelDlg" },
		  { "analyze_neural_networks_radial_basis_function",	"com.qualara.java_client.ui.dialogs.adv_stats.neural_networks.NeuralNetworksRBFModelDlg" },
		  { "analyze_classify_two_cluster",			"com.qualara.java_client.ui.dialogs.base.analyze.classify.two_step_cluster.TwoStepClusterDlg" },
		  { "analyze_classify_k_cluster",			"com.qualara.java_client.ui.dialogs.base.analyze.classify.kmeans_cluster.KMeansClusterDlg" },
		  { "analyze_classify_hier_cluster",		"com.qualara.java_client.ui.dialogs.base.analyze.classify.hier_cluster.HierarchicalClusterDlg" },
		  { "analyze_classify_tree_alert",			"com.qualara.java_client.ui.dialogs.trees.TreeAlertDlg" },
		  { "analyze_classify_tree",				"com.qualara.java_client.ui.dialogs.trees.TreeDlg" },
		  { "analyze_classify_discriminant",		"com.qualara.java_client.ui.dialogs.base.analyze.classify.discriminant.DiscriminantAnalysisDlg" },
		  { "analyze_classify_nearest_neighbor",	"com.qualara.java_client.ui.dialogs.base.analyze.classify.nearest_neighbor.NearestNeighborAnalysisDlg" },
		  { "analyze_classify_roc_analysis",		"com.qualara.java_client.ui.dialogs.base.analyze.classify.roc_analysis.RocAnalysisDlg" },
		  { "analyze_data_reduction_factor",		"com.qualara.java_client.ui.dialogs.base.analyze.data_reduction.factor.FactorDlg" },
		  { "analyze_data_reduction_corr_analysis", "com.qualara.java_client.ui.dialogs.market_research.correspond_analysis.CorrespondenceAnalysisDlg" },
		  { "analyze_data_reduction_opt_scaling_multi_corres", "com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca.MultiCorresAnalysisDlg" },
		  { "analyze_data_reduction_opt_scaling_cat_principal", "com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca.CatPrincipalComponentsDlg" },
		  { "analyze_data_reduction_opt_scaling_nonlinear_can", "com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals.NonlinearCanonicalDlg" },
		  { "analyze_scale_rel_analysis",			"com.qualara.java_client.ui.dialogs.base.analyze.scale.reliability_analysis.ReliabilityAnalysisDlg" },
		  { "analyze_scale_weighted_kappa",			"com.qualara.java_client.ui.dialogs.base.analyze.scale.cohen.WeightedKappaDlg" },
		  { "analyze_scale_mult_unfolding",			"com.qualara.java_client.ui.dialogs.market_research.prefscal.MultidimensionalUnfoldDlg" },
		  { "analyze_scale_create_prox_from_data",	"com.qualara.java_client.ui.dialogs.market_research.proxscal.ProximitiesCreateFromDataDlg"},
		  { "analyze_scale_one_matr_prox_in_matrices",	"com.qualara.java_client.ui.dialogs.market_research.proxscal.ProximitiesInMatricesDlg" },
		  { "analyze_scale_one_matr_prox_in_one_col",	"com.qualara.java_client.ui.dialogs.market_research.proxscal.ProximitiesInOneColumnDlg"},
		  { "analyze_scale_mult_matr_prox_in_matrices",	"com.qualara.java_client.ui.dialogs.market_research.proxscal.ProximitiesInMatricesDlg"},
		  { "analyze_scale_mult_matr_prox_in_cols",		"com.qualara.java_client.ui.dialogs.market_research.proxscal.ProximitiesInColumnsDlg"},
		  { "analyze_scale_mult_matr_prox_in_one_col",	"com.qualara.java_client.ui.dialogs.market_research.proxscal.ProximitiesInOneColumnDlg"},
		  { "analyze_scale_mult_alscal",			"com.qualara.java_client.ui.dialogs.base.analyze.scale.alscal.MultidimensionalScalingDlg" },
		  { "analyze_nonparam_tests_chi_square",	"com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.ChiSquareDlg" },
		  { "analyze_nonparam_tests_binomial",		"com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.BinomialDlg" },
		  { "analyze_nonparam_tests_runs",			"com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.RunsDlg"},
		  { "analyze_nonparam_tests_1_ks",			"com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.OneSampleKSDlg"},
		  { "analyze_nonparam_tests_2_indep",		"com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.two_independent_samples.TwoIndependentSampleDlg" },
		  { "analyze_nonparam_tests_k_indep",		"com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.KIndependentSampleDlg" },
		  { "analyze_nonparam_tests_2_relat",		"com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.TwoRelatedSamplesDlg" },
		  { "analyze_nonparam_tests_k_relat",		"com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.k_related_samples.KRelatedSampleDlg" },
		  { "analyze_time_series_alert",			"com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesDefineDatesAlertDlg" },
		  { "analyze_time_series_create_models",	"com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models.CreateModelsMainDlg" },
		  { "analyze_time_series_apply_models",		"com.qualara.java_client.ui.dialogs.base.analyze.time_series.apply_models.ApplyModelsDlg" },
		  { "analyze_time_series_autocorrelatios",	"com.qualara.java_client.ui.dialogs.base.analyze.time_series.auto_correlation.AutoCorrelationDlg" },
		  { "analyze_time_series_cross_correlations","com.qualara.java_client.ui.dialogs.base.analyze.time_series.cross_correlation.CrossCorrelationDlg" },
		  { "analyze_time_series_spectral",			"com.qualara.java_client.ui.dialogs.base.analyze.time_series.spectral_analysis.SpectralDlg" },
		  { "analyze_time_series_seasonal_decomp",	"com.qualara.java_client.ui.dialogs.base.analyze.time_series.seasonal_decomp.SeasonalDecompDlg" },
		  { "analyze_survival_life_tables",         "com.qualara.java_client.ui.dialogs.base.analyze.survival.life_tables.LifeTablesDlg" },
		  { "analyze_survival_kaplan_meier",        "com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier.KaplanMeierDlg" },
		  { "analyze_survival_cox_reg",             "com.qualara.java_client.ui.dialogs.adv_stats.cox_regression.CoxRegressionDlg" },
		  { "analyze_survival_cox_time_cov",        "com.qualara.java_client.ui.dialogs.adv_stats.cox_reg_w_time_dep.CoxRegTimeDepCovariatesDlg" },
		  { "analyze_survival_cox_reg_time_cov",    "com.qualara.java_client.ui.dialogs.adv_stats.cox_reg_w_time_dep.CoxRegressionDlgTimeDep" },
		  { "analyze_survival_parametric_models_aft", "com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.survival_aft.SurvivalAFTDlg" },
		  { "analyze_survival_parametric_models_shared_frailty", "com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.survival_shared_frailty.SurvivalSharedFrailtyDlg" },
		  { "analyze_mult_resp_def_sets",			"com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.MultiResDefineSetsDlg" },
		  { "analyze_mult_resp_frequency",			"com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.MRFrequenciesDlg" },
		  { "analyze_missing_val",					"com.qualara.java_client.ui.dialogs.missing_values.missingvalue_analysis.MissingValueAnalysisDlg" },
		  { "analyze_multiple_imputation_analyze_patterns",		"com.qualara.java_client.ui.dialogs.multiple_imputation.analyze_patterns.AnalyzePatternsDlg" },
		  { "analyze_multiple_imputation_impute_missing_data",	"com.qualara.java_client.ui.dialogs.multiple_imputation.impute_missing_data.ImputeMissingDataDlg" },
		  { "analyze_complex_samples_frequency",	"com.qualara.java_client.ui.dialogs.complex_samples.frequencies.ComplexSamplesPlanFreqDlg" },
		  { "analyze_complex_samples_desc",			"com.qualara.java_client.ui.dialogs.complex_samples.descriptive.ComplexSamplesPlanDescDlg" },
		  { "analyze_complex_samples_crosstabs",	"com.qualara.java_client.ui.dialogs.complex_samples.crosstabs.ComplexSamplesPlanCrosstabsDlg" },
		  { "analyze_complex_samples_ratios",		"com.qualara.java_client.ui.dialogs.complex_samples.ratios.ComplexSamplesPlanRatioDlg" },
		  { "analyze_complex_samples_gen_linear",	"com.qualara.java_client.ui.dialogs.complex_samples.gen_lin_model.ComplexSamplesPlanGLMDlg" },
		  { "analyze_complex_samples_logit_regr",	"com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.ComplexSamplesPlanLogisticRegressionDlg" },
		  { "analyze_complex_samples_frequency_main",	"com.qualara.java_client.ui.dialogs.complex_samples.frequencies.FrequenciesDlg" },
		  { "analyze_complex_samples_desc_main",		"com.qualara.java_client.ui.dialogs.complex_samples.descriptive.DescriptivesDlg" },
		  { "analyze_complex_samples_crosstab_main",	"com.qualara.java_client.ui.dialogs.complex_samples.crosstabs.CrosstabsDlg" },
		  { "analyze_complex_samples_ratios_main",		"com.qualara.java_client.ui.dialogs.complex_samples.ratios.CompSamplesRatiosDlg" },
		  { "analyze_complex_samples_glm_main",			"com.qualara.java_client.ui.dialogs.complex_samples.gen_lin_model.ComplexSamplesGLMDlg" },
		  { "analyze_complex_samples_logit_regr_main",	"com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.LogisticRegressionDlg" },
		  { "analyze_complex_samples_ordinal_regr",		"com.qualara.java_client.ui.dialogs.complex_samples.ordinal_regression.ComplexSamplesPlanOrdinalRegressionDlg" },
		  { "analyze_complex_samples_ordinal_regr_main","com.qualara.java_client.ui.dialogs.complex_samples.ordinal_regression.OrdinalRegressionDlg" },
		  { "analyze_complex_samples_coxreg",			"com.qualara.java_client.ui.dialogs.complex_samples.cox_reg.CSPlanCoxRegDlg" },
		  { "analyze_complex_samples_coxreg_main",		"com.qualara.java_client.ui.dialogs.complex_samples.cox_reg.CSCoxRegressionDlg" },
		  { "analyze_desc_stat_p_p",				 "com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.PPPlotsDlg" },
		  { "analyze_desc_stat_q_q",				 "com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.QQPlotsDlg" },
		  { "analyze_time_series_sequence",			 "com.qualara.java_client.ui.dialogs.base.analyze.time_series.sequence_charts.SequenceDlg" },
		  { "analyze_roc_curve",                    "com.qualara.java_client.ui.dialogs.base.analyze.roc_curve.RocCurveDlg" },
		  { "analyze_qlty_cont_pareto_simple_group_of_cases","com.qualara.java_client.ui.dialogs.base.analyze.quality_control.pareto_charts.DefineSimpleGroupOfCasesDlg" },
		  { "analyze_qlty_cont_pareto_simple_sums_of_separate_var", "com.qualara.java_client.ui.dialogs.base.analyze.quality_control.pareto_charts.DefineSimpleSumsOfSeparateVar"},
		  { "analyze_qlty_cont_pareto_simple_individual_cases", "com.qualara.java_client.ui.dialogs.base.analyze.quality_control.pareto_charts.DefineSimpleIndividualCases" },
		  { "analyze_qlty_cont_pareto_stacked_group_of_cases", "com.qualara.java_client.ui.dialogs.base.analyze.quality_control.pareto_charts.DefineStackedGroupOfCasesDlg" },
		  { "analyze_qlty_cont_pareto_stacked_sums_of_separate_var", "com.qualara.java_client.ui.dialogs.base.analyze.quality_control.pareto_charts.DefineStackedSumsOfSeparateVar"},
		  { "analyze_qlty_cont_pareto_stacked_individual_cases", "com.qualara.java_client.ui.dialogs.base.analyze.quality_control.pareto_charts.DefineStackedIndividualCases" },
		  { "analyze_qlty_cont_control_xbar_cases_are_units",	"com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts.XBarCasesUnitsDlg"},
		  { "analyze_qlty_cont_control_xbar_cases_are_subgroups",	"com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts.XBarCasesSubgroupsDlg"},
		  { "analyze_qlty_cont_control_individuals_and_moving_range",	"com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts.IndividualMovingRangeDlg"},
		  { "analyze_qlty_cont_control_pnp_cases_are_units",	"com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts.PnpCasesUnitsDlg"},
		  { "analyze_qlty_cont_control_pnp_cases_are_subgroups",	"com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts.PnpCasesAreSubgroupsDlg"},
		  { "analyze_qlty_cont_control_cu_cases_are_units",	"com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts.CuCasesAreUnitsDlg"},
		  { "analyze_qlty_cont_control_cu_cases_are_subgroups",	"com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts.CuCasesAreSubgroupsDlg"},
		  { "analyze_rfm_customer",                 "com.qualara.java_client.ui.dialogs.rfm_analysis.RFMCustomersDialog"},
		  { "analyze_rfm_transaction",              "com.qualara.java_client.ui.dialogs.rfm_analysis.RFMTransactionsDialog"},
		  { "utilities_monte_carlo_simulation_dialog",				"com.qualara.java_client.ui.dialogs.MC.MCSimulationEquationDlg"},
		  { "utilities_monte_carlo_simulation_model_dialog",		"com.qualara.java_client.ui.dialogs.MC.MCSimulationModelDlg"},
		  { "utilities_monte_carlo_simulation_create_data_dialog",	"com.qualara.java_client.ui.dialogs.MC.MCSimulationCreateDataDlg"},
		  { "utilities_monte_carlo_simulation_simple_model_dialog",	"com.qualara.java_client.ui.dialogs.MC.MCSimpleSimulationModelDlg"},
		  { "analyze_tcm_forecasting_dialog",		"com.qualara.java_client.ui.dialogs.TCM.TCMForcastingDlg"},
		  { "analyze_tcm_scenarios_dialog",			"com.qualara.java_client.ui.dialogs.TCM.Scenarios.TCMScenariosDlg"},
		  { "analyze_power_analysys_compare_means_one_way",			"com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.PowerAnalysisCompareMeansAnovaDlg"},
		  { "analyze_power_analysys_compare_means_one_ttest",		"com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.one_sample.PowerAnalysisCompareMeansOneSampleDlg"},
		  { "analyze_power_analysys_compare_means_paired_ttest",	"com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_paired.PowerAnalysisCompareMeansRelatedDlg"},
		  { "analyze_power_analysys_compare_means_independent_ttest","com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent.PowerAnalysisCompareMeansIndependentDlg"},
		  { "analyze_power_analysys_compare_proportions_related_binomial",		"com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_binomial.PowerAnalysisRelatedBinomialDlg"},
		  { "analyze_power_analysys_compare_proportions_independent_binomial",	"com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent_binomial.PowerAnalysisIndependentBinomialDlg"},
		  { "analyze_power_analysys_compare_proportions_onesample_binomial",	"com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.onesample_binomial.PowerAnalysisOneSampleBinomialDlg"},
		  { "analyze_power_analysys_compare_proportions_pearson",				"com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.pearson.PowerAnalysisPearsonDlg"},
		  { "analyze_power_analysys_compare_proportions_partial_pearson",		"com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.partial_pearson.PowerAnalysisPartialPearsonDlg"},
		  { "analyze_power_analysys_correlations_spearman",						"com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.spearman.PowerAnalysisSpearmanDlg"},
		  { "analyze_power_analysys_univariate_regression_linear",				"com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.univariate_regression.PowerAnalysisUnivariateRegressionLinearDlg"},
		  { "analyze_meta_analysis_continuous_outcomes_rawdata",				"com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.continuous_outcomes.MetaContinuousOutcomesRawDataDlg"},
		  { "analyze_meta_analysis_continuous_outcomes_precalc_effect_size",	"com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.continuous_outcomes.MetaContinuousOutcomesPreCalcEfectSizeDlg"},
		  { "analyze_meta_analysis_binary_outcomes_rawdata",					"com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.binary_outcomes.MetaBinaryOutcomesRawDataDlg"},
		  { "analyze_meta_analysis_binary_outcomes_precalc_effect_size",		"com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.binary_outcomes.MetaBinaryOutcomesPreCalcEfectSizeDlg"},
		  { "analyze_meta_analysis_regression",													"com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.regression.MetaRegressionDlg"},
		  { "graphs_chart_builder",					"com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg" },
		  { "graphs_graphboard_template_chooser",           "com.qualara.java_client.ui.dialogs.base.graphs.GraphboardTemplateChooser" },
		  { "graphs_relationship_map",				"com.qualara.java_client.ui.dialogs.base.graphs.RelationshipMapDlg" },
		  { "graphs_chart_builder_alert",			"com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderAlertDlg" },
			{ "graphs_legacy_dialogs_bar_simple_group_of_cases",	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar.SimpleGroupOfCasesDlg"},
		  { "graphs_legacy_dialogs_bar_simple_separate_variable",  "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar.SimpleSummariesOfSeparateVarsDlg"},
		  { "graphs_legacy_dialogs_bar_simple_individual_cases",   "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar.SimpleValueOfIndividualCasesDlg"},
		  { "graphs_legacy_dialogs_bar_clustered_group_of_cases",  "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar.ClusteredGroupOfCasesDlg"},
		  { "graphs_legacy_dialogs_bar_clustered_separate_variable",  "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar.ClusteredSummariesOfSeparateVarsDlg"},
		  { "graphs_legacy_dialogs_bar_clustered_individual_cases",  "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar.ClusteredValueOfIndividualCasesDlg"},
		  { "graphs_legacy_dialogs_bar_stacked_group_of_cases",    "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar.StackedGroupOfCasesDlg" },
		  { "graphs_legacy_dialogs_bar_stacked_separate_variable",	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar.StackedSummariesOfSeparateVarsDlg" },
		  { "graphs_legacy_dialogs_bar_stacked_individual_cases",	 "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar.StackedValueOfIndividualCasesDlg" },
		  { "graphs_legacy_dialogs_area_simple_group_of_cases", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area.SimpleGroupOfCasesDlg"},
		  { "graphs_legacy_dialogs_area_simple_separate_variable", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area.SimpleSummariesOfSeparateVarsDlg"},
		  { "graphs_legacy_dialogs_area_simple_individual_cases", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area.SimpleValueOfIndividualCasesDlg"},
		  { "graphs_legacy_dialogs_area_stacked_group_of_cases", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area.StackedGroupOfCasesDlg" },
		  { "graphs_legacy_dialogs_area_stacked_separate_variable", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area.StackedSummariesOfSeparateVarsDlg"},
		  { "graphs_legacy_dialogs_area_stacked_individual_cases","com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area.StackedValueOfIndividualCasesDlg" },
		  { "graphs_legacy_dialogs_line_simple_group_of_cases", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line.SimpleGroupOfCasesDlg"},
		  { "graphs_legacy_dialogs_line_simple_separate_variable", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line.SimpleSummariesOfSeparateVarsDlg" },
		  { "graphs_legacy_dialogs_line_simple_individual_cases", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line.SimpleValueOfIndividualCasesDlg"},
		  { "graphs_legacy_dialogs_line_multi_group_of_cases", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line.MultipleGroupOfCasesDlg"} ,
		  { "graphs_legacy_dialogs_line_multi_separate_variable", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line.MultipleSummariesOfSeparateVarsDlg"},
		  { "graphs_legacy_dialogs_line_multi_individual_cases", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line.MultipleValueOfIndividualCasesDlg" } ,
		  { "graphs_legacy_dialogs_line_dropline_group_of_cases", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line.DropLineGroupOfCasesDlg" },
		  { "graphs_legacy_dialogs_line_dropline_separate_variable", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line.DropLineSummariesOfSeparateVarsDlg"},
		  { "graphs_legacy_dialogs_line_dropline_individual_cases", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line.DropLineValueOfIndividualCasesDlg" },
		  { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar.ThreeDBarXgroupZgroupDlg" },
		  { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables","com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar.ThreeDBarXgroupZvariableDlg" },
		  { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases",	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar.ThreeDBarXgroupZcasesDlg" },
		  { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group","com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar.ThreeDBarXvariableZgroupDlg" },
		  { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases","com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar.ThreeDBarXvariableZcasesDlg" },
		  { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group",	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar.ThreeDBarXcasesZgroupDlg" },
		  { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables","com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar.ThreeDBarXcasesZvariableDlg" },
		  { "graphs_legacy_dialogs_pie_summary_groups_cases", 		"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.pie.PieGroupsCasesDlg" },
		  { "graphs_legacy_dialogs_pie_summary_sep_vars",			"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.pie.PieSeparateVariablesDlg" },
		  { "graphs_legacy_dialogs_pie_value_individual_cases", 	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.pie.PieIndividualCasesDlg"  },
		  { "graphs_legacy_dialogs_simple_boxplot_group_of", 	    "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.boxplot.BoxplotSimpleGroupOfCasesDlg"  },
		  { "graphs_legacy_dialogs_simple_boxplot_separate",  		"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.boxplot.BoxplotSimpleSeparateVarsDlg"  },
		  { "graphs_legacy_dialogs_clustered_boxplot_group_of", 	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.boxplot.BoxplotClusteredGroupOfCasesDlg"  },
		  { "graphs_legacy_dialogs_clustered_boxplot_separate", 	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.boxplot.BoxplotClusteredSeparateVarsDlg"  },
		  { "graphs_legacy_dialogs_error_bar_simple_group_of_cases",	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.errorbar.SimpleGroupOfCasesDlg" },
		  { "graphs_legacy_dialogs_error_bar_simple_separate_variables", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.errorbar.SimpleSeparateVariablesDlg" },
		  { "graphs_legacy_dialogs_error_bar_clustered_group_of_cases", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.errorbar.ClusteredGroupOfCasesDlg" },
		  { "graphs_legacy_dialogs_error_bar_clustered_separate_variables", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.errorbar.ClusteredSeparateVariablesDlg" },
		  { "graphs_legacy_dialogs_popu_pyramid",	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.population_pyramid.PopulationPyramidDlg" },
		  { "graphs_legacy_dialogs_simple_scatter", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot.ScatterPlotSimpleDlg" },
		  { "graphs_legacy_dialogs_overlay_scatter", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot.ScatterPlotOverlayDlg" },
		  { "graphs_legacy_dialogs_matrix_scatter", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot.ScatterPlotMatrixDlg" },
		  { "graphs_legacy_dialogs_3_d_scatter", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot.ScatterPlotThreeDimensionalDlg" },
		  { "graphs_legacy_dialogs_simple_dot_scatter", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot.ScatterPlotSimpleDotDlg" },
		  { "graphs_legacy_dialogs_histogram", "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.HistogramDlg" },
		  { "graphs_legacy_dialogs_high_low_simple_groups_of_cases",				"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.SimpleHLCGroupsOfCasesDlg" },
		  { "graphs_legacy_dialogs_high_low_simple_seperate_variables",				"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.SimpleHLCSeparateVariablesDlg" },
		  { "graphs_legacy_dialogs_high_low_simple_values_of_individual_cases",		"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.SimpleHLCValuesOfIndividualCasesDlg" },
		  { "graphs_legacy_dialogs_high_low_simple_range_bar_groups_of_cases",		"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.SimpleRBGroupsOfCasesDlg" },
		  { "graphs_legacy_dialogs_high_low_simple_range_bar_seperate_variables",	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.SimpleRBSeparateVariablesDlg" },
		  { "graphs_legacy_dialogs_high_low_simple_range_bar_values_of_individual_cases",	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.SimpleRBValuesOfIndividualCasesDlg" },
		  { "graphs_legacy_dialogs_high_low_clustered_groups_of_cases",				"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.ClusteredHLCGroupsOfCasesDlg" },
		  { "graphs_legacy_dialogs_high_low_clustered_seperate_variables",			"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.ClusteredHLCSeparateVariablesDlg" },
		  { "graphs_legacy_dialogs_high_low_clustered_values_of_individual_cases",	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.ClusteredHLCValuesOfIndividualCasesDlg" },
		  { "graphs_legacy_dialogs_high_low_clustered_range_bar_groups_of_cases",	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.ClusteredRBGroupsOfCasesDlg" },
		  { "graphs_legacy_dialogs_high_low_clustered_range_bar_seperate_variables","com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.ClusteredRBSeparateVariablesDlg" },
		  { "graphs_legacy_dialogs_high_low_clustered_range_bar_values_of_individual_cases",	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.ClusteredRBValuesOfIndividualCasesDlg" },
		  { "graphs_legacy_dialogs_high_low_difference_area_groups_of_cases",		"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.DifferenceAreaGroupsOfCasesDlg" },
		  { "graphs_legacy_dialogs_high_low_difference_area_seperate_variables",	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.DifferenceAreaSeparateVariablesDlg" },
		  { "graphs_legacy_dialogs_high_low_difference_area_values_of_individual_cases", 	"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.DifferenceAreaValuesOfIndividualCasesDlg" },
		  { "utilities_oms_control_panel",			"com.qualara.java_client.ui.dialogs.base.utilities.oms_control.OmsCtrlPanelDlg"},
		  { "utilities_data_file_comments",			"com.qualara.java_client.ui.dialogs.base.utilities.DataFileCommentsDlg"},
		  { "utilities_define_variable_sets",		"com.qualara.java_client.ui.dialogs.base.utilities.define_sets.DefineSetsDlg" },
		  { "utilities_use_variable_sets",			"com.qualara.java_client.ui.dialogs.base.utilities.UseVarSetsDlg"},
		  { "utilities_variables",					"com.qualara.java_client.ui.dialogs.base.utilities.VariablesDlg"},
          { "analyze_temporal_causal_modeling_model",  "com.qualara.java_client.ui.dialogs.TCM.TemporalCausalModeling"},
		  { "analyze_time_series_exploration",  "com.qualara.java_client.ui.dialogs.TCM.TimeSeriesExplorationDlg"}
       };

   	// Same two-column layout as the procedure table, but each row becomes a GatingDialogAction.
   	// This loop runs after the procedure loop and after the basic and deployment actions. As a
   	// result, "analyze_time_series_exploration", which also appears in the procedure table, ends
   	// up mapped to the gating action for TSEModelGatingDlg rather than the procedure action for
   	// TimeSeriesExplorationDlg.
   	String[][] gatings = {							// 2D array.  Each element of this outer array holds a 1D array of strings.
   													// The inner array contains: [action-id, gating-dialog class name]
      { "data_merge_files_add_vars",				"com.qualara.java_client.ui.dialogs.base.data.merge_files.add_variables.AddVariablesGating" },
      { "data_merge_files_add_cases",			"com.qualara.java_client.ui.dialogs.base.data.merge_files.add_cases.AddCasesGating" },
	  { "data_compare_dataset",              	"com.qualara.java_client.ui.dialogs.base.data.compare_files.CompareDatasetsGating" },
      { "analyze_data_reduction_opt_scaling",	"com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.OptimalScalingGatingDlg" },
	  { "analyze_scale_mult_proxscal",			"com.qualara.java_client.ui.dialogs.market_research.proxscal.ProxscalDlg" },
      { "analyze_qlty_cont__pareto",			"com.qualara.java_client.ui.dialogs.base.analyze.quality_control.pareto_charts.ParetoChartsDlg" },
      { "analyze_qlty_cont_process_capability",		    "com.qualara.java_client.ui.dialogs.base.analyze.quality_control.improved_control_charts.ProcessCapabilityDlg" },
      { "analyze_qlty_cont_control",			"com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts.ControlChartsDlg"},
      { "graphs_legacy_dialogs_bar",			"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar.BarDlg" },
	  { "graphs_legacy_dialogs_pie",			"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.pie.PieDlg" },
      { "graphs_legacy_dialogs_error_bar",			"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.errorbar.ErrorBarDlg" },
	  { "graphs_legacy_dialogs_three_d_bar",			"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar.ThreeDBarDlg" },
      { "graphs_legacy_dialogs_line",			"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line.LineDlg" },
      { "graphs_legacy_dialogs_area",			"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area.AreaDlg" },
      { "graphs_legacy_dialogs_boxplot",		"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.boxplot.BoxplotDlg" },
      { "graphs_legacy_dialogs_high_low",			"com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low.HighLowDlg" },
      { "graphs_legacy_dialogs_scatter",	    "com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot.ScatterDotDlg" },
      { "application_direct_marketing",			 "com.qualara.java_client.ui.dialogs.direct_marketing.DirectMarketingGatingDialog" },
	  { "application_direct_marketing_rfm_data_format",  "com.qualara.java_client.ui.dialogs.direct_marketing.RFMGatingDialog" },
	  { "analyze_simulation_gating_dialog",		"com.qualara.java_client.ui.dialogs.MC.SimulationGatingDlg" },
	  { "analyze_tcm_model_gating_dialog",		"com.qualara.java_client.ui.dialogs.TCM.TCMModelGatingDlg" },
	  { "analyze_ts_apply_gating_dialog",		"com.qualara.java_client.ui.dialogs.TCM.TCMForcastingGatingDlg" },
      { "analyze_time_series_exploration", 		"com.qualara.java_client.ui.dialogs.TCM.TSEModelGatingDlg"},
   	};

   	// Rows pair an action id with the class name of the first dialog of a wizard. The loop below
   	// turns "data_restructure" into a RestructureDataWizAction and every other row into a
   	// WizardAction. Wizards are put after the gating actions, so a wizard row would replace a
   	// gating or procedure entry with the same id.
   	String[][] wizards = {							// 2D array:  holds array of 1D arrays of string pairs...
   													// entry holds pair of strs: [action-id, 1st-dialog class name]
      { "transform_date_time_wizard",			"com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard.DateAndTimeWizardDlg" },
      { "data_restructure",						"com.qualara.java_client.ui.dialogs.base.data.restructure.RestructureDataWizDlg" },
      { "data_copy_data_property",			    "com.qualara.java_client.ui.dialogs.base.data.copy_data_properties.CopyDataPropertiesDlg" },
      { "analyze_complex_samples_sel",	        "com.qualara.java_client.ui.dialogs.complex_samples.select_sample.SelectASampleWizardDlg" },
	  { "analyze_complex_samples_prepare",	    "com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis.PFAWizardDlg" },
      { "utilities_scoring_wizard",				"com.qualara.java_client.ui.dialogs.direct_marketing.ScoringWizardDlg" },
	  { "analyze_stem_data_preparation",		"com.qualara.java_client.ui.dialogs.STEM.STEMWizardDlg" }
   	};

		// Objects built directly rather than from class-name strings. Several classes appear more
		// than once with different id arguments, for example six ExportDataAction and thirteen
		// SelectSpssTreeNodesAction objects, and each lands under the id its getActionId reports.
		// This array is put after the procedure loop and the individual puts that follow it, so an
		// object here whose id equals one of those keys replaces it. GotoDataEditorAction is
		// constructed twice; if both report the same id, the map keeps the later element.
		actions = new SpssAction[] {
			new CloseAction(),					// "File/Close" menu action
			new SaveAction(),					// "File/Save" menu action
			new SaveAsAction(),                 // "File/Save As" menu action
			new SaveRestorePointAction(),
			new MarkReadOnlyAction(),			// "Data/Mark read-only/" menu action
			new RevertToSavedAction(),			// "Data/Revert to saved/" menu action
			new EnableARAction(),				// "Data/Large Datasets/Enable AR" menu action
			new RenameDatasetAction(),
			new WorkingFileInfoAction(),		// "File/Working File Info.." menu action
			new CacheDataAction(),				// "File/Large Data/Cache Data..." menu action
			new PrintPreviewAction(),			// "File/Print Preview" menu action
			new PrintAction(),					// "File/Print..." menu action
			new ManageLicenseAction(),
			new StatusBarAction(),
			new LookAndFeelAction(),

			new NewDataAction(),				// "File/New/Data" menu action
			new NewSyntaxAction(),				// "File/New/Syntax" menu action
			new NewOutputAction(),				// "File/New/Output" menu action
			new NewWorkbookAction(),	        // "File/New/Interactive Workbook" menu action
			new NewScriptAction(),				// "File/New/IBM SPSS Statistics Script" menu action
			new NewScriptAction("file_new_script_python3"), // "File/New/Python3 Script" menu action
			new NewScriptAction("file_new_script_basic"), // "File/New/Basic Script" menu action

			new OpenDataAction(),				// "File/Open/Data" menu action
			new OpenSyntaxAction(),				// "File/Open/Syntax" menu action
			new OpenWorkbookAction(),			// "File/Open/Workkbook" menu action
			new OpenOutputAction(),				// "File/Open/Output" menu action
			new OpenScriptAction(),				// "File/Open/SPSS Script" menu action
			new OpenRestorePointAction(),
			new OpenSmartReaderAction(),
			new NewQueryAction(),
			new EditQueryAction(),
			new RunQueryAction(),
			new ImportDataAction("file_import_data_csv_text"), // "File/Import Data/Import CSV or Text Data" menu action
			new ImportDataAction("file_import_data_text"), //  "File/Import Data/Import Other Text Data" menu action
			new ImportDataAction("file_import_data_excel"), // "File/Import Data/Import Excel Data" menu action
			new ImportDataAction("file_import_data_sas"), // "File/Import Data/Import SAS Data" menu action
			new ImportDataAction("file_import_data_stata"), // "File/Import Data/Import Stata Data" menu action
			new SaveAllDataAction(),            // Save All Data
			new ExportDataAction("file_export_data_csv_text"), // "File/Export Data/Export CSV or Text Data" menu action
			new ExportDataAction("file_export_data_tab"), // "File/Export Data/Export Tab-Separated Value Data" menu action
			new ExportDataAction("file_export_data_fixed_text"), // "File/Export Data/Export Fixed-Width ASCII Data" menu action
			new ExportDataAction("file_export_data_excel"), // "File/Export Data/Export Excel Data" menu action
			new ExportDataAction("file_export_data_sas"), // "File/Export Data/Export SAS Data" menu action
			new ExportDataAction("file_export_data_stata"),	 // "File/Export Data/Export Stata" menu action
			new ExternalFileInfoAction(),
			new ProductionJobAction(),
			new MapFileWizardAction(),
			new StopProcessorAction(),
			new ExitAction("file_exit"),   //Normal Exit
			new WndSplitAction(),				// "Window/Split" menu action
			new UndoAction(),					// "Edit/Undo" menu action
			new RedoAction(),					// "Edit/Redo" menu action
			new ExpandCollapseAction("view_expand"),
			new ExpandCollapseAction("view_collapse"),
			new ShowHideAction("view_show_item"),
			new ShowHideAction("view_hide_item"),
			new OutlineSizeAction("view_outline_size_small"),
			new OutlineSizeAction("view_outline_size_medium"),
			new OutlineSizeAction("view_outline_size_large"),
			new OutlineFontAction("view_outline_font"),
			new WorkbookSyntaxFontAction("view_workbook_syntax_font"),
			new ShowHideAllSyntaxAction("show_hide_all_syntax"),
			new ClearAllOutputAction("edit_clear_all_output"),
			new DialogRecallAction(),	        // "Utilities/Dialog Recall" menu action
			new EditOptionsAction(),	        // "Edit/Options" menu action
			new EditSmartReaderOptionsAction(),
			new RunAllAction(),					// "RUN/All" menu action
			new RunSelectionAction(),			// "RUN/Selection" menu action
			new RunCurrentAction(),				// "RUN/Current" menu action
			new RunToEndAction(),				// "RUN/To End" menu action
			new RunStepFromStart(),				// "RUN/Step Through/From Start"
			new RunStepFromCurrent(),			// "RUN/Step Through/From Current"
			new RunContinue(),					// "RUN/ Continue Step Through"
            new ColorDlgAction(),
            new ColorDlgAction("edit_color_dlg"),
          	new CopyAction("edit_copy"),		// "Edit/Copy" menu action
            new CopyWithVariableNameAction(), 
            new CopyWithVariableNameAction("context_copy_with_variable_name"),    
            new CopyWithVariableLabelAction(), 
            new CopyWithVariableLabelAction("context_copy_with_variable_label"), 
			new PasteAction("edit_paste"),		// "Edit/Paste" menu action
			new PasteAction("edit_paste_variable_names"), 
			new CutAction("edit_cut"),			// "Edit/Cut" menu action
			new WorkbookInsertSyntaxParagraphAction("workbook_insert_syntax_paragraph"), // "Interactive Workbook/Insert New Syntax Paragraph	" menu action
			new WorkbookInsertTextParagraphAction("workbook_insert_text_paragraph"),	// "Interactive Workbook/Insert New Rich-Text Paragraph	" menu action
			new ItemInsertNewSyntaxParagraphAction("context_workbook_insert_syntax_paragraph"), // "Insert New Syntax Paragraph	" menu action
			new ItemInsertNewRichTextParagraphAction("context_workbook_insert_text_paragraph"),	// "Insert New Rich-Text Paragraph	" menu action
			new DeleteWorkbookItemAction("context_workbook_delete_text_paragraph"), // "Delete Paragraph" menu action
			new ItemDuplicateTextParagraphAction("context_workbook_duplicate_text_paragraph"), // "Duplicate Paragraph" menu action
			new ItemShowHideAction("context_workbook_show_paragraph"), // "Show Paragraph" menu action
			new ItemShowHideAction("context_workbook_hide_paragraph"), // "Hide Paragraph" menu action
			new ItemInsertTextAction("context_workbook_insert_text"), // "Insert Text and Graphics" menu action
			new ItemCopySyntaxAction("context_workbook_copy_syntax"), // "Copy Workbook Item Syntax" menu action
			new SelectAllAction(),		        // "Edit/Select All" menu action
            new SelectSpssTreeNodesAction("edit_select_all_charts"),        //"Edit/Select All Charts" menu action
            new SelectSpssTreeNodesAction("edit_select_all_logs"),          // "Edit/Select All Logs" menu action
            new SelectSpssTreeNodesAction("edit_select_all_notes"),         // "Edit/Select All Notes" menu action
            new SelectSpssTreeNodesAction("edit_select_all_others"),        // "Edit/Select All Others" menu action
            new SelectSpssTreeNodesAction("edit_select_all_page_titles"),   // "Edit/Select All Page Titles" menu action
            new SelectSpssTreeNodesAction("edit_select_all_pivot_tables"),  // "Edit/Select All Pivot Tables" menu action
            new SelectSpssTreeNodesAction("edit_select_all_text"),          // "Edit/Select All Text" menu action
            new SelectSpssTreeNodesAction("edit_select_all_title"),         // "Edit/Select All Titles" menu action
            new SelectSpssTreeNodesAction("edit_select_all_syntax"),        // "Edit/Select All Syntax" menu action
            new SelectSpssTreeNodesAction("edit_select_warnings"),          // "Edit/Select All Warnings" menu action
            new SelectSpssTreeNodesAction("edit_select_all_trees"),         // "Edit/Select All Trees" menu action
            new SelectSpssTreeNodesAction("edit_select_all_models"),        // "Edit/Select All Models" menu action
            new SelectSpssTreeNodesAction("edit_select_all_unknowns"),      // "Edit/Select All Unknowns" menu action
            new MinimizeWindowsAction(),
            new OmsIdentifierAction(),
			new DeleteAction("edit_clear"),
			new DeleteAction("edit_delete"),
			new FontsAction("view_fonts"),
			new SendMailAction(),
			new SaveWithPasswordAction(),
			new ExportOutputAction(),			// "File/Export" menu action
			new PageAttributesAction(),
			new PageSetupAction(),
            new CopyAction("context_data_copy"),
            new PasteAction("context_data_paste"),
			new PasteAction("context_data_paste_spec"),
			new CutAction("context_data_cut"),
			new DeleteAction("context_data_clear"),
			new HideColumnAction("context_data_hide"),
			new UnhideColumnAction("context_data_unhide"),
			new EditVariableNameAction("context_data_edit_varname"),
         	new FontsAction("context_grid_font"),
			new VariablesAction("context_var_info"),

            new RunPendingTransAction(),
            new CopyDatasetAction("data_copy_dataset"),
            new MenuEditorAction("view_menu_editor"),
		// data editor actions
			new GotoDataEditorAction(),
			new SelectLastOutputAction(),
			new OutlinePromoteDemoteAction("edit_outline_promote"),
			new OutlinePromoteDemoteAction("edit_outline_demote"),
			new EditContentAction("edit_content_edit_inplace"),
            new EditContentAction("edit_content_activate"),
            new EditContentAction("edit_content_open_separate"),
            new EditContentAction("edit_content_edit"),
            new DesignateWindowAction(),
            new CreateEditAutoscriptAction(),
			new AssociateAutoscriptAction(),
			new ToggleViewAction(),
            new GotocaseAction(),
			new GoToVariableAction(),
			new GotoDesignatedViewerAction(),
			new GotoDesignatedSyntaxAction(),
			new GotoDesignatedWorkbookAction(),
			new GoToImputationAction(),
			new GotoDataEditorAction(),
			new ViewValueLabelsAction(),
			new GridLinesAction(),
			new ShowImputationAction(),
			new CustomizeVariableViewAction(),

			new SortDataAction("context_sort_ascend"),
			new SortDataAction("context_sort_descend"),
            new InsertCasesAction("edit_insert_cases"),
           	new InsertVariablesAction("edit_insert_variable"),

			new FindAction(),
			new FindNextAction(),
			new ReplaceAction(),

			new PrepareModelAction(),
			new ListModelAction("transform_prepare_model_list"),

			new SyntaxHelpAction("syntax_help"),
			new HelpAboutAction(),
			new HelpAboutSmartReaderAction(),
			new HelpDiagnoseAction(),
			new HelpDevCentralAction(),
			new HelpProductRegAction(),
			new HelpCommandSyntaxAction(),
			new HelpPythonAction(),
			new HelpRAction(),
			new HelpVBNetAction(),
			new HelpJavaAction(),
            new PasteAfterAction("edit_paste_after"),
            new ItemWhatIsThisAction(),
			new ItemCutAction(),
			new ItemCopyAction(),
			new ItemCopySpecialAction(),
			new ItemPasterAfterAction(),
			new ItemPasterAction(),
			new ItemAutoscriptAction(),
			new ItemExportAction(),
			new CloseOutputItemsAction(),
            new ModifyOutputAction(),
			new ItemSelectLastOutputAction(),
			new ItemDesignateWindowAction(),
			new ItemCopyOMSCommandAction(),
			new ItemCopyOMSTableAction(),
			new ItemCopyOMSLabelAction(),
			new ItemPromoteAction(),
			new ItemDemoteAction(),
			new DummyAction("edit_content"),
			new DummyAction("context_output_copy_as"),
			new ItemCopyAsAction("context_output_copy_as_mgo"),
			new ItemCopyAsAction("context_output_copy_as_image"),
			new ItemCopyAsAction("context_output_copy_as_rtf"),
			new ItemCopyAsAction("context_output_copy_as_biff"),
			new ItemCopyAsAction("context_output_copy_as_text"),
			new ItemCopyAsAction("context_output_copy_as_native"),
			new ItemCopyAsAction("context_output_copy_as_emf"),
			new HelpTopicsAction("help_topics"),
			new HelpTechnicalSupportAction("help_technical"),
			new HelpSpssForumsAction("help_spss_forums"),
			new HelpSpssForumsAction("help_spss_support"),
			new HelpDocsInPdfFormatAction(),
			new HelpCompatibilityReportToolAction(),
			new HelpSpssPredCommunityAction(),
            new HelpGiveFeedbackAction(),
            new HelpReportIssueAction(),
			new ToolbarsAction(),

			//  Toolbar Actions
			new NewCustomAttributeAction("data_new_custom_attributes"),
		    new LeftAlignmentAction("format_align_left"),
			new CenterAlignmentAction("format_center"),
			new RightAlignmentAction("format_align_right"),
			new CopySpecialAction(),
		    new PasteVariablesAction("edit_paste_variables"),
		    new PasteSpecialAction(),
			new SetOutputPageBreakAction(),
			new ClearOutputPageBreakAction(), 
			new ExportToDBAction(),
			new InsertOutputItemAction("insert_new_heading"),
            new InsertOutputItemAction("insert_new_title"),
			new InsertOutputItemAction("insert_new_text"),
			new InsertOutputItemAction("insert_new_page_title"),
			new InsertOutputItemAction("insert_text_file"),
			new InsertOutputItemAction("insert_image_file"),
			new ShowAllVariablesAction(),
			
			new  OpenDimensionsDataAction(),
			new RunScriptAction(), //	Run Script..

			new SpellingAction(),
			new UIBuilderAction(),
			new EnhancedUIBuilderAction(),
			new InstallDlgAction(),
			new AmosAction(), //AMOS
			// syntax editor preferences actions
			new SyntaxErrorPaneAction(),
			new SyntaxNavigationPaneAction(),
			new SyntaxShowLineNumsAction(),
			new SyntaxShowCommandSpansAction(),
			new SyntaxAutoCompleteAction(),
			new SyntaxShowColorCodingAction(),
			new SyntaxShowErrorColoringAction(),
			new SyntaxCommentSelectionAction(),
			new SyntaxInsertBreakPointAction(),
			new SyntaxClearAllBreakPointAction(),
			new SyntaxHonorBreakPointAction(),
			new SyntaxPreviousBookmarkAction(),
			new SyntaxNextBookmarkAction(),
			new SyntaxInsertBookmarkAction(),
			new SyntaxClearAllBookmarksAction(),
			new SyntaxRenameBookmarkAction(),
			new SyntaxAutoIndentAction(),
			new SyntaxIndentAction(),		    //  "Indent Block" menu action
			new SyntaxOutdentAction(),			//  "Outdent Block" menu action
			new SyntaxGotoNextErrorAction(),	//  "Go To Next Error" / "Show Next Error" menu action
			new SyntaxGotoPreviousErrorAction(),//  "Go To Previous Error" /  "Show Previous Error" menu action
			new SyntaxEditItemAction("syntax_edit_join_lines"),		//  "Join Lines" menu action
			new SyntaxEditItemAction("syntax_edit_duplicate_lines"),  //  "Duplicate Text" menu action
			new SyntaxEditItemAction("syntax_edit_delete_lines"),	//  "Delete Line(s)" menu action
			new SyntaxEditItemAction("syntax_edit_remove_empty_lines"),  //  "Remove Empty Line(s)" menu action
			new SyntaxEditItemAction("syntax_edit_toggle_column_edit"),  // "Toggle Column Editing" menu action
			new SyntaxEditItemAction("syntax_edit_exit_column_edit"),    // "Exit Column Editing" menu action
			new SyntaxEditItemAction("syntax_edit_move_lines_up"),	//  "Move Line(s) Up" menu action

			new SyntaxEditItemAction("syntax_edit_move_lines_down"),   // "Move Line(s) Down" menu action
			new SyntaxEditItemAction("syntax_edit_trim_leading"),  // "Trim Leading" menu action
			new SyntaxEditItemAction("syntax_edit_trim_trailing"),  //  "Trim Trailing" menu action
			new SyntaxEditItemAction("syntax_edit_trim_both"),  // "Trim Both" menu action
			new SyntaxEditItemAction("syntax_edit_shortcuts_dialog"),  // "Customize Command Shortcuts" menu action
			new NavigateRowsAction(),	// "Navigate Rows" menu action
			new DisplayTableByRowsAction(),   // "Display Table by Rows" menu action
			new SetRowsDisplayAction(),			// "Set Rows Display" menu action
			new GotoFirstSectionAction(),		// "Go To First Section" menu action
			new GotoPreviousSectionAction(),	// "Go To Previous Section" menu action
			new GotoNextSectionAction(), 		// "Go To Next Section" menu action
			new GotoLastSectionAction(), 		// "Go To Last Section" menu action
			new ManageExtensionBundleAction(),		// "Manage Extension Bundle" menu action
			new CreateExtensionBundleAction(),  	// "Create Extension Bundle" menu action
			new InstallExtensionBundleAction(),		// "Install Extension Bundle" menu action
			new ViewInstalledExtensionBundlesAction(),	// "View Installed Extension Bundle" menu action
            new MergeModelXMLAction(),      // Import Direct Marketing model XML info
            new ConvertLightTableAction(),
            new ColorCellsAction(),
            new ColorTextAction(),
			new EditInstalledExtensionBundlesAction(),
			new ResetDialogSizesAction(), 
			new QuickDescriptivesAction(),	//  "Quick Descriptive Report" menu action
			new WelcomeDialogAction(),
			new SearchAction(),
			new HelpCheckUpdatesAction()
		};
		
		// Eight server-related actions, put into the map only for on-premises deployments.
		actionsOnPrem = new SpssAction[] {
				new SwitchServerAction(),
				new PerAction(),
				new PerConnectAction(),
				new PerStoreAction(),
				new PerPublishAction(),
				new PerAddFileAction(),
				new PerRetrieveAction(),
				new PerDownloadAction()	
				};
		
		// Three actions: one update check and two ExitAction objects that differ only in their id
		// strings. They are put into the map only when the application is not on-premises. The
		// ExitAction built with "file_exit" in the main array is registered in both modes.
		actionsNotOnPrem = new SpssAction[] {
				new HelpManuallyCheckUpdatesAction(),
				new ExitAction("file_signout_and_exit"),
				new ExitAction("file_signout_and_quit")	
				};

	/**
	 * This secton is for creating the menu handlers for dialogs, procedures, gating and wizards.
	 */

		// Create menu action for standard dialog-launching
		for (String[] proc : proceds)
		{																// for each dialog-related action....
			// Exactly eight ids take the ComplexSamplesAction branch, and the comparison is exact.
			// For example, "analyze_complex_samples_desc" becomes a ComplexSamplesAction.
			// "analyze_complex_samples_desc_main" only shares a prefix, so it passes every
			// inequality test and becomes a ProcedureAction. A new id of the first kind added to
			// the table also needs adding to this condition, or it is registered as a plain
			// ProcedureAction.
			if (!proc[0].equals("analyze_complex_samples_frequency") &&
				!proc[0].equals("analyze_complex_samples_desc") &&
				!proc[0].equals("analyze_complex_samples_crosstabs") &&
				!proc[0].equals("analyze_complex_samples_ratios") &&
				!proc[0].equals("analyze_complex_samples_gen_linear") &&
				!proc[0].equals("analyze_complex_samples_logit_regr") &&
				!proc[0].equals("analyze_complex_samples_ordinal_regr") &&
				!proc[0].equals("analyze_complex_samples_coxreg"))
				mSpssActionsMap.put(proc[0], new ProcedureAction(proc[0], proc[1]));	// ...register associated ProcedureAction
			else
				mSpssActionsMap.put(proc[0], new ComplexSamplesAction(proc[0], proc[1]));	// ...register associated ComplexSamplesAction
		}

		// Create menu action for proc-dialog launched from prepareModel
		mSpssActionsMap.put("transform_prepare_model_load", new LoadModelAction("transform_prepare_model_load", "com.qualara.java_client.ui.dialogs.base.transform.PrepareModelLoadModelDlg"));


		// Runs after the procedure loop, which has already stored a ProcedureAction under
		// "analyze_mult_resp_frequency" for the same dialog class. This later put replaces it with
		// a MultipleResFrequenciesAction. Moving the line above the loop would let the
		// ProcedureAction win instead.
		mSpssActionsMap.put("analyze_mult_resp_frequency", new MultipleResFrequenciesAction("analyze_mult_resp_frequency", "com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.MRFrequenciesDlg"));
		// "analyze_mult_resp_crosstabs" has no row in the procedure table, so this put is its only
		// registration.
		mSpssActionsMap.put("analyze_mult_resp_crosstabs", new MultipleResCrosstabsAction("analyze_mult_resp_crosstabs", "com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.crosstabs.MultiResCrossTabsDlg"));


		// Register Export to Dimensions Data Action
		mSpssActionsMap.put("file_export_to_dimensions", new ExportToDimensionAction("file_export_to_dimensions", "com.qualara.java_client.ui.dialogs.base.file.ExportToDimensionDlg"));

		// register the basic actions
		for (SpssAction action : actions)
			mSpssActionsMap.put(action.getActionId(), action);

		// The choice is made again on each registration pass, and only one of the two deployment
		// arrays is put into the map. Nothing here removes entries that an earlier pass added from
		// the other array.
		if(VersionInfo.IsApplicationOnPrem())   // On-Prem? add actions
			for (SpssAction action : actionsOnPrem)
				mSpssActionsMap.put(action.getActionId(), action);
		else            						// Not On-Prem? use otheraction
			for (SpssAction action : actionsNotOnPrem)
				mSpssActionsMap.put(action.getActionId(), action);

		// Put after the basic and deployment actions, so any of those reporting this id would be
		// replaced by the DummyAction. The gating, wizard and ghost puts that follow do not use
		// this id.
		mSpssActionsMap.put("analyze_neural_networks", new DummyAction("analyze_neural_networks"));

   // Create menu action for gating-dialog-launching
		for (String[] gat : gatings)								// for each gating-related action....
			mSpssActionsMap.put(gat[0], new GatingDialogAction(gat[0], gat[1]));	// ...register associated GatingDialogAction

   		// Create menu action for wizards
		for (String[] wiz : wizards)								// for each wizard-related action....
		{
			// "data_restructure" is the only wizard id with its own action class. Its dialog class
			// name still comes from the table row, so renaming the dialog means editing only the
			// table.
			if (wiz[0].equals("data_restructure")){
				// The literal key equals wiz[0] in this branch, so the entry sits under the same
				// id the table row gives.
				mSpssActionsMap.put("data_restructure", new RestructureDataWizAction("data_restructure", wiz[1]));	// ...register associated RestructureDataWizAction
			}else
				mSpssActionsMap.put(wiz[0], new WizardAction(wiz[0], wiz[1]));	// ...register associated WizardAction
		}


		// Ghost buttons on menu items and toolbar
		mSpssActionsMap.put("analyze_regression_linear_ridge", new GhostAction("analyze_regression_linear_ridge", "lrr", "lrr_wrapper.py"));
		// The ghost entries are the last puts of the pass, so they replace any earlier entry with
		// the same id. Each passes the action id, a short tag, and a script file name made of that
		// tag plus "_wrapper.py"; the tag "llr" here goes with "llr_wrapper.py".
		mSpssActionsMap.put("analyze_regression_linear_lasso", new GhostAction("analyze_regression_linear_lasso", "llr", "llr_wrapper.py"));
		// Same three-argument pattern: "lenr" pairs with "lenr_wrapper.py", and the id is repeated
		// as both key and first argument.
		mSpssActionsMap.put("analyze_regression_linear_elastic", new GhostAction("analyze_regression_linear_elastic", "lenr", "lenr_wrapper.py"));

	}

	/**
	 * Returns the action keys registered in the repository
	 * @return Set
	 */
	public Set<String> getActionKeys()
	{
		// Returns HashMap's live key view, not a copy. Keys added or removed later show up in it,
		// and removing a key through the set removes the entry from the catalog. Registering or
		// unregistering while a caller iterates the set can throw ConcurrentModificationException.
		return mSpssActionsMap.keySet();
	}

	/**
	 * Arranges the actions which has some special keyboard bindings
	 * For ex: Ctrl + C  copies the output
	 * @return ArrayList
	 */
	// TODO  can this be done at the registration call instead at run-time?
	public ArrayList<SpssAction> getMneumonicActions()
	{
		// Built on the first call and cached in mMneumonicActions. Later calls return the same
		// list even after registerAction, unRegisterAction or reregisterSpssActions have changed
		// the map, so it can hold objects the map no longer contains.
		if (mMneumonicActions == null)
		{
			// The list gets seventeen elements in a fixed order, one lookup per id below.
			mMneumonicActions = new ArrayList<SpssAction>();
			// HashMap.get returns null for an id not registered at the time of the first call, and
			// ArrayList accepts null. A missing id therefore leaves a null element in its slot
			// rather than shortening the list.
			mMneumonicActions.add(mSpssActionsMap.get("file_save"));
			mMneumonicActions.add(mSpssActionsMap.get("edit_copy"));
			mMneumonicActions.add(mSpssActionsMap.get("file_save_as"));
			mMneumonicActions.add(mSpssActionsMap.get("file_stop_processor"));
			mMneumonicActions.add(mSpssActionsMap.get("file_print"));
			mMneumonicActions.add(mSpssActionsMap.get("file_close"));
			mMneumonicActions.add(mSpssActionsMap.get("edit_clear"));
			mMneumonicActions.add(mSpssActionsMap.get("edit_cut"));
			mMneumonicActions.add(mSpssActionsMap.get("edit_paste_after"));
			mMneumonicActions.add(mSpssActionsMap.get("edit_select_all"));
			mMneumonicActions.add(mSpssActionsMap.get("edit_undo"));
			mMneumonicActions.add(mSpssActionsMap.get("edit_redo"));
			mMneumonicActions.add(mSpssActionsMap.get("edit_find"));
			mMneumonicActions.add(mSpssActionsMap.get("edit_find_next"));
			mMneumonicActions.add(mSpssActionsMap.get("edit_replace"));
			mMneumonicActions.add(mSpssActionsMap.get("edit_delete"));
			// Last of the seventeen ids. The order of these adds is the order callers see when
			// they walk the list.
			mMneumonicActions.add(mSpssActionsMap.get("run_continue"));
		}
		// The cached list itself is returned, not a copy, so a caller that adds or removes
		// elements changes what every later caller receives.
		return mMneumonicActions;

	}


	/**
	 * Enables the menu whithin a spssframe
	 * @param frame
	 * @param actions
	 */
	public void enableActions(SpssFrame frame, ArrayList<SpssAction> actions)
	{
		// Walks the given list in order. A null list, or a null element such as one left by an
		// unregistered id in getMneumonicActions, throws NullPointerException and stops the loop,
		// leaving later actions with their previous enabled state.
		for(SpssAction action : actions)
		{
			// Each action works out its own state for the frame through getMenuItemEnableStatus,
			// and this method only passes that boolean to setEnabled. The same frame can therefore
			// enable one action and disable another.
			action.setEnabled(action.getMenuItemEnableStatus(frame));
		}
	}

}
