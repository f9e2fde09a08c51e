package com.qualara.java_client.ui.doc_types.actions.syntax;

import com.ibm.spss.instrumentation.SegmentConstants;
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
import java.util.prefs.Preferences;

import javax.swing.JButton;

/**
 * Runs syntax from a syntax frame or all syntax paragraphs of a workbook frame; the bound segment
 * selects which part of a syntax frame is run.
 */
public class RunAction extends SpssAction {

	private SyntaxFrame.SyntaxSegment mSyntaxSegment;

	public RunAction(String actionId, SyntaxFrame.SyntaxSegment segment) {

		super(actionId);
		configureAction(true);
		mSyntaxSegment = segment;
	}

	public boolean getMenuItemEnableStatus(ITopWindow iTopWindow) {

		boolean bEnabled = false;

		if (iTopWindow instanceof SyntaxFrame) {

			SyntaxView syntaxView = ((SyntaxFrame) iTopWindow).getSyntaxView();

			if (syntaxView != null)
				bEnabled = !syntaxView.isEditorEmpty();
		}

		else if (iTopWindow instanceof WorkbookFrame) {
			WorkbookFrame workbookFrame = ((WorkbookFrame) iTopWindow);
			bEnabled = workbookFrame.hasNonEmptySyntaxParagraph();
		}

		return bEnabled;
	}

