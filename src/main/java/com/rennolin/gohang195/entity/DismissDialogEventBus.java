/*
 * An empty class with no fields or methods, so its type is all it holds.
 */
package com.rennolin.gohang195.entity;

public class DismissDialogEventBus {
}
