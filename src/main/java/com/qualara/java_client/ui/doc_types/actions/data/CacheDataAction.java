/*
 * Offers a data-window menu action that asks the user, through an option dialog, whether to send
 * CACHE alone or CACHE then EXECUTE to the syntax manager. Enablement needs an active data frame
 * and a processor that is available and idle. Choosing Help opens the help topic and then shows
 * the dialog again.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * An action to cache the data by invoking the CACHE and EXECUTE syntax commands
 * <br><i> Parent - file menu
 * enabling criteria - processor is not busy
 *
 */
public class CacheDataAction
extends SpssAction
{
	public CacheDataAction()
	{
		this("file_cache_data"); //$NON-NLS-1$
	}

	public CacheDataAction(String command)
	{
		super(command);
		configureAction(true);
	}

	@Override
    public boolean getMenuItemEnableStatus(ITopWindow activeDoc)
	{
		if (!(activeDoc instanceof DataFrame))
		{
			return false;
		}

		return ComponentState.getProcessorAvailable() && !ComponentState.getProcessorBusy();
	}

	@Override
    public void actionPerformed(ActionEvent e)
	{
		// The frame is found from the parent of the event source, so the source must be a
		// Container; the frame then parents the dialog.
		SpssFrame frame = getFrame(((Container) e.getSource()).getParent());

		Object[] options = {ResUtil.getCommonDlgString("IDS_OK"), ResUtil.getString("IDS_CACHE_NOW"), //$NON-NLS-1$ //$NON-NLS-2$
								ResUtil.getCommonDlgString("IDS_CANCEL"), ResUtil.getCommonDlgString("IDS_HELP")}; //$NON-NLS-1$ //$NON-NLS-2$
		int resultSel = 0;

		// Only Help (index 3) repeats the loop; closing the dialog returns -1, which matches no
		// branch and ends it.
		do
		{
			//display dialog
			resultSel = JOptionPane.showOptionDialog(frame,
							    ResUtil.getString("ERR_CASHE_DATA_MESSAGE"), //$NON-NLS-1$
								VersionInfo.getAppVersionString(),
								JOptionPane.YES_NO_CANCEL_OPTION,
								JOptionPane.WARNING_MESSAGE,
								null,
								options,
								options[0]);

			// Result indices follow the options array order: 0 OK, 1 cache now, 2 cancel, 3 help.
			if (resultSel == 0)
			{
				// issue the cache command only
				SyntaxMgr.getSyntaxMgr().executeSyntax("CACHE.\n"); //$NON-NLS-1$
			}
			else if (resultSel == 1)
			{
				// Both commands go in one string, one per line, for the cache-now choice.
				SyntaxMgr.getSyntaxMgr().executeSyntax("CACHE.\nEXECUTE.\n");  //$NON-NLS-1$
			}
			else if (resultSel == 2) //cancel
			{
				//do nothing
			}
			else if (resultSel == 3) //help
			{
				StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "cache_data_howto"); //$NON-NLS-1$
			}
		}
		while (resultSel == 3);
	}
}
