/*
 * Message carrying one integer client id, framed as a versioned block around the base message
 * content.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Message that carries the client id.
 */
public class SpsswMsgClientId extends BaseDataMsg {
   private int mClientId;

   public SpsswMsgClientId() {
      initialize();
   }

   @Override
   public void initialize() {
      mClientId = 0;
   }

   public int GetId() {
      return mClientId;
   }

   public void SetId( int nId ) {
      mClientId = nId;
   }

   @Override
   public int version() {
      return 1;
   }

   @Override
   public String signature() {
      return "VSerializable::SpsswMsgClientId";
   }

   @Override
   public short getVerb() {
      return 1020;
   }

   @Override
   public void writeContent( OutputDataStream w ) throws Exception {
      // Order is version, base content, then the id; readContent consumes the same order.
      w.startBlock();
      w.process( version() );
      super.writeContent( w );
      w.process( mClientId );
      w.endBlock();
   }


   @Override
   public void readContent( InputDataStream in ) throws Exception {
      in.retrieveLong(); // block size
      int nVersion = in.retrieveInt();
      // Accepts any version at or above this class's version, then reads only the base content and
      // the id.
      assert( nVersion >= version() );
      super.readContent( in );
      mClientId = in.retrieveInt();
   }
}
