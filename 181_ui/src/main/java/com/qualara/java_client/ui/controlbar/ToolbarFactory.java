/*
 * Builds a frame's toolbars from the toolbar list kept in user preferences, and repairs that list
 * first when needed. loadToolbar seeds defaults when no toolbars node exists, resets to defaults
 * when fewer toolbars are stored than expected, and adds a search toolbar when none is present,
 * saving after each repair. It then creates a BaseToolbar for every visible toolbar whose document
 * types include the frame's, and caches the final list on the frame. All storage goes through
 * ToolbarsUtil by way of the two private helpers.
 */
package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.actions.UIUpdatePreAction;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.FlowLayout;
import java.util.List;
import java.util.ResourceBundle;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ToolbarFactory {
	/**
	 * Minimum number of stored toolbars. It stays 0, which turns the corrupt-list check off,
	 * unless the feature code is STATISTICS, which sets it to 4.
	 */
	static public int defaultToolbarCount = 0;
	static public BaseToolbar loadToolbar(SpssFrame frame, JPanel toolbarsPanel)	{
		BaseToolbar theToolbar = null;

		if (VersionInfo.getFeatureCode() == VersionInfo.FeatureCode.STATISTICS)	{
			defaultToolbarCount = 4;
		}

		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		try {
			if (!prefs.nodeExists("toolbars"))	{
				ToolbarDefaults toolbars = new ToolbarDefaults();
				List<ToolbarObject> defaultToolbars = toolbars.getDefaultToolbars();
				prefs.node("toolbars").clear();
				saveCmdsToPersistentStorage(defaultToolbars);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (toolbarsPanel != null) {
			toolbarsPanel.setLayout(new MyFlowLayout( FlowLayout.LEFT, 0, 0, true));
		}

		List<ToolbarObject> tm = loadCmdsFromPersistentStorage();

		// With a minimum of 4 and only 3 stored toolbars, the list counts as corrupt: an error
		// alert appears unless alerts are off or CLEAN_TOOLBAR is set, and the stored list is
		// cleared and replaced by the defaults.
		if (tm.size() < defaultToolbarCount)	{
			if ( AppMgr.getAppMgr().alertsEnabled()) {
			ResourceBundle rb = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
			String strMsg = ResUtil.getString("IDS_TOOLBAR_CORRUPT_MESSAGE");

			if(!UIUpdatePreAction.CLEAN_TOOLBAR)
			{
				SpssAlertDialog dialog = new SpssAlertDialog((JFrame)null, rb, strMsg, VersionInfo.getAppVersionString(), 
						SpssAlertOptionPane.IconType.eError);
				dialog.setLocationRelativeTo(null);
				dialog.setVisible(true);
			}
			}
			ToolbarDefaults toolbars = new ToolbarDefaults();
			List<ToolbarObject> defaultToolbars = toolbars.getDefaultToolbars();
			Preferences toolbarsNode = prefs.node("toolbars");
			try {
				toolbarsNode.clear();
			} catch (Exception e) {
				e.printStackTrace();
			}
			saveCmdsToPersistentStorage(defaultToolbars);
			tm = defaultToolbars;
		}

		// The search toolbar is added using the largest existing id. The list is then saved and
		// read back, so tm matches what storage now holds.
		if (!ToolbarsUtil.isSearchBarExist(tm)) {
			try {
				Long maxId = ToolbarsUtil.getMaxToolbarId(tm);
				ToolbarDefaults toolbars = new ToolbarDefaults();
				tm = toolbars.addSearchToolbar(tm, maxId);
				prefs.node("toolbars").clear();
				saveCmdsToPersistentStorage(tm);
				tm = loadCmdsFromPersistentStorage();
			} catch (BackingStoreException e) {
				e.printStackTrace();
			}
		}
		frame.setShowLargeButtonsToolbar(ToolbarsUtil.getShowLargeButtons());

		frame.setShowTooltipsToolbar(ToolbarsUtil.getShowToolTips());
		
		// theToolbar ends up as the last toolbar created, or null when none matches the frame's
		// document type. With a null toolbarsPanel the toolbars are still built and set up but
		// never placed.
		for (ToolbarObject curTMTB : tm) {
			if (curTMTB.isVisible() && curTMTB.getDocTypes().contains(frame.docType())) {
				theToolbar = new BaseToolbar(curTMTB.getName());
				theToolbar.setupToolbar(frame, curTMTB);
				if (toolbarsPanel != null) {
					toolbarsPanel.add(theToolbar);
				}
			}
		}
		
		frame.setToolbarPrefCache(tm);
		
		
		return theToolbar;
	}

	public static void  saveCmdsToPersistentStorage(List<ToolbarObject> tmts) {
		ToolbarsUtil.saveToolbarToPrefs(tmts, true, true);
	}

	static private java.util.List<ToolbarObject> loadCmdsFromPersistentStorage() {
		java.util.List<ToolbarObject> TMTBs =  ToolbarsUtil.loadToolBarsFromPrefs();
		return TMTBs;
	}
}
