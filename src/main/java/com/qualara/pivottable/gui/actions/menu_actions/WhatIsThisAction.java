/*
 * Shows a help popup for the first selected pivot table item, with text looked up through a help
 * id found in the extension specifications of a facet reference variable. getHelpId drives both
 * the menu enable state and the text, getTooltipText wraps that text into HTML lines, and
 * actionPerformed places the popup under the item. The popup lives in static fields shared by all
 * instances, so hideTooltip, which also runs before each new popup, closes whichever one is open.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.documents.DataManager;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.ExtensionSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.data.DerivedVariableSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.geom.Point2D;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

/**
 * 
 * Shows a help tooltip for the selected pivot table item.
 * 
 *
 */
public class WhatIsThisAction extends PTBaseAction {
	/**
	 * Weak handle that hideTooltip uses to close the current popup; it is null whenever no popup
	 * is shown.
	 */
	static private WeakReference<Popup> sPopup = null;
	/**
	 * Holds the shown popup until it is hidden.
	 */
	static private Popup sShownPopup = null;
	/**
	 * Approximate number of characters between inserted line breaks in applyMultiLines.
	 */
	private final int mLineBreak = 50;
	
	/**
	 * @param ptInfo - common pivot table information hosting in the pivot editor.
	 */
	public WhatIsThisAction(PTInfo ptInfo) {
		super("WhatIsThis", ptInfo);
	}

	@Override
	public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
		boolean bReturn = false;
		SelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
		// Only the first selected item is consulted, and the item is enabled just when a help id
		// is found and the help map holds text for it.
		if (selectionMgr.size() > 0) {
			String key = this.getHelpId(selectionMgr.get(0));
			if (key != null) {
				String tip = mEditorInfo.getHelpIdMap().get(key);
				bReturn = (tip != null)? true : false;
			}
		}
		return bReturn;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PTCanvas canvasPane = mEditorInfo.getImageComponent();
		SelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
		if (selectionMgr.size() > 0) {
			hideTooltip();
			IPvtSelectItem item = selectionMgr.get(0);
			
			// Set position of this tooltip.
			Point2D pt = item.getClickPoint();
			if (pt == null) {
				// Without a click point, the stored item position is used; PopupFactory expects
				// screen coordinates, hence the conversion below.
				pt = (Point)item.getItemInfo().get(ItemInfo.POSITION_KEY);
			}
			Point cp = new Point((int)pt.getX(), (int)pt.getY());
			SwingUtilities.convertPointToScreen(cp, canvasPane);
			
			// Create the tooltip window.
			JToolTip tooltip = new JToolTip() {
				/**
				 * Insets of this component.
				 */
				public Insets getInsets() {
					return new Insets(5, 10, 5, 10);
				}
			};
			String text = this.getTooltipText(item);
			tooltip.setTipText(text);
			// Preferred width is read after the text is set so the popup can be centred: for width
			// 200 and screen x 500 the popup starts at x 400, 5 pixels below the point.
			int width = tooltip.getPreferredSize().width;
			tooltip.setOpaque(true);
			tooltip.setBackground(Color.white);
			Popup popup = PopupFactory.getSharedInstance().getPopup(
					canvasPane, tooltip, cp.x - width / 2, cp.y + 5);
			sPopup = new WeakReference<Popup>(popup);
			sShownPopup = popup;
			popup.show();
		}
	}

	/**
	 * @param item - selection item in the pivot table.
	 * @return tooltip text.
	 */
	private String getTooltipText(IPvtSelectItem item) {
		String helpId = this.getHelpId(item);
		String tip = mEditorInfo.getHelpIdMap().get(helpId);
		// A missing help id or text yields an empty tip rather than null.
		tip = (tip == null)? "" : tip;
		tip = applyMultiLines(tip);
		return tip;
	}
	
	/**
	 * @param item - selection item in the pivot table.
	 * @return an ID used to get the text for tooltip.
	 */
	private String getHelpId(IPvtSelectItem item) {
		String id = null;
		ArrayList specList = DataManager.getFacetReferenceVariables(mEditorInfo);
		int size = specList.size();
		ItemInfo itemInfo = item.getItemInfo();
		final String[] facet = (String[])itemInfo.get(ItemInfo.FACET_KEY);
		final String[] mCurrentCategories = (String[])itemInfo.get(ItemInfo.TICKS_KEY);
		int facetLength = (facet != null)? facet.length : 0;
		// Picks the reference variable counted back from the end by the facet depth, clamped to 0:
		// with 3 variables and a facet array of length 1 the index is 1, and with no facet it is
		// 2.
		int facetIndex = size - facetLength - 1;
		facetIndex = (facetIndex >= 0)? facetIndex : 0;
		Specification s = (Specification)specList.get(facetIndex);
		if (s instanceof SourceVariableSpecification) {
			ExtensionSpecification[] spec =
					((SourceVariableSpecification)s).findDescendantsOfType(ExtensionSpecification.class);
			if (spec.length > 0 && mCurrentCategories != null && mCurrentCategories.length > 0) {
				for (ExtensionSpecification ext : spec) {
					// The first tick category is matched against each extension's from attribute,
					// and the first match supplies helpId.
					if (mCurrentCategories[0].equals(ext.get("from"))) {
						id = ext.get("helpId");
						break;
					}
				}
			}
		} else if (s instanceof DerivedVariableSpecification) {
			ExtensionSpecification[] spec =
					((DerivedVariableSpecification)s).findDescendantsOfType(ExtensionSpecification.class);
			if (spec.length > 0) {
				if (mCurrentCategories != null && mCurrentCategories.length > 0) {
					for (ExtensionSpecification ext : spec) {
						if (mCurrentCategories[0].equals(ext.get("from"))) {
							id = ext.get("helpId");
							break;
						}
					}
				} else if (facetIndex < specList.size()) {
					s = (Specification)specList.get(facetIndex);
					if (s != null) {
						for (ExtensionSpecification ext : spec) {
							if (s.getId().equals(ext.get("from"))) {
								id = ext.get("helpId");
								break;
							}
						}
					}
				}
			}
		}
		
		return id;
	}
	
	/**
	 * Since Tooltip doesn't support multi-lines, this is an alternate way to it. 
	 * 
	 * @param sText - The original give text.
	 * @return the string with the line-break.
	 */
	private String applyMultiLines(String sText) {
		StringBuffer sbuffer = new StringBuffer(sText);
		int length = sText.length();
		int iCount = 50;
		int iPlusCount = 0;
		// Each pass scans forward from the current position to a space and inserts <br> at that
		// point. It then jumps mLineBreak characters ahead, plus the number of breaks inserted so
		// far.
		while (iCount < length) {
			char ch = sbuffer.charAt(iCount);
			while (ch != ' ' && iCount < sbuffer.length()) {
				ch = sbuffer.charAt(iCount);
				iCount += 1;
			}
			sbuffer.insert(iCount, "<br>");
			iPlusCount += 1;
			iCount = iCount + iPlusCount + mLineBreak;
		}
		// JToolTip renders text that starts with <html> as HTML, which makes the <br> tags act as
		// line breaks.
		sText = "<html>" + sbuffer.toString() + "</html>";
		return sText;
	}
	
	/**
	 * Hide the what-is-it tooltip
	 */
	static public void hideTooltip() {
		if (sPopup != null) {
			Popup popup = sPopup.get();
			if (popup != null) {
				popup.hide();
			}
			// Both references are cleared so a second call does nothing.
			sPopup = null;
			sShownPopup = null;
		}
	}
	
}
