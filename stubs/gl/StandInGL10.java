package gl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES: a GL10 that accepts every call, draws nothing and answers
 * with defaults (0, false, null). Whoever starts the program off a device hands it to the
 * activity's renderer to drive frames.
 */
public final class StandInGL10 {

	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class[] { GL10.class },
				new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) {
						Class type = method.getReturnType();
						if (type == boolean.class) {
							return false;
						}
						if (type == int.class) {
							return 0;
						}
						// glGetString gives null here rather than a device's version text, and
						// glGetIntegerv leaves its array unfilled.
						return null;
					}
				});
	}
}
