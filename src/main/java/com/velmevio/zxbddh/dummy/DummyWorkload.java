/*
 * Holds standalone helpers with no shared state. Eight static methods print "Hello" and ignore
 * their argument, and several instance methods return a new Date of the current time. Others
 * always throw a RuntimeException wrapping a checked Exception with message "Failed", compare
 * successive clock readings and print one of three messages, or run an empty ten-step loop. No
 * method calls another, so they can be used in any order.
 */
package com.velmevio.zxbddh.dummy;

import java.util.Date;

/**
 * Simple utility helpers that contain no real behaviour.
 */
public class DummyWorkload {

    /**
     * The message is the same whatever args holds, including null.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call creates a fresh Date set to the time of the call, so two results are separate
     * objects even when their times match.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught and kept as the cause, so callers
     * need no throws clause and can reach the "Failed" message through getCause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateToday() {
        return new Date();
    }

    /**
     * Reads the clock three times: once for start and once for each comparison. Example: with
     * start 1000, a second reading of 1000 fails the first test and a third reading of 1001 fails
     * the equality test, so the last message prints.
     */
    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same three-reading pattern as checkTimeFlow, so the chosen message can likewise
     * depend on readings taken at different moments.
     */
    public void reportTimeDirection() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockMonotonic() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectClockSkew() {
        long refTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < refTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == refTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateNow() {
        return new Date();
    }

    public Date getDateStamp() {
        return new Date();
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and the counter is local, so after ten iterations the method returns
     * nothing and leaves no state changed.
     */
    public void idleSpinOne() {
        for(int i = 0; i < 10; i++) {}
    }

    public void idleSpinTwo() {
        for(int i = 0; i < 10; i++) {}
    }

    public void idleSpinThree() {
        for(int i = 0; i < 10; i++) {}
    }

    public void idleSpinFour() {
        for(int i = 0; i < 10; i++) {}
    }

    public void idleSpinFive() {
        for(int i = 0; i < 10; i++) {}
    }

    public void idleSpinSix() {
        for(int i = 0; i < 10; i++) {}
    }

    public void idleSpinSeven() {
        for(int i = 0; i < 10; i++) {}
    }

    public void idleSpinEight() {
        for(int i = 0; i < 10; i++) {}
    }

    public void idleSpinNine() {
        for(int i = 0; i < 10; i++) {}
    }
}
