package com.qualara.pivottable.gui.menus;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.resources.PTResUtil;

import javax.swing.JMenu;

/**
 * The Insert menu of the Pivot Table Editor: title, caption, footnote.
 */
@SuppressWarnings("serial")
public class InsertMenu extends JMenu {

	public InsertMenu(PTInfo i) {
		super(PTResUtil.getString("Insert")); //$NON-NLS-1$
		// The mnemonic is set only when the resources define an access key for "Insert".
		Integer key = PTResUtil.getAccessKey("Insert"); //$NON-NLS-1$
		if (key != null) {
			setMnemonic(key.intValue());
		}
		add(i.getActionManager().getAction("Title")); //$NON-NLS-1$
		add(i.getActionManager().getAction("Caption")); //$NON-NLS-1$
		add(i.getActionManager().getAction("Footnote")); //$NON-NLS-1$
		addMenuListener(i.getEditorFrame());
	}
}
