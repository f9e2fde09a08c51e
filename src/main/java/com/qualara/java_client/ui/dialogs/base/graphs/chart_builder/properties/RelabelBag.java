package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties;

/* 
 * Bag class to implement data store into Relabel data structure
 * Data is used when a category editor is involved.
 */
public class RelabelBag {

    private String mStrFrom;
    private String mStrTo;
    private String mStrOrgValue;
    private boolean mExcluded;
    private boolean mUserMissing;

    /**
     * Fields are split on this exact string and empty fields are kept. A field that contains '@'
     * may still be split in the wrong place when read back.
     */
    private static final String DELIMITER = "@@";

    /**
     * Default constructor
     */
    public RelabelBag() {
        this("", "", "");
    }

    /**
     * Relabel constructor
     * @param strTo New label
     * @param strFrom Original label
     * @param strOrgValue original value
     */
    public RelabelBag(String strFrom, String strTo, String strOrgValue) {
        mStrFrom = strFrom;
        mStrOrgValue = strOrgValue;
        mStrTo = strTo;
        mExcluded = false;
        mUserMissing = false;
    }

    public String getStrFrom() {
        return mStrFrom;
    }
    public String getStrTo() {
        return mStrTo;
    }
    public String getStrOrgValue() {
        return mStrOrgValue;
    }
    public boolean getExcluded() {
        return mExcluded;
    }
    public void setExcluded( boolean excluded ) {
        mExcluded = excluded;
    }
    public boolean getUserMissing() {
        return mUserMissing;
    }
    public void setUserMissing( boolean usermiss ) {
        mUserMissing = usermiss;
    }

    @Override
    public String toString() {
        return getStrTo();
    }

    /**
     * Returns true only when all five fields are present. On a shorter input the strings are still
     * reset and any fields found are kept, but the boolean flags keep their old values unless
     * their tokens are reached.
     */
    public boolean read(String str) {
        boolean bRetval = false;
        // reset strings
        mStrFrom = "";
        mStrOrgValue =  "";
        mStrTo = "";

        // tokenize: origin + new label
        String[] tok = str.split(DELIMITER, -1);
        if (tok.length > 0) {
            mStrFrom = tok[0];
            if (tok.length > 1) {
                mStrTo = tok[1];
                if (tok.length > 2) {
                    mStrOrgValue = tok[2];
                    if (tok.length > 3) {
                        // Any token other than exactly "true" reads as false.
                        mExcluded = (tok[3].equals("true"));
                        if (tok.length > 4) {
                            mUserMissing = (tok[4].equals("true"));
                            bRetval = true;
                        }
                    }
                }
            }
        }
        return bRetval;
    }

    /**
     * Writes the field order that read() expects: from, to, original value, excluded, user
     * missing.
     */
    public String write() {
        return (mStrFrom + DELIMITER + mStrTo + DELIMITER + mStrOrgValue + DELIMITER + writeBoolean(mExcluded) + DELIMITER +
                     writeBoolean(mUserMissing));
    }

    private String writeBoolean( boolean val ) {
        return (val?"true":"false");
    }

}
