/*
 * A Kotlin no-argument function reference to InstanceSource.get() on the given receiver. invoke()
 * casts the result to Executor, so any other type throws ClassCastException.
 */
package app.providers;

import inject.InstanceSource;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExecutorGetter extends FunctionReferenceImpl implements Function0 {
    public ExecutorGetter(Object source) {
        super(0, source, InstanceSource.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Executor invoke() {
        return (Executor) ((InstanceSource) this.receiver).get();
    }
}
