package com.qualara.java_client.core.documents.output.OMS;

import java.nio.ByteBuffer;

/**
 * Stores output specification settings for an OmsObjectSpecification. It contains instruction regarding what, when,
 * and how outputs should be directed.
 */
public class OmsOutputSpecification {
  private String mDestOutFileExpression = "";
  private DestinationOutputSet mDestOutputSet = DestinationOutputSet.kOUTPUTSETNONE;
  /**
   * Default folder until readData or setDestFolder replaces it.
   */
  private String mDestFolder = ".//";
  private OutputType mOutputType = OutputType.kOUTPUTTYPENONE;

  public OmsOutputSpecification() {
  }

  public String getDestOutFileExpression() {
    return mDestOutFileExpression;
  }

  public void setDestOutFileExpression(String name) {
    mDestOutFileExpression = name;
  }
  
  // mDestOutputSet field
  public enum DestinationOutputSet {
    kOUTPUTSETNONE, kSUBTYPES, kLABELS;
    
    public static DestinationOutputSet fromInt(int value) {
      switch (value) {
        case 0: return kOUTPUTSETNONE;
        case 1: return kSUBTYPES;
        case 2: return kLABELS;
        default:
          assert(false);
      }
      return null;
    }
  }   
  
  // Specifies outputset labels or subtypes.
  public DestinationOutputSet getDestOutputSet() {
    return mDestOutputSet;
  }

  // Specifies outputset labels or subtypes.
  // param   os  outputset enum
  public void setDestOutputSet(DestinationOutputSet os) {
    mDestOutputSet = os;
  }

  // Direction of output, used for set.
  public String getDestFolder() {
    return mDestFolder;
  }

  // Direction of output, used for set.
  // param   folder   name of the folder where output is directed to.
  public void setDestFolder(String folder) {
    mDestFolder = folder;
  }

  public enum OutputType {
    kOUTPUTTYPENONE, kOUTFILE, kOUTPUTSET, kXMLWORKSPACE;
    
    public static OutputType fromInt(int value) {
      switch (value) {
        case 0: return kOUTPUTTYPENONE;
        case 1: return kOUTFILE;
        case 2: return kOUTPUTSET;
        case 3: return kXMLWORKSPACE;
        default:
          assert(false);
      }
      return null;      
    }    
  }
  
  // Analysis output type, for set or path definition or both.
  public OutputType getOutputType() {
    return mOutputType;
  }

  // Analysis output type, for set or path definition or both.
  // param   type  output type for the analysis request.
  public void setOutputType(OutputType type) {
    mOutputType = type;
  }

  /**
   * Reads four fields in fixed order: expression string, output-set int, folder string,
   * output-type int. The order must match the writer of the buffer; each read advances its
   * position.
   */
  public boolean readData(ByteBuffer data) {
    mDestOutFileExpression = OmsObjectSelector.readOmString(data);
    // An int outside 0..2 yields null when assertions are off, so mDestOutputSet can become null.
    mDestOutputSet = DestinationOutputSet.fromInt(data.getInt());
    mDestFolder = OmsObjectSelector.readOmString(data);
    // An int outside 0..3 yields null when assertions are off. Always returns true, even after
    // such a value.
    mOutputType = OutputType.fromInt(data.getInt());
    return true;
  }
}
