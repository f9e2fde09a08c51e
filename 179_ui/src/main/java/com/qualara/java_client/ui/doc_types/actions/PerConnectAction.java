/*
 * Logs the client into the repository and builds REPOSITORY CONNECT syntax from the resulting
 * connection details, then either pastes that syntax or executes it. There are two login paths.
 * The external-call path asks UICommandFactory for a repository and registers it with
 * PES_Repository and the PESBrowser login count. The normal path goes through
 * PESBrowser.connectSPSSToRepository. doBackendPESConnect builds the same command from the current
 * PESBrowser repository without showing a dialog. The static mBackendPESConnected flag is set
 * whenever the command is executed, and other actions read it through isBackendPESConnected.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.pes.PESBrowser;
import com.qualara.pes.ResultObjectInfo;
import com.qualara.pes.UICommandFactory;
import com.qualara.repository.client.application.Repository;
import com.qualara.repository.client.application.RepositoryConnectionDescriptor;
import com.qualara.security.schema.ProviderInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

public class PerConnectAction extends SpssAction
{
	/**
	 * Shared by the whole process; it is set only after REPOSITORY CONNECT is executed and is
	 * never reset in this class.
	 */
	private		static	boolean	mBackendPESConnected = false;

	//
	// CONSTRUCTOR(S):
	//
	public PerConnectAction()
	{
		this("file_per_connect");
	}

	public PerConnectAction(final String actionKey)
	{
		super(actionKey);

		configureAction(true);
	}
	//----------------------------------------------------------------------------
	//
	// PUBLIC
	//
	@Override
	public void actionPerformed(ActionEvent event)
	{
		// A menu item as source forces the external-call path, while whether a dialog is shown
		// depends only on the command-line caller flag.
		boolean externalCall = CommandLine.isExternalCaller();
		if (event.getSource() instanceof JMenuItem)
		{
			externalCall = true;
		}
		boolean showDialog = !CommandLine.isExternalCaller();

		doConnect(getFrame(((Container)event.getSource()).getParent()), externalCall, showDialog);
	}
	public boolean doConnect(final SpssFrame frame)
	{
		// Defaults to the normal login path with the dialog enabled.
		return doConnect(frame, false, true);
	}
	public boolean doConnect	(	final SpssFrame frame,
									final boolean bExternalCall,
									final boolean bEnableDlg
								)
	{
		// rc becomes true only when the command is executed; a login alone, or a command that is
		// only pasted, leaves it false.
		boolean rc = false;
		ResultObjectInfo res = null;
		PESBrowser.setParentFrame(frame);

		if (bExternalCall)
		{
			res = new ResultObjectInfo();
			// On success the repository becomes current, the login count goes up, and its
			// descriptor is copied into res so the syntax below can read it.
			final Repository loginRepo = UICommandFactory.getInstance().getRepository(PESBrowser.getInstance(), true, bEnableDlg, res);
			if (loginRepo != null)
			{
				PES_Repository.setRepository(loginRepo);
				PESBrowser.incrementLoginCount();
				res.setDescriptor(loginRepo.getRepositoryConnectionDescriptor());
			}
			else
			{
				rc = false;
			}
		}
		else
		{
			res = PESBrowser.connectSPSSToRepository(bEnableDlg);
			// On this path the repository is registered with PES_Repository only when
			// VersionInfo.isSmartReader() is true.
			if (VersionInfo.isSmartReader() && res.getRepository() != null)
			{
				PES_Repository.setRepository(res.getRepository());
			}
		}

		boolean showOK = false;
		boolean isPaste = false;
		// OK and paste are checked independently here; if both are set, the paste branch below
		// wins.
		if (res.getWhichOK() != -1)
		{
			showOK = true;
		}
		if (res.getWhichPaste() != -1)
		{
			isPaste = true;
		}

		if (showOK || isPaste)
		{
			final StringBuffer stringBuffer = new StringBuffer(200);
			// Builds, for example, REPOSITORY CONNECT /SERVER HOST='host:port' SSL=NO /LOGIN
			// USER='u' PASSWORD='<encrypted>' PROVIDER='<name>' ENCRYPTEDPWD=YES.
			stringBuffer.append("REPOSITORY CONNECT\n  /SERVER HOST='");
			stringBuffer.append(res.getHostName());
			stringBuffer.append(":");
			stringBuffer.append(res.getPortNumber());
			stringBuffer.append("' SSL=");
			stringBuffer.append(res.getUseSSL() ? "YES" : "NO");
			// When the descriptor carries an SSO token, the whole /LOGIN clause is left out.
			if (res.getDescriptor().getSsoToken() == null)
			{
				stringBuffer.append("\n  /LOGIN USER='");
				stringBuffer.append(res.getUserName());
				stringBuffer.append("' PASSWORD='");

				final PassEncrypt passEncrypt = new PassEncrypt ();
				// The password is encrypted through PassEncrypt with the quote character passed
				// alongside, and ENCRYPTEDPWD=YES marks it as encrypted.
				final String xpassword = passEncrypt.encryptString (res.getPassword(), "'");

				stringBuffer.append(xpassword);
				// DOMAIN is written only when the domain name is non-empty.
				if (res.getDomainName().length() > 0)
				{
					stringBuffer.append("' DOMAIN='");
					stringBuffer.append(res.getDomainName());
				}

				stringBuffer.append("' PROVIDER='");
				final ProviderInfo pinfo = res.getDescriptor().getProviderInfo();
				ProviderInfo deductedPinfo = pinfo;
				// With no provider info but a provider key, the info is looked up by key. With
				// neither, an empty id is passed and becomes the local user repository name.
				if (pinfo == null && res.getDescriptor().getProviderKey() != null)
				{
					deductedPinfo = res.getDescriptor().getProviderInfo(res.getDescriptor().getProviderKey());
				}
				stringBuffer.append(getProviderName(deductedPinfo != null ? deductedPinfo.getProviderID() : ""));
				stringBuffer.append("' ENCRYPTEDPWD=YES");
			}
			stringBuffer.append(".");

			// A pasted command leaves both rc and the backend flag unchanged.
			if (isPaste)
			{
				SyntaxMgr.getSyntaxMgr().pasteSyntax(stringBuffer.toString());
			}
			else
			{
				SyntaxMgr.getSyntaxMgr().executeSyntax(stringBuffer.toString());
				rc = true;
				mBackendPESConnected = true;
			}
		}

		return(rc);
	}
	/**
	 * Maps a provider id to the display name written in the PROVIDER clause. A few known ids get
	 * fixed names, and unknown ids pass through unchanged.
	 */
	private static String getProviderName(final String providerID)
	{
		String providerName = providerID;
		if (providerID.equals("AD"))
		{
			providerName = "Active Directory";
		}
		else if (providerID.equals("ADL"))
		{
			providerName = "Active Directory with Local Override";
		}
		else if (providerID.equals("devldapOpenLDAP"))
		{
			providerName = "OpenLDAP";
		}
		else if (providerID.equals("iSeries"))
		{
			providerName = "iSeries";
		}
		else if (providerID.equals("Native"))
		{
			providerName = "Local User Repository";
		}

		// Catches the empty id passed when no provider info was found, so "" becomes Local User
		// Repository.
		if (providerName == null || providerName.length() == 0)
		{
			providerName = "Local User Repository";
		}

		return (providerName);
	}
	/****
	 * <p/>Connects the PES backend layer to the same repository as the
	 * Java client by executing REPOSITORY CONNECT syntax.</p>
	 *
	 * @return TRUE if the connect syntax was executed
	 */
	public static boolean doBackendPESConnect()
	{
		// Unlike doConnect, this shows no dialog and always executes the command rather than
		// pasting it. It returns false only when PESBrowser has no repository.
		boolean rc = false;

		Repository repo = PESBrowser.getRepository();
		if (repo == null)
		{
			// No login to client either
			return rc;
		}

		RepositoryConnectionDescriptor desc = repo.getRepositoryConnectionDescriptor();
		final StringBuffer stringBuffer = new StringBuffer(200);
		stringBuffer.append("REPOSITORY CONNECT\n  /SERVER HOST='");
		stringBuffer.append(desc.getHostName());
		stringBuffer.append(":");
		stringBuffer.append(desc.getPortNumber());
		stringBuffer.append("' SSL=");
		stringBuffer.append(desc.getUseSSL() ? "YES" : "NO");
		// Same clause layout as in doConnect, but read from the live repository descriptor instead
		// of a dialog result.
		if (desc.getSsoToken() == null)
		{
			stringBuffer.append("\n  /LOGIN USER='");
			stringBuffer.append(desc.getUserName());
			stringBuffer.append("' PASSWORD='");

			final PassEncrypt passEncrypt = new PassEncrypt ();
			final String xpassword = passEncrypt.encryptString (desc.getPassword(), "'");

			stringBuffer.append(xpassword);
			if (desc.getDomainName().length() > 0)
			{
				stringBuffer.append("' DOMAIN='");
				stringBuffer.append(desc.getDomainName());
			}

			stringBuffer.append("' PROVIDER='");
			final ProviderInfo pinfo = desc.getProviderInfo();
			ProviderInfo deductedPinfo = pinfo;
			if (pinfo == null && desc.getProviderKey() != null)
			{
				deductedPinfo = desc.getProviderInfo(desc.getProviderKey());
			}
			stringBuffer.append(getProviderName(deductedPinfo != null ? deductedPinfo.getProviderID() : ""));
			stringBuffer.append("' ENCRYPTEDPWD=YES");
		}
		stringBuffer.append(".");

		SyntaxMgr.getSyntaxMgr().executeSyntax(stringBuffer.toString());
		rc = true;
		mBackendPESConnected = true;

		return rc;
	}

	public static boolean isBackendPESConnected()
	{
		return(mBackendPESConnected);
	}

}
//-----------------------------------------------------------------------------
// EOF.
