/*
 * Holds two shared PolicyValue constants, ALL built from 0 and NONE from 1.
 */
package cache;

public abstract class CachePolicy{

    public static final PolicyValue ALL = new PolicyValue(0);
    public static final PolicyValue NONE = new PolicyValue(1);

}
