/*
 * Keeps a per-session cache of server-side packages keyed by name, connecting each one lazily the
 * first time it is requested. getPackage checks the cache, and on a miss instantiatePackage picks
 * a connect method by name; that method sends a PackageRequestDataMsg synchronously, wraps the
 * returned ProxyInfoDataMsg handles in a typed package, stores it in mPackages and tells the
 * listeners. routeMessage delivers server replies either to the package matching the route's
 * client proxy id or by offering the message to every cached package in turn. Static methods keep
 * a default manager plus a list of any extra managers that server admin or statistics portal
 * sessions need. The package map and listener set are synchronized collections, and they are also
 * locked explicitly around iteration and check-then-modify steps.
 */
package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.PackageRequestDataMsg;
import com.qualara.java_client.core.server.messages.ProxyInfoDataMsg;
import com.qualara.java_client.core.server.messages.RouteInfo;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgAreYouThere;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgClearQueues;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgClientId;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgNewLocale;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgStartParams;
import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.uitools.util.TraceSettings;

import java.io.InvalidObjectException;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Instances come only from getPkgMgr and createNewPkgMgr, because the constructor is private, so
 * every manager in use is also recorded in sPackageMgrs.
 */
public class PackageMgr {

    /* Package names */
    public static final String DATA_PACKAGE = "DataEditorPkg";
    /**
     * Each name is both the key under which the connected package is stored in mPackages and the
     * package name sent to the server in the PackageRequestDataMsg, and instantiatePackage matches
     * callers' requests against these exact strings.
     */
    public static final String DACMGR_PACKAGE = "DACManagerPkg";
    public static final String ODBC_PACKAGE = "ODBCDACPkg";
    public static final String BACKEND_PACKAGE = "SpsswPackage";
    public static final String FOPEN_PACKAGE = "FileOpenPkg";
    public static final String UTIL_PACKAGE = "UtilityPkg";
    public static final String EXCEL_PACKAGE = "ExcelDACPkg";
    public static final String EXCELX_PACKAGE = "ExcelXDACPkg";
    public static final String ODFCALC_PACKAGE = "ODFCalcDACPkg";
    public static final String TEXT_PACKAGE = "TextWizardDACPkg";
    public static final String SYSFILE_PACKAGE = "DialogSubSysPkg";
    public static final String SYNTAX_PACKAGE = "SPSSSyntaxDACPkg";
    public static final String SAVE_FILE_PACKAGE = "SaveFileDACPkg";
    public static final String ADMIN_PACKAGE = "AdmPkg";
    public static final String ADMIN_PACKAGE2 = "AdmPkg2";
    public static final String SPSSB_PACKAGE = "SpssbPackage";


    /* Proxy ids */
    public static final int DATA_PROXY_ID         =  1;
    /**
     * Each id is sent as the third argument of the package request, and proxyToPackage maps a
     * reply's client proxy handle back to a package name through these values. A value with no
     * case there falls through to broadcast routing in routeMessage.
     */
    public static final int DACMGR_PROXY_ID       =  2;
    public static final int ODBC_PROXY_ID         =  3;
    public static final int BACKEND_PROXY_ID      =  4;
    public static final int FOPEN_PROXY_ID        =  5;
    public static final int UTIL_PROXY_ID         =  6;
    public static final int EXCEL_PROXY_ID        =  7;
    public static final int TEXT_PROXY_ID         =  8;
    public static final int SYSFILE_PROXY_ID      =  9;
    public static final int EXCELX_PROXY_ID       = 10;
    public static final int SYNTAX_PROXY_ID       = 11;
    public static final int SAVE_FILE_PROXY_ID    = 12;
    public static final int ODFCALC_PROXY_ID      = 13;
    public static final int ADMIN_PROXY_ID        = 20;
    public static final int ADMIN_PROXY2_ID       = 21;
    public static final int SPSSB_PROXY_ID        = 22;

