package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.SelectSpssTreeNodes;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * This action selects all of a specific node type within the output document. The action commands
 * for this action are:
 *
 * edit_select_all_charts edit_select_all_logs edit_select_all_notes edit_select_all_others
 * edit_select_all_page_titles edit_select_all_pivot_tables edit_select_all_text
 * edit_select_all_title edit_select_warnings edit_select_all_trees edit_select_all_unknowns
 * edit_select_all_models
 */
public class SelectSpssTreeNodesAction extends SpssAction
{

	// ---------------------------------------------------------
	//	C O N S T R U C T O R
	// ---------------------------------------------------------
	//	inputs			: actionCommand
	//	outputs			: none
	//	description		: Constructs the action for the given action command.
	//	return			: none
	//	error action	: none
	// ---------------------------------------------------------------------
	public SelectSpssTreeNodesAction(String actionCommand)
	{
		super(actionCommand);
		configureAction(false);
	}

	// ---------------------------------------------------------------------
	//	G E T   M E N U   I T E M   E N A B L E   S T A T U S
	// ---------------------------------------------------------------------
	//	inputs			: SpssFrame
	//	outputs			: none
	//	description		: Enabled when the viewer contains a node of the type this action selects.
	//	return			: boolean true, the menu item should be enabled
	//	error action	: none
	// ---------------------------------------------------------------------
	@Override
	public boolean getMenuItemEnableStatus(SpssFrame oSpssFrame)
	{
		// An unrecognized action id leaves this false, keeping the menu item disabled.
		boolean status = false;

		if (!(oSpssFrame instanceof ViewerFrame))
			return false;

		SelectSpssTreeNodes oSelectSpssTreeNodes = new SelectSpssTreeNodes(oSpssFrame);

		// Charts cover chart, graphboard and image nodes; the enable test must list the same types
		// the action selects.
		if (mActionId.equals("edit_select_all_charts"))
			status = (oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.chart) || oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.graphboard) || oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.image));
		else if (mActionId.equals("edit_select_all_logs"))
			status = oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.log);
		else if (mActionId.equals("edit_select_all_notes"))
			status = oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.notes);
		else if (mActionId.equals("edit_select_all_others"))
			status = oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.generic);
		else if (mActionId.equals("edit_select_all_page_titles"))
			status = oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.pageTitle);
		else if (mActionId.equals("edit_select_all_pivot_tables"))
			status = (oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.table) || oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.ltable));
		else if (mActionId.equals("edit_select_all_text"))
			status = oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.text);
		else if (mActionId.equals("edit_select_all_title"))
			status = oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.title);
		else if (mActionId.equals("edit_select_warnings"))
			status = oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.warning);
		else if (mActionId.equals("edit_select_all_trees"))
			status = oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.tree);
		else if (mActionId.equals("edit_select_all_unknowns"))
			status = oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.unknown);
		else if (mActionId.equals("edit_select_all_models"))
			status = oSelectSpssTreeNodes.isNodeTypePresent(ViewerDocument.ComponentType.model);

		return status;
	}

	// ---------------------------------------------------------------------
	//	A C T I O N    P E R F O R M E D
	// ---------------------------------------------------------------------
	//	inputs			: ActionEvent
	//	outputs			: none
	//	description		: The primary action handler for this action; selects all
	//	                  nodes of the type named by the action command.
	//	return			: none
	//	error action	: none
	// ---------------------------------------------------------------------
	public void actionPerformed(ActionEvent oActionEvent)
	{
		// Unlike the other actions, the source itself is passed to getFrame, and no ViewerFrame
		// check is made here; the enable status is relied on to keep other frames out.
		Component oComponent = (Component) oActionEvent.getSource();
		SpssFrame oSpssFrame = getFrame(oComponent);
		SelectSpssTreeNodes oSelectSpssTreeNodes = new SelectSpssTreeNodes(oSpssFrame);

		// Each branch must name the same component types as the matching branch in
		// getMenuItemEnableStatus.
		if (mActionId.equals("edit_select_all_charts"))
		{
			// Several selectNodeType calls are made for one command so all three chart-like types
			// end up selected.
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.chart);
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.graphboard);
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.image);
		}
		else if (mActionId.equals("edit_select_all_logs"))
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.log);
		else if (mActionId.equals("edit_select_all_notes"))
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.notes);
		else if (mActionId.equals("edit_select_all_others"))
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.generic);
		else if (mActionId.equals("edit_select_all_page_titles"))
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.pageTitle);
		else if (mActionId.equals("edit_select_all_pivot_tables"))
		{
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.table);
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.ltable);
		}
		else if (mActionId.equals("edit_select_all_text"))
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.text);
		else if (mActionId.equals("edit_select_all_title"))
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.title);
		else if (mActionId.equals("edit_select_warnings"))
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.warning);
		else if (mActionId.equals("edit_select_all_trees"))
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.tree);
		else if (mActionId.equals("edit_select_all_models"))
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.model);
		else if (mActionId.equals("edit_select_all_unknowns"))
			oSelectSpssTreeNodes.selectNodeType(ViewerDocument.ComponentType.unknown);
	}

}
