/*
 * Uses the same pointer scheme for RuleDatabaseController: the object goes out as the Pointer from
 * uniffiClonePointer and comes back wrapped in a new RuleDatabaseController. Inside a buffer it
 * travels as the pointer's raw value in eight bytes.
 */
package uniffi.net;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRuleDatabaseController implements FfiConverter<RuleDatabaseController, Pointer> {
    public static final FfiConverterTypeRuleDatabaseController INSTANCE = new FfiConverterTypeRuleDatabaseController();

    private FfiConverterTypeRuleDatabaseController() {
    }

    @Override
    public long allocationSize(RuleDatabaseController value) {
        return 8L;
    }

    public Pointer lower(RuleDatabaseController value) {
        return value.uniffiClonePointer();
    }

    public RuleDatabaseController lift(Pointer value) {
        return new RuleDatabaseController(value);
    }

    @Override
    public RuleDatabaseController read(ByteBuffer buf) {
        // Each read builds a fresh Pointer and a fresh wrapper object from the long, rather than
        // returning an existing RuleDatabaseController.
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public void write(RuleDatabaseController value, ByteBuffer buf) {
        buf.putLong(Pointer.nativeValue(lower(value)));
    }
}
