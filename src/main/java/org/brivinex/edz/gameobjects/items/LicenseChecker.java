package org.brivinex.edz.gameobjects.items;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/**
 * Sends license check requests to a bound licensing service and routes the results back through
 * each request's callback. checkLicense answers at once when the policy already reports licensed.
 * Otherwise it binds the service on first use and queues the request until onServiceConnected; if
 * already bound, it queues and drains straight away. Each sent request is tracked in
 * pendingRequests with its own TimedCallback, and removing the last one unbinds the service.
 * Binding refusals and remote errors go through handleFailure, which records RETRY with the
 * policy.
 */
public final class LicenseChecker implements ServiceConnection {
	/** The service interface that handles license calls */
	private c.n service;
	/**
	 * Requests sent to the service that are still waiting for a response or a timeout.
	 * CheckRequestRunnable checks membership here, and both runnables remove entries through
	 * removeRequestFrom.
	 */
	final Set pendingRequests = new HashSet();
	private final c.t policy;
	/**
	 * Requests waiting for the service connection; drainQueue empties it once service is set.
	 */
	private final Queue requestQueue = new LinkedList();
	/**
	 * Shared by all instances; supplies the random int given to each new request.
	 */
	private static SecureRandom random = new SecureRandom();
	/**
	 * Package-visible so CheckRequestRunnable can hand it to the listener along with the response.
	 */
	PublicKey publicKey;
	private final String packageName;
	private final String versionCode;
	private final Context context;
	Handler handler;

	public LicenseChecker(Context context, c.t policy,
			String base64PublicKey) {
		this.context = context;
		this.policy = policy;

		// A key that cannot be decoded makes the constructor throw IllegalArgumentException, so no
		// checker is built.
		this.publicKey = decodePublicKey(base64PublicKey);

		this.packageName = this.context.getPackageName();

		this.versionCode = getVersionCode(context, this.packageName);

		HandlerThread handlerThread = new HandlerThread("background thread");

		handlerThread.start();

		this.handler = new Handler(handlerThread.getLooper());
	}

	/**
	 * Returns the installed version code as a string, or an empty string if the package manager
	 * does not know the package name.
	 */
	private static String getVersionCode(Context context, String packageName) {
		String str = "";
		try {
			str = String.valueOf(context.getPackageManager().getPackageInfo(
					packageName, 0).versionCode);
		} catch (PackageManager.NameNotFoundException e) {

		}
		return str;
	}

	/**
	 * Turns the string into bytes with g.a_2 and builds an X.509-encoded RSA public key. A
	 * decoding error or a bad key spec becomes IllegalArgumentException; a missing RSA algorithm
	 * becomes RuntimeException.
	 */
	private static PublicKey decodePublicKey(String encodedPublicKey) {
		try {
			byte[] bufKeyBase64Decoded = g.a_2.a(encodedPublicKey);

			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			return keyFactory
					.generatePublic(new X509EncodedKeySpec(
							bufKeyBase64Decoded));
		} catch (NoSuchAlgorithmException nsaException) {
			throw new RuntimeException(nsaException);
		} catch (g.b_2 b64DecoderException) {
			throw new IllegalArgumentException(b64DecoderException);
		} catch (InvalidKeySpecException invalidKeySpecException) {
			throw new IllegalArgumentException(invalidKeySpecException);
		}
	}

	/**
	 * Drains the queue, sending each request to the service.
	 */
	private void drainQueue() {
		while (true) {
			// Get the next request, stopping when the queue is empty
			c.c_2 request = (c.c_2) this.requestQueue.poll();
			if (request == null) {
				break;
			}

			// A request joins pendingRequests only after the remote call returns. If the call
			// throws RemoteException, the request goes to handleFailure and is never marked
			// pending.
			try {
				this.service.a(request.b(), request.c(),
						new TimedCallback(this, request));
				this.pendingRequests.add(request);
			} catch (RemoteException e) {
				handleFailure(request);
			}
		}
	}

	/**
	 * Records RETRY with the policy, then calls a() or b() on the object returned by request.a(),
	 * depending on whether the policy still reports licensed. With LicenseResponseStatus, RETRY
	 * makes a() false, so b() runs, and LicenseCheckCallback then sets licenseStatus to 2.
	 */
	final synchronized void handleFailure(c.c_2 request) {

		this.policy.a(c.j_2.RETRY, null);

		if (this.policy.a()) {
			request.a().a();
		} else {
			request.a().b();
		}
	}

	/**
	 * Drops the request; if none remain and a service is bound, it unbinds and clears service, so
	 * the next checkLicense binds again. An IllegalArgumentException from unbinding is ignored.
	 */
	private synchronized void removeRequest(c.c_2 request) {

		this.pendingRequests.remove(request);

		if ((this.pendingRequests.isEmpty()) && (this.service != null)) {

			try {
				this.context.unbindService(this);
			} catch (IllegalArgumentException unbindException) {

			}

			this.service = null;
		}
	}

	/**
	 * Synchronized with the connection callbacks, so service, the queue and the pending set change
	 * together.
	 */
	public final synchronized void checkLicense(c.i_2 callback) {
		if (!this.policy.a()) {
			c.c_2 request = new c.c_2(policy,
					new c.s(), callback, random.nextInt(), this.packageName,
					this.versionCode);

			// For the first request while unbound, the request is queued only if bindService
			// succeeds; onServiceConnected sends it later.
			if (this.service == null) {
				try {
					// the service action with its filler letters stripped
					boolean bindResult = this.context.bindService(new Intent(
							"cuoumu.uaunuduruouiudu.uvueunuduiunugu.uluiucueunusuiunugu.uIuLuiucueunusuiunuguSueuruvuiuce"
									.replaceAll("u", "")), this, 1);
					if (bindResult) {
						this.requestQueue.offer(request);
					} else {
						handleFailure(request);
					}
				} catch (SecurityException e) {
					// A SecurityException reports MISSING_PERMISSION straight to the callback,
					// bypassing the policy and the queue.
					callback.a(c.w.MISSING_PERMISSION);
				}
			} else {
				this.requestQueue.offer(request);
				drainQueue();
			}
		} else {
			// When the policy already reports licensed, no request is built and the callback's a()
			// runs immediately.
			callback.a();
		}
	}

	/**
	 * Static bridge that lets the runnables in this package reach the private removeRequest.
	 */
	static void removeRequestFrom(LicenseChecker licenseChecker,
			c.c_2 request) {
		licenseChecker.removeRequest(request);
	}


	@Override
	public final synchronized void onServiceConnected(ComponentName name,
			IBinder service) {
		// service is set before draining, because drainQueue uses it without a null check.
		this.service = c.d_2.a(service);
		drainQueue();
	}

	@Override
	public final synchronized void onServiceDisconnected(ComponentName name) {
		this.service = null;
	}
}
