/*
 * JNA struct pairing a long handle with a free callback, laid out in that order. The no-argument
 * constructors pass mask 3, which sets both bits, so handle becomes 0 and free becomes null.
 * UniffiByValue is the variant passed by value across the boundary, and uniffiSetValue copies both
 * fields from another instance.
 */
package uniffi.net;

import com.sun.jna.Structure;

import h4.DefaultConstructorMarker;

/**
 * Field order fixes the native layout, so handle must stay first and free second.
 */
@com.sun.jna.Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {
    public long handle;

    public UniffiForeignFutureFree free;

    public UniffiForeignFuture() {
        this(0L, null, 3, null);
    }

    public UniffiForeignFuture(long handle, UniffiForeignFutureFree free) {
        this.handle = handle;
        this.free = free;
    }

    // Each set bit of mask makes the matching argument take its default value.
    public UniffiForeignFuture(long handle, UniffiForeignFutureFree uniffiForeignFutureFree, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : uniffiForeignFutureFree);
    }

    // Copies the callback reference, so both structs afterwards share the same free callback
    // object.
    public final void uniffiSetValue$service_release(UniffiForeignFuture other) {
        this.handle = other.handle;
        this.free = other.free;
    }

    public static final class UniffiByValue extends UniffiForeignFuture implements ByValue {
        public UniffiByValue() {
            this(0L, null, 3, null);
        }

        public UniffiByValue(long handle, UniffiForeignFutureFree uniffiForeignFutureFree, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : uniffiForeignFutureFree);
        }

        public UniffiByValue(long handle, UniffiForeignFutureFree free) {
            super(handle, free);
        }
    }
}
