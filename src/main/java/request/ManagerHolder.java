/*
 * Wraps one resources object in a final field set once by the constructor.
 */
package request;

/**
 * Holds the resources that renderer events are reported to.
 */
public final class ManagerHolder {

    public final Object resources;

    public ManagerHolder(Object resources) {
        this.resources = resources;
    }
}
