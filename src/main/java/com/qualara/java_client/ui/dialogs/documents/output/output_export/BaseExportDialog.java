/*
 * Serves as the base of the export dialogs and handles the parts they share. It builds the command
 * buttons, reads and writes settings under the user preference node "export_options", and runs the
 * button actions. Subclasses supply the preference name and values, load their controls from a
 * map, copy control state into their data, and perform the export. A main dialog puts the OK
 * action on the continue button, so confirming saves preferences, updates data, closes the dialog
 * and then exports. A sub dialog keeps Continue, which updates data and closes without saving or
 * exporting. Saved values reach the controls through a deferred task queued from the constructor.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * General superclass for all export dialogs. It has CMD panel and the action class.
 * <p>
 * Subclass should handle exportData() to do the export.
 * 
 */
public abstract class BaseExportDialog extends BaseDialog
{
	// Command Buttons
	private JButton continueButton;
	/**
	 * These fields have no initializers, so a value assigned while the superclass constructor
	 * runs, for example by an overriding setupCmdButtonPanel, is not cleared afterwards.
	 */
	protected OkAction mOkAction;
	protected PasteAction mPasteAction;
	protected ContinueAction mContinueAction;
	protected ResetAction mResetAction;
	protected boolean mHasHiddenItems;
	protected ArrayList<String> mImageClassNames;
	protected boolean mHasSelectedItems;
	/**
	 * Decides whether Paste can be offered and whether the continue button gets the OK action.
	 */
	protected boolean mMainDialog;
	
	public BaseExportDialog(Window theParent, String theTitle, boolean modal, boolean theMainDialog, boolean hasHiddenItems, ArrayList<String> imageClassNames,
	        boolean hasSelectedItems, String resourceBundleName, String theHelpTopic)
	{
		super(theParent, modal, ResUtil.getBundle(resourceBundleName, ResUtil.getLocale()), theHelpTopic);
		setTitle(getResString(theTitle));

		setLocationRelativeTo(getParent());
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		mHasHiddenItems = hasHiddenItems;
		mImageClassNames = imageClassNames;
		mHasSelectedItems = hasSelectedItems;
		mMainDialog = theMainDialog;

		loadPanelAndCmdButton(theMainDialog);
	}

	/**
	 * Sub Dialog Constructor
	 */
	public BaseExportDialog(BaseExportDialog theParentDialog, String theTitle, boolean theModal, boolean theMainDialog,
	        String resourceBundleName, String theHelpTopic)
	{
		super(theParentDialog, theTitle, theModal, ResUtil.getBundle(resourceBundleName, ResUtil.getLocale()), theHelpTopic);
		mMainDialog = theMainDialog;
		setLocationRelativeTo(getParent());
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		loadPanelAndCmdButtonForSubDlg(theMainDialog);
	}

	public abstract String getDialogHelpID();

	public void doHelp()
	{
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}
	
	/**
	 * A hook for subclasses that need to validate input: returning false stops OK, Continue and
	 * Paste before they save, update or close anything.
	 */
	public boolean okContinuePressed()
	{
		return true;
	}

