package org.brivinex.edz.gameobjects.items;

/**
 * Keeps the last response, starting at RETRY; a() is true only while that response is LICENSED.
 */
public class LicenseResponseStatus implements c.t {

	private c.j_2 status = c.j_2.RETRY;

	@Override
	public final void a(c.j_2 response,
			c.p rawData) {
		this.status = response;
	}

	@Override
	public boolean a() {
		return this.status == c.j_2.LICENSED;
	}
}
