/*
 * Defines the short error codes shared by ErrorDispatcher, which implements this interface and so
 * uses the names unqualified, and by ErrorEventMsg, along with the contract for turning a code
 * into a resource key. ErrorEventMsg treats codes at or above fileNotFound as carrying their text
 * inside the message. Lower codes, which include zero, one and every negative value, get their
 * text from errorToStringKey followed by a resource lookup. The dispatcher's implementation
 * returns "ERR_" plus the constant's name for each code it lists, and a generic key with the
 * number appended for any other code.
 */
package com.qualara.java_client.core.error_handler;

/**
 * The set of valid error codes.
 */
public interface IErrorCodes
{
	// Windows error codes
	public static final short noError                       = 0;
	/**
	 * fileNotFound is the boundary that ErrorEventMsg tests. For any code of 2 or more, its
	 * code-and-message constructor splits the message at its last '(' into an error string and an
	 * internal message instead of looking up a resource. A new code at or above this value
	 * therefore takes that path.
	 */
	public static final short fileNotFound                  = 2;
	public static final short pathNotFound                  = 3;
	public static final short cantOpenFile                  = 4;
	public static final short accessDenied                  = 5;
	public static final short invalidHandle                 = 6;
	public static final short noStorage                     = 8;
	public static final short badEnv                        = 10;
	public static final short badAccess                     = 12;
	public static final short invalidData                   = 13;
	public static final short noDrive                       = 15;
	public static final short cantRemoveDir                 = 16;
	public static final short cantMoveFile                  = 17;
	public static final short noMoreFiles                   = 18;
	public static final short writeProtected                = 19;
	public static final short cantFindDevice                = 20;
	public static final short deviceNotReady                = 21;
	public static final short crcError                      = 23;
	public static final short trackNotFound                 = 25;
	public static final short cantAccess                    = 26;
	public static final short sectorNotFound                = 27;
	public static final short cantWrite                     = 29;
	public static final short cantRead                      = 30;
	public static final short badDevice                     = 31;
	public static final short fileInUse                     = 32;
	public static final short fileLocked                    = 33;
	public static final short tooManyFiles                  = 36;
	public static final short endOfFile                     = 38;
	public static final short diskFull                      = 39;
	public static final short notSupported                  = 50;
	public static final short winNetError                   = 51;
	public static final short dupNetName                    = 52;
	public static final short netPathNotFound               = 53;
	public static final short netBusy                       = 54;
	public static final short noLongerPresent               = 55;
	public static final short biosLimit                     = 56;
	public static final short netAdapter                    = 57;
	public static final short serverOpError                 = 58;
	public static final short netError                      = 59;
	public static final short adapterError                  = 60;
	public static final short netNameError                  = 64;
	public static final short netAccessDenied               = 65;
	public static final short resourceType                  = 66;
	public static final short netNameNotFound               = 67;
	public static final short nameLimit                     = 68;
	public static final short netBiosLimit                  = 69;
	public static final short serverPaused                  = 70;
	public static final short maxConnect                    = 71;
	public static final short devicePaused                  = 72;
	public static final short fileExists                    = 80;
	public static final short cantCreate                    = 82;
	public static final short storageUnavail                = 84;
	public static final short deviceNameInUse               = 85;
	public static final short badNetPass                    = 86;
	public static final short badParm                       = 87;
	public static final short netWriteFault                 = 88;
	/**
	 * None of the codes from fileNotFound up to here has a case in errorToStringKey. If one is
	 * passed to it directly, the result is the generic key with the number appended; for example,
	 * 89 gives "ERR_genericError\nError code: 89".
	 */
	public static final short invalidPassword				= 89;
	// Client/server connection error codes
	public static final short notHandled                    = 1;
	/**
	 * genericError is the code set by the ErrorEventMsg constructor that takes only an error
	 * string and an internal message. errorToStringKey maps it to "ERR_genericError", which is the
	 * same key prefix used in the fallback for codes it does not list.
	 */
	public static final short genericError                  = -1;
	public static final short classError                    = -2;
	public static final short notConnected                  = -3;
	public static final short notImplemented                = -4;
	public static final short serializationError            = -5;
	public static final short networkError                  = -6;
	public static final short illegalHeader                 = -7;
	public static final short intProtocol                   = -8;
	public static final short invalidUser                   = -9;
	public static final short emptyPacket                   = -10;
	public static final short internalError                 = -11;
	public static final short cantInstantiate               = -12;
	public static final short isDeleting                    = -13;
	public static final short unknownSerialization          = -14;
	public static final short proxyDeleted                  = -15;
	public static final short applicationError              = -16;
	public static final short invalidArgument               = -17;
	public static final short unknownFailure                = -18;
	public static final short spawnFailed                   = -19;
	public static final short illegalPkgContext             = -20;
	/**
	 * Each value must stay distinct from every other constant that errorToStringKey lists as a
	 * case, because duplicate case labels in its switch would not compile.
	 */
	public static final short failedConnect					= -21;
	public static final short socketError					= -22;
	public static final short logonError					= -23;
	public static final short fullUsers						= -24;
	public static final short obsoleteFunction				= -25;
	public static final short failedConnectActively			= -26;
	public static final short failedConnectNetUnreach		= -27;
	public static final short failedConnectTimeout			= -28;
	public static final short failedCreateEnvBlock			= -29;
	public static final short logonErrorSrvPaused			= -30;
	public static final short incompatibleClientServer		= -31;
	public static final short serverDeniedSSLClient			= -32;
	public static final short serverDeniedNonSSLClient		= -33;
	public static final short invalidServerCertificate		= -34;
	public static final short serverFailsAuthentication		= -35;
	public static final short cantReadCertAuthList			= -36;
	public static final short cantReadServerCertFile		= -37;
	public static final short cantLoadCryptoKeys			= -38;
	public static final short cantSeedPRNG					= -39;
	public static final short serverFailsSSOAuthentication	= -40;
	public static final short serverFailsGroupAuthorization	= -41;
	/**
	 * The failedConnect variants from here down to failedConnectCheckAll each have their own case.
	 * Their keys are "ERR_" followed by the constant name; for example, -47 gives
	 * "ERR_failedConnectDnsOrVPN".
	 */
	public static final short failedConnectPortOrSSL		= -42;
	public static final short failedConnectSrvrFirewall		= -43;
	public static final short failedConnectPortOrService	= -44;
	public static final short failedConnectClientFirewall	= -45;
	public static final short failedConnectSrvrNameOrDown	= -46;
	public static final short failedConnectDnsOrVPN			= -47;
	public static final short failedConnectCheckAll			= -48;
	/**
	 * This value stands apart from the run of -1 to -48 but is still negative, so ErrorEventMsg
	 * resolves it through errorToStringKey, which returns "ERR_processorConnectionTerminated".
	 */
	public static final short processorConnectionTerminated = -101;
	
	/**
	 * Convert an error code into a resource bundle key.
	 * 
	 * @param errorCode
	 * @return the resource bundle key to use
	 */
	public String errorToStringKey( short errorCode );
}
