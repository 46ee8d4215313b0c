package audio;

/**
 * The same music controller as sound.MusicStreamBase, under the name GameScene imports. Its static
 * members are those of the base class.
 */
public class MusicStreamBase extends sound.MusicStreamBase {
}