    /** Default package manager instance.
      */
    private static PackageMgr sPackageMgr = null;
    /**
     * Every manager handed out by the static factories, with the default one included when it
     * exists. createNewPkgMgr uses the size and the first element of this list to decide whether
     * to reuse the default.
     */
    private static Vector<PackageMgr> sPackageMgrs = new Vector<>();

    /** Collection of active packages keyed on package identifier.
      */
    private final Map<String, IPackage> mPackages =
                Collections.synchronizedMap(new HashMap<>());

    /** Collection of objects listening to the notifications produced by us.
      */
    private final Set<IPkgMgrListener> mPkgMgrListeners =
        Collections.synchronizedSet(new HashSet<>());

    /** Return the default instance of this class, creating it if needed.
     */
    public static PackageMgr getPkgMgr() {
        // Lazy creation also adds the default to sPackageMgrs, so a later createNewPkgMgr finds it
        // as the sole, first entry and returns it instead of building another.
        if (sPackageMgr == null) {
            sPackageMgr = new PackageMgr();
            sPackageMgrs.add(sPackageMgr);
        }
        return sPackageMgr;
    }

    /**
     * Worked case: with an empty list and no default, the call builds the default and lists it
     * (size 1). A second ordinary call finds size 1 with the default first and returns that same
     * object. In an admin session the condition is true and the list is not empty, so a separate
     * manager is added (size 2). From then on every call creates a new manager, because the size
     * is no longer 1.
     */
    public synchronized static PackageMgr createNewPkgMgr() {
        PackageMgr pkgMgr;
        /*
         * Reuse the default manager when it is the only one and this is
         * neither a server admin nor a statistics portal session; otherwise
         * create a separate manager.
        */
        if (DataServerProxy.isServerAdmin() || DataServerProxy.isStatisticsPortal() || sPackageMgrs.size() != 1 || sPackageMgr == null || sPackageMgrs.get(0) != sPackageMgr) {
            // A new manager becomes the default only when nothing exists at all, so the first
            // session still populates sPackageMgr for getPkgMgr.
            if (sPackageMgrs.size() == 0 && sPackageMgr == null) {
                sPackageMgr = new PackageMgr();
                sPackageMgrs.add(sPackageMgr);
                pkgMgr = sPackageMgr;
            }
            else {
                // Here a default already exists or the list holds other managers, so the new
                // manager is kept only in the list and sPackageMgr is left untouched.
                pkgMgr = new PackageMgr();
                sPackageMgrs.add(pkgMgr);
            }
        }
        else {
            pkgMgr = sPackageMgr;
        }
        return pkgMgr;
    }

    /**
     * Returns true whenever the argument is non-null and the list is non-empty, whether or not the
     * argument was actually listed. Removing the default nulls sPackageMgr, so the next getPkgMgr
     * or createNewPkgMgr builds a fresh default.
     */
    public synchronized static boolean removePkgMgrFromContainer(PackageMgr mPkgMgr) {
        boolean retCode = false;
       // An empty list or a null argument leaves everything unchanged and reports false.
       if (mPkgMgr != null && sPackageMgrs.size() > 0) {
           sPackageMgrs.remove(mPkgMgr);
           if (mPkgMgr == sPackageMgr) {
              sPackageMgr = null;
           }
           retCode = true;
       }
       return retCode;
    }

    /**
     * Counts every manager currently listed, the default included when present.
     */
    public synchronized static int getPkgMgrSize() {
        return sPackageMgrs.size();
    }

    /**
     * The lookup runs under the map lock, but the connect on a miss runs outside it. Passing a
     * null comm therefore returns only a package that is already cached, which is how
     * proxyToPackage looks packages up without ever opening a connection.
     */
    public IPackage getPackage(IServerComm comm, String packageId) {
        synchronized (mPackages) {
            // containsKey and get are done under one lock so a concurrent closePackage cannot
            // remove the entry between the two calls.
            if (mPackages.containsKey(packageId)) {
                return mPackages.get(packageId);
            }
        }

        // Add to the cache of available packages.
        return instantiatePackage(comm, packageId);
    }

