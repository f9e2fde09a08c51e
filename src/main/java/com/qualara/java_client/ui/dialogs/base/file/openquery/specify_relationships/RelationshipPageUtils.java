/*
 * Static helpers that walk a desktop pane's internal frames to reach the relationship table in
 * each, plus a shared registry of drop listeners. Each frame is expected to hold a JPanel in its
 * layered pane, with a JScrollPane in it whose viewport's first component is the table.
 * getScrollPane and getRelationTable follow that chain, and frames are matched to tables by
 * comparing the frame title with the table name.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class RelationshipPageUtils {

	/**
	 * Shared across all callers; listeners are only added here, and removeAllDropListeners
	 * detaches them from a glass pane without emptying this list.
	 */
	private static ArrayList<RelationShipTableDropListener> sTableDropListeners = new ArrayList<RelationShipTableDropListener>();

	public static RelationShipTable[] getAllRelationshipTables(JDesktopPane desktopPane)
	{
		JInternalFrame[] frames = desktopPane.getAllFrames();
		// One slot per frame, in the order getAllFrames returns them.
		RelationShipTable[] rrtables = new RelationShipTable[frames.length];
		for (int i = 0; i < frames.length; i++)
		{
			rrtables[i] = getRelationTable(frames[i]);
		}
		return rrtables;
	}
	
	public  static RelationShipTable getRelationTable(JInternalFrame frame)
	{
		// Relies on the panel, scroll pane and table layout above; if either finder returns null,
		// the chained call throws.
		return (RelationShipTable) getScrollPane(frame).getViewport().getComponent(0);
	}
	
	public static JInternalFrame getRelationFrame(RelationShipTable table, MDIDesktopPane desktopPane)
	{
		JInternalFrame[] frames = desktopPane.getAllFrames();
		JInternalFrame frame = null;

		for (final JInternalFrame element: frames)
		{
			frame = element;
			// The first frame whose title equals the table name wins; null when none matches.
			if (frame.getTitle().equals(table.getName()))
			{
				return frame;
			}
		}
		return null;
	}

	public static void addDropListeners(RelationShipTableDropListener listener)
	{
		sTableDropListeners.add(listener);
	}

	public static  ArrayList<RelationShipTableDropListener> getAllDropListeners()
	{
		return sTableDropListeners;
	}

	static JPanel findJPanel(JComponent component)
	{
		// Only direct children are checked, not nested ones, and the first match is returned.
		for (int i = 0, n = component.getComponentCount(); i < n; i++)
		{
			Component c = component.getComponent(i);

			if (c instanceof JPanel)
			{
				return (JPanel) c;
			}
		}
		return null;
	}

	static JScrollPane findJScrollPane(JComponent component)
	{
		for (int i = 0, n = component.getComponentCount(); i < n; i++)
		{
			Component c = component.getComponent(i);
			if (c instanceof JScrollPane)
			{
				return (JScrollPane) c;
			}
		}
		return null;
	}

	public static JScrollPane getScrollPane(JInternalFrame frame)
	{
		return findJScrollPane(findJPanel(frame.getLayeredPane()));
	}

	public static JInternalFrame getFrameFromTableName(String tableName, MDIDesktopPane desktopPane)
	{
		JInternalFrame[] frames = desktopPane.getAllFrames();
		JInternalFrame frame = null;

		for(final JInternalFrame element : frames)
		{
			frame = element;
			if (frame.getTitle().equals(tableName))
			{
				return frame;
			}
		}
		return null;
	}

	public static void removeAllDropListeners(DragPane glassPane)
	{
		for(RelationShipTableDropListener dl : RelationshipPageUtils.sTableDropListeners)
		{
			glassPane.removeDropListener(dl);
		}
		
	}
}
