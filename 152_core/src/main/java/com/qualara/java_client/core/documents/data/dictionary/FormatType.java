/*
 * Maps numeric format codes to named constants and back, and sorts the constants into kinds. Each
 * constant keeps its code in mValue, which value() returns. fromByte turns a code read as a byte
 * into the matching constant and returns NONE for any code that has no constant. The is...Format
 * predicates group the constants into string, numeric, date-or-time and currency sets. Every
 * constant except NONE falls into exactly one of the string, numeric and date-or-time sets, and
 * both currency sets lie inside the numeric one.
 */
package com.qualara.java_client.core.documents.data.dictionary;

/**
 * SPSS Format Types definitions
 * <br>
 * <br>
 * [A][AHEX][COMMA][DOLLAR][F][IB][PIBHEX][P][PIB][PK][RB][RBHEX][Z]
 * <br>
 * [N][E][DATE][TIME][DATETIME][DTIME][ADATE][JDATE][WKDAY][MONTH]
 * <br>
 * [MOYR][QYR][WKYR][PCT][DOT] 
 * <br>
 * [CCA][CCB][CCC][CCD][CCE]
 * <br>
 * [EDATE][SDATE][GENERAL]
 *
 */
public enum FormatType      
{
    NONE(0),
    A(1),
    AHEX(2),
    COMMA( 3 ),
    DOLLAR(4),
    F(5),
    IB(6),
    PIBHEX(7),
    P(8),
    PIB(9),
    PK(10),
    RB(11),
    RBHEX(12),
    /**
     * Codes 13 and 14 have no constant, nor do 18 and 19 below, so fromByte returns NONE for them.
     */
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
    G(40);
    
    /**
     * Code for this constant. Either constructor overwrites the initial 0, so each constant ends
     * up with the number given in its declaration.
     */
    private int mValue = 0;
    
    FormatType(int value)
    {
        mValue = value;
    }
    
    
    FormatType( String value )
    {
        mValue = FormatType.valueOf(value).value();
    }
    
    /**
     * Returns the declared code, so DATE gives 20. fromByte((byte) DATE.value()) returns DATE
     * again, and the same round trip holds for every constant, NONE included, since 0 falls to the
     * default.
     */
    public int value()
    {
        return mValue;
    }
    
    public boolean isCommaFormat()
    {
        return this.equals(FormatType.COMMA);
    }
    
    public boolean isDotFormat()
    {
        return this.equals(FormatType.DOT);
    }
    
    public boolean isDollarFormat()
    {
        return this.equals(FormatType.DOLLAR);
    }
    
    public boolean isGeneralFormat()
    {
        return this.equals(FormatType.NONE);
    }
    
    /**
     * Only the two character formats count as string; NONE is neither string nor numeric nor
     * date-or-time.
     */
    public boolean isStringFormat()
    {
        return this.equals(FormatType.A) || this.equals(FormatType.AHEX);
    }
    
    public boolean isRestrictedNumericFormat()
    {
        return this.equals(FormatType.N);
    }
    
    public boolean isDateOrTimeFormat()
    {
        // The listed cases fall through to the single assignment. Any constant not listed,
        // including NONE, leaves dt false.
        boolean dt = false;
        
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
                dt = true;
        }
        
        return dt;
    }
    
    public boolean isNumericFormat()
    {
        // Covers every constant except NONE, A, AHEX and the thirteen date and time cases, so a
        // date or time format is never numeric here.
        boolean nd = false;
        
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
            case N:
            case G:
            case PERCENT:
            case DOT:
            case CCA:
            case CCB:
            case CCC:
            case CCD:
            case CCE:
                nd = true;
        }
        
        return nd;
    }
    
    public boolean isCurrencyFormat()
    {
        // DOLLAR plus the five custom currency formats; each of these six is also numeric.
        boolean c = false;
        
        switch(this)
        {
            case DOLLAR:
            case CCA:
            case CCB:
            case CCC:
            case CCD:
            case CCE:
                c = true;
        }
        
        return c;
    }
    
    public static FormatType fromByte(byte value)
    {
        // Default result. Codes 0, 13, 14, 18, 19, anything above 40 and every negative byte leave
        // ret as NONE. For example, fromByte((byte) 25) returns DTIME, while fromByte((byte) 41)
        // returns NONE.
        FormatType ret = NONE;
        
        switch(value)
        {
            case 1:
                ret = A;
                break;
            case 2:
                ret = AHEX;
                break;
            case 3:
                ret = COMMA;
                break;
            case 4:
                ret = DOLLAR;
                break;
            case 5:
                ret = F;
                break;
            case 6:
                ret = IB;
                break;
            case 7:
                ret = PIBHEX;
                break;
            case 8:
                ret = P;
                break;
            case 9:
                ret = PIB;
                break;
            case 10:
                ret = PK;
                break;
            case 11:
                ret = RB;
                break;
            case 12:
                ret = RBHEX;
                break;
            case 15:
                ret = Z;
                break;
            case 16:
                ret = N;
                break;
            case 17:
                ret = E;
                break;
            case 20:
                ret = DATE;
                break;
            case 21:
                ret = TIME;
                break;
            case 22:
                ret = DATETIME;
                break;
            case 23:
                ret = ADATE;
                break;
            case 24:
                ret = JDATE;
                break;
            case 25:
                ret = DTIME;
                break;
            case 26:
                ret = WKDAY;
                break;
            case 27:
                ret = MONTH;
                break;
            case 28:
                ret = MOYR;
                break;
            case 29:
                ret = QYR;
                break;
            case 30:
                ret = WKYR;
                break;
            case 31:
                ret = PERCENT;
                break;
            case 32:
                ret = DOT;
                break;
            case 33:
                ret = CCA;
                break;
            case 34:
                ret = CCB;
                break;
            case 35:
                ret = CCC;
                break;
            case 36:
                ret = CCD;
                break;
            case 37:
                ret = CCE;
                break;
            case 38:
                ret = EDATE;
                break;
            case 39:
                ret = SDATE;
                break;
            case 40:
                ret = G;
                break;
                
        }
        
        return ret;
    }
    
    public boolean isCustomCurrencyFormat()
    {
        // The same five constants as isCurrencyFormat without DOLLAR, so true here implies true
        // there.
        boolean cap = false;
        
        switch(this)
        {
            case CCA:
            case CCB:
            case CCC:
            case CCD:
            case CCE:
                cap = true;
        }
        
        return cap;
    }
    
}
