/*
 * Decodes the output-destination part of an OMS command: a file expression, an output-set kind, a
 * destination folder and an output type. readData reads these four in order and uses
 * OmsObjectSelector.readOmString for the two strings. OmsCmdSpecification calls it right after the
 * object selector, and OmsManager then attaches the result to that selector.
 */
package com.qualara.java_client.core.documents.output.OMS;

import java.nio.ByteBuffer;

/** OMS output specification */
public class OmsOutputSpecification {
    
    /** type of output */
    public enum OutputType {
        kOUTPUTTYPENONE,
        kOUTFILE,
        kOUTPUTSET,
        kXMLWORKSPACE;
        
        /** Convert an C++ enum value to the Java equivalent */
        public static OutputType fromInt(int value) {
            // Codes 0 to 3 map in declaration order; others return null, or fail the assert when
            // assertions are enabled.
            switch(value) {
                case 0:
                    return kOUTPUTTYPENONE;
                case 1:
                    return kOUTFILE;
                case 2:
                    return kOUTPUTSET;
                case 3:
                    return kXMLWORKSPACE;
                default:    // should never happen
                    assert(false);
                    return null;
            }
        }
    };
    
    
    public enum DestinationOutputSet {
        kOUTPUTSETNONE,
        kSUBTYPES,
        kLABELS;
        
        /** Convert an C++ enum value to the Java equivalent */
        public static DestinationOutputSet fromInt(int value) {
            // Codes 0 to 2 map in declaration order; others return null, or fail the assert when
            // assertions are enabled.
            switch(value) {
                case 0:
                    return kOUTPUTSETNONE;
                case 1:
                    return kSUBTYPES;
                case 2:
                    return kLABELS;
                default:    // should never happen
                    assert(false);
                    return null;
            }
        }
    };
    

    
    private String mDestOutFileExpression = "";
    private DestinationOutputSet mDestOutputSet = DestinationOutputSet.kOUTPUTSETNONE;
    /**
     * Default folder, kept until readData or setDestFolder replaces it.
     */
    private String mDestFolder = ".//";
    private OutputType mOutputType = OutputType.kOUTPUTTYPENONE;

    public String getDestOutFileExpression() {
        return mDestOutFileExpression;
    }


    public void setDestOutFileExpression(String mDestOutFileExpression) {
        this.mDestOutFileExpression = mDestOutFileExpression;
    }


    public DestinationOutputSet getDestOutputSet() {
        return mDestOutputSet;
    }


    public void setDestOutputSet(DestinationOutputSet mDestOutputSet) {
        this.mDestOutputSet = mDestOutputSet;
    }


    public String getDestFolder() {
        return mDestFolder;
    }


    public void setDestFolder(String mDestFolder) {
        this.mDestFolder = mDestFolder;
    }


    public OutputType getOutputType() {
        return mOutputType;
    }


    public void setOutputType(OutputType mOutputType) {
        this.mOutputType = mOutputType;
    }


    /**
     * Always returns true; a short buffer instead raises an unchecked exception from the reads,
     * and nothing here catches it, so it propagates to OmsCmdSpecification.readData.
     */
    public boolean readData(ByteBuffer buf) {
        mDestOutFileExpression = OmsObjectSelector.readOmString(buf);
        
        mDestOutputSet = DestinationOutputSet.fromInt(buf.getInt());
        
        mDestFolder = OmsObjectSelector.readOmString(buf);
        
        mOutputType = OutputType.fromInt(buf.getInt());
        
        return true;
    }

}
