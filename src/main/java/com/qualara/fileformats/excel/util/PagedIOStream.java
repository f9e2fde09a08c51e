package com.qualara.fileformats.excel.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A byte store written in fixed-size pages, so that the records of a large sheet are gathered without
 * copying one growing array; getInputStream reads back everything written so far, in order.
 * close() frees the pages.
 */
public class PagedIOStream {

    private static final int PAGE_SIZE = 64 * 1024;

    private final List<byte[]> mPages = new ArrayList<byte[]>();
    /**
     * Starting at PAGE_SIZE makes the first write allocate a page. close restores this start.
     */
    private int mLastPageUsed = PAGE_SIZE;   // bytes used in the last page; full when there is none
    private long mSize = 0;

    public void write(byte[] bytes, int offset, int length) {
        while (length > 0) {
            // A page is added only when the last one is full. All earlier pages are therefore
            // complete, and byte p lies in page p / PAGE_SIZE.
            if (mLastPageUsed == PAGE_SIZE) {
                mPages.add(new byte[PAGE_SIZE]);
                mLastPageUsed = 0;
            }
            // The copy is at most what fits in the rest of the page. For example, 100000 bytes
            // into an empty store fill page 0 with 65536 and put 34464 in page 1.
            int n = Math.min(length, PAGE_SIZE - mLastPageUsed);
            System.arraycopy(bytes, offset, mPages.get(mPages.size() - 1), mLastPageUsed, n);
            mLastPageUsed += n;
            offset += n;
            length -= n;
            mSize += n;
        }
    }

    public long size() {
        return mSize;
    }

    /** A stream over the bytes written so far. */
    public InputStream getInputStream() {
        // The size is taken now, so bytes written later are not seen by this stream.
        final long size = mSize;
        return new InputStream() {
            private long mPos = 0;

            @Override
            public int read() throws IOException {
                if (mPos >= size) {
                    return -1;
                }
                // For example, position 70000 is page 1, offset 70000 - 65536 = 4464.
                int b = mPages.get((int) (mPos / PAGE_SIZE))[(int) (mPos % PAGE_SIZE)] & 0xFF;
                mPos++;
                return b;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (mPos >= size) {
                    return -1;
                }
                int in = (int) (mPos % PAGE_SIZE);
                // One call never crosses a page end, so it may give fewer than len bytes. Callers
                // must loop. len 0 gives 0.
                int n = (int) Math.min(Math.min(len, PAGE_SIZE - in), size - mPos);
                System.arraycopy(mPages.get((int) (mPos / PAGE_SIZE)), in, b, off, n);
                mPos += n;
                return n;
            }
        };
    }

    public void close() {
        // Streams from getInputStream must not be read after close, since their pages are gone.
        mPages.clear();
        mLastPageUsed = PAGE_SIZE;
        mSize = 0;
    }
}
