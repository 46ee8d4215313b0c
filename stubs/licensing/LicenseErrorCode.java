package licensing;

/**
 * Stand-in for the Android licensing library (LVL): a readable name for its error code type.
 * Marker only; the codes are c.w.
 */
public interface LicenseErrorCode {
}
