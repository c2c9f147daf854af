/*
 * Maps the VpnResultBinding enum to a 4-byte number equal to its ordinal plus one, and reads it
 * back by indexing getEntries().
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

public final class FfiConverterTypeVpnResultBinding implements FfiConverterRustBuffer<VpnResultBinding> {
  public static final FfiConverterTypeVpnResultBinding INSTANCE = new FfiConverterTypeVpnResultBinding();

  @Override
  public VpnResultBinding read(ByteBuffer buf) {
    // Variants are numbered from 1 on the wire
    try {
      // A tag of 0 becomes index -1, and a tag one past the last entry is out of range; both throw
      // IndexOutOfBoundsException, which is rethrown below.
      return (VpnResultBinding) VpnResultBinding.getEntries().get(buf.getInt() - 1);
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  @Override
  public long allocationSize(Object value) {
    return 4L;
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    buf.putInt(((VpnResultBinding) value).ordinal() + 1);
  }
}
