package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

/**
 *	ViewMenu
 *	
 *	<p>
 *	The view menu in the LightPivotTable menubar: toolbar visibility, hiding and showing of
 *	categories, dimension labels and footnotes, and gridlines.
 *	</p>
 *
 */
public class ViewMenu extends JMenu
{
	// Check box of the toolbar item; the editor frame keeps it in step with the toolbar.
	private JCheckBoxMenuItem mToolbarItem;

	/**
	 *	Constructor
	 *	
	 *	@param mPvtInfo		pivot table info object
	 */
	public ViewMenu(LtEditorInfo mPvtInfo)
	{
		super(LtResUtil.getString("View"));
		// The access key is unboxed, so a missing resource key would throw here.
		this.setMnemonic(LtResUtil.getAccessKey("View").intValue());

		// Starts checked: the toolbar shows when the editor opens.
		mToolbarItem = new JCheckBoxMenuItem(mPvtInfo.getActionManager().getAction("Toolbar"));
		mToolbarItem.setState(true);
		this.add(mToolbarItem);
		this.addSeparator();

		// Items built from actions follow the actions' enabled state and names, so the action
		// manager controls what is available.
		this.add(mPvtInfo.getActionManager().getAction("Hide"));
		this.add(mPvtInfo.getActionManager().getAction("HideDimension"));
		this.add(mPvtInfo.getActionManager().getAction("HideAllCategoryLabels"));
		this.add(mPvtInfo.getActionManager().getAction("ShowCategories"));
		this.add(mPvtInfo.getActionManager().getAction("ShowFootnotes"));
		this.add(mPvtInfo.getActionManager().getAction("ShowAll"));
		this.addSeparator();
		this.add(mPvtInfo.getActionManager().getAction("Gridlines"));

		// The editor frame refreshes item status when the menu opens.
		this.addMenuListener(mPvtInfo.getEditorFrame());
	}

	/**
	 * The toolbar check box item.
	 */
	public JCheckBoxMenuItem getToolbarItem()
	{
		return mToolbarItem;
	}
}
