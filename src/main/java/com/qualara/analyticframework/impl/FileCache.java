/*
 * Caches record channels under string ids so they can be read again later in the same execution.
 * writeChannels drains each incoming channel into a CacheBuffer stored at
 * <temp>/<executionId>-records-cache/<id>/<channel>.bin. It keeps that buffer in a map keyed
 * "id/channel", together with the channel's data model. getChannels rebuilds channels from the map
 * entries whose key starts with "id/", each one reading back through its buffer. release frees
 * every buffer, empties the map and deletes the whole cache folder.
 */
package com.qualara.analyticframework.impl;

import com.qualara.analyticframework.api.ExecutionConfig;
import com.qualara.analyticframework.api.ExecutionContext;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.cache.CacheManager;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class FileCache implements CacheManager {
    private final static  Logger log = Logger.getLogger(FileCache.class);

    private String cacheLocation;
    /**
     * Keyed by id + "/" + channel name. Writing the same key again replaces the earlier buffer,
     * and getChannels selects entries by the id + "/" prefix.
     */
    private Map<String, CacheBuffer> cacheBuffers = new HashMap<String, CacheBuffer>();

    /**
     * Default size argument handed to each new CacheBuffer, 32 * 1024 * 1024 = 33554432.
     */
    private int memCacheSize = 32 * 1024 * 1024;

    public FileCache(ExecutionConfig conf, ExecutionContext context) {
        // All buffers of one execution live under this one folder, so release can remove
        // everything with a single folder deletion.
        this.cacheLocation = conf.getTempLocation() + "/" + context.getExecutionId() + "-records-cache";

        Integer cSize = context.getProperties().getInt("af.io.cache.size");
        // A missing, zero or negative af.io.cache.size leaves the default in place.
        if (cSize != null && cSize > 0) {
            this.memCacheSize = cSize;
        }
    }

    public String getCacheLocation() {
        return cacheLocation;
    }

    @Override
    public void writeChannels(String id, Traversable<RecordChannel> channel) throws AFException {
        try {
            // Channels are drained one at a time, and each channel's records are fully stored
            // before the next channel is requested.
            while (channel.hasNext()) {
                RecordChannel next = channel.next();
                String folder = cacheLocation + "/" + id;
                // Runs on every iteration; mkdirs only returns false when the folder already
                // exists, so repeated calls do no harm.
                new File(folder).mkdirs();

                // storeDataModel must follow storeData, because it looks up the buffer that
                // storeData has just put into the map.
                int recCount = storeData(id, next);
                storeDataModel(id, recCount, next);
            }
        } catch (Exception e) {
            // Any failure, including one raised by the incoming channel, becomes one AFException
            // naming the id. Channels stored before the failure stay in the map.
            throw new AFException(new LocMsg(Messages.AEQAF0020E, id), e);
        }
    }

    private int storeData(String id, RecordChannel channel) throws IOException {
        long start = System.currentTimeMillis();

        String cacheName = id + "/" + channel.getName();

        // A channel written twice under the same id replaces its earlier buffer, which is released
        // before the new one is made.
        if (this.cacheBuffers.containsKey(cacheName)) this.cacheBuffers.remove(cacheName).release();

        CacheBuffer cacheBuffer = new CacheBuffer(cacheLocation + "/" + cacheName + ".bin", memCacheSize,
                channel.getName());
        cacheBuffer.clear();

        int recCount = 0;
        Traversable<Record> it = channel.getRecordIterator();
        while (it.hasNext()) {
            Record r = it.next();
            cacheBuffer.push(r);
            recCount++;
        }

        // The buffer is closed once all records are pushed, and only then is it published in the
        // map for getChannels.
        cacheBuffer.close();
        cacheBuffers.put(cacheName, cacheBuffer);

        if (log.isEnabledFor(Level.DEBUG))
            log.debug("Channel id " + id + " cached in " + (System.currentTimeMillis() - start) + " ms - mem["
                    + memCacheSize + "] Records count: " + recCount);

        return recCount;
    }

    private void storeDataModel(String id, int recCount, RecordChannel channel) throws IOException {
        DataModel dm = channel.getDataModel();
        // A null data model is not stored.
        if (dm != null)
            this.cacheBuffers.get(id + "/" + channel.getName()).setDm(dm);
    }

    @Override
    public Traversable<RecordChannel> getChannels(String id) {
        try {

            // Matching on id + "/" keeps id "a" from picking up "ab/x". The order of the collected
            // names follows the HashMap and is not fixed.
            List<String> bins = new ArrayList<String>();
            for (String cache : cacheBuffers.keySet()) {
                if (cache.startsWith(id + "/"))
                    bins.add(cache);
            }

            List<RecordChannel> channels = new ArrayList<RecordChannel>();
            for (final String binName : bins) {
                final CacheBuffer cacheBuffer = this.cacheBuffers.get(binName);

                // Each returned channel is a view over the stored buffer, not a copy, so every
                // iterator it hands out pops from that same buffer object.
                channels.add(new RecordChannel() {
                    @Override
                    public RecordIterator getRecordIterator() {
                        return new RecordIterator() {
                            // hasNext and needMeta give a one-record lookahead. Example: hasNext
                            // pops r1 and returns true; a second hasNext returns true without
                            // popping; next returns r1; the following hasNext pops again, and a
                            // null pop ends the iteration.
                            boolean hasNext = true;
                            boolean needMeta = true;

                            Record currentRecord = null;
                            {
                                try {
                                    // Runs when the iterator is created, so each getRecordIterator
                                    // call rewinds the shared buffer before reading starts.
                                    cacheBuffer.rewind();
                                } catch (IOException ex) {
                                    throw new AFException(new LocMsg(Messages.AEQAF0000E));

                                }

                            }

                            @Override
                            public boolean hasNext() {
                                try {
                                    if (needMeta) {
                                        currentRecord = cacheBuffer.pop();
                                        hasNext = currentRecord != null;
                                        needMeta = false;
                                    }
                                } catch (Exception e) {
                                    throw new AFException(new LocMsg(Messages.AEQAF0000E), e);
                                }

                                return hasNext;
                            }

                            @Override
                            public Record next() {
                                // No pop happens here, so next without a preceding hasNext returns
                                // the previous record again, or null before the first hasNext.
                                needMeta = true;
                                return currentRecord;
                            }

                            @Override
                            public float getProgress() {
                                return cacheBuffer.getReadProgress();
                            }
                        };
                    }

                    @Override
                    public DataModel getDataModel() {
                        return cacheBuffer.getDm();
                    }

                    @Override
                    public String getName() {
                        return cacheBuffer.getName();
                    }
                });
            }

            return AFUtils.toTraversable(channels.iterator());
        } catch (Exception e) {
            throw new AFException(new LocMsg(Messages.AEQAF0000E), e);
        }

    }

    @Override
    public void release() {
        // Buffers are released before their folder is deleted.
        for (CacheBuffer buffer : cacheBuffers.values()) {
            buffer.release();
        }
        cacheBuffers.clear();

        boolean r = FileUtils.deleteFolder(new File(cacheLocation));
        if (log.isEnabledFor(Level.DEBUG))
            log.debug(cacheLocation + " deleted : " + r);
    }

}
