/*
 * Maps numeric IPC message codes to named constants, each keeping its wire code, which value()
 * returns. fromInt turns a code read from a message header into a constant. Any code it does not
 * know becomes IPCMNONE instead of raising an error, so the caller cannot tell it apart from code
 * 0.
 */
package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/**
 * Constants are not declared in code order (511 comes before 75), so ordinal() and the order of
 * values() do not follow the codes; compare constants by value().
 */
public enum IPCMessageType
{
	//-------------------------------------------------------------------- 
	//	IPC messages on the IPC level.
	//--------------------------------------------------------------------
	IPCMNONE(0),		IPCMSITR(1),  	IPCMSCAS(2),  	IPCMSNAM(3), 	IPCMSVER(5),		IPCMSWRK(22),	
	IPCMSACT(23), 		IPCMSLCK(25),	IPCMSINI(26), 	IPCMSCCF(27),	IPCMSSMP(31), 		IPCMSTRN(33),	
	IPCMSPRF(34),		IPCMSREQ(36),	IPCMSALERT(39), IPCMSERROR(40), IPCMSNEWDATA(41),	IPCMSALERTINIT(42),
	IPCMSALERTEXIT(43), IPCMSSYNCREQ(45), IPCMSTSET(52), IPCMSMODLOCK(55), IPCMSEPOCH(56), IPCMSJNLTEXT(57),    
	IPCMSPENDXF(58),	IPCMSBYTEORDER(59), IPCMSPERCONNECT(67), IPCVIEWERXML(68), IPCVIEWERDATA(69), 
	IPCVIZML(70),		
	IPCMSGSCRIPTFILE(71), IPCOMSSELECT(72), IPCMSLOG(73),  IPCMSTAT(74), IPCMSNON(99),  IPCBPLAST(511),
	IPCMSGINTERACTOR(75), IPCMSGPMMLCONT(76), IPCMSGSTATCONT(77), IPCMSENGINEPID(78), IPCMSINSNAM(79),
	IPCMSPERCONNECT2(80), IPCMSSERVLOG(81), IPCMSBEGINJOB(82), IPCMSENDJOB(83), IPC_XML(84), IPCMSTEMP(85), IPCBPOUT(256),
	;
	
	private int mValue = 0;
	
	private IPCMessageType(int value)
	{
		mValue = value;
	}
	
	private IPCMessageType(String value)
	{	
		int val = IPCMessageType.valueOf(value).value();
		mValue = val;
	}

	/**
	 * The value of the enumeration type.
	 */
	public int value()
	{
		return mValue;
	}
	
	public static IPCMessageType fromInt(int value)
	{
		// Starting value, so a code that matches nothing ends as IPCMNONE.
		IPCMessageType type = IPCMNONE;
		
		// Codes up to 99 are matched directly here; the other codes fall through to the scan
		// below.
		switch(value)
		{
		case 	0: type = IPCMNONE; break;
		case 	1: type = IPCMSITR; break;
		case 	2: type = IPCMSCAS; break;
		case 	3: type = IPCMSNAM; break;
		case 	5: type = IPCMSVER; break;
		case 	22: type = IPCMSWRK; break;
		case 	23: type = IPCMSACT; break;
		case 	25: type = IPCMSLCK; break;
		case 	26: type = IPCMSINI; break;
		case 	27: type = IPCMSCCF; break;
		case 	31: type = IPCMSSMP; break;
		case 	33: type = IPCMSTRN; break;
		case 	34: type = IPCMSPRF; break;
		case 	36: type = IPCMSREQ; break;
		case 	39: type = IPCMSALERT; break;
		case 	40: type = IPCMSERROR; break;
		case 	41: type = IPCMSNEWDATA; break;
		case 	42: type = IPCMSALERTINIT; break;
		case 	43: type = IPCMSALERTEXIT; break;
		case 	45: type = IPCMSSYNCREQ; break;
		case 	52: type = IPCMSTSET; break;
		case 	55: type = IPCMSMODLOCK; break;
		case 	56: type = IPCMSEPOCH; break;
		case 	57: type = IPCMSJNLTEXT; break;
		case 	58: type = IPCMSPENDXF; break;
		case 	59: type = IPCMSBYTEORDER; break;
		case 	67: type = IPCMSPERCONNECT; break;
		case 	68: type = IPCVIEWERXML; break;
		case 	69: type = IPCVIEWERDATA; break;
		case 	70: type = IPCVIZML; break;
		case 	71: type = IPCMSGSCRIPTFILE; break;
		case 	72: type = IPCOMSSELECT; break;
		case 	73: type = IPCMSLOG; break;
		case 	74: type = IPCMSTAT; break;
		case 	99: type = IPCMSNON; break;
		default:
			type = IPCMNONE;
			// Checks every constant for the code. For example, 511 gives IPCBPLAST, 256 gives
			// IPCBPOUT and 75 gives IPCMSGINTERACTOR, while 4 matches nothing and stays IPCMNONE.
			// Codes are unique, so at most one constant matches.
			for (IPCMessageType t : values())
				if (t.mValue == value)
					type = t;
		}
		
		return type;
	}	
}
