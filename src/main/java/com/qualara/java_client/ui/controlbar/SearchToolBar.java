/*
 * Places one right-aligned search button in a panel, inside a BaseToolbar that cannot float. The
 * constructor builds a ToolbarItem for the "search" action id and passes it, with the parent
 * frame, to BaseToolbar.createButton, which gets the action from the frame. Checks on the
 * look-and-feel name choose the panel background and decide whether the toolbar gets
 * MultiDockToolBarUI, the same checks BaseToolbar.setupToolbar makes.
 */
package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.ui.dialogs.search.SearchAction;
import com.qualara.uitools.toolbar.MultiDockToolBarUI;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class SearchToolBar extends JPanel  {
	
	private static final long serialVersionUID = 1L;
	private AbstractButton button;
	private Frame parent;
	private BaseToolbar toolbar;
	private ToolbarItem mSearchToolbar;
	/**
	 * Serves as the toolbar name and as both the action id and the image key of the item.
	 */
	private String actionId = "search";

	public SearchToolBar(JFrame frame) {
		this.parent = frame;
		new SearchAction();
		// below is used to create Action button for search
		mSearchToolbar = new ToolbarItem(actionId, false, actionId, false);
		setupSearchToolbar();
		setLayout(new MyFlowLayout(FlowLayout.RIGHT, 10, 0, true));
		
		if(UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel"))
		{
			setBackground(new Color(244, 244, 244));
		}
	}

	private void setupSearchToolbar() {
		
		toolbar = new BaseToolbar(actionId);
		toolbar.setRollover(true);
		toolbar.setFloatable(false);
		// The frame given to the constructor must be an SpssFrame, or this cast throws
		// ClassCastException; createButton returns null when the frame supplies no action.
		button = toolbar.createButton(mSearchToolbar, (SpssFrame)parent);
		if (null != button)
			toolbar.add(button);
		// Replaces the raised border that the BaseToolbar constructor sets for every look-and-feel
		// other than CarbonLight.
		toolbar.setBorder(new EmptyBorder(0, 0, 0, 0)) ;
		this.add(toolbar);
		if(!UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel") && 
		   	!UIManager.getLookAndFeel().getName().contains("AnalyticsLafLookAndFeel") &&
		   	!UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")	)
		{
			toolbar.setUI(new MultiDockToolBarUI());
		}
	}

}
