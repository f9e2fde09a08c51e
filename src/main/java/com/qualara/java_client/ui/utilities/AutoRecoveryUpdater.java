package com.qualara.java_client.ui.utilities;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryThread;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.autorecovery.DocumentRecoveryDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.actions.OpenRestorePointAction;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;

public class AutoRecoveryUpdater
{
	/**
	 * Created lazily with no synchronization, so the first call is expected on a single thread
	 * such as the Swing event thread.
	 */
	private static AutoRecoveryUpdater mAutoRecoveryUpdater = null;

	private Timer mTimer;

	// Localized strings/tooltip text, reloaded when the UI language changes.
	private String mRecoveryEnabledTooltip;
	private String mRecoveryDisabledTooltip;
	private String mRecoverySavingTooltip;
	private String mDisabledByUserTooltip;
	private String mPendingTooltip;
	private String mClientServerTooltip;
	private String mNoWriteTooltip;

	// Various image filenames being used.
	private String mDisabledImage;
	private String mRecoveryOnImage;
	private String mRecoveryOffImage;
	private String mRecoverySavingImage;

	// Current language (english by default)

	private String mCurrentUILang;

	// Preferences node that holds the users General preferences.

	private Preferences mPrefsNode;

	private boolean mWasConnectedToServer = false;

	/*
	 * Constructor - private to enforce factory method creation since it is a singleton.
	 */
	private AutoRecoveryUpdater()
	{
		mPrefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").
			   node("general");

		init();
	}


	/*
	 *
	 * public given accessor for this singleton.
	 */
	public static AutoRecoveryUpdater getAutoRecoveryUpdater ()
	{
		if (null == mAutoRecoveryUpdater)
			mAutoRecoveryUpdater = new AutoRecoveryUpdater();

		return (mAutoRecoveryUpdater);
	}

	/*
	 * Loads the tooltip texts and image names for the status bar, the current UI language and
	 * whether the data server is remote.  Called again when the UI language changes.
	 */

	private void init()
	{

		mRecoveryEnabledTooltip = ResUtil.getString("IDS_SBAR_RECOVERY_ENABLED");   //get the 'Recovery Enabled' text.
		mRecoveryDisabledTooltip = ResUtil.getString("IDS_SBAR_RECOVERY_DISABLED");   //get the 'Recovery Disabled' text.
		mRecoverySavingTooltip = ResUtil.getString("IDS_SBAR_RECOVERY_SAVING"); // Get the 'Recovery Saving' text.
		mDisabledByUserTooltip = ResUtil.getString("IDS_RECOVERY_DISABLED_BY_USER");
		mClientServerTooltip = ResUtil.getString("IDS_SBAR_RECOVERY_DISABLED_CS");
		mPendingTooltip = ResUtil.getString("IDS_RECOVERY_PENDING");
		mNoWriteTooltip = ResUtil.getString("IDS_RECOVERY_DISABLED_NO_WRITE");

		mRecoveryOnImage = ResUtil.getString("IDS_RECOVERY_ON_IMAGE");
		mRecoveryOffImage = ResUtil.getString("IDS_RECOVERY_OFF_IMAGE");
		mRecoverySavingImage = ResUtil.getString("IDS_RECOVERY_SAVING_IMAGE");
		mDisabledImage = ResUtil.getString("IDS_RECOVERY_DISABLED_IMAGE");

		mCurrentUILang = mPrefsNode.get("ui_language", "English");


		// Remembered so the timer can notice the switch from a remote server back to local and
		// restart recovery once.
		mWasConnectedToServer = DataMgr.getDataMgr().isServerRemote();

	}

	/*
	 * Shows the document recovery dialog (not on a thin client) and returns the session chosen to restore.
	 */

	private File getSessionToRestore()
	{
		File fSessionToRestore = null;

        // A thin client never shows the dialog, so null is passed on as the session to restore.
        if(!VersionInfo.IsApplicationOnThinClient())
        {

			JFrame frameTemp = SpssMgr.createTempFrame();
			DocumentRecoveryDlg dlg = new DocumentRecoveryDlg (frameTemp);

			frameTemp.pack();
			// The session is read right after setVisible, which assumes the dialog is modal and
			// blocks until closed.
			dlg.setVisible(true);
			fSessionToRestore = dlg.getSessionToRestore();
		}


		return(fSessionToRestore);
	}

