package com.qualara.pivottable.gui.menus;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.resources.PTResUtil;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

/**
 * The Pivot menu of the Pivot Table Editor: reordering categories, transposing, moving layers,
 * the pivoting trays and the layer to show.
 */
@SuppressWarnings("serial")
public class PivotMenu extends JMenu {

	public PivotMenu(PTInfo i) {
		super(PTResUtil.getString("Pivot")); //$NON-NLS-1$
		Integer key = PTResUtil.getAccessKey("Pivot"); //$NON-NLS-1$
		if (key != null) {
			setMnemonic(key.intValue());
		}
		// The reorder submenu decides on its own whether it is enabled, through needEnabled.
		add(new ReorderMenu(i));
		add(i.getActionManager().getAction("TransposeRowColumn")); //$NON-NLS-1$
		add(i.getActionManager().getAction("MoveLayerToRows")); //$NON-NLS-1$
		add(i.getActionManager().getAction("MoveLayerToColumns")); //$NON-NLS-1$
		add(i.getActionManager().getAction("ResetDefault")); //$NON-NLS-1$
		addSeparator();
		JCheckBoxMenuItem pivotingTrays = new JCheckBoxMenuItem(i.getActionManager().getAction("PivotingTrays")); //$NON-NLS-1$
		// The check mark is read once from the static PTInfo setting when the menu is built.
		// Nothing in this class changes it later.
		pivotingTrays.setState(PTInfo.isPivotingTrayOn());
		add(pivotingTrays);
		add(i.getActionManager().getAction("GotoLayer")); //$NON-NLS-1$
		add(i.getActionManager().getAction("Bookmarks")); //$NON-NLS-1$
		addMenuListener(i.getEditorFrame());
	}
}
