/*
 * Lists display format types, each tied to an integer code, with predicates that group them as
 * string, numeric, date, date-or-time, currency and custom currency. fromByte maps a code back to
 * its constant and fromFormat first extracts that code from a packed integer; any code without a
 * constant maps to NONE. Groups overlap, such as DOLLAR being both numeric and currency.
 */
package com.qualara.ac.outputcommon.util;

public enum FormatType {
	NONE(0),
	A(1),
	AHEX(2),
	COMMA(3),
	DOLLAR(4),
	F(5),
	IB(6),
	PIBHEX(7),
	P(8),
	PIB(9),
	PK(10),
	RB(11),
	RBHEX(12),
	Z(15),
	N(16),
	E(17),
	DATE(20),
	TIME(21),
	DATETIME(22),
	ADATE(23),
	JDATE(24),
	DTIME(25),
	WKDAY(26),
	MONTH(27),
	MOYR(28),
	QYR(29),
	WKYR(30),
	PERCENT(31),
    DOT(32),
	CCA(33),
	CCB(34),
	CCC(35),
	CCD(36),
	CCE(37),
    EDATE(38),
    SDATE(39),
    G(40),
	MTIME(85),
	YMDHMS(86);
	
	/**
	 * For each constant this matches the number fromByte maps back to it, so fromByte((byte)
	 * t.value()) returns t for every constant.
	 */
	private int mValue = 0;
	
	FormatType(int value) {
		mValue = value;
	}
	
	public int value() {
		return mValue;
	}

	/**
	 * Enum constants are singletons, so equals here is an identity check.
	 */
	public boolean isCommaFormat() {
		return (COMMA.equals(this));
	}
	public boolean isDotFormat() {
		return (DOT.equals(this));
	}
	public boolean isDollarFormat() {
	    return (DOLLAR.equals(this));
	}
	public boolean isGeneralFormat() {
	    return (NONE.equals(this));
	}
	public boolean isStringFormat() {
		return (A.equals(this) || AHEX.equals(this)) ;
	}
	public boolean isRestrictedNumericFormat() {
	    return N.equals(this);
	}
	/**
	 * Fifteen constants count, including time-only ones such as TIME, DTIME and MTIME that
	 * isDateFormat excludes.
	 */
	public boolean isDateOrTimeFormat() {
		boolean isDateOrTime = false;
		
		switch(this) {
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
			isDateOrTime = true;
			break;
        default: break;
		}
		
		return isDateOrTime;
	}
	/**
	 * Only the seven constants that carry a calendar date count; DATETIME and YMDHMS are in both
	 * this group and the date-or-time group.
	 */
	public boolean isDateFormat() {
	    boolean isDate = false;
	    
	    switch (this) {
        case DATE:
        case DATETIME:
        case ADATE:
        case JDATE:
        case EDATE:
        case SDATE:
        case YMDHMS:
            isDate = true;
            break;
        default:
            break;
	    }
	    
	    return isDate;
	}
	
	/**
	 * Listed constants set the flag and then reach the default case, which only breaks; NONE, A,
	 * AHEX and every date or time constant return false.
	 */
	public boolean isNumericFormat() {
	    boolean isNumeric = false;
	    
	    switch (this) {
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
        case N:
        case G:
        case PERCENT:
        case DOT:
        case CCA:
        case CCB:
        case CCC:
        case CCD:
        case CCE:
            isNumeric = true;
	    default:
	        break;
	    }
	    
	    return isNumeric;
	}
	
	/**
	 * DOLLAR plus the five custom currency constants count here, whereas isCustomCurrencyFormat
	 * leaves out DOLLAR.
	 */
	public boolean isCurrencyFormat() {
	    boolean isCurrency = false;
	    
	    switch(this) {
	    case DOLLAR:
        case CCA:
        case CCB:
        case CCC:
        case CCD:
        case CCE:
            isCurrency = true;
	    default:
	        break;
        }
	    
	    return isCurrency;
	}
	
	/**
	 * Example: packed value 0x00050802 shifts to 0x0005 and selects F; bits 24 to 31 are dropped
	 * by the byte cast.
	 */
	static FormatType fromFormat(int format) {
		// we have to first convert to a short, and then to a byte to keep the 
		// hex values the same
		short type = (short)((format >> 16) & 0xFFFF);
		return fromByte((byte)type);
	}
	/**
	 * Codes 13, 14, 18, 19, 41 to 84, 0 and every negative byte fall to the default and give NONE.
	 */
	public static FormatType fromByte (byte b) {
		switch(b) {
		case 1: return FormatType.A;
		case 2: return FormatType.AHEX;
		case 3: return FormatType.COMMA;
		case 4: return FormatType.DOLLAR;
		case 5: return FormatType.F;
		case 6: return FormatType.IB;
		case 7: return FormatType.PIBHEX;
		case 8: return FormatType.P;
		case 9: return FormatType.PIB;
		case 10: return FormatType.PK;
		case 11: return FormatType.RB;
		case 12: return FormatType.RBHEX;
		case 15: return FormatType.Z;
		case 16: return FormatType.N;
		case 17: return FormatType.E;
		case 20: return FormatType.DATE;
		case 21: return FormatType.TIME;
		case 22: return FormatType.DATETIME;
		case 23: return FormatType.ADATE;
		case 24: return FormatType.JDATE;
		case 25: return FormatType.DTIME;
		case 26: return FormatType.WKDAY;
		case 27: return FormatType.MONTH;
		case 28: return FormatType.MOYR;
		case 29: return FormatType.QYR;
		case 30: return FormatType.WKYR;
		case 31: return FormatType.PERCENT;
		case 32: return FormatType.DOT;
		case 33: return FormatType.CCA;
		case 34: return FormatType.CCB;
		case 35: return FormatType.CCC;
		case 36: return FormatType.CCD;
		case 37: return FormatType.CCE;
        case 38: return FormatType.EDATE;
        case 39: return FormatType.SDATE;
        case 40: return FormatType.G;
		case 85: return FormatType.MTIME;
		case 86: return FormatType.YMDHMS;
		default: return FormatType.NONE;
		}
	}
	/**
	 * True only for CCA through CCE; DOLLAR is not included.
	 */
	public boolean isCustomCurrencyFormat() {
		boolean isCustomCurrency = false;
		
		switch(this) {
		case CCA:
		case CCB:
		case CCC:
		case CCD:
		case CCE:
			isCustomCurrency = true;
			break;
        default: break;
		}
		
		return isCustomCurrency;
	}
}