	/**
	 * Copies every key of the node "export_options"/prefName into a map of strings. A missing node
	 * yields an empty map, and if reading the keys fails, the trace is printed and the entries
	 * copied so far are returned.
	 */
	public HashMap<Object, Object> readValuesForPref(String prefName)
	{
		HashMap<Object, Object> mapPrefNodes = new HashMap<Object, Object>();
		Preferences currentPref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node(prefName);
		try
		{
			String[] keys = currentPref.keys();
			String prefValue;
			String key;
			for (int i = 0; i < keys.length; i++)
			{
				key = keys[i];
				prefValue = currentPref.get(key, "");
				mapPrefNodes.put(key, prefValue);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return mapPrefNodes;
	}

	public HashMap<Object, Object> readValuesForPref(String parentPrefName, String prefName)
	{
		HashMap<Object, Object> mapPrefNodes = new HashMap<Object, Object>();
		Preferences currentPref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node(parentPrefName).node(prefName);
		try
		{
			String[] keys = currentPref.keys();
			String prefValue;
			String key;
			for (int i = 0; i < keys.length; i++)
			{
				key = keys[i];
				prefValue = currentPref.get(key, "");
				mapPrefNodes.put(key, prefValue);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return mapPrefNodes;
	}

	/**
	 * Keys and values must be Strings because both are cast, and java.util.prefs refuses null keys
	 * and values. Entries only overwrite; keys absent from the map are left in the node.
	 */
	protected void saveStateToPref(String parentPrefName, String prefName, HashMap mapStates)
	{
		Preferences currentPref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node(parentPrefName).node(prefName);
		Object[] keys = mapStates.keySet().toArray();
		String key;
		String value;
		for (int i = 0; i < keys.length; i++)
		{
			key = (String) keys[i];
			value = (String) mapStates.get(key);
			currentPref.put(key, value);
		}
	}

	protected void saveSubDlgUIStateToPref(String prefName, HashMap mapStates)
	{
		Preferences currentPref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node(prefName);
		Object[] keys = mapStates.keySet().toArray();
		String key;
		String value;
		for (int i = 0; i < keys.length; i++)
		{
			key = (String) keys[i];
			value = (String) mapStates.get(key);
			currentPref.put(key, value);
		}
	}

	/**
	 * Both enable methods check for null because the actions exist only after setupCmdButtonPanel
	 * has run.
	 */
	protected void enableOk(boolean state)
	{
		if (mOkAction != null)
			mOkAction.setEnabled(state);
	}

	protected void enableContinue(boolean state)
	{
		if (mContinueAction != null)
			mContinueAction.setEnabled(state);
	}

	@Override
	protected void init()
	{
		super.init();
	}
	
	/**
	 * This creates the command buttons for the dialog.
	 */
	protected JPanel setupCmdButtonPanel()
	{

		// Every call creates new action objects and replaces the earlier ones in the fields, so
		// enableOk and enableContinue act on the most recently built set.
		JPanel cmd = new JPanel(true);

		mOkAction = new OkAction();
		mContinueAction = new ContinueAction();
		mResetAction = new ResetAction();
		mPasteAction = new PasteAction();

		// Paste needs syntax to be allowed and a main dialog; the layouts below also require the
		// Statistics application type before adding the button.
		boolean includePasteAction = VersionInfo.allowSyntax() && mMainDialog;
		
		continueButton = new JButton(mContinueAction);
		JButton resetButton = new JButton(mResetAction);
		JButton cancelButton = new JButton(new CancelAction());
		JButton helpButton = new JButton(new HelpAction());
		JButton pasteButton = new JButton(mPasteAction);
		
		DialogUtil.setupMacHelpButton(helpButton);
		
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();
		
		if(UIToolDialogUtil.areCommandButtonsBelow())
		{
			// The command buttons are placed below
			cmd.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			
			// The gap between buttons is the sum of the left and right button insets; for example,
			// insets of 6 and 6 give a gap of 12 pixels.
			int stackedButWidth = buttonInsets.left + buttonInsets.right;
			if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			{
				// All buttons are in a single row separated wider gaps
				// Using GridBagConstraints to achieve this
				cmd.setLayout(new GridBagLayout());
				
				// Mac row uses columns Help 0, Reset 1, then Paste 2 if present, Cancel and the
				// continue button; without Paste, Cancel is column 2 and the continue button
				// column 3.
				Insets horizontalGap = new Insets(0, stackedButWidth, 0, 0);
				
				GridBagConstraints gridConstraits = new GridBagConstraints();
				gridConstraits.weightx = 0.0;
				gridConstraits.weighty = 1.0;
				gridConstraits.fill = GridBagConstraints.HORIZONTAL;
				
				DialogUtil.addUsingGBL(cmd, helpButton, gridConstraits, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
				DialogUtil.addUsingGBL(cmd, resetButton, gridConstraits, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, horizontalGap);
				int position = 1;
				if ( includePasteAction && (CommonState.getApplicationType() == CommonState.AppType.STATISTICS) )
				{
					// Paste is included for Statistics
					position++;
					DialogUtil.addUsingGBL(cmd, pasteButton, gridConstraits, position, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, horizontalGap);
				}
				
				// Only Cancel gets weightx 1 and is anchored to the end, so it absorbs the spare
				// width and pushes itself and the continue button to the right edge.
				gridConstraits.weightx = 1;
				gridConstraits.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmd, cancelButton, gridConstraits, ++position, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, horizontalGap);
				
				gridConstraits.fill = GridBagConstraints.HORIZONTAL;
				gridConstraits.weightx = 0;
				DialogUtil.addUsingGBL(cmd, continueButton, gridConstraits, ++position, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, horizontalGap);
			}
			else
			{
				// Other platforms use a centred flow in the order continue, Paste, Reset, Cancel,
				// Help.
				cmd.setLayout(new FlowLayout(FlowLayout.CENTER, stackedButWidth, 0));
				cmd.add(continueButton);
				if ( includePasteAction && (CommonState.getApplicationType() == CommonState.AppType.STATISTICS))
				{
					// Paste is included for Statistics
					cmd.add(pasteButton);
				}
				cmd.add(resetButton);
				cmd.add(cancelButton);
				cmd.add(helpButton);

			}
		}
		else
		{
			// The command buttons are stacked on the right
			cmd.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			
			int stackedButHeight = buttonInsets.top + buttonInsets.bottom;
			cmd.setLayout(new BoxLayout(cmd, BoxLayout.Y_AXIS));
			cmd.add(Box.createVerticalStrut(stackedButHeight*2));
			cmd.add(continueButton);
			
			// The gap before Paste is added whenever Paste is allowed, even when the application
			// type keeps the button itself out.
			if ( includePasteAction )
			{
				cmd.add(Box.createVerticalStrut(stackedButHeight));
				if(CommonState.getApplicationType() == CommonState.AppType.STATISTICS)
					cmd.add(pasteButton);
			}
			
			cmd.add(Box.createVerticalStrut(stackedButHeight));
			cmd.add(resetButton);
			cmd.add(Box.createVerticalStrut(stackedButHeight));
			cmd.add(cancelButton);
			cmd.add(Box.createVerticalStrut(stackedButHeight));
			cmd.add(helpButton);
			cmd.add(Box.createVerticalStrut(stackedButHeight));
		}

		// OK starts disabled; when a main dialog later moves it onto the continue button, that
		// button stays disabled until a subclass calls enableOk(true).
		enableOk(false);
		// Enter triggers the continue button, so it runs whichever action the button holds: OK on
		// main dialogs, Continue on sub dialogs.
		getRootPane().setDefaultButton(continueButton);
		DialogUtil.createCmdButtonGroup(cmd);

		return cmd;
	}

	/**
	 * Writes the subclass values under "export_options"/getPreferenceName(); the same String casts
	 * and overwrite-only rule as the other save methods apply.
	 */
	protected void saveStateToPref()
	{
		String prefName = getPreferenceName();
		HashMap<Object, Object> map = getPreferenceValues();
		Preferences currentPref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node(prefName);
		Object[] keys = map.keySet().toArray();
		String key;
		String value;
		for (int i = 0; i < keys.length; i++)
		{
			key = (String) keys[i];
			value = (String) map.get(key);
			currentPref.put(key, value);
		}
	}

	protected HashMap<Object, Object> readPref()
	{
		String prefName = getPreferenceName();
		HashMap<Object, Object> mapPrefNodes = new HashMap<Object, Object>();
		Preferences currentPref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node(prefName);
		try
		{
			String[] keys = currentPref.keys();
			String prefValue;
			String key;
			for (int i = 0; i < keys.length; i++)
			{
				key = keys[i];
				prefValue = currentPref.get(key, "");
				mapPrefNodes.put(key, prefValue);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return mapPrefNodes;
	}

	abstract String getPreferenceName();

	abstract HashMap<Object, Object> getPreferenceValues();
	
	/**
	 * Supplies a sub dialog's starting values instead of reading preferences; see
	 * loadPanelAndCmdButtonForSubDlg.
	 */
	abstract HashMap<Object, Object> getValuesToLoadSubDlg();

	abstract void loadStateFromPref(HashMap map);

	abstract void updateDataStructure();

	/**
	 * OK ignores the returned result.
	 */
	abstract boolean exportData();

	abstract void reset();

	// Return syntax to replicate the state of the dialog. Empty string if no
	// syntax is to be generated.
	protected String generateSyntax()
	{
		// With the default empty syntax, Paste saves state, updates data and closes without
		// pasting anything.
		return "";
	}

	private void setOkActionForContinue()
	{
		// Requires continueButton to exist already, so setupCmdButtonPanel must have run before
		// the constructor reaches this call.
		continueButton.setAction(mOkAction);
	}

	private void loadPanelAndCmdButton(boolean theMainDialog)
	{
		// Load the saved values later on the event queue, once the dialog
		// has been set up, and only if it is still displayable.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// Subclass constructor bodies run after this constructor returns, so deferring the
				// load lets loadStateFromPref see fields that subclasses set.
				if (isDisplayable())
				{
					HashMap<Object, Object> map = readPref();
					loadStateFromPref(map);
				}
			}
		});

		if (theMainDialog)
			setOkActionForContinue();
	}
	
	private void loadPanelAndCmdButtonForSubDlg(boolean theMainDialog)
	{
		// Load the sub dialog values later on the event queue, once the dialog
		// has been set up, and only if it is still displayable.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if (isDisplayable())
				{
					HashMap<Object, Object> map = getValuesToLoadSubDlg();
					loadStateFromPref(map);
				}
			}
		});

		if (theMainDialog)
			setOkActionForContinue();
	}

