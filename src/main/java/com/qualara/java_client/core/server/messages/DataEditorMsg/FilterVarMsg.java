/*
 * Carries one variable identifier in a data-editor message. The base data-set fields are written
 * first, then the identifier's originator and sequence as two ints, all inside one block that
 * starts with the message version.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class FilterVarMsg extends DataSetMsg{
  private LocallyUniqueId mVarId;

  public FilterVarMsg() {
    initialize();
  }

  // Initialize Filter message
  public void initialize() {
    super.initialize();
    mVarId = new LocallyUniqueId();
  }

  public LocallyUniqueId getVarId() {
    // Both a missing field and an identifier that reports itself null come back as null, so
    // callers check for only one "no variable" value.
    return (mVarId == null || mVarId.isNull()) ? null : mVarId;
  }

  // Return the signature
  public String signature() { return "DEMessages::FilterVarMsg"; }

  public void writeContent(OutputDataStream msgStream) throws Exception {
    msgStream.startBlock();

    msgStream.process(messageVersion());
    super.writeContent(msgStream);

    // The originator must come before the sequence, because readContent reads the two ints back in
    // that order.
    msgStream.process(mVarId.getOriginator().value());
    msgStream.process(mVarId.getSequence());

    msgStream.endBlock();
  }

  public void readContent (InputDataStream msgStream) throws Exception
  {
    // The header is consumed before the block is opened, and the block is then sized by
    // messageContentSize().
    readMessageHeader(msgStream);
    msgStream.startBlock(messageContentSize());

    super.readContent(msgStream);

    int originatorAsInt = msgStream.retrieveInt();
    int sequence = msgStream.retrieveInt();
    mVarId = new LocallyUniqueId(originatorAsInt, sequence);

    msgStream.endBlock();
  }
}