	// try and restore the session chosen in the recovery dialog.

	public void restoreSession()
	{
		OpenRestorePointAction.restoreSession(getSessionToRestore());
	}


	/*
	 *
	 * Updates the status bars to show Auto Recovery as enabled or disabled.
	 */
	public void updateAutoRecoveryStatusBar ()
	{
		if(AutoRecoveryHandler.getAutoRecoveryHandler().enabledAndAllowed())
		{
			updateAutoRecoveryStatusBar(StatusBar.RecoveryStatus.ENABLED);
		}
		else
		{
			updateAutoRecoveryStatusBar(StatusBar.RecoveryStatus.DISABLED);
		}
	}



	/*
	 * Updates the recovery pane tooltip and icon of every open frame for the given status.
	 * The texts are reloaded first if the UI language preference has changed.
	 */
	public void updateAutoRecoveryStatusBar (StatusBar.RecoveryStatus autoRecoveryStatus)
	{

		// Computed once before the loop because it scans every data document, not the current
		// frame.
		boolean pendingTransformations = hasPendingTransformations();

		String uiLang = mPrefsNode.get("ui_language", "English");

		// The language preference is compared on every update so tooltip texts follow a language
		// change without a restart.
		if(!uiLang.equals(mCurrentUILang))
		{
			mCurrentUILang = uiLang;
			init();
		}

		AutoRecoveryMgr autoRecoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr();
		AutoRecoveryHandler autoRecoveryHandler = AutoRecoveryHandler.getAutoRecoveryHandler();

		SpssFrameMgr spssFrameMgr = SpssFrameMgr.getSpssFrameMgr();

		for(SpssFrame nextFrame : spssFrameMgr.getOpenDocuments())
		{
			StatusBar bar = nextFrame.getStatusBar();
			String tooltipText = "";
			String icon = "";

			// Checked before the switch because both ENABLED and DISABLED put the default message
			// back only when the processor pane still shows the saving text.
			boolean bRevertDefaultMessage = bar.getPane(StatusBar.StatusPane.processorPane).getText().equals(mRecoverySavingTooltip);

			switch(autoRecoveryStatus)
			{
				case ENABLED:
					// Only change the processor pane to the default status message if it was showing the
					// recovery saving message.
					if(bRevertDefaultMessage)
					{
						bar.putDefaultStatusMsg();
						ComponentState.trace1("..AR Updating status bar to show Enabled for frame " + nextFrame.getTitleText(), 67108864);
					}

					// A document the user excluded shows the disabled tooltip even while recovery
					// is enabled overall.
					if(autoRecoveryMgr.skipDocument(nextFrame.getCoreDocument()))
					{
						tooltipText = mDisabledByUserTooltip;
					}
					else
					{
						boolean isDataDoc = (nextFrame.getCoreDocument() instanceof IDataDocument);
						//We have a data document, and there are pending transformations
						if(isDataDoc && pendingTransformations)
						{
							tooltipText = mPendingTooltip;
						}
					}


					// A non-empty tooltip here means one of the two special cases above, so the
					// disabled icon is used instead of the on icon.
					if(tooltipText.length() > 0)
					{
						icon = mDisabledImage;
					}
					else
					{
						tooltipText = mRecoveryEnabledTooltip;
						icon = mRecoveryOnImage;
					}

					break;
				case DISABLED:

					// Only change the processor pane to the default status message if it was showing the
					// recovery saving message.
					if(bRevertDefaultMessage)
					{
						bar.putDefaultStatusMsg();
					}

					// The reasons are checked in this order, so a remote server takes precedence
					// over a missing write permission.
					if(DataMgr.getDataMgr().isServerRemote())
					{
						tooltipText = mClientServerTooltip;
					}
					else if(!autoRecoveryHandler.canWrite())
					{
						tooltipText = mNoWriteTooltip;
					}
					else
					{
						tooltipText = mRecoveryDisabledTooltip;
					}
					icon = mRecoveryOffImage;
					break;
				case SAVING:
					JLabel processorLabel = bar.getPane(StatusBar.StatusPane.processorPane);
					// The saving text replaces only the default message, so other processor
					// messages are not overwritten.
					if(bar.getDefaultStatusMsg().equals(processorLabel.getText()))
					{
					   processorLabel.setText(mRecoverySavingTooltip);
					}
					tooltipText = mRecoverySavingTooltip;
					icon = mRecoverySavingImage;
					break;
			}

			// The tooltip is set only when it differs, to avoid repeated updates from the
			// one-second timer.
			if(tooltipText.length() > 0)
			{
				JLabel recoveryPane = bar.getPane(StatusBar.StatusPane.recoveryPane);

				if(null != recoveryPane)
				{
					if(!tooltipText.equals(recoveryPane.getToolTipText()))
						bar.getPane(StatusBar.StatusPane.recoveryPane).setToolTipText(tooltipText);
				}
			}

			if(icon.length() > 0)
			{
				setImage(bar, icon);
			}
		}

	} // updateAutoRecoveryStatusBar

