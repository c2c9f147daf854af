/*
 * Serializes the two-variant ValidateDnsResult to and from a byte buffer. Each value is a 4-byte
 * tag, 1 for Success or 2 for Interrupted, followed by that variant's single field. The field is
 * encoded by the DNS server sequence converter or the VpnResultBinding converter. allocationSize
 * must agree byte for byte with write so that callers can size the buffer first.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeValidateDnsResult implements FfiConverterRustBuffer<ValidateDnsResult> {
  public static final FfiConverterTypeValidateDnsResult INSTANCE = new FfiConverterTypeValidateDnsResult();

  @Override
  public Object read(ByteBuffer buf) {
    // An unknown tag such as 0 or 3 throws, since the bytes after it cannot be interpreted.
    switch (buf.getInt()) {
      case 1:
        // The tag has already been consumed, so the sequence is read starting right after it.
        return new ValidateDnsResult.Success((ArrayList) FfiConverterSequenceTypeNativeDnsServerContainer.INSTANCE.read(buf));
      case 2:
        return new ValidateDnsResult.Interrupted(FfiConverterTypeVpnResultBinding.INSTANCE.read(buf));
      default:
        throw new RuntimeException("invalid enum value, something is very wrong!!");
    }
  }

  @Override
  public long allocationSize(Object value) {
    if (value instanceof ValidateDnsResult.Success) {
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      return (
          4L
          + FfiConverterSequenceTypeNativeDnsServerContainer.INSTANCE.allocationSize(((ValidateDnsResult.Success)value).v1)
      );
    }
    if (value instanceof ValidateDnsResult.Interrupted) {
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      return (
          4L
          + FfiConverterTypeVpnResultBinding.INSTANCE.allocationSize(((ValidateDnsResult.Interrupted)value).v1)
      );
    }
    // Null or any other subtype ends here, and write behaves the same way.
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    if (value instanceof ValidateDnsResult.Success) {
      buf.putInt(1);
      FfiConverterSequenceTypeNativeDnsServerContainer.INSTANCE.write(((ValidateDnsResult.Success)value).v1, buf);
      return;
    }
    if (value instanceof ValidateDnsResult.Interrupted) {
      buf.putInt(2);
      FfiConverterTypeVpnResultBinding.INSTANCE.write(((ValidateDnsResult.Interrupted)value).v1, buf);
      return;
    }
    throw new NoWhenBranchMatchedException();
  }
}
