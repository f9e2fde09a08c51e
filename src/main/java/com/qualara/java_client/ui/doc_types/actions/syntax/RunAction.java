/*
 * Base class for the run actions: each instance carries a syntax segment that tells the syntax
 * frame which part of its editor to turn into syntax. A run first checks the text: blank text is
 * dropped, text that fails the encoding check is dropped, and text not ending in "." asks the user
 * before a period is added. The text then goes to SyntaxMgr for execution, and the output viewer
 * is brought forward if the user preference allows it. The workbook variant makes the same checks
 * but hands the syntax to the workbook window instead.
 */
package com.qualara.java_client.ui.doc_types.actions.syntax;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxView;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.nio.charset.CoderResult;

//=====================================================================
/**
 * This class is the superclass for all of the Run actions.
 *
 * It contains code common to all of the Run actions.
 *
 */
public class RunAction extends SpssAction
{

	/**
	 * Set by each subclass constructor and passed unchanged to processRunSyntax on every run.
	 */
	private SyntaxFrame.SyntaxSegment mSyntaxSegment = null;

	//---------------------------------------------------------------------

	public RunAction(String actionname, SyntaxFrame.SyntaxSegment segment) {
		super(actionname);
		configureAction(true);
		mSyntaxSegment = segment;
	}

	// Enabled when the syntax editor of a syntax window is not empty.
	public boolean getMenuItemEnableStatus(ITopWindow twin) {
		boolean enable = false;
		if (twin != null && twin instanceof SyntaxFrame) {
			SyntaxView syntaxView = ((SyntaxFrame) twin).getSyntaxView();
			if (syntaxView != null) {
				// A syntax frame without a view keeps the item disabled.
				enable = !syntaxView.isEditorEmpty();
			}
		}
		return enable;
	}

	//---------------------------------------------------------------------

	public void actionPerformed(ActionEvent e)
	{
		// The frame is looked up from the parent of the source component, so the source must be a
		// Container.
		SpssFrame sureFrame = getFrame(((Container) e.getSource()).getParent());
		if (sureFrame instanceof SyntaxFrame) {
			// Every run clears the error pane first except a RunContinue or one of its subclasses,
			// which keeps the errors already shown.
			if (!(this instanceof RunContinue)) {
				((SyntaxFrame) sureFrame).clearErrorPane();
			}
			doRunForSegment((SyntaxFrame) sureFrame, mSyntaxSegment);
		}
	}                                   

	// Runs the syntax produced for extension command help of the given segment.
	public static void doRunForSegmentToGetExtensionHelp(SyntaxFrame sureFrame, SyntaxFrame.SyntaxSegment segment) {
		
		if (sureFrame instanceof SyntaxFrame) {
			String syntax = sureFrame.processRunSyntaxToGetExtensionHelp(segment);
			// Blank or whitespace-only syntax ends the run silently, with no dialog.
			if (syntax == null || syntax.trim().length() == 0) {
				return;
			}
			CoderResult coderResults = sureFrame.getSyntaxView().validateCharacterEncoding(syntax, false);
			if (!SyntaxView.isValidCoderResult(coderResults)) {
				return;
			}
			// Example: "FREQ x  " trims to "FREQ x", which has no period, so the user is asked; OK
			// runs "FREQ x  ." and Cancel runs nothing.
			if (!syntax.trim().endsWith(".")) {
				int resp = SpssAlertOptionPane.showConfirmDialog (sureFrame, ResUtil.getString("ERR_MISSINGSYNTAXTERMINATOR"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if (resp == SpssAlertOptionPane.OK_OPTION) {
					syntax += ".";
				} else
					return;
			}
			SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);
			
			// Reads raise_viewer_window under options/general; if it was never set, the default
			// true raises the viewer.
			if (PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").getBoolean("raise_viewer_window", true)) {
				// Without an open output document there is no viewer to raise.
				if (SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.OUTPUT_DOC) > 0) {
					// And bring the viewer forward.
					ViewerFrame vFrame = (ViewerFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.OUTPUT_DOC);
					if (vFrame != null) {
						// A maximized or iconified viewer keeps its state; any other state is set
						// to normal, and the viewer is brought to the front either way.
						if ( (vFrame.getExtendedState() != Frame.MAXIMIZED_BOTH) && (vFrame.getExtendedState() != Frame.ICONIFIED) )
							vFrame.setExtendedState(Frame.NORMAL);
						vFrame.toFront();
					}
				}
			}

		}
	}
	/**
	 * Runs the extension help syntax of the segment of the workbook's active syntax item, with the
	 * same empty, encoding and terminator checks as for a syntax window; the workbook runs it.
	 */
	public static void doRunForSegmentToGetExtensionHelp(WorkbookFrame workbookFrame, SyntaxFrame.SyntaxSegment segment) {
		String syntax = workbookFrame.processRunSyntaxToGetExtensionHelp(segment);
		if (syntax == null || syntax.trim().length() == 0) {
			return;
		}
		CoderResult coderResults = workbookFrame.validateCharacterEncoding(syntax, false);
		if (!WorkbookFrame.isValidCoderResult(coderResults)) {
			return;
		}
		// Same terminator rule as the syntax-window path, written as an early return when the user
		// cancels.
		if (!syntax.trim().endsWith(".")) {
			int resp = SpssAlertOptionPane.showConfirmDialog(workbookFrame, ResUtil.getString("ERR_MISSINGSYNTAXTERMINATOR"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			if (resp != SpssAlertOptionPane.OK_OPTION) {
				return;
			}
			syntax += ".";
		}
		// a maximized workbook stays maximized; any other state is restored to normal
		if (workbookFrame.getExtendedState() != Frame.MAXIMIZED_BOTH) {
			workbookFrame.setExtendedState(Frame.NORMAL);
		}
		// The workbook runs the syntax itself; the raise-viewer preference is not consulted on
		// this path.
		workbookFrame.runProcDialogSyntax(syntax, true);
	}

	//---------------------------------------------------------------------

	public static void doRunForSegment(SyntaxFrame sureFrame,
			SyntaxFrame.SyntaxSegment segment)
	{
		// A null frame fails this instanceof test, so nothing runs.
		if (sureFrame instanceof SyntaxFrame) {
			// Differs from the extension-help path only here: processRunSyntax turns the action's
			// segment into the text to run.
			String syntax = sureFrame.processRunSyntax(segment);

			if ((syntax == null) || (syntax.trim().length() == 0)) {
				return;
			}

			CoderResult coderResults = sureFrame.getSyntaxView().validateCharacterEncoding(syntax, false);
			if (!SyntaxView.isValidCoderResult(coderResults)) {
				return;
			}

			if (!syntax.trim().endsWith(".")) {
				int resp = SpssAlertOptionPane.showConfirmDialog (sureFrame, ResUtil.getString("ERR_MISSINGSYNTAXTERMINATOR"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if (resp == SpssAlertOptionPane.OK_OPTION) {
					syntax += ".";
				} else
					return;
			}
			// Runs only after the text has passed the blank, encoding and terminator checks.
			SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);

			if (PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").getBoolean("raise_viewer_window", true)) {
				if (SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.OUTPUT_DOC) > 0) {
					// And bring the viewer forward.
					ViewerFrame vFrame = (ViewerFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.OUTPUT_DOC);
					if (vFrame != null) {
						if ( (vFrame.getExtendedState() != Frame.MAXIMIZED_BOTH) && (vFrame.getExtendedState() != Frame.ICONIFIED) )
							vFrame.setExtendedState(Frame.NORMAL);
						vFrame.toFront();
					}
				}
			}

		}
	}
	
}
