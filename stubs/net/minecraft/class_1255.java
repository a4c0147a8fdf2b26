// Stand-in for Minecraft's ThreadExecutor (class_1255): knows the thread it runs on.
package net.minecraft;

public abstract class class_1255<R extends Runnable> {
    private final Thread thread = Thread.currentThread();

    public boolean method_18854() {
        return Thread.currentThread() == thread;
    }
}
