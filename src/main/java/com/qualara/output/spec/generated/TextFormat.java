/*
 * Holds text and number formatting options read from a JSON spec. The base class parses the field
 * list returned by getDeclaredFields, then copies each matching JSON value into the public field
 * of the same name by reflection; toJSON writes the fields back.
 */
package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

public class TextFormat extends SimpleMappedJSONObject {
   public Boolean sigValue;
   public String thousandsSeparator;
   public String locale;
   public String timeZone;
   public String suffix;
    public String decimalSeparator;
    public Number stringWidth;
    public Number decimals;
    public String negPrefix;
    public Boolean string;
    public Boolean positiveInfinity;
    public String prefix;
    public Boolean negativeInfinity;
    public String negSuffix;
    public String dateTimePattern;
    public String datePattern;
    /**
     * Keys absent from the JSON are skipped on read, so this stays true and toJSON then writes it
     * out.
     */
    public Boolean useltInSig = true;

    @Override
    protected String getDeclaredFields() {
        // Each name must match a public field exactly, because set silently ignores failed lookups
        // and leaves the field null.
        return "[['sigValue','Boolean'],['thousandsSeparator','String'],['locale','String'],['timeZone','String'],['suffix','String'],['decimalSeparator','String'],['stringWidth','Number'],['decimals','Number'],['negPrefix','String'],['string','Boolean'],['positiveInfinity','Boolean'],['prefix','String'],['negativeInfinity','Boolean'],['negSuffix','String'],['dateTimePattern','String'],['datePattern','String'],['useltInSig','Boolean']]";
    }

    public String getClassName() {
        return "TextFormat";
    }
}
