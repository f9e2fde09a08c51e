package com.qualara.java_client.core.server.ssl;

import java.io.IOException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Handles channel selection for SSL-secure connections. Selection operations come in by means of a selection queue.
 * Client tells us that it needs to add or remove an interest in a channel, including what to do with a channel that is
 * selected and how to associate objects with a channel. All of this is handled in a separate thread. This can also
 * deal with changing ssl selection objects e.g. such as changing between ssl handshaking protocol and ssl transmitting
 * protocol.
 */
public final class SSLHandlerThread implements Runnable
{
    /**
     * The thread starts here and runs until requestClose is called or a handler throws.
     */
    public SSLHandlerThread() throws IOException
    {
        mSelector = Selector.open();
        mSelectorThread = new Thread(this);
        mSelectorThread.start();
    }
    
    /**
     * Requests selector thread to stop.
     */
    public void requestClose()
    {
        // The flag is checked only after pending invocations have run, so anything queued before
        // the close still executes; wakeup breaks a blocked select.
        mCloseRequested = true;
        mSelector.wakeup();
    }
    
    /**
     * Adds interest in an operation on a channel. Key interests specified by client are added to the current interest
     * set. New interest masks should be specified as a bitwise OR of all interests. <b> Do not call this method, if
     * given access to a selection key, just call key.interestOps(). </b>
     * 
     * @param channel
     * @param addInterestSet
     */
    public void addChannelInterestNow(SelectableChannel channel, int addInterestSet) throws IOException
    {
        if (Thread.currentThread() != mSelectorThread)
        {
            throw new IOException("Method can only be called from selector thread");
        }
        // The channel must already be registered with this selector; keyFor returns null
        // otherwise.
        SelectionKey key = channel.keyFor(mSelector);
        // Example: interest OP_READ (1) plus OP_WRITE (4) gives 5.
        changeKeyInterest(key, key.interestOps() | addInterestSet);
    }
    
