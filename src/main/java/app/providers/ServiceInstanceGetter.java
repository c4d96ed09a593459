/*
 * A Kotlin no-argument function reference to InstanceSource.get() on the given receiver. invoke()
 * casts the result to ServiceInstance, so any other type throws ClassCastException.
 */
package app.providers;

import inject.InstanceSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import service.ServiceInstance;

public final class ServiceInstanceGetter extends FunctionReferenceImpl implements Function0 {
    public ServiceInstanceGetter(Object source) {
        super(0, source, InstanceSource.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final ServiceInstance invoke() {
        return (ServiceInstance) ((InstanceSource) this.receiver).get();
    }
}
