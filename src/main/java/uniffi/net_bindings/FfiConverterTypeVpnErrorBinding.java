/*
 * Decodes and encodes the ten VpnErrorBinding variants using a 4-byte tag from 1 to 10. Reading
 * takes the tag, then reads a string with FfiConverterString and passes it to that variant's
 * constructor. Writing emits only the tag, so allocationSize stays a constant 4. The numbering in
 * read and in write must stay matched, since each tag identifies the same variant on both sides.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeVpnErrorBinding implements FfiConverterRustBuffer<VpnErrorBinding> {
  public static final FfiConverterTypeVpnErrorBinding INSTANCE = new FfiConverterTypeVpnErrorBinding();

  @Override
  public Object read(ByteBuffer buf) {
    // Tags outside 1 to 10 throw before any string is read.
    switch (buf.getInt()) {
      case 1:
        // The string's bytes follow the tag immediately.
        return new VpnErrorBinding.TunnelPollRegistrationFailure(FfiConverterString.INSTANCE.read(buf));
      case 2:
        return new VpnErrorBinding.SourcePollRegistrationFailure(FfiConverterString.INSTANCE.read(buf));
      case 3:
        return new VpnErrorBinding.TunnelWriteFailure(FfiConverterString.INSTANCE.read(buf));
      case 4:
        return new VpnErrorBinding.TunnelReadFailure(FfiConverterString.INSTANCE.read(buf));
      case 5:
        return new VpnErrorBinding.PollFailure(FfiConverterString.INSTANCE.read(buf));
      case 6:
        return new VpnErrorBinding.NoNetwork(FfiConverterString.INSTANCE.read(buf));
      case 7:
        return new VpnErrorBinding.ConfigurationFailure(FfiConverterString.INSTANCE.read(buf));
      case 8:
        return new VpnErrorBinding.InvalidDnsServers(FfiConverterString.INSTANCE.read(buf));
      case 9:
        return new VpnErrorBinding.SocketFailure(FfiConverterString.INSTANCE.read(buf));
      case 10:
        return new VpnErrorBinding.ControllerFailure(FfiConverterString.INSTANCE.read(buf));
      default:
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }
  }

  @Override
  public long allocationSize(Object value) {
    // Only the Int that specifies the variant is written
    return 4L;
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    // Each instanceof check maps one subclass to its tag; for example, a NoNetwork value writes 6
    // and nothing more, taking exactly 4 bytes.
    if (value instanceof VpnErrorBinding.TunnelPollRegistrationFailure) {
      buf.putInt(1);
      return;
    }
    if (value instanceof VpnErrorBinding.SourcePollRegistrationFailure) {
      buf.putInt(2);
      return;
    }
    if (value instanceof VpnErrorBinding.TunnelWriteFailure) {
      buf.putInt(3);
      return;
    }
    if (value instanceof VpnErrorBinding.TunnelReadFailure) {
      buf.putInt(4);
      return;
    }
    if (value instanceof VpnErrorBinding.PollFailure) {
      buf.putInt(5);
      return;
    }
    if (value instanceof VpnErrorBinding.NoNetwork) {
      buf.putInt(6);
      return;
    }
    if (value instanceof VpnErrorBinding.ConfigurationFailure) {
      buf.putInt(7);
      return;
    }
    if (value instanceof VpnErrorBinding.InvalidDnsServers) {
      buf.putInt(8);
      return;
    }
    if (value instanceof VpnErrorBinding.SocketFailure) {
      buf.putInt(9);
      return;
    }
    if (value instanceof VpnErrorBinding.ControllerFailure) {
      buf.putInt(10);
      return;
    }
    // Null or an unlisted subtype falls through to this exception without writing anything.
    throw new NoWhenBranchMatchedException();
  }
}
