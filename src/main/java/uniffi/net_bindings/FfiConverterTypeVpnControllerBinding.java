/*
 * Converts a VpnControllerBinding to and from an 8-byte handle: read wraps the long in a new
 * object, and write stores the handle obtained through lower.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

public final class FfiConverterTypeVpnControllerBinding implements FfiConverter<VpnControllerBinding, Long> {
  public static Long lower(VpnControllerBinding value) {
    return value.uniffiCloneHandle();
  }

  @Override
  public Object read(ByteBuffer buf) {
    return new VpnControllerBinding(buf.getLong());
  }

  @Override
  public long allocationSize(Object value) {
    return 8L;
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    buf.putLong(lower((VpnControllerBinding) value));
  }
}
