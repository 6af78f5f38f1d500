/*
 * Fixed-capacity stack of weak references. push wraps objects and pop returns the newest one,
 * which may be null once the collector has cleared it. push and pop are synchronized on the pool,
 * and topIndex is -1 when the stack is empty.
 */
package com.alvotia.base.utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

/**
 * 一个弱对象栈
 */
public final class WeakObjectPool<T> {

    private WeakReference<T>[] pool;

    private int capacity;
    /** 栈顶指针 */
    private int topIndex = -1;

    public WeakObjectPool() {
        this(5);
    }

    @SuppressWarnings("unchecked")
    public WeakObjectPool(int capacity) {
        this.capacity = capacity;
        // Creates an array of the raw WeakReference class and casts it to the generic array type.
        pool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, capacity);
    }

    /**
     * Clears each reference, empties every slot, then resets the stack to empty.
     */
    public void clear2() {
        for (int i = 0; i < pool.length; i++) {
            if (pool[i] != null) {
                pool[i].clear();
            }
            pool[i] = null;
        }
        topIndex = -1;
    }

    public synchronized T pop() {
        // An empty stack returns null and leaves the state unchanged.
        if (topIndex == -1 || topIndex > pool.length) {
            return null;
        }
        T result = pool[topIndex].get();
        pool[topIndex] = null;
        topIndex--;
        return result;
    }

    public synchronized boolean push(T t) {
        // The stack is full once topIndex reaches capacity - 1, e.g. capacity 5 fills slots 0 to 4
        // and refuses a sixth push.
        if (topIndex != -1 && topIndex >= pool.length - 1) {
            return false;
        }
        topIndex++;
        pool[topIndex] = new WeakReference<>(t);
        return true;
    }

    public int size() {
        // Reports the array length, which is the capacity, not the number of pushed items.
        return pool == null ? 0 : pool.length;
    }
}
