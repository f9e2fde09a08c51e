package com.qualara.analyticframework.api.push;

import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.api.listeners.CancelListener;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.analyticframework.impl.LastItem;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.utilities.i18n.LocMsg;

import java.util.NoSuchElementException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A push based record channel.
 *
 */
public class PushRecordChannel implements RecordChannel, CancelListener {
    /**
     * Bounded queue shared by the producer and the reader; a LastItem in it marks the end of the
     * stream.
     */
    private BlockingQueue<Record> recordQueue;
    protected DataModel dataModel;
    /**
     * Volatile so a cancel from another thread is seen by blocked producers and readers on their
     * next check.
     */
    private volatile boolean canceled = false;
    
    /**
     * Note that the DataModel and thus the number of datums that will be sent to this Channel will be set later.
     */
    public PushRecordChannel(int queueCapacity) {
        recordQueue = new LinkedBlockingQueue<Record>(queueCapacity);
    }

    public PushRecordChannel(DataModel dataModel, int queueCapacity) {
        this.dataModel = dataModel;
        recordQueue = new LinkedBlockingQueue<Record>(queueCapacity);
    }

    /**
     * Creates {@link Traversable} backed by the input recordQueue.
     * 
     * @param name the name of the traversable
     * @param queue the backing recordQueue
     * @return a Traversable backed by the input recordQueue
     */
    private <T> Traversable<T> makeTraversable(final String name, final BlockingQueue<T> queue) {
        return new Traversable<T>() {
            // Holds a record taken by hasNext until next hands it out.
            T rec;
            // True when no taken record is waiting, so the next hasNext must take a new one from
            // the queue.
            boolean consumed = true;
            boolean hasNext = true;

            /**
             * hasNext blocks until it is possible to deliver a next Record.
             */
            @Override
            public boolean hasNext() {
                try {
                    if (canceled) {
                        return false;
                    }
                    // Calling hasNext twice in a row takes only one item, because the finally
                    // block clears consumed.
                    if (consumed) {
                        // Blocks until the producer pushes a record or the end marker.
                        T r = queue.take();
                        if (r instanceof LastItem) {
                            // After the end marker, rec keeps its old value; consumed is then
                            // cleared, so next still finds the previous record.
                            hasNext = false;
                        } else {
                            hasNext = true;
                            rec = r;
                        }
                    }
                    return hasNext;
                } catch (InterruptedException e) {
                    // Bubble up a possibly stateless error indicating a problem
                    // with an internal interface.
                    throw new AFException(new LocMsg(Messages.AEQAF0000E), e);
                } finally {
                    // Runs even after an exception, leaving the iterator marked as holding an
                    // unconsumed record.
                    consumed = false;
                }
            }

            @Override
            public T next() {
                if (canceled) {
                    throw new AFException(new LocMsg(Messages.AEQAF0150E));
                }
                try {
                    // Returns the record already taken by hasNext instead of taking a second one
                    // from the queue.
                    if (rec != null && !consumed) {
                        // hasNext has called take return the element from hasNext, but mark it as consumed.
                        consumed = true;
                        return rec;
                    }
                    // T has not been taken from the BlockingQueue yet.
                    // This might be the case if callers call next(), without checking hasNext().
                    T r = queue.take();
                    if (r instanceof LastItem) {
                        throw new NoSuchElementException();
                    } else {
                        rec = r;
                    }
                    return rec;
                } catch (InterruptedException e) {
                    throw new NoSuchElementException();
                } finally {
                    // Every next, successful or not, makes the following hasNext take a fresh
                    // item.
                    consumed = true;
                }
            }
        };
    }

    /**
     * Wrap a traversable into a RecordIterator
     * 
     * @param t the traversable
     * @return a RecordIterator backed by t
     */
    private RecordIterator makeRecordIterator(final Traversable<Record> t) {
        return new RecordIterator() {

            @Override
            public boolean hasNext() {
                return t.hasNext();
            }

            @Override
            public Record next() {
                return t.next();
            }

            @Override
            public float getProgress() {
                // Progress is always reported as 0 because the total length of a push stream is
                // unknown.
                return 0;
            }
        };
    }

    @Override
    public RecordIterator getRecordIterator() {
        // Each call returns a new iterator over the same shared queue, so two iterators would
        // split the records between them.
        return makeRecordIterator(makeTraversable("pushRecordIterable", recordQueue));
    }

    /**
     * Writes a single record to the channel, blocking while the queue is full.
     *
     * @param record the {@link Record} to push
     * @return false if the channel was canceled, true otherwise
     */
    public boolean pushRecord(Record record) {
        // Once canceled, records are dropped and the producer is told to stop.
        if (canceled) {
            return false;
        }
        try {
            // Blocks while the queue is full; it is only released by a reader or by the clear done
            // in onCancel.
            recordQueue.put(record);
            return true;
        } catch (InterruptedException e) {
            LocMsg errorMessage = new LocMsg(Messages.AEQAF0000E); // internal error
            throw new AFException(errorMessage, e);
        }
    }

    @Override
    public DataModel getDataModel() {
        return dataModel;
    }

    /**
     * Adds a {@link LastItem} to singal that the channel is finished.
     */
    public void noMoreRecords() {
        if (!canceled) {
            // Sends the end marker through the normal push path, so it can block on a full queue
            // too.
            pushRecord(new LastItem());
        }
    }

    @Override
    public String getName() {
        return "pushRecordChannel";
    }

    @Override
    public void onCancel() {
        // The flag is set before the queue is cleared so that no new push is accepted while it
        // drains.
        canceled = true;
        // Clearing frees room in the queue, which lets a producer blocked in put continue and then
        // see the flag.
        recordQueue.clear();
        // An end marker wakes a reader blocked waiting for the next record.
        recordQueue.offer(new LastItem());
        System.out.println("got canceled " + this);

    }
}
