/*
 * Starts the program from the launcher under Robolectric and prints the activity, top fragment and
 * visible texts. Then, for each name in the taps property, it taps that view, lets the driver run
 * and prints the new screen.
 */
package com.teltator.security.antivirus.milatro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (mvn -q test -Dtest=Start): starts the program from the launcher under
 * Robolectric and prints what the user sees. -Dtaps="Get started,Start" taps those views in turn
 * and prints each screen after the tap. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        AppDriver driver = new AppDriver();
        try {
            print(driver.start());
            // A missing property gives an empty string, which splits into one empty name and so
            // taps nothing. Names are trimmed, so "Get started, Start" works as well.
            String taps = System.getProperty("taps", "");
            for (String tap : taps.split(",")) {
                if (!tap.trim().isEmpty()) {
                    System.out.println("> tap " + tap.trim());
                    print(driver.tap(tap.trim()).run(15_000));
                }
            }
        } finally {
            // Closed in finally, so a tap that throws still leaves the driver closed.
            driver.close();
        }
    }

    private static void print(AppDriver driver) {
        System.out.println("activity: " + driver.activity.getClass().getSimpleName());
        System.out.println("fragment: " + (driver.topFragment() == null ? "-" : driver.topFragment().getClass().getSimpleName()));
        System.out.println("texts:    " + driver.screenTexts());
    }
}
