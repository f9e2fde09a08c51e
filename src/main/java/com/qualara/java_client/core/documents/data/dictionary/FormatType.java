package com.qualara.java_client.core.documents.data.dictionary;

/**
 * Enumeration of all the SPSS data formats
 * But not all are supported since some are for output only
 *
 */
public enum FormatType
{
	/**
	 * These codes are what SPSS_Format packs into bits 16 to 23 of its int form and decodes again
	 * through fromByte.
	 */
	NONE (0),
	A (1),
	AHEX (2),
	COMMA (3),
	DOLLAR (4),
	F (5),
	IB (6),
	PIBHEX (7),
	P (8),
	PIB (9),
	PK (10),
	RB (11),
	RBHEX (12),
	Z (15),
	N (16),
	E (17),
	DATE (20),
	TIME (21),
	DATETIME (22),
	ADATE (23),
	JDATE (24),
	DTIME (25),
	WKDAY (26),
	MONTH (27),
	MOYR (28),
	QYR (29),
	WKYR (30),
	PERCENT (31),
	DOT (32),
	CCA (33),
	CCB (34),
	CCC (35),
	CCD (36),
	CCE (37),
	EDATE (38),
	SDATE (39),
	G (40),
	MTIME (85),
	YMDHMS (86),;
	
	private int mValue = 0;
	
	/**
	 * Constructor with int
	 * @param value an int describing the format
	 */
	private FormatType(int value)
	{
		mValue = value;
	}
	
	/**
	 * Constructor with string
	 * @param token a value from the string description of the format
	 */
	private FormatType(String token)
	{
		mValue = FormatType.valueOf(token).value();
	}
	
	/**
	 * Returns the int representation of the format
	 * @return the int value of the format
	 */
	public int value() {return mValue;}
	
	/**
	 *
	 * @return true if the format needs viewing with commas
	 */
	public boolean isCommaFormat()
	{
		return COMMA.equals(this);
	}
	
	/**
	 * 
	 * @return true if the format is a currency format with custom currency
	 */
	public boolean isCustomCurrencyFormat()
	{
		boolean rval = false;
		// Every constant not listed falls through and returns false.
		switch(this)
		{
			case CCA:
			case CCB:
			case CCC:
			case CCD:
			case CCE:
				rval = true;
				break;
		}
		return rval;
	}
	
	/**
	 * 
	 * @return true if the format needs viewing with dots
	 */
	public boolean isDotFormat()
	{
		return DOT.equals(this);
	}
	
	/**
	 * 
	 * @return true if the format needs viewing with dollar sign
	 */
	public boolean isDollarFormat()
	{
		return DOLLAR.equals(this);
	}
	
	/**
	 * 
	 * @return true if this format type is the general (none) format
	 */
	public boolean isGeneralFormat()
	{
		return NONE.equals(this);
	}
	
	/**
	 * 
	 * @return true if the format type is a string
	 */
	public boolean isStringFormat()
	{
		// AHEX counts as a string type here, yet SPSS_Format packs a width above 255 only for A.
		return A.equals(this) || AHEX.equals(this);
	}

	/**
	 * 
	 * @return  true if the format represents and restricted format
	 */
	public boolean isRestrictedNumericFormat()
	{
		return N.equals(this);
	}

    /**
     *
     * @return true if the format is a date or time format
     */
    public boolean isDateOrTimeFormat ()
    {
        boolean rval = false;
        switch(this)
        {
        case DATE:
        case TIME:
        case DATETIME:
        case ADATE:
        case JDATE:
        case DTIME:
        case WKDAY:
        case MONTH:
        case MOYR:
        case QYR:
        case WKYR:
        case EDATE:
        case SDATE:
        case MTIME:
        case YMDHMS:
            rval = true;
            break;
        }
        return rval;
    }
	
	/**
	 * 
	 * @return true if the format expects a numeric value
	 */
	public boolean isNumericFormat()
	{
		// Date and time types, NONE, A and AHEX all return false, so this and isDateOrTimeFormat
		// never both hold.
		boolean rval = false;
		switch(this)
		{
		case COMMA:
		case DOLLAR:
		case F:
		case IB:
		case PIBHEX:
		case P:
		case PIB:
		case PK:
		case RB:
		case RBHEX:
		case Z:
		case E:
		case N:		// <-- restricted numeric (really expects string, but represents numeric)
		case G:
		case PERCENT:
		case DOT:
		case CCA:
		case CCB:
		case CCC:
		case CCD:
		case CCE:
			rval = true;
			break;
		}
		return rval;
	}

	/**
	 * 
	 * @return  true if the format expects a currency value
	 */
	public boolean isCurrencyFormat()
	{
		// DOLLAR plus the five custom currencies; isCustomCurrencyFormat is this same set without
		// DOLLAR.
		boolean rval = false;
		switch(this)
		{
		case DOLLAR:
		case CCA:
		case CCB:
		case CCC:
		case CCD:
		case CCE:
			rval = true;
			break;	
		}
		return rval;
	}

	/**
	 * Get a format type from the described integer value
	 * @param val   an integer description of the format
	 * @return the resulting FormatType (or FormatType.NONE if not found
	 */
	public static FormatType fromInteger(int val)
	{
		// Only the low 8 bits survive the byte cast. fromInteger(261) keeps 261 & 0xFF = 5 and
		// yields F. Codes 128 to 255 become negative bytes and yield NONE.
		Byte b = new Integer(val).byteValue();
		return FormatType.fromByte(b.byteValue());
	}

	/**
	 * Get a format specification from the described byte value
	 * @param fmtByte   the byte describing the format type
	 * @return the resulting FormatType (or FormatType.NONE if not found
	 */
	public static FormatType fromByte(byte fmtByte)
	{
		FormatType rval = NONE;
		// This switch does not read value(), so each case must match the code given to its
		// constant above. Code 0, and any code with no case (such as 13, 14, 18 or 19), leaves
		// rval as NONE.
		switch(fmtByte)
		{
		case 1:  rval = A; break;
		case 2:  rval = AHEX; break;	
		case 3:  rval = COMMA; break;
		case 4:  rval = DOLLAR; break;
		case 5:  rval = F; break;
		case 6:  rval = IB; break;
		case 7:  rval = PIBHEX; break;
		case 8:  rval = P; break;
		case 9:  rval = PIB; break;
		case 10: rval = PK; break;
		case 11: rval = RB; break;
		case 12: rval = RBHEX; break;
		case 15: rval = Z; break;
		case 16: rval = N; break;
		case 17: rval = E; break;
			
		case 20: rval = DATE; break;
		case 21: rval = TIME; break;
		case 22: rval = DATETIME; break;
		case 23: rval = ADATE; break;
		case 24: rval = JDATE; break;
		case 25: rval = DTIME; break;
		case 26: rval = WKDAY; break;
		case 27: rval = MONTH; break;
		case 28: rval = MOYR; break;
		case 29: rval = QYR; break;
		case 30: rval = WKYR; break;
		case 38: rval = EDATE; break;
		case 39: rval = SDATE; break;
			
		case 31: rval = PERCENT; break;
		case 32: rval = DOT; break;
			
		case 33: rval = CCA; break;
		case 34: rval = CCB; break;
		case 35: rval = CCC; break;
		case 36: rval = CCD; break;
		case 37: rval = CCE; break;
		case 40: rval = G; break;
		case 85: rval = MTIME; break;
		case 86: rval = YMDHMS; break;
		}
		return rval;
	}
}
