package com.telmelix.wordsearch.library;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Countdown on the main thread that, unlike android.os.CountDownTimer, can be paused and resumed.
 * onTick runs at start and then every countDownInterval with the time left; onFinish runs once the
 * time is used up. A cancelled or finished timer stays stopped, and resume() only restarts a
 * paused one.
 */
public abstract class CountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTime;
    private long millisLeft;
    private boolean running, paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long tickStart = SystemClock.elapsedRealtime();
            long left = stopTime - tickStart;
            if (left <= 0) {
                running = false;
                onFinish();
            } else {
                onTick(left);
                // the time that onTick took is not added to the next interval
                long delay = tickStart + Math.min(left, countDownInterval) - SystemClock.elapsedRealtime();
                handler.postDelayed(this, Math.max(delay, 0));
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized CountDownTimer start() {
        cancel();
        millisLeft = millisInFuture;
        paused = true;
        resume();
        return this;
    }

    public synchronized void cancel() {
        handler.removeCallbacks(tick);
        running = false;
        paused = false;
    }

    // keeps the time left until resume()
    public synchronized void pause() {
        if (running) {
            handler.removeCallbacks(tick);
            millisLeft = stopTime - SystemClock.elapsedRealtime();
            running = false;
            paused = true;
        }
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized void resume() {
        if (paused) {
            paused = false;
            running = true;
            stopTime = SystemClock.elapsedRealtime() + millisLeft;
            tick.run();
        }
    }
}
