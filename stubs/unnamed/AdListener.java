package unnamed;

/**
 * Stand-in for an internal of the old AdMob SDK: the ad's internal listener. Declaration only.
 */
public interface AdListener {

	/** An ad URL arrived. */
	void onAdUrlReceived(String url);
}
