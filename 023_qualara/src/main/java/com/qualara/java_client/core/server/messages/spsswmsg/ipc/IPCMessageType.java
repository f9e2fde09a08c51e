package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/**
 * enumeration for message types
 *
 */
public enum IPCMessageType {


		/**
		 * The numeric values are the type codes on the wire. fromInt must be updated with every
		 * constant that is added.
		 */
		IPCMNONE 				(0),
	    IPCMSITR 				(1),	/* iteration  */
	    IPCMSCAS 				(2),	/* Case       */
	    IPCMSNAM 				(3),	/* VName      */
	    IPCMSVER 				(5),	/* VVersion   */
	    IPCMSTEMP 				(21),	/* (VBoolean) */
	    IPCMSWRK 				(22),	/* VString    */
	    IPCMSACT 				(23),
	    IPCMSLCK 				(25),	/*VBoolean */
	    IPCMSINI 				(26),
	    IPCMSCCF 				(27),
	    IPCMSSMP 				(31),
	    IPCMSTRN 				(33),
	    IPCMSPRF 				(34),	/* VPtr<VPrefData> */
	    IPCMSREQ 				(36),	/* (VRequest) Client request sent to server.  Under string,
	    						        * contains directory where file requests will go
	    						        */
	    IPCMSALERT 				(39),	/* VString */
	    IPCMSERROR 				(40),
	    IPCMSNEWDATA 			(41),
	    IPCMSALERTINIT 			(42),	/* VString */
	    IPCMSALERTEXIT 			(43),	/* on disconnect */
	    IPCMSSYNCREQ 			(45),	/* return message for back-end wait */
	    IPCMSTSET 				(52),	/* VString, string holding one Txn */
	    IPCMSMODLOCK 			(55),	/* (VBoolean)  Holds status of the lock for the detached SPSS Server */
	    IPCMSEPOCH 				(56),	/* (VString) epoch string in external format */
	    IPCMSJNLTEXT 			(57),   /* VBytes for journal text */
	    IPCMSPENDXF 			(58), 	/* msg contains a string holding pending XForm so that we can track it. */
	    IPCMSBYTEORDER 			(59),	/* VNumeric msg Containing the byte order used in sending/receiving
	    							     * shared memory data objects, 0 = little endian, 1 = big endian */
	    IPCMSPERCONNECT 		(67),
	    IPCVIEWERXML 			(68),
	    IPCVIEWERDATA 			(69),
	    IPCVIZML 				(70),
	    IPCMSGSCRIPTFILE 		(71),
	    IPCOMSSELECT 			(72),	/* OMS Select */
	    IPCMSLOG 				(73),	/* log */
	    IPCMSTAT	 			(74),	/* status */
	    IPCMSGPMMLCONT 			(75),
	    IPCMSGSTATCONT 			(76),
	    IPCMSNON 				(99),
	    /**
	     * Every code from 255 to 511 inclusive maps to IPCBPOUT in fromInt. IPCBPLAST is only the
	     * upper bound and is never returned.
	     */
	    IPCBPOUT 				(255),	/* message from host */
	    IPCBPLAST 				(511);


	    private int mValue = 0;


	    IPCMessageType(int value) {
	        mValue = value;
	    }

	    /**
	     * This constructor takes its value from the constant with the given name. No constant
	     * declared here uses it.
	     */
	    IPCMessageType(String name) {
	        mValue = IPCMessageType.valueOf(name).value();
	    }

	    public int value() {
	        return mValue;
	    }


	    /**
	     * creates enumeration object from integer
	     *
	     * @param id integer id
	     *
	     * @return Message type
	     */
	    public static IPCMessageType fromInt(int id) {
	            switch(id) {
	                case 0: return IPCMNONE;
	                case 1: return IPCMSITR;
	                case 2: return IPCMSCAS;
	                case 3: return IPCMSNAM;
	                case 5: return IPCMSVER;
	                case 21: return IPCMSTEMP;
	                case 22: return IPCMSWRK;
	                case 23: return IPCMSACT;
	                case 25: return IPCMSLCK;
	                case 26: return IPCMSINI;
	                case 27: return IPCMSCCF;
	                case 31: return IPCMSSMP;
	                case 33: return IPCMSTRN;
	                case 34: return IPCMSPRF;
	                case 36: return IPCMSREQ;
	                case 39: return IPCMSALERT;
	                case 40: return IPCMSERROR;
	                case 41: return IPCMSNEWDATA;
	                case 42: return IPCMSALERTINIT;
	                case 43: return IPCMSALERTEXIT;
	                case 45: return IPCMSSYNCREQ;
	                case 52: return IPCMSTSET;
	                case 55: return IPCMSMODLOCK;
	                case 56: return IPCMSEPOCH;
	                case 57: return IPCMSJNLTEXT;
	                case 58: return IPCMSPENDXF;
	                case 59: return IPCMSBYTEORDER;
	                case 67: return IPCMSPERCONNECT;
	                case 68: return IPCVIEWERXML;
	                case 69: return IPCVIEWERDATA;
	                case 70: return IPCVIZML;
	                case 71: return IPCMSGSCRIPTFILE;
	                case 72: return IPCOMSSELECT;
	                case 73: return IPCMSLOG;
	                case 74: return IPCMSTAT;
	                case 75: return IPCMSGPMMLCONT;
	                case 76: return IPCMSGSTATCONT;
	                case 99: return IPCMSNON;
	                default: if ( id >= IPCBPOUT.value() && id <= IPCBPLAST.value()) {
	                             return IPCBPOUT; // bag pipe message
	                         }
	                         else
	                             return IPCMNONE;
	            }
		 }

}