	/*
	 * Checks whether any open data document has pending transformations.
	 */
	private boolean hasPendingTransformations()
	{
		boolean hasPendingTransformation = false;

		DataMgr dataMgr = DataMgr.getDataMgr();

		int nDataDocuments = dataMgr.getDataDocumentCount();

			for(int i = 0; i < nDataDocuments; i++)
			{
				IDataDocument dataDoc = dataMgr.getDataDocument(i);
				ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(dataDoc.getDatasetId());
				if(null != dataSource)
				{
					// A document without a data source leaves the flag false and the loop goes on
					// to the next document.
					hasPendingTransformation = dataSource.hasPendingTransformation();
				}
				if(hasPendingTransformation)
					return(hasPendingTransformation);
			}

		return(hasPendingTransformation);
	}

	/*
	 * Updates the status bar recovery pane with the named image.
	 */
	private void setImage (StatusBar bar, String filename)
	{
		if (null != filename)
		{
			URL imageURL = ResUtil.getCommonDlgImageResource(filename);
			if(null != imageURL)
			{
				bar.getPane(StatusBar.StatusPane.recoveryPane).setIcon(new ImageIcon(imageURL));
			}
		}
	} //setImage


	/*
	 * Polls the Auto Recovery state every second and updates the status bars.
	 */
	public void monitorARState()
	{
		// Created before the first update so the handler exists before any status is computed.
		AutoRecoveryHandler.getAutoRecoveryHandler(); // instantiate the object
		updateAutoRecoveryStatusBar();

		// 1 seconds between firing.
		mTimer = new Timer(1000, new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				AutoRecoveryHandler autoRecoveryHandler = AutoRecoveryHandler.getAutoRecoveryHandler();

				if(autoRecoveryHandler.enabled())
				{
					AutoRecoveryThread autoRecoveryThread = AutoRecoveryMgr.getAutoRecoveryMgr().getAutoRecoveryThread();

					if(null != autoRecoveryThread && autoRecoveryThread.getThreadStatus() == AutoRecoveryThread.AutoRecoveryThreadStatus.RUNNING)
					{
						updateAutoRecoveryStatusBar(StatusBar.RecoveryStatus.SAVING);
						ComponentState.trace1("..AR Updating status bar to show Saving Files",67108864);
					}
					else
					{
						updateAutoRecoveryStatusBar();
					}
				}
				else
				{
					updateAutoRecoveryStatusBar(StatusBar.RecoveryStatus.DISABLED);
				}

				// Fires once per disconnect: the flag is cleared so the restart does not repeat on
				// every tick.
				if(mWasConnectedToServer && !DataMgr.getDataMgr().isServerRemote())
				{
					autoRecoveryHandler.restartTimer();
					mWasConnectedToServer = false;
					ComponentState.trace1("..AR No longer connected to server, restarting Auto Recovery",67108864);
				}
			}
		});
		mTimer.setRepeats(true);
		mTimer.start();
	}
}
