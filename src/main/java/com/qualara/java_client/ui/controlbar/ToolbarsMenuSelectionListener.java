/*
 * Rebuilds the toolbar visibility menu each time it opens, using the toolbar cache of the last
 * active frame. Each toolbar for that frame's document type becomes a checkbox item bound to a
 * ToolbarMenuAction and is checked when the toolbar is visible; the action handles the toggling. A
 * separator and the customize entry follow unless the product is the student version or the smart
 * reader.
 */
package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;

import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class ToolbarsMenuSelectionListener  implements MenuListener
{

	@Override
	public void menuSelected(MenuEvent e)
	{
		if (e.getSource() instanceof JMenu) 
		{
			JMenu menu = (JMenu)e.getSource();
			//remove all menu items associated with this "View - Toolbar" menu (all selection list instances)
			menu.removeAll();
			
			SpssFrame activeWindow = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
			List<ToolbarObject> toolbars = activeWindow.getToolbarPrefCache();
			boolean hasToolbars = false;
			
			for (ToolbarObject tb : toolbars)
			{
				if (tb.getDocTypes().contains(activeWindow.docType()))
				{
					JMenuItem item = menu.add(new JCheckBoxMenuItem(new ToolbarMenuAction(tb)));
					// When the text direction setting is active, a Unicode right-to-left mark
					// (U+200F) is prefixed if BTD is 1, and a left-to-right mark (U+200E)
					// otherwise, which fixes the label's direction. Null or empty labels are left
					// unchanged.
					if( ComponentState.isBtdRtlOrLtr() && item.getText() != null && item.getText().length() > 0 )
					{
						// prefix a right-to-left or left-to-right mark
						if( ComponentState.getBTD() == 1 )
						{	
							String s = item.getText();
							s = '\u200F' + s;
							item.setText(s);
						}
						else
						{
							String s = item.getText();
							s = '\u200E' + s;
							item.setText(s);
						}
						
					}
					
					item.setSelected(tb.isVisible());
					hasToolbars = true;
				}
			}

			//the customize entry is not offered in the student version or the smart reader
			if ((!VersionInfo.isStudentVersion()) && (!VersionInfo.isSmartReader()))
			{
				// The separator is added only when at least one checkbox comes before it, so a
				// frame with no matching toolbars shows just the customize entry.
				if (hasToolbars == true)
				{
					menu.addSeparator();		
				}

				SpssAction act = ActionCatalog.getActionCatalog().getSpssAction("view_customize_toolbar");
				if (act != null)
				{
					menu.add(act.getMenuItem());
				}
			}
		}
	}

	@Override
	public void menuDeselected(MenuEvent e)
	{
		//do nothing
	}

	@Override
	public void menuCanceled(MenuEvent e)
	{
		//do nothing
	}
}
