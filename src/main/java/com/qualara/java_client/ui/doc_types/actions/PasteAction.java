package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * The PasteAction class is the paste key action used by various editors.
 *
 */
public class PasteAction extends SpssAction {

	/**
	 * Constructor
	 * @param actionName the action's name
	 */
	public PasteAction( String actionName ){
		super( actionName );
		configureAction( true );
	}
	
	/**
	 * Returns true if the menu item should be enabled
	 * @param mgr the window the action applies to
	 * @return true if pasting is possible
	 */
	@Override
	public boolean getMenuItemEnableStatus( ITopWindow mgr){
		// Decides enablement per window type: data frames ask the serializer about the active
		// table, others need string data on the clipboard.
		AppClipboard appClipboard = AppClipboard.getAppClipboard();
		if( mgr instanceof DataFrame ) {
			DataView dataView = ((DataFrame)mgr).getDataView();
			if (dataView != null) {	
				int view = dataView.getActiveView();
				// Active view 0 cannot take a paste when the data manager reports a data-free
				// client.
				if (dataView.getActiveView() == DataView.DATA_VIEW &&
					DataMgr.getDataMgr().isDataFreeClient() ){
					return false;
				}
				// Active view 1 never enables the variable-names paste action.
				if (dataView.getActiveView() == DataView.VARIABLE_VIEW &&
					getActionId().equals( "edit_paste_variable_names" )){
					return false;
				}
				return DataSerializer.canPaste(dataView.getDataTable(view));
			}
		} else if( mgr instanceof SyntaxFrame ) {
			return appClipboard.isFlavorAvailable( AppClipboard.STRING_FLAVOR );
		}
		return appClipboard.isFlavorAvailable( AppClipboard.STRING_FLAVOR );
	}
	
	/**
	 * Redirect the actionPerformed to the frame
	 */
	@Override
	public void actionPerformed( ActionEvent evt ){
		SpssFrame frame = getFrame( ((Container)evt.getSource()).getParent() );
		// The enable check is repeated here because the action can fire without the menu state
		// having been refreshed.
		if( getMenuItemEnableStatus(frame)) {
			// Both the paste-special command and the variable-names command take the paste-special
			// path.
			if( evt.getActionCommand().equals( ResUtil.getString( "context_data_paste_spec" )) ||
				evt.getActionCommand().equals( ResUtil.getString( "edit_paste_variable_names" ))){
				frame.doPasteSpecial();
			} else {
				frame.doPaste();
			}
		}
	}
}
