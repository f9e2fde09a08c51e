/*
 * Opens the new-database-query wizard. The menu item is enabled only while the processor is
 * available and not busy. On click, the action registers itself for error callbacks and marks the
 * wizard type as a new query. It then finds a parent frame, resets the shared query data, and asks
 * the ODBC proxy for its data sources before removing the error listener. On Linux with no data
 * sources it shows a warning; otherwise it opens NewQueryDlg.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.ICoreErrorHandler;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBWizardDlgType;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class NewQueryAction extends SpssAction implements ICoreErrorHandler
	{

	// ---------------------------------------------------------------------
	// Constructor
	// ---------------------------------------------------------------------
	public NewQueryAction()
		{
		this("file_new_query");
		}

	public NewQueryAction(String sIn)
		{
		super(sIn);
		configureAction(true);
		}

	public boolean getMenuItemEnableStatus(ITopWindow topWin)
		{
		// The item is disabled if the processor is unavailable, or if it is available but busy.
		return (ComponentState.getProcessorAvailable() && !ComponentState
				.getProcessorBusy());
		}

	// ---------------------------------------------------------------------
	// actionPerformed() - invoked as default when action is clicked
	// ---------------------------------------------------------------------
	public void actionPerformed(ActionEvent evt)
		{
		// set up call for driver connection errors
		ErrorDispatcher.getErrorDispatcher().addListener(0, this);

		// The wizard type is recorded before any query dialog is created.
		DBWizardDlgType.setDBWizardDlgType(DBWizardDlgType.DBWizardDialogTypeEnum.eNewQueryDlg);

		Container cont = ((Container) evt.getSource()).getParent();
		JFrame docFrame = getFrame(cont);
		if (docFrame == null)
			{

			// fall back to the nearest enclosing frame of the event source
			Component comp = (Component) evt.getSource();
			// Walks up the component tree until it finds a JFrame or runs out of parents, e.g.
			// button → panel → JFrame. If no JFrame is found, docFrame stays null, and the warning
			// or dialog gets a null parent.
			while (comp != null && !(comp instanceof JFrame))
				comp = comp.getParent();
			if (comp instanceof JFrame)
				{
				docFrame = (JFrame) comp;

				// The window icon is set only on a frame found by this fallback search.
				ImageIcon documentIcon = new ImageIcon(ResUtil
						.getImageURL("IDI_DE_WINDOW_ACTIVE"));
				docFrame.setIconImage(documentIcon.getImage());
				}
			}

		// The shared query data and the syntax helper are reset so the new query does not start
		// with a previous query's values.
		DBData.getDBData().clear();
		DBWizardSyntaxUtil.reset(); // send a re-set to the syntax class

		// verify that there are ODBC data sources defined
		Vector dataSources = new Vector();
		// SqlReturnCode is a non-static inner class, so it has to be created through a proxy
		// instance with the outer.new form.
		ODBCDacProxy.SqlReturnCode sqlCode = ODBCDacProxy.getODBCDacProxy().new SqlReturnCode();
		ODBCDacProxy.getODBCDacProxy().getDataSources(dataSources, sqlCode);
		
		// no longer need error callback
		ErrorDispatcher.getErrorDispatcher().removeListener(this);

		// The empty-list warning applies only on Linux. On other OS types the dialog opens even
		// when no data sources were returned.
		if (OSInfo.getOSType() == OSInfo.OSType.LINUX && dataSources.size() == 0)
			{
			SpssAlertOptionPane
					.showWarningMessageDialog(
							docFrame,
							ResUtil.getString("ERR_NO_ODBC_DATA_SOURCE_DEFINED"),
							VersionInfo.getAppVersionString());
			}
		// display the dialog if ODBC data sources are defined
		else
			{
			NewQueryDlg dlg = new NewQueryDlg(docFrame);
			dlg.setVisible(true);
			}
		}

	public void handleError(ErrorEventMsg eventMsg)
		{
		// check for driver connection errors
		if (eventMsg.getErrorCode() == -14 || eventMsg.getErrorCode() == -12)
			{
			// Only codes -14 and -12 are marked both handled and user-notified; any other code is
			// left unchanged for other handlers.
			eventMsg.setErrorHandled(true);
			eventMsg.setUserNotified(true);
			}
		}
	}
