package unnamed;

/**
 * Stand-in for an internal of the old AdMob SDK: cleans up after a failed load. Declaration only.
 */
public interface AdCleanup {

	void cleanUp();
}
