/*
 * A stateless marker type; the private constructor leaves INSTANCE as its only object.
 */
package uniffi.net;

public final class NoPointer {
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
