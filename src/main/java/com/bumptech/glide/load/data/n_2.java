package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

import o4.y_2;

/**
 * Glide's InputStreamRewinder and ParcelFileDescriptorRewinder merged under one R8 name. A stream
 * rewinder keeps its buffered stream in b (marked as InputStreamRewinder marks it); a descriptor
 * rewinder rewinds through the real ParcelFileDescriptorRewinder, and a() returns the descriptor.
 */
public final class n_2 implements DataRewinder<Object> {
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;
    public final y_2 b;
    private final ParcelFileDescriptorRewinder descriptor;

    public n_2(InputStream is, ArrayPool byteArrayPool) {
        b = new y_2(is, byteArrayPool);
        b.mark(MARK_READ_LIMIT);
        descriptor = null;
    }

    public n_2(ParcelFileDescriptor parcelFileDescriptor) {
        b = null;
        descriptor = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    public ParcelFileDescriptor a() throws IOException {
        return descriptor.rewindAndGet();
    }

    @Override
    public Object rewindAndGet() throws IOException {
        if (b == null) {
            return a();
        }
        b.reset();
        return b;
    }

    @Override
    public void cleanup() {
        if (b != null) {
            b.release();
        } else {
            descriptor.cleanup();
        }
    }
}
