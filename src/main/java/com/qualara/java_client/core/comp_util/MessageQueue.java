/*
 * Holds DataMsgWrapper messages in FIFO order for a consumer. push appends a message, then wakes
 * whichever of a Selector or a DataWriteThread the constructor supplied. removeFirst takes
 * messages from the head and suspends the write thread once the queue is empty.
 */
package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.server.DataWriteThread;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;

import java.nio.channels.Selector;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MessageQueue
{
  /**
   * The list is synchronized itself, so qSize, clear and hasMessage each act atomically even
   * though they are not synchronized methods.
   */
  private List<DataMsgWrapper> mQueue             =  Collections.synchronizedList(new LinkedList<DataMsgWrapper>());
  private Selector             mSelectorToNotify  =  null;
  private DataWriteThread      mThreadToNotify    =  null;


  public MessageQueue(Selector selector)
  {
    mSelectorToNotify = selector;
  }

  public MessageQueue(DataWriteThread writeThread)
  {
    mThreadToNotify = writeThread;
  }

  public synchronized void push(DataMsgWrapper message)
  {
    mQueue.add(message);

    // Each constructor sets only one of the two targets, so exactly one of them is notified, or
    // none if it was passed null.
    if(mSelectorToNotify != null) {
      mSelectorToNotify.wakeup();
    }
    else if(mThreadToNotify != null) {
      mThreadToNotify.resumeThread();
    }
  }

  /** Number of messages waiting in the queue */
  public int qSize() {
    return mQueue.size();
  }

  public void clear() {
    mQueue.clear();
  }

  public synchronized DataMsgWrapper removeFirst() {

    // An empty queue returns null and does not suspend the thread.
    if (mQueue.size() == 0)
      return null;

    DataMsgWrapper message = mQueue.remove(0);

    //after message is popped, no more message left in queue, so suspend the data write thread to save CPU time
    if (mQueue.size() == 0 && mThreadToNotify != null)
      mThreadToNotify.suspendThread();

    return message;
  }


  public boolean hasMessage(DataMsgWrapper message) {
    return mQueue.contains(message);
  }

}
