package assets;

/**
 * Asset loader; the pool only makes one.
 */
public class AssetLoader {
}
