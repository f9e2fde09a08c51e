package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.jaxws.ResultObjectInfo;
import com.qualara.pes.jaxws.UICommandFactory;
import com.qualara.repository.client.application.jaxws.Repository;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;
import com.qualara.security.schema.jaxb.ProviderInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

/**
 * The PerConnectAction class is the PER File Menu item that connects
 * to the repository.
 */
public class PerConnectAction extends SpssAction {
	/**
	 * Shared by every instance; set only once a REPOSITORY CONNECT has been executed, never
	 * cleared here.
	 */
	private static boolean mBackendPESConnected = false;

	public PerConnectAction() {
		this("file_per_connect"); 
	}

	public PerConnectAction(String actionId) {
		super(actionId);
		configureAction(true);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		boolean useClientDialog = CommandLine.isExternalCaller();
		if (evt.getSource() instanceof JMenuItem) {
			// A menu-item source always uses the client dialog, whatever the command line says.
			useClientDialog |= true;
		}
		// An external caller gets no connect dialog.
		doConnect(getFrame(((Container)evt.getSource()).getParent()), useClientDialog,
				!(CommandLine.isExternalCaller()));
	}
	
	/**
	 * Connects by the browser path with the dialog allowed.
	 */
	public boolean doConnect(SpssFrame frame) {
		return doConnect(frame, false, true);
	}
	
	/**
	 * Connects to the repository, either through the JavaClient GUI dialog
	 * (the repository is then registered with the client) or by connecting
	 * SPSS through the repository browser.<br/>
	 * <b>Notes:</b> There are times when SPSS cannot be connected as the java client because the
	 * security provider has mandated SSO (single-sign-on) to be used. In this case the server
	 * is connected and the result returned in a ResultObjectInfo structure.<br/><br/> 
	 * When OK or Paste was pressed, the REPOSITORY CONNECT syntax is built and
	 * pasted or executed.
	 * 
	 * @param frame the parent frame
	 * @param useClientDialog true to connect through the JavaClient GUI dialog
	 * @param showDialog - will show the connect dialog if a SSO connection was not made previously
	 * @return true if the connect syntax was executed
	 */
	public boolean doConnect( SpssFrame frame, boolean useClientDialog, boolean showDialog) {
		boolean isBEPESConnected = false;
		ResultObjectInfo pesInfo;
		Repository rep;
		RepositoryConnectionDescriptor desc;
		
		PESBrowser.setParentFrame(frame);
		if( useClientDialog ) {
			pesInfo = new ResultObjectInfo();
			rep = UICommandFactory.getInstance().getRepository(PESBrowser.getInstance(), true, showDialog, pesInfo);
			if( rep != null ) {
				PES_Repository.setRepository( rep );
				PESBrowser.incrementLoginCount();
				pesInfo.setDescriptor(rep.getRepositoryConnectionDescriptor());
			} else {
				// A failed client-dialog connect leaves pesInfo empty, so the checks below decide
				// whether any syntax runs.
				isBEPESConnected = false;
			}
		} else {     		
			pesInfo = PESBrowser.connectSPSSToRepository( showDialog );
			if( VersionInfo.isSmartReader() && pesInfo.getRepository() != null) {
				PES_Repository.setRepository( pesInfo.getRepository() );
			}
		}
		
		/* If OK or PASTE Pressed: Continue. Otherwise, get out */
		boolean okPressed = false;
		// An SSO connection counts as OK even though no OK button was pressed.
		if( pesInfo.getWhichOK() == -1 && (pesInfo.getRepository() == null || pesInfo.getDescriptor().getSsoToken() == null)) {
		} else {
			okPressed = true;
		}
		boolean pastePressed = false;
		if( pesInfo.getWhichPaste() != -1 ) {                          
			pastePressed = true;
		}
		
		if( okPressed || pastePressed ) {
			String          contextRoot;
			StringBuffer    syntax = new StringBuffer(200);                    
			syntax.append("REPOSITORY CONNECT\n  /SERVER HOST='"); //$NON-NLS-1$
			desc = pesInfo.getDescriptor();
			syntax.append(desc.getHostName());
			syntax.append(":"); //$NON-NLS-1$
			syntax.append(desc.getPortNumber()); 
			contextRoot = desc.getContextRoot();
			// The context root is always emitted with a leading slash after host:port, e.g.
			// host:8080/ctx.
			if( contextRoot.length() > 0 ) {
				if( contextRoot.charAt(0) != '/') {
					syntax.append("/"); //$NON-NLS-1$
				}
				syntax.append( contextRoot );
			}
			syntax.append("' SSL="); //$NON-NLS-1$
			if( desc.getUseSSL() ) {
				syntax.append("YES"); //$NON-NLS-1$
			}else{
				syntax.append("NO"); //$NON-NLS-1$
			}
			// With an SSO token no login clause is written; the token carries the identity.
			if (desc.getSsoToken() == null) {
				syntax.append("\n  /LOGIN USER='"); //$NON-NLS-1$
				syntax.append(desc.getUserName());
				syntax.append("' PASSWORD='"); //$NON-NLS-1$
				// The password is written encrypted, with quotes handled for the quoted syntax
				// value, hence ENCRYPTEDPWD=YES.
				syntax.append( new PassEncrypt().encryptString(desc.getPassword(),"'"));
				if( desc.getDomainName().length() > 0 ) {
					syntax.append( "' DOMAIN='" ); //$NON-NLS-1$
					syntax.append( desc.getDomainName() );
				}
				syntax.append( "' PROVIDER='" ); //$NON-NLS-1$
				ProviderInfo info = desc.getProviderInfo();
				// The provider is looked up by key when the descriptor holds no provider info.
				if( info == null && desc.getProviderKey() != null ) {
					info = desc.getProviderInfo(desc.getProviderKey());
				}
				if( info == null) {
					syntax.append( getProviderName( desc.getProviderKey() ));
				}else{
					syntax.append( getProviderName( info.getProviderID() ));
				}
				syntax.append( "' ENCRYPTEDPWD=YES" ); //$NON-NLS-1$
			}
			syntax.append("."); //$NON-NLS-1$

			 // Pasting only places the syntax in the editor, so the backend flag is set only on
			 // execute.
			 if (pastePressed) {
				 SyntaxMgr.getSyntaxMgr().pasteSyntax(syntax.toString());
			 } else {
				 SyntaxMgr.getSyntaxMgr().executeSyntax(syntax.toString());
				 isBEPESConnected = true;
				 mBackendPESConnected = true;
			 }
		 }
		 return isBEPESConnected;
	 }

