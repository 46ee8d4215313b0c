package g;

import java.util.Base64;

/**
 * Stand-in for the Android licensing library (LVL): its Base64 helper. Decodes for real with
 * java.util.Base64's basic (strict) decoder.
 */
public final class a_2 {

	private a_2() {
	}

	/** Decodes Base64 text; bad input throws {@link b_2}. */
	public static byte[] a(String encoded) throws b_2 {
		try {
			// Rejects line breaks and other whitespace, which the library's own decoder skips.
			return Base64.getDecoder().decode(encoded);
		} catch (IllegalArgumentException e) {
			throw new b_2(e);
		}
	}
}
