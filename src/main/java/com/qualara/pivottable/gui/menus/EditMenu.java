package com.qualara.pivottable.gui.menus;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.resources.PTResUtil;

import javax.swing.JMenu;

/**
 * The Edit menu of the Pivot Table Editor: undo, the clipboard, selecting, grouping and making
 * graphs from the selection.
 */
@SuppressWarnings("serial")
public class EditMenu extends JMenu {

	public EditMenu(PTInfo i) {
		super(PTResUtil.getString("Edit")); //$NON-NLS-1$
		// The mnemonic is set only when the resources define an access key for "Edit".
		Integer key = PTResUtil.getAccessKey("Edit"); //$NON-NLS-1$
		if (key != null) {
			setMnemonic(key.intValue());
		}
		// Items appear in the order they are added. The separators split the menu into undo,
		// clipboard, selecting, grouping and graphs.
		add(i.getActionManager().getAction("Undo")); //$NON-NLS-1$
		add(i.getActionManager().getAction("Redo")); //$NON-NLS-1$
		addSeparator();
		add(i.getActionManager().getAction("Cut")); //$NON-NLS-1$
		add(i.getActionManager().getAction("Copy")); //$NON-NLS-1$
		add(i.getActionManager().getAction("Paste")); //$NON-NLS-1$
		add(i.getActionManager().getAction("Clear")); //$NON-NLS-1$
		addSeparator();

		JMenu selectMenu = new JMenu(PTResUtil.getString("Select")); //$NON-NLS-1$
		add(selectMenu);
		selectMenu.add(i.getActionManager().getAction("SelectTable")); //$NON-NLS-1$
		selectMenu.add(i.getActionManager().getAction("SelectTableBody")); //$NON-NLS-1$
		selectMenu.add(i.getActionManager().getAction("SelectDataCells")); //$NON-NLS-1$
		selectMenu.add(i.getActionManager().getAction("SelectLabelCells")); //$NON-NLS-1$
		addSeparator();
		add(i.getActionManager().getAction("UnGroup")); //$NON-NLS-1$
		add(i.getActionManager().getAction("Group")); //$NON-NLS-1$
		addSeparator();

		JMenu createGraphMenu = new JMenu(PTResUtil.getString("CreateGraph")); //$NON-NLS-1$
		add(createGraphMenu);
		createGraphMenu.add(i.getActionManager().getAction("CreateBar")); //$NON-NLS-1$
		createGraphMenu.add(i.getActionManager().getAction("CreateDot")); //$NON-NLS-1$
		createGraphMenu.add(i.getActionManager().getAction("CreateLine")); //$NON-NLS-1$
		createGraphMenu.add(i.getActionManager().getAction("CreateArea")); //$NON-NLS-1$
		createGraphMenu.add(i.getActionManager().getAction("CreatePie")); //$NON-NLS-1$
		// The editor frame is registered as a MenuListener, so it has to implement that interface.
		addMenuListener(i.getEditorFrame());
	}
}
