package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Creates pools whose instances are made by a {@link Factory} when the pool is empty.
 */
public final class FactoryPools {

  /**
   * Returns a thread-safe pool for {@link Poolable} instances.
   *
   * <p> If no instance can be acquired from the pool, a new one is created via
   * {@link Factory#create()}. {@link Poolable} instances are marked as not recycled when acquired
   * and as recycled when released. </p>
   *
   * @param maxSize The maximum number of instances kept in the pool.
   * @param factory The factory to use to create new instances of {@link Poolable} if the pool
   *                is empty.
   * @param <T> The type of {@link Poolable} held by the pool.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static <T extends Poolable> Pools.Pool<T> createPool(int maxSize,
      Factory<T> factory) {
    // The raw NO_OP_RESETTER must pass as a Resetter<T>, which is why the raw and unchecked
    // warnings are suppressed.
    Resetter resetter = NO_OP_RESETTER;
    // The synchronized pool makes acquire and release thread-safe. It keeps at most maxSize
    // released instances.
    return new FactoryPool<T>(new Pools.SynchronizedPool<T>(maxSize), factory, resetter);
  }

  /** Resetter that leaves released instances unchanged. */
  public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(Object object) { }
  };

  /** {@link Pools.Pool} that creates instances on demand and resets them on release. */
  public static final class FactoryPool<T> implements Pools.Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pools.Pool<T> pool;

    public FactoryPool(Pools.Pool<T> pool, Factory<T> factory,
        Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // An empty pool returns null, so a new instance comes from the factory.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Every instance handed out is marked not recycled, whether it was reused or newly created.
      if (result instanceof Poolable) {
        ((Poolable) result).getStateHolder().setRecycled(false);
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // The instance is marked recycled and reset before it reaches the pool.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getStateHolder().setRecycled(true);
      }
      resetter.reset(instance);
      // Returns false when the pool is already full. The instance is then dropped but stays marked
      // recycled.
      return pool.release(instance);
    }
  }

  /**
   * A factory class that is used to allocate new instances when creating a pool.
   *
   * @param <T> The type of object that will be created.
   */
  public interface Factory<T> {
    /** Returns a new instance of the class represented by {@code T}. */
    T create();
  }

  /**
   * Interface to implement if instances of a class have state that needs to be
   * reset before reuse.
   *
   * @param <T> Type of class that includes state to reset.
   */
  public interface Resetter<T> {
    /** Sets the instance to an initial state so that it can be reused. */
    void reset(T instance);
  }

  /**
   * Implemented by pooled classes whose {@link StateVerifier} records whether the instance
   * is currently released into a pool.
   */
  public interface Poolable {
    /** Returns the {@link StateVerifier} of this instance. */
    StateVerifier getStateHolder();
  }
}
