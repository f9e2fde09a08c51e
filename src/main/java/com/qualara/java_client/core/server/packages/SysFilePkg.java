package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.server.IAsyncAdapter;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.sysfilemsg.StatsbStatusRequest;
import com.qualara.java_client.core.server.messages.sysfilemsg.StatsbStatusResponse;

import java.util.Vector;

public class SysFilePkg extends BasePkg {

    private Vector<IAsyncAdapter> mAdapters = new Vector<IAsyncAdapter>();

    SysFilePkg(IServerComm pComm, short pClient, int pProxyHandle, String pPackageId) {
        super(pComm, pClient, pProxyHandle, pPackageId);
    }

    @Override
    public String getPackageId() {
        return  "DialogSubSysPkg";
    }

    @Override
    public int getClientProxyHandle() {
        return  9;
    }

    /**
     * Parse the incoming DataMsgWrapper and direct it to registered adapters
     * @param w
     *          incoming data message wrapper
     * @return true: the message is handled by adapters
     */
    @Override
    public boolean dispatchServerDataMsg(DataMsgWrapper w) {
        // Adapters are asked in the order they were added. The first one that answers
        // wantMsgAndConsume stops the search, and if none does, the base package handles the
        // message.
        for (IAsyncAdapter adapter : mAdapters) {
            if (adapter.wantMessage(w).equals(IAsyncAdapter.ResponseCode.wantMsgAndConsume))
                return true;
        }
        return super.dispatchServerDataMsg(w);
    }

    /**
     * add new adapter to the queue
     * @param adapter
     *          IAsyncAdapter to be added
     */
    public void addAdapter(IAsyncAdapter adapter) {
        // Duplicates are skipped, so one adapter never gets the same message twice.
        if (!mAdapters.contains(adapter)) {
            mAdapters.add(adapter);
        }
    }

    /**
     * remove the input adapter from the queue
     */
    public void removeAdapter(IAsyncAdapter adapter) {
        mAdapters.remove(adapter);
    }

    /**
     * send synchronous message to get the backend server state
     * @return return the queried backend running state in enum
     */
    public StatsbStatusResponse.BackendProcessState getStatsbRunningState() {
        // If the reply is missing or of the wrong type, the result stays STARTINGUP_0 and the
        // trace shows that default text.
        StatsbStatusResponse.BackendProcessState   state  =  StatsbStatusResponse.BackendProcessState.STARTINGUP_0;
        String strStatus = "STARTINGUP_0";
        StatsbStatusRequest statusDataMsg = new StatsbStatusRequest();
        // This blocks until a reply with the StatsbStatusResponse signature arrives, or until the
        // send returns null.
        DataMsgWrapper dmw = sendSynchronousMessage(statusDataMsg, "VSerializable::StatsbStatusResponse", statusDataMsg.getVerb());
        if (dmw != null &&
                dmw.getDataMsg() instanceof StatsbStatusResponse) {
            StatsbStatusResponse d = (StatsbStatusResponse) dmw.getDataMsg();
            state = d.getStatsbState();
            strStatus = d.getStatsbString();
        }
        ComponentState.trace1("SysFilePkg Statsb second process State=" + strStatus, 67108864);
        return state;
    }
}
