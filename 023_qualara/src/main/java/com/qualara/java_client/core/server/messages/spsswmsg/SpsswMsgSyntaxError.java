package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.common.SPSSBPkgClient;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class SpsswMsgSyntaxError extends BaseDataMsg {
  /** this key is added on error msg from back-end when error occurres on
   * syntax commands (after error msg) */
  public static final String COMMAND_KEY = "NeSuC3U2: ";

  /** error msg that was received from back-end */
  private String mBackendErrorText;

  /* syntax window id when error occurred */
  private int mSyntaxWindowId;

  /* line number in syntax window when error occurred */
  private int mSyntaxLine;

  /* actual error info that can be shown to user */
  private String mErrorInfo;

  /* actual syntax error command line that can be shown to user */
  private String mCommand;

  /**
   * -1 for the window id and the line means there is no syntax window. The command and error info
   * are left unset until a message is read.
   */
  @Override
  public void initialize() {
    super.initialize();

    mBackendErrorText = "";
    mSyntaxWindowId = -1;
    mSyntaxLine = -1;
  }

  /** @see BaseDataMsg#signature() */
  @Override
  public String signature() {
    return "VSerializable::SpsswMsgSyntaxError";
  }

  @Override
  public int version() {
    return 1;
  }

  /** @return error msg that was received from back-end*/
  public String getBackendErrorText() {
    return mBackendErrorText;
  }

  /**
   * Sets error msg that was received from back-end
   *
   * @param errorText error text
   */
  public void setBackendErrorText( String errorText ) {
    this.mBackendErrorText = errorText;
  }

  /** @return line number in syntax window or -1 if no syntax window */

  public int getSyntaxLine() {
    return mSyntaxLine;
  }

  /**
   * Sets syntax line number
   *
   * @param linePosition line number
   */
  public void setSyntaxLine( int linePosition ) {
    this.mSyntaxLine = linePosition;
  }

  /** @return syntax window id or -1 if no syntax window */
  public int getSyntaxWindowId() {
    return mSyntaxWindowId;
  }

  /**
   * Sets syntax window id
   *
   * @param windowId window id (internal)
   */
  public void setSyntaxWindowId( int windowId ) {
    mSyntaxWindowId = windowId;
  }

  /** @return actual syntax error command line that can be shown to user */
  public String getCommand() {
    return mCommand;
  }

  /** @return actual error info that can be shown to user */
  public String getErrorInfo() {
    return mErrorInfo;
  }

  @Override
  public void writeContent( OutputDataStream w ) throws Exception {
    w.startBlock();
    w.process( version() );
    super.writeContent( w );
    w.process( mBackendErrorText );
    w.process( mSyntaxWindowId );
    w.process( mSyntaxLine );
    w.endBlock();
  }

  /** @param in input data stream */
  @Override
  public void readContent( InputDataStream in ) throws Exception {
    in.retrieveLong(); // block size
    int nVersion = in.retrieveInt();
    assert( nVersion == version() );
    super.readContent( in );
    mBackendErrorText = in.retrieveString();
    mSyntaxWindowId = in.retrieveInt();
    mSyntaxLine = in.retrieveInt();

    // The text is split at the last COMMAND_KEY. The part after the key becomes the command, and
    // the part before it, trimmed and with newlines converted, becomes the error info. Without the
    // key, the whole text is the error info and the command stays unset.
    if ( mBackendErrorText != null ) {
      int nPos = mBackendErrorText.lastIndexOf( COMMAND_KEY );
      if ( nPos > -1 ) {
        mCommand = mBackendErrorText.substring( nPos + COMMAND_KEY.length() );
        mErrorInfo = mBackendErrorText.substring( 0, nPos ).trim();
        mErrorInfo = SPSSBPkgClient.doNewLineConversion( mErrorInfo );
      }
      else
        mErrorInfo = mBackendErrorText;
    }

  }
}