    /**
     * Only drops the package from the cache and notifies listeners with the package's own id;
     * nothing is sent to the server here. Returns false when the name is not cached.
     */
    public boolean closePackage(String packageId) {
        synchronized (mPackages) {
            if (mPackages.containsKey(packageId)) {
                IPackage pkg = mPackages.remove(packageId);
                // Listeners are called while mPackages is still locked, so a listener that calls
                // back into getPackage from another thread waits until the notification finishes.
                fireClosePackageNotification(pkg.getPackageId());
                return true;
            }
        }
        return false;
    }

    /**
     * Notifies listeners for each cached package and then empties the map under one lock, so no
     * package can be added between the notifications and the clear. Always returns true, even when
     * nothing was cached.
     */
    public boolean closeAllPackages() {
        synchronized (mPackages) {
            for (Map.Entry<String, IPackage> tEntry : mPackages.entrySet()) {
                IPackage iPkg = tEntry.getValue();
                this.fireClosePackageNotification(iPkg.getPackageId());
            }
            mPackages.clear();
        }
        return true;
    }

    /**
     * Adding the same listener twice has no effect because the listeners are kept in a set.
     */
    public void addPkgMgrListener(IPkgMgrListener pkgMgrListener) {
        synchronized (mPkgMgrListeners) {
            mPkgMgrListeners.add(pkgMgrListener);
        }
    }

    /**
     * Removing a listener that is absent does nothing.
     */
    public void removePkgMgrListener(IPkgMgrListener pkgMgrListener) {
        synchronized (mPkgMgrListeners) {
            mPkgMgrListeners.remove(pkgMgrListener);
        }
    }

    /**
     * Returns true only when some package's dispatchServerDataMsg reports that it consumed the
     * response.
     */
    public boolean routeMessage(DataMsgWrapper response) {
        // Simply mark a flag once the message is consumed.
        boolean consumeFlag = false;

        // The route info carries the client proxy handle that selects the target package; a handle
        // of zero means none was given.
        RouteInfo route = response.getRouteInfo();

        // Try routing the message based on source proxy.
        if (route.mClientProxyHandle != 0) {
            // When the handle maps to a cached package, that package's result is returned
            // directly. A false result there does not fall back to the broadcast below. If the
            // handle is unknown, or its package is not cached, the broadcast is used instead.
            IPackage correctPkg = proxyToPackage(route.mClientProxyHandle);
            if (correctPkg != null) {
                consumeFlag = correctPkg.dispatchServerDataMsg(response);
                return consumeFlag;
            }
        }

        // Otherwise, fruitlessly blast the message to the the packages until
        // someone can deal with it.
        synchronized (mPackages) {
            // The order in which packages are offered the message follows HashMap iteration and is
            // unspecified, and the loop stops at the first package that consumes it.
            for (Iterator<IPackage> i = mPackages.values().iterator(); i.hasNext();) {
                IPackage pkg = i.next();
                if (pkg.dispatchServerDataMsg(response)) {
                    consumeFlag = true;
                    break;
                }
            }
        }
        return consumeFlag;
    }

