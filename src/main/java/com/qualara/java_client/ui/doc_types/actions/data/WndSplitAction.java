/*
 * Toggles a split divider in a data frame's view or a syntax frame's view and keeps the menu text
 * in step. While a divider is on, the item shows the "window_remove" text; otherwise it shows the
 * action's own resource text. For data frames the action just flips the current divider state. For
 * syntax frames it takes the wanted state from a toggle button's selection or, from a menu, from
 * the current menu text, so updateMenuText must have set that text first.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JToggleButton;

/**
 * Toggles the window split in the current frame.
 *
 */
public class WndSplitAction extends SpssAction {

	/**
	 * Read once when the class loads; actionPerformed compares the action name with it to infer
	 * the syntax divider state.
	 */
	public static final String REMOVE_SPLIT = ResUtil.getString("window_remove");//$NON-NLS-1$
	
	public WndSplitAction() {
		this("window_split");
	}

	public WndSplitAction(String actionId) {

		super(actionId);

		// Causes menu item text to be set from resource bundle...
		configureAction(true);
	}

    public void updateMenuText(JMenuItem mi) {
		// The frame is looked up from the menu item's parent.
		SpssFrame frame = getFrame(mi.getParent());
		if (frame instanceof DataFrame) {
			DataFrame dataFrame = (DataFrame)frame;
			isDataDividerOn(dataFrame);
		}
		else if (frame instanceof SyntaxFrame) {
			SyntaxFrame synFrame = (SyntaxFrame)frame;
			boolean state = isSyntaxDividerOn(synFrame);
			updateSyntaxDividerText(state);
		}
    }
    
	public boolean getMenuItemCheckStatus(SpssFrame frame) {
		boolean isChecked = false;
		if (frame instanceof SyntaxFrame) {
			isChecked = isSyntaxDividerOn((SyntaxFrame)frame);
		}
		return isChecked;
	}

	
	// Updates the menu text according to the data view's divider state.
	private void isDataDividerOn(DataFrame dataFrame) {
		// Despite its name this returns nothing: it sets the action name to REMOVE_SPLIT when the
		// divider is on, else to the action's resource text.
		DataView dataView = dataFrame.getDataView();
        String actionRes = ResUtil.getString(mActionId);
        if (dataView.isDividerOn()) {
        	putValue(Action.NAME, REMOVE_SPLIT);
        } else {
        	putValue(Action.NAME, actionRes);
        }
	}
	
	private boolean isSyntaxDividerOn(SyntaxFrame synFrame) {
		boolean isChecked = false;
		if (synFrame.getSyntaxView().isDividerOn()) {
			isChecked = true;
		}
		return isChecked;
	}
	
	private void updateSyntaxDividerText(boolean state) {
        String actionRes = ResUtil.getString(mActionId);
        if (state) {
        	// Same key as REMOVE_SPLIT, looked up again here.
        	putValue(Action.NAME, ResUtil.getString("window_remove")); //$NON-NLS-1$
        } else {
        	putValue(Action.NAME, actionRes);
        }
	}

	public boolean getMenuItemEnableStatus(ITopWindow top) {
		// Data frames enable the item only in data view; syntax frames always enable it; any other
		// window disables it.
		boolean enabled = false;
		if (top instanceof DataFrame) {
			DataFrame dataFrame = (DataFrame)top;
			DataView dataView = dataFrame.getDataView();
			if (dataView != null) {
				// Only enabled in the data view (0).
				enabled = (dataView.getActiveView() == DataView.DATA_VIEW);
			}
		}
		else if (top instanceof SyntaxFrame) {
			enabled = true;
		}
		return enabled;

	}

	public void actionPerformed(ActionEvent e) {

		// Get the frame...
		SpssFrame frame = getFrame((Container)e.getSource());
		if (frame instanceof DataFrame) {
			toggleDataDivider((DataFrame)frame);
		}
		else if (frame instanceof SyntaxFrame) {
			Object src = e.getSource();
			SyntaxFrame synFrame = (SyntaxFrame)frame;
			boolean selectedState;
			// Note the first toolbar use of the action should be the toggle button
			if (src instanceof JToggleButton) {
				JToggleButton btn = (JToggleButton)src;
				// A toggle button has already flipped its selection before the event fires, so its
				// state is the wanted divider state.
				selectedState = btn.isSelected();
			}
			else {
				String menuText = (String)getValue(Action.NAME);
				// If the name is REMOVE_SPLIT (divider on), this yields false and the divider is
				// removed. Any other name yields true. The match ignores case.
				selectedState = (menuText.equalsIgnoreCase(REMOVE_SPLIT) ? false : true);
			}
			synFrame.doSyntaxDivider(selectedState);
		}
	}
	
	private void toggleDataDivider(JFrame frame) {
		DataFrame dframe = (DataFrame)frame;
		DataView dataView = dframe.getDataView();
		// Shows the divider if it is off and hides it if it is on, reading the view's current
		// state each time.
		dataView.showDivider(!dataView.isDividerOn());
	}

	
}
