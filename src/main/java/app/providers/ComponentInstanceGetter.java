/*
 * A Kotlin no-argument function reference to InstanceSource.get() on the given receiver. invoke()
 * calls get() and casts the result to ComponentInstance, so a source holding another type throws
 * ClassCastException.
 */
package app.providers;

import component.ComponentInstance;

import inject.InstanceSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ComponentInstanceGetter extends FunctionReferenceImpl implements Function0 {
    public ComponentInstanceGetter(Object source) {
        super(0, source, InstanceSource.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final ComponentInstance invoke() {
        return (ComponentInstance) ((InstanceSource) this.receiver).get();
    }
}
