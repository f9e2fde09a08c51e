package com.qualara.java_client.core.documents.data.data_access;

import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.DataAccess.FileOpenRequest;
import com.qualara.java_client.core.server.messages.DataAccess.FileOpenResponse;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.packages.IPackage;
import com.qualara.java_client.core.server.packages.IPkgMgrListener;
import com.qualara.java_client.core.server.packages.PackageMgr;

/**
 * Base of the client-side proxies of the server's data access packages. It follows the package
 * manager: when its package is connected it takes it (initializePackage), when it is closed it drops
 * it; getPackage looks the package up on the current connection when none is held.
 */
public class DacProxy implements IPkgMgrListener {

    protected final String mPackageName;
    protected IPackage mPackage = null;

    public DacProxy(String packageName) {
        mPackageName = packageName;
        PackageMgr mgr = PackageMgr.getPkgMgr();
        // Registered as a listener so that initializePackage and closePackage follow the package;
        // without a manager, getPackage's lookup is the only way in.
        if (mgr != null)
            mgr.addPkgMgrListener(this);
    }

    public void initializePackage(String packageName) {
        // Every connected package is announced; only this proxy's own name is taken.
        if (mPackageName.equals(packageName)) {
            PackageMgr mgr = PackageMgr.getPkgMgr();
            mPackage = mgr == null ? null : mgr.getPackage(null, mPackageName);
        }
    }

    public void closePackage(String packageName) {
        if (mPackageName.equals(packageName))
            mPackage = null;
    }

    /** The package on the current server connection (also kept in mPackage); null if there is none. */
    protected IPackage getPackage() {
        // A held package whose server is gone or disconnected is looked up again on the data
        // server's current connection.
        if (mPackage == null || mPackage.getServer() == null || !mPackage.getServer().isConnected()) {
            PackageMgr mgr = PackageMgr.getPkgMgr();
            mPackage = mgr == null ? null : mgr.getPackage(DataServerProxy.getDataProxy().getServerConnection(), mPackageName);
        }
        return mPackage;
    }

    /**
     * Asks the package whether it can open the file, without opening it: the resource id of the
     * server's answer (0 when it can), -3 without a connection, -5 without an answer.
     */
    public int validateFileOnServer(String fileSpec) {
        IPackage pkg = getPackage();
        // -3 and -5 are this method's own codes, separate from the resource ids the server sends
        // back.
        if (pkg == null || pkg.getServer() == null)
            return -3;
        FileOpenRequest request = new FileOpenRequest();
        request.initialize();
        request.setFilename(fileSpec);
        request.setHide(true);
        // The server only checks the file; no dataset is opened.
        request.setValidateOnly(true);
        DataMsgWrapper wrapper = pkg.sendSynchronousMessage(request, "VSerializable::FileOpenResponse");
        int result = -5;
        // -5 stays when the reply is missing or of another message type.
        if (wrapper != null && wrapper.getDataMsg() instanceof FileOpenResponse)
            result = ((FileOpenResponse) wrapper.getDataMsg()).getErrorMsg().getResourceId();
        // The wrapper is reset only after the result has been read from it.
        if (wrapper != null)
            wrapper.reset();
        return result;
    }

    public String getPackageName() {
        return mPackageName;
    }
}
