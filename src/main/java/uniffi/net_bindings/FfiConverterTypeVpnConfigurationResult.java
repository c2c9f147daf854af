package uniffi.net_bindings;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

/**
 * Tags 1 to 3 are singletons with no fields and take exactly 4 bytes. Tag 4 adds a
 * VpnResultBinding, and tag 5 adds an Int and then a DNS server sequence.
 */
public final class FfiConverterTypeVpnConfigurationResult implements FfiConverterRustBuffer<VpnConfigurationResult> {
  public static final FfiConverterTypeVpnConfigurationResult INSTANCE = new FfiConverterTypeVpnConfigurationResult();

  @Override
  public Object read(ByteBuffer buf) {
    switch (buf.getInt()) {
      case 1:
        return VpnConfigurationResult.NoNetwork.INSTANCE;
      case 2:
        return VpnConfigurationResult.BuilderFailure.INSTANCE;
      case 3:
        return VpnConfigurationResult.InvalidDnsServers.INSTANCE;
      case 4:
        return new VpnConfigurationResult.Interrupted(FfiConverterTypeVpnResultBinding.INSTANCE.read(buf));
      case 5:
        // Java evaluates arguments left to right, so the Int is read before the sequence, in the
        // same order write emits v1 and v2.
        return new VpnConfigurationResult.Success(buf.getInt(), FfiConverterSequenceTypeNativeDnsServerContainer.INSTANCE.read(buf));
      default:
        throw new RuntimeException("invalid enum value, something is very wrong!!");
    }
  }

  @Override
  public long allocationSize(Object value) {
    if (value instanceof VpnConfigurationResult.NoNetwork) {
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      return (
          4L
      );
    }
    if (value instanceof VpnConfigurationResult.BuilderFailure) {
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      return (
          4L
      );
    }
    if (value instanceof VpnConfigurationResult.InvalidDnsServers) {
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      return (
          4L
      );
    }
    if (value instanceof VpnConfigurationResult.Interrupted) {
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      return (
          4L
          + FfiConverterTypeVpnResultBinding.INSTANCE.allocationSize(((VpnConfigurationResult.Interrupted)value).v1)
      );
    }
    // Two Ints come before the sequence: 4 bytes for the tag plus 4 for v1, giving 8 before the
    // sequence size.
    if (value instanceof VpnConfigurationResult.Success) {
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      return (
          4L
          + 4L
          + FfiConverterSequenceTypeNativeDnsServerContainer.INSTANCE.allocationSize(((VpnConfigurationResult.Success)value).v2)
      );
    }
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    if (value instanceof VpnConfigurationResult.NoNetwork) {
      buf.putInt(1);
      return;
    }
    if (value instanceof VpnConfigurationResult.BuilderFailure) {
      buf.putInt(2);
      return;
    }
    if (value instanceof VpnConfigurationResult.InvalidDnsServers) {
      buf.putInt(3);
      return;
    }
    if (value instanceof VpnConfigurationResult.Interrupted) {
      buf.putInt(4);
      FfiConverterTypeVpnResultBinding.INSTANCE.write(((VpnConfigurationResult.Interrupted)value).v1, buf);
      return;
    }
    if (value instanceof VpnConfigurationResult.Success) {
      buf.putInt(5);
      // v1 must stay ahead of v2, or read would take sequence bytes as the Int.
      buf.putInt(((VpnConfigurationResult.Success)value).v1);
      FfiConverterSequenceTypeNativeDnsServerContainer.INSTANCE.write(((VpnConfigurationResult.Success)value).v2, buf);
      return;
    }
    throw new NoWhenBranchMatchedException();
  }
}
