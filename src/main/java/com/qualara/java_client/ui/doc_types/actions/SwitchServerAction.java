package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.event.ActionEvent;

/**
 * Menu action that reconnects the client to another server, handing over the designated data
 * window so the switch has a data document to work with.
 */
@SuppressWarnings("serial")
public class SwitchServerAction extends SpssAction
{
    public SwitchServerAction()
    {
        this("file_switch_server");
    }

    public SwitchServerAction(String actionName)
    {
        super(actionName);
        configureAction(true);
    }

    @Override
    public boolean getMenuItemEnableStatus(ITopWindow focusedFrame)
    {
// never allow while something is busy
    	return !ComponentState.getProcessorBusy();
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // First retrieve the main DataFrame. This will be used when
        // attempting a connection to the new server.
    	DataFrame designatedDataFrame = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        // The cast assumes the designated DE_DOC window is a DataFrame; a null result is passed on
        // unchanged.
        SpssMgr.getSpssMgr().switchServer(designatedDataFrame);
    }
}