	/**
	 * Maps known provider IDs to display names; unknown IDs pass through, and null or empty
	 * becomes the local repository.
	 */
	private static String getProviderName( String providerID ) {
		String providerName = providerID;
		if( "AD".equals( providerID )) { //$NON-NLS-1$
			providerName = "Active Directory"; //$NON-NLS-1$
		} else if( "ADL".equals( providerID )) { //$NON-NLS-1$
			providerName = "Active Directory with Local Override"; //$NON-NLS-1$
		} else if( "devldapOpenLDAP".equals( providerID )) { //$NON-NLS-1$
			providerName = "OpenLDAP"; //$NON-NLS-1$
		} else if( "iSeries".equals( providerID )) {  //$NON-NLS-1$
			providerName = "iSeries"; //$NON-NLS-1$
		} else if( "Native".equals( providerID )) {  //$NON-NLS-1$
			providerName = "Local User Repository"; //$NON-NLS-1$
		}
		if( providerName == null || providerName.length() == 0 ) { 
			providerName = "Local User Repository"; //$NON-NLS-1$
		}
		return providerName;
	}

	/**
	 * Issues REPOSITORY CONNECT from the browser's current repository without any dialog; returns
	 * false only when there is no repository.
	 */
	public static boolean doBackendPESConnect() {
		boolean isBEPESConnected = false;
		Repository rep = null;
		
		if( PESBrowser.hasRepository() ) {
			rep = PESBrowser.getRepository();
		}
		if( rep == null ) {
			return isBEPESConnected;
		}
		
		RepositoryConnectionDescriptor desc = rep.getRepositoryConnectionDescriptor();
		String contextRoot;
		
		StringBuffer syntax = new StringBuffer( 200 );                    
		syntax.append("REPOSITORY CONNECT\n  /SERVER HOST='"); //$NON-NLS-1$
		syntax.append(desc.getHostName());
		syntax.append(":"); //$NON-NLS-1$
		syntax.append(desc.getPortNumber()); 
		contextRoot = desc.getContextRoot();
		if( contextRoot.length() > 0 ) {
			if( contextRoot.charAt(0) != '/') {
				syntax.append("/"); //$NON-NLS-1$
			}
			syntax.append( contextRoot );
		}
		syntax.append("' SSL="); //$NON-NLS-1$
		if( desc.getUseSSL() ) {
			syntax.append("YES"); //$NON-NLS-1$
		}else{
			syntax.append("NO"); //$NON-NLS-1$
		}
		if (desc.getSsoToken() == null) {
			syntax.append("\n  /LOGIN USER='"); //$NON-NLS-1$
			syntax.append(desc.getUserName());
			syntax.append("' PASSWORD='"); //$NON-NLS-1$
			syntax.append( new PassEncrypt().encryptString(desc.getPassword(),"'"));
			if( desc.getDomainName().length() > 0 ) {
				syntax.append( "' DOMAIN='" ); //$NON-NLS-1$
				syntax.append( desc.getDomainName() );
			}
			syntax.append( "' PROVIDER='" ); //$NON-NLS-1$
			ProviderInfo info = desc.getProviderInfo();
			if( info == null && desc.getProviderKey() != null ) {
				info = desc.getProviderInfo(desc.getProviderKey());
			}
			if( info == null) {
				syntax.append( getProviderName( desc.getProviderKey() ));
			}else{
				syntax.append( getProviderName( info.getProviderID() ));
			}
			syntax.append( "' ENCRYPTEDPWD=YES" ); //$NON-NLS-1$
		}
		syntax.append("."); //$NON-NLS-1$
		SyntaxMgr.getSyntaxMgr().executeSyntax(syntax.toString());
		isBEPESConnected = true;
		mBackendPESConnected = true;
		return isBEPESConnected;
	}

	/**
	 * Tells the caller whether the REPOSITORY CONNECT syntax has been executed
	 * for the backend PES connection.
	 * @return true if the backend connection has been made
	 */
	public static boolean isBackendPESConnected() {
		return mBackendPESConnected;
	}
	
}
