package com.obvezo.cognos.servicewrapper;

import com.obvezo.cognos.common.CognosException;
import com.obvezo.cognos.common.CognosPropEnum;
import com.obvezo.cognos.common.CognosUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The logon of a connection: anonymous, or a user of a namespace. It knows where the public
 * folders and the user's own folders are, as search paths and as the simple paths that callers
 * use ("/Public Folders/Sales/Orders").
 */
public class Logon {

	private static final String PUBLIC_FOLDERS_SEARCH_PATH = "/content";
	private static final String PUBLIC_FOLDERS_SIMPLE_PATH = "/Public Folders";
	private static final String MY_FOLDERS = "My Folders";

	private final boolean anonymous;
	private final String namespace;
	private final String userName;
	private final String password;
	private ContentManagerServiceWrapper cmService;
	private BaseClassWrapper publicFolder;

	public Logon(boolean anonymous, String namespace, String userName, String password) {
		this.anonymous = anonymous;
		this.namespace = namespace;
		this.userName = userName;
		this.password = password;
	}

	/**
	 * Logs on (a named user with a credential document) and reads the public folders.
	 *
	 * @return 0 when logged on
	 */
	public int logon(ContentManagerServiceWrapper cmService) throws CognosException {
		this.cmService = cmService;
		// Anonymous connections skip the logon call and only read the public folders.
		if (!anonymous) {
			// Each value is escaped for XML; a null password is sent as an empty element.
			String credentials = "<credential><namespace>" + CognosUtil.translate2XMLString(namespace) + "</namespace><username>"
					+ CognosUtil.translate2XMLString(userName) + "</username><password>"
					+ CognosUtil.translate2XMLString(password == null ? "" : password) + "</password></credential>";
			cmService.logon(credentials);
		}
		List<CognosPropEnum> props = new ArrayList<CognosPropEnum>();
		props.add(CognosPropEnum.searchPath);
		props.add(CognosPropEnum.defaultName);
		List<BaseClassWrapper> root = cmService.runQuery(PUBLIC_FOLDERS_SEARCH_PATH, props);
		// An empty result is reported as error 12, and publicFolder stays unset.
		if (root.isEmpty()) {
			throw new CognosException(12, "No public folders");
		}
		publicFolder = root.get(0);
		// Always 0; failures leave by exception.
		return 0;
	}

	public void logoff() {
		try {
			// Skipped when anonymous or when logon was never called.
			if (!anonymous && cmService != null) {
				cmService.logoff();
			}
		} catch (CognosException e) {
			// The connection is dropped whether or not the server takes the logoff.
		}
	}

	public BaseClassWrapper getPublicFolder() {
		return publicFolder;
	}

	public String getPublicFolderSearchPath() {
		return PUBLIC_FOLDERS_SEARCH_PATH;
	}

	public String getPublicFolderSimplePath() {
		return PUBLIC_FOLDERS_SIMPLE_PATH;
	}

	public String getMyFolderName() {
		return MY_FOLDERS;
	}

	public String getMyFolderSearchPath() {
		// Example: namespace "Corp", user "user1" gives CAMID("Corp:u:user1")/folder[@name='My
		// Folders']; anonymous gives CAMID("::Anonymous")/folder[@name='My Folders'].
		String account = anonymous ? "::Anonymous" : namespace + ":u:" + userName;
		return "CAMID(\"" + account + "\")/folder[@name='" + MY_FOLDERS + "']";
	}

	public String getMyFolderSimplePath() {
		return "/" + MY_FOLDERS;
	}
}
