package pool;

import media.codec.CodecRenderer;

import androidx.core.util.Pools;

@SuppressWarnings( "unused" )
public abstract class ObjectPools{

    public static final CodecRenderer EMPTY_RESETTER = new CodecRenderer();

    /**
     * Every pool built here shares the one EMPTY_RESETTER. size is the pool capacity and must be
     * positive.
     */
    public static ObjectPool create( final int size, final Factory factory )
    {
        return new ObjectPool(
            new Pools.SynchronizedPool( size ), factory, EMPTY_RESETTER
        );
    }

}
