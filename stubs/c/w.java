package c;

import licensing.LicenseError;
import licensing.LicenseErrorCode;

/**
 * Stand-in for the Android licensing library (LVL): the error codes a licence check can report.
 * Only the codes the game uses are kept.
 */
public enum w implements LicenseError, LicenseErrorCode {
	MISSING_PERMISSION, INVALID_PUBLIC_KEY
}
