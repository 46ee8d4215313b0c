package unnamed;

/**
 * A checked exception carrying a message and the related listener.
 */
final class AdException extends Exception {

  /**
   * Kept with the message but never read within this class.
   */
  private AdListener listener;

  public AdException(AdListener listener, String message) {
    super(message);
    this.listener = listener;
  }
}
