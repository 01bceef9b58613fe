/*
 * Maps the SchedulerProvider names onto RxJava's io and computation schedulers and Android's
 * main-thread scheduler. background and ioThread call io(), and mainThread calls ui(), so a
 * subclass that overrides io or ui changes those aliases too.
 */
package com.zalvivex.android.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler background() {
        return io();
    }

    @Override
    public Scheduler ioThread() {
        return io();
    }

    @Override
    public Scheduler mainThread() {
        return ui();
    }
}
