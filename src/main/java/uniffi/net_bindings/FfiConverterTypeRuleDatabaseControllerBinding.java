/*
 * Converts RuleDatabaseControllerBinding objects to 8-byte handles. read wraps a raw handle from
 * the buffer, and write emits a handle cloned through uniffiCloneHandle.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRuleDatabaseControllerBinding implements FfiConverter<RuleDatabaseControllerBinding, Long> {

    @Override
    public long allocationSize(Object value) {
        ((RuleDatabaseControllerBinding) value).getClass();
        return 8;
    }

    @Override
    public RuleDatabaseControllerBinding read(ByteBuffer buf) {
        return new RuleDatabaseControllerBinding(buf.getLong());
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        RuleDatabaseControllerBinding binding = (RuleDatabaseControllerBinding) value;
        binding.getClass();
        buf.putLong(binding.uniffiCloneHandle());
    }
}