	class HelpAction extends AbstractAction
	{
		HelpAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
			putValue(Action.ACCELERATOR_KEY, KeyEvent.VK_F1);
		}

		public void actionPerformed(ActionEvent e)
		{
			doHelp();
		}
	}

	// -------------------------------------------------------------------------
	// Cancel Action Class
	// -------------------------------------------------------------------------
	class CancelAction extends AbstractAction
	{
		CancelAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent e)
		{
			dispose();
		}
	}

	class ResetAction extends AbstractAction
	{
		ResetAction()
		{
			String key = "IDS_RESET";
			putValue(Action.NAME, ResUtil.getCommonDlgString(key));
			if (OSInfo.getOSType() != OSInfo.OSType.MAC)
			{
				// The access key is looked up under the same key with the IDS_ prefix changed to
				// IDK_, for example IDS_RESET becomes IDK_RESET; Mac gets no mnemonic.
				key = key.replaceFirst("IDS_", "IDK_");
				putValue(Action.MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey(key));
			}
		}

		public void actionPerformed(ActionEvent e)
		{
			// updateDataStructure follows reset so the data reflects the controls after they are
			// reset.
			reset();
			updateDataStructure();
		}
	}

	class PasteAction extends AbstractAction
	{
		PasteAction()
		{
			String key = "IDS_PASTE";
			putValue(Action.NAME, ResUtil.getCommonDlgString(key));
			if (OSInfo.getOSType() != OSInfo.OSType.MAC)
			{
				key = key.replaceFirst("IDS_", "IDK_");
				putValue(Action.MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey(key));
			}
		}

		public void actionPerformed(ActionEvent e)
		{
			if (okContinuePressed())
			{
				saveStateToPref();
				updateDataStructure();
				mGeneratedSyntax = generateSyntax();

				if (mGeneratedSyntax == null || mGeneratedSyntax.length() <= 0)
				{
					ComponentState.trace1("No syntax to execute in BaseProcedureDialog!", ComponentState.TRACE_GENERAL);
				}
				else
				{
					// Syntax is pasted only when this flag is set and a designated syntax window
					// exists; otherwise the generated text is dropped when the dialog closes.
					if (mPasteExecuteSyntax)
					{
						SyntaxFrame sfame = (SyntaxFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.SYNTAX_DOC);
						if (sfame != null)
						{
							setVisible(false);
							ISyntaxDocument syntax_doc = (ISyntaxDocument) sfame.getCoreDocument();
							// A newline is prefixed so the pasted text starts on a line of its own
							// after any existing content.
							syntax_doc.pasteSyntax("\n" + mGeneratedSyntax);
						}
					}
				}
				// Runs whether or not anything was pasted, once okContinuePressed has agreed.
				dispose();
			}
		}
	}

	// Continue Action Class
	class ContinueAction extends AbstractAction
	{
		ContinueAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}

		public void actionPerformed(ActionEvent e)
		{
			if (okContinuePressed())
			{
				updateDataStructure();
				BaseExportDialog.this.dispose();
			}
		}
	}

	class OkAction extends AbstractAction
	{
		OkAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}

		public void actionPerformed(ActionEvent e)
		{
			if (okContinuePressed())
			{
				// Preferences are saved and data updated before the dialog is disposed; exportData
				// runs only after disposal, so the dialog is already closed while the export
				// happens.
				saveStateToPref();
				updateDataStructure();
				BaseExportDialog.this.dispose();
				exportData();
			}
		}
	}

}
