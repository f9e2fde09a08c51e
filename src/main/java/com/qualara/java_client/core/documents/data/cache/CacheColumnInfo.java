/*
 * Holds the description of one cached column (its value type, its fixed string length in bytes and
 * its id) and reads or writes that description through a data stream. serialize picks the
 * direction from isStoring and always handles the fields in the same order: string length, type,
 * id originator, id sequence. A reader and a writer therefore have to agree on this order exactly.
 */
package com.qualara.java_client.core.documents.data.cache;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public  class CacheColumnInfo {
    private LocallyUniqueId mColumnId = null;
    private Type mType = Type.Invalid;
    private int mStringLength = 0;
    public int getStringLength() {
        return mStringLength;
    }
    public void setStringLength(int iStringLength) {
        mStringLength = iStringLength;
    }

    public LocallyUniqueId getColumnId() {
        return mColumnId;
    }

    public void setColumnId(LocallyUniqueId iColumnId) {
        mColumnId = iColumnId;
    }

    public Type getColumnType() {
        return mType;
    }

    public void setColumnType(Type iType) {
        mType = iType;
    }

    /**
     * Returns true on success. Any exception or assertion failure is printed and reported as
     * false, so a caller only learns of a bad stream from the result. The stream is cast to
     * OutputDataStream or InputDataStream according to isStoring.
     */
    public boolean serialize(IDataStream iStream) {
        try {
            if (iStream.isStoring()) {
                OutputDataStream os = (OutputDataStream)iStream;

                os.process(mStringLength);
                // The ordinal is written, and fromInt reads it back; they match because the
                // constants are declared in the order of their values (Double 0, String 1, Invalid
                // 2).
                os.process(mType.ordinal());
                // A column with no id is given a new LocallyUniqueId here, so the id is never read
                // from null, and the new id stays on the object after writing.
                if(mColumnId == null)
                    mColumnId = new LocallyUniqueId();
                os.process(mColumnId.getOriginator().value());
                os.process(mColumnId.getSequence());

            } else {
                InputDataStream is =(InputDataStream) iStream;
                mStringLength = is.retrieveInt();
                mType = Type.fromInt(is.retrieveInt());
                if(mColumnId == null)
                    mColumnId = new LocallyUniqueId();

                final int multicastId = is.retrieveInt();
                final int sequenceNumber = is.retrieveInt();
                // The id read from the stream replaces any id the object already had.
                mColumnId = new LocallyUniqueId(multicastId, sequenceNumber);

                // Only a Double column with length 0 or a String column with a positive length
                // passes, so an Invalid type fails. This is checked only when assertions are
                // enabled, and a failure is caught below and returns false.
                assert mType == Type.Double && mStringLength == 0 || (mType == Type.String && mStringLength > 0);
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (AssertionError ae) {
            ae.printStackTrace();
        }

        return false;
    }

    public enum Type {
        Double(0),
        String(1),
        Invalid(2);

        private int mValue;

        private Type(int iValue) {
            mValue = iValue;
        }

        /**
         * Any value other than 0 or 1 maps to Invalid; for example, 5 gives Invalid.
         */
        public static Type fromInt(int iValue) {
            switch (iValue) {
                case 0:
                    return Double;
                case 1:
                    return String;
                default:
                    return Invalid;
            }

        }
        public int toInt() {
            return mValue;
        }
    }

}
