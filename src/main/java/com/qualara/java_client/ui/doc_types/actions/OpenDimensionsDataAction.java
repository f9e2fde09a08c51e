/*
 * Offers a Windows-only menu action that has the user pick a data source through a
 * connection-string prompt, reads that source's variable list and opens a variable selection
 * dialog. showMenu decides visibility from the platform, the product edition, the local or remote
 * server and a version read once from the registry and cached in a static field. actionPerformed
 * starts a ConnectionHandler thread for the prompt and blocks input with a modal off-screen
 * PseudoDialog. Each thread posts its result back to the event thread, first to
 * connectionInitiated, which starts a second handler for the variable list, then to
 * connectionComplete. The instance fields carry the frame, connection string, blocking dialog and
 * unpacked variable table between these callbacks.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.base.file.open_dimensions_data.OpenDimensionsDataDlg;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.winutils.DimensionsDataModelInterface;
import com.qualara.uitools.winutils.WindowsRegistryReader;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class OpenDimensionsDataAction extends SpssAction
{
	/**
	 * Compared against the upper-cased subkey names, so the prefix match ignores case.
	 */
	private static String DIMENSIONS_VERSION_HEADER = "SPSSMR.DMOM.";
	/**
	 * Cached across instances: null means no matching subkey has been found yet, so the registry
	 * is read again on the next call, while an empty string means the key could not be read and is
	 * never retried.
	 */
	private static String sDimensionsVersion = null;

	public OpenDimensionsDataAction()
	{
		super("file_open_dimensions_data");
		configureAction(true);
	}

	public OpenDimensionsDataAction(String pKey)
	{
		super(pKey);
		configureAction(true);
	}

	public boolean showMenu()
	{
		boolean doShowMenu = false;
		// Only show this menu on win
		if(OSInfo.getOSType() == OSInfo.OSType.WIN)
		{
			// Also, we don't support DBs on Student Version
			if(!VersionInfo.isStudentVersion())
			{
				try
				{
					if(sDimensionsVersion == null)
					{
						String dims = "HKLM";
						String key = "SOFTWARE\\Microsoft\\.NETFramework\\AssemblyFolders";
						// Each subkey of the assembly folders key is a candidate; only names
						// starting with the header count, and the text after the header is the
						// version.
						String [] subkeys = WindowsRegistryReader.getWindowsRegistryReader().readSubKeysWinRegistry(dims, key);
                        if (subkeys == null) {
                            sDimensionsVersion = "";
                        } else {
                            for (String entry : subkeys) {
                                if (entry.toUpperCase().startsWith(DIMENSIONS_VERSION_HEADER)) {
                                    String version = entry.substring(DIMENSIONS_VERSION_HEADER.length());
                                    // keep the lexicographically highest version
                                    if (sDimensionsVersion==null
                                            || version.compareToIgnoreCase(sDimensionsVersion)>0) {
                                        sDimensionsVersion = version;
                                    }
                                }
                            }
                        }
					}
					// show menu only for version 3.5.1 and higher
					if(sDimensionsVersion != null && sDimensionsVersion.length() > 0)
					{
						try
						{
							int version = Integer.parseInt(sDimensionsVersion.replace(".", ""));
							// do not allow with remote server
							if(!DataServerProxy.getDataProxy().isRemoteConnection() && version >= 3501)
							{
								doShowMenu = true;
							}
						} catch (NumberFormatException ex)
						{
							// something bad with version in registry, skip this connection type
						}
					}
				} catch(Exception ex) {}
			}
		}
		// Any exception while reading the registry or querying the server leaves this false.
		return doShowMenu;
	}

	public boolean getMenuItemEnableStatus(ITopWindow pWindow)
	{
	    // Enabled only while a processor is available and not running something.
	    return ComponentState.getProcessorAvailable() && !ComponentState.getProcessorBusy();
	}

	public void actionPerformed(ActionEvent pEvent)
	{
		// The frame is found from the parent of the event source, not the source itself.
		SpssFrame srcFrame = getFrame(((Container)pEvent.getSource()).getParent());
		// Kept in a field because the later callbacks run after this method returns and need an
		// owner for their dialogs.
		mFrame = srcFrame;

		// prompt for the connection string on a background thread
		new ConnectionHandler(this, "Provider=mrOleDB.Provider.2", false).start();
		// Show an off-screen modal dialog to block user input until
		// the connection handler is done
		mPseudoDialog = new PseudoDialog(mFrame);
		// Modal, so this call does not return until a callback hides the dialog; the handler's
		// invokeLater callback can only run inside this dialog's event loop, by which time
		// mPseudoDialog is already assigned.
		mPseudoDialog.setVisible(true);
	}

	private JFrame mFrame;

	/**
	 * Runs on the event thread with the string returned by the prompt; a null or empty string ends
	 * the whole flow without further dialogs.
	 */
	private void connectionInitiated(String constr)
	{
		// Remove the blocking dialog
		disposePseudoDlg();

		mConnectionString = constr;

		if(mConnectionString != null && mConnectionString.length() != 0)
		{
			// read the variable list on a background thread
			new ConnectionHandler(this, mConnectionString, true).start();
			// Show an off-screen modal dialog to block user input until
			// the connection handler is done
			mPseudoDialog = new PseudoDialog(mFrame);
			mPseudoDialog.setVisible(true);
		}
	}

	/**
	 * Slots of connectData: 0 variable names, 1 data type codes, 2 usage codes, 3 Boolean values,
	 * 4 either the Boolean system-variable flag or a String error message.
	 */
	private void connectionComplete(Object [] connectData)
	{
		// Remove the blocking dialog
		disposePseudoDlg();

		// A null array or a String in slot 4 is treated as failure.
		if(connectData != null && !(connectData[4] instanceof String))
		{
			//  handle connection
			handleConnection(connectData);

			new OpenDimensionsDataDlg(mFrame,
									  mConnectionString,
									  mFullDimensionsVarList,
									  mHasSystemVars,
									  mHasCodeVars,
									  mHasSourceFileVars);
		} else {
			// Something bad! put up generic error dialog
			String errorformat = UIToolResUtil.getString(FileResBundle.getBundle(FileResBundle.getDefaultResourceBundleName()), "ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_DATA_FOUND_MESSAGE");
			// With no message from the data model, the detail is filled with an empty string.
			String errormess = String.format(errorformat, "");

			if(connectData != null && connectData.length > 4 && connectData[4] instanceof String)
			{
				errormess = String.format(errorformat, (String)connectData[4]);
			}

			final String [] mButtonCaptions = new String [] {ResUtil.getCommonDlgString("IDS_YES"),
															 ResUtil.getCommonDlgString("IDS_NO")};
			int retval = SpssAlertOptionPane.showOptionDialog(mFrame,
															  errormess,
															  VersionInfo.getAppVersionString(),
															  SpssAlertOptionPane.IconType.eQuestion,
															  mButtonCaptions,
															  mButtonCaptions[0]);
			// Index 0 is the Yes caption; retrying reopens the prompt starting from the last
			// connection string, and No ends the flow.
			if(retval == 0)
			{
				// try again.. but ask for DB first
				new ConnectionHandler(this, mConnectionString, false).start();
				// Show an off-screen modal dialog to block user input until
				// the connection handler is done
				mPseudoDialog = new PseudoDialog(mFrame);
				mPseudoDialog.setVisible(true);
			}
		}
	}

	/**
	 * Builds a 5-row table with one column per variable name: row 0 names, row 1 data types, row 2
	 * usage types, row 3 the Boolean values, row 4 left null. Arrays in slots 1 to 3 longer than
	 * the name array overflow the columns and throw.
	 */
	private void handleConnection(Object [] connectData)
	{
		// store system vars
		mHasSystemVars = (Boolean)connectData[4];

		// Populate variable list
		mFullDimensionsVarList = new Object[5][((String [])connectData[0]).length];
		int i = 0;
		for(String aStringConnectData : (String [])connectData[0])
		{
		    mFullDimensionsVarList[0][i] = aStringConnectData;
		    i++;
		}

		for(int j = 0; j < ((Integer [])connectData[1]).length; j++)
		{
			mFullDimensionsVarList[1][j] = DimensionsDataModelInterface.DataTypeConstants.lookup(((Integer [])connectData[1])[j]);
		}

		// Reset on every call so a later connection does not inherit flags from an earlier one.
		mHasCodeVars = false;
		mHasSourceFileVars = false;

		for(int j = 0; j < ((Integer [])connectData[2]).length; j++)
		{
			mFullDimensionsVarList[2][j] = DimensionsDataModelInterface.UsageTypeConstants.lookup(((Integer [])connectData[2])[j]);
			// Usage lookups are compared by identity against the constants; each flag turns true
			// at the first match and stays true.
			if(!mHasCodeVars &&
			   mFullDimensionsVarList[2][j] == DimensionsDataModelInterface.UsageTypeConstants.vtCoding)
			{
				mHasCodeVars = true;
			}
			if(!mHasSourceFileVars &&
			   mFullDimensionsVarList[2][j] == DimensionsDataModelInterface.UsageTypeConstants.vtSourceFile)
			{
				mHasSourceFileVars = true;
			}
		}

		// Copying a Boolean array into an Object row is allowed because each Boolean is an Object.
		System.arraycopy(connectData[3], 0, mFullDimensionsVarList[3], 0, ((Boolean [])connectData[3]).length);
	}

	/**
	 * Does nothing when no dialog is showing, so a callback can call it without a prior check.
	 */
	private void disposePseudoDlg()
	{
		if(mPseudoDialog != null)
		{
			mPseudoDialog.setVisible(false);
			mPseudoDialog.dispose();
			mPseudoDialog = null;
		}
	}

	private PseudoDialog mPseudoDialog = null;

	private String mConnectionString;

	private Object [][] mFullDimensionsVarList;
	private Boolean mHasSystemVars;
	private Boolean mHasCodeVars;
	private Boolean mHasSourceFileVars;

	/**
	 * Moves one blocking data model call off the event thread, then hands its result back through
	 * invokeLater so the UI callbacks run on the event thread.
	 */
	class ConnectionHandler extends Thread
	{
		ConnectionHandler(OpenDimensionsDataAction cal, String con, boolean vars)
		{
			mAction = cal;
			mConnectString = con;
            mGetVariables = vars;
		}

		public void run()
		{
            if(!mGetVariables)
            {
                // Prompt mode: the returned string replaces the starting one, and that result is
                // passed to connectionInitiated.
                mConnectString = DimensionsDataModelInterface.getDimensionsDataModelInterface().promptForConnectionString(mConnectString);
            } else {
                // Variable mode reads the outer mConnectionString set by connectionInitiated, not
                // this handler's own field.
                mConnectData = DimensionsDataModelInterface.getDimensionsDataModelInterface().getVariableList(mConnectionString);
            }
			// Transfer back to EDT for continued processing
			SwingUtilities.invokeLater
			(
				new Runnable()
				{
					public void run()
					{
                        if(!mGetVariables)
                        {
                            mAction.connectionInitiated(mConnectString);
                        } else {
                            mAction.connectionComplete(mConnectData);
                        }
					}
				}
			);
		}

		private OpenDimensionsDataAction mAction;
		private String mConnectString;
		private Object [] mConnectData;
		private boolean mGetVariables;
	}

	/**
	 * Modal and undecorated, so it blocks input to the owner frame while its own event loop still
	 * dispatches posted callbacks.
	 */
	class PseudoDialog extends JDialog
	{
		PseudoDialog(JFrame frame)
		{
			super(frame, true);
			setUndecorated(true);
		}

		public void setVisible(boolean b)
		{
			if(b)
			{
				// Moved off screen before the superclass shows it, so it never appears in view.
				setLocation(-10000, -10000);
			}
			super.setVisible(b);
		}
	}
}
