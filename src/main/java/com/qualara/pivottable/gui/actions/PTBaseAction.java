package com.qualara.pivottable.gui.actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.ItemWrapper;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.component.hit.HitInfo;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

/**
 * The Pivot Table Editor base action class. It loads its label, icon, mnemonic and shortcut
 * from the editor resources by its action id.
 */
@SuppressWarnings("serial")
public class PTBaseAction extends AbstractAction {

	/**
	 * The action id determines what action is carried out. It is the key of the action's
	 * resources.
	 */
	protected String mActionId = null;

	/** The editor model. */
	protected PTInfo mEditorInfo;

	/**
	 * @param actionId the resource key of the action
	 * @param pvtInfo the editor model
	 */
	public PTBaseAction(String actionId, PTInfo pvtInfo) {
		// Icons are loaded by default; the three-argument constructor can skip them.
		this(actionId, pvtInfo, true);
	}

	/**
	 * @param actionId the resource key of the action
	 * @param pvtInfo the editor model
	 * @param loadIcon true to load the action's icon
	 */
	public PTBaseAction(String actionId, PTInfo pvtInfo, boolean loadIcon) {
		mActionId = actionId;
		mEditorInfo = pvtInfo;
		// configureAction looks the resources up by mActionId, so the id must be set before this
		// call.
		configureAction(loadIcon);
	}

	/**
	 * @return the action key, under which the action is registered
	 */
	public String getActionId() {
		return mActionId;
	}

	/**
	 * @return the label of the action's menu item
	 */
	public String getActionLabel() {
		return PTResUtil.getActionLabel(mActionId);
	}

	public PTInfo getPvtInfo() {
		return mEditorInfo;
	}

	/**
	 * Caches the resources of the action.
	 */
	protected void configureAction(boolean loadIcon) {
		// A value is stored only when its resource exists, so a missing resource leaves the Swing
		// default in place. If one lookup throws, the values after it are not set either.
		try {
			if (loadIcon) {
				URL iconUrl = PTResUtil.getImageURL(mActionId);
				if (iconUrl != null) {
					putValue(Action.SMALL_ICON, new ImageIcon(iconUrl));
				}
			}
			String name = PTResUtil.getActionLabel(mActionId);
			if (name != null) {
				putValue(Action.NAME, name);
			}
			String tip = PTResUtil.getTooltip(mActionId);
			if (tip != null) {
				putValue(Action.SHORT_DESCRIPTION, tip);
			}
			Integer mnemonic = PTResUtil.getAccessKey(mActionId);
			if (mnemonic != null) {
				putValue(Action.MNEMONIC_KEY, mnemonic);
			}
			KeyStroke keyStroke = PTResUtil.getShortcut(mActionId);
			if (keyStroke != null) {
				putValue(Action.ACCELERATOR_KEY, keyStroke);
			}
		} catch (Exception e) {
			// a missing resource must not stop the editor
			PvtLogger.printStackTrace(e);
		}
	}

	/**
	 * Walks up the component tree (from a popup menu to its invoker) to the owning frame.
	 * @return the frame, or null
	 */
	public JFrame getFrame(Component component) {
		// A popup menu is followed through its invoker, not its parent, so that an action fired
		// from a context menu still reaches the frame the menu was opened from. The loop returns
		// null when the chain ends without a JFrame.
		while (component != null && !(component instanceof JFrame)) {
			if (component instanceof JPopupMenu) {
				component = ((JPopupMenu) component).getInvoker();
			} else {
				component = component.getParent();
			}
		}
		return (JFrame) component;
	}

	/**
	 * @return true if the action's menu item is checked; overridden by toggle actions
	 */
	public boolean getMenuItemCheckStatus(TableEditorFrame editorFrame) {
		return false;
	}

	/**
	 * @return true if the action's menu item is enabled
	 */
	public boolean getMenuItemEnableStatus(TableEditorFrame editorFrame) {
		return true;
	}

	/**
	 * Overridden to change the text of the menu item with the state of the editor.
	 * @return the menu item text
	 */
	public String updateMenuItemText() {
		Object name = getValue(Action.NAME);
		// Falls back to the action id when no label resource was found.
		return name == null ? mActionId : name.toString();
	}

	/**
	 * Actions override this and call it last: the table image is repainted after every action.
	 */
	public void actionPerformed(ActionEvent ae) {
		// Both checks let an action run without a model or before the image component exists; the
		// repaint is then skipped.
		if (mEditorInfo != null && mEditorInfo.getImageComponent() != null) {
			mEditorInfo.getImageComponent().repaint();
		}
	}

	/**
	 * The bounds of the drawn parts of the given type (the element name of their specification,
	 * e.g. "visualization" for the whole table, "graph" for the table body).
	 * @return the union of the bounds of all hits of that type; an empty rectangle if none
	 */
	public static Rectangle getTableSizeByType(PTInfo info, String type) {
		// Starts from null rather than an empty Rectangle, because union with an empty rectangle
		// at 0,0 would stretch the result to the origin. Hits at (10,10,5,5) and (20,10,5,5) give
		// (10,10,15,5).
		Rectangle result = null;
		Collection<HitInfo> hits = info == null ? null : info.getHitInfos();
		if (hits != null) {
			for (HitInfo hit : hits) {
				// A null type matches no hit, so the result is then an empty rectangle.
				if (type == null || !type.equals(hit.getType())) {
					continue;
				}
				Shape[] shapes = hit.getShapes();
				if (shapes == null) {
					continue;
				}
				for (Shape s : shapes) {
					if (s != null) {
						result = result == null ? s.getBounds() : result.union(s.getBounds());
					}
				}
			}
		}
		// Never null, so callers can read the width and height without a check.
		return result == null ? new Rectangle() : result;
	}

	/**
	 * @return a selection item naming all data cells of the table (the main parts of its
	 *         interval element), or null if the table has none
	 */
	public static IPvtSelectItem createIntervalItem(VisualizationSpecification visSpec) {
		// Only the first interval element found is used.
		IntervalSpecification interval = EditorUtil.findFirstDescendantOfType(visSpec, IntervalSpecification.class);
		if (interval == null) {
			return null;
		}
		HashMap<String, Object> parts = new HashMap<String, Object>();
		parts.put(ItemInfo.PART_KEY, "main"); //$NON-NLS-1$
		ItemInfo info = ItemInfo.makeItemInfo(interval, parts);
		return new ItemWrapper(interval.getId(), null, null, info, null);
	}

	/**
	 * @return a selection item for each shown label frame of the table (title, caption,
	 *         footnotes, layers)
	 */
	public static ArrayList<IPvtSelectItem> createLabelFrameItems(VisualizationSpecification visSpec) {
		ArrayList<IPvtSelectItem> items = new ArrayList<IPvtSelectItem>();
		if (visSpec == null) {
			return items;
		}
		for (LabelFrameSpecification frame : visSpec.findDescendantsOfType(LabelFrameSpecification.class)) {
			StyleSpecification style = frame.getStyle();
			// A frame is skipped when it has no label, or when its style explicitly sets it
			// invisible. A missing style or an unset visible flag counts as shown.
			if (frame.getLabelChild() == null || (style != null && Boolean.FALSE.equals(style.getVisible()))) {
				continue;
			}
			ItemInfo info = ItemInfo.makeItemInfo(frame, null);
			items.add(new ItemWrapper(frame.getId(), null, null, info, null));
		}
		return items;
	}
}
