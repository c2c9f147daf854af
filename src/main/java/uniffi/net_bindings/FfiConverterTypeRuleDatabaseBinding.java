/*
 * Converts RuleDatabaseBinding objects to 8-byte handles. read wraps a raw handle from the buffer,
 * while write emits a clone from uniffiCloneHandle.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRuleDatabaseBinding implements FfiConverter<RuleDatabaseBinding, Long> {

    @Override
    public long allocationSize(Object value) {
        ((RuleDatabaseBinding) value).getClass();
        return 8;
    }

    @Override
    public RuleDatabaseBinding read(ByteBuffer buf) {
        return new RuleDatabaseBinding(buf.getLong());
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        RuleDatabaseBinding binding = (RuleDatabaseBinding) value;
        binding.getClass();
        buf.putLong(binding.uniffiCloneHandle());
    }
}
