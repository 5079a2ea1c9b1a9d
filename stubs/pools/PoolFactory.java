package pools;

/** Stand-in for Glide's FactoryPools.Factory (not on the class path); its create is the wrapper's provide. */
public interface PoolFactory {
}
