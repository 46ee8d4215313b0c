/*
 * Reads a text asset line by line and asks GameObjectPool for one object per line, at the given
 * position and layer, keeping a count. finishLoading logs the total and resets the count.
 */
package map;

import android.util.Log;

import com.telrora.rokon.Engine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;

/**
 * Builds the world from a map asset: one object a line, "class,x,y,layer". Blank lines and lines
 * starting with # are skipped.
 */
public final class MapLoader {

	/**
	 * Accumulates over every load call until finishLoading resets it.
	 */
	private static int count;

	public static void load(GameScene scene, String asset) throws IOException, ClassNotFoundException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(Engine.getActivity().getAssets().open(asset)));
		try {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				// Example: "pkg.Thing, 10.5, 20, 2" places pkg.Thing at (10.5, 20) on layer 2. A
				// line with fewer than four fields throws ArrayIndexOutOfBoundsException, and a
				// bad number throws NumberFormatException.
				String[] fields = line.split(",");
				GameObjectPool.obtainProxyAt(scene, Class.forName(fields[0].trim()),
						Float.parseFloat(fields[1].trim()), Float.parseFloat(fields[2].trim()),
						Integer.parseInt(fields[3].trim()));
				// Counts only lines whose object request returned without throwing.
				count++;
			}
		} finally {
			// Closed even when a line throws; objects made from earlier lines stay in the scene.
			reader.close();
		}
	}

	public static void finishLoading() {
		Log.d("edz", "map loaded: " + count + " objects");
		count = 0;
	}
}
