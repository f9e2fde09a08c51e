/*
 * Offers a menu action that saves the session as a named restore point through the auto-recovery
 * manager. getMenuItemEnableStatus turns the item off while the processor is busy, when the
 * handler cannot save, or without a base license. It also turns it off when every open document is
 * skipped by auto-recovery, or every one is an untouched default data document. actionPerformed
 * asks the user for a label, then writes the files through a new AutoRecoveryThread.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryThread;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.autorecovery.SaveRestorePointDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class SaveRestorePointAction extends SpssAction
{
	public SaveRestorePointAction(String id)
	{
		super(id);
		configureAction(true);
	}

	public SaveRestorePointAction()
	{
		// Default action id used when none is given.
		this("file_save_restore_point");
	}

	public boolean getMenuItemEnableStatus(ITopWindow inFrame)
	{
		boolean status = true;
		// The save auto-recovery/restore is disabled while busy processing data.
		if (ComponentState.getProcessorBusy())
		{
			status = false;
		}
		else if (!AutoRecoveryHandler.getAutoRecoveryHandler().possibleToSave())
		{
			status = false;
		}
		else if (!LicenseManager.getLicenseManager().isBaseLicensed())
		{
			status = false;
		}
		else
		{
			SpssFrame[] frames = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
			// Disable if all open documents are skipped by auto-recovery.
			boolean skipAll = true;
			// Also disable if all open documents are Data documents with the default dataset name,
			// no columns, and no modifications.
			boolean defaultOnly = true;
			// The default dataset name is the resource-supplied base name with "0" appended.
			String defaultDatasetname = CoreResUtil.getDataSetName() + "0";

			// The loop never breaks early, since both flags must hold for every frame; with no
			// open frames both stay true and the item is disabled.
			for (SpssFrame mFrame : frames)
			{
				ICoreDocument doc = mFrame.getCoreDocument();
				if (!AutoRecoveryMgr.getAutoRecoveryMgr().skipDocument(doc))
				{
					skipAll = false;
				}
				if (doc instanceof IDataDocument)
				{
					IDataDocument ss = (IDataDocument) doc;
					boolean hasData = ss.columnCount() > 0;
					String name = ss.getDatasetName();
					// The exact, case-sensitive compare treats any renamed dataset as non-default.
					int mod = name.compareTo(defaultDatasetname);
					if (mod != 0 || ss.getModifiedFlag() || hasData)
					{
						defaultOnly = false;
					}
				}
				else
				{
					defaultOnly = false;
				}
			}
			// Example: two data documents, one default and empty, one with columns, neither
			// skipped, makes skipAll and defaultOnly both false, so the item is enabled.
			status = !(skipAll || defaultOnly);
		}
		return status;
	}

	public void actionPerformed(ActionEvent e)
	{
		JFrame parent = SpssMgr.createTempFrame();
		SaveRestorePointDlg dialog = new SaveRestorePointDlg(parent);
		parent.pack();
		dialog.setVisible(true);
		// The label is read even if the user declines, but it is only used when doSave is true.
		String savePointName = dialog.getRestorePointLabel();
		if (dialog.doSave())
		{
			AutoRecoveryMgr arm = AutoRecoveryMgr.getAutoRecoveryMgr();
			arm.cleanup();
			AutoRecoveryThread art = new AutoRecoveryThread(arm);
			art.setSessionName(savePointName);
			arm.setUserInitiated();
			art.saveFilesSynchronously();
		}

	}

}
