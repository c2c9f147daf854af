/*
 * Moves an unsigned 64-bit ULong through 8 buffer bytes: read wraps the raw long, and write stores
 * its data field unchanged.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

import kotlin.ULong;

public final class FfiConverterULong implements FfiConverter<ULong, Long> {
  @Override
  public Object read(ByteBuffer buf) {
    return new ULong(buf.getLong());
  }

  @Override
  public long allocationSize(Object value) {
    return 8L;
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    buf.putLong(((ULong) value).data);
  }
}