	public void actionPerformed(ActionEvent event) {
                
		Container eventSource = (Container) event.getSource();

		// The frame is looked up from the source's parent, so the source must be a component
		// inside a container.
		SpssFrame frame = getFrame(eventSource.getParent());
		String app = "";
		// Step-through runs need the raise-viewer and scroll-to-new options off; the user must
		// accept turning both off or the run is skipped.
		if (mActionId.equals("run_step_from_current") || mActionId.equals("run_step_from_start")) {
			Preferences optionsMainNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
			Preferences generalOptions = optionsMainNode.node("general");
			if (generalOptions.getBoolean("raise_viewer_window", true)
					|| generalOptions.getBoolean("scroll_to_new", true)) {
				int selectedOption = SpssAlertOptionPane.showConfirmDialog(frame,
						ResUtil.getString("ERR_STEPTHROUGH_NOTIFICATIONS_ENABLED"), VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				// Cancel and a closed dialog both abort; the two options are only cleared after
				// the user accepts.
				if (selectedOption == 3 || selectedOption == -1)
					return;

				generalOptions.putBoolean("raise_viewer_window", false);
				generalOptions.putBoolean("scroll_to_new", false);
			}
		}
		if (frame instanceof SyntaxFrame) {
			// A continued run keeps the earlier error messages; every other run clears them first.
			if (!(this instanceof RunContinue))
				((SyntaxFrame) frame).clearErrorPane();
			doRunForSegment(((SyntaxFrame) frame), mSyntaxSegment);
			app = sSYNTAX;
		} else if (frame instanceof WorkbookFrame) {
			((WorkbookFrame) frame).runAllParagraphsSyntax();
			app = sWORKBOOK;
		}
		// The milestone id is the action id plus the document kind; app stays empty when the frame
		// is neither syntax nor workbook.
		setDialogMilestone(null, mActionId + app, event.getSource() instanceof JButton
				? SegmentConstants.ProcessName.TOOLBAR.getName() : SegmentConstants.ProcessName.MENU.getName());

	}

	// Runs the extension help syntax of the given segment in a syntax or
	// workbook frame
	public static void doRunForSegmentToGetExtensionHelp(SpssFrame frame, SyntaxFrame.SyntaxSegment segment) {
		if (frame instanceof SyntaxFrame) {
			SyntaxFrame syntaxFrame = (SyntaxFrame) frame;
			String syntaxText = syntaxFrame.processRunSyntaxToGetExtensionHelp(segment);

			// Null, empty or whitespace-only text ends the run without contacting the engine or
			// showing a prompt.
			if (syntaxText == null || syntaxText.trim().length() == 0) // Don't
																		// send
																		// empty
																		// syntax
																		// to
																		// engine
				return;

			// Validate the encoding of the syntax text first !!!
			CoderResult encoderResult = syntaxFrame.getSyntaxView().validateCharacterEncoding(syntaxText, false);

			syntaxFrame.getSyntaxView();

			// Text that cannot be encoded is dropped; the validation call is made with false as
			// its second argument.
			if (!(SyntaxView.isValidCoderResult(encoderResult)))
				return;

			// check for "." terminator ending block of syntax
			if (!(syntaxText.trim().endsWith("."))) {
				// Only an OK answer (0) continues; the period is appended to the text sent, never
				// to the editor content.
				int syntaxTerminatorSelectedOption = SpssAlertOptionPane.showConfirmDialog(frame,
						ResUtil.getString("ERR_MISSINGSYNTAXTERMINATOR"), VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if (syntaxTerminatorSelectedOption != 0) {
					return;
				}

				syntaxText += "."; // concatenating "." to syntax string
									// temporarily for execution
			}

			SyntaxMgr.getSyntaxMgr().executeSyntax(syntaxText);
			Preferences optionsMainNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
			Preferences generalOptions = optionsMainNode.node("general");
			boolean autoRaiseViewer = generalOptions.getBoolean("raise_viewer_window", true);

			// if there are any results and the preference indicates that
			// the OutputFrame should be raised to the
			// front, do that now and display the results
			if (autoRaiseViewer) {
				// Raising happens only when an output document exists and a designated viewer is
				// found.
				if (SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.OUTPUT_DOC) > 0) {
					// raise any designated OutputFrame to the foreground
					ViewerFrame vf = (ViewerFrame) SpssFrameMgr.getSpssFrameMgr()
							.getDesignatedWindow(DocType.OUTPUT_DOC);
					if (vf != null) {
						// A maximized or iconified viewer keeps its state; any other state is
						// reset to normal before it is brought to front.
						if ((vf.getExtendedState() != Frame.MAXIMIZED_BOTH)
								&& (vf.getExtendedState() != Frame.ICONIFIED))
							vf.setExtendedState(Frame.NORMAL);
						vf.toFront();
					}
				}
			}
		}

		else if (frame instanceof WorkbookFrame) {

			WorkbookFrame workbookFrame = (WorkbookFrame) frame;
			String extensionSyntaxText = workbookFrame.processRunSyntaxToGetExtensionHelp(segment);

			// The workbook branch has the same empty, encoding and terminator checks as the syntax
			// branch, but runs through the workbook instead of the syntax manager.
			if (extensionSyntaxText == null || extensionSyntaxText.trim().length() == 0) // Don't
																							// send
																							// empty
																							// syntax
																							// to
																							// engine
				return;

			// Validate the encoding of the syntax text first!
			CoderResult encoderResult = workbookFrame.validateCharacterEncoding(extensionSyntaxText, false);

			if (!(WorkbookFrame.isValidCoderResult(encoderResult)))
				return;

			// check for "." terminator ending block of syntax
			if (!(extensionSyntaxText.trim().endsWith("."))) {
				int syntaxTerminatorSelectedOption = SpssAlertOptionPane.showConfirmDialog(frame,
						ResUtil.getString("ERR_MISSINGSYNTAXTERMINATOR"), VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if (syntaxTerminatorSelectedOption != 0) {
					return;
				}

				extensionSyntaxText += "."; // concatenating "." to syntax
											// string temporarily for
											// execution
			}

			// run the extension command dialog syntax
			int item = workbookFrame.getExtendedState();
			// If the user has maximized the frame leave it maximized,
			// otherwise restore it to its normal state.

			if (item != Frame.MAXIMIZED_BOTH) {
				// A maximized workbook stays maximized; any other state, including iconified, is
				// restored to normal.
				workbookFrame.setExtendedState(Frame.NORMAL);
			}
			workbookFrame.runProcDialogSyntax(extensionSyntaxText, true);
		}
	}

	// Runs the syntax of the given segment in a syntax frame and raises the
	// designated output window if so configured
	public static void doRunForSegment(SyntaxFrame frame, SyntaxFrame.SyntaxSegment segment) {
		// A null frame fails this test, so a null frame runs nothing.
		if (frame instanceof SyntaxFrame) {
			SyntaxFrame syntaxFrame = (SyntaxFrame) frame;
			String syntaxText = syntaxFrame.processRunSyntax(segment);

			if (syntaxText == null || syntaxText.trim().length() == 0) // Don't
																		// send
																		// empty
																		// syntax
																		// to
																		// engine
				return;

			// Validate the encoding of the syntax text first !!!
			CoderResult encoderResult = syntaxFrame.getSyntaxView().validateCharacterEncoding(syntaxText, false);

			syntaxFrame.getSyntaxView();

			if (!(SyntaxView.isValidCoderResult(encoderResult)))
				return;

			// check for "." terminator ending block of syntax
			if (!(syntaxText.trim().endsWith("."))) {
				int syntaxTerminatorSelectedOption = SpssAlertOptionPane.showConfirmDialog(frame,
						ResUtil.getString("ERR_MISSINGSYNTAXTERMINATOR"), VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if (syntaxTerminatorSelectedOption != 0) {
					return;
				}

				syntaxText += "."; // concatenating "." to syntax string
									// temporarily for execution
			}

			// Preferences are read after execution, so a step-through run that just cleared
			// raise_viewer_window does not raise the viewer.
			SyntaxMgr.getSyntaxMgr().executeSyntax(syntaxText);
			Preferences optionsMainNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
			Preferences generalOptions = optionsMainNode.node("general");
			boolean autoRaiseViewer = generalOptions.getBoolean("raise_viewer_window", true);

			// if there are any results and the preference indicates that
			// the OutputFrame should be raised to the
			// front, do that now and display the results
			if (autoRaiseViewer) {
				if (SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.OUTPUT_DOC) > 0) {
					// raise any designated OutputFrame to the foreground
					ViewerFrame vf = (ViewerFrame) SpssFrameMgr.getSpssFrameMgr()
							.getDesignatedWindow(DocType.OUTPUT_DOC);
					if (vf != null) {
						if ((vf.getExtendedState() != Frame.MAXIMIZED_BOTH)
								&& (vf.getExtendedState() != Frame.ICONIFIED))
							vf.setExtendedState(Frame.NORMAL);
						vf.toFront();
					}
				}
			}
		}
	}
}
