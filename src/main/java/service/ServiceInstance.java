package service;

/** An instance of a service, as an InstanceSource gives it. */
public interface ServiceInstance {
}