    /**
     * Template for most connect methods: send the package request synchronously under
     * "VFramework::VProxyInfo", and on a ProxyInfoDataMsg reply build the typed package from the
     * route handle, the server proxy handle and the connect string. The package is then cached
     * under its name and the reply is reset. Any other reply, or none at all, yields null and
     * nothing is cached.
     */
    private DataEditorPkg connectDataEditorPackage(IServerComm comm) {

        DataEditorPkg pkg = null;

        // Login to Data package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();
        // VProxyInfo == 3
        request.initialize((short) 2, DATA_PACKAGE, DATA_PROXY_ID);

        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        // A null response or a reply of any other message type counts as failure; the instanceof
        // check also guards the cast on the next line.
        if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new DataEditorPkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());
            synchronized (mPackages) {
                mPackages.put(DATA_PACKAGE, pkg);
            }
        }

        // The wrapper is reset on both the success and failure paths, but only after its values
        // have been copied into the package.
        if (response != null) response.reset();
        return pkg;
    }

    /**
     * Unlike the other connect methods, the response is reset only on success, and
     * a failure while connecting yields null.
     */
    private DacMgrPkg connectDacMgrPackage(IServerComm comm) {
        DacMgrPkg pkg = null;

        try {
            // Login to DacMgr package.
            PackageRequestDataMsg request = new PackageRequestDataMsg();

            // VProxyInfo == 3
            request.initialize((short) 2, DACMGR_PACKAGE, DACMGR_PROXY_ID);

            DataMsgWrapper response =
                comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
            // Unlike the ODBC variant, the net result of the reply is not checked here.
            if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
                ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

                // Successful registration to the package.
                pkg = new DacMgrPkg(
                    comm,
                    proxyInfo.getRouteHandle(),
                    proxyInfo.getServerProxyHandle(),
                    proxyInfo.getConnectString());
                synchronized (mPackages) {
                    mPackages.put(DACMGR_PACKAGE, pkg);
                }

                // On failure the response is never reset, and a null response cannot be reset.
                response.reset();
            }
        }
        catch (RuntimeException e) {
            // Any runtime exception from the send or the construction is printed, and null reaches
            // instantiatePackage, which then traces and asserts.
            e.printStackTrace();
            return null;
        }

        return pkg;
    }

    private OdbcDacPkg connectODBCPackage(IServerComm comm) {
        OdbcDacPkg pkg = null;

        // Login to ODBC package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();

        // VProxyInfo == 3
        request.initialize((short) 2, ODBC_PACKAGE, ODBC_PROXY_ID);

        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        // The ODBC reply must also report a net result of 0; a ProxyInfoDataMsg carrying a
        // non-zero net result is treated as failure and nothing is cached.
        if (response != null
            && response.getDataMsg() instanceof ProxyInfoDataMsg
            && response.getNetResult() == 0) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new OdbcDacPkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());
            synchronized (mPackages) {
                mPackages.put(ODBC_PACKAGE, pkg);
            }
        }

        if (response != null) {
            response.reset();
        }
        return pkg;
    }

    /**
     * Beyond the proxy handshake, this brings up the backend session in a fixed order: an optional
     * client id exchange, a locale query, then clearing the queues and sending the start
     * parameters. Any failing step returns null, but by then the package is already cached under
     * BACKEND_PACKAGE, so a later getPackage returns it without repeating this setup.
     */
    private BackendPkg connectBackendPackage(IServerComm comm) {
        BackendPkg pkg = null;
        OutputManager outputManager;

        // Login to Backend package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();

        // VProxyInfo == 3
        request.initialize((short) 2, BACKEND_PACKAGE, BACKEND_PROXY_ID);

        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new BackendPkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());

            // Reset before the variable is reused for the replies of the later steps.
            response.reset();

            synchronized (mPackages) {
                mPackages.put(BACKEND_PACKAGE, pkg);
            }

            // Only admin and statistics portal sessions identify themselves first, and they expect
            // a SpsswMsgClientId back before going any further.
            if (DataServerProxy.isServerAdmin() || DataServerProxy.isStatisticsPortal()) {
               SpsswMsgClientId clientId = new SpsswMsgClientId();
               clientId.SetId(ServerConnectionMgr.getBackendIdentifier());
               // The client id comes from ServerConnectionMgr.getBackendIdentifier and is sent
               // through the package itself rather than through the raw comm, so it travels on the
               // new proxy route.
               response = pkg.sendSynchronousMessage(clientId, "VSerializable::SpsswMsgClientId");
               if (response == null) {
                   return null;
               }
               IDataMsg msg = response.getDataMsg();
               if (!(msg instanceof SpsswMsgClientId)) {
                   response.reset();
                   return null;
               }
            }
            // Ask for the current locale now, before firing any messages.
            SpsswMsgAreYouThere areYouThere = new SpsswMsgAreYouThere();
            areYouThere.initialize();

            response = pkg.sendSynchronousMessage(areYouThere, "VSerializable::SpsswMsgNewLocale");
            if (response == null) {
                return null;
            }
            IDataMsg msg = response.getDataMsg();
            if (!(msg instanceof SpsswMsgNewLocale)) {
                response.reset();
                return null;
            }

            SpsswMsgNewLocale newLocale = (SpsswMsgNewLocale) msg;
            // A single connection shares the process-wide OutputManager; when several connections
            // are running, each comm builds its own manager for this package, so locale changes
            // stay per connection.
            if (!ServerConnectionMgr.isMultipleConnectionsRunning()) {
                outputManager = OutputManager.getOutputManager();
            }
            else {
                outputManager = comm.createOutputManager(pkg);
            }

            // The locale is applied before the queues are cleared and messages are started, so
            // output arriving afterwards already uses it.
            outputManager.processNewLocaleMsg(newLocale);
            response.reset();

            // Clear any pending queue messages.
            SpsswMsgClearQueues clearQueue = new SpsswMsgClearQueues();
            clearQueue.initialize();
            // The asynchronous sends report only whether the message left the client, not whether
            // the server acted on it; a false result aborts with null.
            if (!pkg.sendAsyncMessage(clearQueue)) {
                return null;
            }

            // Start the server messages flowing.
            SpsswMsgStartParams startParams = new SpsswMsgStartParams();
            startParams.initialize();
            // Start parameters go out after the queue clear, so the message flow begins with empty
            // queues.
            if (!pkg.sendAsyncMessage(startParams)) {
                return null;
            }
        }

        return pkg;
    }

    /**
     * Same handshake as connectDataEditorPackage, cached under FOPEN_PACKAGE; the reply is reset
     * whether or not the connect succeeded.
     */
    private FOpenPkg connectFOpenPackage(IServerComm comm) {
        FOpenPkg pkg = null;

        // Login to FOpen package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();

        // VProxyInfo == 3
        request.initialize((short) 2, FOPEN_PACKAGE, FOPEN_PROXY_ID);

        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new FOpenPkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());
            synchronized (mPackages) {
                mPackages.put(FOPEN_PACKAGE, pkg);
            }
        }

        if (response != null) {
            response.reset();
        }
        return pkg;
    }

    /**
     * Same handshake, cached under UTIL_PACKAGE; a failure returns null and leaves the cache
     * unchanged.
     */
    private UtilityPkg connectUtilPackage(IServerComm comm) {
        UtilityPkg pkg = null;

        // Login to Util package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();

        // VProxyInfo == 3
        request.initialize((short) 2, UTIL_PACKAGE, UTIL_PROXY_ID);

        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new UtilityPkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());
            synchronized (mPackages) {
                mPackages.put(UTIL_PACKAGE, pkg);
            }
        }

        if (response != null) {
            response.reset();
        }
        return pkg;
    }

    /**
     * Same handshake, cached under EXCEL_PACKAGE and routed back through EXCEL_PROXY_ID.
     */
    private ExcelPkg connectExcelPackage(IServerComm comm) {
        ExcelPkg pkg = null;

        // Login to Excel package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();

        // VProxyInfo == 3
        request.initialize((short) 2, EXCEL_PACKAGE, EXCEL_PROXY_ID);

        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new ExcelPkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());
            synchronized (mPackages) {
                mPackages.put(EXCEL_PACKAGE, pkg);
            }
        }

        if (response != null) {
            response.reset();
        }
        return pkg;
    }

    /**
     * Same handshake, cached under EXCELX_PACKAGE; its proxy id is 10 even though its constant
     * appears earlier in the list of names.
     */
    private ExcelXPkg connectExcelXPackage(IServerComm comm) {
        ExcelXPkg pkg = null;

        // Login to ExcelX package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();

        // VProxyInfo == 3
        request.initialize((short) 2, EXCELX_PACKAGE, EXCELX_PROXY_ID);


        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new ExcelXPkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());
            synchronized (mPackages) {
                mPackages.put(EXCELX_PACKAGE, pkg);
            }
        }

        if (response != null) {
            response.reset();
        }
        return pkg;
    }

    /**
     * Same handshake, cached under ODFCALC_PACKAGE with ODFCALC_PROXY_ID.
     */
    private ODFCalcPkg connectODFCalcPackage(IServerComm comm) {
        ODFCalcPkg pkg = null;

        // Login to ODFCalc package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();

        // VProxyInfo == 3
        request.initialize((short) 2, ODFCALC_PACKAGE, ODFCALC_PROXY_ID);


        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new ODFCalcPkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());
            synchronized (mPackages) {
                mPackages.put(ODFCALC_PACKAGE, pkg);
            }
        }

        if (response != null) {
            response.reset();
        }
        return pkg;
    }


    /**
     * Same handshake, cached under TEXT_PACKAGE with TEXT_PROXY_ID.
     */
    private TextPkg connectTextPackage(IServerComm comm) {
        TextPkg pkg = null;

        // Login to Text package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();

        // VProxyInfo == 3
        request.initialize((short) 2, TEXT_PACKAGE, TEXT_PROXY_ID);

        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new TextPkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());
            synchronized (mPackages) {
                mPackages.put(TEXT_PACKAGE, pkg);
            }
        }

        if (response != null) {
            response.reset();
        }
        return pkg;
    }

    /**
     * Same handshake, cached under SYSFILE_PACKAGE with SYSFILE_PROXY_ID.
     */
    private SysFilePkg connectSysFilePackage(IServerComm comm) {
        SysFilePkg pkg = null;

        // Login to SysFile package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();

        // VProxyInfo == 3
        request.initialize((short) 2, SYSFILE_PACKAGE, SYSFILE_PROXY_ID);

        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new SysFilePkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());
            synchronized (mPackages) {
                mPackages.put(SYSFILE_PACKAGE, pkg);
            }
        }

        if (response != null) {
            response.reset();
        }
        return pkg;
    }

    /**
     * Same handshake, cached under SYNTAX_PACKAGE with SYNTAX_PROXY_ID.
     */
    private SyntaxPkg connectSyntaxPackage(IServerComm comm) {
        SyntaxPkg pkg = null;

        // Login to Syntax package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();

        // VProxyInfo == 3
        request.initialize((short) 2, SYNTAX_PACKAGE, SYNTAX_PROXY_ID);

        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new SyntaxPkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());
            synchronized (mPackages) {
                mPackages.put(SYNTAX_PACKAGE, pkg);
            }
        }

        if (response != null) {
            response.reset();
        }
        return pkg;
    }

    /**
     * Same handshake, cached under SAVE_FILE_PACKAGE with SAVE_FILE_PROXY_ID.
     */
    private SaveFilePkg connectSaveFilePackage(IServerComm comm) {
        SaveFilePkg pkg = null;

        // Login to SaveFile package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();

        // VProxyInfo == 3
        request.initialize((short) 2, SAVE_FILE_PACKAGE, SAVE_FILE_PROXY_ID);

        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new SaveFilePkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());
            synchronized (mPackages) {
                mPackages.put(SAVE_FILE_PACKAGE, pkg);
            }
        }

        if (response != null) {
            response.reset();
        }
        return pkg;
    }

    /**
     * Same handshake, cached under ADMIN_PACKAGE with ADMIN_PROXY_ID.
     */
    private AdmPkg connectAdminPackage(IServerComm comm) {
        AdmPkg pkg = null;

        // Login to Admin package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();

        // VProxyInfo == 3
        request.initialize((short) 2, ADMIN_PACKAGE, ADMIN_PROXY_ID);

        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new AdmPkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());
            synchronized (mPackages) {
                mPackages.put(ADMIN_PACKAGE, pkg);
            }
        }

        if (response != null) {
            response.reset();
        }
        return pkg;
    }

    /**
     * Same handshake, cached under ADMIN_PACKAGE2 with ADMIN_PROXY2_ID; the parameter plays the
     * role of comm in the other connect methods.
     */
    private AdmPkg2 connectAdminPackage2(IServerComm serverConnection) {
      AdmPkg2 pkg = null;

      // Login to Admin package.
      PackageRequestDataMsg request = new PackageRequestDataMsg();

      // VProxyInfo == 3
      request.initialize((short) 2, ADMIN_PACKAGE2, ADMIN_PROXY2_ID);

      DataMsgWrapper response =
         serverConnection.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
      if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
          ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

          // Successful registration to the package.
          pkg = new AdmPkg2(
              serverConnection,
              proxyInfo.getRouteHandle(),
              proxyInfo.getServerProxyHandle(),
              proxyInfo.getConnectString());
          synchronized (mPackages) {
              mPackages.put(ADMIN_PACKAGE2, pkg);
          }
      }

      if (response != null) {
          response.reset();
      }
      return pkg;
  }

    /**
     * Same handshake, cached under SPSSB_PACKAGE with SPSSB_PROXY_ID.
     */
    private SPSSBPkg connectSPSSBPackage(IServerComm comm) {
        SPSSBPkg pkg = null;

        // Login to SPSSB package.
        PackageRequestDataMsg request = new PackageRequestDataMsg();

        // VProxyInfo == 3
        request.initialize((short) 2, SPSSB_PACKAGE, SPSSB_PROXY_ID);

        DataMsgWrapper response =
            comm.sendSynchronousMessage(request, "VFramework::VProxyInfo", (short) 3, null);
        if (response != null && response.getDataMsg() instanceof ProxyInfoDataMsg) {
            ProxyInfoDataMsg proxyInfo = (ProxyInfoDataMsg) response.getDataMsg();

            // Successful registration to the package.
            pkg = new SPSSBPkg(
                comm,
                proxyInfo.getRouteHandle(),
                proxyInfo.getServerProxyHandle(),
                proxyInfo.getConnectString());
            synchronized (mPackages) {
                mPackages.put(SPSSB_PACKAGE, pkg);
            }
        }

        if (response != null) {
            response.reset();
        }
        return pkg;
    }


    /**
     * Looks up only packages that are already cached, because getPackage is called with a null
     * comm and instantiatePackage returns null for it. Routing therefore never opens a new
     * connection.
     */
    private IPackage proxyToPackage(int proxyId) {
        // Trivial switch on proxy id.
        switch (proxyId) {
            case DATA_PROXY_ID: {
                return (getPackage(null, DATA_PACKAGE));
            }
            case DACMGR_PROXY_ID: {
                return (getPackage(null, DACMGR_PACKAGE));
            }
            case ODBC_PROXY_ID: {
                return (getPackage(null, ODBC_PACKAGE));
            }
            case BACKEND_PROXY_ID: {
                return (getPackage(null, BACKEND_PACKAGE));
            }
            case FOPEN_PROXY_ID: {
                return (getPackage(null, FOPEN_PACKAGE));
            }
            case UTIL_PROXY_ID: {
                return (getPackage(null, UTIL_PACKAGE));
            }
            case EXCEL_PROXY_ID: {
                return (getPackage(null, EXCEL_PACKAGE));
            }
            case EXCELX_PROXY_ID: {
                return (getPackage(null, EXCELX_PACKAGE));
            }
            case ODFCALC_PROXY_ID: {
                return (getPackage(null, ODFCALC_PACKAGE));
            }
            case TEXT_PROXY_ID: {
                return (getPackage(null, TEXT_PACKAGE));
            }
            case SYSFILE_PROXY_ID: {
                return (getPackage(null, SYSFILE_PACKAGE));
            }
            case ADMIN_PROXY_ID: {
                return (getPackage(null, ADMIN_PACKAGE));
            }
            case ADMIN_PROXY2_ID: {
                return (getPackage(null, ADMIN_PACKAGE2));
            }
            case SPSSB_PROXY_ID: {
                return (getPackage(null, SPSSB_PACKAGE));
            }
            default: {
                // Zero means the message named no client proxy, so only non-zero unknown ids are
                // traced.
                if (proxyId != 0)
                    ComponentState.trace1(
                        "Unknown client proxy id: " + proxyId, 3840);
                return null;
            }
        }
    }

    /**
     * Runs while the listener set is locked. A listener that adds or removes listeners during this
     * loop causes a ConcurrentModificationException, which propagates out of instantiatePackage
     * here.
     */
    private void fireInitializePackageNotification(String packageId) {
        synchronized (mPkgMgrListeners) {
            for (IPkgMgrListener pkgMgrListener : mPkgMgrListeners) {
                pkgMgrListener.initializePackage(packageId);
            }
        }
    }

    private void fireClosePackageNotification(String packageId) {
        synchronized (mPkgMgrListeners) {
            // Here a ConcurrentModificationException caused by a listener changing the set is
            // swallowed. The remaining listeners are then skipped, while the package stays removed
            // from the cache.
            try {
                for (IPkgMgrListener pkgMgrListener : mPkgMgrListeners) {
                    pkgMgrListener.closePackage(packageId);
                }
            }
            catch (ConcurrentModificationException e) {
                // NOOP
            }
        }
    }

    /**
     * Dispatches on the exact package name to its connect method and then notifies listeners about
     * the outcome. Called from getPackage on a cache miss.
     */
    private IPackage instantiatePackage(IServerComm comm, String packageId) {

        // A null or disconnected comm yields null before any request is built; proxyToPackage
        // relies on this to perform pure cache lookups.
        if (comm == null || !comm.isConnected()) {
            return (null);
        }

        IPackage pkg = null;

        if (packageId.equals(DATA_PACKAGE)) {
            pkg = connectDataEditorPackage(comm);
        }
        else if (packageId.equals(DACMGR_PACKAGE)) {
            pkg = connectDacMgrPackage(comm);
        }
        else if (packageId.equals(ODBC_PACKAGE)) {
            pkg = connectODBCPackage(comm);
        }
        else if (packageId.equals(BACKEND_PACKAGE)) {
            pkg = connectBackendPackage(comm);
        }
        else if (packageId.equals(FOPEN_PACKAGE)) {
            pkg = connectFOpenPackage(comm);
        }
        else if (packageId.equals(UTIL_PACKAGE)) {
            pkg = connectUtilPackage(comm);
        }
        else if (packageId.equals(EXCEL_PACKAGE)) {
            pkg = connectExcelPackage(comm);
        }
        else if (packageId.equals(EXCELX_PACKAGE)) {
            pkg = connectExcelXPackage(comm);
        }
        else if (packageId.equals(ODFCALC_PACKAGE)) {
            pkg = connectODFCalcPackage(comm);
        }
        else if (packageId.equals(TEXT_PACKAGE)) {
            pkg = connectTextPackage(comm);
        }
        else if (packageId.equals(SYSFILE_PACKAGE)) {
            pkg = connectSysFilePackage(comm);
        }
        else if (packageId.equals(SYNTAX_PACKAGE)) {
            pkg = connectSyntaxPackage(comm);
        }
        else if (packageId.equals(SAVE_FILE_PACKAGE)) {
            pkg = connectSaveFilePackage(comm);
        }
        else if (packageId.equals(ADMIN_PACKAGE)) {
            pkg = connectAdminPackage(comm);
        }
        else if (packageId.equals(ADMIN_PACKAGE2)) {
            pkg = connectAdminPackage2(comm);
        }
        else if(packageId.equals(SPSSB_PACKAGE)) {
            pkg = connectSPSSBPackage(comm);
        }
        else {
            // An unrecognised name is traced and, when assertions are enabled, fails the assert;
            // otherwise null is returned without notifying anyone.
            TraceSettings.trace1("1: " + packageId, TraceSettings.TRACE_GENERAL);
            assert (false) : packageId;
            return null;
        }

        // Listeners hear of a package only after it is connected and cached, using the id the
        // package reports for itself.
        if (pkg != null) {
            fireInitializePackageNotification(pkg.getPackageId());
        }
        else {
            // A failed ODBC connect is the one failure that is neither traced nor asserted; every
            // other connect failure takes the trace and assert path.
            if (!packageId.equals(ODBC_PACKAGE)) {
                TraceSettings.trace1("2: " + packageId, TraceSettings.TRACE_GENERAL);
                assert (false) : packageId;
            }
        }

        return pkg;
    }

    /** Constructs a package manager.
     */
    private PackageMgr() {
        // NOOP
    }
}
