/*
 * Adapts a ktor ByteReadChannel to a blocking java.io.InputStream. Both read methods serve bytes
 * from the channel's read buffer. When that buffer is empty, they first block the calling thread
 * in runBlockingK, using the stored Job as context. Closing the stream cancels the channel.
 */
package io.ktor.utils.io.jvm.javaio;

import io.ktor.client.engine.okhttp.OkHttpEngine$1;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.CloseTokenKt;

import java.io.InputStream;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.io.Buffer;

public final class ByteChannelInputStream extends InputStream {
    public final ByteReadChannel channel;
    public final CoroutineContext coroutineContext;

    public ByteChannelInputStream(ByteReadChannel byteReadChannel, Job job) {
        this.channel = byteReadChannel;
        this.coroutineContext = job;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        CloseTokenKt.cancel(this.channel);
    }

    @Override // java.io.InputStream
    public final int read() {
        ByteReadChannel byteReadChannel = this.channel;
        if (!byteReadChannel.isClosedForRead()) {
            if (byteReadChannel.getReadBuffer().exhausted()) {
                DelayKt.runBlockingK(this.coroutineContext, new OkHttpEngine$1(this, null, (byte) 16));
            }
            // This second closed check is needed because the blocking step may end with the
            // channel closed and no data, which yields -1.
            if (!byteReadChannel.isClosedForRead()) {
                // Masking with 255 turns a signed byte such as -1 into 255. This keeps results in
                // 0 to 255 and leaves -1 for end of stream.
                return byteReadChannel.getReadBuffer().readByte() & 255;
            }
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) {
        // Throws NullPointerException for a null array.
        buffer.getClass();
        ByteReadChannel byteReadChannel = this.channel;
        if (!byteReadChannel.isClosedForRead()) {
            if (byteReadChannel.getReadBuffer().exhausted()) {
                DelayKt.runBlockingK(this.coroutineContext, new OkHttpEngine$1(this, null, (byte) 16));
            }
            Buffer readBuffer = byteReadChannel.getReadBuffer();
            readBuffer.getClass();
            // Reads no more than what is buffered or the requested length, whichever is smaller.
            // With 10 bytes buffered and length 4, it copies 4 bytes into buffer starting at
            // offset.
            int readAtMostTo = byteReadChannel.getReadBuffer().readAtMostTo(buffer, offset, offset + Math.min((int) readBuffer.sizeMut, length));
            if (readAtMostTo >= 0) {
                return readAtMostTo;
            }
            if (!byteReadChannel.isClosedForRead()) {
                // A negative count while the channel is still open is reported as 0 rather than as
                // end of stream.
                return 0;
            }
        }
        return -1;
    }
}