    public void addChannelInterestLater(final SelectableChannel channel, final int addInterestSet)
    {
        invokeLater(new Runnable()
        {
            public void run()
            {
                try
                {
                    addChannelInterestNow(channel, addInterestSet);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
    
    /**
     * Removes interest in an operation on a channel. Key interests specified by client are removed from the current
     * interest set. Interests to remove should be specified as a bitwise OR of all interests to be removed. <b> Do not
     * call this method, if given access to a selection key, just call key.interestOps(). </b>
     * 
     * @param channel
     * @param rmInterestSet
     */
    public void removeChannelInterestNow(SelectableChannel channel, int rmInterestSet) throws IOException
    {
        if (Thread.currentThread() != mSelectorThread)
        {
            throw new IOException("Method can only be called from selector thread");
        }
        SelectionKey key = channel.keyFor(mSelector);
        // Example: interest 5 (OP_READ | OP_WRITE) with OP_WRITE (4) removed leaves 1 (OP_READ).
        changeKeyInterest(key, key.interestOps() & (~rmInterestSet));
    }
    
    public void removeChannelInterestLater(final SelectableChannel channel, final int rmInterestSet)
    {
        invokeLater(new Runnable()
        {
            public void run()
            {
                try
                {
                    removeChannelInterestNow(channel, rmInterestSet);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
    
    private void changeKeyInterest(SelectionKey key, int interestSet) throws IOException
    {
        try
        {
            // A cancelled key is turned into an IOException so callers handle one exception type.
            key.interestOps(interestSet);
        }
        catch (CancelledKeyException e)
        {
            IOException ioe = new IOException("Failed to change channel interest.");
            ioe.initCause(e);
            throw ioe;
        }
    }
    
    /**
     * Registers a channel with a selector, to be later retrieved with an ISelectHandler when selected. For use with
     * non-blocking channels only.
     * 
     * @param channel
     * @param initialInterestSet
     * @param handler
     */
    public void registerChannelLater(final SelectableChannel channel, final int initialInterestSet,
            final ISelectHandler handler)
    {
        invokeLater(new Runnable()
        {
            public void run()
            {
                try
                {
                    registerChannelNow(channel, initialInterestSet, handler);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
    
    /**
     * Registers a channel with a selector, to be later retrieved with an ISelectHandler when selected. An already
     * registered channel gets the new interest set and handler; otherwise the channel is made non-blocking and
     * registered.
     * 
     * @param channel
     * @param initialInterestSet
     * @param handler
     */
    public void registerChannelNow(SelectableChannel channel, int initialInterestSet, ISelectHandler handler)
            throws IOException
    {
        if (Thread.currentThread() != mSelectorThread)
        {
            throw new IOException("Method can only be called from selector thread");
        }
        
        if (!channel.isOpen())
        {
            throw new IOException("Channel is not open.");
        }
        
        try
        {
            // Re-registering replaces the interest set and handler rather than adding to them.
            if (channel.isRegistered())
            {
                SelectionKey key = channel.keyFor(mSelector);
                key.interestOps(initialInterestSet);
                key.attach(handler);
            }
            else
            {
                // A selector only accepts non-blocking channels; register throws
                // IllegalBlockingModeException otherwise.
                channel.configureBlocking(false);
                channel.register(mSelector, initialInterestSet, handler);
            }
        }
        catch (Exception e)
        {
            IOException ioe = new IOException("Error registering channel.");
            ioe.initCause(e);
            throw ioe;
        }
    }
    
    /**
     * Invokes runnable in selector thread later (when it is available). Good for making method calls that operate on
     * channels from another thread so that you avoid having to synchronize datastructures.
     * 
     * @param runnable
     */
    public void invokeLater(Runnable runnable)
    {
        synchronized (mPendingInvocations)
        {
            mPendingInvocations.add(runnable);
        }
        // Wakes a select blocked with no events so the queued runnable runs promptly.
        mSelector.wakeup();
    }
    
    /**
     * Invokes runnable in selector thread as soon as it is available and waits until it has run. If
     * invokeAndWait was called from a selector thread, runnable is invoked immediately.
     * 
     * @param runnable
     * @throws InterruptedException
     */
    public void invokeAndWait(final Runnable runnable) throws InterruptedException
    {
        // On the selector thread the runnable runs inline, because the queue is only drained by
        // this same thread and waiting here could never end.
        if (Thread.currentThread() == mSelectorThread)
        {
            runnable.run();
        }
        else
        {
            final Object latch = new Object();
            // The latch lock is held from queuing until wait() releases it, so the notify cannot
            // happen before the wait begins.
            synchronized (latch)
            {
                invokeLater(new Runnable()
                {
                    public void run()
                    {
                        runnable.run();
                        synchronized (latch)
                        {
                            latch.notify();
                        }
                    }
                });
                latch.wait();
            }
        }
    }
    
    private void doInvocations()
    {
        // Runs under the queue lock, so invokeLater callers on other threads block meanwhile. The
        // index loop re-reads size(), so a runnable queued by an invocation on this thread runs in
        // the same pass before clear.
        synchronized (mPendingInvocations)
        {
            for (int i = 0; i < mPendingInvocations.size(); i++)
            {
                ((Runnable) mPendingInvocations.get(i)).run();
            }
            mPendingInvocations.clear();
        }
    }
    
    public void run()
    {
        while (true)
        {
            doInvocations();
            if (mCloseRequested)
            {
                break;
            }
            int eventCount = 0;
            try
            {
                // Blocks until a key is ready or wakeup is called; a count of 0 after a wakeup
                // loops back to run the invocations.
                eventCount = mSelector.select();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                continue;
            }
            if (eventCount == 0)
            {
                continue;
            }
            synchronized (mSelector)
            {
                Set readyKeys = mSelector.selectedKeys();
                Iterator iterator = readyKeys.iterator();
                while (iterator.hasNext())
                {
                    SelectionKey key = (SelectionKey) iterator.next();
                    // Selected keys must be removed by hand or they stay in the set for the next
                    // select.
                    iterator.remove();
                    try
                    {
                        int interestsSet = key.readyOps();
                        // Ready ops are dropped from the interest set so each event fires once; a
                        // handler must add interest again to hear more. Example: interest 5 with
                        // write ready leaves 1.
                        key.interestOps(key.interestOps() & (~interestsSet));
                        ISelectHandler selectHandler = (ISelectHandler) key.attachment();
                        // Connect events go only to IConnSelectHandler; every other key is assumed
                        // to carry an IRWSelectHandler.
                        if (key.isConnectable())
                        {
                            ((IConnSelectHandler) selectHandler).handleConnect();
                            continue;
                        }
                        
                        IRWSelectHandler sslSelHandler = (IRWSelectHandler) selectHandler;
                        
                        // in the case of reading and writing
                        if (key.isReadable())
                        {
                            // everything that we read will be sent to the open handler, or saved in
                            // a buffer
                            sslSelHandler.handleRead();
                        }
                        // handleRead may have closed the channel and cancelled the key, so
                        // validity is checked before the write test.
                        if (key.isValid() && key.isWritable())
                        {
                            sslSelHandler.handleWrite();
                        }
                    }
                    catch (Throwable e)
                    {
                        // Any throwable from a handler closes every channel and the selector and
                        // ends the thread, so later invokeLater calls never run.
                        closeSelectorAndChannels();
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }
    
    /**
     * Closes all open channels on the handler, including closing the streams
     */
    private void closeSelectorAndChannels()
    {
        Iterator iter = mSelector.keys().iterator();
        while (iter.hasNext())
        {
            SelectionKey key = (SelectionKey) iter.next();
            
            SelectableChannel sc = key.channel();
            try
            {
                sc.close();
            }
            catch (IOException e)
            {
                // ignore, nothing we can do to clean up if it fails
            }
        }
        
        try
        {
            mSelector.close();
        }
        catch (IOException e)
        {
            // ignore, nothing we can do to clean up if it fails
        }
    }
    
    /**
     * Selector thread is a single thread that handles simultaneous I/O on multiple channels.
     */
    private final Selector mSelector;
    private boolean mCloseRequested = false;
    
    private final Thread mSelectorThread;
    private final List mPendingInvocations = new ArrayList(32);
    
}
