package com.zalvivex.android.utils.rx;

import io.reactivex.Scheduler;

/**
 * Schedulers for the view models: work is subscribed on io (also named ioThread and background)
 * and observed on ui (also named mainThread).
 */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();

    /**
     * computation is the only scheduler here with no alias.
     */
    Scheduler computation();

    Scheduler background();

    Scheduler ioThread();

    Scheduler mainThread();
}
