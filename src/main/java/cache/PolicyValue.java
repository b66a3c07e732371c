/*
 * Holds one final int code fixed at construction; the class stays open to subclassing.
 */
package cache;

/**
 * One cache policy, told apart by its code.
 */
public class PolicyValue {

    public final int code;

    public PolicyValue(int code) {
        this.code = code;
    }
}
