package component;

/** An instance of a component, as an InstanceSource gives it. */
public interface ComponentInstance {
}
