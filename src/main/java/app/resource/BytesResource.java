/*
 * Wraps a byte array as a Glide Resource so the bytes can move through Glide's loading pipeline;
 * the wrapper holds the array and has no other state.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class BytesResource implements Resource<byte[]> {

    private final byte[] data;

    public BytesResource(byte[] data) {
        // checkNotNull throws on null, so get() can keep its @NonNull promise.
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public int getSize() {
        // The reported size is the array length in bytes.
        return data.length;
    }

    @Override
    @NonNull
    public byte[] get() {
        return data;
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    /**
     * There is nothing to release; the array is left to the garbage collector.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }
}
