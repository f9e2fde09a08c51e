package com.qualara.java_client.core.error_handler;

/**
 * Error codes shared by the client modules. Each code can be mapped to a resource key
 * through {@link #errorToStringKey(short)}.
 */
public interface IErrorCodes
{
	/**
	 * Codes below zero are client-side failures and zero means success; the block of positive
	 * codes further down reuses Windows system error numbers, so the sign of a code tells which
	 * family it belongs to.
	 */
	static final short illegalPkgContext = -20;
	static final short cantInstantiate = -12;

    /**
     * Every constant is a short, so any new code must fit between -32768 and 32767 and must not
     * reuse a value already taken, since lookups go by value alone.
     */
    static final short noError =            0;
    static final short genericError =       -1;
    static final short classError =         -2;
    static final short notConnected =       -3;
    static final short notImplemented =     -4;
	static final short serializationError = -5;
	static final short networkError =		-6;
    static final short illegalHeader =      -7;
	static final short intProtocol =		-8;
	static final short emptyPacket =		-10;
	static final short isDeleting =			-13; // Fatal: object being destroyed during call.
	static final short unknownSerialization = -14;
	static final short proxyDeleted =		-15;
    static final short cantLoadCryptoKeys = -38;
    static final short cantSeedPRNG =       -39;
    /**
     * The failedConnect family spans -21 and -26 to -28 and -42 to -48, so a range test on the
     * numbers does not cover every connection failure; match each name explicitly.
     */
    static final short failedConnect	 =  -21; // Failed to establish connection. Try connecting again.
	static final short failedConnectTimeout = -28; // Unable to connect, connection timed out. Try connecting again.
	static final short failedConnectNetUnreach = -27; // Network is down or unreachable. Check your network connection. Or connect on a different network.
	static final short failedConnectActively = -26; // This computer actively refused the connection. Verify the host name, port number, and connection
	static final short failedConnectPortOrSSL = -42; // Host is reachable, but an error occurred. Check the host and port number. Verify the SSL configuration.
    static final short failedCreateEnvBlock = -29; // Unable to create environment block of the user.
    static final short socketError = -22;
    static final short logonError = -23;
    static final short fullUsers = -24;
    static final short logonErrorSrvPaused = -30;
    static final short obsoleteFunction = -25;
    static final short incompatibleClientServer = -31;
    static final short serverDeniedSSLClient = -32;
    static final short serverDeniedNonSSLClient = -33;
    static final short invalidServerCertificate = -34;
    static final short serverFailsAuthentication = -35;
    static final short cantReadCertAuthList = -36;
    static final short cantReadServerCertFile = -37;
    static final short serverFailsSSOAuthentication = -40;
    static final short serverFailsGroupAuthorization = -41;
    static final short failedConnectSrvrFirewall = -43; // Host is reachable, but not able to access it. Check the firewall configuration for the host.
    static final short failedConnectPortOrService = -44; // Host is reachable, but not able to access it. Check the port number and its service.
    static final short failedConnectClientFirewall = -45; // A firewall on this computer might block access to the host. Check this computer's firewall configuration.
    static final short failedConnectSrvrNameOrDown = -46; // Host is reachable but an error occurred. Check the name of the host or the status of the host computer.
    static final short failedConnectDnsOrVPN = -47; // Unable to resolve the host name. Check the network settings and virtual private network (VPN) system settings.
    static final short failedConnectCheckAll = -48; // Unable to establish a connection. Check the network and host settings.
    static final short logonErrorLogonLocally = -49;
    static final short incompatibleClientServerVersionMoreThanOne = -50; // Client requires a higher version of the server.
    /**
     * This is the only code below -50, so a check that assumes the client codes run from -1 to -50
     * would miss it.
     */
    static final short processorConnectionTerminated = -101;

    // Windows system error codes
    static final short fileNotFound = 2;
    static final short pathNotFound = 3;
    static final short cantOpenFile = 4;
    static final short accessDenied = 5;
    static final short invalidHandle = 6;
    static final short noStorage = 8;
    static final short badEnv = 10;
    static final short badAccess = 12;
    static final short invalidData = 13;
    static final short noDrive = 15;
    static final short cantRemoveDir = 16;
    static final short cantMoveFile = 17;
    static final short noMoreFiles = 18;
    static final short writeProtected = 19;
    static final short cantFindDevice = 20;
    static final short deviceNotReady = 21;
    static final short crcError = 23;
    static final short trackNotFound = 25;
    static final short cantAccess = 26;
    static final short sectorNotFound = 27;
    static final short cantWrite = 29;
    static final short cantRead = 30;
    static final short badDevice = 31;
    static final short fileInUse = 32;
    static final short fileLocked = 33;
    static final short tooManyFiles = 36;
    static final short endOfFile = 38;
    static final short diskFull = 39;
    static final short notSupported = 50;
    static final short winNetError = 51;
    static final short dupNetName = 52;
    static final short netPathNotFound = 53;
    static final short netBusy = 54;
    static final short noLongerPresent = 55;
    static final short biosLimit = 56;
    static final short netAdapter = 57;
    static final short serverOpError = 58;
    static final short netError = 59;
    static final short adapterError = 60;
    static final short netNameError = 64;
    static final short netAccessDenied = 65;
    static final short resourceType = 66;
    static final short netNameNotFound = 67;
    static final short nameLimit = 68;
    static final short netBiosLimit = 69;
    static final short serverPaused = 70;
    static final short maxConnect = 71;
    static final short devicePaused = 72;
    static final short fileExists = 80;
    static final short cantCreate = 82;
    static final short storageUnavail = 84;
    static final short deviceNameInUse = 85;
    static final short badNetPass = 86;
    static final short badParm = 87;
    static final short netWriteFault = 88;
    static final short invalidPassword = 89;
    /**
     * notHandled is 1, which sits inside the positive Windows-number range, so its meaning has to
     * come from context rather than from the sign.
     */
    static final short notHandled = 1;

    /**
     * Code -17 covers both a wrong argument type and a wrong argument count.
     */
    static final short invalidArgument = -17;   // Argument wrong type  or # of args
    static final short invalidUser = -9;   // Authorized user not found

    static final short spawnFailed = -19;    // Failed to spawn an application 
    static final short internalError = -11;

    static final short applicationError = -16;  // An Application-level error occurred
    static final short unknownFailure = -18;  // An unknown failure occurred

    /**
     * Returns the resource key for the given error code.
     */
    String errorToStringKey(short error);
}
