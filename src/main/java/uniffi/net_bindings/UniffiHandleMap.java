/*
 * Maps long handles to objects in a thread-safe table: insert assigns the next counter value, get
 * looks a handle up, clone stores the same object under a new handle, and remove takes an entry
 * out; an unknown handle raises InternalException.
 */
package uniffi.net_bindings;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class UniffiHandleMap<T> {

    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();

    /**
     * Handles count up from 0, so the first insert returns 0 and the next returns 1; a removed
     * handle is not issued again unless the counter wraps.
     */
    private final AtomicLong nextHandle = new AtomicLong(0);

    public final T get(long handle) {
        try {
            T value = (T) this.map.get(Long.valueOf(handle));
            if (value == null) {
                throw new InternalException("UniffiHandleMap.get: Invalid handle");
            }
            return value;
        } catch (Throwable thrown) {
            // Passes on the InternalException from above, or anything else the lookup throws,
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final long insert(T obj) {
        long andAdd = this.nextHandle.getAndAdd(1L);
        // ConcurrentHashMap rejects null, so inserting null throws NullPointerException after the
        // counter has already advanced.
        this.map.put(Long.valueOf(andAdd), obj);
        return andAdd;
    }

    // A new handle for the object that the given one stands for.
    public final long clone(long handle) {
        // Both handles then map to the same object, and each must be removed separately.
        return insert(get(handle));
    }

    public final T remove(long handle) throws InternalException {
        // The removal is atomic, so if two threads remove the same handle, one gets the object and
        // the other gets InternalException.
        T value = (T) this.map.remove(Long.valueOf(handle));
        if (value == null) {
            throw new InternalException("UniffiHandleMap: Invalid handle");
        }
        return value;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
