/*
 * Serves both the show and the hide menu items with one class: the action name given to the
 * constructor fixes which of the two it performs. When fired, it finds the top window from the
 * event's source component and asks that window's viewer tree pane to show or hide its current
 * selections. Its enabled state is decided the same way, by asking the tree pane whether it can
 * show or hide them.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;

import java.awt.Component;
import java.awt.event.ActionEvent;

//=====================================================================
/**
 * This class provides the Show Hide menu actions.
 */
public class ShowHideAction extends SpssAction
{
	/**
	 * True only when the action was built with the name "view_show_item"; any other name makes
	 * this a hide action, and the choice never changes afterwards.
	 */
	private boolean mShowFlag;


	//---------------------------------------------------------------------
	/**
	 * Constructor.
	 */
	public ShowHideAction(String text) {
		super(text);
		// Only the exact name "view_show_item" selects showing; the text must be non-null or this
		// equals call throws.
		mShowFlag = text.equals("view_show_item");
		configureAction(true);
	}

	//---------------------------------------------------------------------
	/**
	 * Fires this action by (hiding|showing) all selected objects.
	 *
	 * @param e  The <code>ActionEvent</code> object.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// The event source must be a Component, otherwise the cast throws ClassCastException.
		ITopWindow tw = getTopWindow((Component) e.getSource());

		if (mShowFlag) {
			showSelections(tw);
		}
		else {
			hideSelections(tw);
		}
	}


	//---------------------------------------------------------------------
	/**
	 * Returns the enabled status of the specified <code>ITopWindow</code>.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow twin) {
		boolean enabled = false;
		// instanceof is false for null, so a null window leaves the menu item disabled.
		if (!(twin instanceof ITopWindow)) {
			return enabled;
		}

		if (mShowFlag) {
			enabled = canShowSelections(twin);
		}
		else {
			enabled = canHideSelections(twin);
		}
		return enabled;
	}

	/**
	 * These four helpers only forward to the window's viewer tree pane, so the pane alone decides
	 * what is selected and what can be shown or hidden.
	 */
	public boolean canShowSelections(ITopWindow twin) {
		return twin.getViewerTreePane().canShowSelections();
	}

	public boolean canHideSelections(ITopWindow twin) {
		return twin.getViewerTreePane().canHideSelections();
	}

	public void showSelections(ITopWindow twin) {
		twin.getViewerTreePane().showSelections();
	}

	public void hideSelections(ITopWindow twin) {
		twin.getViewerTreePane().hideSelections();
	}
}
