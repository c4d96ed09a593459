// Stand-in for Play Games (not rebuilt here): data as loaded.
package com.google.android.gms.games;

public class AnnotatedData<T> {
    public final T data;

    public AnnotatedData(T data) {
        this.data = data;
    }

    public T get() {
        return data;
    }
}
