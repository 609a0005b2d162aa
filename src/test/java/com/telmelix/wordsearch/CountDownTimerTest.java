/*
 * Drives the pausable CountDownTimer on Robolectric's main looper, where Play.idle moves the clock
 * the timer reads, and records each onTick value and the final onFinish as strings in their order.
 */
package com.telmelix.wordsearch;

import static org.junit.Assert.assertEquals;

import com.telmelix.wordsearch.library.CountDownTimer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerTest {

    private final ArrayList<String> calls = new ArrayList<>();

    private final CountDownTimer timer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            calls.add("" + millisUntilFinished);
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }
    };

    @Test
    public void pauseKeepsTheTimeLeftAndResumeGoesOnFromIt() {
        timer.start();
        // Ticks fire at 0, 1000 and 2000 ms, so the pause at 2500 keeps 2500 ms left.
        Play.idle(Duration.ofMillis(2500));
        timer.pause();
        Play.idle(Duration.ofMinutes(1));
        assertEquals("[5000, 4000, 3000]", calls.toString());

        // Resume ticks at once with 2500, then 1500 and 500; the last wait is min(500, 1000) =
        // 500, so finish comes exactly 2500 ms after resume.
        timer.resume();
        Play.idle(Duration.ofMillis(2499));
        assertEquals("[5000, 4000, 3000, 2500, 1500, 500]", calls.toString());
        Play.idle(Duration.ofMillis(1));
        assertEquals("finish", calls.get(6));
    }

    @Test
    public void cancelStopsItForGood() {
        timer.start();
        Play.idle(Duration.ofMillis(1500));
        timer.cancel();
        // cancel clears the paused flag, so this resume does nothing and only the two earlier
        // ticks remain.
        timer.resume();
        Play.idle(Duration.ofMinutes(1));
        assertEquals("[5000, 4000]", calls.toString());
    }
}
